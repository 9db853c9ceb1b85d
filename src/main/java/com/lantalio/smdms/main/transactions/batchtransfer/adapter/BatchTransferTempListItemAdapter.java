/*
 * Shows batch-transfer lines from a list of OrderBookingVO in the batch_temp_list_items layout,
 * pairing each source batch with its target batch and the stock on each side before and after the
 * invoice quantity moves. Rows carry only the product name, and the delete icon is wired to the
 * optional OnItemClickListener, which receives the tapped view and the adapter position. The list
 * is read live on every bind and count.
 */
package com.lantalio.smdms.main.transactions.batchtransfer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.util.List;
import java.util.Locale;

public class BatchTransferTempListItemAdapter extends RecyclerView.Adapter<BatchTransferTempListItemAdapter.MyViewHolder> {

    // for retrieve item details on each click event
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until set, and taps on the delete icon are dropped until then.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener= itemClickListener;
    }

    /**
     * my view holder that is components declarations
     */

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Each view is looked up once per holder; fields bound to the layout's to_ ids take the
         * target-side values during binding.
         */
        private final TextView productNameTvBtt, fProdBatchCodeTvBtt, tProdBatchCodeTvBtt, fMrpPtrTvBtt, tMrpPtrTvBtt, fStkTxtTvBtt,
        fTQtyTxtTvBtt, tStkTxtTvBtt, fAQtyTxtTvBtt, tTQtyTxtTvBtt, tAQtyTxtTvBtt;
        private ImageView mIvDeleteIvBtt;

        /**
         * viewHolder init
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
            // Only the delete icon gets a handler; the remove icon and the visibility of both
            // icons stay as the layout defines them.
            mIvDeleteIvBtt = itemView.findViewById(R.id.ivDelete);
            mIvDeleteIvBtt.setOnClickListener(this);
        }

        /**
         * interface listener for click event
         */
        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION while a data change awaits layout, and
            // it is forwarded unchecked.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * initialize data
     */
    private List<OrderBookingVO> bookingVOS;
    /**
     * Stores the caller's list by reference, not a copy, so binding and counting always see its
     * current contents.
     */
    public BatchTransferTempListItemAdapter(List<OrderBookingVO> bookingVOS) {
        this.bookingVOS = bookingVOS;
    }

    /**
     * view initialized
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_temp_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * data method
     */
    @Override
    public void onBindViewHolder(@NonNull BatchTransferTempListItemAdapter.MyViewHolder holder, int position) {
        // The title is the bare product name, with no stock-type suffix.
        holder.productNameTvBtt.setText(bookingVOS.get(position).getProdName());
        holder.fProdBatchCodeTvBtt.setText(bookingVOS.get(position).getFromProdBatchCode());
        holder.tProdBatchCodeTvBtt.setText(bookingVOS.get(position).getToProdBatchCode());
        // Prices are formatted with two decimals in Locale.ENGLISH, so 75 and 60.5 become '75.00 -
        // 60.50'.
        holder.fMrpPtrTvBtt.setText(String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getMrp())
                +" - "+String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getSellPrice()));
        holder.tMrpPtrTvBtt.setText(String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getToMrp())
                +" - "+String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getToSellPrice()));

        // For example, with 30 in hand at the source, 5 at the target and an invoice quantity of
        // 12, the source shows 18 after the move and the target 17.
        int aFStockQty = bookingVOS.get(position).getStockInHand()-bookingVOS.get(position).getTotInvoiceQty();
        int aTStockQty = bookingVOS.get(position).getToStockInHand()+bookingVOS.get(position).getTotInvoiceQty();

        holder.fStkTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getStockInHand()));
        holder.fTQtyTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.fAQtyTxtTvBtt.setText(String.valueOf(aFStockQty));
        holder.tStkTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getToStockInHand()));
        holder.tTQtyTxtTvBtt.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.tAQtyTxtTvBtt.setText(String.valueOf(aTStockQty));
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size; an empty list yields no rows.
        return bookingVOS.size();
    }


}
