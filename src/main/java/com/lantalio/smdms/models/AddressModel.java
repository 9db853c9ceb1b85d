/*
 * Holds one shipping address for a customer or a temporary customer: both code pairs, three
 * address lines, city, geography path, two state codes, phone, default flag, zip and coordinates,
 * all as strings. Gson fills it from JSON, and the Parcelable methods let it travel between
 * Android components in an Intent or Bundle. The Parcel constructor and writeToParcel move the
 * same seventeen strings in the same order, so a new field must go at the same position in both.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's shipping address. Gson fills it from the day start's customerShipAddress and
 * tempCustomerShipAddress rows, so the fields whose names differ from those keys carry them.
 */
public class AddressModel implements Parcelable {

    private String customerCode = "";
    @SerializedName("customerShipCode")
    private String shipCode = "";
    private String tempCustomerCode = "";
    @SerializedName("tempCustomerShipCode")
    private String tempShipCode = "";
    @SerializedName("customerShipAddr1")
    private String shippingAddress1 = "";
    @SerializedName("customerShipAddr2")
    private String shippingAddress2 = "";
    @SerializedName("customerShipAddr3")
    private String shippingAddress3 = "";
    @SerializedName("city")
    private String shipCityTown = "";
    @SerializedName("geoHierPath")
    private String shippingGeoHierPath = "";
    /**
     * These are two separate state values. shippingState takes gstStateCode and shippingGeoState
     * takes geoStateCode, so code that needs one must not read the other.
     */
    @SerializedName("gstStateCode")
    private String shippingState = "";
    @SerializedName("geoStateCode")
    private String shippingGeoState = "";
    @SerializedName("phoneNo")
    private String shippingPhoneNumber = "";
    /**
     * The default-address flag is kept as the raw string from defaultShipAddr; comparing it
     * against its values is left to callers.
     */
    @SerializedName("defaultShipAddr")
    private String isDefault = "";
    private String shipGeography = "";
    private String shippingZipCode = "";
    /**
     * Latitude and longitude stay strings, so callers must parse them before any distance or map
     * use and must handle the empty default first.
     */
    private String shippingLatitude = "";
    private String shippingLongitude = "";

    public AddressModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A swap would silently put one string into
     * another field rather than fail. Field initializers run first, but each readString replaces
     * them, so a null that was written out comes back as null, not "".
     */
    protected AddressModel(Parcel in) {
        customerCode = in.readString();
        shipCode = in.readString();
        tempCustomerCode = in.readString();
        tempShipCode = in.readString();
        shippingAddress1 = in.readString();
        shippingAddress2 = in.readString();
        shippingAddress3 = in.readString();
        shipCityTown = in.readString();
        shippingGeoHierPath = in.readString();
        shippingState = in.readString();
        shippingGeoState = in.readString();
        shippingPhoneNumber = in.readString();
        isDefault = in.readString();
        shipGeography = in.readString();
        shippingZipCode = in.readString();
        shippingLatitude = in.readString();
        shippingLongitude = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     * createFromParcel hands off to the protected constructor, and newArray sizes typed arrays.
     */
    public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the seventeen strings in declaration order, matching the constructor above. flags
        // is unused because no nested Parcelables are written.
        dest.writeString(customerCode);
        dest.writeString(shipCode);
        dest.writeString(tempCustomerCode);
        dest.writeString(tempShipCode);
        dest.writeString(shippingAddress1);
        dest.writeString(shippingAddress2);
        dest.writeString(shippingAddress3);
        dest.writeString(shipCityTown);
        dest.writeString(shippingGeoHierPath);
        dest.writeString(shippingState);
        dest.writeString(shippingGeoState);
        dest.writeString(shippingPhoneNumber);
        dest.writeString(isDefault);
        dest.writeString(shipGeography);
        dest.writeString(shippingZipCode);
        dest.writeString(shippingLatitude);
        dest.writeString(shippingLongitude);
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public String getTempCustomerCode() {
        return tempCustomerCode;
    }

    public void setTempCustomerCode(String tempCustomerCode) {
        this.tempCustomerCode = tempCustomerCode;
    }

    public String getTempShipCode() {
        return tempShipCode;
    }

    public void setTempShipCode(String tempShipCode) {
        this.tempShipCode = tempShipCode;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public String getShippingAddress3() {
        return shippingAddress3;
    }

    public void setShippingAddress3(String shippingAddress3) {
        this.shippingAddress3 = shippingAddress3;
    }

    public String getShipCityTown() {
        return shipCityTown;
    }

    public void setShipCityTown(String shipCityTown) {
        this.shipCityTown = shipCityTown;
    }

    public String getShippingGeoHierPath() {
        return shippingGeoHierPath;
    }

    public void setShippingGeoHierPath(String shippingGeoHierPath) {
        this.shippingGeoHierPath = shippingGeoHierPath;
    }

    public String getShippingState() {
        return shippingState;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public String getShippingGeoState() {
        return shippingGeoState;
    }

    public void setShippingGeoState(String shippingGeoState) {
        this.shippingGeoState = shippingGeoState;
    }

    public String getShippingPhoneNumber() {
        return shippingPhoneNumber;
    }

    public void setShippingPhoneNumber(String shippingPhoneNumber) {
        this.shippingPhoneNumber = shippingPhoneNumber;
    }

    /**
     * Returns the raw flag string, not a boolean.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getShipGeography() {
        return shipGeography;
    }

    public void setShipGeography(String shipGeography) {
        this.shipGeography = shipGeography;
    }

    public String getShippingZipCode() {
        return shippingZipCode;
    }

    public void setShippingZipCode(String shippingZipCode) {
        this.shippingZipCode = shippingZipCode;
    }

    public String getShippingLatitude() {
        return shippingLatitude;
    }

    public void setShippingLatitude(String shippingLatitude) {
        this.shippingLatitude = shippingLatitude;
    }

    public String getShippingLongitude() {
        return shippingLongitude;
    }

    public void setShippingLongitude(String shippingLongitude) {
        this.shippingLongitude = shippingLongitude;
    }
}
