/*
 * Shows bill print entries in a RecyclerView with date, invoice number, customer, net amount and
 * line count, plus print, share and selection controls. The adapter keeps the displayed list and a
 * copy of all entries taken at construction. applySearchFilter rebuilds the displayed list from
 * that copy. Print and share taps call the hosting BillPrintReportActivity with a mode flag and
 * the row position. Checkbox taps flip the model's check flag, notify a registered listener and
 * redraw the list.
 */
package com.lantalio.smdms.main.reports.billingprintreport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.reports.billingprintreport.BillPrintReportActivity;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillPrintReportAdapter extends  RecyclerView.Adapter<BillPrintReportAdapter.MyViewHolder> {
    private final Context context;
    /**
     * The caller's list object itself is held, so clearing and refilling it during search also
     * changes the caller's list.
     */
    private List<BillPrintModel> billPrintModelList;
    /**
     * Copy taken at construction; entries the caller adds later never reach search results or the
     * empty-query reset.
     */
    private List<BillPrintModel> tempList = new ArrayList<>();

    public BillPrintReportAdapter(Context context, List<BillPrintModel> billPrintModelList) {
        this.context = context;
        this.billPrintModelList = billPrintModelList;
        tempList.addAll(billPrintModelList);
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    @NonNull
    @Override
    public BillPrintReportAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View inflater = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.bill_print_report_list_item1, viewGroup, false);
        return new MyViewHolder(inflater);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull BillPrintReportAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The invoice date is held as a numeric timestamp string; Long.parseLong throws
        // NumberFormatException if it is not numeric.
        holder.tvOrderDt.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(billPrintModelList.get(position).getInvoiceDt())));
        holder.tvOrderNo.setText(billPrintModelList.get(position).getInvoiceNo());
        // Concatenating with "" shows a null name as the text "null" instead of passing null to
        // setText.
        holder.tvCustomerName.setText(""+billPrintModelList.get(position).getCustomerName());
        // English locale fixes the decimal separator to a dot; for example 1234.5 is shown as
        // 1234.50.
        holder.tvValue.setText(String.format(Locale.ENGLISH, "%.2f", billPrintModelList.get(position).getTotNetAmt()));
        holder.tvNoOfLines.setText(String.valueOf(billPrintModelList.get(position).getBillPrintDetailModelList().size()));


        holder.printBtn.setOnClickListener(
                view -> {
                    // Print passes mode 1 and the bound position; share below passes mode 0.
                    if(context instanceof  BillPrintReportActivity){
                        ((BillPrintReportActivity)context).callForFileCreation(1, position);
                    }
                });

        holder.shareBtn.setOnClickListener(
                view -> ((BillPrintReportActivity)context).callForFileCreation(0, position));
        holder.billCheckBox.setChecked(billPrintModelList.get(position).isCheckEnable());
        holder.billCheckBox.setOnClickListener(
                view -> {
                    // The flag is flipped here and the checkbox is then set from the model, so the
                    // model stays the source of the checked state.
                    if (billPrintModelList.get(holder.getAdapterPosition()).isCheckEnable()) {
                        billPrintModelList.get(holder.getAdapterPosition()).setCheckEnable(false);
                        holder.billCheckBox.setChecked(billPrintModelList.get(position).isCheckEnable());
                    } else {
                        billPrintModelList.get(holder.getAdapterPosition()).setCheckEnable(true);
                        holder.billCheckBox.setChecked(billPrintModelList.get(position).isCheckEnable());
                    }
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChange(holder.getAdapterPosition(), billPrintModelList.get(position).isCheckEnable());
                    }
                    // A full redraw rebinds every row so each checkbox matches its model after the
                    // toggle.
                    notifyDataSetChanged();
                });

    }

    private void addSearchModelList(BillPrintModel  customerModel, String query) {
        // Matches when the lowercased query occurs anywhere in the lowercased code or name; for
        // example "sta" matches the name "Star Stores". Both getters must return non-null values.
        if (customerModel.getCustomerCode().toLowerCase().contains(query) ||
                customerModel.getCustomerName().toLowerCase().contains(query)) {
            billPrintModelList.add(customerModel);
        }
    }

    private boolean validateZeroTextSearch(String query) {
        return (query.length() == 0);
    }

    /**
     * The query is lowercased once here and each candidate is lowercased in addSearchModelList,
     * which makes matching case-insensitive. An empty query restores every entry from tempList.
     */
    public void applySearchFilter(String query) {
        String searchPattern = query.toLowerCase();

        if (validateZeroTextSearch(searchPattern)) {
            /*for empty fill all items*/
            billPrintModelList.clear();
            billPrintModelList.addAll(tempList);
        } else if (searchPattern.length() != 0) {
            /*clear existing items*/
            billPrintModelList.clear();
            /*start searching item using search pattern*/
            for (BillPrintModel model  : tempList) {
                addSearchModelList(model, searchPattern);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return billPrintModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOrderDt;
        private TextView tvOrderNo;
        private TextView tvCustomerName;
        private TextView tvValue;
        private TextView tvNoOfLines;
        private ImageView printBtn;
        private ImageView shareBtn;

        private CheckBox billCheckBox;

        MyViewHolder(View itemView) {
            super(itemView);
            tvOrderDt = itemView.findViewById(R.id.tvOrderDt);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            tvValue = itemView.findViewById(R.id.tvValue);
            tvNoOfLines = itemView.findViewById(R.id.tv_No_of_lines);
            printBtn = itemView.findViewById(R.id.iv_print);
            shareBtn = itemView.findViewById(R.id.iv_share);
            billCheckBox = itemView.findViewById(R.id.bill_print_checkbox);
        }
    }

    /**
     * Called after each checkbox tap with the row's adapter position and its new checked state.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChange(int position, boolean isCheck);
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null stops notifications.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

}
