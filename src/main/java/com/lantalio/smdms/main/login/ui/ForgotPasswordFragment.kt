/*
 * Drives the forgot-password screen: the user types a distributor code, asks for an OTP, enters it
 * in four boxes and, once it matches, the shared view model moves on to the next step. Tapping
 * generate starts a two-minute countdown and sends the request through DataManager. The reply
 * comes back through onAPICallback into otpResponse, which parses it into fgtPwdOTPModelFP, and
 * the change-password click later compares the typed digits against that model. The code field and
 * the OTP boxes are switched in opposite ways, so only one of them is editable at a time.
 */
package com.lantalio.smdms.main.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lantalio.smdms.R
import com.lantalio.smdms.controller.constants.AppConstant.RequestType
import com.lantalio.smdms.controller.retrofit.DataManager
import com.lantalio.smdms.controller.retrofit.DataManager.APICallBack
import com.lantalio.smdms.databinding.FragmentForgotPasswordNewBinding
import com.lantalio.smdms.main.login.model.FgtPwdOTPModel
import com.lantalio.smdms.main.login.viewmodel.ForgotpasswordViewModel
import com.lantalio.smdms.util.LoggerUtil
import com.lantalio.smdms.util.NotifyUtil
import com.lantalio.smdms.util.TextWhatcherUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the click listener for its own buttons and as the DataManager callback, so both user
 * taps and network replies land on this instance.
 */
