/*
 * Feeds an ExpandableListView through CommonExpListAdapter, which calls the interface set in the
 * constructor for counts and row views. Group positions index orderNumbers; each number keys
 * childItems for its lines and is matched against headers for the header row, so the three
 * collections need no common order. setInflater must be called before the list draws, since both
 * view builders inflate with it.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.OrderBookingDetailsModel;
import com.lantalio.smdms.models.OrderBookingHeaderModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Salesman orders: one group per order number with the order header, its lines as children.
 */
public class OrderReportExpListAdapter extends CommonExpListAdapter {

    private final Context context;
    private final List<String> orderNumbers;
    private final Map<String, List<OrderBookingDetailsModel>> childItems;
    private final List<OrderBookingHeaderModel> headers;
    /**
     * Set only through setInflater; the row builders use it without a null check.
     */
    private LayoutInflater inflater;

    public OrderReportExpListAdapter(Context context, List<String> orderNumbers, Map<String, List<OrderBookingDetailsModel>> childItems, List<OrderBookingHeaderModel> headers) {
        this.context = context;
        this.orderNumbers = orderNumbers;
        this.childItems = childItems;
        this.headers = headers;
        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public int onGetGroupCount() {
                return orderNumbers.size();
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                // An order number with no entry in the map shows as a group with no children
                // instead of failing.
                List<OrderBookingDetailsModel> lines = childItems.get(orderNumbers.get(groupPosition));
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

    /**
     * Headers without an order number have no group, so a group's header is found by its number.
     */
    private OrderBookingHeaderModel getHeader(String orderNo) {
        // Linear scan for each bound group; the first header with an equal number wins, and
        // orderNo must not be null.
        for (OrderBookingHeaderModel header : headers) {
            if (orderNo.equals(header.getOrderNo())) {
                return header;
            }
        }
        // With no match, a fresh model is bound, so the row shows whatever its getters return by
        // default.
        return new OrderBookingHeaderModel();
    }

    private View getHeaderView(int groupPosition, View convertView, ViewGroup parent) {
        // Views are inflated only when the list offers none to reuse; every field is set on each
        // call, so a reused row keeps nothing of an earlier order.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_report_header, parent, false);
        }
        // The total shows the R.string.Rs text, a space and the value to two decimals, e.g. 1250.5
        // becomes 1250.50.
        OrderBookingHeaderModel header = getHeader(orderNumbers.get(groupPosition));
        ((TextView) convertView.findViewById(R.id.order_no)).setText(header.getOrderNo());
        ((TextView) convertView.findViewById(R.id.order_date)).setText(header.getOrderDate());
        ((TextView) convertView.findViewById(R.id.order_status)).setText(header.getOrderStatus());
        ((TextView) convertView.findViewById(R.id.customer)).setText(header.getCustomerName());
        // The report query puts the salesman and route names into the code fields.
        ((TextView) convertView.findViewById(R.id.salesman)).setText(header.getSalesmanCode());
        ((TextView) convertView.findViewById(R.id.route)).setText(header.getRouteCode());
        ((TextView) convertView.findViewById(R.id.total_order_value)).setText(String.format(Locale.ENGLISH, "%s %.2f",
                context.getString(R.string.Rs), header.getTotalOrderValue()));
        return convertView;
    }

    private View getLineView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_report_details_layout, parent, false);
        }
        // Only called for child positions below onGetChildrenCount, so the map entry exists; the
        // quantity is written with %d and the UOM code, e.g. 12 and PCS give "12 PCS".
        OrderBookingDetailsModel line = childItems.get(orderNumbers.get(groupPosition)).get(childPosition);
        // The details query puts the product name into prodCode.
        ((TextView) convertView.findViewById(R.id.prod_name)).setText(line.getProdCode());
        ((TextView) convertView.findViewById(R.id.order_qty)).setText(String.format(Locale.ENGLISH, "%d %s", line.getOrderQty(), line.getUomCode()));
        ((TextView) convertView.findViewById(R.id.serviced_qty)).setText(String.valueOf(line.getServicedQty()));
        ((TextView) convertView.findViewById(R.id.sell_rate)).setText(String.format(Locale.ENGLISH, "%.2f", line.getSellRate()));
        ((TextView) convertView.findViewById(R.id.order_value)).setText(String.format(Locale.ENGLISH, "%.2f", line.getOrderValue()));
        return convertView;
    }
}
