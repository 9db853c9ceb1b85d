/*
 * Gives typed, non-null references to the views of the sales_return_child_items layout: three
 * guidelines, four value texts, their four labels, a product name text and one plain view. The
 * inflate overloads build the layout and hand the root to bind. bind checks the thirteen children
 * one at a time, in field-name order, and stops at the first that is absent. A returned binding
 * therefore never holds a null field, and a failed bind names exactly one missing ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesReturnChildItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductCodeLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyLabel;

  @NonNull
  public final TextView tvReturnAmt;

  @NonNull
  public final TextView tvReturnAmtLabel;

  @NonNull
  public final TextView tvSellRate;

  @NonNull
  public final TextView tvSellRateLabel;

  /**
   * Typed as plain View, so the child with ID view can be any widget class without breaking the
   * lookup.
   */
  @NonNull
  public final View view;

  private SalesReturnChildItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductCodeLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvQty, @NonNull TextView tvQtyLabel,
      @NonNull TextView tvReturnAmt, @NonNull TextView tvReturnAmtLabel,
      @NonNull TextView tvSellRate, @NonNull TextView tvSellRateLabel, @NonNull View view) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvProductCode = tvProductCode;
    this.tvProductCodeLabel = tvProductCodeLabel;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvQtyLabel = tvQtyLabel;
    this.tvReturnAmt = tvReturnAmt;
    this.tvReturnAmtLabel = tvReturnAmtLabel;
    this.tvSellRate = tvSellRate;
    this.tvSellRateLabel = tvSellRateLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesReturnChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks container layout params until the caller
    // attaches it, for example as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesReturnChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own ConstraintLayout.
    // Attaching, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.sales_return_child_items, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, so attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReturnChildItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only views under rootView are searched. Because the lookup is scoped to this root, an ID
      // that other layouts also use, such as guideline1, still resolves to this layout's own view.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_code_label;
      TextView tvProductCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Lookup order sets which ID is reported. If tv_qty and tv_qty_label are both absent, the
      // break happens here, and the message names tv_qty.
      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_qty_label;
      TextView tvQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_return_amt;
      TextView tvReturnAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmt == null) {
        break missingId;
      }

      id = R.id.tv_return_amt_label;
      TextView tvReturnAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_sell_rate;
      TextView tvSellRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSellRate == null) {
        break missingId;
      }

      id = R.id.tv_sell_rate_label;
      TextView tvSellRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellRateLabel == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all thirteen lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout gets through
      // every lookup and then throws ClassCastException here.
      return new SalesReturnChildItemsBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, tvProductCode, tvProductCodeLabel, tvProductName, tvQty, tvQtyLabel,
          tvReturnAmt, tvReturnAmtLabel, tvSellRate, tvSellRateLabel, view);
    }
    // Turns the numeric ID into a name such as "com.lantalio.smdms:id/tv_qty" so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
