/*
 * Carries one debit or credit note row as plain mutable state, with no calculation or validation:
 * every getter returns exactly what was last set or parsed. The seven dbcr fields are annotated
 * because their camel-cased Java names, such as dbCRType, differ from the all-lowercase JSON keys.
 * Under Gson's default naming, removing an annotation would make Gson look for dbCRType, and the
 * field would silently keep its default. Gson builds the object through the implicit no-argument
 * constructor, so fields left out of the JSON keep an empty string or 0.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A debit or credit note of a customer, or the part of one adjusted against an invoice.
 */
public class SalesDBCRNoteModel {

    private String cmpCode = "";
    private String distrCode = "";
    private String customerCode = "";
    private String salesDBCRRefNo = "";
    @SerializedName("dbcrType")
    private String dbCRType = "";
    @SerializedName("dbcrDt")
    private String dbCRDt = "";
    @SerializedName("dbcrReason")
    private String dbCRReason = "";
    /**
     * The four note amounts are plain doubles and nothing here ties them together, so dbCRBal is
     * never derived from dbCRAmt or adjAmt. For example, adjusting 40 against a note with dbCRAmt
     * 100 and dbCRBal 100 leaves dbCRBal at 100 until setDbCRBal(60) is called.
     */
    @SerializedName("dbcrBudget")
    private double dbCRBudget;
    @SerializedName("dbcrTaxAmt")
    private double dbCRTaxAmt;
    @SerializedName("dbcrAmt")
    private double dbCRAmt;
    @SerializedName("dbcrBal")
    private double dbCRBal;
    /**
     * These is-prefixed flags are Strings, not booleans, so their getters are getIsSettled and the
     * like. An unset flag reads as an empty string, not false, and callers must compare its text
     * themselves.
     */
    private String isSettled = "";
    private String remarks = "";
    private String isActive = "";
    private String isClaimable = "";
    private String referenceType = "";
    private String referenceNo = "";
    private String invoiceNo = "";
    /**
     * adjAmt is separate from dbCRAmt and dbCRBal, and setting it changes neither of them.
     */
    private double adjAmt;
    /**
     * modDt, like dbCRDt, is a String, so its date format is whatever the source supplied; nothing
     * here parses or checks it.
     */
    private String modDt = "";
    private String uploadFlag = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getSalesDBCRRefNo() {
        return salesDBCRRefNo;
    }

    public void setSalesDBCRRefNo(String salesDBCRRefNo) {
        this.salesDBCRRefNo = salesDBCRRefNo;
    }

    public String getDbCRType() {
        return dbCRType;
    }

    public void setDbCRType(String dbCRType) {
        this.dbCRType = dbCRType;
    }

    public String getDbCRDt() {
        return dbCRDt;
    }

    public void setDbCRDt(String dbCRDt) {
        this.dbCRDt = dbCRDt;
    }

    public String getDbCRReason() {
        return dbCRReason;
    }

    public void setDbCRReason(String dbCRReason) {
        this.dbCRReason = dbCRReason;
    }

    public double getDbCRBudget() {
        return dbCRBudget;
    }

    public void setDbCRBudget(double dbCRBudget) {
        this.dbCRBudget = dbCRBudget;
    }

    public double getDbCRTaxAmt() {
        return dbCRTaxAmt;
    }

    public void setDbCRTaxAmt(double dbCRTaxAmt) {
        this.dbCRTaxAmt = dbCRTaxAmt;
    }

    public double getDbCRAmt() {
        return dbCRAmt;
    }

    public void setDbCRAmt(double dbCRAmt) {
        this.dbCRAmt = dbCRAmt;
    }

    public double getDbCRBal() {
        return dbCRBal;
    }

    public void setDbCRBal(double dbCRBal) {
        this.dbCRBal = dbCRBal;
    }

    public String getIsSettled() {
        return isSettled;
    }

    public void setIsSettled(String isSettled) {
        this.isSettled = isSettled;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsClaimable() {
        return isClaimable;
    }

    public void setIsClaimable(String isClaimable) {
        this.isClaimable = isClaimable;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public double getAdjAmt() {
        return adjAmt;
    }

    public void setAdjAmt(double adjAmt) {
        this.adjAmt = adjAmt;
    }

    public String getModDt() {
        return modDt;
    }

    public void setModDt(String modDt) {
        this.modDt = modDt;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
