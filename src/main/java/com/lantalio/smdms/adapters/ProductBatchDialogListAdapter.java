/*
 * Shows a product's batches in the batch selection dialog, one ProdBatchModel per row by list
 * position. Each bind turns the manufacturing and expiry timestamps into dd-MM-yyyy text through
 * DateUtil and prints the three rates with two decimals. The list is held by reference. The
 * listener set through setOnItemClickListener receives the tapped row view and its current adapter
 * position, which indexes the same list.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.OnItemClickListener;

import java.util.List;
import java.util.Locale;

/**
 * Batches of a product in the batch selection dialog: code, type, manufacturing and expiry dates,
 * rates and available stock. A tap reports the batch's position.
 */
public class ProductBatchDialogListAdapter extends RecyclerView.Adapter<ProductBatchDialogListAdapter.MyViewHolder> {

    /**
     * Day-first pattern shared by the manufacturing and expiry dates.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    private final List<ProdBatchModel> prodBatchModels;
    private OnItemClickListener onItemClickListener;

    public ProductBatchDialogListAdapter(List<ProdBatchModel> prodBatchModels) {
        this.prodBatchModels = prodBatchModels;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView batchCodeTxt;
        private final TextView batchTypeTxt;
        private final TextView batchDateTxt;
        private final TextView expiryDateTxt;
        private final TextView mrpTxt;
        private final TextView purchasePriceTxt;
        private final TextView sellingPriceTxt;
        private final TextView stockTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            batchCodeTxt = itemView.findViewById(R.id.txtBatchCode);
            batchTypeTxt = itemView.findViewById(R.id.txtBatchType);
            batchDateTxt = itemView.findViewById(R.id.txtBatchDate);
            expiryDateTxt = itemView.findViewById(R.id.txtBatchExpiryDate);
            mrpTxt = itemView.findViewById(R.id.mrp);
            purchasePriceTxt = itemView.findViewById(R.id.purchase_price);
            sellingPriceTxt = itemView.findViewById(R.id.selling_price);
            stockTxt = itemView.findViewById(R.id.stock);
            // The listener is read when the tap happens, so it can be set after rows exist. A tap
            // is ignored when no listener is set, or when the row's position is NO_POSITION during
            // removal or a pending layout.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_dialog_list_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProdBatchModel batch = prodBatchModels.get(position);
        holder.batchCodeTxt.setText(batch.getProdBatchCode());
        holder.batchTypeTxt.setText(batch.getProdBatchType());
        // Each timestamp goes through String.valueOf first because DateUtil takes the timestamp as
        // text.
        holder.batchDateTxt.setText(DateUtil.covertTimeStampIntoData(String.valueOf(batch.getManfDate()), DATE_FORMAT));
        holder.expiryDateTxt.setText(DateUtil.covertTimeStampIntoData(String.valueOf(batch.getExpiryDate()), DATE_FORMAT));
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so 12.5
        // shows as "12.50" and 7.456 as "7.46".
        holder.mrpTxt.setText(String.format(Locale.ENGLISH, "%.2f", batch.getMrp()));
        holder.purchasePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", batch.getPurchaseRate()));
        holder.sellingPriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", batch.getSellRate()));
        // The screen has already taken the quantities allocated to saved lines off this figure.
        holder.stockTxt.setText(batch.getAvailQty());
    }

    @Override
    public int getItemCount() {
        return prodBatchModels.size();
    }
}
