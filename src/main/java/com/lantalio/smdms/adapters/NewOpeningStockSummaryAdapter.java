/*
 * Shows booked-order lines as opening-stock summary rows in a RecyclerView, inflating the same
 * close_stock_summary_list_item row layout as the closing-stock adapter. Entries come from the
 * list passed to the constructor. onBindViewHolder writes the product name, code, batch, quantity
 * with unit, MRP, selling price and line total into the views cached by OrderSummaryViewHolder. A
 * tap on a row's delete button goes, with the row's adapter position, to the listener from
 * setOnItemClickListener, or is ignored when no listener is set.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class NewOpeningStockSummaryAdapter extends RecyclerView.Adapter<NewOpeningStockSummaryAdapter.OrderSummaryViewHolder> {

    /**
     * The caller's list itself, not a copy; the adapter never adds or removes entries, so the
     * caller changes it and then notifies.
     */
    private List<OrderBookingVO> orderBookingVOListNOS;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private NewOpeningStockSummaryAdapter.OnItemClickListener mItemClickListener;


    public NewOpeningStockSummaryAdapter(List<OrderBookingVO> listNOS) {
        orderBookingVOListNOS = listNOS;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public void onBindViewHolder(@NonNull final NewOpeningStockSummaryAdapter.OrderSummaryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getProductName().setText(orderBookingVOListNOS.get(holder.getAdapterPosition()).getProdName());
        holder.productCodeTv.setText(orderBookingVOListNOS.get(holder.getAdapterPosition()).getProdCode());
        holder.getBatchCode().setText(orderBookingVOListNOS.get(holder.getAdapterPosition()).getProdBatchCode());

        // Joins the formatted quantity and the unit id, after null replacement, with one space
        // between them.
        holder.getQuantity().setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListNOS.get(position).getQuantity()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListNOS.get(position).getUomId())));
        // Locale.ENGLISH keeps a dot as the decimal separator on every device; %.2f rounds to two
        // places, so 99.999 shows as "100.00".
        holder.getLTotal().setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListNOS.get(holder.getAdapterPosition()).getTotalAmount()));
        holder.getMrp().setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListNOS.get(holder.getAdapterPosition()).getMrp()));
        holder.getSellingPrice().setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListNOS.get(holder.getAdapterPosition()).getSellPrice()));

    }

    @NonNull
    @Override
    public NewOpeningStockSummaryAdapter.OrderSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated unattached; RecyclerView attaches them when laying out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.close_stock_summary_list_item, parent, false);
        return new NewOpeningStockSummaryAdapter.OrderSummaryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orderBookingVOListNOS.size();
    }


    /**
     * Returns the product code at position; out-of-range positions throw from the list.
     */
    public String getValueAt(int position) {
        return orderBookingVOListNOS.get(position).getProdCode();
    }

    public void setOnItemClickListener(final NewOpeningStockSummaryAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public class OrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView productName;
        /**
         * Left package-private and written directly in onBindViewHolder, unlike the other views,
         * which go through getters.
         */
        TextView productCodeTv;
        private final TextView batchCode;
        private final TextView quantity;
        private final TextView mrp;
        private final TextView sellingPrice;
        private final TextView lTotal;
        private final ImageView ivDelete;


        OrderSummaryViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.order_product_name_txt);
            batchCode = itemView.findViewById(R.id.batch_code_txt);
            quantity = itemView.findViewById(R.id.order_qty_txt);
            mrp = itemView.findViewById(R.id.order_mrp_txt);
            sellingPrice = itemView.findViewById(R.id.order_rate_txt);
            lTotal = itemView.findViewById(R.id.order_ltotal_txt);
            ivDelete = itemView.findViewById(R.id.delete_btn);
            productCodeTv = itemView.findViewById(R.id.product_code_txt);

            // The row itself has no click listener, so the delete button is the only reported tap.
            ivDelete.setOnClickListener(this);
        }

        public TextView getProductName() {
            return productName;
        }

        public TextView getBatchCode() {
            return batchCode;
        }

        public TextView getQuantity() {
            return quantity;
        }

        public TextView getSellingPrice() {
            return sellingPrice;
        }

        public TextView getLTotal() {
            return lTotal;
        }

        public TextView getMrp() {
            return mrp;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.delete_btn) {
                if (mItemClickListener != null) {
                    // The position is read when the tap happens and may be
                    // RecyclerView.NO_POSITION if the row is being removed.
                    mItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }

        }

        @Override
        public String toString() {
            return super.toString() + " '" + productName.getText();
        }
    }
}
