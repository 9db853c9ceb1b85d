/*
 * Lists invoice headers from the local database, with their count in a toolbar bubble. Tapping a
 * header either reopens it for editing (complete flag "S") or opens its preview; the floating
 * button starts a new billing. onViewCreated loads the headers and fills the list, then deletes
 * unconfirmed transactions flagged "N" for the current company and distributor. That deletion runs
 * after the list has already been read.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.BillingListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.BillingInfoVO;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;

import java.util.List;

public class BillingListFragment extends SFAFragment implements View.OnClickListener {

    private RecyclerView billList;
    private SFADatabase db;
    SFASharedPref preferences;
    private List<BillingInfoVO> parentList;
    /**
     * listCount is bound in onCreateOptionsMenu, which may run before or after the data loads, so
     * both places write the count when they can.
     */
    private TextView listEmptyText, listCount;

    public BillingListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem actionItem = menu.findItem(R.id.count_bubble);
        actionItem.setActionView(R.layout.coverage_msg);
        View av = actionItem.getActionView();
        listCount = (TextView) av.findViewById(R.id.coverage_txt);
        // Shows "00" by default and replaces it with the list size once headers have been loaded,
        // e.g. "7".
        listCount.setText("00");
        if (parentList != null) {
            listCount.setText(String.valueOf(parentList.size()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billing_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listEmptyText = view.findViewById(R.id.billing_txtEmpty);
        ImageButton addBtn = (MovableFloatingActionButton) view.findViewById(R.id.add_billing_button);
        billList = view.findViewById(R.id.billing_listview);
        loadDataFromDB();
        addBtn.setOnClickListener(this);
        // Runs after loadDataFromDB, so headers read just before this call are still in
        // parentList.
        deleteUnconfirmedtransactions();
    }

    private void deleteUnconfirmedtransactions() {
        db.deleteUnconfirmedTransaction(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE")
                , "N");
    }

    private void loadDataFromDB() {
        // Reads every invoice header with no company or distributor filter passed from here.
        parentList = db.getAllInvoiceHeader();
        loadDataInRecylcerView();
    }

    private void loadDataInRecylcerView() {
        BillingListAdapter adapter = new BillingListAdapter(getActivity(), parentList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        billList.setLayoutManager(layoutManager);
        // Turns off nested scrolling so the list scrolls along with its parent layout and does not
        // fling on its own.
        billList.setNestedScrollingEnabled(false);
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(10);
        billList.addItemDecoration(verticalSpaceItemDecoration);
        if (listCount != null) {
            listCount.setText(String.valueOf(parentList.size()));
        }
        // With an empty list, no adapter or click handler is attached; only the empty-state text
        // shows.
        if (!parentList.isEmpty()) {
            billList.setAdapter(adapter);
            billList.setVisibility(View.VISIBLE);
            listEmptyText.setVisibility(View.GONE);
            adapter.setOnRecyclerItemClick(this::onRecyclerItemClick);
        } else {
            listEmptyText.setVisibility(View.VISIBLE);
            billList.setVisibility(View.GONE);
        }
    }

    private void onRecyclerItemClick(int position) {
        // Flag "S" reopens the invoice in the add-product screen with IS_NEW false, a blank
        // suffixYy and orderNo, and codeValue 0, carrying over the header's customer, route,
        // salesman, dates and remarks.
        if (parentList.get(position).getCompleteFlag().equals("S")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_NEW", false);
            bundle.putString("salesmanCode", parentList.get(position).getSalesmanCode());
            bundle.putString("routeCode", parentList.get(position).getRouteCode());
            bundle.putString("retailerCode", parentList.get(position).getCustomerCode());
            bundle.putString("retailerName", parentList.get(position).getCustomerName());
            bundle.putString("invoiceNo", parentList.get(position).getInvoiceNo());
            bundle.putString("customerShipCode", parentList.get(position).getCustomerShipCode());
            bundle.putString("remarks", parentList.get(position).getRemarks());
            bundle.putString("invoiceMode", parentList.get(position).getInvoiceMode());
            bundle.putString("invoiceType", parentList.get(position).getInvoiceType());
            bundle.putString("invoiceDate", parentList.get(position).getInvoiceDt());
            bundle.putString("shipDate", parentList.get(position).getShipDt());
            bundle.putString("suffixYy", "");
            bundle.putInt("codeValue", 0);
            bundle.putString("orderNo", "");
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_ADD_PRODUCT, true, getSFAFragmentActivity(), bundle);
        } else {
            // Any other flag opens the preview screen with screenType "Order Booking", passing
            // only the customer, route, salesman and invoice number.
            Bundle bundle = new Bundle();
            bundle.putString("retailerCode", parentList.get(position).getCustomerCode());
            bundle.putString("retailerName", parentList.get(position).getCustomerName());
            bundle.putString("routeCode", parentList.get(position).getRouteCode());
            bundle.putString("salesmanCode", parentList.get(position).getSalesmanCode());
            bundle.putString("screenType","Order Booking");
            bundle.putString("invoiceNo", parentList.get(position).getInvoiceNo());

            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_PREVIEW,true,getSFAFragmentActivity(),bundle);

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_billing_button) {
            // A null bundle opens the billing screen with no preset values.
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING, true,getSFAFragmentActivity(), null);
        }
    }

}
