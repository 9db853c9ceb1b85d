/*
 * Holds one product-and-batch line with its quantities, prices, tax and discount figures, stock
 * counts, unit choices and document references, as a mutable bean that Gson fills from JSON and
 * that screens read and edit through plain getters and setters. Most fields start at non-null
 * defaults (empty strings, zeros, an empty map and list), but several reference fields start null,
 * so each field must be checked on its own. Only setMrp, setOrderValue and setSellPrice rescale
 * their BigDecimal to six decimal places; the other setters and the constructors store values as
 * given. Equality uses product code plus batch code, sorting uses product name, and the Parcel
 * round trip carries only a fixed subset of fields in matching write and read order.
 */
package com.lantalio.smdms.main.transactions.billing.apimodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantalio.smdms.models.OrderBookingModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.UomMasterModel;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders by product name through Comparable, separate from equals, which uses the product and
 * batch codes; two lines with the same name compare as 0 in a sort yet stay unequal, and two equal
 * lines can sort apart if their names differ.
 */
public class OrderBookingVO extends OrderBookingModel implements Comparable<OrderBookingVO> {
    /**
     * Android finds this field by its exact name when it rebuilds objects from a Parcel, so it
     * must stay public, static and named CREATOR; it hands each Parcel to the protected Parcel
     * constructor further down.
     */
    public static final Parcelable.Creator<OrderBookingVO> CREATOR = new Parcelable.Creator<OrderBookingVO>() {
        @Override
        public OrderBookingVO createFromParcel(Parcel in) {
            // The Parcel must be positioned at the start of data written by writeToParcel, because
            // the constructor reads fields strictly in sequence with no tags.
            return new OrderBookingVO(in);
        }

        @Override
        public OrderBookingVO[] newArray(int size) {
            // Only allocates the array; every slot is null until the caller fills it.
            return new OrderBookingVO[size];
        }
    };

    @Override
    public int compareTo(OrderBookingVO orderBookingVO) {
        // String.compareTo compares UTF-16 code units, so the order is case-sensitive: "Zinc"
        // sorts before "apple" because 'Z' is 90 and 'a' is 97.
        return this.getProdName().compareTo(orderBookingVO.getProdName());
    }


    /**
     * Gson uses the key in the annotation, not the Java name, so a field can be renamed without
     * touching the JSON, but the key string must match what the server sends.
     */
    @SerializedName("cmpCode")
    private String cmpCodeOrderBookingVO = "";

    @SerializedName("distrCode")
    private String distrCodeOrderBookingVO = "";

    /**
     * JSON key distrSalesmanCode lands here; the getter and setter keep the Java field name.
     */
    @SerializedName("distrSalesmanCode")
    private String salesmanCodeOrderBookingVO = "";

    /**
     * The JSON key customerCode is stored as retailerCode, so code that builds JSON by hand must
     * use customerCode.
     */
    @SerializedName("customerCode")
    private String retailerCode = "";

    @SerializedName("prodCode")
    private String prodCode = "";

    @SerializedName("prodName")
    private String prodName = "";

    /**
     * Batch code is part of the identity used by equals and the only input to hashCode, so
     * changing it while the object sits in a HashSet or HashMap key leaves it in the wrong bucket.
     */
    @SerializedName("prodBatchCode")
    private String prodBatchCode = "";

    /**
     * Starts as BigDecimal zero with scale 0; Gson writes fields by reflection and skips setMrp,
     * so a value read from JSON keeps the scale it had in the JSON text.
     */
    @SerializedName("mrp")
    private BigDecimal mrp = new BigDecimal(0);

    /**
     * Gson accepts either orderQty or invoiceQty for this field and writes only orderQty on
     * output; when both keys appear, the value read last wins. The 0.00f float literal widens to
     * the double 0.0.
     */
    @SerializedName(value = "orderQty", alternate = {"invoiceQty"})
    private double quantity = 0.00f;

    /**
     * A plain double beside quantity; nothing in this class compares the received amount with the
     * ordered one.
     */
    @SerializedName("receivedQty")
    private double receivedQty = 0.00f;

    /**
     * Read from orderValue or totalLineLevelValue; like mrp, a JSON value bypasses setOrderValue
     * and keeps its own scale until the setter is called.
     */
    @SerializedName(alternate = {"totalLineLevelValue"}, value = "orderValue")
    private BigDecimal orderValue = new BigDecimal(0);


    /**
     * Read from orderDt or invoiceDt and kept as raw text; no date parsing or format check happens
     * here.
     */
    @SerializedName(alternate = {"invoiceDt"}, value = "orderDt")
    private String orderDate = "";

    /**
     * GRN date and status are plain strings defaulting to empty, with no link to grnNo further
     * down.
     */
    @SerializedName("grnDt")
    private String grnDate = "";

    @SerializedName("grnStatus")
    private String grnStatus = "";

    public String getCmpCodeOrderBookingVO() {
        return cmpCodeOrderBookingVO;
    }

    public void setCmpCodeOrderBookingVO(String cmpCodeOrderBookingVO) {
        this.cmpCodeOrderBookingVO = cmpCodeOrderBookingVO;
    }

    public String getSalesmanCodeOrderBookingVO() {
        return salesmanCodeOrderBookingVO;
    }

    public void setSalesmanCodeOrderBookingVO(String salesmanCodeOrderBookingVO) {
        this.salesmanCodeOrderBookingVO = salesmanCodeOrderBookingVO;
    }

    public String getRetailerCode() {
        return retailerCode;
    }

    public void setRetailerCode(String retailerCode) {
        this.retailerCode = retailerCode;
    }

    public String getFssaiNo() {
        return fssaiNo;
    }

    public void setFssaiNo(String fssaiNo) {
        this.fssaiNo = fssaiNo;
    }

    public String getRetailerFssaiNo() {
        return retailerFssaiNo;
    }

