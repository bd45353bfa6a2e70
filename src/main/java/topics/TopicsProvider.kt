package topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo

/**
 * TopicsProvider is the entry point for Ads APIs to get Topics. It has all the common APIs that
 * works across different versions of the platform. Depending on the version, dynamically returns
 * the right implementation.
 */
abstract class TopicsProvider {

    /**
     * Returns the encapsulating TopicsProvider for the given version of the platform.  On
     * unsupported platforms, it returns `null`.
     */
    companion object {
        fun create(context: Context): TopicsProvider? {
            // Version 5 and above get the provider that forwards the observation flag. Version 4
            // gets a request with only the SDK name. Lower versions yield null.
            return if (AdServicesInfo.version() >= 5) {
                TopicsProviderV5(context)
            } else if (AdServicesInfo.version() == 4) {
                TopicsProviderV4(context)
            } else null
        }
    }

    /**
     * Returns the list of Topics corresponding to the caller's App and SDK that is required to
     * generate topics.
     *
     * @param request The [TopicsRequest] object having information about App's SDK.
     * @return the [AdConfig2] containing the list of topics
     */
    abstract suspend fun getTopics2(request: TopicsRequest): AdConfig2?
}
