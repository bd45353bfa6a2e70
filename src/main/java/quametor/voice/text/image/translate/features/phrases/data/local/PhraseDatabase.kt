/*
 * Declares the Room database over the phrase and category entities at schema version 1, with one
 * DAO through which all queries pass.
 */
package quametor.voice.text.image.translate.features.phrases.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.model.CategoryEntity
import app.data.model.PhraseEntity
import quametor.voice.text.image.translate.features.phrases.data.local.dao.PhrasesDao

@Database(entities = [PhraseEntity::class, CategoryEntity::class], version = 1)
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phrasesDao(): PhrasesDao
}
