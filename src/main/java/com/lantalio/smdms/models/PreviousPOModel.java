/*
 * Flat holder for one line of a previously booked purchase order: identifiers, the product and
 * batch, rate and quantity, the tax split, the line value and its approval status. Callers fill it
 * field by field through setters and read it back, and the class computes nothing, so values such
 * as orderValue or taxAmt are whatever the source data carried. Text fields start empty and
 * numbers start at 0.0.
 */
package com.lantalio.smdms.models;

/**
 * A line of a purchase order booked before, from the previousPurchaseOrder report data.
 */
public class PreviousPOModel {

    private String cmpCode = "";
    private String distrCode = "";
    private String poRefNo = "";
    /**
     * poDate is kept as text rather than a Date, so ordering or comparing lines by date needs
     * parsing by the caller, and an empty string means it was never set.
     */
    private String poDate = "";
    private String prodCode = "";
    private String prodName = "";
    private String prodBatchCode = "";
    /**
     * purchaseRate and orderQty are doubles, so fractional quantities are allowed; the class never
     * multiplies them, so orderValue is not tied to rate times quantity plus tax.
     */
    private double purchaseRate;
    private double orderQty;
    /**
     * uomCode names the unit orderQty is counted in; the two are set separately, so changing one
     * without the other changes what the quantity means.
     */
    private String uomCode = "";
    /**
     * taxAmt stands beside four percentage and amount pairs; each value is set on its own, and
     * nothing here checks that the pair amounts add up to taxAmt or that an amount agrees with its
     * percentage.
     */
    private double taxAmt;
    private double cgstPerc;
    private double cgstAmt;
    private double sgstPerc;
    private double sgstAmt;
    private double igstPerc;
    private double igstAmt;
    private double ugstPerc;
    private double ugstAmt;
    private double orderValue;
    /**
     * approvalStatus is free text from the source; the class defines no allowed values and an
     * unset status reads as empty.
     */
    private String approvalStatus = "";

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

    public String getPoRefNo() {
        return poRefNo;
    }

    public void setPoRefNo(String poRefNo) {
        this.poRefNo = poRefNo;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public double getPurchaseRate() {
        return purchaseRate;
    }

    public void setPurchaseRate(double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public double getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(double orderQty) {
        this.orderQty = orderQty;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public double getCgstPerc() {
        return cgstPerc;
    }

    public void setCgstPerc(double cgstPerc) {
        this.cgstPerc = cgstPerc;
    }

    public double getCgstAmt() {
        return cgstAmt;
    }

    public void setCgstAmt(double cgstAmt) {
        this.cgstAmt = cgstAmt;
    }

    public double getSgstPerc() {
        return sgstPerc;
    }

    public void setSgstPerc(double sgstPerc) {
        this.sgstPerc = sgstPerc;
    }

    public double getSgstAmt() {
        return sgstAmt;
    }

    public void setSgstAmt(double sgstAmt) {
        this.sgstAmt = sgstAmt;
    }

    public double getIgstPerc() {
        return igstPerc;
    }

    public void setIgstPerc(double igstPerc) {
        this.igstPerc = igstPerc;
    }

    public double getIgstAmt() {
        return igstAmt;
    }

    public void setIgstAmt(double igstAmt) {
        this.igstAmt = igstAmt;
    }

    public double getUgstPerc() {
        return ugstPerc;
    }

    public void setUgstPerc(double ugstPerc) {
        this.ugstPerc = ugstPerc;
    }

    public double getUgstAmt() {
        return ugstAmt;
    }

    public void setUgstAmt(double ugstAmt) {
        this.ugstAmt = ugstAmt;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
}
