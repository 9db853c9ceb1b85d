/*
 * Fills purchase order rows for a RecyclerView from one of two lists, and screenState chooses
 * which list is used. The PendingVO constructor takes a state from the caller. The
 * PurchaseInvoiceModel constructor fixes the state at 10, and in that state getItemCount and
 * onBindViewHolder read purchaseReceipt. In every other state they read pendingVOs. Each row is
 * one purchase_ord_list_item view held by PurchaseOrderViewHolder. A click on a row passes its
 * adapter position to the OnRecyclerItemClick callback, if one has been set.
 */
package com.lantalio.smdms.main.reports.purchaseorderreport.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OnRecyclerItemClick;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.models.PendingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrdAdapter extends RecyclerView.Adapter<PurchaseOrdAdapter.PurchaseOrderViewHolder> {

    private static final String TAG = "PurchaseOrdAdapter";
    private final Context context;

    /**
     * The list used in any state other than 10; it is the caller's list itself, so changes the
     * caller makes to it show on the next bind.
     */
    private List<PendingVO> pendingVOs;
    /**
     * The list used only in state 10; the PendingVO constructor leaves it empty.
     */
    private List<PurchaseInvoiceModel> purchaseReceipt;
    private OnRecyclerItemClick onRecyclerItemClick;

    /**
     * 1 and 10 have their own bind branches, and any other value uses the default branch, which
     * reads pendingVOs.
     */
    private int screenState;
    SFADatabase database;



    /**
     * The placeholder ArrayList is replaced at once by the caller's list, so a null argument
     * leaves pendingVOs null and getItemCount would then throw.
     */
    public PurchaseOrdAdapter(Context context, List<PendingVO> pendingVOs, int screenState) {
        this.pendingVOs =new ArrayList<>();
        purchaseReceipt =new ArrayList<>();
        this.context = context;
        this.pendingVOs = pendingVOs;
        this.screenState = screenState;

    }


    /**
     * The state is fixed at 10 here so that the count and binding read purchaseReceipt.
     */
    public PurchaseOrdAdapter(Context context, List<PurchaseInvoiceModel> purchaseReceipt) {
        this.pendingVOs =new ArrayList<>();
        this.purchaseReceipt =new ArrayList<>();

        this.context = context;
        this.purchaseReceipt = purchaseReceipt;
        this.screenState =10;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderViewHolder holder, int position) {
        try {
            // Every branch reads its list by getAdapterPosition rather than the position argument,
            // so the row shows the holder's current adapter position.
            switch (screenState){
                case 1:
                    holder.getTvAllocationMode().setVisibility(View.GONE);
                    holder.getOrderDateTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrOrder());
                    holder.getOrderInvoiceTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrCreditDays());
                    holder.getOrderItemsTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrRetailerName());
                    AppUtils.getOurInstance().setInrSymToValue(holder.getOrderValueTxt(), pendingVOs.get(holder.getAdapterPosition()).getAmount());
                    break;

                case 10:
                    holder.getTvAllocationMode().setVisibility(View.VISIBLE);
                    // The invoice date is held as a string of digits; it is parsed to a long and
                    // formatted as dd/MM/yyyy, and a value that is not a number throws and is
                    // caught below.
                    holder.getOrderDateTxt().setText(DateUtil.covertLongValueIntoDateString(Long.parseLong(purchaseReceipt.get(holder.getAdapterPosition()).getInvoiceDt()), "dd/MM/yyyy"));
                    holder.getOrderInvoiceTxt().setText(purchaseReceipt.get(holder.getAdapterPosition()).getInvoiceNo());
                    holder.getOrderItemsTxt().setText(String.valueOf(purchaseReceipt.get(holder.getAdapterPosition()).getItemCount()));
                    holder.getOrderValueTxt().setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs)+" %.2f", purchaseReceipt.get(holder.getAdapterPosition()).getOrderValue()));

                    holder.getCreditAdjAmtTv().setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs)+" %.2f", purchaseReceipt.get(holder.getAdapterPosition()).getHeaderValue1()));

                    // Round the order value to two decimals before subtracting the credit adjustment
                    double orderValue = purchaseReceipt.get(holder.getAdapterPosition()).getOrderValue();
                    // Formatting to two places and parsing back rounds the order value before the
                    // subtraction, e.g. 1245.2049 becomes 1245.20, and with a header value of
                    // 45.00 the net shown is 1200.20.
                    String orderValueString = String.format(Locale.ENGLISH, "%.2f", orderValue);
                    double orderValueDouble = Double.parseDouble(orderValueString);

                    holder.getNetRecvAmtTv().setText(String.format(Locale.ENGLISH, context.getResources().getString(R.string.Rs)+" %.2f", orderValueDouble - purchaseReceipt.get(holder.getAdapterPosition()).getHeaderValue1()));

                    // A liquidation flag of "Y" in any case gives the red bookmark and the
                    // liquidation label, and any other value gives the blue bookmark and the
                    // regular label; a null flag throws and is caught below.
                    if ((purchaseReceipt.get(holder.getAdapterPosition()).getLiquidation()).equalsIgnoreCase("Y")) {
                        holder.getTvAllocationMode().setBackgroundResource(R.drawable.ic_baseline_bookmark_red);
                        holder.getTvAllocationMode().setText(R.string.order_type_liquidation);
                    } else {
                        holder.getTvAllocationMode().setBackgroundResource(R.drawable.ic_baseline_bookmark_blue);
                        holder.getTvAllocationMode().setText(R.string.order_type_regular);
                    }
                    database = SFADatabase.getInstance(context);
                    // The config value "N" hides the label and "Y" shows it, while a missing or
                    // other value leaves it visible as set at the start of this branch. The config
                    // is read from the database on every bind.
                    if ("N".equals(database.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
                        holder.getTvAllocationMode().setVisibility(View.GONE);
                    } else if ("Y".equals(database.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
                        holder.getTvAllocationMode().setVisibility(View.VISIBLE);
                    }
                    break;

                // Unlike state 1, this branch swaps two fields: the order string goes to the
                // invoice field and the credit-days string goes to the date field.
                default:
                    holder.getTvAllocationMode().setVisibility(View.GONE);
                    holder.getOrderInvoiceTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrOrder());
                    holder.getOrderDateTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrCreditDays());
                    holder.getOrderItemsTxt().setText(pendingVOs.get(holder.getAdapterPosition()).getStrRetailerName());
                    AppUtils.getOurInstance().setInrSymToValue(holder.getOrderValueTxt(), pendingVOs.get(holder.getAdapterPosition()).getAmount());
            }

        }catch (Exception e){
            // Any failure while binding is logged, and the row keeps whatever text was set before
            // the exception, including text left over from a recycled row.
            Log.e(TAG, "onBindViewHolder: "+e.getMessage() );
        }
    }

    @NonNull
    @Override
    public PurchaseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_ord_list_item, parent, false);
        return new PurchaseOrderViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // The count follows the same choice of list as onBindViewHolder, so the two stay in step.
        if(screenState==10){
            return purchaseReceipt.size();
        }else {
            return pendingVOs.size();
        }
    }

    /**
     * The listener in each holder reads this field at click time, so a callback set after the
     * holders are created still receives clicks.
     */
    public void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    class PurchaseOrderViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private TextView orderDateTxt, orderInvoiceTxt, orderItemsTxt, orderValueTxt, creditAdjAmtTv, netRecvAmtTv, tvAllocationMode;

         PurchaseOrderViewHolder(View view) {
            super(view);
            mView = view;
            orderDateTxt = view.findViewById(R.id.pur_order_date_txt);
            orderInvoiceTxt = view.findViewById(R.id.pur_ord_invoice_txt);
            orderItemsTxt = view.findViewById(R.id.pur_ord_noof_item_txt);
            orderValueTxt = view.findViewById(R.id.pur_ord_values_txt);
             creditAdjAmtTv = view.findViewById(R.id.tv_credit_adj_amt);
             netRecvAmtTv = view.findViewById(R.id.tv_net_recv_amt);
             tvAllocationMode = view.findViewById(R.id.tv_allocation_mode);
            // The position is read when the click happens, and nothing is reported while no
            // callback is set.
            mView.setOnClickListener(view1 -> {
                if(onRecyclerItemClick!=null){
                    onRecyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }

        public TextView getOrderDateTxt() {
            return orderDateTxt;
        }

        public TextView getOrderInvoiceTxt() {
            return orderInvoiceTxt;
        }

        public TextView getOrderItemsTxt() {
            return orderItemsTxt;
        }

        public TextView getOrderValueTxt() {
            return orderValueTxt;
        }

         public TextView getCreditAdjAmtTv() {
             return creditAdjAmtTv;
         }

         public TextView getNetRecvAmtTv() {
             return netRecvAmtTv;
         }

         public TextView getTvAllocationMode() {
             return tvAllocationMode;
         }
     }
 }
