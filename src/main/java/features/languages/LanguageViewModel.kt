package features.languages

import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel

/**
 * Thin pass-through: every call delegates to dataRepositry, so lists and lookups come back from it
 * unchanged.
 */
class LanguageViewModel(
    private val dataRepositry: TranslationViewModel
) : ViewModel() {

    fun getLanguages() = dataRepositry.getCountryList()

    fun getLanguageName(languageId: Int): String = dataRepositry.getLanguageNameById(languageId)

    /**
     * Favorites here are dataRepositry's OCR language list.
     */
    fun getFavoriteLanguages() = dataRepositry.getOcrLanguageList()

    fun getLanguageCode(languageId: Int): String = dataRepositry.getLocaleById(languageId)

    fun getLanguagesState() = dataRepositry.getAutoDetectPurchaseLive()

}
