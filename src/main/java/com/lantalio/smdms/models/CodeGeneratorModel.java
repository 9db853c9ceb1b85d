/*
 * Holds one code counter that Gson reads from and writes to JSON, with the SerializedName
 * annotations mapping the short JSON keys onto the longer field names. Equality and hashing rest
 * only on the five fields that name the counter. As a result, a hash set or map keeps a single
 * entry per counter, whatever its running number.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The last code generated for a screen (prefix, year suffix and running number), as kept in
 * c_codeGenerator and sent with the day's keyGenerator rows.
 */
public class CodeGeneratorModel {

    /**
     * Gson reads and writes this field under cmpCode, and distributorCode under distrCode. Gson
     * builds the object through the no-argument constructor, so a key missing from the JSON leaves
     * the empty-string default in place.
     */
    @SerializedName("cmpCode")
    private String companyCode = "";
    @SerializedName("distrCode")
    private String distributorCode = "";
    private String screenName = "";
    private String prefix = "";
    @SerializedName("suffixYY")
    private String suffixYy = "";
    /**
     * Stays at 0 when the JSON has no suffixNN key or the two-argument path is never used.
     */
    @SerializedName("suffixNN")
    private int suffixNn;
    /**
     * Written under the key upload; on reading, a key named uploadFlag is accepted as well.
     */
    @SerializedName(value = "upload", alternate = {"uploadFlag"})
    private String upload = "";

    public CodeGeneratorModel() {
    }

    /**
     * Leaves upload at its empty-string default.
     */
    public CodeGeneratorModel(String companyCode, String distributorCode, String screenName, String prefix,
                              String suffixYy, int suffixNn) {
        this.companyCode = companyCode;
        this.distributorCode = distributorCode;
        this.screenName = screenName;
        this.prefix = prefix;
        this.suffixYy = suffixYy;
        this.suffixNn = suffixNn;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffixYy() {
        return suffixYy;
    }

    public void setSuffixYy(String suffixYy) {
        this.suffixYy = suffixYy;
    }

    public int getSuffixNn() {
        return suffixNn;
    }

    public void setSuffixNn(int suffixNn) {
        this.suffixNn = suffixNn;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    /**
     * Two models name the same counter when company, distributor, screen, prefix and year suffix
     * match; the running number and upload flag don't count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // CodeGeneratorModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CodeGeneratorModel that = (CodeGeneratorModel) o;
        return Objects.equals(companyCode, that.companyCode)
                && Objects.equals(distributorCode, that.distributorCode)
                && Objects.equals(screenName, that.screenName)
                && Objects.equals(prefix, that.prefix)
                && Objects.equals(suffixYy, that.suffixYy);
    }

    /**
     * Hashes the same five fields that equals compares, so equal models share a hash. Changing any
     * of those fields while the model is a set member or map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(companyCode, distributorCode, screenName, prefix, suffixYy);
    }
}
