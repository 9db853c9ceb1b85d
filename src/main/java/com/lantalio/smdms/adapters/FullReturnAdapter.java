/*
 * Shows sales-return records in a RecyclerView, one row per record, with its date, sell price, GRN
 * number, invoice number and a spinner of return reasons. Each bind reloads the reason list from
 * the database, with a prompt entry at index 0. The spinner index the user picks is stored per
 * record in a map, so a recycled row gets its own record's choice back. Taps on a row's delete
 * icon go to the registered click listener along with that row's adapter position.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReturnVO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public class FullReturnAdapter extends RecyclerView.Adapter<FullReturnAdapter.FullReturnViewHolder> {

    private Context con;
    private List<SalesReturnVO> salesReturnList;
    private SFADatabase db;
    /**
     * Holds the spinner index chosen for each record, where 0 is the prompt. It is keyed by object
     * identity rather than equals(), so two records with equal fields keep separate choices.
     */
    private final Map<SalesReturnVO, Integer> selectedReasons = new IdentityHashMap<>();

    private FullReturnAdapter.OnItemClickListener mItemClickListener;
    private FullReturnAdapter.OnItemLongClickListener monItemLongClicked;

    public FullReturnAdapter(Context con,
                             List<SalesReturnVO> salesReturnList) {
        this.salesReturnList = salesReturnList;
        this.con = con;
        db = SFADatabase.getInstance(con);
    }

    @NonNull
    @Override
    public FullReturnAdapter.FullReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_return_list_item, parent, false);
        return new FullReturnAdapter.FullReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FullReturnAdapter.FullReturnViewHolder holder,
                                 final int position) {

        holder.dateTxt.setText(salesReturnList.get(position).getReturnDate());
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; two
        // places are shown, so 1234.5 becomes "1234.50".
        holder.invoiceAmtTxt.setText(String.format(Locale.ENGLISH, "%.2f", salesReturnList.get(position).getSellPrice()));
        holder.grnNoTxt.setText(String.valueOf(salesReturnList.get(position).getGrnNo()));
        holder.invoiceNoTxt.setText(String.valueOf(salesReturnList.get(position).getInvoiceNo()));
        final SalesReturnVO item = salesReturnList.get(position);
        // The old listener must go before the adapter and selection are reset. It captured the
        // record this holder showed before, so leaving it would record this row's reset under that
        // other record.
        holder.reasonSpinner.setOnItemSelectedListener(null);
        loadspinner(holder.reasonSpinner);
        // With no saved index, the spinner stays on the prompt at index 0 from the new adapter.
        // The bounds check covers a reason list that has shrunk since the choice was made, such as
        // a saved 5 with only 4 entries now.
        Integer saved = selectedReasons.get(item);
        if (saved != null && saved < holder.reasonSpinner.getCount()) {
            holder.reasonSpinner.setSelection(saved, false);
        }
        // Attached only after the saved index is restored. Each later pick is recorded under the
        // record captured here, which is what the next bind of this record reads back.
        holder.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                selectedReasons.put(item, pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Builds a new adapter from the "salesreturn" reasons in the database on every call, so each
     * bind runs that query. The prompt takes index 0, so database reason i sits at spinner index i
     * + 1.
     */
    private void loadspinner(Spinner spinner) {
        List<String> reasonNames = new ArrayList<>();
        List<String> reasonCodes = new ArrayList<>();

        List<ReasonVO> reasonVOList = db.loadReasons("salesreturn");

        reasonNames.add(con.getString(R.string.spinner_choose_reason));
        reasonCodes.add("0");
        for (int i = 0; i < reasonVOList.size(); i++){
            reasonNames.add(reasonVOList.get(i).getReasonName());
            reasonCodes.add(reasonVOList.get(i).getReasonCode());
        }
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(con, R.layout.spinner_list_item, reasonNames);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(mAdapter);
    }
    @Override
    public int getItemCount() {
        return salesReturnList.size();
    }

    /**
     * Returns the record's product code, which is not one of the values shown in the row.
     */
    public String getValueAt(int position) {
        return salesReturnList.get(position).getProdCode();
    }

    public class FullReturnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView dateTxt, invoiceNoTxt, invoiceAmtTxt, grnNoTxt;
        private Spinner reasonSpinner;
        private ImageView mIvDelete;

        FullReturnViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTxt = (TextView) itemView.findViewById(R.id.return_date_txt);
            grnNoTxt = (TextView) itemView.findViewById(R.id.return_grn_no_txt);
            invoiceNoTxt = (TextView) itemView.findViewById(R.id.return_invoice_no_txt);
            invoiceAmtTxt = (TextView) itemView.findViewById(R.id.return_invoice_amt_txt);
            reasonSpinner =  itemView.findViewById(R.id.return_reason_spinner);
            mIvDelete =  itemView.findViewById(R.id.return_ivDelete);
            // Only the delete icon gets a click listener, so onClick runs just for taps on that
            // icon.
            mIvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or relaid out, and that value is passed on unchanged.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (monItemLongClicked != null) {
                monItemLongClicked.onItemLongClicked(v, getAdapterPosition());
            }
            // Returns false whatever the listener returns, so the long click is never reported as
            // consumed.
            return false;
        }

        @Override
        public String toString() {
            // Adds the row's shown date to the default holder text.
            return super.toString() + " '" + dateTxt.getText();
        }
    }
    public void setOnItemClickListener(FullReturnAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Sets the long-click listener for each row view
     */
    public void setOnItemLongClickListener(FullReturnAdapter.OnItemLongClickListener monItemLongClicked) {
        this.monItemLongClicked = monItemLongClicked;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }
}
