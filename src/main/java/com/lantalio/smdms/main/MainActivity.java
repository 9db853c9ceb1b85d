/*
 * Hosts every menu screen in frame_container and keeps the toolbar, the bottom navigation and a
 * slide-up module menu in step with it. Selecting a tab clears the back stack and shows that tab's
 * screen. Reselecting Master, Transaction or Reports fills the bottom sheet from HomeViewModel,
 * expands it, and records the module in bottomSheetModule so onModuleMenuClicked can route the
 * tap. A back-stack listener updates the title and the up arrow whenever the shown screen changes.
 * The sync button runs a day-close upload and turns its result into a message. Hosted screens call
 * back in to show or hide the bottom navigation, recolour the toolbar and go back.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.databinding.ActivityMainNewBinding;
import com.lantalio.smdms.databinding.BottomSheetItemViewBinding;
import com.lantalio.smdms.databinding.CustomToolbarBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.assortment.AssortmentDetailsActivity;
import com.lantalio.smdms.main.home.HomeViewModel;
import com.lantalio.smdms.main.login.ui.LoginActivity;
import com.lantalio.smdms.main.masters.distributor.ui.DistributorMasterActivity;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.rxjava.DayCloseObservable;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.GenericRecyclerAdapter;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.ThemeUtil;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The home shell: every screen of the app's menus is shown in frame_container through
 * SFAFragmentManager, home first. The bottom navigation opens Home, Master, Transaction, Reports
 * and Settings; tapping Master, Transaction or Reports again slides up that module's full menu
 * (HomeViewModel's, which also holds Stock Management and Assorted Custom Mapping). The sync
 * button uploads the day's work (day close).
 */
