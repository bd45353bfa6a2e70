/*
 * Topics provider whose requests carry the caller's shouldRecordObservation flag alongside the SDK
 * name, unlike the base request.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.content.Context

internal class TopicsProviderV5(context: Context) :
    BaseTopicsProvider(context.getSystemService(TopicsManager::class.java)) {
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation).build()
    }
}
