/*
 * Lets the user pick a salesman and then one of that salesman's routes. It shows the route's
 * retailers in a list that can be reordered by dragging, and saves the new order to the local
 * database. Choosing a salesman reloads the route spinner. Choosing a route loads retailers by
 * company code, distributor code and route code, all read from shared preferences. The fields
 * salesmanCode, routeCode, retailerList and recyclerAdapter carry the selection between listeners,
 * and a label in the toolbar menu shows how many items are listed. Saving either returns to the
 * previous screen or resets the selection.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ItemMoveCallback;
import com.lantalio.smdms.adapters.StartDragListener;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.masters.customerroutesequencing.adapter.RecyclerDragViewAdapter;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for the two save buttons and the two spinner rows, and implements
 * StartDragListener so that requestDrag can begin a drag through touchHelper.
 */
public class CustomerRouteSequencingFragment  extends SFAFragment implements View.OnClickListener, StartDragListener {

    private SFADatabase db;
    private SFASharedPref preferences;
    private ConstraintLayout rootLayout;
    private SearchView searchView;

    /**
     * Created in loadRetailer together with the adapter; requestDrag depends on it.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Menu handed to the MenuProvider; the search listener passes it to updateListCount to refresh
     * the count.
     */
    private Menu mTopMenu;
    /**
     * Null until loadRetailer runs with both codes set. After that, route changes refill this same
     * adapter through loadExistingRetailer.
     */
    private RecyclerDragViewAdapter recyclerAdapter;
    private RecyclerView recyclerViewCustomerRouteSequencing;
    private Spinner spinnerSalesman;
    private Spinner routeSpinnerCustomerRouteSequencing;
    private TextView tvSelectSalesman;
    private TextView tvSelectRoute;
    private TextView txtMsgCustomerRouteSequencing;
    /**
     * Full retailer list of the current route. Search filters from this list, not from the
     * adapter's data, so shortening the query brings hidden retailers back.
     */
    private List<RetailerVO> retailerList;
    /**
     * Index-aligned with arraySalesmanSpinner. Position 0 is the placeholder with code "0", so a
     * spinner position is also an index into this list.
     */
    private List<SalesmanMasterModel> arraySalesman = new ArrayList<SalesmanMasterModel>();
    private List<String> arraySalesmanSpinner = new ArrayList<String>();
    /**
     * Route names shown by the route spinner, aligned with arrayRouteCustomerRouteSequencing.
     * Whether index 0 is a placeholder depends on how many routes were loaded.
     */
    private List<String> arrayRouteSpinnerCustomerRouteSequencing = new ArrayList<String>();
    private List<RouteModel> arrayRouteCustomerRouteSequencing = new ArrayList<RouteModel>();
    private RadioGroup radioFilterGroup;
    /**
     * An empty string means nothing is selected; loadRetailer returns early while either code is
     * null or empty.
     */
    private String salesmanCode;
    private String routeCode;
    /**
     * Count label inside the menu's action view. Only updateListCount assigns it;
     * loadExistingRetailer and setRecyclerViewVisibility write to it.
     */
    private TextView msg = null;
    /**
     * Last search text, upper-cased. It lives on the fragment so that initializedView can reapply
     * it when the view is rebuilt.
     */
    String searchQuery = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_customer_route_sequencing, viewGroup, false);

        // Registered with the view lifecycle owner, so the provider is removed with the view and
        // added again for the next one.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.menu_search, menu);
                // Stored so the search listener can refresh the count without holding its own menu
                // reference.
                CustomerRouteSequencingFragment.this.mTopMenu = menu;
                MenuItem fav = menu.findItem(R.id.favorite);
                fav.setVisible(false);
                // The icon follows the favorite state of the "Order Booking" entry even though the
                // item is hidden.
                if(db.isFavoriteMenu("Order Booking")) {
                    fav.setIcon(R.drawable.ic_favorite_star_fill);
                } else {
                    fav.setIcon(R.drawable.ic_favorite_star);
                }
                menu.findItem(R.id.product_search).setVisible(false);
                menu.findItem(R.id.product_filter).setVisible(false);
                // Creates the count label. At this point it shows "00" unless the adapter already
                // has items.
                CustomerRouteSequencingFragment.this.updateListCount(menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Returning false handles no menu item here.
                return false;
            }
        }, getViewLifecycleOwner());

        return view;
    }

    @Override
    public void onResume() {
        // Casts the host to MainActivity, so this fragment must be shown inside it.
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializedView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database and preferences are set up before any view exists, because initializedView
        // queries them straight away.
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
    }

    private void initializedView(View view) {
        radioFilterGroup = (RadioGroup) view.findViewById(R.id.radio_group_customer_seq);
        // The tag filter stays hidden until a real route is chosen.
        radioFilterGroup.setVisibility(View.GONE);
        routeSpinnerCustomerRouteSequencing = (Spinner) view.findViewById(R.id.spinner_route);
        spinnerSalesman = view.findViewById(R.id.spinner_salesman);
        Button btnSave = view.findViewById(R.id.btn_save);
        Button btnSaveExit = view.findViewById(R.id.btn_save_exit);
        rootLayout = view.findViewById(R.id.cust_seq_rootlayout);
        recyclerViewCustomerRouteSequencing = view.findViewById(R.id.rv_customer_seq);
        txtMsgCustomerRouteSequencing = view.findViewById(R.id.tv_empty_list);

        ConstraintLayout clSalesManLayout, clRouteLayout;
        clSalesManLayout = view.findViewById(R.id.cl_sales_man_layout);
        clRouteLayout = view.findViewById(R.id.cl_route_layout);

        tvSelectSalesman = view.findViewById(R.id.tv_select_salesman);
        tvSelectRoute = view.findViewById(R.id.tv_select_route);

        searchView = view.findViewById(R.id.search_view_layout).findViewById(R.id.search_view);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewCustomerRouteSequencing.setLayoutManager(layoutManager);
        recyclerViewCustomerRouteSequencing.setHasFixedSize(true);

        btnSave.setOnClickListener(this);
        btnSaveExit.setOnClickListener(this);
        clSalesManLayout.setOnClickListener(this);
        clRouteLayout.setOnClickListener(this);

        loadSalesmanData();
        addSpinnerSelectedListener();
        // On first entry salesmanCode is still null, so this returns without building an adapter.
        loadRetailer();

        // Acts only once the adapter exists, and passes the checked button's label to the adapter
        // as the tag.
        radioFilterGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            RadioButton rb = (RadioButton) radioGroup.findViewById(checkedId);
            if(rb != null && recyclerAdapter != null) {
                recyclerAdapter.updateCurrentListtItemByTag(rb.getText().toString());
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard and forgets the stored query; the filtered
                // list stays as it is.
                searchView.clearFocus();
                searchQuery = "";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String _newText) {
                // The query is upper-cased with the default locale before it is stored. The list
                // then shows the route's retailers whose name contains it.
                final String newText = _newText.toUpperCase(Locale.getDefault());

                if(newText.trim().length() >= 0) {
                    if(recyclerAdapter != null) {
                        searchQuery = newText;
                        // Every keystroke replaces the adapter's data with a new list built from
                        // retailerList. Example: with "ABC STORES" and "XYZ MART", typing "ab"
                        // becomes "AB" and keeps only ABC STORES. An empty query keeps both, since
                        // every string contains the empty string.
                        recyclerAdapter.retailerData = new ArrayList<>();
                        for (RetailerVO retailerVO : retailerList) {
                            if (retailerVO.getCustomerNameRetailerVO().toUpperCase(Locale.getDefault()).contains(newText)) {
                                recyclerAdapter.retailerData.add(retailerVO);
                            }
                        }
                        recyclerAdapter.notifyDataSetChanged();
                        // Sets the toolbar count to the filtered size.
                        updateListCount(mTopMenu);
                    }
                }
                return true;
            }
        });

        // Reapplies a saved query when the view is rebuilt. Passing true also submits it, and
        // submitting clears searchQuery.
        if(!TextUtils.isEmpty(searchQuery)) {
            searchView.setQuery(searchQuery, true);
        }
    }

    private void addSpinnerSelectedListener() {
        spinnerSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row added in loadSalesmanData.
                if (position != 0) {
                    salesmanCode = arraySalesman.get(position).getSalesmanCode();
                    tvSelectSalesman.setText(arraySalesman.get(position).getSalesmanName());
                    // A new salesman drops the previous route choice.
                    routeCode = "";
                    loadRouteDataCustomerRouteSequencing(salesmanCode);
                } else {
                    tvSelectSalesman.setText(R.string.spinner_select_salesman);
                    salesmanCode = "";
                    // With no salesman chosen, routes are loaded with an empty salesman code.
                    loadRouteDataCustomerRouteSequencing("");
                }

                // Any salesman change hides the tag filter and empties the list until a route is
                // picked.
                radioFilterGroup.setVisibility(View.GONE);
                if(recyclerAdapter != null) {
                    recyclerAdapter.clear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        routeSpinnerCustomerRouteSequencing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is either the placeholder or, when only one route was loaded, that
                // route itself; setRouteSpinner tells the two apart.
                if (pos != 0) {
                    routeCode = arrayRouteCustomerRouteSequencing.get(pos).getRouteCode();
                    tvSelectRoute.setText(arrayRouteCustomerRouteSequencing.get(pos).getRouteName());
                    radioFilterGroup.setVisibility(View.VISIBLE);
                    if(recyclerAdapter != null) {
                        // Once an adapter exists it is reused; otherwise loadRetailer builds it.
                        loadExistingRetailer();
                    } else {
                        loadRetailer();
                    }
                } else {
                    tvSelectRoute.setText(arrayRouteCustomerRouteSequencing.get(pos).getRouteName());
                    setRouteSpinner(pos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Decides what position 0 of the route spinner means from the list size. Two routes give
     * [placeholder, R1, R2], size 3, so routeCode is cleared. No routes give [placeholder] with
     * code "0", so the filter is hidden. Exactly one route gives [R1], and its retailers load at
     * once.
     */
    private void setRouteSpinner(int pos) {
        if (arrayRouteCustomerRouteSequencing.size() > 1) {
            routeCode = "";
        } else if ("0".equalsIgnoreCase(arrayRouteCustomerRouteSequencing.get(pos).getRouteCode())) {
            routeCode = arrayRouteCustomerRouteSequencing.get(pos).getRouteCode();
            radioFilterGroup.setVisibility(View.GONE);
        } else {
            routeCode = arrayRouteCustomerRouteSequencing.get(pos).getRouteCode();
            if(recyclerAdapter != null) {
                loadExistingRetailer();
            } else {
                loadRetailer();
            }
            radioFilterGroup.setVisibility(View.VISIBLE);
        }
    }

    private void loadExistingRetailer() {
        if(recyclerAdapter != null) {
            // The query uses company, distributor and route only; the salesman code plays no part.
            retailerList = db.loadRetailerDataForRouteSeq(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), routeCode);
            recyclerAdapter.updateCurrentListtItem(retailerList);
            if(recyclerAdapter.getItemCount() > 0) {
                // The item count, or "00" when the route has no retailers, goes into the menu
                // label, and the list and empty message swap visibility.
                msg.setText(String.valueOf(recyclerAdapter.getItemCount()));
                recyclerViewCustomerRouteSequencing.setVisibility(View.VISIBLE);
                txtMsgCustomerRouteSequencing.setVisibility(View.GONE);
            } else {
                msg.setText("00");
                recyclerViewCustomerRouteSequencing.setVisibility(View.GONE);
                txtMsgCustomerRouteSequencing.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadRetailer() {
        // Both codes are required before the adapter and touch helper are built.
        if (salesmanCode == null || salesmanCode.isEmpty()) return;
        if (routeCode == null || routeCode.isEmpty()) return;

        retailerList = db.loadRetailerDataForRouteSeq(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), routeCode);

        // The adapter is wrapped in an ItemMoveCallback whose ItemTouchHelper is attached to the
        // list. This enables drag reordering, and requestDrag uses the same helper.
        recyclerAdapter = new RecyclerDragViewAdapter(getActivity(), retailerList);
        ItemMoveCallback callback = new ItemMoveCallback(recyclerAdapter);
        touchHelper  = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerViewCustomerRouteSequencing);

        recyclerViewCustomerRouteSequencing.setAdapter(recyclerAdapter);
        setRecyclerViewVisibility();
    }

    private void loadRouteDataCustomerRouteSequencing(String salesmanCode) {
        arrayRouteCustomerRouteSequencing = db.loadRouteData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesmanCode);
        arrayRouteSpinnerCustomerRouteSequencing.clear();

        RouteModel routeObj = new RouteModel();
        // routeObj is filled here but never inserted. The spinner's only row is the route from the
        // database, so position 0 is a real route.
        if (arrayRouteCustomerRouteSequencing.size() == 1) {
            routeObj.setRouteName(arrayRouteCustomerRouteSequencing.get(0).getRouteName());
            routeObj.setRouteCode(arrayRouteCustomerRouteSequencing.get(0).getRouteCode());
            arrayRouteSpinnerCustomerRouteSequencing.add(arrayRouteCustomerRouteSequencing.get(0).getRouteName());
        } else {
            routeObj.setRouteName(getString(R.string.select_route));
            routeObj.setRouteCode("0");
            // The placeholder goes into the list from loadRouteData itself, so spinner positions
            // stay equal to list indices.
            arrayRouteCustomerRouteSequencing.add(0, routeObj);
            for (int i = 0; i < arrayRouteCustomerRouteSequencing.size(); i++) {
                arrayRouteSpinnerCustomerRouteSequencing.add(arrayRouteCustomerRouteSequencing.get(i).getRouteName());
            }
        }

        ArrayAdapter<String> routeAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinnerCustomerRouteSequencing);
        routeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routeSpinnerCustomerRouteSequencing.setAdapter(routeAdapter);
        // Resets to the first row; with a single route, that row is the route itself.
        routeSpinnerCustomerRouteSequencing.setSelection(0);
    }

    private void loadSalesmanData() {
        arraySalesman = db.loadSalesmanData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), false);
        arraySalesmanSpinner.clear();

        SalesmanMasterModel salesmanObj = new SalesmanMasterModel();
        salesmanObj.setSalesmanName(getString(R.string.spinner_select_salesman));
        salesmanObj.setSalesmanCode("0");
        // A null result becomes an empty list so the placeholder can still be added.
        if(arraySalesman == null) {
            arraySalesman = new ArrayList<>();
        }
        // Placeholder code "0" pushes real salesmen to positions 1 and up, matching the spinner.
        arraySalesman.add(0, salesmanObj);

        for (int i = 0; i < arraySalesman.size(); i++) {
            arraySalesmanSpinner.add(arraySalesman.get(i).getSalesmanName());
        }
        ArrayAdapter<String> salesmanAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinner);
        salesmanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSalesman.setAdapter(salesmanAdapter);
        // Selecting row 0 and resetting the label returns the screen to its no-salesman state.
        spinnerSalesman.setSelection(0);
        tvSelectSalesman.setText(R.string.spinner_select_salesman);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // 1 saves and stays; 2 saves and leaves the screen.
                insertCustomerSequencyData(1);
                break;
            case R.id.btn_save_exit:
                insertCustomerSequencyData(2);
                break;
            case R.id.cl_sales_man_layout:
                // Tapping the surrounding row opens the matching spinner.
                spinnerSalesman.performClick();
                break;
            case R.id.cl_route_layout:
                routeSpinnerCustomerRouteSequencing.performClick();
                break;
        }
    }



    /**
     * Saves only when the adapter reports a non-empty updated list; otherwise a snackbar asks the
     * user to create a sequence. The sequence is written for the current routeCode. Then
     * updateCustomerUploadStatus is called for each retailer with "upload", "N" and its customer
     * code.
     */
    private void insertCustomerSequencyData(int type) {
        if (recyclerAdapter != null && recyclerAdapter.getUpdatedList() != null && !recyclerAdapter.getUpdatedList().isEmpty()) {
            List<RetailerVO> updatedRetailerList = recyclerAdapter.getUpdatedList();
            db.updateCustomerRouteSequencing(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), routeCode, updatedRetailerList);
            for(int i = 0; i < updatedRetailerList.size(); i++) {
                db.updateCustomerUploadStatus("upload", "N",
                        preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                        updatedRetailerList.get(i).getCustomerCodeRetailerVO());
            }
            // Type 2 pops this fragment off the back stack right after the writes.
            if (type == 2) {
                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), null);
            } else {
                // Type 1 resets the salesman spinner to its placeholder.
                loadSalesmanData();
                // The codes are cleared and the saved snackbar shown only when retailerList still
                // holds retailers.
                if (retailerList != null && !retailerList.isEmpty()) {
                    retailerList.clear();
                    salesmanCode = "";
                    routeCode = "";
                    NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_route_sequence_saved), Snackbar.LENGTH_LONG);
                }
                recyclerAdapter.clear();
                // Queries with whatever routeCode now holds, which is empty if the reset above
                // ran.
                loadExistingRetailer();
            }
        } else {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_create_customer_sequence), Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // Uses the touchHelper built in loadRetailer.
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Shows the list or the empty message; the count label is written only when there are items.
     */
    public void setRecyclerViewVisibility() {
        if (recyclerAdapter != null && recyclerAdapter.getItemCount() > 0) {
            recyclerViewCustomerRouteSequencing.setVisibility(View.VISIBLE);
            txtMsgCustomerRouteSequencing.setVisibility(View.GONE);
            msg.setText(String.valueOf(recyclerAdapter.getItemCount()));
        } else {
            recyclerViewCustomerRouteSequencing.setVisibility(View.GONE);
            txtMsgCustomerRouteSequencing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call inflates a fresh coverage_msg action view and points msg at its label. "00" means
     * the adapter is missing or empty.
     */
    public void updateListCount(Menu topMenu) {
        if(topMenu != null) {
            MenuItem all_prod_count = topMenu.findItem(R.id.all_prod_count);
            all_prod_count.setActionView(R.layout.coverage_msg);
            msg = (TextView) all_prod_count.getActionView().findViewById(R.id.coverage_txt);
            if (recyclerAdapter != null && recyclerAdapter.getItemCount() > 0) {
                msg.setText(String.valueOf(recyclerAdapter.getItemCount()));
            } else {
                msg.setText("00");
            }
        }
    }


}
