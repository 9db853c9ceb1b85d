/*
 * Gson data holder for a product-style record of seven string fields, each mapped to an
 * identically named JSON key, with plain getters and setters and no conversion or checks.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerSkuLineMasterModel {

    /**
     * The serialized name repeats the field name, so renaming the Java field alone leaves the JSON
     * key unchanged.
     */
    @Expose
    @SerializedName("cmpCode")
    private String cmpCode;

    /**
     * Codes and the product type are stored as free strings; no allowed values or formats are
     * enforced here.
     */
    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("productLevelCode")
    private String productLevelCode;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("productType")
    private String productType;

    @Expose
    @SerializedName("skuMasterName")
    private String skuMasterName;

    /**
     * Initialised to "N" at construction, so a deserialized object keeps "N" unless the JSON
     * supplies uploadFlag.
     */
    @Expose
    @SerializedName("uploadFlag")
    private String uploadFlag = "N";

    public String getCmpCode() {
        return cmpCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductLevelCode() {
        return productLevelCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getSkuMasterName() {
        return skuMasterName;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductLevelCode(String productLevelCode) {
        this.productLevelCode = productLevelCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSkuMasterName(String skuMasterName) {
        this.skuMasterName = skuMasterName;
    }

    /**
     * No check on the value; any string or null replaces the default.
     */
    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
