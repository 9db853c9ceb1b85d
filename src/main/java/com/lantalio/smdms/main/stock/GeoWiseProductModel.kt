/*
 * Gson-mapped link of a product code to a company and geography with a sequence number; uploadFlag
 * defaults to "N", other fields are nullable strings.
 */
package com.lantalio.smdms.main.stock

import com.google.gson.annotations.SerializedName

data class GeoWiseProductModel(

    @SerializedName("cmpCode")
    var cmpCode:String?=null,
    @SerializedName("geoCode")
    var geoCode:String?=null,
    @SerializedName("prodCode")
    var prodCode:String?=null,
    @SerializedName("seqNo")
    var seqNo:String?=null,
    @SerializedName("uploadFlag")
    var uploadFlag:String="N",
    @SerializedName("modDt")
    var modDt:String?=null
)
