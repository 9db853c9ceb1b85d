/*
 * Shows a product-wise month-to-date sales report in a RecyclerView, one row per MTDReportModel
 * with product name, product code, a sales quantity split into two units of measure, and net
 * amount. The constructor and setItems fill the adapter's own list, and tempList is kept holding
 * the same items. onBindViewHolder asks OrderSupportUtil for the larger and smaller unit codes and
 * uses the model's conversion-factor map to split the total quantity. The last row hides its
 * divider.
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

public class ProductWiseReportAdapter extends RecyclerView.Adapter<ProductWiseReportAdapter.ProductWiseReportViewHolder> {

    public static class ProductWiseReportViewHolder extends RecyclerView.ViewHolder {
        TextView prodNameTxt, netAmountTxt, salesQtyTxt, batchCodeTxt;
        View dividerView;

        ProductWiseReportViewHolder(View itemView) {
            super(itemView);
            prodNameTxt = itemView.findViewById(R.id.tv_prod_name);
            netAmountTxt = itemView.findViewById(R.id.tv_net_amount);
            salesQtyTxt = itemView.findViewById(R.id.tv_sales_qty);
            batchCodeTxt = itemView.findViewById(R.id.tv_batch_code);
            dividerView = itemView.findViewById(R.id.view);
        }
    }

    private List<MTDReportModel> mtdReportModelList = new ArrayList<>();
    private List<MTDReportModel> tempList = new ArrayList<>();

    public ProductWiseReportAdapter(List<MTDReportModel> mtdReportModel) {
        this.mtdReportModelList.addAll(mtdReportModel);
        tempList.addAll(this.mtdReportModelList);
    }

    @NonNull
    @Override
    public ProductWiseReportAdapter.ProductWiseReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mtd_product_wise_sales_item, parent, false);
        return new ProductWiseReportAdapter.ProductWiseReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductWiseReportAdapter.ProductWiseReportViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String uomPrimary, uomSecondary;
        int uomPrimaryQty, uomSecondaryQty;
        holder.prodNameTxt.setText(mtdReportModelList.get(position).getProdName());
        holder.batchCodeTxt.setText(mtdReportModelList.get(position).getProdCode());

        // A factor missing from the map fails when it is unboxed, and a factor of zero fails on
        // division, so both throw here. The catch swallows any exception, which leaves the
        // quantity text unchanged and lets the rest of the row bind.
        try {
            uomPrimary = OrderSupportUtil.getInstance().getGreaterUOMCode(mtdReportModelList.get(position));
            uomSecondary = OrderSupportUtil.getInstance().getSmallerUOMCode(mtdReportModelList.get(position));
            // The total is divided by the larger unit's conversion factor to get whole larger
            // units, and the remainder is the leftover smaller units. For example, a total of 25
            // with a factor of 12 gives 2 and 1, shown as "2 <larger> 1 <smaller>".
            uomPrimaryQty = (mtdReportModelList.get(position).getTotalInvoiceQty()) / (mtdReportModelList.get(position).getConversionFactor().get(uomPrimary));
            uomSecondaryQty = (mtdReportModelList.get(position).getTotalInvoiceQty()) % (mtdReportModelList.get(position).getConversionFactor().get(uomPrimary));
            holder.salesQtyTxt.setText(String.format(Locale.ENGLISH, "%1$d %2$s %3$d %4$s", uomPrimaryQty, uomPrimary, uomSecondaryQty, uomSecondary));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device settings are, so
        // 1234.5 becomes 1234.50.
        holder.netAmountTxt.setText(String.format(Locale.ENGLISH, "%.2f", mtdReportModelList.get(position).getTotNetAmt()));
        // The divider is set both ways because holders are recycled; a row that was once last
        // would otherwise keep its divider hidden.
        if (position == mtdReportModelList.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mtdReportModelList.size();
    }

    /**
     * Replaces the contents of both lists with the new models. No notify call is made here, so the
     * RecyclerView shows the change only after one is issued.
     */
    public void setItems(List<MTDReportModel> ProductWiseReportModel) {
        mtdReportModelList.clear();
        tempList.clear();
        this.mtdReportModelList.addAll(ProductWiseReportModel);
        tempList.addAll(mtdReportModelList);
    }
}
