/*
 * Lists a distributor's saved sales returns in an expandable list, one group per invoice number
 * with that return's lines as children, and prints a chosen return as a PDF. About 300 ms after
 * the view is created, it deletes rows flagged "N", then loads headers for the company and
 * distributor codes held in preferences and fetches each header's lines. The group count feeds
 * both the list and a count bubble in the options menu. A print click builds the PDF on a
 * background thread, then passes the file to the Android print manager.
 */
package com.lantalio.smdms.main.retailervisit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.retailervisit.adapter.SalesReturnExpListAdapter;
import com.lantalio.smdms.main.retailervisit.adapter.SalesReturnExpListAdapter.PrintClickListener;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.SalesReturnModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PdfDocumentAdapter.PrintFinishListener;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.lantalio.smdms.util.pdfutil.SalesReturnPDFCreation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesReturnListFragment extends SFAFragment implements SalesReturnExpListAdapter.PrintClickListener,
        PdfDocumentAdapter.PrintFinishListener {


    /**
     * Tag for the error log written when PDF creation fails.
     */
    private static final String TAG = "SalesReturnListFragment";
    private TextView cartEmpty;
    private ExpandableListView salesReturnList;
    /**
     * Keyed by invoice number; parentdata holds the same keys in header order, so a repeated
     * invoice number would give two groups that share the last loaded line list.
     */
    private HashMap<String, List<SalesReturnVO>> childItems;
    private ArrayList<String> parentdata;

    private List<OrderBookingVO> parentList;

    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Both listener fields stay null until initialise sets them, and the adapters built later
     * receive them.
     */
    PrintClickListener printClickListener;
    PrintFinishListener printFinishListener;
    private WrapperExpandableListAdapter wrapperAdapter;
    private TextView countTextView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so db and preferences are ready when initialise
        // schedules the load.
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        // Without this flag onCreateOptionsMenu is never called and the count bubble is never
        // created.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_return_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialise(view);
    }

    private void initialise(@NonNull View view) {
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        // Must be assigned before loadDataInRecylcerView passes printClickListener to the adapter;
        // the delayed post below ensures that order.
        printClickListener = this;
        printFinishListener = this;
        cartEmpty =  view.findViewById(R.id.list_txtEmpty);
        salesReturnList = view.findViewById(R.id.sales_return_explistview);
        final MovableFloatingActionButton fab = view.findViewById(R.id.add_new_sales_return);

        // Opens the outlet visit screen with "Sales Return" under the fragmentName key.
        fab.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("fragmentName", "Sales Return");
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.OUTLET_VISIT, true, getSFAFragmentActivity(), bundle);
        });
        // The no-argument Handler uses the current thread's looper, so cleanup and loading run on
        // the main thread; cleanup comes first so flagged rows are gone before the list is read.
        new Handler().postDelayed(() -> {
            deleteNotCompletedFlagFromDb();
            loadDataFromDB();
        }, 300);
    }


    private void deleteNotCompletedFlagFromDb() {
        // Header and line rows are deleted separately, each matched by the flag "N".
        db.deleteSalesReturnHeaderNotCompleted("N");
        db.deleteSalesReturnLineDetailsNotCompleted("N");
    }

    private void loadDataFromDB() {
        final String companyCode = preferences.readString("PREF_CMP_CODE");
        // The distributor code from preferences is the key used for header, line, distributor and
        // print lookups throughout this class.
        final String empId = preferences.readString("PREF_DISTRCODE");
        parentList = db.fetchSalesReturnHeaderDetail(companyCode, empId);
        childItems = new HashMap<>();
        parentdata = new ArrayList<>();
        // For each header, the lines are fetched by invoice number, and the line count is stored
        // on the header; a header with 3 lines gets noOfItems 3.
        for (int i = 0; parentList.size() > i; i++) {

            List<SalesReturnVO> salesReturnDetailsFromDB = db.getSalesReturnDetailFromDB(preferences.readString("PREF_DISTRCODE"), parentList.get(i).getInvoiceNoOrderBookingVO());
            parentList.get(i).setNoOfItems(salesReturnDetailsFromDB.size());
            childItems.put(parentList.get(i).getInvoiceNoOrderBookingVO(), salesReturnDetailsFromDB);
            parentdata.add(parentList.get(i).getInvoiceNoOrderBookingVO());
        }

        loadDataInRecylcerView();
    }

    private void loadDataInRecylcerView() {
        SalesReturnExpListAdapter adapter = new SalesReturnExpListAdapter(getSFAFragmentActivity(), parentdata, childItems, parentList, printClickListener);

        LayoutInflater layoutInflater = (LayoutInflater) getSFAFragmentActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adapter.setInflater(layoutInflater);
        // The list view gets this wrapper, not the inner adapter, so group counts are read from
        // the wrapper.
        wrapperAdapter = new WrapperExpandableListAdapter(adapter);
        // keep only one group expanded at a time
        salesReturnList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1 so the first expansion has no earlier group; for example, expanding 0
            // then 2 collapses 0, and prevGroup ends at 2.
            int prevGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Skipping the collapse when the same group is expanded again keeps it open.
                if (groupPosition != prevGroup)
                    getSalesReturnList(SalesReturnListFragment.this).collapseGroup(prevGroup);
                prevGroup = groupPosition;
            }
        });

        // With no groups, no adapter is set and updateCount is skipped, so the bubble keeps
        // whatever it showed before.
        if (wrapperAdapter.getGroupCount() > 0) {
            salesReturnList.setAdapter(wrapperAdapter);
            salesReturnList.setVisibility(View.VISIBLE);
            cartEmpty.setVisibility(View.GONE);
            // Covers the case where the menu was built before the data load finished.
            updateCount();
        } else {
            cartEmpty.setVisibility(View.VISIBLE);
            salesReturnList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items already in the menu before this fragment's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);
        final MenuItem filter = menu.findItem(R.id.product_filter);
        final MenuItem search = menu.findItem(R.id.route_search);
        filter.setVisible(false);
        search.setVisible(false);
        // to bubble menu item
        final MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        View view = item.getActionView();
        countTextView = view.findViewById(R.id.coverage_txt);
        // If the data is not loaded yet, wrapperAdapter is null and this does nothing; the call in
        // loadDataInRecylcerView fills the bubble later.
        updateCount();
    }

    @Override
    public void onPrintClicked(String returnNo,String invoiceDate, String distStr,String respInvoiceNo) {
        // The progress dialog is cancelled on success and on error; an error is also logged.
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        // The PDF is built on a computation thread and delivered on the main thread, and the
        // subscription is registered with DisposableManager.
        DisposableManager.add(fileCreation(returnNo,invoiceDate, distStr,respInvoiceNo)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    if(response != null) {
                        goToPrinterSetting((File) response);
                    }
               },

                error -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in fileCreation: " + error);
                }));
    }

    /**
     * Emits one result and then completes; Observable.create sends any exception thrown in the
     * lambda to the subscriber's error callback.
     */
    private Observable<Object> fileCreation(String returnNo, String invoiceDate,String distStr,String respInvoiceNo) {
        return Observable.create(emitter -> {

            // Header and line queries pass "Y" as the last filter, unlike the "N" rows deleted on
            // load.
            OrderBookingVO orderBookingVO =  db.loadSalesReturnDetails(preferences.readString("PREF_DISTRCODE"), returnNo, distStr,invoiceDate,respInvoiceNo,"Y");

            Distributor distributor = db.getDistributor(preferences.readString("PREF_DISTRCODE"));

            List<SalesReturnVO> salesReturnDetailsFromDB = db.loadSalesReturns(preferences.readString("PREF_DISTRCODE"), returnNo,distStr,invoiceDate,respInvoiceNo,"Y");

            // A null config value makes equalsIgnoreCase throw, which then reaches the error
            // callback.
            String pdfTemplate = db.getConfigDataBasedOnName("SalesReturnPdfTemplate");

            List<SalesReturnModel> oblist = new ArrayList<>();
            SalesReturnModel obj = new SalesReturnModel();
            obj.setSalesReturnDetailModelList(salesReturnDetailsFromDB);
            oblist.add(obj);

            List<OrderBookingVO> orderList = new ArrayList<>();
            orderList.add(orderBookingVO);


            Object out;
            // "SR_TEMPLATE_002" uses SalesReturnPDFCreation with the raw lines and single header;
            // any other value uses PDFCreationUtil, which takes lists, so both are wrapped in
            // one-element lists above.
            if (pdfTemplate.equalsIgnoreCase("SR_TEMPLATE_002")){
                out = SalesReturnPDFCreation.getInstance().createSalesReturnSummaryPdf(salesReturnDetailsFromDB, orderBookingVO, distributor, "Sales Return");
            } else
                out = PDFCreationUtil.getInstance().createSalesReturnSummaryPdf(oblist, orderList, distributor, "Sales Return");

            // The subscriber casts this value to File.
            emitter.onNext(out);


            emitter.onComplete();
        });
    }

    private void goToPrinterSetting(File file) {
        // Default attributes leave paper size and other settings to the print dialog.
        PrintAttributes printAttributes = new PrintAttributes.Builder().build();
        PdfDocumentAdapter pda = new PdfDocumentAdapter(getSFAFragmentActivity(), file.getAbsolutePath(),printFinishListener);
        // The job name "Test PDF" is what the print queue lists for every return printed here.
        print("Test PDF", pda, printAttributes);
    }

    private PrintJob print(String jobName, PrintDocumentAdapter printAdapter,
                           PrintAttributes attributes) {
        // Start the service
        getSFAFragmentActivity().startService(new Intent(getSFAFragmentActivity(), PrintJobMonitorService.class));

        // Create a print job with name and adapter instance
        PrintManager printManager = (PrintManager)getSFAFragmentActivity()
                .getSystemService(Context.PRINT_SERVICE);
        PrintJob printJob = printManager.print(jobName, printAdapter,
                attributes);

        return printJob;
    }


    @Override
    public void onPrintFinished() {

    }

    /**
     * Static accessor that lets the anonymous expand listener reach the list view through the
     * fragment instance.
     */
    static ExpandableListView getSalesReturnList(SalesReturnListFragment salesReturnFragment) {
        return salesReturnFragment.salesReturnList;
    }
    /**
     * Needs both the adapter and the menu's count view; it is called after loading and after menu
     * creation because either can happen first.
     */
    private void updateCount() {
        if (wrapperAdapter != null) {
            if (countTextView != null) {
                countTextView.setText(String.valueOf(wrapperAdapter.getGroupCount()));
            }
        }
    }
}
