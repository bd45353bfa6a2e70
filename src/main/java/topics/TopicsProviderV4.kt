/*
 * Uses the base request, which sends only the SDK name.
 */
package topics

import android.adservices.topics.TopicsManager
import android.content.Context

internal class TopicsProviderV4(context: Context) :
    BaseTopicsProvider(context.getSystemService(TopicsManager::class.java))
