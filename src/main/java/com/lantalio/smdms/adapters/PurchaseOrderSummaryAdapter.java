/*
 * Shows the lines of a purchase order as a summary list, with one row per OrderBookingVO giving
 * amounts, tax and quantity. The adapter only reads the list it was given, and getValueAt maps a
 * row position to its product code. The only user action is the delete icon. Its taps, together
 * with the row position, go to a listener typed as OrderSummaryAdapter.OnItemClickListener, which
 * is set through setOnItemClickListener.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class PurchaseOrderSummaryAdapter extends RecyclerView.Adapter<PurchaseOrderSummaryAdapter.PurchaseOrderSummaryViewHolder> {

    /**
     * Held by reference; row count and binding follow this list, so a caller that changes it has
     * to notify the adapter before the RecyclerView shows the change.
     */
    private List<OrderBookingVO> orderBookingVOListPOS;
    /**
     * Listener for delete taps; it stays null until setOnItemClickListener is called, and taps are
     * ignored until then.
     */
    private OrderSummaryAdapter.OnItemClickListener mItemClickListener;

    public PurchaseOrderSummaryAdapter(List<OrderBookingVO> orderBookingVOListPOS) {
        this.orderBookingVOListPOS = orderBookingVOListPOS;
    }

    @Override
    public int getItemCount() {
        return orderBookingVOListPOS.size();
    }

    public String getValueAt(int position) {
        return orderBookingVOListPOS.get(position).getProdCode();
    }

    public void setOnItemClickListener(OrderSummaryAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderSummaryViewHolder holder, int position) {
        PurchaseOrderSummaryViewHolder.getProductNameTxt(holder).setText(orderBookingVOListPOS.get(position).getProdName());
        // All money fields use Locale.ENGLISH with two decimals, so the separator is always a
        // point whatever the device locale; an order value of 1234.5 shows as 1234.50.
        PurchaseOrderSummaryViewHolder.getLTotalTxt(holder).setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getOrderValue()));
        PurchaseOrderSummaryViewHolder.getSellingPriceTxt(holder).setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getPurchasePrice()));
        PurchaseOrderSummaryViewHolder.getNetAmountTxt(holder).setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getNetAmount()));
        PurchaseOrderSummaryViewHolder.getDiscountTxt(holder).setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getSchemeAmount()));
        PurchaseOrderSummaryViewHolder.getTaxAmountTxt(holder).setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getTax()));
        // The tax percentage is also shown with two decimals: 5 appears as 5.00.
        PurchaseOrderSummaryViewHolder.getTaxPercTxt(holder).setText(String.format(Locale.ENGLISH, "%.2f", orderBookingVOListPOS.get(position).getlTaxPerc()));
        // Quantity text, a space, then AppUtils.replaceNullWithEmprty applied to the UOM id; with
        // UOM id "BOX" the text ends in " BOX".
        PurchaseOrderSummaryViewHolder.getQuantityTxt(holder).setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(orderBookingVOListPOS.get(position).getQuantity()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOListPOS.get(position).getUomId())));
    }

    //Inflates the row layout from xml when needed
    @NonNull
    @Override
    public PurchaseOrderSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_order_summary_list_item, parent, false);
        return new PurchaseOrderSummaryViewHolder(view);
    }

    /**
     * Looks up all nine views once per inflated row, and RecyclerView reuses the holder when rows
     * scroll. The static getters give onBindViewHolder access to the private text views.
     */
    public class PurchaseOrderSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView productName;
        private final TextView lTotal;
        private final TextView sellingPrice;
        private final TextView quantity;
        private final TextView discountTxt;
        private final TextView taxAmountTxt;
        private final TextView taxPercTxt;
        private final TextView netAmountTxt;
        private final ImageView ivDelete;

        PurchaseOrderSummaryViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.pur_order_summary_name_txt);
            lTotal = view.findViewById(R.id.pur_order_summary_order_ltotal_txt);
            sellingPrice = view.findViewById(R.id.pur_order_summary_order_rate_txt);
            quantity = view.findViewById(R.id.pur_order_summary_order_qty_txt);
            discountTxt = view.findViewById(R.id.pur_order_summary_discount_txt);
            taxAmountTxt = view.findViewById(R.id.pur_order_summary_order_tax_txt);
            taxPercTxt = view.findViewById(R.id.pur_order_summary_tax_prec_txt);
            netAmountTxt = view.findViewById(R.id.pur_order_summary_order_net_amt_txt);
            ivDelete = view.findViewById(R.id.pur_order_summary_ivDelete);
            // Only the delete icon gets a click listener; taps elsewhere on the row are not
            // handled here.
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reports the row's position at tap time, which can differ from the
            // position it was bound at if the list changed since.
            if (v.getId() == R.id.pur_order_summary_ivDelete && mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productName.getText();
        }

        static TextView getDiscountTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.discountTxt;
        }

        static TextView getLTotalTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.lTotal;
        }

        static TextView getNetAmountTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.netAmountTxt;
        }

        static TextView getProductNameTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.productName;
        }

        static TextView getQuantityTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.quantity;
        }

        static TextView getSellingPriceTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.sellingPrice;
        }

        static TextView getTaxAmountTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.taxAmountTxt;
        }

        static TextView getTaxPercTxt(PurchaseOrderSummaryViewHolder orderBookingViewHolder) {
            return orderBookingViewHolder.taxPercTxt;
        }
    }
}
