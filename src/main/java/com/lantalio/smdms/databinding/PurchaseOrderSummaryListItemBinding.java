/*
 * Wraps one inflated list-item hierarchy whose root is a CardView and exposes twenty-four of its
 * descendant views as public final fields. Those fields are four barriers, three guidelines, four
 * plain views and thirteen TextViews, with no input widgets among them. Both inflate overloads end
 * in bind, which checks every required id in a fixed order before building the instance. If an id
 * is not found, bind throws with that id's resource name, so a layout edit that drops or renames a
 * listed view fails at binding time. An instance holds only references to views owned by the
 * hierarchy.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * A view binding class for the layout file "purchase_order_summary_list_item.xml".
 */
public final class PurchaseOrderSummaryListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the hierarchy root, so the layout's top view
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edge of the views it
   * references and is not drawn; it is still a required lookup, so bind fails if it is removed
   * from the layout.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView grsamntlabel;

  /**
   * Guidelines are invisible positioning helpers, but like the barriers each one must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView netamntlabel;

  @NonNull
  public final TextView purOrderSummaryNameTxt;

  @NonNull
  public final TextView purOrderSummaryOrderLtotalTxt;

  @NonNull
  public final TextView purOrderSummaryOrderNetAmtTxt;

  /**
   * All the text-bearing fields in this class are plain TextViews, so values are shown by setting
   * text, and there is no field for reading user input.
   */
  @NonNull
  public final TextView purOrderSummaryOrderQtyTxt;

  @NonNull
  public final TextView purOrderSummaryOrderRateTxt;

  @NonNull
  public final TextView purOrderSummaryOrderTaxTxt;

  @NonNull
  public final TextView purOrderSummaryTaxPrecTxt;

  @NonNull
  public final TextView qtylabel;

  @NonNull
  public final TextView ratelabel;

  @NonNull
  public final TextView taxamntlabel;

  @NonNull
  public final TextView taxperclabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so the only way to get an instance is through bind, after each argument has been
   * found.
   */
  private PurchaseOrderSummaryListItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull TextView grsamntlabel, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView netamntlabel,
      @NonNull TextView purOrderSummaryNameTxt, @NonNull TextView purOrderSummaryOrderLtotalTxt,
      @NonNull TextView purOrderSummaryOrderNetAmtTxt,
      @NonNull TextView purOrderSummaryOrderQtyTxt,
      @NonNull TextView purOrderSummaryOrderRateTxt, @NonNull TextView purOrderSummaryOrderTaxTxt,
      @NonNull TextView purOrderSummaryTaxPrecTxt, @NonNull TextView qtylabel,
      @NonNull TextView ratelabel, @NonNull TextView taxamntlabel, @NonNull TextView taxperclabel,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.grsamntlabel = grsamntlabel;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.netamntlabel = netamntlabel;
    this.purOrderSummaryNameTxt = purOrderSummaryNameTxt;
    this.purOrderSummaryOrderLtotalTxt = purOrderSummaryOrderLtotalTxt;
    this.purOrderSummaryOrderNetAmtTxt = purOrderSummaryOrderNetAmtTxt;
    this.purOrderSummaryOrderQtyTxt = purOrderSummaryOrderQtyTxt;
    this.purOrderSummaryOrderRateTxt = purOrderSummaryOrderRateTxt;
    this.purOrderSummaryOrderTaxTxt = purOrderSummaryOrderTaxTxt;
    this.purOrderSummaryTaxPrecTxt = purOrderSummaryTaxPrecTxt;
    this.qtylabel = qtylabel;
    this.ratelabel = ratelabel;
    this.taxamntlabel = taxamntlabel;
    this.taxperclabel = taxperclabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the CardView given to bind; every field refers to a view inside this root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the layout
   * @return the newly created view binding.
   */
  @NonNull
  public static PurchaseOrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout attributes from the XML are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the layout
   * @param parent optional view to be the parent of the generated hierarchy.
   * @param attachToParent whether the inflated hierarchy should be attached to the
   *                          parent view.
   * @return the newly created view binding.
   */
  @NonNull
  public static PurchaseOrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // rather than this layout's root; handing it parent still yields layout params that match that
    // parent.
    View root = inflater.inflate(R.layout.purchase_order_summary_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so when an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds the views in the view hierarchy into an instance of this class.
   *
   * @param rootView the root view of the view hierarchy.
   * @return the newly created view binding.
   * @throws NullPointerException if any required view is not present in the view
   *                                 hierarchy.
   */
  @NonNull
  public static PurchaseOrderSummaryListItemBinding bind(@NonNull View rootView) {
    // Keeps the most recent id tried, which after a failed check is exactly the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, skipping the
    // constructor, so a returned instance always has all fields set.
    missingId: {
      // Lookups go in field order and stop at the first miss: if barrier_1 is absent, id stays
      // R.id.barrier_1 and the message names barrier_1 even if later views are missing too.
      id = R.id.barrier_1;
      // findChildViewById searches only below rootView and returns null when the id is absent; if
      // the found view is not a Barrier, the assignment's cast throws ClassCastException instead.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier_4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.grsamntlabel;
      TextView grsamntlabel = ViewBindings.findChildViewById(rootView, id);
      if (grsamntlabel == null) {
        break missingId;
      }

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

      id = R.id.netamntlabel;
      TextView netamntlabel = ViewBindings.findChildViewById(rootView, id);
      if (netamntlabel == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_name_txt;
      TextView purOrderSummaryNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryNameTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_order_ltotal_txt;
      TextView purOrderSummaryOrderLtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryOrderLtotalTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_order_net_amt_txt;
      TextView purOrderSummaryOrderNetAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryOrderNetAmtTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_order_qty_txt;
      TextView purOrderSummaryOrderQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryOrderQtyTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_order_rate_txt;
      TextView purOrderSummaryOrderRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryOrderRateTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_order_tax_txt;
      TextView purOrderSummaryOrderTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryOrderTaxTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_summary_tax_prec_txt;
      TextView purOrderSummaryTaxPrecTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderSummaryTaxPrecTxt == null) {
        break missingId;
      }

      id = R.id.qtylabel;
      TextView qtylabel = ViewBindings.findChildViewById(rootView, id);
      if (qtylabel == null) {
        break missingId;
      }

      id = R.id.ratelabel;
      TextView ratelabel = ViewBindings.findChildViewById(rootView, id);
      if (ratelabel == null) {
        break missingId;
      }

      id = R.id.taxamntlabel;
      TextView taxamntlabel = ViewBindings.findChildViewById(rootView, id);
      if (taxamntlabel == null) {
        break missingId;
      }

      id = R.id.taxperclabel;
      TextView taxperclabel = ViewBindings.findChildViewById(rootView, id);
      if (taxperclabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; a root that is not a CardView fails
      // here with ClassCastException, not with the missing-view message.
      return new PurchaseOrderSummaryListItemBinding((CardView) rootView, barrier1, barrier2,
          barrier3, barrier4, grsamntlabel, guideline1, guideline2, guideline3, netamntlabel,
          purOrderSummaryNameTxt, purOrderSummaryOrderLtotalTxt, purOrderSummaryOrderNetAmtTxt,
          purOrderSummaryOrderQtyTxt, purOrderSummaryOrderRateTxt, purOrderSummaryOrderTaxTxt,
          purOrderSummaryTaxPrecTxt, qtylabel, ratelabel, taxamntlabel, taxperclabel, view1, view2,
          view3, view4);
    }
    // Converts the numeric id to its package:id/entry resource name, e.g. one ending in
    // id/barrier_1 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException that bind documents, carrying the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
