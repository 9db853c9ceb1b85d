/*
 * A plain bean for a distributor's storage figures: the wet and frozen floor areas, a freezer
 * capacity with its unit and a total, plus a modification stamp.
 */
package com.lantalio.smdms.models;

/**
 * The distributor's storage space (wet and frozen square feet) or one of its freezers.
 */
public class WDInfrastructure {

    private String cmpCode = "";
    private String distrCode = "";
    /**
     * Every measure is held as a string, so sums or comparisons need parsing first, and an unset
     * one reads as empty.
     */
    private String wetsqft = "";
    private String frozensqft = "";
    private String freezerCapacity = "";
    private String unit = "";
    /**
     * totalCapacity is stored on its own. Nothing here computes it from the other fields or checks
     * that it matches them.
     */
    private String totalCapacity = "";
    /**
     * Kept as text in the form received; no date parsing happens in this class.
     */
    private String modDt = "";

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

    public String getWetsqft() {
        return wetsqft;
    }

    public void setWetsqft(String wetsqft) {
        this.wetsqft = wetsqft;
    }

    public String getFrozensqft() {
        return frozensqft;
    }

    public void setFrozensqft(String frozensqft) {
        this.frozensqft = frozensqft;
    }

    public String getFreezerCapacity() {
        return freezerCapacity;
    }

    public void setFreezerCapacity(String freezerCapacity) {
        this.freezerCapacity = freezerCapacity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public String getModDt() {
        return modDt;
    }

    public void setModDt(String modDt) {
        this.modDt = modDt;
    }
}
