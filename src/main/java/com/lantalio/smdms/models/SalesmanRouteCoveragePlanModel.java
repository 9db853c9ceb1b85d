/*
 * Holds one entry of a salesman's route coverage plan and passes it between Android components as
 * a Parcel. The Parcel constructor reads the ten fields in the same order that writeToParcel
 * writes them, so the two must change together. The fields are plain values with no checks: dates
 * stay as strings and the day of the week is an int.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A weekly or bi-weekly visit of a salesman's route on one day of the week (1 is Sunday).
 */
public class SalesmanRouteCoveragePlanModel implements Parcelable {

    /**
     * The four codes and the route name start as empty strings, so an unset value reads as ""
     * rather than null.
     */
    private String cmpCode = "";
    private String distrCode = "";
    private String salesmanCode = "";
    private String routeCode = "";
    private String routeName = "";
    /**
     * Unlike the other strings, planType has no initial value and stays null until it is set.
     * writeString and readString carry that null through a Parcel.
     */
    private String planType;
    /**
     * Kept as an int, so it is 0 until set. The class comment's numbering starts at 1 for Sunday,
     * so 0 names no weekday in that scheme.
     */
    private int dayName;
    /**
     * Start and end dates are kept as strings exactly as supplied; nothing here parses or compares
     * them.
     */
    private String startDate = "";
    private String endDate = "";
    private String upload = "";

    public SalesmanRouteCoveragePlanModel() {
    }

    /**
     * Reads the codes, route name, plan type, day, dates and upload flag in writeToParcel's order.
     * dayName is the only int, so moving its read out of step with writeInt misreads every later
     * field.
     */
    protected SalesmanRouteCoveragePlanModel(Parcel in) {
        cmpCode = in.readString();
        distrCode = in.readString();
        salesmanCode = in.readString();
        routeCode = in.readString();
        routeName = in.readString();
        planType = in.readString();
        dayName = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        upload = in.readString();
    }

    public static final Parcelable.Creator<SalesmanRouteCoveragePlanModel> CREATOR = new Parcelable.Creator<SalesmanRouteCoveragePlanModel>() {
        @Override
        public SalesmanRouteCoveragePlanModel createFromParcel(Parcel in) {
            return new SalesmanRouteCoveragePlanModel(in);
        }

        @Override
        public SalesmanRouteCoveragePlanModel[] newArray(int size) {
            return new SalesmanRouteCoveragePlanModel[size];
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
        dest.writeString(salesmanCode);
        dest.writeString(routeCode);
        dest.writeString(routeName);
        dest.writeString(planType);
        dest.writeInt(dayName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(upload);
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

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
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

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public int getDayName() {
        return dayName;
    }

    public void setDayName(int dayName) {
        this.dayName = dayName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
