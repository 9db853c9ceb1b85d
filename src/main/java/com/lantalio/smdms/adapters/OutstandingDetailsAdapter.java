/*
 * Shows pending bill records as rows of outstanding_details_list_item, with invoice date, invoice
 * number, outstanding balance, days pending and invoice amount. The constructor keeps the caller's
 * list and a credit-day limit. onCreateViewHolder inflates a row, whose holder looks up its views
 * once, and onBindViewHolder fills them from the record at the bound position. It also colours a
 * status marker by comparing that record's pending days with the credit limit.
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
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.util.DateUtil;

import java.util.List;
import java.util.Locale;

public class OutstandingDetailsAdapter extends RecyclerView.Adapter<OutstandingDetailsAdapter.MyViewHolder> {

    /**
     * Kept as the reference the caller passed; getItemCount reads its size on every call, so it
     * must not be null.
     */
    private List<PendingBillCollection> pendingBillCollectionList;
    /**
     * Day limit that decides the marker colour for every row.
     */
    private int creditDays;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvInvoiceDate;
        private TextView tvInvoiceNo;
        private TextView tvOutstandingAmt;
        private TextView tvPendingDays;
        private TextView tvInvAmount;
        private View statusCircle;
        MyViewHolder(View view) {
            super(view);
            tvInvoiceDate = view.findViewById(R.id.tvInvoiceDate);
            tvInvoiceNo = view.findViewById(R.id.tv_invoice_no);
            tvOutstandingAmt = view.findViewById(R.id.tv_outstanding_amt);
            tvPendingDays = view.findViewById(R.id.tv_pending_days);
            tvInvAmount=view.findViewById(R.id.tvInvAmount);
            statusCircle =view.findViewById(R.id.statusCircle);

        }
    }
    public OutstandingDetailsAdapter(List<PendingBillCollection> pendingBillCollectionList,int creditDays){
        this.pendingBillCollectionList=pendingBillCollectionList;
        this.creditDays=creditDays;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The stored invoice date goes through Long.valueOf and then DateUtil to become display
        // text.
        holder.tvInvoiceDate.setText(DateUtil.convertTimestampToStringDate(Long.valueOf(pendingBillCollectionList.get(position).getInvoiceDtPendingBillCollection())));
        holder.tvInvoiceNo.setText(pendingBillCollectionList.get(position).getInvoiceNoPendingBillCollection());
        // Locale.ENGLISH keeps '.' as the decimal point whatever the device locale, e.g. 1234.5
        // shows as "1234.50"; the invoice amount below uses String.valueOf, so it has no fixed two
        // decimals.
        holder.tvOutstandingAmt.setText(String.format(Locale.ENGLISH,"%.2f",Double.valueOf(pendingBillCollectionList.get(position).getBalanceOsPendingBillCollection())));
        holder.tvPendingDays.setText(String.valueOf(pendingBillCollectionList.get(position).getNoOfDaysPendingBillCollection()));
        holder.tvInvAmount.setText(String.valueOf(pendingBillCollectionList.get(position).getTotNetAmtPendingBillCollection()));
        // Strictly greater: with creditDays 30, a bill 30 days pending is green and 31 days is
        // red; both branches set a background so a recycled row never keeps the previous colour.
        if(pendingBillCollectionList.get(position).getNoOfDaysPendingBillCollection()>creditDays)
            holder.statusCircle.setBackgroundResource(R.drawable.red_circle_bg);
        else
            holder.statusCircle.setBackgroundResource(R.drawable.green_circle_bg);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outstanding_details_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return pendingBillCollectionList.size();
    }
}
