/*
 * Adapts purchase invoices to an expandable list: each group row shows one invoice's header
 * amounts from parentlist, and its child rows show a column-title row followed by that invoice's
 * product lines. Children are found by taking the invoice number at the group's index in
 * parentItemsPIR and looking it up in childtemsPIR, so those two lists must stay in the same order
 * as parentlist. The constructor keeps a copy of the starting invoices in searchList.
 * applyFilterValue rebuilds parentlist and parentItemsPIR from that copy, refreshes the list and
 * writes summed totals into the footer TextViews given to the constructor. Group rows inflate
 * through the inflater passed to setInflater, so that call has to come before the first group is
 * drawn.
 */
package com.lantalio.smdms.main.reports.purchaseinvoicereport.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CommonExpListAdapter;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.ThemeUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PurchaseInvoiceReportExpListAdapter extends CommonExpListAdapter {

    private Context context;
    /**
     * Invoice numbers in group order; entry i is the key into childtemsPIR for group i.
     */
    private List<String> parentItemsPIR;
    /**
     * Maps an invoice number to its product lines. Child counts and child rows both read this map
     * through parentItemsPIR.
     */
    private Map<String, List<PurchaseInvoiceModel>> childtemsPIR;
    private LayoutInflater inflater;
    /**
     * Holds the invoices present at construction and is the source for every filter run.
     * setMyObjects does not change it.
     */
    private List<PurchaseInvoiceModel> searchList =  new ArrayList<>();
    private TextView totGross, totNet, totDiscount, totalTax, totalCreditAdjAmt, totalNetRecvAmt,countlistTxt;
    /**
     * The same list object the caller passed in, not a copy, so the clear in applyFilterValue also
     * empties the caller's list.
     */
    private List<PurchaseInvoiceModel> parentlist;
    SFADatabase database;

    public PurchaseInvoiceReportExpListAdapter(Context context,List<String> parentItemsPIR, Map<String, List<PurchaseInvoiceModel>> childtemsPIR, List<PurchaseInvoiceModel> object,TextView totGross,TextView totNet,TextView totDiscount,TextView totalTax, TextView totalCreditAdjAmt, TextView totalNetRecvAmt) {
        this.context = context;
        this.parentItemsPIR = parentItemsPIR;
        this.childtemsPIR = childtemsPIR;
        this.parentlist=object;
        // Copies the elements into searchList, so later clearing of parentlist leaves the filter
        // source intact.
        searchList.addAll(object);
        this.totGross=totGross;
        this.totNet=totNet;
        this.totDiscount=totDiscount;
        this.totalTax=totalTax;
        this.totalCreditAdjAmt=totalCreditAdjAmt;
        this.totalNetRecvAmt=totalNetRecvAmt;

        setCommonExpListAdapterInterface(new CommonExpListAdapter.CommonExpListAdapterInterface() {
            @Override
            public int onGetGroupCount() {
                // Counts the current parentlist, so clearing, refilling or replacing it changes
                // the group count.
                return parentlist.size();
            }

            @Override
            public int onGetChildrenCount(int groupPosition) {
                // One extra row for the column header
                return childtemsPIR.get(parentItemsPIR.get(groupPosition)).size() + 1;
            }

            @Override
            public View onGetGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // isExpanded is not passed on, so a group row looks the same whether it is open or
                // closed.
                return getParentView(groupPosition, convertView, parent);
            }

            @Override
            public View onGetChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return getChildView(groupPosition, childPosition, convertView, parent);
            }
        });
    }

    @NonNull
    private View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {

        final ChildViewHolder holder;
        // A recycled view keeps its holder, which saves repeated findViewById lookups.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.purchase_invoice_report_child, parent, false);
            holder = new ChildViewHolder();
            holder.prodCode = convertView.findViewById(R.id.prod_code_txt);
            holder.prodName= convertView.findViewById(R.id.prod_name);
            holder.quantity = convertView.findViewById(R.id.qty);
            holder.netAmtTt = convertView.findViewById(R.id.net_amt);
            holder.taxTxt = convertView.findViewById(R.id.tax);
            holder.dicountTxt = convertView.findViewById(R.id.discount);
            holder.purchPrice = convertView.findViewById(R.id.purch_pri_txt);
            holder.grossAmtTxt = convertView.findViewById(R.id.lgross_txt);
            holder.mrpTxt = convertView.findViewById(R.id.mrpTxt);
            holder.rootChildLayout = convertView.findViewById(R.id.root_child_layout);


            // The holder is stored under a keyed tag, using the layout's resource id as the key,
            // and is read back with that same key below.
            convertView.setTag(R.layout.purchase_invoice_report_child, holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.layout.purchase_invoice_report_child);
        }
        // Both branches set the typeface and background colour. A recycled view may have been
        // drawn as the other kind of row, and without this it would keep the wrong style.
        if (childPosition == 0){
            holder.prodCode.setText(context.getResources().getText(R.string.product_code));
            holder.prodName.setText(context.getResources().getText(R.string.product_name));
            holder.quantity.setText(context.getResources().getText(R.string.qty));
            holder.netAmtTt.setText(context.getResources().getText(R.string.net_amt));
            holder.taxTxt.setText(context.getResources().getText(R.string.tax_amt));
            holder.dicountTxt.setText(context.getResources().getText(R.string.discount));
            holder.purchPrice.setText(context.getResources().getText(R.string.purch_price));
            holder.grossAmtTxt.setText(context.getResources().getText(R.string.gross_amt));
            holder.mrpTxt.setText(context.getResources().getText(R.string.label_mrp));
            holder.prodCode.setTypeface(null, Typeface.NORMAL);
            holder.prodName.setTypeface(null, Typeface.NORMAL);
            holder.quantity.setTypeface(null, Typeface.NORMAL);
            holder.netAmtTt.setTypeface(null, Typeface.NORMAL);
            holder.dicountTxt.setTypeface(null, Typeface.NORMAL);
            holder.taxTxt.setTypeface(null, Typeface.NORMAL);
            holder.purchPrice.setTypeface(null, Typeface.NORMAL);
            holder.grossAmtTxt.setTypeface(null, Typeface.NORMAL);
            holder.mrpTxt.setTypeface(null, Typeface.NORMAL);
            holder.rootChildLayout.setBackgroundColor(ThemeUtil.getViewProductBg(context));
        } else {
            holder.prodCode.setTypeface(null, Typeface.BOLD);
            holder.prodName.setTypeface(null, Typeface.BOLD);
            holder.quantity.setTypeface(null, Typeface.BOLD);
            holder.netAmtTt.setTypeface(null, Typeface.BOLD);
            holder.dicountTxt.setTypeface(null, Typeface.BOLD);
            holder.taxTxt.setTypeface(null, Typeface.BOLD);
            holder.purchPrice.setTypeface(null, Typeface.BOLD);
            holder.grossAmtTxt.setTypeface(null, Typeface.BOLD);
            holder.mrpTxt.setTypeface(null, Typeface.BOLD);
            holder.rootChildLayout.setBackgroundColor(ThemeUtil.getColorBorder(context));
            List<PurchaseInvoiceModel> child = childtemsPIR.get(parentItemsPIR.get(groupPosition));
            // childPosition is offset by one for the title row: childPosition 3 shows
            // child.get(2).
            holder.prodCode.setText(child.get(childPosition - 1).getProdCode());
            holder.prodName.setText(child.get(childPosition - 1).getProdName());
            // The int cast drops any fractional part of the quantity before the UOM code is
            // appended.
            int retOrderQty = (int) child.get(childPosition - 1).getInvoiceQty();
            holder.quantity.setText(String.valueOf(retOrderQty) + " " + child.get(childPosition - 1).getUomCode());
            // Locale.ENGLISH keeps '.' as the decimal separator on any device locale; 12.5 shows
            // as "12.50".
            holder.purchPrice.setText(String.format(Locale.ENGLISH, "%.2f", child.get(childPosition - 1).getPurchPrice()));
            holder.taxTxt.setText(String.format(Locale.ENGLISH, "%.2f", child.get(childPosition - 1).getLineLevelTaxAmt()));
            holder.netAmtTt.setText(String.format(Locale.ENGLISH, "%.2f", child.get(childPosition - 1).getLineLevelNetAmt()));
            holder.dicountTxt.setText(String.format(Locale.ENGLISH, "%.2f", child.get(childPosition - 1).getLineLevelDiscAmt()));
            holder.grossAmtTxt.setText(String.format(Locale.ENGLISH, "%.2f", child.get(childPosition - 1).getLineLevelGrossAmt()));
            holder.mrpTxt.setText(String.format(Locale.ENGLISH, "%.2f", child.get(childPosition - 1).getMrp()));
        }
        return convertView;
    }

    private View getParentView(int groupPosition, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Uses the field set by setInflater rather than the context's inflater, which
            // getChildView uses.
            convertView = inflater.inflate(R.layout.purchase_invoice_report_header, parent, false);
        }

        TextView invoiceNoTxt = convertView.findViewById(R.id.invoice_no);
        TextView invoiceDtTxt = convertView.findViewById(R.id.invoice_dt);
        TextView discountTxt = convertView.findViewById(R.id.discount);
        TextView taxTxt = convertView.findViewById(R.id.tax);
        TextView netAmtTxt = convertView.findViewById(R.id.net_amt);
        TextView grossTxt = convertView.findViewById(R.id.total_gross_amt_txt);
        TextView creditAdjTxt = convertView.findViewById(R.id.tv_credit_adj_amt);
        TextView netReceivableTxt = convertView.findViewById(R.id.tv_net_recv_amt);
        TextView liquidationTag = convertView.findViewById(R.id.txt_liquidation_badge);

        // Fields are filled only when parentlist has items. Otherwise an inflated or recycled view
        // comes back unchanged.
        if (!parentlist.isEmpty()) {
            liquidationTag.setVisibility(View.VISIBLE);
            invoiceNoTxt.setText(String.valueOf(parentlist.get(groupPosition).getInvoiceNo()));
            // getInvoiceDt holds the date as numeric timestamp text, which is parsed to a long
            // here. applyFilterValue compares its param against this same raw text.
            invoiceDtTxt.setText(DateUtil.convertTimestampToStringDate(Long.valueOf(parentlist.get(groupPosition).getInvoiceDt())));
            discountTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelDiscAmt())));
            taxTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelTaxAmt())));
            netAmtTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelNetAmt())));
            grossTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelGrossAmt())));
            creditAdjTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getHeaderValue1())));
            // The net amount is rounded to two decimals before the credit adjustment
            // (getHeaderValue1) is taken off. For example, net 1000.456 becomes 1000.46, and minus
            // 200 it becomes 800.46.
            double netRecvAmt = (Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", parentlist.get(groupPosition).getLineLevelNetAmt()))) - parentlist.get(groupPosition).getHeaderValue1();
            netReceivableTxt.setText(MessageFormat.format(" {0}", String.format(Locale.ENGLISH, "%.2f", netRecvAmt)));

            // "Y" in any letter case marks a liquidation order with the red badge. Every other
            // value gets the blue regular badge.
            if (parentlist.get(groupPosition).getLiquidation().equalsIgnoreCase("Y")) {
                liquidationTag.setBackgroundResource(R.drawable.ic_baseline_bookmark_red);
                liquidationTag.setText(R.string.order_type_liquidation);
            } else {
                liquidationTag.setBackgroundResource(R.drawable.ic_baseline_bookmark_blue);
                liquidationTag.setText(R.string.order_type_regular);
            }
            // The database instance and the config value are fetched again each time a group row
            // is bound.
            database = SFADatabase.getInstance(context);

            String objConf = database.getConfigDataBasedOnName("LiquidationProcessEnable");
            // "N" hides the badge and "Y" shows it. Any other value, including null, leaves the
            // VISIBLE state set above.
            if ("N".equals(objConf)) {
                liquidationTag.setVisibility(View.GONE);
            }else if("Y".equals(database.getConfigDataBasedOnName("LiquidationProcessEnable"))){
                liquidationTag.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Keeps one child row's views so that recycled rows skip lookups.
     */
    private final class ChildViewHolder {
        private TextView prodCode, prodName, quantity, netAmtTt, dicountTxt, taxTxt, grossAmtTxt, mrpTxt, purchPrice;
        private LinearLayout rootChildLayout;
    }

    // Returns true when the string has content
    private boolean isStrNotEmpty(String s){
        if(s != null && !s.isEmpty()){
            return true;
        }

        return false;
    }

    /**
     * Sums each invoice's gross, net, discount, tax and credit adjustment over the list. A null or
     * empty list writes 0.00 everywhere. Net receivable is total net minus total credit
     * adjustment: nets of 500 and 300 with adjustments of 50 and 0 give 750.00. Unlike the group
     * row, the net is not rounded before the subtraction.
     */
    private void loadFooterAmtDetails(List<PurchaseInvoiceModel> poMasterList){
        double totalGrossAmount = 0.0;
        double totalNetAmount = 0.0;
        double totalDiscountAmount = 0.0;
        double totalTax = 0.0;
        double totalCreditAdjAmt = 0.0;
        double totalNetRecvAmt = 0.0;

        if(poMasterList != null && !poMasterList.isEmpty()){
            for(PurchaseInvoiceModel model: poMasterList){
                totalGrossAmount += model.getLineLevelGrossAmt();
                totalNetAmount += model.getLineLevelNetAmt();
                totalDiscountAmount += model.getLineLevelDiscAmt();
                totalTax += model.getLineLevelTaxAmt();
                totalNetRecvAmt += model.getLineLevelNetAmt();
                totalCreditAdjAmt += model.getHeaderValue1();
            }
        }

        // Every footer value is shown with a rupee sign and two decimals.
        totGross.setText(MessageFormat.format("₹ {0}",String.format(Locale.ENGLISH, "%.2f",totalGrossAmount)));
        totNet.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f",totalNetAmount)));
        totDiscount.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f",totalDiscountAmount)));
        this.totalTax.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f",totalTax)));
        this.totalCreditAdjAmt.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f",totalCreditAdjAmt)));
        this.totalNetRecvAmt.setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f",(totalNetRecvAmt-totalCreditAdjAmt))));
    }

    /**
     * Rebuilds parentItemsPIR as the invoice numbers in list order, so group i lines up with list
     * entry i. Each invoice's existing child list is put back under its key unchanged. An invoice
     * with no entry ends up stored with a null value.
     */
    private void setChildItems(List<PurchaseInvoiceModel> poInformationModelList){
        parentItemsPIR.clear();
        for (int i = 0; poInformationModelList.size() > i; i++) {
            List<PurchaseInvoiceModel> child = childtemsPIR.get(poInformationModelList.get(i).getInvoiceNo());
            childtemsPIR.put(poInformationModelList.get(i).getInvoiceNo(), child);
            parentItemsPIR.add(poInformationModelList.get(i).getInvoiceNo());
        }
    }

    /**
     * A searchType of 0 clears parentlist first; any other value appends matches after what it
     * already holds. An empty or null param adds every snapshot invoice. Otherwise only invoices
     * whose date text equals param, ignoring case, are added. setChildItems runs after each added
     * invoice, so parentItemsPIR stays in step with parentlist.
     */
    public void applyFilterValue(String param, int searchType){

        if (searchType == 0){
            parentlist.clear();
        }

        for(PurchaseInvoiceModel purchOrderMasterModel: searchList){
            if(isStrNotEmpty(param)){
                if (purchOrderMasterModel.getInvoiceDt().equalsIgnoreCase(param)) {
                    parentlist.add(purchOrderMasterModel);
                    setChildItems(parentlist);
                }

            }else{
                parentlist.add(purchOrderMasterModel);
                setChildItems(parentlist);
            }
        }

        // Refreshes the list only after parentlist and parentItemsPIR have both been rebuilt, so
        // each group index has a matching key.
        notifyDataSetChanged();
        loadFooterAmtDetails(parentlist);
    }

    /**
     * Must be called before the first group row is drawn, because getParentView inflates through
     * this field.
     */
    public void setInflater(LayoutInflater inflater) { this.inflater=inflater;}

    /**
     * Only parentlist is replaced; the group count follows it, and filters still draw from the
     * snapshot taken in the constructor.
     */
    public void setMyObjects(List<PurchaseInvoiceModel> object) {
        // Does not rebuild parentItemsPIR, refresh the list or update the footer. Until
        // applyFilterValue runs, children are still keyed by the earlier group order.
        this.parentlist = object;
    }

}
