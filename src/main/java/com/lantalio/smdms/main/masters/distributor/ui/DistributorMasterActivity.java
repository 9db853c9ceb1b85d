/*
 * Lets the user view and edit the stored distributor whose code is held in the PREF_DISTRCODE
 * preference, across pager pages for contact info, others and LOB, plus a KYC page when the screen
 * is opened with the forKyc extra. A row of icon headers mirrors the pager: selectTab moves the
 * pager, sets the bottom button and records tabPosition, and resetViews restyles the headers from
 * that field. The pager is built 100 ms after start, so pagerAdapter is null until then.
 * Submitting either validates and saves the contact and FSSAI details or validates and saves the
 * KYC form, then closes the screen.
 */
package com.lantalio.smdms.main.masters.distributor.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPager2Adapter;
import com.lantalio.smdms.base.SFAActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.ThemeUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the day-off spinner position and the edited mobile number from the pager fragments;
 * both are only cached here and are written to the database when the others page is submitted.
 */
public class DistributorMasterActivity extends SFAActivity implements DistributorMasterFragment.DayOffSpinnerValue {

    private static final String TAG = "DistributorMasterActivity";
    private Toolbar mToolbarDistributorMaster;
    private Distributor distr;
    /**
     * tabPosition always equals the last index passed to selectTab and is the index resetViews
     * highlights; dayOff holds the raw spinner position, starting at 0.
     */
    private int tabPosition = 0, dayOff=0;
    private ViewPager2 masterViewpager;
    private CommonViewPager2Adapter pagerAdapter;
    private MaterialTextView distributorCode, distributorName;
    private Button submitButton;
    private ProgressBar viewPagerLoader;
    private ConstraintLayout rootLayout;
    ConstraintLayout contactInfoImgBg, othersImgBg, lobImgBg, kycImgBg, bottomLayout;
    private String mobileNumber, title;
    private ImageView contact_info_img, others_img, lob_img, kycImage;
    private Group others_group, lob_group, contact_info_group;
    private TextView contact_info_txt, others_txt, lob_txt, kycLabel;
    private SFADatabase db;
    /**
     * Holds the four header pairs in the order contact, others, LOB, KYC, so that each list index
     * matches its pager position; resetViews depends on that order.
     */
    List pairList = new ArrayList();
    private SFASharedPref sfaSharedPref;
    private final Map<ImageView, ViewState> viewStateMap = new HashMap<>();
    /**
     * Read from the forKyc intent extra; when true a fourth KYC page is added and the submit
     * button saves KYC data instead of distributor details.
     */
    boolean isForKyc = false;

    private enum ViewState {
        NORMAL,
        CLICKED
    }

    /**
     * Bundles the icon, label and background layout of one header so they can be styled together
     * and identified on click.
     */
    public static class ImageViewTextViewPair {
        private final ImageView imageView;
        private final TextView textView;
        private final ConstraintLayout constraintLayout;

        public ImageViewTextViewPair(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
            this.imageView = imageView;
            this.textView = textView;
            this.constraintLayout = constraintLayout;
        }

        static ImageView imageViewOf(ImageViewTextViewPair pair) {
            return pair.imageView;
        }

