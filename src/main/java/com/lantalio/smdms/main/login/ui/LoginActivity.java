/*
 * Drives login from start to the home screen. onLoginClicked sends the credentials, and onLoggedIn
 * stores the answer in the database and in SFASharedPref. Then either stockistPicker (ISR users)
 * or startDayStart continues, and onDayStartResult either fetches schemes and claims and opens
 * MainActivity, or downloads a new APK and offers it in showInstallDialog. The preference values
 * written in onLoggedIn, or by the picker, are what distributorJson and the day start read later.
 * One progress bar serves login, day start and APK download, and showProgress also locks the login
 * button while it is shown.
 */
package com.lantalio.smdms.main.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lantalio.smdms.BuildConfig;
import com.lantalio.smdms.R;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.databinding.ActivityLoginBinding;
import com.lantalio.smdms.databinding.InstallDialogBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.SuperStockiestListActivity;
import com.lantalio.smdms.main.home.LanguageSelectFragment;
import com.lantalio.smdms.models.DashboardBlocksModel;
import com.lantalio.smdms.models.LoginModel;
import com.lantalio.smdms.models.UserModel;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.rxjava.AutoUpdateApkObservable;
import com.lantalio.smdms.rxjava.DayStartObservable;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: user name and password, "remember password", the link to the forgot-password
 * screen, and on the first run the language choice (LanguageSelectFragment in frame_container).
 * A login against the server stores the user, then (an ISR first picks a stockist) runs the day
 * start and opens the home screen. The server address is PREF_URL, set from BASE_URL_RELEASE
 * until something else sets it.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Preference keys private to this screen; the other keys are written here but read elsewhere
     * in the app.
     */
    private static final String PREF_LANGUAGE_SCREEN_CALLED = "pref_language_screen_called";
    private static final String PREF_REMEMBER_PASSWORD = "pref_remember_password";
    private static final String PREF_LOGIN_CODE = "pref_login_code";
    private static final String PREF_LOGIN_PASSWORD = "pref_login_password";

    private ActivityLoginBinding binding;
    private SFASharedPref preferences;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> stockistPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String stockistCode = result.getData().getStringExtra("selectedValues");
                    // The picked stockist overwrites the PREF_DISTRCODE that onLoggedIn wrote, so
                    // the day start and distributorJson use the stockist.
                    preferences.writeString("PREF_STOCKIST_SELECTED_CODE", stockistCode);
                    preferences.writeString("PREF_DISTRCODE", stockistCode);
                    startDayStart();
                } else {
                    // Cancelling the picker ends the login: the bar hides and the login button
                    // works again.
                    showProgress(false);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before inflating, so the layout's strings come out in the chosen
        // language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = SFASharedPref.getOurInstance();
        // Only fills an empty PREF_URL, so an address already stored is never replaced here.
        if (preferences.readString("PREF_URL").isEmpty()) {
            preferences.writeString("PREF_URL", getString(R.string.BASE_URL_RELEASE));
        }

        binding.versionTxt.setText(String.format("%s %s", "V", BuildConfig.VERSION_NAME));
        binding.releaseDate.setText(DateUtil.getCurrentDateMonthNameYear());
        binding.errorTxtUsr.setVisibility(View.GONE);
        binding.errorTxtPsw.setVisibility(View.GONE);
        binding.customLogingProgressbar.setVisibility(View.GONE);

        // On the first run the method returns early, so the login listeners and the remembered
        // credentials are not set up on this pass.
        if (!preferences.readBoolean(PREF_LANGUAGE_SCREEN_CALLED)) {
            showLanguageScreen();
            return;
        }
        binding.idLanguageContainer.setVisibility(View.GONE);
        binding.idLoginContainer.setVisibility(View.VISIBLE);

        // Fills the fields only when the box was ticked at the last login.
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
        // Both errors are set before the early return, so an empty user name and an empty password
        // are flagged together.
        binding.errorTxtUsr.setVisibility(userName.isEmpty() ? View.VISIBLE : View.GONE);
        binding.errorTxtPsw.setVisibility(password.isEmpty() ? View.VISIBLE : View.GONE);
        if (userName.isEmpty() || password.isEmpty()) return;

        boolean remember = binding.remPasswordCheckbox.isChecked();
        // Unticking the box stores empty strings, erasing any credentials saved before.
        preferences.writeBoolean(PREF_REMEMBER_PASSWORD, remember);
        preferences.writeString(PREF_LOGIN_CODE, remember ? userName : "");
        preferences.writeString(PREF_LOGIN_PASSWORD, remember ? password : "");

        LoginModel loginModel = new LoginModel();
        loginModel.setLoginCode(userName);
        loginModel.setPassword(password);
        loginModel.setDeviceBrand(Build.BRAND);
        loginModel.setDeviceModel(Build.MODEL);
        loginModel.setDeviceVersion(Build.VERSION.RELEASE);
        // Disables the login button until the callback, so a second tap cannot send another
        // request.
        showProgress(true);
        DataManager.getInstance().getLoginResponse("login", "validateuser", new Gson().toJson(loginModel),
                (response, isSuccess, requestType) -> {
                    if (isSuccess) {
                        onLoggedIn(response);
                    } else {
                        showProgress(false);
                        NotifyUtil.showSnackBar(this, binding.rootview, response, Snackbar.LENGTH_LONG);
                    }
                });
    }

    /**
     * Writes what the rest of the app reads about the user, saves the user, screens, dashboard
     * blocks and banners, then goes on to the day start (an ISR picks the stockist first).
     */
    private void onLoggedIn(String response) {
        // The same response is read twice: Gson builds the UserModel, and JSONObject gives the
        // fields read one by one below.
        UserModel userModel = new Gson().fromJson(response, UserModel.class);
        String distrCode = "";
        try {
            JSONObject answer = new JSONObject(response);
            // optString yields an empty string when "distrCode" is absent.
            distrCode = answer.optString("distrCode");
            SFADatabase db = SFADatabase.getInstance(this);
            db.insertLoggedInUser(userModel, distrCode);
            db.insertScreenConfiguration(DataManager.getInstance().getScreenConfigArrayList(), distrCode);
            JSONArray blocks = answer.optJSONArray("dashboardBlocks");
            // A missing "dashboardBlocks" array is read as "[]", so insertDashboardBlocks gets an
            // empty list instead of parsing a null.
            List<DashboardBlocksModel> blockList = new Gson().fromJson(blocks == null ? "[]" : blocks.toString(),
                    new com.google.gson.reflect.TypeToken<List<DashboardBlocksModel>>() {
                    }.getType());
            db.insertDashboardBlocks(blockList);
            db.insertBanners(answer.optJSONArray("banners"));
            db.insertStockists(userModel.getStockistModelList());
            db.insertSyncLog(userModel.getCmpCode(), userModel.getUserCode(), answer.optString("syncDate"));
        } catch (JSONException e) {
            showProgress(false);
            NotifyUtil.showSnackBar(this, binding.rootview, getString(R.string.ERR_SYNCFAIL), Snackbar.LENGTH_LONG);
            return;
        }
        // Preferences are written only after the database inserts, for any later screen that reads
        // them.
        preferences.writeString("pref_auth_token", userModel.getAccessToken());
        preferences.writeString("PREF_CMP_CODE", userModel.getCmpCode());
        preferences.writeString("PREF_DISTRCODE", distrCode);
        preferences.writeString("PREF_SALESMANCODE", userModel.getUsers().getSalesmanCodeUsers());
        preferences.writeString("pref_user_code", userModel.getUserCode());
        preferences.writeString("pref_user_name", userModel.getUserName());
        preferences.writeString("pref_user_type", userModel.getUserType());
        preferences.writeString("pref_stockist", new Gson().toJson(userModel.getStockistModelList()));

        // Case-insensitive, so "isr" also goes through the stockist picker.
        if ("ISR".equalsIgnoreCase(userModel.getUserType())) {
            stockistPicker.launch(new Intent(this, SuperStockiestListActivity.class));
        } else {
            startDayStart();
        }
    }

    /**
     * Downloads the day's data; each result is shown, and when it is done the schemes and claims
     * are fetched and the home screen opens.
     */
    private void startDayStart() {
        showProgress(true);
        DisposableManager.add(new DayStartObservable(this, "", false).getDayStartObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    // An AsyncResponse result is an outcome handled by onDayStartResult. Any other
                    // result only moves the progress bar.
                    if (resultData.getResult() instanceof AsyncResponse) {
                        onDayStartResult((AsyncResponse) resultData.getResult());
                    } else {
                        binding.customLogingProgressbar.setProgress(resultData.getProgress());
                    }
                }, throwable -> onDayStartResult(AsyncResponse.SERVER_UNREACHABLE)));
    }

    private void onDayStartResult(AsyncResponse response) {
        // The progress bar stays visible here because the APK download reuses it for its own
        // progress.
        if (response == AsyncResponse.NEW_APK_AVAILABLE) {
            NotifyUtil.showSnackBar(this, binding.rootview, dayStartMessage(response), Snackbar.LENGTH_LONG);
            downloadNewApk();
            return;
        }
        // Every outcome other than success or a new APK ends the attempt with its message and
        // re-enables login.
        if (response != AsyncResponse.DAY_START_DONE) {
            showProgress(false);
            NotifyUtil.showSnackBar(this, binding.rootview, dayStartMessage(response), Snackbar.LENGTH_LONG);
            return;
        }
        String token = preferences.readString("pref_auth_token");
        // One request body, built from the stored company and distributor codes, is shared by both
        // downloads.
        String request = distributorJson();
        // The claim download starts only from the scheme callback. MainActivity opens from the
        // claim callback whatever either download reports, and finish removes the login screen
        // from the back stack.
        DataManager.getInstance().downloadSchemeDetails(token, "controller", "downloadschemedetails", request,
                (schemeMessage, schemeSaved, schemeType) ->
                        DataManager.getInstance().downloadClaimDetails(token, "controller", "downloadclaimdetails", request,
                                (claimMessage, claimsSaved, claimType) -> {
                                    showProgress(false);
                                    startActivity(new Intent(this, MainActivity.class));
                                    finish();
                                }));
    }

    /**
     * Fetches the version the day start announced (its address was kept as newAppDownloadURL) and
     * offers to hand it to the package installer.
     */
    private void downloadNewApk() {
        // Read with a default of "", so a missing address is passed on as an empty string.
        String url = SFASharedPref.getSharedPreferences(this).getString("newAppDownloadURL", "");
        DisposableManager.add(new AutoUpdateApkObservable(this, url).getAutoUpdateApkObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    // Results other than success or failure are progress updates.
                    if (resultData.getResult() == AsyncResponse.APK_DOWNLOAD_SUCCESS) {
                        showProgress(false);
                        File apk = new File(FileAccessUtil.getInstance().getExternalStorageDirectory(),
                                AutoUpdateApkObservable.INSTALL_NEW_APK_LOCATION);
                        // A content URI from FileProvider; the authority built here has to match
                        // the provider declared for this package.
                        showInstallDialog(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk));
                    } else if (resultData.getResult() == AsyncResponse.APK_DOWNLOAD_FAILURE) {
                        showProgress(false);
                        NotifyUtil.showSnackBar(this, binding.rootview, "The new version could not be downloaded, please try again",
                                Snackbar.LENGTH_LONG);
                    } else {
                        binding.customLogingProgressbar.setProgress(resultData.getProgress());
                    }
                }, throwable -> showProgress(false)));
    }

    /** install_dialog: the downloaded version goes to the package installer, or waits. */
    private void showInstallDialog(Uri apk) {
        InstallDialogBinding dialogBinding = InstallDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so only the two buttons close it. Dismissing leaves the user on the
        // login screen.
        dialog.setCancelable(false);
        dialogBinding.title.setText("New version downloaded");
        dialogBinding.message.setText("Install the new version of the app, then log in again");
        dialogBinding.dismissBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.installBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // The read grant lets the package installer open the content URI.
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(apk, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        });
        dialog.show();
    }

    /**
     * Request body for the scheme and claim downloads, filled from values stored at login or by
     * the stockist picker.
     */
    private String distributorJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmpCode", preferences.readString("PREF_CMP_CODE"));
            jsonObject.put("distrCode", preferences.readString("PREF_DISTRCODE"));
            jsonObject.put("appVersion", BuildConfig.VERSION_NAME);
            jsonObject.put("systemDate", DateUtil.getCurrentDateForAPi());
        } catch (JSONException e) {
            // plain values
        }
        // If a put throws, the object still holds the fields added before it.
        return jsonObject.toString();
    }

    private String dayStartMessage(AsyncResponse response) {
        switch (response) {
            case SERVER_DATE_MISMATCH:
                return "The device date differs from the server's, correct it and log in again";
            case USER_ACTIVE:
                return "This user is blocked, contact your administrator";
            case NEW_APK_AVAILABLE:
                return "A new version of the app is available, downloading it";
            case NO_COVERAGE_EXISTS:
                return "No coverage plan exists for this distributor";
            case AUTH_FAIL:
            // Both codes mean an expired session and share one message.
            case UNAUTHORIZED:
                return "Your session has expired, please log in again";
            case INTERNAL_SERVER_ERROR:
                return "The server could not prepare the day's data, please try again";
            case SERVER_UNREACHABLE:
                return "Unable to reach the server, please try again";
            // Any outcome not listed, DAY_START_DONE included, falls back to the generic sync
            // error.
            default:
                return getString(R.string.ERR_SYNCFAIL);
        }
    }

    /**
     * The login button is disabled exactly while the bar is visible, so every path that hides the
     * bar also restores login.
     */
    private void showProgress(boolean show) {
        binding.customLogingProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.loginBtnLayout.setEnabled(!show);
    }
}
