/*
 * Shows one distributor name per row in the platform's simple list item; each name's position in
 * distNameList matches the ledger row at the same position.
 */
package com.lantalio.smdms.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Distributor column of the stock ledger report, one name per ledger row, in the same order.
 */
public class StockLedgerReportAdapterDistrubutorName extends RecyclerView.Adapter<StockLedgerReportAdapterDistrubutorName.MyViewHolder> {

    private final List<String> distNameList;

    public StockLedgerReportAdapterDistrubutorName(List<String> distNameList) {
        this.distNameList = distNameList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView distNameTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            distNameTxt = itemView.findViewById(android.R.id.text1);
            // A single line with an end ellipsis keeps a long name from wrapping into a taller
            // row, so the column stays level with the one-line ledger rows.
            distNameTxt.setSingleLine(true);
            distNameTxt.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.distNameTxt.setText(distNameList.get(position));
    }

    @Override
    public int getItemCount() {
        // Taken from the name list alone; it must be as long as the ledger list for the rows to
        // pair.
        return distNameList.size();
    }
}
