/*
 * Shows retailer credit note rows in a RecyclerView, with one inflated item layout per row. The
 * adapter keeps the list passed to its constructor. onBindViewHolder reads the model at a position
 * and writes ten of its fields into that row's TextViews, and getItemCount reports the list's
 * size. setFilterList swaps the list contents in place and redraws every row, so the adapter's
 * list and the caller's list are one object and both change.
 */
package com.lantalio.smdms.main.reports.creditnotereport.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.reports.creditnotereport.model.CreditNoteRetailerReportModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.List;

public class CreditNoteRetailerReportAdapter extends RecyclerView.Adapter<CreditNoteRetailerReportAdapter.MyViewHolder> {
    /**
     * Same object the caller passed in; setFilterList changes its contents rather than replacing
     * it.
     */
    private List<CreditNoteRetailerReportModel> creditNoteRetailerReportModelList;

    public CreditNoteRetailerReportAdapter(List<CreditNoteRetailerReportModel> creditNoteRetailerReportModelList) {
        this.creditNoteRetailerReportModelList = creditNoteRetailerReportModelList;
    }

    @NonNull
    @Override
    public CreditNoteRetailerReportAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_credit_note_retailer_report_item, parent, false);
        return new CreditNoteRetailerReportAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditNoteRetailerReportAdapter.MyViewHolder holder, int position) {
        CreditNoteRetailerReportModel creditNoteRetailerReportModel = creditNoteRetailerReportModelList.get(position);
        // dbcrDt must hold a numeric timestamp in text form: Long.parseLong throws
        // NumberFormatException on null, empty or non-numeric text, and the bind fails.
        holder.txtCrNoteDate.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(creditNoteRetailerReportModel.getDbcrDt())));
        // The invoice number is shown only when it is present and not "0". For example, null or
        // "0" leave the bill cell blank, while "1025" is shown as is.
        String invoiceNo = "";
        if (creditNoteRetailerReportModel.getInvoiceNo() != null && !creditNoteRetailerReportModel.getInvoiceNo().equalsIgnoreCase("0")) {
            invoiceNo = creditNoteRetailerReportModelList.get(position).getInvoiceNo();
        }
        holder.txtBillNumber.setText(invoiceNo);
        holder.txtCrNoteNumber.setText(creditNoteRetailerReportModel.getSalesDBCRRefNo());
        holder.txtRetailerCode.setText(creditNoteRetailerReportModel.getCustomerCode());
        holder.txtRetailerName.setText(creditNoteRetailerReportModel.getCustomerName());
        holder.txtReasonDesc.setText(creditNoteRetailerReportModel.getDbcrReason());
        // Amounts are shown as the raw strings the model holds, with no formatting here; unset
        // amounts default to empty text in the model.
        holder.txtCrNoteAmount.setText(creditNoteRetailerReportModel.getDbcrAmt());
        holder.txtCrAdjAmount.setText(creditNoteRetailerReportModel.getAdjustedAmt());
        holder.txtBalanceAmount.setText(creditNoteRetailerReportModel.getDbcrBalance());
        holder.txtStatus.setText(creditNoteRetailerReportModel.getIsActive());
    }

    @Override
    public int getItemCount() {
        return creditNoteRetailerReportModelList.size();
    }

    /**
     * Caches the ten TextViews of one row, so each bind writes to them without another
     * findViewById search.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtCrNoteDate, txtBillNumber, txtCrNoteNumber, txtRetailerCode, txtRetailerName, txtReasonDesc,
                txtCrNoteAmount, txtCrAdjAmount, txtBalanceAmount, txtStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCrNoteDate = itemView.findViewById(R.id.txt_cr_note_date);
            txtBillNumber = itemView.findViewById(R.id.txt_bill_number);
            txtCrNoteNumber = itemView.findViewById(R.id.txt_cr_note_number);
            txtRetailerCode = itemView.findViewById(R.id.txt_retailer_code);
            txtRetailerName = itemView.findViewById(R.id.txt_retailer_name);
            txtReasonDesc = itemView.findViewById(R.id.txt_reason_desc);
            txtCrNoteAmount = itemView.findViewById(R.id.txt_cr_note_amount);
            txtCrAdjAmount = itemView.findViewById(R.id.txt_cr_adj_amount);
            txtBalanceAmount = itemView.findViewById(R.id.txt_balance_amount);
            txtStatus = itemView.findViewById(R.id.txt_status);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFilterList(List<CreditNoteRetailerReportModel> list) {
        // clear runs before addAll, so afterwards the held list equals list, in the same order;
        // passing the held list itself would leave it empty. notifyDataSetChanged then rebinds
        // every row, since no finer change set is computed.
        creditNoteRetailerReportModelList.clear();
        creditNoteRetailerReportModelList.addAll(list);
        notifyDataSetChanged();
    }
}
