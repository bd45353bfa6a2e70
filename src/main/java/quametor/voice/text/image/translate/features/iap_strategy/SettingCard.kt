/*
 * Serializable card settings with a visibility flag, title and description, each taking its
 * default when absent from decoded input.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SettingCard(
    val show: Boolean = true,
    val title: String = "Go Premium",
    val description: String = "Get full access"
)
