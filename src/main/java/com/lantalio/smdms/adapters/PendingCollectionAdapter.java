/*
 * Lists pending bills with an editable field where the user enters an amount to adjust against
 * each bill, and writes that amount and the resulting balance back into the PendingCollection
 * objects. Each bind fills the row from the model, then attaches a new TextWatcher; on every text
 * change it computes balance = pending amount − entered amount, stores both values on the model,
 * updates the balance label and notifies the optional listener. The list is shared by reference
 * with the caller and read back through getPendingCollectionList, so the objects in it carry the
 * user's edits.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.util.DateUtil;

import java.util.List;
import java.util.Locale;

public class PendingCollectionAdapter extends RecyclerView.Adapter<PendingCollectionAdapter.PendingViewHolder> {
    private List<PendingCollection> pendingCollections;
    /**
     * Optional; when null, edits still update the models and labels but nobody is notified.
     */
    private OnItemClickListener mItemClickListener;

    public class PendingViewHolder extends RecyclerView.ViewHolder {
        final View rootView;
        final TextView billDateText;
        final TextView billNoText;
        final TextView amountText;
        final EditText adjustAmountInput;
        final TextView adjustBalanceText;
        /**
         * Watcher added by the most recent bind of this holder, kept so the next bind can detach
         * it.
         */
        TextWatcher adjustAmountWatcher;

        PendingViewHolder(View view) {
            super(view);
            rootView = view;
            billDateText = view.findViewById(R.id.tvBillDate);
            billNoText = view.findViewById(R.id.tvBillNo);
            amountText = view.findViewById(R.id.tvAmount);
            adjustAmountInput = view.findViewById(R.id.tvAdjustAmount);
            adjustBalanceText = view.findViewById(R.id.tvAdjustBalance);
        }
    }

    public PendingCollectionAdapter(List<PendingCollection> pendingCollections) {
        this.pendingCollections = pendingCollections;
    }

    @Override
    public void onBindViewHolder(@NonNull PendingViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Detaching before the setText calls below matters: a recycled holder's old watcher is
        // tied to its previous position and would otherwise write the new row's text into that
        // other model and notify the listener.
        if (holder.adjustAmountWatcher != null) {
            holder.adjustAmountInput.removeTextChangedListener(holder.adjustAmountWatcher);
        }
        holder.billNoText.setText(pendingCollections.get(position).getBillNo());
        holder.billDateText.setText(DateUtil.covertTimeStampIntoData(pendingCollections.get(position).getBillDate(),"yyyy-MM-dd"));
        holder.amountText.setText(String.format(Locale.ENGLISH,"%.2f",pendingCollections.get(position).getPendingAmount()));
        // Only a positive stored adjust amount is shown; zero or negative leaves the field blank
        // rather than "0.00".
        if (pendingCollections.get(holder.getAdapterPosition()) != null) {
            if (pendingCollections.get(holder.getAdapterPosition()).getAdjustAmount() > 0) {
                holder.adjustAmountInput.setText(String.format(Locale.ENGLISH, "%.2f", pendingCollections.get(position).getAdjustAmount()));
            }else {
                holder.adjustAmountInput.setText("");
            }
        } else {
            holder.adjustAmountInput.setText("");
        }
        holder.adjustBalanceText.setText(String.format(Locale.ENGLISH,"%.2f",pendingCollections.get(position).getAdjustBalance()));
        // Recompute the remaining balance whenever the entered adjust amount changes
        holder.adjustAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text is parsed; text that is not a number, such as "." or "-", counts
                // as 0. Example: pending 500, typed 120 gives balance 380.00.
                if(charSequence.length() > 0){
                    double amount;
                    try {
                        amount = Double.parseDouble(holder.adjustAmountInput.getText().toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    // No clamping: entering more than the pending amount gives a negative balance,
                    // e.g. 500 − 600 = −100.00.
                    double bal = pendingCollections.get(position).getPendingAmount() - amount;
                    pendingCollections.get(position).setAdjustBalance(bal);
                    pendingCollections.get(position).setAdjustAmount(amount);
                    holder.adjustBalanceText.setText(String.format(Locale.ENGLISH,"%.2f", pendingCollections.get(position).getAdjustBalance()));
                 }else{
                    // Clearing the field resets the adjust amount to 0, so the balance returns to
                    // the full pending amount.
                    pendingCollections.get(position).setAdjustAmount(0);
                    double bal = pendingCollections.get(position).getPendingAmount() - pendingCollections.get(position).getAdjustAmount();
                    pendingCollections.get(position).setAdjustBalance(bal);
                    holder.adjustBalanceText.setText(String.format(Locale.ENGLISH,"%.2f",pendingCollections.get(position).getAdjustBalance()));
                }
                // Fires on every keystroke with isChecked always true and the position captured at
                // bind time.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(true, position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        };
        // Added only after the field's text is set above, so binding itself never triggers
        // recalculation or the listener.
        holder.adjustAmountInput.addTextChangedListener(holder.adjustAmountWatcher);

    }

    @NonNull
    @Override
    public PendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_collection_list_item, parent, false);
        return new PendingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return pendingCollections.size();
    }

    /**
     * Returns the same list the watchers modify, so it holds the amounts and balances the user has
     * typed.
     */
    public List<PendingCollection> getPendingCollectionList() {
        return pendingCollections;
    }

    /**
     * This adapter only ever passes true for isChecked.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean isChecked, int position);
    }

    /**
     * Can be set or replaced at any time, because each watcher reads the field when it fires.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

}
