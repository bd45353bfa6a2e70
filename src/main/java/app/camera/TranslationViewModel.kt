package app.camera

import androidx.lifecycle.ViewModel

import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener

import app.country.Country

import app.data.DataRepository

import app.translate2.Translation

import app.translation.request.TranslationRequest

class TranslationViewModel(@JvmField var dataRepository: DataRepository) : ViewModel() {
    fun getTranslationsLiveData() = dataRepository.loadingLive

    fun getRepository() = dataRepository



    /**
     * Reads the repository's feedback flag on each access; nothing is cached.
     */
    val hasSavedTranslations: Boolean get() = dataRepository.isFeedbackEnabled

    /**
     * Returns the language code for the id, not translated text, and may be null.
     */
    fun getTranslationText(langId: Int): String?
        = dataRepository.getLanguageCodeById(langId)

    /**
     * Returns the language name for the id, or null.
     */
    fun getSourceText(langId: Int): String? = dataRepository.getLanguageNameById(langId)

   val favoritesLiveData get() = dataRepository.autoDetectPurchaseLive

    val hasPendingSync: Boolean get() = dataRepository.isCameraTopNative

    fun getHistoryLiveData() = dataRepository.historyLive


    fun saveTranslationList(savedPicPath: String, translationList: Translation) =
        dataRepository.saveCameraTranslationResult(savedPicPath, translationList)


    /**
     * Hands the country to the same loading LiveData that getTranslationsLiveData returns, so its
     * observers see it; null is accepted.
     */
    fun addTranslationItem(country: Country?) = dataRepository.loadingLive.m(country)


    fun sendTranslationRequest(
        postObj: TranslationRequest,
        languageBilingual: Boolean,
        callBack: TranslationResultListener
    ) = dataRepository.requestTranslationSimple(postObj, languageBilingual, callBack)
}
