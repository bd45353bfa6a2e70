/*
 * Holds one phrase with its category id, text and translations. isExpanded is mutable, yet it
 * still counts toward equality.
 */
package quametor.voice.text.image.translate.features.phrases.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Phrase(
    val id: Int,
    val categoryId: Int,
    val text: String,
    val translations: Map<String, String>,
    var isExpanded: Boolean = false
) : Parcelable
