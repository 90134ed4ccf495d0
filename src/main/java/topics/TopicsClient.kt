/*
 * Asks the platform TopicsManager for topics and returns them as this package's Topic list inside
 * GetTopicsResult. getTopics hands off to fetchTopics, which builds the request through the
 * overridable buildRequest. It then suspends until the callback resumes it and copies each topic's
 * fields.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import com.google.android.gms.internal.measurement.x5_2

import callbacks.MeasurementCallbackHolder

import kotlinx.coroutines.suspendCancellableCoroutine

import shared.AdStateHolder

abstract class TopicsClient(val manager: TopicsManager) : x5_2() {

    /**
     * The default sets only the SDK name, so shouldRecordObservation is ignored unless a subclass
     * such as PlatformTopicsClient adds it.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()

    override suspend fun getTopics(topicsRequest: TopicsRequest): Any {
        return fetchTopics(topicsRequest)
    }

    private suspend fun fetchTopics(
        topicsRequest: TopicsRequest
    ): GetTopicsResult {
        val gtRequest = buildRequest(topicsRequest)
        // Suspends until the receiver built from the continuation resumes it. Cancelling the
        // coroutine ends the wait.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(gtRequest, MeasurementCallbackHolder(8), AdStateHolder.asOutcomeReceiver(continuation))
        }
        // Convert the framework topics to this package's Topic class.
        val topics = mutableListOf<Topic>()
        // Order is kept, and an empty response gives an empty list.
        for (topic in response.topics) {
            topics.add(
                Topic(
                    taxonomyVersion = topic.taxonomyVersion,
                    modelVersion = topic.modelVersion,
                    topicId = topic.topicId
                )
            )
        }
        return GetTopicsResult(topics)
    }
}
