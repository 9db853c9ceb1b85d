/*
 * Describes one booked order line by batch code, unit code, ordered and serviced quantities, rate
 * and value, and passes it between Android components as a Parcel. The Parcel constructor reads
 * the six fields in the exact sequence writeToParcel writes them, mixing strings, ints and
 * doubles, so adding or moving a field means changing both methods together.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBookingDetailsModel extends BaseModel {

    private String prodBatchCode,uomCode;
    /**
     * Primitive fields start at 0 and 0.0; orderValue is stored as given and is not computed from
     * sellRate and orderQty in this class.
     */
    private int orderQty, servicedQty;
    private double sellRate,orderValue;

    public OrderBookingDetailsModel() {
    }

    public static final Parcelable.Creator<OrderBookingDetailsModel> CREATOR = new Parcelable.Creator<OrderBookingDetailsModel>() {
        @Override
        public OrderBookingDetailsModel createFromParcel(Parcel in) {
            return new OrderBookingDetailsModel(in);
        }

        @Override
        public OrderBookingDetailsModel[] newArray(int size) {
            return new OrderBookingDetailsModel[size];
        }
    };

    /**
     * Subclasses and the package can call this directly; others go through CREATOR. Reading
     * servicedQty before orderQty would silently swap the two counts, since both are ints written
     * back to back.
     */
    protected OrderBookingDetailsModel(Parcel in) {
        prodBatchCode=in.readString();
        orderQty =in.readInt();
        servicedQty =in.readInt();
        uomCode=in.readString();
        sellRate=in.readDouble();
        orderValue=in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prodBatchCode);
        dest.writeInt(orderQty);
        dest.writeInt(servicedQty);
        dest.writeString(uomCode);
        dest.writeDouble(sellRate);
        dest.writeDouble(orderValue);
    }

    public int getOrderQty() {
        return orderQty;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public double getSellRate() {
        return sellRate;
    }

    public int getServicedQty() {
        return servicedQty;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public void setSellRate(double sellRate) {
        this.sellRate = sellRate;
    }

    public void setServicedQty(int servicedQty) {
        this.servicedQty = servicedQty;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }
}
