/*
 * Leaves all data to the registered CommonExpListAdapterInterface: counts and views are forwarded
 * to it, item objects are always null and ids are positions.
 */
package com.lantalio.smdms.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * Base of the report and order expandable lists. Counts and row views come from the
 * CommonExpListAdapterInterface each subclass registers in its constructor; groups and children
 * carry no objects of their own and are identified by position.
 */
public abstract class CommonExpListAdapter extends BaseExpandableListAdapter {

    /**
     * Setting it does not call notifyDataSetChanged, so a list already on screen keeps its old
     * counts until refreshed.
     */
    private CommonExpListAdapterInterface commonExpListAdapterInterface;

    public interface CommonExpListAdapterInterface {
        int onGetGroupCount();

        int onGetChildrenCount(int groupPosition);

        View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

        View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
    }

    public void setCommonExpListAdapterInterface(CommonExpListAdapterInterface commonExpListAdapterInterface) {
        this.commonExpListAdapterInterface = commonExpListAdapterInterface;
    }

    @Override
    public int getGroupCount() {
        // Until a subclass registers its interface the list is empty.
        return commonExpListAdapterInterface != null ? commonExpListAdapterInterface.onGetGroupCount() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Also 0 without an interface, so no group can expand.
        return commonExpListAdapterInterface != null ? commonExpListAdapterInterface.onGetChildrenCount(groupPosition) : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is its position within its group, so children of different groups share
        // ids; hasStableIds is false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Counts are zero until an interface is set, so before then the list has no rows to ask
        // views for.
        return commonExpListAdapterInterface.onGetGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return commonExpListAdapterInterface.onGetChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child accepts clicks, so the list's child click listener receives them all.
        return true;
    }
}
