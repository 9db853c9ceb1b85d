/*
 * Holds one collection or bank row as plain fields with getters and setters and no logic. It
 * implements Serializable, and every field is a String or an int, so Java serialization can write
 * and read back the whole object. Every String starts empty and amount starts at 0, so an unset
 * value reads as empty rather than null.
 */
package com.lantalio.smdms.models;

import java.io.Serializable;

/**
 * A cash or cheque collection from a retailer, or a bank from the day start's bankList.
 */
public class CollectionVO implements Serializable {

    /**
     * Nothing here enforces that this value is unique or non-empty.
     */
    private String collectionNo = "";
    private String collectionType = "";
    /**
     * Both mode and collectionType are free text; this class keeps no list of allowed values.
     */
    private String mode = "";
    private String salesmanCode = "";
    private String routeCode = "";
    private String retailerCode = "";
    private String collectionDate = "";
    /**
     * This is the only numeric field. As an int it holds whole units only, while the adjustment
     * amounts beside it stay text that callers must parse before any arithmetic.
     */
    private int amount;
    private String billAdjAmt = "";
    private String crDbAdjAmt = "";
    /**
     * Kept as text and never read by this class, so a cancelled row still returns its amounts
     * unchanged.
     */
    private String cancelledStatus = "";
    /**
     * The cheque and date fields hold the instrument details as text and stay empty unless set.
     */
    private String cheque = "";
    private String date = "";
    /**
     * The bank and its branch are each kept by code and by name. A name is stored on its own and
     * is never looked up from its code.
     */
    private String bankCode = "";
    private String bankName = "";
    private String bankBranchCode = "";
    private String bankBranchName = "";
    /**
     * The distributor's own bank is kept apart from the bank fields above. It has a branch code
     * field but no branch name field.
     */
    private String distrBankCode = "";
    private String distrBankName = "";
    private String distrBankBrCode = "";
    /**
     * Free text, kept as given.
     */
    private String remarks = "";

    public String getCollectionNo() {
        return collectionNo;
    }

    public void setCollectionNo(String collectionNo) {
        this.collectionNo = collectionNo;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRetailerCode() {
        return retailerCode;
    }

    public void setRetailerCode(String retailerCode) {
        this.retailerCode = retailerCode;
    }

    public String getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(String collectionDate) {
        this.collectionDate = collectionDate;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBillAdjAmt() {
        return billAdjAmt;
    }

    public void setBillAdjAmt(String billAdjAmt) {
        this.billAdjAmt = billAdjAmt;
    }

    public String getCrDbAdjAmt() {
        return crDbAdjAmt;
    }

    public void setCrDbAdjAmt(String crDbAdjAmt) {
        this.crDbAdjAmt = crDbAdjAmt;
    }

    public String getCancelledStatus() {
        return cancelledStatus;
    }

    public void setCancelledStatus(String cancelledStatus) {
        this.cancelledStatus = cancelledStatus;
    }

    public String getCheque() {
        return cheque;
    }

    public void setCheque(String cheque) {
        this.cheque = cheque;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getDistrBankCode() {
        return distrBankCode;
    }

    public void setDistrBankCode(String distrBankCode) {
        this.distrBankCode = distrBankCode;
    }

    public String getDistrBankName() {
        return distrBankName;
    }

    public void setDistrBankName(String distrBankName) {
        this.distrBankName = distrBankName;
    }

    public String getDistrBankBrCode() {
        return distrBankBrCode;
    }

    public void setDistrBankBrCode(String distrBankBrCode) {
        this.distrBankBrCode = distrBankBrCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
