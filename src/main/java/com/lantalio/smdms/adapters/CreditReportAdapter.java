/*
 * Lists pending bills (invoice number, pending amount, invoice date), each with a checkbox.
 * Checked positions are remembered in a SparseBooleanArray, and each user toggle goes to an
 * optional listener. On each bind, the remembered state is put back on the recycled row before the
 * listener is attached again.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.PendingBillVO;

import java.util.List;
import java.util.Locale;

public class CreditReportAdapter extends RecyclerView.Adapter<CreditReportAdapter.CreditReportViewHolder> {

    private final List<PendingBillVO> collectionList;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Keyed by adapter position; a position never toggled reads back as false. Nothing here shifts
     * the keys when items are inserted or removed.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    @Override
    public void onBindViewHolder(@NonNull CreditReportViewHolder holder, int position) {
        holder.getNoteNoText().setText(collectionList.get(position).getInvoiceNo());
        // Locale.ENGLISH gives a dot decimal separator and two places, e.g. 99.999 shows as
        // "100.00".
        holder.getAmountText().setText(String.format(Locale.ENGLISH, "%.2f", collectionList.get(position).getPendingAmount()));
        holder.getDateText().setText(collectionList.get(position).getInvoiceDate());

        // The listener is replaced on every bind, after the checked state is restored from the
        // recorded toggles. It also fires for programmatic setChecked calls.
        holder.getCheckbox().setOnCheckedChangeListener(null);
        // Because the listener was cleared just above, restoring the state here neither writes
        // into checkedPositions nor notifies the outer listener.
        holder.getCheckbox().setChecked(checkedPositions.get(position));
        holder.getCheckbox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stored under the position at toggle time, so the state follows the row if it moved
            // after binding.
            checkedPositions.put(holder.getAdapterPosition(), isChecked);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChange(holder.getAdapterPosition(), isChecked);

            }
        });
    }

    @NonNull
    @Override
    public CreditReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_note_list_item, parent, false);
        return new CreditReportViewHolder(view);
    }

    public CreditReportAdapter(List<PendingBillVO> collectionList) {
        this.collectionList = collectionList;
    }

    @Override
    public int getItemCount() {
        return collectionList.size();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Receives the adapter position and the checkbox's new state.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChange(int position, boolean isChecked);

    }

    class CreditReportViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkbox;
        private final TextView tvCdNoteNo;
        private TextView tvCdDate;
        private TextView tvCdAmount;

        private CreditReportViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            tvCdNoteNo = view.findViewById(R.id.tvCdNoteNo);
            tvCdDate = view.findViewById(R.id.tvCdDate);
            tvCdAmount = view.findViewById(R.id.tvCdAmount);
        }


        CheckBox getCheckbox() {
            return checkbox;
        }

        TextView getAmountText() {
            return tvCdAmount;
        }

        TextView getDateText() {
            return tvCdDate;
        }

        TextView getNoteNoText() {
            return tvCdNoteNo;
        }
    }
}
