/*
 * Shows a list of products for opening stock, lets the user enter one of three quantity fields per
 * product in a dialog, filter and search the list, and on Next saves the edited rows under an
 * invoice number before opening the summary screen. On a fresh view, onViewCreated posts
 * AsyncLoadData after 300 ms; it reads the rows from SFADatabase in the background, then calls
 * loadAdapterDataOS to build the adapter, the totals and the brand spinner. On recreation the
 * rows, the edited rows, the filters and any open dialog are rebuilt from the saved Bundle. The
 * quantity dialog, the filter dialog, the search box and onSaveInstanceState all read and write
 * the same instance fields, and quantityDialogClose adds each edited row to
 * qtyUpdatedOrderBookingOS, the only list storeOrderBooking writes.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OpeningStockAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Fragment for opening stock; it handles clicks for its own submit button and receives location
 * callbacks, which it copies into Globals.
 */
public class OpeningStockFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate {
    private static final String TAG = "OpeningStockFragment";

    private TextView orderCountTxtOS;
    private TextView orderTotalTxtOS;
    private Spinner mainBrandSpinnerOS;
    private ViewGroup orderBookingLayoutOS;
    private TextView emptyTextOS;
    private RecyclerView recyclerViewOS;
    private Menu mTopMenuOS;

    private Dialog dialog;
    private Dialog filerDialog;
    private OpeningStockAdapter openingStockAdapter;
    private SFADatabase db;
    private SFASharedPref preferences;

    /**
     * Every row the screen works on. Quantity dialogs index into this list by position, and it is
     * replaced as a whole by the background load and by state restore.
     */
    private List<OrderBookingVO> orderBookingVOListOS = new ArrayList<>();
    /**
     * Rows edited since the view was created, and the only rows written by storeOrderBooking. Null
     * after onDestroyView until onViewCreated recreates it.
     */
    private ArrayList<OrderBookingVO> qtyUpdatedOrderBookingOS;

    /**
     * Brand rows without a leading entry, so the main spinner's position p matches element p - 1
     * here.
     */
    private List<OrderBookingVO> brandDataListOS = new ArrayList<>();

    /**
     * Spinner contents for the filter dialog; setBrandAndCategory turns a saved brand or category
     * back into a spinner index with indexOf on these lists.
     */
    private List<String> brandsListOS, categoryList;

    /**
     * The temp filter values hold what the filter dialog shows before Submit, so a recreated
     * dialog can restore unsaved choices; clearTempFilterFields resets them to empty.
     */
    private String tempBrandValueOS = "";
    private String brandValueOS = "";
    private String categoryValueOS = "";
    private String tempCategoryValueOS = "";
    /**
     * Text typed in the open quantity dialog, kept so a recreated dialog can show it again; empty
     * when no dialog is open.
     */
    private String enteredOpenStkQty = "";
    private String enteredRemarksOS = "";
    private String searchTextOS = "";
    private String brandCodeOS = "";
    private String invoiceNo = null;

    /**
     * Quantity dialog state: qtyPositionOS of -1 means no dialog; enteredUOMOS of -1 means the
     * user has not picked a unit yet; qtyTypeOS is 81, 82 or 83 and chooses which quantity field
     * the dialog edits.
     */
    private boolean isQtyDialogShowingOS = false;
    private boolean isFilterDialogShowingOS = false;
    private boolean isRemarksFocusedOS = false;
    private int qtyPositionOS = -1;
    private int enteredUOMOS = -1;
    private int qtyTypeOS = 82;

    /**
     * Filter that has been applied, while the temp value holds an unsubmitted radio choice; null
     * means there is no pending choice.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResultOS = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
    private OrderSupportUtil.ZeroResult tempZeroNonZeroResultOS = null;
    private OrderSupportUtil mOrderSupportUtilOS;

    /**
     * Runs the delayed first load; onDestroyView removes its pending callbacks.
     */
    private Handler mHandlerOS = new Handler();

    /**
     * Binds the views, resets the retailer start time in Globals each time the view is built, and
     * sets the submit button label to Next.
     */
    private void initOpeningStock(View view) {
        mainBrandSpinnerOS = view.findViewById(R.id.spinner_mian_brand);
        orderBookingLayoutOS = view.findViewById(R.id.orderbooking_layout);
        emptyTextOS = view.findViewById(R.id.orderbooking_empty_tag_txt);
        orderCountTxtOS = view.findViewById(R.id.order_count_txt);
        orderTotalTxtOS = view.findViewById(R.id.order_total_txt);
        recyclerViewOS = view.findViewById(R.id.orderbooking_recyclerview);
        Button submitBtnOS = view.findViewById(R.id.orderbooking_submit_btn);
        recyclerViewOS.setLayoutManager(new LinearLayoutManager(getActivity()));
        Globals.getOurInstance().setRetailerStartTime(new Date());
        submitBtnOS.setOnClickListener(this);
        submitBtnOS.setText(R.string.next);
    }

    /**
     * A new adapter is built only when rows exist; with an empty list the previous adapter
     * (possibly null) stays, and loadRecycleViewData then shows the empty text instead of using
     * it. The brand and category lists are reloaded on every call.
     */
    private void loadAdapterDataOS() {
        if (orderBookingVOListOS != null && !orderBookingVOListOS.isEmpty()) {
            openingStockAdapter = new OpeningStockAdapter(orderBookingVOListOS);
        }
        brandsListOS = mOrderSupportUtilOS.loadBrandsList("m_Vansales_Products", "");
        brandDataListOS = mOrderSupportUtilOS.getBrandDataList("m_Vansales_Products", "");
        categoryList = mOrderSupportUtilOS.loadCategoryList();
        loadRecycleViewData();
        updateOrderTotals(orderBookingVOListOS, orderCountTxtOS, orderTotalTxtOS);
    }

