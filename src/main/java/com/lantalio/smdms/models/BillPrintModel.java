/*
 * Holds the totals and tax identifiers for one printed bill, along with its detail lines and a
 * check flag, and lets the bill be passed as an Android Parcel. writeToParcel and the Parcel
 * constructor are a matched pair: they write and read two strings, then eight doubles, then three
 * strings, in one fixed order, and CREATOR calls that constructor. Only those thirteen fields
 * travel. The detail list and the check flag are not written, and neither method touches BaseModel
 * state, so a copy rebuilt from a parcel has a null list and a false flag.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillPrintModel extends BaseModel {
    /**
     * Null until a setter or a parcel sets it; writeString and readString keep a null as null.
     */
    private String gstTinNo, customerShipAddr;
    /**
     * All amounts start at 0.0 and are stored exactly as the setters give them; nothing here sums
     * the lines or derives the net from gross, discounts and tax.
     */
    private double totGrossAmt = 0.0, totCashDiscAmt = 0.0,
            totDBDiscAmt = 0.0, totSchDiscAmt = 0.0,
            totTaxAmt = 0.0, totNetAmt = 0.0, roundOffAmt = 0.0,
            totCrNoteAmt = 0.0;
    /**
     * Not parceled, so it is false on every copy rebuilt from a parcel.
     */
    private boolean isCheckEnable = false;
    /**
     * Starts as "N" on a fresh instance; the Parcel constructor overwrites it with whatever string
     * was written, which may be null.
     */
    private String liquidation = "N";
    private String panNo = "", gstStateCode = "";
    /**
     * Not parceled, and the setter keeps the caller's list instance rather than a copy, so later
     * changes to that list show through the getter.
     */
    private List<BillPrintDetailModel> billPrintDetailModelList;

    public BillPrintModel() {
    }

    /**
     * Field initializers run before this body, and every read then replaces them, so a null
     * written for panNo comes back null, not "". The reads must stay in the same order as
     * writeToParcel, or values land in the wrong fields.
     */
    protected BillPrintModel(Parcel in) {
        gstTinNo = in.readString();
        customerShipAddr = in.readString();
        totGrossAmt = in.readDouble();
        totCashDiscAmt = in.readDouble();
        totDBDiscAmt = in.readDouble();
        totSchDiscAmt = in.readDouble();
        totTaxAmt = in.readDouble();
        totNetAmt = in.readDouble();
        roundOffAmt = in.readDouble();
        totCrNoteAmt = in.readDouble();
        liquidation = in.readString();
        panNo = in.readString();
        gstStateCode = in.readString();
    }

    public static final Parcelable.Creator<BillPrintModel> CREATOR = new Parcelable.Creator<BillPrintModel>() {
        @Override
        public BillPrintModel createFromParcel(Parcel in) {
            return new BillPrintModel(in);
        }

        @Override
        public BillPrintModel[] newArray(int size) {
            return new BillPrintModel[size];
        }
    };

    public List<BillPrintDetailModel> getBillPrintDetailModelList() {
        return billPrintDetailModelList;
    }

    public String getCustomerShipAddr() {
        return customerShipAddr;
    }

    public String getGstStateCode() {
        return gstStateCode;
    }

    public String getGstTinNo() {
        return gstTinNo;
    }

    public String getLiquidation() {
        return liquidation;
    }

    public String getPanNo() {
        return panNo;
    }

    public double getRoundOffAmt() {
        return roundOffAmt;
    }

    public double getTotCashDiscAmt() {
        return totCashDiscAmt;
    }

    public double getTotCrNoteAmt() {
        return totCrNoteAmt;
    }

    public double getTotDBDiscAmt() {
        return totDBDiscAmt;
    }

    public double getTotGrossAmt() {
        return totGrossAmt;
    }

    public double getTotNetAmt() {
        return totNetAmt;
    }

    public double getTotSchDiscAmt() {
        return totSchDiscAmt;
    }

    public double getTotTaxAmt() {
        return totTaxAmt;
    }

    public boolean isCheckEnable() {
        return isCheckEnable;
    }

    public void setBillPrintDetailModelList(List<BillPrintDetailModel> billPrintDetailModelList) {
        this.billPrintDetailModelList = billPrintDetailModelList;
    }

    public void setCheckEnable(boolean checkEnable) {
        isCheckEnable = checkEnable;
    }

    public void setCustomerShipAddr(String customerShipAddr) {
        this.customerShipAddr = customerShipAddr;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    public void setGstTinNo(String gstTinNo) {
        this.gstTinNo = gstTinNo;
    }

    public void setLiquidation(String liquidation) {
        this.liquidation = liquidation;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setRoundOffAmt(double roundOffAmt) {
        this.roundOffAmt = roundOffAmt;
    }

    public void setTotCashDiscAmt(double totCashDiscAmt) {
        this.totCashDiscAmt = totCashDiscAmt;
    }

    public void setTotCrNoteAmt(double totCrNoteAmt) {
        this.totCrNoteAmt = totCrNoteAmt;
    }

    public void setTotDBDiscAmt(double totDBDiscAmt) {
        this.totDBDiscAmt = totDBDiscAmt;
    }

    public void setTotGrossAmt(double totGrossAmt) {
        this.totGrossAmt = totGrossAmt;
    }

    public void setTotNetAmt(double totNetAmt) {
        this.totNetAmt = totNetAmt;
    }

    public void setTotSchDiscAmt(double totSchDiscAmt) {
        this.totSchDiscAmt = totSchDiscAmt;
    }

    public void setTotTaxAmt(double totTaxAmt) {
        this.totTaxAmt = totTaxAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added here and at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gstTinNo);
        dest.writeString(customerShipAddr);
        dest.writeDouble(totGrossAmt);
        dest.writeDouble(totCashDiscAmt);
        dest.writeDouble(totDBDiscAmt);
        dest.writeDouble(totSchDiscAmt);
        dest.writeDouble(totTaxAmt);
        dest.writeDouble(totNetAmt);
        dest.writeDouble(roundOffAmt);
        dest.writeDouble(totCrNoteAmt);
        dest.writeString(liquidation);
        dest.writeString(panNo);
        dest.writeString(gstStateCode);
    }
}
