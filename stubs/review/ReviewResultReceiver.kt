package review

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stand-in for the Play In-App Review library's result receiver (not served here): ends the review
 * flow's task when the flow answers.
 */
class ReviewResultReceiver(handler: Handler, private val source: TaskCompletionSource<Any?>) :
    ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
