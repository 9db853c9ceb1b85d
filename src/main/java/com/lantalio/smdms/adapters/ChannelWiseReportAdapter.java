/*
 * Binds channel report rows into a RecyclerView, showing each channel's name, its net amount as a
 * percentage of a total supplied by the caller, its customer count, its net amount and a colour
 * swatch. The total is not computed here, so the caller must pass one that matches the list. The
 * adapter keeps the list reference it is given and reads it at each bind.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.MTDReportModel;

import java.util.List;
import java.util.Locale;

public class ChannelWiseReportAdapter extends RecyclerView.Adapter<ChannelWiseReportAdapter.MyViewHolder> {

    private List<MTDReportModel> mtdReportModelList;
    private double totalNetAmt;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChannel, tvPercent, tvOutlet, tvValue;
        private View viewColor;

        MyViewHolder(View itemView) {
            super(itemView);
            tvChannel = itemView.findViewById(R.id.tv_channel);
            tvPercent = itemView.findViewById(R.id.tv_percentage);
            tvOutlet = itemView.findViewById(R.id.tv_no_inv);
            tvValue = itemView.findViewById(R.id.tv_value);
            viewColor = itemView.findViewById(R.id.view_color);
        }
    }

    public ChannelWiseReportAdapter(List<MTDReportModel> mtdReportModelList, double totalNetAmt) {
        this.mtdReportModelList = mtdReportModelList;
        this.totalNetAmt = totalNetAmt;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_wise_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvChannel.setText(mtdReportModelList.get(position).getChannelName());
        try {
            // For example, 30 out of 120 shows "25.0 %", with the percent sign passed in as an
            // argument. A total of 0 yields NaN or Infinity rather than an exception, so the catch
            // does not fire for it.
            double percentage = (mtdReportModelList.get(position).getTotNetAmt() / totalNetAmt) * 100;
            holder.tvPercent.setText(String.format(Locale.ENGLISH, "%1$.1f %2$s", percentage, "%"));
            holder.tvOutlet.setText(String.valueOf(mtdReportModelList.get(position).getNoOfCustomer()));
            holder.tvValue.setText(String.format(Locale.ENGLISH, "\u20b9 %.2f", mtdReportModelList.get(position).getTotNetAmt()));
            holder.viewColor.setBackgroundColor(mtdReportModelList.get(position).getColor());
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public int getItemCount() {
        return mtdReportModelList.size();
    }

}
