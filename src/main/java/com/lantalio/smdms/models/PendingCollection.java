/*
 * Mutable record pairing one pending bill with the collection adjusted against it. Callers fill it
 * through setters and read it back through getters, and the class itself makes no checks and
 * derives no values. String fields start empty and the three amounts start at 0.0, so an unfilled
 * row reads as a bill with nothing pending or adjusted.
 */
package com.lantalio.smdms.models;

/**
 * A pending bill and the part of a collection adjusted against it.
 */
public class PendingCollection {

    private String collectionNo = "";
    private String collectionMode = "";
    private String adjustmentMode = "";
    private String billNo = "";
    /**
     * billDate and adjustDt are kept as text, unparsed, in whatever form the caller supplies, so
     * comparing or sorting by date needs parsing outside this class.
     */
    private String billDate = "";
    /**
     * The three amounts are independent doubles: the class never derives adjustBalance from
     * pendingAmount and adjustAmount, so whoever sets them keeps them in step.
     */
    private double pendingAmount;
    private double adjustAmount;
    private double adjustBalance;
    private String adjustDt = "";

    public String getCollectionNo() {
        return collectionNo;
    }

    public void setCollectionNo(String collectionNo) {
        this.collectionNo = collectionNo;
    }

    public String getCollectionMode() {
        return collectionMode;
    }

    public void setCollectionMode(String collectionMode) {
        this.collectionMode = collectionMode;
    }

    public String getAdjustmentMode() {
        return adjustmentMode;
    }

    public void setAdjustmentMode(String adjustmentMode) {
        this.adjustmentMode = adjustmentMode;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public double getAdjustAmount() {
        return adjustAmount;
    }

    public void setAdjustAmount(double adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public double getAdjustBalance() {
        return adjustBalance;
    }

    public void setAdjustBalance(double adjustBalance) {
        this.adjustBalance = adjustBalance;
    }

    public String getAdjustDt() {
        return adjustDt;
    }

    public void setAdjustDt(String adjustDt) {
        this.adjustDt = adjustDt;
    }
}
