/*
 * Lists a salesperson's claim top-sheets for a chosen claim type, shows their total, and opens any
 * one in a bottom sheet from which claims can be printed as PDFs or the list shared as an Excel
 * file. onCreate fills the claim-type spinner from the database; picking a type loads the
 * month-year entries into a list adapter. Tapping an entry runs GenerateClaimAsyncTask, which
 * stores the entry's claim rows in activity fields and then builds the sheet. The sheet's buttons
 * start two nested tasks that build a PDF and pass it to the Android print framework. The tasks
 * reach the activity only through weak references, and they read and write its fields directly.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ClaimGenerateMonthYearListAdapter;
import com.lantalio.smdms.adapters.ClaimSelectionAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen for the claim report; it is also the click handler for its own cancel and share views and
 * the print-finish callback handed to each PdfDocumentAdapter.
 */
public class OldClaimReportActivity extends BaseActivity implements View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {
    /**
     * Assigned to this activity in initialization and passed to every PdfDocumentAdapter built in
     * goToPrinterSetting.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private static final String TAG = "OldClaimReportActivity";
    private Toolbar toolbarReportClaimGenerate;
    private Spinner claimTypeSpinnerReportClaimGenerate;
    /**
     * Spinner labels: index 0 is the "select" prompt and index i holds the description of master
     * entry i - 1; the spinner adapter wraps this same list object.
     */
    private ArrayList<String> claimTypeArrayListReportClaimGenerate = new ArrayList<>();
    /**
     * Claim-type master rows from the database, indexed one below their spinner position.
     */
    private ArrayList<ClaimTypeMasterModel> claimTypeMasterModelArrayListReportClaimGenerate = new ArrayList<>();
    private SFADatabase db;
    private TextView tvEmptyListReportClaimGenerate;
    /**
     * Header column mapping for the selected claim type, written by GenerateClaimAsyncTask before
     * the header rows are queried with it.
     */
    private ArrayList<ClaimMappingModel> claimHeaderMappingModelsReportClaimGenerate = new ArrayList<>();
    /**
     * Claim rows of the top-sheet last tapped; the bottom sheet, its total and both print tasks
     * all read this list.
     */
    private ArrayList<ClaimModel> claimHeaderModelArrayListReportClaimGenerate = new ArrayList<>();
    private Group groupClaimMonthYearReportClaimGenerate;
    private RecyclerView rvClaimGenerateMonthYearReportClaimGenerate;
    private ClaimGenerateMonthYearListAdapter claimGenerateMonthYearListAdapterReportClaimGenerate;
    private String selectedClaimTypeReportClaimGenerate = "";
    private String selectedClaimTypeDescriptionReportClaimGenerate = "";
    /**
     * Top-sheet and confirmation references of the tapped entry, set just before
     * GenerateClaimAsyncTask starts and read by it in the background.
     */
    private String selectedClaimTopSheetRefReportClaimGenerate = "";
    private String selectedClaimConfirmationRefNoReportClaimGenerate = "";
    private TextView tvTotClaimAmt;
    /**
     * Month-year entries for the selected claim type; replaced by a fresh database list on each
     * selection, so each new adapter is built around the newest list.
     */
    private List<ClaimHeaderModel> claimMonthYearArrayListReportClaimGenerate = new ArrayList<>();
    private TextView tvCount;
    private ImageView ivShare;
    /**
     * Print mapping and accumulated print rows, filled by ClaimReportPrintAsyncTask; row 0 becomes
     * the synthetic heading row.
     */
    private ArrayList<ClaimMappingModel> claimPrintMappingModelsReport = new ArrayList<>();
    private ArrayList<ClaimModel> claimPrintModelArrayListReport = new ArrayList<>();
    /**
     * Detail mapping and rows for the single claim opened from a sheet row, filled by
     * LoadClaimDetailsReportAsyncTask.
     */
    private ArrayList<ClaimModel> claimDetailModelArrayListReport = new ArrayList<>();
    private ArrayList<ClaimMappingModel> claimDetailMappingModelsReport = new ArrayList<>();

