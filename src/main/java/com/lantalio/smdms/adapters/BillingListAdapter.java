/*
 * Lists billing records in a RecyclerView, one row per BillingInfoVO, showing invoice date and
 * number, line count, gross, tax and discount totals, the net amount and the customer name.
 * onBindViewHolder reads every value through the holder's adapter position and formats numbers
 * with Locale.ENGLISH, so the decimal separator is always a dot. Any credit-note amount is
 * subtracted from the net amount before rounding, and the row background depends on the record's
 * complete flag. Row taps go to the OnRecyclerItemClick set through setOnRecyclerItemClick, which
 * receives only the position.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.BillingInfoVO;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;

public class BillingListAdapter extends RecyclerView.Adapter<BillingListAdapter.BillingViewHolder> {

    private final Context context;
    private  List<BillingInfoVO> billingInfoVOS;
    private OnRecyclerItemClick onRecyclerItemClick;

    public BillingListAdapter(final  Context context ,  List<BillingInfoVO> billingInfoVOS) {
        this.context = context;
        this.billingInfoVOS = billingInfoVOS;
    }


    class BillingViewHolder extends RecyclerView.ViewHolder {
        private final View mViewBl;
        private  TextView   orderDateTxtTvBl;
        private  TextView   orderInvoiceTxtTvBl;
        private  TextView   orderItemsTxtTvBl;
        private  TextView   orderValueTxtTvBl;
        private  TextView   retailerNameTvBl;
        private  LinearLayout parentLayoutLlBl;
        private TextView grossAmtTxtTvBl;
        private TextView discountAmtTxtTvBl;
        private TextView taxAmtTxtTvBl;


        BillingViewHolder(final  View view) {
            super(view);
            mViewBl= view;
            orderDateTxtTvBl = view.findViewById(R.id.date);
            orderInvoiceTxtTvBl = view.findViewById(R.id.invoice_no);
            orderItemsTxtTvBl = view.findViewById(R.id.count);
            orderValueTxtTvBl = view.findViewById(R.id.order_value);
            retailerNameTvBl = view.findViewById(R.id.retailer_name);
            parentLayoutLlBl = view.findViewById(R.id.parent_layout);
            grossAmtTxtTvBl = view.findViewById(R.id.inv_gross_amt_txt);
            discountAmtTxtTvBl = view.findViewById(R.id.inv_disc_amt_txt);
            taxAmtTxtTvBl = view.findViewById(R.id.inv_tax_amt_txt);
            // The whole row is clickable. The position passed is read at tap time, so it follows
            // the row even after the list shifts.
            view.setOnClickListener(v -> {
                if (onRecyclerItemClick!= null){
                    onRecyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return billingInfoVOS.size();
    }

    public  void setOnRecyclerItemClick(
            OnRecyclerItemClick onRecyclerItemClick) {
                this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public void onBindViewHolder( @NonNull  BillingViewHolder holder,  int i) {
        holder.orderDateTxtTvBl.setText(billingInfoVOS.get(holder.getAdapterPosition()).getInvoiceDt());
        holder.orderInvoiceTxtTvBl.setText(billingInfoVOS.get(holder.getAdapterPosition()).getInvoiceNo());
        holder.orderItemsTxtTvBl.setText(String.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getLineCount()));
        // Gross, addition and deduction totals are stored as strings and parsed before formatting,
        // e.g. "250" shows as "250.00". The addition total fills the tax field and the deduction
        // total fills the discount field.
        holder.grossAmtTxtTvBl.setText(String.format(Locale.ENGLISH,"%.2f", Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotGrossAmt())));
        holder.taxAmtTxtTvBl.setText(String.format(Locale.ENGLISH,"%.2f",Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotAddition())));
        holder.discountAmtTxtTvBl.setText(String.format(Locale.ENGLISH,"%.2f",Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotDeduction())));

        // A null or empty credit-note amount means there is no credit note, so the net amount is
        // shown as stored. Otherwise the credit note is subtracted first, e.g. 500.00 minus 120.50
        // gives 379.50 before getRoundedOffNetAmount is applied.
        if(billingInfoVOS.get(holder.getAdapterPosition()).getTotCrNoteAmt() != null && !billingInfoVOS.get(holder.getAdapterPosition()).getTotCrNoteAmt().isEmpty()){
            double netAmount = Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotNetAmt()) - Double.valueOf(billingInfoVOS.get(holder.getAdapterPosition()).getTotCrNoteAmt());
            // The currency label from the Rs string resource is joined to the format pattern, so
            // the text reads as that label, a space, then the amount with two decimals.
            holder.orderValueTxtTvBl.setText(String.format(Locale.ENGLISH,context.getResources().getString(R.string.Rs) + " %.2f", OrderSupportUtil.getRoundedOffNetAmount(netAmount)));
        }else {
            holder.orderValueTxtTvBl.setText(String.format(Locale.ENGLISH,context.getResources().getString(R.string.Rs) + " %.2f", OrderSupportUtil.getRoundedOffNetAmount(Double.parseDouble(billingInfoVOS.get(holder.getAdapterPosition()).getTotNetAmt()))));

        }

        holder.retailerNameTvBl.setText(billingInfoVOS.get(holder.getAdapterPosition()).getCustomerName());

        // Records whose complete flag is "S" get a white background and any other flag gets
        // color0, so the two kinds of record can be told apart in the list.
        if(billingInfoVOS.get(holder.getAdapterPosition()).getCompleteFlag().equals("S"))
            holder.parentLayoutLlBl.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else holder.parentLayoutLlBl.setBackgroundColor(ContextCompat.getColor(context,R.color.color0));

    }

    @NonNull
    @Override
    public BillingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,  int i) {
        final  View   view
                =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.billing_list_item, viewGroup, false);
        return new BillingViewHolder(view);
    }

}
