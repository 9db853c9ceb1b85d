/*
 * Shows a list of OrderBookingVO rows in a RecyclerView. Each entry inflates one poqty_list_item
 * row, and its UOM id, quantity and total quantity fill three text views. The adapter keeps the
 * caller's list object itself, so after changing that list the caller must call the adapter's
 * notify methods.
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

import java.util.List;

/**
 * Purchase order quantities per UOM: the UOM, the quantity booked in it and that quantity in
 * base units.
 */
public class POQtyAdapter extends RecyclerView.Adapter<POQtyAdapter.MyViewHolder> {

    private final List<OrderBookingVO> poQtyList;

    public POQtyAdapter(List<OrderBookingVO> poQtyList) {
        this.poQtyList = poQtyList;
    }

    /**
     * Looks up the three text views once, when the row view is created, so binding does not repeat
     * findViewById on every scroll.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView uomTxt;
        private final TextView qtyTxt;
        private final TextView totalTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            uomTxt = itemView.findViewById(R.id.uom_txt);
            qtyTxt = itemView.findViewById(R.id.qty_txt);
            totalTxt = itemView.findViewById(R.id.total_txt);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout's params resolve.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poqty_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderBookingVO orderBookingVO = poQtyList.get(position);
        double quantity = orderBookingVO.getQuantity();
        holder.uomTxt.setText(orderBookingVO.getUomId());
        // Whole quantities without decimals, weights as entered.
        holder.qtyTxt.setText(quantity % 1 == 0 ? String.valueOf((long) quantity) : String.valueOf(quantity));
        holder.totalTxt.setText(String.valueOf(orderBookingVO.getTotQty()));
    }

    @Override
    public int getItemCount() {
        return poQtyList.size();
    }
}
