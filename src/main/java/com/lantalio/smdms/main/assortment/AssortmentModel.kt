/*
 * Holds one assortment row parsed by Gson: company, zone, branch and distributor codes and names,
 * a reference number with a date range, and a product with its parent product, units, conversion
 * quantities and price. All properties are mutable and nullable, so code that reads them must
 * check for null. The JSON keys productCode, productName and productType fill the properties whose
 * names start with prod.
 */
package com.lantalio.smdms.main.assortment

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor. A key missing from
 * the JSON therefore keeps its default, such as an empty batch code or a parent quantity of 0.0,
 * while an explicit JSON null still sets null.
 */
data class AssortmentModel(
    @SerializedName("cmpCode")
    var cmpCode: String? = null,

    @SerializedName("zoneCode")
    var zoneCode: String? = null,

    @SerializedName("zoneName")
    var zoneName: String? = null,

    @SerializedName("branchCode")
    var branchCode: String? = null,

    @SerializedName("branchName")
    var branchName: String? = null,

    @SerializedName("distrCode")
    var distrCode: String? = null,

    @SerializedName("distrName")
    var distrName: String? = null,

    @SerializedName("aspRefNo")
    var aspRefNo: String? = null,

    @SerializedName("fromDate")
    var fromDate: String? = null,

    @SerializedName("toDate")
    var toDate: String? = null,

    @SerializedName("productCode")
    var prodCode: String? = null,

    @SerializedName("productName")
    var prodName: String? = null,

    @SerializedName("productType")
    var prodType: String? = null,

    @SerializedName("prodBatchCode")
    var prodBatchCode: String? = "",

    @SerializedName("parentProdCode")
    var parentProdCode: String? = null,

    @SerializedName("parentProdName")
    var parentProdName: String? = null,

    @SerializedName("parentProdType")
    var parentProdType: String? = null,

    @SerializedName("conversionUOM")
    var conversionUOM: String? = null,

    @SerializedName("childUOM")
    var childUOM: String? = null,

    @SerializedName("mrp")
    var mrp: String? = null,

    @SerializedName("conversionQty")
    var conversionQty: String? = null,

    @SerializedName("childConversionQty")
    var childConversionQty: String? = null,

    @SerializedName("lobCode")
    var lobCode: String? = null,

    @SerializedName("parentAvailQty")
    var parentAvailQty: Double? = 0.0,

    // the child product's hierarchy path in the product master, which the brand filter reads
    var productHierPathCode: String? = null,
)