@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity {

    private ActivityMainNewBinding binding;
    private Toolbar toolbar;
    private SFASharedPref preferences;
    private HomeViewModel homeViewModel;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * One adapter serves all three module menus; only its item list is swapped.
     */
    private final GenericRecyclerAdapter<QuickViewVo> bottomSheetAdapter = new GenericRecyclerAdapter<>();
    /**
     * 1 is Master, 2 is Transaction and 3 is Reports. It is set when the sheet is filled and read
     * when one of its items is tapped, so it matches the menu on screen.
     */
    private int bottomSheetModule;

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the layout is inflated, so its strings come from the chosen language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCurrentActivity(this);
        preferences = SFASharedPref.getOurInstance();
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Attached to the app bar as it is inflated; getBaseToolbar returns this view.
        toolbar = CustomToolbarBinding.inflate(getLayoutInflater(), binding.clAppBar, true).customToolbar;
        toolbar.findViewById(R.id.search_view).setVisibility(View.GONE);
        initBaseToolbar();

        // Set up before the navigation listeners, which can open or hide the sheet.
        initBottomSheet();
        binding.navigation.inflateMenu(R.menu.navigation_main);
        binding.navigation.setItemIconTintList(null); // each item's icon keeps its own colour
        binding.navigation.setOnItemSelectedListener(item -> openNavigationItem(item.getItemId()));
        // A tap on an unselected tab goes to openNavigationItem; a tap on the tab already selected
        // goes to showModuleMenu instead.
        binding.navigation.setOnItemReselectedListener(item -> showModuleMenu(item.getItemId()));
        binding.syncFab.setOnClickListener(v -> runDayClose());

        // Registered before the first screen is added, so the title and the up arrow follow every
        // later change.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onScreenChanged);
        // Only on a fresh start. After recreation the fragment manager restores the shown screen
        // itself, and the KYC screen is not pushed a second time.
        if (savedInstanceState == null) {
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.HOME_NAVIGATION, false, this, null);
            // a distributor whose KYC is not completed, with none saved yet, is asked for it first
            Distributor distributor = SFADatabase.getInstance(this).getDistributor(preferences.readString("PREF_DISTRCODE"));
            // The KYC screen opens only when the distributor exists, its KYC flag is not Y in any
            // case, and no KYC record is saved locally.
            if (distributor != null && !"Y".equalsIgnoreCase(distributor.getIsKycCompleted())
                    && SFADatabase.getInstance(this).getDistributorKyc(distributor.getDistributorCode()) == null) {
                startActivity(new Intent(this, DistributorMasterActivity.class).putExtra("forKyc", true).putExtra("ScreenName", "Distributor"));
            }
        }
        // Called directly to set the title and the up arrow for the state at start, before any
        // back-stack change happens.
        onScreenChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the back key, so the sheet closes first.
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_login) {
            Intent intent = new Intent(this, LoginActivity.class);
            // The whole task is cleared, so back cannot return to this shell after logging in
            // again.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the module menu first, then goes back through the screens opened on top of a tab;
     * from another tab back leads home, and from home it leaves the app.
     */
    @Override
    public void onBackPressed() {
        // Any state other than hidden, including dragging or settling, counts as open.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            hideBottomSheet();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (binding.navigation.getSelectedItemId() != R.id.navigation_home) {
            // Selecting home fires the item listener, which clears the back stack and shows the
            // home screen.
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens a tab's screen in place of everything shown so far.
     */
    private boolean openNavigationItem(int itemId) {
        // Unknown ids, home among them, fall back to the home screen.
        ESFAFragTags tag;
        if (itemId == R.id.navigation_master) {
            tag = ESFAFragTags.MASTER;
        } else if (itemId == R.id.navigation_transaction) {
            tag = ESFAFragTags.TRANSACTION;
        } else if (itemId == R.id.navigation_reports) {
            tag = ESFAFragTags.REPORT_MENU_FRAGMENT;
        } else if (itemId == R.id.navigation_settings) {
            tag = ESFAFragTags.SETTINGS;
        } else {
            tag = ESFAFragTags.HOME_NAVIGATION;
        }
        hideBottomSheet();
        // Every back-stack entry is popped at once before the replacement, so back from a tab
        // never returns into another tab's screens.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        changeToolBarColor(tag == ESFAFragTags.HOME_NAVIGATION);
        // The result tells the bottom navigation whether to mark the item as selected.
        return SFAFragmentManager.newInstance().updateFragment(tag, false, this, null);
    }

    /**
     * The title and back arrow follow the screen shown.
     */
    private void onScreenChanged() {
        // The fragment's tag is read as an ESFAFragTags constant name, and its display value
        // becomes the title. A screen without a tag keeps the previous title.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment != null && fragment.getTag() != null) {
            setBaseToolbarTitle(ESFAFragTags.valueOf(fragment.getTag()).getValue(), null);
        }
        if (getSupportActionBar() != null) {
            // The up arrow shows only while screens are stacked above the tab's own screen.
            getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
        }
    }

    private void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetParent);
        bottomSheetBehavior.setHideable(true);
        // Hideable and starting hidden, so the sheet can be dismissed fully.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The shade behind the sheet follows its state, and tapping the shade hides the
                // sheet.
                binding.viewBg.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // the screen opened from the menu may have hidden the bottom navigation while
                    // the sheet slid down: laid out again, the sheet goes below the taller screen
                    bottomSheet.requestLayout();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // the state change alone shows or hides the shade
            }
        });
        binding.viewBg.setOnClickListener(v -> hideBottomSheet());

        // Each item view is a BottomSheetItemViewBinding; the binding expression below casts back
        // to that type.
        bottomSheetAdapter.setExpressionOnCreateViewHolder(parent ->
                BottomSheetItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        bottomSheetAdapter.setExpressionViewHolderBinding((quickViewVo, viewBinding) -> {
            BottomSheetItemViewBinding itemBinding = (BottomSheetItemViewBinding) viewBinding;
            itemBinding.ivIcon.setImageResource(quickViewVo.getIcons());
            itemBinding.tvName.setText(quickViewVo.getName());
            itemBinding.getRoot().setOnClickListener(v -> onModuleMenuClicked(quickViewVo));
            // The expression is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = binding.bottomSheetMenu.rvBottomSheetMenu;
        // A vertical grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(bottomSheetAdapter);
    }

    /**
     * Master, Transaction and Reports, tapped again while their screen shows, slide up the
     * module's whole menu.
     */
    private void showModuleMenu(int itemId) {
        // Other tabs, such as home or settings, leave the sheet closed.
        if (itemId == R.id.navigation_master) {
            bottomSheetModule = 1;
            bottomSheetAdapter.setListOfItems(homeViewModel.prepareMasterMenu());
        } else if (itemId == R.id.navigation_transaction) {
            bottomSheetModule = 2;
            bottomSheetAdapter.setListOfItems(homeViewModel.prepareTransactionMenu());
        } else if (itemId == R.id.navigation_reports) {
            bottomSheetModule = 3;
            bottomSheetAdapter.setListOfItems(homeViewModel.prepareReportMenu());
        } else {
            return;
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void hideBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The shade is hidden at once rather than waiting for the state callback.
        binding.viewBg.setVisibility(View.GONE);
    }

    /**
     * Opens the menu's screen the way the module's own screen (shown under the menu) opens its
     * tile; the two screens only this menu offers are opened here.
     */
    private void onModuleMenuClicked(QuickViewVo quickViewVo) {
        hideBottomSheet();
        // Screens stacked on the tab are cleared, so the module's own screen is the current one
        // and receives the tap.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Matched by display name, and only within the module the sheet was opened for.
        if (bottomSheetModule == 2 && "Stock Management".equals(quickViewVo.getName())) {
            Bundle bundle = new Bundle();
            // Opened at position 1 with its name, and pushed onto the back stack (true) so back
            // returns to the module.
            bundle.putInt("fragmentPosition", 1);
            bundle.putString("fragmentName", quickViewVo.getName());
            changeToolBarColor(false);
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.STOCK_MANAGEMENT, true, this, bundle);
        } else if (bottomSheetModule == 3 && "Assorted Custom Mapping".equals(quickViewVo.getName())) {
            startActivity(new Intent(this, AssortmentDetailsActivity.class));
        } else if (fragment instanceof MasterFragment) {
            ((MasterFragment) fragment).callActivityBasedOnMenuName(quickViewVo);
        } else if (fragment instanceof TransactionFragment) {
            ((TransactionFragment) fragment).callFragmentBasedOnPosition(quickViewVo);
        } else if (fragment instanceof ReportMenuFragment && fragment.getView() != null) {
            // The tap is handed to the reports screen's list adapter, so that screen must be
            // showing with its view built.
            RecyclerView reports = fragment.getView().findViewById(R.id.report_menu_recyclerview);
            // screen 20 reaches this menu as "Claim Reports" with its screen number; the reports
            // screen names it "New Claim Reports"
            ((ReportMenuFragment.DashboardAdapter) reports.getAdapter()).callFragmentBasedOnName(
                    quickViewVo.getScreenNo() == 20 ? "New Claim Reports" : quickViewVo.getName());
        }
    }

    /**
     * Uploads everything not yet uploaded; the progress and the server's answer are shown.
     */
    private void runDayClose() {
        // The same dialog is reused for the progress updates below.
        AppUtils.getOurInstance().showProgressDialog(this, getString(R.string.MSG_UPLOAD_DATA));
        // The upload runs on the io scheduler, and results come back on the main thread so they
        // can touch views.
        DisposableManager.add(new DayCloseObservable(this, preferences.readString("PREF_DISTRCODE"), true)
                .getDayCloseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                    // Items carrying an AsyncResponse end the run; any other item is a progress
                    // update. Progress rewrites the dialog with the percentage appended, so 40
                    // gives the upload message followed by 40%.
                    if (resultData.getResult() instanceof AsyncResponse) {
                        onDayCloseResult((AsyncResponse) resultData.getResult());
                    } else {
                        AppUtils.getOurInstance().showProgressDialog(this,
                                getString(R.string.MSG_UPLOAD_DATA) + " " + resultData.getProgress() + "%");
                    }
                }, throwable -> onDayCloseResult(AsyncResponse.SERVER_UNREACHABLE)));
    }

    /**
     * The dialog closes for every result. Only UPLOAD_SUCCESS shows a green snackbar; every other
     * result picks a message for the plain snackbar at the end.
     */
    private void onDayCloseResult(AsyncResponse response) {
        AppUtils.getOurInstance().cancleProgressDialog();
        String message;
        switch (response) {
            case UPLOAD_SUCCESS:
                NotifyUtil.showSnackBarGreen(this, binding.rootMainLayout, getString(R.string.snackbar_uploaded_successfully),
                        Snackbar.LENGTH_LONG);
                return;
            case USER_ACTIVE:
                message = "This user is blocked, contact your administrator";
                break;
            // Both authentication results share the expired-session message.
            case AUTH_FAIL:
            case UNAUTHORIZED:
                message = "Your session has expired, please log in again";
                break;
            case INTERNAL_SERVER_ERROR:
                message = "The server could not take the day's data, please try again";
                break;
            case SERVER_UNREACHABLE:
                message = "Unable to reach the server, please try again";
                break;
            // Any other result falls back to the generic sync-failure string.
            default:
                message = getString(R.string.ERR_SYNCFAIL);
                break;
        }
        NotifyUtil.showSnackBar(this, binding.rootMainLayout, message, Snackbar.LENGTH_LONG);
    }

    public void showBottomNevigation() {
        // clBottom holds the bottom navigation; hosted screens call these two methods to show or
        // hide it.
        binding.clBottom.setVisibility(View.VISIBLE);
    }

    public void hideBottomNevigation() {
        binding.clBottom.setVisibility(View.GONE);
    }

    /**
     * The app bar takes the home screen's header colour on home and the darker one elsewhere.
     */
    public void changeToolBarColor(boolean isHome) {
        // The colour is applied to both the app bar container and the toolbar, so they never
        // differ.
        int color = isHome ? ThemeUtil.getColorPrimary(this) : ThemeUtil.getColorPrimaryDark(this);
        binding.clAppBar.setBackgroundColor(color);
        toolbar.setBackgroundColor(color);
    }

    /**
     * Public so that hosted screens go back the same way as the back key: sheet first, then the
     * back stack, then home.
     */
    public void goBack() {
        onBackPressed();
    }

    /**
     * Marks Home as the selected tab without opening it again (for a screen reached from home).
     */
    public void setHomeItem() {
        // setChecked only marks the item and does not fire the selection listener, so the screen
        // shown is not replaced.
        binding.navigation.getMenu().findItem(R.id.navigation_home).setChecked(true);
    }
}
