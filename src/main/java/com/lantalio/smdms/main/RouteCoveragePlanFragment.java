/*
 * Lets a user pick a salesman, mark each of that salesman's routes for one or two weekdays, choose
 * a date range, and save the result as route coverage plans. The salesman spinner is filled on a
 * background executor. Picking a salesman loads that salesman's routes and stored plans off the
 * main thread, matches them by route code into per-row day selections, and redraws the list. The
 * list adapter reports toggles back through onDayChange, which rebuilds selectedPlans. Those plans
 * get their dates from the start and end buttons, and addCoverage hands them to a transaction that
 * replaces the salesman's stored plans. Row indexes of salesmanRoutesList are the keys shared by
 * both maps and by the adapter's selection callbacks.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.RouteCoveragePlanListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.customcalendarview.DefaultDayViewAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.models.SalesmanRouteCoveragePlanModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Handles clicks on its own buttons and receives day-toggle callbacks from the list adapter.
 * onViewCreated must run first, because it builds the views and the adapter that every other path
 * touches.
 */
public class RouteCoveragePlanFragment extends SFAFragment implements View.OnClickListener, RouteCoveragePlanListAdapter.OnDayChangeListener {

    private static final String TAG = "RouteCoveragePlanFragment";

    /**
     * One entry per route of the selected salesman, in database order. This list is passed to the
     * adapter, and its indexes are the keys of both maps below. setSalesManPlanAndRoute copies
     * plan fields onto these entries, and onDayChange reads them back.
     */
    public final List<SalesmanRouteCoveragePlanModel> salesmanRoutesList = new ArrayList<>();
    /**
     * Stored plans for the selected salesman. A route has one row here for each day it is covered,
     * so one route may match several rows.
     */
    public final List<SalesmanRouteCoveragePlanModel> salesmanPlansList = new ArrayList<>();
    /**
     * Salesman records behind the spinner. Spinner position p maps to index p - 1 here, because
     * salesmanNames puts a prompt at position 0.
     */
    List salesmen = new ArrayList<>();
    RecyclerView routeListView;
    ConstraintLayout coverageWeekLayout;
    TextView emptyRouteView;
    Spinner salesmanSpinner;
    ArrayAdapter salesmanAdapter;
    ConstraintLayout mainLayout;
    Calendar calendar;
    Button startDateButton;
    Button endDateButton;
    Button addCoverageButton;
    Button selectDateButton;
    /**
     * Dates chosen in the picker. Only the first and last entries are used, as the start and end
     * of the range.
     */
    List selectedDates = new ArrayList();
    /**
     * Flattened plans from the current day selections. This is exactly what addCoverage saves, and
     * the picker's OK button restamps their dates.
     */
    List selectedPlans = new ArrayList<>();
    /**
     * Used both to format dates onto the buttons and to parse the button text back into
     * timestamps, so the two directions must share this pattern.
     */
    String dateFormat = "dd-MM-yyyy";
    /**
     * Backing list of the spinner adapter: a prompt at index 0, then one name per entry of
     * salesmen in the same order.
     */
    List salesmanNames = new ArrayList();
    String searchQuery = "";
    /**
     * Last spinner position. 0 means the prompt is showing, and onClick then refuses to open the
     * date picker.
     */
    int spinnerPosition = 0;
    ConstraintLayout selectDateLayout;
    private SearchView searchView;
    private Menu mTopMenu;
    /**
     * Row index to zero-based weekday positions (stored day number minus one). It is handed to the
     * adapter so existing plans show as toggled days.
     */
    private HashMap<Integer, List<Integer>> selectedTogglePositionHashMap = new HashMap<>();
    /**
     * Row index to the stored plan rows for that route. It seeds selectedPlans right after a load.
     */
    private HashMap<Integer, List<SalesmanRouteCoveragePlanModel>> currentCoverageMap = new HashMap<>();
    RouteCoveragePlanListAdapter routeListAdapter;
    RouteCoveragePlanListAdapter.OnDayChangeListener dayChangeListener;
    private SFADatabase db;
    private SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();

    public RouteCoveragePlanFragment() {

        calendar = null;

    }

