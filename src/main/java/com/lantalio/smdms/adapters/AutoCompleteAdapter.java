/*
 * Keeps two private lists of products: allProducts, the fixed source, and shownProducts, what the
 * drop-down displays. The filter matches against allProducts on a worker thread, and its results
 * replace shownProducts on the UI thread. getCount, getItem and getView read only shownProducts.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Product suggestions for the search fields of billing, stock and batch transfer screens. Typed
 * text matches a product's name or code anywhere, ignoring case; picking a suggestion puts the
 * product name into the field.
 */
public class AutoCompleteAdapter extends ArrayAdapter<OrderBookingVO> {

    private final int mLayoutResourceId;
    private final List<OrderBookingVO> shownProducts;
    private final List<OrderBookingVO> allProducts;

    public AutoCompleteAdapter(Context context, int layoutResourceId, List<OrderBookingVO> products) {
        // The base class also receives the caller's list, but the shown counts and items come from
        // the copies below.
        super(context, layoutResourceId, products);
        mLayoutResourceId = layoutResourceId;
        // Own copies, so filtering never changes the caller's list.
        shownProducts = new ArrayList<>(products);
        allProducts = new ArrayList<>(products);
    }

    /**
     * Names of every product offered, whatever the current filter; the screens check the typed
     * text against these when the field loses focus.
     */
    public List<String> getAllItems() {
        List<String> names = new ArrayList<>();
        for (OrderBookingVO orderBookingVO : allProducts) {
            names.add(orderBookingVO.getProdName());
        }
        return names;
    }

    @Override
    public OrderBookingVO getItem(int position) {
        return shownProducts.get(position);
    }

    @Override
    public int getCount() {
        return shownProducts.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current suggestions, so it changes whenever the filter
        // does.
        return position;
    }

    /**
     * Drops the suggestions; the caller's list is left as it is.
     */
    @Override
    public void clear() {
        shownProducts.clear();
        // Both lists are emptied, so later filtering finds nothing and getAllItems returns an
        // empty list.
        allProducts.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The product name goes into the text field when a suggestion is picked.
                return ((OrderBookingVO) resultValue).getProdName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<OrderBookingVO> suggestions = new ArrayList<>();
                // A null constraint becomes "", which every non-null name or code contains. Typed
                // "AB" matches code "xab1" as well as any name containing "ab".
                String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                for (OrderBookingVO orderBookingVO : allProducts) {
                    if (contains(orderBookingVO.getProdName(), typed) || contains(orderBookingVO.getProdCode(), typed)) {
                        suggestions.add(orderBookingVO);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Results replace the suggestions rather than being appended; missing results
                // leave the list empty.
                shownProducts.clear();
                if (results != null && results.values != null) {
                    shownProducts.addAll((List<OrderBookingVO>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    private static boolean contains(String value, String typed) {
        // A null name or code never matches.
        return value != null && value.toLowerCase(Locale.getDefault()).contains(typed);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused; only its text is set again.
            convertView = LayoutInflater.from(getContext()).inflate(mLayoutResourceId, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.autoText)).setText(getItem(position).getProdName());
        return convertView;
    }
}
