/*
 * Holds typed references to the views of the purchase order summary layout, so callers can reach
 * them without repeated id lookups. A caller gets an instance through an inflate overload, which
 * inflates the layout resource and passes its root to bind, or by calling bind on a root that is
 * already inflated. bind looks up each required child id in turn and builds the instance only when
 * every one is found; otherwise it throws, naming the first id that failed. The root view is held
 * twice: as the private root returned by getRoot and as the public distPurchaseSummaryParent
 * field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was when bind ran and does not follow views added or replaced later.
 */
public final class FragmentPurchaseOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomdetailcard;

  @NonNull
  public final TextView distPurchaseOrderSummaryLabel;

  @NonNull
  public final TextView distPurchaseOrderSummaryTotalTxt;

  @NonNull
  public final TextView distPurchaseOrdersummaryEmptyTagTxt;

  @NonNull
  public final RecyclerView distPurchaseOrdersummaryRecyclerview;

  @NonNull
  public final MaterialButton distPurchaseOrdsummarySubmitBtn;

  /**
   * Refers to the root itself rather than to a child, because bind fills it by casting the root
   * instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout distPurchaseSummaryParent;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivOpenArrow;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView poqtyRecyclerview;

  @NonNull
  public final TextView purNetAmtTxt;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableLayoutWithRecyclerView;

  @NonNull
  public final TextView totPoqytTxt;

  @NonNull
  public final TextView totPurCgstSgstTaxTxt;

  @NonNull
  public final TextView totPurDiscountTxt;

  @NonNull
  public final TextView totPurGrossAmtTxt;

  @NonNull
  public final TextView totPurIgstUtgstTaxTxt;

  @NonNull
  public final TextView totPurInvoiceQytTxt;

  @NonNull
  public final TextView totPurTaxTxt;

  @NonNull
  public final ConstraintLayout totalAmnt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPurchaseOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomdetailcard, @NonNull TextView distPurchaseOrderSummaryLabel,
      @NonNull TextView distPurchaseOrderSummaryTotalTxt,
      @NonNull TextView distPurchaseOrdersummaryEmptyTagTxt,
      @NonNull RecyclerView distPurchaseOrdersummaryRecyclerview,
      @NonNull MaterialButton distPurchaseOrdsummarySubmitBtn,
      @NonNull ConstraintLayout distPurchaseSummaryParent, @NonNull LinearLayout headerLayout,
      @NonNull ImageView ivOpenArrow, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView poqtyRecyclerview, @NonNull TextView purNetAmtTxt,
      @NonNull TableLayout tableLayout, @NonNull TableLayout tableLayoutWithRecyclerView,
      @NonNull TextView totPoqytTxt, @NonNull TextView totPurCgstSgstTaxTxt,
      @NonNull TextView totPurDiscountTxt, @NonNull TextView totPurGrossAmtTxt,
      @NonNull TextView totPurIgstUtgstTaxTxt, @NonNull TextView totPurInvoiceQytTxt,
      @NonNull TextView totPurTaxTxt, @NonNull ConstraintLayout totalAmnt) {
    this.rootView = rootView;
    this.bottomdetailcard = bottomdetailcard;
    this.distPurchaseOrderSummaryLabel = distPurchaseOrderSummaryLabel;
    this.distPurchaseOrderSummaryTotalTxt = distPurchaseOrderSummaryTotalTxt;
    this.distPurchaseOrdersummaryEmptyTagTxt = distPurchaseOrdersummaryEmptyTagTxt;
    this.distPurchaseOrdersummaryRecyclerview = distPurchaseOrdersummaryRecyclerview;
    this.distPurchaseOrdsummarySubmitBtn = distPurchaseOrdsummarySubmitBtn;
    this.distPurchaseSummaryParent = distPurchaseSummaryParent;
    this.headerLayout = headerLayout;
    this.ivOpenArrow = ivOpenArrow;
    this.layoutBottom = layoutBottom;
    this.poqtyRecyclerview = poqtyRecyclerview;
    this.purNetAmtTxt = purNetAmtTxt;
    this.tableLayout = tableLayout;
    this.tableLayoutWithRecyclerView = tableLayoutWithRecyclerView;
    this.totPoqytTxt = totPoqytTxt;
    this.totPurCgstSgstTaxTxt = totPurCgstSgstTaxTxt;
    this.totPurDiscountTxt = totPurDiscountTxt;
    this.totPurGrossAmtTxt = totPurGrossAmtTxt;
    this.totPurIgstUtgstTaxTxt = totPurIgstUtgstTaxTxt;
    this.totPurInvoiceQytTxt = totPurInvoiceQytTxt;
    this.totPurTaxTxt = totPurTaxTxt;
    this.totalAmnt = totalAmnt;
  }

  /**
   * The return type is narrowed to ConstraintLayout because bind has already cast the root to that
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentPurchaseOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attach set to false, so the parent only supplies the root's
   * layout parameters, and addView does any attaching afterwards. Passing true for attachToParent
   * therefore requires a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentPurchaseOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though the root may already sit
    // inside the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose tree holds every id below, each with
   * the declared view type; otherwise bind throws either the NullPointerException at the end or a
   * ClassCastException.
   */
  @NonNull
  public static FragmentPurchaseOrderSummaryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that when a lookup fails the code after the block knows
    // which id was being sought.
    int id;
    // Each break leaves this labeled block early and skips the constructor; reaching the return
    // means all twenty-one child lookups succeeded.
    missingId: {
      id = R.id.bottomdetailcard;
      // findChildViewById returns null when no view with that id is found; the generic result is
      // cast to the variable's type, so a view of the wrong class fails here with
      // ClassCastException.
      ConstraintLayout bottomdetailcard = ViewBindings.findChildViewById(rootView, id);
      if (bottomdetailcard == null) {
        break missingId;
      }

      id = R.id.dist_purchase_order_summary_label;
      TextView distPurchaseOrderSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (distPurchaseOrderSummaryLabel == null) {
        break missingId;
      }

      id = R.id.dist_purchase_order_summary_total_txt;
      TextView distPurchaseOrderSummaryTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (distPurchaseOrderSummaryTotalTxt == null) {
        break missingId;
      }

      id = R.id.dist_purchase_ordersummary_empty_tag_txt;
      TextView distPurchaseOrdersummaryEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (distPurchaseOrdersummaryEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.dist_purchase_ordersummary_recyclerview;
      RecyclerView distPurchaseOrdersummaryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (distPurchaseOrdersummaryRecyclerview == null) {
        break missingId;
      }

      id = R.id.dist_purchase_ordsummary_submit_btn;
      MaterialButton distPurchaseOrdsummarySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (distPurchaseOrdsummarySubmitBtn == null) {
        break missingId;
      }

      // No lookup here: the root fills this field, and the cast throws ClassCastException rather
      // than the missing-view error if the root is another type.
      ConstraintLayout distPurchaseSummaryParent = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_open_arrow;
      ImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.poqty_recyclerview;
      RecyclerView poqtyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (poqtyRecyclerview == null) {
        break missingId;
      }

      id = R.id.pur_net_amt_txt;
      TextView purNetAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (purNetAmtTxt == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableLayoutWithRecyclerView;
      TableLayout tableLayoutWithRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutWithRecyclerView == null) {
        break missingId;
      }

      id = R.id.tot_poqyt_txt;
      TextView totPoqytTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPoqytTxt == null) {
        break missingId;
      }

      id = R.id.tot_pur_cgst_sgst_tax_txt;
      TextView totPurCgstSgstTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPurCgstSgstTaxTxt == null) {
        break missingId;
      }

      id = R.id.tot_pur_discount_txt;
      TextView totPurDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPurDiscountTxt == null) {
        break missingId;
      }

      id = R.id.tot_pur_gross_amt_txt;
      TextView totPurGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPurGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.tot_pur_igst_utgst_tax_txt;
      TextView totPurIgstUtgstTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPurIgstUtgstTaxTxt == null) {
        break missingId;
      }

      id = R.id.tot_pur_invoice_qyt_txt;
      TextView totPurInvoiceQytTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPurInvoiceQytTxt == null) {
        break missingId;
      }

      id = R.id.tot_pur_tax_txt;
      TextView totPurTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (totPurTaxTxt == null) {
        break missingId;
      }

      id = R.id.totalAmnt;
      ConstraintLayout totalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmnt == null) {
        break missingId;
      }

      // The root is cast again for the private root field; both casts give the same object, so
      // getRoot and distPurchaseSummaryParent return the same view.
      return new FragmentPurchaseOrderSummaryBinding((ConstraintLayout) rootView, bottomdetailcard,
          distPurchaseOrderSummaryLabel, distPurchaseOrderSummaryTotalTxt,
          distPurchaseOrdersummaryEmptyTagTxt, distPurchaseOrdersummaryRecyclerview,
          distPurchaseOrdsummarySubmitBtn, distPurchaseSummaryParent, headerLayout, ivOpenArrow,
          layoutBottom, poqtyRecyclerview, purNetAmtTxt, tableLayout, tableLayoutWithRecyclerView,
          totPoqytTxt, totPurCgstSgstTaxTxt, totPurDiscountTxt, totPurGrossAmtTxt,
          totPurIgstUtgstTaxTxt, totPurInvoiceQytTxt, totPurTaxTxt, totalAmnt);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name. For example, if tableLayout is absent, the eleven
    // lookups before it succeed, id is R.id.tableLayout, and only that name is reported, even when
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
