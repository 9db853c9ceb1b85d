/*
 * Lists claim headers, one per row, showing the claim amount, the claim date range, the approved
 * amount and a reference number. When fromPage is "claimReport" in any letter case, the claim
 * reference number is shown unless it is empty, in which case the top sheet reference number is
 * used. On any other page the top sheet number is always shown. Taps report the row's current
 * adapter position to the listener.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.util.DateUtil;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public class ClaimGenerateMonthYearListAdapter extends RecyclerView.Adapter<ClaimGenerateMonthYearListAdapter.ViewHolder> {
    private List<ClaimHeaderModel> mData;
    private OnItemClickListener onItemClickListener;
    private String fromPage;

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.claim_generate_month_year_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null) {
            // Despite the view names, this view shows the claim amount to two decimals behind a
            // currency sign, and tvToDate below shows the approved amount.
            holder.tvMonthYear.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", mData.get(position).getClaimAmt())));
            // The dates are stored as strings of numeric timestamps; Long.parseLong throws
            // NumberFormatException on any other text, and nothing here catches it.
            holder.tvFromDate.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(mData.get(position).getClaimFromDate())) + " to " +
                    DateUtil.convertTimestampToStringDate(Long.parseLong(mData.get(position).getClaimToDate())));
            holder.tvToDate.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", mData.get(position).getApprovedAmt())));
            if (fromPage.equalsIgnoreCase("claimReport")) {
                if (!mData.get(position).getClaimRefNo().isEmpty()) {
                    holder.tvTopSheetRefNo.setText(mData.get(position).getClaimRefNo());
                } else {
                    holder.tvTopSheetRefNo.setText(mData.get(position).getClaimsTopSheetRefNo());
                }
            } else {
                holder.tvTopSheetRefNo.setText(mData.get(position).getClaimsTopSheetRefNo());
            }

            // getAdapterPosition is read at click time, so the reported index follows later
            // inserts or removals. setOnItemClickListener must be called before any row is tapped,
            // since the click calls the listener without a null check.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClicked(holder.getAdapterPosition()));
        }
    }

    public ClaimGenerateMonthYearListAdapter(List<ClaimHeaderModel> mData, String fromPage) {
        this.mData = mData;
        this.fromPage = fromPage;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMonthYear, tvFromDate, tvToDate, tvTopSheetRefNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMonthYear = itemView.findViewById(R.id.tv_claim_month_year);
            tvFromDate = itemView.findViewById(R.id.tv_claim_from_date);
            tvToDate = itemView.findViewById(R.id.tv_claim_to_date);
            tvTopSheetRefNo = itemView.findViewById(R.id.tv_claim_top_sheet_ref_no);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}
