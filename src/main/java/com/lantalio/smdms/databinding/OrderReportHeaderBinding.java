/*
 * Holds the views of an order report header: a LinearLayout root plus one CardView and seven
 * TextViews. inflate loads R.layout.order_report_header, adds it to a parent if asked, then
 * delegates to bind. bind resolves each child by ID in a fixed order and builds the binding only
 * when all eight are present. Any absent ID ends in a NullPointerException carrying that ID's
 * resource name, so every public field is non-null once construction returns.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/** @noinspection ALL*/
public final class OrderReportHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  /**
   * Looked up the same way as the text views. Because the local in bind is typed CardView, a view
   * of another class under this ID fails with ClassCastException rather than the missing-ID
   * exception.
   */
  @NonNull
  public final CardView orderSummaryHeaderCard;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView salesman;

  @NonNull
  public final TextView totalOrderValue;

  private OrderReportHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView customer,
      @NonNull TextView orderDate, @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull CardView orderSummaryHeaderCard, @NonNull TextView route,
      @NonNull TextView salesman, @NonNull TextView totalOrderValue) {
    this.rootView = rootView;
    this.customer = customer;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderSummaryHeaderCard = orderSummaryHeaderCard;
    this.route = route;
    this.salesman = salesman;
    this.totalOrderValue = totalOrderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach set to false so it provides layout params while
    // addView below does the attaching. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.order_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReportHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a fixed order, with id updated before each one so the code after the block
    // reports the first miss. For example, if order_status is found but route is missing, the
    // message names route.
    missingId: {
      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_summary_header_card;
      CardView orderSummaryHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeaderCard == null) {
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

      id = R.id.total_order_value;
      TextView totalOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderValue == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even when all eight children exist.
      return new OrderReportHeaderBinding((LinearLayout) rootView, customer, orderDate, orderNo,
          orderStatus, orderSummaryHeaderCard, route, salesman, totalOrderValue);
    }
    // getResourceName turns the int into package:type/entry form, so the message ends in something
    // like id/route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
