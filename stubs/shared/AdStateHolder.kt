// Stand-in for the shrunk holder of small library helpers; here only androidx.core's Continuation.asOutcomeReceiver (not in the served androidx.core 1.5.0).
package shared

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

object AdStateHolder {
    /** A receiver that resumes the continuation once, with the result or the error. */
    @JvmStatic
    fun <R> asOutcomeReceiver(continuation: CancellableContinuation<R>): OutcomeReceiver<R, Exception> =
        object : OutcomeReceiver<R, Exception>, AtomicBoolean(false) {
            override fun onResult(result: R) {
                if (compareAndSet(false, true)) continuation.resume(result)
            }

            override fun onError(error: Exception) {
                if (compareAndSet(false, true)) continuation.resumeWithException(error)
            }
        }
}
