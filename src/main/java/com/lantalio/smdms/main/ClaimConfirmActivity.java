/*
 * Shows the claims chosen on earlier screens, lets the user confirm them with remarks, and prints
 * claim PDFs through the Android print framework. The claim headers, the claim type description
 * and the total arrive as intent extras, and the confirm and print tasks read claims from index 1
 * onward. Confirming runs ClaimConfirmAsyncTask, which builds a new top sheet reference number,
 * updates the headers, stores the next code counter and then offers to print the confirmed claims.
 * Each row's action and the print after confirming both run a background task that fills lists on
 * the activity, writes a PDF and passes it to print(). The printType value, set just before
 * printing, decides in onPrintFinished whether this screen and the two earlier claim screens
 * close.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ClaimSelectionAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for both buttons and as the print-finish listener handed to every
 * PdfDocumentAdapter it creates.
 */
public class ClaimConfirmActivity extends BaseActivity implements View.OnClickListener,
        PdfDocumentAdapter.PrintFinishListener {
    private static final String TAG = "ClaimConfirmActivity";
    private Toolbar toolbar;

    /**
     * Filled from the "claimHeadersList" extra. The list is shown only when it has more than one
     * entry, and the confirm and print tasks start at index 1, so a single entry is treated as no
     * claims.
     */
    private List<ClaimModel> claimHeaderList = new ArrayList<>();
    /**
     * Shown as-is in the total view; stays "" when the intent carries no extras.
     */
    private String totClaimAmt = "";
    /**
     * Used as the claim type label in the text view and in both kinds of PDF.
     */
    private String selectedClaimTypeDescription = "";
    private TextView tvEmptyList;
    private EditText etRemarks;
    private RecyclerView rvClaimSelection;
    private ClaimSelectionAdapter claimSelectionAdapter;
    /**
     * Replaced on each LoadClaimDetailsAsyncTask run, so they only hold the rows of the last claim
     * opened.
     */
    private ArrayList<ClaimMappingModel> claimDetailMappingModels = new ArrayList<>();
    /**
     * Refilled by ClaimPrintAsyncTask; the row list is cleared first because that task appends to
     * it.
     */
    private ArrayList<ClaimMappingModel> claimPrintMappingModels = new ArrayList<>();
    private ArrayList<ClaimModel> claimDetailModelArrayList = new ArrayList<>();
    private ArrayList<ClaimModel> claimPrintModelArrayList = new ArrayList<>();
    private SFADatabase db;
    private SFASharedPref preferences;
    private TextView tvClaimType;
    /**
     * Either "claimDetails" or "confirmClaims", set right before printing; onPrintFinished acts
     * only on "confirmClaims".
     */
    private String printType = "";
    /**
     * Points at this activity once initialization runs, and is passed to each PdfDocumentAdapter.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    /**
     * Remembers the last keyboard state so the list refresh runs once per close and not on every
     * layout pass.
     */
    private boolean isKeyboardOpen = false;
    /**
     * These three fields are set together by createClaimConfirmationRefNo on the background thread
     * and read afterwards in ClaimConfirmAsyncTask.onPostExecute.
     */
    private String claimConfirmationRefNo = "";
    private String suffixYy = "";
    private int codeValueIncrement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_confirm);
        setCurrentActivity(this);

        // Must run after setContentView, because it looks up the views of this layout.
        initialization();
    }

    private void initialization() {

        // Without extras, the fields keep their empty defaults.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            selectedClaimTypeDescription = intent.getStringExtra("claimTypeDes");
            totClaimAmt = intent.getStringExtra("totClaimAmt");
            claimHeaderList = intent.getParcelableArrayListExtra("claimHeadersList");
        }

        printFinishListener = this;
        db = SFADatabase.getInstance(getApplicationContext());
        preferences = SFASharedPref.getOurInstance();

        ConstraintLayout rootLayout = findViewById(R.id.root_layout);
        tvEmptyList = findViewById(R.id.tv_empty_list);
        TextView tvTotClaimAmt = findViewById(R.id.tv_tot_claim_amt);
        tvClaimType = findViewById(R.id.tv_selected_claim_type);
        etRemarks = findViewById(R.id.et_remarks);
        Button btnBack = findViewById(R.id.btn_back);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        rvClaimSelection = findViewById(R.id.rv_claim_selection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvClaimSelection.setLayoutManager(linearLayoutManager);
        rvClaimSelection.setNestedScrollingEnabled(false);
        rvClaimSelection.setHasFixedSize(true);
        tvTotClaimAmt.setText(totClaimAmt);
        tvClaimType.setText(selectedClaimTypeDescription);

        btnBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // Runs on every layout pass and compares the visible window frame with the root view
        // height to detect the soft keyboard.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootLayout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            // Example: on a root 2000 px tall with r.bottom at 1300, keypadHeight is 700, which is
            // more than 300 (15%), so the keyboard counts as open.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                isKeyboardOpen = true;
            } else if (isKeyboardOpen) {
                // The rows are redrawn only on the open-to-closed change, and only when the list
                // is shown (more than one entry).
                if (claimSelectionAdapter != null && claimSelectionAdapter.getItemCount() > 1) {
                    claimSelectionAdapter.notifyDataSetChanged();
                }
                // keyboard is closed
                isKeyboardOpen = false;
            }
        });

        // Called last because it needs rvClaimSelection and tvEmptyList, which are found above.
        loadClaimSelection();

    }

    /**
     * Builds the adapter over claimHeaderList and either shows the list or shows the empty
     * message.
     */
    private void loadClaimSelection() {

        claimSelectionAdapter = new ClaimSelectionAdapter(ClaimConfirmActivity.this, claimHeaderList, "claimConfirm");
        // Each row's action opens a detail PDF for that row's claim, with that claim's own amount
        // as its grand total.
        claimSelectionAdapter.setOnActionBtnClickListener((position, actionType) ->
                new LoadClaimDetailsAsyncTask(ClaimConfirmActivity.this,
                        claimHeaderList.get(position).getClaimType(),
                        claimHeaderList.get(position).getClaimTopSheetRefNo(),
                        claimHeaderList.get(position).getClaimRefNo(),
                        claimHeaderList.get(position).getClaimMonth(),
                        claimHeaderList.get(position).getClaimYear(),
                        claimHeaderList.get(position).getClaimStatus(),
                        claimHeaderList.get(position).getClaimAmt()).execute()
        );

        // One entry or none counts as empty; in that case the adapter is never attached to the
        // RecyclerView.
        if (claimSelectionAdapter.getItemCount() > 1) {
            rvClaimSelection.setVisibility(View.VISIBLE);
            tvEmptyList.setVisibility(View.GONE);
            rvClaimSelection.setAdapter(claimSelectionAdapter);
        } else {
            rvClaimSelection.setVisibility(View.GONE);
            tvEmptyList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        setUpBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_claim), null);
    }

    @Override
    public void onClick(View v) {
        // Back only finishes this screen, while a confirmed claim also closes the earlier claim
        // screens.
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The confirm task starts only from the dialog's OK; cancel leaves everything
                // unchanged.
                NotifyUtil.showDialog(ClaimConfirmActivity.this, getString(R.string.confirm),
                        getString(R.string.dialog_title_confirm_claim),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {
                                // The remarks are read and trimmed when OK is pressed, not when
                                // the button was tapped.
                                new ClaimConfirmAsyncTask(ClaimConfirmActivity.this,
                                        etRemarks.getText().toString().trim()).execute();
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        }, getString(R.string.yes), getString(R.string.dialog_no));
                break;

            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onPause and onStop both dismiss any loading dialog, so one opened by a running task does
        // not stay up after the screen leaves the foreground.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    /**
     * Treats toolbar up navigation as a back press and returns true to mark it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    /**
     * Static, holding the activity only through a WeakReference, so a running task does not keep a
     * finished activity alive.
     */
    private static class LoadClaimDetailsAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<ClaimConfirmActivity> activityWeakReference;
        private String claimType;
        private final String claimTopSheetRefNo;
        private final String claimRefNo;
        private String claimMonth;
        private String claimYear;
        private String claimStatus;
        private String grandTotal;
        File pdfFile = null;

        public LoadClaimDetailsAsyncTask(ClaimConfirmActivity context, String claimType, String claimTopSheetRefNo, String claimRefNo, String claimMonth, String claimYear, String claimStatus,
                                         String grandTotal) {
            activityWeakReference = new WeakReference<>(context);
            this.claimType = claimType;
            this.claimTopSheetRefNo = claimTopSheetRefNo;
            this.claimRefNo = claimRefNo;
            this.claimMonth = claimMonth;
            this.claimYear = claimYear;
            this.claimStatus = claimStatus;
            this.grandTotal = grandTotal;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(),
                    activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimConfirmActivity claimConfirmActivity = activityWeakReference.get();

            claimConfirmActivity.claimDetailModelArrayList.clear();

            claimConfirmActivity.claimDetailMappingModels =
                    claimConfirmActivity.db.getClaimDetailsMappingArrayList(claimType);
            // Loads the detail rows of this single claim, selected by its top sheet and claim
            // reference numbers, with columns taken from the mapping loaded just above.
            claimConfirmActivity.claimDetailModelArrayList
                    = claimConfirmActivity.db.getClaimDetailArrayList(claimConfirmActivity.claimDetailMappingModels, claimTopSheetRefNo,
                    claimRefNo, "N", "confirm");

            // The grand total passed here is the clicked claim's own amount.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(claimConfirmActivity.claimDetailMappingModels,
                    claimConfirmActivity.claimDetailModelArrayList,
                    claimConfirmActivity.selectedClaimTypeDescription,
                    claimRefNo,
                    claimMonth,
                    claimYear,
                    claimStatus,
                    grandTotal);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is cancelled before the liveness check, so it is dismissed even when the
            // activity is already gone.
            AppUtils.getOurInstance().cancleProgressDialog();
            ClaimConfirmActivity activity = activityWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // "claimDetails" keeps this screen open after printing.
            activity.printType = "claimDetails";
            activity.goToPrinterSetting(pdfFile);
        }
    }

    /**
     * Prints the given file with default print attributes; the job name is fixed and does not
     * depend on which PDF is printed.
     */
    private void goToPrinterSetting(File pdfFile) {
        LoggerUtil.printDebugLog(TAG, "Print");
        print("Test PDF", new PdfDocumentAdapter(ClaimConfirmActivity.this, pdfFile.getAbsolutePath(),
                printFinishListener), new PrintAttributes.Builder().build());
    }

    /**
     * A non-static inner class, so onPostExecute reads the outer fields (db, preferences, the
     * reference number and the counter) directly.
     */
    private class ClaimConfirmAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClaimConfirmActivity> activityWeakReference;
        private String remarks;

        public ClaimConfirmAsyncTask(ClaimConfirmActivity context, String remarks) {
            activityWeakReference = new WeakReference<>(context);
            this.remarks = remarks;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(),
                    activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimConfirmActivity claimConfirmActivity = activityWeakReference.get();

            // At least two entries are needed because index 1 is the first claim; returning false
            // leads to the failure dialog.
            if (claimConfirmActivity.claimHeaderList.size() < 2) {
                return false;
            }
            // This must run before updateClaimHeader, which receives the new reference number, and
            // before onPostExecute, which reads suffixYy and codeValueIncrement.
            claimConfirmActivity.createClaimConfirmationRefNo(claimConfirmActivity.claimHeaderList.get(1).getClaimTopSheetRefNo());

            return claimConfirmActivity.db.updateClaimHeader(claimConfirmActivity.claimHeaderList, remarks, claimConfirmationRefNo);
        }

        @Override
        protected void onPostExecute(Boolean isSaved) {
            super.onPostExecute(isSaved);
            ClaimConfirmActivity claimConfirmActivity = activityWeakReference.get();
            AppUtils.getOurInstance().cancleProgressDialog();
            // Boolean.TRUE.equals also treats a null result as failure.
            if (Boolean.TRUE.equals(isSaved)) {
                // Records the counter value that follows the code just used under the "Claims Top
                // Sheet" screen name.
                CodeGeneratorModel codeGenModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        "Claims Top Sheet",
                        claimConfirmationRefNo,
                        suffixYy,
                        codeValueIncrement);
                // The increment is 1 only when codeValue parsed to 0, so the code is inserted for
                // "0" (counter 1) and updated otherwise, for example "5" gives an update to 6.
                if (codeValueIncrement == 1) {
                    CodeGeneratorQueryHelper.insertCode(db, codeGenModel);
                } else {
                    CodeGeneratorQueryHelper.updateCode(db, codeGenModel);
                }

                // The positive button (claim_print) prints the confirmed claims; the negative
                // button, labelled yes, closes the flow without printing.
                NotifyUtil.showDialog(claimConfirmActivity, getString(R.string.confirm),
                        claimConfirmationRefNo + " " + getString(R.string.dialog_title_claim_raised_successfully),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {
                                // The success path is only reached when doInBackground saw at
                                // least two entries, so get(1) below exists here.
                                if (claimHeaderList != null && !claimHeaderList.isEmpty()) {
                                    // The first claim's type, reference, month and year label the
                                    // combined print, and the status is always "P".
                                    new ClaimPrintAsyncTask(ClaimConfirmActivity.this,
                                            claimHeaderList.get(1).getClaimType(),
                                            claimHeaderList.get(1).getClaimRefNo(),
                                            claimHeaderList.get(1).getClaimMonth(),
                                            claimHeaderList.get(1).getClaimYear(),
                                            "P").execute();
                                } else {
                                    Toast.makeText(getApplicationContext(), getString(R.string.no_chart_datas_found), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onCancelClicked() {
                                // Sends the two finish actions so that receivers registered for
                                // them can close their screens, then closes this one.
                                Intent intent = new Intent("finish_ClaimSelectionActivity");
                                sendBroadcast(intent);
                                Intent intent1 = new Intent("finish_ClaimGenerateActivity");
                                sendBroadcast(intent1);
                                finish();
                            }
                        }, getString(R.string.claim_print), getString(R.string.yes));
            } else {
                // Both buttons of the failure dialog only dismiss it; the user stays on this
                // screen.
                NotifyUtil.showDialog(claimConfirmActivity, getString(R.string.confirm),
                        claimConfirmationRefNo + " " + getString(R.string.dialog_title_claim_not_raised_successfully),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        }, getString(R.string.yes), getString(R.string.dialog_no));
            }
        }
    }

    /**
     * Collects the print rows of every claim from index 1 onward into one list and builds a single
     * PDF from them.
     */
    private class ClaimPrintAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<ClaimConfirmActivity> activityWeakReference;
        private String claimType;
        private final String claimRefNo;
        private String claimMonth;
        private String claimYear;
        private String claimStatus;
        File pdfFile = null;

        public ClaimPrintAsyncTask(ClaimConfirmActivity context, String claimType,
                                   String claimRefNo, String claimMonth, String claimYear, String claimStatus) {
            activityWeakReference = new WeakReference<>(context);
            this.claimType = claimType;
            this.claimRefNo = claimRefNo;
            this.claimMonth = claimMonth;
            this.claimYear = claimYear;
            this.claimStatus = claimStatus;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(),
                    activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            ClaimConfirmActivity claimConfirmActivity = activityWeakReference.get();

            // The print columns depend on the claim type taken from the first claim.
            claimConfirmActivity.claimPrintMappingModels = claimConfirmActivity.db.getClaimPrintMappingArrayList(claimType);

            claimConfirmActivity.claimPrintModelArrayList.clear();

            // Rows are appended claim by claim in list order, starting at index 1.
            for (int i = 1; i < claimConfirmActivity.claimHeaderList.size(); i++) {
                // This local list has the same name as the field but is only used for this claim's
                // rows; addAll copies them into the field.
                ArrayList<ClaimModel> claimPrintModelArrayList = claimConfirmActivity.db.getClaims(claimConfirmActivity.claimPrintMappingModels,
                        claimConfirmActivity.claimHeaderList.get(i).getClaimTopSheetRefNo(),
                        claimConfirmActivity.claimHeaderList.get(i).getClaimRefNo(),
                        "P",
                        "confirm");
                claimConfirmActivity.claimPrintModelArrayList.addAll(claimPrintModelArrayList);
            }

            // Empty first row carrying only the column headers of the print
            ClaimModel claimModel = new ClaimModel();
            // Every text value is blank so that this row carries only the column headers.
            claimModel.setClaimType("");
            claimModel.setClaimRefNo("");
            claimModel.setClaimAmt("");
            claimModel.setClaimMonth("");
            claimModel.setClaimYear("");
            claimModel.setClaimDetailRefNo("");
            claimModel.setClaimInvoiceNo("");
            claimModel.setClaimCustomerCode("");
            // Header labels follow the order of the print mapping, the same order used for the
            // columns.
            ArrayList<String> headerValues = new ArrayList<>();
            for (int i = 0; i < claimPrintMappingModels.size(); i++) {
                headerValues.add(claimPrintMappingModels.get(i).getHeaderMappingValue());
            }
            claimModel.setClaimHeaders(headerValues);

            // Inserted at index 0 after the rows are collected, so the header row is printed
            // first.
            claimPrintModelArrayList.add(0, claimModel);

            // A null grand total is passed, unlike the per-claim detail PDF, which passes the
            // claim amount.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(claimConfirmActivity.claimPrintMappingModels,
                    claimConfirmActivity.claimPrintModelArrayList, claimConfirmActivity.selectedClaimTypeDescription, claimRefNo, claimMonth,
                    claimYear, claimStatus, null);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();
            ClaimConfirmActivity activity = activityWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // "confirmClaims" makes onPrintFinished close this screen and the earlier claim
            // screens.
            activity.printType = "confirmClaims";
            activity.goToPrinterSetting(pdfFile);
        }
    }

    /**
     * Called back by PdfDocumentAdapter through printFinishListener; after a detail print
     * ("claimDetails") it does nothing.
     */
    @Override
    public void onPrintFinished() {
        if (printType.equalsIgnoreCase("confirmClaims")) {
            Intent intent = new Intent("finish_ClaimSelectionActivity");
            sendBroadcast(intent);
            Intent intent1 = new Intent("finish_ClaimGenerateActivity");
            sendBroadcast(intent1);
            finish();
        }
    }

    /**
     * Starts PrintJobMonitorService before handing the document to PrintManager; the returned
     * PrintJob is not used by the callers.
     */
    private PrintJob print(String jobName, PrintDocumentAdapter pda, PrintAttributes attributes) {
        startService(new Intent(this, PrintJobMonitorService.class));
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        return printManager.print(jobName, pda, attributes);
    }

    /**
     * Example: top sheet "T1", suffix "X" and code "7" give "T1_X7" and a next counter of 8.
     * codeValue must parse as an int, or parseInt throws on the background thread.
     */
    private void createClaimConfirmationRefNo(String claimTopsheetRefNo) {

        suffixYy = db.getSuffixYyForScreen("Claims Top Sheet");
        String codeValue = AppUtils.generateCode(db, "Claims Top Sheet");
        claimConfirmationRefNo = claimTopsheetRefNo + "_" + suffixYy + codeValue;
        codeValueIncrement = Integer.parseInt(codeValue) + 1;
    }
}
