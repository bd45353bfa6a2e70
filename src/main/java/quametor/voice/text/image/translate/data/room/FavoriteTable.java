/*
 * Holds one translation entry (language names, input and output text, favorite flag, language
 * codes and a check flag) and lets Android pass it between components as a Parcelable, with
 * writeToParcel and the Parcel constructor sharing one field order.
 */
package quametor.voice.text.image.translate.Data.room;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteTable implements Parcelable {

    public int id;

    public String inputLanguage;

    public String outputLanguage;

    public String inputStr;

    public String outputStr;

    public boolean isfav;

    public String sourceLanCode;

    public String destLanCode;

    public boolean isChek;


    public String getDestLanCode() {
        return destLanCode;
    }

    public String getSourceLanCode() {
        return sourceLanCode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    public FavoriteTable(Parcel in) {
        id = in.readInt();
        inputLanguage = in.readString();
        outputLanguage = in.readString();
        inputStr = in.readString();
        outputStr = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        isfav = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild entries, and arrays of them, from a Parcel.
     */
    public static final Creator<FavoriteTable> CREATOR = new Creator<FavoriteTable>() {
        @Override
        public FavoriteTable createFromParcel(Parcel in) {
            return new FavoriteTable(in);
        }

        @Override
        public FavoriteTable[] newArray(int size) {
            return new FavoriteTable[size];
        }
    };

    public FavoriteTable() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(inputLanguage);
        parcel.writeString(outputLanguage);
        parcel.writeString(inputStr);
        parcel.writeString(outputStr);
        parcel.writeByte((byte) (isfav ? 1 : 0));
    }
}
