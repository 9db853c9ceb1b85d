/*
 * Holds state for a forgot-password screen: the login and company codes, a tab position exposed
 * only as read-only LiveData, a slot for a shake animation, and fixed date and version text for
 * display; deleteUser removes the logged-in user through the injected database.
 */
package com.lantalio.smdms.main.login.viewmodel

import android.view.animation.Animation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotpasswordViewModel @Inject constructor(
    val db : SFADatabase,
) :ViewModel() {

    fun deleteUser() = db.deleteLoggedInUser()

    var shakeFP: Animation? = null

    val resendOTPFP: String = "RESEND OTP"

    var loginCode: String = ""

    var cmpCode: String = "";

    /**
     * The tab position starts at 0 and changes only through setPosition.
     */
    private val _tabposition = MutableLiveData<Int>(0)
    val tabposition: LiveData<Int> = _tabposition


    val currentDate = DateUtil.getCurrentDateMonthNameYear()
    val currentVersion = String.format("%s %s", "V", "2.18.2")

    fun setPosition(numberCupcakes: Int) {
        _tabposition.value = numberCupcakes
    }

    /**
     * A null argument leaves that code as it was, so either code can be updated alone.
     */
    fun writeLoginCode(loginCodeNew: String?, cmpCodeNew: String?) {
        if (loginCodeNew != null) {
            loginCode = loginCodeNew
        }
        if (cmpCodeNew != null) {
            cmpCode = cmpCodeNew
        }
    }


}
