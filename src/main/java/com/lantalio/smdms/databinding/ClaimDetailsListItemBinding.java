/*
 * Gives typed access to the claim_details_list_item layout. inflate builds the view tree and
 * passes its root to bind, which takes the root itself as claimRoot and looks up the other six
 * views by id before calling the private constructor. A returned binding has every field set; the
 * first child that is not found makes bind throw a NullPointerException naming it.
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

public final class ClaimDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, because bind assigns the root view to both.
   */
  @NonNull
  public final ConstraintLayout claimRoot;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final TextView tvClaimAmtLabel;

  @NonNull
  public final TextView tvClaimApprovedAmtLabel;

  @NonNull
  public final TextView tvClaimStatusLabel;

  @NonNull
  public final TextView tvPrint;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewline1;

  private ClaimDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout claimRoot, @NonNull ConstraintLayout cvLayout,
      @NonNull TextView tvClaimAmtLabel, @NonNull TextView tvClaimApprovedAmtLabel,
      @NonNull TextView tvClaimStatusLabel, @NonNull TextView tvPrint, @NonNull View viewline1) {
    this.rootView = rootView;
    this.claimRoot = claimRoot;
    this.cvLayout = cvLayout;
    this.tvClaimAmtLabel = tvClaimAmtLabel;
    this.tvClaimApprovedAmtLabel = tvClaimApprovedAmtLabel;
    this.tvClaimStatusLabel = tvClaimStatusLabel;
    this.tvPrint = tvPrint;
    this.viewline1 = viewline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, comes back for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.claim_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDetailsListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first, whatever children are missing; the root itself needs no null
      // check.
      ConstraintLayout claimRoot = (ConstraintLayout) rootView;

      id = R.id.cv_layout;
      // findChildViewById searches below the root only, so this finds a nested ConstraintLayout,
      // which is a different object from claimRoot.
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.tv_claim_amt_label;
      TextView tvClaimAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_approved_amt_label;
      TextView tvClaimApprovedAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimApprovedAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_status_label;
      TextView tvClaimStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      return new ClaimDetailsListItemBinding((ConstraintLayout) rootView, claimRoot, cvLayout,
          tvClaimAmtLabel, tvClaimApprovedAmtLabel, tvClaimStatusLabel, tvPrint, viewline1);
    }
    // For example, an absent divider gives "com.lantalio.smdms:id/viewline1" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
