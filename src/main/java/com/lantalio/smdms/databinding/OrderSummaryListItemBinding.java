/*
 * Wraps one inflated order_summary_list_item layout and exposes its child views as typed final
 * fields, so callers do not repeat lookups. Control enters through either inflate overload, which
 * inflates the layout and hands the result to bind, or directly through bind for a view tree that
 * already exists. bind resolves all 25 child ids in a fixed order and builds an instance only when
 * every one is found; otherwise it throws, and no binding is created. The fields never change
 * after construction, so one instance stays tied to one view tree.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the top view through getRoot.
 */
public final class OrderSummaryListItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; its type is fixed by the cast in bind, not by a
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeProdLayout;

  @NonNull
  public final TextView freeQtyTxt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScheme;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutScheme;

  @NonNull
  public final LinearLayout layoutSchemeDetails;

  @NonNull
  public final LinearLayout layoutStockTake;

  @NonNull
  public final TextView orderLtotalTxt;

  @NonNull
  public final TextView orderProductNameTxt;

  @NonNull
  public final TextView orderQtyTxt;

  @NonNull
  public final TextView orderRateTxt;

  /**
   * Found like the other children, but this class attaches no adapter or layout manager to it, so
   * what it shows is left to the caller.
   */
  @NonNull
  public final RecyclerView rvSchemeDetails;

  @NonNull
  public final TextView stockQtyTxt;

  @NonNull
  public final TextView tvDisValue;

  @NonNull
  public final TextView tvFreeQtyLabel;

  @NonNull
  public final TextView tvFreeQtyValue;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStk;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTentative;

  @NonNull
  public final TextView tvTentativeLine;

  @NonNull
  public final TextView tvTentativeLineTotal;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null. The argument order
   * in bind's return must match this parameter order exactly, because most parameters are TextView
   * and a swap would still compile.
   */
  private OrderSummaryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeProdLayout, @NonNull TextView freeQtyTxt,
      @NonNull ImageView ivDelete, @NonNull ImageView ivScheme, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutScheme,
      @NonNull LinearLayout layoutSchemeDetails, @NonNull LinearLayout layoutStockTake,
      @NonNull TextView orderLtotalTxt, @NonNull TextView orderProductNameTxt,
      @NonNull TextView orderQtyTxt, @NonNull TextView orderRateTxt,
      @NonNull RecyclerView rvSchemeDetails, @NonNull TextView stockQtyTxt,
      @NonNull TextView tvDisValue, @NonNull TextView tvFreeQtyLabel,
      @NonNull TextView tvFreeQtyValue, @NonNull TextView tvOrder, @NonNull TextView tvStk,
      @NonNull TextView tvTaxLabel, @NonNull TextView tvTaxValue, @NonNull TextView tvTentative,
      @NonNull TextView tvTentativeLine, @NonNull TextView tvTentativeLineTotal) {
    this.rootView = rootView;
    this.freeProdLayout = freeProdLayout;
    this.freeQtyTxt = freeQtyTxt;
    this.ivDelete = ivDelete;
    this.ivScheme = ivScheme;
    this.layout = layout;
    this.layoutDiscount = layoutDiscount;
    this.layoutScheme = layoutScheme;
    this.layoutSchemeDetails = layoutSchemeDetails;
    this.layoutStockTake = layoutStockTake;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderProductNameTxt = orderProductNameTxt;
    this.orderQtyTxt = orderQtyTxt;
    this.orderRateTxt = orderRateTxt;
    this.rvSchemeDetails = rvSchemeDetails;
    this.stockQtyTxt = stockQtyTxt;
    this.tvDisValue = tvDisValue;
    this.tvFreeQtyLabel = tvFreeQtyLabel;
    this.tvFreeQtyValue = tvFreeQtyValue;
    this.tvOrder = tvOrder;
    this.tvStk = tvStk;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTentative = tvTentative;
    this.tvTentativeLine = tvTentativeLine;
    this.tvTentativeLineTotal = tvTentativeLineTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * LayoutParams built from a parent.
   */
  @NonNull
  public static OrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. attachToRoot is
    // always false so that the layout's own root is returned, not the parent, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.order_summary_list_item, parent, false);
    // When true, the root is added as the parent's last child before bind checks any id.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the add, a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds every required id, not only one made by inflate. Once all
   * lookups succeed, a root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static OrderSummaryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The block ends in a return, so control leaves it only through a break; the code after the
    // block runs exactly when a lookup returned null.
    missingId: {
      id = R.id.freeProdLayout;
      LinearLayout freeProdLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeProdLayout == null) {
        break missingId;
      }

      // Example: if freeProdLayout is found but free_qty_txt is not, id still holds
      // R.id.free_qty_txt when the break leaves the block, and that id is named in the error.
      id = R.id.free_qty_txt;
      TextView freeQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeQtyTxt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivScheme;
      ImageView ivScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutScheme;
      LinearLayout layoutScheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheme == null) {
        break missingId;
      }

      id = R.id.layoutSchemeDetails;
      LinearLayout layoutSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchemeDetails == null) {
        break missingId;
      }

      id = R.id.layoutStockTake;
      LinearLayout layoutStockTake = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockTake == null) {
        break missingId;
      }

      id = R.id.order_ltotal_txt;
      TextView orderLtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderLtotalTxt == null) {
        break missingId;
      }

      id = R.id.order_product_name_txt;
      TextView orderProductNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderProductNameTxt == null) {
        break missingId;
      }

      id = R.id.order_qty_txt;
      TextView orderQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyTxt == null) {
        break missingId;
      }

      id = R.id.order_rate_txt;
      TextView orderRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderRateTxt == null) {
        break missingId;
      }

      id = R.id.rvSchemeDetails;
      RecyclerView rvSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeDetails == null) {
        break missingId;
      }

      id = R.id.stock_qty_txt;
      TextView stockQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockQtyTxt == null) {
        break missingId;
      }

      id = R.id.tvDisValue;
      TextView tvDisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDisValue == null) {
        break missingId;
      }

      id = R.id.tvFreeQtyLabel;
      TextView tvFreeQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeQtyLabel == null) {
        break missingId;
      }

      id = R.id.tvFreeQtyValue;
      TextView tvFreeQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeQtyValue == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvStk;
      TextView tvStk = ViewBindings.findChildViewById(rootView, id);
      if (tvStk == null) {
        break missingId;
      }

      id = R.id.tvTaxLabel;
      TextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvTentative;
      TextView tvTentative = ViewBindings.findChildViewById(rootView, id);
      if (tvTentative == null) {
        break missingId;
      }

      id = R.id.tvTentativeLine;
      TextView tvTentativeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTentativeLine == null) {
        break missingId;
      }

      id = R.id.tvTentativeLineTotal;
      TextView tvTentativeLineTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTentativeLineTotal == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view that was passed in; the
      // children go in positionally, in constructor order.
      return new OrderSummaryListItemBinding((LinearLayout) rootView, freeProdLayout, freeQtyTxt,
          ivDelete, ivScheme, layout, layoutDiscount, layoutScheme, layoutSchemeDetails,
          layoutStockTake, orderLtotalTxt, orderProductNameTxt, orderQtyTxt, orderRateTxt,
          rvSchemeDetails, stockQtyTxt, tvDisValue, tvFreeQtyLabel, tvFreeQtyValue, tvOrder, tvStk,
          tvTaxLabel, tvTaxValue, tvTentative, tvTentativeLine, tvTentativeLineTotal);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
