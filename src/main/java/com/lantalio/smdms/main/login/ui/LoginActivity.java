package com.lantalio.smdms.main.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lantalio.smdms.BuildConfig;
import com.lantalio.smdms.R;
import com.lantalio.smdms.databinding.ActivityLoginBinding;
import com.lantalio.smdms.main.home.LanguageSelectFragment;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

/**
 * The launcher: user name and password, "remember password", the link to the forgot-password
 * screen, and on the first run the language choice (LanguageSelectFragment in frame_container).
 */
public class LoginActivity extends AppCompatActivity {

    private static final String PREF_LANGUAGE_SCREEN_CALLED = "pref_language_screen_called";
    private static final String PREF_REMEMBER_PASSWORD = "pref_remember_password";
    private static final String PREF_LOGIN_CODE = "pref_login_code";
    private static final String PREF_LOGIN_PASSWORD = "pref_login_password";

    private ActivityLoginBinding binding;
    private SFASharedPref preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = SFASharedPref.getOurInstance();

        binding.versionTxt.setText(String.format("%s %s", "V", BuildConfig.VERSION_NAME));
        binding.releaseDate.setText(DateUtil.getCurrentDateMonthNameYear());
        binding.errorTxtUsr.setVisibility(View.GONE);
        binding.errorTxtPsw.setVisibility(View.GONE);
        binding.customLogingProgressbar.setVisibility(View.GONE);

        if (!preferences.readBoolean(PREF_LANGUAGE_SCREEN_CALLED)) {
            showLanguageScreen();
            return;
        }
        binding.idLanguageContainer.setVisibility(View.GONE);
        binding.idLoginContainer.setVisibility(View.VISIBLE);

        if (preferences.readBoolean(PREF_REMEMBER_PASSWORD)) {
            binding.usernameEdt.setText(preferences.readString(PREF_LOGIN_CODE));
            binding.passwordEdt.setText(preferences.readString(PREF_LOGIN_PASSWORD));
            binding.remPasswordCheckbox.setChecked(true);
        }
        binding.forgotPassword.setOnClickListener(v ->
                startActivity(new Intent(this, ForgotPasswordActivityNew.class)));
        binding.loginBtnLayout.setOnClickListener(v -> onLoginClicked());
    }

    private void showLanguageScreen() {
        binding.idLoginContainer.setVisibility(View.GONE);
        binding.idLanguageContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new LanguageSelectFragment())
                .commit();
    }

    private void onLoginClicked() {
        String userName = binding.usernameEdt.getText().toString().trim();
        String password = binding.passwordEdt.getText().toString().trim();
        binding.errorTxtUsr.setVisibility(userName.isEmpty() ? View.VISIBLE : View.GONE);
        binding.errorTxtPsw.setVisibility(password.isEmpty() ? View.VISIBLE : View.GONE);
        if (userName.isEmpty() || password.isEmpty()) return;

        boolean remember = binding.remPasswordCheckbox.isChecked();
        preferences.writeBoolean(PREF_REMEMBER_PASSWORD, remember);
        preferences.writeString(PREF_LOGIN_CODE, remember ? userName : "");
        preferences.writeString(PREF_LOGIN_PASSWORD, remember ? password : "");
    }
}
