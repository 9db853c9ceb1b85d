/*
 * Builds a batch transfer screen where stock of one product is moved from one batch to another
 * within a chosen stock type, with a reason and a unit of measure. Choosing a stock type reloads
 * the product list for the autocomplete search. Picking a product loads its batches into the
 * from-batch spinner, and choosing a from-batch fills the to-batch spinner. Each added line goes
 * into the in-memory list qtyUpdatedOrderBooking, which is shown in the RecyclerView and can be
 * tapped to edit. Submitting deletes the stored rows for the current transfer number, writes every
 * line back, and opens the summary screen. Database reads and writes run on a computation thread,
 * and the results are applied on the main thread.
 */
package com.lantalio.smdms.main.transactions.batchtransfer.ui;

import android.annotation.SuppressLint;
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteAdapter;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.transactions.batchtransfer.adapter.BatchTransferTempListItemAdapter;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Screen state lives in fields that several listeners and background callbacks share. Most flows
 * depend on the order in which the spinner listeners fire, so each step sets the fields that the
 * next one reads.
 */
public class BatchTransferFragment extends SFAFragment implements View.OnClickListener {
    private static final String TAG = "BatchTransferFragment";
    private ConstraintLayout rootLayout;
    private AutoCompleteAdapter autoCompleteAdapter;
    private AutoCompleteTextView searchProductAuto;
    /**
     * productList holds the products returned for the current stock type, and newList is the copy
     * handed to the autocomplete adapter. Both are reassigned on a background thread by loadData
     * and loadExistDataForEditFromDb.
     */
    private List<OrderBookingVO> productList = new ArrayList<>(), newList = new ArrayList<>();
    private SFADatabase db;
    /**
     * bookingVO is the selected from-batch, or the line being edited. bookingTO is the selected
     * to-batch, and tempbookingVO is the product picked in the search.
     */
    private OrderBookingVO tempbookingVO, bookingTO, bookingVO;
    private TextView selectedBatch, selectedToBatch;
    private String suffixYy;
    private BatchTransferTempListItemAdapter adapter;
    /**
     * batchList holds every batch of the current product. nonZeroBatchList keeps only the batches
     * with stock in hand or available quantity, in the same order as the labels in
     * arrayBatchSpinner, so a from-spinner position indexes it directly.
     */
    private List<OrderBookingVO> batchList;
    private List<OrderBookingVO> nonZeroBatchList;
    private List<String> arrayBatchSpinner = new ArrayList<>();
    /**
     * Holds the UOM group ids in the same order as the default UOM ids shown in uomSpinner, so one
     * index points into both lists.
     */
    private List<String> uomIdSpinner = new ArrayList<>();
    private List<String> arrayToBatchSpinner = new ArrayList<>();
    /**
     * stockTypeBatchTransfer briefly holds a spinner label such as "Saleable" and is then replaced
     * by the one-letter code "S", "U" or "O" in setStockType. The letter is what gets stored on
     * lines and compared against them.
     */
    private String fromProdBatchCode = "", toProdBatchCode = "", prodCode, stockTypeBatchTransfer = "", selectedreasonCodeBt = "", selectedreasonNameBt = "", batchTransferNo = "";
    private Spinner fromBatchSpinner, toBatchSpinner, uomSpinner, stockTypeSpinner, reasonSpinnerBt;
    private EditText qtyEdt, qtyFrmEdt;
    private BigDecimal sellPrice = new BigDecimal(0), mrp = new BigDecimal(0), toSellPrice = new BigDecimal(0), toMrp = new BigDecimal(0);
    private Integer stockInHand = 0, toStockInHand = 0;
    private TextView emptyTxt;
    private RecyclerView recyclerView;
    private TextView msg;
    private SFASharedPref preferences;
    private OrderSupportUtil mOrderSupportUtil;
    /**
     * Holds the pending transfer lines. This list is shown in the RecyclerView, is edited in place
     * by addLineItems, and is written to the database by insertData.
     */
    private List<OrderBookingVO> qtyUpdatedOrderBooking;
    /**
     * Holds the next sequence number, one more than the number used for a newly generated transfer
     * number. It stays 0 when an existing number is reused.
     */
    private int value;
    /**
     * When false, the next stock-type selection keeps the input fields instead of clearing them.
     * The stock-type listener sets it back to true after each call.
     */
    private boolean isflag = true;
    /**
     * reasonName and reasonCode are parallel lists, and a reason spinner position indexes both.
     */
    private List<String> reasonName = new ArrayList<>();
    private List<String> reasonCode = new ArrayList<>();

