/*
 * Lets the user email a monthly GST report for the distributor saved in shared preferences.
 * onCreate sets the layout, gets the database and preference singletons, then builds the toolbar
 * and calls initialize. Three fields hold the request state: the month and year (set at startup or
 * by the month picker) and the report type (set by the radio group). The send handler reads them
 * all. On send, the email is checked and a progress dialog is shown. DataManager is then called
 * with matching name and value arrays, and its callback either closes the screen or shows the
 * error message in a snackbar.
 */
package com.lantalio.smdms.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GSTReportActivity extends BaseActivity implements View.OnClickListener {

    private EditText email;
    private EditText edtGstRep;
    private String distrName;
    private Toolbar toolbar;
    private LinearLayout rootLayout;
    private SFADatabase db;
    private SFASharedPref sfaSharedPref;
    /**
     * Sent as the title parameter. It stays GSTR1 until the radio group reports a change.
     */
    private String gstRType = "GSTR1";
    /**
     * Indexed by the zero-based Calendar month, so index 0 is Jan and index 11 is Dec.
     */
    String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * After initialize, selectedMonth is 1-based, so March is stored as 3. selectedYear is the
     * full year.
     */
    int selectedYear, selectedMonth;

    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_gst_report),
                null);
    }

    private void initialize() {

        rootLayout = findViewById(R.id.rootLayout);

        email = findViewById(R.id.edt_email);
        edtGstRep = findViewById(R.id.gst_date_txt);

        // The stored mail address fills the email field, and the distributor name is later sent as
        // userName.
        Distributor distributor = loadDistributorData();

        email.setText(distributor.getMailId());
        distrName = distributor.getDistributorName();
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH);
        // For example, in March Calendar.MONTH returns 2, so the field shows "Mar/" followed by
        // the year before the month is stored as 3.
        edtGstRep.setText(monthNames[selectedMonth] + "/" + selectedYear);
        // Store the month 1-based for the report request
        selectedMonth = selectedMonth + 1;


        RadioGroup radioGroup = findViewById(R.id.radio_grp);
        // Any checked id other than the first button selects GSTR2.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r1_radio_btn) {
                gstRType = "GSTR1";
            } else {
                gstRType = "GSTR2";
            }
        });


        ImageView imageView = findViewById(R.id.ivDate);
        imageView.setOnClickListener(this);

        Button sendMailBT = findViewById(R.id.send_btn);
        sendMailBT.setOnClickListener(this);

    }

    private boolean isValidEmail(String emailTxt) {

        // The pattern comes from a string resource. matches() needs the whole text to match, not
        // just part of it.
        Pattern compilePattern = FileAccessUtil.getInstance().compilePattern(getResources().getString(R.string.mail_pattern));
        Matcher matcher = compilePattern.matcher(emailTxt);

        return matcher.matches();
    }

    private Distributor loadDistributorData() {
        String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");

        return db.getDistributor(distrCode);
    }

    private void showMonthAndYearPicker() {

        // The dialog always opens on today's date, not on the month picked before.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                (view, year, month, dayOfMonth) -> {
                    // The picker month is zero-based. It indexes the name directly and is then
                    // stored plus one, so picked and startup values both use the 1-based form.
                    edtGstRep.setText(monthNames[month] + "/" + year);
                    selectedMonth = month + 1;
                    selectedYear = year;
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Hide the day spinner so only month and year can be picked
                if (getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")) != null)
                    getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
            }
        };

        // The lower bound is the first day of the current month one year back. In March this
        // allows months from March of last year onward.
        Calendar minYear = Calendar.getInstance();
        minYear.set(Calendar.DAY_OF_MONTH, 1);
        minYear.add(Calendar.YEAR, -1);
        long minDate = minYear.getTimeInMillis();

        datePickerDialog.getDatePicker().setMinDate(minDate);
        // The upper bound is just before now, so no future month can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.setTitle("Select Month and Year");
        datePickerDialog.show();
    }

    private boolean validateEmail() {

        // Trimming makes whitespace-only input count as empty. The error shows on the field and no
        // request is sent.
        if (email.getText().toString().trim().length() == 0) {
            email.setError(getString(R.string.error_enter_email_id));
            return false;
        } else if (email.getText().toString().trim().length() > 0) {
            if (!isValidEmail(email.getText().toString().trim())) {
                email.setError(getString(R.string.error_enter_valid_email_id));
                return false;
            }
        }
        return true;
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onClick(View v) {
        // Both the send button and the date icon use this activity as their listener.
        int viewId = v.getId();
        if (viewId == R.id.send_btn) {

            if (validateEmail()) {

                AppUtils.getOurInstance().showProgressDialog(this,
                        getResources().getString(R.string.MSG_LOADING));
                // The name and value arrays are matched by position: cmpCode pairs with the
                // company code, month with the 1-based month string, and so on. The auth token and
                // distributor code are also passed as separate arguments.
                DataManager.getInstance().getGSTReport(sfaSharedPref.readString("pref_auth_token"),
                        sfaSharedPref.readString("PREF_DISTRCODE"),
                        "controller", "extractreport",
                        new String[]{"cmpCode", "distrCode", "userName", "month", "year", "title", "emailId"},
                        new String[]{sfaSharedPref.readString("PREF_CMP_CODE"),
                                sfaSharedPref.readString("PREF_DISTRCODE"), distrName, String.valueOf(selectedMonth),
                                String.valueOf(selectedYear), gstRType, email.getText().toString()}, (message, result, requestType) -> {
                            if (result) {
                                Toast.makeText(this, "Report sent successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                NotifyUtil.showSnackBar(getApplicationContext(), rootLayout, message, Snackbar.LENGTH_LONG);
                            }
                            // The progress dialog is closed after both outcomes. On success it
                            // runs after finish() has been called.
                            AppUtils.getOurInstance().cancleProgressDialog();
                        });
            }
        } else if (viewId == R.id.ivDate) {
            showMonthAndYearPicker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gstreport);

        // A resource boolean decides the orientation lock, so resource qualifiers can give
        // different devices different values.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Both singletons must be set before initialize, because loadDistributorData reads the
        // preference and queries the database.
        db = SFADatabase.getInstance(this);
        sfaSharedPref = SFASharedPref.getOurInstance();

        initTitleBar();

        initialize();

    }
}
