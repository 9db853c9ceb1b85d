/*
 * One flat record serves several shapes of scheme data and is filled from JSON by Gson; each use
 * sets only the fields it needs and leaves the rest at their defaults. Several fields accept more
 * than one JSON key through SerializedName alternates, so responses that name the same value
 * differently land in one field. Strings default to empty and numbers to zero, while mrp and
 * sellPrice stay null until set. There is no logic here: slabs, payouts and discounts are only
 * stored.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A scheme's definition, one of its slabs or slab products, a product it covers for a customer,
 * or a scheme applied to an invoice line with the free product or discount it gives.
 */
public class SchemeModel {

    /**
     * The Java names end in Scheme, but Gson reads and writes the plain keys cmpCode, distrCode
     * and invoiceNo.
     */
    @SerializedName("cmpCode")
    private String cmpCodeScheme = "";
    @SerializedName("distrCode")
    private String distrCodeScheme = "";
    @SerializedName("invoiceNo")
    private String invoiceNoScheme = "";
    private String customerCode = "";
    private String schemeCode = "";
    private String schemeDescription = "";
    private String schemeBase = "";
    /**
     * Gson fills this from schemeFromDt, or from startTime if only that key is present; when a
     * JSON object has both keys, the one read last wins. Serialization always writes schemeFromDt.
     */
    @SerializedName(value = "schemeFromDt", alternate = {"startTime"})
    private String schemeFromDt = "";
    @SerializedName(value = "schemeToDt", alternate = {"endTime"})
    private String schemeToDt = "";
    /**
     * Accepts both payoutType and payOutType, which differ only in case, because Gson matches keys
     * case-sensitively.
     */
    @SerializedName(value = "payoutType", alternate = {"payOutType"})
    private String payoutType = "";
    private String isSkuLevel = "";
    /**
     * The flags isSkuLevel, isActive, combi, claimable and, further down, isMandatory are strings,
     * so their accepted values come from the data source, not from this class.
     */
    private String isActive = "";
    private String combi = "";
    private String claimable = "";
    /**
     * The slab number is a string while its bounds are doubles that default to 0.0. slabRange is a
     * separate string that nothing here derives from the bounds or checks against them.
     */
    private String slabNo = "";
    private double slabFrom;
    private double slabTo;
    /**
     * Read from payoutValue or payout. Gson skips a JSON null for a primitive double, which leaves
     * 0.0.
     */
    @SerializedName(value = "payoutValue", alternate = {"payout"})
    private double payoutValue;
    private String slabRange = "";
    private String uom = "";
    private double forEvery;
    /**
     * The product code comes from productCode or prodCode. prodName and prodBatchCode have no
     * alternates and must arrive under exactly those keys.
     */
    @SerializedName(value = "productCode", alternate = {"prodCode"})
    private String productCode = "";
    private String prodName = "";
    private String prodBatchCode = "";
    /**
     * quantity and minValue are doubles that default to 0.0, so an absent key and an explicit zero
     * read the same.
     */
    private double quantity;
    private String isMandatory = "";
    private double minValue;
    /**
     * mrp and sellPrice are BigDecimal with no initializer, so they are null until set, unlike the
     * double amounts, which default to 0.0. Callers must check them for null before doing
     * arithmetic.
     */
    private BigDecimal mrp;
    private BigDecimal sellPrice;
    private String freeProdCode = "";
    private String freeProdBatchCode = "";
    private String freeProdName = "";
    /**
     * freeQty is the only int quantity, so a JSON value with a fractional part fails to parse
     * here, while quantity and noOfInvoice accept such values as doubles.
     */
    private int freeQty;
    private double noOfInvoice;
    /**
     * flatAmount and percentage are doubles that default to 0.0, while dicountAmount and
     * dicountPercentage below are strings. With no annotation, Gson matches each of these fields
     * by its exact Java name.
     */
    private double flatAmount;
    private double percentage;
    private String dicountAmount = "";
    private String dicountPercentage = "";

