/*
 * Carries the footer totals from the database's bottom-total query; the activity shows gross and
 * net with two decimals after a rupee sign, and qty as a plain number.
 */
package com.lantalio.smdms.main.reports.salesreturnreport;

public class SalesReturnReportBottomSheetModel {
    Double grossAmt;
    Double netAmt;
    int qty;

    public Double getGrossAmt() {
        return grossAmt;
    }

    public Double getNetAmt() {
        return netAmt;
    }

    public int getQty() {
        return qty;
    }

    public void setGrossAmt(Double grossAmt) {
        this.grossAmt = grossAmt;
    }

    public void setNetAmt(Double netAmt) {
        this.netAmt = netAmt;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
