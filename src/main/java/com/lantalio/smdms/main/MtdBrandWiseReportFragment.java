/*
 * Shows month-to-date sales per brand. A background task loads product-level report rows from the
 * database, groups them by the hierarchy level that "Brand" maps to, and sums invoice quantity and
 * net amount for each group. The summed rows in brandReportList then drive the list adapter, the
 * total text views, a pie chart with a random color per slice, and a grid legend that reuses those
 * colors. The task's post-execute step writes to views that initialize binds, so initialize runs
 * before the load is posted from onViewCreated.
 */
package com.lantalio.smdms.main;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.BrandWiseReportAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.bot.PieChartMarkerView;
import com.lantalio.smdms.databinding.ChartLegendItemBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.PieChartView;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.GenericRecyclerAdapter;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;

public class MtdBrandWiseReportFragment extends SFAFragment {

    /**
     * rawReportList holds the ungrouped rows from the database and brandReportList one summed row
     * per brand code; each load replaces both with fresh lists.
     */
    List rawReportList, brandReportList;
    private final String tagName = MtdBrandWiseReportFragment.class.getName();
    private SFADatabase db;

    private TextView tvEmptyPieChart;
    private TextView totalSalesQty;
    private TextView totalNetAmt;
    private RecyclerView rvLegends;
    private GenericRecyclerAdapter<MTDReportModel> legendsAdapter;

    private Group groupTotalProductSales;
    private PieChart mChart;
    private RecyclerView recyclerView;
    private TextView emptyTxt;
    BrandWiseReportAdapter brandAdapter;
    ConstraintLayout chartLayout;
    /**
     * Hierarchy level used to group rows; it stays 0 until a load sets it, and the chart's
     * selection listener reads it to look up a brand name.
     */
    int brandHierLevel = 0;

    /**
     * Binds every view the load task touches and sets up the list, legend grid and chart tap
     * handling; it must run before the task's onPostExecute.
     */
    private void initialize(View view) {
        emptyTxt = view.findViewById(R.id.tvEmpty);
        recyclerView = view.findViewById(R.id.rvList);
        mChart = view.findViewById(R.id.pie_chart);
        chartLayout = view.findViewById(R.id.cl_chart_layout);
        totalNetAmt = view.findViewById(R.id.tv_total_net_amt);
        totalSalesQty = view.findViewById(R.id.tv_total_sales_qty);
        groupTotalProductSales = view.findViewById(R.id.group_total_product_sales);
        rvLegends = view.findViewById(R.id.rv_chart_legends);
        tvEmptyPieChart = view.findViewById(R.id.tv_empty_pie_chart);

        recyclerView.setLayoutManager(new LinearLayoutManager(getSFABaseFragmentActivity()));
        // Only the container is shown here; setPieData later shows or hides the chart itself
        // depending on whether it has entries.
        chartLayout.setVisibility(View.VISIBLE);
        // The legend lays out five entries per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 5);
        rvLegends.setLayoutManager(layoutManager);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's data is the group code passed as the third PieEntry argument in
                // setPieData, so toString gives the code, and its brand name is looked up at the
                // current brandHierLevel; a new marker is built on each tap.
                PieChartMarkerView mv = new PieChartMarkerView(requireContext(), R.layout.pie_chart_marker_view, db.getBrandName(e.getData().toString(), brandHierLevel), e.getData().toString(), h.getXPx(), h.getYPx());
                mv.setChartView(mChart); // For bounds control
                // Markers are turned on only once a slice has been selected, so nothing is drawn
                // before the first tap.
                mChart.setDrawMarkers(true);
                mChart.setMarker(mv); // Set the marker to the chart
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Builds export text from brandReportList and hands it to the spreadsheet writer with the
     * "share" mode; any exception is swallowed, so a failure creates no file and shows no message.
     */
    public void createExcel() {
        try {
            ExcelCreationUtil exc = new ExcelCreationUtil();
            String contentTxt = exc.getBrandWiseReportContent(getContext(), brandReportList).toString();
            ExcelCreationNew excel = new ExcelCreationNew(getSFABaseFragmentActivity(), contentTxt, "share", "");

            excel.createExcelFile(getContext(), null, "MTD Product Sales", "Brand Wise");
        } catch (Exception ignored) {
        }
    }

    /**
     * Counts rows through the brand adapter, which exists only after a load has run; before that
     * it returns 0.
     */
    public int getListCount() {
        if (brandAdapter != null) {
            return brandAdapter.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database handle is taken here so it is set before onViewCreated schedules the task
        // that reads it through getDb.
        db = SFADatabase.getInstance(getSFABaseFragmentActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mtd_brand_wise_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
        // The load is posted 200 ms later on the main thread. initialize(view) has already bound
        // every view the task touches by the time it runs; a fragment detached by then loads
        // nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() != null) {
                new MtdBrandWiseReportFragment.AsyncLoadDataFromDb(this).execute();
            }
        }, 200);
    }


