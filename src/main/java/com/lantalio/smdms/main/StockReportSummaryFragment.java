/*
 * Shows a landscape current-stock report: stock rows and their batch line items are read from the
 * local database on a computation thread, grouped by product code and given stock values, then
 * shown on the main thread in an expandable list with a totals row. The brand dialog, the
 * other-filter dialog, the batch radio group and the search box each re-filter the same adapter
 * from the unfiltered childItemsGlobal map. brandCode, brandValue, categoryValue and batchValue
 * are shared state and are always passed together to adapter.applyFilter. The share icon exports
 * stockItems as an Excel file.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.StockReportExpListAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements SetLinesText so the adapter can write count text into listCount, and OnClickListener
 * for the brand, line-of-business and share buttons.
 */
public class StockReportSummaryFragment extends BaseActivity implements StockReportExpListAdapter.SetLinesText,View.OnClickListener{

    private static final String TAG = StockReportSummaryFragment.class.getSimpleName();
    /**
     * Raw list of OrderBookingVO rows; at the end of loading it is replaced by only the products
     * that kept at least one line item, and the totals and export read it.
     */
    List stockItems;
    /**
     * Scratch list, reassigned for each product while loading.
     */
    List lineItems;
    private SFADatabase db;
    StockReportExpListAdapter adapter;
    private Toolbar toolbar;
    private TextView listCount,emptyTxt;
    /**
     * Set to this in onCreate and handed to the adapter in loadAdapter.
     */
    StockReportExpListAdapter.SetLinesText lineCountListener;
    private ExpandableListView expandableListView;
    private TextView tvTotSaleableQty,tvTotUnsaleableQty,tvTotOfferQty,tvTotSvPtd,tvTotSvPtr,tvTotSoh;
    private ImageView ivShare;

    // Toolbar
    private SearchView searchView;

    /**
     * Product code to the line items shown, already narrowed to batchValue when batchValue is not
     * "All".
     */
    private HashMap<String, List<OrderBookingVO>> childItems;
    /**
     * Product code to every line item of that product; filters and search rebuild from this map,
     * so they can widen as well as narrow.
     */
    private HashMap<String, List<OrderBookingVO>> childItemsGlobal;
    /**
     * Group keys, in the order the database returned the stock rows.
     */
    private ArrayList<String> parentdata;

    SFASharedPref sharedPref;
    /**
     * An empty string means no brand is selected; the brand dialog sets it to "all" when it
     * returns no code.
     */
    private String brandCode ="";
    private String brandValue ="";
    private String categoryValue ="";
    /**
     * Set in initialize before loading starts, because the background load reads it to choose
     * batch lines.
     */
    private String batchValue ="";
    private Group groupTotalView;
    /**
     * The committed zero/non-zero choice; the other-filter dialog receives it together with the
     * pending temp value.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
    private OrderSupportUtil.ZeroResult tempZeroNonZeroResult = null;

    /**
     * Handles the brand dialog result; every OK re-filters, refreshes the empty state, the count
     * and the totals, and then drops focus from the search box.
     */
    private NotifyUtil.NotifyBrandFilterListener filterBrandDialogListener = new NotifyUtil.NotifyBrandFilterListener()
    {


        @Override
        public void onFilterCancelClicked() {
        }

        @Override
        public void onfilterOkClicked(int pso, String brandCode, String brandName) {

            // Example: a null or empty code leaves brandValue "" and brandCode "all"; a code "B1"
            // named "X" stores both as given.
            if (brandCode != null && !brandCode.isEmpty())
            {
                StockReportSummaryFragment.this.brandCode = brandCode ;
                StockReportSummaryFragment.this.brandValue = brandName ;
            }
            else {
                StockReportSummaryFragment.this.brandValue = "";
                StockReportSummaryFragment.this.brandCode = "all";
            }
            // applyFilter must run before checkReportSize and updateListCount, because both read
            // adapter.getGroupCount().
            setApplyFilter();
            clearTempFilterFields();
            checkReportSize();
            updateListCount();
            calculateTotalAmt();
            searchView.clearFocus();
        }

        // Does nothing until the adapter exists, which is only after a load that found rows.
        private void setApplyFilter() {
            if (adapter != null) {
                adapter.applyFilter(brandValue, brandCode, categoryValue, batchValue, childItemsGlobal);
                calculateTotalAmt();
            }
        }
    };
    /**
     * Handles the other-filter dialog result; Cancel only discards the pending zero/non-zero
     * choice.
     */
    private NotifyUtil.NotifyOtherFilterListener otherFilterDialogListener = new NotifyUtil.NotifyOtherFilterListener()
    {
        @Override
        public void onFilterCancelClicked()
        {
            clearTempFilterFields();
        }

        @Override
        public void onfilterOkClicked(int otherFilterPso,String categoryName, OrderSupportUtil.ZeroResult zeroNonZeroResult)
        {
            categoryValue = categoryName;
            StockReportSummaryFragment.this.zeroNonZeroResult = zeroNonZeroResult;
            // Choosing a category clears any brand selection, so the new filter runs with an empty
            // brand code and name.
            brandCode = "";
            brandValue ="";

            Globals.getOurInstance().setOtherFilterPso(otherFilterPso);

            // Without an adapter the choices are still stored and take effect on the next
            // applyFilter call.
            if (adapter!= null) {
                adapter.applyFilter(brandValue, brandCode, categoryValue, batchValue, childItemsGlobal);
                checkReportSize();
                updateListCount();
                calculateTotalAmt();
            }
            clearTempFilterFields();
            searchView.clearFocus();
        }
    };

