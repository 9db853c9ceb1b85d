/*
 * Holds an order header: salesman, route and customer names, line counts, allocation, cancel and
 * liquidation flags, money totals, its detail lines and its scheme list. The totals are stored as
 * text with a "0.00" default, so no arithmetic happens here and callers parse or format them. Only
 * the detail list carries Gson annotations. toString prints a subset of the fields.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderBookingHeaderVO extends OrderBookingModel {

    private int lineCount;
    private String salesmanName, routeName, customerName;
    private int allctLineCount;
    private int allctLineCountOrder;
    /**
     * Defaults to the text "N" rather than null, so a fresh object reports "N" until set.
     */
    private String allocatedFlag = "N";
    /**
     * Gson maps fields by their names, so without an annotation this field uses the JSON key
     * isCancel.
     */
    private boolean isCancel = false;
    /**
     * Starts null, not empty, until set or filled from JSON. If Gson is built with
     * excludeFieldsWithoutExposeAnnotation, this is the only field declared here that it reads or
     * writes.
     */
    @SerializedName("orderBookingDetailsList")
    @Expose
    private List<OrderBookingDetailsVO> orderBookingDetailsList = null;
    /**
     * Amounts are Strings, so a value set as "12.5" comes back as "12.5"; no rounding or
     * two-decimal formatting is applied here.
     */
    private String totNetAmt = "0.00";
    private String roundOffAmt = "0.00";
    /**
     * Only totSchDiscAmt gets "0.00" in this declaration; totAddition and totDeduction start null.
     */
    private String totAddition, totDeduction, totSchDiscAmt = "0.00";
    private String totGrossAmt = "0.00";
    private String totDBDiscAmt = "0.00";
    private String totCashDiscAmt = "0.00";

    private String liquidation = "N";
    /**
     * Null until setSchemeModels is called; no default list is created.
     */
    private List<SchemeModel> schemeModels;

    public int getAllctLineCount() {
        return allctLineCount;
    }

    public int getAllctLineCountOrder() {
        return allctLineCountOrder;
    }

    public String getAllocatedFlag() {
        return allocatedFlag;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getLineCount() {
        return lineCount;
    }

    public String getLiquidation() {
        return liquidation;
    }

    /**
     * Returns the held list itself, so a caller that adds or removes lines changes this header's
     * list.
     */
    public List<OrderBookingDetailsVO> getOrderBookingDetailsList() {
        return orderBookingDetailsList;
    }

    public String getRoundOffAmt() {
        return roundOffAmt;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public List<SchemeModel> getSchemeModels() {
        return schemeModels;
    }

    public String getTotAddition() {
        return totAddition;
    }

    public String getTotCashDiscAmt() {
        return totCashDiscAmt;
    }

    public String getTotDBDiscAmt() {
        return totDBDiscAmt;
    }

    public String getTotDeduction() {
        return totDeduction;
    }

    public String getTotGrossAmt() {
        return totGrossAmt;
    }

    public String getTotNetAmt() {
        return totNetAmt;
    }

    public String getTotSchDiscAmt() {
        return totSchDiscAmt;
    }

    /**
     * @return the isCancel
     */
    public boolean isCancel() {
        return isCancel;
    }

    public void setAllctLineCount(int allctLineCount) {
        this.allctLineCount = allctLineCount;
    }

    public void setAllctLineCountOrder(int allctLineCountOrder) {
        this.allctLineCountOrder = allctLineCountOrder;
    }

    public void setAllocatedFlag(String allocatedFlag) {
        this.allocatedFlag = allocatedFlag;
    }

    /**
     * @param isCancel the isCancel to set
     */
    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setLiquidation(String liquidation) {
        this.liquidation = liquidation;
    }

    public void setOrderBookingDetailsList(List<OrderBookingDetailsVO> orderBookingDetailsList) {
        this.orderBookingDetailsList = orderBookingDetailsList;
    }

    public void setRoundOffAmt(String roundOffAmt) {
        this.roundOffAmt = roundOffAmt;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSchemeModels(List<SchemeModel> schemeModels) {
        this.schemeModels = schemeModels;
    }

    public void setTotAddition(String totAddition) {
        this.totAddition = totAddition;
    }

    public void setTotCashDiscAmt(String totCashDiscAmt) {
        this.totCashDiscAmt = totCashDiscAmt;
    }

    public void setTotDBDiscAmt(String totDBDiscAmt) {
        this.totDBDiscAmt = totDBDiscAmt;
    }

    public void setTotDeduction(String totDeduction) {
        this.totDeduction = totDeduction;
    }

    public void setTotGrossAmt(String totGrossAmt) {
        this.totGrossAmt = totGrossAmt;
    }

    public void setTotNetAmt(String totNetAmt) {
        this.totNetAmt = totNetAmt;
    }

    public void setTotSchDiscAmt(String totSchDiscAmt) {
        this.totSchDiscAmt = totSchDiscAmt;
    }

    /**
     * Prints lineCount through totDBDiscAmt only. allocatedFlag, isCancel, the detail and scheme
     * lists, totCashDiscAmt, liquidation and inherited fields are left out. Numbers are quoted as
     * well: lineCount 3 prints as lineCount='3', and a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "OrderBookingHeaderVO{" +
                "lineCount='" + lineCount + '\'' +
                ", salesmanName='" + salesmanName + '\'' +
                ", routeName='" + routeName + '\'' +
                ", customerName='" + customerName + '\'' +
                ", allctLineCount='" + allctLineCount + '\'' +
                ", allctLineCountOrder='" + allctLineCountOrder + '\'' +
                ", totNetAmt='" + totNetAmt + '\'' +
                ", roundOffAmt='" + roundOffAmt + '\'' +
                ", totAddition='" + totAddition + '\'' +
                ", totDeduction='" + totDeduction + '\'' +
                ", totSchDiscAmt='" + totSchDiscAmt + '\'' +
                ", totGrossAmt='" + totGrossAmt + '\'' +
                ", totDBDiscAmt='" + totDBDiscAmt + '\'' +
                '}';
    }
}
