/*
 * Runs the sales panel screen, which turns pending order bookings into invoices in bulk. Once a
 * stock mode is chosen (or regular stock is used because liquidation is off), five cascading
 * spinners narrow the orders by date, salesman, route, retailer and order number. Apply loads the
 * matching orders on a background thread, gives each line a batch from stock, splits lines one
 * batch cannot cover, and recomputes schemes, taxes and totals. The user can then edit allocated
 * quantities, switch batches, set a cash discount or cancel orders in an expandable list. Generate
 * Invoice bills every order with an allocated line, cancels the rest and closes the screen.
 * Headers, their line lists and the group keys sit in parallel lists indexed by group position,
 * and shared running totals are reset and refilled by each recalculation.
 */
package com.lantalio.smdms.main.transactions.salespanel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.liquidation.AllocationTypeSelectionCallback;
import com.lantalio.smdms.liquidation.LiquidationUtils;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.salespanel.adapter.SalesPanelBatchAdapter;
import com.lantalio.smdms.main.transactions.salespanel.adapter.SalesPanelOrderBookingExpListAdapter;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.OrderBookingModel;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.UomMasterModel;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFALocation;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own click listener for the two action buttons and the callback target for
 * SFALocation; the suppressed inspections cover the raw List and HashMap fields and the unchecked
 * casts below.
 */
@SuppressWarnings({"ConstantConditions", "SpellCheckingInspection", "unchecked"})
public class SalesPanelActivity extends BaseActivity implements View.OnClickListener, SFALocationUpdate {

    private static final String TAG = SalesPanelActivity.class.getSimpleName();
    // Code type passed to the batch lookups when a line holds a product code; the design-code path
    // passes "designCode" instead.
    private static final String PRODUCT_CODE = "productCode";
    // The five spinner type names below are passed to the database as the spinnerType of
    // getSalesPanelSpinnerData, one per filter spinner.
    private static final String SPINNER_DATA_DATE = "Date";
    private static final String SPINNER_DATA_SALESMAN = "Salesman";
    private static final String SPINNER_DATA_ROUTE = "Route";
    private static final String SPINNER_DATA_RETAILER = "Retailer";
    private static final String SPINNER_DATA_ORDER_NO = "Order No";
    // Remarks text stored on every invoice header that insertInvoiceHeader writes.
    private static final String REMARKS = "Generated From Sales Panel";
    // Order headers on screen, indexed by group position; orderBookingDetailsListArrayList and
    // parentdata use the same index, so all three must be added to and removed from together.
    private List<OrderBookingHeaderVO> orderBookingHeaderVOList = new ArrayList<>();
    // Schemes returned by the latest applyScheme call; each recalculation replaces it before
    // copying it onto the header.
    private List<SchemeModel> allSchemeAppliedList = new ArrayList<>();
    // Line lists keyed by order number, which are the children the list adapter shows for each
    // group.
    private HashMap<String, List<OrderBookingDetailsVO>> childItems;
    // Order numbers in group order; the batch click and the stock-not-available path use
    // parentdata.get(group) as the key into childItems.
    private ArrayList<String> parentdata;
    // Each order's line list, at the same index as its header in orderBookingHeaderVOList.
    private ArrayList<List<OrderBookingDetailsVO>> orderBookingDetailsListArrayList = new ArrayList<>();
    // Cancelled orders are moved from the active lists into these two lists, so that
    // updateOrderBookingHeader can still write their headers.
    private ArrayList<List<OrderBookingDetailsVO>> cancelOrdersDetailsArrayList = new ArrayList<>();
    private List<OrderBookingHeaderVO> cancelOrdersHeaderList = new ArrayList<>();
    private TextView toolTitle, tvCount, tvRvNoRecords;
    private Toolbar toolbar;
    private ImageView ivBack, ivShare, datePickerImg;
    private WrapperExpandableListAdapter wrapperAdapter;
    private SalesPanelOrderBookingExpListAdapter salesPanelOrderBookingExpListAdapter;
    private ExpandableListView rvSalesPanel;
    private SFASharedPref preferences;
    private OrderSupportUtil mOrderSupportUtil;
    // Kept so that initialization, which runs only after the stock mode choice, can hand the saved
    // state to SFALocation.
    private Bundle savedInstance;
    // Assigned only in liquidationProcess, which onCreate calls before anything else reads the
    // database.
    private SFADatabase db;
    // Strings shown by each filter spinner: "All" at position 0, then the codes from the matching
    // ReasonVO list. The selection handlers index into these by spinner position.
    private ArrayList<String> dateFilterArrayList = new ArrayList<>();
    private ArrayList<String> salesmanFilterArrayList = new ArrayList<>();
    private ArrayList<String> routeFilterArrayList = new ArrayList<>();
    private ArrayList<String> retailterFilterArrayList = new ArrayList<>();
    private ArrayList<String> orderNoFilterArrayList = new ArrayList<>();
    private Spinner dateFilterSpinner, salesmanFilterSpinner, routeFilterSpinner, retailterFilterSpinner, orderNoFilterSpinner;
    // Rows returned by getSalesPanelSpinnerData for each filter; only their reason codes reach the
    // spinners.
    private List<ReasonVO> dateList = new ArrayList<>();
    private List<ReasonVO> salesmanList = new ArrayList<>();
    private List<ReasonVO> routeList = new ArrayList<>();
    private List<ReasonVO> retailterList = new ArrayList<>();
    private List<ReasonVO> orderNoList = new ArrayList<>();
    // Current filter values. Each starts as "All", the entry at position 0 of every filter
    // spinner, and all five are passed to every spinner query and to the header query in loadData.
    private String selectedDate = "All";
    private String selectedSalesman = "All";
    private String selectedRoute = "All";
    private String selectedRetailer = "All";
    private String selectedOrderNo = "All";
    private SFALocation sfaLocationSalesPanel;
    // Set by the connection callbacks; newLocation ignores fixes while it is false.
    private boolean isLocationReadySalesPanel;
    // Taken from SFALocation once in initialization and replaced by each accepted fix;
    // updateCashDisc stores them with the invoice's cash discount.
    private String latitude, longitude;
    // Credit note collections filled through AppUtils by salesDBCreditNote.
    List salesCreditNoteList = new ArrayList();
    HashMap salesCreditNoteMap = new HashMap();
    // Running totals shared by every recalculation (load, quantity edit, batch change, cancel).
    // Each of these methods zeroes them, counts lines in its own loop, and lets applyScheme add
    // the money totals before they are copied onto the order header, so a recalculation that
    // skipped the reset would carry over another order's totals.
    private int allctLine = 0;
    private int allctLineOrder = 0;
    private int noOfLine = 0;
    private double totNetValue = 0.00;
    private double totGrossAmt = 0.00;
    private double schemeDiscValue = 0.00;
    private double discountValue = 0.00;
    private double taxValue = 0.00;
    private double totDBDiscount = 0.0;
    // Scheme engine handed to OrderSupportUtil.applyAllSchemeAndTaxAtInvoiceLevel by applyScheme.
    private SchemeEngin schemeEngin;
    // Line list of the order being built. getOrderDetails replaces it for each order,
    // getBatchOfProduct appends split lines to it, and setProductDetails and setInitBatch update
    // it by index; the finished list is then stored for the order's group.
    private List<OrderBookingDetailsVO> panelOrderDetailsVOS = new ArrayList<>();
    // Code number after the one createInvoiceNo just used; setCodeGenerator saves it.
    private int codeValue;
    // Set for one order at a time by createInvoiceNo and read by the header, line, cash discount
    // and tax writes for that order.
    private String invoiceNum, invoiceDate, shippingDate, suffixYy;
    // Scheme input built by setOrderBookingModel, one entry per line; applyScheme reads entry i
    // back for line i.
    List schemeInputList = new ArrayList();
    // Invoice lines for the order being billed; generateInvoice clears it for each order before
    // insertInvoiceDetails fills it.
    List billingDetailList = new ArrayList();
    // Scheme rows fetched per line of the current invoice by the two-argument
    // calculateLineLevelCashDisc.
    private List<List<SchemeModel>> schemeOrdersList = new ArrayList<>();
    // "Y" for liquidation stock, "N" for regular; passed to every spinner, header and batch query
    // and to the invoice header.
    private String isLiquidation = "N";
    // "LIQ" or "REG", shown as a prefix on the Apply button when liquidation is enabled.
    private String allocationMode = "REG";
    // From the SalespanelInvoiceWithStrUOM config; when true, allocated quantities are expressed
    // in the product's second-smallest UOM and saved allocations are converted back before use.
    private Boolean SalesPanelInvoiceGenerationWithStrUOM = false;
    // Status of the last line evaluated: "NA", "AP" or "AF" from getAllctQuantityStatus.
    private String allctQtyStatus;
    // Scratch state codes reloaded by each method that compares them; equal codes select CGST and
    // SGST, other or missing codes select UTGST and IGST.
    private String distStateCode;
    private String retailerStateCode;
    private LinearLayout dateLaySalesPanel;
    // Order-level cash discount read back from the lines during a recalculation so that
    // updateCashDiscount can apply it again: the percentage comes from the last line, the value is
    // the sum over all lines.
    private Double lineLevelCdPerc;
    private Double lineLevelCdValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation lock, layout and title bar come first; the filters, list and buttons wait
        // for liquidationProcess, which may first ask the user for a stock mode.
        super.onCreate(savedInstanceState);
        // Stored because SFALocation is built later, in initialization.
        savedInstance = savedInstanceState;

