/*
 * Holds one customer record that Gson maps to and from JSON, adding its own fields to those
 * inherited from OrderBookingModel. Each field's JSON key comes from its @SerializedName value, or
 * from the Java field name where that annotation is absent. Every getter returns the stored field
 * and every setter overwrites it with no check, so null, empty or negative values pass straight
 * through. Field initializers give the defaults a record starts with, and those defaults stay in
 * place for any key the incoming JSON leaves out.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingCustomerVo extends OrderBookingModel {
    @SerializedName("gstStateCode")
    @Expose
    private String gstStateCode;

    @SerializedName("fssaiNo")
    private String fssaiNoPenmdingCustomer = "";

    /**
     * Returns an empty string, not null, until a value is set or read from JSON.
     */
    public String getFssaiNoPenmdingCustomer() {
        return fssaiNoPenmdingCustomer;
    }

    public void setFssaiNoPenmdingCustomer(String fssaiNoPenmdingCustomer) {
        this.fssaiNoPenmdingCustomer = fssaiNoPenmdingCustomer;
    }

    /**
     * Reads the field declared further down. Field order in the class does not change its JSON key
     * or its default.
     */
    public String getDrugLicNoPenmdingCustomer() {
        return drugLicNoPenmdingCustomer;
    }

    public void setDrugLicNoPenmdingCustomer(String drugLicNoPenmdingCustomer) {
        this.drugLicNoPenmdingCustomer = drugLicNoPenmdingCustomer;
    }

    @SerializedName("drugLicNo")
    private String drugLicNoPenmdingCustomer = "";

    public String getDrugLicExpiryDatePenmdingCustomer() {
        return drugLicExpiryDatePenmdingCustomer;
    }

    public void setDrugLicExpiryDatePenmdingCustomer(String drugLicExpiryDatePenmdingCustomer) {
        this.drugLicExpiryDatePenmdingCustomer = drugLicExpiryDatePenmdingCustomer;
    }

    /**
     * The expiry is held as plain text. Nothing here parses or checks its date format.
     */
    @SerializedName("drugLicExpiryDate")
    private String drugLicExpiryDatePenmdingCustomer = "";

    @SerializedName("verifiedFlag")
    private String verifiedFlag = "N";

    public String getVerifiedFlag() {
        return verifiedFlag;
    }

    public void setVerifiedFlag(String verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
    }

    public String getGstStateCode() {
        return gstStateCode;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    /**
     * This field and the exposed fields after it start as null, so callers must handle null until
     * JSON or a setter fills them.
     */
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("channelCode")
    @Expose
    private String channelCodePendingCustomer;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("classCode")
    @Expose
    private String classCodePendingCustomer;
    @SerializedName("confirmedCustomerCode")
    @Expose
    private String confirmedCustomerCode;
    @SerializedName("contactPerson")
    @Expose
    private String contactPersonPendingCustomer;
    /**
     * The creation date is a raw string taken as sent, with no date type or format check.
     */
    @SerializedName("createdDt")
    @Expose
    private String createdDt;
    @SerializedName("customerName")
    @Expose
    private String customerNamePendingCustomer;
    @SerializedName("customerType")
    @Expose
    private String customerTypePendingCustomer;
    @SerializedName("groupCode")
    @Expose
    private String groupCodePendingCustomer;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNoPendingCustomer;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNoPendingCustomer;
    @SerializedName("pinCode")
    @Expose
    private String pinCodePendingCustomer;
    @SerializedName("subChannelCode")
    @Expose
    private String subChannelCodePendingCustomer;
    private String companyCustomerCode = "";
    private String emailID = "";
    /**
     * The int and double fields start at zero. Because they are primitives, they can never be
     * null, and a missing JSON key leaves them at zero.
     */
    private int dayOff = 0;
    private int creditBills = 0;
    private int creditDays = 0;
    private double creditLimit = 0.0;
    private double cashDiscPerc = 0.0;
    private String storeType = "";
    private String parentCustomerCode = "";
    /**
     * Starts as "P". The setter accepts any string, so no set of allowed codes is enforced here.
     */
    private String approvalStatus = "P";
    /**
     * Starts as "N" and changes only through setCompleteFlag or JSON input under the Java field
     * name completeFlag.
     */
    private String completeFlag = "N";

    /**
     * The PAN and GSTIN numbers are exposed strings that start as null, unlike the license fields
     * above, which start empty.
     */
    @SerializedName("panNo")
    @Expose
    private String panNo;
    @SerializedName("gsttinNo")
    @Expose
    private String gsttinNo;

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(String completeFlag) {
        this.completeFlag = completeFlag;
    }

    public String getGsttinNo() {
        return gsttinNo;
    }

    public void setGsttinNo(String gsttinNo) {
        this.gsttinNo = gsttinNo;
    }


    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getCustomerTypePendingCustomer() {
        return customerTypePendingCustomer;
    }

    public void setCustomerTypePendingCustomer(String customerTypePendingCustomer) {
        this.customerTypePendingCustomer = customerTypePendingCustomer;
    }

    /**
     * The value is stored as given. No percentage range is checked, so 150.0 or -5.0 are kept as
     * is.
     */
    public double getCashDiscPerc() {
        return cashDiscPerc;
    }

    public void setCashDiscPerc(double cashDiscPerc) {
        this.cashDiscPerc = cashDiscPerc;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public int getDayOff() {
        return dayOff;
    }

    public void setDayOff(int dayOff) {
        this.dayOff = dayOff;
    }

    public int getCreditBills() {
        return creditBills;
    }

    public void setCreditBills(int creditBills) {
        this.creditBills = creditBills;
    }

    public int getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    /**
     * Starts at 0.0, and the setter takes any double, including negative values.
     */
    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getCompanyCustomerCode() {
        return companyCustomerCode;
    }

    public void setCompanyCustomerCode(String companyCustomerCode) {
        this.companyCustomerCode = companyCustomerCode;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChannelCodePendingCustomer() {
        return channelCodePendingCustomer;
    }

    public void setChannelCodePendingCustomer(String channelCodePendingCustomer) {
        this.channelCodePendingCustomer = channelCodePendingCustomer;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClassCodePendingCustomer() {
        return classCodePendingCustomer;
    }

    public void setClassCodePendingCustomer(String classCodePendingCustomer) {
        this.classCodePendingCustomer = classCodePendingCustomer;
    }

    /**
     * Starts as null and stays null until JSON or setConfirmedCustomerCode supplies a value.
     */
    public String getConfirmedCustomerCode() {
        return confirmedCustomerCode;
    }

    public void setConfirmedCustomerCode(String confirmedCustomerCode) {
        this.confirmedCustomerCode = confirmedCustomerCode;
    }

    public String getContactPersonPendingCustomer() {
        return contactPersonPendingCustomer;
    }

    public void setContactPersonPendingCustomer(String contactPersonPendingCustomer) {
        this.contactPersonPendingCustomer = contactPersonPendingCustomer;
    }

    public String getCreatedDt() {
        return createdDt;
    }

    public void setCreatedDt(String createdDt) {
        this.createdDt = createdDt;
    }

    public String getCustomerNamePendingCustomer() {
        return customerNamePendingCustomer;
    }

    public void setCustomerNamePendingCustomer(String customerNamePendingCustomer) {
        this.customerNamePendingCustomer = customerNamePendingCustomer;
    }

    public String getGroupCodePendingCustomer() {
        return groupCodePendingCustomer;
    }

    public void setGroupCodePendingCustomer(String groupCodePendingCustomer) {
        this.groupCodePendingCustomer = groupCodePendingCustomer;
    }

    public String getMobileNoPendingCustomer() {
        return mobileNoPendingCustomer;
    }

    public void setMobileNoPendingCustomer(String mobileNoPendingCustomer) {
        this.mobileNoPendingCustomer = mobileNoPendingCustomer;
    }

    public String getPhoneNoPendingCustomer() {
        return phoneNoPendingCustomer;
    }

    public void setPhoneNoPendingCustomer(String phoneNoPendingCustomer) {
        this.phoneNoPendingCustomer = phoneNoPendingCustomer;
    }

    public String getPinCodePendingCustomer() {
        return pinCodePendingCustomer;
    }

    public void setPinCodePendingCustomer(String pinCodePendingCustomer) {
        this.pinCodePendingCustomer = pinCodePendingCustomer;
    }

    public String getSubChannelCodePendingCustomer() {
        return subChannelCodePendingCustomer;
    }

    public void setSubChannelCodePendingCustomer(String subChannelCodePendingCustomer) {
        this.subChannelCodePendingCustomer = subChannelCodePendingCustomer;
    }

    /**
     * Starts as "Y" and is exposed, so under expose-only serialization a JSON key retailerStatus
     * overrides it and the value is always written out.
     */
    @SerializedName("retailerStatus")
    @Expose
    private String retailerStatus = "Y";

    public String getRetailerStatus() {
        return retailerStatus;
    }

    /**
     * Overwrites the default "Y" with whatever string is passed, null included.
     */
    public void setRetailerStatus(String retailerStatus) {
        this.retailerStatus = retailerStatus;
    }
}
