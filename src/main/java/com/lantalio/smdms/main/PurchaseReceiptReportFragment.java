/*
 * Shows a purchase receipt report: five sample receipts built in code, listed in a RecyclerView
 * and summed into a total. onCreateView inflates the layout and calls initialize, which binds the
 * views and sets a linear layout manager before loading the list. When the adapter reports no
 * items, the empty-text view is shown in place of the list. The total is written whether or not
 * the list is shown.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.PurchaseOrdAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.models.PendingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReceiptReportFragment extends SFAFragment {
    /**
     * Day-first pattern for parsing each receipt's date text, so "27/06/2017" is read as 27 June
     * 2017.
     */
    public static final String DD_MM_YYYY = "dd/MM/yyyy";
    private RecyclerView recyclerViewPurchaseReceiptReport;
    private TextView totPurchaseReceiptTxt, emptyTxtPurchaseReceiptReport;



    private void initialize(View view){
        totPurchaseReceiptTxt=(TextView)view.findViewById(R.id.total_purchase_Receipt_txt);
        emptyTxtPurchaseReceiptReport=(TextView)view.findViewById(R.id.pur_receipt_empty_txt);

        recyclerViewPurchaseReceiptReport =(RecyclerView)view.findViewById(R.id.pur_receipt_recyclerView);
        recyclerViewPurchaseReceiptReport.
                setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is switched off for this list.
        recyclerViewPurchaseReceiptReport.setNestedScrollingEnabled(false);

        // Loading runs last, because it needs the layout manager and every view bound above.
        loadDataFromDBPurchaseReceiptReport();
    }

    //Load the default purchase receipts and show their total
    private void loadDataFromDBPurchaseReceiptReport() {
        List<PendingVO> purchaseReceiptList = getDefaultPurchaseReceiptList();

        PurchaseOrdAdapter orderAdapter =
                new PurchaseOrdAdapter(getActivity(), purchaseReceiptList,2);
        // The adapter's item count decides which view is visible: the list when it has items, the
        // empty text when it has none.
        if (orderAdapter.getItemCount() > 0) {
            recyclerViewPurchaseReceiptReport.setHasFixedSize(true);
            recyclerViewPurchaseReceiptReport.setAdapter(orderAdapter);
            emptyTxtPurchaseReceiptReport.setVisibility(View.GONE);
            recyclerViewPurchaseReceiptReport.setVisibility(View.VISIBLE);
        } else {
            emptyTxtPurchaseReceiptReport.setVisibility(View.VISIBLE);
            recyclerViewPurchaseReceiptReport.setVisibility(View.GONE);
        }
        // The total adds getAmount over every entry and is 0.0 for an empty list. The five default
        // entries are built with amounts 11245.20, 20489.20, 2335.20, 14125.20 and 8925.20, which
        // add up to 57120.00.
        Double totalPurchaseReceiptAmt = 0.0;
        for (int i = 0; i <purchaseReceiptList.size() ; i++)
        {
            totalPurchaseReceiptAmt = totalPurchaseReceiptAmt+purchaseReceiptList.get(i).getAmount();
        }
        // AppUtils writes the total into the text view with the currency symbol.
        AppUtils.getOurInstance().setInrSymToValue(totPurchaseReceiptTxt,totalPurchaseReceiptAmt);
    }

    //Get Default Purchase Receipts
    private List<PendingVO> getDefaultPurchaseReceiptList() {
        List<PendingVO> vos = new ArrayList<>();
        PendingVO vo = new PendingVO("11/08/2017",
                DateUtil.covertStringDateIntoDate("11/08/2017", DD_MM_YYYY),
                "INV00214", "324", 11245.20);
        vos.add(vo);
        vo = new PendingVO("11/05/2017",
                DateUtil.covertStringDateIntoDate("11/05/2017", DD_MM_YYYY),
                "INV00354", "353", 20489.20);
        vos.add(vo);
        vo = new PendingVO("12/07/2017",
                DateUtil.covertStringDateIntoDate("12/07/2017", DD_MM_YYYY),
                "INV00456", "535", 2335.20);
        vos.add(vo);
        vo = new PendingVO("12/08/2017",
                DateUtil.covertStringDateIntoDate("12/08/2017", DD_MM_YYYY),
                "INV00378", "713", 14125.20);
        vos.add(vo);
        vo = new PendingVO("27/06/2017",
                DateUtil.covertStringDateIntoDate("27/06/2017", DD_MM_YYYY),
                "INV00812", "505", 8925.20);
        vos.add(vo);

        return vos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment to take part in the options menu.
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_purchase_receipt_report, container, false);
        initialize(view);
        return view;
    }
}
