/*
 * Hosts two month-to-date sales report pages, product-wise and brand-wise, in a ViewPager2 with
 * tabs. Swiping is disabled, so pages change only through the tabs. onCreate sets the locale,
 * inflates the layout, sets up the toolbar, finds the views and then builds the pager. The
 * selected tab decides which page's fragment exports Excel from the share icon and which page's
 * row count updateCount shows.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPager2Adapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class MTDProdHierProductWiseSalesReportActivity extends BaseActivity {
    private TabLayout tabLayout;
    /**
     * Index of the selected tab: 0 is product-wise and 1 is brand-wise. It is changed only by the
     * tab listener.
     */
    private int tabPosition = 0;

    private Toolbar toolbar;
    private TextView listCount;
    private ImageView ivShare;
    SFASharedPref sharedPref;
    private MtdProductWiseReportFragment productWiseFragment;
    private MtdBrandWiseReportFragment brandWiseFragment;
    CommonViewPager2Adapter pagerAdapter;

    private ViewPager2 masterViewpager;


    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before the layout is inflated, so the strings resolve in the
        // chosen language.
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_mtd_prodhier_product_sales_report);
        setCurrentActivity(this);
        initTitleBar();
        initialize();
        setViewPager();

    }

    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_mtd_prod_sales), null);
    }

    private void initialize() {
        sharedPref = SFASharedPref.getOurInstance();
        tabLayout = findViewById(R.id.tracker_sliding_tabs);
        masterViewpager = findViewById(R.id.viewpager);
        listCount = findViewById(R.id.tv_count);
        ivShare = findViewById(R.id.iv_share);
        // Sends the share request to the fragment for the current tab. Both references are set in
        // setViewPager, which onCreate runs right after this method.
        ivShare.setOnClickListener( v -> {
            if(tabPosition == 0) {
                productWiseFragment.createExcel();
            } else {
                brandWiseFragment.createExcel();
            }
        });

    }

    private void setViewPager() {
        // After recreation the fragment manager already holds the restored pages, so use those.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MtdProductWiseReportFragment) {
                productWiseFragment = (MtdProductWiseReportFragment) fragment;
            } else if (fragment instanceof MtdBrandWiseReportFragment) {
                brandWiseFragment = (MtdBrandWiseReportFragment) fragment;
            }
        }
        // A new page fragment is created only when the fragment manager holds no restored one.
        if (productWiseFragment == null) {
            productWiseFragment = new MtdProductWiseReportFragment();
        }
        if (brandWiseFragment == null) {
            brandWiseFragment = new MtdBrandWiseReportFragment();
        }
        pagerAdapter = new CommonViewPager2Adapter(getSupportFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(productWiseFragment, getString(R.string.mtd_prod_hier_sales_report_prod_sales));
        pagerAdapter.addFragment(brandWiseFragment, getString(R.string.mtd_prod_hier_sales_report_brand_wise_sales));

        // Disabling swipes means a page changes only when a tab is selected, so tabPosition stays
        // in step with the visible page.
        masterViewpager.setUserInputEnabled(false);
        // Set offscreen page limit to number of fragments to keep them alive
        masterViewpager.setAdapter(pagerAdapter);
        // getItemCount is 2 here, so both page fragments stay created and each can answer
        // getListCount and createExcel when its tab is chosen.
        masterViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount());

        new TabLayoutMediator(tabLayout, masterViewpager,
                (tab, position) ->
                        tab.setText(pagerAdapter.getPageTitle(position))).attach();

        pagerAdapter.notifyDataSetChanged();

        // When a tab is selected, the count and share icon switch to that page's own list size.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                if(tab.getPosition() == 0) {
                    updateCount(productWiseFragment.getListCount());
                } else {
                    updateCount(brandWiseFragment.getListCount());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * A count above zero is shown as a number and the share icon is displayed. Zero or less shows
     * the zero text resource and hides the icon, so an empty report cannot be shared.
     */
    public void updateCount(int listCount) {
        if(listCount > 0) {
            this.listCount.setText(String.valueOf(listCount));
            ivShare.setVisibility(View.VISIBLE);
        } else {
            this.listCount.setText(getResources().getString(R.string._00));
            ivShare.setVisibility(View.GONE);
        }

    }


}
