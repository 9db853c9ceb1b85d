/*
 * Shows sales-return report lines in a RecyclerView, one row per SalesReturnReportModel in the
 * list passed to the constructor. onCreateViewHolder inflates the child item layout, MyViewHolder
 * finds its text views once, and onBindViewHolder fills them from the model at that position.
 * setFilterList swaps the list contents in place and redraws every row.
 */
package com.lantalio.smdms.main.reports.salesreturnreport;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalesReturnsReportChildAdapter extends RecyclerView.Adapter<SalesReturnsReportChildAdapter.MyViewHolder> {
    /**
     * Held by reference rather than copied, so it must be mutable and setFilterList changes the
     * caller's list as well; getItemCount and binding both read from it.
     */
    private final List<SalesReturnReportModel> salesReturnReportModelList;
    private SFADatabase sfaDatabase;
    private boolean isVisible = false;

    private Map<String, List<SalesReturnReportModel>> groupedData;


    @NonNull
    @Override
    public SalesReturnsReportChildAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sales_returns_report_child_item, parent, false);
        return new SalesReturnsReportChildAdapter.MyViewHolder(view);
    }

    public SalesReturnsReportChildAdapter(List<SalesReturnReportModel> salesReturnReportModelList) {
        this.salesReturnReportModelList = salesReturnReportModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull SalesReturnsReportChildAdapter.MyViewHolder holder, int position) {
        // Adapter positions index straight into the list, matching the size given by getItemCount.
        SalesReturnReportModel salesReturnReportChildModel = salesReturnReportModelList.get(position);

        holder.prodNameView.setText(salesReturnReportChildModel.getProdName());
       holder.prodCodeView.setText(salesReturnReportChildModel.getProdCode());
        holder.stockTypeView.setText(salesReturnReportChildModel.getStockType());
        // Concatenating with an empty string passes a CharSequence, so setText never picks the int
        // resource-id overload.
        holder.quantityView.setText("" + salesReturnReportChildModel.getReturnQty());
        // Locale.ENGLISH keeps a '.' decimal separator whatever the device locale, and %.2f rounds
        // to two places, so 12.5 shows as "12.50".
        holder.mrpView.setText(String.format(Locale.ENGLISH, "%.2f", salesReturnReportChildModel.getMrp()));
        holder.grossAmountView.setText(String.format(Locale.ENGLISH, "%.2f", salesReturnReportChildModel.getGrossAmount()));
        holder.netAmountView.setText(String.format(Locale.ENGLISH, "%.2f", salesReturnReportChildModel.getNetAmount()));
    }

    @Override
    public int getItemCount() {
        return salesReturnReportModelList.size();
    }

    /**
     * Every row may change, so a full notifyDataSetChanged is used instead of range notifications;
     * the lint warning about that is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFilterList(List<SalesReturnReportModel> filteredList) {
        // Clear the existing data
        this.salesReturnReportModelList.clear();
        // Add the filtered data
        this.salesReturnReportModelList.addAll(filteredList);
        // Notify the adapter of the change
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView prodNameView, prodCodeView, stockTypeView, quantityView,
                mrpView, grossAmountView, discountView, taxView, netAmountView;

        /**
         * Each view is looked up once per holder, so binding a recycled row does no findViewById
         * calls.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            prodNameView = (TextView) itemView.findViewById(R.id.prod_name);
            prodCodeView = (TextView) itemView.findViewById(R.id.prod_code_txt);
            stockTypeView = (TextView) itemView.findViewById(R.id.stock_typ);
            quantityView = (TextView) itemView.findViewById(R.id.quantity);
            mrpView = (TextView) itemView.findViewById(R.id.purch_pri_txt);
            grossAmountView = (TextView) itemView.findViewById(R.id.lgross_txt);
            discountView = (TextView) itemView.findViewById(R.id.discount);
            taxView = (TextView) itemView.findViewById(R.id.tax);
            netAmountView = (TextView) itemView.findViewById(R.id.net_amt_child);
        }
    }
}