    /**
     * Counts rows where any of the three quantities is positive and adds those quantities
     * together, so the total is a quantity, not a price. Example: rows (unSal 2, stock 3, free 0)
     * and (0, 0, 0) give a count of 1 and a total of 5. Each element of the raw List is cast to
     * OrderBookingVO.
     */
    protected static void updateOrderTotals(List orderBookingVOListOS, TextView orderCountTxtOS, TextView orderTotalTxtOS) {
        double totalOrderValue = 0;
        int skuCount = 0;
        if (orderBookingVOListOS != null && !orderBookingVOListOS.isEmpty()) {
            for (Object orderBookingVO : orderBookingVOListOS) {
                if (((OrderBookingVO) orderBookingVO).getUnSalQty() > 0 || ((OrderBookingVO) orderBookingVO).getStockCheckQty() > 0 || ((OrderBookingVO) orderBookingVO).getFreeQty() > 0) {
                    skuCount = skuCount + 1;
                    totalOrderValue = totalOrderValue + ((OrderBookingVO) orderBookingVO).getUnSalQty() + ((OrderBookingVO) orderBookingVO).getStockCheckQty() + ((OrderBookingVO) orderBookingVO).getFreeQty();
                }
            }
        }
        // Both views may be null, so the totals can be computed before the layout is bound.
        if (orderCountTxtOS != null)
            orderCountTxtOS.setText(String.valueOf(skuCount));

        if (orderTotalTxtOS != null)
            orderTotalTxtOS.setText(OrderSupportUtil.getInstance().getStringQty(totalOrderValue));
    }

    /**
     * Clicks on a row's three areas open the quantity dialog with types 81, 82 and 83. The menu
     * may still be null here, and updateListCount then does nothing.
     */
    private void loadRecycleViewData() {
        if (!orderBookingVOListOS.isEmpty()) {
            recyclerViewOS.setVisibility(View.VISIBLE);
            emptyTextOS.setVisibility(View.GONE);
            recyclerViewOS.setAdapter(openingStockAdapter);
            openingStockAdapter.setOnItemClickListener((v, position) -> enterOrderQuantity(position, 81));
            openingStockAdapter.setOnStockItemClickListener((v, position) -> enterOrderQuantity(position, 82));
            openingStockAdapter.setOnFreeItemClickListener((v, position) -> enterOrderQuantity(position, 83));
        } else {
            recyclerViewOS.setVisibility(View.GONE);
            emptyTextOS.setVisibility(View.VISIBLE);
        }
        updateListCount(mTopMenuOS);
    }

    /**
     * The spinner shows each unit row's default UOM id, but preselection compares the rows' group
     * ids with defUOM; when several rows match, the last match stays selected. Nothing is
     * preselected when setUom is false.
     */
    private void loadUom(String UomGroupId, String defUOM, Spinner spinnerUOM, boolean setUom) {
        ArrayList<String> uomName = new ArrayList<>();
        ArrayList<String> uomGroupIds = new ArrayList<>();
        List<OrderBookingVO> openingStockUOMList;
        // Unit rows for the product's UOM group; their order sets the spinner positions that
        // enteredUOMOS records.
        openingStockUOMList = db.getOpeningStockUOMFromDB(UomGroupId);
        for (int u = 0; u < openingStockUOMList.size(); u++) {
            uomName.add(openingStockUOMList.get(u).getDefaultUomid());
            uomGroupIds.add(openingStockUOMList.get(u).getUomGroupId());
        }
        ArrayAdapter<String> spinnerUomAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, uomName);
        spinnerUomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUOM.setAdapter(spinnerUomAdapter);


