/*
 * Carries the header fields shared by claim records, maps them to JSON keys for Gson and flattens
 * them into an Android Parcel. Every field is a String that starts as "", except the upload flag,
 * which starts as "N". writeToParcel and the Parcel constructor handle the same eleven strings in
 * the same order. ClaimDetailModel calls both before handling its own fields, so this order is
 * also the prefix of every ClaimDetailModel parcel.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimBaseModel implements Parcelable {
    @Expose
    @SerializedName("cmpCode")
    private String cmpCodeClaim = "";
    /**
     * Starts as "N"; a JSON body or parcel that carries null replaces it with null.
     */
    @Expose
    @SerializedName("uploadFlag")
    private String uploadFlagClaim = "N";
    @Expose
    @SerializedName("modDt")
    private String modDtClaim = "";
    @Expose
    @SerializedName("changeNo")
    private String changeNoClaim = "";
    @Expose
    @SerializedName("stockSummaryFlag")
    private String stockSummaryFlag = "";
    @Expose
    @SerializedName("claimSummaryFlag")
    private String claimSummaryFlag = "";
    @Expose
    @SerializedName("distrCode")
    private String distrCodeClaim = "";
    @Expose
    @SerializedName("claimsTopSheetRefNo")
    private String claimsTopSheetRefNo = "";
    @Expose
    @SerializedName("claimRefNo")
    private String claimRefNo = "";
    @Expose
    @SerializedName("claimStatus")
    private String claimStatus = "";
    @Expose
    @SerializedName("description")
    private String description = "";

    /**
     * When Gson builds a ClaimBaseModel it can call this constructor, so keys absent from the JSON
     * keep the "" and "N" initial values.
     */
    public ClaimBaseModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; a subclass that calls it is left with
     * the parcel positioned at its own first field.
     */
    protected ClaimBaseModel(Parcel in) {
        cmpCodeClaim = in.readString();
        uploadFlagClaim = in.readString();
        modDtClaim = in.readString();
        changeNoClaim = in.readString();
        stockSummaryFlag = in.readString();
        claimSummaryFlag = in.readString();
        distrCodeClaim = in.readString();
        claimsTopSheetRefNo = in.readString();
        claimRefNo = in.readString();
        claimStatus = in.readString();
        description = in.readString();
    }

    /**
     * Rebuilds only a ClaimBaseModel; a ClaimDetailModel needs its own CREATOR to read its extra
     * fields.
     */
    public static final Creator<ClaimBaseModel> CREATOR = new Creator<ClaimBaseModel>() {
        @Override
        public ClaimBaseModel createFromParcel(Parcel in) {
            return new ClaimBaseModel(in);
        }

        @Override
        public ClaimBaseModel[] newArray(int size) {
            return new ClaimBaseModel[size];
        }
    };

    public String getChangeNoClaim() {
        return changeNoClaim;
    }

    public String getClaimRefNo() {
        return claimRefNo;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getClaimSummaryFlag() {
        return claimSummaryFlag;
    }

    public String getClaimsTopSheetRefNo() {
        return claimsTopSheetRefNo;
    }

    public String getCmpCodeClaim() {
        return cmpCodeClaim;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrCodeClaim() {
        return distrCodeClaim;
    }

    public String getModDtClaim() {
        return modDtClaim;
    }

    public String getStockSummaryFlag() {
        return stockSummaryFlag;
    }

    public String getUploadFlagClaim() {
        return uploadFlagClaim;
    }

    public void setChangeNoClaim(String changeNoClaim) {
        this.changeNoClaim = changeNoClaim;
    }

    public void setClaimRefNo(String claimRefNo) {
        this.claimRefNo = claimRefNo;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setClaimSummaryFlag(String claimSummaryFlag) {
        this.claimSummaryFlag = claimSummaryFlag;
    }

    public void setClaimsTopSheetRefNo(String claimsTopSheetRefNo) {
        this.claimsTopSheetRefNo = claimsTopSheetRefNo;
    }

    public void setCmpCodeClaim(String cmpCodeClaim) {
        this.cmpCodeClaim = cmpCodeClaim;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistrCodeClaim(String distrCodeClaim) {
        this.distrCodeClaim = distrCodeClaim;
    }

    public void setModDtClaim(String modDtClaim) {
        this.modDtClaim = modDtClaim;
    }

    public void setStockSummaryFlag(String stockSummaryFlag) {
        this.stockSummaryFlag = stockSummaryFlag;
    }

    public void setUploadFlagClaim(String uploadFlagClaim) {
        this.uploadFlagClaim = uploadFlagClaim;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order or adding a field shifts every field that ClaimDetailModel writes after
     * it, so that class's reads must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCodeClaim);
        dest.writeString(uploadFlagClaim);
        dest.writeString(modDtClaim);
        dest.writeString(changeNoClaim);
        dest.writeString(stockSummaryFlag);
        dest.writeString(claimSummaryFlag);
        dest.writeString(distrCodeClaim);
        dest.writeString(claimsTopSheetRefNo);
        dest.writeString(claimRefNo);
        dest.writeString(claimStatus);
        dest.writeString(description);
    }
}
