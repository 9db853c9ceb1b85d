/*
 * Collects the views of the fragment_beat layout, which has a ConstraintLayout root holding two
 * MaterialButtons and a CoordinatorLayout, so callers reach them through final fields. inflate
 * builds the view tree and passes it to bind. bind resolves the three children in turn and throws
 * a NullPointerException naming the first one it cannot find.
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

public final class FragmentBeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final CoordinatorLayout newOutletLayout;

  private FragmentBeatBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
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
  public static FragmentBeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the returned view is the root that bind expects,
   * and it is added to parent only when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run btn_next, btn_previous, then new_outlet_layout. The root is cast to
   * ConstraintLayout only after all three are found, so a wrong root type shows up as
   * ClassCastException only once every lookup has succeeded.
   */
  @NonNull
  public static FragmentBeatBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its resource name.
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

      return new FragmentBeatBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          newOutletLayout);
    }
    // id still holds the id of the lookup that returned null. For example, when only btn_previous
    // is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
