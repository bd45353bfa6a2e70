/*
 * Holds one gap value each for the first, second and third sessions, all defaulting to 20000.
 */
package com.hm.admanagerx

import androidx.annotation.Keep

@Keep
data class InterstitialAdsTime(
    val fist_session_time: Int = 20000,
    val second_session_time: Int = 20000,
    val third_session_time: Int = 20000
)
