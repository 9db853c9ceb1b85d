/*
 * Pairs a text key with a text value, both "" by default; no method here compresses or decodes
 * anything, so the value comes back exactly as it was set.
 */
package com.lantalio.smdms.models;

/**
 * A day start value kept still compressed under its key, for a report to decode when it is opened.
 */
public class EncodeModel {

    private String enkey = "";
    private String enValue = "";

    public String getEnkey() {
        return enkey;
    }

    public void setEnkey(String enkey) {
        this.enkey = enkey;
    }

    public String getEnValue() {
        return enValue;
    }

    public void setEnValue(String enValue) {
        this.enValue = enValue;
    }
}
