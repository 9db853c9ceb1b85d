/*
 * Binds the sales_report_header layout: a ConstraintLayout root with a nested ConstraintLayout and
 * ten TextViews. inflate builds the tree and passes it to bind, which finds the eleven children by
 * id in a fixed order, throwing on the first one absent. The result is built only when all eleven
 * are present, and then exposes them as final fields beside getRoot.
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

public final class SalesReportHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a separate nested ConstraintLayout found by id. It must be a
   * ConstraintLayout in the layout, or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView invoiceDt;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView netAmt;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView salesman;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView totalGrossAmtTxt;

  @NonNull
  public final TextView tvAllocationMode;

  /**
   * Private, so each argument has passed a null check in bind before it is stored.
   */
  private SalesReportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListHeader, @NonNull TextView customer,
      @NonNull TextView discount, @NonNull TextView invoiceDt, @NonNull TextView invoiceNo,
      @NonNull TextView netAmt, @NonNull TextView route, @NonNull TextView salesman,
      @NonNull TextView tax, @NonNull TextView totalGrossAmtTxt,
      @NonNull TextView tvAllocationMode) {
    this.rootView = rootView;
    this.clListHeader = clListHeader;
    this.customer = customer;
    this.discount = discount;
    this.invoiceDt = invoiceDt;
    this.invoiceNo = invoiceNo;
    this.netAmt = netAmt;
    this.route = route;
    this.salesman = salesman;
    this.tax = tax;
    this.totalGrossAmtTxt = totalGrossAmtTxt;
    this.tvAllocationMode = tvAllocationMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static SalesReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReportHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_list_header;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.invoice_dt;
      TextView invoiceDt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDt == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.net_amt;
      TextView netAmt = ViewBindings.findChildViewById(rootView, id);
      if (netAmt == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.salesman;
      TextView salesman = ViewBindings.findChildViewById(rootView, id);
      if (salesman == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total_gross_amt_txt;
      TextView totalGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.tv_allocation_mode;
      TextView tvAllocationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationMode == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eleven lookups pass, so a root of
      // another type surfaces as a ClassCastException rather than the missing-view error.
      return new SalesReportHeaderBinding((ConstraintLayout) rootView, clListHeader, customer,
          discount, invoiceDt, invoiceNo, netAmt, route, salesman, tax, totalGrossAmtTxt,
          tvAllocationMode);
    }
    // id still holds the value that failed, because each lookup sets id just before it runs.
    // getResourceName turns it into a readable name such as the package followed by id/invoice_dt.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