        public ConstraintLayout getConstraintLayout() {
            return constraintLayout;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    void showNextButton() {
        bottomLayout.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText(R.string.next);
    }
    void showSubmitButton() {
        bottomLayout.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText(R.string.submit);
    }

    /**
     * Maps a page index to the bottom bar: page 0 shows Next, page 1 and any other index show
     * Submit, and page 2 (LOB) hides both the button and the bar. Moving the pager fires
     * onPageSelected when the page actually changes, which calls this method again with the same
     * index.
     */
    void selectTab(int position) {
        if(position == 0) {
            showNextButton();
        } else if (position == 1) {
            showSubmitButton();
        } else if(position == 2) {
            submitButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            showSubmitButton();
        }
        masterViewpager.setCurrentItem(position);
        tabPosition = position;

        // In KYC mode only the KYC page keeps the bottom bar: selecting page 1 first shows Submit
        // above, and then this step hides the whole bar.
        if(isForKyc) {
            if(tabPosition == 3) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDayOffSpinnerChanged(int position) {
        dayOff = position;
    }

    @Override
    public void onMobileNumEdited(String mobNum) {
        mobileNumber = mobNum;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbarDistributorMaster;
    }

    private void initToolbar1(){
        TextView title = mToolbarDistributorMaster.findViewById(R.id.custom_toolbar_title);
        title.setText(R.string.header_title_distributore);
        setSupportActionBar(mToolbarDistributorMaster);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The database and preference instance are fetched first because loadDistributorData uses
     * both, and every view is looked up before any listener or the delayed pager setup touches it.
     */
    private void initailize() {
        sfaSharedPref = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(this);
        mToolbarDistributorMaster =  findViewById(R.id.custom_toolbar);

        masterViewpager = findViewById(R.id.distributor_master_viewpager);
        distributorName = findViewById(R.id.distributor_name);
        distributorCode = findViewById(R.id.distributor_code);
        submitButton = findViewById(R.id.submit_button);
        rootLayout = findViewById(R.id.root_layout);
        viewPagerLoader = findViewById(R.id.viewPagerLoader);

        contact_info_group = findViewById(R.id.contact_group);
        others_group = findViewById(R.id.others_group);
        lob_group = findViewById(R.id.lob_group);
        lob_img = findViewById(R.id.lob_img);
        others_img = findViewById(R.id.others_img);
        contact_info_img = findViewById(R.id.contact_info_img);

        kycImage = findViewById(R.id.kyc_img);

        contact_info_txt = findViewById(R.id.contact_info_txt);
        others_txt = findViewById(R.id.others_txt);
        lob_txt = findViewById(R.id.lob_txt);

        kycLabel = findViewById(R.id.kyc_txt);

        contactInfoImgBg = findViewById(R.id.contact_info_img_bg);
        othersImgBg = findViewById(R.id.others_img_bg);
        lobImgBg = findViewById(R.id.lob_img_bg);
        kycImgBg = findViewById(R.id.kyc_img_bg);

        bottomLayout = findViewById(R.id.bottom_layout);

        initToolbar(false);
        setToolbarTitle(getString(R.string.header_title_distributore));
        ImageView back = findViewById(R.id.menu_back_icon);
        back.setOnClickListener(v -> onBackPressed());

        // Returns null when no distributor matches the stored code; setViewPager then does nothing
        // and pagerAdapter stays null.
        distr = loadDistributorData();

        viewPagerLoader.setVisibility(View.VISIBLE);

        // Builds the pager 100 ms later on the main thread while the loader is shown; in KYC mode
        // it then jumps straight to page 3 and restyles the headers for it.
        new Handler(Looper.getMainLooper()).postDelayed(()-> {
            setViewPager(distr);
            viewPagerLoader.setVisibility(View.GONE);
            if(isForKyc) {
                selectTab(3);
                resetViews();
            }
        }, 100);

        submitButton.setOnClickListener(v -> {
            if(isForKyc) {
                onKycSubmitted();
            } else {
                onDistributorInfoSubmitted();
            }
        });
    }

    private Distributor loadDistributorData() {
        return db.getDistributor(sfaSharedPref.readString("PREF_DISTRCODE"));
    }

    /**
     * On the contact page the mobile number must be exactly 10 characters: "98765" shows the
     * snackbar, while a 10-digit number moves to page 1 and turns the button into Submit. On any
     * later page the FSSAI data is validated and saved by setDistrValues, which is skipped while
     * the pager is not yet built.
     */
    private void onDistributorInfoSubmitted() {
        if(tabPosition == 0) {
            if(mobileNumber.length()==10){
                selectTab(1);
            } else {
                NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snackbar_enter_valid_mobile_no),Snackbar.LENGTH_LONG);
            }
        } else if(pagerAdapter != null) {
            pagerAdapter.createFragment(1);
            setDistrValues();
        }
    }

    /**
     * Reads the entered details from the page-3 fragment and checks them in a fixed order, showing
     * only the first failure: any empty required field, a PIN shorter than 6 characters, an email
     * that fails the Android email pattern, an OTP flag of N, and a missing image when the
     * DistributorImageMandatory config value is Y in any case.
     */
    private void onKycSubmitted() {
        DistributorMasterFragment fragment = (DistributorMasterFragment) pagerAdapter.createFragment(3);
        Distributor distributor = fragment.getKycDetails();

        String imageMandatoryStatus = db.getConfigDataBasedOnName("DistributorImageMandatory");
        boolean imageMand = imageMandatoryStatus.equalsIgnoreCase("Y");

        if (distributor.getDistributorName().isEmpty() ||
                distributor.getDistributorAddress1().isEmpty() ||
                distributor.getDistributorAddress2().isEmpty() ||
                distributor.getPincode().isEmpty() ||
                distributor.getLocality().isEmpty() ||
                distributor.getTown().isEmpty() ||
                distributor.getMailId().isEmpty()
        ) {
            NotifyUtil.showSnackBar(this, rootLayout, "Please Enter all the KYC details", Snackbar.LENGTH_LONG);
        } else if(distributor.getPincode().length() < 6) {
            NotifyUtil.showSnackBar(this, rootLayout,"Enter Valid PIN Code", Snackbar.LENGTH_LONG);
        } else if(!Patterns.EMAIL_ADDRESS.matcher(distributor.getMailId()).matches()) {
            NotifyUtil.showSnackBar(this, rootLayout,"Enter Valid Email ID", Snackbar.LENGTH_LONG);
        } else if(distributor.getIsOtpVerified().equalsIgnoreCase("N")){
            NotifyUtil.showSnackBar(this, rootLayout,"Please Verify Mobile Number", Snackbar.LENGTH_LONG);
        } else if(imageMand && distributor.getImage().isEmpty()) {
            NotifyUtil.showSnackBar(this, rootLayout,"Please Capture the Image", Snackbar.LENGTH_LONG);
        } else {
            // The form does not supply the code or the company, so both are copied from the loaded
            // record; the upload flag N and the current date are also set before the KYC row is
            // written.
            distributor.setDistributorCode(distr.getDistributorCode());
            distributor.setUploadFlag("N");
            distributor.setKycDate(DateUtil.getCurrentDateForAPi());
            distributor.setCompanyCode(distr.getCompanyCode());

            db.updateDistributorKycWithId(distributor);

            NotifyUtil.showKycSuccessDialog(this, new NotifyUtil.NotifyListener() {
                @Override
                public void onOkClicked() {
                    DistributorMasterActivity.this.onBackPressed();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /**
     * Every exit path, including Up, the toolbar back icon, the KYC success dialog and a
     * successful save, goes through here and gets the slide-down exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_master);
        setCurrentActivity(this);

        // Without extras the title stays null and KYC mode stays off; the extras are read before
        // initailize, whose delayed pager setup and submit listener depend on isForKyc.
        if (getIntent().getExtras() != null) {
            this.title = getIntent().getStringExtra("ScreenName");
            isForKyc = getIntent().getBooleanExtra("forKyc", false);
        }

        setAutoScreenCount(this.title);

        initailize();

        masterViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
                resetViews();
            }
        });

        masterViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // The pairs are added in pager order; changing this order would make resetViews highlight
        // the wrong header.
        ImageViewTextViewPair contactPair = new ImageViewTextViewPair(contact_info_img, contact_info_txt, contactInfoImgBg);
        ImageViewTextViewPair othersPair = new ImageViewTextViewPair(others_img, others_txt, othersImgBg);
        ImageViewTextViewPair lobPair = new ImageViewTextViewPair(lob_img, lob_txt, lobImgBg);
        ImageViewTextViewPair kycPair = new ImageViewTextViewPair(kycImage, kycLabel, kycImgBg);

        pairList.add(contactPair);
        pairList.add(othersPair);
        pairList.add(lobPair);
        pairList.add(kycPair);

        setClickListener(contactPair);
        setClickListener(othersPair);
        setClickListener(lobPair);
        setClickListener(kycPair);
    }

    /**
     * Any icon other than contact, others or LOB is treated as the KYC tab. resetViews runs before
     * selectTab, so at that point it still highlights the old tab; the new highlight comes from
     * the onPageSelected callback that the page change triggers.
     */
    private void setClickListener(ImageViewTextViewPair pair) {
        pair.getImageView().setOnClickListener(v -> {
            resetViews();
            if(ImageViewTextViewPair.imageViewOf(pair) == contact_info_img) {
                selectTab(0);
            } else if (ImageViewTextViewPair.imageViewOf(pair) == others_img) {
                selectTab(1);
            } else if (ImageViewTextViewPair.imageViewOf(pair) == lob_img) {
                selectTab(2);
            } else {
                selectTab(3);
            }
        });
    }

    /**
     * The pair whose list index equals tabPosition gets the selected circle, the primary colour, a
     * bold label and the selected background, and all others get the unselected set. For example,
     * tabPosition 2 highlights the LOB header. The KYC pair is restyled as well, even when it is
     * hidden.
     */
    private void resetViews() {
        for(int i = 0; i< pairList.size(); i++) {
            ImageViewTextViewPair pair = (ImageViewTextViewPair) pairList.get(i);
            View imageView = pair.getImageView();
            TextView textView = pair.getTextView();
            View constraintLayout = pair.getConstraintLayout();

            if (i == tabPosition) {
                imageView.setBackgroundResource(R.drawable.bg_select_circle);
                textView.setTextColor(ThemeUtil.getColorPrimary(this));
                pair.getTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                constraintLayout.setBackgroundResource(R.drawable.distributor_circle_bg);
            } else {
                imageView.setBackgroundResource(R.drawable.bg_unselect_circle);
                textView.setTextColor(ThemeUtil.getTxtColorLow(this));
                pair.getTextView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                constraintLayout.setBackgroundResource(R.drawable.distributor_circle_bg_unselect);
            }
        }
    }

    /**
     * The expiry date is copied onto distr before validation. An expiry date with an empty FSSAI
     * number is rejected; otherwise the number must be empty or exactly 14 characters. With both
     * fields empty, or with a 14-character number, the FSSAI number, day off and mobile number are
     * saved and the screen closes; a 12-character number shows the snackbar.
     */
    private void setDistrValues() {
        DistributorMasterFragment fragment = (DistributorMasterFragment) pagerAdapter.createFragment(1);
        distr.setFssaiExpiryDate(fragment.getFssaiExpiryDate());
        if(!fragment.getFssaiExpiryDate().isEmpty() && fragment.getFssaiNumber().isEmpty()){
            NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snackbar_valid_fssai_no),Snackbar.LENGTH_LONG);
        } else if (fragment.getFssaiNumber().length()==0||fragment.getFssaiNumber().length()==14){
            distr.setFssaiNumber(fragment.getFssaiNumber());
            distr.setDayOff(dayOff);
            distr.setMobileNumber(mobileNumber);
            db.updateDistributorWithId(distr);
            onBackPressed();
        } else {
            NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snackbar_valid_fssai_no),Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Builds three fragments, each given its page index, the distributor and the KYC flag, and
     * adds a fourth KYC page only in KYC mode, which is also the only case where the KYC header is
     * shown.
     */
    private void setViewPager(Distributor distributor) {
        if (distributor != null){
            distributorCode.setText(distributor.getDistributorCode());
            distributorName.setText(distributor.getDistributorName());
            DistributorMasterFragment contactInfoFragment = DistributorMasterFragment.newInstance(0, distributor, isForKyc);
            DistributorMasterFragment othersFragment = DistributorMasterFragment.newInstance(1, distributor, isForKyc);
            DistributorMasterFragment lobFragment = DistributorMasterFragment.newInstance(2, distributor, isForKyc);

            pagerAdapter = new CommonViewPager2Adapter(getSupportFragmentManager(), getLifecycle());
            pagerAdapter.addFragment(contactInfoFragment, getString(R.string.distr_master_tab_contact_info));
            pagerAdapter.addFragment(othersFragment, getString(R.string.distr_master_tab_others));
            pagerAdapter.addFragment(lobFragment, getString(R.string.distr_master_tab_lob));

            if(isForKyc) {
                DistributorMasterFragment kycFragment = DistributorMasterFragment.newInstance(3, distributor, true);
                pagerAdapter.addFragment(kycFragment, getString(R.string.salesman_master_tab_kyc));
                kycLabel.setVisibility(View.VISIBLE);
                kycImgBg.setVisibility(View.VISIBLE);
            } else {
                kycLabel.setVisibility(View.GONE);
                kycImgBg.setVisibility(View.GONE);
            }
            masterViewpager.setAdapter(pagerAdapter);
            // An offscreen limit equal to the page count keeps every page loaded while the user
            // moves between them.
            masterViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount());
            // Starts on the contact page with the Next button; in KYC mode the delayed task in
            // initailize then switches to page 3.
            selectTab(0);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
