/*
 * Runs the logged-in user's password change in three steps. First the three password fields are
 * checked locally, then the server is asked for an OTP, and last the change request is sent, but
 * only when the typed OTP equals the one in the server's reply. Both requests go through
 * DataManager with this fragment as the callback, and onAPICallback routes each reply by request
 * type to onOtpResponse or onChangePasswordResponse. The parsed OTP reply in fgtPwdOTPModel is
 * what the change button checks, so an OTP must be generated before a change can be sent. The
 * resend timer and the view binding are shared by the callbacks and torn down in onDestroyView.
 */
package com.lantalio.smdms.main;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.databinding.FragmentChangePasswordBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.login.model.FgtPwdOTPModel;
import com.lantalio.smdms.main.login.ui.LoginActivity;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

/**
 * Changes the logged-in user's password: the existing password (checked against the one saved at
 * login), the new one twice with its strength shown, then an OTP the server sends to the user's
 * mobile. The server's answer is shown; after a change the user logs in again.
 */
public class ChangePasswordFragment extends SFAFragment implements View.OnClickListener, DataManager.APICallBack {

    private static final String TAG = ChangePasswordFragment.class.getSimpleName();
    /**
     * Two minutes. With the 1000 ms tick below, onTick writes the remaining whole seconds into the
     * resend ring, from about 119 down to 0.
     */
    private static final long OTP_RESEND_MILLIS = 120000;

