/*
 * Shows a month-to-date product-wise sales report in a RecyclerView, with running totals and a
 * brand filter. After the view is bound, a background task reads every report row from the
 * database into allProducts and copies them into filteredProducts; back on the main thread it
 * binds the adapter, switches between list and empty views, fills the net-amount and quantity
 * totals and passes the row count to the host activity. The filter dialog's listener either
 * restores the full list or queries filtered rows, then refreshes the same adapter, totals and
 * count. The Excel export and the count getter both read the currently filtered state.
 */
package com.lantalio.smdms.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ProductWiseReportAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MtdProductWiseReportFragment extends SFAFragment {

    private RecyclerView recyclerView;
    private TextView emptyTxt;
    private TextView totalNetAmt;
    private TextView totalSalesQty;
    /**
     * Rows currently shown and exported; a filter query replaces this list object, while a reset
     * refills it in place from allProducts.
     */
    List filteredProducts;
    /**
     * Unfiltered rows from the last load, kept so a filter reset can restore the full list without
     * another query.
     */
    List allProducts;
    private ImageView imageFilter;
    private Group groupTotalProductSales;
    private SFADatabase db;
    ProductWiseReportAdapter productAdapter;
    private final String tagName = MtdProductWiseReportFragment.class.getName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = SFADatabase.getInstance(getSFABaseFragmentActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mtd_product_wise_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
        Handler handler = new Handler(Looper.getMainLooper());
        // AsyncTask.execute has to be called on the main thread, so the load is posted to the main
        // looper and runs 200 ms after the views are bound, unless the fragment is detached by then.
        handler.postDelayed(() -> {
            if (getActivity() != null) {
                new AsyncLoadDataFromDb(this).execute();
            }
        }, 200);
    }

    private void initialize(View view) {
        emptyTxt = view.findViewById(R.id.tvEmpty);
        recyclerView = view.findViewById(R.id.rvList);
        totalNetAmt = view.findViewById(R.id.tv_total_net_amt);
        totalSalesQty = view.findViewById(R.id.tv_total_sales_qty);
        imageFilter = view.findViewById(R.id.image_filter);
        groupTotalProductSales = view.findViewById(R.id.group_total_product_sales);
        recyclerView.setLayoutManager(new LinearLayoutManager(getSFABaseFragmentActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        imageFilter.setOnClickListener(v -> {
            NotifyUtil.getOurInstance().showReportBrandFilterDialog(getSFABaseFragmentActivity(), filterBrandDialogListener);
        });
    }

    /**
     * The fragment is read from the weak reference once, in the constructor, and held in a plain
     * field that every callback then uses.
     */
    private class AsyncLoadDataFromDb extends AsyncTask<Void, Void, Boolean> {
        boolean loaded = false;
        MtdProductWiseReportFragment fragment;
        private final WeakReference<MtdProductWiseReportFragment> activityReference;

        public AsyncLoadDataFromDb(MtdProductWiseReportFragment context) {
            activityReference = new WeakReference<>(context);
            fragment = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(fragment.getSFABaseFragmentActivity(),
                    fragment.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            super.onPostExecute(loaded);
            setDataToRecyclerView(fragment.filteredProducts);
            OrderSupportUtil.getInstance().getProductSalesTotal(fragment.filteredProducts, fragment.totalNetAmt, fragment.totalSalesQty);
            AppUtils.getOurInstance().cancleProgressDialog();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            fragment.allProducts = new ArrayList<>();
            fragment.filteredProducts = new ArrayList<>();

            fragment.allProducts = fragment.db.getMtdProdHierProdWiseReport();

            fragment.filteredProducts.addAll(fragment.allProducts);

            return loaded;
        }

        /**
         * Clearing the recycled view pool stops row views from an earlier adapter being reused;
         * with no rows the totals group and filter icon become INVISIBLE, keeping their layout
         * space, while the list is GONE.
         */
        private void setDataToRecyclerView(List<MTDReportModel> data) {
            fragment.recyclerView.getRecycledViewPool().clear();
            fragment.productAdapter = new ProductWiseReportAdapter(data);
            if (fragment.productAdapter.getItemCount() > 0) {
                fragment.recyclerView.setHasFixedSize(true);
                fragment.recyclerView.setAdapter(fragment.productAdapter);
                fragment.emptyTxt.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.groupTotalProductSales.setVisibility(View.VISIBLE);
                fragment.imageFilter.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyTxt.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.groupTotalProductSales.setVisibility(View.INVISIBLE);
                fragment.imageFilter.setVisibility(View.INVISIBLE);
            }
            // Skipped once the fragment is detached; otherwise the host activity must be an
            // MTDProdHierProductWiseSalesReportActivity or the cast throws.
            if (getActivity() != null) {
                ((MTDProdHierProductWiseSalesReportActivity) getActivity()).updateCount(productAdapter.getItemCount());
            }
        }

    }

    /**
     * Receives the OK and Cancel choices from the brand filter dialog; Cancel leaves the list as
     * it is.
     */
    private NotifyUtil.NotifyReportProdFilterListener filterBrandDialogListener = new NotifyUtil.NotifyReportProdFilterListener() {
        @Override
        public void onfilterOkClicked(int levelId, String whereArgs, String levelName, int levelSize) {

            // && binds tighter than ||, so the full list returns when the where args are empty and
            // the level name contains "all" in any case (e.g. "" with "All Brands"), or when
            // NotifyUtil holds neither filter args nor a filter query.
            if (whereArgs.length() == 0 && levelName.toLowerCase().contains("all")
                    || NotifyUtil.getOurInstance().getReportFilterWhereArgs() == null
                    && NotifyUtil.getOurInstance().getReportFilterWhereQuery() == null) {
                filteredProducts.clear();
                filteredProducts.addAll(allProducts);
            } else {
                // The query uses the args and query stored in NotifyUtil by the dialog, not the
                // whereArgs parameter; allProducts is not touched.
                filteredProducts = db.getFilteredProductLevels(NotifyUtil.
                        getOurInstance().getReportFilterWhereArgs(), NotifyUtil.
                        getOurInstance().getReportFilterWhereQuery());
            }
            // The adapter built during the load is reused, and its whole data set is redrawn.
            productAdapter.setItems(filteredProducts);
            productAdapter.notifyDataSetChanged();
            OrderSupportUtil.getInstance().getProductSalesTotal(filteredProducts, totalNetAmt, totalSalesQty);
            ((MTDProdHierProductWiseSalesReportActivity) getActivity()).updateCount(productAdapter.getItemCount());

        }

        @Override
        public void onFilterCancelClicked() {

        }
    };

    /**
     * Exports filteredProducts, so the sheet matches whatever filter is active; any exception from
     * building the content or the file is caught here and not passed to the caller.
     */
    public void createExcel() {
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            String excelReportContent = excelCreationUtil.getProductWiseReportContent(getContext(), filteredProducts).toString();

            try {
                ExcelCreationNew excelCreation = new ExcelCreationNew(getSFABaseFragmentActivity(), excelReportContent, "share", "");
                excelCreation.createExcelFile(getContext(), null, "MTD Product Sales", "Product Wise");

            } catch (JSONException e) {
                e.getLocalizedMessage();
            }

        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    /**
     * Returns 0 until the first load has created the adapter.
     */
    public int getListCount() {
        return productAdapter != null ? productAdapter.getItemCount() : 0;
    }
}
