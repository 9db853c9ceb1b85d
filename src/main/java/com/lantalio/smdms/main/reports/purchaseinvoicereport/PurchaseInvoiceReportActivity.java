/*
 * Builds a landscape report of purchase invoices for the distributor code held in shared
 * preferences. fetchPurchaseInvoiceReport reads the invoice lines on a computation thread and
 * groups them by invoice number into per-invoice summary rows. The main-thread subscriber in
 * onCreate then builds the expandable list adapter and fills the footer totals. parentList,
 * parentdata and childItems are shared by the loader, the adapter, the date sort and the Excel
 * export. The date picker calls the adapter directly, while updateCount first checks that both the
 * adapter and the menu's count view exist, since the menu can be built before or after loading
 * finishes.
 */
package com.lantalio.smdms.main.reports.purchaseinvoicereport;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.reports.purchaseinvoicereport.adapter.PurchaseInvoiceReportExpListAdapter;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PurchaseInvoiceReportActivity extends BaseActivity {

    /**
     * Raw list of the lines last read from the database. Each load clears it and then replaces it
     * with the list the database returns.
     */
    List fetchedInvoices = new ArrayList<>();
    private Toolbar toolbar;
    private TextView emptyTxtPurchaseInvoiceReport;
    private TextView countlistTxt;
    private MenuItem itemShare;
    private ExpandableListView expandableListViewPurchaseInvoiceReport;
    private TextView totalNetAmtTxt;
    private TextView totalDiscountAmtTxt;
    private TextView totalTaxAmtTxt;
    private TextView invoiceDateTxt;
    private TextView totalNetRecvAmtTxt;
    private TextView totGrossAmtTxt;
    private TextView totalCreditAdjAmtTxt;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * One summary row per invoice, built by the loader. It starts in the same index order as
     * parentdata until the date sort reorders it.
     */
    private List<PurchaseInvoiceModel> parentList;
    /**
     * Maps each invoice number to its lines. LinkedHashMap keeps the order in which invoice
     * numbers first appear in the query result, and that order sets the initial order of
     * parentList and parentdata.
     */
    private Map<String, List<PurchaseInvoiceModel>> childItems;
    /**
     * Invoice numbers, added in step with parentList so both start with the same index order.
     */
    private ArrayList<String> parentdata;
    PurchaseInvoiceReportExpListAdapter purchaseInvoiceAdapter;
    private String TAG = PurchaseInvoiceReportActivity.class.getSimpleName();
    /**
     * Direction of the next date sort. Because it starts false, the first tap sorts in descending
     * order.
     */
    private boolean isAscending = false;
    /**
     * Position of the group expanded last; it is -1 until the first group is expanded.
     */
    private int previousGroup = -1;
    /**
     * Dates chosen in the picker. The list is replaced on each selection and kept between openings
     * of the picker.
     */
    List selectedDates = new ArrayList();


    /**
     * The collections are created once here. The loader clears and refills them in place rather
     * than replacing them, so the adapter and the export hold the same instances.
     */
    public PurchaseInvoiceReportActivity() {
        parentList = new ArrayList<>();
        childItems = new LinkedHashMap<>();
        parentdata = new ArrayList<>();
    }

    /**
     * Adds up the per-invoice amounts and writes each total to its footer view with two decimals.
     * Net received uses the same net amounts as the net total, minus the header values. For
     * example, invoices with net 150 and 80 and header values 10 and 0 show a net of 230.00 and a
     * net received of 220.00.
     */
    private void calculateGrossAmt(List<PurchaseInvoiceModel> invAmt) {

        double grossAmt = 0.00d;
        double discAmt = 0.00d;
        double taxAmt = 0.00d;
        double creditAdjAmt = 0.00d;
        double netRecvAmt = 0.00d;
        double netAmt = 0.00d;

        for (int i = 0; i < invAmt.size(); i++) {
            grossAmt = grossAmt + invAmt.get(i).getLineLevelGrossAmt();
            netAmt = netAmt + invAmt.get(i).getLineLevelNetAmt();
            discAmt = discAmt + invAmt.get(i).getLineLevelDiscAmt();
            taxAmt = taxAmt + invAmt.get(i).getLineLevelTaxAmt();
            netRecvAmt = netRecvAmt + invAmt.get(i).getLineLevelNetAmt();
            // Each entry is one invoice, so headerValue1 is added once per invoice, matching the
            // per-invoice rows.
            creditAdjAmt = creditAdjAmt + invAmt.get(i).getHeaderValue1();
        }

        // Locale.ENGLISH keeps the decimal separator a dot whatever the device language. The
        // formatted number is inserted after the currency sign.
        totGrossAmtTxt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", grossAmt)));
        totalNetAmtTxt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", netAmt)));
        totalDiscountAmtTxt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", discAmt)));
        totalTaxAmtTxt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", taxAmt)));
        totalCreditAdjAmtTxt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", creditAdjAmt)));
        // Net received is the sum of net amounts minus the sum of headerValue1 taken once per
        // invoice. For example, one invoice with three lines and a header value of 10 subtracts 10.
        totalNetRecvAmtTxt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", (netRecvAmt - creditAdjAmt))));
    }

    /**
     * Turns parentList, in its current sort order, into JSON through ExcelCreationUtil. It then
     * hands the JSON text to ExcelCreationNew with the mode "share" and the title Purchase
     * Invoice.
     */
    private void createExcel() {
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            JSONObject jsonPairValues = excelCreationUtil.getPurchaseInvoiceReportContent(this, parentList);
            ExcelCreationNew excelCreationNew = new ExcelCreationNew(this, jsonPairValues.toString(), "share", "");
            excelCreationNew.createExcelFile(this, null, "Purchase Invoice", "");
        } catch (Exception ex) {
            // Export failures are ignored.
        }
    }

    /**
     * Emits a single true once the shared collections are rebuilt. The subscriber ignores this
     * value and reads the collections directly. An exception thrown inside the lambda reaches the
     * subscriber's error handler through RxJava's create.
     */
    private Observable<Object> fetchPurchaseInvoiceReport() {

        return Observable.create(emitter -> {

            // All four collections are cleared first, so a reload never mixes old rows with new
            // ones.
            fetchedInvoices.clear();
            parentList.clear();
            childItems.clear();
            parentdata.clear();

            // Only lines for the distributor code stored under PREF_DISTRCODE are read.
            fetchedInvoices = db.fetchPurchaseInvoiceReportDetail(preferences.readString("PREF_DISTRCODE"));

            // Group the invoice lines by invoice number.
            Iterator iterator = fetchedInvoices.iterator();
            while (iterator.hasNext()) {
                PurchaseInvoiceModel purchaseInvoiceModel = (PurchaseInvoiceModel) iterator.next();
                List<PurchaseInvoiceModel> purchaseInvoiceItemsList;
                // A line whose invoice number has already been seen is appended to that invoice's
                // list; a new number starts a new list.
                if (childItems.containsKey(purchaseInvoiceModel.getInvoiceNo())) {
                    purchaseInvoiceItemsList = childItems.get(purchaseInvoiceModel.getInvoiceNo());
                } else {
                    purchaseInvoiceItemsList = new ArrayList<>();
                }
                purchaseInvoiceItemsList.add(purchaseInvoiceModel);
                childItems.put(purchaseInvoiceModel.getInvoiceNo(), purchaseInvoiceItemsList);
            }
            for (Map.Entry<String, List<PurchaseInvoiceModel>> map : childItems.entrySet()) {
                List<PurchaseInvoiceModel> purchaseInvoiceItemsList = map.getValue();
                if (purchaseInvoiceItemsList == null || purchaseInvoiceItemsList.isEmpty()) {
                    continue;
                }
                String invoiceDt = "";
                double taxAmt = 0;
                double netAmt = 0;
                double grossAmt = 0;
                double headerVal = 0;
                double discAmt = 0;
                String liquidationGroupID = "";
                // Amounts are summed across the lines. Date, header value and liquidation group
                // are overwritten on each pass, so the summary keeps the values of the last line.
                // For example, lines with gross 100 and 60 give a gross of 160 and the date of the
                // second line.
                for (PurchaseInvoiceModel purchaseModel : purchaseInvoiceItemsList) {
                    discAmt += purchaseModel.getLineLevelDiscAmt();
                    taxAmt += purchaseModel.getLineLevelTaxAmt();
                    netAmt += purchaseModel.getLineLevelNetAmt();
                    grossAmt += purchaseModel.getLineLevelGrossAmt();
                    invoiceDt = purchaseModel.getInvoiceDt();
                    headerVal = purchaseModel.getHeaderValue1();
                    liquidationGroupID = purchaseModel.getLiquidation();
                }
                PurchaseInvoiceModel invoiceModel = new PurchaseInvoiceModel();
                // The invoice number comes from the map key, which links this row to its lines in
                // childItems.
                invoiceModel.setInvoiceNo(map.getKey());
                invoiceModel.setInvoiceDt(invoiceDt);
                invoiceModel.setLineLevelDiscAmt(discAmt);
                invoiceModel.setLineLevelTaxAmt(taxAmt);
                invoiceModel.setLineLevelNetAmt(netAmt);
                invoiceModel.setLineLevelGrossAmt(grossAmt);
                invoiceModel.setHeaderValue1(headerVal);
                invoiceModel.setLiquidation(liquidationGroupID);
                parentList.add(invoiceModel);
                parentdata.add(map.getKey());
            }

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Binds the toolbar, the list, the empty-state text and the footer total views. The toolbar
     * field is set before setupToolbar runs, and getBaseToolbar returns that field.
     */
    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        setupToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_purchase_inv), null);

        emptyTxtPurchaseInvoiceReport = findViewById(R.id.txtEmpty);
        expandableListViewPurchaseInvoiceReport = findViewById(R.id.recyclerview);
        totGrossAmtTxt = findViewById(R.id.total_gross_amt_txt);
        totalDiscountAmtTxt = findViewById(R.id.total_discount_amt_txt);
        totalTaxAmtTxt = findViewById(R.id.total_tax_amt_txt);
        totalNetAmtTxt = findViewById(R.id.total_net_amt_txt);
        totalCreditAdjAmtTxt = findViewById(R.id.total_credit_adj_amt_txt);
        totalNetRecvAmtTxt = findViewById(R.id.total_net_recv_amt_txt);
        invoiceDateTxt = findViewById(R.id.invoice_date);

        // When the config value LiquidationProcessEnable is exactly "Y", the invoice date header
        // is widened to a fixed dimension and centred. Any other value, including null, leaves the
        // layout as inflated.
        if ("Y".equals(db.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            invoiceDateTxt.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dimen_invoice_txt_size_140);
            invoiceDateTxt.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Builds the adapter from the shared collections and the footer total views and wraps it in
     * WrapperExpandableListAdapter. It then sets the expand and sort listeners and shows either
     * the list or the empty text. It runs on the main thread, from the subscriber in onCreate.
     */
    private void loadDataInRecylcerViewPIR() {

        purchaseInvoiceAdapter = new PurchaseInvoiceReportExpListAdapter(this, parentdata,
                childItems, parentList, totGrossAmtTxt, totalNetAmtTxt, totalDiscountAmtTxt, totalTaxAmtTxt, totalCreditAdjAmtTxt,
                totalNetRecvAmtTxt);
        purchaseInvoiceAdapter.setInflater((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        WrapperExpandableListAdapter adapter = new WrapperExpandableListAdapter(purchaseInvoiceAdapter);
        // Expanding another group collapses the previous one, so at most one invoice is open at a
        // time.
        expandableListViewPurchaseInvoiceReport.setOnGroupExpandListener(groupPosition -> {
            if (groupPosition != previousGroup)
                expandableListViewPurchaseInvoiceReport.collapseGroup(previousGroup);
            previousGroup = groupPosition;
        });
        // Each tap sorts parentList by its invoice date text in the direction held by isAscending,
        // then flips that flag. The first tap sorts in descending order and the second in
        // ascending order.
        invoiceDateTxt.setOnClickListener(view -> {
            // The icon is chosen before isAscending flips below, so it matches the order being
            // applied now.
            invoiceDateTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, (isAscending)
                    ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
            // The open group is collapsed before reordering, because previousGroup is a position
            // and would point at a different invoice after the sort.
            if (expandableListViewPurchaseInvoiceReport.isGroupExpanded(previousGroup)) {
                expandableListViewPurchaseInvoiceReport.collapseGroup(previousGroup);
            }
            Collections.sort(parentList, (o1, o2) -> {
                if (isAscending) {
                    return o1.getInvoiceDt().compareTo(o2.getInvoiceDt());
                } else {
                    return o2.getInvoiceDt().compareTo(o1.getInvoiceDt());
                }
            });
            purchaseInvoiceAdapter.setMyObjects(parentList);
            purchaseInvoiceAdapter.notifyDataSetChanged();
            isAscending = !isAscending;
            updateCount();
        });

        // The wrapper is attached only when there is at least one invoice. Otherwise the list
        // stays hidden and the empty text is shown.
        if (adapter.getGroupCount() > 0) {
            expandableListViewPurchaseInvoiceReport.setVisibility(View.VISIBLE);
            expandableListViewPurchaseInvoiceReport.setAdapter(adapter);
            emptyTxtPurchaseInvoiceReport.setVisibility(View.GONE);
        } else {
            emptyTxtPurchaseInvoiceReport.setVisibility(View.VISIBLE);
            expandableListViewPurchaseInvoiceReport.setVisibility(View.GONE);
        }
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    /**
     * Forces landscape and the stored language before inflating the layout, and binds views before
     * loading starts. The progress dialog is cancelled by both the success handler and the error
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_purchase_invoice_report);

        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();

        // Set the toolbar.
        initTitleBar();
        AppUtils.getOurInstance().showProgressDialog(this, getString(R.string.MSG_LOADING));
        // The query runs on the computation scheduler and its result is handled on the main
        // thread, because the handler touches views. The subscription is registered with
        // DisposableManager.
        DisposableManager.add(fetchPurchaseInvoiceReport()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactModel -> {
                    loadDataInRecylcerViewPIR();
                    AppUtils.getOurInstance().cancleProgressDialog();
                    // Totals are taken from the grouped per-invoice rows, not from the filtered
                    // rows. They run after the adapter exists, on the main thread.
                    calculateGrossAmt(parentList);
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog("TAG", "Throwable Error in loadSalesPanelData: " + throwable);
                }));
    }

    /**
     * Rebuilds the date, count and share items each time the menu is created, including after
     * invalidateOptionsMenu. The count view exists only from here on, so updateCount is called in
     * case the data loaded first.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_date_filter, menu);
        MenuItem date = menu.findItem(R.id.menu_date);
        date.setVisible(true);
        MenuItem countBubble = menu.findItem(R.id.count_bubble);
        countBubble.setVisible(true);
        itemShare = menu.findItem(R.id.menu_share);
        itemShare.setVisible(true);

        countBubble.setActionView(R.layout.coverage_msg);
        countlistTxt = countBubble.getActionView().findViewById(R.id.coverage_txt);

        updateCount();

        // Returning false leaves the click unconsumed, so normal menu item handling still runs
        // after the export.
        itemShare.setOnMenuItemClickListener(item -> {
            createExcel();
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_date) {
            // Rebuilding the menu refreshes the count bubble before the picker opens.
            invalidateOptionsMenu();
            showCustomDatePicker();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * onDateSelected keeps selectedDates current. When the dialog button is pressed, each date is
     * passed to the adapter as a timestamp with its index, and then list visibility and the count
     * are refreshed.
     */
    private void showCustomDatePicker() {
        AppUtils.showCustomDatePicker(this, new AppUtils.OnCustomDatePickerListener() {
            @Override
            public void onCustomDatePickerDialogClicked(DialogInterface dialog, int which) {
                // With no selected dates the loop makes no call, so the adapter's filter is left
                // as it was.
                for (int i = 0; i < selectedDates.size(); i++) {
                    // Formatting the date as yyyy-MM-dd and parsing it back with the same pattern
                    // discards the time of day before the timestamp is made.
                    String query = DateUtil.covertDateToString((Date) selectedDates.get(i), "yyyy-MM-dd");
                    purchaseInvoiceAdapter.applyFilterValue(String.valueOf(DateUtil.convertStringDateToTimestamp(query, "yyyy-MM-dd")), i);
                }

                // Visibility follows the adapter's group count after filtering, the same check
                // that was made on the first load.
                if (purchaseInvoiceAdapter.getGroupCount() > 0) {
                    expandableListViewPurchaseInvoiceReport.setVisibility(View.VISIBLE);
                    emptyTxtPurchaseInvoiceReport.setVisibility(View.GONE);
                } else {
                    emptyTxtPurchaseInvoiceReport.setVisibility(View.VISIBLE);
                    expandableListViewPurchaseInvoiceReport.setVisibility(View.GONE);
                }
                updateCount();
                dialog.dismiss();
            }

            @Override
            public void onDateSelected(Date date, CalendarPickerView calendar) {
                // The list is replaced with the calendar's whole current selection, not just the
                // date that was tapped.
                selectedDates.clear();
                selectedDates.addAll(calendar.getSelectedDates());
            }

            // Unselecting a date leaves selectedDates unchanged until the next selection replaces
            // it.
            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    /**
     * Shows the adapter's group count in the menu bubble and hides the share item when there are
     * no groups. It does nothing until the menu has created countlistTxt, and it shows the zero
     * text before the adapter exists.
     */
    private void updateCount() {
        if (countlistTxt != null) {
            if (purchaseInvoiceAdapter != null && purchaseInvoiceAdapter.getGroupCount() > 0) {
                countlistTxt.setText(String.valueOf(purchaseInvoiceAdapter.getGroupCount()));
                itemShare.setVisible(true);
            } else {
                countlistTxt.setText(R.string._00);
                itemShare.setVisible(false);
            }

        }
    }

}
