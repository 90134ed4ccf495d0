// Stand-in for GlideExecutor's UncaughtThrowableStrategy under a renamed name (not served under this name).
package executor

interface ThrowableHandler {
    fun onUncaughtException(th: Throwable)
}
