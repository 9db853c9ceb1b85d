/*
 * Builds a custom report request: the user picks a process from a spinner filled from the local
 * database, picks a chart type, then marks columns inside each column group of that process. Every
 * choice is copied into mHashmapFilter, keyed by column group, and the " > " summary in
 * mTvFilterSelect is rebuilt from it after each change. On view or email, the map is checked for
 * at least one enabled non-Measure column and one enabled Measure column, then flattened with
 * non-number columns first and turned into JSON. Viewing returns that JSON to the calling
 * activity; emailing confirms an address in a dialog and posts it through DataManager. MONTH and
 * DATE columns open pickers that attach a from/to date range to the column.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ChartAdapter;
import com.lantalio.smdms.adapters.CustomSubFilterAdapter;
import com.lantalio.smdms.adapters.FilterAdapter;
import com.lantalio.smdms.base.SFAActivity;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.customcalendarview.DefaultDayViewAdapter;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.DistrReportModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFilterActivity extends SFAActivity {


    private SFASharedPref preferences;
    private SFADatabase db;
    /**
     * Set from the spinner row the user picks; they stay null until a row other than the
     * placeholder is chosen, which is why refreshAndClearData checks processId before reloading.
     */
    private String processId, processName, queryName;
    /**
     * Index 0 always holds the "Select Process Name" placeholder added by loadSpinnerFromDB, so
     * spinner positions and list indices match one to one.
     */
    private List<DistrReportModel> arrayProcessData = new ArrayList<>();
    private List<String> arrayProcessSpinner = new ArrayList<>();
    private TextView mTvFilterSelect;
    /**
     * Column groups of the current process, in the same order as the rows of mMenuList;
     * onClickFunction uses a group position as an index into this list to find the map key.
     */
    private List<DistrReportModel> menuList = new ArrayList<>();
    private CustomSubFilterAdapter adapter;
    private ListView mMenuList;
    private RecyclerView mRecyclerView;
    private Toolbar toolbar;
    private TextView mEmptyTxt, tvErrorMessage, tvSelectReportType;
    private View mMainLayout;
    private Spinner filterSpinner;
    private FilterAdapter filterAdapter;
    /**
     * Key is a column group, value is the columns chosen in it. Insertion order is kept, so groups
     * appear in the summary text and the JSON in the order they were first added. In Table mode a
     * group can hold several columns, one per header; in chart modes each group holds exactly one.
     */
    private LinkedHashMap<String, List<DistrReportModel>> mHashmapFilter = new LinkedHashMap<>();
    /**
     * Rebuilt from mHashmapFilter on each completeProcess call and then reordered by
     * sequencingArrayList before addJSONBody reads it.
     */
    private List<DistrReportModel> resultList = new ArrayList<>();


    /**
     * Scratch lists for sequencingArrayList: tempList collects enabled number columns,
     * tempListNonNumber the enabled non-number ones.
     */
    private List<DistrReportModel> tempList = new ArrayList<>();
    private List<DistrReportModel> tempListNonNumber = new ArrayList<>();
    private ConstraintLayout clReportType, clMain;
    private Dialog mailDialog;
    private EditText edtMail;
    /**
     * True only between a confirmed email dialog and the end of the next completeProcess, which
     * reads it both for the JSON emailOption field and to choose the network call over returning a
     * result.
     */
    private boolean isYesChecked = false;
    private String email;
    private String distrName;

    private RecyclerView chartRecyclerView;

    /**
     * Order matches the five-column chart grid; a position from ChartAdapter or
     * indexOf(selectedChartType) indexes into this list.
     */
    private ArrayList<String> chartNames = new ArrayList<>(Arrays.asList("Table", "Pie", "Bar", "Line", "Area"));
    /**
     * Compared with TABLE ignoring case, and chooses whether groups keep many columns or one.
     */
    private String selectedChartType;
    private static final String MEASURE = "Measure";
    private static final String MONTH="MONTH";
    private static final String DATE_FORMAT_YMD = "yyyy-MM-dd";
    private static final String TABLE="TABLE";
    private static final String TAG = "MainFilterActivity";

    /**
     * Returns the toolbar found in initialize, so it is null until initialize has run.
     */
    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returns RESULT_CANCELED with no extras, so the caller gets no report JSON, then plays the
     * slide-out animation.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_view_report:

                reportAction(false);


                break;
            case R.id.btn_email_report:

                reportAction(true);

                break;

            case R.id.filter_reset_btn:
                // selectedChartType always comes from chartNames, so indexOf finds it; reset
                // clears all choices and reloads the defaults for the current chart type.
                refreshAndClearData(chartNames.indexOf(selectedChartType));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentActivity(MainFilterActivity.this);
        // The locale is applied before setContentView so the inflated layout picks up strings in
        // the chosen language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_main_filter);

        setCurrentActivity(MainFilterActivity.this);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        preferences = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(MainFilterActivity.this);

        // initialize must run first: initToolbar needs the toolbar field, and loadSpinnerFromDB
        // writes into filterSpinner and tvSelectReportType.
        initialize();

        initToolbar(true);

        // Selecting the first real process here makes the spinner listener load that process's
        // column groups.
        loadSpinnerFromDB();
        // The distributor's mail id prefills the email dialog and fills emailId and userName in
        // the JSON; with no distributor row both stay null.
        Distributor distributor = loadDistributorData();
        if (null != distributor) {
            email = distributor.getMailId();
            distrName = distributor.getDistributorName();
        }
    }


    /**
     * Looks up the distributor by the code stored under PREF_DISTRCODE; the caller handles a null
     * result.
     */
    private Distributor loadDistributorData() {
        return db.getDistributor(preferences.readString("PREF_DISTRCODE"));
    }

    /**
     * Finds the views and wires the buttons. loadChartAdapter(0) runs before the spinner listener
     * is set, so selectedChartType is already "Table" when the first process loads its defaults.
     */
    private void initialize() {
        toolbar = findViewById(R.id.toolbar);
        filterSpinner = findViewById(R.id.filter_spinner);
        mMenuList = findViewById(R.id.filter_MenuList);
        Button mEmailBtn = findViewById(R.id.btn_email_report);
        Button mSearchBtn = findViewById(R.id.btn_view_report);
        Button mResetBtn = findViewById(R.id.filter_reset_btn);
        mEmptyTxt = findViewById(R.id.sub_filter_empty_txt);
        mMainLayout = findViewById(R.id.mainLayout);
        tvErrorMessage = findViewById(R.id.tv_error_message);

        mRecyclerView = findViewById(R.id.sub_filter_recyclerview);
        mEmailBtn.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mResetBtn.setOnClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(MainFilterActivity.this));
        mTvFilterSelect = findViewById(R.id.tvFilterSelect);


        clReportType = findViewById(R.id.report_type_layout);
        tvSelectReportType = findViewById(R.id.tv_select_report_type);
        clMain = findViewById(R.id.cl_main);

        chartRecyclerView = findViewById(R.id.recyclerView);
        // Five grid columns lay the five chart names out in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 5);
        chartRecyclerView.setLayoutManager(gridLayoutManager);

        loadChartAdapter(0);

        addSpinnerSelectedListener();

        // Tapping the report-type row opens the hidden spinner's dropdown.
        clReportType.setOnClickListener(v -> filterSpinner.performClick());


    }

    /**
     * Builds a new chart adapter that highlights lastSeletedPosition, but always sets
     * selectedChartType to the first name, "Table", whatever position is passed. Every call here
     * passes 0, so highlight and type agree.
     */
    private void loadChartAdapter(int lastSeletedPosition) {

        ChartAdapter chartAdapter = new ChartAdapter(MainFilterActivity.this, chartNames, lastSeletedPosition);
        chartRecyclerView.setAdapter(chartAdapter);
        selectedChartType = chartNames.get(0);

        // The new chart type is stored before refreshAndClearData runs, because setMenuSelection
        // reads it to decide which defaults to load.
        chartAdapter.setOnItemClickListener(position -> {
            selectedChartType = chartNames.get(position);
            refreshAndClearData(position);

        });
    }

    /**
     * Position 0 is the placeholder, so choosing it clears the lists, the chart grid and every
     * selection instead of loading a process.
     */
    private void addSpinnerSelectedListener() {
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position != 0) {

                    processId = arrayProcessData.get(position).getProcessId();
                    processName = arrayProcessData.get(position).getProcessName();
                    queryName = arrayProcessData.get(position).getQueryName();
                    // The chart type is reset to Table and the map cleared before loading the
                    // menu, so the new process starts from its own Table defaults and no columns
                    // from the previous process remain.
                    loadChartAdapter(0);
                    mHashmapFilter.clear();

                    loadMenuList(processId);

                    tvSelectReportType.setText(processName);

                } else {

                    mMenuList.setAdapter(null);
                    mRecyclerView.setAdapter(null);
                    chartRecyclerView.setAdapter(null);
                    mHashmapFilter.clear();

                    mTvFilterSelect.setText("");
                    tvSelectReportType.setText("Select Process Name");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Rebuilds both the model list and the spinner labels from the company code in preferences.
     */
    private void loadSpinnerFromDB() {
        //Load data from DB to ArrayList

        arrayProcessData = db.loadProcessData(preferences.readString("PREF_CMP_CODE"));
        arrayProcessSpinner.clear();
        DistrReportModel newReport = new DistrReportModel();
        newReport.setProcessName("Select Process Name");
        newReport.setProcessId("0");
        // A null result from the database becomes an empty list so the placeholder can still be
        // inserted; the spinner then shows only "Select Process Name".
        if (arrayProcessData == null) {
            arrayProcessData = new ArrayList<>();
        }

        arrayProcessData.add(0, newReport);

        for (int i = 0; i < arrayProcessData.size(); i++) {

            arrayProcessSpinner.add(arrayProcessData.get(i).getProcessName());
        }


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_list_item, arrayProcessSpinner);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterSpinner.setAdapter(dataAdapter);

        // With at least one real process, the first one is preselected, so the screen opens with a
        // report type already chosen.
        if (arrayProcessSpinner.size() > 1) {
            filterSpinner.setSelection(1);
            tvSelectReportType.setText(arrayProcessSpinner.get(1));
        }
    }

    /**
     * Loads the column groups of processId, highlights the first row, then runs setMenuSelection
     * on every group so the map is seeded with each group's default columns. Each pass also
     * reloads the column list, so the recycler ends up showing the last group's columns.
     */
    private void loadMenuList(String processId) {

        menuList = db.loadProcessMenu(preferences.readString("PREF_CMP_CODE"), processId);


        filterAdapter = new FilterAdapter(getApplicationContext(), menuList);
        mMenuList.setAdapter(filterAdapter);
        filterAdapter.selectItem(0);
        mMenuList.setOnItemClickListener(new SlideMenuClickListener());

        // Select every menu group once so its default columns are loaded
        if (mMenuList.getAdapter().getCount() > 0) {
            for (int i = 0; i < mMenuList.getAdapter().getCount(); i++) {
                setMenuSelection(i);
            }
        }


    }

    /**
     * Positions beyond the group count are ignored. The column list is always loaded, but defaults
     * are seeded into the map for every group in Table mode and only for the Measure group in
     * chart modes, so chart reports start with no dimension chosen.
     */
    private void setMenuSelection(int position) {
        if (position < mMenuList.getAdapter().getCount()) {
            mMenuList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            mMenuList.setItemChecked(position, true);
            mMenuList.setSelection(position);
            loadSubMenuList(position);
            if (selectedChartType.equalsIgnoreCase(TABLE)){
                getHashMapData(position);
            } else {
                if (menuList.get(position).getColumnGroup().equalsIgnoreCase(MEASURE)) {
                    getHashMapData(position);
                }
            }

        }
    }

    /**
     * Reads the group's columns for the current chart type. In Table mode every column is recorded
     * with its own enable flag and the first function of its ", "-separated list; for example
     * "SUM, AVG" records SUM. In chart modes posn is overwritten at each enabled column, so only
     * the last enabled one is recorded, and nothing is recorded when none are enabled.
     */
    private void getHashMapData(int position){
        String columnFn = "";
        int posn = -1;
        List<DistrReportModel> list = db.loadProcessSubMenu(preferences.readString("PREF_CMP_CODE"), processId, menuList.get(position).getColumnGroup(), selectedChartType);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String[] colFn = list.get(i).getColumnFunction().split(", ");
                if (selectedChartType.equalsIgnoreCase(TABLE)){
                    onClickFunction(position, list.get(i),list.get(i).isEnable(),colFn[0],"","");
                } else {
                    if (list.get(i).isEnable()){
                        posn = i;
                        columnFn = colFn[0];
                    }
                }
            }
            if (!selectedChartType.equalsIgnoreCase(TABLE)){
                if (posn != -1) {
                    onClickFunction(position, list.get(posn),list.get(posn).isEnable(),columnFn,"","");
                }
            }

        }
    }

    /**
     * Creates a new adapter on each call and keeps it in the adapter field, so the search box and
     * SlideMenuClickListener act on whichever group was loaded last. An empty list shows the empty
     * text, but the adapter is still stored and gets its listeners.
     */
    private void loadSubMenuList(int position) {
//            Load sub list

        List<DistrReportModel> list = db.loadProcessSubMenu(preferences.readString("PREF_CMP_CODE"), processId, menuList.get(position).getColumnGroup(), selectedChartType);

        adapter = new CustomSubFilterAdapter(list, MainFilterActivity.this, position, selectedChartType);

        if (adapter.getItemCount() > 0) {
            mRecyclerView.setAdapter(adapter);
            mEmptyTxt.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyTxt.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // Enabling a MONTH or DATE column first opens a picker, which then records the column with
        // its date range. Disabling records the column at once with empty dates, which drops any
        // earlier range.
        adapter.setOnItemClickListener((view, posnItem, name, strItem, enable, selectedColFn) -> {
            if (enable){
                if (selectedColFn.equalsIgnoreCase(MONTH)){
                    showMonthAndYearPicker(posnItem, strItem,enable,selectedColFn);
                }else if (selectedColFn.equalsIgnoreCase("DATE")){
                    showCustomDatePicker(posnItem, strItem,enable,selectedColFn);
                }else {
                    onClickFunction(posnItem, strItem, enable, selectedColFn,"","");
                }
            }else {
                onClickFunction(posnItem, strItem, enable, selectedColFn,"","");
            }
        });

        // Drop-down clicks follow the same rules as item clicks, so changing a column's function
        // also reopens the date pickers.
        adapter.setOnDropClickListener((posnItem, name, strItem, enable, selectedColFn) -> {
            if (enable){
                if (selectedColFn.equalsIgnoreCase(MONTH)){
                    showMonthAndYearPicker(posnItem, strItem,enable,selectedColFn);
                }else if (selectedColFn.equalsIgnoreCase("DATE")){
                    showCustomDatePicker(posnItem, strItem,enable,selectedColFn);
                }else {
                    onClickFunction(posnItem, strItem, enable, selectedColFn,"","");
                }
            }else {
                onClickFunction(posnItem, strItem, enable, selectedColFn,"","");
            }
        });
    }
    /**
     * Records one column change. posnItem is used as an index into menuList to get the group key,
     * and a fresh model copies the column together with the chosen function, the enable flag as
     * "Y"/"N" and the date range.
     */
    private void onClickFunction(int posnItem, DistrReportModel strItem, boolean enable, String selectedColFn,String fromDate, String toDate) {



        // Adding modified the selected values into hashmap

        String hashmapKey = menuList.get(posnItem).getColumnGroup();
        DistrReportModel newItem = new DistrReportModel();
        newItem.setColumnGroup(hashmapKey);
        newItem.setColumnHeader(strItem.getColumnHeader());
        newItem.setColumnField(strItem.getColumnField());
        newItem.setColumnType(strItem.getColumnType());
        newItem.setTableName(strItem.getTableName());
        newItem.setEnable(enable);
        newItem.setColumnFunction(strItem.getColumnFunction());
        newItem.setSelectedColFn(selectedColFn);
        newItem.setFromDate(fromDate);
        newItem.setToDate(toDate);

        if (enable) {
            newItem.setMeasureEnable("Y");
        } else {
            newItem.setMeasureEnable("N");
        }

        // For an existing group, Table mode removes the first entry with the same header and
        // appends the new one, so an edited column moves to the end of its group; for example
        // [Brand, Category] with Brand disabled becomes [Category, Brand]. Chart modes replace the
        // group's whole list with the single new column.
        if (mHashmapFilter.containsKey(hashmapKey)) {


            if (selectedChartType.toUpperCase().equalsIgnoreCase(TABLE)) {

                List<DistrReportModel> list1 = mHashmapFilter.get(hashmapKey);
                for (int i = 0; i < list1.size(); i++) {

                    if (list1.get(i).getColumnHeader().equals(strItem.getColumnHeader())) {
                        list1.remove(i);
                        break;
                    }
                }

                list1.add(newItem);


            } else {

                mHashmapFilter.remove(hashmapKey);
                List<DistrReportModel> list = new ArrayList<>();
                list.add(newItem);
                mHashmapFilter.put(hashmapKey, list);

            }

        } else {

            onClickFunction1(newItem, hashmapKey);

        }

        // The summary text is rebuilt after every change, and reportAction relies on it being
        // empty when nothing is enabled.
        setFiltersNames();
    }

    /**
     * Adds a group that is not in the map yet. In chart modes a non-Measure group first removes
     * every group named by db.getHashMapKey(), while a Measure group is added without removing
     * anything.
     */
    private void onClickFunction1(DistrReportModel newItem, String hashmapKey) {
        if (selectedChartType.toUpperCase().equalsIgnoreCase(TABLE)) {
            List<DistrReportModel> list = new ArrayList<>();
            list.add(newItem);
            mHashmapFilter.put(hashmapKey, list);
        } else {

            if (!hashmapKey.equalsIgnoreCase(MEASURE)) {

                List<DistrReportModel> listHashKeys = db.getHashMapKey();

                for (DistrReportModel drm : listHashKeys) {
                    mHashmapFilter.remove(drm.getColumnGroup());
                }

                List<DistrReportModel> list = new ArrayList<>();
                list.add(newItem);

                mHashmapFilter.put(hashmapKey, list);
            } else {
                List<DistrReportModel> list = new ArrayList<>();
                list.add(newItem);

                mHashmapFilter.put(hashmapKey, list);
            }

        }
    }


    /**
     * Clears every choice and, when a process with at least one group is loaded, reseeds the
     * defaults for the current chart type through setMenuSelection. Both callers set
     * selectedChartType to the same value before calling, so reseeding and the assignment at the
     * end agree.
     */
    private void refreshAndClearData(int position) {
        mHashmapFilter.clear();
        if (processId != null && mMenuList.getAdapter() != null && mMenuList.getAdapter().getCount() > 0) {
            for (int i = 0; i < mMenuList.getAdapter().getCount(); i++) {
                setMenuSelection(i);
            }
        }

        selectedChartType = chartNames.get(position);


    }

    /**
     * Checks in order: summary text not empty, an enabled non-Measure column present, then an
     * enabled Measure column. The first two failures show the same message with no group marked
     * (-1); a Measure failure marks the Measure row in the group list. Viewing builds the result
     * directly, emailing asks for the address first.
     */
    private void reportAction(boolean isMail) {

        if (!mTvFilterSelect.getText().toString().isEmpty()) {

            //condition for minimum string selection
            if (chkFilter()) {
                if (mHashmapFilter != null && mHashmapFilter.containsKey(MEASURE) && mHashmapFilter.get(MEASURE) != null && !mHashmapFilter.get(MEASURE).isEmpty()) {
                    List<DistrReportModel> list = mHashmapFilter.get(MEASURE);
                    boolean isMeasureAvailable = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isEnable()) {
                            isMeasureAvailable = true;
                            break;
                        }
                    }
                    if (isMeasureAvailable) {
                        tvErrorMessage.setVisibility(View.GONE);
                        if (isMail) {
                            showConfirmationAlert();
                        } else {
                            completeProcess();
                        }
                    } else {
                        setErrorText(getMeasurePosition(), R.string.snackbar_select_measure);
                    }


                } else {
                    setErrorText(getMeasurePosition(), R.string.snackbar_select_measure);

                }
            } else {
                setErrorText(-1, R.string.maximum_2_fields_can_be_selected);
            }
        } else {
            setErrorText(-1, R.string.maximum_2_fields_can_be_selected);

        }


    }

    /**
     * True once any group other than Measure has at least one enabled column in the map. The break
     * leaves only the inner loop, but later groups cannot set the flag back to false. An empty
     * menuList gives false.
     */
    private boolean chkFilter() {
        boolean flag = false;

        for (int i = 0; i < menuList.size(); i++) {

            String key = menuList.get(i).getColumnGroup();

            if (!key.equalsIgnoreCase(MEASURE)) {

                if (mHashmapFilter != null && mHashmapFilter.containsKey(key)) {
                    if (mHashmapFilter.get(key) != null && !mHashmapFilter.get(key).isEmpty()) {


                        List<DistrReportModel> list = mHashmapFilter.get(key);
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).isEnable()) {
                                flag = true;
                                break;

                            }
                        }

                    }
                }
            }

        }
        return flag;
    }

    /**
     * Returns the index of the last group named Measure, ignoring case, or -1 when the process has
     * none; setErrorText uses it to mark that row.
     */
    private int getMeasurePosition() {

        int position = -1;

        for (int i = 0; i < menuList.size(); i++) {

            String key = menuList.get(i).getColumnGroup();

            if (key.equalsIgnoreCase(MEASURE)) {

                position = i;
            }

        }

        return position;
    }

    /**
     * Flattens the map in insertion order, orders the columns and builds the JSON while
     * isYesChecked still holds its value, since getJSONFormat writes it as emailOption. The flag
     * is cleared before the network call, so a later view is not sent as an email.
     */
    private void completeProcess() {

        resultList.clear();

        for (Map.Entry<String, List<DistrReportModel>> entry : mHashmapFilter.entrySet()) {
            if (mHashmapFilter.get(entry.getKey()) != null) {
                resultList.addAll(mHashmapFilter.get(entry.getKey()));
            }
        }
//adding non numbers in top of numbers

        sequencingArrayList();

        String results = getJSONFormat().toString();
        if (isYesChecked) {
            isYesChecked = false;
            getOnlineReportDetails(results);
        } else {
            // The caller receives the request JSON, the chart type, the process name and the
            // summary text; this path alone closes the screen, while the email path leaves it
            // open.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("jsonString", results);
            resultIntent.putExtra("chartType", selectedChartType);
            resultIntent.putExtra("processName", processName);
            resultIntent.putExtra("selectedFilters", mTvFilterSelect.getText().toString());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }


    }


    /**
     * Top-level request: company and distributor codes from preferences, the upper-cased chart
     * type, the email details and the nested report object. The title field carries processId, not
     * processName.
     */
    private JSONObject getJSONFormat() {

        JSONObject jsonObject = new JSONObject();


        try {

            jsonObject.put("cmpCode", preferences.readString("PREF_CMP_CODE"));
            jsonObject.put("distrCode", preferences.readString("PREF_DISTRCODE"));
            jsonObject.put("chartType", selectedChartType.toUpperCase());
            jsonObject.put("emailId", email);
            jsonObject.put("userName", distrName);
            jsonObject.put("title", processId);
            jsonObject.put("emailOption", isYesChecked);
            jsonObject.put("customReport", addJSONObject());

        } catch (Exception e) {
            // the request is sent with whatever was filled in before the failure
        }

        return jsonObject;
    }

    /**
     * Nested report definition. When addJSONBody returns null because no enabled columns remain,
     * org.json's put with a null value removes the key, so reportColumns is left out instead of
     * being sent empty.
     */
    private JSONObject addJSONObject() {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("cmpCode", preferences.readString("PREF_CMP_CODE"));
            jsonObject.put("processId", processId);
            jsonObject.put("processName", processName);
            jsonObject.put("queryName", queryName);
            jsonObject.put("reportColumns", addJSONBody());

        } catch (Exception e) {
            // the report object keeps whatever was filled in before the failure
        }

        return getJsonObjectOrNull(jsonObject);
    }

    /**
     * Returns the object unchanged; it is null only when null is passed in.
     */
    private JSONObject getJsonObjectOrNull(JSONObject data) {
        return data != null ? data : null;
    }

    /**
     * One entry per ordered column. The chart flag is added only for PIE, DONUT and BAR, so Line,
     * Area and Table entries carry no chart key.
     */
    private JSONArray addJSONBody() throws JSONException {

        JSONArray jsonArray = new JSONArray();


        for (DistrReportModel rpt : resultList) {

            JSONObject jsonObject1 = new JSONObject();


            jsonObject1.put("tableName", rpt.getTableName());
            jsonObject1.put("columnHeader", rpt.getColumnHeader());
            jsonObject1.put("columnField", rpt.getColumnField());
            jsonObject1.put("columnGroup", rpt.getColumnGroup());
            jsonObject1.put("columnType", rpt.getColumnType());
            jsonObject1.put("output", "true");
            if (selectedChartType.toUpperCase().equalsIgnoreCase("PIE")|| selectedChartType.toUpperCase().equalsIgnoreCase("DONUT")|| selectedChartType.toUpperCase().equalsIgnoreCase("BAR")) {
                jsonObject1.put("chart", "true");
            }

            // Columns without a chosen function get no filter or columnFunction key. MONTH and
            // DATE are both sent as columnFunction DATE; filter is "true" with a two-item dates
            // array only when both dates are non-empty, so a date column confirmed with no range
            // is sent unfiltered.
            if (rpt.getSelectedColFn() != null && !rpt.getSelectedColFn().isEmpty()) {
                if (rpt.getSelectedColFn().equalsIgnoreCase(MONTH)||rpt.getSelectedColFn().equalsIgnoreCase("DATE")){

                    if (!rpt.getFromDate().isEmpty() && !rpt.getToDate().isEmpty()){
                        jsonObject1.put("dates",addDates(rpt.getFromDate(), rpt.getToDate()));
                        jsonObject1.put("filter","true");
                    }else {
                        jsonObject1.put("filter","false");
                    }
                    jsonObject1.put("columnFunction","DATE");
                }else {
                    jsonObject1.put("filter","false");
                    jsonObject1.put("columnFunction",rpt.getSelectedColFn());
                }
            }
            jsonArray.put(jsonObject1);


        }

        return getJsonArrayLength(jsonArray);
    }

    /**
     * An empty array becomes null, which makes the following put drop the key instead of sending
     * [].
     */
    private JSONArray getJsonArrayLength(JSONArray jsonArray) {
        return jsonArray.length() > 0 ? jsonArray : null;
    }

    /**
     * Always holds two entries, so the null branch of getJsonArrayLength never applies here.
     */
    private JSONArray addDates(String fromDate, String toDate){
        JSONArray array= new JSONArray();
        array.put(fromDate);
        array.put(toDate);
        return getJsonArrayLength(array);
    }
    /**
     * Joins the headers of enabled columns with " > " in map order; for example Region, Brand and
     * Sales enabled across groups read "Region > Brand > Sales". Disabled entries are filtered out
     * first, so index 0 is the first enabled header and gets no separator.
     */
    private void setFiltersNames() {
        if (!mHashmapFilter.isEmpty()) {
            List<DistrReportModel> nameList = new ArrayList<>();
            for (Map.Entry<String, List<DistrReportModel>> entry : mHashmapFilter.entrySet()) {
                if (mHashmapFilter.get(entry.getKey()) != null) {
                    nameList.addAll(mHashmapFilter.get(entry.getKey()));
                }
            }
            List<DistrReportModel> enableList = new ArrayList<>();
            for (int i = 0; i < nameList.size(); i++) {
                if (nameList.get(i).isEnable())
                    enableList.add(nameList.get(i));
            }
            nameList.clear();
            nameList.addAll(enableList);
            StringBuilder mFilterText = new StringBuilder();
            for (int i = 0; i < nameList.size(); i++) {
                if (nameList.get(i).isEnable()) {
                    if (i == 0) {
                        mFilterText.append(nameList.get(i).getColumnHeader());
                    } else {
                        mFilterText.append(" > ").append(nameList.get(i).getColumnHeader());                    }
                }
                mTvFilterSelect.setText(mFilterText);
            }
            if (nameList.isEmpty()) {
                mTvFilterSelect.setText("");
            }

        } else {
            mTvFilterSelect.setText("");
        }
    }

    /**
     * Shows a progress dialog, then posts the request JSON with the stored auth token. The
     * callback hides the dialog and shows the server's text in a snackbar, or the failed string
     * when the call fails or returns an empty body; the screen stays open either way.
     */
    private void getOnlineReportDetails(String detailsOnline) {

        AppUtils.getOurInstance().showProgressDialog(MainFilterActivity.this, getResources().getString(R.string.MSG_LOADING));
        DataManager.getInstance().getOnlineReportDetails(preferences.readString("pref_auth_token"), "controller", "downloadonlinereport", detailsOnline, (response, isSuccess, requestType) -> {

            String res = isSuccess ? response.length() > 0 ? response : getString(R.string.failed) : getString(R.string.failed);

            AppUtils.getOurInstance().cancleProgressDialog();
            NotifyUtil.showSnackBar(getApplicationContext(), clMain, res, Snackbar.LENGTH_LONG);
        });
    }


    /**
     * Keeps only enabled columns and puts non-number ones before number ones, each keeping its own
     * order. For example [Sales(number), Region(text), Qty(number, disabled), Brand(text)] becomes
     * [Region, Brand, Sales]. The type is compared with "number" ignoring case.
     */
    private void sequencingArrayList() {
        tempList.clear();
        tempListNonNumber.clear();

        for (int i = 0; i < resultList.size(); i++) {

            if (!resultList.get(i).getColumnType().equalsIgnoreCase("number")) {
                DistrReportModel arrayModel = resultList.get(i);

                if (arrayModel.isEnable()) {
                    tempListNonNumber.add(arrayModel);
                }
            } else {
                DistrReportModel arrayModel = resultList.get(i);

                if (arrayModel.isEnable()) {
                    tempList.add(arrayModel);
                }
            }

        }

        resultList.clear();
        resultList.addAll(tempListNonNumber);
        resultList.addAll(tempList);

    }

    /**
     * Both menu items are hidden, so the search listener only has an effect if the search item is
     * shown. When shown, each query change is upper-cased and passed to the current column
     * adapter's filter, an empty query included.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset, menu);
        final MenuItem myActionMenuItemSearch = menu.findItem(R.id.action_search);
        MenuItem myActionMenuItemReset = menu.findItem(R.id.action_reset);

        myActionMenuItemSearch.setVisible(false);
        myActionMenuItemReset.setVisible(false);


        final SearchView searchView = (SearchView) myActionMenuItemSearch.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                s = s.toUpperCase(Locale.getDefault());
                if (s.trim().length() >= 0) {
                    if (adapter != null) {
                        adapter.filter(s);
                    }

                }

                return true;
            }
        });
        return true;
    }

    /**
     * loadSubMenuList must run before addValuesFromHashmaptoList because it replaces the adapter
     * field; the new adapter then shows the choices already stored in the map for that group.
     */
    private class SlideMenuClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            loadSubMenuList(position);
            filterAdapter.selectItem(position);
            adapter.addValuesFromHashmaptoList(mHashmapFilter, selectedChartType);
        }
    }


    /**
     * A position of -1 is passed when no group row should be marked as the cause of the error.
     */
    private void setErrorText(int position, int strRes) {

        if (filterAdapter != null) {
            filterAdapter.setErrorPosition(position);
        }
        tvErrorMessage.setText(strRes);
        tvErrorMessage.setVisibility(View.VISIBLE);

    }

    /**
     * The toolbar's up arrow behaves like back and returns a cancelled result.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Only one dialog may be open; a second request while it shows just raises a toast. The dialog
     * cannot be dismissed by tapping outside or pressing back, so the user must choose Yes or No.
     */
    private void showConfirmationAlert() {
        if (mailDialog != null && mailDialog.isShowing()) {
            Toast.makeText(getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }

        mailDialog = new Dialog(MainFilterActivity.this, R.style.ThemeDialogCustom);
        mailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mailDialog.setCanceledOnTouchOutside(false);
        mailDialog.setCancelable(false);
        mailDialog.setContentView(R.layout.mail_confirm_dialog);

        edtMail = mailDialog.findViewById(R.id.edt_email);
        Button btnYes = mailDialog.findViewById(R.id.alert_ok_btn);
        Button btnNo = mailDialog.findViewById(R.id.alert_cancel_btn);

        edtMail.setText(email);

        edtMail.requestFocus();

        // validateEmail accepts a blank field, so the length check here is what rejects an empty
        // address. The typed address is kept in email, so it goes into the JSON and prefills the
        // next dialog, and isYesChecked is set before completeProcess reads it.
        btnYes.setOnClickListener(v -> {

            if (validateEmail()) {

                email = edtMail.getText().toString();
                if (email.length() != 0) {

                    isYesChecked = true;
                    completeProcess();
                    mailDialog.dismiss();


                } else {
                    isYesChecked = false;
                    edtMail.setError(getString(R.string.error_enter_email_id));
                }

            }

        });

        btnNo.setOnClickListener(v -> {
            isYesChecked = false;

            mailDialog.dismiss();

        });


        if (!mailDialog.isShowing()) {
            mailDialog.show();
        }

    }


    /**
     * Returns true for a blank field, leaving the empty-address error to the caller; otherwise the
     * trimmed text must match the mail pattern, and a mismatch sets an error on the field and
     * returns false.
     */
    private boolean validateEmail() {
        boolean flag = false;
        if (edtMail.getText().toString().trim().length() > 0) {
            if (isValidEmail(edtMail.getText().toString().trim())) {
                return true;
            } else {
                edtMail.setError(getString(R.string.error_enter_valid_email_id));
                return false;
            }
        } else {
            flag = true;
        }


        return flag;

    }

    /**
     * matches() requires the whole address to fit the pattern from the mail_pattern resource, not
     * just part of it.
     */
    private boolean isValidEmail(String email) {
        Pattern pattern;
        Matcher matcher;
        pattern = FileAccessUtil.getInstance().compilePattern(getResources().getString(R.string.mail_pattern));
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    Calendar startCalendar =null;
    /**
     * Shared by both pickers and overwritten on each selection; the range picker copies every
     * selected date into it, and the month picker stores the first and last day of the chosen
     * month.
     */
    List selectedDates = new ArrayList();
    /**
     * Offers a range from the first day of the month three months back up to tomorrow. Calendar is
     * lenient, so month - 3 below zero rolls into the previous year: in February (month 1) it
     * gives -2, which is November of the year before. Day + 1 on a month's last day rolls to the
     * 1st of the next month.
     */
    private void showCustomDatePicker(int posnItem, DistrReportModel strItem, boolean enable, String selectedColFn) {

        View view = getLayoutInflater().inflate(R.layout.date_picker_dialog_layout, null);
        CalendarPickerView calendarPickerView = view.findViewById(R.id.calendarView);
        calendarPickerView.setCustomDayView(new DefaultDayViewAdapter());

         startCalendar = Calendar.getInstance();
        int year = startCalendar.get(Calendar.YEAR);
        int month = startCalendar.get(Calendar.MONTH);
        startCalendar.set(year, month - 3, 1);
        Calendar endCalendar = Calendar.getInstance();
        int endYear = endCalendar.get(Calendar.YEAR);
        int endMonth = endCalendar.get(Calendar.MONTH);
        endCalendar.set(endYear, endMonth, endCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        List arrayList = new ArrayList();
        arrayList.add(startCalendar.getTime());
        arrayList.add(endCalendar.getTime());
        calendarPickerView.setDecorators(Collections.emptyList());
        calendarPickerView.init(startCalendar.getTime(), endCalendar.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);



        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                selectedDates.clear();
                selectedDates.addAll(calendarPickerView.getSelectedDates());
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        calendarPickerView.setOnInvalidDateSelectedListener(date -> {
        });

        // Today starts out selected, so the picker opens with a one-day range already marked.
        calendarPickerView.selectDate(new Date(), true);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setTitle(R.string.start_date_end_date);

        // The first and last selected dates become the from and to dates in yyyy-MM-dd form. With
        // no selection both stay empty and the column is still recorded, which addJSONBody sends
        // as filter "false".
        builder.setPositiveButton("OK", (dialog, which) -> {
            String fromDate = "";
            String toDate  = "";
            if (!selectedDates.isEmpty()) {
                int size = selectedDates.size()-1;
               fromDate = DateUtil.covertDateToString((Date) selectedDates.get(0), DATE_FORMAT_YMD);
               toDate  = DateUtil.covertDateToString((Date) selectedDates.get(size), DATE_FORMAT_YMD);
                onClickFunction(posnItem, strItem, enable, selectedColFn,fromDate,toDate);
            }else {
                onClickFunction(posnItem, strItem, enable, selectedColFn,fromDate,toDate);
            }

            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

    /**
     * Month picker built on DatePickerDialog. When the platform's "day" field is found it is
     * hidden, so only month and year can be picked. The allowed range runs from the first day of
     * the month three months back up to one second before now.
     */
    private void showMonthAndYearPicker(int posnItem, DistrReportModel strItem, boolean enable, String selectedColFn) {
        Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                myCalendar.set(Calendar.YEAR, year);

                selectedDates.clear();

                // The chosen date is moved to day 1 for the start and to the month's actual last
                // day for the end, so a February in a non-leap year gives the 1st to the 28th. The
                // time of day is dropped when the dates are formatted as yyyy-MM-dd.
                myCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date fromDate = myCalendar.getTime();
                selectedDates.add(fromDate);
                myCalendar.set(Calendar.DAY_OF_MONTH, myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date toDate = myCalendar.getTime();
                selectedDates.add(toDate);
                String fromDateStr = "";
                String toDateStr = "";
                if (!selectedDates.isEmpty()) {
                    int size = selectedDates.size()-1;
                    fromDateStr = DateUtil.covertDateToString((Date) selectedDates.get(0), DATE_FORMAT_YMD);
                    toDateStr = DateUtil.covertDateToString((Date) selectedDates.get(size), DATE_FORMAT_YMD);
                    onClickFunction(posnItem, strItem, enable, selectedColFn,fromDateStr,toDateStr);
                }else {
                    onClickFunction(posnItem, strItem, enable, selectedColFn,fromDateStr,toDateStr);
                }

            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE)) {
            @SuppressLint("ResourceType")
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                if (getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")) != null) {
                    getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                }
            }
        };
        Calendar myCalendar1 = Calendar.getInstance();
        myCalendar1.set(Calendar.DAY_OF_MONTH, 1);
        myCalendar1.add(Calendar.YEAR, 0);
        myCalendar1.add(Calendar.MONTH, -3);
        long res3 = myCalendar1.getTimeInMillis();

        datePickerDialog.getDatePicker().setMinDate(res3);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
        datePickerDialog.setTitle("Select Month and Year");

        datePickerDialog.show();

    }

}
