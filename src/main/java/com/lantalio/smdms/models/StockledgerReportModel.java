/*
 * Holds one report row of stock quantities for a distributor's product on a transaction date,
 * split by movement and by stock type. Each of the eight movements (opening, purchase, purchase
 * return, sales, sales return, adjustment in, adjustment out and closing) has a salable, an
 * unsalable and an offer quantity. Every value is stored as set, with no derivation or cross-check
 * between groups.
 */
package com.lantalio.smdms.models;

/**
 * A product's stock movements on a day: opening, purchase, sales, returns, adjustments and closing.
 */
public class StockledgerReportModel {

    /**
     * The distributor code and name are stored side by side with no check that they agree; all
     * identifying strings start empty.
     */
    private String distCode = "";
    private String distName = "";
    /**
     * The transaction date is a string kept as supplied, so sorting or comparing rows by date
     * depends on its text format.
     */
    private String transDate = "";
    private String prodCode = "";
    private String prodName = "";
    /**
     * Opening quantities, like every quantity below, are doubles that default to 0.0, so a
     * movement with nothing recorded reads as zero rather than as missing.
     */
    private double openingSalableQty;
    private double openingUnSalableQty;
    private double openingOfferQty;
    /**
     * Purchase quantities into stock, one for each stock type, in the same salable, unsalable and
     * offer order used by every group.
     */
    private double purchaseSalableQty;
    private double purchaseUnSalableQty;
    private double purchaseOfferQty;
    /**
     * Purchase returns are kept apart from purchases and stored as given; nothing here nets one
     * against the other.
     */
    private double purchaseRetSalableQty;
    private double purchaseRetUnSalableQty;
    private double purchaseRetOfferQty;
    /**
     * Sales quantities for each stock type. No sign convention is applied here, so whether
     * outflows are positive depends on the source.
     */
    private double salesSalableQty;
    private double salesUnSalableQty;
    private double salesOfferQty;
    /**
     * Sales returns, kept separately from sales, in the same three stock types.
     */
    private double salesRetSalableQty;
    private double salesRetUnSalableQty;
    private double salesRetOfferQty;
    /**
     * Adjustments in and out are separate groups rather than one signed value, so each is stored
     * as it arrives.
     */
    private double adjInSalableQty;
    private double adjInUnSalableQty;
    private double adjInOfferQty;
    private double adjOutSalableQty;
    private double adjOutUnSalableQty;
    private double adjOutOfferQty;
    /**
     * Closing quantities are stored, not computed. For example, opening salable 10, purchase
     * salable 5 and sales salable 3 do not make closing salable 12; it keeps whatever was set, or
     * 0.0 if nothing was.
     */
    private double closingStkSalableQty;
    private double closingStkUnSalableQty;
    private double closingStkOfferQty;

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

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

    /**
     * Each getter returns the stored value, and each setter overwrites it with no rounding or
     * range check, so negative or fractional quantities pass through unchanged.
     */
    public double getOpeningSalableQty() {
        return openingSalableQty;
    }

    public void setOpeningSalableQty(double openingSalableQty) {
        this.openingSalableQty = openingSalableQty;
    }

    public double getOpeningUnSalableQty() {
        return openingUnSalableQty;
    }

    public void setOpeningUnSalableQty(double openingUnSalableQty) {
        this.openingUnSalableQty = openingUnSalableQty;
    }

    public double getOpeningOfferQty() {
        return openingOfferQty;
    }

    public void setOpeningOfferQty(double openingOfferQty) {
        this.openingOfferQty = openingOfferQty;
    }

    public double getPurchaseSalableQty() {
        return purchaseSalableQty;
    }

    public void setPurchaseSalableQty(double purchaseSalableQty) {
        this.purchaseSalableQty = purchaseSalableQty;
    }

    public double getPurchaseUnSalableQty() {
        return purchaseUnSalableQty;
    }

    public void setPurchaseUnSalableQty(double purchaseUnSalableQty) {
        this.purchaseUnSalableQty = purchaseUnSalableQty;
    }

    public double getPurchaseOfferQty() {
        return purchaseOfferQty;
    }

    public void setPurchaseOfferQty(double purchaseOfferQty) {
        this.purchaseOfferQty = purchaseOfferQty;
    }

