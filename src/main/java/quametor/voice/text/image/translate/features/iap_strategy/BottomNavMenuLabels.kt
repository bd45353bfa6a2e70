/*
 * Holds five label strings decoded with kotlinx.serialization, where @Keep stops shrinking tools
 * from removing or renaming the class.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The live_chat and on_screen keys map to camelCase properties, and absent keys decode to empty
 * strings.
 */
@Serializable
@Keep
data class BottomNavMenuLabels(
    val text: String = "",
    val camera: String = "",
    @SerialName("live_chat") val liveChat: String = "",
    val phrases: String = "",
    @SerialName("on_screen") val onScreen: String = "",
)
