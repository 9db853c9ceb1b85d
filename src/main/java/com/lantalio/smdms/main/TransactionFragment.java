/*
 * Shows the transaction dashboard as a three-column grid of tiles and routes each tap to the
 * matching screen. onViewCreated builds the tiles from DataManager's screen configs:
 * getQuickViewVos keeps enabled module 2 entries, getQuickViewVosTransactionFragment splits them
 * by sequence into the quickViewVoArrayList field and a returned list, and
 * loadConfigDashboardMenuTransactionFragment sorts and joins the two. A tap reaches
 * callFragmentBasedOnPosition, which either picks an ESFAFragTags value for callFragmentByTag,
 * starts an activity directly, or for Sales Panel first unpacks customer schemes off the main
 * thread. The preferences and db fields set in onCreate must exist before any tap.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.GridDashboardAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.purchaseorder.PurchaseOrderTabMenuActivity;
import com.lantalio.smdms.main.transactions.salespanel.ui.SalesPanelActivity;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.ScreenConfig;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.UnZipCustomerScheme;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TransactionFragment extends SFAFragment {

    /**
     * Log tag used by both error paths of the Sales Panel load.
     */
    private static final String TAG = TransactionFragment.class.getSimpleName();
    //Private
    private ScrollView rootLayout;
    /**
     * Set in onCreate; read for the company and distributor codes and the opening stock flag.
     */
    private SFASharedPref preferences;
    /**
     * Set in onCreate; answers the opening stock status query and the retailer and scheme queries
     * of the Sales Panel load.
     */
    private SFADatabase db;
    /**
     * Holds only tiles whose sequence is above zero; getQuickViewVosTransactionFragment replaces
     * it on each call and loadConfigDashboardMenuTransactionFragment sorts it in place before
     * putting it first.
     */
    private List<QuickViewVo> quickViewVoArrayList = new ArrayList<>();

    // RecyclerView
    private RecyclerView mRecyclerTransactionDashboard;

    // OnClick
    void callFragmentBasedOnPosition(QuickViewVo quickViewVO) {
        // Stays null for cases that open an activity, for a blocked Opening Stock and for names
        // with no case, so the callFragmentByTag call at the end does nothing for them.
        ESFAFragTags sfaFragTag = null;
        // Switches on the tile's display name, so each case string must match the name given in
        // getQuickViewVos exactly, including letter case and spacing.
        switch (quickViewVO.getName()) {
            case "Stock Adjustment":
                sfaFragTag = ESFAFragTags.STOCK_ADJUSTMENT;
                break;
            case "Purchase Receipt":
                sfaFragTag = ESFAFragTags.DIST_PURCHASE_RECEIPT;
                break;
            case "Order Booking":
                sfaFragTag = ESFAFragTags.ORDER_BOOKING_SUMMARY;
                break;
            case "Collection":
                sfaFragTag = ESFAFragTags.OUTLET_VISIT;
                break;
            case "Purchase Order":
                // Launched as an activity rather than through the fragment manager, leaving
                // sfaFragTag null.
                startActivity(new Intent(getSFAFragmentActivity(), PurchaseOrderTabMenuActivity.class));
                break;
            case "Counter Setting":
                sfaFragTag = ESFAFragTags.CODE_GENERATOR;
                break;
            case "Opening Stock":
                // The screen is blocked when either the shared preference flag or the database
                // status for the current company and distributor is true; only when both are false
                // does the opening stock fragment open.
                Boolean isAllreadyCompleted = db.getOpeningStockStatus(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"));
                if (preferences.readBoolean("pref_opening_stock") || isAllreadyCompleted) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getSFAFragmentActivity().getString(R.string.openingStock), Snackbar.LENGTH_LONG);
                    sfaFragTag = null;
                } else {
                    sfaFragTag = ESFAFragTags.NEW_OPENING_STOCK;
                }
                break;
            case "Closing Stock":
                sfaFragTag = ESFAFragTags.CLOSING_STOCK;
                break;
            case "Batch Transfer":
                sfaFragTag = ESFAFragTags.BATCH_TRANSFER;
                break;
            case "Sales Return":
                sfaFragTag = ESFAFragTags.SALES_RETURN_LIST;
                break;
            case "Logistic Material":
                sfaFragTag = ESFAFragTags.LOGISTIC_MATERIAL;
                break;
            case "Billing":
                sfaFragTag = ESFAFragTags.BILLING_LIST;
                break;
            case "Claims":
                // Claims also bypasses the fragment manager and starts its activity from the host
                // activity.
                Intent intent = new Intent(getSFAFragmentActivity(), ClaimGenerateActivity.class);
                getSFAFragmentActivity().startActivity(intent);
                break;
            case "Manual Claim":
                sfaFragTag = ESFAFragTags.MANUAL_CLAIMS;
                break;
            case "Sales Panel":
                // The dialog stays up while loadSalesPanelData runs on a computation thread; both
                // the success and the error callbacks dismiss it on the main thread.
                AppUtils.getOurInstance().showProgressDialog(getSFAFragmentActivity(),
                        getResources().getString(R.string.fetching_scheme_loading));
                // The subscription is handed to DisposableManager; sfaFragTag stays null, so the
                // callFragmentByTag call below returns at once while this work continues
                // asynchronously.
                DisposableManager.add(
                        loadSalesPanelData()
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        o -> {

                                            AppUtils.getOurInstance().cancleProgressDialog();
                                            // The Sales Panel activity starts only after the
                                            // scheme step has emitted, so it opens only once the
                                            // loop over retailers has ended or been cut short by a
                                            // caught exception.
                                            if ("Sales Panel".equals(quickViewVO.getName())) {
                                                startActivity(
                                                        new Intent(getSFAFragmentActivity(), SalesPanelActivity.class));
                                            }
                                        },
                                        throwable -> {
                                            // Only reached for failures outside the try block in
                                            // loadSalesPanelData, since errors inside it are
                                            // logged and the stream still emits; no activity is
                                            // started on this path.
                                            AppUtils.getOurInstance().cancleProgressDialog();
                                            LoggerUtil.printErrorLog(TAG, "Throwable Error in loadSalesPanelData: " + throwable);
                                        }));
                break;
        }

        callFragmentByTag(sfaFragTag, quickViewVO.getName());

    }

    /**
     * Opens a fragment through SFAFragmentManager with a bundle carrying fragmentPosition 1 and
     * the tile name under fragmentName; a null tag is ignored.
     */
    private void callFragmentByTag(ESFAFragTags sfaFragTag, String name) {

        if (sfaFragTag != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("fragmentPosition", 1);
            bundle.putString("fragmentName", name);
            SFAFragmentManager.newInstance().updateFragment(sfaFragTag, true, getSFAFragmentActivity(), bundle);
        }
    }

    /**
     * Builds one tile per ScreenConfig that belongs to module 2, has a screen number from 1 to 13
     * and is checked; the else-if chain means a config produces at most one tile, and configs for
     * other modules or unchecked ones add nothing. Each tile copies the config's sequence, and the
     * list keeps the config order, so a repeated config yields a repeated tile. Example: module 2,
     * screen 11, checked y gives a Sales Panel tile.
     */
    private List<QuickViewVo> getQuickViewVos() {

        List<QuickViewVo> quickViewList = new ArrayList<>();
        for (ScreenConfig screenConfig : DataManager.getInstance().getScreenConfigArrayList()) {
            if (isScreenVisibleTrue(screenConfig, 2, 1)) {
                /*Opening Stock*/
                quickViewList.add(new QuickViewVo("Opening Stock", R.drawable.opening_stock_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 2)) {
                /*Purchase Order*/
                quickViewList.add(new QuickViewVo("Purchase Order", R.drawable.purchase_order_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 3)) {
                /*Purchase Receipt*/
                quickViewList.add(new QuickViewVo("Purchase Receipt", R.drawable.purchase_receipt_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 4)) {
                /*Logistic Material*/
                quickViewList.add(new QuickViewVo("Logistic Material", R.drawable.logistic_material_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 5)) {
                /*Billing*/
                quickViewList.add(new QuickViewVo("Billing", R.drawable.billing_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 6)) {
                /*Sales Return*/
                quickViewList.add(new QuickViewVo("Sales Return", R.drawable.sales_return_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 7)) {
                /*Stock Adjustment*/
                quickViewList.add(new QuickViewVo("Stock Adjustment", R.drawable.stock_adjustment_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 8)) {
                /*Batch Transfer*/
                quickViewList.add(new QuickViewVo("Batch Transfer", R.drawable.batch_transfer_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 9)) {
                /*Counter Setting*/
                quickViewList.add(new QuickViewVo("Counter Setting", R.drawable.stock_adjustment_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 10)) {
                /*Collection*/
                quickViewList.add(new QuickViewVo("Collection", R.drawable.collection__icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 11)) {
                /*Sales Panel*/
                quickViewList.add(new QuickViewVo("Sales Panel", R.drawable.ic_sales_panel, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 12)) {
                /*Claims*/
                quickViewList.add(new QuickViewVo("Claims", R.drawable.claims_icon, true, screenConfig.getSequence()));
            } else if (isScreenVisibleTrue(screenConfig, 2, 13)) {
                /*Closing Stock*/
                quickViewList.add(new QuickViewVo("Closing Stock", R.drawable.opening_stock_icon, true, screenConfig.getSequence()));
            }
        }

        return quickViewList;
    }

    /**
     * True only when both the module and screen numbers match and the checked flag equals Y in any
     * letter case, so y also counts.
     */
    private boolean isScreenVisibleTrue(ScreenConfig screenConfig, int moduleNo, int screenNo) {
        return screenConfig.getModuleNo() == moduleNo && screenConfig.getScreenNo() == screenNo && screenConfig.getChecked().equalsIgnoreCase("Y");
    }

    /**
     * Splits tiles by sequence: those above zero go into the quickViewVoArrayList field, all
     * others, zero or negative, into the returned list. Only a sequence of exactly zero marks the
     * tile with setSeqVisible(true); negative ones are returned unmarked. Example: sequences 3, 0,
     * 1 leave the field as [3, 1] and return [0].
     */
    @NonNull
    private List<QuickViewVo> getQuickViewVosTransactionFragment(List<QuickViewVo> quickViewList) {

        List<QuickViewVo> quickViewTransactionList = new ArrayList<>();
        // Recreated so tiles from an earlier call do not accumulate in the field.
        quickViewVoArrayList = new ArrayList<>();
        for (QuickViewVo quickViewVo : quickViewList) {
            if (quickViewVo.getSequence() > 0) {
                quickViewVoArrayList.add(quickViewVo);
            } else {
                quickViewTransactionList.add(quickViewVo);
            }
            if (quickViewVo.getSequence() == 0) {
                quickViewVo.setSeqVisible(true);
            }
        }

        return quickViewTransactionList;

    }

    private void initViews(View v) {
        rootLayout = v.findViewById(R.id.root_layout);
        mRecyclerTransactionDashboard = v.findViewById(R.id.mRecyclerTransactionDashboard);

        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        mRecyclerTransactionDashboard.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it
        // need not remeasure itself for them.
        mRecyclerTransactionDashboard.setHasFixedSize(true);
    }

    /**
     * Must call the splitting step first because that step refills the field that is sorted next.
     * Positive-sequence tiles are sorted ascending and come first, followed by the rest in config
     * order. Example: sequences 3, 0, 1 give the order 1, 3, 0.
     */
    private List<QuickViewVo> loadConfigDashboardMenuTransactionFragment() {
        List<QuickViewVo> quickViewTransactionList = getQuickViewVosTransactionFragment(getQuickViewVos());

        Collections.sort(quickViewVoArrayList, (o1, o2) ->
                o1.getSequence() - o2.getSequence());

        List<QuickViewVo> quickViews = new ArrayList<>();
        quickViews.addAll(quickViewVoArrayList);
        quickViews.addAll(quickViewTransactionList);

        return quickViews;
    }

    private void loadDashboardMenus() {

        List<QuickViewVo> quickViewVoArrayList = new ArrayList<>();

        quickViewVoArrayList.add(new QuickViewVo("Opening Stock", R.drawable.opening_stock_icon, true));
        quickViewVoArrayList.add(new QuickViewVo("Purchase Order", R.drawable.purchase_order_icon));
        quickViewVoArrayList.add(new QuickViewVo("Purchase Receipt", R.drawable.purchase_receipt_icon));
        quickViewVoArrayList.add(new QuickViewVo("Logistic Material", R.drawable.logistic_material_icon, true));
        quickViewVoArrayList.add(new QuickViewVo("Billing", R.drawable.billing_icon, true));
        quickViewVoArrayList.add(new QuickViewVo("Sales Return", R.drawable.sales_return_icon, true));
        quickViewVoArrayList.add(new QuickViewVo("Stock Adjustment", R.drawable.stock_adjustment_icon, true));
        quickViewVoArrayList.add(new QuickViewVo("Sales Panel", R.drawable.ic_sales_panel, true));
        quickViewVoArrayList.add(new QuickViewVo("Claims", R.drawable.claims_icon, true));
        quickViewVoArrayList.add(new QuickViewVo("Closing Stock", R.drawable.closing_stock_icon, true));
    }

    /**
     * Emits a single true and completes after walking every retailer from the database; for each
     * one without a customer scheme for the current company, it looks up a zip name for the
     * distributor and, when that name is not empty, constructs UnZipCustomerScheme with it. Any
     * exception in the loop is logged and skips the remaining retailers, but the value is still
     * emitted, so the caller proceeds to open the panel either way.
     */
    private Observable<Object> loadSalesPanelData() {
        return Observable.create(subscriber -> {
            String companycode = preferences.readString("PREF_CMP_CODE");
            String distCode = preferences.readString("PREF_DISTRCODE");
            try {
                List<RetailerVO> retailerVOList = db.loadRetailerDataFromDB();
                for (RetailerVO retailerVO : retailerVOList) {
                    boolean isSchemeExist = db.isCustomerSchemeExist(companycode, retailerVO.getCustomerCodeRetailerVO());
                    if (!isSchemeExist) {

                        String zipFileName = db.getCustomerZipScheme(distCode, retailerVO.getCustomerCodeRetailerVO());
                        if (!zipFileName.isEmpty()) {
                            new UnZipCustomerScheme(getSFAFragmentActivity(), zipFileName);
                        }
                    }
                }
            } catch (Exception e) {
                LoggerUtil.printErrorLog(TAG, "Error in loadSalesPanelData: " + e.getMessage());
            }
            subscriber.onNext(true);
            subscriber.onComplete();
        });
    }

    // Life-Cycle Methods
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        preferences = SFASharedPref.getOurInstance();
        // Both fields must be set here, before any tap reaches callFragmentBasedOnPosition or the
        // Sales Panel load.
        db = SFADatabase.getInstance(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items left by the host or another fragment before inflating menu_main, then hides
        // the login action.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // region Auto Screen Count and View Init.
        setAutoScreenCount("Transaction");
        // Must run before the adapter is set below, since it assigns mRecyclerTransactionDashboard
        // and its grid layout.
        initViews(view);
        //endregion

        // region Menu Adapter
        loadDashboardMenus();

        // Tiles come from DataManager's screen configs through
        // loadConfigDashboardMenuTransactionFragment, with Boolean.FALSE as the adapter's second
        // argument.
        GridDashboardAdapter gridDashboardAdapter = new GridDashboardAdapter(loadConfigDashboardMenuTransactionFragment(), Boolean.FALSE);
        mRecyclerTransactionDashboard.setAdapter(gridDashboardAdapter);
        // The adapter hands back the clicked item as an Object, which is cast to QuickViewVo
        // before routing.
        gridDashboardAdapter.setOnRecyclerItemClick((position, obj) -> callFragmentBasedOnPosition((QuickViewVo) obj));

        // endregion
        ((MainActivity) (getSFAFragmentActivity())).showBottomNevigation();
    }
}
