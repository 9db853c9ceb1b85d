/*
 * Binds retailer groups and their retailers to an expandable list, with a name filter and click
 * callbacks. The constructor copies the given groups into a displayed list and a full list. It
 * then registers hooks with the CommonExpListAdapter base: group counts and views go to
 * getParentView, child counts and views to getChildView, and both read the displayed list.
 * filterData rebuilds the displayed list from the full list and notifies the base. setInflater
 * must be called before any group row is created, since group rows use that inflater while child
 * rows use the context's inflater service.
 */
package com.lantalio.smdms.adapters;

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

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RetailersExpandableHeaderModel;
import com.lantalio.smdms.util.FilterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RetailersExpandableListAdapter extends CommonExpListAdapter {


    /**
     * Set only through setInflater; getParentView uses it whenever no recycled group view is
     * passed, so it must be set before the list first draws a header.
     */
    private LayoutInflater inflater;
    /**
     * Groups currently shown; every count and view hook and every click lookup reads this list,
     * and filterData clears and refills it in place.
     */
    private List<RetailersExpandableHeaderModel> mHeaderData;
    /**
     * Unfiltered copy of the constructor's groups that filterData always rebuilds from; no code
     * here changes it after construction.
     */
    private List<RetailersExpandableHeaderModel> searchHeaderData;

    /**
     * Optional callbacks; while one is null, the matching clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    /**
     * Colors cycled through for the initial badges, indexed by col in setUserInitialTextAndColor,
     * so each entry must be a string that Color.parseColor accepts.
     */
    private String[] color = {"#F2644C",
            "#006400",
            "#33b5e5",
            "#00A0FE"};

    private Context mContext;
    /**
     * Next palette index, shared by all child binds, so a badge color depends on how many children
     * were bound before it rather than on the retailer itself.
     */
    private int col = 0;

    /**
     * Each list gets its own ArrayList holding the same model references, so later changes to the
     * caller's list don't alter what is shown, but edits to a model object do.
     */
    public RetailersExpandableListAdapter(final Context mContext, List<RetailersExpandableHeaderModel> headerData) {
        this.mContext = mContext;
        mHeaderData = new ArrayList<>();
        mHeaderData.addAll(headerData);

        searchHeaderData = new ArrayList<>();
        searchHeaderData.addAll(headerData);

        // The base adapter calls these hooks; children are counted by calling size on the group's
        // retailer list, so each group's list must be non-null before that group is expanded.
        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {

            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // isLastChild is dropped, so child rows look the same wherever they fall in the
                // group.
                return getChildView(groupPosition, childPosition, convertView, parent);
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                return mHeaderData.get(groupPosition).getRetailerVOList().size();
            }

            @Override
            public int onGetGroupCount() {
                return mHeaderData.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return getParentView(groupPosition, isExpanded, convertView, parent);
            }
        });
    }

    /**
     * Reuses the holder of a recycled view, otherwise inflates item_retailers_child and stores a
     * new holder on it. It then fills every field from the retailer at childPosition of the
     * displayed group.
     */
    @NonNull
    private View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_retailers_child, parent, false);

            holder = new ChildViewHolder(convertView);
            // The holder is stored under the layout id as tag key, and the else branch reads it
            // back with the same key.
            convertView.setTag(R.layout.item_retailers_child, holder);

        } else {
            holder = ((ChildViewHolder) convertView.getTag(R.layout.item_retailers_child));
        }

        final List<RetailerVO> retailerVO = mHeaderData.get(groupPosition).getRetailerVOList();

        if (retailerVO != null) {
            // Type PC, in any case, shows the delete icon and hides both status labels, and every
            // other type does the reverse; both branches set all three because a recycled row may
            // hold the other state.
            if (retailerVO.get(childPosition).getRetailerType().equalsIgnoreCase("PC")) {
                ChildViewHolder.getDeleteImageView(holder).setVisibility(View.VISIBLE);
                ChildViewHolder.getRetailerStatusView(holder).setVisibility(View.GONE);
                ChildViewHolder.getStatusView(holder).setVisibility(View.GONE);
            } else {
                ChildViewHolder.getDeleteImageView(holder).setVisibility(View.GONE);
                ChildViewHolder.getRetailerStatusView(holder).setVisibility(View.VISIBLE);
                ChildViewHolder.getStatusView(holder).setVisibility(View.VISIBLE);
            }

            // The name is uppercased in the default locale, so "abc" shows as "ABC".
            ChildViewHolder.getRetailerNameView(holder).setText(retailerVO.get(childPosition).getCustomerNameRetailerVO().toUpperCase(Locale.getDefault()));
            ChildViewHolder.getRetailerNameView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.cardview_dark_background));

            setRetailerStatus(holder, retailerVO, childPosition);

            // Verified flag Y, in any case, shows the green verified text; any other value shows
            // red.
            if (retailerVO.get(childPosition).getVerifiedFlag().equalsIgnoreCase("Y")) {
                ChildViewHolder.getOtpVerifiedStatusView(holder).setText("OTP Verified");
                ChildViewHolder.getOtpVerifiedStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.color_green));
            } else {
                ChildViewHolder.getOtpVerifiedStatusView(holder).setText("OTP Not Verified");
                ChildViewHolder.getOtpVerifiedStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
            }

            // Shows the code, then the channel_hyphen string, then the channel name, with no
            // spaces added.
            ChildViewHolder.getChannelNameView(holder).setText(retailerVO.get(childPosition).getCustomerCodeRetailerVO() + mContext.getString(R.string.channel_hyphen) + retailerVO.get(childPosition).getChannelName());

            setUserInitialTextAndColor(retailerVO, holder, childPosition);
            // Listeners are set on every bind, replacing those from the row's previous use, so
            // clicks report this bind's positions.
            setChildOnClickListener(holder, groupPosition, childPosition, convertView);
        }
        return convertView;
    }

    /**
     * A fresh holder is built on every bind, so the three views are looked up each time; the arrow
     * is rotated 90 degrees when the group is open and back to 0 when closed.
     */
    private View getParentView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Uses the injected inflater, not the context service used for child rows.
            convertView = inflater.inflate(R.layout.item_retailers_header, parent, false);
        }

        ParentViewHolder holder = new ParentViewHolder(convertView);
        if (isExpanded)
            ParentViewHolder.getExpandArrow(holder).setRotation(90);
        else
            ParentViewHolder.getExpandArrow(holder).setRotation(0);

        if (mHeaderData != null) {
            ParentViewHolder.getHeaderNameView(holder).setText(mHeaderData.get(groupPosition).getHeaderName());
            // Shows the model's stored count, which filterData sets to the number of matching
            // retailers.
            ParentViewHolder.getCountView(holder).setText(String.valueOf(mHeaderData.get(groupPosition).getCount()));

            setHeaderCountBgColor(holder, groupPosition);
        }
        return convertView;
    }

    /**
     * Status Y, in any case, shows the active string in green; any other value shows the inactive
     * string in red.
     */
    private void setActiveInActive(List<RetailerVO> retailerVO, ChildViewHolder holder, int childPosition) {

        if (retailerVO.get(childPosition).getRetailerStatus().equalsIgnoreCase("Y")) {
            ChildViewHolder.getStatusView(holder).setText(R.string.hyphen_active);
            ChildViewHolder.getStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.color_green));
        } else {
            ChildViewHolder.getStatusView(holder).setText(R.string.hyphen_in_active);
            ChildViewHolder.getStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
        }
    }

    /**
     * The edit icon is made visible on each bind. Each lambda captures the positions and looks up
     * the retailer in mHeaderData only when clicked, so it gets whatever sits at those positions
     * in the displayed list at that time. The edit icon and the whole row call the item listener
     * with the same arguments, differing only in the view passed.
     */
    private void setChildOnClickListener(ChildViewHolder holder, int groupPosition, int childPosition, View convertView) {

        ChildViewHolder.getEditImageView(holder).setVisibility(View.VISIBLE);
        ChildViewHolder.getEditImageView(holder).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(groupPosition, childPosition, view, mHeaderData.get(groupPosition).getRetailerVOList().get(childPosition));
            }
        });

        ChildViewHolder.getDeleteImageView(holder).setOnClickListener(view -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDeleteClickListener(groupPosition, childPosition, view, mHeaderData.get(groupPosition).getRetailerVOList().get(childPosition));
            }
        });

        convertView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(groupPosition, childPosition, view, mHeaderData.get(groupPosition).getRetailerVOList().get(childPosition));
            }
        });
    }

    /**
     * Compares the header name, ignoring case, against three string resources and uses
     * R.color.retailers for any other name. Each branch loads blue_circle_btn and tints it with
     * SRC_ATOP through FilterHelper before setting it behind the count.
     */
    private void setHeaderCountBgColor(ParentViewHolder holder, int groupPosition) {
        /*Set Count Text Background color based on Header Name*/
        if (mHeaderData.get(groupPosition).getHeaderName().equalsIgnoreCase(mContext.getString(R.string.pending_retailers))) {
            Drawable unwrappedDrawable = ContextCompat.getDrawable(mContext, R.drawable.blue_circle_btn);
            FilterHelper.setColorFilter(unwrappedDrawable, ContextCompat.getColor(mContext, R.color.pending_retailers), FilterHelper.Mode.SRC_ATOP);
            ParentViewHolder.getCountView(holder).setBackground(unwrappedDrawable);
        } else if (mHeaderData.get(groupPosition).getHeaderName().equalsIgnoreCase(mContext.getString(R.string.retailers_for_approval))) {
            Drawable unwrappedDrawable = ContextCompat.getDrawable(mContext, R.drawable.blue_circle_btn);
            FilterHelper.setColorFilter(unwrappedDrawable, ContextCompat.getColor(mContext, R.color.retailers_for_approval), FilterHelper.Mode.SRC_ATOP);
            ParentViewHolder.getCountView(holder).setBackground(unwrappedDrawable);
        } else if (mHeaderData.get(groupPosition).getHeaderName().equalsIgnoreCase(mContext.getString(R.string.rejected_retailers))) {
            Drawable unwrappedDrawable = ContextCompat.getDrawable(mContext, R.drawable.blue_circle_btn);
            FilterHelper.setColorFilter(unwrappedDrawable, ContextCompat.getColor(mContext, R.color.rejected_retailers), FilterHelper.Mode.SRC_ATOP);
            ParentViewHolder.getCountView(holder).setBackground(unwrappedDrawable);
        } else {
            Drawable unwrappedDrawable = ContextCompat.getDrawable(mContext, R.drawable.blue_circle_btn);
            FilterHelper.setColorFilter(unwrappedDrawable, ContextCompat.getColor(mContext, R.color.retailers), FilterHelper.Mode.SRC_ATOP);
            ParentViewHolder.getCountView(holder).setBackground(unwrappedDrawable);
        }
    }

    /**
     * Maps approval status P, A and R, in any case, to the pending, approved and rejected labels
     * with their colors. The active label is filled through setActiveInActive in these three
     * cases.
     */
    private void setRetailerStatus(ChildViewHolder holder, List<RetailerVO> retailerVO, int childPosition) {

        if (retailerVO.get(childPosition).getApprovalStatus().equalsIgnoreCase("P")) {
            ChildViewHolder.getRetailerStatusView(holder).setText(R.string.pending);
            ChildViewHolder.getRetailerStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.ob_mustsell));

            setActiveInActive(retailerVO, holder, childPosition);
        } else if (retailerVO.get(childPosition).getApprovalStatus().equalsIgnoreCase("A")) {
            ChildViewHolder.getRetailerStatusView(holder).setText(R.string.approved);
            ChildViewHolder.getRetailerStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.color_green));

            setActiveInActive(retailerVO, holder, childPosition);
        } else if (retailerVO.get(childPosition).getApprovalStatus().equalsIgnoreCase("R")) {
            ChildViewHolder.getRetailerStatusView(holder).setText(R.string.rejected);
            ChildViewHolder.getRetailerStatusView(holder).setTextColor(ContextCompat.getColor(mContext, R.color.color_red));

            setActiveInActive(retailerVO, holder, childPosition);
        }
    }

    /**
     * The badge shows the first character of the name, uppercased in the default locale, so "ram"
     * gives "R".
     */
    private void setUserInitialTextAndColor(List<RetailerVO> retailerVO, ChildViewHolder holder, int childPosition) {
        String s1 = String.valueOf(retailerVO.get(childPosition).getCustomerNameRetailerVO().charAt(0));
        String userInitial = null;
        if (s1 != null && !s1.equalsIgnoreCase("")) {
            userInitial = s1.substring(0, 1);
        }
        if (userInitial != null && !userInitial.equalsIgnoreCase("")) {
            ChildViewHolder.getInitialView(holder).setText(userInitial.toUpperCase(Locale.getDefault()));
        }
        // A call that finds col inside the palette tints a new circle with color[col] and advances
        // col; once col reaches the palette length, the next call sets it back to 0.
        if (col < color.length) {
            Drawable unwrappedDrawable = ContextCompat.getDrawable(mContext, R.drawable.blue_circle_btn);
            // A missing drawable skips the tint but is still passed to setBackground, which then
            // clears the badge background.
            if (unwrappedDrawable != null) {
                FilterHelper.setColorFilter(unwrappedDrawable, Color.parseColor(color[col]), FilterHelper.Mode.SRC_ATOP);
            }
            ChildViewHolder.getInitialView(holder).setBackground(unwrappedDrawable);
            col++;
        } else {
            col = 0;
        }
    }

    /**
     * Keeps, for each full group, only retailers whose lowercased name contains the query. Groups
     * with no match are dropped, and kept ones become new models holding the matched list with its
     * size as count. For example, query "an" over a group with Anil and Ravi yields that group
     * with only Anil and a count of 1.
     */
    public void filterData(String query) {
        query = query.toLowerCase();
        // The displayed list is cleared before rebuilding, so the full list must be a separate
        // list, which the constructor ensures.
        mHeaderData.clear();
        // The query is lowercased with the default locale, so an empty query or a query equal to
        // "all" shows every group. Any other query, such as "ball", filters by name.
        if (query.isEmpty() || query.equals("all")) {
            mHeaderData.addAll(searchHeaderData);
        } else {
            for (RetailersExpandableHeaderModel retailers : searchHeaderData) {
                ArrayList<RetailerVO> retailerVOArrayList = retailers.getRetailerVOList();
                ArrayList<RetailerVO> newList = new ArrayList<>();
                for (RetailerVO retailerVO : retailerVOArrayList) {
                    if (retailerVO.getCustomerNameRetailerVO().toLowerCase(Locale.getDefault()).contains(query)) {
                        newList.add(retailerVO);
                    }
                }
                if (!newList.isEmpty()) {
                    RetailersExpandableHeaderModel data = new RetailersExpandableHeaderModel(retailers.getHeaderName(), newList, newList.size());
                    mHeaderData.add(data);
                }
            }
        }
        // Makes the base adapter redraw from the rebuilt list; without it the list keeps showing
        // the previous groups.
        notifyDataSetChanged();
    }

    /**
     * Must be called before the first group view is created, since getParentView inflates with
     * this inflater.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the three views of a group row; getParentView builds a new one on each bind.
     */
    private static final class ParentViewHolder {

        private TextView tvHeaderName;
        private TextView tvCount;
        private ImageView ivExpandArrow;

        ParentViewHolder(View view) {
            tvHeaderName = view.findViewById(R.id.tv_header_name);
            tvCount = view.findViewById(R.id.tv_count);
            ivExpandArrow = view.findViewById(R.id.iv_arrow_expand);
        }

        static ImageView getExpandArrow(ParentViewHolder holder) {
            return holder.ivExpandArrow;
        }

        static TextView getCountView(ParentViewHolder holder) {
            return holder.tvCount;
        }

        static TextView getHeaderNameView(ParentViewHolder holder) {
            return holder.tvHeaderName;
        }
    }

    /**
     * Caches the views of a child row so that rebinding a recycled row skips the findViewById
     * lookups; the views are read through static getters.
     */
    private static final class ChildViewHolder {

        private TextView retName;
        private TextView initial;
        private TextView channelNameTxt;
        private TextView retStatus;
        private TextView statusTxt;
        private ImageView editImg;
        private ImageView newRetailerDeleteIv;
        private TextView otpVerifiedStatusTv;

        ChildViewHolder(View view) {
            initial = view.findViewById(R.id.initial);
            retName = view.findViewById(R.id.retailer_name_txt);
            editImg = view.findViewById(R.id.outlet_edit_icon);
            channelNameTxt = view.findViewById(R.id.retr_channel_name_txt);
            retStatus = view.findViewById(R.id.retr_status_txt);
            statusTxt = view.findViewById(R.id.status_txt);
            newRetailerDeleteIv = view.findViewById(R.id.new_outlet_delete_icon);
            otpVerifiedStatusTv = view.findViewById(R.id.otp_verified_status_txt);
        }

        static TextView getChannelNameView(ChildViewHolder holder) {
            return holder.channelNameTxt;
        }

        static ImageView getEditImageView(ChildViewHolder holder) {
            return holder.editImg;
        }

        static TextView getInitialView(ChildViewHolder holder) {
            return holder.initial;
        }

        static ImageView getDeleteImageView(ChildViewHolder holder) {
            return holder.newRetailerDeleteIv;
        }

        static TextView getOtpVerifiedStatusView(ChildViewHolder holder) {
            return holder.otpVerifiedStatusTv;
        }

        static TextView getRetailerNameView(ChildViewHolder holder) {
            return holder.retName;
        }

        static TextView getRetailerStatusView(ChildViewHolder holder) {
            return holder.retStatus;
        }

        static TextView getStatusView(ChildViewHolder holder) {
            return holder.statusTxt;
        }
    }

    /**
     * Called for edit icon and row clicks with the clicked view and the retailer at those
     * positions in the displayed list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int groupPosition, int childPosition, View itemView, RetailerVO retailerSendVO);
    }

    /**
     * Called for delete icon clicks, and only PC retailers show that icon.
     */
    public interface OnDeleteClickListener {
        void onDeleteClickListener(int groupPosition, int childPosition, View deleteIconView, RetailerVO retailerSendVO);
    }
}
