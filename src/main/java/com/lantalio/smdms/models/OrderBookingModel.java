/*
 * Holds one order-booking record as a bean that does two jobs: Gson maps it to JSON through
 * @SerializedName, and Android passes it between components as a Parcelable. The no-argument
 * constructor keeps the field initializers, so newly made objects start with the defaults, and so
 * do Gson-built ones when JSON lacks a key. The Parcel constructor restores a snapshot written by
 * writeToParcel. Those two methods share one fixed field order and one null-marker scheme. Any
 * field added, removed or reordered in one must therefore be changed the same way in the other.
 */
package com.lantalio.smdms.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Most numeric fields are boxed and may become null through a setter or an unparcelled null
 * marker. Only the cp* doubles are primitives and so always hold a number.
 */
public class OrderBookingModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when unparcelling. createFromParcel
     * delegates to the protected Parcel constructor, so all reading logic stays in one place.
     */
    public static final Creator<OrderBookingModel> CREATOR = new Creator<OrderBookingModel>() {
        @Override
        public OrderBookingModel createFromParcel(Parcel in) {
            return new OrderBookingModel(in);
        }

        @Override
        public OrderBookingModel[] newArray(int size) {
            // Only allocates the array; every slot starts null until the framework fills it.
            return new OrderBookingModel[size];
        }
    };
    /**
     * Initializers such as this "N" apply whenever the no-argument constructor runs, including
     * Gson deserialization of JSON that omits the key. The Parcel constructor overwrites them with
     * whatever was written, null included.
     */
    @Expose
    @SerializedName("uploadFlag")
    private String uploadFlagOrderBooking = "N";
    @Expose
    @SerializedName("fromDownload")
    private String fromDownloadFlag = "N";
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus = "P";
    /**
     * The money totals default to 0.0, but their boxed Double type lets a setter or an unparcelled
     * null marker leave them null. Code that unboxes them must allow for that.
     */
    @Expose
    @SerializedName("totalGrossValue")
    private Double totalGrossValue = 0.0;
    @Expose
    @SerializedName("totalDiscount")
    private Double totalDiscount = 0.0;
    @Expose
    @SerializedName("totalTax")
    private Double totalTax = 0.0;
    @Expose
    @SerializedName("totalOrderValue")
    private Double totalOrderValue = 0.0;
    @Expose
    @SerializedName("orderType")
    private String orderType = "S";
    /**
     * The only boxed integer field. It is parcelled with writeInt/readInt behind the same presence
     * byte that the Double fields use.
     */
    @Expose
    @SerializedName("orderQty")
    private Integer orderQty = 0;
    @Expose
    @SerializedName("sellRate")
    private Double sellRateOrderBooking = 0.0;
    @Expose
    @SerializedName("actualSellRate")
    private Double actualSellRateOrderBooking = 0.0;
    @Expose
    @SerializedName("grossValue")
    private Double grossValue = 0.0;
    @Expose
    @SerializedName("schAmt")
    private Double schAmt = 0.0;
    @Expose
    @SerializedName("taxAmt")
    private Double taxAmtOrderBooking = 0.0;
    @Expose
    @SerializedName("cgstPerc")
    private Double cgstPercOrderBooking = 0.0;
    @Expose
    @SerializedName("cgstAmt")
    private Double cgstAmtOrderBooking = 0.0;
    @Expose
    @SerializedName("sgstPerc")
    private Double sgstPercOrderBooking = 0.0;
    @Expose
    @SerializedName("sgstAmt")
    private Double sgstAmtOrderBooking = 0.0;
    @Expose
    @SerializedName("ugstPerc")
    private Double ugstPerc = 0.0;
    @Expose
    @SerializedName("ugstAmt")
    private Double ugstAmt = 0.0;
    @Expose
    @SerializedName("igstPerc")
    private Double igstPercOrderBooking = 0.0;
    @Expose
    @SerializedName("igstAmt")
    private Double igstAmtOrderBooking = 0.0;
    @Expose
    @SerializedName("cessPerc")
    private Double cessPercOrderBooking = 0.0;
    @Expose
    @SerializedName("cessAmt")
    private Double cessAmt = 0.0;
    @Expose
    @SerializedName("orderValue")
    private Double orderValueOrderBooking = 0.0;
    @Expose
    @SerializedName("prodType")
    private String prodType = "N";
    private String cpRefCode = "", cpDiscType = "", cpApplyOn = "";
    /**
     * Primitive doubles cannot be null, so writeToParcel stores them with a plain writeDouble and
     * no presence byte. Until set, they hold 0.
     */
    private double cpDiscPerc = 0, cpFlatAmt = 0, cpSplPrice = 0;
    private String cpSplPriceWithTax = "";
    private double cpNetRate = 0, cpMrp = 0;
    /**
     * A three-state flag: null, true or false. It is encoded as byte 0, 1 or 2 at the very end of
     * the Parcel.
     */
    private Boolean isCpAchieved = false;
    /**
     * Fields from here down have no initializer. They are null after the no-argument constructor
     * and are parcelled as null strings until set.
     */
    @Expose
    @SerializedName("cmpCode")
    private String cmpCodeOrderBooking;
    @Expose
    @SerializedName("consoleFlag")
    private String consoleFlagOrderBooking;
    @Expose
    @SerializedName("modDt")
    private String modDtOrderBooking;
    @Expose
    @SerializedName("changeNo")
    private String changeNoOrderBooking;
    @Expose
    @SerializedName("distrCode")
    private String distrCodeOrderBooking;
    @Expose
    @SerializedName("orderNo")
    private String orderNoOrderBooking;
    @Expose
    @SerializedName("salesmanCode")
    private String salesmanCodeOrderBooking;
    @Expose
    @SerializedName("routeCode")
    private String routeCodeOrderBooking;
    @Expose
    @SerializedName("customerCode")
    private String customerCodeOrderBooking;
    @Expose
    @SerializedName("customerShipCode")
    private String customerShipCode;
    @Expose
    @SerializedName("orderDt")
    private String orderDt;
    @Expose
    @SerializedName("remarks")
    private String remarksOrderBooking;
    @Expose
    @SerializedName("latitude")
    private String latitudeOrderBooking;
    @Expose
    @SerializedName("longitude")
    private String longitudeOrderBooking;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("endTime")
    private String endTime;
    @Expose
    @SerializedName("digitalSignature")
    private String digitalSignature;
    @Expose
    @SerializedName("prodCode")
    private String prodCodeOrderBooking;
    @Expose
    @SerializedName("prodName")
    private String prodNameOrderBooking;
    @Expose
    @SerializedName("prodBatchCode")
    private String prodBatchCodeOrderBooking;
    @Expose
    @SerializedName("uomCode")
    private String uomCode;
    @Expose
    @SerializedName("inputStr")
    private String inputStrOrderBooking;
    @Expose
    @SerializedName("taxCode")
    private String taxCodeOrderBooking;

    /**
     * Gson calls a no-argument constructor when one exists, which lets the defaults survive keys
     * that are absent from JSON. Without it, Gson would allocate the object without running the
     * field initializers.
     */
    public OrderBookingModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so one skipped or extra read shifts every later value onto the wrong field. Field
     * initializers run first, but every field is overwritten here.
     */
    protected OrderBookingModel(Parcel in) {
        cmpCodeOrderBooking = in.readString();
        consoleFlagOrderBooking = in.readString();
        uploadFlagOrderBooking = in.readString();
        modDtOrderBooking = in.readString();
        changeNoOrderBooking = in.readString();
        distrCodeOrderBooking = in.readString();
        orderNoOrderBooking = in.readString();
        salesmanCodeOrderBooking = in.readString();
        routeCodeOrderBooking = in.readString();
        customerCodeOrderBooking = in.readString();
        customerShipCode = in.readString();
        orderDt = in.readString();
        remarksOrderBooking = in.readString();
        latitudeOrderBooking = in.readString();
        longitudeOrderBooking = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        digitalSignature = in.readString();
        orderStatus = in.readString();
        // Each boxed Double is preceded by a presence byte: 0 means null and no double follows,
        // while any other value means a double follows. Example: 250.0 was written as byte 1 then
        // 250.0; null was written as byte 0 alone, so readDouble must then be skipped.
        if (in.readByte() == 0) {
            totalGrossValue = null;
        } else {
            totalGrossValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalDiscount = null;
        } else {
            totalDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalTax = null;
        } else {
            totalTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalOrderValue = null;
        } else {
            totalOrderValue = in.readDouble();
        }
        // Strings need no marker because writeString and readString already round-trip null.
        orderType = in.readString();
        prodCodeOrderBooking = in.readString();
        prodNameOrderBooking = in.readString();
        prodBatchCodeOrderBooking = in.readString();
        // Uses the same marker rule, but the payload is an int. It must be read with readInt so
        // that every later read starts at the right position.
        if (in.readByte() == 0) {
            orderQty = null;
        } else {
            orderQty = in.readInt();
        }
        uomCode = in.readString();
        inputStrOrderBooking = in.readString();
        fromDownloadFlag = in.readString();
        if (in.readByte() == 0) {
            sellRateOrderBooking = null;
        } else {
            sellRateOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            actualSellRateOrderBooking = null;
        } else {
            actualSellRateOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            grossValue = null;
        } else {
            grossValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            schAmt = null;
        } else {
            schAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            taxAmtOrderBooking = null;
        } else {
            taxAmtOrderBooking = in.readDouble();
        }
        // The tax code sits between taxAmt and the GST pairs in the stream. This matches its
        // position in writeToParcel, not its place among the field declarations.
        taxCodeOrderBooking = in.readString();
        if (in.readByte() == 0) {
            cgstPercOrderBooking = null;
        } else {
            cgstPercOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            cgstAmtOrderBooking = null;
        } else {
            cgstAmtOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            sgstPercOrderBooking = null;
        } else {
            sgstPercOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            sgstAmtOrderBooking = null;
        } else {
            sgstAmtOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            ugstPerc = null;
        } else {
            ugstPerc = in.readDouble();
        }
        if (in.readByte() == 0) {
            ugstAmt = null;
        } else {
            ugstAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            igstPercOrderBooking = null;
        } else {
            igstPercOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            igstAmtOrderBooking = null;
        } else {
            igstAmtOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            cessPercOrderBooking = null;
        } else {
            cessPercOrderBooking = in.readDouble();
        }
        if (in.readByte() == 0) {
            cessAmt = null;
        } else {
            cessAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            orderValueOrderBooking = null;
        } else {
            orderValueOrderBooking = in.readDouble();
        }
        // prodType and the cp* values come last in both methods. The cp doubles are read bare,
        // with no presence byte, because they are primitives.
        prodType = in.readString();
        cpRefCode = in.readString();
        cpDiscType = in.readString();
        cpApplyOn = in.readString();
        cpDiscPerc = in.readDouble();
        cpFlatAmt = in.readDouble();
        cpSplPrice = in.readDouble();
        cpSplPriceWithTax = in.readString();
        cpNetRate = in.readDouble();
        cpMrp = in.readDouble();
        // Decodes the three-state flag: 0 gives null, 1 gives true, and any other byte gives
        // false. The 2 written for false therefore lands in the false branch.
        byte tmpIsCpAchieved = in.readByte();
        isCpAchieved = tmpIsCpAchieved == 0 ? null : tmpIsCpAchieved == 1;
    }

    public String getCpRefCode() {
        return cpRefCode;
    }

    public void setCpRefCode(String cpRefCode) {
        this.cpRefCode = cpRefCode;
    }

    public String getCpDiscType() {
        return cpDiscType;
    }

    public void setCpDiscType(String cpDiscType) {
        this.cpDiscType = cpDiscType;
    }

    public String getCpApplyOn() {
        return cpApplyOn;
    }

    public void setCpApplyOn(String cpApplyOn) {
        this.cpApplyOn = cpApplyOn;
    }

    public double getCpDiscPerc() {
        return cpDiscPerc;
    }

    public void setCpDiscPerc(double cpDiscPerc) {
        this.cpDiscPerc = cpDiscPerc;
    }

    public double getCpFlatAmt() {
        return cpFlatAmt;
    }

    public void setCpFlatAmt(double cpFlatAmt) {
        this.cpFlatAmt = cpFlatAmt;
    }

    public double getCpSplPrice() {
        return cpSplPrice;
    }

    public void setCpSplPrice(double cpSplPrice) {
        this.cpSplPrice = cpSplPrice;
    }

    public double getCpNetRate() {
        return cpNetRate;
    }

    public void setCpNetRate(double cpNetRate) {
        this.cpNetRate = cpNetRate;
    }

    public double getCpMrp() {
        return cpMrp;
    }

    public void setCpMrp(double cpMrp) {
        this.cpMrp = cpMrp;
    }

    /**
     * May return null, because the setter accepts null and the Parcel constructor restores null
     * from a 0 byte. Unboxing the result directly in a boolean condition can throw
     * NullPointerException.
     */
    public Boolean getCpAchieved() {
        return isCpAchieved;
    }

    /**
     * Null is accepted here and survives parcelling as marker 0.
     */
    public void setCpAchieved(Boolean cpAchieved) {
        isCpAchieved = cpAchieved;
    }

    public String getCpSplPriceWithTax() {
        return cpSplPriceWithTax;
    }

    public void setCpSplPriceWithTax(String cpSplPriceWithTax) {
        this.cpSplPriceWithTax = cpSplPriceWithTax;
    }

    /**
     * The remaining accessors read and write fields directly, with no validation or defaulting. A
     * null passed to a setter replaces any initializer default.
     */
    public String getCmpCodeOrderBooking() {
        return cmpCodeOrderBooking;
    }

    public void setCmpCodeOrderBooking(String cmpCodeOrderBooking) {
        this.cmpCodeOrderBooking = cmpCodeOrderBooking;
    }

    public String getConsoleFlagOrderBooking() {
        return consoleFlagOrderBooking;
    }

    public void setConsoleFlagOrderBooking(String consoleFlagOrderBooking) {
        this.consoleFlagOrderBooking = consoleFlagOrderBooking;
    }

    /**
     * Holds "N" until changed. A null set here is written as a null string and read back as null,
     * not as "N".
     */
    public String getUploadFlagOrderBooking() {
        return uploadFlagOrderBooking;
    }

    public void setUploadFlagOrderBooking(String uploadFlagOrderBooking) {
        this.uploadFlagOrderBooking = uploadFlagOrderBooking;
    }

    public String getModDtOrderBooking() {
        return modDtOrderBooking;
    }

    public void setModDtOrderBooking(String modDtOrderBooking) {
        this.modDtOrderBooking = modDtOrderBooking;
    }

    public String getChangeNoOrderBooking() {
        return changeNoOrderBooking;
    }

    public void setChangeNoOrderBooking(String changeNoOrderBooking) {
        this.changeNoOrderBooking = changeNoOrderBooking;
    }

    public String getDistrCodeOrderBooking() {
        return distrCodeOrderBooking;
    }

    public void setDistrCodeOrderBooking(String distrCodeOrderBooking) {
        this.distrCodeOrderBooking = distrCodeOrderBooking;
    }

    public String getOrderNoOrderBooking() {
        return orderNoOrderBooking;
    }

    public void setOrderNoOrderBooking(String orderNoOrderBooking) {
        this.orderNoOrderBooking = orderNoOrderBooking;
    }

    public String getSalesmanCodeOrderBooking() {
        return salesmanCodeOrderBooking;
    }

    public void setSalesmanCodeOrderBooking(String salesmanCodeOrderBooking) {
        this.salesmanCodeOrderBooking = salesmanCodeOrderBooking;
    }

    public String getRouteCodeOrderBooking() {
        return routeCodeOrderBooking;
    }

    public void setRouteCodeOrderBooking(String routeCodeOrderBooking) {
        this.routeCodeOrderBooking = routeCodeOrderBooking;
    }

    public String getCustomerCodeOrderBooking() {
        return customerCodeOrderBooking;
    }

    public void setCustomerCodeOrderBooking(String customerCodeOrderBooking) {
        this.customerCodeOrderBooking = customerCodeOrderBooking;
    }

    public String getRemarksOrderBooking() {
        return remarksOrderBooking;
    }

    public void setRemarksOrderBooking(String remarksOrderBooking) {
        this.remarksOrderBooking = remarksOrderBooking;
    }

    public String getLatitudeOrderBooking() {
        return latitudeOrderBooking;
    }

    public void setLatitudeOrderBooking(String latitudeOrderBooking) {
        this.latitudeOrderBooking = latitudeOrderBooking;
    }

    public String getLongitudeOrderBooking() {
        return longitudeOrderBooking;
    }

    public void setLongitudeOrderBooking(String longitudeOrderBooking) {
        this.longitudeOrderBooking = longitudeOrderBooking;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDigitalSignature() {
        return digitalSignature;
    }

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored value as is, possibly null. The 0.0 default holds only until a setter or
     * the Parcel constructor replaces it.
     */
    public Double getTotalGrossValue() {
        return totalGrossValue;
    }

    /**
     * A null set here makes writeToParcel emit marker 0. The restored copy then holds null rather
     * than 0.0.
     */
    public void setTotalGrossValue(Double totalGrossValue) {
        this.totalGrossValue = totalGrossValue;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public Double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public Double getTotalOrderValue() {
        return totalOrderValue;
    }

    public void setTotalOrderValue(Double totalOrderValue) {
        this.totalOrderValue = totalOrderValue;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getProdCodeOrderBooking() {
        return prodCodeOrderBooking;
    }

    public void setProdCodeOrderBooking(String prodCodeOrderBooking) {
        this.prodCodeOrderBooking = prodCodeOrderBooking;
    }

    public String getProdNameOrderBooking() {
        return prodNameOrderBooking;
    }

    public void setProdNameOrderBooking(String prodNameOrderBooking) {
        this.prodNameOrderBooking = prodNameOrderBooking;
    }

    public String getProdBatchCodeOrderBooking() {
        return prodBatchCodeOrderBooking;
    }

    public void setProdBatchCodeOrderBooking(String prodBatchCodeOrderBooking) {
        this.prodBatchCodeOrderBooking = prodBatchCodeOrderBooking;
    }

    public Integer getOrderQty() {
        return orderQty;
    }

    /**
     * Any Integer, including null or a negative value, is stored unchanged. Null is parcelled as
     * marker 0 and restored as null.
     */
    public void setOrderQty(Integer orderQty) {
        this.orderQty = orderQty;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getInputStrOrderBooking() {
        return inputStrOrderBooking;
    }

    public void setInputStrOrderBooking(String inputStrOrderBooking) {
        this.inputStrOrderBooking = inputStrOrderBooking;
    }

    /**
     * sellRate and actualSellRate are independent fields; no accessor here derives one from the
     * other.
     */
    public Double getSellRateOrderBooking() {
        return sellRateOrderBooking;
    }

    public void setSellRateOrderBooking(Double sellRateOrderBooking) {
        this.sellRateOrderBooking = sellRateOrderBooking;
    }

    public Double getActualSellRateOrderBooking() {
        return actualSellRateOrderBooking;
    }

    public void setActualSellRateOrderBooking(Double actualSellRateOrderBooking) {
        this.actualSellRateOrderBooking = actualSellRateOrderBooking;
    }

    public Double getGrossValue() {
        return grossValue;
    }

    public void setGrossValue(Double grossValue) {
        this.grossValue = grossValue;
    }

    public Double getSchAmt() {
        return schAmt;
    }

    public void setSchAmt(Double schAmt) {
        this.schAmt = schAmt;
    }

    /**
     * The tax amount and the per-component amounts below are stored separately. Nothing in this
     * class sums the cgst, sgst, ugst, igst and cess amounts into taxAmt or checks that they
     * agree.
     */
    public Double getTaxAmtOrderBooking() {
        return taxAmtOrderBooking;
    }

    public void setTaxAmtOrderBooking(Double taxAmtOrderBooking) {
        this.taxAmtOrderBooking = taxAmtOrderBooking;
    }

    public String getTaxCodeOrderBooking() {
        return taxCodeOrderBooking;
    }

    public void setTaxCodeOrderBooking(String taxCodeOrderBooking) {
        this.taxCodeOrderBooking = taxCodeOrderBooking;
    }

    /**
     * Percentages and amounts are plain Doubles with no range check, so whatever scale the caller
     * uses is kept as given.
     */
    public Double getCgstPercOrderBooking() {
        return cgstPercOrderBooking;
    }

    public void setCgstPercOrderBooking(Double cgstPercOrderBooking) {
        this.cgstPercOrderBooking = cgstPercOrderBooking;
    }

    public Double getCgstAmtOrderBooking() {
        return cgstAmtOrderBooking;
    }

    public void setCgstAmtOrderBooking(Double cgstAmtOrderBooking) {
        this.cgstAmtOrderBooking = cgstAmtOrderBooking;
    }

    public Double getSgstPercOrderBooking() {
        return sgstPercOrderBooking;
    }

    public void setSgstPercOrderBooking(Double sgstPercOrderBooking) {
        this.sgstPercOrderBooking = sgstPercOrderBooking;
    }

    public Double getSgstAmtOrderBooking() {
        return sgstAmtOrderBooking;
    }

    public void setSgstAmtOrderBooking(Double sgstAmtOrderBooking) {
        this.sgstAmtOrderBooking = sgstAmtOrderBooking;
    }

    public Double getUgstPerc() {
        return ugstPerc;
    }

    public void setUgstPerc(Double ugstPerc) {
        this.ugstPerc = ugstPerc;
    }

    public Double getUgstAmt() {
        return ugstAmt;
    }

    public void setUgstAmt(Double ugstAmt) {
        this.ugstAmt = ugstAmt;
    }

    public Double getIgstPercOrderBooking() {
        return igstPercOrderBooking;
    }

    public void setIgstPercOrderBooking(Double igstPercOrderBooking) {
        this.igstPercOrderBooking = igstPercOrderBooking;
    }

    public Double getIgstAmtOrderBooking() {
        return igstAmtOrderBooking;
    }

    public void setIgstAmtOrderBooking(Double igstAmtOrderBooking) {
        this.igstAmtOrderBooking = igstAmtOrderBooking;
    }

    public Double getCessPercOrderBooking() {
        return cessPercOrderBooking;
    }

    public void setCessPercOrderBooking(Double cessPercOrderBooking) {
        this.cessPercOrderBooking = cessPercOrderBooking;
    }

    public Double getCessAmt() {
        return cessAmt;
    }

    public void setCessAmt(Double cessAmt) {
        this.cessAmt = cessAmt;
    }

    /**
     * The order value is stored, not computed. Setting grossValue, schAmt or taxAmt does not
     * update it.
     */
    public Double getOrderValueOrderBooking() {
        return orderValueOrderBooking;
    }

    public void setOrderValueOrderBooking(Double orderValueOrderBooking) {
        this.orderValueOrderBooking = orderValueOrderBooking;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    /**
     * Defaults to "N" and is parcelled between inputStr and sellRate.
     */
    public String getFromDownloadFlag() {
        return fromDownloadFlag;
    }

    public void setFromDownloadFlag(String fromDownloadFlag) {
        this.fromDownloadFlag = fromDownloadFlag;
    }

    public String getCustomerShipCode() {
        return customerShipCode;
    }

    public void setCustomerShipCode(String customerShipCode) {
        this.customerShipCode = customerShipCode;
    }

    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one, and
     * ignores flags. Header strings come first, then totals, the product line, rates, the tax
     * breakdown and finally the cp* block.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmpCodeOrderBooking);
        dest.writeString(consoleFlagOrderBooking);
        dest.writeString(uploadFlagOrderBooking);
        dest.writeString(modDtOrderBooking);
        dest.writeString(changeNoOrderBooking);
        dest.writeString(distrCodeOrderBooking);
        dest.writeString(orderNoOrderBooking);
        dest.writeString(salesmanCodeOrderBooking);
        dest.writeString(routeCodeOrderBooking);
        dest.writeString(customerCodeOrderBooking);
        dest.writeString(customerShipCode);
        dest.writeString(orderDt);
        dest.writeString(remarksOrderBooking);
        dest.writeString(latitudeOrderBooking);
        dest.writeString(longitudeOrderBooking);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(digitalSignature);
        dest.writeString(orderStatus);
        // Presence-byte scheme: 0 for null with nothing after it, or 1 followed by the double.
        // Example: totalGrossValue null and totalDiscount 10.0 produce byte 0, then byte 1
        // followed by 10.0.
        if (totalGrossValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalGrossValue);
        }
        if (totalDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalDiscount);
        }
        if (totalTax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalTax);
        }
        if (totalOrderValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalOrderValue);
        }
        dest.writeString(orderType);
        dest.writeString(prodCodeOrderBooking);
        dest.writeString(prodNameOrderBooking);
        dest.writeString(prodBatchCodeOrderBooking);
        // The quantity uses writeInt after its marker. Writing it with writeDouble on one side
        // only would misalign every later field.
        if (orderQty == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(orderQty);
        }
        dest.writeString(uomCode);
        dest.writeString(inputStrOrderBooking);
        dest.writeString(fromDownloadFlag);
        if (sellRateOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sellRateOrderBooking);
        }
        if (actualSellRateOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(actualSellRateOrderBooking);
        }
        if (grossValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(grossValue);
        }
        if (schAmt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(schAmt);
        }
        if (taxAmtOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(taxAmtOrderBooking);
        }
        // Written between taxAmt and cgstPerc; the constructor reads it at the same point.
        dest.writeString(taxCodeOrderBooking);
        if (cgstPercOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cgstPercOrderBooking);
        }
        if (cgstAmtOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cgstAmtOrderBooking);
        }
        if (sgstPercOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sgstPercOrderBooking);
        }
        if (sgstAmtOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sgstAmtOrderBooking);
        }
        if (ugstPerc == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(ugstPerc);
        }
        if (ugstAmt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(ugstAmt);
        }
        if (igstPercOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(igstPercOrderBooking);
        }
        if (igstAmtOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(igstAmtOrderBooking);
        }
        if (cessPercOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cessPercOrderBooking);
        }
        if (cessAmt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cessAmt);
        }
        if (orderValueOrderBooking == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(orderValueOrderBooking);
        }
        // The cp strings go through writeString, which accepts null. The primitive doubles that
        // follow are written without markers.
        dest.writeString(prodType);
        dest.writeString(cpRefCode);
        dest.writeString(cpDiscType);
        dest.writeString(cpApplyOn);
        dest.writeDouble(cpDiscPerc);
        dest.writeDouble(cpFlatAmt);
        dest.writeDouble(cpSplPrice);
        dest.writeString(cpSplPriceWithTax);
        dest.writeDouble(cpNetRate);
        dest.writeDouble(cpMrp);
        // Encodes the flag as 0 for null, 1 for true and 2 for false. The reader maps 1 to true
        // and any other non-zero byte to false, so a false written as 2 comes back as false.
        dest.writeByte((byte) (isCpAchieved == null ? 0 : isCpAchieved ? 1 : 2));
    }
}
