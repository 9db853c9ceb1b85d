/*
 * Passes retailer, route and salesman lookups from the retailer-visit screens to SFADatabase.
 * Company and distributor codes are read from SFASharedPref once in init, so the queries that take
 * them keep using the values present when Hilt created the ViewModel.
 */
package com.lantalio.smdms.main.retailervisit.viewmodel

import androidx.lifecycle.ViewModel
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.models.RetailerVO
import com.lantalio.smdms.models.RouteModel
import com.lantalio.smdms.models.SalesmanMasterModel
import com.lantalio.smdms.util.SFASharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OutletVisitViewModel @Inject constructor(val db: SFADatabase, preferences: SFASharedPref) :
    ViewModel() {
    var cmpCode: String = ""
    var distCode: String = ""

    init {
        cmpCode = preferences.readString(SFASharedPref.PREF_CMP_CODE)
        distCode = preferences.readString(SFASharedPref.PREF_DISTRCODE)
    }


    /**
     * Unlike the overload below, passes no company, distributor or route code to the database.
     */
    fun getRetailerData(): MutableList<RetailerVO> {
        return db.loadRetailerDataFromDB()
    }


    /**
     * Scopes the query by the stored company and distributor codes plus the given route; routeCode
     * may be null.
     */
    fun getRetailerData(routeCode: String?): MutableList<RetailerVO> {
        return db.loadRetailerData(cmpCode, distCode, routeCode)
    }

    fun getCustomerRouteData(customerCode: String?, salesmanCode: String?): ArrayList<RouteModel> {

        return db.loadCustomerRouteData(customerCode, salesmanCode) as ArrayList<RouteModel>
    }

    fun getCustomerSalesmanData(customerCode: String?): ArrayList<SalesmanMasterModel> {

        return db.loadCustomerSalesmanData(customerCode) as ArrayList<SalesmanMasterModel>
    }

     /**
      * Only the retailer's customer code reaches the database; the RetailerVO returned is the one
      * built by db.getRouteAndSalesManCount.
      */
     fun getRouteAndSalesManCount(retailerVO: RetailerVO):RetailerVO {
        return db.getRouteAndSalesManCount(retailerVO.customerCodeRetailerVO)
    }

    fun getRouteData(salesmanCode: String?): ArrayList<RouteModel> {

        return db.loadRouteData(cmpCode, distCode, salesmanCode) as ArrayList<RouteModel>
    }

    /**
     * Retrieves a list of SalesmanMaster objects.
     *
     * @return A list of SalesmanMaster objects for the current company and distributor.
     *
     * @see SalesmanMasterModel
     */
    fun getSalesmanData(state: Boolean): ArrayList<SalesmanMasterModel> {

        // The state flag is passed to loadSalesmanData unchanged, together with the stored company
        // and distributor codes.
        return db.loadSalesmanData(cmpCode, distCode, state) as ArrayList<SalesmanMasterModel>
    }
}
