/*
 * Supplies a RecyclerView with one row per order booking line in a purchase order summary. Rows
 * are inflated from a single layout, and the holder caches their TextViews. Binding reads the list
 * entry at the row's position and writes formatted product, price, tax, total and quantity text
 * into those views. The list is held by reference, so the caller's changes to it appear in the
 * count and rows once RecyclerView rebinds.
 */
package com.lantalio.smdms.main.transactions.purchaseorder.posummary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billingsummary.adapter.OrderSummaryAdapter;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class PurchaseOrderSummaryAdapter extends RecyclerView.Adapter<PurchaseOrderSummaryAdapter.PurchaseOrderSummaryViewHolder> {
    /**
     * This is the caller's list itself, not a copy; getItemCount and every bind read it directly,
     * so it must not be null.
     */
    private List<OrderBookingVO> orderBookingVOListPOS;
    private OrderSummaryAdapter.OnItemClickListener mItemClickListener;

    @NonNull
    @Override
    public PurchaseOrderSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_order_summary_list_item, parent, false);
        return new PurchaseOrderSummaryViewHolder(myView);
    }

    public PurchaseOrderSummaryAdapter(List<OrderBookingVO> orderBookingVOListItems) {
        this.orderBookingVOListPOS = orderBookingVOListItems;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderSummaryViewHolder holder, int position) {
        holder.productName.setText(orderBookingVOListPOS.get(position).getProdName());
        // Amounts use Locale.ENGLISH so the decimal separator is a period on any device locale; a
        // value of 1234.5 shows as 1234.50, with no grouping.
        holder.lTotal.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getOrderValue()));
        holder.sellingPrice.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getPurchasePrice()));
        holder.netAmountTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getNetAmount()));
        holder.taxAmountTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getTax()));
        // Passed through Double.valueOf and then formatted with two decimals, so a tax rate of 18
        // shows as 18.00.
        holder.taxPercTxt.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(orderBookingVOListPOS.get(position).getlTaxPerc())));
        // The quantity text comes from the shared order helper, followed by a space and the unit
        // id passed through AppUtils.replaceNullWithEmprty.
        holder.quantity.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListPOS.get(position).getQuantity())+" "
                + AppUtils.replaceNullWithEmprty(orderBookingVOListPOS.get(position).getUomId())));

    }

    @Override
    public int getItemCount() {
        return orderBookingVOListPOS.size();
    }

    /**
     * Returns the product code of the entry at a position, so a caller can map a row back to its
     * product; an index outside the list throws from List.get.
     */
    public String getValueAt(int position) {
        return orderBookingVOListPOS.get(position).getProdCode();
    }

    public void setOnItemClickListener(OrderSummaryAdapter.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Looks up the seven row TextViews once per inflated row, so rebinding a recycled row does not
     * repeat findViewById.
     */
    public class PurchaseOrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView productName;
        private final TextView lTotal;
        private final TextView sellingPrice;
        private final TextView quantity;
        private final TextView taxAmountTxt;
        private final TextView taxPercTxt;
        private final TextView netAmountTxt;

        PurchaseOrderSummaryViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.pur_order_summary_name_txt);
            lTotal = itemView.findViewById(R.id.pur_order_summary_order_ltotal_txt);
            sellingPrice = itemView.findViewById(R.id.pur_order_summary_order_rate_txt);
            quantity = itemView.findViewById(R.id.pur_order_summary_order_qty_txt);
            taxAmountTxt = itemView.findViewById(R.id.pur_order_summary_order_tax_txt);
            taxPercTxt = itemView.findViewById(R.id.pur_order_summary_tax_prec_txt);
            netAmountTxt = itemView.findViewById(R.id.pur_order_summary_order_net_amt_txt);
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public String toString() {
            // Appends a space, an opening quote and the product name currently shown, which is
            // useful when logging holders.
            return super.toString() + " '" + productName.getText();
        }
    }
}
