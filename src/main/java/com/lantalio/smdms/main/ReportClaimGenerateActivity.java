/*
 * Shows a claim report screen: the user picks a claim type and one of the listed months, submits,
 * and the server's answer is shown as a list of claim header rows with totals and a colored status
 * marker per row. The request goes out through DataManager, and the answer comes back in
 * onAPICallback, which fills the shared state: claimModel, the approvalStatuses list (one entry
 * per header row, in the same order) and claimsDetailIds. Tapping a row's detail icon filters the
 * claim detail rows that match it and opens them in a bottom sheet, which can print them as a PDF.
 * The toolbar share icon exports the current claimModel to Excel. extractAdditionalClaimData must
 * run before the row adapter binds, because binding reads approvalStatuses by row index.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.databinding.ClaimSelectionItemBinding;
import com.lantalio.smdms.databinding.ItemviewClaimReportBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.GenericRecyclerAdapter;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.ThemeUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.MessageFormat;
import java.time.Year;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, print-finish listener and API callback, so DataManager
 * answers arrive in onAPICallback on this instance.
 */
public class ReportClaimGenerateActivity extends BaseActivity implements View.OnClickListener, PdfDocumentAdapter.PrintFinishListener, DataManager.APICallBack {

    private static final String TAG = "ReportClaimGenerateActivity";

    /**
     * Source of the auth token and the company and distributor codes sent with each report
     * request.
     */
    SFASharedPref sharedPref;

    private Toolbar toolbarReportClaimGenerate;

    private TextView tvCount;
    private TextView tvEmptyTxt;

    private SFADatabase db;

    private Spinner claimTypeSpinnerReportClaimGenerate;

    private Spinner claimMonthSpinner;
    private BottomSheetDialog dialog;

    private Group groupClaimMonthYearReportClaimGenerate;

    private RecyclerView rvClaims;

    /**
     * Spinner entries for claim types: a placeholder prompt at index 0, then one description per
     * entry in claimTypes, so spinner position p maps to claimTypes index p - 1.
     */
    private ArrayList<String> claimTypeArrayListReportClaimGenerate = new ArrayList<>();
    /**
     * Month names for the month spinner. It has no placeholder, so any selection is a real month.
     */
    private ArrayList<String> claimMonthArrayList = new ArrayList<>();

    /**
     * Claim types read from the local database in loadData; their order fixes the spinner order.
     */
    private ArrayList<ClaimTypeMasterModel> claimTypes = new ArrayList<>();
    /**
     * Holds the claim type code of the spinner selection, or "" while the placeholder is selected.
     * It is sent as claimType in the request.
     */
    private String selectedClaimType = "";
    /**
     * Holds the description of the selected claim type. It changes as soon as the spinner changes,
     * and is used as the PDF title text.
     */
    private String selectedClaimName = "";

    /**
     * Holds the first element of the last successful, non-empty response. It is set to null at the
     * start of every callback, so share only works after a response that had data.
     */
    ClaimModel claimModel = null;
    /**
     * Set only when a request is built in getClaimReportJson, so it keeps the month that was last
     * submitted even if the spinner changes afterwards.
     */
    String selectedMonth = "";
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    /**
     * Approval status for each claim header row, at the same index as the row in
     * claimModel.getClaimHeader(). It holds "" when a row had no status key.
     */
    List approvalStatuses = new ArrayList();
    /**
     * Detail id keys from the last response that had a non-empty list. An empty or missing list
     * keeps the earlier value.
     */
    String[] claimsDetailIds;

    TextView totalClaimAmountView;
    TextView totalApprovedAmountView;
    ConstraintLayout rootLayout;

    /**
     * Keys inside header and detail maps that get special handling. Approved amount and status are
     * removed from header rows, and the scheme code fills the dialog description.
     */
    final String approvalStatusKey = "ApprovalStatus", approvedAmountKey = "ApprovedAmt", schemeCodeKey = "SchemeCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so that inflated strings
        // use it.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_claim_generate);
        setCurrentActivity(this);
        initTitleBar();
        // The toolbar is set up first, because initialization looks up views inside
        // R.id.custom_toolbar.
        initialization();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes a progress dialog that may still be open, for example one opened by the screen
        // that started this one.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPrintFinished() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the loading dialog from outliving the visible screen when the user leaves while a
        // request is running.
        AppUtils.getOurInstance().cancleProgressDialog();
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

