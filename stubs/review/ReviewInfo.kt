package review

/** Stand-in for the Play In-App Review library's review info (not served here). */
abstract class ReviewInfo
