/*
 * Shows retailer approvals in three swipeable tabs: Pending, Approved and Rejected. Each tab is
 * its own PendingApprovalFragment, and a FRAGMENT_NAME argument tells it which list it holds.
 * onCreate binds the toolbar, the pager and the tab strip. onResume then calls setViewPager, which
 * builds the fragments and the adapter and links the tabs to the pager through a
 * TabLayoutMediator. The mediator is kept in a field so that the one from the previous resume can
 * be detached before a new one is attached.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPager2Adapter;
import com.lantalio.smdms.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class RetailerApprovalActivity extends BaseActivity {

    private ViewPager2 pager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    /**
     * Kept between resumes so that setViewPager can detach the old mediator before it links a new
     * one to the same TabLayout and pager.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Bundle key under which each tab's fragment receives its list name.
     */
    public static final String FRAGMENT_NAME = "fragmentName";

    /**
     * Builds a new adapter and mediator on every call, detaching the previous mediator. Because onResume calls it, the tabs are
     * rebuilt each time the screen comes back. pager and tabLayout must already be set by
     * onCreate.
     */
    private void setViewPager() {
        Bundle bundlePending = new Bundle();
        bundlePending.putString(FRAGMENT_NAME, "Pending");
        Bundle bundleApproved = new Bundle();
        bundleApproved.putString(FRAGMENT_NAME, "Approved");
        Bundle bundleRejected = new Bundle();
        bundleRejected.putString(FRAGMENT_NAME, "Rejected");

        final PendingApprovalFragment pendingFragment = new PendingApprovalFragment();
        pendingFragment.setArguments(bundlePending);
        final PendingApprovalFragment approvedFragment = new PendingApprovalFragment();
        approvedFragment.setArguments(bundleApproved);
        final PendingApprovalFragment rejectedFragment = new PendingApprovalFragment();
        rejectedFragment.setArguments(bundleRejected);

        final CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(pendingFragment, "Pending");
        adapter.addFragment(approvedFragment, "Approved");
        adapter.addFragment(rejectedFragment, "Rejected");
        pager.setAdapter(adapter);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position)));
        tabLayoutMediator.attach();
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_approval);
        // getBaseToolbar hands back this field, so it is looked up before initBaseToolbar runs.
        toolbar = findViewById(R.id.custom_toolbar);
        setCurrentActivity(this);
        initBaseToolbar();
        setBaseToolbarTitle("Retailer Approvals", null);
        // setViewPager uses both of these views, so they must be found here, before onResume runs.
        pager = findViewById(R.id.retr_approval_viewpager);
        tabLayout = findViewById(R.id.retr_approval_sliding_tabs);
    }

    @Override
    public void onResume() {
        super.onResume();
        setViewPager();
    }

}
