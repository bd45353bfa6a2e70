/*
 * Passes camera translation history requests straight through to the TranslationViewModel it is
 * given: deleting, loading through a callback, and mapping language codes to ids or names.
 */
package history

import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable

class HistoryViewModel(private val dataRepository: TranslationViewModel) : ViewModel() {


    fun deleteTranslation(it: CameraTranslationTable) {

        dataRepository.deleteCameraTranslation(it)
    }

    fun lookupCode(code: String): Int? = dataRepository.getLanguageIdByCode(code)

    fun getLanguageName(code: String) : String{
        return dataRepository.getLanguageNameByCode(code)
    }

    fun observeHistory(callBack :(List<CameraTranslationTable>?)->Unit){
        dataRepository.loadCameraTranslations(callBack)
    }

    /**
     * Read anew from the repository on every access.
     */
    val premiumLiveData
        get() = dataRepository.premiumLive
}
