/*
 * Shows purchase-order products as RecyclerView rows where the user types a quantity and picks a
 * unit of measure, then writes the resulting quantity, UOM and line value back into each product
 * object. Two lists are kept: searchListPOB holds every product and is the source for filtering,
 * while orderBookingVOListPOB is the displayed subset that applyFilter and applySearchFilter clear
 * and refill from it. Both lists hold the same OrderBookingVO objects, so an edit made through a
 * visible row is also seen in the full list. Quantity and UOM changes are priced through
 * OrderSupportUtil and reported to the OnQtyChangeistener set through setOnqtyClickListener, which
 * the row handlers call on every change.
 */
package com.lantalio.smdms.main.transactions.purchaseorder.purchaseorderbooking.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrderBookingAdapter extends RecyclerView.Adapter<PurchaseOrderBookingAdapter.OrderBookingViewHolder> {

    /**
     * Rows currently displayed; getItemCount, binding and position lookups all read this list, and
     * filtering clears and refills it in place, so the list object passed to the constructor is
     * itself changed.
     */
    private List<OrderBookingVO> orderBookingVOListPOB;
    private OnItemClickListener mItemClickListener;
    private Context con;
    private OnQtyChangeistener onQtyChangeistener;
    private final SFADatabase db;
    private final OrderSupportUtil mOrderSupportUtilPOB;
    /**
     * Full product list that filtering draws from; it starts as a copy holding the same objects as
     * the displayed list, and edits put each product back at its own index so the order is kept.
     */
    private List<OrderBookingVO> searchListPOB;
    /**
     * Stock filter mode; while it is null, an empty search with blank brand and category counts as
     * no filter at all.
     */
    private OrderSupportUtil.ZeroResult zeroNonZeroResult;
    private String brandValue = "";
    /**
     * Only brandCode gets an initial empty string; categoryValue starts null until applyFilter
     * sets it to the category code it is given.
     */
    private String categoryValue, brandCode = "";

    private String url;
    DisplayImageOptions displayOptions;
    /**
     * Set once in the constructor from the "BStock" config value; it decides whether each row
     * shows the Y/N stock badge.
     */
    private boolean bStockEnabled = false;

    /**
     * Holds the views of one product row plus the quantity TextWatcher last attached to it, so a
     * later bind can detach that watcher.
     */
    class OrderBookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView productNameTxt;
        final TextView mrpTxt;
        final TextView sellingPriceTxt;
        private final TextView mTvUom;
        private final TextView stockOnHandTxt;
        final EditText quantityTxt;
        private final TextView branchStockTxt;
        final View itemView;
        private final Spinner uomSpinner;
        private final TextView lineTotPrice;
        private final ImageView productIMG;
        private final TextView bstockAvailable;
        private final ConstraintLayout bStockLayout;
        /**
         * Kept per holder so onBindViewHolder can remove the watcher it added on the previous
         * bind; without that, watchers would pile up on the same EditText and each would write
         * into the product.
         */
        TextWatcher qtyWatcher;

        OrderBookingViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            productNameTxt = itemView.findViewById(R.id.product_name_txt);
            mrpTxt = itemView.findViewById(R.id.mrp_txt);
            sellingPriceTxt = itemView.findViewById(R.id.selling_price_txt);
            quantityTxt = itemView.findViewById(R.id.quantity_txt);
            mTvUom = itemView.findViewById(R.id.tvUom);
            stockOnHandTxt = itemView.findViewById(R.id.stock_in_hand_txt);
            branchStockTxt = itemView.findViewById(R.id.branch_stock_txt);
            uomSpinner = itemView.findViewById(R.id.spinner_uom);
            lineTotPrice = itemView.findViewById(R.id.line_tot_price_txt);
            productIMG =  itemView.findViewById(R.id.productIMG);
            bstockAvailable = itemView.findViewById(R.id.bstk_available);
            bStockLayout = itemView.findViewById(R.id.bstk_layout);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only clicks on the quantity field are forwarded, together with the holder's current
            // adapter position.
            if (view.getId() == R.id.quantity_txt) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long click unconsumed, so other handling of the event can
            // still run.
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productNameTxt.getText();
        }
    }

    @NonNull
    @Override
    public OrderBookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_order_booking_list_item, parent, false);
        return new OrderBookingViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final OrderBookingViewHolder holder, final int position) {

        // The image address is the server base from the constructor plus the product code and a
        // "/jpg" suffix, so product code P100 ends in "getproductimage/P100/jpg".
        String productImgURL = url + orderBookingVOListPOB.get(position).getProdCode()+"/jpg";
        // The listener callbacks do nothing; placeholders for loading, empty and failed images
        // come from displayOptions.
        ImageLoader.getInstance().displayImage(productImgURL, holder.productIMG,
                displayOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                    }
                });

        final String prodCode = orderBookingVOListPOB.get(position).getProdCode();
        final String mCurrentDefUom = orderBookingVOListPOB.get(position).getDefaultUomid();

        // Product names turn red when stock in hand is zero or below and black otherwise; intValue
        // truncates, so a stock of 0.5 counts as zero here.
        if (orderBookingVOListPOB.get(position).getStockInHand().intValue() > 0) {
            setBackgroundColor(holder, ContextCompat.getColor(con, R.color.black));
        } else {
            setBackgroundColor(holder, ContextCompat.getColor(con, R.color.color_red));
        }

        holder.productNameTxt.setText(orderBookingVOListPOB.get(position).getProdName());
        holder.mrpTxt.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOB.get(position).getMrp()));
        holder.sellingPriceTxt.setText(String.valueOf(orderBookingVOListPOB.get(position).getPurchasePrice()));
        // A quantity of zero or less shows an empty field rather than "0".
        holder.quantityTxt.setText(orderBookingVOListPOB.get(position).getQuantity() > 0 ? mOrderSupportUtilPOB.getStringQty(orderBookingVOListPOB.get(position).getQuantity()) : "");
        holder.mTvUom.setText(String.valueOf(orderBookingVOListPOB.get(position).getUomId()));
        holder.stockOnHandTxt.setText(String.valueOf(orderBookingVOListPOB.get(position).getStockInHand()));
        holder.branchStockTxt.setText(orderBookingVOListPOB.get(position).getIsStockAvail());
        // Resolves which UOM group id should be preselected from the product's default UOM and its
        // current UOM; loadUom matches this value against the group ids it loads.
        String mUom = mOrderSupportUtilPOB.getDefaultUomId(mCurrentDefUom, orderBookingVOListPOB.get(position).getUomId());
        loadUom(orderBookingVOListPOB.get(position), prodCode, mUom, holder, position);

        if (holder.qtyWatcher != null) {
            holder.quantityTxt.removeTextChangedListener(holder.qtyWatcher);
        }
        // Each keystroke reprices the row: the quantity is read from the field, multiplied out in
        // the UOM currently selected in the spinner, and shown as the line total with two
        // decimals.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    OrderBookingVO mOrderBookingVO = orderBookingVOListPOB.get(position);
                    double qty = mOrderSupportUtilPOB.getCurrentQuantityWithError(holder.quantityTxt);
                    double orderValue = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(mOrderBookingVO, holder.uomSpinner.getSelectedItem().toString(), qty);
                    holder.lineTotPrice.setText(String.format(Locale.ENGLISH, "%.2f", orderValue));

                    // The listener is called before the product is updated, so it sees the new
                    // text in the field while the object still holds the previous quantity and
                    // value.
                    onQtyChangeistener.onQtyChanged(holder.quantityTxt, mOrderBookingVO, holder.uomSpinner, holder.quantityTxt, position);
                    // Removing and re-adding at the same index keeps searchListPOB's order while
                    // the shared object takes the new quantity, order value, blank remarks and
                    // selected UOM. If the product is not in the search list, indexOf gives -1,
                    // remove throws, and the catch ends the update after the line total and
                    // listener call have already run.
                    int index = searchListPOB.indexOf(mOrderBookingVO);
                    searchListPOB.remove(index);
                    mOrderBookingVO.setQuantity(qty);
                    mOrderBookingVO.setStockCheckQty(mOrderBookingVO.getStockCheckQty());
                    mOrderBookingVO.setStockUomId(mOrderBookingVO.getStockUomId());
                    mOrderBookingVO.setOrderValue(BigDecimal.valueOf(orderValue));
                    mOrderBookingVO.setRemarks("");
                    mOrderBookingVO.setUomId(holder.uomSpinner.getSelectedItem().toString());
                    searchListPOB.add(index, mOrderBookingVO);
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.quantityTxt.addTextChangedListener(holder.qtyWatcher);

        // When enabled, a stock flag of exactly "N" shows a red "N" badge; any other flag value
        // shows "Y" with the card colour tint.
        if(bStockEnabled)
        {
            holder.bStockLayout.setVisibility(View.VISIBLE);
            if(orderBookingVOListPOB.get(position).getIsStockAvail().equals("N"))
            {
                holder.bstockAvailable.setText("N");
                DrawableCompat.setTint(holder.bstockAvailable.getBackground(),
                        ContextCompat.getColor(con, R.color.red));
            }
            else
            {
                holder.bstockAvailable.setText("Y");
                DrawableCompat.setTint(holder.bstockAvailable.getBackground(),
                        ContextCompat.getColor(con, R.color.dashboard_blocks_card_bg_3));
            }
        }
        else
        {
            holder.bStockLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Copies the incoming list into searchListPOB, fills blank UOM fields from the default UOM,
     * reads the BStock config and prepares image loading; the adapter keeps and changes the
     * caller's list rather than a copy.
     */
    public PurchaseOrderBookingAdapter(Context con, List<OrderBookingVO> orderBookingVOListPOB, SFADatabase db, OrderSupportUtil mOrderSupportUtilPOB) {
        this.con = con;
        this.orderBookingVOListPOB = orderBookingVOListPOB;
        searchListPOB = new ArrayList<>();
        searchListPOB.addAll(this.orderBookingVOListPOB);
        this.db = db;
        this.mOrderSupportUtilPOB = mOrderSupportUtilPOB;
        // A product whose UomId is null or "" and whose default UOM is "BOX" ends up with UomId
        // "BOX", and the same goes for StockUomId, so pricing and the spinner always start from a
        // unit. Because searchListPOB holds the same objects, the defaults apply there too.
        for (int i = 0; i < this.orderBookingVOListPOB.size(); i++) {
            if (this.orderBookingVOListPOB.get(i).getUomId() == null || this.orderBookingVOListPOB.get(i).getUomId().equalsIgnoreCase("")) {
                this.orderBookingVOListPOB.get(i).setUomId(this.orderBookingVOListPOB.get(i).getDefaultUomid());
            }
            if (this.orderBookingVOListPOB.get(i).getStockUomId() == null || this.orderBookingVOListPOB.get(i).getStockUomId().equalsIgnoreCase("")) {
                this.orderBookingVOListPOB.get(i).setStockUomId(this.orderBookingVOListPOB.get(i).getDefaultUomid());
            }
        }

        // Compared ignoring case, so "y" enables the stock badge as well.
        this.bStockEnabled = db.getConfigDataBasedOnName("BStock").equalsIgnoreCase("Y");

        url = con.getResources().getString(R.string.BASE_URL_RELEASE)+"controller/getproductimage/";
        // The same placeholder image is used while loading, for an empty address and on failure;
        // RGB_565 stores two bytes per pixel instead of four, and EXIF data is read so photos keep
        // their orientation.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_no_image)
                .showImageForEmptyUri(R.drawable.ic_placeholder_no_image)
                .showImageOnFail(R.drawable.ic_placeholder_no_image)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Only the product name's text colour changes, not a background.
     */
    private void setBackgroundColor(OrderBookingViewHolder holder, int color) {
        holder.productNameTxt.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return orderBookingVOListPOB.size();
    }

    /**
     * Swaps in new lists without notifying the RecyclerView, so the caller must request a redraw.
     * An empty newSearchList makes the search list a fresh copy of the new display list; otherwise
     * the given list is used as is.
     */
    public void updateList(List<OrderBookingVO> newOrderBookingVOListPOB, List<OrderBookingVO> newSearchList) {
        orderBookingVOListPOB = newOrderBookingVOListPOB;
        if (newSearchList.isEmpty()) {
            searchListPOB = new ArrayList<>();
            searchListPOB.addAll(newOrderBookingVOListPOB);
        } else
            searchListPOB = newSearchList;
    }

    /**
     * The index is a position in the displayed, filtered list, not in the full list.
     */
    public String getValueAt(int index) {
        return orderBookingVOListPOB.get(index).getProdCode();
    }

    /**
     * Giving every position its own view type means RecyclerView only reuses a holder for the same
     * position, so rows are never recycled across products.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Clears the displayed list first, then either restores the whole search list through a
     * shortcut or rebuilds it product by product, and redraws in both cases.
     */
    private void applyFilterAndAdd(final String searchText) {

        orderBookingVOListPOB.clear();

        // The shortcut returns only when brandCode and categoryValue are both null or empty.
        // Example: applySearchFilter("All") arrives as "all" and, with no brand or category code,
        // restores every product whatever the stock mode. A category value of "All Category" skips
        // the shortcut, and the loop below then decides per product.
        if (isAllFilterEmpty(searchText)) {
            if (brandCode == null || brandCode.isEmpty()) {
                if (categoryValue == null || categoryValue.isEmpty()) {
                    orderBookingVOListPOB.addAll(searchListPOB);
                    notifyDataSetChanged();
                    return;
                }
            }
        } else if (searchText.equals("all")) {
            if (brandCode == null || brandCode.isEmpty()) {
                if (categoryValue == null || categoryValue.isEmpty()) {
                    orderBookingVOListPOB.addAll(searchListPOB);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
        // Each product must pass the category, brand and text tests in turn before the stock mode
        // decides whether it is added.
        for (OrderBookingVO orderBookingVO : searchListPOB) {
            if (!Globals.isCategoryValidationSuccess(orderBookingVO, categoryValue)) continue;
            if (!Globals.isBrandValidationSuccess(orderBookingVO, this.brandCode, this.brandValue))
                continue;
            if (!Globals.checkFilterText(searchText, orderBookingVO.getProdName(), orderBookingVO.getProdCode()))
                continue;

            zeroNonzeroFilterResult(orderBookingVO);
        }
        notifyDataSetChanged();
    }

    private boolean isAllFilterEmpty(String searchText) {
        // All four must hold: empty text, no stock mode, brand blank or "All Brands", and category
        // blank or "All Category"; a null brand or category value makes the result false.
        return (searchText.length() == 0 && zeroNonZeroResult == null && isBrandFilterEmpty() && isCategoryFilterEmpty());
    }

    private boolean isBrandFilterEmpty() {
        return brandValue != null && (brandValue.length() == 0 || brandValue.equals("All Brands"));
    }

    private boolean isCategoryFilterEmpty() {
        return categoryValue != null && (categoryValue.length() == 0 || categoryValue.equals("All Category"));
    }

    /**
     * Builds the UOM spinner for one row and wires its selection handler, which reprices and
     * stores the row the same way the quantity watcher does.
     */
    private void loadUom(final OrderBookingVO orderBookingVO, String prodCode, String mDefUom, final OrderBookingViewHolder holder, final int position) {

        List<String> defaultUom = new ArrayList<>();
        List<String> defaultUomGroupId = new ArrayList<>();
        // Each master row adds a display label and a group id at the same index; selection is
        // matched on group ids while the spinner shows the labels.
        List<OrderBookingVO> uomMasterList = db.getUom(prodCode, "m_product_uom_master", "N");

        for (int i = 0; i < uomMasterList.size(); i++) {
            defaultUom.add(uomMasterList.get(i).getDefaultUomid());
            defaultUomGroupId.add(uomMasterList.get(i).getUomGroupId());
        }

        // The weight UOMs are appended after the master rows in both lists, so with two master
        // rows and one weight UOM, index 2 is that weight UOM in both.
        defaultUomGroupId.addAll(mOrderSupportUtilPOB.getWeightUOMs(orderBookingVO));
        defaultUom.addAll(mOrderSupportUtilPOB.getWeightUOMs(orderBookingVO));

        ArrayAdapter<String> uomAdapter = new ArrayAdapter<>(con, R.layout.spinner_list_item_white, defaultUom);
        uomAdapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        // Setting a new adapter on every bind rebuilds the spinner entries from the database each
        // time the row is shown.
        holder.uomSpinner.setAdapter(uomAdapter);

        // the last matching UOM group ends up selected
        for (int i = 0; i < defaultUomGroupId.size(); i++) {
            if (String.valueOf(defaultUomGroupId.get(i)).equals(mDefUom)) {
                holder.uomSpinner.setSelection(i);
            }
        }

        // Picking a UOM reprices the current quantity in that unit; here the product is updated
        // before the listener is told, and the listener receives the product passed to loadUom.
        holder.uomSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int sPosition, long l) {

                try {
                    OrderBookingVO mOrderBookingVO = orderBookingVOListPOB.get(position);
                    double qty = mOrderSupportUtilPOB.getCurrentQuantityWithError(holder.quantityTxt);
                    double orderValue = mOrderSupportUtilPOB.calcLineOrderPurPriceValue(mOrderBookingVO, holder.uomSpinner.getSelectedItem().toString(), qty);

                    int index = searchListPOB.indexOf(mOrderBookingVO);
                    searchListPOB.remove(index);
                    mOrderBookingVO.setQuantity(qty);
                    mOrderBookingVO.setStockCheckQty(mOrderBookingVO.getStockCheckQty());
                    mOrderBookingVO.setStockUomId(mOrderBookingVO.getStockUomId());
                    mOrderBookingVO.setOrderValue(BigDecimal.valueOf(orderValue));
                    mOrderBookingVO.setRemarks("");
                    mOrderBookingVO.setUomId(holder.uomSpinner.getSelectedItem().toString());
                    searchListPOB.add(index, mOrderBookingVO);

                    holder.lineTotPrice.setText(String.format(Locale.ENGLISH, "%.2f", orderValue));
                    onQtyChangeistener.onQtyChanged(holder.quantityTxt, orderBookingVO, holder.uomSpinner, holder.quantityTxt, position);
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnQtyChangeistener {
        void onQtyChanged(EditText view, OrderBookingVO productId, Spinner spinner, EditText qty, int position);
    }

    public void setOnqtyClickListener(@NonNull OnQtyChangeistener onQtyChangeistener) {
        this.onQtyChangeistener = onQtyChangeistener;
    }

    /**
     * Returns the live displayed list, so later filtering changes what the caller holds.
     */
    public List<OrderBookingVO> getCurrentItemList() {
        return orderBookingVOListPOB;
    }

    private void zeroNonzeroFilterResult(OrderBookingVO orderBookingVO) {
        // ALL_PRODUCTS keeps every product, ZERO_PRODUCTS keeps only stock whose intValue is
        // exactly 0, and any other mode keeps only positive stock. Example: stock 0.4 gives
        // intValue 0, so it is kept in zero mode and dropped by the default branch.
        switch (zeroNonZeroResult) {
            case ALL_PRODUCTS:
                orderBookingVOListPOB.add(orderBookingVO);
                break;
            case ZERO_PRODUCTS:
                if (orderBookingVO.getStockInHand().intValue() == 0)
                    orderBookingVOListPOB.add(orderBookingVO);
                break;
            default:
                if (orderBookingVO.getStockInHand().intValue() > 0)
                    orderBookingVOListPOB.add(orderBookingVO);
                break;
        }
    }

    /**
     * Stores all four filters and reruns the filter with empty search text, so any search text
     * typed earlier is no longer applied.
     */
    public void applyFilter(OrderSupportUtil.ZeroResult zeroResult, String brandValue, String brandCode, String mProdCatCode) {
        this.zeroNonZeroResult = zeroResult;
        this.brandValue = brandValue;
        this.brandCode = brandCode;
        this.categoryValue = mProdCatCode;
        applyFilterAndAdd("");
    }

    public void applySearchFilter(String quoteText) {
        // Lowercased with the device locale before matching, so "All" and "ALL" both reach the
        // "all" shortcut.
        applyFilterAndAdd(quoteText.toLowerCase(Locale.getDefault()));
    }

    /**
     * Returns the full, unfiltered list object used internally, including every edited quantity.
     */
    public List<OrderBookingVO> getSearchListPOB() {
        return searchListPOB;
    }

    /**
     * The position indexes the displayed list; the product keeps its place in the search list,
     * takes the given quantity, value, remarks and UOM, and every row is then rebound.
     */
    public void updateQtyToUI(int position, double qty, double orderValue, String remarks, String uomId) {
        OrderBookingVO mOrderBookingVO;

        mOrderBookingVO = orderBookingVOListPOB.get(position);
        int index = searchListPOB.indexOf(mOrderBookingVO);
        searchListPOB.remove(index);
        mOrderBookingVO.setQuantity(qty);
        mOrderBookingVO.setStockCheckQty(mOrderBookingVO.getStockCheckQty());
        mOrderBookingVO.setStockUomId(mOrderBookingVO.getStockUomId());
        mOrderBookingVO.setOrderValue(BigDecimal.valueOf(orderValue));
        mOrderBookingVO.setRemarks(remarks);
        mOrderBookingVO.setUomId(uomId);
        searchListPOB.add(index, mOrderBookingVO);
        notifyDataSetChanged();
    }
}
