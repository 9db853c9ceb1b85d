/*
 * Shows a purchase order list built from five fixed entries in code, not read from the database,
 * together with the sum of their amounts. onCreateView inflates the layout and calls initialize,
 * which binds the views, sets a linear layout manager and calls loadDataFromDB. That method builds
 * the entries, the adapter and the total, then shows either the list or the empty text.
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

public class PurchaseOrderReportFragment extends SFAFragment{

    private RecyclerView recyclerView;
    private TextView emptyTxt,totalPurchaseOrderTxt;
    /**
     * Pattern used to parse each entry's date string into a Date; the entry also keeps the
     * original string.
     */
    public static final String DD_MM_YYYY = "dd/MM/yyyy";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order_report,container,false);
        initialize(view);
        return view;
    }

    private void initialize(View view) {
        totalPurchaseOrderTxt = (TextView) view.findViewById(R.id.total_purchase_order_txt);
        recyclerView = (RecyclerView) view.findViewById(R.id.pur_ord_recyclerView);
        emptyTxt = (TextView) view.findViewById(R.id.pur_ord_empty_txt);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadDataFromDB();
    }

    private void loadDataFromDB() {
        List<PendingVO> pendingList = new ArrayList<>();
        // Each entry takes the date as text and as a parsed Date, then a code string, a second
        // string and an amount.
        pendingList.add(new PendingVO("11/08/2017", DateUtil.covertStringDateIntoDate("11/08/2017",DD_MM_YYYY),"AMI00214","32",1245.2));
        pendingList.add(new PendingVO("11/05/2017", DateUtil.covertStringDateIntoDate("11/05/2017",DD_MM_YYYY),"AVR00354","353",2089.20));
        pendingList.add(new PendingVO("12/07/2017", DateUtil.covertStringDateIntoDate("12/07/2017",DD_MM_YYYY),"BAL00456","55",235.2));
        pendingList.add(new PendingVO("12/08/2017", DateUtil.covertStringDateIntoDate("12/08/2017",DD_MM_YYYY),"DEY00378","743",145.2));
        pendingList.add(new PendingVO("27/06/2017", DateUtil.covertStringDateIntoDate("27/06/2017",DD_MM_YYYY),"ESI00812","565",895.2));

        PurchaseOrdAdapter adapter = new PurchaseOrdAdapter(getActivity(), pendingList,1);
        // Sums the five amounts: 1245.2 + 2089.2 + 235.2 + 145.2 + 895.2 comes to about 4610.0,
        // subject to floating-point rounding.
        Double totalAmt = 0.0;
        for(int i = 0; i<pendingList.size();i++){
            totalAmt = totalAmt+pendingList.get(i).getAmount();
        }
        AppUtils.getOurInstance().setInrSymToValue(totalPurchaseOrderTxt,totalAmt);
        // The adapter's item count, not the list directly, decides between the list and the empty
        // text.
        if(adapter.getItemCount()>0){
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else{
            emptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
