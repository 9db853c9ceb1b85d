/*
 * Shows a read-only list of debit and credit notes in a dialog: reference number with reason,
 * date, adjusted, total and balance amounts, and a checkbox fixed as checked. The constructor
 * copies the given models into the adapter's own list. Items added to or removed from the caller's
 * list afterwards are therefore not shown.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreditDialogListAdapter extends RecyclerView.Adapter<CreditDialogListAdapter.MyViewHolder> {

    private List<SalesDBCRNoteModel> salesDBCRNoteModels = new ArrayList<>();
    /**
     * Pattern handed to DateUtil when formatting each note's timestamp, giving day, month and
     * four-digit year separated by dashes.
     */
    private String dateFormat = "dd-MM-yyyy";


    public CreditDialogListAdapter(List<SalesDBCRNoteModel> salesDBCRNoteModels) {
        this.salesDBCRNoteModels.addAll(salesDBCRNoteModels);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reference number and reason are joined with " - ", e.g. "CR12" and "Damaged" give "CR12
        // - Damaged".
        holder.descriptionText.setText(salesDBCRNoteModels.get(holder.getAdapterPosition()).getSalesDBCRRefNo() + " - " + salesDBCRNoteModels.get(holder.getAdapterPosition()).getDbCRReason());
        // The numeric timestamp is turned into a string before DateUtil formats it with
        // dateFormat.
        holder.dateText.setText(DateUtil.covertTimeStampIntoData(String.valueOf(salesDBCRNoteModels.get(holder.getAdapterPosition()).getDbCRDt()), dateFormat));
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and
        // amounts round to two places, e.g. 1234.5 shows as "1234.50".
        holder.adjustedAmountText.setText(String.format(Locale.ENGLISH, "%.2f", salesDBCRNoteModels.get(holder.getAdapterPosition()).getAdjAmt()));
        holder.totalAmountText.setText(String.format(Locale.ENGLISH, "%.2f", salesDBCRNoteModels.get(holder.getAdapterPosition()).getDbCRAmt()));
        holder.balanceText.setText(String.format(Locale.ENGLISH, "%.2f", salesDBCRNoteModels.get(holder.getAdapterPosition()).getDbCRBal()));
        // Every note shows as selected and the checkbox is disabled, so the list only displays
        // which notes apply.
        holder.checkBox.setChecked(true);
        holder.checkBox.setEnabled(false);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_dialog_list_adapter_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return salesDBCRNoteModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        final TextView descriptionText;
        final TextView dateText;
        final TextView totalAmountText;
        final TextView balanceText;
        final TextView adjustedAmountText;
        final CheckBox checkBox;

        MyViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.cr_no_desc);
            dateText = itemView.findViewById(R.id.cr_date);
            totalAmountText = itemView.findViewById(R.id.tot_amt);
            balanceText = itemView.findViewById(R.id.balance);
            adjustedAmountText = itemView.findViewById(R.id.adj_amt);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
