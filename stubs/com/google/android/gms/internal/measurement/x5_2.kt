// Stand-in for a shrunk class (not served here): the ads-adservices TopicsManager base.
package com.google.android.gms.internal.measurement

import topics.TopicsRequest

abstract class x5_2 {
    abstract suspend fun getTopics(topicsRequest: TopicsRequest): Any
}
