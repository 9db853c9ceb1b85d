/*
 * Shows a channel-wise sales report. After a short delay, a background task loads one row per
 * channel from the local database. It then fills a list, a pie chart with randomly coloured slices
 * and a grid of legend chips that reuse those colours. Tapping a slice shows a marker with its
 * share of the total net amount, tapping the value label flips the list's sort order, and the
 * share icon exports the rows to a spreadsheet. The activity's reportList is the state that the
 * adapter, chart, legend, sort and export all read, and the task replaces it before any of them
 * are built.
 */
package com.lantalio.smdms.main;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ChannelWiseReportAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.bot.PieChartMarkerView;
import com.lantalio.smdms.databinding.ChartLegendItemBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.support.PieChartView;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.GenericRecyclerAdapter;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.color.MaterialColors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;

public class ChannelWiseReportActivity extends BaseActivity {

    private final String tagName = ChannelWiseReportActivity.class.getName();
    private Toolbar toolbar;
    private SFADatabase db;
    private RecyclerView recyclerView;
    private PieChart mChart;
    /**
     * True means the next tap sorts ascending. Each tap sorts and then flips this flag, so the
     * icon always shows the direction the next tap will apply.
     */
    private boolean isAscending = true;

    /**
     * Raw list of MTDReportModel rows. It starts empty in onCreate and is replaced on a worker
     * thread by the database result.
     */
    List reportList;
    ChannelWiseReportAdapter adapter;
    private TextView emptyTxt, tvEmpty, tvCount;
    private RecyclerView rvLegends;
    private GenericRecyclerAdapter<MTDReportModel> legendsAdapter;
    private ImageView ivShare;

    /**
     * Builds the report content from the current rows and their grand total, then hands its string
     * form to the spreadsheet writer in "share" mode under the title "Channel Wise Sales".
     */
    private void createExcel() {
        try {
            ExcelCreationUtil excelUtil = new ExcelCreationUtil();
            String js = excelUtil.getChannelWiseReportContent(ChannelWiseReportActivity.this, reportList, getTotalNetAmount()).toString();
            ExcelCreationNew creationNew = new ExcelCreationNew(ChannelWiseReportActivity.this, js, "share", "");
            creationNew.createExcelFile(ChannelWiseReportActivity.this, null, "Channel Wise Sales", "");
        } catch (Exception e) {
            // export failures are ignored
        }
    }

