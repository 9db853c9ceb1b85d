/*
 * Holds one screen-access row for a company. Gson reads it from either capitalised keys such as
 * Moduleno or camel-case keys such as moduleNo, and writes the capitalised names back out.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a screen of a module is open to the user (checked "Y") and where its tile goes, from the
 * login's screenAccess.
 */
public class ScreenConfig {

    @SerializedName(value = "Cmpcode", alternate = {"cmpCode"})
    private String cmpCode = "";
    /**
     * moduleNo, screenNo and sequence are ints, so a missing key leaves 0 and a non-integer JSON
     * value fails the parse.
     */
    @SerializedName(value = "Moduleno", alternate = {"moduleNo"})
    private int moduleNo;
    @SerializedName(value = "Modulename", alternate = {"moduleName"})
    private String moduleName = "";
    @SerializedName(value = "Screenno", alternate = {"screenNo"})
    private int screenNo;
    @SerializedName(value = "Screenname", alternate = {"screenName"})
    private String screenName = "";
    /**
     * Access stays a string holding the Isaccess or checked value as sent. It is not converted to
     * a boolean, and its empty default is not "Y".
     */
    @SerializedName(value = "Isaccess", alternate = {"checked"})
    private String checked = "";
    @SerializedName(value = "Sequence", alternate = {"sequence"})
    private int sequence;

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public int getModuleNo() {
        return moduleNo;
    }

    public void setModuleNo(int moduleNo) {
        this.moduleNo = moduleNo;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getScreenNo() {
        return screenNo;
    }

    public void setScreenNo(int screenNo) {
        this.screenNo = screenNo;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
