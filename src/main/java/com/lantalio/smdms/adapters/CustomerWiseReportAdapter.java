/*
 * Shows one row per customer of a month-to-date report, with the name and channel in upper case,
 * the invoice count, the net amount and that amount's share of a grand total passed in. The
 * constructor copies the incoming rows into a backup list. applyFilterValueCWR clears the shown
 * list, refills it from that backup by day or week number, then redraws. The shown list is the
 * very object the caller passed, so filtering changes the caller's list in place.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.MTDReportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomerWiseReportAdapter extends RecyclerView.Adapter<CustomerWiseReportAdapter.MyViewHolder> {
    private List<MTDReportModel> mtdReportModelListCWR;
    private List<MTDReportModel> tempList = new ArrayList<>();
    private double totalNetAmt = 0;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvRetailer.setText(mtdReportModelListCWR.get(position).getCustomerName().toUpperCase());
        holder.tvChannel.setText(mtdReportModelListCWR.get(position).getChannelName().toUpperCase());
        // Share is row net over the grand total, times 100, to one decimal; e.g. 250 of 1000 gives
        // "25.0".
        holder.tvPercent.setText(String.format(Locale.ENGLISH, "%.1f", (mtdReportModelListCWR.get(position).getTotNetAmt() / totalNetAmt) * 100));
        // Concatenating with an empty string turns the int count into text for setText.
        holder.tvInvoice.setText("" + mtdReportModelListCWR.get(position).getInvoiceCount());
        holder.tvValue.setText(String.format(Locale.ENGLISH, "%.2f", mtdReportModelListCWR.get(position).getTotNetAmt()));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_wise_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    public CustomerWiseReportAdapter(List<MTDReportModel> mtdReportModelListCWR, double totalNetAmt) {
        this.mtdReportModelListCWR = mtdReportModelListCWR;
        this.totalNetAmt = totalNetAmt;
        // This snapshot is the only source for refiltering: the filter clears the live list, so
        // rows hidden once could not come back without it.
        tempList.addAll(mtdReportModelListCWR);
    }

    // Position 0 keeps every entry regardless of the filter value
    private void addModelToListCWR(MTDReportModel model, int position) {
        if (position == 0) {
            mtdReportModelListCWR.add(model);
        }
    }

    /**
     * With position 0, every row is restored, and a filterBy that matches neither mode leaves the
     * list empty.
     */
    public void applyFilterValueCWR(int position, String filterBy) {
        mtdReportModelListCWR.clear();
        for (MTDReportModel model : tempList) {
            if ("MTDDayWise".equalsIgnoreCase(filterBy)) {
                if (model.getInvoiceDay() == position) {
                    mtdReportModelListCWR.add(model);
                } else {
                    addModelToListCWR(model, position);
                }
            } else if ("MTDWeekWise".equalsIgnoreCase(filterBy)) {
                // Everything after the first four characters of the week text must parse as an
                // integer, or parseInt throws; a tail of "12" matches position 12.
                if (Integer.parseInt(model.getInvoiceWeek().substring(4)) == position) {
                    mtdReportModelListCWR.add(model);
                } else {
                    addModelToListCWR(model, position);
                }
            }
        }
        // A full refresh is used because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mtdReportModelListCWR.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRetailer, tvChannel, tvPercent, tvInvoice, tvValue;

        MyViewHolder(View view) {
            super(view);
            tvRetailer = view.findViewById(R.id.tvRetailer);
            tvChannel = view.findViewById(R.id.tvChannel);
            tvPercent = view.findViewById(R.id.tvPercent);
            tvInvoice = view.findViewById(R.id.tvInvoice);
            tvValue = view.findViewById(R.id.tvValue);
        }
    }
}
