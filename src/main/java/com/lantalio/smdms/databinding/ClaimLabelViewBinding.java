/*
 * Gives typed access to the claim_label_view layout. inflate builds the view tree, and bind finds
 * its two text views and three divider views by id before the private constructor stores them with
 * the ConstraintLayout root. A returned binding has all five children set; a failed lookup makes
 * bind throw a NullPointerException naming the id.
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

public final class ClaimLabelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are typed as plain View, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final TextView field;

  @NonNull
  public final TextView label;

  @NonNull
  public final View topDivider;

  private ClaimLabelViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull View endDivider, @NonNull TextView field, @NonNull TextView label,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.endDivider = endDivider;
    this.field = field;
    this.label = label;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root is returned for bind; attaching is then
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.claim_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The dividers are checked before the text views, so if both kinds are absent the error names a
   * divider, e.g. "com.lantalio.smdms:id/bottom_divider".
   */
  @NonNull
  public static ClaimLabelViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.field;
      TextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed, so a root of the
      // wrong type that also lacks a child reports the missing id.
      return new ClaimLabelViewBinding((ConstraintLayout) rootView, bottomDivider, endDivider,
          field, label, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
