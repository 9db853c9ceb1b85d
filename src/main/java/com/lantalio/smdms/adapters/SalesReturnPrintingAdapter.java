/*
 * Shows sales returns as list rows with date, return number, customer, total return amount and
 * line count, plus print and share icons and a selection checkbox. Print and share pass the row
 * position and a mode to the hosting SalesReturnsPrintActivity's callForFileCreation. The checkbox
 * flips the model's checkEnable flag and reports the new state to an optional listener. Search
 * filters the list by customer name, rebuilding it from a snapshot taken in the constructor. The
 * list given to the constructor is held, not copied, so filtering clears and refills the caller's
 * list as well.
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
import com.lantalio.smdms.main.SalesReturnsPrintActivity;
import com.lantalio.smdms.models.SalesReturnModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesReturnPrintingAdapter extends RecyclerView.Adapter<SalesReturnPrintingAdapter.MyViewHolder> {

    /**
     * Rows currently shown; the same list object the constructor received, emptied and refilled by
     * applySearchFilter.
     */
    private List<SalesReturnModel> salesReturnModelList;
    private final Context context;

    /**
     * Copy of every row taken at construction; each search starts from it, and nothing here
     * updates it afterwards.
     */
    private List<SalesReturnModel> tempList = new ArrayList<>();

    /**
     * May stay null, in which case checkbox toggles are not reported outside the adapter.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    @NonNull
    @Override
    public SalesReturnPrintingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_print_report_list_item, parent, false);
        return new SalesReturnPrintingAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int pos) {

        MyViewHolder.getOrderNoLabel(holder).setText("Sales Return No");

        MyViewHolder.getOrderDateView(holder).setText(DateUtil.convertTimestampToStringDate(salesReturnModelList.get(pos).getModDt()));
        MyViewHolder.getOrderNoView(holder).setText(salesReturnModelList.get(pos).getSalesReturnNo());
        // Concatenating with "" turns a null customer name into the text "null" instead of passing
        // null to setText.
        MyViewHolder.getCustomerNameView(holder).setText(salesReturnModelList.get(pos).getCustomerName() + "");

        // Sums every detail line's return amount, e.g. lines of 10.5 and 4.25 show "14.75"; a row
        // with no detail lines shows "0.00". Locale.ENGLISH keeps a dot as the decimal separator.
        double returnAmt = 0.00;
        for (SalesReturnVO salesReturnVO : salesReturnModelList.get(pos).getSalesReturnDetailModelList()) {
            returnAmt = returnAmt + salesReturnVO.getReturnAmt();
        }
        MyViewHolder.getValueView(holder).setText(String.format(Locale.ENGLISH, "%.2f", returnAmt));

        MyViewHolder.getNoOfLinesView(holder).setText(String.valueOf(salesReturnModelList.get(pos).getSalesReturnDetailModelList().size()));

        // 1 = print, 0 = share
        MyViewHolder.getPrintButton(holder).setOnClickListener(view -> {
            // Print only fires when the adapter was built with that activity as its context.
            if (context instanceof SalesReturnsPrintActivity) {
                ((SalesReturnsPrintActivity) context).callForFileCreation(1, pos);
            }
        });

        MyViewHolder.getShareButton(holder).setOnClickListener(view -> {
            ((SalesReturnsPrintActivity) context).callForFileCreation(0, pos);
        });

        // Set from the model on every bind, so a recycled row shows this row's selection rather
        // than the previous one's.
        MyViewHolder.getCheckBox(holder).setChecked(salesReturnModelList.get(pos).isCheckEnable());

        // Flips the model's flag, then copies it back onto the box, so the model decides the shown
        // state; the listener receives the new value, and notifyDataSetChanged rebinds all rows
        // afterwards.
        MyViewHolder.getCheckBox(holder).setOnClickListener(v -> {
            if (salesReturnModelList.get(holder.getAdapterPosition()).isCheckEnable()) {
                salesReturnModelList.get(holder.getAdapterPosition()).setCheckEnable(false);
                MyViewHolder.getCheckBox(holder).setChecked(salesReturnModelList.get(pos).isCheckEnable());
            } else {
                salesReturnModelList.get(holder.getAdapterPosition()).setCheckEnable(true);
                MyViewHolder.getCheckBox(holder).setChecked(salesReturnModelList.get(pos).isCheckEnable());
            }

            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChange(holder.getAdapterPosition(), salesReturnModelList.get(pos).isCheckEnable());
            }

            notifyDataSetChanged();
        });
    }

    /**
     * The context is expected to be a SalesReturnsPrintActivity for the print and share icons to
     * reach callForFileCreation.
     */
    public SalesReturnPrintingAdapter(Context context, List<SalesReturnModel> salesReturnModelList) {
        this.context = context;
        this.salesReturnModelList = salesReturnModelList;
        tempList.addAll(salesReturnModelList);
    }

    /**
     * The query arrives lowercased from applySearchFilter and the name is lowercased here, so
     * matching ignores case and works on substrings: "ram" matches "Ramesh".
     */
    private void addSearchModelList(SalesReturnModel salesReturnModel, String query) {
        if (salesReturnModel.getCustomerName().toLowerCase().contains(query))
            salesReturnModelList.add(salesReturnModel);
    }

    private boolean validateZeroTextSearch(String query) {
        return query.length() == 0;
    }

    /**
     * An empty query restores every row from the snapshot; otherwise only snapshot rows whose
     * customer name contains the query are kept. Both paths end with a full refresh.
     */
    public void applySearchFilter(String str) {
        str = str.toLowerCase();
        if (validateZeroTextSearch(str)) {
            salesReturnModelList.clear();
            salesReturnModelList.addAll(tempList);
            notifyDataSetChanged();
            return;
        }
        if (str.length() != 0) {
            salesReturnModelList.clear();
            for (SalesReturnModel salesReturnModel : tempList) {
                addSearchModelList(salesReturnModel, str);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return salesReturnModelList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int position, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Looks up each row's views once at inflation; the static getters let onBindViewHolder reach
     * them without touching the fields directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvOrderDt, tvOrderNo, tvCustomerName, tvValue, tvNoOfLines, orderNoLabel;
        private final ImageView printBtn, shareBtn;
        private final CheckBox srCheckBox;

        MyViewHolder(View itemView) {
            super(itemView);
            tvOrderDt = itemView.findViewById(R.id.tvOrderDt);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            tvValue = itemView.findViewById(R.id.tvValue);
            tvNoOfLines = itemView.findViewById(R.id.tv_No_of_lines);
            printBtn = itemView.findViewById(R.id.iv_print);
            shareBtn = itemView.findViewById(R.id.iv_share);
            srCheckBox = itemView.findViewById(R.id.bill_print_checkbox);
            orderNoLabel = itemView.findViewById(R.id.order_no_label);
        }

        static TextView getOrderNoLabel(MyViewHolder myViewHolder) {
            return myViewHolder.orderNoLabel;
        }

        static ImageView getPrintButton(MyViewHolder myViewHolder) {
            return myViewHolder.printBtn;
        }

        static ImageView getShareButton(MyViewHolder myViewHolder) {
            return myViewHolder.shareBtn;
        }

        static CheckBox getCheckBox(MyViewHolder myViewHolder) {
            return myViewHolder.srCheckBox;
        }

        static TextView getCustomerNameView(MyViewHolder myViewHolder) {
            return myViewHolder.tvCustomerName;
        }

        static TextView getNoOfLinesView(MyViewHolder myViewHolder) {
            return myViewHolder.tvNoOfLines;
        }

        static TextView getOrderDateView(MyViewHolder myViewHolder) {
            return myViewHolder.tvOrderDt;
        }

        static TextView getOrderNoView(MyViewHolder myViewHolder) {
            return myViewHolder.tvOrderNo;
        }

        static TextView getValueView(MyViewHolder myViewHolder) {
            return myViewHolder.tvValue;
        }
    }
}
