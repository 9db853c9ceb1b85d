/*
 * Carries a one-time-code request and its reply: Gson fills the fields from JSON, using the
 * SerializedName keys where given, and the object can cross Android components as a Parcel. Only
 * the eight strings from cmpCode to otp go through the Parcel, and writeToParcel and the Parcel
 * constructor must keep the same order. After a Parcel round trip, the retailer list, response
 * flag, remarks and duplicate count are back at their field defaults.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OTPModel implements Parcelable {
    /**
     * These seven strings have no initializer, so they are null until a setter, Gson or the Parcel
     * constructor assigns them.
     */
    private String cmpCode,distrCode,distrSalesmanCode,customerName,mobileNo,refDate,refCode;
    @SerializedName("otpCode")
    private String otp= "";
    /**
     * Starts as an empty list, but setRetailerVOList accepts any list including null, so the
     * getter is only sure to return non-null while it was never replaced.
     */
    @SerializedName("customerList")
    private List<RetailerVO> retailerVOList=new ArrayList<>();
    /**
     * The boxed Boolean and Integer fields default to false and 0, but their setters accept null,
     * and unboxing a null from getResponseFlag or getDuplicateCount into a primitive throws
     * NullPointerException.
     */
    @SerializedName("responseFlag")
    private Boolean responseFlag=false;
    @SerializedName("remarks")
    private String remarks= "";
    @SerializedName("duplicateCount")
    private Integer duplicateCount=0;


    public OTPModel() {
    }

    public static final Creator<OTPModel> CREATOR = new Creator<OTPModel>() {
        @Override
        public OTPModel createFromParcel(Parcel in) {
            return new OTPModel(in);
        }

        @Override
        public OTPModel[] newArray(int size) {
            return new OTPModel[size];
        }
    };

    /**
     * Field initializers run before this body, so retailerVOList, responseFlag, remarks and
     * duplicateCount take their defaults here; only the eight strings are read, in the exact order
     * writeToParcel writes them.
     */
    public OTPModel(Parcel in){

        cmpCode = in.readString();
        distrCode = in.readString();
        distrSalesmanCode = in.readString();
        customerName = in.readString();
        mobileNo = in.readString();
        refDate = in.readString();
        refCode = in.readString();
        otp = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCode);
        dest.writeString(distrCode);
        dest.writeString(distrSalesmanCode);
        dest.writeString(customerName);
        dest.writeString(mobileNo);
        dest.writeString(refDate);
        dest.writeString(refCode);
        dest.writeString(otp);
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getDistrSalesmanCode() {
        return distrSalesmanCode;
    }

    public Integer getDuplicateCount() {
        return duplicateCount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOtp() {
        return otp;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public Boolean getResponseFlag() {
        return responseFlag;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * list.
     */
    public List<RetailerVO> getRetailerVOList() {
        return retailerVOList;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setDistrSalesmanCode(String distrSalesmanCode) {
        this.distrSalesmanCode = distrSalesmanCode;
    }

    public void setDuplicateCount(Integer duplicateCount) {
        this.duplicateCount = duplicateCount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResponseFlag(Boolean responseFlag) {
        this.responseFlag = responseFlag;
    }

    public void setRetailerVOList(List<RetailerVO> retailerVOList) {
        this.retailerVOList = retailerVOList;
    }
}
