/*
 * Shows a read-only preview of one saved invoice for a retailer and lets the user print it, share
 * it as a PDF or look at its credit notes. On creation it reads the retailer, route, salesman and
 * invoice keys from the fragment arguments. When the view is built, it loads the invoice header
 * totals and the billed product lines from SFADatabase. The lines are grouped by product group,
 * reordered by the BillPrintSequence config and bound to a BillPreviewAdapter together with
 * parallel free-product and scheme lists. The print and share buttons both build the same PDF off
 * the main thread from the loaded lines, parentList and distributor, so those must already be
 * loaded.
 */
package com.lantalio.smdms.main.transactions.billing.billingpreview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CreditDialogListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.transactions.billing.apimodels.FreeProdModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billingpreview.adapter.BillPreviewAdapter;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.Distributor;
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
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreation;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as its own print-finish listener, which is handed to the PDF print adapter; the field
 * printFinishListener is set to this in onCreate.
 */
public class BillingPreviewFragment extends SFAFragment implements View.OnClickListener, PdfDocumentAdapter.PrintFinishListener {
    private static final String TAG = BillingPreviewFragment.class.getSimpleName();
    /**
     * Name passed to PDFCreationUtil for the generated summary PDF.
     */
    private static final String INVOICE_SUMMARY = "invoiceSummary";
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Read from the "NewRetailer" argument and only passed through to BillPreviewAdapter.
     */
    private int newRetailer = 0;
    private RecyclerView recyclerView;
    private String retlrCode;
    private String routeCode;
    private String salesmanCode;
    private String invoiceNo;
    /**
     * Replaced by the "screenType" argument; "Stock Take" hides the discount and tax summary texts
     * in setValuesToView.
     */
    private String screenName = "Order Booking";
    private BillPreviewAdapter orderSummaryAdapter;
    /**
     * Holds one scheme list per entry of orderBookingVOListBP, in the same order, so the adapter
     * can pair them by position.
     */
    private List<List<SchemeModel>> schemeOrdersList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private TextView orderSummaryTotalTxt;
    private TextView emptyText;
    private TextView totalTaxTxt;
    private TextView totalDiscountTxt;
    /**
     * Holds one free-product list per entry of orderBookingVOListBP, in the same order as
     * schemeOrdersList.
     */
    private List<List<FreeProdModel>> freeProdList = new ArrayList<>();
    /**
     * Hierarchy level of "Product Group"; an entry's group name is the path segment at index
     * productGroupLevel + 1.
     */
    int productGroupLevel = 0;
    private Distributor distributor = new Distributor();
    ConstraintLayout amtDetailsLayout;
    ImageView openArrowImage;

    List<OrderBookingVO> billSummaryProducts = new ArrayList<>();
    private List<SchemeModel> schemeModelOrdersList = new ArrayList<>();

