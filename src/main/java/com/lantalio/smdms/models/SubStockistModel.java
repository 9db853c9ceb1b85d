/*
 * Plain mutable record for one row of Sync's mtdFieldWorkingReport list: five strings and three
 * amounts, each read or replaced through its own getter and setter, with no checks or derived
 * values.
 */
package com.lantalio.smdms.models;

/**
 * A salesman's day of field work from the day start's mtdFieldWorkingList.
 */
public class SubStockistModel {

    /**
     * Strings start as empty rather than null, so a row whose setters never ran reads as ""; a
     * setter given null does store null.
     */
    private String cmpCode = "";
    private String distrCode = "";
    private String distrName = "";
    private String salesmanCode = "";
    /**
     * Amounts default to 0.0 and are kept as double, with no rounding when set.
     */
    private double openingStockVal;
    private double closingStockVal;
    private double orderValue;
    private String date = "";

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

    public String getDistrName() {
        return distrName;
    }

    public void setDistrName(String distrName) {
        this.distrName = distrName;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public double getOpeningStockVal() {
        return openingStockVal;
    }

    public void setOpeningStockVal(double openingStockVal) {
        this.openingStockVal = openingStockVal;
    }

    public double getClosingStockVal() {
        return closingStockVal;
    }

    public void setClosingStockVal(double closingStockVal) {
        this.closingStockVal = closingStockVal;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
