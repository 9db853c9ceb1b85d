/*
 * Binds the three child views of the fragment_order_summary_report layout, plus its LinearLayout
 * root, to typed final fields. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first missing id. rootLayout is the root itself, not a looked-up
 * child. Both inflate overloads end in bind.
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
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;

public final class FragmentOrderSummaryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daySumOrdersumTxtEmpty;

  /**
   * A project list class; the lookup casts to it, so a view of another class under this id fails
   * inside bind.
   */
  @NonNull
  public final FloatingGroupExpandableListView daySumOrdsumExplistview;

  @NonNull
  public final TextView dayTotalOrderTxt;

  /**
   * Same object as getRoot, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FragmentOrderSummaryReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daySumOrdersumTxtEmpty,
      @NonNull FloatingGroupExpandableListView daySumOrdsumExplistview,
      @NonNull TextView dayTotalOrderTxt, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.daySumOrdersumTxtEmpty = daySumOrdersumTxtEmpty;
    this.daySumOrdsumExplistview = daySumOrdsumExplistview;
    this.dayTotalOrderTxt = dayTotalOrderTxt;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_order_summary_report, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSummaryReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several ids are missing, the earliest in this order is reported.
      id = R.id.day_sum_ordersum_txtEmpty;
      TextView daySumOrdersumTxtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (daySumOrdersumTxtEmpty == null) {
        break missingId;
      }

      id = R.id.day_sum_ordsum_explistview;
      FloatingGroupExpandableListView daySumOrdsumExplistview = ViewBindings.findChildViewById(rootView, id);
      if (daySumOrdsumExplistview == null) {
        break missingId;
      }

      id = R.id.day_total_order_txt;
      TextView dayTotalOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalOrderTxt == null) {
        break missingId;
      }

      // findChildViewById only searches below the root's children, so the root is taken by cast. A
      // root of another class throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentOrderSummaryReportBinding((LinearLayout) rootView, daySumOrdersumTxtEmpty,
          daySumOrdsumExplistview, dayTotalOrderTxt, rootLayout);
    }
    // If day_total_order_txt were absent, the message would read "Missing required view with ID:
    // com.lantalio.smdms:id/day_total_order_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
