/*
 * Room row storing one word's response as JSON, keyed by the word so each word has one row;
 * dateCached is epoch milliseconds taken when the object is built.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(tableName = "dictionary_cache")
data class DictionaryCacheEntity(
    @PrimaryKey val word: String,
    @ColumnInfo val json: String,
    @ColumnInfo(name = "date_cached") val dateCached: Long = System.currentTimeMillis()
) : Serializable
