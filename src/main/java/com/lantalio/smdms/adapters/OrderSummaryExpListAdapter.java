/*
 * Feeds an ExpandableListView through CommonExpListAdapter with an interface built in the
 * constructor. Group position i reads poNumbers[i] as the key into childItems and headers[i] for
 * the header row, so headers must follow the order of poNumbers and be at least as long. Money
 * values are BigDecimal and printed by amount; setInflater has to run before the first row is
 * drawn.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Previous purchase orders: one group per PO number (date, gross, tax, net and approval status),
 * its product lines as children. Groups, keys and headers line up by position.
 */
public class OrderSummaryExpListAdapter extends CommonExpListAdapter {

    private final Context context;
    private final List<String> poNumbers;
    private final Map<String, List<OrderBookingVO>> childItems;
    private final List<OrderBookingVO> headers;
    /**
     * Assigned only by setInflater; both row builders inflate with it directly.
     */
    private LayoutInflater inflater;

    public OrderSummaryExpListAdapter(Context context, List<String> poNumbers, Map<String, List<OrderBookingVO>> childItems, List<OrderBookingVO> headers) {
        this.context = context;
        this.poNumbers = poNumbers;
        this.childItems = childItems;
        this.headers = headers;
        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public int onGetGroupCount() {
                return poNumbers.size();
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                List<OrderBookingVO> lines = childItems.get(poNumbers.get(groupPosition));
                // A PO number missing from the map gives an empty group.
                return lines == null ? 0 : lines.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return getHeaderView(groupPosition, convertView, parent);
            }

            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return getLineView(groupPosition, childPosition, convertView, parent);
            }
        });
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    private View getHeaderView(int groupPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_summary_header, parent, false);
        }
        // Gross and net come as BigDecimal, tax as a double wrapped with BigDecimal.valueOf, so
        // amount formats all three alike.
        OrderBookingVO header = headers.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.header_po_no_txt)).setText(header.getOrderInvoiceNo());
        ((TextView) convertView.findViewById(R.id.header_date_txt)).setText(header.getOrderDate());
        ((TextView) convertView.findViewById(R.id.day_sum_gross_amt_txt)).setText(amount(header.getTotalAmount()));
        ((TextView) convertView.findViewById(R.id.ord_sum_header_tax_txt)).setText(amount(BigDecimal.valueOf(header.getTax())));
        ((TextView) convertView.findViewById(R.id.order_net_amt_txt)).setText(amount(header.getNetAmount()));
        // "A" is an approved PO; any other non-empty status is still pending.
        String status = header.getProductStatus();
        ((TextView) convertView.findViewById(R.id.po_status_txt)).setText(status == null || status.isEmpty() ? ""
                : context.getString("A".equalsIgnoreCase(status) ? R.string.approved : R.string.pending));
        return convertView;
    }

    private View getLineView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_summary_child_items, parent, false);
        }
        // The list only asks for child positions below onGetChildrenCount, so the map entry exists
        // here.
        OrderBookingVO line = childItems.get(poNumbers.get(groupPosition)).get(childPosition);
        // BigDecimal.valueOf uses the double's decimal text, so a tax of 18.0 on an order value of
        // 100.00 nets 118.00; quantity is rounded half-up by %.0f, so 2.5 shows 3, and discount
        // always prints 0.00.
        BigDecimal tax = BigDecimal.valueOf(line.getTax());
        ((TextView) convertView.findViewById(R.id.ordsum_pro_name)).setText(line.getProdName());
        ((TextView) convertView.findViewById(R.id.ordsum_qty_txt)).setText(String.format(Locale.ENGLISH, "%.0f %s", line.getQuantity(), line.getUomId()));
        ((TextView) convertView.findViewById(R.id.ordsum_gross_amt_txt)).setText(amount(line.getOrderValue()));
        ((TextView) convertView.findViewById(R.id.ordsum_discount_txt)).setText(amount(BigDecimal.ZERO));
        ((TextView) convertView.findViewById(R.id.ordsum_tax_txt)).setText(amount(tax));
        // A line's net is its order value plus tax, as the PO header's net is.
        ((TextView) convertView.findViewById(R.id.ordsum_net_amt_txt)).setText(amount(line.getOrderValue().add(tax)));
        return convertView;
    }

    /**
     * %.2f rounds a BigDecimal half-up in English format, e.g. 10.005 prints 10.01.
     */
    private static String amount(BigDecimal value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }
}
