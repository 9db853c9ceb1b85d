/*
 * Gives typed access to a row layout of seven text views and an inner ConstraintLayout, all under
 * a ConstraintLayout root. The inflate overloads build the row and pass its root to bind. bind
 * looks up the eight child views in a fixed order, stops at the first one missing and reports it,
 * and otherwise hands them all to the private constructor, so every public field is non-null once
 * the binding exists.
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

public final class ItemAssortmentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the row, found by id among the root's descendants, so it is
   * a different object from the one held in rootView.
   */
  @NonNull
  public final ConstraintLayout clListChild;

  @NonNull
  public final TextView tvChildCode;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildUom;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvParentCode;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvParentUom;

  private ItemAssortmentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListChild, @NonNull TextView tvChildCode,
      @NonNull TextView tvChildName, @NonNull TextView tvChildUom, @NonNull TextView tvConversion,
      @NonNull TextView tvParentCode, @NonNull TextView tvParentName,
      @NonNull TextView tvParentUom) {
    this.rootView = rootView;
    this.clListChild = clListChild;
    this.tvChildCode = tvChildCode;
    this.tvChildName = tvChildName;
    this.tvChildUom = tvChildUom;
    this.tvConversion = tvConversion;
    this.tvParentCode = tvParentCode;
    this.tvParentName = tvParentName;
    this.tvParentUom = tvParentUom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssortmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached, for the caller to add or place
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssortmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater take layout parameters from
    // that parent and still return the row root, which is added by hand only when asked.
    View root = inflater.inflate(R.layout.item_assortment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssortmentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_list_child;
      ConstraintLayout clListChild = ViewBindings.findChildViewById(rootView, id);
      if (clListChild == null) {
        break missingId;
      }

      id = R.id.tv_child_code;
      TextView tvChildCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCode == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_uom;
      TextView tvChildUom = ViewBindings.findChildViewById(rootView, id);
      if (tvChildUom == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_parent_code;
      TextView tvParentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCode == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_uom;
      TextView tvParentUom = ViewBindings.findChildViewById(rootView, id);
      if (tvParentUom == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast still requires the layout root to be
      // a ConstraintLayout.
      return new ItemAssortmentChildBinding((ConstraintLayout) rootView, clListChild, tvChildCode,
          tvChildName, tvChildUom, tvConversion, tvParentCode, tvParentName, tvParentUom);
    }
    // For example, if tv_conversion is absent but the four views before it exist, id still holds
    // R.id.tv_conversion here, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
