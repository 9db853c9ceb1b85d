/*
 * Shows a screen of purchase orders awaiting approval, built from a fixed in-code list of five
 * PendingVO entries rather than a database query. onCreate sets up the layout and toolbar, then
 * initialize binds the list views and calls loadDataFromDBPoApproval. That method fills the
 * RecyclerView, or shows the empty text when there are no rows, and writes the summed amount as a
 * two-decimal total. The toolbar must be assigned before the base class asks for it through
 * getBaseToolbar.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.main.reports.purchaseorderreport.adapter.PurchaseOrdAdapter;
import com.lantalio.smdms.models.PendingVO;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class POApprovalActivity extends BaseActivity {

    private Toolbar toolbarPOApproval;

    private TextView totPurchaseReceiptTxtPOApproval, emptyTxtPOApproval;

    private RecyclerView recyclerViewPOApproval;

    /**
     * Pattern used to parse each entry's display string into a date, so every string in the list
     * must be day first, for example 27/06/2017.
     */
    public static final String DD_MM_YYYY = "dd/MM/yyyy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poapproval);
        setCurrentActivity(this);
        // The toolbar is stored before onFindViewById and setBaseToolbarTitle, because the base
        // class reaches it through getBaseToolbar.
        toolbarPOApproval = findViewById(R.id.custom_toolbar);
        onFindViewById();
        setBaseToolbarTitle("PO Approvals",null);
        initialize();
    }

    private void initialize() {
        totPurchaseReceiptTxtPOApproval = findViewById(R.id.total_purchase_Receipt_txt);
        emptyTxtPOApproval = findViewById(R.id.pur_receipt_empty_txt);

        recyclerViewPOApproval = findViewById(R.id.pur_receipt_recyclerView);
        recyclerViewPOApproval.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPOApproval.setNestedScrollingEnabled(false);

        loadDataFromDBPoApproval();
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbarPOApproval;
    }

    private void loadDataFromDBPoApproval() {
        List<PendingVO> poApprovalList = new ArrayList<>();
        // Each entry carries the date twice: once as the display string and once parsed with
        // DD_MM_YYYY.
        poApprovalList.add(new PendingVO("11/08/2017", DateUtil.covertStringDateIntoDate("11/08/2017", DD_MM_YYYY), "INV00214", "324", 11245.20));
        poApprovalList.add(new PendingVO("11/05/2017", DateUtil.covertStringDateIntoDate("11/05/2017", DD_MM_YYYY), "INV00354", "353", 20489.20));
        poApprovalList.add(new PendingVO("12/08/2017", DateUtil.covertStringDateIntoDate("12/08/2017", DD_MM_YYYY), "INV00456", "535", 2335.20));
        poApprovalList.add(new PendingVO("13/09/2017", DateUtil.covertStringDateIntoDate("13/09/2017", DD_MM_YYYY), "INV00378", "713", 14125.20));
        poApprovalList.add(new PendingVO("27/06/2017", DateUtil.covertStringDateIntoDate("27/06/2017", DD_MM_YYYY), "INV00812", "505", 8925.20));

        PurchaseOrdAdapter purchaseReceiptAdapter = new PurchaseOrdAdapter(this, poApprovalList, 2);

        // Because the list is built just above, it is never empty here, so the else branch only
        // runs if the list-building code changes.
        if (purchaseReceiptAdapter.getItemCount() > 0) {
            recyclerViewPOApproval.setHasFixedSize(true);
            recyclerViewPOApproval.setAdapter(purchaseReceiptAdapter);
            emptyTxtPOApproval.setVisibility(View.GONE);
            recyclerViewPOApproval.setVisibility(View.VISIBLE);
        } else {
            emptyTxtPOApproval.setVisibility(View.VISIBLE);
            recyclerViewPOApproval.setVisibility(View.GONE);
        }

        // Sums every entry's amount. The five amounts give 11245.20 + 20489.20 + 2335.20 +
        // 14125.20 + 8925.20 = 57120.00.
        Double totalPoApprovalAmount = 0.0;
        for (int i = 0; i < poApprovalList.size(); i++) {
            totalPoApprovalAmount = totalPoApprovalAmount + poApprovalList.get(i).getAmount();
        }
        // The currency resource becomes part of the format pattern, so a % inside it would be read
        // as a format specifier.
        String str = getResources().getString(R.string.Rs) + "%.2f";

        // Locale.ENGLISH keeps the decimal separator a dot, whatever the device locale is.
        totPurchaseReceiptTxtPOApproval.setText(String.format(Locale.ENGLISH, str, totalPoApprovalAmount));
    }


}
