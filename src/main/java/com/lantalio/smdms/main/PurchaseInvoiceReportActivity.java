/*
 * Purchase invoice report for the distributor code held in preferences. onCreate fixes landscape
 * orientation, binds the views, then starts AsyncLoadData. In the background it fetches invoice
 * line rows, groups them by invoice number into childItems, and builds one summary model per
 * invoice in parentList with its key in parentdata. Back on the UI thread it builds the expandable
 * list adapter from those same list instances and writes the footer totals. The date menu opens a
 * calendar picker whose selected dates are passed to the adapter as timestamps, so filtering works
 * only after the load task has created the adapter.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.PurchaseInvoiceReportExpListAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.PurchaseInvoiceModel;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PurchaseInvoiceReportActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView emptyTxtPurchaseInvoiceReport;

    private SFADatabase db;
    private SFASharedPref preferences;
    List<PurchaseInvoiceModel> purchaseInvoices = new ArrayList<>();

    private ExpandableListView expandableListViewPurchaseInvoiceReport;

    private List<PurchaseInvoiceModel> parentList = new ArrayList<>();
    private LinkedHashMap<String, List<PurchaseInvoiceModel>> childItems = new LinkedHashMap<>();
    private ArrayList<String> parentdata = new ArrayList<>();
    PurchaseInvoiceReportExpListAdapter purchaseInvoiceAdapter;

    private TextView totGrossAmtTxt, totalNetAmtTxt, totalDiscountAmtTxt, totalTaxAmtTxt;

    private TextView totalCreditAdjAmtTxt, totalNetRecvAmtTxt;

    /**
     * Sets the toolbar field first, since getBaseToolbar returns it and it is null until this
     * runs; the footer total views bound here are later written by calculateGrossAmt.
     */
    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_purchase_inv), null);
        emptyTxtPurchaseInvoiceReport = (TextView) findViewById(R.id.txtEmpty);

        expandableListViewPurchaseInvoiceReport = (ExpandableListView) findViewById(R.id.recyclerview);
        totGrossAmtTxt = (TextView) findViewById(R.id.total_gross_amt_txt);
        totalDiscountAmtTxt = (TextView) findViewById(R.id.total_discount_amt_txt);
        totalTaxAmtTxt = (TextView) findViewById(R.id.total_tax_amt_txt);
        totalNetAmtTxt = (TextView) findViewById(R.id.total_net_amt_txt);

        totalCreditAdjAmtTxt = (TextView) findViewById(R.id.total_credit_adj_amt_txt);
        totalNetRecvAmtTxt = (TextView) findViewById(R.id.total_net_recv_amt_txt);
    }

    /**
     * Runs from onPostExecute once parentdata, childItems and parentList are filled; the adapter
     * receives four of the footer text views along with the lists. The wrapper adapter's group
     * count decides between the list and the empty text.
     */
    private void loadDataInRecylcerViewPIR() {
        purchaseInvoiceAdapter = new PurchaseInvoiceReportExpListAdapter(this, parentdata, childItems, parentList,totGrossAmtTxt,totalNetAmtTxt,
        totalDiscountAmtTxt,totalTaxAmtTxt);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        purchaseInvoiceAdapter.setInflater(inflater);
        PurchaseInvoiceReportExpListAdapter mAdapter = purchaseInvoiceAdapter;
        WrapperExpandableListAdapter mAdapter2 = new WrapperExpandableListAdapter(mAdapter);

        // previousGroup lives in the listener object, so it persists between expansions. Example:
        // expanding group 2 then group 5 collapses 2 and leaves previousGroup at 5. On the first
        // expansion previousGroup is -1, and that value is passed to collapseGroup. The unbraced
        // if covers only the collapse; previousGroup is updated on every expansion.
        expandableListViewPurchaseInvoiceReport.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    //Collapse previous parent if expanded.
                    expandableListViewPurchaseInvoiceReport.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        if (mAdapter2.getGroupCount() > 0) {
            expandableListViewPurchaseInvoiceReport.setAdapter(mAdapter2);
            expandableListViewPurchaseInvoiceReport.setVisibility(View.VISIBLE);
            emptyTxtPurchaseInvoiceReport.setVisibility(View.GONE);
        } else {
            emptyTxtPurchaseInvoiceReport.setVisibility(View.VISIBLE);
            expandableListViewPurchaseInvoiceReport.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the picker's whole current selection; onDateSelected replaces it and the dialog's
     * confirm handler reads it.
     */
    List<Date> selectedDates = new ArrayList<>();

    private void showCustomDatePicker() {
        AppUtils.showCustomDatePicker(this, new AppUtils.OnCustomDatePickerListener() {
            @Override
            public void onCustomDatePickerDialogClicked(DialogInterface dialog, int which) {
                // Round-tripping each date through the yyyy-MM-dd pattern keeps only the calendar
                // date before it becomes a timestamp. The loop index is passed with it, so with
                // two selected dates the adapter receives index 0 for the first and 1 for the
                // second.
                for (int i = 0; i < selectedDates.size(); i++) {
                    String dataValue = DateUtil.covertDateToString(selectedDates.get(i), "yyyy-MM-dd");
                    purchaseInvoiceAdapter.applyFilterValue(String.valueOf(DateUtil.convertStringDateToTimestamp(dataValue,"yyyy-MM-dd")),i);
                }
                dialog.dismiss();
            }

            @Override
            public void onDateSelected(Date date, CalendarPickerView calendarPickerView) {
                // Clearing before addAll makes the list mirror the picker's selection instead of
                // piling up dates across clicks.
                selectedDates.clear();
                selectedDates.addAll(calendarPickerView.getSelectedDates());
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    @Override
    public Toolbar getBaseToolbar() {
        return this.toolbar;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed to landscape here; the SuppressLint annotation silences the lint
        // check for locked orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_purchase_invoice_report);
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();
        initTitleBar();

        // Started after initTitleBar because onPostExecute writes into the views bound there.
        new PurchaseInvoiceReportActivity.AsyncLoadData(this).execute();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from doubling when the menu is rebuilt, as happens after
        // invalidateOptionsMenu in onOptionsItemSelected.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_date_filter, menu);
        MenuItem item = menu.findItem(R.id.menu_date);
        item.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_date:
                invalidateOptionsMenu();
                showCustomDatePicker();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * doInBackground reads and writes the outer activity's fields directly as an inner class,
     * while the activity field is used for the progress dialog and the adapter setup.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<PurchaseInvoiceReportActivity> fragmentRef;
        private final PurchaseInvoiceReportActivity activity;
        boolean result = false;

        public AsyncLoadData(PurchaseInvoiceReportActivity activity) {
            this.fragmentRef = new WeakReference<>(activity);
            this.activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity, activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The lists are emptied before refilling so groups from an earlier load do not remain;
            // purchaseInvoices is then replaced by the list the database returns.
            purchaseInvoices.clear();
            parentList.clear();
            childItems.clear();
            parentdata.clear();
            purchaseInvoices = db.fetchPurchaseInvoiceReportDetail(preferences.readString("PREF_DISTRCODE"));
            // Group line items by invoice number
            for (PurchaseInvoiceModel invoice : purchaseInvoices) {
                List<PurchaseInvoiceModel> lineLevel;

                // Gets or creates the row list for each invoice number. LinkedHashMap keeps
                // first-seen order, so rows arriving as A, B, A give groups A (two rows) then B.
                if (childItems.containsKey(invoice.getInvoiceNo())) {
                    lineLevel = childItems.get(invoice.getInvoiceNo());
                } else {
                    lineLevel = new ArrayList<>();
                }
                lineLevel.add(invoice);
                childItems.put(invoice.getInvoiceNo(), lineLevel);
            }

            for (Map.Entry<String, List<PurchaseInvoiceModel>> entry : childItems.entrySet()) {
                List<PurchaseInvoiceModel> values = entry.getValue();
                if (values != null && !values.isEmpty()) {
                    // Amounts are summed across an invoice's rows, but the date and headerValue1
                    // are overwritten on each row, so the last row's values are kept unsummed.
                    // Example: rows with net 100 and 50 and headerValue1 10 on both give net 150
                    // and headerValue1 10.
                    double totalGrossAmt = 0, totalNetAmt = 0, discAmt = 0, taxAmt = 0,creditAdjAmt = 0;
                    String purchaseDate = "";
                    for (PurchaseInvoiceModel model : values) {
                        discAmt += model.getLineLevelDiscAmt();
                        taxAmt += model.getLineLevelTaxAmt();
                        totalNetAmt += model.getLineLevelNetAmt();
                        totalGrossAmt += model.getLineLevelGrossAmt();
                        purchaseDate = model.getInvoiceDt();
                        creditAdjAmt = model.getHeaderValue1();
                    }
                    // Summary model used as the group row; parentList and parentdata are appended
                    // together, so the same index in both refers to the same invoice.
                    PurchaseInvoiceModel PIMModel = new PurchaseInvoiceModel();
                    PIMModel.setInvoiceNo(entry.getKey());
                    PIMModel.setInvoiceDt(purchaseDate);
                    PIMModel.setLineLevelDiscAmt(discAmt);
                    PIMModel.setLineLevelTaxAmt(taxAmt);
                    PIMModel.setLineLevelNetAmt(totalNetAmt);
                    PIMModel.setLineLevelGrossAmt(totalGrossAmt);
                    PIMModel.setHeaderValue1(creditAdjAmt);
                    parentList.add(PIMModel);
                    parentdata.add(entry.getKey());
                }
        }
        return result;
    }

        @Override
        protected void onPostExecute(Boolean aBuilder) {
            // Runs on the UI thread after doInBackground; the adapter is built before the progress
            // dialog closes, and the totals come last from the fetched line list.
            activity.loadDataInRecylcerViewPIR();
            AppUtils.getOurInstance().cancleProgressDialog();

            calculateGrossAmt(purchaseInvoices);
        }

    }

    /**
     * Gross, net, discount and tax totals add up every line row, while net received and credit
     * adjustment add up the per-invoice summaries, so each invoice's credit adjustment counts
     * once. Net received is formed from the same line net amounts as the net total, then reduced
     * by the credit total. Example: invoice A net 150 credit 10 and invoice B net 200 credit 0
     * give net received 350 - 10 = 340.
     */
    private void calculateGrossAmt(List<PurchaseInvoiceModel> purchaseInvoices) {
        double totalGrossAmt = 0, totalNetAmt = 0, totalDiscountAmt = 0, totalTaxAmt = 0,creditAdjTtl=0;
        double totalNetRecvAmt = 0;

        for (int i = 0; i < purchaseInvoices.size(); i++) {
            totalGrossAmt += purchaseInvoices.get(i).getLineLevelGrossAmt();
            totalNetAmt += purchaseInvoices.get(i).getLineLevelNetAmt();
            totalDiscountAmt += purchaseInvoices.get(i).getLineLevelDiscAmt();
            totalTaxAmt += purchaseInvoices.get(i).getLineLevelTaxAmt();
        }
        for (int i = 0; i <parentList.size(); i++) {
            totalNetRecvAmt += parentList.get(i).getLineLevelNetAmt();
            creditAdjTtl += parentList.get(i).getHeaderValue1();
        }

        // "%.2f" with the default locale formats to two decimals using the device's separator, for
        // example 340.00 or 340,00.
        totGrossAmtTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.grossamt), String.format(Locale.getDefault(), "%.2f", totalGrossAmt)));
        totalNetAmtTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.actual_net_amt), String.format(Locale.getDefault(), "%.2f", totalNetAmt)));
        totalDiscountAmtTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.discamt), String.format(Locale.getDefault(), "%.2f", totalDiscountAmt)));
        totalTaxAmtTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.taxamt), String.format(Locale.getDefault(), "%.2f", totalTaxAmt)));

        totalCreditAdjAmtTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.credit_adj_amt_u20b9), String.format(Locale.getDefault(), "%.2f", creditAdjTtl)));
        totalNetRecvAmtTxt.setText(MessageFormat.format("{0} {1}", getString(R.string.net_recv_amt_u20b9), String.format(Locale.getDefault(), "%.2f", totalNetRecvAmt-creditAdjTtl)));

    }


}
