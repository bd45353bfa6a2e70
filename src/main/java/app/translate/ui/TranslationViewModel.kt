package app.translate.ui

import ads.logMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.translation.request.TranslationRequest
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import com.google.mlkit.nl.translate.TranslateRemoteModel
import model.Country

class TranslationViewModel(val dataRepository: app.translation.viewmodel.TranslationViewModel) :
    ViewModel() {

    fun isModelReady(): Boolean {
        return dataRepository.isFeedbackEnabled
    }

    fun getLanguageName(wId: Int): String {
        return dataRepository.getLanguageCodeById(wId)
    }

    fun getLanguageCode(wId: Int): String {
        return dataRepository.getLanguageNameById(wId)
    }

    fun getLanguageId(code: String): Int? {
        return dataRepository.getLanguageIdByCode(code)
    }

    fun translate(lang: String, text: String) {
        dataRepository.speakText(lang, text, null)
    }

    fun getTargetLanguageLiveData(): LiveData<Boolean> {
        return dataRepository.offlineReadyLive
    }

    fun getSourceLanguageLiveData(): LiveData<Boolean> {
        return dataRepository.autoDetectPurchaseLive
    }

    /**
     * onDone always receives the full list, even when the loaded set is null or empty; then every
     * isDownloaded stays false.
     */
    fun getDownloadableLanguages(onDone: (MutableList<Country>?) -> Unit) {
        val resultList =
            dataRepository.getDownloadableList()
        // Reset first so only codes found in the loaded set end up true.
        resultList.forEach {
            it.isDownloaded = false
        }
        fetchLanguageSet(
        onReady = { localeSet ->
            logMessage("TAG", "getDownloadableLanguages: ${localeSet?.size}")
            if (!localeSet.isNullOrEmpty()) {
                // Matches code against the language of every loaded model, e.g. a list [x, y] with
                // one model whose language equals x's code marks only x.
                resultList.forEach { country ->
                    localeSet.forEach { model ->
                        if (country.code == model.language) {
                            country.isDownloaded = true
                        }
                    }
                }
            }
            onDone.invoke(resultList)
        }
        )
    }

    fun fetchLanguageSet(onReady: (Set<TranslateRemoteModel>) -> Unit) {
        dataRepository.loadDownloadedModels(onReady)
    }

    fun isLanguageDownloadable(stringValue: String): Boolean {
        return dataRepository.isModelDownloaded(stringValue)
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
