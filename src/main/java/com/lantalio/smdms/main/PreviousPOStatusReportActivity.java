/*
 * Shows a landscape report of previous purchase orders. A 300 ms delayed task on the main looper
 * loads order headers for the stored company and distributor, then fetches line items for each
 * invoice number and keys them in a map. The same pass sums net amounts and counts pending orders.
 * The header list, invoice keys and item map feed an expandable adapter, wrapped in
 * WrapperExpandableListAdapter, that allows only one open group. Tapping the date header flips the
 * sort order and refills the header list in place. The share icon exports that list to a
 * spreadsheet.
 */
package com.lantalio.smdms.main;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OrderSummaryExpListAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PreviousPOStatusReportActivity extends BaseActivity {

    private static final String TAG = MtdSalesmanRouteWiseReportActivity.class.getSimpleName();

    private Toolbar toolbar;

    private SFASharedPref preferences;

    private TextView cartEmptyTextView, totalOrderTxt, totalpending;

    private SFADatabase db;

    private TextView tvCount;

    private ExpandableListView ordsumListEL;

    /**
     * Header rows. The adapter holds this same list instance, so the sort toggle clears and
     * refills it rather than assigning a new list.
     */
    private List<OrderBookingVO> parentList;

    /**
     * Invoice numbers in parentList order, passed to the adapter as group keys.
     */
    private ArrayList<String> parentdata;

    /**
     * Line items per invoice number. A repeated invoice number replaces the earlier entry here
     * while still adding a second key to parentdata.
     */
    private HashMap<String, List<OrderBookingVO>> childItems;

    OrderSummaryExpListAdapter orderSummaryAdapter;

    /**
     * Starts true, so the first load is ascending and the first header tap switches to descending.
     */
    private boolean isAscending = true;

    private ImageView ivShare;

    WrapperExpandableListAdapter wrapperAdapter;

    /**
     * -1 means no group is open. The expand listener updates it, and the sort toggle reads it.
     */
    int expandedGroup = -1;

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_previous_postatus_report);
        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();
        initializedView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return true;
    }

    /**
     * Reapplies the stored language to the base context after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
    }

    private void initializedView() {
        toolbar = findViewById(R.id.custom_toolbar_po);
        initBaseToolbar();
        setBaseToolbarTitle( getString(R.string.previous_purchase_order), null );
        cartEmptyTextView = findViewById(R.id.po_order_status_txtEmpty);
        ordsumListEL = findViewById(R.id.po_status_explistview);
        totalOrderTxt = findViewById(R.id.po_total_order_txt);
        totalpending = findViewById(R.id.tv_pending_count);
        tvCount = findViewById(R.id.tv_count);
        final TextView invoiceTxt = findViewById(R.id.invoiceTXT);
        ivShare = findViewById(R.id.iv_share);


        invoiceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the delayed load finishes finds both fields null and is ignored.
                if (parentList == null || orderSummaryAdapter == null) {
                    return;
                }
                parentList.clear();

                // The open group is collapsed before the rows are reordered, since its position
                // will point at a different order afterwards.
                if (ordsumListEL.isGroupExpanded(expandedGroup)) {
                    ordsumListEL.collapseGroup(expandedGroup);
                }
                isAscending = !isAscending;

                String compId = preferences.readString("PREF_CMP_CODE");
                String distrCode = preferences.readString("PREF_DISTRCODE");
                parentList.addAll((db.fetchPreviousPODetail(compId, distrCode, isAscending)));

                // The end drawable shows the new direction: the date icon for ascending and the
                // descending icon otherwise.
                invoiceTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, isAscending ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
                orderSummaryAdapter.notifyDataSetChanged();
            }
        });
        ivShare.setOnClickListener(v -> createExcel());


        // The delay lets the layout appear first, but the database queries still run on the UI
        // thread. parentList stays null until this runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadDataFromDB(), 300);
    }

    /**
     * Exports parentList as it stands, in its current sort order. Any failure is caught and
     * nothing is shared.
     */
    private void createExcel() {
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            String contents = excelCreationUtil.getPurchaseOrderStatusReportContent(this, parentList).toString();
            new ExcelCreationNew(this, contents, "share", "").createExcelFile(this, null, "PO Status", "");
        } catch (Exception ex) {
            // sharing is skipped when the file cannot be created
        }
    }

    private void loadDataFromDB() {
        String compId = preferences.readString("PREF_CMP_CODE");
        String distrCode = preferences.readString("PREF_DISTRCODE");
        // Uses the current isAscending, which is true on the first load.
        parentList = db.fetchPreviousPODetail(compId, distrCode, isAscending);

        childItems = new HashMap<>();
        parentdata = new ArrayList<>();
        double netAmountTotal = 0;
        int pendingCount = 0;

        // Runs one line-item query per order. Each pass re-reads the same two preference values.
        for (int i = 0; parentList.size() > i; i++) {
            String compID = preferences.readString("PREF_CMP_CODE");
            String distributioncode = preferences.readString("PREF_DISTRCODE");
            List<OrderBookingVO> tempChild = db.fetchPreviousPOLineItems(compID, distributioncode, parentList.get(i).getOrderInvoiceNo());
            childItems.put(parentList.get(i).getOrderInvoiceNo(), tempChild);
            parentdata.add(parentList.get(i).getOrderInvoiceNo());
            netAmountTotal += parentList.get(i).getNetAmount().doubleValue();
            // A status counts as pending when it is non-empty and not "A" in either case. For
            // example, statuses "A", "P", "" and "a" give a count of 1.
            if (!parentList.get(i).getProductStatus().isEmpty() && !parentList.get(i).getProductStatus().equalsIgnoreCase("A")) {
                pendingCount++;
            }
        }

        // Net amounts 1250.5 and 300 display as "₹ 1550.50".
        totalOrderTxt.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", netAmountTotal)));
        totalpending.setText(pendingCount + "");

        loadDataInRecylcerView();
    }

    /**
     * Builds a new adapter on each call. The expand listener enforces one open group, so expanding
     * group 2 while group 0 is open collapses group 0.
     */
    private void loadDataInRecylcerView() {
        orderSummaryAdapter = new OrderSummaryExpListAdapter(this, parentdata, childItems, parentList);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        orderSummaryAdapter.setInflater(inflater);
        wrapperAdapter = new WrapperExpandableListAdapter(orderSummaryAdapter);
        // keep only one group expanded at a time
        ordsumListEL.setOnGroupExpandListener(groupPosition -> {
            if (groupPosition != expandedGroup) {
                ordsumListEL.collapseGroup(expandedGroup);
            }
            expandedGroup = groupPosition;
        });

        // The adapter is attached only when the wrapper reports at least one group; otherwise the
        // empty text replaces the list.
        if (wrapperAdapter.getGroupCount() > 0) {
            ordsumListEL.setAdapter(wrapperAdapter);
            ordsumListEL.setVisibility(View.VISIBLE);
            cartEmptyTextView.setVisibility(View.GONE);
        } else {
            cartEmptyTextView.setVisibility(View.VISIBLE);
            ordsumListEL.setVisibility(View.GONE);
        }
        updateListCount();
    }

    /**
     * Shows the order count and the share icon only when there is at least one order. Otherwise it
     * shows the _00 string and hides sharing.
     */
    void updateListCount() {
        if (tvCount != null) {
            if (orderSummaryAdapter != null && orderSummaryAdapter.getGroupCount() > 0) {
                tvCount.setText(String.valueOf(orderSummaryAdapter.getGroupCount()));
                ivShare.setVisibility(View.VISIBLE);
            } else {
                tvCount.setText(R.string._00);
                ivShare.setVisibility(View.GONE);
            }
        }
    }

}
