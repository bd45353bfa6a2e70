/*
 * Holds one part-of-speech entry of a dictionary result; @Keep keeps the class from being removed
 * or renamed during code shrinking.
 */
package quametor.voice.text.image.translate.features.dictionary.ui.model

import androidx.annotation.Keep

@Keep
data class DictionaryDetailItem(
    val partOfSpeech: String,
    val definitions: List<String>,
    val examples: List<String>,
    val synonyms: List<String>,
    val antonyms: List<String>
)