    /**
     * The order matters here. initialize wires the views and listeners, createBTRNo settles
     * batchTransferNo, and then loadExistProdDataFromDb uses that number to reload any lines
     * already stored under it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
        createBTRNo();
        loadEmptyBatchData();
        loadExistProdDataFromDb();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initialize(@NonNull View v) {
        rootLayout = v.findViewById(R.id.prod_root_layout);
        searchProductAuto = v.findViewById(R.id.add_prod_search_product);
        fromBatchSpinner = v.findViewById(R.id.from_batch_spinner);
        toBatchSpinner = v.findViewById(R.id.to_batch_spinner);
        uomSpinner = v.findViewById(R.id.uom_spinner);
        qtyEdt = v.findViewById(R.id.edtQuantity);
        qtyFrmEdt = v.findViewById(R.id.edtFrmQuantity);
        emptyTxt = v.findViewById(R.id.empty_tag_txt);
        recyclerView = v.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        stockTypeSpinner = v.findViewById(R.id.stock_type_spinner);
        reasonSpinnerBt = v.findViewById(R.id.reason_spinner);
        loadReasons();
        MaterialButton btnNext = v.findViewById(R.id.add_btn);
        MaterialButton btnSubmit = v.findViewById(R.id.next_btn);
        btnNext.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Maps the spinner position to a stock-type label, clears the inputs unless isflag was
        // lowered, and then lets setStockType convert the label to its letter and reload the
        // products.
        stockTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String val = "";
                // Position 0 is "Saleable", 1 is "UnSaleable" and 2 is "Offer". Any other position
                // falls back to "Saleable". These positions must match loadStockTYpe, which maps
                // the letters back.
                switch (position) {
                    case 0:
                        val = "Saleable";
                        break;
                    case 1:
                        val = "UnSaleable";
                        break;
                    case 2:
                        val = "Offer";
                        break;
                    default:
                        val = "Saleable";
                }
                stockTypeBatchTransfer = val;
                // Set to false by loadExistingDataInInputFileds, so that restoring a line's stock
                // type does not wipe the product, quantity and reason being restored.
                if(isflag) {
                    clearAllFields();
                }
                setStockType();
                isflag = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_transfer, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        // The list is created only if missing, so any lines already added on this instance survive
        // another onCreate.
        if (qtyUpdatedOrderBooking == null) {
            qtyUpdatedOrderBooking = new ArrayList<>();
        }
    }

    /**
     * Replaces any existing menu with the search menu, hides the favourite, search and filter
     * items, and then shows the line count. The favourite icon still reflects the stored flag for
     * "Batch Transfer", even though the item is hidden.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem favourite = menu.findItem(R.id.favorite);
        favourite.setVisible(false);
        boolean isFavMenu = db.isFavoriteMenu("Batch Transfer");
        if (isFavMenu) {
            favourite.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favourite.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem searchItem = menu.findItem(R.id.product_search);
        MenuItem filterItem = menu.findItem(R.id.product_filter);
        filterItem.setVisible(false);
        searchItem.setVisible(false);
        updateListCount(menu);
    }

    /**
     * Installs the coverage_msg action view and keeps its TextView in msg, so that loadAdapterData
     * can refresh the count later. The count shows "00" when no adapter exists or it has no items.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem gsTracker = menu.findItem(R.id.all_prod_count);
            gsTracker.setActionView(R.layout.coverage_msg);
            msg = (TextView) gsTracker
                    .getActionView().findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0) {
                msg.setText(String.valueOf(adapter.getItemCount()));
            } else {
                msg.setText("00");
            }
        }
    }

    /**
     * Resets the product, the quantities, the UOM and both batch spinners, and clears the selected
     * product and batch codes. It leaves batchList, nonZeroBatchList, bookingVO, the stock type
     * and the reason untouched.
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
     * With false, it only clears the product inputs, which is what a new product pick needs. With
     * true, it also resets the stock type to "S" and the reason to the first entry, and moves both
     * spinners to position 0. That full reset is used after adding a line, after saving and before
     * loading a line for editing.
     */
    private void clearFileds(boolean isClear) {
        clearCommonFileds();
        if(isClear) {
            stockTypeBatchTransfer = "S";
            if (reasonCode != null && !reasonCode.isEmpty()) {
                selectedreasonCodeBt = reasonCode.get(0);
            }
            if (reasonName != null && !reasonName.isEmpty()) {
                selectedreasonNameBt = reasonName.get(0);
            }
            stockTypeSpinner.setSelection(0);
            reasonSpinnerBt.setSelection(0);
        }
    }

    /**
     * Used when the stock type changes: it keeps the newly chosen stock type but resets the
     * product inputs and sets the reason back to the first entry.
     */
    private void clearAllFields() {
        clearCommonFileds();
        reasonSpinnerBt.setSelection(0);
        if (reasonCode != null && !reasonCode.isEmpty()) {
            selectedreasonCodeBt = reasonCode.get(0);
        }
        if (reasonName != null && !reasonName.isEmpty()) {
            selectedreasonNameBt = reasonName.get(0);
        }
    }

