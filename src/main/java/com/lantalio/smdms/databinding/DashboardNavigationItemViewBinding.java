/*
 * Wraps the dashboard_navigation_item_view layout, exposing an icon, a name label and the root
 * LinearLayout as typed fields. inflate builds the view tree and calls bind. bind looks up the
 * icon and then the label, and throws naming the first id that is absent. mainLayoutBg and
 * rootView end up as the same object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DashboardNavigationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout mainLayoutBg;

  @NonNull
  public final TextView tvName;

  private DashboardNavigationItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout mainLayoutBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mainLayoutBg = mainLayoutBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance as mainLayoutBg.
    return rootView;
  }

  @NonNull
  public static DashboardNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // returned root is always this layout's root.
    View root = inflater.inflate(R.layout.dashboard_navigation_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNavigationItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw below with id still set to the id being resolved.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself serves as mainLayoutBg, not a child found by id. A root that is not a
      // LinearLayout throws ClassCastException here, after ivIcon was found but before tvName is
      // looked up.
      LinearLayout mainLayoutBg = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DashboardNavigationItemViewBinding((LinearLayout) rootView, ivIcon, mainLayoutBg,
          tvName);
    }
    // For example, a missing tvName gives "Missing required view with ID: " followed by a name of
    // the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
