/*
 * Shows a stock summary screen. When the activity is created it reads the distributor and salesman
 * codes from shared preferences and loads the matching booking rows from the database. It lists
 * those rows in a RecyclerView, or shows an empty message when there are none. It then sums order
 * values and billed amounts over the rows and writes both sums and their positive difference into
 * text views that sit inside the toolbar. initialize must run after setContentView, because every
 * view lookup depends on the inflated layout.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.StockSummaryAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.List;
import java.util.Locale;

public class PhysicalStockSummaryFragment extends BaseActivity {

    private static final String TAG = PhysicalStockSummaryFragment.class.getSimpleName();
    /**
     * Joins the currency string resource and an already formatted amount with a single space.
     */
    public static final String S_S = "%s %s";
    /**
     * totQtyTxt receives the summed order value and totAmountTxt the billed amount.
     */
    private TextView totQtyTxt, totAmountTxt;
    private SFADatabase db;
    private SFASharedPref preferences;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Shows the due amount, which is clamped to zero when it is not positive.
     */
    private TextView totOrderValTxt;
    private TextView emptyText;

    /**
     * Hands BaseActivity the toolbar that initialize assigns; this is null until initialize has
     * run.
     */
    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globals.settingLanguage(this);
        setContentView(R.layout.fragment_physical_stock_summary);
        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();
        initialize();
    }

    /**
     * toolbar must be assigned before initBaseToolbar runs, and the three total views are looked
     * up inside the toolbar rather than the whole layout. Loading comes last so that every view
     * field is already set.
     */
    private void initialize() {
        toolbar = findViewById(R.id.custom_toolbar_with_txt);
        initBaseToolbar();
        setBaseToolbarTitle ( "Stock Summary", null );
        totAmountTxt = toolbar.findViewById(R.id.stock_tot_amount_txt);
        LinearLayout total_layout = toolbar.findViewById(R.id.stock_summary_top_title_layout);
        totQtyTxt = toolbar.findViewById(R.id.stock_tot_qty_txt);
        totOrderValTxt = toolbar.findViewById(R.id.tot_order_value_txt);
        emptyText = findViewById(R.id.stock_sum_empty_txt);
        recyclerView = findViewById(R.id.stock_summary_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        total_layout.setVisibility(View.VISIBLE);
        loadStockSummaryDetail();
    }

    /**
     * The adapter is attached only when it reports items, but totals are computed either way, so
     * an empty result shows 0.00 in all three totals.
     */
    private void loadStockSummaryDetail() {
        List<OrderBookingVO> orderSummaryList = db.fetchStockSummaryData(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"));
        StockSummaryAdapter adapter = new StockSummaryAdapter(orderSummaryList);
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        calculateDueAmount(orderSummaryList);
    }

    /**
     * Only rows with a positive order value count, and each one adds sell price times available
     * quantity to the bill. For example, order value 500 with price 40 and quantity 10 gives a
     * bill of 400 and a due of 100. A bill of 600 against the same order gives -100, which
     * displays as 0.00.
     */
    private void calculateDueAmount(List<OrderBookingVO> orderBookingVOList) {
        double totalOrderAmount = 0;
        double billAmount = 0;
        for (OrderBookingVO orderBookingVO : orderBookingVOList) {
            if (orderBookingVO.getOrderValue().doubleValue() > 0) {
                totalOrderAmount += orderBookingVO.getOrderValue().doubleValue();
                billAmount += (orderBookingVO.getSellPrice().doubleValue() * orderBookingVO.getAvailQty());
            }
        }
        double dueAmount = totalOrderAmount - billAmount;
        try {
            // Locale.ENGLISH keeps a dot decimal separator and ASCII digits whatever language
            // settingLanguage applied.
            totQtyTxt.setText(String.format(S_S, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", totalOrderAmount)));
            totAmountTxt.setText(String.format(S_S, this.getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", billAmount)));
            if (dueAmount > 0) {
                totOrderValTxt.setText(String.format(S_S,
                        getString(R.string.Rs),
                        String.format(Locale.ENGLISH, "%.2f", dueAmount)));
            } else {
                // A due amount of exactly zero also takes this branch.
                totOrderValTxt.setText(getString(R.string.Rs) + " 0.00");
            }
        } catch (Exception e) {
            // totals stay as they were when they cannot be shown
        }
    }

}
