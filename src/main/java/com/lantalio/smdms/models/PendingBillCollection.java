/*
 * Carries one unpaid invoice's company, distributor, invoice number and date, salesman, customer,
 * net total, outstanding balance and day count. Gson fills it from JSON, and it is passed between
 * Android components as a Parcel. Each @SerializedName ties a short JSON key to a longer field
 * name, so fields can be renamed without breaking parsing as long as the annotation strings stay.
 * writeToParcel and the Parcel constructor must keep the same nine-slot order: eight strings, then
 * the day count written with writeValue.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PendingBillCollection implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild objects. createFromParcel calls the
     * Parcel constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<PendingBillCollection> CREATOR =
            new Parcelable.Creator<PendingBillCollection>() {
                @Override
                public PendingBillCollection createFromParcel(Parcel in) {
                    return new PendingBillCollection(in);
                }

                @Override
                public PendingBillCollection[] newArray(int size) {
                    return new PendingBillCollection[size];
                }
            };

    /**
     * Renaming the Java field does not affect JSON, but changing the key string here stops Gson
     * from filling the field from cmpCode.
     */
    @SerializedName("cmpCode")
    private String cmpCodePendingBillCollection;

    @SerializedName("distrCode")
    private String distrCodePendingBillCollection;

    @SerializedName("invoiceNo")
    private String invoiceNoPendingBillCollection;

    @SerializedName("invoiceDt")
    private String invoiceDtPendingBillCollection;

    @SerializedName("salesmanCode")
    private String salesmanCodePendingBillCollection;

    @SerializedName("customerCode")
    private String customerCodePendingBillCollection;

    /**
     * Both amounts are kept as text here, while PendingBillVO binds the same totNetAmt and
     * balanceOS keys to Double fields. Nothing in this class parses or totals them.
     */
    @SerializedName("totNetAmt")
    private String totNetAmtPendingBillCollection;

    @SerializedName("balanceOS")
    private String balanceOsPendingBillCollection;

    /**
     * Boxed, so it is null when Gson finds no "noOfDays" key. writeToParcel writes it with
     * writeValue, so null is kept.
     */
    @SerializedName("noOfDays")
    private Integer noOfDaysPendingBillCollection;


    /**
     * Gson calls this no-argument constructor when it is present. Every field stays null until a
     * matching key is read or a setter is called.
     */
    public PendingBillCollection() {

    }

    /**
     * Reads in the same order writeToParcel writes. noOfDays is read back as written, null
     * included.
     */
    public PendingBillCollection(Parcel parcel) {

        cmpCodePendingBillCollection = parcel.readString();
        distrCodePendingBillCollection = parcel.readString();
        invoiceNoPendingBillCollection = parcel.readString();
        invoiceDtPendingBillCollection = parcel.readString();
        salesmanCodePendingBillCollection = parcel.readString();
        customerCodePendingBillCollection = parcel.readString();
        totNetAmtPendingBillCollection = parcel.readString();
        balanceOsPendingBillCollection = parcel.readString();
        // readValue reads back the type tag that writeValue put first and returns an Integer or
        // null. The cast fails with ClassCastException if another type was written in this slot.
        noOfDaysPendingBillCollection = (Integer) parcel.readValue(Integer.class.getClassLoader());


    }

    public String getBalanceOsPendingBillCollection() {
        return balanceOsPendingBillCollection;
    }

    public void setBalanceOsPendingBillCollection(String balanceOsPendingBillCollection) {
        this.balanceOsPendingBillCollection = balanceOsPendingBillCollection;
    }

    public String getCmpCodePendingBillCollection() {
        return cmpCodePendingBillCollection;
    }

    public void setCmpCodePendingBillCollection(String cmpCodePendingBillCollection) {
        this.cmpCodePendingBillCollection = cmpCodePendingBillCollection;
    }

    public String getCustomerCodePendingBillCollection() {
        return customerCodePendingBillCollection;
    }

    public void setCustomerCodePendingBillCollection(String customerCodePendingBillCollection) {
        this.customerCodePendingBillCollection = customerCodePendingBillCollection;
    }

    public String getDistrCodePendingBillCollection() {
        return distrCodePendingBillCollection;
    }

    public void setDistrCodePendingBillCollection(String distrCodePendingBillCollection) {
        this.distrCodePendingBillCollection = distrCodePendingBillCollection;
    }

    public String getInvoiceDtPendingBillCollection() {
        return invoiceDtPendingBillCollection;
    }

    public void setInvoiceDtPendingBillCollection(String invoiceDtPendingBillCollection) {
        this.invoiceDtPendingBillCollection = invoiceDtPendingBillCollection;
    }

    public String getInvoiceNoPendingBillCollection() {
        return invoiceNoPendingBillCollection;
    }

    public void setInvoiceNoPendingBillCollection(String invoiceNoPendingBillCollection) {
        this.invoiceNoPendingBillCollection = invoiceNoPendingBillCollection;
    }

    /**
     * May return null, so assigning it straight to an int throws NullPointerException on unboxing;
     * check it before using it in arithmetic.
     */
    public Integer getNoOfDaysPendingBillCollection() {
        return noOfDaysPendingBillCollection;
    }

    public void setNoOfDaysPendingBillCollection(Integer noOfDaysPendingBillCollection) {
        this.noOfDaysPendingBillCollection = noOfDaysPendingBillCollection;
    }

    public String getSalesmanCodePendingBillCollection() {
        return salesmanCodePendingBillCollection;
    }

    public void setSalesmanCodePendingBillCollection(String salesmanCodePendingBillCollection) {
        this.salesmanCodePendingBillCollection = salesmanCodePendingBillCollection;
    }

    public String getTotNetAmtPendingBillCollection() {
        return totNetAmtPendingBillCollection;
    }

    public void setTotNetAmtPendingBillCollection(String totNetAmtPendingBillCollection) {
        this.totNetAmtPendingBillCollection = totNetAmtPendingBillCollection;
    }


    /**
     * Zero, because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings and then the boxed day count. writeValue puts a type tag ahead of the
     * number, so this slot must be read with readValue, not readInt. The flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(cmpCodePendingBillCollection);
        dest.writeString(distrCodePendingBillCollection);
        dest.writeString(invoiceNoPendingBillCollection);
        dest.writeString(invoiceDtPendingBillCollection);
        dest.writeString(salesmanCodePendingBillCollection);
        dest.writeString(customerCodePendingBillCollection);
        dest.writeString(totNetAmtPendingBillCollection);
        dest.writeString(balanceOsPendingBillCollection);
        dest.writeValue(noOfDaysPendingBillCollection);
    }
}
