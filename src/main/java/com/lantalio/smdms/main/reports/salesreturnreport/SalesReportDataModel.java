/*
 * Holds one header row of the sales return report: the return's date, number and retailer, plus
 * the list of product lines in that return. The activity builds one per return number, and the
 * adapter sums the list's lines to show the row's quantity and amounts.
 */
package com.lantalio.smdms.main.reports.salesreturnreport;

import java.util.List;

public class SalesReportDataModel {

    /**
     * Holds a numeric timestamp as text; the adapter runs Long.parseLong on it, so any other
     * content throws while binding.
     */
    String srDate;
    String srNumber;
    String retailerName;
    Integer quantity;
    Double grossAmt;
    Double netAmt;
    /**
     * Read by the adapter without a null check, so it must be set before the row is bound.
     */
    List<SalesReturnReportModel> salesReturnReportModelList;

    public Double getGrossAmt() {
        return grossAmt;
    }

    public Double getNetAmt() {
        return netAmt;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public List<SalesReturnReportModel> getSalesReturnReportModelList() {
        return salesReturnReportModelList;
    }

    public String getSrDate() {
        return srDate;
    }

    public String getSrNumber() {
        return srNumber;
    }

    public void setGrossAmt(Double grossAmt) {
        this.grossAmt = grossAmt;
    }

    public void setNetAmt(Double netAmt) {
        this.netAmt = netAmt;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setSalesReturnReportModelList(List<SalesReturnReportModel> salesReturnReportModelList) {
        this.salesReturnReportModelList = salesReturnReportModelList;
    }

    public void setSrDate(String srDate) {
        this.srDate = srDate;
    }

    public void setSrNumber(String srNumber) {
        this.srNumber = srNumber;
    }
}