    public String getCmpCodeScheme() {
        return cmpCodeScheme;
    }

    public void setCmpCodeScheme(String cmpCodeScheme) {
        this.cmpCodeScheme = cmpCodeScheme;
    }

    public String getDistrCodeScheme() {
        return distrCodeScheme;
    }

    public void setDistrCodeScheme(String distrCodeScheme) {
        this.distrCodeScheme = distrCodeScheme;
    }

    public String getInvoiceNoScheme() {
        return invoiceNoScheme;
    }

    public void setInvoiceNoScheme(String invoiceNoScheme) {
        this.invoiceNoScheme = invoiceNoScheme;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public String getSchemeBase() {
        return schemeBase;
    }

    public void setSchemeBase(String schemeBase) {
        this.schemeBase = schemeBase;
    }

    public String getSchemeFromDt() {
        return schemeFromDt;
    }

    public void setSchemeFromDt(String schemeFromDt) {
        this.schemeFromDt = schemeFromDt;
    }

    public String getSchemeToDt() {
        return schemeToDt;
    }

    public void setSchemeToDt(String schemeToDt) {
        this.schemeToDt = schemeToDt;
    }

    public String getPayoutType() {
        return payoutType;
    }

    public void setPayoutType(String payoutType) {
        this.payoutType = payoutType;
    }

    public String getIsSkuLevel() {
        return isSkuLevel;
    }

    public void setIsSkuLevel(String isSkuLevel) {
        this.isSkuLevel = isSkuLevel;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCombi() {
        return combi;
    }

    public void setCombi(String combi) {
        this.combi = combi;
    }

    public String getClaimable() {
        return claimable;
    }

    public void setClaimable(String claimable) {
        this.claimable = claimable;
    }

    public String getSlabNo() {
        return slabNo;
    }

    public void setSlabNo(String slabNo) {
        this.slabNo = slabNo;
    }

    public double getSlabFrom() {
        return slabFrom;
    }

    public void setSlabFrom(double slabFrom) {
        this.slabFrom = slabFrom;
    }

    public double getSlabTo() {
        return slabTo;
    }

    public void setSlabTo(double slabTo) {
        this.slabTo = slabTo;
    }

    public double getPayoutValue() {
        return payoutValue;
    }

    public void setPayoutValue(double payoutValue) {
        this.payoutValue = payoutValue;
    }

    public String getSlabRange() {
        return slabRange;
    }

    public void setSlabRange(String slabRange) {
        this.slabRange = slabRange;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public double getForEvery() {
        return forEvery;
    }

    public void setForEvery(double forEvery) {
        this.forEvery = forEvery;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getFreeProdCode() {
        return freeProdCode;
    }

    public void setFreeProdCode(String freeProdCode) {
        this.freeProdCode = freeProdCode;
    }

    public String getFreeProdBatchCode() {
        return freeProdBatchCode;
    }

    public void setFreeProdBatchCode(String freeProdBatchCode) {
        this.freeProdBatchCode = freeProdBatchCode;
    }

    public String getFreeProdName() {
        return freeProdName;
    }

    public void setFreeProdName(String freeProdName) {
        this.freeProdName = freeProdName;
    }

    public int getFreeQty() {
        return freeQty;
    }

    public void setFreeQty(int freeQty) {
        this.freeQty = freeQty;
    }

    public double getNoOfInvoice() {
        return noOfInvoice;
    }

    public void setNoOfInvoice(double noOfInvoice) {
        this.noOfInvoice = noOfInvoice;
    }

    public double getFlatAmount() {
        return flatAmount;
    }

    public void setFlatAmount(double flatAmount) {
        this.flatAmount = flatAmount;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public String getDicountAmount() {
        return dicountAmount;
    }

    public void setDicountAmount(String dicountAmount) {
        this.dicountAmount = dicountAmount;
    }

    public String getDicountPercentage() {
        return dicountPercentage;
    }

    public void setDicountPercentage(String dicountPercentage) {
        this.dicountPercentage = dicountPercentage;
    }
}
