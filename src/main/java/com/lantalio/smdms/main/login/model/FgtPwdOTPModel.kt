package com.lantalio.smdms.main.login.model

/**
 * The server's answer to a forgot-password OTP request: the reference and OTP sent to the login's
 * mobile number, or the message to show when none was sent.
 */
data class FgtPwdOTPModel(
    val loginCode: String = "",
    val cmpCode: String = "",
    val mobileNo: String = "",
    val refCode: String = "",
    val otpCode: String = "",
    val message: String = ""
)
