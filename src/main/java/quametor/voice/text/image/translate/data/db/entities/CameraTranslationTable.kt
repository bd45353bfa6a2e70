/*
 * Keeps one saved camera translation as a Room entity row and makes it Parcelable so it can be
 * passed between Android components. The writeToParcel method and the Parcel constructor must
 * handle the fields in the same order: id, picture path, both languages, both strings, the
 * favourite flag as a byte, then date.
 */
package quametor.voice.text.image.translate.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class CameraTranslationTable(
    @PrimaryKey @ColumnInfo  var id : Int = 0,
    @ColumnInfo var savedPicPath:String?=null,
    @ColumnInfo var inputLanguage:String?=null,
    @ColumnInfo var outputLanguage:String?=null,
    @ColumnInfo var inputStr:String?=null,
    @ColumnInfo var outputStr:String?=null,
    @ColumnInfo var isfav:Boolean=false,
    var isChek:Boolean=false,
    var date:String?=DateFormat.format("dd-MMM-yyyy", Date()).toString()
) : Parcelable {
    /**
     * The first seven values are read by position and date is read by name. isChek is not in the
     * parcel, so it comes back false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
       parcel.readByte() != 0.toByte(),
        date=parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(savedPicPath)
        parcel.writeString(inputLanguage)
        parcel.writeString(outputLanguage)
        parcel.writeString(inputStr)
        parcel.writeString(outputStr)
        parcel.writeByte(if (isfav) 1 else 0)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CameraTranslationTable> {
        override fun createFromParcel(parcel: Parcel): CameraTranslationTable {
            return CameraTranslationTable(parcel)
        }

        override fun newArray(size: Int): Array<CameraTranslationTable?> {
            return arrayOfNulls(size)
        }
    }
}
