/*
 * Wraps the views of a second layout resource in a typed object whose root is a LinearLayout.
 * inflate inflates R.layout.activity_customer_wise_sales_report, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up twenty-one child views by id in a fixed order.
 * It builds the binding only once all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * All fields are final and assigned once. A NullPointerException from bind stands in the way of
 * any instance holding a null view.
 */
public final class ActivityCustomerWiseSalesReportBinding implements ViewBinding {
  /**
   * Same object bind was handed, kept private behind getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mtdRootLayout;

  @NonNull
  public final LinearLayout purchaseInvoiceBtmLay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout topSheet;

  @NonNull
  public final TextView totalNoInv;

  @NonNull
  public final TextView totalNoInvLabel;

  @NonNull
  public final TextView totalNoLines;

  @NonNull
  public final TextView totalNoLinesLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueLabel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvRetailerCode;

  @NonNull
  public final TextView tvSubChannel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvlines;

  /**
   * Reachable only from bind. Arguments are matched by position, and twenty of the twenty-one
   * children are TextViews, so the order in the call must line up exactly with these parameters.
   */
  private ActivityCustomerWiseSalesReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mtdRootLayout, @NonNull LinearLayout purchaseInvoiceBtmLay,
      @NonNull RecyclerView rvList, @NonNull FrameLayout topSheet, @NonNull TextView totalNoInv,
      @NonNull TextView totalNoInvLabel, @NonNull TextView totalNoLines,
      @NonNull TextView totalNoLinesLabel, @NonNull TextView totalValue,
      @NonNull TextView totalValueLabel, @NonNull TextView tvChannel, @NonNull TextView tvClass,
      @NonNull TextView tvCustomer, @NonNull TextView tvEmpty, @NonNull TextView tvGroup,
      @NonNull TextView tvInvoice, @NonNull TextView tvRetailer, @NonNull TextView tvRetailerCode,
      @NonNull TextView tvSubChannel, @NonNull TextView tvValue, @NonNull TextView tvlines) {
    this.rootView = rootView;
    this.mtdRootLayout = mtdRootLayout;
    this.purchaseInvoiceBtmLay = purchaseInvoiceBtmLay;
    this.rvList = rvList;
    this.topSheet = topSheet;
    this.totalNoInv = totalNoInv;
    this.totalNoInvLabel = totalNoInvLabel;
    this.totalNoLines = totalNoLines;
    this.totalNoLinesLabel = totalNoLinesLabel;
    this.totalValue = totalValue;
    this.totalValueLabel = totalValueLabel;
    this.tvChannel = tvChannel;
    this.tvClass = tvClass;
    this.tvCustomer = tvCustomer;
    this.tvEmpty = tvEmpty;
    this.tvGroup = tvGroup;
    this.tvInvoice = tvInvoice;
    this.tvRetailer = tvRetailer;
    this.tvRetailerCode = tvRetailerCode;
    this.tvSubChannel = tvSubChannel;
    this.tvValue = tvValue;
    this.tvlines = tvlines;
  }

  /**
   * Returns the root narrowed to LinearLayout, satisfying ViewBinding without a cast at call
   * sites.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the view detached and its root's layout attributes not
   * turned into LayoutParams until someone adds it with params of their own.
   */
  @NonNull
  public static ActivityCustomerWiseSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWiseSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build LayoutParams for the root. Attachment is
    // left to the explicit addView below, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_customer_wise_sales_report, parent, false);
    // With attachToParent true, a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view still leaves root attached to parent when
    // the exception escapes.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all twenty-one ids. The first absent id
   * ends the search.
   */
  @NonNull
  public static ActivityCustomerWiseSalesReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps out of this block to the throw. id then still holds the failed lookup's id,
    // because id is reassigned immediately before each findChildViewById.
    missingId: {
      id = R.id.mtd_root_layout;
      // Searches below rootView at any depth. For instance, if top_sheet is missing,
      // mtd_root_layout, purchase_invoice_btm_lay and rvList are found first, id is set to
      // R.id.top_sheet, and the thrown message names that view.
      LinearLayout mtdRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtdRootLayout == null) {
        break missingId;
      }

      id = R.id.purchase_invoice_btm_lay;
      LinearLayout purchaseInvoiceBtmLay = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInvoiceBtmLay == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_sheet;
      FrameLayout topSheet = ViewBindings.findChildViewById(rootView, id);
      if (topSheet == null) {
        break missingId;
      }

      id = R.id.total_no_inv;
      TextView totalNoInv = ViewBindings.findChildViewById(rootView, id);
      if (totalNoInv == null) {
        break missingId;
      }

      id = R.id.total_no_inv_label;
      TextView totalNoInvLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNoInvLabel == null) {
        break missingId;
      }

      id = R.id.total_no_lines;
      TextView totalNoLines = ViewBindings.findChildViewById(rootView, id);
      if (totalNoLines == null) {
        break missingId;
      }

      id = R.id.total_no_lines_label;
      TextView totalNoLinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNoLinesLabel == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.total_value_label;
      TextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalValueLabel == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvRetailer;
      TextView tvRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tvRetailerCode;
      TextView tvRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCode == null) {
        break missingId;
      }

      id = R.id.tvSubChannel;
      TextView tvSubChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChannel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvlines;
      TextView tvlines = ViewBindings.findChildViewById(rootView, id);
      if (tvlines == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view. Casting rootView throws ClassCastException
      // when the tree's root is not a LinearLayout.
      return new ActivityCustomerWiseSalesReportBinding((LinearLayout) rootView, mtdRootLayout,
          purchaseInvoiceBtmLay, rvList, topSheet, totalNoInv, totalNoInvLabel, totalNoLines,
          totalNoLinesLabel, totalValue, totalValueLabel, tvChannel, tvClass, tvCustomer, tvEmpty,
          tvGroup, tvInvoice, tvRetailer, tvRetailerCode, tvSubChannel, tvValue, tvlines);
    }
    // Only reached after a break. The message contains the full resource name, such as
    // com.lantalio.smdms:id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate calls bind, this failure surfaces at inflate time for a layout missing any
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
