/*
 * Forwards text-history deletion, history loading and language-code lookup to the
 * TranslationViewModel it holds as dataRepository.
 */
package history

import androidx.lifecycle.ViewModel
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import app.translation.viewmodel.TranslationViewModel

class TextHistoryViewModel(private var dataRepository: TranslationViewModel) : ViewModel() {
    fun deleteTranslation(it: TranslationTable){
        dataRepository.deleteTranslation(it)
    }
    /**
     * The callback receives the list exactly as loadTranslationHistory delivers it.
     */
    fun loadHistory(callBack:(ArrayList<TranslationTable>) -> Unit){
        dataRepository.loadTranslationHistory {
            callBack.invoke(it)
        }
    }
    fun lookupCode(code: String): Int? {
        return  dataRepository.getLanguageIdByCode(code)
    }

}
