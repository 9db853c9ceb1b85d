/*
 * Shows scheme detail reports as an expandable list. Each group row shows one scheme from
 * parentlist. Its child rows are the slab models stored in the map under the key from
 * parentItemsSDR at the same position, so both lists must line up index by index. Child row 0 of
 * each group is a header showing only the column labels, and later rows show one slab each. Group
 * views are inflated with the inflater supplied through setInflater, so it must be set before the
 * list draws its first group. Tapping a group's product area opens the product report screen for
 * that scheme.
 */
package com.lantalio.smdms.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.ProductSchFocusMustSellMasterActivity;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.ThemeUtil;

import java.util.List;
import java.util.Map;

/**
 * Hands its view-building work to CommonExpListAdapter through a callback interface set in the
 * constructor, rather than overriding the adapter methods directly.
 */
public class SchemeDetailReportExpListAdapter extends CommonExpListAdapter {
    private LayoutInflater inflater;
    private Activity context;
    /**
     * Slab rows for each scheme, keyed by the group strings held in parentItemsSDR.
     */
    private Map<String, List<SchemeModel>> childtems;
    /**
     * Fixes the group count and order, and gives the key used to look up each group's children.
     */
    private List<String> parentItemsSDR;
    /**
     * Scheme header models, read at the same index as parentItemsSDR.
     */
    private List<SchemeModel> parentlist;

