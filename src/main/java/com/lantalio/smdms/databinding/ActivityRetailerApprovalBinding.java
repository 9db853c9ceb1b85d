/*
 * Binds the activity_retailer_approval layout to typed fields; its NestedCoordinatorLayout root
 * holds an app bar, tabs and a ViewPager2. inflate hands the inflated root to bind. bind finds the
 * app bar, tab layout and pager by id and reuses the root itself as the main-content field. If any
 * of the three is not found, it throws naming the first id that failed.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRetailerApprovalBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout retrApprovalAppBar;

  /**
   * Holds the root itself, not a child. bind fills it by casting rootView, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final NestedCoordinatorLayout retrApprovalMainContent;

  @NonNull
  public final TabLayout retrApprovalSlidingTabs;

  @NonNull
  public final ViewPager2 retrApprovalViewpager;

  private ActivityRetailerApprovalBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout retrApprovalAppBar,
      @NonNull NestedCoordinatorLayout retrApprovalMainContent,
      @NonNull TabLayout retrApprovalSlidingTabs, @NonNull ViewPager2 retrApprovalViewpager) {
    this.rootView = rootView;
    this.retrApprovalAppBar = retrApprovalAppBar;
    this.retrApprovalMainContent = retrApprovalMainContent;
    this.retrApprovalSlidingTabs = retrApprovalSlidingTabs;
    this.retrApprovalViewpager = retrApprovalViewpager;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout's root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_retailer_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerApprovalBinding bind(@NonNull View rootView) {
    // On the first view not found, the block is left with id holding its resource id.
    int id;
    missingId: {
      id = R.id.retr_approval_appBar;
      AppBarLayout retrApprovalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (retrApprovalAppBar == null) {
        break missingId;
      }

      // This cast runs between the app bar and tab lookups. A root of the wrong type therefore
      // throws ClassCastException even when the tabs or pager are absent.
      NestedCoordinatorLayout retrApprovalMainContent = (NestedCoordinatorLayout) rootView;

      id = R.id.retr_approval_sliding_tabs;
      TabLayout retrApprovalSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (retrApprovalSlidingTabs == null) {
        break missingId;
      }

      id = R.id.retr_approval_viewpager;
      ViewPager2 retrApprovalViewpager = ViewBindings.findChildViewById(rootView, id);
      if (retrApprovalViewpager == null) {
        break missingId;
      }

      return new ActivityRetailerApprovalBinding((NestedCoordinatorLayout) rootView,
          retrApprovalAppBar, retrApprovalMainContent, retrApprovalSlidingTabs,
          retrApprovalViewpager);
    }
    // id still holds the last id tried, which is the one not found. For an absent pager, the
    // message ends in id/retr_approval_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
