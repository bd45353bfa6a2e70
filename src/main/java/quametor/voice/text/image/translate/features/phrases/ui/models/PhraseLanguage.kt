package quametor.voice.text.image.translate.features.phrases.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A language of the phrasebook; name is its lowercase column name, e.g. "spanish".
 */
@Parcelize
data class PhraseLanguage(val name: String) : Parcelable
