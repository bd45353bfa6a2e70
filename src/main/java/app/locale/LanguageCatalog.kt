package app.locale

/**
 * The languages the app's UI can be shown in. The app language screen lists [getLanguages] and
 * stores the picked index; BaseActivity turns that index back into a locale through
 * [getLanguageCodes]. Both lists share one order.
 */
object LanguageCatalog {

    private val catalog = listOf(
        "ar" to "العربية (Arabic)",
        "zh" to "中文 (Chinese)",
        "nl" to "Nederlands (Dutch)",
        "en" to "English",
        "fr" to "Français (French)",
        "de" to "Deutsch (German)",
        "hi" to "हिन्दी (Hindi)",
        "in" to "Bahasa Indonesia (Indonesian)",
        "it" to "Italiano (Italian)",
        "ja" to "日本語 (Japanese)",
        "ko" to "한국어 (Korean)",
        "ms" to "Bahasa Melayu (Malay)",
        "fa" to "فارسی (Persian)",
        "pl" to "Polski (Polish)",
        "pt" to "Português (Portuguese)",
        "ru" to "Русский (Russian)",
        "es" to "Español (Spanish)",
        "th" to "ไทย (Thai)",
        "tr" to "Türkçe (Turkish)",
        "uk" to "Українська (Ukrainian)",
        "ur" to "اردو (Urdu)",
        "vi" to "Tiếng Việt (Vietnamese)",
    )

    /** Display names, in list order. */
    fun getLanguages(): List<String> = catalog.map { it.second }

    /** Locale language codes, in list order. */
    fun getLanguageCodes(): List<String> = catalog.map { it.first }
}
