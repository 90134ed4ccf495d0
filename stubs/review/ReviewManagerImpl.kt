package review

import android.content.Context
import logging.PlayLogger

/**
 * Stand-in for the Play In-App Review library's review service (not served here). There is no
 * Play Store review service to connect to, so [serviceClient] is always null and every review
 * request fails.
 */
class ReviewManagerImpl(context: Context) {
    val packageName: String = context.packageName
    val serviceClient: ReviewServiceClient? = null

    companion object {
        @JvmField
        val logger = PlayLogger("ReviewService")
    }
}
