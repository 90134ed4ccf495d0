package app.measurement

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the Play In-App Review library's review manager (not served here): it wraps the
 * review service's [delegate] and hands results back on the main thread's [handler].
 */
class ReviewManager(val delegate: Any) {
    val handler: Any = Handler(Looper.getMainLooper())
}
