/*
 * Shows a stock report as an expandable list. Each group is a product whose saleable, unsaleable
 * and offer quantities are summed over its batches. Each group's children are a bold column-header
 * row followed by one row per batch. The caller must call setInflater before any group is drawn,
 * and must pass the full batch map through applyFilter or applySearchFilter before filtering,
 * because both filter paths read childtemsLocal. Filtering clears and refills the caller's group
 * list from searchItem, writes the summed quantities into the shared product objects, rebuilds
 * childtems and parentItemsSR through setParentListData, then reports a row count through
 * SetLinesText and refreshes the list.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Group and child views and the counts reach the base class through a callback object registered
 * in the constructor, not through overrides in this class.
 */
public class StockReportExpListAdapter extends CommonExpListAdapter {

    /**
     * Receives the number of listed products after each filter, or "00" when a filtered search
     * adds nothing.
     */
    private final SetLinesText setLinesText;
    private Context context;
    /**
     * Product codes of listed groups that have an entry in childtemsLocal. Its size is the count
     * reported through setLinesText, and setChildItems rebuilds it.
     */
    private List<String> parentItemsSR = null;
    /**
     * Batches shown under each group, keyed by product code; after filtering each value holds only
     * the selected batch type. Entries for products dropped by a filter stay in the map but are
     * never reached, because group positions come from parentlist.
     */
    private Map<String, List<OrderBookingVO>> childtems = null;
    /**
     * The very list the caller passed in; filters clear and refill this object in place, so the
     * caller sees the filtered contents.
     */
    private List<OrderBookingVO> parentlist = null;
    private LayoutInflater inflater = null;
    /**
     * Snapshot of the products as passed to the constructor, and the starting point of every
     * filter. It holds the same objects as parentlist, so quantities written by setParentListData
     * change these objects too.
     */
    private List<OrderBookingVO> searchItem = new ArrayList<>();
    /**
     * Complete batch map supplied with each filter call; the source for per-product sums and for
     * childtems.
     */
    private Map<String, List<OrderBookingVO>> childtemsLocal;
    /**
     * categoryValue starts as null while the others start empty; the filter tests treat null and
     * empty alike for brand and category.
     */
    private String brandCode = "", brandValue = "", categoryValue, batchValue = "";
    /**
     * db and sfaDatabase point at the same instance, which is used to read the
     * LiquidationProcessEnable setting.
     */
    private final SFADatabase db;
    SFASharedPref sharedPref;
    SFADatabase sfaDatabase;

