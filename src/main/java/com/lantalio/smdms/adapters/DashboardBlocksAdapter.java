/*
 * Binds a list of dashboard key/value entries to card views in a RecyclerView, one card per entry.
 * onCreateViewHolder inflates the card layout, and the view holder looks up its five child views
 * once. onBindViewHolder then picks a marker icon from the entry's key text, or a random one for
 * other keys. It tints the card with a random color from a supplied list and fills in the texts.
 * Entries marked for redirection show a redirect icon, and taps on that icon or on the card go to
 * the caller's redirectClickListener with the entry's module number, screen number and screen
 * name.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.DashboardBlocksModel;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class DashboardBlocksAdapter extends RecyclerView.Adapter<DashboardBlocksAdapter.DashboardBlocksViewHolder> {

    /**
     * Source of the per-bind index into both random lists.
     */
    private final Random rand = new SecureRandom();
    private Context mContext;
    private List<DashboardBlocksModel> mData;
    /**
     * Color resource ids, resolved through ContextCompat.getColor; this list and randomMarkerIcon
     * need at least eight entries, since the index drawn in onBindViewHolder runs from 0 to 7.
     */
    private List<Integer> randombgColor;
    private List<Integer> randomMarkerIcon;
    /**
     * Position of the most recently bound holder, not of the card that was tapped.
     */
    private int position;
    private redirectClickListener redirectClickListener;

    /**
     * Keeps references to the given lists as passed; changes made to them later show up on the
     * next bind.
     */
    public DashboardBlocksAdapter(Context context, List<DashboardBlocksModel> data, List<Integer> randomMarkerIcon, List<Integer> randombgColor, redirectClickListener redirectClickListener) {
        mContext = context;
        mData = data;
        this.randomMarkerIcon = randomMarkerIcon;
        this.randombgColor = randombgColor;
        this.redirectClickListener = redirectClickListener;
    }

    public int getAdapterPos() {
        return position;
    }

    /**
     * Keeps RecyclerView's defaults: no stable ids.
     */
    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Keeps RecyclerView's default single view type, so onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final DashboardBlocksViewHolder holder, int position) {
        // Replaces the parameter with the holder's current adapter position and records it for
        // getAdapterPos.
        this.position = position = holder.getAdapterPosition();      // to handle action  based on position
        if (mData != null) {
            final DashboardBlocksModel model = mData.get(position);
            // nextInt(8) yields 0 to 7, and the same index selects both the fallback icon and the
            // card color. For example, index 3 gives randomMarkerIcon.get(3) and
            // randombgColor.get(3). A new index is drawn on every bind, so a card can change color
            // when it is scrolled back into view.
            final int randomItemIndex = rand.nextInt(8 - 0) + 0;

            // Matching is exact and case-sensitive on the key text; "MTD Sales" and "MTD Pending
            // Orders" share one drawable.
            switch (model.getKey()) { // Set the relevant Icon for a few.

                case "MTD Sales":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_mtd_pending));
                    break;

                case "YTD Sales":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_ytd_sales));
                    break;

                case "MTD Avg LPC":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_mtd_avg_lpc));
                    break;

                case "Current Stock Value":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_current_stock));
                    break;

                case "Pending Customer":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_pending_customer));
                    break;

                case "MTD Pending Orders":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_mtd_pending));
                    break;

                case "Pending Receipt":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_pending_receipt));
                    break;

                case "Retailers":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_retailers));
                    break;

                case "Salesman":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_salesman));
                    break;

                case "Outstanding":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_outstanding));
                    break;

                case "Beat":
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_dashboard_beat));
                    break;

                default:   // set some random Icon.
                    DashboardBlocksViewHolder.getMarkerIcon(holder).setImageDrawable(ContextCompat.getDrawable(mContext, randomMarkerIcon.get(randomItemIndex)));
            }

            DashboardBlocksViewHolder.getCardView(holder).setCardBackgroundColor(ContextCompat.getColor(mContext, randombgColor.get(randomItemIndex)));
            DashboardBlocksViewHolder.getKeyView(holder).setText(model.getKey());
            DashboardBlocksViewHolder.getValueView(holder).setText(model.getValue());
            // The icon shows only when redirectScreen is "Y" in any case, such as "y", and both
            // the module and screen numbers are non-empty. Both branches set visibility because
            // holders are recycled and would otherwise keep a previous entry's state.
            if (model.getRedirectScreen() == null || model.getRedirectScreen().isEmpty() || !"Y".equalsIgnoreCase(model.getRedirectScreen())
                    || model.getModuleNo().isEmpty() || model.getScreenNo().isEmpty()) {
                DashboardBlocksViewHolder.getRedirectIcon(holder).setVisibility(View.GONE);
            } else {
                DashboardBlocksViewHolder.getRedirectIcon(holder).setVisibility(View.VISIBLE);
                // The lambda captures this entry's model, so a tap reports the entry that was
                // bound most recently to this holder.
                DashboardBlocksViewHolder.getRedirectIcon(holder).setOnClickListener(view -> redirectClickListener.redirectImageClicked(model.getModuleNo(), model.getScreenNo(), model.getScreenName()));
            }
            // Uses the redirect icon's visibility as the record of whether this entry can
            // redirect, so a card tap follows the same rule as an icon tap.
            holder.itemView.setOnClickListener(view -> {
                if (DashboardBlocksViewHolder.getRedirectIcon(holder).getVisibility() == View.VISIBLE) {
                    redirectClickListener.redirectImageClicked(model.getModuleNo(), model.getScreenNo(), model.getScreenName());
                } else {
                    // Uses the application context, so the toast does not depend on the adapter's
                    // context staying alive.
                    Toast.makeText(mContext.getApplicationContext(), "View Option Not Available", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @NonNull
    @Override
    public DashboardBlocksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout's params are applied.
        View view = inflater.inflate(R.layout.item_dashboard_blocks, parent, false);
        return new DashboardBlocksViewHolder(view);
    }

    public class DashboardBlocksViewHolder extends RecyclerView.ViewHolder {

        private final CardView cvDashboardBlocks;
        private final ImageView ivMarker, redirectIcon;
        private final TextView tvKey, tvValue;

        /**
         * Looks up the child views once per holder, so later binds reuse them instead of searching
         * the view tree again.
         */
        public DashboardBlocksViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
            tvValue = itemView.findViewById(R.id.tv_value);
            ivMarker = itemView.findViewById(R.id.iv_marker_ic);
            redirectIcon = itemView.findViewById(R.id.redirect_icon);
            cvDashboardBlocks = itemView.findViewById(R.id.cv_dashboard_blocks);
        }

        /**
         * These static accessors take the holder as an argument; the adapter uses them to reach
         * the holder's private views.
         */
        static CardView getCardView(DashboardBlocksViewHolder viewHolder) {
            return viewHolder.cvDashboardBlocks;
        }

        static ImageView getMarkerIcon(DashboardBlocksViewHolder viewHolder) {
            return viewHolder.ivMarker;
        }

        static ImageView getRedirectIcon(DashboardBlocksViewHolder viewHolder) {
            return viewHolder.redirectIcon;
        }

        static TextView getKeyView(DashboardBlocksViewHolder viewHolder) {
            return viewHolder.tvKey;
        }

        static TextView getValueView(DashboardBlocksViewHolder viewHolder) {
            return viewHolder.tvValue;
        }
    }

    /**
     * The callback's third argument, named parentScreen, receives the entry's screen name.
     */
    public interface redirectClickListener {
        void redirectImageClicked(String moduleNo, String screenNo, String parentScreen);
    }
}
