/*
 * Lets the user build a list of opening-stock lines and save them under one stock number. The user
 * picks a product from an autocomplete box, then a batch, a unit of measure, a quantity and a
 * reason, and adds the line to a pending list shown in a RecyclerView. Each resume starts a
 * background task that loads the product batch rows for the stock number; a copy with one row per
 * product code feeds the search box, and picking a product fills the batch spinner, whose
 * selection fills the UOM spinner and quantity. Adding validates and converts the quantity through
 * OrderSupportUtil and updates qtyUpdatedOrderBooking; deleting a row also deletes its stored
 * detail. The next button rewrites the stored header and details in a background task and then
 * opens the summary screen.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteAdapter;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.adapters.OpenStockTempListItemAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Fragment state is retained across configuration changes (see onCreate), so the lists, the stock
 * number and the code counter outlive a recreated view, and each new view is rebuilt from them in
 * initialize.
 */
public class NewOpeningStockFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = "NewOpeningStockFragment";
    private ConstraintLayout rootLayout;

    private AutoCompleteTextView searchProductAutoNewOpeningStock;
    private Spinner batchSpinner;
    private Spinner uomSpinnerNos;
    private Spinner reasonSpinnerOs;
    private EditText qtyEdtNos;
    private TextView emptyTxt;
    private RecyclerView mRecylerView;
    private OpenStockTempListItemAdapter adapter;

    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Rows of orderBookingVOList for the chosen product, kept in list order; its indices match the
     * batch spinner positions, so a selected position maps straight to its row.
     */
    private List<OrderBookingVO> batchListNos;
    /**
     * Pending stock lines: filled from the stored rows, changed by add and delete, shown in the
     * RecyclerView and written to the database by the next button.
     */
    private List<OrderBookingVO> qtyUpdatedOrderBooking;

    /**
     * False from onStop until the next onStart.
     */
    private boolean alive = true;
    private boolean keepPendingList;
    /**
     * Labels for the batch spinner; loadEmptyBatchData and loadBatchData build adapters on this
     * same list, and it is cleared in place when the product is cleared.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    private List<String> uomIdSpinnerNos = new ArrayList<>();
    /**
     * Every batch row loaded for the stock number, several per product when it has several
     * batches; newList keeps one row per product code for the search box.
     */
    private List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
    private List<OrderBookingVO> newList = new ArrayList<>();
    private SFASharedPref preferences;
    private SFADatabase db;
    private String prodCode;
    /**
     * The batch row that the add button updates; set by a batch selection or by loading an
     * existing line into the inputs.
     */
    private OrderBookingVO bookingVO;
    private OrderSupportUtil mOrderSupportUtil;
    List reasonList;
    private String selectedreasonCodeOs, selectedreasonNameOs;
    /**
     * Stock number the pending lines are stored under; empty until initialize reads or generates
     * it.
     */
    private String openStockNo = "";
    /**
     * suffixYy and value are set only by createAutoIncCode, so when an existing stored number is
     * reused they stay null and 0 and reach the summary screen that way.
     */
    private String suffixYy;
    private int value;
    private TextView msgNOSTv;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // With the instance retained, onCreate is not run again on rotation, so the pending list
        // created below survives and onStop can mark it to be kept.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();

        if (qtyUpdatedOrderBooking == null)
            qtyUpdatedOrderBooking = new ArrayList<OrderBookingVO>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_opening_stock, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
    }

    @Override
    public void onStop() {
        super.onStop();
        alive = false;
        // Only a view recreated for a configuration change keeps the retained pending list; one
        // shown again from the back stack reloads the stored rows, which the summary may change.
        keepPendingList = getActivity() != null && getActivity().isChangingConfigurations();
        // The adapter is dropped here and rebuilt in onResume, when AsyncLoadData finishes.
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.clear();
            autoCompleteAdapter = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        alive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initialize(@NonNull View rootView) {

        rootLayout = rootView.findViewById(R.id.add_prod_root_layout);
        searchProductAutoNewOpeningStock = rootView.findViewById(R.id.prod_search_product);
        batchSpinner = rootView.findViewById(R.id.batch_spinner);
        uomSpinnerNos = rootView.findViewById(R.id.uom_spinner);
        qtyEdtNos = rootView.findViewById(R.id.edtQuantity);
        reasonSpinnerOs = rootView.findViewById(R.id.reason_spinner);
        Button addNewBtn = rootView.findViewById(R.id.prod_add_btn);
        ImageView ivRefresh = rootView.findViewById(R.id.img_refresh);
        Button nextBtn = rootView.findViewById(R.id.add_prod_next_btn);
        emptyTxt = rootView.findViewById(R.id.add_prod_empty_tag_txt);
        mRecylerView = rootView.findViewById(R.id.add_prod_recyclerview);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addNewBtn.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // Reuses a stock number already stored for the company and distributor when one is found;
        // only when the lookup gives an empty value is a new number generated.
        openStockNo = db.getOpenStockNo(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), "N", "N");

        if (TextUtils.isEmpty(openStockNo)) {
            createAutoIncCode();
        }

        // Loading the pending list is posted 200 ms later on the main thread, after openStockNo is
        // set above.
        new Handler(Looper.getMainLooper()).postDelayed(this::loadExistingStockList, 200);

        // Shows a placeholder batch label until a product is chosen.
        loadEmptyBatchData();
        loadReasons();
        searchProductAutoNewOpeningStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search text resets the batch, UOM and quantity inputs and forgets
                // the product, like clearFileds but without reloading the reasons.
                if (s.length() == 0) {
                    qtyEdtNos.setText("");
                    uomIdSpinnerNos.clear();
                    batchSpinner.setAdapter(null);
                    uomSpinnerNos.setAdapter(null);
                    if (!arrayBatchSpinner.isEmpty())
                        arrayBatchSpinner.clear();
                    prodCode = null;
                    NewOpeningStockFragment.this.hideyourKeyboard();
                }
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by other screens before inflating this screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.favorite);
        menuItem.setVisible(false);

        // The favourite icon is chosen even though the item is hidden above.
        if (db.isFavoriteMenu("Order Booking")) {
            menuItem.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            menuItem.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem searchItem = menu.findItem(R.id.product_search);
        MenuItem filterItem = menu.findItem(R.id.product_filter);
        filterItem.setVisible(false);
        searchItem.setVisible(false);
        // Creates the count view in the menu and keeps it in msgNOSTv for later count updates.
        updateListCount(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the product list and the search adapter are rebuilt after each
        // return to this screen.
        AsyncLoadData asyncLoadData = new AsyncLoadData(NewOpeningStockFragment.this);
        asyncLoadData.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prod_add_btn:
                // A failed check shows a snackbar and leaves the inputs as they are; a passing
                // line is added and the inputs are cleared.
                if (validateFieldsValueOs()) {
                    qtyEdtNos.clearFocus();
                    addBillingLineItem();
                    clearFileds();
                }
                break;

            case R.id.img_refresh:
                clearFileds();
                break;

            case R.id.add_prod_next_btn:

                // Saving and moving to the summary needs at least one pending line.
                if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
                    AsyncInsertData asyncInsertData = new AsyncInsertData(NewOpeningStockFragment.this);
                    asyncInsertData.execute();
                } else {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
                }
                break;
        }
    }

    /**
     * Builds a new stock number as the screen prefix, then the year suffix, then the generated
     * code, all read for "Stock Adjustment". The code must be numeric, since it is parsed; for a
     * code of "0012", value becomes 13 and is sent to the summary as "codeValue".
     */
    private void createAutoIncCode() {
        suffixYy = db.getSuffixYyForScreen("Stock Adjustment");
        String autoIncCode = AppUtils.generateCode(db, "Stock Adjustment");

        openStockNo = db.getPrefixForScreen("Stock Adjustment") + suffixYy + autoIncCode;
        value = Integer.parseInt(autoIncCode);
        value = value + 1;
    }

    /**
     * Loads the batch rows off the main thread under a progress dialog, then on the main thread
     * builds the one-per-product list and wires the search box to it.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<NewOpeningStockFragment> activityReference;
        private final NewOpeningStockFragment activity;
        boolean result = false;

        public AsyncLoadData(NewOpeningStockFragment activity) {
            this.activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                orderBookingVOList = new ArrayList<>();
                // On an exception the previous line has already emptied the list, so the search
                // box gets no suggestions.
                orderBookingVOList = db.getAllProductsForOpeningStock(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        openStockNo, "REG");
            } catch (final Exception e) {
                // the product list stays empty on failure
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            if (alive) {
                newList = new ArrayList<>();
            }
            newList = removeDuplicates(orderBookingVOList);
            // Product codes are compared ignoring case, so "ab1" and "AB1" give a single search
            // entry.
            loadAutoComplete();
        }

        private List<OrderBookingVO> removeDuplicates(List<OrderBookingVO> list) {
            // entries with the same product code count as one
            Set<OrderBookingVO> set = new TreeSet<OrderBookingVO>(new Comparator<OrderBookingVO>() {
                @Override
                public int compare(OrderBookingVO o1, OrderBookingVO o2) {
                    if (o1.getProdCode().equalsIgnoreCase(o2.getProdCode())) {
                        return 0;
                    }
                    return 1;
                }
            });

            // Entries are added in list order, so for a repeated code the earlier row is the one
            // kept when the repeat is caught.
            set.addAll(list);
            return new ArrayList<>(set);
        }

        private void loadAutoComplete() {
            // The adapter is set only for a non-empty list, but the focus and click listeners are
            // attached in every case.
            if (newList != null && !newList.isEmpty()) {
                // Suggestions start after one typed character.
                searchProductAutoNewOpeningStock.setThreshold(1);
                autoCompleteAdapter = new AutoCompleteAdapter(getActivity(),
                        R.layout.autocomplete_item, newList);
                searchProductAutoNewOpeningStock.setAdapter(autoCompleteAdapter);
            }
            searchProductAutoNewOpeningStock.setOnFocusChangeListener((v, hasF) -> searchProductAutoFocusChange(hasF));
            searchProductAutoNewOpeningStock.setOnItemClickListener((parent, view, position, id) -> searchProductAutoItemClick(view, position));
        }

        /**
         * Leaving the box with text that matches no adapter entry exactly marks it with an error;
         * it does not block adding.
         */
        private void searchProductAutoFocusChange(boolean hasFocus) {
            if (!hasFocus) {
                if (newList != null && !newList.isEmpty()) {
                    final List<String> allItems = ((AutoCompleteAdapter) searchProductAutoNewOpeningStock.getAdapter()).getAllItems();
                    if (allItems.isEmpty() || (allItems.indexOf(searchProductAutoNewOpeningStock.getText().toString()) == -1)) {
                        searchProductAutoNewOpeningStock.setError(getString(R.string.error_select_product_from_list));
                    }
                }
            }
        }

        private void searchProductAutoItemClick(View view, int position) {
            final OrderBookingVO item = autoCompleteAdapter.getItem(position);
            // A product already in the pending list with a stored quantity above zero is loaded
            // back into the inputs so it can be edited; otherwise its batches are loaded fresh.
            if (qtyUpdatedOrderBooking != null && qtyUpdatedOrderBooking.contains(item)) {
                int indexOf = qtyUpdatedOrderBooking.indexOf(item);
                prodCode = item.getProdCode();
                if (item.getTotQty() > 0) {
                    loadExistingDataInInputFileds(indexOf);
                } else {
                    prodCode = item.getProdCode();
                    loadBatchData(prodCode, null, true);
                    searchProductAutoNewOpeningStock.setText(item.getProdName());
                }

            } else if (item != null) {
                // The chosen row is one of the rows in orderBookingVOList, so resetting its
                // quantity also clears the quantity shown when that batch is selected.
                item.setQuantity(0);
                prodCode = item.getProdCode();
                loadBatchData(prodCode, null, true);
                searchProductAutoNewOpeningStock.setText(item.getProdName());

            } else {
                LoggerUtil.printDebugLog(TAG, "Else Condition");
            }
            // Runs for every branch, including the null item.
            NewOpeningStockFragment.this.hideKeyboard(view);
        }
    }

    /**
     * Fills the batch spinner for prodCode from orderBookingVOList and selects batchCode when
     * given, otherwise the first batch. isFromSearchItem is passed on to the selection handler to
     * decide whether the UOM spinner is reloaded.
     */
    private void loadBatchData(String prodCode, String batchCode, boolean isFromSearchItem) {
        batchListNos = new ArrayList<>();
        if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
            for (int i = 0; i < orderBookingVOList.size(); i++)
                if (prodCode.equalsIgnoreCase(orderBookingVOList.get(i).getProdCode()))
                    batchListNos.add(orderBookingVOList.get(i));
        }

        arrayBatchSpinner.clear();
        for (int i = 0; i < batchListNos.size(); i++) {
            // An MRP of 12.5 is shown as "MRP: 12.50"; Locale.ENGLISH keeps a dot as the decimal
            // mark.
            String MRP = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchListNos.get(i).getMrp());
            String PTR = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchListNos.get(i).getSellPrice()) + "\t Batch Code : " +
                    batchListNos.get(i).getProdBatchCode();
            // Labels carry font markup and are handed as plain strings to MarqueeSpinnerAdapter.
            String Spinner_Items = "<font color=#485378><b> " + MRP + "</b></font> <font color=#000000>" + PTR + "</font>";
            arrayBatchSpinner.add(Spinner_Items);
        }

        ArrayAdapter<String> adapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(),
                R.layout.marquee_spinner_layout, arrayBatchSpinner);
        adapter.setDropDownViewResource(R.layout.multiline_text);
        batchSpinner.setAdapter(adapter);
        // When the batch code matches none of the rows, the selection is left as the new adapter
        // set it.
        if (batchCode != null) {
            for (int i = 0; i < batchListNos.size(); i++) {
                if (batchCode.equalsIgnoreCase(batchListNos.get(i).getProdBatchCode())) {
                    batchSpinner.setSelection(i);
                    break;
                }
            }
        } else
            batchSpinner.setSelection(0);

        batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                batchSpinnerItemSelected(view, i, isFromSearchItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Copies the chosen batch row into bookingVO and fills the UOM spinner and quantity from it.
     * The position indexes batchListNos directly, which holds because the labels were built from
     * that list in the same order.
     */
    private void batchSpinnerItemSelected(View view, int position, boolean isFromSearchItem) {
        TextView selectedText = view.findViewById(R.id.text1);
        String selectedItem = selectedText.getText().toString();
        selectedText.setText(selectedItem);
        bookingVO = batchListNos.get(position);
        if (bookingVO != null) {
            prodCode = bookingVO.getProdCode();
            // From a search pick the UOMs are always loaded; from an existing line only when the
            // row already has a UOM, which qunatityDailogClose sets when a line is added.
            if (isFromSearchItem) {
                loadUomNos(bookingVO);
            } else if (bookingVO.getUomId() != null) {
                loadUomNos(bookingVO);
            }
            if (bookingVO.getQuantity() > 0) {
                // A stored quantity above zero is shown in the format returned by getStringQty;
                // zero or less leaves the field empty for new input.
                qtyEdtNos.setText(String.valueOf((mOrderSupportUtil.getStringQty(bookingVO.getQuantity()))));
            } else {
                qtyEdtNos.setText("");
            }
            // A row with no reason yet gets a freshly loaded reason spinner, which selects the
            // first reason again.
            if (bookingVO.getReasonCode() == null) {
                loadReasons();
            }
        }
        hideKeyboard(view);
    }

    /**
     * Fills the UOM spinner for the row's product from the UOM master table and preselects the
     * default UOM. The spinner shows the names from getDefaultUomid, and that shown name is what
     * addBillingLineItem passes on as the UOM.
     */
    private void loadUomNos(OrderBookingVO orderBookingVO) {
        String defUomName = mOrderSupportUtil.getDefaultUomId(orderBookingVO.getDefaultUomid(), orderBookingVO.getUomId());
        List<String> uomNameSpinnerNos = new ArrayList<>();
        uomIdSpinnerNos = new ArrayList<>();
        List<OrderBookingVO> orderBookingVO1 = db.getUom(orderBookingVO.getProdCode(), "m_product_uom_master", "N");

        for (int i = 0; i < orderBookingVO1.size(); i++) {
            uomNameSpinnerNos.add(orderBookingVO1.get(i).getDefaultUomid());
            uomIdSpinnerNos.add(orderBookingVO1.get(i).getUomGroupId());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, uomNameSpinnerNos);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uomSpinnerNos.setAdapter(adapter);

        // The loop does not stop at a match, so the last matching entry is selected; with no match
        // the spinner stays on its first entry.
        for (int i = 0; i < uomIdSpinnerNos.size(); i++) {
            if (String.valueOf(uomIdSpinnerNos.get(i).trim()).equalsIgnoreCase(defUomName))
                uomSpinnerNos.setSelection(i);
        }
    }

    /**
     * Adds the placeholder label to arrayBatchSpinner; loadBatchData clears the list before adding
     * real batches.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, arrayBatchSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        batchSpinner.setAdapter(adapter);
        batchSpinner.setSelection(0);
    }

    /**
     * Runs on the main thread and reads the stored rows there.
     */
    private void loadExistingStockList() {
        if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
            if (keepPendingList) {
                loadAdapterData(qtyUpdatedOrderBooking);
                return;
            }
            qtyUpdatedOrderBooking.clear();
        }
        // Otherwise replaces the in-memory pending list with the rows stored for openStockNo. This
        // needs openStockNo set first, which initialize does before posting this.
        qtyUpdatedOrderBooking = db.getStockListFromDB(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                openStockNo, "REG");
        loadAdapterData(qtyUpdatedOrderBooking);
    }

    /**
     * Shows the given list, either the rows or the empty text, and wires row clicks and deletes.
     * Every caller here passes qtyUpdatedOrderBooking, so adapter positions are also positions in
     * the pending list.
     */
    private void loadAdapterData(List<OrderBookingVO> orderBookingVOList) {
        adapter = new OpenStockTempListItemAdapter(getActivity(), orderBookingVOList);
        if (adapter.getItemCount() > 0) {
            mRecylerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            mRecylerView.setAdapter(adapter);
            // msgNOSTv is null until the options menu has been created.
            if (msgNOSTv != null)
                msgNOSTv.setText(String.valueOf(adapter.getItemCount()));
        } else {
            mRecylerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }

        // Loading a row into the inputs lets the user change it; adding it again replaces the old
        // entry.
        adapter.setOnItemClickListener((v, position) -> loadExistingDataInInputFileds(position));

        // Deleting removes the stored detail row at once and the entry from the same list the
        // adapter shows, so the pending list and the screen stay in step.
        adapter.setOnDeleteClickListener((v, position) -> {
            OrderBookingVO vo = orderBookingVOList.get(position);
            db.deleteOpenStockById(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), openStockNo, vo,
                    "t_stockadjustmentdetails");
            orderBookingVOList.remove(position);
            adapter.notifyItemRemoved(position);
            timerDelayShowCount();
            if (orderBookingVOList.isEmpty()) {
                emptyTxt.setVisibility(View.VISIBLE);
            }

        });
        // The count is refreshed 100 ms later.
        timerDelayShowCount();

    }

    /**
     * Puts a pending line back into the inputs: product name, its batch list with that line's
     * batch selected, and its UOMs.
     */
    private void loadExistingDataInInputFileds(int position) {
        bookingVO = qtyUpdatedOrderBooking.get(position);
        prodCode = bookingVO.getProdCode();
        searchProductAutoNewOpeningStock.setText(bookingVO.getProdName());
        loadBatchData(qtyUpdatedOrderBooking.get(position).getProdCode(), bookingVO.getProdBatchCode(), false);
        loadUomNos(qtyUpdatedOrderBooking.get(position));
    }

    /**
     * Rebuilds the reason spinner from the "Stock Adjustment" reasons; names and codes are kept in
     * two lists with the same order, so a spinner position picks both.
     */
    private void loadReasons() {
        List<String> reasonNames = new ArrayList<>();
        List<String> reasonCode = new ArrayList<>();
        reasonList = db.loadReasons("Stock Adjustment");
        // With no reasons the spinner is empty, and the selected code and name keep whatever
        // values they had before.
        if (reasonList.size() != 0) {
            for (int i = 0; i < reasonList.size(); i++) {
                reasonNames.add(((ReasonVO) reasonList.get(i)).getReasonName());
                reasonCode.add(((ReasonVO) reasonList.get(i)).getReasonCode());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, reasonNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinnerOs.setAdapter(adapter);

        reasonSpinnerOs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedreasonCodeOs = reasonCode.get(i);
                selectedreasonNameOs = reasonNames.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Reads the quantity and the shown UOM name and passes them to checkOrderQty for bookingVO; an
     * empty field counts as 0, though validation has already rejected that.
     */
    private void addBillingLineItem() {
        String quantity = qtyEdtNos.getText().toString();
        double inputQty;
        if (quantity.equalsIgnoreCase(""))
            inputQty = Double.parseDouble("0");
        else
            inputQty = Double.parseDouble(quantity);

        String selectedUom = uomSpinnerNos.getSelectedItem().toString();
        checkOrderQty(inputQty, bookingVO, selectedUom);
    }

    /**
     * Applies three checks before a line is stored; each failure shows a snackbar and returns. A
     * fraction needs a weight UOM, so 2.5 with a non-weight UOM is refused because 2.5 % 1 is 0.5;
     * the weight conversion must give a whole number; and a negative converted quantity is refused
     * with the product's net weight in the message.
     */
    private void checkOrderQty(double quantity, OrderBookingVO orderBookingVO, String selectedUom) {
        if (!mOrderSupportUtil.isWeightUom(selectedUom) && (quantity % 1 != 0)) {
            String errentrQty = getString(R.string.snackbar_decimal_not_allowed);
            String errQty = getString(R.string.snackbar_quantity);
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, errentrQty + " (" + selectedUom + ") " + errQty, Snackbar.LENGTH_LONG);
            return;
        }
        double weightToApply = mOrderSupportUtil.calcWeightUomConversionQty(orderBookingVO, selectedUom, quantity);
        if (weightToApply % 1 != 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getString(R.string.error_weight), Snackbar.LENGTH_LONG);
            return;
        }
        int storeQty = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, selectedUom, quantity);
        if (storeQty < 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.error_weight_less_than_prod) +
                            orderBookingVO.getNetWeight() + " " + orderBookingVO.getWeightType(), Snackbar.LENGTH_LONG);
            return;

        } else
            qunatityDailogClose(quantity, orderBookingVO, selectedUom);
    }

    /**
     * Writes the converted quantity, values, UOM, parent codes and selected reason onto the row,
     * then updates the pending list and the list view.
     */
    private void qunatityDailogClose(double quantity, OrderBookingVO orderBookingVO, String selectedUom) {
        orderBookingVO.setQuantity(quantity);

        // All three stored quantities take the same converted count.
        int storedQty = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, selectedUom, quantity);

        orderBookingVO.setTotQty(storedQty);
        orderBookingVO.setTotInvoiceQty(storedQty);
        orderBookingVO.setTotOrderQty(storedQty);

        BigDecimal orderValue = mOrderSupportUtil.calculateLineOrderValueBigDecimal(orderBookingVO, selectedUom, quantity);
        orderBookingVO.setOrderValue(orderValue);
        orderBookingVO.setlGrossAmt(orderValue);

        // The discounted value is worked out from the order value and the row's primary discount.
        orderBookingVO.setPrimDiscOrderValue(BigDecimal.valueOf(mOrderSupportUtil.getPrimDiscAppliedOrderValue(orderValue.doubleValue(), orderBookingVO.getPrimaryDisc())));

        orderBookingVO.setUomId(selectedUom);
        // Each line is its own parent, both for product and for batch.
        orderBookingVO.setParentProdCode(orderBookingVO.getProdCode());
        orderBookingVO.setParentProdBatchCode(orderBookingVO.getProdBatchCode());
        orderBookingVO.setReasonCode(selectedreasonCodeOs);
        orderBookingVO.setReasonName(selectedreasonNameOs);


        // Removing before adding moves an edited line to the end of the list instead of listing it
        // twice.
        if ((qtyUpdatedOrderBooking != null && qtyUpdatedOrderBooking.contains(orderBookingVO)))
            qtyUpdatedOrderBooking.remove(orderBookingVO);

        // A converted quantity of zero or less leaves the line out, so an edit to zero drops it
        // from the pending list.
        if ((qtyUpdatedOrderBooking != null && orderBookingVO.getTotQty() > 0))
            qtyUpdatedOrderBooking.add(orderBookingVO);

        loadAdapterData(qtyUpdatedOrderBooking);
        qtyEdtNos.setText("");
        // Reloading the reasons puts the spinner back on its first entry for the next line.
        loadReasons();
        NewOpeningStockFragment.this.hideyourKeyboard();
    }

    /**
     * Writes the pending lines under a progress dialog and then opens the summary screen.
     */
    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<NewOpeningStockFragment> activityReference;
        private final NewOpeningStockFragment activity;

        private AsyncInsertData(NewOpeningStockFragment activity) {
            this.activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return storeOpenStockDetails();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // The inputs are cleared before moving on, whatever the result.
            activity.clearFileds();
            if (Boolean.TRUE.equals(aBoolean)) {
                goToSummary();
            }
        }

        /**
         * The summary receives the stock number, the year suffix and the next code value; the last
         * two are null and 0 unless this screen generated the number.
         */
        private void goToSummary() {
            Bundle bundle = new Bundle();
            bundle.putString("openStockNo", activity.openStockNo);
            bundle.putString("suffixYy", activity.suffixYy);
            bundle.putInt("codeValue", activity.value);
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.NEW_OPENING_STOCK_SUMMARY, true, activity.getSFAFragmentActivity(), bundle);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));

        }

        /**
         * Deletes the stored header and detail rows for openStockNo, then inserts one header and
         * one detail row per pending line, each marked "N" and tagged with the distributor's
         * godown code. It returns TRUE whenever it completes, so the summary opens whenever no
         * exception is thrown.
         */
        private Boolean storeOpenStockDetails() {

            if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {

                // Deleting first means a second save of the same stock number replaces its rows
                // instead of adding to them.
                activity.db.deleteOpenStockList(activity.preferences.readString("PREF_CMP_CODE"),
                        activity.preferences.readString("PREF_DISTRCODE"), activity.openStockNo,
                        "t_stockadjustmentheader");

                for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
                    activity.db.deleteOpenStockList(activity.preferences.readString("PREF_CMP_CODE"),
                            activity.preferences.readString("PREF_DISTRCODE"), activity.openStockNo,
                            "t_stockadjustmentdetails");
                }

                // Read once and used for the header and every detail row.
                String goDownCode = activity.db.getGoDownCode(activity.preferences.readString("PREF_CMP_CODE"),
                        activity.preferences.readString("PREF_DISTRCODE"));

                activity.db.insertOpenStockHeaderList(activity.preferences.readString("PREF_CMP_CODE"),
                        activity.preferences.readString("PREF_DISTRCODE"), activity.openStockNo,
                        "", "t_stockadjustmentheader", "N", goDownCode);

                for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
                    activity.db.insertOpenStockDetailList(activity.preferences.readString("PREF_CMP_CODE"),
                            activity.preferences.readString("PREF_DISTRCODE"), activity.openStockNo,
                            qtyUpdatedOrderBooking.get(i), "t_stockadjustmentdetails", "N", goDownCode);
                }
            }
            return Boolean.TRUE;
        }
    }

    /**
     * Resets the inputs for a new line and reloads the reasons; the pending list is not touched.
     */
    private void clearFileds() {
        qtyEdtNos.setText("");
        searchProductAutoNewOpeningStock.setText("");
        uomIdSpinnerNos.clear();
        batchSpinner.setAdapter(null);
        uomSpinnerNos.setAdapter(null);
        if (!arrayBatchSpinner.isEmpty())
            arrayBatchSpinner.clear();
        prodCode = null;
        loadReasons();
        NewOpeningStockFragment.this.hideyourKeyboard();
    }

    /**
     * Checks the inputs in order and stops at the first failure with its snackbar: product, batch,
     * quantity present, UOM present, quantity not zero.
     */
    private boolean validateFieldsValueOs() {
        String errMsg1 = getSFAFragmentActivity().getString(R.string.prod_batch_not_available);
        // Passes when either text is typed or a product was picked.
        if (searchProductAutoNewOpeningStock.getText().toString().isEmpty() && prodCode == null) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_product_name), Snackbar.LENGTH_LONG);
            return false;
        } else if (!((batchListNos != null && !batchListNos.isEmpty()) && batchSpinner.getSelectedItem() != null && !batchSpinner.getSelectedItem().equals(""))) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, errMsg1, Snackbar.LENGTH_LONG);
            return false;
        } else if (qtyEdtNos.getText().toString().isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_qty_value), Snackbar.LENGTH_LONG);
            return false;
        } else if (uomSpinnerNos.getSelectedItem() == null || uomSpinnerNos.getSelectedItem().toString().isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_uom), Snackbar.LENGTH_LONG);
            return false;
        } else if (!qtyEdtNos.getText().toString().isEmpty()) {
            // Any text that parses to zero, such as "0" or "0.00", is refused.
            if (Double.parseDouble(qtyEdtNos.getText().toString()) == 0) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    /**
     * Puts the count view into the menu item and shows the number of pending lines, or "00" when
     * there are none.
     */
    public void updateListCount(final Menu menu) {
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.all_prod_count);
            menuItem.setActionView(R.layout.coverage_msg);
            msgNOSTv = menuItem.getActionView().findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0)
                msgNOSTv.setText(String.valueOf(adapter.getItemCount()));
            else
                msgNOSTv.setText("00");
        }
    }


    /**
     * Hides the keyboard for the window of the given view; any exception, such as a missing
     * activity, is ignored.
     */
    private void hideKeyboard(View mview) {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mview.getWindowToken(), 0);

        } catch (Exception e) {
            // the keyboard is left as it is
        }
    }

    /**
     * Uses the focused view's window, or a new unattached View when nothing has focus.
     */
    private void hideyourKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the adapter's row count 100 ms later; errors such as a menu count view that does not
     * exist yet are caught and ignored.
     */
    private void timerDelayShowCount() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                String productCount =  String.valueOf(adapter.getItemCount());
                msgNOSTv.setText(productCount);
            } catch (Exception e) {
                e.getMessage();
            }
        }, 100);
    }

}
