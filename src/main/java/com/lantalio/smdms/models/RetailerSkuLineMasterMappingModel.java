/*
 * Plain Gson data holder with seven string fields, each tied to a JSON key of the same name and
 * read or written through getters and setters that do no validation or conversion.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerSkuLineMasterMappingModel {
    @Expose
    @SerializedName("distrCode")
    private String distrCode;

    @Expose
    @SerializedName("customerCode")
    private String customerCode;

    /**
     * Both date bounds stay raw strings: nothing here parses them or checks that the from date
     * comes before the to date.
     */
    @Expose
    @SerializedName("effectiveFromDate")
    private String effectiveFromDate;

    @Expose
    @SerializedName("effectiveToDate")
    private String effectiveToDate;

    @Expose
    @SerializedName("cmpCode")
    private String cmpCode;

    @Expose
    @SerializedName("skuMasterName")
    private String skuMasterName;

    /**
     * Starts as "N" when the object is built; because the class has an implicit no-arg
     * constructor, Gson keeps "N" when the JSON lacks an uploadFlag key and overwrites it
     * otherwise.
     */
    @Expose
    @SerializedName("uploadFlag")
    private String uploadFlag = "N";

    public String getCmpCode() {
        return cmpCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getEffectiveFromDate() {
        return effectiveFromDate;
    }

    public String getEffectiveToDate() {
        return effectiveToDate;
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

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setEffectiveFromDate(String effectiveFromDate) {
        this.effectiveFromDate = effectiveFromDate;
    }

    public void setEffectiveToDate(String effectiveToDate) {
        this.effectiveToDate = effectiveToDate;
    }

    public void setSkuMasterName(String skuMasterName) {
        this.skuMasterName = skuMasterName;
    }

    /**
     * Accepts any value, including null, which default Gson settings leave out of the serialized
     * JSON.
     */
    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
