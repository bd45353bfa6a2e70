/*
 * Holds category, phrase-count and phrase state for the phrases screen, loading each through the
 * use cases inside viewModelScope. Construction loads categories for the TinyDB source language.
 * That load then fills languages and the counts only while they are still empty. uiState pairs the
 * current categories with their counts, starts from two empty lists and keeps collecting for 5000
 * ms after its last subscriber leaves.
 */
package app.phrases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.printLog
import app.counts.CategoryCounts
import app.counts.CategoryPhraseCount
import app.ui.TinyDB
import app.usecase.GetCategoriesUseCase
import app.usecase.GetPhrasesByCategoryUseCase
import quametor.voice.text.image.translate.features.phrases.domain.model.Category
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase
import quametor.voice.text.image.translate.features.phrases.ui.models.PhraseLanguage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PhrasesViewModel(
    private val getCategoryUseCase: GetCategoriesUseCase,
    private val getPhrasesByCategoryUseCase: GetPhrasesByCategoryUseCase,
    tinyDB: TinyDB
) : ViewModel() {


    private val _categories = MutableStateFlow(emptyList<Category>())
    private val categories = _categories.asStateFlow()

    private val _phraseCounts = MutableStateFlow(emptyList<CategoryPhraseCount>())
    val phraseCounts = _phraseCounts.asStateFlow()

    private val _phrases = MutableStateFlow(emptyList<Phrase>())
    val phrases = _phrases.asStateFlow()


    var languages: List<PhraseLanguage> = emptyList()
        private set


    init {
        loadCategories(tinyDB.sourceLanguage)

    }

    val uiState = combine(categories, phraseCounts) { categoryList, counts ->
        CategoryCounts(categoryList, counts)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CategoryCounts(emptyList(), emptyList())
    )



    fun loadPhraseCounts() {
        viewModelScope.launch {

            // Counts come from one fetched list filtered per category, so categories with ids 1
            // and 2 and fetched categoryIds [1, 1, 2] give counts 2 and 1; with no categories
            // loaded yet the result is empty.
            val allPhrase = getPhrasesByCategoryUseCase(-1,"english")
            _phraseCounts.value = categories.value.map { cat ->
                printLog("phraseCounts: category->${cat.name}")
                CategoryPhraseCount(cat.name, allPhrase.filter { phrase -> phrase.categoryId == cat.id }.size)
            }
            printLog("phraseCounts: ${phraseCounts.value}")
        }
    }

     fun loadCategories(sourceLang: String) {
        viewModelScope.launch {
            _categories.value = getCategoryUseCase(sourceLang)
            printLog("Categories ${_categories.value}")
            // These guards run each step only while its result is empty, so later calls with
            // another language refresh categories but keep the earlier languages and counts.
            if (languages.isEmpty()){
                updateLanguages()
            }
            if (phraseCounts.value.isEmpty()){
                loadPhraseCounts()
            }

        }
    }

    fun loadPhrases(categoryId : Int,lang : String) {
        viewModelScope.launch {
            // Each call replaces the whole list; overlapping calls leave whichever result finishes
            // last.
            _phrases.value = getPhrasesByCategoryUseCase(categoryId,lang)
            printLog("loadPhrases Phrases ${_phrases.value}")
        }
    }

    // Each category overwrites the list, so the last category's translations remain
    fun updateLanguages(){
        // Only the first element of each translation pair is kept as the language code; with no
        // categories, languages stays unchanged.
        categories.value.forEach { category ->
            languages = category.translations.map { (code,_) ->
                PhraseLanguage(code)
            }
        }
    }
}
