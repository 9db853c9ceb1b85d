/*
 * Wraps the chart_legend_item layout: a ConstraintLayout root with one ImageView and one TextView,
 * found by id in bind and kept as final fields. Both inflate overloads end in bind, so a layout
 * lacking either id fails at creation with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ChartLegendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final TextView tvLegendName;

  private ChartLegendItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLegend,
      @NonNull TextView tvLegendName) {
    this.rootView = rootView;
    this.ivLegend = ivLegend;
    this.tvLegendName = tvLegendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root matching layout parameters, while the false
   * flag keeps it detached. attachToParent then adds it explicitly, which needs a non-null parent.
   */
  @NonNull
  public static ChartLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLegendItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the most recent lookup. After a break it is iv_legend or tv_legend_name,
    // whichever was missing first.
    missingId: {
      id = R.id.iv_legend;
      ImageView ivLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend == null) {
        break missingId;
      }

      id = R.id.tv_legend_name;
      TextView tvLegendName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendName == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even though both
      // children were found.
      return new ChartLegendItemBinding((ConstraintLayout) rootView, ivLegend, tvLegendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
