package app.camera

import androidx.lifecycle.ViewModel

import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener

import model.Country

import app.translate2.Translation

import app.translation.request.TranslationRequest

class TranslationViewModel(@JvmField var dataRepository: app.translation.viewmodel.TranslationViewModel) : ViewModel() {
    fun getTranslationsLiveData() = dataRepository.loadingLive

    fun getRepository() = dataRepository



    /**
     * Reads the repository's feedback flag on each access; nothing is cached.
     */
    val hasSavedTranslations: Boolean get() = dataRepository.isFeedbackEnabled

    /**
     * Returns the language code for the id, not translated text; empty for an unknown id.
     */
    fun getTranslationText(langId: Int): String
        = dataRepository.getLanguageCodeById(langId)

    /**
     * Returns the language name for the id; empty for an unknown id.
     */
    fun getSourceText(langId: Int): String = dataRepository.getLanguageNameById(langId)

   val favoritesLiveData get() = dataRepository.autoDetectPurchaseLive

    val hasPendingSync: Boolean get() = dataRepository.isCameraTopNative

    fun getHistoryLiveData() = dataRepository.offlineReadyLive


    fun saveTranslationList(savedPicPath: String, translationList: Translation) =
        dataRepository.saveCameraTranslationResult(savedPicPath, translationList)


    /**
     * Hands the country to the same loading LiveData that getTranslationsLiveData returns, so its
     * observers see it; null is accepted.
     */
    fun addTranslationItem(country: Country?) = dataRepository.loadingLive.setValue(country)


    fun sendTranslationRequest(
        postObj: TranslationRequest,
        languageBilingual: Boolean,
        callBack: TranslationResultListener
    ) = dataRepository.requestTranslationSimple(postObj, languageBilingual, callBack)
}
