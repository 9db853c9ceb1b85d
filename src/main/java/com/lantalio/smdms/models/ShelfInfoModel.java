/*
 * Holds one shelf record as strings: a reference code and date, a product and its filter type,
 * primary and secondary shelf values, the new-shelf product's name, length, depth and capacity,
 * and a competitor-shelf set of the same kinds of values plus a list of image strings. Values are
 * filled field by field through setters, or rebuilt from a Parcel through CREATOR, which calls the
 * Parcel constructor. writeToParcel writes seventeen values, sixteen strings and then the list, in
 * the same order that constructor reads them.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShelfInfoModel extends BaseModel {

    /**
     * The string fields start as empty strings only when built with the no-argument constructor;
     * the Parcel constructor overwrites each one with whatever was written, which is null if a
     * setter had stored null.
     */
    private String refCode = "";
    private String date = "";

    private String prodName = "";
    private String prodFilterType = "";

    private String primaryShelf = "";
    private String secondaryShelf = "";

    private String newShelfProdName = "";
    private String newShelfProdlength = "";
    private String newShelfProdDepth = "";
    private String newShelfProdCapacity = "";

    private String compPrimaryShelf = "";
    private String compSecondaryShelf = "";
    private String compShelfProdName = "";
    private String compShelfProdlength = "";
    private String compShelfProdDepth = "";
    private String compShelfProdCapacity = "";
    /**
     * Has no initial value, so it stays null until setCompShelfTempImageList is called;
     * writeStringList then writes a null marker, and createStringArrayList reads it back as null.
     */
    private List<String> compShelfTempImageList;

    /**
     * Reads values strictly in the order writeToParcel writes them, because the Parcel holds no
     * field names: adding, removing or reordering a field on one side only shifts every later
     * value into the wrong field.
     */
    public ShelfInfoModel(Parcel in) {
        refCode = in.readString();
        date = in.readString();
        prodName = in.readString();
        prodFilterType = in.readString();

        primaryShelf = in.readString();
        secondaryShelf = in.readString();

        newShelfProdName = in.readString();
        newShelfProdlength = in.readString();
        newShelfProdDepth = in.readString();
        newShelfProdCapacity = in.readString();

        compPrimaryShelf = in.readString();
        compSecondaryShelf = in.readString();
        compShelfProdName = in.readString();
        compShelfProdlength = in.readString();
        compShelfProdDepth = in.readString();
        compShelfProdCapacity = in.readString();

        // Builds a new ArrayList from the parcelled strings, so the rebuilt model does not share
        // its list with the instance that was written.
        compShelfTempImageList = in.createStringArrayList();
    }

    public ShelfInfoModel() {

    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<ShelfInfoModel> CREATOR = new Parcelable.Creator<ShelfInfoModel>() {
        @Override
        public ShelfInfoModel createFromParcel(Parcel in) {
            return new ShelfInfoModel(in);
        }

        @Override
        public ShelfInfoModel[] newArray(int size) {
            return new ShelfInfoModel[size];
        }
    };

    public String getCompPrimaryShelf() {
        return compPrimaryShelf;
    }

    public String getCompSecondaryShelf() {
        return compSecondaryShelf;
    }

    public String getCompShelfProdCapacity() {
        return compShelfProdCapacity;
    }

    public String getCompShelfProdDepth() {
        return compShelfProdDepth;
    }

    public String getCompShelfProdName() {
        return compShelfProdName;
    }

    public String getCompShelfProdlength() {
        return compShelfProdlength;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model and in
     * anything writeToParcel writes afterwards.
     */
    public List<String> getCompShelfTempImageList() {
        return compShelfTempImageList;
    }

    public String getDate() {
        return date;
    }

    public String getNewShelfProdCapacity() {
        return newShelfProdCapacity;
    }

    public String getNewShelfProdDepth() {
        return newShelfProdDepth;
    }

    public String getNewShelfProdName() {
        return newShelfProdName;
    }

    public String getNewShelfProdlength() {
        return newShelfProdlength;
    }

    public String getPrimaryShelf() {
        return primaryShelf;
    }

    public String getProdFilterType() {
        return prodFilterType;
    }

    public String getProdName() {
        return prodName;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getSecondaryShelf() {
        return secondaryShelf;
    }

    public void setCompPrimaryShelf(String compPrimaryShelf) {
        this.compPrimaryShelf = compPrimaryShelf;
    }

    public void setCompSecondaryShelf(String compSecondaryShelf) {
        this.compSecondaryShelf = compSecondaryShelf;
    }

    public void setCompShelfProdCapacity(String compShelfProdCapacity) {
        this.compShelfProdCapacity = compShelfProdCapacity;
    }

    public void setCompShelfProdDepth(String compShelfProdDepth) {
        this.compShelfProdDepth = compShelfProdDepth;
    }

    public void setCompShelfProdName(String compShelfProdName) {
        this.compShelfProdName = compShelfProdName;
    }

    public void setCompShelfProdlength(String compShelfProdlength) {
        this.compShelfProdlength = compShelfProdlength;
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so the caller and this model
     * share later changes.
     */
    public void setCompShelfTempImageList(List<String> compShelfTempImageList) {
        this.compShelfTempImageList = compShelfTempImageList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNewShelfProdCapacity(String newShelfProdCapacity) {
        this.newShelfProdCapacity = newShelfProdCapacity;
    }

    public void setNewShelfProdDepth(String newShelfProdDepth) {
        this.newShelfProdDepth = newShelfProdDepth;
    }

    public void setNewShelfProdName(String newShelfProdName) {
        this.newShelfProdName = newShelfProdName;
    }

    public void setNewShelfProdlength(String newShelfProdlength) {
        this.newShelfProdlength = newShelfProdlength;
    }

    public void setPrimaryShelf(String primaryShelf) {
        this.primaryShelf = primaryShelf;
    }

    public void setProdFilterType(String prodFilterType) {
        this.prodFilterType = prodFilterType;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public void setSecondaryShelf(String secondaryShelf) {
        this.secondaryShelf = secondaryShelf;
    }

    /**
     * Returns 0 because the parcelled content is plain strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores the flags argument, so every call writes the same sequence of sixteen strings
     * followed by the image list, whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refCode);
        dest.writeString(date);
        dest.writeString(prodName);
        dest.writeString(prodFilterType);

        dest.writeString(primaryShelf);
        dest.writeString(secondaryShelf);

        dest.writeString(newShelfProdName);
        dest.writeString(newShelfProdlength);
        dest.writeString(newShelfProdDepth);
        dest.writeString(newShelfProdCapacity);

        dest.writeString(compPrimaryShelf);
        dest.writeString(compSecondaryShelf);
        dest.writeString(compShelfProdName);
        dest.writeString(compShelfProdlength);
        dest.writeString(compShelfProdDepth);
        dest.writeString(compShelfProdCapacity);
        dest.writeStringList(compShelfTempImageList);
    }
}
