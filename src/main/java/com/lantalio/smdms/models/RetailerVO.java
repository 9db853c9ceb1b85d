/*
 * Mutable customer record that serves three paths: Gson maps it to and from JSON through the
 * SerializedName annotations, Android passes it between components as a Parcelable, and screens
 * read and write it through plain getters and setters. Parceling relies on a fixed field order:
 * writeToParcel writes values one after another and the Parcel constructor reads them back in the
 * same sequence, so the two must change together. Text fields default to empty strings, ints to 0,
 * booleans to false and both lists to new empty ArrayLists, so a freshly built instance has no
 * null fields.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A retailer (customer) with its address, category, credit terms, bank account, routes and
 * shipping addresses, as the outlet screens edit it and the customer upload sends it.
 */
public class RetailerVO implements Parcelable {

    /**
     * Where a SerializedName is present, Gson reads and writes the field under the annotation's
     * key, so cmpCodeRetailerVO travels as cmpCode; fields without one, such as tempCustomerCode,
     * use their own Java names as keys. An explicit JSON null sets a text field to null, replacing
     * its empty default.
     */
    @SerializedName("cmpCode")
    private String cmpCodeRetailerVO = "";
    @SerializedName("distrCode")
    private String distrCodeRetailerVO = "";
    @SerializedName("customerCode")
    private String customerCodeRetailerVO = "";
    /**
     * tempCustomerCode has no annotation and sits beside customerCodeRetailerVO and
     * cmpCustomerCode; all three are independent strings, and nothing here copies one into
     * another.
     */
    private String tempCustomerCode = "";
    /**
     * The Java name and the JSON key differ here, cmpCustomerCode against companyCustomerCode, so
     * searching the code by one name will not find the other.
     */
    @SerializedName("companyCustomerCode")
    private String cmpCustomerCode = "";
    @SerializedName("customerName")
    private String customerNameRetailerVO = "";
    /**
     * The three address lines, cityTown and geography have no annotations, so their JSON keys are
     * the field names themselves.
     */
    private String retailerAddr1 = "";
    private String retailerAddr2 = "";
    private String retailerAddr3 = "";
    private String cityTown = "";
    private String geography = "";
    /**
     * postalCode is text under the key pinCode, so leading zeros survive, and no length or digit
     * check is made here.
     */
    @SerializedName("pinCode")
    private String postalCode = "";
    @SerializedName("phoneNo")
    private String phoneNoRetailerVO = "";
    @SerializedName("mobileNo")
    private String mobile = "";
    @SerializedName("contactPerson")
    private String contactPersonRetailerVO = "";
    @SerializedName("emailID")
    private String email = "";
    /**
     * An int under the JSON key dayOff: Gson fills it from a numeric dayOff value, and a
     * non-numeric one makes parsing fail. The unannotated dayOffValue beside it is text, so the
     * number and the text are kept separately and nothing here keeps them in step.
     */
    @SerializedName("dayOff")
    private int spinDayOffCount;
    private String dayOffValue = "";
    /**
     * retailerStatus, retailerType, approvalStatus, verifiedFlag and customerData are unannotated
     * free text; the class defines no allowed values for them.
     */
    private String retailerStatus = "";
    private String retailerType = "";
    private String approvalStatus = "";
    private String verifiedFlag = "";
    private String customerData = "";
    @SerializedName("fssaiNo")
    private String ffsaLcNo = "";
    @SerializedName("drugLicNo")
    private String drugLcNo = "";
    /**
     * Two expiry fields: expiryDate is unannotated, while expiryDateTimeStamp carries the JSON key
     * drugLicExpiryDate, so only the latter is read from or written to that key. Both are strings,
     * and neither is parsed or derived from the other here.
     */
    private String expiryDate = "";
    @SerializedName("drugLicExpiryDate")
    private String expiryDateTimeStamp = "";
    /**
     * The credit terms and cash discount are strings under creditBills, creditDays, creditLimit
     * and cashDiscPerc; an unset value is the empty string, so callers must handle empty before
     * treating them as numbers.
     */
    @SerializedName("creditBills")
    private String crBills = "";
    @SerializedName("creditDays")
    private String crDays = "";
    @SerializedName("creditLimit")
    private String crLimit = "";
    @SerializedName("cashDiscPerc")
    private String cashDisc = "";
    /**
     * Category codes use the same JSON keys as RetailerCategoryVO, and the unannotated name fields
     * carry matching keys through their own names, so a code and name pair here lines up with that
     * class on the wire.
     */
    @SerializedName("channelCode")
    private String channelCodeRetailerVO = "";
    private String channelName = "";
    @SerializedName("subChannelCode")
    private String subChannelCodeRetailerVO = "";
    private String subChannelName = "";
    @SerializedName("groupCode")
    private String groupCodeRetailerVO = "";
    private String groupName = "";
    @SerializedName("classCode")
    private String classCodeRetailerVO = "";
    private String className = "";
    /**
     * relationStatus travels under storeType and parentMap under parentCustomerCode; the Java
     * names differ from the keys, so tracing either value between JSON and the screens needs both
     * names.
     */
    @SerializedName("storeType")
    private String relationStatus = "";
    @SerializedName("parentCustomerCode")
    private String parentMap = "";
    /**
     * Coordinates are strings, so their precision is whatever text was set; nothing here parses or
     * range-checks them, and an empty string means unset.
     */
    @SerializedName("latitude")
    private String latitudeRetailerVO = "";
    @SerializedName("longitude")
    private String longitudeRetailerVO = "";
    /**
     * gstType travels under customerType and gstNo under gstTinNo, while gstStateCode,
     * geoStateCode, panNo and tinNo use their own names; the unannotated tinNo is a separate field
     * from gstNo despite the similar key.
     */
    @SerializedName("customerType")
    private String gstType = "";
    @SerializedName("gstTinNo")
    private String gstNo = "";
    private String gstStateCode = "";
    private String geoStateCode = "";
    private String panNo = "";
    private String tinNo = "";
    /**
     * photo goes out under customerImage as a string; this class does not read or encode any
     * image, it only holds the text it was given.
     */
    @SerializedName("customerImage")
    private String photo = "";
    /**
     * Bank details: bankID travels as bankCode, branchName as bankBranchName and accountNo as
     * accountNumber, while bankName, ifscCode and accountType use their own names.
     */
    @SerializedName("bankCode")
    private String bankID = "";
    private String bankName = "";
    @SerializedName("bankBranchName")
    private String branchName = "";
    private String ifscCode = "";
    @SerializedName("accountNumber")
    private String accountNo = "";
    private String accountType = "";
    private String salesmanCode = "";
    private String salesmanName = "";
    /**
     * routeCodeRetailerVO and routeNameRetailerVO hold one route, separate from temprouteList; the
     * class does not keep that single route in step with the list or with routeCount.
     */
    @SerializedName("routeCode")
    private String routeCodeRetailerVO = "";
    @SerializedName("routeName")
    private String routeNameRetailerVO = "";
    /**
     * salesmanCount, routeCount, seqNo and the spin-prefixed ints have no annotations, so under
     * Gson they are read and written under their own names; the ints default to 0.
     */
    private int salesmanCount;
    private int routeCount;
    private String seqNo = "";
    private int spinChannelCount;
    private int spinSubChannelCount;
    private int spinGroupCount;
    private int spinClassCount;
    private int spinCityCount;
    private int spinStatePosition;
    private int spinParentMapCount;
    private int spinRelationCount;
    private boolean retailerEdit;
    private boolean enable;
    private boolean switchOn;
    /**
     * Both lists start as new empty ArrayLists, so their getters return null only after a setter
     * or unparceling stored null. Only shippingAddressList is written to the Parcel; temprouteList
     * is not, so a copy rebuilt from a Parcel starts with an empty temprouteList from this
     * initializer.
     */
    private List<AddressModel> shippingAddressList = new ArrayList<>();
    private List<RouteModel> temprouteList = new ArrayList<>();

