/*
 * Shows a product list for booking a purchase order, lets the user enter quantities per product,
 * and stores the entered lines with tax in the local database. Products are loaded by
 * AsyncLoadData after a short delay, or restored from the saved-state bundle, and then handed to
 * PurchaseOrderBookingAdapter. The adapter is narrowed by brand, line-of-business category,
 * zero/non-zero quantity and search text. Tapping a row opens a quantity dialog that validates the
 * quantity against the chosen UOM. Accepted lines go into qtyUpdatedOrderBookingPOB, which drives
 * the count and total summary and the database insert. Changing the category while lines exist
 * needs a confirmation that wipes those lines and the stored order for the current invoice number.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ProductFilterAdapter;
import com.lantalio.smdms.adapters.PurchaseOrderBookingAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.TaxMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Handles the submit button and both filter buttons through onClick, which
 * initPurchaseOrderBooking wires up. Through SFALocationUpdate it receives location fixes, which
 * newLocation copies into Globals.
 */
public class PurchaseOrderBookingFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate {

    private static final String TAG = PurchaseOrderBookingFragment.class.getSimpleName();
    /**
     * The host activity's pager, looked up by id in initPurchaseOrderBooking; goToSummary moves it
     * to page index 2 after an order is stored.
     */
    private NonSwipeableViewPager mViewPager;

    private SFADatabase db;
    private SFASharedPref preferences;
    private OrderSupportUtil mOrderSupportUtilPOB;

    private CoordinatorLayout orderBookingLayoutPOB;
    private Spinner mainBrandSpinnerPOB;

    /**
     * Filled by AsyncLoadData and compared in setTaxPercentage to choose between CGST/SGST and
     * IGST; distStateCode stays null until that load runs.
     */
    private String distStateCode, supplierStateCode = "";

    private TextView emptyTextPOB;
    private TextView orderCountTxtPOB;
    private TextView orderTotalTxtPOB;

    private RecyclerView recyclerViewPOB;
    private PurchaseOrderBookingAdapter purchaseOrderBookingAdapter;
    private TextView msg;

    private View dialogRootLayout;
    private BottomSheetDialog filterDialog;

    /**
     * The brand and category values are passed to the adapter's applyFilter on every filter
     * change. tempCategoryValuePOB holds a category that is waiting for the user to confirm the
     * change in the warning dialog.
     */
    private String brandValuePOB = "", categoryValuePOB = "", tempCategoryValuePOB = "";
    /**
     * tempLobPosition is copied into lobPosition, and from there into Globals, only when the
     * category-change warning is confirmed.
     */
    private int lobPosition = 0, tempLobPosition = 0;
    /**
     * The master product list; AsyncLoadData replaces it, and it is restored from the bundle after
     * recreation. The quantity dialog indexes into it by row position.
     */
    private List<OrderBookingVO> orderBookingVOListPOB = new ArrayList<>();
    /**
     * Kept so that loadRecycleViewData can refresh the product count shown in the menu once the
     * list is bound.
     */
    private Menu mTopMenuPOB;

    /**
     * These flags are written to the saved-state bundle so that processSavedInstanceStatePOB can
     * reopen the matching dialog after the fragment is recreated.
     */
    private boolean isQtyDialogShowingPOB = false;
    private boolean isSchemeDialogShowing = false;
    private boolean isFilterDialogShowingPOB = false;
    private boolean isRemarksFocusedPOB = false;

    /**
     * A qtyPositionPOB of -1 means no quantity dialog is open; onSaveInstanceState writes the
     * quantity-dialog keys only when it is not -1.
     */
    private int qtyPositionPOB = -1, schemePosition = -1;
    /**
     * Half-typed values from the open quantity dialog, kept in fields so they survive recreation.
     * An enteredUOMPOB of -1 means the user has not picked a UOM yet, so loadUom preselects the
     * product's default.
     */
    private String enteredPoQty = "", enteredRemarksPOB = "";
    private int enteredUOMPOB = -1;

    private String searchTextPOB = "";

    /**
     * The lines that have a quantity. It is created in onViewCreated when null, filled by
     * AsyncLoadData and qunatityDailogClose, and is the source for both the summary and the
     * database insert.
     */
    private ArrayList<OrderBookingVO> qtyUpdatedOrderBookingPOB;

    /**
     * The committed zero/non-zero filter. The temp field holds a radio choice made in the filter
     * dialog that is not yet applied; null means no choice is pending.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResultPOB = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
    private OrderSupportUtil.ZeroResult tempZeroNonZeroResultPOB = null;

    /**
     * Radio clicks pass isLoad false, so they change only the pending temp value and not the
     * committed filter.
     */
    private RadioGroup.OnCheckedChangeListener zeroRadioGroupListener
            = (group, checkedId) -> assignZeroGroupValue(checkedId, false);

    /**
     * Empty means no brand restriction from the category path; the brand dialog sets "all" when it
     * returns no brand code.
     */
    private String brandCodePOB = "";
    private List<String> brandsListPOB;
    private List<OrderBookingVO> brandDataListPOB = new ArrayList<>();

    /**
     * Posts the delayed initial load; onDestroyView removes its callbacks so a pending load does
     * not start after the view is gone.
     */
    private Handler mHandlerPOB = new Handler();

    /**
     * Brand dialog callback: an empty or null code clears the brand name and sets the code to
     * "all", otherwise both the code and the name are taken. The filter is then re-run and the
     * menu count is refreshed.
     */
    private NotifyUtil.NotifyBrandFilterListener filterBrandDialogListener = new NotifyUtil.NotifyBrandFilterListener() {
        @Override
        public void onfilterOkClicked(int spinnerPosition, String brandCode, String brandName) {
            if (brandCode == null || brandCode.isEmpty()) {
                brandValuePOB = "";
                brandCodePOB = "all";
            } else {
                brandCodePOB = brandCode;
                brandValuePOB = brandName;
            }
            setApplyFilter();
            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
            // msg is bound only once updateListCount has run with a menu, so it can still be null
            // here.
            if (msg != null) {
                if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0) {
                    msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                } else {
                    msg.setText(String.valueOf(0));
                }
            }
        }

