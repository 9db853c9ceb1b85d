/*
 * Feeds a shared expandable-list base with sales return data: each group is a return header built
 * from the OrderBookingVO at the same index in parentlist, and its children are the SalesReturnVO
 * rows stored in the child map under the key at that index of parentItemsSR. The constructor plugs
 * an anonymous interface into the base, so counts and row views are routed to the private builders
 * here. parentItemsSR and parentlist must stay aligned by index. setInflater must be called before
 * any header is built, because headers use that inflater while child rows get one from the
 * context.
 */
package com.lantalio.smdms.main.retailervisit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonExpListAdapter;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.util.DateUtil;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalesReturnExpListAdapter extends CommonExpListAdapter {

    /**
     * Used only for header rows and null until setInflater runs, so building a header before then
     * throws a NullPointerException.
     */
    private LayoutInflater inflater;
    private List<String> parentItemsSR;
    /**
     * Keyed by the strings in parentItemsSR; a key with no entry here makes the child count and
     * child rows throw.
     */
    private Map<String, List<SalesReturnVO>> childtems;

    /**
     * Read at the same group index as parentItemsSR, so it needs at least as many entries as that
     * list.
     */
    private List<OrderBookingVO> parentlist;
    private Context context;

    public SalesReturnExpListAdapter(final Context context, final List<String> parentItemsSR,
                                     final Map<String, List<SalesReturnVO>> childItems,
                                     final List<OrderBookingVO> parentlist
            , PrintClickListener printClickListener) {
        this.context = context;
        this.parentItemsSR = parentItemsSR;
        this.childtems = childItems;
        this.parentlist = parentlist;
        this.printClickListener = printClickListener;

        this.setCommonExpListAdapterInterface
                (
                        new CommonExpListAdapterInterface() {
                            @Override
                            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild,
                                                       View convertView, ViewGroup parent) {
                                return getChildView(groupPosition, childPosition, convertView, parent);
                            }

                            @Override
                            public int onGetChildrenCount(int groupPosition) {
                                // A group whose key has no map entry throws here instead of
                                // reporting zero children.
                                return childItems.get(parentItemsSR.get(groupPosition)).size();
                            }

                            @Override
                            public int onGetGroupCount() {
                                return parentItemsSR.size();
                            }

                            @Override
                            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView
                                    , ViewGroup parent) {
                                return getParentView(groupPosition, isExpanded, convertView, parent);
                            }
                        }
                );
    }

    @NonNull
    private View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {

        final ChildViewHolder viewHolder;
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.sales_return_child_items
                    , parent, false);

            viewHolder = new ChildViewHolder();
            viewHolder.setProdName(convertView.findViewById(R.id.tv_product_name));
            viewHolder.setQuantity(convertView.findViewById(R.id.tv_qty));
            viewHolder.setProdCode(convertView.findViewById(R.id.tv_product_code));
            viewHolder.setSellRate(convertView.findViewById(R.id.tv_sell_rate));
            viewHolder.setReturnAmt(convertView.findViewById(R.id.tv_return_amt));
            // The holder is stored under the layout id as its tag key, so it is kept apart from
            // any other tag set on the same view.
            convertView.setTag(R.layout.sales_return_child_items, viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView
                    .getTag(R.layout.sales_return_child_items);
        }

        // Every field is set back to normal style on each bind, so a reused row shows plain text
        // whatever typeface it had before.
        viewHolder.getProdName().setTypeface(null, Typeface.NORMAL);
        viewHolder.getQuantity().setTypeface(null, Typeface.NORMAL);
        viewHolder.getProdCode().setTypeface(null, Typeface.NORMAL);
        viewHolder.getSellRate().setTypeface(null, Typeface.NORMAL);
        viewHolder.getReturnAmt().setTypeface(null, Typeface.NORMAL);

        final List<SalesReturnVO> childList = childtems.get(parentItemsSR.get(groupPosition));
        viewHolder.getProdName().setText(childList.get(childPosition).getProdName());
        viewHolder.getProdCode().setText(childList.get(childPosition).getProdCode());
        viewHolder.getQuantity().setText(String.valueOf(childList.get(childPosition).getReturnQty()));
        // Locale.ENGLISH keeps a dot as the decimal mark in any device locale, and "%.2f" rounds
        // to two places, so 12.5 shows as 12.50.
        viewHolder.getSellRate().setText(String.format(Locale.ENGLISH,"%.2f",
                childList.get(childPosition).getSellPrice()));
        viewHolder.getReturnAmt().setText(String.format(Locale.ENGLISH,"%.2f",
                childList.get(childPosition).getReturnAmt()));

        return convertView;
    }

    @NonNull
    private View getParentView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header views are reused as given, with no holder, so their TextViews are looked up again
        // on every bind.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.sales_return_header,
                    parent, false);
        final TextView tv_date = convertView.findViewById(R.id.tv_date);
        final TextView tv_customer = convertView.findViewById(R.id.tv_customer);
        final TextView tv_salesman = convertView.findViewById(R.id.tv_salesman);
        final TextView tv_salesman_return = convertView.findViewById(R.id.tv_salesman_return);
        final TextView tv_no_of_items = convertView.findViewById(R.id.tv_no_of_items);
        final TextView tv_gross_amt = convertView.findViewById(R.id.tv_gross_amt);
        final TextView tv_print = convertView.findViewById(R.id.tv_print);

        // The order date comes in year-month-day order and is shown day first.
        tv_date.setText(DateUtil.formatDate(parentlist.get(groupPosition).getOrderDate(), "yyyy-MM-dd", "dd-MM-yyyy"));
        tv_customer.setText(String.valueOf(parentlist.get(groupPosition).getRetailerName()));
        tv_salesman.setText(String.valueOf(parentlist.get(groupPosition).getSalesmanNameOrderBookingVO()));
        // This column is filled with the invoice number.
        tv_salesman_return.setText(String.valueOf(parentlist.get(groupPosition).getInvoiceNoOrderBookingVO()));
        tv_no_of_items.setText(String.valueOf(parentlist.get(groupPosition).getNoOfItems()));
        // A new click listener is set on every bind, so a tap reports the group that was bound
        // last; taps do nothing when no print listener was given.
        tv_print.setOnClickListener(v -> {
            if(this.printClickListener != null)
                this.printClickListener.onPrintClicked(parentlist.get(groupPosition).getSalesmanCodeOrderBookingVO()
                , parentlist.get(groupPosition).getRetailerCode()
                        ,parentlist.get(groupPosition).getRouteCodeOrderBookingVO(),parentlist.get(groupPosition).getInvoiceNoOrderBookingVO());
        });

        // The gross amount arrives as a string and is parsed, so a null or non-numeric value
        // throws; "1234.5" is shown as "₹ 1234.50", because the argument is already a String and
        // is inserted without further formatting.
        tv_gross_amt.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(parentlist.get(groupPosition).getGrossAmt()))));

        return convertView;
    }

    /**
     * Must be called before the list draws its first group header.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    private PrintClickListener printClickListener;
    /**
     * Implemented by the host to act on a header's print tap, receiving the salesman, retailer,
     * route and invoice codes of that row.
     */
    public interface PrintClickListener {
        void onPrintClicked(final String salesmanCode, final String retailerCode, final String routeCode, final String invoiceNo);
    }

    /**
     * Holds the five child TextViews so findViewById runs only when a child row is first inflated,
     * not on each reuse.
     */
    private final class ChildViewHolder {
        private TextView prodName;
        private TextView quantity;
        private TextView returnAmt;
        private TextView prodCode;
        private TextView sellRate;

        public TextView getProdName() {
            return prodName;
        }

        public void setProdName(TextView prodName) {
            this.prodName = prodName;
        }

        public TextView getQuantity() {
            return quantity;
        }

        public void setQuantity(TextView quantity) {
            this.quantity = quantity;
        }

        public TextView getReturnAmt() {
            return returnAmt;
        }

        public void setReturnAmt(TextView returnAmt) {
            this.returnAmt = returnAmt;
        }

        public TextView getProdCode() {
            return prodCode;
        }

        public void setProdCode(TextView prodCode) {
            this.prodCode = prodCode;
        }

        public TextView getSellRate() {
            return sellRate;
        }

        public void setSellRate(TextView sellRate) {
            this.sellRate = sellRate;
        }
    }
}
