/*
 * Shows a product's batches as selectable rows with batch code, expiry date, purchase price, MRP,
 * selling price and available stock. The adapter copies the given batches into its own list at
 * construction. It tracks selected rows in a set of adapter positions that outlives view
 * recycling, so each rebind redraws the selection overlay from that set. A tap toggles the row's
 * membership and overlay, then reports the position to the registered listener. Outside the
 * salesPanel screen, each row's status circle is also tinted by batch type.
 */
package com.lantalio.smdms.main.transactions.salespanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SalesPanelBatchAdapter extends RecyclerView.Adapter<SalesPanelBatchAdapter.MyViewHolder> {
    private static final String TAG = "SalesPanelBatchAdapter";

    /**
     * Compared ignoring case with "salesPanel" to decide whether expiry and batch-type tinting are
     * applied again after the common fields.
     */
    private final String screenName;
    private OnItemClickListener onItemClickListener;
    private final boolean isLiquidationVisible;
    private final Context mContext;
    /**
     * Private copy of the batches, so the caller's list can change afterwards without affecting
     * these rows.
     */
    private List<ProdBatchModel> prodBatchModels = new ArrayList<>();
    /**
     * Adapter positions of selected rows. Several rows can be selected at once, and since holders
     * are recycled the overlay is always redrawn from this set.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_panel_batch_item_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Expiry is stored as a timestamp and rendered as day-month-year, for example
        // "05-03-2025".
        holder.expiryDateTxt.setText(DateUtil.covertTimeStampIntoData(String.valueOf(prodBatchModels.get(holder.getAdapterPosition()).getExpiryDate()), "dd-MM-yyyy"));
        holder.purchasePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(prodBatchModels.get(holder.getAdapterPosition()).getPurchaseRate())));
        holder.mrpTxt.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(prodBatchModels.get(holder.getAdapterPosition()).getMrp())));
        holder.sellingPriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(prodBatchModels.get(holder.getAdapterPosition()).getSellRate())));
        holder.stockTxt.setText(prodBatchModels.get(holder.getAdapterPosition()).getAvailQty());
        // Visibility is set explicitly in both directions because a recycled holder may still
        // carry another row's overlay state.
        holder.selectedView.setVisibility(selectedPositions.contains(holder.getAdapterPosition()) ? View.VISIBLE : View.GONE);
        // Example: tapping row 2 shows its overlay and adds 2 to the set; tapping it again hides
        // the overlay and removes 2. The listener is called without a null check, so
        // setOnItemClickListener must be called before any row is tapped.
        holder.itemView.setOnClickListener(view1 -> {
            if (holder.selectedView.getVisibility() == View.GONE) {
                holder.selectedView.setVisibility(View.VISIBLE);
                selectedPositions.add(holder.getAdapterPosition());
            } else {
                holder.selectedView.setVisibility(View.GONE);
                selectedPositions.remove(holder.getAdapterPosition());
            }
            onItemClickListener.onItemClick(view1, holder.getAdapterPosition());
        });
        holder.productCodeTxt.setText(prodBatchModels.get(holder.getAdapterPosition()).getProdBatchCode());
        // On the salesPanel screen the status circle tint is left untouched by binding.
        if (!screenName.equalsIgnoreCase("salesPanel")) {
            holder.expiryDateTxt.setText(DateUtil.covertTimeStampIntoData(String.valueOf(prodBatchModels.get(holder.getAdapterPosition()).getExpiryDate()), "dd-MM-yyyy"));

            // Batch type "LIQ", compared ignoring case, tints the circle red; every other type
            // gets the primary color.
            if (prodBatchModels.get(holder.getAdapterPosition()).getProdBatchType().equalsIgnoreCase("LIQ")) {
                holder.statusCircle.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.red_with_60));
            } else {
                holder.statusCircle.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            }
        }
    }


    @Override
    public int getItemCount() {
        return prodBatchModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView expiryDateTxt;
        final TextView purchasePriceTxt;
        final TextView mrpTxt;
        final TextView sellingPriceTxt;
        TextView stockTxt;
        View statusCircle;
        final TextView productCodeTxt;
        View selectedView;

        MyViewHolder(View view) {
            super(view);
            expiryDateTxt = view.findViewById(R.id.txtBatchExpiryDate);
            purchasePriceTxt = view.findViewById(R.id.purchase_price);
            mrpTxt = view.findViewById(R.id.mrp);
            sellingPriceTxt = view.findViewById(R.id.selling_price);
            stockTxt = view.findViewById(R.id.stock);
            statusCircle = view.findViewById(R.id.status_circle);
            selectedView = view.findViewById(R.id.selected_view);
            productCodeTxt = view.findViewById(R.id.txt_product_code);
        }
    }

    /**
     * Reads the LiquidationProcessEnable config from the database once per adapter and stores
     * whether it equals "Y", ignoring case.
     */
    public SalesPanelBatchAdapter(Context mContext, List<ProdBatchModel> prodBatchModels1, String screenName) {
        prodBatchModels.addAll(prodBatchModels1);
        this.mContext = mContext;
        this.screenName = screenName;
        this.isLiquidationVisible = SFADatabase.getInstance(mContext).getConfigDataBasedOnName("LiquidationProcessEnable").equalsIgnoreCase("Y");
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
