/*
 * Builds the list of sales-return lines for one retailer visit and saves it to the local database.
 * The distributor code comes from shared preferences and the salesman, route and retailer codes
 * from the fragment arguments. After the view is created, a background task loads the product list
 * into the search box. Picking a product loads its batches, two spinners set the return type and
 * reason, and Add validates the form before adding or replacing a line. Submit writes a header and
 * all lines with status "N" on a worker thread, then opens the summary screen. The list survives
 * recreation through a shared-preference copy and a retained instance.
 */
package com.lantalio.smdms.main.retailervisit.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteSalesReturnAdapter;
import com.lantalio.smdms.adapters.CalculateSalesReturnTotalOrder;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.retailervisit.adapter.NewSalesReturnAdapter;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReturnModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own total-recalculation callback for the row adapter, as the click listener for the
 * Submit, Add and camera views, and as the print-finish listener handed to PdfDocumentAdapter.
 */
public class NewSalesReturnFragment extends SFAFragment implements CalculateSalesReturnTotalOrder, View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, which is
     * the main thread. Work posted to it from the save thread, and the delayed count updates,
     * therefore run on the UI thread.
     */
    private final Handler handler = new Handler();
    private Spinner batchSpinner, mSpinnerSalesReason, mSpinnerSalesReturnType;
    private AutoCompleteTextView searchProductAuto;
    /**
     * After a return-type pick, selectedReturnType holds the one-letter stock code from
     * setStockType, or the raw label if no mapping matched. clearFields and an emptied search box
     * reset it to "". prodSellingPrice is kept as text and parsed to a double only when a line is
     * built.
     */
    private String selectedreasonCode, selectedreasonName, prodSellingPrice, productname, productShortname, retrCode, routeCode, selectedReturnType, salesmanCode, prodCode, prodBatchCode;
    private EditText mEdtTxtRemarks, mEdtQuantity;
    private TextView salesReturnQtyTxt, salesReturnTotalTxt, selectedBatch, tvSelectedBatch, tvSelectedReason, tvSelectedReturnType, emptyText;
    private SFADatabase db;
    private List<StockTakeVO> batchList;
    private List<StockTakeVO> productList;
    private List<SalesReturnVO> salesReturnVOList;
    private SFASharedPref preferences;
    /**
     * One list backs both the placeholder adapter from loadEmptyBatchData and the real batch
     * adapter from loadBatchData, which clears and refills it.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    private ConstraintLayout clBatchOption, clReturnTypeOption, clReasonOption;
    private CoordinatorLayout salesReturnLayout;
    private RecyclerView recyclerView;
    private NewSalesReturnAdapter salesReturnAdapter;
    private CalculateSalesReturnTotalOrder calculateSalesReturnTotalOrderSR;
    /**
     * These flags stay set across view recreation because the instance is retained, so
     * checkAnyDialogShowing can reopen the save or delete dialog.
     */
    private boolean isProgressDialogShowing, isDeleteDialogShowing;
    private double productMRP;
    /**
     * msg is the count-bubble text view, assigned in onCreateOptionsMenu. It stays null until the
     * menu has been built.
     */
    private TextView msg = null;
    private File photofile;
    private Uri fileUri;
    private AutoCompleteSalesReturnAdapter autoCompleteAdapter;
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * -1 means no delete is pending. A row click sets the position and both dialog buttons reset
     * it.
     */
    private int deletePos = -1;
    /**
     * The return number shared by the loaded rows, by createSalesReturnNo and by the PDF task. It
     * is filled from stored rows or generated once, then reused for later saves.
     */
    private String salesNo = null;
    PdfDocumentAdapter.PrintFinishListener printFinishListener;

    /**
     * Handles the answer to the delete prompt for the row at deletePos.
     */
    private NotifyUtil.NotifyListener deleteDialogListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
            isDeleteDialogShowing = false;
            deletePos = -1;
        }

        // On Yes, a row that carries a return number is deleted from the database before it leaves
        // the in-memory list. A row without one is only removed from the list. The adapter, total
        // and count bubble are then refreshed.
        @Override
        public void onOkClicked() {
            if (salesReturnVOList != null) {
                // Rows built in addSalesReturnDetail don't set a return number there, so the
                // database delete applies to rows that carry one, such as those read by
                // loadExistingReturns.
                String salesreturnNo = salesReturnVOList.get(deletePos).getSalesreturnNo();
                if (salesreturnNo != null && !salesreturnNo.isEmpty()) {
                    db.deleteSalesReturnTableById(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode,
                            retrCode, salesreturnNo, salesReturnVOList.get(deletePos), "N");

                }
                salesReturnVOList.remove(deletePos);
                salesReturnAdapter.notifyDataSetChanged();
                timerDelayShowCount(100);
                calculateOrderTotal(salesReturnVOList);
            }
            isDeleteDialogShowing = false;
            deletePos = -1;
            // When the last row is removed, this swaps the list for the empty-state text.
            setRecyclerVisibility();
        }
    };

    public NewSalesReturnFragment() {
        // Required empty public constructor
    }

    /**
     * Posted to the main-thread handler once the save thread finishes. It closes the progress
     * dialog, shows the success snackbar and opens the summary screen for the same salesman, route
     * and retailer.
     */
    private Runnable runnable = () -> {
        AppUtils.getOurInstance().cancleProgressDialog();
        isProgressDialogShowing = false;
        NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
        goToFragment(salesmanCode, routeCode, retrCode);
    };

    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as the
     * Activity Result API requires. On success the stored image string is cleared and the captured
     * file is handed to Globals. addSalesReturnDetail later copies Globals' image string into the
     * next line it builds.
     */
    ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
    {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Globals.getOurInstance().setStrimage("");
            Globals.getOurInstance().getProfileImagePath(getActivity(), fileUri, photofile, true);
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_img_capture_successfully), Snackbar.LENGTH_LONG);
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, "User cancelled image capture", Snackbar.LENGTH_LONG);
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, "Sorry! Failed to capture image", Snackbar.LENGTH_LONG);
        }
    });

    /**
     * Builds one return line from the current picks. If a line with the same product, batch and
     * stock type already exists (compared case-insensitively), it is replaced rather than
     * duplicated. For example, adding 3 of P1/B1/"S" and then 5 of P1/B1/"S" leaves a single row
     * with quantity 5.
     */
    private void addSalesReturnDetail() {
        // A missing code, a code not picked for the shown product name, or a missing batch price
        // is rejected here.
        if (prodCode == null || prodCode.length() <= 0 || !searchProductAuto.getText().toString().equals(productname)
                || prodBatchCode == null || prodSellingPrice == null) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.product_not_ava_err), Snackbar.LENGTH_LONG);
        } else {
            boolean availabled = false;
            int position = 0;
            // The loop doesn't stop early, so position ends on the last matching row.
            for (int val = 0; val < salesReturnVOList.size(); val++) {
                if (salesReturnVOList.get(val).getProdCode().equalsIgnoreCase(prodCode)
                        && salesReturnVOList.get(val).getProdBatchCode().equalsIgnoreCase(prodBatchCode)
                        && salesReturnVOList.get(val).getStockType().equalsIgnoreCase(selectedReturnType)) {
                    position = val;
                    availabled = true;
                }
            }
            if (availabled) {
                int index = salesReturnVOList.indexOf(salesReturnVOList.get(position));
                salesReturnVOList.remove(index);
                salesReturnAdapter.notifyDataSetChanged();
            }
            SalesReturnVO vo = new SalesReturnVO();
            vo.setProdBatchCode(prodBatchCode);
            vo.setProdCode(prodCode);
            vo.setProdName(productname);
            vo.setProdShortName(productShortname);
            // validation() has already rejected an empty quantity and a value of zero before this
            // point is reached from onClick.
            vo.setReturnQty(Integer.parseInt(mEdtQuantity.getText().toString()));
            vo.setStockType(selectedReturnType);
            vo.setSellPrice(Double.parseDouble(prodSellingPrice));
            vo.setMrp(productMRP);
            // The return amount is quantity times batch selling price. For example, quantity "4"
            // and price "12.5" give 50.0.
            vo.setReturnAmt(Double.parseDouble(mEdtQuantity.getText().toString()) * (Double.parseDouble(prodSellingPrice)));
            vo.setReasonCode(selectedreasonCode);
            vo.setReasonName(selectedreasonName);
            // Attaches whatever image string the last camera capture left in Globals. clearFields
            // resets it to "" after each add.
            vo.setReturnImage(Globals.getOurInstance().getStrimage());
            salesReturnVOList.add(vo);
            // When this is the only row and nothing was replaced, loadDataFromDB runs instead of a
            // plain refresh. It appends any rows already saved for this visit and builds a new
            // adapter, and setRecyclerVisibility then shows the list in place of the empty text. A
            // plain notify could not do this, because the recycler only receives its adapter once
            // it has rows.
            if (salesReturnVOList.size() == 1 && !availabled) {
                loadDataFromDB();
            } else {
                salesReturnAdapter.notifyDataSetChanged();
                calculateOrderTotal(salesReturnVOList);
                timerDelayShowCount(100);
            }
            clearFields();
        }
    }

    /**
     * AppUtils computes the totals from the list and writes the amount and quantity into the two
     * bottom text views.
     */
    private void calculateOrderTotal(List<SalesReturnVO> salesReturnVOList) {
        AppUtils.calculateOrderTotal(getActivity(), salesReturnVOList, this.salesReturnTotalTxt, this.salesReturnQtyTxt);
    }

    /**
     * Called from onViewCreated. Because the fragment instance is retained, the flags set before a
     * configuration change are still true, and the matching dialog is shown again on the new view.
     */
    private void checkAnyDialogShowing() {
        if (isProgressDialogShowing)
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
        if (isDeleteDialogShowing && deletePos >= 0) {
            showDeleteDialog();
        }
    }

    /**
     * Resets the entry form after a line is added. Setting the search text to "" also fires the
     * TextWatcher in initialize, which performs the same reset again.
     */
    private void clearFields() {
        mEdtQuantity.setText("");
        searchProductAuto.setText("");
        batchSpinner.setAdapter(null);
        tvSelectedBatch.setText(R.string.enter_batch_detail);
        if (!arrayBatchSpinner.isEmpty())
            arrayBatchSpinner.clear();
        Globals.getOurInstance().setStrimage("");
        mSpinnerSalesReason.setSelection(0);
        tvSelectedReason.setText(R.string.spinner_choose_reason);

        mSpinnerSalesReturnType.setSelection(0);
        tvSelectedReturnType.setText(R.string.return_type);

        selectedreasonCode = "";
        selectedreasonName = "";
        selectedReturnType = "";
    }

    /**
     * If the database already has a number for this visit with status "N", that number is reused
     * and its header and line rows are deleted, so the inserts that follow replace them. Otherwise
     * a number is generated only while salesNo is still null, as prefix + year suffix + generated
     * code for the "Sales Return" screen. Any existing salesNo is kept as is.
     */
    private String createSalesReturnNo(String salesReturnNo, String distributorCode) {
        String invoiceNo = null;
        if (salesReturnNo != null && !salesReturnNo.isEmpty()) {
            salesNo = salesReturnNo;
            db.deleteSalesReturnHeader(distributorCode, salesmanCode, routeCode, retrCode, "N");
            db.deleteSalesReturnLineDetails(distributorCode, salesNo, "N");
        } else if (salesNo == null) {
            String year = db.getSuffixYyForScreen("Sales Return");
            String suffixValue = AppUtils.generateCode(db, "Sales Return");
            String prefix = db.getPrefixForScreen("Sales Return");
            salesNo = prefix + year + suffixValue;
        }
        invoiceNo = salesNo;
        return invoiceNo;
    }

    /**
     * Returns only this visit's rows with status "N", matched on distributor, salesman, route and
     * retailer codes.
     */
    private List<SalesReturnVO> getSalesReturnFromDb() {
        return db.loadExistingReturns(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retrCode, "N");
    }

    /**
     * The bundle keys match the ones onCreate reads, so the summary screen receives the same visit
     * codes.
     */
    private void goToFragment(String salesisnCode, String routeCodes, String retrCodes) {
        Bundle bundle = new Bundle();
        bundle.putString("retailerCode", retrCodes);
        bundle.putString("salesmanCode", salesisnCode);
        bundle.putString("routeCode", routeCodes);
        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.SALES_RETURN_SUMMARY, true, getSFAFragmentActivity(), bundle);
    }

    /**
     * Sends a generated PDF to the system print flow with default print attributes. This fragment
     * is passed as the finish listener.
     */
    private void goToPrinterSetting(File pdfFile) {
        String path = pdfFile.getAbsolutePath();
        print("Test PDF", new PdfDocumentAdapter(getSFAFragmentActivity(), path, printFinishListener), new PrintAttributes.Builder().build());
    }

    /**
     * Uses the given view's window token to close the soft keyboard.
     */
    private void hideKeyboard(View v) {
        InputMethodManager mgr = (InputMethodManager) getSFAFragmentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Binds the views and wires their listeners. Taps on the three option layouts are forwarded to
     * the spinners through performClick, while the companion text views show the current choice.
     */
    private void initialize(View view) {
        salesReturnLayout = view.findViewById(R.id.salesreturn_screen_layout);
        searchProductAuto = view.findViewById(R.id.sales_return_search_product);
        ImageView ivCamera = view.findViewById(R.id.sales_return_camera_img);
        batchSpinner = view.findViewById(R.id.batch_spinner);
        mEdtTxtRemarks = view.findViewById(R.id.edtRemarks);
        mSpinnerSalesReason = view.findViewById(R.id.spinnerSalesReason);
        mSpinnerSalesReturnType = view.findViewById(R.id.spinnerSalesReturnType);
        mEdtQuantity = view.findViewById(R.id.edtQuantity);
        Button btnAdd = view.findViewById(R.id.btnAdd);
        emptyText = view.findViewById(R.id.salesreturn_empty_tag_txt);
        recyclerView = view.findViewById(R.id.salesreturn_recyclerview);

        ConstraintLayout clBottom = view.findViewById(R.id.include_sales_return_bottom);
        Button btnSubmit = clBottom.findViewById(R.id.salesreturn_submit_btn);
        salesReturnTotalTxt = clBottom.findViewById(R.id.salesreturn_total_txt);
        salesReturnQtyTxt = clBottom.findViewById(R.id.qty_txt);

        clBatchOption = view.findViewById(R.id.batch_option_layout);
        clReturnTypeOption = view.findViewById(R.id.return_type_layout);
        clReasonOption = view.findViewById(R.id.choose_reason_layout);

        tvSelectedBatch = view.findViewById(R.id.text_view_select_batch);
        tvSelectedReturnType = view.findViewById(R.id.text_view_select_return_type);
        tvSelectedReason = view.findViewById(R.id.text_view_select_reason);

        // The shared bottom bar's cancel button is hidden on this screen, leaving only Submit.
        clBottom.findViewById(R.id.salesreturn_cancel_btn).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnSubmit.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        clBatchOption.setOnClickListener(v -> batchSpinner.performClick());
        clReturnTypeOption.setOnClickListener(v -> mSpinnerSalesReturnType.performClick());
        clReasonOption.setOnClickListener(v -> mSpinnerSalesReason.performClick());
        searchProductAuto.clearFocus();
        // Only afterTextChanged acts, and only when the search text becomes empty.
        searchProductAuto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors clearFields without touching the search text, which is already empty.
                // prodCode and productname keep their values, but addSalesReturnDetail rejects the
                // entry while the box text no longer equals productname.
                if (editable.length() == 0) {
                    mEdtQuantity.setText("");
                    batchSpinner.setAdapter(null);
                    tvSelectedBatch.setText(R.string.enter_batch_detail);
                    if (!arrayBatchSpinner.isEmpty())
                        arrayBatchSpinner.clear();
                    Globals.getOurInstance().setStrimage("");
                    mSpinnerSalesReason.setSelection(0);
                    tvSelectedReason.setText(R.string.spinner_choose_reason);

                    mSpinnerSalesReturnType.setSelection(0);
                    tvSelectedReturnType.setText(R.string.return_type);

                    selectedreasonCode = "";
                    selectedreasonName = "";
                    selectedReturnType = "";
                }
            }
        });
    }

    /**
     * Does nothing but show a snackbar when there are no lines. Otherwise it shows the "Saving"
     * dialog and, on a new thread, resolves the return number, writes the header with the current
     * remarks, then writes each line under that number with status "N". Any existing rows for the
     * number are deleted first inside createSalesReturnNo, so repeated submits replace earlier
     * data.
     */
    private void insertSalesReturnDetailInDB() {
        if (!salesReturnVOList.isEmpty()) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
            isProgressDialogShowing = true;
            new Thread(() -> {
                String distributorCode = preferences.readString("PREF_DISTRCODE");
                String getsalesNo = db.getSalesReturnNo(distributorCode, salesmanCode, routeCode, retrCode, "N");
                salesNo = createSalesReturnNo(getsalesNo, distributorCode);
                db.insertSalesReturnHeaderDetails(distributorCode, salesNo, salesmanCode, routeCode, retrCode, mEdtTxtRemarks.getText().toString(), "N");
                for (int i = 0; i < salesReturnVOList.size(); i++) {
                    db.insertSalesReturnLineDetails(distributorCode, salesNo, salesReturnVOList.get(i), "N");
                }
                AppUtils.getOurInstance().cancleProgressDialog();
                isProgressDialogShowing = false;
                // Navigation touches views and the fragment manager, so it is posted back to the
                // main-thread handler rather than run on the worker thread.
                handler.post(runnable);
            }).start();
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Checks for an exact, case-sensitive match between the search text and any product name in
     * productList. The loop doesn't break, but the result is true as soon as any name matches.
     */
    private boolean isValidProd() {
        boolean isValidProd = false;
        for (StockTakeVO vo : productList) {
            if (searchProductAuto.getText().toString().equals(vo.getProdName())) {
                isValidProd = true;
            }
        }
        return isValidProd;
    }

    /**
     * Starts PrintJobMonitorService before the job is handed to PrintManager, and returns the
     * resulting PrintJob.
     */
    private PrintJob print(String jobName, PrintDocumentAdapter adapter,
                           PrintAttributes attrs) {
        // Start to monitor the print job
        getSFAFragmentActivity().startService(new Intent(getSFAFragmentActivity(), PrintJobMonitorService.class));
        // Return print job to handle it
        PrintManager printManager = (PrintManager) getSFAFragmentActivity().getSystemService(Context.PRINT_SERVICE);
        return printManager.print(jobName, adapter, attrs);
    }

    /**
     * The adapter is attached to the RecyclerView only in the non-empty branch. That is why the
     * first added row goes through loadDataFromDB.
     */
    private void setRecyclerVisibility() {
        if (salesReturnAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(salesReturnAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The new adapter wraps salesReturnVOList itself, so later in-place changes appear after
     * notifyDataSetChanged. A row click opens the delete prompt, and the long-click listener
     * returns false, leaving the long click unconsumed.
     */
    private void setSalesReturnAdapter() {
        salesReturnAdapter = new NewSalesReturnAdapter(salesReturnVOList, getActivity(), calculateSalesReturnTotalOrderSR, false);
        setRecyclerVisibility();
        salesReturnAdapter.setOnItemLongClickListener((v, position) -> false);
        salesReturnAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowing = true;
            showDeleteDialog();
        });
    }

    /**
     * Maps the return-type label to a one-letter stock code, ignoring case: "Saleable Return"
     * becomes "S", "Unsaleable Return" "U" and "Offer" "O". Any other label, such as the
     * placeholder at index 0, stays as it is.
     */
    private void setStockType() {
        if (selectedReturnType.equalsIgnoreCase("Saleable Return")) {
            selectedReturnType = "S";
        } else if (selectedReturnType.equalsIgnoreCase("Unsaleable Return")) {
            selectedReturnType = "U";
        } else if (selectedReturnType.equalsIgnoreCase("Offer")) {
            selectedReturnType = "O";
        }
    }

    /**
     * The camera app is asked to write the full image into a new file exposed through FileProvider
     * with authority packageName + ".fileprovider", with read permission granted on that URI. The
     * same snackbar appears when the device lacks a camera or no app can handle the capture
     * intent.
     */
    private void showCamera() {
        if (isCameraAvailable(getSFAFragmentActivity())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photofile = Globals.getOurInstance().getOutputMediaFile(MEDIA_TYPE_IMAGE, getActivity());
            fileUri = FileProvider.getUriForFile(getSFAFragmentActivity(), getSFAFragmentActivity().getPackageName() + ".fileprovider", photofile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            if (intent.resolveActivity(getSFAFragmentActivity().getPackageManager()) != null) {
                cameraLauncher.launch(intent);
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_device_not_supporting_camera), Snackbar.LENGTH_LONG);
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_device_not_supporting_camera), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Sets the count bubble to the list size after the given delay on the main thread. Any
     * exception, including one from msg still being null before the menu exists, is caught and
     * ignored.
     */
    private void timerDelayShowCount(int delayInMillis) {
        handler.postDelayed(() -> {
            try {
                msg.setText(String.valueOf(salesReturnVOList.size()));
            } catch (Exception e) {
                e.getMessage();
            }
        }, delayInMillis);
    }

    /**
     * Checks run in order and the first failure shows its own snackbar. An unmatched product name
     * comes first, then an empty search box, the return-type placeholder, the reason placeholder,
     * an empty quantity and a zero quantity. For example, "00" parses to 0 and is rejected at the
     * last step.
     */
    private boolean validation() {
        if (searchProductAuto.getText().toString().trim().length() > 0 && !isValidProd()) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_invalid_prd), Snackbar.LENGTH_LONG);
            return false;
        } else if (searchProductAuto.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_select_product), Snackbar.LENGTH_LONG);
            return false;
        } else if (mSpinnerSalesReturnType.getSelectedItem().equals(Globals.getOurInstance().getArrayReturnType()[0])
        ) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.error_return_type), Snackbar.LENGTH_LONG);
            return false;
        } else if (mSpinnerSalesReason.getSelectedItem().equals(getString(R.string.spinner_choose_reason))) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_select_reason), Snackbar.LENGTH_LONG);
            return false;
        } else if (mEdtQuantity.getText().toString().trim().length() <= 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.error_quantity), Snackbar.LENGTH_LONG);
            return false;
        } else if (!mEdtQuantity.getText().toString().isEmpty() && Integer.valueOf(mEdtQuantity.getText().toString()) == 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * The row adapter receives this fragment as its callback and calls this method to refresh the
     * bottom totals.
     */
    @Override
    public void calculateTotalOrder() {
        calculateOrderTotal(salesReturnVOList);
    }

    /**
     * Reports whether the device declares any camera at all, front, back or external.
     */
    @SuppressLint("ClickableViewAccessibility")
    public boolean isCameraAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Dispatches by view id. Add clears the remarks field on every successful add, so remarks
     * saved by Submit are only those typed after the last line was added.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.salesreturn_submit_btn:
                insertSalesReturnDetailInDB();
                break;
            case R.id.sales_return_camera_img:
                showCamera();
                break;
            case R.id.btnAdd:
                if (validation()) {
                    hideKeyboard(mEdtQuantity);
                    mEdtTxtRemarks.setText("");
                    mEdtQuantity.clearFocus();
                    addSalesReturnDetail();
                }
                break;
        }
    }

    /**
     * Retaining the instance keeps fields such as salesNo and the dialog flags across
     * configuration changes, while the views are rebuilt in onCreateView. The visit codes come
     * from the same argument keys that goToFragment writes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        calculateSalesReturnTotalOrderSR = this;
        if (getArguments() != null) {
            retrCode = getArguments().getString("retailerCode");
            routeCode = getArguments().getString("routeCode");
            salesmanCode = getArguments().getString("salesmanCode");
        }
        printFinishListener = this;
    }

    /**
     * The favorite item stays hidden, though its icon still follows the stored state. The count
     * bubble's custom action view provides msg, which starts at the current number of lines.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem count = menu.findItem(R.id.favorite);
        count.setVisible(false);
        if (db.isFavoriteMenu("Sales Return")) {
            count.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            count.setIcon(R.drawable.ic_favorite_star);
        }

        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        View view = item.getActionView();
        msg = view.findViewById(R.id.coverage_txt);
        msg.setText(String.valueOf(salesReturnVOList.size()));
    }

    /**
     * Casts the host to MainActivity to hide its bottom navigation, so this fragment must be shown
     * inside MainActivity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_sales_return, container, false);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
        return view;
    }

    /**
     * Toggles "Sales Return" as a quick action by deleting its entries and inserting one with the
     * new flag, then swaps the star icon to match.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.favorite) {
            if (!db.isFavoriteMenu("Sales Return")) {
                item.setIcon(R.drawable.ic_favorite_star_fill);
                db.deleteQuickActions("Sales Return");
                db.insertQuickAction("Sales Return", true);
            } else {
                item.setIcon(R.drawable.ic_favorite_star);
                db.deleteQuickActions("Sales Return");
                db.insertQuickAction("Sales Return", false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The list goes into shared preferences rather than the Bundle. onViewCreated reads it back
     * only when savedInstanceState is non-null.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        preferences.setList("pref_sales_return_list", salesReturnVOList);
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears any pending captured-image string and closes a progress dialog left open when the
     * fragment leaves the screen.
     */
    @Override
    public void onStop() {
        Globals.getOurInstance().setStrimage("");
        AppUtils.getOurInstance().cancleProgressDialog();
        super.onStop();
    }

    /**
     * Always starts from a fresh list, replaced by the shared-preference copy on recreation. An
     * empty list is filled from the database, while a restored list is shown directly. Products
     * for the search box load 500 ms later in AsyncLoadData, so autocomplete is unavailable until
     * that task finishes.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Sales Return");
        salesReturnVOList = new ArrayList<>();
        if (savedInstanceState != null) {
            salesReturnVOList = AppUtils.typeSafeCheckCast(preferences.getList("pref_sales_return_list"));
        }
        checkAnyDialogShowing();
        loadspinner();
        loadEmptyBatchData();
        if (salesReturnVOList.isEmpty()) {
            loadDataFromDB();
        } else {
            setSalesReturnAdapter();
            calculateOrderTotal(salesReturnVOList);
            timerDelayShowCount(150);
        }
        new Handler().postDelayed(() -> new AsyncLoadData(this).execute(), 500);
    }

    /**
     * Reads the product name at deletePos, so deletePos must point at an existing row. The message
     * is an HTML string with two font colours, and deleteDialogListener handles the answer.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showDeleteDialog() {
        String prdName = salesReturnVOList.get(deletePos).getProdName();
        String message = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> <font color=#FF8075>" + prdName + " " + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), message, deleteDialogListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    /**
     * Suggestions start after one typed character and only appear when products were loaded.
     * Picking a suggestion stores its codes and names, clears the batch code and price so a batch
     * must be chosen again, and loads that product's batches with nothing preselected.
     */
    private void loadAutoComplete() {
        if (productList != null && !productList.isEmpty()) {
            searchProductAuto.setThreshold(1);
            autoCompleteAdapter = new AutoCompleteSalesReturnAdapter(requireContext(), R.layout.autocomplete_item, productList);
            searchProductAuto.setAdapter(autoCompleteAdapter);
        }
        searchProductAuto.setOnItemClickListener((adapterView, view, i, l) -> {
            OrderBookingVO selectedItem = autoCompleteAdapter.getItem(i);
            prodCode = selectedItem.getProdCode();
            productname = selectedItem.getProdName();
            productShortname = selectedItem.getProdShortName();
            prodBatchCode = null;
            prodSellingPrice = null;
            loadBatchData(prodCode, null);
        });
    }

    /**
     * Batches are fetched for the company code only when prodCode matches a product in
     * productList. Otherwise the spinner ends up empty. Each label shows MRP and PTR with two
     * decimals under Locale.ENGLISH, so a decimal point is always used. For example, an MRP of 10
     * shows as "MRP: 10.00".
     */
    private void loadBatchData(String prodCode, String selectedBatchCode) {
        batchList = new ArrayList<>();
        if (productList != null && !productList.isEmpty()) {
            for (int i = 0; i < productList.size(); i++) {
                if (prodCode.equalsIgnoreCase(productList.get(i).getProdCode())) {
                    batchList = db.getProductBatchCode(preferences.readString("PREF_CMP_CODE"), prodCode);
                }
            }
        }
        arrayBatchSpinner.clear();
        for (int i = 0; i < batchList.size(); i++) {
            String mrp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getMrp());
            String ptr = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getSellPrice()) + " Batch Code : " + batchList.get(i).getProdBatchCode();
            String html = "<font color=#485378><b> " + mrp + "</b></font> <font color=#000000>" + ptr + "</font>";
            arrayBatchSpinner.add(html);
        }
        ArrayAdapter<String> adapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayBatchSpinner);
        adapter.setDropDownViewResource(R.layout.multiline_text);
        batchSpinner.setAdapter(adapter);
        // With a known batch code, the matching batch is selected and shown. Otherwise position 0
        // is selected while the label keeps its prompt text until the selection listener fires.
        if (selectedBatchCode != null) {
            for (int i = 0; i < batchList.size(); i++) {
                if (selectedBatchCode.equalsIgnoreCase(batchList.get(i).getProdBatchCode())) {
                    batchSpinner.setSelection(i);
                    tvSelectedBatch.setText(batchList.get(i).getProdBatchCode());
                    break;
                }
            }
        } else {
            batchSpinner.setSelection(0);
            tvSelectedBatch.setText(R.string.enter_batch_detail);
        }
        // Labels were added in batchList order, so spinner position i reads the code, MRP and
        // selling price from batchList.get(i).
        batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedBatch = view.findViewById(R.id.text1);
                String batchNo = selectedBatch.getText().toString();
                selectedBatch.setText(batchNo);
                tvSelectedBatch.setText(batchNo);
                prodBatchCode = batchList.get(i).getProdBatchCode();
                productMRP = batchList.get(i).getMrp().doubleValue();
                prodSellingPrice = String.valueOf(batchList.get(i).getSellPrice().doubleValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Appends this visit's saved rows to the current list, not replacing it, and takes salesNo and
     * the remarks from the first saved row. It then rebuilds the adapter and refreshes the totals
     * and count.
     */
    private void loadDataFromDB() {
        List<SalesReturnVO> salesReturnVO = getSalesReturnFromDb();
        if (!salesReturnVO.isEmpty()) {
            try {
                salesReturnVOList.addAll(salesReturnVO);
                this.salesNo = salesReturnVO.get(0).getSalesreturnNo();
            } catch (Exception e) {
            }
        }
        if (!salesReturnVOList.isEmpty() && salesReturnVOList.get(0).getRemarks() != null && !salesReturnVOList.get(0).getRemarks().isEmpty()) {
            mEdtTxtRemarks.setText(salesReturnVOList.get(0).getRemarks());
        }
        setSalesReturnAdapter();
        calculateOrderTotal(salesReturnVOList);
        timerDelayShowCount(100);
    }

    /**
     * Shows a single placeholder entry in the batch spinner until a product is picked.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter dataAdapter = new ArrayAdapter(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, arrayBatchSpinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        batchSpinner.setAdapter(dataAdapter);
        batchSpinner.setSelection(0);
    }

    /**
     * Reason names and codes are parallel lists, with the placeholder at index 0 carrying code
     * "0", so the listener can look both up by position.
     */
    private void loadspinner() {

        final List<String> reasonName = new ArrayList<>();
        final List<String> reasonCode = new ArrayList<>();
        List<ReasonVO> reasonVOList = db.loadReasons("Sales Return");

        reasonName.add(getString(R.string.spinner_choose_reason));
        reasonCode.add("0");
        for (int i = 0; i < reasonVOList.size(); i++) {
            reasonName.add(reasonVOList.get(i).getReasonName());
            reasonCode.add(reasonVOList.get(i).getReasonCode());
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(getSFAFragmentActivity(), R.layout.spinner_list_item, reasonName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerSalesReason.setAdapter(dataAdapter);
        mSpinnerSalesReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedreasonCode = reasonCode.get(i);
                selectedreasonName = reasonName.get(i);
                tvSelectedReason.setText(selectedreasonName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Four return-type labels come from Globals. Index 0 is the placeholder that validation()
        // rejects.
        final List<String> return_TYPE = new ArrayList<>();
        return_TYPE.add(Globals.getOurInstance().getArrayReturnType()[0]);
        return_TYPE.add(Globals.getOurInstance().getArrayReturnType()[1]);
        return_TYPE.add(Globals.getOurInstance().getArrayReturnType()[2]);
        return_TYPE.add(Globals.getOurInstance().getArrayReturnType()[3]);

        ArrayAdapter dataAdapter1 = new ArrayAdapter(getSFAFragmentActivity(), R.layout.spinner_list_item, return_TYPE);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerSalesReturnType.setAdapter(dataAdapter1);
        mSpinnerSalesReturnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen label is shown first and then converted in place by setStockType, so
                // selectedReturnType holds the stock code used when lines are built.
                selectedReturnType = return_TYPE.get(i);
                tvSelectedReturnType.setText(selectedReturnType);
                setStockType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Callback from PdfDocumentAdapter when printing ends. No action is taken.
     */
    @Override
    public void onPrintFinished() {

    }

    //Method Class for Background Task
    private static class AsynFileCreation extends AsyncTask<Void, Void, Boolean> {
        /**
         * Background task that builds a sales-return PDF and sends it to printing. The fragment is
         * reached through a WeakReference.
         */
        File pdfFile;
        private WeakReference<NewSalesReturnFragment> activityRef;
        private Distributor distributor;
        private OrderBookingVO parentList;

        /**
         * Loads the return details for salesNo with status "Y", the distributor, and the saved "N"
         * lines. It wraps them in one-element lists for PDFCreationUtil and keeps the resulting
         * file for onPostExecute.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            NewSalesReturnFragment activity = activityRef.get();
            parentList = activity.db.loadSalesReturnDetails(activity.preferences.readString("PREF_DISTRCODE"), activity.salesmanCode, activity.routeCode, activity.retrCode, activity.salesNo, "Y");
            distributor = activity.db.getDistributor(activity.preferences.readString("PREF_DISTRCODE"));
            List<SalesReturnVO> saleReturnList = activity.getSalesReturnFromDb();
            List<SalesReturnModel> salesReturnModelList = new ArrayList<>();
            SalesReturnModel salesReturnModel = new SalesReturnModel();
            salesReturnModel.setSalesReturnDetailModelList(saleReturnList);
            salesReturnModelList.add(salesReturnModel);
            // The local list shadows the field of the same name and holds the single loaded
            // OrderBookingVO.
            List<OrderBookingVO> parentList = new ArrayList<>();
            parentList.add(this.parentList);
            pdfFile = PDFCreationUtil.getInstance().createSalesReturnSummaryPdf(salesReturnModelList, parentList, distributor, "Sales Return");
            return true;
        }

        /**
         * Runs on the main thread, closing the loading dialog and passing the PDF to the print
         * flow.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            NewSalesReturnFragment activity = activityRef.get();
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.goToPrinterSetting(pdfFile);
        }

        /**
         * Shows the loading dialog on the main thread before the background work starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            NewSalesReturnFragment activity = activityRef.get();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }
    }

    // Method Class for Background Task
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        /**
         * The constructor reads the WeakReference at once into a final field, so the task keeps
         * its own reference to the fragment. onPostExecute doesn't read the returned flag.
         */
        boolean succeeded = false;
        private WeakReference<NewSalesReturnFragment> activityReference;
        private final NewSalesReturnFragment activity;

        public AsyncLoadData(NewSalesReturnFragment activity) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        /**
         * Loads the products for the company code and the outer fragment's retailer code. An
         * exception leaves productList as it was.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                activity.productList = activity.db.getAllProductsFromAutoSales(activity.preferences.readString("PREF_CMP_CODE"), retrCode);
            } catch (Exception e) {
                // the product list keeps its previous value
            }

            return succeeded;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        /**
         * Runs on the main thread after productList is assigned, closing the dialog and binding
         * the loaded products to the search box.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.loadAutoComplete();
        }
    }
}
