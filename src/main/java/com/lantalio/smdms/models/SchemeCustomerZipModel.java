/*
 * Pairs a customer code key with a compressed string of that customer's schemes. Both start empty
 * and are set and read with no checks or decoding here.
 */
package com.lantalio.smdms.models;

/**
 * A customer's schemes, kept compressed (value) under the customer code (key).
 */
public class SchemeCustomerZipModel {

    private String key = "";
    private String value = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
