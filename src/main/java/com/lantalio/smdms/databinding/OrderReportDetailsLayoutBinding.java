/*
 * Builds typed access to the views of the order report details row: inflate loads
 * R.layout.order_report_details_layout and passes its root to bind. bind finds five TextViews by
 * ID and keeps them, together with the RelativeLayout root, in final fields. A binding can come
 * from fresh inflation or from bind on an existing view. Either way, a failed lookup ends in a
 * NullPointerException naming the first missing ID, so a returned binding never holds a null view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/** @noinspection ALL*/
public final class OrderReportDetailsLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout only after all five children were
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderQty;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView sellRate;

  @NonNull
  public final TextView servicedQty;

  private OrderReportDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderQty, @NonNull TextView orderValue, @NonNull TextView prodName,
      @NonNull TextView sellRate, @NonNull TextView servicedQty) {
    this.rootView = rootView;
    this.orderQty = orderQty;
    this.orderValue = orderValue;
    this.prodName = prodName;
    this.sellRate = sellRate;
    this.servicedQty = servicedQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReportDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to derive layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReportDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout params while the
    // add is done below. A true attachToParent with a null parent therefore throws from addView.
    View root = inflater.inflate(R.layout.order_report_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReportDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id keeps the one last tried, so a break leaves it naming
    // the first missing view. For example, if sell_rate is absent, the message names sell_rate and
    // serviced_qty is never searched.
    missingId: {
      id = R.id.order_qty;
      TextView orderQty = ViewBindings.findChildViewById(rootView, id);
      if (orderQty == null) {
        break missingId;
      }

      id = R.id.order_value;
      TextView orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.prod_name;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = R.id.sell_rate;
      TextView sellRate = ViewBindings.findChildViewById(rootView, id);
      if (sellRate == null) {
        break missingId;
      }

      id = R.id.serviced_qty;
      TextView servicedQty = ViewBindings.findChildViewById(rootView, id);
      if (servicedQty == null) {
        break missingId;
      }

      return new OrderReportDetailsLayoutBinding((RelativeLayout) rootView, orderQty, orderValue,
          prodName, sellRate, servicedQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
