/*
 * Shows opening-stock rows in a RecyclerView and filters them by search text, brand, category and
 * stock level. Two lists work together: searchListOS holds every item, and the displayed list
 * (orderBookingVOListOpeningStock) is the caller's own list, which each filter pass clears and
 * refills from searchListOS. Both lists hold the same item objects, so quantity edits made through
 * the update methods show in both. Row taps on the quantity fields and long presses on a row are
 * passed to listeners with the adapter position, and the caller then writes the edited values back
 * through the update methods.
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
import com.lantalio.smdms.util.OrderSupportUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OpeningStockAdapter extends RecyclerView.Adapter<OpeningStockAdapter.OrderBookingViewHolder> {
    /**
     * The list being shown, stored by reference from the constructor or updateList, so clearing
     * and refilling it during filtering also changes the caller's list.
     */
    private List<OrderBookingVO> orderBookingVOListOpeningStock;
    private OnItemClickListener mItemClickListener;
    private OnFreeItemClickListener mfreeItemClickListener;
    private OnItemLongClickListener monItemLongClicked;
    private OnStockItemClickListener mStockItemClickListener;

    /**
     * Master list of all items, which filtering reads from and never changes; the update methods
     * remove and re-insert an item here to keep its index.
     */
    private List<OrderBookingVO> searchListOS = new ArrayList<>();

    /**
     * Filter state saved by applyFilterOs and reused by every later search, so a text search keeps
     * the last brand, category and stock choices.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResultOs;
    private String brandValueOs;
    private String brandCodeOs;
    private String categoryValueOs;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnFreeItemClickListener {
        void onFreeItemClick(View view,int position);

    }

    /**
     * Looks up the displayed item, then finds it in searchListOS with indexOf, so the item must be
     * present there or remove(-1) throws. Only the free quantity and free UOM change; the other
     * setters write back the values just read.
     */
    public void updateFreeQtyToUI(int position, int modifiedFreeQTy, String freeUom) {
        OrderBookingVO item = orderBookingVOListOpeningStock.get(position);
        int index = searchListOS.indexOf(item);
        searchListOS.remove(index);
        item.setUnSalQty(item.getUnSalQty());
        item.setStockCheckQty(item.getStockCheckQty());
        item.setStockUomId(item.getStockUomId());
        item.setFreeQty(modifiedFreeQTy);
        item.setFreeUOM(freeUom);
        item.setOrderValue(item.getOrderValue());
        item.setRemarks(item.getRemarks());
        item.setUomId(item.getUomId());
        searchListOS.add(index, item);

        // Any exception from the redraw request is ignored, so a failed refresh leaves the data
        // updated but the rows not yet redrawn.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void setOnFreeItemClickListener(OnFreeItemClickListener mfreeItemClickListener) {
        this.mfreeItemClickListener = mfreeItemClickListener;
    }

    public interface OnStockItemClickListener {
        void onStockItemClick(View view,int position);

    }

    /**
     * Same remove-and-reinsert steps as the free-quantity update, but only the stock-check
     * quantity and stock UOM change.
     */
    public void updateStockQtyToUI(int position, int modifiedStockQTy, String stockUOM) {
        OrderBookingVO item = orderBookingVOListOpeningStock.get(position);
        int index = searchListOS.indexOf(item);
        searchListOS.remove(index);
        item.setUnSalQty(item.getUnSalQty());
        item.setStockCheckQty(modifiedStockQTy);
        item.setStockUomId(stockUOM);
        item.setFreeQty(item.getFreeQty());
        item.setFreeUOM(item.getFreeUOM());
        item.setOrderValue(item.getOrderValue());
        item.setRemarks(item.getRemarks());
        item.setUomId(item.getUomId());
        searchListOS.add(index, item);

        try {
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


    public void setOnStockItemClickListener(OnStockItemClickListener mStockItemClickListener) {
        this.mStockItemClickListener = mStockItemClickListener;
    }

    /**
     * Sets the unsaleable quantity, its UOM, the remarks and the order value. The price becomes
     * the order value through BigDecimal.valueOf, so a price of 12.5 is stored as 12.5.
     */
    public void updateQtyToUI(int position, int modifiedQTy, double price, String remarks, String unsalUOM) {
        OrderBookingVO item = orderBookingVOListOpeningStock.get(position);
        int index = searchListOS.indexOf(item);
        searchListOS.remove(index);
        item.setUnSalQty(modifiedQTy);
        item.setStockCheckQty(item.getStockCheckQty());
        item.setStockUomId(item.getStockUomId());
        item.setFreeQty(item.getFreeQty());
        item.setFreeUOM(item.getFreeUOM());
        item.setOrderValue(BigDecimal.valueOf(price));
        item.setRemarks(remarks);
        item.setUnSalUOM(unsalUOM);
        searchListOS.add(index, item);

        try {
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }


    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener){
        monItemLongClicked = itemLongClickListener;
    }




    /**
     * Holds the row's text views. The unsaleable-quantity, stock-check and free-quantity views
     * each take a click, and the whole row takes a long press.
     */
    class OrderBookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final TextView productName;
        private final TextView mrp;
        private final TextView sellingPrice;
        private final TextView unSalQty;
        private final TextView unSalUom;
        private final TextView stockChk;
        private final  TextView mTvStockUom;
        private final TextView freeQty;
        private final  TextView freeUom;




        OrderBookingViewHolder(View itemView){
            super(itemView);
            productName = itemView.findViewById(R.id.product_name_txt);
            mrp = itemView.findViewById(R.id.mrp_txt);
            sellingPrice = itemView.findViewById(R.id.selling_price_txt);
            unSalQty = itemView.findViewById(R.id.unsal_quantity_txt);
            unSalUom = itemView.findViewById(R.id.unsal_Uom_txt);
            stockChk = itemView.findViewById(R.id.stock_chk);
            mTvStockUom = itemView.findViewById(R.id.tvStockUom);
            freeQty = itemView.findViewById(R.id.free_qty_txt);
            freeUom = itemView.findViewById(R.id.tv_free_Uom);



            unSalQty.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            stockChk.setOnClickListener(this);
            freeQty.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Picks the listener from the id of the tapped view. A listener that was never set is
            // skipped, so the tap does nothing.
            int id = view.getId();
            if(id == R.id.stock_chk){
                if(mStockItemClickListener != null){
                    mStockItemClickListener.onStockItemClick(view,getAdapterPosition());
                }
            }else if(id == R.id.unsal_quantity_txt){
                if(mItemClickListener != null){
                    mItemClickListener.onItemClick(view,getAdapterPosition());
                }
            }else if(id == R.id.free_qty_txt){
                if(mfreeItemClickListener != null){
                    mfreeItemClickListener.onFreeItemClick(view,getAdapterPosition());
                }
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if(monItemLongClicked != null){
                monItemLongClicked.onItemLongClicked(v,getAdapterPosition());
            }
            // Returns false whatever the listener returns, so the long press is reported as not
            // consumed.
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productName.getText();
        }
    }

    /**
     * Copies the items into searchListOS before keeping the list reference, so later clears of the
     * displayed list leave the master list full.
     */
    public OpeningStockAdapter(List<OrderBookingVO> orderBookingVOListOpeningStock) {
        this.searchListOS.addAll(orderBookingVOListOpeningStock);
        this.orderBookingVOListOpeningStock = orderBookingVOListOpeningStock;
        for (int i = 0; i < this.orderBookingVOListOpeningStock.size(); i++) {
            // A missing order UOM or stock UOM is filled with the item's default UOM. Both lists
            // share these objects, so the master list sees the defaults too.
            if (this.orderBookingVOListOpeningStock.get(i).getUomId() == null) {
                this.orderBookingVOListOpeningStock.get(i).setUomId(this.orderBookingVOListOpeningStock.get(i).getDefaultUomid());
            }

            if (this.orderBookingVOListOpeningStock.get(i).getStockUomId() == null) this.orderBookingVOListOpeningStock.get(i).setStockUomId(this.orderBookingVOListOpeningStock.get(i).getDefaultUomid());
        }
    }

    @NonNull
    @Override
    public OrderBookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View sectionListItemView = inflater.inflate(R.layout.opening_stock_list_item, parent, false);
        return new OrderBookingViewHolder(sectionListItemView);
    }


    private void applyFilterAndAddOs(String searchText) {
        // Rebuilds the displayed list from scratch on each pass, in searchListOS order.
        orderBookingVOListOpeningStock.clear();
        // A search text of exactly "all" also shows every item.
        if (isAllFilterEmpty(searchText) || searchText.equals("all")) {
            orderBookingVOListOpeningStock.addAll(searchListOS);
            notifyDataSetChanged();
            return;
        }

        // An item is kept only if its name matches the text and it passes the brand and category
        // checks. With no stock filter it is added right away; otherwise the stock-level check
        // decides.
        for (OrderBookingVO item : searchListOS) {
            if (checkFilterTextOs(searchText, item)) {
                if (getBrandCatFilterResultOs(item)) continue;
                zeroNonzeroFilterResult(item);
            }
        }
        notifyDataSetChanged();

    }

    private boolean checkFilterTextOs(String searchText, OrderBookingVO item) {
        // Expects searchText already lower-cased, as applySearchFilterOs does. The name is
        // lower-cased with the default locale, so "rice" matches "Basmati RICE".
        return searchText.length() == 0 || item.getProdName().toLowerCase(Locale.getDefault()).contains(searchText);
    }

    /**
     * Returning true means the caller skips the stock check. That happens when the item fails the
     * brand or category check, or when there is no stock filter and the item has just been added
     * here.
     */
    private boolean getBrandCatFilterResultOs(OrderBookingVO item) {
        if (isBrandValidationSuccess(item)) return true;
        if (isCategoryValidationSuccess(item)) return true;
        if (zeroNonZeroResultOs == null) {
            orderBookingVOListOpeningStock.add(item);
            return true;
        }

        return false;
    }

    private boolean isAllFilterEmpty(String searchText) {
        // True only when every filter is clear. A null brand or category value does not count as
        // clear, so it sends the pass through the per-item loop.
        return searchText.length() == 0 && zeroNonZeroResultOs == null && isBrandFilterEmpty() && isCategoryFilterEmpty();
    }

    private boolean isBrandFilterEmpty() {
        return brandValueOs != null && (brandValueOs.length() == 0 || brandValueOs.equals("All Brands"));
    }

    /**
     * True means the item is left out. This happens when a specific brand is chosen and the item
     * has a non-empty brand name with a different code: with code "B1" chosen, an item with code
     * "B2" is dropped. An item whose brand name is "" always passes.
     */
    private boolean isBrandValidationSuccess(OrderBookingVO item) {
        return isStrNotEmpty(brandValueOs) && isStrNotEmpty(brandCodeOs) && !brandValueOs.equals("All Brands") &&
                !"".equals(item.getBrandName()) &&
                !item.getBrandCode().equals(brandCodeOs);
    }

    private boolean isCategoryFilterEmpty() {
        return categoryValueOs != null && (categoryValueOs.length() == 0 || categoryValueOs.equals("All Category"));
    }

    /**
     * True means the item is left out. With a specific category chosen, the item is kept only if
     * its focus category, must category or product status equals that category, ignoring case. An
     * item with all three null is always left out.
     */
    private boolean isCategoryValidationSuccess(OrderBookingVO item) {
        if (isStrNotEmpty(categoryValueOs) && !categoryValueOs.equals("All Category")) {
            if (item.getProductStatus() == null && item.getMustcategory() == null && item.getFocusCategory() == null) {
                return true;
            } else if ((item.getFocusCategory() != null && item.getFocusCategory().equalsIgnoreCase(categoryValueOs))
                    || (item.getMustcategory() != null && item.getMustcategory().equalsIgnoreCase(categoryValueOs))
                    || (item.getProductStatus() != null && item.getProductStatus().equalsIgnoreCase(categoryValueOs))) {
                return false;
            } else {
                new StringBuilder().append("isBrandValidationSuccess: ").append(item.getFocusCategory()).append(" | ")
                        .append(categoryValueOs);
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean isStrNotEmpty(String str) {
        return str != null && str.length() != 0;
    }

    /**
     * ALL_PRODUCTS keeps every item. ZERO_PRODUCTS keeps items whose stock in hand has an
     * intValue() of 0. Any other value keeps items whose intValue() is above 0.
     */
    private void zeroNonzeroFilterResult(OrderBookingVO item) {
        if (zeroNonZeroResultOs == OrderSupportUtil.ZeroResult.ALL_PRODUCTS) {
            orderBookingVOListOpeningStock.add(item);
        } else if (zeroNonZeroResultOs == OrderSupportUtil.ZeroResult.ZERO_PRODUCTS) {
            if (item.getStockInHand().intValue() == 0) orderBookingVOListOpeningStock.add(item);
        } else {
            if (item.getStockInHand().intValue() > 0) orderBookingVOListOpeningStock.add(item);
        }
    }

    /**
     * Saves the new filter state and reruns with empty search text, so applying filters clears any
     * text search that was in effect.
     */
    public void applyFilterOs(OrderSupportUtil.ZeroResult zeroNonZeroResult, String brandValue, String brandCode, String categoryValue) {
        zeroNonZeroResultOs = zeroNonZeroResult;
        brandValueOs = brandValue;
        brandCodeOs = brandCode;
        categoryValueOs = categoryValue;

        applyFilterAndAddOs("");
    }



    public void applySearchFilterOs(String searchText) {
        // Lower-cases the text here so checkFilterTextOs can compare it with the lower-cased
        // product names.
        searchText = searchText.toLowerCase(Locale.getDefault());
        applyFilterAndAddOs(searchText);
    }


    @Override
    public int getItemCount() {
        return orderBookingVOListOpeningStock.size();
    }


    @Override
    public void onBindViewHolder(@NonNull OrderBookingViewHolder holder, int position) {
        // Reads from the displayed list, so positions are those of the filtered view.
        // String.valueOf shows a null UOM as the text "null".
        holder.productName.setText(orderBookingVOListOpeningStock.get(position).getProdName());
        holder.mrp.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getMrp()));
        holder.sellingPrice.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getSellPrice()));
        holder.unSalQty.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getUnSalQty()));
        holder.stockChk.setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOpeningStock.get(position).getStockCheckQty()));
        holder.unSalUom.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getUnSalUOM()));
        holder.mTvStockUom.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getStockUomId()));
        holder.freeUom.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getFreeUOM()));
        holder.freeQty.setText(String.valueOf(orderBookingVOListOpeningStock.get(position).getFreeQty()));
    }

    /**
     * Returns the live master list, not a copy.
     */
    public List<OrderBookingVO> getSearchListOS() {
        return searchListOS;
    }

    /**
     * Replaces the displayed list reference without redrawing the rows. An empty searchList makes
     * the master list a fresh copy of the new list; otherwise the given list is used by reference.
     */
    public void updateList(List<OrderBookingVO> orderBookingVOList, List<OrderBookingVO> searchList){
        this.orderBookingVOListOpeningStock = orderBookingVOList;
        if (searchList.isEmpty()) {
            this.searchListOS = new ArrayList<>();
            this.searchListOS.addAll(orderBookingVOList);
        } else {
            this.searchListOS = searchList;
        }
    }

    /**
     * Uses the position in the filtered list, so it must match a position that was just shown.
     */
    public String getValueAt(int position) {
        return  orderBookingVOListOpeningStock.get(position).getProdCode();
    }
}