    /**
     * Sums every row's net amount, so an empty list gives 0. This total is the denominator for
     * slice percentages and is also passed to the list adapter and the export.
     */
    private double getTotalNetAmount() {
        double aDouble = 0;
        for (int i = 0; i < reportList.size(); i++) {
            aDouble += ((MTDReportModel) reportList.get(i)).getTotNetAmt();
        }

        return aDouble;
    }

    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        setUpToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_channel_wise_sales), null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved language after a configuration change so that resources keep
        // resolving in the chosen locale.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
    }

    private void initialize() {
        emptyTxt = findViewById(R.id.tvEmpty);
        recyclerView = findViewById(R.id.rvList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ChannelWiseReportActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        mChart = findViewById(R.id.pie_chart);
        tvEmpty = findViewById(R.id.emptyPieChartTxt);
        rvLegends = findViewById(R.id.rv_chart_legends);
        // The count label and share icon sit inside the toolbar layout, so they are looked up
        // through the toolbar view.
        tvCount = findViewById(R.id.custom_toolbar).findViewById(R.id.tv_count);
        TextView tvValue = findViewById(R.id.tv_value_label);
        ivShare = findViewById(R.id.custom_toolbar).findViewById(R.id.iv_share);

        // Legend chips are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChannelWiseReportActivity.this, 5);
        rvLegends.setLayoutManager(gridLayoutManager);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                double total = getTotalNetAmount();
                // Computes the slice's share of the total, falling back to 0 when the total is 0
                // instead of dividing by zero. For example, a slice of 250 out of 1000 gives 25.0,
                // shown as "25.0 %". The English locale keeps the decimal point fixed.
                double value = total != 0 ? (e.getY() / total) * 100 : 0;
                String result = String.format(Locale.ENGLISH, "%1$.1f %2$s", value, "%");
                // The entry's data holds the channel code set in setPieData, which is used to look
                // up the channel name. A new marker is built for each selection.
                MarkerView marker = new PieChartMarkerView(getCurrentActivity(), R.layout.pie_chart_marker_view, db.getChannelName(e.getData().toString()), result, h.getXPx(), h.getYPx());
                // Set the chart view
                marker.setChartView(mChart);
                mChart.setDrawMarkers(true);
                mChart.setMarker(marker);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        tvValue.setOnClickListener(v -> {
            // Example with amounts 300, 100, 200: the first tap gives 100, 200, 300 and the next
            // tap gives 300, 200, 100.
            if (isAscending) {
                Collections.sort(reportList, (dto1, dto2) -> ((MTDReportModel) dto1).getTotNetAmt().compareTo(((MTDReportModel) dto2).getTotNetAmt()));
                isAscending = false;
            } else {
                Collections.sort(reportList, (dto1, dto2) -> ((MTDReportModel) dto2).getTotNetAmt().compareTo(((MTDReportModel) dto1).getTotNetAmt()));
                isAscending = true;
            }
            tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, isAscending ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
            // The adapter is null until loading finishes. In that case the list is still sorted,
            // but nothing is refreshed.
            if (adapter != null) adapter.notifyDataSetChanged();
        });
        ivShare.setOnClickListener(v -> {
            createExcel();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_channel_wise_report);
        setCurrentActivity(this);
        // Locks the screen to portrait only when the resource flag asks for it.
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        db = SFADatabase.getInstance(ChannelWiseReportActivity.this);

        initTitleBar();
        initialize();
        // Starts with an empty list so the sort and total code see zero rows rather than null
        // until the load finishes.
        reportList = new ArrayList<>();
        // Waits 200 ms before starting the load task.
        new Handler().postDelayed(() -> {
            new AsyncLoadDataFromDb(ChannelWiseReportActivity.this).execute();
        }, 200);
    }

    /**
     * Shows the adapter's item count, or the _00 string when there is no adapter or it has no
     * items.
     */
    void updateListCount() {
        if (tvCount != null) {
            if (adapter != null && adapter.getItemCount() > 0)
                tvCount.setText(String.valueOf(adapter.getItemCount()));
            else tvCount.setText(R.string._00);
        }
    }

    /**
     * Shows a progress dialog on the main thread, runs the channel query in the background, then
     * builds the list, chart and legend. Each step reads the activity through a weak reference.
     */
    private class AsyncLoadDataFromDb extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private final WeakReference<ChannelWiseReportActivity> activityReference;

        public AsyncLoadDataFromDb(ChannelWiseReportActivity context) {
            activityReference = new WeakReference<>(context);
        }

        private void loadAdapter(List<MTDReportModel> outletList) {
            // Clears recycled view holders so holders from an earlier adapter are not reused by
            // the new one.
            recyclerView.getRecycledViewPool().clear();
            // The total comes from the activity's reportList, which is the same list passed in
            // from onPostExecute.
            adapter = new ChannelWiseReportAdapter(outletList, getTotalNetAmount());
            // An empty result hides the list and share icon and shows the empty-state text
            // instead.
            if (adapter.getItemCount() > 0) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                emptyTxt.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            } else {
                emptyTxt.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
            }
            updateListCount();
        }

        /**
         * Builds one slice per row. The label is the first three characters of the channel name,
         * upper-cased; if the name is empty, the code is used instead. For example, "Retail"
         * becomes "RET" and "HO" stays "HO". Each slice carries the channel code as its data.
         */
        private PieData setPieData(List<MTDReportModel> reportList) {
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            String chName;
            for (int i = 0; i < reportList.size(); i++) {
                chName = !reportList.get(i % reportList.size()).getChannelName().isEmpty() ? (reportList.get(i % reportList.size()).getChannelName().length() >= 3) ? reportList.get(i % reportList.size()).getChannelName().substring(0, 3).toUpperCase(Locale.getDefault()) : reportList.get(i % reportList.size()).getChannelName().toUpperCase(Locale.getDefault()) : (reportList.get(i % reportList.size()).getChannelCode().length() >= 3) ? reportList.get(i % reportList.size()).getChannelCode().substring(0, 3).toUpperCase(Locale.getDefault()) : reportList.get(i % reportList.size()).getChannelCode().toUpperCase(Locale.getDefault());
                entries.add(new PieEntry((float) ((reportList.get(i % reportList.size()).getTotNetAmt()).floatValue()), chName, reportList.get(i).getChannelCode()));

                // Each slice gets a random opaque colour, which changes on every load. The colour
                // is stored on the row so the legend can show the same one.
                Random rnd = new Random();

                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                reportList.get(i).setColor(color);
                colors.add(color);
            }
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setIconsOffset(new MPPointF(0, 40f));
            pieDataSet.setSelectionShift(5f);
            pieDataSet.setColors(colors);
            PieData data = new PieData(pieDataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.WHITE);
            PieData pieData = data;
            pieData.setDrawValues(true);
            // With no rows, the chart is hidden and its empty-state text is shown.
            if (pieData.getEntryCount() == 0) {
                mChart.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                mChart.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            return pieData;
        }

        /**
         * Reads each row's colour, so this must run after setPieData has assigned the colours.
         */
        private void showChartLegendView() {
            legendsAdapter = new GenericRecyclerAdapter<>();
            legendsAdapter.setListOfItems(reportList);
            legendsAdapter.setExpressionOnCreateViewHolder(viewGroup -> ChartLegendItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            legendsAdapter.setExpressionViewHolderBinding((mtdReportModel, viewBinding) -> {
                ChartLegendItemBinding holder = (ChartLegendItemBinding) viewBinding;
                holder.tvLegendName.setText(mtdReportModel.getChannelName());
                holder.tvLegendName.setTextColor(MaterialColors.getColor(holder.tvLegendName.getContext(), R.attr.colorWhite, Color.WHITE));
                holder.ivLegend.setBackgroundTintList(ColorStateList.valueOf(mtdReportModel.getColor()));
                return Unit.INSTANCE;
            });
            rvLegends.setAdapter(legendsAdapter);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ChannelWiseReportActivity activity = activityReference.get();
            // Shows the loading dialog before the query starts.
            AppUtils.getOurInstance().showProgressDialog(activity, activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            ChannelWiseReportActivity activity = activityReference.get();
            // The query runs off the main thread and replaces the activity's list directly.
            activity.reportList = activity.db.getChannelWiseReport();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ChannelWiseReportActivity activity = activityReference.get();
            // Dismisses the dialog before the views are filled.
            AppUtils.getOurInstance().cancleProgressDialog();

            loadAdapter(activity.reportList);
            // setPieData is called here, before showChartLegendView, so that every row already has
            // its colour when the legend binds.
            PieChartView chartView = new PieChartView(activity, mChart, 1, setPieData(activity.reportList));
            showChartLegendView();
        }
    }
}
