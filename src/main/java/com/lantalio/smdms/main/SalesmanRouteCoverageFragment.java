/*
 * Builds a dated route coverage schedule for one salesman from stored coverage plans, lists it,
 * and on confirmation replaces that salesman's saved coverage with the list. onCreate reads the
 * salesman code and name from the arguments. onViewCreated sets up the list and starts loadData on
 * a computation thread, which turns each plan into one entry per visit date through
 * getDateOfNextOccurrenceofDay, addCoverageEntriesForPlan, setList and addCoverageEntry. When
 * loading ends, refreshList hands the entries to the adapter on the main thread and updates the
 * count shown in the menu. Because the instance is retained, coverageList and the search text
 * survive recreation of the activity.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.SalesmanRouteCoverageListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.SalesmanRouteCoverageModel;
import com.lantalio.smdms.models.SalesmanRouteCoveragePlanModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class SalesmanRouteCoverageFragment extends SFAFragment {
    RecyclerView routeList;
    SalesmanRouteCoverageListAdapter coverageAdapter;
    TextView routeListEmptyText;
    TextView salesmanCodeText;
    TextView salesmanNameText;
    Button confirmCoverageButton;
    private SearchView searchView;
    private Menu mTopMenu;
    /**
     * Last search text typed, in upper case, which onCreateOptionsMenu puts back into the menu's
     * search view when the menu is rebuilt.
     */
    String searchQuery = "";
    ConstraintLayout mainLayout;
    private SFADatabase db;
    private static final String TAG = SalesmanRouteCoverageFragment.class.getSimpleName();
    /**
     * Plans read from the database for the current salesman, refilled from scratch on each load.
     */
    private List<SalesmanRouteCoveragePlanModel> planList = new ArrayList<>();
    /**
     * One entry per planned visit date. This same list is passed to the adapter and written to the
     * database on confirm.
     */
    private List<SalesmanRouteCoverageModel> coverageList = new ArrayList<>();
    String salesmanCode = "";
    String filterText ="";
    String salesmanName ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance, and so the loaded lists and searchQuery, across activity recreation
        // instead of rebuilding them.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        if (getArguments() != null) {
            salesmanCode = getArguments().getString("SALESMAN_CODE");
            salesmanName = getArguments().getString("SALESMAN_NAME");
        }
        // To Hide Bottom Navigation
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    /**
     * startDate holds epoch milliseconds as text, so non-numeric text throws here and stops
     * loadData's loop. The day is compared with Calendar.DAY_OF_WEEK, so it uses that 1..7
     * numbering, and the result moves forward 0 to 6 days. For a Wednesday start (4) and day 2: (2
     * + 7 - 4) % 7 = 5, so five days later, a Monday. A start already on that weekday adds 0.
     */
    private Calendar getDateOfNextOccurrenceofDay(String startDate, int day){
        long dt = Long.parseLong(startDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dt);
        int returnValue = (day + 7 - calendar.get(Calendar.DAY_OF_WEEK)) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, returnValue);
        return calendar;
    }

    private void initializeViews(View view){
        routeList = view.findViewById(R.id.route_list);

        searchView =
                view
                        .findViewById(R.id.search_view_layout)
                        .findViewById(R.id.search_view);

        routeListEmptyText = view.findViewById(R.id.route_list_empty);
        salesmanCodeText = view.findViewById(R.id.salesman_code);
        salesmanNameText = view.findViewById(R.id.salesman_name);
        confirmCoverageButton = view.findViewById(R.id.confirm_coverage_button);
        mainLayout = view.findViewById(R.id.main_layout);

        routeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        routeList.setItemAnimator(new DefaultItemAnimator());

    }

    private Observable<Object> loadData() {
        SFASharedPref ourInstance = SFASharedPref.getOurInstance();
        // The whole expansion runs inside the emitter, so it runs on whichever scheduler the
        // subscriber picks, here the computation thread.
        return Observable.create(emitter -> {
            try {
                if (coverageList != null) {
                    coverageList.clear();
                }
                if (planList != null) {
                    planList.clear();
                }
                // Without a salesman code no plans are read, the list stays empty, and refreshList
                // then shows the no-coverage message.
                if (salesmanCode != null && !salesmanCode.trim().isEmpty()) {
                    planList.addAll(db.getAllRouteCoveragePlansForSalesman(ourInstance.readString("PREF_CMP_CODE"),ourInstance.readString("PREF_DISTRCODE"), salesmanCode));
                }

                if (planList != null) {
                    for (SalesmanRouteCoveragePlanModel plan : planList) {
                        // The end date defaults to now but is replaced by the plan's end millis;
                        // entries up to and including that instant are produced.
                        Calendar endDate = new GregorianCalendar();

                        Calendar startDate = getDateOfNextOccurrenceofDay(plan.getStartDate(), plan.getDayName());

                        long dt = Long.parseLong(plan.getEndDate());
                        endDate.setTimeInMillis(dt);
                        String routeName = db.getRouteName((plan.getCmpCode()), (plan.getDistrCode()), (plan.getRouteCode()));
                        plan.setRouteName(routeName);
                        addCoverageEntriesForPlan(plan, startDate, endDate);
                    }
                }
            } catch (Exception e) {
                // loading stops here; whatever was built so far is shown
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * addCoverageEntry advances startDate in place on each call, which is what moves the loop
     * toward endDate. A start after the end gives no entries. A weekly plan whose end is 20 days
     * after its start gives entries at day 0, 7 and 14.
     */
    private void setList(SalesmanRouteCoveragePlanModel plan, Calendar startDate, Calendar endDate, int increment, boolean isDatePlusOne) {
        while (startDate.before(endDate) || startDate.equals(endDate)) {
            addCoverageEntry(plan, startDate,increment,isDatePlusOne);
        }
    }

    /**
     * Copies the plan's identifying fields into a new entry, marks it confirmed with "Y", and
     * stores the date as epoch millis text. It then moves the date forward, by days when
     * isDatePlusOne is true or by months otherwise.
     */
    void addCoverageEntry(SalesmanRouteCoveragePlanModel plan, Calendar date, int increment, boolean isDatePlusOne){
        SalesmanRouteCoverageModel coverage = new SalesmanRouteCoverageModel();
        coverage.setCmpCode(plan.getCmpCode());
        coverage.setDistrCode(plan.getDistrCode());
        coverage.setRouteCode(plan.getRouteCode());
        coverage.setRouteName(plan.getRouteName());
        coverage.setSalesmanCode(plan.getSalesmanCode());
        coverage.setCoverageDt(String.valueOf(date.getTimeInMillis()));
        coverage.setConfirm("Y");
        coverageList.add(coverage);

        if (isDatePlusOne) {
            date.add(Calendar.DATE, increment);
        }else{
            date.add(Calendar.MONTH, increment);
        }
    }

    /**
     * Maps the plan type to a step. "M" steps one month, "BM" steps 15 days, and "Weekly",
     * "Bi-Weekly" and any other type step 7 days.
     */
    void addCoverageEntriesForPlan(SalesmanRouteCoveragePlanModel plan, Calendar startDate, Calendar endDate){
        switch (plan.getPlanType()){
            case "M":
                setList(plan, startDate, endDate,1,false);
                break;
            case "Weekly":
                setList(plan, startDate, endDate,7, true);
                break;
            case "Bi-Weekly":
                setList(plan, startDate, endDate,7, true);
                break;
            case "BM":
                setList(plan, startDate, endDate,15, true);
                break;
            default:
                setList(plan, startDate, endDate,7, true);
                break;
        }
    }

    /**
     * An empty list leaves the adapter and visibility untouched and only shows a snackbar.
     * Otherwise the adapter gets the list, the list view is shown, and the menu count is updated.
     */
    void refreshList() {
        if(!coverageList.isEmpty()) {
            coverageAdapter.setItems(coverageList);
            coverageAdapter.notifyDataSetChanged();

            if (!coverageList.isEmpty()) {
                routeList.setVisibility(View.VISIBLE);
                routeListEmptyText.setVisibility(View.GONE);
            } else {
                routeList.setVisibility(View.GONE);
                routeListEmptyText.setVisibility(View.VISIBLE);
            }

            // mTopMenu is null until onCreateOptionsMenu has run, and updateListCount then does
            // nothing.
            updateListCount(this.mTopMenu);
        }else{
            NotifyUtil.showSnackBar(getSFAFragmentActivity(),mainLayout,
                    getString(R.string.no_coverage_available),Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first avoids duplicate items when the menu is rebuilt on top of items added
        // elsewhere.
        menu.clear();
        menuInflater.inflate(R.menu.menu_search, menu);
        mTopMenu = menu;
        final MenuItem FavoriteMenuItem = menu.findItem(R.id.favorite);
        // The favourite item is hidden, though its icon is still set from the database below.
        FavoriteMenuItem.setVisible(false);

        if (db.isFavoriteMenu("Order Booking")) {
            FavoriteMenuItem.setIcon(R.drawable.ic_favorite_star_fill);
        }else{
            FavoriteMenuItem.setIcon(R.drawable.ic_favorite_star);
        }

        final MenuItem searchMenu = menu.findItem(R.id.product_search);
        // The toolbar search item and filter are hidden, and the search view in the layout takes
        // their place for filtering.
        searchMenu.setVisible(false);
        menu.findItem(R.id.product_filter).setVisible(false);
        final SearchView actionSearchView = (SearchView) searchMenu.getActionView();
        updateListCount(menu);

        SearchView.OnQueryTextListener queryTextListener =
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Queries are upper-cased before filtering, and every change reapplies the
                        // adapter filter and refreshes the count.
                        String upText = newText.toUpperCase(Locale.getDefault());
                        if (upText.trim().length() >= 0)
                        {
                            coverageAdapter.applySearchFilter(upText);
                            searchQuery = upText;
                            updateListCount(mTopMenu);
                        }
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting only drops focus and forgets the stored query; the current
                        // filter stays applied.
                        searchView.clearFocus();
                        searchQuery = "";
                        return true;
                    }
                };

        searchView.setOnQueryTextListener(queryTextListener);

        // After recreation the retained searchQuery is put back into the menu's search view.
        if (!TextUtils.isEmpty(searchQuery)) {
            String temp = searchQuery;
            searchMenu.expandActionView();
            actionSearchView.setQuery(temp, true);
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_salesman_new_route_coverage, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View View, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(View, savedInstanceState);
        setAutoScreenCount("Route Coverage Plan");
        initializeViews(View);
        salesmanCodeText.setText(salesmanCode);
        salesmanNameText.setText(salesmanName);
        // The adapter receives coverageList itself, which loadData fills later, so the list starts
        // empty until refreshList runs.
        coverageAdapter = new SalesmanRouteCoverageListAdapter(getSFAFragmentActivity(),coverageList);
        routeList.setAdapter(coverageAdapter);
        routeList.setNestedScrollingEnabled(false);
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        // Loading runs off the main thread and results come back on it. The progress dialog is
        // closed on both success and error, but only success updates the list.
        DisposableManager.add(loadData()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    refreshList();
                },e -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG,"Throwable Error in loadData: "+ e);
                }));

        confirmCoverageButton.setOnClickListener(view -> {
            if (!coverageList.isEmpty()) {
                AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_UPLOAD_DATA));
                // Deletes the salesman's stored coverage for the current company and distributor
                // codes, then inserts the current list. A failure in either step emits false
                // instead of an error, so the dialog closes and nothing else is shown.
                DisposableManager.add(Observable.create(emitter -> {
                    SFASharedPref ourInstance = SFASharedPref.getOurInstance();
                    try {
                        db.deleteRouteCoverageBasedOnSalesman(ourInstance.readString("PREF_CMP_CODE"),ourInstance.readString("PREF_DISTRCODE"), salesmanCode);
                        db.insertSalesmanRouteCoverages(coverageList);
                        emitter.onNext(true);
                    } catch (Exception e) {
                        LoggerUtil.printErrorLog(TAG,"Error in observable: " + e.getMessage());
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            if ((boolean) o) {
                                NotifyUtil.showSnackBar(getActivity(),mainLayout,getString(R.string.confirmation_successful),Snackbar.LENGTH_SHORT);
                                Handler handler = new Handler();
                                // The short delay lets the success snackbar appear before the
                                // screen is popped back.
                                handler.postDelayed(() -> SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(),ESFAFragTags.ROUTE_COVERAGE), 800);
                            }
                        },e ->
                            LoggerUtil.printErrorLog(TAG,"Throwable Error in observable: "+ e)));
            }else{
                NotifyUtil.showSnackBar(getSFAFragmentActivity(),mainLayout,
                        getString(R.string.no_coverage_available),Snackbar.LENGTH_LONG);
            }
        });
    }

    /**
     * Replaces the count item's action view on each call and shows the adapter's item count, or
     * "00" when there is no adapter or no items.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem prodCountMenuItem = menu.findItem(R.id.all_prod_count);
            prodCountMenuItem.setActionView(R.layout.coverage_msg);
            TextView productCount = prodCountMenuItem.getActionView().findViewById(R.id.coverage_txt);
            if ((coverageAdapter != null) && (coverageAdapter.getItemCount() > 0)) {
                String s = String.valueOf(coverageAdapter.getItemCount());
                productCount.setText(s);
            } else {
                String s = "00";
                productCount.setText(s);
            }
        }
    }

}
