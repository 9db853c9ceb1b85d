/*
 * Gives typed access to the route coverage plan fragment layout: a ConstraintLayout root, header
 * and section containers, date and action buttons, a salesman spinner, a RecyclerView with its
 * empty-state text, an included search view, and labels and divider views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id in a fixed order,
 * binds the included search layout through its own binding class, and then either returns an
 * instance with every field set or throws naming the first missing id. Each field is set once, in
 * the private constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentNewRouteCoveragePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root view for this and for mainLayout, so both
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCoverageButton;

  @NonNull
  public final ConstraintLayout btConstrain;

  @NonNull
  public final ConstraintLayout cvSalesman;

  @NonNull
  public final ConstraintLayout cvSelectDate;

  @NonNull
  public final ConstraintLayout cvSelectDateLayout;

  @NonNull
  public final ConstraintLayout cvWeeky;

  @NonNull
  public final Button endDate;

  @NonNull
  public final Guideline guidelineCenterDivider;

  @NonNull
  public final ConstraintLayout headerLAY;

  @NonNull
  public final TextView ivAudio;

  @NonNull
  public final ImageView ivSalesman;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout routeLayout;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final TextView routeListEmpty;

  @NonNull
  public final Spinner salesmanSpinner;

  /**
   * Holds a nested binding built from the included view rather than the view itself, so the search
   * layout's children are reached through this object.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final Button selectDateButton;

  @NonNull
  public final Button startDate;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  @NonNull
  public final View viewline3;

  @NonNull
  public final View viewline4;

  @NonNull
  public final View viewline5;

  @NonNull
  public final View viewline6;

  /**
   * Only stores references; all lookups and null checks happen in bind, its only caller here, so
   * no field is ever null.
   */
  private FragmentNewRouteCoveragePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCoverageButton, @NonNull ConstraintLayout btConstrain,
      @NonNull ConstraintLayout cvSalesman, @NonNull ConstraintLayout cvSelectDate,
      @NonNull ConstraintLayout cvSelectDateLayout, @NonNull ConstraintLayout cvWeeky,
      @NonNull Button endDate, @NonNull Guideline guidelineCenterDivider,
      @NonNull ConstraintLayout headerLAY, @NonNull TextView ivAudio,
      @NonNull ImageView ivSalesman, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout routeLayout, @NonNull RecyclerView routeList,
      @NonNull TextView routeListEmpty, @NonNull Spinner salesmanSpinner,
      @NonNull CommonSearchViewBinding searchViewLayout, @NonNull Button selectDateButton,
      @NonNull Button startDate, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvBackground,
      @NonNull View view2, @NonNull View viewline1, @NonNull View viewline2,
      @NonNull View viewline3, @NonNull View viewline4, @NonNull View viewline5,
      @NonNull View viewline6) {
    this.rootView = rootView;
    this.addCoverageButton = addCoverageButton;
    this.btConstrain = btConstrain;
    this.cvSalesman = cvSalesman;
    this.cvSelectDate = cvSelectDate;
    this.cvSelectDateLayout = cvSelectDateLayout;
    this.cvWeeky = cvWeeky;
    this.endDate = endDate;
    this.guidelineCenterDivider = guidelineCenterDivider;
    this.headerLAY = headerLAY;
    this.ivAudio = ivAudio;
    this.ivSalesman = ivSalesman;
    this.mainLayout = mainLayout;
    this.routeLayout = routeLayout;
    this.routeList = routeList;
    this.routeListEmpty = routeListEmpty;
    this.salesmanSpinner = salesmanSpinner;
    this.searchViewLayout = searchViewLayout;
    this.selectDateButton = selectDateButton;
    this.startDate = startDate;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvBackground = tvBackground;
    this.view2 = view2;
    this.viewline1 = viewline1;
    this.viewline2 = viewline2;
    this.viewline3 = viewline3;
    this.viewline4 = viewline4;
    this.viewline5 = viewline5;
    this.viewline6 = viewline6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRouteCoveragePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRouteCoveragePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the new layout
    // root, when asked to attach; bind needs the layout root, so attaching is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_route_coverage_plan, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so the
    // two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRouteCoveragePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so on any break the error path reports the
    // exact view not found; the first missing view in this order is the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.add_coverage_button;
      // findChildViewById is generic, so the target type comes from the variable; a view with this
      // id but another class fails with ClassCastException at the assignment rather than with the
      // missing-view error.
      Button addCoverageButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoverageButton == null) {
        break missingId;
      }

      id = R.id.bt_constrain;
      ConstraintLayout btConstrain = ViewBindings.findChildViewById(rootView, id);
      if (btConstrain == null) {
        break missingId;
      }

      id = R.id.cv_salesman;
      ConstraintLayout cvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (cvSalesman == null) {
        break missingId;
      }

      id = R.id.cv_select_date;
      ConstraintLayout cvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectDate == null) {
        break missingId;
      }

      id = R.id.cv_select_date_layout;
      ConstraintLayout cvSelectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectDateLayout == null) {
        break missingId;
      }

      id = R.id.cv_weeky;
      ConstraintLayout cvWeeky = ViewBindings.findChildViewById(rootView, id);
      if (cvWeeky == null) {
        break missingId;
      }

      id = R.id.end_date;
      Button endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.guideline_center_divider;
      Guideline guidelineCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterDivider == null) {
        break missingId;
      }

      id = R.id.headerLAY;
      ConstraintLayout headerLAY = ViewBindings.findChildViewById(rootView, id);
      if (headerLAY == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      TextView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_salesman;
      ImageView ivSalesman = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesman == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, which throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.routeLayout;
      ConstraintLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.route_list;
      RecyclerView routeList = ViewBindings.findChildViewById(rootView, id);
      if (routeList == null) {
        break missingId;
      }

      id = R.id.route_list_empty;
      TextView routeListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (routeListEmpty == null) {
        break missingId;
      }

      id = R.id.salesman_spinner;
      Spinner salesmanSpinner = ViewBindings.findChildViewById(rootView, id);
      if (salesmanSpinner == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      // The included layout is first found as a plain View, because its concrete type belongs to
      // the included layout rather than to this one.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // This call sits outside the null checks and before the later lookups, so any exception
      // thrown by CommonSearchViewBinding.bind passes straight out of this method before the
      // remaining ids are checked.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.select_date_button;
      Button selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.start_date;
      Button startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // These labels, like every view here, are required: removing any of their ids from the
      // layout makes every bind call throw, not just uses of that field.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      // A plain View target accepts any view class carrying this id, so these divider lookups can
      // only fail when the id is absent.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      id = R.id.viewline2;
      View viewline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewline2 == null) {
        break missingId;
      }

      id = R.id.viewline3;
      View viewline3 = ViewBindings.findChildViewById(rootView, id);
      if (viewline3 == null) {
        break missingId;
      }

      id = R.id.viewline4;
      View viewline4 = ViewBindings.findChildViewById(rootView, id);
      if (viewline4 == null) {
        break missingId;
      }

      id = R.id.viewline5;
      View viewline5 = ViewBindings.findChildViewById(rootView, id);
      if (viewline5 == null) {
        break missingId;
      }

      id = R.id.viewline6;
      View viewline6 = ViewBindings.findChildViewById(rootView, id);
      if (viewline6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast repeats the one made for
      // mainLayout, so both fields hold the same view.
      return new FragmentNewRouteCoveragePlanBinding((ConstraintLayout) rootView, addCoverageButton,
          btConstrain, cvSalesman, cvSelectDate, cvSelectDateLayout, cvWeeky, endDate,
          guidelineCenterDivider, headerLAY, ivAudio, ivSalesman, mainLayout, routeLayout,
          routeList, routeListEmpty, salesmanSpinner, binding_searchViewLayout, selectDateButton,
          startDate, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          tvBackground, view2, viewline1, viewline2, viewline3, viewline4, viewline5, viewline6);
    }
    // getResourceName gives the full package:type/entry name for the message and itself throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view surfaces as a NullPointerException, so code that wants to handle a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
