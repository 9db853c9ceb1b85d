/*
 * Holds the GST report selection shared with the report screen and sends the report request.
 * mMonth and mYear stay 0 until loadCurrentDate runs. sendGSTReport pairs the requestType keys by
 * position with values read from shared preferences and the current fields, and stores the boolean
 * result in response for the screen to observe.
 */
package com.lantalio.smdms.main.reports.gstreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalio.smdms.controller.retrofit.DataManager
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.util.SFASharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class GSTViewModel @Inject constructor(val sfaSharedPref: SFASharedPref, val sfaDatabase: SFADatabase) :
    ViewModel() {

  var mMonth = 0
  var mYear = 0
  var listOfMonthNames =
      arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
  var distrName = ""
  var date = ""
  var mailId = ""
  var gstRType = "GSTR1"
  var responseMessage = ""

  private val _response = MutableLiveData<Boolean>()

  val response: LiveData<Boolean> get() = _response

  /**
   * These keys align by index with the values array in sendGSTReport: userName takes distrName,
   * title takes gstRType and emailId takes mailId. Reordering one side without the other mislabels
   * the values.
   */
  val requestType = arrayOf("cmpCode", "distrCode", "userName", "month", "year",
      "title", "emailId")

  fun loadCurrentDate(): String {
    val c = Calendar.getInstance()
    mYear = c[Calendar.YEAR]
    // Calendar.MONTH is 0-based. January gives 0, which indexes "Jan" and then becomes 1 for the
    // request.
    mMonth = c[Calendar.MONTH]
    date = listOfMonthNames[mMonth].plus("/").plus(mYear)
    mMonth += 1
    return date
  }

  fun loadDistributorData(): String {
    val distributor =
        sfaDatabase.getDistributor(sfaSharedPref.readString(SFASharedPref.PREF_DISTRCODE))
    // distrName becomes the userName value sent by sendGSTReport, so it stays empty unless this
    // ran first.
    distrName = distributor.distributorName
    return distributor.mailId
  }

  fun sendGSTReport() {
    // The callback's second argument becomes the response value, which triggers the screen's
    // observer.
    DataManager.getInstance().getGSTReport(sfaSharedPref.readString("pref_auth_token"),
        sfaSharedPref.readString(SFASharedPref.PREF_DISTRCODE),
        "controller",
        "extractreport",
        requestType,
        arrayOf(sfaSharedPref.readString(SFASharedPref.PREF_CMP_CODE),
            sfaSharedPref.readString(SFASharedPref.PREF_DISTRCODE), distrName, mMonth.toString(),
            mYear.toString(), gstRType, mailId)
    ) { _, state, _ ->
      _response.value = state
    }
  }


}
