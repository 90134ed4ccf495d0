package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import review.ReviewServiceClient

/**
 * Stand-in for the Play In-App Review library's listener (not served here): once a request's task
 * ends, takes its source off the client's pending ones.
 */
class ReviewTaskListener(
    val client: ReviewServiceClient,
    val source: TaskCompletionSource<*>,
    val kind: Int
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        synchronized(client.lock) {
            client.pendingSources.remove(source)
        }
    }
}
