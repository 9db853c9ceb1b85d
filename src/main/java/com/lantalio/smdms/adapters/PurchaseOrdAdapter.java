/*
 * Lists purchase records in a RecyclerView from one of two lists chosen by screenState. State 10,
 * set by the receipt constructor, binds PurchaseInvoiceModel rows from purchaseReceipt, and every
 * other state binds PendingVO rows from pendingVOs. getItemCount and onBindViewHolder branch on
 * the same state, so the count always matches the list being bound. Row clicks go to an optional
 * listener with the row's adapter position.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.PendingVO;
import com.lantalio.smdms.models.PurchaseInvoiceModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrdAdapter extends RecyclerView.Adapter<PurchaseOrdAdapter.PurchaseOrderViewHolder> {
    private static final String TAG = "PurchaseOrdAdapter";
    private final Context context;
    private List<PendingVO> pendingVOs = new ArrayList<>();
    /**
     * Fixed at construction: 10 selects receipt rows, while 1 and any other value select pending
     * rows with different field placement.
     */
    private int screenState;
    private OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Empty by default, so an adapter built from pending rows reports no receipt rows.
     */
    private List<PurchaseInvoiceModel> purchaseReceipt = new ArrayList<>();

    public PurchaseOrdAdapter(Context context, List<PendingVO> pendingVOs, int screenState) {
        this.context = context;
        this.pendingVOs = pendingVOs;
        this.screenState = screenState;
    }

    @Override
    public int getItemCount() {
        if (screenState == 10) return purchaseReceipt.size();
        else return pendingVOs.size();
    }

    public void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * Rows are read at holder.getAdapterPosition(), not at the position argument. Any exception
     * while binding, such as a non-numeric invoice date, is caught and ignored, and the row keeps
     * its recycled text.
     */
    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderViewHolder holder, int position) {
        try {
            if (screenState == 1) {
                // State 1 puts the order string in the date view and the credit days in the
                // invoice view; the final branch swaps those two.
                holder.getOrderDateTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrOrder());
                holder.getOrderInvoiceTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrCreditDays());
                holder.getOrderItemsTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrRetailerName());
                AppUtils.getOurInstance().setInrSymToValue(holder.getOrderValueTxt(), pendingVOs.get(holder.getAdapterPosition()).getAmount());
            } else if (screenState == 10) {
                // The stored date string is parsed as a long timestamp and shown as dd/MM/yyyy.
                holder.getOrderDateTxt().setText(DateUtil.covertLongValueIntoDateString(Long.parseLong(purchaseReceipt.get(holder.getAdapterPosition()).getInvoiceDt()), "dd/MM/yyyy"));
                holder.getOrderInvoiceTxt().setText(purchaseReceipt.get(holder.getAdapterPosition()).getInvoiceNo());
                holder.getOrderItemsTxt().setText(String.valueOf(purchaseReceipt.get(holder.getAdapterPosition()).getItemCount()));
                // The currency string from resources is joined in front of " %.2f", so it becomes
                // part of the format pattern.
                holder.getOrderValueTxt().setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs) + " %.2f", purchaseReceipt.get(holder.getAdapterPosition()).getOrderValue()));
                holder.getCreditAdjAmtTv().setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs) + " %.2f", purchaseReceipt.get(holder.getAdapterPosition()).getHeaderValue1()));
                // Net received is the order value rounded to two decimals by format and parse,
                // minus getHeaderValue1. For example, 250.456 with 50 gives 250.46 - 50 = 200.46.
                double orderVal = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", purchaseReceipt.get(holder.getAdapterPosition()).getOrderValue()));
                holder.getNetRecvAmtTv().setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs) + " %.2f", (orderVal - purchaseReceipt.get(holder.getAdapterPosition()).getHeaderValue1())));
            } else {
                // Outside state 10, the credit-adjustment and net-received views are never
                // written, so they keep their layout or recycled text.
                holder.getOrderInvoiceTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrOrder());
                holder.getOrderDateTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrCreditDays());
                holder.getOrderItemsTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrRetailerName());
                AppUtils.getOurInstance().setInrSymToValue(holder.getOrderValueTxt(), pendingVOs.get(holder.getAdapterPosition()).getAmount());
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public PurchaseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_ord_list_item, parent, false);
        return new PurchaseOrderViewHolder(view);
    }

    /**
     * Receipt constructor; pendingVOs stays at its empty default.
     */
    public PurchaseOrdAdapter(Context context, List<PurchaseInvoiceModel> purchaseReceipt) {
        this.context = context;
        this.purchaseReceipt = purchaseReceipt;
        this.screenState = 10;
    }

    class PurchaseOrderViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private TextView orderInvoiceTxt;
        private TextView orderDateTxt;
        private TextView orderItemsTxt;
        private TextView orderValueTxt;
        private TextView creditAdjAmtTv;
        private TextView netRecvAmtTv;

        PurchaseOrderViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            orderDateTxt = mView.findViewById(R.id.pur_order_date_txt);
            orderInvoiceTxt = mView.findViewById(R.id.pur_ord_invoice_txt);
            orderItemsTxt = mView.findViewById(R.id.pur_ord_noof_item_txt);
            orderValueTxt = mView.findViewById(R.id.pur_ord_values_txt);
            creditAdjAmtTv = mView.findViewById(R.id.tv_credit_adj_amt);
            netRecvAmtTv = mView.findViewById(R.id.tv_net_recv_amt);
            // The listener field is read at click time, so setOnRecyclerItemClick also works for
            // rows already created, and clicks are ignored while it is null. getAdapterPosition
            // can be RecyclerView.NO_POSITION for a row being removed.
            mView.setOnClickListener(v -> {
                if (onRecyclerItemClick != null)
                    onRecyclerItemClick.onItemClick(getAdapterPosition());
            });
        }

        TextView getOrderInvoiceTxt() {
            return orderInvoiceTxt;
        }

        TextView getOrderDateTxt() {
            return orderDateTxt;
        }

        TextView getOrderItemsTxt() {
            return orderItemsTxt;
        }

        TextView getOrderValueTxt() {
            return orderValueTxt;
        }

        TextView getCreditAdjAmtTv() {
            return creditAdjAmtTv;
        }

        TextView getNetRecvAmtTv() {
            return netRecvAmtTv;
        }
    }
}
