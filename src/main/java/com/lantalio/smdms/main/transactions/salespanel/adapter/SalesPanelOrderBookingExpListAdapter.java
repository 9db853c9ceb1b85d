/*
 * Builds the rows of a two-level expandable list of sales orders. Each group row shows one order
 * header with its value totals, its allotment status and a cash-discount entry. Each child row
 * shows one product line with its batch, price, tax, net value and an editable allocated quantity.
 * The constructor keeps the header list, the key list and the map of line lists, and registers
 * callbacks that send group and child requests to getParentView and getChildView. Group i is drawn
 * from header i, while its lines come from the map entry keyed by parentItems at index i, so the
 * two lists must stay aligned by index. User actions are not handled here; they are passed, with
 * positions and raw text, to listener interfaces set through the setters.
 */
package com.lantalio.smdms.main.transactions.salespanel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonExpListAdapter;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds no totals of its own: every value shown is read or computed from the header and line
 * objects when a row is bound, so changing the data and calling notifyDataSetChanged is enough to
 * refresh the rows.
 */
public class SalesPanelOrderBookingExpListAdapter extends CommonExpListAdapter {

    /**
     * Set only through setInflater and used only for header rows, so setInflater must be called
     * before the first header row is inflated.
     */
    private LayoutInflater inflater;

    /**
     * Order headers, one per group, indexed by group position.
     */
    private List<OrderBookingHeaderVO> mHeaderDataSalesPanel;
    /**
     * Product lines per order, keyed by the entries of parentItems. onGetChildrenCount calls size
     * on the looked-up list, so every group's key needs a list here.
     */
    private Map<String, List<OrderBookingDetailsVO>> mChildDataSalesPanel;
    /**
     * Map keys in group order: entry i selects the lines of the order in header i.
     */
    private List<String> parentItems;
    private Context mContext;

    private OnBatchClickListener onBatchClickListener;
    private OnHeaderClickListener onHeaderClickListener;
    private OnButtonClickListener onButtonClickListener;
    private OnHeaderCdSubmitClickListener onHeaderCdSubmitClickListener;
    private OnAlloctQuatityEditClickListener onAlloctQuatityEditClickListener;

    /**
     * Boxed flag that getChildView unboxes, so it must not be null; when true, the
     * allocated-quantity label also shows the line's UOM code.
     */
    private Boolean salesPanelInvoiceGenerationWithStrUOM;

    /**
     * Stores the caller's list and map references directly, so the adapter reflects later changes
     * to them once the list is refreshed.
     */
    public SalesPanelOrderBookingExpListAdapter(Context context, List<String> parentItems, List<OrderBookingHeaderVO> headerData, Map<String, List<OrderBookingDetailsVO>> childData,Boolean salesPanelInvoiceGenerationWithStrUOM) {
        mContext = context;
        mHeaderDataSalesPanel = headerData;
        mChildDataSalesPanel = childData;
        this.parentItems = parentItems;
        this.salesPanelInvoiceGenerationWithStrUOM = salesPanelInvoiceGenerationWithStrUOM;

        // Sends the base adapter's callbacks to this class's private builders; isLastChild is
        // dropped because child rows are built the same way at any position.
        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
                return getChildView(groupPosition, childPosition, convertView, parent);
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                // Looks up the order's key by group position, then counts the lines under that
                // key; e.g. with parentItems ["A","B"], group 1 counts the list stored under "B".
                return mChildDataSalesPanel.get(parentItems.get(groupPosition)).size();
            }

