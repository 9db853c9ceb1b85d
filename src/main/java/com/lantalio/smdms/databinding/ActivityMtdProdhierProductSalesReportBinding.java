/*
 * Binds a report screen whose LinearLayout root holds a TabLayout and a ViewPager2. inflate builds
 * the tree and calls bind, which finds both views by id and returns them in a new instance, or
 * throws a NullPointerException naming the first one missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMtdProdhierProductSalesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout trackerSlidingTabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives views that bind has already found, so both fields are non-null from construction on.
   */
  private ActivityMtdProdhierProductSalesReportBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout trackerSlidingTabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.trackerSlidingTabs = trackerSlidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtdProdhierProductSalesReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtdProdhierProductSalesReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later by hand lets the inflater apply the parent's layout
    // params; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mtd_prodhier_product_sales_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtdProdhierProductSalesReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would never do, but it is not easily
    // readable in its intended form.
    int id;
    // id is set before each search, so a break leaves the missing id behind; if
    // tracker_sliding_tabs is absent, viewpager is never looked up and the message names
    // tracker_sliding_tabs.
    missingId: {
      id = R.id.tracker_sliding_tabs;
      TabLayout trackerSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (trackerSlidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityMtdProdhierProductSalesReportBinding((LinearLayout) rootView,
          trackerSlidingTabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
