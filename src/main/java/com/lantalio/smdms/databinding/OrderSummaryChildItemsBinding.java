/*
 * Binds an order summary child row whose ConstraintLayout root doubles as fromLayout, plus six
 * TextViews found under it. inflate loads R.layout.order_summary_child_items and sends its root
 * through bind. bind casts the root first, then looks up the six IDs in order and throws a
 * NullPointerException naming the first one missing. Because fromLayout and getRoot() are the same
 * object, changes made through either affect one view.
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
public final class OrderSummaryChildItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView; bind never searches for it by ID.
   */
  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView ordsumDiscountTxt;

  @NonNull
  public final TextView ordsumGrossAmtTxt;

  @NonNull
  public final TextView ordsumNetAmtTxt;

  @NonNull
  public final TextView ordsumProName;

  @NonNull
  public final TextView ordsumQtyTxt;

  @NonNull
  public final TextView ordsumTaxTxt;

  private OrderSummaryChildItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fromLayout, @NonNull TextView ordsumDiscountTxt,
      @NonNull TextView ordsumGrossAmtTxt, @NonNull TextView ordsumNetAmtTxt,
      @NonNull TextView ordsumProName, @NonNull TextView ordsumQtyTxt,
      @NonNull TextView ordsumTaxTxt) {
    this.rootView = rootView;
    this.fromLayout = fromLayout;
    this.ordsumDiscountTxt = ordsumDiscountTxt;
    this.ordsumGrossAmtTxt = ordsumGrossAmtTxt;
    this.ordsumNetAmtTxt = ordsumNetAmtTxt;
    this.ordsumProName = ordsumProName;
    this.ordsumQtyTxt = ordsumQtyTxt;
    this.ordsumTaxTxt = ordsumTaxTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so its layout params apply. addView below does
    // the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_summary_child_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryChildItemsBinding bind(@NonNull View rootView) {
    // The root layout itself serves as fromLayout.
    ConstraintLayout fromLayout = (ConstraintLayout) rootView;

    // The root cast above has already run by this point. A root of another type therefore throws
    // ClassCastException before any ID is checked.
    int id;
    // Six lookups in a fixed order. id always holds the one being tried, so a break leaves the
    // first missing ID; for example, a missing ordsum_net_amt_txt is reported even if later IDs
    // are missing too.
    missingId: {
      id = R.id.ordsum_discount_txt;
      TextView ordsumDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordsumDiscountTxt == null) {
        break missingId;
      }

      id = R.id.ordsum_gross_amt_txt;
      TextView ordsumGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordsumGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.ordsum_net_amt_txt;
      TextView ordsumNetAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordsumNetAmtTxt == null) {
        break missingId;
      }

      id = R.id.ordsum_pro_name;
      TextView ordsumProName = ViewBindings.findChildViewById(rootView, id);
      if (ordsumProName == null) {
        break missingId;
      }

      id = R.id.ordsum_qty_txt;
      TextView ordsumQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordsumQtyTxt == null) {
        break missingId;
      }

      id = R.id.ordsum_tax_txt;
      TextView ordsumTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordsumTaxTxt == null) {
        break missingId;
      }

      // The root is cast a second time here. Both fields end up pointing to the same object.
      return new OrderSummaryChildItemsBinding((ConstraintLayout) rootView, fromLayout,
          ordsumDiscountTxt, ordsumGrossAmtTxt, ordsumNetAmtTxt, ordsumProName, ordsumQtyTxt,
          ordsumTaxTxt);
    }
    // The numeric ID is turned into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
