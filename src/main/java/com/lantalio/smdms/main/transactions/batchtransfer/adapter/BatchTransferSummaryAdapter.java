/*
 * Binds a list of OrderBookingVO batch-transfer lines into rows of the batch_temp_list_items
 * layout. Each row shows the source and target batch codes, the MRP and selling-price pairs, and
 * the stock on each side before and after the invoice quantity moves. The holder wires only the
 * remove icon to the optional OnItemClickListener, which gets the tapped view and the adapter
 * position. The caller's list is read live on every bind and count.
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

public class BatchTransferSummaryAdapter extends RecyclerView.Adapter<BatchTransferSummaryAdapter.MyViewHolder> {

    // for retrieve item details on each click event
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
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
         * Each view is looked up once per holder; fields bound to the layout's to_ ids receive the
         * target-side values during binding, and the rest receive the source side.
         */
        private final TextView productNameTvBts, fProdBatchCodeTvBts, tProdBatchCodeTvBts, fMrpPtrTvBts, tMrpPtrTvBts, fStkTxtTvBts,
        fTQtyTxtTvBts, tStkTxtTvBts, tAQtyTxtTvBts, fAQtyTxtTvBts, tTQtyTxtTvBts;
        private ImageView mIvDeleteIvBts, mIvRemoveIvBts;

        /**
         * viewHolder init
         */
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

            // The shared layout carries both icons; remove is shown, delete is hidden with
            // INVISIBLE so it keeps its space, and only remove gets the click handler.
            mIvRemoveIvBts.setVisibility(View.VISIBLE);
            mIvDeleteIvBts.setVisibility(View.INVISIBLE);
            mIvRemoveIvBts.setOnClickListener(this);
        }

        /**
         * interface listener for click event
         */
        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION while a data change awaits
            // layout, and the value is passed on unchecked.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * initialize data
     */

    private List<OrderBookingVO> bookingVOS;
    /**
     * Keeps the caller's list by reference, so later edits to it show once the adapter is
     * notified.
     */
    public BatchTransferSummaryAdapter(List<OrderBookingVO> bookingVOS) {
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
    public void onBindViewHolder(@NonNull BatchTransferSummaryAdapter.MyViewHolder holder, int position) {
        // The title carries the readable stock type as a suffix, so a product with code S shows as
        // 'name - Saleable'.
        String stockType = getStockType(bookingVOS.get(position).getStockType());
        holder.productNameTvBts.setText(bookingVOS.get(position).getProdName()+" - "+stockType);
        holder.fProdBatchCodeTvBts.setText(bookingVOS.get(position).getFromProdBatchCode());
        holder.tProdBatchCodeTvBts.setText(bookingVOS.get(position).getToProdBatchCode());
        // Locale.ENGLISH keeps the decimal separator a dot, so an MRP of 120.5 and a price of 99
        // render as '120.50 - 99.00'.
        holder.fMrpPtrTvBts.setText(String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getMrp())
                +" - "+String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getSellPrice()));
        holder.tMrpPtrTvBts.setText(String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getToMrp())
                +" - "+String.format(Locale.ENGLISH, "%.2f",bookingVOS.get(position).getToSellPrice()));
        // These are the projected quantities after the transfer: with 50 in hand at the source, 20
        // at the target and an invoice quantity of 10, the source shows 40 and the target 30.
        int aFStockQty = bookingVOS.get(position).getStockInHand()-bookingVOS.get(position).getTotInvoiceQty();
        int aTStockQty = bookingVOS.get(position).getToStockInHand()+bookingVOS.get(position).getTotInvoiceQty();

        holder.fStkTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getStockInHand()));
        holder.fTQtyTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.fAQtyTxtTvBts.setText(String.valueOf(aFStockQty));
        holder.tStkTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getToStockInHand()));
        holder.tTQtyTxtTvBts.setText(String.valueOf(bookingVOS.get(position).getTotInvoiceQty()));
        holder.tAQtyTxtTvBts.setText(String.valueOf(aTStockQty));
    }

    /**
     * title stock type
     */
    private String getStockType(String stockType) {
        // Matches case-insensitively, so 's' and 'S' both give Saleable; any code other than S, U
        // or O leaves the result null.
        String strType =null;
        if (stockType.equalsIgnoreCase("S"))
            strType ="Saleable";
        else if (stockType.equalsIgnoreCase("U"))
            strType ="UnSaleable";
        else if (stockType.equalsIgnoreCase("O"))
            strType ="Offer";
        return strType;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return bookingVOS.size();
    }


}
