package quametor.voice.text.image.translate.features.dictionary.domain.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One part of speech of an entry with its definitions.
 */
@Keep
data class Meaning(
    val partOfSpeech: String? = null,
    val definitions: List<Definition>? = null,
    val synonyms: List<String>? = null,
    val antonyms: List<String>? = null
) : Serializable
