/*
 * Binds pending retailers to rows by list position: each bind shows the name, its upper-cased
 * first letter and the non-blank address lines joined by commas. The list is held by reference, so
 * the caller changes it and then notifies the adapter. A tap passes the row's current adapter
 * position to the listener set through setOnRecyclerItemClick.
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
import com.lantalio.smdms.models.RetailerVO;

import java.util.List;
import java.util.Locale;

/**
 * Retailers waiting for approval: initial, name and address. A tap reports the row position.
 */
public class PendingRetailerAdapter extends RecyclerView.Adapter<PendingRetailerAdapter.MyViewHolder> {

    /**
     * Used only to get the inflater for new rows.
     */
    private final Context context;
    private final List<RetailerVO> retailerList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public PendingRetailerAdapter(Context context, List<RetailerVO> retailerList) {
        this.context = context;
        this.retailerList = retailerList;
    }

    public void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView initialTxt;
        private final TextView nameTxt;
        private final TextView addressTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            initialTxt = itemView.findViewById(R.id.pending_retr_info_initial);
            nameTxt = itemView.findViewById(R.id.pending_retr_name_txt);
            addressTxt = itemView.findViewById(R.id.pending_retr_address_txt);
            // The position is read when the tap happens, so a row that moved since binding still
            // reports where it is now. A tap is dropped when no listener is set, or when the
            // position is NO_POSITION while the row is being removed or a layout is pending.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (onRecyclerItemClick != null && position != RecyclerView.NO_POSITION) {
                    onRecyclerItemClick.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.pending_retailer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RetailerVO retailerVO = retailerList.get(position);
        // A null name becomes an empty string so the initial below can test isEmpty, and an empty
        // name leaves the initial blank.
        String name = retailerVO.getCustomerNameRetailerVO() == null ? "" : retailerVO.getCustomerNameRetailerVO();
        holder.nameTxt.setText(name);
        holder.initialTxt.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault()));
        StringBuilder address = new StringBuilder();
        // Null or blank lines are skipped, kept lines are trimmed, and a separator goes only
        // between kept lines, so " Block A ", null, "Market Road" gives "Block A, Market Road".
        for (String line : new String[]{retailerVO.getRetailerAddr1(), retailerVO.getRetailerAddr2(), retailerVO.getRetailerAddr3()}) {
            if (line != null && !line.trim().isEmpty()) {
                address.append(address.length() > 0 ? ", " : "").append(line.trim());
            }
        }
        holder.addressTxt.setText(address);
    }

    @Override
    public int getItemCount() {
        return retailerList.size();
    }
}
