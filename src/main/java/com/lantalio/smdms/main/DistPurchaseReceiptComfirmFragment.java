/*
 * Shows the purchase receipt headers for the company code kept in shared preferences, with a
 * currency total and a count bubble in the options menu. Once the view exists, a loader is posted
 * with a 200 ms delay. It shows a progress dialog, reads the headers from the database off the
 * main thread into receiptList, and then, back on the main thread, builds the adapter, switches
 * between the list and the empty text, wires row clicks to the line-items screen and sums the
 * total. The count bubble is refreshed both when the menu is built and when loading ends, so
 * whichever happens later shows the final count.
 */
package com.lantalio.smdms.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import com.lantalio.smdms.adapters.PurchaseOrdAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.PurchaseInvoiceModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DistPurchaseReceiptComfirmFragment extends SFAFragment {
    private TextView listCount;
    private SFADatabase db;
    private SFASharedPref preferences;
    PurchaseOrdAdapter purchaseAdapter;
    private RecyclerView recyclerView;
    private TextView totPurchaseReceiptTxt;
    private TextView emptyTxt;
    /**
     * Replaced wholesale by the loader; the adapter, the click handler and the total all read this
     * same list, so they stay in step.
     */
    List<PurchaseInvoiceModel> receiptList = new ArrayList<>();

    private void initialize(View rootView) {
        totPurchaseReceiptTxt = (TextView) rootView.findViewById(R.id.total_purchase_Receipt_txt);
        emptyTxt = (TextView) rootView.findViewById(R.id.pur_receipt_empty_txt);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.pur_receipt_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // The load needs the views found above, so it only runs after they are bound and the 200
        // ms delay has passed.
        new Handler().postDelayed(() -> new AsyncLoadData(DistPurchaseReceiptComfirmFragment.this).execute(), 200);
    }

    /**
     * listCount is null until onCreateOptionsMenu runs, so calls made before that are skipped; an
     * absent or empty adapter shows the R.string._00 text instead of a number.
     */
    void updateListCount() {
        if (listCount != null) {
            if (purchaseAdapter != null && purchaseAdapter.getItemCount() > 0)
                listCount.setText(String.valueOf(purchaseAdapter.getItemCount()));
            else
                listCount.setText(R.string._00);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only the count bubble from
        // menu_count is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        final MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        View view = item.getActionView();
        listCount = view.findViewById(R.id.coverage_txt);
        // If the loader has already finished, the bubble gets the real count here; otherwise the
        // loader's own call fills it later.
        updateListCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_receipt_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Runs the database read in doInBackground and all view work in onPostExecute, because views
     * may only be touched on the main thread.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private WeakReference<DistPurchaseReceiptComfirmFragment> activityReference;
        private final DistPurchaseReceiptComfirmFragment activity;

        public AsyncLoadData(DistPurchaseReceiptComfirmFragment distPurchaseReceiptComfirmFragment) {
            this.activityReference = new WeakReference<>(distPurchaseReceiptComfirmFragment);
            // A strong reference to the fragment is taken once here and used for the rest of the
            // task.
            activity = activityReference.get();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            activity.receiptList = new ArrayList<>();
            // Reads the company code stored under "PREF_CMP_CODE" and stores the fetched headers
            // on the fragment.
            activity.receiptList = db.getPurchaseReceiptHeader(preferences.readString("PREF_CMP_CODE"));
            // result is never set to true, and onPostExecute does not read the value it returns.
            return result;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // The dialog is closed before the views are built, whatever the query returned.
            loadDataFromDB();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        private void loadDataFromDB() {
            purchaseAdapter = new PurchaseOrdAdapter(getActivity(), receiptList);
            VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(10);
            recyclerView.addItemDecoration(verticalSpaceItemDecoration);
            if (purchaseAdapter.getItemCount() > 0) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(purchaseAdapter);
                emptyTxt.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyTxt.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            // A click handler is attached only when there are rows to click.
            if (purchaseAdapter.getItemCount() > 0) {
                purchaseAdapter.setOnRecyclerItemClick(position -> {
                    Bundle bundle = new Bundle();
                    // The position indexes receiptList, the same list the adapter was built from,
                    // so the row maps to its receipt; the invoice number goes to the line-items
                    // screen under the key "InvoiceNo".
                    bundle.putString("InvoiceNo", receiptList.get(position).getInvoiceNo());
                    SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.PURCHASE_RECEIPT_LINE_ITEMS, true, getSFAFragmentActivity(), bundle);
                });
            }
            // The total is the sum over all receipts of order value minus header value 1. For
            // example, receipts of 500 − 50 and 200 − 0 give 650.0, and an empty list gives 0.0.
            Double distPurchaseAmount = 0.0;
            for (int i = 0; i < receiptList.size(); i++)
                distPurchaseAmount += receiptList.get(i).getOrderValue() - receiptList.get(i).getHeaderValue1();

            // Locale.ENGLISH keeps the decimal point as a dot on any device locale, so 650.0 shows
            // as "650.00" after the R.string.Rs text and a space.
            totPurchaseReceiptTxt.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.Rs),
                    String.format(Locale.ENGLISH, "%.2f", distPurchaseAmount)));
            updateListCount();
        }

    }
}
