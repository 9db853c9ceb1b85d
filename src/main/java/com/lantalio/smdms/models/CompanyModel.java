/*
 * Holds the company's identity and postal address as plain string fields with getters and setters.
 * Nothing is validated or formatted, and every field starts as an empty string rather than null.
 */
package com.lantalio.smdms.models;

/**
 * The company's name and address, from the day start's company.
 */
public class CompanyModel {

    private String cmpCode = "";
    private String cmpName = "";
    /**
     * The three address lines are separate fields, so joining them for display, and skipping empty
     * ones, is left to the caller.
     */
    private String cmpAddr1 = "";
    private String cmpAddr2 = "";
    private String cmpAddr3 = "";
    /**
     * City, state and country are each stored as given, with no lookup or check.
     */
    private String city = "";
    private String state = "";
    private String country = "";
    /**
     * Kept as text, so any leading zeros in a postal code are preserved.
     */
    private String postalCode = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getCmpName() {
        return cmpName;
    }

    public void setCmpName(String cmpName) {
        this.cmpName = cmpName;
    }

    public String getCmpAddr1() {
        return cmpAddr1;
    }

    public void setCmpAddr1(String cmpAddr1) {
        this.cmpAddr1 = cmpAddr1;
    }

    public String getCmpAddr2() {
        return cmpAddr2;
    }

    public void setCmpAddr2(String cmpAddr2) {
        this.cmpAddr2 = cmpAddr2;
    }

    public String getCmpAddr3() {
        return cmpAddr3;
    }

    public void setCmpAddr3(String cmpAddr3) {
        this.cmpAddr3 = cmpAddr3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
