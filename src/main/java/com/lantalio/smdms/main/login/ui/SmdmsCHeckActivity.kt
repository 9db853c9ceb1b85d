package com.lantalio.smdms.main.login.ui

import com.lantalio.smdms.base.SFAActivity

/**
 * The login screens' base is the app's SFAActivity itself (the Hilt base of
 * ForgotPasswordActivityNew extends SFAActivity).
 */
typealias SmdmsCHeckActivity = SFAActivity
