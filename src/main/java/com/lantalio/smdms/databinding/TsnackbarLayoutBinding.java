/*
 * Wraps the tsnackbar_layout layout, whose root is TSnackbar's nested SnackbarLayout, and exposes
 * only that root with no child fields. Both inflate overloads pass the inflated root to bind,
 * which just checks it for null and casts it.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;
import com.lantalio.smdms.topsnackbar.TSnackbar.SnackbarLayout;

public final class TsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SnackbarLayout rootView;

  /**
   * No child views are bound, so the root is the only state.
   */
  private TsnackbarLayoutBinding(@NonNull SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tsnackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnackbarLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly with a message
    // naming the parameter. A non-null root that is not a SnackbarLayout then fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TsnackbarLayoutBinding((SnackbarLayout) rootView);
  }
}
