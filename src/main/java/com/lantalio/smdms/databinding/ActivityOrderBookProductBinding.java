/*
 * Binds the order book product screen layout, a RelativeLayout root holding an app bar and a view
 * pager. Both inflate overloads route through bind. bind finds both children by ID and either
 * builds the binding or throws, naming the first one that is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("ALL")
public final class ActivityOrderBookProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager productViewpager;

  private ActivityOrderBookProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager productViewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.productViewpager = productViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBookProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens below, so bind
    // receives the inflated root and not the parent. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_order_book_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBookProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // app_bar is checked before product_viewpager, so if both are absent the error names app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.product_viewpager;
      ViewPager productViewpager = ViewBindings.findChildViewById(rootView, id);
      if (productViewpager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException once both children have been found.
      return new ActivityOrderBookProductBinding((RelativeLayout) rootView, appBar,
          productViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