    /**
     * Leaves every field at its default; Gson uses this constructor when building instances, which
     * is why keys missing from incoming JSON keep empty strings rather than null.
     */
    public RetailerVO() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them: the
     * Parcel holds no field names, so one read out of place shifts every later field and yields
     * wrong values or a failure. Each read replaces the field default, so a string written as null
     * comes back as null, not empty.
     */
    protected RetailerVO(Parcel in) {
        cmpCodeRetailerVO = in.readString();
        distrCodeRetailerVO = in.readString();
        customerCodeRetailerVO = in.readString();
        tempCustomerCode = in.readString();
        cmpCustomerCode = in.readString();
        customerNameRetailerVO = in.readString();
        retailerAddr1 = in.readString();
        retailerAddr2 = in.readString();
        retailerAddr3 = in.readString();
        cityTown = in.readString();
        geography = in.readString();
        postalCode = in.readString();
        phoneNoRetailerVO = in.readString();
        mobile = in.readString();
        contactPersonRetailerVO = in.readString();
        email = in.readString();
        spinDayOffCount = in.readInt();
        dayOffValue = in.readString();
        retailerStatus = in.readString();
        retailerType = in.readString();
        approvalStatus = in.readString();
        verifiedFlag = in.readString();
        customerData = in.readString();
        ffsaLcNo = in.readString();
        drugLcNo = in.readString();
        expiryDate = in.readString();
        expiryDateTimeStamp = in.readString();
        crBills = in.readString();
        crDays = in.readString();
        crLimit = in.readString();
        cashDisc = in.readString();
        channelCodeRetailerVO = in.readString();
        channelName = in.readString();
        subChannelCodeRetailerVO = in.readString();
        subChannelName = in.readString();
        groupCodeRetailerVO = in.readString();
        groupName = in.readString();
        classCodeRetailerVO = in.readString();
        className = in.readString();
        relationStatus = in.readString();
        parentMap = in.readString();
        latitudeRetailerVO = in.readString();
        longitudeRetailerVO = in.readString();
        gstType = in.readString();
        gstNo = in.readString();
        gstStateCode = in.readString();
        geoStateCode = in.readString();
        panNo = in.readString();
        tinNo = in.readString();
        photo = in.readString();
        bankID = in.readString();
        bankName = in.readString();
        branchName = in.readString();
        ifscCode = in.readString();
        accountNo = in.readString();
        accountType = in.readString();
        salesmanCode = in.readString();
        salesmanName = in.readString();
        routeCodeRetailerVO = in.readString();
        routeNameRetailerVO = in.readString();
        salesmanCount = in.readInt();
        routeCount = in.readInt();
        seqNo = in.readString();
        spinChannelCount = in.readInt();
        spinSubChannelCount = in.readInt();
        spinGroupCount = in.readInt();
        spinClassCount = in.readInt();
        spinCityCount = in.readInt();
        spinStatePosition = in.readInt();
        spinParentMapCount = in.readInt();
        spinRelationCount = in.readInt();
        // Booleans come back from single bytes: any non-zero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        retailerEdit = in.readByte() != 0;
        enable = in.readByte() != 0;
        switchOn = in.readByte() != 0;
        // Rebuilds the shipping list through AddressModel's CREATOR, so AddressModel must stay
        // Parcelable with that creator; a list written as null comes back as null rather than
        // empty.
        shippingAddressList = in.createTypedArrayList(AddressModel.CREATOR);
    }

