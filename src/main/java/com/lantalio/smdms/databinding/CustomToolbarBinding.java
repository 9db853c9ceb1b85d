/*
 * Wraps the custom_toolbar layout, whose root is a Toolbar, in an object that holds typed
 * references to that root and to four required child views. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order. It either
 * returns the filled-in binding or throws an exception naming the first id it could not find. All
 * references are final, so a binding always points at the single view tree it was built from.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView customToolbarSubtitle;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SearchView searchView;

  private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbar,
      @NonNull TextView customToolbarSubtitle, @NonNull TextView customToolbarTitle,
      @NonNull LinearLayout llContent, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.customToolbarSubtitle = customToolbarSubtitle;
    this.customToolbarTitle = customToolbarTitle;
    this.llContent = llContent;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here so that inflate returns the root rather than the parent, which
    // is what bind needs. The parent is still used for layout params, and attaching is done by
    // hand below. That step needs a non-null parent whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the root is not a Toolbar.
    Toolbar customToolbar = (Toolbar) rootView;

    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.custom_toolbar_subtitle;
      TextView customToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new CustomToolbarBinding((Toolbar) rootView, customToolbar, customToolbarSubtitle,
          customToolbarTitle, llContent, searchView);
    }
    // e.g. "Missing required view with ID: com.lantalio.smdms:id/search_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
