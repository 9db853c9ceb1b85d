/*
 * Shows a read-only preview of a saved invoice for one retailer, salesman and route, and turns it
 * into a PDF that can be printed or shared. onCreate reads the invoice keys from the arguments.
 * onCreateView then builds the header totals in initialize and loads the invoice lines, either
 * freshly from SFADatabase or from the retained list. The lines are tagged with product-group
 * names and free products, sorted, reordered by the BillPrintSequence setting and shown through
 * BillPreviewAdapter. The print and share buttons run AsynFileCreation, which builds the PDF off
 * the main thread from the same list, header and distributor, then hands the file to the print
 * framework or the share flow.
 */
package com.lantalio.smdms.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.BillPreviewAdapter;
import com.lantalio.smdms.adapters.CreditDialogListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.FreeProdModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BillingPreviewFragment extends SFAFragment implements
        View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {

    private static final String TAG = BillingPreviewFragment.class.getSimpleName();
    /**
     * Name passed to PDFCreationUtil when the invoice PDF is generated.
     */
    private static final String INVOICE_SUMMARY = "invoiceSummary";
    /**
     * MessageFormat pattern that puts a label or currency symbol, a space, then the two-decimal
     * amount.
     */
    String amountFormat = "{0} {1}";
    /**
     * Set to this fragment in onCreate and given to each PdfDocumentAdapter so the adapter can
     * report back when printing ends.
     */
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    Dialog creditNoteDialog;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private BillPreviewAdapter orderSummaryAdapter;
    private OrderBookingVO parentList;
    /**
     * Hierarchy level of "Product Group", read in loadOrderBookingDataBP; it picks which segment
     * of a product's hierarchy path becomes its group name, and stays 0 if that level is not
     * configured.
     */
    int productGroupLevel = 0;
    private Distributor distributor = new Distributor();
    /**
     * Invoice lines shown in the list and written to the PDF. Because the instance is retained,
     * this list survives view recreation, and onCreateView reuses it instead of querying again.
     */
    private List<OrderBookingVO> orderBookingVOListBP;
    List<OrderBookingVO> billingSummaryProducts = new ArrayList<>();
    private List<SchemeModel> schemeModelOrdersList = new ArrayList<>();
    private TextView orderSummaryTotalTxt, netAmtTxt, totalTaxTxt, totalDiscountTxt, txtTotCrNoteAmt, crAmtTxt;
    private TextView emptyText;
    private LinearLayout crAmtLayout;
    private SFASharedPref preferences;
    /**
     * Credit-note total last written by setValuesToView; onClick opens the credit-note dialog only
     * while this is above zero.
     */
    double crNoteAmount = 0.0;
    private SFADatabase db;
    /**
     * Read from the "NewRetailer" argument; a value of 3 hides the discount and tax row in
     * initialize.
     */
    private int newRetailer = 0;
    private String retlrCode;
    private String routeCode;
    private String salesmanCode;
    private String invoiceNo;
    private String screenName = "Order Booking";
    /**
     * Scheme rows per invoice line, kept at the same positions as orderBookingVOListBP for
     * BillPreviewAdapter.
     */
    private List<List<SchemeModel>> schemeOrdersList = new ArrayList<>();
    /**
     * Free products per invoice line, kept at the same positions as orderBookingVOListBP; in
     * loadOrderBookingDataBP a local list of the same name hides this field.
     */
    private List<List<FreeProdModel>> freeProdList = new ArrayList<>();

    /**
     * Sends the generated PDF to the system print dialog under a fixed job name, with default
     * print attributes.
     */
    private void goToPrinterSetting(File file) {
        LoggerUtil.printDebugLog(TAG, "Print");

        print("Test PDF", new PdfDocumentAdapter(getSFAFragmentActivity(),
                        file.getAbsolutePath(), printFinishListener),
                new PrintAttributes.Builder().build());
    }


    /**
     * Binds the views and click listeners, then fills the header totals from the invoice header
     * row found by company, distributor, salesman, route, retailer and invoice number.
     */
    private void initialize(View view) {

        LinearLayout discountTaxLayout = view.findViewById(R.id.discount_tax_layout);
        crAmtLayout = view.findViewById(R.id.cr_amt_layout);
        crAmtTxt = view.findViewById(R.id.cr_amt_txt);
        netAmtTxt = view.findViewById(R.id.net_amt_txt);
        TextView totalGrossAmountTxt = view.findViewById(R.id.tv_total_gross_amt_txt);
        TextView totalTax = view.findViewById(R.id.tv_total_tax);
        TextView totalDeduc = view.findViewById(R.id.tv_total_deduction);
        TextView totalNetAmt = view.findViewById(R.id.tv_total_net_amount);
        txtTotCrNoteAmt = view.findViewById(R.id.tv_total_crno_amount);
        Button printerBtn = view.findViewById(R.id.printer_btn);
        Button shareBtn = view.findViewById(R.id.preview_share_btn);
        Button backBtn = view.findViewById(R.id.preview_close_btn);
        orderSummaryTotalTxt = view.findViewById(R.id.order_summary_total_txt);
        totalDiscountTxt = view.findViewById(R.id.order_summary_total_discount_txt);
        totalTaxTxt = view.findViewById(R.id.order_summary_total_tax_txt);
        emptyText = view.findViewById(R.id.retailer_ordersummary_empty_tag_txt);
        recyclerView = view.findViewById(R.id.retailer_ordersummary_recyclerview);

        printerBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        txtTotCrNoteAmt.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // A NewRetailer value of 3 hides the discount and tax row, and INVISIBLE keeps its space
        // in the layout.
        if (newRetailer == 3) {
            discountTaxLayout.setVisibility(View.INVISIBLE);
        }
        //Total Gross Amount, total net Amount
        double grossInclScheme;
        OrderBookingVO totalHeaderData = db.getBillSummaryFromInvoiceHeader(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE")
                , salesmanCode, routeCode, retlrCode, invoiceNo);

        billingSummaryProducts = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        // Collects scheme rows from t_billing for every billed product into one flat list.
        for (OrderBookingVO yourClass : billingSummaryProducts) {
            schemeModelOrdersList.addAll(db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, yourClass, "t_billing"));
        }

        // The gross shown is the header gross minus the scheme amount; for example, a gross of
        // 1000.00 and a scheme of 50.00 show as 950.00.
        grossInclScheme = totalHeaderData.getTotGrossAmt().doubleValue() - totalHeaderData.getSchemeAmount().doubleValue();
        totalTax.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", totalHeaderData.getTax())));
        totalNetAmt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", totalHeaderData.getNetAmount().doubleValue())));
        totalDeduc.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", totalHeaderData.getSchemeAmount())));
        totalGrossAmountTxt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", grossInclScheme)));


    }


    //Order Summary
    private void loadOrderBookingDataBP() {
        // Loads the invoice header and distributor used by the PDF. It then builds the line list
        // with group names and matched free products, orders it, and fills the list and totals.
        parentList = new OrderBookingVO();
        parentList = db.loadBillSummaryData(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));
        // If no "Product Group" level exists, productGroupLevel keeps its previous value, which
        // starts at 0.
        ProFilterModel productHierLevel = db.getHierLevelByName("Product Group");
        if (null != productHierLevel) {
            productGroupLevel = Integer.parseInt(productHierLevel.getHierLelevelCode1());
        }

        orderBookingVOListBP = new ArrayList<OrderBookingVO>();
        List<OrderBookingVO> totalOrderHeaderData;
        List<OrderBookingVO> orderListTemp;


        // Free-product rows come from t_OrderBooking for this retailer, salesman and route, and
        // are not filtered by invoice number.
        totalOrderHeaderData = db.getOrderedFreeProductFromDB(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, "t_OrderBooking");

        orderListTemp = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        orderBookingVOListBP = orderListTemp;
        // Each line's group name is the path segment at productGroupLevel + 1 after splitting the
        // hierarchy path on "/"; with level 1 and path "A/B/C" the index is 2, so the name is "C".
        for (int i = 0; i < orderBookingVOListBP.size(); i++) {
            String productGroupName;
            // A missing path or an index past the last segment is caught here, and the group name
            // becomes empty.
            try {
                productGroupName = orderBookingVOListBP.get(i).getProductHierPathName().split("/")[productGroupLevel + 1];
            } catch (Exception e) {
                e.getMessage();
                productGroupName = "";
            }
            orderBookingVOListBP.get(i).setGroupName(productGroupName);

            List<FreeProdModel> freeProdList = new ArrayList<FreeProdModel>();
            // A free-product row belongs to a line when both the product code and the batch code
            // match, ignoring case; every match is added, so one line can carry several free
            // products.
            for (int j = 0; j < totalOrderHeaderData.size(); j++) {
                if (orderBookingVOListBP.get(i).getProdCode().equalsIgnoreCase(totalOrderHeaderData.get(j).getProdCode())
                        && orderBookingVOListBP.get(i).getProdBatchCode().equalsIgnoreCase(totalOrderHeaderData.get(j).getProdBatchCode())) {
                    FreeProdModel freeProdModel = new FreeProdModel();
                    freeProdModel.setProdCode(totalOrderHeaderData.get(j).getProdCode());
                    freeProdModel.setFreeProdCode(totalOrderHeaderData.get(j).getFreeProdCode());
                    freeProdModel.setFreeQty(String.valueOf(totalOrderHeaderData.get(j).getOrderFreeQty()));
                    freeProdModel.setFreeProdName(String.valueOf(totalOrderHeaderData.get(j).getProdName()));
                    freeProdList.add(freeProdModel);
                }
            }

            orderBookingVOListBP.get(i).setFreeProdModelList(freeProdList);

        }
        // Sorts by group name, case-sensitive, so empty names from failed lookups come first;
        // setBillSequence then reorders this sorted list.
        Collections.sort(orderBookingVOListBP, new Comparator<OrderBookingVO>() {
            @Override
            public int compare(OrderBookingVO o1, OrderBookingVO o2) {
                return o1.getGroupName().compareTo(o2.getGroupName());
            }
        });

        setBillSequence(orderBookingVOListBP);
        setOrderSummaryAdapter(screenName);
        showBillTotals(orderBookingVOListBP, orderSummaryTotalTxt);
    }

    /**
     * Starts PrintJobMonitorService before handing the adapter to the system PrintManager, and
     * returns the PrintJob it creates.
     */
    private PrintJob print(String jobName, PrintDocumentAdapter printDocumentAdapter,
                           PrintAttributes printAttributes) {
        getSFAFragmentActivity().startService(new Intent(getSFAFragmentActivity(), PrintJobMonitorService.class));
        return ((PrintManager) getSFAFragmentActivity().
                getSystemService(
                        Context.PRINT_SERVICE)).
                print(jobName, printDocumentAdapter, printAttributes);
    }

    /**
     * Reorders the list in place by the BillPrintSequence setting. An empty setting leaves the
     * current order unchanged.
     */
    private void setBillSequence(List<OrderBookingVO> returnOrderList) {
        String billPrintSequenceStr = db.getConfigDataBasedOnName("BillPrintSequence");
        List<OrderBookingVO> orderGroupFullList;
        if (!billPrintSequenceStr.isEmpty()) {

            // With several names, the list is emptied and rebuilt. Lines in each named group are
            // moved to the front in the order the names are listed, and lines in no named group
            // follow in their earlier order. For example, "B,A" over [A1, B1, C1] gives [B1, A1,
            // C1].
            if (billPrintSequenceStr.contains(",")) {
                String[] prodGroups = billPrintSequenceStr.split(",");
                List<OrderBookingVO> groupItems = new ArrayList<>(returnOrderList);
                orderGroupFullList = new ArrayList<OrderBookingVO>(returnOrderList);
                returnOrderList.clear();
                for (String grpName : prodGroups) {
                    // groupItems is refilled on each pass from whatever is still unplaced, so
                    // moveGroupItems reads a fixed copy while it removes from orderGroupFullList.
                    groupItems.clear();
                    groupItems.addAll(orderGroupFullList);
                    moveGroupItems(grpName, groupItems, orderGroupFullList, returnOrderList);
                }
                returnOrderList.addAll(orderGroupFullList);
            } else {
                List<OrderBookingVO> groupItems = new ArrayList<>(returnOrderList);
                orderGroupFullList = new ArrayList<OrderBookingVO>(returnOrderList);
                moveGroupItems(billPrintSequenceStr, groupItems, orderGroupFullList, returnOrderList);
                returnOrderList.addAll(orderGroupFullList);
            }
        }
    }

    /**
     * Rebuilds the per-line free-product and scheme lists, creates the adapter, and switches
     * between the list and the empty message depending on whether the adapter has items.
     */
    private void setOrderSummaryAdapter(String header) {
        // Cleared first because this runs again whenever the view is recreated, and stale entries
        // would misalign the lists with the lines.
        schemeOrdersList.clear();
        freeProdList.clear();
        for (OrderBookingVO item : orderBookingVOListBP) {

            List<FreeProdModel> freeProdModelList = db.fetchSingleProdFreeProds(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, item, "t_OrderBooking");

            freeProdList.add(freeProdModelList);
            // A line is flagged as having free products only when its lookup returns at least one
            // row; lines with none keep their existing flag.
            if (!freeProdModelList.isEmpty()) {
                item.setFreeProdAvail(true);
            }
        }

        // Runs after the free-product flags are set and before the scheme lookups, on the same
        // list the adapter will show.
        SchemeEngin.mergeFreeProductsForUiDisplay(orderBookingVOListBP);

        for (OrderBookingVO item : orderBookingVOListBP) {

            List<SchemeModel> schemeOrdersListV = db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, item, "t_billing");

            schemeOrdersList.add(schemeOrdersListV);
        }


        orderSummaryAdapter = new BillPreviewAdapter(getActivity(), orderBookingVOListBP,
                schemeOrdersList, newRetailer, freeProdList, linearLayoutManager, header);

        // The adapter is attached only when it has items; otherwise the empty-state text replaces
        // the list.
        if (orderSummaryAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(orderSummaryAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {

        // The printer button and the share button both build the PDF in the background; the second
        // constructor argument picks print (1) or share (0).
        if (v.getId() == R.id.printer_btn) {
            new AsynFileCreation(this, 1).execute();

        } else if (v.getId() == R.id.tv_total_crno_amount) {
            // The credit-note amount opens its detail dialog only while the stored crNoteAmount is
            // positive. The list comes from the credit notes recorded against this invoice number.
            if (crNoteAmount > 0.0)
                showCreditNoteDialog(db.fetchCreditNoteForInvoice(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), invoiceNo));
        } else if (v.getId() == R.id.preview_close_btn) {
            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), null);
        } else if (v.getId() == R.id.preview_share_btn) {
            new AsynFileCreation(this, 0).execute();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance, and so the loaded lists, across configuration changes; onCreateView
        // relies on this to skip reloading.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        printFinishListener = this;
        // Without arguments, the codes and invoice number stay null and screenName keeps its
        // default.
        if (getArguments() != null) {
            retlrCode = getArguments().getString("retailerCode");
            routeCode = getArguments().getString("routeCode");
            salesmanCode = getArguments().getString("salesmanCode");
            newRetailer = getArguments().getInt("NewRetailer");
            screenName = getArguments().getString("screenType");
            invoiceNo = getArguments().getString("invoiceNo");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem item = menu.findItem(R.id.count_bubble);

        item.setActionView(R.layout.coverage_msg);
        View view = item.getActionView();
        TextView counter = view.findViewById(R.id.coverage_txt);
        counter.setText(String.valueOf(orderSummaryAdapter.getItemCount()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_billing_preview, container, false);
        initialize(rootView);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();


        // A retained, non-empty list is rebound directly. Otherwise the full load from the
        // database runs, which also reads the header and distributor needed for the PDF.
        if (orderBookingVOListBP != null && !orderBookingVOListBP.isEmpty()) {
            setOrderSummaryAdapter(screenName);
            showBillTotals(orderBookingVOListBP, orderSummaryTotalTxt);
        } else {
            loadOrderBookingDataBP();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any loading dialog left by AsynFileCreation so it does not stay up after the
        // screen is left.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.getOurInstance().cancleProgressDialog();
    }


    /**
     * Sums the totals over lines with quantity above zero; lines with zero or negative quantity
     * add nothing. Net per line is total plus tax minus distributor discount, cash discount and
     * scheme; for example, 100 + 18 - 5 - 2 - 3 = 108, with 10 counted as discount.
     */
    protected void showBillTotals(List<OrderBookingVO> orderBookingVOS, TextView totalNetAmtTextView) {
        double totalDiscount = 0;
        double totalTax = 0;
        // This local hides the field; setValuesToView stores the final value into the field.
        double crNoteAmount = 0.0;
        BigDecimal netAmount = BigDecimal.valueOf(0);
        if (orderBookingVOS != null) {
            for (OrderBookingVO item : orderBookingVOS) {
                if (item.getQuantity() > 0) {
                    netAmount = netAmount.add(item.getTotalAmount()).add(BigDecimal.valueOf(item.getTax().doubleValue())).
                            subtract(BigDecimal.valueOf(item.getDbDiscountAmt())).subtract(item.getCashDiscAmt()).subtract(item.getSchemeAmount());
                    totalDiscount += item.getDbDiscountAmt() + item.getSchemeAmount().doubleValue() + item.getCashDiscAmt().doubleValue();
                    totalTax += item.getTax();
                    // Assigned rather than added, so the value passed on is the credit-note amount
                    // of the last counted line.
                    crNoteAmount = item.getCrNoteAmt();
                }
            }
        }
        this.setValuesToView(totalNetAmtTextView, netAmount.doubleValue(), totalDiscount, totalTax, crNoteAmount);
    }

    /**
     * Writes the totals into the footer. Whenever a TextView is given for the net amount, it also
     * updates the credit-note state that onClick checks.
     */
    private void setValuesToView(TextView totalNetAmtTextView, double netAmount, double deductions, double totalTax, double crNoteAmount) {
        // On the "Stock Take" screen the discount total is hidden and neither the discount nor the
        // tax text is updated.
        if (!screenName.isEmpty() && "Stock Take".equalsIgnoreCase(screenName)) {
            totalDiscountTxt.setVisibility(View.INVISIBLE);
        } else {
            if (totalDiscountTxt != null) {
                totalDiscountTxt.setText(MessageFormat.format(amountFormat, getString(R.string.total_discount), String.format(Locale.getDefault(), "%.2f", deductions)));
            }

            if (totalTaxTxt != null) {
                totalTaxTxt.setText(MessageFormat.format(amountFormat, getString(R.string.total_tax), String.format(Locale.getDefault(), "%.2f", totalTax)));
            }

        }
        if (totalNetAmtTextView != null) {
            // With a credit note, the net shown is the rounded value of net minus the credit; for
            // example, a net of 108.00 and a credit of 8.00 pass 100.00 to getRoundedOffNetAmount.
            if (crNoteAmount > 0.0) {
                this.crNoteAmount = crNoteAmount;
                crAmtLayout.setVisibility(View.GONE);
                crAmtTxt.setText(MessageFormat.format(amountFormat, getString(R.string.cr_note_amt),
                        String.format(Locale.getDefault(), "%.2f", crNoteAmount)));
                netAmtTxt.setText(MessageFormat.format(amountFormat, getString(R.string.actual_net_amt),
                        String.format(Locale.getDefault(), "%.2f", netAmount)));


                totalNetAmtTextView.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs),
                        String.format(Locale.getDefault(), "%.2f", OrderSupportUtil.getRoundedOffNetAmount(netAmount - crNoteAmount))));
                // Underlines the credit-note amount to mark it as tappable; it is bound to the
                // same click listener as the buttons.
                txtTotCrNoteAmt.setPaintFlags(txtTotCrNoteAmt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                txtTotCrNoteAmt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs),
                        String.format(Locale.getDefault(), "%.2f", crNoteAmount)));
            } else {
                // Resets the stored amount so a tap on the credit-note text does nothing.
                this.crNoteAmount = 0.0;
                crAmtLayout.setVisibility(View.GONE);
                totalNetAmtTextView.setText(MessageFormat.format("{0}{1}", getResources().getString(R.string.Rs),
                        String.format(Locale.getDefault(), "%.2f", OrderSupportUtil.getRoundedOffNetAmount(netAmount))));
                txtTotCrNoteAmt.setText(getResources().getString(R.string.Rs) + " 0");
            }
        }
    }

    /**
     * Moves every line whose trimmed group name equals prodGroupName, ignoring case, from product
     * into returnList. It loops over groupItems so removing from product does not shift the
     * indices being read. The contains check stops a line from being added twice when a group name
     * repeats in the setting.
     */
    void moveGroupItems(String prodGroupName, List<OrderBookingVO> groupItems, List<OrderBookingVO> product, List<OrderBookingVO> returnList) {
        for (int i = 0; i < groupItems.size(); i++) {
            OrderBookingVO orderBookingVO = groupItems.get(i);
            if ((prodGroupName.trim().equalsIgnoreCase(orderBookingVO.getGroupName().trim())) && (!returnList.contains(orderBookingVO))) {
                returnList.add(orderBookingVO);
                product.remove(orderBookingVO);
            }
        }
    }

    @Override
    public void onPrintFinished() {
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode,
                                           @Nullable Intent fillInIntent, int flagsMask, int flagsValues,
                                           int extraFlags, @Nullable Bundle options)
            throws IntentSender.SendIntentException {
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    /**
     * Shows the credit notes for the current invoice in a dialog with no title. Any dialog still
     * open from an earlier tap is dismissed first, so they do not stack.
     */
    private void showCreditNoteDialog(List<SalesDBCRNoteModel> creditNoteList) {
        if (creditNoteDialog != null) {
            creditNoteDialog.dismiss();
        }
        creditNoteDialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        creditNoteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        creditNoteDialog.setContentView(R.layout.creditnote_dialog_layout);

        RecyclerView creditListRecView = creditNoteDialog.findViewById(R.id.credit_list);
        TextView dialogInvoiceNo = creditNoteDialog.findViewById(R.id.invoice_no);
        LinearLayout creditListHeader = creditNoteDialog.findViewById(R.id.credit_list_header);
        TextView creditListEmpty = creditNoteDialog.findViewById(R.id.credit_list_empty);
        dialogInvoiceNo.setText(getString(R.string.invoice_no_hyphen) + invoiceNo);

        creditListRecView.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));


        // With notes, the list and its header are shown. With none, only the empty message is
        // shown.
        if (!creditNoteList.isEmpty()) {
            CreditDialogListAdapter adapter = new CreditDialogListAdapter(creditNoteList);
            creditListRecView.setAdapter(adapter);
            creditListRecView.addItemDecoration(
                    new DividerItemDecoration(getSFAFragmentActivity(), DividerItemDecoration.VERTICAL));
            creditListRecView.setVisibility(View.VISIBLE);
            creditListHeader.setVisibility(View.VISIBLE);
            creditListEmpty.setVisibility(View.GONE);
        } else {
            creditListRecView.setVisibility(View.GONE);
            creditListHeader.setVisibility(View.GONE);
            creditListEmpty.setVisibility(View.VISIBLE);
        }
        creditNoteDialog.show();

    }

    /**
     * Builds the invoice PDF on a background thread and then prints or shares it. It holds the
     * fragment through a WeakReference so the task does not keep it alive.
     */
    private static class AsynFileCreation extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<BillingPreviewFragment> activityRef;
        File pdfFile = null;
        /**
         * 1 means print after the PDF is built; any other value means share.
         */
        private final int groupPosition;
        private AppUtils appUtils = AppUtils.getOurInstance();
        private SFASharedPref preferences = SFASharedPref.getOurInstance();


        AsynFileCreation(BillingPreviewFragment activity, int groupPosition) {
            activityRef = new WeakReference<>(activity);
            this.groupPosition = groupPosition;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Gathers the customer record, the bill declaration text and the tax number, which is
            // looked up by the customer's channel, sub-channel, group and class codes. These go
            // with the lines, header and distributor into PDFCreationUtil, and the result is
            // always true.
            BillingPreviewFragment billingSummaryFragment = activityRef.get();
            CustomerModel customerModel = billingSummaryFragment.db.getCustomerDetails(billingSummaryFragment.preferences.readString("PREF_DISTRCODE"), billingSummaryFragment.preferences.readString("PREF_CMP_CODE"), billingSummaryFragment.retlrCode);
            String billDeclaration = billingSummaryFragment.db.getConfigDescriptionBasedOnName("BillTemplateDeclaration");
            String gstNo = billingSummaryFragment.db.getNotifDescriptionBasedRetailer(billingSummaryFragment.preferences.readString("PREF_CMP_CODE"), customerModel.getChannelCode(), customerModel.getSubChannelCode(), customerModel.getGroupCode(), customerModel.getClassCode());
            pdfFile = PDFCreationUtil.getInstance().createCustomerSummaryPdf(INVOICE_SUMMARY, billingSummaryFragment.orderBookingVOListBP, billingSummaryFragment.parentList, billingSummaryFragment.distributor, billDeclaration, gstNo, customerModel.getCustomerType());

            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Closes the progress dialog opened in onPreExecute before printing or sharing the
            // file.
            BillingPreviewFragment billingSummaryFragment = activityRef.get();

            appUtils.cancleProgressDialog();
            if (groupPosition == 1) {

                billingSummaryFragment.goToPrinterSetting(pdfFile);
            } else {

                // The share flow gets a summary object carrying the invoice number, the retailer
                // code in both the code and name fields, today's date and the line count.
                OrderBookingVO templateObj = new OrderBookingVO();
                templateObj.setInvoiceNoOrderBookingVO(billingSummaryFragment.invoiceNo);
                templateObj.setRetailerCode(billingSummaryFragment.retlrCode);
                templateObj.setRetailerName(billingSummaryFragment.retlrCode);
                templateObj.setOrderDate(DateUtil.getCurrentDate());
                templateObj.setNoOfItems(billingSummaryFragment.orderBookingVOListBP.size());
                appUtils.onShareClick(billingSummaryFragment.getContext(), pdfFile, templateObj);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading dialog on the fragment's activity before the background work
            // starts.
            Fragment billingSummaryFragment = activityRef.get();
            appUtils.showProgressDialog(billingSummaryFragment.getActivity(), billingSummaryFragment.getResources().getString(R.string.MSG_LOADING));

        }
    }
}
