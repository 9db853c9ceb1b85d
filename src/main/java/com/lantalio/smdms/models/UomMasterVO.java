/*
 * A plain bean for one unit of measure of a product as listed for a salesman under a distributor,
 * with the product's hierarchy path and a whole-number conversion factor. It has getters and
 * setters only.
 */
package com.lantalio.smdms.models;

/**
 * A unit of measure of a product for the salesman, from the day start's productUOMList.
 */
public class UomMasterVO {

    private String cmpCode = "";
    private String distrCode = "";
    private String salesmanCode = "";
    private String prodCode = "";
    /**
     * productHierPath and productHierPathName are stored independently, and nothing keeps the name
     * in step with the path.
     */
    private String productHierPath = "";
    private String productHierPathName = "";
    private String uomCode = "";
    private String uomDescription = "";
    private String baseUom = "";
    /**
     * Unlike the text factor in UomMasterModel, this one is an int, so it cannot hold a fractional
     * factor. It reads 0 until set, so a caller dividing by it must guard against zero.
     */
    private int conversionFactor;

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

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProductHierPath() {
        return productHierPath;
    }

    public void setProductHierPath(String productHierPath) {
        this.productHierPath = productHierPath;
    }

    public String getProductHierPathName() {
        return productHierPathName;
    }

    public void setProductHierPathName(String productHierPathName) {
        this.productHierPathName = productHierPathName;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public String getBaseUom() {
        return baseUom;
    }

    public void setBaseUom(String baseUom) {
        this.baseUom = baseUom;
    }

    public int getConversionFactor() {
        return conversionFactor;
    }

    public void setConversionFactor(int conversionFactor) {
        this.conversionFactor = conversionFactor;
    }
}
