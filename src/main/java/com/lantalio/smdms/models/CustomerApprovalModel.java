/*
 * Carries a customer's approval details as plain strings: customer and parent codes, email, day
 * off, retailer status, trade terms such as credit bills, days, limit and cash discount, store
 * type, tax identifiers and the approval status. Each field has one getter and one setter and
 * there is no other logic, so values go in and come out unchanged.
 */
package com.lantalio.smdms.models;

public class CustomerApprovalModel extends BaseModel {
    /**
     * Every field starts as the empty string, so a getter returns "" rather than null until a
     * setter stores something else, including null.
     */
    private String companyCustomerCode = "", emailID = "", dayOff = "", retailerStatus = "", creditBills = "";
    /**
     * creditDays, creditLimit and cashDiscPerc are kept as text here, while CustomerModel holds
     * the same values as int and double. Moving a value between the two needs a parse or format
     * step, and a string such as "" would make Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    private String creditDays = "", creditLimit = "", cashDiscPerc = "", storeType = "", parentCustomerCode = "";
    private String gstTinNo = "", panNo = "", approvalStatus = "";

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getCashDiscPerc() {
        return cashDiscPerc;
    }

    public String getCompanyCustomerCode() {
        return companyCustomerCode;
    }

    public String getCreditBills() {
        return creditBills;
    }

    public String getCreditDays() {
        return creditDays;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getDayOff() {
        return dayOff;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getGstTinNo() {
        return gstTinNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    public String getRetailerStatus() {
        return retailerStatus;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setCashDiscPerc(String cashDiscPerc) {
        this.cashDiscPerc = cashDiscPerc;
    }

    public void setCompanyCustomerCode(String companyCustomerCode) {
        this.companyCustomerCode = companyCustomerCode;
    }

    public void setCreditBills(String creditBills) {
        this.creditBills = creditBills;
    }

    public void setCreditDays(String creditDays) {
        this.creditDays = creditDays;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setDayOff(String dayOff) {
        this.dayOff = dayOff;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setGstTinNo(String gstTinNo) {
        this.gstTinNo = gstTinNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }

    public void setRetailerStatus(String retailerStatus) {
        this.retailerStatus = retailerStatus;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
