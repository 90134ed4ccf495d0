package app.info.ui

import com.solvatra.bloodtracker.bptracker.ui.info.InfoDetailActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SkipButtonCoroutine(private val activity: InfoDetailActivity) {
    suspend fun run() {
        // Suspends through the context's delay handler (or the default one) before showing the skip button
        suspendCancellableCoroutine<Unit> { continuation ->
            val delayHandler = Handler(Looper.getMainLooper())
            delayHandler.postDelayed({ continuation.resume(Unit) }, 3000L)
        }
        // Runs after the suspension, so the binding must still be usable then.
        AppUtils.show(activity.binding.btnSkip)
    }
}
