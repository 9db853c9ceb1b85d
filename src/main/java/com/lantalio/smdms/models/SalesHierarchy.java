/*
 * Holds a set of code and name strings, a nullable Integer level code, an enabled flag and a type
 * string, filled either from JSON by Gson or through setters. Gson takes each value from the key
 * in its SerializedName annotation, or from the field name where there is none. Because a no-arg
 * constructor exists, fields missing from the JSON keep their initial values: empty strings,
 * false, or null for the level code. writeToParcel and the Parcel constructor must read and write
 * the same fields in the same order, and CREATOR links that constructor to Android's unparceling.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SalesHierarchy implements Parcelable {

    private String id = "";
    @SerializedName("cmpCode")
    private String cmpCode = "";
    /**
     * Integer with no initializer, so it stays null when the JSON has no sflevelCode key; the
     * parcel code keeps that null with a flag byte.
     */
    @SerializedName("sflevelCode")
    private Integer sflevelCode;
    /**
     * Gson reads this from sfvalueName, or from sflevelName when only that key is present; when
     * writing JSON it uses sfvalueName.
     */
    @SerializedName(value = "sfvalueName", alternate = "sflevelName")
    private String sflevelName = "";
    private String salesForceCode = "";
    private String salesForceName = "";
    private String lobCode = "";
    private String parentCode = "";
    private boolean isEnabled = false;
    @SerializedName("type")
    private String type = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public String getId() {
        return id;
    }

    public String getLobCode() {
        return lobCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getSalesForceCode() {
        return salesForceCode;
    }

    public String getSalesForceName() {
        return salesForceName;
    }

    public Integer getSflevelCode() {
        return sflevelCode;
    }

    public String getSflevelName() {
        return sflevelName;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLobCode(String lobCode) {
        this.lobCode = lobCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setSalesForceCode(String salesForceCode) {
        this.salesForceCode = salesForceCode;
    }

    public void setSalesForceName(String salesForceName) {
        this.salesForceName = salesForceName;
    }

    public void setSflevelCode(Integer sflevelCode) {
        this.sflevelCode = sflevelCode;
    }

    public void setSflevelName(String sflevelName) {
        this.sflevelName = sflevelName;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cmpCode);
        // Parcel has no nullable int, so a flag byte goes first: null writes only 0, while 5
        // writes 1 and then 5.
        if (sflevelCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sflevelCode);
        }
        dest.writeString(sflevelName);
        dest.writeString(salesForceCode);
        dest.writeString(salesForceName);
        dest.writeString(lobCode);
        dest.writeString(parentCode);
        // The boolean is stored as a byte, 1 or 0, because the constructor reads it back with
        // readByte.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(type);
    }

    /**
     * Reads fields in exactly writeToParcel's order: two strings, the flag byte and its optional
     * int, five strings, the enabled byte, then type. One missed or extra read shifts every later
     * value.
     */
    public SalesHierarchy(Parcel in) {
        this.id = in.readString();
        this.cmpCode = in.readString();
        if (in.readByte() == 0) {
            sflevelCode = null;
        } else {
            sflevelCode = in.readInt();
        }
        this.sflevelName = in.readString();
        this.salesForceCode = in.readString();
        this.salesForceName = in.readString();
        this.lobCode = in.readString();
        this.parentCode = in.readString();
        // Any nonzero byte counts as true, so only 0 gives false.
        this.isEnabled = in.readByte() != 0;
        this.type = in.readString();
    }

    public SalesHierarchy() {

    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * when unparceling.
     */
    public static final Creator<SalesHierarchy> CREATOR = new Creator<SalesHierarchy>() {
        @Override
        public SalesHierarchy createFromParcel(Parcel source) {
            return new SalesHierarchy(source);
        }

        @Override
        public SalesHierarchy[] newArray(int size) {
            return new SalesHierarchy[size];
        }
    };
}
