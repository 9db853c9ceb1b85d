/*
 * Binds the views of the online reports screen layout: it either inflates the layout or takes an
 * already inflated root, looks up each required child by ID, and exposes them as final fields.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. So
 * every instance holds all eight views plus the root, or bind throws before one is built. The
 * toolbar child is wrapped in its own nested binding rather than held as a bare view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

@SuppressWarnings("ALL")
public final class ActivityOnlineReportsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in rootMainLayout, since bind casts the one
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Nested binding for the toolbar, built in bind from the child view found under custom_toolbar.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ConstraintLayout rootMainLayout;

  @NonNull
  public final TextView tvApplyFilterText;

  @NonNull
  public final TextView tvSelectedFilters;

  @NonNull
  public final WebView web;

  private ActivityOnlineReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFilter, @NonNull Button btnShare, @NonNull ConstraintLayout clBottom,
      @NonNull CustomToolbarBinding customToolbar, @NonNull ConstraintLayout rootMainLayout,
      @NonNull TextView tvApplyFilterText, @NonNull TextView tvSelectedFilters,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnShare = btnShare;
    this.clBottom = clBottom;
    this.customToolbar = customToolbar;
    this.rootMainLayout = rootMainLayout;
    this.tvApplyFilterText = tvApplyFilterText;
    this.tvSelectedFilters = tvSelectedFilters;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while still letting the parent supply layout params. Attaching by hand afterwards keeps that
    // result. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_online_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineReportsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Views are looked up in a fixed order, and the first missing one ends the search. If both
    // btn_share and web are absent, only btn_share is named in the error.
    missingId: {
      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      // The root is not among the views findChildViewById searches, so it is taken by a cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // four lookups above have succeeded.
      ConstraintLayout rootMainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_apply_filter_text;
      TextView tvApplyFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilterText == null) {
        break missingId;
      }

      id = R.id.tv_selected_filters;
      TextView tvSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFilters == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityOnlineReportsBinding((ConstraintLayout) rootView, btnFilter, btnShare,
          clBottom, binding_customToolbar, rootMainLayout, tvApplyFilterText, tvSelectedFilters,
          web);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed.
    // getResourceName turns it into its package-qualified entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
