/*
 * Declares suspend lookups for phrase categories, per-category phrase counts and the phrases of
 * one category, each chosen by language. searchPhrases takes only a free query and no language.
 */
package quametor.voice.text.image.translate.features.phrases.domain.repository

import app.counts.CategoryPhraseCount
import quametor.voice.text.image.translate.features.phrases.domain.model.Category
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase

/**
 * The prepopulated phrasebook. language is a lowercase column name such as "english".
 */
interface PhrasesRepository {
    suspend fun fetchCategories(language: String): List<Category>
    suspend fun fetchPhraseCounts(language: String): List<CategoryPhraseCount>
    suspend fun fetchPhrasesForCategory(categoryId: Int, language: String): List<Phrase>
    suspend fun searchPhrases(query: String): List<Phrase>
}
