/*
 * Holds company, distributor and line of business codes with the business name, all "" by default.
 * The same shape serves master rows and distributor mappings, so on a master row the company and
 * distributor codes keep "" unless the JSON supplies them.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A line of business (lobMaster), or one mapped to the distributor (distributorLOBMapping).
 */
public class LobModel {

    /**
     * Gson uses the keys cmpCode and distrCode for the two longer field names.
     */
    @SerializedName("cmpCode")
    private String companyCode = "";
    @SerializedName("distrCode")
    private String distributorCode = "";
    private String lobCode = "";
    private String lobName = "";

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

    public String getLobCode() {
        return lobCode;
    }

    public void setLobCode(String lobCode) {
        this.lobCode = lobCode;
    }

    public String getLobName() {
        return lobName;
    }

    public void setLobName(String lobName) {
        this.lobName = lobName;
    }
}
