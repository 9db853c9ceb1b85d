/*
 * Gives typed access to the claim_generate_month_year_item layout, whose root is a CardView.
 * inflate builds the view tree and hands the root to bind, which looks up 19 required children by
 * id in a fixed order and passes them with the root to the private constructor. The children
 * include two ConstraintLayout rows, two barriers and a guideline alongside the text, image and
 * plain views, and all of them are exposed as public final fields set once. A returned binding has
 * every field non-null; the first failed lookup makes bind throw a NullPointerException with that
 * id's resource name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ClaimGenerateMonthYearItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind casts the root to this type when it builds the
   * binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers, but bind treats them like any other child
   * and fails if either barrier or the guideline is absent.
   */
  @NonNull
  public final Barrier barrierBottomLableRow1;

  @NonNull
  public final Barrier barrierBottomLableRow2;

  @NonNull
  public final ConstraintLayout constraintLayoutRowOne;

  @NonNull
  public final ConstraintLayout constraintLayoutRowTwo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvClaimFromDate;

  @NonNull
  public final TextView tvClaimFromDateLabel;

  @NonNull
  public final TextView tvClaimMonthYear;

  @NonNull
  public final TextView tvClaimMonthYearLabel;

  @NonNull
  public final TextView tvClaimToDate;

  @NonNull
  public final TextView tvClaimToDateLabel;

  @NonNull
  public final TextView tvClaimTopSheetRefNo;

  @NonNull
  public final TextView tvClaimTopSheetRefNoLabel;

  /**
   * The four background views are typed as plain View, so any view class under these ids is
   * accepted.
   */
  @NonNull
  public final View viewClaimFromDateBg;

  @NonNull
  public final View viewClaimMonthYearBg;

  @NonNull
  public final View viewClaimToDateBg;

  @NonNull
  public final View viewClaimTopSheetRefNoBg;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the references without checks; it is private and is called only from bind after all 19
   * lookups pass.
   */
  private ClaimGenerateMonthYearItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierBottomLableRow1, @NonNull Barrier barrierBottomLableRow2,
      @NonNull ConstraintLayout constraintLayoutRowOne,
      @NonNull ConstraintLayout constraintLayoutRowTwo, @NonNull Guideline guideline8,
      @NonNull ImageView ivAction, @NonNull TextView tvClaimFromDate,
      @NonNull TextView tvClaimFromDateLabel, @NonNull TextView tvClaimMonthYear,
      @NonNull TextView tvClaimMonthYearLabel, @NonNull TextView tvClaimToDate,
      @NonNull TextView tvClaimToDateLabel, @NonNull TextView tvClaimTopSheetRefNo,
      @NonNull TextView tvClaimTopSheetRefNoLabel, @NonNull View viewClaimFromDateBg,
      @NonNull View viewClaimMonthYearBg, @NonNull View viewClaimToDateBg,
      @NonNull View viewClaimTopSheetRefNoBg, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierBottomLableRow1 = barrierBottomLableRow1;
    this.barrierBottomLableRow2 = barrierBottomLableRow2;
    this.constraintLayoutRowOne = constraintLayoutRowOne;
    this.constraintLayoutRowTwo = constraintLayoutRowTwo;
    this.guideline8 = guideline8;
    this.ivAction = ivAction;
    this.tvClaimFromDate = tvClaimFromDate;
    this.tvClaimFromDateLabel = tvClaimFromDateLabel;
    this.tvClaimMonthYear = tvClaimMonthYear;
    this.tvClaimMonthYearLabel = tvClaimMonthYearLabel;
    this.tvClaimToDate = tvClaimToDate;
    this.tvClaimToDateLabel = tvClaimToDateLabel;
    this.tvClaimTopSheetRefNo = tvClaimTopSheetRefNo;
    this.tvClaimTopSheetRefNoLabel = tvClaimTopSheetRefNoLabel;
    this.viewClaimFromDateBg = viewClaimFromDateBg;
    this.viewClaimMonthYearBg = viewClaimMonthYearBg;
    this.viewClaimToDateBg = viewClaimToDateBg;
    this.viewClaimTopSheetRefNoBg = viewClaimTopSheetRefNoBg;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimGenerateMonthYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimGenerateMonthYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that LayoutInflater returns this layout's CardView rather than
    // parent; parent only lends layout params here.
    View root = inflater.inflate(R.layout.claim_generate_month_year_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matches the field order and decides which id is reported when several are
   * missing: the earliest in the list wins, so if both barriers are absent the error names
   * barrier_bottom_lable_row1.
   */
  @NonNull
  public static ClaimGenerateMonthYearItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // findChildViewById looks through the descendants below the root at any depth, so a view
    // nested inside another child is still found from rootView.
    missingId: {
      id = R.id.barrier_bottom_lable_row1;
      Barrier barrierBottomLableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomLableRow1 == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_lable_row2;
      Barrier barrierBottomLableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomLableRow2 == null) {
        break missingId;
      }

      id = R.id.constraint_layout_row_one;
      ConstraintLayout constraintLayoutRowOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRowOne == null) {
        break missingId;
      }

      id = R.id.constraint_layout_row_two;
      ConstraintLayout constraintLayoutRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRowTwo == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_claim_from_date;
      TextView tvClaimFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFromDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_from_date_label;
      TextView tvClaimFromDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimFromDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_month_year;
      TextView tvClaimMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_claim_month_year_label;
      TextView tvClaimMonthYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMonthYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_to_date;
      TextView tvClaimToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimToDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_to_date_label;
      TextView tvClaimToDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimToDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_top_sheet_ref_no;
      TextView tvClaimTopSheetRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTopSheetRefNo == null) {
        break missingId;
      }

      id = R.id.tv_claim_top_sheet_ref_no_label;
      TextView tvClaimTopSheetRefNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTopSheetRefNoLabel == null) {
        break missingId;
      }

      id = R.id.view_claim_from_date_bg;
      View viewClaimFromDateBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClaimFromDateBg == null) {
        break missingId;
      }

      id = R.id.view_claim_month_year_bg;
      View viewClaimMonthYearBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClaimMonthYearBg == null) {
        break missingId;
      }

      id = R.id.view_claim_to_date_bg;
      View viewClaimToDateBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClaimToDateBg == null) {
        break missingId;
      }

      id = R.id.view_claim_top_sheet_ref_no_bg;
      View viewClaimTopSheetRefNoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClaimTopSheetRefNoBg == null) {
        break missingId;
      }

      // This is the last of the 19 lookups: if only view_divider is missing, all 18 earlier
      // lookups still run before the block is left.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The CardView cast comes only after every lookup succeeds, so a root of another type that
      // also lacks a child yields the missing-id error instead.
      return new ClaimGenerateMonthYearItemBinding((CardView) rootView, barrierBottomLableRow1,
          barrierBottomLableRow2, constraintLayoutRowOne, constraintLayoutRowTwo, guideline8,
          ivAction, tvClaimFromDate, tvClaimFromDateLabel, tvClaimMonthYear, tvClaimMonthYearLabel,
          tvClaimToDate, tvClaimToDateLabel, tvClaimTopSheetRefNo, tvClaimTopSheetRefNoLabel,
          viewClaimFromDateBg, viewClaimMonthYearBg, viewClaimToDateBg, viewClaimTopSheetRefNoBg,
          viewDivider);
    }
    // getResourceName turns the int id into package:type/name form, e.g.
    // "com.lantalio.smdms:id/iv_action" when the action image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
