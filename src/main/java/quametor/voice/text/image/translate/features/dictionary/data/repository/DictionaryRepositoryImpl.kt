/*
 * Serves dictionary lookups and history by combining a remote API with a Room database.
 * getWordMeaning tries the network first and stores each successful result as JSON in the cache
 * table. On any exception it falls back to that cached JSON before reporting an error. The history
 * methods pass straight through to the history DAO, and the list queries come back as LiveData.
 */
package quametor.voice.text.image.translate.features.dictionary.data.repository

import app.ads.logError
import androidx.lifecycle.LiveData
import quametor.voice.text.image.translate.features.dictionary.data.api.DictionaryAPI
import quametor.voice.text.image.translate.features.dictionary.data.db.DictionaryDb
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryCacheEntity
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import quametor.voice.text.image.translate.features.dictionary.data.util.JsonParser
import quametor.voice.text.image.translate.features.dictionary.domain.model.DictionaryResponse
import quametor.voice.text.image.translate.features.dictionary.domain.repository.DictionaryRepository
import quametor.voice.text.image.translate.features.dictionary.utils.ApiResult
import errors.ExceptionFormatter

class DictionaryRepositoryImpl(private val api: DictionaryAPI, private val db: DictionaryDb) : DictionaryRepository {

    override suspend fun getWordMeaning(word: String): ApiResult<List<DictionaryResponse>> {
        try {
            // Any exception here or in the two cache steps below goes to the fallback path, even
            // when the fetch itself succeeded.
            val items = api.getDictionaryData("en", word)

            val json = JsonParser.toJson(items)
            // Written before returning so that a later failed lookup of the same word can be
            // answered from this copy.
            db.dictionaryCacheDao().insertOrUpdate(DictionaryCacheEntity(word, json))

            return ApiResult.Success(data = items)

        } catch (e: Exception) {
            (ExceptionFormatter.format(e)).logError("TAG")

            // On failure, fall back to the cached response for this word
            val cache = db.dictionaryCacheDao().getCachedByWord(word)
            if (cache != null) {
                try {
                    val dtoList: List<DictionaryResponse> = JsonParser.fromJson(cache.json, Array<DictionaryResponse>::class.java).toList()
                    return ApiResult.Success(data = dtoList)
                } catch (ex: Exception) {
                    // A stored row that cannot be parsed ends the lookup here, without the
                    // network-error message below.
                    return ApiResult.Error("Cache parse error", ex)
                }
            }

            // The 404 check is a substring match on the message: "HTTP 404" gives "No Definitions
            // Found!", and a null message gets the generic text.
            val humanReadable = when {
                e.message?.contains("404") == true -> "No Definitions Found!"
                else -> "Unknown Error Occurred!"
            }

            return ApiResult.Error(humanReadable, e)
        }
    }


    override fun getAllHistory(): LiveData<List<DictionaryHistoryEntity>> {
        return db.dictionaryHistoryDao().getAllItems()
    }

    override suspend fun getByWord(word: String): DictionaryHistoryEntity? {
        return db.dictionaryHistoryDao().getByWord(word)
    }

    override fun getRecentHistory(): LiveData<List<DictionaryHistoryEntity>> {
        return db.dictionaryHistoryDao().getRecentItems()
    }

    override suspend fun insertHistory(historyEntity: DictionaryHistoryEntity) {
        db.dictionaryHistoryDao().insert(historyEntity)
    }

    override suspend fun deleteAllHistory() {
        db.dictionaryHistoryDao().clearAll()
    }

    override suspend fun deleteHistoryList(list: List<DictionaryHistoryEntity>) {
        db.dictionaryHistoryDao().deleteAll(list)
    }
}
