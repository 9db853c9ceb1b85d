/*
 * Shows purchase-order booking lines in a RecyclerView and filters them by stock, brand, category
 * and search text. Two lists are kept. The display list is the list object passed in, and it is
 * changed in place. searchListPOB is a master copy that holds every record. Each filter pass
 * clears the display list and refills it from the master. applyFilter stores the stock, brand and
 * category choices and reruns the filter with empty text, and applySearchFilter reruns it with
 * lowercased text using the stored choices. updateQtyToUI edits one shown record and keeps its
 * place in the master list.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrderBookingAdapter extends RecyclerView.Adapter<PurchaseOrderBookingAdapter.OrderBookingViewHolder> {
    /**
     * The list the RecyclerView shows; it is the caller's own list object (or the one from
     * updateList), so every filter pass clears and refills that same list in place.
     */
    private List<OrderBookingVO> orderBookingVOListPOB;
    /**
     * Master list of all records: a separate ArrayList holding the same record objects, so filters
     * read from it without shrinking it, and edits made through a shown record also appear here.
     */
    private List<OrderBookingVO> searchListPOB;
    private OnItemClickListener mItemClickListener;
    /**
     * Stock choice from applyFilter; null means none has been made yet, and every record then
     * passes the stock step.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResult;
    private String brandValue = "";
    private String brandCode = "";
    private String categoryValue;
    private Context con;

    public PurchaseOrderBookingAdapter(Context con, List<OrderBookingVO> orderBookingVOListPOB) {
        this.con = con;
        this.orderBookingVOListPOB = orderBookingVOListPOB;
        searchListPOB = new ArrayList<>();
        searchListPOB.addAll(orderBookingVOListPOB);

        // The master copy holds the same objects, so filling a missing UOM id or stock UOM id with
        // the record's default UOM id here changes both lists.
        for (int i = 0; i < orderBookingVOListPOB.size(); i++) {
            if (orderBookingVOListPOB.get(i).getUomId() == null) {
                orderBookingVOListPOB.get(i).setUomId((orderBookingVOListPOB.get(i).getDefaultUomid()));
            }
            if (orderBookingVOListPOB.get(i).getStockUomId() == null) {
                orderBookingVOListPOB.get(i).setStockUomId((orderBookingVOListPOB.get(i).getDefaultUomid()));
            }
        }
    }

    private void applyFilterAndAdd(String lowerCaseText) {
        // The display list is emptied first; every path below refills it from the master list
        // before notifying.
        orderBookingVOListPOB.clear();
        // A full restore happens here only if categoryValue is exactly "": isAllFilterEmpty needs
        // a non-null category, and the inner check needs a null or empty one. A category of "All
        // Category" therefore goes on to the loop instead.
        if (isAllFilterEmpty(lowerCaseText)) {
            if ((null == brandCode || brandCode.isEmpty()) && (null == categoryValue || categoryValue.isEmpty())) {
                orderBookingVOListPOB.addAll(searchListPOB);
                notifyDataSetChanged();
                return;
            }
        }

        // The text "all" restores the full list when no brand code or category is set. The
        // zero/non-zero stock choice is skipped here.
        if (lowerCaseText.equals("all")) {
            if ((null == brandCode || brandCode.isEmpty()) && (null == categoryValue || categoryValue.isEmpty())) {
                orderBookingVOListPOB.addAll(searchListPOB);
                notifyDataSetChanged();
                return;
            }
        }

        // Each master record must pass the Globals category, brand and text checks in that order,
        // and then the stock choice decides whether it is added; master order is kept.
        for (OrderBookingVO record : searchListPOB) {
            if (!Globals.isCategoryValidationSuccess(record, categoryValue)) {
                continue;
            }
            if (!Globals.isBrandValidationSuccess(record, brandCode, brandValue)) {
                continue;
            }
            if (!Globals.checkFilterText(lowerCaseText, record.getProdName(), record.getProdCode())) {
                continue;
            }
            //add record based on zero and non-zero stock filter
            zeroNonzeroFilterResult(record);
        }
        notifyDataSetChanged();
    }

    /**
     * True only with empty text, no stock choice, and both brand and category either empty or set
     * to their "All" value; a null brand or category counts as set.
     */
    private boolean isAllFilterEmpty(String lowerCaseText) {
        return lowerCaseText.length() == 0 && null == zeroNonZeroResult && isBrandFilterEmpty() && isCategoryFilterEmpty();
    }

    private boolean isBrandFilterEmpty() {
        return null != brandValue && (brandValue.length() == 0 || brandValue.equals("All Brands"));
    }

    private boolean isCategoryFilterEmpty() {
        return null != categoryValue && (categoryValue.length() == 0 || categoryValue.equals("All Category"));
    }

    /**
     * Sets the product name's text colour; the row background is left unchanged.
     */
    private void setBackgroundColor(OrderBookingViewHolder holder, int color) {
        holder.productNameTxt.setTextColor(color);
    }

    /**
     * With no stock choice set yet, every record is added. intValue() truncates, so a stock of 0.5
     * counts as zero and is treated as out of stock.
     */
    private void zeroNonzeroFilterResult(OrderBookingVO record) {
        if (null == zeroNonZeroResult) {
            orderBookingVOListPOB.add(record);
            return;
        }
        // Any choice other than ALL_PRODUCTS and ZERO_PRODUCTS keeps only stock that truncates to
        // 1 or more. For example, 1.7 gives 1 and is kept, while -2 fails both this test and the
        // zero test.
        switch (zeroNonZeroResult) {
            case ALL_PRODUCTS: {
                orderBookingVOListPOB.add(record);
                break;
            }
            case ZERO_PRODUCTS: {
                if (record.getStockInHand().intValue() == 0) {
                    orderBookingVOListPOB.add(record);
                }
                break;
            }
            default: {
                if (record.getStockInHand().intValue() > 0) {
                    orderBookingVOListPOB.add(record);
                }
                break;
            }
        }
    }

    /**
     * Stores all four values and reruns the filter with empty text, so search text applied earlier
     * no longer narrows the list. A null brandTxt or productCategoryTxt makes that filter count as
     * set in isAllFilterEmpty.
     */
    public void applyFilter(OrderSupportUtil.ZeroResult zeroNonZeroResult, String brandTxt, String brandCode, String productCategoryTxt) {
        this.zeroNonZeroResult = zeroNonZeroResult;
        this.brandValue = brandTxt;
        this.brandCode = brandCode;
        this.categoryValue = productCategoryTxt;
        applyFilterAndAdd("");
    }

    /**
     * Lowercases with the device's default locale and keeps the stock, brand and category last
     * given to applyFilter; typing "ALL" becomes "all" and can restore the full list.
     */
    public void applySearchFilter(String searchText) {
        searchText = searchText.toLowerCase(Locale.getDefault());
        applyFilterAndAdd(searchText);
    }

    /**
     * Returns the live display list itself, so changes to it alter what the adapter shows.
     */
    public List<OrderBookingVO> getCurrentItemList() {
        return orderBookingVOListPOB;
    }

    @Override
    public int getItemCount() {
        return orderBookingVOListPOB.size();
    }

    public List<OrderBookingVO> getSearchListPOB() {
        return this.searchListPOB;
    }

    public String getValueAt(int position) {
        return orderBookingVOListPOB.get(position).getProdCode();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Swaps in new list references without calling notifyDataSetChanged and without the UOM
     * defaulting the constructor does. An empty searchList makes the master a fresh copy of
     * orderList; otherwise searchList becomes the master as given.
     */
    public void updateList(List<OrderBookingVO> orderList, List<OrderBookingVO> searchList) {
        orderBookingVOListPOB = orderList;
        if (searchList.isEmpty()) {
            searchListPOB = new ArrayList<>();
            searchListPOB.addAll(orderList);
        } else {
            searchListPOB = searchList;
        }
    }

    /**
     * position indexes the displayed list. The same record is found in the master with indexOf,
     * removed, and put back at that index, so master order stays the same. The record must be in
     * the master, or indexOf returns -1 and remove throws. An lTotal of 12.5 is stored as
     * BigDecimal.valueOf(12.5).
     */
    public void updateQtyToUI(int position, double quantity, double lTotal, String remarks, String uom) {
        OrderBookingVO value = orderBookingVOListPOB.get(position);
        int indexofTotal = searchListPOB.indexOf(value);
        searchListPOB.remove(indexofTotal);
        value.setQuantity(quantity);
        value.setStockCheckQty(value.getStockCheckQty());
        value.setStockUomId(value.getStockUomId());
        value.setOrderValue(BigDecimal.valueOf(lTotal));
        value.setRemarks(remarks);
        value.setUomId(uom);
        searchListPOB.add(indexofTotal, value);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBookingViewHolder holder, int position) {
        // Stock is truncated to an int: 0.5 gives 0, so that row's name is red, while 1 or more
        // gives black.
        if (orderBookingVOListPOB.get(position).getStockInHand().intValue() > 0) {
            setBackgroundColor(holder, ContextCompat.getColor(con, R.color.black));
        } else {
            setBackgroundColor(holder, ContextCompat.getColor(con, R.color.color_red));
        }
        holder.productNameTxt.setText(orderBookingVOListPOB.get(position).getProdName());
        // MRP shows two decimals in the device locale, while the purchase price is shown
        // unformatted via String.valueOf.
        holder.mrpTxt.setText(String.format(Locale.getDefault(), "%.2f", orderBookingVOListPOB.get(position).getMrp()));
        holder.sellingPriceTxt.setText(String.valueOf(orderBookingVOListPOB.get(position).getPurchasePrice()));
        holder.quantityTxt.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListPOB.get(position).getQuantity()));
        OrderBookingViewHolder.getUomTxt(holder).setText(String.valueOf(orderBookingVOListPOB.get(position).getUomId()));
        OrderBookingViewHolder.getStockOnHandTxt(holder).setText(String.valueOf(orderBookingVOListPOB.get(position).getStockInHand()));
        OrderBookingViewHolder.getBranchStockTxt(holder).setText(orderBookingVOListPOB.get(position).getIsStockAvail());
    }

    //Inflates the row layout from xml when needed
    @NonNull
    @Override
    public OrderBookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_order_booking_list_item, parent, false);
        return new OrderBookingViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    /**
     * Caches the row's text views. Only a tap on the quantity text reaches the item listener,
     * which receives the adapter position at the moment of the tap.
     */
    class OrderBookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView productNameTxt;
        final TextView mrpTxt;
        final TextView sellingPriceTxt;
        final TextView quantityTxt;
        private final TextView stockOnHandTxt;
        private final TextView branchStockTxt;
        private final TextView mTvUom;

        OrderBookingViewHolder(View view) {
            super(view);
            productNameTxt = (TextView) view.findViewById(R.id.product_name_txt);
            mrpTxt = (TextView) view.findViewById(R.id.mrp_txt);
            sellingPriceTxt = (TextView) view.findViewById(R.id.selling_price_txt);
            quantityTxt = (TextView) view.findViewById(R.id.quantity_txt);
            mTvUom = (TextView) view.findViewById(R.id.tvUom);
            stockOnHandTxt = (TextView) view.findViewById(R.id.stock_in_hand_txt);
            branchStockTxt = (TextView) view.findViewById(R.id.branch_stock_txt);
            //create click listener
            quantityTxt.setOnClickListener(this);
            //register long click listener
            view.setOnLongClickListener(this);
        }

        static TextView getBranchStockTxt(OrderBookingViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.branchStockTxt;
        }

        static TextView getUomTxt(OrderBookingViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.mTvUom;
        }

        static TextView getStockOnHandTxt(OrderBookingViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.stockOnHandTxt;
        }

        @Override
        public void onClick(View v) {
            // The tap is dropped when no listener has been set.
            if (v.getId() == R.id.quantity_txt && mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productNameTxt.getText();
        }
    }
}
