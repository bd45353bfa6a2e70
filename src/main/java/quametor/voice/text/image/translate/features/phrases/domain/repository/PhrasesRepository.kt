package quametor.voice.text.image.translate.features.phrases.domain.repository

/**
 * Every result comes back as Any?, so callers must cast it, and null is a permitted result.
 */
interface PhrasesRepository {
    suspend fun fetchPhraseCounts(language: String): Any?
    suspend fun fetchPhrasesForCategory(categoryId: Int, language: String): Any?
    suspend fun searchPhrases(query: String): Any?
}
