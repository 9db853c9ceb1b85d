/*
 * Backs an auto-complete dropdown of retailers, matching typed text against each retailer's
 * customer name by case-insensitive prefix. Three lists work together: a full copy taken at
 * construction, the visible list that getCount, getItem and getView read, and a scratch list of
 * suggestions. The filter rebuilds the suggestions from the full copy, then publishResults swaps
 * them into the visible list and tells the view to redraw. A chosen suggestion becomes field text
 * through its customer name.
 */
package com.lantalio.smdms.main.transactions.billing.billinginfo.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.RetailerVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutoCompleteRetailerAdapter extends ArrayAdapter<RetailerVO> {

    private static final String LOG_TAG = "AutoCompleteRetailerAdapter";
    @NonNull
    private final Context mContext;
    private final int mLayoutResourceIdAutoCompleteRetailerAdapter;
    /**
     * Visible rows. It is cleared and refilled on every publish, so positions passed to getItem
     * refer to the latest filter result.
     */
    private final List<RetailerVO> retailerVOs;
    /**
     * Source for every filter pass. It is only read after construction, so filtering never loses
     * retailers.
     */
    private final List<RetailerVO> retailerVOAll;
    private final List<RetailerVO> retailerVOSuggestion;

    @Override
    public RetailerVO getItem(int position) {
        return retailerVOs.get(position);
    }


    public AutoCompleteRetailerAdapter(@NonNull Context context, int layoutResourceIdAutoCompleteRetailerAdapter, @NonNull List<RetailerVO> retailerVOsss) {
        super(context, layoutResourceIdAutoCompleteRetailerAdapter, retailerVOsss);

        this.mContext = context;
        this.mLayoutResourceIdAutoCompleteRetailerAdapter = layoutResourceIdAutoCompleteRetailerAdapter;

        // Both lists are separate copies. Clearing the visible list therefore leaves the full list
        // intact.
        retailerVOs = new ArrayList<>(retailerVOsss);
        retailerVOAll = new ArrayList<>(retailerVOsss);
        retailerVOSuggestion = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return retailerVOs.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // Supplies the text placed in the input when the user picks a suggestion.
                return ((RetailerVO) (resultValue)).getCustomerNameRetailerVO();
            }

            @NonNull
            private FilterResults getFilterResults(@Nullable CharSequence constraint) {
                for (RetailerVO retailerVO :
                        retailerVOAll) {
                    getStockSuggestionProduct(constraint,retailerVO);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = retailerVOSuggestion;
                filterResults.count = retailerVOSuggestion.size();
                return filterResults;
            }

            @Override
            protected FilterResults performFiltering(@Nullable CharSequence constraint) {
                // A null constraint yields empty results with count 0. publishResults reads that
                // as "show everything".
                if (constraint != null) {
                    retailerVOSuggestion.clear();
                    return getFilterResults(constraint);
                }
                return new FilterResults();
            }

            @Override
            protected void publishResults(@Nullable CharSequence constraint, @Nullable FilterResults filterResults) {
                // Cleared first. A non-null constraint with no matches leaves the list empty; for
                // example, typing "zz" with no matching name shows no rows.
                retailerVOs.clear();
                try {
                    if (filterResults != null && filterResults.count > 0) {
                        for (Object object : ((List<?>) filterResults.values)) {
                            objectCastToStockTake(object);
                        }
                    } else if (constraint == null) {
                        retailerVOs.addAll(retailerVOAll);
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "publishResults: " + e.getMessage());
                }
                notifyDataSetChanged();
            }
        };
    }

    private void getStockSuggestionProduct(CharSequence constraint, RetailerVO retailerVOS) {
        String customernameretailervo = retailerVOS.getCustomerNameRetailerVO();
        // Prefix test in the default locale. For example, "ab" matches "Abbot Store" but not
        // "Cabana".
        if (customernameretailervo.toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())))
            retailerVOSuggestion.add(retailerVOS);
    }

    private void objectCastToStockTake(Object object) {
        // Entries that are not RetailerVO are skipped.
        if (object instanceof RetailerVO)
            retailerVOs.add((RetailerVO) object);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position in the current filtered list.
        return position;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // The context must be an Activity, because the inflater is taken from it.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();

        // Recycled rows are reused, and only missing ones are inflated.
        if (view == null)
            view = inflater.inflate(mLayoutResourceIdAutoCompleteRetailerAdapter, parent, false);

        RetailerVO item = getItem(position);
        // The row layout must contain a TextView with id autoText.
        TextView editText = view.findViewById(R.id.autoText);
        String name = "";
        if (item != null) {
            name = item.getCustomerNameRetailerVO();
        }
        editText.setText(name);

        return view;
    }
}
