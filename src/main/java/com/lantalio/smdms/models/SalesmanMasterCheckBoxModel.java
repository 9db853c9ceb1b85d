/*
 * Holds one name that a salesman can be mapped to, together with its checked state, and flattens
 * both into an Android Parcel so that lists of them can travel inside SalesmanMasterModel between
 * components. The Parcel constructor must read the string and then the byte in the same order that
 * writeToParcel writes them.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A route or line of business a salesman can be mapped to, and whether it is.
 */
public class SalesmanMasterCheckBoxModel implements Parcelable {

    private String mappedName = "";
    private boolean checkBoxEnabled;

    public SalesmanMasterCheckBoxModel() {
    }

    protected SalesmanMasterCheckBoxModel(Parcel in) {
        mappedName = in.readString();
        // The boolean travels as a single byte, 1 for true and 0 for false; on reading, any
        // nonzero byte becomes true.
        checkBoxEnabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SalesmanMasterCheckBoxModel> CREATOR = new Parcelable.Creator<SalesmanMasterCheckBoxModel>() {
        @Override
        public SalesmanMasterCheckBoxModel createFromParcel(Parcel in) {
            return new SalesmanMasterCheckBoxModel(in);
        }

        @Override
        public SalesmanMasterCheckBoxModel[] newArray(int size) {
            return new SalesmanMasterCheckBoxModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mappedName);
        dest.writeByte((byte) (checkBoxEnabled ? 1 : 0));
    }

    public String getMappedName() {
        return mappedName;
    }

    public void setMappedName(String mappedName) {
        this.mappedName = mappedName;
    }

    public boolean isCheckBoxEnabled() {
        return checkBoxEnabled;
    }

    public void setCheckBoxEnabled(boolean checkBoxEnabled) {
        this.checkBoxEnabled = checkBoxEnabled;
    }
}
