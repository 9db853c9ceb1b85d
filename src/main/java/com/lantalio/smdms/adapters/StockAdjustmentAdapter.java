/*
 * Binds a list of OrderBookingVO products to RecyclerView rows for stock adjustment entry. Each
 * row shows the name, the getMrp and getSellPrice values, an optional stock figure, a product
 * image fetched by product code, a reason spinner, a UOM spinner and a quantity field. The adapter
 * keeps two lists: searchItem, a copy of the items given at construction, and stockDataListSA, the
 * shown list, which filter, applyFilter and applySearchFilter clear and refill from searchItem.
 * Row edits (reason, UOM position, entered quantity) are written back onto the OrderBookingVO
 * objects so later binds restore them. Typing, editor actions and UOM changes all go through
 * setOnSubmitClick, which may check stock before calling the OnStockAdjustmentListener.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.OnStockAdjustmentListener;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StockAdjustmentAdapter extends RecyclerView.Adapter<StockAdjustmentAdapter.MyViewHolder> {

    /**
     * Database handle used for UOM lists, UOM conversion and reason loading.
     */
    private final SFADatabase db;
    /**
     * Copy of every item passed to the constructor; filters rebuild the shown list from it and
     * never change it.
     */
    private List<OrderBookingVO> searchItem = new ArrayList<>();
    private final Context mContext;
    private String transTypeStockAdjustment;
    private String stockTypeStockAdjustment;
    /**
     * The list the rows display and getItemCount counts. It is the same list object the caller
     * passed in, so each filter call clears and refills the caller's list too.
     */
    private List<OrderBookingVO> stockDataListSA;
    /**
     * Code and name of the most recent reason picked in any row; each row keeps its own on its
     * OrderBookingVO.
     */
    private String selectedreasonCode;
    private String selectedreasonName;
    private OrderSupportUtil mOrderSupportUtil;
    private OnItemClickListener mItemClickListener;
    private OnStockAdjustmentListener onStockAdjustmentListener;
    /**
     * Reason entries behind every row's reason spinner, with a placeholder of code "-1" at index
     * 0. Each MyViewHolder constructor clears and reloads it, and onBindViewHolder looks reasons
     * up here by index.
     */
    ArrayList reasonList = new ArrayList<ReasonVO>();
    /**
     * Image base URL; a row's image URL is this plus the product code plus "/jpg".
     */
    private String url;
    private DisplayImageOptions displayImageOptions;
    /**
     * Brand and category filter state set by applyFilter and reused by applySearchFilter. Only
     * brandCode and categoryValue decide whether applyFilterAndAdd takes its unfiltered shortcut.
     */
    private String brandCode = "";
    private String categoryValue;
    private String brandValue = "";

    /**
     * The initial items are copied into searchItem before any filtering, so they remain the full
     * set later filters draw from. The image options show the same placeholder while loading, for
     * an empty URI and on failure, and decode as RGB_565.
     */
    public StockAdjustmentAdapter(List<OrderBookingVO> stockDataListSA, Context mContext,
                                  String transTypeStockAdjustment,
                                  String stockTypeStockAdjustment,
                                  OnStockAdjustmentListener onStockAdjustmentListener) {
        this.mContext = mContext;
        this.stockDataListSA = stockDataListSA;
        this.searchItem.addAll(stockDataListSA);
        this.db = SFADatabase.getInstance(mContext);
        this.transTypeStockAdjustment = transTypeStockAdjustment;
        this.stockTypeStockAdjustment = stockTypeStockAdjustment;
        mOrderSupportUtil = OrderSupportUtil.getInstance();
        this.onStockAdjustmentListener = onStockAdjustmentListener;
        url = mContext.getResources().getString(R.string.BASE_URL_RELEASE) + "controller/getproductimage/";
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_no_image)
                .showImageForEmptyUri(R.drawable.ic_placeholder_no_image)
                .showImageOnFail(R.drawable.ic_placeholder_no_image)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the view itself; viewType is
        // ignored because every position uses one layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_adjustment_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The second pair of calls overrides the first, so the stock figure and its label end up
        // visible only for trans type "O" and hidden for every other type.
        holder.tvSoh.setVisibility(transTypeStockAdjustment.equalsIgnoreCase("I") ? View.GONE : View.VISIBLE);
        holder.tvSohLabel.setVisibility(transTypeStockAdjustment.equalsIgnoreCase("I") ? View.GONE : View.VISIBLE);
        holder.tvSoh.setVisibility(transTypeStockAdjustment.equalsIgnoreCase("O") ? View.VISIBLE : View.GONE);
        holder.tvSohLabel.setVisibility(transTypeStockAdjustment.equalsIgnoreCase("O") ? View.VISIBLE : View.GONE);
        // Chooses which stock figure to show from the stock type; for a type other than O, S or U
        // the text is left as it was.
        switch (stockTypeStockAdjustment.toUpperCase()) {
            case "O":
                holder.tvSoh.setText(String.valueOf(stockDataListSA.get(position).getOfferStock()));
                break;
            case "S":
                holder.tvSoh.setText(String.valueOf(stockDataListSA.get(position).getSaleableStock()));
                break;
            case "U":
                holder.tvSoh.setText(String.valueOf(stockDataListSA.get(position).getUnsaleableStock()));
                break;
        }
        holder.prodnameTxt.setText(stockDataListSA.get(position).getProdName().toUpperCase(Locale.getDefault()));
        // Prices use two decimals and an English locale, so 12.5 shows as "12.50".
        holder.tvMrp.setText(String.format(Locale.ENGLISH, "%.2f", stockDataListSA.get(position).getMrp()));
        holder.tvPtr.setText(String.format(Locale.ENGLISH, "%.2f", stockDataListSA.get(position).getSellPrice()));
        holder.tvUom.setText(getOrderQtyUom(position));

        // A reason position stored by the reason spinner listener wins; otherwise the row falls
        // back to matching the item's reason code.
        if (stockDataListSA.get(position).getSelectedReasonPosition() != -1) {
            mOrderSupportUtil.setUomSpinner(stockDataListSA.get(position).getSelectedReasonPosition(), holder.spinnerReason);
        } else {
            if (stockDataListSA.get(position).getReasonCode() != null) {
                // Scans reasonList for a case-insensitive code match; each non-matching entry
                // before it resets to the placeholder, and a match stops the loop. Example: codes
                // ["-1","R1","R2"] and item code "r2" reset at 0 and 1, then select 2. With no
                // match the row ends on the placeholder.
                for (int i = 0; i < reasonList.size(); i++) {
                    if (((com.lantalio.smdms.models.ReasonVO) reasonList.get(i)).getReasonCode().equalsIgnoreCase(stockDataListSA.get(position).getReasonCode())) {
                        holder.spinnerReason.setSelection(i);
                        holder.tvSelectReason.setText(((com.lantalio.smdms.models.ReasonVO) reasonList.get(i)).getReasonName());
                        break;
                    } else {
                        holder.spinnerReason.setSelection(0);
                        holder.tvSelectReason.setText(((com.lantalio.smdms.models.ReasonVO) reasonList.get(0)).getReasonName());
                    }
                }
            } else {
                // reasonList.get(0) relies on a holder constructor having already inserted the
                // placeholder.
                holder.spinnerReason.setSelection(0);
                holder.tvSelectReason.setText(((com.lantalio.smdms.models.ReasonVO) reasonList.get(0)).getReasonName());
            }
        }

        final String finalUrl = url + stockDataListSA.get(position).getProdCode() + "/jpg";
        // The listener callbacks do nothing; the display options alone decide which placeholder is
        // shown.
        ImageLoader.getInstance().displayImage(finalUrl, holder.ivProductImg, displayImageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String uri, View view) {

            }

            @Override
            public void onLoadingFailed(String uri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {

            }
        });

        // loadUom rebuilds the UOM spinner from the database on every bind and preselects the
        // entry whose group id equals this default.
        String defaultUomId = mOrderSupportUtil.getDefaultUomId(stockDataListSA.get(position).getDefaultUomid(),
                stockDataListSA.get(position).getUomId());
        loadUom(stockDataListSA.get(position), defaultUomId, holder.spinnerUom, holder.tvUom);

        // A saved quantity is written with the watcher detached, so programmatic text does not run
        // onQtyAction and its stock check again.
        if (stockDataListSA.get(position).getQuantity() > 0) {
            holder.unregisterTextWatcher();
            holder.edtQty.setText(mOrderSupportUtil.getStringQty(stockDataListSA.get(position).getQuantity()));
            holder.registerTextWatchers();
            double qty = stockDataListSA.get(position).getQuantity();
            // The total uses the UOM loadUom selected, before the saved UOM position is restored
            // below.
            double lineTotal = mOrderSupportUtil.calculateLineOrderValue(stockDataListSA.get(position),
                    holder.spinnerUom.getSelectedItem().toString(), qty);
            holder.tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", lineTotal));
            holder.unregisterTextWatcher();
            // setEnteredQty then puts back the raw string the user last typed, again with the
            // watcher detached.
            mOrderSupportUtil.setEnteredQty(stockDataListSA.get(position).getEnteredStkQty(), holder.edtQty);
            holder.registerTextWatchers();
            mOrderSupportUtil.setUomSpinner(stockDataListSA.get(position).getSelectedUomPosition(), holder.spinnerUom);
        } else {
            // The watcher is still attached here, so clearing the field also runs onQtyAction,
            // which stores an empty entered quantity; setOnSubmitClick ignores empty text.
            holder.edtQty.setText("");
        }
        holder.edtQty.setSelection(holder.edtQty.getText().toString().length());
        mOrderSupportUtil.setLineTotalVale(stockDataListSA.get(position), holder.tvTotal, holder.edtQty, holder.spinnerUom);
        // This listener captures the position from this bind, while the holder listeners ask
        // getAdapterPosition at event time. Returning false leaves the action unconsumed, so
        // default IME handling still runs.
        holder.edtQty.setOnEditorActionListener((v, actionId, event) -> {
            if (isKeyboardActionTrue(actionId, event)) {
                setOnSubmitClick(holder.edtQty, stockDataListSA.get(position), holder.spinnerUom, position);
            }
            return false;
        });

    }

    /**
     * && binds tighter than ||: any key event carrying Enter passes, and the Done action passes
     * even with a null event.
     */
    private boolean isKeyboardActionTrue(int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_DONE;
    }

    /**
     * Builds two index-aligned lists: qtyUomName supplies the spinner labels, uomGroupId the ids
     * matched against defaultUomId. Weight UOMs are appended to both with the same values so the
     * alignment holds.
     */
    private void loadUom(OrderBookingVO orderBookingVO, String defaultUomId, Spinner spinnerOrderUom, TextView tvSelectUom) {

        List<String> qtyUomName = new ArrayList<>();
        List<String> uomGroupId = new ArrayList<>();
        List<OrderBookingVO> custVO = db.getUom(orderBookingVO.getProdCode(), "m_product_uom_master", "N");

        for (int i = 0; i < custVO.size(); i++) {
            qtyUomName.add(custVO.get(i).getDefaultUomid());
            uomGroupId.add(custVO.get(i).getUomGroupId());
        }
        uomGroupId.addAll(mOrderSupportUtil.getWeightUOMs(orderBookingVO));
        qtyUomName.addAll(mOrderSupportUtil.getWeightUOMs(orderBookingVO));
        ArrayAdapter<String> qtyAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, qtyUomName);
        qtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOrderUom.setAdapter(qtyAdapter);
        // The loop does not break, so if several ids equal defaultUomId the last wins; with no
        // match the spinner keeps its first item and tvSelectUom keeps its text. Example: ids
        // ["BOX","PCS","KG"] with default "PCS" select index 1 and show "PCS".
        int spinnerPosition;
        for (spinnerPosition = 0; spinnerPosition < uomGroupId.size(); spinnerPosition++) {
            if (String.valueOf(uomGroupId.get(spinnerPosition)).equals(defaultUomId)) {
                spinnerOrderUom.setSelection(spinnerPosition);
                tvSelectUom.setText(uomGroupId.get(spinnerPosition));
            }
        }
    }

    @Override
    public int getItemCount() {
        return stockDataListSA.size();
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position index,
     * and each new position creates a holder, which reloads reasons from the database.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The id is just the position, so it changes whenever filtering moves an item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Prefers the item's UOM id and falls back to its default UOM id when the UOM id is null or
     * empty.
     */
    private String getOrderQtyUom(@SuppressLint("RecyclerView") int position) {
        if (stockDataListSA.get(position).getUomId() != null && !stockDataListSA.get(position).getUomId().isEmpty()) {
            return String.valueOf(stockDataListSA.get(position).getUomId());
        } else {
            return String.valueOf(stockDataListSA.get(position).getDefaultUomid());
        }
    }

    /**
     * Only for trans type "O" is the entered quantity checked against stock. The check uses the
     * stock of the chosen stock type, after converting the quantity through the selected UOM. An
     * unrecognised stock type leaves availableSoh at 0, so any positive converted quantity fails.
     * Text that does not parse as a double is ignored.
     */
    private void setOnSubmitClick(EditText edtQty, OrderBookingVO orderBookingVO, Spinner spinnerUom, int pos) {
        if (edtQty.getText() != null &&
                !edtQty.getText().toString().isEmpty()) {
            // Parsing once up front lets non-numeric text such as "1.2.3" return silently before
            // any check or listener call.
            try {
                Double.parseDouble(edtQty.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (transTypeStockAdjustment.equalsIgnoreCase("O")) {
                double availableSoh = 0;
                if (stockTypeStockAdjustment.equalsIgnoreCase("S")) {
                    availableSoh = orderBookingVO.getSaleableStock();
                } else if (stockTypeStockAdjustment.equalsIgnoreCase("U")) {
                    availableSoh = orderBookingVO.getUnsaleableStock();
                } else if (stockTypeStockAdjustment.equalsIgnoreCase("O")) {
                    availableSoh = orderBookingVO.getOfferStock();
                }
                // The comparison uses the converted quantity, but the listener receives the
                // unconverted entry and the UOM label. Example: stock 10 and a converted 12 set an
                // error and skip the listener; a converted 10 passes, since only a strictly larger
                // quantity fails.
                double qty = db.getConversionUomValue(Double.parseDouble(edtQty.getText().toString()),
                        spinnerUom.getSelectedItem().toString(), orderBookingVO.getProdCode());
                if (availableSoh < qty) {
                    edtQty.setError(mContext.getString(R.string.snackbar_qty_not_grt_soh));
                } else {
                    onStockAdjustmentListener.checkOrderQty(Double.parseDouble(edtQty.getText().toString()),
                            orderBookingVO, spinnerUom.getSelectedItem().toString(), pos);
                }
            } else {
                // Other trans types pass the quantity on with no stock check.
                onStockAdjustmentListener.checkOrderQty(Double.parseDouble(edtQty.getText().toString()),
                        orderBookingVO, spinnerUom.getSelectedItem().toString(), pos);
            }
        }
    }

    /**
     * Stores brand and category, then refilters with empty search text, so any typed search is
     * dropped from the result.
     */
    public void applyFilter(String brandValue, String brandCode, String categoryValue) {
        this.brandValue = brandValue;
        this.brandCode = brandCode;
        this.categoryValue = categoryValue;
        applyFilterAndAdd("");
    }

    /**
     * Lowercases with the default locale, then applies the text together with the stored brand and
     * category. A null text throws NullPointerException here.
     */
    public void applySearchFilter(String text) {
        String charText = text.toLowerCase(Locale.getDefault());
        applyFilterAndAdd(charText);
    }

    /**
     * Matches only name or code and ignores brand and category. The text "all" shows everything.
     */
    public void filter(String charText) {
        String temp = charText.toLowerCase(Locale.getDefault());
        // Rebuilding from searchItem keeps the shown list a subset of it, in its original order.
        stockDataListSA.clear();
        if (temp.length() == 0) {
            stockDataListSA.addAll(searchItem);
        } else if (temp.equals("all")) {
            stockDataListSA.addAll(searchItem);
        } else {
            for (OrderBookingVO detail : searchItem) {
                if (detail.getProdName().toLowerCase(Locale.getDefault()).contains(temp)
                        || detail.getProdCode().toLowerCase(Locale.getDefault()).contains(temp)) {
                    stockDataListSA.add(detail);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With no brand code and no category, empty text or "all" restores every item without calling
     * the Globals checks. Otherwise an item stays only when the category, brand and text checks
     * all pass. brandValue alone does not block the shortcut.
     */
    private void applyFilterAndAdd(String temp) {
        stockDataListSA.clear();
        if ((isAllFilterEmpty(temp)) && (brandCode == null || brandCode.isEmpty()) && (categoryValue == null || categoryValue.isEmpty())) {
            stockDataListSA.addAll(searchItem);
            notifyDataSetChanged();
            return;
        }
        if (temp.equals("all") && (brandCode == null || brandCode.isEmpty()) && (categoryValue == null || categoryValue.isEmpty())) {
            stockDataListSA.addAll(searchItem);
            notifyDataSetChanged();
            return;
        }
        for (OrderBookingVO detail : searchItem) {
            if (Globals.isCategoryValidationSuccess(detail, categoryValue)
                    && Globals.isBrandValidationSuccess(detail, brandCode, brandValue)
                    && Globals.checkFilterText(temp, detail.getProdName(), detail.getProdCode())) {
                stockDataListSA.add(detail);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only zero length counts as empty; text such as " " still goes through the text check.
     */
    private boolean isAllFilterEmpty(String temp) {
        return temp.length() == 0;
    }

    /**
     * Returns the item's index in the currently shown list via equals, or -1 when filtering has
     * removed it. Inside MyViewHolder the no-argument getAdapterPosition() calls resolve to
     * RecyclerView.ViewHolder's method, not this one.
     */
    public int getAdapterPosition(OrderBookingVO orderBookingVO) {
        return stockDataListSA.indexOf(orderBookingVO);
    }

    /**
     * Listener interface to pass click events back to a host activity or fragment.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String transTypeStockAdjustment, String stockTypeStockAdjustment);
    }

    /**
     * Provide a direct reference to each of the views with data items
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView prodnameTxt;
        private TextView tvMrp;
        private TextView tvPtr;
        private TextView tvSoh;
        private TextView tvTotal;
        private Spinner spinnerReason;
        private TextView tvSelectReason;
        private EditText edtQty;
        private TextView tvUom;
        private TextView tvSohLabel;
        private ImageView ivProductImg;
        private Spinner spinnerUom;
        private ImageView ivArrowDown;
        private ConstraintLayout clUomLayout;
        /**
         * One watcher instance, so register and unregister add and remove the same object.
         */
        private TextWatcher quantityWatcher;

        /**
         * Constructor
         *
         * @param itemView Single list item view
         */
        MyViewHolder(final View itemView) {
            super(itemView);

            prodnameTxt = itemView.findViewById(R.id.tv_product_name);
            tvMrp = itemView.findViewById(R.id.tv_mrp);
            tvPtr = itemView.findViewById(R.id.tv_ptr);
            tvSoh = itemView.findViewById(R.id.tv_soh);
            tvTotal = itemView.findViewById(R.id.tv_total);
            spinnerReason = itemView.findViewById(R.id.spinner_reason);
            tvSelectReason = itemView.findViewById(R.id.tv_select_reason);
            edtQty = itemView.findViewById(R.id.edt_qty);
            tvUom = itemView.findViewById(R.id.tv_select_uom);
            tvSohLabel = itemView.findViewById(R.id.tv_soh_label);
            ivProductImg = itemView.findViewById(R.id.iv_product_image);
            spinnerUom = itemView.findViewById(R.id.spinner_uom);
            ivArrowDown = itemView.findViewById(R.id.iv_arrow_down_one);
            clUomLayout = itemView.findViewById(R.id.cl_uom_layout);

            // Name and code lists parallel to reasonList, indexed by spinner position.
            final List<String> reasonName = new ArrayList<>();
            final List<String> reasonCode = new ArrayList<>();

            ReasonVO defaultReason = new ReasonVO();
            defaultReason.setReasonCode("-1");
            defaultReason.setReasonName(mContext.getString(R.string.select_reason_snack_bar));
            // Each new holder reloads the shared reasonList with the placeholder first, so
            // onBindViewHolder sees the reasons loaded by the latest holder.
            reasonList.clear();
            reasonList.add(0, defaultReason);
            reasonList.addAll(db.loadReasons("Stock Adjustment"));
            for (int i = 0; i < reasonList.size(); i++) {
                reasonName.add(((com.lantalio.smdms.models.ReasonVO) reasonList.get(i)).getReasonName());
                reasonCode.add(((com.lantalio.smdms.models.ReasonVO) reasonList.get(i)).getReasonCode());
            }

            ArrayAdapter<String> reasonsAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_list_item, reasonName);
            reasonsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerReason.setAdapter(reasonsAdapter);
            spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Writes the chosen position, code and name onto the bound item so a later bind
                // restores them. On an unbound holder getAdapterPosition() is -1: the position
                // write is skipped, the adapter-level selection still updates, and the list access
                // below throws and is caught.
                public void onItemSelected(AdapterView<?> parent, View arg1,
                                           final int position, long arg3) {
                    if (getAdapterPosition() != -1) {
                        stockDataListSA.get(getAdapterPosition()).setSelectedReasonPosition(position);
                    }
                    selectedreasonCode = reasonCode.get(position);
                    selectedreasonName = reasonName.get(position);
                    try {
                        stockDataListSA.get(getAdapterPosition()).setReasonCode(selectedreasonCode);
                        stockDataListSA.get(getAdapterPosition()).setReasonName(selectedreasonName);
                        tvSelectReason.setText(selectedreasonName);
                    } catch (Exception e) {
                        // ignored: the holder may not be bound to a position yet
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Saves the UOM position, recomputes the total with the current quantity, shows the
            // UOM label and reruns the stock check, which may call the listener again with the new
            // UOM. Any exception, including one from an unbound holder, is swallowed.
            spinnerUom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View arg1,
                                           int pos, long arg3) {
                    try {
                        stockDataListSA.get(getAdapterPosition()).setSelectedUomPosition(pos);
                        double mCurrentQty = mOrderSupportUtil.getCurrentQty(edtQty);
                        double lineTotal = mOrderSupportUtil.calculateLineOrderValue(stockDataListSA.get(getAdapterPosition()),
                                spinnerUom.getSelectedItem().toString(), mCurrentQty);
                        tvUom.setText(spinnerUom.getSelectedItem().toString());
                        tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", lineTotal));
                        setOnSubmitClick(edtQty, stockDataListSA.get(getAdapterPosition()), spinnerUom, getAdapterPosition());
                    } catch (Exception e) {
                        // ignored: the holder may not be bound to a position yet
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Taps on the reason label or arrow open the reason spinner; taps on the UOM area open
            // the UOM spinner.
            tvSelectReason.setOnClickListener(view -> spinnerReason.performClick());

            ivArrowDown.setOnClickListener(view -> spinnerReason.performClick());

            clUomLayout.setOnClickListener(view -> spinnerUom.performClick());

            // Only afterTextChanged acts; the other two callbacks are empty.
            quantityWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    onQtyAction(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };

            // Attached once here; onBindViewHolder detaches and reattaches it around programmatic
            // text changes.
            registerTextWatchers();

        }

        /**
         * Detaches the watcher first so text changes made while handling do not re-enter this
         * method, and reattaches it at the end. Stores the raw text on the item for setEnteredQty
         * to restore, recomputes the line total, then runs the stock check and listener through
         * setOnSubmitClick.
         */
        private void onQtyAction(Editable s) {
            unregisterTextWatcher();
            stockDataListSA.get(getAdapterPosition()).setEnteredStkQty(s.toString());
            double mCurrentQty = mOrderSupportUtil.getCurrentQuantityWithError(edtQty);
            double lineTotal = mOrderSupportUtil.calculateLineOrderValue(stockDataListSA.get(getAdapterPosition()),
                    spinnerUom.getSelectedItem().toString(), mCurrentQty);
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", lineTotal));
            setOnSubmitClick(edtQty, stockDataListSA.get(getAdapterPosition()), spinnerUom, getAdapterPosition());
            registerTextWatchers();
        }

        /**
         * Must stay paired with unregisterTextWatcher: TextView keeps a list of watchers, so
         * registering twice would run onQtyAction twice per edit.
         */
        private void registerTextWatchers() {
            edtQty.addTextChangedListener(quantityWatcher);
        }

        private void unregisterTextWatcher() {
            edtQty.removeTextChangedListener(quantityWatcher);
        }

        /**
         * Forwards only clicks on the view with id qty_txt, and only when a listener is set,
         * passing the holder's position and the adapter's trans and stock types.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.qty_txt) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, getAdapterPosition(), transTypeStockAdjustment, stockTypeStockAdjustment);
                }
            }
        }
    }

    /**
     * Replaces any previous listener; null turns forwarding off.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
