/*
 * Binds the activity_main_filter layout, whose root is a ConstraintLayout, to final fields so that
 * screen code can reach its buttons, lists, spinner and text views by name. inflate builds the
 * layout from R.layout.activity_main_filter and hands the root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves every ID below the root in a fixed sequence
 * and constructs the binding only once all are found, so no field of a built instance is null. A
 * missing ID ends binding with a NullPointerException naming that ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMainFilterBinding implements ViewBinding {
  /**
   * Root of the layout as bound; mainLayout points to the same object, since bind casts the root
   * to fill both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnEmailReport;

  @NonNull
  public final Button btnViewReport;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFilterMenu;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Button filterApplyBtn;

  @NonNull
  public final ListView filterMenuList;

  @NonNull
  public final Button filterResetBtn;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout reportTypeLayout;

  @NonNull
  public final TextView subFilterEmptyTxt;

  @NonNull
  public final RecyclerView subFilterRecyclerview;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFilterSelect;

  @NonNull
  public final TextView tvReportTypeLabel;

  @NonNull
  public final TextView tvSelectReportType;

  private ActivityMainFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnEmailReport,
      @NonNull Button btnViewReport, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clFilterMenu, @NonNull ConstraintLayout clMain,
      @NonNull Button filterApplyBtn, @NonNull ListView filterMenuList,
      @NonNull Button filterResetBtn, @NonNull Spinner filterSpinner,
      @NonNull ImageView ivArrowDown, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout reportTypeLayout,
      @NonNull TextView subFilterEmptyTxt, @NonNull RecyclerView subFilterRecyclerview,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvFilterSelect,
      @NonNull TextView tvReportTypeLabel, @NonNull TextView tvSelectReportType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEmailReport = btnEmailReport;
    this.btnViewReport = btnViewReport;
    this.clBottom = clBottom;
    this.clFilterMenu = clFilterMenu;
    this.clMain = clMain;
    this.filterApplyBtn = filterApplyBtn;
    this.filterMenuList = filterMenuList;
    this.filterResetBtn = filterResetBtn;
    this.filterSpinner = filterSpinner;
    this.ivArrowDown = ivArrowDown;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.reportTypeLayout = reportTypeLayout;
    this.subFilterEmptyTxt = subFilterEmptyTxt;
    this.subFilterRecyclerview = subFilterRecyclerview;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFilterSelect = tvFilterSelect;
    this.tvReportTypeLabel = tvReportTypeLabel;
    this.tvSelectReportType = tvSelectReportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view, so the result is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_main_filter, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: every failed lookup breaks out with id still set to
    // the ID just tried, and only a run in which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.app_bar_layout;
      // The generic return of findChildViewById is cast to the declared type on assignment, so a
      // view that exists with this ID but has another type fails here with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_email_report;
      Button btnEmailReport = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailReport == null) {
        break missingId;
      }

      id = R.id.btn_view_report;
      Button btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_filter_menu;
      ConstraintLayout clFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (clFilterMenu == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      Button filterApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      id = R.id.filter_MenuList;
      ListView filterMenuList = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuList == null) {
        break missingId;
      }

      id = R.id.filter_reset_btn;
      Button filterResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterResetBtn == null) {
        break missingId;
      }

      id = R.id.filter_spinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // The root is not searched for, because the lookup helper only looks below it; the cast
      // requires the root to be a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_type_layout;
      ConstraintLayout reportTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeLayout == null) {
        break missingId;
      }

      id = R.id.sub_filter_empty_txt;
      TextView subFilterEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (subFilterEmptyTxt == null) {
        break missingId;
      }

      id = R.id.sub_filter_recyclerview;
      RecyclerView subFilterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subFilterRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFilterSelect;
      TextView tvFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelect == null) {
        break missingId;
      }

      id = R.id.tv_report_type_label;
      TextView tvReportTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_report_type;
      TextView tvSelectReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReportType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, such as the four Buttons or the TextViews, so a swap would still compile but bind
      // the wrong views.
      return new ActivityMainFilterBinding((ConstraintLayout) rootView, appBarLayout,
          btnEmailReport, btnViewReport, clBottom, clFilterMenu, clMain, filterApplyBtn,
          filterMenuList, filterResetBtn, filterSpinner, ivArrowDown, mainLayout, recyclerView,
          reportTypeLayout, subFilterEmptyTxt, subFilterRecyclerview, tvErrorMessage, tvFilterSelect,
          tvReportTypeLabel, tvSelectReportType);
    }
    // Reached only through a break, with id holding the first ID whose view was missing. With
    // tv_error_message absent, the lookups up to sub_filter_recyclerview succeed and the message
    // names tv_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