    public double getPurchaseRetSalableQty() {
        return purchaseRetSalableQty;
    }

    public void setPurchaseRetSalableQty(double purchaseRetSalableQty) {
        this.purchaseRetSalableQty = purchaseRetSalableQty;
    }

    public double getPurchaseRetUnSalableQty() {
        return purchaseRetUnSalableQty;
    }

    public void setPurchaseRetUnSalableQty(double purchaseRetUnSalableQty) {
        this.purchaseRetUnSalableQty = purchaseRetUnSalableQty;
    }

    public double getPurchaseRetOfferQty() {
        return purchaseRetOfferQty;
    }

    public void setPurchaseRetOfferQty(double purchaseRetOfferQty) {
        this.purchaseRetOfferQty = purchaseRetOfferQty;
    }

    public double getSalesSalableQty() {
        return salesSalableQty;
    }

    public void setSalesSalableQty(double salesSalableQty) {
        this.salesSalableQty = salesSalableQty;
    }

    public double getSalesUnSalableQty() {
        return salesUnSalableQty;
    }

    public void setSalesUnSalableQty(double salesUnSalableQty) {
        this.salesUnSalableQty = salesUnSalableQty;
    }

    public double getSalesOfferQty() {
        return salesOfferQty;
    }

    public void setSalesOfferQty(double salesOfferQty) {
        this.salesOfferQty = salesOfferQty;
    }

    public double getSalesRetSalableQty() {
        return salesRetSalableQty;
    }

    public void setSalesRetSalableQty(double salesRetSalableQty) {
        this.salesRetSalableQty = salesRetSalableQty;
    }

    public double getSalesRetUnSalableQty() {
        return salesRetUnSalableQty;
    }

    public void setSalesRetUnSalableQty(double salesRetUnSalableQty) {
        this.salesRetUnSalableQty = salesRetUnSalableQty;
    }

    public double getSalesRetOfferQty() {
        return salesRetOfferQty;
    }

    public void setSalesRetOfferQty(double salesRetOfferQty) {
        this.salesRetOfferQty = salesRetOfferQty;
    }

    /**
     * The adjustment accessors follow the same pattern: the in and out values are set
     * independently and never offset each other here.
     */
    public double getAdjInSalableQty() {
        return adjInSalableQty;
    }

    public void setAdjInSalableQty(double adjInSalableQty) {
        this.adjInSalableQty = adjInSalableQty;
    }

    public double getAdjInUnSalableQty() {
        return adjInUnSalableQty;
    }

    public void setAdjInUnSalableQty(double adjInUnSalableQty) {
        this.adjInUnSalableQty = adjInUnSalableQty;
    }

    public double getAdjInOfferQty() {
        return adjInOfferQty;
    }

    public void setAdjInOfferQty(double adjInOfferQty) {
        this.adjInOfferQty = adjInOfferQty;
    }

    public double getAdjOutSalableQty() {
        return adjOutSalableQty;
    }

    public void setAdjOutSalableQty(double adjOutSalableQty) {
        this.adjOutSalableQty = adjOutSalableQty;
    }

    public double getAdjOutUnSalableQty() {
        return adjOutUnSalableQty;
    }

    public void setAdjOutUnSalableQty(double adjOutUnSalableQty) {
        this.adjOutUnSalableQty = adjOutUnSalableQty;
    }

    public double getAdjOutOfferQty() {
        return adjOutOfferQty;
    }

    public void setAdjOutOfferQty(double adjOutOfferQty) {
        this.adjOutOfferQty = adjOutOfferQty;
    }

    public double getClosingStkSalableQty() {
        return closingStkSalableQty;
    }

    public void setClosingStkSalableQty(double closingStkSalableQty) {
        this.closingStkSalableQty = closingStkSalableQty;
    }

    public double getClosingStkUnSalableQty() {
        return closingStkUnSalableQty;
    }

    public void setClosingStkUnSalableQty(double closingStkUnSalableQty) {
        this.closingStkUnSalableQty = closingStkUnSalableQty;
    }

    public double getClosingStkOfferQty() {
        return closingStkOfferQty;
    }

    public void setClosingStkOfferQty(double closingStkOfferQty) {
        this.closingStkOfferQty = closingStkOfferQty;
    }
}
