/*
 * Holds one product row as Gson fills it from JSON: each annotated field takes the value of the
 * named key, and the unannotated fields map by their own field names under Gson's default naming.
 * Because Gson builds the object through the implicit no-arg constructor, the initializers run
 * first. Keys missing from the payload therefore read back as "", 0.0, 0 or false rather than
 * null. The exceptions are lastBillDate, noOfDays and categoryList, which start null. Everything
 * else is plain getters and setters, and setCatalogAvailable is the only method that writes two
 * fields at once.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsVO {

    @SerializedName("cmpCode")
    private String cmpCodeCaps = "";

    @SerializedName("distrSalesmanCode")
    private String salesmanCodeCaps = "";

    @SerializedName("distrCode")
    private String distrCodeCaps = "";

    @SerializedName("distrName")
    private String distrName = "";

    @SerializedName("prodCode")
    private String prodCodeCaps = "";

    /**
     * Filled from the key prodHierLvlCode, so getProdHierValCodeCaps returns the payload's level
     * code, and the next field takes prodHierValCode into a field and getter carrying the Name
     * suffix; a rename of either field must keep these key strings or parsing silently falls back
     * to "".
     */
    @SerializedName("prodHierLvlCode")
    private String prodHierValCodeCaps = "";

    @SerializedName("prodHierValCode")
    private String prodHierValNameCaps = "";

    /**
     * The JSON key productHierPath differs from the field name, so the annotation string, not the
     * field, decides which payload value lands here; the same holds for productHierPathName below.
     */
    @SerializedName("productHierPath")
    private String prodHierPath = "";

    @SerializedName("prodName")
    private String prodNameCaps = "";

    @SerializedName("prodShortName")
    private String prodShortNameCaps = "";

    @SerializedName("productHierPathName")
    private String prodHierPathName = "";

    /**
     * Money and stock values are boxed Doubles defaulting to 0.0, so a product whose payload omits
     * sellPrice, mrp, primaryDisc, purchPrice or stockInHand still yields a usable number from its
     * getter.
     */
    @SerializedName("sellPrice")
    private Double sellPriceCaps = 0.0;

    @SerializedName("mrp")
    private Double mRPCaps = 0.0;

    @SerializedName("primaryDisc")
    private Double primaryDisc = 0.0;

    @SerializedName("purchPrice")
    private Double purchPrice = 0.0;

    @SerializedName("stockInHand")
    private Double stockInHandCaps = 0.0;

    /**
     * Gson accepts any of uom, defaultUOM or uomCode for this one field, so payloads from
     * different endpoints fill the same getter; uom is also the name used when serializing.
     */
    @SerializedName(value = "uom", alternate = {"defaultUOM", "uomCode"})
    private String defaultUomidCaps = "";

    /**
     * The payload's customerCode is stored under the retailer-named field, and getRetlrCodeCaps is
     * how callers read it.
     */
    @SerializedName("customerCode")
    private String retlrCodeCaps = "";

    /**
     * The payload's soq key fills this field, which callers read as getSuggestedQuantityCaps.
     */
    @SerializedName("soq")
    private Integer suggestedQuantityCaps = 0;

    @SerializedName("prodBatchCode")
    private String prodBatchCode = "";

    @SerializedName("prodNetWgt")
    private String prodNetWgt = "";

    @SerializedName("prodWgtType")
    private String prodWgtType = "";

    @SerializedName("categoryCode")
    private String categoryCode = "";

    @SerializedName("categoryName")
    private String categoryName = "";

    @SerializedName("brandCode")
    private String brandCode = "";

    @SerializedName("brandName")
    private String brandName = "";

    /**
     * No annotation, so Gson reads and writes it under the key categoryCaps; it is separate from
     * categoryCode and categoryName above.
     */
    private String categoryCaps = "";

    /**
     * Initializers run in declaration order, so this copies suggestedQuantityCaps's starting value
     * of 0 at construction. A later soq value from the payload does not flow into loadQty; it
     * changes only through the loadQty key or setLoadQty. For example, soq 12 gives
     * getSuggestedQuantityCaps 12 while getLoadQty stays 0.
     */
    @SerializedName("loadQty")
    private Integer loadQty = suggestedQuantityCaps;

    private String schemeCodeCaps = "";

    /**
     * Without an initializer these two strings stay null until set, unlike the other string fields
     * that default to "".
     */
    private String lastBillDate;

    private String noOfDays;

    /**
     * These two boolean flags start false and have no annotation, so Gson uses the field names
     * isExpand and containsMultipleCategory as keys.
     */
    private boolean isExpand = false;

    private boolean containsMultipleCategory = false;

    /**
     * Null until setCategoryList is called; the setter stores the caller's list reference, and the
     * getter hands that same reference back.
     */
    private List<String> categoryList;

    /**
     * The flag and catalogFileName are written together only by setCatalogAvailable, so their
     * meaning stays paired.
     */
    private boolean isCatalogAvailable = false;

    private String catalogFileName = "";


    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCatalogFileName() {
        return catalogFileName;
    }

    public String getCategoryCaps() {
        return categoryCaps;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCmpCodeCaps() {
        return cmpCodeCaps;
    }

    public String getDefaultUomidCaps() {
        return defaultUomidCaps;
    }

    public String getDistrCodeCaps() {
        return distrCodeCaps;
    }

    public String getDistrName() {
        return distrName;
    }

    public String getLastBillDate() {
        return lastBillDate;
    }

    public Integer getLoadQty() {
        return loadQty;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public Double getPrimaryDisc() {
        return primaryDisc;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public String getProdCodeCaps() {
        return prodCodeCaps;
    }

    public String getProdHierPath() {
        return prodHierPath;
    }

    public String getProdHierPathName() {
        return prodHierPathName;
    }

    public String getProdHierValCodeCaps() {
        return prodHierValCodeCaps;
    }

    public String getProdHierValNameCaps() {
        return prodHierValNameCaps;
    }

    public String getProdNameCaps() {
        return prodNameCaps;
    }

    public String getProdNetWgt() {
        return prodNetWgt;
    }

    public String getProdShortNameCaps() {
        return prodShortNameCaps;
    }

    public String getProdWgtType() {
        return prodWgtType;
    }

    public Double getPurchPrice() {
        return purchPrice;
    }

    public String getRetlrCodeCaps() {
        return retlrCodeCaps;
    }

    public String getSalesmanCodeCaps() {
        return salesmanCodeCaps;
    }

    public String getSchemeCodeCaps() {
        return schemeCodeCaps;
    }

    public Double getSellPriceCaps() {
        return sellPriceCaps;
    }

    public Double getStockInHandCaps() {
        return stockInHandCaps;
    }

    public Integer getSuggestedQuantityCaps() {
        return suggestedQuantityCaps;
    }

    public Double getmRPCaps() {
        return mRPCaps;
    }

    public boolean isCatalogAvailable() {
        return isCatalogAvailable;
    }

    public boolean isContainsMultipleCategory() {
        return containsMultipleCategory;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stores the flag and the file name in one call; passing false with a non-empty name still
     * keeps that name, so readers should check isCatalogAvailable before using getCatalogFileName.
     */
    public void setCatalogAvailable(boolean catalogAvailable, String fileName) {
        isCatalogAvailable = catalogAvailable;
        catalogFileName = fileName;
    }

    public void setCategoryCaps(String categoryCaps) {
        this.categoryCaps = categoryCaps;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCmpCodeCaps(String cmpCodeCaps) {
        this.cmpCodeCaps = cmpCodeCaps;
    }

    public void setContainsMultipleCategory(boolean containsMultipleCategory) {
        this.containsMultipleCategory = containsMultipleCategory;
    }

    public void setDefaultUomidCaps(String defaultUomidCaps) {
        this.defaultUomidCaps = defaultUomidCaps;
    }

    public void setDistrCodeCaps(String distrCodeCaps) {
        this.distrCodeCaps = distrCodeCaps;
    }

    public void setDistrName(String distrName) {
        this.distrName = distrName;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setLastBillDate(String lastBillDate) {
        this.lastBillDate = lastBillDate;
    }

    /**
     * Overrides the load quantity independently of the suggested quantity, which this setter
     * leaves unchanged.
     */
    public void setLoadQty(Integer loadQty) {
        this.loadQty = loadQty;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setPrimaryDisc(Double primaryDisc) {
        this.primaryDisc = primaryDisc;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public void setProdCodeCaps(String prodCodeCaps) {
        this.prodCodeCaps = prodCodeCaps;
    }

    public void setProdHierPath(String prodHierPath) {
        this.prodHierPath = prodHierPath;
    }

    public void setProdHierPathName(String prodHierPathName) {
        this.prodHierPathName = prodHierPathName;
    }

    public void setProdHierValCodeCaps(String prodHierValCodeCaps) {
        this.prodHierValCodeCaps = prodHierValCodeCaps;
    }

    public void setProdHierValNameCaps(String prodHierValNameCaps) {
        this.prodHierValNameCaps = prodHierValNameCaps;
    }

    public void setProdNameCaps(String prodNameCaps) {
        this.prodNameCaps = prodNameCaps;
    }

    public void setProdNetWgt(String prodNetWgt) {
        this.prodNetWgt = prodNetWgt;
    }

    public void setProdShortNameCaps(String prodShortNameCaps) {
        this.prodShortNameCaps = prodShortNameCaps;
    }

    public void setProdWgtType(String prodWgtType) {
        this.prodWgtType = prodWgtType;
    }

    public void setPurchPrice(Double purchPrice) {
        this.purchPrice = purchPrice;
    }

    public void setSalesmanCodeCaps(String salesmanCodeCaps) {
        this.salesmanCodeCaps = salesmanCodeCaps;
    }

    public void setSchemeCodeCaps(String schemeCodeCaps) {
        this.schemeCodeCaps = schemeCodeCaps;
    }

    public void setSellPriceCaps(Double sellPriceCaps) {
        this.sellPriceCaps = sellPriceCaps;
    }

    public void setStockInHandCaps(Double stockInHandCaps) {
        this.stockInHandCaps = stockInHandCaps;
    }

    public void setmRPCaps(Double mRPCaps) {
        this.mRPCaps = mRPCaps;
    }
}
