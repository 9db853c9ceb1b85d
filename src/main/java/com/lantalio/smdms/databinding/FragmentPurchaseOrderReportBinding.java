/*
 * Binds the three views of the fragment_purchase_order_report layout under a LinearLayout root.
 * Inflation and direct binding both funnel into bind, which resolves each required view by id
 * before the private constructor stores them. A missing view stops binding with an exception that
 * names its resource id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentPurchaseOrderReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three views are required; a layout without any one of them fails in bind.
   */
  @NonNull
  public final TextView purOrdEmptyTxt;

  @NonNull
  public final RecyclerView purOrdRecyclerView;

  @NonNull
  public final TextView totalPurchaseOrderTxt;

  private FragmentPurchaseOrderReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purOrdEmptyTxt, @NonNull RecyclerView purOrdRecyclerView,
      @NonNull TextView totalPurchaseOrderTxt) {
    this.rootView = rootView;
    this.purOrdEmptyTxt = purOrdEmptyTxt;
    this.purOrdRecyclerView = purOrdRecyclerView;
    this.totalPurchaseOrderTxt = totalPurchaseOrderTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout_ attributes unresolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, as bind's cast
    // requires.
    View root = inflater.inflate(R.layout.fragment_purchase_order_report, parent, false);
    if (attachToParent) {
      // The attach is done by hand, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderReportBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.pur_ord_empty_txt;
      TextView purOrdEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrdEmptyTxt == null) {
        break missingId;
      }

      id = R.id.pur_ord_recyclerView;
      RecyclerView purOrdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purOrdRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_purchase_order_txt;
      TextView totalPurchaseOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseOrderTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new FragmentPurchaseOrderReportBinding((LinearLayout) rootView, purOrdEmptyTxt,
          purOrdRecyclerView, totalPurchaseOrderTxt);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