    /**
     * Android finds this creator through the public static field named CREATOR when unmarshalling,
     * so its name and modifiers must stay as they are; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<RetailerVO> CREATOR = new Parcelable.Creator<RetailerVO>() {
        @Override
        public RetailerVO createFromParcel(Parcel in) {
            return new RetailerVO(in);
        }

        @Override
        public RetailerVO[] newArray(int size) {
            return new RetailerVO[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor, the only special content
     * this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled field in a fixed sequence that the Parcel constructor mirrors line for
     * line; a new field must be written and read at the same position in both, and reordering
     * either side breaks every instance read from a parcel. flags is not consulted, and
     * temprouteList is the only field not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCodeRetailerVO);
        dest.writeString(distrCodeRetailerVO);
        dest.writeString(customerCodeRetailerVO);
        dest.writeString(tempCustomerCode);
        dest.writeString(cmpCustomerCode);
        dest.writeString(customerNameRetailerVO);
        dest.writeString(retailerAddr1);
        dest.writeString(retailerAddr2);
        dest.writeString(retailerAddr3);
        dest.writeString(cityTown);
        dest.writeString(geography);
        dest.writeString(postalCode);
        dest.writeString(phoneNoRetailerVO);
        dest.writeString(mobile);
        dest.writeString(contactPersonRetailerVO);
        dest.writeString(email);
        dest.writeInt(spinDayOffCount);
        dest.writeString(dayOffValue);
        dest.writeString(retailerStatus);
        dest.writeString(retailerType);
        dest.writeString(approvalStatus);
        dest.writeString(verifiedFlag);
        dest.writeString(customerData);
        dest.writeString(ffsaLcNo);
        dest.writeString(drugLcNo);
        dest.writeString(expiryDate);
        dest.writeString(expiryDateTimeStamp);
        dest.writeString(crBills);
        dest.writeString(crDays);
        dest.writeString(crLimit);
        dest.writeString(cashDisc);
        dest.writeString(channelCodeRetailerVO);
        dest.writeString(channelName);
        dest.writeString(subChannelCodeRetailerVO);
        dest.writeString(subChannelName);
        dest.writeString(groupCodeRetailerVO);
        dest.writeString(groupName);
        dest.writeString(classCodeRetailerVO);
        dest.writeString(className);
        dest.writeString(relationStatus);
        dest.writeString(parentMap);
        dest.writeString(latitudeRetailerVO);
        dest.writeString(longitudeRetailerVO);
        dest.writeString(gstType);
        dest.writeString(gstNo);
        dest.writeString(gstStateCode);
        dest.writeString(geoStateCode);
        dest.writeString(panNo);
        dest.writeString(tinNo);
        dest.writeString(photo);
        dest.writeString(bankID);
        dest.writeString(bankName);
        dest.writeString(branchName);
        dest.writeString(ifscCode);
        dest.writeString(accountNo);
        dest.writeString(accountType);
        dest.writeString(salesmanCode);
        dest.writeString(salesmanName);
        dest.writeString(routeCodeRetailerVO);
        dest.writeString(routeNameRetailerVO);
        dest.writeInt(salesmanCount);
        dest.writeInt(routeCount);
        dest.writeString(seqNo);
        dest.writeInt(spinChannelCount);
        dest.writeInt(spinSubChannelCount);
        dest.writeInt(spinGroupCount);
        dest.writeInt(spinClassCount);
        dest.writeInt(spinCityCount);
        dest.writeInt(spinStatePosition);
        dest.writeInt(spinParentMapCount);
        dest.writeInt(spinRelationCount);
        // Each flag is written as a byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean with a non-zero test.
        dest.writeByte((byte) (retailerEdit ? 1 : 0));
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (switchOn ? 1 : 0));
        // writeTypedList writes the size and then each AddressModel through its own writeToParcel;
        // a null list is written as a marker that reads back as null.
        dest.writeTypedList(shippingAddressList);
    }

    public String getCmpCodeRetailerVO() {
        return cmpCodeRetailerVO;
    }

    public void setCmpCodeRetailerVO(String cmpCodeRetailerVO) {
        this.cmpCodeRetailerVO = cmpCodeRetailerVO;
    }

    public String getDistrCodeRetailerVO() {
        return distrCodeRetailerVO;
    }

    public void setDistrCodeRetailerVO(String distrCodeRetailerVO) {
        this.distrCodeRetailerVO = distrCodeRetailerVO;
    }

    public String getCustomerCodeRetailerVO() {
        return customerCodeRetailerVO;
    }

    public void setCustomerCodeRetailerVO(String customerCodeRetailerVO) {
        this.customerCodeRetailerVO = customerCodeRetailerVO;
    }

    public String getTempCustomerCode() {
        return tempCustomerCode;
    }

    public void setTempCustomerCode(String tempCustomerCode) {
        this.tempCustomerCode = tempCustomerCode;
    }

    public String getCmpCustomerCode() {
        return cmpCustomerCode;
    }

    public void setCmpCustomerCode(String cmpCustomerCode) {
        this.cmpCustomerCode = cmpCustomerCode;
    }

    public String getCustomerNameRetailerVO() {
        return customerNameRetailerVO;
    }

    public void setCustomerNameRetailerVO(String customerNameRetailerVO) {
        this.customerNameRetailerVO = customerNameRetailerVO;
    }

    public String getRetailerAddr1() {
        return retailerAddr1;
    }

    public void setRetailerAddr1(String retailerAddr1) {
        this.retailerAddr1 = retailerAddr1;
    }

    public String getRetailerAddr2() {
        return retailerAddr2;
    }

    public void setRetailerAddr2(String retailerAddr2) {
        this.retailerAddr2 = retailerAddr2;
    }

    public String getRetailerAddr3() {
        return retailerAddr3;
    }

    public void setRetailerAddr3(String retailerAddr3) {
        this.retailerAddr3 = retailerAddr3;
    }

    public String getCityTown() {
        return cityTown;
    }

    public void setCityTown(String cityTown) {
        this.cityTown = cityTown;
    }

    public String getGeography() {
        return geography;
    }

    public void setGeography(String geography) {
        this.geography = geography;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPhoneNoRetailerVO() {
        return phoneNoRetailerVO;
    }

    public void setPhoneNoRetailerVO(String phoneNoRetailerVO) {
        this.phoneNoRetailerVO = phoneNoRetailerVO;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactPersonRetailerVO() {
        return contactPersonRetailerVO;
    }

    public void setContactPersonRetailerVO(String contactPersonRetailerVO) {
        this.contactPersonRetailerVO = contactPersonRetailerVO;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSpinDayOffCount() {
        return spinDayOffCount;
    }

    public void setSpinDayOffCount(int spinDayOffCount) {
        this.spinDayOffCount = spinDayOffCount;
    }

    public String getDayOffValue() {
        return dayOffValue;
    }

    public void setDayOffValue(String dayOffValue) {
        this.dayOffValue = dayOffValue;
    }

    public String getRetailerStatus() {
        return retailerStatus;
    }

    public void setRetailerStatus(String retailerStatus) {
        this.retailerStatus = retailerStatus;
    }

    public String getRetailerType() {
        return retailerType;
    }

    public void setRetailerType(String retailerType) {
        this.retailerType = retailerType;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getVerifiedFlag() {
        return verifiedFlag;
    }

    public void setVerifiedFlag(String verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
    }

    public String getCustomerData() {
        return customerData;
    }

    public void setCustomerData(String customerData) {
        this.customerData = customerData;
    }

    public String getFfsaLcNo() {
        return ffsaLcNo;
    }

    public void setFfsaLcNo(String ffsaLcNo) {
        this.ffsaLcNo = ffsaLcNo;
    }

    public String getDrugLcNo() {
        return drugLcNo;
    }

    public void setDrugLcNo(String drugLcNo) {
        this.drugLcNo = drugLcNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryDateTimeStamp() {
        return expiryDateTimeStamp;
    }

    public void setExpiryDateTimeStamp(String expiryDateTimeStamp) {
        this.expiryDateTimeStamp = expiryDateTimeStamp;
    }

    public String getCrBills() {
        return crBills;
    }

    public void setCrBills(String crBills) {
        this.crBills = crBills;
    }

    public String getCrDays() {
        return crDays;
    }

    public void setCrDays(String crDays) {
        this.crDays = crDays;
    }

    public String getCrLimit() {
        return crLimit;
    }

    public void setCrLimit(String crLimit) {
        this.crLimit = crLimit;
    }

    public String getCashDisc() {
        return cashDisc;
    }

    public void setCashDisc(String cashDisc) {
        this.cashDisc = cashDisc;
    }

    public String getChannelCodeRetailerVO() {
        return channelCodeRetailerVO;
    }

    public void setChannelCodeRetailerVO(String channelCodeRetailerVO) {
        this.channelCodeRetailerVO = channelCodeRetailerVO;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSubChannelCodeRetailerVO() {
        return subChannelCodeRetailerVO;
    }

    public void setSubChannelCodeRetailerVO(String subChannelCodeRetailerVO) {
        this.subChannelCodeRetailerVO = subChannelCodeRetailerVO;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public String getGroupCodeRetailerVO() {
        return groupCodeRetailerVO;
    }

    public void setGroupCodeRetailerVO(String groupCodeRetailerVO) {
        this.groupCodeRetailerVO = groupCodeRetailerVO;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getClassCodeRetailerVO() {
        return classCodeRetailerVO;
    }

    public void setClassCodeRetailerVO(String classCodeRetailerVO) {
        this.classCodeRetailerVO = classCodeRetailerVO;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(String relationStatus) {
        this.relationStatus = relationStatus;
    }

    public String getParentMap() {
        return parentMap;
    }

    /**
     * Stores whatever code it is given; nothing here checks it against a list of customers.
     */
    public void setParentMap(String parentMap) {
        this.parentMap = parentMap;
    }

