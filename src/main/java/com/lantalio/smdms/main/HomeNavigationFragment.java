/*
 * Shows two tabbed pages, a dashboard and a menu, in a ViewPager2 linked to a TabLayout. The views
 * are looked up in onViewCreated. The adapter, its page fragments and the tab mediator are rebuilt
 * on every onResume, which always comes after onViewCreated. The click and sync-update callbacks
 * are empty.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPager2Adapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.interfaces.SyncUpdateInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class HomeNavigationFragment extends SFAFragment implements SyncUpdateInterface, View.OnClickListener {

    CommonViewPager2Adapter pagerAdapter;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private TabLayoutMediator tabLayoutMediator;

    public HomeNavigationFragment() {
        // Required empty public constructor
    }

    private void initailize(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager2) view.findViewById(R.id.home_navigation_viewpager);
    }

    /**
     * Runs on each resume and creates fresh page fragments and a fresh adapter each time. The
     * pages therefore reload whenever the user comes back to this screen.
     */
    private void setViewPager() {
        DashboardFragment dashFrag = new DashboardFragment();
        DashboardNavigationFragment dashNav = new DashboardNavigationFragment();

        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        pagerAdapter = new CommonViewPager2Adapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(dashFrag, getString(R.string.landing_page_dashboard_tab));
        pagerAdapter.addFragment(dashNav, getString(R.string.landing_page_menu_tab));

        viewPager.setAdapter(pagerAdapter);

        // The previous mediator is detached before a new one is made, so that only one mediator
        // keeps syncing the tabs with the pager after repeated resumes.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Tab titles come from the adapter in the order pages were added: position 0 is the
        // dashboard and position 1 is the menu.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) ->
                        tab.setText(pagerAdapter.getPageTitle(position)));
        tabLayoutMediator.attach();

        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_navigation, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on initailize having already set tabLayout and viewPager in onViewCreated.
        setViewPager();
    }

    @Override
    public void onUpdate(String message) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initailize(view);
    }

}
