/*
 * Lists the claims received through the launching intent, shows their summed amount and turns them
 * into printable PDFs. Tapping a row's action runs LoadClaimDetailsReportAsyncTask for that one
 * claim. The Print button runs ClaimReportPrintAsyncTask for every claim after the first, header,
 * entry. Each task shows a progress dialog, then queries SFADatabase and builds a PDF off the main
 * thread, storing results in the activity's list fields. Back on the main thread it passes the
 * file to goToPrinterSetting, which wraps it in a PdfDocumentAdapter and submits it through print.
 * The progress dialog is also dismissed when the screen pauses or stops.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ClaimSelectionAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReportConfirmedClaimActivity extends BaseActivity implements View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {

    private static final String TAG = "ReportConfirmedClaimActivity";
    private SFADatabase db;
    /**
     * Set to this activity in initialization and handed to each PdfDocumentAdapter, so the end of
     * printing calls onPrintFinished here.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private RecyclerView rvClaimSelection;

    private Toolbar toolbarReportConfirmedClaim;

    private List<ClaimModel> claimHeaderList = new ArrayList<>();
    private TextView tvEmptyList, tvTotClaimAmt;
    /**
     * Stays empty; it only blanks the total view until setTotClaimAmt fills it.
     */
    private String totClaimAmt = "";
    private String selectedClaimTypeDescription = "";

    /**
     * Mapping and rows from the last single-claim query, overwritten by each
     * LoadClaimDetailsReportAsyncTask run.
     */
    private ArrayList<ClaimMappingModel> claimDetailMappingModelsReport = new ArrayList<>();
    /**
     * Filled by ClaimReportPrintAsyncTask with the print mapping for the claim type and, after its
     * loop, a synthetic header row followed by every claim's rows.
     */
    private ArrayList<ClaimMappingModel> claimPrintMappingModelsReport = new ArrayList<>();

    private ArrayList<ClaimModel> claimDetailModelArrayListReport = new ArrayList<>();
    private ArrayList<ClaimModel> claimPrintModelArrayListReport = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_confirmed_claim);
        setCurrentActivity(this);
        initialization();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any task's progress dialog is dismissed once the screen leaves the foreground, whether
        // or not the task has finished.
        AppUtils.getOurInstance().cancleProgressDialog();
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

    private void initTitleBar() {
        toolbarReportConfirmedClaim = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        // Sets the toolbar title
        setBaseToolbarTitle(getString(R.string.header_title_claim), null);
    }

    private void initialization() {
        // Without extras the list stays empty and the description stays blank, so the total reads
        // 0.0.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            selectedClaimTypeDescription = intent.getStringExtra("claimTypeDes");
            claimHeaderList = intent.getParcelableArrayListExtra("claimHeadersList");
        }
        printFinishListener = this;
        db = SFADatabase.getInstance(getApplicationContext());
        tvEmptyList = findViewById(R.id.tv_empty_list);
        tvTotClaimAmt = findViewById(R.id.tv_tot_claim_amt);
        TextView tvSelectedClaimType = findViewById(R.id.tv_selected_claim_type);
        Button btnBack = findViewById(R.id.btn_back);
        Button btnPrint = findViewById(R.id.btn_print);
        rvClaimSelection = findViewById(R.id.rv_claim_selection);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvClaimSelection.setLayoutManager(linearLayoutManager);
        rvClaimSelection.setNestedScrollingEnabled(false);
        rvClaimSelection.setHasFixedSize(true);
        tvTotClaimAmt.setText(totClaimAmt);

        // Header Title Setting
        tvSelectedClaimType.setText(selectedClaimTypeDescription);

        //Button Listeners
        btnBack.setOnClickListener(this);
        btnPrint.setOnClickListener(this);

        loadClaimSelection();
        setTotClaimAmt();
    }

    private void loadClaimSelection() {
        // The adapter gets the list itself and a mode string. The callback's adapterPosition
        // indexes straight into claimHeaderList.
        ClaimSelectionAdapter claimSelectionAdapter = new ClaimSelectionAdapter(this, claimHeaderList, "reportConfirmedClaim");
        claimSelectionAdapter.setOnActionBtnClickListener((adapterPosition, actionPerformed) -> {
            // The tapped claim's own amount becomes the PDF's grand total.
            new LoadClaimDetailsReportAsyncTask(ReportConfirmedClaimActivity.this, claimHeaderList.get(adapterPosition), claimHeaderList.get(adapterPosition).getClaimAmt()).execute();
        });
        // Only a count above 1 attaches the adapter; with 0 or 1 items the empty-list text is
        // shown instead.
        if (claimSelectionAdapter.getItemCount() > 1) {
            rvClaimSelection.setVisibility(View.VISIBLE);
            tvEmptyList.setVisibility(View.GONE);
            rvClaimSelection.setAdapter(claimSelectionAdapter);
        } else {
            rvClaimSelection.setVisibility(View.GONE);
            tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    private void setTotClaimAmt() {
        // Blank amounts are skipped and the rest are parsed as doubles: "100", "" and "50.5" give
        // 150.5. A non-numeric amount makes parseDouble throw.
        double dblGrandTotSubTotal = 00;
        for (ClaimModel claimModel : claimHeaderList) {
            if (!claimModel.getClaimAmt().equalsIgnoreCase("")) {
                dblGrandTotSubTotal = dblGrandTotSubTotal + Double.parseDouble(claimModel.getClaimAmt());
            }
        }
        // A total of zero or below is shown as 0.0 rather than as the computed value.
        if (dblGrandTotSubTotal > 0) {
            tvTotClaimAmt.setText("" + dblGrandTotSubTotal);
        } else {
            tvTotClaimAmt.setText("0.0");
        }
    }

    @Override
    public void onClick(View v) {
        int buttonId = v.getId();
        if (buttonId == R.id.btn_back) {
            finish();
        } else if (buttonId == R.id.btn_print) {
            // The first entry is a header row, so printing needs at least one more
            if (claimHeaderList != null && claimHeaderList.size() > 1) {
                // The first real claim, at index 1, supplies the claim type for the mapping lookup
                // and the reference, month, year and status printed on the combined PDF.
                new ClaimReportPrintAsyncTask(this, claimHeaderList.get(1)).execute();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_chart_datas_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void goToPrinterSetting(File pdfFile) {
        LoggerUtil.printDebugLog(TAG, "Print");
        String filePath = pdfFile.getAbsolutePath();
        // The adapter reads the PDF from its path and reports the end of printing to
        // printFinishListener.
        PdfDocumentAdapter pda = new PdfDocumentAdapter(ReportConfirmedClaimActivity.this, filePath, printFinishListener);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        // An empty builder presets no print attributes, leaving them to the print dialog.
        print("Test PDF", pda, builder.build());
    }

    @Override
    public void onPrintFinished() {
    }

    /**
     * Holds the activity only through a WeakReference; the background work reaches the activity's
     * database and list fields through it.
     */
    private static class LoadClaimDetailsReportAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private final ClaimModel claimModel;
        File pdfFile = null;
        private String grandTotal;
        private WeakReference<ReportConfirmedClaimActivity> activityWeakReferenceReport;

        public LoadClaimDetailsReportAsyncTask(ReportConfirmedClaimActivity context, ClaimModel selectedClaimModelHeader, String _grandTotal) {
            activityWeakReferenceReport = new WeakReference<>(context);
            this.claimModel = selectedClaimModelHeader;
            this.grandTotal = _grandTotal;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ReportConfirmedClaimActivity reportConfirmedClaimActivity = activityWeakReferenceReport.get();
            reportConfirmedClaimActivity.claimDetailModelArrayListReport.clear();
            // The mapping for the claim's type is fetched first because the detail query takes it
            // as input, together with the claim's top-sheet and claim reference numbers.
            reportConfirmedClaimActivity.claimDetailMappingModelsReport = reportConfirmedClaimActivity.db.getClaimDetailsMappingArrayList((claimModel.getClaimType()));
            reportConfirmedClaimActivity.claimDetailModelArrayListReport = reportConfirmedClaimActivity.db.getClaimDetailArrayList(reportConfirmedClaimActivity.claimDetailMappingModelsReport, claimModel.getClaimTopSheetRefNo(), claimModel.getClaimRefNo(), "", "report");
            // The PDF gets the mapping, the detail rows, the screen's claim-type description, this
            // claim's identifying fields and the passed grand total. pdfFile keeps the result for
            // onPostExecute.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(reportConfirmedClaimActivity.claimDetailMappingModelsReport, reportConfirmedClaimActivity.claimDetailModelArrayListReport, reportConfirmedClaimActivity.selectedClaimTypeDescription, claimModel.getClaimRefNo(), claimModel.getClaimMonth(), claimModel.getClaimYear(), claimModel.getClaimStatus(), grandTotal);
            return true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the query; the same activity reference supplies both
            // the dialog's context and its loading text.
            AppUtils.getOurInstance().showProgressDialog(activityWeakReferenceReport.get(), activityWeakReferenceReport.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is dismissed before the liveness check, so it closes even when printing
            // is skipped.
            AppUtils.getOurInstance().cancleProgressDialog();
            ReportConfirmedClaimActivity activity = activityWeakReferenceReport.get();
            // Printing starts only while the activity is still alive; otherwise the created PDF is
            // not handed on.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.goToPrinterSetting(pdfFile);
        }
    }

    /**
     * Unlike the detail task it is an inner class, so it can also read the activity's fields
     * directly, as the header loop below does.
     */
    private class ClaimReportPrintAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private final ClaimModel claimModelReportPrint;
        private WeakReference<ReportConfirmedClaimActivity> activityWeakReferenceReport;
        File pdfFile = null;

        public ClaimReportPrintAsyncTask(ReportConfirmedClaimActivity context, ClaimModel claimModel) {
            activityWeakReferenceReport = new WeakReference<>(context);
            this.claimModelReportPrint = claimModel;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ReportConfirmedClaimActivity reportConfirmedClaimActivity = activityWeakReferenceReport.get();
            // Uses the print mapping rather than the detail mapping, keyed by the type of the
            // claim passed in, which is index 1 of the list.
            reportConfirmedClaimActivity.claimPrintMappingModelsReport = reportConfirmedClaimActivity.db.getClaimPrintMappingArrayList((claimModelReportPrint.getClaimType()));
            reportConfirmedClaimActivity.claimPrintModelArrayListReport.clear();
            // Starts at 1 to skip the header entry. Each remaining claim's rows are appended in
            // list order, so two claims with 3 and 2 rows give 5 rows.
            for (int i = 1; i < reportConfirmedClaimActivity.claimHeaderList.size(); i++) {
                ArrayList<ClaimModel> claimDetailModelArrayList = reportConfirmedClaimActivity.db.getClaims(reportConfirmedClaimActivity.claimPrintMappingModelsReport, (reportConfirmedClaimActivity.claimHeaderList.get(i).getClaimTopSheetRefNo()), reportConfirmedClaimActivity.claimHeaderList.get(i).getClaimRefNo(), "N", "report");
                reportConfirmedClaimActivity.claimPrintModelArrayListReport.addAll(claimDetailModelArrayList);
            }
            // A blank claim whose only content is the column titles. It is inserted at index 0
            // after the loop, so it becomes the PDF's first row.
            ClaimModel headerClaimModel = new ClaimModel();
            headerClaimModel.setClaimType("");
            headerClaimModel.setClaimRefNo("");
            headerClaimModel.setClaimAmt("");
            headerClaimModel.setClaimMonth("");
            headerClaimModel.setClaimYear("");
            headerClaimModel.setClaimDetailRefNo("");
            headerClaimModel.setClaimInvoiceNo("");
            headerClaimModel.setClaimCustomerCode("");
            ArrayList<String> headers = new ArrayList<>();
            // One title per mapping entry, in mapping order, so three mapping entries give three
            // column titles.
            for (int i = 0; i < claimPrintMappingModelsReport.size(); i++) {
                headers.add(claimPrintMappingModelsReport.get(i).getHeaderMappingValue());
            }
            headerClaimModel.setClaimHeaders(headers);
            claimPrintModelArrayListReport.add(0, headerClaimModel);
            // A null grand total is passed here, where the single-claim task passes the claim's
            // amount.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(reportConfirmedClaimActivity.claimPrintMappingModelsReport, reportConfirmedClaimActivity.claimPrintModelArrayListReport, reportConfirmedClaimActivity.selectedClaimTypeDescription, claimModelReportPrint.getClaimRefNo(), claimModelReportPrint.getClaimMonth(), claimModelReportPrint.getClaimYear(), claimModelReportPrint.getClaimStatus(), null);
            return true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReferenceReport.get(), activityWeakReferenceReport.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();
            ReportConfirmedClaimActivity activity = activityWeakReferenceReport.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.goToPrinterSetting(pdfFile);
        }
    }

    /**
     * Starts PrintJobMonitorService, then submits the job to the system PrintManager.
     * goToPrinterSetting ignores the returned PrintJob.
     */
    private PrintJob print(String jobName, PrintDocumentAdapter pda, PrintAttributes attrs) {
        startService(new Intent(ReportConfirmedClaimActivity.this, PrintJobMonitorService.class));
        // Create a print job with name and adapter instance
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);

        return printManager.print(jobName, pda, attrs);
    }

    @Override
    public Toolbar getBaseToolbar() {
        // Returns the custom toolbar stored by initTitleBar; it is null until that method runs.
        return toolbarReportConfirmedClaim;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back key.
        onBackPressed();
        return true;
    }
}
