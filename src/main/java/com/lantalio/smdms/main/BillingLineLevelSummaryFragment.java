/*
 * Drives the billing summary screen for one invoice of one retailer. It lists the invoice's
 * product lines from SFADatabase and lets the user delete a line, spread a cash discount over the
 * lines by percentage or by amount, capture a signature and confirm the invoice. Applying a
 * discount runs calculateLineLevelCashDisc and then saveBillSummary, which rewrites line taxes and
 * the invoice header through updateLineLevelValues and updateInvoiceHeaderData before the list is
 * reloaded. Confirming repeats those steps with the confirmed flag; confirmBill then handles
 * credit notes, stock, the billing code row and, for cash invoices, a collection record before
 * moving to the billing preview. Deleting a line hands scheme recalculation to a background task,
 * which reloads the list when done. The fragment is retained across configuration changes, and
 * several paths share netAmount (the latest header net total) and the latitude and longitude from
 * location callbacks.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OrderSummaryAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.BillingInfoVO;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.FreeProdModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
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
import com.github.gcacace.signaturepad.views.SignaturePad;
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
 * Receives its own button clicks through onClick and positions through SFALocationUpdate. Nearly
 * all work is direct database calls made from those callbacks; the one exception is scheme
 * recalculation after a delete, which runs in a background task.
 */
public class BillingLineLevelSummaryFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate {
    private static final String TAG = BillingLineLevelSummaryFragment.class.getSimpleName();

    /**
     * Read from the IS_NEW argument and only passed on to OrderSupportUtil.storeBillingDetail
     * during scheme recalculation.
     */
    boolean isNew;
    private String retilerName;
    private TextView orderSummaryTotalTxt, totalDiscountTxt, totalTaxTxt,
            emptyText;
    /**
     * These come from the arguments and key nearly every database call. Some calls, such as the
     * list reloads, read the salesman and route codes from preferences instead.
     */
    private String salesmanCode, routeCode, retlrCode, invoiceNo;
    private RecyclerView recyclerView;
    /**
     * Replaced wholesale by every reload, and also by calculateLineLevelCashDisc with line-level
     * gross amount rows, so its contents depend on which of these ran last.
     */
    private List<OrderBookingVO> orderBookingVOList;
    private OrderSummaryAdapter orderSummaryAdapter;
    private LinearLayoutManager linearLayoutManager;
    private SFADatabase db;
    private TextView msg = null;
    /**
     * From the NewRetailer argument. A value of 1 sends the signature to the new-retailer record,
     * and 3 hides the discount and tax block.
     */
    private int newRetailer = 0;

    /**
     * Index into orderBookingVOList of the line picked for deletion. Both showDeleteDialog and the
     * delete listener read it again later.
     */
    private int deletePos = 0;
    /**
     * Set when a line is tapped, and cleared on cancel or once recalculation finishes. While it is
     * set, onCreateView reopens the delete dialog, so a rebuilt view keeps the pending prompt.
     */
    private boolean isDeleteDialogShowing = false;
    private String screenName = "Order Booking";
    /**
     * Filled by setOrderSummaryAdapter with one entry per line in list order and handed to the
     * adapter. On confirmation, schemeOrdersList is also flattened into the scheme budget update.
     */
    private List<List<SchemeModel>> schemeOrdersList = new ArrayList<>();
    private List<List<FreeProdModel>> freeProdList = new ArrayList<>();
    private CoordinatorLayout summaryParent;
    private OrderSupportUtil mOrderSupportUtil;
    /**
     * Written only by updateInvoiceHeaderData and read by confirmBill and cashCollection, so a
     * header update must run before either of them.
     */
    double netAmount=0;
    SchemeEngin schemeEngine;

    /**
     * Credit and debit notes for the retailer, and the map they are loaded into; salesDBCreditNote
     * fills both.
     */
    List<SalesDBCRNoteModel> salesDbCrNotes = new ArrayList<>();
    HashMap<Integer,List<SalesDBCRNoteModel>> salesDbCrNoteMap =new HashMap<>();

    /**
     * Runs when the user confirms a delete, so the list must still hold a line at deletePos.
     */
    NotifyUtil.NotifyListener deleteListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onOkClicked() {
            if (orderBookingVOList != null) {
                OrderBookingVO orderBookingVO = orderBookingVOList.get(deletePos);
                // This local instance shadows the field for the delete calls; the reload below
                // reaches the field explicitly through the outer class.
                SFADatabase db = SFADatabase.getInstance(getSFAFragmentActivity());

                // The stored rows matching the chosen line come back as a list, and each one is
                // deleted or updated in turn.
                List<OrderBookingVO> delProd =new ArrayList<>(
                        db.getDelProdById(preferences.readString("PREF_DISTRCODE"),
                        salesmanCode, routeCode, retlrCode, invoiceNo, orderBookingVO));

                for (int i = 0; i < delProd.size(); i++) {
                    db.toDeleteAndUpdateBillingProduct(preferences.readString("PREF_DISTRCODE"),
                            salesmanCode, routeCode, retlrCode, invoiceNo, delProd.get(i));
                }

                orderBookingVOList=new ArrayList<>();
                // The reload takes the salesman and route codes from preferences, not from the
                // fields.
                orderBookingVOList = BillingLineLevelSummaryFragment.this.db.fetchBillingSummaryProduct(
                        preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        preferences.readString("PREF_SALESMANCODE"),
                        preferences.readString("PREF_ROUTECODE"),
                        retlrCode,
                        invoiceNo);

                // Walks a copy, so removing lines with zero invoice quantity from the real list
                // does not shift the indexes being walked. For example, lines A (qty 2), B (qty 0)
                // and C (qty 1) leave A and C.
                List<OrderBookingVO> orderBookingVOListTemp = new ArrayList<>(orderBookingVOList);


                for (int i=0; i<orderBookingVOListTemp.size();i++) {
                    if (orderBookingVOListTemp.get(i).getTotInvoiceQty() == 0) {
                        orderBookingVOList.remove(orderBookingVOListTemp.get(i));
                    }
                }

                // Scheme recalculation runs off the UI thread; the task itself reloads the list
                // and clears isDeleteDialogShowing when it ends.
                AsyncRecalcCombiSchemes getDataTask = new AsyncRecalcCombiSchemes(BillingLineLevelSummaryFragment.this);
                getDataTask.execute();
            }
        }

