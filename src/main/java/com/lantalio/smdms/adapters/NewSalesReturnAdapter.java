/*
 * Shows a list of sales-return rows, each with product name, line total, stock type, batch and
 * quantity, and lets a row be edited in a dialog. Tapping a row's edit area opens editDialogNSR,
 * which fills batch, reason and stock-type spinners from the database and Globals. The spinners'
 * listeners store the choices in adapter fields, and the submit button checks the input before
 * onSubmit writes it into the list. onSubmit either updates a row that already has the same
 * product, batch and type, removing the edited row if it is a different one, or rewrites the
 * edited row. It then asks the CalculateSalesReturnTotalOrder callback to recompute the total; the
 * list passed to the constructor is changed in place.
 */
package com.lantalio.smdms.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Delete-icon clicks and long clicks are passed out through the listener interfaces below, while
 * editing is handled inside the adapter itself.
 */
public class NewSalesReturnAdapter extends RecyclerView.Adapter<NewSalesReturnAdapter.SalesReturnViewHolder> {

    private List <SalesReturnVO> salesReturnList;
    private Context context;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * The open edit dialog's views and selections are kept in fields rather than locals so
     * onSubmit and the spinner listeners can read them; opening another dialog overwrites them.
     */
    private EditText edtQuantity;
    private Spinner spinnerSaleReason;
    /**
     * After setStockType runs on a recognised label, selectedReturnType holds a one-letter code
     * (S, U or O); productMRP and productSellingPrice are decimal strings that onSubmit parses
     * back into doubles.
     */
    private String selectedreasonCode, selectedReturnType, productBatchCode, productMRP, productSellingPrice, stockTypePos;
    /**
     * Reused across dialogs and cleared in loadBatchData before each refill; this same list object
     * is handed to the batch spinner's adapter.
     */
    private List <String> arrayBatchSpinner = new ArrayList<>();
    /**
     * Parallel to arrayBatchSpinner: spinner position i is the batch at index i here, which the
     * batch listener relies on.
     */
    private List<StockTakeVO> batchList;
    private TextView selectedBatch;
    /**
     * Called after every successful submit so the screen's order total reflects the edited
     * amounts.
     */
    private CalculateSalesReturnTotalOrder calculateSalesReturnTotalOrder;

    public NewSalesReturnAdapter(List <SalesReturnVO> salesReturnList, Context context, CalculateSalesReturnTotalOrder calculateSalesReturnTotalOrder) {
        this.salesReturnList = salesReturnList;
        this.context = context;
        db = SFADatabase.getInstance(context);
        preferences = SFASharedPref.getOurInstance();
        this.calculateSalesReturnTotalOrder = calculateSalesReturnTotalOrder;
    }