    /**
     * Shows a single placeholder entry in both batch spinners until a product is chosen. The
     * adapter wraps arrayBatchSpinner, so clearing that list also empties this placeholder.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, arrayBatchSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromBatchSpinner.setAdapter(adapter);
        fromBatchSpinner.setSelection(0);
        toBatchSpinner.setAdapter(adapter);
        toBatchSpinner.setSelection(0);
    }

    /**
     * Loads the products for the given stock-type letter on a computation thread, using the
     * company and distributor codes from preferences. It then rebuilds the autocomplete on the
     * main thread.
     */
    private void loadData(String stockType) {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    try {
                        // The lists are replaced rather than only cleared, and productList is then
                        // replaced again by the query result. newList ends up as a separate copy
                        // of that result.
                        productList = new ArrayList<>();
                        newList = new ArrayList<>();
                        productList.clear();
                        newList.clear();
                        productList = db.getAllProductsForBatchTransfer(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), stockType);
                        newList.addAll(productList);
                    } catch (Exception e) {
                        LoggerUtil.printErrorLog(TAG, "AsyncLoadData Batch Transfer doInBackground: " + e.getMessage());
                    }
                    // Emitted even after a caught exception, so the progress dialog always closes.
                    // loadAutoComplete then runs with whatever newList holds, which may be empty.
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    loadAutoComplete();
                                },
                                throwable -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    LoggerUtil.printErrorLog(TAG, "Throwable Error in dataObserver: " + throwable);
                                }));
    }
    /**
     * Forwards to loadBatchDataFromDb. batchCodefrom and batchCodeTo preselect batches when an
     * existing line is edited and are null for a fresh pick. isUomLoad decides whether choosing a
     * from-batch reloads the UOM spinner.
     */
    private void loadBatchData(final String prodCode, final String batchCodefrom, final String batchCodeTo, boolean isUomLoad) {
        loadBatchDataFromDb(prodCode, batchCodefrom, batchCodeTo, isUomLoad);
    }

    /**
     * Fills the parallel reason lists for "Batch Transfer", shows the names in the reason spinner,
     * and records the code and name of whatever position is chosen.
     */
    private void loadReasons() {
        List<ReasonVO> reasons = db.loadReasons("Batch Transfer");
        reasonCode.clear();
        reasonName.clear();
        for (int i = 0; i < reasons.size(); i++) {
            reasonName.add(reasons.get(i).getReasonName());
            reasonCode.add(reasons.get(i).getReasonCode());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, reasonName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinnerBt.setAdapter(adapter);
        reasonSpinnerBt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both lists come from the same loop, so a spinner position gives the matching
                // code and name.
                selectedreasonCodeBt = reasonCode.get(position);
                selectedreasonNameBt = reasonName.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same as loadReasons, but it also selects the entry whose name equals the given name. It is
     * used when a stored line is restored for editing.
     */
    private void loadExistReason(String name) {
        List<ReasonVO> reasons = db.loadReasons("Batch Transfer");
        reasonName.clear();
        reasonCode.clear();
        for (int i = 0; i < reasons.size(); i++) {
            reasonName.add(reasons.get(i).getReasonName());
            reasonCode.add(reasons.get(i).getReasonCode());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, reasonName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinnerBt.setAdapter(adapter);
        // ArrayAdapter.getPosition looks up the name by equals, so the stored reason name must
        // match a loaded name exactly.
        reasonSpinnerBt.setSelection(adapter.getPosition(name));
        reasonSpinnerBt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedreasonCodeBt = reasonCode.get(position);
                selectedreasonNameBt = reasonName.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Records batchCodeTo as the target to reselect, builds the from-batch labels on a computation
     * thread, and then on the main thread installs them, preselects a batch and attaches the
     * from-batch listener.
     */
    private void loadBatchDataFromDb(final String prodCode, final String batchCodefrom, final String batchCodeTo, boolean isUomLoad) {
        // Set before loading so that the from-batch listener, which fires after selection, can
        // pass the wanted to-batch code to loadToBatchSpinner. On a fresh pick it is null, and the
        // to spinner then starts at its first entry.
        this.toProdBatchCode = batchCodeTo;
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(
                Observable.create((ObservableEmitter<Boolean> emitter) -> {

                    batchList = new ArrayList<>();
                    nonZeroBatchList = new ArrayList<>();
                    // Batches are fetched only when the product code is in the loaded product
                    // list. If the product is not in that list, batchList stays empty and the
                    // spinner gets no entries.
                    if (productList != null && !productList.isEmpty()) {
                        for (int i = 0; i < productList.size(); i++) {
                            if (prodCode.equalsIgnoreCase(productList.get(i).getProdCode())) {
                                batchList = db.getProductBatchCodeForBTR(preferences.readString("PREF_CMP_CODE"), prodCode, stockTypeBatchTransfer);
                            }
                        }
                    }
                    // Only the labels list is cleared here. nonZeroBatchList was recreated above,
                    // so the labels and batches are rebuilt in step.
                    arrayBatchSpinner.clear();
                    for (int i = 0; i < batchList.size(); i++) {
                        // A batch is kept when either its stock in hand or its available quantity
                        // is above zero. For example, with batches A (5, 0), B (0, 0) and C (0,
                        // 3), the spinner shows A and C, and position 1 maps to C.
                        if (batchList.get(i).getStockInHand() > 0 || batchList.get(i).getAvailQty() > 0) {
                            String mrp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getMrp());
                            String ptr = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getSellPrice()) + " B. Code : " + batchList.get(i).getProdBatchCode();
                            // Builds an HTML label, so MRP 25.5, sell price 20 and code B1 give
                            // "<font color=#485378><b> MRP: 25.50</b></font> <font color=#000000>
                            // PTR: 20.00 B. Code : B1</font>".
                            String sp = "<font color=#485378>" + "<b> " + mrp + "</b>" + "</font>" + " " + "<font color=#000000>" + ptr + "</font>";
                            arrayBatchSpinner.add(sp);
                            nonZeroBatchList.add(batchList.get(i));
                        }
                    }

                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    // A fresh adapter is installed on every load, so the spinner
                                    // always reflects the lists just built.
                                    ArrayAdapter<String> adapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayBatchSpinner);
                                    adapter.setDropDownViewResource(R.layout.multiline_text);
                                    fromBatchSpinner.setAdapter(adapter);
                                    if (nonZeroBatchList != null && !nonZeroBatchList.isEmpty()) {
                                        // When editing, the batch whose code matches the stored
                                        // from-batch code is selected, ignoring case, and its
                                        // stock in hand is shown. When no batch matches, the
                                        // selection is left as it is.
                                        if (batchCodefrom != null) {
                                            for (int i = 0; i < nonZeroBatchList.size(); i++) {
                                                if (batchCodefrom.equalsIgnoreCase(nonZeroBatchList.get(i).getProdBatchCode())) {
                                                    fromBatchSpinner.setSelection(i);
                                                    qtyFrmEdt.setText(String.valueOf(nonZeroBatchList.get(i).getStockInHand()));
                                                    break;
                                                }
                                            }
                                        } else {
                                            fromBatchSpinner.setSelection(0);
                                            qtyFrmEdt.setText(String.valueOf(nonZeroBatchList.get(0).getStockInHand()));
                                        }
                                        // The listener is attached only when at least one batch
                                        // has stock. Otherwise the from-spinner stays empty, and
                                        // validation later reports that no batch is available.
                                        setFromBatchSpinnerListener(isUomLoad);
                                    }
                                },
                                throwable -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadBatchData: " + throwable);
                                }));
    }

    /**
     * Selecting a from-batch records its code, prices and stock, and shows that stock in
     * qtyFrmEdt. It may reload the UOM spinner, and it then rebuilds the to-batch spinner without
     * that batch.
     */
    private void setFromBatchSpinnerListener(boolean isUomLoad) {
        fromBatchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {

                selectedBatch = (TextView) view.findViewById(R.id.text1);
                String value = selectedBatch.getText().toString();
                selectedBatch.setText(value);
                // The position indexes nonZeroBatchList because the labels were built in the same
                // order.
                bookingVO = nonZeroBatchList.get(arg2);
                if (bookingVO != null) {
                    prodCode = bookingVO.getProdCode();
                    fromProdBatchCode = bookingVO.getProdBatchCode();
                    mrp = bookingVO.getMrp();
                    sellPrice = bookingVO.getSellPrice();
                    stockInHand = bookingVO.getStockInHand();
                    qtyFrmEdt.setText(String.valueOf(bookingVO.getStockInHand()));
                    // Skipped while editing, because loadExistingDataInInputFileds loads the UOM
                    // from the stored line. Reloading it here from the batch would select the
                    // batch's own UOM instead.
                    if (isUomLoad) {
                        loadUom(bookingVO);
                    }
                }
                hideKeyboard();
                // toProdBatchCode is the stored target when editing, or the last to-batch chosen.
                // This lets a change of from-batch keep the same target when it is still offered.
                loadToBatchSpinner(bookingVO, toProdBatchCode);
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Wires the product search: picking a suggestion starts the batch load, and leaving the field
     * flags text that does not match any suggestion.
     */
    private void setSearchProductAutoEvents() {
        searchProductAuto.setOnItemClickListener((adapterView, view, i, l) -> {
            // Clears only the product fields, so the chosen stock type and reason are kept for the
            // new product.
            clearFileds(false);

            // The position refers to the adapter's current filtered items, so the product is read
            // from the adapter rather than from newList.
            if (null != autoCompleteAdapter) {
                tempbookingVO = autoCompleteAdapter.getItem(i);
            }
            if (tempbookingVO != null) {
                prodCode = tempbookingVO.getProdCode();
                loadBatchData(prodCode, null, null, true);
                searchProductAuto.setText(tempbookingVO.getProdName());
            } else {
                LoggerUtil.printDebugLog(TAG, "Else Condition");
            }
            hideKeyboard();
        });
        // On focus loss, the typed text must exactly equal one of the adapter's item strings.
        // Otherwise an error is shown on the field. The error is only a hint and does not block
        // adding.
        searchProductAuto.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (searchProductAuto.getAdapter() != null) {
                    AutoCompleteAdapter adapter = (AutoCompleteAdapter) (searchProductAuto.getAdapter());
                    List<String> productNameList = adapter.getAllItems();
                    // An empty suggestion list also counts as a mismatch.
                    if (productNameList.isEmpty()
                            || (productNameList.indexOf(searchProductAuto.getText().toString()) == -1)) {
                        searchProductAuto.setError(getString(R.string.error_select_product_from_list));
                    }
                }
            }
        });
    }

    /**
     * Installs an autocomplete adapter over newList when it has products, or removes the adapter
     * when it is empty. The search events are attached in either case.
     */
    private void loadAutoComplete() {
        if (newList != null && !newList.isEmpty()) {
            try {
                // Threshold 1 means suggestions appear after the first typed character.
                searchProductAuto.setThreshold(1);
                autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.autocomplete_item, newList);
                searchProductAuto.setAdapter(autoCompleteAdapter);
            } catch (Exception e) {
                // the product search simply stays without suggestions
            }
        } else {
            searchProductAuto.setAdapter(null);
        }
        setSearchProductAutoEvents();
    }

    /**
     * Loads the product's UOMs from the database. The spinner shows the default UOM ids, and
     * uomIdSpinner keeps the group ids in the same order. The selected entry is the one whose
     * group id matches the given line's UOM id.
     */
    private void loadUom(OrderBookingVO orderBookingVO) {
        List<String> defaultedUomIds = new ArrayList<>();
        uomIdSpinner = new ArrayList<>();
        ArrayAdapter<String> aAdapterUom;
        List<OrderBookingVO> UomIdListBTR = db.getUomForBTR(orderBookingVO.getProdCode());
        for (int i = 0, size = UomIdListBTR.size(); i < size; i++) {
            // The displayed string is what the add button later passes as the UOM, so that string
            // is what ends up stored on the line.
            defaultedUomIds.add(UomIdListBTR.get(i).getDefaultUomid());
            uomIdSpinner.add(UomIdListBTR.get(i).getUomGroupId());
        }
        aAdapterUom = new ArrayAdapter<>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, defaultedUomIds);
        aAdapterUom.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uomSpinner.setAdapter(aAdapterUom);

        // The comparison trims both sides and ignores case. There is no break, so when several
        // entries match, the last one stays selected.
        for (int i = 0, size = uomIdSpinner.size(); i < size; i++) {
            if (String.valueOf(uomIdSpinner.get(i).trim()).equalsIgnoreCase(orderBookingVO.getUomId().trim())) {
                uomSpinner.setSelection(i);
            }
        }
    }

    /**
     * Builds the to-batch list from every batch of the product, including batches without stock,
     * except the chosen from-batch. It then selects the wanted target and attaches the to-batch
     * listener.
     */
    private void loadToBatchSpinner(OrderBookingVO vo, String tobatchcode) {
        // Copied so that removing the source batch does not change batchList, which still backs
        // the from-batch side.
        List<OrderBookingVO> uniqueCol = new ArrayList<>(batchList);
        int index = batchList.indexOf(vo);
        // The index is looked up in the full batchList, because vo came from nonZeroBatchList and
        // may sit at a different position there.
        uniqueCol.remove(index);
        arrayToBatchSpinner.clear();
        for (int i = 0; i < uniqueCol.size(); i++) {
            String mrp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", uniqueCol.get(i).getMrp());
            String ptr = " PTR: " + String.format(Locale.ENGLISH, "%.2f", uniqueCol.get(i).getSellPrice()) + " B. Code : " + uniqueCol.get(i).getProdBatchCode();
            String sp = "<font color=#485378>" + "<b> " + mrp + "</b>" + "</font>" + " " + "<font color=#000000>" + ptr + "</font>";
            arrayToBatchSpinner.add(sp);
        }
        ArrayAdapter<String> adapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayToBatchSpinner);
        adapter.setDropDownViewResource(R.layout.multiline_text);
        toBatchSpinner.setAdapter(adapter);

        // A stored or previous target is selected by its code, ignoring case. With null, the first
        // remaining batch is selected.
        if (tobatchcode != null) {
            for (int i = 0; i < uniqueCol.size(); i++) {
                if (tobatchcode.equalsIgnoreCase(uniqueCol.get(i).getProdBatchCode())) {
                    toBatchSpinner.setSelection(i);
                    break;
                }
            }
        } else {
            toBatchSpinner.setSelection(0);
        }
        // Each selection records the target batch, and setExistProdData then checks whether that
        // product and batch pair was already added, so it can be shown for editing.
        toBatchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {

                selectedToBatch = (TextView) view.findViewById(R.id.text1);
                String value = selectedToBatch.getText().toString();
                selectedToBatch.setText(value);
                bookingTO = uniqueCol.get(position);
                if (bookingTO != null) {
                    prodCode = bookingTO.getProdCode();
                    toProdBatchCode = bookingTO.getProdBatchCode();
                    toMrp = bookingTO.getMrp();
                    toSellPrice = bookingTO.getSellPrice();
                    toStockInHand = bookingTO.getStockInHand();
                }
                hideKeyboard();
                // Runs after both batches are known, because setExistProdData matches lines on the
                // product, both batch codes and the stock type.
                setExistProdData();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds a line from the from-batch, the entered quantity and the current field values. It
     * replaces any earlier line for the same product, from-batch, to-batch and stock type, appends
     * the new one, and then resets the form and refreshes the list.
     */
    private void addLineItems(OrderBookingVO bookingVO, double qty, String uom) {
        OrderBookingVO newBatchTrans = new OrderBookingVO();
        newBatchTrans.setQuantity(qty);
        // The quantity is converted by the selected UOM into the count stored as the total and
        // invoice quantity, the same conversion isStockAvailable checked against.
        int convertedQty = mOrderSupportUtil.calcUomConversionQty(bookingVO, uom, qty);
        newBatchTrans.setProdName(bookingVO.getProdName());
        newBatchTrans.setMrp(mrp);
        newBatchTrans.setSellPrice(sellPrice);
        newBatchTrans.setStockInHand(stockInHand);
        newBatchTrans.setTotQty(convertedQty);
        newBatchTrans.setTotInvoiceQty(convertedQty);
        newBatchTrans.setUomId(uom);
        newBatchTrans.setProdCode(bookingVO.getProdCode());
        newBatchTrans.setFromProdBatchCode(fromProdBatchCode);
        newBatchTrans.setToProdBatchCode(toProdBatchCode);
        newBatchTrans.setToMrp(toMrp);
        newBatchTrans.setToSellPrice(toSellPrice);
        newBatchTrans.setToStockInHand(toStockInHand);
        newBatchTrans.setStockType(stockTypeBatchTransfer);
        newBatchTrans.setReasonCode(selectedreasonCodeBt);
        newBatchTrans.setReasonName(selectedreasonNameBt);
        newBatchTrans.setConversionFactor(bookingVO.getConversionFactor());
        // Takes the from-batch stock currently shown in qtyFrmEdt. That field holds the batch's
        // stock in hand, which may differ from the available quantity that isStockAvailable
        // compared against.
        newBatchTrans.setAvailQty(Integer.parseInt(qtyFrmEdt.getText().toString()));
        // Uses an iterator so that matching lines can be removed while looping. The match ignores
        // case on all four keys, and only lines with a total quantity above zero are candidates.
        if (qtyUpdatedOrderBooking != null) {
            Iterator<OrderBookingVO> iter = qtyUpdatedOrderBooking.iterator();
            while (iter.hasNext()) {
                OrderBookingVO b = iter.next();
                if (b.getTotQty() > 0) {
                    if (newBatchTrans.getProdCode().equalsIgnoreCase(b.getProdCode()) &&
                            newBatchTrans.getFromProdBatchCode().equalsIgnoreCase(b.getFromProdBatchCode()) &&
                            newBatchTrans.getToProdBatchCode().equalsIgnoreCase(b.getToProdBatchCode()) &&
                            newBatchTrans.getStockType().equalsIgnoreCase(b.getStockType())) {
                        // Removing the old line and appending the new one means an edited line
                        // moves to the end of the list.
                        iter.remove();
                    }
                }
            }
            // The new line is appended only when the list exists.
            qtyUpdatedOrderBooking.add(newBatchTrans);
        }
        // A full reset puts the stock type back on "Saleable". If the spinner was elsewhere, its
        // listener fires and reloads the products.
        clearFileds(true);
        loadAdapterData(qtyUpdatedOrderBooking);
        hideKeyboard();
    }

    /**
     * A new adapter is built each time over the given list. The list or the empty text is shown,
     * and the menu count is updated when the count view exists.
     */
    private void loadAdapterData(final List<OrderBookingVO> newBatchList) {
        adapter = new BatchTransferTempListItemAdapter(newBatchList);
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            if (msg != null) {
                msg.setText(String.valueOf(adapter.getItemCount()));
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
            if (msg != null) {
                msg.setText("00");
            }
        }
        // A tap reloads the products for that line's stock type before the line is restored, so
        // that the search and batch data match its stock type.
        adapter.setOnItemClickListener((view, position) -> loadExistDataForEditFromDb(newBatchList.get(position).getStockType(), position));
    }

    /**
     * Loads the products for the tapped line's stock type on a computation thread. When there are
     * products, it rebuilds the autocomplete and restores the line at that position into the
     * inputs. When there are none, the line is not restored.
     */
    private void loadExistDataForEditFromDb(String stockType, int position) {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    try {
                        productList = new ArrayList<>();
                        newList = new ArrayList<>();
                        productList.clear();
                        newList.clear();
                        productList = db.getAllProductsForBatchTransfer(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), stockType);
                        newList.addAll(productList);
                    } catch (Exception e) {
                        // the product list stays empty, so no entry is loaded for editing
                    }
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    // The search events attached earlier by loadAutoComplete stay
                                    // on the view, so only the adapter is replaced here.
                                    if (newList != null && !newList.isEmpty()) {
                                        searchProductAuto.setThreshold(1);
                                        autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.autocomplete_item, newList);
                                        searchProductAuto.setAdapter(autoCompleteAdapter);
                                        loadExistingDataInInputFileds(position);
                                    } else {
                                        searchProductAuto.setAdapter(null);
                                    }
                                },
                                throwable -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadExistDataForEditFromDb: " + throwable);
                                }));
    }

    /**
     * Checks the fields in order and shows the first failure as a snackbar: product, from-batch,
     * to-batch, quantity, UOM, and then a zero quantity. A product counts as chosen if there is
     * either typed text or a selected product code.
     */
    private boolean validateFieldsValueBt() {
        String errMsgProdBatchNotAvail = getSFAFragmentActivity().getString(R.string.prod_batch_not_available);
        // Both conditions must fail together, so typed text alone passes this check even when no
        // product was picked.
        if (searchProductAuto.getText().toString().isEmpty() && prodCode == null) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_pls_enter_product_name), Snackbar.LENGTH_LONG);
            return false;
        } else if (batchList == null || batchList.isEmpty() || fromBatchSpinner.getSelectedItem() == null || fromBatchSpinner.getSelectedItem().equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, errMsgProdBatchNotAvail, Snackbar.LENGTH_LONG);
            return false;
        } else if (toBatchSpinner.getSelectedItem() == null || toBatchSpinner.getSelectedItem().equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, errMsgProdBatchNotAvail, Snackbar.LENGTH_LONG);
            return false;
        } else if (qtyEdt.getText().toString().isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_qty_value), Snackbar.LENGTH_LONG);
            return false;
        } else if (uomSpinner.getSelectedItem() == null || uomSpinner.getSelectedItem().toString().isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_uom), Snackbar.LENGTH_LONG);
            return false;
        } else if (!qtyEdt.getText().toString().isEmpty()) {
            int value = Integer.valueOf(qtyEdt.getText().toString());
            if (value == 0) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the pending lines with the rows stored under the current transfer number, using the
     * same "N" flags as the number lookup and the delete. It then shows them in the list.
     */
    private void loadExistProdDataFromDb() {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    // Nothing is read without a transfer number, and the list is then shown as it
                    // already is.
                    if (batchTransferNo != null && !batchTransferNo.isEmpty()) {
                        if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
                            qtyUpdatedOrderBooking.clear();
                        }
                        // The query result replaces the list object itself, so later code works on
                        // whatever list the database returns.
                        qtyUpdatedOrderBooking = db.getBTRProductsFromDB(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), batchTransferNo, "N", "N");
                    }
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    loadAdapterData(qtyUpdatedOrderBooking);
                                },
                                throwable -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadExistProdDataFromDb: " + throwable);
                                }));
    }

    /**
     * Restores a stored line's stock type, reason, product name, quantity and UOM into the inputs
     * when the same product and batch pair is picked again. Because setExistProdData matched on
     * the current stock type, the stock-type spinner does not move and no reload starts.
     */
    private void loadExistProdData(int position) {
        OrderBookingVO vo = bookingVO = qtyUpdatedOrderBooking.get(position);
        stockTypeBatchTransfer = vo.getStockType();
        loadStockTYpe(vo.getStockType());
        loadExistReason(vo.getReasonName());
        prodCode = vo.getProdCode();
        searchProductAuto.setText(vo.getProdName());
        if (vo.getQuantity() > 0) {
            qtyEdt.setText(String.valueOf(mOrderSupportUtil.getStringQty(vo.getQuantity())));
        }
        loadUom(qtyUpdatedOrderBooking.get(position));
    }

    /**
     * Finds the first pending line with the current stock type, product, from-batch and to-batch,
     * all compared ignoring case, and restores it for editing.
     */
    private void setExistProdData() {
        // Called from the to-batch listener, so the from-batch and to-batch codes are already set
        // for the comparison.
        for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
            if (qtyUpdatedOrderBooking.get(i).getStockType().equalsIgnoreCase(stockTypeBatchTransfer)
                    && qtyUpdatedOrderBooking.get(i).getProdCode().equalsIgnoreCase(prodCode)
                    && qtyUpdatedOrderBooking.get(i).getFromProdBatchCode().equalsIgnoreCase(fromProdBatchCode)
                    && qtyUpdatedOrderBooking.get(i).getToProdBatchCode().equalsIgnoreCase(toProdBatchCode)) {
                loadExistProdData(i);
                break;
            }
        }
    }

    /**
     * Resets the form and then restores a stored line. It puts back the stock type and reason,
     * fills in the product and quantity, reloads the batches with the stored from-batch and
     * to-batch preselected, and selects the stored UOM.
     */
    private void loadExistingDataInInputFileds(int position) {
        int stockTypePos = stockTypeSpinner.getSelectedItemPosition();
        // The position is read before the reset, because clearFileds(true) moves the stock-type
        // spinner to 0 and changes what is read afterwards.
        clearFileds(true);
        // isflag is cleared so that the stock-type change caused by loadStockTYpe does not run
        // clearAllFields and wipe the values being restored. The stock-type listener sets it back
        // to true after one call. When the spinner ends where it was, no change is reported, so
        // the flag is set back here.
        isflag = false;
        OrderBookingVO vo = bookingVO = qtyUpdatedOrderBooking.get(position);
        stockTypeBatchTransfer = vo.getStockType();
        loadStockTYpe(vo.getStockType());
        if (stockTypeSpinner.getSelectedItemPosition() == stockTypePos)
            isflag = true;
        loadExistReason(vo.getReasonName());
        prodCode = vo.getProdCode();
        searchProductAuto.setText(vo.getProdName());
        if (vo.getQuantity() > 0) {
            qtyEdt.setText(String.valueOf(mOrderSupportUtil.getStringQty(vo.getQuantity())));
        }
        // Passes false for the UOM load, so that the from-batch listener does not replace the UOM
        // selected on the next line.
        loadBatchData(qtyUpdatedOrderBooking.get(position).getProdCode(), vo.getFromProdBatchCode(), vo.getToProdBatchCode(), false);
        // Runs right away, while the batch load is still running in the background. The stored
        // line's UOM id decides the selection.
        loadUom(qtyUpdatedOrderBooking.get(position));
    }

    /**
     * Opens the summary screen with the transfer number, the suffix and the next sequence number.
     * When an existing number was reused, the suffix stays null and the sequence value stays 0.
     */
    private void goToSummary() {
        Bundle bundle = new Bundle();
        bundle.putString("BTRNo", batchTransferNo);
        bundle.putString("suffixYy", suffixYy);
        bundle.putInt("codeValue", value);
        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BATCH_TRANSFER_SUMMARY, true, getSFAFragmentActivity(), bundle);
    }

    /**
     * On a computation thread, it deletes the stored rows for this transfer number and then
     * inserts every pending line. The stored rows therefore end up equal to the in-memory list. On
     * success, it resets the form and opens the summary.
     */
    private void insertData() {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
                    // Deleting first means that lines removed or replaced in memory do not remain
                    // in storage.
                    db.deleteBatchTransfer(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), goDownCode, batchTransferNo, "N", "N");
                    for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
                        db.insertBatchTransferDetails(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), goDownCode, batchTransferNo, qtyUpdatedOrderBooking.get(i));
                    }
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    clearFileds(true);
                                    // The emitter only emits true, so the summary opens whenever
                                    // the background work finishes without an error.
                                    if (Boolean.TRUE.equals(flag)) {
                                        goToSummary();
                                    }
                                },
                                throwable -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    LoggerUtil.printErrorLog(TAG, "Throwable Error in insertData: " + throwable);
                                }));
    }

    /**
     * Add validates the inputs and checks stock on the selected from-batch before adding a line.
     * Submit requires at least one pending line before saving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                if (validateFieldsValueBt()) {
                    String bookingQty = qtyEdt.getText().toString();
                    // bookingVO is the from-batch last selected, or the line being edited. Its
                    // available quantity is what the converted quantity is checked against.
                    if (isStockAvailable(bookingVO, bookingQty, uomSpinner.getSelectedItem().toString())) {
                        addLineItems(bookingVO, Double.parseDouble(bookingQty), uomSpinner.getSelectedItem().toString());
                    } else {
                        NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_qty_must_be_equal), Snackbar.LENGTH_LONG);
                    }
                }
                break;
            case R.id.next_btn:
                // Nothing is saved when there are no lines, and a snackbar says so.
                if (qtyUpdatedOrderBooking == null || qtyUpdatedOrderBooking.isEmpty()) {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
                } else {
                    insertData();
                }
                break;
        }
    }

    /**
     * Converts the entered quantity by the UOM and compares it with the from-batch's available
     * quantity. For example, if the conversion gives 24 and the available quantity is 20, the
     * result is false and the line is not added.
     */
    private boolean isStockAvailable(OrderBookingVO orderBookingDetailsTO, String bookingQty, String uom) {
        int sih = 0;
        // An empty string is treated as 0, so the check passes with any available quantity of 0 or
        // more.
        double bQty = Double.parseDouble((bookingQty.equalsIgnoreCase("")) ? "0" : bookingQty);
        int convertedQty = mOrderSupportUtil.calcUomConversionQty(orderBookingDetailsTO, uom, bQty);
        sih = orderBookingDetailsTO.getAvailQty();
        // Equal values pass, so the whole available quantity can be transferred.
        return (sih >= convertedQty);
    }

    /**
     * Any exception, such as a missing activity, is swallowed.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = getActivity().getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(getActivity());
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            // the keyboard stays open
        }
    }

    /**
     * Looks up an existing transfer number stored with the "N" flags for this company, distributor
     * and godown. If there is one, it is reused. Otherwise a new number is generated, so a
     * reopened screen continues the same transfer.
     */
    private void createBTRNo() {
        String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
        String btrNo = db.getBatchTransferNo(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), goDownCode, "N", "N");
        batchTransferNo = createBatchTransferNo(btrNo);

    }

    /**
     * Reuses the given number when it is non-empty. Otherwise it builds prefix + suffix + sequence
     * from the "Batch Transfer" screen settings. For example, prefix "BT", suffix "Q" and sequence
     * "7" give "BTQ7", with value set to 8. The sequence string must parse as an integer.
     */
    private String createBatchTransferNo(String batchTransferNo) {
        if (batchTransferNo != null && !batchTransferNo.isEmpty()) {
            this.batchTransferNo = batchTransferNo;
        } else {
            this.suffixYy = db.getSuffixYyForScreen("Batch Transfer");
            String successiveNo = AppUtils.generateCode(db, "Batch Transfer");
            this.batchTransferNo = db.getPrefixForScreen("Batch Transfer") + suffixYy + successiveNo;
            this.value = Integer.parseInt(successiveNo) + 1;
        }
        return this.batchTransferNo;
    }

    /**
     * Turns the label chosen in the stock-type spinner into its letter and loads the products for
     * that letter. Any other value leaves both the field and the product list unchanged.
     */
    private void setStockType() {
        if (stockTypeBatchTransfer.equalsIgnoreCase("Saleable")) {
            stockTypeBatchTransfer = "S";
            loadData(stockTypeBatchTransfer);
        } else if (stockTypeBatchTransfer.equalsIgnoreCase("UnSaleable")) {
            stockTypeBatchTransfer = "U";
            loadData(stockTypeBatchTransfer);
        } else if (stockTypeBatchTransfer.equalsIgnoreCase("Offer")) {
            stockTypeBatchTransfer = "O";
            loadData(stockTypeBatchTransfer);
        }
    }

    /**
     * Moves the stock-type spinner to the position of the letter "S", "U" or "O", ignoring case.
     * Other values leave the spinner as it is. A change of position triggers the stock-type
     * listener.
     */
    private void loadStockTYpe(String stockType) {
        if (stockType.equalsIgnoreCase("S")) {
            stockTypeSpinner.setSelection(0);
        } else if (stockType.equalsIgnoreCase("U")) {
            stockTypeSpinner.setSelection(1);
        } else if (stockType.equalsIgnoreCase("O")) {
            stockTypeSpinner.setSelection(2);
        }
    }
}
