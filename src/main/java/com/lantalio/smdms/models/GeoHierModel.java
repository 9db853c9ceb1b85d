/*
 * Holds five text fields, all "" by default, with plain getters and setters and no checks. No
 * instance holds a link to another, so any hierarchy is built by callers from the stored codes.
 */
package com.lantalio.smdms.models;

/**
 * A geography level (geoHierLevel) or a place in the geography hierarchy, with its parent.
 */
public class GeoHierModel {

    private String geoHierLevelCode = "";
    private String geoLevelName = "";
    private String geoCode = "";
    private String geoName = "";
    /**
     * An empty parentCode may mean either no parent or one not yet set; the class does not tell
     * the two apart.
     */
    private String parentCode = "";

    public String getGeoHierLevelCode() {
        return geoHierLevelCode;
    }

    public void setGeoHierLevelCode(String geoHierLevelCode) {
        this.geoHierLevelCode = geoHierLevelCode;
    }

    public String getGeoLevelName() {
        return geoLevelName;
    }

    public void setGeoLevelName(String geoLevelName) {
        this.geoLevelName = geoLevelName;
    }

    public String getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public String getGeoName() {
        return geoName;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
