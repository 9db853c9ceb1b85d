/*
 * Parcelable group header that bundles a name, a list of RetailerVO rows and a count so the group
 * can travel between Android components. writeToParcel writes name, count, then list, and the
 * Parcel constructor reads them back in that same order, which the two must keep in step. The
 * count is stored on its own and is never derived from the list size.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RetailersExpandableHeaderModel implements Parcelable {

    private String headerName;
    private ArrayList<RetailerVO> retailerVOList = new ArrayList<>();
    private int count;
    private int color;

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through this header.
     */
    public RetailersExpandableHeaderModel(String headerName, ArrayList<RetailerVO> retailerVOList, int count) {

        this.headerName = headerName;
        this.retailerVOList = retailerVOList;
        this.count = count;
    }

    /**
     * Leaves the name null, count zero and the list empty.
     */
    public RetailersExpandableHeaderModel() {

    }

    protected RetailersExpandableHeaderModel(Parcel in) {
        headerName = in.readString();
        count = in.readInt();
        // RetailerVO must be Parcelable with its own CREATOR; a list written as null comes back as
        // null here.
        retailerVOList = in.createTypedArrayList(RetailerVO.CREATOR);
    }

    public static final Creator<RetailersExpandableHeaderModel> CREATOR = new Creator<RetailersExpandableHeaderModel>() {
        @Override
        public RetailersExpandableHeaderModel createFromParcel(Parcel in) {
            return new RetailersExpandableHeaderModel(in);
        }

        @Override
        public RetailersExpandableHeaderModel[] newArray(int size) {
            return new RetailersExpandableHeaderModel[size];
        }
    };

    public int getCount() {
        return this.count;
    }

    public String getHeaderName() {
        return this.headerName;
    }

    public ArrayList<RetailerVO> getRetailerVOList() {
        return this.retailerVOList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setRetailerVOList(ArrayList<RetailerVO> retailerVOList) {
        this.retailerVOList = retailerVOList;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerName);
        dest.writeInt(count);
        dest.writeTypedList(retailerVOList);
    }
}
