/*
 * Shows chart type names as single-choice tabs. The entry at selectedPosition gets the selected
 * background and is enabled; every other entry gets the unselected background and is disabled. A
 * tap updates selectedPosition, rebinds every row so only one stays highlighted, then reports the
 * position to the listener set with setOnItemClickListener.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;

import java.util.List;

public class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.MyViewHolder> {

    private List<String> chartTypes;
    /**
     * Index of the highlighted entry; if it starts outside the list, no entry is highlighted.
     */
    private int selectedPosition;
    Context context;
    private OnListItemClick itemClick;

    public ChartAdapter(Context context, List<String> chartTypes, int selectedPosition) {
        this.context = context;
        this.chartTypes = chartTypes;
        this.selectedPosition = selectedPosition;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
        }
    }

    public interface OnListItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnListItemClick clickListener) {
        this.itemClick = clickListener;

    }

    @NonNull
    @Override
    public ChartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_list_item, parent, false);
        return new ChartAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChartAdapter.MyViewHolder holder, int position) {
        holder.tvName.setText(chartTypes.get(position));
        prodLevelFilterSelection(holder, position);
        // The position is captured at bind time, and it stays correct because each tap rebinds all
        // rows. Without a listener a tap changes nothing, not even the highlight.
        holder.itemView.setOnClickListener(view -> {
            if (itemClick != null) {
                selectedPosition = position;
                notifyDataSetChanged();
                itemClick.onItemClick(position);
            }
        });
    }

    private void prodLevelFilterSelection(@NonNull ChartAdapter.MyViewHolder holder, int position) {
        if (selectedPosition == position) {
            holder.tvName.setBackground(setSelectedDrawable());
            holder.tvName.setEnabled(true);
        } else {
            holder.tvName.setBackground(setUnSelectedDrawable());
            holder.tvName.setEnabled(false);
        }
    }

    private Drawable setSelectedDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.chart_list_selected);
    }

    private Drawable setUnSelectedDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.chart_list_unselected);
    }

    @Override
    public int getItemCount() {
        return chartTypes.size();
    }
}
