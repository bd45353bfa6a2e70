package quametor.voice.text.image.translate.features.phrases.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import quametor.voice.text.image.translate.features.phrases.data.local.dao.PhrasesDao
import quametor.voice.text.image.translate.features.phrases.data.local.entities.CategoryEntity
import quametor.voice.text.image.translate.features.phrases.data.local.entities.PhraseEntity

/**
 * Schema version 1 with no migrations; any column change to either entity needs a new version and
 * a migration.
 */
@Database(entities = [PhraseEntity::class, CategoryEntity::class], version = 1)
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phrasesDao(): PhrasesDao
}
