/*
 * Holds one return line together with its header fields, or one reason entry, as plain mutable
 * state with no logic beyond getters and setters. Header values such as salesreturnNo, returnDate
 * and returnType live on every line object, so whoever builds the lines of one return must give
 * each of them the same header values. When the object is used for a reason, the product, quantity
 * and amount fields keep their empty or 0 defaults unless they are set.
 */
package com.lantalio.smdms.models;

/**
 * A line of a sales or purchase return (the product, batch, quantities, reason and amounts) with
 * its return's header, or a reason from the day start's reasonMaster and leaveReasonList.
 */
public class SalesReturnVO {

    /**
     * Every String starts empty and every number starts at 0, so a field that a given use never
     * fills reads as blank or zero rather than null.
     */
    private String distrCode = "";
    private String salesreturnNo = "";
    private String salesmanCode = "";
    private String routeCode = "";
    private String retlrCode = "";
    private String returnDate = "";
    private String returnType = "";
    private String invoiceNo = "";
    /**
     * invoiceNo and grnNo are separate fields, so a line can hold both or neither; nothing here
     * requires exactly one of them.
     */
    private String grnNo = "";
    private String referenceNo = "";
    private String remarks = "";
    private String prodCode = "";
    private String prodName = "";
    private String prodShortName = "";
    private String hsnCode = "";
    private String prodBatchCode = "";
    /**
     * batchDetail is a double, unlike the String prodBatchCode, and is stored as given with no
     * link to the batch code.
     */
    private double batchDetail;
    private String uomCode = "";
    /**
     * The three quantities are independent ints. With salQty 4 and unSalQty 1, returnQty still
     * reads 0 until it is set, because nothing sums them, so code that edits either split must
     * also keep returnQty in step.
     */
    private int returnQty;
    private int salQty;
    private int unSalQty;
    /**
     * unSalUomCode is separate from uomCode, so the unsaleable quantity can carry a different unit
     * from the rest of the line.
     */
    private String unSalUomCode = "";
    private String stockType = "";
    /**
     * The saleable and unsaleable quantities each have their own reason code and name. The code
     * and name in each pair are set separately, so changing one does not update the other.
     */
    private String reasonCode = "";
    private String reasonName = "";
    /**
     * screenName is plain text stored as given; nothing in this class reads it to choose any
     * behaviour.
     */
    private String screenName = "";
    private String unSalReasonCode = "";
    private String unSalReasonName = "";
    /**
     * mrp, sellPrice and sellRate are three independent doubles, and none of them is derived from
     * another here.
     */
    private double mrp;
    private double sellPrice;
    private double sellRate;
    /**
     * returnAmt is not computed. With returnQty 2 and sellRate 12.5 it stays at 0, not 25.0, until
     * setReturnAmt is called.
     */
    private double returnAmt;
    /**
     * Held as a String; nothing here checks or decodes its content.
     */
    private String returnImage = "";

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getSalesreturnNo() {
        return salesreturnNo;
    }

    public void setSalesreturnNo(String salesreturnNo) {
        this.salesreturnNo = salesreturnNo;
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

    public String getRetlrCode() {
        return retlrCode;
    }

    public void setRetlrCode(String retlrCode) {
        this.retlrCode = retlrCode;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getGrnNo() {
        return grnNo;
    }

    public void setGrnNo(String grnNo) {
        this.grnNo = grnNo;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getProdShortName() {
        return prodShortName;
    }

    public void setProdShortName(String prodShortName) {
        this.prodShortName = prodShortName;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public double getBatchDetail() {
        return batchDetail;
    }

    public void setBatchDetail(double batchDetail) {
        this.batchDetail = batchDetail;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(int returnQty) {
        this.returnQty = returnQty;
    }

    public int getSalQty() {
        return salQty;
    }

    public void setSalQty(int salQty) {
        this.salQty = salQty;
    }

    public int getUnSalQty() {
        return unSalQty;
    }

    public void setUnSalQty(int unSalQty) {
        this.unSalQty = unSalQty;
    }

    public String getUnSalUomCode() {
        return unSalUomCode;
    }

    public void setUnSalUomCode(String unSalUomCode) {
        this.unSalUomCode = unSalUomCode;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getUnSalReasonCode() {
        return unSalReasonCode;
    }

    public void setUnSalReasonCode(String unSalReasonCode) {
        this.unSalReasonCode = unSalReasonCode;
    }

    public String getUnSalReasonName() {
        return unSalReasonName;
    }

    public void setUnSalReasonName(String unSalReasonName) {
        this.unSalReasonName = unSalReasonName;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getSellRate() {
        return sellRate;
    }

    public void setSellRate(double sellRate) {
        this.sellRate = sellRate;
    }

    public double getReturnAmt() {
        return returnAmt;
    }

    public void setReturnAmt(double returnAmt) {
        this.returnAmt = returnAmt;
    }

    public String getReturnImage() {
        return returnImage;
    }

    public void setReturnImage(String returnImage) {
        this.returnImage = returnImage;
    }
}
