/*
 * Lets the user pick a start and end date, loads the distributor's bills for that range from the
 * server, lists them with per-row and select-all checkboxes, and then shares or prints the chosen
 * bills. Selected bills are gathered into checkedBillPrintList, which each action clears first and
 * fills either with one tapped row (callForFileCreation) or, lazily, with every checked row.
 * Sharing and system printing both go through AsynFileCreation, which builds one PDF in the
 * background. Bluetooth printing takes a socket from BTWrapperActivity (request code 8960),
 * formats every invoice as fixed-width text in sendDataToPrinter, and writes all the bytes in one
 * call. A search box filters the list through the adapter, and the select-all state is recomputed
 * when the search closes.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.BillPrintReportAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.customcalendarview.DefaultDayViewAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.BillPrintDetailModel;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.print.BTWrapperActivity;
import com.lantalio.smdms.print.Printing;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.EnglishNumberToWords;
import com.lantalio.smdms.support.TopSheetBehavior;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.lantalio.smdms.util.SFASharedPref;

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

/**
 * Screen for listing bills and sending them to a PDF share, the system print service or a
 * Bluetooth text printer; it is also its own click handler and print-finish listener.
 */
public class BillPrintReportActivity extends BaseActivity implements PdfDocumentAdapter.PrintFinishListener, View.OnClickListener {

    /**
     * The bills the next share or print acts on; cleared before each action and filled either with
     * one row or with all checked rows.
     */
    private List<BillPrintModel> checkedBillPrintList = new ArrayList<>();
    private SFASharedPref preferences;
    private SFADatabase db;

    private final static String TAG = BillPrintReportActivity.class.getSimpleName();
    private static final String INVOICE_SUMMARY = "invoiceSummary";

    private BillPrintReportAdapter billPrintReportAdapter;
    private RecyclerView billPrintRv;
    private Toolbar toolbar;
    private List<BillPrintModel> billPrintModelList;
    private View topSheet;
    /**
     * Holds this activity so the PDF print adapter can report back to it.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private LinearLayout printShareLayout;
    private CheckBox selectAllCheckBox;
    private TextView emptyTxt;
    /**
     * Row count of the last loaded list; compared with the checked count when the search view
     * closes to decide whether select-all should be on.
     */
    private int totalCountOfList;
    private EditText startDateEdit, endDateEdit;
    private int mYear = -1;
    private int mMonth = -1;
    private int mDay = -1;
    /**
     * Kept across prints, so after the first successful connection later Bluetooth prints skip the
     * connection screen.
     */
    private BluetoothSocket mbtSocket;
    private OutputStream mbtOutputStream;

