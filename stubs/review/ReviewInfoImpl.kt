package review

import android.app.PendingIntent

/**
 * Stand-in for the Play In-App Review library's review info (not served here): the intent of the
 * review flow, or none when the flow does nothing.
 */
class ReviewInfoImpl(val pendingIntent: PendingIntent?, val isNoOp: Boolean) : ReviewInfo()
