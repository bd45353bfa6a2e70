package app.camera

import androidx.lifecycle.ViewModel

import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener

import model.Country

import app.translate2.Translation

import app.translation.request.TranslationRequest

class TranslationViewModel(@JvmField var dataRepository: app.translation.viewmodel.TranslationViewModel) : ViewModel() {
    fun getSelectedCountryLiveData() = dataRepository.cameraCountryLive

    fun getRepository() = dataRepository



    /**
     * Reads the repository's feedback flag on each access; nothing is cached.
     */
    val isFeedbackEnabled: Boolean get() = dataRepository.isFeedbackEnabled

    /**
     * Returns the language code for the id, not translated text; empty for an unknown id.
     */
    fun getLanguageCode(languageId: Int): String
        = dataRepository.getLanguageCodeById(languageId)

    /**
     * Returns the language name for the id; empty for an unknown id.
     */
    fun getLanguageName(languageId: Int): String = dataRepository.getLanguageNameById(languageId)

   val premiumLiveData get() = dataRepository.premiumLive

    val isCameraTopNative: Boolean get() = dataRepository.isCameraTopNative

    fun getOfflineReadyLiveData() = dataRepository.offlineReadyLive


    fun saveTranslationList(savedPicPath: String, translation: Translation) =
        dataRepository.saveCameraTranslationResult(savedPicPath, translation)


    /**
     * Hands the country to the same LiveData that getSelectedCountryLiveData returns, so its
     * observers see it; null is accepted.
     */
    fun setSelectedCountry(country: Country?) = dataRepository.cameraCountryLive.setValue(country)


    fun sendTranslationRequest(
        request: TranslationRequest,
        offlineAllowed: Boolean,
        callBack: TranslationResultListener
    ) = dataRepository.requestTranslationSimple(request, offlineAllowed, callBack)
}
