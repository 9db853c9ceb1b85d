/*
 * Holds one distributor's master and KYC details. Gson fills it through the SerializedName keys,
 * and Android components pass it between them as a Parcelable. Gson builds it with the no-argument
 * constructor, so a key missing from the JSON keeps its empty-string or zero default, while a JSON
 * null sets the field to null. Parcelling writes the fields in one fixed sequence and the Parcel
 * constructor reads them back in that same sequence, and nothing else keeps the two in step.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The distributor master row and its KYC details. Gson fills it from the day start's distributor
 * and distributorKyc values, whose keys follow the m_distributor and m_distributor_kyc columns.
 */
public class Distributor implements Parcelable {

    /**
     * Each annotation names the JSON key Gson writes. Fields without one, such as phoneNumber, use
     * their own name as the key.
     */
    @SerializedName("cmpCode")
    private String companyCode = "";
    @SerializedName("distrCode")
    private String distributorCode = "";
    @SerializedName("distrName")
    private String distributorName = "";
    /**
     * Gson writes distrAddr1, but on reading it also accepts address1 or addr1, so payloads that
     * use either naming fill the same field.
     */
    @SerializedName(value = "distrAddr1", alternate = {"address1", "addr1"})
    private String distributorAddress1 = "";
    @SerializedName(value = "distrAddr2", alternate = {"address2", "addr2"})
    private String distributorAddress2 = "";
    /**
     * Unlike the first two address lines, distrAddr3 has no alternate key.
     */
    @SerializedName("distrAddr3")
    private String distributorAddress3 = "";
    @SerializedName("pinCode")
    private String pincode = "";
    private String phoneNumber = "";
    @SerializedName("mobileNo")
    private String mobileNumber = "";
    private String contactPerson = "";
    /**
     * Written as emailID, with emailId also accepted on reading, because Gson matches keys
     * case-sensitively.
     */
    @SerializedName(value = "emailID", alternate = {"emailId"})
    private String mailId = "";
    private String branchCode = "";
    private String branchName = "";
    /**
     * The gstStateCode field has no annotation and keeps its own name as its JSON key, while the
     * state name beside it maps from gstStateName.
     */
    private String gstStateCode = "";
    @SerializedName("gstStateName")
    private String distrGstStateName = "";
    private String geoStateCode = "";
    private String geoHierPath = "";
    /**
     * Several fields use a shorter JSON key than their field name, among them drugLicNo1,
     * drugLicExpiryDate1, fssaiNo and panNo. Renaming such a field leaves its JSON key unchanged
     * as long as the annotation stays.
     */
    @SerializedName("drugLicNo1")
    private String drugLicenceNumber1 = "";
    @SerializedName("drugLicExpiryDate1")
    private String drugLicenceExpiryDate1 = "";
    /**
     * This is the only non-String field. It starts at 0 and goes into and out of the parcel
     * through the int methods, not the string ones.
     */
    private int dayOff;
    @SerializedName("fssaiNo")
    private String fssaiNumber = "";
    private String fssaiExpiryDate = "";
    private String pdaDistributor = "";
    private String distrStatus = "";
    @SerializedName("distrTypeName")
    private String distributorTypeName = "";
    @SerializedName("gstDistrType")
    private String gstDistributorType = "";
    /**
     * The GSTIN, PAN and Aadhaar numbers are text, so leading zeros and letters are kept, and
     * nothing here checks their format.
     */
    private String gstinNumber = "";
    @SerializedName("panNo")
    private String panNumber = "";
    private String aadharNumber = "";
    private String isKycCompleted = "";
    private String kycDate = "";
    private String locality = "";
    private String town = "";
    private String latitude = "";
    private String longitude = "";
    /**
     * Written as isOtpVerified and also read from otpVerified. Like isKycCompleted, it is a string
     * flag, not a boolean.
     */
    @SerializedName(value = "isOtpVerified", alternate = {"otpVerified"})
    private String isOtpVerified = "";
    /**
     * The JSON key is imagePath and the field is image; only the path text is kept.
     */
    @SerializedName("imagePath")
    private String image = "";
    /**
     * Written as upload, with uploadFlag also accepted on reading, the same as in
     * CodeGeneratorModel.
     */
    @SerializedName(value = "upload", alternate = {"uploadFlag"})
    private String uploadFlag = "";

