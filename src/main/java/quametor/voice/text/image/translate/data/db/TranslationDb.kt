/*
 * Declares the Room database over four entity tables at schema version 2, with the three DAO
 * accessors that callers use. FavoriteTable is registered as a table but has no accessor here. The
 * generated subclass fills in each accessor.
 */
package quametor.voice.text.image.translate.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.dao.ChatDao
import quametor.voice.text.image.translate.data.db.dao.TranslationDao
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.data.db.entities.FavoriteTable
import quametor.voice.text.image.translate.data.db.entities.TranslationTable

/**
 * Changing any entity's columns means raising version, because the generated validation compares
 * the live tables against these entities. exportSchema = false stops Room from writing schema JSON
 * files at build time.
 */
@Database(
    version = 2, entities = [TranslationTable::class
        , CameraTranslationTable::class
        , ChatMessage::class
        , FavoriteTable::class], exportSchema = false
)
abstract class TranslationDb : RoomDatabase() {

    abstract val translationDao: TranslationDao
    abstract val cameraTranslationDao: CameraTranslationDao
    abstract val chatDao: ChatDao

}
