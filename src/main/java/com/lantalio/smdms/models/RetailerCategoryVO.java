/*
 * Gson-mapped record of one customer category path, four levels deep, each with a code and a name.
 * The SerializedName annotations bind the JSON keys to the str-prefixed fields, so renaming a
 * field leaves the mapping intact, but changing an annotation value stops that key from being read
 * or written.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * A customer category: channel, sub channel, group and class, from the day start's retailerCategory.
 */
public class RetailerCategoryVO {

    /**
     * Gson matches on the annotation value, not the field name, so a JSON object with channelCode
     * fills strChannelCode. Keys absent from the JSON leave the empty-string default, because the
     * implicit no-argument constructor runs the initializers, while a key given as JSON null sets
     * the field to null.
     */
    @SerializedName("channelCode")
    private String strChannelCode = "";
    @SerializedName("channelName")
    private String strChannelName = "";
    @SerializedName("subChannelCode")
    private String strSubChannelCode = "";
    @SerializedName("subChannelName")
    private String strSubChannelName = "";
    /**
     * The levels run channel, sub channel, group, class; the class itself does not check that a
     * group belongs to the sub channel or channel it is paired with.
     */
    @SerializedName("groupCode")
    private String strGroupCode = "";
    @SerializedName("groupName")
    private String strGroupName = "";
    @SerializedName("classCode")
    private String strClassCode = "";
    @SerializedName("className")
    private String strClassName = "";

    public String getStrChannelCode() {
        return strChannelCode;
    }

    public void setStrChannelCode(String strChannelCode) {
        this.strChannelCode = strChannelCode;
    }

    public String getStrChannelName() {
        return strChannelName;
    }

    public void setStrChannelName(String strChannelName) {
        this.strChannelName = strChannelName;
    }

    public String getStrSubChannelCode() {
        return strSubChannelCode;
    }

    public void setStrSubChannelCode(String strSubChannelCode) {
        this.strSubChannelCode = strSubChannelCode;
    }

    public String getStrSubChannelName() {
        return strSubChannelName;
    }

    public void setStrSubChannelName(String strSubChannelName) {
        this.strSubChannelName = strSubChannelName;
    }

    public String getStrGroupCode() {
        return strGroupCode;
    }

    public void setStrGroupCode(String strGroupCode) {
        this.strGroupCode = strGroupCode;
    }

    public String getStrGroupName() {
        return strGroupName;
    }

    public void setStrGroupName(String strGroupName) {
        this.strGroupName = strGroupName;
    }

    public String getStrClassCode() {
        return strClassCode;
    }

    public void setStrClassCode(String strClassCode) {
        this.strClassCode = strClassCode;
    }

    public String getStrClassName() {
        return strClassName;
    }

    public void setStrClassName(String strClassName) {
        this.strClassName = strClassName;
    }
}
