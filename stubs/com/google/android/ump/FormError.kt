package com.google.android.ump

/** Stand-in for the UMP SDK's consent form error (the SDK is not served here). */
class FormError(val errorCode: Int, val message: String)
