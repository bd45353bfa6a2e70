/*
 * Three nullable text fields: title, message and resolution. @Keep holds the class and its names
 * through code shrinking.
 */
package quametor.voice.text.image.translate.features.dictionary.domain.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DictionaryErrorResponse(
    val title: String? = null,
    val message: String? = null,
    val resolution: String? = null
) : Serializable