    /**
     * Must run before the adapter is created in onViewCreated, since dayChangeListener and
     * routeListView are set here. The spinner adapter is bound to the salesmanNames list itself,
     * so the later notifyDataSetChanged shows names added in the background.
     */
    private void initializeViews(View view) {

        {
            this.routeListView = (RecyclerView) view.findViewById(R.id.route_list);
            searchView = view.findViewById(R.id.search_view_layout).findViewById(R.id.search_view);
            this.coverageWeekLayout = (ConstraintLayout) view.findViewById(R.id.cv_weeky);
            this.emptyRouteView = (TextView) view.findViewById(R.id.route_list_empty);
            salesmanSpinner = view.findViewById(R.id.salesman_spinner);
            this.mainLayout = (ConstraintLayout) view.findViewById(R.id.main_layout);
            selectDateLayout = view.findViewById(R.id.cv_select_date_layout);
            startDateButton = view.findViewById(R.id.start_date);
            endDateButton = view.findViewById(R.id.end_date);
            addCoverageButton = view.findViewById(R.id.add_coverage_button);
            selectDateButton = view.findViewById(R.id.select_date_button);
            this.routeListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.routeListView.setItemAnimator(new DefaultItemAnimator());
            Globals.getOurInstance().setRetailerStartTime(new Date());

            dayChangeListener = this;

            addCoverageButton.setOnClickListener(this);
            selectDateButton.setOnClickListener(this);
            startDateButton.setOnClickListener(this);
            endDateButton.setOnClickListener(this);

            // Binding to the live salesmanNames list is what lets loadSalesmenInExecutor fill the
            // names later and only notify.
            salesmanAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), android.R.layout.simple_spinner_dropdown_item, this.salesmanNames);
            salesmanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            salesmanSpinner.setAdapter(salesmanAdapter);

        }
    }

    /**
     * Runs the delete and insert on a fresh single-thread executor, then posts the outcome to the
     * main looper. The progress dialog is shown here on the calling thread and closed only inside
     * the posted block, so a crash before the post would leave it open.
     */
    private void insertRouteCoveragePlanInExecutor(SFADatabase localDb, ConstraintLayout mainLayout, List<SalesmanRouteCoveragePlanModel> saveDataList) {

        Executor executor = Executors.newSingleThreadExecutor();

        Handler handler = new Handler(Looper.getMainLooper());

        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_UPLOAD_DATA));

        executor.execute(() -> {

            boolean status = false;

            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached. A false status or an exception rolls back both the delete and the insert.
            localDb.getDb().beginTransaction();
            try {

                // Deleting before inserting means a save replaces the salesman's existing plans
                // instead of adding to them; in one transaction, so a failed insert keeps them.
                localDb.deleteRouteCoveragePlanBasedOnSalesman(saveDataList);

                status = localDb.insertSalesmanRouteCoveragePlans(saveDataList);

                if (status) {
                    localDb.getDb().setTransactionSuccessful();
                }

            } catch (Exception e) {

                e.getMessage();

            } finally {
                localDb.getDb().endTransaction();
            }

            // Lambdas can only capture effectively final locals, so the mutable status is copied
            // before posting.
            boolean finalStatus = status;

            // After the background task is finished, post the result back to the UI thread
            handler.post(() -> {

                try {

                    AppUtils.getOurInstance().cancleProgressDialog();

                    if (finalStatus) {

                        Bundle args = new Bundle();
                        // The spinner position is read when the post runs, not when save was
                        // pressed. Position 3, for example, maps to salesmen.get(2).
                        args.putString("SALESMAN_CODE", ((SalesmanMasterModel) salesmen.get(salesmanSpinner.getSelectedItemPosition() - 1)).getSalesmanCode());
                        args.putString("SALESMAN_NAME", ((SalesmanMasterModel) salesmen.get(salesmanSpinner.getSelectedItemPosition() - 1)).getSalesmanName());

                        // On success the screen is replaced through the fragment manager, carrying
                        // the salesman's code and name as arguments.
                        SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.ROUTE_COVERAGE, true, getSFAFragmentActivity(), args);
                    } else {
                        // Any false status, including one left by a caught exception, is reported
                        // as the coverage already existing.
                        NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout.getRootView(), getActivity().getString(R.string.coverage_already_exists), Snackbar.LENGTH_SHORT);
                    }

                } catch (Exception e) {

                    e.getMessage();
                }
            });
        });
    }

    /**
     * Clears all four collections and refills them on a background thread, then updates the
     * buttons and the list on the main thread. The clears run before the null check, so a blank
     * code leaves an empty list and shows the empty view.
     */
    private void loadDataInExecutor(String SALESMANCODE) {

        LoggerUtil.printInfoLog(TAG, "******************************************** loadDataInExecutor Thread : " + Thread.currentThread().getName());

        Executor executor = Executors.newSingleThreadExecutor();

        Handler handler = new Handler(Looper.getMainLooper());

        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));

        executor.execute(() -> {

            try {

                salesmanRoutesList.clear();
                salesmanPlansList.clear();
                selectedTogglePositionHashMap.clear();
                currentCoverageMap.clear();

                if (SALESMANCODE != null && !SALESMANCODE.trim().isEmpty()) {

                    salesmanRoutesList.addAll(db.getAllRoutesForSalesman(sfaSharedPref.readString("PREF_CMP_CODE"), SALESMANCODE));

                    salesmanPlansList.addAll(db.getAllRouteCoveragePlansForSalesman(sfaSharedPref.readString("PREF_CMP_CODE"), sfaSharedPref.readString("PREF_DISTRCODE"), SALESMANCODE));

                    // Must follow both addAll calls, since it cross-matches the two lists to build
                    // the index maps.
                    setSalesManPlanAndRoute();
                }

            } catch (Exception e) {

                LoggerUtil.printErrorLog(TAG, e.getMessage());
            }

            // After the background task is finished, post the result back to the UI thread
            handler.post(() -> {

                LoggerUtil.printInfoLog(TAG, "********************************************loadDataInExecutor handler.post : " + Thread.currentThread().getName());

                try {

                    // Update the UI using the retrieved result

                    if (!salesmanPlansList.isEmpty()) {

                        // Dates are stored as epoch milliseconds in strings. Only the first plan's
                        // range is shown, on the assumption that every plan of the salesman shares
                        // it.
                        SalesmanRouteCoveragePlanModel obj = salesmanPlansList.get(0);

                        if (obj != null && obj.getStartDate() != null) {

                            startDateButton.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(obj.getStartDate())));
                        }
                        if (obj != null && obj.getEndDate() != null) {

                            endDateButton.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(obj.getEndDate())));
                        }

                        // Seeds selectedPlans with the stored plans, so pressing Add without
                        // toggling resubmits them with the dates on the buttons.
                        updateCoveragePlans(currentCoverageMap);

                    } else {

                        // No stored plans: the date buttons and the selection are blanked, so a
                        // new range has to be picked before saving.
                        startDateButton.setText("");
                        endDateButton.setText("");
                        currentCoverageMap.clear();
                        selectedPlans.clear();
                    }

                    // Passing the toggle map makes existing plans show as pre-selected days in the
                    // adapter.
                    refreshRouteList(selectedTogglePositionHashMap);

                    AppUtils.getOurInstance().cancleProgressDialog();


                } catch (Exception e) {

                    LoggerUtil.printErrorLog("ERROR -", "  " + e.getMessage());
                }
            });
        });
    }

    /**
     * Queries the database only while salesmen is empty, so later calls, for example after a
     * retained-instance view rebuild, just redraw the existing names.
     */
    private void loadSalesmenInExecutor() {

        Executor executor = Executors.newSingleThreadExecutor();

        Handler handler = new Handler(Looper.getMainLooper());

        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));

        executor.execute(() -> {

            try {

                if (this.salesmen.isEmpty()) {

                    this.salesmen = this.db.getAllNewSalesmanDetailsFromDB();

                    salesmanNames.clear();

                    // The prompt takes position 0, which makes every salesman's spinner position
                    // its list index plus one.
                    salesmanNames.add(getString(R.string.spinner_select_salesman));

                    for (SalesmanMasterModel salesmanMasterModel : (List<SalesmanMasterModel>) this.salesmen) {

                        salesmanNames.add(salesmanMasterModel.getSalesmanName());
                    }
                }

            } catch (Exception e) {

                e.getMessage();

            }

            // After the background task is finished, post the result back to the UI thread
            handler.post(() -> {

                // The adapter is notified on the main thread because salesmanNames was changed on
                // the background thread.
                try {

                    // Update the UI using the retrieved result

                    this.salesmanAdapter.notifyDataSetChanged();

                    // Hide the progress dialog
                    AppUtils.getOurInstance().cancleProgressDialog();

                } catch (Exception e) {

                    e.getMessage();
                }
            });
        });
    }

    /**
     * Runs on the background thread inside loadDataInExecutor. For each route it scans every plan
     * with a matching route code and collects day positions and plan rows. Each match overwrites
     * the route's type, dates and day, so the last matching plan wins. Example: route at index 2
     * with plans on days 2 and 5 gives toggles {2: [1, 4]} and two plan rows under key 2. Routes
     * with no plans get no map entry.
     */
    private void setSalesManPlanAndRoute() {

        for (int i = 0; i < salesmanRoutesList.size(); i++) {

            SalesmanRouteCoveragePlanModel route = salesmanRoutesList.get(i);

            List<Integer> dayList = new ArrayList<>();
            List<SalesmanRouteCoveragePlanModel> planList = new ArrayList<>();

            for (int j = 0; j < salesmanPlansList.size(); j++) {

                SalesmanRouteCoveragePlanModel plan = salesmanPlansList.get(j);

                if (route.getRouteCode().equals(plan.getRouteCode())) {

                    // Stored day numbers are one-based and adapter toggle positions are
                    // zero-based. onDayChange adds the 1 back.
                    dayList.add(plan.getDayName() - 1);
                    planList.add(plan);

                    route.setPlanType(plan.getPlanType());
                    route.setStartDate(plan.getStartDate());
                    route.setEndDate(plan.getEndDate());
                    route.setDayName(plan.getDayName());
                }
            }

            if (!dayList.isEmpty()) {

                selectedTogglePositionHashMap.put(i, dayList);
                currentCoverageMap.put(i, planList);
            }
        }
    }

    /**
     * The three date buttons fall through to one shared branch, which opens the range picker only
     * after a salesman is chosen.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.add_coverage_button:

                addCoverage();

                break;

            case R.id.select_date_button:

            case R.id.start_date:

            case R.id.end_date:

                if (spinnerPosition > 0) {

                    showDatePicker();

                } else {

                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_salesman), Snackbar.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * setRetainInstance keeps field values across configuration changes. The bundle restore below
     * covers the cases where the instance is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        // The database handle is needed by onCreateOptionsMenu and the loaders, all of which run
        // after onCreate.
        this.db = SFADatabase.getInstance(getActivity());

        sfaSharedPref = SFASharedPref.getOurInstance();

        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();

        if (savedInstanceState != null) {

            spinnerPosition = savedInstanceState.getInt("SPINNER_POS", 0);

            salesmanRoutesList.clear();

            // Restores the route rows saved in onSaveInstanceState. The restored rows may be
            // overwritten once the spinner fires its selection callback.
            ArrayList<SalesmanRouteCoveragePlanModel> arrayList = savedInstanceState.getParcelableArrayList("DATA");

            if (arrayList != null) {

                salesmanRoutesList.addAll(arrayList);
            }
        }
    }

    /**
     * Clears and reinflates the shared search menu, hides most of its items, and sets the route
     * count. Filtering goes through the search view in the layout, not the menu's search action.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        this.mTopMenu = menu;
        MenuItem fav = menu.findItem(R.id.favorite);
        fav.setVisible(false);

        if (db.isFavoriteMenu("Order Booking"))
            fav.setIcon(R.drawable.ic_favorite_star_fill);
        else
            fav.setIcon(R.drawable.ic_favorite_star);

        MenuItem item = menu.findItem(R.id.product_search);
        item.setVisible(false);
        menu.findItem(R.id.product_filter).setVisible(false);
        SearchView mSearchView = (SearchView) item.getActionView();
        updateListCount(menu);
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String newText) {

                // The query is upper-cased with the default locale before it reaches the adapter
                // filter, and it is stored so the menu can restore it later.
                newText = newText.toUpperCase(Locale.getDefault());

                if (newText.trim().length() >= 0) {

                    routeListAdapter.applySearchFilter(newText);
                    searchQuery = newText;
                    updateListCount(mTopMenu);
                }

                return true;
            }

            // Submitting only drops focus and resets the stored query. The filter applied while
            // typing stays in place.
            public boolean onQueryTextSubmit(String query) {

                searchView.clearFocus();
                searchQuery = "";
                return true;
            }
        });

        // Restores a stored query into the menu's search action view after the menu is rebuilt.
        if (!TextUtils.isEmpty(this.searchQuery)) {

            String query = this.searchQuery;
            item.expandActionView();
            mSearchView.setQuery(query, true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_route_coverage_plan, container, false);
    }

    /**
     * Gets the adapter's full selection map on every toggle and rebuilds every plan from scratch.
     * Only one or two selected days per row produce plans. A row with none or three or more days
     * contributes nothing and so drops out of selectedPlans. Example: row 1 with positions [0, 3]
     * becomes two Bi-Weekly plans with day 1 and day 4. Dates are copied from the route row and
     * then restamped from the buttons by applyPlanDates.
     */
    @Override
    public void onDayChange(Map<Integer, List<Integer>> selectedDays) {

        Map<Integer, List<SalesmanRouteCoveragePlanModel>> planMap = new HashMap<>();

        for (int i : selectedDays.keySet()) {

            if (selectedDays.get(i) != null) {

                List<Integer> selectedPosition = new ArrayList<Integer>(selectedDays.get(i));

                List<SalesmanRouteCoveragePlanModel> planList = new ArrayList<>();

                if (selectedPosition.size() == 1) {

                    SalesmanRouteCoveragePlanModel plan = new SalesmanRouteCoveragePlanModel();
                    plan.setCmpCode(salesmanRoutesList.get(i).getCmpCode());
                    plan.setDistrCode(salesmanRoutesList.get(i).getDistrCode());
                    plan.setSalesmanCode(salesmanRoutesList.get(i).getSalesmanCode());
                    plan.setRouteCode(salesmanRoutesList.get(i).getRouteCode());
                    plan.setPlanType("Weekly");
                    plan.setStartDate(salesmanRoutesList.get(i).getStartDate());
                    plan.setEndDate(salesmanRoutesList.get(i).getEndDate());
                    plan.setDayName(selectedPosition.get(0) + 1);
                    // New plans are flagged "N" in the upload column.
                    plan.setUpload("N");

                    planList.add(plan);

                } else if (selectedPosition.size() == 2) {

                    for (int position : selectedPosition) {

                        SalesmanRouteCoveragePlanModel plan = new SalesmanRouteCoveragePlanModel();
                        plan.setCmpCode(salesmanRoutesList.get(i).getCmpCode());
                        plan.setDistrCode(salesmanRoutesList.get(i).getDistrCode());
                        plan.setSalesmanCode(salesmanRoutesList.get(i).getSalesmanCode());
                        plan.setRouteCode(salesmanRoutesList.get(i).getRouteCode());
                        plan.setPlanType("Bi-Weekly");
                        plan.setStartDate(salesmanRoutesList.get(i).getStartDate());
                        plan.setEndDate(salesmanRoutesList.get(i).getEndDate());
                        plan.setDayName(position + 1);
                        plan.setUpload("N");

                        planList.add(plan);
                    }
                }

                if (!planList.isEmpty()) {

                    planMap.put(i, planList);
                }
            }
        }

        // Replaces selectedPlans. If the date buttons are still blank, applyPlanDates shows a date
        // prompt right after the toggle.
        updateCoveragePlans(planMap);
    }

    /**
     * Toggles the favourite flag by deleting the stored quick action for the name and inserting it
     * again with the new flag, so the name keeps one row. The icon flips first, based on the state
     * read before the write.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        if (i == R.id.favorite) {

            if (!db.isFavoriteMenu("Order Booking")) {

                item.setIcon(R.drawable.ic_favorite_star_fill);
                db.deleteQuickActions("Order Booking");
                db.insertQuickAction("Order Booking", true);

            } else {

                item.setIcon(R.drawable.ic_favorite_star);
                db.deleteQuickActions("Order Booking");
                db.insertQuickAction("Order Booking", false);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saves the spinner position and a copy of the route rows, which onCreate reads back under the
     * same keys. The rows must be Parcelable for this to work.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SPINNER_POS", this.salesmanSpinner.getSelectedItemPosition());
        // Save the data list
        outState.putParcelableArrayList("DATA", new ArrayList<>(salesmanRoutesList));

    }

    /**
     * Order matters here. The views must exist before the adapter is built, and the adapter must
     * exist before the spinner listener can call refreshRouteList.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setAutoScreenCount("Route Coverage Plan");

        initializeViews(view);

        this.routeListAdapter = new RouteCoveragePlanListAdapter(getSFAFragmentActivity(), dayChangeListener, salesmanRoutesList);
        ((RecyclerView) this.routeListView).setAdapter(this.routeListAdapter);
        this.routeListView.setNestedScrollingEnabled(false);

        loadSalesmen();
        salesmanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Any new selection resets the search, so the fresh list is not shown through an
                // old filter.
                spinnerPosition = i;
                searchQuery = "";
                searchView.setQuery("", false);
                searchView.clearFocus();

                if (i > 0) {

                    // Position i maps to salesmen.get(i - 1), because position 0 is the prompt.
                    loadRoutesForSalesman(((SalesmanMasterModel) salesmen.get(i - 1)).getSalesmanCode());

                } else {

                    // Choosing the prompt clears all state on the main thread and shows the empty
                    // view, without touching the database.
                    salesmanRoutesList.clear();
                    startDateButton.setText("");
                    endDateButton.setText("");
                    currentCoverageMap.clear();

                    selectedTogglePositionHashMap.clear();
                    selectedDates.clear();

                    refreshRouteList(null);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Passes the fragment's database and root layout to the background save.
     */
    void saveRouteCoveragePlans(List<SalesmanRouteCoveragePlanModel> data) {

        insertRouteCoveragePlanInExecutor(db, mainLayout, data);
    }

    /**
     * Clears selectedPlans first, so rows missing from the map drop out. It then copies in each
     * row's plans in HashMap key order, which need not follow row order. Dates are stamped only
     * when something was selected.
     */
    void updateCoveragePlans(Map<Integer, List<SalesmanRouteCoveragePlanModel>> weeklyPlan) {

        selectedPlans.clear();

        for (int i : weeklyPlan.keySet()) {

            if (weeklyPlan.get(i) != null) {

                selectedPlans.addAll(weeklyPlan.get(i));
            }
        }

        if (!selectedPlans.isEmpty()) {

            applyPlanDates(selectedPlans);
        }
    }

    void loadRoutesForSalesman(String SALESMANCODE) {

        loadDataInExecutor(SALESMANCODE);
    }

    /**
     * A null map passes no pre-selected days to the adapter. notifyDataSetChanged is posted to the
     * RecyclerView's queue, so it runs after the current pass. The empty view and the week header
     * switch with the route count.
     */
    void refreshRouteList(HashMap<Integer, List<Integer>> selectedRoutes) {

        this.routeListAdapter.setItems(this.salesmanRoutesList, selectedRoutes);

        this.routeListView.post(() -> {
            this.routeListAdapter.notifyDataSetChanged();
        });

        if (!this.salesmanRoutesList.isEmpty()) {

            this.routeListView.setVisibility(View.VISIBLE);

            this.coverageWeekLayout.setVisibility(View.VISIBLE);

            this.emptyRouteView.setVisibility(View.GONE);

        } else {

            this.routeListView.setVisibility(View.GONE);

            this.coverageWeekLayout.setVisibility(View.GONE);

            this.emptyRouteView.setVisibility(View.VISIBLE);
        }

        updateListCount(mTopMenu);
    }

    /**
     * Builds a range picker from today to one year ahead and records the picker's full selection
     * on each tap. OK writes the first and last dates onto the buttons, then restamps every plan
     * in selectedPlans. The timestamps are parsed back from the button text, not taken from the
     * Date objects. If nothing was picked, OK leaves the buttons and plans unchanged.
     */
    public void showDatePicker() {

        View dateLayout = getLayoutInflater().inflate(R.layout.date_picker_dialog_layout, null);

        CalendarPickerView calendarView = dateLayout.findViewById(R.id.calendarView);

        calendarView.setCustomDayView(new DefaultDayViewAdapter());
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.MONTH, 6);

        ArrayList<Date> arrayDates = new ArrayList<>();

        arrayDates.add(calendar.getTime());
        arrayDates.add(nextYear.getTime());

        calendarView.setDecorators(Collections.emptyList());
        Calendar nextYear1 = Calendar.getInstance();
        nextYear1.add(Calendar.YEAR, 1);
        calendarView.init(new Date(), nextYear1.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE);

        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {

                // The selection is replaced, not appended, so in range mode the list always holds
                // the picker's current range.
                selectedDates.clear();

                selectedDates.addAll(calendarView.getSelectedDates());
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
        calendarView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getSFAFragmentActivity());
        builder.setView(dateLayout);
        builder.setTitle(R.string.start_date_end_date);

        builder.setPositiveButton("OK", (dialog, which) -> {
            if (!selectedDates.isEmpty()) {

                startDateButton.setText(DateUtil.covertDateToString((Date) selectedDates.get(0), dateFormat));
                endDateButton.setText(DateUtil.covertDateToString((Date) selectedDates.get(selectedDates.size() - 1), dateFormat));

                // Plans made after this point get their dates through applyPlanDates instead,
                // which reads the same button text.
                for (SalesmanRouteCoveragePlanModel obj : (List<SalesmanRouteCoveragePlanModel>) selectedPlans) {

                    obj.setDistrCode(sfaSharedPref.readString("PREF_DISTRCODE"));

                    obj.setStartDate(String.valueOf(DateUtil.convertStringDateToTimestamp(startDateButton.getText().toString(), dateFormat)));
                    obj.setEndDate(String.valueOf(DateUtil.convertStringDateToTimestamp(endDateButton.getText().toString(), dateFormat)));
                }
            }
            dialog.dismiss();
        });

        AlertDialog dialog1 = builder.create();
        dialog1.show();

    }

    void loadSalesmen() {

        loadSalesmenInExecutor();
    }

    /**
     * Checks the salesman, then the start date, then the end date, then the plans, and stops at
     * the first failure. A failed check shows a prompt and redraws the list with no selection map.
     * The search is cleared before saving so the adapter's filter is reset.
     */
    void addCoverage() {

        if (this.salesmanSpinner.getSelectedItemPosition() > 0) {

            if (this.startDateButton.getText().toString().trim().length() > 0) {

                if (this.endDateButton.getText().toString().trim().length() > 0) {

                    if (!selectedPlans.isEmpty()) {

                        searchView.setQuery("", false);

                        saveRouteCoveragePlans(this.selectedPlans);

                    } else {

                        NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_day), Snackbar.LENGTH_SHORT);

                        refreshRouteList(null);
                    }
                } else {

                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_date), Snackbar.LENGTH_SHORT);

                    refreshRouteList(null);
                }
            } else {

                NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_date), Snackbar.LENGTH_SHORT);

                refreshRouteList(null);
            }

        } else {

            NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_salesman), Snackbar.LENGTH_SHORT);

            refreshRouteList(null);
        }
    }


    /**
     * Does nothing until the options menu exists. Each call inflates a fresh action view for the
     * count item. It shows the adapter's item count, or "00" when the count is zero or no adapter
     * exists.
     */
    public void updateListCount(Menu menu) {

        if (menu != null) {

            MenuItem prods = menu.findItem(R.id.all_prod_count);
            prods.setActionView(R.layout.coverage_msg);
            TextView prodCount = (TextView) prods.getActionView().findViewById(R.id.coverage_txt);

            if (this.routeListAdapter != null) {

                if (this.routeListAdapter.getItemCount() > 0) {

                    prodCount.setText(String.valueOf(this.routeListAdapter.getItemCount()));

                } else {

                    prodCount.setText("00");
                }

            } else {

                prodCount.setText("00");
            }

        }
    }

    /**
     * Repeats the salesman and date checks from addCoverage, then sets the distributor code and
     * the button dates as epoch millisecond strings on each plan. A failed check shows a prompt
     * and redraws the list with no selection map. The plans keep the dates they already had.
     */
    void applyPlanDates(List<SalesmanRouteCoveragePlanModel> selectedPlans) {

        if (this.salesmanSpinner.getSelectedItemPosition() > 0) {

            if (this.startDateButton.getText().toString().trim().length() > 0) {

                if (this.endDateButton.getText().toString().trim().length() > 0) {

                    for (SalesmanRouteCoveragePlanModel obj : selectedPlans) {

                        obj.setDistrCode(sfaSharedPref.readString("PREF_DISTRCODE"));

                        obj.setStartDate(String.valueOf(DateUtil.convertStringDateToTimestamp(startDateButton.getText().toString(), dateFormat)));
                        obj.setEndDate(String.valueOf(DateUtil.convertStringDateToTimestamp(endDateButton.getText().toString(), dateFormat)));
                    }

                } else {

                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_date), Snackbar.LENGTH_SHORT);

                    refreshRouteList(null);
                }
            } else {

                NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_date), Snackbar.LENGTH_SHORT);

                refreshRouteList(null);
            }

        } else {

            NotifyUtil.showSnackBar(getSFAFragmentActivity(), this.mainLayout, getSFAFragmentActivity().getString(R.string.please_select_salesman), Snackbar.LENGTH_SHORT);

            refreshRouteList(null);
        }
    }

}
