/*
 * Backs an auto-complete text field with retailers, matching the typed text against the start of
 * each retailer's customer name. The constructor copies the given list twice. retailerVOAll stays
 * fixed as the search source, while retailerVOs is what getCount, getItem and getView show. The
 * filter collects matches into the shared retailerVOSuggestion list. publishResults then rebuilds
 * retailerVOs from them and calls notifyDataSetChanged so the drop-down redraws.
 */
package com.lantalio.smdms.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.RetailerVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutoCompleteRetailerAdapter extends ArrayAdapter<RetailerVO> {

    private static final String LOG_TAG = AutoCompleteRetailerAdapter.class.getSimpleName();
    private final Context mContext;
    private final int mLayoutResourceIdAutoCompleteRetailerAdapter;
    /**
     * Rows currently shown. It is replaced on every publishResults, so it may be empty or any
     * subset of retailerVOAll.
     */
    private final List<RetailerVO> retailerVOs;
    /**
     * Unfiltered copy that every filter pass scans instead of retailerVOs, so deleting typed
     * characters brings back names an earlier, longer prefix had excluded.
     */
    private final List<RetailerVO> retailerVOAll;
    /**
     * Reused between filter runs and handed out directly as FilterResults.values, so it must be
     * cleared before each new pass.
     */
    private final List<RetailerVO> retailerVOSuggestion;

    public AutoCompleteRetailerAdapter(Context context, int layoutResourceId,
                                       List<RetailerVO> retailerVOsLocal) {
        // The base class gets the caller's list, but getCount and getItem are overridden to read
        // retailerVOs, so that list decides what appears.
        super(context, layoutResourceId, retailerVOsLocal);
        this.mContext = context;
        this.mLayoutResourceIdAutoCompleteRetailerAdapter = layoutResourceId;
        this.retailerVOs = new ArrayList<>(retailerVOsLocal);
        this.retailerVOAll = new ArrayList<>(retailerVOsLocal);
        this.retailerVOSuggestion = new ArrayList<>();
    }

    /**
     * Adds retailerVO when its customer name starts with the constraint, ignoring case under the
     * default locale. For example, "ab" matches "Abbey Mart" but not "Cabin Store".
     */
    private void getStockSuggestionProduct(CharSequence constraint,
                                           RetailerVO retailerVO) {
        if (retailerVO.getCustomerNameRetailerVO().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))){
            retailerVOSuggestion.add(retailerVO);
        }
    }

    private void objectCastToStockTake(Object fResult) {
        if (fResult instanceof RetailerVO) {
            this.retailerVOs.add((RetailerVO) fResult);
        }
    }

    @Override
    public int getCount() {
        return this.retailerVOs.size();
    }


    @Override
    @NonNull
    public android.widget.Filter getFilter() {
        return new android.widget.Filter() {
            @NonNull
            private FilterResults getFilterResults(CharSequence constraint) {
                for (RetailerVO retailerVO : retailerVOAll) {
                    getStockSuggestionProduct(constraint, retailerVO);
                }

                FilterResults fResults = new FilterResults();
                fResults.values = retailerVOSuggestion;
                fResults.count = retailerVOSuggestion.size();

                return fResults;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint returns empty results with count 0, which publishResults
                // treats as a request to restore the full list.
                if (constraint != null) {
                    // Clearing first keeps matches from an earlier run out of this one.
                    retailerVOSuggestion.clear();
                    return getFilterResults(constraint);
                } else {
                    return new FilterResults();
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared before refilling, so a non-null constraint with no matches leaves the
                // drop-down empty.
                retailerVOs.clear();
                try {
                    if (results != null && results.count > 0) {
                        // each result goes through a type check instead of an unchecked list cast
                        for (Object fResult : (List<?>) results.values) {
                            objectCastToStockTake(fResult);
                        }
                    } else if (constraint == null){
                        // no filter, add entire original list back in
                        retailerVOs.addAll(retailerVOAll);
                    }
                } catch (Exception e) {
                }
                notifyDataSetChanged();
            }

            @Override
            public String convertResultToString(Object resultValue) {
                return ((RetailerVO) resultValue).getCustomerNameRetailerVO();
            }
        };
    }


    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        try {
            if (null == convertView) {
                // Inflation goes through the Activity's inflater, so the context passed to the
                // constructor must be an Activity.
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                convertView = inflater.inflate(mLayoutResourceIdAutoCompleteRetailerAdapter, parent, false);
            }

            // getItem reads the filtered retailerVOs, so position indexes the current suggestions,
            // not the full list.
            final RetailerVO retailerVO = getItem(position);
            final TextView autoTextView = convertView.findViewById(R.id.autoText);
            autoTextView.setText(retailerVO != null ? retailerVO.getCustomerNameRetailerVO() : "");

        } catch (Exception e) {
        }
        return convertView;
    }


    @Override
    public RetailerVO getItem(int position) {
        return retailerVOs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
