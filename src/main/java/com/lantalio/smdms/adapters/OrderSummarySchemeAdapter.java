/*
 * Binds one bill line's SchemeModel entries to numbered rows in a RecyclerView. Each row shows the
 * scheme's description or its code, its slab, and either the free product with its quantity or the
 * discount amount.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.SchemeModel;

import java.util.List;

/**
 * Schemes applied to one bill line, shown when the line is expanded: serial number, scheme, slab
 * and what it gives (free product and quantity, or the discount amount).
 */
public class OrderSummarySchemeAdapter extends RecyclerView.Adapter<OrderSummarySchemeAdapter.MyViewHolder> {

    /**
     * Held by reference; the adapter never changes it.
     */
    private final List<SchemeModel> schemeModels;

    public OrderSummarySchemeAdapter(List<SchemeModel> schemeModels) {
        this.schemeModels = schemeModels;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView slNoTxt;
        private final TextView schemeDescTxt;
        private final TextView slabNoTxt;
        private final TextView schemeAmtTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            slNoTxt = itemView.findViewById(R.id.tvSlNo);
            schemeDescTxt = itemView.findViewById(R.id.tvSchemeDesc);
            slabNoTxt = itemView.findViewById(R.id.tvSlabNo);
            schemeAmtTxt = itemView.findViewById(R.id.tvSchemeAmt);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_scheme_summary_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SchemeModel schemeModel = schemeModels.get(position);
        // Serial numbers start at 1, e.g. the third scheme shows 3.
        holder.slNoTxt.setText(String.valueOf(position + 1));
        String description = schemeModel.getSchemeDescription();
        // Falls back to the scheme code when the description is null or empty.
        holder.schemeDescTxt.setText(description == null || description.isEmpty() ? schemeModel.getSchemeCode() : description);
        holder.slabNoTxt.setText(schemeModel.getSlabNo());
        // A free quantity above zero takes precedence over any discount, e.g. free quantity 2 of a
        // product named Soap shows "Soap - 2"; zero or less shows the discount text.
        if (schemeModel.getFreeQty() > 0) {
            holder.schemeAmtTxt.setText(schemeModel.getFreeProdName() + " - " + schemeModel.getFreeQty());
        } else {
            holder.schemeAmtTxt.setText(schemeModel.getDicountAmount());
        }
    }

    @Override
    public int getItemCount() {
        return schemeModels.size();
    }
}
