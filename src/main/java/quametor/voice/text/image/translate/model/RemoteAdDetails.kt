/*
 * Carries a show flag, a priority and an optional time, each read from its named serialized key.
 */
package quametor.voice.text.image.translate.model

import androidx.annotation.Keep
import cc.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("time") val time: Int? = null,
)
