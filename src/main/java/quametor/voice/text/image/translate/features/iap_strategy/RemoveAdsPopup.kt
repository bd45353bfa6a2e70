/*
 * Serializable show flag and one SKU string; missing fields decode to these defaults.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoveAdsPopup(
    val show: Boolean = true,
    val sku: String = "removeadsforlifetime"
)
