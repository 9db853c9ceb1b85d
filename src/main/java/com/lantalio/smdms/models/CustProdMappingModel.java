/*
 * Holds four string values (start date, end date, an allow-product value and a type) and moves
 * them across Android Parcels. writeToParcel writes the fields in a fixed order, and CREATOR
 * rebuilds an object by handing the Parcel to the protected constructor, which reads them back in
 * that same order.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CustProdMappingModel extends BaseModel {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All four fields start null, and Parcel's writeString and readString carry null through, so
     * an unset field comes back null after a round trip.
     */
    private String startDt, endDt, allowProduct, type;

    public String getAllowProduct() {
        return allowProduct;
    }

    public String getEndDt() {
        return endDt;
    }

    public String getStartDt() {
        return startDt;
    }

    public String getType() {
        return type;
    }

    public void setAllowProduct(String allowProduct) {
        this.allowProduct = allowProduct;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDt);
        dest.writeString(endDt);
        dest.writeString(allowProduct);
        dest.writeString(type);
    }

    protected CustProdMappingModel(Parcel in) {
        startDt = in.readString();
        endDt = in.readString();
        allowProduct = in.readString();
        type = in.readString();
    }

    public static final Parcelable.Creator<CustProdMappingModel> CREATOR = new Parcelable.Creator<CustProdMappingModel>() {
        @Override
        public CustProdMappingModel createFromParcel(Parcel in) {
            return new CustProdMappingModel(in);
        }

        @Override
        public CustProdMappingModel[] newArray(int size) {
            return new CustProdMappingModel[size];
        }
    };
}