    /**
     * Gets the current list appended each time the select-all box is pressed, so it can hold the
     * same rows more than once; only read to see whether any row is checked.
     */
    private List<BillPrintModel> originalBillList = new ArrayList<>();
    private Distributor distributor = new Distributor();
    /**
     * Text printed at the foot of every Bluetooth invoice, read from the local config table in
     * initialize.
     */
    private String declaration = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_print_report);
        preferences = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(this);
        // Passed to PdfDocumentAdapter in goToPrinterSetting as the finish callback.
        printFinishListener = this;
        initTitleBar();
        initialize();
        // The adapter is still null here, so this first call only shows the empty-state text until
        // a report is loaded.
        bindingDatatToAdapter();
    }

    /**
     * Called by PdfDocumentAdapter through printFinishListener; nothing is done when printing
     * finishes.
     */
    @Override
    public void onPrintFinished() {

    }

    private void initTitleBar() {
        toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setupToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_bill_print), null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    private void initialize() {
        emptyTxt = (TextView) findViewById(R.id.tvEmpty);
        billPrintRv = (RecyclerView) findViewById(R.id.billprint_rv);
        billPrintRv.setLayoutManager(new LinearLayoutManager(this));
        billPrintRv.setNestedScrollingEnabled(false);
        topSheet = findViewById(R.id.top_sheet);
        printShareLayout = (LinearLayout) findViewById(R.id.layout_print_share);
        Button printBut = (Button) findViewById(R.id.bill_printer_btn);
        Button shareBut = (Button) findViewById(R.id.bill_share_btn);
        LinearLayout startDateLayout = (LinearLayout) findViewById(R.id.layout_start_date);
        LinearLayout endDateLayout = (LinearLayout) findViewById(R.id.layout_end_date);
        startDateEdit = (EditText) findViewById(R.id.bill_start_date_et);
        endDateEdit = (EditText) findViewById(R.id.bill_end_date_et);
        Button filterSendImg = (Button) findViewById(R.id.send_btn);
        selectAllCheckBox = (CheckBox) findViewById(R.id.select_all_checkbox);
        printBut.setOnClickListener(this);
        shareBut.setOnClickListener(this);
        startDateLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        filterSendImg.setOnClickListener(this);

        // The distributor is read once from the local database for the Bluetooth header; the PDF
        // path reads it again in AsynFileCreation.
        distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));
        declaration = db.getConfigDescriptionBasedOnName("BillTemplateDeclaration");

        // isPressed filters out changes made by setChecked in code (from bindingDatatToAdapter,
        // the row callback or the post-action reset), so only a real tap flips every row.
        selectAllCheckBox.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (!compoundButton.isPressed()) {
                return;
            }
            if (isCheck) {
                printShareLayout.setVisibility(View.VISIBLE);
            } else {
                // Unchecking all also empties the pending selection so the next action gathers
                // rows afresh.
                checkedBillPrintList.clear();
                printShareLayout.setVisibility(View.GONE);

            }
            // Flags are set on the shared model objects, which the adapter reads when it redraws.
            for (BillPrintModel billPrintModel : billPrintModelList) {
                billPrintModel.setCheckEnable(isCheck);
            }

            originalBillList.addAll(billPrintModelList);
            // The refresh is posted to the RecyclerView so it runs after the current event rather
            // than inside the checkbox callback.
            billPrintRv.post(() -> {
                if (billPrintReportAdapter != null)
                    billPrintReportAdapter.notifyDataSetChanged();
            });

        });
    }


    /**
     * Resets the print/share bar and the select-all box, then shows either the list or the empty
     * text depending on whether the adapter has rows.
     */
    private void bindingDatatToAdapter() {
        printShareLayout.setVisibility(View.GONE);
        selectAllCheckBox.setVisibility(View.GONE);
        selectAllCheckBox.setChecked(false);
        // Both a null adapter and a loaded but empty list fall through to the empty-state branch.
        if (billPrintReportAdapter != null && billPrintReportAdapter.getItemCount() > 0) {
            billPrintRv.setHasFixedSize(true);
            billPrintRv.setAdapter(billPrintReportAdapter);
            emptyTxt.setVisibility(View.GONE);
            billPrintRv.setVisibility(View.VISIBLE);
            selectAllCheckBox.setVisibility(View.VISIBLE);
            billPrintReportAdapter.setOnCheckedChangeListener(new BillPrintReportAdapter.OnCheckedChangeListener() {

                @Override
                public void onCheckedChange(int position, boolean isChecked) {
                    // On each row toggle the checked rows are counted again from
                    // billPrintModelList; for example with 5 rows and 5 checked, select-all turns
                    // on, and with 4 it turns off.
                    List<BillPrintModel> tempList = new ArrayList<>();
                    tempList.clear();
                    for (BillPrintModel billPrintModel : billPrintModelList) {
                        if (billPrintModel.isCheckEnable())
                            tempList.add(billPrintModel);
                    }
                    // This setChecked is not a user press, so the select-all listener above
                    // returns without touching the rows.
                    selectAllCheckBox.setChecked(!tempList.isEmpty() && billPrintModelList.size() == tempList.size());

                    // The bar is shown as soon as any row is checked and hidden only when the last
                    // checked row is cleared.
                    if (isChecked)
                        printShareLayout.setVisibility(View.VISIBLE);
                    else if (tempList.isEmpty()) {
                        printShareLayout.setVisibility(View.GONE);

                    }
                }
            });

        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            billPrintRv.setVisibility(View.GONE);
        }
    }


    /**
     * Entry point for acting on a single row: 1 opens the print-option dialog, any other value
     * builds a PDF and shares it. Putting exactly one row in the list makes the later "gather
     * checked rows if empty" steps skip, so only that row is used.
     */
    public void callForFileCreation(int printOrShare, int position) {
        checkedBillPrintList.clear();
        checkedBillPrintList.add(billPrintModelList.get(position));
        if (printOrShare == 1)
            selectPrintOptionsDialog();
        else
            new AsynFileCreation(printOrShare).execute();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared first so repeated inflation does not add duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_customer_wise_filter, menu);
        MenuItem dateItem = menu.findItem(R.id.menu_date);
        MenuItem filterItem = menu.findItem(R.id.item_filter);
        MenuItem searchItem = menu.findItem(R.id.mtd_retailer_search);

        // Of the shared menu, only the search item is shown on this screen.
        dateItem.setVisible(false);
        filterItem.setVisible(false);
        searchItem.setVisible(true);
        SearchView searchView = (SearchView) menu.findItem(R.id.mtd_retailer_search).getActionView();

        searchView.setOnSearchClickListener(v -> {

            // Opening search collapses the top sheet if it is expanded.
            if (TopSheetBehavior.from(topSheet).getState() == TopSheetBehavior.STATE_EXPANDED)
                TopSheetBehavior.from(topSheet).setState(TopSheetBehavior.STATE_COLLAPSED);
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lower-cased before it is handed to the adapter's filter.
                newText = newText.toLowerCase();

                if (billPrintReportAdapter != null)
                    billPrintReportAdapter.applySearchFilter(newText);
                return true;
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            // When search closes the filter is gone, so select-all and the print/share bar are set
            // again from the real checked state.
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (billPrintModelList != null && !billPrintModelList.isEmpty()) {
                    List<BillPrintModel> tempList = new ArrayList<>();
                    tempList.clear();
                    for (BillPrintModel billPrintModel : billPrintModelList) {
                        if (billPrintModel.isCheckEnable())
                            tempList.add(billPrintModel);
                    }

                    // Select-all turns on only when every loaded row is checked, using
                    // totalCountOfList as the full count.
                    if (!tempList.isEmpty() && tempList.size() == totalCountOfList)
                        selectAllCheckBox.setChecked(true);
                    else {
                        boolean isOneOfCheckTrue = false;
                        // The bar is shown if any row in originalBillList is checked; it is not
                        // hidden here when none are.
                        for (BillPrintModel billPrintModel : originalBillList)
                            if (billPrintModel.isCheckEnable())
                                isOneOfCheckTrue = true;
                        if (isOneOfCheckTrue)
                            printShareLayout.setVisibility(View.VISIBLE);
                        selectAllCheckBox.setChecked(false);
                    }
                }


                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Sends the company code, distributor code and chosen dates to the bill-print endpoint and
     * rebuilds the adapter when the reply arrives.
     */
    private void loadBillPrintReports() {
        String requestJson = getJSONFormat().toString();
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));
        // The auth token comes from shared preferences; "controller" and "billprint" are passed as
        // fixed request values.
        DataManager.getInstance().getBillPrintReportDetails(preferences.readString("pref_auth_token"), "controller", "billprint", requestJson, new DataManager.APICallBack() {
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onAPICallback(String response, boolean isSuccess, AppConstant.RequestType requestType) {
                // Recycled row views are dropped so views from the previous adapter are not reused
                // with the new data.
                billPrintRv.getRecycledViewPool().clear();
                billPrintModelList = new ArrayList<>();
                billPrintModelList.clear();
                // The list is taken from DataManager's stored result, not from the response string
                // or isSuccess.
                billPrintModelList = DataManager.getInstance().getBillPrintReportList();
                totalCountOfList = billPrintModelList.size();
                billPrintReportAdapter = new BillPrintReportAdapter(BillPrintReportActivity.this, billPrintModelList);
                // Binding after the new adapter is made is what attaches it to the RecyclerView
                // and wires the row checkbox callback.
                bindingDatatToAdapter();
                AppUtils.getOurInstance().cancleProgressDialog();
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
        // Dismissing the progress dialog in both onPause and onStop keeps it from staying up when
        // the screen is left mid-load.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.getOurInstance().cancleProgressDialog();
    }


    /**
     * Builds the request body; dates are sent exactly as shown in the two fields, which the picker
     * fills as yyyy-MM-dd, or empty if never chosen.
     */
    private JSONObject getJSONFormat() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmpCode", preferences.readString("PREF_CMP_CODE"));
            jsonObject.put("distrCode", preferences.readString("PREF_DISTRCODE"));
            jsonObject.put("startDate", startDateEdit.getText().toString());
            jsonObject.put("endDate", endDateEdit.getText().toString());
        } catch (Exception e) {
            // request is sent with whatever fields were set
        }
        return jsonObject;
    }


    /**
     * Shows a single-date picker dialog and, on OK, writes the chosen day into the given field as
     * yyyy-MM-dd.
     */
    private void showCustomDatePicker(String title, EditText editText) {
        final View dialogView = getLayoutInflater().inflate(R.layout.date_picker_dialog_layout, null);
        final CalendarPickerView calendarView = dialogView.findViewById(R.id.calendarView);
        calendarView.setCustomDayView(new DefaultDayViewAdapter());
        pickerCalendar = Calendar.getInstance();
        int year = pickerCalendar.get(Calendar.YEAR);
        int month = pickerCalendar.get(Calendar.MONTH);
        // The range starts on the 1st of the month twelve months back; a negative month such as 2
        // - 12 = -10 is rolled by the lenient Calendar into the same month of the previous year.
        pickerCalendar.set(year, month - 12, 1);
        Calendar endCalendar = Calendar.getInstance();
        // The end bound is tomorrow; DATE + 1 rolls over into the next month or year at a
        // boundary.
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE) + 1);

        List<Date> dateList = new ArrayList<>();
        dateList.add(pickerCalendar.getTime());
        dateList.add(endCalendar.getTime());
        calendarView.setDecorators(Collections.emptyList());
        calendarView.init(pickerCalendar.getTime(), endCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE);
        // Today is pre-selected, so pressing OK without tapping a day fills in today.
        calendarView.selectDate(new Date(), true);
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateSelected(Date date) {
                // selectedDates tracks the picker's selection, but the OK button reads the picker
                // directly.
                selectedDates.clear();
                selectedDates.addAll(calendarView.getSelectedDates());
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
        calendarView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
            }
        });

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle(title);
        // The field is left as it was if the picker has no selected date.
        dialogBuilder.setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
            if (calendarView.getSelectedDate() != null) {
                editText.setText(DateUtil.covertDateToString(calendarView.getSelectedDate(), "yyyy-MM-dd"));
            }
            dialogInterface.dismiss();
        });
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * With no socket, the device connection screen is opened and printing resumes in
     * onActivityResult; otherwise the output stream is taken and the bills are sent at once.
     */
    protected void startBluetoothPrint() {
        if (mbtSocket == null) {
            Intent connectIntent = new Intent(this, BTWrapperActivity.class);
            startActivityForResult(connectIntent, 8960);
        } else {
            try {
                mbtOutputStream = mbtSocket.getOutputStream();
            } catch (IOException e) {
                // the connection is lost, so the connection screen opens again
                mbtSocket = null;
                startBluetoothPrint();
                return;
            }
            sendDataToPrinter();
        }
    }

    /**
     * Character width of a printed line; the separator line is this many dashes and most
     * label/value rows use two columns of 23 characters.
     */
    private static final int PRINTER_WIDTH = 48;
    /**
     * Set by each call to showCustomDatePicker as the start of the allowed range.
     */
    private Calendar pickerCalendar = null;
    List<Date> selectedDates = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 8960, the Bluetooth connection screen, is handled; the result code is not
        // checked, so a socket left by BTWrapperActivity is used either way.
        if (requestCode == 8960) {
            try {
                // The socket is read from a static getter on BTWrapperActivity rather than from
                // the result intent.
                mbtSocket = BTWrapperActivity.getMbtSocket();
                if (mbtSocket != null) {
                    mbtOutputStream = mbtSocket.getOutputStream();
                    sendDataToPrinter();
                }
            } catch (Exception e) {
                // connection failed, nothing is printed
            }
        }
    }

    /**
     * Formats every selected bill as plain text and writes it all to the Bluetooth stream in one
     * call.
     */
    private void sendDataToPrinter() {
        // An empty list means no single row was chosen, so every checked row is printed.
        if (checkedBillPrintList.isEmpty()) {
            for (BillPrintModel billPrintModel : billPrintModelList) {
                if (billPrintModel.isCheckEnable()) {
                    checkedBillPrintList.add(billPrintModel);
                }
            }
        }

        List<byte[]> bytesList = new ArrayList<>();

        // Each invoice adds its header, parties, date, number, item table, tax breakup, totals and
        // declaration to bytesList in print order.
        for (BillPrintModel billPrintModel : checkedBillPrintList) {

            if (billPrintModel != null) {
                bytesList.add(printHeader("Tax Invoice"));
                bytesList.add(printFromHeader());
                bytesList.add(printToHeader(billPrintModel));
                bytesList.add(printDate());
                bytesList.add(printRefNo(billPrintModel.getInvoiceNo()));
                bytesList.add(printTitles());
                bytesList.add(printLineItems(billPrintModel.getBillPrintDetailModelList()));
                // Running totals for this invoice only; they restart at zero for each bill.
                double netAmtT = 0;
                double grosAmtT = 0;
                double taxAmtT = 0;
                double schDisAmtT = 0;
                double totalQty = 0;

                // One map per tax type, from rate to the lines taxed at that rate.
                HashMap<Double, List<BillPrintDetailModel>> cgstList = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> sgstList = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> igstList = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> utgstList = new HashMap<>();
                HashMap<Double, List<BillPrintDetailModel>> cesstList = new HashMap<>();

                // Holds only the tax types that had at least one line, keyed by the names printed
                // on the slip.
                HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> gstList = new HashMap<>();

                for (BillPrintDetailModel billPrintDetailModel : billPrintModel.getBillPrintDetailModelList()) {

                    netAmtT = netAmtT + billPrintDetailModel.getNetAmt();

                    grosAmtT = grosAmtT + billPrintDetailModel.getGrossAmt();

                    taxAmtT = taxAmtT + billPrintDetailModel.getTaxAmt();

                    schDisAmtT = schDisAmtT + billPrintDetailModel.getSchDiscAmt();

                    totalQty = totalQty + billPrintDetailModel.getTotalInvoiceQty();


                    // A line joins a rate group only if its invoice quantity and that tax rate are
                    // both above zero; zero-rated or zero-quantity lines are left out of the
                    // breakup.
                    if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getCgstPerc() > 0) {
                        List<BillPrintDetailModel> tempList;
                        if (cgstList.containsKey(billPrintDetailModel.getCgstPerc())) {
                            // The existing group is copied, the line added, and the copy put back,
                            // so the group ends up with the new line appended.
                            tempList = new ArrayList<>(Objects.requireNonNull(cgstList.get(billPrintDetailModel.getCgstPerc())));
                            tempList.add(billPrintDetailModel);
                        } else {
                            tempList = new ArrayList<>();
                            tempList.add(billPrintDetailModel);
                        }
                        cgstList.put(billPrintDetailModel.getCgstPerc(), tempList);
                    }

                    if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getSgstPerc() > 0) {
                        List<BillPrintDetailModel> tempList;
                        if (sgstList.containsKey(billPrintDetailModel.getSgstPerc())) {
                            tempList = new ArrayList<>(Objects.requireNonNull(sgstList.get(billPrintDetailModel.getSgstPerc())));
                            tempList.add(billPrintDetailModel);
                        } else {
                            tempList = new ArrayList<>();
                            tempList.add(billPrintDetailModel);
                        }
                        sgstList.put(billPrintDetailModel.getSgstPerc(), tempList);
                    }

                    if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getIgstPerc() > 0) {
                        List<BillPrintDetailModel> tempList;
                        if (igstList.containsKey(billPrintDetailModel.getIgstPerc())) {
                            tempList = new ArrayList<>(Objects.requireNonNull(igstList.get(billPrintDetailModel.getIgstPerc())));
                            tempList.add(billPrintDetailModel);
                        } else {
                            tempList = new ArrayList<>();
                            tempList.add(billPrintDetailModel);
                        }
                        igstList.put(billPrintDetailModel.getIgstPerc(), tempList);
                    }

                    if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getUtgstPerc() > 0) {
                        List<BillPrintDetailModel> tempList;
                        if (utgstList.containsKey(billPrintDetailModel.getUtgstPerc())) {
                            tempList = new ArrayList<>(Objects.requireNonNull(utgstList.get(billPrintDetailModel.getUtgstPerc())));
                            tempList.add(billPrintDetailModel);
                        } else {
                            tempList = new ArrayList<>();
                            tempList.add(billPrintDetailModel);
                        }
                        utgstList.put(billPrintDetailModel.getUtgstPerc(), tempList);
                    }

                    if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getCessPerc() > 0) {
                        List<BillPrintDetailModel> tempList;
                        if (cesstList.containsKey(billPrintDetailModel.getCessPerc())) {
                            tempList = new ArrayList<>(Objects.requireNonNull(cesstList.get(billPrintDetailModel.getCessPerc())));
                            tempList.add(billPrintDetailModel);
                        } else {
                            tempList = new ArrayList<>();
                            tempList.add(billPrintDetailModel);
                        }
                        cesstList.put(billPrintDetailModel.getCessPerc(), tempList);
                    }
                }


                // Quantity is summed over all lines, including those left out of the tax groups.
                bytesList.add(printTotalInvoiceQty(OrderSupportUtil.getInstance().getStringQty(totalQty)));
                bytesList.add(printSingleLine());

                // Empty maps are not added, so containsKey below is false for tax types with no
                // lines.
                addToListForBillPrint(cgstList, gstList, "CGST");
                addToListForBillPrint(sgstList, gstList, "SGST");
                addToListForBillPrint(igstList, gstList, "IGST");
                addToListForBillPrint(utgstList, gstList, "UTGST");
                addToListForBillPrint(cesstList, gstList, "CESS");

                // Types print in the order CGST, SGST, UTGST, IGST, CESS; within a type, rates
                // follow HashMap iteration order, which is not sorted.
                if (gstList.containsKey("CGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> listEntry : gstList.get("CGST").entrySet()) {
                        double amountGst = 0;
                        double totalTaxAmount = 0;
                        for (BillPrintDetailModel billPrintDetailModel : listEntry.getValue()) {
                            // Tax for a line is worked out on gross minus scheme, cash and
                            // distributor discounts; for example gross 200 with discounts 10, 5
                            // and 5 gives 180, and at 9% adds 16.20 to the rate's total.
                            double discountAmount = billPrintDetailModel.getSchDiscAmt() + billPrintDetailModel.getCashDiscAmt() + billPrintDetailModel.getDbDiscAmt();
                            amountGst = billPrintDetailModel.getGrossAmt() - discountAmount;
                            totalTaxAmount = totalTaxAmount + (amountGst * listEntry.getKey()) / 100;
                        }
                        bytesList.add(printGst("CGST", listEntry.getKey(), totalTaxAmount));
                    }
                }

                if (gstList.containsKey("SGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> listEntry : gstList.get("SGST").entrySet()) {
                        double amountGst = 0;
                        double totalTaxAmount = 0;
                        for (BillPrintDetailModel billPrintDetailModel : listEntry.getValue()) {
                            double discountAmount = billPrintDetailModel.getSchDiscAmt() + billPrintDetailModel.getCashDiscAmt() + billPrintDetailModel.getDbDiscAmt();
                            amountGst = billPrintDetailModel.getGrossAmt() - discountAmount;
                            totalTaxAmount = totalTaxAmount + (amountGst * listEntry.getKey()) / 100;
                        }
                        bytesList.add(printGst("SGST", listEntry.getKey(), totalTaxAmount));
                    }
                }

                if (gstList.containsKey("UTGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> listEntry : gstList.get("UTGST").entrySet()) {
                        double amountGst = 0;
                        double totalTaxAmount = 0;
                        for (BillPrintDetailModel billPrintDetailModel : listEntry.getValue()) {
                            double discountAmount = billPrintDetailModel.getSchDiscAmt() + billPrintDetailModel.getCashDiscAmt() + billPrintDetailModel.getDbDiscAmt();
                            amountGst = billPrintDetailModel.getGrossAmt() - discountAmount;
                            totalTaxAmount = totalTaxAmount + (amountGst * listEntry.getKey()) / 100;
                        }
                        bytesList.add(printGst("UTGST", listEntry.getKey(), totalTaxAmount));
                    }
                }

                if (gstList.containsKey("IGST")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> listEntry : gstList.get("IGST").entrySet()) {
                        double amountGst = 0;
                        double totalTaxAmount = 0;
                        for (BillPrintDetailModel billPrintDetailModel : listEntry.getValue()) {
                            double discountAmount = billPrintDetailModel.getSchDiscAmt() + billPrintDetailModel.getCashDiscAmt() + billPrintDetailModel.getDbDiscAmt();
                            amountGst = billPrintDetailModel.getGrossAmt() - discountAmount;
                            totalTaxAmount = totalTaxAmount + (amountGst * listEntry.getKey()) / 100;
                        }
                        bytesList.add(printGst("IGST", listEntry.getKey(), totalTaxAmount));
                    }
                }

                if (gstList.containsKey("CESS")) {
                    for (Map.Entry<Double, List<BillPrintDetailModel>> listEntry : gstList.get("CESS").entrySet()) {
                        double amountGst = 0;
                        double totalTaxAmount = 0;
                        for (BillPrintDetailModel billPrintDetailModel : listEntry.getValue()) {
                            double discountAmount = billPrintDetailModel.getSchDiscAmt() + billPrintDetailModel.getCashDiscAmt() + billPrintDetailModel.getDbDiscAmt();
                            amountGst = billPrintDetailModel.getGrossAmt() - discountAmount;
                            totalTaxAmount = totalTaxAmount + (amountGst * listEntry.getKey()) / 100;
                        }
                        bytesList.add(printGst("CESS", listEntry.getKey(), totalTaxAmount));
                    }
                }
                // An empty title padded to 46 spaces prints as a spacer line before the totals.
                bytesList.add(printGstTitle(""));
                bytesList.add(printGrossAmt(String.format(Locale.getDefault(), "%.2f", grosAmtT)));
                bytesList.add(printSchDisAmt(String.format(Locale.getDefault(), "%.2f", schDisAmtT)));
                bytesList.add(printTotalTaxAmt(String.format(Locale.getDefault(), "%.2f", taxAmtT)));
                // The credit-note line always prints, even when the amount is zero.
                bytesList.add(printCrNoteAmt(String.format(Locale.getDefault(), "%.2f", billPrintModel.getTotCrNoteAmt())));
                // The net amount is reduced only by a positive credit note.
                if (billPrintModel.getTotCrNoteAmt() > 0) {
                    netAmtT = netAmtT - billPrintModel.getTotCrNoteAmt();
                }

                // The words come from the rounded net amount cast to long, so any fraction left
                // after rounding is dropped from the words but still shows in the figure.
                String amountInWords = EnglishNumberToWords.convert((long) OrderSupportUtil.getRoundedOffNetAmount(netAmtT));
                bytesList.add(printNetAmt(String.format(Locale.getDefault(), "%.2f", OrderSupportUtil.getRoundedOffNetAmount(netAmtT))));
                bytesList.add(printPayableInWords(amountInWords));
                bytesList.add(printSingleLine());
                bytesList.add(printDeclaration());
            }

        }

        // All formatted pieces are joined into one byte array and written in one call to the
        // stream.
        Printing.printWholeTextLines(concatenateByteArrays(bytesList), mbtOutputStream);

    }

    /**
     * Registers a tax type's rate map under its name only when it has entries.
     */
    private void addToListForBillPrint(HashMap<Double, List<BillPrintDetailModel>> tempList, HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> gstList, String key) {
        if (!tempList.isEmpty())
            gstList.put(key, tempList);
    }

    /**
     * Joins the byte arrays in list order; an empty list gives an empty array.
     */
    public byte[] concatenateByteArrays(List<byte[]> a) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] array : a) {
            b.write(array, 0, array.length);
        }
        return b.toByteArray();
    }

    /**
     * Amount in words in upper case followed by ONLY.
     */
    private byte[] printPayableInWords(String amountInWords) {
        return Printing.printText("In Words : " + amountInWords.toUpperCase() + " ONLY\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printDeclaration() {
        return Printing.printText("\n" + declaration, 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    /**
     * Pads the title to 46 characters, two short of the line width.
     */
    private byte[] printGstTitle(String title) {
        return Printing.printText(left(title, (PRINTER_WIDTH - 2)) + "\n", 0, 0, 0, 1, 8, 20, 0, mbtOutputStream);

    }

    private byte[] printDate() {
        // Prints the time of printing in English, not a date from the bill.
        return Printing.printText("Date : " + new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + "\n", 0, 0, 0, 1, 8, 20, 0, mbtOutputStream);

    }

    private byte[] printHeader(String s) {
        return Printing.printText(s + "\n\n", 1, 1, 1, 1, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printFromHeader() {
        return Printing.printText(getHeaderFromStringBuilder().toString(), 0, 0, 0, 1, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printToHeader(BillPrintModel billPrintModel) {
        if (billPrintModel != null)
            return Printing.printText(getHeaderToStringBuilder(billPrintModel).toString(), 0, 0, 0, 1, 8, 20, 0, mbtOutputStream);
        else return new byte[0];
    }

    private byte[] printRefNo(String refNumber) {
        return Printing.printText("Inv No : " + refNumber + "\n\n", 0, 0, 0, 1, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printTitles() {
        // Column header row: 10 + 6 × 5 + 8 adds up to the 48-character width.
        return Printing.printText(left("Product", 10) + center("Qty", 6) + center("UOM", 6) + center("MRP", 6) +
                center("FQty", 6) + center("Rate", 6) + right("Amount", 8) + "\n", 0, 0, 1, 0, 8, 10, 0, mbtOutputStream);
    }


    private byte[] printSingleLine() {
        return Printing.printText(getPrintSingleLineStringBuilder().toString(), 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printLineItems(List<BillPrintDetailModel> billPrintDetailModels) {
        // A null or empty item list prints nothing instead of failing.
        if (billPrintDetailModels != null && !billPrintDetailModels.isEmpty())
            return Printing.printText(getLineItemsStringBuilder(billPrintDetailModels).toString(), 0, 0, 0, 1, 8, 20, 0, mbtOutputStream);
        else return new byte[0];
    }

    private byte[] printTotalInvoiceQty(String totalInvoiceQty) {
        // Label and value each get 23 characters, with the value right-aligned and followed by "
        // EA".
        return Printing.printText(left("Total Invoice Qty ", (PRINTER_WIDTH - 25)) + right(totalInvoiceQty + " EA", (PRINTER_WIDTH - 25)) + "\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    /**
     * The rate is a double, so 9 prints as "CGST 9.0%" in the left column and the amount, to two
     * decimals, in the right.
     */
    private byte[] printGst(String title, double percentage, double value) {
        return Printing.printText(left(title + " " + percentage + "%", (PRINTER_WIDTH - 25)) + right(String.format(Locale.getDefault(), "%.2f", value), (PRINTER_WIDTH - 25)) + "\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printGrossAmt(String grossAmount) {
        return Printing.printText(left("Gross Amount ", (PRINTER_WIDTH - 25)) + right(grossAmount, (PRINTER_WIDTH - 25)) + "\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printSchDisAmt(String discountAmount) {
        // This label is longer than 23 characters, so the split is 31 and 15 to keep it on one
        // line; the tax-amount row below uses the same split.
        return Printing.printText(left("Scheme Discount Amount(-) ", PRINTER_WIDTH - 17) + right(discountAmount, PRINTER_WIDTH - 33) + "\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printTotalTaxAmt(String taxAmount) {
        return Printing.printText(left("Total Tax  Amount(+) ", PRINTER_WIDTH - 17) + right(taxAmount, PRINTER_WIDTH - 33) + "\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printCrNoteAmt(String crNoteAmt) {
        return Printing.printText(left("Cr. Note Amt ", PRINTER_WIDTH - 25) + right(crNoteAmt, PRINTER_WIDTH - 25) + "\n\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    private byte[] printNetAmt(String netAmount) {
        return Printing.printText(left("Net Amount ", PRINTER_WIDTH - 25) + right(netAmount, PRINTER_WIDTH - 25) + "\n\n", 0, 0, 0, 0, 8, 20, 0, mbtOutputStream);
    }

    /**
     * Lays one item row out in fixed fields: product left-aligned, amount right-aligned, the rest
     * centred.
     */
    private String formPrintingText(String prodName, String qty, String unit, String mrpAmt, String sls, String salPri, String amt) {
        final int prodName_Fld = 12;
        final int qty_Fld = 9;
        final int unit_Fld = 8;
        final int mrp_Amt_Fld = 8;
        final int sls_Pri_Fld = 8;
        final int sls_Amt_Fld = 9;
        final int trc_Amt_Fld = 10;

        // Each field that is too long is wrapped onto a new line by left, center or right, not cut
        // off.
        return left(prodName, prodName_Fld) + center(qty, qty_Fld) + center(unit, unit_Fld) + center(mrpAmt, mrp_Amt_Fld) +
                center(sls, sls_Pri_Fld) + center(salPri, sls_Amt_Fld) + right(amt, trc_Amt_Fld) +
                "\n";
    }

    /**
     * A separator of PRINTER_WIDTH dashes followed by no newline.
     */
    private StringBuilder getPrintSingleLineStringBuilder() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < PRINTER_WIDTH; index++) {
            stringBuilder.append("-");
        }
        return stringBuilder;
    }

    /**
     * Seller block from the distributor read in initialize; a null field prints as the text
     * "null".
     */
    private StringBuilder getHeaderFromStringBuilder() {
        return new StringBuilder()
                .append("From: \n")
                .append(distributor.getDistributorName() + "\n")
                .append(distributor.getDistributorAddress1() + "\n")
                .append("Ph: " + distributor.getMobileNumber() + "\n")
                .append("GSTIN: " + distributor.getGstinNumber() + "\n")
                .append("FSSAI: " + distributor.getFssaiNumber() + "\n" + "\n");

    }

    /**
     * Buyer block from the bill's customer fields, laid out the same way as the seller block.
     */
    private StringBuilder getHeaderToStringBuilder(BillPrintModel billPrintModel) {
        return new StringBuilder()
                .append("To: \n")
                .append(billPrintModel.getCustomerName() + "\n")
                .append(billPrintModel.getCustomerShipAddr() + "\n")
                .append("Ph: " + billPrintModel.getMobileNo() + "\n")
                .append("GSTIN: " + billPrintModel.getGstTinNo() + "\n")
                .append("FSSAI: " + billPrintModel.getFssaiNo() + "\n" + "\n");
    }

    private StringBuilder getLineItemsStringBuilder(List<BillPrintDetailModel> results) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            // The first column shows at most the first 4 characters of the HSN code.
            stringBuilder.append(formPrintingText(results.get(i).getHsnCode().length() > 4 ? results.get(i).getHsnCode().substring(0, 4) : results.get(i).getHsnCode(),
                    OrderSupportUtil.getInstance().getStringQty(results.get(i).getInvoiceQty1()),
                    results.get(i).getUomCode1(),
                    String.format(Locale.getDefault(), "%.2f", results.get(i).getMrp()),
                    results.get(i).getFreeQty(),
                    String.format(Locale.getDefault(), "%.2f", results.get(i).getSellRate()),
                    String.format(Locale.getDefault(), "%.2f", results.get(i).getNetAmt())

            ));
            // The full product name goes on its own line under the item row, followed by a blank
            // line.
            stringBuilder.append(results.get(i).getProdName() + "\n" + "\n");
        }
        return stringBuilder;
    }

    /**
     * Left-aligns in a fixed width, padding with spaces on the right; for example left("abc", 5)
     * gives "abc  ".
     */
    public String left(String num, int size) {
        // Text longer than the width is broken with a newline after size characters and the rest
        // follows unpadded, e.g. "abcdefgh" at 5 gives "abcde\nfgh".
        if (num.length() > size) {
            return num.substring(0, size) + "\n" + num.substring(size);
        }
        if (num.length() == size) {
            return num;
        }
        int padding = size - num.length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < padding; i++) {
            result.append(" ");
        }
        return num + result.toString();
    }

    /**
     * Right-aligns by putting the spaces in front, e.g. right("12.50", 8) gives "   12.50";
     * too-long text wraps the same way as in left.
     */
    public String right(String num, int size) {
        if (num.length() > size) {
            return num.substring(0, size) + "\n" + num.substring(size);
        }
        if (num.length() == size) {
            return num;
        }
        int padding = size - num.length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < padding; i++) {
            result.append(" ");
        }
        result.append(num);
        return result.toString();
    }

    /**
     * Centres text in a fixed width; too-long text wraps as in left.
     */
    public String center(String text, int len) {
        if (text.length() > len) {
            return text.substring(0, len) + "\n" + text.substring(len);
        }
        if (text.length() == len) {
            return text;
        }
        // Odd padding puts the extra space on the right: center("abc", 6) gives 1 space before and
        // 2 after.
        int padding = (len - text.length()) / 2;
        StringBuilder result = new StringBuilder();
        StringBuilder result2 = new StringBuilder();
        for (int i = 0; i < padding; i++) {
            result.append(" ");
        }
        int remaining_padding = len - text.length() - padding;
        for (int i = 0; i < remaining_padding; i++) {
            result2.append(" ");
        }
        return result.toString() + text + result2.toString();
    }

    /**
     * Records today's year, month and day in the fields; the date pickers do not read them.
     */
    private void loadCalendar() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onClick(View v) {
        // Handles the print and share buttons, the two date fields and the filter button.
        switch (v.getId()) {
            case R.id.bill_printer_btn:
                // Clearing first makes the print path gather all checked rows instead of a row
                // left from an earlier single-row action.
                checkedBillPrintList.clear();
                selectPrintOptionsDialog();
                break;
            case R.id.bill_share_btn:
                // 0 selects sharing in AsynFileCreation. The list is cleared here, so the
                // checked rows are gathered when the file is built.
                checkedBillPrintList.clear();
                new AsynFileCreation(0).execute();
                break;
            case R.id.layout_end_date:

                // The -1 start values mark that today has not been recorded yet.
                if (mDay == -1 || mMonth == -1 || mYear == -1) {
                    loadCalendar();
                }
                showCustomDatePicker(v.getResources().getString(R.string.select_end_date), endDateEdit);
                break;
            case R.id.layout_start_date:

                if (mDay == -1 || mMonth == -1 || mYear == -1) {
                    loadCalendar();
                }
                showCustomDatePicker(v.getResources().getString(R.string.select_start_date), startDateEdit);
                break;
            // Loads the report for the dates currently in the two fields.
            case R.id.send_btn:
                loadBillPrintReports();
                break;

        }
    }

    /**
     * Asynchronous task to create a pdf with the provided data
     */
    @SuppressWarnings("deprecation")
    public class AsynFileCreation extends AsyncTask<Void, Void, Boolean> {

        /**
         * 1 means send the PDF to the system print service; any other value means share it.
         */
        private final int groupPosition;
        File outputFile = null;

        /**
         * Instantiates a new Asyn file creation.
         *
         * @param groupPosition the group position
         */
        AsynFileCreation(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog stays up until onPostExecute.
            AppUtils.getOurInstance().showProgressDialog(BillPrintReportActivity.this, BillPrintReportActivity.this.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Same rule as the Bluetooth path: an empty list means use every checked row.
            if (checkedBillPrintList.isEmpty()) {
                for (BillPrintModel billPrintModel : billPrintModelList) {
                    if (billPrintModel.isCheckEnable()) {
                        checkedBillPrintList.add(billPrintModel);
                    }
                }
            }
            // The distributor is read again here on the background thread for the PDF.
            Distributor distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));
            // One PDF holds all the selected bills and is built off the main thread.
            outputFile = PDFCreationUtil.getInstance().createBillPrintPdf(INVOICE_SUMMARY, checkedBillPrintList, distributor, db, preferences);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();
            // The file is printed or shared before the selection is reset below.
            if (groupPosition == 1)
                goToPrinterSetting(outputFile);
            else
                AppUtils.getOurInstance().onShareClickForBillPrint(BillPrintReportActivity.this, outputFile, checkedBillPrintList);

            // 500 ms after the print or share call, every row is unchecked, the list emptied and
            // the bar hidden, so the next action starts with no selection.
            new Handler().postDelayed(() -> {
                checkedBillPrintList.clear();
                printShareLayout.setVisibility(View.GONE);
                selectAllCheckBox.setChecked(false);
                for (BillPrintModel billPrintModel : billPrintModelList) {
                    billPrintModel.setCheckEnable(false);
                }

                billPrintRv.post(() -> {
                    if (billPrintReportAdapter != null)
                        billPrintReportAdapter.notifyDataSetChanged();
                });

            }, 500);

        }
    }

    /**
     * Sends the pdf file to the system print service.
     *
     * @param file the pdf file
     */
    private void goToPrinterSetting(File file) {
        // Wraps the file in PdfDocumentAdapter with this activity as its finish listener and sends
        // it to the system print service with default attributes.
        LoggerUtil.printDebugLog(TAG, "Print");
        String jobName = "Test PDF";
        PrintDocumentAdapter pda = new PdfDocumentAdapter(this, file.getAbsolutePath(), printFinishListener);
        print(jobName, pda, new PrintAttributes.Builder().build());
    }

    private PrintJob print(String jobName, PrintDocumentAdapter pda, PrintAttributes build) {
        // PrintJobMonitorService is started just before the job is handed to PrintManager.
        startService(new Intent(this, PrintJobMonitorService.class));
        return ((PrintManager) getSystemService(Context.PRINT_SERVICE)).print(jobName, pda, build);
    }


    /**
     * Offers the two print routes: the OK callback goes to Bluetooth text printing and the cancel
     * callback to PDF printing through the system print service.
     */
    private void selectPrintOptionsDialog() {
        NotifyUtil.showDialog(this, "Select Print Option", "Please select the print options", new NotifyUtil.NotifyListener() {
            @Override
            public void onCancelClicked() {
                // Print mode (1) builds the PDF and passes it to goToPrinterSetting when done.
                AsynFileCreation asynFileCreation = new AsynFileCreation(1);
                asynFileCreation.execute();
            }

            @Override
            public void onOkClicked() {
                // Uses whatever checkedBillPrintList holds at this point: one row from
                // callForFileCreation, or empty so all checked rows are gathered.
                startBluetoothPrint();
            }
        }, "Bluetooth", "Wifi");
    }

}
