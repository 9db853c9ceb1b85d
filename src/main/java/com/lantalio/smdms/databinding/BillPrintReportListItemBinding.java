/*
 * Inflates the bill_print_report_list_item layout and holds its seventeen required child views in
 * public final fields, so callers set text, images and the checkbox without repeated lookups.
 * Control flows from either inflate overload into bind, which performs every lookup in a fixed
 * order and is the only caller of the private constructor. bind also accepts a view inflated
 * elsewhere. The first missing view raises a NullPointerException naming its ID, and a root other
 * than a MaterialCardView raises a ClassCastException.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class BillPrintReportListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierRowOne;

  @NonNull
  public final CheckBox billPrintCheckbox;

  @NonNull
  public final View dateView;

  @NonNull
  public final ImageView ivPrint;

  /**
   * Typed as ImageView, so any ImageView subclass placed under iv_share, an ImageButton included,
   * satisfies the lookup. A view that is not an ImageView fails with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View linesView;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final View orderNoView;

  @NonNull
  public final Guideline printShareGuideline;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvNoOfLines;

  @NonNull
  public final TextView tvOrderDt;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValuee;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only path to an instance, and it calls this only once every view was
   * found.
   */
  private BillPrintReportListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierRowOne, @NonNull CheckBox billPrintCheckbox, @NonNull View dateView,
      @NonNull ImageView ivPrint, @NonNull ImageView ivShare, @NonNull View linesView,
      @NonNull TextView orderNoLabel, @NonNull View orderNoView,
      @NonNull Guideline printShareGuideline, @NonNull TextView tvCustomerName,
      @NonNull TextView tvLines, @NonNull TextView tvNoOfLines, @NonNull TextView tvOrderDt,
      @NonNull TextView tvOrderNo, @NonNull TextView tvValue, @NonNull TextView tvValuee,
      @NonNull View view1) {
    this.rootView = rootView;
    this.barrierRowOne = barrierRowOne;
    this.billPrintCheckbox = billPrintCheckbox;
    this.dateView = dateView;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.linesView = linesView;
    this.orderNoLabel = orderNoLabel;
    this.orderNoView = orderNoView;
    this.printShareGuideline = printShareGuideline;
    this.tvCustomerName = tvCustomerName;
    this.tvLines = tvLines;
    this.tvNoOfLines = tvNoOfLines;
    this.tvOrderDt = tvOrderDt;
    this.tvOrderNo = tvOrderNo;
    this.tvValue = tvValue;
    this.tvValuee = tvValuee;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPrintReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root sits outside any container until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPrintReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false gives the root layout parameters suited
    // to parent without attaching it yet. The addView below performs the attachment.
    View root = inflater.inflate(R.layout.bill_print_report_list_item, parent, false);
    // attachToParent set to true needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child in order, from the barrier to view1. A null result stops the search at once,
   * so only the first absent view is named and the views after it are never checked.
   */
  @NonNull
  public static BillPrintReportListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, carrying the last value written to id. If
    // everything up to iv_print is found but iv_share is missing, the error names R.id.iv_share.
    missingId: {
      id = R.id.barrier_row_one;
      Barrier barrierRowOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowOne == null) {
        break missingId;
      }

      id = R.id.bill_print_checkbox;
      CheckBox billPrintCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (billPrintCheckbox == null) {
        break missingId;
      }

      id = R.id.date_view;
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lines_view;
      View linesView = ViewBindings.findChildViewById(rootView, id);
      if (linesView == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.order_no_view;
      View orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.print_share_guideline;
      Guideline printShareGuideline = ViewBindings.findChildViewById(rootView, id);
      if (printShareGuideline == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tv_No_of_lines;
      TextView tvNoOfLines = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLines == null) {
        break missingId;
      }

      id = R.id.tvOrderDt;
      TextView tvOrderDt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDt == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_valuee;
      TextView tvValuee = ViewBindings.findChildViewById(rootView, id);
      if (tvValuee == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only when all seventeen views were found. The cast requires the root to be a
      // MaterialCardView, or a ClassCastException is thrown here.
      return new BillPrintReportListItemBinding((MaterialCardView) rootView, barrierRowOne,
          billPrintCheckbox, dateView, ivPrint, ivShare, linesView, orderNoLabel, orderNoView,
          printShareGuideline, tvCustomerName, tvLines, tvNoOfLines, tvOrderDt, tvOrderNo, tvValue,
          tvValuee, view1);
    }
    // The integer ID is expanded to its package:type/entry resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
