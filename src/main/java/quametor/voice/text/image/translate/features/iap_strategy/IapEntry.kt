/*
 * Serializable settings pairing a show flag with an integer type, defaulting to true and 1.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IapEntry(
    val show: Boolean = true,
    val type: Int = 1,
)
