/*
 * Binds the shipping-address layout, which has a ConstraintLayout root, two buttons and a
 * coordinator layout, as typed fields. inflate builds the tree and passes it to bind. bind finds
 * each child by id in order and throws NullPointerException naming the first one absent; otherwise
 * the private constructor stores all three.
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

public final class FragmentShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CoordinatorLayout newOutletLayout;

  private FragmentShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrevious, @NonNull MaterialButton btnSubmit,
      @NonNull CoordinatorLayout newOutletLayout) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.newOutletLayout = newOutletLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shipping_address, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    // The checks run in field order, so if both buttons are missing, only btn_previous is
    // reported.
    missingId: {
      id = R.id.btn_previous;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.new_outlet_layout;
      CoordinatorLayout newOutletLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOutletLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all three lookups and then fails this cast.
      return new FragmentShippingAddressBinding((ConstraintLayout) rootView, btnPrevious, btnSubmit,
          newOutletLayout);
    }
    // Reached only by a break, so id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
