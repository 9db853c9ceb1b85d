/*
 * Binds the views of the activity_claim_generate layout into one object of typed, final
 * references. Either inflate overload inflates the layout without attaching it, optionally adds
 * the new root to the given parent, and hands that root to bind; bind can also be called directly
 * on a root inflated elsewhere. bind looks up each required id beneath the root in a fixed order
 * and calls the private constructor only when every lookup found a view; otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * because it is cast to one both for getRoot and for rootLayout.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityClaimGenerateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView claimMonthArrow;

  /**
   * ConstraintLayout Group helper, looked up like any child view; changing its visibility changes
   * the visibility of every view it references.
   */
  @NonNull
  public final Group claimReportGroup;

  @NonNull
  public final ImageView claimStatusArrow;

  @NonNull
  public final Group groupMonthYearList;

  @NonNull
  public final ImageView imageViewArrowDownTwo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * one and the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvClaimGenerateMonthYear;

  @NonNull
  public final Spinner spinnerClaimMonth;

  @NonNull
  public final Spinner spinnerClaimType;

  @NonNull
  public final TextView tvClaimTypeLabel;

  @NonNull
  public final TextView tvClaimYearMonthLabel;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvTotAproovedAmt;

  @NonNull
  public final TextView tvTotAproovedAmtLabel;

  @NonNull
  public final TextView tvTotClaimAmt;

  @NonNull
  public final TextView tvTotClaimAmtLabel;

  private ActivityClaimGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bottomLayout,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull ImageView claimMonthArrow, @NonNull Group claimReportGroup,
      @NonNull ImageView claimStatusArrow, @NonNull Group groupMonthYearList,
      @NonNull ImageView imageViewArrowDownTwo, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvClaimGenerateMonthYear,
      @NonNull Spinner spinnerClaimMonth, @NonNull Spinner spinnerClaimType,
      @NonNull TextView tvClaimTypeLabel, @NonNull TextView tvClaimYearMonthLabel,
      @NonNull TextView tvEmptyList, @NonNull TextView tvTotAproovedAmt,
      @NonNull TextView tvTotAproovedAmtLabel, @NonNull TextView tvTotClaimAmt,
      @NonNull TextView tvTotClaimAmtLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.claimMonthArrow = claimMonthArrow;
    this.claimReportGroup = claimReportGroup;
    this.claimStatusArrow = claimStatusArrow;
    this.groupMonthYearList = groupMonthYearList;
    this.imageViewArrowDownTwo = imageViewArrowDownTwo;
    this.layoutHeader = layoutHeader;
    this.rootLayout = rootLayout;
    this.rvClaimGenerateMonthYear = rvClaimGenerateMonthYear;
    this.spinnerClaimMonth = spinnerClaimMonth;
    this.spinnerClaimType = spinnerClaimType;
    this.tvClaimTypeLabel = tvClaimTypeLabel;
    this.tvClaimYearMonthLabel = tvClaimYearMonthLabel;
    this.tvEmptyList = tvEmptyList;
    this.tvTotAproovedAmt = tvTotAproovedAmt;
    this.tvTotAproovedAmtLabel = tvTotAproovedAmtLabel;
    this.tvTotClaimAmt = tvTotClaimAmt;
    this.tvTotClaimAmtLabel = tvTotClaimAmtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters of the parent's type, but
    // attaching is left to the next step so that inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_claim_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so lookups never reach into the
    // parent's other children.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Each lookup result is assigned to a typed local,
   * so a view with the expected id but another class fails with a ClassCastException at that
   * assignment instead of reaching the missing-id report below.
   */
  @NonNull
  public static ActivityClaimGenerateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is reported below.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id that failed,
    // and lookups stop at that first failure. For example, if both btn_cancel and
    // spinner_claim_month were absent, only btn_cancel would be reported, because its lookup runs
    // first.
    missingId: {
      // Lookups run in alphabetical order of the field names, which decides which id is reported
      // when several are missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.claim_month_arrow;
      ImageView claimMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (claimMonthArrow == null) {
        break missingId;
      }

      id = R.id.claim_report_group;
      Group claimReportGroup = ViewBindings.findChildViewById(rootView, id);
      if (claimReportGroup == null) {
        break missingId;
      }

      id = R.id.claim_status_arrow;
      ImageView claimStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusArrow == null) {
        break missingId;
      }

      id = R.id.group_month_year_list;
      Group groupMonthYearList = ViewBindings.findChildViewById(rootView, id);
      if (groupMonthYearList == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down_two;
      ImageView imageViewArrowDownTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDownTwo == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws a
      // ClassCastException here, after the ten lookups above have succeeded, instead of the
      // NullPointerException below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_claim_generate_month_year;
      RecyclerView rvClaimGenerateMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimGenerateMonthYear == null) {
        break missingId;
      }

      id = R.id.spinner_claim_month;
      Spinner spinnerClaimMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClaimMonth == null) {
        break missingId;
      }

      id = R.id.spinner_claim_type;
      Spinner spinnerClaimType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClaimType == null) {
        break missingId;
      }

      id = R.id.tv_claim_type_label;
      TextView tvClaimTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_year_month_label;
      TextView tvClaimYearMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimYearMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_tot_aprooved_amt;
      TextView tvTotAproovedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotAproovedAmt == null) {
        break missingId;
      }

      id = R.id.tv_tot_aprooved_amt_label;
      TextView tvTotAproovedAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotAproovedAmtLabel == null) {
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

      // Reached only when all twenty lookups succeeded; the root is passed twice, as rootView and
      // as rootLayout, so both fields hold the same object.
      return new ActivityClaimGenerateBinding((ConstraintLayout) rootView, appBar, bottomLayout,
          btnCancel, btnSubmit, claimMonthArrow, claimReportGroup, claimStatusArrow,
          groupMonthYearList, imageViewArrowDownTwo, layoutHeader, rootLayout,
          rvClaimGenerateMonthYear, spinnerClaimMonth, spinnerClaimType, tvClaimTypeLabel,
          tvClaimYearMonthLabel, tvEmptyList, tvTotAproovedAmt, tvTotAproovedAmtLabel,
          tvTotClaimAmt, tvTotClaimAmtLabel);
    }
    // getResourceName gives the full name, for example "com.lantalio.smdms:id/btn_submit" when the
    // submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the fixed prefix followed by the full resource name; no binding object
    // exists in this case, because the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
