/*
 * Holds one rate-edit rule as eleven text fields with getter and setter pairs and no logic between
 * them. Every field starts as the empty string, so an instance made with the default constructor
 * returns "" rather than null from each getter until a setter stores something else. Nothing here
 * decides whether editing is allowed; a caller reads allowEdit and compares the codes itself.
 */
package com.lantalio.smdms.models;

/**
 * Whether a customer may have a product's rate edited, from the day start's rateEdit.
 */
public class EditRateModel {

    private String cmpCode = "";
    private String distrCode = "";
    private String customerLevel = "";
    private String channelCode = "";
    private String subChannelCode = "";
    private String groupCode = "";
    private String classCode = "";
    private String customerCode = "";
    private String productLevel = "";
    private String prodCode = "";
    /**
     * Kept as text, and this class checks it against no fixed set of values.
     */
    private String allowEdit = "";

    public String getCmpCode() {
        return cmpCode;
    }

    /**
     * Setters store what they are given with no check or trimming, null included, so a null stored
     * here replaces the "" default.
     */
    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public void setSubChannelCode(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getProductLevel() {
        return productLevel;
    }

    public void setProductLevel(String productLevel) {
        this.productLevel = productLevel;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getAllowEdit() {
        return allowEdit;
    }

    /**
     * Like the other setters, this stores the string unchanged, and any comparison against
     * expected values happens in the caller.
     */
    public void setAllowEdit(String allowEdit) {
        this.allowEdit = allowEdit;
    }
}
