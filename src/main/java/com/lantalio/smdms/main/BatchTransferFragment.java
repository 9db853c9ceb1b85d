/*
 * Drives a screen that moves stock of one product from one batch to another within a chosen stock
 * type, and collects the moves as line items before saving them. The stock-type spinner sets an S,
 * U or O code and reloads the product list in the background. Picking a product loads its batches;
 * the from-batch choice fills the stock, UOM and to-batch spinners, and the to-batch choice pulls
 * any matching line back into the inputs. The add button validates the inputs and puts a line into
 * qtyUpdatedOrderBooking, the shared in-memory list shown in the RecyclerView, replacing any line
 * with the same product, batches and stock type. The next button rewrites the stored rows of the
 * current transfer number from that list and opens the summary screen, and because the AsyncTask
 * inner classes read and write the fragment's fields directly, their order of completion matters.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteAdapter;
import com.lantalio.smdms.adapters.BatchTransferTempListItemAdapter;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Handles clicks only for the add and next buttons; the spinners, the search field and the list
 * rows get anonymous listeners set elsewhere in this class.
 */
public class BatchTransferFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = BatchTransferFragment.class.getSimpleName();
    private SFADatabase db;
    private SFASharedPref preferences;
    private LinearLayout rootLayout;
    private AutoCompleteTextView searchProductAuto;
    private Spinner fromBatchSpinner, toBatchSpinner, uomSpinner, reasonSpinnerBt, stockTypeSpinner;
    private EditText qtyEdt, qtyFrmEdt;
    private TextView emptyTxt;
    private RecyclerView recyclerView;
    private BatchTransferTempListItemAdapter adapter;
    private OrderSupportUtil mOrderSupportUtil;
    /**
     * Products available for the current stock type, replaced by each product load;
     * AsyncLoadBatchData queries batches only for a product code found in this list.
     */
    private List<OrderBookingVO> productList = new ArrayList<OrderBookingVO>();
    /**
     * Holds the same products as productList in a separate list object, which is the one handed to
     * the autocomplete adapter.
     */
    private List<OrderBookingVO> newList = new ArrayList<OrderBookingVO>();
    private AutoCompleteAdapter autoCompleteAdapter;
    private String prodCode;
    private OrderBookingVO tempbookingVO;
    /**
     * Every batch of the selected product for the stock type, including batches with no stock; the
     * to-batch spinner is built from this list.
     */
    private List<OrderBookingVO> batchList;
    /**
     * Batches from batchList whose stock in hand or available quantity is above zero,
     * index-aligned with arrayBatchSpinner so a from-spinner position maps straight to its batch.
     */
    private List<OrderBookingVO> nonZeroBatchList;
    /**
     * Marked-up labels for the from-batch spinner, one per nonZeroBatchList entry in the same
     * order; loadEmptyBatchData puts a single placeholder here before any product is chosen.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    /**
     * UOM group ids at the same indexes as the labels shown in the UOM spinner; loadUom uses it to
     * find the position matching a line's UOM id.
     */
    private List<String> uomIdSpinner = new ArrayList<>();
    private List<String> arrayToBatchSpinner = new ArrayList<>();
    /**
     * The batch currently chosen as the from batch, or the line being edited; the add button
     * passes it to isStockAvailable and addLineItems.
     */
    private OrderBookingVO bookingVO;
    /**
     * Working list of transfer lines for this transfer number: created empty in onCreate, replaced
     * by the stored rows in AsyncLoadExistProdDataFromDB, changed by addLineItems and written out
     * by AsyncInsertData.
     */
    private List<OrderBookingVO> qtyUpdatedOrderBooking;
    /**
     * stockTypeBatchTransfer briefly holds Saleable, UnSaleable or Offer from the stock-type
     * listener, then setStockType turns it into S, U or O, the form stored on lines and used in
     * queries.
     */
    private String fromProdBatchCode = "", toProdBatchCode = "", stockTypeBatchTransfer = "";
    private OrderBookingVO bookingTO;
    private String selectedreasonCodeBt = "";
    private String selectedreasonNameBt = "";
    private String batchTransferNo = "";
    private TextView msg, selectedBatch, selectedToBatch;
    /**
     * Set only when a new transfer number is generated; it stays null when an existing number is
     * reused, and is passed to the summary screen either way.
     */
    private String suffixYy;

    /**
     * Price and stock of the chosen to batch, captured by the to-batch listener and copied onto
     * each new line.
     */
    private BigDecimal toSellPrice = new BigDecimal(0);
    private BigDecimal toMrp = new BigDecimal(0);
    private Integer toStockInHand = 0;
    /**
     * When false, the next stock-type selection callback skips clearAllFields, so a line being
     * loaded for editing keeps its inputs; the callback sets the flag back to true.
     */
    private boolean isflag = true;

    /**
     * Index-aligned lists: the reason spinner shows reasonName, and a selected position picks the
     * code at the same index.
     */
    private List<String> reasonName = new ArrayList<>();
    private List<String> reasonCode = new ArrayList<>();

    /**
     * Price and stock of the chosen from batch, set by the from-batch listener and copied onto
     * each new line.
     */
    private BigDecimal sellPrice = new BigDecimal(0);
    private BigDecimal mrp = new BigDecimal(0);
    private Integer stockInHand = 0;

    /**
     * Next sequence value, the generated code plus one, passed to the summary screen as codeValue;
     * it stays 0 when an existing transfer number is reused.
     */
    private int value;

    /**
     * Builds one line from the chosen batch, the captured from and to batch values, the stock
     * type, the reason and the quantity, then puts it in qtyUpdatedOrderBooking. BTRQty is in the
     * unit uomId, and totQty and totInvoiceQty both get the helper's conversion of that quantity
     * for the batch.
     */
    private void addLineItems(OrderBookingVO orderBookingVO, double BTRQty, String uomId) {
        OrderBookingVO cartBTRVO = new OrderBookingVO();
        cartBTRVO.setQuantity(BTRQty);
        String prodCode = orderBookingVO.getProdCode();
        int invQty = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, uomId, BTRQty);
        String prodName = orderBookingVO.getProdName();
        cartBTRVO.setProdName(prodName);
        cartBTRVO.setMrp(mrp);
        cartBTRVO.setSellPrice(sellPrice);

        cartBTRVO.setStockInHand(stockInHand);
        cartBTRVO.setTotQty(invQty);
        cartBTRVO.setTotInvoiceQty(invQty);
        cartBTRVO.setUomId(uomId);
        cartBTRVO.setProdCode(prodCode);
        cartBTRVO.setFromProdBatchCode(fromProdBatchCode);
        cartBTRVO.setToProdBatchCode(toProdBatchCode);

        cartBTRVO.setToMrp(toMrp);
        cartBTRVO.setToSellPrice(toSellPrice);
        cartBTRVO.setToStockInHand(toStockInHand);

        cartBTRVO.setStockType(stockTypeBatchTransfer);
        cartBTRVO.setReasonCode(selectedreasonCodeBt);
        cartBTRVO.setReasonName(selectedreasonNameBt);
        cartBTRVO.setConversionFactor(orderBookingVO.getConversionFactor());
        // The available quantity comes from the stock-in-hand text that the from-batch selection
        // wrote into qtyFrmEdt, so that field must hold an integer when add is pressed.
        cartBTRVO.setAvailQty(Integer.parseInt(qtyFrmEdt.getText().toString()));

        // Any earlier line with a positive total for the same product, from batch, to batch and
        // stock type, compared ignoring case, is dropped, so the new line replaces it and ends up
        // last in the list. For example, adding 5 after an existing line of 3 for the same pair of
        // batches leaves one line of 5, not 8.
        if (qtyUpdatedOrderBooking != null) {
            Iterator<OrderBookingVO> iterator = qtyUpdatedOrderBooking.iterator();
            while (iterator.hasNext()) {
                OrderBookingVO bookingVO = iterator.next();
                if (bookingVO.getTotQty() > 0 &&
                        cartBTRVO.getProdCode().equalsIgnoreCase(bookingVO.getProdCode()) &&
                        cartBTRVO.getFromProdBatchCode().equalsIgnoreCase(bookingVO.getFromProdBatchCode()) &&
                        cartBTRVO.getToProdBatchCode().equalsIgnoreCase(bookingVO.getToProdBatchCode()) &&
                        cartBTRVO.getStockType().equalsIgnoreCase(bookingVO.getStockType())) {

                    iterator.remove();
                }
            }
            qtyUpdatedOrderBooking.add(cartBTRVO);
        }
        // Clearing comes after the line is built because it resets prodCode, both batch codes, the
        // stock type and the reason, all of which the line copies.
        clearFileds(true);
        // A new adapter is built over the same list so that the RecyclerView and the count in the
        // menu show the change.
        loadAdapterData(qtyUpdatedOrderBooking);
        hideKeyboard();
    }

    /**
     * Clears the inputs. With true it also resets the stock type to S and the reason to the first
     * loaded one; false keeps the current stock type and reason, as when a new product is picked
     * from the search.
     */
    private void clearFileds(boolean value) {
        clearCommonFileds();

        if (value) {

            stockTypeBatchTransfer = "S";

            if (!reasonCode.isEmpty()) {
                selectedreasonCodeBt = reasonCode.get(0);
            }

            if (!reasonName.isEmpty()) {
                selectedreasonNameBt = reasonName.get(0);
            }

            // If this changes the spinner position, the stock-type listener runs, clears the
            // fields again and reloads the products for Saleable.
            stockTypeSpinner.setSelection(0);

            reasonSpinnerBt.setSelection(0);

        }
    }

    /**
     * Empties the quantity and search text, detaches the adapters of both batch spinners and the
     * UOM spinner, and resets prodCode and both batch codes, so validation treats the product as
     * not chosen.
     */
    private void clearCommonFileds() {
        qtyEdt.setText("");
        qtyFrmEdt.setText("");
        searchProductAuto.setText("");

        uomIdSpinner.clear();
        fromBatchSpinner.setAdapter(null);
        toBatchSpinner.setAdapter(null);
        uomSpinner.setAdapter(null);
        if (!arrayBatchSpinner.isEmpty()) {
            arrayBatchSpinner.clear();
        }

        if (!arrayToBatchSpinner.isEmpty()) {
            arrayToBatchSpinner.clear();
        }

        prodCode = null;
        fromProdBatchCode = "";
        toProdBatchCode = "";
    }

    /**
     * Does the same reset as clearCommonFileds and also returns the reason to its first entry; the
     * stock type is left alone because the stock-type listener calls this on each change.
     */
    private void clearAllFields() {
        clearCommonFileds();

        reasonSpinnerBt.setSelection(0);

        if (!reasonCode.isEmpty()) {
            selectedreasonCodeBt = reasonCode.get(0);
        }

        if (!reasonName.isEmpty()) {
            selectedreasonNameBt = reasonName.get(0);
        }

    }

    /**
     * Shows one placeholder label in both batch spinners before a product is chosen; both spinners
     * share a single adapter over arrayBatchSpinner.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter<String> spinkistAdapter = new ArrayAdapter<String>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, arrayBatchSpinner);
        spinkistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromBatchSpinner.setAdapter(spinkistAdapter);
        fromBatchSpinner.setSelection(0);

        toBatchSpinner.setAdapter(spinkistAdapter);
        toBatchSpinner.setSelection(0);
    }

    /**
     * Binds the views, loads the reasons and wires the buttons and the stock-type spinner; within
     * this method, the stock-type listener is the only thing that starts a product load.
     */
    private void initialize(View rootView) {
        rootLayout = rootView.findViewById(R.id.prod_root_layout);
        searchProductAuto = rootView.findViewById(R.id.add_prod_search_product);
        fromBatchSpinner = rootView.findViewById(R.id.from_batch_spinner);
        toBatchSpinner = rootView.findViewById(R.id.to_batch_spinner);
        uomSpinner = rootView.findViewById(R.id.uom_spinner);
        qtyEdt = rootView.findViewById(R.id.edtQuantity);
        qtyFrmEdt = rootView.findViewById(R.id.edtFrmQuantity);
        emptyTxt = rootView.findViewById(R.id.empty_tag_txt);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        stockTypeSpinner = rootView.findViewById(R.id.stock_type_spinner);
        reasonSpinnerBt = rootView.findViewById(R.id.reason_spinner);

        loadReasons();

        Button addBtn = rootView.findViewById(R.id.add_btn);
        Button next_btn = rootView.findViewById(R.id.next_btn);

        addBtn.setOnClickListener(this);
        next_btn.setOnClickListener(this);

        // Maps the spinner position to a stock type name, treating any unknown position as
        // Saleable; setStockType then turns the name into a code and reloads the products for it.
        stockTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        stockTypeBatchTransfer = "Saleable";
                        break;
                    case 1:
                        stockTypeBatchTransfer = "UnSaleable";
                        break;
                    case 2:
                        stockTypeBatchTransfer = "Offer";
                        break;
                    default:
                        stockTypeBatchTransfer = "Saleable";
                }
                // Skipped while a line is being loaded for editing, so this callback does not wipe
                // the fields that AsyncLoadExistDataForEdit fills.
                if (isflag)
                    clearAllFields();
                setStockType();
                isflag = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Converts the stock type name to its one-letter code and starts AsyncLoadData for it. A value
     * matching none of the three names, including a code already converted, is left as is and
     * nothing is loaded.
     */
    private void setStockType() {
        if (stockTypeBatchTransfer.equalsIgnoreCase("Saleable")) {
            stockTypeBatchTransfer = "S";
            new AsyncLoadData(this, stockTypeBatchTransfer).execute();
        } else if (stockTypeBatchTransfer.equalsIgnoreCase("UnSaleable")) {
            stockTypeBatchTransfer = "U";
            new AsyncLoadData(this, stockTypeBatchTransfer).execute();
        } else if (stockTypeBatchTransfer.equalsIgnoreCase("Offer")) {
            stockTypeBatchTransfer = "O";
            new AsyncLoadData(this, stockTypeBatchTransfer).execute();
        }
    }

    /**
     * Gets the database, preference and order helper instances that the rest of the class uses,
     * and turns on the options menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        // Gives addLineItems and the next button a list to work with even when no stored rows are
        // loaded later.
        if (qtyUpdatedOrderBooking == null) {
            qtyUpdatedOrderBooking = new ArrayList<>();
        }

    }

    /**
     * Inflates the shared search menu and hides its favorite, search and filter items, leaving the
     * count view that updateListCount fills.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem favorite = menu.findItem(R.id.favorite);
        favorite.setVisible(false);
        if (db.isFavoriteMenu("Batch Transfer")) {
            favorite.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favorite.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem searchView = menu.findItem(R.id.product_search);
        MenuItem filterView = menu.findItem(R.id.product_filter);
        filterView.setVisible(false);
        searchView.setVisible(false);
        updateListCount(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_batch_transfer, container, false);
    }

    /**
     * Order matters here: initialize binds the views, createBTRNo fixes batchTransferNo, and only
     * then does AsyncLoadExistProdDataFromDB read the stored lines for that number.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
        createBTRNo();
        loadEmptyBatchData();
        new AsyncLoadExistProdDataFromDB(this).execute();
    }

    /**
     * Reuses the stored transfer number for this company, distributor and godown whose two flags
     * are both N, or generates a new one when there is none.
     */
    private void createBTRNo() {
        String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
        String existBTRNo = db.getBatchTransferNo(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), goDownCode, "N", "N");
        batchTransferNo = createBatchTransferNo(existBTRNo);
    }

    /**
     * For a new number, joins the screen prefix, the suffix from getSuffixYyForScreen and the code
     * from AppUtils.generateCode. For example, prefix P, suffix Y and code 0005 give PY0005, and
     * value becomes 6 because the code is parsed as an integer. An existing number is returned
     * unchanged and leaves suffixYy and value as they were.
     */
    private String createBatchTransferNo(String existBTRNo) {
        if (existBTRNo == null || existBTRNo.isEmpty()) {
            suffixYy = db.getSuffixYyForScreen("Batch Transfer");
            String code = AppUtils.generateCode(db, "Batch Transfer");
            batchTransferNo = db.getPrefixForScreen("Batch Transfer") + suffixYy + code;
            value = (Integer.parseInt(code) + 1);
        } else {
            batchTransferNo = existBTRNo;
        }
        return batchTransferNo;
    }

    /**
     * Puts the coverage_msg layout into the count item and shows the number of lines, or 00 when
     * there is no adapter or it is empty. It keeps the text view in msg so that loadAdapterData
     * can update the count later.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.all_prod_count);
            item.setActionView(R.layout.coverage_msg);
            View view = item.getActionView();
            msg = view.findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0) {
                msg.setText(String.valueOf(adapter.getItemCount()));
            } else
                msg.setText("00");
        }
    }

    /**
     * Replaces the adapter over the given list and switches between the list and the empty text.
     * msg stays null until the menu is created, so the count update is skipped before that.
     */
    private void loadAdapterData(List<OrderBookingVO> list) {
        adapter = new BatchTransferTempListItemAdapter(list);
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            if (msg != null)
                msg.setText(String.valueOf(adapter.getItemCount()));
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
            if (msg != null)
                msg.setText("00");
        }
        adapter.setOnItemClickListener(new BatchTransferTempListItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row reloads the product list for that row's stock type, then fills the
                // inputs from the row at that position.
                new AsyncLoadExistDataForEdit(BatchTransferFragment.this, list.get(position).getStockType(), position).execute();
            }
        });

    }

    /**
     * The add branch runs validation, then the stock check, and only then parses the quantity and
     * builds the line; the UOM passed on is the text shown in the UOM spinner.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                if (validateFieldsValueBt()) {
                    String qtyString = qtyEdt.getText().toString();
                    if (isStockAvailable(bookingVO, qtyString, uomSpinner.getSelectedItem().toString())) {
                        double doubleQty = Double.parseDouble(qtyString);
                        String uomId = uomSpinner.getSelectedItem().toString();
                        addLineItems(bookingVO, doubleQty, uomId);
                    } else {
                        NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_qty_must_be_equal), Snackbar.LENGTH_LONG);
                    }
                }
                break;
            case R.id.next_btn:
                // Saving needs at least one line; otherwise the snackbar is shown and the method
                // returns without starting AsyncInsertData.
                if (qtyUpdatedOrderBooking == null || qtyUpdatedOrderBooking.isEmpty()) {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
                    return;
                }

                new AsyncInsertData(this).execute();

                break;
        }
    }

    /**
     * Hiding the keyboard needs a window token from a view; when nothing has focus, a new
     * unattached view is used instead. Exceptions, such as getActivity returning null after the
     * fragment is detached, are swallowed.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocusedView = getActivity().getCurrentFocus();
            if (currentFocusedView == null) {
                currentFocusedView = new View(getActivity());
            }
            im.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception e) {
            // keyboard stays as it is
        }
    }

    /**
     * Converts the entered quantity in uomId with the same helper that addLineItems uses and
     * compares it to the from batch's available quantity; an empty entry counts as 0. For example,
     * with 10 available, an entry that converts to 12 fails and an entry that converts to 10
     * passes.
     */
    private boolean isStockAvailable(OrderBookingVO orderBookingVO, String s, String uomId) {
        double tot_qty = Double.parseDouble(s.equalsIgnoreCase("") ? "0" : s);
        int qty = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, uomId, tot_qty);

        return orderBookingVO.getAvailQty() >= qty;

    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own snackbar:
     * product, from batch, to batch, quantity text, UOM, and then a zero quantity.
     */
    private boolean validateFieldsValueBt() {

        String errorMsg = getSFAFragmentActivity().getString(R.string.prod_batch_not_available);

        // Fails only when the search text is empty and no product code is held.
        if (searchProductAuto.getText().toString().isEmpty() && prodCode == null) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_pls_enter_product_name), Snackbar.LENGTH_LONG);
            return false;

        } else if (batchList == null || batchList.isEmpty() || fromBatchSpinner.getSelectedItem() == null || fromBatchSpinner.getSelectedItem().equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, errorMsg, Snackbar.LENGTH_LONG);
            return false;

        } else if (toBatchSpinner.getSelectedItem() == null || toBatchSpinner.getSelectedItem().equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, errorMsg, Snackbar.LENGTH_LONG);
            return false;

        } else if (qtyEdt.getText().toString().isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_qty_value), Snackbar.LENGTH_LONG);
            return false;
        } else if (uomSpinner.getSelectedItem() == null || uomSpinner.getSelectedItem().toString().isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_uom), Snackbar.LENGTH_LONG);
            return false;
        } else if (!qtyEdt.getText().toString().isEmpty() && Integer.valueOf(qtyEdt.getText().toString()) == 0) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
            return false;
        }

        return true;
    }

    /**
     * Reloads the Batch Transfer reasons into the two aligned lists and binds the reason spinner;
     * each selection copies the code and name at that position into the selected fields.
     */
    private void loadReasons() {
        List<ReasonVO> list = db.loadReasons("Batch Transfer");
        reasonCode.clear();
        reasonName.clear();
        for (int i = 0; i < list.size(); i++) {
            reasonName.add(list.get(i).getReasonName());
            reasonCode.add(list.get(i).getReasonCode());
        }

        ArrayAdapter<String> spinkistAdapter = new ArrayAdapter<String>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, reasonName);
        spinkistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinnerBt.setAdapter(spinkistAdapter);
        reasonSpinnerBt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedreasonCodeBt = reasonCode.get(position);
                selectedreasonNameBt = reasonName.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Does the same as loadReasons, then selects the entry that ArrayAdapter.getPosition finds for
     * existReasonName, which it matches by equals.
     */
    private void loadExistReason(String existReasonName) {
        List<ReasonVO> list = db.loadReasons("Batch Transfer");
        reasonName.clear();
        reasonCode.clear();
        for (int i = 0; i < list.size(); i++) {
            reasonName.add(list.get(i).getReasonName());
            reasonCode.add(list.get(i).getReasonCode());
        }

        ArrayAdapter<String> spinkistAdapter = new ArrayAdapter<String>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, reasonName);
        spinkistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinnerBt.setAdapter(spinkistAdapter);
        int position = spinkistAdapter.getPosition(existReasonName);
        reasonSpinnerBt.setSelection(position);
        reasonSpinnerBt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedreasonCodeBt = reasonCode.get(position);
                selectedreasonNameBt = reasonName.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Moves the stock-type spinner to the position for S, U or O; any other code leaves the
     * selection unchanged. A change of position triggers the stock-type listener.
     */
    private void loadStockTYpe(String stockType) {
        if (stockType.equalsIgnoreCase("S"))
            stockTypeSpinner.setSelection(0);
        else if (stockType.equalsIgnoreCase("U"))
            stockTypeSpinner.setSelection(1);
        else if (stockType.equalsIgnoreCase("O"))
            stockTypeSpinner.setSelection(2);
    }

    /**
     * Starts AsyncLoadBatchData. Non-null batch codes preselect those batches, and loadUom decides
     * whether a from-batch selection also reloads the UOM spinner.
     */
    private void loadBatchData(String prodCode, String prodBatchType, String tobatchType, boolean loadUom) {
        new AsyncLoadBatchData(this, prodCode, prodBatchType, tobatchType, loadUom).execute();
    }

    /**
     * Loads the product's units for the UOM spinner: the shown labels come from getDefaultUomid,
     * and uomIdSpinner keeps getUomGroupId at the same index.
     */
    private void loadUom(OrderBookingVO orderBookingVO) {
        List<String> spinnerArray = new ArrayList<String>();
        uomIdSpinner = new ArrayList<String>();
        List<OrderBookingVO> list = db.getUomForBTR(orderBookingVO.getProdCode());

        for (int i = 0, size = list.size(); i < size; i++) {
            spinnerArray.add(list.get(i).getDefaultUomid());
            uomIdSpinner.add(list.get(i).getUomGroupId());
        }
        ArrayAdapter<String> spinkistAdapter = new ArrayAdapter<String>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, spinnerArray);
        spinkistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uomSpinner.setAdapter(spinkistAdapter);
        // Selects the entry whose group id equals the line's UOM id, ignoring case and surrounding
        // spaces. If several match, the last one wins; with no match, the spinner keeps its
        // default position.
        for (int i = 0, size = uomIdSpinner.size(); i < size; i++) {
            if (String.valueOf(uomIdSpinner.get(i).trim()).equalsIgnoreCase(orderBookingVO.getUomId().trim()))
                uomSpinner.setSelection(i);
        }
    }

    /**
     * Loads the products for one stock type in the background, then binds them to the search field
     * along with its click and focus handlers.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private WeakReference<BatchTransferFragment> activityReference;
        private final BatchTransferFragment activity;
        private String stkType = "";

        public AsyncLoadData(BatchTransferFragment activity, String stkType) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
            this.stkType = stkType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                // Both fields get new lists before the query, so a query that throws leaves them
                // empty rather than holding the products of the previous stock type.
                productList = new ArrayList<>();
                newList = new ArrayList<>();

                productList.clear();
                newList.clear();

                productList = db.getAllProductsForBatchTransfer(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), stkType);

                newList.addAll(productList);

            } catch (Exception e) {
                // product lists keep what was loaded so far
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            AppUtils.getOurInstance().cancleProgressDialog();
            loadAutoComplete();
        }

        private void loadAutoComplete() {
            if (newList != null && !newList.isEmpty()) {
                try {
                    // With a threshold of 1, suggestions start after the first typed character.
                    searchProductAuto.setThreshold(1);
                    autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.autocomplete_item, newList);
                    searchProductAuto.setAdapter(autoCompleteAdapter);

                } catch (Exception e) {
                    // search stays without suggestions
                }
            } else {
                searchProductAuto.setAdapter(null);
            }
            setSearchProductAutoEvents();
        }

        private void setSearchProductAutoEvents() {
            // Picking a suggestion clears the inputs but keeps the stock type and reason, then
            // loads the product's batches with no preset batch codes and with UOM loading on.
            searchProductAuto.setOnItemClickListener((adapterView, view, position, id) -> {
                clearFileds(false);
                if (autoCompleteAdapter != null)
                    tempbookingVO = autoCompleteAdapter.getItem(position);
                if (tempbookingVO != null) {
                    prodCode = tempbookingVO.getProdCode();
                    loadBatchData(prodCode, null, null, true);
                    searchProductAuto.setText(tempbookingVO.getProdName());
                } else {
                    LoggerUtil.printDebugLog(TAG, "Else Condition");
                }
                hideKeyboard();
            });
            // On losing focus, marks the field with an error when its text is not among the
            // adapter's getAllItems values, so text that was typed but never picked from the list
            // is flagged.
            searchProductAuto.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    if (searchProductAuto.getAdapter() == null)
                        return;
                    if (searchProductAuto.getAdapter() != null) {
                        AutoCompleteAdapter autocompleteProductAdapter = (AutoCompleteAdapter) searchProductAuto.getAdapter();
                        List<String> list = autocompleteProductAdapter.getAllItems();
                        if (list.isEmpty()) {
                            searchProductAuto.setError(getString(R.string.error_select_product_from_list));
                            return;
                        }
                        if (list.indexOf(searchProductAuto.getText().toString()) == -1) {
                            searchProductAuto.setError(getString(R.string.error_select_product_from_list));
                        }
                    }
                }
            });
        }
    }

    /**
     * Finds the batches of one product for the current stock type in the background, fills the
     * from-batch spinner, and chains the from and to batch listeners that fill the remaining
     * inputs.
     */
    private class AsyncLoadBatchData extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private WeakReference<BatchTransferFragment> activityReference;
        private final BatchTransferFragment activity;
        private String prodCode;
        private String prodBatchCode;
        private boolean loadUom;

        public AsyncLoadBatchData(BatchTransferFragment activity, String prodCode, String prodBatchCode, String toBatchCode, boolean loadUom) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
            this.prodCode = prodCode;
            this.prodBatchCode = prodBatchCode;
            // Sets the outer toProdBatchCode directly, so the preset to batch is in place before
            // the from-batch listener passes it to loadToBatchSpinner; null means no preset.
            toProdBatchCode = toBatchCode;
            this.loadUom = loadUom;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            batchList = new ArrayList<>();
            nonZeroBatchList = new ArrayList<>();

            if (productList != null && !productList.isEmpty()) {
                for (int i = 0; i < productList.size(); i++) {
                    // Batches are queried only when prodCode appears in productList; otherwise
                    // batchList stays empty, and validation later reports the batch as missing.
                    if (prodCode.equalsIgnoreCase(productList.get(i).getProdCode())) {
                        batchList = db.getProductBatchCodeForBTR(preferences.readString("PREF_CMP_CODE"),
                                prodCode, stockTypeBatchTransfer);
                    }
                }
            }
            arrayBatchSpinner.clear();

            for (int i = 0; i < batchList.size(); i++) {
                // A batch is offered as a source when its stock in hand or its available quantity
                // is above zero. For MRP 25.5, PTR 20 and code B1, the label reads MRP: 25.50,
                // PTR: 20.00 and B. Code : B1, wrapped in font tags.
                if (batchList.get(i).getStockInHand() > 0 || batchList.get(i).getAvailQty() > 0) {
                    String str_mrp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getMrp());
                    String str_sell_price = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getSellPrice());
                    String batch_no = " B. Code : " + batchList.get(i).getProdBatchCode();

                    String item = "<font color=#485378><b> " + str_mrp + "</b></font> <font color=#000000>" + str_sell_price + batch_no + "</font>";
                    arrayBatchSpinner.add(item);
                    nonZeroBatchList.add(batchList.get(i));
                }
            }
            return result;
        }

        /**
         * Binds the labels to the from spinner. When batches exist, it preselects the preset from
         * batch, or the first one, and shows its stock in hand; the listener is set afterwards,
         * and only when there is at least one batch.
         */
        @Override
        protected void onPostExecute(Boolean res) {
            AppUtils.getOurInstance().cancleProgressDialog();
            ArrayAdapter<String> spinkistAdapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(),
                    R.layout.marquee_spinner_layout, arrayBatchSpinner);
            spinkistAdapter.setDropDownViewResource(R.layout.multiline_text);
            fromBatchSpinner.setAdapter(spinkistAdapter);
            if (nonZeroBatchList != null && !nonZeroBatchList.isEmpty()) {
                // When no batch matches prodBatchCode, the spinner keeps its default position and
                // qtyFrmEdt is not set here.
                if (prodBatchCode != null) {
                    for (int i = 0; i < nonZeroBatchList.size(); i++) {
                        if (prodBatchCode.equalsIgnoreCase(nonZeroBatchList.get(i).getProdBatchCode())) {
                            fromBatchSpinner.setSelection(i);
                            qtyFrmEdt.setText(String.valueOf(nonZeroBatchList.get(i).getStockInHand()));
                            break;
                        }
                    }
                } else {
                    fromBatchSpinner.setSelection(0);
                    qtyFrmEdt.setText(String.valueOf(nonZeroBatchList.get(0).getStockInHand()));
                }
                setFromBatchSpinnerListener();
            }

        }

        /**
         * Each from-batch selection records that batch's code, MRP, sell price and stock, shows
         * the stock in qtyFrmEdt, reloads the UOM spinner when loadUom is set, and rebuilds the
         * to-batch spinner without that batch.
         */
        private void setFromBatchSpinnerListener() {
            fromBatchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedBatch = view.findViewById(R.id.text1);

                    String name = selectedBatch.getText().toString();
                    selectedBatch.setText(name);
                    // The position indexes nonZeroBatchList because the spinner's labels were
                    // built in the same order.
                    bookingVO = nonZeroBatchList.get(position);
                    if (bookingVO != null) {
                        prodCode = bookingVO.getProdCode();
                        fromProdBatchCode = bookingVO.getProdBatchCode();
                        mrp = bookingVO.getMrp();
                        sellPrice = bookingVO.getSellPrice();
                        stockInHand = bookingVO.getStockInHand();
                        qtyFrmEdt.setText(String.valueOf(bookingVO.getStockInHand()));
                        if (loadUom)
                            loadUom(bookingVO);
                    }
                    hideKeyboard();
                    // On the first selection, toProdBatchCode carries the preset from the
                    // constructor; after that it holds the last chosen to batch.
                    loadToBatchSpinner(bookingVO, toProdBatchCode);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        /**
         * Offers every batch of the product except the from batch, including batches with no
         * stock. bookingVO1 comes from nonZeroBatchList, which holds the same objects as
         * batchList, so indexOf finds its index, and remove takes that int index.
         */
        private void loadToBatchSpinner(OrderBookingVO bookingVO1, String toProdBatchCode) {
            List<OrderBookingVO> toBatchList = new ArrayList<>(batchList);
            toBatchList.remove(batchList.indexOf(bookingVO1));
            arrayToBatchSpinner.clear();

            for (int i = 0; i < toBatchList.size(); i++) {
                String str_mrp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", toBatchList.get(i).getMrp());
                String str_sell_price = " PTR: " + String.format(Locale.ENGLISH, "%.2f", toBatchList.get(i).getSellPrice());
                String batch_no = " B. Code : " + toBatchList.get(i).getProdBatchCode();

                String item = "<font color=#485378><b> " + str_mrp + "</b></font> <font color=#000000>" + str_sell_price + batch_no + "</font>";
                arrayToBatchSpinner.add(item);
            }
            ArrayAdapter<String> spinkistAdapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(),
                    R.layout.marquee_spinner_layout, arrayToBatchSpinner);
            spinkistAdapter.setDropDownViewResource(R.layout.multiline_text);
            toBatchSpinner.setAdapter(spinkistAdapter);
            // Preselects the matching to batch when a code is held; when none matches, the spinner
            // stays at its default position.
            if (toProdBatchCode != null) {
                for (int i = 0; i < toBatchList.size(); i++) {
                    if (toProdBatchCode.equalsIgnoreCase(toBatchList.get(i).getProdBatchCode())) {
                        toBatchSpinner.setSelection(i);
                        break;
                    }
                }
            } else {
                toBatchSpinner.setSelection(0);
            }
            setToBatchSpinnerListener(toBatchList);
        }

        /**
         * Each to-batch selection records that batch's code, MRP, sell price and stock, then looks
         * for a saved line with the same combination.
         */
        private void setToBatchSpinnerListener(final List<OrderBookingVO> toBatchList) {
            toBatchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedToBatch = view.findViewById(R.id.text1);

                    String name = selectedToBatch.getText().toString();
                    selectedToBatch.setText(name);
                    bookingTO = toBatchList.get(position);
                    if (bookingTO != null) {
                        prodCode = bookingTO.getProdCode();
                        toProdBatchCode = bookingTO.getProdBatchCode();
                        toMrp = bookingTO.getMrp();
                        toSellPrice = bookingTO.getSellPrice();
                        toStockInHand = bookingTO.getStockInHand();
                    }
                    hideKeyboard();
                    // Runs only after the to batch is known, because the match needs the product,
                    // from batch, to batch and stock type together.
                    setExistProdData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Loads the first line whose stock type, product, from batch and to batch all equal the
         * current ones, ignoring case; with no match, the inputs stay as they are.
         */
        private void setExistProdData() {
            for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
                if (qtyUpdatedOrderBooking.get(i).getStockType().equalsIgnoreCase(stockTypeBatchTransfer) &&
                        qtyUpdatedOrderBooking.get(i).getProdCode().equalsIgnoreCase(prodCode) &&
                        qtyUpdatedOrderBooking.get(i).getFromProdBatchCode().equalsIgnoreCase(fromProdBatchCode) &&
                        qtyUpdatedOrderBooking.get(i).getToProdBatchCode().equalsIgnoreCase(toProdBatchCode)) {
                    loadExistProdData(i);
                    return;
                }
            }
        }

        /**
         * Fills the inputs from that line and makes it bookingVO; a stored quantity of 0 leaves
         * the quantity field unchanged.
         */
        private void loadExistProdData(int i) {
            bookingVO = qtyUpdatedOrderBooking.get(i);
            stockTypeBatchTransfer = bookingVO.getStockType();
            loadStockTYpe(bookingVO.getStockType());
            loadExistReason(bookingVO.getReasonName());
            prodCode = bookingVO.getProdCode();
            searchProductAuto.setText(bookingVO.getProdName());
            if (bookingVO.getQuantity() > 0.0)
                qtyEdt.setText(String.valueOf(mOrderSupportUtil.getStringQty(bookingVO.getQuantity())));
            loadUom(qtyUpdatedOrderBooking.get(i));

        }
    }

    /**
     * Saves the lines under the current transfer number, then opens the summary screen.
     */
    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<BatchTransferFragment> activityReference;
        private final BatchTransferFragment activity;

        public AsyncInsertData(BatchTransferFragment activity) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
            // Deleting the stored rows for this number before inserting makes the saved set match
            // the current list, so lines removed or replaced in memory do not remain.
            db.deleteBatchTransfer(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), goDownCode, batchTransferNo, "N", "N");

            for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
                OrderBookingVO orderBookingVO = qtyUpdatedOrderBooking.get(i);
                db.insertBatchTransferDetails(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), goDownCode, batchTransferNo, orderBookingVO);

            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // clearFileds(true) runs before the summary opens, which resets the stock type and the
            // reason.
            clearFileds(true);
            if (Boolean.TRUE.equals(aBoolean)) {
                goToSummary();
            }
        }

        /**
         * Passes the transfer number, the suffix and the next code value to the summary screen
         * through a bundle.
         */
        private void goToSummary() {
            Bundle bundle = new Bundle();
            bundle.putString("BTRNo", batchTransferNo);
            bundle.putString("suffixYy", suffixYy);
            bundle.putInt("codeValue", value);

            ESFAFragTags fragTags = ESFAFragTags.BATCH_TRANSFER_SUMMARY;
            SFAFragmentManager.newInstance().
                    updateFragment(fragTags, true, getSFAFragmentActivity(), bundle);


        }
    }

    /**
     * Reloads the product list for a tapped line's stock type, then fills every input from that
     * line so it can be changed and added again.
     */
    private class AsyncLoadExistDataForEdit extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private String sType = "";
        private WeakReference<BatchTransferFragment> activityReference;
        private final BatchTransferFragment activity;
        private int editPos = 0;

        public AsyncLoadExistDataForEdit(BatchTransferFragment activity, String sType, int pos) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
            this.sType = sType;
            editPos = pos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                productList = new ArrayList<>();
                newList = new ArrayList<>();

                productList.clear();
                newList.clear();

                productList = db.getAllProductsForBatchTransfer(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), sType);

                newList.addAll(productList);

            } catch (Exception e) {
                // product lists keep what was loaded so far
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            AppUtils.getOurInstance().cancleProgressDialog();
            if (newList != null && !newList.isEmpty()) {
                searchProductAuto.setThreshold(1);
                autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.autocomplete_item, newList);
                searchProductAuto.setAdapter(autoCompleteAdapter);
                loadExistingDataInInputFileds(editPos);
            } else {
                searchProductAuto.setAdapter(null);
            }
        }

        private void loadExistingDataInInputFileds(int editPos) {
            // Keeps the current stock-type position so the code can tell afterwards whether
            // loadStockTYpe moved the spinner.
            int stockTypePos = stockTypeSpinner.getSelectedItemPosition();
            clearFileds(true);
            // Set before loadStockTYpe so that any resulting stock-type callback does not clear
            // the fields being filled; when the position is unchanged no callback comes, so the
            // flag is restored right away below.
            isflag = false;
            bookingVO = qtyUpdatedOrderBooking.get(editPos);
            stockTypeBatchTransfer = bookingVO.getStockType();
            loadStockTYpe(bookingVO.getStockType());
            if (stockTypeSpinner.getSelectedItemPosition() == stockTypePos)
                isflag = true;
            loadExistReason(bookingVO.getReasonName());
            prodCode = bookingVO.getProdCode();
            searchProductAuto.setText(bookingVO.getProdName());
            if (bookingVO.getQuantity() > 0.0)
                qtyEdt.setText(String.valueOf(mOrderSupportUtil.getStringQty(bookingVO.getQuantity())));
            // Loads the batches with both of the line's batch codes preset and UOM loading off, so
            // the from-batch selection does not replace the UOM spinner that is built from the
            // line next.
            loadBatchData(qtyUpdatedOrderBooking.get(editPos).getProdCode(),
                    bookingVO.getFromProdBatchCode(), bookingVO.getToProdBatchCode(), false);
            loadUom(qtyUpdatedOrderBooking.get(editPos));
        }
    }

    /**
     * Loads the stored lines for the current transfer number into qtyUpdatedOrderBooking and shows
     * them.
     */
    private class AsyncLoadExistProdDataFromDB extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private WeakReference<BatchTransferFragment> activityReference;
        private final BatchTransferFragment activity;

        public AsyncLoadExistProdDataFromDB(BatchTransferFragment activity) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Without a transfer number, the list created in onCreate is kept.
            if (batchTransferNo == null || batchTransferNo.isEmpty()) {
                return result;
            } else {

                if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
                    qtyUpdatedOrderBooking.clear();
                }
                // The query result replaces the list object, so any lines already in memory give
                // way to the stored rows.
                qtyUpdatedOrderBooking = db.getBTRProductsFromDB(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), batchTransferNo, "N", "N");

            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // The rows are shown on the UI thread once loading ends.
            loadAdapterData(qtyUpdatedOrderBooking);
        }
    }
}
