package app.topics

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import coroutines.AppDispatchers
import coroutines.CoroutineBuildersKt
import kotlinx.coroutines.CoroutineScope
import topics.TopicsManager
import topics.TopicsRequest
import topics.TopicsResponse

abstract class TopicsProvider {

    abstract fun fetchTopics(request: TopicsRequest): ListenableFuture<TopicsResponse>

    class TopicsProviderImpl(private val mTopicsManager: TopicsManager) : app.topics.TopicsProvider() {
        @DoNotInline
        @RequiresPermission
        override fun fetchTopics(request: TopicsRequest): ListenableFuture<TopicsResponse> {
            val scope = CoroutineScope(AppDispatchers.main())
            return CoroutineBuildersKt.async(scope) {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

    class Factory {
        fun create(context: Context): TopicsProvider? {
            val topicsManager = TopicsManager.create(context);
            return topicsManager?.let {
                TopicsProviderImpl(it)
            }
        }
    }

    companion object {
        val factory = Factory()

        @JvmStatic
        fun create(context: Context) = factory.create(context)
    }
}
