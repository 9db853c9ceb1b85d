/*
 * Holds one claim header as Gson reads it from JSON and as it passes between Android components
 * through a Parcel. The fields declared here sit on top of the ones ClaimBaseModel handles. The
 * Parcel constructor first lets the superclass read its share and then reads this class's fields.
 * writeToParcel writes them in that same order, so both methods must change together. Amounts are
 * nullable Doubles, and the claim's detail rows travel as a typed list of ClaimDetailModel.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimHeaderModel extends ClaimBaseModel{

    @SerializedName("confirmationRefNo")
    private String confirmationRefNo = "";

    @SerializedName("claimType")
    private String claimType = "";

    @SerializedName("claimMonth")
    private String claimMonth = "";

    @SerializedName("claimYear")
    private String claimYear = "";

    @SerializedName("claimFromDate")
    private String claimFromDate = "";

    @SerializedName("claimToDate")
    private String claimToDate = "";

    @SerializedName("claimCreatedDt")
    private String claimCreatedDt = "";

    /**
     * Boxed so that a null amount can exist. It starts at 0.0 but becomes null through the setter
     * or a JSON null, and the Parcel code keeps that null.
     */
    @SerializedName("claimAmt")
    private Double claimAmt = 0.000;

    @SerializedName("approvedAmt")
    private Double approvedAmt = 0.000;

    @SerializedName("remarks")
    private String remarks = "";

    @SerializedName("claimStatusDesc")
    private String claimStatusDesc = "";

    /**
     * Has no SerializedName, so Gson uses the field name itself as the JSON key. It starts as "N"
     * rather than an empty string.
     */
    private String allocatedFlag = "N";


    public String getAllocatedFlag() {
        return allocatedFlag;
    }

    public void setAllocatedFlag(String allocatedFlag) {
        this.allocatedFlag = allocatedFlag;
    }

    /**
     * Null until set. A null list survives a Parcel round trip as null, because writeTypedList
     * writes -1 in place of a length and createTypedArrayList turns that back into null.
     */
    private List<ClaimDetailModel> claimDetailList;

    /**
     * Android calls this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ClaimHeaderModel> CREATOR = new Parcelable.Creator<ClaimHeaderModel>() {
        @Override
        public ClaimHeaderModel createFromParcel(Parcel in) {
            return new ClaimHeaderModel(in);
        }

        @Override
        public ClaimHeaderModel[] newArray(int size) {
            return new ClaimHeaderModel[size];
        }
    };

    public ClaimHeaderModel() {
    }

    /**
     * Reads must mirror writeToParcel exactly: the superclass fields, seven strings, the two
     * flagged amounts, three strings, then the detail list. A Parcel stores no field names, so a
     * read out of place shifts every later value, for example putting claimStatusDesc's text into
     * remarks.
     */
    protected ClaimHeaderModel(Parcel in) {
        super(in);
        confirmationRefNo = in.readString();
        claimType = in.readString();
        claimMonth = in.readString();
        claimYear = in.readString();
        claimFromDate = in.readString();
        claimToDate = in.readString();
        claimCreatedDt = in.readString();
        // A leading byte of 0 means the amount was null when written, and any other value means a
        // double follows. For example, byte 1 then 1250.5 rebuilds claimAmt as 1250.5.
        if (in.readByte() == 0) {
            claimAmt = null;
        } else {
            claimAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            approvedAmt = null;
        } else {
            approvedAmt = in.readDouble();
        }
        remarks = in.readString();
        claimStatusDesc = in.readString();
        allocatedFlag = in.readString();
        // Builds each row through ClaimDetailModel.CREATOR, in the order writeTypedList wrote
        // them.
        claimDetailList = in.createTypedArrayList(ClaimDetailModel.CREATOR);
    }

    public String getConfirmationRefNo() {
        return confirmationRefNo;
    }

    public void setConfirmationRefNo(String confirmationRefNo) {
        this.confirmationRefNo = confirmationRefNo;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getClaimMonth() {
        return claimMonth;
    }

    public void setClaimMonth(String claimMonth) {
        this.claimMonth = claimMonth;
    }

    public String getClaimYear() {
        return claimYear;
    }

    public void setClaimYear(String claimYear) {
        this.claimYear = claimYear;
    }

    public String getClaimFromDate() {
        return claimFromDate;
    }

    public void setClaimFromDate(String claimFromDate) {
        this.claimFromDate = claimFromDate;
    }

    public String getClaimToDate() {
        return claimToDate;
    }

    public void setClaimToDate(String claimToDate) {
        this.claimToDate = claimToDate;
    }

    public String getClaimCreatedDt() {
        return claimCreatedDt;
    }

    public void setClaimCreatedDt(String claimCreatedDt) {
        this.claimCreatedDt = claimCreatedDt;
    }

    public Double getClaimAmt() {
        return claimAmt;
    }

    public void setClaimAmt(Double claimAmt) {
        this.claimAmt = claimAmt;
    }

    public Double getApprovedAmt() {
        return approvedAmt;
    }

    public void setApprovedAmt(Double approvedAmt) {
        this.approvedAmt = approvedAmt;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClaimStatusDesc() {
        return claimStatusDesc;
    }

    public void setClaimStatusDesc(String claimStatusDesc) {
        this.claimStatusDesc = claimStatusDesc;
    }

    public List<ClaimDetailModel> getClaimDetailList() {
        return claimDetailList;
    }

    public void setClaimDetailList(List<ClaimDetailModel> claimDetailList) {
        this.claimDetailList = claimDetailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the inherited claim fields through ClaimBaseModel, then the fields declared in this
     * class, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(confirmationRefNo);
        dest.writeString(claimType);
        dest.writeString(claimMonth);
        dest.writeString(claimYear);
        dest.writeString(claimFromDate);
        dest.writeString(claimToDate);
        dest.writeString(claimCreatedDt);
        // A Parcel double cannot hold null, so a presence byte goes first. The constructor reads
        // that byte to decide whether a double follows.
        if (claimAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(claimAmt);
        }
        if (approvedAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(approvedAmt);
        }
        dest.writeString(remarks);
        dest.writeString(claimStatusDesc);
        dest.writeString(allocatedFlag);
        // Each ClaimDetailModel writes itself here, after every scalar field, matching the last
        // read in the constructor.
        dest.writeTypedList(claimDetailList);
    }
}
