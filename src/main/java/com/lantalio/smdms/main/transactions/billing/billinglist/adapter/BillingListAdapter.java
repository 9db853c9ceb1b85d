/*
 * Binds invoice headers to list cards, showing date, invoice number, line count, gross, tax and
 * discount amounts, a net value, customer name and a liquidation tag. The config value
 * "LiquidationProcessEnable" is read once, in the constructor, and decides for all rows whether
 * the tag is visible. Row taps are forwarded as the holder's adapter position through the listener
 * given to setOnRecyclerItemClick; when no listener is set, taps do nothing. The list is held by
 * reference, so it is the same list object the caller passed in.
 */
package com.lantalio.smdms.main.transactions.billing.billinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OnRecyclerItemClick;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class BillingListAdapter extends RecyclerView.Adapter<BillingListAdapter.BillingViewHolder> {

    private final Context context;
    /**
     * True only when the config value equals "Y", ignoring case; it is fixed for the adapter's
     * lifetime, so a config change takes effect only with a new adapter.
     */
    private final boolean isLiquidationVisible;
    private List<BillingInfoVO> billingInfoVOS;
    /**
     * Null until setOnRecyclerItemClick is called; the holder's click handler checks for null
     * before calling it.
     */
    private OnRecyclerItemClick onRecyclerItemClick;

    public BillingListAdapter(Context context, List<BillingInfoVO> billingInfoVOS) {
        this.context = context;
        this.billingInfoVOS = billingInfoVOS;
        isLiquidationVisible = SFADatabase.getInstance(context).getConfigDataBasedOnName("LiquidationProcessEnable").equalsIgnoreCase("Y");
    }

    @Override
    public int getItemCount() {
        return billingInfoVOS.size();
    }

    public void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull BillingViewHolder holder, int position) {
        holder.orderDateTxtTvBl.setText(billingInfoVOS.get(holder.getAdapterPosition()).getInvoiceDt());
        holder.orderInvoiceTxtTvBl.setText(billingInfoVOS.get(holder.getAdapterPosition()).getInvoiceNo());
        holder.orderItemsTxtTvBl.setText(String.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getLineCount()));
        // Amounts are stored as strings, parsed to double and printed with two decimals in the
        // English locale so the separator is always a dot, e.g. "125.5" is shown as "125.50".
        holder.grossAmtTxtTvBl.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotGrossAmt())));
        holder.taxAmtTxtTvBl.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotAddition())));
        holder.discountAmtTxtTvBl.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotDeduction())));

        // When a credit-note amount is present and non-empty, the shown value is net minus credit
        // note, passed through OrderSupportUtil rounding and prefixed with the currency string,
        // e.g. net "500" and credit "120.5" give 379.5 before rounding.
        if (billingInfoVOS.get(holder.getAdapterPosition()).getTotCrNoteAmt() != null && !billingInfoVOS.get(holder.getAdapterPosition()).getTotCrNoteAmt().isEmpty()) {
            holder.orderValueTxtTvBl.setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs) + " %.2f", OrderSupportUtil.getRoundedOffNetAmount(Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotNetAmt())
                    - Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotCrNoteAmt()))));

        } else {
            // Without a credit note, only the net amount is rounded and shown.
            holder.orderValueTxtTvBl.setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs) + " %.2f", OrderSupportUtil.getRoundedOffNetAmount(Double.parseDouble(billingInfoVOS.get(holder.getAdapterPosition()).getTotNetAmt()))));
        }

        holder.retailerNameTvBl.setText(billingInfoVOS.get(holder.getAdapterPosition()).getCustomerName());

        // Visibility depends only on the config flag; the tag's text and background are still set
        // below for every row.
        if (isLiquidationVisible) {
            holder.txtLiquidationType.setVisibility(View.VISIBLE);
        } else {
            holder.txtLiquidationType.setVisibility(View.GONE);
        }

        // A liquidation value of "Y", ignoring case, gets the red bookmark and liquidation label;
        // any other value gets the blue bookmark and regular label.
        if (billingInfoVOS.get(holder.getAdapterPosition()).getLiquidation().equalsIgnoreCase("Y")) {
            holder.txtLiquidationType.setBackgroundResource(R.drawable.ic_baseline_bookmark_red);
            holder.txtLiquidationType.setText(R.string.order_type_liquidation);

        } else {
            holder.txtLiquidationType.setBackgroundResource(R.drawable.ic_baseline_bookmark_blue);
            holder.txtLiquidationType.setText(R.string.order_type_regular);

        }


    }

    @NonNull
    @Override
    public BillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_list_adapter_item, parent, false);
        return new BillingViewHolder(view);

    }

    /**
     * A non-static inner class, so the click handler can reach the adapter's onRecyclerItemClick
     * field.
     */
    class BillingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root of the item layout; the whole card acts as the tap target.
         */
        private final View mViewBl;
        private TextView orderDateTxtTvBl;
        private TextView orderInvoiceTxtTvBl;
        private TextView orderItemsTxtTvBl;
        private TextView orderValueTxtTvBl;
        private TextView retailerNameTvBl;
        private CardView billingItemCv;
        private TextView grossAmtTxtTvBl;
        private TextView discountAmtTxtTvBl;
        private TextView taxAmtTxtTvBl;
        private TextView txtLiquidationType;

        BillingViewHolder(@NonNull View view) {
            super(view);
            mViewBl = view;
            orderDateTxtTvBl = mViewBl.findViewById(R.id.date);
            orderInvoiceTxtTvBl = mViewBl.findViewById(R.id.invoice_no);
            orderItemsTxtTvBl = mViewBl.findViewById(R.id.count);
            orderValueTxtTvBl = mViewBl.findViewById(R.id.order_value);
            retailerNameTvBl = mViewBl.findViewById(R.id.retailer_name);
            billingItemCv = mViewBl.findViewById(R.id.cv_billing_item);
            grossAmtTxtTvBl = mViewBl.findViewById(R.id.inv_gross_amt_txt);
            discountAmtTxtTvBl = mViewBl.findViewById(R.id.inv_disc_amt_txt);
            taxAmtTxtTvBl = (TextView) mViewBl.findViewById(R.id.inv_tax_amt_txt);
            txtLiquidationType = mViewBl.findViewById(R.id.txtLiquidationType);
            // The position is read at tap time, so it reflects where the row sits now rather than
            // where it was when bound.
            mViewBl.setOnClickListener(v -> {
                if (onRecyclerItemClick != null) {
                    onRecyclerItemClick.onItemClick(getAdapterPosition());
                }
            });

        }
    }
}
