/*
 * Binds the bottom_count_item layout, a FrameLayout root holding one text view, and exposes both
 * through final fields. inflate builds the tree and passes its root to bind, which requires the
 * notifications_badge_txt child or throws.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BottomCountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsBadgeTxt;

  private BottomCountItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsBadgeTxt) {
    this.rootView = rootView;
    this.notificationsBadgeTxt = notificationsBadgeTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand makes the returned view the layout root itself,
    // so bind receives it even when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id is absent, id keeps this value and the throw below reports it by resource name.
      id = R.id.notifications_badge_txt;
      TextView notificationsBadgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeTxt == null) {
        break missingId;
      }

      return new BottomCountItemBinding((FrameLayout) rootView, notificationsBadgeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
