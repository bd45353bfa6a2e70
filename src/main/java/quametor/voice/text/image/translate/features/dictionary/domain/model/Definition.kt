/*
 * One word meaning with its synonyms, antonyms and example. Every field is nullable, and the class
 * is Serializable.
 */
package quametor.voice.text.image.translate.features.dictionary.domain.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Definition(
    val definition: String? = null,
    val synonyms: List<String>? = null,
    val antonyms: List<String>? = null,
    val example: String? = null
) : Serializable