    public void setRetailerFssaiNo(String retailerFssaiNo) {
        this.retailerFssaiNo = retailerFssaiNo;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getInvoiceDt() {
        return invoiceDt;
    }

    public void setInvoiceDt(String invoiceDt) {
        this.invoiceDt = invoiceDt;
    }

    public String getRetailerPinCode() {
        return retailerPinCode;
    }

    public void setRetailerPinCode(String retailerPinCode) {
        this.retailerPinCode = retailerPinCode;
    }

    public String getRetailerStateName() {
        return retailerStateName;
    }

    public void setRetailerStateName(String retailerStateName) {
        this.retailerStateName = retailerStateName;
    }

    public String getGstStateCode() {
        return gstStateCode;
    }

    public void setGstStateCode(String gstStateCode) {
        this.gstStateCode = gstStateCode;
    }

    /**
     * These four fields have no annotation or initializer, so Gson maps them by their Java names
     * and they start null, unlike most strings in this class.
     */
    private String invoiceDt;
    private String retailerPinCode;
    private String retailerStateName;
    private String gstStateCode;

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * A primitive int defaulting to 0, so a missing JSON value and an explicit zero look the same
     * to callers.
     */
    public int getLobCode() {
        return lobCode;
    }

    public void setLobCode(int lobCode) {
        this.lobCode = lobCode;
    }

    /**
     * JSON key uomCode maps to uomId; uomId2, stockUomId, confirmUomId and the other unit fields
     * are separate and not filled from uomCode.
     */
    @SerializedName("uomCode")
    private String uomId = "";

    /**
     * Reads the isFreeProdAvail field declared near the end of the class, which starts true, so a
     * fresh line reports a free product as available until setFreeProdAvail(false) is called.
     */
    public boolean isFreeProdAvail() {
        return isFreeProdAvail;
    }

    public void setFreeProdAvail(boolean freeProdAvail) {
        isFreeProdAvail = freeProdAvail;
    }

    /**
     * Holds the value of the JSON key invoiceNo under the name orderInvoiceNo.
     */
    @SerializedName("invoiceNo")
    private String orderInvoiceNo = "";

    /**
     * Order number as received; empty string when the JSON omits it.
     */
    @SerializedName("orderNo")
    private String orderNo = "";

    public String getGoDownCode() {
        return goDownCode;
    }

    public void setGoDownCode(String goDownCode) {
        this.goDownCode = goDownCode;
    }

    /**
     * Starts null, not empty, so string comparisons on it need a null check.
     */
    private String goDownCode;

    /**
     * Boxed Integer defaulting to 0; if the JSON sends null for noOfItems, Gson stores null and
     * any unboxing then throws NullPointerException.
     */
    @SerializedName("noOfItems")
    private Integer noOfItems = 0;

    /**
     * JSON key purPrice; boxed Double, so the same null rule as noOfItems applies.
     */
    @SerializedName("purPrice")
    private Double purchasePrice = 0.00;

    /**
     * Salesman name and route code are filled from salesmanName and routeCode in the JSON.
     */
    @SerializedName("salesmanName")
    private String salesmanNameOrderBookingVO = "";

    @SerializedName("routeCode")
    private String routeCodeOrderBookingVO = "";

    @SerializedName("invoiceNo")
    private String invoiceNoOrderBookingVO = "";

    /**
     * Unannotated boxed Doubles starting at 0.00; Gson maps them by their Java names sumPTD and
     * sumPTR.
     */
    private Double sumPTD = 0.00;
    private Double sumPTR = 0.00;


    /**
     * Tax rates are doubles while the matching amounts (cgstvalue, sgstValue, igstvalue,
     * utgstValue, cessValue) are BigDecimal; nothing here derives one from the other, so callers
     * must keep them in step.
     */
    private double cgstperc = 0.00;

    public String getProdHierValName() {
        return prodHierValName;
    }

    public void setProdHierValName(String prodHierValName) {
        this.prodHierValName = prodHierValName;
    }

    private double sgstPerc = 0.00;
    private double igstPerc = 0.00;
    private double utgstPerc = 0.00;
    private double cessPerc = 0.00;


    /**
     * Free quantity tied to the order, kept apart from freeQty; the two are never reconciled in
     * this class.
     */
    public Integer getOrderFreeQty() {
        return orderFreeQty;
    }

    public void setOrderFreeQty(Integer orderFreeQty) {
        this.orderFreeQty = orderFreeQty;
    }

    private Integer orderFreeQty = 0;

    public Integer getColorValue() {
        return colorValue;
    }

    public void setColorValue(Integer colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Boxed Integer starting at 0; the class only stores it and applies no meaning to it.
     */
    private Integer colorValue = 0;

    public String getFocusCategory() {
        return focusCategory;
    }

    public void setFocusCategory(String focusCategory) {
        this.focusCategory = focusCategory;
    }

    /**
     * Category flags are free-text strings defaulting to empty, so tests on them are string
     * comparisons, not booleans.
     */
    private String focusCategory = "";

    public String getMustcategory() {
        return mustcategory;
    }

    public void setMustcategory(String mustcategory) {
        this.mustcategory = mustcategory;
    }

    private String mustcategory = "";

    public String getFreeProdCode() {
        return freeProdCode;
    }

    public void setFreeProdCode(String freeProdCode) {
        this.freeProdCode = freeProdCode;
    }

    /**
     * Free product code, also written to the Parcel through String.valueOf rather than a direct
     * writeString.
     */
    private String freeProdCode = "";

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private String brandName = "";

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    private String brandCode = "";
    /**
     * Tax code defaults to empty even though it is declared far from its getter and setter.
     */
    private String taxCode = "";

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    private String channelName = "";

    public String getIsNewRetailer() {
        return isNewRetailer;
    }

    public void setIsNewRetailer(String isNewRetailer) {
        this.isNewRetailer = isNewRetailer;
    }

    /**
     * A string flag, not a boolean; callers compare its text.
     */
    private String isNewRetailer = "";
    /**
     * Two Integer fields in one declaration, both starting at 0.
     */
    private Integer totQty = 0, stockConversionFactor = 0;

    public Integer getTotQty() {
        return totQty;
    }

    public void setTotQty(Integer totQty) {
        this.totQty = totQty;
    }

    public Integer getStockConversionFactor() {
        return stockConversionFactor;
    }

    public void setStockConversionFactor(Integer stockConversionFactor) {
        this.stockConversionFactor = stockConversionFactor;
    }

    public String getStockDefaultUOMId() {
        return stockDefaultUOMId;
    }

    public void setStockDefaultUOMId(String stockDefaultUOMId) {
        this.stockDefaultUOMId = stockDefaultUOMId;
    }

    /**
     * Default stock unit id, kept apart from stockUomId and defaultUomid; all three are
     * independent strings.
     */
    private String stockDefaultUOMId = "";

    public Integer getAvailQty() {
        return availQty;
    }

    public void setAvailQty(Integer availQty) {
        this.availQty = availQty;
    }

    /**
     * Available quantity as a boxed Integer; it is not linked to stockInHand, saleableStock or
     * resvSaleableQty here.
     */
    private Integer availQty = 0;

    public String getBaseUOM() {
        return baseUOM;
    }

    public void setBaseUOM(String baseUOM) {
        this.baseUOM = baseUOM;
    }

    /**
     * Base unit name stored as a plain string; conversions to it live in the conversionFactor map,
     * not here.
     */
    private String baseUOM = "";

    public String getUnSalUOM() {
        return unSalUOM;
    }

    public void setUnSalUOM(String unSalUOM) {
        this.unSalUOM = unSalUOM;
    }

    private String unSalUOM = "";

    public Integer getUnSalQty() {
        return unSalQty;
    }

    public void setUnSalQty(Integer unSalQty) {
        this.unSalQty = unSalQty;
    }

    /**
     * Unsaleable quantity and unit sit beside unSalQty2 and unSalUOM2 for a second entry;
     * totUnSalQty is a separate stored value, not computed from them.
     */
    private Integer unSalQty = 0;


    public String getFreeUOM() {
        return freeUOM;
    }

    public void setFreeUOM(String freeUOM) {
        this.freeUOM = freeUOM;
    }

    /**
     * Unit for the free quantity, set by both multi-argument constructors.
     */
    private String freeUOM = "";

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    /**
     * Confirm date travels in the Parcel, unlike orderDate's sibling grnDate.
     */
    private String confirmDate = "";

    public java.lang.String getStockTakeReason() {
        return stockTakeReason;
    }

    public void setStockTakeReason(java.lang.String stockTakeReason) {
        this.stockTakeReason = stockTakeReason;
    }

    /**
     * Declared with the fully qualified java.lang.String, which is the same type as String.
     */
    private java.lang.String stockTakeReason = "";

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    /**
     * Selection starts false and the checkbox starts enabled, so a fresh line is shown as
     * selectable but not selected.
     */
    private boolean itemSelected = false;

    public boolean isCheckBoxEnabled() {
        return isCheckBoxEnabled;
    }

    public void setCheckBoxEnabled(boolean checkBoxEnabled) {
        isCheckBoxEnabled = checkBoxEnabled;
    }

    private boolean isCheckBoxEnabled = true;

    private String fssaiNo = "";
    private String retailerFssaiNo = "";
    /**
     * These three tax and licence ids start empty and are placed after the accessors that use them
     * at the top of the class.
     */
    private String gstNo = "";

    public String getUomId2() {
        return uomId2;
    }

    public void setUomId2(String uomId2) {
        this.uomId2 = uomId2;
    }

    /**
     * Second unit id paired with quantity2; stored independently of uomId.
     */
    private String uomId2 = "";

    public String getFromStockType() {
        return fromStockType;
    }

    public void setFromStockType(String fromStockType) {
        this.fromStockType = fromStockType;
    }

    /**
     * This group of stock-movement fields (from and to stock type, transfer, GRN and adjustment
     * numbers, reasons) has no initializers, so each starts null.
     */
    private String fromStockType;

    public String getToStockType() {
        return toStockType;
    }

    public void setToStockType(String toStockType) {
        this.toStockType = toStockType;
    }

    private String toStockType;

    public String getBatchTransferNo() {
        return batchTransferNo;
    }

    public void setBatchTransferNo(String batchTransferNo) {
        this.batchTransferNo = batchTransferNo;
    }

    private String batchTransferNo;

    public String getGrnNo() {
        return grnNo;
    }

    public void setGrnNo(String grnNo) {
        this.grnNo = grnNo;
    }

    private String grnNo;

    public String getAdjustDt() {
        return adjustDt;
    }

    public void setAdjustDt(String adjustDt) {
        this.adjustDt = adjustDt;
    }

    private String adjustDt;

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    private String reasonCode;

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    private String reasonName;

    public int getAdjustQty() {
        return adjustQty;
    }

    public void setAdjustQty(int adjustQty) {
        this.adjustQty = adjustQty;
    }

    /**
     * Primitive int, so it starts at 0 and can never be null.
     */
    private int adjustQty;


    public String getPurchaseRate() {
        return purchaseRate;
    }

    public void setPurchaseRate(String purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    /**
     * Purchase rate and amount are text and start null, so any arithmetic needs a null check and a
     * parse; Double.parseDouble(null) throws NullPointerException.
     */
    private String purchaseRate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    private String amount;


    public String getStockAdjustNo() {
        return stockAdjustNo;
    }

    public void setStockAdjustNo(String stockAdjustNo) {
        this.stockAdjustNo = stockAdjustNo;
    }

    private String stockAdjustNo;

    public String getIsManual() {
        return isManual;
    }

    public void setIsManual(String isManual) {
        this.isManual = isManual;
    }

    private String isManual;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * Transaction type, source, and document reference are null-initialized strings like the other
     * stock-movement fields.
     */
    private String transType;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private String source;

    public String getDocRefNo() {
        return docRefNo;
    }

    public void setDocRefNo(String docRefNo) {
        this.docRefNo = docRefNo;
    }

    private String docRefNo;


    public Integer getStockInHand() {
        return stockInHand;
    }

    public void setStockInHand(Integer stockInHand) {
        this.stockInHand = stockInHand;
    }

    /**
     * Boxed Integer starting at 0, alongside toStockInHand for the destination side of a transfer.
     */
    private Integer stockInHand = 0;

    public String getDefaultUomid() {
        return defaultUomid;
    }

    public void setDefaultUomid(String defaultUomid) {
        this.defaultUomid = defaultUomid;
    }

    /**
     * Set by the two-argument constructor together with uomGroupId, and carried in the Parcel.
     */
    private String defaultUomid = "";

    public double getRoundOffAmt() {
        return roundOffAmt;
    }

    public void setRoundOffAmt(double roundOffAmt) {
        this.roundOffAmt = roundOffAmt;
    }

    /**
     * Primitive double with no initializer, so it starts at 0.0.
     */
    private double roundOffAmt;

    public double getQuantity2() {
        return quantity2;
    }

    public void setQuantity2(double quantity2) {
        this.quantity2 = quantity2;
    }

    /**
     * Second quantity held as a double; quantity and quantity2 are never combined here.
     */
    private double quantity2 = 0.00f;

    public String getProdShortName() {
        return prodShortName;
    }

    public void setProdShortName(String prodShortName) {
        this.prodShortName = prodShortName;
    }

    private String prodShortName = "";


    /**
     * Hierarchy path string, separate from productHierPathName and prodHierLastValCode; none of
     * them is derived from another here.
     */
    private String productHierPath = "";

    public String getProductHierPath() {
        return productHierPath;
    }

    public void setProductHierPath(String productHierPath) {
        this.productHierPath = productHierPath;
    }

    public String getProdHierLastValCode() {
        return prodHierLastValCode;
    }

    public void setProdHierLastValCode(String prodHierLastValCode) {
        this.prodHierLastValCode = prodHierLastValCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    private String prodHierLastValCode = "";
    private String groupName = "";

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    private String retailerName = "";

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    private String routeName = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Retailer contact and address strings default to empty and are not part of the Parcel.
     */
    private String address = "";


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Category is written to the Parcel; categoryList and containsMultipleCategory travel with it.
     */
    private String category = "";

    public String getGrnStatus() {
        return grnStatus;
    }

    public void setGrnStatus(String grnStatus) {
        this.grnStatus = grnStatus;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public void setMrp(BigDecimal value) {
        // RoundingMode.UNNECESSARY only pads, it never rounds: 10.5 becomes 10.500000, but
        // 10.1234567 throws ArithmeticException because a digit would be lost, and a null value
        // throws NullPointerException.
        this.mrp = value.setScale(6, RoundingMode.UNNECESSARY);
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(BigDecimal value) {
        // HALF_UP rounds to six places: 12.3456785 becomes 12.345679 and 12.3456784 becomes
        // 12.345678; unlike setMrp, it never throws for extra digits.
        this.orderValue = value.setScale(6, RoundingMode.HALF_UP);
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public double getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGrnDate() {
        return grnDate;
    }

    public void setGrnDate(String grnDate) {
        this.grnDate = grnDate;
    }

    public String getOrderInvoiceNo() {
        return orderInvoiceNo;
    }

    public void setOrderInvoiceNo(String orderInvoiceNo) {
        this.orderInvoiceNo = orderInvoiceNo;
    }

    public Integer getNoOfItems() {
        return noOfItems;
    }

    public void setNoOfItems(Integer noOfItems) {
        this.noOfItems = noOfItems;
    }

    /**
     * Boxed Double returned as stored; a null set here comes back as null.
     */
    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getSalesmanNameOrderBookingVO() {
        return salesmanNameOrderBookingVO;
    }

    public void setSalesmanNameOrderBookingVO(String salesmanNameOrderBookingVO) {
        this.salesmanNameOrderBookingVO = salesmanNameOrderBookingVO;
    }

    public String getRouteCodeOrderBookingVO() {
        return routeCodeOrderBookingVO;
    }

    public void setRouteCodeOrderBookingVO(String routeCodeOrderBookingVO) {
        this.routeCodeOrderBookingVO = routeCodeOrderBookingVO;
    }

    public String getInvoiceNoOrderBookingVO() {
        return invoiceNoOrderBookingVO;
    }

    public void setInvoiceNoOrderBookingVO(String invoiceNoOrderBookingVO) {
        this.invoiceNoOrderBookingVO = invoiceNoOrderBookingVO;
    }

    public Double getSumPTD() {
        return sumPTD;
    }

    public void setSumPTD(Double sumPTD) {
        this.sumPTD = sumPTD;
    }

    public Double getSumPTR() {
        return sumPTR;
    }

    public void setSumPTR(Double sumPTR) {
        this.sumPTR = sumPTR;
    }

    public double getCgstperc() {
        return cgstperc;
    }

    public void setCgstperc(double cgstperc) {
        this.cgstperc = cgstperc;
    }

    public double getSgstPerc() {
        return sgstPerc;
    }

    public void setSgstPerc(double sgstPerc) {
        this.sgstPerc = sgstPerc;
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

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object; the
     * field is null until a list is set.
     */
    public List<UomMasterModel> getUomList() {
        return uomList;
    }

    public void setUomList(List<UomMasterModel> uomList) {
        // Stores the reference as passed with no copy, so the caller and this object share one
        // list.
        this.uomList = uomList;
    }

    private List<UomMasterModel> uomList;

    public String getProductHierPathName() {
        return productHierPathName;
    }

    public void setProductHierPathName(String productHierPathName) {
        this.productHierPathName = productHierPathName;
    }

    private String productHierPathName = "";

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    private String mobileNo = "";

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    private String hsnCode = "";

    public BigDecimal getCurrentSellPrice() {
        return currentSellPrice;
    }

    public void setCurrentSellPrice(BigDecimal currentSellPrice) {
        // Stored as given with no rescale, unlike setSellPrice, so its scale depends on the
        // caller.
        this.currentSellPrice = currentSellPrice;
    }

    private BigDecimal currentSellPrice = new BigDecimal(0);

    public Integer getResvSaleableQty() {
        return resvSaleableQty;
    }

    public void setResvSaleableQty(Integer resvSaleableQty) {
        this.resvSaleableQty = resvSaleableQty;
    }

    /**
     * Reserved saleable quantity kept apart from saleableStock; the class does not subtract one
     * from the other.
     */
    private Integer resvSaleableQty = 0;

    public double getPrimaryDisc() {
        return primaryDisc;
    }

    public void setPrimaryDisc(double primaryDisc) {
        this.primaryDisc = primaryDisc;
    }

    private double primaryDisc = 0.00;

    public double getConfirmQuantity() {
        return confirmQuantity;
    }

    public void setConfirmQuantity(double confirmQuantity) {
        this.confirmQuantity = confirmQuantity;
    }

    /**
     * Confirmed quantity as a double, next to confirmUomId, which holds its unit.
     */
    private double confirmQuantity = 0.00;

    public Integer getSuggestedQty() {
        return suggestedQty;
    }

    public void setSuggestedQty(Integer suggestedQty) {
        this.suggestedQty = suggestedQty;
    }

    public double getStockCheckQty() {
        return stockCheckQty;
    }

    public void setStockCheckQty(double stockCheckQty) {
        this.stockCheckQty = stockCheckQty;
    }

    private double stockCheckQty = 0.00;
    /**
     * Declared after its accessors and starting at 0, like stockCheckQty, which is a double.
     */
    private Integer suggestedQty = 0;

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    private double netWeight = 0.00;
    private double grossWeight = 0.00;
    /**
     * Net and gross weights are doubles with a free-text weight type; no unit check or conversion
     * is done here.
     */
    private String weightType = "";

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    private String productStatus = "";

    public Integer getLastOrdQty() {
        return lastOrdQty;
    }

    public void setLastOrdQty(Integer lastOrdQty) {
        this.lastOrdQty = lastOrdQty;
    }

    /**
     * Last ordered quantity as a boxed Integer starting at 0.
     */
    private Integer lastOrdQty = 0;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description = "";


    public String getConfirmUomId() {
        return confirmUomId;
    }

    public void setConfirmUomId(String confirmUomId) {
        this.confirmUomId = confirmUomId;
    }

    private String confirmUomId = "";

    public String getUomGroupId() {
        return uomGroupId;
    }

    public void setUomGroupId(String uomGroupId) {
        this.uomGroupId = uomGroupId;
    }

    /**
     * Group id for units, set by the two-argument constructor and carried in the Parcel.
     */
    private String uomGroupId = "";

    public String getStockUomId() {
        return stockUomId;
    }

    public void setStockUomId(String stockUomId) {
        this.stockUomId = stockUomId;
    }

    private String stockUomId = "";


    private String prodHierValName = "";

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    private String remarks = "";

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    /**
     * Boxed Double starting at 0.00, independent of the per-tax rates and amounts.
     */
    private Double tax = 0.00;

    public double getDbDiscountAmt() {
        return dbDiscountAmt;
    }

    public void setDbDiscountAmt(double dbDiscountAmt) {
        this.dbDiscountAmt = dbDiscountAmt;
    }

    private double dbDiscountAmt = 0.00;

    public double getDbDiscountPerc() {
        return dbDiscountPerc;
    }

    public void setDbDiscountPerc(double dbDiscountPerc) {
        this.dbDiscountPerc = dbDiscountPerc;
    }

    /**
     * Discount amount and percent are stored separately; neither setter recomputes the other.
     */
    private double dbDiscountPerc = 0.00;

    public Integer getTotOrderQty() {
        return totOrderQty;
    }

    public void setTotOrderQty(Integer totOrderQty) {
        this.totOrderQty = totOrderQty;
    }

    private Integer totOrderQty = 0;
    /**
     * Total order and invoice quantities are stored values, not sums of the per-unit fields.
     */
    private Integer totInvoiceQty = 0;

    public Integer getTotInvoiceQty() {
        return totInvoiceQty;
    }

    public void setTotInvoiceQty(Integer totInvoiceQty) {
        this.totInvoiceQty = totInvoiceQty;
    }

    public double getActualSellRate() {
        return actualSellRate;
    }

    public void setActualSellRate(double actualSellRate) {
        this.actualSellRate = actualSellRate;
    }

    private double actualSellRate = 0.00;

    public String getSellRate() {
        return sellRate;
    }

    public void setSellRate(String sellRate) {
        this.sellRate = sellRate;
    }

    /**
     * Defaults to "0" rather than empty, so Double.parseDouble on a fresh line gives 0.0, while
     * grossAmt and netAmt default to "", where the same parse throws NumberFormatException.
     */
    private String sellRate = "0";

    public String getGrossAmt() {
        return grossAmt;
    }

    public void setGrossAmt(String grossAmt) {
        this.grossAmt = grossAmt;
    }

    private String grossAmt = "";

    public String getNetAmt() {
        return netAmt;
    }

    public void setNetAmt(String netAmt) {
        this.netAmt = netAmt;
    }

    private String netAmt = "";

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    /**
     * Raw text typed for the quantity, kept as entered alongside the numeric fields it may feed.
     */
    private String inputStr = "";

    public double getCashDiscPerc() {
        return cashDiscPerc;
    }

    public void setCashDiscPerc(double cashDiscPerc) {
        this.cashDiscPerc = cashDiscPerc;
    }

    private double cashDiscPerc = 0.00;

    public double getSplDiscAmt() {
        return splDiscAmt;
    }

    public void setSplDiscAmt(double splDiscAmt) {
        this.splDiscAmt = splDiscAmt;
    }

    public double getSplDiscPerc() {
        return splDiscPerc;
    }

    public void setSplDiscPerc(double splDiscPerc) {
        this.splDiscPerc = splDiscPerc;
    }

    private double splDiscAmt = 0.00;
    /**
     * Special discount amount and percent, both starting at 0.00 and not linked.
     */
    private double splDiscPerc = 0.00;

    public Integer getServicedQty() {
        return servicedQty;
    }

    public void setServicedQty(Integer servicedQty) {
        this.servicedQty = servicedQty;
    }

    private Integer servicedQty = 0;

    public Integer getInvoiceQty1() {
        return invoiceQty1;
    }

    public void setInvoiceQty1(Integer invoiceQty1) {
        this.invoiceQty1 = invoiceQty1;
    }

    /**
     * Two invoice quantities and a serviced quantity, each a boxed Integer starting at 0.
     */
    private Integer invoiceQty1 = 0;

    public Integer getInvoiceQty2() {
        return invoiceQty2;
    }

    public void setInvoiceQty2(Integer invoiceQty2) {
        this.invoiceQty2 = invoiceQty2;
    }

    private Integer invoiceQty2 = 0;

    public double getEditRate() {
        return editRate;
    }

    public void setEditRate(double editRate) {
        this.editRate = editRate;
    }

    /**
     * Edited rate and credit note amount are doubles starting at 0.00.
     */
    private double editRate = 0.00;

    public double getCrNoteAmt() {
        return crNoteAmt;
    }

    public void setCrNoteAmt(double crNoteAmt) {
        this.crNoteAmt = crNoteAmt;
    }

    private double crNoteAmt = 0.00;

    public double getlTaxPerc() {
        return lTaxPerc;
    }

    public void setlTaxPerc(double lTaxPerc) {
        this.lTaxPerc = lTaxPerc;
    }

    /**
     * Accessed through getlTaxPerc and setlTaxPerc, the bean names for a field starting with a
     * lowercase l.
     */
    private double lTaxPerc = 0.00;

    public String getPoOrderTime() {
        return poOrderTime;
    }

    public void setPoOrderTime(String poOrderTime) {
        this.poOrderTime = poOrderTime;
    }

    private String poOrderTime = "";

    public String getIsStockAvail() {
        return isStockAvail;
    }

    public void setIsStockAvail(String isStockAvail) {
        this.isStockAvail = isStockAvail;
    }

    /**
     * Stock availability is a string flag, not a boolean.
     */
    private String isStockAvail = "";

    public String getLobDivisionCode() {
        return lobDivisionCode;
    }

    public void setLobDivisionCode(String lobDivisionCode) {
        this.lobDivisionCode = lobDivisionCode;
    }

    public String getLobSubDivisionCode() {
        return lobSubDivisionCode;
    }

    public void setLobSubDivisionCode(String lobSubDivisionCode) {
        this.lobSubDivisionCode = lobSubDivisionCode;
    }

    private String lobDivisionCode = "";
    private String lobSubDivisionCode = "";

    public int getSaleableStock() {
        return saleableStock;
    }

    public void setSaleableStock(int saleableStock) {
        this.saleableStock = saleableStock;
    }

    public int getUnsaleableStock() {
        return unsaleableStock;
    }

    public void setUnsaleableStock(int unsaleableStock) {
        this.unsaleableStock = unsaleableStock;
    }

    public int getOfferStock() {
        return offerStock;
    }

    public void setOfferStock(int offerStock) {
        this.offerStock = offerStock;
    }

    private int saleableStock = 0;
    private int unsaleableStock = 0;
    /**
     * Saleable, unsaleable and offer stock are primitive ints starting at 0, so they cannot be
     * null.
     */
    private int offerStock = 0;

    public String getParentProdCode() {
        return parentProdCode;
    }

    public void setParentProdCode(String parentProdCode) {
        this.parentProdCode = parentProdCode;
    }

    public String getParentProdBatchCode() {
        return parentProdBatchCode;
    }

    public void setParentProdBatchCode(String parentProdBatchCode) {
        this.parentProdBatchCode = parentProdBatchCode;
    }

    private String parentProdCode = "";
    /**
     * Parent product and batch codes are set by the fifteen-argument constructor, which also sets
     * freeProdParentProdCode.
     */
    private String parentProdBatchCode = "";

    public String getFromProdBatchCode() {
        return fromProdBatchCode;
    }

    public void setFromProdBatchCode(String fromProdBatchCode) {
        this.fromProdBatchCode = fromProdBatchCode;
    }

    public String getToProdBatchCode() {
        return toProdBatchCode;
    }

    public void setToProdBatchCode(String toProdBatchCode) {
        this.toProdBatchCode = toProdBatchCode;
    }

    private String fromProdBatchCode = "";
    /**
     * From and to batch codes for a transfer, both starting empty.
     */
    private String toProdBatchCode = "";

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    private String stockType = "";

    public Integer getToStockInHand() {
        return toStockInHand;
    }

    public void setToStockInHand(Integer toStockInHand) {
        this.toStockInHand = toStockInHand;
    }

    /**
     * Destination stock on hand, paired with stockInHand.
     */
    private Integer toStockInHand = 0;

    public boolean isContainsMultipleCategory() {
        return containsMultipleCategory;
    }

    public void setContainsMultipleCategory(boolean containsMultipleCategory) {
        this.containsMultipleCategory = containsMultipleCategory;
    }

    /**
     * Sent in the Parcel as the text "true" or "false" and read back with Boolean.parseBoolean.
     */
    private boolean containsMultipleCategory = false;

    public List<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Starts null; after a Parcel round trip it is null again if it was null when written.
     */
    private List<String> categoryList;

    public boolean getExpand() {
        return isExpand;
    }

    /**
     * Takes a boxed Boolean and unboxes it into a primitive field, so passing null throws
     * NullPointerException.
     */
    public void setExpand(Boolean expand) {
        isExpand = expand;
    }

    private boolean isExpand = false;

    /**
     * Starts true, so isFreeProdAvail reports true on any new object, including one rebuilt from a
     * Parcel.
     */
    private boolean isFreeProdAvail = true;

    public BigDecimal getPrimDiscOrderValue() {
        return primDiscOrderValue;
    }

    public void setPrimDiscOrderValue(BigDecimal primDiscOrderValue) {
        this.primDiscOrderValue = primDiscOrderValue;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(BigDecimal netAmount) {
        this.netAmount = netAmount;
    }

    public BigDecimal getCgstvalue() {
        return cgstvalue;
    }

    public void setCgstvalue(BigDecimal cgstvalue) {
        this.cgstvalue = cgstvalue;
    }

    public BigDecimal getSgstValue() {
        return sgstValue;
    }

    public void setSgstValue(BigDecimal sgstValue) {
        this.sgstValue = sgstValue;
    }

    public BigDecimal getIgstvalue() {
        return igstvalue;
    }

    public void setIgstvalue(BigDecimal igstvalue) {
        this.igstvalue = igstvalue;
    }

    public BigDecimal getUtgstValue() {
        return utgstValue;
    }

    public void setUtgstValue(BigDecimal utgstValue) {
        this.utgstValue = utgstValue;
    }

    public BigDecimal getCessValue() {
        return cessValue;
    }

    public void setCessValue(BigDecimal cessValue) {
        this.cessValue = cessValue;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Every amount here starts as BigDecimal zero with scale 0; BigDecimal.equals is
     * scale-sensitive, so new BigDecimal(0).equals(new BigDecimal("0.00")) is false while
     * compareTo gives 0, which matters when testing for an unset value.
     */
    private BigDecimal primDiscOrderValue = new BigDecimal(0);
    private BigDecimal totalAmount = new BigDecimal(0);
    private BigDecimal stockOrderValue = new BigDecimal(0);
    private BigDecimal netAmount = new BigDecimal(0);
    private BigDecimal cgstvalue = new BigDecimal(0);
    private BigDecimal sgstValue = new BigDecimal(0);
    private BigDecimal igstvalue = new BigDecimal(0);
    private BigDecimal utgstValue = new BigDecimal(0);
    private BigDecimal cessValue = new BigDecimal(0);

    public BigDecimal getlGrossAmt() {
        return lGrossAmt;
    }

    public void setlGrossAmt(BigDecimal lGrossAmt) {
        this.lGrossAmt = lGrossAmt;
    }

    public BigDecimal getDicountAmt() {
        return dicountAmt;
    }

    public void setDicountAmt(BigDecimal dicountAmt) {
        this.dicountAmt = dicountAmt;
    }

    public BigDecimal getSchemeAmount() {
        return schemeAmount;
    }

    public void setSchemeAmount(BigDecimal schemeAmount) {
        this.schemeAmount = schemeAmount;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal value) {
        // Same UNNECESSARY rule as setMrp: 25.5 becomes 25.500000, while a value with more than
        // six decimal digits throws ArithmeticException.
        this.sellPrice = value.setScale(6, RoundingMode.UNNECESSARY);
    }

    public BigDecimal getSchemePercentage() {
        return schemePercentage;
    }

    public void setSchemePercentage(BigDecimal schemePercentage) {
        this.schemePercentage = schemePercentage;
    }

    private BigDecimal sellPrice = new BigDecimal(0);
    private BigDecimal lGrossAmt = new BigDecimal(0);

    private BigDecimal schemeAmount = new BigDecimal(0);
    /**
     * Scheme amount and percentage are stored as given; only the percentage travels in the Parcel.
     */
    private BigDecimal schemePercentage = new BigDecimal(0);

    public List<SchemeModel> getSchemeModels() {
        return schemeModels;
    }

    public void setSchemeModels(List<SchemeModel> schemeModels) {
        this.schemeModels = schemeModels;
    }

    /**
     * Starts null, so callers must check before iterating.
     */
    private List<SchemeModel> schemeModels;

    public BigDecimal getStockOrderValue() {
        return stockOrderValue;
    }

    public void setStockOrderValue(BigDecimal stockOrderValue) {
        this.stockOrderValue = stockOrderValue;
    }

    public String getDistrCodeOrderBookingVO() {
        return distrCodeOrderBookingVO;
    }

    public void setDistrCodeOrderBookingVO(String distrCodeOrderBookingVO) {
        this.distrCodeOrderBookingVO = distrCodeOrderBookingVO;
    }

    /**
     * Returns the live map, so callers can put entries into it directly; HashMap.get on a missing
     * key returns null, and unboxing that null throws NullPointerException.
     */
    public Map<String, Integer> getConversionFactor() {
        return conversionFactor;
    }

    public void setConversionFactor(Map<String, Integer> conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Starts as an empty HashMap, unlike uomList and schemeModels, which start null.
     */
    private Map<String, Integer> conversionFactor = new HashMap<>();
    /**
     * Set only by the thirteen-argument constructor or its setter; null otherwise.
     */
    private String expiryDate;

    private BigDecimal dicountAmt = new BigDecimal(0);

    public BigDecimal getCashDiscAmt() {
        return
                cashDiscAmt;
    }

    public void setCashDiscAmt(BigDecimal cashDiscAmt) {
        this.cashDiscAmt = cashDiscAmt;
    }

    /**
     * BigDecimal.valueOf(0.0) has scale 1, so this default prints as 0.0 and is not equals to the
     * scale-0 zeros used elsewhere.
     */
    private BigDecimal cashDiscAmt =BigDecimal.valueOf(0.0);

    public BigDecimal getCpActualSellPrice() {
        return
                cpActualSellPrice;
    }

    public void setCpActualSellPrice(BigDecimal cpActualSellPrice) {
        this.cpActualSellPrice = cpActualSellPrice;
    }

    private BigDecimal cpActualSellPrice = new BigDecimal(0);

    public BigDecimal getToSellPrice() {
        return toSellPrice;
    }

    public void setToSellPrice(BigDecimal toSellPrice) {
        this.toSellPrice = toSellPrice;
    }

    private BigDecimal toSellPrice = new BigDecimal(0);

    public BigDecimal getToMrp() {
        return toMrp;
    }

    public void setToMrp(BigDecimal toMrp) {
        this.toMrp = toMrp;
    }

    private BigDecimal toMrp = new BigDecimal(0);

    public List<FreeProdModel> getFreeProdModelList() {
        return freeProdModelList;
    }

    public void setFreeProdModelList(List<FreeProdModel> freeProdModelList) {
        this.freeProdModelList = freeProdModelList;
    }

    public Integer getFreeQty() {
        return freeQty;
    }

    public void setFreeQty(Integer freeQty) {
        this.freeQty = freeQty;
    }

    private Integer freeQty = 0;
    /**
     * Starts as an empty ArrayList, so it can be iterated without a null check until a caller sets
     * null.
     */
    private List<FreeProdModel> freeProdModelList = new ArrayList<>();

    public double getHeaderValue1() {
        return headerValue1;
    }

    public void setHeaderValue1(double headerValue1) {
        this.headerValue1 = headerValue1;
    }

    /**
     * The float literal 0.0f widens to the double 0.0.
     */
    private double headerValue1 = 0.0f;

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    private String sequenceNo = "";

    public String getProdBatchType() {
        return prodBatchType;
    }

    public void setProdBatchType(String prodBatchType) {
        this.prodBatchType = prodBatchType;
    }

    private String prodBatchType = "";

    public String getLiquidation() {
        return liquidation;
    }

    public void setLiquidation(String liquidation) {
        this.liquidation = liquidation;
    }

    private String liquidation = "";

    public String getUnSaleUomId() {
        return unSaleUomId;
    }

    public void setUnSaleUomId(String unSaleUomId) {
        this.unSaleUomId = unSaleUomId;
    }

    public String getUnSaleUomId2() {
        return unSaleUomId2;
    }

    public void setUnSaleUomId2(String unSaleUomId2) {
        this.unSaleUomId2 = unSaleUomId2;
    }

    /**
     * Two unsaleable unit ids in one declaration, both empty; they travel in the Parcel with the
     * unsaleable quantities.
     */
    private String unSaleUomId = "", unSaleUomId2 = "";

    public String getUnSaleInputStr() {
        return unSaleInputStr;
    }

    public void setUnSaleInputStr(String unSaleInputStr) {
        this.unSaleInputStr = unSaleInputStr;
    }

    private String unSaleInputStr = "";

    public double getUnSaleOrderQty() {
        return unSaleOrderQty;
    }

    public void setUnSaleOrderQty(double unSaleOrderQty) {
        this.unSaleOrderQty = unSaleOrderQty;
    }

    public double getUnSaleOrderQty2() {
        return unSaleOrderQty2;
    }

    public void setUnSaleOrderQty2(double unSaleOrderQty2) {
        this.unSaleOrderQty2 = unSaleOrderQty2;
    }

    /**
     * Unsaleable and offer quantities start at 0.0 and are written to and read from the Parcel as
     * doubles.
     */
    private double unSaleOrderQty = 0.0f, unSaleOrderQty2 = 0.0f;

    public double getOfferOrderQty() {
        return offerOrderQty;
    }

    public void setOfferOrderQty(double offerOrderQty) {
        this.offerOrderQty = offerOrderQty;
    }

    public double getOfferOrderQty2() {
        return offerOrderQty2;
    }

    public void setOfferOrderQty2(double offerOrderQty2) {
        this.offerOrderQty2 = offerOrderQty2;
    }

    private double offerOrderQty = 0.0f, offerOrderQty2 = 0.0f;

    public String getOfferUomId() {
        return offerUomId;
    }

    public void setOfferUomId(String offerUomId) {
        this.offerUomId = offerUomId;
    }

    public String getOfferUomId2() {
        return offerUomId2;
    }

    public void setOfferUomId2(String offerUomId2) {
        this.offerUomId2 = offerUomId2;
    }

    private String offerUomId = "", offerUomId2 = "";

    public String getOfferInputStr() {
        return offerInputStr;
    }

    public void setOfferInputStr(String offerInputStr) {
        this.offerInputStr = offerInputStr;
    }

    private String offerInputStr = "";

    public Integer getUnSaleTotQty() {
        return unSaleTotQty;
    }

    public void setUnSaleTotQty(Integer unSaleTotQty) {
        this.unSaleTotQty = unSaleTotQty;
    }

    /**
     * Unsaleable and offer totals are boxed Integers that may be null; the Parcel code writes a
     * marker byte so null survives the round trip.
     */
    private Integer unSaleTotQty = 0;

    public Integer getOfferTotQty() {
        return offerTotQty;
    }

    public void setOfferTotQty(Integer offerTotQty) {
        this.offerTotQty = offerTotQty;
    }

    private Integer offerTotQty = 0;

    public String getProdBatchAssignStatus() {
        return prodBatchAssignStatus;
    }

    public void setProdBatchAssignStatus(String prodBatchAssignStatus) {
        this.prodBatchAssignStatus = prodBatchAssignStatus;
    }

    /**
     * Starts as "E" rather than empty, so a check for an empty status treats a fresh line as
     * already set.
     */
    private String prodBatchAssignStatus = "E";

    public String getFreeProdParentProdCode() {
        return freeProdParentProdCode;
    }

    public void setFreeProdParentProdCode(String freeProdParentProdCode) {
        this.freeProdParentProdCode = freeProdParentProdCode;
    }

    private String freeProdParentProdCode = "";

    public boolean isEditableEntry() {
        return isEditableEntry;
    }

    public void setEditableEntry(boolean editableEntry) {
        isEditableEntry = editableEntry;
    }

    /**
     * Editable defaults to false, so a line is read-only until setEditableEntry(true) is called.
     */
    private boolean isEditableEntry = false;

    public int getSelectedUomPosition() {
        return selectedUomPosition;
    }

    public void setSelectedUomPosition(int selectedUomPosition) {
        this.selectedUomPosition = selectedUomPosition;
    }

    /**
     * Starts at -1, which lies outside any zero-based list index, so code can tell a fresh line
     * from one whose first entry (index 0) was chosen; the reason position follows the same rule.
     */
    private int selectedUomPosition = -1;

    public int getSelectedReasonPosition() {
        return selectedReasonPosition;
    }

    public void setSelectedReasonPosition(int selectedReasonPosition) {
        this.selectedReasonPosition = selectedReasonPosition;
    }

    private int selectedReasonPosition = -1;

    public String getEnteredStkQty() {
        return enteredStkQty;
    }

    public void setEnteredStkQty(String enteredStkQty) {
        this.enteredStkQty = enteredStkQty;
    }

    /**
     * Entered stock quantity is kept as typed text.
     */
    private String enteredStkQty = "";

    public String getUnSalUOM2() {
        return unSalUOM2;
    }

    public void setUnSalUOM2(String unSalUOM2) {
        this.unSalUOM2 = unSalUOM2;
    }

    private String unSalUOM2 = "";

    public Integer getUnSalQty2() {
        return unSalQty2;
    }

    public void setUnSalQty2(Integer unSalQty2) {
        this.unSalQty2 = unSalQty2;
    }

    private Integer unSalQty2 = 0;

    public Integer getTotUnSalQty() {
        return totUnSalQty;
    }

    public void setTotUnSalQty(Integer totUnSalQty) {
        this.totUnSalQty = totUnSalQty;
    }

    /**
     * Total unsaleable quantity is stored, not computed from unSalQty and unSalQty2.
     */
    private Integer totUnSalQty = 0;

    public Integer getOpeningQty() {
        return openingQty;
    }

    public void setOpeningQty(Integer openingQty) {
        this.openingQty = openingQty;
    }

    private Integer openingQty = 0;


    public Integer getCalculatedClosingQty() {
        return calculatedClosingQty;
    }

    public void setCalculatedClosingQty(Integer calculatedClosingQty) {
        this.calculatedClosingQty = calculatedClosingQty;
    }

    /**
     * Calculated and actual closing quantities are separate stored values; nothing here compares
     * them.
     */
    private Integer calculatedClosingQty = 0;

    public Integer getActualClosingQty() {
        return actualClosingQty;
    }

    public void setActualClosingQty(Integer actualClosingQty) {
        this.actualClosingQty = actualClosingQty;
    }

    private Integer actualClosingQty = 0;


    public String getClosingInputStr() {
        return closingInputStr;
    }

    public void setClosingInputStr(String closingInputStr) {
        this.closingInputStr = closingInputStr;
    }

    private String closingInputStr = "";

    public Integer getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    /**
     * Purchase quantity, derived sales quantity and derived sales value start at zero and are only
     * stored.
     */
    private Integer purchaseQty = 0;

    public Integer getDerivedSalesQty() {
        return derivedSalesQty;
    }

    public void setDerivedSalesQty(Integer derivedSalesQty) {
        this.derivedSalesQty = derivedSalesQty;
    }

    private Integer derivedSalesQty = 0;

    public BigDecimal getDerivedSalesValue() {
        return derivedSalesValue;
    }

    public void setDerivedSalesValue(BigDecimal derivedSalesValue) {
        this.derivedSalesValue = derivedSalesValue;
    }

    private BigDecimal derivedSalesValue = new BigDecimal(0);

    /**
     * Backing field for getLobCode, declared at the end; as a primitive it starts at 0.
     */
    private int lobCode = 0;

    /**
     * Returns the same static Creator, for callers that want it through a method.
     */
    public static Parcelable.Creator<OrderBookingVO> getCREATOR() {
        return CREATOR;
    }

    @Override
    public boolean equals(final Object obj) {

        // Same reference short-circuits before any field comparison.
        if (this == obj)
            return true;

        // getClass comparison, not instanceof, so an instance of a subclass is never equal to a
        // plain OrderBookingVO even with matching codes.
        if (obj == null || getClass() != obj.getClass())
            return false;

        OrderBookingVO that = (OrderBookingVO) obj;
        // Null-safe on both codes: lines with prodCode "P1" and null batch codes are equal, while
        // "P1"/"B1" and "P1"/"B2" are not; product name, price and quantity do not take part.
        return (this.prodBatchCode != null ? this.prodBatchCode.equals(that.prodBatchCode) : that.prodBatchCode == null)
                && (this.prodCode != null ? this.prodCode.equals(that.prodCode) : that.prodCode == null);
    }

    @Override
    public int hashCode() {
        // Hashes only the batch code, which keeps equal objects on equal hashes since equals needs
        // matching batch codes; lines with the same batch but different product codes share a
        // bucket yet stay unequal, and a null batch hashes to 0.
        return this.prodBatchCode != null ? this.prodBatchCode.hashCode() : 0;
    }


    /**
     * Field initializers run before this body, so every field not listed keeps its default; mrp
     * and sellPrice are stored as passed, skipping the six-place rescale of their setters, and a
     * null argument replaces the zero default with null.
     */
    public OrderBookingVO(String cmpCodeOrderBookingVO, String distrCodeOrderBookingVO, String salesmanCodeOrderBookingVO, String routeCodeOrderBookingVO,
                          String retailerCode, String prodCode, String prodBatchCode, String prodName, Integer freeQty, String freeUOM,
                          BigDecimal sellPrice, BigDecimal mrp, String expiryDate) {


        this.cmpCodeOrderBookingVO = cmpCodeOrderBookingVO;
        this.distrCodeOrderBookingVO = distrCodeOrderBookingVO;
        this.salesmanCodeOrderBookingVO = salesmanCodeOrderBookingVO;
        this.routeCodeOrderBookingVO = routeCodeOrderBookingVO;
        this.retailerCode = retailerCode;
        this.prodCode = prodCode;
        this.prodBatchCode = prodBatchCode;
        this.prodName = prodName;
        this.freeQty = freeQty;
        this.freeUOM = freeUOM;
        this.sellPrice = sellPrice;
        this.mrp = mrp;
        this.expiryDate = expiryDate;


    }


    /**
     * Same assignments as the thirteen-argument form except that expiryDate stays null and the
     * parent product, parent batch and free-product parent codes are set instead.
     */
    public OrderBookingVO(String cmpCodeOrderBookingVO, String distrCodeOrderBookingVO, String salesmanCodeOrderBookingVO, String routeCodeOrderBookingVO,
                          String retailerCode, String prodCode, String prodBatchCode, String prodName, Integer freeQty, String freeUOM,
                          BigDecimal sellPrice, BigDecimal mrp, String parentProdCode, String parentProdBatchCode, String freeProdParentProdCode) {


        this.cmpCodeOrderBookingVO = cmpCodeOrderBookingVO;
        this.distrCodeOrderBookingVO = distrCodeOrderBookingVO;
        this.salesmanCodeOrderBookingVO = salesmanCodeOrderBookingVO;
        this.routeCodeOrderBookingVO = routeCodeOrderBookingVO;
        this.retailerCode = retailerCode;
        this.prodCode = prodCode;
        this.prodBatchCode = prodBatchCode;
        this.prodName = prodName;
        this.freeQty = freeQty;
        this.freeUOM = freeUOM;
        this.sellPrice = sellPrice;
        this.mrp = mrp;
        this.parentProdCode = parentProdCode;
        this.parentProdBatchCode = parentProdBatchCode;
        this.freeProdParentProdCode = freeProdParentProdCode;

    }


    /**
     * A no-argument constructor lets Gson build instances through it, so field initializers run
     * and keys missing from the JSON keep their defaults rather than being left null or zero.
     */
    public OrderBookingVO() {

    }

    /**
     * Sets only the unit group and default unit id; every other field keeps its initializer.
     */
    public OrderBookingVO(String uomGroupId, String defaultUomid) {
        this.uomGroupId = uomGroupId;
        this.defaultUomid = defaultUomid;
    }

    public BigDecimal getTotGrossAmt() {
        return totGrossAmt;
    }

    public void setTotGrossAmt(BigDecimal totGrossAmt) {
        this.totGrossAmt = totGrossAmt;
    }

    /**
     * Total gross amount starts as scale-0 zero and is stored as given.
     */
    private BigDecimal totGrossAmt = new BigDecimal(0);


    /**
     * Reads values in the exact order writeToParcel wrote them; any field not read here, such as
     * quantity, mrp or retailerCode, keeps its initializer value, so those are not restored by a
     * round trip.
     */
    protected OrderBookingVO(Parcel in) {
        prodCode = in.readString();
        prodName = in.readString();
        prodShortName = in.readString();
        productStatus = in.readString();
        description = in.readString();
        uomGroupId = in.readString();
        defaultUomid = in.readString();
        category = in.readString();
        orderDate = in.readString();
        uomId = in.readString();
        prodHierValName = in.readString();
        remarks = in.readString();
        // createStringArrayList yields null when a null list was written, so categoryList can come
        // back null.
        categoryList = in.createStringArrayList();
        // parseBoolean returns true only for "true" in any letter case; any other text, including
        // "null", gives false.
        containsMultipleCategory = Boolean.parseBoolean(in.readString());
        freeProdCode = in.readString();
        confirmDate = in.readString();
        // BigDecimal.valueOf(double) goes through Double.toString, so 12.50 written as a double
        // comes back as 12.5 with scale 1, and digits beyond double precision are lost.
        schemePercentage = BigDecimal.valueOf(in.readDouble());
        liquidation = in.readString();
        offerOrderQty = in.readDouble();
        offerOrderQty2 = in.readDouble();
        offerUomId = in.readString();
        offerUomId2 = in.readString();
        offerInputStr = in.readString();
        unSaleOrderQty = in.readDouble();
        unSaleOrderQty2 = in.readDouble();
        unSaleUomId = in.readString();
        unSaleUomId2 = in.readString();
        unSaleInputStr = in.readString();
        // A 0 marker byte means the Integer was null and no int follows; any other value means an
        // int comes next.
        if (in.readByte() == 0) {
            unSaleTotQty = null;
        } else {
            unSaleTotQty = in.readInt();
        }
        if (in.readByte() == 0) {
            offerTotQty = null;
        } else {
            offerTotQty = in.readInt();
        }
    }

    // Write order must mirror the read order of the Parcel constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prodCode);
        dest.writeString(prodName);
        dest.writeString(prodShortName);
        dest.writeString(productStatus);
        dest.writeString(description);
        dest.writeString(uomGroupId);
        dest.writeString(defaultUomid);
        dest.writeString(category);
        dest.writeString(orderDate);
        dest.writeString(uomId);
        dest.writeString(prodHierValName);
        dest.writeString(remarks);
        dest.writeStringList(categoryList);
        // The boolean travels as text rather than a byte, and the Parcel constructor converts it
        // back with parseBoolean.
        dest.writeString(String.valueOf(containsMultipleCategory));
        dest.writeString(String.valueOf(freeProdCode));
        dest.writeString(confirmDate);
        // Only the double value is written, so scale and any precision past double are dropped.
        dest.writeDouble(schemePercentage.doubleValue());
        dest.writeString(liquidation);
        dest.writeDouble(offerOrderQty);
        dest.writeDouble(offerOrderQty2);
        dest.writeString(offerUomId);
        dest.writeString(offerUomId2);
        dest.writeString(offerInputStr);
        dest.writeDouble(unSaleOrderQty);
        dest.writeDouble(unSaleOrderQty2);
        dest.writeString(unSaleUomId);
        dest.writeString(unSaleUomId2);
        dest.writeString(unSaleInputStr);
        // Writes the marker the reader expects: null gives just byte 0, while 7 gives byte 1
        // followed by the int 7; the same pattern follows for offerTotQty.
        if (unSaleTotQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unSaleTotQty);
        }
        if (offerTotQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(offerTotQty);
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the written data holds no file descriptors.
        return 0;
    }

    public BigDecimal getSellRateWithTax() {
        return sellRateWithTax;
    }

    public void setSellRateWithTax(BigDecimal sellRateWithTaxVal) {
        this.sellRateWithTax = sellRateWithTaxVal;
    }

    /**
     * Sell rate with tax starts as scale-0 zero and the setter stores values without rescaling; it
     * is not sent in the Parcel.
     */
    private BigDecimal sellRateWithTax = new BigDecimal(0);
}
