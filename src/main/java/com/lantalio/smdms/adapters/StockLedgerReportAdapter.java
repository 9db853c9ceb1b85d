/*
 * Shows each ledger row as one line of text in the platform's simple list item, position for
 * position with the distributor column. Each bind formats the day, the product and eight saleable
 * quantities into short labelled fields.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.models.StockledgerReportModel;

import java.util.List;
import java.util.Locale;

/**
 * Rows of the stock ledger report, beside the distributor column: day and product, then the
 * saleable quantities from opening through purchases, returns, sales and adjustments to closing.
 * Rows are single lines so they stay level with the distributor names.
 */
public class StockLedgerReportAdapter extends RecyclerView.Adapter<StockLedgerReportAdapter.MyViewHolder> {

    private final List<StockledgerReportModel> ledgerList;

    public StockLedgerReportAdapter(List<StockledgerReportModel> ledgerList) {
        this.ledgerList = ledgerList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView ledgerTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            ledgerTxt = itemView.findViewById(android.R.id.text1);
            ledgerTxt.setSingleLine(true);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StockledgerReportModel row = ledgerList.get(position);
        // Each %s uses the getter's string form, so a null shows as "null". Op is opening, Pur
        // purchase, PR purchase return, Sal sales, SR sales return, In and Out the adjustments,
        // and Cl closing.
        holder.ledgerTxt.setText(String.format(Locale.ENGLISH,
                "%s  %s  Op %s  Pur %s  PR %s  Sal %s  SR %s  In %s  Out %s  Cl %s",
                row.getTransDate(), row.getProdName(), row.getOpeningSalableQty(), row.getPurchaseSalableQty(),
                row.getPurchaseRetSalableQty(), row.getSalesSalableQty(), row.getSalesRetSalableQty(),
                row.getAdjInSalableQty(), row.getAdjOutSalableQty(), row.getClosingStkSalableQty()));
    }

    @Override
    public int getItemCount() {
        // This count has to equal the distributor list's for the two columns to stay paired.
        return ledgerList.size();
    }
}
