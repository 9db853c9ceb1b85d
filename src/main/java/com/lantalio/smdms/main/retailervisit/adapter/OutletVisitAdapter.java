/*
 * Binds a list of retailers into rows and reports row taps to an optional listener. The
 * constructor keeps the caller's list and also copies it once. filter rebuilds the caller's list
 * from that copy, and binding and counting read that same list. filter does not notify the
 * RecyclerView, so the caller has to refresh it afterwards.
 */
package com.lantalio.smdms.main.retailervisit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Retailers to visit: initial, name, code and channel, and active status. filter narrows the
 * screen's own list in place, so a tapped position indexes that list as well.
 */
public class OutletVisitAdapter extends RecyclerView.Adapter<OutletVisitAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The caller's own list. filter clears and refills it, so the caller sees the narrowed list
     * too.
     */
    private final List<RetailerVO> retailerList;
    /**
     * A snapshot taken at construction. Retailers added to the caller's list later are lost at the
     * next filter.
     */
    private final List<RetailerVO> allRetailers;
    private OnItemClickListener onItemClickListener;

    public OutletVisitAdapter(Context context, List<RetailerVO> retailerList) {
        this.context = context;
        this.retailerList = retailerList;
        this.allRetailers = new ArrayList<>(retailerList);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the retailers whose name or code contains the text, ignoring case; empty text keeps
     * all of them.
     */
    public void filter(String text) {
        // Trimmed and lower-cased in the default locale, so " ab" and "AB" match the same rows.
        String query = text.trim().toLowerCase(Locale.getDefault());
        // Cleared in place rather than replaced, so the caller's reference stays valid.
        retailerList.clear();
        for (RetailerVO retailerVO : allRetailers) {
            if (query.isEmpty() || contains(retailerVO.getCustomerNameRetailerVO(), query)
                    || contains(retailerVO.getCustomerCodeRetailerVO(), query)) {
                retailerList.add(retailerVO);
            }
        }
    }

    private static boolean contains(String value, String query) {
        // A null name or code never matches; it does not throw.
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView initialTxt;
        private final TextView nameTxt;
        private final TextView channelTxt;
        private final TextView statusTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            initialTxt = itemView.findViewById(R.id.initial);
            nameTxt = itemView.findViewById(R.id.retailer_name_txt);
            channelTxt = itemView.findViewById(R.id.retr_channel_name_txt);
            statusTxt = itemView.findViewById(R.id.retr_status_txt);
            itemView.setOnClickListener(v -> {
                // NO_POSITION occurs while the adapter is changing, and such a tap is ignored.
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
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RetailerVO retailerVO = retailerList.get(position);
        // A null name is shown as empty, so the initial is empty as well rather than throwing on
        // substring.
        String name = retailerVO.getCustomerNameRetailerVO() == null ? "" : retailerVO.getCustomerNameRetailerVO();
        holder.nameTxt.setText(name.toUpperCase(Locale.getDefault()));
        holder.initialTxt.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault()));
        // Code and channel name are filled into the string resource's format, in that order.
        holder.channelTxt.setText(String.format(context.getString(R.string.retailer_channel_code_and_name),
                retailerVO.getCustomerCodeRetailerVO(), retailerVO.getChannelName()));
        // Only "Y", in any case, is an active retailer.
        holder.statusTxt.setText("Y".equalsIgnoreCase(retailerVO.getRetailerStatus()) ? R.string.active : R.string.in_active);
    }

    @Override
    public int getItemCount() {
        return retailerList.size();
    }
}
