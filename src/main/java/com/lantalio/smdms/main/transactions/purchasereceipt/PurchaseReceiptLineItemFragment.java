/*
 * Loads the line items of one purchase-receipt invoice, whose number arrives in the "InvoiceNo"
 * argument, shows them with header totals, and lets the user confirm the receipt. AsyncLoadData
 * fetches the items off the UI thread into purchaseReceiptList, then binds the adapter and fills
 * orderTotalTxt and the total views that the submit button and search menu rely on. Submitting
 * requires a non-zero order total. If the invoice carries logistic material and the feature is
 * enabled, a return dialog opens first; it groups raw stock rows by material code and spreads each
 * entered return quantity over those rows. The confirmation dialog then builds a receipt number,
 * updates received quantities and stock on hand, advances the code generator, writes any logistic
 * returns and pops the back stack.
 */
package com.lantalio.smdms.main.transactions.purchasereceipt;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.LogisticMaterialListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.assortment.AssortmentModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchasereceipt.adapter.PurchaseReceiptLineItemAdapter;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the logistic adapter callback so that return quantities typed in the dialog rows are
 * written straight onto the summary rows in logisticStockItems.
 */
public class PurchaseReceiptLineItemFragment extends SFAFragment implements View.OnClickListener, LogisticMaterialListAdapter.LogisticMaterial {

