/*
 * Lets the user pick a start and end date, fetches the sales returns in that range from the
 * server, lists them with checkboxes, and turns the checked returns into a PDF. That PDF is either
 * sent to the Android print framework or shared. Each date pick in showCustomDatePicker feeds
 * getJSONFormat and loadBillPrintReports. That callback replaces salesReturnModelList and the
 * adapter, then calls bindingDataToAdapter to show the rows and wire the row checkbox callback.
 * The check flag on each SalesReturnModel is the shared selection state: the row listener, the
 * select-all box, the search handlers and the file-creation path all read or reset it, and the
 * Selected(x/y) label and the print/share bar follow from it. salesReturnsFileCreation builds the
 * PDF off the main thread, prints or shares it on the main thread, then clears every check after a
 * short delay.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.lantalio.smdms.adapters.SalesReturnPrintingAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.customcalendarview.DefaultDayViewAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.SalesReturnModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.support.TopSheetBehavior;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own print-finish listener and click handler. onCreate stores this in
 * printFinishListener so the PDF adapter can call back into onPrintFinished, which does nothing
 * here.
 */
public class SalesReturnsPrintActivity extends BaseActivity
        implements PdfDocumentAdapter.PrintFinishListener, View.OnClickListener {

    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private static final String TAG = SalesReturnsPrintActivity.class.getSimpleName() ;
    /**
     * Receives the current rows each time the select-all box is tapped. The search-collapse
     * handler scans it to decide whether any row is still checked and the print/share bar should
     * reappear.
     */
    private List<SalesReturnModel> originalSalesReturnList = new ArrayList<>();
    private Distributor distributor = new Distributor();
    /**
     * Row count of the last loaded report, set in loadBillPrintReports. The search-collapse
     * handler compares the checked count with it to decide whether select-all stays ticked.
     */
    private int totalCountList;
    /**
     * Rows of the current report, replaced on each load. It is null until the first load, which
     * the search listener guards against.
     */
    private List<SalesReturnModel> salesReturnModelList;
    /**
     * Returns handed to PDF creation. When it is empty, salesReturnsFileCreation fills it from the
     * checked rows. callForFileCreation puts a single row here instead.
     */
    private List<SalesReturnModel> checkedSalesReturnPrintList = new ArrayList<>();
    private RecyclerView billPrintRv;
    private LinearLayout printShareLayout;
    private TextView emptyTxt;
    private MaterialTextView startDateEditTxt;
    private MaterialTextView endDateEditTxt;
    private SFASharedPref preferences;
    private SFADatabase db;
    private List<OrderBookingVO> parentList;
    private View topSheetView;
    private Toolbar toolbar;
    private SearchView searchViewSRP;
    private LinearLayout mRootLayout;
    /**
     * A value of -1 means not yet loaded. The date click handlers call loadCalendar only while any
     * of the three is still -1.
     */
    private int mYear = -1, mMonth = -1, mDay = -1;
    private SalesReturnPrintingAdapter salesReturnReportPrintAdapter;
    private CheckBox selectAllCheckBox;
    private MaterialTextView tvSelected;
    Calendar calendar = null;
    List selectedDates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the inflated layout picks up strings for
        // the selected language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_bill_print_report);
        setCurrentActivity(this);
        preferences = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(SalesReturnsPrintActivity.this);
        printFinishListener = this;
        // Order matters here: initialize finds the views that bindingDataToAdapter touches. With
        // no adapter yet, that first call only shows the empty text.
        initTitleBar();
        initialize();
        bindingDataToAdapter();
    }

    /**
     * Resets the list area to its idle state, then shows either the rows or the empty text. The
     * print/share bar and select-all box start hidden and unchecked, so after every reload the
     * user picks rows again. The label shows the selectedCount field as it stands.
     */
    private void bindingDataToAdapter() {
        printShareLayout.setVisibility(View.GONE);
        selectAllCheckBox.setVisibility(View.GONE);
        tvSelected.setVisibility(View.GONE);
        selectAllCheckBox.setChecked(false);
        // The list is shown only when an adapter exists and has at least one row; otherwise
        // emptyTxt replaces it.
        if (salesReturnReportPrintAdapter != null && salesReturnReportPrintAdapter.getItemCount() > 0) {
            billPrintRv.setHasFixedSize(true);
            billPrintRv.setAdapter(salesReturnReportPrintAdapter);
            emptyTxt.setVisibility(View.GONE);
            billPrintRv.setVisibility(View.VISIBLE);
            selectAllCheckBox.setVisibility(View.VISIBLE);
            tvSelected.setVisibility(View.VISIBLE);
            tvSelected.setText(String.format("Selected(%s/%s)", selectedCount, salesReturnModelList.size()));
            // The adapter calls this when a row checkbox changes. It recounts checked rows across
            // the whole list, not the search-filtered view. Example: with 3 rows and 2 checked,
            // the label reads Selected(2/3) and select-all is off; checking the third gives 3/3
            // and ticks select-all.
            salesReturnReportPrintAdapter.setOnCheckedChangeListener((pos, checkedEnable) -> {
                List<SalesReturnModel> selectedCheckBoxList = new ArrayList<>();
                selectedCheckBoxList.clear();
                for (SalesReturnModel salesReturnModel : salesReturnModelList) {
                    if (salesReturnModel.isCheckEnable()) {
                        selectedCheckBoxList.add(salesReturnModel);
                    }
                }
                // Setting the box from code does not toggle every row, because the select-all
                // listener returns early unless the box was actually pressed.
                selectAllCheckBox.setChecked(!selectedCheckBoxList.isEmpty() && (salesReturnModelList.size() == selectedCheckBoxList.size()));
                selectedCount = selectedCheckBoxList.size();
                tvSelected.setText(String.format("Selected(%s/%s)", selectedCount, salesReturnModelList.size()));
                // Checking a row always shows the bar; unchecking hides it only when no row
                // remains checked.
                if (checkedEnable) {
                    printShareLayout.setVisibility(View.VISIBLE);
                } else {
                    if (selectedCheckBoxList.isEmpty())
                        printShareLayout.setVisibility(View.GONE);
                }
            });
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            billPrintRv.setVisibility(View.GONE);
        }
    }

    /**
     * Count of checked rows shown in the label. It is reset to 0 when a new date range is loaded.
     */
    int selectedCount = 0;
    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        setUpBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_sales_return_print), null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared before inflating so repeated calls do not stack items. All three
        // items are hidden, and search runs through the SearchView found in the layout.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_customer_wise_filter, menu);
        MenuItem itemDateFilter = menu.findItem(R.id.menu_date);
        MenuItem itemActiveFilter = menu.findItem(R.id.item_filter);
        MenuItem itemSearch = menu.findItem(R.id.mtd_retailer_search);
        itemDateFilter.setVisible(false);
        itemActiveFilter.setVisible(false);
        itemSearch.setVisible(false);
        searchViewSRP.setOnSearchClickListener(view -> {
            // collapse the top sheet when it is expanded (3 = expanded, 4 = collapsed)
            if (TopSheetBehavior.from(topSheetView).getState() == 3) {
                TopSheetBehavior.from(topSheetView).setState(4);
            }
        });
        // Filtering happens in the adapter. The label is then recounted over the full list, so
        // rows hidden by the filter still count toward the selected total.
        searchViewSRP.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // The query is lowercased so the adapter always receives a case-folded string.
                s = s.toLowerCase();
                if (salesReturnReportPrintAdapter != null) {

                    salesReturnReportPrintAdapter.applySearchFilter(s);

                }
                if (salesReturnModelList == null) {
                    return true;
                }
                List<SalesReturnModel> selectedCheckBoxList = new ArrayList<>();
                selectedCheckBoxList.clear();
                for (SalesReturnModel salesReturnModel : salesReturnModelList) {
                    if (salesReturnModel.isCheckEnable()) {
                        selectedCheckBoxList.add(salesReturnModel);
                    }
                }
                selectedCount = selectedCheckBoxList.size();
                tvSelected.setText(String.format("Selected(%s/%s)", selectedCount, salesReturnModelList.size()));
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only drops focus, because filtering already ran on each keystroke.
                searchViewSRP.clearFocus();
                return true;
            }
        });
        // On collapse, select-all and the print/share bar are restored from the row flags.
        // Example: with totalCountList 5 and all 5 checked, select-all is ticked. With 2 checked,
        // select-all is cleared and the bar is shown if originalSalesReturnList holds any checked
        // row.
        itemSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                if (salesReturnModelList != null && !salesReturnModelList.isEmpty()) {
                    boolean itemNotSelected = false;

                    List<SalesReturnModel> selectedCheckBoxList = new ArrayList<>();
                    selectedCheckBoxList.clear();
                    for (SalesReturnModel salesReturnModel : salesReturnModelList) {
                        if (salesReturnModel.isCheckEnable()) {
                            selectedCheckBoxList.add(salesReturnModel);
                        }
                    }

                    if ((!selectedCheckBoxList.isEmpty()) && (selectedCheckBoxList.size() == totalCountList)) {
                        selectAllCheckBox.setChecked(true);
                    } else {
                        for (SalesReturnModel item : originalSalesReturnList) {
                            if (item.isCheckEnable()) {
                                itemNotSelected = true;
                            }
                        }
                        if (itemNotSelected) {
                            printShareLayout.setVisibility(View.VISIBLE);

                        }
                        selectAllCheckBox.setChecked(false);
                    }
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * @return Get built printed JSON object
     */
    private JSONObject getJSONFormat() {
        // Builds the request body for the report call: company and distributor codes from
        // preferences plus the two dates as the yyyy-MM-dd text that the picker wrote into the
        // fields.
        JSONObject printJsonObject = new JSONObject();
        try {
            printJsonObject.put("cmpCode", preferences.readString("PREF_CMP_CODE"));
            printJsonObject.put("distrCode", preferences.readString("PREF_DISTRCODE"));
            printJsonObject.put("startDate", startDateEditTxt.getText().toString());
            printJsonObject.put("endDate", endDateEditTxt.getText().toString());
        } catch (Exception e) {
            // the request goes out with the fields built so far
        }
        return printJsonObject;
    }

    /**
     * Wraps the PDF in a PdfDocumentAdapter that reports back through printFinishListener. It
     * requests ISO A4 paper before handing the adapter to print.
     */
    private void goToPrinterSetting(File file) {
        LoggerUtil.printDebugLog(TAG, "Print");
        PdfDocumentAdapter pdfPrintDocumentAdapter = new PdfDocumentAdapter(this, file.getAbsolutePath(), printFinishListener);
        PrintAttributes printAttrs = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .build();
        print(pdfPrintDocumentAdapter, printAttrs);
    }

    /**
     * Looks up views and wires clicks. The date fields and their surrounding layouts share one
     * handler, so tapping either one opens the same picker. It also reads the distributor for the
     * stored distributor code, which is later passed to PDF creation.
     */
    private void initialize() {
        emptyTxt = findViewById(R.id.tvEmpty);
        billPrintRv = findViewById(R.id.billprint_rv);
        billPrintRv.setLayoutManager(new LinearLayoutManager(this));
        billPrintRv.setNestedScrollingEnabled(false);
        topSheetView = findViewById(R.id.top_sheet);
        printShareLayout = findViewById(R.id.layout_print_share);
        Button printBtn = findViewById(R.id.bill_printer_btn);
        Button shareBtn = findViewById(R.id.bill_share_btn);
        LinearLayout startDateLay = findViewById(R.id.layout_start_date);
        LinearLayout endDateLay = findViewById(R.id.layout_end_date);
        startDateEditTxt = findViewById(R.id.bill_start_date_et);
        endDateEditTxt = findViewById(R.id.bill_end_date_et);
        selectAllCheckBox = findViewById(R.id.select_all_checkbox);
        tvSelected = findViewById(R.id.tv_selected);

        mRootLayout = findViewById(R.id.rootLayout);
        searchViewSRP = findViewById(R.id.search_view_layout).findViewById(R.id.search_view);
        printBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        startDateLay.setOnClickListener(this);
        endDateLay.setOnClickListener(this);
        startDateEditTxt.setOnClickListener(this);
        endDateEditTxt.setOnClickListener(this);

        distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));
        db.getConfigDescriptionBasedOnName("BillTemplateDeclaration");

        // The isPressed check ignores changes made in code, such as setChecked in the row listener
        // or after printing. Only a real tap sets or clears every row.
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }

            if (isChecked) {
                tvSelected.setText(String.format("Selected(%s/%s)", salesReturnModelList.size(), salesReturnModelList.size()));
                printShareLayout.setVisibility(View.VISIBLE);
            } else {
                // Unticking empties any pending selection, so the next share builds its list from
                // the checkboxes again.
                checkedSalesReturnPrintList.clear();
                tvSelected.setText(String.format("Selected(%s/%s)", 0, salesReturnModelList.size()));
                printShareLayout.setVisibility(View.GONE);
            }

            // The flags change on the model objects the adapter shows. The refresh is posted to
            // the RecyclerView so it runs on a later pass of the message loop rather than inside
            // the checkbox callback.
            for (SalesReturnModel salesReturnModel : salesReturnModelList) {
                salesReturnModel.setCheckEnable(isChecked);
            }
            originalSalesReturnList.addAll(salesReturnModelList);

            billPrintRv.post(() -> {
                if (salesReturnReportPrintAdapter != null) {
                    salesReturnReportPrintAdapter.notifyDataSetChanged();
                }
            });
        });

    }

    @Override
    public void onClick(View view) {
        // Print clears the pending list so it is rebuilt from the checkboxes. Share keeps whatever
        // is pending and rebuilds only when the list is empty. pickerCode 1 means print and 0
        // means share.
        switch (view.getId()) {
            case R.id.bill_printer_btn:
                checkedSalesReturnPrintList.clear();
                salesReturnsFileCreation(1);
                break;
            case R.id.bill_share_btn:
                salesReturnsFileCreation(0);
                break;

            case R.id.bill_start_date_et:
                // mYear, mMonth and mDay are filled from today only on the first tap.
                if (mDay == -1 || mMonth == -1 || mYear == -1) {
                    loadCalendar();
                }
                showCustomDatePicker(view.getResources().getString(R.string.select_start_date), startDateEditTxt);
                break;
            case R.id.bill_end_date_et:
                if (mDay == -1 || mMonth == -1 || mYear == -1) {
                    loadCalendar();
                }
                showCustomDatePicker(view.getResources().getString(R.string.select_end_date), endDateEditTxt);
                break;
        }

    }

    /**
     * Builds the PDF on a computation thread while a progress dialog shows. Back on the main
     * thread it prints the PDF for pickerCode 1 and shares it otherwise. The subscription is
     * registered with DisposableManager.
     */
    private void salesReturnsFileCreation(int pickerCode) {
        AppUtils.getOurInstance().showProgressDialog(SalesReturnsPrintActivity.this, getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(Observable.create(emitter -> {
            // An empty pending list means the selection comes from the row checkboxes. A non-empty
            // list was filled by callForFileCreation or left over from an earlier share.
            if (checkedSalesReturnPrintList.isEmpty()) {
                for (SalesReturnModel salesReturnModel : salesReturnModelList) {
                    if (salesReturnModel.isCheckEnable()) {
                        checkedSalesReturnPrintList.add(salesReturnModel);
                    }
                }
            }
            // parentList is recreated on each run so header rows from a previous PDF are not
            // carried over.
            parentList = new ArrayList<>();

            setParentDataList(checkedSalesReturnPrintList);
            File pdf = null;
            // The template name comes from stored config, and equalsIgnoreCase is called on it, so
            // it must not be null here.
            String pdfType = db.getConfigDataBasedOnName("SalesReturnPdfTemplate");

            String pdfName = "Sales Return";

            // no summary pdf is made for the BP_TEMPLATE_002 template
            if (!pdfType.equalsIgnoreCase("BP_TEMPLATE_002")) {
                pdf = PDFCreationUtil.getInstance().createSalesReturnSummaryPdf(checkedSalesReturnPrintList, parentList, distributor, pdfName);
            }
            emitter.onNext(pdf);
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    // Print or share happens only when a file was produced, and the delayed reset
                    // below runs only in that case.
                    if (o != null) {
                        if (pickerCode == 1) {
                            goToPrinterSetting((File) o);
                        } else {
                            AppUtils.getOurInstance().onShareClickForSalesReturn(this, (File) o, checkedSalesReturnPrintList);
                        }
                        // After 500 ms every row is unchecked, the pending list is cleared and the
                        // bar is hidden, ready for the next selection. Print or share has already
                        // been started with the file by then.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            checkedSalesReturnPrintList.clear();
                            printShareLayout.setVisibility(View.GONE);
                            selectAllCheckBox.setChecked(false);
                            for (SalesReturnModel salesReturnModel : salesReturnModelList) {
                                salesReturnModel.setCheckEnable(false);
                                tvSelected.setText(String.format("Selected (%s/%s)", 0, salesReturnModelList.size()));
                            }
                            billPrintRv.post(() -> {
                                if (salesReturnReportPrintAdapter != null) {
                                    salesReturnReportPrintAdapter.notifyDataSetChanged();

                                }
                            });
                        }, 500);
                    }
                }, throwable -> {
                    // Any failure while building the PDF closes the dialog and shows a snackbar
                    // instead of leaving the spinner up.
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in fileObserver: " + throwable);
                    AppUtils.getOurInstance().cancleProgressDialog();
                    NotifyUtil.showSnackBar(getApplicationContext(), mRootLayout, "Unable to create the PDF", Snackbar.LENGTH_LONG);
                }
        ));

    }

    /**
     * Builds one OrderBookingVO header per return, in the same order, and appends each to
     * parentList, which the caller recreates first. Each return must have at least one detail row,
     * because the reason is read from the first detail after a cast to SalesReturnVO.
     */
    private void setParentDataList(List<SalesReturnModel> salesReturnModelList) {
        for (int i = 0; i < salesReturnModelList.size(); i++) {
            OrderBookingVO orderBookingVO = new OrderBookingVO();
            orderBookingVO.setOrderInvoiceNo(salesReturnModelList.get(i).getSalesReturnNo());
            // The return timestamp is turned into a date string, then DateUtil reformats it
            // between the dd-MM-yyyy and yyyy-MM-dd patterns.
            orderBookingVO.setOrderDate(DateUtil.formatDate(DateUtil.convertTimestampToStringDate(salesReturnModelList.get(i).getReturnDt()), "dd-MM-yyyy", "yyyy-MM-dd"));
            orderBookingVO.setReasonName(((SalesReturnVO) salesReturnModelList.get(i).getSalesReturnDetailModelList().get(0)).getReasonName());
            orderBookingVO.setAddress(salesReturnModelList.get(i).getAddress());
            orderBookingVO.setGstNo(salesReturnModelList.get(i).getGstTinNo());
            orderBookingVO.setFssaiNo(salesReturnModelList.get(i).getFssaiNo());
            orderBookingVO.setSalesmanCodeOrderBookingVO(salesReturnModelList.get(i).getSalesmanCode());
            orderBookingVO.setRouteName(salesReturnModelList.get(i).getRouteName());
            orderBookingVO.setRouteCodeOrderBookingVO(salesReturnModelList.get(i).getRouteCode());
            orderBookingVO.setSalesmanNameOrderBookingVO(salesReturnModelList.get(i).getSalesmanName());
            orderBookingVO.setMobileNo(salesReturnModelList.get(i).getMobileNo());
            orderBookingVO.setRetailerName(salesReturnModelList.get(i).getCustomerName());

            parentList.add(orderBookingVO);

        }


    }

    /**
     * Opens a single-date picker in a dialog and writes the choice into the given field as
     * yyyy-MM-dd. Once both date fields hold text, it starts the report load.
     */
    private void showCustomDatePicker(String title, MaterialTextView editText) {
        @SuppressLint("InflateParams")
        View v = getLayoutInflater().inflate(R.layout.date_picker_dialog_layout, null);
        CalendarPickerView calendarView = v.findViewById(R.id.calendarView);

        calendarView.setCustomDayView(new DefaultDayViewAdapter());
        calendar = Calendar.getInstance();
        Calendar lastYear = Calendar.getInstance();
        // The range starts on day 1 of the month twelve months back. The lenient Calendar rolls
        // the month over: month index 2 minus 12 gives -10, which lands on index 2 of the previous
        // year.
        lastYear.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)-12,1);
        Calendar lastDay = Calendar.getInstance();
        // The upper bound is tomorrow, built by adding one to today's day of month. The Calendar
        // rolls it into the next month at month end.
        lastDay.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)+1);
        ArrayList<Date> arrayList = new ArrayList<>();
        arrayList.add(lastYear.getTime());
        arrayList.add(lastDay.getTime());
        calendarView.setDecorators(Collections.emptyList());
        calendarView.init(lastYear.getTime(), lastDay.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE);
        // Today is preselected, so pressing OK without touching the calendar yields today's date.
        calendarView.selectDate(new Date(), true);
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // selectedDates is refreshed from the view on each pick, while the OK button reads
                // the view's selected date directly.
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

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(v);
        alertDialog.setTitle(title);
        alertDialog.setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
            // A null selection leaves the field's text unchanged.
            if (calendarView.getSelectedDate() != null) {
                editText.setText(DateUtil.covertDateToString(calendarView.getSelectedDate(), "yyyy-MM-dd"));
            }

            dialogInterface.dismiss();


            // matches("") is true only for empty text, so loading waits until both dates are set.
            // Whichever date is picked second triggers the load, and each later pick reloads.
            if (!startDateEditTxt.getText().toString().matches("") && !endDateEditTxt.getText().toString().matches("")) {
                 /*Loading bill print report*/
                if (Globals.isConnected(getApplicationContext())) {
                    loadBillPrintReports();
                    selectedCount = 0;
                } else {
                    NotifyUtil.showSnackBar(getApplicationContext(), mRootLayout, getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_LONG);
                }
            }
        });
        AlertDialog newDialog = alertDialog.create();
        newDialog.show();

    }

    /**
     * Posts the JSON filter to the salesreturnprint endpoint with the stored auth token while a
     * progress dialog shows.
     */
    private void loadBillPrintReports() {
        String billDetails = getJSONFormat().toString();
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));
        DataManager.getInstance().getSalesReturnReportDetails(preferences.readString("pref_auth_token"), "controller", "salesreturnprint", billDetails, (message, isErrorResponse, requestType) -> {
            // The true branch takes the parsed rows from DataManager, rebuilds the adapter and
            // rebinds; the false branch shows the returned message. Clearing the recycled view
            // pool drops holders left from the previous adapter.
            if (isErrorResponse) {
                billPrintRv.getRecycledViewPool().clear();
                salesReturnModelList = new ArrayList<>();
                salesReturnModelList.clear();
                salesReturnModelList = DataManager.getInstance().getSalesReturnReportList();
                totalCountList = salesReturnModelList.size();
                salesReturnReportPrintAdapter = new SalesReturnPrintingAdapter(SalesReturnsPrintActivity.this, salesReturnModelList);

                bindingDataToAdapter();

                AppUtils.getOurInstance().cancleProgressDialog();

            } else {
                AppUtils.getOurInstance().cancleProgressDialog();
                NotifyUtil.showSnackBar(getApplicationContext(), mRootLayout, message, Snackbar.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the dialog here keeps it from outliving the screen when the user leaves during a
        // load.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onPrintFinished() {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    private void loadCalendar() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);
    }

    /**
     * Entry point for printing or sharing a single row. It replaces the pending list with the row
     * at position, so salesReturnsFileCreation skips the checkbox scan. position indexes
     * salesReturnModelList and must be in range.
     */
    public void callForFileCreation(int pickerCode, int position) {
        checkedSalesReturnPrintList.clear();
        checkedSalesReturnPrintList.add(salesReturnModelList.get(position));
        salesReturnsFileCreation(pickerCode);
    }

    /**
     * Starts PrintJobMonitorService before calling PrintManager.print, which opens the system
     * print dialog for the adapter and returns the created job.
     */
    private PrintJob print(PrintDocumentAdapter pda, PrintAttributes attr) {

        // Start the service
        startService(new Intent(this, PrintJobMonitorService.class));

        // Get a PrintManager instance and start a print job with the adapter.
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        return printManager.print("Test PDF", pda, attr);
    }

}
