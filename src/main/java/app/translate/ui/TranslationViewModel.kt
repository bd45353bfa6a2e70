/*
 * Exposes language lookup, speech, translation and offline model calls to the UI by forwarding
 * each one to the wrapped repository object. The LiveData getters return the repository's own
 * objects, so observers see its updates directly. Only getDownloadableLanguages adds logic: it
 * takes the repository's downloadable list, clears every flag, then marks countries whose code
 * matches a loaded model before handing the list back.
 */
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

    fun isFeedbackEnabled(): Boolean {
        return dataRepository.isFeedbackEnabled
    }

    fun getLanguageCode(languageId: Int): String {
        return dataRepository.getLanguageCodeById(languageId)
    }

    fun getLanguageName(languageId: Int): String {
        return dataRepository.getLanguageNameById(languageId)
    }

    fun getLanguageId(code: String): Int? {
        return dataRepository.getLanguageIdByCode(code)
    }

    fun speak(languageCode: String, text: String) {
        // The third argument to speakText is always null from this wrapper.
        dataRepository.speakText(languageCode, text, null)
    }

    fun getOfflineReadyLiveData(): LiveData<Boolean> {
        return dataRepository.offlineReadyLive
    }

    fun getPremiumLiveData(): LiveData<Boolean> {
        return dataRepository.premiumLive
    }

    /**
     * onDone always receives the full list, even when the loaded set is null or empty; then every
     * isDownloaded stays false.
     */
    fun getDownloadableLanguages(onDone: (MutableList<Country>?) -> Unit) {
        val resultList =
            dataRepository.getDownloadableList()
        // Clearing first means the result reflects only the models in this load, not any value set
        // on these Country objects before.
        resultList.forEach {
            it.isDownloaded = false
        }
        loadDownloadedModels(
        onReady = { models ->
            logMessage("TAG", "getDownloadableLanguages: ${models?.size}")
            if (!models.isNullOrEmpty()) {
                // Matches code against the language of every loaded model, e.g. a list [x, y] with
                // one model whose language equals x's code marks only x.
                resultList.forEach { country ->
                    models.forEach { model ->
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

    fun loadDownloadedModels(onReady: (Set<TranslateRemoteModel>) -> Unit) {
        // onReady goes to the repository unchanged, so when and on which thread it runs is up to
        // the repository.
        dataRepository.loadDownloadedModels(onReady)
    }

    fun isModelDownloaded(code: String): Boolean {
        return dataRepository.isModelDownloaded(code)
    }

    fun translate(request: TranslationRequest, offlineAllowed: Boolean, callBack: TranslationResultListener) {
        // The third argument is always true, whatever the caller passes for offlineAllowed.
        dataRepository.requestTranslation(request, offlineAllowed, true, callBack)
    }

    fun downloadModel(code: String) {
        dataRepository.downloadModel(code)
    }

    fun deleteModel(code: String) {
        dataRepository.deleteLanguageModel(code)
    }

    fun stopSpeech() {
        dataRepository.stopSpeech()
    }
}
