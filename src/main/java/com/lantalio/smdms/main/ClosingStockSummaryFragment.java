/*
 * Lists the closing stock rows stored for an invoice number and the distributor and company codes
 * held in shared preferences, and shows the summed amount and the row count. The data goes from
 * the database query into a new adapter, and from there to the empty-state toggle, the total label
 * and the count label in the menu. Tapping a row opens a delete confirmation. Confirming it
 * removes the row from the database and runs the whole load again. The instance is retained, so
 * the loaded list, the pending position and the dialog flag survive when the view is recreated,
 * and onCreateView reuses them.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.NewClosingStockSummaryAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClosingStockSummaryFragment extends SFAFragment implements View.OnClickListener {

    private RecyclerView mRecylerView;
    private List<OrderBookingVO> orderBookingVOLists;
    private SFADatabase db;
    private SFASharedPref preferences;
    private NewClosingStockSummaryAdapter openingStockSummaryAdapter;
    private TextView emptyTxt, totalTxt, qtyTxt, msgNOSTv;
    /**
     * Set from the "invoiceNo" argument in onCreate and passed as a filter to every database load.
     */
    private String invoiceNo = "";
    /**
     * Index into orderBookingVOLists of the row awaiting confirmation; both showDeleteDialog and
     * onOkClicked read it.
     */
    private int deletePos = 0;
    /**
     * True from a row tap until Ok or Cancel, so a recreated view can reopen the pending dialog.
     */
    private boolean isDeleteDialogShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps the fields across configuration changes, which lets onCreateView skip the query
        // when a list is already held.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        if (getArguments() != null) {
            invoiceNo = getArguments().getString("invoiceNo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_closing_stock_summary, container, false);
        initialize(view);
        // Queries only when nothing is held; an empty list is treated like no list and queried
        // again.
        if (orderBookingVOLists == null || orderBookingVOLists.isEmpty()) {
            loadOrderBookingData();
        } else {
            setOrderSummaryAdapter();
            calculateTotalAmount(orderBookingVOLists, totalTxt);
            calculateOrderQty(orderBookingVOLists, totalTxt);
        }

        // Runs after the list is guaranteed loaded, because showDeleteDialog indexes
        // orderBookingVOLists with deletePos.
        if (isDeleteDialogShowing) {
            showDeleteDialog();
        }
        return view;
    }

    private void initialize(View view) {
        mRecylerView = view.findViewById(R.id.recyclerview);
        emptyTxt = view.findViewById(R.id.empty_tag_txt);
        totalTxt = view.findViewById(R.id.total_txt);
        qtyTxt = view.findViewById(R.id.qty_txt);
        Button submit_btn = view.findViewById(R.id.submit_btn);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        submit_btn.setOnClickListener(this);
    }

    private void loadOrderBookingData() {
        orderBookingVOLists = new ArrayList<>();
        // Replaces the list created on the previous line with the query result for this invoice,
        // distributor and company.
        orderBookingVOLists = db.getClosingStockSummaryData(invoiceNo, preferences.readString("PREF_DISTRCODE"),preferences.readString("PREF_CMP_CODE"));
        setOrderSummaryAdapter();
        calculateTotalAmount(orderBookingVOLists, totalTxt);
        calculateOrderQty(orderBookingVOLists, qtyTxt);

    }

    private void setOrderSummaryAdapter() {
        openingStockSummaryAdapter = new NewClosingStockSummaryAdapter(orderBookingVOLists);
        if (openingStockSummaryAdapter.getItemCount() > 0) {
            mRecylerView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            mRecylerView.setAdapter(openingStockSummaryAdapter);
            // msgNOSTv stays null until updateListCount runs from the options menu, so on the
            // first creation the menu sets these counts instead.
            if (msgNOSTv != null) {
                msgNOSTv.setText(String.valueOf(openingStockSummaryAdapter.getItemCount()));
                qtyTxt.setText(String.valueOf(openingStockSummaryAdapter.getItemCount()));
            }
        } else {
            mRecylerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }
        // Attached in both branches; the tapped position is stored before the dialog opens so that
        // a later Ok deletes that row.
        openingStockSummaryAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowing = true;
            showDeleteDialog();
        });
    }

    private void setValuesToView(TextView textView, double value) {
        if (textView != null) {
            // Always two decimals with a dot separator whatever the device locale, for example
            // 12.5 becomes "12.50".
            textView.setText(String.format(Locale.ENGLISH, "%.2f", value));
        }
    }

    private void setValuesToViewQTY(TextView textView, int value) {

        textView.setText("" + value);
    }

    /**
     * Adds totalAmount only for rows with positive quantity; rows (qty 2, 40.0) and (qty 0, 15.0)
     * display "40.00", and a null list displays "0.00".
     */
    protected void calculateTotalAmount(List<OrderBookingVO> dataList, TextView totalTxt) {
        double total = 0.0;
        if (dataList != null) {
            for (OrderBookingVO orderBookingVO : dataList) {
                if(orderBookingVO.getQuantity()>0) {
                    total += orderBookingVO.getTotalAmount().doubleValue();
                }
            }
        }
        setValuesToView(totalTxt, total);
    }

    private void calculateOrderQty(List<OrderBookingVO> dataList, TextView qtyTxt){
        if(dataList!=null) {
            for (OrderBookingVO orderBookingVo : dataList) {
                if (orderBookingVo.getQuantity() > 0) {
                    double orderQty = orderBookingVo.getQuantity();
                }
            }
        }
    }

    NotifyUtil.NotifyListener deleteListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onOkClicked() {
            if (orderBookingVOLists != null) {
                OrderBookingVO orderBookingVO = orderBookingVOLists.get(deletePos);
                // The delete is keyed on distributor, company, product code and batch code taken
                // from the row at deletePos, not on the list position.
                SFADatabase.getInstance(getSFAFragmentActivity()).deleteClosingStockDataById(
                       preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"),
                        orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode());

                // Re-querying rebuilds the adapter, the empty state and the total so they reflect
                // the deletion.
                loadOrderBookingData();

                isDeleteDialogShowing = false;
                // After 100 ms on the main thread the menu count is refreshed from the new
                // adapter; any exception, such as msgNOSTv still being null, is caught and
                // ignored.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {

                    try {
                        int getItemCount = openingStockSummaryAdapter.getItemCount();
                        String itemCount = String.valueOf(getItemCount);
                        msgNOSTv.setText(itemCount);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }, 100);
            }
        }

        @Override
        public void onCancelClicked() {
            isDeleteDialogShowing = false;
        }
    };

    public void showDeleteDialog() {
        // The message puts the delete_entry text and the product short name in separate HTML font
        // colours.
        String prodName = orderBookingVOLists.get(deletePos).getProdShortName();
        String prodSpan = "<font color=" + "#FF8075" + ">" + prodName + "</font>";
        String msg = "<font color=" + "#3B4463" + ">" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> " + prodSpan;
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), msg, deleteListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already present so that only the items inflated from menu_search remain.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem favoriteItem = menu.findItem(R.id.favorite);
        favoriteItem.setVisible(false);
        // The icon reflects the saved favourite state for "Order Booking" even though the item is
        // hidden.
        if (db.isFavoriteMenu("Order Booking")) {
            favoriteItem.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favoriteItem.setIcon(R.drawable.ic_favorite_star);
        }
        MenuItem searchItem = menu.findItem(R.id.product_search);
        MenuItem mFilter = menu.findItem(R.id.product_filter);
        mFilter.setVisible(false);
        searchItem.setVisible(false);
        // Binds msgNOSTv, which the adapter setup and the delete callback later write to.
        updateListCount(menu);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit_btn:{
                // Submit only pops the back stack to the CLOSING_STOCK entry; nothing is written
                // here.
                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.CLOSING_STOCK);
            }
            break;
        }
    }

    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.all_prod_count);
            // A fresh action view is inflated on every call, so msgNOSTv is re-pointed to the view
            // now shown.
            item.setActionView(R.layout.coverage_msg);
            msgNOSTv = item.getActionView().findViewById(R.id.coverage_txt);
            if (openingStockSummaryAdapter != null && openingStockSummaryAdapter.getItemCount() > 0) {
                msgNOSTv.setText(String.valueOf(openingStockSummaryAdapter.getItemCount()));
                qtyTxt.setText(String.valueOf(openingStockSummaryAdapter.getItemCount()));
            } else {
                // "00" covers both no adapter yet and an adapter with no rows.
                msgNOSTv.setText("00");
                qtyTxt.setText("00");
            }
        }
    }
}
