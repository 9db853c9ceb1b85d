/*
 * Display row built once through its five-argument constructor and then read by list code, with
 * setters allowing later edits of any column. The constructor stores values as given, so passing
 * null replaces the empty-string defaults of the text fields.
 */
package com.lantalio.smdms.models;

import java.util.Date;

/**
 * A row of the purchase order and receipt lists: two display texts, a date, a count and an amount.
 */
public class PendingVO {

    private String strOrder = "";
    /**
     * The only field with no default: it stays null unless the constructor or setter receives a
     * date, and the getter hands out the same mutable Date instance, not a copy, so changing it
     * changes this row.
     */
    private Date date;
    private String strCreditDays = "";
    private String strRetailerName = "";
    private double amount;

    public PendingVO(String strOrder, Date date, String strCreditDays, String strRetailerName, double amount) {
        this.strOrder = strOrder;
        this.date = date;
        this.strCreditDays = strCreditDays;
        this.strRetailerName = strRetailerName;
        this.amount = amount;
    }

    public String getStrOrder() {
        return strOrder;
    }

    public void setStrOrder(String strOrder) {
        this.strOrder = strOrder;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStrCreditDays() {
        return strCreditDays;
    }

    public void setStrCreditDays(String strCreditDays) {
        this.strCreditDays = strCreditDays;
    }

    public String getStrRetailerName() {
        return strRetailerName;
    }

    public void setStrRetailerName(String strRetailerName) {
        this.strRetailerName = strRetailerName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
