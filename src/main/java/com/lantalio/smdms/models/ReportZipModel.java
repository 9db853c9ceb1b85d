/*
 * Holds two mapping strings and carries them between Android components as a Parcelable, with the
 * Parcel constructor and writeToParcel agreeing on the order process mapping then field mapping.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportZipModel implements Parcelable {
    private String reportProcessMapping;
    private String reportFieldMapping;

    /**
     * Protected, so code outside the package and its subclasses gets instances through CREATOR;
     * reading the two strings in the other order would swap the fields after a round trip.
     */
    protected ReportZipModel(Parcel in) {
        reportProcessMapping = in.readString();
        reportFieldMapping = in.readString();
    }

    public static final Creator<ReportZipModel> CREATOR = new Creator<ReportZipModel>() {
        @Override
        public ReportZipModel createFromParcel(Parcel in) {
            return new ReportZipModel(in);
        }

        @Override
        public ReportZipModel[] newArray(int size) {
            return new ReportZipModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(reportProcessMapping);
        parcel.writeString(reportFieldMapping);
    }
}
