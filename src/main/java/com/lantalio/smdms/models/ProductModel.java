/*
 * Plain holder shared by several day-start lists, from product and category lists to attributes
 * and attribute values. Because one class stands for all of them, an instance usually has only
 * some fields filled and the rest stay as empty strings. Nothing in it records which list it came
 * from, so callers must know that from where they read it. There is no behaviour beyond getters
 * and setters.
 */
package com.lantalio.smdms.models;

/**
 * A focus brand or must-sell product or customer category, or an attribute or attribute value,
 * from the day start's lists of those.
 */
public class ProductModel {

    private String cmpCode = "";
    private String distrCode = "";
    /**
     * refNo is held as text with no format checked here; an empty string means it was never set.
     */
    private String refNo = "";
    private String prodCode = "";
    /**
     * channelCode, subChannelCode, groupCode and classCode follow the four levels of
     * RetailerCategoryVO, but only the codes are kept here, with no names beside them, and nothing
     * checks that the levels belong together.
     */
    private String channelCode = "";
    private String subChannelCode = "";
    private String groupCode = "";
    private String classCode = "";
    /**
     * attributeCode with attributeName, and attributeValueCode with attributeValueName, form two
     * code and name pairs; setting one half of a pair leaves the other as it was, so a caller
     * filling a row sets both.
     */
    private String attributeCode = "";
    private String attributeName = "";
    private String attributeValueCode = "";
    private String attributeValueName = "";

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

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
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

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValueCode() {
        return attributeValueCode;
    }

    public void setAttributeValueCode(String attributeValueCode) {
        this.attributeValueCode = attributeValueCode;
    }

    public String getAttributeValueName() {
        return attributeValueName;
    }

    public void setAttributeValueName(String attributeValueName) {
        this.attributeValueName = attributeValueName;
    }
}
