/*
 * Binds the fragment_bank_info layout: a LinearLayout root, two MaterialButtons and a
 * CoordinatorLayout. bind checks btn_next, btn_previous and new_outlet_layout in that order. It
 * builds the binding only when all three are present and otherwise throws a NullPointerException
 * naming the first absent id. Both inflate overloads funnel into bind, so every entry point gets
 * the same checks.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  /**
   * A CoordinatorLayout found by id, distinct from the LinearLayout root. No views inside it are
   * bound by this class.
   */
  @NonNull
  public final CoordinatorLayout newOutletLayout;

  private FragmentBankInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull CoordinatorLayout newOutletLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.newOutletLayout = newOutletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child breaks out and is named in the error.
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

      // The root is cast only now, after all lookups. A non-LinearLayout root whose children are
      // all present therefore fails with ClassCastException, not with the missing-view error.
      return new FragmentBankInfoBinding((LinearLayout) rootView, btnNext, btnPrevious,
          newOutletLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