    /**
     * Builds the invoice PDF on a computation thread, then on the main thread prints it when i is
     * 1 or opens the share flow for any other value. The progress dialog is dismissed in both the
     * success and the error branch.
     */
    private void fileCreation(int i) {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(Observable.create(emitter -> {
            CustomerModel customerDetails = db.getCustomerDetails(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), retlrCode);
            // The distributor's bill declaration is used as "title: content" only when both parts
            // are non-empty; otherwise the BillTemplateDeclaration config text is used.
            BillDeclarationDataClass retailerChannel = db.getBillDeclaration(new BillDeclarationDataClass(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), "", "", ""));
            String declarationConfig;
            if (!retailerChannel.getDeclarationTitle().isEmpty() && !retailerChannel.getDeclarationContent().isEmpty()) {
                declarationConfig = retailerChannel.getDeclarationTitle() + ": " + retailerChannel.getDeclarationContent();
            } else {
                declarationConfig = db.getConfigDescriptionBasedOnName("BillTemplateDeclaration");
            }
            // The notification text is chosen by the retailer's channel, sub-channel, group and
            // class codes, so customerDetails must be found for retlrCode.
            String notifDescription = db.getNotifDescriptionBasedRetailer(preferences.readString("PREF_CMP_CODE"), customerDetails.getChannelCode(), customerDetails.getSubChannelCode(), customerDetails.getGroupCode(), customerDetails.getClassCode());
            String billPrintPdfTemplate = db.getConfigDataBasedOnName("BillPrintPdfTemplate");
            File file;
            // Template BP_TEMPLATE_002 uses the PDFCreation builder. Every other value goes to
            // PDFCreationUtil, with a flag that is true only for BP_TEMPLATE_003.
            if (billPrintPdfTemplate.equalsIgnoreCase("BP_TEMPLATE_002")) {
                file = PDFCreation.getInstance().createCustomerSummaryPdf(orderBookingVOListBP, parentList, distributor, db, preferences);
            } else {
                file = PDFCreationUtil.getInstance().createCustomerSummaryPdf(INVOICE_SUMMARY, orderBookingVOListBP, parentList, distributor, declarationConfig, notifDescription, customerDetails.getCustomerType(), billPrintPdfTemplate.equals("BP_TEMPLATE_003"));
            }
            emitter.onNext(file);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    if (i == 1) {
                        goToPrinterSetting((File) o);
                    } else {
                        // The share flow gets a minimal OrderBookingVO carrying the invoice
                        // number, retailer code, today's date and the count of previewed lines.
                        OrderBookingVO orderBookingVO = new OrderBookingVO();
                        orderBookingVO.setInvoiceNoOrderBookingVO(invoiceNo);
                        orderBookingVO.setRetailerCode(retlrCode);
                        orderBookingVO.setRetailerName(retlrCode);
                        orderBookingVO.setOrderDate(DateUtil.getCurrentDate());
                        orderBookingVO.setNoOfItems(orderBookingVOListBP.size());
                        AppUtils.getOurInstance().onShareClick(getContext(), (File) o, orderBookingVO);
                    }

                }, throwable -> {
                    // On failure, nothing is printed or shared; the progress dialog is dismissed
                    // and the error is logged.
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in fileCreation: " + throwable);
                }));
    }

    /**
     * Sends the generated file to the system print framework through a PdfDocumentAdapter that
     * reports back to printFinishListener.
     */
    private void goToPrinterSetting(File file) {
        LoggerUtil.printDebugLog(TAG, "Print");
        print("Test PDF", new PdfDocumentAdapter(getSFAFragmentActivity(), file.getAbsolutePath(), printFinishListener), new PrintAttributes.Builder().build());
    }

    /**
     * Binds the views and fills the header amount fields from the invoice header row. The
     * method-local totalTaxTxt shows the header tax, while the field this.totalTaxTxt is the
     * separate summary label that setValuesToView writes.
     */
    private void initialize(View view) {
        TextView totalGrossTxt = view.findViewById(R.id.tv_total_gross_amt_txt);
        TextView totalTaxTxt = view.findViewById(R.id.tv_total_tax);
        TextView totalDeductionAmt = view.findViewById(R.id.tv_total_deduction);
        TextView totalNetAmt = view.findViewById(R.id.tv_total_net_amount);
        txtTotCrNoteAmt = view.findViewById(R.id.tv_total_crno_amount);
        TextView printerBtn = view.findViewById(R.id.printer_btn);
        TextView shareBtn = view.findViewById(R.id.preview_share_btn);
        TextView closeBtn = view.findViewById(R.id.preview_close_btn);
        orderSummaryTotalTxt = view.findViewById(R.id.order_summary_total_txt);
        totalDiscountTxt = view.findViewById(R.id.order_summary_total_discount_txt);
        this.totalTaxTxt = view.findViewById(R.id.order_summary_total_tax_txt);
        emptyText = view.findViewById(R.id.retailer_ordersummary_empty_tag_txt);
        recyclerView = view.findViewById(R.id.retailer_ordersummary_recyclerview);
        openArrowImage = view.findViewById(R.id.iv_open_arrow);
        amtDetailsLayout = view.findViewById(R.id.amtDetailsLayout);
        printerBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        // The credit-note total is clickable; onClick only opens the list when crNoteAmt is above
        // zero.
        txtTotCrNoteAmt.setOnClickListener(this);
        openArrowImage.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        OrderBookingVO header = db.getBillSummaryFromInvoiceHeader(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        billSummaryProducts = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);

        for (OrderBookingVO item : billSummaryProducts) {
            schemeModelOrdersList.addAll(db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, item, "t_billing"));
        }
        // Each amount is formatted with two decimals in the English locale and placed after the
        // currency symbol, for example "Rs" and 12.5 give "Rs 12.50".
        totalTaxTxt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", header.getTax())));
        totalNetAmt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", Double.valueOf(header.getNetAmount().doubleValue()))));
        totalDeductionAmt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", header.getSchemeAmount())));
        totalGrossTxt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", Double.valueOf(header.getTotGrossAmt().doubleValue()))));
    }

    /**
     * Last credit-note amount shown by setValuesToView; it gates the credit-note dialog in
     * onClick.
     */
    double crNoteAmt = 0d;
    private TextView txtTotCrNoteAmt;
    /**
     * MessageFormat pattern that puts a label or currency symbol, a space, then the formatted
     * amount.
     */
    String amountFormat = "{0} {1}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retained instance fields such as orderBookingVOListBP survive a configuration change, so
        // onCreateView can rebuild the list without querying the lines again.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        printFinishListener = this;

        if (getArguments() != null) {
            String fromPage = getArguments().getString("fromPage");
            retlrCode = getArguments().getString("retailerCode");
            routeCode = getArguments().getString("routeCode");
            salesmanCode = getArguments().getString("salesmanCode");
            newRetailer = getArguments().getInt("NewRetailer");
            screenName = getArguments().getString("screenType");
            invoiceNo = getArguments().getString("invoiceNo");
            // When arguments are present, fromPage must be set, because it is dereferenced here.
            // Opening from "billingSummary" stores the invoice number in preferences, and any
            // other source clears that preference.
            if (fromPage.equalsIgnoreCase("billingSummary")) {
                preferences.writeString("PREF_INVOICE_NO_BILL_PREVIEW", invoiceNo);
            } else {
                preferences.writeString("PREF_INVOICE_NO_BILL_PREVIEW", "");
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the shared progress dialog so it does not stay on screen after the fragment
        // leaves the foreground.
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        ((MainActivity) getSFAFragmentActivity()).changeToolBarColor(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.getOurInstance().cancleProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Replaces the activity menu with a count bubble that shows the number of preview rows. It
     * reads orderSummaryAdapter, which setOrderSummaryAdapter assigns during onCreateView.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        View view = item.getActionView();
        TextView coverageTxt = view.findViewById(R.id.coverage_txt);
        coverageTxt.setText(String.valueOf(orderSummaryAdapter.getItemCount()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing_preview, container, false);
        initialize(view);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        // The lines are loaded on first creation; a retained non-empty list is only rebound to a
        // new adapter and re-totalled.
        if (orderBookingVOListBP == null || orderBookingVOListBP.isEmpty())
            loadOrderBookingDataBP();
        else {
            setOrderSummaryAdapter(screenName);
            updateTotals(orderBookingVOListBP, orderSummaryTotalTxt);
        }
        return view;
    }

    private List<OrderBookingVO> orderBookingVOListBP;
    private OrderBookingVO parentList;

    @Override
    public void onPrintFinished() {

    }

    /**
     * Loads the PDF header data, the distributor and the product lines. It then tags each line
     * with its product group and its matching free products, sorts and sequences the lines, and
     * fills the list and totals.
     */
    private void loadOrderBookingDataBP() {
        parentList = new OrderBookingVO();// used in PDF
        parentList = db.loadBillSummaryData(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));
        ProFilterModel filterModel = db.getHierLevelByName("Product Group");
        if (filterModel != null) {
            // If no "Product Group" hierarchy level exists, productGroupLevel stays 0 and the
            // segment at index 1 is used.
            productGroupLevel = Integer.parseInt(filterModel.getHierLelevelCode1());
        }
        orderBookingVOListBP = new ArrayList<>();
        List<OrderBookingVO> orderBookingVOs = db.getOrderedFreeProductFromDB(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, "t_OrderBooking");
        orderBookingVOListBP = db.fetchBillingSummaryProduct(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, invoiceNo);
        for (int i = 0; i < orderBookingVOListBP.size(); i++) {
            String groupCode = "";
            try {
                // For a path "A/B/C/D" and level 1, the split gives four parts and index 2 yields
                // "C". A null path or a too-short path leaves the group name as the empty string.
                String[] splitHierarchy = orderBookingVOListBP.get(i).getProductHierPathName().split("/");
                groupCode = splitHierarchy[productGroupLevel + 1];
            } catch (Exception e) {
                e.getMessage();
            }
            orderBookingVOListBP.get(i).setGroupName(groupCode);
            ArrayList<FreeProdModel> freeList = new ArrayList<>();
            for (int fp = 0; fp < orderBookingVOs.size(); fp++) {
                // A free-product row is attached to a line only when both the product code and the
                // batch code match, ignoring case.
                if (orderBookingVOListBP.get(i).getProdCode().equalsIgnoreCase(orderBookingVOs.get(fp).getProdCode()) && orderBookingVOListBP.get(i).getProdBatchCode().equalsIgnoreCase(orderBookingVOs.get(fp).getProdBatchCode())) {
                    FreeProdModel freeProdModel = new FreeProdModel();
                    freeProdModel.setProdCode(orderBookingVOs.get(fp).getProdCode());
                    freeProdModel.setFreeProdCode(orderBookingVOs.get(fp).getFreeProdCode());
                    freeProdModel.setFreeQty(String.valueOf(orderBookingVOs.get(fp).getOrderFreeQty()));
                    freeProdModel.setFreeProdName(String.valueOf(orderBookingVOs.get(fp).getProdName()));
                    freeList.add(freeProdModel);
                }
            }
            orderBookingVOListBP.get(i).setFreeProdModelList(freeList);
        }

        // Sorting by group name puts the lines alphabetically by group, with lines that have no
        // group first because they sort as the empty string. setBillSequence then reorders the
        // groups it names.
        Collections.sort(orderBookingVOListBP, (o1, o2) -> o1.getGroupName().compareTo(o2.getGroupName()));

        // Sequencing must run after grouping and sorting, because it matches on group names and
        // keeps the sorted order inside each group.
        setBillSequence(orderBookingVOListBP);
        setOrderSummaryAdapter(screenName);
        updateTotals(orderBookingVOListBP, orderSummaryTotalTxt);
    }

    /**
     * @param jobName print job name
     * @param adapter print document for the spooler to print
     * @param attrs   attributes of the print request
     * @return printer job to print
     */
    private PrintJob print(String jobName, PrintDocumentAdapter adapter, PrintAttributes attrs) {
        // Start a print job, passing in a PrintDocumentAdapter implementation
        getSFAFragmentActivity().startService(new Intent(getSFAFragmentActivity(), PrintJobMonitorService.class));
        PrintManager printManager = (PrintManager) getSFAFragmentActivity().getSystemService(Context.PRINT_SERVICE);
        return printManager.print(jobName, adapter, attrs);
    }

    /**
     * Reorders the list in place so groups named in the BillPrintSequence config come first, in
     * config order, and all other lines follow in their previous order. With config "Y,X" and
     * sorted lines X1, Y1, Y2, Z1, the result is Y1, Y2, X1, Z1. An empty config leaves the list
     * unchanged.
     */
    private void setBillSequence(List<OrderBookingVO> orderBookingVOList) {
        String billSeqConfig = db.getConfigDataBasedOnName("BillPrintSequence"); // fetch bill sequence config
        if (!billSeqConfig.isEmpty()) {
            if (billSeqConfig.contains(",")) { // check if Cond contains ","
                String[] configDataArr = billSeqConfig.split(",");  // separating the "," from config data and store in array
                // temp is refilled from tempOrderList before each sequence entry, so lines already
                // moved are not scanned again for later entries.
                List<OrderBookingVO> temp = new ArrayList(orderBookingVOList); // copying the existing list to temp
                List<OrderBookingVO> tempOrderList = new ArrayList<>(orderBookingVOList); // copy to another temp list for checking which item is already moved
                orderBookingVOList.clear(); // clearing actual list to append the sequenced list
                for (String sequence : configDataArr) {
                    temp.clear();
                    temp.addAll(tempOrderList); // adding Original list to temp list for calculation
                    moveOrdersToGroup(sequence, temp, tempOrderList, orderBookingVOList); // moving items to desired sequence
                }
                // adding non listed sequence item to last
                orderBookingVOList.addAll(tempOrderList);
            } else {
                // A config without a comma is treated as a single group name.
                List<OrderBookingVO> temp = new ArrayList(orderBookingVOList);
                List<OrderBookingVO> tempOrderList = new ArrayList<>(orderBookingVOList);
                orderBookingVOList.clear(); // clearing actual list to append the sequenced list
                moveOrdersToGroup(billSeqConfig, temp, tempOrderList, orderBookingVOList);
                // adding non listed sequence item to last
                orderBookingVOList.addAll(tempOrderList);
            }

        }
    }

    /**
     * Rebuilds the free-product and scheme lists so that index i of each matches line i of
     * orderBookingVOListBP. Both lists are cleared first so a rebuild does not append to old data.
     * The result is then bound to the RecyclerView.
     */
    private void setOrderSummaryAdapter(String screenName) {
        schemeOrdersList.clear();
        freeProdList.clear();
        for (OrderBookingVO orderBookingVO : orderBookingVOListBP) {
            // Free products are read from the "t_OrderBooking" table and schemes from "t_billing".
            // Lines with at least one free product are flagged freeProdAvail for the adapter.
            List<FreeProdModel> freeProd = db.fetchSingleProdFreeProds(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, orderBookingVO, "t_OrderBooking");
            freeProdList.add(freeProd); // used in adapter
            if (!freeProd.isEmpty()) {
                orderBookingVO.setFreeProdAvail(true);
            }
        }
        SchemeEngin.mergeFreeProductsForUiDisplay(orderBookingVOListBP);
        for (OrderBookingVO orderBookingVO : orderBookingVOListBP) {
            List<SchemeModel> schemeModelList = db.getSingleSchemeProdList(preferences.readString("PREF_DISTRCODE"), salesmanCode, routeCode, retlrCode, orderBookingVO, "t_billing");
            schemeOrdersList.add(schemeModelList);
        }

        orderSummaryAdapter = new BillPreviewAdapter(getActivity(), orderBookingVOListBP, schemeOrdersList, newRetailer, freeProdList, linearLayoutManager, screenName);
        // With no rows, the list is hidden and the empty-state text is shown instead.
        if (orderSummaryAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(orderSummaryAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the summary discount and tax labels and the net total. It also records the
     * credit-note amount that enables the credit-note dialog.
     */
    private void setValuesToView(TextView textView, double grossAmt, double schemeDiscAmt,
                                 double taxAmt, double crNoteAmt) {
        // For the "Stock Take" screen the discount label is hidden and the tax label is not
        // updated.
        if (!screenName.isEmpty() && "Stock Take".equalsIgnoreCase(screenName)) {
            totalDiscountTxt.setVisibility(View.INVISIBLE);
        } else {
            if (totalDiscountTxt != null) {
                totalDiscountTxt.setText(MessageFormat.format(amountFormat, getString(R.string.total_discount), String.format(Locale.ENGLISH, "%.2f", schemeDiscAmt)));
            }
            if (totalTaxTxt != null) {
                totalTaxTxt.setText(MessageFormat.format(amountFormat, getString(R.string.total_tax), String.format(Locale.ENGLISH, "%.2f", taxAmt)));
            }
        }

        if (textView != null) {
            // With a credit note the net shown is the rounded value of gross minus credit; for
            // example 108.00 and 8.00 give the rounded value of 100.00. The credit amount is also
            // underlined to show it can be tapped.
            if (crNoteAmt > 0) {
                this.crNoteAmt = crNoteAmt;
                textView.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs),
                        String.format(Locale.ENGLISH, "%.2f", OrderSupportUtil.getRoundedOffNetAmount(grossAmt - crNoteAmt))));
                txtTotCrNoteAmt.setPaintFlags(txtTotCrNoteAmt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                txtTotCrNoteAmt.setText(MessageFormat.format(amountFormat, getResources().getString(R.string.Rs),
                        String.format(Locale.ENGLISH, "%.2f", crNoteAmt)));
            } else {
                // With no credit note the click gate is reset to zero. The net is formatted with
                // no space after the symbol and the credit label shows a plain zero.
                this.crNoteAmt = 0;
                textView.setText(MessageFormat.format("{0}{1}", getResources().getString(R.string.Rs),
                        String.format(Locale.ENGLISH, "%.2f", OrderSupportUtil.getRoundedOffNetAmount(grossAmt))));
                txtTotCrNoteAmt.setText(getResources().getString(R.string.Rs) + " 0");

            }
        }
    }

    Dialog creditNoteDialog;

    /**
     * Shows the invoice's credit notes in a custom dialog, first dismissing any dialog this
     * fragment still holds so only one is open at a time.
     */
    private void showCreditNoteDialog(List<SalesDBCRNoteModel> cnList) {

        if (creditNoteDialog != null) {
            creditNoteDialog.dismiss();
        }

        creditNoteDialog = new Dialog(getSFAFragmentActivity(), R.style.ThemeDialogCustom);
        creditNoteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        creditNoteDialog.setContentView(R.layout.creditnote_dialog_layout);

        RecyclerView creditList = creditNoteDialog.findViewById(R.id.credit_list);
        TextView invoiceNo = creditNoteDialog.findViewById(R.id.invoice_no);
        LinearLayout creditListHeader = creditNoteDialog.findViewById(R.id.credit_list_header);
        TextView creditListEmpty = creditNoteDialog.findViewById(R.id.credit_list_empty);

        invoiceNo.setText(getString(R.string.invoice_no_hyphen) + this.invoiceNo);

        creditList.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));
        // An empty credit-note list hides the list and its header and shows the empty message
        // instead.
        if (!cnList.isEmpty()) {
            CreditDialogListAdapter creditNoteListAdapter = new CreditDialogListAdapter(cnList);
            creditList.setAdapter(creditNoteListAdapter);
            creditList.setVisibility(View.VISIBLE);
            creditListHeader.setVisibility(View.VISIBLE);
            creditListEmpty.setVisibility(View.GONE);
        } else {
            creditList.setVisibility(View.GONE);
            creditListHeader.setVisibility(View.GONE);
            creditListEmpty.setVisibility(View.VISIBLE);
        }
        creditNoteDialog.show();
    }

    /**
     * Sums the lines that have a positive first or second quantity; lines with both quantities at
     * zero or below are skipped. Each counted line adds total + tax - distributor discount - cash
     * discount - scheme amount to gross. For example 100 + 18 - 5 - 2 - 3 gives 108, and its
     * discount total grows by 5 + 3 + 2 = 10.
     */
    protected void updateTotals(List adapterList, TextView textView) {
        BigDecimal totalGrossAmt = BigDecimal.valueOf(0);
        double totalCreditAmt = 0;
        double totSchemeAmt = 0;
        double tottax = 0;
        if (adapterList != null) {
            for (Object object : adapterList) {
                OrderBookingVO orderBookingVO = (OrderBookingVO) object;
                double orderQty = orderBookingVO.getQuantity();
                double orderQty2 = orderBookingVO.getQuantity2();
                if (orderQty > 0 || orderQty2 > 0) {
                    totalGrossAmt = totalGrossAmt.add(orderBookingVO.getTotalAmount()).add(BigDecimal.valueOf(orderBookingVO.getTax().doubleValue())).subtract(BigDecimal.valueOf(orderBookingVO.getDbDiscountAmt())).subtract(orderBookingVO.getCashDiscAmt()).subtract(orderBookingVO.getSchemeAmount());
                    totSchemeAmt += orderBookingVO.getDbDiscountAmt() + orderBookingVO.getSchemeAmount().doubleValue() + orderBookingVO.getCashDiscAmt().doubleValue();
                    tottax += orderBookingVO.getTax();
                    // The credit-note amount is assigned rather than added, so the value from the
                    // last counted line is the one passed on.
                    totalCreditAmt = orderBookingVO.getCrNoteAmt();
                }
            }
        }
        setValuesToView(textView, totalGrossAmt.doubleValue(), totSchemeAmt, tottax, totalCreditAmt);
    }

    /**
     * Moves every line in temp whose group name equals sequence, ignoring case and surrounding
     * spaces, onto the end of orderBookingVOList. Each moved line is removed from tempOrderList.
     * The contains check keeps a line from being added twice.
     */
    void moveOrdersToGroup(String sequence, List<OrderBookingVO> temp, List<OrderBookingVO> tempOrderList, List<OrderBookingVO> orderBookingVOList) {
        for (int j = 0; j < temp.size(); j++) {
            OrderBookingVO orders = temp.get(j);
            if (sequence.trim().equalsIgnoreCase(orders.getGroupName().trim())) {
                if (!orderBookingVOList.contains(orders)) {
                    orderBookingVOList.add(orders);
                    tempOrderList.remove(orders);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.printer_btn) {
            // Print and share share one PDF builder; the argument 1 selects printing.
            fileCreation(1);
        } else if (view.getId() == R.id.tv_total_crno_amount) {
            if (crNoteAmt > 0) {
                showCreditNoteDialog(db.fetchCreditNoteForInvoice(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), invoiceNo));
            }
        } else if (view.getId() == R.id.preview_close_btn) {
            // Closing returns to the billing screen with the same invoice number in its bundle.
            SFAFragmentManager fragmentManager = SFAFragmentManager.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("invoiceNo", invoiceNo);
            fragmentManager.updateFragment(ESFAFragTags.BILLING, false, getSFAFragmentActivity(), bundle);
        } else if (view.getId() == R.id.preview_share_btn) {
            fileCreation(0);
        } else if (view.getId() == R.id.iv_open_arrow) {
            // Toggles the amount-details panel with a 500 ms vertical slide. The arrow is rotated
            // to 0 when opening and to 180 when closing.
            if (amtDetailsLayout.getVisibility() == View.GONE) {
                amtDetailsLayout.setVisibility(View.VISIBLE);
                Animation slide = new TranslateAnimation(0, 0, amtDetailsLayout.getHeight(), 0);
                slide.setDuration(500);
                slide.setFillAfter(true);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        openArrowImage.setRotation(0);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                amtDetailsLayout.startAnimation(slide);
            } else {
                // Visibility is set to GONE before the closing slide starts, and the slide is
                // offset by the panel height read at that moment.
                amtDetailsLayout.setVisibility(View.GONE);
                Animation slide = new TranslateAnimation(0, 0, 0, amtDetailsLayout.getHeight());
                slide.setDuration(500);
                slide.setFillAfter(true);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        openArrowImage.setRotation(180);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                amtDetailsLayout.startAnimation(slide);
            }
        }
    }

    /**
     * Passes the request to the superclass without changes.
     */
    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
