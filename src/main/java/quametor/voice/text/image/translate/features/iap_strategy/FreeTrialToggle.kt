/*
 * Decoded switch settings: whether it is shown and whether it starts on, each true when its key is
 * missing.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FreeTrialToggle(
    val show: Boolean = true,
    @SerialName("default_on")
    val defaultOn: Boolean = true
)
