/*
 * Holds a bulletin message's code, title, text, date, status and attachment file name as text,
 * plus two ints for the attachment download's status and percent. It crosses Android components as
 * a Parcelable: the Parcel constructor reads the eight values in the order writeToParcel writes
 * them, six strings then two ints. Nothing here changes the download fields on its own; callers
 * set them.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message from the bulletin board, with the state of its attachment's download.
 */
public class MessageModel implements Parcelable {

    private String msgCode = "";
    private String msgTitle = "";
    private String messageDetail = "";
    private String msgDate = "";
    private String msgStatus = "";
    private String fileName = "";
    /**
     * Plain int, 0 by default; this class gives its values no meaning and checks none.
     */
    private int downloadStatus;
    /**
     * No range check: any int is stored, not only 0 to 100.
     */
    private int downloadPercent;

    public MessageModel() {
    }

    /**
     * Order must match writeToParcel exactly; a string written as null comes back null, replacing
     * its "" default.
     */
    protected MessageModel(Parcel in) {
        msgCode = in.readString();
        msgTitle = in.readString();
        messageDetail = in.readString();
        msgDate = in.readString();
        msgStatus = in.readString();
        fileName = in.readString();
        downloadStatus = in.readInt();
        downloadPercent = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding a message from a Parcel.
     */
    public static final Parcelable.Creator<MessageModel> CREATOR = new Parcelable.Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgCode);
        dest.writeString(msgTitle);
        dest.writeString(messageDetail);
        dest.writeString(msgDate);
        dest.writeString(msgStatus);
        dest.writeString(fileName);
        dest.writeInt(downloadStatus);
        dest.writeInt(downloadPercent);
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMessageDetail() {
        return messageDetail;
    }

    public void setMessageDetail(String messageDetail) {
        this.messageDetail = messageDetail;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadPercent() {
        return downloadPercent;
    }

    /**
     * Stores the value unchanged; any clamping is up to the caller.
     */
    public void setDownloadPercent(int downloadPercent) {
        this.downloadPercent = downloadPercent;
    }
}
