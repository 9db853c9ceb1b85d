/*
 * Shows booked-order lines as closing-stock summary rows in a RecyclerView. The adapter reads each
 * OrderBookingVO from the list given to its constructor. onBindViewHolder copies the name, code,
 * batch, quantity with unit and three money values into views that OrderSummaryViewHolder looks up
 * once per row. The row's delete button is its only input: the holder passes the tap and the row's
 * adapter position to the listener set through setOnItemClickListener, and drops the tap when none
 * is set.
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

public class NewClosingStockSummaryAdapter extends RecyclerView.Adapter<NewClosingStockSummaryAdapter.OrderSummaryViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list appear here after a notify call;
     * getItemCount follows its size.
     */
    private List<OrderBookingVO> orderBookingVOListNOS;
    private OnItemClickListener mItemClickListener;


    public NewClosingStockSummaryAdapter(List<OrderBookingVO> listNOS) {
        orderBookingVOListNOS = listNOS;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public void onBindViewHolder(@NonNull final OrderSummaryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getProductNameTv().setText(orderBookingVOListNOS.get(holder.getAdapterPosition()).getProdName());
        holder.productCodeTv.setText(orderBookingVOListNOS.get(holder.getAdapterPosition()).getProdCode());
        holder.getBatchCodeTv().setText(orderBookingVOListNOS.get(holder.getAdapterPosition()).getProdBatchCode());

        // Quantity text is the utility's formatted quantity, a space, then the unit id passed
        // through the null-replacing helper.
        holder.getQtyTv().setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListNOS.get(position).getQuantity()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListNOS.get(position).getUomId())));
        // Money uses two decimals under Locale.ENGLISH, so the separator is a dot whatever the
        // device locale; a total of 12.5 shows as "12.50".
        holder.getLTotal().setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListNOS.get(holder.getAdapterPosition()).getTotalAmount()));
        holder.getMrpTV().setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListNOS.get(holder.getAdapterPosition()).getMrp()));
        holder.getSellingPriceTv().setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListNOS.get(holder.getAdapterPosition()).getSellPrice()));

    }

    @NonNull
    @Override
    public OrderSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.close_stock_summary_list_item, parent, false);
        return new OrderSummaryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orderBookingVOListNOS.size();
    }

    /**
     * Product code of the entry at position in the current list; an index outside 0 to size minus
     * one throws.
     */
    public String getValueAt(int position) {
        return orderBookingVOListNOS.get(position).getProdCode();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public class OrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView productNameTv;
        /**
         * Package-private, so onBindViewHolder sets it directly rather than through a getter.
         */
        TextView productCodeTv;
        private final TextView batchCodeTv;
        private final TextView qtyTv;
        private final TextView mrpTV;
        private final TextView sellingPriceTv;
        private final TextView lTotal;
        private final ImageView ivDeleteLay;


        OrderSummaryViewHolder(View itemView) {
            super(itemView);
            productNameTv = itemView.findViewById(R.id.order_product_name_txt);
            batchCodeTv = itemView.findViewById(R.id.batch_code_txt);
            qtyTv = itemView.findViewById(R.id.order_qty_txt);
            mrpTV = itemView.findViewById(R.id.order_mrp_txt);
            sellingPriceTv = itemView.findViewById(R.id.order_rate_txt);
            lTotal = itemView.findViewById(R.id.order_ltotal_txt);
            ivDeleteLay = itemView.findViewById(R.id.delete_btn);
            productCodeTv = itemView.findViewById(R.id.product_code_txt);

            // Only the delete button is listened to; taps elsewhere on the row are not reported.
            ivDeleteLay.setOnClickListener(this);
        }

        public TextView getProductNameTv() {
            return productNameTv;
        }

        public TextView getBatchCodeTv() {
            return batchCodeTv;
        }

        public TextView getQtyTv() {
            return qtyTv;
        }

        public TextView getSellingPriceTv() {
            return sellingPriceTv;
        }

        public TextView getLTotal() {
            return lTotal;
        }

        public TextView getMrpTV() {
            return mrpTV;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.delete_btn) {
                if (mItemClickListener != null) {
                    // getAdapterPosition() is read at tap time and can be RecyclerView.NO_POSITION
                    // while the item is being removed or the data refreshed.
                    mItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }

        }

        @Override
        public String toString() {
            return super.toString() + " '" + productNameTv.getText();
        }
    }
}
