/*
 * Holds one order header (date, total value, status, type, new-customer flag and line count) and
 * moves it between Android components by flattening it into a Parcel. writeToParcel writes the
 * fields in one fixed order. CREATOR passes an incoming Parcel to the protected constructor, which
 * reads them back in that same order, so both sides must be edited together.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header of a booked order, passed between Android components as a Parcel. All six fields
 * declared here are written and read.
 */
public class OrderBookingHeaderModel extends BaseModel {

    /**
     * Kept as plain text. Nothing here parses or checks the date, so whatever string was set goes
     * through the Parcel unchanged, null included.
     */
    private String orderDate;
    private double totalOrderValue;
    private String orderStatus;
    private String orderType;
    private String newCustomerFlag;
    private int lineCount;

    /**
     * Reads in exactly the order writeToParcel writes: date, value, status, type, flag, line count. Reordering
     * one side without the other shifts every later field.
     */
    protected OrderBookingHeaderModel(Parcel in) {
        this.orderDate = in.readString();
        this.totalOrderValue = in.readDouble();
        this.orderStatus = in.readString();
        this.orderType = in.readString();
        this.newCustomerFlag = in.readString();
        this.lineCount = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds an object from a
     * Parcel. createFromParcel delegates to the protected constructor, and newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<OrderBookingHeaderModel> CREATOR = new Parcelable.Creator<OrderBookingHeaderModel>() {
        @Override
        public OrderBookingHeaderModel createFromParcel(Parcel source) {
            return new OrderBookingHeaderModel(source);
        }

        @Override
        public OrderBookingHeaderModel[] newArray(int size) {
            return new OrderBookingHeaderModel[size];
        }
    };

    /**
     * Leaves the strings null and the numbers zero. writeString accepts null, so an unfilled
     * header can still be parceled.
     */
    public OrderBookingHeaderModel() {

    }

        /**
         * Zero means none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getNewCustomerFlag() {
            return newCustomerFlag;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public double getTotalOrderValue() {
            return totalOrderValue;
        }

        public void setNewCustomerFlag(String newCustomerFlag) {
            this.newCustomerFlag = newCustomerFlag;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setTotalOrderValue(double totalOrderValue) {
            this.totalOrderValue = totalOrderValue;
        }

        public int getLineCount() {
            return lineCount;
        }

        public void setLineCount(int lineCount) {
            this.lineCount = lineCount;
        }

        /**
         * The flags argument is not used, so every call writes the same six values in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderDate);
            dest.writeDouble(this.totalOrderValue);
            dest.writeString(this.orderStatus);
            dest.writeString(this.orderType);
            dest.writeString(this.newCustomerFlag);
            dest.writeInt(this.lineCount);
        }
    }
