/*
 * Room database with two tables, word history and cached lookups, at schema version 1. Callers
 * reach each table only through the two abstract DAO accessors.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryCacheDao
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryHistoryDao
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryCacheEntity
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity

/**
 * Changing either entity changes the schema that Room checks when it opens the database, so the
 * version must change with it.
 */
@Database(entities = [DictionaryHistoryEntity::class, DictionaryCacheEntity::class], version = 1)
abstract class DictionaryDb : RoomDatabase() {
    abstract fun dictionaryHistoryDao(): DictionaryHistoryDao
    abstract fun dictionaryCacheDao(): DictionaryCacheDao
}
