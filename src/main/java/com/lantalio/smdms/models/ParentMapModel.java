/*
 * Plain holder of one customer's code and name for the parent mapping choice; both fields start as
 * empty strings, so an instance whose setters were never called returns empty text, not null.
 */
package com.lantalio.smdms.models;

/**
 * A customer that a new outlet can be mapped under as its parent.
 */
public class ParentMapModel {

    private String parentCode = "";
    private String parentName = "";

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
