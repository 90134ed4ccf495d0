package core

/**
 * 3600 seconds is one hour between fetches.
 */
object AppConstants {
    /** Minimum interval between remote config fetches, in seconds. */
    const val index: Long = 3600L
}
