/*
 * Backs an auto-complete field with StockTakeVO products, filtering them by product name or code.
 * Three lists share the work: the full copy taken at construction is never changed, a scratch list
 * collects matches during filtering, and the visible list is what getItem and getCount read. The
 * Filter fills the scratch list, and publishResults copies its matches into the visible list and
 * then notifies observers. getView shows each visible item's product name in the autoText view.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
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

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.StockTakeVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutoCompleteSalesReturnAdapter extends ArrayAdapter<StockTakeVO> {
    private static final String LOG_TAG = "AutoCompleteSalesReturnAdapter";
    private final Context mContext;
    private final int mLayoutResourceIdAutoCompleteSalesReturnAdapter;
    /**
     * Visible items, emptied and refilled on every publishResults.
     */
    private final List<StockTakeVO> stockTakeVOsAutoCompleteSalesReturnAdapter;
    /**
     * Full copy of the constructor list, the source that every search scans.
     */
    private final List<StockTakeVO> stockTakeVOAllAutoCompleteSalesReturn;
    /**
     * Scratch match list reused across searches; the FilterResults values point at this list
     * rather than at a copy.
     */
    private final List<StockTakeVO> stockTakeVOS;

    public AutoCompleteSalesReturnAdapter(Context context, int resource, List<StockTakeVO> objects) {
        super(context, resource, objects);
        mContext = context;
        mLayoutResourceIdAutoCompleteSalesReturnAdapter = resource;
        this.stockTakeVOsAutoCompleteSalesReturnAdapter = new ArrayList<>(objects);
        stockTakeVOAllAutoCompleteSalesReturn = new ArrayList<>(objects);
        stockTakeVOS = new ArrayList<>();
    }

    /**
     * Reads the filtered list rather than the superclass's list, so positions match what getCount
     * reports.
     */
    @Override
    public StockTakeVO getItem(int position) {
        return stockTakeVOsAutoCompleteSalesReturnAdapter.get(position);
    }

    @Override
    public int getCount() {
        return stockTakeVOsAutoCompleteSalesReturnAdapter.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public String convertResultToString(Object resultValue) {
                // When a suggestion is chosen, its product name is the text placed in the field.
                return ((StockTakeVO) resultValue).getProdName();
            }

            @SuppressLint({"DefaultLocale"})
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint yields empty results with count 0, and publishResults then
                // restores the full list.
                if (constraint != null) {
                    stockTakeVOS.clear();
                    return getFilterResults(constraint);
                } else {
                    return new FilterResults();
                }
            }

            @SuppressLint({"LongLogTag"})
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared first, so a non-null search with no matches leaves the dropdown empty.
                stockTakeVOsAutoCompleteSalesReturnAdapter.clear();
                try {
                    if (results != null && results.count > 0) {
                        // Items that are not StockTakeVO are silently dropped by
                        // objectCastToStockTake.
                        for (Object object : (List<?>) results.values) {
                            objectCastToStockTake(object);
                        }
                    } else if (constraint == null) {
                        stockTakeVOsAutoCompleteSalesReturnAdapter.addAll(stockTakeVOAllAutoCompleteSalesReturn);
                    }
                } catch (Exception e) {
                    Log.d(LOG_TAG, "publishResults: " + e.getMessage());
                }
                notifyDataSetChanged();
            }

            @NonNull
            @SuppressLint({"DefaultLocale"})
            private FilterResults getFilterResults(CharSequence constraint) {
                for (StockTakeVO stockTakeVO : stockTakeVOAllAutoCompleteSalesReturn) {
                    getStockSuggestionProduct(constraint, stockTakeVO);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = stockTakeVOS;
                filterResults.count = stockTakeVOS.size();
                return filterResults;
            }
        };
    }

    @SuppressLint({"DefaultLocale"})
    private void getStockSuggestionProduct(CharSequence constraint, StockTakeVO stockTakeVO) {
        // Case-insensitive substring test on both name and code, using the default locale. For
        // example, typing "MIL" matches a product named "Milk" because "milk" contains "mil".
        if (stockTakeVO.getProdName().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))
                || stockTakeVO.getProdCode().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
            stockTakeVOS.add(stockTakeVO);
        }
    }

    private void objectCastToStockTake(Object object) {
        if (object instanceof StockTakeVO)
            stockTakeVOsAutoCompleteSalesReturnAdapter.add((StockTakeVO) object);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        try {
            if (convertView == null) {
                // When a new row must be inflated, the context has to be an Activity; otherwise
                // the cast fails, the exception is logged, and a blank View is returned.
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                convertView = inflater.inflate(mLayoutResourceIdAutoCompleteSalesReturnAdapter, parent, false);
            }
            OrderBookingVO orderBookingVO = this.getItem(position);
            String str = orderBookingVO != null ? orderBookingVO.getProdName() : "";
            ((TextView) convertView.findViewById(R.id.autoText)).setText(str);
        } catch (Exception e) {
            Log.d(LOG_TAG, "getView AutoCompleteSalesReturnAdapter: " + e.getMessage());
        }
        // Falls back to an empty View if inflation failed, because the method must not return
        // null.
        return convertView == null ? new View(mContext) : convertView;
    }
}
