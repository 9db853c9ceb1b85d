/*
 * Builds a month-to-date sales report with one line per customer, from rows stored per customer
 * and day. loadData reads the rows off the main thread, and groupByCustomer folds them into
 * customerList and customerLines. showList then totals those lines and binds the adapter back on
 * the main thread. The two collections are shared between the background step and the adapter, so
 * they are read only after the background work has emitted. The customer code ties each summed
 * line to its row count.
 */
package com.lantalio.smdms.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.databinding.ActivityCustomerWiseSalesReportBinding;
import com.lantalio.smdms.databinding.CustomerWiseSalesReportListItemBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Month-to-date sales per customer, from the customer-wise report rows stored at the report
 * menu: one line per customer with its channel hierarchy, invoice count, report lines (the day
 * rows it has) and value, and the totals of all of them below.
 */
public class CustomerWiseSalesReportActivity extends BaseActivity {

    private static final String TAG = CustomerWiseSalesReportActivity.class.getSimpleName();

    private ActivityCustomerWiseSalesReportBinding binding;
    private SFADatabase db;
    /**
     * One summed model per customer, in the order customers are first seen; the adapter reads it
     * by position.
     */
    private final List<MTDReportModel> customerList = new ArrayList<>();
    /**
     * How many report rows were folded into each customer's line, keyed by customer code. It fills
     * the lines column and is summed into the lines total.
     */
    private final Map<String, Integer> customerLines = new LinkedHashMap<>();

    @Override
    public Toolbar getBaseToolbar() {
        return findViewById(R.id.custom_toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage());
        binding = ActivityCustomerWiseSalesReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCurrentActivity(this);
        initToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_customer_wise_sales), null);
        // Locks the screen to portrait only where the resource flag asks for it.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        db = SFADatabase.getInstance(this);

        binding.tvChannel.setText(R.string.channel_label);
        binding.tvSubChannel.setText(R.string.subchannellabel);
        binding.tvGroup.setText(R.string.grouplabel);
        binding.tvClass.setText(R.string.classlabel);
        binding.tvCustomer.setText(R.string.custom);
        binding.tvInvoice.setText(R.string.no_of_invoice);
        binding.tvValue.setText(R.string.value_caps);
        binding.tvEmpty.setText(R.string.snackbar_no_records_avail);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setNestedScrollingEnabled(false);

        loadData();
    }

    private void loadData() {
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));
        // Grouping runs on the computation scheduler. The single true emitted only signals that
        // customerList is ready, and DisposableManager keeps the subscription.
        DisposableManager.add(Observable.create(emitter -> {
                    groupByCustomer(db.getCustomerWiseReport());
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The dialog is closed on success and on error alike, so a failed read never
                    // leaves it up; the error itself is only logged.
                    AppUtils.getOurInstance().cancleProgressDialog();
                    showList();
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "loadData: " + throwable);
                }));
    }

    /**
     * The report holds a row per customer and day; they are summed into one line per customer,
     * in the order the customers first come.
     */
    private void groupByCustomer(List<MTDReportModel> rows) {
        // Linked maps keep customers in the order in which the rows first name them.
        Map<String, MTDReportModel> customers = new LinkedHashMap<>();
        // Cleared so that a second load counts from zero instead of adding to the old counts.
        customerLines.clear();
        for (MTDReportModel row : rows) {
            MTDReportModel customer = customers.get(row.getCustomerCode());
            if (customer == null) {
                // A customer's first row fixes its name and channel hierarchy; later rows only add
                // to its invoices, value and line count.
                customer = new MTDReportModel();
                customer.setCustomerCode(row.getCustomerCode());
                customer.setCustomerName(row.getCustomerName());
                customer.setChannelName(row.getChannelName());
                customer.setSubChannelName(row.getSubChannelName());
                customer.setGroupName(row.getGroupName());
                customer.setClassName(row.getClassName());
                customer.setTotNetAmt(0d);
                customers.put(row.getCustomerCode(), customer);
                customerLines.put(row.getCustomerCode(), 0);
            }
            customer.setInvoiceCount(customer.getInvoiceCount() + row.getInvoiceCount());
            // A null amount counts as 0. For example, two rows for one customer with 2 invoices
            // and 150.00, then 1 invoice and null, give 3 invoices, 150.00 and 2 lines.
            customer.setTotNetAmt(customer.getTotNetAmt() + (row.getTotNetAmt() == null ? 0 : row.getTotNetAmt()));
            customerLines.put(row.getCustomerCode(), customerLines.get(row.getCustomerCode()) + 1);
        }
        customerList.clear();
        // The list is replaced whole, so it holds only this load's customers.
        customerList.addAll(customers.values());
    }

    private void showList() {
        // The totals are summed again from the per-customer lines, so they always agree with the
        // rows shown.
        int totalInvoices = 0;
        int totalLines = 0;
        double totalValue = 0;
        for (MTDReportModel customer : customerList) {
            totalInvoices += customer.getInvoiceCount();
            totalLines += customerLines.get(customer.getCustomerCode());
            totalValue += customer.getTotNetAmt();
        }
        binding.totalNoInv.setText(String.valueOf(totalInvoices));
        binding.totalNoLines.setText(String.valueOf(totalLines));
        // Locale.ENGLISH keeps a dot as the decimal mark in any device language, so 1234.5 shows
        // as 1234.50.
        binding.totalValue.setText(String.format(Locale.ENGLISH, "%.2f", totalValue));

        // With no customers the totals bar is hidden along with the list, and only the empty
        // message shows.
        if (customerList.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.GONE);
            binding.purchaseInvoiceBtmLay.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
            binding.purchaseInvoiceBtmLay.setVisibility(View.VISIBLE);
            binding.rvList.setAdapter(new CustomerWiseAdapter());
        }
    }

    /**
     * Reads customerList and customerLines directly, so it is created only after groupByCustomer
     * has filled them.
     */
    private class CustomerWiseAdapter extends RecyclerView.Adapter<CustomerWiseAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final CustomerWiseSalesReportListItemBinding item;

            ViewHolder(CustomerWiseSalesReportListItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(CustomerWiseSalesReportListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MTDReportModel customer = customerList.get(position);
            holder.item.tvRetailerCode.setText(customer.getCustomerCode());
            // The name appears twice: upper-cased in the device locale beside the code, and as
            // stored in the customer column.
            holder.item.tvRetailer.setText(customer.getCustomerName().toUpperCase(Locale.getDefault()));
            holder.item.tvChannel.setText(customer.getChannelName());
            holder.item.tvSubChannel.setText(customer.getSubChannelName());
            holder.item.tvGroup.setText(customer.getGroupName());
            holder.item.tvClass.setText(customer.getClassName());
            holder.item.tvCustomer.setText(customer.getCustomerName());
            holder.item.tvInvoice.setText(String.valueOf(customer.getInvoiceCount()));
            // The lines column is the row count that groupByCustomer recorded under this
            // customer's code.
            holder.item.tvLines.setText(String.valueOf(customerLines.get(customer.getCustomerCode())));
            holder.item.tvValue.setText(String.format(Locale.ENGLISH, "%.2f", customer.getTotNetAmt()));
        }

        @Override
        public int getItemCount() {
            return customerList.size();
        }
    }
}
