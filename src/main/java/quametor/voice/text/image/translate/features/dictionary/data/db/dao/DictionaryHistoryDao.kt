/*
 * Declares Room access to a history table of looked-up words: two observed lists with the highest
 * id first, a lookup by word, and blocking insert, delete and clear calls.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity

@Dao
interface DictionaryHistoryDao {

    @Query("SELECT * FROM dictionary_history ORDER BY id DESC")
    fun getAllItems(): LiveData<List<DictionaryHistoryEntity>>

    /**
     * Uses the same order as getAllItems but capped at five rows, so it holds the five highest
     * ids.
     */
    @Query("SELECT * FROM dictionary_history ORDER BY id DESC LIMIT 5")
    fun getRecentItems(): LiveData<List<DictionaryHistoryEntity>>

    @Query("SELECT * FROM dictionary_history WHERE word = :word LIMIT 1")
    suspend fun getByWord(word: String): DictionaryHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DictionaryHistoryEntity)

    /**
     * Rows are matched by each entity's id alone; the other fields play no part.
     */
    @Delete
    fun deleteAll(entries: List<DictionaryHistoryEntity>)

    @Query("DELETE FROM dictionary_history")
    fun clearAll()

}
