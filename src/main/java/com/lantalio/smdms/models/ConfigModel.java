/*
 * Holds one configuration row for Gson in four string fields that start empty, with no logic of
 * its own.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A configuration value (code and description) of the day start's configuration.
 */
public class ConfigModel {

    private String cmpCode = "";
    /**
     * Gson writes this field under TableName and accepts either TableName or tableName on reading;
     * description follows the same rule.
     */
    @SerializedName(value = "TableName", alternate = {"tableName"})
    private String tableName = "";
    /**
     * With no annotation, like cmpCode, this field maps to a JSON key equal to its own name.
     */
    private String code = "";
    @SerializedName(value = "Description", alternate = {"description"})
    private String description = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
