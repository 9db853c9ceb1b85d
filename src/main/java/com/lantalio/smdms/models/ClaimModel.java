/*
 * Holds one claim as a mix of plain string fields, row data kept as lists of string maps, and
 * string arrays for column names, detail ids and widths. Callers fill it through setters and read
 * it back through getters; no method here combines or checks the values. Amounts are strings here,
 * unlike the Double amounts in ClaimHeaderModel. Only part of the state crosses a Parcel: ten
 * strings, the claimHeaders list and the two flags. Every other field comes back at its initial
 * value after a round trip.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClaimModel implements Parcelable {
    /**
     * All string fields start empty rather than null, so reading one before it is set yields an
     * empty string.
     */
    private String claimType = "";
    private String claimTopSheetRefNo = "";
    private String claimRefNo = "";
    private String claimAmt = "";
    private String claimMonth = "";
    private String claimYear = "";
    private String claimDetailRefNo = "";
    private String claimInvoiceNo = "";
    private String claimCustomerCode = "";
    private String claimStatus = "";
    /**
     * Null until set. None of the arrays or map lists is written to a Parcel, so an instance
     * rebuilt by CREATOR has them all null.
     */
    private String[] claimableAmountField;
    /**
     * Each map holds one row of string pairs. Nothing here ties their keys to the column arrays
     * below.
     */
    private List<HashMap<String, String>> claimDetail;
    private List<HashMap<String, String>> claimHeader;
    /**
     * Starts as an empty list. If null was set before parcelling, writeStringList records that,
     * and createStringArrayList returns null on the other side.
     */
    private List<String> claimHeaders = new ArrayList<>();
    /**
     * Both flags default to false and travel through a Parcel as single bytes.
     */
    private boolean isCheckEnable = false , isCancel = false;
    /**
     * These two are not parcelled, so after a round trip both are back to empty strings whatever
     * they held before.
     */
    private String approvedAmt = "";
    private String claimStatusDesc = "";

    /**
     * The header and detail width arrays are kept apart from the column arrays, and nothing here
     * keeps their lengths equal.
     */
    private String[] claimsDetailColumn;
    private String[] claimsHeaderColumn;
    private String[] claimDetailId;
    private String[] claimsHeaderWidth;
    private String[] claimsDetailWidth;

    public ClaimModel(){}

    /**
     * Must read in exactly the order writeToParcel writes: ten strings, the header list, then the
     * two flag bytes.
     */
    protected ClaimModel(Parcel in) {
        claimType = in.readString();
        claimTopSheetRefNo = in.readString();
        claimRefNo = in.readString();
        claimAmt = in.readString();
        claimMonth = in.readString();
        claimYear = in.readString();
        claimDetailRefNo = in.readString();
        claimInvoiceNo = in.readString();
        claimCustomerCode = in.readString();
        claimStatus = in.readString();
        claimHeaders = in.createStringArrayList();
        // Any nonzero byte gives true; writeToParcel only ever writes 1 or 0.
        isCheckEnable = in.readByte() != 0;
        isCancel = in.readByte() != 0;
    }

    public static final Creator<ClaimModel> CREATOR = new Creator<ClaimModel>() {
        @Override
        public ClaimModel createFromParcel(Parcel in) {
            return new ClaimModel(in);
        }

        @Override
        public ClaimModel[] newArray(int size) {
            return new ClaimModel[size];
        }
    };

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public String getApprovedAmt() {
        return approvedAmt;
    }

    public void setApprovedAmt(String approvedAmt) {
        this.approvedAmt = approvedAmt;
    }

    public boolean isCheckEnable() {
        return isCheckEnable;
    }

    public void setCheckEnable(boolean checkEnable) {
        isCheckEnable = checkEnable;
    }

    public List<String> getClaimHeaders() {
        return claimHeaders;
    }

    public void setClaimHeaders(List<String> claimHeaders) {
        this.claimHeaders = claimHeaders;
    }


    public List<HashMap<String, String>> getClaimDetail() {
        return claimDetail;
    }

    public void setClaimDetail(List<HashMap<String, String>> claimDetail) {
        this.claimDetail = claimDetail;
    }

    public List<HashMap<String, String>> getClaimHeader() {
        return claimHeader;
    }

    public void setClaimHeader(List<HashMap<String, String>> claimHeader) {
        this.claimHeader = claimHeader;
    }

    public String[] getClaimableAmountField() {
        return claimableAmountField;
    }

    public void setClaimableAmountField(String[] claimableAmountField) {
        this.claimableAmountField = claimableAmountField;
    }

    public String getClaimAmt() {
        return claimAmt;
    }

    public void setClaimAmt(String claimAmt) {
        this.claimAmt = claimAmt;
    }

    public String getClaimDetailRefNo() {
        return claimDetailRefNo;
    }

    public void setClaimDetailRefNo(String claimDetailRefNo) {
        this.claimDetailRefNo = claimDetailRefNo;
    }

    public String getClaimInvoiceNo() {
        return claimInvoiceNo;
    }

    public void setClaimInvoiceNo(String claimInvoiceNo) {
        this.claimInvoiceNo = claimInvoiceNo;
    }

    public String getClaimMonth() {
        return claimMonth;
    }

    public void setClaimMonth(String claimMonth) {
        this.claimMonth = claimMonth;
    }

    public String getClaimRefNo() {
        return claimRefNo;
    }

    public void setClaimRefNo(String claimRefNo) {
        this.claimRefNo = claimRefNo;
    }

    public String getClaimTopSheetRefNo() {
        return claimTopSheetRefNo;
    }

    public void setClaimTopSheetRefNo(String claimTopSheetRefNo) {
        this.claimTopSheetRefNo = claimTopSheetRefNo;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getClaimYear() {
        return claimYear;
    }

    public void setClaimYear(String claimYear) {
        this.claimYear = claimYear;
    }

    public String getClaimCustomerCode() {
        return claimCustomerCode;
    }

    public void setClaimCustomerCode(String claimCustomerCode) {
        this.claimCustomerCode = claimCustomerCode;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getClaimStatusDesc() {
        return claimStatusDesc;
    }

    public void setClaimStatusDesc(String claimStatusDesc) {
        this.claimStatusDesc = claimStatusDesc;
    }

    public String[] getClaimsDetailColumn() {
        return claimsDetailColumn;
    }

    public void setClaimsDetailColumn(String[] claimsDetailColumn) {
        this.claimsDetailColumn = claimsDetailColumn;
    }

    public String[] getClaimsHeaderColumn() {
        return claimsHeaderColumn;
    }

    public void setClaimsHeaderColumn(String[] claimsHeaderColumn) {
        this.claimsHeaderColumn = claimsHeaderColumn;
    }

    public String[] getClaimsHeaderWidth() {
        return claimsHeaderWidth;
    }

    public void setClaimsHeaderWidth(String[] claimsHeaderWidth) {
        this.claimsHeaderWidth = claimsHeaderWidth;
    }

    public String[] getClaimsDetailWidth() {
        return claimsDetailWidth;
    }

    public void setClaimsDetailWidth(String[] claimsDetailWidth) {
        this.claimsDetailWidth = claimsDetailWidth;
    }

    /**
     * The accessor names say ClaimsDetailId while the field is claimDetailId; both refer to the
     * same array.
     */
    public String[] getClaimsDetailId() {
        return claimDetailId;
    }

    public void setClaimsDetailId(String[] claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields the Parcel constructor reads, in the same order. A new field must go
     * into both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(claimType);
        dest.writeString(claimTopSheetRefNo);
        dest.writeString(claimRefNo);
        dest.writeString(claimAmt);
        dest.writeString(claimMonth);
        dest.writeString(claimYear);
        dest.writeString(claimDetailRefNo);
        dest.writeString(claimInvoiceNo);
        dest.writeString(claimCustomerCode);
        dest.writeString(claimStatus);
        dest.writeStringList(claimHeaders);
        // true becomes byte 1 and false byte 0. For example, a cancelled claim that is not checked
        // writes 0 then 1.
        dest.writeByte((byte) (isCheckEnable ? 1 : 0));
        dest.writeByte((byte) (isCancel ? 1 : 0));
    }
}
