/*
 * Carries stock quantities for one godown code and product batch code: saleable, unsaleable and
 * offer quantities, their reserved counterparts, an available quantity and a last ordered
 * quantity. It moves through a Parcel as two strings followed by eight ints. The Parcel
 * constructor reads these values back in the same order that writeToParcel writes them.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StockOnHandModel extends BaseModel {
    private String godownCode,
            prodBatchCode;

    /**
     * These are boxed Integers. Only availQty and lastOrdQty start at 0, and the other six start
     * null after the no-argument constructor. writeToParcel unboxes every one of them through
     * writeInt, so each must hold a value before the model is parcelled.
     */
    private Integer saleableQty,
            unSaleableQty,
            offerQty,
            resvSaleableQty,
            resvUnSaleableQty,
            resvOfferQty,
            availQty = 0,
            lastOrdQty = 0;

    public StockOnHandModel() {
    }

    public static final Parcelable.Creator<StockOnHandModel> CREATOR = new Parcelable.Creator<StockOnHandModel>() {
        @Override
        public StockOnHandModel createFromParcel(Parcel in) {
            return new StockOnHandModel(in);
        }

        @Override
        public StockOnHandModel[] newArray(int size) {
            return new StockOnHandModel[size];
        }
    };

    /**
     * Each readInt result is boxed back into an Integer, so a model rebuilt from a Parcel never
     * has null quantities; the read order must match writeToParcel field for field.
     */
    public StockOnHandModel(Parcel parcel) {

        godownCode = parcel.readString();
        prodBatchCode = parcel.readString();
        saleableQty = parcel.readInt();
        unSaleableQty = parcel.readInt();
        offerQty = parcel.readInt();
        resvSaleableQty = parcel.readInt();
        resvUnSaleableQty = parcel.readInt();
        resvOfferQty = parcel.readInt();
        availQty = parcel.readInt();
        lastOrdQty = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes godownCode and prodBatchCode first, then the eight quantities from saleableQty to
     * lastOrdQty; for example, saleableQty 5 and availQty 0 become the first and seventh of the
     * eight ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(godownCode);
        dest.writeString(prodBatchCode);
        dest.writeInt(saleableQty);
        dest.writeInt(unSaleableQty);
        dest.writeInt(offerQty);
        dest.writeInt(resvSaleableQty);
        dest.writeInt(resvUnSaleableQty);
        dest.writeInt(resvOfferQty);
        dest.writeInt(availQty);
        dest.writeInt(lastOrdQty);
    }

    public Integer getAvailQty() {
        return availQty;
    }

    public String getGodownCode() {
        return godownCode;
    }

    public Integer getLastOrdQty() {
        return lastOrdQty;
    }

    public Integer getOfferQty() {
        return offerQty;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public Integer getResvOfferQty() {
        return resvOfferQty;
    }

    public Integer getResvSaleableQty() {
        return resvSaleableQty;
    }

    public Integer getResvUnSaleableQty() {
        return resvUnSaleableQty;
    }

    public Integer getSaleableQty() {
        return saleableQty;
    }

    public Integer getUnSaleableQty() {
        return unSaleableQty;
    }

    public void setAvailQty(Integer availQty) {
        this.availQty = availQty;
    }

    public void setGodownCode(String godownCode) {
        this.godownCode = godownCode;
    }

    public void setLastOrdQty(Integer lastOrdQty) {
        this.lastOrdQty = lastOrdQty;
    }

    public void setOfferQty(Integer offerQty) {
        this.offerQty = offerQty;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public void setResvOfferQty(Integer resvOfferQty) {
        this.resvOfferQty = resvOfferQty;
    }

    public void setResvSaleableQty(Integer resvSaleableQty) {
        this.resvSaleableQty = resvSaleableQty;
    }

    public void setResvUnSaleableQty(Integer resvUnSaleableQty) {
        this.resvUnSaleableQty = resvUnSaleableQty;
    }

    public void setSaleableQty(Integer saleableQty) {
        this.saleableQty = saleableQty;
    }

    public void setUnSaleableQty(Integer unSaleableQty) {
        this.unSaleableQty = unSaleableQty;
    }
}
