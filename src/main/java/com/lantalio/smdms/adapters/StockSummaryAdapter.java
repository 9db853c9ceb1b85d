/*
 * Builds each row from one OrderBookingVO. Stock in hand gives the opening figure, available
 * quantity gives the closing figure, and their difference gives the quantity gone out. Opening and
 * closing values are computed here as selling price times quantity, while the order value comes
 * ready-made from the model.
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

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Van stock per product: stock loaded (opening), quantity gone out and its value, and the
 * quantity still available (closing), the quantities valued at the selling price.
 */
public class StockSummaryAdapter extends RecyclerView.Adapter<StockSummaryAdapter.MyViewHolder> {

    private final List<OrderBookingVO> stockList;

    public StockSummaryAdapter(List<OrderBookingVO> stockList) {
        this.stockList = stockList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView skuNameTxt;
        private final TextView openingQtyTxt;
        private final TextView openingValueTxt;
        private final TextView orderQtyTxt;
        private final TextView orderValueTxt;
        private final TextView closingQtyTxt;
        private final TextView closingValueTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            skuNameTxt = itemView.findViewById(R.id.stock_skus_name_txt);
            openingQtyTxt = itemView.findViewById(R.id.opening_stock_qty_txt);
            openingValueTxt = itemView.findViewById(R.id.opening_stock_value_txt);
            orderQtyTxt = itemView.findViewById(R.id.stock_order_qty_txt);
            orderValueTxt = itemView.findViewById(R.id.stock_order_value_txt);
            closingQtyTxt = itemView.findViewById(R.id.closing_stock_Qty_txt);
            closingValueTxt = itemView.findViewById(R.id.closing_stock_value_txt);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_summary_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderBookingVO stock = stockList.get(position);
        // Both quantities are read once, so the order quantity and both values come from the same
        // two numbers.
        int opening = stock.getStockInHand();
        int closing = stock.getAvailQty();
        BigDecimal sellPrice = stock.getSellPrice();
        holder.skuNameTxt.setText(stock.getProdName());
        holder.openingQtyTxt.setText(String.valueOf(opening));
        // BigDecimal keeps the price exact, so at 12.50 an opening of 20 gives 250.00.
        holder.openingValueTxt.setText(amount(sellPrice.multiply(BigDecimal.valueOf(opening))));
        // Derived rather than read: opening 20 and closing 5 show 15 gone out.
        holder.orderQtyTxt.setText(String.valueOf(opening - closing));
        // This is the model's own figure, so it need not equal the order quantity times the
        // selling price.
        holder.orderValueTxt.setText(amount(stock.getOrderValue()));
        holder.closingQtyTxt.setText(String.valueOf(closing));
        holder.closingValueTxt.setText(amount(sellPrice.multiply(BigDecimal.valueOf(closing))));
    }

    private static String amount(BigDecimal value) {
        // %.2f accepts a BigDecimal directly and rounds half up, so 3.455 shows as 3.46, and
        // Locale.ENGLISH keeps the dot.
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }
}