        @Override
        public void onCancelClicked() {
            // Clearing the flag stops onCreateView from reopening this dialog after the view is
            // rebuilt.
            isDeleteDialogShowing = false;
        }
    };
    /**
     * State codes from the arguments. When both are present and equal ignoring case, lines are
     * taxed with CGST and SGST; otherwise they get UTGST and IGST. Both codes are also passed to
     * scheme recalculation.
     */
    String distStateCode="";
    String retailerStateCode="";
    private List<SchemeDistrBudgetModel> schemeBudgetList = new ArrayList<>();
    private List<SchemeModel> schemeProductDetail = new ArrayList<>();
    /**
     * Shown when the invoice net total is negative.
     */
    private String netAmtNotZero = "Net Amount should be Greater than Zero.";
    private String invoiceDate;

    /**
     * Billing code sequence value from the arguments. A value of 1 makes setCodeGenerator insert
     * the code row, and any other value updates it.
     */
    private int codeValue;

    private SFASharedPref preferences;

    /**
     * From the invoiceMode argument. "CA", in any letter case, makes updateBillingFragment record
     * a cash collection.
     */
    private String invoiceMode = "";

    private String customerShipCode;
    private String suffixYy;
    /**
     * Cached by getInvoiceNumber. Once set, a later call that finds no stored number reuses it
     * instead of generating another.
     */
    private String collectionNo=null;
    private EditText cashPercentage,remarks;
    private EditText cashValue;
    private String strRemarks="";

    /**
     * Holds the single bill adjustment built by cashCollection, and is cleared before each use.
     */
    List<PendingCollection> pendingCollections = new ArrayList<>();



    /**
     * Recalculates schemes for the remaining lines after a delete, showing a progress dialog while
     * it runs.
     */
    private static class AsyncRecalcCombiSchemes extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<BillingLineLevelSummaryFragment> activityReference;
        /**
         * Resolved from the weak reference once, in the constructor, and then used directly by
         * every callback.
         */
        private final BillingLineLevelSummaryFragment activity;

        private AsyncRecalcCombiSchemes(BillingLineLevelSummaryFragment dialog) {
            super();
            activityReference = new WeakReference<>(dialog);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog uses the fragment's activity, so the fragment must be attached
            // when the task starts.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_ORDER_PROCESSING));
        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            // Passes the current lines, scheme products, budgets, state codes and identifying
            // codes to OrderSupportUtil.storeBillingDetail. onPostExecute reloads whatever flag
            // comes back.
            return
                   OrderSupportUtil.storeBillingDetail(activity.orderBookingVOList, activity.mOrderSupportUtil, activity.schemeEngine,
                            activity.db, activity.schemeProductDetail,activity.schemeBudgetList, activity.preferences, activity.isNew,
                            activity.salesmanCode, activity.routeCode, activity.retlrCode, activity.invoiceNo,
                           activity.distStateCode,activity.retailerStateCode);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // The reload rebuilds the adapter from the database before totals and the menu count
            // are refreshed; the delete flag is cleared last.
            activity.loadOrderBookingData();
            activity.orderSummaryAdapter.notifyDataSetChanged();
            activity.updateTotals(activity.orderBookingVOList,activity.orderSummaryTotalTxt);
            activity.timerDelayShowCount();
            activity.isDeleteDialogShowing = false;
        }
    }

    /**
     * Created in onCreate. Lifecycle callbacks are forwarded to it, and its updates fill latitude
     * and longitude.
     */
    private SFALocation sfaLocationBillingLineLevelSummary;
    /**
     * True only between a connection success and a connection error; positions that arrive at
     * other times are ignored.
     */
    private boolean isLocationReadyBillingLineLevelSummary;
    /**
     * Kept as strings, sent with every header cash discount write and passed to the preview. Both
     * stay null until a first position arrives.
     */
    private String longitude;
    private String latitude;

    /**
     * In this function, to calculate Distribute Cash Discount Percentage Value to Item Level
     * */
    private void calculateLineLevelCashDisc(boolean isConfirmed) {

        // Replaces the shown list with line-level gross amount rows, which the split helpers and
        // calculateTotCashDiscAmt then read.
        orderBookingVOList = db.fetchLineLevelGrossAmt(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                salesmanCode,
                routeCode,
                retlrCode,
                invoiceNo);

        // Discount base: for each line, gross minus scheme, distributor discount and existing cash
        // discount. For example, lines of 600 and 400 with no deductions give a base of 1000.
        BigDecimal totGrossAmt = BigDecimal.valueOf(0);
        for (OrderBookingVO orderBookingVO: orderBookingVOList) {
            totGrossAmt = totGrossAmt.add(orderBookingVO.getlGrossAmt());
            totGrossAmt = totGrossAmt.subtract(orderBookingVO.getSchemeAmount());
            totGrossAmt = totGrossAmt.subtract(BigDecimal.valueOf(orderBookingVO.getDbDiscountAmt()));
            totGrossAmt = totGrossAmt.subtract(orderBookingVO.getCashDiscAmt());
        }

        // Saved billing details for the invoice are cleared before any line is rewritten.
        db.deleteAllSavedBillingDetails(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), invoiceNo);

        double cashDiscPerc = 0;
        double cashDiscVal = 0;

        // An empty box counts as zero. When both boxes hold positive values, the percentage wins
        // because it is tested first.
        if (!cashPercentage.getText().toString().isEmpty()) {
            cashDiscPerc = Double.valueOf(cashPercentage.getText().toString());
        }

        if (!cashValue.getText().toString().isEmpty()) {
            cashDiscVal = Double.valueOf(cashValue.getText().toString());
        }

        if (cashDiscPerc > 0) {
            cashDiscPercGreaterZero(isConfirmed, totGrossAmt, cashDiscPerc);
        } else if (cashDiscVal > 0) {
            cashDiscValGreaterZero(isConfirmed, totGrossAmt, cashDiscVal);
        } else {
            // With no discount given, every line's in-memory cash discount and percentage drop to
            // zero, and each line is written back with a zero amount.
            for (int i = 0; i < orderBookingVOList.size(); i++) {
                orderBookingVOList.get(i).setCashDiscAmt(new BigDecimal(0));
                orderBookingVOList.get(i).setCashDiscPerc(0.0);

                // The last argument is "Y" when isConfirmed is true and "N" otherwise; every cash
                // discount write in this class uses the same mapping.
                if (isConfirmed) {
                    db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"),
                            salesmanCode,
                            routeCode,
                            retlrCode,
                            invoiceNo,
                            0.0,
                            orderBookingVOList.get(i),0.0,"Y");
                } else {
                    db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"),
                            salesmanCode,
                            routeCode,
                            retlrCode,
                            invoiceNo,
                            0.0,
                            orderBookingVOList.get(i),0.0,"N");
                }
            }
        }
        // Runs on every path, after the line updates.
        db.updateBillingAppliedSchemesStatus(preferences.readString("PREF_DISTRCODE"),
                salesmanCode, routeCode, retlrCode, invoiceNo);

    }

    /**
     * In this function, to calculate Total Cash Discount Amount from Cash Discount Percentage
     * It will call within saveBillSummary()
     * */
    private void calculateTotCashDiscAmt(Double cashDiscPerc, boolean isConfirmed) {

        // Uses the same base as calculateLineLevelCashDisc, summed over whatever
        // orderBookingVOList holds at this moment.
        BigDecimal totGrossAmt = BigDecimal.valueOf(0);

        for (OrderBookingVO orderBookingVO: orderBookingVOList) {
            totGrossAmt = totGrossAmt.add(orderBookingVO.getlGrossAmt());
            totGrossAmt = totGrossAmt.subtract(orderBookingVO.getSchemeAmount());
            totGrossAmt = totGrossAmt.subtract(BigDecimal.valueOf(orderBookingVO.getDbDiscountAmt()));
            totGrossAmt = totGrossAmt.subtract(orderBookingVO.getCashDiscAmt());
        }

        // The header amount is base times percentage over 100; for example, 1000 at 5 gives 50.
        // Division by 100 always terminates, so the unscaled BigDecimal divide cannot throw here.
        BigDecimal totAmtAftCashDisc = totGrossAmt.multiply(BigDecimal.valueOf(cashDiscPerc)).divide(BigDecimal.valueOf(100));

        if (isConfirmed) {
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo,
                    totAmtAftCashDisc.toString(),
                    latitude,
                    longitude, "Y");
        } else {
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo,
                    totAmtAftCashDisc.toString(),
                    latitude,
                    longitude, "N");
        }
    }

    /**
     * In this function, to calculate the Cash Collection and Update it to the DB
     * It will call within updateBillingFragment()
     * */
    private void cashCollection(){
        // At most one cash entry is built, and only when netAmount truncated to an int is
        // positive. For example, 1234.99 records 1234, while 0 or less records nothing.
        List<CollectionVO> collectionVOList = new ArrayList<>();

        CollectionVO collectionVO = new CollectionVO();
        Integer netValue = getAmount((int) netAmount);
        if (netValue>0) {
            collectionVO.setBankName("");
            collectionVO.setCheque("-");
            collectionVO.setAmount(netValue.intValue());
            collectionVO.setDate(DateUtil.getCurrentDate());
            collectionVO.setMode("Cash");

            collectionVOList.add(collectionVO);
        }

        if (!collectionVOList.isEmpty()) {
            // The collection number is fetched or generated before this retailer's old collection
            // rows are deleted and the new ones inserted.
            collectionNo = getInvoiceNumber();
            String distCode = preferences.readString("PREF_DISTRCODE");


            db.deleteCollection(distCode,
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    "Y");

            for (int i = 0; i < collectionVOList.size(); i++) {
                db.insertCollection(collectionNo,
                        routeCode,
                        retlrCode,
                        collectionVOList.get(i),
                        strRemarks,
                        salesmanCode,
                        "B");
            }

            // Sums only entries whose mode is Cash, which here is the single entry built above.
            int collAmount = 0;
            for (int j = 0; j < collectionVOList.size(); j++) {
                if (collectionVOList.get(j).getMode().equalsIgnoreCase("Cash")) {
                    collAmount = collAmount + collectionVOList.get(j).getAmount();
                }
            }

            // A single adjustment with mode BL settles the invoice: the pending and adjusted
            // amounts are the cash total, and the balance is zero.
            PendingCollection collection = new PendingCollection();

            collection.setCollectionNo(collectionNo);
            collection.setBillNo(invoiceNo);
            collection.setAdjustmentMode("BL");
            collection.setPendingAmount(collAmount);
            if (collAmount > 0) {
                collection.setAdjustAmount(collAmount);
                collection.setAdjustBalance(0);
                collection.setCollectionMode("CA");
                collection.setAdjustDt(DateUtil.getCurrentYearMonthDate());
            } else {
                collection.setAdjustAmount(0);
                collection.setAdjustBalance(collAmount);
                collection.setCollectionMode("");
                collection.setAdjustDt(DateUtil.getCurrentYearMonthDate());
            }

            pendingCollections.clear();
            pendingCollections.add(collection);
            db.deleteBillAdjustment(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    collectionNo,
                    collection);
            //Store all the Collection Data to billing Adjustment
            db.insertBillAdjustment(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    collectionNo,
                    collection);

            // The invoice balance is then adjusted from pendingCollections, and the retailer's
            // collection is flagged complete.
            db.updateInvoiceAdjustBalAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    routeCode,
                    salesmanCode,
                    retlrCode,
                    pendingCollections);
            db.updateCollectionCompleteFlag(preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode);

        }
    }

    /**
     * Clamps to zero: a total of zero or less returns 0, and a positive total passes through
     * unchanged.
     */
    private Integer getAmount(int netTotal){
        Integer amtValue=0;
        if (netTotal>0) {
            amtValue = netTotal;
        }
        return amtValue;
    }

    /**
     * Returns the collection number. A number already stored for this retailer wins; otherwise a
     * cached one is kept, and only when neither exists is a new one built from prefix, year suffix
     * and sequence.
     */
    private String getInvoiceNumber() {
        String collectionNO = db.getCollectionNo("t_collection",
                preferences.readString("PREF_DISTRCODE"),
                salesmanCode,
                routeCode,
                retlrCode);
        if (!collectionNO.isEmpty()) {
            collectionNo = collectionNO;
        } else {
            if (collectionNo == null) {
                String suffixYy = db.getSuffixYyForScreen("Collection");
                String sequenceValue = AppUtils.generateCode(db, "Collection");
                String prefix = db.getPrefixForScreen("Collection");
                String invoiceNoField = prefix + suffixYy + sequenceValue;

                // The stored counter is the parsed sequence plus one. A sequence that parses to 0
                // gives 1 and inserts the code row; any other value updates it.
                int sequenceValueInt = Integer.parseInt(sequenceValue);

                int inc = sequenceValueInt + 1;

                CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        "Collection",
                        invoiceNoField,
                        suffixYy, inc);

                collectionNo = invoiceNoField;
                if (inc == 1) {
                    CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
                } else {
                    CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
                }
            }
        }
        return collectionNo;
    }

    /**
     * In this function, to calculate Distribute Cash Discount Percentage Value to Item Level
     * For Cash Discount Percentage
     * It will call within calculateLineLevelCashDisc()
     * */
    private void cashDiscPercGreaterZero(boolean isConfirmed, BigDecimal totGrossAmt, double cashDiscPerc) {
        // Each line gets a share of the total discount in proportion to its own base. For example,
        // 5% of a 1000 base is 50, so lines of 600 and 400 get 30 and 20. A line's own base leaves
        // out its existing cash discount, while the total subtracts it.
        for (int i = 0; i < orderBookingVOList.size(); i++) {
            Double cashDiscAmt = (cashDiscPerc / 100) * totGrossAmt.doubleValue();
            Double distCashDiscPer = ((orderBookingVOList.get(i).getlGrossAmt().doubleValue() -
                    orderBookingVOList.get(i).getSchemeAmount().doubleValue() -
                    orderBookingVOList.get(i).getDbDiscountAmt())
                    /totGrossAmt.doubleValue()) * cashDiscAmt;

            if (isConfirmed) {
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        distCashDiscPer,
                        orderBookingVOList.get(i),cashDiscPerc,"Y");
            } else {
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        distCashDiscPer,
                        orderBookingVOList.get(i),cashDiscPerc,"N");
            }
        }
    }

    /**
     * In this function, to calculate Distribute Cash Discount Percentage Value to Item Level
     * For Cash Discount Amount
     * It will call within calculateLineLevelCashDisc()
     * */
    private void cashDiscValGreaterZero(boolean isConfirmed, BigDecimal netTotal, double cashValue) {
        // The same split for a fixed amount: 50 over a 1000 base gives 30 and 20 for lines of 600
        // and 400. The percentage argument is sent as 0.0.
        for (int i=0; i<orderBookingVOList.size(); i++) {
            Double distCashDiscAmt = (orderBookingVOList.get(i).getlGrossAmt().doubleValue() -
                    orderBookingVOList.get(i).getSchemeAmount().doubleValue() -
                            orderBookingVOList.get(i).getDbDiscountAmt())
                    / (netTotal.doubleValue()) * cashValue;

            if (isConfirmed) {
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        distCashDiscAmt,
                        orderBookingVOList.get(i),0.0,"Y");
            } else {
                db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        distCashDiscAmt,
                        orderBookingVOList.get(i),0.0,"N");
            }
        }
    }

    /*This is the location Lisner Function*/
    @Override
    public void onConnectionError() {
        // A lost connection stops positions from being applied until onConnectionSuccess sets the
        // flag again.
        isLocationReadyBillingLineLevelSummary = false;
    }

    @Override
    public void onConnectionSuccess() {
        isLocationReadyBillingLineLevelSummary = true;
    }

    @Override
    public void newLocation(Location location) {
        if (isLocationReadyBillingLineLevelSummary) {
            updateUIBillingLineLevelSummary(location);
        }
    }

    /**
     * onStart, onPause, onStop and onSaveInstanceState forward to the location helper before
     * calling the superclass; onResume forwards after it.
     */
    @Override
    public void onStart() {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onStart();
        }
        super.onStart();
    }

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

    @Override
    public void onStop() {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onStop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (sfaLocationBillingLineLevelSummary != null) {
            sfaLocationBillingLineLevelSummary.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    //this is the update Location Function
    private void updateUIBillingLineLevelSummary(Location loc) {
        // Both values are stored as plain degree strings; any exception leaves the previous values
        // in place.
        try {
            latitude = String.valueOf(loc.getLatitude());
            longitude = String.valueOf(loc.getLongitude());

        } catch (Exception e) {
            // Location stays unchanged when it cannot be read
        }
    }

    // Required empty public constructor
    public BillingLineLevelSummaryFragment() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The retained instance keeps the list, deletePos and the delete flag across configuration
        // changes, and onCreateView relies on that.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        schemeEngine = new SchemeEngin(getActivity());
        setRetainInstance(true);

        // The location helper takes the activity's saved bundle and this fragment as its listener.
        sfaLocationBillingLineLevelSummary = new SFALocation(getSFAFragmentActivity(), getSFAFragmentActivity().getSavedInstanceBundle(), this);

        // Without arguments the codes stay null, screenName stays "Order Booking" and invoiceMode
        // stays empty. With arguments every key is read, so a missing key yields null or 0.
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
            distStateCode=getArguments().getString("distStateCode");
            retailerStateCode=getArguments().getString("retailerStateCode");
            codeValue = getArguments().getInt("codeValue");
            invoiceMode = getArguments().getString("invoiceMode");
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared so that only items from menu_count remain. The count text needs
        // orderSummaryAdapter, which both branches of onCreateView create.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        // The count view is kept in msg so that timerDelayShowCount can update it later.
        msg = item.getActionView().findViewById(R.id.coverage_txt);
        msg.setText(String.valueOf(orderSummaryAdapter.getItemCount()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_order_summary, container, false);
        initialize(view);
        // Scheme products and budgets for the retailer are reloaded on every view creation, for
        // the recalculation task to use.
        schemeProductDetail = db.getCustomerSchemeProducts(retlrCode);
        schemeBudgetList = db.getSchemeBudgetList(preferences.readString("PREF_DISTRCODE"), retlrCode);
        // After a configuration change, the retained list is reused instead of being reloaded.
        if(orderBookingVOList!=null && !orderBookingVOList.isEmpty()){
            setOrderSummaryAdapter(screenName);
            updateTotals(orderBookingVOList,orderSummaryTotalTxt);
        }else{
            loadOrderBookingData();
        }
        if (isDeleteDialogShowing) {
            showDeleteDialog();
        }

        // The two discount boxes exclude each other: text in the percentage box disables the
        // amount box, and clearing it enables the amount box again.
        cashPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    cashValue.setEnabled(true);
                } else {
                    cashValue.setEnabled(false);
                }
            }
        });

        cashValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The amount box only controls the percentage box while that box is empty. For
                // example, typing 0 keeps the percentage box enabled, while typing 50 disables it.
                if (cashPercentage.getText().toString().isEmpty()) {
                    if (s.length() == 0 || Double.valueOf(s.toString()) == 0) {
                        cashPercentage.setEnabled(true);
                    } else {
                        cashPercentage.setEnabled(false);
                    }
                }
            }
        });

        return view;
    }

    // Initializing field variables
    private void initialize(View view) {
        // Binds views and click listeners. retilerName must be non-null here because it is
        // upper-cased.
        LinearLayout discountTaxLayout = view.findViewById(R.id.discount_tax_layout);
        Button signatureBtn = view.findViewById(R.id.signature_btn);
        Button confirmBtn, printerBtn, cashDiscBtn;

        TextView retailerName = view.findViewById(R.id.ordersummary_retailer_name_title);
        orderSummaryTotalTxt = view.findViewById(R.id.order_summary_total_txt);
        totalDiscountTxt = view.findViewById(R.id.order_summary_total_discount_txt);
        totalTaxTxt = view.findViewById(R.id.order_summary_total_tax_txt);
        emptyText = view.findViewById(R.id.retailer_ordersummary_empty_tag_txt);
        recyclerView = view.findViewById(R.id.retailer_ordersummary_recyclerview);
        cashPercentage = view.findViewById(R.id.edt_cash_percentage);
        remarks = view.findViewById(R.id.remarks);

        cashDiscBtn = view.findViewById(R.id.apply_cd_discount);

        cashValue=view.findViewById(R.id.edt_cash_value);
        confirmBtn = view.findViewById(R.id.retailer_ordsummary_submit_btn);
        printerBtn = view.findViewById(R.id.printer_btn);

        summaryParent = view.findViewById(R.id.summary_parent);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        printerBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cashDiscBtn.setOnClickListener(this);
        retailerName.setText(retilerName.toUpperCase(Locale.getDefault()));
        signatureBtn.setOnClickListener(this);

        // A newRetailer of 3 hides the discount and tax block; INVISIBLE keeps the block's space
        // in the layout.
        if (newRetailer == 3) {
            discountTaxLayout.setVisibility(View.INVISIBLE);
        }
    }

    // Fetch order booking data
    private void loadOrderBookingData() {
        // Re-reads the invoice lines using preference salesman and route codes, then rebuilds the
        // adapter and totals from them.
        orderBookingVOList = new ArrayList<>();
        orderBookingVOList = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                preferences.readString("PREF_SALESMANCODE"),
                preferences.readString("PREF_ROUTECODE"),
                retlrCode,
                invoiceNo);
        setOrderSummaryAdapter(screenName);
        updateTotals(orderBookingVOList,orderSummaryTotalTxt);
    }

    // Setting value to OrderSummaryAdapter
    private void setOrderSummaryAdapter(String screenName) {
        // Both per-line lists are cleared so that each rebuild starts aligned with the current
        // list.
        schemeOrdersList.clear();
        freeProdList.clear();

        List<FreeProdModel> amlFreeList;
        for (OrderBookingVO orderBookingVO : orderBookingVOList) {
            // Free products are read from the order booking table, and any line that has some is
            // flagged as having free products available.
            amlFreeList=db.fetchSingleProdFreeProds(preferences.readString("PREF_DISTRCODE"),
                    preferences.readString("PREF_SALESMANCODE"),
                    preferences.readString("PREF_ROUTECODE"),
                    retlrCode,
                    orderBookingVO,
                    "t_OrderBooking");
            freeProdList.add(amlFreeList);
            if(!amlFreeList.isEmpty()){
                orderBookingVO.setFreeProdAvail(true);
            }
        }

        // Free products are merged for display after the flags are set and before schemes are
        // read.
        SchemeEngin.mergeFreeProductsForUiDisplay(orderBookingVOList);



        for (OrderBookingVO orderBookingVO : orderBookingVOList) {
            // Applied schemes come from the billing table, one list per line.
            List<SchemeModel> appliedSchemeList = db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"),
                    salesmanCode, routeCode, retlrCode, orderBookingVO, "t_billing");

            schemeOrdersList.add(appliedSchemeList);
        }

        orderSummaryAdapter = new OrderSummaryAdapter(getActivity(),
                orderBookingVOList,
                schemeOrdersList,
                newRetailer,
                freeProdList,
                linearLayoutManager,
                screenName);
        // When the adapter is empty, the empty text shows in place of the list and the adapter is
        // not attached.
        if (orderSummaryAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(orderSummaryAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        // Tapping a line records it as the delete target. Only lines with a positive invoice
        // quantity open the delete dialog; others show a snackbar.
        orderSummaryAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowing = true;
            OrderBookingVO orderBookingVO = orderBookingVOList.get(position);
            if (orderBookingVO != null && orderBookingVO.getTotInvoiceQty() > 0) {
                showDeleteDialog();
            }else{
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_free_prd_cannot_remove), Snackbar.LENGTH_SHORT);
            }
        });
    }

    private void setValuesToView(TextView amountTextView, double grossAmount, double discountAmount, double taxAmount,double cashDisc) {
        // The shown net is gross minus all discounts plus tax. For example, 1000 gross, 80
        // discount and 90 tax show 1010.00.
        double netAmount = grossAmount - discountAmount + taxAmount;

        // The Stock Take screen hides the discount total and leaves the tax total unchanged.
        if (!screenName.isEmpty() && "Stock Take".equalsIgnoreCase(screenName)) {
            totalDiscountTxt.setVisibility(View.INVISIBLE);
        } else {
            if (totalDiscountTxt != null) {
                totalDiscountTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.total_discount), String.format(Locale.getDefault(), "%.2f", discountAmount)));
            }
            if (totalTaxTxt != null) {
                totalTaxTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.total_tax), String.format(Locale.getDefault(), "%.2f", taxAmount)));
            }
        }
        if (amountTextView != null) {
            amountTextView.setText(String.format(Locale.getDefault(), "%.2f", netAmount));
        }
        // A positive summed cash discount is written back into the amount box, and setting that
        // text fires the box's watcher.
        if (cashDisc > 0) {
            cashValue.setText(String.format(Locale.getDefault(), "%.2f", cashDisc));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.signature_btn:
                showSignPadBLS();
                break;

            // Submit first reapplies the discount from the boxes and refreshes totals, so the
            // checks in orderSummarySubmitFunction read current values.
            case R.id.retailer_ordsummary_submit_btn:
                updateTracker();
                orderSummarySubmitFunction();
                break;

            case R.id.apply_cd_discount:
                // A lone decimal point in the percentage box is turned into 0 before the value is
                // parsed.
                if (cashPercentage.getText().toString().equals(".")){
                    cashPercentage.setText("0");
                }

                // With lines present, the keyboard is hidden and the discount is applied through
                // updateTracker; with no lines, a snackbar is shown.
                if (!orderBookingVOList.isEmpty()) {
                    hideKeyboard(getSFAFragmentActivity());
                    updateTracker();
                } else {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_there_in_no_order), Snackbar.LENGTH_LONG);
                }
                break;
        }
    }

    /**
     * Order matters here. Line discounts are written first, then saveBillSummary rewrites the
     * header and line taxes from the stored lines, and only after that is the list reloaded for
     * display.
     */
    private void updateTracker() {
        calculateLineLevelCashDisc(false);
        saveBillSummary(false);
        loadOrderBookingData();
        orderSummaryAdapter.notifyDataSetChanged();
        updateTotals(orderBookingVOList,orderSummaryTotalTxt);
    }

    /**
     * Writes the header cash discount. A percentage is turned into an amount by
     * calculateTotCashDiscAmt, an amount is stored as typed, and with neither a zero amount is
     * written. Every branch then recomputes line taxes and the header.
     */
    private void saveBillSummary(boolean isConfirmed) {
        double cashDiscPerc = 0;
        double cashDiscVal = 0;

        if (!cashPercentage.getText().toString().isEmpty()) {
            cashDiscPerc = Double.valueOf(cashPercentage.getText().toString());
        }

        if (!cashValue.getText().toString().isEmpty()) {
            cashDiscVal = Double.valueOf(cashValue.getText().toString());
        }

        if (cashDiscPerc > 0) {
            calculateTotCashDiscAmt(cashDiscPerc,isConfirmed);
            updateLineLevelValues();
        } else if (cashDiscVal > 0) {
            // The amount is saved as the raw text of the box.
            if (isConfirmed) {
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        cashValue.getText().toString(),
                        latitude,
                        longitude,"Y");
            } else {
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo,
                        cashValue.getText().toString(),
                        latitude,
                        longitude,"N");
            }
            updateLineLevelValues();
        } else {
            // With a percentage of 0, this also writes a zero amount before the explicit "0"
            // below.
            calculateTotCashDiscAmt(cashDiscPerc,isConfirmed);

            if (isConfirmed) {
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, "0",
                        latitude,
                        longitude,"Y");
            } else {
                db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        salesmanCode,
                        routeCode,
                        retlrCode,
                        invoiceNo, "0",
                        latitude,
                        longitude,"N");
            }
            updateLineLevelValues();
        }
    }

    /**
     * Recalculate the line level tax values of the invoice and update the invoice header
     * */
    private void updateLineLevelValues() {
        // Works on a fresh read of the stored lines rather than on the shown list.
        List<OrderBookingVO> orderBookingVOS = new ArrayList<>();
        orderBookingVOS.addAll(db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                salesmanCode,
                routeCode,
                retlrCode,
                invoiceNo));
        for (OrderBookingVO orderBookingVO : orderBookingVOS) {
            boolean isBreakingProduct = false;
            // Lines with a non-empty retailer code count as breaking products, and only for them
            // is the cess value updated; other lines keep the cess they were read with.
            if (!orderBookingVO.getRetailerCode().isEmpty()) {
                isBreakingProduct = true;
            }

            // Matching state codes choose CGST plus SGST; anything else, including a null code,
            // chooses UTGST plus IGST.
            if (distStateCode!=null && retailerStateCode!=null && distStateCode.equalsIgnoreCase(retailerStateCode)) {
                // Taxable value is gross less distributor, cash and scheme discounts. For example,
                // 600 less 0, 30 and 0 is 570, which calculateTaxValue then takes with each rate.
                BigDecimal taxValue = orderBookingVO.getlGrossAmt().
                        subtract(BigDecimal.valueOf(orderBookingVO.getDbDiscountAmt())).
                        subtract(orderBookingVO.getCashDiscAmt()).
                        subtract(orderBookingVO.getSchemeAmount());
                double cgstValue = mOrderSupportUtil.calculateTaxValue(taxValue.doubleValue(), orderBookingVO.getCgstperc());
                double sgstValue = mOrderSupportUtil.calculateTaxValue(taxValue.doubleValue(), orderBookingVO.getSgstPerc());
                double cessValue = mOrderSupportUtil.calculateTaxValue(taxValue.doubleValue(), orderBookingVO.getCessPerc());

                orderBookingVO.setCgstvalue(BigDecimal.valueOf(cgstValue));
                orderBookingVO.setSgstValue(BigDecimal.valueOf(sgstValue));
                if (isBreakingProduct) {
                    orderBookingVO.setCessValue(BigDecimal.valueOf(cessValue));
                }
            } else {
                BigDecimal taxValue = orderBookingVO.getlGrossAmt().
                        subtract(BigDecimal.valueOf(orderBookingVO.getDbDiscountAmt())).
                        subtract(orderBookingVO.getCashDiscAmt()).
                        subtract(orderBookingVO.getSchemeAmount());

                double utgstValue = mOrderSupportUtil.calculateTaxValue(taxValue.doubleValue(), orderBookingVO.getUtgstPerc());
                double igstValue = mOrderSupportUtil.calculateTaxValue(taxValue.doubleValue(), orderBookingVO.getIgstPerc());
                double cessValue = mOrderSupportUtil.calculateTaxValue(taxValue.doubleValue(), orderBookingVO.getCessPerc());

                orderBookingVO.setUtgstValue(BigDecimal.valueOf(utgstValue));
                orderBookingVO.setIgstvalue(BigDecimal.valueOf(igstValue));
                if (isBreakingProduct) {
                    orderBookingVO.setCessValue(BigDecimal.valueOf(cessValue));
                }
            }
            // Each line's tax is written before the header totals are rebuilt from the same list.
            db.updateInvoiceLineLevelTaxAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo,
                    orderBookingVO);
        }
        updateInvoiceHeaderData(routeCode,retlrCode,invoiceNo,orderBookingVOS);
    }

    /**
     * Stores the billing code row for this invoice. Unconfirmed, it then snapshots the invoice
     * into the saved billing details; confirmed, it charges all applied schemes against the
     * distributor budget.
     */
    private void setCodeGenerator(boolean isConfirmed) {
        CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),"Billing",
                invoiceNo,suffixYy,codeValue);

        if (codeValue == 1) {
            CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
        } else {
            CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
        }

        if (!isConfirmed) {
            db.insertSavedBillingDetails(
                    db.getBillingInvoiceDetails(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"),invoiceNo));
        } else {
            List<SchemeModel> list = new ArrayList<>();
            // Flattens the per-line scheme lists into one list for the budget update.
            for (List<SchemeModel> schemeModels : schemeOrdersList) {
                list.addAll(schemeModels);
            }
            db.updateSchemeDistrBudget(list);
        }
    }

    private void orderSummarySubmitFunction() {
        boolean isAnyOrderSummaryHaveZeroAmount = false;
        // Looks for any sold line whose net amount is zero or below; such a line blocks
        // confirmation.
        for (OrderBookingVO orderBookingVO : orderBookingVOList) {
            if (orderBookingVO.getNetAmount().doubleValue() <= 0 && orderBookingVO.getTotInvoiceQty() > 0) {
                isAnyOrderSummaryHaveZeroAmount = true;
                break;
            }
        }
        if (!orderBookingVOList.isEmpty()) {
            // The shown total is parsed back from its text; a total of exactly 0.00 passes this
            // check.
            if (Double.valueOf(orderSummaryTotalTxt.getText().toString()) < 0) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, netAmtNotZero, Snackbar.LENGTH_LONG);
            }else if (isAnyOrderSummaryHaveZeroAmount) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_line_level_net_amount), Snackbar.LENGTH_LONG);
            } else {
                NotifyUtil.showDialog(getSFAFragmentActivity(),
                        getSFAFragmentActivity().getString(R.string.confirm),
                        getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_confirm_invoice),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {
                                // Order on confirmation: the header first, so netAmount is set;
                                // then line and header cash discount with the confirmed flag,
                                // whose last step rebuilds the header again; then confirmBill,
                                // which reads that netAmount.
                                updateInvoiceHeaderData(routeCode, retlrCode, invoiceNo, orderBookingVOList);
                                calculateLineLevelCashDisc(true);
                                saveBillSummary(true);
                                confirmBill(false, true);
                            }
                            @Override
                            public void onCancelClicked() {
                                // Nothing to do on cancel.
                            }
                        }, getString(R.string.yes_caps), getString(R.string.no));
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_there_is_not_order), Snackbar.LENGTH_LONG);
        }
    }

    private void confirmBill(boolean fromBilling, boolean deleteCurrentInvoice) {
        // With both boxes empty, the header cash discount is reset to 0.0 before credit notes are
        // handled; otherwise the discount written by saveBillSummary stands.
        if (cashPercentage.getText().toString().isEmpty() && cashValue.getText().toString().isEmpty()) {
            updateCashDiscAmt(deleteCurrentInvoice);
            salesDBCreditNote(netAmount);
        } else {
           salesDBCreditNote(netAmount);
        }
        // A negative net amount stops confirmation before any stock or code change is made.
        if (netAmount<0){
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, netAmtNotZero, Snackbar.LENGTH_LONG);
        } else {
            // Stock is reduced before the code row is stored and the screen changes.
            updateStockOnHand(fromBilling);
            setCodeGenerator(deleteCurrentInvoice);
            if (netAmount<0){
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, netAmtNotZero, Snackbar.LENGTH_LONG);
            } else {
                updateBillingFragment();
            }
        }
    }

    /**
     * Loads the retailer's credit and debit notes and, when there are any, hands them together
     * with the map and the net total to AppUtils.
     */
    private void salesDBCreditNote(double netTotal) {
        salesDbCrNotes = db.getSalesDBCRForCustomer(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), retlrCode);
        if (!salesDbCrNotes.isEmpty()) {
            AppUtils.addValuesintosalesHashMap(salesDbCrNotes,salesDbCrNoteMap,netTotal);
            AppUtils.addValuesintoHashMap(getActivity().getApplicationContext(),salesDbCrNotes,
                    salesDbCrNoteMap,
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo);
        }
    }

    private void updateBillingFragment() {
        // A cash collection is recorded only for invoice mode CA, before the screen is left.
        if (invoiceMode.equalsIgnoreCase("CA")) {
            cashCollection();
        }

        // Pops back to the billing list and refreshes it, then opens the preview with the invoice
        // identity, the location and the cash value text.
        SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.BILLING_LIST);

        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_LIST,
                true,
                getSFAFragmentActivity(),
                null);

        Bundle args = new Bundle();
        args.putString("retailerCode", retlrCode);
        args.putString("retailerName", retilerName);
        args.putString("routeCode", routeCode);
        args.putString("salesmanCode", salesmanCode);
        args.putString("screenType", "Order Booking");
        args.putString("invoiceNo", invoiceNo);
        args.putString("customerShipCode", customerShipCode);
        args.putString("invoiceDate", invoiceDate);
        args.putString("suffixYy", suffixYy);
        args.putInt("codeValue", codeValue);

        args.putString("latitude", latitude);
        args.putString("longitude", longitude);

        args.putString("cashValue", cashValue.getText().toString());

        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_PREVIEW,
                true,
                getSFAFragmentActivity(),
                args);
    }

    private void updateStockOnHand(boolean fromBilling) {
        // Holds total invoice quantities per line. This local list hides the field, so the shown
        // lines stay as they are.
        List<OrderBookingVO> orderBookingVOList;
        orderBookingVOList = db.fetchTotalInvoiceQty(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                salesmanCode,
                routeCode,
                retlrCode,
                invoiceNo);
        for (int i = 0; i < orderBookingVOList.size(); i++) {
            // Sold and free quantities are handled separately, so a line with both updates both
            // stock figures.
            if(orderBookingVOList.get(i).getTotInvoiceQty()>0){
                db.updateStockOnHandQty(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        fromBilling,orderBookingVOList.get(i));
            }
            if(orderBookingVOList.get(i).getFreeQty()>0){
                db.updateStockOnHandOfferQty(orderBookingVOList.get(i).getProdCode(),
                        orderBookingVOList.get(i).getProdBatchCode(),
                        orderBookingVOList.get(i).getFreeQty(), invoiceNo,
                        orderBookingVOList.get(i).getBaseUOM(),
                        orderBookingVOList.get(i).getSellRate());
            }
        }
    }

    private void updateCashDiscAmt(boolean isConfirmed) {
        // Resets the header cash discount to 0.0, flagged Y when confirmed.
        if (isConfirmed) {
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo,
                    "0.0",
                    latitude,
                    longitude,"Y");
        } else {
            db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    salesmanCode,
                    routeCode,
                    retlrCode,
                    invoiceNo,
                    "0.0",
                    latitude,
                    longitude,"N");
        }
    }

    private void showSignPadBLS() {

        Dialog dialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        if (dialog.isShowing()) {
            return;
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The signature dialog can only be closed through its own buttons, not by back or by
        // touching outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.sign_pad_dialog);
        final Button saveButton =   dialog.findViewById(R.id.sign_save_button);
        final Button clearButton =  dialog.findViewById(R.id.sign_clear_button);
        ImageView closeImage = dialog.findViewById(R.id.close_pad_img);
        TextView grossTotal = dialog.findViewById(R.id.sign_pad_gross_total_txt);
        SignaturePad signaturePad = dialog.findViewById(R.id.signature_pad);
        // Shows the same net total text as the summary, prefixed by the total and currency labels.
        String grossTotalStr = getString(R.string.total_colon) + getResources().
                getString(R.string.Rs) + " " + orderSummaryTotalTxt.getText().toString();
        grossTotal.setText(grossTotalStr);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // Nothing to do when signing starts.
            }

            @Override
            public void onSigned() {
                // Save and clear follow the pad: they are enabled after a stroke and disabled once
                // the pad is cleared.
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        closeImage.setOnClickListener(v-> dialog.dismiss());

        saveButton.setOnClickListener(v-> {
            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            if (signatureBitmap != null) {
                // The signature is shrunk to 120 by 120 pixels, compressed as JPEG at quality 100
                // and Base64 encoded, which adds line breaks under the DEFAULT flag. The full-size
                // bitmap is then recycled.
                Bitmap resized = Bitmap.createScaledBitmap(signatureBitmap, 120, 120, true);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                resized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                String image = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                signatureBitmap.recycle();

                if (image != null && !image.isEmpty()) {
                    updateRetailerSignPadBLS(image);
                }
            }

            // The dialog closes whether or not anything was saved.
            dialog.dismiss();
        });

        clearButton.setOnClickListener(v-> signaturePad.clear());

        dialog.show();
    }

    private void updateRetailerSignPadBLS(String image) {
        // A newRetailer of 1 writes to the new-retailer record; every other value writes to the
        // existing retailer. Both paths report the result in a snackbar.
        if (newRetailer == 1) {
            boolean isNewRecord = db.updateNewRetailerSignature(preferences.readString("PREF_DISTRCODE"),
                    preferences.readString("PREF_SALESMANCODE"),
                    preferences.readString("PREF_ROUTECODE"),
                    retlrCode, image);
            if (isNewRecord) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_saved), Snackbar.LENGTH_SHORT);
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_not_saved), Snackbar.LENGTH_SHORT);
            }
        } else {
            boolean isUpdate = db.updateRetailerSignature(preferences.readString("PREF_DISTRCODE"),
                    preferences.readString("PREF_SALESMANCODE"),
                    preferences.readString("PREF_ROUTECODE"),
                    retlrCode, image);
            if (isUpdate) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_saved), Snackbar.LENGTH_SHORT);
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), summaryParent, getString(R.string.snackbar_signature_not_saved), Snackbar.LENGTH_SHORT);
            }
        }
    }

    void timerDelayShowCount() {
        // Posts the count update 100 ms later on a Handler bound to the current thread's looper.
        // Any exception is swallowed, including the one thrown when msg is still null because the
        // menu does not exist yet.
        Handler handle = new Handler();
        handle.postDelayed(() -> {
            try {
                String orderListCount = String.valueOf(orderBookingVOList.size());
                msg.setText(orderListCount);
            } catch (Exception Ex) {
                Ex.getMessage();
            }
        }, 100);
    }

    public void showDeleteDialog() {
        // Reads the line at deletePos, so the list must still contain that index. The message
        // combines font tags for two colours.
        String productName = orderBookingVOList.get(deletePos).getProdShortName();
        String message = "<font color=#3B4463>"+getSFAFragmentActivity().getString(R.string.delete_entry)+"</font> "+"<font color=#FF8075>"+productName+"</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), message, deleteListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    // To hide keyboard
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            // With no focused view, a new View is used just for its window token.
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception e) {
            // Keyboard stays as it is when it cannot be hidden
        }
    }

    protected void updateTotals(List<OrderBookingVO> list, TextView totalTxt) {
        double grossTotal = 0,discountTotal = 0, taxTotal = 0,cashDiscVal=0;
        if (list != null) {
            for (OrderBookingVO orderBookingVO : list) {
                // Only lines with positive quantity count. The discount total adds distributor,
                // scheme and cash discounts, and the cash discount is also summed alone for the
                // amount box.
                if(orderBookingVO.getQuantity()>0){
                    grossTotal += orderBookingVO.getTotalAmount().doubleValue();
                    discountTotal = discountTotal + orderBookingVO.getDbDiscountAmt() + orderBookingVO.getSchemeAmount().doubleValue() + orderBookingVO.getCashDiscAmt().doubleValue();
                    taxTotal += orderBookingVO.getTax();
                    cashDiscVal += orderBookingVO.getCashDiscAmt().doubleValue();
                }
            }
        }
        setValuesToView(totalTxt, grossTotal, discountTotal, taxTotal,cashDiscVal);
    }

    private void updateInvoiceHeaderData(String routeCode, String customerCode, String invoiceNo, List<OrderBookingVO> orderBookingVOList) {
        double cgstSgstValue = 0, totDBdiscount = 0, totSchemeDiscAmt = 0;
        double totDeductionAmt = 0;

        int productCount = 0;
        double totGrossAmt = 0, totNetAmt = 0;

        // The guard checks the field, while the loop walks the list passed in, which may be a
        // separate fresh read.
        if (this.orderBookingVOList != null) {
            for (OrderBookingVO orderBookingVO:orderBookingVOList) {
                totGrossAmt += orderBookingVO.getTotalAmount().doubleValue();
                totSchemeDiscAmt += orderBookingVO.getSchemeAmount().doubleValue();
                // Deductions cover distributor, scheme and cash discounts; tax from getTax is the
                // only addition.
                totDeductionAmt = totDeductionAmt
                        + orderBookingVO.getDbDiscountAmt()
                        + orderBookingVO.getSchemeAmount().doubleValue()
                        + orderBookingVO.getCashDiscAmt().doubleValue();
                cgstSgstValue = cgstSgstValue + orderBookingVO.getTax();
                totDBdiscount = totDBdiscount + orderBookingVO.getDbDiscountAmt();
                // Counts as products only the lines with a positive invoice quantity.
                if(orderBookingVO.getTotInvoiceQty()>0){
                    productCount++;
                }
            }
        }

        // Round-off is the distance to the nearest whole amount. For example, 1234.56 rounds to
        // 1235, giving 0.44, and 1234.40 rounds to 1234, giving 0.40.
        totNetAmt = totGrossAmt - totDeductionAmt + cgstSgstValue;
        double roundTo = Math.round(totNetAmt);
        double roundOff = totNetAmt > roundTo ? totNetAmt - roundTo : roundTo - totNetAmt;

        // netAmount keeps the unrounded total, which confirmBill checks and cashCollection
        // truncates.
        netAmount=totNetAmt;

        BillingInfoVO billingInfoVO = new BillingInfoVO();
        billingInfoVO.setTotAddition(String.valueOf(cgstSgstValue));
        billingInfoVO.setTotDeduction(String.valueOf(totDeductionAmt));
        billingInfoVO.setTotSchDiscAmt(String.valueOf(totSchemeDiscAmt));
        billingInfoVO.setTotNetAmt(String.valueOf(totNetAmt));
        billingInfoVO.setTotGrossAmt(String.valueOf(totGrossAmt));
        billingInfoVO.setRouteCode(routeCode);
        billingInfoVO.setCustomerCode(customerCode);
        billingInfoVO.setInvoiceNo(invoiceNo);
        billingInfoVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        billingInfoVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        billingInfoVO.setSalesmanCode(salesmanCode);
        billingInfoVO.setTotDBDiscAmt(String.valueOf(totDBdiscount));
        billingInfoVO.setRoundOffAmt(String.format(Locale.getDefault(), "%.2f",
                roundOff));
        // The remarks box text is stored with the header on every update.
        billingInfoVO.setRemarks(remarks.getText().toString());

        db.updateInvoiceHeaderDataInDB(billingInfoVO, productCount);
    }

}
