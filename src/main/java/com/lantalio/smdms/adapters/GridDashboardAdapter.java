/*
 * Builds the dashboard tile grid from a copy of the given QuickViewVo list, optionally filtered,
 * and binds each tile's icon, tint and name. Taps come back through the holder's click listener to
 * the OnRecyclerItemClick the screen set, with the tile looked up in the adapter's own list.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.QuickViewVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu tiles of the Master and Transaction dashboards: icon and name of each QuickViewVo. A tap
 * reports the tile's position and the tile itself.
 */
public class GridDashboardAdapter extends RecyclerView.Adapter<GridDashboardAdapter.DashViewHolder> {

    /**
     * Filled once in the constructor; later changes to the caller's list are not seen here.
     */
    private final List<QuickViewVo> quickViewVos = new ArrayList<>();
    /**
     * May stay null; the click handler checks it.
     */
    private OnRecyclerItemClick onRecyclerItemClick;

    /**
     * The tile tap with the tile, where adapters.OnRecyclerItemClick gives the position alone.
     */
    public interface OnRecyclerItemClick {
        void onItemClick(int position, QuickViewVo quickViewVo);
    }

    /**
     * With activeOnly, tiles whose icon is switched off are left out.
     */
    public GridDashboardAdapter(List<QuickViewVo> quickViewVos, boolean activeOnly) {
        // Reported positions count only the kept tiles, e.g. with tiles A, B (switched off) and C
        // and activeOnly true, a tap on C reports 1, not 2.
        for (QuickViewVo quickViewVo : quickViewVos) {
            if (!activeOnly || quickViewVo.isActiveIcon()) {
                this.quickViewVos.add(quickViewVo);
            }
        }
    }

    public void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    class DashViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;

        DashViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Without a listener taps do nothing; NO_POSITION is skipped because the row is
                // not bound to an adapter item at that moment.
                if (onRecyclerItemClick != null && position != RecyclerView.NO_POSITION) {
                    onRecyclerItemClick.onItemClick(position, quickViewVos.get(position));
                }
            });
        }
    }

    @NonNull
    @Override
    public DashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_outlet_dashboard_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DashViewHolder holder, int position) {
        QuickViewVo quickViewVo = quickViewVos.get(position);
        holder.ivIcon.setImageResource(quickViewVo.getIcons());
        // A null colour leaves the icon's own colours.
        if (quickViewVo.getColor() != null) {
            holder.ivIcon.setColorFilter(quickViewVo.getColor());
        }
        holder.tvName.setText(quickViewVo.getName());
    }

    @Override
    public int getItemCount() {
        return quickViewVos.size();
    }
}
