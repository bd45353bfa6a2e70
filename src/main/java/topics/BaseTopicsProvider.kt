/*
 * Adapts the platform TopicsManager to TopicsProvider. getTopics2 turns a TopicsRequest into a
 * GetTopicsRequest through the overridable buildRequest and suspends until TopicsManager.getTopics
 * answers. It then copies each returned topic's taxonomy version, model version and id into a
 * TopicInfo inside an AdConfig2. Subclasses supply the manager and may change how the request is
 * built.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class BaseTopicsProvider(
    mTopicsManager: TopicsManager
) : TopicsProvider() {
    val topicsManager = mTopicsManager
    @DoNotInline
    @RequiresPermission
    override suspend fun getTopics2(request: TopicsRequest): AdConfig2? {
        // Despite the nullable return type, this path always returns a non-null AdConfig2.
        return fetchTopics(request)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // The base request carries only the SDK name, and shouldRecordObservation is dropped here.
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }

    fun convertResponse(response: GetTopicsResponse): AdConfig2 {
        val topics = mutableListOf<TopicInfo>()
        // A response with no topics yields an AdConfig2 with an empty list.
        for (topic in response.topics) {
            topics.add(
                TopicInfo(
                    taxonomyVersion = topic.taxonomyVersion,
                    modelVersion = topic.modelVersion,
                    topicId = topic.topicId
                )
            )
        }
        return AdConfig2(topics)
    }

    private suspend fun fetchTopics(request: TopicsRequest): AdConfig2 {
        val topicsRequest = buildRequest(request)
        return convertResponse(requestTopics(topicsRequest))
    }

    // Suspends until the platform TopicsManager delivers its result to the outcome receiver.
    suspend fun requestTopics(request: GetTopicsRequest): GetTopicsResponse =
        suspendCancellableCoroutine { cont ->
            topicsManager.getTopics(request, Runnable::run, cont.asOutcomeReceiver())
        }
}
