/*
 * Lists sales returns in an expandable list, one group per return header keyed by invoice number,
 * with that header's lines as children. It also prints a PDF summary of a chosen return. After the
 * view is created it hides bottom navigation, wires the add button to the outlet visit screen, and
 * 300 ms later deletes rows flagged "N" before loading headers and lines for the codes in shared
 * preferences. A print click from the list adapter starts a background task that reads the return,
 * its lines and the distributor and writes a PDF. The task then hands that file to the system
 * print service on the main thread.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.SalesReturnExpListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.printer.PdfDocumentAdapter;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.MovableFloatingActionButton;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.pdfutil.PDFCreationUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesReturnListFragment extends SFAFragment implements SalesReturnExpListAdapter.PrintClickListener, PdfDocumentAdapter.PrintFinishListener {

    private TextView cartEmpty;
    private ExpandableListView salesReturnList;
    /**
     * Both listener fields hold this fragment itself, assigned in initialise. They are passed as
     * callbacks to the list adapter and to the PDF print adapter.
     */
    SalesReturnExpListAdapter.PrintClickListener printClickListener;
    PdfDocumentAdapter.PrintFinishListener printFinishListener;
    private List<OrderBookingVO> parentList;
    /**
     * Maps each header's invoice number to its return lines. parentdata keeps the same invoice
     * numbers in header order.
     */
    private HashMap<String, List<SalesReturnVO>> childItems;
    private ArrayList<String> parentdata;
    private SFADatabase db;
    private SFASharedPref preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialise(view);
    }

    private void initialise(View view) {
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
        printClickListener = this;
        printFinishListener = this;
        cartEmpty = view.findViewById(R.id.list_txtEmpty);
        salesReturnList = (ExpandableListView) view.findViewById(R.id.sales_return_explistview);
        MovableFloatingActionButton addNewCustomer = view.findViewById(R.id.add_new_sales_return);
        // The floating button opens the outlet visit fragment with a bundle whose fragmentName is
        // "Sales Return".
        addNewCustomer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("fragmentName", "Sales Return");
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.OUTLET_VISIT, true, getSFAFragmentActivity(), bundle);
        });
        // Cleanup and loading run on the main thread 300 ms after setup. The delete comes first so
        // that the headers loaded next no longer include the removed rows.
        new Handler().postDelayed(() -> {
            deleteNotCompletedFlagFromDb();
            loadDataFromDB();
        }, 300);
    }

    /**
     * Removes header rows and line rows selected by the flag value "N".
     */
    private void deleteNotCompletedFlagFromDb() {
        db.deleteSalesReturnHeaderNotCompleted("N");
        db.deleteSalesReturnLineDetailsNotCompleted("N");
    }


    //Load Data from DB
    private void loadDataFromDB() {
        // Headers are read for the company and distributor codes. Each header's invoice number
        // then keys a second query for its lines, and the line count is stored on the header. For
        // example, invoice X with 3 lines gets setNoOfItems(3), and childItems maps X to those 3
        // lines. A duplicate invoice number overwrites the earlier map entry, while parentdata
        // lists it twice.
        parentList = db.fetchSalesReturnHeaderDetail(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"));
        childItems = new HashMap<>();
        parentdata = new ArrayList<>();
        for (int i = 0; parentList.size() > i; i++) {
            List<SalesReturnVO> list = db.getSalesReturnDetailFromDB(preferences.readString("PREF_DISTRCODE"),
                    parentList.get(i).getInvoiceNoOrderBookingVO());
            parentList.get(i).setNoOfItems(list.size());
            childItems.put(parentList.get(i).getInvoiceNoOrderBookingVO(), list);
            parentdata.add(parentList.get(i).getInvoiceNoOrderBookingVO());
        }
        loadDataInRecylcerView();

    }

    //Load Data in RecylcerView
    private void loadDataInRecylcerView() {
        SalesReturnExpListAdapter listAdapter = null;
        listAdapter = new SalesReturnExpListAdapter(getSFAFragmentActivity(),
                parentdata, childItems, parentList, printClickListener);
        LayoutInflater inflater = (LayoutInflater) getSFAFragmentActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listAdapter.setInflater(inflater);
        // The list view receives the wrapper, not the raw adapter. The wrapper's group count
        // decides below whether the list is shown.
        WrapperExpandableListAdapter wrapperAdapter =
                new WrapperExpandableListAdapter(listAdapter);
        salesReturnList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, so the first expansion asks to collapse group -1. After that, each
            // expansion collapses the previously opened group. For example, expanding 0 and then 2
            // collapses 0 and records 2.
            int lastExpandedGroup = -1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keep only one group expanded at a time
                if (groupPosition != lastExpandedGroup) {
                    salesReturnList.collapseGroup(lastExpandedGroup);
                }
                lastExpandedGroup = groupPosition;
            }
        });
        // The adapter is attached only when there is at least one group; otherwise the empty text
        // replaces the list.
        if (wrapperAdapter.getGroupCount() > 0) {
            salesReturnList.setAdapter(wrapperAdapter);
            salesReturnList.setVisibility(View.VISIBLE);
            cartEmpty.setVisibility(View.GONE);
        } else {
            cartEmpty.setVisibility(View.VISIBLE);
            salesReturnList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrintFinished() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sales_return_list, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears existing items so that only menu_main is shown, with its login item hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Override
    public void onPrintClicked(String location, String supplier_text,
                               String stk_transfer_tonum, String supplier_code) {
        // Each print click starts a new task, which holds this fragment only weakly.
        new AsynFileCreation(this, location, supplier_text,
                stk_transfer_tonum, supplier_code).execute();
    }

    /**
     * Builds the PDF off the main thread. A progress dialog opens first, the database reads and
     * PDF creation run in the background, and printing starts back on the main thread.
     */
    private static class AsynFileCreation extends AsyncTask<Void, Void, Boolean> {
        File outputFile = null;
        String fromDate = "", toDate = "", status = "", type = "";
        private Distributor distributor;
        private OrderBookingVO parentList;
        private final WeakReference<SalesReturnListFragment> activityRef;

        /**
         * Arguments are mapped as follows: location to fromDate, supplier_text to status,
         * stk_transfer_tonum to toDate, and supplier_code to type. These four values filter both
         * queries in doInBackground.
         */
        AsynFileCreation(SalesReturnListFragment salesReturnListFragment, String fromDateVal, String supplier_text,
                         String toDateVal, String supplier_code) {
            activityRef=new WeakReference<>(salesReturnListFragment);
            fromDate = fromDateVal;
            status = supplier_text;
            toDate = toDateVal;
            type = supplier_code;
            distributor = new Distributor();
            parentList = new OrderBookingVO();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SalesReturnListFragment fragment = activityRef.get();
             AppUtils.getOurInstance().showProgressDialog(fragment.getActivity(),fragment.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            SalesReturnListFragment fragment = activityRef.get();
            // The header and its lines are both loaded with the same four filters and the flag
            // "Y". They are then passed, with the distributor, to the summary PDF builder under
            // the title "Sales Return".
            parentList = fragment.db.loadSalesReturnDetails(fragment.preferences.readString("PREF_DISTRCODE"),
                    fromDate, toDate, status, type, "Y");
            distributor = fragment.db.getDistributor(fragment.
                    preferences.readString("PREF_DISTRCODE"));
            List<SalesReturnVO> childadapter = fragment.db.loadSalesReturns(fragment.preferences.readString("PREF_DISTRCODE"),
                    fromDate, toDate, status, type, "Y");
            outputFile = PDFCreationUtil.getInstance().createSalesReturnSummaryPdf
                    (childadapter, parentList, distributor, "Sales Return");

            // The result is always true, and onPostExecute does not use it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            SalesReturnListFragment slsRtnlsistFrag = activityRef.get();
            // The dialog is dismissed before the null check, so it closes even if the fragment is
            // gone. Printing happens only while the fragment is still reachable.
            AppUtils.getOurInstance().cancleProgressDialog();
            if (slsRtnlsistFrag == null) {
                return;
            }
            startPrinterSetting(slsRtnlsistFrag,outputFile);
        }
    }

    /**
     * Lets the static nested task call the fragment's instance method.
     */
    private static void startPrinterSetting(SalesReturnListFragment fragment, File outputFile) {
        fragment.goToPrinterSetting(outputFile);
    }
    /**
     * Wraps the PDF at outputFile in a PdfDocumentAdapter that reports back through
     * printFinishListener. The job name is fixed, and default print attributes are used.
     */
    private void goToPrinterSetting(File outputFile) {
        String jobName = "Test PDF";
        print(jobName,  new PdfDocumentAdapter(getSFAFragmentActivity(),
                        outputFile.getAbsolutePath(),printFinishListener),
                new PrintAttributes.Builder().build());

    }
    @Override
    public void onResume() {
        // Bottom navigation is hidden again on every resume, not only when the view is first
        // created.
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }
    private PrintJob print(String name, PrintDocumentAdapter documentAdapter,
                           PrintAttributes attrs) {
        // Start a print job, passing in a PrintDocumentAdapter implementation
        // to handle the generation of a print document
        getSFAFragmentActivity().startService((new Intent(getSFAFragmentActivity(), PrintJobMonitorService.class)));
        return ((PrintManager) getSFAFragmentActivity().getSystemService(Context.PRINT_SERVICE)).print(
                name, documentAdapter, attrs);
    }
}
