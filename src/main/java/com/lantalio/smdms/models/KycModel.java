/*
 * Holds a KYC code and description as text, both "" by default.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A KYC document type from the day start's kycMaster.
 */
public class KycModel {

    private String kycCode = "";
    /**
     * Gson reads and writes this field under the JSON key kycDescription, so renaming the field
     * leaves the key unchanged.
     */
    @SerializedName("kycDescription")
    private String kycDesc = "";

    public String getKycCode() {
        return kycCode;
    }

    public void setKycCode(String kycCode) {
        this.kycCode = kycCode;
    }

    public String getKycDesc() {
        return kycDesc;
    }

    public void setKycDesc(String kycDesc) {
        this.kycDesc = kycDesc;
    }
}
