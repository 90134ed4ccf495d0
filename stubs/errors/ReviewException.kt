package errors

/** Stand-in for the Play In-App Review library's error (not served here), with its error code. */
class ReviewException(val errorCode: Int, val kind: Int) :
    Exception("Review error $errorCode: the Play Store review service is not available")
