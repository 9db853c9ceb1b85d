/*
 * Drives an expandable report whose groups are invoice summaries and whose children are product
 * lines looked up by invoice number. Three lists work together. invoices holds the shown
 * summaries, invoiceNumbers holds their numbers in the same order and sets the group count, and
 * allInvoices is the unfiltered pool. applyFilterValue rebuilds invoices from the pool, rebuilds
 * invoiceNumbers from invoices, refreshes the list and writes the totals. Rows come from the
 * inflater given to setInflater, so it must be set before the list first asks for a view.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SalesReportModel;
import com.lantalio.smdms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sales report: one group per invoice (the screen's per-invoice summary rows), its product lines
 * as children. applyFilterValue narrows the invoices by salesman, route or retailer, by regular or
 * liquidation billing and by invoice day, and recomputes the four totals below the list.
 */
public class SalesReportExpListAdapter extends CommonExpListAdapter {

    private static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Sortable day pattern used only to compare a filter day with an invoice day; it is never
     * displayed.
     */
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private final Context context;
    /**
     * Shared with the caller and rewritten by applyFilterValue. Its size is the group count, and
     * its entries are the keys into childItems.
     */
    private final List<String> invoiceNumbers;
    private final Map<String, List<SalesReportModel>> childItems;
    /**
     * The caller's list, which applyFilterValue clears and refills, so after filtering it holds
     * only the shown invoices, index-aligned with invoiceNumbers.
     */
    private final List<SalesReportModel> invoices;
    /**
     * A separate copy, so clearing invoices during filtering does not lose the full set.
     */
    private final List<SalesReportModel> allInvoices = new ArrayList<>();
    private final TextView totGrossAmtTxt;
    private final TextView totNetAmtTxt;
    private final TextView totDiscountAmtTxt;
    private final TextView totTaxAmtTxt;
    /**
     * Read once when the adapter is built. Only the exact value "Y" makes the REG or LIQ label
     * visible.
     */
    private final boolean showAllocationMode;
    private LayoutInflater inflater;

