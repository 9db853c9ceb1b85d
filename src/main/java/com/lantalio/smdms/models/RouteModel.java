/*
 * Holds one route or customer-route row as plain mutable state, moved between JSON and the route
 * screens through getters and setters that have no logic of their own. Gson builds it through the
 * no-argument constructor, so a String key missing from the JSON keeps its empty-string default
 * and a missing number or flag stays 0 or false. Three fields carry @SerializedName because their
 * JSON keys differ from the Java names, so renaming those Java fields does not change the wire
 * format.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A route of the distributor (route, tempRoute), or a customer's place on one (customerRouteMapping,
 * tempCustomerRouteMapping), with what the route screens show of it.
 */
public class RouteModel {

    @SerializedName("cmpCode")
    private String companyCode = "";
    @SerializedName("distrCode")
    private String distributorCode = "";
    private String routeCode = "";
    private String tempRouteCode = "";
    private String routeName = "";
    private String routeType = "";
    private String routeStatus = "";
    /**
     * Gson writes this under upload and, when reading, accepts either upload or uploadFlag, so
     * both payload shapes end up in this one field.
     */
    @SerializedName(value = "upload", alternate = {"uploadFlag"})
    private String uploadFlag = "";
    private String customerCode = "";
    private String tempCustomerCode = "";
    /**
     * Mapped to the JSON key coverageSequence. Because the field is an int, a non-integer JSON
     * value such as 1.5 fails Gson parsing, and an absent key leaves 0.
     */
    @SerializedName("coverageSequence")
    private int coverageSeq;
    /**
     * Kept as a String, not a number, so callers must compare or parse it themselves; when unset
     * it is empty.
     */
    private String retCount = "";
    private int color;
    private boolean routeChecked;

    /**
     * Gson needs this constructor to run the field initializers. Without a no-argument constructor
     * the String fields could be left null instead of empty.
     */
    public RouteModel() {
    }

    /**
     * Sets only these seven columns. tempRouteCode, customerCode, tempCustomerCode and retCount
     * stay empty, coverageSeq and color stay 0, and routeChecked stays false. Arguments are stored
     * as given, so a null argument replaces the empty default.
     */
    public RouteModel(String companyCode, String distributorCode, String routeCode, String routeName, String routeType,
                      String uploadFlag, String routeStatus) {
        this.companyCode = companyCode;
        this.distributorCode = distributorCode;
        this.routeCode = routeCode;
        this.routeName = routeName;
        this.routeType = routeType;
        this.uploadFlag = uploadFlag;
        this.routeStatus = routeStatus;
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

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getTempRouteCode() {
        return tempRouteCode;
    }

    public void setTempRouteCode(String tempRouteCode) {
        this.tempRouteCode = tempRouteCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getRouteStatus() {
        return routeStatus;
    }

    public void setRouteStatus(String routeStatus) {
        this.routeStatus = routeStatus;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getTempCustomerCode() {
        return tempCustomerCode;
    }

    public void setTempCustomerCode(String tempCustomerCode) {
        this.tempCustomerCode = tempCustomerCode;
    }

    public int getCoverageSeq() {
        return coverageSeq;
    }

    public void setCoverageSeq(int coverageSeq) {
        this.coverageSeq = coverageSeq;
    }

    public String getRetCount() {
        return retCount;
    }

    public void setRetCount(String retCount) {
        this.retCount = retCount;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isRouteChecked() {
        return routeChecked;
    }

    public void setRouteChecked(boolean routeChecked) {
        this.routeChecked = routeChecked;
    }
}
