package com.bumptech.glide

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import persistence.CoroutinesRoom
import storage.DatabaseHandle

/**
 * Part of the stand-in for the Room-style database runtime (not served here): [CoroutinesRoom]
 * under the shrunk name its callers still use, and a sized list for the ads stand-in.
 */
object d_2 {
    /** A list sized for [size] items (the Google Mobile Ads ad-loader graph builds its sets with it). */
    @JvmStatic
    fun w(size: Int): MutableList<Any?> = ArrayList(size)

    suspend fun g(database: DatabaseHandle, callable: Callable<*>): Any? = CoroutinesRoom.execute(database, callable)

    /** [g] called with its continuation given; returns the suspension marker while it runs. */
    @JvmName("gWithContinuation")
    fun g(database: DatabaseHandle, callable: Callable<*>, continuation: Continuation<Any?>): Any? =
        CoroutinesRoom.execute(database, callable, continuation)
}
