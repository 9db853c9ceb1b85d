/*
 * Holds the identifying strings that many row types share: company, distributor, salesman, route,
 * customer, product, order and invoice codes, plus mobile number, fssaiNo, remarks and the upload
 * flag. A protected Parcel constructor and writeToParcel move all sixteen strings in one fixed
 * order, and subclasses build on that layout. Every field starts as an empty string and has a
 * plain getter and setter.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields that the masters, batches, stock and order rows share. Subclasses that keep their own
 * Parcel layout call super(in) and super.writeToParcel(dest, flags) to carry these too.
 */
public class BaseModel implements Parcelable {

    /**
     * The "" defaults hold for objects made with the no-arg constructor. Objects rebuilt from a
     * Parcel take whatever was written, including null.
     */
    private String cmpCode = "";
    private String distrCode = "";
    private String salesmanCode = "";
    private String salesmanName = "";
    private String routeCode = "";
    private String routeName = "";
    private String customerCode = "";
    private String customerName = "";
    private String prodCode = "";
    private String orderNo = "";
    private String invoiceNo = "";
    private String invoiceDt = "";
    private String mobileNo = "";
    private String fssaiNo = "";
    private String remarks = "";
    private String uploadFlag = "";

    /**
     * The no-arg constructor sits beside the Parcel one so this class and its subclasses can be
     * created empty and filled through setters.
     */
    public BaseModel() {
    }

    /**
     * Reads the sixteen strings in the exact order writeToParcel writes them. A subclass must read
     * its own fields only after super(in) returns, because its data follows these sixteen in the
     * Parcel. Reading first would shift every value by one slot.
     */
    protected BaseModel(Parcel in) {
        cmpCode = in.readString();
        distrCode = in.readString();
        salesmanCode = in.readString();
        salesmanName = in.readString();
        routeCode = in.readString();
        routeName = in.readString();
        customerCode = in.readString();
        customerName = in.readString();
        prodCode = in.readString();
        orderNo = in.readString();
        invoiceNo = in.readString();
        invoiceDt = in.readString();
        mobileNo = in.readString();
        fssaiNo = in.readString();
        remarks = in.readString();
        uploadFlag = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the constructor above and with every subclass that
        // appends its fields after calling this method. A field inserted in the middle moves every
        // subclass's offsets, so a new base field must be added to both methods at the same spot.
        dest.writeString(cmpCode);
        dest.writeString(distrCode);
        dest.writeString(salesmanCode);
        dest.writeString(salesmanName);
        dest.writeString(routeCode);
        dest.writeString(routeName);
        dest.writeString(customerCode);
        dest.writeString(customerName);
        dest.writeString(prodCode);
        dest.writeString(orderNo);
        dest.writeString(invoiceNo);
        dest.writeString(invoiceDt);
        dest.writeString(mobileNo);
        dest.writeString(fssaiNo);
        dest.writeString(remarks);
        dest.writeString(uploadFlag);
    }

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getFssaiNo() {
        return fssaiNo;
    }

    public void setFssaiNo(String fssaiNo) {
        this.fssaiNo = fssaiNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * The upload flag is a free string; callers set it and test its values.
     */
    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
