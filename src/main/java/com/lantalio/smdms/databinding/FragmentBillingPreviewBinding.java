/*
 * Binds the billing-preview layout by inflating it or accepting an existing root, then resolving
 * its child views by id into public final fields that callers use as one object. inflate delegates
 * to bind, and bind runs a fixed chain of lookups that stops at the first null. If every lookup
 * succeeds, bind builds the binding. If any fails, bind throws with that view's resource name.
 * Each public field except summaryParent comes from a lookup. summaryParent is the root itself, so
 * it and getRoot refer to the same object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Every field is final and set once in the private constructor, so a binding can only be obtained
 * through inflate or bind, and never with a missing view.
 */
public final class FragmentBillingPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amtDetailsLayout;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final ConstraintLayout bottomRetailer;

  @NonNull
  public final Barrier disBarrier;

  @NonNull
  public final View disView;

  @NonNull
  public final Barrier grossBtmBarrier;

  @NonNull
  public final View grossBtmView;

  @NonNull
  public final ImageView ivOpenArrow;

  @NonNull
  public final ConstraintLayout layoutNetpay;

  @NonNull
  public final ConstraintLayout natPayLayout;

  @NonNull
  public final TextView orderSummaryTotalTxt;

  @NonNull
  public final TextView previewCloseBtn;

  @NonNull
  public final TextView previewShareBtn;

  @NonNull
  public final TextView printerBtn;

  @NonNull
  public final TextView retailerOrdersummaryEmptyTagTxt;

  @NonNull
  public final RecyclerView retailerOrdersummaryRecyclerview;

  @NonNull
  public final ConstraintLayout summaryParent;

  @NonNull
  public final Barrier taxBarrier;

  @NonNull
  public final View taxView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textdisView;

  @NonNull
  public final TextView textgrossBtmView;

  @NonNull
  public final TextView texttaxView;

  @NonNull
  public final TextView totalLAbel;

  @NonNull
  public final TextView totalNetAmtLabel;

  @NonNull
  public final TextView tvTotalCrnoAmount;

  @NonNull
  public final TextView tvTotalDeduction;

  @NonNull
  public final TextView tvTotalGrossAmtTxt;

  @NonNull
  public final TextView tvTotalNetAmount;

  @NonNull
  public final TextView tvTotalTax;

  @NonNull
  public final View view5;

  /**
   * The constructor is private so that only bind creates instances, and only after all lookups
   * have succeeded. The argument order must match the call in bind exactly. Many parameters share
   * the TextView or View type, so swapping two would still compile but would wire the wrong views
   * to the fields.
   */
  private FragmentBillingPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amtDetailsLayout, @NonNull Barrier barrier4,
      @NonNull ConstraintLayout bottomRetailer, @NonNull Barrier disBarrier,
      @NonNull View disView, @NonNull Barrier grossBtmBarrier, @NonNull View grossBtmView,
      @NonNull ImageView ivOpenArrow, @NonNull ConstraintLayout layoutNetpay,
      @NonNull ConstraintLayout natPayLayout, @NonNull TextView orderSummaryTotalTxt,
      @NonNull TextView previewCloseBtn, @NonNull TextView previewShareBtn,
      @NonNull TextView printerBtn, @NonNull TextView retailerOrdersummaryEmptyTagTxt,
      @NonNull RecyclerView retailerOrdersummaryRecyclerview,
      @NonNull ConstraintLayout summaryParent, @NonNull Barrier taxBarrier, @NonNull View taxView,
      @NonNull TextView textView5, @NonNull TextView textdisView,
      @NonNull TextView textgrossBtmView, @NonNull TextView texttaxView,
      @NonNull TextView totalLAbel, @NonNull TextView totalNetAmtLabel,
      @NonNull TextView tvTotalCrnoAmount, @NonNull TextView tvTotalDeduction,
      @NonNull TextView tvTotalGrossAmtTxt, @NonNull TextView tvTotalNetAmount,
      @NonNull TextView tvTotalTax, @NonNull View view5) {
    this.rootView = rootView;
    this.amtDetailsLayout = amtDetailsLayout;
    this.barrier4 = barrier4;
    this.bottomRetailer = bottomRetailer;
    this.disBarrier = disBarrier;
    this.disView = disView;
    this.grossBtmBarrier = grossBtmBarrier;
    this.grossBtmView = grossBtmView;
    this.ivOpenArrow = ivOpenArrow;
    this.layoutNetpay = layoutNetpay;
    this.natPayLayout = natPayLayout;
    this.orderSummaryTotalTxt = orderSummaryTotalTxt;
    this.previewCloseBtn = previewCloseBtn;
    this.previewShareBtn = previewShareBtn;
    this.printerBtn = printerBtn;
    this.retailerOrdersummaryEmptyTagTxt = retailerOrdersummaryEmptyTagTxt;
    this.retailerOrdersummaryRecyclerview = retailerOrdersummaryRecyclerview;
    this.summaryParent = summaryParent;
    this.taxBarrier = taxBarrier;
    this.taxView = taxView;
    this.textView5 = textView5;
    this.textdisView = textdisView;
    this.textgrossBtmView = textgrossBtmView;
    this.texttaxView = texttaxView;
    this.totalLAbel = totalLAbel;
    this.totalNetAmtLabel = totalNetAmtLabel;
    this.tvTotalCrnoAmount = tvTotalCrnoAmount;
    this.tvTotalDeduction = tvTotalDeduction;
    this.tvTotalGrossAmtTxt = tvTotalGrossAmtTxt;
    this.tvTotalNetAmount = tvTotalNetAmount;
    this.tvTotalTax = tvTotalTax;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params at this point. The root is attached in
    // the next step only when requested.
    View root = inflater.inflate(R.layout.fragment_billing_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below. The block cannot end normally, because its last statement returns.
    missingId: {
      id = R.id.amtDetailsLayout;
      ConstraintLayout amtDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amtDetailsLayout == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is cast to the declared local type. A view
      // that has the right id but a different class therefore fails with ClassCastException here
      // instead of returning null.
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.bottomRetailer;
      ConstraintLayout bottomRetailer = ViewBindings.findChildViewById(rootView, id);
      if (bottomRetailer == null) {
        break missingId;
      }

      id = R.id.dis_Barrier;
      Barrier disBarrier = ViewBindings.findChildViewById(rootView, id);
      if (disBarrier == null) {
        break missingId;
      }

      id = R.id.dis_View;
      View disView = ViewBindings.findChildViewById(rootView, id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.grossBtm_barrier;
      Barrier grossBtmBarrier = ViewBindings.findChildViewById(rootView, id);
      if (grossBtmBarrier == null) {
        break missingId;
      }

      id = R.id.grossBtm_View;
      View grossBtmView = ViewBindings.findChildViewById(rootView, id);
      if (grossBtmView == null) {
        break missingId;
      }

      id = R.id.iv_open_arrow;
      ImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.layout_netpay;
      ConstraintLayout layoutNetpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetpay == null) {
        break missingId;
      }

      id = R.id.natPay_layout;
      ConstraintLayout natPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (natPayLayout == null) {
        break missingId;
      }

      id = R.id.order_summary_total_txt;
      TextView orderSummaryTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalTxt == null) {
        break missingId;
      }

      id = R.id.preview_close_btn;
      TextView previewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewCloseBtn == null) {
        break missingId;
      }

      id = R.id.preview_share_btn;
      TextView previewShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewShareBtn == null) {
        break missingId;
      }

      id = R.id.printer_btn;
      TextView printerBtn = ViewBindings.findChildViewById(rootView, id);
      if (printerBtn == null) {
        break missingId;
      }

      id = R.id.retailer_ordersummary_empty_tag_txt;
      TextView retailerOrdersummaryEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerOrdersummaryEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.retailer_ordersummary_recyclerview;
      RecyclerView retailerOrdersummaryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (retailerOrdersummaryRecyclerview == null) {
        break missingId;
      }

      // The root needs no lookup or null check and leaves id untouched. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout summaryParent = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest one. For example, with taxBarrier and view5 both removed from the layout, the
      // exception reports taxBarrier, and view5 is never searched for.
      id = R.id.taxBarrier;
      Barrier taxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (taxBarrier == null) {
        break missingId;
      }

      id = R.id.taxView;
      View taxView = ViewBindings.findChildViewById(rootView, id);
      if (taxView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textdis_View;
      TextView textdisView = ViewBindings.findChildViewById(rootView, id);
      if (textdisView == null) {
        break missingId;
      }

      id = R.id.textgrossBtm_View;
      TextView textgrossBtmView = ViewBindings.findChildViewById(rootView, id);
      if (textgrossBtmView == null) {
        break missingId;
      }

      id = R.id.texttaxView;
      TextView texttaxView = ViewBindings.findChildViewById(rootView, id);
      if (texttaxView == null) {
        break missingId;
      }

      id = R.id.totalLAbel;
      TextView totalLAbel = ViewBindings.findChildViewById(rootView, id);
      if (totalLAbel == null) {
        break missingId;
      }

      id = R.id.total_net_amt_label;
      TextView totalNetAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNetAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_crno_amount;
      TextView tvTotalCrnoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCrnoAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_deduction;
      TextView tvTotalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduction == null) {
        break missingId;
      }

      id = R.id.tv_total_gross_amt_txt;
      TextView tvTotalGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.tv_total_net_amount;
      TextView tvTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_tax;
      TextView tvTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTax == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // This line runs only after every lookup has returned non-null, which is what keeps the
      // @NonNull fields true without further checks. The root is cast a second time here, and the
      // result is the same instance already held in summaryParent.
      return new FragmentBillingPreviewBinding((ConstraintLayout) rootView, amtDetailsLayout,
          barrier4, bottomRetailer, disBarrier, disView, grossBtmBarrier, grossBtmView, ivOpenArrow,
          layoutNetpay, natPayLayout, orderSummaryTotalTxt, previewCloseBtn, previewShareBtn,
          printerBtn, retailerOrdersummaryEmptyTagTxt, retailerOrdersummaryRecyclerview,
          summaryParent, taxBarrier, taxView, textView5, textdisView, textgrossBtmView,
          texttaxView, totalLAbel, totalNetAmtLabel, tvTotalCrnoAmount, tvTotalDeduction,
          tvTotalGrossAmtTxt, tvTotalNetAmount, tvTotalTax, view5);
    }
    // id still holds the value set just before the failing lookup. getResourceName expands that
    // int into the full package:type/entry form, and the message is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
