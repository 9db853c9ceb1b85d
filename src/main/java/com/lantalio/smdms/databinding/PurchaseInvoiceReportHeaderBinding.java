/*
 * Gives typed access to the ten named child views of one purchase_invoice_report_header layout,
 * whose root is a LinearLayout holding the CardView field orderSummaryHeaderCard. Inflate feeds
 * bind, which checks each id in order and constructs the binding only when all ten exist, throwing
 * with the first missing id's name otherwise. Ids such as discount, net_amt and tax also appear in
 * PurchaseInvoiceReportChildBinding; each bind searches only under the root it is given, so the
 * shared ids resolve to that layout's views alone.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class PurchaseInvoiceReportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView invoiceDt;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView netAmt;

  @NonNull
  public final CardView orderSummaryHeaderCard;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView totalGrossAmtTxt;

  @NonNull
  public final TextView tvCreditAdjAmt;

  @NonNull
  public final TextView tvNetRecvAmt;

  @NonNull
  public final TextView txtLiquidationBadge;

  /**
   * Private; bind supplies every argument only after each has passed its null check.
   */
  private PurchaseInvoiceReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discount, @NonNull TextView invoiceDt, @NonNull TextView invoiceNo,
      @NonNull TextView netAmt, @NonNull CardView orderSummaryHeaderCard, @NonNull TextView tax,
      @NonNull TextView totalGrossAmtTxt, @NonNull TextView tvCreditAdjAmt,
      @NonNull TextView tvNetRecvAmt, @NonNull TextView txtLiquidationBadge) {
    this.rootView = rootView;
    this.discount = discount;
    this.invoiceDt = invoiceDt;
    this.invoiceNo = invoiceNo;
    this.netAmt = netAmt;
    this.orderSummaryHeaderCard = orderSummaryHeaderCard;
    this.tax = tax;
    this.totalGrossAmtTxt = totalGrossAmtTxt;
    this.tvCreditAdjAmt = tvCreditAdjAmt;
    this.tvNetRecvAmt = tvNetRecvAmt;
    this.txtLiquidationBadge = txtLiquidationBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseInvoiceReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the header detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseInvoiceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root stays the inflated LinearLayout that bind expects;
    // attaching happens next, by addView, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_invoice_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseInvoiceReportHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks here with id still set. Example: if the first four ids are found
    // and order_summary_header_card is not, the exception names order_summary_header_card and the
    // five later lookups never run.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.invoice_dt;
      TextView invoiceDt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDt == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.net_amt;
      TextView netAmt = ViewBindings.findChildViewById(rootView, id);
      if (netAmt == null) {
        break missingId;
      }

      id = R.id.order_summary_header_card;
      // The assignment casts the found view to CardView, so a different view class under this id
      // throws ClassCastException instead of breaking out.
      CardView orderSummaryHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeaderCard == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total_gross_amt_txt;
      TextView totalGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.tv_credit_adj_amt;
      TextView tvCreditAdjAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAdjAmt == null) {
        break missingId;
      }

      id = R.id.tv_net_recv_amt;
      TextView tvNetRecvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetRecvAmt == null) {
        break missingId;
      }

      id = R.id.txt_liquidation_badge;
      TextView txtLiquidationBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidationBadge == null) {
        break missingId;
      }

      // Reached only when all ten were found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new PurchaseInvoiceReportHeaderBinding((LinearLayout) rootView, discount, invoiceDt,
          invoiceNo, netAmt, orderSummaryHeaderCard, tax, totalGrossAmtTxt, tvCreditAdjAmt,
          tvNetRecvAmt, txtLiquidationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
