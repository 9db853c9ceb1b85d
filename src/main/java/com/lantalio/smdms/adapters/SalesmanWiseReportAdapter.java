/*
 * Shows month-to-date report rows with a name, invoice week, invoice day, invoice count and net
 * amount, bound through SalesmanAndProductWiseReportViewHolder. The reportType given at
 * construction decides whether the name column shows the salesman or the route.
 * applyFilterValueSWR rebuilds the shown rows from a supplied list, keeping those whose day or
 * week number equals the filter value.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.MTDReportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesmanWiseReportAdapter extends RecyclerView.Adapter<SalesmanAndProductWiseReportViewHolder> {
    private List<MTDReportModel> mtdReportModelListSWR = new ArrayList<>();

    /**
     * Compared ignoring case with "salesman"; any other value shows the route name instead.
     */
    String reportType = "";

    private List<MTDReportModel> tempList = new ArrayList<>();

    @NonNull
    @Override
    public SalesmanAndProductWiseReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesman_wise_list_item, parent, false);
        return new SalesmanAndProductWiseReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesmanAndProductWiseReportViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (reportType.equalsIgnoreCase("salesman"))
            holder.name.setText(mtdReportModelListSWR.get(position).getSalesmanName());
        else
            holder.name.setText(mtdReportModelListSWR.get(position).getRouteName());

        holder.week.setText(mtdReportModelListSWR.get(position).getInvoiceWeek());
        holder.day.setText(String.valueOf((mtdReportModelListSWR.get(position).getInvoiceDay())));
        holder.invoiceCount.setText(String.valueOf(mtdReportModelListSWR.get(position).getInvoiceCount()));
        // Net amount with two decimals and a dot separator, e.g. 1234.5 shows "1234.50".
        holder.netAmt.setText(String.format(Locale.ENGLISH, "%.2f", mtdReportModelListSWR.get(position).getTotNetAmt()));

    }

    /**
     * The rows are copied, so the caller's list is not changed by later filtering.
     */
    public SalesmanWiseReportAdapter(List<MTDReportModel> mtdReportModelList, String reportType) {
        this.mtdReportModelListSWR.addAll(mtdReportModelList);
        tempList.addAll(mtdReportModelListSWR);
        this.reportType = reportType;
    }

    // A filter value of 0 keeps every entry
    private void addModelToListSWR(MTDReportModel customerVisitStatusModelListSWR, int filterValue) {
        if (filterValue == 0) {
            mtdReportModelListSWR.add(customerVisitStatusModelListSWR);
        }
    }

    /**
     * For "MTDDayWise" the filter is compared with the invoice day; for "MTDWeekWise" it is
     * compared with the number parsed from the week string after its first four characters (for
     * example "WEEK12" would give 12). Any other type leaves the list empty. A week string shorter
     * than four characters or with a non-numeric remainder throws.
     */
    public void applyFilterValueSWR(int mFilterValue, String type, List<MTDReportModel> mtdReportModelList) {
        mtdReportModelListSWR.clear();

        tempList = mtdReportModelList;

        for (MTDReportModel customerVisitStatusModel : mtdReportModelList) {
            if ("MTDDayWise".equalsIgnoreCase(type)) {
                // Rows that don't match still go through addModelToListSWR, which keeps them when
                // the filter is 0.
                if (customerVisitStatusModel.getInvoiceDay() == mFilterValue)
                    mtdReportModelListSWR.add(customerVisitStatusModel);
                else
                    addModelToListSWR(customerVisitStatusModel, mFilterValue);
            } else if ("MTDWeekWise".equalsIgnoreCase(type)) {
                int week = Integer.parseInt(customerVisitStatusModel.getInvoiceWeek().substring(4));
                if (week == mFilterValue)
                    mtdReportModelListSWR.add(customerVisitStatusModel);
                else
                    addModelToListSWR(customerVisitStatusModel, mFilterValue);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mtdReportModelListSWR.size();
    }

}
