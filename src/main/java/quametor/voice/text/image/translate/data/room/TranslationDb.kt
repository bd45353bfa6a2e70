/*
 * Room database with four entity tables, one DAO accessor per area, and
 * StringBaseItemListConverter applied database-wide.
 */
package quametor.voice.text.image.translate.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dao.ChatDao
import dao.HistoryDao
import dao.LanguageDao
import dao.SettingsDao

/**
 * Room checks the stored schema against version 5, so changing an entity needs a higher version
 * plus a migration or a fallback set on the builder.
 */
@Database(
    entities = [History::class, Language::class, ChatTable::class, Settings::class],
    version = 5,
    exportSchema = false
)

@TypeConverters(value = [StringBaseItemListConverter::class])
abstract class TranslationDb : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao

    abstract fun getLanguageDao(): LanguageDao

    abstract fun getChatDao(): ChatDao

    abstract fun getSettingsDao(): SettingsDao
}