    private static final String TAG = PurchaseReceiptLineItemFragment.class.getSimpleName();
    private ConstraintLayout orderBookingLayout;
    private RecyclerView recyclerView;
    private HorizontalScrollView horizontalScrollLay;
    private TextView emptyText;
    private SFASharedPref preferences;
    private SFADatabase db;
    /**
     * Invoice number from the "InvoiceNo" argument; it keys both the line-item fetch and the
     * logistic stock fetch, and stays null when no arguments were given.
     */
    private String invoiceNo;
    private Menu mTopMenu;
    /**
     * Last search constraint, upper-cased; onCreateOptionsMenu replays it when the menu is
     * rebuilt, and a submitted query resets it to "".
     */
    private String searchText;
    private PurchaseReceiptLineItemAdapter purchaseReceiptLineItemAdapter;
    /**
     * Null until AsyncLoadData finishes; confirmPurchaseReceipt iterates or passes this whole
     * list.
     */
    private List<OrderBookingVO> purchaseReceiptList;
    /**
     * Order value of the first loaded item, formatted to two decimals; it stays null until a
     * non-empty list loads, and onClick treats null or 0.00 as nothing to submit.
     */
    private String orderTotalTxt;
    /**
     * Count label inside the menu action view; updateListCount reassigns it each time it rebuilds
     * that view.
     */
    private TextView msg,netRecvAmtTv,creditAdjAmtTv,discAmtTxt,taxAmtTxt;
    LogisticMaterialListAdapter logisticMaterialAdapter;
    LogisticMaterialListAdapter.LogisticMaterial logisticMaterialListener;
    /**
     * Set to true when any product is skipped for a missing batch or stock;
     * updateCodeGeneratorModel reads it to choose between the alert and the plain success path.
     */
    private boolean assortmentIgnoredProducts = false;
    /**
     * One summary row per material code for the dialog; each row's received quantity holds the net
     * figure (received minus already returned), and its returned quantity holds the user's entry.
     */
    List logisticStockItems = new ArrayList();
    /**
     * Raw logistic stock rows for the invoice, in the order the database returned them.
     */
    List fetchedLogisticStock = new ArrayList();
    /**
     * Material code mapped to that code's raw rows in fetch order; the submit handler walks these
     * lists to distribute a return.
     */
    HashMap logisticStockByMaterial = new HashMap();
    /**
     * Raw rows that received part of a return, rebuilt on each dialog submit and written by
     * updateCodeGeneratorModel when updateLogisticStock is true.
     */
    List logisticStockToReturn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retaining the instance keeps the loaded list, the search text and the logistic
        // collections across configuration changes.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        if (getArguments() != null) {
            invoiceNo = getArguments().getString("InvoiceNo");
        }
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items left by the activity or a previous inflation, so only the
        // search menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mTopMenu = menu;
        MenuItem favorite = menu.findItem(R.id.favorite);
        // The favorite item is hidden, but its icon is still kept in step with the stored
        // quick-action state below.
        favorite.setVisible(false);
        MenuItem menuSearchItem = menu.findItem(R.id.product_search);
        MenuItem filterItem = menu.findItem(R.id.product_filter);
        filterItem.setVisible(false);
        // Favorite
        if (db.isFavoriteMenu("Order Booking")) {
            favorite.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favorite.setIcon(R.drawable.ic_favorite_star);
        }
        SearchView searchView = (SearchView) menuSearchItem.getActionView();
        // On the first menu build the adapter is usually still null, so the count shows "00" until
        // loadAdapterData calls this again.
        updateListCount(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                searchText = "";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                String constraint = newText.toUpperCase(Locale.getDefault());
                // The length check passes for any string, so every text change, including clearing
                // the box, re-filters the adapter and refreshes the count.
                if (constraint.trim().length() >= 0) {
                    if (purchaseReceiptLineItemAdapter != null) {
                        purchaseReceiptLineItemAdapter.applySearchFilter(constraint);
                    }
                    searchText = constraint;
                    if (msg != null) {
                        if (purchaseReceiptLineItemAdapter != null && purchaseReceiptLineItemAdapter.getItemCount() > 0) {
                            msg.setText("" + purchaseReceiptLineItemAdapter.getItemCount());
                        } else {
                            msg.setText("00");
                        }
                    }
                }
                return true;
            }
        });
        // After a menu rebuild the saved query is restored; setQuery with submit true runs the
        // change listener (re-filtering the adapter) and then the submit listener.
        if (!TextUtils.isEmpty(searchText)) {
            String constraint = searchText;
            menuSearchItem.expandActionView();
            searchView.setQuery(constraint, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Toggles the quick-action flag for "Order Booking" by deleting its row and inserting
            // a fresh one with the new state, updating the icon to match.
            case R.id.favorite:
                if (!db.isFavoriteMenu("Order Booking")) {
                    item.setIcon(R.drawable.ic_favorite_star_fill);
                    db.deleteQuickActions("Order Booking");
                    db.insertQuickAction("Order Booking", true);
                } else {
                    item.setIcon(R.drawable.ic_favorite_star);
                    db.deleteQuickActions("Order Booking");
                    db.insertQuickAction("Order Booking", false);
                }
                break;
        }
        // Other items, such as the search item, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dist_purchase_receipt_comfirm, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Purchase Receipt");
        initialize(view);
        // Loading starts only after initialize has bound the views, because onPostExecute writes
        // into them.
        new AsyncLoadData(PurchaseReceiptLineItemFragment.this).execute();
    }

    private void initialize(View view) {
        horizontalScrollLay = view.findViewById(R.id.list_layout);
        orderBookingLayout = view.findViewById(R.id.invoice_confirm_layout);
        emptyText = view.findViewById(R.id.orderbooking_empty_tag_txt);
        creditAdjAmtTv = view.findViewById(R.id.tv_credit_adj_amt);
        netRecvAmtTv = view.findViewById(R.id.tv_net_recv_amt);
        discAmtTxt = view.findViewById(R.id.total_discount_txt);
        taxAmtTxt = view.findViewById(R.id.total_tax_txt);
        recyclerView = view.findViewById(R.id.orderbooking_recyclerview);
        Button orderbookingSubmitButton = view.findViewById(R.id.orderbooking_submit_btn);
        Button logisticMaterialButton = view.findViewById(R.id.logistic_material_button);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Records the current time as the start time in the shared Globals instance when the
        // screen's views are set up.
        Globals.getOurInstance().setRetailerStartTime(new Date());
        orderbookingSubmitButton.setOnClickListener(this);
        // The logistic material button appears only when the "LogisticMaterialEnable" config value
        // is "Y", compared without regard to case.
        if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LogisticMaterialEnable"))){
            logisticMaterialButton.setVisibility(View.VISIBLE);
        }else {
            logisticMaterialButton.setVisibility(View.GONE);
        }
        logisticMaterialButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderbooking_submit_btn:
                 // A null total means the load has not finished or returned no rows; a stored
                 // "0.00" parses to exactly 0.0 and is rejected the same way.
                 if (orderTotalTxt == null || Double.parseDouble(orderTotalTxt) ==0.00) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), orderBookingLayout, getString(R.string.err_no_valid_order),
                            Snackbar.LENGTH_LONG);
                } else {
                     // The return dialog is needed only when the invoice has logistic stock and
                     // the feature is enabled; otherwise confirmation runs without a logistic
                     // update.
                     if (db.isLogisticAvailable(invoiceNo)&&"Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LogisticMaterialEnable"))){
                         showLogisticMaterialDialog();
                     }else {
                         confirmPurchaseReceipt(false);
                     }

            }
            break;
            case R.id.logistic_material_button:
                    loadLogisticMaterialFragment();
                break;
        }
    }

    private void loadLogisticMaterialFragment() {
        // The target fragment receives the invoice number under "INVOICE_NO", a different key from
        // the "InvoiceNo" this fragment reads.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentName","Logistic Material");
        bundle.putString("INVOICE_NO",invoiceNo);
        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.LOGISTIC_MATERIAL,true,getSFAFragmentActivity(),bundle);
    }

    private void showLogisticMaterialDialog() {
        Dialog dialog = new Dialog(getActivity(),R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logistic_material_dialog);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        // Context comes from the fragment's own list because the local recyclerView above shadows
        // the field.
        Context context = this.recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        Button submitButton = dialog.findViewById(R.id.submit_button);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);
        ConstraintLayout rootLayout = dialog.findViewById(R.id.root_layout);
        logisticMaterialListener = this;
        // The adapter is handed the same list object that is cleared and refilled below, so the
        // refill shows up after notifyDataSetChanged.
        logisticMaterialAdapter = new LogisticMaterialListAdapter(logisticStockItems,this);
        recyclerView.setAdapter(logisticMaterialAdapter);
        // All three collections are reset so that reopening the dialog rebuilds them from the
        // database rather than appending duplicate rows.
        if (fetchedLogisticStock != null){
            fetchedLogisticStock.clear();
        }
        if (logisticStockItems != null){
            logisticStockItems.clear();
        }
        if (logisticStockByMaterial != null){
            logisticStockByMaterial.clear();
        }
        if (logisticStockItems != null){
            // Stock is fetched by the company code from shared preferences and this invoice
            // number.
            fetchedLogisticStock.addAll(db.fetchLogisticMaterialStockBasedOnInvoice(preferences.readString("PREF_CMP_CODE"),invoiceNo));
            for (Object materialBasedStock: fetchedLogisticStock) {
                List materialList;
                LogisticStockModel logisticStockModel = (LogisticStockModel) materialBasedStock;
                // Groups rows by material code, copying the existing list before appending; for
                // example rows A, A, B become A to [row1, row2] and B to [row3].
                if (logisticStockByMaterial.containsKey(logisticStockModel.getMaterialCode())){
                    materialList = new ArrayList<>(
                           Objects.requireNonNull((List) logisticStockByMaterial.get(logisticStockModel.getMaterialCode())));
                }else{
                    materialList = new ArrayList<>();
                }
                materialList.add(logisticStockModel);
                logisticStockByMaterial.put(logisticStockModel.getMaterialCode(),materialList);
            }
            // Builds one summary row per material, taking name, company and distributor from its
            // first raw row; iteration follows HashMap order, not fetch order.
            for (Object materialCode : logisticStockByMaterial.keySet()) {
                List list = new ArrayList<>(
                        Objects.requireNonNull((List) logisticStockByMaterial.get(materialCode)));
                LogisticStockModel logisticStockModel1 = new LogisticStockModel();
                logisticStockModel1.setMaterialCode((String) materialCode);
                logisticStockModel1.setMaterialName(((LogisticStockModel) list.get(0)).getMaterialName());
                logisticStockModel1.setCmpCode(((LogisticStockModel) list.get(0)).getCmpCode());
                logisticStockModel1.setDistrCode(((LogisticStockModel) list.get(0)).getDistrCode());
                // Null or empty quantities count as 0, and any other non-numeric text throws
                // NumberFormatException.
                int totalReceivedQTY = 0, totalReturnedQTY = 0;
                for (Object object : list) {
                    LogisticStockModel logisticStockModel = (LogisticStockModel) object;
                    if (logisticStockModel.getReceivedQty() != null && !logisticStockModel.getReceivedQty().isEmpty()){
                        totalReceivedQTY += Integer.parseInt(logisticStockModel.getReceivedQty());
                    }
                    if (logisticStockModel.getReturnedQty() != null && !logisticStockModel.getReturnedQty().isEmpty()){
                        totalReturnedQTY += Integer.parseInt(logisticStockModel.getReturnedQty());
                    }
                }
                // Net quantity still returnable: for example, rows received 10 returned 4 and
                // received 5 returned 0 give 15 - 4 = 11.
                logisticStockModel1.setReceivedQty(String.valueOf(totalReceivedQTY - totalReturnedQTY));
                logisticStockItems.add(logisticStockModel1);
            }
        }
        // setItems receives the list the adapter already holds, and the notify call then redraws
        // the rows.
        logisticMaterialAdapter.setItems(logisticStockItems);
        logisticMaterialAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(logisticMaterialAdapter);
        submitButton.setOnClickListener(v -> {
                // Rebuilt on every press, so an earlier attempt's rows are discarded.
                logisticStockToReturn = new ArrayList<>();
                for (Object object : logisticStockItems) {
                    LogisticStockModel logisticStockModel = (LogisticStockModel) object;
                    int currentReturnedQTY = 0;
                    if (logisticStockModel.getReturnedQty() != null && !logisticStockModel.getReturnedQty().isEmpty()){
                        currentReturnedQTY = Integer.parseInt(logisticStockModel.getReturnedQty());
                    }
                    // Each summary row is checked on its own: a zero or empty return, or one above
                    // the net received quantity, shows a snackbar on the dialog and the loop moves
                    // on to the next row.
                    if (currentReturnedQTY == 0){
                        NotifyUtil.showSnackBar(getContext(),rootLayout,getString(R.string.snackbar_enter_valid_return_qty), Snackbar.LENGTH_LONG);
                    }else if (currentReturnedQTY > Integer.parseInt(logisticStockModel.getReceivedQty())){
                        NotifyUtil.showSnackBar(getContext(),rootLayout,getString(R.string.snackbar_return_qty_not_grt_received_qty), Snackbar.LENGTH_LONG);
                   }else {
                       // Spreads this material's return over its raw rows in fetch order, filling
                       // each row's remaining (received - returned) before moving to the next; for
                       // example returning 7 over rows (5 received, 0 returned) and (4, 0) sets
                       // them to 5 and 2.
                       for (Object materialCode : logisticStockByMaterial.keySet()) {
                           if (logisticStockModel.getMaterialCode().equals((String) materialCode)){
                               List<LogisticStockModel> materialList = new ArrayList<>(
                                       (List) logisticStockByMaterial.get((String) materialCode));
                               for (LogisticStockModel logisticStockModel1 : materialList) {
                                   // Company and distributor codes come from preferences,
                                   // replacing the values read from the database.
                                   logisticStockModel1.setCmpCode(preferences.readString("PREF_CMP_CODE"));
                                   logisticStockModel1.setDistrCode(preferences.readString("PREF_DISTRCODE"));
                                   int receivedQTY = 0, returnedQTY = 0;
                                   if (logisticStockModel1.getReceivedQty() != null && !logisticStockModel1.getReceivedQty().isEmpty()){
                                       receivedQTY = Integer.parseInt(logisticStockModel1.getReceivedQty());
                                   }
                                   if (logisticStockModel1.getReturnedQty() != null && !logisticStockModel1.getReturnedQty().isEmpty()){
                                       returnedQTY = Integer.parseInt(logisticStockModel1.getReturnedQty());
                                   }
                                   // Once the remainder reaches 0 the next row hits the break, so
                                   // only rows touched by this return are added; a fully returned
                                   // row is still added while a remainder is left.
                                   if (currentReturnedQTY > 0){
                                       if (receivedQTY > returnedQTY) {
                                           int qtyDiff = receivedQTY - returnedQTY;
                                           if (qtyDiff < currentReturnedQTY) {
                                               returnedQTY += qtyDiff;
                                               currentReturnedQTY -= qtyDiff;
                                           } else {
                                               returnedQTY += currentReturnedQTY;
                                               currentReturnedQTY = 0;
                                           }
                                           logisticStockModel1.setReturnedQty(String.valueOf(returnedQTY));
                                       }
                                       logisticStockToReturn.add(logisticStockModel1);
                                   }else {
                                       break;
                                   }
                               }
                           }
                       }
                       // A row that passes validation closes the dialog and starts confirmation
                       // with the logistic update enabled, from inside the loop over summary rows.
                       dialog.dismiss();
                       confirmPurchaseReceipt(true);
                   }
                }
        });
        // Cancelling skips the returns and still goes on to confirmation, without writing logistic
        // stock.
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            confirmPurchaseReceipt(false);
        });
        dialog.show();
    }


    /**
     * The confirmation dialog's cancel does nothing; all writes happen only after OK.
     */
    private void confirmPurchaseReceipt(boolean updateLogisticStock) {
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm),
                getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_confirm_invoice),
                new NotifyUtil.NotifyListener() {
                    @Override
                    public void onCancelClicked() {

                    }

                    @Override
                    public void onOkClicked() {
                        // The receipt number joins the screen prefix, the year suffix and the
                        // generated running code.
                        String suffixYy = db.getSuffixYyForScreen("Purchase Receipt");
                        String currentCode = AppUtils.generateCode(db, "Purchase Receipt");
                        String purchaseReceiptNo = db.getPrefixForScreen("Purchase Receipt") + suffixYy + currentCode;
                        // With "PurchaseReceiptSubmitWithAssortedProds" set to "Y", each product
                        // is handled on its own so that one failure does not block the others.
                        if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("PurchaseReceiptSubmitWithAssortedProds"))) {
                            for (OrderBookingVO vo : purchaseReceiptList) {
                                // Assorted parents are expanded into child products; a child is
                                // written only when it is on the latest batch and has a non-empty
                                // batch code, otherwise it is skipped and flagged.
                                boolean assortedProduct = db.checkAssortedOrLatestBatch(vo.getProdCode(), true);
                                List<OrderBookingVO> styleCodeList = new ArrayList<>();
                                styleCodeList.add(vo);
                                if (assortedProduct){
                                    List<AssortmentModel> list = db.getChildProductsAtParentProduct(vo);
                                    for(AssortmentModel assortmentModel : list){
                                        boolean latestBatch = db.checkAssortedOrLatestBatch(assortmentModel.getProdCode(),false);
                                        String prodBatchCode = db.getLatestProductCodeFromMaster(assortmentModel.getProdCode());
                                        if (latestBatch && prodBatchCode!=null && !prodBatchCode.equals("")){
                                            assortmentModel.setProdBatchCode(prodBatchCode);
                                            // The received quantity is written with a one-element
                                            // list holding the parent, once for each qualifying
                                            // child.
                                            db.updatePurchaseReceivedQty(purchaseReceiptNo, styleCodeList);
                                            db.updateAssortedChildProduct(vo,assortmentModel);
                                        }else {
                                            assortmentIgnoredProducts = true;
                                        }
                                    }
                                }else {
                                    // Non-assorted products are checked and saved one at a time,
                                    // so products with stock are saved while the rest are flagged.
                                    if (db.isStockAvailableForReceipt(styleCodeList)) {
                                        db.updatePurchaseReceivedQty(purchaseReceiptNo, styleCodeList);
                                        db.updateStockOnHand(styleCodeList);
                                    }else {
                                        assortmentIgnoredProducts = true;
                                    }
                                }
                            }
                            // The code generator advances even when some products were skipped.
                            updateCodeGeneratorModel(currentCode, suffixYy,updateLogisticStock);
                        } else {
                            // Without the per-product setting, stock is checked for the whole list
                            // together: either every item is saved and the code advances, or
                            // nothing is written and only a snackbar appears.
                            if (db.isStockAvailableForReceipt(purchaseReceiptList)) {
                                db.updatePurchaseReceivedQty(purchaseReceiptNo, purchaseReceiptList);
                                db.updateStockOnHand(purchaseReceiptList);
                                updateCodeGeneratorModel(currentCode, suffixYy,updateLogisticStock);
                            }  else {
                                NotifyUtil.showSnackBar(getActivity(), orderBookingLayout, getString(R.string.snackbar_no_enough_stock),
                                        Snackbar.LENGTH_LONG);
                            }
                        }
                    }
                }, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    private void updateCodeGeneratorModel(String currentCode, String suffixYy, boolean updateLogisticStock) {
        CodeGeneratorModel codeGeneratorModel;
        // The next code is the current one plus one; a current code of "0" gives 1, which inserts
        // a new generator row, and any larger value updates the existing row. currentCode must
        // parse as an integer.
        int i = Integer.parseInt(currentCode) + 1;
        codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                "Purchase Receipt", "Purchase Receipt", suffixYy, i);
        if (i == 1)
            CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
        else
            CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
        // Logistic returns are written only when the confirmation came from the dialog's submit
        // path.
        if (updateLogisticStock){
            db.updateLogisticMaterialStock(logisticStockToReturn);
        }
        // When products were skipped, "Okay" pops PURCHASE_RECEIPT_LINE_ITEMS after 800 ms, while
        // "Cancel" only shows the success snackbar and stays on this screen.
        if (assortmentIgnoredProducts) {
            NotifyUtil.showDialog(getSFAFragmentActivity(), "Alert", "The Stock conversion for one or more products couldn't be completed due to batch unavailability", new NotifyUtil.NotifyListener() {
                @Override
                public void onCancelClicked() {
                    NotifyUtil.showSnackBar(getActivity(), orderBookingLayout, getString(R.string.snackbar_saved_successfully),
                            Snackbar.LENGTH_LONG);
                }

                @Override
                public void onOkClicked() {
                    new Handler().postDelayed(() -> SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(),
                            ESFAFragTags.PURCHASE_RECEIPT_LINE_ITEMS), 800);
                    NotifyUtil.showSnackBar(getActivity(), orderBookingLayout, getString(R.string.snackbar_saved_successfully),
                            Snackbar.LENGTH_LONG);
                }
            }, "Okay", "Cancel");
        } else {
            // The normal path shows success and pops back to DIST_PURCHASE_RECEIPT after an 800 ms
            // delay.
            NotifyUtil.showSnackBar(getActivity(), orderBookingLayout, getString(R.string.snackbar_saved_successfully),
                    Snackbar.LENGTH_LONG);
            new Handler().postDelayed(() -> SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(),
                    ESFAFragTags.DIST_PURCHASE_RECEIPT), 800);
        }
    }

    /**
     * Stores the raw text for the summary row at this position; it is parsed only when the dialog
     * is submitted.
     */
    @Override
    public void onReturnQuantityChanged(int position, String returnQuantity) {
                ((LogisticStockModel)logisticStockItems.get(position)).setReturnedQty(returnQuantity);
    }

    /**
     * Fetches the receipt items off the UI thread and then binds them and the totals on the UI
     * thread.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {

        private final WeakReference<PurchaseReceiptLineItemFragment> activityReference;
        /**
         * Holds a strong reference to the fragment alongside the weak one, and every later step
         * goes through this field.
         */
        private final PurchaseReceiptLineItemFragment activity;
        /**
         * result never changes from false, and onPostExecute does not read the returned value.
         */
        boolean result = false;

        public AsyncLoadData(PurchaseReceiptLineItemFragment com) {
            activityReference = new WeakReference<>(com);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the fetch; onPostExecute dismisses the dialog.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Clears the old list, then replaces it with a fresh query result; if the query
                // throws, the error is logged and the cleared old list stays in place.
                if (activity.purchaseReceiptList != null) {
                    activity.purchaseReceiptList.clear();
                }
                activity.purchaseReceiptList = activity.db.fetchAllReceiptProducts(activity.invoiceNo);
            } catch (Exception e) {
                AppUtils.printLogError(TAG, "AsyncLoadData order booking doInBackground: " + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean value) {
            AppUtils.getOurInstance().cancleProgressDialog();
            loadAdapterData(activity.purchaseReceiptList);
        }

        /**
         * Does nothing for a null or empty list, leaving the layout's default visibility;
         * exceptions are logged rather than thrown.
         */
        private void loadAdapterData(List<OrderBookingVO> orderBookingVOList) {
            try {
                if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
                    activity.purchaseReceiptLineItemAdapter = new PurchaseReceiptLineItemAdapter(activity.getContext(),orderBookingVOList);
                    if (!orderBookingVOList.isEmpty()) {
                        activity.horizontalScrollLay.setVisibility(View.VISIBLE);
                        activity.emptyText.setVisibility(View.GONE);
                        activity.recyclerView.setAdapter(activity.purchaseReceiptLineItemAdapter);
                        // Header figures are read from the first item only.
                        activity.orderTotalTxt=String.format(Locale.ENGLISH,"%.2f",orderBookingVOList.get(0).getOrderValue());
                        activity.creditAdjAmtTv.setText(String.format(Locale.ENGLISH,"%.2f",orderBookingVOList.get(0).getHeaderValue1()));
                        // Net receivable is the order value rounded to two decimals minus the
                        // credit adjustment; for example 1234.567 rounds to 1234.57, and minus
                        // 34.57 gives 1200.00.
                        activity.netRecvAmtTv.setText(String.format(Locale.ENGLISH,"%.2f",Double.parseDouble(String.format(Locale.ENGLISH,"%.2f",orderBookingVOList.get(0).getOrderValue()))-orderBookingVOList.get(0).getHeaderValue1()));
                        double discAmt = 0,taxAmt = 0;
                        // Discount and tax are summed over every item, unlike the header figures.
                        for (OrderBookingVO vo:orderBookingVOList) {
                            discAmt = discAmt + vo.getDicountAmt().doubleValue();
                            taxAmt = taxAmt + vo.getTax();
                        }
                        activity.discAmtTxt.setText(MessageFormat.format("{0} {1}",activity.getString(R.string.total_discount), String.format(Locale.ENGLISH, "%.2f", discAmt)));
                        activity.taxAmtTxt.setText(MessageFormat.format("{0} {1}",activity.getString(R.string.total_tax), String.format(Locale.ENGLISH, "%.2f", taxAmt)));
                    } else {
                        activity.horizontalScrollLay.setVisibility(View.GONE);
                        activity.emptyText.setVisibility(View.VISIBLE);
                    }
                    // Refreshes the menu count now that the adapter exists, because the menu was
                    // usually built before the data arrived.
                    activity.updateListCount(activity.mTopMenu);

                    // Item clicks are accepted but do nothing.
                    activity.purchaseReceiptLineItemAdapter.setOnItemClickListener((item, position) -> {

                    });
                }
            } catch (Exception e) {
                AppUtils.printLogError(TAG, "loadAdapterData: " + e.getMessage());
            }
        }
    }

    /**
     * Does nothing until a menu exists; otherwise it installs a fresh action view each call and
     * repoints msg at it, showing the item count or "00".
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem temp = menu.findItem(R.id.all_prod_count);
            temp.setActionView(R.layout.coverage_msg);
            msg = (TextView) temp.getActionView().findViewById(R.id.coverage_txt);
            if (purchaseReceiptLineItemAdapter != null && purchaseReceiptLineItemAdapter.getItemCount() > 0) {
                msg.setText("" + purchaseReceiptLineItemAdapter.getItemCount());
            } else {
                msg.setText("00");
            }
        }
    }

}
