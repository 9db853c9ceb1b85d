/*
 * Lists units of measure in a RecyclerView, one row per UomMasterModel, showing its code,
 * description and conversion factor. The constructor copies the given models into the adapter's
 * own list. onCreateViewHolder inflates the row layout and caches the three text views, and
 * onBindViewHolder fills them from the model at the holder's current adapter position.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.UomMasterModel;

import java.util.ArrayList;
import java.util.List;

public class ProductUomDialogListAdapter extends RecyclerView.Adapter<ProductUomDialogListAdapter.MyViewHolder> {
    private List<UomMasterModel> uomMasterModels = new ArrayList<>();

    class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView uomCodeTxt, uomDescriptionTxt, conversionFactorTxt;

        MyViewHolder(View view) {
            super(view);
            uomCodeTxt = view.findViewById(R.id.uom_code);
            uomDescriptionTxt = view.findViewById(R.id.uom_description);
            conversionFactorTxt = view.findViewById(R.id.conversion_factor);
        }
    }

    /**
     * Keeps its own copy of the list, so the caller's later changes do not alter what is shown;
     * passing null throws from addAll.
     */
    public ProductUomDialogListAdapter(List<UomMasterModel> uomMasterModels) {
        this.uomMasterModels.addAll(uomMasterModels);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductUomDialogListAdapter.MyViewHolder holder, int position) {
        // Reads the model through holder.getAdapterPosition() rather than the position argument,
        // and String.valueOf prints a null object as the text null instead of failing.
        holder.uomCodeTxt.setText(String.valueOf(uomMasterModels.get(holder.getAdapterPosition()).getUomCode()));
        holder.uomDescriptionTxt.setText(String.valueOf(uomMasterModels.get(holder.getAdapterPosition()).getUomDescription()));
        holder.conversionFactorTxt.setText(String.valueOf(uomMasterModels.get(holder.getAdapterPosition()).getUomConvFactor()));
    }

    @Override
    @NonNull
    public ProductUomDialogListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.uom_dialog_list_adapter_layout, parent, false);
        return new ProductUomDialogListAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return uomMasterModels.size();
    }
}
