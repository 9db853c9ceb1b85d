/*
 * Gives the channel-wise report screen typed, non-null references to the views of its layout. The
 * two inflate methods build the activity_channel_wise_report layout and pass its root to bind.
 * bind finds each required child by id in declaration order and stops at the first one that is
 * absent. The included toolbar is wrapped in its own ToolbarWithCountBinding rather than held as a
 * bare view. An instance exists only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the absent id, so callers never get a half-filled binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * one view tree it was built from.
 */
public final class ActivityChannelWiseReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChartLayout;

  @NonNull
  public final ConstraintLayout clListContent;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * This is not a view but a nested binding over the included toolbar layout, so the toolbar's
   * root and children are reached through it.
   */
  @NonNull
  public final ToolbarWithCountBinding customToolbar;

  @NonNull
  public final TextView emptyPieChartTxt;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvChartLegends;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNoInvLabel;

  @NonNull
  public final TextView tvPercentageLabel;

  @NonNull
  public final TextView tvValueLabel;

  /**
   * Private so that only bind can create instances, and only after it has checked every reference.
   */
  private ActivityChannelWiseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChartLayout, @NonNull ConstraintLayout clListContent,
      @NonNull ConstraintLayout clListHeader, @NonNull ConstraintLayout clMainLayout,
      @NonNull ToolbarWithCountBinding customToolbar, @NonNull TextView emptyPieChartTxt,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull ImageView ivBg, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvChartLegends, @NonNull RecyclerView rvList,
      @NonNull TextView tvChannelLabel, @NonNull TextView tvEmpty, @NonNull TextView tvNoInvLabel,
      @NonNull TextView tvPercentageLabel, @NonNull TextView tvValueLabel) {
    this.rootView = rootView;
    this.clChartLayout = clChartLayout;
    this.clListContent = clListContent;
    this.clListHeader = clListHeader;
    this.clMainLayout = clMainLayout;
    this.customToolbar = customToolbar;
    this.emptyPieChartTxt = emptyPieChartTxt;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.ivBg = ivBg;
    this.pieChart = pieChart;
    this.rvChartLegends = rvChartLegends;
    this.rvList = rvList;
    this.tvChannelLabel = tvChannelLabel;
    this.tvEmpty = tvEmpty;
    this.tvNoInvLabel = tvNoInvLabel;
    this.tvPercentageLabel = tvPercentageLabel;
    this.tvValueLabel = tvValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no parent to build
    // layout params from, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the root gets layout params of
    // the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_channel_wise_report, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityChannelWiseReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the only normal exit is
    // the return at its end.
    missingId: {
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

      id = R.id.custom_toolbar;
      // Looked up as a plain View because the include is used through ToolbarWithCountBinding, not
      // directly.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      ToolbarWithCountBinding binding_customToolbar = ToolbarWithCountBinding.bind(customToolbar);

      id = R.id.emptyPieChartTxt;
      TextView emptyPieChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyPieChartTxt == null) {
        break missingId;
      }

      id = R.id.guideline_one;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guideline_two;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pie_chart;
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

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_inv_label;
      TextView tvNoInvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvLabel == null) {
        break missingId;
      }

      id = R.id.tv_percentage_label;
      TextView tvPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageLabel == null) {
        break missingId;
      }

      id = R.id.tv_value_label;
      TextView tvValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views; the root cast here is where a
      // root that is not a ConstraintLayout would fail.
      return new ActivityChannelWiseReportBinding((ConstraintLayout) rootView, clChartLayout,
          clListContent, clListHeader, clMainLayout, binding_customToolbar, emptyPieChartTxt,
          guidelineOne, guidelineThree, guidelineTwo, ivBg, pieChart, rvChartLegends, rvList,
          tvChannelLabel, tvEmpty, tvNoInvLabel, tvPercentageLabel, tvValueLabel);
    }
    // id still holds the last id tried, which is the absent one; for example, if pie_chart is
    // absent, the ten earlier lookups succeeded and the name resolved here ends in id/pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
