/*
 * Shows the line items of one purchase receipt, picked by the "InvoiceNo" argument, and lets the
 * user confirm it into stock. onViewCreated sets up the views and starts AsyncLoadData, which
 * reads the lines from SFADatabase in the background and then fills the list, order total, credit
 * adjustment, net amount, discount and tax. The submit button checks the shown total. It then
 * opens the logistic material return dialog when the invoice has logistic stock and the
 * "LogisticMaterialEnable" config is "Y"; otherwise it goes straight to the confirm dialog.
 * Confirming checks stock, builds a new receipt number, writes received quantities and stock on
 * hand, and advances the stored code counter. When returns were entered it also saves the changed
 * logistic rows, then pops back to the receipt screen.
 */
package com.lantalio.smdms.main;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.LogisticMaterialListAdapter;
import com.lantalio.smdms.adapters.PurchaseReceiptLineItemAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.OrderBookingVO;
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

/**
 * This fragment facilitate Recipt Invoice confirm and submit
 */
public class PurchaseReceiptLineItemFragment extends SFAFragment implements View.OnClickListener, LogisticMaterialListAdapter.LogisticMaterial {
    private static final String TAG = PurchaseReceiptLineItemFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private PurchaseReceiptLineItemAdapter purchaseReceiptLineItemAdapter;
    private TextView emptyText;
    private TextView orderTotalTxt, discAmtTxt, taxAmtTxt;
    private SFADatabase db;
    private Menu mTopMenu;
    private SFASharedPref preferences;
    private String searchText;
    private CoordinatorLayout orderBookingLayout;
    /**
     * Receipt lines loaded by AsyncLoadData; the same list feeds the adapter and later the stock
     * check and database updates on confirm, and it stays null until loading has run.
     */
    private List<OrderBookingVO> purchaseReceiptList;
    private TextView creditAdjAmtTv, netRecvAmtTv;
    /**
     * Set from the "InvoiceNo" argument in onCreate; it is the key for loading lines, checking and
     * fetching logistic stock, and is passed on as "INVOICE_NO" to the logistic material screen.
     */
    private String invoiceNo;

    /**
     * One summary row per material code, built each time the dialog opens; the dialog adapter is
     * given this same list, so onReturnQuantityChanged writes typed return quantities straight
     * into it by position.
     */
    List<LogisticStockModel> logisticStockList = new ArrayList<>();
    /**
     * Raw logistic stock rows for the invoice, cleared and refetched every time the dialog opens.
     */
    List<LogisticStockModel> fetchedStockList = new ArrayList<>() ;
    /**
     * Rows whose returned quantity was changed in the dialog; a new list is made on each dialog
     * submit and it is written to the database only when confirmPurchaseReceipt runs with
     * enableLogisticStock true.
     */
    List<LogisticStockModel> updatedStockList ;
    /**
     * Raw rows grouped by material code; the submit step edits these same row objects when
     * spreading a return, so those edits are what gets saved.
     */
    HashMap<String, List<LogisticStockModel>> stockByMaterialCode = new HashMap<>();
    LogisticMaterialListAdapter logisticAdapter;
    LogisticMaterialListAdapter.LogisticMaterial logisticMaterialListener;

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared before inflating so only the search menu's items are shown for this
        // screen.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mTopMenu = menu;
        MenuItem item_quick_action = menu.findItem(R.id.favorite);
        // The favorite item is hidden, but its icon is still set from the saved "Order Booking"
        // state.
        item_quick_action.setVisible(false);
        boolean isFav = db.isFavoriteMenu("Order Booking");
        if (isFav)
            item_quick_action.setIcon(R.drawable.ic_favorite_star_fill);
        else
            item_quick_action.setIcon(R.drawable.ic_favorite_star);


