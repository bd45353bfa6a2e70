/*
 * Holds the text for a single-plan purchase screen, read in through kotlinx.serialization.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so data missing any key still decodes; trialCta is read
 * from the key trial_cta.
 */
@Keep
@Serializable
data class SinglePlanIapScreenCopy(
    val headline: String = "",
    val subheading: String = "",
    val cta: String = "",
    @SerialName("trial_cta") val trialCta: String = "",
    val legal: String = "",
)
