/*
 * Binds the activity_retailer_view layout to typed fields; its ConstraintLayout root holds a
 * toolbar and two image views. inflate passes the inflated root to bind. bind finds the three
 * views by id in order and builds the object, or throws naming the first id not found.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityRetailerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these fields is set once by the constructor from a view bind found, and is never
   * reassigned.
   */
  @NonNull
  public final ImageView getCurrentLocation;

  @NonNull
  public final ImageView menuBackIcon1;

  @NonNull
  public final Toolbar toolbar1;

  private ActivityRetailerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView getCurrentLocation, @NonNull ImageView menuBackIcon1,
      @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.getCurrentLocation = getCurrentLocation;
    this.menuBackIcon1 = menuBackIcon1;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_retailer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerViewBinding bind(@NonNull View rootView) {
    // On the first view not found, the block is left with id holding its resource id.
    int id;
    missingId: {
      id = R.id.get_current_location;
      ImageView getCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (getCurrentLocation == null) {
        break missingId;
      }

      id = R.id.menu_back_icon1;
      ImageView menuBackIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (menuBackIcon1 == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivityRetailerViewBinding((ConstraintLayout) rootView, getCurrentLocation,
          menuBackIcon1, toolbar1);
    }
    // For example, with no toolbar1 in the layout, the first two lookups pass and the message ends
    // in id/toolbar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
