/*
 * Binds the five child views of the fragment_mtd_sales layout, including an MPAndroidChart bar
 * chart, to final fields. The inflate overloads create the tree and call bind. bind looks the
 * views up in a fixed order and throws on the first one that is missing. getRoot exposes the
 * ConstraintLayout root for the host to display.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentMtdSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView barSalesValuesTxt;

  @NonNull
  public final TextView emptyChartTxt;

  @NonNull
  public final AppCompatTextView salesValuesTxt;

  @NonNull
  public final AppCompatTextView tvMtdSales;

  /**
   * Called only from bind after every lookup succeeds, so all five fields are non-null.
   */
  private FragmentMtdSalesBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull TextView barSalesValuesTxt, @NonNull TextView emptyChartTxt,
      @NonNull AppCompatTextView salesValuesTxt, @NonNull AppCompatTextView tvMtdSales) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barSalesValuesTxt = barSalesValuesTxt;
    this.emptyChartTxt = emptyChartTxt;
    this.salesValuesTxt = salesValuesTxt;
    this.tvMtdSales = tvMtdSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtdSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtdSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mtd_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtdSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each id is stored before its search, so a break leaves id on the first view that could not
    // be found.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_sales_values_txt;
      TextView barSalesValuesTxt = ViewBindings.findChildViewById(rootView, id);
      if (barSalesValuesTxt == null) {
        break missingId;
      }

      id = R.id.emptyChartTxt;
      TextView emptyChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyChartTxt == null) {
        break missingId;
      }

      id = R.id.sales_values_txt;
      // Declared as AppCompatTextView, so a plain TextView with this id in the layout would fail
      // this assignment with ClassCastException.
      AppCompatTextView salesValuesTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesValuesTxt == null) {
        break missingId;
      }

      id = R.id.tv_mtd_sales;
      AppCompatTextView tvMtdSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMtdSales == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout.
      return new FragmentMtdSalesBinding((ConstraintLayout) rootView, barChart, barSalesValuesTxt,
          emptyChartTxt, salesValuesTxt, tvMtdSales);
    }
    // Example: if only tv_mtd_sales is missing, the four earlier lookups pass and the message ends
    // with package:id/tv_mtd_sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
