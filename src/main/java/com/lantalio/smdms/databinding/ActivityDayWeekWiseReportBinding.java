/*
 * Holds typed references to the views of the activity_day_week_wise_report layout, so each child
 * is looked up by id only once. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up every required child in a fixed order, wraps the included toolbar in its
 * own CustomToolbarBinding, and hands all the references to the private constructor. A binding
 * exists only when every listed view was found; the first absent id ends binding with an exception
 * that names it. The fields are final, so each binding stays tied to the one tree it was built
 * from.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;

public final class ActivityDayWeekWiseReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ConstraintLayout fixedColumnLAY;

  @NonNull
  public final HorizontalScrollView fixedFirstColumnHSV;

  @NonNull
  public final ConstraintLayout headerLAY;

  @NonNull
  public final LinearLayout layoutPageIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it just
   * stores the references.
   */
  private ActivityDayWeekWiseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull ConstraintLayout cvLayout,
      @NonNull ConstraintLayout fixedColumnLAY, @NonNull HorizontalScrollView fixedFirstColumnHSV,
      @NonNull ConstraintLayout headerLAY, @NonNull LinearLayout layoutPageIndicator,
      @NonNull RecyclerView rvList, @NonNull TextView tvChannel, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvInvoice, @NonNull TextView tvPercent, @NonNull TextView tvRetailer,
      @NonNull TextView tvValue, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.cvLayout = cvLayout;
    this.fixedColumnLAY = fixedColumnLAY;
    this.fixedFirstColumnHSV = fixedFirstColumnHSV;
    this.headerLAY = headerLAY;
    this.layoutPageIndicator = layoutPageIndicator;
    this.rvList = rvList;
    this.tvChannel = tvChannel;
    this.tvEmpty = tvEmpty;
    this.tvInvoice = tvInvoice;
    this.tvPercent = tvPercent;
    this.tvRetailer = tvRetailer;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayWeekWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayWeekWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always false here and is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_day_week_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDayWeekWiseReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. A break out of this labeled block skips the
    // constructor and leaves id holding the first view that was not found. Because the checks run
    // in this fixed order, only that first absence is reported.
    missingId: {
      id = R.id.custom_toolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Binding the include here resolves the toolbar's own children before the remaining lookups
      // run.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.cv_layout;
      // The generic result is cast to the declared local type, so a view of another class at this
      // id throws ClassCastException rather than breaking out.
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.fixedColumnLAY;
      ConstraintLayout fixedColumnLAY = ViewBindings.findChildViewById(rootView, id);
      if (fixedColumnLAY == null) {
        break missingId;
      }

      id = R.id.fixedFirstColumnHSV;
      HorizontalScrollView fixedFirstColumnHSV = ViewBindings.findChildViewById(rootView, id);
      if (fixedFirstColumnHSV == null) {
        break missingId;
      }

      id = R.id.headerLAY;
      ConstraintLayout headerLAY = ViewBindings.findChildViewById(rootView, id);
      if (headerLAY == null) {
        break missingId;
      }

      id = R.id.layoutPageIndicator;
      LinearLayout layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRetailer;
      TextView tvRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDayWeekWiseReportBinding((ConstraintLayout) rootView, binding_customToolbar,
          cvLayout, fixedColumnLAY, fixedFirstColumnHSV, headerLAY, layoutPageIndicator, rvList,
          tvChannel, tvEmpty, tvInvoice, tvPercent, tvRetailer, tvValue, viewPager);
    }
    // Reached only through a break. For example, if rvList is absent, id still equals R.id.rvList,
    // its resource name ends in id/rvList, and the message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
