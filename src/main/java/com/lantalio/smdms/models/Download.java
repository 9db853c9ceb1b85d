/*
 * Carries a download's progress, bytes received so far and total size through an Android Parcel.
 * writeToParcel writes them as int, long, int, and the Parcel constructor reads them back in that
 * same order. CREATOR is what Android calls to rebuild one.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of a message attachment download, broadcast by the download service.
 */
public class Download implements Parcelable {

    private int progress;
    private long currentFileSize;
    /**
     * An int, while currentFileSize is a long, so the field type and its writeInt and readInt
     * calls must change together.
     */
    private int totalFileSize;

    public Download() {
    }

    /**
     * Reads in the writer's order; any mismatch shifts every later value.
     */
    protected Download(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readLong();
        totalFileSize = in.readInt();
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
        // 0, as no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeLong(currentFileSize);
        dest.writeInt(totalFileSize);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
