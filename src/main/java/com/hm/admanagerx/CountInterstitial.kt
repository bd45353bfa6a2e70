package com.hm.admanagerx

import androidx.annotation.Keep

// count_interstitial
@Keep
data class CountInterstitial(
    val fist_session: Int = 3,
    val second_session: Int = 3,
    val third_session_ownward: Int = 3
)
