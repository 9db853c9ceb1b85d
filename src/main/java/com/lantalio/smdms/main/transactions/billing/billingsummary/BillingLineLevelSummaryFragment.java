/*
 * Shows the line items of one retailer invoice, lets the user delete lines, apply a cash discount
 * as a percentage or as a value, and confirm the bill. Every change goes through the database and
 * then refetches the rows into orderBookingVOList, which the adapter, the on-screen totals, the
 * submit checks and the Excel share all read. Applying a discount first spreads it over the lines
 * in proportion to each line's amount after scheme and distributor discounts, then writes the
 * header cash discount, recomputes each line's tax and rebuilds the invoice header totals.
 * Confirming repeats those steps with the "Y" flag, then updates stock, the code generator and,
 * for cash invoices, a cash collection, before opening the billing preview. Location callbacks
 * fill the latitude and longitude stored with each cash-discount update.
 */
package com.lantalio.smdms.main.transactions.billing.billingsummary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.FreeProdModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billingsummary.adapter.OrderSummaryAdapter;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFALocation;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click handler for the submit and apply-discount buttons and as the location
 * listener, so location fixes arrive through onConnectionSuccess, onConnectionError and
 * newLocation.
 */
public class BillingLineLevelSummaryFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate {
    private static final String TAG = "BillingLineLevelSummaryFragment";
    private SFADatabase db;
    private TextView emptyText;
    private TextView orderSummaryTotalTxt;
    private TextView totalDiscountTxt;
    private TextView totalTaxTxt;
    /**
     * Current invoice lines shared by the adapter, the totals, the delete dialog and the submit
     * checks. Each refetch replaces the list rather than editing it, and setRetainInstance keeps
     * it across view recreation so onCreateView can reuse it.
     */
    private List<OrderBookingVO> orderBookingVOList;
    private String retlrCode, routeCode;
    private String salesmanCode;
    private RecyclerView recyclerView;
    private OrderSummaryAdapter orderSummaryAdapter;
    private String retilerName;
    private ConstraintLayout summaryParent;
    private OrderSupportUtil mOrderSupportUtil;
    private TextView msg = null;
    private MenuItem itemShare;
    /**
     * Read from the arguments. A value of 3 hides the discount and tax group, and 1 sends the
     * signature to the new-retailer table. The value is also passed to the adapter and to the
     * Excel content builder.
     */
    private int newRetailer = 0;
    /**
     * Adapter position picked for deletion. It is read later by showDeleteDialog and by
     * deleteListener, so it must index the list as it was when the item was clicked.
     */
    private int deletePos = 0;
    /**
     * Set when a line is clicked and cleared on cancel or after the background recalculation.
     * onCreateView reopens the dialog while it is true, which lets the prompt survive view
     * recreation of this retained fragment.
     */
    private boolean isDeleteDialogShowing = false;
    /**
     * Replaced by the "screenType" argument. "Stock Take" hides the total-discount text, and the
     * value is also passed to the adapter.
     */
    private String screenName = "Order Booking";
    private SFALocation sfaLocationBillingLineLevelSummary;
    /**
     * Set only between onConnectionSuccess and onConnectionError, and newLocation ignores fixes
     * while it is false.
     */
    private boolean isLocationReadyBillingLineLevelSummary;
    /**
     * Holds one scheme list per displayed line, in the same order as orderBookingVOList.
     * setCodeGenerator flattens it to update the scheme budget.
     */
    private List<List<SchemeModel>> schemeOrdersList = new ArrayList<>();
    /**
     * Holds one free-product list per line, filled before
     * SchemeEngin.mergeFreeProductsForUiDisplay runs, and handed to the adapter with
     * schemeOrdersList.
     */
    private List<List<FreeProdModel>> freeProdList = new ArrayList<>();
    /**
     * Invoice net amount, written only by updateInvoiceHeaderData. confirmBill and cashCollection
     * read the value left by the most recent header update.
     */
    double netAmount = 0.00;
    /**
     * Debit and credit entries of this retailer, filled by salesDBCreditNote together with
     * salesDbCrMap.
     */
    List salesDbCrList = new ArrayList();
    HashMap salesDbCrMap = new HashMap<>();
    /**
     * When both codes are non-null and equal ignoring case, updateLineLevelValues applies CGST and
     * SGST. Otherwise it applies UTGST and IGST.
     */
    String distStateCode = "", retailerStateCode = "";
    /**
     * Loaded in onCreateView only for the "REG" allocation mode and passed to the background
     * scheme recalculation. Otherwise it stays an empty list.
     */
    private List<SchemeDistrBudgetModel> schemeBudgetList = new ArrayList<>();
    private List<SchemeModel> schemeProductDetail = new ArrayList<>();
    private SFASharedPref preferences;
    /**
     * Invoice identity taken from the arguments and passed unchanged to the preview screen.
     * invoiceNo keys almost every database call here.
     */
    private String customerShipCode, invoiceNo, invoiceDate, suffixYy;
    /**
     * Null until the first accepted location fix. It is stored as text with every header
     * cash-discount update and passed to the preview.
     */
    private String latitude;
    private String longitude;
    private String netAmtNotZero = "Net Amount should be Greater than Zero.";
    private String invoiceMode = "";
    private EditText remarks;
    /**
     * Defaults to "REG" but is replaced by the "orderType" argument when arguments exist.
     */
    private String allocationMode = "REG";
    /**
     * Passed to OrderSupportUtil.storeBillingDetail during the scheme recalculation after a
     * delete.
     */
    boolean isNew;
    SchemeEngin schemeEngin;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Confirmation handler for deleting one line. It removes the line's rows from the database,
     * refetches the invoice and then recalculates schemes in the background.
     */
    NotifyUtil.NotifyListener deleteListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onOkClicked() {
            if (orderBookingVOList != null) {
                OrderBookingVO removedItem = orderBookingVOList.get(deletePos);
                List<OrderBookingVO> delProdById;
                SFADatabase instance = SFADatabase.getInstance(getSFAFragmentActivity());
                // Collects every stored row tied to the removed item, so that all of them are
                // deleted or updated, not just the visible line.
                delProdById = new ArrayList<>(instance.getDelProdById(preferences.readString("PREF_DISTRCODE"),
                        salesmanCode, routeCode, retlrCode, invoiceNo, removedItem));

                for (int i = 0; i < delProdById.size(); i++) {
                    instance.toDeleteAndUpdateBillingProduct(preferences.readString("PREF_DISTRCODE"),
                            salesmanCode, routeCode, retlrCode, invoiceNo, delProdById.get(i));
                }

                orderBookingVOList = new ArrayList<>();
                // Refetches the invoice so the list reflects the deletion before schemes are
                // recalculated.
                orderBookingVOList = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"),
                        preferences.readString("PREF_ROUTECODE"), retlrCode, invoiceNo);

                // Iterates over a copy while removing from the real list, which avoids a
                // ConcurrentModificationException. Rows whose total invoice quantity is 0 are
                // dropped before recalculation.
                List<OrderBookingVO> tempList = new ArrayList<>(orderBookingVOList);
                for (int i = 0; i < tempList.size(); i++) {
                    if (tempList.get(i).getTotInvoiceQty().intValue() == 0) {
                        orderBookingVOList.remove(tempList.get(i));
                    }
                }
                // Recalculates and stores schemes off the UI thread. isDeleteDialogShowing is
                // cleared in its onPostExecute, not here.
                new AsyncRecalcCombiSchemes(BillingLineLevelSummaryFragment.this).execute();
            }
        }

        @Override
        public void onCancelClicked() {
            // Only the flag is reset. Nothing is deleted and nothing is reloaded.
            isDeleteDialogShowing = false;
        }
    };

    private ImageView openArrowIv;
    private CardView remarksCV;
    private EditText cashPercentage;
    private EditText cashValue;
    /**
     * Binds the totals, the list, the discount inputs and the remarks card to fields, and wires
     * the submit and apply buttons to onClick.
     */
    private void initialize(View view) {
        Group discountTaxLayout = view.findViewById(R.id.discount_tax_layout);

        orderSummaryTotalTxt = view.findViewById(R.id.order_summary_total_txt);
        orderSummaryTotalTxt.setSelected(true);
        totalDiscountTxt = view.findViewById(R.id.order_summary_total_discount_txt);
        totalDiscountTxt.setSelected(true);
        totalTaxTxt = view.findViewById(R.id.order_summary_total_tax_txt);
        totalTaxTxt.setSelected(true);
        emptyText = view.findViewById(R.id.retailer_ordersummary_empty_tag_txt);
        recyclerView = view.findViewById(R.id.retailer_ordersummary_recyclerview);
        cashPercentage = view.findViewById(R.id.edt_cash_percentage);
        remarks = view.findViewById(R.id.remarks);
        Button applyCdDiscount = view.findViewById(R.id.apply_cd_discount);
        cashValue = view.findViewById(R.id.edt_cash_value);
        MaterialButton submitBtn = view.findViewById(R.id.retailer_ordsummary_submit_btn);
        summaryParent = view.findViewById(R.id.summary_parent);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        submitBtn.setOnClickListener(this);
        applyCdDiscount.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the group's space in the layout while hiding discounts
        // and taxes for this retailer type.
        if (newRetailer == 3) {
            discountTaxLayout.setVisibility(View.INVISIBLE);
        }
        openArrowIv = view.findViewById(R.id.iv_open_arrow);
        remarksCV = view.findViewById(R.id.remarkCard);

        // Toggles the remarks card. A hidden card (GONE or INVISIBLE) is made visible, and a
        // visible card is set to GONE; the matching animate call is made just before each change.
        openArrowIv.setOnClickListener(v -> {
            if (remarksCV.getVisibility() == View.GONE || remarksCV.getVisibility()==View.INVISIBLE) {
                animate(remarksCV.getHeight(), 0, BillingLineLevelSummaryFragment.this,false);
                remarksCV.setVisibility(View.VISIBLE);
            } else {
                animate(0, remarksCV.getHeight(), BillingLineLevelSummaryFragment.this,true);
                remarksCV.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a 500 ms vertical TranslateAnimation that keeps its end position through
     * setFillAfter. Its start callback sets the arrow rotation to 180 when isScrollToTop is true
     * and to 0 otherwise.
     */
    private void animate(int fromYDelta, int toYDelta, final BillingLineLevelSummaryFragment fragment, boolean isScrollToTop) {
        Animation animation = new TranslateAnimation(0, 0, fromYDelta, toYDelta);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (isScrollToTop) {
                    openArrowIv.setRotation(180);
                } else {
                    openArrowIv.setRotation(0);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * setRetainInstance keeps this instance, with its list and dialog flags, across configuration
     * changes. The location helper is given the activity's saved bundle so it can restore its own
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        schemeEngin = new SchemeEngin(getActivity());
        // Created before the arguments are read. Lifecycle calls are forwarded to this object from
        // onStart through onSaveInstanceState.
        sfaLocationBillingLineLevelSummary = new SFALocation(getSFAFragmentActivity(), getSFAFragmentActivity().getSavedInstanceBundle(), this);
        if (getArguments() != null) {
            isNew = getArguments().getBoolean("IS_NEW");
            retlrCode = getArguments().getString("retailerCode");
            retilerName = getArguments().getString("retailerName");
            routeCode = getArguments().getString("routeCode");
            salesmanCode = getArguments().getString("salesmanCode");
            newRetailer = getArguments().getInt("NewRetailer");
            screenName = getArguments().getString("screenType");
            invoiceNo = getArguments().getString("invoiceNo");
            customerShipCode = getArguments().getString("customerShipCode");
            invoiceDate = getArguments().getString("invoiceDate");
            suffixYy = getArguments().getString("suffixYy");
            distStateCode = getArguments().getString("distStateCode");
            retailerStateCode = getArguments().getString("retailerStateCode");
            // Code-generator counter for invoiceNo. setCodeGenerator inserts a generator row when
            // it is 1 and updates the existing row otherwise.
            codeValue = getArguments().getInt("codeValue");
            invoiceMode = getArguments().getString("invoiceMode");
            allocationMode = getArguments().getString("orderType");
        }
    }

    private int codeValue;

    /**
     * Reuses the retained list when it has rows and fetches from the database otherwise. Scheme
     * data is loaded before the adapter is built, and the two watchers let only one discount input
     * be active at a time.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_order_summary, container, false);
        initialize(view);
        // Scheme products and budgets are only needed for the "REG" allocation mode. In any other
        // mode the lists stay empty.
        if (allocationMode.equalsIgnoreCase("REG")) {
            schemeProductDetail = db.getCustomerSchemeProducts(retlrCode);
            schemeBudgetList = db.getSchemeBudgetList(preferences.readString("PREF_DISTRCODE"), retlrCode);
        }
        if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
            setOrderSummaryAdapter(screenName);
            updateSummaryTotals(orderBookingVOList, orderSummaryTotalTxt);
        } else {
            loadOrderBookingData();
        }
        // Reopens a delete prompt that was showing when the view was destroyed, using the retained
        // deletePos.
        if (isDeleteDialogShowing)
            showDeleteDialog();

        // Any text in the percentage field disables the value field, and clearing it re-enables
        // the value field.
        cashPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()==0){
                    cashValue.setEnabled(true);
                }else{
                    cashValue.setEnabled(false);
                }
            }
        });

        // Only acts while the percentage field is empty. An empty value or one parsing to zero
        // keeps the percentage field enabled, while a value such as "5" disables it.
        cashValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(cashPercentage.getText().toString().isEmpty()){
                    if( (s.length()==0|| Double.valueOf(s.toString())==0) ){
                        cashPercentage.setEnabled(true);
                    }else{
                        cashPercentage.setEnabled(false);
                    }
                }

            }
        });
        return view;
    }

    /**
     * Replaces any existing items with the share menu. The count badge shows the adapter's item
     * count, so orderSummaryAdapter must already be built when this runs.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear(); // remove existing menu
        inflater.inflate(R.menu.menu_share, menu);
        MenuItem itemCount = menu.findItem(R.id.menu_count);
        itemShare = menu.findItem(R.id.menu_share);
        itemCount.setActionView(R.layout.coverage_msg);
        msg = itemCount.getActionView().findViewById(R.id.coverage_txt);
        msg.setText(String.valueOf(orderSummaryAdapter.getItemCount()));
        // Returning false leaves the click unconsumed after the Excel file is created and shared.
        itemShare.setOnMenuItemClickListener(item -> {
            createExcel();
            return false;
        });
    }

    /**
     * Refreshes the count badge from the list size 100 ms later on the main looper. Any exception,
     * such as msg not yet being set, is ignored.
     */
    void timerDelayShowCount() {
        new Handler().postDelayed(() -> {
            try {
                msg.setText(String.valueOf(orderBookingVOList.size()));
            } catch (Exception e) {
                e.getMessage();
            }
        }, 100);
    }

    /**
     * Builds the report content from the current lines and the retailer type, then writes and
     * shares it. Any failure is only logged.
     */
    private void createExcel() {
        try {
            String content = new ExcelCreationUtil().getBillingSummaryReportContent(getContext(),orderBookingVOList, newRetailer).toString();
            ExcelCreationNew creationNew = new ExcelCreationNew(null, content, "share", "");
            creationNew.createExcelFile(getContext(), null, "Billing", "Summary");

        } catch (Exception e) {
            Log.d(TAG, "createExcel: " + e.getLocalizedMessage());
        }
    }

    /**
     * Clamps the amount to zero or more. For example, -5 and 0 give 0, while 120 gives 120.
     */
    private Integer getAmount(int value) {
        Integer amount = 0;
        if (value>0) {
            amount = value;
        }
        return amount;
    }
    private String collectionNo = null;

    /**
     * Returns the collection number. An existing number in t_collection for this retailer always
     * wins; otherwise a number cached in collectionNo is reused, and only when neither exists is a
     * new one built and the generator advanced.
     */
    private String getInvoiceNumber() {
        String code = db.getCollectionNo("t_collection", preferences.readString("PREF_DISTRCODE"), salesmanCode,routeCode,retlrCode);
        if (!code.isEmpty()) {
            collectionNo = code;
        } else if (collectionNo == null) {
            String suffix_yy = db.getSuffixYyForScreen("Collection");
            String invoiceNoCode = AppUtils.generateCode(db, "Collection");
            // The new number is the screen prefix plus the year suffix plus the generated code.
            collectionNo = db.getPrefixForScreen("Collection") + suffix_yy + invoiceNoCode;

            Log.d(TAG, "submit : collection collectionInvoiceNo : " + collectionNo);

            // Stores the next counter value. If the generated code is "7" the counter becomes 8
            // and the row is updated; if it is "0" the counter becomes 1 and the row is inserted.
            int GenCodeValue = Integer.parseInt(invoiceNoCode) + 1;

            CodeGeneratorModel codeGenerateModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    "Collection", collectionNo, suffix_yy, GenCodeValue);

            if (GenCodeValue == 1) {
                CodeGeneratorQueryHelper.insertCode(db, codeGenerateModel);
            } else {
                CodeGeneratorQueryHelper.updateCode(db, codeGenerateModel);
            }
        }
        return collectionNo;
    }

    /**
     * Fetches with the salesman and route codes from preferences, not the fields taken from the
     * arguments. It then rebuilds the adapter and the totals from the new list.
     */
    private void loadOrderBookingData() {
        orderBookingVOList = new ArrayList<>();
        orderBookingVOList = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"),
                preferences.readString("PREF_ROUTECODE"), retlrCode, invoiceNo);

        setOrderSummaryAdapter(screenName);
        updateSummaryTotals(orderBookingVOList, orderSummaryTotalTxt);
    }

    /**
     * Rebuilds both parallel lists and a new adapter from the current orderBookingVOList. Free
     * products come from "t_OrderBooking" and schemes from "t_billing".
     */
    private void setOrderSummaryAdapter(String screenName) {
        schemeOrdersList.clear();
        freeProdList.clear();
        for (OrderBookingVO itemEntry : orderBookingVOList) {
            freeProdList.add(db.fetchSingleProdFreeProds(preferences.readString("PREF_DISTRCODE"),
                    preferences.readString("PREF_SALESMANCODE"), preferences.readString("PREF_ROUTECODE"), retlrCode, itemEntry,"t_OrderBooking"));
            // Checks the list just added for this line, and marks the line when it has any free
            // products.
            if (!freeProdList.get(freeProdList.size() - 1).isEmpty()) {
                itemEntry.setFreeProdAvail(true);
            }
        }
        // Runs between the two loops, so the free-product lists reflect the list before the merge
        // and the scheme lists reflect it after.
        SchemeEngin.mergeFreeProductsForUiDisplay(orderBookingVOList);
        for (OrderBookingVO itemEntry : orderBookingVOList) {
            schemeOrdersList.add(db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"), salesmanCode,
                    routeCode, retlrCode,itemEntry,"t_billing"));
        }

        // A new adapter is built on every reload, so callers that call notifyDataSetChanged
        // afterwards are refreshing this new instance.
        orderSummaryAdapter = new OrderSummaryAdapter(getActivity(), orderBookingVOList,
                schemeOrdersList, newRetailer, freeProdList, linearLayoutManager, screenName);
        if (orderSummaryAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(orderSummaryAdapter);
            // itemShare is null until the options menu has been created, so the share item is
            // toggled only when it exists.
            if (itemShare != null) {
                itemShare.setVisible(true);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            if (itemShare != null) {
                itemShare.setVisible(false);
            }
        }
        // Records the position and raises the dialog flag before checking the line. Lines whose
        // total invoice quantity is 0 cannot be removed, and show a snackbar instead of the
        // dialog.
        orderSummaryAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowing = true;
            OrderBookingVO billingVO = orderBookingVOList.get(position);
            if (billingVO != null && billingVO.getTotInvoiceQty().intValue() > 0) {
                showDeleteDialog();
            }else{
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent,getString(R.string.snackbar_free_prd_cannot_remove),Snackbar.LENGTH_SHORT);
            }
        });
    }


    /**
     * Recalculates and stores scheme and billing details after a delete. It shows a progress
     * dialog first, does the work off the UI thread, then reloads the list, totals and count on
     * the UI thread.
     */
    private static class AsyncRecalcCombiSchemes extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<BillingLineLevelSummaryFragment> activityReference;
        private final BillingLineLevelSummaryFragment activity;

        private AsyncRecalcCombiSchemes(BillingLineLevelSummaryFragment context) {
            activityReference = new WeakReference<>(context);
            // The fragment is read from the weak reference once and then used through this field
            // in every callback.
            activity = activityReference.get();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Passes the fragment's current lines, helpers, scheme lists, flags and invoice keys
            // to OrderSupportUtil.storeBillingDetail.
            return OrderSupportUtil.storeBillingDetail
                    (activity.orderBookingVOList, activity.mOrderSupportUtil,activity.schemeEngin,
                            activity.db, activity.schemeProductDetail, activity.schemeBudgetList,
                            activity.preferences, activity.isNew, activity.salesmanCode,
                            activity.routeCode, activity.retlrCode,activity.invoiceNo,
                            activity.distStateCode,activity.retailerStateCode);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Cancels the progress dialog opened in onPreExecute before reloading, so the dialog
            // closes even when the list ends up empty.
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.loadOrderBookingData();
            activity.orderSummaryAdapter.notifyDataSetChanged();
            activity.updateSummaryTotals(activity.orderBookingVOList, activity.orderSummaryTotalTxt);
            activity.timerDelayShowCount();
            activity.isDeleteDialogShowing = false;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_ORDER_PROCESSING));
        }

    }


    /**
     * Uses the line at deletePos, so that index must be valid in orderBookingVOList. The message
     * is HTML with font colours around the product short name.
     */
    public void showDeleteDialog() {
        String prodCode = orderBookingVOList.get(deletePos).getProdShortName();
        String msg = "<font color=#3B4463>" +
                getSFAFragmentActivity().getString(R.string.delete_entry) +
                "</font> <font color=#FF8075>" + prodCode + "</font>";

        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete),
                msg, deleteListener, getSFAFragmentActivity().getString(R.string.yes_caps),
                getSFAFragmentActivity().getString(R.string.no));
    }


    /**
     * Totals only lines where quantity or quantity2 is above zero. The discount total adds the
     * distributor discount, the scheme amount and the cash discount of each counted line.
     */
    protected void updateSummaryTotals(List orderBookingGroupVO, TextView paraTotal) {
        double amount = 0.0, totalDiscount = 0.0, totalTax = 0.0,cashdisc = 0.0;
        if (orderBookingGroupVO != null) {
            for (OrderBookingVO itemEntry : (List<OrderBookingVO>) orderBookingGroupVO) {
                if (itemEntry.getQuantity() > 0 || itemEntry.getQuantity2() > 0) {
                    amount += itemEntry.getTotalAmount().doubleValue();
                    // For example, a line with total 100, distributor discount 5, scheme 10, cash
                    // discount 2 and tax 8.30 adds 17 to the discount. The shown net for that line
                    // alone is then 100 - 17 + 8.30 = 91.30.
                    totalDiscount += itemEntry.getDbDiscountAmt() + itemEntry.getSchemeAmount().doubleValue()+itemEntry.getCashDiscAmt().doubleValue();
                    totalTax += itemEntry.getTax();
                    cashdisc += itemEntry.getCashDiscAmt().doubleValue();
                }
            }
        }
        setValuesToView(paraTotal, amount, totalDiscount, totalTax,cashdisc);
    }

    /**
     * Computes the displayed net as gross minus discounts plus tax, in a local variable that
     * shadows the field. Values are formatted with Locale.ENGLISH so submit can parse the total
     * text back with Double.valueOf.
     */
    private void setValuesToView(TextView paraPaintTotal, double amount, double totalDiscount, double totalTax,double cashDisc) {

        double netAmount = (amount - totalDiscount) + totalTax;
        // For "Stock Take" only the discount text is hidden, and neither the discount nor the tax
        // text is updated.
        if (!screenName.isEmpty() && "Stock Take".equalsIgnoreCase(screenName)) {
            totalDiscountTxt.setVisibility(View.INVISIBLE);
        } else {
            if (totalDiscountTxt != null)
                totalDiscountTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.total_discount),
                        String.format(Locale.ENGLISH, "%.2f", totalDiscount)));
            if (totalTaxTxt != null)
                totalTaxTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.total_tax),
                        String.format(Locale.ENGLISH, "%.2f", totalTax)));
        }

        if (paraPaintTotal != null)
            paraPaintTotal.setText(String.format(Locale.ENGLISH, "%.2f", netAmount));

        // Writes an applied cash discount back into the value field. The percentage field is not
        // re-enabled by this, because the value watcher only acts while the percentage field is
        // empty.
        if(cashDisc > 0){
            cashValue.setText(String.format(Locale.ENGLISH, "%.2f", cashDisc));
        }

    }


    /**
     * Submit first applies the discount inputs with the unsaved "N" flag, then runs the
     * confirmation flow. Apply does the same update without submitting.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.retailer_ordsummary_submit_btn) {
            updateTracker();
            orderSummarySubmitFunction();
        }else if(id == R.id.apply_cd_discount){
            // A lone "." would make Double.valueOf throw in the discount calculation, so it is
            // replaced with "0" first.
            if(cashPercentage.getText().toString().equals(".")){
                cashPercentage.setText("0");
            }
            if(!orderBookingVOList.isEmpty()){
                hideKeyboard(getSFAFragmentActivity());
                updateTracker();
            }else{
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent,getString(R.string.snackbar_there_in_no_order),Snackbar.LENGTH_LONG);
            }

        }
    }

    /**
     * The order matters. Line-level cash discounts are written first, saveBillSummary then derives
     * the header discount and line taxes from them, and only then is the list refetched and shown.
     */
    private void updateTracker(){
        calculateLineLevelCashDisc(false);
        saveBillSummary(false);
        loadOrderBookingData();
        orderSummaryAdapter.notifyDataSetChanged();
        updateSummaryTotals(orderBookingVOList, orderSummaryTotalTxt);
    }

    /**
     * Refetches the line gross amounts and sums gross minus scheme, distributor discount and
     * current cash discount as the base. The discount is then spread over the lines: a percentage
     * takes priority over a value, and when both are zero every line's cash discount is reset to
     * zero.
     */
    private void calculateLineLevelCashDisc(boolean saved){
        orderBookingVOList=db.fetchLineLevelGrossAmt(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        BigDecimal totalAmt = BigDecimal.valueOf(0);
        for(OrderBookingVO billingVO:orderBookingVOList){
            totalAmt = totalAmt.add(billingVO.getlGrossAmt()).subtract(billingVO.getSchemeAmount())
                    .subtract(BigDecimal.valueOf(billingVO.getDbDiscountAmt())).subtract(billingVO.getCashDiscAmt());
        }
        //Delete SavedBillingDetails of already applied Schemes
        db.deleteAllSavedBillingDetails(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), invoiceNo);

        // An empty field counts as 0.0, so clearing both inputs takes the reset branch.
        double perc = !(cashPercentage.getText().toString().isEmpty())?Double.valueOf(cashPercentage.getText().toString()):0.0;
        double val = !(cashValue.getText().toString().isEmpty())?Double.valueOf(cashValue.getText().toString()):0.0;
        if(perc > 0){
            cashDiscPercGreaterZero(saved, totalAmt, perc);
        }else if(val > 0){
            cashDiscValGreaterZero(saved, totalAmt, val);
        }else{
            for(int i=0;i<orderBookingVOList.size();i++){
                orderBookingVOList.get(i).setCashDiscAmt(new BigDecimal(0));
                orderBookingVOList.get(i).setCashDiscPerc(0.0);
                if (saved) {
                    db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo, 0.0,
                            orderBookingVOList.get(i),0.0,"Y");
                } else {
                    db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo, 0.0,
                            orderBookingVOList.get(i),0.0,"N");
                }
            }
        }
        // Runs after any of the three branches to refresh the applied-scheme status for this
        // invoice.
        db.updateBillingAppliedSchemesStatus(preferences.readString("PREF_DISTRCODE"),
                    salesmanCode, routeCode, retlrCode, invoiceNo);
    }


    /**
     * Header cash discount equals the sum over orderBookingVOList (gross minus scheme, distributor
     * discount and cash discount) times the percentage divided by 100. For example, a sum of 1000
     * at 5% gives 50. Dividing by 100 always terminates, so the unscaled BigDecimal divide cannot
     * throw.
     */
    private void calculateTotCashDiscAmt(Double percentageValue,boolean isSaved){
        BigDecimal totalAmt = BigDecimal.valueOf(0);
        for(OrderBookingVO billingVO:orderBookingVOList){
            totalAmt = totalAmt.add(billingVO.getlGrossAmt()).subtract(billingVO.getSchemeAmount())
                    .subtract(BigDecimal.valueOf(billingVO.getDbDiscountAmt())).subtract(billingVO.getCashDiscAmt());
        }
        BigDecimal cashDiscAmt=totalAmt.multiply(BigDecimal.valueOf(percentageValue)).divide(BigDecimal.valueOf(100));
        // The "Y" or "N" flag is the only difference between the saved and unsaved writes.
        if(isSaved){
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo, cashDiscAmt.toString(),latitude,longitude,"Y");
        }else{
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo, cashDiscAmt.toString(),latitude,longitude,"N");
        }

    }

    /**
     * Gives each line a share of percentage% of the total base, in proportion to the line's gross
     * minus scheme and distributor discount. For example, lines of 600 and 400 with a base of 1000
     * at 5% get 30 and 20, and each line also stores the percentage.
     */
    private void cashDiscPercGreaterZero(boolean saved, BigDecimal amount,double percentage){
        for(int i =0;i<orderBookingVOList.size();i++){
            Double grossVal =((percentage/100)* amount.doubleValue());
            Double actualCashDiscAmt = ((orderBookingVOList.get(i).getlGrossAmt().doubleValue()-orderBookingVOList.get(i).getSchemeAmount().doubleValue()-orderBookingVOList.get(i).getDbDiscountAmt())/(amount.doubleValue()))*grossVal;
            Double per = percentage;
            if(saved) {
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, actualCashDiscAmt,
                        orderBookingVOList.get(i), per,"Y");
            }else{
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, actualCashDiscAmt,
                        orderBookingVOList.get(i), per,"N");
            }
        }
    }

    /**
     * Splits a fixed cash value over the lines in the same proportion, storing a percentage of
     * 0.0. For example, a value of 30 over lines of 600 and 400 with a base of 1000 gives 18 and
     * 12.
     */
    private void cashDiscValGreaterZero(boolean saved, BigDecimal amount,double val){
        for (int i = 0; i < orderBookingVOList.size(); i++) {
            Double actualCashDiscAmt = Double.valueOf((orderBookingVOList.get(i).getlGrossAmt().doubleValue()-orderBookingVOList.get(i).getSchemeAmount().doubleValue()-orderBookingVOList.get(i).getDbDiscountAmt())/(amount.doubleValue()))*val;
            if(saved) {
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        actualCashDiscAmt, orderBookingVOList.get(i),0.0,"Y");
            }else{
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        actualCashDiscAmt, orderBookingVOList.get(i),0.0,"N");
            }
        }
    }

    /**
     * Keeps the coordinates as strings for the cash-discount updates and the preview. A failure,
     * such as a null location, is logged and leaves the previous values unchanged.
     */
    private void updateUIBillingLineLevelSummary(Location location) {
        try {
            Log.d(TAG, "updateUI BillingLineLevelSummary: lat long "+location.getLatitude() + " | " + location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        } catch (Exception e) {
            Log.d(TAG, "updateUI BillingLineLevelSummary: " + e.getMessage());
        }
    }

    /**
     * The location helper is started before super.onStart and stopped before super.onStop,
     * mirroring each other.
     */
    @Override
    public void onStart() {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onStop();
        }
        super.onStop();
    }

    /**
     * Here the location helper resumes after super.onResume, while onPause pauses it before
     * super.onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onResume();
        }
    }

    @Override
    public void onPause() {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onPause();
        }
        super.onPause();
    }

    /**
     * Lets the location helper save its own state into the same bundle before the fragment saves.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle currentState) {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onSaveInstanceState(currentState);
        }
        super.onSaveInstanceState(currentState);
    }

    @Override
    public void onConnectionSuccess() {
        isLocationReadyBillingLineLevelSummary = true;
    }

    @Override
    public void onConnectionError() {
        isLocationReadyBillingLineLevelSummary = false;
    }

    /**
     * Fixes arriving before a successful connection, or after a connection error, are dropped.
     */
    @Override
    public void newLocation(Location location) {
        if (isLocationReadyBillingLineLevelSummary) {
            updateUIBillingLineLevelSummary(location);
        }
    }

    /**
     * Loads the retailer's debit and credit entries. When there are any, it fills salesDbCrMap
     * using the given net amount and then hands the list and map to AppUtils with this invoice's
     * keys.
     */
    private void salesDBCreditNote(double netAmount) {
        salesDbCrList = db.getSalesDBCRForCustomer(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                retlrCode);
        if (!salesDbCrList.isEmpty()) {
            AppUtils.addValuesintosalesHashMap(salesDbCrList, salesDbCrMap, netAmount);
            AppUtils.addValuesintoHashMap(getActivity().getApplicationContext(), salesDbCrList, salesDbCrMap, salesmanCode, routeCode, retlrCode, invoiceNo);
        }
    }

    /**
     * Blocks submission when any line with a positive invoice quantity has a net amount of zero or
     * less, or when the total shown on screen is negative. A net total of exactly zero may pass.
     */
    private void orderSummarySubmitFunction() {
        boolean halt=false;
        for (OrderBookingVO vo : orderBookingVOList) {
            if (vo.getNetAmount().doubleValue()<=0 && vo.getTotInvoiceQty().intValue()>0) {
                halt=true;
                break;
            }
        }
        if (!orderBookingVOList.isEmpty()) {
            // Parses the formatted on-screen total, which setValuesToView wrote with
            // Locale.ENGLISH and two decimals.
            double netAmt= Double.valueOf(orderSummaryTotalTxt.getText().toString());
            if (netAmt<0) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent,netAmtNotZero,Snackbar.LENGTH_LONG);
            } else if(halt){
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent,getString(R.string.snackbar_line_level_net_amount),Snackbar.LENGTH_LONG);
            } else {
                NotifyUtil.showDialog(getSFAFragmentActivity(),getSFAFragmentActivity().getString(R.string.confirm),
                        getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_confirm_invoice), new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {
                                // Writes the header from the current lines first. saveBillSummary
                                // later rewrites it from the refetched lines, so confirmBill sees
                                // the netAmount from that later pass.
                                updateInvoiceHeaderData(routeCode, retlrCode, invoiceNo, orderBookingVOList);
                                calculateLineLevelCashDisc(true);
                                saveBillSummary(true);
                                // Passing false and true means stock is updated as not coming from
                                // the menu, and setCodeGenerator receives true and so updates the
                                // scheme budget path.
                                confirmBill(false,true);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        }, getString(R.string.yes_caps), getString(R.string.no));
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_there_is_not_order), Snackbar.LENGTH_LONG);
        }
    }



    /**
     * Builds the invoice header totals from the given lines and stores them. The net is gross
     * minus distributor, scheme and cash discounts plus tax, and it is also kept in the netAmount
     * field.
     */
    private void updateInvoiceHeaderData(String strRouteCode, String strCustomerCode, String strInvoice, List<OrderBookingVO> list) {
        double totGrossAmt = 0.0;
        double totSchemeAmt = 0.0;
        double totVATTaxAmt = 0.0;
        double totProdDisAmt = 0.0;
        double deductionAmt = 0.0;
        double netAmt;
        int lineItemCount = 0;
        if (orderBookingVOList != null) {
            // Unlike updateSummaryTotals, every line is counted here regardless of quantity. Only
            // lines with a positive invoice quantity add to lineItemCount.
            for (OrderBookingVO itemEntry : list) {
                totGrossAmt = totGrossAmt + itemEntry.getTotalAmount().doubleValue();
                totSchemeAmt = totSchemeAmt + itemEntry.getSchemeAmount().doubleValue();
                deductionAmt = deductionAmt + itemEntry.getDbDiscountAmt() + itemEntry.getSchemeAmount().doubleValue()+itemEntry.getCashDiscAmt().doubleValue();
                // totProdDisAmt accumulates the tax and is saved as the total addition, while
                // totVATTaxAmt accumulates the distributor discount and is saved as the
                // distributor discount total.
                totProdDisAmt = totProdDisAmt + itemEntry.getTax();
                totVATTaxAmt = totVATTaxAmt + itemEntry.getDbDiscountAmt();
                if(itemEntry.getTotInvoiceQty().intValue()>0)
                    lineItemCount++;
            }
        }
        double netAmount = (totGrossAmt - deductionAmt) + totProdDisAmt;
        // The round-off is the absolute gap to the nearest whole amount. For example, 91.30 rounds
        // to 91 and 91.70 rounds to 92, and both give "0.30", so the direction is not kept.
        double roundOffAmount = Math.round(netAmount);
        double diffAmt = 0.0;
        if (netAmount > roundOffAmount) {
            diffAmt = netAmount - roundOffAmount;
        } else if (netAmount < roundOffAmount) {
            diffAmt = roundOffAmount - netAmount;
        }
        // The stored net stays unrounded; only the difference is recorded separately.
        netAmt = netAmount;
        this.netAmount = netAmt;
        BillingInfoVO vo = new BillingInfoVO();
        vo.setTotAddition(String.valueOf(totProdDisAmt));
        vo.setTotDeduction(String.valueOf(deductionAmt));
        vo.setTotSchDiscAmt(String.valueOf(totSchemeAmt));
        vo.setTotNetAmt(String.valueOf(netAmt));
        vo.setTotGrossAmt(String.valueOf(totGrossAmt));
        vo.setRouteCode(strRouteCode);
        vo.setCustomerCode(strCustomerCode);
        vo.setInvoiceNo(strInvoice);
        vo.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        vo.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        vo.setSalesmanCode(salesmanCode);
        vo.setTotDBDiscAmt(String.valueOf(totVATTaxAmt));
        vo.setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", diffAmt));
        vo.setRemarks(remarks.getText().toString());

        db.updateInvoiceHeaderDataInDB(vo, lineItemCount);
    }

    /**
     * Opens a non-cancelable signature dialog showing the current total. Save and Clear are
     * enabled only after something is signed, and the dialog closes only through the close icon or
     * Save.
     */
    private void showSignPadBLS() {
        final Dialog dialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        if (dialog.isShowing())
            return;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.sign_pad_dialog);

        final Button btnSave = dialog.findViewById(R.id.sign_save_button);
        final Button btnClear = dialog.findViewById(R.id.sign_clear_button);
        ImageView imgBack = dialog.findViewById(R.id.close_pad_img);
        TextView txtGrossTotal = dialog.findViewById(R.id.sign_pad_gross_total_txt);
        SignaturePad signaturePad = dialog.findViewById(R.id.signature_pad);

        txtGrossTotal.setText(String.valueOf(getString(R.string.total_colon) + getResources().getString(R.string.Rs) + " " + orderSummaryTotalTxt.getText().toString()));

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                // Event triggered when the pad is signed
                btnSave.setEnabled(true);
                btnClear.setEnabled(true);
            }

            @Override
            public void onClear() {
                // Event triggered when the pad is cleared
                btnSave.setEnabled(false);
                btnClear.setEnabled(false);
            }
        });


        imgBack.setOnClickListener(v -> dialog.dismiss());

        // Scales the signature to 120x120, compresses it as JPEG at quality 100 and Base64-encodes
        // it with DEFAULT flags, which inserts line breaks. Only a non-empty result is stored.
        btnSave.setOnClickListener(v -> {
            String encodedString = "";
            Bitmap bitmap = signaturePad.getSignatureBitmap();
            if (bitmap != null) {
                Bitmap resizeImage = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                resizeImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                // The original bitmap is recycled after compression, so it must not be used again.
                bitmap.recycle();

                if (encodedString != null && !encodedString.isEmpty()) {
                    updateRetailerSignPadBLS(encodedString);
                }
            }
            dialog.dismiss();
        });

        btnClear.setOnClickListener(v -> {
            signaturePad.clear();
        });

        dialog.show();
    }

    /**
     * New retailers, where newRetailer is 1, keep the signature in a separate table. Both paths
     * report the outcome with a snackbar.
     */
    private void updateRetailerSignPadBLS(String signatureBase64) {
        boolean isSignatureSaved;
        if (newRetailer == 1) {
            isSignatureSaved = db.updateNewRetailerSignature(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"),
                    preferences.readString("PREF_ROUTECODE"), retlrCode, signatureBase64);
            if (isSignatureSaved)
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_saved), Snackbar.LENGTH_SHORT);
            else
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_not_saved), Snackbar.LENGTH_SHORT);

        } else {
            isSignatureSaved = db.updateRetailerSignature(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"),
                    preferences.readString("PREF_ROUTECODE"), retlrCode, signatureBase64);
            if (isSignatureSaved)
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_saved), Snackbar.LENGTH_SHORT);
            else
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_not_saved), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * When both discount inputs are empty, the header cash discount is written as 0 first; the
     * credit-note step runs in either case. A negative netAmount stops the flow before stock or
     * codes are touched.
     */
    private void confirmBill(boolean isFrmMenu, boolean isUpdateBillStatus) {
        if (cashPercentage.getText().toString().isEmpty() && cashValue.getText().toString().isEmpty()) {
            updateCashDiscAmt(isUpdateBillStatus);
            salesDBCreditNote(netAmount);
        } else {
            salesDBCreditNote(netAmount);
        }

        if (netAmount < 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, netAmtNotZero, Snackbar.LENGTH_LONG);
        } else {
            // Stock and the code generator are updated before navigation, so the preview opens
            // only after these writes.
            updateStockOnHand(isFrmMenu);
            setCodeGenerator(isUpdateBillStatus);
            if (netAmount < 0) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, netAmtNotZero, Snackbar.LENGTH_LONG);
            } else {
                updateBillingFragment();
            }
        }
    }

    /**
     * Writes a header cash discount of zero, using "Y" or "N" according to isUpdateBillStatus.
     */
    private void updateCashDiscAmt(boolean isUpdateBillStatus){
        if(isUpdateBillStatus){
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo, String.valueOf(0.0),latitude,longitude,"Y");
        }else{
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo, String.valueOf(0.0),latitude,longitude,"N");
        }
    }

    /**
     * Refetches the invoice quantities. For each line it updates sellable stock when the invoice
     * quantity is positive and offer stock when the free quantity is positive; a line may trigger
     * both.
     */
    private void updateStockOnHand(boolean isFrmMenu) {

        List<OrderBookingVO> invoiceQtyVOList = db.fetchTotalInvoiceQty(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                salesmanCode, routeCode, retlrCode, invoiceNo);

        for (int i = 0; i < invoiceQtyVOList.size(); i++) {
            if (invoiceQtyVOList.get(i).getTotInvoiceQty().intValue() > 0) {
                db.updateStockOnHandQty(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), isFrmMenu,
                        invoiceQtyVOList.get(i));
            }
            if (invoiceQtyVOList.get(i).getFreeQty().intValue() > 0) {
                db.updateStockOnHandOfferQty(invoiceQtyVOList.get(i).getProdCode(),
                        invoiceQtyVOList.get(i).getProdBatchCode(),
                        invoiceQtyVOList.get(i).getFreeQty(),
                        invoiceNo,
                        invoiceQtyVOList.get(i).getBaseUOM(),
                        invoiceQtyVOList.get(i).getSellRate());
            }
        }
    }

    /**
     * Recomputes each line's taxes on gross minus distributor, cash and scheme discounts, stores
     * them, and then rebuilds the header from the refreshed lines. For example, gross 1000 with
     * distributor discount 20, cash 30 and scheme 0 gives a tax base of 950.
     */
    private void updateLineLevelValues() {
        List<OrderBookingVO> updatedList = new ArrayList<>();
        updatedList.addAll(db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo));

        for (OrderBookingVO vo : updatedList) {
            double total = 0.0, cgstValue = 0.0,
                    sgstValue = 0.0, cessValue = 0.0, igstValue = 0, utgstValue = 0.0;

            // Cess is stored only when the line's retailer code is non-empty, whichever tax branch
            // runs.
            boolean isCustomerRegWithGst = !vo.getRetailerCode().isEmpty();

            // A null state code on either side falls through to the UTGST and IGST branch.
            if (distStateCode != null && retailerStateCode != null &&
                    distStateCode.equalsIgnoreCase(retailerStateCode)) {
                total = vo.getlGrossAmt().subtract(BigDecimal.valueOf(vo.getDbDiscountAmt()))
                        .subtract(vo.getCashDiscAmt()).subtract(vo.getSchemeAmount()).doubleValue();
                cgstValue = mOrderSupportUtil.calculateTaxValue(total, vo.getCgstperc());
                sgstValue = mOrderSupportUtil.calculateTaxValue(total, vo.getSgstPerc());
                cessValue = mOrderSupportUtil.calculateTaxValue(total, vo.getCessPerc());
                vo.setCgstvalue(BigDecimal.valueOf(cgstValue));
                vo.setSgstValue(BigDecimal.valueOf(sgstValue));
            } else {
                total = vo.getlGrossAmt().subtract(BigDecimal.valueOf(vo.getDbDiscountAmt())).
                        subtract(vo.getCashDiscAmt()).subtract(vo.getSchemeAmount()).doubleValue();
                utgstValue = mOrderSupportUtil.calculateTaxValue(total, vo.getUtgstPerc());
                igstValue = mOrderSupportUtil.calculateTaxValue(total, vo.getIgstPerc());
                cessValue = mOrderSupportUtil.calculateTaxValue(total, vo.getCessPerc());
                vo.setUtgstValue(BigDecimal.valueOf(utgstValue));
                vo.setIgstvalue(BigDecimal.valueOf(igstValue));
            }
            if (isCustomerRegWithGst) {
                vo.setCessValue(BigDecimal.valueOf(cessValue));
            }
            db.updateInvoiceLineLevelTaxAmt(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    salesmanCode, routeCode, retlrCode, invoiceNo, vo);
        }
        updateInvoiceHeaderData(routeCode, retlrCode, invoiceNo, updatedList);
    }

    /**
     * Writes the header cash discount, then recomputes line taxes and the header in each branch. A
     * percentage is converted to an amount; a value is stored as typed in the field.
     */
    private void saveBillSummary(boolean isSaved) {
        double perc = !(cashPercentage.getText().toString().isEmpty())?Double.valueOf(cashPercentage.getText().toString()):0.0;
        double val = !(cashValue.getText().toString().isEmpty())?Double.valueOf(cashValue.getText().toString()):0.0;
        if(perc >0){
            calculateTotCashDiscAmt(perc,isSaved);
            updateLineLevelValues();
        }else if(val > 0){
            if(isSaved){
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, cashValue.getText().toString(),latitude,longitude,"Y");
            }else{
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, cashValue.getText().toString(),latitude,longitude,"N");
            }
            updateLineLevelValues();
        }else{
            // With no discount, calculateTotCashDiscAmt writes a zero amount and the following
            // update writes "0" again with the same flag.
            calculateTotCashDiscAmt(perc,isSaved);
            if(isSaved){
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, String.valueOf(0),latitude,longitude,"Y");
            }else{
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, String.valueOf(0),latitude,longitude,"N");
            }
            updateLineLevelValues();
        }
    }

    /**
     * Records invoiceNo and codeValue under the "Billing" generator, inserting when codeValue is 1
     * and updating otherwise. It then either copies the invoice details into the saved table, or
     * flattens schemeOrdersList to update the distributor scheme budget.
     */
    private void setCodeGenerator(boolean isfrmMenu) {
        CodeGeneratorModel codeGenerateModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                "Billing", invoiceNo, suffixYy, codeValue);
        if (codeValue == 1) {
            CodeGeneratorQueryHelper.insertCode(db, codeGenerateModel);
        } else {
            CodeGeneratorQueryHelper.updateCode(db, codeGenerateModel);
        }
        if (!isfrmMenu) {
            db.insertSavedBillingDetails(db.getBillingInvoiceDetails(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    invoiceNo));
        } else {
            List<SchemeModel> schemeModelList = new ArrayList<>();
            for (List<SchemeModel> item : schemeOrdersList)
                schemeModelList.addAll(item);
            db.updateSchemeDistrBudget(schemeModelList);

        }
    }


    /**
     * Cash-mode ("CA") invoices record their collection before leaving. The fragment then returns
     * to the billing list, refreshes it and opens the preview with the invoice keys, coordinates
     * and cash value text.
     */
    private void updateBillingFragment() {
        if (invoiceMode.equalsIgnoreCase("CA")) {
            //Cash Collection for Cash Sales Invoice
            cashCollection();
        }

        SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.BILLING_LIST);
        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_LIST,
                true, getSFAFragmentActivity(), null);

        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "billingSummary");
        bundle.putString("retailerCode", retlrCode);
        bundle.putString("retailerName", retilerName);
        bundle.putString("routeCode", routeCode);
        bundle.putString("salesmanCode", salesmanCode);
        bundle.putString("screenType", "Order Booking");
        bundle.putString("invoiceNo", invoiceNo);
        bundle.putString("customerShipCode", customerShipCode);
        bundle.putString("invoiceDate", invoiceDate);
        bundle.putString("suffixYy", suffixYy);
        bundle.putInt("codeValue", codeValue);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        bundle.putString("cashValue",cashValue.getText().toString());

        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_PREVIEW, true,
                getSFAFragmentActivity(), bundle);
    }

    /**
     * Stays an empty string and is stored as the collection remarks.
     */
    private String strRemarks = "";
    /**
     * Reused across calls; cashCollection clears it before adding the single pending entry.
     */
    List pendingCollections = new ArrayList<>();

    /**
     * Records a cash collection for the whole invoice. netAmount is truncated to an int and
     * clamped at zero, so 91.70 collects 91 and a net below 1 records nothing.
     */
    private void cashCollection()
    {
        List<CollectionVO> collectionVOList = new ArrayList<>();
        CollectionVO collectionVO = null;
        Integer cash = 0;

        cash = getAmount((int) netAmount);
        if (cash > 0) {
            collectionVO = new CollectionVO();
            collectionVO.setBankName("");
            collectionVO.setCheque("-");
            collectionVO.setAmount(cash);
            collectionVO.setDate(DateUtil.getCurrentDate());
            collectionVO.setMode("Cash");
            collectionVOList.add(collectionVO);
        }

        if (!collectionVOList.isEmpty()) {
            collectionNo = getInvoiceNumber();
            String distributorCode = preferences.readString("PREF_DISTRCODE");
            // Removes this retailer's earlier collections with flag "Y" before inserting the new
            // one with type "B", so each insert replaces them rather than adding to them.
            db.deleteCollection(distributorCode, salesmanCode,routeCode, retlrCode, "Y");

            for (int j = 0;j < collectionVOList.size();j++) {
                db.insertCollection
                        (collectionNo, routeCode, retlrCode, collectionVOList.get(j), strRemarks,
                                salesmanCode,
                                "B");
            }

            PendingCollection pendingColl;

            // Sums only cash entries. Here that is the single entry built above.
            int totalAmt = 0;
            for (int i = 0; i < collectionVOList.size(); i++) {
                Integer amount = 0;
                if (collectionVOList.get(i).getMode().equalsIgnoreCase("Cash")) {
                    amount = collectionVOList.get(i).getAmount();
                    totalAmt = totalAmt + amount;
                }
            }

            pendingColl = new PendingCollection();
            pendingColl.setCollectionNo(collectionNo);
            pendingColl.setBillNo(invoiceNo);
            pendingColl.setAdjustmentMode("BL");
            pendingColl.setPendingAmount(totalAmt);

            // A positive total is fully adjusted against this bill with a zero balance. Otherwise
            // the total is left as the balance with no collection mode.
            if (totalAmt > 0) {
                pendingColl.setAdjustAmount(Double.valueOf(totalAmt));
                pendingColl.setAdjustBalance(0);
                pendingColl.setCollectionMode("CA");
                pendingColl.setAdjustDt(DateUtil.getCurrentYearMonthDate());
            } else {
                pendingColl.setAdjustAmount(0);
                pendingColl.setAdjustBalance(Double.valueOf(totalAmt));
                pendingColl.setCollectionMode("");
                pendingColl.setAdjustDt(DateUtil.getCurrentYearMonthDate());
            }

            pendingCollections.clear();
            pendingCollections.add(pendingColl);
            // Deleting the adjustment for this collection number before inserting it keeps one
            // adjustment row per collection and bill.
            db.deleteBillAdjustment(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),collectionNo, pendingColl);
            db.insertBillAdjustment(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),collectionNo, pendingColl);
            db.updateInvoiceAdjustBalAmt(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),routeCode,
                    salesmanCode,retlrCode, pendingCollections);

            db.updateCollectionCompleteFlag(preferences.readString("PREF_DISTRCODE"),salesmanCode,
                    routeCode, retlrCode);

        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token, or a new unattached View when
     * nothing has focus. Any failure is logged.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Log.d(TAG, "hideKeyboard: " + e.getMessage());
        }
    }
}
