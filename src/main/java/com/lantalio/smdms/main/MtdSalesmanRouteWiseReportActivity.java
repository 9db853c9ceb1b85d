/*
 * Month-to-date sales report screen that can be switched between salesman-wise and route-wise
 * views. onCreate builds the views. After a 200 ms delay, loadData builds the page dots, a
 * two-page ViewPager2 (day-wise and week-wise MTDSalesFragment pages) and the spinner listeners,
 * then starts AsyncLoadDataFromDb to read both reports from SFADatabase and fill the filter lists.
 * The outer spinner chooses the dimension and the inner spinner chooses "All" or one name. Each
 * choice rebuilds the day and week lists, the RecyclerView and the pager from the shared fields
 * type, currentFilterNames, dayWiseSalesList and weekWiseSalesList. The share menu exports
 * whatever mtdReportModelArrayList holds.
 */
package com.lantalio.smdms.main;

import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPager2Adapter;
import com.lantalio.smdms.adapters.SalesmanWiseReportAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.MTDSalesFragment.OnCustomerClickListener;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fragments created in setViewPagerRouteWiseReport receive this activity as their
 * OnCustomerClickListener and call back into onCustomerClickListener.
 */
public class MtdSalesmanRouteWiseReportActivity extends BaseActivity implements MTDSalesFragment.OnCustomerClickListener {

    private static final String TAG = MtdSalesmanRouteWiseReportActivity.class.getSimpleName();
    /**
     * Updated from onPageScrolled and reapplied when the pager is rebuilt, so a rebuild keeps the
     * page the user was on.
     */
    private int pagerPosition = 0;
    private ViewPager2 mViewPagerMtdSalesmanRouteWiseReport;
    private LinearLayout mLayoutPageIndicatorSalesmanRouteWiseReport;
    /**
     * Holds one indicator per pager page, so it has two entries.
     */
    private TextView[] dotsSalesmanRouteWiseReport;
    private Toolbar toolbar;
    private MenuItem refreshBtn, itemShare;
    private TextView tvCount;
    SalesmanWiseReportAdapter salesmanReportAdapter;
    CommonViewPager2Adapter pagerAdapter;
    /**
     * The same key is used in the day and week bundles, so each fragment reads its list under one
     * name.
     */
    private static final String SALES_LIST = "salesList";
    private SFADatabase db;
    private OnCustomerClickListener onCustomerClickListener;
    /**
     * Raw database rows for each dimension. They are kept intact because the day and week lists
     * are always built from copies of them.
     */
    List salesmanWiseList, routeWiseList;

    private ConstraintLayout constraintLayout, cvlayout;
    private TextView name, tvSelectedReturnType, tvSelectedReason;
    private RecyclerView recyclerView;
    private TextView emptyTxt;
    private String[] filterArray;
    Spinner filterTypeSpinner, innerFilterSpinner;
    ArrayAdapter innerFilterAdapter;
    /**
     * Holds "salesman" or "route". The default matches onPostExecute, which first shows the
     * salesman lists.
     */
    private String type = "salesman";
    List salesmanModels = new ArrayList();
    List routeModels = new ArrayList();

    /**
     * Index 0 of each names list is "All", so name k matches model k-1 in the models list filled
     * alongside it.
     */
    List salesmanNames = new ArrayList();
    /**
     * These hold references to either the salesman or the route lists, not copies, so clearing the
     * source lists also empties them.
     */
    List currentFilterModels = new ArrayList();
    List currentFilterNames = new ArrayList();

    List routeNames = new ArrayList();

    /**
     * After loadDayWiseList this holds one row for each calendar day of the current month.
     */
    private List<MTDReportModel> dayWiseSalesList = new ArrayList<>();

    /**
     * After loadWeekWiseList this holds one row for each week of the current month, labelled
     * "WEEK1", "WEEK2" and so on.
     */
    private List<MTDReportModel> weekWiseSalesList = new ArrayList<>();

    /**
     * Scratch lists of string maps (DAY or WEEK plus NETAMOUNT). Each load method rebuilds its
     * list before it clears the output list.
     */
    ArrayList dayMaps = new ArrayList();
    ArrayList weekMaps = new ArrayList();

