/*
 * A plain bean for one unit of measure of a product, keeping its conversion factor and its role
 * markers as text exactly as received. It has getters and setters only.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A unit of measure of a product with its conversion to the base unit, from the day start's
 * productUom.
 */
public class UomMasterModel {

    private String cmpCode = "";
    private String prodCode = "";
    private String uomCode = "";
    private String uomDescription = "";
    /**
     * Gson reads and writes this field under the JSON key conversionFactor. The Java field can be
     * renamed without changing the key, but the key itself must stay as it is.
     */
    @SerializedName("conversionFactor")
    private String uomConvFactor = "";
    /**
     * The base, default, purchase and billing-display markers are strings, not booleans. This
     * class does not interpret them or check that a product has just one base unit.
     */
    private String baseUom = "";
    private String defaultUOM = "";
    private String purchaseUOM = "";
    private String showBillingUOM = "";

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

    /**
     * Returns the factor as text. Callers must parse it themselves and handle an empty string when
     * it was never set.
     */
    public String getUomConvFactor() {
        return uomConvFactor;
    }

    public void setUomConvFactor(String uomConvFactor) {
        this.uomConvFactor = uomConvFactor;
    }

    public String getBaseUom() {
        return baseUom;
    }

    public void setBaseUom(String baseUom) {
        this.baseUom = baseUom;
    }

    public String getDefaultUOM() {
        return defaultUOM;
    }

    public void setDefaultUOM(String defaultUOM) {
        this.defaultUOM = defaultUOM;
    }

    public String getPurchaseUOM() {
        return purchaseUOM;
    }

    public void setPurchaseUOM(String purchaseUOM) {
        this.purchaseUOM = purchaseUOM;
    }

    public String getShowBillingUOM() {
        return showBillingUOM;
    }

    public void setShowBillingUOM(String showBillingUOM) {
        this.showBillingUOM = showBillingUOM;
    }
}
