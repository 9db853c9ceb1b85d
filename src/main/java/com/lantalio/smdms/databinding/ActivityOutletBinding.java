/*
 * Binds the outlet screen layout: a LinearLayout root with an app bar, tabs, a
 * NonSwipeableViewPager, and previous and next buttons. Both inflate overloads finish in bind.
 * bind looks up each child by ID in a fixed order and either builds the binding with all of them
 * or throws a NullPointerException naming the first absent one.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("ALL")
public final class ActivityOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final NonSwipeableViewPager outletViewpager;

  /**
   * Same object as rootView, because bind fills both from a single cast of the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabs;

  private ActivityOutletBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnNext, @NonNull Button btnPrevious,
      @NonNull NonSwipeableViewPager outletViewpager, @NonNull LinearLayout rootLayout,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.outletViewpager = outletViewpager;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true, the
    // root is added to the parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Order matters for errors. If btn_next and tabs are both missing, the message names btn_next,
    // because the block is left at the first null.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.outlet_viewpager;
      NonSwipeableViewPager outletViewpager = ViewBindings.findChildViewById(rootView, id);
      if (outletViewpager == null) {
        break missingId;
      }

      // The root is cast instead of searched, because the child lookup covers only views below it.
      // A root of another type fails here with ClassCastException, after the first four lookups
      // have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityOutletBinding((LinearLayout) rootView, appBar, btnNext, btnPrevious,
          outletViewpager, rootLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
