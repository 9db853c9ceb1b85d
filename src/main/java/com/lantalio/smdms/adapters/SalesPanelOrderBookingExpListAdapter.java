/*
 * Shows booked sales orders as an expandable list. Each group row is an order header with the
 * customer, line counts, amounts and cash discount inputs. Each child row is an order line with
 * quantity, batch, rate, tax, scheme discount and net value. The constructor gives the base class
 * a callback object that routes group and child drawing to getParentView and getChildView, and
 * takes counts from the header list and the child map. Children are found through the header
 * string at the same index in parentItems, so that list and the header list must stay aligned.
 * Taps and edits are not applied here; they go out through the nested listener interfaces, which
 * callers register with the setters.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Of the base class, only setAdapterInterface and notifyDataSetChanged are used here; all row
 * building lives in the two private view methods below.
 */
public class SalesPanelOrderBookingExpListAdapter extends CommonExpListAdapter {

    private Context mContext;
    /**
     * Used only by getParentView and null until setInflater is called, so it must be set before
     * any group row is drawn; getChildView instead asks mContext for its own inflater.
     */
    private LayoutInflater inflater;
    private List<OrderBookingHeaderVO> mHeaderDataSalesPanel;
    /**
     * Order lines keyed by the strings in parentItems. If a key has no entry, onGetChildrenCount
     * fails calling size() on null, while getChildView just leaves the row unbound.
     */
    private HashMap<String, List<OrderBookingDetailsVO>> mChildDataSalesPanel;
    private List<String> parentItems;

    /**
     * Header callbacks; every call site checks these for null first, so leaving one unset simply
     * ignores that tap.
     */
    private SalesPanelOrderBookingExpListAdapter.OnButtonClickListener onButtonClickListener;
    private SalesPanelOrderBookingExpListAdapter.OnHeaderCdSubmitClickListener onHeaderCdSubmitClickListener;
    private SalesPanelOrderBookingExpListAdapter.OnHeaderClickListener onHeaderClickListener;

    /**
     * Child callbacks; these are called with no null check, so both must be set before a child's
     * done button or batch field can be tapped.
     */
    private SalesPanelOrderBookingExpListAdapter.OnAlloctQuatityEditClickListener onAlloctQuatityEditClickListener;
    private SalesPanelOrderBookingExpListAdapter.OnBatchClickListener onBatchClickListener;


    public SalesPanelOrderBookingExpListAdapter(Context context, List<String> listDataHeader,
                                                List<OrderBookingHeaderVO> listDataHeaderSalesPanel,
                                                HashMap<String, List<OrderBookingDetailsVO>> listDataChildSalesPanel) {
        this.mContext = context;
        this.mHeaderDataSalesPanel = listDataHeaderSalesPanel;
        this.mChildDataSalesPanel = listDataChildSalesPanel;
        this.parentItems = listDataHeader;

        // The base class forwards its adapter calls here; the boolean passed to onGetChildView is
        // not handed on to getChildView.
        setAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public View onGetChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
                return getChildView(i, i1, view, viewGroup);
            }

            @Override
            public int onGetChildrenCount(int i) {
                // The group's key is read from parentItems at index i, while the group count comes
                // from the header list, so parentItems needs at least as many entries as
                // mHeaderDataSalesPanel.
                return mChildDataSalesPanel.get(parentItems.get(i)).size();
            }

            @Override
            public int onGetGroupCount() {
                return mHeaderDataSalesPanel.size();
            }

