/*
 * Builds the home menu page from the activity-scoped HomeViewModel. It loads the view model's
 * data, then fills in the user name, today's date, the last sync date and time, the banner pager
 * and the message list. Three tiles open Master, Transaction and Reports through
 * SFAFragmentManager. Because the view model belongs to the activity, this page and its host share
 * the same instance and the data it loads.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CustomPagerAdapter;
import com.lantalio.smdms.adapters.GridDashboardAdapter;
import com.lantalio.smdms.adapters.MessageAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.databinding.FragmentDashboardNavigationBinding;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.home.HomeViewModel;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu page of the home tabs: user, date and last sync, the banners, the Master,
 * Transaction and Reports menus and the messages.
 */
public class DashboardNavigationFragment extends SFAFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDashboardNavigationBinding binding = FragmentDashboardNavigationBinding.inflate(inflater, container, false);
        // the host's home data (user, sync, messages, database)
        HomeViewModel homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Both loads are called before any of the getters below are read.
        homeViewModel.loadData();
        homeViewModel.getLastSyncDetails();
        binding.userNameTxt.setText(homeViewModel.getUserName());
        binding.currentDateTxt.setText(DateUtil.getCurrentDateMonthNameYear());
        // Date and time are joined with one space.
        binding.lastSyncTxt.setText(String.format("%s %s", homeViewModel.getLastSyncDate(), homeViewModel.getLastSyncTime()));
        binding.advPager.setAdapter(new CustomPagerAdapter(getSFAFragmentActivity(), homeViewModel.getDb().getBannerList()));

        List<QuickViewVo> menus = new ArrayList<>();
        menus.add(new QuickViewVo(ESFAFragTags.MASTER.getValue(), R.drawable.master));
        menus.add(new QuickViewVo(ESFAFragTags.TRANSACTION.getValue(), R.drawable.transaction_img));
        menus.add(new QuickViewVo(ESFAFragTags.REPORT_MENU_FRAGMENT.getValue(), R.drawable.report_img));
        GridDashboardAdapter menuAdapter = new GridDashboardAdapter(menus, false);
        // The tapped position indexes a tag array whose order matches the tiles added above.
        // Adding or reordering a tile means changing both lists, or a tap opens the wrong screen
        // or runs past the array.
        menuAdapter.setOnRecyclerItemClick((position, quickViewVo) -> SFAFragmentManager.newInstance().updateFragment(
                new ESFAFragTags[]{ESFAFragTags.MASTER, ESFAFragTags.TRANSACTION, ESFAFragTags.REPORT_MENU_FRAGMENT}[position],
                true, getSFAFragmentActivity(), null));
        // Three columns, so the three tiles sit in one row.
        binding.recyclerDashboardIcons.setLayoutManager(new GridLayoutManager(getSFAFragmentActivity(), 3));
        binding.recyclerDashboardIcons.setAdapter(menuAdapter);

        binding.recyclerMessages.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));
        // The messages come from the same view model, after loadData.
        binding.recyclerMessages.setAdapter(new MessageAdapter(getSFAFragmentActivity(), homeViewModel.getMessageModelList()));
        return binding.getRoot();
    }
}
