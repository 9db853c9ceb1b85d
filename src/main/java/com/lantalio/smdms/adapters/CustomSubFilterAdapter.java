/*
 * Holds two lists over the same model objects: allSubMenus, every column of the group, and
 * subMenuList, the columns the filter shows. Checks and function picks are written straight into
 * the shared models. They therefore survive filtering, and addValuesFromHashmaptoList resets them
 * from the stored selections. Both listeners receive the group position given to the constructor,
 * never a row position.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.DistrReportModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Columns of one report group. Each row is checked to put its column in the report, and its drop
 * down picks the column function. In a chart only one column of a group can be checked. Every
 * change is reported with the group position the adapter was built for.
 */
public class CustomSubFilterAdapter extends RecyclerView.Adapter<CustomSubFilterAdapter.MyViewHolder> {

    /**
     * chartType is compared to this ignoring case; only a table allows several checked columns.
     */
    private static final String TABLE = "TABLE";

    private final List<DistrReportModel> subMenuList;
    /**
     * Not modified after construction; restoring and single-checking work over it, including
     * columns the filter hides.
     */
    private final List<DistrReportModel> allSubMenus;
    private final Context context;
    private final int groupPosition;
    /**
     * Replaced by addValuesFromHashmaptoList and read on every check click.
     */
    private String chartType;
    private OnItemClickListener onItemClickListener;
    private OnDropClickListener onDropClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int posnItem, String name, DistrReportModel strItem, boolean enable, String selectedColFn);
    }

    public interface OnDropClickListener {
        void onDropClick(int posnItem, String name, DistrReportModel strItem, boolean enable, String selectedColFn);
    }

    public CustomSubFilterAdapter(List<DistrReportModel> subMenuList, Context context, int groupPosition, String chartType) {
        this.subMenuList = new ArrayList<>(subMenuList);
        this.allSubMenus = new ArrayList<>(subMenuList);
        this.context = context;
        this.groupPosition = groupPosition;
        this.chartType = chartType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDropClickListener(OnDropClickListener onDropClickListener) {
        this.onDropClickListener = onDropClickListener;
    }

    /**
     * Shows only the columns whose header contains the text, ignoring case; empty text shows all.
     */
    public void filter(String text) {
        // Example: "Qty " becomes "qty", which keeps "Total Qty" and hides "Amount"; a column
        // without a header shows only for empty text.
        String query = text.trim().toLowerCase(Locale.getDefault());
        subMenuList.clear();
        for (DistrReportModel model : allSubMenus) {
            if (query.isEmpty() || (model.getColumnHeader() != null
                    && model.getColumnHeader().toLowerCase(Locale.getDefault()).contains(query))) {
                subMenuList.add(model);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Restores the checks and functions already chosen for these columns. A column the map does
     * not hold is shown unchecked.
     */
    public void addValuesFromHashmaptoList(Map<String, List<DistrReportModel>> selectedColumns, String chartType) {
        this.chartType = chartType;
        for (DistrReportModel model : allSubMenus) {
            DistrReportModel stored = findStored(selectedColumns, model);
            // Every column is reset: one that is not found, or was stored unchecked, becomes
            // unchecked.
            model.setEnable(stored != null && stored.isEnable());
            // A stored null function keeps the column's current one.
            if (stored != null && stored.getSelectedColFn() != null) {
                model.setSelectedColFn(stored.getSelectedColFn());
            }
        }
        notifyDataSetChanged();
    }

    private static DistrReportModel findStored(Map<String, List<DistrReportModel>> selectedColumns, DistrReportModel model) {
        // Searches every list in the map and returns the first stored column with the same header
        // and field; a null compares equal only to null.
        for (List<DistrReportModel> list : selectedColumns.values()) {
            if (list == null) {
                continue;
            }
            for (DistrReportModel stored : list) {
                if (equal(stored.getColumnHeader(), model.getColumnHeader()) && equal(stored.getColumnField(), model.getColumnField())) {
                    return stored;
                }
            }
        }
        return null;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static List<String> getFunctions(DistrReportModel model) {
        List<String> functions = new ArrayList<>();
        if (model.getColumnFunction() != null && !model.getColumnFunction().trim().isEmpty()) {
            // Split on ", " exactly: "SUM, AVG" gives two choices and "SUM,AVG" gives one.
            functions.addAll(Arrays.asList(model.getColumnFunction().split(", ")));
        }
        return functions;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView nameTxt;
        private final TextView selectedFnTxt;
        private final Spinner spinner;
        private final ConstraintLayout fnLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.list_view_item_checkbox);
            nameTxt = itemView.findViewById(R.id.sub_filter_child_name_txt);
            selectedFnTxt = itemView.findViewById(R.id.tv_select_stock_trans_type);
            spinner = itemView.findViewById(R.id.spinner);
            fnLayout = itemView.findViewById(R.id.cl_trans_type_layout);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subfilter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DistrReportModel model = subMenuList.get(position);
        holder.nameTxt.setText(model.getColumnHeader());
        holder.checkBox.setChecked(model.isEnable());
        // By the time the listener runs, the click has already toggled the box, so isChecked gives
        // the new state.
        holder.checkBox.setOnClickListener(v -> onCheckClicked(v, model, holder.checkBox.isChecked()));
        // A tap anywhere on the row goes through the checkbox, so both take the same path.
        holder.itemView.setOnClickListener(v -> holder.checkBox.performClick());

        List<String> functions = getFunctions(model);
        // The previous column's listener on this recycled holder is removed first, so setting the
        // adapter and selection below cannot report to the wrong column.
        holder.spinner.setOnItemSelectedListener(null);
        if (functions.isEmpty()) {
            // Columns without functions hide the picker and get no spinner listener.
            holder.fnLayout.setVisibility(View.GONE);
            return;
        }
        holder.fnLayout.setVisibility(View.VISIBLE);
        // The first function stands until another is picked, as the screen's defaults assume.
        if (model.getSelectedColFn() == null || !functions.contains(model.getSelectedColFn())) {
            // A stored function that is not in the list is replaced too: stored "MAX" with choices
            // SUM and AVG becomes SUM.
            model.setSelectedColFn(functions.get(0));
        }
        ArrayAdapter<String> fnAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, functions);
        fnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinner.setAdapter(fnAdapter);
        holder.spinner.setSelection(functions.indexOf(model.getSelectedColFn()));
        holder.selectedFnTxt.setText(model.getSelectedColFn());
        // Tapping the function area opens the spinner's drop-down.
        holder.fnLayout.setOnClickListener(v -> holder.spinner.performClick());
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String function = functions.get(pos);
                holder.selectedFnTxt.setText(function);
                // The spinner also reports the selection set while binding; only a new pick counts.
                if (!function.equals(model.getSelectedColFn())) {
                    model.setSelectedColFn(function);
                    if (onDropClickListener != null) {
                        // The current check state goes along, so a function can also be picked for
                        // an unchecked column.
                        onDropClickListener.onDropClick(groupPosition, model.getColumnHeader(), model, model.isEnable(), function);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // keeps the function already chosen
            }
        });
    }

    private void onCheckClicked(View view, DistrReportModel model, boolean enable) {
        model.setEnable(enable);
        // Acts only when checking in a chart; unchecking, or any click in a table, leaves the
        // other columns alone.
        if (enable && !TABLE.equalsIgnoreCase(chartType)) {
            // A chart plots one column of a group.
            for (DistrReportModel other : allSubMenus) {
                // Unchecks every other column of the group, hidden ones included; the refresh then
                // updates the visible boxes.
                if (other != model) {
                    other.setEnable(false);
                }
            }
            notifyDataSetChanged();
        }
        if (onItemClickListener != null) {
            // A column without functions reports "", as the screen's defaults do.
            String function = model.getSelectedColFn() == null ? "" : model.getSelectedColFn();
            // Sends the new state with the column's function, so unchecking also reports enable
            // false.
            onItemClickListener.onItemClick(view, groupPosition, model.getColumnHeader(), model, enable, function);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the rows the filter currently shows.
        return subMenuList.size();
    }
}
