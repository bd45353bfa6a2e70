/*
 * Groups five ad placements with one screen id; data-class equality compares all six fields.
 */
package app.ads2

import app.ads.AdPlacement

data class ExperimentManager(
    val nativeRefreshAd: AdPlacement,
    val bannerRefreshAd: AdPlacement,
    val bannerNoRefreshAd: AdPlacement,
    val nativeNoRefreshAd: AdPlacement,
    val expHandler: AdPlacement,
    val screenId: String
)
