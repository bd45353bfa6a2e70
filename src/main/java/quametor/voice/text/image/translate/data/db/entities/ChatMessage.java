/*
 * Room entity for one chat message, built on TranslationTable so it also carries the language pair
 * and the input and output text. Its identity is the chatId alone: equals and hashCode both use
 * only that field, so two instances with the same chat id count as equal and collide in hash-based
 * sets whatever their other fields hold. Sender side, user id, timestamp and message text are kept
 * through plain getters and setters.
 */
package quametor.voice.text.image.translate.data.db.entities;

import android.os.Parcel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity
public class ChatMessage extends TranslationTable {

    @ColumnInfo
    public int flagId;
    @ColumnInfo
    public int flagIdFrom;
    /**
     * Starts as an empty string rather than null.
     */
    @ColumnInfo
    public String savedID = "";
    public String conversation = "";
    public String conversationName = "";
    public String lanToSpeak = "";
    public boolean isChecked;
    public int total;
    @ColumnInfo
    private String dateTime;
    @ColumnInfo
    private String message;
    @ColumnInfo
    private String chatId;
    int pmKey;
    @ColumnInfo
    private long userId;

    /**
     * Starts the inherited language and text fields as empty strings.
     */
    public ChatMessage() {
        super("", "", "", "");
    }

    // The last argument is not used.
    public ChatMessage(String fromLanguage, String toLanguage, String input, String output, String extra) {
        super(fromLanguage, toLanguage, input, output);
    }

    // Two messages are the same message when they carry the same chat id.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessage)) {
            return false;
        }
        // For example, two messages with chatId "a" are equal even if their text differs, and two
        // messages with a null chatId are equal too.
        return java.util.Objects.equals(chatId, ((ChatMessage) o).chatId);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null chatId hashes to 0.
        return java.util.Objects.hashCode(chatId);
    }

    public int getPmKey() {
        return pmKey;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String id) {
        this.chatId = id;
    }

    @ColumnInfo
    private boolean isMe;

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean id) {
        this.isMe = id;
    }


    public long getUserId() {
        return userId;
    }

    public void setUserId(long id) {
        this.userId = id;
    }

    public void setPmKey(int pmKey) {
        this.pmKey = pmKey;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Fills only what TranslationTable reads from the parcel; this class's own fields keep their
     * initial values.
     */
    public ChatMessage(Parcel in) {
        super(in);
    }
}
