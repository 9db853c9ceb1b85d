/*
 * Binds the stock lines a screen has entered to rows of product, batch, quantity and value, and
 * routes row taps to two screen callbacks. Each holder sets its three click listeners once when
 * created and asks for the adapter position only when tapped, so a callback gets the row's current
 * index into bookingVOS even after lines above it were removed. The screen owns the list and the
 * listeners; this adapter changes neither.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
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

/**
 * Lines entered on the opening and closing stock screens: product, batch, entered quantity with
 * its UOM, quantity in base units and value. A tap (or the edit icon) reopens a line, the delete
 * icon removes it; both report the row position.
 */
public class OpenStockTempListItemAdapter extends RecyclerView.Adapter<OpenStockTempListItemAdapter.MyViewHolder> {

    private final Context context;
    private final List<OrderBookingVO> bookingVOS;
    /**
     * Serves both the row tap and the edit icon, so a screen can tell them apart only by the view
     * passed.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Shares the OnItemClickListener type and is told apart only by the setter that installed it.
     */
    private OnItemClickListener onDeleteClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The list is held by reference; the screens remove deleted lines from it themselves.
     */
    public OpenStockTempListItemAdapter(Context context, List<OrderBookingVO> bookingVOS) {
        this.context = context;
        this.bookingVOS = bookingVOS;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnItemClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView productNameTxt;
        private final TextView batchCodeTxt;
        private final TextView pcsQtyTxt;
        private final TextView totQtyTxt;
        private final TextView lTotalTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            productNameTxt = itemView.findViewById(R.id.bill_product_name_txt);
            batchCodeTxt = itemView.findViewById(R.id.txt_batch_code);
            pcsQtyTxt = itemView.findViewById(R.id.txt_pcs_qty);
            totQtyTxt = itemView.findViewById(R.id.tot_bill_qty);
            lTotalTxt = itemView.findViewById(R.id.bill_ltotal_txt);
            ImageView imgEdit = itemView.findViewById(R.id.img_edit);
            ImageView imgDelete = itemView.findViewById(R.id.img_delete);
            itemView.setOnClickListener(v -> report(onItemClickListener, v));
            imgEdit.setOnClickListener(v -> report(onItemClickListener, v));
            imgDelete.setOnClickListener(v -> report(onDeleteClickListener, v));
        }

        private void report(OnItemClickListener listener, View view) {
            int position = getAdapterPosition();
            // A null listener ignores the tap, and NO_POSITION is skipped while the row has no
            // adapter position, e.g. during its removal.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, position);
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.open_stock_temp_list_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderBookingVO orderBookingVO = bookingVOS.get(position);
        holder.productNameTxt.setText(orderBookingVO.getProdName());
        holder.batchCodeTxt.setText(orderBookingVO.getProdBatchCode());
        // Entered quantity followed by its UOM, e.g. 5.0 and BOX give "5 BOX".
        holder.pcsQtyTxt.setText(String.format(Locale.ENGLISH, "%s %s", qtyText(orderBookingVO.getQuantity()), orderBookingVO.getUomId()));
        // The base-unit total is shown as String.valueOf gives it, without the trimming that
        // qtyText applies.
        holder.totQtyTxt.setText(String.valueOf(orderBookingVO.getTotQty()));
        // Value to two decimals in English format, so 12.5 shows "12.50" with a dot whatever the
        // device locale.
        holder.lTotalTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVO.getlGrossAmt()));
    }

    /**
     * Whole quantities without decimals, weights as entered: 5.0 shows "5", 2.5 shows "2.5".
     */
    private static String qtyText(double quantity) {
        // The remainder test is exact for whole doubles, and the cast to long then drops the ".0".
        return quantity % 1 == 0 ? String.valueOf((long) quantity) : String.valueOf(quantity);
    }

    @Override
    public int getItemCount() {
        return bookingVOS.size();
    }
}
