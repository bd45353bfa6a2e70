/*
 * Holds one selectable language entry: display names, an image resource id, a language code and a
 * speech-recognizer code, plus flags for OCR support, primary language and download availability.
 * Each of the three secondary constructors forwards to the primary one and fixes the values it
 * omits. Equality and hashing cover only the eleven constructor properties, so the two selection
 * flags declared in the body are left out.
 */
package quametor.voice.text.image.translate.model

data class Country constructor(
    var countryId: Int,
    var name: String,
    val nativeName: String,
    var arImage: Int,
    var code: String,
    var codeForSpeechRecognizer: String,
    var isSupportedOcr: Boolean = false,
    var isCountryPrimaryLanguage: Boolean = true,
    var countryName: String = "",
    var languageStatus: String = "latn",
    var isDownloadable: Boolean = false
) {

    /**
     * Declared in the body, so it is skipped by equals, hashCode and the generated toString and
     * copy; two entries that differ only here compare equal.
     */
    var ischecked: Boolean = false
    var isiconshown: Boolean = false

    /**
     * Always passes true for isCountryPrimaryLanguage and an empty countryName.
     */
    constructor(
        countryId: Int,
        name: String,
        nativeName: String,
        arImage: Int,
        code: String,
        codeForSpeechRecognizer: String,
        isSupportedOcr: Boolean = false,
        languageStatus: String = "latn",
        isDownloadable: Boolean = false,
    ) : this(
        countryId,
        name,
        nativeName,
        arImage,
        code,
        codeForSpeechRecognizer,
        isSupportedOcr,
        true,
        "",
        languageStatus,
        isDownloadable
    )

    /**
     * Unlike the primary constructor and the one above, this sets languageStatus to an empty
     * string rather than "latn".
     */
    constructor(
        countryId: Int,
        name: String,
        nativeName: String,
        arImage: Int,
        code: String,
        codeForSpeechRecognizer: String,
        isSupportedOcr: Boolean = false,
        isDownloadable: Boolean = false
    ) : this(
        countryId,
        name,
        nativeName,
        arImage,
        code,
        codeForSpeechRecognizer,
        isSupportedOcr,
        true,
        "",
        "",
        isDownloadable
    )

    /**
     * Takes countryName before arImage, fixes isSupportedOcr to false and sets languageStatus to
     * an empty string.
     */
    constructor(
        countryId: Int,
        name: String,
        nativeName: String,
        countryName: String,
        arImage: Int,
        code: String,
        codeForSpeechRecognizer: String,
        isCountryPrimaryLanguage: Boolean,
        isDownloadable: Boolean = false
    ) : this(
        countryId,
        name,
        nativeName,
        arImage,
        code,
        codeForSpeechRecognizer,
        false,
        isCountryPrimaryLanguage,
        countryName,
        "",
        isDownloadable
    )

    /**
     * Checks the eleven constructor properties in order and returns false at the first mismatch;
     * ischecked and isiconshown are never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false
        if (countryId != other.countryId) return false
        if (name != other.name) return false
        if (nativeName != other.nativeName) return false
        if (arImage != other.arImage) return false
        if (code != other.code) return false
        if (codeForSpeechRecognizer != other.codeForSpeechRecognizer) return false
        if (isSupportedOcr != other.isSupportedOcr) return false
        if (isCountryPrimaryLanguage != other.isCountryPrimaryLanguage) return false
        if (countryName != other.countryName) return false
        if (languageStatus != other.languageStatus) return false
        return isDownloadable == other.isDownloadable
    }

    /**
     * Folds each field into the running value as 31 * result + fieldHash. The hash follows the
     * current var values, so it changes if one of them is reassigned.
     */
    override fun hashCode(): Int {
        var result = countryId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nativeName.hashCode()
        result = 31 * result + arImage.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + codeForSpeechRecognizer.hashCode()
        // booleans contribute 1 or 0
        result = 31 * result + (if (isSupportedOcr) 1 else 0)
        result = 31 * result + (if (isCountryPrimaryLanguage) 1 else 0)
        result = 31 * result + countryName.hashCode()
        result = 31 * result + languageStatus.hashCode()
        result = 31 * result + (if (isDownloadable) 1 else 0)
        return result
    }


}
