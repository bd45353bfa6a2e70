/*
 * One translation record: its two languages, its source and result text and two boolean flags. It
 * is stored as a Room entity whose table and columns take the class and field names, and it is
 * passed between Android components as a Parcelable through CREATOR.
 */
package quametor.voice.text.image.translate.data.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TranslationTable implements Parcelable {

    /**
     * With autoGenerate, an id of 0, which is what both constructors leave it at, is replaced by a
     * new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public @NonNull
    int id;
    public String inputLanguage;
    public String outputLanguage;
    public String inputStr;
    public String outputStr;
    public boolean isfav;

    public boolean isChek;

    public TranslationTable(String inputLanguage, String outputLanguage, String inputStr, String outputStr) {
        this.inputLanguage = inputLanguage;
        this.outputLanguage = outputLanguage;
        this.inputStr = inputStr;
        this.outputStr = outputStr;

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A field added to one must be
     * added to the other at the same position, or later reads shift onto the wrong data.
     */
    public TranslationTable(Parcel in) {
        id = in.readInt();
        inputLanguage = in.readString();
        outputLanguage = in.readString();
        inputStr = in.readString();
        outputStr = in.readString();
        isfav = in.readByte() != 0;

    }

    public TranslationTable() {

    }

    public static final Creator<TranslationTable> CREATOR = new Creator<TranslationTable>() {
        @Override
        public TranslationTable createFromParcel(Parcel in) {
            return new TranslationTable(in);
        }

        @Override
        public TranslationTable[] newArray(int size) {
            return new TranslationTable[size];
        }
    };

    public String getInputLanguage() {
        return inputLanguage;
    }

    public String getInputStr() {
        return inputStr;
    }

    public String getOutputLanguage() {
        return outputLanguage;
    }

    public String getOutputStr() {
        return outputStr;
    }

    public void setInputLanguage(String inputLanguage) {
        this.inputLanguage = inputLanguage;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

    public void setOutputLanguage(String outputLanguage) {
        this.outputLanguage = outputLanguage;
    }

    public void setOutputStr(String outputStr) {
        this.outputStr = outputStr;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isfav is written as one byte, 1 or 0, and read back as nonzero. isChek is not written, so a
     * copy rebuilt from the parcel has it false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(inputLanguage);
        dest.writeString(outputLanguage);
        dest.writeString(inputStr);
        dest.writeString(outputStr);
        dest.writeByte((byte) (isfav ? 1 : 0));

    }
}
