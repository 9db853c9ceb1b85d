/*
 * Binds a list of manual claims into rows that show the reference number, description, amount and
 * remarks. The list is kept by reference, so changes the caller makes appear after the caller
 * sends a notify call. Only the delete icon in each row reacts to taps. A tap passes the icon view
 * and the row's adapter position to the listener set with setOnItemClickListener, and is ignored
 * when no listener is set. The adapter never removes rows itself.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.ManualClaimVO;

import java.util.List;

public class ManualClaimAdapter extends RecyclerView.Adapter<ManualClaimAdapter.ManualClaimViewHolder> {
    private List<ManualClaimVO> manualClaimVOList;

    /* Click Listener */
    private OnItemClickListener mItemClickListener;


    public ManualClaimAdapter(List<ManualClaimVO> manualClaimVOList) {
      this.manualClaimVOList = manualClaimVOList;
    }


    @NonNull
    @Override
    public ManualClaimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manual_claim_list, parent, false);

        return new ManualClaimViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManualClaimViewHolder holder, int position) {
        holder.refNoTxt.setText(manualClaimVOList.get(holder.getAdapterPosition()).getRefNo());
        // String.valueOf turns a null description or remark into the text "null".
        holder.descTxt.setText(String.valueOf(manualClaimVOList.get(holder.getAdapterPosition()).getClaimDesc()));
        holder.claimAmtTxt.setText(String.valueOf(manualClaimVOList.get(holder.getAdapterPosition()).getClaimAmt()));
        holder.remarksTxt.setText(String.valueOf(manualClaimVOList.get(holder.getAdapterPosition()).getRemarks()));
    }

    @Override
    public int getItemCount() {
        return manualClaimVOList.size();
    }


    class ManualClaimViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView refNoTxt;
        private TextView descTxt;
        private TextView claimAmtTxt;
        private TextView remarksTxt;
        private ImageView mIvDelete;


        ManualClaimViewHolder(View itemView) {
            super(itemView);

            refNoTxt = itemView.findViewById(R.id.ref_no_txt);
            descTxt = itemView.findViewById(R.id.desc_txt);
            claimAmtTxt = itemView.findViewById(R.id.claim_amt_txt);
            remarksTxt= itemView.findViewById(R.id.remarks_txt);
            mIvDelete = itemView.findViewById(R.id.ivDelete);

            // The row itself gets no click listener; only the delete icon does.
            mIvDelete.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // A tap before a listener is set is silently dropped.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, this.getAdapterPosition());
            }

        }
    }

    /* Interface to implement Click Listener */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /*
     * Method to set onClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
