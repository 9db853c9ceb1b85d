/*
 * Wraps the spinner_billing_info_item layout, whose root is a single TextView; the binding exposes
 * only that root, through getRoot.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;

public final class SpinnerBillingInfoItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerBillingInfoItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBillingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBillingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so bind receives the TextView root. Adding to parent happens only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_billing_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBillingInfoItemBinding bind(@NonNull View rootView) {
    // A null view fails here with a named NullPointerException; a non-TextView root fails the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerBillingInfoItemBinding((TextView) rootView);
  }
}
