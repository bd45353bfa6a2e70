package quametor.voice.text.image.translate.features.dictionary.data.db.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id is a plain primary key with no auto-generation, defaulting to 0.
 */
@Keep
@Entity
data class DictionaryHistoryEntity(

    @PrimaryKey
    var id: Int = 0,

    @ColumnInfo
    var word: String?,

    @ColumnInfo
    var date: String

) : Serializable
