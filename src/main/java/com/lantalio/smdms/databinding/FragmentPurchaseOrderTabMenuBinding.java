/*
 * Holds typed references to the views of the purchase order tab menu layout: an app bar, a tab
 * strip, a NonSwipeableViewPager, and the root LinearLayout. inflate builds the layout and passes
 * its root to bind, which looks up the three child ids in order and throws naming the first one
 * not found.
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

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPurchaseOrderTabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout poMainTabs;

  @NonNull
  public final NonSwipeableViewPager poMainViewpager;

  @NonNull
  public final LinearLayout poRootLayout;

  private FragmentPurchaseOrderTabMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout poMainTabs,
      @NonNull NonSwipeableViewPager poMainViewpager, @NonNull LinearLayout poRootLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.poMainTabs = poMainTabs;
    this.poMainViewpager = poMainViewpager;
    this.poRootLayout = poRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView does the attaching, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_order_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderTabMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.po_main_tabs;
      TabLayout poMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (poMainTabs == null) {
        break missingId;
      }

      id = R.id.po_main_viewpager;
      NonSwipeableViewPager poMainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (poMainViewpager == null) {
        break missingId;
      }

      // Cast rather than looked up, so poRootLayout and getRoot refer to the same LinearLayout; a
      // root of another type throws ClassCastException.
      LinearLayout poRootLayout = (LinearLayout) rootView;

      return new FragmentPurchaseOrderTabMenuBinding((LinearLayout) rootView, appBar, poMainTabs,
          poMainViewpager, poRootLayout);
    }
    // Reached only by a break, with id left at the lookup that failed. For example, a layout
    // lacking po_main_tabs is reported under that name even if po_main_viewpager is also missing,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
