/*
 * Runs the claim confirmation screen: the user picks a claim type, sees that type's month and year
 * claim top sheets still awaiting confirmation, chooses claims in a bottom sheet, confirms them
 * with remarks, and can then print them. The spinner choice sets the selected type. A list click
 * sets the top sheet reference and starts GenerateClaimAsyncTask, which loads the header list into
 * activity fields. The bottom sheet then opens in "select" mode and later in "confirm" mode, where
 * ClaimConfirmAsyncTask writes a new confirmation reference. The background tasks and the dialogs
 * share state only through the activity's fields. Printing finishes by broadcasting finish actions
 * that close this screen and the claim selection screen.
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
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClaimGenerateActivity extends BaseActivity implements View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {

    private static final String TAG = "ClaimGenerateActivity";
    private Group groupClaimMonthYearClaimGenerate;
    private TextView tvEmptyListClaimGenerate, tvCount, tvTotClaimAmt;
    private Spinner claimTypeSpinnerClaimGenerate;
    private Toolbar toolbarClaimGenerate;
    /**
     * Spinner labels: index 0 is the prompt, then one description per master entry in the same
     * order, so spinner position i maps to master entry i - 1.
     */
    private ArrayList<String> claimTypeArrayListClaimGenerate = new ArrayList<>();
    private ArrayList<ClaimTypeMasterModel> claimTypeMasterModelArrayListClaimGenerate = new ArrayList<>();
    /**
     * Header column mapping for the selected claim type, used to build
     * claimHeaderModelArrayListClaimGenerate.
     */
    private ArrayList<ClaimMappingModel> claimHeaderMappingModelsClaimGenerate = new ArrayList<>();
    /**
     * Claim header rows for the selected top sheet: index 0 is the header row, claims start at
     * index 1. GenerateClaimAsyncTask replaces the list, and the dialogs, the confirm task and the
     * print task all read it.
     */
    private ArrayList<ClaimModel> claimHeaderModelArrayListClaimGenerate = new ArrayList<>();
    /**
     * Claim type code and description of the spinner choice; both are reset to empty when the
     * prompt is selected.
     */
    private String selectedClaimTypeClaimGenerate = "";
    private String selectedClaimTypeDescriptionClaimGenerate = "";
    /**
     * Top sheet reference of the month/year row last clicked; GenerateClaimAsyncTask loads headers
     * for it and the dialog shows it as its title text.
     */
    private String selectedClaimTopSheetRefClaimGenerate = "";
    private SFADatabase db;
    /**
     * Month/year rows for the selected type; each spinner choice swaps in a fresh list from the
     * database.
     */
    private List<ClaimHeaderModel> claimMonthYearArrayListClaimGenerate = new ArrayList<>();
    private RecyclerView rvClaimGenerateMonthYearClaimGenerate;
    private ImageView ivShare;
    private Menu mTopMenuActionBar;
    private SFASharedPref preferences;
    private ClaimGenerateMonthYearListAdapter claimGenerateMonthYearListAdapterClaimGenerate;
    /**
     * The one bottom sheet in use; loadClaimDetailsReport refuses to open another while this one
     * is showing.
     */
    private BottomSheetDialog dialog;
    private ConstraintLayout rootLayout;
    /**
     * Last total computed by setTotalClaimDetailAmt, zero when nothing checked has an amount.
     */
    double totalClaimAmount = 0.0;
    /**
     * Mapping and rows for the detail PDF, filled by LoadClaimDetailsAsyncTask on its background
     * thread.
     */
    private ArrayList<ClaimMappingModel> claimDetailMappingModels = new ArrayList<>();
    private ArrayList<ClaimModel> claimDetailModelArrayList = new ArrayList<>();
    /**
     * Written by createClaimConfirmationRefNo inside ClaimConfirmAsyncTask.doInBackground and read
     * back in its onPostExecute to store the code record and show the reference.
     */
    private String claimConfirmationRefNo = "", suffixYy = "";
    private int codeValueIncrement;
    /**
     * Mapping and rows for the confirmed-claims PDF built by ClaimPrintAsyncTask.
     */
    private ArrayList<ClaimMappingModel> claimPrintMappingModels = new ArrayList<>();
    private ArrayList<ClaimModel> claimPrintModelArrayList = new ArrayList<>();
    /**
     * Set to "confirmClaims" only by ClaimPrintAsyncTask, so only that print closes the screens in
     * onPrintFinished.
     */
    private String printType = "";
    PdfDocumentAdapter.PrintFinishListener printFinishListener;

    /**
     * Finishes this activity when its own finish action arrives; this activity sends that action
     * after a confirmed print or from the success dialog, and other screens can send it too.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("finish_ClaimGenerateActivity")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_generate);
        setCurrentActivity(this);
        initTitleBar();
        initialization();
        // Registered for the activity's whole life and unregistered in onDestroy.
        registerReceiver(finishReceiver, new IntentFilter("finish_ClaimGenerateActivity"));
    }

    private void initTitleBar() {
        // getBaseToolbar returns this field, so it is assigned before the base toolbar setup runs.
        this.toolbarClaimGenerate = findViewById(R.id.custom_toolbar);
        setupBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_claim), null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbarClaimGenerate;
    }

    private void initialization() {
        this.db = SFADatabase.getInstance(getApplicationContext());
        preferences = SFASharedPref.getOurInstance();
        printFinishListener = this;
        claimTypeSpinnerClaimGenerate = findViewById(R.id.spinner_claim_type);
        Button btnClaimGenerateCancel = findViewById(R.id.btn_cancel);
        btnClaimGenerateCancel.setOnClickListener(this);

        // loadData must fill the label list before loadAllSpinner wraps that same list in the
        // spinner adapter.
        loadData();
        loadAllSpinner();
        spinnerItemSelectedListener();
        this.tvEmptyListClaimGenerate = findViewById(R.id.tv_empty_list);
        this.groupClaimMonthYearClaimGenerate = findViewById(R.id.group_month_year_list);
        this.rvClaimGenerateMonthYearClaimGenerate = findViewById(R.id.rv_claim_generate_month_year);
        RecyclerView.LayoutManager layoutManagerStates = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.rvClaimGenerateMonthYearClaimGenerate.setLayoutManager(layoutManagerStates);
        this.rvClaimGenerateMonthYearClaimGenerate.setNestedScrollingEnabled(false);
        tvTotClaimAmt = findViewById(R.id.tv_tot_claim_amt);
        rootLayout = findViewById(R.id.root_layout);

        // The count text and share icon live inside the custom toolbar; sharing is hidden on this
        // screen.
        tvCount = findViewById(R.id.custom_toolbar).findViewById(R.id.tv_count);
        ivShare = findViewById(R.id.custom_toolbar).findViewById(R.id.iv_share);
        ivShare.setVisibility(View.GONE);
    }

    private void loadData() {
        // Rebuilds the labels from the master list. For example, two claim types give three
        // labels: the prompt, then the two descriptions.
        claimTypeMasterModelArrayListClaimGenerate = db.getClaimTypeMasterModelArrayList();
        claimTypeArrayListClaimGenerate.clear();
        claimTypeArrayListClaimGenerate.add(getString(R.string.spinner_select_claim_type));

        for (int i = 0; i < this.claimTypeMasterModelArrayListClaimGenerate.size(); i++) {
            claimTypeArrayListClaimGenerate.add(claimTypeMasterModelArrayListClaimGenerate.get(i).getClaimDescription());
        }
    }

    private void loadAllSpinner() {
        // The adapter holds the label list itself, so the spinner shows whatever loadData put
        // there.
        ArrayAdapter<String> dataAdapterStates = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, claimTypeArrayListClaimGenerate);
        dataAdapterStates.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        claimTypeSpinnerClaimGenerate.setAdapter(dataAdapterStates);
    }

    private void loadClaimGenerateMonthYear() {
        // A new adapter is built for every spinner choice, and updateListCount then shows its item
        // count in the toolbar.
        claimGenerateMonthYearListAdapterClaimGenerate = new ClaimGenerateMonthYearListAdapter(claimMonthYearArrayListClaimGenerate, "claimConfirm");
        updateListCount();
        setTotClaimAmt();
        // A row click stores that row's top sheet reference first, because GenerateClaimAsyncTask
        // reads the field when it runs.
        claimGenerateMonthYearListAdapterClaimGenerate.setOnItemClickListener(new ClaimGenerateMonthYearListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                selectedClaimTopSheetRefClaimGenerate = claimMonthYearArrayListClaimGenerate.get(position).getClaimsTopSheetRefNo();

                new GenerateClaimAsyncTask(ClaimGenerateActivity.this).execute();
            }
        });

        // An empty result hides the list and shows the empty-list text; the adapter is attached
        // only when there are rows.
        if (claimGenerateMonthYearListAdapterClaimGenerate.getItemCount() > 0) {
            rvClaimGenerateMonthYearClaimGenerate.setVisibility(View.VISIBLE);
            tvEmptyListClaimGenerate.setVisibility(View.GONE);
            rvClaimGenerateMonthYearClaimGenerate.setAdapter(claimGenerateMonthYearListAdapterClaimGenerate);
        } else {
            rvClaimGenerateMonthYearClaimGenerate.setVisibility(View.GONE);
            tvEmptyListClaimGenerate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums getClaimAmt over every month/year row. For example, rows of 120.5 and 79.5 show "₹
     * 200.00". A total of zero or less shows "0.0" with no currency sign.
     */
    private void setTotClaimAmt() {
        double totAmt = 0;
        for (ClaimHeaderModel claimModel : claimMonthYearArrayListClaimGenerate) {
            if (!String.valueOf(claimModel.getClaimAmt()).equalsIgnoreCase("")) {
                totAmt = totAmt + claimModel.getClaimAmt();
            }
        }
        if (totAmt > 0) {
            tvTotClaimAmt.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", totAmt)));
        } else {
            tvTotClaimAmt.setText("0.0");
        }
    }

    private void spinnerItemSelectedListener() {
        claimTypeSpinnerClaimGenerate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt. Any other position i reads master entry i - 1, so
                // position 3 selects master entry 2.
                if (i != 0) {
                    selectedClaimTypeDescriptionClaimGenerate = claimTypeMasterModelArrayListClaimGenerate.get(i - 1).getClaimDescription();
                    selectedClaimTypeClaimGenerate = claimTypeMasterModelArrayListClaimGenerate.get(i - 1).getClaimType();

                    claimMonthYearArrayListClaimGenerate.clear();
                    groupClaimMonthYearClaimGenerate.setVisibility(View.VISIBLE);
                    // The rows are filtered with status "N" and mode "confirm" for the chosen
                    // claim type.
                    claimMonthYearArrayListClaimGenerate = db.getClaimMonthYearArrayList(selectedClaimTypeClaimGenerate, "N", "confirm");
                    loadClaimGenerateMonthYear();
                } else {
                    selectedClaimTypeDescriptionClaimGenerate = "";
                    selectedClaimTypeClaimGenerate = "";
                    claimMonthYearArrayListClaimGenerate.clear();
                    // Before any type has been chosen there is no adapter, so choosing the prompt
                    // leaves the views as they are.
                    if (claimGenerateMonthYearListAdapterClaimGenerate != null) {
                        claimGenerateMonthYearListAdapterClaimGenerate.notifyDataSetChanged();
                        tvEmptyListClaimGenerate.setVisibility(View.GONE);
                        groupClaimMonthYearClaimGenerate.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * Builds the PDF of the confirmed claims after confirmation. Claim rows for every header entry
     * are fetched with status "P" and prefixed by a blank row holding the column labels, then
     * printed. It is static and holds the activity weakly.
     */
    private static class ClaimPrintAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClaimGenerateActivity> activityWeakReference;
        File pdfFile = null;
        private String claimTypeClaimPrint, claimMonthClaimPrint, claimYearClaimPrint, claimStatusClaimPrint;
        private final String claimRefNoClaimPrint;

        public ClaimPrintAsyncTask(ClaimGenerateActivity context, String claimType, String claimRefNo, String claimMonth, String claimYear, String claimStatus) {
            activityWeakReference = new WeakReference<>(context);
            this.claimTypeClaimPrint = claimType;
            this.claimRefNoClaimPrint = claimRefNo;
            this.claimMonthClaimPrint = claimMonth;
            this.claimYearClaimPrint = claimYear;
            this.claimStatusClaimPrint = claimStatus;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(), activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimGenerateActivity activity = activityWeakReference.get();
            activity.claimPrintMappingModels = activity.db.getClaimPrintMappingArrayList(claimTypeClaimPrint);
            activity.claimPrintModelArrayList.clear();

            // Starts at 1 to skip the header row at index 0; each claim contributes the rows
            // returned for its top sheet and claim reference.
            for (int i = 1; i < activity.claimHeaderModelArrayListClaimGenerate.size(); i++) {
                ArrayList<ClaimModel> claims = activity.db.getClaims(activity.claimPrintMappingModels, activity.claimHeaderModelArrayListClaimGenerate.get(i).getClaimTopSheetRefNo(), activity.claimHeaderModelArrayListClaimGenerate.get(i).getClaimRefNo(), "P", "confirm");
                activity.claimPrintModelArrayList.addAll(claims);
            }

            // Blank model whose only content is the header labels; it becomes row 0 of the PDF
            // table.
            ClaimModel claimPrintModel = new ClaimModel();
            claimPrintModel.setClaimType("");
            claimPrintModel.setClaimRefNo("");
            claimPrintModel.setClaimAmt("");
            claimPrintModel.setClaimMonth("");
            claimPrintModel.setClaimYear("");
            claimPrintModel.setClaimDetailRefNo("");
            claimPrintModel.setClaimInvoiceNo("");
            claimPrintModel.setClaimCustomerCode("");

            ArrayList<String> headerList = new ArrayList<>();

            for (int i = 0; i < activity.claimPrintMappingModels.size(); i++) {
                headerList.add(activity.claimPrintMappingModels.get(i).getHeaderMappingValue());
            }

            claimPrintModel.setClaimHeaders(headerList);

            // Inserted at index 0 so the labels come before all fetched claim rows.
            activity.claimPrintModelArrayList.add(0, claimPrintModel);

            // No grand total is passed for this PDF, unlike the detail PDF.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(activity.claimPrintMappingModels, activity.claimPrintModelArrayList, activity.selectedClaimTypeDescriptionClaimGenerate, claimRefNoClaimPrint, claimMonthClaimPrint, claimYearClaimPrint, claimStatusClaimPrint, null);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();
            ClaimGenerateActivity activity = activityWeakReference.get();
            // The print dialog is skipped if the activity is gone or closing by the time the PDF
            // is ready.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Marks this print so onPrintFinished closes this screen and the claim selection
            // screen.
            activity.printType = "confirmClaims";
            activity.goToPrinterSetting(pdfFile);
        }
    }

    /**
     * Hands the PDF path to a PdfDocumentAdapter with this activity as its finish listener, then
     * starts printing.
     */
    private void goToPrinterSetting(File file) {
        LoggerUtil.printDebugLog(TAG, "Print");
        print("Test PDF", new PdfDocumentAdapter(ClaimGenerateActivity.this, file.getAbsolutePath(), printFinishListener), new PrintAttributes.Builder().build());
    }

    /**
     * Builds the detail PDF for one claim row (status "N", mode "confirm") with the row's amount
     * as grand total, then opens printing. It does not set printType, so finishing this print does
     * not close any screen.
     */
    private static class LoadClaimDetailsAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClaimGenerateActivity> activityWeakReference;
        File pdfFile = null;
        private String claimTypeLoadClaimDetails, claimMonthLoadClaimDetails, claimYearLoadClaimDetails, claimStatusLoadClaimDetails, grandTotal;
        private final String claimTopSheetRefNoLoadClaimDetails;
        private final String claimRefNoLoadClaimDetails;

        public LoadClaimDetailsAsyncTask(ClaimGenerateActivity context, String claimType, String claimTopSheetRefNo,
                                         String claimRefNo, String claimMonth, String claimYear, String claimStatus, String grandTotal) {
            activityWeakReference = new WeakReference<>(context);
            this.claimTypeLoadClaimDetails = claimType;
            this.claimTopSheetRefNoLoadClaimDetails = claimTopSheetRefNo;
            this.claimRefNoLoadClaimDetails = claimRefNo;
            this.claimMonthLoadClaimDetails = claimMonth;
            this.claimYearLoadClaimDetails = claimYear;
            this.claimStatusLoadClaimDetails = claimStatus;
            this.grandTotal = grandTotal;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(), activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimGenerateActivity activity = activityWeakReference.get();
            activity.claimDetailMappingModels = activity.db.getClaimDetailsMappingArrayList(claimTypeLoadClaimDetails);
            activity.claimDetailModelArrayList = activity.db.getClaimDetailArrayList(activity.claimDetailMappingModels, claimTopSheetRefNoLoadClaimDetails, claimRefNoLoadClaimDetails, "N", "confirm");
            // The title uses the selected type's description from the activity, not the claim type
            // passed to this task.
            pdfFile = PDFCreationUtil.getInstance().createClaimDetailsPdf(activity.claimDetailMappingModels, activity.claimDetailModelArrayList, activity.selectedClaimTypeDescriptionClaimGenerate, claimRefNoLoadClaimDetails, claimMonthLoadClaimDetails, claimYearLoadClaimDetails, claimStatusLoadClaimDetails, grandTotal);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();
            ClaimGenerateActivity activity = activityWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.goToPrinterSetting(pdfFile);
        }
    }

    /**
     * Loads the header mapping and header rows for the selected type and top sheet, then opens the
     * claim selection bottom sheet. As an inner class it also uses the activity's dialog and
     * rootLayout fields directly.
     */
    private class GenerateClaimAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClaimGenerateActivity> activityWeakReferenceCG;

        public GenerateClaimAsyncTask(ClaimGenerateActivity context) {
            activityWeakReferenceCG = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReferenceCG.get(), activityWeakReferenceCG.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimGenerateActivity activity = activityWeakReferenceCG.get();
            activity.claimHeaderMappingModelsClaimGenerate = activity.db.getClaimHeaderMappingArrayList(activity.selectedClaimTypeClaimGenerate);
            // An empty claim reference with status "N" and mode "confirm" loads every pending
            // header row under the selected top sheet.
            activity.claimHeaderModelArrayListClaimGenerate = activity.db.getClaimHeaderArrayList(activity.claimHeaderMappingModelsClaimGenerate, activity.selectedClaimTopSheetRefClaimGenerate, "", "N", "confirm");
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.getOurInstance().cancleProgressDialog();
            // Opens the sheet in "select" mode on the freshly loaded header list.
            loadClaimDetailsReport(activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate, "select");
        }

        /**
         * Shows the bottom sheet in one of two modes. "select" shows the selection footer over the
         * full header list. Any other flag shows the confirm footer, the remarks box and only the
         * rows passed in, with their total shown at once.
         */
        private void loadClaimDetailsReport(ArrayList<ClaimModel> claimHeaderArrayListClaimGenerate, String flag) {
            // Only one sheet may be open; a second request while one is showing just shows a
            // toast.
            if (dialog != null && dialog.isShowing()) {
                Toast.makeText(ClaimGenerateActivity.this, "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            } else {
                dialog = new BottomSheetDialog(activityWeakReferenceCG.get(), R.style.ThemeDialogCustom_bottom_claimreport);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The sheet ignores outside touches and back presses, so only the close, next and
                // confirm controls end it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setDismissWithAnimation(true);
                dialog.setContentView(R.layout.dialog_claim_details_report_layout);

                TextView closeBtn = dialog.findViewById(R.id.close_btn);
                TextView nextBtn = dialog.findViewById(R.id.next_btn);
                TextView claimRefNoText = dialog.findViewById(R.id.claim_ref_no_text);

                RecyclerView rvClaimDetails = dialog.findViewById(R.id.rv_claim_details);
                TextView orderSummaryTotalTxt = dialog.findViewById(R.id.order_summary_total_txt);
                TextView confirmCloseBtn = dialog.findViewById(R.id.confirm_close_btn);
                TextView confirmBtn = dialog.findViewById(R.id.confirm_btn);

                EditText edtRemarks = dialog.findViewById(R.id.edittext_remarks);

                if (flag.equalsIgnoreCase("select")) {
                    dialog.findViewById(R.id.layout_claim_bottom).setVisibility(View.VISIBLE);
                } else {
                    dialog.findViewById(R.id.bottom_layout_claim_confirm).setVisibility(View.VISIBLE);
                    edtRemarks.setVisibility(View.VISIBLE);
                }

                RecyclerView.LayoutManager layoutManagerClaimDetailReport = new LinearLayoutManager(activityWeakReferenceCG.get(), LinearLayoutManager.VERTICAL, false);
                rvClaimDetails.setLayoutManager(layoutManagerClaimDetailReport);
                rvClaimDetails.setNestedScrollingEnabled(false);
                rvClaimDetails.setHasFixedSize(true);

                final ClaimSelectionAdapter claimSelectionAdapter;

                if (flag.equalsIgnoreCase("select")) {
                    // In select mode the adapter works on the activity's own list, so checks and
                    // cancellations made here change the rows that confirmation later saves.
                    claimSelectionAdapter = new ClaimSelectionAdapter(activityWeakReferenceCG.get(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate, "claimSelection");
                } else {
                    claimSelectionAdapter = new ClaimSelectionAdapter(activityWeakReferenceCG.get(), claimHeaderArrayListClaimGenerate, "claimConfirm");
                    // In confirm mode the total is shown when the sheet opens. In select mode it
                    // appears only after the first check change.
                    setTotalClaimDetailAmt(orderSummaryTotalTxt, claimHeaderArrayListClaimGenerate);
                }

                rvClaimDetails.setAdapter(claimSelectionAdapter);
                claimSelectionAdapter.notifyDataSetChanged();

                claimSelectionAdapter.setOnCheckedChangeListener((position, isChecked) -> {
                    if (position == 0) {
                        // The header row toggles every claim that has not been cancelled
                        for (int i = 0; i < activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.size(); i++) {
                            // Index 0 is the header row itself and is always toggled, so its check
                            // state follows the header checkbox.
                            if (i == 0 || !activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(i).isCancel()) {
                                activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(i).setCheckEnable(isChecked);
                            }
                        }
                        setTotalClaimDetailAmt(orderSummaryTotalTxt, activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate);
                    } else {
                        // Any single row change recalculates the total from all checked rows.
                        setTotalClaimDetailAmt(orderSummaryTotalTxt, activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate);
                    }
                });

                claimSelectionAdapter.setOnActionBtnClickListener((position, buttonId) -> {
                    if (buttonId == 0) {
                        // Button 0 opens the detail PDF for this row, with this row's claim amount
                        // as its grand total. It only needs some row to be checked, not
                        // necessarily this one.
                        if (isClaimSelectedValidation()) {
                            new LoadClaimDetailsAsyncTask(activityWeakReferenceCG.get(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimType(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimTopSheetRefNo(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimRefNo(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimMonth(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimYear(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimStatus(), activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).getClaimAmt()).execute();
                        } else {
                            NotifyUtil.showSnackBar(activityWeakReferenceCG.get(), rootLayout, getString(R.string.snack_bar_please_select_claim), Snackbar.LENGTH_SHORT);
                        }
                    } else if (buttonId == 1) {
                        // The cancellation runs in onCancelClicked, and onOkClicked does nothing.
                        NotifyUtil.showDialog(activityWeakReferenceCG.get(), getString(R.string.confirm), getString(R.string.dialog_title_cancel_claim_spannable_text), new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {
                                // The row is unchecked and marked cancelled before the database
                                // call. The total is refreshed even if cancelClaim then reports
                                // failure.
                                activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).setCheckEnable(false);
                                activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position).setCancel(true);

                                setTotalClaimDetailAmt(orderSummaryTotalTxt, activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate);

                                Boolean status = activityWeakReferenceCG.get().db.cancelClaim(activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(position));
                                if (Boolean.TRUE.equals(status)) {
                                    Toast.makeText(activityWeakReferenceCG.get(), getString(R.string.toast_claim_cancelled), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activityWeakReferenceCG.get(), getString(R.string.toast_claim_not_cancelled), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, activityWeakReferenceCG.get().getString(R.string.dialog_no), activityWeakReferenceCG.get().getString(R.string.yes));
                    }
                });

                // The sheet title shows the top sheet reference chosen in the month/year list.
                claimRefNoText.setText(MessageFormat.format("{0}", selectedClaimTopSheetRefClaimGenerate));

                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                confirmCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remarks are trimmed before being saved with the confirmation.
                        new ClaimConfirmAsyncTask(activityWeakReferenceCG.get(), edtRemarks.getText().toString().trim()).execute();
                    }
                });

                nextBtn.setOnClickListener(view -> {
                    // The select sheet is dismissed before validation, so even a failed check
                    // leaves the user back on the list with a snackbar.
                    dialog.dismiss();
                    if (isClaimSelectedValidation()) {
                        // The header row is always kept, followed by the checked claims
                        ArrayList<ClaimModel> selectedClaims = new ArrayList<>();
                        for (int i = 0; i < activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.size(); i++) {
                            // For example, with rows 0 to 3 and only row 2 checked, the confirm
                            // sheet gets rows 0 and 2.
                            if (i == 0 || activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(i).isCheckEnable()) {
                                selectedClaims.add(activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(i));
                            }
                        }
                        loadClaimDetailsReport(selectedClaims, "confirm");
                    } else {
                        NotifyUtil.showSnackBar(activityWeakReferenceCG.get(), rootLayout, getString(R.string.snack_bar_please_select_claim), Snackbar.LENGTH_SHORT);
                    }
                });
                dialog.show();
            }
        }

        /**
         * Returns true as soon as any entry in the activity's header list is checked, the header
         * row included.
         */
        private boolean isClaimSelectedValidation() {
            boolean flag = false;
            for (int i = 0; i < activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.size(); i++) {
                if (activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate.get(i).isCheckEnable()) {
                    flag = true;
                    break;
                }
            }

            return flag;
        }

        /**
         * Sums the amounts of checked rows in the activity's header list and skips empty amounts.
         * For example, checked amounts "100" and "250.5" show "₹ 350.50".
         */
        private void setTotalClaimDetailAmt(TextView orderSummaryTotalTxt, ArrayList<ClaimModel> claimHeaderModelArrayListClaimGenerate) {
            double grandTot = 0;
            for (ClaimModel claimModel : activityWeakReferenceCG.get().claimHeaderModelArrayListClaimGenerate) {
                if (claimModel.isCheckEnable()) {
                    if (!claimModel.getClaimAmt().equalsIgnoreCase("")) {
                        grandTot = grandTot + Double.parseDouble(claimModel.getClaimAmt());
                    }
                } else if (claimModel.isCancel()) {
                }
            }
            if (grandTot > 0) {
                // The last computed total is kept in totalClaimAmount.
                totalClaimAmount = grandTot;
                orderSummaryTotalTxt.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", grandTot)));
            } else {
                totalClaimAmount = 0.0;
                orderSummaryTotalTxt.setText("0.0");
            }
        }
    }

    /**
     * Builds the confirmation reference as the given top sheet id, "_", the screen's suffix and
     * the generated code. For example, id "TS1", suffix "S" and code "0005" give "TS1_S0005". It
     * also stores 6 as the next code value.
     */
    private void createClaimConfirmationRefNo(String headerClaimsRefId) {
        suffixYy = db.getSuffixYyForScreen("Claims Top Sheet");
        String codeValue = AppUtils.generateCode(db, "Claims Top Sheet");
        claimConfirmationRefNo = headerClaimsRefId + "_" + suffixYy + codeValue;
        codeValueIncrement = Integer.parseInt(codeValue) + 1;
    }

    /**
     * Saves the confirmation on a background thread. It creates the reference from the first
     * claim's top sheet, updates the header rows with remarks and that reference, and reports the
     * result in a dialog.
     */
    private class ClaimConfirmAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<ClaimGenerateActivity> activityWeakReference;
        private String remarks;

        public ClaimConfirmAsyncTask(ClaimGenerateActivity context, String remarks) {
            activityWeakReference = new WeakReference<>(context);
            this.remarks = remarks;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activityWeakReference.get(), activityWeakReference.get().getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ClaimGenerateActivity activity = activityWeakReference.get();
            // Index 1 is the first claim after the header row, so at least one claim must be
            // loaded.
            activity.createClaimConfirmationRefNo(activity.claimHeaderModelArrayListClaimGenerate.get(1).getClaimTopSheetRefNo());
            // The result of updateClaimHeader decides which dialog onPostExecute shows.
            return activity.db.updateClaimHeader(activity.claimHeaderModelArrayListClaimGenerate, remarks, activity.claimConfirmationRefNo);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ClaimGenerateActivity claimActivity = activityWeakReference.get();
            AppUtils.getOurInstance().cancleProgressDialog();
            // The code generator record is written only after a successful update, so a failed
            // confirmation does not use up a code value.
            if (Boolean.TRUE.equals(aBoolean)) {
                CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), "Claims Top Sheet", claimConfirmationRefNo, suffixYy, codeValueIncrement);

                // An increment of 1 means the generated code parsed to 0, and a new generator
                // record is inserted. Any other value updates the existing record.
                if (codeValueIncrement == 1) {
                    CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
                } else {
                    CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
                }
                // The success dialog offers printing; its other button closes both claim screens
                // without printing.
                NotifyUtil.showDialog(claimActivity, getString(R.string.confirm), claimConfirmationRefNo + " " + getString(R.string.dialog_title_claim_raised_successfully),
                        new NotifyUtil.NotifyListener() {
                            @Override
                            public void onOkClicked() {
                                if (claimHeaderModelArrayListClaimGenerate != null && !claimHeaderModelArrayListClaimGenerate.isEmpty()) {
                                    // Prints using the first claim's type, reference, month and
                                    // year with status "P".
                                    new ClaimPrintAsyncTask(claimActivity, claimHeaderModelArrayListClaimGenerate.get(1).getClaimType(), claimHeaderModelArrayListClaimGenerate.get(1).getClaimRefNo(),
                                            claimHeaderModelArrayListClaimGenerate.get(1).getClaimMonth(), claimHeaderModelArrayListClaimGenerate.get(1).getClaimYear(), "P").execute();
                                } else {
                                    Toast.makeText(claimActivity, claimActivity.getString(R.string.no_chart_datas_found), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onCancelClicked() {
                                // The same finish broadcasts as after a confirmed print: the
                                // selection screen, this screen's own receiver, then a direct
                                // finish.
                                Intent finish_ClaimSelectionActivity = new Intent("finish_ClaimSelectionActivity");
                                sendBroadcast(finish_ClaimSelectionActivity);

                                Intent finish_ClaimGenerateActivity = new Intent("finish_ClaimGenerateActivity");
                                sendBroadcast(finish_ClaimGenerateActivity);

                                finish();
                            }
                        }, claimActivity.getString(R.string.claim_print), claimActivity.getString(R.string.ok));
            } else {
                // On failure both buttons only close the dialog, leaving the screen and the
                // selections as they were.
                NotifyUtil.showDialog(claimActivity, getString(R.string.confirm), claimConfirmationRefNo + " " + getString(R.string.dialog_title_claim_not_raised_successfully),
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
     * Called back through the adapter's finish listener; it closes the screens only after the
     * confirmed-claims print, never after a detail print.
     */
    @Override
    public void onPrintFinished() {
        if (printType.equalsIgnoreCase("confirmClaims")) {
            Intent finish_ClaimSelectionActivity = new Intent("finish_ClaimSelectionActivity");
            sendBroadcast(finish_ClaimSelectionActivity);

            Intent finish_ClaimGenerateActivity = new Intent("finish_ClaimGenerateActivity");
            sendBroadcast(finish_ClaimGenerateActivity);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dismisses any progress dialog left showing by a task that outlived a previous stop.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Shows the month/year adapter's item count, or "00" before any claim type has been chosen.
     */
    public void updateListCount() {
        if (claimGenerateMonthYearListAdapterClaimGenerate != null) {
            tvCount.setText(String.valueOf(claimGenerateMonthYearListAdapterClaimGenerate.getItemCount()));
        } else {
            tvCount.setText("00");
        }
    }

    private PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attrs) {
        // The print job monitor service is started before each print job is handed to the system
        // PrintManager, which returns the job.
        startService(new Intent(this, PrintJobMonitorService.class));
        return ((PrintManager) getSystemService(Context.PRINT_SERVICE)).print(name, adapter, attrs);
    }

}
