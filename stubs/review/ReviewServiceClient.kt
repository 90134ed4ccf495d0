package review

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicInteger
import logging.PlayLogger

/**
 * Stand-in for the Play In-App Review library's connection to the Play Store review service (not
 * served here); the review service never gives one.
 */
class ReviewServiceClient {
    val lock = Any()
    val pendingSources: MutableCollection<TaskCompletionSource<*>> = HashSet()
    val connectionCount = AtomicInteger()
    val logger = PlayLogger("ReviewServiceClient")

    fun handler(): Handler = Handler(Looper.getMainLooper())
}