            @Override
            public View onGetGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
                return getParentView(i, b, view, viewGroup);
            }
        });
    }

    @NonNull
    private View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {

        SalesPanelOrderBookingExpListAdapter.ChildViewHolder childViewHolder;
        // A new row is inflated and gets its holder once, stored under the layout id as tag key; a
        // recycled row gets its holder back from that tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_sales_panel_orders_child, parent, false);
            childViewHolder = new SalesPanelOrderBookingExpListAdapter.ChildViewHolder(convertView);
            convertView.setTag(R.layout.item_sales_panel_orders_child, childViewHolder);
        } else {
            childViewHolder = (SalesPanelOrderBookingExpListAdapter.ChildViewHolder) convertView.getTag(R.layout.item_sales_panel_orders_child);
        }

        List<OrderBookingDetailsVO> child = mChildDataSalesPanel.get(parentItems.get(groupPosition));
        if (child != null) {
            // Net value is the order value less the distributor, cash and scheme discounts, plus
            // tax. For example, order value 1000 minus 50, 20 and 30 gives 900; with CGST 45, SGST
            // 45 and a cess part of 0, the tax is 90 and the shown net value is 990.
            double orderValue = getOrderValue(child, childPosition) - child.get(childPosition).getDbDiscountAmt() - child.get(childPosition).getCashDiscAmt() - child.get(childPosition).getSchAmt();
            Double taxValue = getTotalTaxValue(child, childPosition);
            orderValue = orderValue + taxValue;

            childViewHolder.tvSkuCode.setText(child.get(childPosition).getProdCodeOrderBooking());
            childViewHolder.tvOrderQty.setText(child.get(childPosition).getOrderQty() + " " + child.get(childPosition).getUomCode());
            childViewHolder.tvBatch.setText(child.get(childPosition).getProdBatchCodeOrderBooking());
            // Locale.getDefault makes the decimal separator follow the device, so 12.5 may show as
            // 12,50 instead of 12.50.
            childViewHolder.tvPtr.setText(String.format(Locale.getDefault(), "%.2f",child.get(childPosition).getSellRateOrderBooking()));
            childViewHolder.tvTax.setText(String.format(Locale.getDefault(), "%.2f",taxValue));
            childViewHolder.tvDisc.setText(String.format(Locale.getDefault(), "%.2f",child.get(childPosition).getSchAmt()));
            childViewHolder.tvNetValue.setText(String.format(Locale.getDefault(), "%.2f",orderValue));
            childViewHolder.tvProdName.setText(child.get(childPosition).getProdNameOrderBooking());
            // Cleared, then refilled from the model's allocated quantity, so each bind overwrites
            // anything typed earlier on a recycled row.
            childViewHolder.etAllctQty.setText("");

            childViewHolder.etAllctQty.append(child.get(childPosition).getAllctQuantity() + "");

            // The click lambdas below need an effectively final reference to the holder.
            SalesPanelOrderBookingExpListAdapter.ChildViewHolder finalChildViewHolder = childViewHolder;

            // Hides the keyboard, then passes the typed quantity out as text; nothing here parses
            // it or writes it to the model.
            childViewHolder.tvAllctQtyEditDone.setOnClickListener(v -> {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputManager).hideSoftInputFromWindow(v.getWindowToken(), 0);
                // An empty field is reported as "0", so the listener never receives an empty
                // string.
                if (finalChildViewHolder.etAllctQty.getText().toString().equalsIgnoreCase(""))
                    onAlloctQuatityEditClickListener.onAlloctQuatityEditClick(groupPosition, childPosition,"0", v);
                else
                onAlloctQuatityEditClickListener.onAlloctQuatityEditClick(groupPosition, childPosition,finalChildViewHolder.etAllctQty.getText().toString(), v);

            });

            // Cancel hides the keyboard and redraws the list; the redraw rebinds etAllctQty from
            // the model, which drops the unsaved edit.
            childViewHolder.getIvAllctQtyEditCancel.setOnClickListener(v -> {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputManager).hideSoftInputFromWindow(v.getWindowToken(), 0);
                notifyDataSetChanged();
            });

            // Group and child positions are captured when the row is bound, so the listener gets
            // the position of the line shown on screen.
            childViewHolder.tvBatch.setOnClickListener(v -> {
                onBatchClickListener.onBatchClick(groupPosition, childPosition, v);
            });
        }


        return convertView;
    }


    /**
     * Order value before any discount or tax, read straight from the line; both the net value and
     * the cess base start from it.
     */
    private double getOrderValue(List<OrderBookingDetailsVO> child, int childPosition) {
        return child.get(childPosition).getOrderValueOrderBooking();
    }

    /**
     * Unlike child rows, header views are looked up again on every bind through a new
     * ParentViewHolder, with no tag caching.
     */
    private View getParentView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sales_panel_orders_header, parent, false);
        }
        SalesPanelOrderBookingExpListAdapter.ParentViewHolder headerViewHolder = new SalesPanelOrderBookingExpListAdapter.ParentViewHolder(convertView);
        // Both cash discount inputs are emptied on every bind, so values typed but not submitted
        // are lost when the row redraws.
        headerViewHolder.etCdCashPerc.setText("");
        headerViewHolder.etCdCashValue.setText("");
        // While expanded, the arrow turns 180 degrees and both cash discount fields are locked and
        // the keyboard hidden; collapsing unlocks them and clears their focus.
        if (isExpanded) {
            headerViewHolder.ivExpandArrow.setRotation(180);
            headerViewHolder.etCdCashValue.setFocusable(false);
            headerViewHolder.etCdCashValue.setEnabled(false);
            headerViewHolder.etCdCashPerc.setFocusable(false);
            headerViewHolder.etCdCashPerc.setEnabled(false);
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputManager).hideSoftInputFromWindow(convertView.getWindowToken(), 0);
        } else {
            headerViewHolder.ivExpandArrow.setRotation(0);
            headerViewHolder.etCdCashValue.setFocusable(true);
            headerViewHolder.etCdCashValue.setEnabled(true);
            headerViewHolder.etCdCashValue.setFocusableInTouchMode(true);

            headerViewHolder.etCdCashPerc.setFocusable(true);
            headerViewHolder.etCdCashPerc.setEnabled(true);
            headerViewHolder.etCdCashPerc.setFocusableInTouchMode(true);
            headerViewHolder.etCdCashValue.clearFocus();
            headerViewHolder.etCdCashPerc.clearFocus();
        }

        if (mHeaderDataSalesPanel != null) {
            // Colour of the allotted-lines text: no allotted lines uses pending_order_na, fewer
            // than the line count uses pending_order_ap, otherwise pending_order_af. For example,
            // 3 of 5 lines gives ap, and 5 of 5 gives af.
            if (mHeaderDataSalesPanel.get(groupPosition).getAllctLineCountOrder() == 0) {
                headerViewHolder.tvAllotLines.setTextColor(ContextCompat.getColor(mContext, R.color.pending_order_na));
                headerViewHolder.tvAllotLinesLabel.setTextColor(ContextCompat.getColor(mContext, R.color.pending_order_na));
            } else if (mHeaderDataSalesPanel.get(groupPosition).getAllctLineCountOrder() < mHeaderDataSalesPanel.get(groupPosition).getLineCount()) {
                headerViewHolder.tvAllotLines.setTextColor(ContextCompat.getColor(mContext, R.color.pending_order_ap));
                headerViewHolder.tvAllotLinesLabel.setTextColor(ContextCompat.getColor(mContext, R.color.pending_order_ap));

            } else {
                headerViewHolder.tvAllotLines.setTextColor(ContextCompat.getColor(mContext, R.color.pending_order_af));
                headerViewHolder.tvAllotLinesLabel.setTextColor(ContextCompat.getColor(mContext, R.color.pending_order_af));
            }

            headerViewHolder.cancelCheckbox.setChecked(mHeaderDataSalesPanel.get(groupPosition).isCancel());
            headerViewHolder.tvOrderNo.setText(mHeaderDataSalesPanel.get(groupPosition).getOrderNoOrderBooking());
            headerViewHolder.tvRetailer.setText(mHeaderDataSalesPanel.get(groupPosition).getCustomerName());
            headerViewHolder.tvNoOfLines.setText("" + mHeaderDataSalesPanel.get(groupPosition).getLineCount());
            headerViewHolder.tvAllotLines.setText(mHeaderDataSalesPanel.get(groupPosition).getAllctLineCount() + "/" + mHeaderDataSalesPanel.get(groupPosition).getLineCount());
            // Order value adds the total cash discount back onto the total net amount. Both go
            // through String.valueOf and parseDouble, so non-numeric text throws. For example, a
            // net of 980 and a cash discount of 20 give the value 1000 before rounding and
            // two-decimal formatting.
            headerViewHolder.tvOrderValue.setText(String.format(Locale.getDefault(),
                    "%.2f",OrderSupportUtil.getRoundedOffNetAmount(Double.parseDouble(String.valueOf(mHeaderDataSalesPanel.get(groupPosition).getTotNetAmt()))+Double.parseDouble(String.valueOf(mHeaderDataSalesPanel.get(groupPosition).getTotCashDiscAmt())))));
            // Shows the raw cash discount text with an INR suffix and no number formatting;
            // tvCashDiscount shows the same value without the suffix.
            headerViewHolder.tvAppliedCd.setText(mHeaderDataSalesPanel.get(groupPosition).getTotCashDiscAmt()+" INR");
            headerViewHolder.tvCashDiscount.setText(mHeaderDataSalesPanel.get(groupPosition).getTotCashDiscAmt());
            headerViewHolder.tvNetValue.setText(String.format(Locale.getDefault(),
                    "%.2f",OrderSupportUtil.getRoundedOffNetAmount(Double.parseDouble(String.valueOf(mHeaderDataSalesPanel.get(groupPosition).getTotNetAmt())))));

            // Only the group position and the tapped view go out; the cancel checkbox state is set
            // from the model and is not passed.
            headerViewHolder.ivCancel.setOnClickListener(v -> {
                if (onButtonClickListener != null)
                    onButtonClickListener.onButtonClick(groupPosition, v);
            });
            // The header callback is always sent false for isExpanded from here, whatever the
            // row's expanded state.
            headerViewHolder.constraintLayout.setOnClickListener(v -> {
                if (onHeaderClickListener != null)
                    onHeaderClickListener.onHeaderClickListener(groupPosition, v, false);
            });
            // A cash discount percentage and a cash discount value exclude each other
            headerViewHolder.etCdCashPerc.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                // Any text in the percentage field disables the value field. For example, typing
                // "2" locks it, and deleting back to empty unlocks it.
                public void afterTextChanged(Editable editable) {
                    boolean flag = editable.length() == 0;
                    headerViewHolder.etCdCashValue.setEnabled(flag);
                }


            });
            headerViewHolder.etCdCashValue.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void afterTextChanged(Editable editable) {
                    if (headerViewHolder.etCdCashPerc.getText().toString().isEmpty()) {
                        // The value field only drives the percentage field while the percentage is
                        // empty; a value of 0 counts as empty and keeps the percentage enabled.
                        // Text that is not a full number, such as a lone "." or "-", counts as
                        // empty.
                        boolean flag;
                        try {
                            // Parsing "0.0" yields 0, so the percentage stays enabled; "15"
                            // disables it.
                            flag = editable.length() == 0 || Double.valueOf(editable.toString()) == 0;
                        } catch (NumberFormatException e) {
                            flag = true;
                        }
                        headerViewHolder.etCdCashPerc.setEnabled(flag);
                    }

                }


            });

            headerViewHolder.etCdCashValue.setOnClickListener(v -> {
            });
            headerViewHolder.etCdCashPerc.setOnClickListener(v -> {
            });
            headerViewHolder.etCdCashValue.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus)
                    headerViewHolder.etCdCashValue.clearFocus();
            });
            headerViewHolder.etCdCashPerc.setOnFocusChangeListener((v, hasFocus) -> {
            });

            // Both fields are sent as raw text, and either may be empty; checking or applying the
            // discount is left to the listener.
            headerViewHolder.tvCdSubmit.setOnClickListener(v -> {
                if (onHeaderCdSubmitClickListener != null)
                    onHeaderCdSubmitClickListener.onHeaderCdSubmitClickListener(groupPosition, v, headerViewHolder.etCdCashPerc.getText().toString(), headerViewHolder.etCdCashValue.getText().toString());

            });
        }
        return convertView;
    }

    /**
     * Tax is the sum of the CGST, SGST, UGST and IGST getters plus the cess amount, the cess rate
     * on the order value less the distributor, cash and scheme discounts. Each getter value is
     * converted through its string form, so a non-numeric value throws NumberFormatException.
     */
    @NonNull
    private Double getTotalTaxValue(List<OrderBookingDetailsVO> child, int childPosition) {
        // Each tax amount goes through String.valueOf before parsing, so it works for numeric or
        // text getters but throws on text that is not a number.
        Double cgstPercentage = Double.valueOf(String.valueOf(child.get(childPosition).getCgstAmtOrderBooking()));
        Double sgstPercentage = Double.valueOf(String.valueOf(child.get(childPosition).getSgstAmtOrderBooking()));
        Double ugstPercentage = Double.valueOf(String.valueOf(child.get(childPosition).getUgstAmt()));
        Double igstPercentage = Double.valueOf(String.valueOf(child.get(childPosition).getIgstAmtOrderBooking()));
        Double cessPercentage = OrderSupportUtil.getInstance().calculateTaxValue(getOrderValue(child, childPosition) - child.get(childPosition).getDbDiscountAmt()
                - child.get(childPosition).getCashDiscAmt() - child.get(childPosition).getSchAmt(), child.get(childPosition).getCessPercOrderBooking());
        return cgstPercentage + sgstPercentage + ugstPercentage + igstPercentage + cessPercentage;
    }

    /**
     * Must be called before the list first draws a group row, because getParentView inflates
     * through this field.
     */
    public void setInflater(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }

    /**
     * Holds the header row's views; it is rebuilt on every getParentView call and never stored on
     * the view.
     */
    private final class ParentViewHolder {
        private TextView tvOrderNo;
        private TextView tvRetailer;
        private TextView tvNoOfLines;
        private TextView tvAllotLines;
        private TextView tvOrderValue;
        private CheckBox cancelCheckbox;
        private ImageView ivCancel;
        private ImageView ivExpandArrow;
        private TextView tvAllotLinesLabel;
        private ConstraintLayout constraintLayout;
        private EditText etCdCashPerc;
        private EditText etCdCashValue;
        private TextView tvCdSubmit;
        private TextView tvAppliedCd;
        private TextView tvCashDiscount;
        private TextView tvNetValue;

        /**
         * Each lookup runs on the given header view, so an id missing from
         * item_sales_panel_orders_header leaves that field null.
         */
        public ParentViewHolder(View view) {
            tvOrderNo = view.findViewById(R.id.tv_order_no_value);
            tvRetailer = view.findViewById(R.id.tv_retailer_value);
            tvNoOfLines = view.findViewById(R.id.tv_no_of_lines_value);
            tvAllotLines = view.findViewById(R.id.tv_allot_lines_value);
            tvOrderValue = view.findViewById(R.id.tv_order_value);
            cancelCheckbox = view.findViewById(R.id.checkbox_cancle);
            ivCancel = view.findViewById(R.id.iv_cancel);
            ivExpandArrow = view.findViewById(R.id.iv_arrow_expand);
            tvAllotLinesLabel = view.findViewById(R.id.tv_allot_lines);
            constraintLayout = view.findViewById(R.id.constraint_layout_header);
            etCdCashPerc = view.findViewById(R.id.et_cash_percentage);
            etCdCashValue = view.findViewById(R.id.et_cash_value);
            tvCdSubmit = view.findViewById(R.id.tv_cash_disc_submit);
            tvAppliedCd = view.findViewById(R.id.tv_applied_cash_discount);
            tvCashDiscount = view.findViewById(R.id.tv_cash_disc);
            tvNetValue = view.findViewById(R.id.tv_net_value);
        }
    }

    /**
     * Holds the views of one child row; it is created once per inflated row and reused through the
     * view's tag.
     */
    private final class ChildViewHolder {
        private TextView tvSkuCode;
        private TextView tvOrderQty;
        private TextView tvBatch;
        private EditText etAllctQty;
        private TextView tvPtr;
        private TextView tvTax;
        private TextView tvDisc;
        private TextView tvNetValue;
        private TextView tvProdName;
        private TextView tvAllctQtyEditDone;
        private ImageView getIvAllctQtyEditCancel;

        /**
         * Ids come from item_sales_panel_orders_child; the allocated quantity is an EditText even
         * though its id starts with tv.
         */
        public ChildViewHolder(View view) {
            tvSkuCode = view.findViewById(R.id.tv_sku_code_value);
            tvOrderQty = view.findViewById(R.id.tv_order_quantity_value);
            tvBatch = view.findViewById(R.id.tv_batch_value);
            etAllctQty = view.findViewById(R.id.tv_allct_quantity_value);
            tvPtr = view.findViewById(R.id.tv_ptr_value);
            tvTax = view.findViewById(R.id.tv_tax_value);
            tvDisc = view.findViewById(R.id.tv_disc_value);
            tvNetValue = view.findViewById(R.id.tv_net_value_value);
            tvProdName = view.findViewById(R.id.tv_product_name);
            tvAllctQtyEditDone = view.findViewById(R.id.tv_allct_edit_done);
            getIvAllctQtyEditCancel = view.findViewById(R.id.iv_allct_edit_cancel);
        }
    }

    /**
     * Has to be called before any child row's done button is tapped, because getChildView calls
     * this listener without a null check.
     */
    public void setOnAlloctQuatityEditClickListener(OnAlloctQuatityEditClickListener onAlloctQuatityEditClickListener) {
        this.onAlloctQuatityEditClickListener = onAlloctQuatityEditClickListener;
    }

    /**
     * etText is the field's text, or "0" when the field is empty; the positions are the group and
     * line shown in that row.
     */
    public interface OnAlloctQuatityEditClickListener {
        void onAlloctQuatityEditClick(int position, int childPosition,String etText, View v);
    }

    /**
     * Has to be set before any batch field is tapped, because that click calls the listener
     * without a null check.
     */
    public void setOnBatchClickListener(OnBatchClickListener onBatchClickListener) {
        this.onBatchClickListener = onBatchClickListener;
    }

    /**
     * Fired when a line's batch text is tapped, with the group and line positions captured when
     * that row was bound.
     */
    public interface OnBatchClickListener {
        void onBatchClick(int position, int childPosition, View v);
    }

    //header
    public void setOnHeaderCdSubmitClickListener(SalesPanelOrderBookingExpListAdapter.OnHeaderCdSubmitClickListener onHeaderCdSubmitClickListener) {
        this.onHeaderCdSubmitClickListener = onHeaderCdSubmitClickListener;
    }

    /**
     * Receives the percentage text and the value text exactly as typed; the text watchers let at
     * most one of them be edited at a time.
     */
    public interface OnHeaderCdSubmitClickListener {
        void onHeaderCdSubmitClickListener(int position, View v, String etCdPercentageValue, String etCdValueValue);
    }

    /**
     * Optional; header taps are ignored while it is unset.
     */
    public void setOnHeaderClickListener(SalesPanelOrderBookingExpListAdapter.OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    /**
     * getParentView fires this on a tap anywhere on the header layout, and always passes false.
     */
    public interface OnHeaderClickListener {
        void onHeaderClickListener(int position, View view, Boolean isExpanded);
    }

    /**
     * Fired by the header's cancel icon with the group position.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int position, View view);
    }

    /**
     * Optional; cancel icon taps do nothing while it is unset.
     */
    public void setOnButtonClickListener(SalesPanelOrderBookingExpListAdapter.OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