    /**
     * The one claim-details sheet; a second tap while it is showing only shows a toast.
     */
    private BottomSheetDialog dialog;
    /**
     * Sum of the open sheet's claim amounts; createExcel passes it on as the report total, so it
     * reflects the sheet last opened, and it is 0 until a sheet has been opened.
     */
    double totalClaimAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before the layout is inflated, so that strings and formats in the
        // views use the selected language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_claim_generate);
        // The activity is registered with the base class before the toolbar is set up;
        // initBaseToolbar presumably reads the toolbar through getBaseToolbar.
        setCurrentActivity(this);
        initTitleBar();
        initialization();
    }

    private void initTitleBar() {
        // Stored first because the base class's getBaseToolbar override returns this field.
        toolbarReportClaimGenerate = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_claim_report), null);
    }

    private void initialization() {
        db = SFADatabase.getInstance(getApplicationContext());
        // The listener must be set here, before any print task calls goToPrinterSetting.
        printFinishListener =  this;
        claimTypeSpinnerReportClaimGenerate = findViewById(R.id.spinner_claim_type);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        // loadData fills the label list before loadAllSpinner wraps it in the adapter; in the
        // other order the spinner would start with no items.
        loadData();
        loadAllSpinner();
        spinnerItemSelectedListener();

        tvEmptyListReportClaimGenerate = findViewById(R.id.tv_empty_list);
        groupClaimMonthYearReportClaimGenerate = findViewById(R.id.group_month_year_list);
        rvClaimGenerateMonthYearReportClaimGenerate = findViewById(R.id.rv_claim_generate_month_year);
        // The month-year list scrolls vertically inside its parent, so its own nested scrolling is
        // turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvClaimGenerateMonthYearReportClaimGenerate.setLayoutManager(layoutManager);
        rvClaimGenerateMonthYearReportClaimGenerate.setNestedScrollingEnabled(false);

        tvTotClaimAmt = findViewById(R.id.tv_tot_claim_amt);


        // The count and share views live inside the custom toolbar, so they are found through it
        // rather than from the activity root.
        tvCount = findViewById(R.id.custom_toolbar).findViewById(R.id.tv_count);

        ivShare = findViewById(R.id.custom_toolbar).findViewById(R.id.iv_share);
        ivShare.setOnClickListener(this);

    }

    private void loadAllSpinner() {

        // The adapter shares claimTypeArrayListReportClaimGenerate, so entries that loadData adds
        // later would show without rebuilding it.
        ArrayAdapter<String> claimTypeSpinnerArrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, claimTypeArrayListReportClaimGenerate);
        claimTypeSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        claimTypeSpinnerReportClaimGenerate.setAdapter(claimTypeSpinnerArrayAdapter);
    }

    /**
     * Builds a new adapter around the current month-year list, refreshes the total and count, and
     * wires a row tap to GenerateClaimAsyncTask.
     */
    private void loadClaimGenerateMonthYear() {

        claimGenerateMonthYearListAdapterReportClaimGenerate = new ClaimGenerateMonthYearListAdapter(claimMonthYearArrayListReportClaimGenerate,
                "claimReport");
        // Both of these read the adapter or list just set, so they must follow the adapter
        // creation.
        setTotClaimAmt();
        updateListCount();

        // The tap copies the two references of the tapped entry into fields first, because the
        // background task reads them from the activity and gets no arguments.
        claimGenerateMonthYearListAdapterReportClaimGenerate.setOnItemClickListener(position ->
        {
            selectedClaimTopSheetRefReportClaimGenerate = claimMonthYearArrayListReportClaimGenerate.get(position).getClaimsTopSheetRefNo();
            selectedClaimConfirmationRefNoReportClaimGenerate = claimMonthYearArrayListReportClaimGenerate.get(position).getConfirmationRefNo();
            new GenerateClaimAsyncTask (OldClaimReportActivity.this).execute();
        });

        // The adapter is attached only when it has rows; with none, the list is hidden and the
        // empty-list text shows instead.
        if (claimGenerateMonthYearListAdapterReportClaimGenerate.getItemCount() > 0) {
            rvClaimGenerateMonthYearReportClaimGenerate.setVisibility(View.VISIBLE);
            tvEmptyListReportClaimGenerate.setVisibility(View.GONE);
            rvClaimGenerateMonthYearReportClaimGenerate.setAdapter(claimGenerateMonthYearListAdapterReportClaimGenerate);
        } else {
            rvClaimGenerateMonthYearReportClaimGenerate.setVisibility(View.GONE);
            tvEmptyListReportClaimGenerate.setVisibility(View.VISIBLE);
        }

    }

    private void loadData() {
        // Rebuilds the labels from the master list with the prompt first; for example, two claim
        // types give three spinner items.
        claimTypeMasterModelArrayListReportClaimGenerate = db.getClaimTypeMasterModelArrayList();
        claimTypeArrayListReportClaimGenerate.clear();
        claimTypeArrayListReportClaimGenerate.add(getString(R.string.spinner_select_claim_type));
        for (int i = 0; i < claimTypeMasterModelArrayListReportClaimGenerate.size(); i++) {
            claimTypeArrayListReportClaimGenerate.add(claimTypeMasterModelArrayListReportClaimGenerate.get(i).getClaimDescription());
        }
    }

    /**
     * Sums getClaimAmt over all month-year entries; for example, 1200 and 300.5 give "₹ 1500.50",
     * formatted with English digits and two decimals.
     */
    private void setTotClaimAmt() {
        double total_tot_amt = 0;
        for (ClaimHeaderModel c : claimMonthYearArrayListReportClaimGenerate) {
            if (!String.valueOf(c.getClaimAmt()).equalsIgnoreCase(""))
                total_tot_amt = total_tot_amt + c.getClaimAmt();
        }

        // A total of zero or less shows the bare text "0.0" without the rupee sign.
        if (total_tot_amt > 0) {
            tvTotClaimAmt.setText(MessageFormat.format("₹ {0}", (String.format(Locale.ENGLISH, "%.2f", total_tot_amt))));
        } else {
            tvTotClaimAmt.setText("0.0");
        }
    }


    @Override
    public void onClick(View v) {
        // btn_cancel closes the screen; iv_share exports an Excel only when the selected type has
        // at least one month-year entry.
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.iv_share:
                if (claimMonthYearArrayListReportClaimGenerate.size() > 0) {
                    createExcel();
                } else {
                    Toast.makeText(this, "Please select Claim Type!!", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Maps the spinner position back to the master list and reloads the month-year entries for
     * that type.
     */
    private void spinnerItemSelectedListener() {

        //    claim type spinner
        claimTypeSpinnerReportClaimGenerate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Position 0 is the prompt, so position p selects master entry p - 1; for example,
                // position 2 reads index 1.
                if (position != 0) {
                    selectedClaimTypeDescriptionReportClaimGenerate = claimTypeMasterModelArrayListReportClaimGenerate.get(position - 1).getClaimDescription();
                    selectedClaimTypeReportClaimGenerate = claimTypeMasterModelArrayListReportClaimGenerate.get(position - 1).getClaimType();
                    // The old list is cleared before the field is pointed at the new database
                    // list, which empties the list the previous adapter still holds.
                    claimMonthYearArrayListReportClaimGenerate.clear();
                    groupClaimMonthYearReportClaimGenerate.setVisibility(View.VISIBLE);
                    // The query gets the type code, not the description; the description is kept
                    // for the PDF title.
                    claimMonthYearArrayListReportClaimGenerate = db.getClaimMonthYearArrayList(selectedClaimTypeReportClaimGenerate, "N", "report");

                    loadClaimGenerateMonthYear();
                } else {
                    selectedClaimTypeDescriptionReportClaimGenerate = "";
                    selectedClaimTypeReportClaimGenerate = "";
                    // Choosing the prompt again empties the list the current adapter was built
                    // with, then notifies it, so the rows disappear; the whole month-year group is
                    // hidden.
                    claimMonthYearArrayListReportClaimGenerate.clear();
                    if (null != claimGenerateMonthYearListAdapterReportClaimGenerate) {
                        claimGenerateMonthYearListAdapterReportClaimGenerate.notifyDataSetChanged();
                        tvEmptyListReportClaimGenerate.setVisibility(View.GONE);
                        groupClaimMonthYearReportClaimGenerate.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbarReportClaimGenerate;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shows the adapter's row count in the toolbar, or "00" before any claim type has been chosen.
     */
    public void updateListCount() {
        if (claimGenerateMonthYearListAdapterReportClaimGenerate != null) {
            tvCount.setText(String.valueOf(claimGenerateMonthYearListAdapterReportClaimGenerate.getItemCount()));
        } else {
            tvCount.setText("00");
        }
    }


    /**
     * Loads the claim rows of the tapped top-sheet in the background, then builds and shows the
     * claim-details bottom sheet on the main thread.
     */
    private static class GenerateClaimAsyncTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * The task keeps only a weak reference, so it does not itself keep the activity in memory.
         */
        private WeakReference<OldClaimReportActivity> activityWeakReferenceRCG;

        public GenerateClaimAsyncTask(OldClaimReportActivity activity) {
            this.activityWeakReferenceRCG = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReferenceRCG.get(), activityWeakReferenceRCG.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... unused) {
            // The mapping is loaded first because the header query below takes it as its column
            // mapping; both results are stored on the activity for the sheet and the print tasks.
            activityWeakReferenceRCG.get().claimHeaderMappingModelsReportClaimGenerate = activityWeakReferenceRCG.get().db.getClaimHeaderMappingArrayList(activityWeakReferenceRCG.get().selectedClaimTypeReportClaimGenerate);
            activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate = activityWeakReferenceRCG.get().db.getClaimHeaderArrayList(activityWeakReferenceRCG.get().claimHeaderMappingModelsReportClaimGenerate, activityWeakReferenceRCG.get().selectedClaimTopSheetRefReportClaimGenerate, activityWeakReferenceRCG.get().selectedClaimConfirmationRefNoReportClaimGenerate, "N", "report");
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();

            // The sheet is built only after the rows are stored, because it sums and lists
            // claimHeaderModelArrayListReportClaimGenerate.
            loadClaimDetailsReport();
        }

        /**
         * Builds the bottom sheet with its total, claim list, top-sheet reference, close button
         * and print button.
         */
        private void loadClaimDetailsReport() {

            if (activityWeakReferenceRCG.get().dialog != null && activityWeakReferenceRCG.get().dialog.isShowing()) {
                Toast.makeText(activityWeakReferenceRCG.get(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            } else {
                activityWeakReferenceRCG.get().dialog = new BottomSheetDialog(activityWeakReferenceRCG.get(), R.style.ThemeDialogCustom_bottom_claimreport);
                activityWeakReferenceRCG.get().dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activityWeakReferenceRCG.get().dialog.setCanceledOnTouchOutside(false);
                // With cancelling and outside touches turned off, the close button is the dismiss
                // path set up here for the sheet.
                activityWeakReferenceRCG.get().dialog.setCancelable(false);
                activityWeakReferenceRCG.get().dialog.setDismissWithAnimation(false);
                activityWeakReferenceRCG.get().dialog.setContentView(R.layout.dialog_claim_details_report_layout);
                ConstraintLayout layoutReportBottom = activityWeakReferenceRCG.get().dialog.findViewById(R.id.layout_report_bottom);
                layoutReportBottom.setVisibility(View.VISIBLE);

                TextView previewCloseBtn = activityWeakReferenceRCG.get().dialog.findViewById(R.id.preview_close_btn);
                TextView printBtn = activityWeakReferenceRCG.get().dialog.findViewById(R.id.printer_btn);
                TextView claimRefText = activityWeakReferenceRCG.get().dialog.findViewById(R.id.claim_ref_no_text);
                RecyclerView rvClaimDetails = activityWeakReferenceRCG.get().dialog.findViewById(R.id.rv_claim_details);
                TextView orderSummaryTotalTxt = activityWeakReferenceRCG.get().dialog.findViewById(R.id.order_summary_total_txt);
                // This sets totalClaimAmount, which createExcel reads, for the sheet just opened.
                setTotalClaimDetailAmt(orderSummaryTotalTxt, activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate);
                rvClaimDetails.setLayoutManager(new LinearLayoutManager(activityWeakReferenceRCG.get(), LinearLayoutManager.VERTICAL, false));
                rvClaimDetails.setNestedScrollingEnabled(false);
                rvClaimDetails.setHasFixedSize(true);
                // The adapter shares the activity's row list; each row's action button opens that
                // claim alone as a PDF.
                ClaimSelectionAdapter claimSelectionAdapter = new ClaimSelectionAdapter(activityWeakReferenceRCG.get(), activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate, "reportConfirmedClaim");
                rvClaimDetails.setAdapter(claimSelectionAdapter);
                claimSelectionAdapter.notifyDataSetChanged();
                claimSelectionAdapter.setOnActionBtnClickListener((position, actionButtonPosition) -> {
                    // The tapped claim's own amount goes in as the grand total, as stored, e.g.
                    // "1500.0", not the two-decimal text shown in the sheet.
                    new LoadClaimDetailsReportAsyncTask(activityWeakReferenceRCG.get(), activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate.get(position), activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate.get(position).getClaimAmt()).execute();
                });

                claimRefText.setText(activityWeakReferenceRCG.get().selectedClaimTopSheetRefReportClaimGenerate+"");
                previewCloseBtn.setOnClickListener(v -> {
                    activityWeakReferenceRCG.get().dialog.dismiss();
                });

                printBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Printing needs at least two rows because the task below takes its title
                        // data from index 1 and loops over indexes 1 onward.
                        if (activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate != null && activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate.size() > 1) {
                            new ClaimReportPrintAsyncTask(activityWeakReferenceRCG.get(), activityWeakReferenceRCG.get().claimHeaderModelArrayListReportClaimGenerate.get(1)).execute();
                        } else {
                            Toast.makeText(activityWeakReferenceRCG.get(), activityWeakReferenceRCG.get().getString(R.string.no_chart_datas_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Shown last, after every view and listener has been set up.
                activityWeakReferenceRCG.get().dialog.show();
            }
        }
        /**
         * Parses each row's amount string and adds it up, then shows it and stores it in
         * totalClaimAmount; for example, "1500.0" and "250.5" give 1750.5, shown as "₹ 1750.50".
         */
        private void setTotalClaimDetailAmt(TextView orderSummaryTotalTxt, ArrayList<ClaimModel> claimHeaderModel) {
            double total_tot_amt = 0;
            for (ClaimModel c : claimHeaderModel) {
                if (!String.valueOf(c.getClaimAmt()).equalsIgnoreCase(""))
                    total_tot_amt = total_tot_amt + Double.parseDouble(c.getClaimAmt());
            }
            // A sum of zero or less shows "0.0" and resets totalClaimAmount to 0, so an Excel
            // shared later reports 0.
            if (total_tot_amt > 0) {
                activityWeakReferenceRCG.get().totalClaimAmount=total_tot_amt;
                orderSummaryTotalTxt.setText(MessageFormat.format("₹ {0}", (String.format(Locale.ENGLISH, "%.2f", total_tot_amt))));
            } else {
                orderSummaryTotalTxt.setText("0.0");
                activityWeakReferenceRCG.get().totalClaimAmount =0;
            }
        }

        /**
         * Builds a PDF for one claim's detail rows and sends it to the printer; it is static, so
         * it holds the activity only through its own weak reference.
         */
        private static class LoadClaimDetailsReportAsyncTask extends AsyncTask<Void, Void, Boolean> {

            private WeakReference<OldClaimReportActivity> activityWeakReferenceReport;
            private final ClaimModel claimModel;
            /**
             * Total text passed through to the PDF builder as given.
             */
            private String grandTotal;
            File pdfFile = null;


            public LoadClaimDetailsReportAsyncTask(OldClaimReportActivity activity, ClaimModel claimModel, String grandTotal) {
                this.activityWeakReferenceReport = new WeakReference<>(activity);
                this.claimModel = claimModel;
                this.grandTotal = grandTotal;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                AppUtils.getOurInstance().showProgressDialog(activityWeakReferenceReport.get(), activityWeakReferenceReport.get().getResources().getString(R.string.MSG_LOADING));
            }

            @Override
            protected Boolean doInBackground(Void... unused) {
                // Clears the previous claim's details before loading the new ones, then loads the
                // detail mapping for this claim's type, which the detail query needs.
                activityWeakReferenceReport.get().claimDetailModelArrayListReport.clear();
                activityWeakReferenceReport.get().claimDetailMappingModelsReport = activityWeakReferenceReport.get().db.getClaimDetailsMappingArrayList(claimModel.getClaimType());
                activityWeakReferenceReport.get().claimDetailModelArrayListReport = activityWeakReferenceReport.get().db.getClaimDetailArrayList(activityWeakReferenceReport.get().claimDetailMappingModelsReport, claimModel.getClaimTopSheetRefNo(), claimModel.getClaimRefNo(), "", "report");
                // The PDF gets the selected type's description plus this claim's reference, month,
                // year, status and the given grand total.
                pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(activityWeakReferenceReport.get().claimDetailMappingModelsReport, activityWeakReferenceReport.get().claimDetailModelArrayListReport,
                        activityWeakReferenceReport.get().selectedClaimTypeDescriptionReportClaimGenerate,claimModel.getClaimRefNo(),claimModel.getClaimMonth(),claimModel.getClaimYear(),claimModel.getClaimStatus(),grandTotal);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                AppUtils.getOurInstance().cancleProgressDialog();
                OldClaimReportActivity activity = activityWeakReferenceReport.get();
                // Printing starts only if the activity is still alive; the progress dialog has
                // already been closed either way.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.goToPrinterSetting(pdfFile);
            }
        }

        /**
         * Builds one PDF of all printable claims on the open sheet; being an inner class of
         * GenerateClaimAsyncTask, it can only be created from that task's code.
         */
        private class ClaimReportPrintAsyncTask extends AsyncTask<Void, Void, Boolean> {

            private WeakReference<OldClaimReportActivity> activityWeakReferenceReport;
            private final ClaimModel claimModelReportPrint;
            File pdfFile = null;

            public ClaimReportPrintAsyncTask(OldClaimReportActivity activity, ClaimModel claimModel) {
                this.activityWeakReferenceReport = new WeakReference<>(activity);
                this.claimModelReportPrint = claimModel;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                AppUtils.getOurInstance().showProgressDialog(activityWeakReferenceReport.get(), activityWeakReferenceReport.get().getResources().getString(R.string.MSG_LOADING));
            }

            @Override
            protected Boolean doInBackground(Void... unused) {
                // The print mapping is chosen by the type of the claim passed in, that is, the row
                // at index 1 of the sheet.
                activityWeakReferenceReport.get().claimPrintMappingModelsReport = activityWeakReferenceReport.get().db.getClaimPrintMappingArrayList(claimModelReportPrint.getClaimType());
                activityWeakReferenceReport.get().claimPrintModelArrayListReport.clear();
                // Index 0 is skipped; for each later row, that row's top-sheet and claim
                // references are queried. With three rows, indexes 1 and 2 are fetched and their
                // results appended in that order.
                for (int i = 1; i < activityWeakReferenceReport.get().claimHeaderModelArrayListReportClaimGenerate.size(); i++) {
                    ArrayList<ClaimModel> tempArrayList = activityWeakReferenceReport.get().db.getClaims(activityWeakReferenceReport.get().claimPrintMappingModelsReport,
                            activityWeakReferenceReport.get().claimHeaderModelArrayListReportClaimGenerate.get(i).getClaimTopSheetRefNo(),
                            activityWeakReferenceReport.get().claimHeaderModelArrayListReportClaimGenerate.get(i).getClaimRefNo(), "N", "report");
                    activityWeakReferenceReport.get().claimPrintModelArrayListReport.addAll(tempArrayList);
                }

                //                Adding Header

                ClaimModel headerRow = new ClaimModel();
                // The heading row has every data field blank, so only its header list carries
                // text.
                headerRow.setClaimType("");
                headerRow.setClaimRefNo("");
                headerRow.setClaimAmt("");
                headerRow.setClaimMonth("");
                headerRow.setClaimYear("");
                headerRow.setClaimDetailRefNo("");
                headerRow.setClaimInvoiceNo("");
                headerRow.setClaimCustomerCode("");
                ArrayList<String> headerArrList = new ArrayList<>();
                // One heading per mapping entry, in mapping order, so headings line up with the
                // columns the mapping defines.
                for (int i = 0; i < activityWeakReferenceReport.get().claimPrintMappingModelsReport.size(); i++) {
                    headerArrList.add(activityWeakReferenceReport.get().claimPrintMappingModelsReport.get(i).getHeaderMappingValue());
                }

                headerRow.setClaimHeaders(headerArrList);
                // The heading row is inserted at index 0 after all data rows are gathered, so it
                // is the first row the PDF builder receives.
                activityWeakReferenceReport.get().claimPrintModelArrayListReport.add(0, headerRow);


                // Title data comes from the claim at index 1; the grand total argument is null
                // here.
                pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(activityWeakReferenceReport.get().claimPrintMappingModelsReport, activityWeakReferenceReport.get().claimPrintModelArrayListReport,
                        activityWeakReferenceReport.get().selectedClaimTypeDescriptionReportClaimGenerate,claimModelReportPrint.getClaimRefNo(),claimModelReportPrint.getClaimMonth(),claimModelReportPrint.getClaimYear(),claimModelReportPrint.getClaimStatus(),null);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                AppUtils.getOurInstance().cancleProgressDialog();
                OldClaimReportActivity activity = activityWeakReferenceReport.get();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.goToPrinterSetting(pdfFile);
            }
        }
    }


    /**
     * Builds a JSON report of the month-year entries plus totalClaimAmount, then has
     * ExcelCreationNew write an Excel file titled "Claim Reports" for sharing. Any exception in
     * either step is caught here and no message is shown.
     */
    private void createExcel() {
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            org.json.JSONObject content = excelCreationUtil.getClaimReportContent(this, claimMonthYearArrayListReportClaimGenerate, totalClaimAmount);
            ExcelCreationNew excelCreationNew;
            try {
                excelCreationNew = new ExcelCreationNew(this, content.toString(), "share", "");
                excelCreationNew.createExcelFile(this, null, "Claim Reports", "");
            } catch (Exception e) {
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Closes any progress dialog left from an earlier task when the screen becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    /**
     * Also closes the progress dialog when the screen leaves view, so it does not stay open after
     * a task finishes elsewhere.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    /**
     * Starts PrintJobMonitorService and then hands the adapter to the system PrintManager, which
     * opens the print dialog; the returned job is not used by the caller.
     */
    private PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        startService(new Intent(this, PrintJobMonitorService.class));
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        return printManager.print(name, adapter, attributes);
    }
    /**
     * Wraps the PDF file's path in a PdfDocumentAdapter that calls back to this activity, and
     * prints it under the job name "Test PDF" with default attributes.
     */
    private void goToPrinterSetting(File file) {
        LoggerUtil.printDebugLog(TAG, "Print");
        this.print("Test PDF",
                new PdfDocumentAdapter(this, file.getAbsolutePath(), printFinishListener),
                (new PrintAttributes.Builder()).build());
    }

    /**
     * Called by PdfDocumentAdapter when printing ends; it does nothing here.
     */
    @Override
    public void onPrintFinished() {

    }
}
