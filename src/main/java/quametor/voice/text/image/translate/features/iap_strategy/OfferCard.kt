/*
 * Serializable show flag and integer type; absent fields decode to these defaults.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OfferCard(
    val show: Boolean = true,
    val type: Int = 0
)
