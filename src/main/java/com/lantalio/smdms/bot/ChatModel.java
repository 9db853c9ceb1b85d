/*
 * Holds one chat message (its id, the sender's id and names, the text and the time) and lets
 * Android pass it between components as a Parcelable. writeToParcel and the private Parcel
 * constructor must stay in step, and CREATOR is what the platform uses to rebuild instances from a
 * Parcel.
 */
package com.lantalio.smdms.bot;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ChatModel implements Parcelable {

    private String messageId;
    /**
     * Sender id; ChatModelObject compares it with the current user's id to choose a right-side or
     * left-side row.
     */
    private int userId;
    private String firstName;
    private String userName;
    private String message;
    private Date chatTime;

    /**
     * No argument is checked, so any string or chatTime may be null, and writeToParcel writes them
     * as they are.
     */
    public ChatModel(String messageId, int userId, String firstName, String userName, String message, Date chatTime) {
        this.messageId = messageId;
        this.userId = userId;
        this.firstName = firstName;
        this.userName = userName;
        this.message = message;
        this.chatTime = chatTime;
    }

    /**
     * Reads in the exact order writeToParcel writes: messageId, userId, firstName, userName,
     * message, chatTime. Reordering either side shifts every later value.
     */
    private ChatModel(Parcel in) {
        this.messageId = in.readString();
        this.userId = in.readInt();
        this.firstName = in.readString();
        this.userName = in.readString();
        this.message = in.readString();
        // The cast is needed because readSerializable returns a plain Serializable.
        this.chatTime = (Date) in.readSerializable();
    }

    /**
     * Platform entry point for rebuilding ChatModel objects and arrays from a Parcel; Parcelable
     * requires the field to be named CREATOR.
     */
    public static final Creator<ChatModel> CREATOR = new Creator<ChatModel>() {
        @Override
        public ChatModel createFromParcel(Parcel in) {
            return new ChatModel(in);
        }

        @Override
        public ChatModel[] newArray(int size) {
            return new ChatModel[size];
        }
    };

    public Date getChatTime() {
        return chatTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChatTime(Date chatTime) {
        this.chatTime = chatTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeInt(userId);
        dest.writeString(firstName);
        dest.writeString(userName);
        dest.writeString(message);
        dest.writeSerializable(chatTime);
    }
}
