package app.usecase

import quametor.voice.text.image.translate.features.phrases.domain.model.Category
import quametor.voice.text.image.translate.features.phrases.domain.repository.PhrasesRepository

/**
 * The phrase categories with their titles in language (a column name such as "english").
 */
class GetCategoriesUseCase(
    private val repository: PhrasesRepository
) {
    suspend operator fun invoke(language: String): List<Category> {
        return repository.fetchCategories(language)
    }
}
