/*
 * Lists a retailer's draft sales return lines (rows flagged "N") and turns them into a saved sales
 * return when the user confirms. onCreate reads the retailer, route and salesman codes from the
 * arguments. onViewCreated then restores the list from saved state, or loads the drafts from the
 * database, and binds them to a RecyclerView. Tapping an entry opens a delete dialog; the submit
 * button opens a confirm dialog, whose OK runs the save on a background thread. That thread
 * assigns a return number, writes the header and lines flagged "Y", adjusts stock and may post a
 * credit note, then posts a runnable that shows a message and pops back to the sales return list.
 */
package com.lantalio.smdms.main;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CalculateSalesReturnTotalOrder;
import com.lantalio.smdms.adapters.NewSalesReturnAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewSalesReturnSummaryFragment extends SFAFragment implements CalculateSalesReturnTotalOrder, View.OnClickListener ,PdfDocumentAdapter.PrintFinishListener{

    /**
     * Set to this fragment in onCreate and handed to the adapter, so the adapter can call
     * calculateTotalOrder when a line changes.
     */
    CalculateSalesReturnTotalOrder totalOrderCalculator;
    private TextView msgTvSRS = null;
    /**
     * Bound to the looper of the thread that constructs the fragment; the save thread posts its
     * finishing runnable through it, and count refreshes are delayed through it.
     */
    private final Handler handlerSRS = new Handler();
    /**
     * Index of the entry chosen for deletion, or -1 when none is chosen; it is set by an item tap
     * and reset whenever the delete dialog closes.
     */
    private int deletePos = -1;
    private TextView salesReturnTotalTxtSRS;

    private TextView salesReturnQtyTxtSRS;
    /**
     * Taken from the first loaded entry's remarks and written into the saved header; empty when
     * there are no remarks.
     */
    private String remarksSRS = "";
    private boolean isDeleteDialogShowingSRS;
    private boolean isConfirmDialogShowingSRS;
    private boolean isProgressDialogShowingSRS;
    private String salesmanCodeSRS;
    private String routeCodeSRS;
    private String retrCodeSRS;
    /**
     * Null until a draft number is loaded from the database or a new return number is generated
     * during the save.
     */
    private String salesNoSRS = null;
    private TextView emptyTextSRS;
    private SFADatabase dbSRS;
    private String suffixYySRS;
    /**
     * dbCrRefNumSRS, suffixYySRS and codeValueSRS are filled by createInvoiceNo, then read by the
     * credit note and by setCodeGenerator.
     */
    private String dbCrRefNumSRS;
    private int codeValueSRS;
    private SFASharedPref preferencesSRS;
    private NewSalesReturnAdapter newSalesReturnAdapter;
    private RecyclerView recyclerViewSRS;
    private Button cancelBtnSRS;
    private CoordinatorLayout salesReturnLayout;
    /**
     * Grows by one note each time a credit note is posted, and the whole list is handed to
     * insertSalesDBCRNote.
     */
    List<SalesDBCRNoteModel> dbCrNotes = new ArrayList<>();
    private List<SalesReturnVO> salesReturnListSRS;
    private NotifyUtil.NotifyListener deleteDialogListenerSRS = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
            isDeleteDialogShowingSRS = false;
            deletePos = -1;
        }

        // OK removes the entry at deletePos from the list in every case, but deletes the database
        // row only when the entry already carries a return number. It then refreshes the adapter,
        // updates the count bubble after 100 ms and recomputes the totals.
        @Override
        public void onOkClicked() {
            String salesReturnNo;
            if (salesReturnListSRS != null) {
                salesReturnNo = salesReturnListSRS.get(deletePos).getSalesreturnNo();
                if (salesReturnNo != null && !salesReturnNo.isEmpty()) {

                    dbSRS.deleteSalesReturnTableById(preferencesSRS.readString("PREF_DISTRCODE"),
                            salesmanCodeSRS, routeCodeSRS, retrCodeSRS, salesReturnNo, salesReturnListSRS.get(deletePos), "N");
                }
                salesReturnListSRS.remove(deletePos);
                newSalesReturnAdapter.notifyDataSetChanged();
                timerDelayShowCountSRS(100);
                calculateOrderTotalSRS(salesReturnListSRS);
            }
            isDeleteDialogShowingSRS = false;
            deletePos = -1;
        }
    };
    /**
     * Until the save's runnable runs, isConfirmDialogShowingSRS stays true after OK; only Cancel
     * clears it straight away.
     */
    private NotifyUtil.NotifyListener confirmDialogListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
            isConfirmDialogShowingSRS = false;
        }

        @Override
        public void onOkClicked() {
            insertSalesReturnDetailInDB();
        }
    };

    /**
     * Saves the current list as a final sales return. The database work runs on a new thread while
     * a "Saving" progress dialog is shown.
     */
    private void insertSalesReturnDetailInDB() {
        // An empty list saves nothing and only shows a no-records snackbar.
        if (!salesReturnListSRS.isEmpty()) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
            isProgressDialogShowingSRS = true;
            Thread thread = new Thread(() -> {

                final String distrCode = preferencesSRS.readString("PREF_DISTRCODE");
                final String unit = dbSRS.getGoDownCode(preferencesSRS.readString("PREF_CMP_CODE"), distrCode);
                // Looks up the number of an existing draft return (flag "N") for this distributor,
                // salesman, route and retailer; createSalesReturnNo decides from it which number
                // to use.
                String salesReturnNoSRS = dbSRS.getSalesReturnNo(distrCode, salesmanCodeSRS, routeCodeSRS, retrCodeSRS, "N");
                salesNoSRS = createSalesReturnNo(salesReturnNoSRS, distrCode);
                // The credit-debit reference number is computed on every save, but its counter is
                // written back only inside the credit note branch below.
                createInvoiceNo();
                dbSRS.insertSalesReturnHeaderDetails(distrCode, salesNoSRS, salesmanCodeSRS, routeCodeSRS, retrCodeSRS, remarksSRS, "Y");
                double returnAmtTotal = 0.0;
                // Each line is inserted under the same return number and its stock on hand is
                // adjusted. Its amount is added to the total, so lines of 120.5 and 79.5 give
                // 200.0.
                for (int i = 0; i < salesReturnListSRS.size(); i++) {
                    dbSRS.insertSalesReturnLineDetails(distrCode, salesNoSRS, salesReturnListSRS.get(i), "Y");
                    dbSRS.updateStockonHandSalesReturn(preferencesSRS.readString("PREF_CMP_CODE"), distrCode, unit, salesReturnListSRS.get(i), true);
                    returnAmtTotal = returnAmtTotal + salesReturnListSRS.get(i).getReturnAmt();
                }

                // A credit note is posted only when the config value SRCreditNoteEnable equals
                // "Y", ignoring case.
                if ("Y".equalsIgnoreCase(dbSRS.getConfigDataBasedOnName("SRCreditNoteEnable"))) {
                    SalesDBCRNoteModel payment = new SalesDBCRNoteModel();
                    payment.setCmpCode(preferencesSRS.readString("PREF_CMP_CODE"));
                    payment.setDistrCode(preferencesSRS.readString("PREF_DISTRCODE"));

                    payment.setSalesDBCRRefNo(dbCrRefNumSRS);
                    payment.setCustomerCode(retrCodeSRS);
                    // Amount and balance both start as the full return total, nothing is adjusted
                    // yet, and type "C" with reference type "R" ties the note to this return
                    // number.
                    payment.setDbCRAmt(returnAmtTotal);
                    payment.setDbCRBal(returnAmtTotal);
                    payment.setDbCRBudget(0.0);
                    payment.setAdjAmt(0.0);
                    payment.setDbCRReason("Sales Return");
                    payment.setDbCRType("C");

                    payment.setDbCRTaxAmt(0.0);
                    // Note and modified dates are stored as epoch milliseconds in string form.
                    payment.setDbCRDt(String.valueOf(new Date().getTime()));
                    payment.setIsActive("Y");
                    payment.setIsClaimable("N");
                    payment.setIsSettled("N");
                    payment.setModDt(String.valueOf(new Date().getTime()));
                    payment.setReferenceNo(salesNoSRS);
                    payment.setReferenceType("R");
                    payment.setRemarks("Auto Posted From Sales Return No " + salesNoSRS);
                    payment.setUploadFlag("N");

                    dbCrNotes.add(payment);
                    dbSRS.insertSalesDBCRNote(dbCrNotes);

                    // Records the credit-debit counter only after the note row has been inserted.
                    setCodeGenerator();
                }
                AppUtils.getOurInstance().cancleProgressDialog();
                isProgressDialogShowingSRS = false;
                // UI work is handed to the handler, because snackbars, buttons and fragment
                // navigation must not be touched from this thread.
                handlerSRS.post(runnable);
            });
            thread.start();
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Runs on the handler's thread once the save ends. It reports success, re-enables the cancel
     * button, clears the confirm flag and pops the back stack to the sales return list screen.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            AppUtils.getOurInstance().cancleProgressDialog();
            isProgressDialogShowingSRS = false;
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
            cancelBtnSRS.setEnabled(true);
            isConfirmDialogShowingSRS = false;


            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.SALES_RETURN_LIST);
        }
    };

    /**
     * A codeValueSRS of 1 means the generated code was 0, so no counter row exists yet and one is
     * inserted; otherwise the row is updated. For example, code "0" stores 1 by insert, and code
     * "5" stores 6 by update.
     */
    private void setCodeGenerator() {
        CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferencesSRS.readString("PREF_CMP_CODE"),
                preferencesSRS.readString("PREF_DISTRCODE"), "Credit-Debit Note", dbCrRefNumSRS, suffixYySRS, codeValueSRS);
        if(codeValueSRS == 1)
            CodeGeneratorQueryHelper.insertCode(dbSRS, codeGeneratorModel);
        else
            CodeGeneratorQueryHelper.updateCode(dbSRS, codeGeneratorModel);

    }

    @Override
    public void onPrintFinished() {
    }

    /**
     * Builds the reference as prefix + suffix + code. With prefix "AB", suffix "XY" and code "7"
     * this gives "ABXY7", and 8 is kept as the next value.
     */
    private void createInvoiceNo() {
        suffixYySRS = dbSRS.getSuffixYyForScreen("Credit-Debit Note");
        String strCodeValue = AppUtils.generateCode(dbSRS, "Credit-Debit Note");
        dbCrRefNumSRS = dbSRS.getPrefixForScreen("Credit-Debit Note") + suffixYySRS + strCodeValue;
         // Integer.parseInt throws NumberFormatException if the generated code is not a plain
         // integer.
         codeValueSRS = Integer.parseInt(strCodeValue) + 1;

    }

    /**
     * When a draft number exists, the draft header and lines flagged "N" are deleted and a new
     * "Sales Return" number is always generated and its counter stored. With no draft, a number is
     * generated only if salesNoSRS is still null. The number that results is returned and also
     * stored in salesNoSRS.
     */
    private String createSalesReturnNo(String salesReturnNoSRS, String distrCode) {
        if (salesReturnNoSRS != null && !salesReturnNoSRS.isEmpty()) {
            salesNoSRS = salesReturnNoSRS;
            dbSRS.deleteSalesReturnHeader(distrCode, salesmanCodeSRS, routeCodeSRS, retrCodeSRS, "N");
            dbSRS.deleteSalesReturnLineDetails(distrCode, salesNoSRS, "N");
            String suffixYySR = dbSRS.getSuffixYyForScreen("Sales Return");
            String strCodeValue = AppUtils.generateCode(dbSRS, "Sales Return");
            salesNoSRS = dbSRS.getPrefixForScreen("Sales Return") + suffixYySR + strCodeValue;
            int codeValue = Integer.parseInt(strCodeValue) + 1;

            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferencesSRS.readString("PREF_CMP_CODE"),
                    preferencesSRS.readString("PREF_DISTRCODE"), "Sales Return", salesNoSRS, suffixYySR, codeValue);
            if(codeValue == 1)
                CodeGeneratorQueryHelper.insertCode(dbSRS, codeGeneratorModel);
            else
                CodeGeneratorQueryHelper.updateCode(dbSRS, codeGeneratorModel);

        } else {
            // If salesNoSRS was already set, it is reused as it is and the counter does not
            // advance.
            if (salesNoSRS == null) {

                String suffixYySR = dbSRS.getSuffixYyForScreen("Sales Return");
                String strCodeValue = AppUtils.generateCode(dbSRS, "Sales Return");

                salesNoSRS = dbSRS.getPrefixForScreen("Sales Return") + suffixYySR + strCodeValue;

                int codeValue = Integer.parseInt(strCodeValue) + 1;

                CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferencesSRS.readString("PREF_CMP_CODE"),
                        preferencesSRS.readString("PREF_DISTRCODE"), "Sales Return", salesNoSRS, suffixYySR, codeValue);
                if(codeValue == 1)
                    CodeGeneratorQueryHelper.insertCode(dbSRS, codeGeneratorModel);
                else
                    CodeGeneratorQueryHelper.updateCode(dbSRS, codeGeneratorModel);

            }
        }
        return salesNoSRS;
    }

    /**
     * Callback that the adapter invokes to refresh the total amount and quantity views.
     */
    @Override
    public void calculateTotalOrder() {
        calculateOrderTotalSRS(salesReturnListSRS);
    }

    private void calculateOrderTotalSRS(List<SalesReturnVO> orderList) {
        AppUtils.calculateOrderTotal(getActivity(), orderList, salesReturnTotalTxtSRS, salesReturnQtyTxtSRS);
    }

    /**
     * Reopens dialogs that were showing before the view was recreated, which works because the
     * retained instance keeps these flags. As written, both the delete and the confirm dialog
     * reopen only when deletePos is 0 or more.
     */
    private void checkAnyDialogShowingSRS() {
        if (isProgressDialogShowingSRS) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
        }
        if (isDeleteDialogShowingSRS) {
            if (deletePos >= 0) {
                showDeleteDialog();
            }
        }
        if (isConfirmDialogShowingSRS) {
            if (deletePos >= 0) {
                showConfirmDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceSRS) {
        super.onCreate(savedInstanceSRS);
        setHasOptionsMenu(true);
        // Keeps this instance, with its flags, codes and numbers, across configuration changes.
        setRetainInstance(true);
        dbSRS = SFADatabase.getInstance(getActivity());
        preferencesSRS = SFASharedPref.getOurInstance();
        totalOrderCalculator = this;


        // Without arguments the three codes stay null and are passed as null to every database
        // query.
        Bundle bundleSRS = getArguments();
        if (bundleSRS != null) {
            retrCodeSRS = bundleSRS.getString("retailerCode");
            routeCodeSRS = bundleSRS.getString("routeCode");
            salesmanCodeSRS = bundleSRS.getString("salesmanCode");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menuSRS, MenuInflater inflaterSRS) {
        super.onCreateOptionsMenu(menuSRS, inflaterSRS);
        menuSRS.clear();
        inflaterSRS.inflate(R.menu.menu_count, menuSRS);
        MenuItem menuCatalog = menuSRS.findItem(R.id.favorite);
        // The favorite item is hidden, yet its filled or empty star icon is still chosen from the
        // quick action state.
        menuCatalog.setVisible(false);

        if (dbSRS.isFavoriteMenu("Sales Return Summary")) {
            menuCatalog.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            menuCatalog.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem menuItemSRS = menuSRS.findItem(R.id.count_bubble);
        menuItemSRS.setActionView(R.layout.coverage_msg);

        View viewSRS = menuItemSRS.getActionView();
        msgTvSRS = (TextView) viewSRS.findViewById(R.id.coverage_txt);
        // Expects salesReturnListSRS to have been assigned already, since it reads the list's size
        // with no null check.
        msgTvSRS.setText(String.valueOf(salesReturnListSRS.size()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflaterSRS, ViewGroup containerSRS, Bundle savedSRS) {
        View rootViewSRS = inflaterSRS.inflate(R.layout.fragment_new_sales_return_summary, containerSRS, false);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(rootViewSRS);
        return rootViewSRS;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem itemSRS) {
        // Toggles the favorite by deleting this screen's quick action and reinserting it with the
        // opposite state.
        if (itemSRS.getItemId() == R.id.favorite) {
            if (!dbSRS.isFavoriteMenu("Sales Return Summary")) {
                itemSRS.setIcon(R.drawable.ic_favorite_star_fill);
                dbSRS.deleteQuickActions("Sales Return Summary");
                dbSRS.insertQuickAction("Sales Return Summary", true);
            } else {
                itemSRS.setIcon(R.drawable.ic_favorite_star);
                dbSRS.deleteQuickActions("Sales Return Summary");
                dbSRS.insertQuickAction("Sales Return Summary", false);
            }
        }
        return super.onOptionsItemSelected(itemSRS);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outStateSRS) {
        // Below API 24 the list travels in the bundle as a Serializable; from API 24 it is written
        // to shared preferences under "pref_sales_return_list", and onViewCreated reads it back
        // from the same place.
        if (Build.VERSION.SDK_INT < 24) {
            outStateSRS.putSerializable("list", (Serializable) salesReturnListSRS);

        } else {
            preferencesSRS.setList("pref_sales_return_list", salesReturnListSRS);
        }
        super.onSaveInstanceState(outStateSRS);
    }

    @Override
    public void onStop() {
        // Clears the global image string and any progress dialog each time the fragment stops.
        Globals.getOurInstance().setStrimage("");
        AppUtils.getOurInstance().cancleProgressDialog();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View viewSRS, @Nullable Bundle savedSRS) {
        super.onViewCreated(viewSRS, savedSRS);
        setAutoScreenCount("Sales Return Summary");

        // Starts from an empty list, which a restored list replaces only when there is saved
        // state.
        salesReturnListSRS = new ArrayList<>();
        if (savedSRS != null) {
            if (Build.VERSION.SDK_INT < 24) {
                salesReturnListSRS = (List<SalesReturnVO>) savedSRS.getSerializable("list");
            } else {
                salesReturnListSRS = AppUtils.typeSafeCheckCast(preferencesSRS.getList("pref_sales_return_list"));

            }
        }
        checkAnyDialogShowingSRS();
        // An empty list, whether nothing was saved or the saved list was empty, triggers a fresh
        // database load. A restored list is shown directly, with the count refreshed after 150 ms.
        if (salesReturnListSRS.isEmpty()) {
            loadDataFromDB();
        } else {
            setSalesReturnAdapterSRS();
            calculateOrderTotalSRS(salesReturnListSRS);
            timerDelayShowCountSRS(150);
        }
    }

    /**
     * Appends the stored drafts to the list and adopts the first draft's return number as
     * salesNoSRS. Any exception in that step is swallowed. Remarks come from the first entry, or
     * become empty.
     */
    private void loadDataFromDB() {
        List<SalesReturnVO> existingReturns = getSalesReturnFromDb();
        if (!existingReturns.isEmpty()) {
            try {
                salesReturnListSRS.addAll(existingReturns);
                salesNoSRS = existingReturns.get(0).getSalesreturnNo();
            } catch (Exception e) {

            }
        }
        if (!salesReturnListSRS.isEmpty() && salesReturnListSRS.get(0).getRemarks() != null && !salesReturnListSRS.get(0).getRemarks().isEmpty()) {
            remarksSRS = salesReturnListSRS.get(0).getRemarks();
        } else {
            remarksSRS = "";
        }
        setSalesReturnAdapterSRS();
        calculateOrderTotalSRS(salesReturnListSRS);
        timerDelayShowCountSRS(100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.salesreturn_submit_btn:
                isConfirmDialogShowingSRS = true;
                showConfirmDialog();
                break;

            // Cancel leaves the screen without saving; entries deleted earlier through the delete
            // dialog are already gone from the database.
            case R.id.salesreturn_cancel_btn:
                ((MainActivity) getActivity()).goBack();
                break;


        }
    }

    /**
     * Binds the views and registers this fragment as the click handler for both buttons.
     */
    private void initialize(View viewSRS) {
        salesReturnLayout = viewSRS.findViewById(R.id.salesreturn_screen_layout);
        emptyTextSRS = viewSRS.findViewById(R.id.salesreturn_empty_tag_txt);
        recyclerViewSRS = viewSRS.findViewById(R.id.salesreturn_recyclerview);
        Button submitButtonSRS = viewSRS.findViewById(R.id.salesreturn_submit_btn);
        salesReturnTotalTxtSRS = viewSRS.findViewById(R.id.salesreturn_total_txt);
        salesReturnQtyTxtSRS = viewSRS.findViewById(R.id.qty_txt);
        cancelBtnSRS = viewSRS.findViewById(R.id.salesreturn_cancel_btn);
        recyclerViewSRS.setLayoutManager(new LinearLayoutManager(getActivity()));
        submitButtonSRS.setOnClickListener(this);
        cancelBtnSRS.setOnClickListener(this);
    }

    /**
     * Loads only draft rows, flagged "N", for the current distributor, salesman, route and
     * retailer.
     */
    private List<SalesReturnVO> getSalesReturnFromDb() {
        return dbSRS.loadExistingReturns(preferencesSRS.readString("PREF_DISTRCODE"),
                salesmanCodeSRS, routeCodeSRS, retrCodeSRS, "N");
    }


    /**
     * A new adapter is built around the same list object, so removals made in the delete listener
     * show after notifyDataSetChanged. The adapter is attached only when it has items; otherwise
     * the list is hidden and the empty text is shown.
     */
    private void setSalesReturnAdapterSRS() {
        newSalesReturnAdapter = new NewSalesReturnAdapter(salesReturnListSRS, getActivity(), totalOrderCalculator);
        if (newSalesReturnAdapter.getItemCount() > 0) {
            recyclerViewSRS.setVisibility(View.VISIBLE);
            emptyTextSRS.setVisibility(View.GONE);
            recyclerViewSRS.setAdapter(newSalesReturnAdapter);
        } else {
            recyclerViewSRS.setVisibility(View.GONE);
            emptyTextSRS.setVisibility(View.VISIBLE);
        }

        // The long-click listener returns false and takes no action.
        newSalesReturnAdapter.setOnItemLongClickListener((view, position) -> false);

        // A tap on an entry asks whether to delete it
        newSalesReturnAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowingSRS = true;
            showDeleteDialog();
        });


    }

    /**
     * Updates the toolbar count bubble after a delay. Any exception is caught, such as when
     * msgTvSRS is still null because the menu has not been created yet.
     */
    private void timerDelayShowCountSRS(int timerDelaySRS) {
        handlerSRS.postDelayed(() -> {
            try {
                String msgCount = String.valueOf(salesReturnListSRS.size());
                msgTvSRS.setText(msgCount);
            } catch (Exception e) {
                e.getMessage();
            }

        }, timerDelaySRS);
    }

    public void showConfirmDialog() {
        // The message is HTML with a font colour and is passed to NotifyUtil.showDialog with
        // Yes/No labels.
        String desc = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.confirm_sales_return) + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm), desc, confirmDialogListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    public void showDeleteDialog() {
        // Reads the product name at deletePos, so deletePos must be a valid index into the list
        // before this is called.
        String productNameSRS = salesReturnListSRS.get(deletePos).getProdName();
        String desc = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> "
                + "<font color=#FF8075>" + productNameSRS + " </font>";

        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), desc, deleteDialogListenerSRS, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }
}
