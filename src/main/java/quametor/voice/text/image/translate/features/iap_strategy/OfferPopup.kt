/*
 * Serializable show flag plus yearly and monthly SKU strings, each taking its default when absent
 * from input.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OfferPopup(
    val show: Boolean = true,
    val skuYearly: String = "yearly_20_new",
    val skuMonthly: String = "monthly_20_off"
)
