/*
 * A plain bean for one printed bill line: product identity, batch and hsnCode, quantities in two
 * UOMs with their total, free quantity, rates, the gross, discount, tax and net amounts, and the
 * line's tax percentages. It has no logic of its own. Every figure is stored as supplied and none
 * is derived from another here, so the bill shows whatever the filler computed.
 */
package com.lantalio.smdms.models;

/**
 * One product line of a printed bill, filled by Gson from the bill print report or built from an
 * order line.
 */
public class BillPrintDetailModel {

    private String prodCode = "";
    private String prodName = "";
    private String prodShortName = "";
    private String prodBatchCode = "";
    private String hsnCode = "";
    /**
     * Quantities come in two slots, each paired with its UOM code: invoiceQty1 with uomCode1 and
     * invoiceQty2 with uomCode2. They are ints, so a fractional quantity must be rounded or
     * truncated before it is set, and Gson rejects a JSON value such as 2.5 for these fields.
     */
    private int invoiceQty1;
    private String uomCode1 = "";
    private int invoiceQty2;
    private String uomCode2 = "";
    /**
     * Unlike the invoice quantities, freeQty is text, so it holds whatever form the source gives
     * and must be parsed before arithmetic.
     */
    private String freeQty = "";
    /**
     * totalInvoiceQty is stored on its own, not summed from the two slots here, so it matches them
     * only if the filler keeps it in step.
     */
    private int totalInvoiceQty;
    private double mrp;
    /**
     * sellRate and actualSellRate sit side by side, and nothing here ties one to the other.
     */
    private double sellRate;
    private double actualSellRate;
    private double grossAmt;
    /**
     * schDiscAmt, cashDiscAmt and dbDiscAmt are held as separate doubles, and each stays 0 when
     * not set.
     */
    private double schDiscAmt;
    private double cashDiscAmt;
    private double dbDiscAmt;
    private double taxAmt;
    private double netAmt;
    /**
     * Percentages exist for cgst, sgst, igst, utgst and cess, but amounts only for cgst and sgst.
     * The other taxes can therefore be shown from this object as rates but not as separate
     * amounts.
     */
    private double cgstPerc;
    private double cgstAmt;
    private double sgstPerc;
    private double sgstAmt;
    private double igstPerc;
    private double utgstPerc;
    private double cessPerc;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdShortName() {
        return prodShortName;
    }

    public void setProdShortName(String prodShortName) {
        this.prodShortName = prodShortName;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public int getInvoiceQty1() {
        return invoiceQty1;
    }

    public void setInvoiceQty1(int invoiceQty1) {
        this.invoiceQty1 = invoiceQty1;
    }

    public String getUomCode1() {
        return uomCode1;
    }

    public void setUomCode1(String uomCode1) {
        this.uomCode1 = uomCode1;
    }

    public int getInvoiceQty2() {
        return invoiceQty2;
    }

    public void setInvoiceQty2(int invoiceQty2) {
        this.invoiceQty2 = invoiceQty2;
    }

    public String getUomCode2() {
        return uomCode2;
    }

    public void setUomCode2(String uomCode2) {
        this.uomCode2 = uomCode2;
    }

    public String getFreeQty() {
        return freeQty;
    }

    public void setFreeQty(String freeQty) {
        this.freeQty = freeQty;
    }

    public int getTotalInvoiceQty() {
        return totalInvoiceQty;
    }

    public void setTotalInvoiceQty(int totalInvoiceQty) {
        this.totalInvoiceQty = totalInvoiceQty;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getSellRate() {
        return sellRate;
    }

    public void setSellRate(double sellRate) {
        this.sellRate = sellRate;
    }

    public double getActualSellRate() {
        return actualSellRate;
    }

    public void setActualSellRate(double actualSellRate) {
        this.actualSellRate = actualSellRate;
    }

    public double getGrossAmt() {
        return grossAmt;
    }

    public void setGrossAmt(double grossAmt) {
        this.grossAmt = grossAmt;
    }

    public double getSchDiscAmt() {
        return schDiscAmt;
    }

    public void setSchDiscAmt(double schDiscAmt) {
        this.schDiscAmt = schDiscAmt;
    }

    public double getCashDiscAmt() {
        return cashDiscAmt;
    }

    public void setCashDiscAmt(double cashDiscAmt) {
        this.cashDiscAmt = cashDiscAmt;
    }

    public double getDbDiscAmt() {
        return dbDiscAmt;
    }

    public void setDbDiscAmt(double dbDiscAmt) {
        this.dbDiscAmt = dbDiscAmt;
    }

    public double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public double getNetAmt() {
        return netAmt;
    }

    public void setNetAmt(double netAmt) {
        this.netAmt = netAmt;
    }

    public double getCgstPerc() {
        return cgstPerc;
    }

    public void setCgstPerc(double cgstPerc) {
        this.cgstPerc = cgstPerc;
    }

    public double getCgstAmt() {
        return cgstAmt;
    }

    public void setCgstAmt(double cgstAmt) {
        this.cgstAmt = cgstAmt;
    }

    public double getSgstPerc() {
        return sgstPerc;
    }

    public void setSgstPerc(double sgstPerc) {
        this.sgstPerc = sgstPerc;
    }

    public double getSgstAmt() {
        return sgstAmt;
    }

    public void setSgstAmt(double sgstAmt) {
        this.sgstAmt = sgstAmt;
    }

    public double getIgstPerc() {
        return igstPerc;
    }

    public void setIgstPerc(double igstPerc) {
        this.igstPerc = igstPerc;
    }

    public double getUtgstPerc() {
        return utgstPerc;
    }

    public void setUtgstPerc(double utgstPerc) {
        this.utgstPerc = utgstPerc;
    }

    public double getCessPerc() {
        return cessPerc;
    }

    public void setCessPerc(double cessPerc) {
        this.cessPerc = cessPerc;
    }
}