            @Override
            public int onGetGroupCount() {
                // The group count comes from the header list, not from parentItems, which is why
                // the two must have the same length.
                return mHeaderDataSalesPanel.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView,
                                       ViewGroup parent) {

                return getParentView(groupPosition, isExpanded, convertView, parent);
            }
        });

    }

    /**
     * Builds one order header row. It inflates or reuses the view, resets the cash-discount fields
     * and enables or locks them by expansion state, then fills text and colour from the header at
     * this position and wires the listeners. A new holder is made on every call rather than kept
     * in a tag, so each call looks the views up again.
     */
    private View getParentView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sales_panel_orders_header, parent, false);
        }

        ParentViewHolder headerViewHolder = new ParentViewHolder(convertView);
        // Both cash-discount inputs start empty on every bind, so text typed for one order does
        // not show under another order when the view is reused.
        ParentViewHolder.getEtCdCashPerc(headerViewHolder).setText("");
        ParentViewHolder.getEtCdCashValue(headerViewHolder).setText("");
        // While the order is expanded, the discount fields are locked and the keyboard is closed,
        // so entry only happens on a collapsed header. Collapsing enables the fields again and
        // drops any focus left from before.
        if (isExpanded) {
            ParentViewHolder.getIvExpandArrow(headerViewHolder).setRotation(180);
            ParentViewHolder.getEtCdCashValue(headerViewHolder).setFocusable(false);
            ParentViewHolder.getEtCdCashValue(headerViewHolder).setEnabled(false);
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setFocusable(false);
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setEnabled(false);
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // requireNonNull turns a missing input service into an immediate exception rather than
            // a later null dereference.
            Objects.requireNonNull(imm).hideSoftInputFromWindow(convertView.getWindowToken(), 0);
        } else {
            ParentViewHolder.getIvExpandArrow(headerViewHolder).setRotation(0);
            ParentViewHolder.getEtCdCashValue(headerViewHolder).setFocusable(true);
            ParentViewHolder.getEtCdCashValue(headerViewHolder).setEnabled(true);
            ParentViewHolder.getEtCdCashValue(headerViewHolder).setFocusableInTouchMode(true);
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setFocusable(true);
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setEnabled(true);
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setFocusableInTouchMode(true);
            ParentViewHolder.getEtCdCashValue(headerViewHolder).clearFocus();
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).clearFocus();
        }

        if (mHeaderDataSalesPanel != null) {
            // Colours the allotment badge by how many lines are allotted: with 5 lines, 0 gives
            // red, 3 gives yellow and 5 or more gives green. The colour test reads
            // getAllctLineCountOrder, while the badge text below reads getAllctLineCount.
            if (mHeaderDataSalesPanel.get(position).getAllctLineCountOrder() == 0) {
                ParentViewHolder.getTvAllotLines(headerViewHolder).setBackgroundResource(R.drawable.salespanel_hearder_bg_red);
            } else if (mHeaderDataSalesPanel.get(position).getAllctLineCountOrder() < mHeaderDataSalesPanel.get(position).getLineCount()) {
                ParentViewHolder.getTvAllotLines(headerViewHolder).setBackgroundResource(R.drawable.salespanel_header_bg_yellow);
            } else {
                ParentViewHolder.getTvAllotLines(headerViewHolder).setBackgroundResource(R.drawable.salespanel_header_bg_green);
            }

            ParentViewHolder.getTvOrderNo(headerViewHolder).setText(mHeaderDataSalesPanel.get(position).getOrderNoOrderBooking());
            ParentViewHolder.getTvRetailer(headerViewHolder).setText(mHeaderDataSalesPanel.get(position).getCustomerName());
            // Badge text is allotted lines over total lines, e.g. "3/5".
            ParentViewHolder.getTvAllotLines(headerViewHolder).setText(mHeaderDataSalesPanel.get(position).getAllctLineCount() + "/" + mHeaderDataSalesPanel.get(position).getLineCount());

            // Order value adds the cash discount back onto the net amount; e.g. net 950.00 plus
            // discount 50.00 gives 1000.00. Going through String.valueOf lets Double.parseDouble
            // take the getters' values whatever their declared type, and a non-numeric value
            // throws NumberFormatException.
            double orderValue = Double.parseDouble(String.valueOf(mHeaderDataSalesPanel.get(position).getTotNetAmt()))+
                    Double.parseDouble(String.valueOf(mHeaderDataSalesPanel.get(position).getTotCashDiscAmt()));

            orderValue = OrderSupportUtil.getRoundedOffNetAmount(orderValue);
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; the
            // rounded value is shown with two decimals.
            ParentViewHolder.getTvOrderValue(headerViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", orderValue));

            // The cash discount is shown as the header holds it, without rounding or formatting.
            ParentViewHolder.getTvCashDiscount(headerViewHolder).setText(mHeaderDataSalesPanel.get(position).getTotCashDiscAmt());

            // Net value is the header's net amount alone, rounded the same way as the order value.
            double netValue = Double.parseDouble(String.valueOf(mHeaderDataSalesPanel.get(position).getTotNetAmt()));

            netValue = OrderSupportUtil.getRoundedOffNetAmount(netValue);

            ParentViewHolder.getTvNetValue(headerViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", netValue));
            // Listeners capture this call's position, so a reused view reports the order it was
            // last bound to.
            ParentViewHolder.getIvCancel(headerViewHolder).setOnClickListener(v -> {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick(position, v);
                }
            });
            // A tap anywhere on the header layout reports fromCashDiscount as false.
            ParentViewHolder.getConstraintLayout(headerViewHolder).setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClickListener(position, v, false);
                }
            });

            // Percentage and value are mutually exclusive: any text in the percentage field
            // disables the value field, and clearing the percentage enables it again.
            ParentViewHolder.getEtCdCashPerc(headerViewHolder).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    boolean state = editable.length() == 0;
                    ParentViewHolder.getEtCdCashValue(headerViewHolder).setEnabled(state);
                }
            });

            ParentViewHolder.getEtCdCashValue(headerViewHolder).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The value field acts on the percentage field only while the percentage is
                    // empty. It keeps the percentage enabled only when the value is empty, zero or
                    // not a number: "0" or "." keep it enabled, while "12.5" disables it.
                    if (ParentViewHolder.getEtCdCashPerc(headerViewHolder).getText().toString().isEmpty()) {
                        boolean state;
                        try {
                            state = editable.length() == 0 || Double.valueOf(editable.toString()) == 0;
                        } catch (NumberFormatException e) {
                            state = true;
                        }
                        ParentViewHolder.getEtCdCashPerc(headerViewHolder).setEnabled(state);
                    }
                }
            });

            ParentViewHolder.getEtCdCashValue(headerViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ParentViewHolder.getEtCdCashValue(headerViewHolder).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {
                        ParentViewHolder.getEtCdCashValue(headerViewHolder).clearFocus();
                    }
                }
            });

            ParentViewHolder.getEtCdCashPerc(headerViewHolder).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });

            // Submit passes both raw field texts to the listener without parsing them; either may
            // be empty, and any checking or applying of the discount happens in the listener.
            ParentViewHolder.getTvCdSubmit(headerViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderCdSubmitClickListener != null) {
                        onHeaderCdSubmitClickListener.onHeaderCdSubmitClickListener(position, v, ParentViewHolder.getEtCdCashPerc(headerViewHolder).getText().toString(), ParentViewHolder.getEtCdCashValue(headerViewHolder).getText().toString());
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Returns the line's order value as stored, with no discounts or tax; it is the base for both
     * the tax and the net value of a child row.
     */
    private double getOrderValue(List<OrderBookingDetailsVO> childList, int childPosition) {
        double orderValueOrderBooking = childList.get(childPosition).getOrderValueOrderBooking();
        return orderValueOrderBooking;
    }

    @NonNull
    private Double getTotalTaxValue(List<OrderBookingDetailsVO> childList, int childPosition) {
        Double cgstValue = Double.valueOf(String.valueOf(childList.get(childPosition).getCgstAmtOrderBooking()));
        Double sgstValue = Double.valueOf(String.valueOf(childList.get(childPosition).getSgstAmtOrderBooking()));
        Double ugstValue = Double.valueOf(String.valueOf(childList.get(childPosition).getUgstAmt()));
        Double igstValue = Double.valueOf(String.valueOf(childList.get(childPosition).getIgstAmtOrderBooking()));
        // The cess amount is its rate on the order value less the distributor, cash and scheme discounts.
        Double cesstValue = OrderSupportUtil.getInstance().calculateTaxValue(getOrderValue(childList, childPosition) - childList.get(childPosition).getDbDiscountAmt()
                - childList.get(childPosition).getCashDiscAmt().doubleValue() - childList.get(childPosition).getSchAmt(), childList.get(childPosition).getCessPercOrderBooking());
        return cgstValue + sgstValue + ugstValue + igstValue+cesstValue;
    }

    /**
     * Must be called before the first header row is inflated, since getParentView inflates with
     * this field and has no fallback.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Needed for every line whose batch code is not "Nil", because the batch tap calls this
     * listener without a null check.
     */
    public void setOnBatchClickListener(SalesPanelOrderBookingExpListAdapter.OnBatchClickListener onBatchClickListener) {
        this.onBatchClickListener = onBatchClickListener;
    }

    public void setOnHeaderClickListener(SalesPanelOrderBookingExpListAdapter.OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    /**
     * Receives taps on a header's cancel icon, together with that header's group position.
     */
    public void setOnButtonClickListener(SalesPanelOrderBookingExpListAdapter.OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnHeaderCdSubmitClickListener(SalesPanelOrderBookingExpListAdapter.OnHeaderCdSubmitClickListener onHeaderCdSubmitClickListener) {
        this.onHeaderCdSubmitClickListener = onHeaderCdSubmitClickListener;
    }

    /**
     * Needed before any allocated-quantity edit is confirmed, because the done button calls this
     * listener without a null check.
     */
    public void setOnAlloctQuatityEditClickListener(SalesPanelOrderBookingExpListAdapter.OnAlloctQuatityEditClickListener onAlloctQuatityEditClickListener) {
        this.onAlloctQuatityEditClickListener = onAlloctQuatityEditClickListener;
    }

    /**
     * Holds a header row's views; getParentView builds a fresh one per bind and reads its fields
     * through the static accessors.
     */
    private static final class ParentViewHolder{

        private TextView tvOrderNo;
        private TextView tvRetailer;
        private TextView tvAllotLines;
        private TextView tvAllotLinesLabel;
        private TextView tvOrderValue;
        private TextView tvCashDiscount;
        private TextView tvNetValue;
        private ImageView ivCancel;
        private ImageView ivExpandArrow;
        private ConstraintLayout constraintLayout;
        private EditText etCdCashPerc;
        private EditText etCdCashValue;
        private TextView tvCdSubmit;

        public ParentViewHolder(View v) {
            tvOrderNo = v.findViewById(R.id.tv_order_no_value);
            tvRetailer = v.findViewById(R.id.tv_retailer_value);
            tvAllotLines = v.findViewById(R.id.tv_allot_lines_value);
            tvOrderValue = v.findViewById(R.id.tv_order_value);
            ivCancel = v.findViewById(R.id.iv_cancel);
            ivExpandArrow = v.findViewById(R.id.iv_arrow_expand);
            tvAllotLinesLabel = v.findViewById(R.id.tv_allot_lines);
            constraintLayout = v.findViewById(R.id.constraint_layout_header);
            etCdCashPerc = v.findViewById(R.id.et_cash_percentage);
            etCdCashValue = v.findViewById(R.id.et_cash_value);
            tvCdSubmit = v.findViewById(R.id.tv_cash_disc_submit);
            tvCashDiscount = v.findViewById(R.id.tv_cash_disc);
            tvNetValue = v.findViewById(R.id.tv_net_value);
        }

        private static TextView getTvOrderNo(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvOrderNo;
        }

        private static TextView getTvRetailer(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvRetailer;
        }

        private static TextView getTvAllotLines(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvAllotLines;
        }

        private static TextView getTvOrderValue(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvOrderValue;
        }

        private static TextView getTvCashDiscount(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvCashDiscount;
        }

        private static TextView getTvNetValue(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvNetValue;
        }

        private static ImageView getIvCancel(ParentViewHolder parentViewHolder) {
            return parentViewHolder.ivCancel;
        }

        private static ImageView getIvExpandArrow(ParentViewHolder parentViewHolder) {
            return parentViewHolder.ivExpandArrow;
        }

        private static ConstraintLayout getConstraintLayout(ParentViewHolder parentViewHolder) {
            return parentViewHolder.constraintLayout;
        }

        private static EditText getEtCdCashPerc(ParentViewHolder parentViewHolder) {
            return parentViewHolder.etCdCashPerc;
        }

        private static TextView getTvCdSubmit(ParentViewHolder parentViewHolder) {
            return parentViewHolder.tvCdSubmit;
        }

        private static EditText getEtCdCashValue(ParentViewHolder parentViewHolder) {
            return parentViewHolder.etCdCashValue;
        }
    }

    /**
     * Holds a child row's views; it is stored on the row view under the child layout id, so a
     * reused view skips the lookups.
     */
    private static final class ChildViewHolder {

        public ChildViewHolder(View itemView) {
            tvSkuCode = itemView.findViewById(R.id.tv_sku_code_value);
            tvOrderQty = itemView.findViewById(R.id.tv_order_quantity_value);
            tvBatch = itemView.findViewById(R.id.tv_batch_value);
            etAllctQty = itemView.findViewById(R.id.tv_allct_quantity_value);
            tvPtr = itemView.findViewById(R.id.tv_ptr_value);
            tvTax = itemView.findViewById(R.id.tv_tax_value);
            tvDisc = itemView.findViewById(R.id.tv_disc_value);
            tvNetValue = itemView.findViewById(R.id.tv_net_value_value);
            tvProdName = itemView.findViewById(R.id.tv_product_name);
            tvAllctQtyEditDone = itemView.findViewById(R.id.tv_allct_edit_done);
            getIvAllctQtyEditCancel = itemView.findViewById(R.id.iv_allct_edit_cancel);
            tvAllctQtyLabel = itemView.findViewById(R.id.tv_allct_quantity);
            mrpValue = itemView.findViewById(R.id.mrp_value);
            statusCircle = itemView.findViewById(R.id.status_circle);
        }

        private static TextView getTvProdName(ChildViewHolder childViewHolder) {
            return childViewHolder.tvProdName;
        }

        private static TextView getTvSkuCode(ChildViewHolder childViewHolder) {
            return childViewHolder.tvSkuCode;
        }

        private static TextView getTvOrderQty(ChildViewHolder childViewHolder) {
            return childViewHolder.tvOrderQty;
        }

        private static TextView getTvBatch(ChildViewHolder childViewHolder) {
            return childViewHolder.tvBatch;
        }

        private static EditText getEtAllctQty(ChildViewHolder childViewHolder) {
            return childViewHolder.etAllctQty;
        }

        private static TextView getTvPtr(ChildViewHolder childViewHolder) {
            return childViewHolder.tvPtr;
        }

        private static TextView getTvTax(ChildViewHolder childViewHolder) {
            return childViewHolder.tvTax;
        }

        private static TextView getTvDisc(ChildViewHolder childViewHolder) {
            return childViewHolder.tvDisc;
        }

        private static TextView getTvNetValue(ChildViewHolder childViewHolder) {
            return childViewHolder.tvNetValue;
        }

        private static TextView getTvAllctQtyLabel(ChildViewHolder childViewHolder) {
            return childViewHolder.tvAllctQtyLabel;
        }

        private static TextView getMrpValue(ChildViewHolder childViewHolder) {
            return childViewHolder.mrpValue;
        }

        private static ImageView getTvAllctQtyEditDone(ChildViewHolder childViewHolder) {
            return childViewHolder.tvAllctQtyEditDone;
        }

        private static ImageView getIvAllctQtyEditCancel(ChildViewHolder childViewHolder) {
            return childViewHolder.getIvAllctQtyEditCancel;
        }

        private TextView tvSkuCode, tvOrderQty = null;
        private TextView tvBatch;
        private EditText etAllctQty = null;
        private TextView tvPtr, tvTax = null;
        private TextView tvDisc, tvNetValue = null;
        private TextView tvProdName, tvAllctQtyLabel, mrpValue = null;
        private ImageView tvAllctQtyEditDone, getIvAllctQtyEditCancel = null;
        View statusCircle;
    }

    /**
     * Builds one product line row. It reuses or inflates the view with its holder, computes the
     * line's tax and net value, fills the texts, sets up the batch link and the allocated-quantity
     * editing, then returns the view. Lines are read from the map entry for the group's key in
     * parentItems.
     */
    @NonNull
    private View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder = null;

        if (convertView == null) {
            // Child rows take their inflater from the context's system service rather than the
            // inflater field, so they do not depend on setInflater.
            LayoutInflater mInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = mInflater.inflate(R.layout.item_sales_panel_orders_child, parent, false);

            childViewHolder = new ChildViewHolder(convertView);

            // Keying the tag by the layout id keeps the holder apart from any other tag the view
            // may carry.
            convertView.setTag(R.layout.item_sales_panel_orders_child, childViewHolder);

        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag(R.layout.item_sales_panel_orders_child);
        }

        List<OrderBookingDetailsVO> childList = mChildDataSalesPanel.get(parentItems.get(groupPosition));
        // When the group's key has no line list, the view is returned without being filled.
        if (childList != null) {

            double orderValue = getOrderValue(childList, childPosition);
            // Net value is the order value minus the getDbDiscountAmt, cash and scheme discount
            // amounts, plus total tax: e.g. 1000 - 20 - 30 - 50 = 900, and with tax 162 the row
            // shows 1062.00.
            double netValue = orderValue - childList.get(childPosition).getDbDiscountAmt() - childList.get(childPosition).getCashDiscAmt().doubleValue() - childList.get(childPosition).getSchAmt();
            Double itemTaxValue = getTotalTaxValue(childList, childPosition);
            netValue = netValue + itemTaxValue;
            ChildViewHolder.getTvSkuCode(childViewHolder).setText(childList.get(childPosition).getProdCodeOrderBooking());
            ChildViewHolder.getTvOrderQty(childViewHolder).setText(childList.get(childPosition).getOrderQty() + " " + childList.get(childPosition).getUomDisplayInOrderQty());
            ChildViewHolder.getTvBatch(childViewHolder).setText(childList.get(childPosition).getProdBatchCodeOrderBooking());
            // A batch code of "Nil" shows no arrow and removes the click listener, which also
            // clears one left by an earlier line on a reused view. Any other code gets the arrow
            // and reports taps with the group and child positions. The batch code must not be
            // null, because equals is called on it.
            if (childList.get(childPosition).getProdBatchCodeOrderBooking().equals("Nil")) {
                ChildViewHolder.getTvBatch(childViewHolder).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ChildViewHolder.getTvBatch(childViewHolder).setOnClickListener(null);
            } else {
                ChildViewHolder.getTvBatch(childViewHolder).setOnClickListener(view -> onBatchClickListener.onBatchClick(groupPosition, childPosition, view));
                ChildViewHolder.getTvBatch(childViewHolder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_settings_next_primary, 0);

            }

            // Sell rate, tax, scheme amount and MRP all use two decimals with a dot separator; the
            // Disc column shows only the scheme amount, not the other discounts.
            ChildViewHolder.getTvPtr(childViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", childList.get(childPosition).getSellRateOrderBooking()));
            ChildViewHolder.getTvTax(childViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", itemTaxValue));
            ChildViewHolder.getTvDisc(childViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", childList.get(childPosition).getSchAmt()));
            ChildViewHolder.getTvNetValue(childViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", netValue));
            ChildViewHolder.getTvProdName(childViewHolder).setText(childList.get(childPosition).getProdNameOrderBooking());

            // Only with the flag set does the label get the line's UOM code appended after " - ".
            if (salesPanelInvoiceGenerationWithStrUOM) {
                ChildViewHolder.getTvAllctQtyLabel(childViewHolder).setText(mContext.getResources().getString(R.string.sales_panel_product_details_allct_qty) +
                        " - " + childList.get(childPosition).getUomCode());
            }

            ChildViewHolder.getMrpValue(childViewHolder).setText(String.format(Locale.ENGLISH, "%.2f", childList.get(childPosition).getMrp()));

            // Clearing before append removes any digits left in a reused row, then writes in the
            // model's allocated quantity as text.
            ChildViewHolder.getEtAllctQty(childViewHolder).setText("");
            ChildViewHolder.getEtAllctQty(childViewHolder).append(childList.get(childPosition).getAllctQuantity() + "");

            // A copy for the lambdas, because childViewHolder is reassigned and Java lambdas can
            // only capture effectively final locals.
            ChildViewHolder finalChildViewHolder = childViewHolder;
            ChildViewHolder.getTvAllctQtyEditDone(childViewHolder).setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Closes the keyboard, then passes the typed quantity as raw text, sending "0"
                // when the field is empty; parsing and limits are left to the listener.
                if (ChildViewHolder.getEtAllctQty(finalChildViewHolder).getText().toString().equalsIgnoreCase(""))
                    onAlloctQuatityEditClickListener.onAlloctQuatityEditClick(groupPosition, childPosition, "0", view);
                else
                    onAlloctQuatityEditClickListener.onAlloctQuatityEditClick(groupPosition, childPosition, ChildViewHolder.getEtAllctQty(finalChildViewHolder).getText().toString(), view);
            });

            // Cancel closes the keyboard and rebinds all rows, which rewrites the field from the
            // model's allocated quantity and so drops the edit.
            ChildViewHolder.getIvAllctQtyEditCancel(childViewHolder).setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
                notifyDataSetChanged();
            });

        }
        return convertView;
    }

    /**
     * Reports a confirmed allocated quantity for the line at groupPosition and childPosition; the
     * quantity is the unparsed field text, or "0" when the field was empty.
     */
    public interface OnAlloctQuatityEditClickListener {
        void onAlloctQuatityEditClick(int groupPosition, int childPosition, String allocatedQuantity, View view);
    }

    public interface OnButtonClickListener {
        void onButtonClick(int position, View view);
    }

    /**
     * Reports a tap on a line's batch, given by group and child position; it fires only for batch
     * codes other than "Nil".
     */
    public interface OnBatchClickListener {
        void onBatchClick(int groupPosition, int childPosition, View view);
    }

    /**
     * This adapter always passes fromCashDiscount as false.
     */
    public interface OnHeaderClickListener {
        void onHeaderClickListener(int position, View view, Boolean fromCashDiscount);
    }

    /**
     * cashPercentage and cashValue are the header fields' texts at the moment of the tap, and
     * either may be empty.
     */
    public interface OnHeaderCdSubmitClickListener {
        void onHeaderCdSubmitClickListener(int position, View view, String cashPercentage, String cashValue);
    }
}
