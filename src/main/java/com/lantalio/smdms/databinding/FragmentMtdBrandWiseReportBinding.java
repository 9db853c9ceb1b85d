/*
 * Holds direct references to the views of the fragment_mtd_brand_wise_report layout so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a tree that is already inflated. bind resolves
 * twenty-three child views by id in a fixed order and hands them to the private constructor. Every
 * field is final and set once, so a binding keeps the views found at bind time. If any required
 * child is absent, bind throws instead of returning a partial binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentMtdBrandWiseReportBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, after a cast to ConstraintLayout. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChartLayout;

  @NonNull
  public final ConstraintLayout clListContent;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * A ConstraintLayout Group is a helper rather than a container: changing its visibility applies
   * to the views it references, which sit elsewhere in the hierarchy.
   */
  @NonNull
  public final Group groupTotalProductSales;

  @NonNull
  public final HorizontalScrollView hsvListHeader;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A chart view from the MPAndroidChart library. It is resolved by id like the plain widgets, so
   * the layout must declare exactly this class or a subclass of it.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvChartLegends;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBrandNameCodeLabel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyPieChart;

  @NonNull
  public final TextView tvNetQtyLabel;

  @NonNull
  public final TextView tvPercentageLabel;

  @NonNull
  public final TextView tvSalesQtyLabel;

  @NonNull
  public final TextView tvTotalNetAmt;

  @NonNull
  public final TextView tvTotalNetAmtLabel;

  @NonNull
  public final TextView tvTotalSalesQty;

  @NonNull
  public final TextView tvTotalSalesQtyLabel;

  private FragmentMtdBrandWiseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clChartLayout,
      @NonNull ConstraintLayout clListContent, @NonNull ConstraintLayout clListHeader,
      @NonNull ConstraintLayout clMainLayout, @NonNull Group groupTotalProductSales,
      @NonNull HorizontalScrollView hsvListHeader, @NonNull ImageView imageFilter,
      @NonNull ImageView ivCalender, @NonNull NestedScrollView nestedScrollView,
      @NonNull PieChart pieChart, @NonNull RecyclerView rvChartLegends, @NonNull RecyclerView rvList,
      @NonNull TextView tvBrandNameCodeLabel, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyPieChart, @NonNull TextView tvNetQtyLabel,
      @NonNull TextView tvPercentageLabel, @NonNull TextView tvSalesQtyLabel,
      @NonNull TextView tvTotalNetAmt, @NonNull TextView tvTotalNetAmtLabel,
      @NonNull TextView tvTotalSalesQty, @NonNull TextView tvTotalSalesQtyLabel) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clChartLayout = clChartLayout;
    this.clListContent = clListContent;
    this.clListHeader = clListHeader;
    this.clMainLayout = clMainLayout;
    this.groupTotalProductSales = groupTotalProductSales;
    this.hsvListHeader = hsvListHeader;
    this.imageFilter = imageFilter;
    this.ivCalender = ivCalender;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.rvChartLegends = rvChartLegends;
    this.rvList = rvList;
    this.tvBrandNameCodeLabel = tvBrandNameCodeLabel;
    this.tvEmpty = tvEmpty;
    this.tvEmptyPieChart = tvEmptyPieChart;
    this.tvNetQtyLabel = tvNetQtyLabel;
    this.tvPercentageLabel = tvPercentageLabel;
    this.tvSalesQtyLabel = tvSalesQtyLabel;
    this.tvTotalNetAmt = tvTotalNetAmt;
    this.tvTotalNetAmtLabel = tvTotalNetAmtLabel;
    this.tvTotalSalesQty = tvTotalSalesQty;
    this.tvTotalSalesQtyLabel = tvTotalSalesQtyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtdBrandWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtdBrandWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so that the root's layout params match the parent's
    // type. Attaching is still left to the next step, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mtd_brand_wise_report, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtdBrandWiseReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is assigned before each search. When a lookup returns null, the break leaves id holding
    // exactly the id that failed, and the code after the block reads it.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException here.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_chart_layout;
      ConstraintLayout clChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (clChartLayout == null) {
        break missingId;
      }

      id = R.id.cl_list_content;
      ConstraintLayout clListContent = ViewBindings.findChildViewById(rootView, id);
      if (clListContent == null) {
        break missingId;
      }

      id = R.id.cl_list_header;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.cl_main_layout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.group_total_product_sales;
      Group groupTotalProductSales = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalProductSales == null) {
        break missingId;
      }

      id = R.id.hsv_list_header;
      HorizontalScrollView hsvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsvListHeader == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // For a view of the wrong type, the ClassCastException is thrown here rather than a
      // missing-view error. The null check only covers an id that is absent.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_chart_legends;
      RecyclerView rvChartLegends = ViewBindings.findChildViewById(rootView, id);
      if (rvChartLegends == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_code_label;
      TextView tvBrandNameCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_pie_chart;
      TextView tvEmptyPieChart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPieChart == null) {
        break missingId;
      }

      id = R.id.tv_net_qty_label;
      TextView tvNetQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_percentage_label;
      TextView tvPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageLabel == null) {
        break missingId;
      }

      id = R.id.tv_sales_qty_label;
      TextView tvSalesQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_net_amt;
      TextView tvTotalNetAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNetAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_net_amt_label;
      TextView tvTotalNetAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNetAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_qty;
      TextView tvTotalSalesQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesQty == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_qty_label;
      TextView tvTotalSalesQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesQtyLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null. The cast throws
      // ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new FragmentMtdBrandWiseReportBinding((ConstraintLayout) rootView, clBottom,
          clChartLayout, clListContent, clListHeader, clMainLayout, groupTotalProductSales,
          hsvListHeader, imageFilter, ivCalender, nestedScrollView, pieChart, rvChartLegends, rvList,
          tvBrandNameCodeLabel, tvEmpty, tvEmptyPieChart, tvNetQtyLabel, tvPercentageLabel,
          tvSalesQtyLabel, tvTotalNetAmt, tvTotalNetAmtLabel, tvTotalSalesQty,
          tvTotalSalesQtyLabel);
    }
    // Example: if tv_empty_pie_chart is absent, the fifteen lookups before it succeed and id holds
    // R.id.tv_empty_pie_chart. The name returned here then has the form
    // package:id/tv_empty_pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. If several are absent, each later one surfaces only
    // after the earlier ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
