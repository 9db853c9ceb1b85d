/*
 * Lists batch-to-batch stock transfer lines in a RecyclerView, one row per OrderBookingVO. Each
 * row shows the product with its stock type and, for both the source and target batch, the batch
 * code, MRP and selling price, stock in hand, transfer quantity and the stock left after the move.
 * Rows use the batch_temp_list_items layout with the remove icon shown and the delete icon hidden.
 * Taps on the remove icon go to the listener set through setOnItemClickListener, together with
 * that row's adapter position.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingVO;

import java.util.List;
import java.util.Locale;

@SuppressWarnings("FieldCanBeLocal")
public class BatchTransferSummaryAdapter extends RecyclerView.Adapter<BatchTransferSummaryAdapter.MyViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so the caller must call the notify methods after
     * changing it.
     */
    private List<OrderBookingVO> bookingVOS;
    private OnItemClickListener mItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView productNameTvBts, fProdBatchCodeTvBts, tProdBatchCodeTvBts;
        private final TextView fMrpPtrTvBts, fStkTxtTvBts, fTQtyTxtTvBts, fAQtyTxtTvBts;
        private final TextView tMrpPtrTvBts, tStkTxtTvBts, tTQtyTxtTvBts, tAQtyTxtTvBts;
        private ImageView mIvDeleteIvBts;
        private ImageView mIvRemoveIvBts;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            productNameTvBts = itemView.findViewById(R.id.prod_name_txt);
            fProdBatchCodeTvBts = itemView.findViewById(R.id.prod_batch_code_txt);
            tProdBatchCodeTvBts = itemView.findViewById(R.id.prod_to_batch_code_txt);

            fMrpPtrTvBts = itemView.findViewById(R.id.prod_mrp_ptr_txt);
            tMrpPtrTvBts = itemView.findViewById(R.id.prod_to_mrp_ptr_txt);

            fStkTxtTvBts = itemView.findViewById(R.id.stk_txt);
            fTQtyTxtTvBts = itemView.findViewById(R.id.tqty_txt);
            fAQtyTxtTvBts = itemView.findViewById(R.id.aqty_txt);

            tStkTxtTvBts = itemView.findViewById(R.id.to_stk_txt);
            tTQtyTxtTvBts = itemView.findViewById(R.id.to_tqty_txt);
            tAQtyTxtTvBts = itemView.findViewById(R.id.to_aqty_txt);
            mIvDeleteIvBts = itemView.findViewById(R.id.ivDelete);
            mIvRemoveIvBts = itemView.findViewById(R.id.ivRemove);
            // The shared layout carries both icons. This summary shows only remove, and only
            // remove gets the click listener.
            mIvRemoveIvBts.setVisibility(View.VISIBLE);
            mIvDeleteIvBts.setVisibility(View.GONE);
            mIvRemoveIvBts.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1)
            // while a removal is still being laid out, so listeners should check it before
            // indexing.
            if(mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public BatchTransferSummaryAdapter(List<OrderBookingVO> bookingListVO) {
        this.bookingVOS = bookingListVO;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.batch_temp_list_items, parent, false);

        return new MyViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The title reads like "Soap - Saleable". A code outside S, U and O yields null, which %s
        // prints as "null".
        String stockType = getStockType(bookingVOS.get(position).getStockType());
        holder.productNameTvBts.setText(String.format("%s - %s", bookingVOS.get(position).getProdName(), stockType));
        holder.fProdBatchCodeTvBts.setText(bookingVOS.get(position).getFromProdBatchCode());
        holder.tProdBatchCodeTvBts.setText(bookingVOS.get(position).getToProdBatchCode());

        // Prices use two decimals in the default locale. For example, MRP 12.5 and selling price
        // 10 show as "12.50 - 10.00", with comma decimals in some locales.
        holder.fMrpPtrTvBts.setText(String.format("%s - %s",
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getMrp()),
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getSellPrice())));

        holder.tMrpPtrTvBts.setText(String.format("%s - %s",
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getToMrp()),
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getToSellPrice())));

        // The transfer quantity moves stock from one batch to the other. With 50 in the source, 5
        // in the target and 10 moved, the source shows 40 and the target 15.
        int fromAvailableQty = bookingVOS.get(position).getStockInHand() - bookingVOS.get(position).getTotInvoiceQty();
        int toAvailableQty = bookingVOS.get(position).getToStockInHand() + bookingVOS.get(position).getTotInvoiceQty();

        holder.fStkTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getStockInHand()));
        holder.fTQtyTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.fAQtyTxtTvBts.setText(String.valueOf(fromAvailableQty));
        holder.tStkTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getToStockInHand()));
        holder.tTQtyTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.tAQtyTxtTvBts.setText(String.valueOf(toAvailableQty));

    }

    /**
     * Maps the one-letter stock type, ignoring case. Any other code returns null.
     */
    private String getStockType(String stockType){
        String value = null;
        if(stockType.equalsIgnoreCase("S")) value = "Saleable";
         else if(stockType.equalsIgnoreCase("U")) value = "UnSaleable";
          else if(stockType.equalsIgnoreCase("O")) value = "Offer";
        return value;
    }

    @Override
    public int getItemCount() {
        return bookingVOS.size();
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
