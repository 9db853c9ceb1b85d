/*
 * Holds one claim mapping entry: a claim code; three string lists named summary, field and header;
 * and company, distributor and header key/value strings. Gson fills the four @Expose fields from
 * JSON, and the other four are set through setters. All eight cross a Parcel, written and read in
 * one fixed order.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimMappingModel implements Parcelable {

    private String cmpCode = "";
    private String distrCode = "";

    @Expose
    @SerializedName("claimCode")
    private String claimCode = "";

    /**
     * The three lists start null, not empty, so callers must check for null before iterating.
     * writeStringList and createStringArrayList carry a null list through a Parcel as null.
     */
    @Expose
    @SerializedName("summary")
    private List<String> summary = null;

    @Expose
    @SerializedName("field")
    private List<String> field = null;

    @Expose
    @SerializedName("header")
    private List<String> header = null;

    /**
     * Also unannotated, like cmpCode and distrCode. This pair is written and read last in the
     * Parcel.
     */
    private String headerMappingKey = "";

    private String headerMappingValue = "";

    public static final Creator<ClaimMappingModel> CREATOR = new Creator<ClaimMappingModel>() {
        @Override
        public ClaimMappingModel createFromParcel(Parcel in) {
            return new ClaimMappingModel(in);
        }

        @Override
        public ClaimMappingModel[] newArray(int size) {
            return new ClaimMappingModel[size];
        }
    };

    public ClaimMappingModel() {
    }

    /**
     * The read order must match writeToParcel field by field, since a Parcel holds no names: three
     * strings, three string lists, then two strings.
     */
    protected ClaimMappingModel(Parcel in) {
        cmpCode = in.readString();
        distrCode = in.readString();
        claimCode = in.readString();
        summary = in.createStringArrayList();
        field = in.createStringArrayList();
        header = in.createStringArrayList();
        headerMappingKey = in.readString();
        headerMappingValue = in.readString();
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getClaimCode() {
        return claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }

    public List<String> getSummary() {
        return summary;
    }

    public void setSummary(List<String> summary) {
        this.summary = summary;
    }

    public List<String> getField() {
        return field;
    }

    public void setField(List<String> field) {
        this.field = field;
    }

    public List<String> getHeader() {
        return header;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public String getHeaderMappingKey() {
        return headerMappingKey;
    }

    public void setHeaderMappingKey(String headerMappingKey) {
        this.headerMappingKey = headerMappingKey;
    }

    public String getHeaderMappingValue() {
        return headerMappingValue;
    }

    public void setHeaderMappingValue(String headerMappingValue) {
        this.headerMappingValue = headerMappingValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be added to the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCode);
        dest.writeString(distrCode);
        dest.writeString(claimCode);
        dest.writeStringList(summary);
        dest.writeStringList(field);
        dest.writeStringList(header);
        dest.writeString(headerMappingKey);
        dest.writeString(headerMappingValue);
    }
}
