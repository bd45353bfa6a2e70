package quametor.voice.text.image.translate.features.dictionary.data.db.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id defaults to 0, which has the database generate it; a word is kept once.
 */
@Keep
@Entity(tableName = "dictionary_history", indices = [Index(value = ["word"], unique = true)])
data class DictionaryHistoryEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo
    var word: String?,

    @ColumnInfo
    var date: String

) : Serializable
