/*
 * Renders sales-return records as an expandable list. Each group row shows one return's header
 * from parentList, and its children list the returned products from childtems, keyed by that
 * group's entry in parentItemsSR. The constructor hands the base adapter a callback object, so
 * group and child rendering goes through getParentView and getChildView. Child position 0 is
 * always a bold column-header row, so data rows are shifted by one. parentItemsSR and parentList
 * are read at the same group index and must stay aligned, and setInflater must be called before
 * any group row is first inflated.
 */
package com.lantalio.smdms.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.util.DateUtil;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalesReturnExpListAdapter extends CommonExpListAdapter{

    private Context context;
    private List<String> parentItemsSR;
    /**
     * Each key in parentItemsSR must map to a non-null list here, because both the child count and
     * child binding call size() or get() on the lookup result directly.
     */
    private Map<String, List<SalesReturnVO>> childtems;
    /**
     * Indexed by group position, in parallel with parentItemsSR, which alone decides the group
     * count.
     */
    private List<OrderBookingVO> parentList;
    private LayoutInflater inflater;
    private PrintClickListener printClickListener;
    /**
     * Fired from a group row's print area with that group's salesman, retailer and route codes and
     * its invoice number.
     */
    public interface PrintClickListener{
        void onPrintClicked(String salesmanCode, String retailerCode, String routeCode, String invoiceNo);
    }

    /**
     * printClickListener may be null, in which case taps on the print area do nothing.
     */
    public SalesReturnExpListAdapter(Context context, List<String> parentItemsSR, Map<String, List<SalesReturnVO>> childtems, List<OrderBookingVO> parentList, PrintClickListener printClickListener){
        this.context = context;
        this.parentItemsSR = parentItemsSR;
        this.childtems = childtems;
        this.parentList = parentList;
        this.printClickListener = printClickListener;

        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {

            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View v, ViewGroup parent) {
                return getChildView(groupPosition, childPosition, v, parent);
            }

            // Example: a group with three returned products reports four children, at positions 0
            // to 3, where 0 is the header row.
            @Override
            public int onGetChildrenCount(int groupPosition) {
                // One extra row for the column header
                return childtems.get(parentItemsSR.get(groupPosition)).size() + 1;
            }

            @Override
            public int onGetGroupCount() {
                return parentItemsSR.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View v, ViewGroup parent) {
                return getParentView(groupPosition, isExpanded, v, parent);
            }
        });

    }

    /**
     * Reuses a recycled row when one is given and takes its holder back from the tag; otherwise it
     * inflates the child layout and caches its six TextViews.
     */
    @NonNull
    private View getChildView(int groupPosition, final int childPosition, View v, ViewGroup parent) {
        ChildViewHolder holder = null;
        View vi = v;

        if (v == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            vi = mInflater.inflate(R.layout.sales_return_child_items, parent,
                    false);
            holder = new ChildViewHolder();
            holder.setProdName(vi.findViewById(R.id.prodname));
            holder.setQuantity(vi.findViewById(R.id.qty));
            holder.setProdCode(vi.findViewById(R.id.prodcode));
            holder.setMrp( vi.findViewById(R.id.mrp));
            holder.setSellRate(vi.findViewById(R.id.sell_rate));
            holder.setReturnAmt(vi.findViewById(R.id.return_amt));
            // The holder is stored under the layout id as the tag key, so the plain view tag stays
            // free for other uses.
            vi.setTag(R.layout.sales_return_child_items, holder);
        } else {
            // A recycled view is assumed to come from this same layout, or the holder read here is
            // null.
            holder = (ChildViewHolder) vi.getTag(R.layout.sales_return_child_items);
        }

        // Row 0 is the column header; data rows follow
        if (childPosition == 0) {
            holder.getProdName().setText(context.getResources().getText(R.string.product_name));
            holder.getQuantity().setText(context.getResources().getText(R.string.qty));
            holder.getProdCode().setText(context.getResources().getText(R.string.product_code));
            holder.getMrp().setText(context.getResources().getText(R.string.mrp));
            holder.getSellRate().setText(context.getResources().getText(R.string.sell_rate));
            holder.getReturnAmt().setText(context.getResources().getText(R.string.return_amt));

            holder.getProdName().setTypeface(null, Typeface.BOLD);
            holder.getQuantity().setTypeface(null, Typeface.BOLD);
            holder.getProdCode().setTypeface(null, Typeface.BOLD);
            holder.getMrp().setTypeface(null, Typeface.BOLD);
            holder.getSellRate().setTypeface(null, Typeface.BOLD);
            holder.getReturnAmt().setTypeface(null, Typeface.BOLD);
        } else {
            holder.getProdName().setTypeface(null, Typeface.NORMAL);
            holder.getQuantity().setTypeface(null, Typeface.NORMAL);
            holder.getProdCode().setTypeface(null, Typeface.NORMAL);
            holder.getMrp().setTypeface(null, Typeface.NORMAL);
            holder.getSellRate().setTypeface(null, Typeface.NORMAL);
            holder.getReturnAmt().setTypeface(null, Typeface.NORMAL);

            List<SalesReturnVO> childItem = childtems.get(parentItemsSR
                    .get(groupPosition));
            // childPosition - 1 maps the row to the list index, so position 1 shows the first
            // product at index 0.
            holder.getProdName().setText(childItem.get(childPosition - 1).getProdName());
            holder.getProdCode().setText(childItem.get(childPosition - 1).getProdCode());
            holder.getQuantity().setText(String.valueOf(childItem.get(childPosition - 1).getReturnQty()));
            // Amounts use two decimals and English locale, so the decimal mark is always '.'
            // whatever the device locale: 12.5 shows as "12.50".
            holder.getMrp().setText(String.format(Locale.ENGLISH, "%.2f", childItem.get(childPosition - 1).getMrp()));
            holder.getSellRate().setText(String.format(Locale.ENGLISH, "%.2f", childItem.get(childPosition - 1).getSellPrice()));
            holder.getReturnAmt().setText(String.format(Locale.ENGLISH, "%.2f", childItem.get(childPosition - 1).getReturnAmt()));
        }

        return vi;
    }

    /**
     * Must be called before getParentView has to inflate a new group row, since that path uses
     * this inflater and has no fallback.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Inflates the header layout only when no recycled view is passed, then looks up its views on
     * every bind (no holder is kept) and fills them from parentList at groupPosition.
     */
    @NonNull
    private View getParentView(final int groupPosition, boolean isExpanded, View v, ViewGroup parent) {

        if (v == null) {
            v = inflater.inflate(R.layout.sales_return_header, parent,
                    false);

        }

        TextView date = (TextView) v
                .findViewById(R.id.date);
        TextView customerName = (TextView) v
                .findViewById(R.id.customer_name);
        TextView salesman = (TextView) v
                .findViewById(R.id.salesman_name);
        TextView salesRetNo = (TextView) v
                .findViewById(R.id.sales_ret_no);
        TextView noOfTimes = (TextView) v
                .findViewById(R.id.no_times);
        TextView grossAmt = (TextView) v
                .findViewById(R.id.gross_amt);
        LinearLayout print = v.findViewById(R.id.print);

        // DateUtil converts the stored yyyy-MM-dd order date to dd-MM-yyyy for display.
        date.setText(DateUtil.formatDate(parentList.get(groupPosition).getOrderDate(),"yyyy-MM-dd","dd-MM-yyyy"));
        // String.valueOf turns a null field into the literal text "null" instead of throwing.
        customerName.setText(String .valueOf(parentList.get(groupPosition)
                .getRetailerName()));
        salesman.setText(String.valueOf(parentList.get(groupPosition)
                .getSalesmanNameOrderBookingVO()));
        salesRetNo.setText(String.valueOf(parentList.get(groupPosition)
                .getInvoiceNoOrderBookingVO()));
        noOfTimes.setText(String.valueOf(parentList.get(groupPosition)
                .getNoOfItems()));
        // The click listener is replaced on every bind, so a recycled row always prints the group
        // it is currently showing.
        print.setOnClickListener(view -> {
            if (printClickListener!=null){
                printClickListener.onPrintClicked(parentList.get(groupPosition).getSalesmanCodeOrderBookingVO(),
                        parentList.get(groupPosition).getRetailerCode(),parentList.get(groupPosition).getRouteCodeOrderBookingVO(),
                        parentList.get(groupPosition).getInvoiceNoOrderBookingVO());
            }
        });
        // The amount is turned into a string before MessageFormat sees it, so MessageFormat adds
        // no digit grouping of its own: 1234.5 shows as "₹ 1234.50".
        grossAmt.setText(MessageFormat.format("\u20B9 {0}", String.format(Locale.ENGLISH, "%.2f", parentList.get(groupPosition).getGrossAmt())));

        return v;
    }

    /**
     * Caches the six child-row TextViews so a recycled row does not repeat its findViewById calls.
     */
    private final class ChildViewHolder {
        private TextView prodName;
        private TextView quantity;
        private TextView prodCode;
        private TextView mrp;
        private TextView sellRate;
        private TextView returnAmt;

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

        public TextView getProdCode() {
            return prodCode;
        }

        public void setProdCode(TextView prodCode) {
            this.prodCode = prodCode;
        }

        public TextView getMrp() {
            return mrp;
        }

        public void setMrp(TextView mrp) {
            this.mrp = mrp;
        }

        public TextView getSellRate() {
            return sellRate;
        }

        public void setSellRate(TextView sellRate) {
            this.sellRate = sellRate;
        }

        public TextView getReturnAmt() {
            return returnAmt;
        }

        public void setReturnAmt(TextView returnAmt) {
            this.returnAmt = returnAmt;
        }
    }

}
