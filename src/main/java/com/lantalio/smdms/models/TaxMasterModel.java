/*
 * A plain bean holding one product's tax rates for one company and tax state. Setters fill it and
 * getters return the values untouched, with no checks and no link between the fields.
 */
package com.lantalio.smdms.models;

/**
 * A product's GST rates in a state, from the day start's taxStructure.
 */
public class TaxMasterModel {

    /**
     * The codes start as empty strings, so a row whose codes were never set reads as empty rather
     * than null.
     */
    private String cmpCode = "";
    private String taxStateCode = "";
    private String prodCode = "";
    /**
     * Rates are kept as given, and an unset one reads 0.0. Nothing here checks their range, adds
     * them up or relates IGST to CGST plus SGST.
     */
    private double cgst;
    private double sgst;
    private double igst;
    private double cess;
    private double additionalTax;

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getTaxStateCode() {
        return taxStateCode;
    }

    public void setTaxStateCode(String taxStateCode) {
        this.taxStateCode = taxStateCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public double getCgst() {
        return cgst;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public double getSgst() {
        return sgst;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public double getIgst() {
        return igst;
    }

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public double getCess() {
        return cess;
    }

    public void setCess(double cess) {
        this.cess = cess;
    }

    public double getAdditionalTax() {
        return additionalTax;
    }

    public void setAdditionalTax(double additionalTax) {
        this.additionalTax = additionalTax;
    }
}
