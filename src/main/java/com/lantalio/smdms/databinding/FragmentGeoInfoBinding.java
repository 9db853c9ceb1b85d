/*
 * Binds the two buttons and the CoordinatorLayout of the geo-info layout to typed fields under a
 * ConstraintLayout root. inflate loads fragment_geo_info and delegates to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGeoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final CoordinatorLayout newOutletLayout;

  private FragmentGeoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull CoordinatorLayout newOutletLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.newOutletLayout = newOutletLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only through addView when attachToParent is true, and that
    // path needs a non-null parent. Inflating with parent but false still lets the parent supply
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_geo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException. Here
   * that cast runs only after all three lookups succeed.
   */
  @NonNull
  public static FragmentGeoInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.new_outlet_layout;
      CoordinatorLayout newOutletLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOutletLayout == null) {
        break missingId;
      }

      return new FragmentGeoInfoBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          newOutletLayout);
    }
    // For example, if btn_next and btn_previous exist but new_outlet_layout does not, id holds
    // R.id.new_outlet_layout, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
