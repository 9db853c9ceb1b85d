/*
 * Holds a GST state's code and name with getters and setters. The union territory flag starts as
 * "N" and has no setter, so it keeps "N" unless something writes the field directly, as a parser
 * filling fields by name would.
 */
package com.lantalio.smdms.models;

/**
 * A GST state, from the day start's gstStateMaster.
 */
public class GSTModel {

    private String gstStateCode = "";
    private String gstStateName = "";
    /**
     * "Y" for a union territory, where UTGST takes the place of SGST.
     */
    private String unionTerritoryFlag = "N";

    public String getGstStateCode() {
        return gstStateCode;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    public String getGstStateName() {
        return gstStateName;
    }

    public void setGstStateName(String gstStateName) {
        this.gstStateName = gstStateName;
    }

    public String getUnionTerritoryFlag() {
        return unionTerritoryFlag;
    }
}
