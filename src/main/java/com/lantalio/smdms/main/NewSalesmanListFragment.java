/*
 * Lists the new salesman records stored in the local SFA database, with search filtering, a count
 * bubble in the toolbar, long-press delete and tap or edit to open MasterSalesmanActivity.
 * onCreate gets the database and turns on the options menu, and onCreateView reads the module and
 * screen arguments before initialize wires the views and search box. onResume calls
 * loadNewRetailers, which rebuilds the adapter and all its listeners from a fresh query each time.
 * The count TextView is created only in onCreateOptionsMenu, so the other places that update it
 * check it for null first. selectedPosition carries the long-pressed row into the delete dialog's
 * OK callback.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.NewSalesmanListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DataPassingUtil;
import com.lantalio.smdms.util.NotifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSalesmanListFragment extends SFAFragment {

    private SearchView searchView;
    private TextView txtMsg;
    private RecyclerView recyclerView;
    private ConstraintLayout rootLayout;
    private NewSalesmanListAdapter recyclerAdapter;
    private List<SalesmanMasterModel> newSalesmanList;
    private TextView countTextViewNewSalesmanList;
    /**
     * Dialog callback that is rebuilt on every load; its OK handler acts on the row stored in
     * selectedPosition.
     */
    NotifyUtil.NotifyListener notifyListener;
    private SFADatabase db;
    /**
     * selectedPosition is written by the long-press listener and read by the dialog's OK handler;
     * moduleNo and screenNo come from the arguments, default to 0, and decide whether the add
     * button is shown.
     */
    int selectedPosition = 0, moduleNo, screenNo;
    String fragmentName = "", fragmentPosition = "";

    private void configSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only clears focus to hide the keyboard, because filtering already
                // runs on every text change.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is lower-cased before it reaches the adapter filter, and the length
                // check passes for any text, so an empty query also reruns the filter and resets
                // the count.
                newText = newText.toLowerCase();
                if (newText.trim().length() >= 0) {
                    recyclerAdapter.filter(newText);
                    // The bubble shows the adapter's count after filtering, so it follows the rows
                    // that match the search rather than the full list.
                    countTextViewNewSalesmanList.setText(String.valueOf(recyclerAdapter.getItemCount()));
                }

                return true;
            }
        });
    }

    /**
     * Runs from onCreateView, before onResume builds the adapter and before the menu creates the
     * count view, which is why the count update at the end is guarded.
     */
    private void initialize(View view) {

        rootLayout = view.findViewById(R.id.list_root_layout);
        recyclerView = view.findViewById(R.id.new_salesman_recyclerview);
        searchView = view.findViewById(R.id.search_view_layout).findViewById(R.id.search_view);
        txtMsg = view.findViewById(R.id.txtNoRecord);
        MovableFloatingActionButton addItem = view.findViewById(R.id.add_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        configSearchView();

        // The add button opens MasterSalesmanActivity without the "editSalesman" extra that the
        // row click and edit handlers attach.
        addItem.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MasterSalesmanActivity.class);
            startActivity(intent);
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        });

        if (AppUtils.isEnableCreateButtonInMasters(moduleNo,screenNo,requireContext())) {
            addItem.setVisibility(View.VISIBLE);
        } else {
            addItem.setVisibility(View.GONE);
        }

        if (recyclerAdapter != null && countTextViewNewSalesmanList != null) {
            countTextViewNewSalesmanList.setText(String.valueOf(recyclerAdapter.getItemCount()));
        }
    }

    /**
     * Queries every new salesman and wraps that same list instance in a new adapter, so later
     * in-place changes to newSalesmanList are what the adapter displays.
     */
    private void loadNewRetailers() {
        newSalesmanList = new ArrayList<>();
        newSalesmanList = db.getAllNewSalesmanDetailsFromDB();

        recyclerAdapter = new NewSalesmanListAdapter(getActivity(), newSalesmanList);
        setRecyclerViewVisibility();
        notifyListener = new NotifyUtil.NotifyListener() {
            @Override
            public void onOkClicked() {
                // Deletes only when isNewSalesmanSync returns true for the salesman code; then it
                // reloads from the database into the same list object with clear and addAll, so
                // notifyDataSetChanged shows the change without a new adapter.
                if (db.isNewSalesmanSync(newSalesmanList.get(selectedPosition).getSalesmanCode())) {
                    db.deleteNewSalesmanDetailsFromDB(newSalesmanList.get(selectedPosition).getSalesmanCode());
                    List<SalesmanMasterModel> list = db.getAllNewSalesmanDetailsFromDB();
                    newSalesmanList.clear();
                    newSalesmanList.addAll(list);
                } else {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout,
                            getString(R.string.snackbar_once_sync_not_allowed_delete), Snackbar.LENGTH_LONG);
                }
                // Runs on both branches, and setRecyclerViewVisibility switches to the no-record
                // message once the last row is gone.
                recyclerAdapter.notifyDataSetChanged();
                setRecyclerViewVisibility();
            }

            @Override
            public void onCancelClicked() {

            }
        };

        // Long press stores the position for the OK handler, then shows the confirmation dialog;
        // returning true consumes the event.
        recyclerAdapter.setOnItemLongClickListener((view, position) -> {
            selectedPosition = position;
            String message = "<font color=#3B4463>Do you want to delete this message ?</font> <font color=#FF8075></font>";
            NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete),
                    message, notifyListener, getSFAFragmentActivity().getString(R.string.yes_caps),
                    getSFAFragmentActivity().getString(R.string.no));
            return true;
        });

        recyclerAdapter.setOnItemClickListener((view1, position) -> {
            // Loads the full record from the database by salesman code, adds its route and LOB
            // mappings, and passes it through DataPassingUtil; only the value that call returns
            // goes into the Intent under "editSalesman".
            String salesmanCode = newSalesmanList.get(position).getSalesmanCode();
            SalesmanMasterModel largerDataObject = db.getNewSalesmanDetailsFromDB(salesmanCode);
            largerDataObject.setRouteMappedList(db.getNewSalesmanRouteMappingFromDB(salesmanCode));
            largerDataObject.setLobMappedList(db.getNewSalesmanLobMappingFromDB(salesmanCode));
            Intent intent = new Intent(getActivity(), MasterSalesmanActivity.class);
            intent.putExtra("editSalesman", DataPassingUtil.get().setLargerDataObject(largerDataObject));
            startActivity(intent);
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
            // One second after the next activity starts, the query is cleared on the main thread;
            // setQuery fires onQueryTextChange, so the filter is reset to "" and the list is
            // unfiltered on return.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                searchView.setQuery("", false);
            }, 1000);
        });
        // The edit icon takes the same steps as a row tap.
        recyclerAdapter.setOnEditClickListener((view, position) -> {
            String salesmanCode = newSalesmanList.get(position).getSalesmanCode();
            SalesmanMasterModel largerDataObject = db.getNewSalesmanDetailsFromDB(salesmanCode);
            largerDataObject.setRouteMappedList(db.getNewSalesmanRouteMappingFromDB(salesmanCode));
            largerDataObject.setLobMappedList(db.getNewSalesmanLobMappingFromDB(salesmanCode));
            Intent editSalesmanIntent = new Intent(getActivity(), MasterSalesmanActivity.class);
            editSalesmanIntent.putExtra("editSalesman", DataPassingUtil.get().setLargerDataObject(largerDataObject));
            startActivity(editSalesmanIntent);
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                searchView.setQuery("", false);
            }, 1000);
        });

        if (countTextViewNewSalesmanList != null && recyclerAdapter != null) {
            countTextViewNewSalesmanList.setText(String.valueOf(recyclerAdapter.getItemCount()));
        }
    }

    /**
     * The adapter is attached only when it has rows; with zero rows the list is hidden and txtMsg
     * is shown instead.
     */
    private void setRecyclerViewVisibility() {
        if (recyclerAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtMsg.setVisibility(View.GONE);
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment at all.
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears existing items, then reuses the route master menu with its product filter and
        // route search hidden, leaving the count bubble visible.
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);
        MenuItem productFilter = menu.findItem(R.id.product_filter);
        MenuItem routeSearch = menu.findItem(R.id.route_search);
        productFilter.setVisible(false);
        routeSearch.setVisible(false);
        MenuItem countMenuItem = menu.findItem(R.id.count_bubble);
        countMenuItem.setActionView(R.layout.coverage_msg);
        // The count view lives inside the menu item's action view; assigning the field here is
        // what lets the other methods update it.
        countTextViewNewSalesmanList = countMenuItem.getActionView().findViewById(R.id.coverage_txt);
        countTextViewNewSalesmanList.setText(String.valueOf(recyclerAdapter.getItemCount()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_salesman_list, container, false);

        // Arguments are optional; without them the names stay "" and moduleNo and screenNo stay 0.
        if (getArguments() != null) {
            fragmentName = getArguments().getString("fragmentName");
            fragmentPosition = getArguments().getString("fragmentPosition");
            moduleNo = getArguments().getInt("ModuleNo", 0);
            screenNo = getArguments().getInt("ScreenNo", 0);
        }

        initialize(v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes salesmen added or edited in MasterSalesmanActivity
        // appear on return.
        loadNewRetailers();
        // Puts a new empty salesman KYC image map into Globals on each resume.
        HashMap<String, String> kycImageMap = new HashMap<>();
        Globals.getOurInstance().setSalesmanKycImageMap(kycImageMap);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }
}