    private void initTitleBar() {
        toolbarReportClaimGenerate = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_claim_report), null);
    }

    private void initialization() {

        // loadData reads from this database, so it must be set before loadData runs below.
        db = SFADatabase.getInstance(getApplicationContext());
        sharedPref = SFASharedPref.getOurInstance();
        printFinishListener = this;

        claimTypeSpinnerReportClaimGenerate = findViewById(R.id.spinner_claim_type);
        claimMonthSpinner = findViewById(R.id.spinner_claim_month);
        MaterialButton btnSubmit = findViewById(R.id.btn_submit);
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        totalClaimAmountView = findViewById(R.id.tv_tot_claim_amt);
        totalApprovedAmountView = findViewById(R.id.tv_tot_aprooved_amt);

        rootLayout = findViewById(R.id.root_layout);

        // loadData must come before loadAllSpinner: the adapters wrap
        // claimTypeArrayListReportClaimGenerate and claimMonthArrayList, and loadData replaces the
        // month list with a new object.
        loadData();
        loadAllSpinner();
        // Registered after the adapter is set. The spinner's first layout selects position 0,
        // which resets the selection fields to "".
        spinnerItemSelectedListener();

        tvEmptyTxt = findViewById(R.id.tv_empty_list);

        groupClaimMonthYearReportClaimGenerate = findViewById(R.id.group_month_year_list);

        rvClaims = findViewById(R.id.rv_claim_generate_month_year);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvClaims.setLayoutManager(linearLayoutManager);
        rvClaims.setNestedScrollingEnabled(false);

        tvCount = findViewById(R.id.custom_toolbar).findViewById(R.id.tv_count);
        findViewById(R.id.custom_toolbar).findViewById(R.id.iv_share).setOnClickListener(this);
        // The approved-amount total and its label are shown on this screen, and the cancel button
        // is hidden, so only the back navigation leaves.
        findViewById(R.id.tv_tot_aprooved_amt_label).setVisibility(View.VISIBLE);
        totalApprovedAmountView.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.GONE);

    }

    private void spinnerItemSelectedListener() {

        claimTypeSpinnerReportClaimGenerate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position != 0) {
                    selectedClaimName = claimTypes.get(position - 1).getClaimDescription();
                    selectedClaimType = claimTypes.get(position - 1).getClaimType();
                } else {
                    selectedClaimName = "";
                    selectedClaimType = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

    }

    /**
     * Fills the lists behind the spinners; it does not touch the spinners themselves.
     */
    private void loadData() {

        // If the table is empty, only the placeholder appears and submit keeps showing the
        // "select" toast.
        claimTypes = db.getClaimTypeReportModelArrayList();
        claimMonthArrayList = DateUtil.getLast6Months();

        claimTypeArrayListReportClaimGenerate.clear();
        claimTypeArrayListReportClaimGenerate.add(getString(R.string.spinner_select_claim_type));
        for (int i = 0; i < claimTypes.size(); i++) {
            claimTypeArrayListReportClaimGenerate.add(claimTypes.get(i).getClaimDescription());
        }

    }

    private void loadAllSpinner() {

        findViewById(R.id.claim_report_group).setVisibility(View.VISIBLE);

        ArrayAdapter<String> claimTypeSpinnerAdapter = new ArrayAdapter<>(this, R.layout.claim_spinner_text,
                claimTypeArrayListReportClaimGenerate);
        claimTypeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        claimTypeSpinnerReportClaimGenerate.setAdapter(claimTypeSpinnerAdapter);

        ArrayAdapter<String> claimMonthSpinnerAdapter = new ArrayAdapter<>(this, R.layout.claim_spinner_text, claimMonthArrayList);
        claimMonthSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        claimMonthSpinner.setAdapter(claimMonthSpinnerAdapter);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.iv_share) {
            if (claimModel != null) {
                createExcel();
            } else {
                Toast.makeText(this, "Please select Claim Type!!", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_submit) {
            if (claimTypeSpinnerReportClaimGenerate.getSelectedItemPosition() != 0) {
                downloadClaimData();
            } else {
                Toast.makeText(this, "Please select Claim Type!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the Excel rows from the header column names, the header maps and the parallel
     * approvalStatuses, then hands them to ExcelCreationNew in "share" mode under the title "Claim
     * Reports".
     */
    private void createExcel() {

        try {
            JSONObject excelRows = new ExcelCreationUtil().getClaimReportContent(claimModel.getClaimsHeaderColumn(), claimModel.getClaimHeader(), approvalStatuses);
            String jsonContent = excelRows.toString();
            new ExcelCreationNew(this, jsonContent, "share", "").createExcelFile(this, null, "Claim Reports", "");
        } catch (Exception e) {

        }
    }

    /**
     * With no connection, only a snackbar is shown and no progress dialog is opened. With a
     * connection, the dialog opened here is closed in onAPICallback.
     */
    private void downloadClaimData() {
        if (Globals.isConnected(this)) {
            AppUtils.getOurInstance().showProgressDialog(this, "Loading");
            // getClaimReportJson also records selectedMonth, which getSelectedYear and the PDF
            // title later read.
            DataManager.getInstance().downloadClaimReportData(sharedPref.readString("pref_auth_token"), "controller", "downloadclaimreport", getClaimReportJson(), this);
        } else {
            NotifyUtil.showSnackBar(this, rootLayout, getResources().getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_SHORT);

        }

    }

    @Override
    public void onAPICallback(String responseLn, boolean isSuccess, AppConstant.RequestType requestType) {
        // Clearing claimModel first means a failed or empty answer disables sharing until a later
        // request succeeds.
        AppUtils.getOurInstance().cancleProgressDialog();
        claimModel = null;

        if (isSuccess) {
            try {
                // Only the first element of the response array is used. A body that is not a JSON
                // array lands in the catch block, and the screen keeps its earlier list.
                JSONArray jsonArray = new JSONArray(responseLn);
                if (jsonArray.length() > 0) {
                    claimModel = (ClaimModel) AppUtils.getOurInstance().getConvertedListFromJson(jsonArray, ClaimModel.class).get(0);
                    if (claimModel.getClaimsDetailId() != null && claimModel.getClaimsDetailId().length > 0) {
                        claimsDetailIds = claimModel.getClaimsDetailId();
                    }

                    // Must run before the adapter is built. It strips ApprovedAmt and
                    // ApprovalStatus from every header map and fills approvalStatuses, which the
                    // row binding reads by index.
                    extractAdditionalClaimData(claimModel);
                    GenericRecyclerAdapter adapter = getClaimAdapter(claimModel);
                    rvClaims.setAdapter(adapter);

                    // Replaces the vertical layout manager set in initialization with a new
                    // default one on each successful load.
                    rvClaims.setLayoutManager(new LinearLayoutManager(this));
                    tvEmptyTxt.setVisibility(View.GONE);
                    groupClaimMonthYearReportClaimGenerate.setVisibility(View.VISIBLE);
                    updateListCount();
                    // Runs after the adapter is attached, but it rewrites amount values in the
                    // same header maps the adapter shows, formatting them as "₹ x.xx".
                    setTotalAmount(claimModel);

                } else {
                    // An empty array means no claims for the chosen month. The count falls back to
                    // "00" because claimModel is null here.
                    tvEmptyTxt.setVisibility(View.VISIBLE);
                    updateListCount();
                    groupClaimMonthYearReportClaimGenerate.setVisibility(View.GONE);
                    NotifyUtil.showSnackBar(this, rootLayout, "Data Not Available", Snackbar.LENGTH_SHORT);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            tvEmptyTxt.setVisibility(View.VISIBLE);
            groupClaimMonthYearReportClaimGenerate.setVisibility(View.GONE);
            // On failure, responseLn is shown as the message text.
            NotifyUtil.showSnackBar(this, rootLayout, responseLn, Snackbar.LENGTH_SHORT);

        }

    }

    @NonNull
    private GenericRecyclerAdapter<HashMap<String, String>> getClaimAdapter(final ClaimModel claimModelLocal) {
        String[] claimsHeaderColumn = claimModelLocal.getClaimsHeaderColumn();
        String[] claimsHeaderWidthValue = claimModelLocal.getClaimsHeaderWidth();

        GenericRecyclerAdapter<HashMap<String, String>> adapterList = new GenericRecyclerAdapter<>();
        adapterList.setListOfItems(claimModelLocal.getClaimHeader());
        adapterList.setExpressionOnCreateViewHolder(viewGroup -> ItemviewClaimReportBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        adapterList.setExpressionViewHolderBinding((map, viewBinding) -> {
            ItemviewClaimReportBinding itemviewClaimReportBinding = (ItemviewClaimReportBinding) viewBinding;

            ClaimHeaderAdapter claimHeaderAdapter = new ClaimHeaderAdapter(map, claimsHeaderColumn, claimsHeaderWidthValue);

            // The grid has 3 spans, and each cell's span is the matching entry of the width array.
            // With widths {"1","2","3"}, the first two cells share one row and the third takes a
            // whole row. Every width must parse as an int no greater than 3.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return Integer.parseInt(claimsHeaderWidthValue[i]);
                }
            });
            itemviewClaimReportBinding.claimGrid.setAdapter(claimHeaderAdapter);
            itemviewClaimReportBinding.claimGrid.setHasFixedSize(true);
            itemviewClaimReportBinding.claimGrid.setLayoutManager(gridLayoutManager);

            // The detail icon stays visible if any detail row has the same value as this header
            // for any detail id key. A key that is missing from both maps also counts, because
            // both sides are null.
            boolean isDetailAvailable = false;
            itemviewClaimReportBinding.viewDetailIcon.setVisibility(View.VISIBLE);
            List<HashMap<String, String>> details = claimModelLocal.getClaimDetail();
            String[] headerDetailIds = claimModelLocal.getClaimsDetailId() != null ? claimModelLocal.getClaimsDetailId() : new String[0];
            for (HashMap<String, String> detailMap : details) {
                for (String id : headerDetailIds) {
                    if (Objects.equals(detailMap.get(id), map.get(id))) {
                        isDetailAvailable = true;
                    }
                }
            }
            if (!isDetailAvailable) {
                itemviewClaimReportBinding.viewDetailIcon.setVisibility(View.GONE);
            }
            // indexOf compares maps by content. The resulting index looks up this row's status in
            // approvalStatuses, which extractAdditionalClaimData filled in header order.
            int indexOfMap = claimModelLocal.getClaimHeader().indexOf(map);
            String approvalStatus = (String) approvalStatuses.get(indexOfMap);
            setClaimStatusIndicator(itemviewClaimReportBinding.statusIndicator, approvalStatus);
            // Clicking looks up the matching detail rows from the stored claimDetail list at that
            // moment, not the result of the availability check above.
            itemviewClaimReportBinding.viewDetailIcon.setOnClickListener(v -> {
                List<HashMap<String, String>> filteredList = filterList(claimModelLocal.getClaimDetail(), claimsDetailIds, map);
                if (!filteredList.isEmpty()) {
                    ArrayList<HashMap<String, String>> fullList = new ArrayList<>();
                    // the first row is repeated so the dialog can show it as the column header row
                    fullList.add(filteredList.get(0));
                    fullList.addAll(filteredList);
                    loadClaimDetailDialog(fullList, claimModelLocal, (String) approvalStatuses.get(indexOfMap));
                } else {
                    NotifyUtil.showSnackBar(this, rootLayout, "Details Not Available", Snackbar.LENGTH_SHORT);
                }

            });

            return Unit.INSTANCE;
        });
        return adapterList;
    }

    /**
     * Keeps each map in list that has every key in keys, with a value equal to the value that
     * values holds under claimsDetailIds at the same index. A row missing any key is dropped, and
     * an empty keys array keeps every row.
     */
    public List<HashMap<String, String>> filterList(List<HashMap<String, String>> list, String[] keys, HashMap<String, String> values) {
        List<HashMap<String, String>> filteredList = new ArrayList<>();

        for (HashMap<String, String> map : list) {
            boolean allKeysMatch = true;
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                // The expected value is read using the field claimsDetailIds, so keys must not be
                // longer than that array.
                String value = values.get(claimsDetailIds[i]);
                if (!map.containsKey(key) || !Objects.equals(map.get(key), value)) {
                    allKeysMatch = false;
                    break;
                }
            }
            if (allKeysMatch) {
                filteredList.add(map);
            }
        }
        return filteredList;
    }

    /**
     * Adds up every claimable amount field in every header row into the screen total, and writes
     * each parsed value back into its map as "₹ x.xx". For example, headers holding 100 and 12.5
     * give "₹ 112.50".
     */
    private void setTotalAmount(ClaimModel claimModel) {
        List<HashMap<String, String>> claimHeaders = claimModel.getClaimHeader();
        String[] claimableAmountFields = claimModel.getClaimableAmountField();

        double tot = 0;

        for (HashMap<String, String> map : claimHeaders) {
            for (String key : claimableAmountFields) {
                if (map.containsKey(key)) {
                    // The rupee sign is passed along with the value, so values that were already
                    // formatted, for example on a second pass over the same maps, can be read
                    // back.
                    double value = AppUtils.parseToFloat(map.get(key), "₹");
                    tot += value;
                    map.put(key, MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", value)));
                }
            }
        }

        totalClaimAmountView.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", tot)));

    }

    /**
     * Grid cells for one header row, each showing a column name as its label and that column's
     * value from rowData.
     */
    public static class ClaimHeaderAdapter extends RecyclerView.Adapter<ClaimHeaderAdapter.ViewHolder> {

        HashMap rowData;
        String[] keys;
        String[] widths;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.claim_label_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String key = keys[position];
            holder.label.setText(key);
            // DateUtil receives the key and the row map before the value is read, so the text
            // shown is whatever the map holds after that call.
            DateUtil.checkAndFormatString(key, rowData);
            holder.field.setText((CharSequence) rowData.get(key));
        }

        public ClaimHeaderAdapter(HashMap<String, String> rowData, String[] rowKeys, String[] widths) {
            this.rowData = rowData;
            this.keys = rowKeys;
            this.widths = widths;
        }

        @Override
        public int getItemCount() {
            // The cell count comes from the map size, while the label comes from keys[position],
            // so keys must have at least as many entries as the map.
            return rowData.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView label;
            private TextView field;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.label);
                field = itemView.findViewById(R.id.field);
            }
        }
    }

    private void setClaimStatusIndicator(View indicator, String status) {
        // "A" is green, "R" red, "S" orange. Any other value, including the "" stored for rows
        // without a status, shows pending yellow.
        switch (status) {
            case "A":
                indicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_green));
                break;
            case "R":
                indicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.red_color));
                break;
            case "S":
                indicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orange_color));
                break;
            default:
                indicator.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.pending_yellow));
        }
    }

    /**
     * Shows the matching detail rows in a bottom sheet. details holds the first detail row twice
     * (index 0 and 1) followed by the rest, and index 0 is displayed as the column header row.
     */
    private void loadClaimDetailDialog(List<HashMap<String, String>> details, ClaimModel claimModel, String approvalStatus) {
        TextView closeButton;
        TextView printButton;
        TextView code;
        TextView description;
        RecyclerView detailsList;
        TextView claimTotalAmount;

        // Only one detail sheet may be open at a time. The sheet below cannot be cancelled by back
        // or an outside tap, so the close button is the way out.
        if (dialog != null && dialog.isShowing()) {
            Toast.makeText(this, "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog = new BottomSheetDialog(this, R.style.ThemeDialogCustom_bottom_claimreport);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.claim_report_details_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setDismissWithAnimation(false);

        closeButton = dialog.findViewById(R.id.preview_close_btn);
        printButton = dialog.findViewById(R.id.printer_btn);
        code = dialog.findViewById(R.id.code);
        description = dialog.findViewById(R.id.description);
        detailsList = dialog.findViewById(R.id.rv_claim_details);
        claimTotalAmount = dialog.findViewById(R.id.total_claim_amt);

        double totalClaimedAmount = 0;

        // Index 0 is skipped because it is the same map as index 1. With rows of 100 and 50, the
        // list is [r1, r1, r2] and the total is "₹ 150.00", not 250. Formatting row 1 also formats
        // index 0, since both point to one map.
        for (int i = 0; i < details.size(); i++) {
            if (i != 0) {
                for (String column : claimModel.getClaimableAmountField()) {

                    if (details.get(i).containsKey(column)) {
                        double value = AppUtils.parseToFloat(details.get(i).get(column), "₹");
                        details.get(i).put(column, MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", value)));
                        totalClaimedAmount += value;
                    }

                }
            }

        }
        claimTotalAmount.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", totalClaimedAmount)));
        // Index 0 becomes its own copy of the formatted first row, so the header row can be told
        // apart by identity when bound.
        details.set(0, new HashMap<>(details.get(0)));

        final boolean[] detailAvailable = {false};
        // A key containing "name" in any case fills the code text, and the SchemeCode key fills
        // the description. With several "name" keys, the one visited last in the map's iteration
        // order wins.
        for (String key : details.get(0).keySet()) {
            if (key.toLowerCase().contains("name")) {
                code.setText(details.get(0).get(key));
            } else if (key.equals(schemeCodeKey)) {
                description.setText(details.get(0).get(key));
                detailAvailable[0] = true;
            }
        }

        // The description is hidden when the row has no SchemeCode, so no empty line takes up
        // space.
        if (!detailAvailable[0]) {
            description.setVisibility(View.GONE);
        }

        GenericRecyclerAdapter<HashMap<String, String>> genericRecyclerAdapter = new GenericRecyclerAdapter<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        detailsList.setLayoutManager(linearLayoutManager);
        detailsList.setNestedScrollingEnabled(false);
        detailsList.setHasFixedSize(true);
        genericRecyclerAdapter.setListOfItems(details);
        genericRecyclerAdapter.setExpressionOnCreateViewHolder(viewGroup -> ClaimSelectionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        // This counts bind calls, not adapter positions. The row at index 0 is styled and filled
        // as the header (mode 0) on every bind. Every other row shows row values.
        AtomicInteger positionCount = new AtomicInteger();
        genericRecyclerAdapter.setExpressionViewHolderBinding((map, viewBinding) -> {

            ClaimSelectionItemBinding claimSelectionItemBinding = (ClaimSelectionItemBinding) viewBinding;
            // The header row is found by identity against index 0, which is the copy made above.
            // Its content equals row 1, but it is a different object, so row 1 still binds as
            // data.
            if (map == details.get(0)) {
                claimSelectionItemBinding.getRoot().setBackgroundColor(ThemeUtil.getColorPrimaryDark(this));
            } else {
                claimSelectionItemBinding.getRoot().setBackgroundColor(ThemeUtil.getColorWhite(this));

            }
            // Mode 0 shows the detail column names, and mode 1 shows this row's values for those
            // columns.
            ClaimDetailAdapter claimDetailAdapter = new ClaimDetailAdapter(map, claimModel.getClaimsDetailColumn(), map == details.get(0) ? 0 : 1, this);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

            claimSelectionItemBinding.rvClaimSelectionColumn.setAdapter(claimDetailAdapter);
            claimSelectionItemBinding.rvClaimSelectionColumn.setHasFixedSize(true);
            claimSelectionItemBinding.rvClaimSelectionColumn.setNestedScrollingEnabled(true);
            claimSelectionItemBinding.rvClaimSelectionColumn.setLayoutManager(linearLayoutManager1);
            positionCount.getAndIncrement();
            return Unit.INSTANCE;

        });

        detailsList.setAdapter(genericRecyclerAdapter);

        // Printing needs detail column names, because the PDF is laid out by them. Without them, a
        // toast is shown instead.
        printButton.setOnClickListener(v -> {
            if (claimModel.getClaimsDetailColumn() != null && claimModel.getClaimsDetailColumn().length > 0) {
                loadPDFFile(claimModel, details, approvalStatus);
            } else {
                Toast.makeText(this, getString(R.string.no_chart_datas_found), Toast.LENGTH_SHORT).show();
            }
        });

        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    private void extractAdditionalClaimData(ClaimModel claimModel) {
        List<HashMap<String, String>> claimHeaders = claimModel.getClaimHeader();
        double approvedAmount = 0.0;

        approvalStatuses.clear();
        for (HashMap<String, String> map : claimHeaders) {
            approvedAmount += AppUtils.parseToFloat(map.remove(approvedAmountKey), "₹");
            if (map.containsKey(approvalStatusKey)) {
                approvalStatuses.add(map.remove(approvalStatusKey));
            } else {
                approvalStatuses.add("");
            }
        }

        totalApprovedAmountView.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", approvedAmount)));

    }

    /**
     * Horizontal cells for one detail row in the sheet, in either header mode or value mode.
     */
    public static class ClaimDetailAdapter extends RecyclerView.Adapter<ClaimDetailAdapter.ViewHolder> {

        HashMap rowData;
        String[] columns;
        int mode;
        Context context;

        @NonNull
        @Override
        public ClaimDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.claim_detail_itemview, parent, false);
            return new ClaimDetailAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClaimDetailAdapter.ViewHolder holder, int position) {
            String key = columns[position];

            // Header cells show the column name in white on the dark row background. Value cells
            // run the same DateUtil step as the main grid before reading the value.
            if (mode == 0) {
                holder.label.setTextColor(ThemeUtil.getColorWhite(context));
                holder.label.setText(key);
            } else {
                DateUtil.checkAndFormatString(key, rowData);
                holder.label.setText((CharSequence) rowData.get(key));
                holder.label.setTextColor(ThemeUtil.getTxtColorHigh(context));
            }
        }

        public ClaimDetailAdapter(HashMap<String, String> rowData, String[] rowKeys, int mode, Context context) {
            this.rowData = rowData;
            this.columns = rowKeys;
            this.mode = mode;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // As with the header grid, the cell count is the map size while the text comes from
            // columns[position], so columns must be at least that long.
            return rowData.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView label;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv_column);
            }
        }
    }

    private void loadPDFFile(ClaimModel claimModel, List<HashMap<String, String>> filteredDetails, String approvalStatus) {
        // The PDF title uses selectedClaimName from the spinner's current state, while
        // selectedMonth and the year come from the last submitted request.
        File file = PDFCreationUtil.getInstance().createPdfForDynamicClaimDetails(claimModel.getClaimsDetailColumn(), filteredDetails, selectedClaimName, "", selectedMonth, String.valueOf(getSelectedYear()), approvalStatus,null);
        // Clears any loading dialog before the system print screen opens.
        AppUtils.getOurInstance().cancleProgressDialog();
        goToPrinterSetting(file);
    }

    private void goToPrinterSetting(File file) {
        LoggerUtil.printDebugLog(TAG, "Print");

        String jobName = "Test PDF";
        Context context = this;
        // printFinishListener is this activity, whose onPrintFinished does nothing.
        PdfDocumentAdapter pdfPrintAdapter = new PdfDocumentAdapter(context, file.getAbsolutePath(), printFinishListener);
        PrintAttributes printAttributes = new PrintAttributes.Builder().build();
        print(jobName, pdfPrintAdapter, printAttributes);
    }

    private PrintJob print(String jobName, PrintDocumentAdapter printAdapter, PrintAttributes printAttributes) {
        // Start a print job, passing in a PrintDocumentAdapter implementation
        // to handle the generation of a print document
        startService(new Intent(this, PrintJobMonitorService.class));
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        PrintJob pj = printManager.print(jobName, printAdapter, printAttributes);

        return pj;
    }

    public void updateListCount() {
        // Shows "00" until there is a loaded model, then the number of header rows.
        tvCount.setText("00");
        if (claimModel != null) tvCount.setText(String.valueOf(claimModel.getClaimHeader().size()));
    }

    /**
     * The year is decided by comparing month numbers with the first spinner entry. If that entry
     * maps to 3 and selectedMonth maps to 11, then 11 > 3 and the result is the current year minus
     * 1. Otherwise it is the current year.
     */
    private int getSelectedYear() {
        if (DateUtil.getMonthInt(selectedMonth) > DateUtil.getMonthInt(claimMonthSpinner.getItemAtPosition(0).toString())) {
            return Year.now().getValue() - 1;
        } else {
            return Year.now().getValue();
        }
    }

    private String getClaimReportJson() {
        String cmpCode;
        String distCode;
        String startDate;
        String endDate;

        // This must come before the two date calls, because getSelectedYear reads selectedMonth.
        selectedMonth = claimMonthSpinner.getSelectedItem().toString();
        // The request covers the whole selected month, from its first day to its last day, in the
        // year worked out by getSelectedYear.
        startDate = DateUtil.getFirstOfMonth(selectedMonth, getSelectedYear());
        endDate = DateUtil.getLastOfMonth(selectedMonth, getSelectedYear());

        cmpCode = sharedPref.readString("PREF_CMP_CODE");
        distCode = sharedPref.readString("PREF_DISTRCODE");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distCode);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            // Is "" only if the placeholder is selected, which onClick rules out before this
            // request is built.
            jsonObject.put("claimType", selectedClaimType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the fields added before the failure are still sent.
        return jsonObject.toString();
    }



}
