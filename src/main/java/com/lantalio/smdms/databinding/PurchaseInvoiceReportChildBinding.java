/*
 * Gives typed access to the ten named child views of one purchase_invoice_report_child layout,
 * whose root is a RelativeLayout. Inflate delegates to bind, which resolves each id in turn and
 * builds the private constructor's arguments only when none is missing; otherwise it throws,
 * naming the first absent id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class PurchaseInvoiceReportChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView lgrossTxt;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView netAmt;

  @NonNull
  public final TextView prodCodeTxt;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView purchPriTxt;

  @NonNull
  public final TextView qty;

  @NonNull
  public final LinearLayout rootChildLayout;

  @NonNull
  public final TextView tax;

  /**
   * Private so only bind, after its null checks, can build an instance.
   */
  private PurchaseInvoiceReportChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discount, @NonNull TextView lgrossTxt, @NonNull TextView mrpTxt,
      @NonNull TextView netAmt, @NonNull TextView prodCodeTxt, @NonNull TextView prodName,
      @NonNull TextView purchPriTxt, @NonNull TextView qty, @NonNull LinearLayout rootChildLayout,
      @NonNull TextView tax) {
    this.rootView = rootView;
    this.discount = discount;
    this.lgrossTxt = lgrossTxt;
    this.mrpTxt = mrpTxt;
    this.netAmt = netAmt;
    this.prodCodeTxt = prodCodeTxt;
    this.prodName = prodName;
    this.purchPriTxt = purchPriTxt;
    this.qty = qty;
    this.rootChildLayout = rootChildLayout;
    this.tax = tax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseInvoiceReportChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached view without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseInvoiceReportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated RelativeLayout; the view is added to
    // parent by hand afterward, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_invoice_report_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseInvoiceReportChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks here to the throw with id still set; for example, if discount and
    // lgross_txt are found but mrpTxt is not, the message names mrpTxt and the last seven lookups
    // are skipped.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.lgross_txt;
      TextView lgrossTxt = ViewBindings.findChildViewById(rootView, id);
      if (lgrossTxt == null) {
        break missingId;
      }

      // This id is written in camel case unlike its neighbours, so R.id.mrpTxt must match the
      // layout's id exactly.
      id = R.id.mrpTxt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.net_amt;
      TextView netAmt = ViewBindings.findChildViewById(rootView, id);
      if (netAmt == null) {
        break missingId;
      }

      id = R.id.prod_code_txt;
      TextView prodCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodCodeTxt == null) {
        break missingId;
      }

      id = R.id.prod_name;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = R.id.purch_pri_txt;
      TextView purchPriTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchPriTxt == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.root_child_layout;
      LinearLayout rootChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootChildLayout == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new PurchaseInvoiceReportChildBinding((RelativeLayout) rootView, discount, lgrossTxt,
          mrpTxt, netAmt, prodCodeTxt, prodName, purchPriTxt, qty, rootChildLayout, tax);
    }
    // The resource name, not the int id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