    /**
     * Gson calls this constructor, which lets the field initialisers set every String to empty and
     * dayOff to 0 before the JSON values are applied.
     */
    public Distributor() {
    }

    /**
     * Reads the 38 values in exactly the order writeToParcel wrote them: 37 strings, with the int
     * dayOff in twentieth place. A value read out of place takes another field's data and
     * misaligns every read after it.
     */
    protected Distributor(Parcel in) {
        // readString returns null when null was written, so a field that was set to null before
        // parcelling comes back null, not empty.
        companyCode = in.readString();
        distributorCode = in.readString();
        distributorName = in.readString();
        distributorAddress1 = in.readString();
        distributorAddress2 = in.readString();
        distributorAddress3 = in.readString();
        pincode = in.readString();
        phoneNumber = in.readString();
        mobileNumber = in.readString();
        contactPerson = in.readString();
        mailId = in.readString();
        branchCode = in.readString();
        branchName = in.readString();
        gstStateCode = in.readString();
        distrGstStateName = in.readString();
        geoStateCode = in.readString();
        geoHierPath = in.readString();
        drugLicenceNumber1 = in.readString();
        drugLicenceExpiryDate1 = in.readString();
        // In both methods, dayOff sits between the drug licence fields and the FSSAI fields, and
        // it must stay there.
        dayOff = in.readInt();
        fssaiNumber = in.readString();
        fssaiExpiryDate = in.readString();
        pdaDistributor = in.readString();
        distrStatus = in.readString();
        distributorTypeName = in.readString();
        gstDistributorType = in.readString();
        gstinNumber = in.readString();
        panNumber = in.readString();
        aadharNumber = in.readString();
        isKycCompleted = in.readString();
        kycDate = in.readString();
        locality = in.readString();
        town = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        isOtpVerified = in.readString();
        image = in.readString();
        uploadFlag = in.readString();
    }

    /**
     * Android rebuilds instances from a parcel through this static field, which must be public and
     * named CREATOR.
     */
    public static final Parcelable.Creator<Distributor> CREATOR = new Parcelable.Creator<Distributor>() {
        @Override
        public Distributor createFromParcel(Parcel in) {
            return new Distributor(in);
        }

        @Override
        public Distributor[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new Distributor[size];
        }
    };

