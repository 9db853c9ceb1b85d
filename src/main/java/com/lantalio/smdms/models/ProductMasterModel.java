/*
 * Flat record of one product from the product master: identity, names, status, type, shelf life,
 * weights, hierarchy and division codes and a flag. Every field is a String defaulting to empty,
 * including the shelf life and both weights, so callers must convert them before doing arithmetic.
 * The class adds no behaviour beyond getters and setters.
 */
package com.lantalio.smdms.models;

/**
 * A product from the day start's product master.
 */
public class ProductMasterModel {

    private String cmpCode = "";
    private String prodCode = "";
    private String prodName = "";
    private String prodShortName = "";
    private String prodStatus = "";
    private String prodType = "";
    /**
     * prodShelfLife, prodGrossWgt and prodNetWgt are text, not numbers: an empty string is the
     * unset state, and parsing it as a number fails, so callers check for empty before converting.
     */
    private String prodShelfLife = "";
    private String prodGrossWgt = "";
    private String prodNetWgt = "";
    private String eanCode = "";
    /**
     * prodHierLastValCode and the two path fields describe the product's place in the hierarchy in
     * two ways, as a single value code and as whole path strings; they are set separately and
     * never checked against each other.
     */
    private String prodHierLastValCode = "";
    /**
     * prodWgtType is set on its own, apart from the two weight fields, and nothing here ties it to
     * them.
     */
    private String prodWgtType = "";
    private String lobDivisionCode = "";
    private String lobSubDivisionCode = "";
    private String hsnCode = "";
    /**
     * The path is held as one string for codes and one for names, while ProFilterModel holds a
     * path as arrays; this class does no splitting or joining between the two forms.
     */
    private String productHierPathCode = "";
    private String productHierPathName = "";
    /**
     * isExclusiveProductFlag is text rather than boolean, so its allowed values come from the
     * data, not from this class, and an unset flag reads as empty.
     */
    private String isExclusiveProductFlag = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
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

    public String getProdStatus() {
        return prodStatus;
    }

    public void setProdStatus(String prodStatus) {
        this.prodStatus = prodStatus;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public String getProdShelfLife() {
        return prodShelfLife;
    }

    public void setProdShelfLife(String prodShelfLife) {
        this.prodShelfLife = prodShelfLife;
    }

    public String getProdGrossWgt() {
        return prodGrossWgt;
    }

    public void setProdGrossWgt(String prodGrossWgt) {
        this.prodGrossWgt = prodGrossWgt;
    }

    public String getProdNetWgt() {
        return prodNetWgt;
    }

    public void setProdNetWgt(String prodNetWgt) {
        this.prodNetWgt = prodNetWgt;
    }

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public String getProdHierLastValCode() {
        return prodHierLastValCode;
    }

    public void setProdHierLastValCode(String prodHierLastValCode) {
        this.prodHierLastValCode = prodHierLastValCode;
    }

    public String getProdWgtType() {
        return prodWgtType;
    }

    public void setProdWgtType(String prodWgtType) {
        this.prodWgtType = prodWgtType;
    }

    public String getLobDivisionCode() {
        return lobDivisionCode;
    }

    public void setLobDivisionCode(String lobDivisionCode) {
        this.lobDivisionCode = lobDivisionCode;
    }

    public String getLobSubDivisionCode() {
        return lobSubDivisionCode;
    }

    public void setLobSubDivisionCode(String lobSubDivisionCode) {
        this.lobSubDivisionCode = lobSubDivisionCode;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getProductHierPathCode() {
        return productHierPathCode;
    }

    public void setProductHierPathCode(String productHierPathCode) {
        this.productHierPathCode = productHierPathCode;
    }

    public String getProductHierPathName() {
        return productHierPathName;
    }

    public void setProductHierPathName(String productHierPathName) {
        this.productHierPathName = productHierPathName;
    }

    public String getIsExclusiveProductFlag() {
        return isExclusiveProductFlag;
    }

    public void setIsExclusiveProductFlag(String isExclusiveProductFlag) {
        this.isExclusiveProductFlag = isExclusiveProductFlag;
    }
}
