/*
 * Holds one customer's bank account record: company, distributor and customer codes, bank code,
 * name and branch, IFSC code, account type and number, plus an upload flag and a modification time
 * stored as a long. It implements Parcelable directly. writeToParcel flattens the eleven fields in
 * a fixed order, and CREATOR rebuilds an object by passing the Parcel to the protected
 * constructor, which reads them in the same order. Setters and getters do no checks, so any
 * string, including null, is stored as given.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBankModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These strings have no initializer and so start null. Parcel's writeString and readString
     * keep a null as null through a round trip.
     */
    private String cmpCode, uploadFlag, distrCode, customerCode, bankCode, bankName, bankBranchName, ifscCode, accountType, accountNumber;
    /**
     * modDt starts at 0 until setModDt is called. This class treats it only as a number and fixes
     * no unit for it.
     */
    private long modDt;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public long getModDt() {
        return modDt;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setModDt(long modDt) {
        this.modDt = modDt;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCode);
        dest.writeString(uploadFlag);
        dest.writeLong(modDt);
        dest.writeString(distrCode);
        dest.writeString(customerCode);
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(bankBranchName);
        dest.writeString(ifscCode);
        dest.writeString(accountType);
        dest.writeString(accountNumber);
    }

    public static final Creator<CustomerBankModel> CREATOR = new Creator<CustomerBankModel>() {
        @Override
        public CustomerBankModel createFromParcel(Parcel in) {
            return new CustomerBankModel(in);
        }

        @Override
        public CustomerBankModel[] newArray(int size) {
            return new CustomerBankModel[size];
        }
    };

    /**
     * Because this constructor is protected, it is reached through CREATOR, subclasses or
     * same-package code. It must call the read methods in exactly the order writeToParcel uses.
     */
    protected CustomerBankModel(Parcel in) {
        cmpCode = in.readString();
        uploadFlag = in.readString();
        modDt = in.readLong();
        distrCode = in.readString();
        customerCode = in.readString();
        bankCode = in.readString();
        bankName = in.readString();
        bankBranchName = in.readString();
        ifscCode = in.readString();
        accountType = in.readString();
        accountNumber = in.readString();
    }
}
