package quametor.voice.text.image.translate.features.phrases.data.repository

import app.counts.CategoryPhraseCount
import app.phrases.mapping.toPhrases
import app.phrases.mapping.toTranslatedPhrases
import quametor.voice.text.image.translate.features.phrases.data.local.dao.PhrasesDao
import quametor.voice.text.image.translate.features.phrases.domain.model.Category
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase
import quametor.voice.text.image.translate.features.phrases.domain.repository.PhrasesRepository

class PhrasesRepositoryImpl(private val dao: PhrasesDao) : PhrasesRepository {

    override suspend fun fetchCategories(language: String): List<Category> {
        return dao.getAllCategories().toTranslatedPhrases(language)
    }

    override suspend fun fetchPhraseCounts(language: String): List<CategoryPhraseCount> {
        val phrases = dao.getAllPhrases()
        return fetchCategories(language).map { category ->
            CategoryPhraseCount(category.name, phrases.count { it.category_id == category.id })
        }
    }

    /**
     * A categoryId of -1 returns the phrases of every category.
     */
    override suspend fun fetchPhrasesForCategory(categoryId: Int, language: String): List<Phrase> {
        val entities = if (categoryId == -1) dao.getAllPhrases() else dao.getPhrasesByCategory(categoryId)
        return entities.toPhrases(language)
    }

    /**
     * Phrases whose text in any language contains query, ignoring case; the text is the English one.
     */
    override suspend fun searchPhrases(query: String): List<Phrase> {
        return dao.getAllPhrases().toPhrases("english").filter { phrase ->
            phrase.translations.values.any { it.contains(query, ignoreCase = true) }
        }
    }
}
