/*
 * Carries a salesman's master record in two ways: as JSON through Gson and across Android
 * components as a Parcel. Gson uses the JSON keys in the SerializedName annotations, so several
 * fields have one name in Java and another on the wire. Parcelling lets BaseModel handle its own
 * fields first, then this class's fields in a fixed order, ending with the two lists of
 * SalesmanMasterCheckBoxModel. A new field must be written and read at the same position in both
 * writeToParcel and the Parcel constructor.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A salesman of the distributor with pay, bank and KYC details and the routes and lines of
 * business mapped to him. Code, name, mobile and the company, distributor and route codes are
 * the BaseModel fields.
 */
public class SalesmanMasterModel extends BaseModel {

    /**
     * Gson reads and writes this field under the JSON key emailID. Renaming the Java field leaves
     * the wire name alone, but changing the annotation changes it.
     */
    @SerializedName("emailID")
    private String emailId = "";
    @SerializedName("salary")
    private double monthlySalary;
    /**
     * String fields start as empty strings, so a freshly built model, or a JSON object that lacks
     * the key, gives "" rather than null.
     */
    private String dailyAllowance = "";
    @SerializedName("status")
    private String salesmanStatus = "";
    private String ssfaEnabled = "";
    private String bankName = "";
    @SerializedName("accountNumber")
    private String accNo = "";
    private String ifscCode = "";
    @SerializedName("salesmanImage")
    private String salesmanProfileImage = "";
    private String cancelledChequeImage = "";
    @SerializedName("type")
    private String selectedKYC = "";
    @SerializedName("image")
    private String kycImage = "";
    private String lobCode = "";
    private String upload = "";
    /**
     * Both mapping lists start empty rather than null, so callers can iterate or add before
     * anything is set. The Parcel constructor replaces them with newly created lists.
     */
    private List<SalesmanMasterCheckBoxModel> routeMappedList = new ArrayList<>();
    private List<SalesmanMasterCheckBoxModel> lobMappedList = new ArrayList<>();

    public SalesmanMasterModel() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes: BaseModel's fields first through
     * super, then these strings and the double, then the route list before the LOB list. Swapping
     * any two reads shifts every later value into the wrong field.
     */
    protected SalesmanMasterModel(Parcel in) {
        super(in);
        emailId = in.readString();
        monthlySalary = in.readDouble();
        dailyAllowance = in.readString();
        salesmanStatus = in.readString();
        ssfaEnabled = in.readString();
        bankName = in.readString();
        accNo = in.readString();
        ifscCode = in.readString();
        salesmanProfileImage = in.readString();
        cancelledChequeImage = in.readString();
        selectedKYC = in.readString();
        kycImage = in.readString();
        lobCode = in.readString();
        upload = in.readString();
        // createTypedArrayList rebuilds each element through SalesmanMasterCheckBoxModel.CREATOR.
        // A list that was written as null comes back as null, not as an empty list.
        routeMappedList = in.createTypedArrayList(SalesmanMasterCheckBoxModel.CREATOR);
        lobMappedList = in.createTypedArrayList(SalesmanMasterCheckBoxModel.CREATOR);
    }

    public static final Parcelable.Creator<SalesmanMasterModel> CREATOR = new Parcelable.Creator<SalesmanMasterModel>() {
        @Override
        public SalesmanMasterModel createFromParcel(Parcel in) {
            return new SalesmanMasterModel(in);
        }

        @Override
        public SalesmanMasterModel[] newArray(int size) {
            return new SalesmanMasterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so super(in) in the Parcel constructor finds BaseModel's
        // values at the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(emailId);
        dest.writeDouble(monthlySalary);
        dest.writeString(dailyAllowance);
        dest.writeString(salesmanStatus);
        dest.writeString(ssfaEnabled);
        dest.writeString(bankName);
        dest.writeString(accNo);
        dest.writeString(ifscCode);
        dest.writeString(salesmanProfileImage);
        dest.writeString(cancelledChequeImage);
        dest.writeString(selectedKYC);
        dest.writeString(kycImage);
        dest.writeString(lobCode);
        dest.writeString(upload);
        // Each typed list is written as a count followed by every element's own writeToParcel. The
        // route list goes before the LOB list to match the read order.
        dest.writeTypedList(routeMappedList);
        dest.writeTypedList(lobMappedList);
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public double getMonthlySalary() {
        return monthlySalary;
    }

    public void setMonthlySalary(double monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public String getDailyAllowance() {
        return dailyAllowance;
    }

    public void setDailyAllowance(String dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public String getSalesmanStatus() {
        return salesmanStatus;
    }

    public void setSalesmanStatus(String salesmanStatus) {
        this.salesmanStatus = salesmanStatus;
    }

    public String getSsfaEnabled() {
        return ssfaEnabled;
    }

    public void setSsfaEnabled(String ssfaEnabled) {
        this.ssfaEnabled = ssfaEnabled;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getSalesmanProfileImage() {
        return salesmanProfileImage;
    }

    public void setSalesmanProfileImage(String salesmanProfileImage) {
        this.salesmanProfileImage = salesmanProfileImage;
    }

    public String getCancelledChequeImage() {
        return cancelledChequeImage;
    }

    public void setCancelledChequeImage(String cancelledChequeImage) {
        this.cancelledChequeImage = cancelledChequeImage;
    }

    public String getSelectedKYC() {
        return selectedKYC;
    }

    public void setSelectedKYC(String selectedKYC) {
        this.selectedKYC = selectedKYC;
    }

    public String getKycImage() {
        return kycImage;
    }

    public void setKycImage(String kycImage) {
        this.kycImage = kycImage;
    }

    public String getLobCode() {
        return lobCode;
    }

    public void setLobCode(String lobCode) {
        this.lobCode = lobCode;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's mappings.
     */
    public List<SalesmanMasterCheckBoxModel> getRouteMappedList() {
        return routeMappedList;
    }

    public void setRouteMappedList(List<SalesmanMasterCheckBoxModel> routeMappedList) {
        this.routeMappedList = routeMappedList;
    }

    public List<SalesmanMasterCheckBoxModel> getLobMappedList() {
        return lobMappedList;
    }

    /**
     * Stores the caller's list by reference. Passing null makes the getter return null and makes
     * writeToParcel write a null list.
     */
    public void setLobMappedList(List<SalesmanMasterCheckBoxModel> lobMappedList) {
        this.lobMappedList = lobMappedList;
    }
}
