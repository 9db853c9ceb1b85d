/*
 * Shows an order summary report as an expandable list of order headers with their detail lines,
 * plus a total order value and a count bubble in the toolbar menu. Once the view exists, loadData
 * reads the headers, and then the details of each header that has an order number, from the
 * database on a computation thread while a progress dialog shows. Back on the main thread,
 * loadDataInRecylcerView builds the adapters, switches between the list and the empty message, and
 * sums the total. The three collections are fields shared between the background lambda and the UI
 * code. The menu bubble and the data load may finish in either order.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.os.Bundle;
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
import com.lantalio.smdms.adapters.OrderReportExpListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.OrderBookingDetailsModel;
import com.lantalio.smdms.models.OrderBookingHeaderModel;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OrderSummaryReportFragment extends SFAFragment {
    private static final String TAG = OrderSummaryReportFragment.class.getSimpleName();
    /**
     * parentList holds every header the query returns, including any without an order number.
     * childItems maps an order number to its details, and parentdata lists those order numbers in
     * query order, so it can be shorter than parentList.
     */
    private List<OrderBookingHeaderModel> parentList;
    private HashMap<String, List<OrderBookingDetailsModel>> childItems;
    private ArrayList<String> parentdata;
    private SFADatabase db;
    private SFASharedPref preferences;
    private TextView orderValueTxt;
    private ExpandableListView ordsumList;
    private TextView cartEmpty;
    private TextView listCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the count bubble never appears.
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes any items already in the menu before this screen's count layout
        // is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        listCount = item.getActionView().findViewById(R.id.coverage_txt);
        // The bubble shows "00" until data exists; if the load already finished, the size replaces
        // it, and loadDataInRecylcerView handles the opposite order.
        listCount.setText("00");
        if (parentList != null) {
            listCount.setText((String.valueOf(parentList.size())));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_summary_report, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.class.cast(getSFAFragmentActivity()).hideBottomNevigation();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cartEmpty = view.findViewById(R.id.day_sum_ordersum_txtEmpty);
        orderValueTxt = view.findViewById(R.id.day_total_order_txt);
        ordsumList = view.findViewById(R.id.day_sum_ordsum_explistview);
        // The views must be bound before loadData, because its success path writes to them.
        loadData();

    }

    private void loadData() {
        // Both the success and the error callbacks dismiss this dialog.
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(Observable.create((ObservableEmitter<Boolean> emitter) -> {
            String cmpCode = preferences.readString("PREF_CMP_CODE");
            String distrCode = preferences.readString("PREF_DISTRCODE");
            // The list is replaced rather than appended to, and the two maps are recreated, so a
            // repeated load does not duplicate entries.
            parentList = db.fetchReportOrderHeaders(cmpCode, distrCode);
            childItems = new HashMap<>();
            parentdata = new ArrayList<>();
            for (int i = 0; i < parentList.size(); i++) {
                // A header with a null order number gets no child entry and no group key, but it
                // stays in parentList and so still counts toward the badge and the total.
                if(parentList.get(i).getOrderNo()!=null) {
                    List<OrderBookingDetailsModel> orderBookingDetailsModelList = db.fetchReportOrderDetails(
                            preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"), parentList.get(i).getOrderNo());
                    childItems.put(parentList.get(i).getOrderNo(), orderBookingDetailsModelList);
                    parentdata.add(parentList.get(i).getOrderNo());
                }

            }
            // The single emission only signals that the work is done; the data itself travels
            // through the fields.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe((Object o) -> {
            AppUtils.getOurInstance().cancleProgressDialog();
            loadDataInRecylcerView();

        }, (Throwable e) -> {
            AppUtils.getOurInstance().cancleProgressDialog();
            // On error the list, the empty message and the total are left untouched.
            LoggerUtil.printErrorLog(TAG, "Throwable Error in loadData: " + e);

        }));

    }

    private void loadDataInRecylcerView() {

        OrderReportExpListAdapter orderReportExpListAdapter = new OrderReportExpListAdapter(getActivity(), parentdata, childItems, parentList);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        orderReportExpListAdapter.setInflater(layoutInflater);
        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(orderReportExpListAdapter);
        // listCount is still null if the menu has not been built yet; onCreateOptionsMenu then
        // reads the size itself.
        if (listCount != null) {
            listCount.setText(String.valueOf(parentList.size()));
        }

        // Keep only one group expanded at a time
        ordsumList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Index of the last expanded group, or -1 before any group has been expanded.
            int a = -1;

            @Override
            public void onGroupExpand(int b) {
                // For example, expanding group 0 and then group 3 collapses 0 and stores 3;
                // expanding 3 again skips the collapse.
                if (b != a) {
                    ordsumList.collapseGroup(a);
                }
                a = b;
            }
        });

        // When the wrapper reports no groups, the adapter is never set and only the empty message
        // is visible.
        if (wrapperAdapter.getGroupCount() > 0) {
            ordsumList.setAdapter(wrapperAdapter);
            ordsumList.setVisibility(View.VISIBLE);
            cartEmpty.setVisibility(View.GONE);
        } else {

            cartEmpty.setVisibility(View.VISIBLE);
            ordsumList.setVisibility(View.GONE);
        }

        Double sum = 0.0;

        // The sum covers every header, including those without an order number; for example,
        // values of 120.5 and 79.5 give 200.0.
        for (int i = 0; i < parentList.size(); i++) {
            sum = sum + parentList.get(i).getTotalOrderValue();
        }
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale, so 200.0 is
        // shown as the Rs string followed by "200.00".
        orderValueTxt.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", sum)));

    }
}