    /**
     * Runs the load off the main thread and updates the fragment's views afterwards. It works
     * mostly through ownerFragment, taken from the weak reference in the constructor, and in
     * places through the enclosing instance; the only caller passes the enclosing fragment, so
     * both are the same object.
     */
    private class AsyncLoadDataFromDb extends AsyncTask<Void, Void, Boolean> {
        boolean loaded = false;
        private final WeakReference<MtdBrandWiseReportFragment> activityReference;

        public AsyncLoadDataFromDb(MtdBrandWiseReportFragment activityContext) {
            activityReference = new WeakReference<>(activityContext);
            ownerFragment = activityReference.get();
        }

        MtdBrandWiseReportFragment ownerFragment;

        /**
         * Groups in two passes: rows are first bucketed by their code at the given level, then
         * each bucket is summed into one new row. Example: A(qty 2, amt 10.5), A(qty 3, amt 4.5),
         * B(qty 1, amt 7.0) give A(qty 5, amt 15.0) and B(qty 1, amt 7.0). Output order follows
         * HashMap iteration, not input order.
         */
        void aggregateByLevel(int level, List rawReport, MtdBrandWiseReportFragment activity) {
            Map<String, List<MTDReportModel>> productStockMap = new HashMap<>();
            for (MTDReportModel MTDBrandWiseReportModel : (List<MTDReportModel>) rawReport) {
                String prodCode = Globals.getCodeBasedOnLevel(level, MTDBrandWiseReportModel);
                if (productStockMap.containsKey(prodCode)) {
                    productStockMap.get(prodCode).add(MTDBrandWiseReportModel);
                } else {
                    List<MTDReportModel> stockModelList = new ArrayList<>();
                    stockModelList.add(MTDBrandWiseReportModel);
                    productStockMap.put(prodCode, stockModelList);
                }
            }

            Iterator<Map.Entry<String, List<MTDReportModel>>> iterator = productStockMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<MTDReportModel>> entry = iterator.next();
                List<MTDReportModel> modelList = entry.getValue();
                MTDReportModel updateMTDBrandWiseReportModel = new MTDReportModel();
                int totalInvoiceQty = 0;
                double totNetAmt = 0;
                for (MTDReportModel model : modelList) {
                    // Each row's quantity is cut to an int before it is added, so 2.7 and 1.6 sum
                    // to 3, not 4.
                    totalInvoiceQty += model.getTotalInvoiceQty().intValue();
                    totNetAmt += model.getTotNetAmt();
                    // These fields are overwritten by each row in the bucket, so the summed row
                    // carries the last row's values; the code always equals the bucket key.
                    updateMTDBrandWiseReportModel.setCmpCode(model.getCmpCode());
                    updateMTDBrandWiseReportModel.setDistrCode(model.getDistrCode());
                    updateMTDBrandWiseReportModel.setProdCode(Globals.getCodeBasedOnLevel(level, model));
                    updateMTDBrandWiseReportModel.setProdName(Globals.getNameBasedOnLevel(level, model));
                    updateMTDBrandWiseReportModel.setConversionFactor(model.getConversionFactor());


                }
                updateMTDBrandWiseReportModel.setTotalInvoiceQty(totalInvoiceQty);
                updateMTDBrandWiseReportModel.setTotNetAmt(totNetAmt);


                // Appends to the fragment's list, so doInBackground must have reset it first or
                // rows from a previous load would remain.
                activity.brandReportList.add(updateMTDBrandWiseReportModel);
                // Drops each bucket once it has been summed, emptying the map as the loop goes.
                iterator.remove();
            }
        }

