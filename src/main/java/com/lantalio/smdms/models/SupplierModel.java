/*
 * Plain mutable record for one supplier as held in Sync's supplierList: ten string fields, each
 * read or replaced through its own getter and setter, with no validation or link between fields.
 */
package com.lantalio.smdms.models;

/**
 * A supplier the distributor buys from, from the day start's supplier.
 */
public class SupplierModel {

    /**
     * Every field starts as an empty string, so an unset field reads as "" instead of null unless
     * a setter passes null in.
     */
    private String cmpCode = "";
    private String supplierCode = "";
    private String supplierName = "";
    private String supplierAddr = "";
    private String phone = "";
    private String emailId = "";
    private String contactPerson = "";
    /**
     * gstStateCode and supplierGSTIN are stored separately, and nothing here checks that one
     * agrees with the other.
     */
    private String gstStateCode = "";
    private String supplierGSTIN = "";
    /**
     * supplierStatus is free text with no set of allowed values enforced, so a caller comparing it
     * must match the exact string stored.
     */
    private String supplierStatus = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierAddr() {
        return supplierAddr;
    }

    public void setSupplierAddr(String supplierAddr) {
        this.supplierAddr = supplierAddr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getGstStateCode() {
        return gstStateCode;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    public String getSupplierGSTIN() {
        return supplierGSTIN;
    }

    public void setSupplierGSTIN(String supplierGSTIN) {
        this.supplierGSTIN = supplierGSTIN;
    }

    public String getSupplierStatus() {
        return supplierStatus;
    }

    public void setSupplierStatus(String supplierStatus) {
        this.supplierStatus = supplierStatus;
    }
}
