package app.info.ui

import com.solvatra.bloodtracker.bptracker.ui.info.InfoDetailActivity
import com.bumptech.glide.e_2
import jf.d0_2
import jf.g0_2
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.suspendCancellableCoroutine

class SkipButtonCoroutine(private val activity: InfoDetailActivity) {
    suspend fun run() {
        // Suspends through the context's delay handler (or the default one) before showing the skip button
        suspendCancellableCoroutine<Unit> { continuation ->
            val delayHandler = continuation.context[ContinuationInterceptor] as? g0_2 ?: d0_2.a
            delayHandler.A(continuation)
        }
        // Runs after the suspension, so the binding must still be usable then.
        val btnSkip = activity.binding.btnSkip
        e_2.D(btnSkip)
    }
}