    public SalesReportExpListAdapter(Context context, List<String> invoiceNumbers, Map<String, List<SalesReportModel>> childItems,
                                     List<SalesReportModel> invoices, TextView totGrossAmtTxt, TextView totNetAmtTxt,
                                     TextView totDiscountAmtTxt, TextView totTaxAmtTxt) {
        this.context = context;
        this.invoiceNumbers = invoiceNumbers;
        this.childItems = childItems;
        this.invoices = invoices;
        this.totGrossAmtTxt = totGrossAmtTxt;
        this.totNetAmtTxt = totNetAmtTxt;
        this.totDiscountAmtTxt = totDiscountAmtTxt;
        this.totTaxAmtTxt = totTaxAmtTxt;
        allInvoices.addAll(invoices);
        showAllocationMode = "Y".equals(SFADatabase.getInstance(context).getConfigDataBasedOnName("LiquidationProcessEnable"));
        setCommonExpListAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public int onGetGroupCount() {
                return invoiceNumbers.size();
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                // An invoice number with no entry in childItems gives zero children instead of
                // failing.
                List<SalesReportModel> lines = childItems.get(invoiceNumbers.get(groupPosition));
                return lines == null ? 0 : lines.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return getInvoiceView(groupPosition, convertView, parent);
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
     * The screen reloads every invoice into its lists before calling this, so they become the
     * full set the filters start from.
     */
    @Override
    public void notifyDataSetChanged() {
        // The pool is replaced rather than merged, so invoices missing from the reload also leave
        // the set the filters use.
        allInvoices.clear();
        allInvoices.addAll(invoices);
        super.notifyDataSetChanged();
    }

    /**
     * Mode 0 starts a new result; a higher mode adds the invoices of one more picked day to it.
     * category "All" (or no code) skips the code check, "Salesman", "Route" and any other
     * category ("Retailer") compare the salesman, route or customer code. liqReg "LIQ" keeps
     * liquidation invoices and "REG" the others; an empty date keeps every day.
     */
    public void applyFilterValue(String category, String code, String liqReg, String date, int mode) {
        // Only mode 0 empties the result. Any other mode keeps what is already there and adds new
        // matches, so a call for one day followed by a call for a second day gives both days.
        if (mode == 0) {
            invoices.clear();
        }
        // The contains check stops an invoice already in the result from being added twice when a
        // later call matches it again. New matches are appended in pool order.
        for (SalesReportModel invoice : allInvoices) {
            if (!invoices.contains(invoice) && matchesCode(invoice, category, code)
                    && matchesLiquidation(invoice, liqReg) && matchesDay(invoice, date)) {
                invoices.add(invoice);
            }
        }
        invoiceNumbers.clear();
        for (SalesReportModel invoice : invoices) {
            invoiceNumbers.add(invoice.getInvoiceNo());
        }
        // The parent's notify is needed here, because this class's override would copy the
        // filtered result into allInvoices and shrink the pool for every later filter.
        super.notifyDataSetChanged();
        loadTotals();
    }

    private static boolean matchesCode(SalesReportModel invoice, String category, String code) {
        // A missing category or code means no narrowing, so "Salesman" with an empty code keeps
        // every invoice.
        if (category == null || category.isEmpty() || "All".equalsIgnoreCase(category) || code == null || code.isEmpty()) {
            return true;
        }
        if ("Salesman".equalsIgnoreCase(category)) {
            return code.equalsIgnoreCase(invoice.getSalesmanCode());
        }
        if ("Route".equalsIgnoreCase(category)) {
            return code.equalsIgnoreCase(invoice.getRouteCode());
        }
        // Any category other than All, Salesman or Route falls through to the customer code,
        // compared without regard to case.
        return code.equalsIgnoreCase(invoice.getCustomerCode());
    }

    private static boolean matchesLiquidation(SalesReportModel invoice, String liqReg) {
        if (liqReg == null || liqReg.isEmpty()) {
            return true;
        }
        // Both sides become booleans and must agree. "LIQ" with liquidation "Y" keeps the invoice,
        // and "REG" with "N" gives false == false and keeps it too. Any liqReg other than LIQ
        // behaves like REG.
        return "LIQ".equalsIgnoreCase(liqReg) == "Y".equalsIgnoreCase(invoice.getLiquidation());
    }

    /**
     * date and the invoice date are both timestamps; they match on the same calendar day.
     */
    private static boolean matchesDay(SalesReportModel invoice, String date) {
        if (date == null || date.isEmpty()) {
            return true;
        }
        // Both timestamps are reduced to yyyy-MM-dd text, so an invoice at any hour of the picked
        // day matches.
        return DateUtil.covertTimeStampIntoData(date, DAY_FORMAT)
                .equals(DateUtil.covertTimeStampIntoData(invoice.getInvoiceDt(), DAY_FORMAT));
    }

    /**
     * Totals over the invoices shown; an invoice's discount already holds all its discounts.
     */
    private void loadTotals() {
        double gross = 0;
        double net = 0;
        double discount = 0;
        double tax = 0;
        // Sums run over the current result only, so the totals match the list after each
        // applyFilterValue call.
        for (SalesReportModel invoice : invoices) {
            gross += invoice.getGrossAmt();
            net += invoice.getNetAmt();
            discount += invoice.getSchDiscAmt();
            tax += invoice.getTaxAmt();
        }
        String format = context.getString(R.string.formatted_value);
        // All four totals use the formatted_value string resource as the format, with
        // Locale.ENGLISH for the decimal point.
        totGrossAmtTxt.setText(String.format(Locale.ENGLISH, format, gross));
        totNetAmtTxt.setText(String.format(Locale.ENGLISH, format, net));
        totDiscountAmtTxt.setText(String.format(Locale.ENGLISH, format, discount));
        totTaxAmtTxt.setText(String.format(Locale.ENGLISH, format, tax));
    }

    private View getInvoiceView(int groupPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sales_report_header, parent, false);
        }
        // Group positions index invoices directly, which depends on invoiceNumbers being in the
        // same order.
        SalesReportModel invoice = invoices.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.invoice_no)).setText(invoice.getInvoiceNo());
        ((TextView) convertView.findViewById(R.id.invoice_dt)).setText(DateUtil.covertTimeStampIntoData(invoice.getInvoiceDt(), DATE_FORMAT));
        ((TextView) convertView.findViewById(R.id.customer)).setText(invoice.getCustomerName());
        ((TextView) convertView.findViewById(R.id.route)).setText(invoice.getRouteName());
        ((TextView) convertView.findViewById(R.id.salesman)).setText(invoice.getSalesmanName());
        ((TextView) convertView.findViewById(R.id.total_gross_amt_txt)).setText(amount(invoice.getGrossAmt()));
        ((TextView) convertView.findViewById(R.id.discount)).setText(amount(invoice.getSchDiscAmt()));
        ((TextView) convertView.findViewById(R.id.tax)).setText(amount(invoice.getTaxAmt()));
        ((TextView) convertView.findViewById(R.id.net_amt)).setText(amount(invoice.getNetAmt()));
        TextView allocationMode = convertView.findViewById(R.id.tv_allocation_mode);
        allocationMode.setVisibility(showAllocationMode ? View.VISIBLE : View.GONE);
        // The label is set even while hidden. Any liquidation value other than "Y" reads REG.
        allocationMode.setText("Y".equalsIgnoreCase(invoice.getLiquidation()) ? "LIQ" : "REG");
        return convertView;
    }

    /**
     * In the child row, the scheme discount stands alone, while the other-discount column adds
     * cash, special and db discount, so 2.00, 1.50 and 0.25 show as 3.75.
     */
    private View getLineView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sales_report_child_items, parent, false);
        }
        // Lines are fetched through the invoice number at the same group position, so the children
        // belong to the header above them.
        SalesReportModel line = childItems.get(invoiceNumbers.get(groupPosition)).get(childPosition);
        ((TextView) convertView.findViewById(R.id.prod_name)).setText(line.getProdName());
        ((TextView) convertView.findViewById(R.id.prod_code_txt)).setText(line.getProdCode());
        ((TextView) convertView.findViewById(R.id.qty)).setText(String.valueOf(line.getTotalInvoiceQty()));
        ((TextView) convertView.findViewById(R.id.sell_rate)).setText(amount(line.getSellRate()));
        ((TextView) convertView.findViewById(R.id.lgross_txt)).setText(amount(line.getGrossAmt()));
        ((TextView) convertView.findViewById(R.id.discount)).setText(amount(line.getSchDiscAmt()));
        ((TextView) convertView.findViewById(R.id.other_discount)).setText(amount(line.getCashDiscAmt() + line.getSplDiscAmt() + line.getDbDiscAmt()));
        ((TextView) convertView.findViewById(R.id.tax)).setText(amount(line.getTaxAmt()));
        ((TextView) convertView.findViewById(R.id.net_amt)).setText(amount(line.getNetAmt()));
        return convertView;
    }

    /**
     * Two decimals with a dot whatever the device locale, so 2.5 becomes "2.50".
     */
    private static String amount(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }
}
