/*
 * Declares the storage contract for the dictionary feature: a suspend lookup of a word's meanings
 * that yields an ApiResult, suspend reads and writes of saved history entities, and two LiveData
 * streams of history that observers receive updates through.
 */
package quametor.voice.text.image.translate.features.dictionary.domain.repository

import androidx.lifecycle.LiveData
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import quametor.voice.text.image.translate.features.dictionary.domain.model.DictionaryResponse
import quametor.voice.text.image.translate.features.dictionary.utils.ApiResult

interface DictionaryRepository {
    suspend fun getWordMeaning(word: String): ApiResult<List<DictionaryResponse>>
    suspend fun getByWord(word: String): DictionaryHistoryEntity?
    suspend fun insertHistory(entity: DictionaryHistoryEntity)
    suspend fun deleteHistoryList(list: List<DictionaryHistoryEntity>)
    suspend fun deleteAllHistory()
    /**
     * Full history; getRecentHistory is exposed alongside it.
     */
    fun getAllHistory(): LiveData<List<DictionaryHistoryEntity>>
    fun getRecentHistory(): LiveData<List<DictionaryHistoryEntity>>
}
