package history

import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable

class HistoryViewModel(private val dataRepository: TranslationViewModel) : ViewModel() {


    fun insertTranslation(it: CameraTranslationTable) {

        dataRepository.updateCameraTranslation(it)
    }

    fun getLanguageName(code: String) : String{
        return dataRepository.getLanguageNameByCode(code)
    }

    /**
     * The callback is forwarded unchanged and may receive null.
     */
    fun observeHistory(callBack :(List<CameraTranslationTable>?)->Unit){
        dataRepository.loadCameraTranslations(callBack)
    }

    /**
     * Each read calls the repository again rather than caching the result.
     */
    val historyLiveData
        get() = dataRepository.getAutoDetectPurchaseLive()
}
