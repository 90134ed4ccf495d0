package com.bumptech.glide

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHandle

/**
 * Part of the stand-in for the Room-style database runtime (not served here): runs a database
 * callable in a transaction, off the main thread.
 */
object d_2 {
    /** A list sized for [size] items (the Google Mobile Ads ad-loader graph builds its sets with it). */
    @JvmStatic
    fun w(size: Int): MutableList<Any?> = ArrayList(size)

    suspend fun g(database: DatabaseHandle, callable: Callable<*>): Any? = withContext(Dispatchers.IO) {
        database.beginTransaction()
        try {
            callable.call().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    /** [g] called with its continuation given; returns the suspension marker while it runs. */
    @JvmName("gWithContinuation")
    fun g(database: DatabaseHandle, callable: Callable<*>, continuation: Continuation<Any?>): Any? =
        suspend { g(database, callable) }.startCoroutineUninterceptedOrReturn(continuation)
}
