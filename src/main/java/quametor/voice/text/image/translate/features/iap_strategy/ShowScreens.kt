/*
 * Serializable visibility flag that decodes to true when the input omits it.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ShowScreens(
    val show: Boolean = true
)