    /**
     * Resets the pending zero/non-zero choice so the next dialog does not reopen with a stale
     * value.
     */
    private void clearTempFilterFields()
    {
        tempZeroNonZeroResult = null;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Globals.settingLanguage(this);
        // Must be set before initialize, because loadAdapter passes it to the adapter.
        lineCountListener = this;

        setContentView(R.layout.fragment_stock_report_summary);

        setCurrentActivity(this);
        // db and sharedPref must be assigned before initialize, since the loading observable
        // started there reads both.
        db = SFADatabase.getInstance(this);

        // Runs before initialize, so the filter dialogs opened later start from a cleared Globals
        // filter.
        Globals.clearFilter();
        sharedPref = SFASharedPref.getOurInstance();
        stockItems = new ArrayList();
        initTitleBar();
        initialize();
    }

    /**
     * The toolbar field is assigned before initBaseToolbar, so getBaseToolbar returns the inflated
     * view from then on.
     */
    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_current_stock), null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }


    private void initialize(){
        emptyTxt = findViewById(R.id.empty_txt);
        Button brand_btn = findViewById(R.id.brand_filter_btn);
        RadioGroup batchGroup = findViewById(R.id.batchGroup);
        Button lobFilterBtn = findViewById(R.id.lob_filter_btn);
        tvTotSvPtd = findViewById(R.id.tv_tot_sv_ptd);
        tvTotSvPtr = findViewById(R.id.tv_tot_sv_ptr);
        tvTotSoh = findViewById(R.id.tv_tot_soh);
        tvTotOfferQty = findViewById(R.id.tv_tot_offer_qty);
        tvTotUnsaleableQty = findViewById(R.id.tv_tot_unsaleable_qty);
        tvTotSaleableQty = findViewById(R.id.tv_tot_saleable_qty);
        listCount = findViewById(R.id.tv_count);
        groupTotalView = findViewById(R.id.group_total);

        searchView = findViewById(R.id.search_view_layout).findViewById(R.id.search_view);
        ivShare = findViewById(R.id.iv_share);

        searchView.setQueryHint(getString(R.string.enter_product_name));

        // With the config flag "Y" the batch radio group is shown and all batches are loaded;
        // otherwise it is hidden and only "REG" lines are loaded.
        if ("Y".equals(db.getConfigDataBasedOnName("LiquidationProcessEnable"))){
            batchGroup.setVisibility(View.VISIBLE);
            batchValue = "All";
        }else {
            batchGroup.setVisibility(View.GONE);
            batchValue="REG";
        }

        // batchValue is taken from the checked button's label text, so a label must match the
        // batch-type strings that are compared, ignoring case, against line items.
        batchGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            boolean isChecked = radioButton.isChecked();
            if (isChecked){
                batchValue = radioButton.getText().toString();
                // Before loading has finished, a batch change only updates batchValue.
                if (adapter != null) {
                    adapter.applyFilter(brandValue, brandCode, categoryValue, batchValue, childItemsGlobal);
                    calculateTotalAmt();
                }

            }
        });

        lobFilterBtn.setOnClickListener(this);
        brand_btn.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        expandableListView = findViewById(R.id.explistview);
        // The progress dialog is cancelled in both the success and error callbacks below.
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));

        // The subscription is kept in DisposableManager; loading runs on the computation scheduler
        // and the result is handled on the main thread.
        DisposableManager.add(loadCurrentStockData().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanValue -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            // A non-empty childItems means at least one product kept lines, so the
                            // adapter and totals are built; otherwise the empty state is shown and
                            // the count reads the _00 string.
                            if (childItems.size() > 0) {
                                emptyTxt.setVisibility(View.GONE);
                                expandableListView.setVisibility(View.VISIBLE);
                                groupTotalView.setVisibility(View.VISIBLE);
                                loadAdapter();
                                calculateTotalAmt();
                            } else {
                                emptyTxt.setVisibility(View.VISIBLE);
                                expandableListView.setVisibility(View.GONE);
                                groupTotalView.setVisibility(View.GONE);
                                if (listCount != null) {
                                    listCount.setText(R.string._00);
                                }
                            }
                        },
                        throwable -> {
                            // On error no adapter is created, so the later filter and search calls
                            // return without changing anything.
                            AppUtils.getOurInstance().cancleProgressDialog();
                            LoggerUtil.printErrorLog(TAG, "Throwable Error in loadCurrentStockData: " + throwable);
                        }));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The query is lower-cased before it reaches the adapter.
                s = s.toLowerCase();

                // the adapter exists only once stock data has been loaded
                if (s.trim().length() < 0 || adapter == null) {
                    return true;
                }
                // Only the query, batchValue and the unfiltered map are passed; the brand and
                // category values are not.
                adapter.applySearchFilter(s, batchValue, childItemsGlobal);
                checkReportSize();
                updateListCount();
                calculateTotalAmt();

                return true;
            }
        });
    }

    /**
     * Sums stockItems into the totals row. Each of the saleable, unsaleable and offer quantities
     * is split into whole larger units and a remainder of smaller units, using the conversion
     * factor of the greater UOM. Example: availQty 25 with factor 12 adds 2 to tot_avail_qty and 1
     * to tot_avail_pie. The unit labels come from the last row processed, since uomCode and
     * smallerUom are overwritten on every pass. With an empty list every total is 0 and the unit
     * labels are empty.
     */
    private void calculateTotalAmt() {
        try {
            int tot_avail_qty=0,tot_free_qty=0,tot_unsal_qty=0;
            int tot_avail_pie=0,tot_free_pie=0,tot_unsal_pie=0, tot_soh = 0;
            double tot_ptd_amt = 0,tot_ptr_amt=0;
            String uomCode = "", smallerUom = "";
            for (int i = 0; i < stockItems.size(); i++) {
                OrderBookingVO rowData = (OrderBookingVO) stockItems.get(i);
                uomCode = OrderSupportUtil.getInstance().getGreaterUOMCode(rowData);
                smallerUom = OrderSupportUtil.getInstance().getSmallerUOMCode(rowData);
                // Rows without conversion factors, or without a greater UOM code, add nothing to
                // the split quantities, but they still count toward SOH and the amounts.
                if (rowData.getConversionFactor().size() > 0) {
                    if (!uomCode.isEmpty()) {
                        // The factor is unboxed for integer division, so a missing or zero factor
                        // throws and the catch abandons the whole update.
                        tot_avail_qty = tot_avail_qty + (rowData.getAvailQty() / rowData.getConversionFactor().get(uomCode));
                        tot_avail_pie = tot_avail_pie + (rowData.getAvailQty() % rowData.getConversionFactor().get(uomCode));
                        tot_unsal_qty = tot_unsal_qty + (rowData.getUnSalQty() / rowData.getConversionFactor().get(uomCode));
                        tot_unsal_pie = tot_unsal_pie + (rowData.getUnSalQty() % rowData.getConversionFactor().get(uomCode));
                        tot_free_qty = tot_free_qty + (rowData.getOfferStock() / rowData.getConversionFactor().get(uomCode));
                        tot_free_pie = tot_free_pie + (rowData.getOfferStock() % rowData.getConversionFactor().get(uomCode));
                    }
                }
                // SOH is a plain sum of the three raw quantities in the smallest unit, with no UOM
                // split.
                tot_soh = tot_soh + (rowData.getAvailQty() + rowData.getUnSalQty() + rowData.getOfferStock());

                // sumPTD and sumPTR were stored on each row during loading.
                tot_ptd_amt = tot_ptd_amt + rowData.getSumPTD();
                tot_ptr_amt = tot_ptr_amt + rowData.getSumPTR();
            }

            // Renders e.g. "2 <greater> 1 <smaller>" from a quantity, a UOM code, a remainder and
            // the smaller UOM code.
            tvTotSaleableQty.setText(String.format(Locale.ENGLISH,"%1$d %2$s %3$d %4$s", tot_avail_qty,uomCode, tot_avail_pie,smallerUom));
            tvTotUnsaleableQty.setText(String.format(Locale.ENGLISH,"%1$d %2$s %3$d %4$s", tot_unsal_qty,uomCode, tot_unsal_pie,smallerUom));

            tvTotOfferQty.setText(String.format(Locale.ENGLISH,"%1$d %2$s %3$d %4$s", tot_free_qty,uomCode, tot_free_pie,smallerUom));
            tvTotSoh.setText(String.valueOf(tot_soh));

            tvTotSvPtd.setText(String.format(Locale.ENGLISH,"%.2f", tot_ptd_amt));
            tvTotSvPtr.setText(String.format(Locale.ENGLISH,"%.2f", tot_ptr_amt));

        }catch (Exception e){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Exception: ").append(e.getLocalizedMessage());
        }
    }

    /**
     * Switches between the list with totals and the empty text, based on the adapter's current
     * group count.
     */
    private void checkReportSize() {
        if (adapter != null && adapter.getGroupCount() > 0) {
            emptyTxt.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            groupTotalView.setVisibility(View.VISIBLE);
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            groupTotalView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs inside fromCallable, so all database reads happen on the scheduler chosen by
     * subscribeOn. Line items for each stock row are fetched by company code, distributor code and
     * product code. A product is kept only if at least one line survives the batch check.
     * childItems receives the surviving lines and childItemsGlobal receives every line. Products
     * with no surviving lines are dropped from stockItems at the end.
     */
    private Observable<Object> loadCurrentStockData(){
        return Observable.fromCallable(()->{
            stockItems = db.getStockReportData();
            List filteredStock = new ArrayList<OrderBookingVO>();
            childItems = new HashMap<>();
            childItemsGlobal = new HashMap<>();
            parentdata = new ArrayList<>();
            for (int i = 0; stockItems.size()>i; i++) {

                lineItems = new ArrayList();
                lineItems = db.getStockReportLineItems(sharedPref.readString("PREF_CMP_CODE"), sharedPref.readString("PREF_DISTRCODE"), ((OrderBookingVO) stockItems.get(i)).getProdCode());

                //here with batch type filter

                List<OrderBookingVO> subItems= new ArrayList<>();
                // Example: with batchValue "REG", a product whose lines are REG, LIQ and REG keeps
                // two children, and childItemsGlobal still holds all three.
                if (!batchValue.equalsIgnoreCase("All")){
                    for (int j = 0; j < lineItems.size(); j++) {
                        if (((OrderBookingVO)lineItems.get(j)).getProdBatchType().equalsIgnoreCase(batchValue)){
                            subItems.add(((OrderBookingVO)lineItems.get(j)));
                        }
                    }
                    if (subItems.size() > 0) {
                        childItems.put(((OrderBookingVO) stockItems.get(i)).getProdCode(), subItems); // Child arraylist
                        childItemsGlobal.put(((OrderBookingVO) stockItems.get(i)).getProdCode(), lineItems); // Child arraylist
                        parentdata.add((((OrderBookingVO) stockItems.get(i)).getProdCode())); // Parent arraylist
                        filteredStock.add(((OrderBookingVO) stockItems.get(i)));
                    }
                }else {

                    //all with batch type
                    if (lineItems.size() > 0) {
                        childItems.put(((OrderBookingVO) stockItems.get(i)).getProdCode(), lineItems); // Child arraylist
                        childItemsGlobal.put(((OrderBookingVO) stockItems.get(i)).getProdCode(), lineItems); // Child arraylist
                        parentdata.add((((OrderBookingVO) stockItems.get(i)).getProdCode())); // Parent arraylist
                        filteredStock.add(((OrderBookingVO) stockItems.get(i)));
                    }
                }

                // Stock values are summed over every line of the product, whatever the batch
                // filter. Example: avail 10, offer 2 and unsaleable 3 give 15 units; purchase
                // price 4.0 adds 60.0 to PTD and sell price 5 adds 75.0 to PTR.
                double total_sv_ptd = 0, total_sv_ptr = 0;
                for (int k = 0; k < lineItems.size(); k++) {
                    double sf_tot = ((OrderBookingVO)lineItems.get(k)).getAvailQty() + ((OrderBookingVO)lineItems.get(k)).getOfferStock();
                    sf_tot = sf_tot +((OrderBookingVO)lineItems.get(k)).getUnSalQty();

                    total_sv_ptd = total_sv_ptd + (((OrderBookingVO)lineItems.get(k)).getPurchasePrice() * sf_tot);
                    total_sv_ptr = total_sv_ptr + (((OrderBookingVO)lineItems.get(k)).getSellPrice().doubleValue() * sf_tot);

                }

                ((OrderBookingVO) stockItems.get(i)).setSumPTD(total_sv_ptd);
                ((OrderBookingVO) stockItems.get(i)).setSumPTR(total_sv_ptr);

            }
            // The kept rows are the same objects that received setSumPTD and setSumPTR, so their
            // values carry over.
            stockItems = filteredStock;
            return true;
        });
    }

    /**
     * Builds the adapter over parentdata, childItems and stockItems and wraps it in the
     * sticky-header wrapper. The wrapper is attached only when it reports groups, and
     * updateListCount then sets the count and the share icon.
     */
    private void loadAdapter() {
        adapter = new StockReportExpListAdapter(this,parentdata,childItems, stockItems, lineCountListener);
        adapter.setInflater((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(adapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener(){
            int lastExpandedPosition = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                lastExpandedPosition = groupPosition;
            }
        });

        if (wrapperAdapter.getGroupCount() > 0) {
            expandableListView.setAdapter(wrapperAdapter);
            expandableListView.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
            groupTotalView.setVisibility(View.VISIBLE);
        } else {
            emptyTxt.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            groupTotalView.setVisibility(View.GONE);
        }

        updateListCount();
    }

    /**
     * Also controls the share icon, so export is offered only while the adapter has groups; before
     * loading finishes it shows the _00 string.
     */
    void updateListCount(){
        if (listCount != null) {
            if (adapter != null && adapter.getGroupCount() > 0) {
                listCount.setText(String.valueOf(adapter.getGroupCount()));
                ivShare.setVisibility(View.VISIBLE);
            } else {
                listCount.setText(R.string._00);
                ivShare.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        menu.clear();
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_route_master, menu);
        MenuItem bubbleItem = menu.findItem(R.id.count_bubble);
        MenuItem brandFilterItem = menu.findItem(R.id.product_filter);
        MenuItem menuItemSearch = menu.findItem(R.id.route_search);
        menuItemSearch.setVisible(false);

        bubbleItem.setActionView(R.layout.coverage_msg);
        TextView coverageItemCount = bubbleItem.getActionView().findViewById(R.id.coverage_txt);
        coverageItemCount.setVisibility(View.GONE);
        updateListCount();

        brandFilterItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the same brand dialog as the brand button.
        if (item.getItemId() == R.id.product_filter) {
            NotifyUtil.getOurInstance().showBrandFilterDialog(this, filterBrandDialogListener,getString(R.string.product_filter),"m_order_product_filters",categoryValue);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Adapter callback that overwrites the count text with whatever string the adapter supplies.
     */
    @Override
    public void setLineCount(String txt) {
        if (listCount != null) {
            listCount.setText(txt);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.brand_filter_btn) {
            NotifyUtil.getOurInstance().showBrandFilterDialog(this, filterBrandDialogListener, getString(R.string.product_filter), "m_order_product_filters",categoryValue);
        }else if (viewId == R.id.lob_filter_btn) {
            // The dialog receives both the pending and the committed zero/non-zero choice, plus
            // this class's simple name.
            NotifyUtil.getOurInstance().showOtherFilterDialog(this, otherFilterDialogListener, getString(R.string.lob_filter), false, tempZeroNonZeroResult, zeroNonZeroResult, true, StockReportSummaryFragment.class.getSimpleName());
        }else if (viewId == R.id.iv_share){
            createExcel();
        }
    }

    /**
     * Builds the report content from the current stockItems and passes it to ExcelCreationNew with
     * the "share" mode and the title "Current Stock"; any exception is caught and the export does
     * not happen.
     */
    private void createExcel() {
        try {

            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            String emailBody = excelCreationUtil.getCurrentStockReportContent(this,stockItems).toString();

            new ExcelCreationNew(this, emailBody, "share", "").createExcelFile(this, null, "Current Stock", "");

        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("createExcel: ").append(e.getLocalizedMessage());
        }
    }
}
