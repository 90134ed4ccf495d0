// Stand-in for a shrunk class (not served here) that merges the ads-adservices TopicsManager base (getTopics is n) with a GMS null check (i).
package com.google.android.gms.internal.measurement

import topics.TopicsRequest

abstract class x5_2 {
    abstract suspend fun n(topicsRequest: TopicsRequest): Any

    companion object {
        /** Preconditions.checkNotNull: throws on null, else gives the value back. */
        @JvmStatic
        fun <T> i(reference: T?): T = reference ?: throw NullPointerException("null reference")
    }
}
