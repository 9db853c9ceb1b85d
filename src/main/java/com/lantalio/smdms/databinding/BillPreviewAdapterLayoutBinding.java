/*
 * Gives typed access to every child view of a layout whose root is a CardView, so calling code can
 * set text, toggle group visibility, attach a list adapter or listen for a delete tap without
 * looking up ids itself. An instance comes from inflate, which builds the view tree from the
 * layout resource, or from bind, which wraps a tree that already exists. bind resolves all 47
 * child ids in a fixed order and stops at the first one it cannot find, throwing an exception that
 * carries that view's resource name. Once built, every field is final and non-null, so the
 * references stay valid as long as the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Holds the root plus one final reference per child id. Nothing here sets text, visibility or
 * listeners; all of that is left to whoever holds the binding.
 */
public final class BillPreviewAdapterLayoutBinding implements ViewBinding {
  /**
   * Private and typed as CardView because bind casts the root to CardView; callers reach it
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references, and it
   * draws nothing. It is bound here only because it has an id in the layout.
   */
  @NonNull
  public final Barrier barrierRowOneBottom;

  @NonNull
  public final Barrier barrierRowThreeBottom;

  /**
   * A plain View rather than a TextView, so it offers only generic View operations such as
   * visibility or background.
   */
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
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references. Showing or hiding a whole block this way is simpler than changing
   * each view one by one.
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
  public final LinearLayout freeLnlayout;

  @NonNull
  public final Group freeOrdQtyGroup;

  @NonNull
  public final TextView freeOrdQtyTxt;

  @NonNull
  public final TextView freeQtyTxt;

  /**
   * Bound as an ImageView with no click listener attached here; any tap handling has to be set by
   * the code that owns the binding.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * A nested ConstraintLayout, so its children are laid out against it and not against the outer
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutDiscount;

  /**
   * Although named like a container, this is a Group, so it has no children of its own; it only
   * forwards visibility to the views it references.
   */
  @NonNull
  public final Group layoutScheme;

  @NonNull
  public final ConstraintLayout layoutSchemeDetails;

  @NonNull
  public final TextView ltotalTxt;

  @NonNull
  public final Group orderLtotalGroup;

  @NonNull
  public final TextView orderLtotalTxt;

  @NonNull
  public final TextView orderProductNameTxt;

  @NonNull
  public final TextView orderQtyTxt;

  @NonNull
  public final Group orderRateGroup;

  @NonNull
  public final TextView orderRateTxt;

  @NonNull
  public final TextView ptrLabel;

  /**
   * Also a Group despite its name, so it only switches the visibility of the views it references.
   */
  @NonNull
  public final Group qty2Layout;

