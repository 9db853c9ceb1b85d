/*
 * Shows each order line of a bill or order preview as a RecyclerView row, with name, rate,
 * quantities with units, discounts, tax and a tentative line total worked out by AppUtils helpers.
 * Three lists are read at the same adapter position: the order lines, their scheme lists and their
 * free-product lists, so all three must have the same length and order. Binding fills the row,
 * then screenTypeVisibility adjusts labels and visibility by classType, screenType and the
 * "StockTake" config value, and finally wires the scheme header to checkExpandBP. Expansion state
 * is kept in each OrderBookingVO's expand flag plus mLastExpandBP, and delete-icon taps go to the
 * listener given to setOnItemClickListener.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.FreeProdModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class BillPreviewAdapter extends RecyclerView.Adapter<BillPreviewAdapter.BillPreviewViewHolder> {

    private static final String TAG = OrderSummaryAdapter.class.getSimpleName();

    /**
     * The caller's list is kept by reference, not copied, so changes made to it appear after a
     * notify call.
     */
    private List<OrderBookingVO> orderBookingVOListBP;
    /**
     * Used for colours, for creating free-product TextViews and for the config lookups.
     */
    private Context con;

    private OrderSummaryAdapter.OnItemClickListener mItemClickListener;
    /**
     * One scheme list per order line, read at the same position as orderBookingVOListBP; an empty
     * inner list hides that row's scheme header.
     */
    private final List<List<SchemeModel>> schemeOrdersList;
    /**
     * One free-product list per order line, read only when that line's isFreeProdAvail() is true.
     */
    private final List<List<FreeProdModel>> allFreeProdListBP;
    /**
     * Layout manager of the outer list, used by checkExpandBP to scroll a newly expanded row into
     * view.
     */
    private final LinearLayoutManager linearLayoutManagerBP;
    /**
     * The line whose scheme details were last expanded; it is compared by reference and located
     * again with indexOf so its old row can be refreshed.
     */
    private OrderBookingVO mLastExpandBP;
    private final String screenType;

    /**
     * Only an exact "Y", ignoring case, shows the second quantity layout; null or any other value
     * hides it.
     */
    private String enableQty2;

    /**
     * A value of 3 selects the billing layout in screenTypeVisibility, and it is also passed to
     * AppUtils.getOrderValueBpOs when the line value is worked out.
     */
    private final int classType;


    public BillPreviewAdapter(Context con, List<OrderBookingVO> orderBookingVOList, List<List<SchemeModel>> combinedSchemeList, int classtype, List<List<FreeProdModel>> allFreeProdList,
                              LinearLayoutManager linearLayoutManager, String screenType) {
        this.orderBookingVOListBP = orderBookingVOList;
        this.schemeOrdersList = combinedSchemeList;
        this.allFreeProdListBP = allFreeProdList;
        this.linearLayoutManagerBP = linearLayoutManager;
        this.con = con;
        this.screenType = screenType;
        this.classType = classtype;

        // Read once here rather than per bind, so later changes to this config value are not seen
        // by this adapter.
        enableQty2 = SFADatabase.getInstance(con).getConfigDataBasedOnName("StockTake");
    }

    /**
     * Gives every TextView passed the same blue colour; used for the free-product lines.
     */
    private void changeDiscountColor(TextView... params) {
        for (TextView aParam : params) {
            aParam.setTextColor(ContextCompat.getColor(con, R.color.color_blue_maps_line));
        }
    }

    /**
     * Toggles the scheme details of the row at position. A different row that was expanded has its
     * flag cleared and is rebound through notifyItemChanged, and onBindViewHolder then hides its
     * details. Collapsing hides layoutSchemeDetails directly; expanding sets the flag, records the
     * line, attaches a fresh OrderSummarySchemeAdapter, shows the details only if that adapter has
     * items, and scrolls the row.
     */
    private void checkExpandBP(View parentView, int position, BillPreviewViewHolder holder) {
        OrderBookingVO lastChangedElement = orderBookingVOListBP.get(position);
        View layoutScheme = parentView.findViewById(R.id.layoutSchemeDetails);
        if (mLastExpandBP != null && mLastExpandBP != lastChangedElement) {
            mLastExpandBP.setExpand(false);
            notifyItemChanged(orderBookingVOListBP.indexOf(mLastExpandBP));
        }
        if (Boolean.TRUE.equals(lastChangedElement.getExpand())) {
            layoutScheme.setVisibility(View.GONE);
            lastChangedElement.setExpand(Boolean.FALSE);
        } else {
            try {
                lastChangedElement.setExpand(Boolean.TRUE);
                mLastExpandBP = lastChangedElement;

                OrderSummarySchemeAdapter schemeAdapter = new OrderSummarySchemeAdapter(schemeOrdersList.get(position));
                if (schemeAdapter.getItemCount() > 0) {
                    layoutScheme.setVisibility(View.VISIBLE);
                    holder.getRvSchemeDetails(holder).setAdapter(schemeAdapter);
                }
                // Offset 1 puts the row's top one pixel below the list's top edge.
                linearLayoutManagerBP.scrollToPositionWithOffset(position, 1);
            } catch (Exception e) {
                String msg = "checkExpand Bill Preview: " + e.getMessage();
            }
        }
    }

    /**
     * Method to set visibility for stock and order TextView depending on the screen type.
     *
     * @param holder   - View holder instance.
     * @param position - Position.
     */
    private void screenTypeVisibility(@NonNull BillPreviewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Runs after onBindViewHolder has written the order quantity into the stock field, so for
        // billing it overwrites that text with the stock-check quantity and stock unit. INVISIBLE
        // keeps the order column's space, while the discount block is removed entirely with GONE.
        if(classType ==3){
            // Billing
            holder.getStockQuantityTv(holder).setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListBP.get(position).getStockCheckQty()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListBP.get(position).getStockUomId())));
            holder.getQuantityTv(holder).setVisibility(View.INVISIBLE);
            holder.getView(holder).findViewById(R.id.tvOrder).setVisibility(View.INVISIBLE);
            holder.getLayoutDiscount(holder).setVisibility(View.GONE);
        }

        // Headers read "Qty1"/"Qty2" on the "Order Booking" screen and "STK"/"CNF" otherwise; both
        // branches set the text, so a recycled row never keeps an old header.
        if (screenType.equalsIgnoreCase("Order Booking")) {
            TextView textStk = holder.getView(holder).findViewById(R.id.tvStk);
            textStk.setText("Qty1");
            TextView textCnf = holder.getView(holder).findViewById(R.id.tvOrder);
            textCnf.setText("Qty2");
        } else {
            TextView textStk = holder.getView(holder).findViewById(R.id.tvStk);
            textStk.setText("STK");
            TextView textCnf = holder.getView(holder).findViewById(R.id.tvOrder);
            textCnf.setText("CNF");
        }

        // Both branches set visibility, so a recycled holder is always reset.
        if ("Y".equalsIgnoreCase(enableQty2)) {
            holder.getQty2Layout(holder).setVisibility(View.VISIBLE);
        } else {
            holder.getQty2Layout(holder).setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return orderBookingVOListBP.size();
    }

    /**
     * Returns the product code of the line at position.
     */
    public String getValueAt(int position) {
        return orderBookingVOListBP.get(position).getProdCode();
    }

    public void setOnItemClickListener(OrderSummaryAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * Fills free-product lines, then texts and amounts, then screen-specific visibility, then
     * scheme wiring; the visibility step must follow the quantity texts because it can overwrite
     * them.
     */
    @Override
    public void onBindViewHolder(@NonNull BillPreviewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Holders are recycled, so old free-product lines are removed first; without this,
            // lines from earlier rows would pile up.
            holder.getFreeLnlayout(holder).removeAllViews();
            if (orderBookingVOListBP.get(position).isFreeProdAvail()) {
                // Each free product becomes one TextView: "Free -  ", the name, six tabs, then the
                // free quantity.
                for (FreeProdModel freeProdModel : allFreeProdListBP.get(position)) {
                    String tenderText = "Free -  " + freeProdModel.getFreeProdName()
                            + "\t\t\t\t\t\t " + freeProdModel.getFreeQty();
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(con);
                    textView.setLayoutParams(lp);
                    textView.setText(tenderText);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    changeDiscountColor(textView);
                    holder.getFreeLnlayout(holder).addView(textView);
                }

            }
        } catch (Exception e) {
            String msg = "onBindViewHolder: " + e.getMessage();
        }


        holder.getProductNameTv(holder).setText(orderBookingVOListBP.get(position).getProdName());

        // All amounts are formatted with two decimals in the default locale, so the decimal
        // separator may be a comma.
        holder.getLTotalTv(holder).setText(String.format(Locale.getDefault(), "%.2f", AppUtils.getOrderValueBpOs(position, orderBookingVOListBP, classType)));
        holder.getSellingPriceTv(holder).setText(String.valueOf(AppUtils.getSellingPriceBpOs(position, orderBookingVOListBP)));

        holder.getQuantityTv(holder).setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListBP.get(position).getQuantity2()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListBP.get(position).getUomId2())));
        holder.getStockQuantityTv(holder).setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListBP.get(position).getQuantity()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListBP.get(position).getUomId())));

        // Line value minus distributor, cash and scheme discounts, with tax added below. Example:
        // value 500.00, distributor discount 20.00, cash discount 10.00 and scheme 15.00 give
        // 455.00; adding tax 81.90 gives 536.90 in the tentative line total.
        double calculatedValWithTax = AppUtils.getOrderValueBpOs(position, orderBookingVOListBP, classType) - orderBookingVOListBP.get(position).getDbDiscountAmt() - orderBookingVOListBP.get(position).getCashDiscAmt().doubleValue() - orderBookingVOListBP.get(position).getSchemeAmount().doubleValue();
        //Tax info
        double totalTaxPerBpOs = AppUtils.getTotTaxPerBpOs(position, orderBookingVOListBP);
        // Boxed Double; it is unboxed when added to the running total on the next line.
        Double totalTaxValueBpOs = AppUtils.getTotalTaxValueBpOs(position, orderBookingVOListBP);
        calculatedValWithTax += totalTaxValueBpOs;

        holder.getTvDisValue(holder).setText(String.format(Locale.getDefault(), "%.2f", orderBookingVOListBP.get(position).getSchemeAmount()));

        holder.getFreeQtyTxtTv(holder).setText(String.valueOf(orderBookingVOListBP.get(position).getFreeQty()));

        holder.getDbDiscountAmtTxtTv(holder).setText(String.format(Locale.getDefault(), "%.2f", orderBookingVOListBP.get(position).getDbDiscountAmt()));
        holder.getTvTaxAmt(holder).setText(String.format(Locale.getDefault(), "%.2f", totalTaxValueBpOs));
        // With a zero or negative percentage the label text is left as the view already holds it.
        if (orderBookingVOListBP.get(position).getCashDiscPerc() > 0) {
            holder.getCashDiscLblTv(holder).setText("Cash Disc" + "\n(" + String.format(Locale.getDefault(), "%.2f", orderBookingVOListBP.get(position).getCashDiscPerc()) + " %)");
        }
        // The tax percentage is a double, so a rate of 18 appears as "Tax(18.0 %)"; with a cess
        // the cess percentage follows on a second line.
        if (orderBookingVOListBP.get(position).getCessPerc() > 0) {
            String str = "Tax(" + totalTaxPerBpOs + " %\n + " + orderBookingVOListBP.get(position).getCessPerc() + " %)";
            holder.getTvTaxLabel(holder).setText(str);
        } else {
            String str = "Tax(" + totalTaxPerBpOs + " %)";
            holder.getTvTaxLabel(holder).setText(str);
        }

        holder.getTvTentativeLineTotal(holder).setText(String.format(Locale.getDefault(), "%.2f", calculatedValWithTax));
        holder.getCashDiscountAmtTv(holder).setText(String.format(Locale.getDefault(), "%.2f", orderBookingVOListBP.get(position).getCashDiscAmt()));

        // Must come after the quantity texts above, since the billing case replaces the stock
        // quantity text.
        screenTypeVisibility(holder, position);

        //------------------Scheme Details--------------------------///

        try {

            // The click lambda captures the position at bind time; a rebind refreshes it. Rows
            // with no schemes clear the listener so a recycled holder cannot toggle them.
            if (!schemeOrdersList.get(position).isEmpty()) {
                holder.getLayoutScheme(holder).setVisibility(View.VISIBLE);
                holder.getLayoutScheme(holder).setOnClickListener(v -> {
                    try {
                        checkExpandBP(holder.itemView, position, holder);
                    } catch (Exception e) {
                        String msg = "onClick: " + e.getMessage();
                    }
                });
            } else {
                holder.getLayoutScheme(holder).setVisibility(View.GONE);
                holder.getLayoutScheme(holder).setOnClickListener(null);
            }

            // The expand state is restored from the model on every bind, which is how rows
            // collapsed by checkExpandBP or scrolled back into view show the right state.
            if (Boolean.TRUE.equals(orderBookingVOListBP.get(position).getExpand())) {
                holder.getLayoutSchemeDetails(holder).setVisibility(View.VISIBLE);
                holder.getRvSchemeDetails(holder).setAdapter(new OrderSummarySchemeAdapter(schemeOrdersList.get(position)));
            } else {
                holder.getLayoutSchemeDetails(holder).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            String msg = "onClick: " + e.getMessage();
        }


    }

    @NonNull
    @Override
    public BillPreviewAdapter.BillPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bill_preview_adapter_layout, parent, false);
        return new BillPreviewAdapter.BillPreviewViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up every row view once and hands them to the adapter through static accessors. As an
     * inner class its constructor reads the enclosing adapter's con and screenType, so it can only
     * be created from an adapter instance.
     */
    public class BillPreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView productNameTvBP;
        private final TextView lTotalTvBP;
        private final TextView sellingPriceTvBP;
        private final TextView quantityTvBP;
        private final TextView freeQtyTvBP;
        private final TextView stockQuantityTvBP;
        private LinearLayout layoutStockTakeBP;
        private final TextView tvDisValueBP;
        private final TextView tvTentativeLineTotalBP;
        private TextView tvTaxAmtBP;
        private TextView tvTaxLabelBP;
        private LinearLayout qty2LayoutBP;
        private TextView tvFreeQtyValueBP;
        private final TextView dbDiscountAmtTxtTvBP;
        private final TextView freeQtyTxtTvBP;
        private final TextView cashDiscountAmtTvBP;
        private final TextView cashDiscLblTvBP;
        private final ImageView ivDeleteIvBP;
        private final View mView;
        private LinearLayout layoutDiscountBP;
        private LinearLayout freeLnlayoutBP;
        private LinearLayout layoutSchemeBP;
        private final RecyclerView rvSchemeDetailsBP;
        private LinearLayout layoutSchemeDetailsBP;


        BillPreviewViewHolder(View itemView) {
            super(itemView);

            mView = itemView;

            productNameTvBP = itemView.findViewById(R.id.order_product_name_txt);
            lTotalTvBP = itemView.findViewById(R.id.order_ltotal_txt);
            sellingPriceTvBP = itemView.findViewById(R.id.order_rate_txt);
            quantityTvBP = itemView.findViewById(R.id.order_qty_txt);
            freeQtyTvBP = itemView.findViewById(R.id.free_qty_txt);
            stockQuantityTvBP = itemView.findViewById(R.id.stock_qty_txt);
            layoutStockTakeBP = (LinearLayout) itemView.findViewById(R.id.layoutStockTake);
            tvDisValueBP = itemView.findViewById(R.id.tvDisValue);
            tvTentativeLineTotalBP = itemView.findViewById(R.id.tvTentativeLineTotal);
            tvTaxAmtBP = itemView.findViewById(R.id.tvTaxValue);
            tvTaxLabelBP = itemView.findViewById(R.id.tvTaxLabel);
            qty2LayoutBP = itemView.findViewById(R.id.qty_2_layout);
            tvFreeQtyValueBP = itemView.findViewById(R.id.tvFreeQtyValue);
            cashDiscLblTvBP = itemView.findViewById(R.id.cash_disc_label);
            ivDeleteIvBP = itemView.findViewById(R.id.ivDelete);
            layoutDiscountBP = (LinearLayout) itemView.findViewById(R.id.layoutDiscount);
            freeLnlayoutBP = (LinearLayout) itemView.findViewById(R.id.free_lnlayout);
            layoutSchemeBP = (LinearLayout) itemView.findViewById(R.id.layoutScheme);
            rvSchemeDetailsBP = (RecyclerView) itemView.findViewById(R.id.rvSchemeDetails);
            layoutSchemeDetailsBP = (LinearLayout) itemView.findViewById(R.id.layoutSchemeDetails);

            dbDiscountAmtTxtTvBP = itemView.findViewById(R.id.db_discount_amt_txt);
            freeQtyTxtTvBP = itemView.findViewById(R.id.free_ord_qty_txt);
            // The layout manager is set once per holder; checkExpandBP and the bind only swap the
            // scheme adapter.
            rvSchemeDetailsBP.setLayoutManager(new LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false));
            // The separate free-quantity view is always hidden; free products appear as lines in
            // freeLnlayoutBP.
            freeQtyTvBP.setVisibility(View.GONE);
            productNameTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lTotalTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sellingPriceTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            quantityTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            stockQuantityTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            freeQtyTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFreeQtyValueBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            freeQtyTxtTvBP.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            cashDiscountAmtTvBP = itemView.findViewById(R.id.cd_discount_amt_txt);

            // Only the delete icon uses this holder as its click listener.
            ivDeleteIvBP.setOnClickListener(this);

            // Here the config value is read again per holder, and the stock-take block is hidden
            // when it contains "N" anywhere. This test differs from the exact "Y" test applied to
            // enableQty2.
            if (screenType.equalsIgnoreCase("Order Booking")) {
                SFADatabase dbHelper = SFADatabase.getInstance(con);
                String status = dbHelper.getConfigDataBasedOnName("StockTake");
                if (status.contains("N")) {
                    layoutStockTakeBP.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives the position at click time and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed; it is passed on
            // unchanged.
            if (view.getId() == R.id.ivDelete) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public String toString() {
            // Adds the product name shown in the row to the default holder description.
            return super.toString() + " '" + productNameTvBP.getText();
        }

        /**
         * Each static accessor below returns one view field of the holder it is given; the adapter
         * reaches the row views only through these.
         */
        static TextView getCashDiscLblTv(BillPreviewViewHolder holder) {
            return holder.cashDiscLblTvBP;
        }

        static TextView getCashDiscountAmtTv(BillPreviewViewHolder holder) {
            return holder.cashDiscountAmtTvBP;
        }

        static TextView getDbDiscountAmtTxtTv(BillPreviewViewHolder holder) {
            return holder.dbDiscountAmtTxtTvBP;
        }

        static LinearLayout getFreeLnlayout(BillPreviewViewHolder holder) {
            return holder.freeLnlayoutBP;
        }

        static TextView getFreeQtyTxtTv(BillPreviewViewHolder holder) {
            return holder.freeQtyTxtTvBP;
        }

        static TextView getLTotalTv(BillPreviewViewHolder holder) {
            return holder.lTotalTvBP;
        }

        static LinearLayout getLayoutDiscount(BillPreviewViewHolder holder) {
            return holder.layoutDiscountBP;
        }

        static LinearLayout getLayoutScheme(BillPreviewViewHolder holder) {
            return holder.layoutSchemeBP;
        }

        static LinearLayout getLayoutSchemeDetails(BillPreviewViewHolder holder) {
            return holder.layoutSchemeDetailsBP;
        }

        static View getView(BillPreviewViewHolder holder) {
            return holder.mView;
        }

        static TextView getProductNameTv(BillPreviewViewHolder holder) {
            return holder.productNameTvBP;
        }

        static LinearLayout getQty2Layout(BillPreviewViewHolder holder) {
            return holder.qty2LayoutBP;
        }

        static TextView getQuantityTv(BillPreviewViewHolder holder) {
            return holder.quantityTvBP;
        }

        static RecyclerView getRvSchemeDetails(BillPreviewViewHolder holder) {
            return holder.rvSchemeDetailsBP;
        }

        static TextView getSellingPriceTv(BillPreviewViewHolder holder) {
            return holder.sellingPriceTvBP;
        }

        static TextView getStockQuantityTv(BillPreviewViewHolder holder) {
            return holder.stockQuantityTvBP;
        }

        static TextView getTvDisValue(BillPreviewViewHolder holder) {
            return holder.tvDisValueBP;
        }

        static TextView getTvTaxAmt(BillPreviewViewHolder holder) {
            return holder.tvTaxAmtBP;
        }

        static TextView getTvTaxLabel(BillPreviewViewHolder holder) {
            return holder.tvTaxLabelBP;
        }

        static TextView getTvTentativeLineTotal(BillPreviewViewHolder holder) {
            return holder.tvTentativeLineTotalBP;
        }

    }
}
