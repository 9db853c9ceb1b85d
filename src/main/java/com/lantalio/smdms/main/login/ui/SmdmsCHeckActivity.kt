package com.lantalio.smdms.main.login.ui

import com.lantalio.smdms.base.SFAActivity

/**
 * Base of the login side's screens (ForgotPasswordActivityNew): the app's SFAActivity.
 */
abstract class SmdmsCHeckActivity : SFAActivity()
