/*
 * Pairs one source line with its translation, language codes and translated flag.
 */
package quametor.voice.text.image.translate.model

class DetectedLine(
    var sourceText: String,
    var targetText: String,
    var sourceLangCode: String,
    var targetLangCode: String,
    var isTextTranslated: Boolean = false
)
