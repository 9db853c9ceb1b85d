/*
 * Lists the distributor's routes from the local database and lets the user add or edit them in a
 * bottom sheet. onViewCreated reads the module and screen numbers. initialize then binds the
 * views, decides whether the add button is shown and calls loadRoutes, and onResume loads the list
 * again. Two tab labels switch rootStatus between "Y" and "N", and the adapter shows only routes
 * with that status. Each save or edit writes to the database, refills the shared
 * routeModelArrayList and updates the count in the options menu bubble. New routes get a code
 * built from a prefix, a year suffix and a counter, and the counter is then advanced.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.RouteListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.db.query.RouteQueryHelper;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class RouteMasterFragment extends SFAFragment implements RouteListAdapter.EditRouteClick {

    /**
     * Read from the fragment arguments and used only to decide whether the add button is visible.
     */
    int moduleNo, screenNo;
    /**
     * Route type chosen in the sheet; it is reset to "Sales" each time the sheet opens and is read
     * by insertRoute.
     */
    private String routeTypeStr;
    private String routeMaterTag = RouteMasterFragment.class.getSimpleName();

    /**
     * The count view is created in onCreateOptionsMenu, so it can still be null when loadRoutes
     * runs first, and loadRoutes checks for that.
     */
    private TextView countTextViewRouteMaster, listEmptyText;
    /**
     * Shared list object: loadRoutes clears and refills it instead of replacing it, and each new
     * adapter is given this same list.
     */
    private List<RouteModel> routeModelArrayList = new ArrayList<>();
    /**
     * Kept so that a second open request can be refused while a sheet is still showing.
     */
    private BottomSheetDialog dialog;
    private RouteListAdapter routeListAdapter;
    private RecyclerView routeList;
    private MovableFloatingActionButton addNewRoute;
    private SFADatabase sfaDatabase;
    /**
     * Picks a colour index for each route on every load.
     */
    private SecureRandom random = new SecureRandom();
    private SFASharedPref sfaSharedPref;
    private RouteListAdapter.EditRouteClick editRouteClick;
    SearchView searchView;
    private CoordinatorLayout rootLayout;
    /**
     * Status of the tab currently shown: "Y" for active routes and "N" for inactive ones; the
     * screen starts on active.
     */
    private String rootStatus = "Y";

    public RouteMasterFragment() {
    }

    private void initialize(View  view) {
        rootLayout = view.findViewById(R.id.main_constraint_layout);
        routeList = view.findViewById(R.id.route_list);
        addNewRoute = view.findViewById(R.id.add_new_route);
        listEmptyText = view.findViewById(R.id.route_list_empty);

        View searchContainer = view.findViewById(R.id.search_view_layout);
        searchView = searchContainer.findViewById(R.id.search_view);

        routeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        routeList.setItemAnimator(new DefaultItemAnimator());
        sfaSharedPref = SFASharedPref.getOurInstance();
        sfaDatabase = SFADatabase.getInstance(getActivity());
        editRouteClick = this;
        // The create button is shown only when the module and screen numbers allow it, so
        // onViewCreated must set them before this call.
        if(AppUtils.isEnableCreateButtonInMasters(moduleNo, screenNo, requireContext())) {
            addNewRoute.setVisibility(View.VISIBLE);
        } else {
            addNewRoute.setVisibility(View.GONE);
        }

        TextView tv_active_route = view.findViewById(R.id.tv_active_route);
        TextView tv_inactive_route = view.findViewById(R.id.tv_inactive_route);
        // Theme attributes are resolved once with references followed, so each TypedValue.data
        // holds a colour ready for setBackgroundColor and setTextColor.
        TypedValue redColor = new TypedValue();
        TypedValue blackColor = new TypedValue();
        TypedValue whiteColor = new TypedValue();
        TypedValue highlight = new TypedValue();
        TypedValue textHighColor = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.RouteActivelBg, blackColor, true);
        getContext().getTheme().resolveAttribute(R.attr.colorRed, redColor, true);
        getContext().getTheme().resolveAttribute(R.attr.colorViewBackground, whiteColor, true);
        getContext().getTheme().resolveAttribute(R.attr.colorWhite, highlight, true);
        getContext().getTheme().resolveAttribute(R.attr.txtcolorHigh, textHighColor, true);

        tv_active_route.setOnClickListener(v->{
            handleActiveTabClick(this, view, tv_active_route, blackColor, tv_inactive_route, whiteColor, highlight, textHighColor, v);
        });

        // Mirrors the active handler: this label gets the red background and highlight text, the
        // other label is reset, the adapter filters to "N" and the bubble shows the filtered
        // count.
        tv_inactive_route.setOnClickListener(v->{
            hideKeyboard(view);
            rootStatus = "N";
            tv_inactive_route.setBackgroundColor(redColor.data);
            tv_active_route.setBackgroundColor(whiteColor.data);
            tv_inactive_route.setTextColor(highlight.data);
            tv_active_route.setTextColor(textHighColor.data);
            routeListAdapter.setRouteListWithStatus(rootStatus);
            countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));
        });

        // load recycler view
        loadRecyclerView();
    }

    /**
     * Saves a new route and advances the Route code counter. The code is prefix + year suffix +
     * counter; with prefix "P", suffix "YY" and counter "7", the route gets "PYY7" and the counter
     * is stored as 8. generatedCode must hold only digits, or parseInt throws after the route row
     * has already been inserted. The method returns the status from RouteQueryHelper.insertRoute,
     * and the caller treats 1 as success.
     */
    private Integer insertRoute(EditText route_name, String status) {
        String royaltyYY = sfaDatabase.getSuffixYyForScreen("Route");
        String generatedCode = AppUtils.generateCode(sfaDatabase, "Route");
        String routePrefix = sfaDatabase.getPrefixForScreen("Route");
        String finalCode = routePrefix + royaltyYY + generatedCode;

        // insert route.
        String routeType;
        // "Sales" in any casing is stored as type "S"; any other value is stored as it is.
        if(routeTypeStr.compareToIgnoreCase("Sales") == 0) {
            routeType = "S";
        } else {
            routeType = routeTypeStr;
        }
        RouteModel RouteModel = new RouteModel(sfaSharedPref.readString("PREF_CMP_CODE"),
                sfaSharedPref.readString("PREF_DISTRCODE"), finalCode,
                route_name.getText().toString(), routeType, "N", status);
        Integer insertStatus = RouteQueryHelper.insertRoute(sfaDatabase, RouteModel);

        //UpdateCode
        int finalCodeInt = Integer.parseInt(generatedCode);
        ++finalCodeInt;
        CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(sfaSharedPref.readString("PREF_CMP_CODE"),
                sfaSharedPref.readString("PREF_DISTRCODE"),
                "Route",
                "Route", royaltyYY, finalCodeInt);
        // A new counter of 1 means generatedCode was "0", and the code treats that as the first
        // Route code, so it inserts the counter row; any other value updates the existing row.
        if (finalCodeInt == 1) {
            CodeGeneratorQueryHelper.insertCode(sfaDatabase, codeGeneratorModel);
        } else {
            CodeGeneratorQueryHelper.updateCode(sfaDatabase, codeGeneratorModel);
        }

        return insertStatus;
    }

    /**
     * Static entry that the active-label click listener goes through; it only forwards to the
     * fragment's onActiveTabSelected.
     */
    public static void handleActiveTabClick(RouteMasterFragment fragment, View view, TextView tv_active_route, TypedValue blackColor, TextView tv_inactive_route, TypedValue whiteColor, TypedValue highlight, TypedValue textHighColor, View v) {
        fragment.onActiveTabSelected(view, tv_active_route, blackColor, tv_inactive_route, whiteColor, highlight, textHighColor, v);
    }

    /**
     * Selects the active tab: it sets rootStatus to "Y", swaps the label colours so this label
     * carries the selected background, re-filters the adapter and shows the filtered count.
     */
    private void onActiveTabSelected(View view, TextView tv_active_route, TypedValue blackColor, TextView tv_inactive_route, TypedValue whiteColor, TypedValue highlight, TypedValue textHighColor, View v) {
        hideKeyboard(view);
        rootStatus = "Y";
        tv_active_route.setBackgroundColor(blackColor.data);
        tv_inactive_route.setBackgroundColor(whiteColor.data);
        tv_active_route.setTextColor(highlight.data);
        tv_inactive_route.setTextColor(textHighColor.data);
        routeListAdapter.setRouteListWithStatus(rootStatus);
        countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));
    }

    /**
     * Called back from the adapter after an edit. The changed model is written by id, the list and
     * adapter are rebuilt, the current tab's status is reapplied and a saved snackbar is shown.
     */
    private void refreshList(RouteModel RouteModel) {
        RouteQueryHelper.updateRouteBasedOnId(sfaDatabase, RouteModel);
        loadRoutes();
        routeListAdapter.setItems(routeModelArrayList, rootStatus);
        routeListAdapter.notifyDataSetChanged();
        countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));
        NotifyUtil.showSnackBar(getActivity(), rootLayout,
                getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
    }

    /**
     * Opens the add or edit bottom sheet. Back and outside touches are disabled, so the sheet
     * closes through its buttons. The status lives in an AtomicReference because lambdas and
     * anonymous listeners can only capture effectively final locals. For an edit, the name and the
     * status radio are filled from the given model.
     */
    private void showAddNewRouteDialog(boolean isEdit, RouteModel RouteModelPosition) {

        // Refuses a second sheet while one is open, so dialog keeps pointing at the visible sheet.
        if (dialog!=null && dialog.isShowing()){
            Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new BottomSheetDialog(getActivity(), R.style.ThemeDialogCustom_bottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setDismissWithAnimation(true);
        dialog.setContentView(R.layout.add_route_dialog_layout);
        EditText route_name = dialog.findViewById(R.id.route_name);
        Spinner route_type = dialog.findViewById(R.id.route_type);
        MaterialButton submit_add_route = dialog.findViewById(R.id.submit_add_route);
        MaterialButton cancel_add_route = dialog.findViewById(R.id.cancel_add_route);
        RadioButton radioActiveBtn = dialog.findViewById(R.id.radio_active_btn);
        RadioButton radioInactiveBtn = dialog.findViewById(R.id.radio_inactive_btn);
        // Starts at "Y", so a new route saved without touching the radios is active.
        AtomicReference<String> routeStatus = new AtomicReference<>("Y");
        routeTypeStr = "Sales";
        if(isEdit && RouteModelPosition!= null) {
            route_name.setText(RouteModelPosition.getRouteName());
            if(RouteModelPosition.getRouteStatus().equalsIgnoreCase("Y")){
                radioActiveBtn.setChecked(true);
                routeStatus.set("Y");
            } else{
                radioInactiveBtn.setChecked(true);
                routeStatus.set("N");
            }
        }
        radioActiveBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    routeStatus.set("Y");
                }
            }
        });
        radioInactiveBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    routeStatus.set("N");
                }
            }
        });

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, getResources().getStringArray(R.array.route_type_array));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        route_type.setAdapter(arrayAdapter);

        submit_add_route.setOnClickListener(v -> {
            // A name that is blank after trimming keeps the sheet open and shows a toast; an
            // accepted name is saved untrimmed.
            if (route_name.getText().toString().trim().length() > 0) {

                int insertStatus;
                if (isEdit) {

                    if(RouteModelPosition!=null){
                        RouteModelPosition.setRouteName(route_name.getText().toString());
                        RouteModelPosition.setRouteStatus(routeStatus.get());
                    }

                    // An edit always reports success, so the saved snackbar is shown whatever the
                    // update returns.
                    insertStatus = 1;
                    RouteQueryHelper.updateRouteBasedOnId(sfaDatabase, RouteModelPosition);
                    hideKeyboard(v);
                } else {
                    insertStatus = insertRoute(route_name, routeStatus.get());
                }

                loadRoutes();

                // loadRoutes builds a new adapter with the current tab status. setItems then applies
                // the status of the tab currently shown.
                routeListAdapter.setItems(routeModelArrayList, rootStatus);
                routeListAdapter.notifyDataSetChanged();
                countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));

                hideKeyboard(v);
                dialog.dismiss();

                if(insertStatus == 1) {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout,
                            getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
                } else {
                    NotifyUtil.showSnackBar(getActivity(), rootLayout,
                            getString(R.string.snackbar_not_saved_successfully), Snackbar.LENGTH_LONG);
                }
            } else {
                Toast.makeText(getActivity(), R.string.please_enter_route_name, Toast.LENGTH_SHORT).show();
            }
        });

        cancel_add_route.setOnClickListener(v -> {
            hideKeyboard(v);
            dialog.dismiss();
        });

        // Only position 1 assigns routeTypeStr, setting it to "Sales"; any other selection keeps
        // the value set when the sheet opened.
        route_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        routeTypeStr = "Sales";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        dialog.show();
    }

    /**
     * Does nothing once the fragment is detached, since there is then no activity to get the input
     * service from.
     */
    public void hideKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }


    /**
     * Fills the shared list again from the database for the current distributor and gives each
     * route a random colour. It builds and attaches a new adapter set to the status of the tab
     * currently shown.
     */
    void loadRoutes() {
        //load route
        routeModelArrayList.clear();
        // Only routes for the distributor code stored in shared preferences are loaded.
        routeModelArrayList.addAll(sfaDatabase.getRoutes(sfaSharedPref.readString("PREF_DISTRCODE")));

        // Set Color
        final int[] colors = getResources().getIntArray(R.array.Color_routes);

        for (RouteModel model : routeModelArrayList) {
            // Indices 0 to 14 are drawn, so Color_routes needs at least 15 entries; colours are
            // picked again on every reload.
            model.setColor(colors[random.nextInt(15)]);
        }

        // Load list
        routeListAdapter = new RouteListAdapter(getActivity().getApplicationContext(),
                editRouteClick,
                routeModelArrayList, rootStatus);
        // Null until the options menu has been created.
        if (countTextViewRouteMaster != null) {
            countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));
        }

        // item divider settings
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(5);
        routeList.addItemDecoration(verticalSpaceItemDecoration);

        // The new adapter is always attached. When the distributor has no routes at all, the
        // empty-list text is shown instead.
        routeList.setAdapter(routeListAdapter);
        if (routeModelArrayList.size() > 0) {
            routeList.setVisibility(View.VISIBLE);
            listEmptyText.setVisibility(View.GONE);
        } else {
            routeList.setVisibility(View.GONE);
            listEmptyText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Alias for loadRoutes, used by initialize and onResume.
     */
    void loadRecyclerView() {
        //load route
        loadRoutes();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items added by the host activity before this fragment's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);
        // The filter and search menu items are hidden; searching goes through the SearchView in
        // the layout instead.
        menu.findItem(R.id.product_filter).setVisible(false);
        menu.findItem(R.id.route_search).setVisible(false);
        MenuItem coverageMsg = menu.findItem(R.id.count_bubble);
        coverageMsg.setActionView(R.layout.coverage_msg);
        View coverageView = coverageMsg.getActionView();
        countTextViewRouteMaster = (TextView) coverageView.findViewById(R.id.coverage_txt);
        // Relies on the adapter that loadRoutes built during onViewCreated.
        countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only drops focus, because filtering has already happened as the text
                // changed.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lowercased before filtering, and every change, including an empty
                // query, is passed to the adapter.
                newText = newText.toLowerCase();
                if (newText.trim().length() >= 0) {
                    routeListAdapter.filter(newText);
                    countTextViewRouteMaster.setText(String.valueOf(routeListAdapter.getItemCount()));
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_route_master_new, viewGroup, false);
    }

    @Override
    public void onEditRouteClicked(RouteModel routeModel) {
        refreshList(routeModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database on every resume, building a new adapter with the current tab
        // status.
        loadRecyclerView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initialize, which uses them to decide on the create button.
        if (getArguments() != null) {
            moduleNo = getArguments().getInt("ModuleNo", 0);
            screenNo = getArguments().getInt("ScreenNo", 0);
        }
        initialize(view);
        addNewRoute.setOnClickListener((View v) -> {
            // The add button always opens the sheet in add mode, with no model.
            showAddNewRouteDialog(false, null);
        });
    }
}
