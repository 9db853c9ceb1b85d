/*
 * Feeds currency rows (name and flag icon) to a list widget through BaseAdapter. getView reuses
 * the recycled row when one is given. Cell keeps the row's two child views in the view's tag, so
 * findViewById runs once per inflated row.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.ExtendedCurrency;

import java.util.List;

public class CurrencyListAdapter extends BaseAdapter {

    private List<ExtendedCurrency> currencies;
    private LayoutInflater inflater;
    private Context mContext;

    static class Cell {
        private TextView textView;
        private ImageView imageView;

        /**
         * Returns null only for a null view; the first call on a view creates and tags a Cell, and
         * later calls return the tagged one.
         */
        static Cell obtainCell(View v) {
            if (v == null) {
                return null;
            }
            if (v.getTag() == null) {
                Cell cell = new Cell();
                cell.textView = v.findViewById(R.id.row_title);
                cell.imageView = v.findViewById(R.id.row_icon);
                v.setTag(cell);
                return cell;
            }
            return (Cell) v.getTag();
        }
    }

    public CurrencyListAdapter(Context mContext, List<ExtendedCurrency> currencies) {
        this.mContext = mContext;
        this.currencies = currencies;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return currencies.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data, so callers must look up currencies by position
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExtendedCurrency ec = currencies.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.currency_row, parent, false);
        }
        Cell cell = Cell.obtainCell(convertView);
        if (cell != null) {
            cell.textView.setText(ec.getName());
        }
        // The flag is looked up from the currency on every bind; a result of -1 leaves the image
        // view as it was.
        ec.loadFlagByCode(mContext);
        if (ec.getFlag() != -1 && cell != null) {
            cell.imageView.setImageResource(ec.getFlag());
        }
        return convertView;
    }
}
