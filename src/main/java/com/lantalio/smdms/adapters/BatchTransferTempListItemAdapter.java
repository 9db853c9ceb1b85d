/*
 * Lists pending batch transfer lines in a RecyclerView, one row per OrderBookingVO. Each row shows
 * the product name and, for both the source and target batch, the batch code, MRP and selling
 * price, stock in hand, transfer quantity and the stock expected after the move. A tap on a row's
 * delete icon calls the listener set through setOnItemClickListener with that row's adapter
 * position. The list is kept by reference, so the caller changes it and then notifies the adapter.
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

@SuppressWarnings({"FieldCanBeLocal"})
public class BatchTransferTempListItemAdapter
        extends RecyclerView.Adapter<BatchTransferTempListItemAdapter.MyViewHolder> {

    // Never copied or changed here. getItemCount and onBindViewHolder read it directly.
    private List<OrderBookingVO> bookingVOS;
    private OnItemClickListener mItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView productNameTvBtt;
        private final TextView fProdBatchCodeTvBtt;
        private final TextView tProdBatchCodeTvBtt;
        private final TextView fMrpPtrTvBtt;
        private final TextView fStkTxtTvBtt;
        private final TextView fTQtyTxtTvBtt;
        private final TextView fAQtyTxtTvBtt;
        private final TextView tMrpPtrTvBtt;
        private final TextView tStkTxtTvBtt;
        private final TextView tTQtyTxtTvBtt;
        private final TextView tAQtyTxtTvBtt;
        private ImageView mIvDeleteIvBtt;

        /**
         * Looks up every row view once per holder so binding only has to set text. The delete icon
         * is the only view wired for clicks.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            productNameTvBtt = itemView.findViewById(R.id.prod_name_txt);
            fProdBatchCodeTvBtt = itemView.findViewById(R.id.prod_batch_code_txt);
            tProdBatchCodeTvBtt = itemView.findViewById(R.id.prod_to_batch_code_txt);

            fMrpPtrTvBtt = itemView.findViewById(R.id.prod_mrp_ptr_txt);
            tMrpPtrTvBtt = itemView.findViewById(R.id.prod_to_mrp_ptr_txt);

            fStkTxtTvBtt = itemView.findViewById(R.id.stk_txt);
            fTQtyTxtTvBtt = itemView.findViewById(R.id.tqty_txt);
            fAQtyTxtTvBtt = itemView.findViewById(R.id.aqty_txt);

            tStkTxtTvBtt = itemView.findViewById(R.id.to_stk_txt);
            tTQtyTxtTvBtt = itemView.findViewById(R.id.to_tqty_txt);
            tAQtyTxtTvBtt = itemView.findViewById(R.id.to_aqty_txt);
            mIvDeleteIvBtt = itemView.findViewById(R.id.ivDelete);
            mIvDeleteIvBtt.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if(mItemClickListener != null) {
                // The position is looked up at click time, not bind time, so it follows rows that
                // have moved. It can be RecyclerView.NO_POSITION (-1) during a pending removal.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public BatchTransferTempListItemAdapter(List<OrderBookingVO> bookingListVO) {
        this.bookingVOS = bookingListVO;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.batch_temp_list_items, parent, false);

        return new BatchTransferTempListItemAdapter.MyViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Unlike the summary adapter, the title is the plain product name with no stock type.
        holder.productNameTvBtt.setText(bookingVOS.get(position).getProdName());
        holder.fProdBatchCodeTvBtt.setText(bookingVOS.get(position).getFromProdBatchCode());
        holder.tProdBatchCodeTvBtt.setText(bookingVOS.get(position).getToProdBatchCode());

        // Both price lines show MRP then selling price at two decimals in the default locale. For
        // example, 8 and 7.25 give "8.00 - 7.25".
        holder.fMrpPtrTvBtt.setText(String.format("%s - %s",
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getMrp()),
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getSellPrice())));

        holder.tMrpPtrTvBtt.setText(String.format("%s - %s",
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getToMrp()),
                String.format(Locale.getDefault(), "%.2f", bookingVOS.get(position).getToSellPrice())));

        // The source loses and the target gains the transfer quantity. With 30 in hand, 12 moved
        // and 4 in the target, the row shows 18 and 16. The source figure goes negative when more
        // is moved than is in hand.
        int fromAvailableQty = bookingVOS.get(position).getStockInHand() - bookingVOS.get(position).getTotInvoiceQty();
        int toAvailableQty = bookingVOS.get(position).getToStockInHand() + bookingVOS.get(position).getTotInvoiceQty();

        holder.fStkTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getStockInHand()));
        holder.fTQtyTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.fAQtyTxtTvBtt.setText(String.valueOf(fromAvailableQty));

        holder.tStkTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getToStockInHand()));
        holder.tTQtyTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.tAQtyTxtTvBtt.setText(String.valueOf(toAvailableQty));

    }

    @Override
    public int getItemCount() {
        return bookingVOS.size();
    }

    // Stores a single listener; a later call replaces it.
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
