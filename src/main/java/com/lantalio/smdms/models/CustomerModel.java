/*
 * Holds a full customer record: identifying codes (company, distributor, customer, temporary and
 * company-side codes), contact details, licence and tax numbers, channel and classification codes,
 * latitude and longitude as text, trade terms and status flags. It implements Parcelable itself. A
 * populated object is flattened by writeToParcel and rebuilt by CREATOR through the protected
 * Parcel constructor. The other way to build one is the public no-argument constructor followed by
 * the setters, field by field. Getters and setters store and return values unchanged, with no
 * validation.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Most strings start null explicitly. retailerStatus has no initializer and also starts null.
     * Only verifiedFlag starts as "N", so a new object reports "N" until setVerifiedFlag changes
     * it.
     */
    private String cmpCode = null, consoleFlag = null, uploadFlag = null, distrCode = null, customerCode = null,
            tempCustomerCode = null, companyCustomerCode = null, customerName = null, pinCode = null, phoneNo = null,
            mobileNo = null, contactPerson = null, emailID = null, fssaiNo = null, drugLicNo = null,
            drugLicExpiryDate = null, channelCode = null, subChannelCode = null, groupCode = null,
            classCode = null, storeType = null, parentCustomerCode = null, latitude = null,
            longitude = null, customerType = null, gstTinNo = null, panNo = null, approvalStatus = null,
            customerImage = null, verifiedFlag = "N", retailerStatus;
    /**
     * modDt starts at 0 in an object built with the no-argument constructor.
     */
    private long modDt;
    /**
     * dayOff, creditBills and creditDays start at 0, and creditLimit and cashDiscPerc start at
     * 0.0, until set. They are kept as numbers, unlike the string versions in
     * CustomerApprovalModel.
     */
    private int dayOff, creditBills, creditDays;
    private double creditLimit, cashDiscPerc;


    /**
     * Leaves every field at its declared default; the caller fills the object through the setters.
     */
    public CustomerModel() {
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public double getCashDiscPerc() {
        return cashDiscPerc;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public String getCompanyCustomerCode() {
        return companyCustomerCode;
    }

    public String getConsoleFlag() {
        return consoleFlag;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public int getCreditBills() {
        return creditBills;
    }

    public int getCreditDays() {
        return creditDays;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerType() {
        return customerType;
    }

    /**
     * Returns the int field widened to float, so a stored 3 comes back as 3.0f, while setDayOff
     * takes an int.
     */
    public float getDayOff() {
        return dayOff;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getDrugLicExpiryDate() {
        return drugLicExpiryDate;
    }

    public String getDrugLicNo() {
        return drugLicNo;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getFssaiNo() {
        return fssaiNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGstTinNo() {
        return gstTinNo;
    }

    /**
     * Latitude and longitude are strings, so no numeric range check happens here; any text passed
     * to the setter is stored and parceled as is.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public long getModDt() {
        return modDt;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getRetailerStatus() {
        return retailerStatus;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public String getTempCustomerCode() {
        return tempCustomerCode;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    /**
     * Returns "N" for a fresh object. After a Parcel round trip it returns whatever the sender
     * wrote, including null if the sender had set null.
     */
    public String getVerifiedFlag() {
        return verifiedFlag;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setCashDiscPerc(double cashDiscPerc) {
        this.cashDiscPerc = cashDiscPerc;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setCompanyCustomerCode(String companyCustomerCode) {
        this.companyCustomerCode = companyCustomerCode;
    }

    public void setConsoleFlag(String consoleFlag) {
        this.consoleFlag = consoleFlag;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCreditBills(int creditBills) {
        this.creditBills = creditBills;
    }

    public void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDayOff(int dayOff) {
        this.dayOff = dayOff;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setDrugLicExpiryDate(String drugLicExpiryDate) {
        this.drugLicExpiryDate = drugLicExpiryDate;
    }

    public void setDrugLicNo(String drugLicNo) {
        this.drugLicNo = drugLicNo;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setFssaiNo(String fssaiNo) {
        this.fssaiNo = fssaiNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGstTinNo(String gstTinNo) {
        this.gstTinNo = gstTinNo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * modDt is a plain long that is set and returned without change; this class fixes no unit for
     * it.
     */
    public void setModDt(long modDt) {
        this.modDt = modDt;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setRetailerStatus(String retailerStatus) {
        this.retailerStatus = retailerStatus;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public void setTempCustomerCode(String tempCustomerCode) {
        this.tempCustomerCode = tempCustomerCode;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public void setVerifiedFlag(String verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCode);
        dest.writeString(consoleFlag);
        dest.writeString(uploadFlag);
        dest.writeLong(modDt);
        dest.writeString(distrCode);
        dest.writeString(customerCode);
        dest.writeString(tempCustomerCode);
        dest.writeString(companyCustomerCode);
        dest.writeString(customerName);
        dest.writeString(pinCode);
        dest.writeString(phoneNo);
        dest.writeString(mobileNo);
        dest.writeString(contactPerson);
        dest.writeString(emailID);
        dest.writeInt(dayOff);
        dest.writeString(retailerStatus);
        dest.writeString(fssaiNo);
        dest.writeString(drugLicNo);
        dest.writeString(drugLicExpiryDate);
        dest.writeInt(creditBills);
        dest.writeInt(creditDays);
        // writeDouble keeps the full double value, so a credit limit of 2500.75 reads back as
        // exactly 2500.75.
        dest.writeDouble(creditLimit);
        dest.writeDouble(cashDiscPerc);
        dest.writeString(channelCode);
        dest.writeString(subChannelCode);
        dest.writeString(groupCode);
        dest.writeString(classCode);
        dest.writeString(storeType);
        dest.writeString(parentCustomerCode);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(customerType);
        dest.writeString(gstTinNo);
        dest.writeString(panNo);
        dest.writeString(approvalStatus);
        dest.writeString(customerImage);
        dest.writeString(verifiedFlag);
    }

    /**
     * Mirrors writeToParcel line for line. For example, if readInt for dayOff were moved after
     * retailerStatus, the int would be read from the bytes of the retailerStatus string, and every
     * field after it would shift.
     */
    protected CustomerModel(Parcel in) {
        cmpCode = in.readString();
        consoleFlag = in.readString();
        uploadFlag = in.readString();
        modDt = in.readLong();
        distrCode = in.readString();
        customerCode = in.readString();
        tempCustomerCode = in.readString();
        companyCustomerCode = in.readString();
        customerName = in.readString();
        pinCode = in.readString();
        phoneNo = in.readString();
        mobileNo = in.readString();
        contactPerson = in.readString();
        emailID = in.readString();
        dayOff = in.readInt();
        retailerStatus = in.readString();
        fssaiNo = in.readString();
        drugLicNo = in.readString();
        drugLicExpiryDate = in.readString();
        creditBills = in.readInt();
        creditDays = in.readInt();
        creditLimit = in.readDouble();
        cashDiscPerc = in.readDouble();
        channelCode = in.readString();
        subChannelCode = in.readString();
        groupCode = in.readString();
        classCode = in.readString();
        storeType = in.readString();
        parentCustomerCode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        customerType = in.readString();
        gstTinNo = in.readString();
        panNo = in.readString();
        approvalStatus = in.readString();
        customerImage = in.readString();
        // verifiedFlag is read last and overwrites its "N" initializer with the sender's value, so
        // that default only survives in objects built with the public constructor.
        verifiedFlag = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray returns an array of the
     * requested size with every slot null, for Parcel code that reads typed arrays.
     */
    public static final Creator<CustomerModel> CREATOR = new Creator<CustomerModel>() {
        @Override
        public CustomerModel createFromParcel(Parcel in) {
            return new CustomerModel(in);
        }

        @Override
        public CustomerModel[] newArray(int size) {
            return new CustomerModel[size];
        }
    };

}
