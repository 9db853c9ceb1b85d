/*
 * Loads retailers from the database into four status groups when constructed, then builds one
 * expandable header for each non-empty group for a list screen. delete changes the stored status
 * of a retailer and its temporary order headers before rebuilding, and refreshList only rebuilds.
 * The header list is shared state: prepareHeaderList appends to it, so each rebuild must clear it
 * first.
 */
package com.lantalio.smdms.main.masters.retailer.viewmodel

import androidx.lifecycle.ViewModel
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.models.RetailerVO
import com.lantalio.smdms.models.RetailersExpandableHeaderModel
import com.lantalio.smdms.models.TempOrderBookingHeaderVo
import com.lantalio.smdms.util.SFASharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RetailerListViewModel @Inject constructor(
    val db: SFADatabase,
    private val preferences: SFASharedPref
) : ViewModel() {

    var mModuleNo = 0
    var mScreenNo = 0
    var newRetailerList: ArrayList<RetailerVO> = ArrayList()
    var pendingRetailerList: ArrayList<RetailerVO> = ArrayList()
    var pendingForApprovalRetailerList: ArrayList<RetailerVO> = ArrayList()
    var rejectedRetailerList: ArrayList<RetailerVO> = ArrayList()
    var tempRetailerList: ArrayList<RetailerVO> = ArrayList()
    var retailersExpandableHeaderModel: ArrayList<RetailersExpandableHeaderModel> = ArrayList()
    var headerList: ArrayList<RetailersExpandableHeaderModel> = ArrayList()
    var searchHeaderData: ArrayList<RetailerVO> = ArrayList()
    var status: String = ""

    /**
     * Runs the first load at construction, while the header list is still empty, so no clearing is
     * needed here.
     */
    init {
        loadListView()
    }

    /**
     * Empties each list and then replaces it with a fresh query result. tempRetailerList is only
     * emptied, never refilled here.
     */
    private fun loadListView() {
        pendingRetailerList.clear()
        pendingForApprovalRetailerList.clear()
        newRetailerList.clear()
        tempRetailerList.clear()
        rejectedRetailerList.clear()
        pendingRetailerList = db.pendingCustomerList
        // The three status groups come from one query with different status keys; the pending
        // group comes from its own database property.
        newRetailerList = db.getCustomerFromDB("approved")
        pendingForApprovalRetailerList = db.getCustomerFromDB("pendingForApproval")
        rejectedRetailerList = db.getCustomerFromDB("rejectedRetailers")
        retailersExpandableHeaderModel = prepareHeaderList()
    }

    // Appends one header per non-empty retailer group to the existing header list
    private fun prepareHeaderList(): ArrayList<RetailersExpandableHeaderModel> {
        // Headers are added in a fixed order: pending, pending approval, approved, rejected. For
        // example, with 2 pending, 0 pending approval, 5 approved and 1 rejected, the result is
        // "BSFA Retailers" (2), "Retailers" (5), "Rejected Retailers" (1).
        if (pendingRetailerList.isNotEmpty()) {
            retailersExpandableHeaderModel.add(
                RetailersExpandableHeaderModel(
                    "BSFA Retailers",
                    pendingRetailerList,
                    pendingRetailerList.size
                )
            )
        }
        if (pendingForApprovalRetailerList.isNotEmpty()) {
            retailersExpandableHeaderModel.add(
                RetailersExpandableHeaderModel(
                    "Pending Approval",
                    pendingForApprovalRetailerList,
                    pendingForApprovalRetailerList.size
                )
            )
        }
        if (newRetailerList.isNotEmpty()) {
            retailersExpandableHeaderModel.add(
                RetailersExpandableHeaderModel(
                    "Retailers",
                    newRetailerList,
                    newRetailerList.size
                )
            )
        }
        if (rejectedRetailerList.isNotEmpty()) {
            retailersExpandableHeaderModel.add(
                RetailersExpandableHeaderModel(
                    "Rejected Retailers",
                    rejectedRetailerList,
                    rejectedRetailerList.size
                )
            )
        }
        // Returns the same list object it appended to, so the assignment in loadListView keeps
        // that reference.
        return retailersExpandableHeaderModel
    }

    /**
     * Sets the retailer's pending record to status "R", then sets each of its temporary order
     * booking headers to "C". Both calls use the company and distributor codes read from
     * preferences.
     */
    fun delete(retailerVO: RetailerVO) {
        db.updatePendingCustomer(
            preferences.readString("PREF_CMP_CODE"),
            preferences.readString("PREF_DISTRCODE"),
            retailerVO.customerCodeRetailerVO, "", "R"
        )

        val tempOrderBookingHeader: List<TempOrderBookingHeaderVo> =
            db.getTempOrderBookingHeader(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                retailerVO.customerCodeRetailerVO,
                "",
                ""
            )

        if (tempOrderBookingHeader.isNotEmpty()) {
            for (i in tempOrderBookingHeader.indices) {
                db.updatePendingCustomerOrderBookingHeader(
                    preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    tempOrderBookingHeader[i].orderNoOrderBooking, "C"
                )
            }
        }
        // Clearing first is required because prepareHeaderList appends; without it every group
        // would appear twice after reload.
        retailersExpandableHeaderModel.clear()
        loadListView()
    }

    /**
     * Rebuilds the groups and headers from the database without changing any stored data.
     */
    fun refreshList() {
        retailersExpandableHeaderModel.clear()
        loadListView()
    }
}
