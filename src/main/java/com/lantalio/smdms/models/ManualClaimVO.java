/*
 * Holds the fields of a manual claim as plain strings and lets Android pass it between components
 * as a Parcelable. Callers fill it through the setters and read it back through the getters.
 * writeToParcel and the Parcel constructor carry the nine fields across in one fixed order, and
 * CREATOR is what the framework uses to rebuild an instance.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ManualClaimVO implements Parcelable {

    /**
     * Every field, including the amount and dates, is kept as a String with no parsing or checks,
     * and any of them may be null.
     */
    private String company;
    private String currdate;
    private String jcYear;
    private String fromJCMonth;
    private String toJCMonth;
    private String refNo;
    private String claimAmt;
    private String claimDesc;
    private String remarks;

    public ManualClaimVO() {
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so reordering or adding a field on one side only shifts every later value into the
     * wrong field.
     */
    protected ManualClaimVO(Parcel in) {
        company = in.readString();
        currdate = in.readString();
        jcYear = in.readString();
        fromJCMonth = in.readString();
        toJCMonth = in.readString();
        refNo = in.readString();
        claimAmt = in.readString();
        claimDesc = in.readString();
        remarks = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild objects from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<ManualClaimVO> CREATOR = new Creator<ManualClaimVO>() {
        @Override
        public ManualClaimVO createFromParcel(Parcel in) {
            return new ManualClaimVO(in);
        }

        @Override
        public ManualClaimVO[] newArray(int size) {
            return new ManualClaimVO[size];
        }
    };

    public String getClaimAmt() {
        return claimAmt;
    }

    public String getClaimDesc() {
        return claimDesc;
    }

    public String getCompany() {
        return company;
    }

    public String getCurrdate() {
        return currdate;
    }

    public String getFromJCMonth() {
        return fromJCMonth;
    }

    public String getJcYear() {
        return jcYear;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getToJCMonth() {
        return toJCMonth;
    }

    public void setClaimAmt(String claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimDesc(String claimDesc) {
        this.claimDesc = claimDesc;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCurrdate(String currdate) {
        this.currdate = currdate;
    }

    public void setFromJCMonth(String fromJCMonth) {
        this.fromJCMonth = fromJCMonth;
    }

    public void setJcYear(String jcYear) {
        this.jcYear = jcYear;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setToJCMonth(String toJCMonth) {
        this.toJCMonth = toJCMonth;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        parcel.writeString(company);
        parcel.writeString(currdate);
        parcel.writeString(jcYear);
        parcel.writeString(fromJCMonth);
        parcel.writeString(toJCMonth);
        parcel.writeString(refNo);
        parcel.writeString(claimAmt);
        parcel.writeString(claimDesc);
        parcel.writeString(remarks);
    }
}
