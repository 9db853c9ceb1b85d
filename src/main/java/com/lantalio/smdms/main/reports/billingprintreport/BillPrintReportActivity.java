/*
 * Lets the user pick a start and an end date, fetches the bills in that range from the server,
 * lists them with a check box on each row plus a select-all box, and then shares or prints the
 * checked bills. The selection lives in the isCheckEnable flag of each BillPrintModel in
 * billPrintModelList. checkedBillPrintList is rebuilt from those flags when an output path finds
 * it empty, or is preloaded with one bill by callForFileCreation. Sharing and system printing go
 * through AsynFileCreation, which builds a PDF off the main thread and then opens the share flow
 * or hands an A4 PdfDocumentAdapter to PrintManager. Bluetooth printing gets a socket through
 * BTWrapperActivity and writes one byte array that holds a text block for each bill.
 */
package com.lantalio.smdms.main.reports.billingprintreport;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.customcalendarview.DefaultDayViewAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.reports.billingprintreport.adapter.BillPrintReportAdapter;
import com.lantalio.smdms.models.BillPrintDetailModel;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.print.BTWrapperActivity;
import com.lantalio.smdms.print.Printing;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.EnglishNumberToWords;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.support.TopSheetBehavior;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreation;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class BillPrintReportActivity extends BaseActivity implements PdfDocumentAdapter.PrintFinishListener, View.OnClickListener {

    private static final String TAG = BillPrintReportActivity.class.getSimpleName();
    private static final String INVOICE_SUMMARY = "invoiceSummary";
    /**
     * Number of checked rows shown in the "Selected (x/y)" label. The date picker resets it to 0
     * when it starts a new fetch, and the row and search listeners recount it from the row flags.
     */
    int selectedCount = 0;
    private SFASharedPref preferences;
    private Menu mTopMenuActionBar;
    private Toolbar toolbar;
    private SFADatabase db;
    private LinearLayout printShareLayout;
    private RecyclerView billPrintRv;
    private BillPrintReportAdapter billPrintReportAdapter;
    private TextView emptyTxt;
    private MaterialTextView startDateEdit;
    private MaterialTextView endDateEdit;
    /**
     * Set to this activity in onCreate and passed to every PdfDocumentAdapter, so the empty
     * onPrintFinished below is the callback for system print jobs.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private CheckBox selectAllCheckBox;
    private MaterialTextView tvSelected;
    /**
     * Kept across prints, so a second Bluetooth print reuses the connection and skips the device
     * picker. mbtOutputStream is fetched again from this socket before each send.
     */
    private BluetoothSocket mbtSocket;
    private OutputStream mbtOutputStream;
    private LinearLayout mRootLayout;
    /**
     * Bills to output next. The print and share buttons clear it, the output paths refill it from
     * the row flags only while it is empty, and callForFileCreation preloads a single bill so that
     * bill alone is output.
     */
    private List<BillPrintModel> checkedBillPrintList = new ArrayList<>();
    /**
     * Null until the first successful fetch, then replaced by the list DataManager holds after
     * each fetch. The same list is passed to the adapter, and its elements' flags are what the
     * listeners count.
     */
    private List<BillPrintModel> billPrintModelList;
    /**
     * A value of -1 means today's date has not been read yet. loadCalendar fills all three at
     * once, and onClick only tests them; the picker works out its own range from a fresh Calendar.
     */
    private int mYear = -1, mMonth = -1, mDay = -1;
    private SearchView searchView;
    private View topSheet;
    /**
     * Size of the list at the last fetch. The search collapse listener compares the checked count
     * against it to decide the select-all state.
     */
    private int totalCountOfList;
    /**
     * Each select-all tap appends the whole current list to this one. The search collapse listener
     * scans it for any checked flag to decide whether the print and share bar is shown.
     */
    private List<BillPrintModel> originalBillList = new ArrayList<>();
    private Distributor distributor = new Distributor();
    /**
     * Text read from the "BillTemplateDeclaration" configuration entry in initialize and printed
     * at the end of every Bluetooth bill.
     */
    private String declaration = "";
    /**
     * Replaced each time the picker opens. It then holds the first day of the month twelve months
     * back, which is the earliest date the picker allows.
     */
    Calendar calendar = null;
    List<Date> selectedDates = new ArrayList<>();

    /**
     * Assigns the toolbar field before initBaseToolbar runs, so getBaseToolbar already returns it,
     * then sets the screen title.
     */
    private void initTitleBar() {

        toolbar = findViewById(R.id.custom_toolbar);

        initBaseToolbar();

        setBaseToolbarTitle(getString(R.string.header_title_bill_print), null);

    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    /**
     * Needs db and preferences, which onCreate sets first. It binds the views and routes both
     * buttons and both date fields, each with its surrounding layout, to onClick. It also loads
     * the distributor and declaration that the Bluetooth layout reads.
     */
    private void initialize() {

        emptyTxt = findViewById(R.id.tvEmpty);
        billPrintRv = findViewById(R.id.billprint_rv);
        billPrintRv.setLayoutManager(new LinearLayoutManager(this));
        billPrintRv.setNestedScrollingEnabled(false);
        topSheet = findViewById(R.id.top_sheet);
        printShareLayout = findViewById(R.id.layout_print_share);
        Button printerBtn = findViewById(R.id.bill_printer_btn);
        Button shareBtn = findViewById(R.id.bill_share_btn);
        LinearLayout startDateLayout = findViewById(R.id.layout_start_date);
        LinearLayout endDateLayout = findViewById(R.id.layout_end_date);

        startDateEdit = findViewById(R.id.bill_start_date_et);
        endDateEdit = findViewById(R.id.bill_end_date_et);

        selectAllCheckBox = findViewById(R.id.select_all_checkbox);
        tvSelected = findViewById(R.id.tv_selected);

        mRootLayout = findViewById(R.id.rootLayout);

        View searchLayout = findViewById(R.id.search_view_layout);
        searchView = searchLayout.findViewById(R.id.search_view);

        printerBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        startDateLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        startDateEdit.setOnClickListener(this);
        endDateEdit.setOnClickListener(this);

        // Read once, using the distributor code stored in preferences. The Bluetooth "From" block
        // uses this field, while the PDF path reads the distributor again each time.
        distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));
        declaration = db.getConfigDescriptionBasedOnName("BillTemplateDeclaration");

        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a real tap acts here. The setChecked calls in the row listener, in
            // bindingDatatToAdapter, in the search collapse listener and in the post-output reset
            // do not press the box, so they do not flip every row.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    // The count jumps to the full list size. checkedBillPrintList is not filled
                    // here, because each output path rebuilds it from the row flags.
                    tvSelected.setText(String.format("Selected (%s/%s)", billPrintModelList.size(), billPrintModelList.size()));
                    printShareLayout.setVisibility(View.VISIBLE);
                } else {
                    // Clears the pending selection along with the flags below, so a later output
                    // starts from an empty list.
                    checkedBillPrintList.clear();
                    tvSelected.setText(String.format("Selected (%s/%s)", 0, billPrintModelList.size()));
                    printShareLayout.setVisibility(View.GONE);
                }
                // Sets every row flag to the new state. With five bills, a checking tap leaves all
                // five flags true and the label reads "Selected (5/5)".
                for (BillPrintModel component : billPrintModelList) {
                    component.setCheckEnable(isChecked);
                }
                originalBillList.addAll(billPrintModelList);
                // The refresh is posted to the RecyclerView, so the adapter redraws after this
                // check box callback has returned.
                billPrintRv.post(() -> {
                    if (billPrintReportAdapter != null) {
                        billPrintReportAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }

    /**
     * Hides the print and share bar, the select-all box and the count label, and unchecks
     * select-all. It then shows the list and selection controls when the adapter has rows, or the
     * empty message otherwise. onCreate calls it while the adapter is still null, so the screen
     * opens on the empty message.
     */
    private void bindingDatatToAdapter() {
        printShareLayout.setVisibility(View.GONE);
        selectAllCheckBox.setVisibility(View.GONE);
        tvSelected.setVisibility(View.GONE);
        selectAllCheckBox.setChecked(false);
        if (billPrintReportAdapter != null && billPrintReportAdapter.getItemCount() > 0) {
            billPrintRv.setHasFixedSize(true);
            billPrintRv.setAdapter(billPrintReportAdapter);
            emptyTxt.setVisibility(View.GONE);
            billPrintRv.setVisibility(View.VISIBLE);
            selectAllCheckBox.setVisibility(View.VISIBLE);
            tvSelected.setVisibility(View.VISIBLE);
            tvSelected.setText(String.format("Selected (%s/%s)", selectedCount, billPrintModelList.size()));
            // The row listener recounts flags over the whole list, not only the rows the search
            // filter shows, so hidden checked rows still count toward printing and toward the
            // label.
            billPrintReportAdapter.setOnCheckedChangeListener((position, isChecked) -> {
                List<BillPrintModel> selectedList = new ArrayList<>();
                selectedList.clear();
                for (BillPrintModel component : billPrintModelList) {
                    if (component.isCheckEnable()) {
                        selectedList.add(component);
                    }
                }
                // Select-all is checked only when at least one row exists and every row is
                // checked. With 3 of 3 checked the box is checked, and unchecking one row gives
                // "Selected (2/3)" with the box unchecked.
                selectAllCheckBox.setChecked(!selectedList.isEmpty() && billPrintModelList.size() == selectedList.size());
                selectedCount = selectedList.size();
                tvSelected.setText(String.format("Selected (%s/%s)", selectedCount, billPrintModelList.size()));
                // The bar appears on any check and hides only when the last checked row is
                // unchecked.
                if (isChecked) {
                    printShareLayout.setVisibility(View.VISIBLE);
                } else {
                    if (selectedList.isEmpty()) {
                        printShareLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            billPrintRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_printer_btn: {
                // The print and share paths clear the selection so it is rebuilt from row flags.
                checkedBillPrintList.clear();
                selectPrintOptionsDialog();
                break;
            }
            case R.id.bill_share_btn: {
                // Passing 0 means share: onPostExecute prints only for 1, and any other value
                // shares.
                checkedBillPrintList.clear();
                AsynFileCreation asynFileCreation = new AsynFileCreation(0);
                asynFileCreation.execute();
                break;
            }
            case R.id.layout_start_date:
            case R.id.bill_start_date_et: {
                // Today's date is read once. The fields only record that this has happened.
                if (mDay == -1 || mMonth == -1 || mYear == -1) {
                    loadCalendar();
                }
                // Both ends use the same picker. The field passed in receives the chosen date, and
                // a fetch starts once both fields hold a date.
                showCustomDatePicker(v.getResources().getString(R.string.select_start_date), startDateEdit);
                break;
            }
            case R.id.layout_end_date:
            case R.id.bill_end_date_et:
                if (mDay == -1 || mMonth == -1 || mYear == -1) {
                    loadCalendar();
                }
                showCustomDatePicker(v.getResources().getString(R.string.select_end_date), endDateEdit);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. preferences and db must exist before initialize reads the
        // distributor, and printFinishListener must be set before any PDF print. Binding last
        // shows the empty state until a range is chosen.
        super.onCreate(savedInstanceState);
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_bill_print_report);
        setCurrentActivity(this);
        preferences = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(this);
        printFinishListener = this;
        initTitleBar();
        initialize();
        bindingDatatToAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates a shared menu and hides its date, filter and search items. Searching uses the
        // SearchView from the layout, whose listeners are attached here.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_customer_wise_filter, menu);
        MenuItem dateItem = menu.findItem(R.id.menu_date);
        MenuItem filterItem = menu.findItem(R.id.item_filter);

        MenuItem searchViewItem = menu.findItem(R.id.mtd_retailer_search);

        dateItem.setVisible(false);
        filterItem.setVisible(false);
        searchViewItem.setVisible(false);

        searchView.setOnSearchClickListener(view -> {
            // collapse the top sheet when it is expanded
            if (TopSheetBehavior.from(topSheet).getState() == 3) {
                TopSheetBehavior.from(topSheet).setState(4);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter gets the query in lower case. The label below is recounted from the
                // full list, so filtering changes which rows are visible but not the selected
                // count.
                String searchText = newText.toLowerCase();
                if (billPrintReportAdapter != null) {
                    billPrintReportAdapter.applySearchFilter(searchText);
                }

                List<BillPrintModel> selectedList = new ArrayList<>();
                selectedList.clear();
                for (BillPrintModel component : billPrintModelList) {
                    if (component.isCheckEnable()) {
                        selectedList.add(component);
                    }
                }
                selectedCount = selectedList.size();
                tvSelected.setText(String.format("Selected (%s/%s)", selectedCount, billPrintModelList.size()));
                return true;
            }
        });

        searchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Runs only when a list has been fetched. The checked rows are counted again so
                // the select-all box matches the state left by the search.
                if (billPrintModelList != null && !billPrintModelList.isEmpty()) {
                    List<BillPrintModel> selectedList = new ArrayList<>();
                    selectedList.clear();
                    for (BillPrintModel component : billPrintModelList) {
                        if (component.isCheckEnable()) {
                            selectedList.add(component);
                        }
                    }
                    // Select-all is checked only when every row of the last fetch is checked.
                    // Otherwise the bar is shown if any flag in originalBillList is true, and
                    // select-all is unchecked. Neither setChecked call is a press, so no row flags
                    // change.
                    if (!selectedList.isEmpty() && selectedList.size() == totalCountOfList) {
                        selectAllCheckBox.setChecked(true);
                    } else {
                        boolean isEnable = false;
                        for (BillPrintModel component : originalBillList) {
                            if (component.isCheckEnable()) {
                                isEnable = true;
                            }
                        }
                        if (isEnable) {
                            printShareLayout.setVisibility(View.VISIBLE);
                        }
                        selectAllCheckBox.setChecked(false);
                    }

                }
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stores today's year, zero-based month and day in the -1 marker fields.
     */
    private void loadCalendar() {
        Calendar mCal = Calendar.getInstance();
        mYear = mCal.get(Calendar.YEAR);
        mMonth = mCal.get(Calendar.MONTH);
        mDay = mCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds the request body from the company and distributor codes in preferences and both date
     * fields, which the picker fills in yyyy-MM-dd form.
     */
    private JSONObject getJSONFormat() {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("cmpCode", preferences.readString("PREF_CMP_CODE"));
            jsonObject.put("distrCode", preferences.readString("PREF_DISTRCODE"));
            jsonObject.put("startDate", startDateEdit.getText().toString());
            jsonObject.put("endDate", endDateEdit.getText().toString());

        } catch (Exception e) {
            // the request is sent with the fields set so far
        }
        return jsonObject;

    }

    /**
     * Shows a progress dialog and asks DataManager for the bills, using the stored auth token. The
     * callback dismisses the dialog on both outcomes. On success it swaps in a new list and
     * adapter and rebinds; on failure it shows the error message in a snackbar.
     */
    private void loadBillPrintReports() {

        String jRequest = getJSONFormat().toString();
        AppUtils.getOurInstance().showProgressDialog(BillPrintReportActivity.this, getResources().getString(R.string.MSG_LOADING));
        DataManager.getInstance().getBillPrintReportDetails(preferences.readString("pref_auth_token"), "controller", "billprint", jRequest, (errmsg, isSuccess, requestType) -> {
            if (isSuccess) {
                // Drops row views that were recycled under the previous adapter before a new
                // adapter is attached.
                billPrintRv.getRecycledViewPool().clear();
                billPrintModelList = new ArrayList<>();
                billPrintModelList.clear();
                billPrintModelList = DataManager.getInstance().getBillPrintReportList();
                // The size is taken now, before any search filter runs, so the search collapse
                // listener compares against the full fetched count.
                totalCountOfList = billPrintModelList.size();
                billPrintReportAdapter = new BillPrintReportAdapter(BillPrintReportActivity.this, billPrintModelList);
                bindingDatatToAdapter();
                AppUtils.getOurInstance().cancleProgressDialog();
            } else {
                AppUtils.getOurInstance().cancleProgressDialog();
                NotifyUtil.showSnackBar(getApplicationContext(), mRootLayout, errmsg, Snackbar.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is dismissed whenever the screen stops or pauses, so a slow fetch or PDF
        // build does not leave it showing over another screen.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    /**
     * Shows a single-date calendar in a dialog. The range runs from the first day of the month
     * twelve months back to tomorrow, and today is preselected. OK writes the chosen date into
     * dateEdit as yyyy-MM-dd.
     */
    private void showCustomDatePicker(String title, MaterialTextView dateEdit) {
        View view = getLayoutInflater().inflate(R.layout.date_picker_dialog_layout, null);

        CalendarPickerView calendarView = view.findViewById(R.id.calendarView);
        calendarView.setCustomDayView(new DefaultDayViewAdapter());
        calendar = Calendar.getInstance();
        int prevYear = calendar.get(Calendar.YEAR);
        int prevMonth = calendar.get(Calendar.MONTH);
        // Subtracting 12 gives a negative month index. A lenient Calendar rolls it back, so index
        // 2 becomes -10 and resolves to index 2 of the previous year.
        prevMonth = prevMonth - 12;

        calendar.set(prevYear, prevMonth, 1);
        Calendar nextDay = Calendar.getInstance();
        int nextYear = nextDay.get(Calendar.YEAR);
        int month = nextDay.get(Calendar.MONTH);
        int day = nextDay.get(Calendar.DAY_OF_MONTH);
        // Day + 1 can pass the month's end. The lenient Calendar carries it into the next month,
        // so the last day of a month yields the 1st of the following month.
        nextDay.set(nextYear, month, day + 1);
        List dateRange = new ArrayList();
        dateRange.add(calendar.getTime());
        dateRange.add(nextDay.getTime());

        calendarView.setDecorators(Collections.emptyList());
        calendarView.init(calendar.getTime(), nextDay.getTime())
                .inMode(CalendarPickerView.SelectionMode.SINGLE);
        // Preselecting today means pressing OK without tapping a date still fills the field with
        // today.
        calendarView.selectDate(new Date(), true);
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateUnselected(Date date) {
            }

            @Override
            public void onDateSelected(Date date) {
                // Mirrors the picker's current selection after each pick. In SINGLE mode this
                // holds at most one date.
                selectedDates.clear();
                selectedDates.addAll(calendarView.getSelectedDates());
            }
        });
        calendarView.setOnInvalidDateSelectedListener(date -> {
            // invalid dates are ignored
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setTitle(title);

        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
            if (calendarView.getSelectedDate() != null) {
                dateEdit.setText(DateUtil.covertDateToString(calendarView.getSelectedDate(), "yyyy-MM-dd"));
            }
            dialog.dismiss();

            // A fetch starts only when both fields hold a date and the device is online. Otherwise
            // the user is told to check the connection.
            if (!startDateEdit.getText().toString().matches("") && !endDateEdit.getText().toString().matches("")) {
                if (Globals.isConnected(getApplicationContext())) {
                    loadBillPrintReports();
                    // The count resets as soon as the request is sent. The label shows the new
                    // value once the response rebinds the list.
                    selectedCount = 0;
                } else {
                    NotifyUtil.showSnackBar(getApplicationContext(), mRootLayout,
                            getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_LONG);
                }
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Builds a PDF of the bills to output on a background thread, then, on the main thread, opens
     * either the system print dialog (groupPosition 1) or the share flow (any other value).
     */
    public class AsynFileCreation extends AsyncTask<Void, Void, Boolean> {

        File pdfFile = null;
        private final int groupPosition;

        AsynFileCreation(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(BillPrintReportActivity.this, getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... args) {

            // A list preloaded by callForFileCreation is kept. Only an empty list is filled from
            // the row flags.
            if (checkedBillPrintList.isEmpty()) {
                for (BillPrintModel component : billPrintModelList) {
                    if (component.isCheckEnable()) {
                        checkedBillPrintList.add(component);
                    }
                }
            }

            // The "BillPrintPdfTemplate" setting picks the builder. "BP_TEMPLATE_002", in any
            // letter case, uses PDFCreation's second template. Any other value uses
            // PDFCreationUtil, whose last argument is true only for exactly "BP_TEMPLATE_003".
            String billType = db.getConfigDataBasedOnName("BillPrintPdfTemplate");
            if (billType.equalsIgnoreCase("BP_TEMPLATE_002")) {
                pdfFile = PDFCreation.getInstance().createBillPrintPdfTemplate2(checkedBillPrintList, db.getDistributor(preferences.readString("PREF_DISTRCODE")), db, preferences);
            } else {
                pdfFile = PDFCreationUtil.getInstance().createBillPrintPdf(INVOICE_SUMMARY, checkedBillPrintList, db.getDistributor(preferences.readString("PREF_DISTRCODE")), db, preferences, billType.equals("BP_TEMPLATE_003"));
            }
            // Always returns true, and onPostExecute does not read the result.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            AppUtils.getOurInstance().cancleProgressDialog();
            if (groupPosition == 1)
                goToPrinterSetting(pdfFile);
            else
                AppUtils.getOurInstance().onShareClickForBillPrint(BillPrintReportActivity.this, pdfFile, checkedBillPrintList);
            // This Handler is created in onPostExecute, on the main thread. After 500 ms it clears
            // the pending list, hides the bar, unchecks select-all, clears every row flag, resets
            // the label to 0 and refreshes the list.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                checkedBillPrintList.clear();
                printShareLayout.setVisibility(View.GONE);
                selectAllCheckBox.setChecked(false);
                for (BillPrintModel component : billPrintModelList) {
                    component.setCheckEnable(false);
                    tvSelected.setText(String.format("Selected (%s/%s)", 0, billPrintModelList.size()));
                }
                billPrintRv.post(() -> {
                    if (billPrintReportAdapter != null) {
                        billPrintReportAdapter.notifyDataSetChanged();
                    }
                });
            }, 500);

        }

        /**
         * Starts PrintJobMonitorService and then passes the adapter to the system PrintManager
         * under the given job name, returning the print job.
         */
        private PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attrs) {
            startService(new Intent(BillPrintReportActivity.this, PrintJobMonitorService.class));
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            return printManager.print(name, adapter, attrs);
        }

        private void goToPrinterSetting(File pdfFile) {
            LoggerUtil.printDebugLog(TAG, "Print");
            // Wraps the PDF's absolute path and sets the media size to ISO A4 before the job is
            // handed to the system.
            PdfDocumentAdapter pdfDocumentAdapter = new PdfDocumentAdapter(BillPrintReportActivity.this, pdfFile.getAbsolutePath(), printFinishListener);
            android.print.PrintAttributes attr = new
                    PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
            print("Test PDF", pdfDocumentAdapter, attr);

        }
    }

    private void selectPrintOptionsDialog() {
        // The OK callback goes to Bluetooth printing. The cancel callback builds the PDF and opens
        // the system print dialog. Both keep the current checkedBillPrintList, so a single bill
        // preloaded by callForFileCreation is what gets printed.
        NotifyUtil.showDialog(BillPrintReportActivity.this,
                "Select Print Option", "Please select the print options", new NotifyUtil.NotifyListener() {
                    @Override
                    public void onOkClicked() {
                        printWithBluetooth();
                    }

                    @Override
                    public void onCancelClicked() {
                        new AsynFileCreation(1).execute();
                    }
                }, "Bluetooth", "Wifi");
    }

    /**
     * With no socket yet, the device picker opens and printing continues in onActivityResult. An
     * existing socket is reused. If its stream cannot be obtained, the picker opens again.
     */
    protected void printWithBluetooth() {
        if (mbtSocket == null) {
            Intent intent = new Intent(BillPrintReportActivity.this, BTWrapperActivity.class);
            // Request code 8960 is matched in onActivityResult, which reads the socket that
            // BTWrapperActivity exposes.
            startActivityForResult(intent, 8960);
        } else {
            try {
                mbtOutputStream = mbtSocket.getOutputStream();
            } catch (IOException e) {
                // the connection is lost, so the picker opens again
                mbtSocket = null;
                printWithBluetooth();
                return;
            }
            sendDataToPrinter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 8960) {
            try {
                // The socket is read from BTWrapperActivity's static getter whatever resultCode
                // is. A null socket prints nothing, and the socket is stored for later prints.
                mbtSocket = BTWrapperActivity.getMbtSocket();
                if (mbtSocket != null) {
                    mbtOutputStream = mbtSocket.getOutputStream();
                    sendDataToPrinter();
                }

            } catch (Exception e) {
                // printing is skipped when the connection fails
            }

        }
    }

    // to check data for sending to printer
    private void sendDataToPrinter() {
        // Uses the same fill rule as the PDF path: a preloaded list is kept, and an empty one is
        // filled from the row flags.
        if (checkedBillPrintList.isEmpty()) {
            for (BillPrintModel component : billPrintModelList) {
                if (component.isCheckEnable()) {
                    checkedBillPrintList.add(component);
                }
            }
        }

        // Collects one byte array per section for every bill, in order: title, seller, buyer,
        // date, invoice number, optional order type, column titles, lines, total quantity, rule,
        // tax rows, blank line, gross, scheme discount, tax, credit note, net, amount in words,
        // rule, declaration.
        List<byte[]> varArrlits = new ArrayList<>();
        for (BillPrintModel billPrintModel : checkedBillPrintList) {
            if (billPrintModel != null) {
                varArrlits.add(printHeader("Tax Invoice"));
                varArrlits.add(printFromHeader());
                varArrlits.add(printToHeader(billPrintModel));
                varArrlits.add(printDate());
                varArrlits.add(printRefNo(billPrintModel.getInvoiceNo()));
                // The order type row is added only when the "LiquidationProcessEnable" setting is
                // "Y", in any letter case.
                if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
                    varArrlits.add(printOrderType(billPrintModel.getLiquidation()));
                }
                varArrlits.add(printTitles());
                varArrlits.add(printLineItems(billPrintModel.getBillPrintDetailModelList()));

                // These totals cover every line, including lines with zero quantity that the tax
                // maps below leave out.
                double totalNetAmt = 0.0;
                double totalGrossAmt = 0.0;
                double totalTaxAmt = 0.0;
                double totalQty = 0.0;
                double schDisAmt = 0;

                // For each tax type, this maps a rate to the lines charged at it. Only lines with
                // positive quantity and a positive rate are added. Two lines at CGST 9 and one at
                // 6 give the keys 9.0 (two lines) and 6.0 (one line).
                HashMap<Double, List<BillPrintDetailModel>> cgstMap = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> sgstMap = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> igstMap = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> utgstMap = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> cessMap = new HashMap<>();
                HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> groupViewHeaderMap = new HashMap<>();

                for (BillPrintDetailModel component : billPrintModel.getBillPrintDetailModelList()) {

                    totalNetAmt += component.getNetAmt();
                    totalGrossAmt += component.getGrossAmt();
                    totalTaxAmt += component.getTaxAmt();
                    schDisAmt += component.getSchDiscAmt();
                    totalQty += component.getTotalInvoiceQty();

                    if (component.getTotalInvoiceQty() > 0 && component.getCgstPerc() > 0) {
                        List<BillPrintDetailModel> cgstProducts;
                        if (cgstMap.containsKey(component.getCgstPerc())) {
                            // Copying the stored list, adding to the copy and putting it back has
                            // the same result as appending to the stored list.
                            cgstProducts = new ArrayList<>(Objects.requireNonNull(cgstMap.get(component.getCgstPerc())));
                            cgstProducts.add(component);
                        } else {
                            cgstProducts = new ArrayList<>();
                            cgstProducts.add(component);
                        }
                        cgstMap.put(component.getCgstPerc(), cgstProducts);
                    }

                    if (component.getTotalInvoiceQty() > 0 && component.getSgstPerc() > 0) {

                        List<BillPrintDetailModel> sgstProducts;
                        if (sgstMap.containsKey(component.getSgstPerc())) {
                            sgstProducts = new ArrayList<>(Objects.requireNonNull(sgstMap.get(component.getSgstPerc())));
                            sgstProducts.add(component);
                        } else {
                            sgstProducts = new ArrayList<>();
                            sgstProducts.add(component);
                        }
                        sgstMap.put(component.getSgstPerc(), sgstProducts);
                    }

                    if (component.getTotalInvoiceQty() > 0 && component.getIgstPerc() > 0) {
                        List<BillPrintDetailModel> igstProducts;
                        if (igstMap.containsKey(component.getIgstPerc())) {
                            igstProducts = new ArrayList<>(Objects.requireNonNull(igstMap.get(component.getIgstPerc())));
                            igstProducts.add(component);
                        } else {
                            igstProducts = new ArrayList<>();
                            igstProducts.add(component);
                        }
                        igstMap.put(component.getIgstPerc(), igstProducts);
                    }

                    if (component.getTotalInvoiceQty() > 0 && component.getUtgstPerc() > 0) {
                        List<BillPrintDetailModel> utgstProducts;
                        if (utgstMap.containsKey(component.getUtgstPerc())) {
                            utgstProducts = new ArrayList<>(Objects.requireNonNull(utgstMap.get(component.getUtgstPerc())));
                            utgstProducts.add(component);
                        } else {
                            utgstProducts = new ArrayList<>();
                            utgstProducts.add(component);
                        }
                        utgstMap.put(component.getUtgstPerc(), utgstProducts);
                    }

                    if (component.getTotalInvoiceQty() > 0 && component.getCessPerc() > 0) {
                        List<BillPrintDetailModel> cessProducts;
                        if (cessMap.containsKey(component.getCessPerc())) {
                            cessProducts = new ArrayList<>(Objects.requireNonNull(cessMap.get(component.getCessPerc())));
                            cessProducts.add(component);
                        } else {
                            cessProducts = new ArrayList<>();
                            cessProducts.add(component);
                        }
                        cessMap.put(component.getCessPerc(), cessProducts);
                    }
                }

                varArrlits.add(printTotalInvoiceQty(OrderSupportUtil.getInstance().getStringQty(totalQty)));
                varArrlits.add(printSingleLine());

                // Only non-empty maps are registered, so a tax type with no qualifying lines
                // prints no rows.
                addToListForBillPrint(cgstMap, groupViewHeaderMap, "CGST");
                addToListForBillPrint(sgstMap, groupViewHeaderMap, "SGST");
                addToListForBillPrint(igstMap, groupViewHeaderMap, "IGST");
                addToListForBillPrint(utgstMap, groupViewHeaderMap, "UTGST");
                addToListForBillPrint(cessMap, groupViewHeaderMap, "CESS");

                // Each rate's tax is recomputed from its lines as (gross − scheme − cash −
                // distributor discount) × rate / 100, rather than summed from stored tax amounts.
                // A gross of 200 with 20 of discounts at 9 gives 16.20. HashMap iteration order
                // decides the order of rates within a type.
                if (groupViewHeaderMap.containsKey("CGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> entry : groupViewHeaderMap.get("CGST").entrySet()) {
                        List<BillPrintDetailModel> billProductDetailList = entry.getValue();
                        double taxPer = entry.getKey();
                        double uomTaxAmt = 0.0;
                        for (BillPrintDetailModel billPrintDetailModel1 : billProductDetailList) {
                            double disAmount = billPrintDetailModel1.getSchDiscAmt()
                                    + billPrintDetailModel1.getCashDiscAmt()
                                    + billPrintDetailModel1.getDbDiscAmt();

                            uomTaxAmt += ((billPrintDetailModel1.getGrossAmt() - disAmount) * taxPer) / 100.0;
                        }

                        varArrlits.add(printGst("CGST", taxPer, uomTaxAmt));
                    }
                }

                if (groupViewHeaderMap.containsKey("SGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> entry : groupViewHeaderMap.get("SGST").entrySet()) {
                        List<BillPrintDetailModel> billProductDetailList = entry.getValue();
                        double taxPer = entry.getKey();
                        double uomTaxAmt = 0.0;
                        for (BillPrintDetailModel billPrintDetailModel1 : billProductDetailList) {
                            double disAmount = billPrintDetailModel1.getSchDiscAmt()
                                    + billPrintDetailModel1.getCashDiscAmt()
                                    + billPrintDetailModel1.getDbDiscAmt();

                            uomTaxAmt += ((billPrintDetailModel1.getGrossAmt() - disAmount) * taxPer) / 100.0;
                        }

                        varArrlits.add(printGst("SGST", taxPer, uomTaxAmt));
                    }
                }

                if (groupViewHeaderMap.containsKey("UTGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> entry : groupViewHeaderMap.get("UTGST").entrySet()) {
                        List<BillPrintDetailModel> billProductDetailList = entry.getValue();
                        double taxPer = entry.getKey();
                        double uomTaxAmt = 0.0;
                        for (BillPrintDetailModel billPrintDetailModel1 : billProductDetailList) {
                            double disAmount = billPrintDetailModel1.getSchDiscAmt()
                                    + billPrintDetailModel1.getCashDiscAmt()
                                    + billPrintDetailModel1.getDbDiscAmt();

                            uomTaxAmt += ((billPrintDetailModel1.getGrossAmt() - disAmount) * taxPer) / 100.0;
                        }

                        varArrlits.add(printGst("UTGST", taxPer, uomTaxAmt));
                    }
                }

                if (groupViewHeaderMap.containsKey("IGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> entry : groupViewHeaderMap.get("IGST").entrySet()) {
                        List<BillPrintDetailModel> billProductDetailList = entry.getValue();
                        double taxPer = entry.getKey();
                        double uomTaxAmt = 0.0;
                        for (BillPrintDetailModel billPrintDetailModel1 : billProductDetailList) {
                            double disAmount = billPrintDetailModel1.getSchDiscAmt()
                                    + billPrintDetailModel1.getCashDiscAmt()
                                    + billPrintDetailModel1.getDbDiscAmt();

                            uomTaxAmt += ((billPrintDetailModel1.getGrossAmt() - disAmount) * taxPer) / 100.0;
                        }

                        varArrlits.add(printGst("IGST", taxPer, uomTaxAmt));
                    }
                }

                if (groupViewHeaderMap.containsKey("CESS")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> entry : groupViewHeaderMap.get("CESS").entrySet()) {
                        List<BillPrintDetailModel> billProductDetailList = entry.getValue();
                        double taxPer = entry.getKey();
                        double uomTaxAmt = 0.0;
                        for (BillPrintDetailModel billPrintDetailModel1 : billProductDetailList) {
                            double disAmount = billPrintDetailModel1.getSchDiscAmt()
                                    + billPrintDetailModel1.getCashDiscAmt()
                                    + billPrintDetailModel1.getDbDiscAmt();
                            uomTaxAmt += ((billPrintDetailModel1.getGrossAmt() - disAmount) * taxPer) / 100.0;

                        }
                        varArrlits.add(printGst("CESS", taxPer, uomTaxAmt));
                    }
                }

                // An empty title is padded by left to 46 spaces, which prints a blank separator
                // line.
                varArrlits.add(printGstTitle(""));
                varArrlits.add(printGrossAmt(String.format(Locale.ENGLISH, "%.2f", totalGrossAmt)));
                varArrlits.add(printSchDisAmt(String.format(Locale.ENGLISH, "%.2f", schDisAmt)));
                varArrlits.add(printTotalTaxAmt(String.format(Locale.ENGLISH, "%.2f", totalTaxAmt)));
                varArrlits.add(printCrNoteAmt(String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotCrNoteAmt())));
                // if credit note available
                double netAmount = totalNetAmt;
                // The credit note is subtracted only when it is positive. A zero or negative
                // amount leaves net equal to the sum of the line net amounts.
                if (billPrintModel.getTotCrNoteAmt() > 0) {
                    netAmount = totalNetAmt - billPrintModel.getTotCrNoteAmt();
                }

                // The cast to long drops any fraction of the rounded amount before it is turned
                // into words, while the numeric row shows the rounded amount with two decimals.
                long longForm = (long) OrderSupportUtil.getRoundedOffNetAmount(netAmount);
                String roundNetAmt = EnglishNumberToWords.convert(longForm);
                varArrlits.add(printNetAmt(String.format(Locale.ENGLISH, "%.2f", OrderSupportUtil.getRoundedOffNetAmount(netAmount))));
                varArrlits.add(printPayableInWords(roundNetAmt));
                varArrlits.add(printSingleLine());
                // Print Declaration here ...
                varArrlits.add(printDeclaration());

            }
        }
        // All bills go out as one concatenated write to the Bluetooth stream through
        // Printing.printWholeTextLines.
        Printing.printWholeTextLines(concatenateByteArrays(varArrlits), mbtOutputStream);
    }

    /**
     * Stores a rate map under its tax type name only when it has entries. The later containsKey
     * checks depend on empty maps being absent.
     */
    private void addToListForBillPrint(HashMap<Double, List<BillPrintDetailModel>> cgstMap, HashMap<String,
            HashMap<Double, List<BillPrintDetailModel>>> groupViewHeaderMap, String cttae) {

        if (!cgstMap.isEmpty()) {
            groupViewHeaderMap.put(cttae, cgstMap);
        }
    }

    private StringBuilder getPrintSingleLineStringBuilder() {
        StringBuilder stringBuilder = new StringBuilder();
        // 48 dashes, two more than the 23 + 23 label and value rows.
        for (int i = 0; i < 48; i++) {
            stringBuilder.append("-");
        }
        return stringBuilder;
    }

    private byte[] printSingleLine() {
        return Printing.printText(getPrintSingleLineStringBuilder().toString(), 0, 0, 0, 0,
                8, 20, 0);
    }

    /**
     * The title widths 10, 6 × 5 and 8 add up to 48. The line rows from formPrintingText use their
     * own wider widths.
     */
    private byte[] printTitles() {
        return Printing.printText(left("Product", 10)
                        + center("Qty", 6)
                        + center("UOM", 6)
                        + center("MRP", 6)
                        + center("FQty", 6)
                        + center("Rate", 6)
                        + right("Amount", 8) +
                        "\n",
                0, 0, 1, 0, 8, 10, 0);
    }

    /**
     * Prints the current device time when the slip is built, not a date taken from the bill.
     */
    private byte[] printDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        String dateTimeStr = sdf.format(calendar.getTime());
        return Printing.printText("Date : " + dateTimeStr + "\n", 0, 0, 0, 1, 8, 20, 0);
    }

    private byte[] printCrNoteAmt(String crNoteAmt) {
        return Printing.printText(left("Cr. Note Amt ", 23) + right(crNoteAmt, 23) + "\n\n", 0, 0, 0,
                0, 8, 20, 0);
    }

    private byte[] printOrderType(String liquidation) {
        // Only an exact "Y" prints LIQ. Any other value prints REG.
        return Printing.printText("Order Type : " + (liquidation.equals("Y") ? "LIQ" : "REG") + "\n\n", 0, 0, 0, 1, 8, 20, 0);
    }

    private byte[] printRefNo(String refNo) {
        return Printing.printText("Inv No : " + refNo + "\n\n", 0, 0, 0, 1, 8, 20, 0);
    }

    private byte[] printLineItems(List<BillPrintDetailModel> billPrintDetailModelList) {
        // A null or empty line list adds a zero-length array, which contributes nothing to the
        // concatenated output.
        return ((billPrintDetailModelList != null && !billPrintDetailModelList.isEmpty())) ? Printing.printText(getLineItemsStringBuilder(billPrintDetailModelList).toString(), 0, 0, 0, 1, 8, 20, 0) : new byte[0];
    }

    /**
     * Each line prints as a fixed-width row followed by the product name on its own line and a
     * blank line.
     */
    private StringBuilder getLineItemsStringBuilder(List<BillPrintDetailModel> billPrintDetailModelList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < billPrintDetailModelList.size(); i++) {

            // Keeps at most four characters of the HSN code, so "12345678" prints as "1234" and
            // shorter codes stay as they are.
            String hsnCode = billPrintDetailModelList.get(i).getHsnCode().length() > 4 ? billPrintDetailModelList.get(i).getHsnCode().substring(0, 4) : billPrintDetailModelList.get(i).getHsnCode();

            stringBuilder.append(formPrintingText(
                    hsnCode,
                    OrderSupportUtil.getInstance().getStringQty(billPrintDetailModelList.get(i).getInvoiceQty1()),
                    billPrintDetailModelList.get(i).getUomCode1(),
                    String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getMrp()),
                    billPrintDetailModelList.get(i).getFreeQty(),
                    String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getSellRate()),
                    String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getNetAmt())
            ));
            String productName = billPrintDetailModelList.get(i).getProdName();
            stringBuilder.append(productName + "\n\n");
        }
        return stringBuilder;
    }

    /**
     * Lays out one row with widths 12, 9, 8, 8, 8, 9 and 10, which add up to 64. A value longer
     * than its width wraps through left, center or right.
     */
    private String formPrintingText(String hsnCode, String invoiceQty, String uom, String mrp, String freeQty, String sellRate, String netAmt) {
        StringBuilder sb = new StringBuilder();
        sb.append(left(hsnCode, 12));
        sb.append(center(invoiceQty, 9));
        sb.append(center(uom, 8));
        sb.append(center(mrp, 8));
        sb.append(center(freeQty, 8));
        sb.append(center(sellRate, 9));
        sb.append(right(netAmt, 10));
        sb.append("\n");
        return sb.toString();
    }

    private byte[] printTotalInvoiceQty(String qty) {
        // Appends " EA" to the quantity before right-aligning it in 23 columns.
        return Printing.printText(left("Total Invoice Qty ", 23) + right(qty + " EA", 23) + "\n", 0,
                0, 0, 0, 8, 20, 0);
    }

    private byte[] printNetAmt(String netAmt) {
        return Printing.printText(left("Net Amount ", 23) + right(netAmt, 23) + "\n\n", 0, 0, 0,
                0, 8, 20, 0);
    }

    private byte[] printGrossAmt(String grossAmt) {
        return Printing.printText(left("Gross Amount ", 23) + right(grossAmt, 23) + "\n", 0, 0, 0,
                0, 8, 20, 0);
    }

    private byte[] printTotalTaxAmt(String taxAmt) {
        // Uses a 31 + 15 split instead of 23 + 23 so the longer label fits on one row.
        return Printing.printText(left("Total Tax  Amount(+) ", 31) + right(taxAmt, 15) + "\n", 0, 0, 0,
                0, 8, 20, 0);
    }

    private byte[] printSchDisAmt(String disAmt) {
        return Printing.printText(left("Scheme Discount Amount(-) ", 31) + right(disAmt, 15) + "\n", 0, 0, 0,
                0, 8, 20, 0);
    }

    private byte[] printPayableInWords(String roundNetAmt) {
        // Upper-cases the amount in words and appends "ONLY".
        return Printing.printText("In Words : " + roundNetAmt.toUpperCase() + " ONLY\n", 0, 0, 0,
                0, 8, 20, 0);
    }

    private byte[] printHeader(String header) {
        return Printing.printText(header + "\n\n", 1, 1, 1, 1,
                8, 20, 0);
    }

    private byte[] printFromHeader() {
        return Printing.printText(getHeaderFromStringBuilder().toString(), 0, 0, 0, 1, 8, 20, 0);
    }

    /**
     * Builds the seller block from the distributor loaded in initialize. Because of string
     * concatenation, a null field prints as "null".
     */
    private StringBuilder getHeaderFromStringBuilder() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("From: \n");
        stringBuilder.append(distributor.getDistributorName() + "\n");
        stringBuilder.append(distributor.getDistributorAddress1() + "\n");
        stringBuilder.append("Ph: " + distributor.getMobileNumber() + "\n");
        stringBuilder.append("GSTIN: " + distributor.getGstinNumber() + "\n");
        stringBuilder.append("FSSAI: " + distributor.getFssaiNumber() + "\n\n");
        return stringBuilder;
    }


    private byte[] printToHeader(BillPrintModel billPrintModel) {
        return (billPrintModel != null) ? Printing.printText(getHeaderToStringBuilder(billPrintModel).toString(), 0, 0, 0, 1, 8, 20, 0) : new byte[0];
    }

    /**
     * Builds the buyer block from the bill's customer fields, with the same layout as the seller
     * block.
     */
    private StringBuilder getHeaderToStringBuilder(BillPrintModel billPrintModel) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("To: \n");
        stringBuilder.append(billPrintModel.getCustomerName() + "\n");
        stringBuilder.append(billPrintModel.getCustomerShipAddr() + "\n");
        stringBuilder.append("Ph: " + billPrintModel.getMobileNo() + "\n");
        stringBuilder.append("GSTIN: " + billPrintModel.getGstTinNo() + "\n");
        stringBuilder.append("FSSAI: " + billPrintModel.getFssaiNo() + "\n\n");
        return stringBuilder;
    }

    private byte[] printGstTitle(String title) {
        return Printing.printText(left(title, 46) + "\n", 0, 0, 0, 1, 8, 20, 0);
    }


    private byte[] printGst(String gstName, double gstRate, double taxValue) {
        // The rate is printed with Java's default double formatting, so 9 prints as "CGST 9.0%",
        // and the amount is printed with two decimals.
        return Printing.printText(left(gstName + " " + gstRate + "%", 23) + right(String.format(Locale.ENGLISH, "%.2f", taxValue), 23) + "\n",
                0, 0, 0, 0, 8, 20, 0);
    }

    private byte[] printDeclaration() {
        return Printing.printText("\n"+declaration, 0, 0, 0, 0, 8, 20, 0);
    }

    @Override
    public void onPrintFinished() {

    }

    /**
     * Joins the arrays in list order into one array, whose length is the sum of the parts.
     */
    public byte[] concatenateByteArrays(List<byte[]> arrays) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        for (byte[] array : arrays) {
            outputStream.write(array, 0, array.length);
        }
        return outputStream.toByteArray();
    }

    /**
     * Centres str in len columns, with the odd pad space on the right: "Qty" in 6 becomes one
     * space, "Qty", then two spaces. A longer string is cut at len, and the rest follows on a new
     * line without padding.
     */
    public String center(String str, int len) {
        String res = "";
        if (str.length() > len) {
            res = str.substring(0, len) + "\n" + str.substring(len);
        } else if (str.length() == len) {
            res = str;
        } else {
            int padSize = len - str.length();
            padSize = padSize / 2;
            StringBuilder padStr = new StringBuilder();
            for (int i = 0; i < padSize; i++) {
                padStr.append(" ");
            }
            padSize = len - str.length() - padSize;
            StringBuilder padStr1 = new StringBuilder();
            for (int i = 0; i < padSize; i++) {
                padStr1.append(" ");
            }
            res = padStr.toString() + str + padStr1.toString();
        }
        return res;
    }

    /**
     * Pads on the right to len. "Net Amount " (11 characters) in 23 columns gets 12 trailing
     * spaces. Overflow wraps as in center.
     */
    public String left(String str, int len) {
        String res = "";
        if (str.length() > len) {
            res = str.substring(0, len) + "\n" + str.substring(len);
        } else if (str.length() == len) {
            res = str;
        } else {
            int padSize = len - str.length();

            StringBuilder padStr = new StringBuilder();
            for (int i = 0; i < padSize; i++) {
                padStr.append(" ");
            }
            res = str + padStr.toString();
        }
        return res;
    }

    /**
     * Pads on the left to len, so values line up at the right edge. Overflow wraps as in center.
     */
    public String right(String str, int len) {
        String res = "";
        if (str.length() > len) {
            res = str.substring(0, len) + "\n" + str.substring(len);
        } else if (str.length() == len) {
            res = str;
        } else {
            int padSize = len - str.length();
            StringBuilder padStr = new StringBuilder();
            for (int i = 0; i < padSize; i++) {
                padStr.append(" ");
            }
            res = padStr.toString() + str;
        }
        return res;
    }

    /**
     * Preloads only the bill at position, without clearing row flags, so the output paths keep
     * this one bill and skip the flag scan. Flag 1 opens the print options dialog, and any other
     * flag starts a PDF share.
     */
    public void callForFileCreation(int flag, int position) {
        checkedBillPrintList.clear();
        checkedBillPrintList.add(billPrintModelList.get(position));
        if (flag == 1) {
            selectPrintOptionsDialog();
        } else {
            new AsynFileCreation(flag).execute();
        }
    }
}
