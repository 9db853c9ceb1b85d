/*
 * Wraps the spinner_billing_info_dropdown_item layout, whose root is itself a CheckedTextView, so
 * there are no children to look up.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;

public final class SpinnerBillingInfoDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerBillingInfoDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBillingInfoDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBillingInfoDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so bind gets the CheckedTextView itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_billing_info_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBillingInfoDropdownItemBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no child lookup to fail first; the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object. A root that is not a CheckedTextView fails this cast
    // with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerBillingInfoDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
