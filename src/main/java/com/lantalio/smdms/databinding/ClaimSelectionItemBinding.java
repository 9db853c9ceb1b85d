/*
 * Binds the claim_selection_item layout, whose ConstraintLayout root holds
 * rv_claim_selection_column and view_bottom. Inflation flows through bind, which requires both
 * children and throws a NullPointerException naming the first one absent.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ClaimSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so it needs no lookup and
   * cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvClaimSelectionColumn;

  @NonNull
  public final View viewBottom;

  private ClaimSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvClaimSelectionColumn,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvClaimSelectionColumn = rvClaimSelectionColumn;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, then adds it to parent
    // only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.claim_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimSelectionItemBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root that is not a ConstraintLayout fails with
    // ClassCastException before any child ID is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    // If the RecyclerView is present but view_bottom is absent, id holds view_bottom's ID at the
    // break, so the message names view_bottom.
    missingId: {
      id = R.id.rv_claim_selection_column;
      RecyclerView rvClaimSelectionColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimSelectionColumn == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ClaimSelectionItemBinding((ConstraintLayout) rootView, rootLayout,
          rvClaimSelectionColumn, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
