/*
 * Serves as one row for several breakdowns of month-to-date sales, so each report fills only the
 * fields for its grouping and leaves the rest at "" or 0. It travels between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor walk the same field order, and each
 * nullable total is preceded by a presence byte. The conversionFactor map is not written to the
 * parcel, so a copy rebuilt from one always has it null.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * A row of a month-to-date sales report: sales by day, week, product, channel, salesman, route or
 * customer.
 */
public class MTDReportModel implements Parcelable {

    private String cmpCode = "";
    private String distrCode = "";
    private String prodCode = "";
    private String prodName = "";
    /**
     * Map of text keys to integer factors. It is neither written to nor read from a Parcel, so it
     * must be set again on a copy rebuilt from one.
     */
    private Map<String,Integer> conversionFactor;
    /**
     * Boxed so a row can carry no quantity at all; the parcel methods keep that null by writing a
     * flag byte before the number.
     */
    private Integer totalInvoiceQty;
    private Double totNetAmt;
    private int invoiceCount;
    /**
     * 0 by default; unlike the two boxed totals, the int fields cannot mark a missing value.
     */
    private int invoiceDay;
    /**
     * Text, while invoiceDay is an int; each is parceled with its own matching read and write
     * call.
     */
    private String invoiceWeek = "";
    private String channelCode = "";
    private String channelName = "";
    private String subChannelName = "";
    private String groupName = "";
    private String className = "";
    private int noOfCustomer;
    private String customerCode = "";
    private String customerName = "";
    private String salesmanCode = "";
    private String salesmanName = "";
    private String routeCode = "";
    private String routeName = "";
    private int color;

    public MTDReportModel() {
    }

    /**
     * Mirrors writeToParcel step for step. A Parcel has no field names, so one missing, extra or
     * reordered read shifts every later value. A string written as null comes back null here,
     * replacing its "" default.
     */
    protected MTDReportModel(Parcel in) {
        cmpCode = in.readString();
        distrCode = in.readString();
        prodCode = in.readString();
        prodName = in.readString();
        // A 0 byte means the writer had null; otherwise an int follows. For example, 12 is written
        // as byte 1 then int 12 and read back as 12. The conditional's type is Integer, so the
        // null branch is never unboxed.
        totalInvoiceQty = in.readByte() == 0 ? null : in.readInt();
        // Same scheme as the quantity, with a double after a 1 byte.
        totNetAmt = in.readByte() == 0 ? null : in.readDouble();
        invoiceCount = in.readInt();
        invoiceDay = in.readInt();
        invoiceWeek = in.readString();
        channelCode = in.readString();
        channelName = in.readString();
        subChannelName = in.readString();
        groupName = in.readString();
        className = in.readString();
        noOfCustomer = in.readInt();
        customerCode = in.readString();
        customerName = in.readString();
        salesmanCode = in.readString();
        salesmanName = in.readString();
        routeCode = in.readString();
        routeName = in.readString();
        color = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild rows, including arrays of
     * them through newArray.
     */
    public static final Parcelable.Creator<MTDReportModel> CREATOR = new Parcelable.Creator<MTDReportModel>() {
        @Override
        public MTDReportModel createFromParcel(Parcel in) {
            return new MTDReportModel(in);
        }

        @Override
        public MTDReportModel[] newArray(int size) {
            return new MTDReportModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCode);
        dest.writeString(distrCode);
        dest.writeString(prodCode);
        dest.writeString(prodName);
        // The flag byte comes first so the reader knows whether an int follows; writing the
        // Integer directly would unbox it and throw NullPointerException on null.
        if (totalInvoiceQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalInvoiceQty);
        }
        if (totNetAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totNetAmt);
        }
        dest.writeInt(invoiceCount);
        dest.writeInt(invoiceDay);
        dest.writeString(invoiceWeek);
        dest.writeString(channelCode);
        dest.writeString(channelName);
        dest.writeString(subChannelName);
        dest.writeString(groupName);
        dest.writeString(className);
        dest.writeInt(noOfCustomer);
        dest.writeString(customerCode);
        dest.writeString(customerName);
        dest.writeString(salesmanCode);
        dest.writeString(salesmanName);
        dest.writeString(routeCode);
        dest.writeString(routeName);
        // Last value in the parcel, so a field added after it must also be read last in the Parcel
        // constructor.
        dest.writeInt(color);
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

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's changes show in this row.
     */
    public Map<String,Integer> getConversionFactor() {
        return conversionFactor;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show here.
     */
    public void setConversionFactor(Map<String,Integer> conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public Integer getTotalInvoiceQty() {
        return totalInvoiceQty;
    }

    /**
     * null is allowed and survives parceling.
     */
    public void setTotalInvoiceQty(Integer totalInvoiceQty) {
        this.totalInvoiceQty = totalInvoiceQty;
    }

    public Double getTotNetAmt() {
        return totNetAmt;
    }

    public void setTotNetAmt(Double totNetAmt) {
        this.totNetAmt = totNetAmt;
    }

    public int getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public int getInvoiceDay() {
        return invoiceDay;
    }

    public void setInvoiceDay(int invoiceDay) {
        this.invoiceDay = invoiceDay;
    }

    public String getInvoiceWeek() {
        return invoiceWeek;
    }

    public void setInvoiceWeek(String invoiceWeek) {
        this.invoiceWeek = invoiceWeek;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getNoOfCustomer() {
        return noOfCustomer;
    }

    public void setNoOfCustomer(int noOfCustomer) {
        this.noOfCustomer = noOfCustomer;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
