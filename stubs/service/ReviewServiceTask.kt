package service

import com.google.android.gms.tasks.TaskCompletionSource
import errors.ReviewException

/**
 * Stand-in for the Play In-App Review library's request to the review service (not served here).
 * With no service to ask, running it fails the request's task.
 */
class ReviewServiceTask(
    val target: Any,
    val source: TaskCompletionSource<*>,
    val request: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        source.trySetException(ReviewException(-1, kind))
    }
}
