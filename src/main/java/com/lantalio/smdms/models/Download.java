package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of a message attachment download, broadcast by the download service.
 */
public class Download implements Parcelable {

    private long currentFileSize;

    public Download() {
    }

    protected Download(Parcel in) {
        currentFileSize = in.readLong();
    }

    public static final Parcelable.Creator<Download> CREATOR = new Parcelable.Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(currentFileSize);
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }
}
