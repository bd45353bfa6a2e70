package app.usecase

import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase
import quametor.voice.text.image.translate.features.phrases.domain.repository.PhrasesRepository

/**
 * The phrases of one category (every category for -1), with their text in language.
 */
class GetPhrasesByCategoryUseCase(
    private val repository: PhrasesRepository
) {
    suspend operator fun invoke(categoryId: Int, language: String): List<Phrase> {
        return repository.fetchPhrasesForCategory(categoryId, language)
    }
}
