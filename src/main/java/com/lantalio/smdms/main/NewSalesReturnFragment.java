/*
 * Collects sales-return lines for one retailer, identified by the retailer, route and salesman
 * codes passed in the arguments, then saves them and can print them. The user picks a product from
 * an autocomplete list loaded in the background, then a batch (which supplies batch code, MRP and
 * price), a return type, a reason and a quantity. Add merges the entry into the in-memory list
 * shown in the RecyclerView and refreshes the totals. Submit writes a header and its lines to the
 * database on a worker thread and opens the summary screen. Print builds a PDF from the stored
 * rows and hands it to the system print service. The selection fields are shared state: list and
 * spinner listeners write them, addSalesReturnDetail reads them, and any edit of the search text
 * clears them.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteSalesReturnAdapter;
import com.lantalio.smdms.adapters.CalculateSalesReturnTotalOrder;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.adapters.NewSalesReturnAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own adapter callback for total recalculation, its own click handler for the
 * Add, camera, Submit and Print views, and its own print-finish listener.
 */
public class NewSalesReturnFragment extends SFAFragment implements CalculateSalesReturnTotalOrder,
        View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {


    /**
     * Request code sent with the camera intent in showCamera and matched in onActivityResult.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Request code matched in onActivityResult for a picked image; the returned data URI goes to
     * Globals the same way a camera photo does, but with the camera flag false.
     */
    private static final int SELECT_PICTURE = 2;
    /**
     * Passed to the Globals output-file helpers when building the camera target file or URI.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;

    private EditText mEdtQuantity;
    private EditText mEdtTxtMRP;
    private EditText mEdtTxtRemarks;
    private Spinner mSpinnerSalesReason;
    private Spinner mSpinnerSalesReturnType;
    Button printerBtn;
    private CalculateSalesReturnTotalOrder calculateSalesReturnTotalOrderSR;
    private TextView salesReturnTotalTxt;
    private TextView salesReturnQtyTxt;
    /**
     * Backing list for the batch spinner, shared by the placeholder adapter and each batch
     * adapter; it holds either the single placeholder text or one HTML label per batch.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    private AutoCompleteTextView searchProductAuto;
    private SFADatabase db;
    private NewSalesReturnAdapter salesReturnAdapter;
    private List<SalesReturnVO> salesReturnVOList;
    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * Count bubble in the toolbar, set only in onCreateOptionsMenu; until then it is null, so
     * timerDelayShowCount wraps its update in a try block.
     */
    private TextView msg = null;
    /**
     * Bound to the looper of the thread that creates the fragment; the save thread posts the
     * finish runnable through it, and count updates are delayed through it.
     */
    private final Handler handler = new Handler();
    /**
     * Index of the row waiting for delete confirmation; -1 means none, and checkAnyDialogShowing
     * reopens the dialog only for an index of 0 or more.
     */
    private int deletePos = -1;
    /**
     * Because onCreate retains the instance, these flags survive view recreation, and
     * checkAnyDialogShowing uses them to show the matching dialog again.
     */
    private boolean isDeleteDialogShowing, isProgressDialogShowing;
    private SFASharedPref preferences;
    /**
     * Taken from the fragment arguments; together with the distributor code from preferences they
     * key every database read and write, and they are passed on to the summary screen.
     */
    private String retrCode, routeCode, salesmanCode;
    private List<StockTakeVO> productList;
    private AutoCompleteSalesReturnAdapter autoCompleteAdapter;
    /**
     * The current selection: the autocomplete click sets code and names, the batch spinner sets
     * the price string, the reason spinner sets reason code and name, and the type spinner sets
     * the one-letter stock type.
     */
    private String productname, productShortname, prodCode, prodSellingPrice, selectedreasonCode, selectedreasonName, selectedReturnType;
    private CoordinatorLayout salesReturnLayout;
    /**
     * Return number for this retailer: taken from the first stored row on load, or made or reused
     * on submit; the print task uses it to load the header details.
     */
    private String salesNo = null;
    private File photofile;
    private String prodBatchCode;
    /**
     * Handles the delete confirmation for the row at deletePos; both buttons reset the flag and
     * the index so the dialog is not reopened after recreation.
     */
    private NotifyUtil.NotifyListener deleteDialogListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
            isDeleteDialogShowing = false;
            deletePos = -1;
        }

        @Override
        public void onOkClicked() {
            if (salesReturnVOList != null) {
                // Only a row that carries a return number, such as one loaded from the database,
                // is also deleted from storage; a row without one is only removed from the list.
                String salesReturnNo = salesReturnVOList.get(deletePos).getSalesreturnNo();
                if (salesReturnNo != null && !salesReturnNo.isEmpty()) {
                    db.deleteSalesReturnTableById(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retrCode,
                            salesReturnNo, salesReturnVOList.get(deletePos) ,"N");
                }
                salesReturnVOList.remove(deletePos);
                salesReturnAdapter.notifyDataSetChanged();
                // The count bubble and the totals are refreshed after removal, so both reflect the
                // shorter list.
                timerDelayShowCount(100);
                calculateOrderTotal(salesReturnVOList);
            }
            isDeleteDialogShowing = false;
            deletePos = -1;
            // Printing reads stored rows, so after any list change the button stays off until
            // Submit saves again.
            printerBtn.setEnabled(false);
        }
    };
    private Uri fileUri;
    private Spinner batchSpinner;
    private List<StockTakeVO> batchList;
    private double productMRP;
    private TextView selectedBatch;


    /**
     * Needs deletePos to be a valid index; the product name is shown in a second colour inside an
     * HTML message passed to the shared dialog helper.
     */
    public void showDeleteDialog() {
        String productName = salesReturnVOList.get(deletePos).getProdName();
        String Oblike =
                "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> <font color=#FF8075>" +
                        productName +
                        " </font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), Oblike, deleteDialogListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }


    /**
     * Retaining the instance keeps the list, codes and dialog flags across configuration changes;
     * the arguments supply the three codes used by every query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
     * The menu is cleared before inflating so items from earlier screens do not remain; the
     * favourite item is hidden, but its icon still follows the stored favourite state.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem favs = menu.findItem(R.id.favorite);
        favs.setVisible(false);
        if (db.isFavoriteMenu("Sales Return")) {
            favs.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favs.setIcon(R.drawable.ic_favorite_star);
        }
        final MenuItem bubble = menu.findItem(R.id.count_bubble);
        bubble.setActionView(R.layout.coverage_msg);
        msg = (TextView) bubble.getActionView().findViewById(R.id.coverage_txt);
        // Shows the current number of list rows; it depends on salesReturnVOList already being set
        // by onViewCreated.
        msg.setText(String.valueOf(salesReturnVOList.size()));

    }

    /**
     * Below Android N the list goes into the bundle as a Serializable; from N on it is stored in
     * shared preferences under pref_sales_return_list, and onViewCreated reads it back the same
     * way.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            outState.putSerializable("list", (Serializable) salesReturnVOList);
        } else {
            preferences.setList("pref_sales_return_list", salesReturnVOList);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Toggling deletes the Sales Return quick-action row and inserts a new one with the flipped
     * flag, so a single row holds the current state.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
     * The host is cast to MainActivity to hide its bottom navigation while this screen is shown.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_sales_return, container, false);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
        return view;
    }

    /**
     * Binds the views and routes the four clickable views to onClick; spinners and the product
     * list are filled later in onViewCreated.
     */
    private void initialize(View view) {
        salesReturnLayout = view.findViewById(R.id.salesreturn_screen_layout);
        searchProductAuto = view.findViewById(R.id.sales_return_search_product);
        ImageView cameraImg = view.findViewById(R.id.sales_return_camera_img);
        batchSpinner = view.findViewById(R.id.batch_spinner);
        mEdtTxtMRP = view.findViewById(R.id.edtTxtMRP);
        mEdtTxtRemarks = view.findViewById(R.id.edtRemarks);
        mSpinnerSalesReason = view.findViewById(R.id.spinnerSalesReason);
        mSpinnerSalesReturnType = view.findViewById(R.id.spinnerSalesReturnType);
        mEdtQuantity = view.findViewById(R.id.edtQuantity);
        Button addBtn = view.findViewById(R.id.btnAdd);
        emptyText = view.findViewById(R.id.salesreturn_empty_tag_txt);
        recyclerView = view.findViewById(R.id.salesreturn_recyclerview);
        Button submitBtn = view.findViewById(R.id.salesreturn_submit_btn);
        salesReturnTotalTxt = view.findViewById(R.id.salesreturn_total_txt);
        salesReturnQtyTxt = view.findViewById(R.id.qty_txt);
        printerBtn = view.findViewById(R.id.salesreturn_printer_btn);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        submitBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        cameraImg.setOnClickListener(this);
        printerBtn.setOnClickListener(this);

        searchProductAuto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // Any change to the search text drops the previously picked product and batch, so
                // only a suggestion picked for the current text is used.
                prodCode = null;
                prodBatchCode = null;
                prodSellingPrice = null;
                // Emptying the field also resets the rest of the form, matching clearFields;
                // clearFields itself sets empty text, so it triggers this branch as well.
                if (s.length() == 0) {
                    mEdtQuantity.setText("");
                    batchSpinner.setAdapter(null);
                    if (!arrayBatchSpinner.isEmpty()) {
                        arrayBatchSpinner.clear();
                    }
                    mEdtTxtMRP.setText("");
                    Globals.getOurInstance().setStrimage("");
                    mSpinnerSalesReason.setSelection(0);
                    mSpinnerSalesReturnType.setSelection(0);
                    selectedreasonCode = "";
                    selectedreasonName = "";
                    selectedReturnType = "";
                }
            }
        });
    }

    /**
     * A new adapter is built on each call; the RecyclerView gets it only when the list has rows,
     * otherwise the empty text is shown instead. A tap on a row opens the delete confirmation,
     * while a long click is not consumed.
     */
    private void setSalesReturnAdapter() {
        salesReturnAdapter = new NewSalesReturnAdapter(salesReturnVOList, getActivity(),
                calculateSalesReturnTotalOrderSR);
        if (salesReturnAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(salesReturnAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        salesReturnAdapter.setOnItemLongClickListener((view, position) -> false);
        salesReturnAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowing = true;
            showDeleteDialog();
        });
    }

    /**
     * Called back by the adapter when a row changes; totals are recomputed and printing is
     * disabled until the next save.
     */
    @Override
    public void calculateTotalOrder() {
        calculateOrderTotal(salesReturnVOList);
        printerBtn.setEnabled(false);
    }

    /**
     * Totals and quantity are computed by AppUtils from the whole list and written straight into
     * the two text views.
     */
    private void calculateOrderTotal(List<SalesReturnVO> listSR) {
        AppUtils.calculateOrderTotal(getActivity(), listSR, salesReturnTotalTxt, salesReturnQtyTxt);
    }

    /**
     * Runs after the given delay on the handler, so the bubble shows the list size at that moment;
     * any failure, such as a bubble not yet created, is swallowed.
     */
    private void timerDelayShowCount(int timer) {
        handler.postDelayed(() -> {
            try {
                msg.setText(String.valueOf(salesReturnVOList.size()));
            } catch (Exception e) {
                String result = e.getMessage();
            }
        }, timer);
    }

    /**
     * The camera result uses the fileUri and photofile prepared in showCamera with the camera flag
     * true; a gallery result uses the URI returned in the intent with the flag false. The stored
     * image string is cleared before each new image is processed, and any exception is swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    Globals.getOurInstance().setStrimage("");
                    Globals.getOurInstance().getProfileImagePath(getActivity(), fileUri, photofile, true);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, "User cancelled image capture", Snackbar.LENGTH_LONG);
                } else {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, "Sorry! Failed to capture image", Snackbar.LENGTH_LONG);
                }
            } else if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    Globals.getOurInstance().setStrimage("");
                    Uri uri = data.getData();
                    Globals.getOurInstance().getProfileImagePath(getActivity(), uri, photofile, false);
                }
            }
        } catch (Exception e) {
            String str = "onActivityResult: " + e.getMessage();
        }
    }

    /**
     * Closes the soft keyboard for the window that holds the given view.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSFAFragmentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds the stored unsubmitted rows (flag N) for this retailer to the list; the return number
     * is taken from the first row, and so are the remarks when they are non-empty.
     */
    private void loadDataFromDB() {
        List<SalesReturnVO> salesreturn = getSalesReturnFromDb();
        if (!salesreturn.isEmpty()) {
            try {
                salesReturnVOList.addAll(salesreturn);
                salesNo = salesreturn.get(0).getSalesreturnNo();
            } catch (Exception e){

            }
        }

        if (!salesReturnVOList.isEmpty() && salesReturnVOList.get(0).getRemarks() != null && !salesReturnVOList.get(0).getRemarks().isEmpty()) {
            mEdtTxtRemarks.setText(salesReturnVOList.get(0).getRemarks());
        }

        setSalesReturnAdapter();
        calculateOrderTotal(salesReturnVOList);
        timerDelayShowCount(100);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void addSalesReturnDetail() {

        // A missing or empty product code, or a missing batch price, is rejected here. validation()
        // has already required the typed name to match a loaded product.
        if (prodCode == null || prodCode.length() <= 0 || prodSellingPrice == null) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.product_not_ava_err), Snackbar.LENGTH_LONG);
        } else {
            // A line is identified by product code, batch code and stock type, compared without
            // case; if several match, the loop keeps the last one.
            boolean isExistingProduct = false;

            int position = 0;
            for (int i = 0; i < salesReturnVOList.size(); i++) {
                if (salesReturnVOList.get(i).getProdCode().equalsIgnoreCase(prodCode) &&
                        salesReturnVOList.get(i).getProdBatchCode().equalsIgnoreCase(prodBatchCode) &&
                        salesReturnVOList.get(i).getStockType().equalsIgnoreCase(selectedReturnType)) {
                    isExistingProduct = true;
                    position = i;
                }
            }

            // A matching line is replaced, not summed: it is removed here and the new entry is
            // appended at the end, so re-adding 5 units over 3 leaves one line of 5.
            if (isExistingProduct) {
                SalesReturnVO vo = salesReturnVOList.get(position);
                int tempPos = salesReturnVOList.indexOf(vo);
                salesReturnVOList.remove(tempPos);
                salesReturnAdapter.notifyDataSetChanged();
            }

            SalesReturnVO dto = new SalesReturnVO();
            dto.setProdBatchCode(prodBatchCode);
            dto.setProdCode(prodCode);
            dto.setProdName(productname);
            dto.setProdShortName(productShortname);
            // validation() has already required a non-empty, non-zero quantity before this parse.
            dto.setReturnQty(Integer.parseInt(mEdtQuantity.getText().toString()));
            dto.setStockType(selectedReturnType);
            dto.setSellPrice(Double.parseDouble(prodSellingPrice));
            dto.setMrp(productMRP);
            // The amount is quantity times batch price; for example, quantity 3 and price 12.5
            // give 37.5.
            dto.setReturnAmt(Double.parseDouble(mEdtQuantity.getText().toString()) * Double.parseDouble(prodSellingPrice));
            dto.setReasonCode(selectedreasonCode);
            dto.setReasonName(selectedreasonName);
            // The image currently held by Globals is attached to the line; clearFields then
            // empties it so the next line starts with none.
            dto.setReturnImage(Globals.getOurInstance().getStrimage());
            salesReturnVOList.add(dto);
            // When this is the first entry, the recycler is still hidden with no adapter set, so
            // the adapter is rebuilt.
            if (salesReturnVOList.size() == 1) {
                setSalesReturnAdapter();
                calculateOrderTotal(salesReturnVOList);
                timerDelayShowCount(100);
            } else {
                salesReturnAdapter.notifyDataSetChanged();
                calculateOrderTotal(salesReturnVOList);
                timerDelayShowCount(100);
            }
            clearFields();
        }


    }

    /**
     * Resets the form after an add; setting the search text to empty fires the text watcher, which
     * also drops the product code, batch code and price.
     */
    private void clearFields() {
        mEdtQuantity.setText("");
        searchProductAuto.setText("");
        batchSpinner.setAdapter(null);
        if (!arrayBatchSpinner.isEmpty()) {
            arrayBatchSpinner.clear();
        }
        mEdtTxtMRP.setText("");
        Globals.getOurInstance().setStrimage("");
        mSpinnerSalesReason.setSelection(0);
        mSpinnerSalesReturnType.setSelection(0);
        selectedreasonCode = "";
        selectedreasonName = "";
        selectedReturnType = "";

    }

    /**
     * Add runs validation, then the add; Submit starts the background save and turns printing on;
     * Print builds the PDF only when the list has rows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                if (validation()) {
                    hideKeyboard(mEdtQuantity);
                    addSalesReturnDetail();
                    printerBtn.setEnabled(false);
                }
                break;
            case R.id.sales_return_camera_img:
                showCamera();
                break;
            case R.id.salesreturn_submit_btn:
                insertSalesReturnDetailInDB();
                printerBtn.setEnabled(true);
                break;
            case R.id.salesreturn_printer_btn:
                if (!salesReturnVOList.isEmpty()) {
                    new AsynFileCreation(NewSalesReturnFragment.this).execute();
                } else {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
                }

        }
    }

    /**
     * The first failing check shows its message and returns false: product text that matches no
     * loaded product, empty product text, the placeholder return type, the placeholder reason, an
     * empty quantity, and a quantity equal to zero, so both 0 and 00 are rejected.
     */
    private boolean validation() {
        if (searchProductAuto.getText().toString().trim().length() > 0 && !isValidProd()) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_invalid_prd), Snackbar.LENGTH_LONG);
            return false;
        } else if (searchProductAuto.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_select_product), Snackbar.LENGTH_LONG);
            return false;
        } else if (mSpinnerSalesReturnType.getSelectedItem().equals(Globals.getOurInstance().getArrayReturnType()[0])) {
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
     * The raw, untrimmed search text must equal a loaded product name exactly, case included; a
     * partial match such as a prefix fails.
     */
    private boolean isValidProd() {
        boolean hasProduct = false;
        for (StockTakeVO vo : productList) {
            if (searchProductAuto.getText().toString().equals(vo.getProdName())) {
                hasProduct = true;
            }

        }
        return hasProduct;
    }

    /**
     * Index 0 of both reason lists is the placeholder, with name from resources and code 0, so a
     * spinner position selects the matching name and code together.
     */
    private void loadspinner() {
        List<String> reasonNamesList = new ArrayList<>();
        List<String> reasonCodeList = new ArrayList<>();

        List<ReasonVO> reasonVOList = db.loadReasons("Sales Return");
        reasonNamesList.add(getString(R.string.spinner_choose_reason));
        reasonCodeList.add("0");
        for (int i = 0; i < reasonVOList.size(); i++) {
            reasonNamesList.add(reasonVOList.get(i).getReasonName());
            reasonCodeList.add(reasonVOList.get(i).getReasonCode());
        }

        final ArrayAdapter<String> salesReasonAdapter = new ArrayAdapter<>
                (getSFAFragmentActivity(), R.layout.spinner_list_item, reasonNamesList);
        salesReasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerSalesReason.setAdapter(salesReasonAdapter);
        mSpinnerSalesReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedreasonCode = reasonCodeList.get(position);
                selectedreasonName = reasonNamesList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The first four entries of the Globals return-type array; entry 0 is the placeholder that
        // validation rejects.
        List<String> returnTypeList = new ArrayList<>();

        returnTypeList.add(Globals.getOurInstance().getArrayReturnType()[0]);
        returnTypeList.add(Globals.getOurInstance().getArrayReturnType()[1]);
        returnTypeList.add(Globals.getOurInstance().getArrayReturnType()[2]);
        returnTypeList.add(Globals.getOurInstance().getArrayReturnType()[3]);

        final ArrayAdapter<String> returnTypeAdapter = new ArrayAdapter<>
                (getSFAFragmentActivity(), R.layout.spinner_list_item, returnTypeList);
        returnTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerSalesReturnType.setAdapter(returnTypeAdapter);
        mSpinnerSalesReturnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The display text is stored first, then converted by setStockType, so
                // selectedReturnType ends up holding a code rather than the label.
                selectedReturnType = returnTypeList.get(position);
                setStockType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Maps the three known labels to single letters, comparing without case: Saleable Return to S,
     * Unsaleable Return to U, Offer to O. Any other text, such as the placeholder, is left
     * unchanged.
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
     * On a worker thread it looks up any stored unsubmitted return number, lets
     * createSalesReturnNo reuse or make one, writes the header with the remarks, then writes each
     * line under that number. The dialog is closed and the UI work is posted to the handler via
     * runnable; an empty list only shows a message.
     */
    private void insertSalesReturnDetailInDB() {
        if (!salesReturnVOList.isEmpty()) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
            isProgressDialogShowing = true;
            new Thread(() -> {
                String distrCode = preferences.readString("PREF_DISTRCODE");
                String salesReturnNo = db.getSalesReturnNo(distrCode, salesmanCode, routeCode, retrCode, "N");
                // Both the local variable and salesNo receive the chosen number, because the line
                // inserts below and the later print task read salesNo.
                salesReturnNo = salesNo = createSalesReturnNo(salesReturnNo, distrCode);
                db.insertSalesReturnHeaderDetails(distrCode, salesReturnNo, salesmanCode, routeCode, retrCode, mEdtTxtRemarks.getText().toString(), "N");

                for (int i = 0; i < salesReturnVOList.size(); i++) {
                    db.insertSalesReturnLineDetails(distrCode, salesNo, salesReturnVOList.get(i),"N");
                }

                AppUtils.getOurInstance().cancleProgressDialog();
                isProgressDialogShowing = false;
                handler.post(runnable);
            }).start();
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * With a stored number, that number is reused and its old header and lines are deleted so the
     * insert replaces them. With none and no salesNo, a new number is made as prefix + suffix +
     * sequence; for example, A, B and 7 give AB7. With none but salesNo already set, salesNo is
     * kept.
     */
    private String createSalesReturnNo(@Nullable String salesReturnNo, String distrCode) {
        if(salesReturnNo!= null && !salesReturnNo.isEmpty()) {
            salesNo = salesReturnNo;
            db.deleteSalesReturnHeader(distrCode, salesmanCode, routeCode, retrCode, "N");
            db.deleteSalesReturnLineDetails(distrCode, salesNo, "N");
        } else if(salesNo == null){
            String prefixSuffix = db.getSuffixYyForScreen("Sales Return");
            String seq = AppUtils.generateCode(db, "Sales Return");
            salesNo = db.getPrefixForScreen("Sales Return") + prefixSuffix + seq;
            String tag = "submit : salesReturn invoiceNo : " + salesNo;
        }
        return salesNo;
    }

    /**
     * Posted from the save thread so the snackbar and navigation run on the handler's looper;
     * after saving it opens the summary screen with the same three codes.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            AppUtils.getOurInstance().cancleProgressDialog();
            isProgressDialogShowing = false;
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
            goToFragment(salesmanCode, routeCode, retrCode);

        }
    };

    /**
     * The list starts empty and is replaced by the saved copy when state exists; an empty list
     * triggers a database load, otherwise the restored rows are shown. Products for the
     * autocomplete load 500 ms later in AsyncLoadData.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Sales Return");
        salesReturnVOList = new ArrayList<>();
        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                salesReturnVOList = (List<SalesReturnVO>) savedInstanceState.getSerializable("list");
            } else {
                salesReturnVOList = AppUtils.typeSafeCheckCast(preferences.getList("pref_sales_return_list"));
            }
        }

        // Done before the spinners are loaded, so a save or delete dialog open before recreation
        // shows again.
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

        Handler handler = new Handler();
        handler.postDelayed(() -> {
          new AsyncLoadData(NewSalesReturnFragment.this).execute();
        }, 500);
    }

    /**
     * Loads products for the company code from preferences off the main thread, then wires the
     * autocomplete in onPostExecute; a progress dialog covers the load.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {

        private final NewSalesReturnFragment activity;
        private WeakReference<NewSalesReturnFragment> activityReference;
        boolean loaded = false;

        public AsyncLoadData(NewSalesReturnFragment context) {
            activityReference = new WeakReference<>(context);
            // The fragment is read from the weak reference once and kept as a strong reference for
            // the life of the task.
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Any exception is caught and the product list keeps its earlier value.
                activity.productList = activity.db.getAllProductsFromAutoSales(activity.preferences.readString("PREF_CMP_CODE"));
            } catch (Exception ex) {
                String tag = "AsyncLoadData new sales return doInBackground: " + ex.getMessage();
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(Boolean isLoaded) {
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.loadAutoComplete();
        }
    }

    /**
     * The adapter is attached only when products exist, and suggestions start after one character.
     * Picking one records code, name and short name, then loads that product's batches with none
     * preselected.
     */
    private void loadAutoComplete() {
        if (productList != null && !productList.isEmpty()) {
            searchProductAuto.setThreshold(1);
            autoCompleteAdapter = new AutoCompleteSalesReturnAdapter
                    (getActivity(), R.layout.autocomplete_item, productList);
            searchProductAuto.setAdapter(autoCompleteAdapter);
        }

        searchProductAuto.setOnItemClickListener((parent, view, position, id) -> {
            OrderBookingVO vo = autoCompleteAdapter.getItem(position);
            prodCode = vo.getProdCode();
            productname = vo.getProdName();
            productShortname = vo.getProdShortName();
            loadBatchData(prodCode, null);
        });
    }

    /**
     * Batches are read from the database only when the code matches a loaded product; otherwise
     * the spinner gets an empty list. Each label is HTML with MRP and price formatted to two
     * decimals in English locale, for example MRP 45.5, price 40 and batch B1 give MRP: 45.50,
     * PTR: 40.00 and Batch Code : B1.
     */
    private void loadBatchData(String prodCode, String prodBatchCodeStr) {
        batchList = new ArrayList<>();
        if (productList != null && !productList.isEmpty()) {
            for (int i = 0; i < productList.size(); i++) {
                if (prodCode.equalsIgnoreCase(productList.get(i).getProdCode())) {
                    batchList = db.getProductBatchCode(preferences.readString(
                            "PREF_CMP_CODE"), prodCode);
                }
            }
        }

        arrayBatchSpinner.clear();

        for (int i = 0; i < batchList.size(); i++) {
            String mrpText = "MRP: " + String.format(Locale.ENGLISH,"%.2f",batchList.get(i).getMrp());
            String sellPriceText = " PTR: "+ String.format(Locale.ENGLISH,"%.2f",batchList.get(i).getSellPrice()) + " Batch Code : " + batchList.get(i).getProdBatchCode();
            String spannable = "<font color=#485378><b> " + mrpText
                    + "</b></font> <font color=#000000>"
                    + sellPriceText
                    + "</font>";
            arrayBatchSpinner.add(spannable);
        }
        ArrayAdapter<String> adapter =
                new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayBatchSpinner);
        adapter.setDropDownViewResource(R.layout.multiline_text);
        batchSpinner.setAdapter(adapter);

        // A given batch code selects the matching row, compared without case; with none, the first
        // row is selected, which usually fires the listener and sets the price for that batch.
        if(prodBatchCodeStr != null) {
            for (int i = 0; i < batchList.size(); i++) {
                if (prodBatchCodeStr.equalsIgnoreCase(batchList.get(i).getProdBatchCode())) {
                    batchSpinner.setSelection(i);
                    break;
                }
            }
        }else{
            batchSpinner.setSelection(0);
        }

        // Selecting a batch is the only place the batch code, MRP and price string are set; a
        // price of 40 is stored as the string 40.0 and parsed again when the line is added.
        batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBatch = view.findViewById(R.id.text1);
                String batchItem =  selectedBatch.getText().toString();
                selectedBatch.setText(batchItem);
                prodBatchCode = batchList.get(position).getProdBatchCode();
                productMRP =  batchList.get(position).getMrp();
                prodSellingPrice = String.valueOf(batchList.get(position).getSellPrice().doubleValue());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Reads the stored rows with flag N for the distributor, salesman, route and retailer codes;
     * the same flag is used when saving, so submitted rows come back here.
     */
    private List<SalesReturnVO> getSalesReturnFromDb() {
        return db.loadExistingReturns(preferences.readString("PREF_DISTRCODE"),
                salesmanCode, routeCode, retrCode, "N");
    }

    /**
     * Shows the batch placeholder until a product is picked; no listener is attached, so no batch
     * code or price is set while it is shown.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, arrayBatchSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        batchSpinner.setAdapter(adapter);
        batchSpinner.setSelection(0);
    }


    /**
     * Replaces this screen with the sales return summary, passing the same retailer, salesman and
     * route codes under the argument keys read in onCreate.
     */
    private void goToFragment(String salesmanCode, String routeCode, String retailerCode) {
        Bundle bundle = new Bundle();
        bundle.putString("retailerCode", retailerCode);
        bundle.putString("salesmanCode", salesmanCode);
        bundle.putString("routeCode", routeCode);
        ESFAFragTags screentype = ESFAFragTags.SALES_RETURN_SUMMARY;
        SFAFragmentManager.newInstance().updateFragment(screentype, true, getSFAFragmentActivity(), bundle);
    }

    /**
     * Reopens the progress dialog while a save was in progress, and the delete dialog only when a
     * row index is still pending.
     */
    private void checkAnyDialogShowing() {
        if (isProgressDialogShowing) {
            AppUtils.getOurInstance().showProgressDialog(getActivity(), "Saving");
        }
        if (isDeleteDialogShowing && deletePos >= 0) {
            showDeleteDialog();
        }
    }


    /* Camera Image */


    /**
     * Checking device has camera hardware or not
     */
    public boolean isCameraAvailable(Context context) {
        // Requires API 17 or higher, and then any front or back camera reported by the package
        // manager.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /*
     * Capturing Camera Image will launch camera app request image capture
     */
    private void showCamera() {
        // From Android N the target file is shared through a FileProvider URI with authority
        // package name plus .fileprovider, and read permission is granted. Older versions pass a
        // plain output URI from Globals; photofile is set only on the N+ path.
        if (isCameraAvailable(getSFAFragmentActivity())) {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photofile = Globals.getOurInstance().getOutputMediaFile(MEDIA_TYPE_IMAGE, getActivity());
                fileUri = FileProvider.getUriForFile(getSFAFragmentActivity(),
                        getSFAFragmentActivity().getPackageName() + ".fileprovider", photofile);

                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                String tag = "onClick: " + fileUri.toString();

            } else {
                fileUri = Globals.getOurInstance().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
                i.putExtra(MediaStore.EXTRA_OUTPUT,
                        fileUri);
            }
            // start the image capture Intent
            if (i.resolveActivity(getSFAFragmentActivity().getPackageManager()) != null) {
                startActivityForResult(i, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_device_not_supporting_camera), Snackbar.LENGTH_LONG);
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), salesReturnLayout, getString(R.string.snackbar_device_not_supporting_camera), Snackbar.LENGTH_LONG);
        }
    }

    // Printer

    private PdfDocumentAdapter.PrintFinishListener printFinishListener;

    /**
     * Clears the held image and dismisses any progress dialog whenever the screen stops, so
     * neither carries over to another screen.
     */
    @Override
    public void onStop() {
        Globals.getOurInstance().setStrimage("");
        AppUtils.getOurInstance().cancleProgressDialog();
        super.onStop();
    }

    /**
     * Starts the print monitor service, then passes the document adapter and attributes to the
     * system PrintManager under the given job name.
     */
    private PrintJob print(String name, PrintDocumentAdapter adapter,
                           PrintAttributes attrs) {
        getSFAFragmentActivity().startService(
                new Intent(getSFAFragmentActivity(), PrintJobMonitorService.class));
        PrintManager printManager = (PrintManager) getSFAFragmentActivity()
                .getSystemService(Context.PRINT_SERVICE);
        return printManager.print(name, adapter, attrs);
    }

    /**
     * Prints the PDF at the file's absolute path with default print attributes.
     */
    private void goToPrinterSetting(File pdfFiles) {
        File filename = pdfFiles;
        String path = filename.getAbsolutePath();
        print("Test PDF", new PdfDocumentAdapter(getSFAFragmentActivity(), path, printFinishListener), new PrintAttributes.Builder().build());

    }


    @Override
    public void onPrintFinished() {

    }

    // SalesReturn Print


    private static class AsynFileCreation extends AsyncTask<Void, Void, Boolean> {

        /**
         * Keeps the fragment weakly; each step reads it again from the reference.
         */
        private final WeakReference<NewSalesReturnFragment> activityRef;
        File pdfFile = null;
        private Distributor distributor;
        private OrderBookingVO parentList;


        AsynFileCreation(NewSalesReturnFragment salesReturnFragment) {

            activityRef = new WeakReference<>(salesReturnFragment);
            distributor = new Distributor();
            parentList = new OrderBookingVO();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            NewSalesReturnFragment fragment = activityRef.get();
            AppUtils.getOurInstance().showProgressDialog(fragment.getActivity(), fragment.getResources().getString(R.string.MSG_LOADING));
        }

        /**
         * Loads the header details for salesNo with flag Y, the distributor record and the stored
         * line rows with flag N, and builds the summary PDF from them; this depends on a prior
         * save having set salesNo.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            NewSalesReturnFragment fragment = activityRef.get();
            parentList = fragment.db.loadSalesReturnDetails(fragment.preferences.readString("PREF_DISTRCODE"),
                    fragment.salesmanCode, fragment.routeCode, fragment.retrCode, fragment.salesNo, "Y");
            distributor = fragment.db.getDistributor(fragment.preferences.readString("PREF_DISTRCODE"));
            List<SalesReturnVO> vo = fragment.getSalesReturnFromDb();
            pdfFile = PDFCreationUtil.getInstance().createSalesReturnSummaryPdf(vo, parentList, distributor, "Sales Return");
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On the main thread the progress dialog is closed and the built PDF is sent to the
            // print flow.
            NewSalesReturnFragment fragment = activityRef.get();
            AppUtils.getOurInstance().cancleProgressDialog();
            fragment.goToPrinterSetting(pdfFile);
        }
    }
}
