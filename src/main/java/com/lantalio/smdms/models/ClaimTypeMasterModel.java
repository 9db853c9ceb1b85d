/*
 * Holds one entry of the claim type master list: company code, distributor code, type code,
 * description and sequence, all as strings. Gson fills it from JSON, and it crosses a Parcel as
 * five strings in a fixed order.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClaimTypeMasterModel implements Parcelable {

    /**
     * The only field without an initializer, so it stays null until it is set or deserialized.
     */
    @SerializedName("cmpCode")
    private String cmpCode;

    /**
     * Has no SerializedName, so Gson uses the field name as the JSON key.
     */
    private String distrCode ="";

    @SerializedName("claimType")
    private String claimType = "";

    /**
     * When reading JSON, Gson accepts either claimDescription or claimName for this field. When
     * writing, it always uses claimDescription.
     */
    @SerializedName(value = "claimDescription" , alternate = "claimName")
    private String claimDescription = "";

    /**
     * Kept as a string; nothing here parses it as a number.
     */
    @SerializedName("claimSequence")
    private String claimSequence = "";

    public static final Creator<ClaimTypeMasterModel> CREATOR = new Creator<ClaimTypeMasterModel>() {
        @Override
        public ClaimTypeMasterModel createFromParcel(Parcel in) {
            return new ClaimTypeMasterModel(in);
        }

        @Override
        public ClaimTypeMasterModel[] newArray(int size) {
            return new ClaimTypeMasterModel[size];
        }
    };

    /**
     * Reads the five strings in the order writeToParcel writes them; changing the order in one
     * method alone scrambles the fields.
     */
    protected ClaimTypeMasterModel(Parcel in) {
        cmpCode = in.readString();
        distrCode = in.readString();
        claimType = in.readString();
        claimDescription = in.readString();
        claimSequence = in.readString();
    }

    public ClaimTypeMasterModel(){}

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getClaimDescription() {
        return claimDescription;
    }

    public void setClaimDescription(String claimDescription) {
        this.claimDescription = claimDescription;
    }

    public String getClaimSequence() {
        return claimSequence;
    }

    public void setClaimSequence(String claimSequence) {
        this.claimSequence = claimSequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCode);
        dest.writeString(distrCode);
        dest.writeString(claimType);
        dest.writeString(claimDescription);
        dest.writeString(claimSequence);
    }
}
