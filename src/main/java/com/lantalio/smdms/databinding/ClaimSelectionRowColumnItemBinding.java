/*
 * Binds the claim_selection_row_column_item layout, giving typed access to its barrier, checkbox,
 * two image views and two text views under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up the six children in declaration order and throws a NullPointerException
 * naming the first absent ID. Only when all six are present does the private constructor run, so
 * every public field is non-null for the object's life.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ClaimSelectionRowColumnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions other views but draws nothing; bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final CheckBox cbClaimSelect;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivCancelClaim;

  @NonNull
  public final TextView tvActionLabel;

  @NonNull
  public final TextView tvColumn;

  /**
   * Only bind calls this, after checking each argument, so no field needs a null check later.
   */
  private ClaimSelectionRowColumnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAction, @NonNull CheckBox cbClaimSelect, @NonNull ImageView ivAction,
      @NonNull ImageView ivCancelClaim, @NonNull TextView tvActionLabel,
      @NonNull TextView tvColumn) {
    this.rootView = rootView;
    this.barrierAction = barrierAction;
    this.cbClaimSelect = cbClaimSelect;
    this.ivAction = ivAction;
    this.ivCancelClaim = ivCancelClaim;
    this.tvActionLabel = tvActionLabel;
    this.tvColumn = tvColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimSelectionRowColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout attributes are not applied as
    // LayoutParams until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimSelectionRowColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so inflate returns the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.claim_selection_row_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimSelectionRowColumnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // The order of checks decides the message: if both cb_claim_select and tv_column are absent,
    // the checkbox is reported because it is looked up first.
    missingId: {
      id = R.id.barrier_action;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.cb_claim_select;
      CheckBox cbClaimSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbClaimSelect == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_cancel_claim;
      ImageView ivCancelClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelClaim == null) {
        break missingId;
      }

      id = R.id.tv_action_label;
      TextView tvActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLabel == null) {
        break missingId;
      }

      id = R.id.tv_column;
      TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      return new ClaimSelectionRowColumnItemBinding((ConstraintLayout) rootView, barrierAction,
          cbClaimSelect, ivAction, ivCancelClaim, tvActionLabel, tvColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