    public StockReportExpListAdapter(Context context, List<String> parentItemsSR, Map<String, List<OrderBookingVO>> childtems, List<OrderBookingVO> parentlist, SetLinesText sl) {
        this.context = context;
        this.parentItemsSR = parentItemsSR;
        this.childtems = childtems;
        this.parentlist = parentlist;
        this.setLinesText = sl;
        // Copied before any filter runs, so searchItem keeps the full product list even after
        // parentlist is cleared.
        searchItem.addAll(parentlist);

        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return getParentView(groupPosition, isExpanded, convertView, parent);
            }

            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                       ViewGroup parent) {
                return getChildView(groupPosition, childPosition, convertView, parent);
            }

            @Override
            public int onGetGroupCount() {
                return parentlist.size();
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                // The extra child is the header row at child position 0. A product with no batch
                // entry therefore still has one child, and batch k of the list sits at child
                // position k + 1.
                List<OrderBookingVO> batches = childtems.get(parentlist.get(groupPosition).getProdCode());
                return (batches == null ? 0 : batches.size()) + 1;
            }
        });

        db = SFADatabase.getInstance(context);
        sfaDatabase = db;
        this.sharedPref = SFASharedPref.getOurInstance();
    }

    /**
     * Rebuilds parentlist from searchItem for the given lowercase text plus the stored brand,
     * category and batch filters. applyFilter passes an empty text. Only the batch filter is
     * applied directly here; any other case is handed to getFilteredData.
     */
    private void applyFilterAndAdd(String charText) {
        parentlist.clear();

        // With no search text, or the search text "all", and no brand
        // or category, only the batch filter applies.
        if (
                (isAllFilterEmpty(charText) && (this.brandCode == null || this.brandCode.isEmpty()) && (this.categoryValue == null || this.categoryValue.isEmpty()))
                        || charText.equals("all") &&
                        (this.brandCode == null || this.brandCode.isEmpty()) &&
                        (this.categoryValue == null || this.categoryValue.isEmpty())) {

            // With batch "All" every product is listed, even one with no batch entry. Such a
            // product gets zero totals, and since setChildItems skips it, it is left out of
            // parentItemsSR and the line count. Example: batches with 10 and 5 available give a
            // group total of 15.
            if (batchValue.equalsIgnoreCase("All")) {

                for (OrderBookingVO orderBookingVO : searchItem) {
                    int availQty = 0, unSalQty = 0, offerStock = 0;
                    List<OrderBookingVO> list = childtemsLocal.get(orderBookingVO.getProdCode());

                    if (list != null) {
                        for (int j = 0; j < list.size(); j++) {
                            availQty += list.get(j).getAvailQty();
                            unSalQty += list.get(j).getUnSalQty();
                            offerStock += list.get(j).getOfferStock();
                        }
                    }
                    setParentListData(orderBookingVO, availQty, unSalQty, offerStock);
                }
            } else {

                for (OrderBookingVO orderBookingVO : searchItem) {
                    int availQty = 0, unSalQty = 0, offerStock = 0;

                    // A product is listed only if at least one batch has the selected type,
                    // compared without case. Its totals sum only those batches: selecting "LIQ"
                    // over a LIQ batch with 4 available and a batch of another type with 6 gives
                    // 4.
                    boolean isAdded = false;
                    List<OrderBookingVO> list = childtemsLocal.get(orderBookingVO.getProdCode());

                    if (list != null) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getProdBatchType().equalsIgnoreCase(batchValue)) {
                                availQty += list.get(j).getAvailQty();
                                unSalQty += list.get(j).getUnSalQty();
                                offerStock += list.get(j).getOfferStock();
                                isAdded = true;
                            }
                        }

                        if (isAdded) {
                            setParentListData(orderBookingVO, availQty, unSalQty, offerStock);
                        }
                    }
                }
            }

        } else {

            // Every case that reaches here calls getFilteredData. Any text other than "all" is
            // searched as given, and "all" gets here only when a brand or category is set.
            if (!charText.equals("all")) {
                getFilteredData(searchItem, charText);
            } else if (this.brandCode != null && !this.brandCode.isEmpty()) {
                getFilteredData(searchItem, charText);
            } else if (this.categoryValue != null && !this.categoryValue.isEmpty()) {
                getFilteredData(searchItem, charText);
            }
            // getFilteredData sets the line count and refreshes the list itself
            return;
        }

        // This counts products that have batch entries, which can be fewer than the groups in
        // parentlist.
        setLinesText.setLineCount(String.valueOf(parentItemsSR.size()));

        notifyDataSetChanged();
    }

    /**
     * i is the group position and i1 the child position. Position 0 draws the column header; any
     * other position draws batch i1 - 1 of the product's filtered list in childtems. Rows are
     * reused, so each branch sets the background and typeface of every column it uses.
     */
    @NonNull
    private View getChildView(int i, int i1, View v, ViewGroup viewGroup) {
        final ChildViewHolder childViewHolder;

        if (v == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.stock_report_child, viewGroup, false);
            childViewHolder = new ChildViewHolder();

            childViewHolder.batchCodeTxt = v.findViewById(R.id.batchCodeTxt);
            childViewHolder.mrpTxt = v.findViewById(R.id.mrpTxt);
            childViewHolder.ptrTxt = v.findViewById(R.id.ptrTxt);
            childViewHolder.saleableQty = v.findViewById(R.id.tv_saleable_qty);
            childViewHolder.unsaleableQty = v.findViewById(R.id.tv_unsaleable_qty);
            childViewHolder.offerQty = v.findViewById(R.id.tv_offer_qty);
            childViewHolder.totalQty = v.findViewById(R.id.tv_soh);
            childViewHolder.purchasePriceTxt = v.findViewById(R.id.purchasePriceTxt);
            childViewHolder.tvAllocationMode = v.findViewById(R.id.tv_allocation_mode);
            childViewHolder.stockValuePTR = v.findViewById(R.id.tv_stock_value_ptr);
            childViewHolder.stockValuePTD = v.findViewById(R.id.tv_stock_value_ptd);
            childViewHolder.clListChild = v.findViewById(R.id.cl_list_child);

            // The holder is stored with the layout id as tag key, so a recycled row hands back the
            // same holder.
            v.setTag(R.layout.stock_report_child, childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) v.getTag(R.layout.stock_report_child);
        }

        if (i1 == 0) {
            childViewHolder.clListChild.setBackgroundColor(MaterialColors.getColor(context,R.attr.viewProductBg, Color.WHITE));
            childViewHolder.batchCodeTxt.setText(context.getResources().getText(R.string.prodBatchCode));
            childViewHolder.mrpTxt.setText(context.getResources().getText(R.string.mrp));
            childViewHolder.ptrTxt.setText(context.getResources().getText(R.string.ptr));
            childViewHolder.saleableQty.setText(R.string.saleable_qty);
            childViewHolder.unsaleableQty.setText(R.string.un_saleable_qty);
            childViewHolder.offerQty.setText(R.string.offer_qty);
            childViewHolder.totalQty.setText(R.string.soh);
            childViewHolder.purchasePriceTxt.setText(R.string.purchase_price);
            childViewHolder.tvAllocationMode.setText(R.string.batch_type);
            childViewHolder.stockValuePTR.setText(R.string.ptr_detail);
            childViewHolder.stockValuePTD.setText(R.string.ptd_detail);

            childViewHolder.batchCodeTxt.setTypeface(null, Typeface.BOLD);
            childViewHolder.stockValuePTR.setTypeface(null, Typeface.BOLD);
            childViewHolder.stockValuePTD.setTypeface(null, Typeface.BOLD);
            childViewHolder.mrpTxt.setTypeface(null, Typeface.BOLD);
            childViewHolder.ptrTxt.setTypeface(null, Typeface.BOLD);
            childViewHolder.saleableQty.setTypeface(null, Typeface.BOLD);
            childViewHolder.unsaleableQty.setTypeface(null, Typeface.BOLD);
            childViewHolder.offerQty.setTypeface(null, Typeface.BOLD);
            childViewHolder.totalQty.setTypeface(null, Typeface.BOLD);
            childViewHolder.purchasePriceTxt.setTypeface(null, Typeface.BOLD);
            childViewHolder.tvAllocationMode.setTypeface(null, Typeface.BOLD);

            // The batch-type column appears only when this setting is "Y". The database is read
            // each time a header row is drawn.
            String liquidationProcessEnable = sfaDatabase.getConfigDataBasedOnName("LiquidationProcessEnable");
            if ("Y".equals(liquidationProcessEnable))
                childViewHolder.tvAllocationMode.setVisibility(View.VISIBLE);
            else
                childViewHolder.tvAllocationMode.setVisibility(View.GONE);
        } else {

            childViewHolder.clListChild.setBackgroundColor(MaterialColors.getColor(context,R.attr.viewItemBg, Color.WHITE));
            childViewHolder.batchCodeTxt.setTypeface(null, Typeface.NORMAL);
            childViewHolder.mrpTxt.setTypeface(null, Typeface.NORMAL);
            childViewHolder.ptrTxt.setTypeface(null, Typeface.NORMAL);
            childViewHolder.saleableQty.setTypeface(null, Typeface.NORMAL);
            childViewHolder.unsaleableQty.setTypeface(null, Typeface.NORMAL);
            childViewHolder.offerQty.setTypeface(null, Typeface.NORMAL);
            childViewHolder.totalQty.setTypeface(null, Typeface.NORMAL);
            childViewHolder.purchasePriceTxt.setTypeface(null, Typeface.NORMAL);
            childViewHolder.tvAllocationMode.setTypeface(null, Typeface.NORMAL);
            childViewHolder.stockValuePTD.setTypeface(null, Typeface.NORMAL);
            childViewHolder.stockValuePTR.setTypeface(null, Typeface.NORMAL);

            // The batch list comes from childtems, so it already reflects the batch-type filter
            // used for the group totals.
            List<OrderBookingVO> list = childtems.get(parentlist.get(i).getProdCode());

            // An exception anywhere in this block sends the three split quantity columns to
            // dashes; texts set before the throw keep their new values.
            try {
                String greaterUOMCode = OrderSupportUtil.getInstance().getGreaterUOMCode(parentlist.get(i));
                String smallerUOMCode = OrderSupportUtil.getInstance().getSmallerUOMCode(parentlist.get(i));

                childViewHolder.batchCodeTxt.setText(list.get(i1 - 1).getProdBatchCode());
                childViewHolder.mrpTxt.setText(String.format(Locale.ENGLISH, "%.2f", list.get(i1 - 1).getMrp()));
                childViewHolder.ptrTxt.setText(String.format(Locale.ENGLISH, "%.2f", list.get(i1 - 1).getSellPrice()));
                // Stock on hand is the plain sum of the three quantities in the smallest unit.
                int qty = list.get(i1 - 1).getAvailQty() + list.get(i1 - 1).getUnSalQty() + list.get(i1 - 1).getOfferStock();
                childViewHolder.totalQty.setText(String.valueOf(qty));
                childViewHolder.purchasePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", list.get(i1 - 1).getPurchasePrice()));

                // Stock values multiply that total by the sell price and by the purchase price: 4
                // units at a sell price of 10.50 give 42.00. The English locale keeps a dot as the
                // decimal separator.
                double sumPTR = list.get(i1 - 1).getSellPrice().doubleValue() * qty;
                childViewHolder.stockValuePTR.setText(String.format(Locale.ENGLISH, "%.2f", sumPTR));
                double sumPTD = qty * list.get(i1 - 1).getPurchasePrice();
                childViewHolder.stockValuePTD.setText(String.format(Locale.ENGLISH, "%.2f", sumPTD));

                // The liquidation setting is read again for each batch row.
                setTvAllocationMode(childViewHolder, list, i1);
                // Each quantity shows as the quotient in the greater unit and the remainder in the
                // smaller unit. With an integer factor of 12, a quantity of 25 shows as 2 of the
                // greater unit and 1 of the smaller.
                childViewHolder.unsaleableQty.setText(list.get(i1 - 1).getUnSalQty() / parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + greaterUOMCode + " " + list.get(i1 - 1).getUnSalQty() % parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + smallerUOMCode);
                childViewHolder.saleableQty.setText(list.get(i1 - 1).getAvailQty() / parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + greaterUOMCode + " " + list.get(i1 - 1).getAvailQty() % parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + smallerUOMCode);
                childViewHolder.offerQty.setText(list.get(i1 - 1).getOfferStock() / parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + greaterUOMCode + " " + list.get(i1 - 1).getOfferStock() % parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + smallerUOMCode);
            } catch (Exception e) {
                // quantities that cannot be split are shown as dashes
                childViewHolder.unsaleableQty.setText("-");
                childViewHolder.saleableQty.setText("-");
                childViewHolder.offerQty.setText("-");
            }
        }

        return v;
    }

    /**
     * Appends to parentlist each product of list that passes the category, brand and text checks
     * in Globals and has an entry in childtemsLocal. Quantities are summed over batches of the
     * selected type, or over all batches for "All". The caller must already have cleared
     * parentlist.
     */
    private void getFilteredData(List<OrderBookingVO> list, String charText) {
        boolean avail = false;

        for (OrderBookingVO orderBookingVO : list) {
            if (Globals.isCategoryValidationSuccess(orderBookingVO, this.categoryValue)
                    && Globals.isBrandValidationSuccess(orderBookingVO, brandCode, brandValue)
                    && Globals.checkFilterText(charText, orderBookingVO.getProdName(), orderBookingVO.getProdCode())) {
                int availQty = 0, unSalQty = 0, offerStock = 0;

                List<OrderBookingVO> list1 = childtemsLocal.get(orderBookingVO.getProdCode());

                if (list1 != null) {

                    if (!batchValue.equalsIgnoreCase("All")) {

                        boolean isAdded = false;

                        for (int j = 0; j < list1.size(); j++) {
                            if (list1.get(j).getProdBatchType().equalsIgnoreCase(batchValue)) {
                                availQty += list1.get(j).getAvailQty();
                                unSalQty += list1.get(j).getUnSalQty();
                                offerStock += list1.get(j).getOfferStock();
                                isAdded = true;
                            }
                        }

                        // A product with no batch of the selected type is skipped and does not set
                        // avail.
                        if (isAdded) {
                            setParentListData(orderBookingVO, availQty, unSalQty, offerStock);
                        } else
                            continue;

                    } else {
                        for (int j = 0; j < list1.size(); j++) {
                            availQty += list1.get(j).getAvailQty();
                            unSalQty += list1.get(j).getUnSalQty();
                            offerStock += list1.get(j).getOfferStock();
                        }
                        setParentListData(orderBookingVO, availQty, unSalQty, offerStock);
                    }
                    // avail turns true once any product is added, which decides whether the real
                    // count or "00" is reported.
                    avail = true;
                }
            }
        }

        if (avail)
            setLinesText.setLineCount(String.valueOf(parentItemsSR.size()));
        else
            setLinesText.setLineCount("00");

        notifyDataSetChanged();
    }

    /**
     * Uses the inflater given to setInflater. There is no view holder, so the views are looked up
     * on every call.
     */
    @NonNull
    private View getParentView(int i, boolean b, View v, ViewGroup viewGroup) {

        if (v == null) {
            v = inflater.inflate(R.layout.stock_report_header, viewGroup, false);
        }

        TextView prodTxt = v.findViewById(R.id.tv_prod_name);
        TextView prodCodeTxt = v.findViewById(R.id.tv_prod_code);
        TextView saleableQty = v.findViewById(R.id.tv_saleable_qty);
        TextView unsaleableQty = v.findViewById(R.id.tv_unsaleable_qty);
        TextView offerQty = v.findViewById(R.id.tv_offer_qty);
        TextView totalQty = v.findViewById(R.id.tv_soh);
        TextView stockValuePTR = v.findViewById(R.id.tv_stock_value_ptr);
        TextView stockValuePTD = v.findViewById(R.id.tv_stock_value_ptd);

        prodTxt.setText(parentlist.get(i).getProdName());
        prodCodeTxt.setText(parentlist.get(i).getProdCode());

        String greaterUOMCode = OrderSupportUtil.getInstance().getGreaterUOMCode(parentlist.get(i));
        String smallerUOMCode = OrderSupportUtil.getInstance().getSmallerUOMCode(parentlist.get(i));

        // Quantities are split only when the product has at least one conversion factor and a
        // non-empty greater unit code. Otherwise saleable and unsaleable show dashes and offer
        // shows 0 beside the unit codes.
        if (parentlist.get(i).getConversionFactor().size() > 0 && !greaterUOMCode.isEmpty()) {
            saleableQty.setText(parentlist.get(i).getAvailQty() / parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + greaterUOMCode + " " + parentlist.get(i).getAvailQty() % parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + smallerUOMCode);
            unsaleableQty.setText(parentlist.get(i).getUnSalQty() / parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + greaterUOMCode + " " + parentlist.get(i).getUnSalQty() % parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + smallerUOMCode);
            offerQty.setText(parentlist.get(i).getOfferStock() / parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + greaterUOMCode + " " + parentlist.get(i).getOfferStock() % parentlist.get(i).getConversionFactor().get(greaterUOMCode) + " " + smallerUOMCode);
            sfaDatabase = SFADatabase.getInstance(context);
        } else {
            saleableQty.setText("- " + greaterUOMCode + " - " + smallerUOMCode);
            unsaleableQty.setText("- " + greaterUOMCode + " - " + smallerUOMCode);
            offerQty.setText("0 " + greaterUOMCode + " - " + smallerUOMCode);
        }
        // The stock values come from sumPTD and sumPTR stored on the product. setParentListData
        // does not change them, so unlike the quantities they do not follow the batch filter.
        totalQty.setText(String.valueOf(parentlist.get(i).getAvailQty() + parentlist.get(i).getUnSalQty() + parentlist.get(i).getOfferStock()));
        stockValuePTD.setText(String.format(Locale.ENGLISH, "%.2f", parentlist.get(i).getSumPTD()));
        stockValuePTR.setText(String.format(Locale.ENGLISH, "%.2f", parentlist.get(i).getSumPTR()));

        return v;
    }

    /**
     * Returns only the batches whose type matches batchValue, ignoring case, or the given list
     * itself when batchValue is "All".
     */
    private List<OrderBookingVO> getTempList(List<OrderBookingVO> list) {
        List<OrderBookingVO> list1 = new ArrayList<>();

        if (!batchValue.equalsIgnoreCase("All")) {
            for (int i = 0; i < list.size(); i++) {
                // batchValue is the receiver, so a batch with a null type simply fails to match.
                if (batchValue.equalsIgnoreCase(list.get(i).getProdBatchType())) {
                    list1.add(list.get(i));
                }
            }
            return list1;
        }
        // This is the same list object as in childtemsLocal, so childtems and childtemsLocal then
        // share it.
        return list;
    }

    /**
     * True only for a zero-length text; "all" does not count as empty here.
     */
    private boolean isAllFilterEmpty(String charText) {
        return charText.length() == 0;
    }

    /**
     * Clears parentItemsSR and rebuilds it with childtems for every product in list that has an
     * entry in childtemsLocal. setParentListData calls this after each add, so after the last add
     * both match the final parentlist.
     */
    private void setChildItems(List<OrderBookingVO> list) {
        parentItemsSR.clear();
        for (int i = 0; list.size() > i; i++) {
            List<OrderBookingVO> list1 = childtemsLocal.get(list.get(i).getProdCode());
            if (list1 != null) {

                List<OrderBookingVO> list2 = getTempList(list1);
                childtems.put(list.get(i).getProdCode(), list2);
                parentItemsSR.add(list.get(i).getProdCode());
            }
        }
    }

    /**
     * Overwrites the product's own quantities with the new totals. Because searchItem holds the
     * same object, the next filter recomputes the totals from childtemsLocal before the product is
     * added again.
     */
    private void setParentListData(OrderBookingVO orderBookingVO, int availQty, int unSalQty, int offerStock) {
        orderBookingVO.setAvailQty(availQty);
        orderBookingVO.setUnSalQty(unSalQty);
        orderBookingVO.setOfferStock(offerStock);
        parentlist.add(orderBookingVO);
        setChildItems(parentlist);
    }

    /**
     * Stores every filter and the batch map, then runs with an empty text, so any earlier search
     * text is dropped.
     */
    public void applyFilter(String brandValue, String brandCode, String categoryValue, String batchValue, Map<String, List<OrderBookingVO>> childtemsLocal) {
        this.brandValue = brandValue;
        this.brandCode = brandCode;
        this.categoryValue = categoryValue;
        this.batchValue = batchValue;
        this.childtemsLocal = childtemsLocal;
        applyFilterAndAdd("");
    }

    /**
     * Keeps the brand and category from the last applyFilter and replaces only the batch filter
     * and the map. The text is lowercased with the device locale, so "ALL" is treated like "all".
     */
    public void applySearchFilter(String charText, String batchValue, Map<String, List<OrderBookingVO>> childtemsLocal) {
        this.batchValue = batchValue;
        this.childtemsLocal = childtemsLocal;
        charText = charText.toLowerCase(Locale.getDefault());
        applyFilterAndAdd(charText);
    }

    /**
     * Must be called before the first group is drawn. Group rows use this inflater, while child
     * rows fetch their own inflater from the context.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Shows the batch-type column only when LiquidationProcessEnable is "Y", and labels the batch
     * at i1 - 1 as liquidation or regular.
     */
    private void setTvAllocationMode(StockReportExpListAdapter.ChildViewHolder childViewHolder, List<OrderBookingVO> list, int i1) {
        String liquidationProcessEnable = sfaDatabase.getConfigDataBasedOnName("LiquidationProcessEnable");
        if ("Y".equals(liquidationProcessEnable)) {
            childViewHolder.tvAllocationMode.setVisibility(View.VISIBLE);
            // Only a batch type of "LIQ", in any case, gets the red liquidation label; every other
            // type, including an empty one, is shown as regular.
            if (list.get(i1 - 1).getProdBatchType().equalsIgnoreCase("LIQ")) {
                childViewHolder.tvAllocationMode.setTextColor(ContextCompat.getColor(context, R.color.light_red));
                childViewHolder.tvAllocationMode.setText(R.string.order_type_liquidation);
            } else {
                childViewHolder.tvAllocationMode.setTextColor(ContextCompat.getColor(context, R.color.light_primary));
                childViewHolder.tvAllocationMode.setText(R.string.order_type_regular);
            }
        } else {
            childViewHolder.tvAllocationMode.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the screen that shows the count. The count arrives as text so that "00" can
     * be passed when nothing matches.
     */
    public interface SetLinesText {
        void setLineCount(String lineCount);
    }

    /**
     * Caches the views of one batch row so recycled rows skip the lookups; header and batch rows
     * share this layout.
     */
    private final class ChildViewHolder {
        private TextView batchCodeTxt;
        private TextView mrpTxt;
        private TextView ptrTxt;
        private TextView purchasePriceTxt;
        private TextView saleableQty;
        private TextView unsaleableQty;
        private TextView offerQty;
        private TextView totalQty;
        private TextView tvAllocationMode;
        private TextView stockValuePTR;
        private TextView stockValuePTD;
        private ConstraintLayout clListChild;
    }
}
