/*
 * Spinner adapter that renders each string as HTML through Globals.fromHtml, both in the closed
 * spinner and in its dropdown. Both view methods inflate a new row on every call and ignore
 * convertView. The layout passed in must contain a TextView with the id text1.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.Globals;

import java.util.List;

public class MarqueeSpinnerAdapter extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;
    private final int mResource;
    private final List<String> items;


    public MarqueeSpinnerAdapter(@NonNull Context context, @LayoutRes int resource,
                                 @NonNull List items) {
        // The field id 0 given to ArrayAdapter is not used, because both view methods are
        // overridden.
        super(context, resource, 0, items);
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        this.items = items;


    }

    /**
     * Inflates the given layout without attaching it to the parent and sets the HTML-rendered item
     * text.
     */
    private View createItemView(int position, ViewGroup parent) {
        View view = mInflater.inflate(mResource, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.text1);
        textView.setText(Globals.fromHtml(items.get(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }
}
