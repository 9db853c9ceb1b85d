/*
 * Lets Kotlin screens supply their toolbar as a property and choose whether the back arrow shows;
 * onClick does nothing unless a screen overrides it.
 */
package com.lantalio.smdms.base

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * Base of the screens that name their toolbar `toolbar` and choose whether it shows the back
 * arrow. A screen that listens to its own buttons overrides onClick.
 */
abstract class SFAActivity : BaseActivity(), View.OnClickListener {

    abstract val toolbar: Toolbar?

    override fun getBaseToolbar(): Toolbar? = toolbar

    fun initToolbar(showBack: Boolean) {
        initBaseToolbar()
        // Runs after initBaseToolbar has turned the arrow on, so showBack decides.
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    }

    fun setToolbarTitle(title: String?) {
        setBaseToolbarTitle(title, null)
    }

    override fun onClick(v: View) {}
}
