/*
 * Serializable count and visibility flag, defaulting to 3 and true when omitted.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TranslationCount(
    val value: Int = 3,
    val show: Boolean = true
)
