/*
 * Hosts the purchase order flow as three pages (detail, booking and summary) in a tabbed pager
 * under a custom toolbar. onCreate applies portrait orientation when the resource flag is set,
 * inflates the layout and builds the pager. Taps on the tabs are absorbed, so within this class
 * the page changes only through setCurrentItem, which back navigation uses to step toward the
 * first page. Back on the first page leaves the screen and resets the shared selection positions
 * in Globals to -1.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class PurchaseOrderTabMenuActivity extends BaseActivity
{
    NonSwipeableViewPager viewPager;
    Globals.ScreenSlidePagerAdapter pagerAdapter;
    private TabLayout  mTabLayout;

    private Toolbar toolbar;
    /**
     * Index of the selected page. It starts at 0 and onPageSelected keeps it current, but it is
     * read only when the pager is first set up, so every new instance opens on the first page.
     */
    private int position=0;

    private void initializedView() {
        // The toolbar is assigned before initToolbar runs, so getBaseToolbar already returns it by
        // then.
        toolbar = findViewById(R.id.custom_toolbar);
        initToolbar();
        setBaseToolbarTitle(getString(R.string.purchase_order), null);
        LinearLayout  llMainRoot = findViewById(R.id.po_root_layout);
        viewPager = findViewById(R.id.po_main_viewpager);
        mTabLayout = findViewById(R.id.po_main_tabs);
        setViewPager();
    }

    private void setViewPager() {

        PODetailFragment poDetailFragment=new PODetailFragment();
        PurchaseOrderBookingFragment purchaseOrderBookingFragment = new PurchaseOrderBookingFragment();
        PurchaseOrderSummaryFragment purchaseOrderSummaryFragment = new PurchaseOrderSummaryFragment();



        // Page indices follow the order of the addFragment calls: 0 is detail, 1 is booking and 2
        // is summary. onBackPressed depends on these indices.
        pagerAdapter = new Globals.ScreenSlidePagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(poDetailFragment, getString(R.string.po_tab_po_detail));
        pagerAdapter.addFragment(purchaseOrderBookingFragment, getString(R.string.po_tab_po));
        pagerAdapter.addFragment(purchaseOrderSummaryFragment, getString(R.string.po_tab_po_summary));

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // One tab is created per adapter page, using the titles given to addFragment, so the touch
        // loop below must run after this call.
        mTabLayout.setupWithViewPager(viewPager);

        // This replaces the limit set just above, so one page on each side of the current one is
        // kept alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(position,true);



        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                PurchaseOrderTabMenuActivity.this.position=position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tabs swallow touches so the user cannot switch tabs by tapping
        LinearLayout tabStrip = ((LinearLayout)mTabLayout.getChildAt(0));
        // Child 0 of the TabLayout is taken as the strip holding one view per tab. Returning true
        // consumes every touch, so tapping never selects a tab.
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }


        }


    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // Back moves one page at a time, from summary (2) to booking (1) and from booking to
        // detail (0).
        if (viewPager.getCurrentItem() == 2) {
            viewPager.setCurrentItem(1);
        }
        else if (viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0);
        }
        else {
            // Only on page 0 does back reach the default handling. The four Globals positions are
            // then set to -1 and the slide-down exit animation is applied.
            super.onBackPressed();
            Globals.getOurInstance().setProdLevel1Pos(-1);
            Globals.getOurInstance().setProdLevel2Pso(-1);
            Globals.getOurInstance().setCategorPos(-1);
            Globals.getOurInstance().setBrandPos(-1);
            overridePendingTransition(R.anim.stay, R.anim.slide_down);


        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.fragment_purchase_order_tab_menu);
        initializedView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // Discards everything the superclass saved, so a recreated activity builds its pager
        // afresh instead of restoring pager or fragment state.
        outstate.clear();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back, including the page stepping.
        onBackPressed();
        return true;
    }
}
