/*
 * Holds one product batch's codes, level strings, rates, dates and stock figures as a Parcelable,
 * so it can be passed between Android components. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, after the base class has handled its own fields. If the two
 * orders ever differ, values shift into the wrong fields. The getters and setters only read and
 * assign, with no checks.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdBatchModel extends BaseModel {

    /**
     * Android uses this static field to rebuild instances from a Parcel. createFromParcel hands
     * off to the protected constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<ProdBatchModel> CREATOR = new Parcelable.Creator<ProdBatchModel>() {
        @Override
        public ProdBatchModel createFromParcel(Parcel in) {
            return new ProdBatchModel(in);
        }

        @Override
       public ProdBatchModel[] newArray(int size) {
            return new ProdBatchModel[size];
        }
    };

    /**
     * The String fields start as empty strings, except availQty, which has no initializer and
     * stays null until it is set.
     */
    private String prodBatchCode = "";
    private String fromLevel = "";
    private String toLevel = "";
    private String latestBatch = "";
    /**
     * The rates and the two long date fields default to zero when not set.
     */
    private double purchaseRate;
    private double mrp;
    private double sellRate;
    private long manfDate;
    private long expiryDate;
    /**
     * Unlike stockCheckQty, this quantity is kept as a String.
     */
    private String availQty;
    private double sellRateWithTax;
    /**
     * This is a boxed Integer so it can be null. It starts at 0, but the setter and the parcel
     * constructor can both leave it null.
     */
    private Integer stockInHand = 0;

    /**
     * Java runs all field initializers, including those declared below, before this body, so every
     * default is already in place.
     */
    public ProdBatchModel() {
    }

    private double stockCheckQty = 0;
    private String prodBatchType = "";
    private String sequenceNo = "";

    /**
     * super(in) has to run first because writeToParcel writes the base fields before this class's
     * fields.
     */
    protected ProdBatchModel(Parcel in) {
        super(in);
        prodBatchCode = in.readString();
        fromLevel = in.readString();
        toLevel = in.readString();
        latestBatch = in.readString();
        purchaseRate = in.readDouble();
        mrp = in.readDouble();
        sellRate = in.readDouble();
        manfDate = in.readLong();
        expiryDate = in.readLong();
        availQty = in.readString();
        sellRateWithTax = in.readDouble();
        // A leading byte marks whether stockInHand is null
        if (in.readByte() == 0) {
            stockInHand = null;
        } else {
            stockInHand = in.readInt();
        }
        stockCheckQty = in.readDouble();
        prodBatchType = in.readString();
        sequenceNo = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This base-first order must mirror the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(prodBatchCode);
        dest.writeString(fromLevel);
        dest.writeString(toLevel);
        dest.writeString(latestBatch);
        dest.writeDouble(purchaseRate);
        dest.writeDouble(mrp);
        dest.writeDouble(sellRate);
        dest.writeLong(manfDate);
        dest.writeLong(expiryDate);
        dest.writeString(availQty);
        dest.writeDouble(sellRateWithTax);
        if (stockInHand == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stockInHand);
        }
        dest.writeDouble(stockCheckQty);
        dest.writeString(prodBatchType);
        dest.writeString(sequenceNo);
    }

    public String getAvailQty() {
        return availQty;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getFromLevel() {
        return fromLevel;
    }

    public String getLatestBatch() {
        return latestBatch;
    }

    public long getManfDate() {
        return manfDate;
    }

    public double getMrp() {
        return mrp;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public String getProdBatchType() {
        return prodBatchType;
    }

    public double getPurchaseRate() {
        return purchaseRate;
    }

    public double getSellRate() {
        return sellRate;
    }

    public double getSellRateWithTax() {
        return sellRateWithTax;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public double getStockCheckQty() {
        return stockCheckQty;
    }

    /**
     * This can return null. Unboxing the result into an int would then throw a
     * NullPointerException.
     */
    public Integer getStockInHand() {
        return stockInHand;
    }

    public String getToLevel() {
        return toLevel;
    }

    public void setAvailQty(String availQty) {
        this.availQty = availQty;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFromLevel(String fromLevel) {
        this.fromLevel = fromLevel;
    }

    public void setLatestBatch(String latestBatch) {
        this.latestBatch = latestBatch;
    }

    public void setManfDate(long manfDate) {
        this.manfDate = manfDate;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public void setProdBatchType(String prodBatchType) {
        this.prodBatchType = prodBatchType;
    }

    public void setPurchaseRate(double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setSellRate(double sellRate) {
        this.sellRate = sellRate;
    }

    public void setSellRateWithTax(double sellRateWithTax) {
        this.sellRateWithTax = sellRateWithTax;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setStockCheckQty(double stockCheckQty) {
        this.stockCheckQty = stockCheckQty;
    }

    /**
     * Passing null is allowed here, and writeToParcel records it with its flag byte.
     */
    public void setStockInHand(Integer stockInHand) {
        this.stockInHand = stockInHand;
    }

    public void setToLevel(String toLevel) {
        this.toLevel = toLevel;
    }


}
