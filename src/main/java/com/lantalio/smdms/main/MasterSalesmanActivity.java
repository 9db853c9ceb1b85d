/*
 * Collects one salesman record across four pager tabs (details, route mapping, LOB, KYC), all of
 * which share the single SalesmanMasterModel handed to each fragment's newInstance. Tab taps are
 * swallowed, so the page moves through the Previous and Submit buttons: Submit checks and copies
 * the current tab's input into the shared model, then advances, and on the last tab writes the
 * salesman and KYC images to SQLite and closes. The profile photo is taken with the camera app
 * through a FileProvider URI. Globals turns the result into a Base64 string, which is shown as a
 * circular bitmap and stored in the model.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.SalesmanMasterCheckBoxModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.CameraUtils;
import com.lantalio.smdms.util.DataPassingUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Create master sales man screen
 */
public class MasterSalesmanActivity extends BaseActivity {

    private static final String TAG = NewOutletFragment.class.getSimpleName();
    private static final String INFO = "Device not supporting camera";

    private CoordinatorLayout mainLayout;
    private ImageView userImage;
    private ImageView editImage;
    private Button submitButton;
    private Button previousButton;
    /**
     * Set only when Globals returns a file; a later launch without a file reuses the previous URI,
     * or null on the first launch.
     */
    private Uri fileUri; // file url to store image/video
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int MEDIA_TYPE_IMAGE = 1;

    private SFADatabase db;

    /**
     * Absolute path of the photo file, read back by previewCapturedImage after the camera returns.
     */
    String imagePath = "";

    private File photofile;

