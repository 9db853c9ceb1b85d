/*
 * Shows a three-column grid of report tiles and opens the report activity that matches the name of
 * the tapped tile. Tiles come from DataManager's screen config list: each entry with module 3, a
 * known screen number and checked "Y" becomes one tile, and tiles with a positive sequence come
 * first, in ascending order. For most reports a tap first checks a database table. When that table
 * is not filled, an AsyncTask decompresses a stored JSON payload, writes its rows and then
 * launches the report. The db and sharedPref fields set in onCreate are shared by the adapter and
 * by every task.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.reports.billingprintreport.BillPrintReportActivity;
import com.lantalio.smdms.main.reports.creditnotereport.CreditNoteRetailerReportActivity;
import com.lantalio.smdms.main.reports.creditnotereport.model.CreditNoteRetailerReportModel;
import com.lantalio.smdms.main.reports.gstreport.GSTReportActivity;
import com.lantalio.smdms.main.reports.purchaseinvoicereport.PurchaseInvoiceReportActivity;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnReportModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnsReportActivity;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.PreviousPOModel;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.SalesReportModel;
import com.lantalio.smdms.models.ScreenConfig;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.UnZipCustomerScheme;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportMenuFragment extends SFAFragment {

    /**
     * Log tag used by the fragment and by the static task classes, which reach it as an outer
     * static constant.
     */
    private static final String TAG = "ReportMenuFragment";

    /**
     * Set in onCreate. The adapter's dispatch uses it to check whether report tables are filled,
     * and every task uses it through its fragment reference to read payloads and insert rows.
     */
    private SFADatabase db;
    /**
     * The menu type the adapter is built with. onQuickAccessMenuClick only dispatches when
     * menuType equals this value, so an adapter built with any other value would show tiles that
     * do nothing when tapped.
     */
    private static final int DASHBOARD_MENU = 10;

    /**
     * Anchor view for the snackbars in downloadReportTemplate. It is assigned in initView, so a
     * snackbar can only be shown after the view has been created.
     */
    private LinearLayout rootLayout;
    /**
     * Shared between getQuickViewVos(list), which refills it with the positively sequenced tiles,
     * and loadConfigReportDashboardMenus, which sorts and reads it. The fill must therefore run
     * before the sort.
     */
    private List<QuickViewVo> seqQuickViewVos = new ArrayList<>();
    /**
     * Read for the company code, the distributor code and the auth token when reports are loaded
     * or downloaded.
     */
    SFASharedPref sharedPref;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the user's chosen language after a configuration change such as rotation, so
        // that strings resolved later stay in that locale instead of the system one.
        LocaleHelper.setLocale(getActivity(), LocaleHelper.getSelectedLanguage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the toolbar
        // keeps whatever menu the host set up.
        setHasOptionsMenu(true);
        // db and sharedPref are fetched here, before any view exists, because tile taps and the
        // tasks they start read them.
        db = SFADatabase.getInstance(getActivity());
        sharedPref = SFASharedPref.getOurInstance();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already added by the host or by other fragments, so inflating menu_main
        // does not duplicate entries.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        // The login action from menu_main is hidden on this screen.
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_report_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after the view is inflated, so its findViewById calls can find the
        // layout's children.
        initView(view);
    }

    private void initView(View view) {
        rootLayout = view.findViewById(R.id.root_main_layout);
        RecyclerView recyclerView = view.findViewById(R.id.report_menu_recyclerview);
        // Three columns, filled row by row vertically. For example, 7 tiles form rows of 3, 3 and
        // 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The tile list is built once and never changed afterwards, so the RecyclerView size does
        // not depend on its contents.
        recyclerView.setHasFixedSize(true);
        // The adapter is created once with the ordered list. Screen config changes only show up
        // when the view is created again.
        recyclerView.setAdapter(new DashboardAdapter(DASHBOARD_MENU, loadConfigReportDashboardMenus()));
    }

    /**
     * Binds QuickViewVo entries to tile views and routes taps by tile name. It is an inner
     * (non-static) class so that it can use the fragment's db, sharedPref and launch helpers
     * directly.
     */
    public class DashboardAdapter extends RecyclerView.Adapter<DashViewHolder> {
        /**
         * Ordered tile list from loadConfigReportDashboardMenus. A position here is the tile's
         * position in the grid.
         */
        private final List<QuickViewVo> quickViewVosList;
        private final int menuType;

        @Override
        public void onBindViewHolder(@NonNull DashViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // getIcons returns a drawable resource id, for example R.drawable.po_status for the PO
            // Status tile.
            holder.getIconView().setImageResource(quickViewVosList.get(position).getIcons());
            // The icon is tinted only when a color is set. Otherwise the drawable keeps its own
            // colors.
            if (quickViewVosList.get(position).getColor() != null) {
                holder.getIconView().setColorFilter(quickViewVosList.get(position).getColor());
            }
            holder.getNameView().setText(quickViewVosList.get(position).getName());
            // The listener captures the bound position. Because the list never changes after
            // creation, that position keeps pointing at the same tile.
            holder.itemView.setOnClickListener(view -> onQuickAccessMenuClick(position));
        }

        @Override
        public int getItemCount() {
            return quickViewVosList.size();
        }

        @NonNull
        @Override
        public DashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_navigation_item_view, parent, false);
            return new DashViewHolder(view);
        }

        /**
         * Takes a raw List, which is assigned unchecked to the typed field. The only caller passes
         * the List<QuickViewVo> built by loadConfigReportDashboardMenus.
         */
        DashboardAdapter(int menuType, List quickViewVosList) {
            this.quickViewVosList = quickViewVosList;
            this.menuType = menuType;
        }

        private void onQuickAccessMenuClick(int position) {
            if (menuType == DASHBOARD_MENU) {
                // The tile's display name is the dispatch key, so these names must match those
                // created in getQuickViewVos.
                callFragmentBasedOnName(quickViewVosList.get(position).getName());
            }
        }

        /**
         * Chooses a report by exact name string. Earlier names are compared case-sensitively and
         * later ones ignore case. A name that matches no branch does nothing. The common pattern
         * is: if isRequestDataAvailable reports the table is filled, launch at once; otherwise
         * start a task that fills it and launches from onPostExecute.
         */
        void callFragmentBasedOnName(String fragmentName) {
            if ("PO Status".equals(fragmentName)) {
                // PO Status depends on the r_previous_purchase_orders table.
                // AsyncLoadPreviousPOData fills it and then opens the same activity.
                if (db.isRequestDataAvailable("r_previous_purchase_orders")) {
                    launchActivityWithOutFilters(PreviousPOStatusReportActivity.class);

                } else {
                    new AsyncLoadPreviousPOData(ReportMenuFragment.this).execute();
                }
            } else if ("Scheme Product Report".equals(fragmentName)) {

                // Both scheme tiles always run AsyncLoadData without a table check. The task
                // itself skips retailers whose schemes already exist, so repeated taps only unzip
                // what is missing.
                new AsyncLoadData(ReportMenuFragment.this, fragmentName).execute();

            } else if ("Scheme Report".equals(fragmentName)) {

                new AsyncLoadData(ReportMenuFragment.this, fragmentName).execute();


            } else if ("Sales Report".equals(fragmentName)) {
                // A filled r_sales_report_detail opens the header screen directly. Otherwise
                // AsyncDecryptSalesData fills it first.
                if (db.isRequestDataAvailable("r_sales_report_detail")) {
                    loadSalesReportIntent();
                } else {
                    new AsyncDecryptSalesData(ReportMenuFragment.this).execute();
                }

            } else if ("Current Stock".equals(fragmentName)) {
                // Current Stock is opened with no preload step.
                launchActivityWithOutFilters(StockReportSummaryFragment.class);
            } else if ("Day Week Wise Sales".equals(fragmentName)) {
                // Day Week Wise and Customer Wise share the same three-table check and the same
                // fill task. A fill started from either tile therefore also prepares the data for
                // the other one.
                if (db.isRequestDataAvailable("r_sales_day_wise_report_detail")
                        && db.isRequestDataAvailable("r_sales_week_wise_report_detail")
                        && db.isRequestDataAvailable("r_sales_customer_wise_report_detail")
                ) {
                    // reportType 0 selects DayWeekWiseReportActivity in
                    // loadSalesDayWeekWiseReportIntent.
                    loadSalesDayWeekWiseReportIntent(0);
                } else {
                    new AsyncDecryptSalesDayWeekWiseData(ReportMenuFragment.this, 0).execute();
                }
            } else if ("Channel Wise Sales".equals(fragmentName)) {
                if (db.isRequestDataAvailable("r_sales_channel_wise_report_detail")) {
                    loadSalesChannelWiseReportIntent();
                } else {
                    new AsyncDecryptSalesChannelWiseData(ReportMenuFragment.this).execute();
                }
            } else if ("Customer Wise Sales".equals(fragmentName)) {
                if (db.isRequestDataAvailable("r_sales_day_wise_report_detail")
                        && db.isRequestDataAvailable("r_sales_week_wise_report_detail")
                        && db.isRequestDataAvailable("r_sales_customer_wise_report_detail")
                ) {
                    // reportType 1 selects CustomerWiseSalesReportActivity after the same
                    // three-table check.
                    loadSalesDayWeekWiseReportIntent(1);
                } else {
                    new AsyncDecryptSalesDayWeekWiseData(ReportMenuFragment.this, 1).execute();
                }
            } else if ("Purchase Invoice".equals(fragmentName)) {
                if (db.isRequestDataAvailable("r_purchase_invoice_report_detail")) {
                    loadPurchaseInvoiceReportIntent();
                } else {
                    new AsyncDecryptPurchaseInvoiceData(ReportMenuFragment.this).execute();
                }
            } else if ("YTD Report".equals(fragmentName)) {
                launchActivityWithOutFilters(YtdSalesReportActivity.class);
            } else if ("Salesman/Route Wise Sales".equals(fragmentName)) {
                // Both the salesman table and the route table must be filled. If either is
                // missing, AsyncDecryptMTDSalesmanRouteWiseData rewrites both before launching.
                if (db.isRequestDataAvailable("r_sales_salesman_wise_report_detail") && db.isRequestDataAvailable("r_sales_route_wise_report_detail")) {
                    loadMTDSalesmanRouteWiseReportIntent();
                } else {
                    new AsyncDecryptMTDSalesmanRouteWiseData(ReportMenuFragment.this).execute();
                }

            } else if ("MTD Product Sales".equals(fragmentName)) {
                // Checks the r_sales_prodhier_product_wise_report_detail_new table. The fill task
                // reads the MTD_SALES_PRODHIER_PRODUCT_WISE payload.
                if (db.isRequestDataAvailable("r_sales_prodhier_product_wise_report_detail_new")) {
                    loadMTDProductSalesReportIntent();
                } else {
                    new AsyncDecryptProductSalesReportData(ReportMenuFragment.this).execute();
                }

            } else if ("Online Reports".equals(fragmentName)) {
                // Online Reports has no local table check. It builds the request body and
                // downloads the report template over the network before opening.
                String distrDetailsString = getDistrDetailsJson();
                downloadReportTemplate(distrDetailsString);

            } else if ("GST Report".equalsIgnoreCase(fragmentName)) {
                launchActivityWithOutFilters(GSTReportActivity.class);

            } else if ("BillPrint".equalsIgnoreCase(fragmentName)) {
                launchActivityWithOutFilters(BillPrintReportActivity.class);

            } else if ("Claim Reports".equalsIgnoreCase(fragmentName)) {
                launchActivityWithOutFilters(OldClaimReportActivity.class);

            } else if ("New Claim Reports".equalsIgnoreCase(fragmentName)) {
                launchActivityWithOutFilters(ReportClaimGenerateActivity.class);

            } else if ("Sales Return Print".equalsIgnoreCase(fragmentName)) {
                launchActivityWithOutFilters(SalesReturnsPrintActivity.class);

            } else if ("Sales Return Report".equalsIgnoreCase(fragmentName)) {
                // The Sales Return Report opens directly when r_sales_return_report is filled.
                // Otherwise AsyncDecryptSalesReturnReportData fills it and then opens the same
                // activity.
                if (db.isRequestDataAvailable("r_sales_return_report")) {
                    launchActivityWithOutFilters(SalesReturnsReportActivity.class);
                } else {
                    new AsyncDecryptSalesReturnReportData(ReportMenuFragment.this).execute();
                }
            } else if ("Credit Note Retailer Report".equalsIgnoreCase(fragmentName)) {
                // Same pattern for the credit note report, keyed on the r_CreditNoteRetailerReport
                // table.
                if (db.isRequestDataAvailable("r_CreditNoteRetailerReport")) {
                    launchActivityWithOutFilters(CreditNoteRetailerReportActivity.class);
                } else {
                    new AsyncDecryptCreditNoteReportData(ReportMenuFragment.this).execute();
                }
            }
        }

        /**
         * Requires a connection. It shows a progress dialog, sends the template request with the
         * saved auth token, and closes the dialog in the callback whatever the outcome.
         * OnlineReportsActivity opens only when the callback reports success.
         */
        private void downloadReportTemplate(String buildData) {
            if (Globals.isConnected(getSFAFragmentActivity())) {
                AppUtils.getOurInstance().showProgressDialog(getSFAFragmentActivity(),
                        getResources().getString(R.string.MSG_DOWNLOAD_REPORT));

                // The token saved under pref_auth_token is passed as the request's auth value.
                String authToken = sharedPref.readString("pref_auth_token");
                // The callback reports an error message, a success flag and the request type. Only
                // the first two are used here.
                DataManager.getInstance().getReportTemplateDetails(authToken, "controller", "downloadreporttemplate", buildData, (errorMessage, isSuccess, requestType) -> {
                    if (isSuccess) {
                        launchActivityWithOutFilters(OnlineReportsActivity.class);
                    } else {
                        LoggerUtil.printErrorLog(TAG, "downloadReportTemplate onError:  " + errorMessage);
                        // The server's error message is shown to the user as given, anchored on
                        // rootLayout.
                        NotifyUtil.showSnackBar(getSFAFragmentActivity(), rootLayout, errorMessage, Snackbar.LENGTH_LONG);
                    }
                    // Closed after both branches, so the dialog never outlives the reply.
                    AppUtils.getOurInstance().cancleProgressDialog();
                });
            } else {
                // When offline, only a snackbar is shown. No dialog is opened, so there is nothing
                // to close.
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getSFAFragmentActivity().getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_LONG);
            }
        }

        /**
         * Builds the request body with company code, distributor code, app version and the current
         * date in DateUtil's API format. If any exception occurs, it returns null, and that null
         * is passed on to downloadReportTemplate.
         */
        private String getDistrDetailsJson() {
            try {
                String cmpCode = sharedPref.readString("PREF_CMP_CODE");
                String distrCode = sharedPref.readString("PREF_DISTRCODE");
                String systemDate = DateUtil.getCurrentDateForAPi();
                JSONObject dataJson = new JSONObject();

                dataJson.put("cmpCode", cmpCode);
                dataJson.put("distrCode", distrCode);
                dataJson.put("appVersion", "2.18.2");
                dataJson.put("systemDate", systemDate);

                if(dataJson.length() != 0){
                    return dataJson.toString();
                }else {
                    Toast.makeText(getSFAFragmentActivity(), R.string.try_again_later, Toast.LENGTH_SHORT).show();
                    return null;
                }
            } catch (Exception e) {
                // the request body is simply not built on failure
            }
            return null;
        }
    }

    /**
     * Caches the icon and name views of one tile so that onBindViewHolder does not look them up
     * again on each bind.
     */
    private class DashViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvName;

        private DashViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
        }

        ImageView getIconView() {
            return ivIcon;
        }

        public TextView getNameView() {
            return tvName;
        }
    }


    void loadMTDProductSalesReportIntent() {
        // Runs on every launch of this report, both from a direct tap and after the fill task.
        // Each opening therefore calls clearReportBrandFilter first.
        NotifyUtil.getOurInstance().clearReportBrandFilter();
        launchActivityWithOutFilters(MTDProdHierProductWiseSalesReportActivity.class);
    }

    void loadSalesReportIntent() {
        launchActivityWithOutFilters(SalesReportHearderActivity.class);
    }

    /**
     * Starts the given activity with a plain intent and no extras. It is used both by tile taps
     * and by the tasks' onPostExecute, so the fragment must still be attached when it runs.
     */
    private void launchActivityWithOutFilters(Class<?> activityClass) {
        Intent intent = new Intent(getSFAFragmentActivity(), activityClass);
        startActivity(intent);
    }

    // Moves menus with a configured sequence into seqQuickViewVos and returns the others
    @NonNull
    private List<QuickViewVo> getQuickViewVos(List<QuickViewVo> quickViewVosList) {
        // Reassigned rather than cleared, so each call starts from an empty sequenced list.
        seqQuickViewVos = new ArrayList<>();
        List<QuickViewVo> tempQuickViewVos = new ArrayList<>();
        for (QuickViewVo quickViewVo : quickViewVosList) {
            // Only a strictly positive sequence counts as configured. Zero and negative values go
            // to the returned list.
            if (quickViewVo.getSequence() > 0) {
                seqQuickViewVos.add(quickViewVo);
            } else {
                tempQuickViewVos.add(quickViewVo);
            }
            // Only a sequence of exactly 0 sets seqVisible. A negative sequence stays in the
            // returned list without the flag.
            if (quickViewVo.getSequence() == 0)
                quickViewVo.setSeqVisible(true);
        }
        return tempQuickViewVos;
    }

    /**
     * Merges the two groups: sorted sequenced tiles first, then the rest in config order. Example:
     * PO Status seq 2, Sales Report seq 0, Current Stock seq 1 gives Current Stock, PO Status,
     * Sales Report.
     */
    private List<QuickViewVo> loadConfigReportDashboardMenus() {
        List<QuickViewVo> tempQuickViewVos;
        List<QuickViewVo> tempQuickViewVoList;
        // Raw tiles in the order the screen config list gives them.
        tempQuickViewVoList = getQuickViewVos();
        // Must run before the sort below, because it is what fills seqQuickViewVos.
        tempQuickViewVos = getQuickViewVos(tempQuickViewVoList);

        // Ascending by sequence. For example, sequences 5, 2 and 9 come out as 2, 5 and 9.
        Collections.sort(seqQuickViewVos, (p1, p2) -> (p1.getSequence() - p2.getSequence()));

        List<QuickViewVo> tempSubQuickViewVos = new ArrayList<>();
        tempSubQuickViewVos.addAll(seqQuickViewVos);
        // Unsequenced tiles keep their config order and follow all sequenced ones.
        tempSubQuickViewVos.addAll(tempQuickViewVos);
        return tempSubQuickViewVos;
    }

    /**
     * Turns each matching config entry into one tile. The else-if chain lets an entry match at
     * most one screen number. Screen numbers 1 to 18 and 20 have tiles; any other number, or an
     * unchecked entry, adds nothing. Two config entries for the same screen give two tiles.
     */
    private List<QuickViewVo> getQuickViewVos() {
        List<QuickViewVo> quickViewVoList = new ArrayList<>();
        for (ScreenConfig screenConfig : DataManager.getInstance().getScreenConfigArrayList()) {

            if (isScreenVisibleTrue(screenConfig, 3, 1)) { //PO Status
                quickViewVoList.add(new QuickViewVo("PO Status", R.drawable.po_status, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 2)) { //Sales Report
                quickViewVoList.add(new QuickViewVo("Sales Report", R.drawable.sales_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 3)) { //Current Stock
                quickViewVoList.add(new QuickViewVo("Current Stock", R.drawable.current_stock, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 4)) { //Scheme Product Report
                quickViewVoList.add(new QuickViewVo("Scheme Product Report", R.drawable.scheme_product_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 5)) { //Scheme Report
                quickViewVoList.add(new QuickViewVo("Scheme Report", R.drawable.scheme_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 6)) { //Day Week Wise Sales
                quickViewVoList.add(new QuickViewVo("Day Week Wise Sales", R.drawable.day_week_sales, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 7)) { //Channel Wise Sales
                quickViewVoList.add(new QuickViewVo("Channel Wise Sales", R.drawable.channel_wise_sales, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 8)) { //Customer Wise Sales
                quickViewVoList.add(new QuickViewVo("Customer Wise Sales", R.drawable.customer_wise_sales, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 9)) { //Purchase Invoice
                quickViewVoList.add(new QuickViewVo("Purchase Invoice", R.drawable.purchase_invoice, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 10)) { //Salesman/Route Wise Sales
                quickViewVoList.add(new QuickViewVo("Salesman/Route Wise Sales", R.drawable.salesman_route, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 11)) { //MTD Product Sales
                quickViewVoList.add(new QuickViewVo("MTD Product Sales", R.drawable.product_sales, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 12)) { //GST Report
                quickViewVoList.add(new QuickViewVo("GST Report", R.drawable.gst_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 13)) { //On-Line Report
                quickViewVoList.add(new QuickViewVo("Online Reports", R.drawable.online_reports, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 14)) { //BillPrint Report
                quickViewVoList.add(new QuickViewVo("BillPrint", R.drawable.bill_print, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 15)) { //Claim Report
                quickViewVoList.add(new QuickViewVo("Claim Reports", R.drawable.claim_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 16)) { //Sales Returns Print
                quickViewVoList.add(new QuickViewVo("Sales Return Print", R.drawable.sales_return_print, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 17)) { //Sales Return Report
                quickViewVoList.add(new QuickViewVo("Sales Return Report", R.drawable.sales_return_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 18)) { //Credit Note Retailer Report
                quickViewVoList.add(new QuickViewVo("Credit Note Retailer Report", R.drawable.credit_note_retailer_report, true, screenConfig.getSequence()));

            } else if (isScreenVisibleTrue(screenConfig, 3, 20)) { //New Claim Report
                // New Claim Reports reuses the claim_report drawable, so it has the same icon as
                // Claim Reports.
                quickViewVoList.add(new QuickViewVo("New Claim Reports", R.drawable.claim_report, true, screenConfig.getSequence()));

            }
        }
        return quickViewVoList;
    }

    private boolean isScreenVisibleTrue(ScreenConfig screenConfig, int MODULE_NO, int SCREEN_NO) {
        // All three must hold. The checked flag is compared ignoring case, so "y" also enables the
        // screen.
        return screenConfig.getModuleNo() == MODULE_NO && screenConfig.getScreenNo() == SCREEN_NO && screenConfig.getChecked().equalsIgnoreCase("Y");
    }

    private void loadPurchaseInvoiceReportIntent() {
        launchActivityWithOutFilters(PurchaseInvoiceReportActivity.class);
    }

    private void loadSalesChannelWiseReportIntent() {
        launchActivityWithOutFilters(ChannelWiseReportActivity.class);
    }

    /**
     * reportType 0 and 1 are the only values handled. Any other value opens nothing.
     */
    private void loadSalesDayWeekWiseReportIntent(int reportType) {
        if (reportType == 0) {
            launchActivityWithOutFilters(DayWeekWiseReportActivity.class);
        } else if (reportType == 1) {
            launchActivityWithOutFilters(CustomerWiseSalesReportActivity.class);
        }
    }

    private void loadMTDSalesmanRouteWiseReportIntent() {
        launchActivityWithOutFilters(MtdSalesmanRouteWiseReportActivity.class);
    }

    /**
     * Fills the sales report detail table from the MTD_SALES_DETAIL payload, then opens the sales
     * report header screen.
     */
    public static class AsyncDecryptSalesData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        /**
         * Captured from the weak reference once, at construction, and used by every callback
         * afterwards.
         */
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptSalesData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work. The dialog is closed again in
            // onPostExecute.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The stored string is read by process name and must be decompressed before it can be
            // parsed as JSON.
            String encryptedData = activity.db.getEncryptedDataByProcessName("MTD_SALES_DETAIL");

            // A null or empty payload skips the insert. onPostExecute still opens the report.
            if (encryptedData != null && !encryptedData.isEmpty()) {

                String responseString = AppUtils.decompressGZIP(encryptedData);

                JSONArray dataArray = null;
                try {
                    dataArray = new JSONArray(responseString);
                } catch (JSONException e) {
                    LoggerUtil.printErrorLog(TAG, "Error in AsyncDecryptSalesData: " + e);
                }

                List<SalesReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(dataArray, SalesReportModel.class);
                // The converted rows are written to the table that the Sales Report tap checks.
                activity.db.insertSalesReportDetail(list);

            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Runs on the UI thread whether or not rows were written.
            activity.loadSalesReportIntent();
        }
    }

    /**
     * Fills the day-wise, week-wise and customer-wise tables from three payloads, then opens the
     * report selected by reportType.
     */
    public static class AsyncDecryptSalesDayWeekWiseData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        int reportType;
        boolean success = false;

        public AsyncDecryptSalesDayWeekWiseData(ReportMenuFragment fragment, int reportType) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
            // Carried through to onPostExecute: 0 opens the day/week report, 1 opens the customer
            // report.
            this.reportType = reportType;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String saleDayData = activity.db.getEncryptedDataByProcessName("MTD_SALES_DAY_WISE");
            JSONArray dayArrayNew = null;

            // Each of the three payloads is handled on its own. A missing one skips only its own
            // table and does not stop the others.
            if (saleDayData != null && !saleDayData.equals("")) {
                String responseString = AppUtils.decompressGZIP(saleDayData);

                try {
                    dayArrayNew = new JSONArray(responseString);
                } catch (Exception e) {
                    // A payload that cannot be parsed leaves a null array for the converter.
                    dayArrayNew = null;
                }

                List<MTDReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(dayArrayNew, MTDReportModel.class);

                activity.db.insertSalesDayWiseReportDetail(list);
            }

            String saleWeekData = activity.db.getEncryptedDataByProcessName("MTD_SALES_WEEK_WISE");
            JSONArray weekArrayNew = null;
            if (saleWeekData != null && !saleWeekData.equals("")) {
                String responseString = AppUtils.decompressGZIP(saleWeekData);
                try {
                    weekArrayNew = new JSONArray(responseString);
                } catch (Exception e) {
                    weekArrayNew = null;
                }

                List<MTDReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(weekArrayNew, MTDReportModel.class);

                activity.db.insertSalesWeekWiseReportDetail(list);
            }

            // The customer-wise payload is read last. It fills the third table that both tiles
            // check.
            String saleCustomerData = activity.db.getEncryptedDataByProcessName("MTD_SALES_CUSTOMER_WISE");
            JSONArray customerArrayNew = null;

            if (saleCustomerData != null && !saleCustomerData.equals("")) {
                String responseString = AppUtils.decompressGZIP(saleCustomerData);
                try {
                    customerArrayNew = new JSONArray(responseString);
                } catch (Exception e) {
                    customerArrayNew = null;
                }
                List<MTDReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(customerArrayNew, MTDReportModel.class);
                activity.db.insertSalesCustomerWiseReportDetail(list);
            }

            return success;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Opens the activity chosen by the reportType the task was built with.
            activity.loadSalesDayWeekWiseReportIntent(reportType);
        }
    }

    /**
     * Unzips stored customer schemes for every retailer that does not yet have them, then opens
     * the scheme report named by screenName. Only this task reports failure through success.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> context;
        private static final String LOAD_DATA_TAG = "AsyncLoadData";
        boolean success = false;
        private String screenName = "";

        public AsyncLoadData(ReportMenuFragment context, String screenName) {
            this.context = new WeakReference<>(context);
            this.screenName = screenName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ReportMenuFragment mFragment = context.get();
            // Uses the fetching-scheme message instead of the generic loading text.
            AppUtils.getOurInstance().showProgressDialog(mFragment.getSFAFragmentActivity(), mFragment.getResources().getString(R.string.fetching_scheme_loading));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            ReportMenuFragment mFragment = context.get();
            // The company code is used to test whether a scheme exists. The distributor code is
            // used to fetch the zipped scheme.
            String cmpCode = mFragment.sharedPref.readString("PREF_CMP_CODE");
            String distrCode = mFragment.sharedPref.readString("PREF_DISTRCODE");

            try {
                // Walks every retailer stored locally. An empty list leaves success true and still
                // opens the report.
                List<RetailerVO> retailerVOS = mFragment.db.loadRetailerDataFromDB();
                for (RetailerVO retailerVO : retailerVOS) {
                    // Retailers whose scheme already exists for this company are skipped, so
                    // repeated runs only process new ones.
                    if (!mFragment.db.isCustomerSchemeExist(cmpCode, retailerVO.getCustomerCodeRetailerVO())) {
                        String customerScheme = mFragment.db.getCustomerZipScheme(distrCode, retailerVO.getCustomerCodeRetailerVO());
                        // An empty scheme string is skipped. A null one would throw inside the try
                        // and end the loop with success false.
                        if (!customerScheme.isEmpty()){
                            // Constructing UnZipCustomerScheme with the context and the zipped
                            // string is the only call made for each retailer.
                            new UnZipCustomerScheme(mFragment.getSFAFragmentActivity(), customerScheme);
                        }
                    }
                }

                // Set only when the whole loop finishes without an exception.
                success = true;
            } catch (Exception ex) {
                success = false;
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // When success is false, the dialog closes and nothing opens, with no message to the
            // user.
            if (success) {
                if ("Scheme Product Report".equals(screenName)) {
                    startSchemeProductActivity();
                } else if ("Scheme Report".equals(screenName)) {
                    // The Scheme Report tile opens SchemeDetailsReportActivity through the
                    // fragment's plain-intent helper.
                    context.get().launchActivityWithOutFilters(SchemeDetailsReportActivity.class);
                }
            }
        }

        void startSchemeProductActivity(){

            Intent i = new Intent(context.get().getSFAFragmentActivity(), ProductSchFocusMustSellMasterActivity.class);
            // The target activity receives "Scheme Product Report" under the ScreenName key.
            i.putExtra("ScreenName", "Scheme Product Report");
            context.get().getSFAFragmentActivity().startActivity(i);
            // Slides the new screen up while the current one stays in place.
            context.get().getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    }

    /**
     * Fills the previous purchase order table, then opens the PO status report.
     */
    public static class AsyncLoadPreviousPOData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncLoadPreviousPOData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // Unlike the other tasks, this one reads its payload by tag name through
            // getDataByTagName, not by process name.
            String previousPOData = activity.db.getDataByTagName("previousPurchaseOrder");
            JSONArray previousPOList;

            if (previousPOData != null && !previousPOData.isEmpty()) {

                String responseDecombress = AppUtils.decompressGZIP(previousPOData);
                try {
                    previousPOList = new JSONArray(responseDecombress);

                } catch (JSONException e) {
                    // A parse failure leaves a null list for the converter, and the insert still
                    // runs.
                    previousPOList = null;
                }

                List<PreviousPOModel> list = AppUtils.getOurInstance().getConvertedListFromJson(previousPOList, PreviousPOModel.class);

                activity.db.insertPreviousPOValues(list);
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Opens the PO status report even when no payload was stored.
            activity.launchActivityWithOutFilters(PreviousPOStatusReportActivity.class);
        }
    }

    /**
     * Fills the MTD product-hierarchy table through extractMTDReportbasedOnProcess, then opens the
     * MTD product sales report.
     */
    public static class AsyncDecryptProductSalesReportData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptProductSalesReportData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The helper returns an empty list when there is no payload, so the insert always
            // receives a list.
            activity.db.insertMtdProdHierProdWiseReportDetail(extractMTDReportbasedOnProcess(activity.db, "MTD_SALES_PRODHIER_PRODUCT_WISE"));
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Goes through loadMTDProductSalesReportIntent, so the brand filter is cleared here
            // too.
            activity.loadMTDProductSalesReportIntent();
        }
    }

    /**
     * Fills the channel-wise sales table from the MTD_SALES_CHANNEL_WISE payload, then opens the
     * channel report.
     */
    public static class AsyncDecryptSalesChannelWiseData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptSalesChannelWiseData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String encryptedData = activity.db.getEncryptedDataByProcessName("MTD_SALES_CHANNEL_WISE");
            // A null or empty payload skips the insert, and the report still opens.
            if (encryptedData != null && !encryptedData.equals("")) {
                String responseString = AppUtils.decompressGZIP(encryptedData);
                JSONArray channelArrayNew = null;
                try {
                    channelArrayNew = new JSONArray(responseString);
                } catch (JSONException e) {
                    channelArrayNew = null;
                }

                List<MTDReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(channelArrayNew, MTDReportModel.class);

                activity.db.insertSalesChannelWiseReportDetail(list);
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Runs on the UI thread after the background insert has finished.
            activity.loadSalesChannelWiseReportIntent();
        }
    }

    /**
     * Declared private, unlike the other tasks. It fills the purchase invoice table from the
     * L3M_PURCHASE_INVOICE payload.
     */
    private static class AsyncDecryptPurchaseInvoiceData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptPurchaseInvoiceData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String encryptedData = activity.db.getEncryptedDataByProcessName("L3M_PURCHASE_INVOICE");
            if (encryptedData != null && !encryptedData.equals("")) {
                String responseString = AppUtils.decompressGZIP(encryptedData);
                JSONArray channelArrayNew = null;
                try {
                    channelArrayNew = new JSONArray(responseString);
                } catch (JSONException e) {
                    channelArrayNew = null;
                }

                List<PurchaseInvoiceModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(channelArrayNew, PurchaseInvoiceModel.class);
                // The parsed rows become PurchaseInvoiceModel entries in the table that the
                // Purchase Invoice tile checks.
                activity.db.insertPurchaseInvoiceReportDetail(list);

            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.loadPurchaseInvoiceReportIntent();
        }
    }

    /**
     * Fills both the salesman-wise and the route-wise tables, then opens the salesman/route
     * report.
     */
    public static class AsyncDecryptMTDSalesmanRouteWiseData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptMTDSalesmanRouteWiseData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Each payload is fetched separately by the helper. A missing one gives an empty list
            // for its own table only.
            activity.db.insertMtdSalesmanWiseReportDetail(extractMTDReportbasedOnProcess(activity.db, "MTD_SALES_SALESMAN_WISE"));
            activity.db.insertMtdSalesRouteWiseReportDetail(extractMTDReportbasedOnProcess(activity.db, "MTD_SALES_ROUTE_WISE"));
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.loadMTDSalesmanRouteWiseReportIntent();
        }
    }

    /**
     * Reads a payload by process name, decompresses it, parses it as a JSON array and converts it
     * to MTDReportModel rows. A null or empty payload returns an empty list rather than null.
     */
    static List<MTDReportModel> extractMTDReportbasedOnProcess(SFADatabase db, String processName) {
        JSONArray dataArray;
        List<MTDReportModel> reportModels = new ArrayList<>();
        String result = db.getEncryptedDataByProcessName(processName);
        if (result != null && !result.equals("")) {
            String responseString = AppUtils.decompressGZIP(result);
            try {
                dataArray = new JSONArray(responseString);
            } catch (JSONException e) {
                // A parse failure leaves dataArray null, and the converter still runs on it.
                dataArray = null;
            }
            reportModels = AppUtils.getOurInstance().getConvertedListFromJson(dataArray, MTDReportModel.class);
        }

        return reportModels;
    }

    /**
     * Fills the credit note retailer table from the MTD_CREDIT_NOTE_REPORT payload, then opens the
     * credit note report.
     */
    public static class AsyncDecryptCreditNoteReportData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptCreditNoteReportData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String encryptedData = activity.db.getEncryptedDataByProcessName("MTD_CREDIT_NOTE_REPORT");

            if (encryptedData != null && !encryptedData.isEmpty()) {

                String responseString = AppUtils.decompressGZIP(encryptedData);
                // The full decompressed text is written to the error log before parsing.
                LoggerUtil.printErrorLog(TAG, "Response String: " + responseString);

                JSONArray dataArray = null;
                try {
                    dataArray = new JSONArray(responseString);
                } catch (JSONException e) {
                    LoggerUtil.printErrorLog(TAG, "Error in AsyncDecryptCreditNoteReportData: " + e);
                }

                // The parsed array, or null after a parse failure, is also written to the error
                // log.
                LoggerUtil.printErrorLog(TAG, "Json Array Data: " + dataArray);

                List<CreditNoteRetailerReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(dataArray, CreditNoteRetailerReportModel.class);
                activity.db.insertCreditNoteReportData(list);

            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Opens the credit note report whether or not rows were written.
            activity.launchActivityWithOutFilters(CreditNoteRetailerReportActivity.class);
        }
    }

    /**
     * Fills the sales return data from the MTD_SALES_RETURN_REPORT payload, then opens the sales
     * return report.
     */
    public static class AsyncDecryptSalesReturnReportData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<ReportMenuFragment> fragmentRef;
        private final ReportMenuFragment activity;
        boolean success = false;

        public AsyncDecryptSalesReturnReportData(ReportMenuFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            activity = fragmentRef.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String encryptedData = activity.db.getEncryptedDataByProcessName("MTD_SALES_RETURN_REPORT");

            if (encryptedData != null && !encryptedData.isEmpty()) {

                String responseString = AppUtils.decompressGZIP(encryptedData);
                // As in the credit note task, the decompressed text and the parsed array are
                // written to the error log.
                LoggerUtil.printErrorLog(TAG, "Response String: " + responseString);

                JSONArray dataArray = null;
                try {
                    dataArray = new JSONArray(responseString);
                } catch (JSONException e) {
                    LoggerUtil.printErrorLog(TAG, "Error in AsyncDecryptSalesReturnReportData: " + e);
                }

                LoggerUtil.printErrorLog(TAG, "Json Array Data: " + dataArray);

                List<SalesReturnReportModel> list;
                list = AppUtils.getOurInstance().getConvertedListFromJson(dataArray, SalesReturnReportModel.class);
                // Rows are written through insertStockReturnsReportData. The tap path checks
                // r_sales_return_report before starting this task.
                activity.db.insertStockReturnsReportData(list);

            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Opens the sales return report once the background step ends, even when the payload
            // was missing.
            activity.launchActivityWithOutFilters(SalesReturnsReportActivity.class);
        }
    }
}
