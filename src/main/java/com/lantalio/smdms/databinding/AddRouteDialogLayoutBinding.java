/*
 * Gives typed, final references to the views of the add_route_dialog_layout layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required child by ID and hands them to the private constructor.
 * The root ConstraintLayout also serves as qtyDialogLayout, so getRoot and that field return the
 * same object. A layout without any listed ID makes bind throw, so a renamed or removed view shows
 * up the first time the layout is bound.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class AddRouteDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelAddRoute;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutRoutetype;

  /**
   * Not searched for: bind stores the root itself here, so this is always the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout qtyDialogLayout;

  @NonNull
  public final RadioButton radioActiveBtn;

  @NonNull
  public final RadioButton radioInactiveBtn;

  @NonNull
  public final RadioGroup radiogroupActive;

  @NonNull
  public final EditText routeName;

  @NonNull
  public final Spinner routeType;

  @NonNull
  public final MaterialButton submitAddRoute;

  @NonNull
  public final TextView txtAddroute;

  @NonNull
  public final TextView txtRouteStatus;

  /**
   * Called only from bind, which has already checked that every view is present; the body just
   * stores references.
   */
  private AddRouteDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelAddRoute, @NonNull ImageView image,
      @NonNull ConstraintLayout layoutRoutetype, @NonNull ConstraintLayout qtyDialogLayout,
      @NonNull RadioButton radioActiveBtn, @NonNull RadioButton radioInactiveBtn,
      @NonNull RadioGroup radiogroupActive, @NonNull EditText routeName, @NonNull Spinner routeType,
      @NonNull MaterialButton submitAddRoute, @NonNull TextView txtAddroute,
      @NonNull TextView txtRouteStatus) {
    this.rootView = rootView;
    this.cancelAddRoute = cancelAddRoute;
    this.image = image;
    this.layoutRoutetype = layoutRoutetype;
    this.qtyDialogLayout = qtyDialogLayout;
    this.radioActiveBtn = radioActiveBtn;
    this.radioInactiveBtn = radioInactiveBtn;
    this.radiogroupActive = radiogroupActive;
    this.routeName = routeName;
    this.routeType = routeType;
    this.submitAddRoute = submitAddRoute;
    this.txtAddroute = txtAddroute;
    this.txtRouteStatus = txtRouteStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static AddRouteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so bind always gets the layout's
   * own root rather than the parent, while the parent still supplies layout params. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AddRouteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_route_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the casts throw
   * ClassCastException. Lookups stop at the first absent ID, so when several are missing only the
   * earliest in this order is reported.
   */
  @NonNull
  public static AddRouteDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code below, with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.cancel_add_route;
      MaterialButton cancelAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddRoute == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_routetype;
      ConstraintLayout layoutRoutetype = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoutetype == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only below the
      // view it is given and cannot match the root itself.
      ConstraintLayout qtyDialogLayout = (ConstraintLayout) rootView;

      id = R.id.radio_active_btn;
      RadioButton radioActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioActiveBtn == null) {
        break missingId;
      }

      id = R.id.radio_inactive_btn;
      RadioButton radioInactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioInactiveBtn == null) {
        break missingId;
      }

      id = R.id.radiogroup_active;
      RadioGroup radiogroupActive = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupActive == null) {
        break missingId;
      }

      id = R.id.route_name;
      EditText routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.route_type;
      Spinner routeType = ViewBindings.findChildViewById(rootView, id);
      if (routeType == null) {
        break missingId;
      }

      id = R.id.submit_add_route;
      MaterialButton submitAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (submitAddRoute == null) {
        break missingId;
      }

      id = R.id.txt_addroute;
      TextView txtAddroute = ViewBindings.findChildViewById(rootView, id);
      if (txtAddroute == null) {
        break missingId;
      }

      id = R.id.txt_route_status;
      TextView txtRouteStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteStatus == null) {
        break missingId;
      }

      return new AddRouteDialogLayoutBinding((ConstraintLayout) rootView, cancelAddRoute, image,
          layoutRoutetype, qtyDialogLayout, radioActiveBtn, radioInactiveBtn, radiogroupActive,
          routeName, routeType, submitAddRoute, txtAddroute, txtRouteStatus);
    }
    // Converts the numeric ID into its package:type/entry name, for example
    // com.lantalio.smdms:id/route_name when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller guarding against a mismatched layout has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