    public SchemeDetailReportExpListAdapter(Activity context, List<String> parentItemsSDR, Map<String, List<SchemeModel>> childItems, List<SchemeModel> parentlist) {
        this.context = context;
        this.parentItemsSDR = parentItemsSDR;
        this.childtems = childItems;
        this.parentlist = parentlist;
        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {

            @Override
            public View onGetChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
                return getChildView(groupPosition, childPosition, convertView, parent);
            }

            // For a group with 3 slabs this returns 4: row 0 is the label header and rows 1 to 3
            // are slabs. A group key with no map entry would fail here on the null list.
            @Override
            public int onGetChildrenCount(int groupPosition) {
                // one extra row for the header labels
                return childItems.get(parentItemsSDR.get(groupPosition)).size() + 1;
            }

            @Override
            public int onGetGroupCount() {
                return parentItemsSDR.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return getParentView(groupPosition,isExpanded,convertView,parent);
            }
        });
    }


    @NonNull
    private View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        // A fresh row is inflated with an inflater fetched from the activity, so child rows do not
        // depend on setInflater. The holder is stored under the layout id and read back with the
        // same key when the row is recycled.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.sch_detail_layout, parent, false);

            holder = new ChildViewHolder();

            holder.setSlabNo((TextView) convertView.findViewById(R.id.slab_no));
            holder.setSlabFrom((TextView) convertView.findViewById(R.id.slab_from));
            holder.setSlabTo((TextView) convertView.findViewById(R.id.slab_to));
            holder.setPayout((TextView) convertView.findViewById(R.id.payout));
            holder.setUomCode((TextView) convertView.findViewById(R.id.uom_code));
            holder.setForEvery((TextView) convertView.findViewById(R.id.for_every));
            holder.setRootLayout((ConstraintLayout) convertView.findViewById(R.id.layout_labels));
            convertView.setTag(R.layout.sch_detail_layout, holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag(R.layout.sch_detail_layout);
        }


        // The group's slab list is looked up the same way as in onGetChildrenCount, through the
        // group key.
        List<SchemeModel> schemeModelList = childtems.get(parentItemsSDR.get(groupPosition));

        // Row 0 only makes the label block visible and leaves the slab fields as they are. Every
        // other row hides the labels and fills in one slab.
        if (childPosition == 0) {
            holder.getRootLayout().setVisibility(View.VISIBLE);
        } else {
            holder.getRootLayout().setVisibility(View.GONE);

            // Row positions are shifted by one to skip the header, so childPosition 1 reads slab 0
            // and childPosition 3 reads slab 2.
            holder.getSlabNo().setText(schemeModelList.get(childPosition - 1).getSlabNo());
            holder.getSlabFrom().setText(String.valueOf(schemeModelList.get(childPosition - 1).getSlabFrom()));
            holder.getSlabTo().setText(String.valueOf(schemeModelList.get(childPosition - 1).getSlabTo()));
            holder.getPayout().setText(String.valueOf(schemeModelList.get(childPosition - 1).getPayoutValue()));
            holder.getUomCode().setText(schemeModelList.get(childPosition - 1).getUom());
            holder.getForEvery().setText(String.valueOf(schemeModelList.get(childPosition - 1).getForEvery()));
        }

        return convertView;
    }



    /**
     * Binds the scheme header for one group, reading every value from parentlist at groupPosition.
     */
    @NonNull
    private View getParentView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Uses the inflater field, which stays unset until setInflater is called.
            convertView = inflater.inflate(R.layout.scheme_detail_header_layout, parent, false);
        }

        TextView sch_code = (TextView) convertView.findViewById(R.id.sch_code);
        TextView sch_desc = (TextView) convertView.findViewById(R.id.sch_desc);
        TextView sch_from = (TextView) convertView.findViewById(R.id.sch_from);
        TextView sch_to = (TextView) convertView.findViewById(R.id.sch_to);
        TextView payout = (TextView) convertView.findViewById(R.id.payout);
        TextView claimable = (TextView) convertView.findViewById(R.id.claimable);
        View view_status = convertView.findViewById(R.id.view_status);
        ConstraintLayout shcemeProduct = convertView.findViewById(R.id.shcemeProduct);
        TextView sch_base = convertView.findViewById(R.id.sch_base);
        sch_code.setText(parentlist.get(groupPosition).getSchemeCode());
        sch_desc.setText(String.valueOf(parentlist.get(groupPosition).getSchemeDescription()));
        sch_to.setText(String.valueOf(parentlist.get(groupPosition).getSchemeToDt()));
        payout.setText(String.valueOf(parentlist.get(groupPosition).getPayoutType()));
        sch_base.setText(String.valueOf(parentlist.get(groupPosition).getSchemeBase()));
        // The match ignores case, so "y" or "Y" shows "Yes", and any other value, including null,
        // shows "No".
        if ("Y".equalsIgnoreCase(parentlist.get(groupPosition).getClaimable())) {
            claimable.setText("Yes");
        } else {
            claimable.setText("No");
        }
        // The same case-insensitive "Y" test picks green for an active scheme and red otherwise.
        if ("Y".equalsIgnoreCase(parentlist.get(groupPosition).getIsActive())) {
            view_status.setBackgroundColor(ThemeUtil.getColorActiveGreen(context));
        } else {
            view_status.setBackgroundColor(ThemeUtil.getColorRed(context));
        }
        // The stored from date is converted with Long.valueOf, treated as a timestamp, and
        // formatted by DateUtil.
        sch_from.setText(DateUtil.convertTimestampToStringDate(Long.valueOf(parentlist.get(groupPosition).getSchemeFromDt())));
        sch_to.setText(DateUtil.convertTimestampToStringDate(Long.valueOf(parentlist.get(groupPosition).getSchemeToDt())));
        // The listener is set again on every bind, so a recycled header opens the scheme it shows
        // now, not the one it was first built for.
        shcemeProduct.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductSchFocusMustSellMasterActivity.class);
            intent.putExtra("ScreenName", "Scheme Product Report");
            // The scheme code and a fixed screen name are the only extras the product screen
            // receives.
            intent.putExtra("schemeCode", parentlist.get(groupPosition).getSchemeCode());
            context.startActivity(intent);
            // Plays the slide-up transition for the new screen while the current one stays in
            // place.
            context.overridePendingTransition(R.anim.slide_up, R.anim.stay);


        });
        return convertView;
    }

    /**
     * Must be called before group views are requested, because getParentView inflates new headers
     * with this inflater.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Holds the slab row's views, looked up once at inflation, so rebinding a recycled row needs
     * no findViewById calls.
     */
    private final class ChildViewHolder {
        private TextView slabNo;
        private TextView slabFrom;
        private TextView slabTo;
        private TextView payout;
        private TextView uomCode;
        private TextView forEvery;
        private ConstraintLayout rootLayout;

        TextView getForEvery() {
            return forEvery;
        }

        void setForEvery(TextView forEvery) {
            this.forEvery = forEvery;
        }

        TextView getPayout() {
            return payout;
        }

        void setPayout(TextView payout) {
            this.payout = payout;
        }

        ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        void setRootLayout(ConstraintLayout rootLayout) {
            this.rootLayout = rootLayout;
        }

        TextView getSlabFrom() {
            return slabFrom;
        }

        void setSlabFrom(TextView slabFrom) {
            this.slabFrom = slabFrom;
        }

        TextView getSlabNo() {
            return slabNo;
        }

        void setSlabNo(TextView slabNo) {
            this.slabNo = slabNo;
        }

        TextView getSlabTo() {
            return slabTo;
        }

        void setSlabTo(TextView slabTo) {
            this.slabTo = slabTo;
        }

        TextView getUomCode() {
            return uomCode;
        }

        void setUomCode(TextView uomCode) {
            this.uomCode = uomCode;
        }
    }



}
