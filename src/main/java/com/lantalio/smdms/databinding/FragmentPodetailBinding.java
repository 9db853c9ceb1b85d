/*
 * Binds the views of the fragment_podetail layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate methods end in bind, and a caller holding an already-inflated
 * tree can call bind directly. bind resolves every required child by id and only then calls the
 * private constructor. The result holds final references to the root ConstraintLayout and sixteen
 * of its descendants, so a layout that lacks one of them fails once, at bind time, instead of
 * leaving a null field for later code.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view found under the same root.
 */
public final class FragmentPodetailBinding implements ViewBinding {
  /**
   * The layout's own root, the same object that was passed to bind, cast to ConstraintLayout and
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers that draw nothing, yet bind
   * still requires them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierRowOne;

  @NonNull
  public final ConstraintLayout companyCard;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView poBranchTxt;

  @NonNull
  public final TextView poCmpNameTxt;

  @NonNull
  public final TextView poDateTxt;

  /**
   * The only button among the bound views.
   */
  @NonNull
  public final MaterialButton poDetailNextBtn;

  @NonNull
  public final TextView poNoTxt;

  @NonNull
  public final TextView poWdBalanceTxt;

  @NonNull
  public final TextView ponumberLabel;

  @NonNull
  public final TextView tvBranchLabel;

  @NonNull
  public final TextView txtcompany;

  @NonNull
  public final TextView txtpodate;

  @NonNull
  public final TextView txtwdBalance;

  /**
   * Typed as plain View, so callers need a cast before using any widget-specific methods.
   */
  @NonNull
  public final View view1;

  private FragmentPodetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRowOne, @NonNull ConstraintLayout companyCard,
      @NonNull CardView detailCard, @NonNull Guideline guideline1, @NonNull TextView poBranchTxt,
      @NonNull TextView poCmpNameTxt, @NonNull TextView poDateTxt,
      @NonNull MaterialButton poDetailNextBtn, @NonNull TextView poNoTxt,
      @NonNull TextView poWdBalanceTxt, @NonNull TextView ponumberLabel,
      @NonNull TextView tvBranchLabel, @NonNull TextView txtcompany, @NonNull TextView txtpodate,
      @NonNull TextView txtwdBalance, @NonNull View view1) {
    this.rootView = rootView;
    this.barrierRowOne = barrierRowOne;
    this.companyCard = companyCard;
    this.detailCard = detailCard;
    this.guideline1 = guideline1;
    this.poBranchTxt = poBranchTxt;
    this.poCmpNameTxt = poCmpNameTxt;
    this.poDateTxt = poDateTxt;
    this.poDetailNextBtn = poDetailNextBtn;
    this.poNoTxt = poNoTxt;
    this.poWdBalanceTxt = poWdBalanceTxt;
    this.ponumberLabel = ponumberLabel;
    this.tvBranchLabel = tvBranchLabel;
    this.txtcompany = txtcompany;
    this.txtpodate = txtpodate;
    this.txtwdBalance = txtwdBalance;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its cast; parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_podetail, parent, false);
    // The attach is done by hand here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.barrier_row_one;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Barrier barrierRowOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowOne == null) {
        break missingId;
      }

      id = R.id.companyCard;
      ConstraintLayout companyCard = ViewBindings.findChildViewById(rootView, id);
      if (companyCard == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.po_branch_txt;
      TextView poBranchTxt = ViewBindings.findChildViewById(rootView, id);
      if (poBranchTxt == null) {
        break missingId;
      }

      id = R.id.po_cmp_name_txt;
      TextView poCmpNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (poCmpNameTxt == null) {
        break missingId;
      }

      id = R.id.po_date_txt;
      TextView poDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (poDateTxt == null) {
        break missingId;
      }

      id = R.id.po_detail_next_btn;
      MaterialButton poDetailNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (poDetailNextBtn == null) {
        break missingId;
      }

      id = R.id.po_no_txt;
      TextView poNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (poNoTxt == null) {
        break missingId;
      }

      id = R.id.po_wd_balance_txt;
      TextView poWdBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (poWdBalanceTxt == null) {
        break missingId;
      }

      id = R.id.ponumber_label;
      TextView ponumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (ponumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_branch_label;
      TextView tvBranchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchLabel == null) {
        break missingId;
      }

      id = R.id.txtcompany;
      TextView txtcompany = ViewBindings.findChildViewById(rootView, id);
      if (txtcompany == null) {
        break missingId;
      }

      id = R.id.txtpodate;
      TextView txtpodate = ViewBindings.findChildViewById(rootView, id);
      if (txtpodate == null) {
        break missingId;
      }

      id = R.id.txtwdBalance;
      TextView txtwdBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtwdBalance == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given tree's root is not a ConstraintLayout,
      // even if every child was found.
      return new FragmentPodetailBinding((ConstraintLayout) rootView, barrierRowOne, companyCard,
          detailCard, guideline1, poBranchTxt, poCmpNameTxt, poDateTxt, poDetailNextBtn, poNoTxt,
          poWdBalanceTxt, ponumberLabel, tvBranchLabel, txtcompany, txtpodate, txtwdBalance, view1);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Layout mismatches surface as a NullPointerException, so callers that catch by type must
    // catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
