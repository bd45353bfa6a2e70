/*
 * Serializable exit popup settings: a show flag plus yearly and monthly SKU strings, each with a
 * default.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExitPopup(
    val show: Boolean = true,
    val skuYearly: String = "yearly_20_new",
    val skuMonthly: String = "monthly_20_off"
)