        // Devices whose resources set portrait_only are locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_sales_panel);
        setCurrentActivity(SalesPanelActivity.this);
        initTitleBar();
        // Also assigns db, which every later step needs.
        liquidationProcess();
    }

    // Records the chosen mode before initialization, because the button label and every query made
    // while building the screen read isLiquidation and allocationMode.
    private void setStockAllocationMode(String liquidation, String allocationMode) {
        isLiquidation = liquidation;
        this.allocationMode = allocationMode;
        initialization();

        // Marks the start time in Globals once the screen is ready to use.
        Globals.getOurInstance().setStartTime(System.currentTimeMillis());
    }

    private void liquidationProcess() {
        // db is assigned here and nowhere else, so this method must run before initialization or
        // any query.
        db = SFADatabase.getInstance(getApplicationContext());
        // With the LiquidationProcessEnable config set to "Y", a selection sheet asks for
        // liquidation or regular stock; the screen is only initialised after a choice, and going
        // back from the sheet finishes the activity.
        if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            LiquidationUtils.getInstance().showSaleSpanelStockAllCModeBSDialog(this, "sales_panel", new AllocationTypeSelectionCallback() {
                @Override
                public void onLiquidationTypeClicked() {
                    setStockAllocationMode("Y", "LIQ");
                }

                @Override
                public void onRegularTypeClicked() {
                    setStockAllocationMode("N", "REG");
                }

                @Override
                public void onBackClicked() {
                    SalesPanelActivity.this.finish();
                }
            });
        } else {
            // When liquidation is off, regular stock is used without asking.
            setStockAllocationMode("N", "REG");
        }
    }

    private void initTitleBar() {
        toolbar = findViewById(R.id.tool_custom_bar);
        toolTitle = findViewById(R.id.custom_toolbar_title);
        ivShare = findViewById(R.id.iv_share);
        datePickerImg = findViewById(R.id.date_picker_img);
        tvCount = findViewById(R.id.tv_count);
        dateLaySalesPanel = findViewById(R.id.date_lay_sales_panel);

        // Share and date-picker icons of the shared toolbar layout are hidden on this screen.
        ivShare.setVisibility(View.GONE);
        datePickerImg.setVisibility(View.GONE);

        ivBack = findViewById(R.id.iv_back);

        ivBack.setVisibility(View.VISIBLE);
        // The toolbar back arrow closes the screen directly.
        ivBack.setOnClickListener(v -> finish());

        toolTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        toolTitle.setText(getString(R.string.header_title_sales_panel));
    }

    private void initialization() {
        // "Y" in this config switches allocated quantities to the second-smallest UOM; the
        // equalsIgnoreCase call is on the value returned for the config.
        SalesPanelInvoiceGenerationWithStrUOM = db.getConfigDataBasedOnName("SalespanelInvoiceWithStrUOM").equalsIgnoreCase("Y");
        // The activity is both the context and the SFALocationUpdate listener that receives
        // connection and location callbacks.
        sfaLocationSalesPanel = new SFALocation(this, savedInstance, this);

        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        schemeEngin = new SchemeEngin(this);

        Button btnAllocate = findViewById(R.id.allocate_btn);
        Button btnGenInvoice = findViewById(R.id.btn_generate_invoice);
        tvRvNoRecords = findViewById(R.id.tv_sales_panel_orders_empty_tag_txt);

        dateFilterSpinner = findViewById(R.id.date_filter_spinner);
        salesmanFilterSpinner = findViewById(R.id.sales_man_filter_spinner);
        routeFilterSpinner = findViewById(R.id.route_filter_spinner);
        retailterFilterSpinner = findViewById(R.id.retailer_filter_spinner);
        orderNoFilterSpinner = findViewById(R.id.order_no_filter_spinner);
        rvSalesPanel = findViewById(R.id.rv_sales_panel);

        // With liquidation enabled the button reads, for example, "REG - " followed by the apply
        // text, so the chosen mode stays visible.
        if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            btnAllocate.setText(allocationMode + " - " + getString(R.string.apply));
        } else {
            btnAllocate.setText(getString(R.string.apply));
        }
        btnAllocate.setOnClickListener(this);
        btnGenInvoice.setOnClickListener(this);

        // The adapter is built with these objects in loadRecyclerView, so they must exist before
        // that call; later reloads clear and refill them in place.
        parentdata = new ArrayList<>();
        childItems = new HashMap<>();

        // The list is built first with no groups, which shows the empty-records text; the spinners
        // are then filled, and the listeners are attached last.
        loadRecyclerView();
        loadAllSpinner();
        spinnerItemSelectedListener();

        // Location is read once here; later fixes arrive through newLocation.
        longitude = String.valueOf(sfaLocationSalesPanel.getLongitude());
        latitude = String.valueOf(sfaLocationSalesPanel.getLatitude());
    }

    // Runs all five queries with the current selections, which are all "All" when called from
    // initialization, then rebuilds every spinner; each load resets its selection to "All".
    private void loadAllSpinner() {
        dateList.clear();
        dateList = getSalesPanelSpinnerData(SPINNER_DATA_DATE);
        salesmanList.clear();
        salesmanList = getSalesPanelSpinnerData(SPINNER_DATA_SALESMAN);
        routeList.clear();
        routeList = getSalesPanelSpinnerData(SPINNER_DATA_ROUTE);
        retailterList.clear();
        retailterList = getSalesPanelSpinnerData(SPINNER_DATA_RETAILER);
        orderNoList.clear();
        orderNoList = getSalesPanelSpinnerData(SPINNER_DATA_ORDER_NO);

        loadDateSpinner(dateList);
        loadSalesmanSpinner(salesmanList);
        loadRouteSpinner(routeList);
        loadRetailerSpinner(retailterList);
        loadOrderNoSpinner(orderNoList);
    }

    // Each handler only forwards the position; the cascading logic is in the per-filter methods
    // below, and nothing happens when a spinner reports no selection.
    private void spinnerItemSelectedListener() {
        dateFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dateOnItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        salesmanFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                salesmanFilterOnItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        routeFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                routeFilterOnItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        retailterFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                retailterFilterOnItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        orderNoFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderNoFilterOnItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // The guard makes reselecting the current date, including "All" at position 0 of a fresh
    // adapter, do nothing. A new date resets every lower filter to "All" before their lists are
    // queried, so they narrow by date alone.
    private void dateOnItemSelected(int position) {

        if (!selectedDate
                .equalsIgnoreCase(dateFilterArrayList.get(position))) {
            selectedDate = dateFilterArrayList.get(position);
            selectedSalesman = "All";
            selectedRoute = "All";
            selectedRetailer = "All";
            selectedOrderNo = "All";

            // Choosing "All" reloads the date list itself; a specific date leaves the date spinner
            // as it is so its selection stays visible.
            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData(SPINNER_DATA_DATE);
                loadDateSpinner(dateList);
            }

            salesmanList.clear();
            salesmanList = getSalesPanelSpinnerData(SPINNER_DATA_SALESMAN);
            loadSalesmanSpinner(salesmanList);

            routeList.clear();
            routeList = getSalesPanelSpinnerData(SPINNER_DATA_ROUTE);
            loadRouteSpinner(routeList);

            retailterList.clear();
            retailterList = getSalesPanelSpinnerData(SPINNER_DATA_RETAILER);
            loadRetailerSpinner(retailterList);

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData(SPINNER_DATA_ORDER_NO);
            loadOrderNoSpinner(orderNoList);
        }
    }

    // Same cascade one level down: filters below the salesman are reset and reloaded, while the
    // date filter is only reloaded if it is "All", so its choices shrink to dates that match the
    // chosen salesman.
    private void salesmanFilterOnItemSelected(int position) {

        if (!selectedSalesman
                .equalsIgnoreCase(salesmanFilterArrayList.get(position))) {
            selectedSalesman = salesmanFilterArrayList.get(position);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData(SPINNER_DATA_DATE);
                loadDateSpinner(dateList);
            }

            // Lower filters are cleared before their queries so the new route, retailer and order
            // lists are not narrowed by stale choices.
            selectedRoute = "All";
            selectedRetailer = "All";
            selectedOrderNo = "All";

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData(SPINNER_DATA_SALESMAN);
                loadSalesmanSpinner(salesmanList);
            }

            routeList.clear();
            routeList = getSalesPanelSpinnerData(SPINNER_DATA_ROUTE);
            loadRouteSpinner(routeList);

            retailterList.clear();
            retailterList = getSalesPanelSpinnerData(SPINNER_DATA_RETAILER);
            loadRetailerSpinner(retailterList);

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData(SPINNER_DATA_ORDER_NO);
            loadOrderNoSpinner(orderNoList);

        }
    }

    // Upper filters still at "All" are reloaded to match the new route; a specific upper choice is
    // left in place, and the retailer and order filters are reset and reloaded.
    private void routeFilterOnItemSelected(int position) {

        if (!selectedRoute.equalsIgnoreCase(routeFilterArrayList.get(position))) {
            selectedRoute = routeFilterArrayList.get(position);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData(SPINNER_DATA_DATE);
                loadDateSpinner(dateList);
            }

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData(SPINNER_DATA_SALESMAN);
                loadSalesmanSpinner(salesmanList);
            }

            selectedRetailer = "All";
            selectedOrderNo = "All";

            if (selectedRoute.equalsIgnoreCase("All")) {
                routeList.clear();
                routeList = getSalesPanelSpinnerData(SPINNER_DATA_ROUTE);
                loadRouteSpinner(routeList);
            }

            retailterList.clear();
            retailterList = getSalesPanelSpinnerData(SPINNER_DATA_RETAILER);
            loadRetailerSpinner(retailterList);

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData(SPINNER_DATA_ORDER_NO);
            loadOrderNoSpinner(orderNoList);
        }
    }

    // Same pattern for the retailer: upper filters at "All" are narrowed to this retailer, and
    // only the order number filter below it is reset and reloaded.
    private void retailterFilterOnItemSelected(int position) {

        if (!selectedRetailer.equalsIgnoreCase(retailterFilterArrayList.get(position))) {
            selectedRetailer = retailterFilterArrayList.get(position);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData(SPINNER_DATA_DATE);
                loadDateSpinner(dateList);
            }

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData(SPINNER_DATA_SALESMAN);
                loadSalesmanSpinner(salesmanList);
            }

            if (selectedRoute.equalsIgnoreCase("All")) {
                routeList.clear();
                routeList = getSalesPanelSpinnerData(SPINNER_DATA_ROUTE);
                loadRouteSpinner(routeList);
            }

            selectedOrderNo = "All";

            if (selectedRetailer.equalsIgnoreCase("All")) {
                retailterList.clear();
                retailterList = getSalesPanelSpinnerData(SPINNER_DATA_RETAILER);
                loadRetailerSpinner(retailterList);
            }

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData(SPINNER_DATA_ORDER_NO);
            loadOrderNoSpinner(orderNoList);
        }
    }

    // The order number is the lowest filter, so nothing below it is reset; upper filters at "All"
    // are reloaded to match the chosen order, and the order list itself only when "All" is chosen.
    private void orderNoFilterOnItemSelected(int position) {

        if (!selectedOrderNo.equalsIgnoreCase(orderNoFilterArrayList.get(position))) {
            selectedOrderNo = orderNoFilterArrayList.get(position);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData(SPINNER_DATA_DATE);
                loadDateSpinner(dateList);
            }

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData(SPINNER_DATA_SALESMAN);
                loadSalesmanSpinner(salesmanList);
            }

            if (selectedRoute.equalsIgnoreCase("All")) {
                routeList.clear();
                routeList = getSalesPanelSpinnerData(SPINNER_DATA_ROUTE);
                loadRouteSpinner(routeList);
            }

            if (selectedRetailer.equalsIgnoreCase("All")) {
                retailterList.clear();
                retailterList = getSalesPanelSpinnerData(SPINNER_DATA_RETAILER);
                loadRetailerSpinner(retailterList);
            }

            if (selectedOrderNo.equalsIgnoreCase("All")) {
                orderNoList.clear();
                orderNoList = getSalesPanelSpinnerData(SPINNER_DATA_ORDER_NO);
                loadOrderNoSpinner(orderNoList);
            }
        }
    }

    // One query per spinner type, always narrowed by all five current selections and the stock
    // mode.
    private List<ReasonVO> getSalesPanelSpinnerData(String spinnerType) {
        return db.getSalesPanelSpinnerList(spinnerType, selectedDate,
                selectedSalesman, selectedRoute, selectedRetailer,
                selectedOrderNo, isLiquidation);
    }

    // Rebuilds the date spinner strings, for example rows with codes X and Y give ["All", "X",
    // "Y"], and resets selectedDate to "All" to match position 0 of the new adapter. The parameter
    // hides the field of the same name.
    private void loadDateSpinner(List<ReasonVO> dateList) {

        dateFilterArrayList.clear();
        dateFilterArrayList.add("All");

        for (int i = 0; i < dateList.size(); i++) {
            dateFilterArrayList.add(dateList.get(i).getReasonCode());
        }

        selectedDate = "All";
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, dateFilterArrayList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateFilterSpinner.setAdapter(dataAdapter);
    }

    // Same rebuild as loadDateSpinner for salesmen, resetting selectedSalesman to "All".
    private void loadSalesmanSpinner(List<ReasonVO> salesmanList) {

        salesmanFilterArrayList.clear();
        salesmanFilterArrayList.add("All");

        for (int i = 0; i < salesmanList.size(); i++) {
            salesmanFilterArrayList.add(salesmanList.get(i).getReasonCode());
        }
        selectedSalesman = "All";
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, salesmanFilterArrayList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        salesmanFilterSpinner.setAdapter(dataAdapter);
    }

    // Same rebuild as loadDateSpinner for routes, resetting selectedRoute to "All".
    private void loadRouteSpinner(List<ReasonVO> routeList) {

        routeFilterArrayList.clear();
        routeFilterArrayList.add("All");

        for (int i = 0; i < routeList.size(); i++) {
            routeFilterArrayList.add(routeList.get(i).getReasonCode());
        }
        selectedRoute = "All";
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, routeFilterArrayList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routeFilterSpinner.setAdapter(dataAdapter);
    }

    // Same rebuild as loadDateSpinner for retailers, resetting selectedRetailer to "All".
    private void loadRetailerSpinner(List<ReasonVO> retailterList) {

        retailterFilterArrayList.clear();
        retailterFilterArrayList.add("All");

        for (int i = 0; i < retailterList.size(); i++) {
            retailterFilterArrayList.add(retailterList.get(i).getReasonCode());
        }
        selectedRetailer = "All";
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, retailterFilterArrayList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        retailterFilterSpinner.setAdapter(dataAdapter);
    }

    // Same rebuild as loadDateSpinner for order numbers, resetting selectedOrderNo to "All".
    private void loadOrderNoSpinner(List<ReasonVO> orderNoList) {

        orderNoFilterArrayList.clear();
        orderNoFilterArrayList.add("All");

        for (int i = 0; i < orderNoList.size(); i++) {
            orderNoFilterArrayList.add(orderNoList.get(i).getReasonCode());
        }
        selectedOrderNo = "All";
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, orderNoFilterArrayList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orderNoFilterSpinner.setAdapter(dataAdapter);
    }

    // The first call creates the adapter and every list callback; later calls only notify it,
    // because it was built on the same parentdata, header list and childItems objects that the
    // rest of the class changes in place. It then shows the list or the empty-records text and
    // updates the count.
    private void loadRecyclerView() {
        if (salesPanelOrderBookingExpListAdapter == null) {
            rvSalesPanel.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);
            salesPanelOrderBookingExpListAdapter = new SalesPanelOrderBookingExpListAdapter(this, parentdata, orderBookingHeaderVOList, childItems, SalesPanelInvoiceGenerationWithStrUOM);
            salesPanelOrderBookingExpListAdapter.setInflater((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            wrapperAdapter = new WrapperExpandableListAdapter(salesPanelOrderBookingExpListAdapter);

            rvSalesPanel.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // Remembers the open group so that expanding another one collapses it, keeping at
                // most one order open; the first expansion collapses index -1.
                int expandedGroup = -1;

                @Override
                public void onGroupExpand(int listPosition) {
                    if (listPosition != expandedGroup) {
                        rvSalesPanel.collapseGroup(expandedGroup);
                    }
                    expandedGroup = listPosition;
                }
            });

            // Cancel icon on a header: after confirmation, cancelOrder removes the order from the
            // active lists and the list is refreshed.
            salesPanelOrderBookingExpListAdapter.setOnButtonClickListener((position, view) -> NotifyUtil.showDialog(view.getContext(), getString(R.string.confirm), getString(R.string.are_you_sure_you_want_to_cancel_order), new NotifyUtil.NotifyListener() {
                @Override
                public void onOkClicked() {
                    cancelOrder(position);
                    loadRecyclerView();
                }

                @Override
                public void onCancelClicked() {
                }
            }, getString(R.string.yes), getString(R.string.dialog_no)));

            // Editing an allocated quantity goes through updateAllctQty, which checks stock before
            // changing anything.
            salesPanelOrderBookingExpListAdapter.setOnAlloctQuatityEditClickListener((groupPosition, childPosition, orderedAllocatedQty, view) -> updateAllctQty(groupPosition, childPosition, orderedAllocatedQty));

            // Batch click: the line is found through the group's order number, every batch of its
            // product is loaded, and SalesPanelBatchActivity is opened with them; the chosen batch
            // comes back through showActivity and onResume. With no batches only a toast is shown.
            salesPanelOrderBookingExpListAdapter.setOnBatchClickListener((groupPosition, childPosition, view) -> {
                OrderBookingModel orderBookingModel = childItems.get(parentdata.get(groupPosition)).get(childPosition);
                List<ProdBatchModel> prodBatchModelList = getAllBatchesOfProduct(orderBookingModel.getProdCodeOrderBooking(), PRODUCT_CODE);
                if (!prodBatchModelList.isEmpty()) {
                    SalesPanelBatchActivity.showActivity(SalesPanelActivity.this, orderBookingModel.getProdNameOrderBooking(), orderBookingModel.getProdCodeOrderBooking(), prodBatchModelList, groupPosition, childPosition, orderBookingDetailsListArrayList, SalesPanelInvoiceGenerationWithStrUOM);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.sales_panel_no_batch_available, Toast.LENGTH_SHORT).show();
                }
            });

            // Header tap toggles the group, but a cancelled order can only be collapsed, never
            // expanded.
            salesPanelOrderBookingExpListAdapter.setOnHeaderClickListener((position, view, isCancelOrder) -> {
                if (Boolean.TRUE.equals(isCancelOrder)) {
                    if (rvSalesPanel.isGroupExpanded(position)) {
                        rvSalesPanel.collapseGroup(position);
                    }
                } else {
                    if (rvSalesPanel.isGroupExpanded(position)) {
                        rvSalesPanel.collapseGroup(position);
                    } else {
                        rvSalesPanel.expandGroup(position);
                    }
                }
            });

            // Cash discount submitted on a header is spread over that order's lines by
            // setCashDiscount.
            salesPanelOrderBookingExpListAdapter.setOnHeaderCdSubmitClickListener((groupPosition, view, cashDiscPerc, cashDiscValue) -> setCashDiscount(groupPosition, cashDiscPerc, cashDiscValue));

        } else {
            salesPanelOrderBookingExpListAdapter.notifyDataSetChanged();
        }
        // The adapter is attached here again because loadData detaches it before rebuilding the
        // data.
        if (wrapperAdapter.getGroupCount() > 0) {
            rvSalesPanel.setAdapter(wrapperAdapter);
            rvSalesPanel.setVisibility(View.VISIBLE);
            tvRvNoRecords.setVisibility(View.GONE);
        } else {
            tvRvNoRecords.setVisibility(View.VISIBLE);
            rvSalesPanel.setVisibility(View.GONE);
        }
        updateCount();
    }

    private void loadData() {
        // The progress dialog stays up until the background rebuild reports success or failure.
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));
        // The list is detached while the lists it reads are rebuilt; loadRecyclerView attaches it
        // again.
        rvSalesPanel.setAdapter((ExpandableListAdapter) null);
        // Rebuilds every order on a computation thread and refreshes the list on the main thread.
        DisposableManager.add(Observable.create(emitter -> {
            orderBookingHeaderVOList.clear();
            cancelOrdersHeaderList.clear();
            // Only headers matching all five filters and the stock mode are loaded.
            orderBookingHeaderVOList.addAll(db.getSalesPanelOrderHeader(selectedDate, selectedSalesman, selectedRoute, selectedRetailer, selectedOrderNo, isLiquidation));
            orderBookingDetailsListArrayList.clear();
            cancelOrdersDetailsArrayList.clear();
            childItems.clear();
            parentdata.clear();
            panelOrderDetailsVOS.clear();
            // Saved allocations are wiped before the rebuild, so the first order starts from full
            // batch stock and each later order in header order sees the quantity earlier orders
            // already took.
            db.deleteAllSavedSalesPanelOrderDetails();

            int orderCount = orderBookingHeaderVOList.size();
            for (int i = 0; i < orderCount; i++) {
                // Runs in header order, which also fixes the order of the detail lists, parentdata
                // and childItems.
                getOrderDetails(i);
            }

            // true tells the subscriber to redraw; an error only closes the dialog and logs.
            emitter.onNext(true);
            emitter.onComplete();

        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    if (Boolean.TRUE.equals(res)) {
                        loadRecyclerView();
                    }
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadData: " + throwable);
                }));
    }

    // Loads one order's lines into panelOrderDetailsVOS and runs the batch, allocation and totals
    // pass on them. With ProductLevelOrder set to "N" the lines are fetched by design code,
    // otherwise by product code; both lookups use company and distributor codes from preferences
    // plus the header's salesman, route, customer and order number.
    private void getOrderDetails(int groupPosition) {
        if ("N".equalsIgnoreCase(db.getConfigDataBasedOnName("ProductLevelOrder"))) {
            panelOrderDetailsVOS =
                    db.getSalesPanelOrderDetailsDesignCode(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"),
                            orderBookingHeaderVOList.get(groupPosition).getSalesmanCodeOrderBooking(),
                            orderBookingHeaderVOList.get(groupPosition).getRouteCodeOrderBooking(),
                            orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking(),
                            orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking());
        } else {
            panelOrderDetailsVOS = db.getSalesPanelOrderDetails(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    orderBookingHeaderVOList.get(groupPosition).getSalesmanCodeOrderBooking(),
                    orderBookingHeaderVOList.get(groupPosition).getRouteCodeOrderBooking(),
                    orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking(),
                    orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking());
        }
        // The header's cancel flag decides whether lines get zero allocation.
        setOrderDetailsCalculation(orderBookingHeaderVOList.get(groupPosition).isCancel(), orderBookingHeaderVOList.get(groupPosition));
    }

    private void updateCount() {
        // Shows the number of groups in the adapter, "0" when there are none.
        if (salesPanelOrderBookingExpListAdapter.getGroupCount() > 0) {
            tvCount.setText(String.valueOf(salesPanelOrderBookingExpListAdapter.getGroupCount()));
        } else {
            tvCount.setText("0");
        }
    }

    // Spreads a cash discount over one order's lines, recomputes their tax and net values and the
    // header totals, then refreshes and reopens that group. Any failure, such as an unparseable
    // percentage, only refreshes the list.
    private void setCashDiscount(int groupPosition, String cashDiscPerc, String cashDiscValue) {
        try {
            // The list is changed in place; the set and put below keep both views of the order
            // pointing at it.
            List<OrderBookingDetailsVO> detailsVOList = orderBookingDetailsListArrayList.get(groupPosition);
            calculateLineLevelCashDisc(orderBookingHeaderVOList.get(groupPosition), detailsVOList, cashDiscPerc, cashDiscValue);

            orderBookingDetailsListArrayList.set(groupPosition, detailsVOList);
            childItems.put(orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(), detailsVOList);

            loadRecyclerView();
            // The list is scrolled to the group and the group is expanded again after the refresh.
            rvSalesPanel.setSelection(groupPosition);
            rvSalesPanel.expandGroup(groupPosition);
            Toast.makeText(getApplicationContext(), R.string.sales_panel_cash_disc_applied, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.toString();
            loadRecyclerView();
        }
    }

    // Same cash discount recalculation as setCashDiscount but with no refresh, scroll or toast;
    // the allocation and batch changes call it and then refresh the list themselves.
    private void updateCashDiscount(int groupPosition, String cashDiscPerc, String cashDiscValue) {
        try {
            List<OrderBookingDetailsVO> detailsVOList = orderBookingDetailsListArrayList.get(groupPosition);
            calculateLineLevelCashDisc(orderBookingHeaderVOList.get(groupPosition), detailsVOList, cashDiscPerc, cashDiscValue);

            orderBookingDetailsListArrayList.set(groupPosition, detailsVOList);
            childItems.put(orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(), detailsVOList);
        } catch (Exception e) {
            e.toString();
            loadRecyclerView();
        }
    }

    // Applies an edited allocated quantity only when the line's available quantity covers it after
    // UOM conversion; otherwise a toast is shown and the list redrawn without changes. Failures
    // while applying are ignored.
    private void updateAllctQty(int groupPosition, int childPosition, String orderedAllocatedQty) {
        if (isStockAvailable(orderBookingDetailsListArrayList.get(groupPosition).get(childPosition), orderedAllocatedQty)) {
            try {
                updateAllctQtyStockAvailable(groupPosition, childPosition, orderedAllocatedQty);
            } catch (Exception e) {
            }
        } else {
            updateAllctQtyStockNotAvailable(groupPosition);
        }
    }

    // Sets the edited line's allocation, recounts every line of the order, reapplies schemes and
    // rebuilds the header totals.
    private void updateAllctQtyStockAvailable(int groupPosition, int childPosition, String orderedAllocatedQty) {
        // Shared totals are zeroed because the loop and applyScheme add into them.
        allctLine = 0;
        allctLineOrder = 0;
        noOfLine = 0;
        totNetValue = 0.00;
        totGrossAmt = 0.00;
        schemeDiscValue = 0.00;
        discountValue = 0.00;
        taxValue = 0.00;
        totDBDiscount = 0.0;
        lineLevelCdValue = 0.00;
        lineLevelCdPerc = 0.00;

        List<OrderBookingDetailsVO> orderDetailsVOS = orderBookingDetailsListArrayList.get(groupPosition);
        allSchemeAppliedList = new ArrayList<>();
        int orderDetailsCount = orderDetailsVOS.size();
        for (int i = 0; i < orderDetailsCount; i++) {
            if (i == childPosition) {
                // The entered quantity is converted to base units and then back to the display
                // UOM, so with the stored-UOM option on, a partial carton is dropped from what is
                // shown.
                Integer allctQty = getUomConvertedAllctedQty(orderDetailsVOS.get(i), getOrderedConversionQty(orderDetailsVOS.get(i), orderDetailsVOS.get(i).getUomCode(), orderedAllocatedQty));
                int allctBaseQty = getOrderedConversionQty(orderDetailsVOS.get(i), orderDetailsVOS.get(i).getUomCode(), orderedAllocatedQty);
                // The status compares the ordered quantity with the shown allocation converted
                // back to base units: "NA" for zero, "AF" when it covers the order, "AP"
                // otherwise.
                allctQtyStatus = getAllctQuantityStatus(orderDetailsVOS.get(i).getBatchOrderedQty(), getOrderedConversionQty(orderDetailsVOS.get(i), orderDetailsVOS.get(i).getUomCode(), String.valueOf(allctQty)));
                orderDetailsVOS.get(i).setAllctQuantity(allctQty);
                orderDetailsVOS.get(i).setAllctQuantityStatus(allctQtyStatus);
                // The saved allocation row stores the base quantity, which later batch lookups
                // subtract from stock.
                db.updateAllocatedQuantityOfProduct(orderDetailsVOS.get(i), allctBaseQty);
            }
            // After the loop, lineLevelCdPerc holds the last line's percentage and
            // lineLevelCdValue the order's total cash discount, both fed to updateCashDiscount.
            lineLevelCdPerc = orderDetailsVOS.get(i).getCashDiscPerc();
            lineLevelCdValue = lineLevelCdValue + orderDetailsVOS.get(i).getCashDiscAmt().doubleValue();
            noOfLine = noOfLine + 1;
            // Lines with full or partial allocation count towards allctLine; only fully allocated
            // lines count towards allctLineOrder.
            if (orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase(
                    "AF") || orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase(
                    "AP")) {
                allctLine = allctLine + 1;
            }
            if (orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AF")) {
                allctLineOrder = allctLineOrder + 1;
            }
        }

        // Schemes run after the loop because they depend on the allocations of every line of the
        // order.
        applyScheme(orderDetailsVOS, orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking());

        updateAllctQtySetOrderBookingHeaderVOList(groupPosition, orderDetailsVOS);
    }

    private void updateAllctQtySetOrderBookingHeaderVOList(int groupPosition,  List<OrderBookingDetailsVO> orderDetailsVOS) {
        // Net amount is gross minus all discounts plus tax; for example gross 1000, discounts 70
        // and tax 90 give 1020.
        double taxableValue = totGrossAmt - discountValue + taxValue;
        double afterTaxRoundOffNetValue = Math.round(taxableValue);
        double afterTaxRoundOffValue;
        // The round-off is stored as an absolute difference with two decimals: 1180.40 rounds to
        // 1180 and 1180.60 to 1181, and both store "0.40".
        if (taxableValue > afterTaxRoundOffNetValue) {
            afterTaxRoundOffValue = (taxableValue - afterTaxRoundOffNetValue);
        } else {
            afterTaxRoundOffValue = (afterTaxRoundOffNetValue - taxableValue);
        }

        orderBookingHeaderVOList.get(groupPosition).setAllctLineCount(allctLine);
        orderBookingHeaderVOList.get(groupPosition).setAllctLineCountOrder(allctLineOrder);
        orderBookingHeaderVOList.get(groupPosition).setLineCount(noOfLine);
        orderBookingHeaderVOList.get(groupPosition).setTotalOrderValue(totNetValue);
        orderBookingHeaderVOList.get(groupPosition).setSchemeModels(allSchemeAppliedList);
        orderBookingHeaderVOList.get(groupPosition).setTotAddition(String.valueOf(taxValue));
        orderBookingHeaderVOList.get(groupPosition).setTotDeduction(String.valueOf(discountValue));
        orderBookingHeaderVOList.get(groupPosition).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
        orderBookingHeaderVOList.get(groupPosition).setTotNetAmt(String.valueOf(taxableValue));
        orderBookingHeaderVOList.get(groupPosition).setTotGrossAmt(String.valueOf(totGrossAmt));
        orderBookingHeaderVOList.get(groupPosition).setTotDBDiscAmt(String.valueOf(totDBDiscount));
        orderBookingHeaderVOList.get(groupPosition).setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", afterTaxRoundOffValue));
        orderBookingDetailsListArrayList.set(groupPosition, orderDetailsVOS);
        childItems.put(
                orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(),
                orderDetailsVOS);
        // The order's existing cash discount is applied again, because the line values it is
        // shared across have just changed.
        updateCashDiscount(groupPosition, lineLevelCdPerc.toString(), lineLevelCdValue.toString());
        loadRecyclerView();
        // Scrolls to the edited order and expands it again after the refresh.
        rvSalesPanel.smoothScrollToPosition(groupPosition);
        rvSalesPanel.setSelection(groupPosition);
        rvSalesPanel.expandGroup(groupPosition);
        Toast.makeText(getApplicationContext(), R.string.sales_panel_allct_qty_updated, Toast.LENGTH_SHORT).show();
    }

    // Leaves the order's lines unchanged; the group is only put back under the same key, redrawn
    // and expanded again after the toast.
    private void updateAllctQtyStockNotAvailable(int groupPosition) {
        Toast.makeText(getApplicationContext(), R.string.sales_panel_stock_not_available, Toast.LENGTH_SHORT).show();
        List<OrderBookingDetailsVO> orderDetailsVOS = childItems.get(parentdata.get(groupPosition));
        childItems.put(orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(), orderDetailsVOS);
        loadRecyclerView();
        rvSalesPanel.setSelection(groupPosition);
        rvSalesPanel.expandGroup(groupPosition);
    }

    private boolean isStockAvailableWithoutConversionQty(OrderBookingDetailsVO orderBookingDetailsVO, int qty) {
        // qty is compared as given, without UOM conversion
        if (orderBookingDetailsVO.getAvailQty() >= qty) {
            return true;
        } else {
            return false;
        }
    }

    // The entered quantity is converted to base units before the comparison; for example, if
    // conversion turns 2 into 24, a line with 20 available fails.
    private boolean isStockAvailable(OrderBookingDetailsVO orderBookingDetailsVO, String qty) {
        if (orderBookingDetailsVO.getAvailQty() >= getOrderedConversionQty(orderBookingDetailsVO, orderBookingDetailsVO.getUomCode(), qty)) {
            return true;
        } else {
            return false;
        }
    }

    // Moves one line to the chosen batch and recalculates the order. If another line of the same
    // order already uses that product and batch, the two are merged when stock allows; otherwise
    // the line itself takes the new batch. Any failure, including an unparseable quantity, leaves
    // the order as it was.
    private void updateBatch(ProdBatchModel prodBatchModel, int groupPosition, int childPosition) {
        try {
            List<OrderBookingDetailsVO> orderDetailsVOS = orderBookingDetailsListArrayList.get(groupPosition);
            OrderBookingDetailsVO orderBookingDetailsVO = orderDetailsVOS.get(childPosition);

            // A batch with no positive quantity is rejected with a toast.
            if (Integer.parseInt(prodBatchModel.getAvailQty()) > 0) {
                boolean isSameProdBatch = false;
                OrderBookingDetailsVO orderBookingDetailsVO1 = null;
                // Looks for a line of this order already on the chosen product and batch; when
                // several match, the last one is kept.
                for (int i = 0; i < orderDetailsVOS.size(); i++) {
                    if (orderDetailsVOS.get(i).getProdBatchCodeOrderBooking().equalsIgnoreCase(prodBatchModel.getProdBatchCode())
                            && orderDetailsVOS.get(i).getProdCodeOrderBooking().equalsIgnoreCase(prodBatchModel.getProdCode())) {
                        orderBookingDetailsVO1 = orderDetailsVOS.get(i);
                        isSameProdBatch = true;
                    }
                }
                if (isSameProdBatch) {
                    int orderQty = orderBookingDetailsVO1.getBatchOrderedQty() + orderBookingDetailsVO.getBatchOrderedQty();
                    // The merged quantity is checked against the target line's available quantity
                    // as is, without UOM conversion.
                    if (isStockAvailableWithoutConversionQty(orderBookingDetailsVO1, orderQty)) {
                        // The moved line's saved row is deleted before the line is dropped, so its
                        // allocation no longer counts against the batch; the target line absorbs
                        // its ordered quantity.
                        db.deleteSavedSalesPanelOrder(orderBookingDetailsVO);
                        orderDetailsVOS.remove(orderBookingDetailsVO);
                        orderBookingDetailsVO1.setBatchOrderedQty(orderQty);

                        // Shared totals are zeroed because the loop and applyScheme add into them.
                        allctLine = 0;
                        allctLineOrder = 0;
                        noOfLine = 0;
                        totNetValue = 0.00;
                        totGrossAmt = 0.00;
                        schemeDiscValue = 0.00;
                        discountValue = 0.00;
                        taxValue = 0.00;
                        totDBDiscount = 0.0;
                        lineLevelCdValue = 0.00;
                        lineLevelCdPerc = 0.00;

                        allSchemeAppliedList = new ArrayList<>();
                        int orderDetailsCount = orderDetailsVOS.size();
                        // Only the target line gets new batch details and allocation; every line
                        // is recounted.
                        for (int i = 0; i < orderDetailsCount; i++) {
                            if (orderDetailsVOS.get(i).equals(orderBookingDetailsVO1)) {
                                prodBatchModel.setAvailQty(String.valueOf(Integer.parseInt(prodBatchModel.getAvailQty())));
                                orderDetailsVOS.get(i).setAlloctedInNewLine(false);
                                orderDetailsVOS.get(i).setProdBatchCodeOrderBooking(prodBatchModel.getProdBatchCode());
                                orderDetailsVOS.get(i).setSellPrice(BigDecimal.valueOf(prodBatchModel.getSellRate()));
                                orderDetailsVOS.get(i).setSellRateOrderBooking(prodBatchModel.getSellRate());
                                orderDetailsVOS.get(i).setMrp(BigDecimal.valueOf(prodBatchModel.getMrp()));
                                orderDetailsVOS.get(i).setAvailQty(Integer.valueOf(prodBatchModel.getAvailQty()));
                                orderDetailsVOS.get(i).setSellRateWithTax(BigDecimal.valueOf(prodBatchModel.getSellRateWithTax()));

                                int allctQty;
                                int allctBaseQty;
                                // Lines of a cancelled order always get zero allocation.
                                if (orderBookingHeaderVOList.get(groupPosition).isCancel()) {
                                    allctQty = 0;
                                    allctBaseQty = 0;
                                } else {
                                    // Selection "1" tests the line's current allocation against
                                    // its available stock, giving the ordered quantity when it
                                    // fits, else what is available, else zero.
                                    allctQty = getUomConvertedAllctedQty(orderDetailsVOS.get(i), getAllctQuantity(orderDetailsVOS.get(i), "1"));
                                    allctBaseQty = getAllctQuantity(orderDetailsVOS.get(i), "1");
                                }
                                allctQtyStatus = getAllctQuantityStatus(orderDetailsVOS.get(i).getBatchOrderedQty(), getOrderedConversionQty(orderDetailsVOS.get(i), orderDetailsVOS.get(i).getUomCode(), String.valueOf(allctBaseQty)));
                                orderDetailsVOS.get(i).setAllctQuantity(allctQty);
                                orderDetailsVOS.get(i).setAllctQuantityStatus(allctQtyStatus);
                                // The target line already has a saved row, so that row is updated.
                                db.updateAllocatedQuantityOfProduct(orderDetailsVOS.get(i), allctBaseQty);
                            }
                            lineLevelCdPerc = orderDetailsVOS.get(i).getCashDiscPerc();
                            lineLevelCdValue = lineLevelCdValue + orderDetailsVOS.get(i).getCashDiscAmt().doubleValue();
                            noOfLine = noOfLine + 1;
                            if (orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AF") ||
                                    orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AP")) {
                                allctLine = allctLine + 1;
                            }
                            if (orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AF")) {
                                allctLineOrder = allctLineOrder + 1;
                            }
                        }

                        // Schemes and the header totals below are rebuilt for the whole order, as
                        // in updateAllctQtyStockAvailable.
                        applyScheme(orderDetailsVOS, orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking());

                        double taxableValue = totGrossAmt - discountValue + taxValue;
                        double afterTaxRoundOffNetValue = Math.round(taxableValue);
                        double afterTaxRoundOffValue;
                        if (taxableValue > afterTaxRoundOffNetValue) {
                            afterTaxRoundOffValue = (taxableValue - afterTaxRoundOffNetValue);
                        } else {
                            afterTaxRoundOffValue = (afterTaxRoundOffNetValue - taxableValue);
                        }

                        orderBookingHeaderVOList.get(groupPosition).setAllctLineCount(allctLine);
                        orderBookingHeaderVOList.get(groupPosition).setAllctLineCountOrder(allctLineOrder);
                        orderBookingHeaderVOList.get(groupPosition).setLineCount(noOfLine);
                        orderBookingHeaderVOList.get(groupPosition).setTotalOrderValue(totNetValue);
                        orderBookingHeaderVOList.get(groupPosition).setSchemeModels(allSchemeAppliedList);
                        orderBookingHeaderVOList.get(groupPosition).setTotAddition(String.valueOf(taxValue));
                        orderBookingHeaderVOList.get(groupPosition).setTotDeduction(String.valueOf(discountValue));
                        orderBookingHeaderVOList.get(groupPosition).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
                        orderBookingHeaderVOList.get(groupPosition).setTotNetAmt(String.valueOf(taxableValue));
                        orderBookingHeaderVOList.get(groupPosition).setTotGrossAmt(String.valueOf(totGrossAmt));
                        orderBookingHeaderVOList.get(groupPosition).setTotDBDiscAmt(String.valueOf(totDBDiscount));
                        orderBookingHeaderVOList.get(groupPosition).setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", afterTaxRoundOffValue));
                        orderBookingDetailsListArrayList.set(groupPosition, orderDetailsVOS);
                        childItems.put(
                                orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(),
                                orderDetailsVOS);
                        // Cash discount is re-spread over the changed lines before the redraw.
                        updateCashDiscount(groupPosition, lineLevelCdPerc.toString(), lineLevelCdValue.toString());
                        loadRecyclerView();
                        rvSalesPanel.setSelection(groupPosition);
                        rvSalesPanel.expandGroup(groupPosition);
                    } else {
                        // Not enough stock for the merged quantity: nothing changes and the stock
                        // toast is shown.
                        updateAllctQtyStockNotAvailable(groupPosition);
                    }
                } else {
                    // No line is on the chosen batch: the moved line's saved row is deleted here
                    // and inserted again below with its new batch and allocation.
                    db.deleteSavedSalesPanelOrder(orderBookingDetailsVO);
                    allctLine = 0;
                    allctLineOrder = 0;
                    noOfLine = 0;
                    totNetValue = 0.00;
                    totGrossAmt = 0.00;
                    schemeDiscValue = 0.00;
                    discountValue = 0.00;
                    taxValue = 0.00;
                    totDBDiscount = 0.0;
                    lineLevelCdValue = 0.00;
                    lineLevelCdPerc = 0.00;

                    allSchemeAppliedList = new ArrayList<>();
                    int orderDetailsCount = orderDetailsVOS.size();
                    for (int i = 0; i < orderDetailsCount; i++) {
                        // The matched line receives the new batch's rates, MRP and available
                        // quantity before its allocation is recomputed.
                        if (orderDetailsVOS.get(i).equals(orderBookingDetailsVO)) {
                            prodBatchModel.setAvailQty(String.valueOf(Integer.parseInt(prodBatchModel.getAvailQty())));
                            orderDetailsVOS.get(i).setAlloctedInNewLine(false);
                            orderDetailsVOS.get(i).setProdBatchCodeOrderBooking(prodBatchModel.getProdBatchCode());
                            orderDetailsVOS.get(i).setSellPrice(BigDecimal.valueOf(prodBatchModel.getSellRate()));
                            orderDetailsVOS.get(i).setSellRateOrderBooking(prodBatchModel.getSellRate());
                            orderDetailsVOS.get(i).setMrp(BigDecimal.valueOf(prodBatchModel.getMrp()));
                            orderDetailsVOS.get(i).setAvailQty(Integer.valueOf(prodBatchModel.getAvailQty()));
                            orderDetailsVOS.get(i).setSellRateWithTax(BigDecimal.valueOf(prodBatchModel.getSellRateWithTax()));

                            int allctQty;
                            int allctBaseQty;
                            if (orderBookingHeaderVOList.get(groupPosition).isCancel()) {
                                allctQty = 0;
                                allctBaseQty = 0;
                            } else {
                                allctQty = getUomConvertedAllctedQty(orderDetailsVOS.get(i), getAllctQuantity(orderDetailsVOS.get(i), "1"));
                                allctBaseQty = getAllctQuantity(orderDetailsVOS.get(i), "1");
                            }
                            allctQtyStatus = getAllctQuantityStatus(orderDetailsVOS.get(i).getBatchOrderedQty(), getOrderedConversionQty(orderDetailsVOS.get(i), orderDetailsVOS.get(i).getUomCode(), String.valueOf(allctBaseQty)));
                            orderDetailsVOS.get(i).setAllctQuantity(allctQty);
                            orderDetailsVOS.get(i).setAllctQuantityStatus(allctQtyStatus);
                            // A fresh saved row is written, so later batch lookups subtract this
                            // allocation from the new batch.
                            db.insertSavedSalesPanelOrderDetails(orderDetailsVOS.get(i), preferences.readString("PREF_CMP_CODE"),
                                    preferences.readString("PREF_DISTRCODE"),
                                    orderBookingHeaderVOList.get(groupPosition).getSalesmanCodeOrderBooking(),
                                    orderBookingHeaderVOList.get(groupPosition).getRouteCodeOrderBooking(),
                                    orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking(),
                                    allctBaseQty);
                        }
                        lineLevelCdPerc = orderDetailsVOS.get(i).getCashDiscPerc();
                        lineLevelCdValue = lineLevelCdValue + orderDetailsVOS.get(i).getCashDiscAmt().doubleValue();
                        noOfLine = noOfLine + 1;
                        if (orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AF") ||
                                orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AP")) {
                            allctLine = allctLine + 1;
                        }
                        if (orderDetailsVOS.get(i).getAllctQuantityStatus().equalsIgnoreCase("AF")) {
                            allctLineOrder = allctLineOrder + 1;
                        }
                    }

                    // Schemes, totals, cash discount and the redraw follow the same steps as the
                    // merge branch.
                    applyScheme(orderDetailsVOS, orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking());

                    double taxableValue = totGrossAmt - discountValue + taxValue;
                    double afterTaxRoundOffNetValue = Math.round(taxableValue);

                    double afterTaxRoundOffValue;
                    if (taxableValue > afterTaxRoundOffNetValue) {
                        afterTaxRoundOffValue = (taxableValue - afterTaxRoundOffNetValue);
                    } else {
                        afterTaxRoundOffValue = (afterTaxRoundOffNetValue - taxableValue);
                    }

                    orderBookingHeaderVOList.get(groupPosition).setAllctLineCount(allctLine);
                    orderBookingHeaderVOList.get(groupPosition).setAllctLineCountOrder(allctLineOrder);
                    orderBookingHeaderVOList.get(groupPosition).setLineCount(noOfLine);
                    orderBookingHeaderVOList.get(groupPosition).setTotalOrderValue(totNetValue);
                    orderBookingHeaderVOList.get(groupPosition).setSchemeModels(allSchemeAppliedList);
                    orderBookingHeaderVOList.get(groupPosition).setTotAddition(String.valueOf(taxValue));
                    orderBookingHeaderVOList.get(groupPosition).setTotDeduction(String.valueOf(discountValue));
                    orderBookingHeaderVOList.get(groupPosition).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
                    orderBookingHeaderVOList.get(groupPosition).setTotNetAmt(String.valueOf(taxableValue));
                    orderBookingHeaderVOList.get(groupPosition).setTotGrossAmt(String.valueOf(totGrossAmt));
                    orderBookingHeaderVOList.get(groupPosition).setTotDBDiscAmt(String.valueOf(totDBDiscount));
                    orderBookingHeaderVOList.get(groupPosition).setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", afterTaxRoundOffValue));
                    orderBookingDetailsListArrayList.set(groupPosition, orderDetailsVOS);
                    childItems.put(
                            orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(),
                            orderDetailsVOS);
                    updateCashDiscount(groupPosition, lineLevelCdPerc.toString(), lineLevelCdValue.toString());
                    loadRecyclerView();
                    rvSalesPanel.setSelection(groupPosition);
                    rvSalesPanel.expandGroup(groupPosition);
                }
            } else {
                // The chosen batch had no stock left; nothing changes.
                Toast.makeText(getApplicationContext(), R.string.sales_panel_stock_not_available, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
        }
    }

    // Bills every order on a computation thread and, only after full success, writes back headers
    // and closes the screen.
    private void generateInvoice() {
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_ORDER_PROCESSING));
        DisposableManager.add(Observable.create(emitter -> {
            try {
                for (int groupPosition = 0; groupPosition < orderBookingHeaderVOList.size(); groupPosition++) {
                    // Orders with at least one fully or partially allocated line are billed; the
                    // rest are cancelled.
                    if (orderBookingHeaderVOList.get(groupPosition).getAllctLineCount() > 0) {
                        // Each order gets its own invoice number, which the header, line, tax and
                        // discount writes for that order read from invoiceNum.
                        createInvoiceNo();
                        insertInvoiceHeader(orderBookingHeaderVOList.get(groupPosition));

                        // The detail list is cleared so each invoice gets only its own order's
                        // lines.
                        billingDetailList.clear();
                        int orderDetailsCount = orderBookingDetailsListArrayList.get(groupPosition).size();
                        for (int i = 0; i < orderDetailsCount; i++) {
                            // A line whose whole order value is taken by cash discount, or whose
                            // net amount is negative, stops the run with a toast and emits false,
                            // so headers are not written back and the screen stays open. Invoices
                            // already written for earlier orders in this loop are left as they are
                            // by this method.
                            if (orderBookingDetailsListArrayList.get(groupPosition).get(i).getCashDiscAmt().doubleValue() > 0
                                    && orderBookingDetailsListArrayList.get(groupPosition).get(i).getCashDiscAmt().doubleValue() == orderBookingDetailsListArrayList.get(groupPosition).get(i).getOrderValueOrderBooking()) {
                                runOnUiThread(() -> Toast.makeText(getApplicationContext(), R.string.snackbar_line_level_net_amount, Toast.LENGTH_SHORT).show());
                                emitter.onNext(false);
                                emitter.onComplete();
                                return;
                            }
                            if (orderBookingDetailsListArrayList.get(groupPosition).get(i).getNetAmount().doubleValue() >= 0) {
                                insertInvoiceDetails(orderBookingDetailsListArrayList.get(groupPosition).get(i), orderBookingHeaderVOList.get(groupPosition));
                            } else {
                                runOnUiThread(() -> Toast.makeText(getApplicationContext(), R.string.invalid_sales_panel_net_value, Toast.LENGTH_SHORT).show());
                                emitter.onNext(false);
                                emitter.onComplete();
                                return;
                            }
                        }
                        // State codes are refreshed for this retailer before the collected lines
                        // are stored as billing details together with the order's schemes.
                        distStateCode = db.getDistStateCode();
                        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking());
                        OrderSupportUtil.storeBillingDetailSalesPanel(billingDetailList, db, preferences, true,
                                orderBookingHeaderVOList.get(groupPosition).getSalesmanCodeOrderBooking(),
                                orderBookingHeaderVOList.get(groupPosition).getRouteCodeOrderBooking(),
                                orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking(),
                                invoiceNum,
                                orderBookingHeaderVOList.get(groupPosition).getSchemeModels());

                        // Order of steps per invoice: header totals, header cash discount, then
                        // per-line cash discount, tax and stock writes, scheme status and budgets.
                        updateInvoiceHeaderData(orderBookingHeaderVOList.get(groupPosition));
                        updateCashDisc(orderBookingHeaderVOList.get(groupPosition));
                        confirmBillFun(orderBookingHeaderVOList.get(groupPosition), groupPosition);
                    } else {
                        // cancelOrder removes the order from the lists, so the index is stepped
                        // back to reach the order that moved into its place.
                        cancelOrder(groupPosition);
                        groupPosition--;
                    }
                }
                emitter.onNext(true);
            } catch (Exception e) {
                LoggerUtil.printErrorLog(TAG, "Error in Observable of generateInvoice" + e);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    if (Boolean.TRUE.equals(res)) {
                        // Headers are written and the activity finishes only when every order went
                        // through.
                        updateOrderBookingHeader();
                    }
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in generateInvoice: " + throwable);
                }));
    }

    private void updateCashDisc(OrderBookingHeaderVO orderBookingHeaderVO) {
        // Stores the header's total cash discount against this invoice together with the latest
        // latitude and longitude.
        db.updateCashDiscAmt(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                orderBookingHeaderVO.getRouteCodeOrderBooking(),
                orderBookingHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum,
                orderBookingHeaderVO.getTotCashDiscAmt(),
                latitude,
                longitude,
                "Y");
    }

    // Cancels one order: every line gets zero allocation, so every status is "NA" and both
    // allocated counts end at zero. Schemes and totals are recomputed, the order is copied to the
    // cancelled lists, and it is removed from the active lists. Errors are ignored.
    private void cancelOrder(int groupPosition) {
        try {
            allctLine = 0;
            allctLineOrder = 0;
            noOfLine = 0;
            totNetValue = 0.00;
            totGrossAmt = 0.00;
            schemeDiscValue = 0.00;
            discountValue = 0.00;
            taxValue = 0.00;
            totDBDiscount = 0.0;

            List<OrderBookingDetailsVO> orderDetailsVOS = orderBookingDetailsListArrayList.get(groupPosition);
            allSchemeAppliedList = new ArrayList<>();
            int orderDetailsCount = orderDetailsVOS.size();
            for (int i = 0; i < orderDetailsCount; i++) {
                // With zero allocation getAllctQuantityStatus always returns "NA".
                allctQtyStatus = getAllctQuantityStatus(orderDetailsVOS.get(i).getBatchOrderedQty(), 0);

                orderDetailsVOS.get(i).setAllctQuantity(0);
                orderDetailsVOS.get(i).setAllctQuantityStatus(allctQtyStatus);

                noOfLine = noOfLine + 1;
                if (allctQtyStatus.equalsIgnoreCase("AF") || allctQtyStatus.equalsIgnoreCase("AP")) {
                    allctLine = allctLine + 1;
                }
                if (allctQtyStatus.equalsIgnoreCase("AF")) {
                    allctLineOrder = allctLineOrder + 1;
                }
                // The saved allocation row goes to zero, freeing this batch quantity for other
                // orders.
                db.updateAllocatedQuantityOfProduct(orderDetailsVOS.get(i), 0);
            }

            applyScheme(orderDetailsVOS, orderBookingHeaderVOList.get(groupPosition).getCustomerCodeOrderBooking());

            orderBookingHeaderVOList.get(groupPosition).setAllctLineCount(allctLine);
            orderBookingHeaderVOList.get(groupPosition).setAllctLineCountOrder(allctLineOrder);
            orderBookingHeaderVOList.get(groupPosition).setLineCount(noOfLine);
            orderBookingHeaderVOList.get(groupPosition).setTotalOrderValue(totNetValue);
            // Marked cancelled so that updateOrderBookingHeader writes it with that flag and the
            // header can no longer be expanded.
            orderBookingHeaderVOList.get(groupPosition).setCancel(true);

            double taxableValue = totGrossAmt - discountValue + taxValue;
            double afterTaxRoundOffNetValue = Math.round(taxableValue);

            double afterTaxRoundOffValue;
            if (taxableValue > afterTaxRoundOffNetValue) {
                afterTaxRoundOffValue = (taxableValue - afterTaxRoundOffNetValue);
            } else {
                afterTaxRoundOffValue = (afterTaxRoundOffNetValue - taxableValue);
            }

            orderBookingHeaderVOList.get(groupPosition).setSchemeModels(allSchemeAppliedList);
            orderBookingHeaderVOList.get(groupPosition).setTotAddition(String.valueOf(taxValue));
            orderBookingHeaderVOList.get(groupPosition).setTotDeduction(String.valueOf(discountValue));
            orderBookingHeaderVOList.get(groupPosition).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
            orderBookingHeaderVOList.get(groupPosition).setTotNetAmt(String.valueOf(taxableValue));
            orderBookingHeaderVOList.get(groupPosition).setTotGrossAmt(String.valueOf(totGrossAmt));
            orderBookingHeaderVOList.get(groupPosition).setTotDBDiscAmt(String.valueOf(totDBDiscount));
            orderBookingHeaderVOList.get(groupPosition).setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", afterTaxRoundOffValue));
            orderBookingDetailsListArrayList.set(groupPosition, orderDetailsVOS);
            childItems.put(
                    orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking(),
                    orderDetailsVOS);
            // Kept in the cancelled lists for the final write-back once it leaves the active
            // lists.
            cancelOrdersHeaderList.add(orderBookingHeaderVOList.get(groupPosition));
            cancelOrdersDetailsArrayList.add(orderDetailsVOS);

            // parentdata is removed by index and childItems by order number before the header
            // goes, because the order number is read from that header.
            parentdata.remove(groupPosition);
            childItems.remove(orderBookingHeaderVOList.get(groupPosition).getOrderNoOrderBooking());

            // The header is removed as an object, then its line list by index; after this, every
            // later group shifts down by one.
            orderBookingHeaderVOList.remove(orderBookingHeaderVOList.get(groupPosition));
            orderBookingDetailsListArrayList.remove(groupPosition);
        } catch (Exception e) {
        }
    }

    // Builds the invoice number as screen prefix + year suffix + generated code and stores the
    // next code number. For example prefix "P", suffix "S" and code "7" give "PS7" and codeValue
    // 8. A non-numeric code throws, which generateInvoice catches.
    private void createInvoiceNo() {
        suffixYy = db.getSuffixYyForScreen("Billing");
        String invoiceNo = AppUtils.generateCode(db, "Billing");
        invoiceNum = db.getPrefixForScreen("Billing") + suffixYy + invoiceNo;
        codeValue = Integer.parseInt(invoiceNo) + 1;
        // Invoice and shipping dates are both the current date.
        invoiceDate = DateUtil.getCurrentDate();
        shippingDate = DateUtil.getCurrentDate();
    }

    // Writes the invoice header for one order with the godown for this company and distributor,
    // invoice mode "CR", type "R", this screen's remarks and the stock mode.
    private void insertInvoiceHeader(OrderBookingHeaderVO orderBookingHeaderVO) {
        String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"));

        BillingInfoVO billingInfoVO = new BillingInfoVO();
        billingInfoVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        billingInfoVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        billingInfoVO.setInvoiceNo(invoiceNum);
        billingInfoVO.setGodownCode(goDownCode);
        billingInfoVO.setSalesmanCode(orderBookingHeaderVO.getSalesmanCodeOrderBooking());
        billingInfoVO.setRouteCode(orderBookingHeaderVO.getRouteCodeOrderBooking());
        billingInfoVO.setCustomerCode(orderBookingHeaderVO.getCustomerCodeOrderBooking());
        billingInfoVO.setCustomerShipCode(orderBookingHeaderVO.getCustomerShipCode());
        billingInfoVO.setInvoiceDt(invoiceDate);
        billingInfoVO.setShipDt(shippingDate);
        billingInfoVO.setInvoiceMode("CR");
        billingInfoVO.setRemarks(REMARKS);
        billingInfoVO.setOrderNo(orderBookingHeaderVO.getOrderNoOrderBooking());
        billingInfoVO.setDeliveryDt(invoiceDate);
        billingInfoVO.setInvoiceType("R");
        billingInfoVO.setLiquidation(isLiquidation);

        // Any existing header with the same number is deleted first, so a repeat never leaves two
        // headers for one invoice.
        db.deleteInvoiceHeader(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                invoiceNum);
        db.insertInvoiceHeader(billingInfoVO);
    }

    // Copies one line into the billing detail list; both UOM ids take the line's UOM code, and the
    // total amount is the line's value after primary discount.
    private void insertInvoiceDetails(OrderBookingDetailsVO orderBookingDetailsVO, OrderBookingHeaderVO orderBookingHeaderVO) {
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setCmpCodeOrderBookingVO(orderBookingDetailsVO.getCmpCodeOrderBooking());
        orderBookingVO.setProdBatchCode(orderBookingDetailsVO.getProdBatchCodeOrderBooking());
        orderBookingVO.setProdCode(orderBookingDetailsVO.getProdCodeOrderBooking());
        orderBookingVO.setParentProdCode(orderBookingDetailsVO.getParentProdCode());
        orderBookingVO.setParentProdBatchCode(orderBookingDetailsVO.getParentProdBatchCode());
        orderBookingVO.setProdName(orderBookingDetailsVO.getProdNameOrderBooking());
        orderBookingVO.setSellPrice(orderBookingDetailsVO.getSellPrice());
        orderBookingVO.setMrp(orderBookingDetailsVO.getMrp());
        orderBookingVO.setProductHierPathName(orderBookingDetailsVO.getProductHierPathName());
        orderBookingVO.setProductHierPath(orderBookingDetailsVO.getProductHierPath());
        orderBookingVO.setProdHierValName(orderBookingDetailsVO.getProdHierValName());
        orderBookingVO.setBaseUOM(orderBookingDetailsVO.getBaseUOM());
        orderBookingVO.setStockInHand(orderBookingDetailsVO.getStockInHand());
        orderBookingVO.setAvailQty(orderBookingDetailsVO.getAvailQty());
        orderBookingVO.setStockCheckQty(orderBookingDetailsVO.getStockCheckQty());
        orderBookingVO.setTotOrderQty(orderBookingDetailsVO.getTotOrderQty());
        orderBookingVO.setTotInvoiceQty(orderBookingDetailsVO.getTotInvoiceQty());
        orderBookingVO.setFreeQty(orderBookingDetailsVO.getFreeQty());
        orderBookingVO.setQuantity(orderBookingDetailsVO.getQuantity());
        orderBookingVO.setQuantity2(orderBookingDetailsVO.getQuantity2());
        orderBookingVO.setUomId(orderBookingDetailsVO.getUomCode());
        orderBookingVO.setUomId2(orderBookingDetailsVO.getUomCode());
        orderBookingVO.setlGrossAmt(orderBookingDetailsVO.getGrossAmt());
        orderBookingVO.setDbDiscountAmt(orderBookingDetailsVO.getDbDiscountAmt());
        orderBookingVO.setDbDiscountPerc(orderBookingDetailsVO.getDbDiscountPerc());
        orderBookingVO.setActualSellRate(orderBookingDetailsVO.getActualSellRateOrderBooking());
        orderBookingVO.setInputStr(orderBookingDetailsVO.getInputStrOrderBooking());
        orderBookingVO.setNetAmount(orderBookingDetailsVO.getNetAmount());
        orderBookingVO.setEditRate(orderBookingDetailsVO.getEditRate());
        orderBookingVO.setWeightType(orderBookingDetailsVO.getWeightType());
        orderBookingVO.setNetWeight(orderBookingDetailsVO.getNetWeight());
        orderBookingVO.setGrossWeight(orderBookingDetailsVO.getGrossWeight());
        orderBookingVO.setConversionFactor(orderBookingDetailsVO.getConversionFactor());
        orderBookingVO.setTotQty(orderBookingDetailsVO.getTotQty());
        orderBookingVO.setOrderValue(BigDecimal.valueOf(orderBookingDetailsVO.getOrderValueOrderBooking()));
        orderBookingVO.setPrimDiscOrderValue(orderBookingDetailsVO.getPrimDiscOrderValue());
        orderBookingVO.setRetailerCode(orderBookingDetailsVO.getCustomerCodeOrderBooking());
        orderBookingVO.setSchemeModels(orderBookingDetailsVO.getSchemeModels());
        orderBookingVO.setSchemeAmount(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt().doubleValue()));
        // Every line carries the whole order's gross amount, parsed from the header string.
        orderBookingVO.setTotGrossAmt(BigDecimal.valueOf(Double.parseDouble(orderBookingHeaderVO.getTotGrossAmt())));
        orderBookingVO.setTotalAmount(orderBookingDetailsVO.getPrimDiscOrderValue());
        orderBookingVO.setCgstperc(orderBookingDetailsVO.getCgstPercOrderBooking());
        orderBookingVO.setCgstvalue(BigDecimal.valueOf(orderBookingDetailsVO.getCgstAmtOrderBooking().doubleValue()));

        orderBookingVO.setUtgstPerc(orderBookingDetailsVO.getUgstPerc());
        orderBookingVO.setUtgstValue(BigDecimal.valueOf(orderBookingDetailsVO.getUgstAmt().doubleValue()));

        orderBookingVO.setSgstPerc(orderBookingDetailsVO.getSgstPercOrderBooking());
        orderBookingVO.setSgstValue(BigDecimal.valueOf(orderBookingDetailsVO.getSgstAmtOrderBooking().doubleValue()));

        orderBookingVO.setIgstPerc(orderBookingDetailsVO.getIgstPercOrderBooking());
        orderBookingVO.setIgstvalue(BigDecimal.valueOf(orderBookingDetailsVO.getIgstAmtOrderBooking().doubleValue()));

        orderBookingVO.setCessPerc(orderBookingDetailsVO.getCessPercOrderBooking());
        orderBookingVO.setCessValue(BigDecimal.valueOf(orderBookingDetailsVO.getCessAmt().doubleValue()));

        billingDetailList.add(orderBookingVO);
    }

    // Runs once per line from the two-argument calculateLineLevelCashDisc. The credit note step
    // runs first with the order's net amount; a negative net then skips the stock updates.
    // Otherwise stock is reduced for allocated lines, and free quantity goes through the offer
    // stock update.
    private void updateStockOnHand(OrderBookingHeaderVO orderBookingHeaderVO, OrderBookingDetailsVO orderBookingDetailsVO) {
        double totNetAmt = Double.parseDouble(orderBookingHeaderVO.getTotNetAmt());
        salesDBCreditNote(totNetAmt, orderBookingHeaderVO.getSalesmanCodeOrderBooking(), orderBookingHeaderVO.getRouteCodeOrderBooking(), orderBookingHeaderVO.getCustomerCodeOrderBooking(), invoiceNum);
        if (totNetAmt < 0.0) {
            return;
        }
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setAvailQty(orderBookingDetailsVO.getAvailQty());
        orderBookingVO.setTotInvoiceQty(orderBookingDetailsVO.getTotInvoiceQty());
        orderBookingVO.setResvSaleableQty(0);
        orderBookingVO.setProdCode(orderBookingDetailsVO.getProdCodeOrderBooking());
        orderBookingVO.setProdBatchCode(orderBookingDetailsVO.getProdBatchCodeOrderBooking());
        if (orderBookingDetailsVO.getAllctQuantity() > 0) {
            db.updateStockOnHandQty(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), false, orderBookingVO);
        }
        if (orderBookingDetailsVO.getFreeQty() > 0) {
            db.updateStockOnHandOfferQty(orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode(), orderBookingDetailsVO.getFreeQty(), invoiceNum, orderBookingDetailsVO.getDefaultUomid(), String.valueOf(orderBookingDetailsVO.getSellRateOrderBooking()));
        }
    }

    // Adds the net amount to the credit note collections only when the customer has sales debit or
    // credit records.
    private void salesDBCreditNote(double netAmount, String salesManCode, String routeCode, String customerCode, String billRef) {
        if (!db.getSalesDBCRForCustomer(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                customerCode).isEmpty()) {
            AppUtils.addValuesintosalesHashMap(salesCreditNoteList, salesCreditNoteMap, netAmount);
            AppUtils.addValuesintoHashMap(getApplicationContext(), salesCreditNoteList, salesCreditNoteMap, salesManCode, routeCode, customerCode, billRef);
        }
    }

    // Writes per-line cash discount, tax and stock changes and scheme budgets for the invoice,
    // then updates the status of the schemes applied to it.
    private void confirmBillFun(OrderBookingHeaderVO orderBookingHeaderVO, int groupPosition) {
        calculateLineLevelCashDisc(orderBookingHeaderVO, orderBookingDetailsListArrayList.get(groupPosition));
        db.updateBillingAppliedSchemesStatus(preferences.readString("PREF_DISTRCODE"),
                orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                orderBookingHeaderVO.getRouteCodeOrderBooking(),
                orderBookingHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum);
    }

    // Writes the active headers, then the cancelled ones when any exist, and closes the screen.
    private void updateOrderBookingHeader() {
        db.updateSalesPanelOrderBookingHeader(orderBookingHeaderVOList);
        if (!cancelOrdersDetailsArrayList.isEmpty()) {
            db.updateSalesPanelOrderBookingHeader(cancelOrdersHeaderList);
        }
        SalesPanelActivity.this.finish();
    }

    // codeType is PRODUCT_CODE or "designCode" and decides how productCode is matched; the stock
    // mode narrows the batches.
    private List<ProdBatchModel> getAllBatchesOfProduct(String productCode, String codeType) {
        return db.getAllBatchesOfProduct(productCode, codeType, isLiquidation);
    }

    // Picks the batch for a line by walking allBatchesList in order. For each batch, the quantity
    // already allocated to saved sales panel rows is subtracted from its available stock. The
    // first batch whose free stock covers the whole line is returned, and the last batch is
    // returned whatever its stock. A batch with some free stock, but not enough, takes what it
    // has, and the rest of the order goes to a new line appended to panelOrderDetailsVOS, which
    // the caller's loop then visits. A batch with no free stock, zero or less, is passed over. The
    // batch's available quantity and the line's product code and ordered quantity are updated
    // along the way.
    private ProdBatchModel getBatchOfProduct(List<ProdBatchModel> allBatchesList, OrderBookingDetailsVO orderBookingDetailsVO) {
        for (int i = 0; i < allBatchesList.size(); i++) {
            // Quantity already saved as allocated on this batch, from loadData's rebuild or
            // earlier edits.
            int orderBookingLooseQty = db.getAllocatedQuantityOfProduct(orderBookingDetailsVO.getCmpCodeOrderBooking(),
                    orderBookingDetailsVO.getDistrCodeOrderBooking(),
                    allBatchesList.get(i).getProdCode(),
                    allBatchesList.get(i).getProdBatchCode());
            // With the stored-UOM option, the saved quantity is converted using this line's UOM
            // before it is compared.
            if (SalesPanelInvoiceGenerationWithStrUOM) {
                orderBookingLooseQty = getOrderedConversionQty(orderBookingDetailsVO, orderBookingDetailsVO.getUomCode(), String.valueOf(orderBookingLooseQty));
            }
            // The last batch is returned whatever its stock, so its available quantity can go to
            // zero or below.
            if (i == allBatchesList.size() - 1) {
                allBatchesList.get(i).setAvailQty(String.valueOf(Integer.parseInt(allBatchesList.get(i).getAvailQty()) - orderBookingLooseQty));
                orderBookingDetailsVO.setAlloctedInNewLine(false);

                orderBookingDetailsVO.setProdCodeOrderBooking(allBatchesList.get(i).getProdCode());
                if (orderBookingDetailsVO.getBatchOrderedQty() == 0) {
                    orderBookingDetailsVO.setBatchOrderedQty(orderBookingDetailsVO.getBatchOrderedQty());
                }
                return allBatchesList.get(i);
            } else if (Integer.parseInt(allBatchesList.get(i).getAvailQty()) - orderBookingLooseQty >= orderBookingDetailsVO.getBatchOrderedQty()) {
                allBatchesList.get(i).setAvailQty(String.valueOf(Integer.parseInt(allBatchesList.get(i).getAvailQty()) - orderBookingLooseQty));
                orderBookingDetailsVO.setProdCodeOrderBooking(allBatchesList.get(i).getProdCode());
                orderBookingDetailsVO.setBatchOrderedQty(orderBookingDetailsVO.getBatchOrderedQty());
                return allBatchesList.get(i);
            } else if (Integer.parseInt(allBatchesList.get(i).getAvailQty()) - orderBookingLooseQty > 0) {
                // the batch covers only part of the order: the rest goes into a new line
                int batchQty = Integer.parseInt(allBatchesList.get(i).getAvailQty());
                // The new line copies the product, tax, price, weight and order fields of the
                // original line.
                OrderBookingDetailsVO orderBookingDetailsVO1 = new OrderBookingDetailsVO();
                orderBookingDetailsVO1.setCmpCodeOrderBooking(orderBookingDetailsVO.getCmpCodeOrderBooking());
                orderBookingDetailsVO1.setDistrCodeOrderBooking(orderBookingDetailsVO.getDistrCodeOrderBooking());
                orderBookingDetailsVO1.setProdCodeOrderBooking(orderBookingDetailsVO.getProdCodeOrderBooking());
                orderBookingDetailsVO1.setHsnCode(orderBookingDetailsVO.getHsnCode());
                orderBookingDetailsVO1.setProdBatchCodeOrderBooking(orderBookingDetailsVO.getProdBatchCodeOrderBooking());
                orderBookingDetailsVO1.setProdNameOrderBooking(orderBookingDetailsVO.getProdNameOrderBooking());
                orderBookingDetailsVO1.setProdShortName(orderBookingDetailsVO.getProdShortName());
                orderBookingDetailsVO1.setProductHierPathName(orderBookingDetailsVO.getProductHierPathName());
                orderBookingDetailsVO1.setProductHierPath(orderBookingDetailsVO.getProductHierPath());
                orderBookingDetailsVO1.setProdHierValName(orderBookingDetailsVO.getProdHierValName());
                orderBookingDetailsVO1.setBaseUOM(orderBookingDetailsVO.getBaseUOM());
                orderBookingDetailsVO1.setDefaultUomid(orderBookingDetailsVO.getDefaultUomid());
                orderBookingDetailsVO1.setSellPrice(orderBookingDetailsVO.getSellPrice());
                orderBookingDetailsVO1.setSchAmt(orderBookingDetailsVO.getSchAmt());
                orderBookingDetailsVO1.setGrossValue(orderBookingDetailsVO.getGrossValue());

                orderBookingDetailsVO1.setCgstAmtOrderBooking(orderBookingDetailsVO.getCgstAmtOrderBooking());
                orderBookingDetailsVO1.setCgstPercOrderBooking(orderBookingDetailsVO.getCgstPercOrderBooking());
                orderBookingDetailsVO1.setSgstAmtOrderBooking(orderBookingDetailsVO.getSgstAmtOrderBooking());
                orderBookingDetailsVO1.setSgstPercOrderBooking(orderBookingDetailsVO.getSgstPercOrderBooking());

                orderBookingDetailsVO1.setUgstAmt(orderBookingDetailsVO.getUgstAmt());
                orderBookingDetailsVO1.setUgstPerc(orderBookingDetailsVO.getUgstPerc());

                orderBookingDetailsVO1.setCessTaxApplicable(orderBookingDetailsVO.getCessTaxApplicable());
                // Cess fields are copied only when cess applies to the line.
                if (Boolean.TRUE.equals(orderBookingDetailsVO1.getCessTaxApplicable())) {
                    orderBookingDetailsVO1.setCessAmt(orderBookingDetailsVO.getCessAmt());
                    orderBookingDetailsVO1.setCessPercOrderBooking(orderBookingDetailsVO.getCessPercOrderBooking());
                }


                orderBookingDetailsVO1.setIgstAmtOrderBooking(orderBookingDetailsVO.getIgstAmtOrderBooking());
                orderBookingDetailsVO1.setIgstPercOrderBooking(orderBookingDetailsVO.getIgstPercOrderBooking());

                orderBookingDetailsVO1.setWeightType(orderBookingDetailsVO.getWeightType());
                orderBookingDetailsVO1.setNetWeight(orderBookingDetailsVO.getNetWeight());
                orderBookingDetailsVO1.setGrossWeight(orderBookingDetailsVO.getGrossWeight());
                orderBookingDetailsVO1.setConversionFactor(orderBookingDetailsVO.getConversionFactor());
                orderBookingDetailsVO1.setMrp(orderBookingDetailsVO.getMrp());
                orderBookingDetailsVO1.setOrderQty(orderBookingDetailsVO.getOrderQty());
                // Example: ordered 10, batch available 6, already allocated 2, so 4 are free; the
                // new line is ordered 10 - (6 - 2) = 6 and the original keeps 4.
                orderBookingDetailsVO1.setBatchOrderedQty(orderBookingDetailsVO.getBatchOrderedQty() - (batchQty - orderBookingLooseQty));

                orderBookingDetailsVO1.setUomCode(orderBookingDetailsVO.getUomCode());
                orderBookingDetailsVO1.setUomDisplayInOrderQty(orderBookingDetailsVO.getUomCode());
                orderBookingDetailsVO1.setOrderValueOrderBooking(orderBookingDetailsVO.getOrderValueOrderBooking());
                orderBookingDetailsVO1.setInputStrOrderBooking(orderBookingDetailsVO.getInputStrOrderBooking());
                orderBookingDetailsVO1.setTaxAmtOrderBooking(orderBookingDetailsVO.getTaxAmtOrderBooking());
                orderBookingDetailsVO1.setActualSellRateOrderBooking(orderBookingDetailsVO.getActualSellRateOrderBooking());
                orderBookingDetailsVO1.setSellRateOrderBooking(orderBookingDetailsVO.getSellRateOrderBooking());
                orderBookingDetailsVO1.setOrderNoOrderBooking(orderBookingDetailsVO.getOrderNoOrderBooking());
                orderBookingDetailsVO1.setStockInHand(orderBookingDetailsVO.getStockInHand());
                // The new line's stock figures start from the original line's stock in hand;
                // setInitBatch replaces them once the caller's loop reaches it.
                orderBookingDetailsVO1.setAvailQty(orderBookingDetailsVO.getStockInHand());
                orderBookingDetailsVO1.setStockCheckQty(orderBookingDetailsVO.getStockInHand().intValue());
                orderBookingDetailsVO1.setCustomerCodeOrderBooking(orderBookingDetailsVO.getCustomerCodeOrderBooking());
                orderBookingDetailsVO1.setSellRateWithTax(orderBookingDetailsVO.getSellRateWithTax());
                // Appended to the current order's list, so the loop in setOrderDetailsCalculation
                // later gives it a batch of its own.
                panelOrderDetailsVOS.add(orderBookingDetailsVO1);

                orderBookingDetailsVO.setAlloctedInNewLine(true);
                orderBookingDetailsVO.setProdCodeOrderBooking(allBatchesList.get(i).getProdCode());
                orderBookingDetailsVO.setBatchOrderedQty(batchQty - orderBookingLooseQty);
                allBatchesList.get(i).setAvailQty(String.valueOf(batchQty - orderBookingLooseQty));
                return allBatchesList.get(i);
            }
        }
        // Reached only when the batch list is empty.
        return null;
    }

    // Builds one order: each line gets a batch, lines that end up on the same product and batch
    // are merged, allocations and statuses are set and saved one line at a time, then schemes run
    // and the header totals are filled in. Finally the order's list is appended to the shared
    // group lists.
    private void setOrderDetailsCalculation(boolean isCancelOrder, OrderBookingHeaderVO currentOrderBookingHeaderVO) {
        // Shared totals are zeroed because the loop and applyScheme add into them.
        allctLine = 0;
        allctLineOrder = 0;
        noOfLine = 0;
        totNetValue = 0.00;
        totGrossAmt = 0.00;
        schemeDiscValue = 0.00;
        discountValue = 0.00;
        taxValue = 0.00;
        totDBDiscount = 0.0;

        allSchemeAppliedList = new ArrayList<>();

        // the list can grow (split lines) and shrink (merged lines) inside the loop
        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
            ProdBatchModel prodBatchModelTemp;
            // In design-code mode the batch is looked up by design code; when none is found the
            // line's code is replaced by the product code found for it, and product details are
            // loaded for that code.
            if ("N".equalsIgnoreCase(db.getConfigDataBasedOnName("ProductLevelOrder"))) {
                prodBatchModelTemp = getBatchOfProduct(getAllBatchesOfProduct(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking(), "designCode"), panelOrderDetailsVOS.get(i));

                if (prodBatchModelTemp == null) {
                    String productCode = db.getProdCodeWithDesignCodeSalesPanel(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking());
                    panelOrderDetailsVOS.get(i).setProdCodeOrderBooking(productCode);
                }

                setProductDetails(i, db.getSalesPanelProductDetails(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        panelOrderDetailsVOS.get(i).getCustomerCodeOrderBooking(),
                        panelOrderDetailsVOS.get(i).getProdCodeOrderBooking()));

                // A line with no UOM falls back to the product's base UOM for both the stored and
                // the displayed UOM.
                if (panelOrderDetailsVOS.get(i).getUomCode() == null || panelOrderDetailsVOS.get(i).getUomCode().equalsIgnoreCase("")) {
                    panelOrderDetailsVOS.get(i).setUomCode(panelOrderDetailsVOS.get(i).getBaseUOM());
                    panelOrderDetailsVOS.get(i).setUomDisplayInOrderQty(panelOrderDetailsVOS.get(i).getBaseUOM());
                }
            } else {
                // In product mode the batch is looked up by the line's product code.
                prodBatchModelTemp = getBatchOfProduct(getAllBatchesOfProduct(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking(), PRODUCT_CODE), panelOrderDetailsVOS.get(i));
            }

            // Earlier lines that landed on the same product and batch are merged into this one:
            // the earlier saved row is deleted, the quantities are added, a batch is picked again
            // for the total, and the earlier line is removed.
            for (int j = 0; j < i; j++) {
                if (prodBatchModelTemp != null && panelOrderDetailsVOS.get(j).getProdCodeOrderBooking().equalsIgnoreCase(prodBatchModelTemp.getProdCode())
                        && panelOrderDetailsVOS.get(j).getProdBatchCodeOrderBooking().equalsIgnoreCase(prodBatchModelTemp.getProdBatchCode())) {
                    db.deleteSavedSalesPanelOrder(panelOrderDetailsVOS.get(j));
                    int orderedQty = panelOrderDetailsVOS.get(j).getBatchOrderedQty() + panelOrderDetailsVOS.get(i).getBatchOrderedQty();
                    panelOrderDetailsVOS.get(i).setBatchOrderedQty(orderedQty);
                    panelOrderDetailsVOS.get(i).setOrderQty(orderedQty);
                    // The batch is picked again because the merged quantity may no longer fit the
                    // first batch.
                    prodBatchModelTemp = getBatchOfProduct(getAllBatchesOfProduct(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking(), PRODUCT_CODE), panelOrderDetailsVOS.get(i));

                    String mergedStatus = panelOrderDetailsVOS.get(j).getAllctQuantityStatus();
                    panelOrderDetailsVOS.remove(panelOrderDetailsVOS.get(j));
                    i--;
                    // Line j was counted once when the loop visited it, so each counter that
                    // counted it is lowered by one before line i is counted below.
                    noOfLine--;
                    if (mergedStatus.equalsIgnoreCase("AF") || mergedStatus.equalsIgnoreCase("AP")) {
                        allctLine--;
                    }
                    if (mergedStatus.equalsIgnoreCase("AF")) {
                        allctLineOrder--;
                    }
                }
            }
            // Copies the picked batch's rates and stock onto the line, or zeroes them and marks
            // the batch as nil when none was found.
            setInitBatch(i, prodBatchModelTemp);

            int allctQty;
            int allctBaseQty;
            if (isCancelOrder) {
                allctQty = 0;
                allctBaseQty = 0;
            } else {
                // The base allocation is the full ordered quantity when stock covers it, else the
                // available stock, else zero; the shown allocation is that amount in the display
                // UOM.
                allctBaseQty = getAllctQuantity(panelOrderDetailsVOS.get(i), "0");
                allctQty = getUomConvertedAllctedQty(panelOrderDetailsVOS.get(i), getAllctQuantity(panelOrderDetailsVOS.get(i), "0"));
            }
            // Status compares the ordered quantity with the shown allocation converted back to
            // base units.
            allctQtyStatus = getAllctQuantityStatus(panelOrderDetailsVOS.get(i).getBatchOrderedQty(), getOrderedConversionQty(panelOrderDetailsVOS.get(i), panelOrderDetailsVOS.get(i).getUomCode(), String.valueOf(allctQty)));
            panelOrderDetailsVOS.get(i).setAllctQuantity(allctQty);
            panelOrderDetailsVOS.get(i).setAllctQuantityStatus(allctQtyStatus);
            noOfLine = noOfLine + 1;
            if (allctQtyStatus.equalsIgnoreCase("AF") || allctQtyStatus.equalsIgnoreCase("AP")) {
                allctLine = allctLine + 1;
            }
            if (allctQtyStatus.equalsIgnoreCase("AF")) {
                allctLineOrder = allctLineOrder + 1;
            }
            // Saved inside the loop, so the next line's batch lookup subtracts this allocation.
            db.insertSavedSalesPanelOrderDetails(panelOrderDetailsVOS.get(i), preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    currentOrderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                    currentOrderBookingHeaderVO.getRouteCodeOrderBooking(),
                    currentOrderBookingHeaderVO.getCustomerCodeOrderBooking(),
                    allctBaseQty);
        }
        // Schemes and taxes run once over all lines of the order after every allocation is known.
        applyScheme(panelOrderDetailsVOS, currentOrderBookingHeaderVO.getCustomerCodeOrderBooking());
        currentOrderBookingHeaderVO.setAllctLineCount(allctLine);
        currentOrderBookingHeaderVO.setAllctLineCountOrder(allctLineOrder);
        currentOrderBookingHeaderVO.setLineCount(noOfLine);
        currentOrderBookingHeaderVO.setTotalOrderValue(totNetValue);

        double taxableValue = totGrossAmt - discountValue + taxValue;
        double afterTaxRoundOffNetValue = Math.round(taxableValue);

        double afterTaxRoundOffValue;
        if (taxableValue > afterTaxRoundOffNetValue) {
            afterTaxRoundOffValue = (taxableValue - afterTaxRoundOffNetValue);
        } else {
            afterTaxRoundOffValue = (afterTaxRoundOffNetValue - taxableValue);
        }

        currentOrderBookingHeaderVO.setSchemeModels(allSchemeAppliedList);
        currentOrderBookingHeaderVO.setTotAddition(String.valueOf(taxValue));
        currentOrderBookingHeaderVO.setTotDeduction(String.valueOf(discountValue));
        currentOrderBookingHeaderVO.setTotSchDiscAmt(String.valueOf(schemeDiscValue));
        currentOrderBookingHeaderVO.setTotNetAmt(String.valueOf(taxableValue));
        currentOrderBookingHeaderVO.setTotGrossAmt(String.valueOf(totGrossAmt));
        currentOrderBookingHeaderVO.setTotDBDiscAmt(String.valueOf(totDBDiscount));
        currentOrderBookingHeaderVO.setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", afterTaxRoundOffValue));
        // Appended in header order, so the list index matches the header index; a repeated order
        // number replaces the earlier childItems entry.
        orderBookingDetailsListArrayList.add(panelOrderDetailsVOS);
        childItems.put(currentOrderBookingHeaderVO.getOrderNoOrderBooking(), panelOrderDetailsVOS);
        parentdata.add(currentOrderBookingHeaderVO.getOrderNoOrderBooking());
    }

    // Recomputes schemes and taxes for one order's lines from their allocated quantities, copies
    // the results back onto each line, and adds each line into the shared totals.
    private void applyScheme(List<OrderBookingDetailsVO> orderDetailsVOS, String retailerCode) {
        List<SchemeModel> schemeProductList = new ArrayList<>();
        List<SchemeDistrBudgetModel> schemeBudgetList = new ArrayList<>();
        distStateCode = db.getDistStateCode();
        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, retailerCode);
        // Schemes and scheme budgets are loaded only for regular stock; in liquidation mode the
        // engine gets empty lists.
        if (isLiquidation.equalsIgnoreCase("N")) {
            schemeProductList = db.getCustomerSchemeProducts(retailerCode);
            schemeBudgetList = db.getSchemeBudgetList(preferences.readString("PREF_DISTRCODE"), retailerCode);
        }
        // Rebuilt from scratch each time, so entry i is always the input for line i.
        schemeInputList.clear();
        for (int i = 0; i < orderDetailsVOS.size(); i++) {
            setOrderBookingModel(orderDetailsVOS.get(i));
        }
        allSchemeAppliedList = OrderSupportUtil.applyAllSchemeAndTaxAtInvoiceLevel(schemeInputList, mOrderSupportUtil, schemeEngin,
                schemeProductList, schemeBudgetList, retailerCode, distStateCode, retailerStateCode);
        for (int i = 0; i < orderDetailsVOS.size(); i++) {
            OrderBookingDetailsVO orderBookingDetailsVO = orderDetailsVOS.get(i);
            // Results are read back by position, so schemeInputList must hold exactly one entry
            // per line in line order.
            OrderBookingVO orderBookingVO = (OrderBookingVO) schemeInputList.get(i);
            // Every line gets the whole order's applied scheme list.
            orderBookingDetailsVO.setSchemeModels(allSchemeAppliedList);
            orderBookingDetailsVO.setSchAmt(orderBookingVO.getSchemeAmount().doubleValue());
            orderBookingDetailsVO.setNetAmount(orderBookingVO.getNetAmount());
            orderBookingDetailsVO.setTotalAmount(BigDecimal.valueOf(orderBookingVO.getTotalAmount().doubleValue()));
            orderBookingDetailsVO.setCgstPercOrderBooking(orderBookingVO.getCgstperc());
            orderBookingDetailsVO.setCgstAmtOrderBooking(orderBookingVO.getCgstvalue().doubleValue());
            orderBookingDetailsVO.setUgstPerc(orderBookingVO.getUtgstPerc());
            orderBookingDetailsVO.setUgstAmt(orderBookingVO.getUtgstValue().doubleValue());
            orderBookingDetailsVO.setSgstPercOrderBooking(orderBookingVO.getSgstPerc());
            orderBookingDetailsVO.setSgstAmtOrderBooking(orderBookingVO.getSgstValue().doubleValue());
            orderBookingDetailsVO.setIgstPercOrderBooking(orderBookingVO.getIgstPerc());
            orderBookingDetailsVO.setIgstAmtOrderBooking(orderBookingVO.getIgstvalue().doubleValue());
            orderBookingDetailsVO.setCessPercOrderBooking(orderBookingVO.getCessPerc());
            orderBookingDetailsVO.setCessAmt(orderBookingVO.getCessValue().doubleValue());
            orderBookingDetailsVO.setQuantity(orderBookingVO.getQuantity());
            orderBookingDetailsVO.setQuantity2(orderBookingVO.getQuantity2());
            orderBookingDetailsVO.setEditRate(orderBookingVO.getEditRate());
            orderBookingDetailsVO.setCurrentSellPrice(orderBookingVO.getSellPrice());
            orderBookingDetailsVO.setSellPrice(orderBookingVO.getSellPrice());
            orderBookingDetailsVO.setTotQty(orderBookingVO.getTotQty());
            orderBookingDetailsVO.setTotInvoiceQty(orderBookingVO.getTotInvoiceQty());
            orderBookingDetailsVO.setTotOrderQty(orderBookingVO.getTotOrderQty());
            orderBookingDetailsVO.setOrderValueOrderBooking(orderBookingVO.getOrderValue().doubleValue());
            orderBookingDetailsVO.setGrossAmt(orderBookingVO.getlGrossAmt());
            orderBookingDetailsVO.setPrimDiscOrderValue(orderBookingVO.getPrimDiscOrderValue());
            orderBookingDetailsVO.setUomId(orderBookingVO.getUomId());
            orderBookingDetailsVO.setUomId2(orderBookingVO.getUomId2());
            orderBookingDetailsVO.setParentProdCode(orderBookingVO.getParentProdCode());
            orderBookingDetailsVO.setParentProdBatchCode(orderBookingVO.getParentProdBatchCode());
            orderBookingDetailsVO.setFreeQty(orderBookingVO.getFreeQty());
            orderBookingDetailsVO.setDbDiscountAmt(orderBookingVO.getDbDiscountAmt());
            orderBookingDetailsVO.setDbDiscountPerc(orderBookingVO.getDbDiscountPerc());
            orderBookingDetailsVO.setCashDiscAmt(orderBookingVO.getCashDiscAmt());

            double lineTaxAmt = orderBookingVO.getCgstvalue().doubleValue()
                    + orderBookingVO.getSgstValue().doubleValue()
                    + orderBookingVO.getUtgstValue().doubleValue()
                    + orderBookingVO.getIgstvalue().doubleValue()
                    + orderBookingVO.getCessValue().doubleValue();
            orderBookingDetailsVO.setTaxAmtOrderBooking(lineTaxAmt);
            // Line net value is order value less distributor, cash and scheme discounts plus tax;
            // for example 1000 - 20 - 30 - 50 + 90 = 990.
            double lineNetValue = orderBookingVO.getOrderValue().doubleValue()
                    - orderBookingVO.getDbDiscountAmt()
                    - orderBookingVO.getCashDiscAmt().doubleValue()
                    - orderBookingVO.getSchemeAmount().doubleValue() + lineTaxAmt;
            totNetValue += lineNetValue;
            totGrossAmt += orderBookingVO.getlGrossAmt().doubleValue();
            schemeDiscValue += orderBookingVO.getSchemeAmount().doubleValue();
            // The deduction total counts distributor, scheme and cash discounts, matching the net
            // amount formula used for the header.
            discountValue = discountValue + orderBookingVO.getDbDiscountAmt()
                    + orderBookingVO.getSchemeAmount().doubleValue()
                    + orderBookingVO.getCashDiscAmt().doubleValue();
            taxValue += lineTaxAmt;
            totDBDiscount += orderBookingVO.getDbDiscountAmt();
        }
    }

    // Builds one scheme-engine input from a line, with its allocated quantity as the quantity, and
    // appends it to schemeInputList through qunatityDailogClose.
    private void setOrderBookingModel(OrderBookingDetailsVO orderBookingDetailsVO) {
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setCmpCodeOrderBookingVO(orderBookingDetailsVO.getCmpCodeOrderBooking());
        orderBookingVO.setDistrCodeOrderBookingVO(orderBookingDetailsVO.getDistrCodeOrderBooking());
        orderBookingVO.setRetailerCode(orderBookingDetailsVO.getCustomerCodeOrderBooking());
        orderBookingVO.setProdBatchCode(orderBookingDetailsVO.getProdBatchCodeOrderBooking());
        orderBookingVO.setProdCode(orderBookingDetailsVO.getProdCodeOrderBooking());
        orderBookingVO.setProdName(orderBookingDetailsVO.getProdNameOrderBooking());
        orderBookingVO.setSellPrice(orderBookingDetailsVO.getSellPrice());
        orderBookingVO.setMrp(orderBookingDetailsVO.getMrp());
        orderBookingVO.setProductHierPathName(orderBookingDetailsVO.getProductHierPathName());
        orderBookingVO.setProductHierPath(orderBookingDetailsVO.getProductHierPath());
        orderBookingVO.setProdHierValName(orderBookingDetailsVO.getProdHierValName());
        orderBookingVO.setBaseUOM(orderBookingDetailsVO.getBaseUOM());
        orderBookingVO.setWeightType(orderBookingDetailsVO.getWeightType());
        orderBookingVO.setNetWeight(orderBookingDetailsVO.getNetWeight());
        orderBookingVO.setGrossWeight(orderBookingDetailsVO.getGrossWeight());
        orderBookingVO.setStockInHand(orderBookingDetailsVO.getStockInHand());
        // Available and stock-check quantities are both taken from stock in hand.
        orderBookingVO.setAvailQty(orderBookingDetailsVO.getStockInHand());
        orderBookingVO.setStockCheckQty(orderBookingDetailsVO.getStockInHand().intValue());
        orderBookingVO.setConversionFactor(orderBookingDetailsVO.getConversionFactor());
        orderBookingVO.setSellRateWithTax(orderBookingDetailsVO.getSellRateWithTax());
        orderBookingVO.setCpRefCode(orderBookingDetailsVO.getCpRefCode());
        orderBookingVO.setCpDiscType(orderBookingDetailsVO.getCpDiscType());
        orderBookingVO.setCpApplyOn(orderBookingDetailsVO.getCpApplyOn());
        orderBookingVO.setCpDiscPerc(orderBookingDetailsVO.getCpDiscPerc());
        orderBookingVO.setCpFlatAmt(orderBookingDetailsVO.getCpFlatAmt());
        orderBookingVO.setCpSplPrice(orderBookingDetailsVO.getCpSplPrice());
        orderBookingVO.setCpSplPriceWithTax(orderBookingDetailsVO.getCpSplPriceWithTax());
        orderBookingVO.setCpNetRate(orderBookingDetailsVO.getCpNetRate());
        orderBookingVO.setCpMrp(orderBookingDetailsVO.getCpMrp());
        orderBookingVO.setCpActualSellPrice(orderBookingDetailsVO.getCpActualSellPrice());
        // Applies the customer price fields to the sell rate before the quantity step.
        mOrderSupportUtil.getCpModifiedSellRate(orderBookingVO);
        // The allocated quantity is passed in the line's current UOM code.
        mOrderSupportUtil.qunatityDailogClose(orderBookingDetailsVO.getAllctQuantity(), 0.0, orderBookingVO,
                orderBookingDetailsVO.getUomCode(), "", "", "R", "", "", "", schemeInputList);
    }

    // Recomputes the header totals from the lines after a cash discount change, using each line's
    // value after primary discount as gross.
    private void updateInvoiceHeaderData(OrderBookingHeaderVO orderBookingHeaderVO, List<OrderBookingDetailsVO> orderBookingDetailsVOS) {
        double totalAddition = 0.0;
        double totalSchDisc = 0.0;
        double totalDbDiscount = 0.0;
        double totalDeduction = 0.0;
        double totalGrossAmt = 0.0;
        if (schemeInputList != null) {
            for(OrderBookingDetailsVO orderBookingDetailsVO: orderBookingDetailsVOS) {
                totalGrossAmt = totalGrossAmt + orderBookingDetailsVO.getPrimDiscOrderValue().doubleValue();
                totalSchDisc = totalSchDisc + orderBookingDetailsVO.getSchAmt();
                totalDeduction = totalDeduction + orderBookingDetailsVO.getDbDiscountAmt() + orderBookingDetailsVO.getSchAmt() + orderBookingDetailsVO.getCashDiscAmt().doubleValue();
                totalAddition = totalAddition + orderBookingDetailsVO.getTaxAmtOrderBooking();
                totalDbDiscount = totalDbDiscount + orderBookingDetailsVO.getDbDiscountAmt();
                orderBookingDetailsVO.getTotInvoiceQty().intValue();
            }
        }
        // Net is gross less deductions plus tax: 1000 - 100 + 162 = 1062, which rounds to 1062 for
        // a round-off of "0.00".
        double totNetAmt = totalGrossAmt - totalDeduction + totalAddition;
        double afterTaxRoundOffNetValue = Math.round(totNetAmt);

        double afterTaxRoundOffValue;
        if (totNetAmt > afterTaxRoundOffNetValue) {
            afterTaxRoundOffValue = (totNetAmt - afterTaxRoundOffNetValue);
        } else {
            afterTaxRoundOffValue = (afterTaxRoundOffNetValue - totNetAmt);
        }
        orderBookingHeaderVO.setTotAddition(String.valueOf(totalAddition));
        orderBookingHeaderVO.setTotDeduction(String.valueOf(totalDeduction));
        orderBookingHeaderVO.setTotSchDiscAmt(String.valueOf(totalSchDisc));
        orderBookingHeaderVO.setTotNetAmt(String.valueOf(totNetAmt));
        orderBookingHeaderVO.setTotGrossAmt(String.valueOf(totalGrossAmt));
        orderBookingHeaderVO.setDistrCodeOrderBooking(preferences.readString("PREF_DISTRCODE"));
        orderBookingHeaderVO.setCmpCodeOrderBooking(preferences.readString("PREF_CMP_CODE"));
        orderBookingHeaderVO.setTotDBDiscAmt(String.valueOf(totalDbDiscount));
        orderBookingHeaderVO.setRoundOffAmt(String.format(Locale.ENGLISH, "%.2f", afterTaxRoundOffValue));
    }

    // Copies the header totals and identifiers onto a billing record and updates the stored
    // invoice header with them and the order's allocated line count.
    private void updateInvoiceHeaderData(OrderBookingHeaderVO orderBookingHeaderVO) {
        BillingInfoVO billingInfoVO = new BillingInfoVO();
        billingInfoVO.setTotAddition(orderBookingHeaderVO.getTotAddition());
        billingInfoVO.setTotDeduction(orderBookingHeaderVO.getTotDeduction());
        billingInfoVO.setTotSchDiscAmt(orderBookingHeaderVO.getTotSchDiscAmt());
        billingInfoVO.setTotNetAmt(orderBookingHeaderVO.getTotNetAmt());
        billingInfoVO.setTotGrossAmt(orderBookingHeaderVO.getTotGrossAmt());
        billingInfoVO.setTotDBDiscAmt(orderBookingHeaderVO.getTotDBDiscAmt());
        billingInfoVO.setRoundOffAmt(orderBookingHeaderVO.getRoundOffAmt());
        billingInfoVO.setRouteCode(orderBookingHeaderVO.getRouteCodeOrderBooking());
        billingInfoVO.setCustomerCode(orderBookingHeaderVO.getCustomerCodeOrderBooking());
        billingInfoVO.setInvoiceNo(invoiceNum);
        billingInfoVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        billingInfoVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        billingInfoVO.setSalesmanCode(orderBookingHeaderVO.getSalesmanCodeOrderBooking());
        billingInfoVO.setRemarks("Generated From Sales Panel");

        db.updateInvoiceHeaderDataInDB(billingInfoVO, orderBookingHeaderVO.getAllctLineCount());
    }

    // Spreads a cash discount over an order's lines in proportion to each line's gross less scheme
    // and distributor discounts. A percentage above zero takes priority over a value; with
    // neither, every line's cash discount is cleared. Tax, net values and header totals are then
    // recomputed.
    private void calculateLineLevelCashDisc(OrderBookingHeaderVO orderBookingHeaderVO, List<OrderBookingDetailsVO> orderBookingDetailsVOList, String lineLevelCdPerc, String lineLevelCdValue) {
        // Base of the split, for example lines of 600 and 400 give 1000; 5% then means 50 in
        // total, split as 30 and 20.
        BigDecimal totValue = BigDecimal.valueOf(0L);
        for (OrderBookingDetailsVO orderBookingDetailsVO : orderBookingDetailsVOList) {
            totValue = totValue.add(orderBookingDetailsVO.getGrossAmt())
                    .subtract(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt()))
                    .subtract(BigDecimal.valueOf(orderBookingDetailsVO.getDbDiscountAmt()))
                    .subtract(BigDecimal.valueOf(0.0));
        }
        double lineLevelCdPercDouble = 0;
        // Empty input counts as zero; non-numeric input throws to the caller.
        if (!lineLevelCdPerc.isEmpty()) {
            lineLevelCdPercDouble = Double.parseDouble(lineLevelCdPerc);
        }
        double lineLevelCdValueDouble = 0;
        if (!lineLevelCdValue.isEmpty()) {
            lineLevelCdValueDouble = Double.parseDouble(lineLevelCdValue);
        }
        // When the base is zero, each line's share is a division by zero, and the NaN or infinity
        // result makes BigDecimal.valueOf throw, which setCashDiscount and updateCashDiscount
        // catch.
        if (lineLevelCdPercDouble > 0) {
            cashDiscPercGreaterZero(totValue, lineLevelCdPercDouble, orderBookingDetailsVOList);
            calculateTotCashDiscAmt(lineLevelCdPercDouble, orderBookingHeaderVO, orderBookingDetailsVOList);
            updateLineLevelValues(orderBookingHeaderVO, orderBookingDetailsVOList);
        } else if (lineLevelCdValueDouble > 0) {
            cashDiscValGreaterZero(totValue, lineLevelCdValueDouble, orderBookingDetailsVOList);
            // A value discount is stored as entered, for example 50 gives "50.00".
            orderBookingHeaderVO.setTotCashDiscAmt(String.format(Locale.ENGLISH, "%.2f", lineLevelCdValueDouble));
            updateLineLevelValues(orderBookingHeaderVO, orderBookingDetailsVOList);
        } else {
            // With no discount, each line is cleared and the values are recomputed; an empty list
            // changes nothing.
            int orderDetailsCount = orderBookingDetailsVOList.size();
            for (int i = 0; i < orderDetailsCount; i++) {
                OrderBookingDetailsVO orderBookingDetailsVO = orderBookingDetailsVOList.get(i);
                orderBookingDetailsVO.setCashDiscAmt(new BigDecimal(0));
                orderBookingDetailsVO.setCashDiscPerc(0.0);
                orderBookingHeaderVO.setTotCashDiscAmt("0.00");
                updateLineLevelValues(orderBookingHeaderVO, orderBookingDetailsVOList);
            }
        }
    }

    // Writes the invoice lines of one order. For each line it stores the cash discount, the tax
    // and the stock change, and gathers the line's billed schemes. Then it saves the next invoice
    // code and updates scheme budgets with all the gathered schemes.
    private void calculateLineLevelCashDisc(OrderBookingHeaderVO orderBookingHeaderVO, List<OrderBookingDetailsVO> orderBookingDetailsVOS) {
        schemeOrdersList.clear();
        int orderDetailsCount = orderBookingDetailsVOS.size();
        for (int i = 0; i < orderDetailsCount; i++) {
            updateLineLevelCashDisc(orderBookingHeaderVO, orderBookingDetailsVOS.get(i));
            updateInvoiceLineLevelTaxAmt(orderBookingHeaderVO, orderBookingDetailsVOS.get(i));
            updateStockOnHand(orderBookingHeaderVO, orderBookingDetailsVOS.get(i));
            OrderBookingVO orderBookingVO = new OrderBookingVO();
            // Only the ordered quantity is set on the query model for the scheme lookup against
            // the billing table.
            orderBookingVO.setTotQty(orderBookingDetailsVOS.get(i).getOrderQty());

            schemeOrdersList.add(db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"),
                    orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                    orderBookingHeaderVO.getRouteCodeOrderBooking(),
                    orderBookingHeaderVO.getCustomerCodeOrderBooking(),
                    orderBookingVO, "t_billing"));
        }
        // Saved after the lines, so the next invoice in generateInvoice draws the following
        // number.
        setCodeGenerator();
        List<SchemeModel> schemeModelList = new ArrayList<>();
        for (List<SchemeModel> schemeModels : schemeOrdersList) {
            schemeModelList.addAll(schemeModels);
        }
        db.updateSchemeDistrBudget(schemeModelList);
    }

    // Stores one line's cash discount amount and percentage against this invoice's product and
    // batch; the codes are trimmed so they match the stored invoice lines.
    private void updateLineLevelCashDisc(OrderBookingHeaderVO orderBookingHeaderVO, OrderBookingDetailsVO orderBookingDetailsVO) {
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setProdCode(orderBookingDetailsVO.getProdCodeOrderBooking().trim());
        orderBookingVO.setProdBatchCode(orderBookingDetailsVO.getProdBatchCodeOrderBooking().trim());
        orderBookingVO.setlGrossAmt(orderBookingDetailsVO.getGrossAmt());
        orderBookingVO.setSchemeAmount(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt().doubleValue()));
        orderBookingVO.setTotGrossAmt(BigDecimal.valueOf(Double.parseDouble(orderBookingHeaderVO.getTotGrossAmt())));
        orderBookingVO.setDbDiscountAmt(orderBookingDetailsVO.getDbDiscountAmt());
        orderBookingVO.setCashDiscAmt(orderBookingDetailsVO.getCashDiscAmt());
        orderBookingVO.setCashDiscPerc(0.0);
        db.updateLineLevelCashDisc(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                orderBookingHeaderVO.getRouteCodeOrderBooking(),
                orderBookingHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum,
                orderBookingDetailsVO.getCashDiscAmt().doubleValue(),
                orderBookingVO,
                orderBookingDetailsVO.getCashDiscPerc(),
                "Y");
    }

    // Stores one line's tax amounts on the invoice: CGST and SGST when distributor and retailer
    // state codes match, UTGST and IGST otherwise, including when either code is missing, plus
    // cess when applicable.
    private void updateInvoiceLineLevelTaxAmt(OrderBookingHeaderVO orderBookingHeaderVO, OrderBookingDetailsVO orderBookingDetailsVO) {
        boolean cessTaxApplicable = orderBookingDetailsVO.getCessTaxApplicable();
        distStateCode = db.getDistStateCode();
        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, orderBookingHeaderVO.getCustomerCodeOrderBooking());
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        if (distStateCode != null && retailerStateCode != null && distStateCode.equalsIgnoreCase(retailerStateCode)) {
            orderBookingVO.setCgstvalue(BigDecimal.valueOf(orderBookingDetailsVO.getCgstAmtOrderBooking().doubleValue()));
            orderBookingVO.setSgstValue(BigDecimal.valueOf(orderBookingDetailsVO.getSgstAmtOrderBooking().doubleValue()));
            orderBookingVO.setCgstperc(orderBookingDetailsVO.getCgstPercOrderBooking());
            orderBookingVO.setSgstPerc(orderBookingDetailsVO.getSgstPercOrderBooking());
            if (cessTaxApplicable) {
                orderBookingVO.setCessValue(BigDecimal.valueOf(orderBookingDetailsVO.getCessAmt().doubleValue()));
                orderBookingVO.setCessPerc(orderBookingDetailsVO.getCessPercOrderBooking());
            }
        } else {
            orderBookingVO.setUtgstValue(BigDecimal.valueOf(orderBookingDetailsVO.getUgstAmt().doubleValue()));
            orderBookingVO.setIgstvalue(BigDecimal.valueOf(orderBookingDetailsVO.getIgstAmtOrderBooking().doubleValue()));
            orderBookingVO.setUtgstPerc(orderBookingDetailsVO.getUgstPerc());
            orderBookingVO.setIgstPerc(orderBookingDetailsVO.getIgstPercOrderBooking());
            if (cessTaxApplicable) {
                orderBookingVO.setCessValue(BigDecimal.valueOf(orderBookingDetailsVO.getCessAmt().doubleValue()));
                orderBookingVO.setCessPerc(orderBookingDetailsVO.getCessPercOrderBooking());
            }
        }
        orderBookingVO.setCashDiscAmt(orderBookingDetailsVO.getCashDiscAmt());
        orderBookingVO.setCashDiscPerc(orderBookingDetailsVO.getCashDiscPerc());
        orderBookingVO.setlGrossAmt(orderBookingDetailsVO.getGrossAmt());
        orderBookingVO.setDbDiscountAmt(orderBookingDetailsVO.getDbDiscountAmt());
        orderBookingVO.setSchemeAmount(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt().doubleValue()));
        orderBookingVO.setProdCode(orderBookingDetailsVO.getProdCodeOrderBooking());
        orderBookingVO.setProdBatchCode(orderBookingDetailsVO.getProdBatchCodeOrderBooking());
        db.updateInvoiceLineLevelTaxAmt(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                orderBookingHeaderVO.getRouteCodeOrderBooking(),
                orderBookingHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum,
                orderBookingVO);
    }

    // Sets the header's cash discount total as base times percentage over 100. For example 1000 ×
    // 5 / 100 = 50, stored as "50.00".
    private void calculateTotCashDiscAmt(Double cashDiscPerc, OrderBookingHeaderVO orderBookingHeaderVO, List<OrderBookingDetailsVO> orderBookingDetailsVOList) {
        BigDecimal totValue = BigDecimal.valueOf(0L);
        for (OrderBookingDetailsVO orderBookingDetailsVO : orderBookingDetailsVOList) {
            totValue = totValue.add(orderBookingDetailsVO.getGrossAmt())
                    .subtract(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt()))
                    .subtract(BigDecimal.valueOf(orderBookingDetailsVO.getDbDiscountAmt()))
                    .subtract(BigDecimal.valueOf(0.0));
        }

        // Dividing by 100 always gives an exact decimal, so no rounding mode is needed; the array
        // is passed as the format's argument list, so %.2f formats the BigDecimal.
        Object[] cashDiscValue1 = new Object[]{
                totValue.multiply(BigDecimal.valueOf(cashDiscPerc)).divide(BigDecimal.valueOf(100L))
        };
        orderBookingHeaderVO.setTotCashDiscAmt(String.format(Locale.ENGLISH, "%.2f", cashDiscValue1));

    }

    // Gives every line the same percentage and a share of the total in proportion to its base;
    // with a 5% discount on lines of 600 and 400, they get 30 and 20.
    private void cashDiscPercGreaterZero(BigDecimal totValue, double cashDiscPerc, List<OrderBookingDetailsVO> orderBookingDetailsVOList) {
        for (int i = 0; i < orderBookingDetailsVOList.size(); i++) {
            // The total discount is the same for every pass of the loop.
            Double totCashDiscAmt = cashDiscPerc / 100.0 * totValue.doubleValue();
            // share of the total cash discount for this line, by its value
            Double lineCashDiscAmt = (orderBookingDetailsVOList.get(i).getGrossAmt().doubleValue() - orderBookingDetailsVOList.get(i).getSchAmt()
                    - orderBookingDetailsVOList.get(i).getDbDiscountAmt()) / totValue.doubleValue() * totCashDiscAmt;
            Double lineCashDiscPerc = cashDiscPerc;
            OrderBookingDetailsVO orderBookingDetailsVO = orderBookingDetailsVOList.get(i);
            orderBookingDetailsVO.setCashDiscAmt(BigDecimal.valueOf(lineCashDiscAmt.doubleValue()));
            orderBookingDetailsVO.setCashDiscPerc(lineCashDiscPerc);
        }
    }

    // Splits a fixed cash discount value by each line's share of the base and sets the percentage
    // to zero: a value of 50 over lines of 600 and 400 gives 30 and 20.
    private void cashDiscValGreaterZero(BigDecimal totValue, double cashDiscValue, List<OrderBookingDetailsVO> orderBookingDetailsVOList) {
        for (int i = 0; i < orderBookingDetailsVOList.size(); i++) {
            Double lineCashDiscAmt = (orderBookingDetailsVOList.get(i).getGrossAmt().doubleValue()
                    - orderBookingDetailsVOList.get(i).getSchAmt().doubleValue()
                    - orderBookingDetailsVOList.get(i).getDbDiscountAmt()) / totValue.doubleValue() * cashDiscValue;
            OrderBookingDetailsVO orderBookingDetailsVO = orderBookingDetailsVOList.get(i);
            orderBookingDetailsVO.setCashDiscAmt(BigDecimal.valueOf(lineCashDiscAmt.doubleValue()));
            orderBookingDetailsVO.setCashDiscPerc(0.0);
        }
    }

    // Recomputes each line's tax and net amount after the cash discount changes. Tax is charged on
    // gross less the distributor, cash and scheme discounts. Example, with calculateTaxValue
    // giving that percentage of the base: gross 1100 and discounts of 100 give a base of 1000, 9%
    // CGST and 9% SGST give 90 + 90, and the net is 1180. The state codes are looked up for this
    // order's retailer. Header totals are rebuilt at the end.
    private void updateLineLevelValues(OrderBookingHeaderVO orderBookingHeaderVO, List<OrderBookingDetailsVO> orderBookingDetailsVOList) {
        distStateCode = db.getDistStateCode();
        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, orderBookingHeaderVO.getCustomerCodeOrderBooking());
        for (OrderBookingDetailsVO orderBookingDetailsVO : orderBookingDetailsVOList) {
            // Cess amount is stored only when the line carries a non-empty customer code, while
            // the computed cess is still added to the line's total tax below.
            boolean cessTax = !orderBookingDetailsVO.getCustomerCodeOrderBooking().isEmpty();
            double sgstValue = 0;
            double cgstValue = 0;
            double igstValue = 0;
            double cessValue = 0;
            double ugstValue = 0;
            if (distStateCode != null && retailerStateCode != null && distStateCode.equalsIgnoreCase(retailerStateCode)) {
                BigDecimal itemDiscount = orderBookingDetailsVO.getGrossAmt().subtract(BigDecimal.valueOf(orderBookingDetailsVO.getDbDiscountAmt())).subtract(orderBookingDetailsVO.getCashDiscAmt()).subtract(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt()));
                cgstValue = mOrderSupportUtil.calculateTaxValue(itemDiscount.doubleValue(), orderBookingDetailsVO.getCgstPercOrderBooking());
                sgstValue = mOrderSupportUtil.calculateTaxValue(itemDiscount.doubleValue(), orderBookingDetailsVO.getSgstPercOrderBooking());
                cessValue = mOrderSupportUtil.calculateTaxValue(itemDiscount.doubleValue(), orderBookingDetailsVO.getCessPercOrderBooking());
                orderBookingDetailsVO.setCgstAmtOrderBooking(cgstValue);
                orderBookingDetailsVO.setSgstAmtOrderBooking(sgstValue);
                if (cessTax) {
                    orderBookingDetailsVO.setCessAmt(cessValue);
                }

            } else {
                BigDecimal itemDiscount = orderBookingDetailsVO.getGrossAmt().subtract(BigDecimal.valueOf(orderBookingDetailsVO.getDbDiscountAmt())).subtract(orderBookingDetailsVO.getCashDiscAmt()).subtract(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt()));
                ugstValue = mOrderSupportUtil.calculateTaxValue(itemDiscount.doubleValue(), orderBookingDetailsVO.getUgstPerc());
                igstValue = mOrderSupportUtil.calculateTaxValue(itemDiscount.doubleValue(), orderBookingDetailsVO.getIgstPercOrderBooking());
                cessValue = mOrderSupportUtil.calculateTaxValue(itemDiscount.doubleValue(), orderBookingDetailsVO.getCessPercOrderBooking());
                orderBookingDetailsVO.setUgstAmt(ugstValue);
                orderBookingDetailsVO.setIgstAmtOrderBooking(igstValue);
                if (cessTax) {
                    orderBookingDetailsVO.setCessAmt(cessValue);
                }
            }
            // Only the tax pair of the chosen branch is non-zero, so the total is that pair plus
            // cess.
            Double totalTaxAmt = cgstValue + sgstValue + igstValue + ugstValue + cessValue;
            BigDecimal netAmt = orderBookingDetailsVO.getGrossAmt().subtract(BigDecimal.valueOf(orderBookingDetailsVO.getDbDiscountAmt())).subtract(orderBookingDetailsVO.getCashDiscAmt()).subtract(BigDecimal.valueOf(orderBookingDetailsVO.getSchAmt())).add(BigDecimal.valueOf(totalTaxAmt));
            orderBookingDetailsVO.setTaxAmtOrderBooking(totalTaxAmt) ;
            orderBookingDetailsVO.setNetAmount(netAmt);
        }
        // Header totals are rebuilt from the lines just updated.
        updateInvoiceHeaderData(orderBookingHeaderVO, orderBookingDetailsVOList);

    }

    // Selection "1" checks the current allocation, anything else the ordered quantity, converted
    // to base units. If stock covers it, the ordered quantity is returned; otherwise the available
    // stock if positive, else zero. For example, ordered 10 gives 10 with 12 available, 6 with 6
    // available and 0 with none.
    private int getAllctQuantity(OrderBookingDetailsVO orderBookingDetailsVO, String selection) {
        int orderedQty;
        if (selection.equalsIgnoreCase("1")) {
            orderedQty = orderBookingDetailsVO.getAllctQuantity();
        } else {
            orderedQty = orderBookingDetailsVO.getBatchOrderedQty();
        }
        int converQty = getOrderedConversionQty(orderBookingDetailsVO, orderBookingDetailsVO.getUomCode(), String.valueOf(orderedQty));
        if (orderBookingDetailsVO.getAvailQty() >= converQty) {
            return orderBookingDetailsVO.getBatchOrderedQty();
        } else if (orderBookingDetailsVO.getAvailQty() > 0) {
            return orderBookingDetailsVO.getAvailQty();
        }
        return 0;
    }

    // Converts a quantity in the given UOM to the line's base units through OrderSupportUtil,
    // using the line's conversion factor, default UOM and weight data; an empty string counts as 0
    // and other non-numeric text throws.
    private int getOrderedConversionQty(OrderBookingDetailsVO orderBookingDetailsVO, String uomCode, String qty) {
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setAvailQty(orderBookingDetailsVO.getAvailQty());
        orderBookingVO.setConversionFactor(orderBookingDetailsVO.getConversionFactor());
        orderBookingVO.setDefaultUomid(orderBookingDetailsVO.getDefaultUomid());
        orderBookingVO.setWeightType(orderBookingDetailsVO.getWeightType());
        orderBookingVO.setNetWeight(orderBookingDetailsVO.getNetWeight());
        double enteredQty = Double.parseDouble(qty.equalsIgnoreCase("") ? "0" : qty);
        return mOrderSupportUtil.calcUomConversionQty(orderBookingVO, uomCode, enteredQty);
    }

    // For an order of 10: 0 allocated gives "NA", 10 or more gives "AF", and 4 gives "AP". Zero is
    // checked first, so it is "NA" even when nothing was ordered.
    private String getAllctQuantityStatus(int orderedQty, int allctQty) {
        if (allctQty == 0) {
            return "NA";
        } else if (allctQty >= orderedQty) {
            return "AF";
        } else {
            return "AP";
        }
    }

    // With the stored-UOM option on and a second-smallest UOM found, converts a base quantity to
    // that UOM and drops any remainder: 25 with a factor of 12 gives 2. The line's UOM code
    // becomes that UOM while its display UOM stays as it was; otherwise the quantity is unchanged
    // and the UOM code takes the display UOM.
    private Integer getUomConvertedAllctedQty(OrderBookingDetailsVO orderBookingDetailsVO, int totQty) {
        String uomCode = orderBookingDetailsVO.getUomDisplayInOrderQty();
        UomMasterModel uomMaster = db.getSecondLeastConversionFactorOfProd(orderBookingDetailsVO.getProdCodeOrderBooking());
        if (SalesPanelInvoiceGenerationWithStrUOM && uomMaster.getUomCode() != null) {
            int q = totQty % Integer.parseInt(uomMaster.getUomConvFactor());
            if (q == 0) {
                totQty = totQty / Integer.parseInt(uomMaster.getUomConvFactor());
            } else {
                totQty = (totQty - q) / Integer.parseInt(uomMaster.getUomConvFactor());
            }
            orderBookingDetailsVO.setUomDisplayInOrderQty(uomCode);
            orderBookingDetailsVO.setUomCode(uomMaster.getUomCode());
        } else {
            orderBookingDetailsVO.setUomDisplayInOrderQty(uomCode);
            orderBookingDetailsVO.setUomCode(uomCode);
        }

        return totQty;
    }

    // Saves the next Billing code: codeValue 1, which follows a generated code of 0, inserts a new
    // code row, and any other value updates the existing one.
    private void setCodeGenerator() {
        CodeGeneratorModel codeGenerator = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                "Billing", invoiceNum, suffixYy,
                codeValue);
        if (codeValue == 1) {
            CodeGeneratorQueryHelper.insertCode(db, codeGenerator);
        } else {
            CodeGeneratorQueryHelper.updateCode(db, codeGenerator);
        }
    }

    // Copies product master fields onto the line at index i of the current order, including the
    // product code, which may replace a design code.
    private void setProductDetails(int i, OrderBookingDetailsVO orderBookingDetailsVO) {
        panelOrderDetailsVOS.get(i).setProdCodeOrderBooking(orderBookingDetailsVO.getProdCodeOrderBooking());
        panelOrderDetailsVOS.get(i).setHsnCode(orderBookingDetailsVO.getHsnCode());
        panelOrderDetailsVOS.get(i).setProdNameOrderBooking(orderBookingDetailsVO.getProdNameOrderBooking());
        panelOrderDetailsVOS.get(i).setProdShortName(orderBookingDetailsVO.getProdShortName());
        panelOrderDetailsVOS.get(i).setProductHierPathName(orderBookingDetailsVO.getProductHierPathName());
        panelOrderDetailsVOS.get(i).setProductHierPath(orderBookingDetailsVO.getProductHierPath());
        panelOrderDetailsVOS.get(i).setProdHierValName(orderBookingDetailsVO.getProdHierValName());
        panelOrderDetailsVOS.get(i).setBaseUOM(orderBookingDetailsVO.getBaseUOM());
        panelOrderDetailsVOS.get(i).setDefaultUomid(orderBookingDetailsVO.getDefaultUomid());
        panelOrderDetailsVOS.get(i).setWeightType(orderBookingDetailsVO.getWeightType());
        panelOrderDetailsVOS.get(i).setNetWeight(orderBookingDetailsVO.getNetWeight());
        panelOrderDetailsVOS.get(i).setGrossWeight(orderBookingDetailsVO.getGrossWeight());
        panelOrderDetailsVOS.get(i).setConversionFactor(orderBookingDetailsVO.getConversionFactor());
        panelOrderDetailsVOS.get(i).setCpRefCode(orderBookingDetailsVO.getCpRefCode());

    }

    // Copies the picked batch's code, rates, MRP and stock onto line i; with no batch the line
    // gets the batch-nil text and zero prices and stock, so it ends up with zero allocation.
    private void setInitBatch(int i, ProdBatchModel prodBatchModel) {
        if (prodBatchModel != null) {
            panelOrderDetailsVOS.get(i).setProdBatchCodeOrderBooking(prodBatchModel.getProdBatchCode());
            panelOrderDetailsVOS.get(i).setSellPrice(BigDecimal.valueOf(prodBatchModel.getSellRate()));
            panelOrderDetailsVOS.get(i).setSellRateOrderBooking(prodBatchModel.getSellRate());
            panelOrderDetailsVOS.get(i).setMrp(BigDecimal.valueOf(prodBatchModel.getMrp()));
            panelOrderDetailsVOS.get(i).setAvailQty(Integer.valueOf(prodBatchModel.getAvailQty()));
            panelOrderDetailsVOS.get(i).setSellRateWithTax(BigDecimal.valueOf(prodBatchModel.getSellRateWithTax()));
            panelOrderDetailsVOS.get(i).setCpActualSellPrice(BigDecimal.valueOf(prodBatchModel.getSellRate()));
            panelOrderDetailsVOS.get(i).setStockInHand(Integer.valueOf(prodBatchModel.getAvailQty()));
            panelOrderDetailsVOS.get(i).setStockCheckQty(Integer.parseInt(prodBatchModel.getAvailQty()));
        } else {
            panelOrderDetailsVOS.get(i).setProdBatchCodeOrderBooking(getString(R.string.sales_panel_batch_nil));
            panelOrderDetailsVOS.get(i).setSellPrice(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(i).setSellRateOrderBooking(0.0);
            panelOrderDetailsVOS.get(i).setMrp(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(i).setAvailQty(0);
            panelOrderDetailsVOS.get(i).setSellRateWithTax(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(i).setCpActualSellPrice(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(i).setStockInHand(0);
            panelOrderDetailsVOS.get(i).setStockCheckQty(0.0);
        }
    }

    // Records the batch picked for a line so that onResume can apply it once this activity is
    // visible again; the context parameter is not read.
    public static void showActivity(Context context, ProdBatchModel batchModel, int groupPosition, int childPosition) {
        pendingBatch = batchModel;
        pendingGroupIndex = groupPosition;
        pendingChildIndex = childPosition;
        batchResultPending = true;
    }

    // Hand-off state between showActivity and onResume; the flag is cleared before updateBatch
    // runs, so each pick is applied once.
    static boolean batchResultPending;
    static ProdBatchModel pendingBatch;
    static int pendingGroupIndex;
    static int pendingChildIndex;

    // Shows the product's batches in a dialog, each with the quantity already allocated on it
    // deducted. Choosing the line's current batch only shows a toast; any other batch goes through
    // updateBatch.
    private void showBatchSelectionDialog(String name, String code, List<ProdBatchModel> prodBatchModelList, int groupPosition, int childPosition) {
        final Dialog dialog = new Dialog(this, R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sales_panel_batch_selection_dialog);

        RecyclerView rvBatchSelection = dialog.findViewById(R.id.rv_batch_selection);
        TextView tvProdName = dialog.findViewById(R.id.product_name);
        LinearLayout batchListHeader = dialog.findViewById(R.id.batch_list_header);
        TextView tvBatchListEmpty = dialog.findViewById(R.id.batch_selection_list_empty);

        rvBatchSelection.setLayoutManager(new LinearLayoutManager(this));

        if (!prodBatchModelList.isEmpty()) {
            for (int i = 0; i < prodBatchModelList.size(); i++) {
                // The allocated quantity is read for each batch with the selected line's company
                // and distributor codes.
                int orderedQty = db.getAllocatedQuantityOfProduct(orderBookingDetailsListArrayList.get(groupPosition).get(childPosition).getCmpCodeOrderBooking(),
                        orderBookingDetailsListArrayList.get(groupPosition).get(childPosition).getDistrCodeOrderBooking(),
                        prodBatchModelList.get(i).getProdCode(),
                        prodBatchModelList.get(i).getProdBatchCode());
                // With the stored-UOM option, the saved quantity is converted to the display UOM
                // and back, so a partial carton is dropped before it is deducted.
                if (SalesPanelInvoiceGenerationWithStrUOM) {
                    orderedQty = getOrderedConversionQty(orderBookingDetailsListArrayList.get(groupPosition).get(childPosition), orderBookingDetailsListArrayList.get(groupPosition).get(childPosition).getUomCode(), String.valueOf(getUomConvertedAllctedQty(orderBookingDetailsListArrayList.get(groupPosition).get(childPosition), orderedQty)));
                }

                prodBatchModelList.get(i).setAvailQty(String.valueOf(Integer.parseInt(prodBatchModelList.get(i).getAvailQty()) - orderedQty));
            }

            SalesPanelBatchAdapter adapter = new SalesPanelBatchAdapter(this, prodBatchModelList, "salesPanel");
            rvBatchSelection.setAdapter(adapter);
            rvBatchSelection.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            rvBatchSelection.setVisibility(View.VISIBLE);
            batchListHeader.setVisibility(View.VISIBLE);
            tvBatchListEmpty.setVisibility(View.GONE);
            adapter.setOnItemClickListener(((view, position) -> {
                if (prodBatchModelList.get(position).getProdBatchCode()
                        .equalsIgnoreCase(orderBookingDetailsListArrayList.get(groupPosition).get(childPosition).getProdBatchCodeOrderBooking())) {
                    Toast.makeText(getApplicationContext(), R.string.selected_same_batch, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    updateBatch(prodBatchModelList.get(position), groupPosition, childPosition);
                    dialog.dismiss();
                }
            }));
        } else {
            rvBatchSelection.setVisibility(View.GONE);
            batchListHeader.setVisibility(View.GONE);
            tvBatchListEmpty.setVisibility(View.VISIBLE);
        }
        tvProdName.setText(code + " - " + name);

        dialog.show();
    }

    // Apply reloads the orders for the current filters; Generate Invoice needs at least one active
    // or cancelled order and a confirmation.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.allocate_btn:
                loadData();
                break;
            case R.id.btn_generate_invoice:
                if (orderBookingHeaderVOList.isEmpty() && cancelOrdersHeaderList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.sales_panel_no_orders_allocated, Toast.LENGTH_SHORT).show();
                } else {
                    NotifyUtil.showDialog(this, getString(R.string.confirm), getString(R.string.are_you_sure_you_want_to_confirm_generate_invoice), new NotifyUtil.NotifyListener() {
                        @Override
                        public void onOkClicked() {
                            // The check runs again after confirmation, since the lists may have
                            // changed while the dialog was open.
                            if (orderBookingHeaderVOList.isEmpty() && cancelOrdersHeaderList.isEmpty()) {
                                Toast.makeText(getApplicationContext(), R.string.sales_panel_no_orders_allocated, Toast.LENGTH_SHORT).show();
                            } else {
                                generateInvoice();
                            }
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    }, getString(R.string.yes), getString(R.string.dialog_no));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // SFALocation is created only after the stock mode choice, so each lifecycle forward
        // checks it for null.
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onStart();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onResume();
        }
        // A batch picked in SalesPanelBatchActivity is applied here, after the screen is visible
        // again.
        if (batchResultPending) {
            batchResultPending = false;
            updateBatch(pendingBatch, pendingGroupIndex, pendingChildIndex);
        }
    }

    @Override
    public void onPause() {
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onStop();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result creates the location helper if it is missing, or asks it to check
        // location settings again; errors are ignored and the call is always passed on to super.
        if (resultCode == Activity.RESULT_CANCELED) {
            try {

                if (sfaLocationSalesPanel == null) {
                    sfaLocationSalesPanel = new SFALocation(SalesPanelActivity.this, null, this);
                } else {
                    sfaLocationSalesPanel.checkLocationSettings();
                }
            } catch (Exception e) {
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateUISalesPanel(Location location) {
        try {
            new StringBuilder().append("updateUI SalesPanel: lat long ").append(location.getLatitude()).append(" | ").append(location.getLongitude());
            // Stored as strings for the cash discount write in updateCashDisc.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        } catch (Exception e) {
        }
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onConnectionError() {
        // Fixes are ignored until the location connection succeeds again.
        isLocationReadySalesPanel = false;
    }

    @Override
    public void onConnectionSuccess() {
        isLocationReadySalesPanel = true;
    }

    @Override
    public void newLocation(Location location) {
        // Only fixes that arrive while connected replace the stored coordinates.
        if (isLocationReadySalesPanel) {
            updateUISalesPanel(location);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up navigation behaves like the back key.
        onBackPressed();
        return true;
    }

}
