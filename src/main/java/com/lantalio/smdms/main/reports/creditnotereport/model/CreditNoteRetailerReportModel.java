/*
 * Holds one row of the retailer credit note report as plain strings, filled through setters and
 * read through getters, with no checks or conversion. The adapter reads the date, reference,
 * customer, reason, amounts, invoice and status for display. The three total fields default to "0"
 * and are not read by the adapter.
 */
package com.lantalio.smdms.main.reports.creditnotereport.model;

import org.jetbrains.annotations.Nullable;

public class CreditNoteRetailerReportModel {
    /**
     * These stay null until set; the adapter parses dbcrDt as a number, so it must be set before
     * the row is bound.
     */
    private String dbcrDt, salesDBCRRefNo, customerCode, customerName, dbcrReason, isActive;
    /**
     * Default to empty text, so an unset amount shows a blank cell rather than a null value.
     */
    private String dbcrAmt = "", adjustedAmt = "", dbcrBalance = "";
    /**
     * Marked nullable because setInvoiceNo accepts null; the adapter treats both null and "0" as
     * no invoice.
     */
    @Nullable
    private String invoiceNo = "";
    /**
     * Totals default to "0" rather than to empty text, unlike the per-row amounts.
     */
    private String totCrNoteAmt = "0", totAdjAmt = "0", totalBalAmt = "0";

    /**
     * Leaves every field at its declared default; all values arrive through the setters.
     */
    public CreditNoteRetailerReportModel() {
    }

    public String getAdjustedAmt() {
        return adjustedAmt;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDbcrAmt() {
        return dbcrAmt;
    }

    public String getDbcrBalance() {
        return dbcrBalance;
    }

    public String getDbcrDt() {
        return dbcrDt;
    }

    public String getDbcrReason() {
        return dbcrReason;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getSalesDBCRRefNo() {
        return salesDBCRRefNo;
    }

    public String getTotAdjAmt() {
        return totAdjAmt;
    }

    public String getTotCrNoteAmt() {
        return totCrNoteAmt;
    }

    public String getTotalBalAmt() {
        return totalBalAmt;
    }

    public void setAdjustedAmt(String adjustedAmt) {
        this.adjustedAmt = adjustedAmt;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDbcrAmt(String dbcrAmt) {
        this.dbcrAmt = dbcrAmt;
    }

    public void setDbcrBalance(String dbcrBalance) {
        this.dbcrBalance = dbcrBalance;
    }

    public void setDbcrDt(String dbcrDt) {
        this.dbcrDt = dbcrDt;
    }

    public void setDbcrReason(String dbcrReason) {
        this.dbcrReason = dbcrReason;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setSalesDBCRRefNo(String salesDBCRRefNo) {
        this.salesDBCRRefNo = salesDBCRRefNo;
    }

    public void setTotAdjAmt(String totAdjAmt) {
        this.totAdjAmt = totAdjAmt;
    }

    public void setTotCrNoteAmt(String totCrNoteAmt) {
        this.totCrNoteAmt = totCrNoteAmt;
    }

    public void setTotalBalAmt(String totalBalAmt) {
        this.totalBalAmt = totalBalAmt;
    }
}
