/*
 * Holds purchase invoice data for Gson: invoice and GRN identifiers and status, the product and
 * batch with price, MRP and invoice versus received quantities, the line's gross, tax, discount
 * and net amounts, and header figures such as item count and order value. Gson fills the fields
 * directly by reflection, so JSON keys must match the field names, except headerValue1, which uses
 * the key creditAdjAmt. Code that builds or edits rows uses the setters. The orderValue setter
 * takes a BigDecimal, while the field and its getter are double.
 */
package com.lantalio.smdms.main.transactions.purchaseorder.apimodels;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A line of a purchase invoice from the company, with what was received of it, or an invoice's
 * header totals.
 */
public class PurchaseInvoiceModel {

    /**
     * String fields start as "" and numeric fields start at 0, so a key that is absent from the
     * JSON leaves these defaults in place.
     */
    private String cmpCode = "";
    private String distrCode = "";
    private String invoiceNo = "";
    private String invoiceDt = "";
    private String grnNo = "";
    private String grnDt = "";
    private String grnStatus = "";
    private String supplierCode = "";
    private String prodCode = "";
    private String prodName = "";
    private String prodBatchCode = "";
    private double purchPrice;
    /**
     * mrp has no initializer, so it stays null until it is set or filled from the JSON; check it
     * before any arithmetic.
     */
    private BigDecimal mrp;
    /**
     * invoiceQty is the quantity the invoice states and receivedQty is the quantity received. Both
     * are doubles, so fractional quantities fit, and any difference between them is left to
     * callers.
     */
    private double invoiceQty;
    private double receivedQty;
    private String uomCode = "";
    /**
     * The four line-level amounts are stored as given and never recomputed here, so net is not
     * checked against gross, tax and discount.
     */
    private double lineLevelGrossAmt;
    private double lineLevelTaxAmt;
    private double lineLevelDiscAmt;
    private double lineLevelNetAmt;
    /**
     * Gson reads and writes this field under the JSON key creditAdjAmt. Renaming the field leaves
     * the wire name unchanged, but changing the annotation changes it.
     */
    @SerializedName("creditAdjAmt")
    private double headerValue1;
    private String liquidation = "";
    /**
     * itemCount and orderValue are header totals. On line rows they stay 0 unless the JSON carries
     * them.
     */
    private int itemCount;
    private double orderValue;
    private String confirmStatus = "";
    private String confirmDate = "";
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

    public String getGrnNo() {
        return grnNo;
    }

    public void setGrnNo(String grnNo) {
        this.grnNo = grnNo;
    }

    public String getGrnDt() {
        return grnDt;
    }

    public void setGrnDt(String grnDt) {
        this.grnDt = grnDt;
    }

    public String getGrnStatus() {
        return grnStatus;
    }

    public void setGrnStatus(String grnStatus) {
        this.grnStatus = grnStatus;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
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

    public double getPurchPrice() {
        return purchPrice;
    }

    public void setPurchPrice(double purchPrice) {
        this.purchPrice = purchPrice;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public double getInvoiceQty() {
        return invoiceQty;
    }

    public void setInvoiceQty(double invoiceQty) {
        this.invoiceQty = invoiceQty;
    }

    public double getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public double getLineLevelGrossAmt() {
        return lineLevelGrossAmt;
    }

    public void setLineLevelGrossAmt(double lineLevelGrossAmt) {
        this.lineLevelGrossAmt = lineLevelGrossAmt;
    }

    public double getLineLevelTaxAmt() {
        return lineLevelTaxAmt;
    }

    public void setLineLevelTaxAmt(double lineLevelTaxAmt) {
        this.lineLevelTaxAmt = lineLevelTaxAmt;
    }

    public double getLineLevelDiscAmt() {
        return lineLevelDiscAmt;
    }

    public void setLineLevelDiscAmt(double lineLevelDiscAmt) {
        this.lineLevelDiscAmt = lineLevelDiscAmt;
    }

    public double getLineLevelNetAmt() {
        return lineLevelNetAmt;
    }

    public void setLineLevelNetAmt(double lineLevelNetAmt) {
        this.lineLevelNetAmt = lineLevelNetAmt;
    }

    public double getHeaderValue1() {
        return headerValue1;
    }

    public void setHeaderValue1(double headerValue1) {
        this.headerValue1 = headerValue1;
    }

    public String getLiquidation() {
        return liquidation;
    }

    public void setLiquidation(String liquidation) {
        this.liquidation = liquidation;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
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

    /**
     * Converts with doubleValue, so a null argument throws NullPointerException and digits beyond
     * double precision are rounded; for example, new BigDecimal("1234.567") is stored as the
     * nearest double. Gson never calls this setter, because it fills orderValue directly as a
     * double.
     */
    public void setOrderValue(BigDecimal orderValue) {
        this.orderValue = orderValue.doubleValue();
    }
}
