/*
 * Shows an expandable report of purchase invoices. Each group is one invoice's header with its
 * amounts. Its children are a bold column-label row followed by that invoice's line items. The
 * group count comes from parentlist, but child rows are found through the parentItemsPIR title at
 * the same position as a key into childtemsPIR, so the two must stay in the same order;
 * setChildItems rebuilds the titles from parentlist. applyFilterValue refills parentlist from a
 * snapshot taken at construction, then refreshes the list and the four footer total views the
 * caller passed in.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.PurchaseInvoiceModel;
import com.lantalio.smdms.util.DateUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PurchaseInvoiceReportExpListAdapter extends CommonExpListAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> parentItemsPIR;
    /**
     * Line items keyed by invoice number. This is the caller's map object, so writes made here are
     * visible to the caller.
     */
    private Map<String, List<PurchaseInvoiceModel>> childtemsPIR;
    /**
     * The caller's list itself, not a copy: applyFilterValue clears and refills it, and the group
     * count reads its size.
     */
    private List<PurchaseInvoiceModel> parentlist;
    /**
     * Copied from the initial invoices in the constructor, so the full set survives when
     * parentlist is cleared and can be filtered again.
     */
    private List<PurchaseInvoiceModel> searchList = new ArrayList<>();
    private TextView totGross, totNet, totDiscount, totalTax;

    public PurchaseInvoiceReportExpListAdapter(Context context, List<String> titleList, LinkedHashMap<String, List<PurchaseInvoiceModel>> dataList, List<PurchaseInvoiceModel> mParentList, TextView mGrandTotal, TextView mNetAmt, TextView mDiscAmt, TextView mTaxAmt) {
        this.parentlist = mParentList;
        this.context = context;
        this.parentItemsPIR = titleList;
        this.childtemsPIR = dataList;
        searchList.addAll(mParentList);
        this.totGross = mGrandTotal;
        this.totNet = mNetAmt;
        this.totDiscount = mDiscAmt;
        this.totalTax = mTaxAmt;
        setAdapterInterface(new CommonExpListAdapterInterface() {
            @Override
            public View onGetChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return getChildView(groupPosition, childPosition, convertView, parent);
            }

            // A group with no line items still reports one child, the column-label row.
            @Override
            public int onGetChildrenCount(int groupPosition) {
                // one extra row for the column header
                return childtemsPIR.get(parentItemsPIR.get(groupPosition)).size() + 1;
            }

            // mParentList is the same object as parentlist, so filtering changes the group count
            // without replacing this callback.
            @Override
            public int onGetGroupCount() {
                return mParentList.size();
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return getParentView(groupPosition, convertView, parent);
            }
        });
    }

    /**
     * Child 0 of every group is a row of bold column labels, and child n shows line item n-1 of
     * the group's list. The holder is stored with the layout id as tag key and recovered from
     * recycled rows the same way.
     */
    @NonNull
    private View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.purchase_invoice_report_child, parent, false);
            holder = new ChildViewHolder();
            holder.setProdCode(convertView.findViewById(R.id.prod_code_txt));
            holder.setProdName(convertView.findViewById(R.id.prod_name));
            holder.setQuantity(convertView.findViewById(R.id.qty));
            holder.setNetAmtTt(convertView.findViewById(R.id.net_amt));
            holder.setTaxTxt(convertView.findViewById(R.id.tax));
            holder.setDicountTxt(convertView.findViewById(R.id.discount));
            holder.setPurchPrice(convertView.findViewById(R.id.purch_pri_txt));
            holder.setGrossAmtTxt(convertView.findViewById(R.id.lgross_txt));
            holder.setMrpTxt(convertView.findViewById(R.id.mrpTxt));
            convertView.setTag(R.layout.purchase_invoice_report_child, holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.layout.purchase_invoice_report_child);
        }
        if (childPosition == 0) {
            holder.getProdCode().setText(context.getResources().getText(R.string.product_code));
            holder.getProdName().setText(context.getResources().getText(R.string.product_name));
            holder.getQuantity().setText(context.getResources().getText(R.string.qty));
            holder.getNetAmtTt().setText(context.getResources().getText(R.string.net_amt));
            holder.getTaxTxt().setText(context.getResources().getText(R.string.tax_amt));
            holder.getDicountTxt().setText(context.getResources().getText(R.string.discount));
            holder.getPurchPrice().setText(context.getResources().getText(R.string.purch_price));
            holder.getGrossAmtTxt().setText(context.getResources().getText(R.string.gross_amt));
            holder.getMrpTxt().setText(context.getResources().getText(R.string.label_mrp));
            holder.getProdCode().setTypeface(null, Typeface.BOLD);
            holder.getProdName().setTypeface(null, Typeface.BOLD);
            holder.getQuantity().setTypeface(null, Typeface.BOLD);
            holder.getNetAmtTt().setTypeface(null, Typeface.BOLD);
            holder.getDicountTxt().setTypeface(null, Typeface.BOLD);
            holder.getTaxTxt().setTypeface(null, Typeface.BOLD);
            holder.getPurchPrice().setTypeface(null, Typeface.BOLD);
            holder.getGrossAmtTxt().setTypeface(null, Typeface.BOLD);
            holder.getMrpTxt().setTypeface(null, Typeface.BOLD);
        } else {
            // A recycled row may have been a label row before, so the typeface is reset to normal
            // before item data is written.
            holder.getProdCode().setTypeface(null, Typeface.NORMAL);
            holder.getProdName().setTypeface(null, Typeface.NORMAL);
            holder.getQuantity().setTypeface(null, Typeface.NORMAL);
            holder.getNetAmtTt().setTypeface(null, Typeface.NORMAL);
            holder.getDicountTxt().setTypeface(null, Typeface.NORMAL);
            holder.getTaxTxt().setTypeface(null, Typeface.NORMAL);
            holder.getPurchPrice().setTypeface(null, Typeface.NORMAL);
            holder.getGrossAmtTxt().setTypeface(null, Typeface.NORMAL);
            holder.getMrpTxt().setTypeface(null, Typeface.NORMAL);
            List<PurchaseInvoiceModel> list = childtemsPIR.get(parentItemsPIR.get(groupPosition));
            holder.getProdCode().setText(list.get(childPosition - 1).getProdCode());
            holder.getProdName().setText(list.get(childPosition - 1).getProdName());
            // The int cast drops any fractional part, so a quantity of 2.75 shows as 2 followed by
            // the UOM code.
            int quantity = (int) list.get(childPosition - 1).getInvoiceQty();
            holder.getQuantity().setText(String.valueOf(quantity) + " " + list.get(childPosition - 1).getUomCode());
            // Locale.ENGLISH keeps a dot as decimal separator whatever the device locale, so
            // 1234.5 shows as 1234.50.
            holder.getPurchPrice().setText(String.format(Locale.ENGLISH, "%.2f", list.get(childPosition - 1).getPurchPrice()));
            holder.getTaxTxt().setText(String.format(Locale.ENGLISH, "%.2f", list.get(childPosition - 1).getLineLevelTaxAmt()));
            holder.getNetAmtTt().setText(String.format(Locale.ENGLISH, "%.2f", list.get(childPosition - 1).getLineLevelNetAmt()));
            holder.getDicountTxt().setText(String.format(Locale.ENGLISH, "%.2f", list.get(childPosition - 1).getLineLevelDiscAmt()));
            holder.getGrossAmtTxt().setText(String.format(Locale.ENGLISH, "%.2f", list.get(childPosition - 1).getLineLevelGrossAmt()));
            holder.getMrpTxt().setText(String.format(Locale.ENGLISH, "%.2f", list.get(childPosition - 1).getMrp()));
        }
        return convertView;


    }

    /**
     * Keeps the nine column views of a child row so findViewById runs once per inflated row, not
     * on every bind.
     */
    private final class ChildViewHolder {
        private TextView prodCode;
        private TextView prodName;
        private TextView quantity;
        private TextView netAmtTt;
        private TextView dicountTxt;
        private TextView taxTxt;
        private TextView purchPrice;
        private TextView grossAmtTxt;
        private TextView mrpTxt;

        void setProdCode(TextView prodCode) {
            this.prodCode = prodCode;
        }

        void setProdName(TextView prodName) {
            this.prodName = prodName;
        }

        void setQuantity(TextView quantity) {
            this.quantity = quantity;
        }

        void setNetAmtTt(TextView netAmtTt) {
            this.netAmtTt = netAmtTt;
        }

        void setDicountTxt(TextView dicountTxt) {
            this.dicountTxt = dicountTxt;
        }

        void setTaxTxt(TextView taxTxt) {
            this.taxTxt = taxTxt;
        }

        void setPurchPrice(TextView purchPrice) {
            this.purchPrice = purchPrice;
        }

        void setGrossAmtTxt(TextView grossAmtTxt) {
            this.grossAmtTxt = grossAmtTxt;
        }

        void setMrpTxt(TextView mrpTxt) {
            this.mrpTxt = mrpTxt;
        }

        TextView getProdCode() {
            return prodCode;
        }

        TextView getProdName() {
            return prodName;
        }

        TextView getQuantity() {
            return quantity;
        }

        TextView getNetAmtTt() {
            return netAmtTt;
        }

        TextView getDicountTxt() {
            return dicountTxt;
        }

        TextView getTaxTxt() {
            return taxTxt;
        }

        TextView getPurchPrice() {
            return purchPrice;
        }

        TextView getGrossAmtTxt() {
            return grossAmtTxt;
        }

        TextView getMrpTxt() {
            return mrpTxt;
        }
    }

    /**
     * Fills an invoice's header row from the parentlist entry at the group position. The views are
     * looked up again on every call, since nothing caches them. New rows are inflated with the
     * field set by setInflater, so that must be called before the first group is shown.
     */
    private View getParentView(final int groupPosition, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.purchase_invoice_report_header, parent, false);
        }
        TextView invoiceNoTxt = convertView.findViewById(R.id.invoice_no);
        TextView invoiceDtTxt = convertView.findViewById(R.id.invoice_dt);
        TextView discountTxt = convertView.findViewById(R.id.discount);
        TextView taxTxt = convertView.findViewById(R.id.tax);
        TextView netAmtTxt = convertView.findViewById(R.id.net_amt);
        TextView grossAmtTxt = convertView.findViewById(R.id.total_gross_amt_txt);
        TextView creditAdjAmtTv = convertView.findViewById(R.id.tv_credit_adj_amt);
        TextView netRecvAmtTv = convertView.findViewById(R.id.tv_net_recv_amt);


        if (!parentlist.isEmpty()) {
            invoiceNoTxt.setText(String.valueOf(parentlist.get(groupPosition).getInvoiceNo()));
            // The stored date string is parsed as a long timestamp; Long.valueOf throws
            // NumberFormatException if it is not numeric.
            invoiceDtTxt.setText(DateUtil.convertTimestampToStringDate(Long.valueOf(parentlist.get(groupPosition).getInvoiceDt())));
            // MessageFormat here only puts a space in front of the already formatted amount.
            discountTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelDiscAmt())));
            taxTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelTaxAmt())));
            netAmtTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelNetAmt())));
            grossAmtTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelGrossAmt())));
            creditAdjAmtTv.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getHeaderValue1())));
            // Net received is the net amount rounded to two decimals by formatting and parsing
            // back, minus getHeaderValue1. For example, net 100.456 with 20 gives 100.46 - 20 =
            // 80.46.
            netRecvAmtTv.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelNetAmt())) - parentlist.get(groupPosition).getHeaderValue1())));
        }
        return convertView;
    }

    private boolean isStrNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Sums gross, net, discount and tax over the given invoices and writes each total into its
     * footer view after a label. A null or empty list gives zero totals. These use the device's
     * default locale, so the separator can differ from the rows' dot.
     */
    private void loadFooterAmtDetails(List<PurchaseInvoiceModel> mList) {
        double disAmt = 0;
        double taxAmt = 0.0;
        double netAmt = 0.0;
        double invoiceAmt = 0.0;
        if (mList != null && !mList.isEmpty()) {
            for (PurchaseInvoiceModel pur : mList) {
                invoiceAmt += pur.getLineLevelGrossAmt();
                netAmt += pur.getLineLevelNetAmt();
                disAmt += pur.getLineLevelDiscAmt();
                taxAmt += pur.getLineLevelTaxAmt();
            }
        }
        totGross.setText(MessageFormat.format("{0} {1}", context.getString(R.string.grossamt), String.format(Locale.getDefault(), "%.2f", invoiceAmt)));
        totNet.setText(MessageFormat.format("{0} {1}", context.getString(R.string.actual_net_amt), String.format(Locale.getDefault(), "%.2f", netAmt)));
        totDiscount.setText(MessageFormat.format("{0} {1}", context.getString(R.string.discamt), String.format(Locale.getDefault(), "%.2f", disAmt)));
        totalTax.setText(MessageFormat.format("{0} {1}", context.getString(R.string.taxamt), String.format(Locale.getDefault(), "%.2f", taxAmt)));

    }

    /**
     * Rebuilds parentItemsPIR as the invoice numbers of mList, in order, so title i matches
     * invoice i. The put writes back whatever get returned, leaving existing child lists as they
     * are. A number with no entry gains a null value, and duplicate numbers give duplicate titles.
     */
    private void setChildItems(List<PurchaseInvoiceModel> mList) {
        parentItemsPIR.clear();
        for (int i = 0; mList.size() > i; i++) {
            List<PurchaseInvoiceModel> list = childtemsPIR.get(mList.get(i).getInvoiceNo());
            childtemsPIR.put(mList.get(i).getInvoiceNo(), list);
            parentItemsPIR.add(mList.get(i).getInvoiceNo());
        }
    }

    /**
     * Mode 0 replaces the shown invoices, while any other mode appends to them, so an invoice can
     * appear twice. A null or empty str keeps every invoice; otherwise only those whose raw date
     * string equals str, ignoring case, are kept. If nothing is added, the titles keep their old
     * contents, but the group count still follows parentlist.
     */
    public void applyFilterValue(String str, int mode) {
        if (mode == 0) {
            parentlist.clear();
        }

        for (PurchaseInvoiceModel mHandler : searchList) {
            if (isStrNotEmpty(str)) {
                if (mHandler.getInvoiceDt().equalsIgnoreCase(str)) {
                    parentlist.add(mHandler);
                    setChildItems(parentlist);
                }
            } else {
                parentlist.add(mHandler);
                setChildItems(parentlist);
            }
        }
        super.notifyDataSetChanged();
        // Totals are computed from the filtered list, so they match the invoices now shown.
        loadFooterAmtDetails(parentlist);
    }

    public void setInflater(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }
}
