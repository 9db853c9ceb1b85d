/*
 * Lists salesmen in a RecyclerView with name, code, phone, an active or inactive status label, and
 * a colored circle holding the name's first letter. The adapter displays pendingData, which is the
 * caller's list, and keeps searchItem as a copy of its entries taken at construction. filter
 * rebuilds pendingData from that copy, while removeItem deletes only from pendingData. Taps, long
 * presses and edit-icon taps are forwarded through separately registered listener interfaces, each
 * of which may be left null.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.util.FilterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewSalesmanListAdapter extends RecyclerView.Adapter<NewSalesmanListAdapter.NewViewHolder> {
    /**
     * Tints for the initial circle, applied in array order by setUserInitialTextAndColorSL.
     */
    private final String[] colorNewSalesmanListAdapter = new String[]{"#F2644C", "#006400", "#33b5e5", "#00A0FE"};
    /**
     * Copy of the starting entries that filter searches; it is filled once in the constructor and
     * not changed afterwards.
     */
    private final List<SalesmanMasterModel> searchItem = new ArrayList<>();
    /**
     * The caller's own list object: filter and removeItem change it in place, so the caller sees
     * every change.
     */
    private List<SalesmanMasterModel> pendingData;
    private Context con;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnEditClickListener mEditClickListener;
    private NewSalesmanListAdapter.OnLocationClickListener mlocationClickListener;
    /**
     * Color index shared by all bind calls and not tied to position, so a row's tint depends on
     * the order rows were bound and can change when the row is rebound.
     */
    private int colNewSalesmanListAdapter = 0;


    public NewSalesmanListAdapter(Context context, List<SalesmanMasterModel> pendingData) {
        this.con = context;
        this.pendingData = pendingData;
        searchItem.addAll(pendingData);
    }

    @Override
    public void onBindViewHolder(@NonNull final NewViewHolder holder, int position) {
        // Name and code are upper-cased with the device locale; a null name or code throws here.
        holder.retailerNameTv.setText(pendingData.get(position).getSalesmanName().toUpperCase(Locale.getDefault()));
        holder.salesmanCodeTv.setVisibility(View.VISIBLE);
        holder.salesmanCodeTv.setText(pendingData.get(position).getSalesmanCode().toUpperCase(Locale.getDefault()));
        holder.salesmanPhoneTv.setText(pendingData.get(position).getMobileNo());
        // Only a status of "Y", in either case, counts as active; every other value gets the
        // inactive label and indicator, and a null status throws.
        if (pendingData.get(position).getSalesmanStatus().equalsIgnoreCase("Y")) {
            holder.channelNameTv.setText(R.string.active);
            holder.channelNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(con, R.drawable.active_indicator), null, null, null);
        } else {
            holder.channelNameTv.setText(R.string.in_active);
            holder.channelNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(con, R.drawable.inactive_indicator), null, null, null);
        }
        setUserInitialTextAndColorSL(holder, position);

        holder.editIconIv.setVisibility(View.VISIBLE);
        // The lambda keeps the position from this bind, unlike row taps, which read
        // getAdapterPosition() when they happen.
        holder.editIconIv.setOnClickListener(view -> {
            if (mEditClickListener != null) {
                mEditClickListener.onItemClick(view, position);
            }
        });
    }

    @NonNull
    @Override
    public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salesman_list, parent, false);
        return new NewViewHolder(view);
    }

    private void setUserInitialTextAndColorSL(@NonNull NewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String userName = pendingData.get(position).getSalesmanName();
        String initialText = null;
        // When the name is null or empty, the circle keeps its previous text.
        if (userName != null && !userName.equalsIgnoreCase("")) {
            initialText = userName.substring(0, 1);
        }
        if (initialText != null && !initialText.equalsIgnoreCase("")) {
            holder.initialTv.setText(initialText.toUpperCase(Locale.getDefault()));
        }
        // With the counter at 0 to 3 the circle gets that color and the counter advances, so the
        // first four rows bound get the four colors in array order.
        if (colNewSalesmanListAdapter < colorNewSalesmanListAdapter.length) {
            Drawable drawable = ContextCompat.getDrawable(con, R.drawable.blue_circle_btn);
            if (drawable != null) {
                FilterHelper.setColorFilter(drawable, Color.parseColor(colorNewSalesmanListAdapter[colNewSalesmanListAdapter]), FilterHelper.Mode.SRC_ATOP);
            }
            holder.initialTv.setBackground(drawable);
            colNewSalesmanListAdapter++;
        } else {
            colNewSalesmanListAdapter = 0;
        }
    }

    /**
     * Lower-cases the query, then rebuilds pendingData from searchItem. An empty query or "all",
     * in any case, restores every entry. Any other query keeps entries whose lower-cased name
     * contains it, so "ra" matches a name containing "RA". A null query throws.
     */
    public void filter(String strSearch) {
        strSearch = strSearch.toLowerCase(Locale.getDefault());
        pendingData.clear();
        if (strSearch.length() == 0) {
            pendingData.addAll(searchItem);
        } else if (strSearch.equals("all")) {
            pendingData.addAll(searchItem);
        } else {
            for (SalesmanMasterModel wp : searchItem) {
                if (wp.getSalesmanName().toLowerCase(Locale.getDefault()).contains(strSearch)) {
                    String finalOutletChannelName = wp.getSalesmanName().toLowerCase(Locale.getDefault());
                    pendingData.add(wp);
                }
            }
        }
        // A full refresh is used because any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pendingData.size();
    }

    public void removeItem(int position) {
        // Only the shown list loses the entry; searchItem still holds it, so the next filter call
        // brings it back.
        pendingData.remove(position);
        notifyItemRemoved(position);
        // Rebinding the following rows also refreshes the positions their edit listeners captured.
        notifyItemRangeChanged(position, pendingData.size());
    }

    public interface OnEditClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnLocationClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View v, int position);
    }

    public void setOnEditClickListener(final OnEditClickListener mEditClickListener) {
        this.mEditClickListener = mEditClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(NewSalesmanListAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public class NewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView initialTv;
        final TextView retailerNameTv;
        final ImageView editIconIv;
        final TextView channelNameTv;
        final TextView salesmanCodeTv;
        final TextView salesmanPhoneTv;
        final View itemView;

        /**
         * Registers the holder for tap and long press on the whole row; the edit icon's listener
         * is set at bind time instead.
         */
        public NewViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            initialTv = itemView.findViewById(R.id.initial);
            retailerNameTv = itemView.findViewById(R.id.retailer_name_txt);
            editIconIv = itemView.findViewById(R.id.outlet_edit_icon);
            channelNameTv = itemView.findViewById(R.id.retr_channel_name_txt);
            salesmanCodeTv = itemView.findViewById(R.id.salesman_code_txt);
            salesmanPhoneTv = itemView.findViewById(R.id.salesman_phone);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClicked(v, getAdapterPosition());
            }
            // false reports the long press as not consumed, whatever the listener returns.
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + retailerNameTv.getText();
        }
    }
}
