/*
 * Shows one month's sales three ways: a two-page pager of day-wise and week-wise figures, and a
 * sortable customer-wise list with a count and an Excel share action in the toolbar. onCreate
 * wires the views, then loadData waits 200 ms, builds the page dots and a first pager, and starts
 * loadDataFromDb. That query runs on an io thread and fills the three sales lists. Back on the
 * main thread, loadDayWiseList and loadWeekWiseList pad the day and week lists to full months, the
 * pager is rebuilt with them, and the customer list goes to the RecyclerView. Filter taps from the
 * pager fragments return through onCustomerClickListener.
 */
package com.lantalio.smdms.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonViewPager2Adapter;
import com.lantalio.smdms.adapters.CustomerWiseReportAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DayWeekWiseReportActivity extends BaseActivity implements MTDSalesFragment.OnCustomerClickListener  {

    private static final String TAG = "DayWeekWiseReportActivity";

    private MenuItem itemShare;
    private MenuItem refreshBtn;
    private TextView tvCount;
    private Toolbar toolbar;
    private TextView mTvValue;
    private TextView emptyTxt;
    private RecyclerView recyclerView;
    /**
     * Holds two pages: index 0 is the day-wise fragment and index 1 the week-wise fragment, in the
     * order setViewPagerDayWeekWiseReport adds them.
     */
    private ViewPager2 mViewPagerDayWeekWiseReport;
    private LinearLayout mLayoutPageIndicatorDayWeekWiseReport;
    private MTDSalesFragment.OnCustomerClickListener onCustomerClickListener;

    /**
     * Last page reported by onPageScrolled, so that rebuilding the pager after a load or refresh
     * reopens the same page.
     */
    private int pagerPosition = 0;
    private TextView[] dotsTvDayWeekWiseReport;
    private SFADatabase db;
    private List<MTDReportModel> dayWiseSalesList = new ArrayList<>();
    /**
     * Bundle key under which each pager fragment receives its sales list.
     */
    private  static final String SALES_LIST = "salesList";
    private List<MTDReportModel> weekWiseSalesList = new ArrayList<>();
    /**
     * Each element is a raw HashMap with "DAY" and netAmount keys, both holding Strings, built
     * from the database rows in loadDayWiseList.
     */
    ArrayList dayRows = new ArrayList();
    /**
     * Like dayRows, but keyed by "WEEK" and netAmount.
     */
    ArrayList weekRows = new ArrayList();
    /**
     * Map key for the amount in dayRows and weekRows entries; the amount is stored as
     * String.valueOf of the double and parsed back with Double.parseDouble.
     */
    private String netAmount = "NETAMOUNT";

    List customerWiseSalesList;
    CustomerWiseReportAdapter customerWiseAdapter;
    /**
     * One flag shared by the value and channel sort headers, so a tap on either header flips the
     * order that the next tap on either one uses.
     */
    private boolean isAscending = true;

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_day_week_wise_report);
        setCurrentActivity(this);

        // The resource flag can differ by device configuration; only when it is true is the
        // orientation locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        db = SFADatabase.getInstance(this);

        initTitleBar();
        initialize();

        // Gives the click handlers and getTotalNetAmount an empty list until loadDataFromDb
        // replaces it.
        customerWiseSalesList = new ArrayList<>();

        loadData();
    }

    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_day_week_wise_sales), null);
    }

    private void initialize() {
        mViewPagerDayWeekWiseReport = (ViewPager2) findViewById(R.id.viewPager);
        mLayoutPageIndicatorDayWeekWiseReport = (LinearLayout) findViewById(R.id.layoutPageIndicator);
        TextView mTvChannelCount = findViewById(R.id.tvChannel);

        emptyTxt = findViewById(R.id.tvEmpty);
        recyclerView = findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

        onCustomerClickListener = this;

        mTvValue = findViewById(R.id.tvValue);
        // Each tap re-sorts the same list object the adapter was given, in place, so
        // notifyDataSetChanged redraws it in the new order. The icon is then chosen from the flag
        // just flipped.
        mTvValue.setOnClickListener(view1 -> {
            if (isAscending) {
                Collections.sort(customerWiseSalesList, (model1, model2) ->
                        ((MTDReportModel) model1).getTotNetAmt().compareTo(((MTDReportModel) model2).getTotNetAmt()));
                customerWiseAdapter.notifyDataSetChanged();
                isAscending = false;
            }
            else {
                Collections.sort(customerWiseSalesList, (model1, model2) ->
                        ((MTDReportModel) model2).getTotNetAmt().compareTo(((MTDReportModel) model1).getTotNetAmt()));
                customerWiseAdapter.notifyDataSetChanged();
                isAscending = true;
            }
            mTvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    isAscending ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
        });

        // Sorts by channel name on the shared isAscending flag, but leaves the tvValue icon
        // unchanged.
        mTvChannelCount.setOnClickListener(view1 -> {
            if (isAscending) {
                Collections.sort(customerWiseSalesList, (model1, model2) ->
                        ((MTDReportModel) model1).getChannelName().compareTo(((MTDReportModel) model2).getChannelName()));
                customerWiseAdapter.notifyDataSetChanged();
                isAscending = false;
            }
            else {
                Collections.sort(customerWiseSalesList, (model1, model2) ->
                        ((MTDReportModel) model2).getChannelName().compareTo(((MTDReportModel) model1).getChannelName()));
                customerWiseAdapter.notifyDataSetChanged();
                isAscending = true;
            }
        });
    }

    /**
     * The 200 ms delay posted to the main looper gives the first layout pass time to run first.
     * The first dot is colored and an empty pager is shown before the database load starts;
     * refresh calls this method again.
     */
    private void loadData() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            addBottomDotsDayWeekWiseReport();
            dotsTvDayWeekWiseReport[0].setTextColor(ContextCompat.getColor(this, R.color.ob_mustsell));

            setViewPagerDayWeekWiseReport();

            loadDataFromDb();
        }, 200);
    }

    private void loadDataFromDb() {
        // The WeakReference is read back straight away, so the lambdas below keep a normal
        // reference to the activity.
        DayWeekWiseReportActivity dayWeekWiseReportActivity = new WeakReference<>(this).get();

        AppUtils.getOurInstance().showProgressDialog(
                dayWeekWiseReportActivity, dayWeekWiseReportActivity.getResources().getString(R.string.MSG_LOADING));

        // Any exception in the three queries is caught and logged and turns into onNext(false).
        // The subscriber ignores the value and still builds the lists and the pager from whatever
        // the fields hold, and onComplete always follows.
        DisposableManager.add(Observable.create(emitter -> {
                            try {
                                dayWeekWiseReportActivity.dayWiseSalesList = dayWeekWiseReportActivity.db.getDayWiseReport();
                                dayWeekWiseReportActivity.weekWiseSalesList = dayWeekWiseReportActivity.db.getWeekWiseReport();
                                dayWeekWiseReportActivity.customerWiseSalesList = dayWeekWiseReportActivity.db.getCustomerWiseReport();
                                emitter.onNext(true);
                            } catch (Exception e) {
                                emitter.onNext(false);
                                LoggerUtil.printErrorLog(TAG, "AsyncLoadData Counter Setting doInBackground: " + e.getMessage());
                            }
                            emitter.onComplete();

                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            AppUtils.getOurInstance().cancleProgressDialog();

                            loadDayWiseList(dayWeekWiseReportActivity.dayWiseSalesList, dayWeekWiseReportActivity);
                            loadWeekWiseList(dayWeekWiseReportActivity.weekWiseSalesList, dayWeekWiseReportActivity);

                            setDataToRecyclerView(dayWeekWiseReportActivity.customerWiseSalesList, dayWeekWiseReportActivity);

                            // The pager is built again so its fragments get the padded day and
                            // week lists that the two load methods just wrote into the fields.
                            dayWeekWiseReportActivity.setViewPagerDayWeekWiseReport();
                            // refreshBtn is only set once the options menu exists, and it is
                            // disabled while a refresh runs; a failed load goes to the error
                            // handler and leaves it disabled.
                            if(dayWeekWiseReportActivity.refreshBtn!=null)
                                dayWeekWiseReportActivity.refreshBtn.setEnabled(true);
                        }, throwable -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            LoggerUtil.printErrorLog(TAG, "Throwable Error in dataObserver: " + throwable);
                        })
        );
    }

    /**
     * Turns the sparse database rows into one model per calendar day of the current month, with 0
     * for days that had no sales. For example, in a 30-day month with rows for days 3 and 15, the
     * result has 30 entries, and only days 3 and 15 carry amounts.
     */
    private void loadDayWiseList(List<MTDReportModel> dayWiseSalesList, DayWeekWiseReportActivity dayWeekWiseReportActivity) {
        for (int i = 0; i < dayWiseSalesList.size(); i++) {
            HashMap hasH_Sales = new HashMap();
            hasH_Sales.put("DAY", String.valueOf(dayWiseSalesList.get(i).getInvoiceDay()));
            hasH_Sales.put(dayWeekWiseReportActivity.netAmount, String.valueOf(dayWiseSalesList.get(i).getTotNetAmt()));
            dayWeekWiseReportActivity.dayRows.add(hasH_Sales);
        }

        // Uses the device's current month, not the month of the data, to decide how many days to
        // emit, for example 28 or 29 for February.
        int lastDayOfMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);

        // This clears the field, and that field is the same list object passed in as the
        // parameter. The rows therefore have to be copied into dayRows before this line.
        dayWeekWiseReportActivity.dayWiseSalesList.clear();
        for (int d = 1; d <= lastDayOfMonth; d++) {
            // A substring test on the text of all the maps, so d = 1 also matches "11" or any
            // amount containing a 1. The exact equals test below then decides, because getPosition
            // returns 0 when no row's DAY equals d, and row 0 only passes when it really is day d.
            if (dayWeekWiseReportActivity.dayRows.toString().contains(String.valueOf(d))) {
                int position = dayWeekWiseReportActivity.getPosition(String.valueOf(d), dayWeekWiseReportActivity);
                if (((String) ((HashMap) dayWeekWiseReportActivity.dayRows.get(position)).get("DAY")).equals(String.valueOf(d))) {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(Double.parseDouble((String) ((HashMap) dayWeekWiseReportActivity.dayRows.get(position)).get(dayWeekWiseReportActivity.netAmount)));
                    model.setInvoiceDay(d);
                    dayWeekWiseReportActivity.dayWiseSalesList.add(model);
                } else {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(0d);
                    model.setInvoiceDay(d);
                    dayWeekWiseReportActivity.dayWiseSalesList.add(model);
                }
            } else {
                MTDReportModel model = new MTDReportModel();
                model.setTotNetAmt(0d);
                model.setInvoiceDay(d);
                dayWeekWiseReportActivity.dayWiseSalesList.add(model);
            }
        }
    }

    /**
     * Same padding as loadDayWiseList, but per week of the current month, labelling each entry
     * "WEEK" followed by the week number.
     */
    private void loadWeekWiseList(List<MTDReportModel> weekWiseSalesList, DayWeekWiseReportActivity dayWeekWiseReportActivity) {
        for (int i = 0; i < weekWiseSalesList.size(); i++) {
            HashMap hasH_Sales = new HashMap();
            // Drops the first four characters of the stored week value, so a value shaped like the
            // labels built below, such as "WEEK2", is keyed as "2".
            hasH_Sales.put("WEEK", weekWiseSalesList.get(i).getInvoiceWeek().substring(4));
            hasH_Sales.put(dayWeekWiseReportActivity.netAmount, String.valueOf(weekWiseSalesList.get(i).getTotNetAmt()));
            dayWeekWiseReportActivity.weekRows.add(hasH_Sales);
        }

        // The week count depends on the month and on the calendar's first day of the week, so it
        // is usually between 4 and 6.
        int lastWeekOfMonth = Calendar.getInstance().getActualMaximum(Calendar.WEEK_OF_MONTH);

        dayWeekWiseReportActivity.weekWiseSalesList.clear();
        for (int w = 1; w <= lastWeekOfMonth; w++) {
            if (dayWeekWiseReportActivity.weekRows.toString().contains(String.valueOf(w))) {
                int position = getWeekPosition(String.valueOf(w), dayWeekWiseReportActivity);
                if (((String) ((HashMap) dayWeekWiseReportActivity.weekRows.get(position)).get("WEEK")).equals(String.valueOf(w))) {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(Double.parseDouble((String) ((HashMap) dayWeekWiseReportActivity.weekRows.get(position)).get(dayWeekWiseReportActivity.netAmount)));
                    model.setInvoiceWeek("WEEK"+w);
                    dayWeekWiseReportActivity.weekWiseSalesList.add(model);
                } else {
                    MTDReportModel model = new MTDReportModel();
                    model.setTotNetAmt(0d);
                    model.setInvoiceWeek("WEEK"+w);
                    dayWeekWiseReportActivity.weekWiseSalesList.add(model);
                }
            } else {
                MTDReportModel model = new MTDReportModel();
                model.setTotNetAmt(0d);
                model.setInvoiceWeek("WEEK"+w);
                dayWeekWiseReportActivity.weekWiseSalesList.add(model);
            }
        }
    }

    /**
     * Linear scan that returns the index of the last row whose DAY equals day. It returns 0 when
     * there is no match, which callers must check again with an exact comparison.
     */
    private int getPosition(String day, DayWeekWiseReportActivity dayWeekWiseReportActivity) {
        int position = 0;
        for (int i = 0; i < dayWeekWiseReportActivity.dayRows.size(); i++) {
            if (((String) ((HashMap) dayWeekWiseReportActivity.dayRows.get(i)).get("DAY")).equalsIgnoreCase(day)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Same lookup as getPosition over weekRows' WEEK values, with the same fallback to index 0.
     */
    private int getWeekPosition(String week, DayWeekWiseReportActivity dayWeekWiseReportActivity) {
        int position = 0;
        for (int i = 0; i < dayWeekWiseReportActivity.weekRows.size(); i++) {
            if (((String) ((HashMap) dayWeekWiseReportActivity.weekRows.get(i)).get("WEEK")).equalsIgnoreCase(week)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Exactly two dots, one per pager page, rebuilt from scratch each time because the indicator
     * layout is emptied first. Any failure is swallowed, which would leave the array for
     * loadData's first-dot access incomplete.
     */
    private void addBottomDotsDayWeekWiseReport() {
        try {
            dotsTvDayWeekWiseReport = new TextView[2];

            mLayoutPageIndicatorDayWeekWiseReport.removeAllViews();
            for (int i = 0; i < dotsTvDayWeekWiseReport.length; i++) {
                dotsTvDayWeekWiseReport[i] = new TextView(getApplicationContext());
                dotsTvDayWeekWiseReport[i].setText(
                        Globals.fromHtml("&#8226;"));
                dotsTvDayWeekWiseReport[i].setTextSize(30);
                dotsTvDayWeekWiseReport[i].setTextColor(ContextCompat.getColor(this, R.color.colorButtonCoffee));
                mLayoutPageIndicatorDayWeekWiseReport.addView(dotsTvDayWeekWiseReport[i]);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Builds a new adapter and two new fragments on every call, handing over the current list
     * objects. Because a new page callback is registered each time, a refresh adds another
     * listener on top of the earlier ones.
     */
    private void setViewPagerDayWeekWiseReport() {
        Bundle data1 = new Bundle();
        data1.putString("fragmentName", "MTDDayWise");
        // The lists are cast to ArrayList, which holds for both the initial fields and the padded
        // lists, because the padding methods refill the same objects.
        data1.putParcelableArrayList(SALES_LIST, (ArrayList) dayWiseSalesList);

        Bundle data2 = new Bundle();
        data2.putString("fragmentName", "MTDWeekWise");
        data2.putParcelableArrayList(SALES_LIST, (ArrayList) weekWiseSalesList);

        MTDSalesFragment mtdD = new MTDSalesFragment(onCustomerClickListener);
        mtdD.setArguments(data1);

        MTDSalesFragment mtdW = new MTDSalesFragment(onCustomerClickListener);
        mtdW.setArguments(data2);

        CommonViewPager2Adapter commonViewPager2Adapter = new CommonViewPager2Adapter(getSupportFragmentManager(), getLifecycle());
        commonViewPager2Adapter.addFragment(mtdD);
        commonViewPager2Adapter.addFragment(mtdW);

        mViewPagerDayWeekWiseReport.setAdapter(commonViewPager2Adapter);
        mViewPagerDayWeekWiseReport.setCurrentItem(pagerPosition);
        mViewPagerDayWeekWiseReport.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Runs continuously during a swipe, so the position and the dot highlight follow
                // the page that is mostly on screen.
                pagerPosition = position;
                updateIndicatorOnScrollDayWeekWiseReport(position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Highlights the dot at position in white and paints every other dot in colorPrimaryCoffee. It
     * expects dotsTvDayWeekWiseReport to have been built by addBottomDotsDayWeekWiseReport.
     */
    private void updateIndicatorOnScrollDayWeekWiseReport(int position) {
        for (int i = 0; i < dotsTvDayWeekWiseReport.length; i++) {
            if (i == position) {
                dotsTvDayWeekWiseReport[i].setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                dotsTvDayWeekWiseReport[i].setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryCoffee));
            }
        }
    }

    /**
     * The toolbar items are only bound here, so updateListCount does nothing until the menu has
     * been inflated; it uses tvCount as the signal that itemShare is also set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_day, menu);
        itemShare = menu.findItem(R.id.menu_share);
        MenuItem itemCount = menu.findItem(R.id.tv_count);
        itemCount.setActionView(R.layout.coverage_msg);
        tvCount = (TextView) itemCount.getActionView().findViewById(R.id.coverage_txt);
        refreshBtn = menu.findItem(R.id.action_refresh);

        itemShare.setOnMenuItemClickListener(menuItem -> {
            createExcel();

            return false;
        });

        return true;
    }

    /**
     * Exports the whole customer list, in its current sort order, together with its summed net
     * amount. Any failure while building or sharing the file is swallowed.
     */
    private void createExcel() {
        try {
            String shareBody = new ExcelCreationUtil().getDayWeekWiseReportContent(this, customerWiseSalesList, getTotalNetAmount()).toString();
            ExcelCreationNew excelCreate = new ExcelCreationNew(this, shareBody, "share", "");
            excelCreate.createExcelFile(this, null, "Day Week Wise Sales", "");
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Sums getTotNetAmt across the customer list; an empty list gives 0.
     */
    private double getTotalNetAmount() {
        double totalNetAmt = 0;
        for (int i = 0; i < customerWiseSalesList.size(); i++) {
            totalNetAmt += ((MTDReportModel) customerWiseSalesList.get(i)).getTotNetAmt();
        }
        return totalNetAmt;
    }

    /**
     * Clearing the recycled view pool drops view holders built for an earlier adapter before the
     * new adapter is attached. The total is computed from the field, which loadDataFromDb has
     * already pointed at the same list passed in here.
     */
    private void setDataToRecyclerView(List<MTDReportModel> customerWiseSaleslist, DayWeekWiseReportActivity dayWeekWiseReportActivity) {
        dayWeekWiseReportActivity.recyclerView.getRecycledViewPool().clear();
        dayWeekWiseReportActivity.customerWiseAdapter = new CustomerWiseReportAdapter(customerWiseSaleslist, getTotalNetAmount());

        if (dayWeekWiseReportActivity.customerWiseAdapter.getItemCount() > 0) {
            dayWeekWiseReportActivity.recyclerView.setHasFixedSize(true);
            dayWeekWiseReportActivity.recyclerView.setAdapter(dayWeekWiseReportActivity.customerWiseAdapter);
            dayWeekWiseReportActivity.emptyTxt.setVisibility(View.GONE);
            dayWeekWiseReportActivity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            dayWeekWiseReportActivity.emptyTxt.setVisibility(View.VISIBLE);
            dayWeekWiseReportActivity.recyclerView.setVisibility(View.GONE);
        }

        updateListCount();
    }

    /**
     * Called back from an MTDSalesFragment page with the tapped position and a flag. It narrows
     * the customer adapter's items, then toggles the list and the empty text from the filtered
     * count. It needs customerWiseAdapter, which exists only after the first successful load.
     */
    @Override
    public void onCustomerClickListener(int position, String flag) {
        customerWiseAdapter.applyFilterValueCWR(position, flag);
        if (customerWiseAdapter.getItemCount() > 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(customerWiseAdapter);
            emptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        updateListCount();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The button is disabled until loadDataFromDb's success handler enables it again, so
        // repeated taps cannot start overlapping loads.
        if (id == R.id.action_refresh) {
            refreshBtn.setEnabled(false);
            loadData();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the adapter's current item count, or the _00 string when there are no rows, and hides
     * the share action when there is nothing to export.
     */
    public void updateListCount() {
        if (tvCount != null) {
            if (customerWiseAdapter != null && customerWiseAdapter.getItemCount() > 0) {
                tvCount.setText(String.valueOf(customerWiseAdapter.getItemCount()));
                itemShare.setVisible(true);
            } else {
                tvCount.setText(R.string._00);
                itemShare.setVisible(false);
            }
        }
    }
}
