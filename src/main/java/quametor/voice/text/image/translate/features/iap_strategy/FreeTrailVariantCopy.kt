/*
 * Holds six text fields decoded with kotlinx.serialization, and only trial_cta uses a snake_case
 * key that differs from its property name.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any absent key decodes to an empty string, so partial input still builds an instance.
 */
@Serializable
@Keep
data class FreeTrailVariantCopy(
    val headline: String = "",
    val noPayment: String = "",
    val cta: String = "",
    @SerialName("trial_cta") val trialCta: String = "",
    val legal: String = "",
    val badgeText: String = "",
)
