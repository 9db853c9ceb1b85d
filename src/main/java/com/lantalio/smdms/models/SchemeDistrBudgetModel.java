/*
 * Holds one scheme's budget row for a company and distributor as plain fields with getters and
 * setters. Nothing here computes or checks the amounts, so any relation between the budget, the
 * utilized amount and the outstanding amount is kept by the code that fills them.
 */
package com.lantalio.smdms.models;

/**
 * A scheme's budget for the distributor: how much it may give and how much it has given.
 */
public class SchemeDistrBudgetModel {

    private String cmpCode = "";
    private String distrCode = "";
    private String schemeCode = "";
    /**
     * The unlimited and active flags are strings, not booleans, so their values are whatever the
     * source sends; both are empty until set.
     */
    private String isUnlimited = "";
    /**
     * The amounts are doubles that default to 0.0, so here an unset budget cannot be told apart
     * from a zero budget.
     */
    private double budget;
    private String isActive = "";
    private double utilizedAmount;
    private double budgetOs;
    private String uploadFlag = "";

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

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getIsUnlimited() {
        return isUnlimited;
    }

    public void setIsUnlimited(String isUnlimited) {
        this.isUnlimited = isUnlimited;
    }

    public double getBudget() {
        return budget;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public double getUtilizedAmount() {
        return utilizedAmount;
    }

    public void setUtilizedAmount(double utilizedAmount) {
        this.utilizedAmount = utilizedAmount;
    }

    public double getBudgetOs() {
        return budgetOs;
    }

    public void setBudgetOs(double budgetOs) {
        this.budgetOs = budgetOs;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