    /**
     * Index of the selected page, kept in step by onPageSelected and used by the Submit and
     * Previous buttons.
     */
    private int position = 0;
    private SFASharedPref preferences;
    private Toolbar mtoolbar;
    private NonSwipeableViewPager mViewPager;
    private SalesmanMasterModel salesmanMasterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_salesman);
        setCurrentActivity(this);

        mViewPager = findViewById(R.id.salesman_viewpager);
        TabLayout mTabLayout = findViewById(R.id.tabs);

        submitButton = findViewById(R.id.submit_btn);
        previousButton = findViewById(R.id.prev_btn);
        userImage = findViewById(R.id.user_img);
        editImage = findViewById(R.id.user_im);
        ImageView btnChooseNewRetailer = findViewById(R.id.btn_choose_newretailer);
        mainLayout = findViewById(R.id.main_layout);
        mtoolbar = findViewById(R.id.toolbar);

        initCustomToolbar();

        // An empty model is the default for creating a salesman; an edit launch replaces it below.
        salesmanMasterModel = new SalesmanMasterModel();

        // Any extras mean edit mode: the int under "editSalesman" (default -1) is the key for the
        // model object held by DataPassingUtil.
        if (getIntent().getExtras() != null) {
            int keyvalue = getIntent().getIntExtra("editSalesman", -1);
            salesmanMasterModel = (SalesmanMasterModel) DataPassingUtil.get().getLargerDataObject(keyvalue);
        }

        // Only a non-empty stored image is decoded, so a new salesman keeps the layout's default
        // picture.
        if (!salesmanMasterModel.getSalesmanProfileImage().isEmpty()) {
            setImage(salesmanMasterModel.getSalesmanProfileImage());
        }
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();
        //create fragments add in array list and src title.
        ScreenSlidePagerAdapter mSectionsPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.addFragment(SalesmanMasterFragment.newInstance(salesmanMasterModel), getString(R.string.salesman_master_tab_salesman));
        mSectionsPagerAdapter.addFragment(SalesmanRouteMappingFragment.newInstance(salesmanMasterModel), getString(R.string.salesman_master_tab_route_mapping));
        mSectionsPagerAdapter.addFragment(SalesmanLOBFragment.newInstance(salesmanMasterModel), getString(R.string.salesman_master_tab_lob));
        mSectionsPagerAdapter.addFragment(SalesmanKYCFragment.newInstance(salesmanMasterModel), getString(R.string.salesman_master_tab_kyc));
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(position, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll step, so the Previous button is hidden whenever the first
                // page is the one scrolling, including when the pager settles there.
                if (position == 0) {
                    previousButton.setVisibility(View.GONE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                MasterSalesmanActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //disable tab click event
        LinearLayout tabStrip = ((LinearLayout) mTabLayout.getChildAt(0));
        // Each tab view consumes its touches by returning true, which stops the TabLayout from
        // switching pages on tap.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        //click picture get image from camera
        editImage.setOnClickListener(v -> {
            openCameraOnly();
        });

        //submit button
        submitButton.setOnClickListener(v -> {
            int pos;
            // The target page is clamped to the last index: with 4 pages, position 1 gives 2,
            // while position 3 stays 3.
            if (position == (mSectionsPagerAdapter.getCount() - 1)) {
                pos = mSectionsPagerAdapter.getCount() - 1;
            } else {
                pos = position + 1;
            }
            // Branches on the pager's live current item, not the position field, to pick which
            // tab's check runs.
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    pagerOneSubmit(pos, mSectionsPagerAdapter);
                    break;

                case 1:
                    pagerTwoSubmit(pos, mSectionsPagerAdapter);
                    break;

                case 2:
                    pagerThreeSubmit(pos, mSectionsPagerAdapter);
                    break;

                case 3:
                    // The adapter returns the same KYC fragment instance that is on screen, so its
                    // collected image map can be read during the save.
                    Fragment fragment = mSectionsPagerAdapter.getItem(3);
                    mViewPager.setCurrentItem(pos, true);
                    insertSalesmanIntoDb(salesmanMasterModel, fragment);
                    // The activity closes right after the save, whether the code was generated or
                    // already present.
                    finish();
                    break;
            }
        });

        //previous button
        previousButton.setOnClickListener(v -> {
            // Moves back one page, staying at 0 on the first page; the label resets to Next
            // because only the LOB step sets it to Submit.
            int pos = position == 0 ? 0 : position - 1;
            mViewPager.setCurrentItem(pos, true);
            submitButton.setText(getResources().getText(R.string.next));

        });
    }

    /**
     * initialise toolbar header
     */
    private void initCustomToolbar() {
        TextView toolbarTitle = mtoolbar.findViewById(R.id.custom_toolbar_title);
        toolbarTitle.setText(R.string.header_title_salesman_master);
        setSupportActionBar(mtoolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * salesman firstPager validation.
     */
    private void pagerOneSubmit(int pos, ScreenSlidePagerAdapter mSectionsPagerAdapter) {
        Fragment mFragment = mSectionsPagerAdapter.getItem(0);

        // Checks run in order and only the first failure is shown, leaving the page unchanged:
        // empty name, empty mobile, then a short number (a 9-character number fails, 10 or more
        // passes).
        if (salesmanMasterModel.getSalesmanName().isEmpty()) {
            ((SalesmanMasterFragment) mFragment).salesmanNameLayout.setErrorEnabled(true);
            ((SalesmanMasterFragment) mFragment).salesmanNameLayout.setError(getResources().getString(R.string.error_salesman_name));
        } else if (salesmanMasterModel.getMobileNo().isEmpty()) {
            ((SalesmanMasterFragment) mFragment).salesmanMobileLayout.setErrorEnabled(true);
            ((SalesmanMasterFragment) mFragment).salesmanMobileLayout.setError(getResources().getString(R.string.error_mobile));
        } else if (salesmanMasterModel.getMobileNo().length() > 1 && salesmanMasterModel.getMobileNo().length() < 10) {
            ((SalesmanMasterFragment) mFragment).salesmanMobileLayout.setErrorEnabled(true);
            ((SalesmanMasterFragment) mFragment).salesmanMobileLayout.setError(getString(R.string.error_enter_valid_mobile_number));
        } else {
            // All checks passed, so the pager moves on to the route tab.
            mViewPager.setCurrentItem(pos, true);
            submitButton.setText(getResources().getText(R.string.next));
        }
    }

    /**
     * salesman routerPager validation.
     */
    private void pagerTwoSubmit(int pos, ScreenSlidePagerAdapter mSectionsPagerAdapter) {
        Fragment mFragment = mSectionsPagerAdapter.getItem(1);

        // Keeps only checked rows and drops the "select all" row, compared case-insensitively; the
        // route tab has no check, so an empty selection still advances.
        List<SalesmanMasterCheckBoxModel> routeList = ((SalesmanRouteMappingFragment) mFragment).routeAdapter.getMappedList();
        List<SalesmanMasterCheckBoxModel> checkedRouteItems = new ArrayList<>();
        checkedRouteItems.clear();
        for (SalesmanMasterCheckBoxModel model : routeList) {
            if (!model.getMappedName().equalsIgnoreCase("select all") && model.isCheckBoxEnabled()) {
                checkedRouteItems.add(model);
            }
        }
        // The model's old route list is emptied before the new selection list takes its place.
        salesmanMasterModel.getRouteMappedList().clear();
        salesmanMasterModel.setRouteMappedList(checkedRouteItems);
        mViewPager.setCurrentItem(pos, true);
        submitButton.setText(getResources().getText(R.string.next));
    }

    /**
     * salesman lobPager validation.
     */
    private void pagerThreeSubmit(int pos, ScreenSlidePagerAdapter mSectionsPagerAdapter) {
        Fragment mFragment = mSectionsPagerAdapter.getItem(2);

        // The same filtering as the route tab: the checked rows minus the "select all" row.
        List<SalesmanMasterCheckBoxModel> lobList = ((SalesmanLOBFragment) mFragment).lobAdapter.getMappedList();
        List<SalesmanMasterCheckBoxModel> checkedLOBItems = new ArrayList<>();
        checkedLOBItems.clear();
        for (SalesmanMasterCheckBoxModel model : lobList) {
            if (!model.getMappedName().equalsIgnoreCase("select all") && model.isCheckBoxEnabled()) {
                checkedLOBItems.add(model);
            }
        }

        // With more than one row (for example "select all" plus one LOB) and none checked, a
        // snackbar blocks the move; a list with 0 or 1 rows passes with an empty selection.
        if (lobList.size() > 1 && checkedLOBItems.isEmpty()) {
            NotifyUtil.showSnackBar(MasterSalesmanActivity.this, ((SalesmanLOBFragment) mFragment).mainLayout, getResources().getString(R.string.error_lob_map), Snackbar.LENGTH_LONG);
        } else {
            salesmanMasterModel.getLobMappedList().clear();
            salesmanMasterModel.setLobMappedList(checkedLOBItems);
            mViewPager.setCurrentItem(pos, true);
            // The next page is the last one, so the button now reads Submit.
            submitButton.setText(getResources().getText(R.string.submit));
        }
    }

    /**
     * Check device supports camera or not
     *
     * @param context context used to query the package manager
     * @return true or false
     */
    public boolean isCameraAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // FEATURE_CAMERA_ANY is true for a camera facing either way, not just the back camera.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Capturing Camera Image, launching camera app
     */
    private void openCameraOnly() {
        if (isCameraAvailable(this)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The output file is made first so the camera app writes the full-size photo there and
            // imagePath can be decoded later.
            photofile = Globals.getOurInstance().getOutputMediaFile(MEDIA_TYPE_IMAGE, this);
            if (photofile != null) {
                imagePath = photofile.getAbsolutePath();
                // The authority must match a FileProvider declared in the manifest with this
                // package name plus ".fileprovider", or getUriForFile throws.
                fileUri = FileProvider.getUriForFile(MasterSalesmanActivity.this, getPackageName() + ".fileprovider", photofile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // A device can report a camera yet have no app that handles ACTION_IMAGE_CAPTURE, so
            // that case also shows the INFO snackbar.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            } else {
                NotifyUtil.showSnackBar(this, mainLayout, INFO, Snackbar.LENGTH_LONG);
            }
        } else {
            NotifyUtil.showSnackBar(this, mainLayout, INFO, Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void onBackPressed() {
        // The slide-down exit animation is set before the activity finishes.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // onBackPressed already set this transition; it is set again here after navigating up.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return true;
    }

    @Override
    public Toolbar getBaseToolbar() {
        return mtoolbar;
    }

    /**
     * Copies the Base64 string from Globals into the model, then nulls the global so it is not
     * reused; this must run after setImage, which reads the same global.
     */
    public void saveImage() {
        if (!Globals.getOurInstance().getStrimage().isEmpty()) {
            salesmanMasterModel.setSalesmanProfileImage(Globals.getOurInstance().getStrimage());
        }
        Globals.getOurInstance().setStrimage(null);
    }

    /**
     * Handles the camera capture and gallery pick results.
     *
     * @param requestCode CAMERA_CAPTURE_IMAGE_REQUEST_CODE - capture, SELECT_PICTURE - gallery
     * @param resultCode  RESULT_OK - ok, RESULT_CANCELED - cancel
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    // The old image is cleared first, so if conversion throws, the model ends with
                    // no image while the view keeps its last bitmap.
                    salesmanMasterModel.setSalesmanProfileImage("");
                    Globals.getOurInstance().getProfileImagePath(this, fileUri, photofile, true);
                    setImage(Globals.getOurInstance().getStrimage());
                    saveImage();
                    // Overwrites the bitmap from setImage with one decoded from the photo file and
                    // adds padding.
                    previewCapturedImage();
                } else if (resultCode == RESULT_CANCELED) {
                    NotifyUtil.showSnackBar(this, mainLayout, getString(R.string.snackbar_user_cancel_img_capture), Snackbar.LENGTH_LONG);
                } else {
                    NotifyUtil.showSnackBar(this, mainLayout, getString(R.string.snackbar_failed_to_capture_img), Snackbar.LENGTH_LONG);
                }
            } else if (requestCode == SELECT_PICTURE && data != null) {
                Uri photoUri = data.getData();
                Globals.getOurInstance().getProfileImagePath(this, photoUri, photofile, false);
                setImage(Globals.getOurInstance().getStrimage());
                saveImage();
            } else if (resultCode == RESULT_CANCELED) {
                NotifyUtil.showSnackBar(this, mainLayout, getString(R.string.snackbar_request_cancelled), Snackbar.LENGTH_LONG);
            }
        } catch (Exception e) {
            // image result could not be processed; keep the current image
        }
        // The superclass always gets the result, even after a caught error.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final int SELECT_PICTURE = 2;

    private void previewCapturedImage() {
        try {
            userImage.setVisibility(View.VISIBLE);
            // Decodes the file the camera wrote to the path stored when it was launched.
            Bitmap bitmap = CameraUtils.optimizeBitmap(8, imagePath);
            userImage.setImageBitmap(Globals.getOurInstance().getCircleBitmap(bitmap));
            userImage.setPadding(40, 40, 40, 40);
        } catch (NullPointerException e) {
            // captured image could not be decoded
        }
    }

    public void setImage(String encodeImage) {
        try {
            // The string is decoded as standard Base64; bytes BitmapFactory cannot read give a
            // null bitmap.
            byte[] encodeByte = Base64.decode(encodeImage.getBytes(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            userImage.setImageBitmap(Globals.getOurInstance().getCircleBitmap(bitmap));
        } catch (Exception e) {
            // invalid image data; leave the image view unchanged
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the framework saved, so a recreated activity
        // restores no fragment or view state.
        outState.clear();
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so index i of each
     * describes page i.
     */
    public static class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        private final List<SFAFragment> mFragmentListMasterSalesmanActivity = new ArrayList<>();
        private final List<String> mFragmentTitleListMasterSalesmanActivity = new ArrayList<>();

        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * create tab title to array list.
         * Adding fragment to array List count,(type of fragment).
         * Adding title to arraylist of string.
         */
        void addFragment(SFAFragment fragment, String title) {
            mFragmentListMasterSalesmanActivity.add(fragment);
            mFragmentTitleListMasterSalesmanActivity.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentListMasterSalesmanActivity.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance rather than making a new one, which lets the activity
            // cast it and read its views and adapters.
            return mFragmentListMasterSalesmanActivity.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged runs.
            return FragmentPagerAdapter.POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleListMasterSalesmanActivity.get(position);
        }
    }

    /**
     * Insert values into database sqlite
     * @param master is a SalesmanMasterModel class
     * @param fragment is a Fragment
     */
    private void insertSalesmanIntoDb(SalesmanMasterModel master, Fragment fragment) {
        // A code is made only for a new salesman; an edited one keeps its code and is saved
        // directly.
        if (master.getSalesmanCode().isEmpty()) {
            String screenCode = "Salesman";
            String suffix = db.getSuffixYyForScreen(screenCode);
            // The code joins prefix + suffix + sequence; the stored next number is the parsed
            // sequence plus one, so "5" stores 6, and parseInt throws on a non-numeric sequence.
            String sequenceNumber = AppUtils.generateCode(db, screenCode);
            String prefix = db.getPrefixForScreen(screenCode);
            String customerCode = prefix + suffix + sequenceNumber;

            int seqNum = Integer.parseInt(sequenceNumber) + 1;

            CodeGeneratorModel model = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    screenCode, customerCode, suffix, seqNum);

            // A next number of 1 means the sequence was 0, so no generator row exists yet and one
            // is inserted; otherwise the row is updated.
            if (seqNum==1){
                CodeGeneratorQueryHelper.insertCode(db,model);
            }else {
                CodeGeneratorQueryHelper.updateCode(db,model);
            }
            // Company and distributor codes come from the same preference keys used for the
            // generator row.
            master.setCmpCode(preferences.readString("PREF_CMP_CODE"));
            master.setDistrCode(preferences.readString("PREF_DISTRCODE"));
            master.setSalesmanCode(customerCode);
        }

        //insert salesman data
        db.addNewSalesmanDetails(master);
        SalesmanKYCFragment saleKYCFrag = ((SalesmanKYCFragment) fragment);

        //insert kyc image in sqlite
        db.insertSalesmanKyc(master, saleKYCFrag.getKycImageMap());

        //clear map
        HashMap<String, String> kycImageMap = new HashMap<>();
        // A fresh empty map replaces the global KYC map, so the next salesman starts with no
        // images.
        Globals.getOurInstance().setSalesmanKycImageMap(kycImageMap);
    }
}
