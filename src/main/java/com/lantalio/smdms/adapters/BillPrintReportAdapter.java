/*
 * Shows bill-print report rows in a RecyclerView and lets the user narrow them with a customer
 * search, tick rows, or start printing and sharing. The constructor keeps the caller's list as the
 * displayed list and copies its items into tempList, so applySearchFilter can rebuild the
 * displayed list from that copy on every query. Each bound row sends print and share taps to
 * BillPrintReportActivity along with its position. Checkbox taps flip the model's flag, tell the
 * registered listener and refresh every row.
 */
package com.lantalio.smdms.adapters;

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
import com.lantalio.smdms.main.BillPrintReportActivity;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillPrintReportAdapter extends RecyclerView.Adapter<BillPrintReportAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied: filtering clears and refills this same list, so the list the
     * caller passed in changes with each search.
     */
    private List<BillPrintModel> billPrintModelList;
    /**
     * Snapshot of the items present at construction. Searches always read from here, so items
     * added to the displayed list later are dropped by the next search.
     */
    private List<BillPrintModel> tempList = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;

    public BillPrintReportAdapter(Context context, List<BillPrintModel> billPrintModelList) {
        this.context = context;
        this.billPrintModelList = billPrintModelList;
        tempList.addAll(billPrintModelList);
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
     * Matches when the already lowercased query is a substring of the lowercased customer code or
     * name, e.g. "ab" matches a customer named "Abc Stores".
     */
    private void addSearchModelList(BillPrintModel billPrintModel, String value) {
        if (billPrintModel.getCustomerCode().toLowerCase().contains(value) || billPrintModel.getCustomerName().toLowerCase().contains(value)) {
            billPrintModelList.add(billPrintModel);
        }
    }

    private boolean validateZeroTextSearch(String value) {
        return value.length() == 0;
    }

    /**
     * Lowercasing the query once here lets addSearchModelList compare without regard to case. An
     * empty query restores every snapshot item, while a query of only spaces is not empty and
     * filters on the spaces.
     */
    public void applySearchFilter(String search) {
        search = search.toLowerCase();

        if (validateZeroTextSearch(search)) {
            billPrintModelList.clear();
            billPrintModelList.addAll(tempList);
        } else if (search.length() != 0) {
            billPrintModelList.clear();
            for (BillPrintModel billPrintModel : tempList) {
                addSearchModelList(billPrintModel, search);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return billPrintModelList.size();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int position, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // The invoice date is stored as a string holding a numeric timestamp, and it is parsed to
        // a long before DateUtil formats it.
        holder.tvOrderDt.setText(DateUtil.convertTimestampToStringDate(Long.valueOf(billPrintModelList.get(i).getInvoiceDt())));
        holder.tvOrderNo.setText(billPrintModelList.get(i).getInvoiceNo());
        holder.tvCustomerName.setText("" + billPrintModelList.get(i).getCustomerName());
        // The net amount string is parsed and shown with two decimals in the device locale, so
        // "1234.5" becomes "1234.50", or "1234,50" where a comma is the decimal separator.
        holder.tvValue.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(billPrintModelList.get(i).getTotNetAmt())));
        holder.tvNoOfLines.setText(String.valueOf(billPrintModelList.get(i).getBillPrintDetailModelList().size()));
        // Print and share both call callForFileCreation with the position bound here, passing 1
        // for print and 0 for share.
        holder.printBtn.setOnClickListener(v -> {
            if (context instanceof BillPrintReportActivity) {
                ((BillPrintReportActivity) context).callForFileCreation(1, i);
            }
        });
        holder.shareBtn.setOnClickListener(v -> {
            ((BillPrintReportActivity) context).callForFileCreation(0, i);
        });
        // The checked state is kept on the model rather than on the view, so a recycled row shows
        // the right tick after it is rebound.
        holder.billCheckBox.setChecked(billPrintModelList.get(i).isCheckEnable());
        // Each tap flips isCheckEnable on the model at the holder's current position and reports
        // the new state to the listener. It then rebinds all rows so every checkbox matches its
        // model.
        holder.billCheckBox.setOnClickListener(view -> {
            if (billPrintModelList.get(holder.getAdapterPosition()).isCheckEnable()) {
                billPrintModelList.get(holder.getAdapterPosition()).setCheckEnable(false);
                holder.billCheckBox.setChecked(billPrintModelList.get(i).isCheckEnable());
            } else {
                billPrintModelList.get(holder.getAdapterPosition()).setCheckEnable(true);
                holder.billCheckBox.setChecked(billPrintModelList.get(i).isCheckEnable());
            }
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChange(holder.getAdapterPosition(), billPrintModelList.get(i).isCheckEnable());
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_print_report_list_item, parent, false);
        return new MyViewHolder(view);
    }
}
