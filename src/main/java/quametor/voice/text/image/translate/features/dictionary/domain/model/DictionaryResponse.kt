package quametor.voice.text.image.translate.features.dictionary.domain.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One entry of the api/v2/entries JSON array; field names follow the JSON keys.
 */
@Keep
data class DictionaryResponse(
    val word: String? = null,
    val phonetic: String? = null,
    val meanings: List<Meaning>? = null
) : Serializable
