/*
 * Gson-mapped closing-stock settings for a company and geography code; uploadFlag defaults to "N"
 * and every other field is a nullable string.
 */
package com.lantalio.smdms.main.stock

import com.google.gson.annotations.SerializedName

data class ClosingStockConfigModel(

    @SerializedName("cmpCode")
    var cmpCode:String?=null,
    @SerializedName("geoCode")
    var geoCode:String?=null,
    @SerializedName("startDay")
    var startDay:String?=null,
    @SerializedName("noOfDays")
    var noOfDays:String?=null,
    @SerializedName("uploadFlag")
    var uploadFlag:String="N",
    @SerializedName("modDt")
    var modDt:String?=null
)
