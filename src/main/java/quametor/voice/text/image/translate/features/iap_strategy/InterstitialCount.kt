/*
 * Serializable settings holding an integer value, default 6, and a show flag, default true.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InterstitialCount(
    val value: Int = 6,
    val show: Boolean = true
)
