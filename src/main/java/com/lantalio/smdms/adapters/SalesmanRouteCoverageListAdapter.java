/*
 * Lists salesman route coverage entries, each showing route name, coverage date and weekday. Two
 * copies are kept: the displayed list and searchList, which holds every entry and is the source
 * for each search. Both are copied from the list given to the constructor or setItems, so changing
 * them leaves the caller's list alone. Searching lowercases the query and rebuilds the displayed
 * list by route name.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SalesmanRouteCoverageModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesmanRouteCoverageListAdapter extends RecyclerView.Adapter<SalesmanRouteCoverageListAdapter.MyViewHolder> {

    /**
     * Entries currently displayed.
     */
    private List<SalesmanRouteCoverageModel> salesmanRouteCoverageModels = new ArrayList<>();
    /**
     * All entries; every filter pass reads from here.
     */
    private List<SalesmanRouteCoverageModel> searchList = new ArrayList<>();
    Context context;
    SFADatabase database;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesman_new_route_coverage_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A null route name leaves the name view's text unchanged.
        if (salesmanRouteCoverageModels.get(holder.getAdapterPosition()).getRouteName() != null)
            holder.routeName.setText(salesmanRouteCoverageModels.get(holder.getAdapterPosition()).getRouteName().toUpperCase(Locale.getDefault()));

        // The coverage date is held as a string of a millisecond timestamp and parsed to long, so
        // a non-numeric value throws NumberFormatException. The weekday is then derived from the
        // formatted date text, so it depends on DateUtil reading back its own date format.
        holder.coverageDate.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(salesmanRouteCoverageModels.get(holder.getAdapterPosition()).getCoverageDt())));
        holder.coverageDay.setText(DateUtil.getNameOfDayUsingDate(holder.coverageDate.getText().toString()));


    }

    public SalesmanRouteCoverageListAdapter(Context context, List<SalesmanRouteCoverageModel> jointListDsModels) {
        this.context = context;
        this.salesmanRouteCoverageModels.addAll(jointListDsModels);
        this.searchList.addAll(jointListDsModels);
        database = SFADatabase.getInstance(context);
    }


    /**
     * Clears the displayed list first, so a search matching nothing shows an empty list.
     */
    private void applyFilterAndAdd(String strSearch) {

        salesmanRouteCoverageModels.clear();
        // An empty search, or the search "all", shows every entry. "mall" filters by name.
        if (isAllFilterEmpty(strSearch) || strSearch.equals("all")) {
            salesmanRouteCoverageModels.addAll(searchList);
            notifyDataSetChanged();
            return;
        }

        for (SalesmanRouteCoverageModel jointListDs : searchList) {
            if (checkFilterText(strSearch, jointListDs)) {
                salesmanRouteCoverageModels.add(jointListDs);
            }

        }
        notifyDataSetChanged();

    }

    /**
     * Null route names never match a non-empty search; for a non-empty query, "nor" matches "North
     * Zone" because the name is lowercased with the same default locale as the query.
     */
    private boolean checkFilterText(String strSearch, SalesmanRouteCoverageModel customerBeatsModel) {
        return (strSearch.length() == 0
                || (customerBeatsModel.getRouteName() != null
                && customerBeatsModel.getRouteName().toLowerCase(Locale.getDefault()).contains(strSearch)));
    }

    private boolean isAllFilterEmpty(String strSearch) {
        return strSearch.length() == 0;
    }

    /**
     * Lowercasing here is what lets the "all" keyword and name matching ignore case.
     */
    public void applySearchFilter(String str) {
        str = str.toLowerCase(Locale.getDefault());
        applyFilterAndAdd(str);
    }

    @Override
    public int getItemCount() {
        return salesmanRouteCoverageModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            routeName = itemView.findViewById(R.id.route_name);
            coverageDate = itemView.findViewById(R.id.coverage_date);
            coverageDay = itemView.findViewById(R.id.coverage_day);

        }

        final TextView routeName, coverageDate, coverageDay;

    }

    /**
     * Replaces both the displayed and full lists; no notify call is made, so the caller has to
     * refresh the view afterwards.
     */
    public void setItems(List<SalesmanRouteCoverageModel> salesmanRouteCoverageModelList) {
        salesmanRouteCoverageModels.clear();
        searchList.clear();

        this.salesmanRouteCoverageModels.addAll(salesmanRouteCoverageModelList);
        this.searchList.addAll(salesmanRouteCoverageModelList);

    }
}
