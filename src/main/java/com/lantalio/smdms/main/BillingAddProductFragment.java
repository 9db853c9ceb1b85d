/*
 * Builds the product lines of one bill. The user picks a product from an autocomplete list, then a
 * batch and one or two units, and enters quantities, a discount, a free quantity and, where
 * allowed, a rate. Each valid entry goes through OrderSupportUtil into qtyUpdatedOrderBooking,
 * which is the working list shown in the RecyclerView, and free-product scheme slabs add or update
 * extra lines in it. onCreate reads the bundle. onViewCreated wires the views, and 200 ms later
 * the existing lines load and the customer scheme is unzipped. AsyncLoadData then loads the
 * catalog and scheme data off the main thread. The Next button stores the list through
 * AsyncInsertData and opens the line-level summary; in edit mode it first compares the list with
 * the savedOrderBooking snapshot.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteAdapter;
import com.lantalio.smdms.adapters.BillingTempListItemAdapter;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.async.AsyncUnZipCustomerScheme;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillingAddProductFragment extends SFAFragment implements View.OnClickListener {
    private static final String TAG = BillingAddProductFragment.class.getSimpleName();
    /**
     * Bundle keys. onCreate reads the incoming arguments with them, and goToSummary writes the
     * same keys, so the summary screen gets the values under identical names.
     */
    private static String tagIsNew = "IS_NEW";
    private static String tagRetailerCode = "retailerCode";
    private static String tagRetailerName = "retailerName";
    private static String tagRouteCode = "routeCode";
    private static String tagSalesmanCode = "salesmanCode";
    private static String tagInvNo = "invoiceNo";
    private static String tagCusShipCode = "customerShipCode";
    private static String tagInvDt = "invoiceDate";
    private static String tagSuffixy = "suffixYy";
    private static String tagCodeValue = "codeValue";
    private static String tagInvType = "invoiceType";
    private static String tagInvMode = "invoiceMode";
    /**
     * When true, existing lines load with status "N" and the Next button skips the edit
     * confirmation. The flag is also passed to storeBillingDetail and forwarded to the summary.
     */
    boolean isNew;
    /**
     * Holds the "EnableQty2" config value read in onCreate. Only "Y", in any case, shows the
     * second quantity and unit inputs.
     */
    String qty2Enabled = "";
    private String retailerCode;
    private String retailerName;
    private String routeCode;
    private String salesmanCode;
    private String customerShipCode;
    private String invoiceNo;
    private String invoiceDate;
    private String suffixYy;
    private String distStateCode;
    private String retailerStateCode;
    private int codeValue;
    /**
     * Labels for the batch spinner. The list starts with one placeholder; loadBatchData then fills
     * it with one styled label per batchList entry, in the same order, so a spinner position is
     * also a batchList index.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    private SFASharedPref preferences;
    private BillingTempListItemAdapter adapter;
    private OrderSupportUtil mOrderSupportUtil;
    private TextView msg;
    private EditText freeQtyEdt;
    private LinearLayout rootLayout;
    private RecyclerView mRecylerView;
    private Spinner batchSpinner;
    private TextView selectedBatch;
    /**
     * An empty string loads billed products for the invoice. Any other value, including null when
     * the bundle has no "orderNo", loads that order's products instead.
     */
    private String orderNo = "";
    private String invoiceType = "";
    private String invoiceMode = "";
    /**
     * Product code of the current selection. It is set by batch selection, by an autocomplete pick
     * or by a row click, and clearFileds resets it to null. validateFieldsValue only accepts a
     * missing product name while this is non-null.
     */
    private String prodCode;
    /**
     * Batches of the selected product, rebuilt by each loadBatchData call. The batch spinner
     * listener reads it by the selected position.
     */
    private List<OrderBookingVO> batchList;
    private SFADatabase db;
    private AutoCompleteTextView searchProductAuto;
    private EditText dbQtyPercEdt, dbQtyValueEdt, editRateEdt;
    private Spinner uom1Spinner, uom2Spinner;
    private EditText qty1Edt;
    private EditText qty2Edt;
    private List<String> uomIdSpinner = new ArrayList<>();
    /**
     * Every product and batch row of the catalog for this retailer, replaced on each AsyncLoadData
     * run. loadBatchData filters it by product code.
     */
    private List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
    /**
     * Working line items of the bill. onCreate creates it if null, loadExistingProductList
     * replaces it, and OrderSupportUtil.qunatityDailogClose and the free-product methods change
     * it. AsyncInsertData stores it. Row clicks use positions in this list.
     */
    private List<OrderBookingVO> qtyUpdatedOrderBooking;
    /**
     * Copy of the lines as loaded, made by snapshotSavedOrderBooking. In edit mode the Next button
     * compares it with qtyUpdatedOrderBooking to decide whether to ask for confirmation.
     */
    private List<OrderBookingVO> savedOrderBooking = new ArrayList<>();
    /**
     * Catalog rows with one entry per product code, built by removeDuplicatesNew and fed to the
     * autocomplete adapter.
     */
    private List<OrderBookingVO> newList = new ArrayList<>();
    private AutoCompleteAdapter autoCompleteAdapter;
    private SchemeEngin schemeEngin;
    /**
     * Scheme budget rows and scheme product rows for this retailer, loaded by AsyncLoadData and
     * passed to every slab evaluation and to storeBillingDetail.
     */
    private List<SchemeDistrBudgetModel> schemeBudgetList = new ArrayList<>();
    private List<SchemeModel> schemeProductDetail = new ArrayList<>();
    /**
     * Last item picked from the autocomplete list. If the adapter is null at pick time, it keeps
     * the previous pick.
     */
    private OrderBookingVO tempbookingVO;
    /**
     * True between onStart and onStop. AsyncLoadData checks it before it builds the autocomplete,
     * so no views are touched after the fragment has stopped.
     */
    private boolean alive = true;
    private TextView emptyTxt;
    /**
     * Current batch or line, set by a batch selection or a row click and read by the add flow and
     * the scheme message. clearFileds does not reset it.
     */
    private OrderBookingVO bookingVO;


    public BillingAddProductFragment() {
    }


    /**
     * Blank quantity fields count as "0". The stock check uses the sum of both quantities
     * converted by unit. Only if it passes do the unit rules run in checkOrderQty; otherwise an
     * out-of-stock snackbar is shown.
     */
    private void addBillingLineItem() {
        String edt1Qty = qty1Edt.getText().toString();
        String edt2Qty = qty2Edt.getText().toString();
        edt1Qty = edt1Qty.equalsIgnoreCase("") ? "0" : edt1Qty;
        edt2Qty = edt2Qty.equalsIgnoreCase("") ? "0" : edt2Qty;
        if (isStockAvailable(bookingVO, edt1Qty,
                uom1Spinner.getSelectedItem().toString(), edt2Qty, uom2Spinner.getSelectedItem().toString())) {
            checkOrderQty(Double.parseDouble(edt1Qty),
                    Double.parseDouble(edt2Qty), bookingVO, uom1Spinner.getSelectedItem().toString(), uom2Spinner.getSelectedItem().toString());
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(),
                    rootLayout, getString(R.string.ent_qty_outofstock), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Resets the bought line's free quantity to 0, then looks at each slab whose payout is "Free"
     * and whose free quantity is positive. If the free product and batch equal the bought line's
     * own product and batch, the free quantity is set on that line, and a later matching slab
     * overwrites an earlier one. Otherwise a separate free line, linked back through the parent
     * product and batch codes, is added to or updated in the working list.
     */
    private void addFreeProdLineItem(List<SchemeModel> addProdLevelSchemeList, OrderBookingVO orderBookingVO) {
        orderBookingVO.setFreeQty(0);
        for (SchemeModel schemeModel : addProdLevelSchemeList) {
            if (schemeModel.getPayoutType().equals("Free") && (schemeModel.getFreeQty() > 0)) {
                OrderBookingVO tempFreeProdList = gerOrderBookingVo(orderBookingVO, schemeModel);
                tempFreeProdList.setParentProdCode(orderBookingVO.getProdCode());
                tempFreeProdList.setParentProdBatchCode(orderBookingVO.getProdBatchCode());
                // if free prod and buy product and batch codes are matching then update the free qty.
                if ((orderBookingVO.getProdCode().equals(schemeModel.getFreeProdCode())) && (orderBookingVO.getProdBatchCode().equals(schemeModel.getFreeProdBatchCode()))) {
                    orderBookingVO.setFreeQty(schemeModel.getFreeQty());
                } else {
                    qtyUpdatedOrderBookingAddFreeOrder(tempFreeProdList);
                }
            }
        }
    }

    /**
     * In edit mode with a non-empty snapshot, List.equals compares both lists element by element
     * using OrderBookingVO.equals. An unchanged list is stored at once; a changed one needs the
     * user to confirm in a dialog first. A new bill, or an edit with an empty snapshot, is stored
     * only when it has at least one line, and otherwise a no-data snackbar is shown.
     */
    private void billAddProdNextBtnOnclick() {
        if ((!isNew && (savedOrderBooking != null && !savedOrderBooking.isEmpty()))) {
            if (qtyUpdatedOrderBooking.equals(savedOrderBooking)) {
                new AsyncInsertData(BillingAddProductFragment.this).execute();
            } else {
                NotifyUtil.showDialog(getSFAFragmentActivity(), "Edit", getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_edit), new NotifyUtil.NotifyListener() {
                    @Override
                    public void onOkClicked() {
                        new AsyncInsertData(BillingAddProductFragment.this).execute();
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                }, getSFAFragmentActivity().getString(R.string.edit), getSFAFragmentActivity().getString(R.string.cancel));
            }
        } else {
            if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
                new AsyncInsertData(BillingAddProductFragment.this).execute();
            } else {
                NotifyUtil.showSnackBar(getActivity(), rootLayout,
                        getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
            }
        }
    }

    private void billProdAddBtnOnclick() {
        // A lone "." is not a parseable number, so it is turned into "0" before the discount
        // percentage is used.
        if (dbQtyPercEdt.getText().toString().equals(".")) {
            dbQtyPercEdt.setText("0");
        }
        if (validateFieldsValue()) {
            // A product with no tax data cannot be added; the user only sees a snackbar.
            if (db.isTaxAvailable(prodCode)) {
                addBillingLineItem();
            } else {
                NotifyUtil.showSnackBar(getActivity(), rootLayout,
                        getString(R.string.snackbar_tax_not_available), Snackbar.LENGTH_LONG);
            }
        }
    }

    /**
     * Checks the first quantity in three steps, and the first failure shows its snackbar. A unit
     * that is not a weight unit needs a whole number: 2.5 gives 2.5 % 1 = 0.5, which is rejected.
     * The quantity after weight conversion must also be whole. The converted quantity must not be
     * negative, or the error quotes the product's net weight and weight type. The second quantity
     * is passed on without these checks.
     */
    private void checkOrderQty(double edt1Qty, double edt2Qty, OrderBookingVO orderBookingVO, String edt1Uom, String edt2Uom) {
        if (!mOrderSupportUtil.isWeightUom(edt1Uom) && (edt1Qty % 1) != 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.snackbar_decimal_not_allowed) + " (" + edt1Uom + ") " + getString(R.string.snackbar_qty), Snackbar.LENGTH_LONG);
        } else if ((mOrderSupportUtil.calcWeightUomConversionQty(orderBookingVO, edt1Uom, edt1Qty)) % 1 != 0) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                    getString(R.string.error_weight), Snackbar.LENGTH_LONG);
        } else {
            int entQtyBillWeight = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, edt1Uom, edt1Qty);
            if (entQtyBillWeight >= 0) {
                qunatityDailogClose(edt1Qty, edt2Qty, orderBookingVO, edt1Uom, edt2Uom);
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                        getString(R.string.error_weight_less_than_prod) + orderBookingVO.getNetWeight()
                                + " " + orderBookingVO.getWeightType(), Snackbar.LENGTH_LONG);
            }
        }
    }


    /**
     * Resets every input, drops the spinner adapters, empties the unit and batch lists, locks the
     * rate field and sets prodCode to null. It runs before a row or product is loaded into the
     * inputs, after a line is added and after the bill is stored.
     */
    private void clearFileds() {
        qty1Edt.setText("");
        qty2Edt.setText("");
        freeQtyEdt.setText("");
        dbQtyPercEdt.setText("");
        dbQtyValueEdt.setText("");
        searchProductAuto.setText("");
        editRateEdt.setText("");
        uomIdSpinner.clear();
        batchSpinner.setAdapter(null);
        uom1Spinner.setAdapter(null);
        uom2Spinner.setAdapter(null);
        hideKeyboard(freeQtyEdt);
        if (!arrayBatchSpinner.isEmpty()) {
            arrayBatchSpinner.clear();
        }
        editRateEdt.setEnabled(false);
        editRateEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.color1));
        prodCode = null;
    }

    /**
     * Makes the two distributor discount fields exclusive. A positive value in one disables and
     * greys the other; a blank, ".", zero or negative value enables it again. For example, typing
     * 5 in the percentage locks the amount field, and deleting it unlocks the field.
     */
    private void dbDiscountListener() {
        dbQtyPercEdt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                dbQtyPercEdtAfterTextChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

        });

        dbQtyValueEdt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                dbQtyValueEdtAfterTextChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    private void dbQtyPercEdtAfterTextChanged(Editable s) {
        // Blank and "." are handled before parsing because Double.valueOf would throw on either of
        // them.
        if (!s.toString().isEmpty() && !dbQtyPercEdt.getText().toString().equals(".")) {
            double i = Double.valueOf(s.toString());
            if (i > 0) {
                dbQtyValueEdt.setEnabled(false);
                dbQtyValueEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.color1));
            } else {
                dbQtyValueEdt.setEnabled(true);
                dbQtyValueEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.white));
            }
        } else {
            dbQtyValueEdt.setEnabled(true);
            dbQtyValueEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.white));
        }
    }

    private void dbQtyValueEdtAfterTextChanged(Editable s) {
        // The same guard as for the percentage field: blank or "." re-enables the percentage field
        // without parsing.
        if (!s.toString().isEmpty() && !s.toString().equals(".")) {
            double i = Double.valueOf(s.toString());
            if (i > 0) {
                dbQtyPercEdt.setEnabled(false);
                dbQtyPercEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.color1));
            } else {
                dbQtyPercEdt.setEnabled(true);
                dbQtyPercEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.white));
            }
        } else {
            dbQtyPercEdt.setEnabled(true);
            dbQtyPercEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.white));
        }
    }

    /**
     * Creates a free-product line. Company, distributor, salesman, route and retailer come from
     * the bought line. Product, batch, name, quantity, unit, sell price and MRP come from the
     * scheme slab.
     */
    private OrderBookingVO gerOrderBookingVo(OrderBookingVO orderBookingVO, SchemeModel schemeModel) {
        OrderBookingVO orderBookingVO2 = new OrderBookingVO(orderBookingVO.getCmpCodeOrderBookingVO(), orderBookingVO.getDistrCodeOrderBookingVO(),
                orderBookingVO.getSalesmanCodeOrderBookingVO(), orderBookingVO.getRouteCodeOrderBookingVO(), orderBookingVO.getRetailerCode(), schemeModel.getFreeProdCode(),
                schemeModel.getFreeProdBatchCode(), schemeModel.getFreeProdName(), schemeModel.getFreeQty(), schemeModel.getUom(), schemeModel.getSellPrice(), schemeModel.getMrp());
        return orderBookingVO2;
    }


    /**
     * Any exception is ignored, so a failure to hide the keyboard never stops the caller.
     */
    private void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSFAFragmentActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Binds the views, attaches listeners and shows or hides the second quantity inputs. Data
     * loading is delayed so that it runs after this method returns.
     */
    private void initialize(View view) {
        rootLayout = view.findViewById(R.id.add_prod_root_layout);
        editRateEdt = view.findViewById(R.id.bill_add_prod_price_edt);
        searchProductAuto = view.findViewById(R.id.bill_add_prod_search_product);
        batchSpinner = view.findViewById(R.id.batch_spinner);
        uom1Spinner = view.findViewById(R.id.uom1_spinner);
        uom2Spinner = view.findViewById(R.id.uom2_spinner);
        qty1Edt = view.findViewById(R.id.edt1Quantity);
        qty2Edt = view.findViewById(R.id.edt2Quantity);
        freeQtyEdt = view.findViewById(R.id.bill_add_prod_free_qty_edt);
        dbQtyPercEdt = view.findViewById(R.id.bill_add_prod_db_percentage_qty_edt);
        dbQtyValueEdt = view.findViewById(R.id.bill_add_prod_db_value_qty_edt);
        Button addProdBtn = view.findViewById(R.id.bill_prod_add_btn);
        Button nextBtn = view.findViewById(R.id.bill_add_prod_next_btn);
        emptyTxt = view.findViewById(R.id.bill_add_prod_empty_tag_txt);
        mRecylerView = view.findViewById(R.id.bill_add_prod_recyclerview);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayout uom2LinearLayout = view.findViewById(R.id.uom2Layout);
        // The rate field starts locked and grey; showHideSellPriceField unlocks it per product
        // when the customer may edit rates.
        editRateEdt.setEnabled(false);
        editRateEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.color1));
        addProdBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // Shows a single placeholder entry until a product is picked.
        loadEmptyBatchData();
        // Runs 200 ms later on the main thread's looper. The scheme unzip starts AsyncLoadData,
        // and onResume starts one too, so the first display can load the catalog twice.
        new Handler().postDelayed(() -> {
            loadExistingProductList();
            unzipCurrentCustomerScheme();
        }, 200);
        qty1Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text updates the scheme message, so clearing the field shows
                // nothing.
                if (s.length() != 0) refreshSchemeMessage();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A change of unit changes the converted quantity, so the scheme message is worked out
        // again.
        uom1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                refreshSchemeMessage();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        uom2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                refreshSchemeMessage();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        qty2Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) refreshSchemeMessage();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dbDiscountListener();
        // The second quantity and unit inputs are visible only when the "EnableQty2" config is
        // "Y".
        if ("Y".equalsIgnoreCase(qty2Enabled)) {
            uom2LinearLayout.setVisibility(View.VISIBLE);
            qty2Edt.setVisibility(View.VISIBLE);
        } else {
            uom2LinearLayout.setVisibility(View.GONE);
            qty2Edt.setVisibility(View.GONE);
        }

    }


    /**
     * Converts each quantity to a common unit count with calcUomConversionQty and compares the sum
     * with the line's available quantity. For example, if the first unit converts 2 to 24 and the
     * second converts 3 to 3, the total is 27, and the stock check passes only if getAvailQty() is
     * at least 27.
     */
    private boolean isStockAvailable(OrderBookingVO orderBookingVO, String edt1Qty, String edt1Uom, String edt2Qty, String edt2Uom) {
        edt1Qty = edt1Qty.equalsIgnoreCase("") ? "0" : edt1Qty;
        edt2Qty = edt2Qty.equalsIgnoreCase("") ? "0" : edt2Qty;
        double edt1QtyValue = Double.parseDouble(edt1Qty);
        double edt2QtyValue = Double.parseDouble(edt2Qty);
        int enterTotQty = mOrderSupportUtil.calcUomConversionQty(orderBookingVO, edt1Uom, edt1QtyValue) + mOrderSupportUtil.calcUomConversionQty(orderBookingVO, edt2Uom, edt2QtyValue);
        return (orderBookingVO.getAvailQty() >= enterTotQty);
    }

    /**
     * Passes the list to mergeFreeProductsForUiDisplay and wraps it in a new adapter on every
     * call. The menu count updates only when there are rows. An empty list hides the RecyclerView
     * and shows the empty text without replacing the old adapter. A clicked position is used as an
     * index into qtyUpdatedOrderBooking.
     */
    private void loadAdapterData(List<OrderBookingVO> list) {
        SchemeEngin.mergeFreeProductsForUiDisplay(list);
        adapter = new BillingTempListItemAdapter(list);
        if (adapter.getItemCount() > 0) {
            mRecylerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            mRecylerView.setAdapter(adapter);
            if (msg != null) msg.setText(String.valueOf(adapter.getItemCount()));
        } else {
            mRecylerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener((View view, int position) ->
                loadExistingDataInInputFileds(position)
        );
    }

    /**
     * With a threshold of 1, suggestions appear after one typed character. The click and focus
     * handlers are attached even when there are no products.
     */
    private void loadAutoComplete() {
        if (newList != null && !newList.isEmpty()) {
            searchProductAuto.setThreshold(1);
            autoCompleteAdapter = new AutoCompleteAdapter(getActivity(), R.layout.autocomplete_item, newList);
            searchProductAuto.setAdapter(autoCompleteAdapter);
        }
        setSearchProductAutoEvents();
    }

    /**
     * Puts the retailer and salesman codes on every catalog row, then gathers the rows whose
     * product code matches, ignoring case. Each batch label shows MRP and PTR to two decimals,
     * plus stock and batch code: an MRP of 12.5 and a PTR of 10 give "MRP: 12.50" and " PTR:
     * 10.00". A given batch code selects the matching batch; if none matches, no selection call is
     * made. With no batch code the first batch is selected. The listener is attached last, and
     * loudUomData tells it whether to load units.
     */
    private void loadBatchData(String prodCodeFromAutoSearch, String prodBatchCodeFromTempData, boolean loudUomData) {
        batchList = new ArrayList<>();
        if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
            for (int k = 0; k < orderBookingVOList.size(); k++) {
                orderBookingVOList.get(k).setRetailerCode(retailerCode);
                orderBookingVOList.get(k).setSalesmanCodeOrderBookingVO(salesmanCode);
                if (prodCodeFromAutoSearch.equalsIgnoreCase(orderBookingVOList.get(k).getProdCode())) {
                    batchList.add(orderBookingVOList.get(k));
                }
            }
        }
        arrayBatchSpinner.clear();
        for (int k = 0; k < batchList.size(); k++) {
            String mrpStr = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(k).getMrp());
            String sellPriceStr = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(k).getSellPrice()) + " Stk: " + batchList.get(k).getStockInHand() + " Batch Code : " + batchList.get(k).getProdBatchCode();
            String yourHtmlString = "<font color=#485378><b> " + mrpStr + "</b></font> <font color=#000000>" + sellPriceStr + "</font>";
            arrayBatchSpinner.add(yourHtmlString);
        }
        ArrayAdapter batchAdapter = new MarqueeSpinnerAdapter(getSFAFragmentActivity(), R.layout.marquee_spinner_layout, arrayBatchSpinner);
        // The drop-down uses a multi-line layout so the full label can be read; the closed spinner
        // uses the marquee layout.
        batchAdapter.setDropDownViewResource(R.layout.multiline_text);
        batchSpinner.setAdapter(batchAdapter);
        // Select the batch matching the given batch code, else the first one.
        if (prodBatchCodeFromTempData != null) {
            for (int k = 0; k < batchList.size(); k++) {
                if (prodBatchCodeFromTempData.equalsIgnoreCase(batchList.get(k).getProdBatchCode())) {
                    batchSpinner.setSelection(k);
                    break;
                }
            }
        } else {
            batchSpinner.setSelection(0);
        }
        setbatchSpinnerListener(loudUomData);
    }

    /**
     * Puts the placeholder text into arrayBatchSpinner with a plain adapter. loadBatchData later
     * clears this list before filling it with batches.
     */
    private void loadEmptyBatchData() {
        arrayBatchSpinner.add(getString(R.string.spinner_batch_detail));
        ArrayAdapter dataAdapter = new ArrayAdapter(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, arrayBatchSpinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        batchSpinner.setAdapter(dataAdapter);
        batchSpinner.setSelection(0);

    }

    /**
     * Fills the inputs from one working line. A discount percentage of 0 shows the amount instead,
     * a positive percentage shows the percentage and blanks the amount, and a negative one leaves
     * both fields as clearFileds left them. A rate appears only when it is above 0. Batches load
     * without units because loadUom is called right after with this line, so the spinners select
     * the line's saved units.
     */
    private void loadExistingDataInInputFileds(int position) {
        clearFileds();
        bookingVO = qtyUpdatedOrderBooking.get(position);
        prodCode = bookingVO.getProdCode();
        searchProductAuto.setText((bookingVO.getProdName()));
        freeQtyEdt.setText(String.valueOf(bookingVO.getFreeQty()));
        if (bookingVO.getQuantity() > 0) {
            qty1Edt.setText(String.valueOf(mOrderSupportUtil.getStringQty(bookingVO.getQuantity())));
        } else {
            qty2Edt.setText("");
        }
        if (bookingVO.getQuantity2() > 0) {
            qty2Edt.setText(String.valueOf(mOrderSupportUtil.getStringQty(bookingVO.getQuantity2())));
        } else {
            qty2Edt.setText("");
        }
        if (qtyUpdatedOrderBooking.get(position).getDbDiscountPerc() == 0) {
            dbQtyValueEdt.setText(String.valueOf(bookingVO.getDbDiscountAmt()));
        } else if (qtyUpdatedOrderBooking.get(position).getDbDiscountPerc() > 0) {
            dbQtyValueEdt.setText("");
            dbQtyPercEdt.setText(String.valueOf(mOrderSupportUtil.getStringQty(bookingVO.getDbDiscountPerc())));
        }
        if (qtyUpdatedOrderBooking.get(position).getEditRate() > 0) {
            editRateEdt.setText(String.valueOf(qtyUpdatedOrderBooking.get(position).getEditRate()));
        }
        loadBatchData(qtyUpdatedOrderBooking.get(position).getProdCode(), bookingVO.getProdBatchCode(), false);
        loadUom(qtyUpdatedOrderBooking.get(position));
    }

    private void loadExistingProductList() {
        // Clear the existing data
        if (orderNo != null && orderNo.isEmpty()) {
            // Billed lines are loaded with status "N" for a new bill and "S" for an existing one,
            // for this salesman, route, retailer and invoice.
            if (qtyUpdatedOrderBooking != null && !qtyUpdatedOrderBooking.isEmpty()) {
                qtyUpdatedOrderBooking.clear();
            }
            if (isNew) {
                qtyUpdatedOrderBooking = db.getBilledProductsFromDB(salesmanCode, routeCode, retailerCode, invoiceNo, "N");
            } else {
                qtyUpdatedOrderBooking = db.getBilledProductsFromDB(salesmanCode, routeCode, retailerCode, invoiceNo, "S");

            }
            loadAdapterData(qtyUpdatedOrderBooking);
        } else {
            // With an order number, the lines come from the order, looked up by company and
            // distributor from preferences.
            qtyUpdatedOrderBooking = db.getOrderProductsFromDB(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    orderNo, retailerCode);
            loadAdapterData(qtyUpdatedOrderBooking);
        }
        // Snapshot the existing data
        snapshotSavedOrderBooking();
    }


    /**
     * Builds two lists with the same indexes: display values from getDefaultUomid and keys from
     * getUomGroupId. Both spinners share one adapter. Each key is then compared, trimmed and
     * ignoring case, with the line's first and second unit ids to select them. The key list
     * replaces uomIdSpinner, which slab evaluation receives.
     */
    private void loadUom(OrderBookingVO orderBookingVO) {
        ArrayList<String> uomValues = new ArrayList<>(); // uoms
        ArrayAdapter<String> dataAdapter;
        uomIdSpinner = new ArrayList<>(); // uoms keys
        List<OrderBookingVO> productUomList = new ArrayList<>();
        productUomList = db.getUom(orderBookingVO.getProdCode(), "m_product_uom_master");
        int size = productUomList.size();
        for (int i = 0; i < size; i++) {
            uomValues.add(productUomList.get(i).getDefaultUomid());
            uomIdSpinner.add(productUomList.get(i).getUomGroupId());

        }
        dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(),
                android.R.layout.simple_spinner_item, uomValues);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uom1Spinner.setAdapter(dataAdapter);
        uom2Spinner.setAdapter(dataAdapter);
        int currentCount = uomIdSpinner.size();
        for (int j = 0; j < currentCount; j++) {
            setUOMData(orderBookingVO, j);
        }
    }

    private void qtyUpdatedOrderBookingAddFreeOrder(OrderBookingVO tempFreeProdList) {
        // An existing free line, found through OrderBookingVO.equals, gets its free quantity
        // recomputed. All line-level schemes for the whole list are fetched again, and the free
        // quantities of those whose free product code matches are added up. For example, slabs
        // giving 2 and 3 make 5. A free product not yet in the list is appended.
        if (qtyUpdatedOrderBooking.contains(tempFreeProdList)) {
            OrderBookingVO ordBok = qtyUpdatedOrderBooking.get(qtyUpdatedOrderBooking.indexOf(tempFreeProdList));
            List<SchemeModel> freelineItemSchemeList = schemeEngin.fetchLineLevelSchemeList(qtyUpdatedOrderBooking, schemeProductDetail, "m_product_master");
            int total = 0;
            for (SchemeModel sm : freelineItemSchemeList) {
                if (sm.getFreeProdCode().equalsIgnoreCase(ordBok.getProdCode())) {
                    total = total + sm.getFreeQty();
                }
            }
            if (ordBok != null) {
                ordBok.setFreeQty(total);
            }
        } else {
            qtyUpdatedOrderBooking.remove(tempFreeProdList);
            qtyUpdatedOrderBooking.add(tempFreeProdList);
        }
    }

    /**
     * OrderSupportUtil adds or updates the line in the working list using the entered rate,
     * invoice type, free quantity and discounts. Free slabs are then checked for each quantity
     * above 0, but only when getCpAchieved is FALSE; a null value skips them. addFreeProdLineItem
     * first resets the line's free quantity, so the second quantity's call replaces any
     * same-product free quantity set by the first. Finally the inputs are cleared and the list is
     * redrawn.
     */
    private void qunatityDailogClose(double edt1Qty, double edt2Qty, OrderBookingVO orderBookingVO, String edt1Uom, String edt2Uom) {
        mOrderSupportUtil.qunatityDailogClose(edt1Qty, edt2Qty, orderBookingVO, edt1Uom, edt2Uom, editRateEdt.getText().toString(),
                invoiceType, freeQtyEdt.getText().toString(), dbQtyValueEdt.getText().toString(), dbQtyPercEdt.getText().toString(), qtyUpdatedOrderBooking);
        // manual free
        if (edt1Qty > 0 && Boolean.FALSE.equals(orderBookingVO.getCpAchieved())) {
            List<SchemeModel> addProdLvlfreeSchemeList = mOrderSupportUtil.getAppliedSlabs(edt1Qty, orderBookingVO, uom1Spinner.getSelectedItem().toString(),
                    schemeEngin, uomIdSpinner, schemeBudgetList, schemeProductDetail);
            addFreeProdLineItem(addProdLvlfreeSchemeList, orderBookingVO);
        }
        if (edt2Qty > 0 && Boolean.FALSE.equals(orderBookingVO.getCpAchieved())) {
            List<SchemeModel> addProdLvlfreeSchemeList = mOrderSupportUtil.getAppliedSlabs(edt2Qty, orderBookingVO, uom2Spinner.getSelectedItem().toString(),
                    schemeEngin, uomIdSpinner, schemeBudgetList, schemeProductDetail);
            addFreeProdLineItem(addProdLvlfreeSchemeList, orderBookingVO);
        }
        clearFileds();
        loadAdapterData(qtyUpdatedOrderBooking);
    }

    /**
     * Starts from cleared inputs. A product already in the working list with a positive total
     * quantity is opened for editing at its index. Any other product loads its batches with units,
     * shows an empty rate and puts its name in the search box.
     */
    private void searchProductAutoItemClick(View v, int position) {
        clearFileds();
        if (autoCompleteAdapter != null) {
            tempbookingVO = autoCompleteAdapter.getItem(position);
        }
        if (qtyUpdatedOrderBooking != null && qtyUpdatedOrderBooking.contains(tempbookingVO)) {
            int index = qtyUpdatedOrderBooking.indexOf(tempbookingVO);
            prodCode = tempbookingVO.getProdCode();
            if (tempbookingVO.getTotQty() > 0) {
                loadExistingDataInInputFileds(index);
            } else {
                prodCode = tempbookingVO.getProdCode();
                loadBatchData(prodCode, null, true);
                editRateEdt.setText("");
                searchProductAuto.setText(tempbookingVO.getProdName());
            }
        } else {
            if (tempbookingVO != null) {
                prodCode = tempbookingVO.getProdCode();
                loadBatchData(prodCode, null, true);
                editRateEdt.setText("");
                searchProductAuto.setText(tempbookingVO.getProdName());
            } else {
                LoggerUtil.printDebugLog(TAG, "Else Condition");
            }

        }
        hideKeyboard(v);
    }

    /**
     * When the search box loses focus, its text must exactly match one of the adapter's items, or
     * an error asks the user to pick from the list. Typed text that only resembles a product is
     * flagged this way.
     */
    private void setSearchProductAutoEvents() {
        searchProductAuto
                .setOnItemClickListener((parent, arg1, position, arg3) -> searchProductAutoItemClick(arg1, position));
        searchProductAuto.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (searchProductAuto.getAdapter() != null) {
                    List<String> itemList = ((AutoCompleteAdapter) searchProductAuto
                            .getAdapter()).getAllItems();
                    if ((itemList.isEmpty())
                            || (itemList.indexOf(searchProductAuto.getText().toString()) == -1)) {
                        searchProductAuto.setError(getSFAFragmentActivity().getString(R.string.select_prod_from_list));
                    }
                }
            }
        });
    }


    /**
     * Selects position j in either spinner when the key at j matches that spinner's unit id on the
     * line, ignoring case and surrounding spaces.
     */
    private void setUOMData(OrderBookingVO orderBookingVO, int j) {
        if ((uomIdSpinner.get(j).trim())
                .equalsIgnoreCase(orderBookingVO.getUomId().trim())) {
            uom1Spinner.setSelection(j);
        }
        if ((uomIdSpinner.get(j).trim())
                .equalsIgnoreCase(orderBookingVO.getUomId2().trim())) {
            uom2Spinner.setSelection(j);
        }
    }

    /**
     * Set the Listener in the BatchData Spinner.
     *
     * @param loudUomData boolean to decide whether the UOM data needs to be loaded.
     */
    private void setbatchSpinnerListener(boolean loudUomData) {
        // The selected position indexes batchList, whose order matches the spinner labels. The
        // chosen batch goes through getCpModifiedSellRate and then becomes bookingVO. Units load
        // only when the caller asked for them. Whether the rate can be edited is checked again for
        // each product.
        batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedBatch = (TextView) view.findViewById(R.id.text1);
                String listtext = selectedBatch.getText().toString();
                selectedBatch.setText(listtext);
                bookingVO = batchList.get(position);
                mOrderSupportUtil.getCpModifiedSellRate(bookingVO);
                if (bookingVO != null) {
                    prodCode = bookingVO.getProdCode();
                    if (loudUomData)
                        loadUom(bookingVO);
                    showHideSellPriceField(retailerCode, prodCode);
                }
                hideKeyboard(view);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The distributor, retailer and product together decide whether the rate is editable. White
     * means editable and color1 means locked, the same colours used by clearFileds and initialize.
     */
    private void showHideSellPriceField(String retailerCode, String prodCode) {
        boolean rateEditFlag = db.isRateEditForCustomer(preferences.readString("PREF_DISTRCODE"), retailerCode, prodCode);
        if (rateEditFlag) {
            editRateEdt.setEnabled(true);
            editRateEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.white));
        } else {
            editRateEdt.setEnabled(false);
            editRateEdt.setBackgroundColor(ContextCompat.getColor(getSFAFragmentActivity(), R.color.color1));
        }

    }

    /**
     * Finds the applied slabs for both quantities with their units and joins them into one list
     * for the message text. The free quantities of all "Free" slabs are summed into the free
     * field: slabs giving 2 and 1 show "3", and a sum of 0 blanks the field. Any exception ends
     * the work, and the message built so far is returned, which is empty if nothing was built.
     */
    private String showSchemeMsg(double edt1Qty, double edt2Qty, OrderBookingVO orderBookingVO, Spinner uom1Spinner, Spinner uom2Spinner) {
        String schemeMsg = "";
        try {
            List<SchemeModel> addProdLvlfreeSchemeList = new ArrayList<>();
            List<SchemeModel> addProdLvlfreeSchemeList1 = mOrderSupportUtil.getAppliedSlabs(edt1Qty, orderBookingVO, uom1Spinner.getSelectedItem().toString(),
                    schemeEngin, uomIdSpinner, schemeBudgetList, schemeProductDetail);
            List<SchemeModel> addProdLvlfreeSchemeList2 = mOrderSupportUtil.getAppliedSlabs(edt2Qty, orderBookingVO, uom2Spinner.getSelectedItem().toString(),
                    schemeEngin, uomIdSpinner, schemeBudgetList, schemeProductDetail);
            addProdLvlfreeSchemeList.addAll(addProdLvlfreeSchemeList1);
            addProdLvlfreeSchemeList.addAll(addProdLvlfreeSchemeList2);
            schemeMsg = schemeEngin.showSchemeDetailInText(addProdLvlfreeSchemeList);
            int freeQty = 0;
            for (int i = 0; i < addProdLvlfreeSchemeList.size(); i++) {
                if (addProdLvlfreeSchemeList.get(i).getPayoutType().equals("Free") && (addProdLvlfreeSchemeList.get(i).getFreeQty() > 0)) {
                    freeQty = freeQty + addProdLvlfreeSchemeList.get(i).getFreeQty();
                }
            }
            if (freeQty > 0) {
                freeQtyEdt.setText(String.valueOf(freeQty));
            } else {
                freeQtyEdt.setText("");
            }
        } catch (Exception e) {
        }
        return schemeMsg;

    }

    /**
     * Scheme data is unzipped only when no scheme rows exist yet for this company and retailer and
     * a zip name is on record. In every path AsyncLoadData runs afterwards; after an unzip it runs
     * from the callback, whatever isUnZip reports.
     */
    private void unzipCurrentCustomerScheme() {
        AppUtils.getOurInstance().cancleProgressDialog();
        String cmpCode = preferences.readString("PREF_CMP_CODE");
        String distCode = preferences.readString("PREF_DISTRCODE");
        if (!db.isCustomerSchemeExist(cmpCode, retailerCode)) {
            String schemeZipName = db.getCustomerZipScheme(distCode, retailerCode);
            if (!schemeZipName.isEmpty()) {
                AsyncUnZipCustomerScheme zipCustomerScheme = new AsyncUnZipCustomerScheme(getSFAFragmentActivity(), schemeZipName);
                zipCustomerScheme.execute();
                zipCustomerScheme.setUnZipCallBack(isUnZip -> new AsyncLoadData(BillingAddProductFragment.this).execute());
            } else {
                new AsyncLoadData(BillingAddProductFragment.this).execute();
            }
        } else {
            new AsyncLoadData(BillingAddProductFragment.this).execute();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own snackbar. The
     * product check passes when either the search text or prodCode is set. A missing or blank
     * batch fails next, then an empty first quantity. Both units must not be missing or blank
     * together. Finally, an entered quantity equal to zero is rejected: "0.0" in the first field
     * fails, while a blank second field passes.
     */
    private boolean validateFieldsValue() {
        String batchCodeAlert = getSFAFragmentActivity().getString(R.string.prod_batch_not_available);
        if (searchProductAuto.getText().toString().isEmpty() && prodCode == null) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    getString(R.string.snackbar_enter_product_name_code), Snackbar.LENGTH_LONG);
            return false;
        } else if (batchList == null || batchList.isEmpty() || (batchSpinner.getSelectedItem() == null || (batchSpinner.getSelectedItem().equals("")))) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    batchCodeAlert, Snackbar.LENGTH_LONG);
            return false;
        } else if ((qty1Edt.getText().toString().isEmpty())) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    getString(R.string.snackbar_enter_qty_one_value), Snackbar.LENGTH_LONG);
            return false;
        } else if (((uom1Spinner.getSelectedItem() == null)
                && (uom2Spinner.getSelectedItem() == null))
                || ((uom1Spinner.getSelectedItem().toString().isEmpty())
                && (uom2Spinner.getSelectedItem().toString().isEmpty()))) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    getString(R.string.snackbar_select_uom), Snackbar.LENGTH_LONG);
            return false;
        } else if ((!qty1Edt.getText().toString().isEmpty())
                && Double.parseDouble(qty1Edt.getText().toString()) == 0
                || ((!qty2Edt.getText().toString().isEmpty())
                && Double.parseDouble(qty2Edt.getText().toString()) == 0)) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing until bookingVO is set, by batch selection or a row click. When the CP is
     * achieved, no scheme message is shown.
     */
    void refreshSchemeMessage() {
        if (bookingVO == null) {
            return;
        }
        // Reads both quantity fields through OrderSupportUtil; how it treats text it cannot read
        // is decided there.
        double edt1Qty = mOrderSupportUtil.getCurrentQuantityWithError(qty1Edt);
        double edt2Qty = mOrderSupportUtil.getCurrentQuantityWithError(qty2Edt);
        String schMsg = "";
        if (Boolean.TRUE.equals(bookingVO.getCpAchieved())) {
            schMsg = "";
        } else {
            schMsg = showSchemeMsg(edt1Qty, edt2Qty, bookingVO, uom1Spinner, uom2Spinner);
        }

        // When there is no scheme message, including when the CP is achieved, the free quantity
        // field shows "0".
        if (!schMsg.equals("")) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout,
                    schMsg, Snackbar.LENGTH_LONG);
        } else {
            freeQtyEdt.setText("0");
        }
    }

    @Override
    public void onClick(View view) {
        // The add button validates and adds one line; the next button stores the bill and moves
        // on.
        switch (view.getId()) {
            case R.id.bill_prod_add_btn:
                billProdAddBtnOnclick();
                break;
            case R.id.bill_add_prod_next_btn:
                billAddProdNextBtnOnclick();
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the line count can be shown in the toolbar.
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        schemeEngin = new SchemeEngin(getActivity());
        // Read once per fragment instance; initialize uses it to show or hide the second quantity
        // inputs.
        qty2Enabled = db.getConfigDataBasedOnName("EnableQty2");
        if (getArguments() != null) {
            isNew = getArguments().getBoolean(tagIsNew);
            retailerCode = getArguments().getString(tagRetailerCode);
            retailerName = getArguments().getString(tagRetailerName);
            routeCode = getArguments().getString(tagRouteCode);
            salesmanCode = getArguments().getString(tagSalesmanCode);
            invoiceNo = getArguments().getString(tagInvNo);
            customerShipCode = getArguments().getString(tagCusShipCode);
            invoiceDate = getArguments().getString(tagInvDt);
            suffixYy = getArguments().getString(tagSuffixy);
            codeValue = getArguments().getInt(tagCodeValue);
            orderNo = getArguments().getString("orderNo");
            invoiceType = getArguments().getString(tagInvType);
            invoiceMode = getArguments().getString(tagInvMode);

            // Route and salesman are saved to preferences, where other code can read them under
            // these keys.
            preferences.writeString("PREF_ROUTECODE", routeCode);
            preferences.writeString("PREF_SALESMANCODE", salesmanCode);
        }
        // Makes sure the working list exists before any view code or delayed load touches it.
        if (qtyUpdatedOrderBooking == null) {
            qtyUpdatedOrderBooking = new ArrayList<>();
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();//otherwise menu appears before every existing menu item.
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem favItem = menu.findItem(R.id.favorite);
        // The favourite item stays hidden, although its icon is still chosen from the saved
        // favourite state.
        favItem.setVisible(false);
        if (db.isFavoriteMenu("Order Booking")) {
            favItem.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favItem.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem searchItem = menu.findItem(R.id.product_search);
        MenuItem filterItem = menu.findItem(R.id.product_filter);
        // Search and filter are hidden on this screen; product search uses the autocomplete box
        // instead.
        filterItem.setVisible(false);
        searchItem.setVisible(false);

        // Binds the count view to msg so that loadAdapterData can update it later.
        updateListCount(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billing_add_product, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloads the catalog and scheme data each time the fragment resumes.
        new AsyncLoadData(BillingAddProductFragment.this).execute();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        alive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        alive = false;
        // Releases the autocomplete data on stop. loadAutoComplete builds a new adapter after the
        // next load.
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.clear();
            autoCompleteAdapter = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        initialize(view);
    }

    /**
     * Copies each working line field by field into new objects, so later edits to the working
     * lines do not change the snapshot. Each copy goes through getCpModifiedSellRate, as a batch
     * selection does. Fields not copied keep their default values. Which fields matter for the
     * Next button's comparison depends on OrderBookingVO.equals.
     */
    void snapshotSavedOrderBooking() {
        if (savedOrderBooking != null) {
            OrderBookingVO productOrderBooking = null;
            savedOrderBooking.clear();
            if (qtyUpdatedOrderBooking != null) {
                for (OrderBookingVO orderBooking : qtyUpdatedOrderBooking) {
                    productOrderBooking = new OrderBookingVO();
                    productOrderBooking.setQuantity(orderBooking.getQuantity());
                    productOrderBooking.setQuantity2(orderBooking.getQuantity2());
                    productOrderBooking.setEditRate(orderBooking.getEditRate());
                    productOrderBooking.setCurrentSellPrice(orderBooking.getCurrentSellPrice());
                    productOrderBooking.setSellPrice(orderBooking.getSellPrice());
                    productOrderBooking.setTotQty(orderBooking.getTotQty());
                    productOrderBooking.setTotInvoiceQty(orderBooking.getTotInvoiceQty());
                    productOrderBooking.setTotOrderQty(orderBooking.getTotOrderQty());
                    productOrderBooking.setOrderValue(orderBooking.getOrderValue());
                    productOrderBooking.setlGrossAmt(orderBooking.getlGrossAmt());
                    productOrderBooking.setPrimDiscOrderValue(orderBooking.getPrimDiscOrderValue());
                    productOrderBooking.setUomId(orderBooking.getUomId());
                    productOrderBooking.setUomId2(orderBooking.getUomId2());
                    productOrderBooking.setFreeQty(orderBooking.getFreeQty());
                    productOrderBooking.setDbDiscountAmt(orderBooking.getDbDiscountAmt());
                    productOrderBooking.setDbDiscountPerc(orderBooking.getDbDiscountPerc());
                    productOrderBooking.setCmpCodeOrderBookingVO(orderBooking.getCmpCodeOrderBookingVO());
                    productOrderBooking.setProdBatchCode(orderBooking.getProdBatchCode());
                    productOrderBooking.setProdCode(orderBooking.getProdCode());
                    productOrderBooking.setProdName(orderBooking.getProdName());
                    productOrderBooking.setMrp(orderBooking.getMrp());
                    productOrderBooking.setPurchasePrice(orderBooking.getPurchasePrice());
                    productOrderBooking.setProductHierPathName(orderBooking.getProductHierPathName());
                    productOrderBooking.setProductHierPath(orderBooking.getProductHierPath());
                    productOrderBooking.setProdHierValName(orderBooking.getProdHierValName());
                    productOrderBooking.setBaseUOM(orderBooking.getBaseUOM());
                    productOrderBooking.setStockInHand(orderBooking.getStockInHand());
                    productOrderBooking.setAvailQty(orderBooking.getAvailQty());
                    productOrderBooking.setStockCheckQty(orderBooking.getStockCheckQty());
                    productOrderBooking.setActualSellRate(orderBooking.getActualSellRate());
                    productOrderBooking.setInputStr(orderBooking.getInputStr());
                    productOrderBooking.setNetAmount(orderBooking.getNetAmount());
                    productOrderBooking.setConversionFactor(orderBooking.getConversionFactor());
                    productOrderBooking.setCpRefCode(orderBooking.getCpRefCode());
                    productOrderBooking.setCpDiscType(orderBooking.getCpDiscType());
                    productOrderBooking.setCpApplyOn(orderBooking.getCpApplyOn());
                    productOrderBooking.setCpDiscPerc(orderBooking.getCpDiscPerc());
                    productOrderBooking.setCpFlatAmt(orderBooking.getCpFlatAmt());
                    productOrderBooking.setCpSplPrice(orderBooking.getCpSplPrice());
                    productOrderBooking.setCpSplPriceWithTax(orderBooking.getCpSplPriceWithTax());
                    productOrderBooking.setCpNetRate(orderBooking.getCpNetRate());
                    productOrderBooking.setCpMrp(orderBooking.getCpMrp());
                    productOrderBooking.setCpActualSellPrice(orderBooking.getCpActualSellPrice());
                    mOrderSupportUtil.getCpModifiedSellRate(productOrderBooking);
                    savedOrderBooking.add(productOrderBooking);
                }
            }
        }
    }

    /**
     * Puts the coverage layout into the count menu item and shows the adapter's row count, or "00"
     * when there is no adapter or no rows.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem customList = menu.findItem(R.id.all_prod_count);
            customList.setActionView(R.layout.coverage_msg);
            msg = (TextView) customList.getActionView().findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0) {
                msg.setText(String.valueOf(adapter.getItemCount()));
            } else {
                msg.setText("00");
            }
        }
    }


    /**
     * Loads state codes, scheme products, scheme budgets and the catalog for the retailer on a
     * background thread, then builds the autocomplete on the main thread. The returned result is
     * always false, and onPostExecute does not use it. An exception leaves any field not yet
     * loaded as a fresh empty list.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private final BillingAddProductFragment activity;
        private WeakReference<BillingAddProductFragment> activityReference;

        @SuppressWarnings("unchecked")
        public AsyncLoadData(BillingAddProductFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();
        }

        /**
         * Linear search, ignoring case: true as soon as any row has the given product code.
         */
        private Boolean isProdCodeExist(List<OrderBookingVO> orderBookingVOS, String prodCode) {
            for (int k = 0; k < orderBookingVOS.size(); k++) {
                if ((orderBookingVOS).get(k).getProdCode().equalsIgnoreCase(prodCode)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Keeps the first row for each product code, in order. For example, codes A, a, B give A,
         * B, because the match ignores case. Each row is checked against all kept rows.
         */
        private List<OrderBookingVO> removeDuplicatesNew(List<OrderBookingVO> objects) {
            List<OrderBookingVO> newOrderBooking = new ArrayList<>();
            for (int i = 0; i < objects.size(); i++) {
                if (i == 0) {
                    newOrderBooking.add((objects).get(i));
                } else {
                    if (!isProdCodeExist(newOrderBooking, (objects).get(i).getProdCode())) {
                        newOrderBooking.add((objects).get(i));
                    }
                }
            }
            return newOrderBooking;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                activity.orderBookingVOList = new ArrayList<OrderBookingVO>();
                activity.schemeProductDetail = new ArrayList<>();
                activity.schemeBudgetList = new ArrayList<>();
                activity.newList = new ArrayList<>();
                activity.distStateCode = activity.db.getDistStateCode();
                activity.retailerStateCode = activity.mOrderSupportUtil.getRetailerStateCode(2, activity.retailerCode);
                activity.schemeProductDetail = activity.db.getCustomerSchemeProducts(activity.retailerCode);
                activity.schemeBudgetList = activity.db.getSchemeBudgetList(activity.preferences.readString("PREF_DISTRCODE"), activity.retailerCode);
                activity.orderBookingVOList = activity.db.getAllProductsFromAuto(activity.preferences.readString("PREF_CMP_CODE"),
                        activity.preferences.readString("PREF_DISTRCODE"), activity.retailerCode);
                activity.newList = removeDuplicatesNew(activity.orderBookingVOList);
            } catch (Exception e) {
            }
            return result;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The dialog is closed even when the fragment has stopped; only the view work depends
            // on alive.
            AppUtils.getOurInstance().cancleProgressDialog();
            if (activity.alive) {
                activity.loadAutoComplete();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Displays the dialog box.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_LOADING));

        }

    }

    /**
     * Stores the working lines with their scheme data through storeBillingDetail on a background
     * thread. Afterwards it clears the inputs, and it opens the summary only on TRUE; on false the
     * user stays on this screen with no message.
     */
    private static class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        private final BillingAddProductFragment activity;
        private final WeakReference<BillingAddProductFragment> activityReference;

        @SuppressWarnings("unchecked")
        private AsyncInsertData(BillingAddProductFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();
        }

        /**
         * Passes the bill's identity and state codes on to the summary screen under the same keys
         * this fragment reads, plus a "screenType" of "Order Booking".
         */
        private void goToSummary() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(tagIsNew, activity.isNew);
            bundle.putString(tagRetailerCode, activity.retailerCode);
            bundle.putString(tagRetailerName, activity.retailerName);
            bundle.putString(tagRouteCode, activity.routeCode);
            bundle.putString(tagSalesmanCode, activity.salesmanCode);
            bundle.putString("screenType", "Order Booking");
            bundle.putString(tagInvNo, activity.invoiceNo);
            bundle.putString(tagCusShipCode, activity.customerShipCode);
            bundle.putString(tagInvDt, activity.invoiceDate);
            bundle.putString(tagRouteCode, activity.routeCode);
            bundle.putString(tagSalesmanCode, activity.salesmanCode);
            bundle.putString(tagSuffixy, activity.suffixYy);
            bundle.putString("distStateCode", activity.distStateCode);
            bundle.putString("retailerStateCode", activity.retailerStateCode);
            bundle.putInt(tagCodeValue, activity.codeValue);
            bundle.putString(tagInvMode, activity.invoiceMode);
            ESFAFragTags fragTags = ESFAFragTags.BILLING_LINE_LEVEL_SUMMARY;
            SFAFragmentManager.newInstance().updateFragment(fragTags, true, activity.getSFAFragmentActivity(), bundle);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the main thread with references to the fragment's current lists, so they
            // are read while the user can still see the progress dialog.
            return OrderSupportUtil.storeBillingDetail(activity.qtyUpdatedOrderBooking, activity.mOrderSupportUtil, activity.schemeEngin,
                    activity.db, activity.schemeProductDetail, activity.schemeBudgetList, activity.preferences,
                    activity.isNew, activity.salesmanCode, activity.routeCode, activity.retailerCode, activity.invoiceNo,
                    activity.distStateCode, activity.retailerStateCode);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.clearFileds();
            if (Boolean.TRUE.equals(result)) {
                goToSummary();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Displays the dialog box.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(),
                    activity.getResources().getString(R.string.MSG_ORDER_PROCESSING));
        }

    }
}
