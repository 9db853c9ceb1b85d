/*
 * Binds the views of the activity_claim_selection layout into one object of typed, final
 * references. The inflate overloads inflate the layout unattached, optionally add the root to a
 * parent, and pass the root to bind, which checks each required id in turn and builds the object
 * only when all are present. A missing id ends the lookups and raises a NullPointerException
 * naming it. Besides the buttons, list and text views, the binding holds three Barrier helpers and
 * four plain View fields, which are looked up and required exactly like the widgets.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityClaimSelectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helper, found by id like any child view; bind fails if it is absent even though it is
   * a layout helper rather than a visible widget.
   */
  @NonNull
  public final Barrier barrierClaimTypeBottom;

  @NonNull
  public final Barrier barrierTopBtns;

  @NonNull
  public final Barrier barrierTopTotClaimAmt;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvClaimSelection;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvSelectedClaimType;

  @NonNull
  public final TextView tvSelectedClaimTypeLabel;

  @NonNull
  public final TextView tvTotClaimAmt;

  @NonNull
  public final TextView tvTotClaimAmtLabel;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup and the
   * assignment can never fail with a ClassCastException.
   */
  @NonNull
  public final View viewClaimTypeBg;

  @NonNull
  public final View viewSeperatorClaimType;

  @NonNull
  public final View viewSeperatorTotClaimAmt;

  @NonNull
  public final View viewTotClaimAmtBg;

  private ActivityClaimSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierClaimTypeBottom, @NonNull Barrier barrierTopBtns,
      @NonNull Barrier barrierTopTotClaimAmt, @NonNull Button btnBack, @NonNull Button btnNext,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvClaimSelection,
      @NonNull TextView tvEmptyList, @NonNull TextView tvSelectedClaimType,
      @NonNull TextView tvSelectedClaimTypeLabel, @NonNull TextView tvTotClaimAmt,
      @NonNull TextView tvTotClaimAmtLabel, @NonNull View viewClaimTypeBg,
      @NonNull View viewSeperatorClaimType, @NonNull View viewSeperatorTotClaimAmt,
      @NonNull View viewTotClaimAmtBg) {
    this.rootView = rootView;
    this.barrierClaimTypeBottom = barrierClaimTypeBottom;
    this.barrierTopBtns = barrierTopBtns;
    this.barrierTopTotClaimAmt = barrierTopTotClaimAmt;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.rootLayout = rootLayout;
    this.rvClaimSelection = rvClaimSelection;
    this.tvEmptyList = tvEmptyList;
    this.tvSelectedClaimType = tvSelectedClaimType;
    this.tvSelectedClaimTypeLabel = tvSelectedClaimTypeLabel;
    this.tvTotClaimAmt = tvTotClaimAmt;
    this.tvTotClaimAmtLabel = tvTotClaimAmtLabel;
    this.viewClaimTypeBg = viewClaimTypeBg;
    this.viewSeperatorClaimType = viewSeperatorClaimType;
    this.viewSeperatorTotClaimAmt = viewSeperatorTotClaimAmt;
    this.viewTotClaimAmtBg = viewTotClaimAmtBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to become layout
    // parameters, and the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout parameters; attachToRoot stays
    // false so the inflated root, not the parent, comes back and is bound.
    View root = inflater.inflate(R.layout.activity_claim_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, but the root itself must be a ConstraintLayout; a
   * view with a matching id but the wrong class fails at its typed assignment with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityClaimSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is reported below.
    int id;
    // Each step stores its id before looking it up, so a break leaves id at the first one that was
    // missing. For example, if both btn_back and tv_empty_list were absent, the message would name
    // btn_back, because its lookup runs first.
    missingId: {
      id = R.id.barrier_claim_type_bottom;
      Barrier barrierClaimTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierClaimTypeBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top_btns;
      Barrier barrierTopBtns = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopBtns == null) {
        break missingId;
      }

      id = R.id.barrier_top_tot_claim_amt;
      Barrier barrierTopTotClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopTotClaimAmt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of another class throws a ClassCastException here, after
      // the five lookups above, rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_claim_selection;
      RecyclerView rvClaimSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimSelection == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_selected_claim_type;
      TextView tvSelectedClaimType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedClaimType == null) {
        break missingId;
      }

      id = R.id.tv_selected_claim_type_label;
      TextView tvSelectedClaimTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedClaimTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_tot_claim_amt;
      TextView tvTotClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotClaimAmt == null) {
        break missingId;
      }

      id = R.id.tv_tot_claim_amt_label;
      TextView tvTotClaimAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotClaimAmtLabel == null) {
        break missingId;
      }

      id = R.id.view_claim_type_bg;
      View viewClaimTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClaimTypeBg == null) {
        break missingId;
      }

      id = R.id.view_seperator_claim_type;
      View viewSeperatorClaimType = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorClaimType == null) {
        break missingId;
      }

      id = R.id.view_seperator_tot_claim_amt;
      View viewSeperatorTotClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorTotClaimAmt == null) {
        break missingId;
      }

      id = R.id.view_tot_claim_amt_bg;
      View viewTotClaimAmtBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTotClaimAmtBg == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeeded; rootView and rootLayout are passed the
      // same object.
      return new ActivityClaimSelectionBinding((ConstraintLayout) rootView,
          barrierClaimTypeBottom, barrierTopBtns, barrierTopTotClaimAmt, btnBack, btnNext,
          rootLayout, rvClaimSelection, tvEmptyList, tvSelectedClaimType, tvSelectedClaimTypeLabel,
          tvTotClaimAmt, tvTotClaimAmtLabel, viewClaimTypeBg, viewSeperatorClaimType,
          viewSeperatorTotClaimAmt, viewTotClaimAmtBg);
    }
    // For example "com.lantalio.smdms:id/btn_next" if the next button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
