/*
 * Shows a purchase order report: onCreateView inflates the layout and calls initialize, which
 * finds the views, gives the list a vertical layout manager and then runs loadDataFromDB. That
 * method builds a list of PendingVO entries, wraps it in a PurchaseOrdAdapter in screen state 1,
 * adds up every entry's amount into a total shown with the currency symbol, and then shows either
 * the list or the empty-state text. The view fields are set in initialize and read in
 * loadDataFromDB, so lookup must come first.
 */
package com.lantalio.smdms.main.reports.purchaseorderreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.main.reports.purchaseorderreport.adapter.PurchaseOrdAdapter;
import com.lantalio.smdms.models.PendingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderReportFragment extends SFAFragment {

    /**
     * Each entry's date string is parsed with this pattern, and PendingVO gets both the string and
     * the parsed date.
     */
    public static final String DD_MM_YYYY="dd/MM/yyyy";
    private RecyclerView recyclerView;
    private TextView totalPurchaseOrderTxt, emptyTxt;

    public PurchaseOrderReportFragment() {

        // Required empty public constructor
    }


    private void initialize(View view) {
        totalPurchaseOrderTxt = view.findViewById(R.id.total_purchase_order_txt);
        recyclerView = view.findViewById(R.id.pur_ord_recyclerView);
        emptyTxt = view.findViewById(R.id.pur_ord_empty_txt);
        // The layout manager is set here, before loadDataFromDB attaches the adapter to this list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadDataFromDB();
    }

    private void loadDataFromDB() {
        List<PendingVO> statementRefereceList = new ArrayList<>();
        // TODO: Need To Get data from DB*******************
        statementRefereceList.add(new PendingVO("11/08/2017", DateUtil.covertStringDateIntoDate("11/08/2017", DD_MM_YYYY), "AMI00214", "32", 1245.20));
        statementRefereceList.add(new PendingVO("11/05/2017", DateUtil.covertStringDateIntoDate("11/05/2017", DD_MM_YYYY), "AVR00354", "353", 2089.20));
        statementRefereceList.add(new PendingVO("12/07/2017", DateUtil.covertStringDateIntoDate("12/07/2017", DD_MM_YYYY), "BAL00456", "55", 235.20));
        statementRefereceList.add(new PendingVO("12/08/2017", DateUtil.covertStringDateIntoDate("12/08/2017", DD_MM_YYYY), "DEY00378", "743", 145.20));
        statementRefereceList.add(new PendingVO("27/06/2017", DateUtil.covertStringDateIntoDate("27/06/2017", DD_MM_YYYY), "ESI00812", "565", 895.20));
        // State 1 makes the adapter read this list and put each entry's order string, credit-days
        // string, retailer name and amount into the row's date, invoice, items and value fields.
        PurchaseOrdAdapter purchaseOrdAdapter =new PurchaseOrdAdapter(getActivity(),statementRefereceList,1);
        double totalPrice = 0;
        // The total adds every entry's amount, so the five entries here give 4614.00; an empty
        // list gives 0, and that total is still shown.
        for (int i = 0; i < statementRefereceList.size(); i++) {
            totalPrice = totalPrice + statementRefereceList.get(i).getAmount();
        }
        AppUtils.getOurInstance().setInrSymToValue(totalPurchaseOrderTxt, totalPrice);
        // Only one of the list and the empty text is visible at a time, chosen by whether the
        // adapter has any rows.
        if (purchaseOrdAdapter.getItemCount() > 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(purchaseOrdAdapter);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_purchase_order_report, container, false);
        // initialize looks up views inside v, so it has to run after inflation and before v is
        // returned.
        initialize(v);
        return v;
    }
}
