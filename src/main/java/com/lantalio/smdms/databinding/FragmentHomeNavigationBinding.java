/*
 * Binds the home navigation layout, a LinearLayout holding an app bar, a TabLayout and a
 * ViewPager2, and exposes them as typed fields. inflate builds R.layout.fragment_home_navigation
 * and passes the root to bind. bind checks three child ids, takes the root itself as rootLayout,
 * and only then builds the instance.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 homeNavigationViewpager;

  /**
   * Refers to the same object as the private root returned by getRoot, since both come from the
   * view passed to bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout slidingTabs;

  private FragmentHomeNavigationBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ViewPager2 homeNavigationViewpager, @NonNull LinearLayout rootLayout,
      @NonNull TabLayout slidingTabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.homeNavigationViewpager = homeNavigationViewpager;
    this.rootLayout = rootLayout;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the LinearLayout root that bind and the
    // casts need.
    View root = inflater.inflate(R.layout.fragment_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_navigation_viewpager;
      ViewPager2 homeNavigationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationViewpager == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup because it is the root itself, so no id check
      // applies; id still holds home_navigation_viewpager here, but it is reassigned before the
      // next lookup, so an error names the view that is actually missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // The root is cast a second time; if it is not a LinearLayout, the earlier cast for
      // rootLayout has already thrown before sliding_tabs was checked.
      return new FragmentHomeNavigationBinding((LinearLayout) rootView, appBar,
          homeNavigationViewpager, rootLayout, slidingTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
