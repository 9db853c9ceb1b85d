/*
 * Lets a user pick pending booked orders through five cascading filters, allocate stock to each
 * order line batch by batch, adjust the allocated quantity, batch and cash discount, and then turn
 * every order with allocated lines into an invoice. AsyncLoadData runs getOrderHeader, which loads
 * each order's lines, picks or splits batches, merges duplicate product-batch lines, works out
 * allocation and runs applyScheme. The results fill the index-aligned header list, detail list and
 * parentdata, plus the childItems map that the expandable list adapter reads. Edits from the
 * adapter (quantity, batch, cash discount, cancel) recompute one order through applyScheme and the
 * cash-discount helpers and redraw the list. AsyncGenerateInvoice writes invoice rows for each
 * order with allocated lines and moves the rest to the cancel lists, then updateOrderBookingHeader
 * saves the headers and finishes; applyScheme only adds to the shared total fields, so every
 * caller zeroes them first.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ProductBatchDialogListAdapter;
import com.lantalio.smdms.adapters.SalesPanelOrderBookingExpListAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.models.BillingInfoVO;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.OrderBookingModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFALocation;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Listens for clicks on the allocate and generate-invoice buttons, and receives location callbacks
 * whose coordinates are later written with the order-level cash discount.
 */
public class SalesPanelActivity extends BaseActivity implements View.OnClickListener,
        SFALocationUpdate {
    private static final String TAG = SalesPanelActivity.class.getSimpleName();
    private SchemeEngin schemeEngin;
    private OrderSupportUtil mOrderSupportUtil;
    private ExpandableListView rvSalesPanel;
    private SalesPanelOrderBookingExpListAdapter salesPanelOrderBookingExpListAdapter;
    private WrapperExpandableListAdapter wrapperAdapter;
    /**
     * Headers of the orders still active in the panel; index i here matches index i of
     * orderBookingDetailsListArrayList and parentdata, and cancelOrder removes an order from all
     * three at once so the indexes stay aligned.
     */
    private List<OrderBookingHeaderVO> orderBookingHeaderVOList = new ArrayList<>();
    /**
     * Line lists of the active orders, one list per header in the same order; each list object is
     * also stored in childItems under the order number.
     */
    private ArrayList<List<OrderBookingDetailsVO>> orderBookingDetailsListArrayList = new ArrayList<>();
    /**
     * Line lists of orders moved out by cancelOrder; filled together with cancelOrdersHeaderList,
     * so its emptiness tells whether any order was cancelled.
     */
    private ArrayList<List<OrderBookingDetailsVO>> cancelOrdersDetailsArrayList = new ArrayList<>();
    /**
     * Headers of cancelled orders, kept so updateOrderBookingHeader can write them after the
     * active ones.
     */
    private List<OrderBookingHeaderVO> cancelOrdersHeaderList = new ArrayList<>();
    /**
     * Maps an order number to its line list; the adapter and the batch-click handler read lines
     * through it, keyed by the order number found in parentdata.
     */
    private HashMap<String, List<OrderBookingDetailsVO>> childItems;
    private TextView tvRvNoRecords;
    private SFALocation sfaLocationSalesPanel;
    /**
     * Becomes true on onConnectionSuccess and false on onConnectionError; newLocation ignores
     * fixes while it is false.
     */
    private boolean isLocationReadySalesPanel;
    /**
     * Bundle from onCreate, kept so initialization can hand it to SFALocation.
     */
    private Bundle savedInstance;
    /**
     * Coordinates stored as strings; seeded from SFALocation in initialization, refreshed by
     * newLocation and passed to the cash-discount update of each invoice.
     */
    private String latitude;
    private String longitude;
    private SFADatabase db;
    private SFASharedPref preferences;
    private static final String REMARKS = "Generated From Sales Panel";
    /**
     * Sequence value following the code used in the current invoice number; setCodeGenerator
     * inserts a code row when it is 1 and updates the row otherwise.
     */
    private int codeValue;
    private String suffixYy;
    /**
     * Number of the invoice currently being built; createInvoiceNo sets it, and every database
     * helper for that order keys its rows by it, so those helpers must run after createInvoiceNo
     * for the same order.
     */
    private String invoiceNum;
    private String invoiceDate;
    private String shippingDate;
    private Spinner dateFilterSpinner;
    private Spinner salesmanFilterSpinner;
    private Spinner routeFilterSpinner;
    private Spinner retailterFilterSpinner;
    private Spinner orderNoFilterSpinner;
    private ArrayList<String> dateFilterArrayList = new ArrayList<>();
    private ArrayList<String> salesmanFilterArrayList = new ArrayList<>();
    private ArrayList<String> routeFilterArrayList = new ArrayList<>();
    private ArrayList<String> retailterFilterArrayList = new ArrayList<>();
    private ArrayList<String> orderNoFilterArrayList = new ArrayList<>();
    private static final String SPINNER_DATA_SALESMAN = "Salesman";
    private static final String SPINNER_DATA_ROUTE = "Route";
    private static final String SPINNER_DATA_RETAILER = "Retailer";
    private static final String SPINNER_DATA_ORDER_NO = "Order No";
    /**
     * Option lists for the five filter spinners, each fetched from the database with the current
     * selections.
     */
    private List<ReasonVO> dateList = new ArrayList<>();
    private List<ReasonVO> salesmanList = new ArrayList<>();
    private List<ReasonVO> routeList = new ArrayList<>();
    private List<ReasonVO> retailterList = new ArrayList<>();
    private List<ReasonVO> orderNoList = new ArrayList<>();
    /**
     * Current filter selections, each starting at "All", which is also position 0 of every
     * spinner; all five are passed to both the order query and the spinner-option queries.
     */
    private String selectedDate = "All";
    private String selectedSalesman = "All";
    private String selectedRoute = "All";
    private String selectedRetailer = "All";
    private String selectedOrderNo = "All";
    /**
     * Distributor and retailer state codes, refreshed before each tax calculation; equal codes
     * select the CGST/SGST branch and anything else, including a null code, the UTGST/IGST branch.
     */
    private String distStateCode;
    private String retailerStateCode;
    /**
     * Credit-note list and map handed to AppUtils by salesDBCreditNote, which adds to them for
     * each invoice processed.
     */
    List<SalesDBCRNoteModel> salesDBCRNotes = new ArrayList<>();
    HashMap<Integer, List<SalesDBCRNoteModel>> salesDBCRNoteMap = new HashMap<>();
    private Toolbar toolbar;

    /**
     * Lines whose status is "AF" or "AP"; together with allctLineOrder ("AF" only) and noOfLine
     * (all lines) it is rebuilt from zero by each recalculation and copied onto the header.
     */
    private int allctLine = 0;
    private int allctLineOrder = 0;
    private int noOfLine = 0;
    /**
     * Running money totals for one order; applyScheme adds each line's values to them, so every
     * caller zeroes them before its pass or totals from another order would leak in.
     */
    private double totNetValue = 0;
    private double totGrossAmt = 0;
    private double schemeDiscValue = 0;
    private double discountValue = 0;
    private double taxValue = 0;
    /**
     * Status of the line last processed: "NA" for nothing allocated, "AF" for fully allocated,
     * "AP" for partly allocated.
     */
    private String allctQtyStatus;
    private double totDBDiscount = 0;
    /**
     * Lines of the order being built by getOrderDetails; setInitBatch, setProductDetails and
     * getBatchOfProduct work on this field by index, so they are only meaningful while
     * setOrderDetailsCalculation is iterating it.
     */
    private List<OrderBookingDetailsVO> panelOrderDetailsVOS = new ArrayList<>();
    /**
     * Schemes returned by the last applyScheme call; the same list is set on every line and on the
     * header of that order.
     */
    private List<SchemeModel> allSchemeAppliedList = new ArrayList<>();
    /**
     * Scratch list of order models used by applyScheme; setOrderBookingModel appends one entry per
     * line and the results are read back by the same index.
     */
    List<OrderBookingVO> invoiceOrderVOList = new ArrayList<>();
    /**
     * Detail rows gathered for one invoice by insertInvoiceDetails; cleared before each order in
     * invoice generation.
     */
    List<OrderBookingVO> invoiceDetailVOList = new ArrayList<>();
    private static final String PRODUCT_CODE = "productCode";
    /**
     * Order numbers of the active orders, one per list group, used as keys into childItems.
     */
    private ArrayList<String> parentdata;
    /**
     * Scheme rows read back per line during invoice confirmation, flattened afterwards to update
     * the scheme budget.
     */
    private List<List<SchemeModel>> schemeOrdersList = new ArrayList<>();
    /**
     * Cash-discount inputs gathered by updateBatch and updateAllctQty: the percentage ends as the
     * last line's percentage while the value is the sum of every line's cash discount amount.
     */
    private Double lineLevelCdPerc;
    private Double lineLevelCdValue;

    // ==== CASH DISCOUNT =======

    /**
     * This method calcuate line level cash discount
     *
     * @param cashDiscPerc  this field used to cash disc percentage value
     * @param cashDiscValue this field used to cash disc amount value
     */
    private void calculateLineLevelCashDisc(OrderBookingHeaderVO panelOrderHeaderVO, List<OrderBookingDetailsVO> panelOrderDetailsVOS, String cashDiscPerc, String cashDiscValue) {

        /*Calculating Order Level total amount*/
        BigDecimal calculatedorderLevelAmount = BigDecimal.valueOf(0L);
        // Each line contributes gross minus scheme minus DB discount; for lines (gross 100, scheme
        // 10, DB 0) and (50, 0, 5) the order base is 90 + 45 = 135.
        for (OrderBookingDetailsVO panelOrderDetailsVO : panelOrderDetailsVOS) {
            calculatedorderLevelAmount = calculatedorderLevelAmount.add(panelOrderDetailsVO.getGrossAmt()).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt())).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getDbDiscountAmt())).subtract(BigDecimal.valueOf(0.0));
        }

        //Total Cash Discount Percentage
        double totCashDiscPerc = 0;
        // An empty string means no percentage; a non-numeric entry throws NumberFormatException
        // here, which both callers catch.
        if (!cashDiscPerc.isEmpty()) {
            totCashDiscPerc = Double.parseDouble(cashDiscPerc);
        }

        double totCashDiscValue = 0;
        if (!cashDiscValue.isEmpty()) {
            totCashDiscValue = Double.parseDouble(cashDiscValue);
        }

        // When both inputs are positive the percentage is used and the value is ignored.
        if (totCashDiscPerc > 0) {

            /*Cash Disc Percentage Greater than 0*/
            cashDiscPercGreaterZero(calculatedorderLevelAmount, totCashDiscPerc, panelOrderDetailsVOS);
            /*Calculate Total Cash DIsc Amount at Order Level*/
            calculateTotCashDiscAmt(totCashDiscPerc, panelOrderHeaderVO, panelOrderDetailsVOS);
            /*Update Line level field values*/
            updateLineLevelValues(panelOrderHeaderVO, panelOrderDetailsVOS);

        } else if (totCashDiscValue > 0) {
            /*Cash Disc Value Greater than 0*/
            cashDiscValGreaterZero(calculatedorderLevelAmount, totCashDiscValue, panelOrderDetailsVOS);
            //TOTAL CASH DISCOUNT AMOUNT
            panelOrderHeaderVO.setTotCashDiscAmt(String.format(Locale.getDefault(), "%.2f", totCashDiscValue));
            /*Update Line level field values*/
            updateLineLevelValues(panelOrderHeaderVO, panelOrderDetailsVOS);


        } else {
            // With neither input positive every line's cash discount becomes zero; the header
            // total is reset and line values are recomputed inside the loop, so with no lines
            // nothing at all is changed.
            for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
                OrderBookingDetailsVO tempProdOrder = panelOrderDetailsVOS.get(i);
                tempProdOrder.setCashDiscAmt(new BigDecimal(0));
                tempProdOrder.setCashDiscPerc(0.00);
                //TOTAL CASH DISCOUNT AMOUNT
                panelOrderHeaderVO.setTotCashDiscAmt("0.00");
                /*Update Line level field values*/
                updateLineLevelValues(panelOrderHeaderVO, panelOrderDetailsVOS);

            }
        }

    }

    /**
     * This method is for Total Cash Discount Amount
     */
    private void calculateTotCashDiscAmt(Double totCashDiscPerc, OrderBookingHeaderVO panelOrderHeaderVO, List<OrderBookingDetailsVO> panelOrderDetailsVOS) {

        /*Calculating Order Level total amount*/
        BigDecimal totalAmount = BigDecimal.valueOf(0L);
        // The base is recomputed the same way as in calculateLineLevelCashDisc, from the line
        // amounts set by cashDiscPercGreaterZero's caller.
        for (OrderBookingDetailsVO panelOrderDetailsVO : panelOrderDetailsVOS) {
            totalAmount = totalAmount.add(panelOrderDetailsVO.getGrossAmt()).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt())).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getDbDiscountAmt())).subtract(BigDecimal.valueOf(0.0));
        }

        // Dividing a BigDecimal by 100 always terminates, so divide needs no rounding mode here; a
        // base of 135 at 10% gives 13.5, stored as "13.50".
        BigDecimal orderLevelCDAmount = totalAmount.multiply(BigDecimal.valueOf(totCashDiscPerc)).divide(BigDecimal.valueOf(100));

        //TOTAL CASH DISCOUNT AMOUNT
        panelOrderHeaderVO.setTotCashDiscAmt(String.format(Locale.getDefault(), "%.2f", orderLevelCDAmount));
    }

    /**
     * This method is for line level cash disc percentage greater than zero
     */
    private void cashDiscPercGreaterZero(BigDecimal calculatedorderLevelAmount, double totCashDiscPerc, List<OrderBookingDetailsVO> panelOrderDetailsVOS) {
        // Each line receives the order-level discount in proportion to its own base, so every line
        // ends up with the same percentage of its base.
        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {


            OrderBookingDetailsVO prodOrder = panelOrderDetailsVOS.get(i);
            // Recomputed for each line with the same result; for base 135 at 10% this is 13.5.
            Double orderLevelCDAmount = (totCashDiscPerc / 100) * calculatedorderLevelAmount.doubleValue();

            // Share of the order discount for this line; lines with bases 90 and 45 get 90 / 135 ×
            // 13.5 = 9.0 and 45 / 135 × 13.5 = 4.5. A zero order base makes the double division
            // NaN or infinite, and BigDecimal.valueOf then throws NumberFormatException.
            Double lineLevelCdAmt = ((prodOrder.getGrossAmt().doubleValue()) - prodOrder.getSchAmt() - prodOrder.getDbDiscountAmt()) / calculatedorderLevelAmount.doubleValue() * orderLevelCDAmount;
            // Every line records the order-level percentage itself.
            Double lineLevelCd = totCashDiscPerc;
            OrderBookingDetailsVO tempProdOrder = panelOrderDetailsVOS.get(i);
            tempProdOrder.setCashDiscAmt(BigDecimal.valueOf((lineLevelCdAmt)));
            tempProdOrder.setCashDiscPerc(lineLevelCd);
        }
    }

    /**
     * This method is for line level cash disc value greater than zero
     */
    private void cashDiscValGreaterZero(BigDecimal calculatedorderLevelAmount, double totCashDiscValue, List<OrderBookingDetailsVO> panelOrderDetailsVOS) {
        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
            // Fraction of the order base held by this line; a flat value of 27 over bases 90 and
            // 45 gives 27 × 90 / 135 = 18 and 27 × 45 / 135 = 9.
            Double tempProd = (BigDecimal.valueOf((panelOrderDetailsVOS.get(i).getGrossAmt().doubleValue())).doubleValue() - panelOrderDetailsVOS.get(i).getSchAmt() - panelOrderDetailsVOS.get(i).getDbDiscountAmt()) / calculatedorderLevelAmount.doubleValue();
            Double tempCashDiscAmt = tempProd * totCashDiscValue;


            OrderBookingDetailsVO prod = panelOrderDetailsVOS.get(i);
            prod.setCashDiscAmt(BigDecimal.valueOf((tempCashDiscAmt)));

            // A zero percentage marks the line as carrying a flat-value discount.
            prod.setCashDiscPerc(0.0);
        }
    }

    /**
     * This method updates the cash discount of the invoice header
     */
    private void updateCashDisc(OrderBookingHeaderVO panelOrderHeaderVO) {
        /*=============== UPDATE CASH DISCOUNT ===============*/
        db.updateCashDiscAmt(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                panelOrderHeaderVO.getSalesmanCodeOrderBooking(),
                panelOrderHeaderVO.getRouteCodeOrderBooking(),
                panelOrderHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum,
                panelOrderHeaderVO.getTotCashDiscAmt(),
                latitude,
                longitude,
                "Y"
        );
    }

    /**
     * This method updates the line level cash discount of the invoice
     */
    private void updateLineLevelCashDisc(OrderBookingHeaderVO panelOrderHeaderVO, OrderBookingDetailsVO panelOrderDetailsVO) {

        // Product and batch codes are trimmed before being used to find the invoice line.
        OrderBookingVO orderVO = new OrderBookingVO();
        orderVO.setProdCode(panelOrderDetailsVO.getProdCodeOrderBooking().trim());
        orderVO.setProdBatchCode(panelOrderDetailsVO.getProdBatchCodeOrderBooking().trim());
        orderVO.setlGrossAmt(panelOrderDetailsVO.getGrossAmt());
        orderVO.setSchemeAmount(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt()));
        // Header gross total is a String produced by String.valueOf of a double, so it parses back
        // with Double.parseDouble.
        orderVO.setTotGrossAmt(BigDecimal.valueOf(Double.parseDouble(panelOrderHeaderVO.getTotGrossAmt())));

        orderVO.setDbDiscountAmt(panelOrderDetailsVO.getDbDiscountAmt());
        orderVO.setCashDiscAmt(panelOrderDetailsVO.getCashDiscAmt());
        // The VO carries a zero percentage while the line's real percentage is passed as its own
        // argument below.
        orderVO.setCashDiscPerc(0.00);

        // The invoice line row is located by company, distributor, salesman, route, customer and
        // invoiceNum, so invoiceNum must already hold this order's number.
        db.updateLineLevelCashDisc(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                panelOrderHeaderVO.getSalesmanCodeOrderBooking(),
                panelOrderHeaderVO.getRouteCodeOrderBooking(),
                panelOrderHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum,
                panelOrderDetailsVO.getCashDiscAmt().doubleValue(), orderVO, panelOrderDetailsVO.getCashDiscPerc(),
                "Y"
        );
    }

    /**
     * This method updates the line level tax amount of the invoice
     */
    private void updateInvoiceLineLevelTaxAmt(OrderBookingHeaderVO panelOrderHeaderVO, OrderBookingDetailsVO panelOrderDetailsVO) {

        // Cess values are copied only when the line itself is marked cess applicable.
        boolean isRetailerApplyCess = panelOrderDetailsVO.getCessTaxApplicable();
        // State codes are read again for every line, from the database and the retailer of this
        // header.
        distStateCode = db.getDistStateCode();
        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, panelOrderHeaderVO.getCustomerCodeOrderBooking());

        OrderBookingVO orderVO = new OrderBookingVO();
        // Same state sends CGST and SGST amounts and percentages; a different or missing code
        // sends UTGST and IGST instead.
        if (distStateCode != null && retailerStateCode != null && distStateCode.equalsIgnoreCase(retailerStateCode)) {
            orderVO.setCgstvalue(BigDecimal.valueOf(panelOrderDetailsVO.getCgstAmtOrderBooking()));
            orderVO.setSgstValue(BigDecimal.valueOf(panelOrderDetailsVO.getSgstAmtOrderBooking()));
            orderVO.setCgstperc(panelOrderDetailsVO.getCgstPercOrderBooking());
            orderVO.setSgstPerc(panelOrderDetailsVO.getSgstPercOrderBooking());
            if (isRetailerApplyCess) {
                orderVO.setCessValue(BigDecimal.valueOf(panelOrderDetailsVO.getCessAmt()));
                orderVO.setCessPerc(panelOrderDetailsVO.getCessPercOrderBooking());
            }
        } else {
            orderVO.setUtgstValue(BigDecimal.valueOf(panelOrderDetailsVO.getUgstAmt()));
            orderVO.setIgstvalue(BigDecimal.valueOf(panelOrderDetailsVO.getIgstAmtOrderBooking()));
            orderVO.setUtgstPerc(panelOrderDetailsVO.getUgstPerc());
            orderVO.setIgstPerc(panelOrderDetailsVO.getIgstPercOrderBooking());
            if (isRetailerApplyCess) {
                orderVO.setCessValue(BigDecimal.valueOf(panelOrderDetailsVO.getCessAmt()));
                orderVO.setCessPerc(panelOrderDetailsVO.getCessPercOrderBooking());
            }
        }

        // Discounts and base amounts travel with the tax figures so the database row is updated
        // from one consistent set of values.
        orderVO.setCashDiscAmt(panelOrderDetailsVO.getCashDiscAmt());
        orderVO.setCashDiscPerc(panelOrderDetailsVO.getCashDiscPerc());
        orderVO.setlGrossAmt(panelOrderDetailsVO.getGrossAmt());
        orderVO.setDbDiscountAmt(panelOrderDetailsVO.getDbDiscountAmt());
        orderVO.setSchemeAmount(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt()));

        orderVO.setProdCode(panelOrderDetailsVO.getProdCodeOrderBooking());
        orderVO.setProdBatchCode(panelOrderDetailsVO.getProdBatchCodeOrderBooking());

        db.updateInvoiceLineLevelTaxAmt(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                panelOrderHeaderVO.getSalesmanCodeOrderBooking(),
                panelOrderHeaderVO.getRouteCodeOrderBooking(),
                panelOrderHeaderVO.getCustomerCodeOrderBooking(),
                invoiceNum,
                orderVO
        );

    }

    /**
     * This method is for update stock on hand quantity
     */
    private void updateStockOnHand(OrderBookingHeaderVO panelOrderHeaderVO, OrderBookingDetailsVO panelOrderDetailsVO) {


        // Header net amount is parsed and handed to the credit-note step; since this method runs
        // once per line, that step runs once per line too.
        final double totNetAmount = Double.parseDouble(panelOrderHeaderVO.getTotNetAmt());
        salesDBCreditNote(totNetAmount, panelOrderHeaderVO.getSalesmanCodeOrderBooking(),
                panelOrderHeaderVO.getRouteCodeOrderBooking(), panelOrderHeaderVO.getCustomerCodeOrderBooking(), invoiceNum);

        // A negative header net amount stops the stock update for this line.
        if (totNetAmount < 0) {
            return;
        }

        OrderBookingVO orderVO = new OrderBookingVO();
        orderVO.setAvailQty(panelOrderDetailsVO.getAvailQty());
        orderVO.setTotInvoiceQty(panelOrderDetailsVO.getTotInvoiceQty());
        // Reserved saleable quantity is sent as zero.
        orderVO.setResvSaleableQty(0);

        orderVO.setProdCode(panelOrderDetailsVO.getProdCodeOrderBooking());
        orderVO.setProdBatchCode(panelOrderDetailsVO.getProdBatchCodeOrderBooking());

        // Saleable stock is reduced only for lines with allocated quantity; free quantity is
        // booked separately against offer stock, keyed by invoiceNum.
        if (panelOrderDetailsVO.getAllctQuantity() > 0) {
            db.updateStockOnHandQty(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), false, orderVO);
        }
        if (panelOrderDetailsVO.getFreeQty() > 0) {
            db.updateStockOnHandOfferQty(orderVO.getProdCode(),
                    orderVO.getProdBatchCode(),
                    panelOrderDetailsVO.getFreeQty(),
                    invoiceNum,
                    panelOrderDetailsVO.getDefaultUomid(),
                    String.valueOf(panelOrderDetailsVO.getSellRateOrderBooking()));
        }
    }

    /**
     * This method collects the invoice line details
     */
    private void insertInvoiceDetails(OrderBookingDetailsVO orderDetails, OrderBookingHeaderVO orderHead) {
        // Nothing is written here: the line is copied into a new VO and queued in
        // invoiceDetailVOList, which storeBillingDetailSalesPanel later stores for the invoice.
        OrderBookingVO invoiceDetVO = new OrderBookingVO();
        invoiceDetVO.setCmpCodeOrderBookingVO(orderDetails.getCmpCodeOrderBooking());
        invoiceDetVO.setProdBatchCode(orderDetails.getProdBatchCodeOrderBooking());
        invoiceDetVO.setProdCode(orderDetails.getProdCodeOrderBooking());
        invoiceDetVO.setParentProdCode(orderDetails.getParentProdCode());
        invoiceDetVO.setParentProdBatchCode(orderDetails.getParentProdBatchCode());

        invoiceDetVO.setProdName(orderDetails.getProdNameOrderBooking());
        invoiceDetVO.setSellPrice(orderDetails.getSellPrice());
        invoiceDetVO.setMrp(orderDetails.getMrp());
        invoiceDetVO.setProductHierPathName(orderDetails.getProductHierPathName());
        invoiceDetVO.setProductHierPath(orderDetails.getProductHierPath());
        invoiceDetVO.setProdHierValName(orderDetails.getProdHierValName());
        invoiceDetVO.setBaseUOM(orderDetails.getBaseUOM());
        invoiceDetVO.setStockInHand(orderDetails.getStockInHand());
        invoiceDetVO.setAvailQty(orderDetails.getAvailQty());
        invoiceDetVO.setStockCheckQty(orderDetails.getStockCheckQty());
        invoiceDetVO.setTotOrderQty(orderDetails.getTotOrderQty());
        invoiceDetVO.setTotInvoiceQty(orderDetails.getTotInvoiceQty());
        invoiceDetVO.setFreeQty(orderDetails.getFreeQty());
        invoiceDetVO.setQuantity(orderDetails.getQuantity());
        invoiceDetVO.setQuantity2(orderDetails.getQuantity2());
        // Both UOM ids take the line's UOM code.
        invoiceDetVO.setUomId(orderDetails.getUomCode());
        invoiceDetVO.setUomId2(orderDetails.getUomCode());
        invoiceDetVO.setlGrossAmt(orderDetails.getGrossAmt());
        invoiceDetVO.setDbDiscountAmt(orderDetails.getDbDiscountAmt());
        invoiceDetVO.setDbDiscountPerc(orderDetails.getDbDiscountPerc());
        invoiceDetVO.setActualSellRate(orderDetails.getActualSellRateOrderBooking());
        invoiceDetVO.setInputStr(orderDetails.getInputStrOrderBooking());
        invoiceDetVO.setNetAmount(orderDetails.getNetAmount());
        invoiceDetVO.setEditRate(orderDetails.getEditRate());
        invoiceDetVO.setWeightType(orderDetails.getWeightType());
        invoiceDetVO.setNetWeight(orderDetails.getNetWeight());
        invoiceDetVO.setGrossWeight(orderDetails.getGrossWeight());
        invoiceDetVO.setConversionFactor(orderDetails.getConversionFactor());
        invoiceDetVO.setTotQty(orderDetails.getTotQty());
        invoiceDetVO.setOrderValue(BigDecimal.valueOf(orderDetails.getOrderValueOrderBooking()));
        invoiceDetVO.setPrimDiscOrderValue(orderDetails.getPrimDiscOrderValue());
        invoiceDetVO.setRetailerCode(orderDetails.getCustomerCodeOrderBooking());
        invoiceDetVO.setSchemeModels(orderDetails.getSchemeModels());
        invoiceDetVO.setSchemeAmount(BigDecimal.valueOf(orderDetails.getSchAmt()));
        // Header gross total must be a numeric string, as set by the header total calculations.
        invoiceDetVO.setTotGrossAmt(BigDecimal.valueOf(Double.parseDouble(orderHead.getTotGrossAmt())));
        // Total amount is set from the primary-discount order value of the line.
        invoiceDetVO.setTotalAmount(orderDetails.getPrimDiscOrderValue());

        invoiceDetVO.setCgstperc(orderDetails.getCgstPercOrderBooking());
        invoiceDetVO.setCgstvalue(BigDecimal.valueOf(orderDetails.getCgstAmtOrderBooking()));

        invoiceDetVO.setUtgstPerc(orderDetails.getUgstPerc());
        invoiceDetVO.setUtgstValue(BigDecimal.valueOf(orderDetails.getUgstAmt()));

        invoiceDetVO.setSgstPerc(orderDetails.getSgstPercOrderBooking());
        invoiceDetVO.setSgstValue(BigDecimal.valueOf(orderDetails.getSgstAmtOrderBooking()));

        invoiceDetVO.setIgstPerc(orderDetails.getIgstPercOrderBooking());
        invoiceDetVO.setIgstvalue(BigDecimal.valueOf(orderDetails.getIgstAmtOrderBooking()));

        invoiceDetVO.setCessPerc(orderDetails.getCessPercOrderBooking());
        invoiceDetVO.setCessValue(BigDecimal.valueOf(orderDetails.getCessAmt()));

        // Rows accumulate across lines of one order; the caller clears the list before each order.
        invoiceDetailVOList.add(invoiceDetVO);

    }

    /**
     * This method inserts the invoice header
     */
    private void insertInvoiceHeader(OrderBookingHeaderVO orderHead) {
        // Godown code is fetched for each invoice header.
        String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"));

        BillingInfoVO invoiceHeaderVO = new BillingInfoVO();
        invoiceHeaderVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        invoiceHeaderVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        invoiceHeaderVO.setInvoiceNo(invoiceNum);
        invoiceHeaderVO.setGodownCode(goDownCode);
        invoiceHeaderVO.setSalesmanCode(orderHead.getSalesmanCodeOrderBooking());
        invoiceHeaderVO.setRouteCode(orderHead.getRouteCodeOrderBooking());
        invoiceHeaderVO.setCustomerCode(orderHead.getCustomerCodeOrderBooking());
        invoiceHeaderVO.setCustomerShipCode(orderHead.getCustomerShipCode());
        invoiceHeaderVO.setInvoiceDt(invoiceDate);
        invoiceHeaderVO.setShipDt(shippingDate);
        // Mode "CR" and type "R" are fixed for every invoice made here, and delivery date equals
        // invoice date.
        invoiceHeaderVO.setInvoiceMode("CR");
        invoiceHeaderVO.setRemarks(REMARKS);
        invoiceHeaderVO.setOrderNo(orderHead.getOrderNoOrderBooking());
        invoiceHeaderVO.setDeliveryDt(invoiceDate);
        invoiceHeaderVO.setInvoiceType("R");

        // Deleting first means a header already stored under this invoice number is replaced
        // rather than duplicated.
        db.deleteInvoiceHeader(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), invoiceNum);
        db.insertInvoiceHeader(invoiceHeaderVO);
    }

    /**
     * This method is for update invoice header data
     */
    private void updateInvoiceHeaderData(OrderBookingHeaderVO panelOrderHeaderVO) {
        // Only header totals and keys are copied; the invoice row is found by invoiceNum along
        // with the company, distributor, salesman, route and customer codes.
        BillingInfoVO invoiceHeaderVO = new BillingInfoVO();
        invoiceHeaderVO.setTotAddition(panelOrderHeaderVO.getTotAddition());
        invoiceHeaderVO.setTotDeduction(panelOrderHeaderVO.getTotDeduction());
        invoiceHeaderVO.setTotSchDiscAmt(panelOrderHeaderVO.getTotSchDiscAmt());
        invoiceHeaderVO.setTotNetAmt(panelOrderHeaderVO.getTotNetAmt());
        invoiceHeaderVO.setTotGrossAmt(panelOrderHeaderVO.getTotGrossAmt());
        invoiceHeaderVO.setTotDBDiscAmt(panelOrderHeaderVO.getTotDBDiscAmt());
        invoiceHeaderVO.setRoundOffAmt(panelOrderHeaderVO.getRoundOffAmt());
        invoiceHeaderVO.setRouteCode(panelOrderHeaderVO.getRouteCodeOrderBooking());
        invoiceHeaderVO.setCustomerCode(panelOrderHeaderVO.getCustomerCodeOrderBooking());
        invoiceHeaderVO.setInvoiceNo(invoiceNum);
        invoiceHeaderVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        invoiceHeaderVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        invoiceHeaderVO.setSalesmanCode(panelOrderHeaderVO.getSalesmanCodeOrderBooking());
        // Same text as the REMARKS constant.
        invoiceHeaderVO.setRemarks("Generated From Sales Panel");

        // Allocated line count of the header is passed alongside the totals.
        db.updateInvoiceHeaderDataInDB(invoiceHeaderVO, panelOrderHeaderVO.getAllctLineCount());
    }

    /**
     * This method is for update line level tax and net amount values
     */
    private void updateLineLevelValues(OrderBookingHeaderVO panelOrderHeaderVO, List<OrderBookingDetailsVO> panelOrderDetailsVOS) {
        // State codes are read once per call and applied to every line of the order.
        distStateCode = db.getDistStateCode();
        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, panelOrderHeaderVO.getCustomerCodeOrderBooking());

        for (OrderBookingDetailsVO panelOrderDetailsVO : panelOrderDetailsVOS) {
            double primDiscValue = 0;
            BigDecimal orderValue = null;

            // Cess amount is stored when the line has a non-empty customer code; the calculated
            // cess is added to the tax total either way.
            boolean isRetailerApplyCess = !panelOrderDetailsVO.getCustomerCodeOrderBooking().isEmpty();
            // Taxes default to zero so the branch not taken adds nothing to the tax total.
            Double cgstAmt = 0.00, sgstAmt = 0.00, cessAmt = 0.00, igstAmt = 0.00, ugstAmt = 0.00;

            // distStateCode and retailerStateCode are looked up above for this order's retailer.
            // The same state gives CGST and SGST; otherwise the line gets UTGST and
            // IGST.
            if (distStateCode != null && retailerStateCode != null && distStateCode.equalsIgnoreCase(retailerStateCode)) {
                /*Retailer state code and distributor state code are equal*/
                orderValue = panelOrderDetailsVO.getGrossAmt().subtract(BigDecimal.valueOf(panelOrderDetailsVO.getDbDiscountAmt())).subtract(panelOrderDetailsVO.getCashDiscAmt()).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt()));
                // Each tax is taken on the line base after DB, cash and scheme discounts, using
                // the line's stored percentages.
                cgstAmt = mOrderSupportUtil.calculateTaxValue(orderValue.doubleValue(), panelOrderDetailsVO.getCgstPercOrderBooking());
                sgstAmt = mOrderSupportUtil.calculateTaxValue(orderValue.doubleValue(), panelOrderDetailsVO.getSgstPercOrderBooking());
                cessAmt = mOrderSupportUtil.calculateTaxValue(orderValue.doubleValue(), panelOrderDetailsVO.getCessPercOrderBooking());
                panelOrderDetailsVO.setCgstAmtOrderBooking(cgstAmt);
                panelOrderDetailsVO.setSgstAmtOrderBooking(sgstAmt);
                if (isRetailerApplyCess) {
                    panelOrderDetailsVO.setCessAmt(cessAmt);
                }
            } else {
                /*Retailer state code and distributor state code are not equal*/
                orderValue = panelOrderDetailsVO.getGrossAmt().subtract(BigDecimal.valueOf(panelOrderDetailsVO.getDbDiscountAmt())).subtract(panelOrderDetailsVO.getCashDiscAmt()).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt()));
                ugstAmt = mOrderSupportUtil.calculateTaxValue(orderValue.doubleValue(), panelOrderDetailsVO.getUgstPerc());
                igstAmt = mOrderSupportUtil.calculateTaxValue(orderValue.doubleValue(), panelOrderDetailsVO.getIgstPercOrderBooking());
                cessAmt = mOrderSupportUtil.calculateTaxValue(orderValue.doubleValue(), panelOrderDetailsVO.getCessPercOrderBooking());
                panelOrderDetailsVO.setUgstAmt(ugstAmt);
                panelOrderDetailsVO.setIgstAmtOrderBooking(igstAmt);
                if (isRetailerApplyCess) {
                    panelOrderDetailsVO.setCessAmt(cessAmt);
                }
            }
            // Sum of the five taxes; with CGST 45, SGST 45 and no cess the line tax is 90.
            primDiscValue = (cgstAmt + sgstAmt + igstAmt + ugstAmt + cessAmt);

            // Net is base plus tax: gross 1000 less DB 50, cash 20 and scheme 30 gives 900, and
            // tax 90 makes 990.
            orderValue = panelOrderDetailsVO.getGrossAmt().subtract(BigDecimal.valueOf(panelOrderDetailsVO.getDbDiscountAmt())).subtract(panelOrderDetailsVO.getCashDiscAmt()).subtract(BigDecimal.valueOf(panelOrderDetailsVO.getSchAmt())).add(BigDecimal.valueOf(primDiscValue));

            panelOrderDetailsVO.setTaxAmtOrderBooking(primDiscValue);
            panelOrderDetailsVO.setNetAmount(orderValue);
        }
        // Header totals are rebuilt from the lines just recomputed.
        updateInvoiceHeaderData(panelOrderHeaderVO, panelOrderDetailsVOS);
    }

    /**
     * This method is for update header totals from the line values
     */
    private void updateInvoiceHeaderData(OrderBookingHeaderVO panelOrderHeaderVO, List<OrderBookingDetailsVO> panelOrderDetailsVOS) {
        // totalCashDiscAmt sums DB discount amounts and is written as the header DB discount
        // total.
        double prVal = 0, primDiscValue = 0, secDiscValue = 0, totalCashDiscAmt = 0, schDiscValue = 0, totNetAmount = 0, rOff = 0;
        int totQty = 0;

        // Sums gross, scheme, all deductions (DB + scheme + cash) and taxes over the lines passed
        // in.
        if (invoiceOrderVOList != null) {
            for (OrderBookingDetailsVO panelOrderDetailsVO : panelOrderDetailsVOS) {
                prVal += panelOrderDetailsVO.getPrimDiscOrderValue().doubleValue();
                schDiscValue += panelOrderDetailsVO.getSchAmt();
                secDiscValue += (panelOrderDetailsVO.getDbDiscountAmt() + panelOrderDetailsVO.getSchAmt() + panelOrderDetailsVO.getCashDiscAmt().doubleValue());
                primDiscValue += panelOrderDetailsVO.getTaxAmtOrderBooking();
                totalCashDiscAmt += panelOrderDetailsVO.getDbDiscountAmt();
                totQty = totQty + panelOrderDetailsVO.getTotInvoiceQty();
            }
        }
        // Net = gross − deductions + tax; gross 1000, deductions 100 and tax 90 give 990.
        totNetAmount = (prVal - secDiscValue) + primDiscValue;


        /*Rounding-off Amount*/
        rOff = Math.round(totNetAmount);
        double roundedOff = 0.0;
        if (totNetAmount > rOff) {
            roundedOff = totNetAmount - rOff;
        } else {
            roundedOff = rOff - totNetAmount;
        }

        // Totals are stored as String.valueOf doubles, for example "990.4", and parsed back with
        // Double.parseDouble by the invoice writers.
        panelOrderHeaderVO.setTotAddition(String.valueOf(primDiscValue));
        panelOrderHeaderVO.setTotDeduction(String.valueOf(secDiscValue));
        panelOrderHeaderVO.setTotSchDiscAmt(String.valueOf(schDiscValue));
        panelOrderHeaderVO.setTotNetAmt(String.valueOf(totNetAmount));
        panelOrderHeaderVO.setTotGrossAmt(String.valueOf(prVal));
        panelOrderHeaderVO.setDistrCodeOrderBooking(preferences.readString("PREF_DISTRCODE"));
        panelOrderHeaderVO.setCmpCodeOrderBooking(preferences.readString("PREF_CMP_CODE"));
        panelOrderHeaderVO.setTotDBDiscAmt(String.valueOf(totalCashDiscAmt));
        // Round-off is kept with two decimals.
        panelOrderHeaderVO.setRoundOffAmt(String.format(Locale.getDefault(), "%.2f", roundedOff));
    }
    // ==== CASH DISCOUNT =======

    /**
     * This method is for generate invoice number
     */
    private void createInvoiceNo() {
        // Invoice number is prefix + year suffix + generated code; prefix "AB", suffix "01" and
        // code "7" give "AB017".
        suffixYy = db.getSuffixYyForScreen("Billing");
        String tempCode = AppUtils.generateCode(db, "Billing");
        invoiceNum = db.getPrefixForScreen("Billing") + suffixYy + tempCode;
        // Code must be numeric or parseInt throws; code "7" leaves codeValue at 8 for
        // setCodeGenerator.
        codeValue = Integer.parseInt(tempCode) + 1;
        // Invoice and shipping dates are both the current date.
        invoiceDate = DateUtil.getCurrentDate();
        shippingDate = DateUtil.getCurrentDate();
    }

    /**
     * This method is for confirm the bill
     */
    private void confirmBillFun(OrderBookingHeaderVO orderBookingHeaderVO, int i) {

        // Runs the per-line cash discount, tax, stock and scheme-budget writes for this invoice,
        // then marks the billing applied schemes of this invoice; it relies on the detail rows
        // already being stored under invoiceNum.
        calculateLineLevelCashDisc(orderBookingHeaderVO, orderBookingDetailsListArrayList.get(i));
        //Update billing applied scheme status
        db.updateBillingAppliedSchemesStatus(preferences.readString("PREF_DISTRCODE"), orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                orderBookingHeaderVO.getRouteCodeOrderBooking(), orderBookingHeaderVO.getCustomerCodeOrderBooking(), invoiceNum);
    }

    /**
     * This method stores the generated invoice code; the first code is inserted, later ones are updated
     */
    private void setCodeGenerator() {
        // Code row is saved under "Billing" with the invoice number, suffix and next sequence
        // value.
        CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), "Billing", invoiceNum, suffixYy, codeValue);
        // codeValue of 1 means the generated code was 0, so no code row exists yet and one is
        // inserted; any other value updates the row.
        if (codeValue == 1) {
            CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
        } else {
            CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
        }
    }

    /**
     * This method is for generate invoice header and detail data
     */
    private static class AsyncGenerateInvoice extends AsyncTask<Void, Void, Boolean> {

        /**
         * Weak reference is taken only to fill the activity field, which holds a strong reference
         * for the task's whole life.
         */
        private final WeakReference<SalesPanelActivity> activityReference;
        private final SalesPanelActivity activity;

        private AsyncGenerateInvoice(SalesPanelActivity activity) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Progress dialog is shown on the UI thread before the background loop starts.
            AppUtils.getOurInstance().showProgressDialog(activity, activity.getResources().
                    getString(R.string.MSG_ORDER_PROCESSING));

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {


                // Size is read on every pass because cancelOrder shrinks the list during the loop.
                for (int i = 0; i < activity.orderBookingHeaderVOList.size(); i++) {

                    // Only orders with at least one allocated line become invoices; the rest are
                    // cancelled.
                    if (activity.orderBookingHeaderVOList.get(i).getAllctLineCount() > 0) {
                        // Steps run in this order: new number, header row, detail rows collected
                        // and stored, header totals, cash discount, then line writes, code row and
                        // scheme budget in confirmBillFun.
                        activity.createInvoiceNo();
                        activity.insertInvoiceHeader(activity.orderBookingHeaderVOList.get(i));
                        // Cleared so the detail rows of the previous order do not go into this
                        // invoice.
                        activity.invoiceDetailVOList.clear();
                        for (int j = 0; j < activity.orderBookingDetailsListArrayList.get(i).size(); j++) {

                            // A line whose cash discount is positive and equals its whole order
                            // value stops the run with false; orders handled earlier in this loop
                            // keep what was already written.
                            if (activity.orderBookingDetailsListArrayList.get(i).get(j).getCashDiscAmt().doubleValue() > 0 && activity.orderBookingDetailsListArrayList.get(i).get(j).getCashDiscAmt().doubleValue() == activity.orderBookingDetailsListArrayList.get(i).get(j).getOrderValueOrderBooking()) {
                                // Toasts are posted to the UI thread because doInBackground runs
                                // on a worker thread.
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity.getApplicationContext(), R.string.snackbar_line_level_net_amount, Toast.LENGTH_SHORT).show();
                                });
                                return false;
                            }

                            // Negative net amounts stop the run, and so does NaN because every
                            // comparison with NaN is false.
                            if (!(activity.orderBookingDetailsListArrayList.get(i).get(j).getNetAmount().doubleValue() >= 0)) {
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity.getApplicationContext(), R.string.invalid_sales_panel_net_value, Toast.LENGTH_SHORT).show();
                                });
                                return false;
                            }

                            activity.insertInvoiceDetails(activity.orderBookingDetailsListArrayList.get(i).get(j), activity.orderBookingHeaderVOList.get(i));

                        }

                        // State codes are refreshed for this order's retailer before its details
                        // are stored.
                        activity.distStateCode = activity.db.getDistStateCode();
                        activity.retailerStateCode = activity.mOrderSupportUtil.getRetailerStateCode(2, activity.orderBookingHeaderVOList.get(i).getCustomerCodeOrderBooking());
                        // Stores the collected detail rows with the header's applied schemes under
                        // invoiceNum.
                        OrderSupportUtil.storeBillingDetailSalesPanel(activity.invoiceDetailVOList, activity.db, activity.preferences, true, activity.orderBookingHeaderVOList.get(i).getSalesmanCodeOrderBooking(),
                                activity.orderBookingHeaderVOList.get(i).getRouteCodeOrderBooking(),
                                activity.orderBookingHeaderVOList.get(i).getCustomerCodeOrderBooking(),
                                activity.invoiceNum, activity.orderBookingHeaderVOList.get(i).getSchemeModels());
                        // Header totals of this order are written to its invoice row.
                        activity.updateInvoiceHeaderData(activity.orderBookingHeaderVOList.get(i));

                        // Order-level cash discount and coordinates are written to the invoice
                        // header.
                        activity.updateCashDisc(activity.orderBookingHeaderVOList.get(i));

                        activity.confirmBillFun(activity.orderBookingHeaderVOList.get(i), i);
                    } else {
                        // cancelOrder removes index i, moving the next order into it; stepping i
                        // back makes the loop revisit the same index, so headers A (nothing
                        // allocated) and B give A cancelled at i = 0 and B handled at i = 0.
                        activity.cancelOrder(i);
                        i--;
                    }
                }
                return true;
            } catch (Exception e) {
                e.toString();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Dialog closes either way; only a successful run saves headers and finishes.
            AppUtils.getOurInstance().cancleProgressDialog();
            if (Boolean.TRUE.equals(result)) {
                activity.updateOrderBookingHeader();
            }
        }
    }

    /**
     * This method is for update master order header table
     */
    private void updateOrderBookingHeader() {
        // Active headers are saved first, then the cancelled ones if any order was cancelled.
        db.updateSalesPanelOrderBookingHeader(orderBookingHeaderVOList);
        if (!cancelOrdersDetailsArrayList.isEmpty()) {
            db.updateSalesPanelOrderBookingHeader(cancelOrdersHeaderList);
        }

        // Closes the activity once the headers are saved.
        finish();
    }

    /**
     * This method is Adding Values in DB Credit Notes
     */
    private void salesDBCreditNote(final double totNetAmount, String salesmanCodeOrderBooking, String routeCodeOrderBooking, String customerCodeOrderBooking, String invoiceNum) {
        // Credit-note bookkeeping happens only when the customer has credit or debit notes on
        // file.
        if (!db.getSalesDBCRForCustomer(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), customerCodeOrderBooking).isEmpty()) {

            AppUtils.addValuesintosalesHashMap(salesDBCRNotes, salesDBCRNoteMap, totNetAmount);
            AppUtils.addValuesintoHashMap(getApplicationContext(), salesDBCRNotes, salesDBCRNoteMap,
                    salesmanCodeOrderBooking, routeCodeOrderBooking, customerCodeOrderBooking, invoiceNum);

        }


    }

    /**
     * This method loads the sales panel orders in the background
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        /**
         * Stays false unless getOrderHeader returns without throwing.
         */
        boolean dataLoaded = false;
        private WeakReference<SalesPanelActivity> activityReference;
        private final SalesPanelActivity activity;

        public AsyncLoadData(SalesPanelActivity activity) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Loading dialog is shown before the lists are rebuilt.
            AppUtils.getOurInstance().showProgressDialog(activity, activity.getResources().
                    getString(R.string.MSG_LOADING));
            // The list is detached while the lists it reads are rebuilt; loadRecyclerView attaches
            // it again.
            activity.rvSalesPanel.setAdapter((ExpandableListAdapter) null);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // getOrderHeader does database work and rebuilds the lists the adapter reads, on a
            // worker thread.
            try {
                activity.getOrderHeader();
                dataLoaded = true;
            } catch (Exception e) {
            }
            // On an exception false is returned, the list stays detached and no reload happens.
            return dataLoaded;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            if (Boolean.TRUE.equals(result)) {
                // Reattaches the rebuilt data on the UI thread.
                activity.loadRecyclerView();
            }
        }
    }

    /**
     * This method is for get order header from db
     */
    private void getOrderHeader() {
        // Headers matching the five current filter selections replace the old ones; the lists are
        // cleared and refilled in place because the adapter holds these same objects.
        orderBookingHeaderVOList.clear();
        cancelOrdersHeaderList.clear();
        orderBookingHeaderVOList.addAll(db.getSalesPanelOrderHeader(selectedDate, selectedSalesman,
                selectedRoute, selectedRetailer, selectedOrderNo));

        orderBookingDetailsListArrayList.clear();
        cancelOrdersDetailsArrayList.clear();

        // childItems and parentdata must already exist, which initialization guarantees.
        childItems.clear();
        parentdata.clear();

        panelOrderDetailsVOS.clear();

        // Saved sales panel detail rows are removed so each line is saved again by
        // setOrderDetailsCalculation.
        db.deleteAllSavedSalesPanelOrderDetails();

        // getOrderDetails(i) reads header i and appends details in that order, which keeps the
        // parallel lists index-aligned.
        for (int i = 0; i < orderBookingHeaderVOList.size(); i++) {
            getOrderDetails(i);
        }
    }

    /**
     * This method is for get all batches of product
     */
    private List<ProdBatchModel> getAllBatchesOfProduct(String prodCode, String type) {
        // type selects the lookup column, "productCode" or "designCode".
        return db.getAllBatchesOfProduct(prodCode, type);
    }

    /**
     * This method check the stock is available
     */
    private boolean isStockAvailable(OrderBookingDetailsVO orderDetails, String qty) {
        // Stock counts as available when available quantity is at least the UOM-converted
        // quantity; equality passes.
        if (orderDetails.getAvailQty() >= getOrderedConversionQty(orderDetails, qty)) {
            return true;
        }
        return false;
    }

    /**
     * This method is for get ordered conversion quantity
     */
    private int getOrderedConversionQty(OrderBookingDetailsVO orderDetails, String qty) {
        // Builds a VO with the line's stock, conversion and weight data for calcUomConversionQty.
        String UOMCode = orderDetails.getUomCode();
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setAvailQty(orderDetails.getAvailQty());
        orderBookingVO.setConversionFactor(orderDetails.getConversionFactor());
        orderBookingVO.setDefaultUomid(orderDetails.getDefaultUomid());
        orderBookingVO.setWeightType(orderDetails.getWeightType());
        orderBookingVO.setNetWeight(orderDetails.getNetWeight());
        // An empty entry counts as 0; any other non-numeric text makes Double.parseDouble throw.
        return mOrderSupportUtil.calcUomConversionQty(orderBookingVO, UOMCode, Double.parseDouble(qty.equalsIgnoreCase("")? "0" : qty));
    }

    @Override
    public void onConnectionSuccess() {
        // Location fixes are accepted from now on.
        isLocationReadySalesPanel = true;
    }

    @Override
    public void onConnectionError() {
        // Location fixes are ignored until the next successful connection.
        isLocationReadySalesPanel = false;
    }

    @Override
    public void newLocation(Location location) {
        // Coordinates change only while the location connection is ready.
        if (isLocationReadySalesPanel) {
            updateUISalesPanel(location);
        }
    }

    /**
     * This method is for update user interface
     */
    private void updateUISalesPanel(Location location) {
        try {
            new StringBuilder().append("updateUI SalesPanel: lat long ").append(location.getLatitude()).append(" | ").append(location.getLongitude());
            // Coordinates are kept as strings for the cash-discount update.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        } catch (Exception e) {
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Allocate reloads the orders in the background; generate-invoice asks for confirmation
        // first.
        switch (v.getId()) {
            case R.id.allocate_btn:
                new AsyncLoadData(this).execute();
                break;
            case R.id.btn_generate_invoice:
                // With no active and no cancelled orders there is nothing to invoice, so only a
                // message is shown.
                if (orderBookingHeaderVOList.isEmpty() && cancelOrdersHeaderList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.sales_panel_no_orders_allocated,
                            Toast.LENGTH_SHORT).show();
                } else {
                    NotifyUtil.showDialog(this, getString(R.string.confirm),
                            getString(R.string.are_you_sure_you_want_to_confirm_generate_invoice),
                            new NotifyUtil.NotifyListener() {
                                @Override
                                public void onOkClicked() {
                                    // Lists are checked again when the user confirms.
                                    if (orderBookingHeaderVOList.isEmpty() && cancelOrdersHeaderList.isEmpty()) {
                                        Toast.makeText(getApplicationContext(), R.string.sales_panel_no_orders_allocated, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Invoice generation runs off the UI thread and finishes
                                        // the activity on success.
                                        new AsyncGenerateInvoice(SalesPanelActivity.this).execute();
                                    }
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            }, getString(R.string.yes), getString(R.string.dialog_no));
                }
                break;
        }
    }

    /**
     * This method is for initialize title bar
     */
    private void initTitleBar() {
        // toolbar is assigned before initBaseToolbar runs, and getBaseToolbar returns this field.
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_sales_panel), null);
    }

    /**
     * This method Handle the provider's returned results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result restarts location: a new SFALocation if none exists, otherwise a
        // fresh settings check.
        if (resultCode == Activity.RESULT_CANCELED) {
            try {
                if (sfaLocationSalesPanel == null) {
                    sfaLocationSalesPanel = new SFALocation(this, null, this);
                } else {
                    sfaLocationSalesPanel.checkLocationSettings();
                }
            } catch (Exception e) {
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This method is for initialization
     */
    private void initialization() {
        // Location, database, preferences and helpers are set up before anything below queries the
        // database.
        sfaLocationSalesPanel = new SFALocation(this, savedInstance, this);
        db = SFADatabase.getInstance(getApplicationContext());
        preferences = SFASharedPref.getOurInstance();
        mOrderSupportUtil = OrderSupportUtil.getInstance();

        schemeEngin = new SchemeEngin(this);

        Button btnAllocate = findViewById(R.id.allocate_btn);
        Button btnGenerateInvoice = findViewById(R.id.btn_generate_invoice);

        tvRvNoRecords = findViewById(R.id.tv_sales_panel_orders_empty_tag_txt);
        dateFilterSpinner = findViewById(R.id.date_filter_spinner);
        salesmanFilterSpinner = findViewById(R.id.sales_man_filter_spinner);
        routeFilterSpinner = findViewById(R.id.route_filter_spinner);
        retailterFilterSpinner = findViewById(R.id.retailer_filter_spinner);
        orderNoFilterSpinner = findViewById(R.id.order_no_filter_spinner);

        rvSalesPanel = findViewById(R.id.rv_sales_panel);

        btnAllocate.setOnClickListener(this);
        btnGenerateInvoice.setOnClickListener(this);

        // Created before loadRecyclerView hands them to the adapter; later loads clear and refill
        // the same objects.
        parentdata = new ArrayList<>();
        childItems = new HashMap<>();

        // The first call builds the adapter over empty lists, so the empty-list text is shown
        // until orders are allocated.
        loadRecyclerView();
        // Spinners are filled before their listeners are attached; the first selection event then
        // finds position 0 equal to the current "All" and does nothing.
        loadAllSpinner();

        // ====== SPINNER VALUE AND ONITEMSELECTED LISTENER ======
        spinnerItemSelectedListener();

        // Initial coordinates come from the location helper, used until newLocation replaces them.
        longitude = String.valueOf(sfaLocationSalesPanel.getLongitude());
        latitude = String.valueOf(sfaLocationSalesPanel.getLatitude());
    }

    private void spinnerItemSelectedListener() {
        dateFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Selection is handled by position in dateFilterArrayList.
                dateOnItemSelected(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        salesmanFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection is handled by position in salesmanFilterArrayList.
                salesmanFilterOnItemSelected(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        routeFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection is handled by position in routeFilterArrayList.
                routeFilterOnItemSelected(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        retailterFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection is handled by position in retailterFilterArrayList.
                retailterFilterOnItemSelected(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        orderNoFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection is handled by position in orderNoFilterArrayList.
                orderNoFilterOnItemSelected(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * This method is for on item selected
     */
    private void dateOnItemSelected(int pos) {
        // Acts only when the value changes, which also drops the event Android fires when a new
        // adapter is set.
        if (!selectedDate.equalsIgnoreCase(dateFilterArrayList.get(pos))) {
            selectedDate = dateFilterArrayList.get(pos);
            // Filters below the date are reset before their option lists are queried, so stale
            // lower selections do not narrow them.
            selectedSalesman = "All";
            selectedRoute = "All";
            selectedRetailer = "All";
            selectedOrderNo = "All";

            // The date spinner itself is refreshed only when returning to "All"; a specific date
            // keeps its current options.
            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData("Date");
                loadDateSpinner(dateList);
            }

            // Lower spinners are always refilled to match the new date, and each load resets its
            // selection to "All".
            salesmanList.clear();
            salesmanList = getSalesPanelSpinnerData("Salesman");
            loadSalesmanSpinner(salesmanList);

            routeList.clear();
            routeList = getSalesPanelSpinnerData("Route");
            loadRouteSpinner(routeList);

            retailterList.clear();
            retailterList = getSalesPanelSpinnerData("Retailer");
            loadRetailerSpinner(retailterList);

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData("Order No");
            loadOrderNoSpinner(orderNoList);
        }

    }

    /**
     * This method is for on item selected
     */
    private void salesmanFilterOnItemSelected(int pos) {
        // Salesman changes reset route, retailer and order number and refill those spinners.
        if (!selectedSalesman.equalsIgnoreCase(salesmanFilterArrayList.get(pos))) {
            selectedSalesman = salesmanFilterArrayList.get(pos);

            // A date still at "All" is refilled so its options narrow to the chosen salesman.
            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData("Date");
                loadDateSpinner(dateList);
            }
            // Reset before the queries below, which read all five selections.
            selectedRoute = "All";
            selectedRetailer = "All";
            selectedOrderNo = "All";

            // Salesman spinner is refilled only when it returns to "All", which again selects
            // position 0.
            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData("Salesman");
                loadSalesmanSpinner(salesmanList);
            }

            routeList.clear();
            routeList = getSalesPanelSpinnerData("Route");
            loadRouteSpinner(routeList);

            retailterList.clear();
            retailterList = getSalesPanelSpinnerData("Retailer");
            loadRetailerSpinner(retailterList);

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData("Order No");
            loadOrderNoSpinner(orderNoList);
        }
    }

    /**
     * This method is for on item selected
     */
    private void routeFilterOnItemSelected(int pos) {
        // Route changes reset retailer and order number; higher filters still at "All" are
        // refilled to match the route.
        if (!selectedRoute.equalsIgnoreCase(routeFilterArrayList.get(pos))) {
            selectedRoute = routeFilterArrayList.get(pos);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData("Date");
                loadDateSpinner(dateList);
            }

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData("Salesman");
                loadSalesmanSpinner(salesmanList);
            }

            // Reset before the retailer and order-number queries below.
            selectedRetailer = "All";
            selectedOrderNo = "All";

            // Route spinner is refilled only when it returns to "All".
            if (selectedRoute.equalsIgnoreCase("All")) {
                routeList.clear();
                routeList = getSalesPanelSpinnerData("Route");
                loadRouteSpinner(routeList);
            }

            retailterList.clear();
            retailterList = getSalesPanelSpinnerData("Retailer");
            loadRetailerSpinner(retailterList);

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData("Order No");
            loadOrderNoSpinner(orderNoList);
        }
    }

    /**
     * This method is for on item selected
     */
    private void retailterFilterOnItemSelected(int pos) {
        // Retailer changes reset the order number; higher filters still at "All" are refilled to
        // match the retailer.
        if (!selectedRetailer.equalsIgnoreCase(retailterFilterArrayList.get(pos))) {
            selectedRetailer = retailterFilterArrayList.get(pos);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData("Date");
                loadDateSpinner(dateList);
            }

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData("Salesman");
                loadSalesmanSpinner(salesmanList);
            }

            if (selectedRoute.equalsIgnoreCase("All")) {
                routeList.clear();
                routeList = getSalesPanelSpinnerData("Route");
                loadRouteSpinner(routeList);
            }

            // Reset before the order-number query below.
            selectedOrderNo = "All";
            // Retailer spinner is refilled only when it returns to "All".
            if (selectedRetailer.equalsIgnoreCase("All")) {
                retailterList.clear();
                retailterList = getSalesPanelSpinnerData("Retailer");
                loadRetailerSpinner(retailterList);
            }

            orderNoList.clear();
            orderNoList = getSalesPanelSpinnerData("Order No");
            loadOrderNoSpinner(orderNoList);
        }
    }

    /**
     * This method is for on item selected
     */
    private void orderNoFilterOnItemSelected(int pos) {
        // Order number is the lowest filter, so nothing is reset; every filter still at "All",
        // including this one, is refilled to match it.
        if (!selectedOrderNo.equalsIgnoreCase(orderNoFilterArrayList.get(pos))) {
            selectedOrderNo = orderNoFilterArrayList.get(pos);

            if (selectedDate.equalsIgnoreCase("All")) {
                dateList.clear();
                dateList = getSalesPanelSpinnerData("Date");
                loadDateSpinner(dateList);
            }

            if (selectedSalesman.equalsIgnoreCase("All")) {
                salesmanList.clear();
                salesmanList = getSalesPanelSpinnerData("Salesman");
                loadSalesmanSpinner(salesmanList);
            }

            if (selectedRoute.equalsIgnoreCase("All")) {
                routeList.clear();
                routeList = getSalesPanelSpinnerData("Route");
                loadRouteSpinner(routeList);
            }

            if (selectedRetailer.equalsIgnoreCase("All")) {
                retailterList.clear();
                retailterList = getSalesPanelSpinnerData("Retailer");
                loadRetailerSpinner(retailterList);
            }

            if (selectedOrderNo.equalsIgnoreCase("All")) {
                orderNoList.clear();
                orderNoList = getSalesPanelSpinnerData("Order No");
                loadOrderNoSpinner(orderNoList);
            }
        }
    }

    /**
     * This method is load all spinner data
     */
    private void loadAllSpinner() {

        // All option lists are queried before any spinner is loaded, because each load resets its
        // selection to "All".
        dateList.clear();
        dateList = getSalesPanelSpinnerData("Date");

        salesmanList.clear();
        salesmanList = getSalesPanelSpinnerData("Salesman");

        routeList.clear();
        routeList = getSalesPanelSpinnerData("Route");

        retailterList.clear();
        retailterList = getSalesPanelSpinnerData("Retailer");

        orderNoList.clear();
        orderNoList = getSalesPanelSpinnerData("Order No");

        // Spinners are filled in order from date down to order number.
        loadDateSpinner(dateList);
        loadSalesmanSpinner(salesmanList);
        loadRouteSpinner(routeList);
        loadRetailerSpinner(retailterList);
        loadOrderNoSpinner(orderNoList);
    }

    /**
     * This method is for get  sales panel spinner data
     */
    private List<ReasonVO> getSalesPanelSpinnerData(String spinnerType) {
        // All five current selections narrow the options of the requested type.
        List<ReasonVO> spinnerData = db.getSalesPanelSpinnerList(spinnerType, selectedDate, selectedSalesman,
                selectedRoute, selectedRetailer, selectedOrderNo);

        return spinnerData;
    }

    /**
     * This method is for load date filter spinner data
     */
    private void loadDateSpinner(List<ReasonVO> dateList) {
        // "All" is always position 0, followed by the codes from the query.
        dateFilterArrayList.clear();
        dateFilterArrayList.add("All");
        for (int i = 0; i < dateList.size(); i++) {
            dateFilterArrayList.add(dateList.get(i).getReasonCode());
        }

        // Matches the position 0 selection the new adapter starts with.
        selectedDate = "All";

        ArrayAdapter<String> dateFilterAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, dateFilterArrayList);
        dateFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateFilterSpinner.setAdapter(dateFilterAdapter);
    }

    /**
     * This method is for load salesman filter spinner data
     */
    private void loadSalesmanSpinner(List<ReasonVO> alReason) {
        // "All" is position 0, followed by the salesman codes.
        salesmanFilterArrayList.clear();
        salesmanFilterArrayList.add("All");
        for (int i = 0; i < alReason.size(); i++) {
            salesmanFilterArrayList.add(alReason.get(i).getReasonCode());
        }

        // Matches the position 0 selection of the new adapter.
        selectedSalesman = "All";

        ArrayAdapter<String> salesmanFilterAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, salesmanFilterArrayList);
        salesmanFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        salesmanFilterSpinner.setAdapter(salesmanFilterAdapter);
    }

    /**
     * This method is for load route filter spinner data
     */
    private void loadRouteSpinner(List<ReasonVO> alReason) {
        // "All" is position 0, followed by the route codes.
        routeFilterArrayList.clear();
        routeFilterArrayList.add("All");
        for (int i = 0; i < alReason.size(); i++) {
            routeFilterArrayList.add(alReason.get(i).getReasonCode());
        }

        // Matches the position 0 selection of the new adapter.
        selectedRoute = "All";

        ArrayAdapter<String> routeFilterAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, routeFilterArrayList);
        routeFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routeFilterSpinner.setAdapter(routeFilterAdapter);
    }

    /**
     * This method is for load retailer filter spinner data
     */
    private void loadRetailerSpinner(List<ReasonVO> alReason) {
        // "All" is position 0, followed by the retailer codes.
        retailterFilterArrayList.clear();
        retailterFilterArrayList.add("All");
        for (int i = 0; i < alReason.size(); i++) {
            retailterFilterArrayList.add(alReason.get(i).getReasonCode());
        }

        // Matches the position 0 selection of the new adapter.
        selectedRetailer = "All";

        ArrayAdapter<String> retailterFilterAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, retailterFilterArrayList);
        retailterFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        retailterFilterSpinner.setAdapter(retailterFilterAdapter);
    }

    /**
     * This method is for load order no filter spinner data
     */
    private void loadOrderNoSpinner(List<ReasonVO> alReason) {
        // "All" is position 0, followed by the order numbers.
        orderNoFilterArrayList.clear();
        orderNoFilterArrayList.add("All");
        for (int i = 0; i < alReason.size(); i++) {
            orderNoFilterArrayList.add(alReason.get(i).getReasonCode());
        }

        // Matches the position 0 selection of the new adapter.
        selectedOrderNo = "All";

        ArrayAdapter<String> orderNoFilterAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, orderNoFilterArrayList);
        orderNoFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orderNoFilterSpinner.setAdapter(orderNoFilterAdapter);
    }

    /**
     * This method is for cancel order
     */
    private void cancelOrder(int listPos) {
        try {

            // Totals are zeroed because applyScheme below adds this order's values to them.
            allctLine = 0;
            allctLineOrder = 0;
            noOfLine = 0;
            totNetValue = 0;
            totGrossAmt = 0;
            schemeDiscValue = 0;
            discountValue = 0;
            taxValue = 0;
            totDBDiscount = 0;
            List<OrderBookingDetailsVO> panelOrderDetailsVOS = orderBookingDetailsListArrayList.get(listPos);

            allSchemeAppliedList.clear();

            // Every line of a cancelled order is allocated zero.
            int allctQty = 0;

            for (int j = 0; j < panelOrderDetailsVOS.size(); j++) {
                // Zero allocation always yields "NA", so allctLine and allctLineOrder stay 0 while
                // noOfLine counts every line.
                allctQtyStatus = getAllctQuantityStatus(panelOrderDetailsVOS.get(j).getBatchOrderedQty(), allctQty);
                panelOrderDetailsVOS.get(j).setAllctQuantity(allctQty);
                panelOrderDetailsVOS.get(j).setAllctQuantityStatus(allctQtyStatus);
                noOfLine++;
                if (allctQtyStatus.equalsIgnoreCase("AF") || allctQtyStatus.equalsIgnoreCase("AP")) {
                    allctLine++;
                }
                if (allctQtyStatus.equalsIgnoreCase("AF")) {
                    allctLineOrder++;
                }
                // Each zeroed line is saved to the database.
                db.updateAllocatedQuantityOfProduct(panelOrderDetailsVOS.get(j));

            }

            // Schemes and taxes are reapplied on the zero quantities so the header totals match.
            applyScheme(panelOrderDetailsVOS, orderBookingHeaderVOList.get(listPos).getCustomerCodeOrderBooking());

            orderBookingHeaderVOList.get(listPos).setAllctLineCount(allctLine);
            orderBookingHeaderVOList.get(listPos).setAllctLineCountOrder(allctLineOrder);
            orderBookingHeaderVOList.get(listPos).setLineCount(noOfLine);
            orderBookingHeaderVOList.get(listPos).setTotalOrderValue(totNetValue);
            // Marks the header so later batch changes allocate nothing to its lines.
            orderBookingHeaderVOList.get(listPos).setCancel(true);


            // Net = gross − discounts + tax, with round-off as the distance to the nearest whole
            // number.
            double totalNetValue = (totGrossAmt - discountValue + taxValue);
            double rOff = Math.round(totalNetValue);
            double roundedOff = 0.0;
            if (totalNetValue > rOff) {
                roundedOff = totalNetValue - rOff;
            } else {
                roundedOff = rOff - totalNetValue;
            }


            orderBookingHeaderVOList.get(listPos).setSchemeModels(allSchemeAppliedList);
            orderBookingHeaderVOList.get(listPos).setTotAddition(String.valueOf(taxValue));
            orderBookingHeaderVOList.get(listPos).setTotDeduction(String.valueOf(discountValue));
            orderBookingHeaderVOList.get(listPos).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
            orderBookingHeaderVOList.get(listPos).setTotNetAmt(String.valueOf(totalNetValue));
            orderBookingHeaderVOList.get(listPos).setTotGrossAmt(String.valueOf(totGrossAmt));
            orderBookingHeaderVOList.get(listPos).setTotDBDiscAmt(String.valueOf(totDBDiscount));
            orderBookingHeaderVOList.get(listPos).setRoundOffAmt(String.format(Locale.getDefault(), "%.2f", roundedOff));

            orderBookingDetailsListArrayList.set(listPos, panelOrderDetailsVOS);

            childItems.put(orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking(), panelOrderDetailsVOS);

            // The header and lines are copied to the cancel lists before leaving the active lists.
            cancelOrdersHeaderList.add(orderBookingHeaderVOList.get(listPos));
            cancelOrdersDetailsArrayList.add(panelOrderDetailsVOS);

            // The order leaves parentdata, childItems, headers and details at the same index,
            // keeping the active lists aligned for the adapter.
            parentdata.remove(listPos);
            childItems.remove(orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking());
            orderBookingHeaderVOList.remove(orderBookingHeaderVOList.get(listPos));
            orderBookingDetailsListArrayList.remove(listPos);
        } catch (Exception e) {
        }
    }

    /**
     * This method is for update batch
     */
    @SuppressLint("DefaultLocale")
    private void updateBatch(ProdBatchModel batch, int listPosition, int subListPos) {
        /*Update Batch*/

        double totNetAmt = 0.0;
        double totRoundedOff = 0.0;

        try {

            List<OrderBookingDetailsVO> panelOrderDetailsVOS = orderBookingDetailsListArrayList.get(listPosition);

            OrderBookingDetailsVO orderDetailsVO = panelOrderDetailsVOS.get(subListPos);
            boolean isSameBatch = false;
            // A batch with no available quantity is refused; availability must be an integer
            // string.
            if (Integer.parseInt(batch.getAvailQty()) <= 0) {
                Toast.makeText(getApplicationContext(), R.string.sales_panel_stock_not_available,
                        Toast.LENGTH_SHORT).show();
                return;
            }

            OrderBookingDetailsVO orderItemVO = null;
            // Looks for another line already using the chosen product and batch; the last match
            // wins.
            for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
                if (panelOrderDetailsVOS.get(i).getProdBatchCodeOrderBooking().equalsIgnoreCase(batch.getProdBatchCode()) &&
                        panelOrderDetailsVOS.get(i).getProdCodeOrderBooking().equalsIgnoreCase(batch.getProdCode())) {
                    orderItemVO = panelOrderDetailsVOS.get(i);
                    isSameBatch = true;
                }
            }

            // Merging: the edited line's saved row is deleted, its ordered quantity is added to
            // the matching line, and the edited line is removed, so 4 + 6 becomes one line of 10.
            if (isSameBatch) {
                db.deleteSavedSalesPanelOrder(orderDetailsVO);
                int qty = (orderItemVO.getBatchOrderedQty()) + (orderDetailsVO.getBatchOrderedQty());
                panelOrderDetailsVOS.remove(orderDetailsVO);
                orderItemVO.setBatchOrderedQty((qty));

                // Totals are zeroed because applyScheme adds this order's values to them.
                allctLine = 0;
                allctLineOrder = 0;
                noOfLine = 0;
                totNetValue = 0;
                totGrossAmt = 0;
                schemeDiscValue = 0;
                discountValue = 0;
                taxValue = 0;
                totDBDiscount = 0;
                lineLevelCdPerc = 0.0;
                lineLevelCdValue = 0.0;
                allSchemeAppliedList.clear();

                int allctQty = 0;
                for (int j = 0; j < panelOrderDetailsVOS.size(); j++) {
                    // Only the merged line takes the batch's price, MRP and availability; a
                    // cancelled order gets zero allocation.
                    if (panelOrderDetailsVOS.get(j).equals(orderItemVO)) {
                        batch.setAvailQty(String.valueOf(Integer.parseInt(batch.getAvailQty())));
                        panelOrderDetailsVOS.get(j).setAlloctedInNewLine(false);
                        panelOrderDetailsVOS.get(j).setProdBatchCodeOrderBooking(batch.getProdBatchCode());
                        panelOrderDetailsVOS.get(j).setSellPrice(BigDecimal.valueOf(batch.getSellRate()));
                        panelOrderDetailsVOS.get(j).setSellRateOrderBooking(batch.getSellRate());
                        panelOrderDetailsVOS.get(j).setMrp(BigDecimal.valueOf(batch.getMrp()));
                        panelOrderDetailsVOS.get(j).setAvailQty(Integer.valueOf(batch.getAvailQty()));
                        panelOrderDetailsVOS.get(j).setSellRateWithTax(BigDecimal.valueOf(batch.getSellRateWithTax()));

                        final boolean isOrderCancelled = orderBookingHeaderVOList.get(listPosition).isCancel();
                        allctQty = isOrderCancelled ? 0 : getAllctQuantity(panelOrderDetailsVOS.get(j));
                        allctQtyStatus = getAllctQuantityStatus(panelOrderDetailsVOS.get(j).getBatchOrderedQty(), allctQty);
                        panelOrderDetailsVOS.get(j).setAllctQuantity(allctQty);
                        panelOrderDetailsVOS.get(j).setAllctQuantityStatus(allctQtyStatus);
                        // The merged line's new allocation is saved.
                        db.updateAllocatedQuantityOfProduct(panelOrderDetailsVOS.get(j));
                    }

                    // After the loop the percentage is the last line's and the value is the sum of
                    // all lines, for example 9 + 4.5 = 13.5.
                    lineLevelCdPerc = panelOrderDetailsVOS.get(j).getCashDiscPerc();
                    lineLevelCdValue = lineLevelCdValue + panelOrderDetailsVOS.get(j).getCashDiscAmt().doubleValue();

                    // Line counts come from every line's stored status, including the one just
                    // recalculated.
                    noOfLine++;
                    if (panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AF") || panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AP")) {
                        allctLine++;
                    }
                    if (panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AF")) {
                        allctLineOrder++;
                    }
                }
                // Schemes and taxes are reapplied after the batch change.
                applyScheme(panelOrderDetailsVOS, orderBookingHeaderVOList.get(listPosition).getCustomerCodeOrderBooking());

                // Net = gross − discounts + tax; round-off is its absolute distance to the nearest
                // whole number.
                totNetAmt = totGrossAmt - discountValue + taxValue;

                double rOff = Math.round(totNetAmt);

                if (totNetAmt > rOff) {
                    totRoundedOff = totNetAmt - rOff;
                } else {
                    totRoundedOff = rOff - totNetAmt;
                }

            } else {
                // No other line uses the chosen batch, so the edited line switches batch in place;
                // its saved row is deleted and inserted again below.
                db.deleteSavedSalesPanelOrder(orderDetailsVO);

                allctLine = 0;
                allctLineOrder = 0;
                noOfLine = 0;
                totNetValue = 0;
                totGrossAmt = 0;
                schemeDiscValue = 0;
                discountValue = 0;
                taxValue = 0;
                totDBDiscount = 0;
                lineLevelCdPerc = 0.0;
                lineLevelCdValue = 0.0;
                allSchemeAppliedList.clear();

                int allctQty = 0;
                for (int j = 0; j < panelOrderDetailsVOS.size(); j++) {
                    // Only the edited line takes the new batch's price, MRP, availability and
                    // allocation.
                    if (panelOrderDetailsVOS.get(j).equals(orderDetailsVO)) {
                        batch.setAvailQty(String.valueOf(Integer.parseInt(batch.getAvailQty())));
                        panelOrderDetailsVOS.get(j).setAlloctedInNewLine(false);
                        panelOrderDetailsVOS.get(j).setProdBatchCodeOrderBooking(batch.getProdBatchCode());
                        panelOrderDetailsVOS.get(j).setSellPrice(BigDecimal.valueOf(batch.getSellRate()));
                        panelOrderDetailsVOS.get(j).setSellRateOrderBooking(batch.getSellRate());
                        panelOrderDetailsVOS.get(j).setMrp(BigDecimal.valueOf(batch.getMrp()));
                        panelOrderDetailsVOS.get(j).setAvailQty(Integer.valueOf(batch.getAvailQty()));
                        panelOrderDetailsVOS.get(j).setSellRateWithTax(BigDecimal.valueOf(batch.getSellRateWithTax()));

                        final boolean isOrderCancelled = orderBookingHeaderVOList.get(listPosition).isCancel();
                        allctQty = isOrderCancelled ? 0 : getAllctQuantity(panelOrderDetailsVOS.get(j));
                        allctQtyStatus = getAllctQuantityStatus(panelOrderDetailsVOS.get(j).getBatchOrderedQty(), allctQty);
                        panelOrderDetailsVOS.get(j).setAllctQuantity(allctQty);
                        panelOrderDetailsVOS.get(j).setAllctQuantityStatus(allctQtyStatus);
                        // Saved again with the new batch under this header's salesman, route and
                        // customer.
                        db.insertSavedSalesPanelOrderDetails(panelOrderDetailsVOS.get(j), preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                                orderBookingHeaderVOList.get(listPosition).getSalesmanCodeOrderBooking(),
                                orderBookingHeaderVOList.get(listPosition).getRouteCodeOrderBooking(),
                                orderBookingHeaderVOList.get(listPosition).getCustomerCodeOrderBooking());
                    }

                    // Percentage ends as the last line's, value as the sum of every line's cash
                    // discount.
                    lineLevelCdPerc = panelOrderDetailsVOS.get(j).getCashDiscPerc();
                    lineLevelCdValue = lineLevelCdValue + panelOrderDetailsVOS.get(j).getCashDiscAmt().doubleValue();

                    // Line counts come from every line's stored status.
                    noOfLine++;
                    if (panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AF") || panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AP")) {
                        allctLine++;
                    }
                    if (panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AF")) {
                        allctLineOrder++;
                    }
                }
                // Schemes and taxes are reapplied after the batch change.
                applyScheme(panelOrderDetailsVOS, orderBookingHeaderVOList.get(listPosition).getCustomerCodeOrderBooking());

                // Net = gross − discounts + tax; round-off is its absolute distance to the nearest
                // whole number.
                totNetAmt = totGrossAmt - discountValue + taxValue;

                double rOff = Math.round(totNetAmt);

                if (totNetAmt > rOff) {
                    totRoundedOff = totNetAmt - rOff;
                } else {
                    totRoundedOff = rOff - totNetAmt;
                }

            }

            // Header counts and totals are taken from the pass above in both branches.
            orderBookingHeaderVOList.get(listPosition).setAllctLineCount(allctLine);
            orderBookingHeaderVOList.get(listPosition).setAllctLineCountOrder(allctLineOrder);
            orderBookingHeaderVOList.get(listPosition).setLineCount(noOfLine);
            orderBookingHeaderVOList.get(listPosition).setTotalOrderValue(totNetValue);

            orderBookingHeaderVOList.get(listPosition).setSchemeModels(allSchemeAppliedList);
            orderBookingHeaderVOList.get(listPosition).setTotAddition(String.valueOf(taxValue));
            orderBookingHeaderVOList.get(listPosition).setTotDeduction(String.valueOf(discountValue));
            orderBookingHeaderVOList.get(listPosition).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
            orderBookingHeaderVOList.get(listPosition).setTotNetAmt(String.valueOf(totNetAmt));
            orderBookingHeaderVOList.get(listPosition).setTotGrossAmt(String.valueOf(totGrossAmt));
            orderBookingHeaderVOList.get(listPosition).setTotDBDiscAmt(String.valueOf(totDBDiscount));
            orderBookingHeaderVOList.get(listPosition).setRoundOffAmt(String.format(Locale.getDefault(), "%.2f", totRoundedOff));

            // The list may have lost a line by merging, so it is stored back and re-keyed in
            // childItems.
            orderBookingDetailsListArrayList.set(listPosition, panelOrderDetailsVOS);

            childItems.put(orderBookingHeaderVOList.get(listPosition).getOrderNoOrderBooking(), panelOrderDetailsVOS);

            // applyScheme overwrote each line's cash discount, so the gathered percentage or value
            // is spread over the lines again; a positive percentage takes priority.
            updateCashDiscount(listPosition, lineLevelCdPerc.toString(), lineLevelCdValue.toString());
            // Redraws the list and reopens the edited order.
            loadRecyclerView();

            rvSalesPanel.setSelection(listPosition);
            rvSalesPanel.expandGroup(listPosition);
        } catch (Exception e) {
        }
    }

    /**
     * This method is for apply scheme
     */
    private void applyScheme(List<OrderBookingDetailsVO> panelOrderDetailsVOS, String customerCodeOrderBooking) {
        // State codes, customer schemes and scheme budgets are fetched for this customer.
        distStateCode = db.getDistStateCode();
        retailerStateCode = mOrderSupportUtil.getRetailerStateCode(2, customerCodeOrderBooking);
        List<SchemeModel> schemeListRAW = db.getCustomerSchemeProducts(customerCodeOrderBooking);
        List<SchemeDistrBudgetModel> schemeBudgetList = db.getSchemeBudgetList(preferences.readString("PREF_DISTRCODE"), customerCodeOrderBooking);

        // One model per line is appended below, so index i in this list matches line i.
        invoiceOrderVOList.clear();
        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
            setOrderBookingModel(panelOrderDetailsVOS.get(i));
        }

        // The engine applies schemes and taxes to the models and returns the applied schemes.
        allSchemeAppliedList = OrderSupportUtil.applyAllSchemeAndTaxAtInvoiceLevel(invoiceOrderVOList, mOrderSupportUtil, schemeEngin, schemeListRAW, schemeBudgetList,
                customerCodeOrderBooking, distStateCode, retailerStateCode);

        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
            // Every line receives the same order-level scheme list, then copies back its own
            // amounts, quantities and taxes from model i.
            panelOrderDetailsVOS.get(i).setSchemeModels(allSchemeAppliedList);
            panelOrderDetailsVOS.get(i).setSchAmt(invoiceOrderVOList.get(i).getSchemeAmount().doubleValue());
            panelOrderDetailsVOS.get(i).setNetAmount(invoiceOrderVOList.get(i).getNetAmount());

            panelOrderDetailsVOS.get(i).setTotalAmount(BigDecimal.valueOf(invoiceOrderVOList.get(i).getTotalAmount().doubleValue()));

            panelOrderDetailsVOS.get(i).setCgstPercOrderBooking(invoiceOrderVOList.get(i).getCgstperc());
            panelOrderDetailsVOS.get(i).setCgstAmtOrderBooking(invoiceOrderVOList.get(i).getCgstvalue().doubleValue());

            panelOrderDetailsVOS.get(i).setUgstPerc(invoiceOrderVOList.get(i).getUtgstPerc());
            panelOrderDetailsVOS.get(i).setUgstAmt(invoiceOrderVOList.get(i).getUtgstValue().doubleValue());

            panelOrderDetailsVOS.get(i).setSgstPercOrderBooking(invoiceOrderVOList.get(i).getSgstPerc());
            panelOrderDetailsVOS.get(i).setSgstAmtOrderBooking(invoiceOrderVOList.get(i).getSgstValue().doubleValue());

            panelOrderDetailsVOS.get(i).setIgstPercOrderBooking(invoiceOrderVOList.get(i).getIgstPerc());
            panelOrderDetailsVOS.get(i).setIgstAmtOrderBooking(invoiceOrderVOList.get(i).getIgstvalue().doubleValue());

            panelOrderDetailsVOS.get(i).setCessPercOrderBooking(invoiceOrderVOList.get(i).getCessPerc());
            panelOrderDetailsVOS.get(i).setCessAmt(invoiceOrderVOList.get(i).getCessValue().doubleValue());

            /*Quantity Values Updating in Model*/
            panelOrderDetailsVOS.get(i).setQuantity(invoiceOrderVOList.get(i).getQuantity());
            panelOrderDetailsVOS.get(i).setQuantity2(invoiceOrderVOList.get(i).getQuantity2());
            panelOrderDetailsVOS.get(i).setEditRate(invoiceOrderVOList.get(i).getEditRate());
            panelOrderDetailsVOS.get(i).setCurrentSellPrice(invoiceOrderVOList.get(i).getSellPrice());
            panelOrderDetailsVOS.get(i).setSellPrice(invoiceOrderVOList.get(i).getSellPrice());
            panelOrderDetailsVOS.get(i).setTotQty(invoiceOrderVOList.get(i).getTotQty());
            panelOrderDetailsVOS.get(i).setTotInvoiceQty(invoiceOrderVOList.get(i).getTotInvoiceQty());
            panelOrderDetailsVOS.get(i).setTotOrderQty(invoiceOrderVOList.get(i).getTotOrderQty());
            panelOrderDetailsVOS.get(i).setOrderValueOrderBooking(invoiceOrderVOList.get(i).getOrderValue().doubleValue());
            panelOrderDetailsVOS.get(i).setGrossAmt(invoiceOrderVOList.get(i).getlGrossAmt());
            panelOrderDetailsVOS.get(i).setPrimDiscOrderValue(invoiceOrderVOList.get(i).getPrimDiscOrderValue());
            panelOrderDetailsVOS.get(i).setUomId(invoiceOrderVOList.get(i).getUomId());
            panelOrderDetailsVOS.get(i).setUomId2(invoiceOrderVOList.get(i).getUomId2());
            panelOrderDetailsVOS.get(i).setParentProdCode(invoiceOrderVOList.get(i).getParentProdCode());
            panelOrderDetailsVOS.get(i).setParentProdBatchCode(invoiceOrderVOList.get(i).getParentProdBatchCode());
            panelOrderDetailsVOS.get(i).setFreeQty(invoiceOrderVOList.get(i).getFreeQty());

            /*Trade Discount Updating in Detail Model*/
            panelOrderDetailsVOS.get(i).setDbDiscountAmt(invoiceOrderVOList.get(i).getDbDiscountAmt());
            panelOrderDetailsVOS.get(i).setDbDiscountPerc(invoiceOrderVOList.get(i).getDbDiscountPerc());
            panelOrderDetailsVOS.get(i).setCashDiscAmt(invoiceOrderVOList.get(i).getCashDiscAmt());


            // Line tax is the sum of CGST, SGST, UTGST, IGST and cess.
            double primDiscValue = (invoiceOrderVOList.get(i).getCgstvalue().doubleValue() + invoiceOrderVOList.get(i).getSgstValue().doubleValue() + invoiceOrderVOList.get(i).getUtgstValue().doubleValue() + invoiceOrderVOList.get(i).getIgstvalue().doubleValue() + invoiceOrderVOList.get(i).getCessValue().doubleValue());

            panelOrderDetailsVOS.get(i).setTaxAmtOrderBooking(primDiscValue);
            // Line net = order value − DB − cash − scheme + tax; 1000 − 50 − 20 − 30 + 90 gives
            // 990.
            double allTaxAmt = invoiceOrderVOList.get(i).getOrderValue().doubleValue() - invoiceOrderVOList.get(i).getDbDiscountAmt() - invoiceOrderVOList.get(i).getCashDiscAmt().doubleValue() - invoiceOrderVOList.get(i).getSchemeAmount().doubleValue() + primDiscValue;

            // These only add, so callers zero them first; discountValue takes DB, scheme and cash
            // discounts together.
            totNetValue += allTaxAmt;
            totGrossAmt += invoiceOrderVOList.get(i).getlGrossAmt().doubleValue();
            schemeDiscValue += invoiceOrderVOList.get(i).getSchemeAmount().doubleValue();
            discountValue += invoiceOrderVOList.get(i).getDbDiscountAmt() + invoiceOrderVOList.get(i).getSchemeAmount().doubleValue() + invoiceOrderVOList.get(i).getCashDiscAmt().doubleValue();
            taxValue += primDiscValue;
            totDBDiscount += invoiceOrderVOList.get(i).getDbDiscountAmt();
        }
    }

    /**
     * This method builds the order booking model of a line and adds it to the scheme calculation list
     */
    private void setOrderBookingModel(OrderBookingDetailsVO orderDetails) {
        // Copies the line's product, price, weight and special-price data into a model for the
        // scheme engine.
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        orderBookingVO.setCmpCodeOrderBookingVO(orderDetails.getCmpCodeOrderBooking());
        orderBookingVO.setDistrCodeOrderBookingVO(orderDetails.getDistrCodeOrderBooking());
        orderBookingVO.setRetailerCode(orderDetails.getCustomerCodeOrderBooking());
        orderBookingVO.setProdBatchCode(orderDetails.getProdBatchCodeOrderBooking());
        orderBookingVO.setProdCode(orderDetails.getProdCodeOrderBooking());
        orderBookingVO.setProdName(orderDetails.getProdNameOrderBooking());
        orderBookingVO.setSellPrice(orderDetails.getSellPrice());
        orderBookingVO.setMrp(orderDetails.getMrp());
        orderBookingVO.setProductHierPathName(orderDetails.getProductHierPathName());
        orderBookingVO.setProductHierPath(orderDetails.getProductHierPath());
        orderBookingVO.setProdHierValName(orderDetails.getProdHierValName());
        orderBookingVO.setBaseUOM(orderDetails.getBaseUOM());
        orderBookingVO.setWeightType(orderDetails.getWeightType());
        orderBookingVO.setNetWeight(orderDetails.getNetWeight());
        orderBookingVO.setGrossWeight(orderDetails.getGrossWeight());
        orderBookingVO.setStockInHand(orderDetails.getStockInHand());
        // Available and stock-check quantities both come from stock in hand, which setInitBatch
        // sets from the chosen batch.
        orderBookingVO.setAvailQty(orderDetails.getStockInHand());
        orderBookingVO.setStockCheckQty(orderDetails.getStockInHand().intValue());
        orderBookingVO.setConversionFactor(orderDetails.getConversionFactor());
        orderBookingVO.setSellRateWithTax(orderDetails.getSellRateWithTax());
        orderBookingVO.setCpRefCode(orderDetails.getCpRefCode());
        orderBookingVO.setCpDiscType(orderDetails.getCpDiscType());
        orderBookingVO.setCpApplyOn(orderDetails.getCpApplyOn());
        orderBookingVO.setCpDiscPerc(orderDetails.getCpDiscPerc());
        orderBookingVO.setCpFlatAmt(orderDetails.getCpFlatAmt());
        orderBookingVO.setCpSplPrice(orderDetails.getCpSplPrice());
        orderBookingVO.setCpSplPriceWithTax(orderDetails.getCpSplPriceWithTax());
        orderBookingVO.setCpNetRate(orderDetails.getCpNetRate());
        orderBookingVO.setCpMrp(orderDetails.getCpMrp());
        orderBookingVO.setCpActualSellPrice(orderDetails.getCpActualSellPrice());
        // Adjusts the model's sell rate from its special-price fields before the quantity is
        // applied.
        mOrderSupportUtil.getCpModifiedSellRate(orderBookingVO);
        // Applies the allocated quantity and adds the resulting model to invoiceOrderVOList.
        mOrderSupportUtil.qunatityDailogClose(orderDetails.getAllctQuantity().intValue(), 0.0, orderBookingVO,
                orderDetails.getUomCode(), "", "", "R", "", "", "", invoiceOrderVOList);
    }

    /**
     * This method is for get all allocated quantity
     */
    private int getAllctQuantity(OrderBookingDetailsVO orderDetailsVO) {
        // Converted ordered quantity is compared with availability; ordered 10 gives 10 with 15
        // available, 6 with 6 available, and 0 with none.
        int orderedQty = getOrderedConversionQty(orderDetailsVO, orderDetailsVO.getBatchOrderedQty().toString());
        if (orderDetailsVO.getAvailQty() >= orderedQty) {
            return orderDetailsVO.getBatchOrderedQty();
        } else if (orderDetailsVO.getAvailQty() > 0) {
            return orderDetailsVO.getAvailQty();
        } else {
            return 0;
        }
    }

    /**
     * This method is for get allocated quantity status
     */
    private String getAllctQuantityStatus(int orderedQty, int allocatedQty) {
        // Zero allocation is "NA" even when nothing was ordered; with 10 ordered, 10 or 12 gives
        // "AF" and 6 gives "AP".
        if (allocatedQty == 0) {
            return "NA";
        } else if (allocatedQty >= orderedQty) {
            return "AF";
        } else {
            return "AP";
        }
    }

    /**
     * This method is for update allocated quantity
     */
    private void updateAllctQty(int listPos, int subListPos, String allctQty) {

        double totNetAmt = 0.0;
        double totRoundedOff = 0.0;

        // Typed quantity is checked against stock first; an empty entry counts as 0 and passes.
        if (isStockAvailable(orderBookingDetailsListArrayList.get(listPos).get(subListPos), allctQty)) {
            try {
                // Totals are zeroed because applyScheme adds this order's values to them.
                allctLine = 0;
                allctLineOrder = 0;
                noOfLine = 0;
                totNetValue = 0;
                totGrossAmt = 0;
                schemeDiscValue = 0;
                discountValue = 0;
                taxValue = 0;
                totDBDiscount = 0;
                lineLevelCdPerc = 0.0;
                lineLevelCdValue = 0.0;

                List<OrderBookingDetailsVO> panelOrderDetailsVOS = orderBookingDetailsListArrayList.get(listPos);
                allSchemeAppliedList.clear();

                int allctQtyTemp = 0;
                for (int j = 0; j < panelOrderDetailsVOS.size(); j++) {
                    // Only the edited line takes the typed quantity; the others keep their stored
                    // allocation.
                    if (j == subListPos) {
                        // An empty or decimal entry throws here and is absorbed by the catch
                        // below, leaving the line's allocation unchanged.
                        allctQtyTemp = Integer.parseInt(allctQty);
                        allctQtyStatus = getAllctQuantityStatus(panelOrderDetailsVOS.get(j).getBatchOrderedQty(), allctQtyTemp);
                        panelOrderDetailsVOS.get(j).setAllctQuantity(allctQtyTemp);
                        panelOrderDetailsVOS.get(j).setAllctQuantityStatus(allctQtyStatus);
                        db.updateAllocatedQuantityOfProduct(panelOrderDetailsVOS.get(j));
                    }

                    // Percentage ends as the last line's, value as the sum of every line's cash
                    // discount.
                    lineLevelCdPerc = panelOrderDetailsVOS.get(j).getCashDiscPerc();
                    lineLevelCdValue = lineLevelCdValue + panelOrderDetailsVOS.get(j).getCashDiscAmt().doubleValue();

                    // Line counts come from every line's stored status, including the edited one.
                    noOfLine++;
                    if (panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AF") || panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AP")) {
                        allctLine++;
                    }
                    if (panelOrderDetailsVOS.get(j).getAllctQuantityStatus().equalsIgnoreCase("AF")) {
                        allctLineOrder++;
                    }
                }
                // Schemes and taxes are reapplied with the new allocation.
                applyScheme(panelOrderDetailsVOS, orderBookingHeaderVOList.get(listPos).getCustomerCodeOrderBooking());

                // Net = gross − discounts + tax; round-off is its absolute distance to the nearest
                // whole number.
                totNetAmt = totGrossAmt - discountValue + taxValue;

                double rOff = Math.round(totNetAmt);

                if (totNetAmt > rOff) {
                    totRoundedOff = totNetAmt - rOff;
                } else {
                    totRoundedOff = rOff - totNetAmt;
                }

                orderBookingHeaderVOList.get(listPos).setAllctLineCount(allctLine);
                orderBookingHeaderVOList.get(listPos).setAllctLineCountOrder(allctLineOrder);
                orderBookingHeaderVOList.get(listPos).setLineCount(noOfLine);
                orderBookingHeaderVOList.get(listPos).setTotalOrderValue(totNetValue);
                orderBookingHeaderVOList.get(listPos).setSchemeModels(allSchemeAppliedList);
                orderBookingHeaderVOList.get(listPos).setTotAddition(String.valueOf(taxValue));
                orderBookingHeaderVOList.get(listPos).setTotDeduction(String.valueOf(discountValue));
                orderBookingHeaderVOList.get(listPos).setTotSchDiscAmt(String.valueOf(schemeDiscValue));
                orderBookingHeaderVOList.get(listPos).setTotNetAmt(String.valueOf(totNetAmt));
                orderBookingHeaderVOList.get(listPos).setTotGrossAmt(String.valueOf(totGrossAmt));
                orderBookingHeaderVOList.get(listPos).setTotDBDiscAmt(String.valueOf(totDBDiscount));
                orderBookingHeaderVOList.get(listPos).setRoundOffAmt(String.format(Locale.getDefault(), "%.2f", totRoundedOff));

                orderBookingDetailsListArrayList.set(listPos, panelOrderDetailsVOS);

                childItems.put(orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking(), panelOrderDetailsVOS);

                // applyScheme overwrote the lines' cash discount, so the gathered percentage or
                // value is spread over them again.
                updateCashDiscount(listPos, lineLevelCdPerc.toString(), lineLevelCdValue.toString());
                // Redraws the list, scrolls to the edited order and opens it.
                loadRecyclerView();
                rvSalesPanel.smoothScrollToPosition(listPos);
                rvSalesPanel.setSelection(listPos);
                rvSalesPanel.expandGroup(listPos);

                Toast.makeText(getApplicationContext(), R.string.sales_panel_allct_qty_updated,
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.sales_panel_stock_not_available,
                    Toast.LENGTH_SHORT).show();
            // Not enough stock: the stored lines of the group are put back and the list is redrawn
            // from them.
            List<OrderBookingDetailsVO> panelOrderDetailsVOS = childItems.get(parentdata.get(listPos));

            childItems.put(orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking(), panelOrderDetailsVOS);
            loadRecyclerView();
            rvSalesPanel.setSelection(listPos);
            rvSalesPanel.expandGroup(listPos);
        }
    }

    @Override
    public Toolbar getBaseToolbar() {
        // Returns the toolbar found in initTitleBar.
        return toolbar;
    }

    /**
     * This method is for set initial batch
     */
    private void setInitBatch(int position, ProdBatchModel batch) {
        // Applies the chosen batch's code, prices and availability to line position of the field
        // list.
        if (batch != null) {
            panelOrderDetailsVOS.get(position).setProdBatchCodeOrderBooking(batch.getProdBatchCode());
            panelOrderDetailsVOS.get(position).setSellPrice(BigDecimal.valueOf(batch.getSellRate()));
            panelOrderDetailsVOS.get(position).setSellRateOrderBooking(batch.getSellRate());
            panelOrderDetailsVOS.get(position).setMrp(BigDecimal.valueOf(batch.getMrp()));
            panelOrderDetailsVOS.get(position).setAvailQty(Integer.valueOf(batch.getAvailQty()));
            panelOrderDetailsVOS.get(position).setSellRateWithTax(BigDecimal.valueOf(batch.getSellRateWithTax()));
            panelOrderDetailsVOS.get(position).setCpActualSellPrice(BigDecimal.valueOf(batch.getSellRate()));
            panelOrderDetailsVOS.get(position).setStockInHand(Integer.valueOf(batch.getAvailQty()));
            panelOrderDetailsVOS.get(position).setStockCheckQty(Integer.parseInt(batch.getAvailQty()));

        } else {
            // Without a batch the line shows the nil-batch label and zero prices and stock, so
            // getAllctQuantity returns 0 for any positive ordered quantity.
            panelOrderDetailsVOS.get(position).setProdBatchCodeOrderBooking(getString(R.string.sales_panel_batch_nil));
            panelOrderDetailsVOS.get(position).setSellPrice(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(position).setSellRateOrderBooking(0.0);
            panelOrderDetailsVOS.get(position).setMrp(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(position).setAvailQty(0);
            panelOrderDetailsVOS.get(position).setSellRateWithTax(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(position).setCpActualSellPrice(BigDecimal.valueOf(0.0));
            panelOrderDetailsVOS.get(position).setStockInHand(0);
            panelOrderDetailsVOS.get(position).setStockCheckQty(0.0);
        }
    }

    /**
     * This method is for load recycler view data add set on expandable list view
     */
    private void loadRecyclerView() {
        // The adapter is built once over parentdata, the header list and childItems; later calls
        // only notify it, so those collections must be changed in place and never replaced.
        if (salesPanelOrderBookingExpListAdapter == null) {
            // Lets edit fields inside rows take focus.
            rvSalesPanel.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            salesPanelOrderBookingExpListAdapter = new SalesPanelOrderBookingExpListAdapter(this, parentdata, orderBookingHeaderVOList, childItems);
            salesPanelOrderBookingExpListAdapter.setInflater((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
            wrapperAdapter = new WrapperExpandableListAdapter(salesPanelOrderBookingExpListAdapter);

            // Opening a group collapses the one opened before, so at most one order is expanded;
            // expanded starts at -1.
            rvSalesPanel.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                int expanded = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    if (groupPosition != expanded) {
                        rvSalesPanel.collapseGroup(expanded);
                    }
                    expanded = groupPosition;
                }
            });

            // Cancel asks for confirmation, then moves the order to the cancel lists and redraws.
            salesPanelOrderBookingExpListAdapter.setOnButtonClickListener((groupPosition, v) ->
                    NotifyUtil.showDialog(
                            v.getContext(),
                            getString(R.string.confirm),
                            getString(R.string.are_you_sure_you_want_to_cancel_order),
                            new NotifyUtil.NotifyListener() {
                                @Override
                                public void onOkClicked() {
                                    cancelOrder(groupPosition);
                                    loadRecyclerView();
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            },
                            getString(R.string.yes),
                            getString(R.string.dialog_no)
                    ));

            // Edited allocation quantity goes straight to updateAllctQty with the group and line
            // position.
            salesPanelOrderBookingExpListAdapter.setOnAlloctQuatityEditClickListener((groupPosition, childPosition, edtQuantity, v) ->
                    updateAllctQty(groupPosition, childPosition, edtQuantity)
            );
            salesPanelOrderBookingExpListAdapter.setOnBatchClickListener((groupPosition, childPosition, v) -> {
                // Line is found through the order number in parentdata and its list in childItems.
                OrderBookingModel childItem = (OrderBookingDetailsVO) childItems.get(parentdata.get(groupPosition)).get(childPosition);
                List<ProdBatchModel> batchesOfProducts = getAllBatchesOfProduct(childItem.getProdCodeOrderBooking(), PRODUCT_CODE);
                // Batches of the product are offered in a dialog; with none only a message is
                // shown.
                if (!batchesOfProducts.isEmpty()) {
                    showBatchSelectionDialog(childItem.getProdNameOrderBooking(),
                            childItem.getProdCodeOrderBooking(), batchesOfProducts, groupPosition, childPosition);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.sales_panel_no_batch_available,
                            Toast.LENGTH_SHORT).show();
                }
            });

            salesPanelOrderBookingExpListAdapter.setOnHeaderClickListener((groupPosition, tvViewExpand, isCancelled) -> {
                // Cancelled orders can only be collapsed, never expanded.
                if (Boolean.TRUE.equals(isCancelled)) {
                    if (rvSalesPanel.isGroupExpanded(groupPosition)) {
                        rvSalesPanel.collapseGroup(groupPosition);
                    }
                } else {
                    if (rvSalesPanel.isGroupExpanded(groupPosition)) {
                        rvSalesPanel.collapseGroup(groupPosition);
                    } else {
                        rvSalesPanel.expandGroup(groupPosition);
                    }
                }
            });
            // Cash discount entered on a header is applied to that order's lines.
            salesPanelOrderBookingExpListAdapter.setOnHeaderCdSubmitClickListener((groupPosition, tvViewExpand, cashDiscountPerc, cashDiscountValue) ->
                    setCashDiscount(groupPosition,
                            cashDiscountPerc, cashDiscountValue));
        } else {
            // Data changed in place, so notifying the adapter is enough.
            salesPanelOrderBookingExpListAdapter.notifyDataSetChanged();
        }

        // The wrapper adapter is attached only when there is at least one group; otherwise the
        // empty text replaces the list.
        if (wrapperAdapter.getGroupCount() > 0) {
            rvSalesPanel.setAdapter(wrapperAdapter);
            rvSalesPanel.setVisibility(View.VISIBLE);
            tvRvNoRecords.setVisibility(View.GONE);
        } else {
            tvRvNoRecords.setVisibility(View.VISIBLE);
            rvSalesPanel.setVisibility(View.GONE);
        }
    }

    /**
     * This method updates line level cash discount, tax and stock of the invoice and the scheme budget
     */
    private void calculateLineLevelCashDisc(OrderBookingHeaderVO panelOrderHeaderVO, List<OrderBookingDetailsVO> panelOrderDetailsVOS) {
        // For each line the invoice's cash discount, tax and stock rows are updated, then its
        // schemes are read back from the billing table.
        schemeOrdersList.clear();
        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
            updateLineLevelCashDisc(panelOrderHeaderVO, panelOrderDetailsVOS.get(i));
            updateInvoiceLineLevelTaxAmt(panelOrderHeaderVO, panelOrderDetailsVOS.get(i));
            updateStockOnHand(panelOrderHeaderVO, panelOrderDetailsVOS.get(i));
            OrderBookingVO orderVO = new OrderBookingVO();
            // Only the line's order quantity is set on the lookup model.
            orderVO.setTotQty(panelOrderDetailsVOS.get(i).getOrderQty());
            schemeOrdersList.add(db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"),
                    panelOrderHeaderVO.getSalesmanCodeOrderBooking(), panelOrderHeaderVO.getRouteCodeOrderBooking(),
                    panelOrderHeaderVO.getCustomerCodeOrderBooking(), orderVO, "t_billing"));
        }
        // The invoice code row is saved once per invoice, after all lines.
        setCodeGenerator();
        List<SchemeModel> appliedSchemes = new ArrayList<>();
        // Schemes of all lines are combined into one list for the budget update.
        for (List<SchemeModel> schemeModels : schemeOrdersList) {
            appliedSchemes.addAll(schemeModels);
        }
        db.updateSchemeDistrBudget(appliedSchemes);
    }

    /**
     * Sending Dialog Input to update cash discount validations
     */
    @SuppressLint("DefaultLocale")
    private void setCashDiscount(int listPos, String totCashDiscPerc, String totCashDiscValue) {

        try {
            // Header-dialog path: spreads the entered discount, stores the list back and redraws.
            List<OrderBookingDetailsVO> panelOrderDetailsVOS = orderBookingDetailsListArrayList.get(listPos);

            calculateLineLevelCashDisc(orderBookingHeaderVOList.get(listPos), panelOrderDetailsVOS, totCashDiscPerc, totCashDiscValue);

            // The same list object is stored back and re-keyed so the adapter sees the new values.
            orderBookingDetailsListArrayList.set(listPos, panelOrderDetailsVOS);

            childItems.put(orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking(), panelOrderDetailsVOS);
            /*===== ADAPTER =====*/
            loadRecyclerView();

            // Reopens the order that was edited.
            rvSalesPanel.setSelection(listPos);
            rvSalesPanel.expandGroup(listPos);

            Toast.makeText(getApplicationContext(), R.string.sales_panel_cash_disc_applied,
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.toString();
            // On any error the list is redrawn without the success message.
            loadRecyclerView();
        }
    }

    /**
     * This method is for update cash discount
     */
    @SuppressLint("DefaultLocale")
    private void updateCashDiscount(int listPos, String totCashDiscPerc, String totCashDiscValue) {

        try {

            // Same as setCashDiscount without redraw or message; its callers redraw afterwards.
            List<OrderBookingDetailsVO> panelOrderDetailsVOS = orderBookingDetailsListArrayList.get(listPos);

            calculateLineLevelCashDisc(orderBookingHeaderVOList.get(listPos), panelOrderDetailsVOS, totCashDiscPerc, totCashDiscValue);

            orderBookingDetailsListArrayList.set(listPos, panelOrderDetailsVOS);

            // Re-keyed so childItems points at the recalculated lines.
            childItems.put(orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking(), panelOrderDetailsVOS);
        } catch (Exception e) {
            e.toString();
            loadRecyclerView();
        }
    }

    private void getOrderDetails(int listPos) {
        // With "ProductLevelOrder" set to "N" lines are fetched by design code, otherwise by
        // product code; either way the field then holds this order's lines.
        if ("N".equalsIgnoreCase(db.getConfigDataBasedOnName("ProductLevelOrder"))) {
            panelOrderDetailsVOS = db.getSalesPanelOrderDetailsDesignCode(
                    preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    orderBookingHeaderVOList.get(listPos).getSalesmanCodeOrderBooking(),
                    orderBookingHeaderVOList.get(listPos).getRouteCodeOrderBooking(),
                    orderBookingHeaderVOList.get(listPos).getCustomerCodeOrderBooking(),
                    orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking());
        } else {
            panelOrderDetailsVOS = db.getSalesPanelOrderDetails(
                    preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    orderBookingHeaderVOList.get(listPos).getSalesmanCodeOrderBooking(),
                    orderBookingHeaderVOList.get(listPos).getRouteCodeOrderBooking(),
                    orderBookingHeaderVOList.get(listPos).getCustomerCodeOrderBooking(),
                    orderBookingHeaderVOList.get(listPos).getOrderNoOrderBooking());
        }

        // A cancelled order gets zero allocation on every line.
        final boolean isOrderCancelled = orderBookingHeaderVOList.get(listPos).isCancel();
        setOrderDetailsCalculation(isOrderCancelled, orderBookingHeaderVOList.get(listPos));
    }

    /**
     * This method is for set order details calculation
     */
    private void setOrderDetailsCalculation(boolean isOrderCancelled, OrderBookingHeaderVO orderBookingHeaderVO) {
        // Totals and counts are zeroed because they are built up for this one order.
        allctLine = 0;
        allctLineOrder = 0;
        noOfLine = 0;
        totNetValue = 0;
        totGrossAmt = 0;
        schemeDiscValue = 0;
        discountValue = 0;
        taxValue = 0;
        totDBDiscount = 0;

        allSchemeAppliedList.clear();
        // Size is read on every pass, because getBatchOfProduct may append a remainder line and
        // merging may remove one.
        for (int i = 0; i < panelOrderDetailsVOS.size(); i++) {
            // ==== NORMAL BATCH CONFIGURATION ====
            ProdBatchModel batch = null;
            // Design-code mode: batches are looked up by design code, and if none fits the product
            // code is resolved from the design code.
            if ("N".equalsIgnoreCase(db.getConfigDataBasedOnName("ProductLevelOrder"))) {
                batch = getBatchOfProduct(getAllBatchesOfProduct(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking(),
                        "designCode"), panelOrderDetailsVOS.get(i));
                if (batch == null) {
                    String prdCode = db.getProdCodeWithDesignCodeSalesPanel(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking());
                    panelOrderDetailsVOS.get(i).setProdCodeOrderBooking(prdCode);
                }
                // Product master details replace the line's product fields, including its code.
                setProductDetails(i, db.getSalesPanelProductDetails(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"),
                        panelOrderDetailsVOS.get(i).getCustomerCodeOrderBooking(),
                        panelOrderDetailsVOS.get(i).getProdCodeOrderBooking()));
                // A missing UOM code falls back to the base UOM.
                if ((panelOrderDetailsVOS.get(i).getUomCode() == null || panelOrderDetailsVOS.get(i).getUomCode().equalsIgnoreCase(""))) {
                    panelOrderDetailsVOS.get(i).setUomCode(panelOrderDetailsVOS.get(i).getBaseUOM());
                }
            } else {
                // Product mode looks batches up by product code.
                batch = getBatchOfProduct(getAllBatchesOfProduct(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking(),
                        "productCode"), panelOrderDetailsVOS.get(i));
            }
            // ==== NORMAL BATCH CONFIGURATION ====

            // Merging quantity if product and batch are equal on different line
            for (int j = 0; j < i; j++) {
                // An earlier line with the same product and batch is folded into this one: its
                // saved row is deleted, quantities are added, and the batch is picked again for
                // the total.
                if (batch != null && panelOrderDetailsVOS.get(j).getProdCodeOrderBooking().equalsIgnoreCase(batch.getProdCode())
                        && panelOrderDetailsVOS.get(j).getProdBatchCodeOrderBooking().equalsIgnoreCase(batch.getProdBatchCode())) {
                    db.deleteSavedSalesPanelOrder(panelOrderDetailsVOS.get(j));
                    // Lines with 4 and 6 ordered become one line of 10.
                    int qty = (panelOrderDetailsVOS.get(j).getBatchOrderedQty()) + (panelOrderDetailsVOS.get(i).getBatchOrderedQty());
                    panelOrderDetailsVOS.get(i).setBatchOrderedQty((qty));
                    panelOrderDetailsVOS.get(i).setOrderQty((qty));
                    batch = getBatchOfProduct(getAllBatchesOfProduct(panelOrderDetailsVOS.get(i).getProdCodeOrderBooking(), "productCode"), panelOrderDetailsVOS.get(i));
                    String mergedStatus = panelOrderDetailsVOS.get(j).getAllctQuantityStatus();
                    // Removing the earlier line shifts this one down, so i steps back; the earlier
                    // line's status is taken out of the counts.
                    panelOrderDetailsVOS.remove(panelOrderDetailsVOS.get(j));
                    i--;
                    noOfLine--;
                    if (mergedStatus.equalsIgnoreCase("AF") || mergedStatus.equalsIgnoreCase("AP")) {
                        allctLine--;
                    }
                    if (mergedStatus.equalsIgnoreCase("AF")) {
                        allctLineOrder--;
                    }
                }
            }

            // Batch values go to the line at its index after any shift.
            setInitBatch(i, batch);
            int allctQty = 0;
            // Allocation is zero for a cancelled order, otherwise what available stock allows.
            allctQty = isOrderCancelled ? 0 : getAllctQuantity(panelOrderDetailsVOS.get(i));
            allctQtyStatus = getAllctQuantityStatus(panelOrderDetailsVOS.get(i).getBatchOrderedQty(), allctQty);
            panelOrderDetailsVOS.get(i).setAllctQuantity(allctQty);
            panelOrderDetailsVOS.get(i).setAllctQuantityStatus(allctQtyStatus);
            noOfLine++;
            if (allctQtyStatus.equalsIgnoreCase("AF") || allctQtyStatus.equalsIgnoreCase("AP")) {
                allctLine++;
            }
            if (allctQtyStatus.equalsIgnoreCase("AF")) {
                allctLineOrder++;
            }

            // Each processed line is saved under this header's salesman, route and customer.
            db.insertSavedSalesPanelOrderDetails(panelOrderDetailsVOS.get(i), preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    orderBookingHeaderVO.getSalesmanCodeOrderBooking(),
                    orderBookingHeaderVO.getRouteCodeOrderBooking(),
                    orderBookingHeaderVO.getCustomerCodeOrderBooking());
        }

        // Schemes and taxes are applied once for the whole order after all lines are set.
        applyScheme(panelOrderDetailsVOS, orderBookingHeaderVO.getCustomerCodeOrderBooking());

        orderBookingHeaderVO.setAllctLineCount(allctLine);
        orderBookingHeaderVO.setAllctLineCountOrder(allctLineOrder);
        orderBookingHeaderVO.setLineCount(noOfLine);
        orderBookingHeaderVO.setTotalOrderValue(totNetValue);

        // Net = gross − discounts + tax; round-off is its absolute distance to the nearest whole
        // number.
        double totalNetValue = (totGrossAmt - discountValue + taxValue);
        double rOff = Math.round(totalNetValue);
        double roundedOff = 0.0;

        if (totalNetValue > rOff) {
            roundedOff = totalNetValue - rOff;
        } else {
            roundedOff = rOff - totalNetValue;
        }

        orderBookingHeaderVO.setSchemeModels(allSchemeAppliedList);
        orderBookingHeaderVO.setTotAddition(String.valueOf(taxValue));
        orderBookingHeaderVO.setTotDeduction(String.valueOf(discountValue));
        orderBookingHeaderVO.setTotSchDiscAmt(String.valueOf(schemeDiscValue));
        orderBookingHeaderVO.setTotNetAmt(String.valueOf(totalNetValue));
        orderBookingHeaderVO.setTotGrossAmt(String.valueOf(totGrossAmt));
        orderBookingHeaderVO.setTotDBDiscAmt(String.valueOf(totDBDiscount));
        orderBookingHeaderVO.setRoundOffAmt(String.format(Locale.getDefault(), "%.2f", roundedOff));

        // Appended in header order so the detail list stays aligned with the headers; parentdata
        // gets the order number used as the childItems key.
        orderBookingDetailsListArrayList.add(panelOrderDetailsVOS);
        childItems.put(orderBookingHeaderVO.getOrderNoOrderBooking(), panelOrderDetailsVOS);
        parentdata.add(orderBookingHeaderVO.getOrderNoOrderBooking());
    }

    /**
     * This method is for set product details of a line
     */
    private void setProductDetails(int i, OrderBookingDetailsVO productOrderDetails) {
        // Copies product master values onto line i of the field list.
        panelOrderDetailsVOS.get(i).setProdCodeOrderBooking(productOrderDetails.getProdCodeOrderBooking());
        panelOrderDetailsVOS.get(i).setHsnCode(productOrderDetails.getHsnCode());
        panelOrderDetailsVOS.get(i).setProdNameOrderBooking(productOrderDetails.getProdNameOrderBooking());
        panelOrderDetailsVOS.get(i).setProdShortName(productOrderDetails.getProdShortName());
        panelOrderDetailsVOS.get(i).setProductHierPathName(productOrderDetails.getProductHierPathName());
        panelOrderDetailsVOS.get(i).setProductHierPath(productOrderDetails.getProductHierPath());
        panelOrderDetailsVOS.get(i).setProdHierValName(productOrderDetails.getProdHierValName());
        panelOrderDetailsVOS.get(i).setBaseUOM(productOrderDetails.getBaseUOM());
        panelOrderDetailsVOS.get(i).setDefaultUomid(productOrderDetails.getDefaultUomid());
        panelOrderDetailsVOS.get(i).setWeightType(productOrderDetails.getWeightType());
        panelOrderDetailsVOS.get(i).setNetWeight(productOrderDetails.getNetWeight());
        panelOrderDetailsVOS.get(i).setGrossWeight(productOrderDetails.getGrossWeight());
        panelOrderDetailsVOS.get(i).setConversionFactor(productOrderDetails.getConversionFactor());
        panelOrderDetailsVOS.get(i).setCpRefCode(productOrderDetails.getCpRefCode());
    }

    /**
     * This method is for get batch of product from db
     */
    private ProdBatchModel getBatchOfProduct(List<ProdBatchModel> batchesOfProduct, OrderBookingDetailsVO subOrderDetailsVO) {
        // Batches are tried in list order; each batch's free quantity is its stock less what is
        // already allocated to it.
        int alloctQty = 0;

        for (int j = 0; j < batchesOfProduct.size(); j++) {
            alloctQty = db.getAllocatedQuantityOfProduct(subOrderDetailsVO.getCmpCodeOrderBooking(),
                    subOrderDetailsVO.getDistrCodeOrderBooking(),
                    batchesOfProduct.get(j).getProdCode(),
                    batchesOfProduct.get(j).getProdBatchCode());
            // The last batch is always returned, whatever its free quantity.
            if (j == batchesOfProduct.size() - 1) {
                batchesOfProduct.get(j).setAvailQty(String.valueOf(Integer.parseInt(batchesOfProduct.get(j).getAvailQty()) - alloctQty));
                subOrderDetailsVO.setAlloctedInNewLine(false);
                subOrderDetailsVO.setProdCodeOrderBooking(batchesOfProduct.get(j).getProdCode());
                // Ordered quantity is reset to its own value when zero.
                if (subOrderDetailsVO.getBatchOrderedQty() == 0) {
                    subOrderDetailsVO.setBatchOrderedQty(subOrderDetailsVO.getBatchOrderedQty());
                }
                return batchesOfProduct.get(j);
            } else {
                // A batch that covers the whole ordered quantity is taken at once.
                if (Integer.parseInt(batchesOfProduct.get(j).getAvailQty()) - alloctQty >= subOrderDetailsVO.getBatchOrderedQty()) {
                    batchesOfProduct.get(j).setAvailQty(String.valueOf(Integer.parseInt(batchesOfProduct.get(j).getAvailQty()) - alloctQty));
                    subOrderDetailsVO.setProdCodeOrderBooking(batchesOfProduct.get(j).getProdCode());
                    subOrderDetailsVO.setBatchOrderedQty(subOrderDetailsVO.getBatchOrderedQty());
                    return batchesOfProduct.get(j);
                } else {
                    // Batches with no free quantity are skipped.
                    if (Integer.parseInt(batchesOfProduct.get(j).getAvailQty()) - alloctQty <= 0) {
                        continue;
                    }
                    // This batch covers only part of the order, so the line is split.
                    int availQty = (Integer.parseInt(batchesOfProduct.get(j).getAvailQty()) - alloctQty);

                    OrderBookingDetailsVO newOrderDetailVo = new OrderBookingDetailsVO();
                    newOrderDetailVo.setCmpCodeOrderBooking(subOrderDetailsVO.getCmpCodeOrderBooking());
                    newOrderDetailVo.setDistrCodeOrderBooking(subOrderDetailsVO.getDistrCodeOrderBooking());
                    newOrderDetailVo.setProdCodeOrderBooking(subOrderDetailsVO.getProdCodeOrderBooking());
                    newOrderDetailVo.setHsnCode(subOrderDetailsVO.getHsnCode());

                    newOrderDetailVo.setProdBatchCodeOrderBooking(subOrderDetailsVO.getProdBatchCodeOrderBooking());
                    newOrderDetailVo.setProdNameOrderBooking(subOrderDetailsVO.getProdNameOrderBooking());
                    newOrderDetailVo.setProdShortName(subOrderDetailsVO.getProdShortName());
                    newOrderDetailVo.setProductHierPathName(subOrderDetailsVO.getProductHierPathName());
                    newOrderDetailVo.setProductHierPath(subOrderDetailsVO.getProductHierPath());
                    newOrderDetailVo.setProdHierValName(subOrderDetailsVO.getProdHierValName());
                    newOrderDetailVo.setBaseUOM(subOrderDetailsVO.getBaseUOM());
                    newOrderDetailVo.setDefaultUomid(subOrderDetailsVO.getDefaultUomid());

                    newOrderDetailVo.setSellPrice(subOrderDetailsVO.getSellPrice());

                    newOrderDetailVo.setSchAmt(subOrderDetailsVO.getSchAmt());

                    newOrderDetailVo.setGrossValue(subOrderDetailsVO.getGrossValue());

                    // Copies the line's tax, weight, price and order fields into the new line.
                    newOrderDetailVo.setCgstAmtOrderBooking(subOrderDetailsVO.getCgstPercOrderBooking());
                    newOrderDetailVo.setCgstPercOrderBooking(subOrderDetailsVO.getCgstPercOrderBooking());
                    newOrderDetailVo.setSgstAmtOrderBooking(subOrderDetailsVO.getSgstAmtOrderBooking());
                    newOrderDetailVo.setSgstPercOrderBooking(subOrderDetailsVO.getSgstPercOrderBooking());

                    newOrderDetailVo.setUgstAmt(subOrderDetailsVO.getUgstAmt());
                    newOrderDetailVo.setUgstPerc(subOrderDetailsVO.getUgstPerc());

                    newOrderDetailVo.setCessTaxApplicable(subOrderDetailsVO.getCessTaxApplicable());

                    // Cess values are copied only when the line is cess applicable.
                    if (Boolean.TRUE.equals(newOrderDetailVo.getCessTaxApplicable())) {
                        newOrderDetailVo.setCessAmt(subOrderDetailsVO.getCessAmt());
                        newOrderDetailVo.setCessPercOrderBooking(subOrderDetailsVO.getCessPercOrderBooking());
                    }

                    newOrderDetailVo.setIgstAmtOrderBooking(subOrderDetailsVO.getIgstAmtOrderBooking());
                    newOrderDetailVo.setIgstPercOrderBooking(subOrderDetailsVO.getIgstPercOrderBooking());

                    newOrderDetailVo.setWeightType(subOrderDetailsVO.getWeightType());
                    newOrderDetailVo.setNetWeight(subOrderDetailsVO.getNetWeight());
                    newOrderDetailVo.setGrossWeight(subOrderDetailsVO.getGrossWeight());
                    newOrderDetailVo.setConversionFactor(subOrderDetailsVO.getConversionFactor());
                    newOrderDetailVo.setMrp(subOrderDetailsVO.getMrp());

                    newOrderDetailVo.setOrderQty(subOrderDetailsVO.getOrderQty());

                    // Remainder line takes what this batch cannot supply: 10 ordered with 6 free
                    // leaves 4.
                    newOrderDetailVo.setBatchOrderedQty(subOrderDetailsVO.getBatchOrderedQty() - (Integer.parseInt(batchesOfProduct.get(j).getAvailQty()) - alloctQty));

                    newOrderDetailVo.setUomCode(subOrderDetailsVO.getUomCode());
                    newOrderDetailVo.setOrderValueOrderBooking(subOrderDetailsVO.getOrderValueOrderBooking());
                    newOrderDetailVo.setInputStrOrderBooking(subOrderDetailsVO.getInputStrOrderBooking());
                    newOrderDetailVo.setTaxAmtOrderBooking(subOrderDetailsVO.getTaxAmtOrderBooking());
                    newOrderDetailVo.setActualSellRateOrderBooking(subOrderDetailsVO.getActualSellRateOrderBooking());
                    newOrderDetailVo.setSellRateOrderBooking(subOrderDetailsVO.getSellRateOrderBooking());
                    newOrderDetailVo.setOrderNoOrderBooking(subOrderDetailsVO.getOrderNoOrderBooking());
                    newOrderDetailVo.setStockInHand(subOrderDetailsVO.getStockInHand());
                    newOrderDetailVo.setAvailQty(subOrderDetailsVO.getStockInHand());
                    newOrderDetailVo.setStockCheckQty(subOrderDetailsVO.getStockInHand().intValue());
                    newOrderDetailVo.setCustomerCodeOrderBooking(subOrderDetailsVO.getCustomerCodeOrderBooking());
                    newOrderDetailVo.setSellRateWithTax(subOrderDetailsVO.getSellRateWithTax());

                    // Appended to the field list that setOrderDetailsCalculation is iterating, so
                    // the remainder line is reached later and gets its own batch.
                    panelOrderDetailsVOS.add(newOrderDetailVo);

                    // The current line keeps only the quantity this batch can supply.
                    subOrderDetailsVO.setAlloctedInNewLine(true);
                    subOrderDetailsVO.setProdCodeOrderBooking(batchesOfProduct.get(j).getProdCode());
                    subOrderDetailsVO.setBatchOrderedQty(availQty);
                    // Batch availability is set to exactly what this line takes.
                    batchesOfProduct.get(j).setAvailQty(String.valueOf(availQty));
                    return batchesOfProduct.get(j);
                }
            }
        }
        return null;
    }

    /**
     * This method is for show batch selection dialog
     */
    private void showBatchSelectionDialog(String prodName, String prodCode, List<ProdBatchModel> batchesOfProduct, int listPosition, int subListPos) {

        // Dialog without a title, shown with the batch list of one line.
        final Dialog dialog = new Dialog(this, R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sales_panel_batch_selection_dialog);

        RecyclerView rvProductBatches = dialog.findViewById(R.id.rv_batch_selection);
        TextView tvProdName = dialog.findViewById(R.id.product_name);
        LinearLayout llListHeader = dialog.findViewById(R.id.batch_list_header);
        TextView tvListEmptyTag = dialog.findViewById(R.id.batch_selection_list_empty);

        rvProductBatches.setLayoutManager(new LinearLayoutManager(this));

        if (!batchesOfProduct.isEmpty()) {
            int alloctQty = 0;
            for (int i = 0; i < batchesOfProduct.size(); i++) {
                // Each batch's availability is reduced by what is already allocated, for display
                // and for updateBatch's stock check.
                alloctQty = db.getAllocatedQuantityOfProduct(orderBookingDetailsListArrayList.get(listPosition).get(subListPos).getCmpCodeOrderBooking(),
                        orderBookingDetailsListArrayList.get(listPosition).get(subListPos).getDistrCodeOrderBooking(),
                        batchesOfProduct.get(i).getProdCode(),
                        batchesOfProduct.get(i).getProdBatchCode());
                batchesOfProduct.get(i).setAvailQty(String.valueOf(Integer.parseInt(batchesOfProduct.get(i).getAvailQty()) - alloctQty));
            }

            ProductBatchDialogListAdapter adapter = new ProductBatchDialogListAdapter(batchesOfProduct);
            rvProductBatches.setAdapter(adapter);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            rvProductBatches.addItemDecoration(dividerItemDecoration);

            rvProductBatches.setVisibility(View.VISIBLE);
            llListHeader.setVisibility(View.VISIBLE);
            tvListEmptyTag.setVisibility(View.GONE);
            adapter.setOnItemClickListener((v, position) -> {
                // Choosing the line's current batch only shows a message and closes.
                if (batchesOfProduct.get(position).getProdBatchCode().equalsIgnoreCase(orderBookingDetailsListArrayList.get(listPosition).get(subListPos).getProdBatchCodeOrderBooking())) {
                    Toast.makeText(getApplicationContext(), R.string.selected_same_batch,
                            Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    // Any other batch is applied to the line before the dialog closes.
                    updateBatch(batchesOfProduct.get(position), listPosition, subListPos);
                    dialog.dismiss();
                }
            });
        } else {
            rvProductBatches.setVisibility(View.GONE);
            llListHeader.setVisibility(View.GONE);
            tvListEmptyTag.setVisibility(View.VISIBLE);
        }

        // Title shows product code and name.
        tvProdName.setText(prodCode + " - " + prodName);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location updates follow the activity lifecycle once the helper exists.
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        // Location helper pauses before the activity does.
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        // Location helper stops before the activity does.
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onStop();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        // Location helper starts before the activity's own start.
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onStart();
        }
        super.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Location helper saves its state into the same bundle after the activity.
        super.onSaveInstanceState(savedInstanceState);
        if (sfaLocationSalesPanel != null) {
            sfaLocationSalesPanel.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for SFALocation, which is created in initialization.
        savedInstance = savedInstanceState;
        // Portrait is forced on configurations whose resources ask for it.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Layout is set before initTitleBar and initialization look up views.
        setContentView(R.layout.activity_sales_panel);
        initTitleBar();

        initialization();

        // Records when this screen started.
        Globals.getOurInstance().setStartTime(System.currentTimeMillis());
    }

    /**
     * This override method is used to display back button on action bar.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button.
        onBackPressed();
        return true;
    }
}
