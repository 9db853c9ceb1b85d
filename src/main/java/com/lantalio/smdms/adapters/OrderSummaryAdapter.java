/*
 * Renders one summary row per order line in a RecyclerView, reading three lists by the same
 * position: the order lines, their free products and their schemes. onBindViewHolder fills prices,
 * quantities, discounts and tax from each OrderBookingVO, with totals computed through AppUtils.
 * It then adds free-product lines and shows or hides columns through screenTypeVisibility. The
 * scheme section opens and closes through checkExpandOS, which keeps the expand flag on the
 * OrderBookingVO itself and remembers the last opened line in mLastExpandOS, so one open line
 * collapses when another opens. Taps on a row's delete icon go to an OnItemClickListener with that
 * row's adapter position.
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

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.OrderSummaryViewHolder> {

    /**
     * Order lines; its size is the row count. The other two lists are read with the same index, so
     * they must line up with it.
     */
    private List<OrderBookingVO> orderBookingVOListOS;
    /**
     * Free products for each line, indexed like the order lines; it is only read when that line
     * reports isFreeProdAvail.
     */
    private final List<List<FreeProdModel>> allFreeProdListOS;
    /**
     * Schemes for each line, indexed like the order lines; an empty inner list hides that row's
     * scheme header.
     */
    private final List<List<SchemeModel>> schemeOrdersList;
    /**
     * Layout manager of the outer list, used only to scroll a newly expanded row near the top.
     */
    private final LinearLayoutManager linearLayoutManagerOS;
    /**
     * Order line most recently expanded by checkExpandOS, compared by reference so the previous
     * open row can be collapsed.
     */
    private OrderBookingVO mLastExpandOS;
    private OnItemClickListener mItemClickListener;
    /**
     * Compared case-insensitively with "Order Booking" and "Billing" to choose column labels and
     * stock-take visibility. Methods are called on it, so it must not be null.
     */
    private final String screenType;
    /**
     * Value of the "StockTake" config entry; "Y" in any case shows the second-quantity layout on
     * every row.
     */
    private String enableQty2;
    /**
     * Passed to the order-value calculation; the value 3 switches rows to stock-check display in
     * screenTypeVisibility.
     */
    private final int classType;
    private Context con;
    private static final String TAG = "OrderSummaryAdapter";


    public OrderSummaryAdapter(Context context, List<OrderBookingVO> MainOrderData_OS, List<List<SchemeModel>> schemeOrdersList,
                               int classType, List<List<FreeProdModel>> all_freeProdList_os,
                               LinearLayoutManager linearLayoutManager_OS, String screenType) {
        this.orderBookingVOListOS = MainOrderData_OS;
        this.schemeOrdersList = schemeOrdersList;
        this.allFreeProdListOS = all_freeProdList_os;
        this.linearLayoutManagerOS = linearLayoutManager_OS;
        this.con = context;
        this.screenType = screenType;
        this.classType = classType;
        // Read once here, so a config change made while the adapter exists is not seen until a new
        // adapter is built.
        this.enableQty2 = SFADatabase.getInstance(context)
                .getConfigDataBasedOnName("StockTake");
    }

    @Override
    public int getItemCount() {
        return orderBookingVOListOS.size();
    }

    /**
     * Returns the product code of the line at position; an index outside the list throws from
     * List.get.
     */
    public String getValueAt(int position) {
        return orderBookingVOListOS.get(position).getProdCode();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderSummaryAdapter.OrderSummaryViewHolder holderOS, @SuppressLint("RecyclerView") final int position) {

        try {
            // Holders are recycled, so free-product views added for an earlier row are cleared
            // first; otherwise they would pile up.
            holderOS.getFreeLnlayoutOS().removeAllViews();
            if (orderBookingVOListOS.get(position).isFreeProdAvail()) {
                for (FreeProdModel freeProdModel : allFreeProdListOS.get(position)) {


                    final String addFreeProdAndQty;
                    // For a free product named Soap with quantity 2 this gives "Free -  Soap", six
                    // tabs, a space, then "2".
                    addFreeProdAndQty = "Free" + " " + "-" + "  " + freeProdModel.getFreeProdName() + "\t\t\t\t\t\t " + freeProdModel.getFreeQty();


                    LinearLayout.LayoutParams freellLayoutParamsOS = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    TextView freeProdViewOS = new TextView(con);
                    freeProdViewOS.setLayoutParams(freellLayoutParamsOS);
                    freeProdViewOS.setText(addFreeProdAndQty);
                    freeProdViewOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    // Free-product lines use the same colour helper as discount text.
                    changeDiscountColor(freeProdViewOS);
                    holderOS.getFreeLnlayoutOS().addView(freeProdViewOS);
                }
            }
        } catch (Exception e) {
            // Errors while adding free products are ignored so the rest of the row still binds
        }

        holderOS.getProductNameTvOS().setText(orderBookingVOListOS.get(position).getProdName());
        // Shows the gross line value before any discount is taken off.
        holderOS.getLTotalTvOS().setText(String.format(Locale.getDefault(), "%.2f", AppUtils.getOrderValueBpOs(position, orderBookingVOListOS, classType)));//getOrderValueBpOs
        holderOS.getSellingPriceTvOS().setText(String.valueOf(AppUtils.getSellingPriceBpOs(position, orderBookingVOListOS))); //getSellingPriceBpOs
        // The order quantity shows quantity2 with uomId2, and the stock quantity shows quantity
        // with uomId. screenTypeVisibility can replace the stock text afterwards.
        holderOS.getQuantityTvOS().setText((String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOS.get(position).getQuantity2())+" "+AppUtils.replaceNullWithEmprty(orderBookingVOListOS.get(position).getUomId2()))));
        holderOS.getStockQuantityTvOS().setText((String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOS.get(position).getQuantity())+" "+AppUtils.replaceNullWithEmprty(orderBookingVOListOS.get(position).getUomId()))));

        // Net value is the gross line value less the distributor discount, scheme amount and cash
        // discount. For example, 100 − 5 − 10 − 2 gives 83.
        double orderValueOS = AppUtils.getOrderValueBpOs(position, orderBookingVOListOS, classType)
                - orderBookingVOListOS.get(position).getDbDiscountAmt()
                - orderBookingVOListOS.get(position).getSchemeAmount()
                - orderBookingVOListOS.get(position).getCashDiscAmt();

        double totalTaxPerOS = AppUtils.getTotTaxPerBpOs(position, orderBookingVOListOS);
        Double totalTaxValueOS = AppUtils.getTotalTaxValueBpOs(position, orderBookingVOListOS);
        // The tentative total adds tax to the net value. With the 83 above and tax of 9.96 it
        // shows 92.96.
        double tentativeLineTotalOS = orderValueOS + totalTaxValueOS;
        holderOS.getTvDisValueOS().setText(String.format(Locale.getDefault(), "%.2f", (orderBookingVOListOS.get(position).getSchemeAmount())));
        holderOS.getFreeQtyTxtOS().setText(String.valueOf(orderBookingVOListOS.get(position).getFreeQty()));
        holderOS.getDbDiscountAmtTxtOS().setText(String.format(Locale.getDefault(), "%.2f", (orderBookingVOListOS.get(position).getDbDiscountAmt())));
        holderOS.getTvTaxAmtOS().setText(String.format(Locale.getDefault(), "%.2f", totalTaxValueOS));

        // With a cess the label shows both rates, e.g. tax 12.0 and cess 1.0 give the tax string
        // then "(12.0 %", a newline, " + 1.0 %)". The rates are joined as raw doubles, not
        // formatted to two places.
        if (orderBookingVOListOS.get(position).getCessPerc() > 0) {
            holderOS.getTvTaxLabelOS().setText(con.getString(R.string.tax) + "(" + totalTaxPerOS + " %\n + " +
                    orderBookingVOListOS.get(position).getCessPerc() + " %)");
        } else {
            holderOS.getTvTaxLabelOS().setText(con.getString(R.string.tax) + "(" + totalTaxPerOS + " %)");
        }

        // The cash-discount label gets a percentage only when the rate is positive; 2.5 appends a
        // newline and "(2.50 %)".
        if (orderBookingVOListOS.get(position).getCashDiscPerc() > 0) {
            holderOS.getCashDiscLblTvOS().setText(con.getString(R.string.cash_disc) + "\n(" + String.format(Locale.getDefault(), "%.2f", (orderBookingVOListOS.get(position).getCashDiscPerc())) + " %)");
        }
        holderOS.getTvTentativeLineTotalOS().setText(String.format(Locale.getDefault(), "%.2f", tentativeLineTotalOS));
        holderOS.getCashDiscountAmtTvOS().setText(String.format(Locale.getDefault(),"%.2f",orderBookingVOListOS.get(position).getCashDiscAmt()));
        // Runs after the quantity texts are set so that stock-check mode can overwrite the stock
        // quantity.
        screenTypeVisibility(holderOS, position);

        try {
            // The click listener is cleared in the else branch so a recycled holder does not keep
            // another row's expand handler.
            if (!schemeOrdersList.get(position).isEmpty()) {
                holderOS.getLayoutSchemeOS().setVisibility(View.VISIBLE);
                // The lambda captures the position passed to this bind, and it is replaced on each
                // rebind.
                holderOS.getLayoutSchemeOS().setOnClickListener(v -> {
                    try {
                        checkExpandOS(holderOS.itemView, position, holderOS);
                    } catch (Exception e) {
                        // Expand failures are ignored
                    }
                });
            } else {
                holderOS.getLayoutSchemeOS().setVisibility(View.GONE);
                holderOS.getLayoutSchemeOS().setOnClickListener(null);
            }
            // Open or closed state comes from the model flag, so the rebind that follows
            // notifyItemChanged in checkExpandOS draws the row in its new state.
            if (Boolean.TRUE.equals(orderBookingVOListOS.get(position).getExpand())) {
                holderOS.getRvSchemeDetailsOS().setAdapter(new OrderSummarySchemeAdapter(schemeOrdersList.get(position)));
                holderOS.getLayoutSchemeDetailsOS().setVisibility(View.VISIBLE);
            } else {
                holderOS.getLayoutSchemeDetailsOS().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Scheme section errors are ignored
        }

    }


    @NonNull
    @Override
    public OrderSummaryAdapter.OrderSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        final View orderSummaryViewOS = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bill_line_level_sum_list_item, parent, false);
        return new OrderSummaryViewHolder(orderSummaryViewOS);
    }

    /**
     * Callback for the delete icon, receiving the tapped view and the row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up every row view once per holder. It is an inner class so it can read con, screenType
     * and mItemClickListener from the adapter.
     */
    public class OrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View mView;
        private final TextView productNameTvOS;
        private final TextView lTotalTvOS;
        private final TextView sellingPriceTvOS;
        private final TextView quantityTvOS;
        private final TextView stockQuantityTvOS;
        private final TextView freeQtyTvOS;
        private final ImageView ivDeleteOS;
        private final TextView dbDiscountAmtTxtOS;
        private final TextView freeQtyTxtOS;
        private final TextView tvDisValueOS;
        private final TextView tvTentativeLineTotalOS;
        private final RecyclerView rvSchemeDetailsOS;
        private final TextView cashDiscountAmtTvOS;
        private final TextView cashDiscLblTvOS;
         private LinearLayout layoutStockTakeOS;
        private LinearLayout qty2LayoutOS;
        private LinearLayout freeLnlayoutOS;
        private LinearLayout layoutSchemeOS;
        private LinearLayout layoutDiscountOS;
        private LinearLayout layoutSchemeDetailsOS;
        private TextView tvFreeQtyValueOS;
        private TextView tvTaxAmtOS;
        private TextView tvTaxLabelOS;


        OrderSummaryViewHolder(View viewOS) {
            super(viewOS);
            mView = viewOS;

            productNameTvOS = mView.findViewById(R.id.order_product_name_txt);
            lTotalTvOS = mView.findViewById(R.id.order_ltotal_txt);
            sellingPriceTvOS = mView.findViewById(R.id.order_rate_txt);
            quantityTvOS = mView.findViewById(R.id.order_qty_txt);
            freeQtyTvOS = mView.findViewById(R.id.free_qty_txt);
            stockQuantityTvOS = mView.findViewById(R.id.stock_qty_txt);
            layoutStockTakeOS=mView.findViewById(R.id.layoutStockTake);
            tvDisValueOS = mView.findViewById(R.id.tvDisValue);
            tvTentativeLineTotalOS = mView.findViewById(R.id.tvTentativeLineTotal);

            tvTaxAmtOS = mView.findViewById(R.id.tvTaxValue);
            tvTaxLabelOS = mView.findViewById(R.id.tvTaxLabel);
            cashDiscLblTvOS = mView.findViewById(R.id.cash_disc_label);

            qty2LayoutOS = mView.findViewById(R.id.qty_2_layout);
            tvFreeQtyValueOS = mView.findViewById(R.id.tvFreeQtyValue);
            ivDeleteOS = mView.findViewById(R.id.ivDelete);
            layoutDiscountOS = mView.findViewById(R.id.layoutDiscount);
            freeLnlayoutOS = mView.findViewById(R.id.free_lnlayout);
            layoutSchemeOS = mView.findViewById(R.id.layoutScheme);
            rvSchemeDetailsOS = mView.findViewById(R.id.rvSchemeDetails);
            layoutSchemeDetailsOS = mView.findViewById(R.id.layoutSchemeDetails);
            dbDiscountAmtTxtOS =  mView.findViewById(R.id.db_discount_amt_txt);
            freeQtyTxtOS= mView.findViewById(R.id.free_ord_qty_txt);
            // The nested scheme list gets its own vertical layout manager once per holder;
            // onBindViewHolder and checkExpandOS only swap its adapter.
            rvSchemeDetailsOS.setLayoutManager(new LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false));
            // This free-quantity view is hidden for every row; the free quantity is written to
            // freeQtyTxtOS instead.
            freeQtyTvOS.setVisibility(View.GONE);
            productNameTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lTotalTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sellingPriceTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            quantityTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            stockQuantityTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            freeQtyTvOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFreeQtyValueOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            freeQtyTxtOS.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            cashDiscountAmtTvOS=mView.findViewById(R.id.cd_discount_amt_txt);
            // Only the delete icon is wired to onClick; row taps are not handled here.
            ivDeleteOS.setOnClickListener(this);

            // The stock-take layout is hidden once per holder when the config value contains "N"
            // on these two screens. Nothing here makes it visible again, which holds because
            // screenType is fixed for the adapter.
            if (screenType.equalsIgnoreCase("Order Booking")||screenType.equalsIgnoreCase("Billing")) {
                String stockTakeOS = SFADatabase.getInstance(con).getConfigDataBasedOnName("StockTake");
                if (stockTakeOS != null && stockTakeOS.contains("N")) {
                    layoutStockTakeOS.setVisibility(View.GONE);
                }
            }
        }


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ivDelete) {
                if (mItemClickListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a removal
                    // is pending, and it is passed on unchanged.
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }

        @NonNull
        @Override
        public String toString() {
            // Appends the product name after a single quote so log output identifies the row.
            return super.toString() + " '" + productNameTvOS.getText();
        }

        TextView getCashDiscLblTvOS() {
            return cashDiscLblTvOS;
        }

        TextView getCashDiscountAmtTvOS() {
            return cashDiscountAmtTvOS;
        }

        TextView getDbDiscountAmtTxtOS() {
            return dbDiscountAmtTxtOS;
        }

        LinearLayout getFreeLnlayoutOS() {
            return freeLnlayoutOS;
        }

        TextView getFreeQtyTxtOS() {
            return freeQtyTxtOS;
        }

        TextView getLTotalTvOS() {
            return lTotalTvOS;
        }

        LinearLayout getLayoutDiscountOS() {
            return layoutDiscountOS;
        }

        LinearLayout getLayoutSchemeDetailsOS() {
            return layoutSchemeDetailsOS;
        }

        LinearLayout getLayoutSchemeOS() {
            return layoutSchemeOS;
        }

        View getMView() {
            return mView;
        }

        TextView getProductNameTvOS() {
            return productNameTvOS;
        }

        LinearLayout getQty2LayoutOS() {
            return qty2LayoutOS;
        }

        TextView getQuantityTvOS() {
            return quantityTvOS;
        }

        RecyclerView getRvSchemeDetailsOS() {
            return rvSchemeDetailsOS;
        }

        TextView getSellingPriceTvOS() {
            return sellingPriceTvOS;
        }

        TextView getStockQuantityTvOS() {
            return stockQuantityTvOS;
        }

        TextView getTvDisValueOS() {
            return tvDisValueOS;
        }

        TextView getTvTaxAmtOS() {
            return tvTaxAmtOS;
        }

        TextView getTvTaxLabelOS() {
            return tvTaxLabelOS;
        }

        TextView getTvTentativeLineTotalOS() {
            return tvTentativeLineTotalOS;
        }
    }

    /**
     * Applies display rules that depend on the fixed classType and screenType. Because both are
     * constant for the adapter, views hidden here stay consistent across recycled rows.
     */
    private void screenTypeVisibility(@NonNull OrderSummaryViewHolder holderOS, @SuppressLint("RecyclerView") int position) {
        // Stock-check mode shows the stock-check quantity and unit in the stock column. It hides
        // the order column with INVISIBLE, which keeps its space, and removes the discount layout
        // with GONE.
        if (classType == 3) {
            holderOS.getStockQuantityTvOS().setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListOS.get(position).getStockCheckQty())+ " "+AppUtils.replaceNullWithEmprty(orderBookingVOListOS.get(position).getStockUomId())));
            holderOS.getQuantityTvOS().setVisibility(View.INVISIBLE);
            holderOS.getMView().findViewById(R.id.tvOrder).setVisibility(View.INVISIBLE);
            holderOS.getLayoutDiscountOS().setVisibility(View.GONE);
        }

        // Order Booking and Billing label the two quantity columns as first and second quantity;
        // other screens label them as stock and confirmed.
        if (screenType.equalsIgnoreCase("Order Booking")||screenType.equalsIgnoreCase("Billing")) {
            ((TextView) holderOS.getMView().findViewById(R.id.tvStk)).setText(String.valueOf(con.getString(R.string.qty_one)));
            ((TextView) holderOS.getMView().findViewById(R.id.tvOrder)).setText(String.valueOf(con.getString(R.string.qty_two)));

        } else {
            ((TextView) holderOS.getMView().findViewById(R.id.tvStk)).setText(String.valueOf(con.getString(R.string.stk)));
            ((TextView) holderOS.getMView().findViewById(R.id.tvOrder)).setText(String.valueOf(con.getString(R.string.cnf)));
        }

        // Both branches set visibility so a recycled holder always matches the config value.
        if ("Y".equalsIgnoreCase(enableQty2)) {
            holderOS.getQty2LayoutOS().setVisibility(View.VISIBLE);
        }else{
            holderOS.getQty2LayoutOS().setVisibility(View.GONE);
        }
    }


    /**
     * Toggles scheme details for one row. Any other open row is collapsed first and rebound
     * through notifyItemChanged. The tapped row then flips from open to closed or from closed to
     * open.
     */
    private void checkExpandOS(View tiexOS, int position, OrderSummaryViewHolder holderOS) {
        OrderBookingVO expObjOS = orderBookingVOListOS.get(position);
        View vSchemeDetailsOS = tiexOS.findViewById(R.id.layoutSchemeDetails);
        // Reference comparison, so tapping the already-open row skips this block and falls through
        // to the collapse branch.
        if (mLastExpandOS != null && mLastExpandOS != expObjOS) {
            mLastExpandOS.setExpand(Boolean.FALSE);
            // indexOf finds the old row's current index, so the right row is rebound even after
            // the list has changed.
            notifyItemChanged(orderBookingVOListOS.indexOf(mLastExpandOS));
        }
        if (Boolean.TRUE.equals(expObjOS.getExpand())) {
            expObjOS.setExpand(Boolean.FALSE);
            // Collapsing hides the details directly on the visible row without a rebind, and
            // mLastExpandOS keeps pointing at this line.
            vSchemeDetailsOS.setVisibility(View.GONE);
        } else {
            try {
                expObjOS.setExpand(Boolean.TRUE);
                mLastExpandOS = expObjOS;
                OrderSummarySchemeAdapter adapterOS = new OrderSummarySchemeAdapter(schemeOrdersList.get(position));
                // The details become visible only when there is at least one scheme. The flag is
                // still set to true even when the list is empty.
                if (adapterOS.getItemCount() > 0) {
                    vSchemeDetailsOS.setVisibility(View.VISIBLE);
                    holderOS.getRvSchemeDetailsOS().setAdapter(adapterOS);
                }
                // Scrolls the expanded row to 1 pixel below the top of the list so its details
                // come into view.
                linearLayoutManagerOS.scrollToPositionWithOffset(position, 1);

            } catch (Exception e) {
                // Scheme detail expansion errors are ignored
            }
        }
    }


    /**
     * Varargs, so any number of text views can be given the same blue colour in one call.
     */
    private void changeDiscountColor(TextView... discountTextView) {
        for (TextView textView : discountTextView) {
            textView.setTextColor(ContextCompat.getColor(con, R.color.color_blue_maps_line));
        }
    }

}
