package app.translation.request

/**
 * One text to translate from sourceLanguage to targetLanguage (translation codes such as "en").
 * The screens clean text before sending, so it is mutable.
 */
class TranslationRequest(
    var text: String,
    var sourceLanguage: String,
    var targetLanguage: String,
    var temporary: Boolean = false
) {
    override fun toString(): String = "TranslationRequest($sourceLanguage->$targetLanguage, ${text.length} chars)"
}
