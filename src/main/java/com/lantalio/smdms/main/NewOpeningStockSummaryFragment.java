/*
 * Lets the user review the detail lines of one opening-stock entry, delete lines, and commit the
 * entry. Lines are read from the database for the company and distributor codes in shared
 * preferences and the stock number passed in the arguments, then shown with an amount total.
 * Tapping a line stores its position and opens a confirm dialog whose OK handler deletes that
 * line, reloads the list and refreshes the count badge. Submit marks the header and each line with
 * "Y", updates stock on hand per line, records the code generator entry and pops the fragment from
 * the back stack. A retained instance keeps the list and dialog flag across view recreation.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.NewOpeningStockSummaryAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewOpeningStockSummaryFragment extends SFAFragment implements View.OnClickListener {

    private RecyclerView mRecylerView;
    private TextView emptyTxt, msg = null;
    /**
     * Lines of the entry being reviewed; because the instance is retained, this survives
     * recreation of the view.
     */
    private List<OrderBookingVO> orderBookingVOList;
    private NewOpeningStockSummaryAdapter openingStockSummaryAdapter;
    private TextView totalTxt, qtyTxt;
    private SFADatabase db;
    private SFASharedPref preferences;
    private EditText edtRemarks;
    private String openStockNo;
    private String suffixYy;
    /**
     * deletePos is the index of the line awaiting delete confirmation; codeValue decides whether
     * submit inserts or updates the code generator record.
     */
    private int deletePos = 0, codeValue;
    /**
     * True from the row tap until either dialog button, so a recreated view can reopen the dialog.
     */
    private boolean isDeleteDialogShowing = false;
    private CoordinatorLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Fields outlive configuration changes, which lets onCreateView reuse the loaded list
        // instead of querying again.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        // Without arguments the stock number and suffix stay null and codeValue stays 0, which
        // sends submit to the update branch.
        if (getArguments() != null) {
            openStockNo = getArguments().getString("openStockNo");
            suffixYy = getArguments().getString("suffixYy");
            codeValue = getArguments().getInt("codeValue");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_opening_stock_summary, container, false);
        initialize(view);

        // An empty retained list is treated like no list, so it is queried again each time the
        // view is created.
        if (orderBookingVOList == null || orderBookingVOList.isEmpty()) {
            loadOrderBookingData();
        } else {
            setOrderSummaryAdapter();
            updateTotalAmount(orderBookingVOList, totalTxt);
            calculateOrderQty(orderBookingVOList, qtyTxt);
        }
        if (isDeleteDialogShowing) {
            showProdDeleteDialog();
        }
        return view;
    }

    private void initialize(View view) {
        rootLayout = view.findViewById(R.id.summary_parent);
        edtRemarks = view.findViewById(R.id.edtRemarks);
        mRecylerView = view.findViewById(R.id.recyclerview);
        emptyTxt = view.findViewById(R.id.empty_tag_txt);
        totalTxt = view.findViewById(R.id.total_txt);
        qtyTxt = view.findViewById(R.id.qty_txt);
        Button submitBtn = view.findViewById(R.id.submit_btn);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        submitBtn.setOnClickListener(this);
    }

    private void loadOrderBookingData() {
        orderBookingVOList = new ArrayList<>();
        orderBookingVOList = db.fetchOpeningStockSummary(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), openStockNo, "REG");
        setOrderSummaryAdapter();
        updateTotalAmount(orderBookingVOList, totalTxt);
        calculateOrderQty(orderBookingVOList, qtyTxt);
    }

    /**
     * A new adapter is built on every load but attached only when it has rows; the click listener
     * is set in both cases.
     */
    private void setOrderSummaryAdapter() {
        openingStockSummaryAdapter = new NewOpeningStockSummaryAdapter(orderBookingVOList);
        if (openingStockSummaryAdapter.getItemCount() > 0) {
            mRecylerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            mRecylerView.setAdapter(openingStockSummaryAdapter);
        } else {
            mRecylerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }
        openingStockSummaryAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowing = true;
            showProdDeleteDialog();
        });
    }

    /**
     * The line is read at deletePos, so deletePos must be inside the current list; the body mixes
     * two font colours for the prompt and the product name.
     */
    public void showProdDeleteDialog() {
        String productName = orderBookingVOList.get(deletePos).getProdShortName();
        String dialogBody = "<font color=" + "#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> <font color=" + "#FF8075>" + productName + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), dialogBody,
                dialogListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    NotifyUtil.NotifyListener dialogListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onOkClicked() {
            if (orderBookingVOList != null) {
                OrderBookingVO stockSummaryEntry = orderBookingVOList.get(deletePos);

                SFADatabase.getInstance(getSFAFragmentActivity()).
                        deleteOpenStockById(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), openStockNo,
                                stockSummaryEntry, "t_stockadjustmentdetails");

                loadOrderBookingData();
                isDeleteDialogShowing = false;
                timerDelayShowCount();
            }
        }

        @Override

        public void onCancelClicked() {
            isDeleteDialogShowing = false;
        }
    };

    /**
     * After 100 ms on the main thread both the menu badge and qtyTxt show the adapter's row count;
     * any exception while setting them is caught and ignored.
     */
    private void timerDelayShowCount() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                String orderTotal = String.valueOf(openingStockSummaryAdapter.getItemCount());
                msg.setText(orderTotal);
                qtyTxt.setText(orderTotal);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }, 100);
    }

    /**
     * Only lines with a positive quantity add to the total: lines (qty 2, 50.00) and (qty 0,
     * 30.00) show "50.00"; a null list shows "0.00".
     */
    protected void updateTotalAmount(List orderBookingList, TextView txtTotalAmt) {
        double totalAmount = 0;
        if (orderBookingList != null) {
            for (OrderBookingVO temp : (List<OrderBookingVO>) orderBookingList) {
                if (temp.getQuantity() > 0) {
                    totalAmount += temp.getTotalAmount().doubleValue();
                }
            }
        }

        setValuesToView(txtTotalAmt, totalAmount);
    }

    private void setValuesToView(TextView txtValue, double value) {
        if (txtValue != null) {
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            txtValue.setText(String.format(Locale.ENGLISH, "%.2f", value));
        }
    }

    private void calculateOrderQty(List<OrderBookingVO> orderBookingList, TextView qtyTxt) {
        if (orderBookingList != null) {
            for (OrderBookingVO temp : orderBookingList) {
                if (temp.getQuantity() > 0) {
                    temp.getQuantity();
                }
            }
        }
    }

    private void setValuesToViewQTY(TextView txtValue, int value) {
        txtValue.setText("" + value);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.clear();
        menuInflater.inflate(R.menu.menu_count, menu);
        MenuItem menuItem = menu.findItem(R.id.count_bubble);
        menuItem.setActionView(R.layout.coverage_msg);
        msg = menuItem.getActionView().findViewById(R.id.coverage_txt);
        msg.setText(String.valueOf(openingStockSummaryAdapter.getItemCount()));
        qtyTxt.setText(String.valueOf(openingStockSummaryAdapter.getItemCount()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // With no lines nothing is written and a snackbar reports that no data is
                // available.
                if (orderBookingVOList != null && !orderBookingVOList.isEmpty()) {
                    // The header is marked "Y" together with the entered remarks.
                    db.updateOpenStockHeaderList(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), openStockNo, edtRemarks.getText().toString(),
                            "t_stockadjustmentheader", "Y");
                    // Each line is marked "Y" in the detail table, and stock on hand is updated
                    // from that same line.
                    for (int i = 0; i < orderBookingVOList.size(); i++) {
                        db.updateOpenStockDetailList(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), openStockNo, orderBookingVOList.get(i), "t_stockadjustmentdetails", "Y");
                        db.updateStockonHandOpeningStock(preferences.readString("PREF_DISTRCODE"), orderBookingVOList.get(i));
                    }
                    CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"), "Stock Adjustment", openStockNo, suffixYy, codeValue);
                    // A codeValue of 1 inserts a new code generator record for "Stock Adjustment";
                    // any other value updates the existing one.
                    if (codeValue == 1) {
                        CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
                    } else {
                        CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
                    }

                    SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.NEW_OPENING_STOCK);
                } else {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_data_not_available), Snackbar.LENGTH_LONG);
                }
        }
    }
}