  /**
   * No layout manager or adapter is set here. The caller must supply both before this list can
   * show any rows.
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
   * Only bind calls this constructor. Its parameters follow the same order as the fields, and
   * several share a type, for example many TextViews in a row. Two swapped arguments of the same
   * type would still compile and would silently wire the wrong view to a field.
   */
  private BillPreviewAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierRowOneBottom, @NonNull Barrier barrierRowThreeBottom,
      @NonNull View bgViewBillQtyLT1, @NonNull Barrier billingMidBarrier,
      @NonNull Barrier billingTopBarrier, @NonNull TextView cashDiscLabel, @NonNull View cdDisView,
      @NonNull Group cdDiscountAmtGroup, @NonNull TextView cdDiscountAmtTxt,
      @NonNull View dbDisView, @NonNull Group dbDiscountAmtGroup,
      @NonNull TextView dbDiscountAmtLabel, @NonNull TextView dbDiscountAmtTxt,
      @NonNull TextView frQtyLabel, @NonNull LinearLayout freeLnlayout,
      @NonNull Group freeOrdQtyGroup, @NonNull TextView freeOrdQtyTxt,
      @NonNull TextView freeQtyTxt, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout layoutDiscount, @NonNull Group layoutScheme,
      @NonNull ConstraintLayout layoutSchemeDetails, @NonNull TextView ltotalTxt,
      @NonNull Group orderLtotalGroup, @NonNull TextView orderLtotalTxt,
      @NonNull TextView orderProductNameTxt, @NonNull TextView orderQtyTxt,
      @NonNull Group orderRateGroup, @NonNull TextView orderRateTxt, @NonNull TextView ptrLabel,
      @NonNull Group qty2Layout, @NonNull RecyclerView rvSchemeDetails,
      @NonNull Group stockQtyGroup, @NonNull TextView stockQtyTxt, @NonNull TextView title,
      @NonNull TextView tvDisValue, @NonNull TextView tvOrder, @NonNull TextView tvStk,
      @NonNull TextView tvTaxLabel, @NonNull TextView tvTaxValue, @NonNull Group tvTaxValueGroup,
      @NonNull View tvTaxView, @NonNull TextView tvTentative, @NonNull Group tvTentativeGroup,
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
    this.freeLnlayout = freeLnlayout;
    this.freeOrdQtyGroup = freeOrdQtyGroup;
    this.freeOrdQtyTxt = freeOrdQtyTxt;
    this.freeQtyTxt = freeQtyTxt;
    this.ivDelete = ivDelete;
    this.layoutDiscount = layoutDiscount;
    this.layoutScheme = layoutScheme;
    this.layoutSchemeDetails = layoutSchemeDetails;
    this.ltotalTxt = ltotalTxt;
    this.orderLtotalGroup = orderLtotalGroup;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderProductNameTxt = orderProductNameTxt;
    this.orderQtyTxt = orderQtyTxt;
    this.orderRateGroup = orderRateGroup;
    this.orderRateTxt = orderRateTxt;
    this.ptrLabel = ptrLabel;
    this.qty2Layout = qty2Layout;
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
   * Returns the CardView that bind cast, which is the view to hand to a ViewHolder or to add to a
   * screen.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater drops the layout_* attributes on the root of the XML.
   * Use the three-argument form when those parameters matter.
   */
  @NonNull
  public static BillPreviewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and attaches afterwards if asked. The returned binding's
   * root is therefore always the CardView, never the parent. In a RecyclerView adapter pass false,
   * because the RecyclerView adds item views itself.
   */
  @NonNull
  public static BillPreviewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_preview_adapter_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the newly inflated tree, so a layout file that lacks any expected id fails
    // here instead of later on first use.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a CardView. The cast happens only after
   * all lookups succeed, so a wrong root type surfaces as a ClassCastException at construction
   * time, not as a missing-id error.
   */
  @NonNull
  public static BillPreviewAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the id it is about to search for. When a lookup fails, id
    // therefore holds exactly the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below.
    // For example, if cash_disc_label is absent, the first five lookups succeed, id becomes
    // R.id.cash_disc_label, and the break leads to an exception that names it.
    missingId: {
      id = R.id.barrier_row_one_bottom;
      // findChildViewById infers the target type from the variable, so a view in the XML whose
      // class does not match, such as a plain View bound as a Barrier, fails with a
      // ClassCastException here rather than returning null.
      Barrier barrierRowOneBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowOneBottom == null) {
        break missingId;
      }

      id = R.id.barrier_row_three_bottom;
      Barrier barrierRowThreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowThreeBottom == null) {
        break missingId;
      }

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

      // Bound as a LinearLayout, so its children are arranged by that container and not by
      // constraints.
      id = R.id.free_lnlayout;
      LinearLayout freeLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLnlayout == null) {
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

      // This id points to a nested container. The lookup still searches the whole tree under
      // rootView, not just direct children, so views inside nested layouts are found.
      id = R.id.layoutSchemeDetails;
      ConstraintLayout layoutSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchemeDetails == null) {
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

      id = R.id.qty_2_layout;
      Group qty2Layout = ViewBindings.findChildViewById(rootView, id);
      if (qty2Layout == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here; its rows come from its own adapter and are
      // never part of this binding.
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

      // The last of the 47 lookups. Any id added to the layout for binding needs a lookup in this
      // block and a matching field and constructor argument, all in the same order.
      id = R.id.tv_view;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what allows each field to carry
      // @NonNull.
      return new BillPreviewAdapterLayoutBinding((CardView) rootView, barrierRowOneBottom,
          barrierRowThreeBottom, bgViewBillQtyLT1, billingMidBarrier, billingTopBarrier,
          cashDiscLabel, cdDisView, cdDiscountAmtGroup, cdDiscountAmtTxt, dbDisView,
          dbDiscountAmtGroup, dbDiscountAmtLabel, dbDiscountAmtTxt, frQtyLabel, freeLnlayout,
          freeOrdQtyGroup, freeOrdQtyTxt, freeQtyTxt, ivDelete, layoutDiscount, layoutScheme,
          layoutSchemeDetails, ltotalTxt, orderLtotalGroup, orderLtotalTxt, orderProductNameTxt,
          orderQtyTxt, orderRateGroup, orderRateTxt, ptrLabel, qty2Layout, rvSchemeDetails,
          stockQtyGroup, stockQtyTxt, title, tvDisValue, tvOrder, tvStk, tvTaxLabel, tvTaxValue,
          tvTaxValueGroup, tvTaxView, tvTentative, tvTentativeGroup, tvTentativeLine,
          tvTentativeLineTotal, tvView);
    }
    // Turns the numeric id into its resource name, such as "com.lantalio.smdms:id/title", so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block exits on the first failure. After
    // adding that view, the next missing one, if any, shows up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
