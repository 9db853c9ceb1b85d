/*
 * Renders each order line of a bill preview as a RecyclerView row showing rate, line total,
 * quantities, discounts, tax and a tentative total, plus any free products and an expandable list
 * of schemes. The constructor takes lists that are indexed by the same position: order lines,
 * scheme lists per line and free products per line. Two database config flags are read once, when
 * the adapter is built. Binding fills in the values from AppUtils helpers, then
 * screenTypeVisibility adjusts labels for the screen and class type. Tapping the tentative total
 * calls checkExpandBP, which collapses the previously expanded row before expanding a new one.
 * Taps on the delete icon go to the registered listener.
 */
package com.lantalio.smdms.main.transactions.billing.billingpreview.adapter;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OrderSummarySchemeAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.FreeProdModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billingsummary.adapter.OrderSummaryAdapter;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class BillPreviewAdapter extends RecyclerView.Adapter<BillPreviewAdapter.BillPreviewViewHolder> {
    private static final String TAG = OrderSummaryAdapter.class.getSimpleName();
    private static final String LOG_TAG = BillPreviewAdapter.class.getSimpleName();
    /**
     * Scheme rows for each order line, at the same index as orderBookingVOListBP; an empty inner
     * list hides that row's scheme section and its tap handlers.
     */
    private final List<List<SchemeModel>> schemeOrdersList;
    /**
     * Layout manager of the outer list, kept so that an expanded row can be scrolled to the top.
     */
    private final LinearLayoutManager linearLayoutManagerBP;
    /**
     * Free products for each order line, read only when that line reports isFreeProdAvail.
     */
    private final List<List<FreeProdModel>> allFreeProdListBP;
    /**
     * Passed to AppUtils.getOrderValueBpOs; the value 3 also switches the row to the stock-check
     * layout in screenTypeVisibility.
     */
    private final int classType;
    /**
     * "Order Booking", compared without case, gives the Qty1/Qty2 headers and lets the holder hide
     * the stock take layout; any other value gives STK/CNF.
     */
    private final String screenType;
    private List<OrderBookingVO> orderBookingVOListBP;
    private Context con;
    private OrderSummaryAdapter.OnItemClickListener mItemClickListener;
    /**
     * The order line most recently expanded by a tap, compared by reference so the next expansion
     * can collapse it.
     */
    private OrderBookingVO mLastExpandBP;
    /**
     * Raw config value; only "Y", in any case, shows the Qty2 group.
     */
    private String enableQty2;
    private boolean isDbDiscVisible;


    /**
     * Both config lookups hit SFADatabase here, once per adapter, not once per bind. The
     * distributor discount flag must equal "Y" exactly, while EnableQty2 is later compared without
     * case.
     */
    public BillPreviewAdapter(Context con, List<OrderBookingVO> orderBookingVOList, List<List<SchemeModel>> schemeOrdersList, int classType
            , List<List<FreeProdModel>> allFreeProdListBP, LinearLayoutManager linearLayoutManagerBP, String screenType) {
        this.orderBookingVOListBP = orderBookingVOList;
        this.schemeOrdersList = schemeOrdersList;
        this.allFreeProdListBP = allFreeProdListBP;
        this.linearLayoutManagerBP = linearLayoutManagerBP;
        this.con = con;
        this.screenType = screenType;
        this.classType = classType;
        enableQty2 = SFADatabase.getInstance(con).getConfigDataBasedOnName("EnableQty2");
        isDbDiscVisible = SFADatabase.getInstance(con).getConfigDataBasedOnName("BillingDbDiscEnable").equals("Y");
    }

    /**
     * There is only one view type, so every row inflates the same layout without attaching it to
     * the parent.
     */
    @NonNull
    @Override
    public BillPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_preview_adapter_layout, viewGroup, false);
        return new BillPreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillPreviewViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Recycled holders still hold the free-product TextViews of their previous row, so the
        // container is cleared first; without this, lines would pile up on every rebind.
        try {
            holder.getFreeLnlayout().removeAllViews();
            if (orderBookingVOListBP.get(position).isFreeProdAvail()) {
                for (FreeProdModel freeProdModel :
                        allFreeProdListBP.get(position)) {
                    // Builds a label such as "Free -  Soap" followed by six tabs, a space and the
                    // quantity, e.g. 2.
                    String freeProd = "Free -  " + freeProdModel.getFreeProdName() + "\t\t\t\t\t\t " + freeProdModel.getFreeQty();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    TextView textView = new TextView(con);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(freeProd);
                    // Style 0 is Typeface.NORMAL; the holder uses 1 (BOLD) only for the product
                    // name.
                    textView.setTypeface(Typeface.defaultFromStyle(0));
                    changeDiscountColor(textView);
                    holder.getFreeLnlayout().addView(textView);
                }
            }
        } catch (Exception e) {
        }

        if (isDbDiscVisible) {
            holder.getLlDbDisc().setVisibility(View.VISIBLE);
        } else {
            holder.getLlDbDisc().setVisibility(View.GONE);
        }

        holder.getProductNameTv().setText(orderBookingVOListBP.get(position).getProdName());
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so 12.5
        // shows as "12.50".
        holder.getLTotalTv().setText(String.format(Locale.ENGLISH, "%.2f", (AppUtils.getOrderValueBpOs(position, orderBookingVOListBP, classType))));
        holder.getSellingPriceTv().setText(String.format(Locale.ENGLISH, "%.2f", (AppUtils.getSellingPriceBpOs(position, orderBookingVOListBP))));

        // A quantity of zero or below shows "-" rather than "0"; for classType 3 this text is
        // overwritten later by the stock check quantity.
        if (orderBookingVOListBP.get(position).getQuantity() > 0) {
            holder.getStockQuantityTv().setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListBP.get(position).getQuantity()) + " " + AppUtils.replaceNullWithEmprty((orderBookingVOListBP.get(position).getUomId())));
        } else {
            holder.getStockQuantityTv().setText("-");
        }

        if (orderBookingVOListBP.get(position).getQuantity2() > 0) {
            holder.getQuantityTv().setText(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListBP.get(position).getQuantity2()) + " " + AppUtils.replaceNullWithEmprty((orderBookingVOListBP.get(position).getUomId2())));
        } else {
            holder.getQuantityTv().setText("-");
        }

        // Tentative line total = order value − distributor discount − cash discount − scheme
        // amount + total tax. For example 100 − 5 − 2 − 3 = 90, and with 8.10 tax the row shows
        // 98.10.
        double value = AppUtils.getOrderValueBpOs(position, orderBookingVOListBP, classType) -
                (orderBookingVOListBP.get(position).getDbDiscountAmt()) -
                (orderBookingVOListBP.get(position).getCashDiscAmt().doubleValue()) -
                (orderBookingVOListBP.get(position).getSchemeAmount().doubleValue());
        double totTaxPer = AppUtils.getTotTaxPerBpOs(position, orderBookingVOListBP);
        Double totalTaxValue = AppUtils.getTotalTaxValueBpOs(position, orderBookingVOListBP);
        double value1 = value + totalTaxValue;

        holder.getTvDisValue().setText(String.format(Locale.ENGLISH, "%.2f", ((orderBookingVOListBP.get(position).getSchemeAmount()))));
        holder.getFreeQtyTxtTv().setText(String.valueOf(orderBookingVOListBP.get(position).getFreeQty()));
        holder.getDbDiscountAmtTxtTv().setText(String.format(Locale.ENGLISH, "%.2f", ((orderBookingVOListBP.get(position).getDbDiscountAmt()))));
        holder.getTvTaxAmt().setText(String.format(Locale.ENGLISH, "%.2f", totalTaxValue));
        // The label only changes when a percentage exists; 2.5 gives "Cash Disc" and "(2.50 %)" on
        // a second line.
        if (orderBookingVOListBP.get(position).getCashDiscPerc() > 0) {
            holder.getCashDiscLblTv().setText(String.valueOf("Cash Disc\n(" + String.format(Locale.ENGLISH, "%.2f", ((orderBookingVOListBP.get(position).getCashDiscPerc()))) + " %)"));
        }
        // totTaxPer is joined with default double formatting, so 18 shows as "18.0"; a positive
        // cess adds a second line with " + " and its percent.
        if (orderBookingVOListBP.get(position).getCessPerc() > 0) {
            holder.getTvTaxLabel().setText(String.valueOf("Tax(" + totTaxPer + " %\n + " + orderBookingVOListBP.get(position).getCessPerc() + " %)"));
        } else {
            holder.getTvTaxLabel().setText(String.valueOf("Tax(" + totTaxPer + " %)"));
        }

        holder.getTvTentativeLineTotal().setText(String.format(Locale.ENGLISH, "%.2f", value1));
        holder.getCashDiscountAmtTv().setText(String.format(Locale.ENGLISH, "%.2f", (orderBookingVOListBP.get(position).getCashDiscAmt())));

        // Runs after the quantity texts are set, so its stock-check text for classType 3 replaces
        // what was written above.
        screenTypeVisibility(holder, position);

        try {

            // The total value and its label toggle expansion in the same way. Both handlers are
            // cleared when there are no schemes, because a recycled holder would otherwise keep a
            // handler from an earlier row. The lambdas capture this bind's position.
            if (!schemeOrdersList.get(position).isEmpty()) {
                holder.getLayoutScheme().setVisibility(View.VISIBLE);

                holder.getTvTentativeLineTotal().setOnClickListener(view -> {
                    try {
                        checkExpandBP(holder.itemView, position, holder);
                    } catch (Exception e) {
                    }
                });
                holder.getTvTentative().setOnClickListener(view -> {
                    try {
                        checkExpandBP(holder.itemView, position, holder);
                    } catch (Exception e) {
                    }
                });
            } else {
                holder.getLayoutScheme().setVisibility(View.GONE);
                holder.getTvTentativeLineTotal().setOnClickListener(null);
                holder.getTvTentative().setOnClickListener(null);
            }
            // Expansion state lives on the OrderBookingVO, so a rebind, such as the
            // notifyItemChanged in checkExpandBP, rebuilds the details from it with a fresh scheme
            // adapter.
            if (Boolean.TRUE.equals(orderBookingVOListBP.get(position).getExpand())) {
                holder.getRvSchemeDetails().setAdapter(new OrderSummarySchemeAdapter(schemeOrdersList.get(position)));
                holder.getLayoutSchemeDetails().setVisibility(View.VISIBLE);
            } else {
                holder.getLayoutSchemeDetails().setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Takes any number of views; here it only tints each free-product line.
     */
    private void changeDiscountColor(TextView... textViews) {
        for (TextView tv :
                textViews) {
            tv.setTextColor(
                    ContextCompat.getColor(con, R.color.color_blue_maps_line));
        }
    }

    /**
     * First collapses the other row that was last expanded and calls notifyItemChanged on its
     * index, so it rebinds hidden. Then toggles this row. Collapsing only hides the view and sends
     * no notify. Expanding records the row, attaches its schemes when there are any, and scrolls
     * it to the top.
     */
    private void checkExpandBP(View itemView, int position, BillPreviewViewHolder holder) {
        OrderBookingVO expandPO = orderBookingVOListBP.get(position);
        View layoutSchemeDetails = itemView.findViewById(R.id.layoutSchemeDetails);
        if (mLastExpandBP != null && mLastExpandBP != expandPO) {
            mLastExpandBP.setExpand(false);
            notifyItemChanged(orderBookingVOListBP.indexOf(mLastExpandBP));
        }

        if (Boolean.TRUE.equals(expandPO.getExpand())) {
            expandPO.setExpand(false);
            layoutSchemeDetails.setVisibility(View.GONE);
        } else {
            try {
                expandPO.setExpand(true);
                mLastExpandBP = expandPO;
                OrderSummarySchemeAdapter schemeAdapter = new OrderSummarySchemeAdapter(schemeOrdersList.get(position));
                // A row with no scheme items is still marked expanded, but its details area stays
                // as it was.
                if (schemeAdapter.getItemCount() > 0) {
                    layoutSchemeDetails.setVisibility(View.VISIBLE);
                    holder.getRvSchemeDetails().setAdapter(schemeAdapter);
                }

                // An offset of 1 pixel puts the tapped row just under the top edge, so the newly
                // shown details below it come into view.
                linearLayoutManagerBP.scrollToPositionWithOffset(position, 1);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Changes labels and visibility that depend on classType, screenType and the Qty2 config; it
     * is called at the end of every bind.
     */
    private void screenTypeVisibility(@NonNull BillPreviewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // For classType 3 the stock column shows the stock check quantity with the stock UOM. The
        // order quantity and its header use INVISIBLE, so they keep their space, and the discount
        // section is removed.
        if (classType == 3) {
            holder.getStockQuantityTv().setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListBP.get(position).getStockCheckQty()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListBP.get(position).getStockUomId())));
            holder.getQuantityTv().setVisibility(View.INVISIBLE);
            holder.getRootView().findViewById(R.id.tvOrder).setVisibility(View.INVISIBLE);
            holder.getLayoutDiscount().setVisibility(View.GONE);
        }

        // The headers are set on every bind from screenType, which does not change for the
        // adapter's lifetime.
        if (screenType.equalsIgnoreCase("Order Booking")) {
            ((TextView) holder.getRootView().findViewById(R.id.tvStk)).setText("Qty1");
            ((TextView) holder.getRootView().findViewById(R.id.tvOrder)).setText("Qty2");
        } else {
            ((TextView) holder.getRootView().findViewById(R.id.tvStk)).setText("STK");
            ((TextView) holder.getRootView().findViewById(R.id.tvOrder)).setText("CNF");
        }

        // Shows or hides the Qty2 group depending on the raw config value.
        if ("Y".equalsIgnoreCase(enableQty2)) {
            holder.getQty2Layout().setVisibility(View.VISIBLE);
        } else {
            holder.getQty2Layout().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per order line; the scheme and free-product lists are read at the same
        // positions.
        return orderBookingVOListBP.size();
    }

    /**
     * Returns the product code of the order line at the given position.
     */
    public String getValueAt(int position) {
        return (orderBookingVOListBP.get(position).getProdCode());
    }

    /**
     * The listener type comes from OrderSummaryAdapter; it receives only delete-icon taps from the
     * holder.
     */
    public void setOnItemClickListener(final OrderSummaryAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner (non-static) class, so it can read the adapter's con, screenType and listener. It
     * looks up every child view once and forwards delete-icon taps.
     */
    public class BillPreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View mView;
        private final TextView productNameTvBP;
        private final TextView lTotalTvBP;
        private final TextView sellingPriceTvBP;
        private final TextView quantityTvBP;
        private final TextView freeQtyTvBP;
        private final TextView stockQuantityTvBP;
        private final TextView tvDisValueBP;
        private final TextView tvTentativeLineTotalBP;
        private final TextView tvTentative;
        private final TextView cashDiscLblTvBP;
        private final ImageView ivDeleteIvBP;
        private final RecyclerView rvSchemeDetailsBP;
        private final TextView dbDiscountAmtTxtTvBP;
        private final TextView freeQtyTxtTvBP;
        private final TextView cashDiscountAmtTvBP;
        private ConstraintLayout layoutDiscountBP;
        private LinearLayout freeLnlayoutBP;
        private TextView tvTaxLabelBP;
        private TextView tvTaxAmtBP;
        private Group layoutSchemeBP;
        private Group qty2LayoutBP;
        private ConstraintLayout layoutSchemeDetailsBP;
        private LinearLayout layoutStockTakeBP;
        private Group llDbDisc;

        BillPreviewViewHolder(View viewAdapter) {
            super(viewAdapter);
            mView = viewAdapter;
            productNameTvBP = mView.findViewById(R.id.order_product_name_txt);
            lTotalTvBP = mView.findViewById(R.id.order_ltotal_txt);
            sellingPriceTvBP = mView.findViewById(R.id.order_rate_txt);
            quantityTvBP = mView.findViewById(R.id.order_qty_txt);
            freeQtyTvBP = mView.findViewById(R.id.free_qty_txt);
            stockQuantityTvBP = mView.findViewById(R.id.stock_qty_txt);
            layoutStockTakeBP = mView.findViewById(R.id.layoutStockTake);
            tvDisValueBP = mView.findViewById(R.id.tvDisValue);
            freeLnlayoutBP = mView.findViewById(R.id.free_lnlayout);
            tvTentativeLineTotalBP = mView.findViewById(R.id.tvTentativeLineTotal);
            tvTentative = mView.findViewById(R.id.tvTentative);
            tvTaxAmtBP = mView.findViewById(R.id.tvTaxValue);
            tvTaxLabelBP = mView.findViewById(R.id.tvTaxLabel);
            qty2LayoutBP = mView.findViewById(R.id.qty_2_layout);
            cashDiscLblTvBP = mView.findViewById(R.id.cash_disc_label);
            ivDeleteIvBP = mView.findViewById(R.id.ivDelete);
            layoutDiscountBP = mView.findViewById(R.id.layoutDiscount);
            layoutSchemeBP = mView.findViewById(R.id.layoutScheme);
            rvSchemeDetailsBP = mView.findViewById(R.id.rvSchemeDetails);
            layoutSchemeDetailsBP = mView.findViewById(R.id.layoutSchemeDetails);
            dbDiscountAmtTxtTvBP = mView.findViewById(R.id.db_discount_amt_txt);
            freeQtyTxtTvBP = mView.findViewById(R.id.free_ord_qty_txt);
            // The nested scheme list needs its own vertical layout manager before bind attaches an
            // OrderSummarySchemeAdapter to it.
            rvSchemeDetailsBP.setLayoutManager(new LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false));
            // This free-quantity view is always hidden; the bound free quantity goes to
            // free_ord_qty_txt instead.
            freeQtyTvBP.setVisibility(View.GONE);

            // Style 1 (BOLD) sets the product name apart from the other texts, which are NORMAL.
            productNameTvBP.setTypeface(Typeface.defaultFromStyle(1));
            lTotalTvBP.setTypeface(Typeface.defaultFromStyle(0));
            sellingPriceTvBP.setTypeface(Typeface.defaultFromStyle(0));
            quantityTvBP.setTypeface(Typeface.defaultFromStyle(0));
            stockQuantityTvBP.setTypeface(Typeface.defaultFromStyle(0));
            freeQtyTvBP.setTypeface(Typeface.defaultFromStyle(0));
            freeQtyTxtTvBP.setTypeface(Typeface.defaultFromStyle(0));
            cashDiscountAmtTvBP = mView.findViewById(R.id.cd_discount_amt_txt);
            llDbDisc = mView.findViewById(R.id.db_discount_amt_group);

            ivDeleteIvBP.setOnClickListener(this);
            // The stock take layout is hidden only on the Order Booking screen, and only when the
            // StockTake config contains "N". This is checked once per holder, because screenType
            // is fixed.
            if (screenType.equalsIgnoreCase("Order Booking")) {
                if (SFADatabase.getInstance(con).getConfigDataBasedOnName("StockTake").contains("N")) {
                    layoutStockTakeBP.setVisibility(View.GONE);
                }
            }
        }

        public ConstraintLayout getLayoutDiscount() {
            return layoutDiscountBP;
        }

        public TextView getCashDiscountAmtTv() {
            return cashDiscountAmtTvBP;
        }

        public TextView getDbDiscountAmtTxtTv() {
            return dbDiscountAmtTxtTvBP;
        }

        public TextView getFreeQtyTxtTv() {
            return freeQtyTxtTvBP;
        }

        public RecyclerView getRvSchemeDetails() {
            return rvSchemeDetailsBP;
        }

        public ConstraintLayout getLayoutSchemeDetails() {
            return layoutSchemeDetailsBP;
        }

        public Group getLayoutScheme() {
            return layoutSchemeBP;
        }

        public Group getQty2Layout() {
            return qty2LayoutBP;
        }

        public TextView getCashDiscLblTv() {
            return cashDiscLblTvBP;
        }

        public TextView getTvTaxLabel() {
            return tvTaxLabelBP;
        }

        public TextView getTvTaxAmt() {
            return tvTaxAmtBP;
        }

        public LinearLayout getFreeLnlayout() {
            return freeLnlayoutBP;
        }

        public TextView getTvDisValue() {
            return tvDisValueBP;
        }

        public TextView getTvTentativeLineTotal() {
            return tvTentativeLineTotalBP;
        }

        public TextView getTvTentative() {
            return tvTentative;
        }

        public TextView getStockQuantityTv() {
            return stockQuantityTvBP;
        }

        public TextView getQuantityTv() {
            return quantityTvBP;
        }

        public TextView getSellingPriceTv() {
            return sellingPriceTvBP;
        }

        public TextView getLTotalTv() {
            return lTotalTvBP;
        }

        public TextView getProductNameTv() {
            return productNameTvBP;
        }

        public View getRootView() {
            return mView;
        }

        public Group getLlDbDisc() {
            return llDbDisc;
        }

        @Override
        public void onClick(View view) {
            // The delete icon is the only view given this listener. getAdapterPosition can be
            // RecyclerView.NO_POSITION while a row is being removed.
            if (view.getId() == R.id.ivDelete) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }

        @Override
        public String toString() {
            // Debug text: the default ViewHolder string followed by a quote and the product name.
            return super.toString() + " '" + productNameTvBP.getText();
        }
    }
}
