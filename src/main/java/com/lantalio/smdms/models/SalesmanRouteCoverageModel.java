/*
 * Holds a coverage date string and a confirm string, and travels between Android components as a
 * Parcelable: CREATOR calls the Parcel constructor, which must read exactly what writeToParcel
 * writes.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesmanRouteCoverageModel extends BaseModel {

    String coverageDt;

    String confirm;

    public SalesmanRouteCoverageModel() {
    }

    /**
     * Reads only coverageDt, mirroring writeToParcel; confirm is not carried through a parcel, so
     * a recreated object always has confirm null.
     */
    protected SalesmanRouteCoverageModel(Parcel in) {
        coverageDt = in.readString();
    }

    public static final Parcelable.Creator<SalesmanRouteCoverageModel> CREATOR = new Parcelable.Creator<SalesmanRouteCoverageModel>() {
        @Override
        public SalesmanRouteCoverageModel createFromParcel(Parcel in) {
            return new SalesmanRouteCoverageModel(in);
        }

        @Override
        public SalesmanRouteCoverageModel[] newArray(int size) {
            return new SalesmanRouteCoverageModel[size];
        }
    };

    public String getConfirm() {
        return confirm;
    }

    public String getCoverageDt() {
        return coverageDt;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCoverageDt(String coverageDt) {
        this.coverageDt = coverageDt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(coverageDt);
    }
}
