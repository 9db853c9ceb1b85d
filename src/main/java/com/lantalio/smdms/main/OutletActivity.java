/*
 * Hosts a retailer form split into five tabbed pages, which the user moves through only with the
 * Previous and Next buttons. onCreate reads customerCode and retailerType from the intent and
 * loads a RetailerVO from the database when a code is given. It then builds the pager adapter and
 * wires up the tabs and buttons. The page change listener keeps the current index in position, and
 * the button handlers read it to step one page at a time. The loaded model is exposed through
 * getRetailerVO and can be replaced with setRetailerVO.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OutletActivity extends BaseActivity {
    private Toolbar toolbarOutletActivity;
    /**
     * Index of the currently selected page; it starts at 0, the first tab.
     */
    private int position = 0;
    private  NonSwipeableViewPager mViewPagerOutletActivity;
    private ScreenSlidePagerAdapter mPagerAdapter;
    private LinearLayout rootLayout;
    /**
     * Stays an empty model when no customerCode was passed.
     */
    private RetailerVO retailerVO = new RetailerVO();
    /**
     * Empty defaults let the isEmpty checks in onCreate work when the extras are missing.
     */
    private String customerCode = "";
    private String retailerType = "";


    @Override
    public Toolbar getBaseToolbar() {
        return toolbarOutletActivity;
    }

    public RetailerVO getRetailerVO() {
        return retailerVO;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Plays the slide-down exit when the user leaves through the toolbar up arrow.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet);
        setCurrentActivity(OutletActivity.this);

        // Missing extras leave both codes empty, which skips the database load below.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            this.customerCode = bundle.getString("customerCode", "");
            this.retailerType = bundle.getString("retailerType", "");
        }

        rootLayout = findViewById(R.id.root_layout);
        mViewPagerOutletActivity = findViewById(R.id.outlet_viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        Button btnPrevious = findViewById(R.id.btn_previous);
        Button btnNext = findViewById(R.id.btn_next);
        toolbarOutletActivity = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_retailer_master), null);
        if(!customerCode.isEmpty()) {
            // A type of "PC", in any case, selects the new-retailer query and an editable model;
            // any other type, including empty, loads an existing customer as read-only.
            if (!retailerType.isEmpty() && retailerType.equalsIgnoreCase("PC")) {//New retailer
                setNewRetailerModel();
            } else {//Existing Retailers
                setRetailerModel(customerCode);
            }
        }
        NewOutletFragment newOutletFragment = new NewOutletFragment();
        GeoHierFragment geoHierFragment = new GeoHierFragment();
        BeatFragment beatFragment = new BeatFragment();
        BankDetailsFragment bankDetailsFragment = new BankDetailsFragment();
        ShippingAddressFragment shippingAddressFragment = new ShippingAddressFragment();

        // The order of the addFragment calls below sets both the tab order and the indexes 0 to 4
        // that the buttons step through.
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());

        mPagerAdapter.addFragment(newOutletFragment, getString(R.string.retrl_master_tab_retrl_info));
        mPagerAdapter.addFragment(geoHierFragment, getString(R.string.retrl_master_tab_geo_info));
        mPagerAdapter.addFragment(beatFragment, getString(R.string.retrl_master_tab_beat_info));
        mPagerAdapter.addFragment(bankDetailsFragment, getString(R.string.retrl_master_tab_bank_info));
        mPagerAdapter.addFragment(shippingAddressFragment, getString(R.string.retrl_master_tab_address_info));


        mViewPagerOutletActivity.setAdapter(mPagerAdapter);
        // A limit equal to the page count keeps all five pages alive, so moving between tabs does
        // not destroy and recreate a page.
        mViewPagerOutletActivity.setOffscreenPageLimit(mPagerAdapter.getCount());
        tabLayout.setupWithViewPager(mViewPagerOutletActivity);

        // position is still 0 here, so the form always opens on the first page.
        mViewPagerOutletActivity.setCurrentItem(position, true);

        mViewPagerOutletActivity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps position in step with the pager, so the buttons work from whichever page
                // is showing.
                setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Disable touch of tabbed layout
        ViewGroup tabs = (LinearLayout) tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is the strip that holds the tab views; each listener returns
        // true, which consumes the touch, so tapping a tab never changes the page.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnTouchListener((v, event) -> true);
        }


        // Next button
        btnNext.setOnClickListener(v -> {
            int currentPosition;
            // Next stops at the last page: with five pages, position 4 stays at 4, while position
            // 2 moves to 3.
            if (position == mPagerAdapter.getCount() - 1) {
                currentPosition = mPagerAdapter.getCount() - 1;
            } else {
                currentPosition = position + 1;
            }
            mViewPagerOutletActivity.setCurrentItem(currentPosition, true);
        });

        // Previous button
        btnPrevious.setOnClickListener(v -> {
            int currentPosition;
            // Previous stops at the first page, so position 0 stays at 0.
            if (position == 0) {
                currentPosition = 0;
            } else {
                currentPosition = position - 1;
            }
            mViewPagerOutletActivity.setCurrentItem(currentPosition, true);
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    private void setPosition(int position2) {
        position = position2;
    }

    /**
     * Keeps pages and titles in two parallel lists; addFragment appends to both, so index i gives
     * a page and its tab title.
     */
    public static class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        // fragments
        private final List<SFAFragment> mFragmentListOutletActivity = new ArrayList<>();
        private final List<String> mFragmentTitleListOutletActivity = new ArrayList<>();

        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentListOutletActivity.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentListOutletActivity.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleListOutletActivity.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells the ViewPager that every page has changed, so a data set change
            // rebuilds all pages.
            return POSITION_NONE;
        }

        void addFragment(SFAFragment fragment, String title) {
            mFragmentListOutletActivity.add(fragment);
            mFragmentTitleListOutletActivity.add(title);
        }
    }

    /**
     * Queries by the PREF_DISTRCODE and PREF_CMP_CODE preference values plus the customer code,
     * adds shipping addresses and routes, marks the model not editable, and stores it.
     */
    private void setRetailerModel(String customerCode) {
        SFADatabase db = SFADatabase.getInstance(this);
        SFASharedPref preferences = SFASharedPref.getOurInstance();
        String distCode = preferences.readString("PREF_DISTRCODE");
        String compCode = preferences.readString("PREF_CMP_CODE");
        RetailerVO retailerVO = db.getCustomerDetailsFromDB(distCode, compCode, customerCode);
        retailerVO.setShippingAddressList(db.getCustomerShipAddrList(distCode, compCode, customerCode));
        retailerVO.setTemprouteList(db.getCustomerRouteList(distCode, compCode, customerCode));
        retailerVO.setRetailerEdit(false);
        setRetailerVO(retailerVO);
    }

    private void setNewRetailerModel(){

        final SFADatabase db = SFADatabase.getInstance(this);
        final SFASharedPref preferences = SFASharedPref.getOurInstance();
        String distCode = preferences.readString("PREF_DISTRCODE");
        String compCode = preferences.readString("PREF_CMP_CODE");
        RetailerVO retailerVO = db.getNewCustomerDetail(distCode, compCode, this.customerCode);
        retailerVO.setShippingAddressList(db.getCustomerShipAddrList(distCode, compCode, this.customerCode));
        retailerVO.setTemprouteList(db.getCustomerRouteList(distCode, compCode, customerCode));
        retailerVO.setRetailerEdit(true);
        setRetailerVO(retailerVO);
    }

    public void setRetailerVO(RetailerVO retailerVO) {
        this.retailerVO = retailerVO;
    }


}
