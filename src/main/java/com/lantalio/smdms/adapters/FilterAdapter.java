/*
 * Turns the report's column groups into ListView rows of titles and recolours each row on every
 * draw from two positions the screen sets. selectItem and setErrorPosition store a position and
 * call notifyDataSetChanged, so all visible rows are redrawn and at most one row carries each
 * mark.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.DistrReportModel;

import java.util.List;

/**
 * Column groups of an online report, listed on the left of the filter screen. The selected group
 * is highlighted, and a group the report cannot run without is shown in red.
 */
public class FilterAdapter extends BaseAdapter {

    private final Context context;
    private final List<DistrReportModel> menuList;
    /**
     * -1 matches no row, so nothing is highlighted until selectItem is called.
     */
    private int selectedPosition = -1;
    private int errorPosition = -1;

    public FilterAdapter(Context context, List<DistrReportModel> menuList) {
        this.context = context;
        this.menuList = menuList;
    }

    public void selectItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * -1 marks no group.
     */
    public void setErrorPosition(int errorPosition) {
        this.errorPosition = errorPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public DistrReportModel getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both colours are set on every call, so it loses any
        // old highlight or red title.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_list_item, parent, false);
        }
        TextView filterTitle = convertView.findViewById(R.id.filter_title);
        filterTitle.setText(menuList.get(position).getColumnGroup());
        filterTitle.setTextColor(ContextCompat.getColor(context, position == errorPosition ? R.color.color_red : R.color.black));
        convertView.setBackgroundColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.light_primary : R.color.white));
        return convertView;
    }
}
