/*
 * Holds two groups of screen copy decoded from JSON; each field falls back to its own default
 * instance when its key is absent.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts free_trail_varient as an alternate key for freeTrailVariant, while encoding
 * writes free_trial_variant.
 */
@Keep
@Serializable
data class IapScreenTextDetail(
    @SerialName("single_plan_iap_screen") val singlePlanIapScreen: SinglePlanIapScreenCopy = SinglePlanIapScreenCopy(),
    @SerialName("free_trial_variant")
    @JsonNames("free_trail_varient")
    val freeTrailVariant: FreeTrailVariantCopy = FreeTrailVariantCopy(),
)
