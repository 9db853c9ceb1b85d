/*
 * Shows the locally stored retailers in an expandable list, grouped by status, with a search box,
 * a count bubble and actions to add, open or delete a retailer. onCreate gets the database and
 * preferences. onCreateView reads the fragment arguments before initialize uses them. Each
 * onResume calls loadListView, which rebuilds the groups from the database, creates a fresh
 * adapter with its click and delete handlers, and hands over to loadListView1 to attach the
 * adapter and expand the chosen group. The search listeners in the options menu filter through the
 * adapter field and update the count bubble from the same shared lists.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.RetailersExpandableListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RetailersExpandableHeaderModel;
import com.lantalio.smdms.models.TempOrderBookingHeaderVo;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;

public class NewOutletListFragment extends SFAFragment {

    private SFADatabase db;
    private ExpandableListView expandableListView;
    private RetailersExpandableListAdapter retailersExpandableListAdapter;
    /**
     * One header model per non-empty status group, in display order; the adapter is built over
     * this list, and group positions are looked up in it by header name.
     */
    private List<RetailersExpandableHeaderModel> retailersExpandableHeaderModelList = new ArrayList<>();
    private ArrayList<RetailerVO> newRetailerList = new ArrayList<>();
    private ArrayList<RetailerVO> pendingRetailerList = new ArrayList<>();
    private ArrayList<RetailerVO> pendingForApprovalRetailerList = new ArrayList<>();
    private ArrayList<RetailerVO> rejectedRetailerList = new ArrayList<>();
    private TextView txtMsg;
    /**
     * Every retailer shown across all groups; its size is the unfiltered figure in the count
     * bubble.
     */
    private List<RetailerVO> tempRetailerList = new ArrayList<>();
    private TextView countTextViewNewOutletList;
    private SFASharedPref preferences;
    private SearchView searchViewNewOutletList;
    /**
     * Header name of the group to open on load, taken from the "expandGroup" argument; while it is
     * null, the group titled with R.string.retailers is opened instead.
     */
    private String expandGroup;

    public NewOutletListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Needed so that onCreateOptionsMenu is called for this fragment.
       setHasOptionsMenu(true);
       db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();

    }

    private void initialize(View view) {
        expandableListView = view.findViewById(R.id.retailers_exp_lv);
        txtMsg = view.findViewById(R.id.txtNoRecord);

        MovableFloatingActionButton addUser = view.findViewById(R.id.add_user);
        addUser.setOnClickListener(v -> startActivity(new Intent(getActivity(), OutletActivity.class)));

        // moduleNo and screenNo come from the arguments read in onCreateView, which runs before
        // initialize, so they are set by the time this check is made.
        if (AppUtils.isEnableCreateButtonInMasters(moduleNo, screenNo, requireContext())) {
            addUser.setVisibility(View.VISIBLE);
        } else {
            addUser.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Existing items are removed first so that only the route master menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);

        MenuItem productFilter = menu.findItem(R.id.product_filter);
        productFilter.setVisible(false);

        MenuItem countBubbleItem = menu.findItem(R.id.count_bubble);
        countBubbleItem.setActionView(R.layout.coverage_msg);


        countTextViewNewOutletList = countBubbleItem.getActionView().findViewById(R.id.coverage_txt);
        // Shows the total across all groups; for example, 2 pending and 3 approved retailers give
        // 5.
        countTextViewNewOutletList.setText(String.valueOf(tempRetailerList.size()));

        MenuItem searchItem = menu.findItem(R.id.route_search);
        searchViewNewOutletList = (SearchView) searchItem.getActionView();

        searchViewNewOutletList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchViewNewOutletList.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lowercased before it goes to the adapter's filter.
                newText = newText.toLowerCase();
                if (newText.trim().length() > 0) {
                    retailersExpandableListAdapter.filterData(newText);
                    // The filtered count is the sum of visible children over all groups; two
                    // groups left with 2 and 3 matches show 5.
                    int count = 0;
                    for (int i = 0; i < retailersExpandableListAdapter.getGroupCount(); i++) {
                        count += retailersExpandableListAdapter.getChildrenCount(i);
                    }
                    countTextViewNewOutletList.setText(String.valueOf(count));
                } else {
                    // An empty or blank query still goes through filterData, and the bubble then
                    // returns to the full total.
                    retailersExpandableListAdapter.filterData(newText);
                    countTextViewNewOutletList.setText(String.valueOf(tempRetailerList.size()));
                    // After clearing the search, the approved retailers group is found by its
                    // title and opened again. Its position changes when earlier groups are empty,
                    // so it is searched by name rather than taken from a fixed index.
                    if (!newRetailerList.isEmpty()) {
                        for (int i = 0; i < retailersExpandableHeaderModelList.size(); i++) {
                            if (retailersExpandableHeaderModelList.get(i).getHeaderName().equals(getString(R.string.retailers))) {
                                expandableListView.expandGroup(i);
                            }
                        }
                    }
                }
                return true;
            }
        });

        onCreateOptionsMenu1();
    }

    private void onCreateOptionsMenu1() {
        // Closing the search view opens the approved retailers group again in the same way.
        // Returning false lets the SearchView carry out its own close handling.
        searchViewNewOutletList.setOnCloseListener(() -> {
            if (!newRetailerList.isEmpty()) {
                for (int i = 0; i < retailersExpandableHeaderModelList.size(); i++) {
                    if (retailersExpandableHeaderModelList.get(i).getHeaderName().equals(getString(R.string.retailers))) {
                        expandableListView.expandGroup(i);
                    }
                }
            }
            return false;
        });
    }

    private int moduleNo;
    private int screenNo;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When there is no container, no view is created.
        if (container == null) {
            return null;
        }

        if (getArguments() != null) {
            moduleNo = getArguments().getInt("ModuleNo", 0);
            screenNo = getArguments().getInt("ScreenNo", 0);

            // The key is checked first so that a missing "expandGroup" leaves the field null and
            // the default group is used.
            if(getArguments().containsKey("expandGroup")) {
                expandGroup = getArguments().getString("expandGroup");
            }
        }

        View view =  inflater.inflate(R.layout.fragment_new_outlet_list, container, false);
        ((MainActivity) getSFAFragmentActivity()).showBottomNevigation();
        initialize(view);
        return view;
    }

    private void loadListView() {

        // The menu may not have been built yet, so the search view is only reset when it exists.
        if (searchViewNewOutletList != null) {
            searchViewNewOutletList.clearFocus();
            searchViewNewOutletList.onActionViewCollapsed();
        }

        // The old lists are emptied and then the four status fields are replaced by the lists the
        // database returns, so each reload starts from current data.
        pendingRetailerList.clear();
        pendingForApprovalRetailerList.clear();
        newRetailerList.clear();
        tempRetailerList.clear();
        rejectedRetailerList.clear();
        retailersExpandableHeaderModelList.clear();

        pendingRetailerList = db.getPendingCustomerList();
        newRetailerList = db.getCustomerFromDB("approved");
        pendingForApprovalRetailerList = db.getCustomerFromDB("pendingForApproval");
        rejectedRetailerList = db.getCustomerFromDB("rejectedRetailers");

        // Groups are added in a fixed order: pending, awaiting approval, approved, rejected. An
        // empty status adds no header and nothing to the total, so with no pending retailers the
        // approved group moves up one position.
        if (!pendingRetailerList.isEmpty()) {
            RetailersExpandableHeaderModel retailersExpandableHeaderModel = new RetailersExpandableHeaderModel();
            retailersExpandableHeaderModel.setHeaderName(getString(R.string.pending_retailers));
            retailersExpandableHeaderModel.setCount(pendingRetailerList.size());
            retailersExpandableHeaderModel.setRetailerVOList(pendingRetailerList);

            retailersExpandableHeaderModelList.add(retailersExpandableHeaderModel);
            tempRetailerList.addAll(pendingRetailerList);
        }

        if (!pendingForApprovalRetailerList.isEmpty()) {
            RetailersExpandableHeaderModel retailersExpandableHeaderModel = new RetailersExpandableHeaderModel();
            retailersExpandableHeaderModel.setHeaderName(getString(R.string.retailers_for_approval));
            retailersExpandableHeaderModel.setCount(pendingForApprovalRetailerList.size());
            retailersExpandableHeaderModel.setRetailerVOList(pendingForApprovalRetailerList);

            retailersExpandableHeaderModelList.add(retailersExpandableHeaderModel);
            tempRetailerList.addAll(pendingForApprovalRetailerList);
        }

        if (!newRetailerList.isEmpty()) {
            RetailersExpandableHeaderModel retailersExpandableHeaderModel = new RetailersExpandableHeaderModel();
            retailersExpandableHeaderModel.setHeaderName(getString(R.string.retailers));
            retailersExpandableHeaderModel.setCount(newRetailerList.size());
            retailersExpandableHeaderModel.setRetailerVOList(newRetailerList);

            retailersExpandableHeaderModelList.add(retailersExpandableHeaderModel);
            tempRetailerList.addAll(newRetailerList);
        }

        if (!rejectedRetailerList.isEmpty()) {
            RetailersExpandableHeaderModel retailersExpandableHeaderModel = new RetailersExpandableHeaderModel();
            retailersExpandableHeaderModel.setHeaderName(getString(R.string.rejected_retailers));
            retailersExpandableHeaderModel.setCount(rejectedRetailerList.size());
            retailersExpandableHeaderModel.setRetailerVOList(rejectedRetailerList);

            retailersExpandableHeaderModelList.add(retailersExpandableHeaderModel);
            tempRetailerList.addAll(rejectedRetailerList);
        }

        // The list takes focus only when none of its child views want it.
        expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        retailersExpandableListAdapter = new RetailersExpandableListAdapter(getContext(),
                retailersExpandableHeaderModelList);

        // The adapter is given the activity's layout inflater to build its rows.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        retailersExpandableListAdapter.setInflater(inflater);
        WrapperExpandableListAdapter wrapperExpandableListAdapter = new WrapperExpandableListAdapter(retailersExpandableListAdapter);

        // Keeps at most one group open: expanding group 2 while group 0 is open collapses group 0
        // and records 2 as the open group.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            int expandedGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != expandedGroup) {
                    expandableListView.collapseGroup(expandedGroup);
                }
                expandedGroup = groupPosition;
            }
        });

        // Tapping a retailer opens OutletActivity for that customer, passing its code and retailer
        // type as extras.
        retailersExpandableListAdapter.setOnItemClickListener((groupPosition, childPosition, v, messageVO) -> {
            Intent intent = new Intent(getActivity(), OutletActivity.class);
            intent.putExtra("customerCode", messageVO.getCustomerCodeRetailerVO());
            intent.putExtra("retailerType", messageVO.getRetailerType());
            startActivity(intent);
        });

        // Delete asks for confirmation first; Cancel does nothing.
        retailersExpandableListAdapter.setOnDeleteClickListener((groupPosition, childPosition, v, messageVO) -> NotifyUtil.showDialog(v.getContext(), "Confirm", getString(R.string.delete_new_retailer), new NotifyUtil.NotifyListener() {
            @Override
            public void onOkClicked() {
                // On OK, the customer's pending record is updated with flag "R" for the current
                // company and distributor codes. Every temporary order booking header found for
                // that customer is then updated with flag "C", and the list is rebuilt so the
                // change shows at once.
                db.updatePendingCustomer(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), messageVO.getCustomerCodeRetailerVO(), "", "R");
                List<TempOrderBookingHeaderVo> tempOrderBookingHeaderVos = db.getTempOrderBookingHeader(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), messageVO.getCustomerCodeRetailerVO(), "", "");
                if (!tempOrderBookingHeaderVos.isEmpty()) {
                    int orderBookingSize = tempOrderBookingHeaderVos.size();
                    for (int i = 0; i < orderBookingSize; i++) {
                        db.updatePendingCustomerOrderBookingHeader(preferences.readString("PREF_CMP_CODE"),
                                preferences.readString("PREF_DISTRCODE"), tempOrderBookingHeaderVos.get(i).getOrderNoOrderBooking(), "C");
                    }
                }
                loadListView();
            }

            @Override
            public void onCancelClicked() {

            }
        }, "Yes", "No"));

        loadListView1(wrapperExpandableListAdapter);
    }

    private void loadListView1(WrapperExpandableListAdapter wrapperExpandableListAdapter) {
        // The adapter is attached and the list shown only when there is at least one group;
        // otherwise the "no record" message is shown instead.
        if (wrapperExpandableListAdapter.getGroupCount() > 0) {
            expandableListView.setAdapter(wrapperExpandableListAdapter);
            expandableListView.setVisibility(View.VISIBLE);
            txtMsg.setVisibility(View.GONE);
        } else {
            txtMsg.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        }
        // The count view exists only once the options menu has been created, so it may still be
        // null on the first load.
        if (countTextViewNewOutletList != null) {
            countTextViewNewOutletList.setText(String.valueOf(tempRetailerList.size()));
        }
        for (int i = 0; i < retailersExpandableHeaderModelList.size(); i++) {
            // The header is matched ignoring case against the requested group name, or against the
            // approved retailers title when none was passed. Combined with the expand listener,
            // only this one group ends up open.
            if (retailersExpandableHeaderModelList.get(i).getHeaderName().equalsIgnoreCase(expandGroup == null ? getString(R.string.retailers) : expandGroup)) {
                try {
                    expandableListView.expandGroup(i);
                } catch (Exception e) {
                    e.getMessage();
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        // The list is rebuilt on every resume, so retailers added, edited or deleted in
        // OutletActivity appear when the user returns.
        loadListView();
    }


}
