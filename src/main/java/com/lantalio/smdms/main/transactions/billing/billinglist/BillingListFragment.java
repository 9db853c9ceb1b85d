/*
 * Shows the invoice headers stored on the device as a list, with a count badge in the toolbar and
 * a floating button that starts a new bill. In onViewCreated, the fragment reads every invoice
 * header into parentList and hands that list to the adapter. It then deletes unconfirmed
 * transactions for the stored company and distributor codes. Tapping a row branches on the row's
 * complete flag: "S" opens the add-product screen with the invoice's details, and any other value
 * opens the preview screen. The database and shared-preference handles are set in onCreate, and
 * the count badge is written both when the menu is built and when the list loads, whichever comes
 * second.
 */
package com.lantalio.smdms.main.transactions.billing.billinglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.billinglist.adapter.BillingListAdapter;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;

import java.util.List;

/**
 * A simple {@link SFAFragment} subclass which is the home fragment
 * for billing to show the list of all invoices
 */
public class BillingListFragment extends SFAFragment implements View.OnClickListener {
    /**
     * Badge text inside the menu's action view; it stays null until onCreateOptionsMenu has run,
     * which is why loadDataInRecylcerView checks it before writing.
     */
    private TextView listCount;
    private RecyclerView billList;
    private SFADatabase db;
    SFASharedPref sharedPref;
    /**
     * The same list object is given to the adapter, so a position reported by a row click indexes
     * straight into this list.
     */
    private List<BillingInfoVO> parentList;
    private TextView listEmptyText;

    /**
     * Removes the transactions flagged "N" for the company and distributor codes held in shared
     * preferences; onViewCreated calls this after the list has already been read, so the rows
     * shown were loaded before the deletion.
     */
    private void deleteUnconfirmedtransactions() {
        db.deleteUnconfirmedTransaction(sharedPref.readString("PREF_CMP_CODE"), sharedPref.readString("PREF_DISTRCODE"), "N");
    }

    /**
     * This method is used to get the data from local db
     */
    private void loadDataFromDB() {
        // Replaces parentList with every invoice header in the local database and then rebuilds
        // the list view from it.
        parentList = db.getAllInvoiceHeader();

        loadDataInRecylcerView();

    }

    /**
     * This method is used to load the data in recycler view
     */
    private void loadDataInRecylcerView() {
        // The adapter is created every time but attached only when there are rows; an empty list
        // shows the empty-text view and hides the RecyclerView instead.
        BillingListAdapter adapter = new BillingListAdapter(getActivity(), parentList);
        billList.setLayoutManager(new LinearLayoutManager(getActivity()));
        billList.setNestedScrollingEnabled(false);
        // Adds 10 units of vertical spacing between rows.
        VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(10);
        billList.addItemDecoration(itemDecoration);
        // If the options menu does not exist yet, the count is skipped here and
        // onCreateOptionsMenu writes it from parentList later.
        if (listCount != null)
            listCount.setText(String.valueOf(parentList.size()));
        if (!parentList.isEmpty()) {
            billList.setAdapter(adapter);
            billList.setVisibility(View.VISIBLE);
            listEmptyText.setVisibility(View.GONE);
            // The adapter passes back the tapped row's adapter position, which is used as an index
            // into parentList.
            adapter.setOnRecyclerItemClick(position -> onRecyclerItemClick(position));

        } else {
            listEmptyText.setVisibility(View.VISIBLE);
            billList.setVisibility(View.GONE);
        }

    }

    /**
     * On recycler view touch event for the invoice(bill) list
     *
     * @param position index of the clicked view
     */
    private void onRecyclerItemClick(int position) {
        // Rows flagged "S" reopen in the add-product screen with IS_NEW false and the stored
        // header fields, so the existing invoice is continued rather than a new one begun.
        if (parentList.get(position).getCompleteFlag().equals("S")){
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
            // On this path suffixYy and orderNo are always sent blank and codeValue is always sent
            // as 0.
            bundle.putString("suffixYy", "");
            bundle.putInt("codeValue", 0);
            bundle.putString("orderNo", "");

            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.BILLING_ADD_PRODUCT, true, getSFAFragmentActivity(), bundle);
        } else {
            Bundle bundle = new Bundle();
            // The preview receives only the customer, route, salesman and invoice number, plus
            // fixed fromPage and screenType values.
            bundle.putString("fromPage", "billingList");
            bundle.putString("retailerCode", parentList.get(position).getCustomerCode());
            bundle.putString("retailerName", parentList.get(position).getCustomerName());
            bundle.putString("routeCode", parentList.get(position).getRouteCode());
            bundle.putString("salesmanCode", parentList.get(position).getSalesmanCode());
            bundle.putString("screenType", "Order Booking");
            bundle.putString("invoiceNo", parentList.get(position).getInvoiceNo());
            ESFAFragTags sfaFragTags = ESFAFragTags.BILLING_PREVIEW;
            SFAFragmentManager.newInstance().updateFragment(sfaFragTags, true, getSFAFragmentActivity(), bundle);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the add button registers this listener; it opens the billing screen with no
        // arguments.
        if (view.getId() == R.id.add_billing_button) {
            ESFAFragTags sfaFragTags = ESFAFragTags.BILLING;
            SFAFragmentManager.newInstance().updateFragment(sfaFragTags, true, getSFAFragmentActivity(), null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, so the count badge would not
        // exist.
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        sharedPref = SFASharedPref.getOurInstance();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items already in the menu so that it holds only the items inflated from
        // menu_count.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem itemCart = menu.findItem(R.id.count_bubble);
        itemCart.setActionView(R.layout.coverage_msg);
        listCount = itemCart.getActionView().findViewById(R.id.coverage_txt);
        // Shows "00" until the list is loaded, then replaces it with the real size if parentList
        // has already been read.
        listCount.setText("00");
        if (parentList != null)
            listCount.setText(String.valueOf(parentList.size()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getSFAFragmentActivity() instanceof MainActivity) {
            ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        }
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_billing_list, container, false);
    }

    @Override
    public void onResume() {
        // Hides the bottom navigation again on every resume, not only when the view is first
        // created.
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views must be looked up before loadDataFromDB runs, because loading writes to
        // billList and listEmptyText.
        listEmptyText = view.findViewById(R.id.billing_txtEmpty);
        MovableFloatingActionButton fab = view.findViewById(R.id.add_billing_button);
        billList = view.findViewById(R.id.billing_listview);
        loadDataFromDB();
        fab.setOnClickListener(this);
        // Runs after loading, so deleted unconfirmed transactions can still appear in the list
        // shown now.
        deleteUnconfirmedtransactions();
    }
}
