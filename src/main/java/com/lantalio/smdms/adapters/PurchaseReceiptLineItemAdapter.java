/*
 * Shows purchase receipt line items in a RecyclerView and lets the caller narrow them by
 * product-name text. The adapter keeps two lists: the list passed in, which it displays and
 * rewrites on each filter, and searchList, a copy of every item taken at construction that serves
 * as the filter source. Both lists hold the same OrderBookingVO objects, so edits made through
 * updateQtyToUI show in the visible row and survive later filters. Taps on the received-quantity
 * cell go to the registered OnItemClickListener with the row position, and updateQtyToUI then
 * writes the entered values back to that row.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.util.OnItemClickListener;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseReceiptLineItemAdapter extends RecyclerView.Adapter<PurchaseReceiptLineItemAdapter.OrderBookingViewHolder> {

    /**
     * Displayed rows. This is the caller's own list, so filtering clears and refills it in place.
     */
    private List<OrderBookingVO> orderBookingVOList;
    /**
     * Holds all items captured at construction. Filters read from it and never shrink it.
     */
    private List<OrderBookingVO> searchList;
    private OnItemClickListener mItemClickListener;
    /**
     * Optional stock filter. While it is null, text matches are added without any stock check.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResult;

    public PurchaseReceiptLineItemAdapter(List<OrderBookingVO> orderBookingVOList) {
        this.orderBookingVOList = orderBookingVOList;
        searchList = new ArrayList<>();
        searchList.addAll(this.orderBookingVOList);
        // Missing UOM and stock UOM ids fall back to the default UOM id. This runs after the copy,
        // but the copy holds the same objects, so searchList sees the filled values too.
        for (int i = 0; i <orderBookingVOList.size() ; i++) {
            if (orderBookingVOList.get(i).getUomId() == null){
                orderBookingVOList.get(i).setUomId(orderBookingVOList.get(i).getDefaultUomid());
            }
            if (orderBookingVOList.get(i).getStockUomId() == null){
                orderBookingVOList.get(i).setStockUomId(orderBookingVOList.get(i).getDefaultUomid());
            }
        }
    }

    /**
     * Filtering objects from searchList based on search or category choices and adding to list
     */
    private void applyFilterAndAdd(String userInputText) {
        // Clearing first means each call rebuilds the visible list from searchList. For example,
        // typing "so" and then deleting back to "" restores every item.
        orderBookingVOList.clear();
        // Empty text returns the full list without applying the stock filter.
        if (isAllFilterEmpty(userInputText)) {
            orderBookingVOList.addAll(searchList);
            notifyDataSetChanged();
            return;
        }

        for (OrderBookingVO vo : searchList) {
            if (checkFilterText(userInputText, vo)) {
                // With a stock filter set, setCategoryFilter decides whether a text match is
                // added.
                if (null == zeroNonZeroResult) {
                    orderBookingVOList.add(vo);
                } else {
                    setCategoryFilter(vo);
                }
            }
        }
        notifyDataSetChanged();
    }

    private boolean checkFilterText(String string, OrderBookingVO vo) {
       // The text must already be lower-cased, which applySearchFilter does. A null product name
       // matches only empty text.
       return string.length() == 0 || (vo.getProdName() != null && vo.getProdName().toLowerCase(Locale.getDefault()).contains(string));
    }

    private boolean isAllFilterEmpty(String string) {
        return string.length() == 0;
    }

    /**
     * Filtering StockHand values - Zero or Non Zero Products
     *
     * @param orderBookingVO orderBookingVO
     */
    private void setCategoryFilter(OrderBookingVO orderBookingVO) {
        // Stock is truncated with intValue(), so a stock of 0.5 counts as zero. It passes
        // ZERO_PRODUCTS and is left out under NON_ZERO_PRODUCTS.
        switch (zeroNonZeroResult) {
            case ALL_PRODUCTS:
                orderBookingVOList.add(orderBookingVO);
                break;

            case ZERO_PRODUCTS:
                if (orderBookingVO.getStockInHand().intValue() == 0) {
                    orderBookingVOList.add(orderBookingVO);
                }
                break;

            case NON_ZERO_PRODUCTS:
                if (orderBookingVO.getStockInHand().intValue() > 0) {
                    orderBookingVOList.add(orderBookingVO);
                }
                break;

            // Any other filter value behaves like NON_ZERO_PRODUCTS.
            default:
                if (orderBookingVO.getStockInHand().intValue() > 0) {
                    orderBookingVOList.add(orderBookingVO);
                }
                break;
        }
    }

    /**
     * Lower-cases the text once here so checkFilterText can compare it against lower-cased product
     * names. A null argument throws before any filtering happens.
     */
    public void applySearchFilter(String userInputText) {
        applyFilterAndAdd(userInputText.toLowerCase(Locale.getDefault()));
    }

    @Override
    public int getItemCount() {
        return orderBookingVOList.size();
    }

    /**
     * Returns the master list itself, not a copy, so changes made by the caller affect later
     * filters.
     */
    public List<OrderBookingVO> getSearchList() {
        return searchList;
    }

    /**
     * The position indexes the filtered list, so the code returned follows the current filter.
     */
    public String getValueAt(int position) {
        return orderBookingVOList.get(position).getProdCode();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Looks the row up in the filtered list, then finds the same object in searchList with indexOf
     * and reinserts it at that index, which keeps the master order. qty becomes the received
     * quantity, enableOrder the order value and unitOSrFreePrdOfUOM the free UOM, and remarks are
     * reset to empty.
     */
    public void updateQtyToUI(int adapterPosition, double qty, double enableOrder, String unitOSrFreePrdOfUOM) {
        OrderBookingVO orderBookingVO = orderBookingVOList.get(adapterPosition);
        int indexToReplace = searchList.indexOf(orderBookingVO);
        searchList.remove(indexToReplace);
        orderBookingVO.setReceivedQty(qty);
        orderBookingVO.setStockCheckQty(orderBookingVO.getStockCheckQty());
        orderBookingVO.setStockUomId(orderBookingVO.getStockUomId());
        orderBookingVO.setOrderValue(BigDecimal.valueOf(enableOrder));
        orderBookingVO.setRemarks("");
        orderBookingVO.setFreeUOM(unitOSrFreePrdOfUOM);
        searchList.add(indexToReplace, orderBookingVO);
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            // refresh failures are ignored
        }
    }

    @Override
    @NonNull
    public OrderBookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_confirmation_list_item, parent, false);
        return new OrderBookingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBookingViewHolder holder, int position) {
        // Shows the product code when the name is null or empty.
        if (orderBookingVOList.get(holder.getAdapterPosition()).getProdName() != null && !orderBookingVOList.get(holder.getAdapterPosition()).getProdName().isEmpty()) {
            holder.productNameTxt.setText(orderBookingVOList.get(holder.getAdapterPosition()).getProdName());
        } else {
            holder.productNameTxt.setText(orderBookingVOList.get(holder.getAdapterPosition()).getProdCode());
        }
        // Prices, tax and net amount are printed with two decimals in the device locale, so some
        // locales show a decimal comma.
        holder.mrpTxt.setText(String.valueOf(String.format(Locale.getDefault(),"%.2f",orderBookingVOList.get(holder.getAdapterPosition()).getMrp())));
        holder.sellingPriceTxt.setText(String.valueOf(String.format(Locale.getDefault(),"%.2f",orderBookingVOList.get(holder.getAdapterPosition()).getPurchasePrice())));
        // String.valueOf prints "null" when no UOM id is present.
        OrderBookingViewHolder.getUomTxt(holder).setText(String.valueOf(orderBookingVOList.get(holder.getAdapterPosition()).getUomId()));
        OrderBookingViewHolder.getStockUomTxt(holder).setText(String.valueOf(orderBookingVOList.get(holder.getAdapterPosition()).getStockUomId()));
        // The invoice-quantity column shows getNoOfItems truncated to a whole number before
        // formatting.
        OrderBookingViewHolder.getStockChkTxt(holder).setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOList.get(holder.getAdapterPosition()).getNoOfItems().intValue()));
        holder.receivedQtyTxt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOList.get(holder.getAdapterPosition()).getReceivedQty()));
        OrderBookingViewHolder.getDiscountTxt(holder).setText(String.valueOf(orderBookingVOList.get(holder.getAdapterPosition()).getDicountAmt()));
        OrderBookingViewHolder.getTaxTxt(holder).setText(String.format(Locale.getDefault(),"%.2f",orderBookingVOList.get(holder.getAdapterPosition()).getTax()));
        OrderBookingViewHolder.getNetTxt(holder).setText(String.format(Locale.getDefault(),"%.2f",orderBookingVOList.get(holder.getAdapterPosition()).getNetAmount()));
    }

    /**
     * Holds the row's text views and handles its clicks. Private fields are reached through the
     * static accessors below.
     */
    class OrderBookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView productNameTxt, mrpTxt, sellingPriceTxt, receivedQtyTxt;
        private final TextView stockChk;
        private final TextView mTvUom;
        private final TextView mTvStockUom;
        private TextView taxTxt, discountTxt, netTxt;

        OrderBookingViewHolder(View itemView) {
            super(itemView);
            productNameTxt = itemView.findViewById(R.id.product_name_txt);
            mrpTxt = itemView.findViewById(R.id.mrp_txt);
            sellingPriceTxt = itemView.findViewById(R.id.selling_price_txt);
            receivedQtyTxt = itemView.findViewById(R.id.recieved_quantity_txt);
            mTvUom = itemView.findViewById(R.id.tvUom);
            stockChk = itemView.findViewById(R.id.invoice_qty);
            mTvStockUom = itemView.findViewById(R.id.tvStockUom);
            discountTxt = itemView.findViewById(R.id.discount_txt);
            taxTxt = itemView.findViewById(R.id.tax_txt);
            netTxt = itemView.findViewById(R.id.net_txt);
            // The quantity cell and the whole row both route clicks to onClick, but only the
            // quantity cell reaches the listener.
            receivedQtyTxt.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.recieved_quantity_txt) {
                if (null != mItemClickListener) {
                    // getAdapterPosition indexes the filtered list, which is the index
                    // updateQtyToUI expects.
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productNameTxt.getText();
        }

        /**
         * Static accessors that onBindViewHolder uses to reach the private view fields.
         */
        static TextView getDiscountTxt(OrderBookingViewHolder orderBookingAdapter) {
            return orderBookingAdapter.discountTxt;
        }

        static TextView getStockUomTxt(OrderBookingViewHolder orderBookingAdapter) {
            return orderBookingAdapter.mTvStockUom;
        }

        static TextView getUomTxt(OrderBookingViewHolder orderBookingAdapter) {
            return orderBookingAdapter.mTvUom;
        }

        static TextView getNetTxt(OrderBookingViewHolder orderBookingAdapter) {
            return orderBookingAdapter.netTxt;
        }

        static TextView getStockChkTxt(OrderBookingViewHolder orderBookingAdapter) {
            return orderBookingAdapter.stockChk;
        }

        static TextView getTaxTxt(OrderBookingViewHolder orderBookingAdapter) {
            return orderBookingAdapter.taxTxt ;
        }
    }
}
