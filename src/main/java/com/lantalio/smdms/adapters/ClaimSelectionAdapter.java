/*
 * Shows a table of claims in which each row hosts its own horizontal RecyclerView of columns. A
 * fresh ClaimSelectionColumnAdapter is built on every bind from that row's claim headers, check
 * state, cancel flag and fromPage. Row 0 is drawn as the header in the primary dark colour with no
 * bottom line, and cancelled rows use the border colour. Check and action events from a row's
 * columns are passed up with the row's current adapter position. A check event inverts that row's
 * stored flag and rebinds the whole table, so every column adapter is rebuilt from the updated
 * models.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.util.ThemeUtil;

import java.util.List;

public class ClaimSelectionAdapter extends RecyclerView.Adapter<ClaimSelectionAdapter.ViewHolder> {
    private OnActionBtnClickListener onActionBtnClickListener;
    private OnCheckedChangeListener onCheckedChangeListener;
    private Context mContext;
    private List<ClaimModel> mData;
    private String fromPage;

    /**
     * Declared as an inner, non-static class because its constructor reads the outer mContext to
     * build the horizontal layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private RecyclerView rvClaimSelectionColumn;
        private View viewBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.root_layout);
            rvClaimSelectionColumn = itemView.findViewById(R.id.rv_claim_selection_column);
            rvClaimSelectionColumn.setHasFixedSize(true);
            rvClaimSelectionColumn.setNestedScrollingEnabled(true);
            rvClaimSelectionColumn.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            viewBottom = itemView.findViewById(R.id.view_bottom);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.claim_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null) {
            setBackgroundColor(holder, position);
            ClaimSelectionColumnAdapter claimSelectionColumnAdapter = new ClaimSelectionColumnAdapter(mContext, mData.get(position).getClaimHeaders(), position,
                    mData.get(position).isCheckEnable(), mData.get(position).isCancel(), fromPage);
            claimSelectionColumnAdapter.setOnCheckedChangeListener((subPosition, isChecked) -> {
                // The row's flag is inverted whatever isChecked says, and the outer listener then
                // receives the new stored value.
                mData.get(holder.getAdapterPosition()).setCheckEnable(!mData.get(holder.getAdapterPosition()).isCheckEnable());
                if (onCheckedChangeListener != null)
                    onCheckedChangeListener.onCheckedChange(holder.getAdapterPosition(), mData.get(holder.getAdapterPosition()).isCheckEnable());
                // Rebinding all rows recreates each column adapter, so every row picks up the
                // changed check state.
                notifyDataSetChanged();
            });

            claimSelectionColumnAdapter.setOnActionBtnClickListener((subPosition, pos) -> {
                if (onActionBtnClickListener != null)
                    onActionBtnClickListener.onActionBtnClicked(holder.getAdapterPosition(), pos);
            });

            // An adapter is attached only when the column adapter reports items; otherwise the
            // nested list keeps whatever adapter it already had.
            if (claimSelectionColumnAdapter.getItemCount() > 0) {
                holder.rvClaimSelectionColumn.setAdapter(claimSelectionColumnAdapter);
                // When the last row binds, its column list scrolls back to the first column.
                if (position == mData.size() - 1)
                    holder.rvClaimSelectionColumn.smoothScrollToPosition(0);
            }
        }
    }

    public ClaimSelectionAdapter(Context mContext, List<ClaimModel> mData, String fromPage) {
        this.mContext = mContext;
        this.mData = mData;
        this.fromPage = fromPage;
    }

    private void setBackgroundColor(ViewHolder holder, int position) {
        // Position 0 is always styled as the header, whatever its model's cancel flag says.
        if (position == 0) {
            holder.rootLayout.setBackgroundColor(ThemeUtil.getColorPrimaryDark(mContext));
            holder.viewBottom.setVisibility(View.GONE);
        } else {
            if (mData.get(position).isCancel()) {
                holder.rootLayout.setBackgroundColor(ThemeUtil.getColorBorder(mContext));
                holder.viewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.rootLayout.setBackgroundColor(ThemeUtil.getColorWhite(mContext));
                holder.viewBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnActionBtnClickListener(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }

    public interface OnActionBtnClickListener {
        void onActionBtnClicked(int position, int pos);
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int position, boolean isChecked);
    }
}
