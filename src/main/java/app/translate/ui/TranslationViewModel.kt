package app.translate.ui

import ads.NativeAdUtils
import androidx.lifecycle.q0_2
import androidx.lifecycle.x_2
import api.TranslationRequest
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import com.google.mlkit.nl.translate.a_2
import data.DataRepository
import model.Country

class TranslationViewModel(val dataRepository: DataRepository) :
    q0_2() {

    fun isModelReady(): Boolean {
        return dataRepository.isFeedbackEnabled()
    }

    fun getLanguageName(wId: Int): String? {
        return dataRepository.getLanguageCodeById(wId)
    }

    fun getLanguageCode(wId: Int): String? {
        return dataRepository.getLanguageNameById(wId)
    }

    fun getLanguageId(code: String): Int? {
        return dataRepository.getLanguageIdByCode(code)
    }

    fun translate(lang: String, text: String) {
        dataRepository.speakText(lang, text, null)
    }

    fun getTargetLanguageLiveData(): x_2<MutableList<Country>?> {
        return dataRepository.getHistoryLive()
    }

    fun getSourceLanguageLiveData(): x_2<Boolean?> {
        return dataRepository.getAutoDetectPurchaseLive()
    }

    /**
     * onDone always receives the full list, even when the loaded set is null or empty; then every
     * k() stays false.
     */
    fun getDownloadableLanguages(onDone: (MutableList<Country>?) -> Unit) {
        val resultList =
            dataRepository.getDownloadableList()
        // Reset first so only codes found in the loaded set end up true.
        resultList.forEach {
            it.k(false)
        }
        fetchLanguageSet(
        onReady = { localeSet ->
            NativeAdUtils.logMessage("TAG", "getDownloadableLanguages: ${localeSet?.size}")
            if (!localeSet.isNullOrEmpty()) {
                // Matches b() against e() of every loaded entry, e.g. a list [x, y] with one entry
                // whose e() equals x's b() marks only x.
                resultList.forEach { country ->
                    localeSet.forEach { model ->
                        if (country.b() == model.e()) {
                            country.k(true)
                        }
                    }
                }
            }
            onDone.invoke(resultList)
        }
        )
    }

    fun fetchLanguageSet(onReady: (Set<a_2>) -> Unit) {
        dataRepository.loadDownloadedModels(onReady)
    }

    fun isLanguageDownloadable(stringValue: String): Boolean {
        return dataRepository.isModelDownloading(stringValue)
    }

    /**
     * The third argument is always true here.
     */
    fun translate(postObj: TranslationRequest, isFirstTime: Boolean, callBack: TranslationResultListener) {
        dataRepository.requestTranslation(postObj, isFirstTime, true, callBack)
    }

    fun selectTargetLanguage(code: String) {
        dataRepository.downloadModel(code)
    }

    fun selectSourceLanguage(code: String) {
        dataRepository.deleteLanguageModel(code)
    }

    fun resetTranslation() {
        dataRepository.stopSpeech()
    }
}
