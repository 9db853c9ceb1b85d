/*
 * Lets a user build a purchase order by entering quantities against a product list, then stores
 * the lines and moves the tab pager to the summary page. Products are fetched off the main thread
 * in loadData and merged with entries from db.getEditablePOData in loadAdapterDataPOS. They are
 * shown through PurchaseOrderBookingAdapter, filtered by brand, by line-of-business category and
 * by a zero/non-zero choice. Quantities come from a dialog or from inline adapter entry, pass
 * checkOrderQty, and land in qtyUpdatedOrderBookingPOB, which drives the totals and is what
 * storeOrderBooking writes. Changing category while lines exist goes through a confirmation that
 * clears them, and category limits can move the screen to another category without asking.
 */
package com.lantalio.smdms.main.transactions.purchaseorder.purchaseorderbooking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ProductFilterAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.VoiceToStringActivity;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.PurchaseOrderTabMenuActivity;
import com.lantalio.smdms.main.transactions.purchaseorder.purchaseorderbooking.adapter.PurchaseOrderBookingAdapter;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.TaxMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class PurchaseOrderBookingFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate {

    private static final String TAG = "PurchaseOrderBookingFragment";
    /**
     * Pager of the host activity, not of this fragment's view; goToSummary moves it to index 2.
     */
    private NonSwipeableViewPager mViewPager;
    private SFADatabase db;
    private Menu mTopMenuPOB;
    private SFASharedPref preferences;
    private RecyclerView recyclerViewPOB;
    private TextView emptyTextPOB, orderCountTxtPOB, orderTotalTxtPOB;
    private PurchaseOrderBookingAdapter purchaseOrderBookingAdapter;
    private BottomSheetDialog filterDialog;
    private Spinner mainBrandSpinnerPOB;
    private ConstraintLayout orderBookingLayoutPOB;
    private View dialogRootLayout;
    private TextView msg;
    /**
     * isNextCategoryAvailable turns false when the current category has reached its limit and no
     * other category qualifies. isWantToChangeDialogRequired is set false only while
     * loadRecycleViewData switches category on its own; otherFilterDialogListener sets it back to
     * true.
     */
    private boolean isQtyDialogShowingPOB = false, isSchemeDialogShowing = false, isFilterDialogShowingPOB = false,
            isRemarksFocusedPOB = false, isNextCategoryAvailable = true, isWantToChangeDialogRequired = true;
    /**
     * qtyPositionPOB is -1 when no quantity dialog is open, and enteredUOMPOB is -1 when no UOM
     * was picked in the open dialog. lobCategoryCode holds the integer form of the selected
     * category's hierarchy code and is the code stamped on committed lines.
     */
    private int qtyPositionPOB = -1, lobPosition = 0, lobCategoryCode = 0, schemePosition = -1, tempLobPosition = 0, enteredUOMPOB = -1;
    /**
     * The entered* fields mirror the open quantity dialog's input so that onSaveInstanceState can
     * store it and enterOrderQuantity can put it back.
     */
    private String searchTextPOB = "", brandValuePOB = "", brandCodePOB = "", enteredPoQty = "", enteredRemarksPOB = "";
    private String categoryValuePOB = "", tempCategoryValuePOB = "", distStateCode;
    /**
     * Both state codes are filled from the same db.getLoginDistStateCode call in loadData;
     * setTaxPercentage compares them to choose between IGST and CGST with SGST.
     */
    private String supplierStateCode = "";
    private OrderSupportUtil mOrderSupportUtilPOB;
    /**
     * Lines with an entered quantity, including lines later set to zero. It is an ArrayList so
     * that putParcelableArrayList can save it, and onViewCreated creates it when no saved copy
     * exists.
     */
    private ArrayList<OrderBookingVO> qtyUpdatedOrderBookingPOB;
    /**
     * zeroNonZeroResultPOB is the committed choice applied to the adapter.
     * tempZeroNonZeroResultPOB holds an uncommitted radio choice from the open filter dialog; null
     * means nothing is pending.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResultPOB = OrderSupportUtil.ZeroResult.ALL_PRODUCTS,
            tempZeroNonZeroResultPOB = null;
    /**
     * Radio changes in the filter dialog only set the temporary choice; a category tap in
     * setRecyclerItemClick commits it.
     */
    private RadioGroup.OnCheckedChangeListener zeroRadioGroupListener = (group, checkedId) -> assignZeroGroupValue(checkedId, false);
    private List<OrderBookingVO> orderBookingVOListPOB = new ArrayList<>(), brandDataListPOB = new ArrayList<>();
    private List<ProFilterModel> lobFilterList;
    private List<String> brandsListPOB;
    /**
     * Bound to the main looper so the delayed load started in processSavedInstanceStatePOB runs on
     * the UI thread; onDestroyView removes it.
     */
    private final Handler mHandlerPOB;

    /**
     * Required empty constructor.
     */
    public PurchaseOrderBookingFragment() {
        mHandlerPOB = new Handler(Looper.getMainLooper());
    }

    /**
     * Recomputes net amount, tax and invoice total for every quantity-updated line by calling
     * setTaxPercentage with zero scheme, discount and tax amounts. Any exception ends the loop and
     * is only logged, so later lines keep their previous values. storeOrderBooking calls this just
     * before the order is written.
     */
    private void applyAllSchemeAndTaxAtInvoiceLevel() {
        try {
            for (int i = 0; i < qtyUpdatedOrderBookingPOB.size(); i++) {
                setTaxPercentage(i, 0, 0, 0);
            }
        } catch (Exception e) {
            LoggerUtil.printInfoLog(TAG, "applyAllSchemeAndTaxAtInvoiceLevel: " + e.getMessage());
        }
    }

    /**
     * Validates a quantity before it is committed, in this order. A fractional quantity is refused
     * unless the UOM is a weight UOM, so 2.5 in a non-weight UOM shows the decimal error. The
     * weight conversion must give a whole number, and the UOM conversion must not be negative.
     * Only when all three checks pass is the line updated through qunatityDailogClose. Each
     * failure shows a snackbar on dialogRootLayout, which is the root of the most recently built
     * quantity dialog.
     */
    private void checkOrderQty(double quantity, OrderBookingVO orderBookingVO, String currentUom, String remarks, int qtyPosition) {

        if ((!mOrderSupportUtilPOB.isWeightUom(currentUom)) && (quantity % 1) != 0) {
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), dialogRootLayout, getString(R.string.snackbar_decimal_not_allowed) + " (" + currentUom + ") " + getString(R.string.quantity),
                    Snackbar.LENGTH_LONG);
        } else if (mOrderSupportUtilPOB.calcWeightUomConversionQty(orderBookingVO, currentUom, quantity) % 1 != 0) {
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), dialogRootLayout, getString(R.string.error_weight),
                    Snackbar.LENGTH_LONG);
        } else if (mOrderSupportUtilPOB.calcUomConversionQty(orderBookingVO, currentUom, quantity) >= 0) {

            qunatityDailogClose(quantity, orderBookingVO, currentUom, remarks, qtyPosition);
        } else {

            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), dialogRootLayout, getString(R.string.error_weight_less_than_prod) + orderBookingVO.getNetWeight() + " "
                    + orderBookingVO.getWeightType(), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Sets the "pref_invoice_inc" preference from the database check: false when
     * db.isLastPOSyncConfirmed returns true, and true otherwise. The submit branch of onClick runs
     * this just before storeOrderBooking.
     */
    private void checkPOInCrement() {

        boolean isLastPOSyncUnconfirmed = db.isLastPOSyncConfirmed();

        LoggerUtil.printErrorLog(TAG, "isLastPOSyncUnconfirmed " + isLastPOSyncUnconfirmed);

        if (isLastPOSyncUnconfirmed) {
            preferences.writeBoolean("pref_invoice_inc", false);
        } else {
            preferences.writeBoolean("pref_invoice_inc", true);
        }
    }

    /**
     * Dropping the pending choice makes the next filter dialog show the committed
     * zeroNonZeroResultPOB again.
     */
    private void clearTempFilterFields() {
        tempZeroNonZeroResultPOB = null;
    }

    /**
     * The recognised text comes back in onActivityResult under the "voiceTxt" extra; that method
     * does not check the request code 600 used here.
     */
    private void displaySpeechRecognizer() {

        Intent idx = new Intent(getActivity(), VoiceToStringActivity.class);
        startActivityForResult(idx, 600);
    }

    /**
     * Builds and shows the quantity dialog for the product at qtyPosition in
     * orderBookingVOListPOB. When qtyEvent is 81, the dialog edits the order quantity in the
     * product's order UOM. Any other value edits the stock-check quantity in its stock UOM.
     * Earlier input held in enteredPoQty, enteredUOMPOB and enteredRemarksPOB is put back, so a
     * dialog reopened after recreation shows the same values. Submit and the keyboard done action
     * both go through setOnSubmitClick.
     */
    private void enterOrderQuantity(int qtyEvent, int qtyPosition) {

        Dialog qtyDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);

        if (qtyDialog.isShowing()) {
            Toast.makeText(requireActivity(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }

        qtyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qtyDialog.setCanceledOnTouchOutside(false);
        qtyDialog.setCancelable(false);
        qtyDialog.setContentView(R.layout.quantity_dialog);

        OrderBookingVO orderBookingVO = orderBookingVOListPOB.get(qtyPosition);

        dialogRootLayout = qtyDialog.findViewById(R.id.qty_dialog_layout);
        TextView qtyTitle = qtyDialog.findViewById(R.id.qty_dialog_title);
        TextView linePriceTxt = qtyDialog.findViewById(R.id.line_tot_price_txt);
        TextView qtySoqTxt = qtyDialog.findViewById(R.id.qty_soq_txt);
        TextView qtySihTxt = qtyDialog.findViewById(R.id.qty_sih_txt);
        TextView tvQuantity = qtyDialog.findViewById(R.id.tvQuantity);

        EditText qtyEdt = qtyDialog.findViewById(R.id.qty_edt);
        Button qtySubmit = qtyDialog.findViewById(R.id.qty_submit_btn);
        Button qtyCancel = qtyDialog.findViewById(R.id.qty_cancel_btn);
        Spinner spinnerUOM = qtyDialog.findViewById(R.id.spinner_uom);
        EditText edtRemarks = qtyDialog.findViewById(R.id.edt_remarks);
        LinearLayout stockLayout = qtyDialog.findViewById(R.id.stock_layout);

        TextView selectUOM = qtyDialog.findViewById(R.id.tv_Select_uom);
        selectUOM.setSelected(true);

        stockLayout.setVisibility(View.VISIBLE);

        setProdName(qtyTitle, orderBookingVO);

        // Shows stock in hand and suggested quantity for the product; the suggested-quantity label
        // is hidden straight after being filled.
        qtySihTxt.setText(String.valueOf("SOH : " + orderBookingVOListPOB.get(qtyPosition).getStockInHand()));
        qtySoqTxt.setText(String.valueOf("SOQ : " + orderBookingVOListPOB.get(qtyPosition).getSuggestedQty()));
        qtySoqTxt.setVisibility(View.GONE);
        String prodCode = orderBookingVO.getProdCode();
        String pTypeUomId = orderBookingVO.getDefaultUomid();

        if (qtyEvent == 81) {

            String orderUomId = mOrderSupportUtilPOB.getDefaultUomId(pTypeUomId, orderBookingVO.getUomId());

            // The default UOM is preselected only when enteredUOMPOB is -1. After recreation,
            // setUomSpinner below applies the restored spinner position instead.
            loadUom(orderBookingVO, prodCode, orderUomId, spinnerUOM, enteredUOMPOB == -1);

            if (orderBookingVO.getQuantity() > 0) {

                qtyEdt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVO.getQuantity()));
            }

            tvQuantity.setText(requireActivity().getString(R.string.quantity));

        } else {

            String orderUomId = mOrderSupportUtilPOB.getDefaultUomId(pTypeUomId, orderBookingVO.getStockUomId());

            loadUom(orderBookingVO, prodCode, orderUomId, spinnerUOM, enteredUOMPOB == -1);

            if (orderBookingVO.getStockCheckQty() > 0) {

                qtyEdt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVO.getStockCheckQty()));
            }

            tvQuantity.setText(requireActivity().getString(R.string.stock));
        }

        //POP UP OPENING PROPERTY
        mOrderSupportUtilPOB.setUomSpinner(enteredUOMPOB, spinnerUOM);
        // Restores the typed quantity, remarks and remarks focus. On a fresh open these are empty
        // or false, because the cancel and commit paths reset them.
        mOrderSupportUtilPOB.setEnteredQty(enteredPoQty, qtyEdt);
        edtRemarks.setText(mOrderSupportUtilPOB.getRemarks(enteredRemarksPOB, orderBookingVO));
        mOrderSupportUtilPOB.setFocusToRemarks(isRemarksFocusedPOB, edtRemarks);
        // Remarks text and focus are copied into fields on every change so they survive recreation
        // while the dialog is open.
        edtRemarks.addTextChangedListener(new TextWatcher() {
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

        edtRemarks.setOnFocusChangeListener((v, hasFocus) -> isRemarksFocusedPOB = hasFocus);

        qtyEdt.setSelection(qtyEdt.getText().toString().length());
        // Each edit stores the raw text and recomputes the line price for the selected UOM, shown
        // with two decimals: a computed value of 45.5 reads 45.50. Unparseable input is logged,
        // and the label keeps its last value.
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

                    double currentQty = mOrderSupportUtilPOB.getCurrentQuantityWithError(qtyEdt);
                    double orderValue = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO, spinnerUOM.getSelectedItem().toString(), currentQty);
                    linePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderValue));

                } catch (Exception e) {
                    LoggerUtil.printInfoLog(TAG, e.toString());
                }
            }
        });

        // Picking a UOM records its position for restoration and reprices the current quantity in
        // the new UOM.
        spinnerUOM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                enteredUOMPOB = position;

                double currentQty = mOrderSupportUtilPOB.getCurrentQty(qtyEdt);
                double orderValue = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO, spinnerUOM.getSelectedItem().toString(), currentQty);
                linePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderValue));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Cancel discards the entry. The dialog closes, and every field that would reopen it after
        // recreation returns to its empty state.
        qtyCancel.setOnClickListener(v -> {

            qtyDialog.dismiss();
            isQtyDialogShowingPOB = false;
            qtyPositionPOB = -1;
            enteredUOMPOB = -1;
            enteredPoQty = "";
            enteredRemarksPOB = "";
            isRemarksFocusedPOB = false;

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(qtyEdt.getWindowToken(), 0);

            InputMethodManager imms = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imms.hideSoftInputFromWindow(qtyEdt.getWindowToken(), 0);
        });

        // A prefilled quantity is priced at once instead of waiting for the first edit.
        if (!"".equals(qtyEdt.getText().toString())) {

            double quantity = Double.parseDouble(qtyEdt.getText().toString());

            double orderValue = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO, spinnerUOM.getSelectedItem().toString(), quantity);
            linePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderValue));
        }

        // Enter or IME done submits the entry; returning false lets the default editor action run
        // as well.
        qtyEdt.setOnEditorActionListener((v, actionId, event) -> {

            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                setOnSubmitClick(qtyEdt, orderBookingVO, spinnerUOM, edtRemarks, qtyPosition, qtyDialog);
            }

            return false;
        });

        qtySubmit.setOnClickListener(v -> {
            setOnSubmitClick(qtyEdt, orderBookingVO, spinnerUOM, edtRemarks, qtyPosition, qtyDialog);
        });

        // Keeps the soft keyboard visible in the dialog window whenever the quantity field gains
        // focus.
        qtyEdt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                Window window = qtyDialog.getWindow();
                Objects.requireNonNull(window);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        // The open-dialog fields are set after show(), so onSaveInstanceState stores this position
        // and processSavedInstanceStatePOB can reopen the dialog.
        qtyDialog.show();
        qtyEdt.requestFocus();
        isQtyDialogShowingPOB = true;
        qtyPositionPOB = qtyPosition;
    }

    /**
     * Counts the lines with a quantity above zero and sums their order values, with the total
     * written to two decimals in the English locale. For quantities 2, 0 and 1 with order values
     * 50.5, 10 and 20, the result is count 2 and total 70.50. A null or empty list gives 0 and
     * 0.00, and null TextViews are skipped. Each element is cast to OrderBookingVO, so the list
     * may hold nothing else.
     */
    protected static void updateOrderSummary(List orderBookingList, TextView orderCount, TextView orderValue) {

        double orderValueTotal = 0;
        int orderCountTotal = 0;

        if (orderBookingList != null) {
            if (!orderBookingList.isEmpty()) {
                for (Object object : orderBookingList) {
                    OrderBookingVO orderBookingVO = (OrderBookingVO) object;
                    if (orderBookingVO.getQuantity() > 0) {
                        orderValueTotal += orderBookingVO.getOrderValue().doubleValue();
                        orderCountTotal++;
                    }
                }
            }
        }

        if (orderCount != null) {
            orderCount.setText(String.valueOf(orderCountTotal));
        }

        if (orderValue != null) {
            orderValue.setText(String.format(Locale.ENGLISH, "%.2f", orderValueTotal));
        }
    }

    /**
     * Index 2 of the host pager is the page shown after a successful store.
     */
    private void goToSummary() {
        mViewPager.setCurrentItem(2);
    }

    /**
     * Looks up views and wires all three buttons to onClick. Globals records the retailer start
     * time each time the view is built.
     */
    private void initPurchaseOrderBooking(View view) {

        mViewPager = getSFABaseFragmentActivity().findViewById(R.id.po_main_viewpager);
        Button brandFilterBtn = view.findViewById(R.id.po_brand_filter_btn);
        Button otherFilterBtn = view.findViewById(R.id.po_other_filter_btn);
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
        otherFilterBtn.setOnClickListener(this);
        brandFilterBtn.setOnClickListener(this);
    }

    /**
     * Returns false as soon as any quantity-updated line carries the current lobCategoryCode, and
     * true otherwise, including for an empty list. onClick blocks submission when this returns
     * true, so an order needs at least one line in the selected category.
     */
    private boolean isDataAvailableInCurrentLOB() {
        for (OrderBookingVO orderBookingVO : qtyUpdatedOrderBookingPOB) {
            if (orderBookingVO.getLobCode() == lobCategoryCode) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs on the main thread after loadData or a restore. Each product whose code appears in
     * db.getEditablePOData takes that entry's value, net amount, quantity, UOM and category code.
     * It is then flagged editable and added to qtyUpdatedOrderBookingPOB. The adapter is then
     * built on the full list and filtered by the category at the global filter position. Brands,
     * list state, totals and the brand spinner are loaded afterwards in every case, using the full
     * product list for the totals.
     */
    private void loadAdapterDataPOS() {
        if (orderBookingVOListPOB != null) {
            if (!orderBookingVOListPOB.isEmpty()) {

                Map<String, OrderBookingVO> productStockWithEditableEntryData;
                productStockWithEditableEntryData = db.getEditablePOData();

                for (int currentPos = 0; currentPos < orderBookingVOListPOB.size(); currentPos++) {

                    OrderBookingVO orderBookingVO = orderBookingVOListPOB.get(currentPos);
                    if (productStockWithEditableEntryData.containsKey(orderBookingVO.getProdCode())) {
                        OrderBookingVO stockProvisionValue = productStockWithEditableEntryData.get(orderBookingVO.getProdCode());
                        orderBookingVO.setOrderValue(stockProvisionValue.getOrderValue());
                        orderBookingVO.setNetAmount(stockProvisionValue.getNetAmount());
                        orderBookingVO.setQuantity(stockProvisionValue.getQuantity());
                        orderBookingVO.setUomId(stockProvisionValue.getUomId());
                        orderBookingVO.setEditableEntry(true);
                        orderBookingVO.setLobCode(stockProvisionValue.getLobCode());
                        qtyUpdatedOrderBookingPOB.add(orderBookingVO);
                    }
                }

                purchaseOrderBookingAdapter = new PurchaseOrderBookingAdapter(getActivity(), orderBookingVOListPOB, db, mOrderSupportUtilPOB);
                // The category's hierarchy code must parse as an integer to become
                // lobCategoryCode. A non-numeric code or an out-of-range filter position is caught
                // and logged, which leaves the adapter unfiltered.
                try {

                    lobFilterList = db.getLOBFilterData();
                    if (purchaseOrderBookingAdapter.getItemCount() > 0) {
                        categoryValuePOB = lobFilterList.get(Globals.getOurInstance().getOtherFilterPso()).getHierLelevelCode1();
                        lobCategoryCode = Integer.parseInt(categoryValuePOB);
                        purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
                        clearTempFilterFields();
                        if (msg != null) {
                            msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.printInfoLog(TAG, "showCategoryFilterDialog: " + e.getMessage());
                }
            }
        }

        LoggerUtil.printInfoLog(TAG, "TIME 5 : " + new Date());
        loadBrandsList();
        LoggerUtil.printInfoLog(TAG, "TIME 6 : " + new Date());
        loadCategoryList();
        LoggerUtil.printInfoLog(TAG, "TIME 7 : " + new Date());
        loadRecycleViewData();
        LoggerUtil.printInfoLog(TAG, "TIME 8 : " + new Date());
        updateOrderSummary(orderBookingVOListPOB, orderCountTxtPOB, orderTotalTxtPOB);
        LoggerUtil.printInfoLog(TAG, "TIME 9 : " + new Date());
        loadBrandsSpinner();
        LoggerUtil.printInfoLog(TAG, "TIME 10 : " + new Date());

    }

    /**
     * Builds the spinner labels: "All Brands" at index 0, then one brand name per row, so label
     * index i maps to brandDataListPOB index i - 1.
     */
    private void loadBrandsList() {

        brandsListPOB = new ArrayList<>();
        brandsListPOB.add("All Brands");

        brandDataListPOB = db.fetchProductOrderBrands(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                "m_Vansales_Products");
        for (int i = 0; i < brandDataListPOB.size(); i++) {
            brandsListPOB.add(brandDataListPOB.get(i).getBrandName());
        }
    }

    /**
     * Selecting index 0 sets the label to "All Brands" but leaves brandCodePOB as it was. Any
     * other index takes the code from brandDataListPOB at index - 1; index 3, for example, uses
     * element 2. Every selection also resets the category to "All Category" and reapplies the
     * filter.
     */
    private void loadBrandsSpinner() {

        ArrayAdapter<String> defArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, brandsListPOB);
        defArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mainBrandSpinnerPOB.setAdapter(defArrayAdapter);

        mainBrandSpinnerPOB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                brandValuePOB = mainBrandSpinnerPOB.getSelectedItem().toString();
                if (!brandDataListPOB.isEmpty()) {
                    if (position - 1 >= 0) {
                        brandCodePOB = brandDataListPOB.get(position - 1).getBrandCode();
                    }
                }

                categoryValuePOB = "All Category";

                if (purchaseOrderBookingAdapter != null) {
                    purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
                }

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
     * Loads products on a computation thread, then continues on the main thread. The current list
     * is cleared, the state codes and the "POWithPurchaseUOM" setting are read, and products are
     * fetched with that setting. Any product already carrying a positive quantity is added to
     * qtyUpdatedOrderBookingPOB. That list exists by then, because this load is posted to the main
     * looper from within onViewCreated, which creates the list before returning. Success and
     * failure both close the progress dialog; only success builds the adapter.
     */
    private void loadData() {

        DisposableManager.add(Observable.create(emitter -> {

                    if (orderBookingVOListPOB != null) {
                        orderBookingVOListPOB.clear();
                    }

                    LoggerUtil.printInfoLog(TAG, "TIME 1 : " + new Date());
                    distStateCode = db.getLoginDistStateCode();
                    supplierStateCode = db.getLoginDistStateCode();
                    String orderUom = db.getConfigDataBasedOnName("POWithPurchaseUOM");
                    orderBookingVOListPOB = db.fetchDistPurchaseProducts(preferences.readString("PREF_CMP_CODE"), orderUom);

                    LoggerUtil.printInfoLog(TAG, "TIME 2 : " + new Date());

                    LoggerUtil.printInfoLog(TAG, "TIME 3 : " + new Date());
                    for (int i = 0; i < orderBookingVOListPOB.size(); i++) {
                        if (orderBookingVOListPOB.get(i).getQuantity() > 0) {
                            qtyUpdatedOrderBookingPOB.add(orderBookingVOListPOB.get(i));
                        }
                    }
                    LoggerUtil.printInfoLog(TAG, "TIME 4 : " + new Date());

                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    loadAdapterDataPOS();
                }, error -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadData: " + error);
                }));
    }

    /**
     * Shows the list and wires its callbacks: a row click opens the quantity dialog in order mode,
     * and inline entry goes through setOnSubmitClick2. If the category at the global filter
     * position has a non-zero restricted count that its completed count has reached, the method
     * looks for another category. Otherwise it refreshes the menu count. An empty product list
     * only shows the empty text.
     */
    private void loadRecycleViewData() {
        if (!orderBookingVOListPOB.isEmpty()) {

            recyclerViewPOB.setVisibility(View.VISIBLE);
            emptyTextPOB.setVisibility(View.GONE);
            recyclerViewPOB.setAdapter(purchaseOrderBookingAdapter);

            purchaseOrderBookingAdapter.setOnItemClickListener((view, position) -> enterOrderQuantity(81, position));

            purchaseOrderBookingAdapter.setOnqtyClickListener((qtyEdt, orderBookingVO, spinnerUOM, edtRemarks, qtyPosition) -> {
                setOnSubmitClick2(qtyEdt, orderBookingVO, spinnerUOM, edtRemarks, qtyPosition);
            });

            // Worked case: the current category has restricted 2 and completed 2. The scan starts
            // at index 1, so index 0 is never chosen. If index 1 has restricted 0, it is chosen.
            // If index 1 has restricted 3 and completed 3, while index 2 has restricted 5 and
            // completed 1, index 2 is chosen. When nothing qualifies, the list is hidden and the
            // daily-limit message is shown.
            if (lobFilterList.get(Globals.getOurInstance().getOtherFilterPso()).getRestrictedCount() != 0) {
                if (lobFilterList.get(Globals.getOurInstance().getOtherFilterPso()).getRestrictedCount() ==
                        lobFilterList.get(Globals.getOurInstance().getOtherFilterPso()).getCompletedCount()) {

                    isNextCategoryAvailable = false;
                    if (lobFilterList != null) {

                        if (!lobFilterList.isEmpty()) {
                            if (lobFilterList.size() > Globals.getOurInstance().getOtherFilterPso()) {
                                for (int i = 1; i < lobFilterList.size(); i++) {
                                    if (lobFilterList.get(i).getRestrictedCount() == 0) {

                                        isWantToChangeDialogRequired = false;
                                        Globals.getOurInstance().setOtherFilterPso(i);
                                        lobCategoryCode = Integer.parseInt(lobFilterList.get(i).getHierLelevelCode1());
                                        // The switch goes through the other-filter listener with
                                        // isWantToChangeDialogRequired false, so existing lines
                                        // prompt a warning only if the order count label is
                                        // non-zero. That listener may call loadRecycleViewData
                                        // again for the newly chosen category.
                                        otherFilterDialogListener.onfilterOkClicked(i, lobFilterList.get(i).getHierLelevelCode1(), zeroNonZeroResultPOB);
                                        isNextCategoryAvailable = true;

                                        LoggerUtil.printErrorLog(TAG, "Restriction is not available: " + lobFilterList.get(i).getHierLelevelCode1());

                                        break;
                                    } else {
                                        if (lobFilterList.get(i).getRestrictedCount() != 0) {
                                            if (lobFilterList.get(i).getCompletedCount() < lobFilterList.get(i).getRestrictedCount()) {
                                                isWantToChangeDialogRequired = false;
                                                Globals.getOurInstance().setOtherFilterPso(i);
                                                lobCategoryCode = Integer.parseInt(lobFilterList.get(i).getHierLelevelCode1());
                                                otherFilterDialogListener.onfilterOkClicked(i, lobFilterList.get(i).getHierLelevelCode1(), zeroNonZeroResultPOB);
                                                isNextCategoryAvailable = true;

                                                LoggerUtil.printErrorLog(TAG, "Restriction is available: " + lobFilterList.get(i).getHierLelevelCode1());
                                                break;
                                            }
                                        }
                                    }
                                }

                                if (!isNextCategoryAvailable) {
                                    recyclerViewPOB.setVisibility(View.GONE);
                                    emptyTextPOB.setText(getString(R.string.current_lob_has_reached_daily_limit));
                                    emptyTextPOB.setVisibility(View.VISIBLE);

                                    LoggerUtil.printErrorLog(TAG, "Next Category is not available");
                                }
                            } else {
                                recyclerViewPOB.setVisibility(View.GONE);
                                emptyTextPOB.setText(getString(R.string.current_lob_has_reached_daily_limit));
                                emptyTextPOB.setVisibility(View.VISIBLE);

                                LoggerUtil.printErrorLog(TAG, "List is null");
                            }
                        } else {
                            recyclerViewPOB.setVisibility(View.GONE);
                            emptyTextPOB.setText(getString(R.string.current_lob_has_reached_daily_limit));
                            emptyTextPOB.setVisibility(View.VISIBLE);

                            LoggerUtil.printErrorLog(TAG, "List is null");
                        }
                    } else {
                        recyclerViewPOB.setVisibility(View.GONE);
                        emptyTextPOB.setText(getString(R.string.current_lob_has_reached_daily_limit));
                        emptyTextPOB.setVisibility(View.VISIBLE);

                        LoggerUtil.printErrorLog(TAG, "List is null");
                    }

                    // Returning here skips updateListCount, so the menu count keeps its previous
                    // value.
                    return;
                }
            }
        } else {
            recyclerViewPOB.setVisibility(View.GONE);
            emptyTextPOB.setVisibility(View.VISIBLE);
        }
        updateListCount(mTopMenuPOB);
    }

    /**
     * Fills the UOM spinner. The labels come from each UOM row's default UOM id, and a parallel
     * list holds the UOM group ids. Weight UOMs are appended to both lists so their indexes stay
     * aligned. With isEdit, the position whose group id equals orderUomId is selected; the loop
     * does not stop at a match, so among duplicates the last one wins.
     */
    private void loadUom(OrderBookingVO orderBookingVO, String prodCode, String orderUomId, Spinner spinnerUOM, boolean isEdit) {

        List<String> uomList = new ArrayList<>();
        List<String> uomGroupList = new ArrayList<>();

        List<OrderBookingVO> uomDetailList = db.getUom(prodCode, "m_product_uom_master", "N");
        for (int i = 0; i < uomDetailList.size(); i++) {
            uomList.add(uomDetailList.get(i).getDefaultUomid());
            uomGroupList.add(uomDetailList.get(i).getUomGroupId());
        }

        /** Add Weight UOM **/
        uomGroupList.addAll(mOrderSupportUtilPOB.getWeightUOMs(orderBookingVO));
        uomList.addAll(mOrderSupportUtilPOB.getWeightUOMs(orderBookingVO));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFABaseFragmentActivity(), android.R.layout.simple_spinner_item, uomList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUOM.setAdapter(dataAdapter);

        if (isEdit) {
            for (int i = 0; i < uomGroupList.size(); i++) {
                if (String.valueOf(uomGroupList.get(i)).equals(orderUomId)) {
                    spinnerUOM.setSelection(i);
                }
            }
        }
    }

    /**
     * With a bundle, restores lists and flags and rebuilds the adapter synchronously. Without one,
     * it shows a progress dialog and starts loadData 200 ms later. Either way the filter is then
     * reapplied. An open quantity dialog is reopened in order mode, and that return skips
     * reopening the filter dialog.
     */
    private void processSavedInstanceStatePOB(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            // "orderlist" is read first; savedState2POB then replaces it with "order_booking_list"
            // when that key exists.
            orderBookingVOListPOB = (ArrayList<OrderBookingVO>) savedInstanceState.getSerializable("orderlist");
            savedState1POB(savedInstanceState);
            savedState2POB(savedInstanceState);
            savedState3POB(savedInstanceState);
            loadAdapterDataPOS();
        } else {

            mHandlerPOB.postDelayed(() -> {

                AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
                loadData();
            }, 200);
        }

        if (purchaseOrderBookingAdapter != null) {
            purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
        }
        if (isQtyDialogShowingPOB) {
            if (qtyPositionPOB != -1) {
                enterOrderQuantity(81, qtyPositionPOB);
                return;
            }
        }
        if (isFilterDialogShowingPOB) {
            showCategoryFilterDialog();
        }
    }

    /**
     * Commits a validated entry: converted total quantity, quantity, purchase-price order value,
     * remarks and UOM. The category code is set only for a non-zero quantity, so a line cleared to
     * 0 carries code 0 and does not count in isDataAvailableInCurrentLOB. The line is removed if
     * present, judged by equals, then appended, so it appears once. Zero lines stay in the list,
     * but updateOrderSummary ignores them. The dialog-state fields are then reset.
     */
    private void qunatityDailogClose(double quantity, OrderBookingVO orderBookingVO, String currentUom, String remarks, int qtyPosition) {

        orderBookingVO.setTotQty(OrderSupportUtil.getInstance().calcUomConversionQty(orderBookingVO, currentUom, quantity));
        orderBookingVO.setQuantity(quantity);
        orderBookingVO.setStockCheckQty(orderBookingVO.getStockCheckQty());
        orderBookingVO.setOrderValue(BigDecimal.valueOf(mOrderSupportUtilPOB.calcLineOrderPurPriceValue(orderBookingVO, currentUom, quantity)));

        orderBookingVO.setRemarks(remarks);
        orderBookingVO.setUomId(currentUom);
        orderBookingVO.setStockUomId(orderBookingVO.getStockUomId());

        orderBookingVO.setLobCode(quantity != 0 ? lobCategoryCode : 0);

        if (qtyUpdatedOrderBookingPOB != null) {
            if (qtyUpdatedOrderBookingPOB.contains(orderBookingVO)) {
                qtyUpdatedOrderBookingPOB.remove(orderBookingVO);
            }
        }

        if (qtyUpdatedOrderBookingPOB != null) {
            qtyUpdatedOrderBookingPOB.add(orderBookingVO);
        }
        updateOrderSummary(qtyUpdatedOrderBookingPOB, orderCountTxtPOB, orderTotalTxtPOB);
        isQtyDialogShowingPOB = false;
        qtyPositionPOB = -1;
        enteredUOMPOB = -1;
        enteredPoQty = "";
        enteredRemarksPOB = "";
        isRemarksFocusedPOB = false;
    }

    /**
     * Keys match onSaveInstanceState, which writes them only while a quantity dialog position is
     * set. Each value is read only if its key exists, so missing keys leave the field defaults.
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
     * purchaseOrderBookingAdapter is used here without a null check, before loadAdapterDataPOS
     * builds a new one. It must therefore still hold an adapter from before recreation, which
     * setRetainInstance allows.
     */
    private void savedState2POB(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("qtyList")) {
            qtyUpdatedOrderBookingPOB = savedInstanceState.getParcelableArrayList("qtyList");
        }
        if (savedInstanceState.containsKey("order_booking_list")) {
            orderBookingVOListPOB = savedInstanceState.getParcelableArrayList("order_booking_list");
        }

        List<OrderBookingVO> subList = new ArrayList<>();
        if (savedInstanceState.containsKey("search_list")) {
            subList = savedInstanceState.getParcelableArrayList("search_list");
        }

        if (orderBookingVOListPOB != null && subList != null) {
            purchaseOrderBookingAdapter.updateList(orderBookingVOListPOB, subList);
            purchaseOrderBookingAdapter.notifyDataSetChanged();
        }

        if (savedInstanceState.containsKey("search_text")) {
            searchTextPOB = savedInstanceState.getString("search_text", "");
        }
    }

    /**
     * The restored brand label and category feed the filter reapplied in
     * processSavedInstanceStatePOB. The filter-dialog flag decides whether that method reopens the
     * category dialog.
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
     * Reapplies all current filter fields; it does nothing until the adapter exists.
     */
    private void setApplyFilter() {
        if (purchaseOrderBookingAdapter != null) {
            purchaseOrderBookingAdapter.applyFilter(zeroNonZeroResultPOB, brandValuePOB, brandCodePOB, categoryValuePOB);
        }
    }

    /**
     * Dialog submit path. An empty field gets an error hint and nothing is committed. Otherwise
     * the text is parsed and validated; a non-numeric value is caught and logged without any
     * message to the user.
     */
    private void setOnSubmitClick(EditText qtyEdt, OrderBookingVO orderBookingVO, Spinner spinnerUOM,
                                  EditText edtRemarks, int qtyPosition, Dialog qtyDialog) {
        if (!qtyEdt.getText().toString().isEmpty()) {
            try {
                checkOrderQty(Double.parseDouble(qtyEdt.getText().toString()), orderBookingVO, spinnerUOM.getSelectedItem().toString(), edtRemarks.getText().toString(), qtyPosition);
            } catch (Exception e) {
                LoggerUtil.printInfoLog(TAG, e.toString());
            }
        } else {
            qtyEdt.setError(getString(R.string.error_quantity));
        }
    }


    /**
     * Inline adapter path. Blank or whitespace-only input counts as "0", so clearing the field
     * commits a zero quantity, which drops the line from the totals.
     */
    private void setOnSubmitClick2(EditText qtyEdt, OrderBookingVO orderBookingVO, Spinner spinnerUOM,
                                   EditText edtRemarks, int qtyPosition) {

        try {

            String quantity = qtyEdt.getText().toString().trim().isEmpty() ? "0" : qtyEdt.getText().toString();
            checkOrderQty(Double.parseDouble(quantity), orderBookingVO, spinnerUOM.getSelectedItem().toString(), edtRemarks.getText().toString(), qtyPosition);
        } catch (Exception e) {
            LoggerUtil.printInfoLog(TAG, e.toString());
        }
    }

    /**
     * The short product name is preferred, with a fallback to the full name when it is null or
     * empty.
     */
    private void setProdName(TextView qtyTitle, OrderBookingVO orderBookingVO) {
        if (orderBookingVO.getProdShortName() != null && !orderBookingVO.getProdShortName().isEmpty()) {
            qtyTitle.setText(orderBookingVO.getProdShortName());
        } else {
            qtyTitle.setText(orderBookingVO.getProdName());
        }
    }

    /**
     * Handles a category tile tap in the filter dialog. The change is applied at once only when
     * the tapped category equals the current one, ignoring case, and no lines exist. In that case
     * the pending zero/non-zero choice is also made permanent. A different category, or any
     * existing line, goes through showLOBChangeAlertDialog instead.
     */
    private void setRecyclerItemClick(int adapterPosition, String categoryName, RadioGroup zeroRadioGroup) {

        if (categoryValuePOB.equalsIgnoreCase(categoryName)) {
            if (qtyUpdatedOrderBookingPOB.isEmpty()) {
                categoryValuePOB = categoryName;
                Globals.getOurInstance().setOtherFilterPso(adapterPosition);
                assignZeroGroupValue(zeroRadioGroup.getCheckedRadioButtonId(), true);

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
            } else {
                showLOBChangeAlertDialog(categoryName, adapterPosition);
            }
        } else {
            showLOBChangeAlertDialog(categoryName, adapterPosition);
        }
    }

    /**
     * Writes scheme, net, tax and total amounts onto one quantity-updated line. IGST applies when
     * either state code is null or the two differ, ignoring case. Otherwise CGST applies together
     * with SGST, or with UTGST when isDistrUnionTerritory reports true. The total is order value
     * plus the three tax values minus the passed-in amounts. For an intra-state line worth 1000,
     * with CGST and SGST values computed as 90 each and zero amounts passed in, the total is 1180.
     */
    private void setTaxPercentage(int qtyPosition, double schemeAmount, double discountAmount, double taxAmount) {

        double igstValue = 0, cgstValue = 0, sgstValue = 0;
        double orderValue = qtyUpdatedOrderBookingPOB.get(qtyPosition).getOrderValue().doubleValue();
        double totalAmount = schemeAmount + discountAmount + taxAmount;
        double invoiceAmount = 0, afterSchemeApplied;

        qtyUpdatedOrderBookingPOB.get(qtyPosition).setSchemeAmount(BigDecimal.valueOf(totalAmount));
        qtyUpdatedOrderBookingPOB.get(qtyPosition).setNetAmount(BigDecimal.valueOf(orderValue));
        qtyUpdatedOrderBookingPOB.get(qtyPosition).setTotalAmount(BigDecimal.valueOf(orderValue));

        LoggerUtil.printInfoLog(TAG, "qunatityDailogClose: " + distStateCode + " | " + supplierStateCode);

        List<TaxMasterModel> taxList = mOrderSupportUtilPOB.fetchProductTaxMasterList(qtyUpdatedOrderBookingPOB.get(qtyPosition), distStateCode, supplierStateCode);
        for (TaxMasterModel taxMasterModel : taxList) {
            // Net amount is the order value reduced by the combined scheme, discount and tax
            // amounts passed in; the reduction itself is done by applySchemeReduceToOrderValue.
            afterSchemeApplied = mOrderSupportUtilPOB.applySchemeReduceToOrderValue(totalAmount, orderValue, "R");

            qtyUpdatedOrderBookingPOB.get(qtyPosition).setNetAmount(BigDecimal.valueOf(afterSchemeApplied));

            if (distStateCode == null || supplierStateCode == null || !distStateCode.equalsIgnoreCase(supplierStateCode)) {

                igstValue = mOrderSupportUtilPOB.calculateTaxValue(afterSchemeApplied, taxMasterModel.getIgst());
                qtyUpdatedOrderBookingPOB.get(qtyPosition).setIgstPerc(taxMasterModel.getIgst());
                qtyUpdatedOrderBookingPOB.get(qtyPosition).setIgstvalue(BigDecimal.valueOf(igstValue));
            } else {

                cgstValue = mOrderSupportUtilPOB.calculateTaxValue(afterSchemeApplied, taxMasterModel.getCgst());
                qtyUpdatedOrderBookingPOB.get(qtyPosition).setCgstperc(taxMasterModel.getCgst());
                qtyUpdatedOrderBookingPOB.get(qtyPosition).setCgstvalue(BigDecimal.valueOf(cgstValue));

                boolean isDistUnionTerritory = mOrderSupportUtilPOB.isDistrUnionTerritory(db, distStateCode);
                sgstValue = mOrderSupportUtilPOB.calculateTaxValue(afterSchemeApplied, taxMasterModel.getSgst());

                if (isDistUnionTerritory) {
                    qtyUpdatedOrderBookingPOB.get(qtyPosition).setUtgstPerc(taxMasterModel.getSgst());
                    qtyUpdatedOrderBookingPOB.get(qtyPosition).setUtgstValue(BigDecimal.valueOf(sgstValue));
                } else {
                    qtyUpdatedOrderBookingPOB.get(qtyPosition).setSgstPerc(taxMasterModel.getSgst());
                    qtyUpdatedOrderBookingPOB.get(qtyPosition).setSgstValue(BigDecimal.valueOf(sgstValue));
                }
            }
        }

        // Each loop pass overwrites the tax variables, so the total uses the last tax row's
        // values. With no rows, the total is the order value minus totalAmount, and the net amount
        // stays at the order value.
        invoiceAmount = orderValue + cgstValue + sgstValue + igstValue - totalAmount;
        qtyUpdatedOrderBookingPOB.get(qtyPosition).setTotalAmount(BigDecimal.valueOf(invoiceAmount));
    }

    /**
     * Checks the radio button for the pending choice if there is one, otherwise for the committed
     * one; ALL_PRODUCTS maps to all_btn.
     */
    private void setZeroNonZeroProductRG(RadioGroup zeroNonZeroRGView) {

        OrderSupportUtil.ZeroResult zeroResult = tempZeroNonZeroResultPOB == null ? zeroNonZeroResultPOB : tempZeroNonZeroResultPOB;

        switch (zeroResult) {
            case ZERO_PRODUCTS:
                zeroNonZeroRGView.check(R.id.zero_btn);
                break;
            case NON_ZERO_PRODUCTS:
                zeroNonZeroRGView.check(R.id.non_zero_btn);
                break;
            default:
                zeroNonZeroRGView.check(R.id.all_btn);
        }
    }

    /**
     * Opens the shared brand dialog for the "m_order_product_filters" filter, scoped to the
     * current category; its result arrives in filterBrandDialogListener.
     */
    private void showBrandFilter() {

        String filterName = "m_order_product_filters";
        NotifyUtil.NotifyBrandFilterListener listener = filterBrandDialogListener;
        String dialogTitle = getString(R.string.product_filter);
        NotifyUtil.getOurInstance().showBrandFilterDialog(getSFABaseFragmentActivity(), listener, dialogTitle, filterName, categoryValuePOB);
    }

    /**
     * Remembers the target category and position for lobWarningDialog, and sets lobCategoryCode to
     * the target's code before the user answers. When isWantToChangeDialogRequired is true, the
     * warning always shows. When it is false (the automatic switch), the warning shows only if the
     * order count label is non-zero; otherwise the change goes straight to onOkClicked.
     */
    private void showLOBChangeAlertDialog(String categoryName, int adapterPosition) {

        tempCategoryValuePOB = categoryName;
        tempLobPosition = adapterPosition;
        lobCategoryCode = Integer.parseInt(lobFilterList.get(adapterPosition).getHierLelevelCode1());


        if (isWantToChangeDialogRequired) {
            LoggerUtil.printErrorLog(TAG, "isWantToChangeDialogRequired if");
            NotifyUtil.showDateTimeDialog(getActivity(), getString(R.string.want_change),
                    getString(R.string.order_will_cancel), lobWarningDialog);
        } else {
            LoggerUtil.printErrorLog(TAG, "isWantToChangeDialogRequired else");
            double orderCount = Double.parseDouble(orderCountTxtPOB.getText().toString());
            if (orderCount != 0) {
                NotifyUtil.showDateTimeDialog(getActivity(), getString(R.string.want_change),
                        getString(R.string.order_will_cancel), lobWarningDialog);
            } else {
                lobWarningDialog.onOkClicked();
            }
        }
    }

    /**
     * Stores the lines under the invoice number read from "pref_invoice_no"; a null or empty list
     * does nothing and shows nothing. Taxes are applied first. When checkPreviousLobFilterData is
     * true for the current code, the user must confirm. On OK, earlier data is deleted and lines
     * whose code differs from lobCategoryCode are dropped before inserting; this includes zeroed
     * lines, which carry code 0. Otherwise every line is inserted. Both paths end on the summary
     * page, while cancel stores nothing.
     */
    private void storeOrderBooking() {
        final String invoiceNo = preferences.readString("pref_invoice_no");

        if (qtyUpdatedOrderBookingPOB != null) {
            if (!qtyUpdatedOrderBookingPOB.isEmpty()) {
                applyAllSchemeAndTaxAtInvoiceLevel();
                if (db.checkPreviousLobFilterData(lobCategoryCode)) {

                    NotifyUtil.showDateTimeDialog(getActivity(), getString(R.string.want_continue), getString(R.string.order_will_cancel_if_continue)
                            , new NotifyUtil.DateTimeNotifyListener() {
                                @Override
                                public void onCancelClicked() {
                                }

                                @Override
                                public void onOkClicked() {
                                    db.deletePreviousLobFilterData(lobCategoryCode, lobFilterList);
                                    qtyUpdatedOrderBookingPOB.removeIf(vo -> lobCategoryCode != vo.getLobCode());
                                    db.insertPurchaseOrderBooking(invoiceNo, preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                                            DateUtil.getCurrentYearMonthDate(), String.valueOf(System.currentTimeMillis()), qtyUpdatedOrderBookingPOB,
                                            lobCategoryCode);

                                    goToSummary();
                                }
                            });
                } else {
                    db.insertPurchaseOrderBooking(invoiceNo, preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                            DateUtil.getCurrentYearMonthDate(), String.valueOf(System.currentTimeMillis()), qtyUpdatedOrderBookingPOB,
                            lobCategoryCode);

                    goToSummary();
                }
            }
        }
    }

    /**
     * Maps a radio id to a ZeroResult, with unknown ids treated as ALL_PRODUCTS. isPermanent
     * writes the committed value; otherwise only the pending one is written.
     */
    public void assignZeroGroupValue(int checkedId, boolean isPermanent) {
        OrderSupportUtil.ZeroResult currentZeroResult;
        switch (checkedId) {
            case R.id.zero_btn:
                currentZeroResult = OrderSupportUtil.ZeroResult.ZERO_PRODUCTS;
                break;
            case R.id.non_zero_btn:
                currentZeroResult = OrderSupportUtil.ZeroResult.NON_ZERO_PRODUCTS;
                break;
            default:
                currentZeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
        }

        if (isPermanent) {
            zeroNonZeroResultPOB = currentZeroResult;
        } else {
            tempZeroNonZeroResultPOB = currentZeroResult;
        }

    }

    /**
     * Converts density-independent pixels to pixels with rounding: 16 dp at density 2.75 gives
     * 44.0, so 44 px.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void newLocation(Location location) {

        // Coordinates are kept as strings in Globals. When both read "0.0", both are set to null,
        // so a zero fix is stored as no location.
        Globals.getOurInstance().setStrLatitude(String.valueOf(location.getLatitude()));
        Globals.getOurInstance().setStrLongitude(String.valueOf(location.getLongitude()));

        if (Globals.getOurInstance().getStrLatitude().equals("0.0") && Globals.getOurInstance().getStrLongitude().equals("0.0")) {
            Globals.getOurInstance().setStrLatitude(null);
            Globals.getOurInstance().setStrLongitude(null);
        }
    }

    /**
     * Any successful result with a non-empty "voiceTxt" extra filters the list by that text and
     * remembers it as the search text. An empty result is ignored, and non-OK results are only
     * logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                LoggerUtil.printInfoLog(TAG, "onActivityResult 1 : " + data.getStringExtra("voiceTxt"));

                String voiceSearchTxt = data.getStringExtra("voiceTxt");

                if (voiceSearchTxt.length() > 0) {
                    if (purchaseOrderBookingAdapter != null) {
                        purchaseOrderBookingAdapter.applySearchFilter(voiceSearchTxt);
                    }
                    searchTextPOB = voiceSearchTxt;
                }

            }
        } else {
            LoggerUtil.printInfoLog(TAG, "onActivityResult: " + data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Submit checks run in order. First, a zero count in the order count label, written by
     * updateOrderSummary, shows an error. Second, no line in the current category shows another
     * error. Otherwise the invoice increment flag is set and the order is stored. The other-filter
     * dialog receives both the pending and the committed zero/non-zero choice.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.po_other_filter_btn:
                NotifyUtil.getOurInstance().showOtherFilterDialog(getSFABaseFragmentActivity(), otherFilterDialogListener, "Filter", true,
                        tempZeroNonZeroResultPOB, zeroNonZeroResultPOB, false, PurchaseOrderBookingFragment.class.getSimpleName());
                break;
            case R.id.po_brand_filter_btn:
                showBrandFilter();
                break;
            case R.id.orderbooking_submit_btn:

                if (Double.parseDouble(orderCountTxtPOB.getText().toString()) == 0) {
                    NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), orderBookingLayoutPOB, getString(R.string.err_no_valid_order), Snackbar.LENGTH_LONG);
                } else if (isDataAvailableInCurrentLOB()) {
                    NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), orderBookingLayoutPOB, getString(R.string.err_no_current_lob_valid_order), Snackbar.LENGTH_LONG);
                } else {
                    checkPOInCrement();
                    storeOrderBooking();
                }
                break;
        }
    }

    @Override
    public void onConnectionError() {

    }

    @Override
    public void onConnectionSuccess() {

    }

    /**
     * setRetainInstance keeps the fields, adapter included, across configuration changes, which
     * savedState2POB depends on. Globals.clearFilter runs on every creation, before any filter
     * position is read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();

        //Utility Initialized
        mOrderSupportUtilPOB = OrderSupportUtil.getInstance();

        Globals.clearFilter();

    }

    /**
     * Inflates the search menu and hides the favourite, filter and search items. The favourite
     * icon is still set from the database, so it is correct if the item is shown later. The menu
     * is kept so that updateListCount can refresh the count item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mTopMenuPOB = menu;

        MenuItem item = menu.findItem(R.id.favorite);
        MenuItem item1 = menu.findItem(R.id.product_filter);
        item.setVisible(false);
        item1.setVisible(false);

        boolean isFavoriteMenu = db.isFavoriteMenu("Order Booking");
        if (isFavoriteMenu) {
            item.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            item.setIcon(R.drawable.ic_favorite_star);
        }

        MenuItem searchItem = menu.findItem(R.id.product_search);
        searchItem.setVisible(false);
        SearchView searchView = (SearchView) searchItem.getActionView();

        updateListCount(menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_purchase_orderbooking, container, false);
    }

    /**
     * Removes the pending delayed load so that it cannot start loading or show a progress dialog
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandlerPOB.removeCallbacksAndMessages(null);
    }

    /**
     * Filter and voice search both mark the filter dialog as showing. The favourite item toggles
     * by deleting the "Order Booking" quick action and reinserting it with the opposite state.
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

            boolean isFavoriteMenu = db.isFavoriteMenu("Order Booking");
            if (!isFavoriteMenu) {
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
     * Dialog fields are saved only while a position is set. Lists and the adapter's search list
     * are saved only when at least one line exists, and that path needs a non-null adapter.
     * "orderlist" is always written through a Serializable cast, so the list's runtime type must
     * be serializable.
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

    /**
     * Closes any progress dialog so it does not outlive the screen, and clears the remembered
     * search text.
     */
    @Override
    public void onStop() {
        AppUtils.getOurInstance().cancleProgressDialog();
        searchTextPOB = "";

        LoggerUtil.printErrorLog(TAG, "On Stop in PO O");
        super.onStop();
    }

    /**
     * Views are bound first, then state is restored or the load is scheduled, and only then is
     * qtyUpdatedOrderBookingPOB created if still null. The search view lives on the host toolbar,
     * so it is wired only when the host is PurchaseOrderTabMenuActivity.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAutoScreenCount("Purchase Order Booking");

        initPurchaseOrderBooking(view);

        processSavedInstanceStatePOB(savedInstanceState);

        /** Empty/Null List (App Kill) Check--- **/
        if (qtyUpdatedOrderBookingPOB == null) {
            qtyUpdatedOrderBookingPOB = new ArrayList<>();
        }

        if (getActivity() instanceof PurchaseOrderTabMenuActivity) {
            SearchView searchView = ((PurchaseOrderTabMenuActivity) getActivity())
                    .getBaseToolbar().findViewById(R.id.search_view);

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search applies a single space to reset the filter, then shows
                    // the row count, or "00" when nothing matches.
                    purchaseOrderBookingAdapter.applySearchFilter(" ");
                    if (msg != null) {
                        msg.setText(purchaseOrderBookingAdapter.getItemCount() > 0 ?
                                String.valueOf(purchaseOrderBookingAdapter.getItemCount()) : "00");
                    }
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchView.clearFocus();
                    searchTextPOB = "";
                    return false;
                }

                // Input is upper-cased in the default locale before filtering. Blank input is
                // ignored, so clearing the text keeps the last filter until the search view is
                // closed.
                @Override
                public boolean onQueryTextChange(String newText) {
                    String userInput = newText.toUpperCase(Locale.getDefault());
                    if (!(userInput.trim().length() == 0)) {

                        purchaseOrderBookingAdapter.applySearchFilter(userInput);
                        searchTextPOB = userInput;

                        if (msg != null) {
                            if (purchaseOrderBookingAdapter.getItemCount() > 0) {
                                msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                                emptyTextPOB.setVisibility(View.GONE);
                            } else {
                                msg.setText(String.valueOf(0));
                                emptyTextPOB.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    return false;
                }
            });

            // Replays a remembered search; submitting it also clears searchTextPOB through
            // onQueryTextSubmit.
            if (!TextUtils.isEmpty(searchTextPOB)) {
                searchView.setQuery(searchTextPOB, true);
            }
        }
    }

    /**
     * Builds the category bottom sheet. The guard only stops a second show while the dialog held
     * in filterDialog is still open. Tiles come from db.getLOBFilterData, with the one at the
     * global filter position marked, laid out in a three-column vertical grid (orientation 1 is
     * VERTICAL). Radio changes stay pending until a tile tap commits them, and the close button
     * discards them.
     */
    public void showCategoryFilterDialog() {
        if (filterDialog != null) {
            if (filterDialog.isShowing()) {
                Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        filterDialog = new BottomSheetDialog(getSFABaseFragmentActivity(), R.style.CustomBottomSheetDialog);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setContentView(R.layout.category_filter_dialog);
        filterDialog.setCancelable(false);

        RadioGroup zeroRadioGroup = filterDialog.findViewById(R.id.zero_non_zero_radio_group);
        ImageView dialogCloseBtn = filterDialog.findViewById(R.id.cat_filter_cancel_btn);
        RecyclerView productFilterRecyclerView = filterDialog.findViewById(R.id.cat_filter_recyclerview);
        productFilterRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));

        setZeroNonZeroProductRG(zeroRadioGroup);
        zeroRadioGroup.setOnCheckedChangeListener(zeroRadioGroupListener);

        List<ProFilterModel> categoryList = db.getLOBFilterData();
        ProductFilterAdapter productFilterAdapter = new ProductFilterAdapter(getSFABaseFragmentActivity(),
                categoryList, Globals.getOurInstance().getOtherFilterPso(), false, null);
        productFilterRecyclerView.setAdapter(productFilterAdapter);

        if (productFilterAdapter.getItemCount() > 0) {
            productFilterAdapter.setOnBrandItemClickListener((adapterPosition, categoryName) -> setRecyclerItemClick(adapterPosition, categoryName, zeroRadioGroup));
        }

        dialogCloseBtn.setOnClickListener(v -> {
            filterDialog.dismiss();
            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
        });

        if (filterDialog != null) {
            if (!filterDialog.isShowing()) {
                filterDialog.show();
            }
        }
    }

    /**
     * Sets the count action view on each call and rebinds msg; other updates skip msg until this
     * has run once. The adapter count is shown only when it is above zero and a category is still
     * available; otherwise "00" is shown.
     */
    public void updateListCount(Menu mTopMenu) {
        if (mTopMenu != null) {
            LoggerUtil.printErrorLog(TAG, "updateListCount");
            MenuItem listCountItem = mTopMenu.findItem(R.id.all_prod_count);
            listCountItem.setActionView(R.layout.coverage_msg);
            msg = (TextView) listCountItem.getActionView().findViewById(R.id.coverage_txt);

            if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0 && isNextCategoryAvailable) {
                msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
            } else {
                msg.setText("00");
            }
        }
    }

    /**
     * Brand dialog result. A non-empty code sets both the brand code and the label. An empty or
     * null code sets the label to "" and the code to "all". The filter is then reapplied, and the
     * count and empty text are updated.
     */
    private final NotifyUtil.NotifyBrandFilterListener filterBrandDialogListener = new NotifyUtil.NotifyBrandFilterListener() {
        @Override
        public void onFilterCancelClicked() {
        }

        @Override
        public void onfilterOkClicked(int btnState, String filterCode, String fltrValue) {
            if (filterCode != null && !filterCode.isEmpty()) {
                brandCodePOB = filterCode;
                brandValuePOB = fltrValue;
            } else {
                brandValuePOB = "";
                brandCodePOB = "all";
            }

            setApplyFilter();

            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
            if (msg != null) {
                if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0) {

                    msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                    emptyTextPOB.setVisibility(View.GONE);
                } else {
                    msg.setText(String.valueOf(0));
                    emptyTextPOB.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Other-filter result, also used by loadRecycleViewData for automatic moves. The zero/non-zero
     * choice is always committed. If lines exist and the category differs, ignoring case, the
     * warning is shown and the category is left unchanged for now. Otherwise the category and
     * global position are set, the brand is cleared, and the list is refreshed through
     * loadRecycleViewData. That refresh happens only when msg exists and rows remain.
     */
    private final NotifyUtil.NotifyOtherFilterListener otherFilterDialogListener = new NotifyUtil.NotifyOtherFilterListener() {
        @Override
        public void onFilterCancelClicked() {
            isFilterDialogShowingPOB = false;
        }

        @Override
        public void onfilterOkClicked(int btnState, String filterCode, OrderSupportUtil.ZeroResult fltrValue) {
            zeroNonZeroResultPOB = fltrValue;
            if (!qtyUpdatedOrderBookingPOB.isEmpty() && !categoryValuePOB.equalsIgnoreCase(filterCode)) {

                LoggerUtil.printErrorLog(TAG, "otherFilterDialogListener else: " + categoryValuePOB + " " + filterCode + " qtyUpdatedOrderBookingPOB: " + qtyUpdatedOrderBookingPOB.isEmpty());
                showLOBChangeAlertDialog(filterCode, btnState);

                return;
            }

            LoggerUtil.printErrorLog(TAG, "otherFilterDialogListener if: " + categoryValuePOB + " " + filterCode + " qtyUpdatedOrderBookingPOB: " + qtyUpdatedOrderBookingPOB.isEmpty());

            categoryValuePOB = filterCode;
            brandCodePOB = "";
            brandValuePOB = "";
            Globals.getOurInstance().setOtherFilterPso(btnState);
            setApplyFilter();
            if (filterDialog != null) {
                filterDialog.dismiss();
            }

            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
            if (msg != null) {
                if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0) {

                    msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
                    loadRecycleViewData();
                } else {
                    msg.setText(String.valueOf(0));
                    recyclerViewPOB.setVisibility(View.GONE);
                    emptyTextPOB.setVisibility(View.VISIBLE);
                }
            }

            isWantToChangeDialogRequired = true;
        }
    };

    /**
     * Answers the category-change warning; cancel only closes the filter dialog and keeps the
     * current lines.
     */
    private final NotifyUtil.DateTimeNotifyListener lobWarningDialog = new NotifyUtil.DateTimeNotifyListener() {
        @Override
        public void onCancelClicked() {
            if (filterDialog != null) {
                filterDialog.dismiss();
            }
        }

        // Confirming commits the pending category and position, and resets quantities in the
        // adapter rows for every index of the full list, then of the current page. Totals are
        // recomputed from the current page. The stored purchase order for the current invoice
        // number is deleted only when isWantToChangeDialogRequired is true. The lines are then
        // cleared. An exception in the reset loops is logged, and the remaining steps still run.
        @Override
        public void onOkClicked() {
            categoryValuePOB = tempCategoryValuePOB;
            lobPosition = tempLobPosition;
            try {
                Globals.getOurInstance().setOtherFilterPso(lobPosition);
                List<OrderBookingVO> currentPageList = purchaseOrderBookingAdapter.getCurrentItemList();

                for (int i = 0; i < orderBookingVOListPOB.size(); i++) {
                    purchaseOrderBookingAdapter.updateQtyToUI(i, 0, 0, "",
                            orderBookingVOListPOB.get(i).getDefaultUomid());
                }

                for (int i = 0; i < currentPageList.size(); i++) {
                    purchaseOrderBookingAdapter.updateQtyToUI(i, 0, 0, "",
                            currentPageList.get(i).getDefaultUomid());
                }

                updateOrderSummary(currentPageList, orderCountTxtPOB, orderTotalTxtPOB);
            } catch (Exception e) {
                LoggerUtil.printInfoLog(TAG, "onOkClicked: " + e.getMessage());
            }

            setApplyFilter();
            String invoiceNo = preferences.readString("pref_invoice_no");

            if (isWantToChangeDialogRequired) {
                db.deletePurchaseOrderByInvoiceNo(invoiceNo);
                isWantToChangeDialogRequired = true;
            }

            qtyUpdatedOrderBookingPOB.clear();
            isFilterDialogShowingPOB = false;
            clearTempFilterFields();
            if (msg != null) {
                msg.setText(String.valueOf(purchaseOrderBookingAdapter.getItemCount()));
            }
            if (purchaseOrderBookingAdapter != null && purchaseOrderBookingAdapter.getItemCount() > 0) {
                recyclerViewPOB.setVisibility(View.VISIBLE);
                emptyTextPOB.setVisibility(View.GONE);
            } else {
                recyclerViewPOB.setVisibility(View.GONE);
                emptyTextPOB.setVisibility(View.VISIBLE);
            }

            recyclerViewPOB.setVisibility(View.VISIBLE);

            if (filterDialog != null) {
                filterDialog.dismiss();
            }
        }
    };
}
