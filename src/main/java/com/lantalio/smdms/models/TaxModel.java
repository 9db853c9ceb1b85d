/*
 * A plain bean for one tax line of a product under a company, distributor and tax state, with
 * separate input and output percentages and what each applies on. Every field is read and written
 * only through its getter and setter, and nothing is validated, parsed or computed here.
 */
package com.lantalio.smdms.models;

/**
 * A tax of a product in a state, from the day start's taxStructureList.
 */
public class TaxModel {

    private String cmpCode = "";
    /**
     * Together with prodCode and taxState, these codes place the row. This class does not enforce
     * that the combination is unique.
     */
    private String distrCode = "";
    private String prodCode = "";
    /**
     * The hierarchy path and its name are stored side by side as given, and nothing keeps them in
     * step.
     */
    private String productHierPath = "";
    private String productHierPathName = "";
    private String taxState = "";
    private String taxType = "";
    private String taxCode = "";
    private String taxDesc = "";
    private String taxName = "";
    /**
     * Held as text in whatever form it was set. No date parsing or comparison happens here, so any
     * filtering by effective date is up to the caller.
     */
    private String effectiveFrom = "";
    /**
     * These three are strings, not booleans. Whatever values mark them on or off are left to the
     * code that reads them.
     */
    private String schemeReduce = "";
    private String cashDiscount = "";
    private String dBDiscount = "";
    /**
     * The percentages are doubles that read 0.0 until set, so a row with no rate looks the same as
     * a zero rate.
     */
    private double inputTaxPerc;
    private String inputApplyOn = "";
    private double outputTaxPerc;
    /**
     * This field and its accessors spell Applyon with a lower-case o, unlike inputApplyOn.
     * Anything that maps by name must use this exact spelling.
     */
    private String outputApplyon = "";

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

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProductHierPath() {
        return productHierPath;
    }

    public void setProductHierPath(String productHierPath) {
        this.productHierPath = productHierPath;
    }

    public String getProductHierPathName() {
        return productHierPathName;
    }

    public void setProductHierPathName(String productHierPathName) {
        this.productHierPathName = productHierPathName;
    }

    public String getTaxState() {
        return taxState;
    }

    public void setTaxState(String taxState) {
        this.taxState = taxState;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public String getSchemeReduce() {
        return schemeReduce;
    }

    public void setSchemeReduce(String schemeReduce) {
        this.schemeReduce = schemeReduce;
    }

    public String getCashDiscount() {
        return cashDiscount;
    }

    public void setCashDiscount(String cashDiscount) {
        this.cashDiscount = cashDiscount;
    }

    public String getDBDiscount() {
        return dBDiscount;
    }

    public void setDBDiscount(String dBDiscount) {
        this.dBDiscount = dBDiscount;
    }

    public double getInputTaxPerc() {
        return inputTaxPerc;
    }

    public void setInputTaxPerc(double inputTaxPerc) {
        this.inputTaxPerc = inputTaxPerc;
    }

    public String getInputApplyOn() {
        return inputApplyOn;
    }

    public void setInputApplyOn(String inputApplyOn) {
        this.inputApplyOn = inputApplyOn;
    }

    public double getOutputTaxPerc() {
        return outputTaxPerc;
    }

    public void setOutputTaxPerc(double outputTaxPerc) {
        this.outputTaxPerc = outputTaxPerc;
    }

    public String getOutputApplyon() {
        return outputApplyon;
    }

    public void setOutputApplyon(String outputApplyon) {
        this.outputApplyon = outputApplyon;
    }
}
