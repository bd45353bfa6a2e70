/*
 * Groups the interstitial gap, count and session-control settings. Every field has a default, so
 * the class can be built with no arguments.
 */
package com.hm.admanagerx

import androidx.annotation.Keep

@Keep
data class RemoteConfigScreen(
    val gap_bw_two_interstitial: InterstitialAdsTime= InterstitialAdsTime(),
    val count_interstitial: CountInterstitial = CountInterstitial(),
    val enable_interstitial_session_control: ShowInterstitialExperiment = ShowInterstitialExperiment()
)
