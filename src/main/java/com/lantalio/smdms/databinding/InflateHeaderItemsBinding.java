/*
 * Gives typed access to a header layout: a ConstraintLayout root with a date value text and an
 * allocation-mode text. bind looks up the two texts and uses the root itself as mainParentLayout.
 * It throws with the id of the first text that is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class InflateHeaderItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateValueTXT;

  /**
   * Same object as the root that getRoot returns; it comes from a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout mainParentLayout;

  @NonNull
  public final TextView tvAllocationMode;

  private InflateHeaderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateValueTXT, @NonNull ConstraintLayout mainParentLayout,
      @NonNull TextView tvAllocationMode) {
    this.rootView = rootView;
    this.dateValueTXT = dateValueTXT;
    this.mainParentLayout = mainParentLayout;
    this.tvAllocationMode = tvAllocationMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHeaderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHeaderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done below with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_header_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHeaderItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // dateValueTXT is checked before tv_allocation_mode, so if both are missing the message names
    // dateValueTXT.
    missingId: {
      id = R.id.dateValueTXT;
      TextView dateValueTXT = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTXT == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step needs no null check. It leaves id
      // at dateValueTXT's value until the next assignment, so a missing tv_allocation_mode is
      // still reported by its own id.
      ConstraintLayout mainParentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_allocation_mode;
      TextView tvAllocationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationMode == null) {
        break missingId;
      }

      // The first two arguments are the same root view, so getRoot and mainParentLayout return one
      // object.
      return new InflateHeaderItemsBinding((ConstraintLayout) rootView, dateValueTXT,
          mainParentLayout, tvAllocationMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
