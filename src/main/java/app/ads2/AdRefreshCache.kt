/*
 * Keeps per-screen ad refresh settings in process memory: separate on/off flags for banner and
 * native refresh, plus a refresh interval, all keyed by screen id. A screen with no flag set reads
 * as false, and one with no interval reads as 15,000 ms. clearAll empties all three maps together.
 */
package app.ads2

object AdRefreshCache {

    private val bannerRefreshFlags = mutableMapOf<String, Boolean>()
    private val nativeRefreshFlags = mutableMapOf<String, Boolean>()
    private val refreshIntervals = mutableMapOf<String, Long>()

    fun setBannerRefreshEnabled(screenId: String, enabled: Boolean) {
        bannerRefreshFlags[screenId] = enabled
    }

    fun isBannerRefreshEnabled(screenId: String): Boolean =
        bannerRefreshFlags[screenId] ?: false

    fun setNativeRefreshEnabled(screenId: String, enabled: Boolean) {
        nativeRefreshFlags[screenId] = enabled
    }

    fun isNativeRefreshEnabled(screenId: String): Boolean =
        nativeRefreshFlags[screenId] ?: false

    /**
     * Stores the value as given; a later call for the same screen replaces it, and zero or
     * negative values are not rejected.
     */
    fun setRefreshInterval(screenId: String, intervalMs: Long) {
        refreshIntervals[screenId] = intervalMs
    }

    fun getRefreshInterval(screenId: String): Long =
        refreshIntervals[screenId] ?: 15_000L

    fun clearAll() {
        bannerRefreshFlags.clear()
        nativeRefreshFlags.clear()
        refreshIntervals.clear()
    }
}
