/*
 * Runs a three-page purchase order flow in a pager whose tab strip ignores touches, so pages
 * change only through code or the back key. onCreate sets the layout, then initializedView binds
 * the views and calls setViewPager, which fills the adapter with the detail, booking and summary
 * pages in that order. The page listener copies each selected index into position and shows the
 * toolbar search view only on the booking page. Back steps from page 2 to 1 to 0 and only finishes
 * the activity from page 0, resetting selection indexes kept in Globals.
 */
package com.lantalio.smdms.main.transactions.purchaseorder;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.main.transactions.purchaseorder.podetails.PODetailFragment;
import com.lantalio.smdms.main.transactions.purchaseorder.posummary.PurchaseOrderSummaryFragment;
import com.lantalio.smdms.main.transactions.purchaseorder.purchaseorderbooking.PurchaseOrderBookingFragment;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class PurchaseOrderTabMenuActivity extends BaseActivity {

    LinearLayout rootLayout;

    NonSwipeableViewPager nonSwipeablePager;

    Globals.ScreenSlidePagerAdapter pagerAdapter;

    private Toolbar toolbar;

    private TabLayout mTabLayout;

    /**
     * Index of the current page; its default of 0 picks the first page on start, and the listener
     * updates it after that.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks orientation only when the resource flag says so, so the same code can allow
        // rotation on other configurations.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.fragment_purchase_order_tab_menu);

        setCurrentActivity(PurchaseOrderTabMenuActivity.this);

        initializedView();
    }

    private void initializedView() {
        toolbar = findViewById(R.id.custom_toolbar);
        setupBaseToolbar();

        setBaseToolbarTitle(getString(R.string.purchase_order), null);

        rootLayout = findViewById(R.id.po_root_layout);
        nonSwipeablePager = findViewById(R.id.po_main_viewpager);
        mTabLayout = findViewById(R.id.po_main_tabs);

        setViewPager();
    }

    private void setViewPager() {
        PODetailFragment fragment = new PODetailFragment();
        PurchaseOrderBookingFragment fragment1 = new PurchaseOrderBookingFragment();
        PurchaseOrderSummaryFragment fragment2 = new PurchaseOrderSummaryFragment();

        pagerAdapter = new Globals.ScreenSlidePagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(fragment, getString(R.string.po_tab_po_detail));
        pagerAdapter.addFragment(fragment1, getString(R.string.po_tab_po));
        pagerAdapter.addFragment(fragment2, getString(R.string.po_tab_po_summary));

        nonSwipeablePager.setAdapter(pagerAdapter);
        // The later call setting the limit to 1 replaces this one, so that is the limit the pager
        // keeps.
        nonSwipeablePager.setOffscreenPageLimit(pagerAdapter.getCount());
        mTabLayout.setupWithViewPager(nonSwipeablePager);

        nonSwipeablePager.setOffscreenPageLimit(1);

        // Runs before the listener is added, so the search view's starting visibility comes from
        // the layout, not from onPageSelected.
        nonSwipeablePager.setCurrentItem(position, true);
        final View searchView = toolbar.findViewById(R.id.search_view);

        nonSwipeablePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setPosition(position);

                // Index 1 is the booking fragment, the second one added, so search shows only
                // there.
                if (getPosition() == 0) {
                    searchView.setVisibility(View.GONE);
                } else if (getPosition() == 1) {
                    searchView.setVisibility(View.VISIBLE);
                } else if (getPosition() == 2) {
                    searchView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Assumes the tab layout's first child is a LinearLayout holding one view per tab; any
        // other child type makes this cast throw.
        ViewGroup slidingTabStrip = ((LinearLayout) mTabLayout.getChildAt(0));

        //Getting the number of child views
        int tabsCount = slidingTabStrip.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            //getting the individual tab
            View tabView = slidingTabStrip.getChildAt(j);
            //Disabling touches on the individual tab
            tabView.setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // With three pages, back from the summary goes to booking, and from booking to detail,
        // instead of leaving.
        if (nonSwipeablePager.getCurrentItem() == 2) {
            nonSwipeablePager.setCurrentItem(1);
        } else if (nonSwipeablePager.getCurrentItem() == 1) {
            nonSwipeablePager.setCurrentItem(0);
        } else {
            super.onBackPressed();
            Globals.getOurInstance().setProdLevel1Pos(-1); // Default selected value to clear
            Globals.getOurInstance().setProdLevel2Pso(-1);
            Globals.getOurInstance().setCategorPos(-1);
            Globals.getOurInstance().setBrandPos(-1);
            // Plays the slide-down exit only when the activity actually closes.
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow follows the same page-by-page stepping as the back key.
        onBackPressed();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears the bundle after the base class fills it, so no saved state, the fragment
        // manager's included, is passed back on recreation.
        outState.clear();
    }

    private int getPosition() {
        return position;
    }

    private void setPosition(int position) {
        this.position = position;
    }
}