    public String getLatitudeRetailerVO() {
        return latitudeRetailerVO;
    }

    public void setLatitudeRetailerVO(String latitudeRetailerVO) {
        this.latitudeRetailerVO = latitudeRetailerVO;
    }

    public String getLongitudeRetailerVO() {
        return longitudeRetailerVO;
    }

    public void setLongitudeRetailerVO(String longitudeRetailerVO) {
        this.longitudeRetailerVO = longitudeRetailerVO;
    }

    public String getGstType() {
        return gstType;
    }

    public void setGstType(String gstType) {
        this.gstType = gstType;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getGstStateCode() {
        return gstStateCode;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    public String getGeoStateCode() {
        return geoStateCode;
    }

    public void setGeoStateCode(String geoStateCode) {
        this.geoStateCode = geoStateCode;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getTinNo() {
        return tinNo;
    }

    public void setTinNo(String tinNo) {
        this.tinNo = tinNo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBankID() {
        return bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRouteCodeRetailerVO() {
        return routeCodeRetailerVO;
    }

    public void setRouteCodeRetailerVO(String routeCodeRetailerVO) {
        this.routeCodeRetailerVO = routeCodeRetailerVO;
    }

    public String getRouteNameRetailerVO() {
        return routeNameRetailerVO;
    }

    public void setRouteNameRetailerVO(String routeNameRetailerVO) {
        this.routeNameRetailerVO = routeNameRetailerVO;
    }

    public int getSalesmanCount() {
        return salesmanCount;
    }

    public void setSalesmanCount(int salesmanCount) {
        this.salesmanCount = salesmanCount;
    }

    public int getRouteCount() {
        return routeCount;
    }

    /**
     * Sets the count alone; temprouteList is not resized or checked, so the count and the list can
     * disagree.
     */
    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public int getSpinChannelCount() {
        return spinChannelCount;
    }

    public void setSpinChannelCount(int spinChannelCount) {
        this.spinChannelCount = spinChannelCount;
    }

    public int getSpinSubChannelCount() {
        return spinSubChannelCount;
    }

    public void setSpinSubChannelCount(int spinSubChannelCount) {
        this.spinSubChannelCount = spinSubChannelCount;
    }

    public int getSpinGroupCount() {
        return spinGroupCount;
    }

    public void setSpinGroupCount(int spinGroupCount) {
        this.spinGroupCount = spinGroupCount;
    }

    public int getSpinClassCount() {
        return spinClassCount;
    }

    public void setSpinClassCount(int spinClassCount) {
        this.spinClassCount = spinClassCount;
    }

    public int getSpinCityCount() {
        return spinCityCount;
    }

    public void setSpinCityCount(int spinCityCount) {
        this.spinCityCount = spinCityCount;
    }

    public int getSpinStatePosition() {
        return spinStatePosition;
    }

    public void setSpinStatePosition(int spinStatePosition) {
        this.spinStatePosition = spinStatePosition;
    }

    public int getSpinParentMapCount() {
        return spinParentMapCount;
    }

    public void setSpinParentMapCount(int spinParentMapCount) {
        this.spinParentMapCount = spinParentMapCount;
    }

    public int getSpinRelationCount() {
        return spinRelationCount;
    }

    public void setSpinRelationCount(int spinRelationCount) {
        this.spinRelationCount = spinRelationCount;
    }

    /**
     * Named getRetailerEdit rather than isRetailerEdit; Gson works on fields, not accessors, so
     * the JSON key stays retailerEdit either way.
     */
    public boolean getRetailerEdit() {
        return retailerEdit;
    }

    public void setRetailerEdit(boolean retailerEdit) {
        this.retailerEdit = retailerEdit;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing addresses through it
     * changes this instance and what writeToParcel writes next.
     */
    public List<AddressModel> getShippingAddressList() {
        return shippingAddressList;
    }

    public void setShippingAddressList(List<AddressModel> shippingAddressList) {
        this.shippingAddressList = shippingAddressList;
    }

    /**
     * Returns the live list; changes made through it stay on this instance but are lost when it
     * passes through a Parcel, since this list is not written there.
     */
    public List<RouteModel> getTemprouteList() {
        return temprouteList;
    }

    public void setTemprouteList(List<RouteModel> temprouteList) {
        this.temprouteList = temprouteList;
    }

    /**
     * The accessors say switch while the field is switchOn, since a field cannot be named switch,
     * a Java keyword; Gson reads and writes the field, so the JSON key is switchOn, not switch.
     */
    public boolean isSwitch() {
        return switchOn;
    }

    public void setSwitch(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
