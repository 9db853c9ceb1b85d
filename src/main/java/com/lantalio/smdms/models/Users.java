/*
 * Gson-mapped record that UserModel nests under the JSON key "salesman". Four fields take JSON
 * keys that differ from their Java names: distrSalesmanCode, distrSalesmanName, passwordHash and
 * imei. Every String field starts empty and activeFlag starts false, so a payload missing a key
 * leaves these defaults. The class only stores values; it does no validation or conversion.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

public class Users extends BaseModel {
    /**
     * Gson reads and writes this field under "distrSalesmanCode". toString labels it salesmanCode.
     */
    @SerializedName("distrSalesmanCode")
    private String salesmanCodeUsers = "";
    @SerializedName("distrSalesmanName")
    private String salesmanNameUsers = "";

    private String configUserCode = "";
    private String distrBrCode = "";

    /**
     * Maps to "passwordHash", not to the "password" key used by UserModel's credential.
     */
    @SerializedName("passwordHash")
    private String credential = "";
    /**
     * Stored under the JSON key "imei" and exposed as deviceNo.
     */
    @SerializedName("imei")
    private String deviceNo = "";

    /**
     * A Boolean wrapper, so it becomes null if the JSON sends null or a caller sets null.
     */
    private Boolean activeFlag = false;
    private String userState = "";

    public Users()
    {
    }

    public Boolean getActiveFlag()
    {
        return activeFlag;
    }

    public String getConfigUserCode()
    {
        return configUserCode;
    }

    public String getCredential()
    {
        return credential;
    }

    public String getDeviceNo()
    {
        return deviceNo;
    }

    public String getDistrBrCode()
    {
        return distrBrCode;
    }

    public String getSalesmanCodeUsers()
    {
        return salesmanCodeUsers;
    }

    public String getSalesmanNameUsers()
    {
        return salesmanNameUsers;
    }

    public String getUserState()
    {
        return userState;
    }

    public void setActiveFlag(Boolean activeFlag)
    {
        this.activeFlag = activeFlag;
    }

    public void setConfigUserCode(String configUserCode)
    {
        this.configUserCode = configUserCode;
    }

    public void setCredential(String credential)
    {
        this.credential = credential;
    }

    public void setDeviceNo(String deviceNo)
    {
        this.deviceNo = deviceNo;
    }

    public void setDistrBrCode(String distrBrCode)
    {
        this.distrBrCode = distrBrCode;
    }

    public void setSalesmanCodeUsers(String salesmanCodeUsers)
    {
        this.salesmanCodeUsers = salesmanCodeUsers;
    }

    public void setSalesmanNameUsers(String salesmanNameUsers)
    {
        this.salesmanNameUsers = salesmanNameUsers;
    }

    public void setUserState(String userState)
    {
        this.userState = userState;
    }

    /**
     * Uses the labels salesmanCode and salesmanName, which match neither the field names nor the
     * JSON keys.
     */
    @Override
    public String toString() {
        return "Users{" +
                "salesmanCode='" + salesmanCodeUsers + '\'' +
                ", salesmanName='" + salesmanNameUsers + '\'' +
                ", configUserCode='" + configUserCode + '\'' +
                ", distrBrCode='" + distrBrCode + '\'' +
                ", credential='" + credential + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", activeFlag=" + activeFlag +
                ", userState='" + userState + '\'' +
                '}';
    }
}
