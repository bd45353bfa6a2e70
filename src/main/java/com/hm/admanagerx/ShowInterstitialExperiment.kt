package com.hm.admanagerx

import androidx.annotation.Keep

// enable_interstitial_session_control
@Keep
data class ShowInterstitialExperiment(
    var isShow: Boolean = false
)
