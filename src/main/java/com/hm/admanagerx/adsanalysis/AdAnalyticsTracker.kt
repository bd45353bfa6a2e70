package com.hm.admanagerx.adsanalysis

/**
 * Counts what happened to one placement's ads in this session (shown in an item_ad_tracker row:
 * name and details).
 */
class AdAnalyticsTracker(val name: String) {
    var requests = 0
    var loads = 0
    var failures = 0
    var denials = 0
    var impressions = 0
    var clicks = 0
    var lastError: String? = null

    fun details(): String =
        "requests: $requests, loaded: $loads, failed: $failures, denied: $denials, " +
                "impressions: $impressions, clicks: $clicks" + (lastError?.let { ", last error: $it" } ?: "")
}
