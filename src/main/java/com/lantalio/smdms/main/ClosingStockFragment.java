/*
 * Lets the user build a closing-stock list for the current distributor and company, store it under
 * one invoice number, and then open the closing-stock summary. On each resume a background task
 * loads the product catalog, and a copy with duplicate product codes removed feeds the product
 * search. Picking a product fills the batch spinner from the catalog, and picking a batch sets
 * bookingVO and fills the UOM and quantity fields. The add button validates these inputs, converts
 * the quantity through OrderSupportUtil and puts the entry into qtyUpdatedOrderBooking, the
 * working list shown in the RecyclerView. Next resolves the invoice number, stores the working
 * list in the background and navigates to the summary with that number. The instance is retained,
 * so its fields, including the working list and invoice number, survive a configuration change.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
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
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Handles the add, refresh and next buttons itself through onClick; the entry fields and the
 * working list are shared by every handler below.
 */
public class ClosingStockFragment extends SFAFragment implements View.OnClickListener {
    private static final String TAG = "ClosingStockFragment";
    private static String getLogTag() {
        return TAG;
    }
    private SFADatabase sfaDb;
    private OrderSupportUtil mOrderSupportUtil;
    private SFASharedPref prefer;
    private AutoCompleteTextView searchProductAutoClosingStock;
    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * orderBookingVOList holds every catalog row from the background load, several rows per
     * product when it has several batches; newOrderBookingVOList is the same data with duplicate
     * product codes removed, one row per product for the search box.
     */
    private List<OrderBookingVO> orderBookingVOList = new ArrayList<>(), newOrderBookingVOList = new ArrayList<>();
    private String prodCode;
    private ConstraintLayout rootLayout;
    /**
     * Set true in onStart and false in onStop.
     */
    private boolean alive = true;
    /**
     * Decided in onStop and read by loadExistingStockList to choose between keeping the in-memory
     * lines and reloading the stored ones.
     */
    private boolean keepWorkingList;
    private Spinner batchSpinner, uomSpinnerCs, reasonSpinnerCs;
    /**
     * batchListCs holds the catalog rows of the selected product in the same order as the batch
     * spinner, so a spinner position indexes it directly; qtyUpdatedOrderBooking is the working
     * list of entered lines that is shown, deleted from and stored.
     */
    private List<OrderBookingVO> batchListCs, qtyUpdatedOrderBooking;
    /**
     * The entry being edited; the add button writes quantity, value and reason into this object
     * before adding it to the working list.
     */
    private OrderBookingVO bookingVO;
    /**
     * Backs both the placeholder batch adapter and the real batch adapter, so clearing it empties
     * whichever adapter is attached.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    private EditText qtyEdtCs;
    /**
     * UOM group ids in the same order as the UOM spinner's displayed names; loadUomNos replaces
     * the list on every call.
     */
    private List<String> uomIdSpinnerCs = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private OpenStockTempListItemAdapter adapter;
    private TextView msgCSTv, emptyTxt;
    /**
     * invoiceNoClosingStock is the number the lines are stored and summarized under; the two
     * selected reason fields are written by the reason spinner listener and copied into each added
     * line.
     */
    private String invoiceNoClosingStock = null, selectedReasonCodeCs, selectedReasonNameCs;
    /**
     * Raw ReasonVO rows from the last loadReasons call.
     */
    List reasonList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance, and so the working list and invoice number, across activity
        // recreation; the view is still rebuilt and initialize runs again.
        setRetainInstance(true);
        sfaDb = SFADatabase.getInstance(getActivity());
        prefer = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        // Guarantees a non-null working list before the first loadExistingStockList or add.
        if (qtyUpdatedOrderBooking == null) {
            qtyUpdatedOrderBooking = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_opening_stock, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the catalog and rebuilds the search adapter on every resume, including a return
        // from the summary.
        new AsyncLoadData(this).execute();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items already in the menu so only the search menu inflated next is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.favorite);
        // The favorite item stays hidden; its icon is still set from whether "Order Booking" is
        // stored as a favorite.
        item.setVisible(false);
        if (sfaDb.isFavoriteMenu("Order Booking")) {
            item.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            item.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem searchMenuItem = menu.findItem(R.id.product_search);
        MenuItem filterMenuItem = menu.findItem(R.id.product_filter);
        filterMenuItem.setVisible(false);
        searchMenuItem.setVisible(false);
        // Creates the count text view that loadAdapterData and timerDelayShowCount later update.
        updateListCount(menu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
    }


    private void initialize(View view) {
        rootLayout = view.findViewById(R.id.add_prod_root_layout);
        searchProductAutoClosingStock = view.findViewById(R.id.prod_search_product);
        batchSpinner = view.findViewById(R.id.batch_spinner);
        uomSpinnerCs = view.findViewById(R.id.uom_spinner);
        qtyEdtCs = view.findViewById(R.id.edtQuantity);
        reasonSpinnerCs = view.findViewById(R.id.reason_spinner);

        Button addProdBtn = view.findViewById(R.id.prod_add_btn);
        ImageView btnRefresh = view.findViewById(R.id.img_refresh);
        Button addProdNextBtn = view.findViewById(R.id.add_prod_next_btn);
        emptyTxt = view.findViewById(R.id.add_prod_empty_tag_txt);
        mRecyclerView = view.findViewById(R.id.add_prod_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addProdBtn.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        addProdNextBtn.setOnClickListener(this);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loadExistingStockList();
        }, 200);

        // Shows a single placeholder batch; batchListCs stays null, so validation reports a
        // missing batch until a product is picked.
        loadEmptyBatchData();
        loadReasons();
        searchProductAutoClosingStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the search text resets the quantity, both spinners and prodCode, so the
                // next add starts from no product; setting a product name does not trigger this.
                if (s.length() == 0) {
                    qtyEdtCs.setText("");
                    uomIdSpinnerCs.clear();
                    batchSpinner.setAdapter(null);
                    uomSpinnerCs.setAdapter(null);
                    if (!arrayBatchSpinner.isEmpty()) {
                        arrayBatchSpinner.clear();
                    }
                    prodCode = null;
                    hideyourKeyboard();
                }

            }
        });


    }

    /**
     * Replaces the working list with the rows stored under the current invoice number, unless the
     * view was recreated for a configuration change and the list holds lines.
     */
    private void loadExistingStockList() {
        if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
            if (keepWorkingList) {
                loadAdapterData(qtyUpdatedOrderBooking);
                return;
            }
            qtyUpdatedOrderBooking.clear();
        }
        // The invoice number must be resolved first, because the summary query filters by it.
        getInvoiceId();

        qtyUpdatedOrderBooking = sfaDb.getClosingStockSummaryData(invoiceNoClosingStock, prefer.readString("PREF_DISTRCODE"), prefer.readString("PREF_CMP_CODE"));

        loadAdapterData(qtyUpdatedOrderBooking);
    }

    private void getInvoiceId() {
        // Looks up an invoice number already stored in t_closingStockBooking for this distributor
        // and company.
        String invoiceNo = sfaDb.getInvoiceNo("t_closingStockBooking", prefer.readString("PREF_DISTRCODE"), prefer.readString("PREF_CMP_CODE"), "", "");
        if (invoiceNo != null && !invoiceNo.isEmpty()) {
            invoiceNoClosingStock = invoiceNo;
        } else {
            // With no stored number, an id generated earlier is kept, so repeated calls reuse one
            // UUID until rows are stored under it.
            if (invoiceNoClosingStock == null) {
                invoiceNoClosingStock = UUID.randomUUID().toString();
            }
        }

    }

    private void loadAdapterData(List<OrderBookingVO> mOrderBookingList) {
        // A new adapter is built on each call, so the row listeners below always refer to the list
        // passed in.
        adapter = new OpenStockTempListItemAdapter(getActivity(), mOrderBookingList);
        if (adapter.getItemCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            mRecyclerView.setAdapter(adapter);
            if (msgCSTv != null) {
                msgCSTv.setText(String.valueOf(adapter.getItemCount()));
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }
        // Tapping a row loads that line back into the inputs for editing.
        adapter.setOnItemClickListener((view, position) -> {
            loadExistingDataInInputFileds(position);

        });

        adapter.setOnDeleteClickListener((view, position) -> {
            OrderBookingVO data = mOrderBookingList.get(position);
            // Deletes the stored row matching product and batch for this distributor and company,
            // then removes the line from the list so screen and storage agree.
            sfaDb.deleteClosingStockDataById(prefer.readString("PREF_DISTRCODE"), prefer.readString("PREF_CMP_CODE"), data.getProdCode(), data.getProdBatchCode());
            mOrderBookingList.remove(position);
            adapter.notifyItemRemoved(position);
            timerDelayShowCount();
            if (mOrderBookingList.isEmpty()) {
                emptyTxt.setVisibility(View.VISIBLE);
            }

        });
        // Refreshes the menu count after the adapter swap.
        timerDelayShowCount();
    }

    private void timerDelayShowCount() {
        final int delay = 100; //milliseconds

        // Posted 100 ms later on the main thread; if the options menu has not yet created msgCSTv,
        // the exception is caught and the count is left to updateListCount.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                String count = String.valueOf(adapter.getItemCount());
                msgCSTv.setText(count);
            } catch (Exception e) {
                e.getMessage();
            }


        }, delay);
    }

    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.all_prod_count);
            menuItem.setActionView(R.layout.coverage_msg);
            // Keeps the text view so later list changes can update the count without the menu.
            msgCSTv = menuItem.getActionView().findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0) {
                msgCSTv.setText(String.valueOf(adapter.getItemCount()));
            } else {
                // An empty or not yet built list shows "00".
                msgCSTv.setText("00");
            }
        }

    }

    private void loadExistingDataInInputFileds(final int position) {
        // Uses the working-list position, so the tapped row and this list must be the same list.
        bookingVO = qtyUpdatedOrderBooking.get(position);
        prodCode = bookingVO.getProdCode();
        searchProductAutoClosingStock.setText(bookingVO.getProdName());
        // isAutocomplete is false here, so a batch selection reloads UOMs only if the row already
        // has a UOM id.
        loadBatchData(qtyUpdatedOrderBooking.get(position).getProdCode(), bookingVO.getProdBatchCode(), false);
        loadUomNos(qtyUpdatedOrderBooking.get(position));
    }

    private List<OrderBookingVO> removeDuplicates(List<OrderBookingVO> list) {

        // The comparator returns 0 when product codes match ignoring case and 1 otherwise, so each
        // new element sorts after those it meets and a later one reported equal is not added,
        // leaving the first occurrence in insertion order.
        Set<OrderBookingVO> set = new TreeSet<>((o1, o2) -> {
            if (o1.getProdCode().equalsIgnoreCase(o2.getProdCode())) {
                return 0;
            }
            return 1;
        });

        set.addAll(list);

        final List<OrderBookingVO> newList = new ArrayList<>(set);
        return newList;
    }

    /**
     * prodCode here is the parameter and shadows the field of the same name.
     */
    private void loadBatchData(String prodCode, String prodBatchCode, boolean isAutocomplete) {

        batchListCs = new ArrayList<>();
        if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
            for (int i = 0; i < orderBookingVOList.size(); i++) {
                // Collects every catalog row of the product, one per batch; with no catalog loaded
                // the spinner is left empty.
                if (prodCode.equalsIgnoreCase(orderBookingVOList.get(i).getProdCode())) {

                    batchListCs.add(orderBookingVOList.get(i));
                }
            }
        }


        arrayBatchSpinner.clear();
        for (int i = 0; i < batchListCs.size(); i++) {
            // For an MRP of 12.5 this gives "MRP: 12.50"; Locale.ENGLISH keeps the dot as decimal
            // separator.
            String temp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchListCs.get(i).getMrp());
            String temp1 = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchListCs.get(i).getSellPrice());
            String todisp = "<font color=#485378><b> " + temp + "</b></font> <font color=#000000>" + temp1 + "\t Batch Code : " + batchListCs.get(i).getProdBatchCode() + "" + "</font>";


            arrayBatchSpinner.add(todisp);
        }

        ArrayAdapter<String> adapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayBatchSpinner);
        adapter.setDropDownViewResource(R.layout.multiline_text);
        batchSpinner.setAdapter(adapter);
        // With a batch code, the matching batch is preselected; with none matching, the new
        // adapter keeps its first position.
        if (prodBatchCode != null) {
            for (int i = 0; i < batchListCs.size(); i++) {
                if (prodBatchCode.equalsIgnoreCase(batchListCs.get(i).getProdBatchCode())) {
                    batchSpinner.setSelection(i);
                    break;
                }
            }
        } else {
            batchSpinner.setSelection(0);
        }

        // Each selection sets bookingVO from batchListCs, so a row loaded from the working list is
        // replaced by the matching catalog row.
        batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                batchSpinnerItemSelected(selectedItemView, position, isAutocomplete);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    private void batchSpinnerItemSelected(View selectedItemView, int position, boolean isAutocomplete) {
        // Re-sets the selected view's text to its own value.
        TextView spinnerTextView = selectedItemView.findViewById(R.id.text1);
        String text = spinnerTextView.getText().toString();
        spinnerTextView.setText(text);
        // Spinner positions match batchListCs positions because both come from the same loop.
        bookingVO = batchListCs.get(position);


        if (bookingVO != null) {
            prodCode = bookingVO.getProdCode();
            // A product picked from search always loads UOMs; a line being re-edited loads them
            // only if it already has a UOM id.
            if (isAutocomplete) {
                loadUomNos(bookingVO);
            } else {
                if (bookingVO.getUomId() != null) {
                    loadUomNos(bookingVO);
                }
            }
            // A positive stored quantity is shown in the field through getStringQty; zero or less
            // leaves it blank.
            if (bookingVO.getQuantity() > 0) {
                qtyEdtCs.setText(String.valueOf(mOrderSupportUtil.getStringQty(bookingVO.getQuantity())));
            } else {
                qtyEdtCs.setText("");
            }
            // A row without a reason gets a freshly loaded reason spinner, which starts at its
            // first reason.
            if (bookingVO.getReasonCode() == null) {
                loadReasons();
            }

        }
        hideKeyboard(selectedItemView);

    }


    private void loadEmptyBatchData() {

        // Uses the same list as the real batch adapter; loadBatchData clears it before adding
        // batches.
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, arrayBatchSpinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        batchSpinner.setAdapter(dataAdapter);
        batchSpinner.setSelection(0);


    }

    private void loadReasons() {
        final List<String> reasonCodes = new ArrayList<>();

        final List<String> reasonName = new ArrayList<>();

        // Reasons are loaded for the "Stock Adjustment" type each time; names and codes are kept
        // in parallel lists so one position gives both.
        reasonList = sfaDb.loadReasons("Stock Adjustment");
        int size = reasonList.size();
        for (int i = 0; i < size; i++) {
            reasonName.add(((ReasonVO) reasonList.get(i)).getReasonName());
            reasonCodes.add(((ReasonVO) reasonList.get(i)).getReasonCode());
        }

        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_list_item, reasonName);

        reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        reasonSpinnerCs.setAdapter(reasonAdapter);

        reasonSpinnerCs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {
                // The position indexes both lists, so the chosen name and code always belong to
                // the same reason.
                selectedReasonCodeCs = reasonCodes.get(position);
                selectedReasonNameCs = reasonName.get(position);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


    }

    private void loadUomNos(OrderBookingVO bookingVO) {
        // Picks which UOM to preselect from the row's default and current UOM ids.
        String uomid = mOrderSupportUtil.getDefaultUomId(bookingVO.getDefaultUomid(), bookingVO.getUomId());
        ArrayList<String> primaryUom = new ArrayList<>();
        uomIdSpinnerCs = new ArrayList<>();
        List<OrderBookingVO> orderBookingData;


        orderBookingData = sfaDb.getUom(bookingVO.getProdCode(), "m_product_uom_master", "N");

        int productLength = orderBookingData.size();
        for (int i = 0; i < productLength; i++) {
            // The spinner shows each row's getDefaultUomid while uomIdSpinnerCs keeps its group id
            // at the same index for matching.
            primaryUom.add(orderBookingData.get(i).getDefaultUomid());
            uomIdSpinnerCs.add(orderBookingData.get(i).getUomGroupId());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, primaryUom);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uomSpinnerCs.setAdapter(dataAdapter);

        int length = uomIdSpinnerCs.size();


        // Without a break, the last matching UOM wins if several match.
        for (int i = 0; i < length; i++) {

            if (String.valueOf(uomIdSpinnerCs.get(i).trim()).equalsIgnoreCase(uomid)) {
                uomSpinnerCs.setSelection(i);
            }

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prod_add_btn:
                // Only a complete entry reaches addBillingLineItem.
                if (validateFieldsValueOs()) {
                    qtyEdtCs.clearFocus();
                    addBillingLineItem();
                    // Inputs are cleared after addBillingLineItem whether checkOrderQty accepted
                    // the line or showed an error.
                    clearFileds();
                }
                break;

            case R.id.img_refresh:
                clearFileds();

                break;

            case R.id.add_prod_next_btn:
                // Storing an empty working list is refused with a snackbar.
                if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {

                    getInvoiceId();
                    new AsyncInsertData(this).execute();

                } else {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
                }
                break;

            default:
                break;

        }
    }

    /**
     * Checks run in order and only the first failure is shown: product, batch, quantity present,
     * UOM chosen, then quantity not zero.
     */
    private boolean validateFieldsValueOs() {
        boolean status = false;


        String batchFailMsg = getSFAFragmentActivity().getString(R.string.prod_batch_not_available);
        // Fails only when both the search text is empty and no product code is set.
        if (searchProductAutoClosingStock.getText().toString().isEmpty() && prodCode == null) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_product_name), Snackbar.LENGTH_LONG);

        } else if (batchListCs != null && !batchListCs.isEmpty() && batchSpinner.getSelectedItem() != null && !batchSpinner.getSelectedItem().equals("")) {
            if (qtyEdtCs.getText().toString().isEmpty()) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_qty_value), Snackbar.LENGTH_LONG);

            } else if (uomSpinnerCs.getSelectedItem() == null || uomSpinnerCs.getSelectedItem().toString().isEmpty()) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_uom), Snackbar.LENGTH_LONG);

            } else if (!qtyEdtCs.getText().toString().isEmpty() && Double.parseDouble(qtyEdtCs.getText().toString()) == 0) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
            } else {

                status = true;
            }
        } else {
            // Also reached with only the placeholder batch, since batchListCs is null or empty
            // then.
            NotifyUtil.showSnackBar(getActivity(), rootLayout, batchFailMsg, Snackbar.LENGTH_LONG);

        }
        return status;
    }

    private void clearFileds() {
        qtyEdtCs.setText("");
        searchProductAutoClosingStock.setText("");
        // Resets the same state as emptying the search box, and also reloads reasons so the reason
        // spinner returns to its first item.
        uomIdSpinnerCs.clear();
        batchSpinner.setAdapter(null);
        uomSpinnerCs.setAdapter(null);
        if (!arrayBatchSpinner.isEmpty()) {
            arrayBatchSpinner.clear();
        }
        prodCode = null;
        loadReasons();
        hideyourKeyboard();

    }

    private void addBillingLineItem() {
        String qty = qtyEdtCs.getText().toString();
        // An empty field is read as 0; validation has already rejected that case.
        double quantity = Double.parseDouble(qty.equalsIgnoreCase("") ? "0" : qty);
        checkOrderQty(quantity, bookingVO, uomSpinnerCs.getSelectedItem().toString());
    }

    private void checkOrderQty(double qty, OrderBookingVO bookingVO, String uom) {

        double availableQty = qty;

        // A whole quantity, or any quantity in a weight UOM, goes on; for example 2.5 in a
        // non-weight UOM shows the decimal-not-allowed message naming that UOM.
        if (mOrderSupportUtil.isWeightUom(uom) || (availableQty % 1) == 0) {
            double weightQty = mOrderSupportUtil.calcWeightUomConversionQty(bookingVO, uom, availableQty);
            // The weight conversion must also come out whole, otherwise the weight error is shown.
            if ((weightQty % 1) == 0) {
                int result = mOrderSupportUtil.calcUomConversionQty(bookingVO, uom, availableQty);
                // A negative converted quantity rejects the line with the product's net weight and
                // weight type in the message.
                if (result >= 0) {
                    qunatityDailogClose(availableQty, bookingVO, uom);
                } else {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                            getString(R.string.error_weight_less_than_prod) + bookingVO.getNetWeight() + " " + bookingVO.getWeightType(), Snackbar.LENGTH_LONG);
                    return;
                }
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getString(R.string.error_weight), Snackbar.LENGTH_LONG);
                return;
            }

        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.snackbar_decimal_not_allowed) + " (" + uom + ") " + getString(R.string.snackbar_quantity), Snackbar.LENGTH_LONG);
            return;
        }

    }


    private void qunatityDailogClose(double qty, OrderBookingVO bookingVO, String uom) {

        bookingVO.setQuantity(qty);
        // The entered quantity is converted to a base-unit count that is used for the total,
        // invoice and order quantities.
        int totOrderQty = mOrderSupportUtil.calcUomConversionQty(bookingVO, uom, qty);
        bookingVO.setTotQty(totOrderQty);
        bookingVO.setTotInvoiceQty(totOrderQty);
        bookingVO.setTotOrderQty(totOrderQty);

        BigDecimal orderValue = mOrderSupportUtil.calculateLineOrderValueBigDecimal(bookingVO, uom, qty);

        bookingVO.setOrderValue(orderValue);
        bookingVO.setlGrossAmt(orderValue);

        // Stores the order value after OrderSupportUtil applies the row's primary discount.
        bookingVO.setPrimDiscOrderValue(BigDecimal.valueOf(mOrderSupportUtil.getPrimDiscAppliedOrderValue(orderValue.doubleValue(), bookingVO.getPrimaryDisc())));

        bookingVO.setUomId(uom);
        bookingVO.setParentProdCode(bookingVO.getProdCode());
        bookingVO.setParentProdBatchCode(bookingVO.getProdBatchCode());

        // Takes whichever reason the reason spinner last reported.
        bookingVO.setReasonCode(selectedReasonCodeCs);
        bookingVO.setReasonName(selectedReasonNameCs);


        // Removing any equal line first means re-adding a product and batch replaces its line
        // instead of duplicating it.
        if (qtyUpdatedOrderBooking != null && qtyUpdatedOrderBooking.contains(bookingVO)) {
            qtyUpdatedOrderBooking.remove(bookingVO);
        }
        // A line whose converted quantity is zero or less is not added back, so it drops out of
        // the list.
        if (qtyUpdatedOrderBooking != null && bookingVO.getTotQty() > 0) {
            qtyUpdatedOrderBooking.add(bookingVO);
        }
        // Rebuilds the list view and count, then clears the quantity and resets the reason spinner
        // for the next entry.
        loadAdapterData(qtyUpdatedOrderBooking);
        qtyEdtCs.setText("");
        loadReasons();
        hideyourKeyboard();
    }


    @Override
    public void onStart() {
        super.onStart();
        alive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the fragment being treated as visible while it is off screen.
        alive = false;
        // Only a view recreated for a configuration change keeps the retained working list; one
        // shown again from the back stack reloads the stored rows, which the summary may change.
        keepWorkingList = getActivity() != null && getActivity().isChangingConfigurations();
        // Drops the search adapter; onResume builds a new one.
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.clear();
            autoCompleteAdapter = null;
        }

    }

    private void hideKeyboard(View v) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Any exception is caught so hiding the keyboard never stops the selection handling.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            ("enterOrderQuantity: ").concat(String.valueOf(e.getMessage()));
        }
    }

    private void hideyourKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View f = getActivity().getCurrentFocus();
        // With no focused view, a new view is used; its window token is null.
        if (null == f) f = new View(getActivity());
        imm.hideSoftInputFromWindow(f.getWindowToken(), 0);
    }


    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        boolean loadResult = false;
        /**
         * Built with the fragment itself, so activity and the enclosing instance are the same
         * object, and the task reads fields through both.
         */
        private final ClosingStockFragment activity;
        private WeakReference<ClosingStockFragment> activityReference;

        // only retain a weak reference to the activity
        public AsyncLoadData(ClosingStockFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows a loading dialog that onPostExecute cancels.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                activity.orderBookingVOList = new ArrayList<>();

                String compCode = activity.prefer.readString("PREF_CMP_CODE");
                String distCode = activity.prefer.readString("PREF_DISTRCODE");
                String tag = "REG";
                // Loads the catalog for the stored company and distributor with the "REG" tag; an
                // exception is caught and the previous list assignment stands.
                activity.orderBookingVOList = activity.sfaDb.getAllClosingStockProducts(compCode, distCode, tag);
            } catch (Exception e) {
                (getLogTag()).concat("AsyncLoadData new opening stock doInBackground: ").concat(String.valueOf(e.getMessage()));
            }
            return loadResult;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            if (activity.alive) {
                activity.newOrderBookingVOList = new ArrayList<>();
            }
            // Runs on the main thread after the load, then builds the search adapter from the
            // deduplicated list.
            activity.newOrderBookingVOList = removeDuplicates(activity.orderBookingVOList);
            loadAutoComplete();


        }


        private void loadAutoComplete() {

            if (newOrderBookingVOList != null && !newOrderBookingVOList.isEmpty()) {
                // Suggestions start after one typed character.
                searchProductAutoClosingStock.setThreshold(1);
                autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.autocomplete_item, newOrderBookingVOList);
                searchProductAutoClosingStock.setAdapter(autoCompleteAdapter);
            }

            // Listeners are set even when the catalog is empty, so leaving the box still runs the
            // check and item picks still load batches.
            searchProductAutoClosingStock.setOnFocusChangeListener((view, hasFocus) -> searchProductAutoFocusChange(hasFocus));
            searchProductAutoClosingStock.setOnItemClickListener((adapterView, view, i, l) -> searchProductAutoItemClick(view, i));
        }

        private void searchProductAutoFocusChange(boolean hasFocus) {
            if (!hasFocus) {
                if (newOrderBookingVOList != null && !newOrderBookingVOList.isEmpty()) {
                    AutoCompleteAdapter adapter = (AutoCompleteAdapter) searchProductAutoClosingStock.getAdapter();
                    final List<String> allItems = adapter.getAllItems();
                    // Leaving the box with text that is not exactly a listed item, such as a
                    // partial name, marks the box with an error; the error is only set, not
                    // cleared.
                    if (allItems.isEmpty() || allItems.indexOf(searchProductAutoClosingStock.getText().toString()) == -1) {
                        searchProductAutoClosingStock.setError(getString(R.string.error_select_product_from_list));

                    }
                }
            }
        }

        private void searchProductAutoItemClick(View view, int i) {
            // The item comes from the deduplicated list, one row per product.
            OrderBookingVO data = autoCompleteAdapter.getItem(i);

            // Uses OrderBookingVO equality to find out whether the product already has a line in
            // the working list.
            if (qtyUpdatedOrderBooking != null && qtyUpdatedOrderBooking.contains(data)) {

                int position1 = qtyUpdatedOrderBooking.indexOf(data);

                prodCode = data.getProdCode();
                // An existing line with a positive total is reopened for editing; otherwise
                // batches load fresh with no preselection.
                if (data.getTotQty() > 0) {
                    loadExistingDataInInputFileds(position1);
                } else {
                    prodCode = data.getProdCode();
                    loadBatchData(prodCode, null, true);
                    searchProductAutoClosingStock.setText(data.getProdName());
                }

            } else {
                if (data != null) {
                    // Resets the catalog row's quantity so the quantity field shows blank after
                    // batch selection.
                    data.setQuantity(0);
                    prodCode = data.getProdCode();
                    loadBatchData(prodCode, null, true);
                    // Setting a non-empty name does not trigger the clearing text watcher, so the
                    // loaded batches stay.
                    searchProductAutoClosingStock.setText(data.getProdName());
                } else {
                    LoggerUtil.printDebugLog(getLogTag(), "Else Condition");
                }

            }

            hideKeyboard(view);
        }
    }

    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {

        private final ClosingStockFragment activity;
        private WeakReference<ClosingStockFragment> activityReference;

        private AsyncInsertData(ClosingStockFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));


        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return storeOpenStockDetails();

        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {

            AppUtils.getOurInstance().cancleProgressDialog();
            // Inputs are cleared on the main thread after the insert, before navigation.
            activity.clearFileds();

            // Navigation happens only on a true result; storeOpenStockDetails returns TRUE once
            // the insert call returns.
            if (Boolean.TRUE.equals(isSuccess)) {

                goToSummary();


            }

        }

        private void goToSummary() {

            Bundle bundle = new Bundle();
            // The summary receives the invoice number the lines were stored under.
            bundle.putString("invoiceNo", activity.invoiceNoClosingStock);

            ESFAFragTags eFragTag = ESFAFragTags.CLOSING_STOCK_SUMMARY;
            SFAFragmentManager.newInstance().updateFragment(eFragTag, true, activity.getSFAFragmentActivity(), bundle);

        }

        private Boolean storeOpenStockDetails() {

            // Resolves the number again right before the insert, so a number already stored for
            // this distributor and company is reused.
            getInvoiceId();

            // Stores the whole working list with the current date under the resolved invoice
            // number.
            sfaDb.insertClosingStockData(invoiceNoClosingStock, prefer.readString("PREF_CMP_CODE"),
                    activity.prefer.readString("PREF_DISTRCODE"), DateUtil.getCurrentYearMonthDate(), qtyUpdatedOrderBooking);


            return Boolean.TRUE;

        }
    }

}
