/*
 * Shows a customer route list whose order the user changes by dragging rows or by typing a target
 * position into a row. Drag callbacks from ItemMoveCallback shift entries in retailerData by
 * adjacent swaps and highlight the row being moved. A typed position swaps the row with the one at
 * that position. The list passed in is reordered in place, and getUpdatedList hands it back.
 * Searching by exact customer name tells the fragment which position to show, and a tag string can
 * re-sort the whole list.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.main.CustomerRouteSequencingFragment;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.util.FilterHelper;
import com.lantalio.smdms.util.NotifyUtil;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RecyclerDragViewAdapter extends RecyclerView.Adapter<RecyclerDragViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    private static final String TAG = "RecyclerDragViewAdapter";
    private Context con;
    private List<RetailerVO> retailerData;
    /**
     * Background colours given to initial badges in turn. colRecyclerDragViewAdapter is one shared
     * index across all bindings, so a row's colour depends on bind order, not on its position.
     */
    private String[] colorRecyclerDragViewAdapter = {"#F2644C", "#006400", "#33b5e5", "#00A0FE"};
    private int colRecyclerDragViewAdapter = 0;
    private CustomerRouteSequencingFragment mFragment;

    public RecyclerDragViewAdapter(Context context, CustomerRouteSequencingFragment customerRouteSequencingFragment, List<RetailerVO> retailerVOList) {
        retailerData = retailerVOList;
        con = context;
        mFragment = customerRouteSequencingFragment;
    }

    private void setUserInitialTextAndColorRD(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The badge letter is the first character of the approval status, upper-cased, or "P" when
        // the status is empty.
        String custName = retailerData.get(position).getApprovalStatus().equals("") ? "P" : retailerData.get(position).getApprovalStatus();
        String SMInitial = null;
        if (custName != null && !custName.equalsIgnoreCase("")) {
            SMInitial = custName.substring(0, 1);
        }
        if (SMInitial != null && !SMInitial.equalsIgnoreCase("")) {
            holder.initialTxt.setText(SMInitial.toUpperCase(Locale.getDefault()));
        }

        // After the fourth colour is used, the next bind only resets the index, and that badge
        // keeps whatever background its view already had.
        if (colRecyclerDragViewAdapter < colorRecyclerDragViewAdapter.length) {
            Drawable circle = ContextCompat.getDrawable(con, R.drawable.blue_circle_btn);
            if (circle != null) {
                FilterHelper.setColorFilter(circle, Color.parseColor(colorRecyclerDragViewAdapter[colRecyclerDragViewAdapter]), FilterHelper.Mode.SRC_ATOP);
            }
            holder.initialTxt.setBackground(circle);
            colRecyclerDragViewAdapter++;
        } else {
            colRecyclerDragViewAdapter = 0;
        }
    }

    /**
     * Matching ignores case but compares the whole name. If several names are equal, the last
     * match wins because the loop does not stop.
     */
    public void applySearchFilter(String userInputText) {
        for (int i = 0; i < retailerData.size(); i++) {
            if (retailerData.get(i).getCustomerNameRetailerVO().equalsIgnoreCase(userInputText)) {
                mFragment.setCurrentPosition(i);
            }
        }
    }

    public void clear() {
        // The size is read before clearing so the removal notice covers every former row.
        int size = retailerData.size();
        retailerData.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return retailerData.size();
    }

    public List<RetailerVO> getUpdatedList() {
        return retailerData;
    }

    @Override
    public void onRowClear(MyViewHolder holder) {
        //change the color of the selected row when dropped back
        holder.mView.setBackgroundColor(Color.WHITE);
        // The full refresh rebinds every row, so the sequence numbers in seqPosEdt match the new
        // order after a drag.
        notifyDataSetChanged();
    }

    @Override
    public void onRowMoved(int from, int to) {
        // Moves one element by adjacent swaps. For example, moving from 1 to 3 swaps (1,2) and
        // then (2,3), shifting the items in between up by one, which matches what notifyItemMoved
        // reports.
        if (from < to) {
            try {
                for (int i = from; i < to; i++) {
                    Collections.swap(retailerData, i, i + 1);
                }
            } catch (Exception e) {
                // swap failures are ignored
            }
        } else {
            try {
                for (int i = from; i > to; i--) {
                    Collections.swap(retailerData, i, i - 1);
                }
            } catch (Exception e) {
                // swap failures are ignored
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public void onRowSelected(MyViewHolder holder) {
        // Highlights the row while it is being dragged. onRowClear resets it to white.
        holder.mView.setBackgroundColor(Color.parseColor("#FFB6C1"));
    }

    public void updateCurrentListtItem(List<RetailerVO> newRetailerVOList) {
        retailerData.clear();
        retailerData = newRetailerVOList;
        notifyDataSetChanged();
    }

    public void updateCurrentListtItemByTag(String settingTag) {
        // The tag is compared with localized strings. A tag that matches none of them leaves the
        // order unchanged but still refreshes.
        if (settingTag.equalsIgnoreCase(con.getString(R.string.sequence))) {
            // Sorts by getSeqNo ascending, which needs a non-null sequence number on every item.
            Collections.sort(retailerData, (vo, vo1) -> vo.getSeqNo().compareTo(vo1.getSeqNo()));
        }else if (settingTag.equalsIgnoreCase(con.getString(R.string.distance))){
            Collections.sort(retailerData, (vo, vo1) -> vo.getCustomerNameRetailerVO().compareTo(vo1.getCustomerNameRetailerVO()));
        }else if (settingTag.equalsIgnoreCase(con.getString(R.string.alphabetic))){
            Collections.sort(retailerData, (vo, vo1) -> vo.getCustomerNameRetailerVO().compareTo(vo1.getCustomerNameRetailerVO()));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.retailerNameTxt.setText(retailerData.get(position).getCustomerNameRetailerVO().toUpperCase(Locale.getDefault()));
        // The status text and colour are filled in, but the view stays hidden.
        holder.retailerStatusTxt.setVisibility(View.GONE);
        if (retailerData.get(position).getRetailerStatus().equalsIgnoreCase("Y")) {
            holder.retailerStatusTxt.setText(R.string.active);
            holder.retailerStatusTxt.setTextColor(ContextCompat.getColor(con, R.color.color_green));
        } else {
            holder.retailerStatusTxt.setText(R.string.in_active);
            holder.retailerStatusTxt.setTextColor(ContextCompat.getColor(con, R.color.color_red));
        }
        // The shown sequence is the 1-based position, so it reflects the current order rather than
        // getSeqNo.
        holder.seqPosEdt.setText(String.valueOf(position + 1));
        holder.channelNameTxt.setText(String.valueOf(retailerData.get(position).getCustomerCodeRetailerVO() + con.getString(R.string.channel_hyphen) + retailerData.get(position).getChannelName()));
        setUserInitialTextAndColorRD(holder, position);

        // Tapping the count cell applies the typed position the same way the Done key does in
        // seqPosMthd, then empties the field. For example, typing 1 on the fifth row swaps rows 5
        // and 1.
        holder.custCountTxt.setOnClickListener(v -> {
            if (!holder.seqPosEdt.getText().toString().isEmpty()) {
                int pos = Integer.parseInt(holder.seqPosEdt.getText().toString());
                // Accepts 1 through the list size. With 5 items, 6 fails because 6 - 1 is not
                // below 5.
                if (pos > 0 && retailerData.size() > pos - 1) {
                    Collections.swap(retailerData, holder.getAdapterPosition(), Integer.valueOf(holder.seqPosEdt.getText().toString()) - 1);
                    notifyDataSetChanged();
                    holder.seqPosEdt.setText("");
                } else {
                    NotifyUtil.showSnackBar(con, holder.mView, con.getString(R.string.snackbar_not_avail_in_list), Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drap_drop_list_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView initialTxt;
        final TextView retailerNameTxt;
        final TextView custCountTxt;
        final TextView channelNameTxt;
        final TextView retailerStatusTxt;
        final public View mView;
        final EditText seqPosEdt;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            initialTxt = itemView.findViewById(R.id.initial);
            retailerNameTxt = itemView.findViewById(R.id.retailer_name_txt);
            custCountTxt = itemView.findViewById(R.id.cust_count_txt);
            channelNameTxt = itemView.findViewById(R.id.retr_channel_name_txt);
            retailerStatusTxt = itemView.findViewById(R.id.retr_status_txt);
            seqPosEdt = itemView.findViewById(R.id.seq_pos_edt);
            // The Done key runs seqPosMthd when the field has text and consumes the action. Other
            // actions pass through.
            seqPosEdt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event1) -> {
                boolean consumed = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!seqPosEdt.getText().toString().isEmpty()) {
                        seqPosMthd();
                    }
                    consumed = true;
                }
                return consumed;
            });
        }

        /**
         * Zero or a negative number gets a different message from a position past the end. On
         * success the whole list refreshes, so every row shows its new number.
         */
        private void seqPosMthd() {
            int pos = Integer.parseInt(seqPosEdt.getText().toString());
            if (pos > 0) {
                if (retailerData.size() > pos - 1) {
                    Collections.swap(retailerData, getAdapterPosition(), Integer.valueOf(seqPosEdt.getText().toString()) - 1);
                    notifyDataSetChanged();
                    seqPosEdt.clearFocus();
                } else {
                    NotifyUtil.showSnackBar(con, mView, con.getString(R.string.snackbar_not_avail_in_list), Snackbar.LENGTH_LONG);
                }
            } else {
                NotifyUtil.showSnackBar(con, mView, con.getString(R.string.snackbar_not_allowed_here), Snackbar.LENGTH_LONG);
            }
        }
    }

}
