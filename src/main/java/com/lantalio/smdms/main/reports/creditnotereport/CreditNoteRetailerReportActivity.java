/*
 * Shows credit-note rows from the local database with a customer spinner, a date-range picker, a
 * date sort toggle and a spreadsheet share button. Every filter change re-queries SFADatabase with
 * the shared fields fromDate, toDate, selectedCuster, filterType and isAscending. It then hands
 * the new list to the adapter and refreshes the totals bar and the row count. Views must be bound
 * before the first load, because setAdapter touches the spinner, the date icon and the totals bar.
 */
package com.lantalio.smdms.main.reports.creditnotereport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.reports.creditnotereport.adapter.CreditNoteRetailerReportAdapter;
import com.lantalio.smdms.main.reports.creditnotereport.model.CreditNoteRetailerReportModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CreditNoteRetailerReportActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = CreditNoteRetailerReportActivity.class.getSimpleName();
    /**
     * Picked dates are formatted with this date-only pattern and parsed back, so the range bounds
     * keep only the calendar day.
     */
    private final String dateFormat = "yyyy-MM-dd";
    private Toolbar toolBarLayout;
    private CreditNoteRetailerReportAdapter adapter;
    private Spinner customerNameSpinner;
    private SFADatabase sfaDb;
    private ImageView imgDatePicker, ivShare;
    private TextView totAdjAmtTxt, totBalAmtTxt, totCrNoteAmtTxt;
    private List<CreditNoteRetailerReportModel> creditNoteRetailerReportModelList;
    /**
     * Zero for both means no date range; every reset path puts both back to 0.
     */
    private long fromDate = 0, toDate = 0;
    /**
     * Customer code of the spinner choice, or null while "All" is selected.
     */
    private String selectedCuster;
    private ConstraintLayout llBottom;
    /**
     * Passed to every query; flipped by tapping the date column header.
     */
    private boolean isAscending = true;
    TextView  labelDate,coverageTxt;
    /**
     * Query mode: "all" on start or reset, "date" after picking dates, "spinner_date" after
     * picking a customer.
     */
    String filterType = "all";
    /**
     * Holds the calendar's current selection; its first and last entries become the range bounds
     * when the dialog is confirmed.
     */
    List selectedDates = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_credit_note_retailer_report);
        // The database handle must exist before setAdapter runs its first query.
        sfaDb = SFADatabase.getInstance(this);
        getAllIDs();
        setAdapter();
    }


    @Override
    public Toolbar getBaseToolbar() {
        return toolBarLayout;
    }


    private void getAllIDs() {
        toolBarLayout = findViewById(R.id.custom_toolbar_with_spinner);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.credit_note_report),null);
        customerNameSpinner = toolBarLayout.findViewById(R.id.val_spinner);
        // Stays hidden unless setSpinnerData runs, which happens only when the first load returns
        // rows.
        customerNameSpinner.setVisibility(View.GONE);
        View productRelativeLayout = toolBarLayout.findViewById(R.id.coverage_msg);
        coverageTxt = productRelativeLayout.findViewById(R.id.coverage_txt);
        imgDatePicker = toolBarLayout.findViewById(R.id.date_picker_img);
        imgDatePicker.setOnClickListener(this);
        imgDatePicker.setVisibility(View.VISIBLE);
        totAdjAmtTxt = findViewById(R.id.total_cr_adj_amt_txt);
        totBalAmtTxt = findViewById(R.id.total_bal_amt_txt);
        totCrNoteAmtTxt = findViewById(R.id.total_cr_note_amt_txt);
        llBottom = findViewById(R.id.ll_bottom);
        labelDate = findViewById(R.id.label_date);
        ivShare = findViewById(R.id.iv_share);
        labelDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same customer, date range and mode are re-queried, so only the order
                // changes; the arrow icon follows the new direction.
                isAscending = !isAscending;
                labelDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, isAscending ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
                creditNoteRetailerReportModelList.clear();
                creditNoteRetailerReportModelList = sfaDb.getCreditNoteRetailerReportModelList(fromDate, toDate, selectedCuster, filterType,  isAscending);
                // The adapter is null when the first load was empty.
                if (adapter != null) {
                    adapter.setFilterList(creditNoteRetailerReportModelList);
                }
            }
        });
        ivShare.setOnClickListener((v) -> {
            createExcel();
        });
    }

    /**
     * The export content is built from whatever list is currently shown, so filters and sort order
     * carry into the file. Any exception ends the export silently and leaves the screen as it was.
     */
    private void createExcel() {
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            String content = excelCreationUtil.getCreditNoteRetailerReportContent(this, creditNoteRetailerReportModelList).toString();
            ExcelCreationNew excelCreation = new ExcelCreationNew(this, content, "share", "");
            excelCreation.createExcelFile(this, null, "Credit Note Retailer Report", "");
        } catch (Exception e) {
            // export failures are ignored
        }
    }
    private void setAdapter() {
        // The first load always uses no date range and mode "all"; selectedCuster is still null
        // here.
        creditNoteRetailerReportModelList = sfaDb.getCreditNoteRetailerReportModelList(0, 0, selectedCuster , filterType, isAscending);

        // With no rows no adapter is created and the date icon is hidden, so the picker cannot be
        // opened on this screen.
        if (creditNoteRetailerReportModelList.isEmpty()) {
            findViewById(R.id.txt_no_records).setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            imgDatePicker.setVisibility(View.GONE);
        } else {
            adapter = new CreditNoteRetailerReportAdapter(creditNoteRetailerReportModelList);
            RecyclerView creditNoteReportRV = findViewById(R.id.rv_cr_note_report);
            creditNoteReportRV.setLayoutManager(new LinearLayoutManager(this));
            creditNoteReportRV.setAdapter(adapter);
            // The customer filter is offered only when there is data to filter.
            setSpinnerData();

            setTotalAmt();
        }
        // Runs in both branches; with no adapter it shows "00" and hides the share icon.
        setProdCount();
    }

    private void setSpinnerData() {
        customerNameSpinner.setVisibility(View.VISIBLE);
        List<CreditNoteRetailerReportModel> customerList = sfaDb.getCreditNoteRetailerReportForSpinner();

        // Slot 0 is reserved for "All", so the customer at list index i sits at spinner position
        // i+1; for example, 3 customers give an array of length 4.
        String[] nameArray = new String[customerList.size() + 1];
        nameArray[0] = "All";
        int index = 1;
        for (CreditNoteRetailerReportModel creditNoteRetailerReportModel : customerList) {
            nameArray[index++] = creditNoteRetailerReportModel.getCustomerName();
        }
        ArrayAdapter<String> abTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, nameArray);
        abTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        customerNameSpinner.setAdapter(abTypeAdapter);
        customerNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The match is by display name, not by position, so if two customers share a name
                // each one is queried in turn and the last match is kept.
                if (position != 0) {
                    for (CreditNoteRetailerReportModel cs : customerList) {
                        if (cs.getCustomerName().equals(nameArray[position])) {
                            // Choosing a customer keeps the current fromDate and toDate, so a date
                            // range and a customer can apply together.
                            filterType = "spinner_date";
                            selectedCuster = cs.getCustomerCode();
                            creditNoteRetailerReportModelList = sfaDb.getCreditNoteRetailerReportModelList(fromDate, toDate, selectedCuster, filterType, isAscending);
                        }
                    }
                } else {
                    // Choosing "All" clears the customer and the date range as well.
                    filterType = "all";
                    selectedCuster = null;
                    fromDate = 0;
                    toDate = 0;
                    creditNoteRetailerReportModelList = sfaDb.getCreditNoteRetailerReportModelList(fromDate, toDate, null,filterType,  isAscending);
                }
                adapter.setFilterList(creditNoteRetailerReportModelList);
                setTotalAmt();
                setProdCount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The count comes from the adapter rather than from the list field, and sharing is offered
     * only when it is above zero.
     */
    public void setProdCount() {
        if (adapter != null && adapter.getItemCount() > 0) {
            coverageTxt.setText(adapter.getItemCount() + "");
            ivShare.setVisibility(View.VISIBLE);
        } else {
            coverageTxt.setText("00");
            ivShare.setVisibility(View.GONE);
        }
    }

    private void setTotalAmt() {
        if (creditNoteRetailerReportModelList != null && creditNoteRetailerReportModelList.size() > 0) {
            findViewById(R.id.txt_no_records).setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            // Totals are not summed here; each is read from the last row of the list as a numeric
            // string and formatted with two decimals in the English locale, so "1234.5" becomes
            // the money symbol followed by "1234.50".
            totAdjAmtTxt.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.money_symbol), String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(creditNoteRetailerReportModelList.get(creditNoteRetailerReportModelList.size()-1).getTotAdjAmt()))));
            totBalAmtTxt.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.money_symbol),String.format(Locale.ENGLISH, "%.2f",Double.parseDouble(creditNoteRetailerReportModelList.get(creditNoteRetailerReportModelList.size()-1).getTotalBalAmt()))));
            totCrNoteAmtTxt.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.money_symbol),String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(creditNoteRetailerReportModelList.get(creditNoteRetailerReportModelList.size()-1).getTotCrNoteAmt()))));
        }
        // An empty list shows the no-records message and hides the totals; a null list leaves both
        // as they were.
        if (creditNoteRetailerReportModelList != null && creditNoteRetailerReportModelList.isEmpty()) {
            findViewById(R.id.txt_no_records).setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date_picker_img) {
            showCustomDatePicker();
        }
    }

    private void showCustomDatePicker() {
        AppUtils.showCustomDatePicker(this, new AppUtils.OnCustomDatePickerListener() {
            @Override
            public void onCustomDatePickerDialogClicked(DialogInterface di, int which) {
                // Confirming with nothing selected resets to the unfiltered view, the same as
                // picking "All" in the spinner.
                if (!selectedDates.isEmpty()) {
                    filterType = "date";
                    // The range runs from the first to the last entry of the selection, each
                    // reduced to its calendar day.
                    fromDate = DateUtil.convertStringDateToTimestamp(
                            DateUtil.covertDateToString((Date) selectedDates.get(0), dateFormat), dateFormat);
                    toDate = DateUtil.convertStringDateToTimestamp(
                            DateUtil.covertDateToString((Date) selectedDates.get(selectedDates.size() - 1), dateFormat),
                            dateFormat);

                    creditNoteRetailerReportModelList.clear();
                    // The current customer and sort direction are kept, so a date range narrows an
                    // existing customer filter.
                    creditNoteRetailerReportModelList = sfaDb.getCreditNoteRetailerReportModelList(fromDate, toDate, selectedCuster, filterType, isAscending);

                } else {
                    filterType = "all";
                    selectedCuster = null;
                    fromDate = 0;
                    toDate = 0;
                    creditNoteRetailerReportModelList = sfaDb.getCreditNoteRetailerReportModelList(fromDate, toDate,null, filterType, isAscending);

                }
                adapter.setFilterList(creditNoteRetailerReportModelList);
                setTotalAmt();
                setProdCount();
                // The dialog closes only after the list, totals and count are refreshed.
                di.dismiss();
            }

            @Override
            public void onDateSelected(Date date, CalendarPickerView customCalendarView) {
                // Each tap replaces the stored dates with the calendar's whole current selection
                // rather than adding the single tapped date.
                selectedDates.clear();
                selectedDates.addAll(customCalendarView.getSelectedDates());
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }
}
