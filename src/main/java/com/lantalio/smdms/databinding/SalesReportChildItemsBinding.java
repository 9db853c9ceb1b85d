/*
 * Binds the sales_report_child_items layout, whose ConstraintLayout root holds nine TextViews.
 * inflate creates the tree and passes it to bind, which finds each TextView by id. The root is
 * exposed twice: through getRoot, and through the public fromLayout field, which bind fills from
 * the root itself rather than by a lookup.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesReportChildItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  /**
   * Always the same object as the root returned by getRoot, since bind assigns it from rootView
   * and never searches for it; changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView lgrossTxt;

  @NonNull
  public final TextView netAmt;

  @NonNull
  public final TextView otherDiscount;

  @NonNull
  public final TextView prodCodeTxt;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView sellRate;

  @NonNull
  public final TextView tax;

  /**
   * Receives the root twice, once as rootView and once as fromLayout, both from the same cast in
   * bind.
   */
  private SalesReportChildItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discount, @NonNull ConstraintLayout fromLayout,
      @NonNull TextView lgrossTxt, @NonNull TextView netAmt, @NonNull TextView otherDiscount,
      @NonNull TextView prodCodeTxt, @NonNull TextView prodName, @NonNull TextView qty,
      @NonNull TextView sellRate, @NonNull TextView tax) {
    this.rootView = rootView;
    this.discount = discount;
    this.fromLayout = fromLayout;
    this.lgrossTxt = lgrossTxt;
    this.netAmt = netAmt;
    this.otherDiscount = otherDiscount;
    this.prodCodeTxt = prodCodeTxt;
    this.prodName = prodName;
    this.qty = qty;
    this.sellRate = sellRate;
    this.tax = tax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesReportChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is added
   * with parent.addView after inflation.
   */
  @NonNull
  public static SalesReportChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_report_child_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReportChildItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The cast runs right after the discount lookup. If discount is missing, the missing-view
      // error wins; if it exists but the root is not a ConstraintLayout, a ClassCastException is
      // thrown here before the later ids are checked.
      ConstraintLayout fromLayout = (ConstraintLayout) rootView;

      id = R.id.lgross_txt;
      TextView lgrossTxt = ViewBindings.findChildViewById(rootView, id);
      if (lgrossTxt == null) {
        break missingId;
      }

      id = R.id.net_amt;
      TextView netAmt = ViewBindings.findChildViewById(rootView, id);
      if (netAmt == null) {
        break missingId;
      }

      id = R.id.other_discount;
      TextView otherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscount == null) {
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

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.sell_rate;
      TextView sellRate = ViewBindings.findChildViewById(rootView, id);
      if (sellRate == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // Repeats the cast of the same rootView for the root field, so rootView and fromLayout hold
      // one view under two names.
      return new SalesReportChildItemsBinding((ConstraintLayout) rootView, discount, fromLayout,
          lgrossTxt, netAmt, otherDiscount, prodCodeTxt, prodName, qty, sellRate, tax);
    }
    // For example, when net_amt is the first id not found, the message ends in the package name
    // followed by id/net_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
