/*
 * Extends OrderBookingModel with product, unit, stock, price, tax, discount and quantity details
 * for one order line, as a plain holder of getters and setters with no logic of its own. Nearly
 * every field starts at an empty string, zero or false rather than null; schemeModels is the
 * exception and stays null until set. Amounts are split between BigDecimal fields for prices and
 * totals and double fields for quantities, weights, rates and discount figures. This class itself
 * defines no Parcel methods.
 */
package com.lantalio.smdms.models;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBookingDetailsVO extends OrderBookingModel{

    /**
     * Empty-string defaults let callers compare or concatenate these values without a null check,
     * until a setter stores null.
     */
    private String hsnCode="",prodShortName="",productHierPath="",productHierPathName="";
    private String prodHierValName="",baseUOM="";
    /**
     * sellPrice and the other BigDecimal amounts start at zero, so arithmetic such as
     * sellPrice.add(mrp) works before any setter runs, unless a setter stored null.
     */
    private BigDecimal sellPrice=new BigDecimal(0);
    private String weightType="";
    private double netWeight=0,grossWeight=0;
    /**
     * Starts as an empty HashMap; getConversionFactor hands out this same map, so a caller's put
     * or remove changes the stored factors, and get on a missing key returns null, which throws if
     * unboxed to int.
     */
    private Map<String,Integer> conversionFactor=new HashMap<>();
    private BigDecimal mrp=new BigDecimal(0);
    /**
     * Boxed Integer counts begin at 0 but their setters take null too; unboxing a null one, as in
     * stockInHand + 1, throws NullPointerException.
     */
    private Integer stockInHand=0, availQty=0;
    private double stockCheckQty=0;
    private String allctQuantityStatus="";
    /**
     * allctQuantity is a primitive int, so it reads 0 when never set, with no way to tell unset
     * from a real zero.
     */
    private int allctQuantity=0;
    /**
     * The accessors for this flag drop the is prefix, getCessTaxApplicable and
     * setCessTaxApplicable, and isAlloctedInNewLine likewise uses getAlloctedInNewLine and
     * setAlloctedInNewLine.
     */
    private Boolean isCessTaxApplicable=false;
    private String defaultUomid="";
    private BigDecimal sellRateWithTax=new BigDecimal(0), netAmount=new BigDecimal(0);
    private BigDecimal totalAmount=new BigDecimal(0);
    /**
     * Double quantities allow fractions such as 2.5, but as binary floating point a sum like 0.1 +
     * 0.2 gives 0.30000000000000004, not exactly 0.3.
     */
    private double quantity=0,quantity2=0;
    private double editRate=0;
    private BigDecimal currentSellPrice=new BigDecimal(0);
    private Integer totQty=0, totOrderQty=0, totInvoiceQty=0;
    private BigDecimal grossAmt=new BigDecimal(0),primDiscOrderValue=new BigDecimal(0);
    private String uomId="",uomId2="";
    private String parentProdCode="",parentProdBatchCode="";
    private Integer freeQty=0;
    private double dbDiscountAmt=0,dbDiscountPerc=0;
    /**
     * BigDecimal.valueOf(0.0) has scale 1, unlike the new BigDecimal(0) defaults with scale 0, so
     * cashDiscAmt.equals(grossAmt) is false for these two zeros while compareTo returns 0; compare
     * amounts with compareTo.
     */
    private BigDecimal cashDiscAmt= BigDecimal.valueOf(0.0);
    private double cashDiscPerc=0;
    /**
     * Has no initializer, so getSchemeModels returns null until setSchemeModels is called, and
     * iterating it before then throws NullPointerException.
     */
    private List<SchemeModel> schemeModels;
    private Boolean isAlloctedInNewLine=false;
    private Integer batchOrderedQty=0;
    private BigDecimal cpActualSellPrice=new BigDecimal(0);
    /**
     * Kept apart from uomId and uomId2 and not derived from them in this class.
     */
    private String uomDisplayInOrderQty="";

    /**
     * Leaves every field here at its declared default; the OrderBookingModel part is set up by
     * that class.
     */
    public OrderBookingDetailsVO() {
    }

    public int getAllctQuantity() {
        return allctQuantity;
    }

    public String getAllctQuantityStatus() {
        return allctQuantityStatus;
    }

    public Boolean getAlloctedInNewLine() {
        return isAlloctedInNewLine;
    }

    public Integer getAvailQty() {
        return availQty;
    }

    public String getBaseUOM() {
        return baseUOM;
    }

    public Integer getBatchOrderedQty() {
        return batchOrderedQty;
    }

    public BigDecimal getCashDiscAmt() {
        return cashDiscAmt;
    }

    public double getCashDiscPerc() {
        return cashDiscPerc;
    }

    public Boolean getCessTaxApplicable() {
        return isCessTaxApplicable;
    }

    public Map<String, Integer> getConversionFactor() {
        return conversionFactor;
    }

    public BigDecimal getCpActualSellPrice() {
        return cpActualSellPrice;
    }

    public BigDecimal getCurrentSellPrice() {
        return currentSellPrice;
    }

    public double getDbDiscountAmt() {
        return dbDiscountAmt;
    }

    public double getDbDiscountPerc() {
        return dbDiscountPerc;
    }

    public String getDefaultUomid() {
        return defaultUomid;
    }

    public double getEditRate() {
        return editRate;
    }

    public Integer getFreeQty() {
        return freeQty;
    }

    public BigDecimal getGrossAmt() {
        return grossAmt;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public String getParentProdBatchCode() {
        return parentProdBatchCode;
    }

    public String getParentProdCode() {
        return parentProdCode;
    }

    public BigDecimal getPrimDiscOrderValue() {
        return primDiscOrderValue;
    }

    public String getProdHierValName() {
        return prodHierValName;
    }

    public String getProdShortName() {
        return prodShortName;
    }

    public String getProductHierPath() {
        return productHierPath;
    }

    public String getProductHierPathName() {
        return productHierPathName;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getQuantity2() {
        return quantity2;
    }

    public List<SchemeModel> getSchemeModels() {
        return schemeModels;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public BigDecimal getSellRateWithTax() {
        return sellRateWithTax;
    }

    public double getStockCheckQty() {
        return stockCheckQty;
    }

    public Integer getStockInHand() {
        return stockInHand;
    }

    public Integer getTotInvoiceQty() {
        return totInvoiceQty;
    }

    public Integer getTotOrderQty() {
        return totOrderQty;
    }

    public Integer getTotQty() {
        return totQty;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getUomDisplayInOrderQty() {
        return uomDisplayInOrderQty;
    }

    public String getUomId() {
        return uomId;
    }

    public String getUomId2() {
        return uomId2;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setAllctQuantity(int allctQuantity) {
        this.allctQuantity = allctQuantity;
    }

    public void setAllctQuantityStatus(String allctQuantityStatus) {
        this.allctQuantityStatus = allctQuantityStatus;
    }

    public void setAlloctedInNewLine(Boolean alloctedInNewLine) {
        isAlloctedInNewLine = alloctedInNewLine;
    }

    public void setAvailQty(Integer availQty) {
        this.availQty = availQty;
    }

    public void setBaseUOM(String baseUOM) {
        this.baseUOM = baseUOM;
    }

    public void setBatchOrderedQty(Integer batchOrderedQty) {
        this.batchOrderedQty = batchOrderedQty;
    }

    public void setCashDiscAmt(BigDecimal cashDiscAmt) {
        this.cashDiscAmt = cashDiscAmt;
    }

    public void setCashDiscPerc(double cashDiscPerc) {
        this.cashDiscPerc = cashDiscPerc;
    }

    public void setCessTaxApplicable(Boolean cessTaxApplicable) {
        isCessTaxApplicable = cessTaxApplicable;
    }

    /**
     * Stores the given map reference as is, so later changes to the caller's map show through
     * here, and passing null makes getConversionFactor return null.
     */
    public void setConversionFactor(Map<String, Integer> conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public void setCpActualSellPrice(BigDecimal cpActualSellPrice) {
        this.cpActualSellPrice = cpActualSellPrice;
    }

    public void setCurrentSellPrice(BigDecimal currentSellPrice) {
        this.currentSellPrice = currentSellPrice;
    }

    public void setDbDiscountAmt(double dbDiscountAmt) {
        this.dbDiscountAmt = dbDiscountAmt;
    }

    public void setDbDiscountPerc(double dbDiscountPerc) {
        this.dbDiscountPerc = dbDiscountPerc;
    }

    public void setDefaultUomid(String defaultUomid) {
        this.defaultUomid = defaultUomid;
    }

    public void setEditRate(double editRate) {
        this.editRate = editRate;
    }

    public void setFreeQty(Integer freeQty) {
        this.freeQty = freeQty;
    }

    public void setGrossAmt(BigDecimal grossAmt) {
        this.grossAmt = grossAmt;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public void setNetAmount(BigDecimal netAmount) {
        this.netAmount = netAmount;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public void setParentProdBatchCode(String parentProdBatchCode) {
        this.parentProdBatchCode = parentProdBatchCode;
    }

    public void setParentProdCode(String parentProdCode) {
        this.parentProdCode = parentProdCode;
    }

    public void setPrimDiscOrderValue(BigDecimal primDiscOrderValue) {
        this.primDiscOrderValue = primDiscOrderValue;
    }

    public void setProdHierValName(String prodHierValName) {
        this.prodHierValName = prodHierValName;
    }

    public void setProdShortName(String prodShortName) {
        this.prodShortName = prodShortName;
    }

    public void setProductHierPath(String productHierPath) {
        this.productHierPath = productHierPath;
    }

    public void setProductHierPathName(String productHierPathName) {
        this.productHierPathName = productHierPathName;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setQuantity2(double quantity2) {
        this.quantity2 = quantity2;
    }

    public void setSchemeModels(List<SchemeModel> schemeModels) {
        this.schemeModels = schemeModels;
    }

    /**
     * No code ties sellPrice, currentSellPrice, cpActualSellPrice and sellRateWithTax together;
     * each setter stores only its own value.
     */
    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellRateWithTax(BigDecimal sellRateWithTax) {
        this.sellRateWithTax = sellRateWithTax;
    }

    public void setStockCheckQty(double stockCheckQty) {
        this.stockCheckQty = stockCheckQty;
    }

    public void setStockInHand(Integer stockInHand) {
        this.stockInHand = stockInHand;
    }

    public void setTotInvoiceQty(Integer totInvoiceQty) {
        this.totInvoiceQty = totInvoiceQty;
    }

    public void setTotOrderQty(Integer totOrderQty) {
        this.totOrderQty = totOrderQty;
    }

    public void setTotQty(Integer totQty) {
        this.totQty = totQty;
    }

    /**
     * totalAmount, netAmount and grossAmt are independent fields; setting one leaves the others
     * unchanged, so callers must keep them consistent.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUomDisplayInOrderQty(String uomDisplayInOrderQty) {
        this.uomDisplayInOrderQty = uomDisplayInOrderQty;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public void setUomId2(String uomId2) {
        this.uomId2 = uomId2;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }
}
