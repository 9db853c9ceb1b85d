/*
 * Shows the lines of a bill being built, one row per OrderBookingVO, with product name, line gross
 * amount, invoiced quantity and free quantity. Only the delete icon is wired to a click. Its taps
 * go to the OnItemClickListener with the tapped view and the adapter position, and the caller
 * decides what to remove. getValueAt lets callers look up a line's product code by position.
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

public class BillingTempListItemAdapter extends RecyclerView.Adapter<BillingTempListItemAdapter.MyViewHolder> {


    private List<OrderBookingVO> bookingVOS;

    private OnItemClickListener mItemClickListenerBillingTempListItemAdapter;
    private OnItemLongClickListener monItemLongClicked;

    @Override
    public int getItemViewType(int position) {
        // A single row layout is used, so every position reports view type 0.
        return 0;
    }

    public BillingTempListItemAdapter(final List<OrderBookingVO> bookingVOS) {

        this.bookingVOS = bookingVOS;
    }



    @Override
    public int getItemCount() {
        return bookingVOS.size();
    }



    /**
     * A position outside the list throws, as List.get does.
     */
    public String getValueAt(int position) {
        return bookingVOS.get(position).getProdCode();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListenerBillingTempListItemAdapter = mItemClickListener;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener onItemLongClickListener) {
        this.monItemLongClicked = onItemLongClickListener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        private final TextView productNameTvBtl;
        private final TextView lTotal;
        private final TextView totQtyTxt;
        private final TextView totFreeQtyTxt;
        private ImageView mIvDelete;

        MyViewHolder(View view) {
            super(view);
            productNameTvBtl = view.findViewById(R.id.bill_product_name_txt);
            lTotal = view.findViewById(R.id.bill_ltotal_txt);
            totQtyTxt = view.findViewById(R.id.tot_bill_qty);
            mIvDelete = view.findViewById(R.id.ivDelete);
            totFreeQtyTxt = view.findViewById(R.id.tot_free_qty);

            mIvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListenerBillingTempListItemAdapter != null) {
                mItemClickListenerBillingTempListItemAdapter.onItemClick(v, getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if (monItemLongClicked != null) {
                monItemLongClicked.onItemLongClicked(v, getAdapterPosition());
            }
            // Returning false leaves the long press unconsumed, so other handlers for it still
            // run.
            return false;
        }

        @Override
        public String toString() {
            // Adds the product name shown in the row to the default holder text, which helps
            // identify a holder in logs.
            return super.toString() + " '" + productNameTvBtl.getText();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  int i) {
        holder.productNameTvBtl.setText(bookingVOS.get(i).getProdName());
        // The line gross amount is shown with two decimals in the device locale.
        holder.lTotal.setText(String.format(Locale.getDefault(),"%.2f",bookingVOS.get(i).getlGrossAmt()));
        holder.totQtyTxt.setText(String.valueOf(bookingVOS.get(i).getTotInvoiceQty()));
        // A line with no invoiced quantity but some free quantity, e.g. invoice quantity 0 and
        // free quantity 3, shows its total as "0.0" in place of the formatted gross.
        if (bookingVOS.get(i).getTotInvoiceQty() == 0 && (bookingVOS.get(i).getFreeQty() > 0))
            holder.lTotal.setText("0.0");
        holder.totFreeQtyTxt.setText(String.valueOf(bookingVOS.get(i).getFreeQty()));

        // the delete icon is only shown for lines with an invoiced quantity
        if(bookingVOS.get(i).getTotInvoiceQty() > 0)
            holder.mIvDelete.setVisibility(View.VISIBLE);
        else holder.mIvDelete.setVisibility(View.INVISIBLE);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup  viewGroup,  int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                                        .inflate(R.layout.bill_temp_list_items, viewGroup, false);
        return new MyViewHolder(view);
    }


}
