/*
 * Shows a list of retailers that can be reordered by dragging, sorted by a chosen tag, or given a
 * typed sequence number per row. The drag helper calls onRowSelected, onRowMoved and onRowClear in
 * turn. onRowMoved reorders retailerData in place and renumbers the two end rows. Each view holder
 * writes typed numbers back into the same list. getUpdatedList returns that list itself, so
 * callers see every change made here.
 */
package com.lantalio.smdms.main.masters.customerroutesequencing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ItemMoveCallback;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.util.FilterHelper;
import com.lantalio.smdms.util.NotifyUtil;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RecyclerDragViewAdapter extends RecyclerView.Adapter<RecyclerDragViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    /**
     * The list the rows are built from. Dragging, sorting and sequence edits all change it in
     * place.
     */
    public List<RetailerVO> retailerData;
    /**
     * Circle colours for the initial badge, picked in turn by colRecyclerDragViewAdapter.
     */
    private String[] colorRecyclerDragViewAdapter = {"#F2644C", "#006400", "#33b5e5", "#00A0FE"};
    private int colRecyclerDragViewAdapter = 0;
    private Context con;
    private static final String TAG = "RecyclerDragViewAdapter";


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drap_drop_list_item, parent, false);
        return new MyViewHolder(view);
    }

    public RecyclerDragViewAdapter(Context con, List<RetailerVO> retailerData) {
        this.retailerData = retailerData;
        this.con = con;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The name is upper-cased with the device locale for display only; the stored value is
        // left as it is.
        holder.retailerNameView.setText(retailerData.get(position).getCustomerNameRetailerVO().toUpperCase(Locale.getDefault()));

        // Detach the watcher so setting the bound value does not count as user input
        holder.unregisterTextWatcher();
        holder.sequenceEdit.setText(retailerData.get(position).getSeqNo());
        holder.registerTextWatchers();

        holder.channelNameView.setText(retailerData.get(position).getCustomerCodeRetailerVO());
        holder.channelView.setText(retailerData.get(position).getChannelName());
        setUserInitialTextAndColorRD(holder, position);
    }


    private void setUserInitialTextAndColorRD(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An empty approval status is shown as "P". The badge text is the first character of the
        // status, upper-cased.
        String approvalStatus = retailerData.get(position).getApprovalStatus().equals("") ? "P" : retailerData.get(position).getApprovalStatus();

        String initial = null;
        if (approvalStatus != null && !approvalStatus.equalsIgnoreCase("")) {
            initial = approvalStatus.substring(0, 1);
        }

        if (initial != null && !initial.equalsIgnoreCase("")) {
            holder.initialLetterView.setText(initial.toUpperCase(Locale.getDefault()));
        }
        // Cycle through the colours; past the end the index starts again at the first
        colRecyclerDragViewAdapter = colRecyclerDragViewAdapter % colorRecyclerDragViewAdapter.length;
        if (colRecyclerDragViewAdapter < colorRecyclerDragViewAdapter.length) {
            Drawable unwrappedDrawable = ContextCompat.getDrawable(con, R.drawable.blue_circle_btn);
            if (unwrappedDrawable != null) {
                FilterHelper.setColorFilter(unwrappedDrawable, Color.parseColor(colorRecyclerDragViewAdapter[colRecyclerDragViewAdapter]), FilterHelper.Mode.SRC_ATOP);
            }
            holder.initialLetterView.setBackground(unwrappedDrawable);
            // The index is shared by all rows, not tied to position.
            colRecyclerDragViewAdapter++;
        } else {
            colRecyclerDragViewAdapter = 0;
        }
    }

    public void clear() {
        // The size must be read before clear(), because afterwards it is 0 and the removal notice
        // would cover no rows.
        final int size =
                retailerData.size();
        retailerData.clear();
        notifyItemRangeRemoved(0, size);

    }

    @Override
    public int getItemCount() {
        return retailerData.size();
    }

    public List<RetailerVO> getUpdatedList() {
        // Returns the live list, not a copy, so it already holds every reorder and typed sequence
        // number.
        return retailerData;
    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
        myViewHolder.mView.setBackgroundColor(Color.WHITE);
        // A full rebind lets the sequence numbers set in onRowMoved appear in rows that were not
        // redrawn during the drag.
        notifyDataSetChanged();

    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {

        try {
            // Adjacent swaps slide the dragged item one step at a time. For example, a move from 1
            // to 3 swaps (1,2) then (2,3): the item ends at 3 and the two rows it passed shift up
            // by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(retailerData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(retailerData, i, i - 1);
                }
            }
            // Only the two end positions get new 1-based numbers; rows in between keep their
            // stored seqNo.
            retailerData.get(fromPosition).setSeqNo(String.valueOf(fromPosition + 1));
            retailerData.get(toPosition).setSeqNo(String.valueOf(toPosition + 1));

        } catch (Exception e) {
        }

        // The move is announced after the list has changed, so the adapter and the data agree.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {
        // Pink marks the picked-up row; onRowClear turns it back to white.
        myViewHolder.mView.setBackgroundColor(Color.parseColor("#FFB6C1"));
    }

    public void updateCurrentListtItem(List<RetailerVO> temp) {
        retailerData.clear();
        // clear() empties the list held until now, which may be the one given to the constructor,
        // before the field points at temp.
        retailerData = temp;
        notifyDataSetChanged();
    }

    public void updateCurrentListtItemByTag(String tag) {
        if (tag.equalsIgnoreCase(con.getString(R.string.sequence))) {
            // Sorts numerically by sequence number; Integer.parseInt throws if any seqNo is not an
            // integer.
            Collections.sort(retailerData, (a1, a2) -> Integer.compare(Integer.parseInt(a1.getSeqNo()), Integer.parseInt(a2.getSeqNo())));
        } else if (tag.equalsIgnoreCase(con.getString(R.string.distance))) {
            // This tag sorts by customer name, the same way as the alphabetic tag.
            Collections.sort(retailerData, (a1, a2) -> a1.getCustomerNameRetailerVO().compareTo(a2.getCustomerNameRetailerVO()));
        } else if (tag.equalsIgnoreCase(con.getString(R.string.alphabetic))) {
            Collections.sort(retailerData, (a1, a2) -> a1.getCustomerNameRetailerVO().compareTo(a2.getCustomerNameRetailerVO()));
        }
        notifyDataSetChanged();
    }

    // created a viewholder class
    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView retailerNameView, channelNameView, initialLetterView, channelView;
        public final View mView;
        final EditText sequenceEdit;
        /**
         * One watcher per holder, kept so it can be removed while onBindViewHolder sets text.
         */
        private TextWatcher sequenceWatcher;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            initialLetterView = view.findViewById(R.id.initial);
            retailerNameView = view.findViewById(R.id.retailer_name_txt);
            channelNameView = view.findViewById(R.id.retr_channel_name_txt);
            sequenceEdit = view.findViewById(R.id.seq_pos_edt);
            channelView = view.findViewById(R.id.tv_channel);

            sequenceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onSequenceAction(s);
                }
            };
            // Registered once here; later binds only remove it and add it back around setText.
            registerTextWatchers();

        }

        private void onSequenceAction(Editable s) {
            // The watcher stays detached while the edit is handled and is added back afterwards.
            unregisterTextWatcher();
            final String seqText = s.toString();
            // Clearing the field saves nothing, so the row keeps its last sequence number.
            if (!seqText.isEmpty()) {
                saveSequence(seqText);
            }
            registerTextWatchers();

        }

        private void registerTextWatchers() {

            sequenceEdit.addTextChangedListener(sequenceWatcher);
        }


        private void saveSequence(final String seqText) {
            // Accepts 1..size; parseInt throws on text that is not an integer. With 5 rows, "5"
            // becomes 4 after the decrement and 5 > 4, so "5" is stored. "6" becomes 5, 5 > 5
            // fails, and the not-in-list snackbar shows. Zero or a negative number shows the
            // not-allowed snackbar.
            int seqNo = Integer.parseInt(seqText);
            if (seqNo > 0) {
                if (retailerData.size() > --seqNo) {
                    // The typed text is stored on the row at this holder's adapter position, not
                    // at the typed position; the list is not reordered.
                    retailerData.get(getAdapterPosition()).setSeqNo(seqText);
                } else {
                    NotifyUtil.showSnackBar(con,mView,
                            con.getString(R.string.snackbar_not_avail_in_list), Snackbar.LENGTH_LONG);
                }

            } else {
                NotifyUtil.showSnackBar(con,mView,
                        con.getString(R.string.snackbar_not_allowed_here), Snackbar.LENGTH_LONG);
            }
        }

        private void unregisterTextWatcher() {
            sequenceEdit.removeTextChangedListener(sequenceWatcher);
        }
    }


}