    /**
     * A value of 0 means the parcel carries no file descriptors; the fields here are only strings
     * and one int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field each time. Any field added to the class must be written here and read in
     * the Parcel constructor at the same position, or unparcelled objects will mix up their
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyCode);
        dest.writeString(distributorCode);
        dest.writeString(distributorName);
        dest.writeString(distributorAddress1);
        dest.writeString(distributorAddress2);
        dest.writeString(distributorAddress3);
        dest.writeString(pincode);
        dest.writeString(phoneNumber);
        dest.writeString(mobileNumber);
        dest.writeString(contactPerson);
        dest.writeString(mailId);
        dest.writeString(branchCode);
        dest.writeString(branchName);
        dest.writeString(gstStateCode);
        dest.writeString(distrGstStateName);
        dest.writeString(geoStateCode);
        dest.writeString(geoHierPath);
        dest.writeString(drugLicenceNumber1);
        dest.writeString(drugLicenceExpiryDate1);
        // This is the one int write, and its position must match the readInt in the Parcel
        // constructor.
        dest.writeInt(dayOff);
        dest.writeString(fssaiNumber);
        dest.writeString(fssaiExpiryDate);
        dest.writeString(pdaDistributor);
        dest.writeString(distrStatus);
        dest.writeString(distributorTypeName);
        dest.writeString(gstDistributorType);
        dest.writeString(gstinNumber);
        dest.writeString(panNumber);
        dest.writeString(aadharNumber);
        dest.writeString(isKycCompleted);
        dest.writeString(kycDate);
        dest.writeString(locality);
        dest.writeString(town);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(isOtpVerified);
        dest.writeString(image);
        // The uploadFlag field comes last in both the write sequence and the read sequence.
        dest.writeString(uploadFlag);
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorAddress1() {
        return distributorAddress1;
    }

    public void setDistributorAddress1(String distributorAddress1) {
        this.distributorAddress1 = distributorAddress1;
    }

    public String getDistributorAddress2() {
        return distributorAddress2;
    }

    public void setDistributorAddress2(String distributorAddress2) {
        this.distributorAddress2 = distributorAddress2;
    }

    public String getDistributorAddress3() {
        return distributorAddress3;
    }

    public void setDistributorAddress3(String distributorAddress3) {
        this.distributorAddress3 = distributorAddress3;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getGstStateCode() {
        return gstStateCode;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    public String getDistrGstStateName() {
        return distrGstStateName;
    }

    public void setDistrGstStateName(String distrGstStateName) {
        this.distrGstStateName = distrGstStateName;
    }

    public String getGeoStateCode() {
        return geoStateCode;
    }

    public void setGeoStateCode(String geoStateCode) {
        this.geoStateCode = geoStateCode;
    }

    public String getGeoHierPath() {
        return geoHierPath;
    }

    public void setGeoHierPath(String geoHierPath) {
        this.geoHierPath = geoHierPath;
    }

    public String getDrugLicenceNumber1() {
        return drugLicenceNumber1;
    }

    public void setDrugLicenceNumber1(String drugLicenceNumber1) {
        this.drugLicenceNumber1 = drugLicenceNumber1;
    }

    public String getDrugLicenceExpiryDate1() {
        return drugLicenceExpiryDate1;
    }

    public void setDrugLicenceExpiryDate1(String drugLicenceExpiryDate1) {
        this.drugLicenceExpiryDate1 = drugLicenceExpiryDate1;
    }

    /**
     * A whole number as received; the class doesn't check its range.
     */
    public int getDayOff() {
        return dayOff;
    }

    public void setDayOff(int dayOff) {
        this.dayOff = dayOff;
    }

    public String getFssaiNumber() {
        return fssaiNumber;
    }

    public void setFssaiNumber(String fssaiNumber) {
        this.fssaiNumber = fssaiNumber;
    }

    public String getFssaiExpiryDate() {
        return fssaiExpiryDate;
    }

    public void setFssaiExpiryDate(String fssaiExpiryDate) {
        this.fssaiExpiryDate = fssaiExpiryDate;
    }

    public String getPdaDistributor() {
        return pdaDistributor;
    }

    public void setPdaDistributor(String pdaDistributor) {
        this.pdaDistributor = pdaDistributor;
    }

    public String getDistrStatus() {
        return distrStatus;
    }

    public void setDistrStatus(String distrStatus) {
        this.distrStatus = distrStatus;
    }

    public String getDistributorTypeName() {
        return distributorTypeName;
    }

    public void setDistributorTypeName(String distributorTypeName) {
        this.distributorTypeName = distributorTypeName;
    }

    public String getGstDistributorType() {
        return gstDistributorType;
    }

    public void setGstDistributorType(String gstDistributorType) {
        this.gstDistributorType = gstDistributorType;
    }

    public String getGstinNumber() {
        return gstinNumber;
    }

    public void setGstinNumber(String gstinNumber) {
        this.gstinNumber = gstinNumber;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    /**
     * A string, not a boolean, so callers compare its text; this class never interprets it.
     */
    public String getIsKycCompleted() {
        return isKycCompleted;
    }

    public void setIsKycCompleted(String isKycCompleted) {
        this.isKycCompleted = isKycCompleted;
    }

    public String getKycDate() {
        return kycDate;
    }

    public void setKycDate(String kycDate) {
        this.kycDate = kycDate;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * Latitude and longitude are text, so callers must parse them before any distance or map use,
     * and an empty value can't be parsed.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsOtpVerified() {
        return isOtpVerified;
    }

    public void setIsOtpVerified(String isOtpVerified) {
        this.isOtpVerified = isOtpVerified;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
