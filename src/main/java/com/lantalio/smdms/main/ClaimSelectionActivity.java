/*
 * Lists the claim header rows handed over by the launching screen and lets the user check rows,
 * cancel a claim or print one claim's details. Checked rows are forwarded to ClaimConfirmActivity.
 * Index 0 of the header list is a select-all row: checking it toggles every non-cancelled row.
 * After each change, setTotClaimAmt recomputes the shown total and decides row 0's check state
 * again. Printing runs LoadClaimDetailsAsyncTask, which reads mappings and details from the
 * database and builds a PDF, then hands the file to the system print manager after starting a
 * monitor service. A broadcast with a fixed action closes the screen; it is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.lantalio.smdms.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClaimSelectionActivity extends BaseActivity implements View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {

    private static final String TAG = "ClaimSelectionActivity";
    /**
     * Given to each PdfDocumentAdapter as its completion callback; initialization sets it to this
     * activity, whose onPrintFinished does nothing.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private Toolbar toolbarClaimSelection;
    private SFADatabase db;
    private ConstraintLayout rootLayout;
    private RecyclerView rvClaimSelection;
    private TextView tvEmptyList, tvTotClaimAmt;
    /**
     * Index 0 is the select-all header row rather than a claim; the list from the intent replaces
     * this empty one whenever the intent carries extras.
     */
    private List<ClaimModel> claimHeaderList = new ArrayList<>();
    private ClaimSelectionAdapter claimSelectionAdapter;
    /**
     * Overwritten from the intent whenever it has extras; getStringExtra yields null for a key
     * that is absent.
     */
    private String selectedClaimType = "", selectedClaimTypeDescription = "";
    /**
     * Replaced on each print by LoadClaimDetailsAsyncTask's background thread, then read there to
     * build the PDF.
     */
    private ArrayList<ClaimMappingModel> claimDetailMappingModels = new ArrayList<>();
    private ArrayList<ClaimModel> claimDetailModelArrayList = new ArrayList<>();

    /**
     * Wraps the PDF path in a PdfDocumentAdapter that reports to printFinishListener and submits
     * it with default print attributes under a fixed job name.
     */
    private void goToPrinterSetting(File f) {
        LoggerUtil.printDebugLog(TAG, "Print");
        PrintDocumentAdapter pda = new PdfDocumentAdapter(ClaimSelectionActivity.this, f.getAbsolutePath(), printFinishListener);
        print("Test PDF", pda, new PrintAttributes.Builder().build());
    }

    private void initTitleBar() {
        toolbarClaimSelection = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_claim), null);
    }

    /**
     * Looks up views, so it must run after setContentView; it reads the claim type, description
     * and header list from the intent, then builds the adapter last.
     */
    private void initialization() {

        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            selectedClaimType = intent.getStringExtra("claimType");
            selectedClaimTypeDescription = intent.getStringExtra("claimTypeDes");
            claimHeaderList = intent.getParcelableArrayListExtra("claimHeadersList");
        }

        printFinishListener = this;
        db = SFADatabase.getInstance(getApplicationContext());
        rootLayout = findViewById(R.id.root_layout);
        tvEmptyList = findViewById(R.id.tv_empty_list);
        tvTotClaimAmt = findViewById(R.id.tv_tot_claim_amt);
        TextView tvSelectedClaimType = findViewById(R.id.tv_selected_claim_type);
        Button btnBack = findViewById(R.id.btn_back);
        Button btnNext = findViewById(R.id.btn_next);
        rvClaimSelection = findViewById(R.id.rv_claim_selection);
        rvClaimSelection.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvClaimSelection.setLayoutManager(layoutManager);
        tvSelectedClaimType.setText(selectedClaimTypeDescription);

        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        loadClaimSelection();
    }

    /**
     * Row 0 is scanned as well, so a checked header row on its own also counts as a selection.
     */
    private boolean isClaimSelectedValidation() {
        for (int i = 0; i < claimHeaderList.size(); i++) {
            if (claimHeaderList.get(i).isCheckEnable()) {
                return true;
            }

        }
        return false;
    }

    private void loadClaimSelection() {
        // The third argument is a mode string the adapter receives; the adapter is built over the
        // same list object, so row flags changed here show up after a refresh.
        claimSelectionAdapter = new ClaimSelectionAdapter(this, claimHeaderList, "claimSelection");
        claimSelectionAdapter.setOnCheckedChangeListener((position, isChecked) -> {
            // Position 0 copies isChecked to itself and to every row not flagged cancelled. For
            // rows [header, A, B cancelled, C], checking the header sets header, A and C true and
            // leaves B false.
            if (position == 0) {
                for (int i = 0; i < claimHeaderList.size(); i++) {
                    if (i != 0) {
                        if (!claimHeaderList.get(i).isCancel()) {
                            claimHeaderList.get(i).setCheckEnable(isChecked);
                        }
                    } else {
                        claimHeaderList.get(i).setCheckEnable(isChecked);
                    }

                }
                setTotClaimAmt();
            } else {
                setTotClaimAmt();
            }
        });

        // viewType 0 is treated as the print action and 1 as the cancel action.
        claimSelectionAdapter.setOnActionBtnClickListener((position, viewType) -> {
            if (viewType == 0) {
                // This only requires some row to be checked, not the row whose button was pressed;
                // the pressed row's own claim amount is passed on as the PDF grand total.
                if (isClaimSelectedValidation()) {
                    // Each PDF field comes from the pressed row, and the task holds the activity
                    // only through a weak reference.
                    new LoadClaimDetailsAsyncTask(this, claimHeaderList.get(position).getClaimType(), claimHeaderList.get(position).getClaimTopSheetRefNo(),
                            claimHeaderList.get(position).getClaimRefNo(), claimHeaderList.get(position).getClaimMonth(), claimHeaderList.get(position).getClaimYear(),
                            claimHeaderList.get(position).getClaimStatus(), claimHeaderList.get(position).getClaimAmt()).execute();
                } else {
                    NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snack_bar_please_select_claim),
                            Snackbar.LENGTH_SHORT);
                }
            } else if (viewType == 1) {
                // The cancellation work is in onCancelClicked; onOkClicked is empty.
                NotifyUtil.showDialog(this, getString(R.string.confirm), getString(R.string.dialog_title_cancel_claim_spannable_text),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onCancelClicked() {
                                // The row is unchecked and flagged cancelled in memory before the
                                // database call. The total and select-all state drop it even if
                                // cancelClaim fails; only the toast differs.
                                claimHeaderList.get(position).setCheckEnable(false);
                                claimHeaderList.get(position).setCancel(true);
                                setTotClaimAmt();
                                Boolean claimCancelled = db.cancelClaim(claimHeaderList.get(position));
                                // Boolean.TRUE.equals treats a null result as a failure instead of
                                // throwing on unboxing.
                                if (Boolean.TRUE.equals(claimCancelled)) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.toast_claim_cancelled), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), getString(R.string.toast_claim_not_cancelled), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onOkClicked() {

                            }
                        }, getString(R.string.dialog_no), getString(R.string.yes));
            }
        });
        // A count above 1 is needed because position 0 is the header row; a list holding only the
        // header shows the empty message and never gets the adapter attached.
        if (claimSelectionAdapter.getItemCount() > 1) {
            rvClaimSelection.setVisibility(View.VISIBLE);
            tvEmptyList.setVisibility(View.GONE);
            rvClaimSelection.setAdapter(claimSelectionAdapter);
        } else {
            rvClaimSelection.setVisibility(View.GONE);
            tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    private PrintJob print(String jobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        // Start a print job, passing in a PrintDocumentAdapter implementation
        // to handle the generation of a print document
        startService(new Intent(this, PrintJobMonitorService.class));
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        return printManager.print(jobName, documentAdapter, attributes);
    }

    /**
     * Sums the amounts of checked rows whose amount string is not empty and counts unchecked
     * cancelled rows; a non-numeric amount makes parseDouble throw NumberFormatException. For
     * [header with empty amount, A=100, B cancelled, C=50] with A and C checked: selectedCount 2
     * equals 4-1-1, so the header is checked and the total is 150.0.
     */
    private void setTotClaimAmt() {
        double totClaimAmt = 0.0, claimAmt = 0.0;
        int selectedCount = 0, selectAllCount = 0;
        for (ClaimModel claimModel : claimHeaderList) {
            if (claimModel.isCheckEnable()) {
                if (!claimModel.getClaimAmt().equalsIgnoreCase("")) {
                    selectedCount++;
                    claimAmt = Double.parseDouble(claimModel.getClaimAmt());
                    totClaimAmt = totClaimAmt + claimAmt;
                }
            } else {
                if (claimModel.isCancel()) {
                    selectAllCount++;
                }
            }
        }

        // A positive total is shown in Double's string form, for example 150.0; zero or a negative
        // sum shows "0.0".
        if (totClaimAmt > 0) {
            tvTotClaimAmt.setText("" + totClaimAmt);

        } else {
            tvTotClaimAmt.setText("0.0");
        }

        // The header row (index 0) is checked when every non-cancelled claim is selected
        if (selectedCount > 0 && selectedCount == claimHeaderList.size() - 1 - selectAllCount) {
            claimHeaderList.get(0).setCheckEnable(true);
        } else {
            claimHeaderList.get(0).setCheckEnable(false);
        }
        // Posting delays the refresh to the view's message queue, outside the adapter callback
        // that triggered it, since RecyclerView rejects data-change notifications made while it
        // computes layout or scrolls.
        rvClaimSelection.post(() -> {
            if (claimSelectionAdapter != null) {
                claimSelectionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbarClaimSelection;
    }

    @Override
    public void onClick(View v) {
        // Only the back and next buttons register this listener.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                if (isClaimSelectedValidation()) {
                    ArrayList<ClaimModel> claimListToPass = new ArrayList<>();
                    for (int i = 0; i < claimHeaderList.size(); i++) {
                        // Row 0 is always forwarded with the checked rows, so the passed list
                        // still starts with the header row at index 0.
                        if (i == 0 || claimHeaderList.get(i).isCheckEnable()) {
                            claimListToPass.add(claimHeaderList.get(i));
                        }
                    }

                    Intent intent = new Intent(this, ClaimConfirmActivity.class);
                    intent.putExtra("claimType", selectedClaimType);
                    intent.putExtra("claimTypeDes", selectedClaimTypeDescription);
                    // The total is passed as the text on screen, as set by setTotClaimAmt.
                    intent.putExtra("totClaimAmt", tvTotClaimAmt.getText().toString());
                    intent.putParcelableArrayListExtra("claimHeadersList", claimListToPass);
                    startActivity(intent);
                } else {
                    NotifyUtil.showSnackBar(this, rootLayout, getString(R.string.snack_bar_please_select_claim),
                            Snackbar.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_selection);
        setCurrentActivity(this);
        initTitleBar();
        initialization();
        // The action string here has to match both the one senders broadcast and the check inside
        // finishReceiver.
        registerReceiver(finishReceiver, new IntentFilter("finish_ClaimSelectionActivity"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishReceiver is set by a field initializer, so it is already non-null when onCreate
        // registers it.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The progress dialog is dismissed whenever the screen leaves the foreground, even while a
        // print task is still running.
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

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Being static with a weak reference keeps the task from holding the activity alive. The steps
     * run in order: onPreExecute shows the progress dialog, doInBackground queries and builds the
     * PDF, and onPostExecute dismisses the dialog and prints.
     */
    private static class LoadClaimDetailsAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClaimSelectionActivity> activityWeakReference;
        private String claimTypeLoadClaimDetails;
        private final String claimTopSheetRefNoLoadClaimDetails;
        private final String claimRefNoLoadClaimDetails;
        private String claimMonthLoadClaimDetails, claimYearLoadClaimDetails, claimStatusLoadClaimDetails, grandTotal;

        File pdfFile = null;

        public LoadClaimDetailsAsyncTask(ClaimSelectionActivity activity, String claimType, String claimTopSheetRefNo,
                                         String claimRefNoForDetails, String claimMonth, String claimYear, String claimStatus,
                                         String grandTotal) {
            activityWeakReference = new WeakReference<>(activity);
            this.claimTypeLoadClaimDetails = claimType;
            this.claimTopSheetRefNoLoadClaimDetails = claimTopSheetRefNo;
            this.claimRefNoLoadClaimDetails = claimRefNoForDetails;
            this.claimMonthLoadClaimDetails = claimMonth;
            this.claimYearLoadClaimDetails = claimYear;
            this.claimStatusLoadClaimDetails = claimStatus;
            this.grandTotal = grandTotal;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimSelectionActivity activity = activityWeakReference.get();

            // Mappings are loaded for the claim type first, because the detail query takes them
            // together with the top-sheet and claim reference numbers and the fixed "N" and
            // "confirm" arguments; both results are stored in activity fields.
            activity.claimDetailMappingModels = activity.db.getClaimDetailsMappingArrayList(claimTypeLoadClaimDetails);
            activity.claimDetailModelArrayList = activity.db.getClaimDetailArrayList(activity.claimDetailMappingModels,
                    claimTopSheetRefNoLoadClaimDetails, claimRefNoLoadClaimDetails, "N", "confirm");

            // The result is always true, and onPostExecute does not check it.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(activity.claimDetailMappingModels, activity.claimDetailModelArrayList,
                    activity.selectedClaimTypeDescription, claimRefNoLoadClaimDetails, claimMonthLoadClaimDetails,
                    claimYearLoadClaimDetails, claimStatusLoadClaimDetails, grandTotal);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            AppUtils.getOurInstance().cancleProgressDialog();
            ClaimSelectionActivity activity = activityWeakReference.get();
            // The dialog is dismissed before this check, so if the activity has finished or been
            // destroyed, printing is skipped without leaving a spinner.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.goToPrinterSetting(pdfFile);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(),
                    activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

    }

    /**
     * The action is compared again inside onReceive, although the filter in onCreate already
     * admits only this one action.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("finish_ClaimSelectionActivity")) {
                finish();
            }
        }
    };
}
