/*
 * Maps R.layout.activity_purchase_invoice_report onto typed fields for a purchase invoice report.
 * The fields are an AppBarLayout, an AppCompatTextView for the invoice date, a LinearLayout, a
 * HorizontalScrollView, a FloatingGroupExpandableListView, an empty-state text, and six label and
 * value TextView pairs for totals. The totals cover gross, discount, tax, credit adjustment, net,
 * and net received amounts. inflate builds the tree and passes it to bind. bind resolves all
 * eighteen child ids in a fixed order, then either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPurchaseInvoiceReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarPurInvoice;

  /**
   * Typed as AppCompatTextView, so the view under R.id.invoice_date must be one. Another class
   * there throws ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final AppCompatTextView invoiceDate;

  @NonNull
  public final LinearLayout purchaseInvoiceBtmLay;

  @NonNull
  public final HorizontalScrollView purchaseInvoiceList;

  /**
   * Holds a FloatingGroupExpandableListView, found under R.id.recyclerview. Code working with this
   * field uses that type's API.
   */
  @NonNull
  public final FloatingGroupExpandableListView recyclerview;

  /**
   * Each total is split into a label TextView and a value TextView with matching names. Every pair
   * is looked up and passed label first, so code setting amounts writes to the *Txt field of the
   * pair.
   */
  @NonNull
  public final TextView totalCreditAdjAmtLabel;

  @NonNull
  public final TextView totalCreditAdjAmtTxt;

  @NonNull
  public final TextView totalDiscountAmtLabel;

  @NonNull
  public final TextView totalDiscountAmtTxt;

  @NonNull
  public final TextView totalGrossAmtLabel;

  @NonNull
  public final TextView totalGrossAmtTxt;

  @NonNull
  public final TextView totalNetAmtLabel;

  @NonNull
  public final TextView totalNetAmtTxt;

  @NonNull
  public final TextView totalNetRecvAmtLabel;

  @NonNull
  public final TextView totalNetRecvAmtTxt;

  @NonNull
  public final TextView totalTaxAmtLabel;

  @NonNull
  public final TextView totalTaxAmtTxt;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private, so instances come only from bind, after every argument has been found. Most
   * parameters are TextViews, so the argument order in bind must match this list exactly: a swap
   * would still compile and would silently put a label where a value belongs.
   */
  private ActivityPurchaseInvoiceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarPurInvoice, @NonNull AppCompatTextView invoiceDate,
      @NonNull LinearLayout purchaseInvoiceBtmLay,
      @NonNull HorizontalScrollView purchaseInvoiceList,
      @NonNull FloatingGroupExpandableListView recyclerview,
      @NonNull TextView totalCreditAdjAmtLabel, @NonNull TextView totalCreditAdjAmtTxt,
      @NonNull TextView totalDiscountAmtLabel, @NonNull TextView totalDiscountAmtTxt,
      @NonNull TextView totalGrossAmtLabel, @NonNull TextView totalGrossAmtTxt,
      @NonNull TextView totalNetAmtLabel, @NonNull TextView totalNetAmtTxt,
      @NonNull TextView totalNetRecvAmtLabel, @NonNull TextView totalNetRecvAmtTxt,
      @NonNull TextView totalTaxAmtLabel, @NonNull TextView totalTaxAmtTxt,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.appbarPurInvoice = appbarPurInvoice;
    this.invoiceDate = invoiceDate;
    this.purchaseInvoiceBtmLay = purchaseInvoiceBtmLay;
    this.purchaseInvoiceList = purchaseInvoiceList;
    this.recyclerview = recyclerview;
    this.totalCreditAdjAmtLabel = totalCreditAdjAmtLabel;
    this.totalCreditAdjAmtTxt = totalCreditAdjAmtTxt;
    this.totalDiscountAmtLabel = totalDiscountAmtLabel;
    this.totalDiscountAmtTxt = totalDiscountAmtTxt;
    this.totalGrossAmtLabel = totalGrossAmtLabel;
    this.totalGrossAmtTxt = totalGrossAmtTxt;
    this.totalNetAmtLabel = totalNetAmtLabel;
    this.totalNetAmtTxt = totalNetAmtTxt;
    this.totalNetRecvAmtLabel = totalNetRecvAmtLabel;
    this.totalNetRecvAmtTxt = totalNetRecvAmtTxt;
    this.totalTaxAmtLabel = totalTaxAmtLabel;
    this.totalTaxAmtTxt = totalTaxAmtTxt;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseInvoiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the caller sets them when attaching the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseInvoiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater size the root for that
    // parent. The explicit addView below then attaches it when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_invoice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseInvoiceReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Eighteen lookups run top to bottom and the first null ends the block. If everything up to
    // the totals is present but total_gross_amt_label is missing, id holds that value at the
    // break, and the later totals are never searched for.
    missingId: {
      id = R.id.appbar_pur_invoice;
      AppBarLayout appbarPurInvoice = ViewBindings.findChildViewById(rootView, id);
      if (appbarPurInvoice == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      AppCompatTextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.purchase_invoice_btm_lay;
      LinearLayout purchaseInvoiceBtmLay = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInvoiceBtmLay == null) {
        break missingId;
      }

      id = R.id.purchase_invoice_list;
      HorizontalScrollView purchaseInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInvoiceList == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findChildViewById is generic, so the result is assigned to the custom list type directly.
      // A view of another class under this id throws ClassCastException here rather than reaching
      // the missing-id path.
      FloatingGroupExpandableListView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.total_credit_adj_amt_label;
      TextView totalCreditAdjAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditAdjAmtLabel == null) {
        break missingId;
      }

      id = R.id.total_credit_adj_amt_txt;
      TextView totalCreditAdjAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditAdjAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_discount_amt_label;
      TextView totalDiscountAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmtLabel == null) {
        break missingId;
      }

      id = R.id.total_discount_amt_txt;
      TextView totalDiscountAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_gross_amt_label;
      TextView totalGrossAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalGrossAmtLabel == null) {
        break missingId;
      }

      id = R.id.total_gross_amt_txt;
      TextView totalGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_net_amt_label;
      TextView totalNetAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNetAmtLabel == null) {
        break missingId;
      }

      id = R.id.total_net_amt_txt;
      TextView totalNetAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalNetAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_net_recv_amt_label;
      TextView totalNetRecvAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNetRecvAmtLabel == null) {
        break missingId;
      }

      id = R.id.total_net_recv_amt_txt;
      TextView totalNetRecvAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalNetRecvAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_tax_amt_label;
      TextView totalTaxAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxAmtLabel == null) {
        break missingId;
      }

      id = R.id.total_tax_amt_txt;
      TextView totalTaxAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxAmtTxt == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The constructor call passes the locals in declaration order. It is reached only after all
      // eighteen non-null checks have passed, which keeps the @NonNull contract on every field.
      return new ActivityPurchaseInvoiceReportBinding((ConstraintLayout) rootView, appbarPurInvoice,
          invoiceDate, purchaseInvoiceBtmLay, purchaseInvoiceList, recyclerview,
          totalCreditAdjAmtLabel, totalCreditAdjAmtTxt, totalDiscountAmtLabel, totalDiscountAmtTxt,
          totalGrossAmtLabel, totalGrossAmtTxt, totalNetAmtLabel, totalNetAmtTxt,
          totalNetRecvAmtLabel, totalNetRecvAmtTxt, totalTaxAmtLabel, totalTaxAmtTxt, txtEmpty);
    }
    // getResourceName renders the failing id as package:type/entry, so the message identifies
    // exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
