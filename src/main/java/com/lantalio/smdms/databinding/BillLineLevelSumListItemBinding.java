/*
 * Holds typed references to the child views of one bill line list item whose root is a CardView,
 * so callers read and write those views without their own id lookups. The inflate methods inflate
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding always points at the view tree it
 * was bound from; a different root needs a new bind call.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Implements ViewBinding so generic code can reach the card through getRoot; the child fields are
 * public final and are read directly.
 */
public final class BillLineLevelSumListItemBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView so getRoot can return the card without a cast; it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barrier helpers draw nothing themselves; they take their position from the views they
   * reference in the layout, so these fields are only needed to change that setup at runtime.
   */
  @NonNull
  public final Barrier barrierRowOneBottom;

  @NonNull
  public final Barrier barrierRowThreeBottom;

  @NonNull
  public final View bgViewBillQtyLT1;

  @NonNull
  public final Barrier billingMidBarrier;

  @NonNull
  public final Barrier billingTopBarrier;

  @NonNull
  public final TextView cashDiscLabel;

  @NonNull
  public final View cdDisView;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so showing or
   * hiding a whole row goes through the group rather than through each referenced view.
   */
  @NonNull
  public final Group cdDiscountAmtGroup;

  @NonNull
  public final TextView cdDiscountAmtTxt;

  @NonNull
  public final View dbDisView;

  @NonNull
  public final Group dbDiscountAmtGroup;

  @NonNull
  public final TextView dbDiscountAmtLabel;

  @NonNull
  public final TextView dbDiscountAmtTxt;

  @NonNull
  public final TextView frQtyLabel;

  @NonNull
  public final Group freeOrdQtyGroup;

  @NonNull
  public final TextView freeOrdQtyTxt;

  @NonNull
  public final TextView freeQtyTxt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  /**
   * Typed as a Group, not a container, so it holds no children of its own; setting its visibility
   * toggles the views it references, as with the other Group fields.
   */
  @NonNull
  public final Group layoutScheme;

  @NonNull
  public final ConstraintLayout layoutSchemeDetails;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView ltotalTxt;

  @NonNull
  public final Group orderLtotalGroup;

  @NonNull
  public final TextView orderLtotalTxt;

  @NonNull
  public final TextView orderProductNameTxt;

  @NonNull
  public final Group orderQtyGroup;

  @NonNull
  public final TextView orderQtyTxt;

  @NonNull
  public final Group orderRateGroup;

  @NonNull
  public final TextView orderRateTxt;

  @NonNull
  public final TextView ptrLabel;

  /**
   * bind only finds this RecyclerView; it shows nothing until whoever uses the binding gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvSchemeDetails;

  @NonNull
  public final Group stockQtyGroup;

  @NonNull
  public final TextView stockQtyTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDisValue;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStk;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final Group tvTaxValueGroup;

  @NonNull
  public final View tvTaxView;

  @NonNull
  public final TextView tvTentative;

  @NonNull
  public final Group tvTentativeGroup;

  @NonNull
  public final TextView tvTentativeLine;

  @NonNull
  public final TextView tvTentativeLineTotal;

  @NonNull
  public final View tvView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * that is what makes each field safe to use without a null check.
   */
  private BillLineLevelSumListItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierRowOneBottom, @NonNull Barrier barrierRowThreeBottom,
      @NonNull View bgViewBillQtyLT1, @NonNull Barrier billingMidBarrier,
      @NonNull Barrier billingTopBarrier, @NonNull TextView cashDiscLabel, @NonNull View cdDisView,
      @NonNull Group cdDiscountAmtGroup, @NonNull TextView cdDiscountAmtTxt,
      @NonNull View dbDisView, @NonNull Group dbDiscountAmtGroup,
      @NonNull TextView dbDiscountAmtLabel, @NonNull TextView dbDiscountAmtTxt,
      @NonNull TextView frQtyLabel, @NonNull Group freeOrdQtyGroup, @NonNull TextView freeOrdQtyTxt,
      @NonNull TextView freeQtyTxt, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout layoutDiscount, @NonNull Group layoutScheme,
      @NonNull ConstraintLayout layoutSchemeDetails, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView ltotalTxt, @NonNull Group orderLtotalGroup,
      @NonNull TextView orderLtotalTxt, @NonNull TextView orderProductNameTxt,
      @NonNull Group orderQtyGroup, @NonNull TextView orderQtyTxt,
      @NonNull Group orderRateGroup, @NonNull TextView orderRateTxt, @NonNull TextView ptrLabel,
      @NonNull RecyclerView rvSchemeDetails, @NonNull Group stockQtyGroup,
      @NonNull TextView stockQtyTxt, @NonNull TextView title, @NonNull TextView tvDisValue,
      @NonNull TextView tvOrder, @NonNull TextView tvStk, @NonNull TextView tvTaxLabel,
      @NonNull TextView tvTaxValue, @NonNull Group tvTaxValueGroup, @NonNull View tvTaxView,
      @NonNull TextView tvTentative, @NonNull Group tvTentativeGroup,
      @NonNull TextView tvTentativeLine, @NonNull TextView tvTentativeLineTotal,
      @NonNull View tvView) {
    this.rootView = rootView;
    this.barrierRowOneBottom = barrierRowOneBottom;
    this.barrierRowThreeBottom = barrierRowThreeBottom;
    this.bgViewBillQtyLT1 = bgViewBillQtyLT1;
    this.billingMidBarrier = billingMidBarrier;
    this.billingTopBarrier = billingTopBarrier;
    this.cashDiscLabel = cashDiscLabel;
    this.cdDisView = cdDisView;
    this.cdDiscountAmtGroup = cdDiscountAmtGroup;
    this.cdDiscountAmtTxt = cdDiscountAmtTxt;
    this.dbDisView = dbDisView;
    this.dbDiscountAmtGroup = dbDiscountAmtGroup;
    this.dbDiscountAmtLabel = dbDiscountAmtLabel;
    this.dbDiscountAmtTxt = dbDiscountAmtTxt;
    this.frQtyLabel = frQtyLabel;
    this.freeOrdQtyGroup = freeOrdQtyGroup;
    this.freeOrdQtyTxt = freeOrdQtyTxt;
    this.freeQtyTxt = freeQtyTxt;
    this.ivDelete = ivDelete;
    this.layoutDiscount = layoutDiscount;
    this.layoutScheme = layoutScheme;
    this.layoutSchemeDetails = layoutSchemeDetails;
    this.layoutTop = layoutTop;
    this.ltotalTxt = ltotalTxt;
    this.orderLtotalGroup = orderLtotalGroup;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderProductNameTxt = orderProductNameTxt;
    this.orderQtyGroup = orderQtyGroup;
    this.orderQtyTxt = orderQtyTxt;
    this.orderRateGroup = orderRateGroup;
    this.orderRateTxt = orderRateTxt;
    this.ptrLabel = ptrLabel;
    this.rvSchemeDetails = rvSchemeDetails;
    this.stockQtyGroup = stockQtyGroup;
    this.stockQtyTxt = stockQtyTxt;
    this.title = title;
    this.tvDisValue = tvDisValue;
    this.tvOrder = tvOrder;
    this.tvStk = tvStk;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTaxValueGroup = tvTaxValueGroup;
    this.tvTaxView = tvTaxView;
    this.tvTentative = tvTentative;
    this.tvTentativeGroup = tvTentativeGroup;
    this.tvTentativeLine = tvTentativeLine;
    this.tvTentativeLineTotal = tvTentativeLineTotal;
    this.tvView = tvView;
  }

  /**
   * Returns the card given to bind, never a new view, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for the card against, so the
   * width and height set on the layout's root element are dropped; list rows that need them should
   * use the three-argument overload with their parent.
   */
  @NonNull
  public static BillLineLevelSumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static BillLineLevelSumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; passing parent
    // still lets the inflater build layout params from the root element, and the manual add below
    // does the attaching.
    View root = inflater.inflate(R.layout.bill_line_level_sum_list_item, parent, false);
    // Attaches after inflation but before bind, so if bind then throws for a missing id, the
    // half-built root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is handed the inflated root itself, not the parent, because the lookups search below
    // the root.
    return bind(root);
  }

  /**
   * The view passed in must be a CardView with all required ids somewhere below it; a missing id
   * ends in the exception at the bottom, and a root of another type fails at the cast in the
   * constructor call.
   */
  @NonNull
  public static BillLineLevelSumListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Lookups run in a fixed sequence and stop at the first failure, so only one id is reported
    // per call: if both cd_dis_view and tv_view were absent, the message would name cd_dis_view,
    // and tv_view would only show up after that one was restored.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed, which the code after the block turns into a name.
      id = R.id.barrier_row_one_bottom;
      // The result type is taken from the variable, so a view that has this id but is of another
      // class fails with a ClassCastException here rather than being reported as missing.
      Barrier barrierRowOneBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowOneBottom == null) {
        break missingId;
      }

      id = R.id.barrier_row_three_bottom;
      Barrier barrierRowThreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowThreeBottom == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id satisfies the lookup; the same holds
      // for the other plain View fields such as cd_dis_view and tv_view.
      id = R.id.bgView_billQtyLT_1;
      View bgViewBillQtyLT1 = ViewBindings.findChildViewById(rootView, id);
      if (bgViewBillQtyLT1 == null) {
        break missingId;
      }

      id = R.id.billingMidBarrier;
      Barrier billingMidBarrier = ViewBindings.findChildViewById(rootView, id);
      if (billingMidBarrier == null) {
        break missingId;
      }

      id = R.id.billingTopBarrier;
      Barrier billingTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (billingTopBarrier == null) {
        break missingId;
      }

      id = R.id.cash_disc_label;
      TextView cashDiscLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscLabel == null) {
        break missingId;
      }

      id = R.id.cd_dis_view;
      View cdDisView = ViewBindings.findChildViewById(rootView, id);
      if (cdDisView == null) {
        break missingId;
      }

      // A Group is looked up like any other child, so it must carry this id in the layout even
      // though it draws nothing.
      id = R.id.cd_discount_amt_group;
      Group cdDiscountAmtGroup = ViewBindings.findChildViewById(rootView, id);
      if (cdDiscountAmtGroup == null) {
        break missingId;
      }

      id = R.id.cd_discount_amt_txt;
      TextView cdDiscountAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (cdDiscountAmtTxt == null) {
        break missingId;
      }

      id = R.id.db_dis_view;
      View dbDisView = ViewBindings.findChildViewById(rootView, id);
      if (dbDisView == null) {
        break missingId;
      }

      id = R.id.db_discount_amt_group;
      Group dbDiscountAmtGroup = ViewBindings.findChildViewById(rootView, id);
      if (dbDiscountAmtGroup == null) {
        break missingId;
      }

      id = R.id.db_discount_amt_label;
      TextView dbDiscountAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (dbDiscountAmtLabel == null) {
        break missingId;
      }

      id = R.id.db_discount_amt_txt;
      TextView dbDiscountAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (dbDiscountAmtTxt == null) {
        break missingId;
      }

      id = R.id.fr_qty_label;
      TextView frQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (frQtyLabel == null) {
        break missingId;
      }

      id = R.id.free_ord_qty_group;
      Group freeOrdQtyGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeOrdQtyGroup == null) {
        break missingId;
      }

      id = R.id.free_ord_qty_txt;
      TextView freeOrdQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeOrdQtyTxt == null) {
        break missingId;
      }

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

      // A ConstraintLayout is looked up here only as a view with this id; it is not checked for
      // what it contains.
      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutScheme;
      Group layoutScheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheme == null) {
        break missingId;
      }

      id = R.id.layoutSchemeDetails;
      ConstraintLayout layoutSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchemeDetails == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ltotal_txt;
      TextView ltotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (ltotalTxt == null) {
        break missingId;
      }

      id = R.id.order_ltotal_group;
      Group orderLtotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderLtotalGroup == null) {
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

      id = R.id.order_qty_group;
      Group orderQtyGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyGroup == null) {
        break missingId;
      }

      id = R.id.order_qty_txt;
      TextView orderQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyTxt == null) {
        break missingId;
      }

      id = R.id.order_rate_group;
      Group orderRateGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderRateGroup == null) {
        break missingId;
      }

      id = R.id.order_rate_txt;
      TextView orderRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderRateTxt == null) {
        break missingId;
      }

      id = R.id.ptr_label;
      TextView ptrLabel = ViewBindings.findChildViewById(rootView, id);
      if (ptrLabel == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child; its adapter and item views are not part of
      // this lookup.
      id = R.id.rvSchemeDetails;
      RecyclerView rvSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeDetails == null) {
        break missingId;
      }

      id = R.id.stock_qty_group;
      Group stockQtyGroup = ViewBindings.findChildViewById(rootView, id);
      if (stockQtyGroup == null) {
        break missingId;
      }

      id = R.id.stock_qty_txt;
      TextView stockQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockQtyTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDisValue;
      TextView tvDisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDisValue == null) {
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

      id = R.id.tvTaxValueGroup;
      Group tvTaxValueGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValueGroup == null) {
        break missingId;
      }

      id = R.id.tv_tax_view;
      View tvTaxView = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxView == null) {
        break missingId;
      }

      id = R.id.tvTentative;
      TextView tvTentative = ViewBindings.findChildViewById(rootView, id);
      if (tvTentative == null) {
        break missingId;
      }

      id = R.id.tvTentativeGroup;
      Group tvTentativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTentativeGroup == null) {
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

      // This is the last lookup; passing it means every required id has been found, and control
      // falls through to build the binding.
      id = R.id.tv_view;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor's parameters
      // exactly; many are TextView or Group, so swapping two of the same type would still compile
      // but wire each field to the wrong view.
      return new BillLineLevelSumListItemBinding((CardView) rootView, barrierRowOneBottom,
          barrierRowThreeBottom, bgViewBillQtyLT1, billingMidBarrier, billingTopBarrier,
          cashDiscLabel, cdDisView, cdDiscountAmtGroup, cdDiscountAmtTxt, dbDisView,
          dbDiscountAmtGroup, dbDiscountAmtLabel, dbDiscountAmtTxt, frQtyLabel, freeOrdQtyGroup,
          freeOrdQtyTxt, freeQtyTxt, ivDelete, layoutDiscount, layoutScheme, layoutSchemeDetails,
          layoutTop, ltotalTxt, orderLtotalGroup, orderLtotalTxt, orderProductNameTxt,
          orderQtyGroup, orderQtyTxt, orderRateGroup, orderRateTxt, ptrLabel, rvSchemeDetails,
          stockQtyGroup, stockQtyTxt, title, tvDisValue, tvOrder, tvStk, tvTaxLabel, tvTaxValue,
          tvTaxValueGroup, tvTaxView, tvTentative, tvTentativeGroup, tvTentativeLine,
          tvTentativeLineTotal, tvView);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into the full package:type/entry name so the message points at the right layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with some
    // fields unset; the exception also leaves the view tree as it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
