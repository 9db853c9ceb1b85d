/*
 * Carries one salesman's tracking snapshot for a distributor: planned and actual route codes and
 * names, outlet counts, order and invoice figures, and coordinates held as strings. Gson fills it
 * from JSON by the SerializedName keys. Because a public no-argument constructor exists, the field
 * initializers stand as defaults for any key missing from the JSON. Android parceling copies only
 * some of the fields, in a fixed order that writeToParcel and the Parcel constructor share.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SalesmanTrackerModel implements Parcelable {

    // For Salesman Tracking
    @SerializedName("cmpCode")
    private String cmpCode = "";
    @SerializedName("distrCode")
    private String distrCode = "";
    @SerializedName("distrName")
    private String distrName = "";
    /**
     * The JSON key distrSalesmanCode maps to salesmanCode, so the Java name and the wire name
     * differ. The same holds for distrSalesmanName, noOfPlannedOutlets, noOfActualOutlets and
     * phoneNo.
     */
    @SerializedName("distrSalesmanCode")
    private String salesmanCode = "";
    @SerializedName ("distrSalesmanName")
    private String salesmanName = "";
    /**
     * Has no SerializedName, so Gson uses the field name salesmanStatus as the JSON key.
     */
    private String salesmanStatus = "";
    @SerializedName ("latitude")
    private String latitude = "";
    @SerializedName ("longitude")
    private String longitude = "";

    /**
     * Route codes and names start as "-", not empty. A JSON reply without these keys leaves a
     * dash, and so does a parcel round trip for the two names, which are never parceled.
     */
    @SerializedName("plannedRouteCode")
    private String plannedRouteCode = "-";
    @SerializedName("actualRouteCode")
    private String actualRouteCode = "-";

    @SerializedName("plannedRouteName")
    private String plannedRouteName = "-";
    @SerializedName("actualRouteName")
    private String actualRouteName = "-";

    @SerializedName("noOfPlannedOutlets")
    private int outletToBeCovered = 0;
    @SerializedName("noOfActualOutlets")
    private int coveredOutlets = 0;

    @SerializedName("noOfOrderTaken")
    private int noOfOrderTaken = 0;
    /**
     * A boxed Double, so it can hold null; writeToParcel marks that case with a leading byte.
     */
    @SerializedName("orderValue")
    private Double orderValue = 0.0;

    @SerializedName("noOfInvoiceTaken")
    private int noOfInvoiceTaken = 0;
    @SerializedName("invoiceValue")
    private Double invoiceValue = 0.0;

    @SerializedName("syncDt")
    private long syncDt;
    /**
     * Starts at 1 and is not parceled, so an instance rebuilt from a Parcel has flag 1 again
     * whatever it held before.
     */
    @SerializedName("flag")
    private int flag = 1;

    @SerializedName("phoneNo")
    private long phoneNumber=0;

    public SalesmanTrackerModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * copied to the other, or later values are read from the wrong positions. Fields not read here
     * (distrName, the route names, invoice figures, syncDt, flag, phoneNumber) keep their
     * initializers, so after a round trip distrName is "" and invoiceValue is 0.0.
     */
    protected SalesmanTrackerModel(Parcel in) {
        cmpCode = in.readString();
        distrCode = in.readString();
        salesmanCode = in.readString();
        salesmanName = in.readString();
        salesmanStatus = in.readString();
        // Presence byte: 0 means orderValue was null, and anything else means a double follows.
        // For 250.5 the stream holds byte 1 then 250.5; for null it holds only byte 0.
        if (in.readByte() == 0) {
            orderValue = null;
        } else {
            orderValue = in.readDouble();
        }
        latitude = in.readString();
        longitude = in.readString();
        plannedRouteCode = in.readString();
        actualRouteCode = in.readString();
        outletToBeCovered = in.readInt();
        coveredOutlets = in.readInt();
        noOfOrderTaken = in.readInt();
    }

    public static final Creator<SalesmanTrackerModel> CREATOR = new Creator<SalesmanTrackerModel>() {
        @Override
        public SalesmanTrackerModel createFromParcel(Parcel in) {
            return new SalesmanTrackerModel(in);
        }

        @Override
        public SalesmanTrackerModel[] newArray(int size) {
            return new SalesmanTrackerModel[size];
        }
    };

    /**
     * Sets only the distributor code and name; every other field keeps its initializer, for
     * example route codes "-" and counts 0.
     */
    public SalesmanTrackerModel(String distrCode, String distrName) {
        this.distrCode = distrCode;
        this.distrName = distrName;
    }

    public String getActualRouteCode() {
        return actualRouteCode;
    }

    public String getActualRouteName() {
        return actualRouteName;
    }

    public String getCmpCode() {
        return cmpCode;
    }

    public int getCoveredOutlets() {
        return coveredOutlets;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public String getDistrName() {
        return distrName;
    }

    public int getFlag() {
        return flag;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getNoOfInvoiceTaken() {
        return noOfInvoiceTaken;
    }

    public int getNoOfOrderTaken() {
        return noOfOrderTaken;
    }

    public Double getOrderValue() {
        return orderValue;
    }

    public int getOutletToBeCovered() {
        return outletToBeCovered;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlannedRouteCode() {
        return plannedRouteCode;
    }

    public String getPlannedRouteName() {
        return plannedRouteName;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesmanStatus() {
        return salesmanStatus;
    }

    public long getSyncDt() {
        return syncDt;
    }

    public void setActualRouteCode(String actualRouteCode) {
        this.actualRouteCode = actualRouteCode;
    }

    public void setActualRouteName(String actualRouteName) {
        this.actualRouteName = actualRouteName;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public void setCoveredOutlets(int coveredOutlets) {
        this.coveredOutlets = coveredOutlets;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setDistrName(String distrName) {
        this.distrName = distrName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNoOfInvoiceTaken(int noOfInvoiceTaken) {
        this.noOfInvoiceTaken = noOfInvoiceTaken;
    }

    public void setNoOfOrderTaken(int noOfOrderTaken) {
        this.noOfOrderTaken = noOfOrderTaken;
    }

    public void setOrderValue(Double orderValue) {
        this.orderValue = orderValue;
    }

    public void setOutletToBeCovered(int outletToBeCovered) {
        this.outletToBeCovered = outletToBeCovered;
    }

    public void setPhoneNumber(long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlannedRouteCode(String plannedRouteCode) {
        this.plannedRouteCode = plannedRouteCode;
    }

    public void setPlannedRouteName(String plannedRouteName) {
        this.plannedRouteName = plannedRouteName;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSalesmanStatus(String salesmanStatus) {
        this.salesmanStatus = salesmanStatus;
    }

    public void setSyncDt(long syncDt) {
        this.syncDt = syncDt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cmpCode);
        parcel.writeString(distrCode);
        parcel.writeString(salesmanCode);
        parcel.writeString(salesmanName);
        parcel.writeString(salesmanStatus);
        // Unboxing a null orderValue for writeDouble would throw NullPointerException, so a flag
        // byte comes first, and the Parcel constructor reads it back the same way.
        if (orderValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(orderValue);
        }
        // Coordinates follow the orderValue block, and the reader expects them in this same
        // position.
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(plannedRouteCode);
        parcel.writeString(actualRouteCode);
        // Only three counts are parceled; noOfInvoiceTaken and invoiceValue are left out and come
        // back as 0 and 0.0.
        parcel.writeInt(outletToBeCovered);
        parcel.writeInt(coveredOutlets);
        parcel.writeInt(noOfOrderTaken);
    }
}
