/*
 * Loads sales report detail rows for the distributor code stored in preferences, groups them by
 * invoice number into one summary row per invoice, and shows them in an expandable list with grand
 * totals. AsyncLoadData does the first load off the main thread, filling parentList, childItems
 * and parentdata, and then onPostExecute builds the adapter and the totals. The category, value
 * and REG/LIQ spinners and the date picker each pass the current catValueName, subCatCode,
 * liqRegValue and selected dates to the adapter's applyFilterValue, then call updateListCount to
 * refresh the visible count and the share icon. Tapping the invoice header flips the date order
 * and regroups on the main thread through salesreport, and the share icon exports parentList to
 * Excel.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.SalesReportExpListAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReportModel;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalesReportHearderActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SalesReportHearderActivity.class.getSimpleName();

    private ExpandableListView ordsumListSalesReport;
    /**
     * One summary row per invoice, in first-seen order; both the adapter and the Excel export read
     * from it.
     */
    private List<SalesReportModel> parentList = new ArrayList<>();
    /**
     * Invoice number mapped to its detail rows; LinkedHashMap keeps keys in the order the fetch
     * returned them, so groups follow the chosen date sort.
     */
    private LinkedHashMap<String, List<SalesReportModel>> childItems = new LinkedHashMap<String, List<SalesReportModel>>();
    /**
     * Invoice numbers in the same order as parentList, so index n here and in parentList refer to
     * the same invoice.
     */
    private ArrayList<String> parentdata = new ArrayList<String>();
    /**
     * Raw detail rows from the database, one or more per invoice; the footer totals in
     * calculateGrossAmt are summed from these rows, not from the summaries.
     */
    List salesReportDetails = new ArrayList();
    double totalNetAmount = 0;
    /**
     * Position of the single expanded group, or -1 before any group has been expanded.
     */
    int expandedGroup = -1;

    private TextView cartEmptySalesReport, totGrossAmtTxt, totalNetAmtTxt, totalDiscountAmtTxt, totalTaxAmtTxt, tvCount;

    private Toolbar toolbar;
    private Spinner catSpinner, valSpinner, liqSpinner;

    /**
     * reasonList holds ReasonVO objects and reasonNames their display names in the same order, so
     * a value spinner position indexes both lists.
     */
    List reasonList = new ArrayList();
    List reasonNames = new ArrayList();

    private TextView textViewSelectReturnType;
    private TextView textViewSelectReason;
    private TextView textViewSelect;

    private ConstraintLayout choose_reason, cvlayout;

    private SFADatabase db;
    private SFASharedPref preferences;

    private SalesReportExpListAdapter listAdapterSalesReport;
    /**
     * -1 marks the date as not set yet; initTitleBar then fills all three from the current
     * calendar.
     */
    private int mYear = -1, mMonth = -1, mDay = -1;

    private ImageView ivShare;

    /**
     * Current filter state sent with every applyFilterValue call; an empty subCatCode means no
     * value filter, and dateFormat is the pattern used to reduce picked dates to a calendar day.
     */
    private String catValueName = "", subCatCode = "", dateFormat = "yyyy-MM-dd";
    /**
     * Defaults to REG, which stays in effect when the liquidation spinner is never populated.
     */
    private String liqRegValue = "REG";

    /**
     * Passed to fetchAllSalesReportDetail to pick ascending or descending invoice date order.
     */
    boolean dateSortAscending = true;


    /**
     * Dates from the custom calendar picker; cleared when the category is set back to All.
     */
    List selectedDates = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language is applied before setContentView so the inflated layout uses the chosen
        // locale's strings.
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_sales_report_hearder);
        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();
        // Views and spinners are wired up here, before the async load, so spinner callbacks can
        // fire while listAdapterSalesReport is still null.
        initTitleBar();

        // Grouping and summing run in the background; the list is bound only in onPostExecute.
        AsyncLoadData dataTask = new AsyncLoadData(this);
        dataTask.execute();

    }


    /**
     * Looks up all views, attaches click handlers and sets up the spinners; the three layout click
     * handlers forward taps to their hidden spinners.
     */
    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar_sales);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.sales_report), null);
        cartEmptySalesReport = findViewById(R.id.po_order_status_txtEmpty);

        ordsumListSalesReport = findViewById(R.id.sales_report_header_recyclerview);
        totGrossAmtTxt = findViewById(R.id.total_gross_amt_txt);
        totalDiscountAmtTxt = findViewById(R.id.total_discount_amt_txt);
        totalTaxAmtTxt = findViewById(R.id.tv_actual_net_amt_no);
        totalNetAmtTxt = findViewById(R.id.total_net_amt_txt);
        TextView invoiceDate = findViewById(R.id.invoice_date);

        tvCount = findViewById(R.id.tv_count);
        textViewSelectReturnType = findViewById(R.id.text_view_select_return_type);
        textViewSelectReason = findViewById(R.id.text_view_select_reason);
        textViewSelect = findViewById(R.id.text_view_select);
        liqSpinner = findViewById(R.id.liq_spinner);

        ConstraintLayout returnTypeLayout = findViewById(R.id.return_type_layout);
        cvlayout = findViewById(R.id.choose_reason_layout);
        choose_reason = findViewById(R.id.choose_reason);
        catSpinner = (Spinner) toolbar.findViewById(R.id.cat_spinner);
        valSpinner = (Spinner) toolbar.findViewById(R.id.val_spinner);
        this.ivShare = (ImageView) findViewById(R.id.iv_share);

        TextView invoiceTxt = findViewById(R.id.invoiceTXT);

        // Toggles the invoice date sort order and reloads the report
        invoiceTxt.setOnClickListener(v -> {
            // salesreport clears and rebuilds parentList itself, so the rows added two lines below
            // are replaced by per-invoice summaries.
            parentList.clear();
            // The open group is collapsed first, since its position may point to a different
            // invoice after resorting.
            if (ordsumListSalesReport.isGroupExpanded(expandedGroup)) {
                ordsumListSalesReport.collapseGroup(expandedGroup);
            }
            // The flag is flipped before fetching so the query and salesreport both use the new
            // order.
            dateSortAscending = !dateSortAscending;
            parentList.addAll(db.fetchAllSalesReportDetail(preferences.readString("PREF_DISTRCODE"), dateSortAscending));
            salesreport();
            // The header icon shows the order now in effect, ascending or descending.
            invoiceTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, dateSortAscending ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
            // The database fetch and regrouping in this handler run on the main thread, unlike the
            // first load.
            listAdapterSalesReport.notifyDataSetChanged();
        });

        ImageView calendarPickerImg = toolbar.findViewById(R.id.date_picker_img);
        calendarPickerImg.setOnClickListener(SalesReportHearderActivity.this);

        returnTypeLayout.setOnClickListener(v -> catSpinner.performClick());
        cvlayout.setOnClickListener(v -> valSpinner.performClick());
        choose_reason.setOnClickListener(v -> liqSpinner.performClick());

        ivShare.setOnClickListener(v -> createExcel());
        // On a fresh activity all three fields are -1, so today's date is always loaded here.
        if (mDay == -1 || mMonth == -1 || mYear == -1) {
            loadCalendar();
        }

        loadSpinner();

        // The LiquidationProcessEnable setting is read from the database; "Y" widens and centres
        // the invoice date column to fit the extra liquidation data.
        String configLiquidation = db.getConfigDataBasedOnName("LiquidationProcessEnable");
        if ("Y".equals(configLiquidation)) {
            invoiceDate.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dimen_invoice_txt_size_160);
            invoiceDate.setGravity(Gravity.CENTER);
        }
    }


    /**
     * Stores today's year, zero-based month and day of month from the device calendar.
     */
    private void loadCalendar() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Builds the list adapter over the shared lists and total TextViews, wraps it for sticky
     * headers, and toggles between list and empty view.
     */
    private void loadDataInRecylcerViewSR() {
        listAdapterSalesReport = new SalesReportExpListAdapter(SalesReportHearderActivity.this, parentdata, childItems, parentList,
                totGrossAmtTxt, totalNetAmtTxt, totalDiscountAmtTxt, totalTaxAmtTxt);
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAdapterSalesReport.setInflater(inflater);
        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(listAdapterSalesReport);

        // Keeps only one group expanded at a time
        (ordsumListSalesReport).setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding a new group collapses the previous one; re-expanding the same group
                // leaves it alone.
                if (groupPosition != expandedGroup) {
                    ordsumListSalesReport.collapseGroup(expandedGroup);
                }
                expandedGroup = groupPosition;
            }
        });

        // With zero groups the adapter is never attached, so the list stays hidden and the empty
        // message shows.
        if (wrapperAdapter.getGroupCount() > 0) {
            ordsumListSalesReport.setAdapter(wrapperAdapter);
            ordsumListSalesReport.setVisibility(View.VISIBLE);
            cartEmptySalesReport.setVisibility(View.GONE);
        } else {
            cartEmptySalesReport.setVisibility(View.VISIBLE);
            ordsumListSalesReport.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the category spinner from a string array and, depending on the liquidation setting,
     * either fills the REG/LIQ spinner or hides its layout.
     */
    private void loadSpinner() {

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_sales_report_arr, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        catSpinner.setAdapter(adapter);
        catSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The catch also covers a null listAdapterSalesReport when the spinner reports its
                // first selection before the async load has built the adapter; the error is only
                // logged.
                try {
                    catValueName = catSpinner.getSelectedItem().toString();
                    textViewSelectReturnType.setText(catValueName);
                    // Choosing All drops the value filter and the date selection and empties the
                    // value spinner, then reapplies the filter with no date.
                    if (catValueName.equalsIgnoreCase("All")) {
                        subCatCode = "";
                        selectedDates.clear();
                        textViewSelectReason.setText(R.string.no_selection);
                        valSpinner.setAdapter(null);
                        if (!reasonNames.isEmpty()) {
                            reasonNames.clear();
                        }
                        listAdapterSalesReport.applyFilterValue(catValueName, subCatCode, liqRegValue, "", 0);


                    } else {
                        // Any other category loads its value list; filtering then waits for a
                        // value to be picked in that spinner.
                        loadValSpinner(catValueName);
                    }
                    updateListCount();
                    ((TextView) view).setTextColor(Color.WHITE);
                } catch (Exception e) {
                    Log.e(TAG, "onItemSelected: " + e.getMessage());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Values other than "Y" or "N", including null, leave the liquidation layout visible with
        // no spinner adapter and liqRegValue at REG.
        String configLiquidation = db.getConfigDataBasedOnName("LiquidationProcessEnable");
        if ("Y".equals(configLiquidation)) {
            ArrayAdapter<CharSequence> adapterLiquidation = ArrayAdapter.createFromResource(this,
                    R.array.spinner_sales_report_reg_liq, android.R.layout.simple_spinner_item);
            adapterLiquidation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            liqSpinner.setAdapter(adapterLiquidation);
            liqSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Unlike the category listener this one checks for a null adapter, so an early
                    // first selection only updates the label and the count.
                    liqRegValue = liqSpinner.getSelectedItem().toString();
                    textViewSelect.setText(liqRegValue);
                    if (listAdapterSalesReport != null) {
                        listAdapterSalesReport.applyFilterValue(catValueName, subCatCode, liqRegValue, "", 0);
                    }
                    updateListCount();
                    ((TextView) view).setTextColor(Color.WHITE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else if ("N".equals(configLiquidation)) {
            SalesReportHearderActivity.this.choose_reason.setVisibility(View.GONE);
            liqRegValue = "REG";
        }
    }


    /**
     * Reloads the value spinner for the given category from getFilterDataByName and installs a
     * listener that filters by the chosen code.
     */
    private void loadValSpinner(String filterName) {
        reasonNames.clear();
        // The old reasonList is cleared before being replaced, so no earlier spinner adapter keeps
        // stale entries.
        reasonList.clear();

        reasonList = db.getFilterDataByName(filterName);
        for (int i = 0; i < reasonList.size(); i++) {
            reasonNames.add(((ReasonVO) reasonList.get(i)).getReasonName());
        }
        ArrayAdapter adapterReason = new ArrayAdapter(SalesReportHearderActivity.this, android.R.layout.simple_spinner_dropdown_item, reasonNames);
        adapterReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        valSpinner.setAdapter(adapterReason);
        valSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos indexes reasonList directly, which works because reasonNames was filled in
                // the same order.
                subCatCode = ((ReasonVO) reasonList.get(pos)).getReasonCode();
                textViewSelectReason.setText(((ReasonVO) reasonList.get(pos)).getReasonName());

                // Same per-date filtering as the date picker button, so choosing a value keeps any
                // dates already picked.
                if (!selectedDates.isEmpty()) {
                    for (int i = 0; i < selectedDates.size(); i++) {
                        // Formatting with yyyy-MM-dd and parsing back keeps only the calendar day,
                        // so the timestamp string carries no time of day; i passes the date's
                        // position in the selection.
                        String selectedDate = DateUtil.covertDateToString((Date) selectedDates.get(i), dateFormat);
                        String selectedFromDate = String.valueOf(DateUtil.convertStringDateToTimestamp(selectedDate, dateFormat));
                        listAdapterSalesReport.applyFilterValue(catValueName, subCatCode, liqRegValue, selectedFromDate, i);
                    }
                } else {
                    listAdapterSalesReport.applyFilterValue(catValueName, subCatCode, liqRegValue, "", 0);
                }
                updateListCount();
                ((TextView) view).setTextColor(Color.WHITE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Rebuilds the per-invoice summaries on the main thread, following the same steps as
     * AsyncLoadData.doInBackground.
     */
    private void salesreport() {
        salesReportDetails.clear();
        parentList.clear();
        childItems.clear();
        parentdata.clear();
        // All four collections and the running total are reset first so repeated calls do not add
        // to earlier results.
        totalNetAmount = 0;
        try {
            salesReportDetails = db.fetchAllSalesReportDetail(preferences.readString("PREF_DISTRCODE"), dateSortAscending);

            Log.d(TAG, "doInBackground: " + salesReportDetails.size());
            // Group the detail rows by invoice number
            for (Object obj : salesReportDetails) {
                SalesReportModel smr = (SalesReportModel) obj;
                List<SalesReportModel> list;
                // Rows with an already-seen invoice number join that invoice's list; the first row
                // of an invoice creates the list.
                if (childItems.containsKey(smr.getInvoiceNo())) {
                    list = childItems.get(smr.getInvoiceNo());
                } else {
                    list = new ArrayList<>();
                }
                list.add(smr);
                childItems.put(smr.getInvoiceNo(), list);
            }

            Iterator it = childItems.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                List<SalesReportModel> child = (List) pair.getValue();
                if (child != null && !child.isEmpty()) {
                    // Amounts are summed over the invoice's rows, while names, codes, date and
                    // liquidation come from the last row of the invoice.
                    double totalTaxAmt = 0, totalNetAmt = 0, totalSplDiscAmt = 0, totalGrossAmt = 0;
                    String smName = "", smCode = "", rtName = "", rtCode = "", coName = "", coCode = "", invoiceDt = "", liquidation = "";

                    for (SalesReportModel obj2 : child) {
                        // Scheme, cash, special and the fourth discount amount are combined into
                        // one figure, stored in the summary's schDiscAmt; for rows with discounts
                        // 5, 2, 0, 1 and 3, 0, 0, 0 the summary gets 11.
                        totalSplDiscAmt = totalSplDiscAmt + obj2.getSchDiscAmt() + obj2.getCashDiscAmt() + obj2.getSplDiscAmt() + obj2.getDbDiscAmt();
                        totalTaxAmt = totalTaxAmt + obj2.getTaxAmt();
                        totalNetAmt = totalNetAmt + obj2.getNetAmt();
                        totalGrossAmt = totalGrossAmt + obj2.getGrossAmt();
                        smName = obj2.getSalesmanName();
                        smCode = obj2.getSalesmanCode();
                        rtName = obj2.getRouteName();
                        rtCode = obj2.getRouteCode();
                        coName = obj2.getCustomerName();
                        coCode = obj2.getCustomerCode();
                        invoiceDt = obj2.getInvoiceDt();
                        liquidation = obj2.getLiquidation();
                    }

                    SalesReportModel srm = new SalesReportModel();
                    srm.setSalesmanName(smName);
                    srm.setSalesmanCode(smCode);
                    srm.setRouteName(rtName);
                    srm.setRouteCode(rtCode);
                    srm.setCustomerName(coName);
                    srm.setCustomerCode(coCode);
                    srm.setInvoiceNo((String) pair.getKey());
                    srm.setInvoiceDt(invoiceDt);
                    srm.setSchDiscAmt(totalSplDiscAmt);
                    srm.setTaxAmt(totalTaxAmt);
                    srm.setNetAmt(totalNetAmt);
                    srm.setGrossAmt(totalGrossAmt);
                    srm.setLiquidation(liquidation);
                    // Example: rows A net 100, B net 50, A net 20 give parentList A net 120 then B
                    // net 50, parentdata A, B, and totalNetAmount 170.
                    parentList.add(srm);
                    parentdata.add((String) pair.getKey());
                }
            }

            Log.d(TAG, "doInBackground:parentList " + parentList.size());
            for (SalesReportModel smr : parentList) {
                totalNetAmount = totalNetAmount + smr.getNetAmt();
            }

        } catch (Exception exp) {
            Log.d(TAG, "AsyncLoadData : exp : " + exp);
        }
    }


    /**
     * Opens the shared calendar dialog; selections are collected as they change and applied only
     * when a dialog button is pressed.
     */
    private void showCustomDatePicker() {
        AppUtils.showCustomDatePicker(this, new AppUtils.OnCustomDatePickerListener() {
            @Override
            public void onDateUnselected(Date date) {

            }

            @Override
            public void onDateSelected(Date date, CalendarPickerView calendarView) {
                // Each change replaces the whole list with the calendar's current selection
                // instead of appending.
                selectedDates.clear();
                selectedDates.addAll(calendarView.getSelectedDates());
            }

            @Override
            public void onCustomDatePickerDialogClicked(DialogInterface dialog, int which) {
                // Any dialog button runs this, since which is not checked; with no dates picked,
                // the filter is applied with an empty date.
                if (!selectedDates.isEmpty()) {
                    for (int i = 0; i < selectedDates.size(); i++) {
                        String selectedDate = DateUtil.covertDateToString((Date) selectedDates.get(i), dateFormat);
                        String selectedFromDate = String.valueOf(DateUtil.convertStringDateToTimestamp(selectedDate, dateFormat));
                        listAdapterSalesReport.applyFilterValue(catValueName, subCatCode, liqRegValue, selectedFromDate, i);
                    }
                } else {
                    listAdapterSalesReport.applyFilterValue(catValueName, subCatCode, liqRegValue, "", 0);
                }
                updateListCount();
                // Visibility is recomputed here because filtering can empty or refill the list.
                if (listAdapterSalesReport.getGroupCount() > 0) {
                    ordsumListSalesReport.setVisibility(View.VISIBLE);
                    cartEmptySalesReport.setVisibility(View.GONE);
                } else {
                    ordsumListSalesReport.setVisibility(View.GONE);
                    cartEmptySalesReport.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
    }

    // Exports the sales report as an Excel file and shares it
    private void createExcel() {
        try {
            // The export uses parentList, the full per-invoice summary list, not rows read back
            // from the filtered adapter.
            List<SalesReportModel> listDataHeader = parentList;
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            JSONObject jsonMain = excelCreationUtil.getSalesReportContent(this, listDataHeader);
            String data = jsonMain.toString();
            // The "share" mode passes the built file on for sharing rather than only saving it.
            ExcelCreationNew excelCreation = new ExcelCreationNew(this, data, "share", "");
            excelCreation.createExcelFile(this, null, "Sales Report", "");
        } catch (Exception e) {
            Log.d(TAG, "createExcel: " + e.getLocalizedMessage());
        }
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar date picker image is registered with this listener.
        if (v.getId() == R.id.date_picker_img) {
            showCustomDatePicker();
        }
    }


    /**
     * Loads and groups the report off the main thread, then binds the list, hides the progress
     * dialog and fills the totals on the main thread.
     */
    public class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<SalesReportHearderActivity> fragmentRef;
        private final SalesReportHearderActivity activity;
        boolean loadSuccess = false;

        public AsyncLoadData(SalesReportHearderActivity activity) {
            // activity is read from the weak reference once here and then held directly for the
            // task's whole run.
            this.fragmentRef = new WeakReference<>(activity);
            this.activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog stays up until onPostExecute cancels it.
            AppUtils.getOurInstance().showProgressDialog(activity, activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The shared lists are changed from the background thread; the list is not bound to
            // the adapter until onPostExecute, which runs after this returns.
            activity.salesReportDetails.clear();
            activity.parentList.clear();
            activity.childItems.clear();
            activity.parentdata.clear();
            activity.totalNetAmount = 0;
            try {
                // dateSortAscending is read from the enclosing activity, so the first load uses
                // its initial ascending value.
                activity.salesReportDetails = activity.db.fetchAllSalesReportDetail(activity.preferences.readString("PREF_DISTRCODE"), dateSortAscending);

                Log.d(TAG, "doInBackground: " + activity.salesReportDetails.size());
                // Group the detail rows by invoice number
                for (Object obj : activity.salesReportDetails) {
                    SalesReportModel smr = (SalesReportModel) obj;
                    List<SalesReportModel> list;
                    if (activity.childItems.containsKey(smr.getInvoiceNo())) {
                        list = activity.childItems.get(smr.getInvoiceNo());
                    } else {
                        list = new ArrayList<>();
                    }
                    list.add(smr);
                    activity.childItems.put(smr.getInvoiceNo(), list);
                }

                Iterator it = activity.childItems.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    List<SalesReportModel> child = (List) pair.getValue();
                    if (child != null && !child.isEmpty()) {
                        double totalTaxAmt = 0, totalNetAmt = 0, totalSplDiscAmt = 0, totalGrossAmt = 0;
                        String smName = "", smCode = "", rtName = "", rtCode = "", coName = "", coCode = "", invoiceDt = "", liquidation = "";

                        for (SalesReportModel obj2 : child) {
                            totalSplDiscAmt = totalSplDiscAmt + obj2.getSchDiscAmt() + obj2.getCashDiscAmt() + obj2.getSplDiscAmt() + obj2.getDbDiscAmt();
                            totalTaxAmt = totalTaxAmt + obj2.getTaxAmt();
                            totalNetAmt = totalNetAmt + obj2.getNetAmt();
                            totalGrossAmt = totalGrossAmt + obj2.getGrossAmt();
                            smName = obj2.getSalesmanName();
                            smCode = obj2.getSalesmanCode();
                            rtName = obj2.getRouteName();
                            rtCode = obj2.getRouteCode();
                            coName = obj2.getCustomerName();
                            coCode = obj2.getCustomerCode();
                            invoiceDt = obj2.getInvoiceDt();
                            liquidation = obj2.getLiquidation();
                        }

                        SalesReportModel srm = new SalesReportModel();
                        srm.setSalesmanName(smName);
                        srm.setSalesmanCode(smCode);
                        srm.setRouteName(rtName);
                        srm.setRouteCode(rtCode);
                        srm.setCustomerName(coName);
                        srm.setCustomerCode(coCode);
                        srm.setInvoiceNo((String) pair.getKey());
                        srm.setInvoiceDt(invoiceDt);
                        srm.setSchDiscAmt(totalSplDiscAmt);
                        srm.setTaxAmt(totalTaxAmt);
                        srm.setNetAmt(totalNetAmt);
                        srm.setGrossAmt(totalGrossAmt);
                        srm.setLiquidation(liquidation);
                        activity.parentList.add(srm);
                        activity.parentdata.add((String) pair.getKey());
                    }
                }

                Log.d(TAG, "doInBackground:parentList " + parentList.size());
                for (SalesReportModel smr : activity.parentList) {
                    activity.totalNetAmount = activity.totalNetAmount + smr.getNetAmt();
                }

            } catch (Exception exp) {
                Log.d(TAG, "AsyncLoadData : exp : " + exp);
            }
            // loadSuccess is never set to true, and onPostExecute does not read the returned
            // status.
            return loadSuccess;
        }

        /**
         * Sums gross, net, all four discount amounts and tax over the given rows and writes them
         * to the footer TextViews.
         */
        private void calculateGrossAmt(List<SalesReportModel> salesReportList) {
            double grossAmt = 0;
            double totalNetAmt = 0;
            double totalDiscAmt = 0;
            double totalTaxAmt = 0;

            for (int i = 0; i < salesReportList.size(); i++) {
                grossAmt = grossAmt + salesReportList.get(i).getGrossAmt();
                totalNetAmt = totalNetAmt + salesReportList.get(i).getNetAmt();
                totalDiscAmt = totalDiscAmt + salesReportList.get(i).getSchDiscAmt() + salesReportList.get(i).getCashDiscAmt() + salesReportList.get(i).getDbDiscAmt() + salesReportList.get(i).getSplDiscAmt();
                totalTaxAmt = totalTaxAmt + salesReportList.get(i).getTaxAmt();
            }
            // Locale.ENGLISH keeps the number formatting fixed whatever app language Globals
            // applied.
            activity.totGrossAmtTxt.setText(String.format(Locale.ENGLISH, activity.getResources().getString(R.string.formatted_value), grossAmt));
            activity.totalNetAmtTxt.setText(String.format(Locale.ENGLISH, activity.getResources().getString(R.string.formatted_value), totalNetAmt));
            activity.totalDiscountAmtTxt.setText(String.format(Locale.ENGLISH, activity.getResources().getString(R.string.formatted_value), totalDiscAmt));
            activity.totalTaxAmtTxt.setText(String.format(Locale.ENGLISH, activity.getResources().getString(R.string.formatted_value), totalTaxAmt));
        }

        @Override
        protected void onPostExecute(Boolean status) {
            // The adapter has to exist before updateListCount runs, or the count would show zero
            // and the share icon would stay hidden.
            activity.loadDataInRecylcerViewSR();
            AppUtils.getOurInstance().cancleProgressDialog();
            // Totals come from the raw detail rows; they match the per-invoice summaries because
            // those are sums of the same rows.
            calculateGrossAmt(activity.salesReportDetails);
            updateListCount();
        }
    }

    /**
     * Shows the adapter's group count and shows the share icon only when at least one group is
     * visible; otherwise shows the _00 string and hides sharing.
     */
    void updateListCount() {
        if (tvCount != null) {
            if (listAdapterSalesReport != null && listAdapterSalesReport.getGroupCount() > 0) {
                tvCount.setText(String.valueOf(listAdapterSalesReport.getGroupCount()));
                ivShare.setVisibility(View.VISIBLE);
            } else {
                tvCount.setText(R.string._00);
                ivShare.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
