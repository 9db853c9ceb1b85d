/*
 * Holds plain data for a dashboard block: screen and module numbers, a screen name, a redirect
 * target, a background colour, company and distributor codes, a key and a value, and a column
 * count. It has no Parcel support and no logic beyond getters and setters, so values are stored
 * and returned as given.
 */
package com.lantalio.smdms.models;

public class DashboardBlocksModel {
    /**
     * These five start as "", so their getters do not return null unless a setter stores null.
     */
    private String screenNo = "", moduleNo = "", screenName = "", redirectScreen = "", bgColor = "";
    /**
     * cmpCode, distrCode, key and value have no initializer and start null.
     */
    private String cmpCode, distrCode, key, value;
    /**
     * columnCount starts at 1 rather than 0, so getColumnCount returns 1 for a block whose
     * setColumnCount was never called.
     */
    private int columnCount = 1;

    public String getBgColor() {
        return bgColor;
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getKey() {
        return key;
    }

    public String getModuleNo() {
        return moduleNo;
    }

    public String getRedirectScreen() {
        return redirectScreen;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getValue() {
        return value;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setModuleNo(String moduleNo) {
        this.moduleNo = moduleNo;
    }

    public void setRedirectScreen(String redirectScreen) {
        this.redirectScreen = redirectScreen;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setScreenNo(String screenNo) {
        this.screenNo = screenNo;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
