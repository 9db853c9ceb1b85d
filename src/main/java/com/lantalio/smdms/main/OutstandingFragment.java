/*
 * Shows one retailer's pending bill collections, longest pending first, together with the
 * retailer's credit days, and leads on to the retailer collection screen. The retailer, route and
 * salesman codes and the retailer name arrive as fragment arguments in onCreate. onCreateView
 * binds the views and loads the list synchronously from the database. The Next button forwards the
 * same four values in a new bundle. The menu's count bubble shows the adapter's item count once
 * both exist.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OutstandingDetailsAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.Collections;
import java.util.List;

public class OutstandingFragment extends SFAFragment {

    private TextView countTextView;
    private SFADatabase db;
    private SFASharedPref preferences;
    private String retrCode;
    private String routeCode;
    private String retailerName;
    private String salesmanCode;
    private RecyclerView outstandingDetailsRv;
    private TextView emptyTxt;
    private TextView creditDaysTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoScreenCount("Outstanding");
        setHasOptionsMenu(true);
        // A retained instance keeps the argument fields across configuration changes.
        setRetainInstance(true);

        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        // Bundle
        if (getArguments() != null) {
            retrCode = getArguments().getString("retailerCode");
            routeCode = getArguments().getString("routeCode");
            salesmanCode = getArguments().getString("salesmanCode");
            retailerName = getArguments().getString("retailerName");
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);

        MenuItem filterMenuItem = menu.findItem(R.id.product_filter);
        MenuItem searchMenuItem = menu.findItem(R.id.route_search);
        // The shared menu layout's filter and search items are hidden, leaving the count bubble
        // visible.
        filterMenuItem.setVisible(false);
        searchMenuItem.setVisible(false);
        // Code for item count
        final MenuItem itemCount = menu.findItem(R.id.count_bubble);
        itemCount.setActionView(R.layout.coverage_msg);
        countTextView = itemCount.getActionView().findViewById(R.id.coverage_txt);
        // The adapter is set only when there are bills, so with an empty list the bubble keeps its
        // layout's default text.
        updateCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outstanding, container, false);
        initialize(view);
        return view;
    }

    private void initialize(View view) {
        // TextView
        emptyTxt = view.findViewById(R.id.tvEmpty);

        outstandingDetailsRv = view.findViewById(R.id.outstanding_rv);
        outstandingDetailsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        outstandingDetailsRv.setNestedScrollingEnabled(false);
        // Button
        Button btnNext = view.findViewById(R.id.outstanding_next_btn);

        // TextView
        creditDaysTv = view.findViewById(R.id.tvCreditDays);
        TextView retailerNameTV = view.findViewById(R.id.retailer_outst_tv);
        retailerNameTV.setText(retailerName);
        // Load details
        loadOutstandingDetails();

        // Builds a fresh bundle with the same four values and opens the RETAILER_COLLECTION screen
        // through SFAFragmentManager.
        btnNext.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("retailerCode", retrCode);
            bundle.putString("salesmanCode", salesmanCode);
            bundle.putString("routeCode", routeCode);
            bundle.putString("retailerName", retailerName);
            ESFAFragTags fragTag = ESFAFragTags.RETAILER_COLLECTION;
            SFAFragmentManager.newInstance().updateFragment(fragTag, true, getSFAFragmentActivity(), bundle);
        });
    }

    @SuppressLint("DefaultLocale")
    private void loadOutstandingDetails() {

        // Bills are filtered by PREF_DISTRCODE, salesman code and retailer code; customer details
        // are looked up by PREF_DISTRCODE, PREF_CMP_CODE and retailer code.
        List<PendingBillCollection> collectionList = db.getPendingBillCollectionsFromDB(preferences.readString("PREF_DISTRCODE"), salesmanCode, retrCode);
        CustomerModel customerModel = db.getCustomerDetails(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), retrCode);
        // For example, 30 credit days is shown as the credit_day text followed by " : 30"; %d
        // needs an integral value from getCreditDays.
        creditDaysTv.setText(String.format("%s : %d", getString(R.string.credit_day), customerModel.getCreditDays()));

        // Descending Order
        Collections.sort(collectionList, (collection1, collection2) -> collection2.getNoOfDaysPendingBillCollection() - collection1.getNoOfDaysPendingBillCollection());
        // The comparator above subtracts the first item's days from the second's, so for 45 and 10
        // days it returns -35 and puts 45 first; the adapter also gets the credit days.
        OutstandingDetailsAdapter adapter = new OutstandingDetailsAdapter(collectionList, customerModel.getCreditDays());

        // An empty result never sets the adapter and shows only the empty text.
        if (adapter.getItemCount() > 0) {
            outstandingDetailsRv.setAdapter(adapter);
            outstandingDetailsRv.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
        } else {
            outstandingDetailsRv.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method to update the item count
     */
    private void updateCount() {
        // The count is written only after the list has an adapter and the bubble has been
        // inflated, whichever of the two happens later.
        if (outstandingDetailsRv.getAdapter() != null && countTextView != null) {
            countTextView.setText(String.valueOf(outstandingDetailsRv.getAdapter().getItemCount()));
        }
    }
}