        MenuItem item = menu.findItem(R.id.product_search);
        MenuItem filterItem = menu.findItem(R.id.product_filter);
        filterItem.setVisible(false);
        final SearchView searchView = (SearchView) item.getActionView();
        // The count is refreshed here as well as after loading, because either the menu or the
        // data may be ready first.
        updateListCount(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Submitting only drops focus and forgets the stored text; the filter already
                // applied by onQueryTextChange stays on the adapter.
                searchText = "";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is uppercased with the default locale before it reaches the adapter
                // filter, and that uppercase text is what is kept in searchText.
                String newText1 = newText.toUpperCase(Locale.getDefault());
                if (newText1.trim().length() >= 0) {
                    if (purchaseReceiptLineItemAdapter != null) {
                        purchaseReceiptLineItemAdapter.applySearchFilter(newText1);
                    }
                    searchText = newText1;
                }
                return true;
            }
        });
        // When a search was active before the menu was rebuilt, the view is expanded and the query
        // set again so the filter and the shown text match.
        if (!TextUtils.isEmpty(searchText)) {
            final String searchTxt = searchText;
            item.expandActionView();
            searchView.setQuery(searchTxt, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Retaining the instance keeps invoiceNo, the loaded lists and searchText across
        // configuration changes.
        this.setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        if (null != getArguments()) {
            this.invoiceNo = getArguments().getString("InvoiceNo");
        }
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.lantalio.smdms.R.layout.fragment_dist_purchase_receipt_comfirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Purchase Receipt");
        initialize(view);
        // Loading starts only after initialize, so onPostExecute finds every view it writes to.
        new AsyncLoadData(this).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favorite) {
            boolean isFav = db.isFavoriteMenu("Order Booking");
            // The stored entry for "Order Booking" is deleted before the new flag is inserted, and
            // the icon is flipped to show the new state.
            if (!isFav) {
                item.setIcon(R.drawable.ic_favorite_star_fill);
                db.deleteQuickActions("Order Booking");
                db.insertQuickAction("Order Booking", true);
            } else {
                item.setIcon(R.drawable.ic_favorite_star);
                db.deleteQuickActions("Order Booking");
                db.insertQuickAction("Order Booking", false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the adapter's item count into the menu's count badge, or "00" when there is no adapter
     * or it holds nothing; a null menu is skipped.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem all_prod_count = menu.findItem(R.id.all_prod_count);
            all_prod_count.setActionView(R.layout.coverage_msg);
            View actionView = all_prod_count.getActionView();
            TextView coveragetxt = actionView.findViewById(R.id.coverage_txt);
            if (purchaseReceiptLineItemAdapter != null && purchaseReceiptLineItemAdapter.getItemCount() > 0)
                coveragetxt.setText(String.valueOf(purchaseReceiptLineItemAdapter.getItemCount()));
            else
                coveragetxt.setText("00");
        }
    }

    @Override
    public void onReturnQuantityChanged(int position, String quantity) {
        // position indexes logisticStockList, the list the dialog adapter shows; the quantity
        // stays a string and is parsed only on dialog submit.
        logisticStockList.get(position).setReturnedQty(quantity);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderbooking_submit_btn:
                // The total is parsed from the text loadAdapterData wrote; a zero total blocks
                // submission with an error snackbar.
                if (Double.parseDouble(orderTotalTxt.getText().toString()) == 0) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), orderBookingLayout, getString(R.string.err_no_valid_order), Snackbar.LENGTH_LONG);
                } else {
                    // Both a logistic stock record for the invoice and the config flag are needed
                    // for the return dialog; otherwise the receipt is confirmed without logistic
                    // updates.
                    if (db.isLogisticAvailable(this.invoiceNo) && "Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LogisticMaterialEnable"))) {
                        showLogisiticMaterialDialog();
                    }else confirmPurchaseReceipt(false);
                }
                break;
            case R.id.logistic_material_button:
                loadLogisticMaterialFragment();
                break;
            default:
                break;
        }
    }

    private void loadLogisticMaterialFragment(){
        // The logistic material screen gets its title and the invoice number through the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentName", "Logistic Material");
        bundle.putString("INVOICE_NO", invoiceNo);
        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.LOGISTIC_MATERIAL,true, getSFAFragmentActivity(),bundle);
    }
    /**
     * initialize the components
     *
     * @param view set the value of {view}
     */
    private void initialize(View view) {
        orderBookingLayout = view.findViewById(R.id.invoice_confirm_layout);
        emptyText = view.findViewById(R.id.orderbooking_empty_tag_txt);
        orderTotalTxt = view.findViewById(R.id.order_total_txt);
        creditAdjAmtTv = view.findViewById(R.id.tv_credit_adj_amt);
        netRecvAmtTv = view.findViewById(R.id.tv_net_recv_amt);
        discAmtTxt = view.findViewById(R.id.total_discount_txt);
        taxAmtTxt = view.findViewById(R.id.total_tax_txt);
        recyclerView = view.findViewById(R.id.orderbooking_recyclerview);
        Button submitBtn = view.findViewById(R.id.orderbooking_submit_btn);
        Button logisticBtn = view.findViewById(R.id.logistic_material_button);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Globals.getOurInstance().setRetailerStartTime(new Date());
        submitBtn.setOnClickListener(this);
        // The logistic material button is shown only when the config value is "Y", case ignored.
        if("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LogisticMaterialEnable")))
            logisticBtn.setVisibility(View.VISIBLE);
        else logisticBtn.setVisibility(View.GONE);
        logisticBtn.setOnClickListener(this);
    }


    /**
     * Builds the return dialog: it regroups the invoice's logistic stock per material, shows the
     * quantity still returnable, and on submit spreads each entered return over that material's
     * rows before confirming.
     */
    private void showLogisiticMaterialDialog(){
        final Dialog dialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logistic_material_dialog);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);

        Button submitBtn = dialog.findViewById(R.id.submit_button);
        Button cancelBtn = dialog.findViewById(R.id.cancel_button);
        LinearLayout rootLayout = dialog.findViewById(R.id.root_layout);
        logisticMaterialListener = this;
        logisticAdapter = new LogisticMaterialListAdapter(logisticStockList, this);
        recyclerView.setAdapter(logisticAdapter);
        // All three collections are emptied first so reopening the dialog does not duplicate rows.
        if(fetchedStockList != null){
            fetchedStockList.clear();
        }
        if(logisticStockList != null){
            logisticStockList.clear();
        }
        if (stockByMaterialCode != null){
            stockByMaterialCode.clear();
        }
        if(logisticStockList != null) {
            // Stock rows are fetched for the company code in preferences and this invoice.
            fetchedStockList.addAll(db.fetchLogisticMaterialStockBasedOnInvoice(preferences.readString("PREF_CMP_CODE"), invoiceNo));
            // group the fetched stock rows by material code
            for(LogisticStockModel model : fetchedStockList){
                if(stockByMaterialCode.containsKey(model.getMaterialCode())) {
                    // The stored list is copied, extended and put back under the same material
                    // code.
                    List<LogisticStockModel> logisticStockModelList = new ArrayList<>(stockByMaterialCode.get(model.getMaterialCode()));
                    logisticStockModelList.add(model);
                    stockByMaterialCode.put(model.getMaterialCode(), logisticStockModelList);
                }else{
                    List<LogisticStockModel> list = new ArrayList<>();
                    list.add(model);
                    stockByMaterialCode.put(model.getMaterialCode(), list);
                }
            }

            // one entry per material with the quantity still not returned
            for(String key: stockByMaterialCode.keySet()){
                List<LogisticStockModel> logisticStockModelList = new ArrayList<>(stockByMaterialCode.get(key));
                LogisticStockModel entity = new LogisticStockModel();
                entity.setMaterialCode(key);
                entity.setMaterialName(logisticStockModelList.get(0).getMaterialName());
                entity.setCmpCode(logisticStockModelList.get(0).getCmpCode());
                entity.setDistrCode(logisticStockModelList.get(0).getDistrCode());
                int receivedQty = 0 ;
                int returnedQty = 0 ;
                for (LogisticStockModel model: logisticStockModelList) {
                    if(model.getReceivedQty() != null && !model.getReceivedQty().isEmpty()){
                        receivedQty += Integer.parseInt(model.getReceivedQty());
                    }
                    if(model.getReturnedQty() != null && !model.getReturnedQty().isEmpty()){
                        returnedQty += Integer.parseInt(model.getReturnedQty());
                    }
                }
                // The summary's received quantity holds what is still returnable, and its returned
                // quantity is left for the user to type; the name, company and distributor come
                // from the first row of the group.
                entity.setReceivedQty(String.valueOf(receivedQty-returnedQty));
                logisticStockList.add(entity);
            }
        }
        logisticAdapter.setItems(logisticStockList);
        logisticAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(logisticAdapter);
        // Each summary row is checked on its own: an empty or zero return, or one above the
        // returnable quantity, shows a snackbar and skips that row.
        submitBtn.setOnClickListener(v -> {
            updatedStockList = new ArrayList<>();
            for(LogisticStockModel model : logisticStockList){
                int returnedQty =  model.getReturnedQty()!= null && !model.getReturnedQty().isEmpty()? Integer.parseInt(model.getReturnedQty()) : 0;
                if(returnedQty == 0) {
                    NotifyUtil.showSnackBar(getContext(),rootLayout,getString(R.string.snackbar_enter_valid_return_qty),Snackbar.LENGTH_LONG);
                    continue;
                }else if(returnedQty > Integer.parseInt(model.getReceivedQty())){
                    NotifyUtil.showSnackBar(getContext(),rootLayout,getString(R.string.snackbar_return_qty_not_grt_received_qty),Snackbar.LENGTH_LONG);
                    continue;
                } else {
                    // spread the returned quantity over the stock rows of this material
                    for (String code : stockByMaterialCode.keySet()) {
                        if (model.getMaterialCode().equals(code)) {
                            List<LogisticStockModel> existingModels = new ArrayList<LogisticStockModel>(stockByMaterialCode.get(code));
                            for (LogisticStockModel existingModel : existingModels) {
                                // Company and distributor on each row are overwritten from
                                // preferences before saving.
                                existingModel.setCmpCode(preferences.readString("PREF_CMP_CODE"));
                                existingModel.setDistrCode(preferences.readString("PREF_DISTRCODE"));
                                int receivedQty = existingModel.getReceivedQty() != null && !existingModel.getReceivedQty().isEmpty() ? Integer.parseInt(existingModel.getReceivedQty()) : 0;
                                int existingReturnedQty = existingModel.getReturnedQty() != null && !existingModel.getReturnedQty().isEmpty() ? Integer.parseInt(existingModel.getReturnedQty()) : 0;
                                // Worked case: a return of 9 over rows received 10/returned 3 and
                                // received 5/returned 0 sets the first to 3 + 7 = 10 with 2 left,
                                // then the second to 0 + 2 = 2 with 0 left.
                                if (returnedQty > 0) {
                                    if (receivedQty > existingReturnedQty) {
                                        int availableQty = receivedQty - existingReturnedQty;
                                        int deductQty;
                                        if (availableQty < returnedQty) {
                                            deductQty = existingReturnedQty + availableQty;
                                            returnedQty = returnedQty - availableQty;
                                        } else {
                                            deductQty = existingReturnedQty + returnedQty;
                                            returnedQty = 0;
                                        }
                                        existingModel.setReturnedQty(String.valueOf(deductQty));
                                    }
                                    // A row is added even when it had nothing left to return, in
                                    // which case it is unchanged; once the return reaches zero the
                                    // next row hits the break, so later rows are not added.
                                    updatedStockList.add(existingModel);
                                } else
                                    break;
                            }
                        }
                    }
                    // After a valid row is spread, the dialog closes and confirmation starts with
                    // logistic saving turned on.
                    dialog.dismiss();
                    confirmPurchaseReceipt(true);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling still confirms the receipt, only without updating logistic stock.
                dialog.dismiss();
                confirmPurchaseReceipt(false);
            }
        });
        dialog.show();
    }

    /**
     * Show confirm invoice dialog
     */
    private void confirmPurchaseReceipt(boolean enableLogisticStock) {

        // All writes happen only on the Yes button; No does nothing.
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm), getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_confirm_invoice), new NotifyUtil.NotifyListener() {
            @Override
            public void onOkClicked() {
                // If stock is not available for the lines, only a snackbar is shown and nothing is
                // written.
                boolean isQuantityAvailable = db.isStockAvailableForReceipt(purchaseReceiptList);
                if (isQuantityAvailable) {
                    String generatedInvoiceNo = "";
                    String suffix = db.getSuffixYyForScreen("Purchase Receipt");
                    final String orderInitiatorCode = AppUtils.generateCode(db, "Purchase Receipt");
                    // The new receipt number joins the screen's prefix, then its suffix, then the
                    // generated code.
                    generatedInvoiceNo = db.getPrefixForScreen("Purchase Receipt") + suffix + orderInitiatorCode;
                    db.updatePurchaseReceivedQty(generatedInvoiceNo, purchaseReceiptList);
                    db.updateStockOnHand(purchaseReceiptList);
                    NotifyUtil.showSnackBar(PurchaseReceiptLineItemFragment.this.getActivity(), orderBookingLayout, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
                    // The stored counter is the generated code plus one, so code "7" stores 8; a
                    // code of "0" gives 1, which inserts a new counter row instead of updating
                    // one.
                    int finalInitiatorCode = Integer.parseInt(orderInitiatorCode) + 1;
                    CodeGeneratorModel codeGeneratorModel =
                            new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                                    preferences.readString("PREF_DISTRCODE"), "Purchase Receipt", "Purchase Receipt", suffix, finalInitiatorCode);
                    if (finalInitiatorCode == 1) {
                        CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
                    } else {
                        CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
                    }
                    // Logistic rows are written only when this was reached from the dialog's
                    // submit.
                    if(enableLogisticStock)
                        db.updateLogisticMaterialStock(updatedStockList);
                    android.os.Handler handler = new android.os.Handler();
                    // The pop back to the receipt list runs 800 ms later, after the success
                    // snackbar has been shown.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.DIST_PURCHASE_RECEIPT);
                        }
                    }, 800);
                } else {
                    NotifyUtil.showSnackBar(PurchaseReceiptLineItemFragment.this.getActivity(), orderBookingLayout, getString(R.string.snackbar_no_enough_stock), Snackbar.LENGTH_LONG);
                }
            }

            @Override
            public void onCancelClicked() {

            }
        }, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }


    /**
     * Loads the receipt lines off the main thread and fills the fragment's views once done, with a
     * progress dialog shown meanwhile.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<PurchaseReceiptLineItemFragment> activityReference;
        boolean result = false;
        private final PurchaseReceiptLineItemFragment activity;

        public AsyncLoadData(PurchaseReceiptLineItemFragment activity) {
            activityReference = new WeakReference<>(activity);
            // The fragment is taken from the weak reference once, at construction, and kept in
            // this field for the task's life.
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opened here is closed in onPostExecute.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                if (activity.purchaseReceiptList != null) {
                    // The old list is emptied before the new one replaces it.
                    activity.purchaseReceiptList.clear();
                }
                // On an exception the message is logged and purchaseReceiptList keeps its earlier
                // value, which may be null.
                activity.purchaseReceiptList = activity.db.fetchAllReceiptProducts(activity.invoiceNo);

            } catch (Exception e) {
                Log.d(TAG, "AsyncLoadData order booking doInBackground: " + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean isLoaded) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Runs on the main thread, so the views can be updated here.
            loadAdapterData(activity.purchaseReceiptList);
        }

        /**
         * added the data into adapter
         *
         * @param list the receipt line items
         */
        private void loadAdapterData(List<OrderBookingVO> list) {
            try {
                // A null or empty result leaves the views as they are.
                if (list != null && !list.isEmpty()) {
                    activity.purchaseReceiptLineItemAdapter = new PurchaseReceiptLineItemAdapter(list);
                    if (!list.isEmpty()) {
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        activity.emptyText.setVisibility(View.GONE);
                        activity.recyclerView.setAdapter(activity.purchaseReceiptLineItemAdapter);
                        // Order total and credit adjustment are read from the first line only.
                        activity.orderTotalTxt.setText(String.format(Locale.getDefault(), "%.2f", list.get(0).getOrderValue()));
                        activity.creditAdjAmtTv.setText(String.format(Locale.getDefault(),"%.2f",list.get(0).getHeaderValue1()));
                        // Example: order value 150.456 formats in English as "150.46" and parses
                        // back to 150.46; with a credit adjustment of 20 the net received shows
                        // 130.46.
                        double netTotal = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", list.get(0).getOrderValue()));
                        activity.netRecvAmtTv.setText(String.format(Locale.getDefault(),"%.2f",netTotal-list.get(0).getHeaderValue1()));
                        double discountTotal = 0;
                        double taxTotal = 0;
                        // Discount and tax, unlike the header values, are summed over every line.
                        for (OrderBookingVO orderBookingVO : list) {
                            discountTotal = discountTotal + orderBookingVO.getDicountAmt();
                            taxTotal = taxTotal + orderBookingVO.getTax();
                        }
                        activity.discAmtTxt.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.total_discount), String.format(Locale.ENGLISH, "%.2f", discountTotal)));
                        activity.taxAmtTxt.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.total_tax), String.format(Locale.ENGLISH, "%.2f", taxTotal)));
                    } else {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.emptyText.setVisibility(View.VISIBLE);
                    }
                    // The badge count is refreshed in case the menu was created before the data
                    // arrived.
                    activity.updateListCount(activity.mTopMenu);
                    // Item clicks are given a listener that does nothing.
                    activity.purchaseReceiptLineItemAdapter.setOnItemClickListener((v, position) -> {
                    });
                }
            } catch (Exception e) {
                // Any error while filling the views is logged and the rest of the update is
                // skipped.
                Log.d(TAG, "loadAdapterData: " + e.getMessage());
            }

        }

    }

}
