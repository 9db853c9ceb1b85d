/*
 * Edits the master record of the distributor whose code is stored in shared preferences. The
 * record is loaded once, its code and name fill the header fields, and three
 * DistributorMasterFragment pages (indexes 0, 1 and 2) share it in a tabbed view pager. The
 * selected tab drives the submit button: it is dimmed and disabled on the first tab, enabled on
 * the second and hidden on the third. The fragments push the mobile number and day off into this
 * activity through callbacks. On submit, the mobile number must be 10 characters and the FSSAI
 * number empty or 14 characters before the record is written back and the screen closes.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPagerAdapter;
import com.lantalio.smdms.base.SFAActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.support.CustomViewPager;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The implemented interface is how the fragments report spinner and text changes back to this
 * activity.
 */
public class DistributorMasterActivity extends SFAActivity implements DistributorMasterFragment.DayOffSpinnerValue {
    private static final String TAG = "DistributorMasterActivity";
    private SFASharedPref sfaSharedPref;
    private String title;
    private EditText distributorName;
    EditText distributorCodeEdit;
    SFADatabase db;
    private Toolbar mToolbarDistributorMaster;
    private CustomViewPager masterViewpager;
    private TabLayout tabLayout;
    private Button submitButton;
    LinearLayout rootLayout;
    CommonViewPagerAdapter viewPagerAdapter;
    /**
     * Set only by onMobileNumEdited; the submit handler checks its length.
     */
    String mobileNumber;
    /**
     * Still 0 when initailize runs, so the submit button always starts disabled.
     */
    private int tabPosition = 0;
    /**
     * Stays 0 until the fragment reports a spinner change, and that 0 is what gets saved if the
     * spinner is never changed.
     */
    int dayOff = 0;
    /**
     * The one record that setDistrValues changes and then saves, so its other fields keep their
     * loaded values.
     */
    private Distributor distr;

    private void initToolbar1() {
        TextView headerTextView1 = mToolbarDistributorMaster.findViewById(R.id.custom_toolbar_title);
        headerTextView1.setText(R.string.header_title_distributore);
        setSupportActionBar(mToolbarDistributorMaster);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void initailize() {
        sfaSharedPref = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(this);
        mToolbarDistributorMaster = findViewById(R.id.custom_toolbar);
        tabLayout = findViewById(R.id.tracker_sliding_tabs);
        masterViewpager = findViewById(R.id.distributor_master_viewpager);
        distributorName = findViewById(R.id.distributor_name);
        distributorCodeEdit = findViewById(R.id.distributor_code);
        submitButton = findViewById(R.id.submit_button);
        rootLayout = findViewById(R.id.root_layout);

        initToolbar1();
        // The button is only reachable after this, since initToolbar1 and the view lookups above
        // come first.
        if (tabPosition == 0)
            disableSubmitButton();
        distr = loadDistributorData();
        setViewPager(distr);
        submitButton.setOnClickListener(view -> {
            // Nothing happens on submit when no distributor was loaded, because the adapter is
            // then never created.
            if (viewPagerAdapter != null && viewPagerAdapter.getItem(1) != null) {
                // Only the length is checked, exactly 10 characters; any other length shows a
                // snackbar and nothing is saved.
                if (mobileNumber.length() == 10)
                    setDistrValues();
                else
                    NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snackbar_enter_valid_mobile_no), Snackbar.LENGTH_LONG);
            }
        });
    }

    private Distributor loadDistributorData() {
        return db.getDistributor(sfaSharedPref.readString("PREF_DISTRCODE"));
    }

    private void setDistrValues() {
        // Index 1 is the "others" page built in setViewPager; it supplies the FSSAI fields.
        DistributorMasterFragment lobFragment = (DistributorMasterFragment) viewPagerAdapter.getItem(1);
        if (lobFragment != null) {
            // The expiry date is copied into the in-memory record before the number check, but it
            // reaches the database only if the check passes.
            distr.setFssaiExpiryDate(lobFragment.getFssaiExpiryDate());
            // An empty number or one of exactly 14 characters is accepted. For example, a
            // 13-character entry shows the FSSAI snackbar, and the record is not saved.
            if (lobFragment.getFssaiNumber().length() == 0 || lobFragment.getFssaiNumber().length() == 14) {
                distr.setFssaiNumber(lobFragment.getFssaiNumber());
                distr.setDayOff(dayOff);
                distr.setMobileNumber(mobileNumber);
                db.updateDistributorWithId(distr);
                // Closing goes through onBackPressed, so saving uses the same slide-down exit
                // animation as going back.
                onBackPressed();
            } else
                NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snackbar_valid_fssai_no), Snackbar.LENGTH_LONG);
        } else {
            NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snackbar_some_error_occurred), Snackbar.LENGTH_LONG);
        }
    }

    private void setViewPager(Distributor distributor) {
        // With no matching distributor, the fields stay blank and no pages are created.
        if (distributor != null) {
            distributorCodeEdit.setText(distributor.getDistributorCode());
            distributorName.setText(distributor.getDistributorName());
            DistributorMasterFragment contactInfo = DistributorMasterFragment.newInstance(0, distributor);
            DistributorMasterFragment others = DistributorMasterFragment.newInstance(1, distributor);
            DistributorMasterFragment lob = DistributorMasterFragment.newInstance(2, distributor);
            viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager());
            viewPagerAdapter.addFragment(contactInfo, getString(R.string.distr_master_tab_contact_info));
            viewPagerAdapter.addFragment(others, getString(R.string.distr_master_tab_others));
            viewPagerAdapter.addFragment(lob, getString(R.string.distr_master_tab_lob));
            masterViewpager.setAdapter(viewPagerAdapter);
            // Setting the limit to the page count (3) keeps every page's view alive while the user
            // swipes between tabs.
            masterViewpager.setOffscreenPageLimit(viewPagerAdapter.getCount());
            tabLayout.setupWithViewPager(masterViewpager);
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbarDistributorMaster;
    }

    /**
     * The isEnabled guard makes repeated calls do nothing; 0.6 alpha is the dimmed look.
     */
    void disableSubmitButton() {
        submitButton.setVisibility(View.VISIBLE);
        if (submitButton.isEnabled()) {
            submitButton.setAlpha(0.6f);
            submitButton.setEnabled(false);
        }
    }

    void enableSubmitButton() {
        submitButton.setVisibility(View.VISIBLE);
        // Mirror of disableSubmitButton; it also makes the button visible again after the third
        // tab hid it.
        if (!submitButton.isEnabled()) {
            submitButton.setAlpha(1.0f);
            submitButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the stay/slide-down animation replaces the default exit transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_master);
        // Without extras, title stays null when it is passed to setAutoScreenCount.
        if (getIntent().getExtras() != null)
            title = getIntent().getStringExtra("ScreenName");
        setAutoScreenCount(title);
        initailize();
        // Registered after initailize, because tabLayout is looked up there.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    disableSubmitButton();
                } else if (position == 1) {
                    enableSubmitButton();
                } else {
                    // Index 2 and above hide the button entirely instead of disabling it.
                    submitButton.setVisibility(View.GONE);
                }
                tabPosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDayOffSpinnerChanged(int day) {
        this.dayOff = day;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the back key, animation included.
        onBackPressed();
        return true;
    }

    @Override
    public void onMobileNumEdited(String mobNo) {
        this.mobileNumber = mobNo;
    }
}
