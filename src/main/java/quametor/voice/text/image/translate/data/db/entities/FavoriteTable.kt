/*
 * Stores one favourite translation as a Room entity and makes it a Parcelable that can travel in
 * bundles and intents. The parcel carries only the id, the two language names, both strings and
 * the favourite flag, and it writes and reads them in the same order.
 */
package quametor.voice.text.image.translate.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavoriteTable(
    @PrimaryKey @ColumnInfo var id: Int = 0,
    @ColumnInfo var inputLanguage: String? = null,
    @ColumnInfo var outputLanguage: String? = null,
    @ColumnInfo var inputStr: String? = null,
    @ColumnInfo var outputStr: String? = null,
    @ColumnInfo var isfav:Boolean=false,
    @ColumnInfo var sourceLanCode:String?=null,
    @ColumnInfo var destLanCode:String?=null,
    var isChek:Boolean=false
) : Parcelable {
    /**
     * The language codes are never written to the parcel. A rebuilt copy has both set to null and
     * isChek set to false, whatever the sender held.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte()!=0.toByte(),
        null,
        null,
        false)


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(inputLanguage)
        dest.writeString(outputLanguage)
        dest.writeString(inputStr)
        dest.writeString(outputStr)
        dest.writeByte(if (isfav) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteTable> {
        override fun createFromParcel(parcel: Parcel): FavoriteTable {
            return FavoriteTable(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteTable?> {
            return arrayOfNulls(size)
        }
    }
}
