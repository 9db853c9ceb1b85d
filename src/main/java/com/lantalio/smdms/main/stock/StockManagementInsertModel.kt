/*
 * Carries one stock record for a product at a godown (opening, purchase, derived sales and closing
 * quantities, rates, MRP, dates and an upload flag) as JSON through Gson. Each property's backing
 * field is annotated, so Gson reads and writes the exact key given in the annotation, whatever the
 * Kotlin property name. Every value, including quantities and rates, is held as nullable text, so
 * any numeric parsing or arithmetic is left to the code that uses it.
 */
package com.lantalio.smdms.main.stock

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, the class can be built empty and filled in field by
 * field. The data class gives value-based equals, hashCode, copy and toString over all these
 * properties.
 */
data class StockManagementInsertModel(

    @field:SerializedName("cmpCode")
    var cmpCode: String? = null,

    @field:SerializedName("openingInputStr")
    var openingInputStr: String? = null,

    @field:SerializedName("modDt")
    var modDt: String? = null,

    @field:SerializedName("distrCode")
    var distrCode: String? = null,

    @field:SerializedName("fromLevel")
    var fromLevel: String? = null,

    @field:SerializedName("openingQty")
    var openingQty: String? = null,

    @field:SerializedName("purchaseQty")
    var purchaseQty: String? = null,

    @field:SerializedName("toLevel")
    var toLevel: String? = null,

    @field:SerializedName("purchaseRate")
    var purchaseRate: String? = null,

    @field:SerializedName("sequenceNo")
    var sequenceNo: String? = null,

    @field:SerializedName("godownCode")
    var godownCode: String? = null,

    @field:SerializedName("prodName")
    var prodName: String? = null,

    @field:SerializedName("derivedSalesValue")
    var derivedSalesValue: String? = null,

    @field:SerializedName("calculatedClosingQty")
    var calculatedClosingQty: String? = null,

    @field:SerializedName("derivedSalesQty")
    var derivedSalesQty: String? = null,

    @field:SerializedName("prodBatchType")
    var prodBatchType: String? = null,

    @field:SerializedName("sellRateWithTax")
    var sellRateWithTax: String? = null,

    @field:SerializedName("mrp")
    var mrp: String? = null,

    @field:SerializedName("transactionDate")
    var transactionDate: String? = null,

    @field:SerializedName("prodCode")
    var prodCode: String? = null,

    @field:SerializedName("uploadFlag")
    var uploadFlag: String? = null,

    @field:SerializedName("sellRate")
    var sellRate: String? = null,

    @field:SerializedName("actualClosingQty")
    var actualClosingQty: String? = null,

    @field:SerializedName("prodNetWgt")
    var prodNetWgt: String? = null,

    @field:SerializedName("actualClosingInput")
    var actualClosingInput: String? = null
)
