/*
 * A plain bean that pairs an ordered product code with the code, name and quantity of its free
 * product; every field starts as "", so an unset value reads as an empty string rather than null.
 */
package com.lantalio.smdms.main.transactions.billing.apimodels;

/**
 * A free product a scheme gives on an order line.
 */
public class FreeProdModel {

    private String prodCode = "";
    private String freeProdCode = "";
    private String freeProdName = "";
    /**
     * Held as text, not a number, so callers parse it before any arithmetic.
     */
    private String freeQty = "";

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getFreeProdCode() {
        return freeProdCode;
    }

    public void setFreeProdCode(String freeProdCode) {
        this.freeProdCode = freeProdCode;
    }

    public String getFreeProdName() {
        return freeProdName;
    }

    public void setFreeProdName(String freeProdName) {
        this.freeProdName = freeProdName;
    }

    public String getFreeQty() {
        return freeQty;
    }

    public void setFreeQty(String freeQty) {
        this.freeQty = freeQty;
    }
}
