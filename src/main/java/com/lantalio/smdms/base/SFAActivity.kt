package com.lantalio.smdms.base

import androidx.appcompat.widget.Toolbar

/**
 * Base of the screens that name their toolbar `toolbar` and choose whether it shows the back
 * arrow.
 */
abstract class SFAActivity : BaseActivity() {

    abstract val toolbar: Toolbar?

    override fun getBaseToolbar(): Toolbar? = toolbar

    fun initToolbar(showBack: Boolean) {
        initBaseToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    }

    fun setToolbarTitle(title: String?) {
        setBaseToolbarTitle(title, null)
    }
}
