/*
 * Shows a retailer's sales-return lines in a RecyclerView and lets the user edit one line in a
 * bottom-sheet dialog. Binding shows each line's name, batch, quantity, stock type and
 * quantity-times-price total, and the edit icon opens the dialog for that row. The dialog fills
 * three spinners for batch, return type and reason from the database and Globals. Their listeners
 * store the choices in shared fields, and onSubmit reads those fields when the user submits.
 * Submit either merges the edit into another line with the same product, batch and stock type, or
 * rewrites the edited line, and then asks the host to recompute the order total.
 */
package com.lantalio.smdms.main.retailervisit.adapter;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CalculateSalesReturnTotalOrder;
import com.lantalio.smdms.adapters.MarqueeSpinnerAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewSalesReturnAdapter extends RecyclerView.Adapter<NewSalesReturnAdapter.SalesReturnViewHolder> {
    /**
     * Backing list owned by the caller; onSubmit edits its elements in place and removeAt deletes
     * from it, so the caller's list changes as well.
     */
    private List<SalesReturnVO> salesReturnList;
    private Context context;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Batches for the product being edited, in the same order as arrayBatchSpinner, so a spinner
     * index is also an index into this list.
     */
    private List<StockTakeVO> batchList;
    private OnItemClickListener mItemClickListenerNewSalesReturnAdapter;
    private OnItemLongClickListener monItemLongClicked;
    private boolean isSummary;
    private TextView selectedBatch;
    /**
     * Set by the batch spinner listener and parsed back with Double.parseDouble in onSubmit; price
     * and MRP are kept as text from Double.doubleValue, e.g. 25 becomes "25.0".
     */
    private String productBatchCode, productMRP, productSellingPrice;
    private EditText edtQuantity;
    /**
     * selectedReturnType briefly holds the spinner label, then setStockType turns it into the
     * one-letter code that onSubmit compares and stores.
     */
    private String selectedReturnType, selectedreasonCode;
    private CalculateSalesReturnTotalOrder calculateSalesReturnTotalOrder;
    /**
     * Label picked by setSpinnerSelection from a row's stock code, used only to preselect the
     * return-type spinner.
     */
    private String stockTypePos;
    /**
     * Reused for every dialog, so loadBatchData clears it before refilling.
     */
    private List<String> arrayBatchSpinner = new ArrayList<>();
    private Spinner spinnerSaleReason;
    private TextView tvSelectedBatch;
    private String selectedReason;
    /**
     * At most one edit sheet exists at a time; editDialogNSR builds it only while this is null,
     * and dismiss or cancel set it back to null.
     */
    private BottomSheetDialog dialog;

    @NonNull
    @Override
    public SalesReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The summary flag from the constructor picks the row layout for every holder; both
        // layouts must contain the views the holder looks up.
        int listItemView = isSummary ? R.layout.sales_return_list_summary : R.layout.sales_return_list;

        View view = LayoutInflater.from(parent.getContext()).inflate(listItemView, parent, false);
        return new SalesReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesReturnViewHolder holder, int position) {
        holder.productNameTvNsr.setText(salesReturnList.get(position).getProdName());
        // Line total is quantity times selling price with two decimals in English locale, e.g. 3 ×
        // 12.5 prints "37.50".
        holder.lTotal.setText(String.format(Locale.ENGLISH, "%.2f", (salesReturnList.get(position).getReturnQty() * salesReturnList.get(position).getSellPrice())));

        // Stock codes S, U and O map to entries 1 to 3 of the Globals return-type array; entry 0
        // is the placeholder the dialog rejects. Any other code sets no text.
        if (salesReturnList.get(position).getStockType().equalsIgnoreCase("S")) {
            holder.stockType.setText(Globals.getOurInstance().getArrayReturnType()[1]);
        } else if (salesReturnList.get(position).getStockType().equalsIgnoreCase("U")) {
            holder.stockType.setText(Globals.getOurInstance().getArrayReturnType()[2]);
        } else if (salesReturnList.get(position).getStockType().equalsIgnoreCase("O")) {
            holder.stockType.setText(Globals.getOurInstance().getArrayReturnType()[3]);
        }
        holder.qty.setText(String.valueOf(salesReturnList.get(position).getReturnQty()));
        holder.prodBatchCode.setText(String.valueOf(salesReturnList.get(position).getProdBatchCode()));

        // The lambda captures the position at bind time, and that index is handed to the dialog.
        holder.ivEdit.setOnClickListener(v -> editDialogNSR(position));
    }

    @Override
    public int getItemCount() {
        return salesReturnList.size();
    }

    //constructor
    public NewSalesReturnAdapter(List<SalesReturnVO> salesReturnList, Context context, CalculateSalesReturnTotalOrder calculateSalesReturnTotalOrder, boolean isSummary) {
        // The list is kept by reference, not copied.
        this.salesReturnList = salesReturnList;
        this.context = context;
        db = SFADatabase.getInstance(context);
        preferences = SFASharedPref.getOurInstance();
        this.calculateSalesReturnTotalOrder = calculateSalesReturnTotalOrder;
        this.isSummary = isSummary;
    }

    /**
     * Returns the product code of the row at the given position, used as the row's key.
     */
    public String getValueAt(int position) {
        return salesReturnList.get(position).getProdCode();
    }

    //OnItemClick & LongItemClick
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    public void setOnItemClickListener(NewSalesReturnAdapter.OnItemClickListener mItemClickListenerNewSalesReturnAdapter) {
        this.mItemClickListenerNewSalesReturnAdapter = mItemClickListenerNewSalesReturnAdapter;
    }

    public void setOnItemLongClickListener(NewSalesReturnAdapter.OnItemLongClickListener listener) {
        monItemLongClicked = listener;
    }

    /**
     * Only the delete icon is given this holder as its click listener, so onItemClick reports
     * delete taps with the holder's current adapter position.
     */
    public class SalesReturnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final TextView productNameTvNsr;
        private final TextView lTotal;
        private final TextView stockType, prodBatchCode, qty;
        private final ImageView ivEdit;
        private ImageView mIvDelete;

        SalesReturnViewHolder(View itemView) {
            super(itemView);

            productNameTvNsr = itemView.findViewById(R.id.product_name_txt);
            lTotal = itemView.findViewById(R.id.order_ltotal_txt);
            stockType = itemView.findViewById(R.id.stocktype_txt);
            prodBatchCode = itemView.findViewById(R.id.batchCode_txt);
            qty = itemView.findViewById(R.id.order_qty_txt);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            mIvDelete = itemView.findViewById(R.id.ivDelete);
            mIvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mItemClickListenerNewSalesReturnAdapter != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
                // removed or rebound.
                mItemClickListenerNewSalesReturnAdapter.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            if (monItemLongClicked != null) {
                monItemLongClicked.onItemLongClicked(v, getAdapterPosition());
            }

            // Returning false leaves the long click unconsumed, so other handlers still see it.
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + productNameTvNsr.getText();
        }
    }

    private void editDialogNSR(final int position) {
        // The sheet and all its listeners are built only on the first call. Later calls while it
        // still exists just show it again, and their listeners still use the position captured
        // when it was built.
        if (dialog == null) {
            dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The identity check keeps a late dismiss of an older sheet from clearing a newer one.
            dialog.setOnDismissListener(d -> {
                if (dialog == d) {
                    dialog = null;
                }
            });
            dialog.setContentView(R.layout.newdialogeditsalesreturnproduct);
            View viewBg = dialog.findViewById(R.id.view_bg);
            View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);
            // On show, the sheet is stretched to full height and expanded so the whole form is
            // visible.
            dialog.setOnShowListener(dialog -> {
                setupFullHeight(bottomSheetInternal);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            // Hiding the sheet by swiping dismisses the dialog. The background view is shown only
            // while expanded and hidden while dragging.
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        viewBg.setVisibility(View.VISIBLE);
                    } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        viewBg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            // Root layout used as the Snackbar anchor for the validation messages below.
            ConstraintLayout layout = dialog.findViewById(R.id.main_layout);


            TextView tvProductName = dialog.findViewById(R.id.salesreturn_productShort_name_txt);

            Button btnSubmit = dialog.findViewById(R.id.editSalesreturn_submit_btn);
            Button btnCancel = dialog.findViewById(R.id.editSalesreturn_cancel_btn);

            Spinner spinnerStockType = dialog.findViewById(R.id.spinnerStockType);
            spinnerSaleReason = dialog.findViewById(R.id.spinnerSalesReason);

            edtQuantity = dialog.findViewById(R.id.edtQuantity);

            final Spinner spinnerProductBatchCode = dialog.findViewById(R.id.batch_spinner);

            final ConstraintLayout batchDialog = dialog.findViewById(R.id.batch_option_layout);
            final ConstraintLayout returnDialog = dialog.findViewById(R.id.return_type_layout);
            final ConstraintLayout reasonDialog = dialog.findViewById(R.id.choose_reason_layout);


            tvSelectedBatch = dialog.findViewById(R.id.text_view_select_batch);
            final TextView tvSelectReturnType = dialog.findViewById(R.id.text_view_select_return_type);
            final TextView tvSelectReason = dialog.findViewById(R.id.text_view_select_reason);


            // The row layouts act as large tap targets that open the hidden-looking spinners,
            // whose choice is mirrored into the TextViews.
            batchDialog.setOnClickListener(v -> spinnerProductBatchCode.performClick());
            returnDialog.setOnClickListener(v -> spinnerStockType.performClick());
            reasonDialog.setOnClickListener(v -> spinnerSaleReason.performClick());
            viewBg.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            // Fills the batch spinner first, so productBatchCode and the prices are set by its
            // listener before submit reads them.
            loadBatchData(spinnerProductBatchCode, salesReturnList.get(position).getProdCode(), salesReturnList.get(position).getProdBatchCode());
            edtQuantity.setOnClickListener(v -> {
                edtQuantity.setCursorVisible(true);
            });

            String productNameMlName = salesReturnList.get(position).getProdName();

            edtQuantity.setText(String.valueOf(salesReturnList.get(position).getReturnQty()));
            tvProductName.setText(productNameMlName);

            final List<String> reasonNameList = new ArrayList<>();
            final List<String> reasonCodeList = new ArrayList<>();
            // Reasons are loaded by the "Sales Return" category. Index 0 of the parallel name and
            // code lists is a placeholder with code "0", so list positions match spinner
            // positions.
            List<ReasonVO> getReasonList = db.loadReasons("Sales Return");

            reasonNameList.add(context.getString(R.string.spinner_choose_reason));
            reasonCodeList.add("0");

            for (int index = 0; index < getReasonList.size(); index++) {
                reasonNameList.add(getReasonList.get(index).getReasonName());
                reasonCodeList.add(getReasonList.get(index).getReasonCode());
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_list_item, reasonNameList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSaleReason.setAdapter(spinnerArrayAdapter);

            // Preselects the row's saved reason by name; ArrayAdapter.getPosition returns -1 if
            // the name is not in the list.
            spinnerSaleReason.setSelection(spinnerArrayAdapter.getPosition(salesReturnList.get(position).getReasonName()));

            spinnerSaleReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The parameter position shadows the row position here and is the spinner
                    // index into the parallel lists.
                    selectedreasonCode = reasonCodeList.get(position);
                    selectedReason = reasonNameList.get(position);
                    tvSelectReason.setText(selectedReason);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            final List<String> arrayReturnType = new ArrayList<>();

            // Entry 0 is the placeholder label, and entries 1 to 3 are the labels matched by
            // setSpinnerSelection and setStockType.
            arrayReturnType.add(Globals.getOurInstance().getArrayReturnType()[0]);
            arrayReturnType.add(Globals.getOurInstance().getArrayReturnType()[1]);
            arrayReturnType.add(Globals.getOurInstance().getArrayReturnType()[2]);
            arrayReturnType.add(Globals.getOurInstance().getArrayReturnType()[3]);
            ArrayAdapter<String> stocktypeArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_list_item, arrayReturnType);
            stocktypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerStockType.setAdapter(stocktypeArrayAdapter);

            // Converts the row's code to its label so getPosition can find it among the Globals
            // labels.
            setSpinnerSelection(salesReturnList.get(position).getStockType());

            spinnerStockType.setSelection(stocktypeArrayAdapter.getPosition(stockTypePos));

            spinnerStockType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedReturnType = arrayReturnType.get(position);
                    tvSelectReturnType.setText(selectedReturnType);
                    // Converts the label just stored to S, U or O, so any match in onSubmit
                    // compares codes with codes.
                    setStockType();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                dialog = null;
            });
            btnSubmit.setOnClickListener(v -> {
                // Checks run in order: blank quantity, zero quantity, placeholder return type,
                // placeholder reason. Only when all pass is the edit applied.
                if (edtQuantity.getText().toString().trim().length() <= 0) {
                    NotifyUtil.showSnackBar(context, layout, context.getString(R.string.quantity_should_be_greater_than_zero), Snackbar.LENGTH_LONG);
                } else if (!edtQuantity.getText().toString().isEmpty()
                        && Integer.valueOf(edtQuantity.getText().toString()) == 0) {
                    NotifyUtil.showSnackBar(context, layout, context.getString(R.string.snackbar_zero_qty_not_allowed), Snackbar.LENGTH_LONG);
                } else if (spinnerStockType.getSelectedItem().equals(Globals.getOurInstance().getArrayReturnType()[0])) {
                    NotifyUtil.showSnackBar(context, layout, context.getString(R.string.error_return_type), Snackbar.LENGTH_LONG);
                } else if (spinnerSaleReason.getSelectedItem().equals(context.getString(R.string.spinner_choose_reason))) {
                    NotifyUtil.showSnackBar(context, layout, context.getString(R.string.select_reason_snack_bar), Snackbar.LENGTH_LONG);
                } else {
                    onSubmit(position, dialog);
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void onSubmit(final int position, Dialog dialog) {
        boolean hasItem = false;
        int foundAtPosition = 0;
        int cartPosition;
        // Scans the whole list for the first row with the edited row's product code and the newly
        // chosen batch and stock code; the edited row itself can be that match.
        for (cartPosition = 0; cartPosition < salesReturnList.size(); cartPosition++, foundAtPosition = cartPosition) {
            if (salesReturnList.get(cartPosition).getProdCode().equalsIgnoreCase(salesReturnList.get(position).getProdCode()) && salesReturnList.get(cartPosition).getProdBatchCode().equalsIgnoreCase(productBatchCode) && salesReturnList.get(cartPosition).getStockType().equalsIgnoreCase(selectedReturnType)) {

                SalesReturnVO cartItemUpdate = salesReturnList.get(cartPosition);
                // The matched row takes the entered quantity as its new quantity rather than
                // adding to it, and its amount becomes quantity times selling price, e.g. 4 × 10.0
                // = 40.0.
                cartItemUpdate.setReturnQty(Integer.parseInt(edtQuantity.getText().toString()));
                cartItemUpdate.setReturnAmt(Double.parseDouble(edtQuantity.getText().toString()) * Double.parseDouble(productSellingPrice));
                cartItemUpdate.setStockType(selectedReturnType);
                cartItemUpdate.setReasonCode(selectedreasonCode);
                cartItemUpdate.setReasonName(spinnerSaleReason.getSelectedItem().toString());

                foundAtPosition = cartPosition;
                hasItem = true;

                // When the match is another row, the edited row is dropped so the two merge.
                // Example: editing row 0 to the batch and type of row 2 with quantity 4 sets row 2
                // to 4 and removes row 0, and the old row 2 moves to index 1.
                if (position != foundAtPosition) {
                    removeAt(position);
                }
                // A full refresh follows the removal because indexes after the removed row have
                // shifted.
                notifyDataSetChanged();
                notifyItemRangeChanged(position, salesReturnList.size());
                dialog.dismiss();
                // The host recomputes the order total from the updated list after every successful
                // edit.
                calculateSalesReturnTotalOrder.calculateTotalOrder();
                break;
            }
        }

        // With no match, the edited row is rewritten in place with the chosen batch, its price and
        // MRP, the quantity, the stock code and the reason.
        if (!hasItem) {
            SalesReturnVO cartItemUpdate = salesReturnList.get(position);
            cartItemUpdate.setProdBatchCode(productBatchCode);
            cartItemUpdate.setProdCode(salesReturnList.get(position).getProdCode());
            cartItemUpdate.setProdName(salesReturnList.get(position).getProdName());
            // productSellingPrice and productMRP are parsed back from the text set by the batch
            // spinner listener.
            cartItemUpdate.setSellPrice(Double.parseDouble(productSellingPrice));
            cartItemUpdate.setBatchDetail(salesReturnList.get(position).getBatchDetail());
            cartItemUpdate.setReturnQty(Integer.parseInt(edtQuantity.getText().toString()));
            cartItemUpdate.setMrp(Double.parseDouble(productMRP));
            cartItemUpdate.setReturnAmt(Double.parseDouble(edtQuantity.getText().toString()) * Double.parseDouble(productSellingPrice));
            cartItemUpdate.setStockType(selectedReturnType);
            cartItemUpdate.setReasonCode(selectedreasonCode);
            cartItemUpdate.setReasonName(spinnerSaleReason.getSelectedItem().toString());
            notifyItemRangeChanged(position, salesReturnList.size());
            dialog.dismiss();
            calculateSalesReturnTotalOrder.calculateTotalOrder();
        }
    }

    private void setStockType() {
        // Maps the spinner label to its one-letter code by fixed English text. A label that
        // matches none, such as the placeholder, is left unchanged.
        if (selectedReturnType.equalsIgnoreCase("Saleable Return")) {
            selectedReturnType = "S";
        } else if (selectedReturnType.equalsIgnoreCase("Unsaleable Return")) {
            selectedReturnType = "U";
        } else if (selectedReturnType.equalsIgnoreCase("Offer")) {
            selectedReturnType = "O";
        }
    }

    private void setSpinnerSelection(String stockType) {
        // Reverse of setStockType. An unknown code leaves stockTypePos at its previous value.
        if (stockType.equalsIgnoreCase("S")) {
            stockTypePos = "Saleable Return";
        } else if (stockType.equalsIgnoreCase("U")) {
            stockTypePos = "Unsaleable Return";
        } else if (stockType.equalsIgnoreCase("O")) {
            stockTypePos = "Offer";
        }

    }


    private void loadBatchData(final Spinner spinnerProductBatchCode, String prodCode, String prodBatchCode) {
        batchList = new ArrayList<>();
        // Batches come from the database for the company code stored in shared preferences and the
        // given product; the list replaces the empty one created just before.
        batchList = db.getProductBatchCode(preferences.readString("PREF_CMP_CODE"), prodCode);

        arrayBatchSpinner.clear();
        for (int index = 0; index < batchList.size(); index++) {


            String mrp = "MRP: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(index).getMrp());

            // Each label shows MRP and PTR with two decimals plus the batch code, e.g. "MRP:
            // 25.00" and " PTR: 20.00 Batch Code : B1", wrapped in font tags for colour and bold.
            String price = " PTR: " + String.format(Locale.ENGLISH, "%.2f", batchList.get(index).getSellPrice()) + " Batch Code : " + batchList.get(index).getProdBatchCode();
            String txtSpin = "<font color=#485378><b> " + mrp + "</b></font> <font color=#000000>" + price + "</font>";

            arrayBatchSpinner.add(txtSpin);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new MarqueeSpinnerAdapter(context, R.layout.marquee_spinner_layout, arrayBatchSpinner);

        spinnerArrayAdapter.setDropDownViewResource(R.layout.multiline_text);
        spinnerProductBatchCode.setAdapter(spinnerArrayAdapter);

        // Preselects the row's current batch by case-insensitive code. With no match the spinner
        // keeps its default selection.
        for (int index = 0; index < batchList.size(); index++) {
            if (prodBatchCode.equalsIgnoreCase(batchList.get(index).getProdBatchCode())) {
                spinnerProductBatchCode.setSelection(index);
                break;
            }
        }

        spinnerProductBatchCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the shown label from the selected item view's text1 and mirrors it into
                // the visible batch TextView.
                selectedBatch = view.findViewById(R.id.text1);

                String text = selectedBatch.getText().toString();
                selectedBatch.setText(text);

                tvSelectedBatch.setText(text);

                // The spinner index is used directly on batchList because both lists were built in
                // the same order.
                productBatchCode = batchList.get(position).getProdBatchCode();
                productMRP = String.valueOf(batchList.get(position).getMrp().doubleValue());
                productSellingPrice = String.valueOf(batchList.get(position).getSellPrice().doubleValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Removes from the backing list first, then notifies, so the adapter's count already matches
     * the removal.
     */
    private void removeAt(int position) {
        salesReturnList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Sets the sheet's height to MATCH_PARENT so that expanding it fills the screen.
     */
    private void setupFullHeight(View bottomSheet) {
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
    }

}
