/*
 * Describes a translation history row for Room using mutable properties that start empty, and
 * makes it Parcelable. The no-argument constructor sets every default, and both secondary
 * constructors call it before they assign fields. The parcel carries the id, both languages, both
 * strings and the favourite flag, in the same order on write and on read.
 */
package quametor.voice.text.image.translate.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

    @Entity
        open class TranslationTable() : Parcelable {
        @PrimaryKey
        @ColumnInfo
      open  var id=0
        var isChek=false
        @ColumnInfo
        var inputLanguage:String?=null
        @ColumnInfo
        var outputLanguage:String?=null
        @ColumnInfo
        var inputStr:String?=null
        @ColumnInfo
        var outputStr:String?=null
        @ColumnInfo
        var isfav=false
    /**
     * Sets only the text fields, so id stays 0 and isfav stays false.
     */
    constructor(
        inputLanguage: String?,
        outputLanguage: String?,
        inputStr: String?,
        outputStr: String?
    ) : this() {
        this.inputLanguage = inputLanguage
        this.outputLanguage = outputLanguage
        this.inputStr = inputStr
        this.outputStr = outputStr
    }

    /**
     * Reads in the order writeToParcel writes. isChek is not in the parcel and stays false.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        inputLanguage = parcel.readString()
        outputLanguage = parcel.readString()
        inputStr = parcel.readString()
        outputStr = parcel.readString()
        isfav = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(inputLanguage)
        dest.writeString(outputLanguage)
        dest.writeString(inputStr)
        dest.writeString(outputStr)
        // The boolean is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(if (isfav) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslationTable> {
        override fun createFromParcel(parcel: Parcel): TranslationTable {
            return TranslationTable(parcel)
        }

        override fun newArray(size: Int): Array<TranslationTable?> {
            return arrayOfNulls(size)
        }
    }
}
