/*
 * Binds the route_new_coverage_list_adapter_layout views to typed fields: seven weekday toggles, a
 * plan-type spinner, a route name, a guideline, six plain views and an inner ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind resolves all seventeen required IDs in a
 * fixed order. It returns a binding only when each is present and otherwise throws, naming the
 * first ID that is missing. The binding holds only final references, so callers read and set
 * toggle and spinner state directly on these views.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class RouteNewCoverageListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout cvWeeky;

  @NonNull
  public final ToggleButton fridayToggle;

  /**
   * A constraint helper that only positions other views, yet bind still requires it to exist under
   * this ID.
   */
  @NonNull
  public final Guideline guidelineCenterDivider;

  @NonNull
  public final ToggleButton mondayToggle;

  @NonNull
  public final Spinner planTypeSpinner;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final ToggleButton saturdayToggle;

  @NonNull
  public final ToggleButton sundayToggle;

  @NonNull
  public final ToggleButton thursdayToggle;

  @NonNull
  public final ToggleButton tuesdayToggle;

  /**
   * view1 to view6 are typed as plain View. bind accepts any view class under those IDs, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final ToggleButton wednesdayToggle;

  /**
   * Parameters follow field-name order, which puts the weekday toggles out of weekday order. They
   * all share the type ToggleButton, so a swapped argument in bind would still compile; the call
   * must keep exactly this order.
   */
  private RouteNewCoverageListAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvWeeky, @NonNull ToggleButton fridayToggle,
      @NonNull Guideline guidelineCenterDivider, @NonNull ToggleButton mondayToggle,
      @NonNull Spinner planTypeSpinner, @NonNull TextView routeName,
      @NonNull ToggleButton saturdayToggle, @NonNull ToggleButton sundayToggle,
      @NonNull ToggleButton thursdayToggle, @NonNull ToggleButton tuesdayToggle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull ToggleButton wednesdayToggle) {
    this.rootView = rootView;
    this.cvWeeky = cvWeeky;
    this.fridayToggle = fridayToggle;
    this.guidelineCenterDivider = guidelineCenterDivider;
    this.mondayToggle = mondayToggle;
    this.planTypeSpinner = planTypeSpinner;
    this.routeName = routeName;
    this.saturdayToggle = saturdayToggle;
    this.sundayToggle = sundayToggle;
    this.thursdayToggle = thursdayToggle;
    this.tuesdayToggle = tuesdayToggle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.wednesdayToggle = wednesdayToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, leaving the root without layout params from a parent.
   */
  @NonNull
  public static RouteNewCoverageListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned root is the layout's own ConstraintLayout.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RouteNewCoverageListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_new_coverage_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteNewCoverageListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups follow field-name order. For example, if both monday_toggle and tuesday_toggle are
      // missing, the exception names monday_toggle, since it comes after cv_weeky, friday_toggle
      // and guideline_center_divider but before any other toggle.
      id = R.id.cv_weeky;
      ConstraintLayout cvWeeky = ViewBindings.findChildViewById(rootView, id);
      if (cvWeeky == null) {
        break missingId;
      }

      id = R.id.friday_toggle;
      ToggleButton fridayToggle = ViewBindings.findChildViewById(rootView, id);
      if (fridayToggle == null) {
        break missingId;
      }

      id = R.id.guideline_center_divider;
      Guideline guidelineCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterDivider == null) {
        break missingId;
      }

      id = R.id.monday_toggle;
      ToggleButton mondayToggle = ViewBindings.findChildViewById(rootView, id);
      if (mondayToggle == null) {
        break missingId;
      }

      id = R.id.plan_type_spinner;
      Spinner planTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (planTypeSpinner == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.saturday_toggle;
      ToggleButton saturdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (saturdayToggle == null) {
        break missingId;
      }

      id = R.id.sunday_toggle;
      ToggleButton sundayToggle = ViewBindings.findChildViewById(rootView, id);
      if (sundayToggle == null) {
        break missingId;
      }

      id = R.id.thursday_toggle;
      ToggleButton thursdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (thursdayToggle == null) {
        break missingId;
      }

      id = R.id.tuesday_toggle;
      ToggleButton tuesdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayToggle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Only presence is checked here; no narrower type is requested for these plain views.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.wednesday_toggle;
      ToggleButton wednesdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayToggle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast needs the layout's root
      // element to be a ConstraintLayout.
      return new RouteNewCoverageListAdapterLayoutBinding((ConstraintLayout) rootView, cvWeeky,
          fridayToggle, guidelineCenterDivider, mondayToggle, planTypeSpinner, routeName,
          saturdayToggle, sundayToggle, thursdayToggle, tuesdayToggle, view1, view2, view3, view4,
          view5, view6, wednesdayToggle);
    }
    // Only reached through a break. getResourceName turns id into its package:type/entry name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
