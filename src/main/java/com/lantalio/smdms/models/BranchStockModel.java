/*
 * Holds one product's branch stock as plain text fields with getters and setters and no logic of
 * its own. Every field starts as an empty string, so a fresh instance never returns null unless a
 * setter is given null.
 */
package com.lantalio.smdms.models;

/**
 * A product's stock at the company branch, from the day start's branchStock.
 */
public class BranchStockModel {

    private String cmpCode = "";
    private String branchCode = "";
    private String prodCode = "";
    /**
     * Kept as text, not a number, so callers that add or compare stock must parse it first and
     * must handle an empty value.
     */
    private String stock = "";
    private String updatedTime = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
