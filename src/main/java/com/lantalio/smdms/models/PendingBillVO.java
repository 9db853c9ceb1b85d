/*
 * Holds one pending-bill row from JSON: distributor, salesman, customer, invoice, amounts, bill
 * count and credit days. Several fields accept two JSON keys through @SerializedName alternates.
 * The constructor gives every field an empty-string or zero default, so a key missing from the
 * JSON leaves a usable value instead of null.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

public class PendingBillVO extends UserLevelModel {

    @SerializedName("cmpCode")
    private String cmpCode = "";

    @SerializedName("distrCode")
    private String distrCode;

    /**
     * Gson fills this field from either salesmanCode or distrSalesmanCode when reading, but always
     * writes it back under salesmanCode. If both keys appear, the later one in the JSON wins.
     */
    @SerializedName(value = "salesmanCode", alternate = "distrSalesmanCode")
    private String salesmanCode;

    @SerializedName(value = "salesmanName", alternate = "distrSalesmanName")
    private String salesmanName;

    @SerializedName("customerCode")
    private String customerCode;

    @SerializedName(value = "customerName")
    private String customerName;

    @SerializedName(value = "invoiceNo", alternate = "invoiceNumber")
    private String invoiceNo;

    @SerializedName(value = "invoiceDate", alternate = "invoiceDt")
    private String invoiceDate;

    /**
     * Two differently named keys, salesValue and balanceOS, land in this one field, so what
     * pendingAmount holds depends on which payload was read.
     */
    @SerializedName(value = "salesValue", alternate = "balanceOS")
    private Double pendingAmount;

    @SerializedName("totNetAmt")
    private Double totNetAmtPendingBillVO;

    @SerializedName("paidAmt")
    private Double paidAmt;

    @SerializedName("pendingBills")
    private Integer pendingBills;

    @SerializedName("creditDays")
    private Integer creditDays;

    @SerializedName("distrName")
    private String distrName;

    /**
     * Has no annotation, so Gson uses the field name routeCode as the JSON key.
     */
    private String routeCode;

    /**
     * Gson uses this constructor before reading, so absent keys keep these defaults, but a key
     * sent with an explicit JSON null still sets its field to null. For example, JSON without
     * paidAmt leaves getPaidAmt() at 0.0.
     */
    public PendingBillVO() {
        totNetAmtPendingBillVO = 0.0;
        paidAmt = 0.0;
        distrCode = "";
        salesmanCode = "";
        salesmanName = "";
        customerCode = "";
        customerName = "";
        invoiceNo = "";
        invoiceDate = "";
        pendingAmount = 0.0;
        pendingBills = 0;
        creditDays = 0;
        distrName = "";
        routeCode = "";

    }

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public Integer getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Integer creditDays) {
        this.creditDays = creditDays;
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

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Boxed Double: it is 0.0 by default but can become null through the setter or a JSON null, so
     * unboxing it without a check can throw NullPointerException.
     */
    public Double getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(Double paidAmt) {
        this.paidAmt = paidAmt;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Integer getPendingBills() {
        return pendingBills;
    }

    public void setPendingBills(Integer pendingBills) {
        this.pendingBills = pendingBills;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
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

    public Double getTotNetAmtPendingBillVO() {
        return totNetAmtPendingBillVO;
    }

    public void setTotNetAmtPendingBillVO(Double totNetAmtPendingBillVO) {
        this.totNetAmtPendingBillVO = totNetAmtPendingBillVO;
    }
}
