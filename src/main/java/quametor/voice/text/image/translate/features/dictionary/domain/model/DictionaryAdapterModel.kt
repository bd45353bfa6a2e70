/*
 * A mutable, flat record of text fields; each field defaults to an empty string rather than null.
 */
package quametor.voice.text.image.translate.features.dictionary.domain.model

import androidx.annotation.Keep

@Keep
data class DictionaryAdapterModel(
    var name: String = "",
    var definition: String = "",
    var example: String = "",
    var synonyms: String = ""
)
