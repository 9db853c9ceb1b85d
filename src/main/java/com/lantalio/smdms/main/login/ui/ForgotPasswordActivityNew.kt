/*
 * Shows two password fragments in a pager whose visible page follows the view model's tabposition,
 * which is reset to the first page on each create; pressing back returns to the login screen
 * instead of the previous activity.
 */
package com.lantalio.smdms.main.login.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.lantalio.smdms.databinding.ActivityForgotPasswordActivitynewBinding
import com.lantalio.smdms.main.login.viewmodel.ForgotpasswordViewModel
import com.lantalio.smdms.support.Globals

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SmdmsCHeckActivity::class)
class ForgotPasswordActivityNew : Hilt_ForgotPasswordActivityNew() {

    override val toolbar: Toolbar
        get() = TODO("Not yet implemented")

    private lateinit var binding: ActivityForgotPasswordActivitynewBinding
    private val viewModel: ForgotpasswordViewModel by viewModels()


    private fun setViewPager() {
        val pagerAdapter = Globals.ScreenSlidePagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(ForgotPasswordFragment(), "")
        pagerAdapter.addFragment(NewPasswordFragment(), "")
        binding.viewPagerPassword.adapter = pagerAdapter
        // A limit equal to the page count (2 here) keeps both fragments alive, so neither loses
        // its state when the other is shown.
        binding.viewPagerPassword.offscreenPageLimit = pagerAdapter.count
        viewModel.tabposition.observe(this@ForgotPasswordActivityNew) {
            // Each emitted index selects a page, e.g. 1 shows NewPasswordFragment.
            binding.viewPagerPassword.currentItem = it
        }
    }

    override fun onBackPressed() {
        val intent = Intent(this, LoginActivity::class.java)
        // If LoginActivity is already on the back stack, the activities above it are cleared
        // rather than a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordActivitynewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs on every create, including recreation, so the flow restarts at the first page
        // even though the view model survives.
        viewModel.setPosition(0)
        binding.txtDate.text = viewModel.currentDate
        binding.txtVersion.text = viewModel.currentVersion
        setViewPager()
    }

}