        if (setUom) {
            for (int j = 0; j < uomGroupIds.size(); j++) {
                if (String.valueOf(uomGroupIds.get(j)).equals(defUOM)) {
                    spinnerUOM.setSelection(j);
                }
            }
        }

    }

    /**
     * Opens the quantity dialog for one row; it cannot be cancelled by touch or back, so it closes
     * only through Submit, the Done key or Cancel. A second call while a dialog is showing only
     * shows a toast.
     */
    private void enterOrderQuantity(int position, int qtyType) {
        if (dialog != null && dialog.isShowing()) {
            Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(false);

        dialog.setContentView(R.layout.quantity_dialog);

        // Position is used as an index into the full row list.
        OrderBookingVO orderBookingVO = orderBookingVOListOS.get(position);

        final LinearLayout totPriceLayout = dialog.findViewById(R.id.tot_price_layout);
        final TextView titleTxt = dialog.findViewById(R.id.qty_dialog_title);
        final TextView priceTxt = dialog.findViewById(R.id.line_tot_price_txt);
        final TextView qtySoqTxt = dialog.findViewById(R.id.qty_soq_txt);
        final TextView qtySihTxt = dialog.findViewById(R.id.qty_sih_txt);
        final TextView qtyTxt = dialog.findViewById(R.id.tvQuantity);
        final EditText openStkQtyEdt = dialog.findViewById(R.id.qty_edt);
        final Button submitBtn = dialog.findViewById(R.id.qty_submit_btn);
        final Button cancelBtn = dialog.findViewById(R.id.qty_cancel_btn);
        final Spinner uomGpSpinner = dialog.findViewById(R.id.spinner_uom);
        final EditText remarksEdt = dialog.findViewById(R.id.edt_remarks);
        final TextView uomTextView = dialog.findViewById(R.id.tv_Select_uom);
        uomTextView.setSelected(true);
        titleTxt.setText(orderBookingVO.getProdShortName());
        qtySihTxt.setText(MessageFormat.format("SIH : {0}", orderBookingVOListOS.get(position).getStockInHand()));
        qtySoqTxt.setText(MessageFormat.format("SOQ : {0}", orderBookingVOListOS.get(position).getSuggestedQty()));

        // The stock, suggested-quantity and line-total views are hidden, although the watchers
        // below still update the total text.
        qtySihTxt.setVisibility(View.GONE);
        qtySoqTxt.setVisibility(View.GONE);
        totPriceLayout.setVisibility(View.GONE);

        String uomGroupId = orderBookingVO.getUomGroupId();
        String defaultUOMID = orderBookingVO.getDefaultUomid();

        // The stock UOM is preferred over the default UOM when it is non-empty. It is preselected
        // only when no unit choice survives from a recreated dialog; otherwise setUomSpinner below
        // applies enteredUOMOS.
        loadUom(uomGroupId, orderBookingVO.getStockUomId() != null && orderBookingVO.getStockUomId().length() > 0 ? orderBookingVO.getStockUomId() : defaultUOMID, uomGpSpinner, enteredUOMOS == -1);

        qtyTxt.setText(getString(R.string.quantity));

        // A quantity of "0" is shown as an empty field. getEnteredQty gives priority to text typed
        // before a recreation over the stored value.
        if (getEnteredQty(qtyType, orderBookingVO).equalsIgnoreCase("0")) {
            openStkQtyEdt.setText("");
        } else
            openStkQtyEdt.setText(getEnteredQty(qtyType, orderBookingVO));

        mOrderSupportUtilOS.setUomSpinner(enteredUOMOS, uomGpSpinner);

        remarksEdt.setText(mOrderSupportUtilOS.getRemarks(enteredRemarksOS, orderBookingVO));
        mOrderSupportUtilOS.setFocusToRemarks(isRemarksFocusedOS, remarksEdt);

        remarksEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remarks typed in the dialog are mirrored into a field so onSaveInstanceState can
                // keep them.
                enteredRemarksOS = s.toString();
            }
        });

        remarksEdt.setOnFocusChangeListener((v, hasFocus) -> isRemarksFocusedOS = hasFocus);

        // Puts the cursor after any prefilled quantity.
        openStkQtyEdt.setSelection(openStkQtyEdt.getText().toString().length());
        openStkQtyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Records the typed text and recomputes the line total with the selected unit on
                // every change.
                enteredOpenStkQty = s.toString();
                double currentQty = mOrderSupportUtilOS.getCurrentQuantityWithError(openStkQtyEdt);
                double totPrice = mOrderSupportUtilOS.getOrderValueCheckSellingPrice(currentQty, orderBookingVO, uomGpSpinner.getSelectedItem().toString());
                priceTxt.setText(String.format(Locale.ENGLISH, "%.2f", totPrice));
            }
        });

        uomGpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the chosen unit position so a recreated dialog selects it again, and
                // refreshes the line total with the new unit.
                enteredUOMOS = position;
                double currentQty = mOrderSupportUtilOS.getCurrentQty(openStkQtyEdt);
                double totPrice = mOrderSupportUtilOS.calculateLineOrderValue(orderBookingVO, uomGpSpinner.getSelectedItem().toString(), currentQty);
                priceTxt.setText(String.format(Locale.ENGLISH, "%.2f", totPrice));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        // Cancel leaves the row unchanged and resets the dialog state to the same defaults a
        // successful close uses, so the dialog does not reopen after recreation.
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            isQtyDialogShowingOS = false;
            qtyPositionOS = -1;
            enteredUOMOS = -1;
            enteredOpenStkQty = "";
            enteredRemarksOS = "";
            isRemarksFocusedOS = false;
        });
        // set total line value
        mOrderSupportUtilOS.setLineTotalVale(orderBookingVO, priceTxt, openStkQtyEdt, uomGpSpinner);
        // The condition reads as (Enter key event) or (IME Done); either one submits. Returning
        // false lets the default editor handling run as well.
        openStkQtyEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                quantityDialogClose(openStkQtyEdt, orderBookingVO, uomGpSpinner, remarksEdt, position, qtyType, dialog);
            }
            return false;
        });

        submitBtn.setOnClickListener(v -> {
            quantityDialogClose(openStkQtyEdt, orderBookingVO, uomGpSpinner, remarksEdt,
                    position, qtyType, dialog);
        });

        // The keyboard is forced open so the user can type into the focused quantity field at
        // once.
        dialog.show();
        openStkQtyEdt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSFAFragmentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // These are set after show so that onSaveInstanceState, and processSavedInstanceStateOS
        // after it, can reopen this dialog for the same row and type.
        isQtyDialogShowingOS = true;
        qtyPositionOS = position;
        qtyTypeOS = qtyType;
    }

    /**
     * An empty field only shows an error and keeps the dialog open. Otherwise the text is parsed
     * as an int and stored according to the type: 81 sets the unSal quantity, line value, remarks
     * and unSal UOM; 83 sets the free quantity, line value, remarks and free UOM; 82 sets the
     * stock-check quantity, remarks and stock UOM, with no line value.
     */
    private void quantityDialogClose(EditText openStkQtyEdt, OrderBookingVO orderBookingVO, Spinner uomGpSpinner, EditText remarksEdt,
                                     int position, int qtyType, Dialog dialog) {
        String qty = openStkQtyEdt.getText().toString();
        if (!"".equals(qty)) {
            int updatedQty = Integer.parseInt(qty);
            if (qtyType == 81) {
                orderBookingVO.setUnSalQty(updatedQty);
                double orderValue = mOrderSupportUtilOS.calculateLineOrderValue(orderBookingVO, uomGpSpinner.getSelectedItem().toString(), updatedQty);
                orderBookingVO.setOrderValue(BigDecimal.valueOf(orderValue));

                String remarks = remarksEdt.getText().toString();
                String uom = uomGpSpinner.getSelectedItem().toString();
                orderBookingVO.setRemarks(remarks);
                orderBookingVO.setUnSalUOM(uom);

                // Pushes the new values into the adapter's copy of the row so that only this row
                // is redrawn.
                openingStockAdapter.updateQtyToUI(position, updatedQty, orderValue, remarks, uom);
            } else if (qtyType == 83) {
                orderBookingVO.setFreeQty(updatedQty);
                double orderValue = mOrderSupportUtilOS.calculateLineOrderValue(orderBookingVO, uomGpSpinner.getSelectedItem().toString(), updatedQty);

                orderBookingVO.setOrderValue(BigDecimal.valueOf(orderValue));
                String remarks = remarksEdt.getText().toString();
                String uom = uomGpSpinner.getSelectedItem().toString();
                orderBookingVO.setRemarks(remarks);
                orderBookingVO.setFreeUOM(uom);
                openingStockAdapter.updateFreeQtyToUI(position, updatedQty, uom);

            } else if (qtyType == 82) {
                orderBookingVO.setStockCheckQty(updatedQty);
                double orderValue = orderBookingVO.getStockCheckQty();
                orderBookingVO.setStockCheckQty(orderValue);
                String remarks = remarksEdt.getText().toString();
                String uom = uomGpSpinner.getSelectedItem().toString();
                orderBookingVO.setRemarks(remarks);
                orderBookingVO.setStockUomId(uom);
                openingStockAdapter.updateStockQtyToUI(position, updatedQty, uom);
            }
            // Removing and then adding keeps one entry per row, judged by OrderBookingVO.equals,
            // and moves the latest edit to the end of the list.
            if (orderBookingVO != null && qtyUpdatedOrderBookingOS != null && qtyUpdatedOrderBookingOS.contains(orderBookingVO)) {
                qtyUpdatedOrderBookingOS.remove(orderBookingVO);
            }
            if (qtyUpdatedOrderBookingOS != null) {
                qtyUpdatedOrderBookingOS.add(orderBookingVO);
            }
            dialog.dismiss();
            // Totals are recomputed from the full row list, not from the filtered view.
            updateOrderTotals(orderBookingVOListOS, orderCountTxtOS, orderTotalTxtOS);
            isQtyDialogShowingOS = false;
            qtyPositionOS = -1;
            enteredUOMOS = -1;
            enteredOpenStkQty = "";
            enteredRemarksOS = "";
            isRemarksFocusedOS = false;
        } else {
            openStkQtyEdt.setError(getString(R.string.enter_quantity));
        }
    }

    /**
     * Picks the stored quantity field that matches the type; any other type gives "", which the
     * dialog shows as an empty field.
     */
    private String getEnteredQty(int qtyType, OrderBookingVO orderBookingVO) {

        if (qtyType == 81)
            return getEditQty(enteredOpenStkQty, orderBookingVO.getUnSalQty());
        else if (qtyType == 83)
            return getEditQty(enteredOpenStkQty, orderBookingVO.getFreeQty());
        else if (qtyType == 82)
            return getEditQty(enteredOpenStkQty, orderBookingVO.getStockCheckQty());
        else
            return "";
    }

    /**
     * Typed text wins unless it is empty or "0"; then the stored quantity is formatted, or "0" is
     * used when it is not positive. Examples: ("", 5) gives getStringQty(5), ("7", 5) gives "7",
     * and ("0", 0) gives "0", which the dialog shows as empty.
     */
    private String getEditQty(String entQty, double totQty) {
        String editedQty = entQty;

        if (editedQty.length() <= 0 || "0".equals(editedQty)) {
            if (totQty > 0)
                editedQty = OrderSupportUtil.getInstance().getStringQty(totQty);
            else
                editedQty = "0";
        }

        return editedQty;
    }

    /**
     * Builds the filter dialog with brand and category spinners and a zero/non-zero/all radio
     * group. The stock and category filter layouts and the category label are hidden. Changes stay
     * in the temp fields until Submit.
     */
    private void filterProducts() {
        if (filerDialog != null && filerDialog.isShowing()) {
            Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }

        filerDialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        filerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filerDialog.setCanceledOnTouchOutside(false);
        filerDialog.setCancelable(false);
        filerDialog.setContentView(R.layout.filter_dialog);

        final Button submitBtn = filerDialog.findViewById(R.id.filter_submit_btn);
        final Button cancelBtn = filerDialog.findViewById(R.id.filter_cancel_btn);
        final RadioGroup zeroNonZeroProductsRG = filerDialog.findViewById(R.id.zero_non_zero_radio_group);
        final Spinner brandsSpinner = filerDialog.findViewById(R.id.spinner_brand);
        final Spinner categorySpinner = filerDialog.findViewById(R.id.spinner_category);
        final LinearLayout sihFilterLayout = filerDialog.findViewById(R.id.stock_filter_layout);
        final TextView catNameTxt = filerDialog.findViewById(R.id.cat_name_txt);
        final LinearLayout catFilterLayout = filerDialog.findViewById(R.id.cat_filter_layout);

        catNameTxt.setVisibility(View.GONE);
        catFilterLayout.setVisibility(View.GONE);
        sihFilterLayout.setVisibility(View.GONE);

        ArrayAdapter<String> brandsAdapter = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_list_item, brandsListOS);
        brandsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandsSpinner.setAdapter(brandsAdapter);


        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_list_item, categoryList);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        // Prefills from pending temp choices when present, otherwise from the applied filter, so a
        // recreated dialog keeps the user's unsubmitted choices.
        setZeroNonZeroProductRG(zeroNonZeroProductsRG);
        setBrandAndCategory(brandsSpinner, categorySpinner);

        brandsSpinner.setOnItemSelectedListener(brandSpinnerListener);
        categorySpinner.setOnItemSelectedListener(categorySpinnerListener);
        zeroNonZeroProductsRG.setOnCheckedChangeListener(zeroRadioGroupListener);


        cancelBtn.setOnClickListener(v -> {
            filerDialog.dismiss();
            isFilterDialogShowingOS = false;
            clearTempFilterFields();
        });

        submitBtn.setOnClickListener(v -> {
            // Submit reads the radio group and spinners directly rather than the temp fields.
            // brandCodeOS is not changed here; only the main brand spinner sets it.
            assignZeroGroupValue(zeroNonZeroProductsRG.getCheckedRadioButtonId(), true);
            brandValueOS = brandsSpinner.getSelectedItem().toString();
            categoryValueOS = categorySpinner.getSelectedItem().toString();
            if (openingStockAdapter != null) {
                openingStockAdapter.applyFilterOs(zeroNonZeroResultOS, brandValueOS, brandCodeOS, categoryValueOS);
            }
            filerDialog.dismiss();
            isFilterDialogShowingOS = false;
            clearTempFilterFields();

        });

        filerDialog.show();

    }

    /**
     * Radio changes inside the dialog only update the temp value; Submit commits them.
     */
    private RadioGroup.OnCheckedChangeListener zeroRadioGroupListener = (group, checkedRadioId) -> assignZeroGroupValue(checkedRadioId, false);

    /**
     * Maps a radio id to a filter, with any unknown id meaning all products; setValue true writes
     * the applied filter and false writes the pending one.
     */
    public void assignZeroGroupValue(int checkedRadioId, boolean setValue) {
        OrderSupportUtil.ZeroResult zeroNonZeroResult;
        switch (checkedRadioId) {
            case R.id.zero_btn:
                zeroNonZeroResult = OrderSupportUtil.ZeroResult.ZERO_PRODUCTS;
                break;
            case R.id.non_zero_btn:
                zeroNonZeroResult = OrderSupportUtil.ZeroResult.NON_ZERO_PRODUCTS;
                break;
            default:
                zeroNonZeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
                break;
        }

        if (setValue) {
            zeroNonZeroResultOS = zeroNonZeroResult;
        } else {
            tempZeroNonZeroResultOS = zeroNonZeroResult;
        }
    }

    private void setZeroNonZeroProductRG(RadioGroup zeroNonZeroProductsRG) {

        // A pending temp choice takes priority over the applied filter.
        OrderSupportUtil.ZeroResult zeroNonZeroResult = tempZeroNonZeroResultOS == null ? zeroNonZeroResultOS : tempZeroNonZeroResultOS;

        switch (zeroNonZeroResult) {
            case ZERO_PRODUCTS:
                zeroNonZeroProductsRG.check(R.id.zero_btn);
                break;
            case NON_ZERO_PRODUCTS:
                zeroNonZeroProductsRG.check(R.id.non_zero_btn);
                break;
            default:
                zeroNonZeroProductsRG.check(R.id.all_btn);
                break;
        }

    }

    /**
     * An empty brand or category selects index 0; otherwise the value's index in the spinner list
     * is selected. Temp values take priority over applied ones in the same way as the radio group.
     */
    private void setBrandAndCategory(Spinner brandsSpinner, Spinner categorySpinner) {
        String brandValue = tempBrandValueOS.length() != 0 ? tempBrandValueOS : brandValueOS;
        String categoryValue = tempCategoryValueOS.length() != 0 ? tempCategoryValueOS : categoryValueOS;

        if (brandValue.length() == 0)
            brandsSpinner.setSelection(0);
        else {
            int position = brandsListOS.indexOf(brandValue);
            brandsSpinner.setSelection(position);
        }

        if (categoryValue.length() == 0)
            categorySpinner.setSelection(0);
        else {
            int position = categoryList.indexOf(categoryValue);
            categorySpinner.setSelection(position);
        }
    }

    private AdapterView.OnItemSelectedListener brandSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Records the spinner choice as pending; it reaches brandValueOS only through Submit.
            tempBrandValueOS = brandsListOS.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener categorySpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            tempCategoryValueOS = categoryList.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Called after Cancel, after Submit and after a main-spinner change, so pending choices never
     * outlive one dialog.
     */
    private void clearTempFilterFields() {
        tempZeroNonZeroResultOS = null;
        tempBrandValueOS = "";
        tempCategoryValueOS = "";
    }

    /**
     * Opens the opening stock summary screen with an empty retailer code.
     */
    private void goToSummary() {
        Bundle args = new Bundle();
        args.putString("retailerCode", "");
        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.OPENING_STOCK_SUMMARY, true, getSFAFragmentActivity(), args);

    }

    /**
     * Only a RESULT_OK result carrying data is used, and the request code is not checked.
     * Non-empty voice text is applied as the search filter and kept in searchTextOS so the menu
     * can restore it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                new StringBuilder().append("onActivityResult 1 : ").append(data.getStringExtra("voiceTxt"));
                String speechTxt = data.getStringExtra("voiceTxt");
                if (speechTxt.length() > 0) {

                    if (openingStockAdapter != null) {
                        openingStockAdapter.applySearchFilterOs(speechTxt);
                    }

                    searchTextOS = speechTxt;


                }

            }

        } else {
            new StringBuilder().append("onActivityResult: ").append(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The voice activity's reply arrives in onActivityResult with request code 600.
     */
    private void displaySpeechRecognizer() {
        Intent intent = new Intent(getActivity(), VoiceToStringActivity.class);
        startActivityForResult(intent, 600);
    }

    /**
     * With retain-instance set, this fragment object and its fields survive configuration changes,
     * so onCreate runs once while onViewCreated runs for each new view. The host activity must be
     * a MainActivity because of the cast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtilOS = OrderSupportUtil.getInstance();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opening_stock, container, false);
    }

    /**
     * initOpeningStock must run before the restore, because the restore uses the bound views. The
     * edited-row list is created only after the restore, so a list read from the Bundle is not
     * replaced.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAutoScreenCount("Opening Stock");
        initOpeningStock(view);
        processSavedInstanceStateOS(savedInstanceState);
        if (qtyUpdatedOrderBookingOS == null) {
            qtyUpdatedOrderBookingOS = new ArrayList<>();
        }
    }

    /**
     * With a Bundle, the serialized "orderlist" is read first and then replaced by
     * "order_booking_list" if that key exists, before the adapter is rebuilt. Without one, the
     * database load starts after 300 ms, and any exception from starting it is swallowed. The
     * applied filter is then reapplied to whatever adapter exists at this point.
     */
    private void processSavedInstanceStateOS(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderBookingVOListOS = (ArrayList<OrderBookingVO>) savedInstanceState.getSerializable("orderlist");
            savedState1OS(savedInstanceState);
            savedState2OS(savedInstanceState);
            savedState3OS(savedInstanceState);

            loadAdapterDataOS();
        } else {
            // Call the AsyncTask to load the data from the database
            this.mHandlerOS.postDelayed(() -> {
                try {
                    AsyncLoadData updateTask = new AsyncLoadData(OpeningStockFragment.this);
                    updateTask.execute();
                } catch (Exception e) {
                }
            }, 300);
        }
        if (openingStockAdapter != null) {
            openingStockAdapter.applyFilterOs(zeroNonZeroResultOS, brandValueOS, brandCodeOS, categoryValueOS);
        }
        // An open quantity dialog takes priority over the filter dialog when both flags survive.
        if (isQtyDialogShowingOS && qtyPositionOS != -1) {
            enterOrderQuantity(qtyPositionOS, qtyTypeOS);
        } else if (isFilterDialogShowingOS) {
            filterProducts();
        }
    }

    /**
     * Reads only the keys that are present; onSaveInstanceState writes this group only while a
     * quantity dialog position is set.
     */
    private void savedState1OS(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("is_qty_dialog_showing")) {
            isQtyDialogShowingOS = savedInstanceState.getBoolean("is_qty_dialog_showing", false);
        }

        if (savedInstanceState.containsKey("qty_position")) {
            qtyPositionOS = savedInstanceState.getInt("qty_position", -1);
        }

        if (savedInstanceState.containsKey("entered_qty")) {
            enteredOpenStkQty = savedInstanceState.getString("entered_qty", "0");
        }

        if (savedInstanceState.containsKey("entered_remarks")) {
            enteredRemarksOS = savedInstanceState.getString("entered_remarks", "");
        }

        if (savedInstanceState.containsKey("is_remarks_focused")) {
            isRemarksFocusedOS = savedInstanceState.getBoolean("is_remarks_focused", false);
        }

        if (savedInstanceState.containsKey("entered_uom")) {
            enteredUOMOS = savedInstanceState.getInt("entered_uom");
        }

        if (savedInstanceState.containsKey("qty_type")) {
            qtyTypeOS = savedInstanceState.getInt("qty_type", 82);
        }
    }

    /**
     * The edited rows, the full list and the search list are saved together only when there are
     * edits, so these keys are either all present or all absent.
     */
    private void savedState2OS(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("qtyList")) {
            qtyUpdatedOrderBookingOS = savedInstanceState.getParcelableArrayList("qtyList");
        }

        if (savedInstanceState.containsKey("order_booking_list")) {
            orderBookingVOListOS = savedInstanceState.getParcelableArrayList("order_booking_list");
        }

        List<OrderBookingVO> orderBookingListOS = new ArrayList<>();
        if (savedInstanceState.containsKey("search_list")) {
            orderBookingListOS = savedInstanceState.getParcelableArrayList("search_list");
        }

        // The search list can only be pushed when an adapter already exists, as with a retained
        // instance.
        if (openingStockAdapter != null && orderBookingVOListOS != null && orderBookingListOS != null) {
            openingStockAdapter.updateList(orderBookingVOListOS, orderBookingListOS);
            openingStockAdapter.notifyDataSetChanged();
        }

        if (savedInstanceState.containsKey("search_text")) {
            searchTextOS = savedInstanceState.getString("search_text", "");
        }
    }

    /**
     * Restores the applied brand and category and whether the filter dialog was open.
     */
    private void savedState3OS(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("brand_text")) {
            brandValueOS = savedInstanceState.getString("brand_text", "");
        }

        if (savedInstanceState.containsKey("category_text")) {
            categoryValueOS = savedInstanceState.getString("category_text", "");
        }

        if (savedInstanceState.containsKey("is_filter_dialog_showing")) {
            isFilterDialogShowingOS = savedInstanceState.getBoolean("is_filter_dialog_showing", false);
        }
    }

    /**
     * Filter and voice search both set the filter-dialog flag. The favourite item switches the
     * stored "Stock Take" quick action by deleting it and inserting it again with the opposite
     * flag, and updates the star icon to match.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.product_filter) {
            isFilterDialogShowingOS = true;
            filterProducts();
        } else if (item.getItemId() == R.id.product_voice_search) {
            isFilterDialogShowingOS = true;
            displaySpeechRecognizer();
        } else if (item.getItemId() == R.id.favorite) {
            if (!db.isFavoriteMenu("Stock Take")) {
                item.setIcon(R.drawable.ic_favorite_star_fill);
                db.deleteQuickActions("Stock Take");
                db.insertQuickAction("Stock Take", true);
            } else {
                item.setIcon(R.drawable.ic_favorite_star);
                db.deleteQuickActions("Stock Take");
                db.insertQuickAction("Stock Take", false);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The menu is cleared before inflating so items added earlier are dropped. The favourite and
     * filter items are hidden, and the count view is refreshed.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mTopMenuOS = menu;
        MenuItem favMenuItem = menu.findItem(R.id.favorite);
        favMenuItem.setVisible(false);
        favMenuItem.setIcon(db.isFavoriteMenu("Stock Take") ? R.drawable.ic_favorite_star_fill : R.drawable.ic_favorite_star);
        MenuItem myActionMenuItem = menu.findItem(R.id.product_search);
        MenuItem myActionMenuItem1 = menu.findItem(R.id.product_filter);
        myActionMenuItem1.setVisible(false);

        updateListCount(menu);

        final SearchView searchViewAndroidActionBar = (SearchView) myActionMenuItem.getActionView();
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is upper-cased in the default locale before it reaches the adapter's
                // search filter.
                newText = newText.toUpperCase(Locale.getDefault());
                if (newText.trim().length() >= 0) {
                    if (openingStockAdapter != null) {
                        openingStockAdapter.applySearchFilterOs(newText);
                    }
                    searchTextOS = newText;
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                searchViewAndroidActionBar.clearFocus();
                searchTextOS = "";
                return true;
            }

        });

        // Restores a saved search: setQuery with submit true first fires onQueryTextChange, which
        // reapplies the filter, and then onQueryTextSubmit, which clears searchTextOS again.
        if (!TextUtils.isEmpty(searchTextOS)) {
            String queryString = searchTextOS;
            myActionMenuItem.expandActionView();
            searchViewAndroidActionBar.setQuery(queryString, true);
        }
    }

    /**
     * Next is allowed only when the total text parses to an int above 0. In that case the edited
     * rows are stored before the summary opens; otherwise a snackbar explains that there is no
     * valid stock.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.orderbooking_submit_btn) {
            if (Integer.parseInt(orderTotalTxtOS.getText().toString()) > 0) {
                storeOrderBooking();
                goToSummary();
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), orderBookingLayoutOS, getString(R.string.err_no_valid_stock), Snackbar.LENGTH_LONG);
            }
        }
    }


    /**
     * Stores the coordinates as strings in Globals; when both are exactly "0.0", both are set to
     * null so the location counts as unknown.
     */
    @Override
    public void newLocation(Location loc) {
        Globals.getOurInstance().setStrLatitude(new StringBuilder().append(loc.getLatitude()).toString());
        Globals.getOurInstance().setStrLongitude(new StringBuilder().append(loc.getLongitude()).toString());
        if (Globals.getOurInstance().getStrLatitude().equals("0.0") && Globals.getOurInstance().getStrLongitude().equals("0.0")) {
            Globals.getOurInstance().setStrLatitude(null);
            Globals.getOurInstance().setStrLongitude(null);
        }
    }

    @Override
    public void onConnectionError() {

    }

    @Override
    public void onConnectionSuccess() {

    }

    /**
     * Reuses an invoice number already stored for this user and company. Otherwise it keeps one
     * random UUID for the life of this fragment instance, so repeated Next taps reuse it. Only
     * edited rows are written, stamped with the current date.
     */
    private void storeOrderBooking() {
        String fetchedInvoiceNo = db.fetchOpeningStockInvoiceNo("t_Opening_Stock", preferences.readString("pref_user_code"), preferences.readString("PREF_CMP_CODE"));
        if (fetchedInvoiceNo != null && !fetchedInvoiceNo.isEmpty()) {
            invoiceNo = fetchedInvoiceNo;
        } else {
            if (invoiceNo == null) {
                invoiceNo = UUID.randomUUID().toString();
            }
        }

        if (qtyUpdatedOrderBookingOS != null && !qtyUpdatedOrderBookingOS.isEmpty()) {
            db.insertOpeningStockData(invoiceNo, preferences.readString("PREF_CMP_CODE"), preferences.readString("pref_user_code"), DateUtil.getCurrentYearMonthDate(), qtyUpdatedOrderBookingOS);
        }
    }

    /**
     * Dismisses the progress dialog so it is not left on screen when the fragment stops during a
     * load.
     */
    @Override
    public void onStop() {
        AppUtils.getOurInstance().cancleProgressDialog();
        super.onStop();
    }

    /**
     * Removing the handler callbacks stops a pending first load from running against a destroyed
     * view. The dialogs are dismissed, but their flags are kept so the next view can reopen them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandlerOS.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (filerDialog != null && filerDialog.isShowing()) {
            filerDialog.dismiss();
        }
        // Edits are discarded when the view is destroyed, and onViewCreated creates a fresh list.
        if (qtyUpdatedOrderBookingOS != null) {
            qtyUpdatedOrderBookingOS = null;
        }
    }

    /**
     * The quantity dialog fields are saved only while a dialog position is set, the lists only
     * when edits exist, and the adapter is used only in that case. The serialized full list and
     * the filter-dialog flag are always saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (qtyPositionOS != -1) {
            outState.putBoolean("is_qty_dialog_showing", isQtyDialogShowingOS);
            outState.putInt("qty_position", qtyPositionOS);
            outState.putString("entered_qty", enteredOpenStkQty);
            outState.putString("entered_remarks", enteredRemarksOS);
            outState.putBoolean("is_remarks_focused", isRemarksFocusedOS);
            outState.putInt("entered_uom", enteredUOMOS);
            outState.putInt("qty_type", qtyTypeOS);

        }
        if (qtyUpdatedOrderBookingOS != null && !qtyUpdatedOrderBookingOS.isEmpty()) {
            outState.putParcelableArrayList("qtyList", qtyUpdatedOrderBookingOS);
            outState.putParcelableArrayList("order_booking_list", (ArrayList<? extends Parcelable>) orderBookingVOListOS);
            outState.putParcelableArrayList("search_list", (ArrayList<? extends Parcelable>) openingStockAdapter.getSearchListOS());

        }
        if (searchTextOS.length() > 0) {
            outState.putString("search_text", searchTextOS);
        }
        if (brandValueOS.length() > 0) {
            outState.putString("brand_text", brandValueOS);
        }
        if (categoryValueOS.length() > 0) {
            outState.putString("category_text", categoryValueOS);
        }
        outState.putBoolean("is_filter_dialog_showing", isFilterDialogShowingOS);
        outState.putSerializable("orderlist", (Serializable) orderBookingVOListOS);
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the count item's action view on every call and shows the adapter's item count, or
     * "00" when there is no adapter or it has no items.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem menuItem1 = menu.findItem(R.id.all_prod_count);
            menuItem1.setActionView(R.layout.coverage_msg);
            TextView tv_count = menuItem1.getActionView().findViewById(R.id.coverage_txt);
            if (openingStockAdapter != null && openingStockAdapter.getItemCount() > 0)
                tv_count.setText(String.valueOf(openingStockAdapter.getItemCount()));
            else
                tv_count.setText("00");
        }
    }

    /**
     * Loads the rows off the main thread and fills the screen afterwards. It keeps a strong
     * reference to the fragment taken from the weak one and reads the fragment's private fields
     * directly.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<OpeningStockFragment> activityRef;
        private final OpeningStockFragment activity;
        boolean result = false;

        public AsyncLoadData(OpeningStockFragment activity) {
            this.activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows a loading dialog; it is dismissed in onPostExecute or in the fragment's
            // onStop.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Replaces the fragment's row list with the database rows for the current user and
            // company codes. The returned flag is never set to true, and onPostExecute does not
            // use it.
            if (activity.orderBookingVOListOS != null)
                activity.orderBookingVOListOS.clear();
            activity.orderBookingVOListOS = activity.db.fetchAllOpeningStockProducts(activity.preferences.readString("pref_user_code"), activity.preferences.readString("PREF_CMP_CODE"));
            return result;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs on the main thread: it dismisses the progress dialog, builds the adapter and
            // totals from the loaded rows, then fills the main brand spinner from the brand list
            // that loadAdapterDataOS just read.
            AppUtils.getOurInstance().cancleProgressDialog();

            activity.loadAdapterDataOS();

            loadBrandsSpinner();
        }

        private void loadBrandsSpinner() {
            ArrayAdapter<String> brandsAdapter = new ArrayAdapter<>(activity.getSFAFragmentActivity(), R.layout.spinner_list_item, activity.brandsListOS);
            brandsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.mainBrandSpinnerOS.setAdapter(brandsAdapter);
            activity.mainBrandSpinnerOS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                    // Brand codes come from brandDataListOS at position - 1 because that list has
                    // no entry for the spinner's first item. For example, position 3 reads element
                    // 2, while position 0 leaves the previous brandCodeOS unchanged.
                    activity.brandValueOS = activity.mainBrandSpinnerOS.getSelectedItem().toString();
                    if (!activity.brandDataListOS.isEmpty()) {
                        if (position - 1 >= 0)
                            activity.brandCodeOS = activity.brandDataListOS.get(position - 1).getBrandCode();
                    }

                    // Changing the brand resets the category to "All Category", reapplies the
                    // filter at once, and drops any pending filter-dialog choices.
                    activity.categoryValueOS = "All Category";

                    if (activity.openingStockAdapter != null) {
                        activity.openingStockAdapter.applyFilterOs(activity.zeroNonZeroResultOS, activity.brandValueOS, activity.brandCodeOS, activity.categoryValueOS);
                    }
                    activity.isFilterDialogShowingOS = false;
                    activity.clearTempFilterFields();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


        }
    }

}