    /**
     * Builds and shows the edit dialog for the row at pos, prefilled with its quantity, reason,
     * stock type and batch; nothing in the list changes until submit passes its checks and calls
     * onSubmit.
     */
    private void editDialogNSR(final int pos) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.newdialogeditsalesreturnproduct);

        LinearLayout mainLinearLayout = dialog.findViewById(R.id.main_layout);
        TextView prodName = dialog.findViewById(R.id.salesreturn_productShort_name_txt);
        Button btnYes = dialog.findViewById(R.id.editSalesreturn_submit_btn);
        Button btnno = dialog.findViewById(R.id.editSalesreturn_cancel_btn);
        Spinner spinnerStockType = dialog.findViewById(R.id.spinnerStockType);
        spinnerSaleReason = dialog.findViewById(R.id.spinnerSalesReason);

        Spinner spinnerBatch = dialog.findViewById(R.id.batch_spinner);
        edtQuantity = (EditText) dialog.findViewById(R.id.edtQuantity);
        // The batch listener set up here fills productBatchCode, productMRP and
        // productSellingPrice, which onSubmit reads.
        loadBatchData(spinnerBatch, salesReturnList.get(pos).getProdCode(), salesReturnList.get(pos).getProdBatchCode());

        edtQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtQuantity.setCursorVisible(true);
            }
        });
        String prdname = salesReturnList.get(pos).getProdName();
        edtQuantity.setText(String.valueOf(salesReturnList.get(pos).getReturnQty()));
        prodName.setText( (prdname) );
        final List<String> reasonName = new ArrayList<>();
        final List<String> reasonCode = new ArrayList<>();

        // "Sales Return" selects the reason category to load.
        List<ReasonVO> myList = db.loadReasons("Sales Return");
        // Index 0 is a prompt with code "0"; reasonName and reasonCode are built in step so a
        // spinner position maps to the code at the same index.
        reasonName.add(this.context.getString(R.string.spinner_choose_reason));
        reasonCode.add("0");

        for (int i = 0; i < myList.size(); i++) {
            reasonName.add(myList.get(i).getReasonName());
            reasonCode.add(myList.get(i).getReasonCode());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_list_item, reasonName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSaleReason.setAdapter(dataAdapter);
        // Preselects the row's saved reason by matching its display name in the adapter.
        spinnerSaleReason.setSelection(dataAdapter.getPosition(salesReturnList.get(pos).getReasonName()));

        spinnerSaleReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Only the code is stored here; onSubmit reads the reason name straight from the
                // spinner.
                selectedreasonCode = reasonCode.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final List<String> returnName = new ArrayList<>();
        // Entry 0 of the return-type array acts as a prompt: submit refuses it, and
        // onBindViewHolder only ever shows entries 1 to 3.
        returnName.add(Globals.getOurInstance().getArrayReturnType()[0]);
        returnName.add(Globals.getOurInstance().getArrayReturnType()[1]);
        returnName.add(Globals.getOurInstance().getArrayReturnType()[2]);
        returnName.add(Globals.getOurInstance().getArrayReturnType()[3]);

        ArrayAdapter<String> returnDataAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_list_item, returnName);
        returnDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStockType.setAdapter(returnDataAdapter);
        // Converts the row's stored code into a label in stockTypePos so the spinner can be
        // positioned by label, e.g. "U" becomes "Unsaleable Return".
        setSpinnerSelection(salesReturnList.get(pos).getStockType());
        spinnerStockType.setSelection(returnDataAdapter.getPosition(stockTypePos));

        spinnerStockType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedReturnType = returnName.get(position);
                // Replaces the label just stored with its one-letter code, e.g. "Offer" becomes
                // "O"; a label matching none of the three names is kept as it is.
                setStockType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks run in order: quantity present, quantity not zero, a real stock type, a
                // real reason; the first failure shows its snackbar and the dialog stays open.
                if(edtQuantity.getText().toString().trim().length() > 0) {
                    if(edtQuantity.getText().toString().isEmpty() || Integer.valueOf(edtQuantity.getText().toString()) != 0) {
                        // Comparing against entry 0 of the return-type array rejects the prompt
                        // item.
                        if (spinnerStockType.getSelectedItem().equals(Globals.getOurInstance().getArrayReturnType()[0])) {
                            NotifyUtil.showSnackBar(context, mainLinearLayout, context.getString(R.string.error_return_type), Snackbar.LENGTH_LONG);
                        } else {
                            // The reason prompt is the string added at index 0 of reasonName.
                            if(spinnerSaleReason.getSelectedItem().equals(context.getString(R.string.spinner_choose_reason))) {
                                NotifyUtil.showSnackBar(context, mainLinearLayout, context.getString(R.string.select_reason_snack_bar), Snackbar.LENGTH_LONG);
                            } else {
                                onSubmit(pos, dialog);
                            }
                        }
                    } else {
                        NotifyUtil.showSnackBar(context, mainLinearLayout, context.getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
                    }
                } else {
                    NotifyUtil.showSnackBar(context, mainLinearLayout, context.getString(R.string.quantity_should_be_greater_than_zero), Snackbar.LENGTH_LONG);
                }
            }
        });
        dialog.show();
    }

    /**
     * Loads the product's batches for the company code saved in preferences, shows each as an
     * HTML-marked label, and preselects the row's current batch.
     */
    private void loadBatchData(final Spinner spinnerBatch, String prdcode, String batchcode) {
        batchList = new ArrayList<>();
        batchList = db.getProductBatchCode(preferences.readString("PREF_CMP_CODE"), prdcode);
        arrayBatchSpinner.clear();
        for(int i = 0; i < batchList.size(); i++) {
            // Locale.ENGLISH keeps a dot as the decimal separator, so an MRP of 25 shows as "MRP:
            // 25.00".
            String mrp=  "MRP: " +String.format(Locale.ENGLISH, "%.2f", batchList.get(i).getMrp());
            String ptr =   " PTR: "  + String.format(Locale.ENGLISH,"%.2f", batchList.get(i).getSellPrice())+ " Batch Code : "+batchList.get(i).getProdBatchCode();
            String markup = "<font color=#485378><b> " + mrp +"</b></font> <font color=#000000>" + ptr+ "</font>";
            arrayBatchSpinner.add(markup);
        }
        ArrayAdapter<String> spinnerAdapter = new MarqueeSpinnerAdapter(context, R.layout.marquee_spinner_layout, arrayBatchSpinner);
        spinnerAdapter.setDropDownViewResource(R.layout.multiline_text);
        spinnerBatch.setAdapter(spinnerAdapter);
        // Batch codes are matched case-insensitively; if none matches, the spinner keeps its
        // default selection.
        for (int i = 0; i < batchList.size(); i++) {
            if(batchcode.equalsIgnoreCase(batchList.get(i).getProdBatchCode())) {
                spinnerBatch.setSelection(i);
                break;
            }

        }

        spinnerBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedBatch = (TextView) selectedItemView.findViewById(R.id.text1);
                String b = selectedBatch.getText().toString();
                selectedBatch.setText(b);

                // position indexes batchList directly, which works because the labels were built
                // from it in the same order.
                productBatchCode = batchList.get(position).getProdBatchCode();
                // Stored as text, e.g. an MRP of 25 becomes "25.0", and parsed back to a double in
                // onSubmit.
                productMRP = String.valueOf(batchList.get(position).getMrp().doubleValue());
                productSellingPrice = String.valueOf(batchList.get(position).getSellPrice().doubleValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Applies the dialog values. It first looks for a row with the edited row's product code and
     * the chosen batch code and stock type, all compared case-insensitively; that row may be the
     * edited row itself.
     */
    private void onSubmit(int pos, Dialog dialog) {
        boolean entryS = false;
        for(int i = 0; i < salesReturnList.size(); i++) {
            // Example: row 0 is P1/B1/S with quantity 2 and row 1 is P1/B2/S; editing row 1 to
            // batch B1, type S, quantity 5 matches row 0, sets its quantity to 5 rather than
            // adding, and removes row 1.
            if(salesReturnList.get(i).getProdCode().equalsIgnoreCase(salesReturnList.get(pos).getProdCode())
                    && salesReturnList.get(i).getProdBatchCode().equalsIgnoreCase(productBatchCode)
                    && salesReturnList.get(i).getStockType().equalsIgnoreCase(selectedReturnType)) {
                entryS = true;
                SalesReturnVO s = salesReturnList.get(i);
                s.setReturnQty(Integer.parseInt(edtQuantity.getText().toString()));
                // Amount is quantity times the chosen batch's selling price, e.g. 5 × 12.5 = 62.5;
                // the matched row's own MRP and selling price are left unchanged.
                s.setReturnAmt(Double.parseDouble(edtQuantity.getText().toString()) * Double.parseDouble(productSellingPrice));
                s.setStockType(selectedReturnType);
                s.setReasonCode(selectedreasonCode);
                s.setReasonName(spinnerSaleReason.getSelectedItem().toString());

                // Removing only when the match is another row merges the edit into that row; when
                // i equals pos the edited row is simply updated.
                if(pos != i)
                    removeAt(pos);

                notifyDataSetChanged();
                notifyItemRangeChanged(pos, salesReturnList.size());
                dialog.dismiss();
                calculateSalesReturnTotalOrder.calculateTotalOrder();
                // Stopping at the first match means only one row is updated.
                break;
            }
        }
        // No match, so the edited row takes the chosen batch, MRP, selling price, type and reason
        // and keeps its other product fields.
        if (!entryS) {
            SalesReturnVO s = salesReturnList.get(pos);
            s.setProdBatchCode(productBatchCode);
            s.setProdCode(salesReturnList.get(pos).getProdCode());
            s.setProdName(salesReturnList.get(pos).getProdName());
            s.setSellPrice(Double.parseDouble(productSellingPrice));
            s.setBatchDetail(salesReturnList.get(pos).getBatchDetail());
            s.setReturnQty(Integer.parseInt(edtQuantity.getText().toString()));
            s.setMrp(Double.parseDouble(productMRP));
            s.setReturnAmt(Double.parseDouble(edtQuantity.getText().toString()) * Double.parseDouble(productSellingPrice));
            s.setStockType(selectedReturnType);
            s.setReasonCode(selectedreasonCode);
            s.setReasonName(spinnerSaleReason.getSelectedItem().toString());

            notifyItemRangeChanged(pos, salesReturnList.size());
            dialog.dismiss();
            calculateSalesReturnTotalOrder.calculateTotalOrder();
        }
    }

    /**
     * Removes the row from the shared list and tells RecyclerView which position went away.
     */
    private void removeAt(int position) {
        salesReturnList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Maps a stored one-letter code to its spinner label; for any other code stockTypePos keeps
     * the value from an earlier call.
     */
    private void setSpinnerSelection(String stockType) {
        if(stockType.equalsIgnoreCase("S")) {
            stockTypePos = "Saleable Return";
        } else if(stockType.equalsIgnoreCase("U")) {
            stockTypePos = "Unsaleable Return";
        } else if(stockType.equalsIgnoreCase("O")) {
            stockTypePos = "Offer";
        }
    }

    /**
     * Reverse of setSpinnerSelection, applied to selectedReturnType in place, so onSubmit compares
     * and stores codes rather than labels.
     */
    private void setStockType() {
        if(selectedReturnType.equalsIgnoreCase("Saleable Return")) {
            selectedReturnType = "S";
        } else if(selectedReturnType.equalsIgnoreCase("Unsaleable Return")) {
            selectedReturnType = "U";
        } else if(selectedReturnType.equalsIgnoreCase("Offer")){
            selectedReturnType = "O";
        }
    }

    /**
     * Holds the row's views; only the delete icon is given a click listener here.
     */
    public class SalesReturnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        private final TextView productNameTvNsr;
        private final TextView lTotal, stockType, prodBatchCode;
        private final TextView qty;
        private LinearLayout linearLayoutEditQty;
        private ImageView mIvDelete;

        SalesReturnViewHolder(View itemView) {
            super(itemView);
            productNameTvNsr = (TextView) itemView.findViewById(R.id.product_name_txt);
            lTotal = (TextView) itemView.findViewById(R.id.order_ltotal_txt);
            stockType = (TextView) itemView.findViewById(R.id.stocktype_txt);
            prodBatchCode = (TextView) itemView.findViewById(R.id.batchCode_txt);
            qty = (TextView) itemView.findViewById(R.id.order_qty_txt);
            linearLayoutEditQty = (LinearLayout) itemView.findViewById(R.id.linearLayoutEditQty);
            mIvDelete = (ImageView) itemView.findViewById(R.id.ivDelete);

            mIvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click is forwarded with the adapter position only when the owner has set a
            // listener.
            if (mItemClickListenerNewSalesReturnAdapter != null) {
                mItemClickListenerNewSalesReturnAdapter.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (monItemLongClicked != null) {
                monItemLongClicked.onItemLongClicked(v, getAdapterPosition());
            }
            // Returning false leaves the long click unconsumed.
            return false;
        }

        @NonNull
        @Override
        public String toString() {
            return super.toString() + " '" + productNameTvNsr.getText();
        }
    }

    @Override
    public int getItemCount() {
        return salesReturnList.size();
    }

    /**
     * Returns the product code of the row at position.
     */
    public String getValueAt(int position) {
        return salesReturnList.get(position).getProdCode();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    /**
     * Set by the owner through the two setters below; both stay null until then.
     */
    private OnItemClickListener mItemClickListenerNewSalesReturnAdapter;
    private OnItemLongClickListener monItemLongClicked;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListenerNewSalesReturnAdapter) {
        this.mItemClickListenerNewSalesReturnAdapter = mItemClickListenerNewSalesReturnAdapter;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener mItemLongClickListener) {
        this.monItemLongClicked = mItemLongClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final NewSalesReturnAdapter.SalesReturnViewHolder holder, final int position) {
        holder.productNameTvNsr.setText(salesReturnList.get(position).getProdName());
        // The line total is quantity times selling price, shown in the default locale with two
        // decimals, e.g. 3 × 12.5 shows as "37.50".
        double dTotal = (salesReturnList.get(position).getReturnQty()) * (salesReturnList.get(position).getSellPrice());
        holder.lTotal.setText(String.format(Locale.getDefault(), "%.2f", dTotal));
        // Codes S, U and O map to return-type array entries 1, 2 and 3.
        if(salesReturnList.get(position).getStockType().equalsIgnoreCase("S")) {
            holder.stockType.setText(Globals.getOurInstance().getArrayReturnType()[1]);
        } else if(salesReturnList.get(position).getStockType().equalsIgnoreCase("U")) {
            holder.stockType.setText(Globals.getOurInstance().getArrayReturnType()[2]);
        } else if(salesReturnList.get(position).getStockType().equalsIgnoreCase("O")) {
            holder.stockType.setText(Globals.getOurInstance().getArrayReturnType()[3]);
        }
        holder.qty.setText(String.valueOf(salesReturnList.get(position).getReturnQty()));
        holder.prodBatchCode.setText(String.valueOf(salesReturnList.get(position).getProdBatchCode()));

        holder.linearLayoutEditQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit dialog for the position this row was bound with.
                editDialogNSR(position);
            }
        });
    }

    @NonNull
    @Override
    public NewSalesReturnAdapter.SalesReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_return_list, parent, false);
        return new NewSalesReturnAdapter.SalesReturnViewHolder(view);
    }
}
