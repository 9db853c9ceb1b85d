/*
 * Wraps the customer_wise_sales_report_list_item layout, exposing its ten text views as typed
 * fields under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * looks up every text view by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws an exception that names the first missing id, so a returned instance
 * always has all eleven fields non-null.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CustomerWiseSalesReportListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvRetailerCode;

  @NonNull
  public final TextView tvSubChannel;

  @NonNull
  public final TextView tvValue;

  /**
   * Private constructor; bind is its only caller and invokes it only after all ten lookups have
   * returned non-null views.
   */
  private CustomerWiseSalesReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChannel, @NonNull TextView tvClass, @NonNull TextView tvCustomer,
      @NonNull TextView tvGroup, @NonNull TextView tvInvoice, @NonNull TextView tvLines,
      @NonNull TextView tvRetailer, @NonNull TextView tvRetailerCode,
      @NonNull TextView tvSubChannel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvChannel = tvChannel;
    this.tvClass = tvClass;
    this.tvCustomer = tvCustomer;
    this.tvGroup = tvGroup;
    this.tvInvoice = tvInvoice;
    this.tvLines = tvLines;
    this.tvRetailer = tvRetailer;
    this.tvRetailerCode = tvRetailerCode;
    this.tvSubChannel = tvSubChannel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWiseSalesReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given layout params from a container nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerWiseSalesReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes only to the inflater, which uses it to make layout params for the root.
    // Attaching is done separately below, so root is always this layout's root and not the parent.
    View root = inflater.inflate(R.layout.customer_wise_sales_report_list_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerWiseSalesReportListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The label lets any failed lookup jump to the throw at the end while id still holds the id
    // that was being resolved; a full match returns from inside the block.
    missingId: {
      id = R.id.tvChannel;
      // Returns null, not an exception, when no descendant of the root carries the id. The root
      // itself is not matched.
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

      id = R.id.tvLines;
      TextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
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

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException even
      // though every child was found.
      return new CustomerWiseSalesReportListItemBinding((LinearLayout) rootView, tvChannel, tvClass,
          tvCustomer, tvGroup, tvInvoice, tvLines, tvRetailer, tvRetailerCode, tvSubChannel,
          tvValue);
    }
    // Turns the numeric id into its resource name, for example package:id/tvLines when tvLines is
    // the first one missing, so the message is readable. Views after it in the order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
