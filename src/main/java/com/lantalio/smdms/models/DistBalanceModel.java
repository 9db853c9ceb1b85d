/*
 * Holds the distributor's balance in three plain string fields that start empty. The balance is
 * text, so it must be parsed before use, and an unset balance is empty rather than zero.
 */
package com.lantalio.smdms.models;

/**
 * The distributor's balance with the company, from the day start's distributorBalance.
 */
public class DistBalanceModel {

    private String cmpCode = "";
    private String distrCode = "";
    private String balance = "";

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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
