/*
 * Spreads a collection's cash and then cheque amounts across a retailer's pending bills, and saves
 * the allocation when the whole collection is used. Fragment arguments supply the amounts and
 * identifying codes. initialise loads the bills and outstanding total, and adjustAmount walks the
 * bills in order using cash first, then remainingChequeAmt. It records per-bill adjustment entries
 * in adjustmentsMap, which addValuesintoHashMap then folds back onto the rows. Checking a row in
 * the adapter rebuilds the map from the adapter's list and recomputes the unallocated amount.
 * Submit only persists when that amount is zero.
 */
package com.lantalio.smdms.main;

import android.os.Build;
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.PendingCollectionAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PendingCollectionFragment extends SFAFragment implements View.OnClickListener {

    /**
     * amount is the text shown as the collected amount in both header views. It stays empty when
     * no arguments were supplied.
     */
    private String amount = "", collectedAmount = "";
    TextView collectionTotalTxt, outstandingTxt, pendingTotalTxt, collectedAmountTxt;

    private RecyclerView recyclerView;
    private ConstraintLayout rootLayout;
    private SFADatabase db;
    private SFASharedPref preferences;
    PendingCollectionAdapter collectionAdapter;
    private TextView countTextView;
    /**
     * Codes read from the arguments and used as database keys for the retailer's bills and the
     * collection's adjustments.
     */
    private String retrCode, salesmanCode, routeCode, collectionNo;
    /**
     * Kept as text and parsed with Double.parseDouble in initialise, adjustAmount and the click
     * handler. They must hold numeric text, because a null value or other text throws there.
     */
    private String cashAmount, chequeAmount;

    /**
     * totCollectionAmt is cash plus cheque. totalPendingAmt is the part of it not yet assigned to
     * bills, and submit requires it to be zero.
     */
    private double totCollectionAmt, totalPendingAmt;
    List pendingCollections = new ArrayList<>();
    /**
     * Keys are row indexes into pendingCollections. Values are lists of PendingCollection
     * adjustment entries for that bill.
     */
    HashMap adjustmentsMap = new HashMap<>();
    /**
     * Shared by adjustAmount and applyChequeAdjustment, so the cheque balance left by one bill
     * carries on to the next.
     */
    double remainingChequeAmt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        setHasOptionsMenu(true);

        // Without arguments, cashAmount and chequeAmount stay null and the parsing in initialise
        // fails.
        if (getArguments() != null) {
            amount = getArguments().getString("amount");
            collectedAmount = getArguments().getString("collectedAmount");
            retrCode = getArguments().getString("retailerCode");
            routeCode = getArguments().getString("routeCode");
            salesmanCode = getArguments().getString("salesmanCode");
            collectionNo = getArguments().getString("collectionNo");
            cashAmount = getArguments().getString("cashAmount");
            chequeAmount = getArguments().getString("chequeAmount");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialise(view);
        ((MainActivity) getSFAFragmentActivity()).showBottomNevigation();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pending_collection, container, false);
        return view;
    }

    private void initialise(View view) {
        collectionTotalTxt = view.findViewById(R.id.collection_total_txt);
        outstandingTxt = view.findViewById(R.id.outstanding_txt);
        pendingTotalTxt = view.findViewById(R.id.pending_total_txt);
        rootLayout = view.findViewById(R.id.screen_layout);
        Button btnSubmit = view.findViewById(R.id.submit_btn);
        recyclerView = view.findViewById(R.id.recyclerView);
        collectedAmountTxt = view.findViewById(R.id.tvCollectedAmount);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        TextView tvBalanceOutStanding = view.findViewById(R.id.outstanding_balance_total_txt);
        recyclerView.setHasFixedSize(true);
        btnSubmit.setOnClickListener(this);

        collectionTotalTxt.setText(String.format(getString(R.string.collected_amount) + " %s", getResources().getString(R.string.Rs) + " " + amount));
        // The due total comes back as text and is parsed with Double.valueOf, so it must be
        // numeric.
        String totalDueBillAmt = db.getTotalDueAmount(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                retrCode,
                salesmanCode);

        outstandingTxt.setText(String.format(getString(R.string.header_title_outstanding) + " : %s",
                getResources().getString(R.string.Rs) + " " + String.format(Locale.ENGLISH, "%.2f", Double.valueOf(totalDueBillAmt))));

        pendingCollections = db.getCustomerCollectionAmount(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                salesmanCode, retrCode);

        // The allocation uses cash plus cheque, while the collected-amount labels show the
        // separate amount argument.
        totCollectionAmt = Double.parseDouble(cashAmount) + Double.parseDouble(chequeAmount);
        collectedAmountTxt.setText((getResources().getString(R.string.Rs) + " " + amount));
        // For example, a due total of 2000 with cash 1000 and cheque 500 shows a balance
        // outstanding of 500.00.
        double remainingAmt = Double.valueOf(totalDueBillAmt) - Double.valueOf(totCollectionAmt);
        tvBalanceOutStanding.setText(String.format(getString(R.string.balance_outstanding) + " : %s",
                getResources().getString(R.string.Rs) + " " + String.format(Locale.ENGLISH, "%.2f", remainingAmt)));
        // Runs before loadAdapter so the adapter receives rows that already carry their summed
        // adjust amounts and balances.
        adjustAmount();

        loadAdapter();

    }

    private void loadAdapter() {
        collectionAdapter = new PendingCollectionAdapter(pendingCollections);
        recyclerView.setAdapter(collectionAdapter);
        // Computes the unallocated amount once the adapter exists, because updatePendingAmount
        // reads the adapter's list.
        updatePendingAmount();
        collectionAdapter.setOnItemClickListener(new PendingCollectionAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(boolean isChecked, int position) {
                updatePendingAmount();

                // Copies the adapter's list before clearing pendingCollections, since the two may
                // be the same list object.
                ArrayList pendingCollection = new ArrayList<>(collectionAdapter.getPendingCollectionList());

                pendingCollections.clear();
                pendingCollections.addAll(pendingCollection);
                // Replaces the map from adjustAmount, so after a click each bill maps only to its
                // own row.
                adjustmentsMap = new HashMap<>();
                // Cash and cheque are re-read from the arguments on each click, so allocation
                // restarts from the first bill.
                double cashAmount = Double.parseDouble(PendingCollectionFragment.this.cashAmount);
                remainingChequeAmt = Double.parseDouble(chequeAmount);


                // Sets only collection modes here. The adjust amounts stay whatever the rows
                // already hold.
                for (int i = 0; i < pendingCollections.size(); i++) {

                    List adjustedList = new ArrayList<>();
                    PendingCollection pendingCollection1 = (PendingCollection) pendingCollections.get(i);
                    double pendingAmount = pendingCollection1.getPendingAmount();
                    double adjustAmount = pendingCollection1.getAdjustAmount();
                    if (cashAmount > 0) {
                        // Cash larger than the bill covers it and continues to the next bill. For
                        // example, cash 1000 on a 600 bill leaves 400.
                        if (cashAmount > pendingAmount) {
                            cashAmount = cashAmount - pendingAmount;
                            pendingCollection1.setCollectionMode("CA");

                        } else {
                            // The cash-branch mode is chosen when the row's adjust amount fits in
                            // the remaining cash, and the cheque-branch mode otherwise. Cash then
                            // ends.
                            pendingCollection1.setCollectionMode(adjustAmount > cashAmount ? "CH" : "CA");
                            cashAmount = 0.0;
                        }

                    } else if (remainingChequeAmt > 0) {

                        // The cheque pays what the row has not already adjusted. For example,
                        // pending 700 with 400 adjusted consumes 300.
                        double invoicePaidAmt = (pendingAmount - adjustAmount);
                        if (remainingChequeAmt > invoicePaidAmt) {
                            remainingChequeAmt = remainingChequeAmt - invoicePaidAmt;

                        } else {
                            remainingChequeAmt = 0;
                        }
                        pendingCollection1.setCollectionMode("CH");
                    } else {
                        // A bill reached after both amounts run out gets an empty mode.
                        pendingCollection1.setCollectionMode("");
                    }

                    pendingCollection1.setAdjustDt(DateUtil.getCurrentYearMonthDate());
                    adjustedList.add(pendingCollection1);

                    // Each entry is the row itself, so submit deletes and inserts the rows with
                    // their current adjust amounts.
                    adjustmentsMap.put(i, adjustedList);


                }

            }
        });
    }

    /**
     * Allocates cash in bill order, then cheque. For example, cash 1000 and cheque 500 over bills
     * 600, 700 and 400 proceed as follows. Bill 0 takes 600 cash. Bill 1 takes 400 cash and then
     * 300 cheque. Bill 2 takes the remaining 200 cheque, leaving a balance of 200, assuming the
     * rows start with no adjust amount.
     */
    private void adjustAmount() {

        double amountFromCollection = Double.parseDouble(cashAmount);
        remainingChequeAmt = Double.parseDouble(chequeAmount);
        double remainingCashAmount;

        for (int i = 0; i < pendingCollections.size(); i++) {

            PendingCollection pendingCollection = (PendingCollection) pendingCollections.get(i);
            // A new entry per bill, so the row loaded from the database is not changed until
            // addValuesintoHashMap.
            PendingCollection billAdjustment = new PendingCollection();
            billAdjustment.setCollectionNo(collectionNo);
            billAdjustment.setBillNo(pendingCollection.getBillNo());
            billAdjustment.setAdjustmentMode(pendingCollection.getAdjustmentMode());
            billAdjustment.setPendingAmount(pendingCollection.getPendingAmount());
            double pendingAmount = pendingCollection.getPendingAmount();
            double invoicePaidAmt;

            //--adjustment of cash amount--
            if (amountFromCollection > 0) {
                // A bill equal to the remaining cash is handled by the else branch below.
                if (amountFromCollection > pendingAmount) {
                    remainingCashAmount = amountFromCollection - pendingAmount;
                    billAdjustment.setAdjustAmount(pendingAmount);
                    billAdjustment.setAdjustBalance(0.0);
                    amountFromCollection = remainingCashAmount;
                } else {
                    invoicePaidAmt = (pendingAmount - amountFromCollection);
                    billAdjustment.setAdjustAmount(amountFromCollection);
                    billAdjustment.setAdjustBalance(invoicePaidAmt);
                    amountFromCollection = 0;
                    // After a partial cash payment, billAdjustment's adjust amount is the cash
                    // share, so the cheque covers pending minus that share. This cheque entry
                    // enters the map before the cash entry. An exact cash match also passes
                    // through here and adds a cheque entry of 0.
                    applyChequeAdjustment(billAdjustment, adjustmentsMap, i);
                }
                billAdjustment.setCollectionMode("CA");
                billAdjustment.setAdjustDt(DateUtil.getCurrentYearMonthDate());
                // A bill may get two entries, cheque then cash, so entries are appended to any
                // existing list.
                if (adjustmentsMap.containsKey(i))

                    ((List<PendingCollection>) adjustmentsMap.get(i)).add(billAdjustment);

                else {
                    List<PendingCollection> list = new ArrayList<>();
                    list.add(billAdjustment);

                    adjustmentsMap.put(i, list);
                }

            }
            //--adjustment of cheque amount--
            else if (remainingChequeAmt > 0) {
                // Passes the loaded row itself, so any adjust amount it already holds reduces what
                // the cheque pays.
                applyChequeAdjustment(pendingCollection, adjustmentsMap, i);
            }
            //--else un adjust bill amount--
            else {
                // Bills reached after cash and cheque are both used up get an entry with zero
                // adjusted and the full amount as balance.
                unAdjustedAmt(billAdjustment, adjustmentsMap, i, pendingAmount);

            }
        }

        // Folds the per-bill entries back onto the rows that the adapter will show.
        addValuesintoHashMap();

    }

    /**
     * For each bill with entries, sets the row's adjust amount to the sum of its entries. Its
     * balance is the last entry's pending amount minus that sum. For example, entries of cheque
     * 300 and cash 400 on a 700 bill give adjust 700 and balance 0.
     */
    private void addValuesintoHashMap() {

        List list = new ArrayList<>();

        for (int j = 0; j < pendingCollections.size(); j++) {
            PendingCollection pendingCollection = (PendingCollection) pendingCollections.get(j);

            if (adjustmentsMap.containsKey(j)) {

                double totalAdjustAmount = 0, totalAdjustBalance = 0;

                for (int k = 0; k < ((List<PendingCollection>) adjustmentsMap.get(j)).size(); k++) {
                    totalAdjustAmount = totalAdjustAmount + ((List<PendingCollection>) adjustmentsMap.get(j)).get(k).getAdjustAmount();
                    // Recomputed on every pass, so only the value from the last entry is kept.
                    totalAdjustBalance = (((List<PendingCollection>) adjustmentsMap.get(j)).get(k).getPendingAmount() - totalAdjustAmount);
                }

                pendingCollection.setAdjustAmount(totalAdjustAmount);
                pendingCollection.setAdjustBalance(totalAdjustBalance);
            }
            list.add(pendingCollection);
        }


        // Refills the same list object instead of assigning a new one, so references already held
        // to pendingCollections see the update.
        pendingCollections.clear();
        pendingCollections.addAll(list);

    }

    /**
     * Used for bills left with no cash or cheque: nothing is adjusted, and the whole pending
     * amount stays as balance.
     */
    private void unAdjustedAmt(PendingCollection billAdjustment, HashMap<Integer, List<PendingCollection>> adjustmentsMap, int i, double pendingAmount) {
        billAdjustment.setAdjustAmount(0.0);
        billAdjustment.setAdjustBalance(pendingAmount);
        billAdjustment.setCollectionMode("");
        billAdjustment.setAdjustDt(DateUtil.getCurrentYearMonthDate());

        if (adjustmentsMap.containsKey(i))

            adjustmentsMap.get(i).add(billAdjustment);

        else {
            List<PendingCollection> list = new ArrayList<>();
            list.add(billAdjustment);

            adjustmentsMap.put(i, list);
        }
    }

    /**
     * Pending is collected minus the sum of adjusted amounts, for example 800 - 800 = 0, which
     * hides the text and lets submit proceed. It is computed when the adapter is loaded and
     * again on each item click.
     */
    public void updatePendingAmount() {
        totalPendingAmt = 0.0;
        double totalAdjustedAmount = 0.0;
        for (int i = 0; i < collectionAdapter.getPendingCollectionList().size(); i++) {
            totalAdjustedAmount = totalAdjustedAmount + ((PendingCollection) collectionAdapter.getPendingCollectionList().get(i)).getAdjustAmount();
        }
        totalPendingAmt = totCollectionAmt - totalAdjustedAmount;

        // A floating-point residue that prints as 0.00 counts as fully allocated.
        if (Math.round(totalPendingAmt * 100) == 0) {
            totalPendingAmt = 0.0;
            pendingTotalTxt.setVisibility(View.GONE);
        } else {
            pendingTotalTxt.setVisibility(View.VISIBLE);
            pendingTotalTxt.setText(getSFAFragmentActivity().getString(R.string.pending_amt) + " : "
                    + String.format(Locale.ENGLISH, "%.2f", totalPendingAmt));
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items from other screens before inflating this screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);

        MenuItem filterItem = menu.findItem(R.id.product_filter);
        MenuItem searchItem = menu.findItem(R.id.route_search);

        // Only the count bubble stays visible from the shared menu.
        filterItem.setVisible(false);
        searchItem.setVisible(false);

        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        // countTextView is only set here, so updateCount does nothing before the menu is created.
        countTextView = (TextView) item.getActionView().findViewById(R.id.coverage_txt);
        updateCount();
    }

    private void updateCount() {

        // Shows the number of bill rows. If the menu is built before initialise sets the adapter,
        // no count is written.
        if (recyclerView.getAdapter() != null)
            if (countTextView != null) countTextView.setText(String.valueOf(recyclerView.getAdapter().getItemCount()));

    }

    /**
     * Records a cheque entry for bill i against the pending amount minus the given record's adjust
     * amount. It draws down remainingChequeAmt. For example, remaining 500 against a due of 300
     * adjusts 300 and leaves 200, while remaining 200 against 400 adjusts 200 with a balance of
     * 200.
     */
    void applyChequeAdjustment(PendingCollection pendingCollection, HashMap adjustmentsMap, int i) {
        double remainingAmt;
        double invoicePaidAmt;
        PendingCollection billAdjustment = new PendingCollection();
        billAdjustment.setCollectionNo(collectionNo);
        billAdjustment.setBillNo(pendingCollection.getBillNo());
        billAdjustment.setAdjustmentMode(pendingCollection.getAdjustmentMode());
        billAdjustment.setPendingAmount(pendingCollection.getPendingAmount());
        invoicePaidAmt = (pendingCollection.getPendingAmount() - pendingCollection.getAdjustAmount());

        // A cheque exactly equal to the due amount takes the else branch and ends with a balance
        // of 0 and nothing left.
        if (remainingChequeAmt > invoicePaidAmt) {
            remainingAmt = remainingChequeAmt - invoicePaidAmt;
            remainingChequeAmt = remainingAmt;
            billAdjustment.setAdjustAmount(invoicePaidAmt);
            billAdjustment.setAdjustBalance(0.0);
        } else {
            billAdjustment.setAdjustAmount(remainingChequeAmt);
            invoicePaidAmt = invoicePaidAmt - remainingChequeAmt;
            remainingChequeAmt = 0;

            billAdjustment.setAdjustBalance(invoicePaidAmt);
        }
        billAdjustment.setCollectionMode("CH");
        billAdjustment.setAdjustDt(DateUtil.getCurrentYearMonthDate());
        if (adjustmentsMap.containsKey(i))
            ((List<PendingCollection>) adjustmentsMap.get(i)).add(billAdjustment);
        else {
            List<PendingCollection> list = new ArrayList<>();
            list.add(billAdjustment);
            adjustmentsMap.put(i, list);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // updatePendingAmount sets the value to exactly 0.0 when it rounds to zero cents,
                // so this exact comparison matches that case.
                if (totalPendingAmt == 0) {
                    for (Object o : adjustmentsMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        List<PendingCollection> list = (List<PendingCollection>) entry.getValue();
                        for (int i = 0; i < list.size(); i++) {
                            PendingCollection pendingCollectionBillAdj = list.get(i);
                            // Each entry is deleted and then inserted under the collection number,
                            // so saving again replaces the stored adjustments instead of adding
                            // copies.
                            db.deleteBillAdjustment(preferences.readString("PREF_CMP_CODE"),
                                    preferences.readString("PREF_DISTRCODE"),
                                    collectionNo, pendingCollectionBillAdj);
                        }
                        for (PendingCollection pendingCollectionBillAdj : list
                        ) {
                            db.insertBillAdjustment(preferences.readString("PREF_CMP_CODE"),
                                    preferences.readString("PREF_DISTRCODE"),
                                    collectionNo, pendingCollectionBillAdj);
                        }

                    }
                    // The rows in pendingCollections carry the adjusted totals used to update the
                    // bills and invoice balances.
                    db.updatePendingBillAmount(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"),
                            retrCode,
                            salesmanCode, pendingCollections);
                    db.updateInvoiceAdjustBalAmt(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"),
                            routeCode,
                            salesmanCode,
                            retrCode, pendingCollections);
                    db.updateCollectionCompleteFlag(preferences.readString("PREF_DISTRCODE"),
                            salesmanCode, routeCode, retrCode);
                    // After saving, navigation returns to the outlet visit screen.
                    SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.OUTLET_VISIT);

                } else {

                    // Submit is refused while any part of the collection is still unassigned.
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, getString(R.string.collection_amt_not_adjusted), Snackbar.LENGTH_SHORT);
                }
                break;
        }
    }
}
