package quametor.voice.text.image.translate.features.phrases.ui.events

/**
 * What a phrase row asks its screen to do.
 */
sealed class PhraseEvents {
    /** The row at position was expanded and should be scrolled into view. */
    data class ScrollToPosition(val position: Int) : PhraseEvents()

    /** Speak text in the language named countryName (a phrase column name such as "spanish"). */
    data class CountryClicked(val countryName: String, val text: String) : PhraseEvents()
    data class CopyText(val text: String) : PhraseEvents()
    data class ShareText(val text: String) : PhraseEvents()
    data class OpenUrl(val url: String) : PhraseEvents()
}