@AndroidEntryPoint(Fragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), View.OnClickListener, APICallBack {
    private lateinit var binding: FragmentForgotPasswordNewBinding
    private val TAG = ForgotPasswordFragment::class.java.simpleName
    /**
     * Scoped to the activity, so the position, login code and shake animation set here are shared
     * with the activity and its other fragments.
     */
    private val viewModel: ForgotpasswordViewModel by activityViewModels()

    /**
     * Set only when otpResponse gets a successful reply, so the change-password check tests
     * isInitialized before reading it.
     */
    lateinit var fgtPwdOTPModelFP: FgtPwdOTPModel

    /**
     * Only one countdown runs at a time: otpResendCounter cancels the previous timer before
     * replacing it, so two timers never both write to the timer label.
     */
    var countDownTimerFP: CountDownTimer? = null

    /**
     * Switches the screen into OTP-entry mode and starts a 120000 ms timer. Each tick shows the
     * whole seconds left, for example 95400 ms gives "Resend OTP in 95s". When the timer ends, the
     * boxes are locked and cleared and the button comes back with the resend label, so the OTP
     * must be entered within that window.
     */
    private fun otpResendCounter() {
        binding.generateOtpButtonLayout.visibility = View.VISIBLE
        binding.generateOtpButton.visibility = View.GONE
        binding.otpTimerText.visibility = View.VISIBLE
        binding.refIdMessageText.visibility = View.GONE
        enbleEditText()
        clearEdiText()
        if (countDownTimerFP != null) {
            countDownTimerFP!!.cancel()
        }
        countDownTimerFP = object : CountDownTimer(120000, 1) {
            override fun onTick(millisUntilFinished: Long) {
                binding.otpTimerText.setText("Resend OTP in  " + millisUntilFinished / 1000 + "s")
            }

            override fun onFinish() {
                binding.generateOtpButton.setText(viewModel.resendOTPFP)
                binding.generateOtpButton.visibility = View.VISIBLE
                binding.otpTimerText.visibility = View.GONE
                disableEdiText()
                clearEdiText()
                binding.refIdMessageText.visibility = View.GONE
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private fun otpResponse(message: String?, isSuccess: Boolean) {
        if (isSuccess) {
            fgtPwdOTPModelFP = Gson().fromJson(message, FgtPwdOTPModel::class.java)
            if (fgtPwdOTPModelFP.refCode != null && fgtPwdOTPModelFP.refCode.isNotEmpty()) {

                binding.refIdMessageText.visibility = View.VISIBLE
                // Keeps the first three and last three characters, for example 1234567890 becomes
                // 123****890.
                val mobileNoWithX = fgtPwdOTPModelFP.mobileNo.substring(0, 3) + "****" + fgtPwdOTPModelFP.mobileNo.substring(fgtPwdOTPModelFP.mobileNo.length - 3)
                binding.refIdMessageText.setText(resources.getString(R.string.enter_received_otp) + mobileNoWithX + resources.getString(R.string.and_ref_id) + fgtPwdOTPModelFP.refCode)
            }else {
                NotifyUtil.showSnackBar(context, binding!!.rootview, fgtPwdOTPModelFP.message, Snackbar.LENGTH_LONG)
                binding.generateOtpButton.setText(viewModel.resendOTPFP)
                binding.refIdMessageText.visibility = View.GONE
                binding.generateOtpButton.visibility = View.VISIBLE
                binding.otpTimerText.visibility = View.GONE
                disableEdiText()
                clearEdiText()
            }
        } else {
            NotifyUtil.showSnackBar(context, binding!!.rootview, message, Snackbar.LENGTH_LONG)
            binding.generateOtpButton.setText(viewModel.resendOTPFP)
            binding.generateOtpButton.visibility = View.VISIBLE
            binding.otpTimerText.visibility = View.GONE
            disableEdiText()
            clearEdiText()
            binding.refIdMessageText.visibility = View.GONE
        }
    }

    /**
     * Runs on every change to the code field. A non-empty code shows the generate button with its
     * first label and hides the timer; an empty code hides the whole button area.
     */
    private fun setGenerateOtpButtonVisibilityFP() {
        if (binding.distrCode.text.toString().isNotEmpty()) {
            binding.generateOtpButtonLayout.visibility = View.VISIBLE
            binding.generateOtpButton.visibility = View.VISIBLE
            binding.generateOtpButton.setText(resources.getString(R.string.generate_otp_caps))
            binding.otpTimerText.visibility = View.GONE
        } else {
            binding.generateOtpButtonLayout.visibility = View.GONE
        }
    }

    fun clearEdiText() {
        binding.otp1.text.clear()
        binding.otp2.text.clear()
        binding.otp3.text.clear()
        binding.otp4.text.clear()
    }

    /**
     * The reverse of enbleEditText: it locks the OTP boxes and reopens the code field so another
     * code can be typed.
     */
    fun disableEdiText() {
        binding.otp1.isEnabled = false
        binding.otp2.isEnabled = false
        binding.otp3.isEnabled = false
        binding.otp4.isEnabled = false
        binding.distrCode.isEnabled = true
    }

    fun enbleEditText() {
        binding.otp1.isEnabled = true
        binding.otp2.isEnabled = true
        binding.otp3.isEnabled = true
        binding.otp4.isEnabled = true
        binding.distrCode.isEnabled = false
    }

    /**
     * Only FGT_PWD_OTP replies are handled; replies of any other request type are ignored.
     */
    override fun onAPICallback(message: String?, isSuccess: Boolean, requestType: RequestType?) {
        LoggerUtil.printDebugLog(TAG, "onAPICallback : isSuccess : " + isSuccess)
        when (requestType) {
            RequestType.FGT_PWD_OTP -> otpResponse(message, isSuccess)

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is returned without being attached; the fragment system adds it to the
        // container.
        binding = FragmentForgotPasswordNewBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded again every time the view is created and stored on the shared view model.
        viewModel.shakeFP = AnimationUtils.loadAnimation(context, R.anim.shake)

        // Update the current date.
        binding.txtDate.setText(viewModel.currentDate)

        // Update version
        binding.txtVersion.setText(String.format("%s %s", "V", "2.18.2"))

        binding.backBtn.setOnClickListener(this)
        binding.changePasswordButton.setOnClickListener(this)
        binding.generateOtpButton.setOnClickListener(this)

        // Editext with TextWatcher
        binding.distrCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setGenerateOtpButtonVisibilityFP()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Each OTP box gets a watcher built with the next box in order; otp4 is last, so it has
        // none.
        binding.otp1.addTextChangedListener(TextWhatcherUtils(binding.otp2))
        binding.otp2.addTextChangedListener(TextWhatcherUtils(binding.otp3))
        binding.otp3.addTextChangedListener(TextWhatcherUtils(binding.otp4))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> {
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing LoginActivity in the task and
                // closes the activities above it, rather than stacking a new copy.
                var loginIntent = Intent(activity, LoginActivity::class.java)
                loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(loginIntent)
            }
            R.id.generate_otp_button -> {
                // The entry area is shown and the countdown started before the request goes out,
                // so otpResponse finds the boxes already enabled when the reply arrives.
                binding.layoutEnterotp.visibility = View.VISIBLE
                otpResendCounter()
                // Sends the trimmed code under the key loginCode; the result comes back later to
                // onAPICallback on this fragment.
                DataManager.getInstance().sendFgtPwdOTP("login", "sendotp", arrayOf("loginCode"), arrayOf(binding.distrCode.text.toString().trim()), this)
            }
            R.id.change_password_button -> {
                if (binding.distrCode.text.toString().isNotEmpty()) {
                    // Joins the trimmed contents of the four boxes in their order.
                    val otpCodeEnter = binding.otp1.text.toString().trim() + binding.otp2.text.toString().trim() + binding.otp3.text.toString().trim() + binding.otp4.text.toString().trim()
                    // At least four characters are needed: boxes holding 1, 2, 3 and 4 give 1234
                    // and pass, while three filled boxes give length 3 and fail.
                    if (otpCodeEnter.length > 3) {
                        // Without a parsed reply, any entry falls through to the invalid-OTP
                        // branch.
                        if (::fgtPwdOTPModelFP.isInitialized && otpCodeEnter.trim() == fgtPwdOTPModelFP.otpCode) {
                            NotifyUtil.showSnackBar(context, binding!!.rootview, resources.getString(R.string.snackbar_otp_validated), Snackbar.LENGTH_LONG)
                            // Hands step 1, the login code and the company code from the reply to
                            // the shared view model for the next stage of the flow.
                            viewModel.setPosition(1)
                            viewModel.writeLoginCode(fgtPwdOTPModelFP.loginCode, fgtPwdOTPModelFP.cmpCode)
                        } else {
                            // On a mismatch the entry mode is restored by hand: the boxes reopen,
                            // the code field stays locked and the reference message shows again.
                            binding.refIdMessageText.visibility = View.VISIBLE
                            binding.otp1.isEnabled = true
                            binding.otp2.isEnabled = true
                            binding.otp3.isEnabled = true
                            binding.otp4.isEnabled = true
                            binding.distrCode.isEnabled = false
                            NotifyUtil.showSnackBar(context, binding!!.rootview, resources.getString(R.string.snackbar_valid_otp), Snackbar.LENGTH_LONG)
                        }
                    } else {
                        NotifyUtil.showSnackBar(context, binding!!.rootview, resources.getString(R.string.snackbar_valid_otp), Snackbar.LENGTH_LONG)
                    }
                } else {
                    NotifyUtil.showSnackBar(context, binding!!.rootview, resources.getString(R.string.snackbar_enter_distr_code), Snackbar.LENGTH_LONG)
                }
            }
        }
    }
}
