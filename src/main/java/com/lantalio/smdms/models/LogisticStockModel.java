/*
 * Holds one material line of a purchase invoice as text: company, distributor, invoice, material
 * code and name, received and returned quantities, and an upload flag. Every field but returnedQty
 * starts as "", which makes a null returnedQty the one mark that no return has been entered.
 * Quantities are strings, so callers must parse them before any arithmetic.
 */
package com.lantalio.smdms.models;

/**
 * Logistic material (crates and the like) received with a purchase invoice and returned.
 */
public class LogisticStockModel {

    private String cmpCode = "";
    private String distrCode = "";
    private String invoiceNo = "";
    private String materialCode = "";
    private String materialName = "";
    /**
     * Text, not a number: an empty value makes Integer.parseInt throw, so check it before parsing.
     */
    private String receivedQty = "";
    /**
     * Null until a return is entered; the return screens skip a null one.
     */
    private String returnedQty;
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

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
    }

    public String getReturnedQty() {
        return returnedQty;
    }

    /**
     * Storing null here puts the row back in the no-return state.
     */
    public void setReturnedQty(String returnedQty) {
        this.returnedQty = returnedQty;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
