/*
 * Declares suspending Room queries that read all phrases, all categories or one category's
 * phrases, and that delete every phrase. Each read returns an empty list when no row matches.
 */
package quametor.voice.text.image.translate.features.phrases.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import app.data.model.CategoryEntity
import app.data.model.PhraseEntity

@Dao
interface PhrasesDao {

    @Query("SELECT * FROM phrases")
    suspend fun getAllPhrases(): List<PhraseEntity>

    /**
     * Clears phrases only and leaves the category rows in place.
     */
    @Query("DELETE FROM phrases")
    suspend fun deleteAllPhrases()

    @Query("SELECT * FROM phrases WHERE category_id = :categoryId")
    suspend fun getPhrasesByCategory(categoryId: Int): List<PhraseEntity>

    @Query("SELECT * FROM category")
    suspend fun getAllCategories(): List<CategoryEntity>
}
