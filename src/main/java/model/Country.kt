package model

/**
 * A translation language as listed by core/models/Countrylist: one row per language and region.
 * code is the translation (ML Kit / API) code, codeForSpeechRecognizer the locale tag.
 */
class Country(
    var id: Int,
    var name: String,
    val nativeName: String,
    var flagRes: Int,
    var code: String,
    var codeForSpeechRecognizer: String,
    var isSupportedOcr: Boolean = false,
    var isCountryPrimaryLanguage: Boolean = true,
    var countryName: String = "",
    var languageStatus: String = "latn",
    private val downloadable: Boolean = false,
    var isDefaultRegion: Boolean = false,
    var isVoiceSupported: Boolean = false
) {
    // Row state of the language lists, not part of the language itself
    var isSelected: Boolean = false
    var isVisible: Boolean = true
    // True once the on-device model of this language is in the app's storage
    var isDownloaded: Boolean = false

    constructor(
        id: Int,
        name: String,
        nativeName: String,
        flagRes: Int,
        code: String,
        codeForSpeechRecognizer: String,
        isSupportedOcr: Boolean = false,
        languageStatus: String = "latn",
        isDownloadable: Boolean = false,
    ) : this(id, name, nativeName, flagRes, code, codeForSpeechRecognizer, isSupportedOcr, true, "", languageStatus, isDownloadable)

    constructor(
        id: Int,
        name: String,
        nativeName: String,
        flagRes: Int,
        code: String,
        codeForSpeechRecognizer: String,
        isSupportedOcr: Boolean = false,
        isDownloadable: Boolean = false
    ) : this(id, name, nativeName, flagRes, code, codeForSpeechRecognizer, isSupportedOcr, true, "", "", isDownloadable)

    // Regional rows: the region name comes before the flag
    constructor(
        id: Int,
        name: String,
        nativeName: String,
        countryName: String,
        flagRes: Int,
        code: String,
        codeForSpeechRecognizer: String,
        isCountryPrimaryLanguage: Boolean,
        isDownloadable: Boolean = false
    ) : this(id, name, nativeName, flagRes, code, codeForSpeechRecognizer, false, isCountryPrimaryLanguage, countryName, "", isDownloadable)

    fun getLanguageName(): String = name

    fun getLanguageCode(): String = code

    /** Whether an on-device translation model exists for this language. */
    fun isDownloadable(): Boolean = downloadable

    override fun toString(): String = "Country(id=$id, name=$name, code=$code, countryName=$countryName)"
}
