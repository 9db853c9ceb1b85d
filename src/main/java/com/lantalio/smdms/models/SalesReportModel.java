/*
 * Holds one sales report line as plain mutable state, with default values and no behaviour beyond
 * getters and setters. Each String starts empty and each number starts at 0, so a line that was
 * never filled reads as blank text and zero amounts rather than null. Nothing in the class
 * computes one field from another: the quantity, rate and amounts are stored independently,
 * exactly as they are set.
 */
package com.lantalio.smdms.models;

/**
 * A line of the sales report: the invoice, who sold to whom, the product and its amounts.
 */
public class SalesReportModel {

    /**
     * No field here is annotated, so any mapping by field name depends on these exact Java names;
     * renaming a field changes its key.
     */
    private String invoiceNo = "";
    private String invoiceDt = "";
    private String salesmanCode = "";
    private String salesmanName = "";
    private String routeCode = "";
    private String routeName = "";
    private String customerCode = "";
    private String customerName = "";
    private String prodCode = "";
    private String prodName = "";
    /**
     * An int, so only whole quantities can be held here.
     */
    private int totalInvoiceQty;
    private double sellRate;
    /**
     * grossAmt is not computed from totalInvoiceQty times sellRate. With a quantity of 3 and a
     * sellRate of 10.0, grossAmt still reads whatever was last set (0 if never set), not 30.0.
     */
    private double grossAmt;
    private double schDiscAmt;
    private double cashDiscAmt;
    private double splDiscAmt;
    private double dbDiscAmt;
    private double taxAmt;
    /**
     * netAmt is independent of the other amounts. With grossAmt 100, schDiscAmt 10 and taxAmt 9,
     * netAmt still reads 0 until setNetAmt is called, so code that changes any discount or the tax
     * must also update it.
     */
    private double netAmt;
    /**
     * A String, not a number or a flag, so callers compare its text themselves; when unset it is
     * empty.
     */
    private String liquidation = "";

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDt() {
        return invoiceDt;
    }

    public void setInvoiceDt(String invoiceDt) {
        this.invoiceDt = invoiceDt;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public int getTotalInvoiceQty() {
        return totalInvoiceQty;
    }

    public void setTotalInvoiceQty(int totalInvoiceQty) {
        this.totalInvoiceQty = totalInvoiceQty;
    }

    public double getSellRate() {
        return sellRate;
    }

    public void setSellRate(double sellRate) {
        this.sellRate = sellRate;
    }

    public double getGrossAmt() {
        return grossAmt;
    }

    public void setGrossAmt(double grossAmt) {
        this.grossAmt = grossAmt;
    }

    public double getSchDiscAmt() {
        return schDiscAmt;
    }

    public void setSchDiscAmt(double schDiscAmt) {
        this.schDiscAmt = schDiscAmt;
    }

    public double getCashDiscAmt() {
        return cashDiscAmt;
    }

    public void setCashDiscAmt(double cashDiscAmt) {
        this.cashDiscAmt = cashDiscAmt;
    }

    public double getSplDiscAmt() {
        return splDiscAmt;
    }

    public void setSplDiscAmt(double splDiscAmt) {
        this.splDiscAmt = splDiscAmt;
    }

    public double getDbDiscAmt() {
        return dbDiscAmt;
    }

    public void setDbDiscAmt(double dbDiscAmt) {
        this.dbDiscAmt = dbDiscAmt;
    }

    public double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public double getNetAmt() {
        return netAmt;
    }

    public void setNetAmt(double netAmt) {
        this.netAmt = netAmt;
    }

    public String getLiquidation() {
        return liquidation;
    }

    public void setLiquidation(String liquidation) {
        this.liquidation = liquidation;
    }

}
