/*
 * Binds the order summary header: a ConstraintLayout root containing a nested ConstraintLayout
 * fromLayout and six TextViews. inflate loads R.layout.order_summary_header and calls bind. bind
 * looks up seven IDs under the root in order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID. Unlike the child-row
 * binding, fromLayout here is a separate descendant found by its own ID, not the root.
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

/** @noinspection ALL*/
public final class OrderSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daySumGrossAmtTxt;

  /**
   * Found by R.id.from_layout among the root's descendants. findChildViewById searches the
   * children rather than the root itself, so an ID carried only by the root would not match.
   */
  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView headerDateTxt;

  @NonNull
  public final TextView headerPoNoTxt;

  @NonNull
  public final TextView ordSumHeaderTaxTxt;

  @NonNull
  public final TextView orderNetAmtTxt;

  @NonNull
  public final TextView poStatusTxt;

  private OrderSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daySumGrossAmtTxt, @NonNull ConstraintLayout fromLayout,
      @NonNull TextView headerDateTxt, @NonNull TextView headerPoNoTxt,
      @NonNull TextView ordSumHeaderTaxTxt, @NonNull TextView orderNetAmtTxt,
      @NonNull TextView poStatusTxt) {
    this.rootView = rootView;
    this.daySumGrossAmtTxt = daySumGrossAmtTxt;
    this.fromLayout = fromLayout;
    this.headerDateTxt = headerDateTxt;
    this.headerPoNoTxt = headerPoNoTxt;
    this.ordSumHeaderTaxTxt = ordSumHeaderTaxTxt;
    this.orderNetAmtTxt = orderNetAmtTxt;
    this.poStatusTxt = poStatusTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to addView. That call throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in a fixed order, with id set before each one so the code after the block can
    // name the first failure. For example, if from_layout is missing, the message names it and
    // header_date_txt is never searched.
    missingId: {
      id = R.id.day_sum_gross_amt_txt;
      TextView daySumGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (daySumGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.from_layout;
      // The typed local makes a non-ConstraintLayout view under this ID fail with
      // ClassCastException, not the missing-ID exception.
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.header_date_txt;
      TextView headerDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerDateTxt == null) {
        break missingId;
      }

      id = R.id.header_po_no_txt;
      TextView headerPoNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerPoNoTxt == null) {
        break missingId;
      }

      id = R.id.ord_sum_header_tax_txt;
      TextView ordSumHeaderTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordSumHeaderTaxTxt == null) {
        break missingId;
      }

      id = R.id.order_net_amt_txt;
      TextView orderNetAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNetAmtTxt == null) {
        break missingId;
      }

      id = R.id.po_status_txt;
      TextView poStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (poStatusTxt == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found.
      return new OrderSummaryHeaderBinding((ConstraintLayout) rootView, daySumGrossAmtTxt,
          fromLayout, headerDateTxt, headerPoNoTxt, ordSumHeaderTaxTxt, orderNetAmtTxt,
          poStatusTxt);
    }
    // getResourceName converts the failed ID into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
