/*
 * Gives a customer route sequencing screen its database access. The company and distributor codes
 * are read from shared preferences once, at construction, and passed to every query and update.
 * Data is drilled down from salesmen, to the routes of a chosen salesman, to the retailers on a
 * chosen route. A reordered retailer list is then written back for its route.
 */
package com.lantalio.smdms.main.masters.customerroutesequencing.viewmodel

import androidx.lifecycle.ViewModel
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.models.RetailerVO
import com.lantalio.smdms.models.RouteModel
import com.lantalio.smdms.models.SalesmanMasterModel
import com.lantalio.smdms.util.SFASharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerRouteSeqViewModel @Inject constructor(
    val db : SFADatabase, preferences: SFASharedPref
): ViewModel()  {
    var cmpCode = ""
    var distCode = ""

    /**
     * The codes are read only here, so this instance does not pick up later preference changes.
     */
    init {
        cmpCode = preferences.readString(SFASharedPref.PREF_CMP_CODE)
        distCode = preferences.readString(SFASharedPref.PREF_DISTRCODE)
    }

    fun getSalesmanData(): List<SalesmanMasterModel> =
        db.loadSalesmanData(cmpCode, distCode, false)

    fun getRouteData(salesmanCode: String?): List<RouteModel> =
        db.loadRouteData(cmpCode, distCode, salesmanCode)

    fun getRetailerData(routeCode: String?): List<RetailerVO> =
        db.loadRetailerDataForRouteSeq(cmpCode, distCode, routeCode)

    fun updateCustomerRouteSequencing(routeCode: String?, voList: List<RetailerVO>) {
        db.updateCustomerRouteSequencing(cmpCode, distCode, routeCode, voList)
    }

    fun updateCustomerUploadStatus(customerCode :String) {
        // Passes the fixed arguments "upload" and "N" for the given customer, within the current
        // company and distributor.
        db.updateCustomerUploadStatus("upload","N", cmpCode, distCode, customerCode)
    }

    fun isFavoriteMenu() = db.isFavoriteMenu("Order Booking")

}
