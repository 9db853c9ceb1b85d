/*
 * Holds one contract pricing row as plain string fields with getters and setters. No price or
 * discount is computed here, and every field starts as an empty string rather than null.
 */
package com.lantalio.smdms.models;

/**
 * A contract price or discount for a customer and product, from the day start's contractPricing.
 */
public class ContractPricingModel {

    private String cmpCode = "";
    private String distrCode = "";
    /**
     * The reference code and name are stored as given, and nothing here makes a reference unique
     * across rows.
     */
    private String cpRefCode = "";
    private String cpRefName = "";
    /**
     * The validity range is text. To decide whether a row applies on a given day, the caller must
     * parse both dates, and an unset bound is just an empty string.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Both discType and applyOn are stored as given. The class never chooses between the
     * percentage, flat amount and special-price fields below, so that choice rests with the
     * caller.
     */
    private String discType = "";
    private String customerCode = "";
    private String prodCode = "";
    private String applyOn = "";
    /**
     * All amounts and rates are strings, so each must be parsed before any arithmetic, and an
     * unset one is empty rather than zero.
     */
    private String discPer = "";
    private String flatAmt = "";
    private String splPrice = "";
    private String splPriceWithTax = "";
    /**
     * Both netRate and mrp are stored as given and are never derived here from the price or
     * discount fields.
     */
    private String netRate = "";
    private String mrp = "";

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

    public String getCpRefCode() {
        return cpRefCode;
    }

    public void setCpRefCode(String cpRefCode) {
        this.cpRefCode = cpRefCode;
    }

    public String getCpRefName() {
        return cpRefName;
    }

    public void setCpRefName(String cpRefName) {
        this.cpRefName = cpRefName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getDiscType() {
        return discType;
    }

    public void setDiscType(String discType) {
        this.discType = discType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getApplyOn() {
        return applyOn;
    }

    public void setApplyOn(String applyOn) {
        this.applyOn = applyOn;
    }

    public String getDiscPer() {
        return discPer;
    }

    public void setDiscPer(String discPer) {
        this.discPer = discPer;
    }

    public String getFlatAmt() {
        return flatAmt;
    }

    public void setFlatAmt(String flatAmt) {
        this.flatAmt = flatAmt;
    }

    public String getSplPrice() {
        return splPrice;
    }

    public void setSplPrice(String splPrice) {
        this.splPrice = splPrice;
    }

    public String getSplPriceWithTax() {
        return splPriceWithTax;
    }

    public void setSplPriceWithTax(String splPriceWithTax) {
        this.splPriceWithTax = splPriceWithTax;
    }

    public String getNetRate() {
        return netRate;
    }

    public void setNetRate(String netRate) {
        this.netRate = netRate;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }
}
