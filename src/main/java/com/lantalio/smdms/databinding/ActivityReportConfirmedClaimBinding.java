/*
 * Binds the views of the activity_report_confirmed_claim layout to typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands its top view to bind. bind looks up fifteen child ids in a fixed order and builds the
 * object only when every one is found. If one is not found, it throws an exception naming the
 * first id that failed. The root view is kept privately and handed out through getRoot.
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

public final class ActivityReportConfirmedClaimBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, after that view has been cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three barriers are layout helpers rather than visible content, but bind requires them just
   * like the buttons and text views. Removing one from the layout makes bind throw.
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
  public final Button btnPrint;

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

  @NonNull
  public final View viewClaimTypeBg;

  @NonNull
  public final View viewSeperatorClaimType;

  @NonNull
  public final View viewSeperatorTotClaimAmt;

  @NonNull
  public final View viewTotClaimAmtBg;

  private ActivityReportConfirmedClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierClaimTypeBottom, @NonNull Barrier barrierTopBtns,
      @NonNull Barrier barrierTopTotClaimAmt, @NonNull Button btnBack, @NonNull Button btnPrint,
      @NonNull RecyclerView rvClaimSelection, @NonNull TextView tvEmptyList,
      @NonNull TextView tvSelectedClaimType, @NonNull TextView tvSelectedClaimTypeLabel,
      @NonNull TextView tvTotClaimAmt, @NonNull TextView tvTotClaimAmtLabel,
      @NonNull View viewClaimTypeBg, @NonNull View viewSeperatorClaimType,
      @NonNull View viewSeperatorTotClaimAmt, @NonNull View viewTotClaimAmtBg) {
    this.rootView = rootView;
    this.barrierClaimTypeBottom = barrierClaimTypeBottom;
    this.barrierTopBtns = barrierTopBtns;
    this.barrierTopTotClaimAmt = barrierTopTotClaimAmt;
    this.btnBack = btnBack;
    this.btnPrint = btnPrint;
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

  /**
   * Returns the same view object that was passed to bind, so it is the whole inflated screen
   * rather than any one child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityReportConfirmedClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportConfirmedClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than the
    // parent, so bind always receives the view it expects. A given parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_report_confirmed_claim, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportConfirmedClaimBinding bind(@NonNull View rootView) {
    // On the first view not found, the block is left with id holding its resource id.
    int id;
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

      // Lookups run in this order and stop at the first null. If both btn_back and btn_print are
      // absent, the error names btn_back.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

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

      // Reached only once every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though all children were found.
      return new ActivityReportConfirmedClaimBinding((ConstraintLayout) rootView,
          barrierClaimTypeBottom, barrierTopBtns, barrierTopTotClaimAmt, btnBack, btnPrint,
          rvClaimSelection, tvEmptyList, tvSelectedClaimType, tvSelectedClaimTypeLabel,
          tvTotClaimAmt, tvTotClaimAmtLabel, viewClaimTypeBg, viewSeperatorClaimType,
          viewSeperatorTotClaimAmt, viewTotClaimAmtBg);
    }
    // getResourceName returns the package:type/entry form. A root lacking tv_tot_claim_amt yields
    // a message ending in id/tv_tot_claim_amt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result complete: a caller
    // never gets a binding with a view left out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
