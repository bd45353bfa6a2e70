package history

import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel
import quametor.voice.text.image.translate.data.db.entities.TranslationTable

/**
 * One text-history entry opened again: its language names and deleting it.
 */
class HistoryDetailViewModel(private val dataRepository: TranslationViewModel) : ViewModel() {

    fun getLanguageName(code: String): String = dataRepository.getLanguageNameByCode(code)

    fun delete(item: TranslationTable) {
        dataRepository.deleteTranslation(item)
    }
}