    private FragmentChangePasswordBinding binding;
    private SFASharedPref preferences;
    /**
     * Null until a successful OTP reply has been parsed, and the change button refuses to send
     * while it is null. A fresh OTP reply replaces it.
     */
    private FgtPwdOTPModel fgtPwdOTPModel;
    /**
     * Only one resend countdown exists at a time. It is kept so that a new OTP, or leaving the
     * view, can cancel it before it touches a released binding.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        preferences = SFASharedPref.getOurInstance();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The host's items are cleared first so that inflating menu_main again adds no duplicates;
        // the login action is then hidden on this screen.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        // Starts with the resend ring hidden and the generate button showing; startResendCounter
        // swaps them.
        binding.generateOtpProgress.setVisibility(View.GONE);
        cancelProgress();
        binding.generateOtpButton.setOnClickListener(this);
        binding.changePasswordButton.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);
        // Each password field drives its own strength bar and label as it is typed.
        watchStrength(binding.newPassword, binding.newPasswordProgressBar, binding.newPasswordStrength);
        watchStrength(binding.confirmNewPassword, binding.confirmPasswordProgressBar, binding.confirmPasswordStrength);
    }

    @Override
    public void onDestroyView() {
        // Cancelled so that neither onTick nor onFinish can run against the binding that is nulled
        // below.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
        // Once this is null, onAPICallback drops any reply that arrives after the view is gone.
        binding = null;
    }

    /**
     * Strength is recomputed on every edit from the whole current text, so pasting or deleting is
     * rated the same as typing. AppUtils sets both the bar and the label.
     */
    private void watchStrength(EditText editText, ProgressBar progressBar, TextView strengthView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // only the new text counts
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppUtils.updatePasswordStrengthView(getSFAFragmentActivity(), s.toString(), progressBar, strengthView);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // only the new text counts
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.generate_otp_button) {
            // The OTP is requested only once the passwords pass validation, so a wrong existing
            // password never leads to a request.
            if (validatePasswords()) {
                showProgress();
                // Asks the server to send an OTP for the saved user code; the reply reaches
                // onAPICallback.
                DataManager.getInstance().sendFgtPwdOTP("login", "sendotp", new String[]{"loginCode"},
                        new String[]{preferences.readString("pref_user_code")}, this);
            }
        } else if (id == R.id.change_password_button) {
            // Validated again because the fields may have been edited after the OTP was sent.
            if (!validatePasswords()) {
                return;
            }
            String otpCode = binding.otp.getText().toString().trim();
            // Stops when no OTP reply has been parsed yet, when the field is blank, or when the
            // field differs from the reply's code. For example, typing 1234 when the reply held
            // 1243 ends here.
            if (fgtPwdOTPModel == null || otpCode.isEmpty() || !otpCode.equals(fgtPwdOTPModel.getOtpCode())) {
                showMessage(getString(R.string.snackbar_valid_otp));
                return;
            }
            showProgress();
            // Sends the saved company code, the user code and the trimmed new password, which is
            // the same trimmed value that was matched against the confirmation.
            DataManager.getInstance().getForgotPasswordResponse("login", "changepassword",
                    new String[]{"cmpCode", "loginCode", "password"},
                    new String[]{preferences.readString("PREF_CMP_CODE"), preferences.readString("pref_user_code"),
                            binding.newPassword.getText().toString().trim()}, this);
        } else if (id == R.id.skip_button) {
            ((MainActivity) getSFAFragmentActivity()).goBack();
        }
    }

    /**
     * All three fields filled, the existing password the one saved at login, and the new one
     * typed the same twice.
     */
    private boolean validatePasswords() {
        // All three values are trimmed, so edge spaces are never part of a password, and a field
        // holding only spaces counts as empty.
        String existing = binding.existingPassword.getText().toString().trim();
        String newPassword = binding.newPassword.getText().toString().trim();
        String confirm = binding.confirmNewPassword.getText().toString().trim();
        if (existing.isEmpty() || newPassword.isEmpty() || confirm.isEmpty()) {
            showMessage("Enter the existing, new and confirm password");
            return false;
        }
        // Checked before new and confirm are compared, so a wrong existing password is the error
        // reported first.
        if (!isLoggedInPassword(existing)) {
            showMessage("The existing password is not correct");
            return false;
        }
        if (!newPassword.equals(confirm)) {
            showMessage(getString(R.string.snackbar_pwd_confirm_pwd_not_matched));
            return false;
        }
        return true;
    }

    /**
     * Counts the c_users rows that match the saved company code, the saved user code and the typed
     * password, all passed as bound arguments. Any count above zero is a match, and a cursor with
     * no row counts as no match.
     */
    private boolean isLoggedInPassword(String password) {
        Cursor cursor = SFADatabase.getInstance(getSFAFragmentActivity()).getDb().rawQuery(
                "SELECT count(*) FROM c_users WHERE cmpCode = ? AND user_code = ? AND password = ?",
                new String[]{preferences.readString("PREF_CMP_CODE"), preferences.readString("pref_user_code"), password});
        boolean matches = cursor.moveToFirst() && cursor.getInt(0) > 0;
        cursor.close();
        return matches;
    }

    @Override
    public void onAPICallback(String response, boolean isSuccess, AppConstant.RequestType requestType) {
        LoggerUtil.printDebugLog(TAG, "onAPICallback : isSuccess : " + isSuccess);
        // The view may be gone by the time the reply arrives; nothing is shown then.
        if (binding == null) {
            return;
        }
        // The overlay is cleared for either request type before the reply is handled.
        cancelProgress();
        if (requestType == AppConstant.RequestType.FGT_PWD_OTP) {
            onOtpResponse(response, isSuccess);
        } else if (requestType == AppConstant.RequestType.CHANGE_PASSWORD) {
            onChangePasswordResponse(response, isSuccess);
        }
    }

    private void onOtpResponse(String response, boolean isSuccess) {
        if (!isSuccess) {
            showMessage(response);
            return;
        }
        // On success the response is the JSON of FgtPwdOTPModel. A missing or empty ref code means
        // no OTP was issued, so the server's message is shown instead.
        fgtPwdOTPModel = new Gson().fromJson(response, FgtPwdOTPModel.class);
        if (fgtPwdOTPModel.getRefCode() == null || fgtPwdOTPModel.getRefCode().isEmpty()) {
            showMessage(fgtPwdOTPModel.getMessage());
            return;
        }
        String mobileNo = fgtPwdOTPModel.getMobileNo();
        // Keeps the first three and last three digits and puts four stars between them, so
        // 9876543210 shows as 987****210. A number shorter than six is shown unchanged.
        if (mobileNo.length() >= 6) {
            mobileNo = mobileNo.substring(0, 3) + "****" + mobileNo.substring(mobileNo.length() - 3);
        }
        showMessage(getString(R.string.enter_received_otp) + mobileNo + ", ref " + fgtPwdOTPModel.getRefCode());
        // The generate button stays hidden until the countdown ends, so a second OTP cannot be
        // asked for within two minutes.
        startResendCounter();
    }

    /**
     * The OTP can be asked for again once the ring has counted down.
     */
    private void startResendCounter() {
        binding.generateOtpButton.setVisibility(View.GONE);
        binding.generateOtpProgress.setVisibility(View.VISIBLE);
        // Any earlier countdown is cancelled so that two timers never drive the ring at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(OTP_RESEND_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the whole seconds left; for example, 119500 ms gives 119.
                binding.generateOtpProgress.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When time runs out the ring is replaced by the generate button again.
                binding.generateOtpProgress.setVisibility(View.GONE);
                binding.generateOtpButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onChangePasswordResponse(String response, boolean isSuccess) {
        if (!isSuccess) {
            showMessage(response);
            return;
        }
        // Both cancel flags are off, so the only way on is the OK button, which ends the session.
        Dialog dialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.msg_singlebtn_dialog);
        ((TextView) dialog.findViewById(R.id.textView)).setText(getString(R.string.distributor_password_updated));
        // the server has closed the session, so the user logs in again with the new password
        dialog.findViewById(R.id.msg_ok_btn).setOnClickListener(v -> {
            dialog.dismiss();
            // The saved logged-in user is deleted before login opens. NEW_TASK together with
            // CLEAR_TASK then drops every activity, so back cannot return to the old session.
            SFADatabase.getInstance(getSFAFragmentActivity()).deleteLoggedInUser();
            Intent intent = new Intent(getSFAFragmentActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        dialog.show();
    }

    private void showMessage(String message) {
        // Every message goes to a long snackbar anchored on the fragment's root view.
        NotifyUtil.showSnackBar(getSFAFragmentActivity(), binding.rootview, message, Snackbar.LENGTH_LONG);
    }

    private void showProgress() {
        // The spinner and the overlay layer are shown and hidden together; cancelProgress undoes
        // both.
        binding.customProgressbar.setVisibility(View.VISIBLE);
        binding.transLayout.setVisibility(View.VISIBLE);
    }

    private void cancelProgress() {
        binding.customProgressbar.setVisibility(View.GONE);
        binding.transLayout.setVisibility(View.GONE);
    }
}