        /**
         * A new adapter is created on each load; when it has no rows it is not attached, the empty
         * text shows instead, and the totals group goes INVISIBLE so it still keeps its space.
         */
        private void setDataToRecyclerView(List list) {
            // Clearing the pool stops view holders created for the previous adapter from being
            // reused by the new one.
            getRecyclerView(ownerFragment).getRecycledViewPool().clear();
            ownerFragment.brandAdapter = new BrandWiseReportAdapter(list);
            if (ownerFragment.brandAdapter.getItemCount() > 0) {
                getRecyclerView(ownerFragment).setAdapter(ownerFragment.brandAdapter);
                getEmptyTxt(ownerFragment).setVisibility(View.GONE);
                getRecyclerView(ownerFragment).setVisibility(View.VISIBLE);
                getGroupTotalProductSales(ownerFragment).setVisibility(View.VISIBLE);
            } else {
                getEmptyTxt(ownerFragment).setVisibility(View.VISIBLE);
                getRecyclerView(ownerFragment).setVisibility(View.GONE);
                getGroupTotalProductSales(ownerFragment).setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Makes one slice per row, sized by net amount and labelled with the first three letters
         * of the name in upper case, or of the code when the name is empty; "Biscuits" becomes
         * "BIS". It also gives each row a random color that the legend reads later.
         */
        private PieData setPieData(List<MTDReportModel> pieEntries, MtdBrandWiseReportFragment activity) {
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<Integer>();

            for (int i = 0; i < pieEntries.size(); i++) {
                String prodCode = pieEntries.get(i).getProdCode();
                String prodName = pieEntries.get(i).getProdName();

                String label = "";
                try {
                    if(!prodName.isEmpty()) {
                        label = prodName.substring(0, 3).toUpperCase(Locale.getDefault());
                    } else {
                        label= prodCode.substring(0, 3).toUpperCase(Locale.getDefault());
                    }

                } catch (Exception ignored) {
                }

                entries.add(new PieEntry(pieEntries.get(i % pieEntries.size()).getTotNetAmt().floatValue(), label, prodCode));

                // Colors are picked again on every load, so a brand's slice and legend color
                // change between loads.
                Random rnd = new Random();
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                pieEntries.get(i).setColor(color);
                colors.add(color);
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.WHITE);
            PieData pieData = data;
            pieData.setDrawValues(true);
            // With no rows there are no entries, so the chart is hidden and its empty-state text
            // is shown.
            if (pieData.getEntryCount() == 0) {
                getChart(activity).setVisibility(View.GONE);
                getTvEmptyPieChart(MtdBrandWiseReportFragment.this).setVisibility(View.VISIBLE);
            } else {
                getChart(activity).setVisibility(View.VISIBLE);
                getTvEmptyPieChart(MtdBrandWiseReportFragment.this).setVisibility(View.GONE);
            }
            return pieData;
        }

        /**
         * Rebuilds the legend from brandReportList, showing each row's name beside a swatch tinted
         * with the color that setPieData stored on it, so it must run after setPieData.
         */
        private void showChartLegendView() {
            setLegendsAdapter(MtdBrandWiseReportFragment.this, new GenericRecyclerAdapter<>());
            getLegendsAdapter(MtdBrandWiseReportFragment.this).setListOfItems(ownerFragment.brandReportList);
            getLegendsAdapter(MtdBrandWiseReportFragment.this).setExpressionOnCreateViewHolder(viewGroup -> ChartLegendItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

            getLegendsAdapter(MtdBrandWiseReportFragment.this).setExpressionViewHolderBinding((item, viewBinding) -> {
                ChartLegendItemBinding binding = (ChartLegendItemBinding) viewBinding;
                binding.tvLegendName.setText(item.getProdName());
                binding.ivLegend.setBackgroundTintList(ColorStateList.valueOf(item.getColor()));
                // The binding callback is a Kotlin function type, so the lambda returns
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });

            getRvLegends(MtdBrandWiseReportFragment.this).setAdapter(getLegendsAdapter(MtdBrandWiseReportFragment.this));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog opens before the background work starts and is closed in
            // onPostExecute.
            AppUtils.getOurInstance().showProgressDialog(ownerFragment.getSFABaseFragmentActivity(),
                    ownerFragment.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Fresh lists keep a repeated load from adding to old rows; the raw list is then
            // replaced by the database result.
            ownerFragment.rawReportList = new ArrayList();
            ownerFragment.brandReportList = new ArrayList();
            this.ownerFragment.rawReportList = getDb(this.ownerFragment).getMtdProdHierProdWiseReport();
            // Looks up the hierarchy entry named "Brand"; if none exists, no grouping runs and
            // brandReportList stays empty, so the views show their empty states.
            ProFilterModel proFilterModel = getDb(this.ownerFragment).getHierLevelByName("Brand");
            if (proFilterModel != null) {
                // A level code of "0" or "" is treated as no brand level set and falls back to the
                // last hierarchy level; otherwise "2", for example, groups at level 2. A
                // non-numeric code makes parseInt throw.
                if (!proFilterModel.getHierLelevelCode1().equalsIgnoreCase("0") && !proFilterModel.getHierLelevelCode1().equalsIgnoreCase("")) {
                    this.ownerFragment.brandHierLevel = Integer.parseInt(proFilterModel.getHierLelevelCode1());
                } else {
                    this.ownerFragment.brandHierLevel = Integer.parseInt(getDb(this.ownerFragment).getLastHierLevel().getHierLelevelCode1());
                }
                aggregateByLevel(this.ownerFragment.brandHierLevel, this.ownerFragment.rawReportList, this.ownerFragment);
            }

            return loaded;
        }


        @Override
        protected void onPostExecute(Boolean loaded) {
            super.onPostExecute(loaded);
            // The order matters: list and totals first, then the dialog is closed, then the chart,
            // whose setPieData assigns the colors, and the legend last, since it reads those
            // colors.
            setDataToRecyclerView(this.ownerFragment.brandReportList);
            OrderSupportUtil.getInstance().getProductSalesTotal(ownerFragment.brandReportList, getTotalNetAmt(ownerFragment), getTotalSalesQty(ownerFragment));
            AppUtils.getOurInstance().cancleProgressDialog();
            // setPieData runs first as an argument, assigning colors and toggling chart visibility
            // before PieChartView receives the data.
            PieChartView chartView = new PieChartView(ownerFragment.getSFABaseFragmentActivity(), getChart(ownerFragment), 1, setPieData(ownerFragment.brandReportList, ownerFragment));
            showChartLegendView();
        }
    }

    /**
     * These static accessors let the inner task reach the private fields of a given fragment
     * instance.
     */
    static SFADatabase getDb(MtdBrandWiseReportFragment activity) {
        return activity.db;
    }

    static TextView getEmptyTxt(MtdBrandWiseReportFragment activity) {
        return activity.emptyTxt;
    }

    static Group getGroupTotalProductSales(MtdBrandWiseReportFragment activity) {
        return activity.groupTotalProductSales;
    }

    static PieChart getChart(MtdBrandWiseReportFragment activity) {
        return activity.mChart;
    }

    static RecyclerView getRecyclerView(MtdBrandWiseReportFragment activity) {
        return activity.recyclerView;
    }

    static RecyclerView getRvLegends(MtdBrandWiseReportFragment activity) {
        return activity.rvLegends;
    }

    static TextView getTotalNetAmt(MtdBrandWiseReportFragment activity) {
        return activity.totalNetAmt;
    }

    static TextView getTotalSalesQty(MtdBrandWiseReportFragment activity) {
        return activity.totalSalesQty;
    }

    static TextView getTvEmptyPieChart(MtdBrandWiseReportFragment activity) {
        return activity.tvEmptyPieChart;
    }

    /**
     * The legend adapter is replaced on each load through this setter and read back through
     * getLegendsAdapter.
     */
    static void setLegendsAdapter(MtdBrandWiseReportFragment activity, GenericRecyclerAdapter<MTDReportModel> adapter) {
        activity.legendsAdapter = adapter;
    }

    static GenericRecyclerAdapter<MTDReportModel> getLegendsAdapter(MtdBrandWiseReportFragment activity) {
        return activity.legendsAdapter;
    }
}
