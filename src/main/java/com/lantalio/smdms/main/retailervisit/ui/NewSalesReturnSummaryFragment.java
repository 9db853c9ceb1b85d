/*
 * Lists the unsaved sales return lines (flag "N") for one retailer, lets the user delete single
 * lines and saves the whole return on confirmation. onCreate reads the retailer, route and
 * salesman codes from the arguments, and onViewCreated fills salesReturnListSRS from shared
 * preferences or the database before handing it to NewSalesReturnAdapter. Tapping a row sets
 * deletePos and opens a delete dialog whose OK handler removes the row from the database and the
 * list. Submit opens a confirm dialog whose OK handler runs insertSalesReturnDetailInDB on a
 * worker thread, which assigns numbers, writes the header, lines, stock and an optional credit
 * note, then posts runnable to return to the sales return list.
 */
package com.lantalio.smdms.main.retailervisit.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CalculateSalesReturnTotalOrder;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.retailervisit.adapter.NewSalesReturnAdapter;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type New sales return summary fragment.
 */
public class NewSalesReturnSummaryFragment extends SFAFragment implements CalculateSalesReturnTotalOrder,
        View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {

    private ConstraintLayout salesReturnLayout;
    private TextView emptyTextSRS;
    private RecyclerView recyclerViewSRS;
    private TextView salesReturnTotalTxtSRS;
    private TextView salesReturnQtyTxtSRS;
    private ImageView cancelBtnSRS;

    private SFASharedPref preferencesSRS;
    private TextView msgTvSRS = null;
    private final Handler handlerSRS = new Handler();
    CalculateSalesReturnTotalOrder calculateTotalOrderCallback;
    private NewSalesReturnAdapter newSalesReturnAdapter;
    private List<SalesReturnVO> salesReturnListSRS;
    PdfDocumentAdapter.PrintFinishListener printFinishListener;

    private String salesmanCodeSRS, routeCodeSRS, retrCodeSRS;
    private SFADatabase dbSRS;
    /**
     * Index in salesReturnListSRS of the row awaiting delete confirmation; -1 means none, and both
     * delete dialog buttons reset it to -1.
     */
    private int deletePos = -1;
    /**
     * Return number: taken from the first loaded row in loadDataFromDB, then kept or replaced by
     * createSalesReturnNo when saving.
     */
    private String salesNoSRS = null;
    private String remarksSRS = "";
    /**
     * Dialog flags let checkAnyDialogShowingSRS reopen a dialog when the view is rebuilt;
     * setRetainInstance(true) keeps these fields alive.
     */
    private boolean isProgressDialogShowingSRS, isDeleteDialogShowingSRS, isConfirmDialogShowingSRS;

    /**
     * Credit note numbering state: createInvoiceNo fills these three fields and setCodeGenerator
     * stores them, so createInvoiceNo must run first.
     */
    private String suffixYySRS;
    private String dbCrRefNumSRS;
    private int codeValueSRS;

    List crNoteModelList = new ArrayList();

    public NewSalesReturnSummaryFragment() {

    }

    /**
     * Handles the delete dialog; deletePos must already point at a valid row, which the adapter
     * click handler sets before showing the dialog.
     */
    private NotifyUtil.NotifyListener deleteDialogListenerSRS = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
            isDeleteDialogShowingSRS = false;
            deletePos = -1;
        }

        @Override
        public void onOkClicked() {
            if (salesReturnListSRS != null) {
                String salesreturnNo = salesReturnListSRS.get(deletePos).getSalesreturnNo();

                // Only rows that carry a return number get a database delete; the row is removed
                // from the in-memory list either way.
                if (salesreturnNo != null && !salesreturnNo.isEmpty()) {
                    dbSRS.deleteSalesReturnTableById(
                            preferencesSRS.readString("PREF_DISTRCODE"), salesmanCodeSRS,
                            routeCodeSRS, retrCodeSRS, salesreturnNo, salesReturnListSRS.get(deletePos), "N");
                }

                salesReturnListSRS.remove(deletePos);
                newSalesReturnAdapter.notifyDataSetChanged();
                // The count bubble is refreshed after 100 ms, and the totals are recomputed from
                // the shortened list.
                timerDelayShowCountSRS(100);
                calculateOrderTotalSRS(salesReturnListSRS);

            }
            isDeleteDialogShowingSRS = false;
            deletePos = -1;

            // Switches to the empty text once the last row has been removed.
            setRecyclerVisibility();
        }
    };

    private NotifyUtil.NotifyListener confirmDialogListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
            isConfirmDialogShowingSRS = false;
        }

        @Override
        public void onOkClicked() {
            // isConfirmDialogShowingSRS stays true until the posted runnable clears it after the
            // save.
            insertSalesReturnDetailInDB();
        }
    };

    /**
     * Saves the list in a fixed order: return number, credit note number, header, then each line
     * with its stock update, then the credit note if the config allows it. An empty list only
     * shows a snackbar.
     */
    private void insertSalesReturnDetailInDB() {
        if (!salesReturnListSRS.isEmpty()) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
            isProgressDialogShowingSRS = true;

            // Database work runs off the main thread; UI changes go back through handlerSRS, whose
            // no-argument Handler is bound to the looper of the thread that built the fragment.
            new Thread(() -> {

                String distrCode = preferencesSRS.readString("PREF_DISTRCODE");

                String goDownCode = dbSRS.getGoDownCode(preferencesSRS.readString("PREF_CMP_CODE"), distrCode);
                // Looks up the number of any existing unsaved ("N") return for this distributor,
                // salesman, route and retailer.
                String salesReturnNo = dbSRS.getSalesReturnNo(distrCode, salesmanCodeSRS, routeCodeSRS, retrCodeSRS, "N");


                // Besides returning the number, createSalesReturnNo deletes the unsaved draft rows
                // when a draft number exists, so the lines below are written fresh with flag "Y".
                salesNoSRS = createSalesReturnNo(salesReturnNo, distrCode);

                // Must precede the credit note block because it sets dbCrRefNumSRS, suffixYySRS
                // and codeValueSRS.
                createInvoiceNo();

                // TODO : Sales return header details inserting in DB
                dbSRS.insertSalesReturnHeaderDetails(distrCode, salesNoSRS, salesmanCodeSRS,
                        routeCodeSRS, retrCodeSRS, remarksSRS, "Y");

                // TODO : Sales return line details inserting in DB
                double totalAmt = 0;
                // Each line is inserted, its stock on hand is updated with the true flag, and its
                // return amount is added to totalAmt; for example, lines of 120.0 and 80.5 give
                // 200.5.
                for (int i = 0; i < salesReturnListSRS.size(); i++) {
                    dbSRS.insertSalesReturnLineDetails(distrCode, salesNoSRS, salesReturnListSRS.get(i), "Y");
                    dbSRS.updateStockonHandSalesReturn(
                            preferencesSRS.readString("PREF_CMP_CODE"), distrCode, goDownCode,
                            salesReturnListSRS.get(i), true);
                    totalAmt += salesReturnListSRS.get(i).getReturnAmt();
                }

                // A credit note is posted only when the "SRCreditNoteEnable" config equals "Y",
                // ignoring case; its amount and balance both equal totalAmt.
                if ("Y".equalsIgnoreCase(dbSRS.getConfigDataBasedOnName("SRCreditNoteEnable"))) {
                    SalesDBCRNoteModel salesDBCRNoteModel = new SalesDBCRNoteModel();
                    salesDBCRNoteModel.setCmpCode(preferencesSRS.readString("PREF_CMP_CODE"));
                    salesDBCRNoteModel.setDistrCode(preferencesSRS.readString("PREF_DISTRCODE"));
                    salesDBCRNoteModel.setSalesDBCRRefNo(dbCrRefNumSRS);
                    salesDBCRNoteModel.setCustomerCode(retrCodeSRS);
                    salesDBCRNoteModel.setDbCRAmt(totalAmt);
                    salesDBCRNoteModel.setDbCRBal(totalAmt);// By default Bal = Amt
                    salesDBCRNoteModel.setDbCRBudget(0);
                    salesDBCRNoteModel.setAdjAmt(0);
                    salesDBCRNoteModel.setDbCRReason("Sales Return");
                    salesDBCRNoteModel.setDbCRType("C");
                    salesDBCRNoteModel.setDbCRTaxAmt(0);
                    // Dates are stored as epoch milliseconds converted to a string.
                    salesDBCRNoteModel.setDbCRDt(String.valueOf(new Date().getTime()));
                    salesDBCRNoteModel.setIsActive("Y");
                    salesDBCRNoteModel.setIsClaimable("N");
                    salesDBCRNoteModel.setIsSettled("N");
                    salesDBCRNoteModel.setModDt(String.valueOf(new Date().getTime()));
                    salesDBCRNoteModel.setReferenceNo(salesNoSRS);
                    salesDBCRNoteModel.setReferenceType("R");
                    salesDBCRNoteModel.setRemarks("Auto Posted From Sales Return No " + salesNoSRS);
                    salesDBCRNoteModel.setUploadFlag("N");

                    // crNoteModelList is a field, and the whole list is passed to
                    // insertSalesDBCRNote.
                    crNoteModelList.add(salesDBCRNoteModel);
                    dbSRS.insertSalesDBCRNote(crNoteModelList);

                    // The credit note counter is stored only on this branch, so without a credit
                    // note createInvoiceNo's number is never persisted.
                    setCodeGenerator();
                }

                // The progress dialog is cancelled here on the worker thread and again in runnable
                // on the main thread.
                AppUtils.getOurInstance().cancleProgressDialog();
                isProgressDialogShowingSRS = false;

                handlerSRS.post(runnable);
            }).start();
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Builds the number as prefix + year suffix + code for the "Sales Return" screen and stores
     * code + 1 as the next counter. If salesNo is empty and salesNoSRS is already set, that number
     * is reused and no counter is written.
     */
    private String createSalesReturnNo(String salesNo, String distrCode) {

        if (salesNo != null && !salesNo.isEmpty()) {
            salesNoSRS = salesNo;
            dbSRS.deleteSalesReturnHeader(distrCode, salesmanCodeSRS, routeCodeSRS, retrCodeSRS, "N");
            // salesNoSRS holds the draft number here, so the draft lines are deleted under that
            // number before a new one replaces it.
            dbSRS.deleteSalesReturnLineDetails(distrCode, salesNoSRS, "N");

            String salesSuffixYy = dbSRS.getSuffixYyForScreen("Sales Return");

            String salesCode = AppUtils.generateCode(dbSRS, "Sales Return");
            String prefix = dbSRS.getPrefixForScreen("Sales Return");

            salesNoSRS = prefix + salesSuffixYy + salesCode;

            // A code that is not numeric would throw NumberFormatException on the worker thread.
            int codeValue = Integer.parseInt(salesCode);
            ++codeValue;

            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(
                    preferencesSRS.readString("PREF_CMP_CODE"), preferencesSRS.readString("PREF_DISTRCODE"),
                    "Sales Return", salesNoSRS, salesSuffixYy, codeValue);

            // A generated code of "0" gives codeValue 1 and a new code-generator row is inserted;
            // "0005" gives 6 and the existing row is updated.
            if (codeValue == 1) {
                CodeGeneratorQueryHelper.insertCode(dbSRS, codeGeneratorModel);
            } else {
                CodeGeneratorQueryHelper.updateCode(dbSRS, codeGeneratorModel);
            }

        } else {
            // No draft exists; a number is generated only when none was loaded earlier.
            if (salesNoSRS == null) {


                String salesSuffixYy = dbSRS.getSuffixYyForScreen("Sales Return");

                String salesCode = AppUtils.generateCode(dbSRS, "Sales Return");
                String prefix = dbSRS.getPrefixForScreen("Sales Return");

                salesNoSRS = prefix + salesSuffixYy + salesCode;

                int codeValue = Integer.parseInt(salesCode);
                ++codeValue;

                CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(
                        preferencesSRS.readString("PREF_CMP_CODE"), preferencesSRS.readString("PREF_DISTRCODE"),
                        "Sales Return", salesNoSRS, salesSuffixYy, codeValue);

                if (codeValue == 1) {
                    CodeGeneratorQueryHelper.insertCode(dbSRS, codeGeneratorModel);
                } else {
                    CodeGeneratorQueryHelper.updateCode(dbSRS, codeGeneratorModel);
                }
            }
        }

        return salesNoSRS;
    }

    /**
     * Computes the credit note reference and the next counter value but does not store the
     * counter; setCodeGenerator does that.
     */
    private void createInvoiceNo() {

        suffixYySRS = dbSRS.getSuffixYyForScreen("Credit-Debit Note");

        String code = AppUtils.generateCode(dbSRS, "Credit-Debit Note");
        String prefix = dbSRS.getPrefixForScreen("Credit-Debit Note");

        dbCrRefNumSRS = prefix + suffixYySRS + code;

        // For example, code "0012" gives a reference of prefix + suffix + "0012" and a stored
        // counter of 13.
        codeValueSRS = Integer.parseInt(code);
        ++codeValueSRS;

    }

    /**
     * Uses the same rule as the return number: insert when the counter is 1, otherwise update.
     */
    private void setCodeGenerator() {

        CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(
                preferencesSRS.readString("PREF_CMP_CODE"), preferencesSRS.readString("PREF_DISTRCODE"),
                "Credit-Debit Note", dbCrRefNumSRS, suffixYySRS, codeValueSRS);

        if (codeValueSRS == 1) {
            CodeGeneratorQueryHelper.insertCode(dbSRS, codeGeneratorModel);
        } else {
            CodeGeneratorQueryHelper.updateCode(dbSRS, codeGeneratorModel);
        }
    }

    /**
     * The adapter is attached only when it has rows; otherwise the list is hidden and the empty
     * text is shown.
     */
    private void setRecyclerVisibility() {
        if (newSalesReturnAdapter.getItemCount() > 0) {
            recyclerViewSRS.setVisibility(View.VISIBLE);
            emptyTextSRS.setVisibility(View.GONE);

            recyclerViewSRS.setAdapter(newSalesReturnAdapter);

        } else {
            recyclerViewSRS.setVisibility(View.GONE);
            emptyTextSRS.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread after a save.
     */
    private Runnable runnable = () -> {AppUtils.getOurInstance().cancleProgressDialog();
    isProgressDialogShowingSRS = false;

    NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
    cancelBtnSRS.setEnabled(true);
    isConfirmDialogShowingSRS = false;

    // Leaves this screen by popping back to the SALES_RETURN_LIST entry.
    SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.SALES_RETURN_LIST);};

    private void calculateOrderTotalSRS(List<SalesReturnVO> salesReturnList) {
        // AppUtils computes the amount and quantity totals from the list and writes them into the
        // two bottom text views.
        AppUtils.calculateOrderTotal(getActivity(), salesReturnList, salesReturnTotalTxtSRS, salesReturnQtyTxtSRS);
    }

    /**
     * Reopens whatever was showing before the view was rebuilt; the delete and confirm dialogs
     * need deletePos >= 0.
     */
    private void checkAnyDialogShowingSRS() {

        if (isProgressDialogShowingSRS) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
        }
        if (isDeleteDialogShowingSRS && deletePos >= 0) {
            showDeleteDialog();
        }
        if (isConfirmDialogShowingSRS && deletePos >= 0) {
            showConfirmDialog();
        }
    }

    /**
     * Loads unsaved ("N") return lines for the current distributor, salesman, route and retailer.
     */
    private List<SalesReturnVO> getSalesReturnFromDb() {
        return dbSRS.loadExistingReturns(
                preferencesSRS.readString("PREF_DISTRCODE"),
                salesmanCodeSRS,
                routeCodeSRS,
                retrCodeSRS,
                "N"
        );
    }

    /**
     * The save button and the cancel icon sit inside the included bottom layout, and both clicks
     * go to onClick.
     */
    private void initialize(View view) {
        salesReturnLayout = (ConstraintLayout) view.findViewById(R.id.salesreturn_screen_layout);
        emptyTextSRS = (TextView) view.findViewById(R.id.salesreturn_empty_tag_txt);
        recyclerViewSRS = (RecyclerView) view.findViewById(R.id.salesreturn_recyclerview);
        ConstraintLayout bottomLayout = (ConstraintLayout) view.findViewById(R.id.include_sales_return_bottom);
        Button saveButton = (Button) bottomLayout.findViewById(R.id.salesreturn_submit_btn);
        salesReturnTotalTxtSRS = (TextView) bottomLayout.findViewById(R.id.salesreturn_total_txt);
        salesReturnQtyTxtSRS = (TextView) bottomLayout.findViewById(R.id.qty_txt);

        cancelBtnSRS = (ImageView) bottomLayout.findViewById(R.id.salesreturn_cancel_btn);
        cancelBtnSRS.setVisibility(View.VISIBLE);

        recyclerViewSRS.setLayoutManager(new LinearLayoutManager(getActivity()));

        saveButton.setOnClickListener(this);
        cancelBtnSRS.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.salesreturn_cancel_btn:
                ((MainActivity) getActivity()).goBack();
                break;

            case R.id.salesreturn_submit_btn:
                // Submitting an empty list shows a snackbar instead of the confirm dialog.
                if (!salesReturnListSRS.isEmpty()) {
                    isConfirmDialogShowingSRS = true;
                    showConfirmDialog();
                } else
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retaining the instance keeps the list, deletePos and dialog flags across configuration
        // changes.
        setRetainInstance(true);

        dbSRS = SFADatabase.getInstance(getActivity());
        preferencesSRS = SFASharedPref.getOurInstance();
        // The adapter receives this fragment as its callback, so row changes reach
        // calculateTotalOrder.
        calculateTotalOrderCallback = this;

        if (getArguments() != null) {
            retrCodeSRS = getArguments().getString("retailerCode");
            routeCodeSRS = getArguments().getString("routeCode");
            salesmanCodeSRS = getArguments().getString("salesmanCode");
        }
        printFinishListener = this;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem menuFav = menu.findItem(R.id.favorite);
        // The favourite item is hidden, but its icon is still set from the stored state.
        menuFav.setVisible(false);

        if (dbSRS.isFavoriteMenu("Sales Return Summary")) {
            menuFav.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            menuFav.setIcon(R.drawable.ic_favorite_star);
        }

        MenuItem menuItem = menu.findItem(R.id.count_bubble);
        menuItem.setActionView(R.layout.coverage_msg);
        View view = menuItem.getActionView();
        msgTvSRS = view.findViewById(R.id.coverage_txt);
        // Shows the current row count; timerDelayShowCountSRS updates it later.
        msgTvSRS.setText(String.valueOf(salesReturnListSRS.size()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_sales_return_summary, container, false);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favorite) {

            // Toggles the favourite state by deleting the quick-action row and inserting it again
            // with the new flag.
            if (!dbSRS.isFavoriteMenu("Sales Return Summary")) {
                item.setIcon(R.drawable.ic_favorite_star_fill);
                dbSRS.deleteQuickActions("Sales Return Summary");
                dbSRS.insertQuickAction("Sales Return Summary", true);
            } else {
                item.setIcon(R.drawable.ic_favorite_star);
                dbSRS.deleteQuickActions("Sales Return Summary");
                dbSRS.insertQuickAction("Sales Return Summary", false);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrintFinished() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The list is saved in shared preferences, not the bundle; onViewCreated reads it back
        // only when savedInstanceState is non-null.
        preferencesSRS.setList("pref_sales_return_list", salesReturnListSRS);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Clears the shared image string and closes any open progress dialog when the fragment
        // stops.
        Globals.getOurInstance().setStrimage("");
        AppUtils.getOurInstance().cancleProgressDialog();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Sales Return Summary");
        // Starts empty on every view creation; a restored list replaces it only after a state
        // save.
        salesReturnListSRS = new ArrayList<>();
        if (savedInstanceState != null) {
            salesReturnListSRS = AppUtils.typeSafeCheckCast(preferencesSRS.getList("pref_sales_return_list"));
        }
        checkAnyDialogShowingSRS();
        // An empty list (no saved state, or an empty saved list) triggers a database load;
        // otherwise the restored list is shown directly.
        if (salesReturnListSRS.isEmpty()) {
            loadDataFromDB();
        } else {
            setSalesReturnAdapterSRS();
            calculateOrderTotalSRS(salesReturnListSRS);
            timerDelayShowCountSRS(150);
        }
    }

    /**
     * Appends the database rows to the list and takes the return number and remarks from the first
     * row; remarks default to "".
     */
    private void loadDataFromDB() {


        List<SalesReturnVO> tempList = getSalesReturnFromDb();
        if (!tempList.isEmpty()) {
            // Any exception while copying rows is caught and ignored.
            try {
                salesReturnListSRS.addAll(tempList);
                salesNoSRS = tempList.get(0).getSalesreturnNo();
            } catch (Exception exception) {

            }
        }

        if (!salesReturnListSRS.isEmpty()) {

            if (salesReturnListSRS.get(0).getRemarks() != null && !salesReturnListSRS.get(0).getRemarks().isEmpty()) {

                remarksSRS = salesReturnListSRS.get(0).getRemarks();
            } else
                remarksSRS = "";
        } else
            remarksSRS = "";

        setSalesReturnAdapterSRS();
        calculateOrderTotalSRS(salesReturnListSRS);
        timerDelayShowCountSRS(100);
    }

    public void showConfirmDialog() {

        String desc = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.confirm_sales_return) + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm), desc, confirmDialogListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));

    }

    /**
     * Runs after timeMillis on handlerSRS; if msgTvSRS is not yet assigned, the
     * NullPointerException is caught and ignored.
     */
    private void timerDelayShowCountSRS(int timeMillis) {
        handlerSRS.postDelayed(() -> {
            try {

                String itemCount = String.valueOf(salesReturnListSRS.size());
                msgTvSRS.setText(itemCount);

            } catch (Exception e) {
                e.getMessage();
            }
        }, timeMillis);
    }

    public void showDeleteDialog() {
        String productName = salesReturnListSRS.get(deletePos).getProdName();
        // The message is HTML with the prompt and the product name of the row at deletePos in
        // separate colours.
        String desc = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> <font color=#FF8075>" + productName + " </font>";

        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), desc, deleteDialogListenerSRS, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    private void setSalesReturnAdapterSRS() {
        // The adapter wraps the same list object, so removals from salesReturnListSRS appear after
        // notifyDataSetChanged.
        newSalesReturnAdapter = new NewSalesReturnAdapter(salesReturnListSRS, getActivity(), calculateTotalOrderCallback, true);
        setRecyclerVisibility();

        // Long clicks return false, so they are not consumed.
        newSalesReturnAdapter.setOnItemLongClickListener((v, position) -> false);

        // A plain tap on a row records its position and asks to confirm deleting it.
        newSalesReturnAdapter.setOnItemClickListener((v, position) -> {

            deletePos = position;
            isDeleteDialogShowingSRS = true;
            showDeleteDialog();
        });
    }

    @Override
    public void calculateTotalOrder() {
        calculateOrderTotalSRS(salesReturnListSRS);
    }

}
