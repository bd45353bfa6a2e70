/*
 * Wraps the repository's word lookup so callers can invoke the use case like a function; it adds
 * no logic and returns the repository's ApiResult unchanged.
 */
package quametor.voice.text.image.translate.features.dictionary.domain.usecase

import quametor.voice.text.image.translate.features.dictionary.domain.model.DictionaryResponse
import quametor.voice.text.image.translate.features.dictionary.domain.repository.DictionaryRepository
import quametor.voice.text.image.translate.features.dictionary.utils.ApiResult

class GetDictionaryWordUseCase(
    private val repository: DictionaryRepository
) {
    suspend operator fun invoke(word: String): ApiResult<List<DictionaryResponse>> {
        return repository.getWordMeaning(word)
    }
}