        @Override
        public void onFilterCancelClicked() {

        }
    };

    /**
     * Result of the other-filter dialog (category plus zero/non-zero choice). Cancel only clears
     * the showing flag so the dialog is not reopened after recreation.
     */
    private NotifyUtil.NotifyOtherFilterListener otherFilterDialogListener = new NotifyUtil.NotifyOtherFilterListener() {
        @Override
        public void onFilterCancelClicked() {
            isFilterDialogShowingPOB = false;
        }

        @Override
        public void onfilterOkClicked(int position, String category, OrderSupportUtil.ZeroResult zeroNonZeroResult) {
            // The new category is applied directly when no quantities are entered yet, or when it
            // equals the current one ignoring case; any other case goes to the confirmation dialog
            // below.
            if (qtyUpdatedOrderBookingPOB.isEmpty() || categoryValuePOB.equalsIgnoreCase(category)) {
                categoryValuePOB = category;
                zeroNonZeroResultPOB = zeroNonZeroResult;
                // Picking a category here resets the brand restriction, so the category alone
                // narrows the list.
                brandCodePOB = "";
                brandValuePOB = "";
                Globals.getOurInstance().setOtherFilterPso(position);
                setApplyFilter();
                if (filterDialog != null) {
                    filterDialog.dismiss();
                }
                isFilterDialogShowingPOB = false;
                clearTempFilterFields();
                if (msg != null) {

                    if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0) {
                        msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                        // loadRecycleViewData re-binds the adapter and its row click, and updates
                        // the menu count again.
                        loadRecycleViewData();
                    } else {
                        msg.setText(String.valueOf(0));
                    }
                }
                return;
            }
            // tempCategoryValuePOB and tempLobPosition hold the choice until lobWarningDialog
            // reports whether the user accepted it.
            showLOBChangeAlertDialog(category, position);
        }
    };

    /**
     * Category-change confirmation. Cancel only closes the filter dialog and keeps the old
     * category. OK commits the pending category, zeroes the quantities shown in the rows, re-runs
     * the filter, deletes the stored purchase order for the current invoice number and empties the
     * entered-lines list.
     */
    private NotifyUtil.DateTimeNotifyListener lobWarningDialog = new NotifyUtil.DateTimeNotifyListener() {
        @Override
        public void onCancelClicked() {
            if (null != filterDialog) {
                filterDialog.dismiss();
            }
        }

        @Override
        public void onOkClicked() {
            categoryValuePOB = tempCategoryValuePOB;
            lobPosition = tempLobPosition;

            try {
                Globals.getOurInstance().setOtherFilterPso(lobPosition);

                List<OrderBookingVO> tempStockCheckList;
                tempStockCheckList = purchaseOrderBookingAdapter.getCurrentItemList();
                // Rows are reset by position, first across the master list size and then across
                // the adapter's current list, each with quantity and value 0, empty remarks and
                // the product's default UOM.
                for (int index = 0; index < orderBookingVOListPOB.size(); index++) {
                    purchaseOrderBookingAdapter.updateQtyToUI(index, 0, 0, "",
                            (orderBookingVOListPOB.get(index).getDefaultUomid()));
                }

                for (int index = 0; index < tempStockCheckList.size(); index++) {
                    purchaseOrderBookingAdapter.updateQtyToUI(index, 0, 0, "",
                            (tempStockCheckList.get(index).getDefaultUomid()));
                }

                // Recomputes the count and total from the adapter's current list after the reset.
                updateOrderSummary(tempStockCheckList, orderCountTxtPOB, orderTotalTxtPOB);

            } catch (Exception e) {
                // errors while resetting the quantities are ignored
            }

            setApplyFilter();
            // The stored order is keyed by the invoice number kept in shared preferences under
            // pref_invoice_no, the same key storeOrderBooking uses when inserting.
            String tempInvoiceNo = preferences.readString("pref_invoice_no");
            db.deletePurchaseOrderByInvoiceNo(tempInvoiceNo);
            qtyUpdatedOrderBookingPOB.clear();
            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
            if (msg != null) {
                msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
            }
            if (null != filterDialog) {
                filterDialog.dismiss();
            }
        }
    };

    /**
     * Runs setTaxPercentage on every entered line with all scheme amounts at zero. An exception
     * ends the loop, so the lines after the failing one keep their previous amounts.
     */
    private void applyAllSchemeAndTaxAtInvoiceLevel() {
        try {
            for (int i = 0; i < qtyUpdatedOrderBookingPOB.size(); i++) {
                setTaxPercentage(i, 0, 0, 0);
            }
        } catch (Exception e) {
            // errors while applying the tax are ignored
        }
    }

    /**
     * Checks run in order. A fractional quantity is accepted only for a weight UOM. The
     * weight-converted quantity must then be whole, and the UOM-converted quantity must not be
     * negative. For example, 2.5 in a non-weight UOM gives 2.5 % 1 = 0.5 and shows the
     * decimal-not-allowed snackbar. The EditText passed in is the remarks field, so its text
     * becomes the line's remarks.
     */
    private void checkOrderQty(double qty, final OrderBookingVO orderBookingVO, String uomType,
                               EditText editText, final int pos, Dialog dialog) {

        if (mOrderSupportUtilPOB.isWeightUom(uomType) || qty % 1 == 0) {

            if (mOrderSupportUtilPOB.calcWeightUomConversionQty(orderBookingVO, uomType, qty) % 1 == 0) {

                if (mOrderSupportUtilPOB.calcUomConversionQty(orderBookingVO, uomType, qty) >= 0) {
                    qunatityDailogClose(qty, orderBookingVO, uomType, editText.getText().toString(), pos, dialog);
                } else {
                    NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), dialogRootLayout,
                            getString(R.string.error_weight_less_than_prod) +
                                    orderBookingVO.getNetWeight() + " " + orderBookingVO.getWeightType(), Snackbar.LENGTH_LONG);
                }
            } else {
                NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), dialogRootLayout,
                        getString(R.string.error_weight), Snackbar.LENGTH_LONG);
            }
        } else {
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), dialogRootLayout,
                    getString(R.string.snackbar_decimal_not_allowed) + " (" + uomType + ") " + getString(R.string.quantity),
                    Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Drops the pending radio choice, so the next filter dialog shows the committed zero/non-zero
     * value.
     */
    private void clearTempFilterFields() {
        tempZeroNonZeroResultPOB = null;
    }

    /**
     * The recognised text comes back in onActivityResult under the "voiceTxt" extra.
     */
    private void displaySpeechRecognizer() {
        Intent intent = new Intent(getActivity(), VoiceToStringActivity.class);
        startActivityForResult(intent, 600);
    }

    /**
     * Counts the lines whose quantity is above zero and sums their order values. For example,
     * lines with quantities 2, 0 and 1 and values 50.0, 0 and 12.5 give a count of 2 and a total
     * of "62.50". A null or empty list shows 0 and 0.00. The total uses the default locale, so the
     * decimal separator can differ.
     */
    protected static void updateOrderSummary(List<OrderBookingVO> orderBookingVOList, TextView orderCountTxt, TextView orderTotalTxt) {
        int productCount = 0;
        double orderTotal = 0;

        if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
            for (OrderBookingVO obj : orderBookingVOList) {
                if (obj.getQuantity() > 0) {
                    orderTotal = orderTotal + obj.getOrderValue().doubleValue();
                    productCount++;
                }
            }
        }

        if (orderCountTxt != null) {
            orderCountTxt.setText(String.valueOf(productCount));
        }

        if (orderTotalTxt != null) {
            orderTotalTxt.setText(String.format(Locale.getDefault(), "%.2f", orderTotal));
        }
    }

    /**
     * Builds the quantity dialog for the product at this position in orderBookingVOListPOB. A
     * quantityType of 81 edits the order quantity and starts from the line's order UOM; any other
     * value edits the stock-check quantity and starts from its stock UOM.
     */
    private void enterOrderQuantity(final int qtyPositionPOB, int quantityType) {
        final Dialog dialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        if (dialog.isShowing()) {
            return;
        }

        // The dialog cannot be cancelled by a touch outside or by the back key, so only the cancel
        // and submit paths close it, and both reset the saved dialog state.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.quantity_dialog);
        final OrderBookingVO orderBookingVO = orderBookingVOListPOB.get(qtyPositionPOB);

        dialogRootLayout = dialog.findViewById(R.id.qty_dialog_layout);
        TextView dialogQuantityTitle = dialog.findViewById(R.id.qty_dialog_title);
        final TextView linePriceTxt = dialog.findViewById(R.id.line_tot_price_txt);
        TextView qtySOQTxt = dialog.findViewById(R.id.qty_soq_txt);
        TextView qtySIHTxt = dialog.findViewById(R.id.qty_sih_txt);
        TextView tvQuantityTxt = dialog.findViewById(R.id.tvQuantity);
        final EditText qtyEdt = dialog.findViewById(R.id.qty_edt);
        Button qtySubmitBtn = dialog.findViewById(R.id.qty_submit_btn);
        Button qtyCancelBtn = dialog.findViewById(R.id.qty_cancel_btn);
        final Spinner uomSpinner = dialog.findViewById(R.id.spinner_uom);
        final EditText remarksEdt = dialog.findViewById(R.id.edt_remarks);
        LinearLayout mLnrStock = dialog.findViewById(R.id.stock_layout);
        TextView mTvSelectUOM = dialog.findViewById(R.id.tv_Select_uom);
        mTvSelectUOM.setSelected(true);
        mLnrStock.setVisibility(View.VISIBLE);

        setProdName(dialogQuantityTitle, orderBookingVO);

        // Stock in hand and suggested quantity are read from the product; the suggested-quantity
        // label is filled but then hidden.
        qtySIHTxt.setText(String.valueOf("SOH : " + orderBookingVOListPOB.get(qtyPositionPOB).getStockInHand()));
        qtySOQTxt.setText(String.valueOf("SOQ : " + orderBookingVOListPOB.get(qtyPositionPOB).getSuggestedQty()));

        qtySOQTxt.setVisibility(View.GONE);

        String prodCode = orderBookingVO.getProdCode();
        String defaultUom = orderBookingVO.getDefaultUomid();

        if (quantityType == 81) {
            // The default UOM is selected only when no UOM was restored (enteredUOMPOB == -1);
            // otherwise setUomSpinner below puts back the restored position.
            loadUom(orderBookingVO, prodCode, mOrderSupportUtilPOB.getDefaultUomId(defaultUom, orderBookingVO.getUomId()), uomSpinner, enteredUOMPOB == -1);

            if (orderBookingVO.getQuantity() > 0) {
                qtyEdt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVO.getQuantity()));
            }
            tvQuantityTxt.setText(getActivity().getString(R.string.quantity));
        } else {
            loadUom(orderBookingVO, prodCode, mOrderSupportUtilPOB.getDefaultUomId(defaultUom, orderBookingVO.getStockUomId()), uomSpinner, enteredUOMPOB == -1);

            if (orderBookingVO.getStockCheckQty() > 0) {
                qtyEdt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVO.getStockCheckQty()));
            }
            tvQuantityTxt.setText(getActivity().getString(R.string.stock));
        }

        // These three calls put back the UOM, quantity, remarks and remarks focus saved before
        // recreation, so a reopened dialog looks as the user left it.
        mOrderSupportUtilPOB.setUomSpinner(enteredUOMPOB, uomSpinner);

        mOrderSupportUtilPOB.setEnteredQty(enteredPoQty, qtyEdt);

        remarksEdt.setText(mOrderSupportUtilPOB.getRemarks(enteredRemarksPOB, orderBookingVO));

        mOrderSupportUtilPOB.setFocusToRemarks(isRemarksFocusedPOB, remarksEdt);

        // Each edit to the remarks is copied into enteredRemarksPOB so onSaveInstanceState can
        // keep it.
        remarksEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enteredRemarksPOB = s.toString();
            }
        });

        remarksEdt.setOnFocusChangeListener((v, hasFocus) -> {
            isRemarksFocusedPOB = hasFocus;
        });


        // Puts the cursor after any prefilled quantity.
        qtyEdt.setSelection(qtyEdt.getText().toString().length());

        // Recomputes the line price on every keystroke with the selected UOM; input that cannot be
        // used leaves the last price shown.
        qtyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    enteredPoQty = s.toString();
                    double dQty = mOrderSupportUtilPOB.getCurrentQuantityWithError(qtyEdt);
                    double skuPrice = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO,
                            uomSpinner.getSelectedItem().toString(), dQty);

                    linePriceTxt.setText(String.format(Locale.getDefault(), "%.2f", skuPrice));
                } catch (Exception e) {
                    // invalid quantity input is ignored
                }
            }
        });

        // A UOM change records its position for saved state and reprices the current quantity in
        // the new UOM.
        uomSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                enteredUOMPOB = position;

                double dQty = mOrderSupportUtilPOB.getCurrentQty(qtyEdt);
                double skuPrice = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO,
                        uomSpinner.getSelectedItem().toString(), dQty);

                linePriceTxt.setText(String.format(Locale.getDefault(), "%.2f", skuPrice));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Cancel throws away the dialog input without touching the product line and resets every
        // saved dialog field to its empty value before hiding the keyboard.
        qtyCancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
            isQtyDialogShowingPOB = false;
            this.qtyPositionPOB = -1;

            enteredUOMPOB = -1;
            enteredPoQty = "";
            enteredRemarksPOB = "";
            isRemarksFocusedPOB = false;
            InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imgr.hideSoftInputFromWindow(qtyEdt.getWindowToken(), 0);

            imgr.hideSoftInputFromWindow(qtyEdt.getWindowToken(), 0);
        });

        // When the field was prefilled from the product or from saved state, the price is shown at
        // once instead of waiting for an edit.
        if (!("".equals(qtyEdt.getText().toString()))) {
            double dQty = Double.parseDouble(qtyEdt.getText().toString());
            double skuPrice = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO,
                    uomSpinner.getSelectedItem().toString(), dQty);
            linePriceTxt.setText(String.format(Locale.getDefault(), "%.2f", skuPrice));
        }

        // The Enter key or the Done action submits the same way the button does; returning false
        // leaves the default editor handling in place.
        qtyEdt.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || (actionId == EditorInfo.IME_ACTION_DONE)) {
                setOnSubmitClick(qtyEdt, orderBookingVO, uomSpinner, remarksEdt, qtyPositionPOB, dialog);
            }
            return false;
        });

        qtySubmitBtn.setOnClickListener(view -> {
            setOnSubmitClick(qtyEdt, orderBookingVO, uomSpinner, remarksEdt, qtyPositionPOB, dialog);
        });
        // Keeps the soft keyboard up while the quantity field has focus.
        qtyEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        dialog.show();

        qtyEdt.requestFocus();

        // The flag and position are set after the dialog is shown; onSaveInstanceState and
        // processSavedInstanceStatePOB use them to reopen it.
        isQtyDialogShowingPOB = true;
        this.qtyPositionPOB = qtyPositionPOB;

    }

    private void goToSummary() {
        mViewPager.setCurrentItem(2);
    }

    /**
     * Looks up the views, gives the list a vertical linear layout, records the start time in
     * Globals, and routes the three buttons to onClick.
     */
    private void initPurchaseOrderBooking(View view) {
        mViewPager = getSFABaseFragmentActivity().findViewById(R.id.po_main_viewpager);
        Button poBrandFilterBtn = view.findViewById(R.id.po_brand_filter_btn);
        Button poOtherFilterbtn = view.findViewById(R.id.po_other_filter_btn);
        orderBookingLayoutPOB = view.findViewById(R.id.orderbooking_layout);
        mainBrandSpinnerPOB = view.findViewById(R.id.spinner_mian_brand);
        emptyTextPOB = view.findViewById(R.id.orderbooking_empty_tag_txt);

        orderCountTxtPOB = view.findViewById(R.id.order_count_txt);
        orderTotalTxtPOB = view.findViewById(R.id.order_total_txt);

        recyclerViewPOB = view.findViewById(R.id.orderbooking_recyclerview);

        Button submitBtn = view.findViewById(R.id.orderbooking_submit_btn);

        recyclerViewPOB.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewPOB.setItemAnimator(new DefaultItemAnimator());

        Globals.getOurInstance().setRetailerStartTime(new Date());

        submitBtn.setOnClickListener(this);
        poOtherFilterbtn.setOnClickListener(this);
        poBrandFilterBtn.setOnClickListener(this);

    }

    /**
     * Creates the adapter only when products exist. The category is taken from the LOB filter list
     * at the position stored in Globals, and the current filters are applied. An exception here,
     * such as a stored position outside the list, leaves the list unfiltered. The brand list is
     * built before loadBrandsSpinner because the spinner adapter reads it.
     */
    private void loadAdapterDataPOS() {

        if (orderBookingVOListPOB != null && !orderBookingVOListPOB.isEmpty()) {
            purchaseOrderBookingAdapter = new PurchaseOrderBookingAdapter(getActivity(), orderBookingVOListPOB);

            try {
                List<ProFilterModel> filterList = db.getLOBFilterData();
                if (purchaseOrderBookingAdapter.getItemCount() > 0) {
                    categoryValuePOB = filterList.get(Globals.getOurInstance().getOtherFilterPso()).getHierLelevelCode1();
                    purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
                    clearTempFilterFields();
                    if (msg != null) {
                        msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                    }
                }
            } catch (Exception e) {
                // a missing LOB filter leaves the list unfiltered
            }
        }
        loadBrandsList();
        loadCategoryList();
        loadRecycleViewData();
        updateOrderSummary(orderBookingVOListPOB, orderCountTxtPOB, orderTotalTxtPOB);
        loadBrandsSpinner();
    }

    /**
     * Index 0 is the "All Brands" entry, so spinner position p maps to brandDataListPOB entry p -
     * 1. The company code from preferences is passed both as the company code and as the area
     * code.
     */
    private void loadBrandsList() {

        brandsListPOB = new ArrayList<>();
        brandsListPOB.add("All Brands");

        String userAreaCode = preferences.readString("PREF_CMP_CODE");
        String productTableName = "m_Vansales_Products";

        brandDataListPOB = db.fetchProductOrderBrands(preferences.readString("PREF_CMP_CODE"), userAreaCode, productTableName);

        for (OrderBookingVO orderBooking : brandDataListPOB) {
            brandsListPOB.add(orderBooking.getBrandName());
        }
    }

    /**
     * Choosing a brand resets the category to "All Category" and re-runs the filter. Position 0
     * ("All Brands") sets only the brand name and leaves brandCodePOB as it was.
     */
    private void loadBrandsSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, brandsListPOB);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mainBrandSpinnerPOB.setAdapter(adapter);

        mainBrandSpinnerPOB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                brandValuePOB = mainBrandSpinnerPOB.getSelectedItem().toString();

                if (!brandDataListPOB.isEmpty()) {
                    if (position - 1 >= 0)
                        brandCodePOB = brandDataListPOB.get(position - 1).getBrandCode();
                }

                categoryValuePOB = "All Category";
                if (purchaseOrderBookingAdapter != null)
                    purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
                isFilterDialogShowingPOB = false;
                clearTempFilterFields();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void loadCategoryList() {
        List<String> categoryList = new ArrayList<>();
        categoryList.add("All Category");
        categoryList.addAll(db.fetchCategory());
    }

    /**
     * Shows either the list or the empty-state text. A row click opens the quantity dialog in
     * order-quantity mode (81). The menu count is refreshed in both cases.
     */
    private void loadRecycleViewData() {
        if (!orderBookingVOListPOB.isEmpty()) {

            recyclerViewPOB.setVisibility(View.VISIBLE);
            emptyTextPOB.setVisibility(View.GONE);
            recyclerViewPOB.setAdapter(purchaseOrderBookingAdapter);

            purchaseOrderBookingAdapter.setOnItemClickListener((view, position) -> {
                enterOrderQuantity(position, 81);
            });
        } else {
            recyclerViewPOB.setVisibility(View.GONE);
            emptyTextPOB.setVisibility(View.VISIBLE);
        }
        updateListCount(mTopMenuPOB);
    }

    /**
     * Builds two lists that stay aligned by index: display names from getDefaultUomid and codes
     * from getUomGroupId, with the weight UOMs added to both. The spinner shows the names, and the
     * default is found by matching codes. For example, with codes [CS, PC] and default PC,
     * position 1 is selected; if a code repeats, the last match wins.
     */
    private void loadUom(OrderBookingVO orderBookingVO, String productCode, String defaultUomId, final Spinner uomSpinner, boolean isUOMSpinnerEnabled) {
        List<String> uomList = new ArrayList<>();
        List<String> uomListCode = new ArrayList<>();
        List<OrderBookingVO> uOMListCodeTemp = db.getUom(productCode, "m_product_uom_master");
        for (int i = 0; i < uOMListCodeTemp.size(); i++) {
            uomList.add(uOMListCodeTemp.get(i).getDefaultUomid());
            uomListCode.add(uOMListCodeTemp.get(i).getUomGroupId());

        }

        uomListCode.addAll(mOrderSupportUtilPOB.getWeightUOMs(orderBookingVO));
        uomList.addAll(mOrderSupportUtilPOB.getWeightUOMs(orderBookingVO));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getSFABaseFragmentActivity(), android.R.layout.simple_spinner_item, uomList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uomSpinner.setAdapter(adapter);
        if (isUOMSpinnerEnabled) {
            for (int i = 0; i < uomListCode.size(); i++) {
                if (String.valueOf(uomListCode.get(i)).equals(defaultUomId)) {
                    uomSpinner.setSelection(i);
                }
            }
        }

    }

    /**
     * With a bundle, the lists and dialog fields are restored and the adapter is built at once.
     * Without one, AsyncLoadData starts 200 ms later, so the adapter is still null at the filter
     * step below and gets its filters in loadAdapterDataPOS instead. An open quantity dialog takes
     * priority over the filter dialog when reopening.
     */
    private void processSavedInstanceStatePOB(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // This list comes from the "orderlist" key; savedState2POB replaces it when
            // "order_booking_list" was also saved.
            orderBookingVOListPOB = (ArrayList<OrderBookingVO>) savedInstanceState.getSerializable("orderlist");

            savedState1POB(savedInstanceState);

            savedState2POB(savedInstanceState);

            savedState3POB(savedInstanceState);

            loadAdapterDataPOS();
        } else {
            mHandlerPOB.postDelayed(() -> {
                try {
                    new AsyncLoadData(this).execute();
                } catch (Exception e) {
                    // loading is skipped if the task cannot start
                }
            }, 200L);

        }

        if (purchaseOrderBookingAdapter != null) {
            purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
        }

        if (isQtyDialogShowingPOB && qtyPositionPOB != -1) {
            enterOrderQuantity(qtyPositionPOB, 81);
        } else if (isFilterDialogShowingPOB) {
            showCategoryFilterDialog();
        }
    }

    /**
     * Writes the accepted input into the product: the UOM-converted total quantity, the entered
     * quantity, the priced order value, remarks and UOM. It then updates the row, refreshes the
     * summary from the entered lines, clears the dialog state and hides the keyboard.
     */
    private void qunatityDailogClose(double enteredQuantity, OrderBookingVO orderBookingVO, String uomType,
                                     String remarks, int qtyPosition, Dialog dialog) {

        orderBookingVO.setTotQty(OrderSupportUtil.getInstance().calcUomConversionQty(orderBookingVO, uomType, enteredQuantity));
        orderBookingVO.setQuantity(enteredQuantity);
        orderBookingVO.setStockCheckQty(orderBookingVO.getStockCheckQty());
        double orderValue = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO, uomType, enteredQuantity);
        orderBookingVO.setOrderValue(BigDecimal.valueOf(orderValue));
        orderBookingVO.setRemarks(remarks);
        orderBookingVO.setUomId(uomType);
        orderBookingVO.setStockUomId(orderBookingVO.getStockUomId());
        purchaseOrderBookingAdapter.updateQtyToUI(qtyPosition, enteredQuantity, orderValue, remarks, uomType);

        // Removing before adding keeps the product in the list only once, as far as equals matches
        // it, and moves it to the end.
        if (qtyUpdatedOrderBookingPOB != null && qtyUpdatedOrderBookingPOB.contains(orderBookingVO)) {
            qtyUpdatedOrderBookingPOB.remove(orderBookingVO);
        }

        if (qtyUpdatedOrderBookingPOB != null) {
            qtyUpdatedOrderBookingPOB.add(orderBookingVO);
        }
        dialog.dismiss();
        updateOrderSummary(qtyUpdatedOrderBookingPOB, orderCountTxtPOB, orderTotalTxtPOB);
        isQtyDialogShowingPOB = false;
        this.qtyPositionPOB = -1;

        enteredUOMPOB = -1;
        enteredPoQty = "";
        enteredRemarksPOB = "";
        isRemarksFocusedPOB = false;
        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // hideSoftInputFromWindow needs a window token, so a throwaway View is used when nothing
        // has focus.
        if (view == null) {
            view = new View(getActivity());
        }
        imgr.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Restores the quantity-dialog fields; onSaveInstanceState writes these keys only when a
     * dialog position was set. A default is used only if a key was saved with a null value.
     */
    private void savedState1POB(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("is_qty_dialog_showing")) {
            isQtyDialogShowingPOB = savedInstanceState.getBoolean("is_qty_dialog_showing", false);
        }
        if (savedInstanceState.containsKey("qty_position")) {
            qtyPositionPOB = savedInstanceState.getInt("qty_position", -1);
        }
        if (savedInstanceState.containsKey("entered_qty")) {
            enteredPoQty = savedInstanceState.getString("entered_qty", "0");
        }
        if (savedInstanceState.containsKey("entered_remarks")) {
            enteredRemarksPOB = savedInstanceState.getString("entered_remarks", "");
        }
        if (savedInstanceState.containsKey("is_remarks_focused")) {
            isRemarksFocusedPOB = savedInstanceState.getBoolean("is_remarks_focused", false);
        }
        if (savedInstanceState.containsKey("entered_uom")) {
            enteredUOMPOB = savedInstanceState.getInt("entered_uom");
        }
    }

    /**
     * Restores the entered lines and the master list, which are saved only when at least one line
     * has a quantity. The adapter is then given the master list together with the searched
     * sub-list.
     */
    private void savedState2POB(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("qtyList")) {
            qtyUpdatedOrderBookingPOB = savedInstanceState.getParcelableArrayList("qtyList");
        }
        if (savedInstanceState.containsKey("order_booking_list")) {
            orderBookingVOListPOB = savedInstanceState.getParcelableArrayList("order_booking_list");
        }

        ArrayList<OrderBookingVO> searchedList = new ArrayList<>();
        if (savedInstanceState.containsKey("search_list")) {
            searchedList = savedInstanceState.getParcelableArrayList("search_list");
        }
        if (orderBookingVOListPOB != null && searchedList != null) {
            purchaseOrderBookingAdapter.updateList(orderBookingVOListPOB, searchedList);
            purchaseOrderBookingAdapter.notifyDataSetChanged();
        }
        if (savedInstanceState.containsKey("search_text")) {
            searchTextPOB = savedInstanceState.getString("search_text", "");
        }
    }

    /**
     * Restores the brand and category filter values and the scheme and filter dialog flags; keys
     * that were not saved keep the field defaults.
     */
    private void savedState3POB(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("brand_text")) {
            brandValuePOB = savedInstanceState.getString("brand_text", "");
        }
        if (savedInstanceState.containsKey("category_text")) {
            categoryValuePOB = savedInstanceState.getString("category_text", "");
        }
        if (savedInstanceState.containsKey("is_scheme_dialog_showing")) {
            isSchemeDialogShowing = savedInstanceState.getBoolean("is_scheme_dialog_showing", false);
        }
        if (savedInstanceState.containsKey("is_filter_dialog_showing")) {
            isFilterDialogShowingPOB = savedInstanceState.getBoolean("is_filter_dialog_showing", false);
        }
        if (savedInstanceState.containsKey("scheme_position")) {
            schemePosition = savedInstanceState.getInt("scheme_position");
        }
    }

    /**
     * Re-runs the adapter filter with the current zero/non-zero, brand and category values; it
     * does nothing before the adapter exists.
     */
    private void setApplyFilter() {
        if (purchaseOrderBookingAdapter != null) {
            purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
        }
    }

    /**
     * An empty field shows an inline error. Text that cannot be parsed as a double is ignored, so
     * the dialog stays open with nothing saved.
     */
    private void setOnSubmitClick(EditText qtyEdt, OrderBookingVO orderBookingVO, Spinner uomSpinner, EditText remarksEdt,
                                  int qtyPosition, Dialog dialog) {
        if (!qtyEdt.getText().toString().isEmpty()) {
            try {
                double qty = Double.parseDouble(qtyEdt.getText().toString());
                String uomType = uomSpinner.getSelectedItem().toString();
                checkOrderQty(qty, orderBookingVO, uomType, remarksEdt, qtyPosition, dialog);
            } catch (Exception e) {
                // invalid quantity input is ignored
            }

        } else {
            qtyEdt.setError(getString(R.string.error_quantity));
        }
    }

    /**
     * Uses the short name when it is non-empty and the full name otherwise.
     */
    private void setProdName(TextView dialogQuantityTitle, OrderBookingVO orderBookingVO) {
        if (orderBookingVO.getProdShortName() != null && !orderBookingVO.getProdShortName().isEmpty()) {
            dialogQuantityTitle.setText(orderBookingVO.getProdShortName());
        } else {
            dialogQuantityTitle.setText(orderBookingVO.getProdName());
        }
    }

    /**
     * The tapped category is applied directly only when it matches the current one ignoring case
     * and no quantities are entered; this also commits the radio choice (isLoad true). Any other
     * tap, such as a different category or the same one with lines entered, goes to the change
     * confirmation.
     */
    private void setRecyclerItemClick(int position, String category, RadioGroup radioGroup) {
        if (categoryValuePOB.equalsIgnoreCase(category) && qtyUpdatedOrderBookingPOB.isEmpty()) {
            categoryValuePOB = category;

            Globals.getOurInstance().setOtherFilterPso(position);

            assignZeroGroupValue(radioGroup.getCheckedRadioButtonId(), true);

            if (purchaseOrderBookingAdapter != null) {
                purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
            }

            if (filterDialog != null) {
                filterDialog.dismiss();
            }
            isFilterDialogShowingPOB = false;
            clearTempFilterFields();

            if (msg != null) {
                msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
            }
            return;
        }
        showLOBChangeAlertDialog(category, position);
    }

    /**
     * The scheme total is the sum of the three scheme amounts. For each tax master row, the net
     * amount is the order value reduced by that total. Equal state codes (ignoring case) give CGST
     * plus SGST, or UTGST for a union territory; otherwise IGST applies. The total is the order
     * value plus the taxes minus the scheme. For example, an order of 100 with no scheme and 9
     * each for CGST and SGST gives 118. With no tax rows the total stays at the order value.
     */
    private void setTaxPercentage(int index, double itemScheme, double invoiceScheme, double taxableAmount) {
        double totalOrderValue, schemeTotal;
        totalOrderValue = qtyUpdatedOrderBookingPOB.get(index).getOrderValue().doubleValue();

        schemeTotal = itemScheme + invoiceScheme + taxableAmount;
        qtyUpdatedOrderBookingPOB.get(index).setSchemeAmount(BigDecimal.valueOf(schemeTotal));
        qtyUpdatedOrderBookingPOB.get(index).setNetAmount(BigDecimal.valueOf(totalOrderValue));
        qtyUpdatedOrderBookingPOB.get(index).setTotalAmount(BigDecimal.valueOf(totalOrderValue));
        double cgstVal = 0.0, sgstVal = 0.0, igstVal = 0.0;

        List<TaxMasterModel> taxMasterList = mOrderSupportUtilPOB.fetchProductTaxMasterList(
                qtyUpdatedOrderBookingPOB.get(index), distStateCode, supplierStateCode);
        for (TaxMasterModel taxMaster : taxMasterList) {
            double netValue = mOrderSupportUtilPOB.applySchemeReduceToOrderValue(schemeTotal, totalOrderValue, "R");
            qtyUpdatedOrderBookingPOB.get(index).setNetAmount(BigDecimal.valueOf(netValue));
            if (distStateCode != null && supplierStateCode != null && distStateCode.equalsIgnoreCase(supplierStateCode)) {
                cgstVal = mOrderSupportUtilPOB.calculateTaxValue(netValue, taxMaster.getCgst());
                qtyUpdatedOrderBookingPOB.get(index).setCgstperc(taxMaster.getCgst());
                qtyUpdatedOrderBookingPOB.get(index).setCgstvalue(BigDecimal.valueOf(cgstVal));

                boolean isUnionTerritory = mOrderSupportUtilPOB.isDistrUnionTerritory(db, distStateCode);
                sgstVal = mOrderSupportUtilPOB.calculateTaxValue(netValue, taxMaster.getSgst());
                if (isUnionTerritory) {
                    qtyUpdatedOrderBookingPOB.get(index).setUtgstPerc(taxMaster.getSgst());
                    qtyUpdatedOrderBookingPOB.get(index).setUtgstValue(BigDecimal.valueOf(sgstVal));
                } else {
                    qtyUpdatedOrderBookingPOB.get(index).setSgstPerc(taxMaster.getSgst());
                    qtyUpdatedOrderBookingPOB.get(index).setSgstValue(BigDecimal.valueOf(sgstVal));
                }

            } else {
                igstVal = mOrderSupportUtilPOB.calculateTaxValue(netValue, taxMaster.getIgst());
                qtyUpdatedOrderBookingPOB.get(index).setIgstPerc(taxMaster.getIgst());
                qtyUpdatedOrderBookingPOB.get(index).setIgstvalue(BigDecimal.valueOf(igstVal));
            }
        }
        // The tax variables are overwritten on each loop pass, so the total uses the values from
        // the last tax master row.
        qtyUpdatedOrderBookingPOB.get(index).setTotalAmount(BigDecimal.valueOf(totalOrderValue + cgstVal + sgstVal + igstVal - schemeTotal));
    }

    /**
     * A pending radio choice wins over the committed one, so the dialog shows what the user last
     * picked; an unknown value checks "all".
     */
    private void setZeroNonZeroProductRG(RadioGroup radioGroupZeroNonZero) {
        OrderSupportUtil.ZeroResult selectedTempResultPOB = tempZeroNonZeroResultPOB;
        if (selectedTempResultPOB == null) {
            selectedTempResultPOB = zeroNonZeroResultPOB;
        }

        switch (selectedTempResultPOB) {
            case ZERO_PRODUCTS:
                radioGroupZeroNonZero.check(R.id.zero_btn);
                break;
            case NON_ZERO_PRODUCTS:
                radioGroupZeroNonZero.check(R.id.non_zero_btn);
                break;
            case ALL_PRODUCTS:
            default:
                radioGroupZeroNonZero.check(R.id.all_btn);
                break;
        }
    }

    /**
     * Opens the brand dialog with the filter table name and the current category; the choice comes
     * back through filterBrandDialogListener.
     */
    private void showBrandFilter() {
        NotifyUtil.getOurInstance().showBrandFilterDialog(getSFABaseFragmentActivity(),
                filterBrandDialogListener, getString(R.string.product_filter),
                "m_order_product_filters", categoryValuePOB);
    }

    /**
     * Stores the pending category and position; lobWarningDialog either commits them or leaves the
     * old category in place.
     */
    private void showLOBChangeAlertDialog(String lobName, int position) {
        tempCategoryValuePOB = lobName;
        tempLobPosition = position;

        NotifyUtil.showDateTimeDialog(getActivity(), "Want to change", "Order will cancel if LOB change", lobWarningDialog);

    }

    /**
     * Tax is worked out before the insert, so the stored lines carry their tax and total amounts.
     * The record uses the invoice number, company and distributor codes from preferences, today's
     * date and the current time in milliseconds. The pager moves to the summary even when no lines
     * exist.
     */
    private void storeOrderBooking() {
        String invoiceNo = preferences.readString("pref_invoice_no");
        if (qtyUpdatedOrderBookingPOB != null && !qtyUpdatedOrderBookingPOB.isEmpty()) {
            applyAllSchemeAndTaxAtInvoiceLevel();
            db.insertPurchaseOrderBooking(invoiceNo, preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), DateUtil.getCurrentYearMonthDate(),
                    String.valueOf(System.currentTimeMillis()),
                    qtyUpdatedOrderBookingPOB);
        }
        goToSummary();
    }

    /**
     * Maps a radio button id to a filter value, with ALL_PRODUCTS for any other id. isLoad true
     * commits the value; false only stages it in the temp field until the dialog is applied.
     */
    public void assignZeroGroupValue(int radioButtonID, boolean isLoad) {
        OrderSupportUtil.ZeroResult zeroNonZeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
        if (radioButtonID == R.id.non_zero_btn) {
            zeroNonZeroResult = OrderSupportUtil.ZeroResult.NON_ZERO_PRODUCTS;
        } else if (radioButtonID == R.id.zero_btn) {
            zeroNonZeroResult = OrderSupportUtil.ZeroResult.ZERO_PRODUCTS;
        }

        if (isLoad) {
            zeroNonZeroResultPOB = zeroNonZeroResult;
        } else {
            tempZeroNonZeroResultPOB = zeroNonZeroResult;
        }
    }

    /**
     * Stores the coordinates as strings in Globals; a reading of exactly 0.0, 0.0 is stored as
     * null for both.
     */
    @Override
    public void newLocation(Location loc) {
        Globals.getOurInstance().setStrLatitude(String.valueOf(loc.getLatitude()));
        Globals.getOurInstance().setStrLongitude(String.valueOf(loc.getLongitude()));
        if (Globals.getOurInstance().getStrLatitude().equals("0.0") && Globals.getOurInstance().getStrLongitude().equals("0.0")) {
            Globals.getOurInstance().setStrLatitude(null);
            Globals.getOurInstance().setStrLongitude(null);
        }
    }

    /**
     * Any successful result with a non-empty "voiceTxt" extra is applied as the search filter and
     * kept for saved state; the request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String searchData = data.getStringExtra("voiceTxt");
                if (searchData.length() > 0) {
                    if (purchaseOrderBookingAdapter != null) {
                        purchaseOrderBookingAdapter.applySearchFilter(searchData);
                    }
                    searchTextPOB = searchData;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Submit is refused while the count label, which updateOrderSummary fills, reads zero. The
     * filter button passes both the pending and the committed zero/non-zero values to the dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.orderbooking_submit_btn) {
            if (Double.parseDouble(orderCountTxtPOB.getText().toString()) == 0) {
                NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), orderBookingLayoutPOB, getString(R.string.err_no_valid_order), Snackbar.LENGTH_LONG);
            } else {
                storeOrderBooking();
            }
        } else if (id == R.id.po_brand_filter_btn) {
            showBrandFilter();
        } else if (id == R.id.po_other_filter_btn) {
            NotifyUtil.getOurInstance().showOtherFilterDialog(getSFABaseFragmentActivity(),
                    otherFilterDialogListener, "Other Filter", true,
                    tempZeroNonZeroResultPOB, zeroNonZeroResultPOB, db, false);
        }
    }


    @Override
    public void onConnectionError() {

    }

    @Override
    public void onConnectionSuccess() {

    }

    /**
     * The retained instance keeps the lists, adapter and state fields across configuration
     * changes. Globals.clearFilter resets the shared filter state before the first load reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        setRetainInstance(true);

        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtilPOB = OrderSupportUtil.getInstance();
        Globals.clearFilter();
    }

    /**
     * Rebuilds the menu from menu_search and hides the favorite and product-filter items. The
     * count action view is bound through updateListCount. Search text is uppercased before it is
     * passed to the adapter filter.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        mTopMenuPOB = menu;
        MenuItem favoriteItem = menu.findItem(R.id.favorite);
        MenuItem productFilterItem = menu.findItem(R.id.product_filter);
        favoriteItem.setVisible(false);
        productFilterItem.setVisible(false);

        if (db.isFavoriteMenu("Order Booking")) {
            favoriteItem.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favoriteItem.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem productSearchItem = menu.findItem(R.id.product_search);
        final SearchView searchView = (SearchView) productSearchItem.getActionView();

        updateListCount(menu);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                newText = newText.toUpperCase(Locale.getDefault());
                if (newText.trim().length() >= 0) {
                    purchaseOrderBookingAdapter.applySearchFilter(newText);
                    searchTextPOB = newText;
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting only closes the keyboard and forgets the saved text; the filter stays
                // as typed.
                searchView.clearFocus();
                searchTextPOB = "";
                return true;
            }
        });

        // A copy is taken first because the query listener rewrites searchTextPOB. Setting the
        // query with submit true re-runs the filter and then onQueryTextSubmit empties the field.
        if (!TextUtils.isEmpty(searchTextPOB)) {
            String savedSearchText = searchTextPOB;
            productSearchItem.expandActionView();
            searchView.setQuery(savedSearchText, true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_orderbooking, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the delayed AsyncLoadData start if the view goes away within the 200 ms delay.
        mHandlerPOB.removeCallbacksAndMessages(null);
    }

    /**
     * The favorite item toggles by deleting the "Order Booking" quick action and inserting it
     * again with the new state, and swaps the star icon to match.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.product_filter) {
            isFilterDialogShowingPOB = true;
            showCategoryFilterDialog();
        } else if (item.getItemId() == R.id.product_voice_search) {
            isFilterDialogShowingPOB = true;
            displaySpeechRecognizer();
        } else if (item.getItemId() == R.id.favorite) {
            if (!db.isFavoriteMenu("Order Booking")) {
                //Favorite
                item.setIcon(R.drawable.ic_favorite_star_fill);
                db.deleteQuickActions("Order Booking");
                db.insertQuickAction("Order Booking", true);
            } else {
                //Remove Favorite
                item.setIcon(R.drawable.ic_favorite_star);
                db.deleteQuickActions("Order Booking");
                db.insertQuickAction("Order Booking", false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The quantity-dialog keys are saved only while a position is set. The lists and search
     * sub-list are saved only when lines exist, and brand, category and search only when they are
     * non-empty. The master list is always saved again under "orderlist". The casts require the
     * lists to be ArrayList instances.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (qtyPositionPOB != -1) {
            outState.putBoolean("is_qty_dialog_showing", isQtyDialogShowingPOB);
            outState.putInt("qty_position", qtyPositionPOB);
            outState.putString("entered_qty", enteredPoQty);
            outState.putString("entered_remarks", enteredRemarksPOB);
            outState.putBoolean("is_remarks_focused", isRemarksFocusedPOB);
            outState.putInt("entered_uom", enteredUOMPOB);
        }

        if (qtyUpdatedOrderBookingPOB != null && !qtyUpdatedOrderBookingPOB.isEmpty()) {
            outState.putParcelableArrayList("qtyList", qtyUpdatedOrderBookingPOB);
            outState.putParcelableArrayList("order_booking_list", (ArrayList<? extends Parcelable>) orderBookingVOListPOB);
            outState.putParcelableArrayList("search_list", (ArrayList<? extends Parcelable>) purchaseOrderBookingAdapter.getSearchListPOB());
        }

        if (searchTextPOB.length() > 0) {
            outState.putString("search_text", searchTextPOB);
        }
        if (brandValuePOB.length() > 0) {
            outState.putString("brand_text", brandValuePOB);
        }
        if (categoryValuePOB.length() > 0) {
            outState.putString("category_text", categoryValuePOB);
        }
        if (schemePosition != -1) {
            outState.putInt("scheme_position", schemePosition);
            outState.putBoolean("is_scheme_dialog_showing", isSchemeDialogShowing);
        }
        outState.putBoolean("is_filter_dialog_showing", isFilterDialogShowingPOB);

        outState.putSerializable("orderlist", (Serializable) orderBookingVOListPOB);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Closes the loading dialog if the fragment stops while AsyncLoadData is still running.
        AppUtils.getOurInstance().cancleProgressDialog();
        super.onStop();
    }

    /**
     * The views must exist before restoring state, because restoring can bind the adapter and
     * reopen dialogs. The entered-lines list is created here before the delayed AsyncLoadData adds
     * to it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAutoScreenCount("Purchase Order Booking");

        initPurchaseOrderBooking(view);
        processSavedInstanceStatePOB(savedInstanceState);

        if (qtyUpdatedOrderBookingPOB == null) {
            qtyUpdatedOrderBookingPOB = new ArrayList<>();
        }
    }

    /**
     * Returns early if the sheet is already showing. Otherwise the sheet shows the LOB categories
     * in a three-column grid with the stored position marked. The radio button is checked before
     * its listener is attached, so setting it up does not create a pending choice. Cancel closes
     * the sheet and discards any pending choice.
     */
    public void showCategoryFilterDialog() {

        if (filterDialog != null && filterDialog.isShowing())
            return;
        filterDialog = new BottomSheetDialog(getSFABaseFragmentActivity());
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setContentView(R.layout.category_filter_dialog);
        filterDialog.setCancelable(false);

        final RadioGroup radioGroupZeroNonZero = filterDialog.findViewById(R.id.zero_non_zero_radio_group);
        ImageView catFilterCancelBtn = filterDialog.findViewById(R.id.cat_filter_cancel_btn);

        RecyclerView categoryRecyclerView = filterDialog.findViewById(R.id.cat_filter_recyclerview);

        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        setZeroNonZeroProductRG(radioGroupZeroNonZero);

        radioGroupZeroNonZero.setOnCheckedChangeListener(zeroRadioGroupListener);

        List<ProFilterModel> proFilterData = db.getLOBFilterData();

        final ProductFilterAdapter productFilterAdapter = new ProductFilterAdapter(getSFABaseFragmentActivity(),
                proFilterData, Globals.getOurInstance().getOtherFilterPso(), false, null);

        categoryRecyclerView.setAdapter(productFilterAdapter);
        if (productFilterAdapter.getItemCount() > 0) {
            // The click listener is attached only when the LOB list has entries.
            productFilterAdapter.setOnBrandItemClickListener((position, category) -> setRecyclerItemClick(position, category, radioGroupZeroNonZero));
        }

        catFilterCancelBtn.setOnClickListener(v -> {
            filterDialog.dismiss();
            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
        });

        if (filterDialog != null && !(filterDialog.isShowing())) {
            filterDialog.show();
        }
    }

    /**
     * Creates a new count view each time and rebinds msg to it, so the filter callbacks write into
     * the visible view; an empty or missing adapter shows "00".
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem productCountItem = menu.findItem(R.id.all_prod_count);
            productCountItem.setActionView(R.layout.coverage_msg);
            msg = productCountItem.getActionView().findViewById(R.id.coverage_txt);

            if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0) {
                msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
            } else {
                msg.setText("00");
            }
        }
    }

    /**
     * Loads the purchasable products off the main thread and then builds the adapter on the main
     * thread. The constructor takes the fragment from the weak reference and keeps it in a strong
     * field, and the fragment's fields are used through it.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<PurchaseOrderBookingFragment> fragmentRef;
        private final PurchaseOrderBookingFragment activity;
        boolean loaded = false;

        public AsyncLoadData(PurchaseOrderBookingFragment purchaseOrderBooking) {
            fragmentRef = new WeakReference<>(purchaseOrderBooking);
            activity = fragmentRef.get();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (activity.orderBookingVOListPOB != null)
                activity.orderBookingVOListPOB.clear();

            // Both state codes are set from the same login-distributor lookup; setTaxPercentage
            // later compares them.
            activity.distStateCode = activity.db.getLoginDistStateCode();
            activity.supplierStateCode = activity.db.getLoginDistStateCode();

            activity.orderBookingVOListPOB = activity.db.fetchDistPurchaseProducts(activity.preferences.readString("PREF_CMP_CODE"));

            // Products without a quantity get the UOM code returned by getGreaterUOMCode, so new
            // entries start in that unit.
            for (int i = 0; i < activity.orderBookingVOListPOB.size(); i++) {
                if (activity.orderBookingVOListPOB.get(i).getQuantity() == 0) {

                    String uomGroupCode = activity.mOrderSupportUtilPOB.getGreaterUOMCode(activity.orderBookingVOListPOB.get(i));
                    activity.orderBookingVOListPOB.get(i).setUomId(uomGroupCode);
                }
            }

            // Products that already have a quantity are added to the entered-lines list, so the
            // summary and the insert include them.
            for (int i = 0; i < activity.orderBookingVOListPOB.size(); i++) {
                if (activity.orderBookingVOListPOB.get(i).getQuantity() > 0) {
                    activity.qtyUpdatedOrderBookingPOB.add(activity.orderBookingVOListPOB.get(i));
                }
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Builds the adapter, filters, lists and summary from the freshly loaded data.
            activity.loadAdapterDataPOS();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog shown here is closed in onPostExecute, or in onStop if the
            // fragment stops first.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));


        }

    }
}
