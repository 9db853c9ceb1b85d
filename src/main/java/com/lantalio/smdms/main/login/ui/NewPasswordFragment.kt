/*
 * Runs the last step of a forgot-password flow, where the user sets a new password. As the user
 * types, each of the two password fields updates its own strength indicator. On submit, the
 * fragment checks that both fields are filled and match, then sends a change-password request
 * through DataManager with itself as the callback. The company and login codes come from the
 * activity-scoped ForgotpasswordViewModel, holding whatever values it has when submit is pressed.
 * The reply arrives in onAPICallback: a failure shows the server message in a snackbar, and a
 * success shows a dialog that cannot be cancelled, whose OK button clears the stored login data
 * and returns to LoginActivity.
 */
package com.lantalio.smdms.main.login.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lantalio.smdms.R
import com.lantalio.smdms.controller.constants.AppConstant
import com.lantalio.smdms.controller.retrofit.DataManager
import com.lantalio.smdms.databinding.NewPasswordLayoutBinding
import com.lantalio.smdms.main.login.viewmodel.ForgotpasswordViewModel
import com.lantalio.smdms.util.DateUtil
import com.lantalio.smdms.util.LoggerUtil
import com.lantalio.smdms.util.NotifyUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewPasswordFragment : Hilt_NewPasswordFragment(), View.OnClickListener, DataManager.APICallBack  {

    private val TAG = ForgotPasswordFragment::class.java.simpleName

    private lateinit var binding: NewPasswordLayoutBinding

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, which is
     * how cmpCode, loginCode and shakeFP reach this screen.
     */
    private val viewModel by activityViewModels<ForgotpasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later method reads binding, so none of them may run before onCreateView has
        // assigned it.
        binding = NewPasswordLayoutBinding.inflate(layoutInflater)

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtDate.text = "" + DateUtil.getCurrentDateMonthNameYear()
        binding.txtVersion.text = String.format("%s %s", "V", "2.18.2")

        binding.backBtn.setOnClickListener(this)
        binding.submitBtn.setOnClickListener(this)

        // The shake animation is kept on the shared model so validateInputsFP can attach it to the
        // input layout whenever a check fails.
        viewModel.shakeFP = AnimationUtils.loadAnimation(context, R.anim.shake)

        // Each change re-rates the whole current text of the new password and updates its own
        // progress bar and label; the confirm field below does the same with its own pair of
        // views.
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                com.lantalio.smdms.util.AppUtils.updatePasswordStrengthView(
                    context,
                    s.toString(),
                    binding.newPasswordProgressBar,
                    binding.newPasswordStrength
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.confirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                com.lantalio.smdms.util.AppUtils.updatePasswordStrengthView(
                    context,
                    s.toString(),
                    binding.confirmPasswordProgressBar,
                    binding.confirmPasswordStrength
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onAPICallback(
        message: String?,
        isSuccess: Boolean,
        requestType: AppConstant.RequestType?
    ) {

        LoggerUtil.printDebugLog(TAG, "onAPICallback : isSuccess : $isSuccess")

        // Only CHANGE_PASSWORD replies are processed; any other request type is only logged, and
        // the progress overlay stays as it is.
        if (requestType == AppConstant.RequestType.CHANGE_PASSWORD) {
            processChangePasswordResponseFP(message, isSuccess)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back_btn -> {
                // If LoginActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
                // activities above it instead of stacking a new copy.
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.submit_btn -> {
                if (validateInputsFP()) {
                    hideKeyboardFP()
                    // The overlay shown here stays up until processChangePasswordResponseFP calls
                    // cancelProgress, which it does on both the success and the failure branch.
                    showProgress()


                    // The key and value arrays pair up by position, so the three keys must stay in
                    // the same order as cmpCode, loginCode and the password text taken from the
                    // confirm field.
                    DataManager.getInstance().getForgotPasswordResponse(
                        "login",
                        "changepassword",
                        arrayOf("cmpCode", "loginCode", "password"),
                        arrayOf(viewModel.cmpCode, viewModel.loginCode, binding.confirmNewPassword.text.toString()),
                        this
                    )
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, empty confirmation,
     * then a mismatch of the trimmed texts. Only the mismatch shows a snackbar; the empty cases
     * just shake the layout. For example, "abc " and "abc" pass, since both trim to "abc".
     */
    private fun validateInputsFP(): Boolean {
        var isValid = true

        if (binding.newPassword.text.trim().isEmpty()) {
            binding.inputLayout.animation = viewModel.shakeFP
            isValid = false
        } else if (binding.confirmNewPassword.text.trim().isEmpty()) {
            binding.inputLayout.animation = viewModel.shakeFP
            isValid = false
        } else if (binding.newPassword.text.trim().toString() != binding.confirmNewPassword.text.trim().toString()) {
            binding.inputLayout.animation = viewModel.shakeFP

            NotifyUtil.showSnackBar(
                context,
                binding.rootview,
                resources.getString(R.string.snackbar_pwd_confirm_pwd_not_matched),
                Snackbar.LENGTH_LONG
            )

            isValid = false
        }

        return isValid
    }

    private fun processChangePasswordResponseFP(message: String?, isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.writeLoginCode("", "")
            cancelProgress()

             // Back presses and outside taps are both disabled, so the OK button is the only way
             // to leave this dialog.
             val dialog = Dialog(requireActivity(), R.style.ThemeDialogCustom)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.msg_singlebtn_dialog)

            dialog.findViewById<TextView>(R.id.textView).text =
                getString(R.string.distributor_password_updated)

            val okButton: Button = dialog.findViewById<Button>(R.id.msg_ok_btn)

            okButton.setOnClickListener(View.OnClickListener {
                viewModel.writeLoginCode("", "")
                // The user record is deleted before LoginActivity is started and the dialog is
                // dismissed.
                viewModel.deleteUser()

                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                dialog.dismiss()
            })

            dialog.show()
        } else {
            NotifyUtil.showSnackBar(
                context,
                binding.rootview,
                message,
                Snackbar.LENGTH_LONG
            )
            cancelProgress()
        }
    }

    private fun showProgress() {
        // The visibility check means repeated calls change nothing, and transLayout always follows
        // the spinner's visibility.
        if (binding.customProgressbar.visibility != View.VISIBLE) {
            binding.customProgressbar.visibility = View.VISIBLE
            binding.transLayout.visibility = View.VISIBLE
        }
    }

    private fun cancelProgress() {
        if (binding.customProgressbar.visibility == View.VISIBLE) {
            binding.customProgressbar.visibility = View.GONE
            binding.transLayout.visibility = View.GONE
        }
    }

    private fun hideKeyboardFP() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = requireActivity().currentFocus

        // When no view has focus, a new unattached View is used so the call below still has a
        // non-null view to read a token from.
        view = view ?: View(context)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
