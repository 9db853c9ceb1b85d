/*
 * Displays purchase-receipt line items in a RecyclerView, one row per OrderBookingVO, with product
 * label, MRP, purchase price, invoiced and received quantities with their unit, discount, tax and
 * net amount. The constructor keeps the passed list as the displayed list and snapshots its items
 * into searchList, filling any missing unit ids from each item's default. applySearchFilter
 * lowercases the query, rebuilds the displayed list from searchList by product-name substring and
 * refreshes every row. Taps on a row's received-quantity field go to the listener registered
 * through setOnItemClickListener, together with the row's adapter position.
 */
package com.lantalio.smdms.main.transactions.purchasereceipt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.util.OnItemClickListener;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseReceiptLineItemAdapter extends RecyclerView.Adapter<PurchaseReceiptLineItemAdapter.OrderBookingViewHolder> {

    /**
     * Rows currently shown. This is the same list object the caller passed in, so filtering clears
     * and refills the caller's list too.
     */
    private List<OrderBookingVO> orderBookingVOList;
    private Context context;
    /**
     * Full unfiltered set of items captured at construction. Every filter pass rebuilds the shown
     * list from this set, never from the shown list itself.
     */
    private List<OrderBookingVO> searchList;
    /**
     * Stock mode for filtering. While it is null a name match alone shows an item; otherwise
     * setCategoryFilter decides by stock in hand.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResult;
    private OnItemClickListener mItemClickListener;

    @NonNull
    @Override
    public OrderBookingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_confirmation_list_item, viewGroup, false);
        return new OrderBookingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBookingViewHolder holder, int position) {

        // Falls back to the product code when the name is null or empty, so every row shows some
        // label. Each field is read through getAdapterPosition rather than the position argument.
        if (orderBookingVOList.get(holder.getAdapterPosition()).getProdName() != null && !orderBookingVOList.get(holder.getAdapterPosition()).getProdName().isEmpty()) {
            holder.productNameTxt.setText(orderBookingVOList.get(holder.getAdapterPosition()).getProdName());
        } else {
            holder.productNameTxt.setText(orderBookingVOList.get(holder.getAdapterPosition()).getProdCode());
        }

        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so an
        // MRP of 12.5 shows as "12.50".
        holder.mrpTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOList.get(holder.getAdapterPosition()).getMrp()));
        // The currency string is prepended to the format pattern itself, so a purchase price of
        // 45.5 shows as that string followed by " 45.50".
        holder.sellingPriceTxt.setText(String.format(Locale.ENGLISH,
                context.getResources().getString(R.string.Rs) + " %.2f", orderBookingVOList.get(holder.getAdapterPosition()).getPurchasePrice()));
        // The invoiced count is cut to an int before formatting, so 10.7 items becomes 10. The
        // unit id follows after a hyphen.
        holder.getStockChk().setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOList.get(holder.getAdapterPosition()).getNoOfItems().intValue()) + "-" + orderBookingVOList.get(holder.getAdapterPosition()).getUomId());
        holder.receivedQtyTxt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOList.get(holder.getAdapterPosition()).getReceivedQty()) + "-" + orderBookingVOList.get(holder.getAdapterPosition()).getUomId());


        // Discount, tax and net use the same currency prefix and two-decimal format as the
        // purchase price.
        holder.getDiscountTxt().setText(String.format(Locale.ENGLISH,
                context.getResources().getString(R.string.Rs) + " %.2f", orderBookingVOList.get(holder.getAdapterPosition()).getDicountAmt()));
        holder.getTaxTxt().setText(String.format(Locale.ENGLISH,
                context.getResources().getString(R.string.Rs) + " %.2f", orderBookingVOList.get(holder.getAdapterPosition()).getTax()));
        holder.getNetTxt().setText(String.format(Locale.ENGLISH,
                context.getResources().getString(R.string.Rs) + " %.2f", orderBookingVOList.get(holder.getAdapterPosition()).getNetAmount()));
    }

    @Override
    public int getItemCount() {
        // Counts only the shown rows, which may be filtered.
        return orderBookingVOList.size();
    }

    /**
     * Returns the unfiltered master list itself, so changes made through it affect later filter
     * results.
     */
    public List<OrderBookingVO> getSearchList() {
        return searchList;
    }

    public PurchaseReceiptLineItemAdapter(Context c, List<OrderBookingVO> orderBooking) {
        context = c;
        orderBookingVOList = orderBooking;
        searchList = new ArrayList<>();
        searchList.addAll(orderBooking);
        // A missing UOM id or stock UOM id takes the item's default UOM id. searchList holds the
        // same item objects, so the master list sees these defaults too.
        for (int i = 0; i < orderBookingVOList.size(); i++) {
            if (orderBookingVOList.get(i).getUomId() == null) {
                orderBookingVOList.get(i).setUomId(orderBookingVOList.get(i).getDefaultUomid());
            }
            if (orderBookingVOList.get(i).getStockUomId() == null) {
                orderBookingVOList.get(i).setStockUomId(orderBookingVOList.get(i).getDefaultUomid());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    private void applyFilterAndAdd(String searchText) {

        // Because the list is cleared first, a query that matches nothing leaves an empty list.
        orderBookingVOList.clear();
        // An empty query restores every item in its original order.
        if (isAllFilterEmpty(searchText)) {
            orderBookingVOList.addAll(searchList);
            notifyDataSetChanged();

        } else {
            for (OrderBookingVO data : searchList) {
                // An item whose name is null never matches a non-empty query, even though its row
                // would show the product code.
                if (checkFilterText(searchText, data)) {
                    if (zeroNonZeroResult == null) {
                        orderBookingVOList.add(data);
                    } else {
                        setCategoryFilter(data);
                    }
                }

            }
            notifyDataSetChanged();
        }
    }

    private boolean checkFilterText(String searchText, OrderBookingVO data) {
        return (searchText.length() == 0 || (data.getProdName() != null && data.getProdName().toLowerCase(Locale.getDefault()).contains(searchText)));
    }

    private boolean isAllFilterEmpty(String searchText) {
        return (searchText.length() == 0);
    }

    /**
     * Keeps or drops a name match by stock mode. ALL_PRODUCTS keeps it, ZERO_PRODUCTS keeps it
     * only when stock in hand as an int is 0, and the default branch keeps it only when that value
     * is above 0.
     */
    private void setCategoryFilter(OrderBookingVO data) {
        switch (zeroNonZeroResult) {
            case ALL_PRODUCTS:
                orderBookingVOList.add(data);
                break;
            case ZERO_PRODUCTS:
                if (data.getStockInHand().intValue() == 0) {
                    orderBookingVOList.add(data);
                }
                break;
            case NON_ZERO_PRODUCTS:
                break;
            default:
                if (data.getStockInHand().intValue() > 0) {
                    orderBookingVOList.add(data);
                }
                break;
        }
    }

    public void applySearchFilter(String searchText) {
        // The query is lowercased with the default locale, the same way checkFilterText lowercases
        // product names, so matching ignores case: "SOAP" finds "Bath Soap".
        applyFilterAndAdd(searchText.toLowerCase(Locale.getDefault()));
    }

    class OrderBookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final View rootView;
        final TextView productNameTxt;
        final TextView receivedQtyTxt;
        final TextView mrpTxt;
        final TextView sellingPriceTxt;
        private final TextView stockChk, discountTxt, taxTxt, netTxt;

        OrderBookingViewHolder(View view) {
            super(view);
            rootView = view;
            productNameTxt = (TextView) view.findViewById(R.id.product_name_txt);
            mrpTxt = (TextView) view.findViewById(R.id.mrp_txt);
            sellingPriceTxt = (TextView) view.findViewById(R.id.selling_price_txt);
            receivedQtyTxt = (TextView) view.findViewById(R.id.recieved_quantity_txt);
            stockChk = (TextView) view.findViewById(R.id.invoice_qty);
            discountTxt = (TextView) view.findViewById(R.id.discount_txt);
            taxTxt = (TextView) view.findViewById(R.id.tax_txt);
            netTxt = (TextView) view.findViewById(R.id.net_txt);
            // Both the field and the whole row route to onClick, but only the received-quantity
            // view passes the id check there.
            receivedQtyTxt.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        public TextView getStockChk() {
            return stockChk;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productNameTxt.getText();
        }

        @Override
        public void onClick(View v) {
            // Passes the current adapter position, so listeners must index the shown (possibly
            // filtered) list, as getValueAt does.
            if (v.getId() == R.id.recieved_quantity_txt) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

        public TextView getDiscountTxt() {
            return discountTxt;
        }

        public TextView getTaxTxt() {
            return taxTxt;
        }

        public TextView getNetTxt() {
            return netTxt;
        }
    }

    /**
     * The position refers to the shown list, so after filtering it maps to the filtered row's
     * product code.
     */
    public String getValueAt(int position) {
        return orderBookingVOList.get(position).getProdCode();
    }
}
