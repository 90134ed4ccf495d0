// Stand-in for androidx.core.os.asOutcomeReceiver (core-ktx 1.10+; the served core-ktx is 1.5.0).
package outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Unlike androidx's receiver, which ignores any call after the first, this one resumes the
 * continuation again on a repeated onResult or onError call.
 */
fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    object : OutcomeReceiver<R, E> {
        override fun onResult(result: R) = resume(result)

        override fun onError(error: E) = resumeWithException(error)
    }
