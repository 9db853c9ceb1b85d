/*
 * Screen that lets the user pick a GST return type and a month, confirm an email address, and
 * request that report by mail. Every choice is written into GSTViewModel fields (gstRType, mMonth,
 * mYear, mailId), which sendGSTReport reads when it builds the request. The viewmodel's response
 * LiveData then shows a toast, closes the progress dialog and finishes the screen. onCreate must
 * inflate the binding before initTitleBar and initOnCreate, because both read binding.
 */
package com.lantalio.smdms.main.reports.gstreport

import android.app.DatePickerDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lantalio.smdms.R
import com.lantalio.smdms.databinding.ActivityGstreportBinding
import com.lantalio.smdms.db.FileAccessUtil
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.AppUtils
import com.lantalio.smdms.util.NotifyUtil
import com.lantalio.smdms.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(BaseActivity::class)
class GSTReportActivity : Hilt_GSTReportActivity(), View.OnClickListener {
  private var _binding: ActivityGstreportBinding? = null
  /**
   * The !! throws if binding is read before onCreate assigns _binding.
   */
  private val binding get() = _binding!!
  private val gstViewModel: GSTViewModel by viewModels()

  /**
   * Each call passes one select drawable and two unselect drawables, so exactly one of the three
   * images shows as chosen.
   */
  private fun gstClick(gst1Res: Int, gst2Res: Int, gst3Res: Int) {
    binding.gstr1Img.background = ContextCompat.getDrawable(
        this, gst1Res
    )
    binding.gstr2Img.background = ContextCompat.getDrawable(
        this, gst2Res
    )
    binding.gstr3Img.background = ContextCompat.getDrawable(
        this, gst3Res
    )
  }

  private fun initOnCreate() {
    binding.gstr1Rb.setOnClickListener(this)
    binding.gstr2Rb.setOnClickListener(this)
    binding.gstr3Rb.setOnClickListener(this)
    binding.gstDateTxt.setOnClickListener(this)
    binding.sendBtn.setOnClickListener(this)
    // loadCurrentDate also sets mMonth and mYear in the viewmodel, so a send without opening the
    // picker uses the current month, as a 1-based number.
    binding.edtEmail.setText(gstViewModel.loadDistributorData())
    binding.gstDateTxt.setText(gstViewModel.loadCurrentDate())
  }

  private fun initTitleBar() {
    initBaseToolbar()
    setBaseToolbarTitle(getString(R.string.header_title_gst_report), null)
  }

  private fun isValidEmail(eMail: String): Boolean {
    return FileAccessUtil.getInstance().compilePattern(resources.getString(R.string.mail_pattern))
        .matcher(eMail).matches()
  }

  private fun showMonthAndYearPicker() {
    val c = Calendar.getInstance()
    // The callback's month is 0-based. Picking March gives month 2, which shows "Mar/" plus the
    // year and stores mMonth 3, the same 1-based form that loadCurrentDate stores.
    val pickerDialog = DatePickerDialog(
        this,
        DatePickerDialog.THEME_HOLO_LIGHT, { _: DatePicker?, year: Int, month: Int, _: Int ->
      binding.gstDateTxt.setText(gstViewModel.listOfMonthNames[month].plus("/").plus(year))
      gstViewModel.mMonth = month + 1
      gstViewModel.mYear = year
    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
    )
    // Hide the day spinner so only month and year can be picked
    val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
    val dayPicker = pickerDialog.datePicker.findViewById<View>(dayId)
    dayPicker.visibility = View.GONE
    // The lower bound is day 1 of the current month, one year back, so at most the last twelve
    // months plus the current one can be chosen.
    val c1 = Calendar.getInstance()
    c1[Calendar.DAY_OF_MONTH] = 1
    c1.add(Calendar.YEAR, -1)
    val minMonth = c1.timeInMillis
    pickerDialog.datePicker.minDate = minMonth
    // The upper bound is one second before now, which keeps future months out of reach.
    pickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
    pickerDialog.setTitle("Select Month and Year")
    pickerDialog.show()
  }

  private fun validateEmail(): Boolean {
    val mailId: String = binding.edtEmail.text.toString().trim()
    // Empty or all-whitespace input fails before the pattern is compiled. The pattern check runs
    // on the trimmed text.
    return mailId.isNotEmpty() && isValidEmail(mailId)
  }

  override fun getBaseToolbar(): Toolbar {
    return binding.toolbar.customToolbar
  }

  /**
   * Branches match by view identity against the bound views. Any other view falls through and does
   * nothing.
   */
  override fun onClick(view: View?) {
    when (view) {
      binding.gstr1Rb -> {
        // This string is sent as the "title" value of the report request.
        gstViewModel.gstRType = "GSTR1"
        gstClick(
            R.drawable.gst_radio_button_select,
            R.drawable.gst_radio_button_unselect,
            R.drawable.gst_radio_button_unselect
        )
      }
      binding.gstr2Rb -> {
        gstViewModel.gstRType = "GSTR2"
        gstClick(
            R.drawable.gst_radio_button_unselect,
            R.drawable.gst_radio_button_select,
            R.drawable.gst_radio_button_unselect
        )
      }
      binding.gstr3Rb -> {
        gstViewModel.gstRType = "GSTR3B"
        gstClick(
            R.drawable.gst_radio_button_unselect,
            R.drawable.gst_radio_button_unselect,
            R.drawable.gst_radio_button_select
        )
      }
      binding.gstDateTxt -> {
        showMonthAndYearPicker()
      }
      binding.sendBtn -> {
        // The send path checks connectivity, then the email, then shows progress, registers the
        // observer and only then fires the request.
        if (Globals.isConnected(applicationContext)) {
          if (validateEmail()) {
            AppUtils.getOurInstance().showProgressDialog(this, resources.getString(R.string.MSG_LOADING))
            gstViewModel.mailId = binding.edtEmail.text.toString()
            // Both outcomes close the progress dialog and finish the activity. A failure shows the
            // viewmodel's responseMessage as its toast.
            gstViewModel.response.observe(this) {
              if (it) {
                Toast.makeText(this, "Report sent successfully", Toast.LENGTH_SHORT).show()
                AppUtils.getOurInstance().cancleProgressDialog()
                finish()
              } else {
                Toast.makeText(this, gstViewModel.responseMessage, Toast.LENGTH_SHORT).show()
                AppUtils.getOurInstance().cancleProgressDialog()
                finish()
              }
            }
            gstViewModel.sendGSTReport()
          } else {
            AppUtils.getOurInstance().cancleProgressDialog()
            NotifyUtil.showSnackBar(
                applicationContext, binding.rootLayout, getString(R.string.error_enter_valid_email_id), Snackbar.LENGTH_LONG
            )
          }
        } else {
          NotifyUtil.showSnackBar(
              applicationContext, binding.rootLayout,
              applicationContext.getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_LONG
          )
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = ActivityGstreportBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initTitleBar()
    initOnCreate()
  }

}
