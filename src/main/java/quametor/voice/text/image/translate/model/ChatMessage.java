/*
 * Holds one chat entry on top of the inherited translation record. It adds a checked flag, a
 * total, two flag ids, a language to speak, chat and saved identifiers, a sender flag and user id,
 * message text and a timestamp. Each constructor hands four strings, four empty strings or a
 * Parcel to the parent. The added fields keep their defaults until setters or direct field access
 * fill them in. equals compares the identifiers only.
 */
package quametor.voice.text.image.translate.model;

import android.os.Parcel;

import quametor.voice.text.image.translate.data.room.TranslationTable;

public class ChatMessage extends TranslationTable{

    /**
     * Defaults to empty so that equals can call isEmpty on it, and an empty value never counts as
     * a match.
     */
    public String savedID = "";
    int pmKey;
    public boolean isChecked;
    public int total;
    public int flagId, flagIdFrom;
    public String lanToSpeak = "";

    /**
     * Stays null until setChatId is called, and a null chatId never makes two messages equal.
     */
    private String chatId;
    private boolean isMe;

    private String message;
    private String dateTime;
    private long userId;
    public String conversationName = "";
    public String conversation = "";


    // The last argument is accepted but not used.
    public ChatMessage(String s, String s1, String pickup_time_1, String date, String extra) {
        super(s, s1, pickup_time_1, date);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        ChatMessage other =  (ChatMessage) obj;
        // Starts false, so an exception inside the try leaves the answer as not equal. One example
        // is a savedID set to null reaching isEmpty.
        boolean isEqual = false;
        try {
            // Two messages match when either their chatId or their non-empty savedID is equal.
            isEqual = (this.chatId != null && this.chatId.equals(other.chatId))
                    || (!this.savedID.isEmpty() && this.savedID.equals(other.savedID));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEqual;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public int getFlagIdFrom() {
        return flagIdFrom;
    }

    public void setFlagIdFrom(int flagIdFrom) {
        this.flagIdFrom = flagIdFrom;
    }

    public String getLanToSpeak() {
        return lanToSpeak;
    }

    public void setLanToSpeak(String lanToSpeak) {
        this.lanToSpeak = lanToSpeak;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getPmKey() {
        return pmKey;
    }

    public void setPmKey(int pmKey) {
        this.pmKey = pmKey;
    }

    /**
     * Returns the id field inherited from TranslationTable, and this class declares no setter for
     * it.
     */
    public long getId() {
        return id;
    }

    public String getSavedID() {
        return savedID;
    }

    public void setSavedID(String savedID) {
        this.savedID = savedID;
    }

    /**
     * Returns the same field as isMe().
     */
    public boolean getIsme() {
        return this.isMe;
    }

    public boolean isMe() {
        return this.isMe;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * getDate/setDate and getDateTime/setDateTime read and write the same dateTime field, so
     * either pair sees changes made through the other.
     */
    public String getDate() {
        return dateTime;
    }

    public void setDate(String date) {
        this.dateTime = date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public ChatMessage(Parcel in) {
        super(in);
    }


    /**
     * Passes four empty strings to the parent, so a blank message can be built and then filled
     * through setters.
     */
    public ChatMessage() {
        super("", "", "", "");
    }
}
