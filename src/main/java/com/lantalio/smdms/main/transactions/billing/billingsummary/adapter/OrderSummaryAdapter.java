/*
 * Binds a list of order lines to RecyclerView rows showing product name, rate, line value, one or
 * two quantities, scheme, Db and cash discounts, tax and a tentative line total. Row i reads order
 * line i plus entry i of the parallel scheme and free-product lists, so all three lists share one
 * index. Two config values are read from the database once in the constructor, and a third each
 * time a holder is created. Expansion state lives on each OrderBookingVO, and the adapter
 * remembers the last expanded line, so tapping a total opens one scheme-detail panel at a time and
 * rebinding restores it. Taps on the delete icon go to an optional OnItemClickListener.
 */
package com.lantalio.smdms.main.transactions.billing.billingsummary.adapter;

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
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.OrderSummaryViewHolder> {

    private static final String TAG = "OrderSummaryAdapter";
    private static final String LOG_MESSAGE_PREFIX = "onClick: ";
    /**
     * Passed to AppUtils when computing the line value. A value of 3 switches the row to show the
     * stock-check quantity and hides the order quantity and discount block.
     */
    private final int classType;
    /**
     * Indexed like orderBookingVOListOS: entry i holds the free products for line i and is read
     * only when that line reports free products.
     */
    private final List<List<FreeProdModel>> allFreeProdListOS;
    /**
     * Indexed like orderBookingVOListOS; an empty inner list hides the scheme section and removes
     * the expand tap for that row.
     */
    private final List<List<SchemeModel>> schemeOrdersList;
    /**
     * The outer list's layout manager, used to scroll an expanded row to the top.
     */
    private final LinearLayoutManager linearLayoutManagerOS;
    /**
     * Compared case-insensitively with "Order Booking" and "Billing" to choose the quantity column
     * labels and whether the stock-take block may be hidden.
     */
    private final String screenType;
    private Context con;
    private List<OrderBookingVO> orderBookingVOListOS;
    private OnItemClickListener mItemClickListener;
    /**
     * The line whose scheme panel was last opened; checkExpandOS collapses it before another line
     * opens. It is matched by object identity rather than by position.
     */
    private OrderBookingVO mLastExpandOS;
    /**
     * Raw "EnableQty2" config value; only "Y", in any letter case, shows the second quantity
     * group.
     */
    private String enableQty2;
    /**
     * True only when "BillingDbDiscEnable" is exactly "Y", which is case-sensitive, unlike the
     * enableQty2 check.
     */
    private boolean isDbDiscVisible;

    public OrderSummaryAdapter(Context con, List<OrderBookingVO> orderBookingVOlstOS, List<List<SchemeModel>> schemeModels, int classType,
                               List<List<FreeProdModel>> allFreeProdListOS, LinearLayoutManager linearLayoutManagerOS, String screenType) {
        this.orderBookingVOListOS = orderBookingVOlstOS;
        this.schemeOrdersList = schemeModels;
        this.allFreeProdListOS = allFreeProdListOS;
        this.linearLayoutManagerOS = linearLayoutManagerOS;
        this.con = con;
        this.screenType = screenType;
        this.classType = classType;
        // Both settings are read once here, so a config change applies only to a newly created
        // adapter.
        enableQty2 = SFADatabase.getInstance(con).getConfigDataBasedOnName("EnableQty2");
        isDbDiscVisible = SFADatabase.getInstance(con).getConfigDataBasedOnName("BillingDbDiscEnable").equals("Y");
    }

    @NonNull
    @Override
    public OrderSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_line_level_sum_list_item, parent, false);
        return new OrderSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSummaryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception here, such as a free-product list shorter than the order list, is
        // swallowed so the rest of the row still binds.
        try {
            if (orderBookingVOListOS.get(position).isFreeProdAvail()) {
                for (FreeProdModel freeModel : allFreeProdListOS.get(position)) {
                    // Each free product gets a normal-weight TextView in the discount colour,
                    // labelled with its name and free quantity.
                    String freeProd = "Free -  " + freeModel.getFreeProdName() + "\t\t\t\t\t\t " + freeModel.getFreeQty();
                    LinearLayout.LayoutParams freeParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView freeTextView = new TextView(con);
                    freeTextView.setLayoutParams(freeParams);
                    freeTextView.setText(freeProd);
                    freeTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    changeDiscountColor(freeTextView);
                }
            }
        } catch (Exception ex) {
            // ignored
        }


        // Visibility is set in both branches because holders are recycled and may still carry the
        // previous row's state.
        if (isDbDiscVisible) {
            holder.llDbDisc.setVisibility(View.VISIBLE);
        } else {
            holder.llDbDisc.setVisibility(View.GONE);
        }

        holder.productNameTvOS.setText(orderBookingVOListOS.get(position).getProdName());
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale, so 1234.5
        // shows as "1234.50".
        holder.lTotalTvOS.setText(String.format(Locale.ENGLISH, "%.2f",
                AppUtils.getOrderValueBpOs(position, orderBookingVOListOS, classType)));
        holder.sellingPriceTvOS.setText(String.format(Locale.ENGLISH, "%.2f",
                AppUtils.getSellingPriceBpOs(position, orderBookingVOListOS)));
        // A zero or negative quantity shows "-" instead of a quantity and unit;
        // replaceNullWithEmprty turns a null unit into empty text.
        if (orderBookingVOListOS.get(position).getQuantity() > 0) {
            holder.stockQuantityTvOS.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOS.get(position).getQuantity()) + " " +
                    AppUtils.replaceNullWithEmprty(orderBookingVOListOS.get(position).getUomId())));
        } else {
            holder.stockQuantityTvOS.setText("-");
        }
        if (orderBookingVOListOS.get(position).getQuantity2() > 0) {
            holder.quantityTvOS.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOS.get(position).getQuantity2()) + " " +
                    AppUtils.replaceNullWithEmprty(orderBookingVOListOS.get(position).getUomId2())));
        } else {
            holder.quantityTvOS.setText("-");
        }

        Double lTotal = 0.0;

        // Net line value is the AppUtils order value less the Db, scheme and cash discounts, e.g.
        // 100.00 - 5.00 - 10.00 - 2.00 = 83.00. The scheme and cash amounts are objects converted
        // with doubleValue.
        lTotal = AppUtils.getOrderValueBpOs(position, orderBookingVOListOS, classType) -
                orderBookingVOListOS.get(position).getDbDiscountAmt()
                - orderBookingVOListOS.get(position).getSchemeAmount().doubleValue()
                - orderBookingVOListOS.get(position).getCashDiscAmt().doubleValue();

        double totTaxPerc = AppUtils.getTotTaxPerBpOs(position, orderBookingVOListOS);

        Double taxAmt = AppUtils.getTotalTaxValueBpOs(position, orderBookingVOListOS);

        // Tax is added after the discounts, so 83.00 net plus 9.96 tax shows a tentative line
        // total of "92.96".
        double grandAmt = lTotal + taxAmt;

        holder.tvDisValueOS.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListOS.get(position).getSchemeAmount().doubleValue()));
        holder.freeQtyTxtOS.setText(String.valueOf(orderBookingVOListOS.get(position).getFreeQty()));
        holder.dbDiscountAmtTxtOS.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListOS.get(position).getDbDiscountAmt()));
        holder.tvTaxAmtOS.setText(String.format(Locale.ENGLISH, "%.2f", taxAmt));

        // With cess the label spans two lines. For example, tax 12.0 and cess 1.0 append "(12.0
        // %", a line break and " + 1.0 %)" to the tax string. The percentages are concatenated
        // unformatted.
        if (orderBookingVOListOS.get(position).getCessPerc() > 0.0) {
            holder.tvTaxLabelOS.setText(
                    String.valueOf(con.getString(R.string.tax) + "(" + totTaxPerc +
                            " %\n + " + orderBookingVOListOS.get(position).getCessPerc() + " %)"));
        } else {
            holder.tvTaxLabelOS.setText(String.valueOf(con.getString(R.string.tax) + "(" + totTaxPerc + " %)"));
        }
        // The cash-discount label is rewritten only for a positive percentage, formatted to two
        // decimals; 2.5 appends "(2.50 %)" on a new line.
        if (orderBookingVOListOS.get(position).getCashDiscPerc() > 0) {
            holder.cashDiscLblTvOS.setText(String.valueOf(con.getString(R.string.cash_disc)
                    + "\n(" + String.format(Locale.ENGLISH, "%.2f", orderBookingVOListOS.get(position).getCashDiscPerc()) + " %)"));
        }
        holder.tvTentativeLineTotalOS.setText(String.format(Locale.ENGLISH, "%.2f", grandAmt));
        holder.cashDiscountAmtTvOS.setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListOS.get(position).getCashDiscAmt()));

        // Must run after the quantity texts above, because for classType 3 it overwrites the stock
        // quantity column.
        screenTypeVisibility(holder, position);
        try {
            // Both the tentative label and the total value toggle the scheme panel, each with the
            // position captured at bind time. The else branch clears the listeners so a recycled
            // holder does not keep a previous row's click.
            if (!schemeOrdersList.get(position).isEmpty()) {
                holder.layoutSchemeOS.setVisibility(View.VISIBLE);
                holder.tvTentative.setOnClickListener(v -> {
                    try {
                        checkExpandOS(holder.itemView, position, holder);
                    } catch (Exception e) {
                        // ignored
                    }

                });
                holder.tvTentativeLineTotalOS.setOnClickListener(v -> {
                    try {
                        checkExpandOS(holder.itemView, position, holder);
                    } catch (Exception e) {
                        // ignored
                    }
                });
            } else {
                holder.layoutSchemeOS.setVisibility(View.GONE);
                holder.tvTentative.setOnClickListener(null);
                holder.tvTentativeLineTotalOS.setOnClickListener(null);
            }
            // Expansion is stored on the order line, not the holder, so a row scrolled away and
            // back rebuilds its scheme adapter and reopens. The panel stays hidden when the scheme
            // list is empty.
            if (Boolean.TRUE.equals(orderBookingVOListOS.get(position).getExpand())) {
                OrderSummarySchemeAdapter schemeAdapterOS = new OrderSummarySchemeAdapter(schemeOrdersList.get(position));
                holder.rvSchemeDetailsOS.setAdapter(schemeAdapterOS);
                holder.layoutSchemeDetailsOS.setVisibility(schemeAdapterOS.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            } else {
                holder.layoutSchemeDetailsOS.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Applies the blue map-line colour from resources to every view passed in.
     */
    private void changeDiscountColor(TextView... textViews) {
        for (TextView tv : textViews) {
            tv.setTextColor(ContextCompat.getColor(con, R.color.color_blue_maps_line));
        }
    }

    /**
     * Toggles the scheme panel of the line at position while keeping at most one line expanded. A
     * different previously expanded line is collapsed in its model and redrawn through
     * notifyItemChanged at its current index. Collapsing hides the panel directly. Expanding
     * records the line, attaches a fresh scheme adapter only when it has items, and scrolls the
     * row near the top.
     */
    private void checkExpandOS(View itemView, int position, OrderSummaryViewHolder holder) {
        OrderBookingVO orderBook = orderBookingVOListOS.get(position);
        View schemeLayout = itemView.findViewById(R.id.layoutSchemeDetails);
        // Compared by reference, so tapping the already expanded line again skips this step and
        // falls into the collapse branch.
        if (mLastExpandOS != null && mLastExpandOS != orderBook) {
            mLastExpandOS.setExpand(false);
            notifyItemChanged(orderBookingVOListOS.indexOf(mLastExpandOS));
        }
        if (Boolean.TRUE.equals(orderBook.getExpand())) {
            orderBook.setExpand(false);
            schemeLayout.setVisibility(View.GONE);
        } else {
            try {
                orderBook.setExpand(true);
                mLastExpandOS = orderBook;
                OrderSummarySchemeAdapter schemeAdapterOS = new OrderSummarySchemeAdapter(schemeOrdersList.get(position));
                if (schemeAdapterOS.getItemCount() > 0) {
                    schemeLayout.setVisibility(View.VISIBLE);
                    holder.rvSchemeDetailsOS.setAdapter(schemeAdapterOS);
                }
                // Puts the row's top 1 pixel below the list's top edge.
                linearLayoutManagerOS.scrollToPositionWithOffset(position, 1);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Applies row layout changes that depend on classType, screenType and enableQty2 rather than
     * on the line's own values.
     */
    private void screenTypeVisibility(@NonNull OrderSummaryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Uses INVISIBLE for the order quantity and its label so their space in the layout is
        // kept, while the discount block is removed with GONE.
        if (classType == 3) {
            holder.stockQuantityTvOS.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOS.get(position).getStockCheckQty()) + " " +
                    AppUtils.replaceNullWithEmprty(orderBookingVOListOS.get(position).getStockUomId())));
            holder.quantityTvOS.setVisibility(View.INVISIBLE);
            holder.mView.findViewById(R.id.tvOrder).setVisibility(View.INVISIBLE);
            holder.layoutDiscountOS.setVisibility(View.GONE);
        }
        // Order Booking and Billing screens label the two columns with the qty_one and qty_two
        // strings; any other screen uses the stk and cnf strings.
        if (screenType.equalsIgnoreCase("Order Booking") || screenType.equalsIgnoreCase("Billing")) {
            ((TextView) holder.mView.findViewById(R.id.tvStk)).setText(String.valueOf(con.getString(R.string.qty_one)));
            ((TextView) holder.mView.findViewById(R.id.tvOrder)).setText(String.valueOf(con.getString(R.string.qty_two)));
        } else {
            ((TextView) holder.mView.findViewById(R.id.tvStk)).setText(String.valueOf(con.getString(R.string.stk)));
            ((TextView) holder.mView.findViewById(R.id.tvOrder)).setText(String.valueOf(con.getString(R.string.cnf)));
        }
        if ("Y".equalsIgnoreCase(enableQty2)) {
            holder.qty2LayoutOS.setVisibility(View.VISIBLE);
        } else {
            holder.qty2LayoutOS.setVisibility(View.GONE);
        }
    }

    /**
     * Row count follows the order list alone; lookups past the end of the scheme or free-product
     * lists throw inside the try blocks and are caught.
     */
    @Override
    public int getItemCount() {
        return orderBookingVOListOS.size();
    }

    /**
     * Returns the product code of the line at position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public String getValueAt(int position) {
        return orderBookingVOListOS.get(position).getProdCode();
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops delete taps from being
     * forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Non-static, so it reads the adapter's context, screenType and listener. It looks up each row
     * view once and applies fixed typefaces. free_qty_txt is always hidden, and the free quantity
     * appears in free_ord_qty_txt instead.
     */
    public class OrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View mView;
        /* Components */
        private final TextView productNameTvOS;
        private final TextView lTotalTvOS;
        private final TextView sellingPriceTvOS;
        private final TextView quantityTvOS;
        private final TextView freeQtyTvOS;
        private final TextView stockQuantityTvOS;
        private final ImageView ivDeleteOS;
        private final TextView tvTentative;
        private final RecyclerView rvSchemeDetailsOS;
        private final TextView cashDiscLblTvOS;
        private final TextView cashDiscountAmtTvOS;
        private final TextView freeQtyTxtOS;
        private final TextView dbDiscountAmtTxtOS;
        private TextView tvDisValueOS;
        private TextView tvTentativeLineTotalOS;
        private TextView tvTaxLabelOS;
        private TextView tvTaxAmtOS;
        private Group qty2LayoutOS;
        private ConstraintLayout layoutDiscountOS;
        private LinearLayout layoutStockTakeOS;
        private Group layoutSchemeOS;
        private ConstraintLayout layoutSchemeDetailsOS;
        private Group llDbDisc;

        OrderSummaryViewHolder(View view) {
            super(view);
            mView = view;
            productNameTvOS = view.findViewById(R.id.order_product_name_txt);
            lTotalTvOS = view.findViewById(R.id.order_ltotal_txt);
            sellingPriceTvOS = view.findViewById(R.id.order_rate_txt);
            quantityTvOS = view.findViewById(R.id.order_qty_txt);
            freeQtyTvOS = view.findViewById(R.id.free_qty_txt);
            stockQuantityTvOS = view.findViewById(R.id.stock_qty_txt);
            layoutStockTakeOS = view.findViewById(R.id.layoutStockTake);
            tvDisValueOS = view.findViewById(R.id.tvDisValue);
            tvTentativeLineTotalOS = view.findViewById(R.id.tvTentativeLineTotal);
            tvTentative = view.findViewById(R.id.tvTentative);
            tvTaxAmtOS = view.findViewById(R.id.tvTaxValue);
            tvTaxLabelOS = view.findViewById(R.id.tvTaxLabel);
            cashDiscLblTvOS = view.findViewById(R.id.cash_disc_label);
            qty2LayoutOS = view.findViewById(R.id.order_qty_group);
            ivDeleteOS = view.findViewById(R.id.ivDelete);
            layoutDiscountOS = view.findViewById(R.id.layoutDiscount);
            layoutSchemeOS = view.findViewById(R.id.layoutScheme);
            rvSchemeDetailsOS = view.findViewById(R.id.rvSchemeDetails);
            layoutSchemeDetailsOS = view.findViewById(R.id.layoutSchemeDetails);
            dbDiscountAmtTxtOS = view.findViewById(R.id.db_discount_amt_txt);
            freeQtyTxtOS = view.findViewById(R.id.free_ord_qty_txt);
            // Each nested scheme list gets its own vertical layout manager, which RecyclerView
            // needs before it can lay out the adapters set later in binding or checkExpandOS.
            rvSchemeDetailsOS.setLayoutManager(new LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false));

            freeQtyTvOS.setVisibility(View.GONE);
            productNameTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lTotalTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sellingPriceTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            quantityTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            stockQuantityTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            freeQtyTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            freeQtyTxtOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            cashDiscountAmtTvOS = view.findViewById(R.id.cd_discount_amt_txt);
            llDbDisc = view.findViewById(R.id.db_discount_amt_group);

            ivDeleteOS.setOnClickListener(this);
            // Hides the stock-take block when the screen is Order Booking or Billing and the
            // StockTake setting contains "N" anywhere. The check runs once per holder, not on
            // every bind.
            if ((screenType.equalsIgnoreCase("Order Booking") ||
                    screenType.equalsIgnoreCase("Billing")) &&
                    SFADatabase.getInstance(con).getConfigDataBasedOnName("StockTake").contains("N")) {
                layoutStockTakeOS.setVisibility(View.GONE);
            }
        }

        /**
         * Only taps on the delete icon reach the listener, with the holder's current adapter
         * position, which is RecyclerView.NO_POSITION while the row is being removed.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ivDelete) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        /**
         * Adds a single quote and the product name to the default holder string for debugging
         * output.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + productNameTvOS.getText();
        }
    }
}
