// Stand-in for the concurrent-futures library's completer (CallbackToFutureAdapter.Completer under
// another name; its fields are not public there): the future a callback completes.
package futures

class FutureCompleter {
    @JvmField var tag: Any? = null
    @JvmField var future: CompleterFuture? = null
    @JvmField var cancellationFuture: Any? = null
    @JvmField var attemptedSetting: Boolean = false
}

/** The completer's future; [delegate] holds its outcome. */
class CompleterFuture(@JvmField val delegate: SettableResult = SettableResult())

/** A result set once: the first of set, setException or cancel wins and answers true, later ones false. */
class SettableResult {
    var value: Any? = null
        private set
    var exception: Throwable? = null
        private set
    var isDone: Boolean = false
        private set

    @Synchronized
    fun set(result: Any?): Boolean {
        if (isDone) return false
        value = result
        isDone = true
        return true
    }

    @Synchronized
    fun setException(t: Throwable): Boolean {
        if (isDone) return false
        exception = t
        isDone = true
        return true
    }

    @Synchronized
    fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        setException(java.util.concurrent.CancellationException())
}
