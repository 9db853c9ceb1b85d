/*
 * Gives the claim confirmation screen typed references to the buttons, remarks field, claim list,
 * totals and decorative views of its layout. inflate builds activity_claim_confirm and passes the
 * root to bind, which checks each required child in turn and throws a NullPointerException naming
 * the first absent id. Unlike the other children, rootLayout is not looked up: it is the root view
 * itself cast to ConstraintLayout, so it and getRoot return the same object. Barriers and plain
 * Views are bound like any other child, so removing one of them from the layout breaks bind.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityClaimConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are constraint helpers that still need an id in the tree, and bind requires all three
   * of them.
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
  public final Button btnConfirm;

  @NonNull
  public final EditText etRemarks;

  /**
   * Same object as rootView, not a separate child, so changing the layout root's type breaks both.
   */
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
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewClaimTypeBg;

  @NonNull
  public final View viewSeperatorClaimType;

  @NonNull
  public final View viewSeperatorTotClaimAmt;

  @NonNull
  public final View viewTotClaimAmtBg;

  /**
   * Private: instances come only from bind, so every field is non-null once a caller holds one.
   */
  private ActivityClaimConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierClaimTypeBottom, @NonNull Barrier barrierTopBtns,
      @NonNull Barrier barrierTopTotClaimAmt, @NonNull Button btnBack, @NonNull Button btnConfirm,
      @NonNull EditText etRemarks, @NonNull ConstraintLayout rootLayout,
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
    this.btnConfirm = btnConfirm;
    this.etRemarks = etRemarks;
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
  public static ActivityClaimConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not applied
    // until a caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a true value is handled by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the message-building code after this block, and the only normal
    // exit from it is the return.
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

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // The root itself is used for rootLayout, so no lookup or id is involved; if the root is not
      // a ConstraintLayout, this cast throws ClassCastException once the first six lookups have
      // passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here on, a failed lookup reports one of the ten remaining ids, never rootLayout,
      // which cannot be absent.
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

      // Reached only after all sixteen lookups succeed; the rootView and rootLayout passed here
      // are the same instance.
      return new ActivityClaimConfirmBinding((ConstraintLayout) rootView, barrierClaimTypeBottom,
          barrierTopBtns, barrierTopTotClaimAmt, btnBack, btnConfirm, etRemarks, rootLayout,
          rvClaimSelection, tvEmptyList, tvSelectedClaimType, tvSelectedClaimTypeLabel,
          tvTotClaimAmt, tvTotClaimAmtLabel, viewClaimTypeBg, viewSeperatorClaimType,
          viewSeperatorTotClaimAmt, viewTotClaimAmtBg);
    }
    // id is the one that just failed; if et_remarks were absent, the five earlier lookups passed
    // and the name resolved here ends in id/et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type whichever view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