    /**
     * A copy of the rows the RecyclerView currently shows, and the only source for the Excel
     * export.
     */
    private List<MTDReportModel> mtdReportModelArrayList = new ArrayList<>();
    private static final String NET_AMOUNT = "NETAMOUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout picks up strings in the
        // chosen language.
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_mtd_salesman_route_wise_report);
        setCurrentActivity(this);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The database must be set before loadData because the async task reads it through getDb.
        db = SFADatabase.getInstance(this);
        initTitleBar();
        initialize();
        loadData();
    }

    /**
     * setUpToolbar runs after toolbar is assigned, since getBaseToolbar returns this field.
     */
    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        setUpToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_mtd_salesman_route), null);
    }

    private void initialize() {

        mViewPagerMtdSalesmanRouteWiseReport = findViewById(R.id.viewPager);
        mLayoutPageIndicatorSalesmanRouteWiseReport = findViewById(R.id.layoutPageIndicator);
        filterTypeSpinner = findViewById(R.id.filter_spinner);

        constraintLayout = findViewById(R.id.return_type_layout);
        cvlayout = findViewById(R.id.choose_reason_layout);
        name = findViewById(R.id.name);
        emptyTxt = findViewById(R.id.tvEmpty);
        recyclerView = findViewById(R.id.rvList);
        innerFilterSpinner = findViewById(R.id.inner_filter_spinner);
        tvSelectedReturnType = findViewById(R.id.text_view_select_return_type);
        tvSelectedReason = findViewById(R.id.text_view_select_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

        filterArray = getResources().getStringArray(R.array.mtd_salesman_route_filter);
        // Tapping either surrounding layout opens its spinner, so the whole row works as the
        // spinner's touch target.
        constraintLayout.setOnClickListener(v -> {
            filterTypeSpinner.performClick();
        });
        cvlayout.setOnClickListener(v -> {
            innerFilterSpinner.performClick();
        });

        ArrayAdapter filterAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, filterArray);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterTypeSpinner.setAdapter(filterAdapter);
        // At this point currentFilterNames is still empty, so the inner spinner stays empty until
        // onPostExecute fills it.
        refreshInnerFilterAdapter();

    }

    /**
     * This is called from onCreate and again from the refresh menu item, so each refresh rebuilds
     * the dots and pager and reloads from the database. The delay posts the work to the main
     * looper after the first layout pass.
     */
    private void loadData() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            addBottomDotsSalesmanRouteWiseReport();
            // The first dot is highlighted at the start; the page callback recolours the dots as
            // soon as a scroll is reported.
            dotsSalesmanRouteWiseReport[0].setTextColor(ContextCompat.getColor(this, R.color.ob_mustsell));
            // On the first run this builds the pager from empty day and week lists; onPostExecute
            // rebuilds it once the data is loaded.
            setViewPagerRouteWiseReport();
            setUpListeners();
            new AsyncLoadDataFromDb(this).execute();
        }, 200);
    }

    /**
     * The task is a static class holding a WeakReference, so it does not keep a strong reference
     * to the activity; each callback fetches the activity again through get().
     */
    private static class AsyncLoadDataFromDb extends AsyncTask<Void, Void, Boolean> {

        private boolean result = false;
        private final WeakReference<MtdSalesmanRouteWiseReportActivity> activityReference;

        public AsyncLoadDataFromDb(MtdSalesmanRouteWiseReportActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This dialog is dismissed at the end of onPostExecute.
            AppCompatActivity appCompatActivity = activityReference.get();
            AppUtils.getOurInstance().showProgressDialog(appCompatActivity, appCompatActivity.
                    getResources().getString(R.string.MSG_LOADING));

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // This runs off the main thread and writes the activity's list fields directly;
            // onPostExecute reads them back on the main thread after it finishes.
            MtdSalesmanRouteWiseReportActivity activity = activityReference.get();
            activity.salesmanWiseList = new ArrayList<>();
            activity.routeWiseList = new ArrayList<>();
            activity.salesmanWiseList = activity.getDb().getMtdSalesmanWiseReport();
            activity.routeWiseList = activity.getDb().getMtdRouteWiseReport();

            // The filter lists are rebuilt from scratch, because fillFilterLists clears both of
            // its output lists first.
            fillFilterLists(activity.salesmanWiseList, activity.salesmanNames, activity.salesmanModels, "salesman");
            fillFilterLists(activity.routeWiseList, activity.routeNames, activity.routeModels, "route");
            if (activity.salesmanWiseList != null) {
                // The day list gets a copy, so the clear() inside loadDayWiseList never empties
                // salesmanWiseList itself.
                activity.setDayWiseSalesList(new ArrayList<>(activity.salesmanWiseList));
                activity.setWeekWiseSalesList(activity.buildWeekWiseList(activity.salesmanWiseList));
            }
            return result;
        }

        /**
         * This removes duplicate rows by salesman or route code, and the last row for a code wins.
         * Names follow HashMap iteration order, not input order. Example: rows (S1, day 1), (S1,
         * day 2), (S2, day 1) give models [S1 day-2 row, S2 day-1 row] in hash order, and names
         * ["All", S1's name, S2's name] in that same order.
         */
        void fillFilterLists(List dataList, List czNames, List czModels, String type) {
            Map<String, MTDReportModel> modelList = new HashMap<>();
            czNames.clear();
            czModels.clear();
            czNames.add("All");

            for (Object model : dataList) {
                if (type.equalsIgnoreCase("salesman")) {
                    // Each element must be an MTDReportModel, or this cast throws.
                    MTDReportModel etrNow = (MTDReportModel) model;
                    modelList.put(etrNow.getSalesmanCode(), etrNow);
                } else {
                    MTDReportModel etrNow = (MTDReportModel) model;
                    modelList.put(etrNow.getRouteCode(), etrNow);
                }
            }
            Iterator it = modelList.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                MTDReportModel now = (MTDReportModel) pair.getValue();
                czModels.add(now);

                if (type.equalsIgnoreCase("salesman")) {
                    czNames.add(now.getSalesmanName());
                } else {
                    czNames.add(now.getRouteName());
                }

                // Removing each entry also drains the local map as it is read.
                it.remove(); // avoids a ConcurrentModificationException
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            MtdSalesmanRouteWiseReportActivity activity = activityReference.get();
            // After a load the screen always shows the salesman lists, whatever the outer spinner
            // showed before.
            activity.currentFilterNames = activity.salesmanNames;
            activity.currentFilterModels = activity.salesmanModels;
            activity.refreshInnerFilterAdapter();
            // The field list itself is passed in. loadDayWiseList copies its rows into dayMaps
            // before it clears and refills that same list.
            activity.loadDayWiseList(activity.getDayWiseSalesList());
            activity.loadWeekWiseList(activity.getWeekWiseSalesList());
            activity.setDataToRecyclerView(activity.salesmanWiseList, "salesman");
            // The pager is rebuilt so the new fragments get the filled day and week lists.
            activity.setViewPagerRouteWiseReport();
            AppUtils.getOurInstance().cancleProgressDialog();
            // Fragments built at the line above got the earlier listener value. Later rebuilds,
            // such as those from an inner spinner selection, pass this activity to the new
            // fragments.
            activity.setOnCustomerClickListener(activity);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only after this runs are tvCount and itemShare non-null, which is why updateListCount
        // checks tvCount first.
        getMenuInflater().inflate(R.menu.menu_day, menu);
        itemShare = menu.findItem(R.id.menu_share);
        MenuItem item = menu.findItem(R.id.tv_count);
        // The count item shows a custom action view, and its TextView is kept in tvCount.
        item.setActionView(R.layout.coverage_msg);
        tvCount = item.getActionView().findViewById(R.id.coverage_txt);
        refreshBtn = menu.findItem(R.id.action_refresh);
        // Share builds an Excel file from the rows on screen. Returning false lets the menu go on
        // to its normal handling.
        itemShare.setOnMenuItemClickListener(item1 -> {
            createExcel();
            return false;
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reruns the whole delayed load, including the database query.
        if (item.getItemId() == R.id.action_refresh) {
            loadData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    /**
     * Shows the adapter's row count. Share is offered only when there is at least one row;
     * otherwise the count shows a zero placeholder and share is hidden.
     */
    public void updateListCount() {
        if (tvCount != null) {
            if (salesmanReportAdapter != null && salesmanReportAdapter.getItemCount() > 0) {
                tvCount.setText(String.valueOf(salesmanReportAdapter.getItemCount()));
                itemShare.setVisible(true);
            } else {
                tvCount.setText(R.string._00);
                itemShare.setVisible(false);
            }
        }
    }

    /**
     * Builds one dot per pager page. removeAllViews first keeps repeated refreshes from adding
     * extra dots. Any exception is swallowed, which would leave dotsSalesmanRouteWiseReport partly
     * filled.
     */
    private void addBottomDotsSalesmanRouteWiseReport() {
        try {
            dotsSalesmanRouteWiseReport = new TextView[2];
            mLayoutPageIndicatorSalesmanRouteWiseReport.removeAllViews();
            for (int i = 0; i < dotsSalesmanRouteWiseReport.length; i++) {
                dotsSalesmanRouteWiseReport[i] = new TextView(getApplicationContext());
                dotsSalesmanRouteWiseReport[i].setText(Globals.fromHtml("&#8226;"));
                dotsSalesmanRouteWiseReport[i].setTextSize(30);
                dotsSalesmanRouteWiseReport[i].setTextColor(ContextCompat.getColor(this, R.color.color_blue_maps_line));
                mLayoutPageIndicatorSalesmanRouteWiseReport.addView(dotsSalesmanRouteWiseReport[i]);
            }
        } catch (Exception e) {
            // ignored
        }
    }


    /**
     * Spinner listeners are replaced on each call, while the page callback is added to the pager.
     */
    void setUpListeners() {
        mViewPagerMtdSalesmanRouteWiseReport.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the page at the left edge, so pagerPosition follows the
                // page being dragged from.
                pagerPosition = position;
                updateIndicatorOnScrollMtdSalesmanRouteWiseReport(position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        filterTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The lists are swapped before the adapter is rebuilt, so the inner spinner lists
                // the names for the newly chosen dimension.
                filterSpinner(i);
                refreshInnerFilterAdapter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        innerFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The day and week lists are recomputed first; the new pager built next reads them
                // from the fields.
                innerFilterSpin(i);
                setViewPagerRouteWiseReport();
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Entries that match neither "salesman" nor "route" (ignoring case) only change the label,
     * leaving type and the current lists as they were.
     */
    private void filterSpinner(int position) {
        tvSelectedReturnType.setText(filterArray[position]);
        if (filterArray[position].equalsIgnoreCase("salesman")) {
            type = "salesman";
            currentFilterNames = salesmanNames;
            currentFilterModels = salesmanModels;
        } else if (filterArray[position].equalsIgnoreCase("route")) {
            type = "route";
            currentFilterNames = routeNames;
            currentFilterModels = routeModels;
        }
    }

    /**
     * A new adapter is made over currentFilterNames itself, so it shows whatever that list holds
     * at the time it is set.
     */
    void refreshInnerFilterAdapter() {
        innerFilterAdapter = new ArrayAdapter(this, R.layout.spinner_list_item, currentFilterNames);
        innerFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        innerFilterSpinner.setAdapter(innerFilterAdapter);
    }

    private void innerFilterSpin(int position) {
        tvSelectedReason.setText((CharSequence) currentFilterNames.get(position));
        // The branch is chosen by position, so only the "All" entry at index 0 lands here.
        if (position == 0) {
            if (type.equalsIgnoreCase("salesman")) {
                if (salesmanWiseList != null) {
                    // Copies are needed because loadDayWiseList and loadWeekWiseList clear the
                    // field lists they are given.
                    dayWiseSalesList = new ArrayList<>(salesmanWiseList);
                    weekWiseSalesList = buildWeekWiseList(salesmanWiseList);
                    loadDayWiseList(dayWiseSalesList);
                    loadWeekWiseList(weekWiseSalesList);
                    setDataToRecyclerView(salesmanWiseList, "salesman");

                }
            } else if (type.equalsIgnoreCase("route")) {
                if (routeWiseList != null) {
                    dayWiseSalesList = new ArrayList<>(routeWiseList);
                    weekWiseSalesList = buildWeekWiseList(routeWiseList);
                    loadDayWiseList(dayWiseSalesList);
                    loadWeekWiseList(weekWiseSalesList);
                    setDataToRecyclerView(routeWiseList, "route");
                }
            }
        } else {
            // The filter matches by display name, so every code that shares the selected name is
            // included.
            List filteredList = getFilteredList(type, (String) currentFilterNames.get(position));
            dayWiseSalesList = new ArrayList<>(filteredList);
            weekWiseSalesList = buildWeekWiseList(filteredList);
            loadDayWiseList(dayWiseSalesList);
            loadWeekWiseList(weekWiseSalesList);
            if (type.equalsIgnoreCase("salesman")) {
                setDataToRecyclerView(filteredList, "salesman");
            } else if (type.equalsIgnoreCase("route")) {
                setDataToRecyclerView(filteredList, "route");
            }
        }
    }
    // get filtered list for current type

    List getFilteredList(String currentType, String currentFilter) {
        // Keeps the rows whose salesman or route name equals currentFilter, ignoring case, in
        // source order. A filter of "all" in any case keeps every row. Any type other than
        // "salesman" searches routeWiseList.
        List newList = new ArrayList();
        if (currentType.equalsIgnoreCase("salesman")) {
            for (MTDReportModel m0 : (List<MTDReportModel>) salesmanWiseList) {
                if (m0.getSalesmanName().equalsIgnoreCase(currentFilter) || currentFilter.equalsIgnoreCase("all")) {
                    newList.add(m0);
                }
            }
        } else {
            for (MTDReportModel m0 : (List<MTDReportModel>) routeWiseList) {
                if (m0.getRouteName().equalsIgnoreCase(currentFilter) || currentFilter.equalsIgnoreCase("all")) {
                    newList.add(m0);
                }
            }
        }
        return newList;
    }

    private void setDataToRecyclerView(List salesList, String type) {
        // The pool is cleared because a new adapter is set below, so view holders from the
        // previous adapter are not reused.
        recyclerView.getRecycledViewPool().clear();
        mtdReportModelArrayList.clear();
        // The rows are copied into the export field before the adapter is built, so the share
        // action always exports what is shown.
        mtdReportModelArrayList.addAll(salesList);
        salesmanReportAdapter = new SalesmanWiseReportAdapter(salesList, type);
        // When the list is empty the adapter is never attached and the empty text replaces the
        // list.
        if (salesmanReportAdapter.getItemCount() > 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(salesmanReportAdapter);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        String title0;
        if (type.equalsIgnoreCase("salesman")) {
            title0 = getString(R.string.salesman) + getString(R.string.space_name);
        } else if (type.equalsIgnoreCase("route")) {
            title0 = getString(R.string.route) + getString(R.string.space_name);
        } else {
            // For any other type the first letter is capitalised, for example "beat" becomes
            // "Beat" followed by the space_name string. An empty type would throw here.
            title0 = type.substring(0, 1).toUpperCase() + type.substring(1) + getString(R.string.space_name);
        }
        name.setText(title0);
        updateListCount();
    }

    /**
     * Each call creates new fragments and a new adapter rather than updating the existing pages.
     */
    private void setViewPagerRouteWiseReport() {

        Bundle bundleDay = new Bundle();
        bundleDay.putString("fragmentName", "MTDDayWise");
        // The cast works because, in the code here, dayWiseSalesList and weekWiseSalesList are
        // only ever assigned ArrayList instances.
        bundleDay.putParcelableArrayList(SALES_LIST, (ArrayList<? extends Parcelable>) dayWiseSalesList);

        Bundle bundleWeek = new Bundle();
        bundleWeek.putString("fragmentName", "MTDWeekWise");
        bundleWeek.putParcelableArrayList(SALES_LIST, (ArrayList<? extends Parcelable>) weekWiseSalesList);

        MTDSalesFragment fragmentDay = new MTDSalesFragment(onCustomerClickListener);
        fragmentDay.setArguments(bundleDay);

        MTDSalesFragment fragmentWeek = new MTDSalesFragment(onCustomerClickListener);
        fragmentWeek.setArguments(bundleWeek);

        pagerAdapter = new CommonViewPager2Adapter(this.getSupportFragmentManager(), this.getLifecycle());

        pagerAdapter.addFragment(fragmentDay);
        pagerAdapter.addFragment(fragmentWeek);

        mViewPagerMtdSalesmanRouteWiseReport.setAdapter(pagerAdapter);
        // Restores the page last reported by onPageScrolled instead of jumping back to the
        // day-wise page.
        mViewPagerMtdSalesmanRouteWiseReport.setCurrentItem(pagerPosition);
    }

    /**
     * Creating Sales Excel
     */
    private void createExcel() {
        // Exports the rows currently shown together with the current type. Any exception is
        // swallowed, so a failed export shows no message here.
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            JSONObject mJSONObject = excelCreationUtil.getSalesmanRouteWiseReportContent(this,
                    mtdReportModelArrayList, type);
            ExcelCreationNew excelCreation = new ExcelCreationNew(this, mJSONObject.toString(),
                    "share", "");
            SparseBooleanArray sparseBooleanArray = null;
            excelCreation.createExcelFile(this, null, "Salesman Route "
                    + "Wise Sales", "");

        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * The page at position gets the highlight colour and the other dot turns white; these differ
     * from the starting colours set in addBottomDotsSalesmanRouteWiseReport.
     */
    private void updateIndicatorOnScrollMtdSalesmanRouteWiseReport(int position) {
        for (int i = 0; i < dotsSalesmanRouteWiseReport.length; i++) {
            if (i == position) {
                dotsSalesmanRouteWiseReport[i].setTextColor(ContextCompat.getColor(this, R.color.colorButtonCoffee));
            } else {
                dotsSalesmanRouteWiseReport[i].setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        }
    }

    @Override
    public void onCustomerClickListener(int listSize, String listType) {
        // When the inner spinner is at index 0 this passes "All", which getFilteredList treats as
        // matching every row.
        List filteredList = getFilteredList(type, (String) currentFilterNames.get(innerFilterSpinner.getSelectedItemPosition()));
        dayWiseSalesList = new ArrayList<>(filteredList);
        weekWiseSalesList = buildWeekWiseList(filteredList);
        loadDayWiseList(dayWiseSalesList);
        loadWeekWiseList(weekWiseSalesList);
        // This relies on salesmanReportAdapter already existing; onPostExecute creates it through
        // setDataToRecyclerView before it installs this listener.
        salesmanReportAdapter.applyFilterValueSWR(listSize, listType, filteredList);
        if (salesmanReportAdapter.getItemCount() > 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(salesmanReportAdapter);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        updateListCount();
    }

    /**
     * Produces one row per day from 1 to the number of days in the device's current month, adding
     * up totNetAmt for every input row on that day. Example: rows (day 3, 100), (day 3, 50), (day
     * 5, 20) in a 30-day month give 30 rows: day 3 = 150, day 5 = 20, every other day 0.
     */
    private void loadDayWiseList(List<MTDReportModel> list) {
        dayMaps.clear();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> mapDay = new HashMap<>();
            mapDay.put("DAY", String.valueOf(list.get(i).getInvoiceDay()));
            mapDay.put(NET_AMOUNT, String.valueOf(list.get(i).getTotNetAmt()));
            dayMaps.add(mapDay);
        }
        Calendar calendar = Calendar.getInstance();
        int numberOfDaysInMonth = calendar.getActualMaximum(Calendar.DATE);
        dayWiseSalesList.clear();
        for (int i = 1; i <= numberOfDaysInMonth; i++) {
            // This is only a rough substring pre-check on the whole list's text: day 1 also
            // matches "11" or any amount containing a 1. The inner loop does the exact comparison.
            if (dayMaps.toString().contains(String.valueOf(i))) {
                int pos = 0;
                double resultDay = 0.00;
                for (int j = 0; j < dayMaps.size(); j++) {
                    if (((HashMap) dayMaps.get(j)).get("DAY").toString().equalsIgnoreCase(String.valueOf(i))) {
                        pos = j;
                        resultDay += Double.parseDouble(((HashMap) dayMaps.get(j)).get(NET_AMOUNT).toString());
                    }
                }
                // pos is the last exact match. When nothing matched it stays 0, this check fails,
                // and the day gets a zero row.
                if (((HashMap) dayMaps.get(pos)).get("DAY").toString().equals(String.valueOf(i))) {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(resultDay);
                    model.setInvoiceDay(i);
                    dayWiseSalesList.add(model);
                } else {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(0.00);
                    model.setInvoiceDay(i);
                    dayWiseSalesList.add(model);
                }
            } else {
                MTDReportModel model = new MTDReportModel();
                model.setTotNetAmt(0.00);
                model.setInvoiceDay(i);
                dayWiseSalesList.add(model);
            }
        }
    }

    /**
     * Produces one row per week of the current month. Each week takes the amount from the single
     * row whose WEEK number matches. The input is expected to be already summed per week by
     * buildWeekWiseList.
     */
    private void loadWeekWiseList(List<MTDReportModel> list) {
        weekMaps.clear();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> mapDay = new HashMap<>();
            // substring(4) removes the 4-character "WEEK" prefix, so "WEEK3" becomes "3". A null
            // or shorter value throws here.
            mapDay.put("WEEK", list.get(i).getInvoiceWeek().substring(4));
            mapDay.put(NET_AMOUNT, String.valueOf(list.get(i).getTotNetAmt()));
            weekMaps.add(mapDay);
        }
        Calendar calendar = Calendar.getInstance();
        int numberOfWeekInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        weekWiseSalesList.clear();
        for (int i = 1; i <= numberOfWeekInMonth; i++) {
            // As in the day-wise pass, this substring check can match other digits;
            // getWeekPosition and the exact comparison below decide whether the week really has a
            // row.
            if (weekMaps.toString().contains(String.valueOf(i))) {
                int pos = getWeekPosition(String.valueOf(i));
                if (((HashMap) weekMaps.get(pos)).get("WEEK").toString().equals(String.valueOf(i))) {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(Double.parseDouble(((HashMap) weekMaps.get(pos)).get(NET_AMOUNT).toString()));
                    model.setInvoiceWeek("WEEK" + i);
                    weekWiseSalesList.add(model);
                } else {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(0.00);
                    model.setInvoiceWeek("WEEK" + i);
                    weekWiseSalesList.add(model);
                }
            } else {
                MTDReportModel model = new MTDReportModel();
                model.setTotNetAmt(0.00);
                model.setInvoiceWeek("WEEK" + i);
                weekWiseSalesList.add(model);
            }
        }
    }

    /**
     * Returns the index of the last map whose WEEK equals invoiceWeek, or 0 when none does, so
     * callers must compare the entry again.
     */
    private int getWeekPosition(String invoiceWeek) {
        int position = 0;
        for (int i = 0; i < weekMaps.size(); i++) {
            if (((HashMap) weekMaps.get(i)).get("WEEK").toString().equalsIgnoreCase(invoiceWeek)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Groups rows under the keys "WEEK1" to "WEEKn", where n is the current month's maximum
     * WEEK_OF_MONTH. Rows with any other invoiceWeek are dropped. Each group sums invoice count
     * and net amount and copies its code and name fields from the group's last row. Example:
     * (WEEK2, 3 invoices, 100) and (WEEK2, 1 invoice, 40) give one WEEK2 row with 4 invoices and
     * 140. Empty weeks give a zero row that carries only the week key.
     */
    List buildWeekWiseList(List<MTDReportModel> inputList) {
        List outPutList = new ArrayList();
        Map<String, List<MTDReportModel>> weekMap = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        int numberOfWeekInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        for (int i = 1; i <= numberOfWeekInMonth; i++) {
            weekMap.put("WEEK" + i, new ArrayList<>());
        }
        for (MTDReportModel m0 : inputList) {
            // containsKey is case-sensitive, so "week2" is not grouped.
            if (weekMap.containsKey(m0.getInvoiceWeek())) {
                weekMap.get(m0.getInvoiceWeek()).add(m0);
            }
        }

        Iterator<Map.Entry<String, List<MTDReportModel>>> it = weekMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<MTDReportModel>> pair = it.next();
            List<MTDReportModel> modelList = pair.getValue();
            MTDReportModel newModel = new MTDReportModel();
            int invCount = 0;
            double totSale = 0.00;
            for (MTDReportModel m1 : modelList) {
                invCount += m1.getInvoiceCount();
                totSale += m1.getTotNetAmt();
                newModel.setCmpCode(m1.getCmpCode());
                newModel.setDistrCode(m1.getDistrCode());
                newModel.setSalesmanCode(m1.getSalesmanCode());
                newModel.setSalesmanName(m1.getSalesmanName());
                newModel.setRouteCode(m1.getRouteCode());
                newModel.setRouteName(m1.getRouteName());
            }
            newModel.setInvoiceWeek(pair.getKey());
            newModel.setInvoiceCount(invCount);
            newModel.setTotNetAmt(totSale);
            // Output follows HashMap order; loadWeekWiseList later puts the weeks in order 1 to n.
            outPutList.add(newModel);
            // avoids a ConcurrentModificationException
            it.remove();
        }
        return outPutList;
    }

    /**
     * Package-private accessors let the static task reach the activity's state.
     */
    SFADatabase getDb() {
        return db;
    }

    List getDayWiseSalesList() {
        return dayWiseSalesList;
    }

    List getWeekWiseSalesList() {
        return weekWiseSalesList;
    }

    /**
     * These setters replace the list reference instead of copying into the current list.
     */
    void setDayWiseSalesList(List dayWiseSalesList) {
        this.dayWiseSalesList = dayWiseSalesList;
    }

    void setWeekWiseSalesList(List weekWiseSalesList) {
        this.weekWiseSalesList = weekWiseSalesList;
    }

    void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

}
