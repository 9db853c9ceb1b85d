/*
 * Runs a stock adjustment screen. Two spinners choose the direction (in or out) and the stock
 * type, and their choices load matching stock rows from the local database into a filterable
 * RecyclerView. The adapter reports each entered quantity back through checkOrderQty, which
 * validates it and keeps the edited rows in qtyUpdatedOrderBooking. Submit writes a header, one
 * detail line and one on-hand update per edited row, then advances the document counter and leaves
 * the screen. transType and stockTypeStockAdj first hold spinner labels and are then overwritten
 * with one-letter codes, and the database query, adapter and inserts all receive those codes.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.StockAdjustmentAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OnStockAdjustmentListener;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StockAdjustmentFragment extends SFAFragment implements View.OnClickListener, OnStockAdjustmentListener {

    private static final String TAG = "StockAdjustmentFragment";
    private View rootLayout;
    private TextView emptyTextStockAdjustment, orderCountTxt, orderTotalTxt;
    private RecyclerView recyclerViewStockAdjustment;
    private EditText mEdtTxtRemarks;
    private Spinner spinnerStockType;
    private Spinner spinnerTransType;
    private SFASharedPref preferences;
    private ConstraintLayout mainLayout;
    /**
     * Holds the spinner label ("Saleable", "UnSaleable", "Offer") until setStockType replaces it
     * with "S", "U" or "O"; every query and insert gets the code form.
     */
    private String stockTypeStockAdj;
    private StockAdjustmentAdapter stockAdjustmentAdapter;
    private SearchView searchView;
    private SFADatabase db;
    /**
     * Holds "Stock IN" or "Stock Out" until setTransType turns it into "I" or "O"; the stock type
     * listener compares it against the code "O", so it must already be converted by then.
     */
    private String transType;

    private TextView tvSelectStockType;
    private TextView tvSelectStockTransType;
    private TextView listCount;
    /**
     * Rows whose base quantity is above zero, one entry per product; submit writes exactly these
     * rows, and resetData empties the list.
     */
    private List<OrderBookingVO> qtyUpdatedOrderBooking;
    private OrderSupportUtil mOrderSupportUtil;
    /**
     * Raw list returned by db.getStockData; each load replaces it, and it feeds both the new
     * adapter and the order total calculation.
     */
    List stockDataList;

    /**
     * Filter state handed to applyFilter on the adapter; the brand filter sets brandCode to "all"
     * when nothing is chosen, while the other filter resets it to "".
     */
    private String brandCode = "";
    private String brandValue = "";
    private String categoryValue = "";
    /**
     * Current zero/non-zero choice, passed back into the other filter dialog so it opens with the
     * last selection.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
    private OrderSupportUtil.ZeroResult tempZeroNonZeroResult = null;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Stock Adjustment");
        Globals.clearFilter();
        initialize(view);
        onOptionsMenu();
    }

    /**
     * Finds all views, wires the click and spinner listeners, and clears leftover rows from both
     * adjustment tables. db and preferences must already be set, which onCreate does.
     */
    private void initialize(final View view) {
        mainLayout = view.findViewById(R.id.main_layout);
        rootLayout = mainLayout;
        spinnerStockType = view.findViewById(R.id.spinner_stockType);
        spinnerTransType = view.findViewById(R.id.spinner_transType);
        recyclerViewStockAdjustment = view.findViewById(R.id.recyclerview);
        emptyTextStockAdjustment = view.findViewById(R.id.empty_tag_txt);
        mEdtTxtRemarks = view.findViewById(R.id.edtRemarks);

        orderCountTxt = view.findViewById(R.id.order_count_txt);
        orderTotalTxt = view.findViewById(R.id.order_total_txt);
        View submitBtn = view.findViewById(R.id.submit_btn);
        View btnBrandFilter = view.findViewById(R.id.brand_filter_btn);
        View btnOtherFilter = view.findViewById(R.id.lob_filter_btn);
        ConstraintLayout layoutTransType = view.findViewById(R.id.stock_trans_type_layout);
        tvSelectStockTransType = view.findViewById(R.id.tv_select_stock_trans_type);
        ConstraintLayout layoutStockType = view.findViewById(R.id.stock_type_layout);
        tvSelectStockType = view.findViewById(R.id.tv_select_stock_type);

        View viewSearch = view.findViewById(R.id.search_view_layout);
        searchView = viewSearch.findViewById(R.id.search_view);
        searchView.setQueryHint(getString(R.string.enter_product_name));

        // Only these spinner listeners call loadingData, so the first list load happens when the
        // spinners report their initial selection.
        addSpinnerSelectedListener();

        recyclerViewStockAdjustment.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));

        submitBtn.setOnClickListener(this);
        btnOtherFilter.setOnClickListener(this);
        btnBrandFilter.setOnClickListener(this);
        layoutTransType.setOnClickListener(this);
        layoutStockType.setOnClickListener(this);

        // Both tables are cleared for the company and distributor codes stored in preferences,
        // once for the header table and once for the details table.
        db.deletePendingOpenStockList(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), "t_stockadjustmentheader");
        db.deletePendingOpenStockList(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), "t_stockadjustmentdetails");

        // Submit only drops focus so the keyboard closes. Every text change filters the adapter,
        // which is rebuilt on each load, and refreshes the count.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is lowercased before it reaches applySearchFilter, so the adapter
                // compares lowercase input.
                newText = newText.toLowerCase();
                if (stockAdjustmentAdapter == null || newText.trim().length() <= -1) {

                } else {
                    stockAdjustmentAdapter.applySearchFilter(newText);
                    updateListCount();
                }
                return true;
            }
        });
    }


    /**
     * The provider is tied to the view lifecycle at RESUMED, so the menu is active only while this
     * screen is resumed and is removed with the view.
     */
    private void onOptionsMenu() {

        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {

                // Clearing first drops items that other screens contributed before this screen's
                // menu is inflated.
                menu.clear();
                menuInflater.inflate(R.menu.menu_route_master, menu);
                MenuItem menuItem = menu.findItem(R.id.count_bubble);
                MenuItem menuItemFilter = menu.findItem(R.id.product_filter);

                menuItemFilter.setVisible(false);
                // The count bubble gets a custom action view, and its TextView becomes listCount;
                // until this runs, updateListCount does nothing.
                menuItem.setActionView(R.layout.coverage_msg);
                View view = menuItem.getActionView();
                listCount = (TextView) view.findViewById(R.id.coverage_txt);
                updateListCount();
                MenuItem menuItemSearch = menu.findItem(R.id.route_search);
                menuItemSearch.setVisible(false);
            }

            @Override
            public boolean onMenuItemSelected(@NotNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.product_filter) {
                    NotifyUtil.getOurInstance().showBrandFilterDialog(getSFAFragmentActivity(), filterBrandDialogListener,
                            getString(R.string.product_filter), "m_order_product_filters",
                            categoryValue);
                }
                // Returning false leaves the item unconsumed, so other handlers still receive it.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }


    private void addSpinnerSelectedListener() {
        spinnerTransType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is "Stock IN" and position 1 is "Stock Out"; any other position falls
                // back to "Stock IN".
                switch (position) {

                    case 0:
                        transType = "Stock IN";
                        break;
                    case 1:
                        transType = "Stock Out";
                        break;

                    default:
                        transType = "Stock IN";
                        break;

                }
                // The label must be turned into its code before loadingData, because the query and
                // the new adapter both read transType.
                setTransType();

                loadingData();
                // loadingData finishes asynchronously, so this reset runs against the adapter that
                // is still attached and clears entries made under the previous direction.
                resetData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerStockType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {

                // Positions 0, 1 and 2 map to "Saleable", "UnSaleable" and "Offer"; any other
                // position falls back to "Saleable".
                switch (position) {

                    case 0:
                        stockTypeStockAdj = "Saleable";
                        break;

                    case 1:
                        stockTypeStockAdj = "UnSaleable";
                        break;

                    case 2:
                        stockTypeStockAdj = "Offer";
                        break;

                    default:
                        stockTypeStockAdj = "Saleable";
                        break;
                }
                // Converts the label to S/U/O before the optional reload and before later quantity
                // entries copy stock data.
                setStockType();

                // Stock data is reloaded on a stock type change only for "Stock Out"
                if (transType.equalsIgnoreCase("O")) {
                    loadingData();
                }

                resetData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The brand dialog returns an update clause and a display value. An empty clause means no
     * brand, stored as brandCode "all" with an empty brandValue, and the category chosen earlier
     * stays in effect.
     */
    private NotifyUtil.NotifyBrandFilterListener filterBrandDialogListener = new NotifyUtil.NotifyBrandFilterListener() {
        @Override
        public void onFilterCancelClicked() {
        }

        @Override
        public void onfilterOkClicked(int type, String updateClause, String value) {
            if (updateClause != null && !updateClause.isEmpty()) {
                brandValue = value;
                brandCode = updateClause;
            } else {
                brandValue = "";
                brandCode = "all";
            }
            setApplyFilter();
            clearTempFilterFields();
            updateListCount();
        }

        private void setApplyFilter() {
            if (stockAdjustmentAdapter != null) {
                stockAdjustmentAdapter.applyFilter(brandValue, brandCode, categoryValue);
            }
        }
    };

    /**
     * The other filter replaces the category and the zero/non-zero choice and clears any brand
     * selection. The dialog's type is stored in Globals before the adapter is filtered again.
     */
    private NotifyUtil.NotifyOtherFilterListener otherFilterDialogListener = new NotifyUtil.NotifyOtherFilterListener() {
        @Override
        public void onFilterCancelClicked() {
            clearTempFilterFields();
        }

        @Override
        public void onfilterOkClicked(int type, String strSelectedValue, OrderSupportUtil.ZeroResult zeroNonZeroResult) {
            categoryValue = strSelectedValue;
            // The parameter has the same name as the field, so the qualified this is needed to
            // store it.
            StockAdjustmentFragment.this.zeroNonZeroResult = zeroNonZeroResult;

            // clear Product Filter
            brandCode = "";
            brandValue = "";
            Globals.getOurInstance().setOtherFilterPso(type);
            // Before the first load there is no adapter yet; the stored values still shape the
            // next dialog but are not applied to a list.
            if (stockAdjustmentAdapter != null) {
                stockAdjustmentAdapter.applyFilter(brandValue, brandCode, categoryValue);
                updateListCount();
            }
            clearTempFilterFields();
        }
    };

    /**
     * Resets the pending zero/non-zero value handed to the other filter dialog, after both OK and
     * cancel.
     */
    private void clearTempFilterFields() {
        tempZeroNonZeroResult = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_adjustment, container, false);
        return view;
    }

    /**
     * Sets up the database, preferences and order helper before onViewCreated uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a retained instance, the fields, including edited rows, survive a configuration
        // change instead of being rebuilt.
        setRetainInstance(true);

        db = SFADatabase.getInstance(getActivity());

        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        stockDataList = new ArrayList();


        // Creates the list only if it does not exist yet, so an existing list is never replaced
        // here.
        if (qtyUpdatedOrderBooking == null) {
            qtyUpdatedOrderBooking = new ArrayList<>();
        }
    }

    /**
     * Runs the stock query on the computation scheduler behind a progress dialog, then builds the
     * adapter on the main thread. On error the dialog closes and the error is logged, leaving the
     * previous list on screen.
     */
    private void loadingData() {
        Observable<Object> updatedListObservable = Observable.create(subscriber -> {
            // Uses the code forms of transType and stockTypeStockAdj; the emitted true is only a
            // signal, and the data travels through the stockDataList field.
            stockDataList = db.getStockData(transType, stockTypeStockAdj);
            subscriber.onNext(true);
            subscriber.onComplete();
        });
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        // Adding the subscription to DisposableManager lets it be disposed together with the app's
        // other tracked calls.
        DisposableManager.add(updatedListObservable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatedResponseStockList -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    loadAdapterData();
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadingData" + throwable);
                }));
    }

    /**
     * Builds a fresh adapter for the new codes and shows either the list or the empty text
     * depending on its item count.
     */
    private void loadAdapterData() {
        // Cached view holders from the previous adapter are discarded so they are not reused by
        // the new one.
        recyclerViewStockAdjustment.getRecycledViewPool().clear();
        // The fragment is passed as the listener, so quantity edits come back through
        // checkOrderQty.
        stockAdjustmentAdapter = new StockAdjustmentAdapter(stockDataList, getActivity(), transType, stockTypeStockAdj, StockAdjustmentFragment.this);
        if (stockAdjustmentAdapter.getItemCount() > 0) {
            recyclerViewStockAdjustment.setHasFixedSize(true);
            recyclerViewStockAdjustment.setAdapter(stockAdjustmentAdapter);
            emptyTextStockAdjustment.setVisibility(View.GONE);
            recyclerViewStockAdjustment.setVisibility(View.VISIBLE);

        } else {
            emptyTextStockAdjustment.setVisibility(View.VISIBLE);
            recyclerViewStockAdjustment.setVisibility(View.GONE);
        }
        VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(10);
        recyclerViewStockAdjustment.addItemDecoration(decoration);
        updateListCount();
        // The previous search text is cleared without submitting it, because the new adapter
        // starts unfiltered.
        searchView.setQuery("", false);
    }

    /**
     * Shows the adapter's item count in the menu bubble, or the _00 string when there is no
     * adapter or it is empty; it does nothing before the menu exists.
     */
    void updateListCount() {
        if (listCount != null) {
            if (stockAdjustmentAdapter != null && stockAdjustmentAdapter.getItemCount() > 0) {
                listCount.setText(String.valueOf(stockAdjustmentAdapter.getItemCount()));
            } else {
                listCount.setText(R.string._00);
            }
        }
    }

    /**
     * The cast requires the host activity to be MainActivity. Bottom navigation is hidden on every
     * resume, and the search box loses focus.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        clearSearchView();
    }

    /**
     * setIconified(false) keeps the search field expanded, while clearFocus stops it from taking
     * focus and raising the keyboard.
     */
    private void clearSearchView() {

        if (searchView != null) {
            searchView.setFocusable(false);
            searchView.setIconified(false);
            searchView.clearFocus();
        }
    }

    /**
     * Handles submit, both filter dialogs, and the two label rows that open their spinners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            // With no edited rows, nothing is written and a snackbar explains why.
            if (qtyUpdatedOrderBooking.isEmpty()) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);

            } else {
                AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
                DisposableManager.add(insertData().subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updatedResponseStockList -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            // The screen is popped only after every insert succeeds; on error the
                            // dialog closes and the user stays on the screen.
                            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.STOCK_ADJUSTMENT);
                        }, throwable -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            LoggerUtil.printErrorLog(TAG, "Throwable Error in insertData:" + throwable);
                        }));
            }
        } else if (v.getId() == R.id.brand_filter_btn) {
            NotifyUtil.getOurInstance().showBrandFilterDialog(getSFAFragmentActivity(), filterBrandDialogListener,
                    getString(R.string.product_filter), "m_order_product_filters", categoryValue);
        } else if (v.getId() == R.id.lob_filter_btn) {
            NotifyUtil.getOurInstance().showOtherFilterDialog(getSFAFragmentActivity(), otherFilterDialogListener, getString(R.string.lob_filter), false,
                    tempZeroNonZeroResult,
                    zeroNonZeroResult,
                    true, StockAdjustmentFragment.class.getSimpleName());
        } else if (v.getId() == R.id.stock_trans_type_layout) {
            // The label row forwards its tap so the spinner opens its dropdown.
            spinnerTransType.performClick();
        } else if (v.getId() == R.id.stock_type_layout) {
            spinnerStockType.performClick();
        }
    }

    /**
     * Writes the adjustment on the computation scheduler. An exception thrown inside create
     * reaches the subscriber's error handler instead of crashing.
     */
    private Observable<Object> insertData() {

        return Observable.create(subscriber -> {
            // Both are already in code form from the spinner listeners, and their label matches
            // fail, so these calls leave the values unchanged.
            setTransType();
            setStockType();
            String scrnPrefixCode = "Stock Adjustment";
            String year = db.getSuffixYyForScreen(scrnPrefixCode);
            String packageBillNo = AppUtils.generateCode(db, scrnPrefixCode);
            String screenCode = db.getPrefixForScreen(scrnPrefixCode);
            // The document number is prefix, then year suffix, then sequence; for example, prefix
            // P, year 24 and sequence 0007 give P240007.
            String stockAdjustmentNo = screenCode + year + packageBillNo;

            // The same godown code is used for the header, every line and every on-hand update.
            String defaultGoDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"));

            db.insertStockAdjustmentHeaderDetail(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    defaultGoDownCode,
                    stockAdjustmentNo,
                    transType,
                    mEdtTxtRemarks.getText().toString());

            // Each edited row gets a detail line under the same document number, then its on-hand
            // quantity is adjusted by direction and stock type.
            for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
                db.insertStockAdjustmentLineLevelDetail(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        defaultGoDownCode,
                        stockAdjustmentNo,
                        qtyUpdatedOrderBooking.get(i),
                        stockTypeStockAdj);

                //Update Onhand OrdQty or ActlQty
                db.updateStockOnHandAdjusmentQty(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        defaultGoDownCode,
                        qtyUpdatedOrderBooking.get(i),
                        stockTypeStockAdj,
                        transType);
            }

            // The stored counter is the used sequence plus one; with sequence 0007 it becomes 8,
            // and a sequence parsing to 0 gives 1.
            int latestCode = Integer.parseInt(packageBillNo) + 1;
            CodeGeneratorModel model = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), scrnPrefixCode, stockAdjustmentNo, year, latestCode);

            // A counter of 1 means the sequence was 0, so a new generator row is inserted; any
            // other value updates the existing row.
            if (latestCode == 1) {
                CodeGeneratorQueryHelper.insertCode(db, model);
            } else {
                CodeGeneratorQueryHelper.updateCode(db, model);
            }

            subscriber.onNext(true);
            subscriber.onComplete();

        });
    }

    /**
     * Clears the remarks and totals and zeroes the quantity, value, unit, direction and reason of
     * every edited row. It then empties the edit list, resets the search box and hides the
     * keyboard.
     */
    private void resetData() {

        mEdtTxtRemarks.setText("");
        orderCountTxt.setText("");
        orderTotalTxt.setText("");
        try {
            for (OrderBookingVO orderBooking : qtyUpdatedOrderBooking) {
                // Looks up where the row sits in the current adapter so only that item is redrawn.
                int position = stockAdjustmentAdapter.getAdapterPosition(orderBooking);
                orderBooking.setQuantity(0.0);
                orderBooking.setTotQty(0);
                orderBooking.setOrderValue(BigDecimal.valueOf(0.0));
                orderBooking.setUomId("");
                orderBooking.setTransType("");
                orderBooking.setReasonCode("");
                orderBooking.setReasonName("");
                orderBooking.setSelectedReasonPosition(-1);
                // The product is passed as the payload so the adapter can do a partial rebind of
                // that item.
                stockAdjustmentAdapter.notifyItemChanged(position, orderBooking);
            }
        } catch (Exception e) {
            // resetting the rows is best effort; the list is cleared below anyway
        }
        // Runs even if the loop above threw, so no stale row survives into the next submit.
        qtyUpdatedOrderBooking.clear();
        clearSearchView();
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Maps a label to its one-letter code and shows the label. An input that is already a code
     * matches no branch and stays unchanged, so repeat calls are harmless.
     */
    private void setStockType() {
        if (stockTypeStockAdj.equalsIgnoreCase("Saleable")) {
            tvSelectStockType.setText("Saleable");
            stockTypeStockAdj = "S";
        } else if (stockTypeStockAdj.equalsIgnoreCase("UnSaleable")) {
            tvSelectStockType.setText("UnSaleable");
            stockTypeStockAdj = "U";
        } else if (stockTypeStockAdj.equalsIgnoreCase("Offer")) {
            tvSelectStockType.setText("Offer");
            stockTypeStockAdj = "O";
        }
    }

    /**
     * Maps "Stock IN" to "I" and "Stock Out" to "O" and shows the label; an "I" or "O" input
     * matches nothing and stays as it is.
     */
    private void setTransType() {
        if (transType.equalsIgnoreCase("Stock IN")) {
            tvSelectStockTransType.setText("Stock IN");
            transType = "I";
        } else if (transType.equalsIgnoreCase("Stock Out")) {
            tvSelectStockTransType.setText("Stock Out");
            transType = "O";
        }
    }

    /**
     * Adapter callback for an entered quantity. It checks the value, converts it to base units,
     * stores it on the product through qunatityDailogClose, and refreshes the count and totals.
     */
    @Override
    public void checkOrderQty(final double quantity, @NonNull final OrderBookingVO product, @NonNull final String uom, final int position) {

        mEdtTxtRemarks.clearFocus();   //freez editText

        // Whole quantities pass for any unit, but fractions pass only for weight units; for
        // example, 2.5 in a piece unit fails, since 2.5 % 1 is 0.5.
        if (mOrderSupportUtil.isWeightUom(uom) || quantity % 1 == 0) {
            final double pcsToWeightQty = mOrderSupportUtil.calcWeightUomConversionQty(product, uom, quantity);
            // Even a weight unit must convert to a whole number, so an entry that converts to a
            // fraction is rejected here.
            if (pcsToWeightQty % 1 != 0) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getString(R.string.error_weight), Snackbar.LENGTH_LONG);
            } else {
                // A negative converted quantity rejects the entry, and the message quotes the
                // product's net weight and weight type.
                final int qtyValidation = mOrderSupportUtil.calcUomConversionQty(product, uom, quantity);

                if (qtyValidation >= 0) {
                    qunatityDailogClose(quantity, product, uom, position);
                    updateListCount();
                    // Totals are recalculated over the whole stock list, so rows edited earlier
                    // are included.
                    mOrderSupportUtil.calculateOrderTotal(stockDataList, orderCountTxt,
                            orderTotalTxt, false);
                } else {

                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                            getString(R.string.error_weight_less_than_prod) + product.getNetWeight() + " "
                                    + product.getWeightType(), Snackbar.LENGTH_LONG);

                }
            }

        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.snackbar_decimal_not_allowed) +
                            " (" + uom + ") " + getString(R.string.quantity), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Writes the quantity, base quantity, line value, unit and direction code onto the product,
     * then recalculates the totals and updates the edit list.
     */
    private void qunatityDailogClose(double unitQty, final OrderBookingVO product, final String uomId, final int position) {

        product.setQuantity(unitQty);
        // The base unit quantity decides below whether the row is kept for submit.
        product.setTotQty(mOrderSupportUtil.calcUomConversionQty(product, uomId, unitQty));  //Set Base Unit Qty
        product.setOrderValue(BigDecimal.valueOf(mOrderSupportUtil.calculateLineOrderValue(product, uomId, unitQty)));
        product.setUomId(uomId);
        product.setTransType(transType);

        mOrderSupportUtil.calculateOrderTotal(stockDataList, orderCountTxt, orderTotalTxt, false);

        // Removing before adding keeps at most one entry per product, so a product edited twice is
        // written once.
        if (qtyUpdatedOrderBooking != null && qtyUpdatedOrderBooking.contains(product)) {
            qtyUpdatedOrderBooking.remove(product);
        }

        // A product set back to zero drops out of the list, so submit skips it; for example,
        // entering 3 and then 0 leaves no entry for it.
        if (qtyUpdatedOrderBooking != null && (product.getTotQty().intValue() > 0)) {
            qtyUpdatedOrderBooking.add(product);
        }

    }
}
