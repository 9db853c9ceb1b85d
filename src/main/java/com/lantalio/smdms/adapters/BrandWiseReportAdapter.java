/*
 * Binds brand report rows into a RecyclerView. Each row shows the name and code, the sales
 * quantity split into a larger and a smaller unit, the net amount, and that amount's share of the
 * whole list's net total. The total is summed in the constructor and again in setItems, and
 * onBindViewHolder divides each row's amount by it. The list and the total must therefore be
 * replaced together through setItems, not by changing the list directly. tempList holds a second
 * copy of the rows, which this class only fills and clears.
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
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BrandWiseReportAdapter extends RecyclerView.Adapter<BrandWiseReportAdapter.MyViewHolder> {

    private List<MTDReportModel> mtdReportModelList;
    private List<MTDReportModel> tempList = new ArrayList<>();
    /**
     * Sum of getTotNetAmt over the current list, used as the denominator for every row's
     * percentage.
     */
    double totalAmount;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBrandCode,tvBrandName, tvNetAmt, tvPercentage, tvSalesQty;
        private View viewColor;

        MyViewHolder(View itemView) {
            super(itemView);
            tvBrandName = itemView.findViewById(R.id.tv_brand_name);
            tvNetAmt = itemView.findViewById(R.id.tv_net_amount);
            tvSalesQty = itemView.findViewById(R.id.tv_sales_qty);
            tvPercentage = itemView.findViewById(R.id.tv_percentage);
            tvBrandCode = itemView.findViewById(R.id.tv_brand_code);
            viewColor = itemView.findViewById(R.id.view_color);
        }
    }

    public BrandWiseReportAdapter(List<MTDReportModel> mtdReportModelList) {
        this.mtdReportModelList = mtdReportModelList;
        this.tempList.addAll(mtdReportModelList);
        totalAmount = getTotAmount(mtdReportModelList);
    }

    /**
     * Adds up each row's net amount, so an empty list gives 0.
     */
    private double getTotAmount(List<MTDReportModel> mtdReportModelList) {
        double tot = 0;
        for (MTDReportModel mtdReportModel : mtdReportModelList) {
            tot += mtdReportModel.getTotNetAmt();
        }


        return tot;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_wise_report_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvBrandName.setText(mtdReportModelList.get(position).getProdName());
        holder.tvBrandCode.setText(mtdReportModelList.get(position).getProdCode());
        // Any exception in this block, such as a missing or zero conversion factor, is caught so
        // the rest of the row still binds, and the quantity text is left as it was.
        try {
            String bigUOM = OrderSupportUtil.getInstance().getGreaterUOMCode(mtdReportModelList.get(position));
            String smallUOM = OrderSupportUtil.getInstance().getSmallerUOMCode(mtdReportModelList.get(position));
            // Splits the invoiced quantity by integer division and remainder against the larger
            // unit's conversion factor; for example, 25 with a factor of 12 shows "2 <big> 1
            // <small>".
            int bigUOMQty = mtdReportModelList.get(position).getTotalInvoiceQty() / mtdReportModelList.get(position).getConversionFactor().get(bigUOM);
            int smallUOMQty = mtdReportModelList.get(position).getTotalInvoiceQty() % mtdReportModelList.get(position).getConversionFactor().get(bigUOM);
            holder.tvSalesQty.setText(String.format(Locale.ENGLISH, "%1$d %2$s %3$d %4$s", bigUOMQty, bigUOM, smallUOMQty, smallUOM));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        holder.tvNetAmt.setText(String.format(Locale.ENGLISH, "%.2f", mtdReportModelList.get(position).getTotNetAmt()));
        // For example, 50 out of a total of 200 shows 25.00; with a total of 0 the double division
        // gives NaN or Infinity instead of throwing.
        double netAmountPerc = mtdReportModelList.get(position).getTotNetAmt() / totalAmount * 100;
        holder.tvPercentage.setText(String.format(Locale.ENGLISH, "%.2f", netAmountPerc));
        holder.viewColor.setBackgroundColor(mtdReportModelList.get(position).getColor());

    }

    @Override
    public int getItemCount() {
        return mtdReportModelList.size();
    }

    /**
     * Clears the previously held list object in place, unless it is the new one, before swapping in the new one. It
     * recomputes the total but does not notify observers itself.
     */
    public void setItems(List<MTDReportModel> mtdReportModelList) {
        if (this.mtdReportModelList != mtdReportModelList) {
            this.mtdReportModelList.clear();
        }
        this.tempList.clear();
        this.mtdReportModelList = mtdReportModelList;
        this.tempList.addAll(mtdReportModelList);
        totalAmount = getTotAmount(mtdReportModelList);
    }

}
