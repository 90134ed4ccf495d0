package com.google.android.gms.internal.measurement

import android.util.Log

/** The app's debug log (kept in this package by the shrinker): a message and a value under a tag. */
object Logger {
    @JvmStatic
    fun log(message: String, value: Int, tag: String) {
        // The value is appended to the message with no separator: "count" and 3 log "count3".
        Log.d(tag, message + value)
    }
}
