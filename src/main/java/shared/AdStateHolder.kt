package shared

import android.os.OutcomeReceiver
import app.health.model.BloodSugar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import mapper.EntityMappers

/**
 * Small helpers the shrinker kept together: the blood sugar mapping, when an interstitial last
 * showed, and androidx.core's Continuation.asOutcomeReceiver (not in the served androidx.core 1.5.0).
 */
object AdStateHolder {
    /**
     * This is in milliseconds since the epoch. 0 means none has shown, so the first 20000 ms gap
     * check passes.
     */
    @JvmField var lastInterstitialTime: Long = 0

    fun toEntity(bloodSugar: BloodSugar) = EntityMappers.toEntity(bloodSugar)

    /** A receiver that resumes the continuation once, with the result or the error. */
    @JvmStatic
    fun <R> asOutcomeReceiver(continuation: CancellableContinuation<R>): OutcomeReceiver<R, Exception> =
        object : OutcomeReceiver<R, Exception>, AtomicBoolean(false) {
            // The object is itself the AtomicBoolean flag, so it needs no separate field.
            override fun onResult(result: R) {
                // compareAndSet lets only the first callback through. A later result or error is
                // dropped, because resuming a continuation twice throws.
                if (compareAndSet(false, true)) continuation.resume(result)
            }

            override fun onError(error: Exception) {
                if (compareAndSet(false, true)) continuation.resumeWithException(error)
            }
        }
}
