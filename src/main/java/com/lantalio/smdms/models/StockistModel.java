/*
 * Holds one stockist assignment: super-stockist, stockist and distributor salesman codes and
 * names, a dmsEnable string, isrCode and isrName, and a selection flag. Only seven of these values
 * pass through a Parcel: writeToParcel writes them, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order. isrCode, isrName and alreadySelectedStockist
 * are left out of the Parcel, so a rebuilt copy keeps their initial values of empty strings and
 * false.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StockistModel extends BaseModel {

    /**
     * Field initializers run before this constructor body, so a rebuilt model has empty isrCode
     * and isrName and a false alreadySelectedStockist. The seven reads must stay in the order
     * writeToParcel uses.
     */
    protected StockistModel(Parcel in) {
        superStockistCode = in.readString();
        superStockistName = in.readString();
        stockistCode = in.readString();
        stockistName = in.readString();
        distrSalesmanCode = in.readString();
        distrSalesmanName = in.readString();
        dmsEnable = in.readString();
    }

    /**
     * Can call the protected Parcel constructor because it is declared inside StockistModel
     * itself, so other classes rebuild instances only through this Creator or the public
     * no-argument constructor.
     */
    public static final Parcelable.Creator<StockistModel> CREATOR = new Parcelable.Creator<StockistModel>() {
        @Override
        public StockistModel createFromParcel(Parcel in) {
            return new StockistModel(in);
        }

        @Override
        public StockistModel[] newArray(int size) {
            return new StockistModel[size];
        }
    };

    public StockistModel() {

    }

    private String isrCode = "";
    private String isrName = "";
    private String superStockistCode = "";
    private String superStockistName = "";
    private String stockistCode = "";
    private String stockistName = "";
    private String distrSalesmanCode = "";
    private String distrSalesmanName = "";
    private String dmsEnable = "";

    /**
     * Is not written to the Parcel, so the flag is lost and reset to false whenever the model
     * passes through one.
     */
    private boolean alreadySelectedStockist = false;

    public String getDistrSalesmanCode() {
        return distrSalesmanCode;
    }

    public String getDistrSalesmanName() {
        return distrSalesmanName;
    }

    public String getDmsEnable() {
        return dmsEnable;
    }

    public String getIsrCode() {
        return isrCode;
    }

    public String getIsrName() {
        return isrName;
    }

    public String getStockistCode() {
        return stockistCode;
    }

    public String getStockistName() {
        return stockistName;
    }

    public String getSuperStockistCode() {
        return superStockistCode;
    }

    public String getSuperStockistName() {
        return superStockistName;
    }

    public boolean isAlreadySelectedStockist() {
        return alreadySelectedStockist;
    }

    public void setAlreadySelectedStockist(boolean alreadySelectedStockist) {
        this.alreadySelectedStockist = alreadySelectedStockist;
    }

    public void setDistrSalesmanCode(String distrSalesmanCode) {
        this.distrSalesmanCode = distrSalesmanCode;
    }

    public void setDistrSalesmanName(String distrSalesmanName) {
        this.distrSalesmanName = distrSalesmanName;
    }

    public void setDmsEnable(String dmsEnable) {
        this.dmsEnable = dmsEnable;
    }

    public void setIsrCode(String isrCode) {
        this.isrCode = isrCode;
    }

    public void setIsrName(String isrName) {
        this.isrName = isrName;
    }

    public void setStockistCode(String stockistCode) {
        this.stockistCode = stockistCode;
    }

    public void setStockistName(String stockistName) {
        this.stockistName = stockistName;
    }

    public void setSuperStockistCode(String superStockistCode) {
        this.superStockistCode = superStockistCode;
    }

    public void setSuperStockistName(String superStockistName) {
        this.superStockistName = superStockistName;
    }

    /**
     * Includes only the six code and name fields of the super stockist, stockist and distributor
     * salesman. isrCode, isrName, dmsEnable and the selection flag do not appear in the text.
     */
    @Override
    public String toString() {
        return "StockistModel{" + "superStockistCode='" + superStockistCode + '\'' + ", superStockistName='" + superStockistName + '\'' + ", stockistCode='" + stockistCode + '\'' + ", stockistName='" + stockistName + '\'' + ", distrSalesmanCode='" + distrSalesmanCode + '\'' + ", distrSalesmanName='" + distrSalesmanName + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes dmsEnable last. A field added to the Parcel has to be written here and read in the
     * Parcel constructor at the same position, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(superStockistCode );
        dest.writeString(superStockistName );
        dest.writeString(stockistCode );
        dest.writeString(stockistName );
        dest.writeString(distrSalesmanCode );
        dest.writeString(distrSalesmanName );
        dest.writeString(dmsEnable );
    }
}
