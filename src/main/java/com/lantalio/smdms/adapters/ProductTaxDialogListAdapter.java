/*
 * Shows one row per order-booking record in a RecyclerView, each row listing four tax percentage
 * values taken from that record. The constructor copies the records into the adapter's own list,
 * which getItemCount sizes from. onCreateViewHolder inflates the row layout and caches its four
 * text views in the holder, and onBindViewHolder fills them for the requested position.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.util.ArrayList;
import java.util.List;

public class ProductTaxDialogListAdapter extends RecyclerView.Adapter<ProductTaxDialogListAdapter.MyViewHolder> {
    private List<OrderBookingVO> taxMasterModels = new ArrayList<>();

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView cgstTxt, sgstTxt, igstTxt, cessTxt;

        MyViewHolder(View view) {
            super(view);
            cgstTxt = view.findViewById(R.id.cgst_txt);
            sgstTxt = view.findViewById(R.id.sgst_txt);
            igstTxt = view.findViewById(R.id.igst_txt);
            cessTxt = view.findViewById(R.id.cess_txt);
        }
    }

    /**
     * Copies the records into a list the adapter owns, so later additions or removals on the
     * caller's list are not seen here; passing null throws from addAll.
     */
    public ProductTaxDialogListAdapter(List<OrderBookingVO> taxMasterModels) {
        this.taxMasterModels.addAll(taxMasterModels);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductTaxDialogListAdapter.MyViewHolder holder, int position) {
        // String concatenation turns each value into text whatever type the getter returns, and a
        // null object shows as the word null.
        holder.cgstTxt.setText(taxMasterModels.get(position).getCgstperc() + "");
        holder.sgstTxt.setText(taxMasterModels.get(position).getSgstPerc() + "");
        holder.igstTxt.setText(taxMasterModels.get(position).getIgstPerc() + "");
        holder.cessTxt.setText(taxMasterModels.get(position).getUtgstPerc() + "");
    }

    @Override
    @NonNull
    public ProductTaxDialogListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tax_dialog_list_adapter_layout, parent, false);
        return new ProductTaxDialogListAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return taxMasterModels.size();
    }
}
