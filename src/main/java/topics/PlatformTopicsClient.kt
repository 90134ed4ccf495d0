package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.content.Context

/**
 * [TopicsClient] backed by the platform [TopicsManager]. In mode 1 the request also
 * carries the shouldRecordObservation flag.
 */
class PlatformTopicsClient(val mode: Int, context: Context) : TopicsClient(
    context.getSystemService(
        TopicsManager::class.java
    )
) {

    /**
     * Only mode 1 forwards shouldRecordObservation. Any other mode uses the base request, which
     * carries just the SDK name and drops the flag.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest = when (mode) {
        1 -> GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()

        else -> super.buildRequest(request)
    }
}
