/*
 * Declares the Room queries for a per-word cache of JSON text: look up one entry by word, write
 * one entry that replaces any conflicting row, or empty the whole table.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryCacheEntity

@Dao
interface DictionaryCacheDao {
    /**
     * Returns null when no row holds this word.
     */
    @Query("SELECT * FROM dictionary_cache WHERE word = :word LIMIT 1")
    suspend fun getCachedByWord(word: String): DictionaryCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entry: DictionaryCacheEntity)

    @Query("DELETE FROM dictionary_cache")
    suspend fun clearCache()
}
