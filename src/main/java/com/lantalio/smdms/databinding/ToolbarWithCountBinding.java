/*
 * Binds the toolbar_with_count layout, whose root is a Toolbar, to typed fields for that root and
 * three views inside it. The inflate overloads create the view tree and pass its root to bind.
 * bind also accepts a root inflated elsewhere, and it fails fast when any required child is
 * absent.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ToolbarWithCountBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCount;

  private ToolbarWithCountBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbar,
      @NonNull TextView customToolbarTitle, @NonNull ImageView ivShare, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.customToolbarTitle = customToolbarTitle;
    this.ivShare = ivShare;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind expects.
    // Attaching happens separately, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as customToolbar, so both fields hold the same object. A non-Toolbar root
      // throws ClassCastException before any lookup.
      Toolbar customToolbar = (Toolbar) rootView;

      // Lookups run title, share icon, count, and a null result breaks out with id still set to
      // the ID that was missing.
      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ToolbarWithCountBinding((Toolbar) rootView, customToolbar, customToolbarTitle,
          ivShare, tvCount);
    }
    // Reached only through break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
