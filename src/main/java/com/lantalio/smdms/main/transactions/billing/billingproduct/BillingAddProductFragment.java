/*
 * Lets a user build one retailer's invoice lines by choosing product, batch, UOMs and quantities,
 * keeping a working line list saved before opening a line-level summary. onCreate reads config
 * flags and arguments; onViewCreated fixes the allocation mode, then initialize wires the views
 * and, 200 ms later, loads existing lines and customer schemes. AsyncLoadData fills the product
 * search, and each add or refresh checks stock, puts quantity on one batch or spreads it over
 * batches in expiry order, attaches scheme free lines and regroups rows per product.
 * qtyUpdatedOrderBooking is the shared working list; savedOrderBooking snapshots it to detect
 * edits.
 */
package com.lantalio.smdms.main.transactions.billing.billingproduct;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteAdapter;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.liquidation.AllocationTypeSelectionCallback;
import com.lantalio.smdms.liquidation.LiquidationUtils;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billingproduct.adapter.BillingAddLineProdsItemAdapter;
import com.lantalio.smdms.models.BillingAddLinesModel;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.rxjava.UnZipCustomerSchemeObservable;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.ThemeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BillingAddProductFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = BillingAddProductFragment.class.getSimpleName();
    /**
     * Holds the scheme-unzip subscription added in onSubscribe; onDestroyView clears it so a
     * pending unzip no longer calls back into this fragment's views once they are gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TextView tvAvailableQty;
    private View viewBatchDisableView;

    /**
     * UOM group ids loaded by loadUom, kept in the same order as the UOM spinner entries so index
     * i of either spinner maps to uomIdSpinner.get(i); setUOMData matches stored UOMs against it
     * and getAppliedSlabs receives it.
     */
    private List<String> uomIdSpinner = new ArrayList<>();
    /**
     * Labels shown in the batch spinner: a single placeholder from loadEmptyBatchData, then one
     * entry per batchList element built by loadBatchData in the same order, so a spinner position
     * is also a batchList index.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();

    /**
     * The batch line currently being entered or edited. The batch spinner listener,
     * loadExistingDataInInputFileds and the row refresh callback set it; while it is null
     * refreshFreeQty only asks the user to select a product.
     */
    private OrderBookingVO bookingVO;
    /**
     * Item last picked from the search suggestions; checkProdBatchAssignStatus compares its
     * product code with the working list to decide whether the batch spinner is unlocked.
     */
    private OrderBookingVO tempbookingVO;

    private Spinner batchSpinner, uom1Spinner, uom2Spinner;
    private EditText editRateEdt, qty1Edt, qty2Edt, freeQtyEdt, dbQtyValueEdt, dbQtyPercEdt;
    private TextView msg, selectedBatch, emptyTxt;
    private RecyclerView mRecylerView;
    private AutoCompleteTextView searchProductAuto;
    private ConstraintLayout rootLayout;
    private Button nextBtn;

    /**
     * From the IS_NEW argument: picks the "N" or "S" filter when existing lines are read, makes
     * Next compare against the snapshot only when false, and is handed to storeBillingDetail and
     * the summary screen.
     */
    boolean isNew;

    private SFADatabase db;
    private SFASharedPref preferences;
    private OrderSupportUtil mOrderSupportUtil;
    private SchemeEngin schemeEngin;

    /**
     * Every batch of every product available to this retailer in the current allocation mode,
     * sorted by ascending expiry date in AsyncLoadData; setBatchList filters it per product, so
     * batch order everywhere follows expiry.
     */
    private List<OrderBookingVO> orderBookingVOList = new ArrayList<>();

    /**
     * Working list of invoice lines, both ordered batches and scheme free lines; additions, edits
     * and removals all land here and AsyncInsertData saves exactly this list. Starts empty in
     * onCreate and is replaced by loadExistingProductList.
     */
    private List<OrderBookingVO> qtyUpdatedOrderBooking;
    /**
     * Copy of the working list taken right after loading, built from new objects so later edits to
     * the working lines leave it unchanged; Next compares the two to ask for edit confirmation.
     */
    private List<OrderBookingVO> savedOrderBooking = new ArrayList<>();
    /**
     * orderBookingVOList reduced to one entry per product code, compared case-insensitively, used
     * as the search suggestion source.
     */
    private List<OrderBookingVO> newList = new ArrayList<>();

    /**
     * Scheme budget rows and scheme product rows for this retailer, loaded only in "REG" mode; in
     * any other mode they stay empty when passed to the slab and save calls.
     */
    private List<SchemeDistrBudgetModel> schemeBudgetList = new ArrayList<>();
    private List<SchemeModel> schemeProductDetail = new ArrayList<>();

    /**
     * Product code to that product's lines in the working list, rebuilt by
     * batchGroupingBasedOnProd on every loadAdapterData; the lists hold the same OrderBookingVO
     * objects as qtyUpdatedOrderBooking, not copies.
     */
    private HashMap<String, List<OrderBookingVO>> tempHashMap;

    /**
     * Invoice context read from the arguments in onCreate and passed on to the DB queries, the
     * save call and the summary bundle; orderNo and the invoice type and mode start as empty
     * strings until arguments are read.
     */
    private String retailerCode, retailerName, salesmanCode,
            routeCode, suffixYy, orderNo = "", invoiceNo, distStateCode, retailerStateCode, invoiceDate,
            customerShipCode, invoiceType = "", invoiceMode = "", prodCode;
    private int codeValue;

    private BillingAddLineProdsItemAdapter billingAddLineProdsItemAdapter;

    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * True between onStart and onStop; AsyncLoadData checks it before filling the search field so
     * a load finishing after onStop does not touch the suggestions.
     */
    private boolean alive = true;
    /**
     * Config "EnableQty2"; when "Y" in any case the second quantity and UOM inputs are shown and
     * validateMultipleUOM applies its two-UOM rules.
     */
    String enableQty2 = "";
    /**
     * Both empty until setStockAllocationMode assigns them; allocationMode ("REG" or "LIQ" from
     * the shown choices) filters the product and billed-line queries and decides whether schemes
     * are loaded.
     */
    private String isLiquidation = "";
    private String allocationMode = "";
    private Boolean configLiquidationProcessEnable = Boolean.FALSE;
    /**
     * Set once setStockAllocationMode has run; from then on each onResume starts another
     * AsyncLoadData, including the first resume when the mode was set directly in onViewCreated.
     */
    private Boolean isDataInit = Boolean.FALSE;
    /**
     * One row per product for the recycler, each holding that product's grouped lines;
     * setBillingAddLinesList rebuilds it from tempHashMap.
     */
    private List<BillingAddLinesModel> billingAddLinesList = new ArrayList<>();
    /**
     * True when config "BillingAutoBatchAllocation" is "Y": quantities are then spread over a
     * product's batches instead of going to the batch chosen in the spinner, unless isEditLineItem
     * is set.
     */
    private boolean isAutoBatchAllocation = false;
    /**
     * True when the batch spinner is unlocked for a manual choice; setBatchSpinnerEnableOption is
     * the only writer. With auto allocation on, false routes stock checks and allocation through
     * all batches.
     */
    private boolean isEditLineItem = false;
    /**
     * Batches of the selected product in expiry order, rebuilt by setBatchList; null until a
     * product is first chosen, which validateFieldsValue treats as no batch.
     */
    private List<OrderBookingVO> batchList;
    /**
     * Sum of availQty over batchList, recomputed in loadBatchData and shown as the available
     * quantity while auto allocation is active.
     */
    private int totAvailQtyForProd = 0;

    /**
     * Bundle keys shared by onCreate when reading arguments and by goToSummary when writing them,
     * so the summary screen receives the same keys.
     */
    private static String tagIsNew = "IS_NEW";
    private static String tagRetailerCode = "retailerCode";
    private static String tagRetailerName = "retailerName";
    private static String tagRouteCode = "routeCode";
    private static String tagSalesmanCode = "salesmanCode";
    private static String tagSuffixy = "suffixYy";
    private static String tagInvDt = "invoiceDate";
    private static String tagInvNo = "invoiceNo";
    private static String tagCusShipCode = "customerShipCode";
    private static String tagCodeValue = "codeValue";
    private static String tagInvType = "invoiceType";
    private static String tagInvMode = "invoiceMode";
    private static String tagOrderType = "orderType";

    public BillingAddProductFragment() {
        // Required empty public constructor
    }

    /**
     * Reads config flags before any view exists so initialize can decide field visibility from
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();

        schemeEngin = new SchemeEngin(getActivity());

        enableQty2 = db.getConfigDataBasedOnName("EnableQty2");

        isAutoBatchAllocation = db.getConfigDataBasedOnName("BillingAutoBatchAllocation")
                .equalsIgnoreCase("Y");


        if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            configLiquidationProcessEnable = Boolean.TRUE;
        }

        // Arguments carry the invoice context; route and salesman codes are also written to shared
        // preferences for other screens to read.
        if (null != getArguments()) {
            isNew = getArguments().getBoolean(tagIsNew);

            retailerCode = getArguments().getString(tagRetailerCode);
            retailerName = getArguments().getString(tagRetailerName);

            routeCode = getArguments().getString(tagRouteCode);
            salesmanCode = getArguments().getString(tagSalesmanCode);

            invoiceNo = getArguments().getString(tagInvNo);
            customerShipCode = getArguments().getString(tagCusShipCode);
            invoiceDate = getArguments().getString(tagInvDt);

            suffixYy = getArguments().getString(tagSuffixy);
            codeValue = getArguments().getInt(tagCodeValue);
            orderNo = getArguments().getString("orderNo");
            invoiceType = getArguments().getString(tagInvType);
            invoiceMode = getArguments().getString(tagInvMode);

            preferences.writeString("PREF_ROUTECODE", routeCode);
            preferences.writeString("PREF_SALESMANCODE", salesmanCode);

        }
        // Ensures the working list exists so handlers that iterate it before
        // loadExistingProductList runs see an empty list.
        if (null == qtyUpdatedOrderBooking) {
            qtyUpdatedOrderBooking = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_billing_add_product, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }

    /**
     * Binds views and listeners and starts data loading; setStockAllocationMode calls it only
     * after allocationMode is known, because tvOrderType and the delayed loads read that value.
     */
    private void initialize(View v) {
        rootLayout = v.findViewById(R.id.cl_main_root);
        editRateEdt = v.findViewById(R.id.bill_add_prod_price_edt);
        searchProductAuto = v.findViewById(R.id.bill_add_prod_search_product);
        batchSpinner = v.findViewById(R.id.batch_spinner);
        uom1Spinner = v.findViewById(R.id.uom1_spinner);
        uom2Spinner = v.findViewById(R.id.uom2_spinner);
        qty1Edt = v.findViewById(R.id.edt1Quantity);
        qty2Edt = v.findViewById(R.id.edt2Quantity);
        freeQtyEdt = v.findViewById(R.id.bill_add_prod_free_qty_edt);
        dbQtyPercEdt = v.findViewById(R.id.bill_add_prod_db_percentage_qty_edt);
        dbQtyValueEdt = v.findViewById(R.id.bill_add_prod_db_value_qty_edt);
        TextView btnAdd = v.findViewById(R.id.bill_prod_add_btn);
        nextBtn = v.findViewById(R.id.bill_add_prod_next_btn);
        emptyTxt = v.findViewById(R.id.bill_add_prod_empty_tag_txt);
        Group groupInvoiceType = v.findViewById(R.id.group_invoice_type);
        TextView tvOrderType = v.findViewById(R.id.tv_order_type);
        mRecylerView = v.findViewById(R.id.bill_add_prod_recyclerview);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Group groupQuantity2 = v.findViewById(R.id.group_qty_two);
        tvAvailableQty = v.findViewById(R.id.tv_available_qty);
        viewBatchDisableView = v.findViewById(R.id.batch_disable_view);
        Group grpDbDisc = v.findViewById(R.id.group_db_disc);

        //Set Disable the sell price edittext.
        editRateEdt.setEnabled(false);
        // showHideSellPriceField re-enables the rate field per product when rate editing is
        // allowed for this customer.
        editRateEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(), R.drawable.bg_billing_add_grey_curve_left));

        btnAdd.setOnClickListener(this);
        // Next stays disabled until setBillingAddLinesList finds at least one row.
        nextBtn.setClickable(false);
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundColor(ThemeUtil.getDisableColor(getActivity()));
        nextBtn.setOnClickListener(this);

        // Placeholder so the batch spinner shows a hint before any product is picked; no selection
        // listener is attached yet.
        loadEmptyBatchData();

        // Existing lines and schemes load 200 ms after setup on the main thread; the unzip step
        // ends by starting AsyncLoadData, which fills the product search.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            loadExistingProductList();
            unzipCurrentCustomerScheme();
        }, 200);

        // Only non-empty text triggers recalculation, so clearFileds setting "" does not run
        // scheme logic on an empty form.
        qty1Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0) {
                    refreshFreeQty();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Changing either UOM reruns the slab calculation, since getAppliedSlabs receives the
        // selected UOM together with the quantity.
        uom1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refreshFreeQty();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        uom2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refreshFreeQty();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        qty2Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() != 0) {
                    refreshFreeQty();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dbDiscountListener();

        if ("Y".equalsIgnoreCase(enableQty2)) {
            groupQuantity2.setVisibility(View.VISIBLE);
            qty2Edt.setVisibility(View.VISIBLE);

        } else {
            groupQuantity2.setVisibility(View.GONE);
            qty2Edt.setVisibility(View.GONE);
        }

        // The order type label shows the mode chosen before initialize ran.
        if (Boolean.TRUE.equals(configLiquidationProcessEnable)) {
            groupInvoiceType.setVisibility(View.VISIBLE);
            tvOrderType.setText(allocationMode);
        } else {
            groupInvoiceType.setVisibility(View.GONE);
            tvOrderType.setText("");
        }

        // DB discount inputs show only when config "BillingDbDiscEnable" is exactly "Y"; this
        // check is case-sensitive, unlike the other flags.
        if (((db.getConfigDataBasedOnName("BillingDbDiscEnable")).equals("Y"))) {
            grpDbDisc.setVisibility(View.VISIBLE);

        } else {
            grpDbDisc.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the DB discount percent and value mutually exclusive: a positive entry in one disables
     * the other, and clearing it or entering zero re-enables it.
     */
    private void dbDiscountListener() {
        dbQtyPercEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dbQtyPercEdtAfterTextChanged(editable);
            }
        });

        dbQtyValueEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                dbQtyValueEdtAfterTextChanged(editable);
            }
        });
    }

    /**
     * Example: typing "5" parses to 5.0 and greys out the value field; "0", "" or a lone "." leave
     * it enabled. A lone "." is excluded because Double.valueOf cannot parse it.
     */
    private void dbQtyPercEdtAfterTextChanged(Editable editable) {
        if (!editable.toString().isEmpty() && !dbQtyPercEdt.getText().toString().equals(".")) {
            double dbDiscountAmt = Double.valueOf(editable.toString());
            if (dbDiscountAmt > 0) {
                dbQtyValueEdt.setEnabled(false);
                dbQtyValueEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(),
                        R.drawable.bg_billing_add_grey_curve_right));
            } else {
                dbQtyValueEdt.setEnabled(true);
                dbQtyValueEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(),
                        R.drawable.bg_billing_add_white_curve_right));
            }
        } else {
            dbQtyValueEdt.setEnabled(true);
            dbQtyValueEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(),
                    R.drawable.bg_billing_add_white_curve_right));
        }
    }

    /**
     * Mirror of the percent handler: a positive value such as "12.5" disables the percent field,
     * while "", "." or "0" enable it.
     */
    private void dbQtyValueEdtAfterTextChanged(Editable editable) {
        if (!editable.toString().isEmpty() && !editable.toString().equals(".")) {
            double dbDiscountPerc = Double.valueOf((editable.toString()));
            if (dbDiscountPerc > 0) {
                dbQtyPercEdt.setEnabled(false);
                dbQtyPercEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(), R.drawable.bg_billing_add_grey_curve_right));
            } else {
                dbQtyPercEdt.setEnabled(true);
                dbQtyPercEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(), R.drawable.bg_billing_add_white_curve_right));
            }
        } else {
            dbQtyPercEdt.setEnabled(true);
            dbQtyPercEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(), R.drawable.bg_billing_add_white_curve_right));
        }
    }

    /**
     * Ensures scheme rows exist before product data loads. If rows exist for company and retailer,
     * AsyncLoadData starts at once; otherwise a stored zipped scheme is unzipped on an IO thread,
     * with progress shown on "Loading" events, and the load starts on completion; with no zipped
     * scheme the load starts directly.
     */
    private void unzipCurrentCustomerScheme() {
        // Dismisses any dialog still open before a new progress dialog may be shown.
        AppUtils.getOurInstance().cancleProgressDialog();
        String strCmpCode = preferences.readString("PREF_CMP_CODE");
        String strDistCode = preferences.readString("PREF_DISTRCODE");

        if (db.isCustomerSchemeExist(strCmpCode, retailerCode)) {
            new AsyncLoadData(this).execute();
        } else {
            String customerZipScheme = db.getCustomerZipScheme(strDistCode, retailerCode);
            if (!customerZipScheme.isEmpty()) {
                UnZipCustomerSchemeObservable unZipCustomerSchemeObservable = new UnZipCustomerSchemeObservable(getSFAFragmentActivity(),
                        customerZipScheme);
                unZipCustomerSchemeObservable.getUnZipCustomerSchemeObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);
                                Log.d(TAG, "unZipCustomerSchemeObservable onSubscribe");
                            }

                            @Override
                            public void onNext(String s) {
                                Log.d(TAG, "unZipCustomerSchemeObservable onNext : " + s);
                                if (s.equalsIgnoreCase("Loading")) {
                                    AppUtils.getOurInstance().showProgressDialog(getSFAFragmentActivity(), "Fetching Schemes");
                                }
                            }

                            // onError only hides the dialog and shows a toast; it does not start
                            // AsyncLoadData.
                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "unZipCustomerSchemeObservable: onError :" + e.toString());
                                AppUtils.getOurInstance().cancleProgressDialog();
                                Toast.makeText(getSFAFragmentActivity(), "Error Fetching Schemes", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "unZipCustomerSchemeObservable : onComplete");
                                AppUtils.getOurInstance().cancleProgressDialog();
                                new AsyncLoadData(BillingAddProductFragment.this).execute();

                            }
                        });
            } else {
                new AsyncLoadData(BillingAddProductFragment.this).execute();
            }
        }
    }


    /**
     * Reloads product batches and scheme data in the background behind a progress dialog, then
     * fills the search suggestions on the main thread. It writes its results straight into the
     * fragment's fields, replacing the lists rather than mutating them.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final BillingAddProductFragment activity;
        private WeakReference<BillingAddProductFragment> activityReference;
        boolean loaded = false;
        public AsyncLoadData(BillingAddProductFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {

                // Lists are replaced before querying, so if a later query throws, the remaining
                // fields keep fresh empty lists and the exception is only logged.
                activity.orderBookingVOList = new ArrayList<>();

                activity.schemeProductDetail = new ArrayList<>();

                activity.schemeBudgetList = new ArrayList<>();

                activity.newList = new ArrayList<>();

                // State codes are kept for storeBillingDetail and the summary bundle.
                activity.distStateCode = activity.db.getDistStateCode();
                activity.retailerStateCode = activity.mOrderSupportUtil.getRetailerStateCode(2,
                        activity.retailerCode);

                if (activity.allocationMode.equalsIgnoreCase("REG")) {
                    activity.schemeProductDetail = activity.db.getCustomerSchemeProducts(activity.retailerCode);
                    activity.schemeBudgetList = activity.db.getSchemeBudgetList(activity.preferences.readString(
                            "PREF_DISTRCODE"), activity.retailerCode);
                }

                activity.orderBookingVOList = activity.db.getAllProductsFromAuto(
                        activity.preferences.readString("PREF_CMP_CODE"),
                        activity.preferences.readString("PREF_DISTRCODE"), activity.retailerCode, activity.allocationMode);

                // Ascending expiry order makes the earliest-expiring batch come first, which both
                // the suggestion de-duplication and the auto allocation loops rely on.
                Collections.sort(activity.orderBookingVOList, (vo1, vo2) -> vo1.getExpiryDate().compareTo(vo2.getExpiryDate()));

                activity.newList = removeDuplicatesNew(activity.orderBookingVOList);

            } catch (Exception e) {
                Log.d(TAG, "AsyncLoadData billing add prod doInBackground: " + e.getMessage());
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(Boolean value) {
            AppUtils.getOurInstance().cancleProgressDialog();
            if (activity.alive) {
                activity.loadAutoComplete();
            }
        }

        /**
         * Keeps the first entry seen for each product code, which after the sort is the
         * earliest-expiring batch. Example: [P1/b2, P2/b1, p1/b3] becomes [P1/b2, P2/b1] because
         * "p1" matches "P1" case-insensitively. The check is a linear scan per item, so cost grows
         * with the square of the batch count.
         */
        private List<OrderBookingVO> removeDuplicatesNew(List<OrderBookingVO> orderBookingVOList) {
            List<OrderBookingVO> autoCompleteList = new ArrayList<>();
            int size = orderBookingVOList.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    autoCompleteList.add(orderBookingVOList.get(i));
                } else {
                    if (Boolean.FALSE.equals(isProdCodeExist(autoCompleteList, orderBookingVOList.get(i).getProdCode()))) {
                        autoCompleteList.add(orderBookingVOList.get(i));
                    }
                }

            }
            return autoCompleteList;
        }

        private Boolean isProdCodeExist(List<OrderBookingVO> list, String code) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getProdCode().equalsIgnoreCase(code)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
    }

    /**
     * Threshold 1 shows suggestions after one typed character. The adapter is set only when there
     * are products, but the click listener is always attached.
     */
    private void loadAutoComplete() {
        if (null != newList && !newList.isEmpty()) {
            searchProductAuto.setThreshold(1);
            autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.billing_auto_complete_item, newList);
            searchProductAuto.setAdapter(autoCompleteAdapter);
        }
        setSearchProductAutoEvents();
    }

    private void setSearchProductAutoEvents() {
        searchProductAuto.setOnItemClickListener(((adapterView, view, position, id) -> {
            searchProductAutoItemClick(view, position);
        }));
    }

    /**
     * Fills the form for a picked suggestion. If the working list already holds an equal item with
     * positive total quantity (read from the picked item), that stored line is loaded for editing;
     * otherwise the product's batches load with the first selected, UOMs reload on selection and
     * the rate is cleared. The batch spinner lock is then set from the product's existing lines.
     */
    private void searchProductAutoItemClick(View view, int position) {
        clearFileds();
        if (null != autoCompleteAdapter) {
            // When no adapter exists, tempbookingVO keeps its previous value.
            tempbookingVO = autoCompleteAdapter.getItem(position);
        }
        if (null != qtyUpdatedOrderBooking && qtyUpdatedOrderBooking.contains(tempbookingVO)) {
            int index = qtyUpdatedOrderBooking.indexOf(tempbookingVO);
            prodCode = tempbookingVO.getProdCode();
            if (tempbookingVO.getTotQty() > 0) {
                loadExistingDataInInputFileds(qtyUpdatedOrderBooking.get(index));
            } else {
                prodCode = tempbookingVO.getProdCode();
                loadBatchData(prodCode, null, true);

                editRateEdt.setText("");
                searchProductAuto.setText(tempbookingVO.getProdName());
                setAvailableQty(tempbookingVO);
            }

        } else if (null != tempbookingVO) {
            prodCode = tempbookingVO.getProdCode();
            loadBatchData(prodCode, null, true);

            editRateEdt.setText("");
            searchProductAuto.setText(tempbookingVO.getProdName());
            setAvailableQty(tempbookingVO);
        } else {
            LoggerUtil.printDebugLog(TAG, "Else Condition");
        }
        checkProdBatchAssignStatus();
        hideKeyboard(view);
    }

    /**
     * Loads lines already stored for this invoice. With an empty orderNo, billed lines are read
     * with filter "N" for a new invoice or "S" otherwise and the rows are rebuilt; otherwise,
     * including a null orderNo, the lines of that order are read into the working list without
     * rebuilding rows here.
     */
    private void loadExistingProductList() {
        if (null != orderNo && orderNo.isEmpty()) {
            if (null != qtyUpdatedOrderBooking && !qtyUpdatedOrderBooking.isEmpty()) {
                qtyUpdatedOrderBooking.clear();
            }
            if (isNew) {
                qtyUpdatedOrderBooking = db.getBilledProductsFromDB(
                        salesmanCode, routeCode, retailerCode,
                        invoiceNo, "N", allocationMode);
            } else {
                qtyUpdatedOrderBooking = db.getBilledProductsFromDB(
                        salesmanCode, routeCode, retailerCode,
                        invoiceNo, "S", allocationMode);
            }

            loadAdapterData(qtyUpdatedOrderBooking);
        } else {
            qtyUpdatedOrderBooking = db.getOrderProductsFromDB(
                    preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), orderNo,
                    retailerCode, allocationMode);
        }
        // The snapshot taken here is the baseline Next compares against.
        saveOrderBookingSnapshot();
    }

    /**
     * Converts both entered quantities to base units with calcUomConversionQty, empty text
     * counting as zero, and compares the sum with stock. Example: if 2 of uom1 converts to 24 and
     * qty2 is empty, 24 is needed; a batch with 20 fails in manual mode, but batches of 20 and 10
     * pass under auto allocation because all of batchList counts.
     */
    private boolean isStockAvailable(OrderBookingVO orderBookingVO,
                                     String qty1, String uom1, String qty2, String uom2) {
        if (qty1.equalsIgnoreCase("")) {
            qty1 = "0";
        }
        if (qty2.equalsIgnoreCase("")) {
            qty2 = "0";
        }

        double qty1Num = Double.parseDouble(qty1);
        double qty2Num = Double.parseDouble(qty2);

        int reqQty = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, uom1, qty1Num)
                + mOrderSupportUtil.calcUomConversionQty(orderBookingVO, uom2, qty2Num);

        if (isAutoBatchAllocation && !isEditLineItem) {
            return stockCheckForAutoBatchAssigning(reqQty);
        } else {
            return orderBookingVO.getAvailQty() >= reqQty;
        }
    }


    /**
     * Recomputes the free quantity from scheme slabs for the entered quantities. A line whose CP
     * flag is TRUE gets no scheme text; any non-empty scheme text is shown in a snackbar,
     * otherwise the free field is set to "0", replacing any total showSchemeMsg wrote.
     */
    void refreshFreeQty() {
        double qty1 = mOrderSupportUtil.getCurrentQuantityWithError(qty1Edt);
        double qty2 = mOrderSupportUtil.getCurrentQuantityWithError(qty2Edt);
        String msg = "";
        if (bookingVO != null) {
            if (Boolean.TRUE.equals(bookingVO.getCpAchieved())) {
                msg = "";
            } else {
                msg = showSchemeMsg(qty1, qty2, bookingVO, uom1Spinner, uom2Spinner);
            }
        } else {
            msg = "Please Select a Product";
        }

        if (!msg.equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, msg, Snackbar.LENGTH_LONG);

        } else {
            freeQtyEdt.setText("0");
        }

    }

    //Load All the Available product to Billing Order Screen
    private void loadAdapterData(List<OrderBookingVO> dataList) {
        // Free lines are merged for display first; grouping then reads qtyUpdatedOrderBooking
        // directly, which both callers pass as dataList. The batch spinner is locked again for
        // auto allocation and a new adapter replaces the old one with fresh listeners.
        SchemeEngin.mergeFreeProductsForUiDisplay(dataList);
        batchGroupingBasedOnProd();
        setBillingAddLinesList();
        setBatchSpinnerEnableOption(Boolean.FALSE);

        billingAddLineProdsItemAdapter = new BillingAddLineProdsItemAdapter(billingAddLinesList);
        if (billingAddLineProdsItemAdapter.getItemCount() > 0) {
            mRecylerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            mRecylerView.setAdapter(billingAddLineProdsItemAdapter);

            // msg is the count view from the options menu and stays null until updateListCount has
            // run.
            if (null != msg) {
                msg.setText(String.valueOf(billingAddLineProdsItemAdapter.getItemCount()));
            }
        } else {
            mRecylerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }


        billingAddLineProdsItemAdapter.setOnItemClickListener(new BillingAddLineProdsItemAdapter.OnItemClickListener() {

            // Editing a product row loads its first line into the form, unlocks the batch spinner,
            // and then takes the product out of both the working list and the rows, so it
            // reappears after it is added again.
            @Override
            public void onProductEditItemClick(View v, int position) {
                BillingAddLinesModel mSelectedModel = billingAddLinesList.get(position);
                loadExistingDataInInputFileds(mSelectedModel.getOrderBookingVOList().get(0));
                setBatchSpinnerEnableOption(Boolean.TRUE);

                updateOrderBookingList(mSelectedModel.getProdCode());
                updateBillingAddLineProdsAdapterList(mSelectedModel.getProdCode());
                billingAddLineProdsItemAdapter.notifyDataSetChanged();
            }

            // Editing one batch row only loads that line into the form with the spinner unlocked;
            // nothing is removed here.
            @Override
            public void onBatchEditItemClick(View v, int position, int childPosition) {
                setBatchSpinnerEnableOption(Boolean.TRUE);
                loadExistingDataInInputFileds(billingAddLinesList.get(position).getOrderBookingVOList().get(childPosition));
            }

            // Reallocates a whole product with the quantity typed in its row, read as qty1 in the
            // line's stored uomId with qty2 zero. After tax and stock checks pass, the old lines
            // are removed and the quantity is added back, spread over batches under auto
            // allocation or kept on the first line's batch with status "E".
            @Override
            public void onProductRefreshItemClick(View v, int position, String prodEditQty) {
                clearFocus();
                // Locking first means that with auto allocation on, isEditLineItem is false for
                // this refresh and the spread path is taken.
                setBatchSpinnerEnableOption(Boolean.FALSE);
                BillingAddLinesModel mSelectedModel = billingAddLinesList.get(position);
                bookingVO = mSelectedModel.getOrderBookingVOList().get(0);
                prodCode = bookingVO.getProdCode();
                if (db.isTaxAvailable(prodCode)) {
                    String qty1 = String.valueOf(prodEditQty);
                    String qty2 = String.valueOf(0);
                    String uomId = bookingVO.getUomId();
                    String uomId2 = bookingVO.getUomId2();

                    // batchList must be rebuilt for this product because isStockAvailable and the
                    // loop below read it.
                    setBatchList(prodCode);
                    if (isStockAvailable(bookingVO, qty1, uomId, qty2, uomId2)) {
                        updateOrderBookingList(mSelectedModel.getProdCode());
                        updateBillingAddLineProdsAdapterList(mSelectedModel.getProdCode());

                        if (isAutoBatchAllocation && !isEditLineItem) {
                            int remainingQty = mOrderSupportUtil.calcUomConversionQty(bookingVO, uomId, Double.parseDouble(qty1))
                                    + mOrderSupportUtil.calcUomConversionQty(bookingVO, uomId2, Double.parseDouble(qty2));
                            // Each batch in expiry order takes min(available, remaining). Example:
                            // 30 needed with batches of 20 and 15: the first gets 20, remaining
                            // drops to 10; the second gets 10, remaining becomes -5 and the loop
                            // stops. Quantities are in base units, so the base UOM is passed for
                            // both UOM arguments.
                            for (int i = 0; i < batchList.size(); i++) {
                                int availQty = batchList.get(i).getAvailQty();
                                int batchAvailQty = availQty > remainingQty ? remainingQty : availQty;
                                batchList.get(i).setProdBatchAssignStatus("A");
                                checkOrderQty(batchAvailQty, Double.parseDouble(qty2), batchList.get(i),
                                        batchList.get(i).getBaseUOM(), batchList.get(i).getBaseUOM());
                                // Subtracting the batch's full availability is enough here because
                                // the loop stops as soon as the remainder reaches zero or below.
                                remainingQty -= availQty;
                                if (remainingQty <= 0) {
                                    break;
                                }
                            }
                        } else {
                            bookingVO.setProdBatchAssignStatus("E");
                            checkOrderQty(Double.parseDouble(qty1), Double.parseDouble(qty2), bookingVO, uomId, uomId2);
                        }
                        Toast.makeText(getSFAFragmentActivity(), "New Allocation Completed", Toast.LENGTH_SHORT).show();
                    } else {
                        NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getString(R.string.ent_qty_outofstock), Snackbar.LENGTH_LONG);
                    }
                } else {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_tax_not_available), Snackbar.LENGTH_LONG);
                }
                billingAddLineProdsItemAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Passing FALSE while auto allocation is on locks the batch spinner behind its overlay and
     * clears isEditLineItem; any other call unlocks it and sets isEditLineItem, so with auto
     * allocation off the flag is true after any call.
     */
    private void setBatchSpinnerEnableOption(Boolean isFalse) {
        if (Boolean.FALSE.equals(isFalse) && Boolean.TRUE.equals(isAutoBatchAllocation)) {
            isEditLineItem = false;
            viewBatchDisableView.setVisibility(View.VISIBLE);
            batchSpinner.setEnabled(false);
        } else {
            isEditLineItem = true;
            viewBatchDisableView.setVisibility(View.GONE);
            batchSpinner.setEnabled(true);
        }
    }

    /**
     * Removes a product from the recycler rows with the same three rules as
     * updateOrderBookingList. These rows share OrderBookingVO objects with the working list, so
     * the setters here also change those lines, while removals affect only the grouped lists.
     * Groups left empty are dropped, and each index is stepped back after a removal so no element
     * is skipped.
     */
    private void updateBillingAddLineProdsAdapterList(String prodCode) {
        for (int i = 0; i < billingAddLinesList.size(); i++) {
            List<OrderBookingVO> mOrderBookingVOList = billingAddLinesList.get(i).getOrderBookingVOList();
            for (int j = 0; j < mOrderBookingVOList.size(); j++) {
                if (mOrderBookingVOList.get(j).getProdCode().equalsIgnoreCase(prodCode)
                        && mOrderBookingVOList.get(j).getFreeQty() == 0) {
                    mOrderBookingVOList.remove(j);
                    j--;
                } else if (mOrderBookingVOList.get(j).getProdCode().equalsIgnoreCase(prodCode)
                        && mOrderBookingVOList.get(j).getTotInvoiceQty() > 0) {
                    if (mOrderBookingVOList.get(j).getTotInvoiceQty() > 0) {
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setTotInvoiceQty(0);
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setQuantity(0.0d);
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setQuantity2(0.0d);
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setTotQty(0);
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setTotOrderQty(0);
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setOrderValue(BigDecimal.valueOf(0));
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setlGrossAmt(BigDecimal.valueOf(0));
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setPrimDiscOrderValue(BigDecimal.valueOf(0));
                        // Unlike updateOrderBookingList, this branch also zeroes availQty.
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setAvailQty(0);
                    }
                } else if (mOrderBookingVOList.get(j).getFreeProdParentProdCode().equalsIgnoreCase(prodCode) &&
                        mOrderBookingVOList.get(j).getFreeQty() > 0) {
                    if (mOrderBookingVOList.get(j).getTotInvoiceQty() > 0) {
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setFreeQty(0);
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setParentProdCode("");
                        billingAddLinesList.get(i).getOrderBookingVOList().get(j).setParentProdBatchCode("");
                    } else {
                        mOrderBookingVOList.remove(j);
                        j--;
                    }
                }
            }
            if (mOrderBookingVOList.isEmpty()) {
                billingAddLinesList.remove(i);
                i--;
            }
        }
    }

    /**
     * Takes a product out of the working list: its lines without free quantity are removed; its
     * lines that also carry free quantity keep that free part but have quantities and amounts
     * zeroed; free lines parented by the product lose their free part if they also have invoice
     * quantity, otherwise they are removed. The index is stepped back after each removal.
     */
    private void updateOrderBookingList(String prodCode) {
        for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
            if (qtyUpdatedOrderBooking.get(i).getProdCode().equalsIgnoreCase(prodCode) &&
                    qtyUpdatedOrderBooking.get(i).getFreeQty() == 0) {
                qtyUpdatedOrderBooking.remove(i);
                i--;
            } else if (qtyUpdatedOrderBooking.get(i).getProdCode().equalsIgnoreCase(prodCode)
                    && qtyUpdatedOrderBooking.get(i).getTotInvoiceQty() > 0) {
                if (qtyUpdatedOrderBooking.get(i).getTotInvoiceQty() > 0) {
                    qtyUpdatedOrderBooking.get(i).setTotInvoiceQty(0);
                    qtyUpdatedOrderBooking.get(i).setQuantity(0.0d);
                    qtyUpdatedOrderBooking.get(i).setQuantity2(0.0d);
                    qtyUpdatedOrderBooking.get(i).setTotQty(0);
                    qtyUpdatedOrderBooking.get(i).setTotOrderQty(0);
                    qtyUpdatedOrderBooking.get(i).setOrderValue(BigDecimal.valueOf(0));
                    qtyUpdatedOrderBooking.get(i).setlGrossAmt(BigDecimal.valueOf(0));
                    qtyUpdatedOrderBooking.get(i).setPrimDiscOrderValue(BigDecimal.valueOf(0));
                }
            } else if (qtyUpdatedOrderBooking.get(i).getFreeProdParentProdCode().equalsIgnoreCase(prodCode) &&
                    qtyUpdatedOrderBooking.get(i).getFreeQty() > 0) {
                if (qtyUpdatedOrderBooking.get(i).getTotInvoiceQty() > 0) {
                    qtyUpdatedOrderBooking.get(i).setFreeQty(0);
                    qtyUpdatedOrderBooking.get(i).setParentProdCode("");
                    qtyUpdatedOrderBooking.get(i).setParentProdBatchCode("");
                } else {
                    qtyUpdatedOrderBooking.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Groups the working list by product code. Example: P1/b1, P2/b1, P1/b2 gives {P1: [b1, b2],
     * P2: [b1]}. Codes are compared exactly here, unlike the case-insensitive matching elsewhere.
     */
    private void batchGroupingBasedOnProd() {
        tempHashMap = new HashMap<>();
        for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
            if (tempHashMap.containsKey(qtyUpdatedOrderBooking.get(i).getProdCode())) {
                List<OrderBookingVO> listOrderBookingModel = tempHashMap.get(qtyUpdatedOrderBooking.get(i).getProdCode());
                qtyUpdatedOrderBooking.get(i).setProdBatchAssignStatus(qtyUpdatedOrderBooking.get(i).getProdBatchAssignStatus());
                listOrderBookingModel.add(qtyUpdatedOrderBooking.get(i));
                tempHashMap.put(qtyUpdatedOrderBooking.get(i).getProdCode(), listOrderBookingModel);
            } else {
                List<OrderBookingVO> listOrderBookingModel = new ArrayList<>();
                qtyUpdatedOrderBooking.get(i).setProdBatchAssignStatus(qtyUpdatedOrderBooking.get(i).getProdBatchAssignStatus());
                listOrderBookingModel.add(qtyUpdatedOrderBooking.get(i));
                tempHashMap.put(qtyUpdatedOrderBooking.get(i).getProdCode(), listOrderBookingModel);
            }
        }
    }

    /**
     * Builds one row per map entry, taking name and assign status from the group's first line.
     * HashMap iteration decides row order, which need not follow the working list. Next is enabled
     * when any row exists; this method never disables it.
     */
    private void setBillingAddLinesList() {
        billingAddLinesList.clear();
        for (Map.Entry<String, List<OrderBookingVO>> entry : tempHashMap.entrySet()) {
            String productCode = entry.getKey();
            List<OrderBookingVO> mOrderBookingVOList = entry.getValue();
            BillingAddLinesModel mBillingAddLinesModel = new BillingAddLinesModel();
            mBillingAddLinesModel.setProdCode(productCode);
            mBillingAddLinesModel.setProdName(mOrderBookingVOList.get(0).getProdName());
            mBillingAddLinesModel.setOrderBookingVOList(mOrderBookingVOList);
            mBillingAddLinesModel.setAutoBatchAssign(isAutoBatchAllocation ? "Y" : "N");
            mBillingAddLinesModel.setProdBatchAssignStatus(mOrderBookingVOList.get(0).getProdBatchAssignStatus());
            billingAddLinesList.add(mBillingAddLinesModel);
        }
        if (!billingAddLinesList.isEmpty()) {
            nextBtn.setClickable(true);
            nextBtn.setEnabled(true);
            nextBtn.setAlpha(1);
            nextBtn.setBackgroundColor(ThemeUtil.getColorButton2(getActivity()));
        }

    }

    /**
     * Resets every input and spinner and clears prodCode, so validateFieldsValue sees no product
     * until one is picked again. Spinner adapters are detached, leaving their selected items null
     * until new adapters are set.
     */
    private void clearFileds() {
        qty1Edt.setText("");
        qty2Edt.setText("");
        freeQtyEdt.setText("");
        dbQtyPercEdt.setText("");
        dbQtyValueEdt.setText("");
        searchProductAuto.setText("");
        tvAvailableQty.setText("00");
        editRateEdt.setText("");
        uomIdSpinner.clear();
        batchSpinner.setAdapter(null);
        uom1Spinner.setAdapter(null);
        uom2Spinner.setAdapter(null);
        hideKeyboard(freeQtyEdt);
        if (!arrayBatchSpinner.isEmpty()) {
            arrayBatchSpinner.clear();
        }

        editRateEdt.setEnabled(false);
        editRateEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(), R.drawable.bg_billing_add_grey_curve_left));


        prodCode = null;

    }

    /**
     * Drops focus from the inputs before a row refresh changes the form.
     */
    private void clearFocus() {
        qty1Edt.clearFocus();
        qty2Edt.clearFocus();
        dbQtyValueEdt.clearFocus();
        dbQtyPercEdt.clearFocus();
        editRateEdt.clearFocus();
        searchProductAuto.clearFocus();
    }

    /**
     * Locks the batch spinner, then checks each working line of the picked product; the last
     * matching line decides, unlocking the spinner only when its status is "E".
     */
    private void checkProdBatchAssignStatus() {

        setBatchSpinnerEnableOption(Boolean.FALSE);
        for (int i = 0; i < qtyUpdatedOrderBooking.size(); i++) {
            if (qtyUpdatedOrderBooking.get(i).getProdCode().equalsIgnoreCase(tempbookingVO.getProdCode())) {

                if (qtyUpdatedOrderBooking.get(i).getProdBatchAssignStatus().equalsIgnoreCase("E")) {
                    setBatchSpinnerEnableOption(Boolean.TRUE);
                } else {
                    setBatchSpinnerEnableOption(Boolean.FALSE);
                }
            }
        }

    }

    /**
     * Under auto allocation with the spinner locked the product's total over all batches is shown;
     * otherwise the selected batch's own availQty.
     */
    private void setAvailableQty(OrderBookingVO bookingVO) {
        if (isAutoBatchAllocation && !isEditLineItem) {
            tvAvailableQty.setText(String.valueOf(totAvailQtyForProd));
        } else {
            tvAvailableQty.setText(String.valueOf(bookingVO.getAvailQty()));
        }
    }

    /**
     * batchList becomes the loaded batches of the product (matched case-insensitively), each
     * stamped with this screen's retailer and salesman codes.
     */
    private void setBatchList(String prodCode) {
        batchList = new ArrayList<>();
        // The retailer and salesman codes are written onto every loaded batch, not only those
        // matching prodCode.
        for (OrderBookingVO vo : orderBookingVOList) {
            vo.setRetailerCode(retailerCode);
            vo.setSalesmanCodeOrderBookingVO(salesmanCode);
            if (prodCode.equalsIgnoreCase(vo.getProdCode())) {
                batchList.add(vo);
            }
        }
    }

    /**
     * Rebuilds batchList and the spinner labels together so positions line up, summing availQty
     * into totAvailQtyForProd. Prices print with two decimals, so MRP 12.5 shows as "MRP: 12.50".
     * A given batch code selects the matching position case-insensitively, with no selection call
     * when none matches; null selects the first. The new listener reloads UOMs only when loadUom
     * is true.
     */
    private void loadBatchData(String prodCode, String prodBatchCode, boolean loadUom) {
        setBatchList(prodCode);
        arrayBatchSpinner.clear();

        totAvailQtyForProd = 0;
        for (int i = 0; i < batchList.size(); i++) {
            totAvailQtyForProd = totAvailQtyForProd + batchList.get(i).getAvailQty();
            String batchQtyValueStr;
            String mrpStr = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getMrp());
            String ptrStr = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getSellPrice()) + " Stk: " +
                    batchList.get(i).getStockInHand() + " Batch Code : "+batchList.get(i).getProdBatchCode();
            batchQtyValueStr = "<font color=#485378><b> " + mrpStr + "</b></font> "
                    + "<font color=#000000>" + ptrStr + "</font>";
            arrayBatchSpinner.add(batchQtyValueStr);
        }

        MarqueeSpinnerAdapter adapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayBatchSpinner);
        adapter.setDropDownViewResource(R.layout.multiline_text);
        batchSpinner.setAdapter(adapter);

        if (prodBatchCode != null) {
            for (int i = 0; i < batchList.size(); i++) {
                if (prodBatchCode.equalsIgnoreCase(batchList.get(i).getProdBatchCode())) {
                    batchSpinner.setSelection(i);
                    break;
                }
            }
        } else {
            batchSpinner.setSelection(0);
        }
        setbatchSpinnerListener(loadUom);
    }

    /**
     * Shows a single hint entry in the batch spinner; no selection listener is attached until
     * loadBatchData runs.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter<String> adapterBatch = new ArrayAdapter<>(getSFAFragmentActivity(),
                R.layout.spinner_billing_info_item, arrayBatchSpinner);
        adapterBatch.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        batchSpinner.setAdapter(adapterBatch);
        batchSpinner.setSelection(0);
    }

    /**
     * Loads a stored line into the form for editing. A zero discount percentage shows the stored
     * amount in the value field, while a positive percentage shows only the percentage. The edit
     * rate appears only when above zero. Batches load with this line's batch selected but without
     * UOM reload, and loadUom then selects the stored uomId and uomId2.
     */
    private void loadExistingDataInInputFileds(OrderBookingVO bookingVO) {
        clearFileds();
        this.bookingVO = bookingVO;
        prodCode = this.bookingVO.getProdCode();
        searchProductAuto.setText(this.bookingVO.getProdName());
        tvAvailableQty.setText(String.valueOf(this.bookingVO.getAvailQty()));

        freeQtyEdt.setText(String.valueOf(this.bookingVO.getFreeQty()));
        if (this.bookingVO.getQuantity() > 0.0d) {
            qty1Edt.setText(String.valueOf(mOrderSupportUtil.getStringQty(this.bookingVO.getQuantity())));
        } else {
            qty2Edt.setText("");
        }

        if (this.bookingVO.getQuantity2() > 0.0d) {
            qty2Edt.setText(String.valueOf(mOrderSupportUtil.getStringQty(this.bookingVO.getQuantity2())));
        } else {
            qty2Edt.setText("");
        }

        if (this.bookingVO.getDbDiscountPerc() == 0) {
            dbQtyValueEdt.setText(String.valueOf(this.bookingVO.getDbDiscountAmt()));
        } else if (this.bookingVO.getDbDiscountPerc() > 0) {
            dbQtyValueEdt.setText("");
            dbQtyPercEdt.setText(String.valueOf(mOrderSupportUtil.getStringQty(this.bookingVO.getDbDiscountPerc())));
        }


        if (this.bookingVO.getEditRate() > 0.0d) {
            editRateEdt.setText(String.valueOf(this.bookingVO.getEditRate()));
        }

        // Once the batch spinner reports its selection, its listener sets bookingVO to the
        // batchList object at that position.
        loadBatchData(this.bookingVO.getProdCode(), this.bookingVO.getProdBatchCode(), false);
        loadUom(this.bookingVO);
    }

    /**
     * Saves the lines and opens the summary. When editing (isNew false) with a snapshot, an
     * unchanged list, judged by List.equals and so by OrderBookingVO.equals, saves at once and a
     * changed one asks for confirmation first. Otherwise it saves when any line exists, and an
     * empty list shows a snackbar. Next is disabled before each save so a second tap cannot start
     * another.
     */
    private void billAddProdNextBtnOnclick() {
        //Check for modified order
        if (!isNew && null != savedOrderBooking && !savedOrderBooking.isEmpty()) {
            if (qtyUpdatedOrderBooking.equals(savedOrderBooking)) {
                nextBtn.setClickable(false);
                nextBtn.setEnabled(false);
                new AsyncInsertData(BillingAddProductFragment.this).execute();
            } else {
                NotifyUtil.showDialog(getSFAFragmentActivity(),
                        "Edit", getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_edit),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {
                                nextBtn.setClickable(false);
                                nextBtn.setEnabled(false);
                                new AsyncInsertData(BillingAddProductFragment.this).execute();
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        }, getSFAFragmentActivity().getString(R.string.edit), getSFAFragmentActivity().getString(R.string.cancel));
            }
        } else if (null != qtyUpdatedOrderBooking && !qtyUpdatedOrderBooking.isEmpty()) {
            nextBtn.setClickable(false);
            nextBtn.setEnabled(false);
            new AsyncInsertData(BillingAddProductFragment.this).execute();
        } else {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Saves the working list through storeBillingDetail on a background thread behind a progress
     * dialog. onPostExecute always clears the form and moves to the summary only on TRUE; on FALSE
     * or null the form is just cleared.
     */
    private static class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        private final BillingAddProductFragment activity;
        private final WeakReference<BillingAddProductFragment> activityReference;

        private AsyncInsertData(BillingAddProductFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity
                    .getActivity(), activity.getResources().getString(R.string.MSG_ORDER_PROCESSING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return OrderSupportUtil.storeBillingDetail(activity.qtyUpdatedOrderBooking,
                    activity.mOrderSupportUtil, activity.schemeEngin, activity.db, activity.schemeProductDetail,
                    activity.schemeBudgetList, activity.preferences, activity.isNew,
                    activity.salesmanCode, activity.routeCode, activity.retailerCode, activity.invoiceNo,
                    activity.distStateCode, activity.retailerStateCode);

        }

        @Override
        protected void onPostExecute(Boolean value) {
            AppUtils.getOurInstance().cancleProgressDialog();

            activity.clearFileds();

            if (Boolean.TRUE.equals(value)) {
                goToSummary();
            }
        }

        /**
         * Passes the invoice context to the line-level summary under the same keys onCreate reads,
         * plus "screenType", the two state codes and the allocation mode as orderType.
         */
        private void goToSummary() {
            Bundle args = new Bundle();

            args.putBoolean(tagIsNew, activity.isNew);
            args.putString(tagRetailerCode, activity.retailerCode);
            args.putString(tagRetailerName, activity.retailerName);
            args.putString(tagRouteCode, activity.routeCode);
            args.putString(tagSalesmanCode, activity.salesmanCode);
            args.putString("screenType", "Order Booking");
            args.putString(tagInvNo, activity.invoiceNo);
            args.putString(tagCusShipCode, activity.customerShipCode);
            args.putString(tagInvDt, activity.invoiceDate);
            args.putString(tagRouteCode, activity.routeCode);
            args.putString(tagSalesmanCode, activity.salesmanCode);
            args.putString(tagSuffixy, activity.suffixYy);
            args.putString("distStateCode", activity.distStateCode);
            args.putString("retailerStateCode", activity.retailerStateCode);
            args.putInt(tagCodeValue, activity.codeValue);
            args.putString(tagInvMode, activity.invoiceMode);
            args.putString(tagOrderType, activity.allocationMode);

            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_LINE_LEVEL_SUMMARY,
                    true, activity.getSFAFragmentActivity(), args);
        }
    }

    /**
     * Checks in order: a product (failing only when the search text is empty and prodCode is
     * null), a loaded batch list with a selected spinner item, then UOM and quantity rules. The
     * first failure shows its snackbar and returns false.
     */
    private boolean validateFieldsValue() {
        String batchNotAvailableMsg = getSFAFragmentActivity().getString(R.string.prod_batch_not_available);
        if (searchProductAuto.getText().toString().isEmpty() && prodCode == null) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    getString(R.string.snackbar_enter_product_name_code), Snackbar.LENGTH_LONG);
            return false;
        } else if (batchList == null || batchList.isEmpty() || batchSpinner.getSelectedItem() == null
                || batchSpinner.getSelectedItem().equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, batchNotAvailableMsg, Snackbar.LENGTH_LONG);
            return false;
        } else {
            if (!validateMultipleUOM())
                return false;
        }
        return true;
    }

    /**
     * With two quantities enabled: both UOMs must be selected, at least one quantity entered, the
     * two UOMs must differ when both quantities are entered, and neither entered quantity may be
     * zero. Example: qty1 "3" with qty2 "0" fails on zero. Otherwise qty1 is required, a UOM must
     * be selected, and zero is rejected the same way.
     */
    private boolean validateMultipleUOM() {
        String uom1, uom2;
        uom1 = getUOMValueFromView(uom1Spinner);
        uom2 = getUOMValueFromView(uom2Spinner);

        if (enableQty2.equalsIgnoreCase("Y")) {
            if (uom1.isEmpty() || uom2.isEmpty()) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout,
                        getString(R.string.snackbar_multiple_uom_validation), Snackbar.LENGTH_LONG);
                return false;
            } else if (qty1Edt.getText().toString().isEmpty() && qty2Edt.getText().toString().isEmpty()) {

                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_multiple_uom_value_validation),
                        Snackbar.LENGTH_LONG);
                return false;
            } else if ((!qty1Edt.getText().toString().isEmpty() && !qty2Edt.getText().toString().isEmpty())
                    && (uom1.equalsIgnoreCase(uom2))) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.uom_error), Snackbar.LENGTH_LONG);
                return false;
            } else if ((!qty1Edt.getText().toString().isEmpty() && Double.parseDouble(qty1Edt.getText().toString()) == 0)
                    || (!qty2Edt.getText().toString().isEmpty() && Double.parseDouble(qty2Edt.getText().toString()) == 0)) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_zero_qty_not_allowed),
                        Snackbar.LENGTH_LONG);
                return false;
            }
        } else {
            if (qty1Edt.getText().toString().isEmpty()) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_enter_qty_one_value),
                        Snackbar.LENGTH_LONG);
                return false;
            } else {
                // Fails when both selected items are null or both texts are empty; && binds
                // tighter than ||.
                if (uom1Spinner.getSelectedItem() == null && uom2Spinner.getSelectedItem() == null
                        || uom1Spinner.getSelectedItem().toString().isEmpty() && uom2Spinner.getSelectedItem().toString().isEmpty()) {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_uom), Snackbar.LENGTH_LONG);
                    return false;
                } else if (!qty1Edt.getText().toString().isEmpty() && Double.parseDouble(qty1Edt.getText().toString()) == 0
                        || (!qty2Edt.getText().toString().isEmpty() && Double.parseDouble(qty2Edt.getText().toString()) == 0)) {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_zero_qty_not_allowed),
                            Snackbar.LENGTH_LONG);
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Returns the selected item's text, giving an empty string when that text is empty.
     */
    private String getUOMValueFromView(Spinner s) {
        if (!"".equalsIgnoreCase(s.getSelectedItem().toString())) {
            return s.getSelectedItem().toString();
        } else {
            return "";
        }
    }

    /**
     * Adds the entered quantity for the selected batch, empty inputs counting as zero. After the
     * stock check, auto allocation spreads the total in base units across batchList in expiry
     * order, each batch taking min(available, remaining); otherwise the whole entry goes to
     * bookingVO with status "E". An out-of-stock request only shows a snackbar.
     */
    private void addBillingLineItem() {
        String qty1 = qty1Edt.getText().toString();
        String qty2 = qty2Edt.getText().toString();

        if (qty1.equalsIgnoreCase("")) {
            qty1 = "0";
        }
        if (qty2.equalsIgnoreCase("")) {
            qty2 = "0";
        }
        if (isStockAvailable(bookingVO, qty1, uom1Spinner.getSelectedItem().toString(),
                qty2, uom2Spinner.getSelectedItem().toString())) {
            if (isAutoBatchAllocation && !isEditLineItem) {
                int remainingQty = mOrderSupportUtil.calcUomConversionQty(bookingVO, uom1Spinner.getSelectedItem().toString(),
                        Double.parseDouble(qty1))
                        + mOrderSupportUtil.calcUomConversionQty(bookingVO, uom2Spinner.getSelectedItem().toString(),
                        Double.parseDouble(qty2));
                for (int i = 0; i < batchList.size(); i++) {
                    int availQty = batchList.get(i).getAvailQty();
                    int batchAvailQty = availQty > remainingQty ? remainingQty : availQty;
                    batchList.get(i).setProdBatchAssignStatus("A");
                    // qty2 is passed as 0 because it is already folded into remainingQty in base
                    // units.
                    checkOrderQty(batchAvailQty, 0, batchList.get(i),
                            batchList.get(i).getBaseUOM(), batchList.get(i).getBaseUOM());
                    remainingQty -= availQty;
                    if (remainingQty <= 0) {
                        break;
                    }
                }
            } else {
                bookingVO.setProdBatchAssignStatus("E");
                checkOrderQty(Double.parseDouble(qty1), Double.parseDouble(qty2), bookingVO,
                        uom1Spinner.getSelectedItem().toString(), uom2Spinner.getSelectedItem().toString());
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.ent_qty_outofstock), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Applies a quantity only after three checks on qty1 and its UOM: a fraction such as 2.5 is
     * refused for a non-weight UOM (2.5 % 1 = 0.5); the weight conversion must be a whole number;
     * and the converted base quantity must not be negative. Any failure shows a snackbar and
     * leaves the lines unchanged.
     */
    private void checkOrderQty(double qty1, double qty2, OrderBookingVO orderBookingVO,
                               String uom1Spinner, String uom2Spinner) {
        if (!mOrderSupportUtil.isWeightUom(uom1Spinner) && qty1 % 1 != 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.snackbar_decimal_not_allowed) + " (" + uom1Spinner + ") "
                            + getString(R.string.snackbar_qty), Snackbar.LENGTH_LONG);
        } else {
            if (mOrderSupportUtil.calcWeightUomConversionQty(orderBookingVO, uom1Spinner,
                    qty1) % 1 != 0) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                        getString(R.string.error_weight),
                        Snackbar.LENGTH_LONG);
            } else {
                if ((mOrderSupportUtil.calcUomConversionQty(orderBookingVO, uom1Spinner, qty1)) >= 0) {
                    qunatityDailogClose(qty1, qty2, orderBookingVO, uom1Spinner, uom2Spinner);

                } else {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getString(R.string.error_weight_less_than_prod)
                                    + orderBookingVO.getNetWeight() + " " + orderBookingVO.getWeightType(),
                            Snackbar.LENGTH_LONG);
                }
            }
        }
    }

    /**
     * Writes the quantities into the working list through OrderSupportUtil, then adds scheme free
     * lines for each positive quantity with its own UOM, but only when the line's CP flag is
     * exactly FALSE, so a null flag skips schemes as TRUE does. The form is cleared and the rows
     * rebuilt last so they reflect the updated list.
     */
    private void qunatityDailogClose(double qty1, double qty2, OrderBookingVO orderBookingVO,
                                     String uom1Spinner, String uom2Spinner) {
        mOrderSupportUtil.qunatityDailogClose(qty1, qty2, orderBookingVO,
                uom1Spinner, uom2Spinner, editRateEdt.getText().toString(),
                invoiceType, freeQtyEdt.getText().toString(),
                dbQtyValueEdt.getText().toString(), dbQtyPercEdt.getText().toString(), qtyUpdatedOrderBooking);

        if (qty1 > 0 && Boolean.FALSE.equals(orderBookingVO.getCpAchieved())) {
            List<SchemeModel> mSchemeModelList = mOrderSupportUtil.getAppliedSlabs(qty1,
                    orderBookingVO, uom1Spinner, schemeEngin, uomIdSpinner, schemeBudgetList, schemeProductDetail);
            addFreeProdLineItem(mSchemeModelList, orderBookingVO);
        }

        if (qty2 > 0 && Boolean.FALSE.equals(orderBookingVO.getCpAchieved())) {
            List<SchemeModel> mSchemeModelList = mOrderSupportUtil.getAppliedSlabs(qty2,
                    orderBookingVO, uom2Spinner, schemeEngin, uomIdSpinner, schemeBudgetList, schemeProductDetail);
            addFreeProdLineItem(mSchemeModelList, orderBookingVO);
        }
        clearFileds();
        loadAdapterData(qtyUpdatedOrderBooking);
    }

    /**
     * A line with an empty free-product parent code has its free quantity reset first, so a re-add
     * starts from zero. Each "Free" slab with positive quantity yields a free line; when the free
     * product and batch equal the ordered line's, the quantity goes onto that line instead, a
     * later such slab overwriting an earlier one. Others are merged into the working list, with
     * status "A" or "E" following the current allocation state.
     */
    private void addFreeProdLineItem(List<SchemeModel> mSchemeModelList, OrderBookingVO orderBookingVO) {
        if (orderBookingVO.getFreeProdParentProdCode().equalsIgnoreCase("")) {
            orderBookingVO.setFreeQty(0);
        }
        for (SchemeModel mSchemeModel : mSchemeModelList) {
            if (mSchemeModel.getPayoutType().equals("Free") &&
                    mSchemeModel.getFreeQty() > 0) {
                OrderBookingVO freeProdBookingVO = gerOrderBookingVo(orderBookingVO, mSchemeModel);

                freeProdBookingVO.setParentProdCode(orderBookingVO.getProdCode());
                freeProdBookingVO.setFreeProdParentProdCode(orderBookingVO.getProdCode());
                freeProdBookingVO.setParentProdBatchCode(orderBookingVO.getProdBatchCode());
                if (isAutoBatchAllocation && !isEditLineItem) {
                    freeProdBookingVO.setProdBatchAssignStatus("A");
                } else {
                    freeProdBookingVO.setProdBatchAssignStatus("E");
                }

                if (orderBookingVO.getProdCode().equals(mSchemeModel.getFreeProdCode()) && orderBookingVO.getProdBatchCode().equals(mSchemeModel.getFreeProdBatchCode())) {
                    orderBookingVO.setFreeQty(mSchemeModel.getFreeQty());
                } else {
                    qtyUpdatedOrderBookingAddFreeOrder(freeProdBookingVO);
                }
            }
        }
    }

    /**
     * For a free line already present by OrderBookingVO.equals, its free quantity is recomputed as
     * the total over every line-level scheme result for the whole working list naming that
     * product. Example: results giving the product 2 and 3 free set it to 5. A free line not yet
     * present is appended.
     */
    private void qtyUpdatedOrderBookingAddFreeOrder(OrderBookingVO freeProdBookingVO) {
        if (qtyUpdatedOrderBooking.contains(freeProdBookingVO)) {
            OrderBookingVO editFreeProdBookingVO = qtyUpdatedOrderBooking.get(
                    qtyUpdatedOrderBooking.indexOf(freeProdBookingVO));
            int totFreeQty = 0;
            for (SchemeModel editSchemeModel : schemeEngin.fetchLineLevelSchemeList(qtyUpdatedOrderBooking,
                    schemeProductDetail, "m_product_master")) {
                if (editSchemeModel.getFreeProdCode().equalsIgnoreCase(editFreeProdBookingVO.getProdCode())) {
                    totFreeQty = totFreeQty + editSchemeModel.getFreeQty();
                }
            }
            if (editFreeProdBookingVO != null) {
                editFreeProdBookingVO.setFreeQty(totFreeQty);
            }
        } else {
            qtyUpdatedOrderBooking.remove(freeProdBookingVO);
            qtyUpdatedOrderBooking.add(freeProdBookingVO);
        }
    }

    // generating new object for parameter
    private OrderBookingVO gerOrderBookingVo(OrderBookingVO bookingVO, SchemeModel schemeModel) {
        // Header codes and expiry date come from the ordered line; product, batch, name, quantity,
        // UOM and prices come from the slab.
        return new OrderBookingVO(bookingVO.getCmpCodeOrderBookingVO(),
                bookingVO.getDistrCodeOrderBookingVO(), bookingVO.getSalesmanCodeOrderBookingVO(),
                bookingVO.getRouteCodeOrderBookingVO(), bookingVO.getRetailerCode(),
                schemeModel.getFreeProdCode(), schemeModel.getFreeProdBatchCode(),
                schemeModel.getFreeProdName(), schemeModel.getFreeQty(), schemeModel.getUom(),
                schemeModel.getSellPrice(), schemeModel.getMrp(), bookingVO.getExpiryDate());
    }

    /**
     * Sums availQty over batchList and compares it with the requested base quantity. Example:
     * batches of 20 and 15 give 35, so 30 passes and 40 fails; an empty batchList gives 0.
     */
    private boolean stockCheckForAutoBatchAssigning(int stockQuantity) {
        boolean isStockAvailable = false;
        int batchWaiseTotal = 0;
        for (int i = 0; i < batchList.size(); i++) {
            batchWaiseTotal = batchWaiseTotal + batchList.get(i).getAvailQty();
        }
        if (batchWaiseTotal >= stockQuantity) {
            isStockAvailable = true;
        }
        return isStockAvailable;
    }

    /**
     * Collects slabs for both quantities, each with its own spinner's UOM, turns them into text
     * via showSchemeDetailInText, and writes the sum of "Free" slab quantities into the free
     * field: slabs of 2 and 1 give "3", none give "". Any exception is logged and the text built
     * so far, possibly "", is returned.
     */
    private String showSchemeMsg(double qty1, double qty2, OrderBookingVO orderBookingVO, Spinner uomIdSpinner1,
                                 Spinner uomIdSpinner2) {
        String schemeMsg = "";
        try {
            List<SchemeModel> schemeList = new ArrayList<>();
            List<SchemeModel> listSlabs1 = mOrderSupportUtil.getAppliedSlabs(qty1, orderBookingVO,
                    uomIdSpinner1.getSelectedItem().toString(), schemeEngin,
                    uomIdSpinner, schemeBudgetList, schemeProductDetail);

            List<SchemeModel> listSlabs2 = mOrderSupportUtil.getAppliedSlabs(qty2, orderBookingVO,
                    uomIdSpinner2.getSelectedItem().toString(), schemeEngin,
                    uomIdSpinner, schemeBudgetList, schemeProductDetail);

            schemeList.addAll(listSlabs1);
            schemeList.addAll(listSlabs2);

            schemeMsg = schemeEngin.showSchemeDetailInText(schemeList);

            int freeTotal = 0;
            for (int i = 0; i < schemeList.size(); i++) {
                if (schemeList.get(i).getPayoutType().equals("Free") &&
                        schemeList.get(i).getFreeQty() > 0) {
                    freeTotal = freeTotal + schemeList.get(i).getFreeQty();
                }
            }
            if (freeTotal > 0) {
                freeQtyEdt.setText(String.valueOf(freeTotal));
            } else {
                freeQtyEdt.setText("");
            }
        } catch (Exception e) {
            Log.d(TAG, "showSchemeMsg: " + e.getMessage());
        }
        return schemeMsg;
    }

    /**
     * After the first setup each resume reloads product data and suggestions; the cast requires
     * the host activity to be MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(isDataInit)) {
            new AsyncLoadData(this).execute();
        }
        ((MainActivity) getSFAFragmentActivity()).changeToolBarColor(false);
    }

    /**
     * Copies each working line field by field into new objects, so later edits to working lines do
     * not reach the snapshot; fields not copied keep OrderBookingVO's defaults.
     * getCpModifiedSellRate is then applied to each copy. A null savedOrderBooking skips the whole
     * step.
     */
    void saveOrderBookingSnapshot() {
        if (null != savedOrderBooking) {
            savedOrderBooking.clear();
            if (null != qtyUpdatedOrderBooking) {
                for (OrderBookingVO orderBookingVO : qtyUpdatedOrderBooking) {
                    OrderBookingVO mOrderBookingVO = new OrderBookingVO();
                    {
                        mOrderBookingVO.setQuantity(orderBookingVO.getQuantity());
                        mOrderBookingVO.setQuantity2(orderBookingVO.getQuantity2());
                        mOrderBookingVO.setEditRate(orderBookingVO.getEditRate());
                        mOrderBookingVO.setCurrentSellPrice(orderBookingVO.getCurrentSellPrice());
                        mOrderBookingVO.setSellPrice(orderBookingVO.getSellPrice());
                        mOrderBookingVO.setTotQty(orderBookingVO.getTotQty());
                        mOrderBookingVO.setTotInvoiceQty(orderBookingVO.getTotInvoiceQty());
                        mOrderBookingVO.setTotOrderQty(orderBookingVO.getTotOrderQty());
                        mOrderBookingVO.setOrderValue(orderBookingVO.getOrderValue());
                        mOrderBookingVO.setlGrossAmt(orderBookingVO.getlGrossAmt());
                        mOrderBookingVO.setPrimDiscOrderValue(orderBookingVO.getPrimDiscOrderValue());

                        mOrderBookingVO.setUomId(orderBookingVO.getUomId());
                        mOrderBookingVO.setUomId2(orderBookingVO.getUomId2());
                        mOrderBookingVO.setFreeQty(orderBookingVO.getFreeQty());

                        mOrderBookingVO.setDbDiscountAmt(orderBookingVO.getDbDiscountAmt());
                        mOrderBookingVO.setDbDiscountPerc(orderBookingVO.getDbDiscountPerc());

                        mOrderBookingVO.setCmpCodeOrderBookingVO(orderBookingVO.getCmpCodeOrderBookingVO());

                        mOrderBookingVO.setProdBatchCode(orderBookingVO.getProdBatchCode());
                        mOrderBookingVO.setProdCode(orderBookingVO.getProdCode());
                        mOrderBookingVO.setProdName(orderBookingVO.getProdName());
                        mOrderBookingVO.setMrp(orderBookingVO.getMrp());
                        mOrderBookingVO.setPurchasePrice(orderBookingVO.getPurchasePrice());
                        mOrderBookingVO.setProductHierPathName(orderBookingVO.getProductHierPathName());
                        mOrderBookingVO.setProductHierPath(orderBookingVO.getProductHierPath());
                        mOrderBookingVO.setProdHierValName(orderBookingVO.getProdHierValName());
                        mOrderBookingVO.setBaseUOM(orderBookingVO.getBaseUOM());
                        mOrderBookingVO.setStockInHand(orderBookingVO.getStockInHand());
                        mOrderBookingVO.setAvailQty(orderBookingVO.getAvailQty());
                        mOrderBookingVO.setStockCheckQty(orderBookingVO.getStockCheckQty());
                        mOrderBookingVO.setActualSellRate(orderBookingVO.getActualSellRate());
                        mOrderBookingVO.setInputStr(orderBookingVO.getInputStr());
                        mOrderBookingVO.setNetAmount(orderBookingVO.getNetAmount());
                        mOrderBookingVO.setConversionFactor(orderBookingVO.getConversionFactor());

                        mOrderBookingVO.setCpRefCode(orderBookingVO.getCpRefCode());
                        mOrderBookingVO.setCpDiscType(orderBookingVO.getCpDiscType());
                        mOrderBookingVO.setCpApplyOn(orderBookingVO.getCpApplyOn());
                        mOrderBookingVO.setCpDiscPerc(orderBookingVO.getCpDiscPerc());
                        mOrderBookingVO.setCpFlatAmt(orderBookingVO.getCpFlatAmt());
                        mOrderBookingVO.setCpSplPrice(orderBookingVO.getCpSplPrice());
                        mOrderBookingVO.setCpSplPriceWithTax(orderBookingVO.getCpSplPriceWithTax());
                        mOrderBookingVO.setCpNetRate(orderBookingVO.getCpNetRate());
                        mOrderBookingVO.setCpMrp(orderBookingVO.getCpMrp());
                        mOrderBookingVO.setCpActualSellPrice(orderBookingVO.getCpActualSellPrice());
                        mOrderBookingVO.setExpiryDate(orderBookingVO.getExpiryDate());
                        mOrderBookingVO.setFreeProdParentProdCode(orderBookingVO.getFreeProdParentProdCode());

                    }
                    mOrderSupportUtil.getCpModifiedSellRate(mOrderBookingVO);
                    savedOrderBooking.add(mOrderBookingVO);
                }
            }
        }
    }

    /**
     * Called for each UOM index i. An empty uomId selects index 0 on the first spinner; otherwise
     * the index whose group id matches uomId, trimmed and case-insensitive. An empty uomId2
     * selects i while i < 2, so with two or more UOMs the second spinner ends on index 1;
     * otherwise it matches uomId2 the same way.
     */
    private void setUOMData(OrderBookingVO bookingVO, int i) {
        // Mark default UOM in order
        if (bookingVO.getUomId().trim().isEmpty() ||
                bookingVO.getUomId().trim().equalsIgnoreCase("")) {
            if (i == 0) {
                uom1Spinner.setSelection(i);
            }
        } else {
            if (uomIdSpinner.get(i).trim().equalsIgnoreCase(
                    bookingVO.getUomId().trim())) {
                uom1Spinner.setSelection(i);
            }
        }

        if (bookingVO.getUomId2().trim().isEmpty() ||
                bookingVO.getUomId2().trim().equalsIgnoreCase("")) {
            if (i < 2) {
                uom2Spinner.setSelection(i);
            }
        } else {
            if (uomIdSpinner.get(i).trim().equalsIgnoreCase(
                    bookingVO.getUomId2().trim())) {
                uom2Spinner.setSelection(i);
            }
        }
    }

    //Load UOM for Product
    private void loadUom(OrderBookingVO mBookingVO) {

        // Display labels come from getDefaultUomid and ids from getUomGroupId, so the spinner text
        // that later reaches conversions is the default UOM id while setUOMData matches on group
        // ids. Both spinners share one adapter over the rows db.getUom returns under config
        // "ShowBillingUOM".
        List<String> uomListBatchSpinner = new ArrayList<String>();
        uomIdSpinner = new ArrayList<String>();

        List<OrderBookingVO> listBookingVO = db.getUom(mBookingVO.getProdCode(),
                "m_product_uom_master", db.getConfigDataBasedOnName("ShowBillingUOM"));
        for (int i = 0; i < listBookingVO.size(); i++) {
            uomListBatchSpinner.add(listBookingVO.get(i).getDefaultUomid());
            uomIdSpinner.add(listBookingVO.get(i).getUomGroupId());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getSFAFragmentActivity(),
                R.layout.spinner_billing_info_item, uomListBatchSpinner);
        adapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);

        uom1Spinner.setAdapter(adapter);
        uom2Spinner.setAdapter(adapter);
        for (int i = 0; i < uomIdSpinner.size(); i++) {
            setUOMData(mBookingVO, i);

        }

    }

    /**
     * On each selection bookingVO becomes the batchList entry at that position, since labels were
     * built in the same order; its CP-adjusted sell rate is applied, the available quantity
     * refreshed, UOMs reloaded when loadUom is true, and rate editing set for the product.
     */
    private void setbatchSpinnerListener(boolean loadUom) {
        batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedBatch = view.findViewById(R.id.text1);
                String batchCode = selectedBatch.getText().toString();
                selectedBatch.setText(batchCode);

                bookingVO = batchList.get(position);
                mOrderSupportUtil.getCpModifiedSellRate(bookingVO);
                setAvailableQty(bookingVO);
                if (bookingVO != null) {
                    prodCode = bookingVO.getProdCode();
                    if (loadUom) {
                        loadUom(bookingVO);
                    }
                    showHideSellPriceField(retailerCode, prodCode);
                }

                hideKeyboard(view);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Sell price enable and disable
    private void showHideSellPriceField(String strDistCode, String productCode) {
        if (db.isRateEditForCustomer(preferences.readString("PREF_DISTRCODE"), strDistCode, productCode)) {
            editRateEdt.setEnabled(true);
            editRateEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.transparent));
        } else {
            editRateEdt.setEnabled(false);
            editRateEdt.setBackground(ContextCompat.getDrawable(getSFAFragmentActivity(), R.drawable.bg_billing_add_grey_curve_left));
        }
    }

    /**
     * Exceptions while hiding the keyboard are only logged.
     */
    private void hideKeyboard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) getSFAFragmentActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        } catch (Exception e) {
            Log.d(TAG, "enterOrderQuantity: " + e.getMessage());

        }
    }

    /**
     * Chooses the allocation mode before the screen is set up. With liquidation enabled and no
     * mode yet, a dialog offers liquidation ("Y", "LIQ"), regular ("N", "REG") or back, which pops
     * the screen; a mode kept from an earlier view is reused; with liquidation disabled "REG" is
     * used. Until a choice is made initialize has not run, so no listeners or loads exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        if (Boolean.TRUE.equals(configLiquidationProcessEnable)) {
            if (isLiquidation.equalsIgnoreCase("") && allocationMode.equalsIgnoreCase("")) {
                LiquidationUtils.getInstance().showSaleSpanelStockAllCModeBSDialog(getActivity(),
                        "billing", new AllocationTypeSelectionCallback() {
                            @Override
                            public void onBackClicked() {
                                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), null);
                            }

                            @Override
                            public void onLiquidationTypeClicked() {
                                setStockAllocationMode("Y", "LIQ", view);
                            }

                            @Override
                            public void onRegularTypeClicked() {
                                setStockAllocationMode("N", "REG", view);
                            }
                        });
            } else {
                setStockAllocationMode(isLiquidation, allocationMode, view);
            }
        } else {
            setStockAllocationMode("N", "REG", view);
        }
    }


    /**
     * Fields are set before the header update and initialize because both read them; isDataInit
     * then lets onResume reload.
     */
    private void setStockAllocationMode(String isLiquidation, String allocationMode, View view) {
        this.isLiquidation = isLiquidation;
        this.allocationMode = allocationMode;
        updateliquidationToHeaderDb();
        initialize(view);
        isDataInit = Boolean.TRUE;
    }

    /**
     * Writes the chosen liquidation flag to the invoice header through a BillingInfoVO built from
     * route, customer, invoice number, distributor, company and salesman.
     */
    private void updateliquidationToHeaderDb() {
        BillingInfoVO mBillingInfoVO = new BillingInfoVO();
        mBillingInfoVO.setRouteCode(routeCode);
        mBillingInfoVO.setCustomerCode(retailerCode);
        mBillingInfoVO.setInvoiceNo(invoiceNo);
        mBillingInfoVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        mBillingInfoVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        mBillingInfoVO.setSalesmanCode(salesmanCode);
        mBillingInfoVO.setLiquidation(isLiquidation);
        Log.d(TAG, "Billing Add Screen Selected Liquidation" + isLiquidation);
        db.updateLiquidationForInvoiceHeaderInDB(mBillingInfoVO);
    }

    @Override
    public void onStart() {
        super.onStart();
        alive = true;
    }

    /**
     * The search adapter is emptied and dropped on stop; the reload on the next onResume creates a
     * new one through loadAutoComplete.
     */
    @Override
    public void onStop() {
        super.onStop();
        alive = false;
        if (null != autoCompleteAdapter) {
            autoCompleteAdapter.clear();
            autoCompleteAdapter = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_prod_add_btn:
                billProdAddBtnOnclick();
                break;
            case R.id.bill_add_prod_next_btn:
                billAddProdNextBtnOnclick();
                break;
        }
    }

    /**
     * A lone "." in the percentage field becomes "0" before validation so later parsing does not
     * meet it. Tax must exist for the product before a line is added.
     */
    private void billProdAddBtnOnclick() {
        if (dbQtyPercEdt.getText().toString().equals(".")) {
            dbQtyPercEdt.setText("0");
        }
        if (validateFieldsValue()) {

            if (db.isTaxAvailable(prodCode)) {
                addBillingLineItem();
            } else {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_tax_not_available), Snackbar.LENGTH_LONG);
            }

        }
    }

    /**
     * Replaces the menu with the search menu; the favorite, search and filter items are hidden,
     * though the favorite icon is still chosen from the DB. updateListCount then attaches the row
     * count view.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem favItem = menu.findItem(R.id.favorite);
        favItem.setVisible(false);
        if (db.isFavoriteMenu("Order Booking")) {
            favItem.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favItem.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem splitItem = menu.findItem(R.id.product_search);
        MenuItem splitNumberedItem = menu.findItem(R.id.product_filter);
        splitNumberedItem.setVisible(false);
        splitItem.setVisible(false);
        updateListCount(menu);
    }

    /**
     * Installs the count layout as the item's action view and keeps its TextView in msg so
     * loadAdapterData can update it; "00" is shown while there are no rows.
     */
    public void updateListCount(Menu menu) {
        if (null != menu) {
            MenuItem item = menu.findItem(R.id.all_prod_count);
            item.setActionView(R.layout.coverage_msg);
            msg = item.getActionView().findViewById(
                    R.id.coverage_txt);

            if (null != billingAddLineProdsItemAdapter && billingAddLineProdsItemAdapter.getItemCount() > 0) {
                msg.setText(String.valueOf(billingAddLineProdsItemAdapter.getItemCount()));
            } else {
                msg.setText("00");
            }
        }
    }

}
