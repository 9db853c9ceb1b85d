/*
 * Shows a list of order booking records as rows, each with a product name and three quantities
 * (stock check, unsaleable and free), every quantity followed by its own unit. The adapter keeps
 * the caller's list reference rather than a copy, so it reflects later changes to that list once
 * the RecyclerView is notified. Taps on a row's delete view are forwarded, with the row's adapter
 * position, to the listener set through setOnItemClickListener.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billingsummary.adapter.OrderSummaryAdapter;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.text.MessageFormat;
import java.util.List;

public class OpeningStockSummaryAdapter extends RecyclerView.Adapter<OpeningStockSummaryAdapter.OpeningStockSummaryViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * RecyclerView first asks for the item count.
     */
    private final List<OrderBookingVO> orderBookingVOList;
    /**
     * Optional; while it is null, delete taps are ignored.
     */
    private OrderSummaryAdapter.OnItemClickListener mItemClickListener;


    @Override
    public void onBindViewHolder( @NonNull OpeningStockSummaryViewHolder holder, int position) {
        OrderBookingVO itemInfo = orderBookingVOList.get(position);
        holder.tvProdName.setText(itemInfo.getProdName());
        // Only positive quantities are written; a zero or negative quantity clears that view's
        // text.
        if (itemInfo.getStockCheckQty() > 0) {
            // Each quantity is paired with its own unit getter: stock check with the stock unit,
            // unsaleable with its unit, and free with its unit.
            holder.tvSalqty.setText(getFormatQty(itemInfo.getStockCheckQty(), itemInfo.getStockUomId()));
        } else {
            holder.tvSalqty.setText("");
        }
        if (itemInfo.getUnSalQty() > 0) {
            holder.tvUnsalQty.setText(getFormatQty(itemInfo.getUnSalQty(), itemInfo.getUnSalUOM()));
        } else {
            holder.tvUnsalQty.setText("");
        }
        if (itemInfo.getFreeQty() > 0) {
            holder.tvFreeQty.setText(getFormatQty(itemInfo.getFreeQty(), itemInfo.getFreeUOM()));
        } else {
            holder.tvFreeQty.setText("");
        }
    }

    @NonNull
    @Override
    public OpeningStockSummaryViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.opening_stock_summary_list_item, parent, false);
        return new OpeningStockSummaryViewHolder(view);
    }

    /**
     * Stores the list as given, so the caller and the adapter share it.
     */
    public OpeningStockSummaryAdapter( final List<OrderBookingVO> listPriceVOs) {
        this.orderBookingVOList = listPriceVOs;
    }

    @NonNull
    private String getFormatQty( double saleQty, String stockUomId) {
        // Builds "quantity unit": the quantity text from OrderSupportUtil, then a space, then the
        // unit. A null unit prints as the word null.
        return MessageFormat.format("{0} {1}", OrderSupportUtil.getInstance().getStringQty(saleQty), stockUomId);
    }

    @Override
    public int getItemCount() {
        return orderBookingVOList.size();
    }

    /**
     * The listener can be set or replaced at any time, because each click reads the field when it
     * happens.
     */
    public void setOnItemClickListener( final OrderSummaryAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    public class OpeningStockSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvProdName;
        private final TextView tvSalqty;
        private final TextView tvUnsalQty;
        private final TextView tvFreeQty;
        private final View ivDelete;

        OpeningStockSummaryViewHolder( @NonNull View itemView) {
            super(itemView);
            tvProdName = itemView.findViewById(R.id.product_name_txt);
            tvSalqty = itemView.findViewById(R.id.sales_qty_txt);
            tvUnsalQty = itemView.findViewById(R.id.unsal_quantity_txt);
            tvFreeQty = itemView.findViewById(R.id.free_qty_txt);
            ivDelete = itemView.findViewById(R.id.ivDelete);


            // Only the delete view gets this holder as its click handler, so a tap elsewhere on
            // the row does not reach the listener.
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick( View v) {
            if (v.getId() == R.id.ivDelete) {
                if (mItemClickListener != null) {
                    // getAdapterPosition can return NO_POSITION (-1) while the row is being
                    // removed, and that value is passed on unchecked.
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }
}
