/*
 * Gives typed access to the seventeen child views of the route-list item layout, whose root is a
 * CardView, and resolves them all in one pass so no later lookups are needed. Either inflate
 * overload produces the view tree and delegates to bind, which looks up every child by resource ID
 * in a fixed order and then calls the private constructor with all of them. Because construction
 * happens only after every lookup succeeds, each public field on a returned binding is non-null
 * and points into the tree returned by getRoot. The fields are final, so a binding stays tied to
 * one inflated item.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class ItemRouteListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier, a helper that positions itself from the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrierRetailerCount;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group editLayoutGroup;

  @NonNull
  public final ImageView editRoute;

  @NonNull
  public final ConstraintLayout layoutRoutename;

  @NonNull
  public final TextView outletCount;

  @NonNull
  public final RadioButton radioActiveBtn;

  @NonNull
  public final RadioButton radioInactiveBtn;

  @NonNull
  public final RadioGroup radiogroupActive;

  @NonNull
  public final TextView routeCode;

  @NonNull
  public final TextView routeInitial;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final EditText routeNameEdittext;

  @NonNull
  public final TextView routeType;

  @NonNull
  public final MaterialButton submitAddRoute;

  @NonNull
  public final TextView tvRetailerCountLabel;

  @NonNull
  public final TextView tvRouteStatus;

  @NonNull
  public final TextView txtRouteStatus;

  private ItemRouteListAdapterBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierRetailerCount, @NonNull Group editLayoutGroup,
      @NonNull ImageView editRoute, @NonNull ConstraintLayout layoutRoutename,
      @NonNull TextView outletCount, @NonNull RadioButton radioActiveBtn,
      @NonNull RadioButton radioInactiveBtn, @NonNull RadioGroup radiogroupActive,
      @NonNull TextView routeCode, @NonNull TextView routeInitial, @NonNull TextView routeName,
      @NonNull EditText routeNameEdittext, @NonNull TextView routeType,
      @NonNull MaterialButton submitAddRoute, @NonNull TextView tvRetailerCountLabel,
      @NonNull TextView tvRouteStatus, @NonNull TextView txtRouteStatus) {
    this.rootView = rootView;
    this.barrierRetailerCount = barrierRetailerCount;
    this.editLayoutGroup = editLayoutGroup;
    this.editRoute = editRoute;
    this.layoutRoutename = layoutRoutename;
    this.outletCount = outletCount;
    this.radioActiveBtn = radioActiveBtn;
    this.radioInactiveBtn = radioInactiveBtn;
    this.radiogroupActive = radiogroupActive;
    this.routeCode = routeCode;
    this.routeInitial = routeInitial;
    this.routeName = routeName;
    this.routeNameEdittext = routeNameEdittext;
    this.routeType = routeType;
    this.submitAddRoute = submitAddRoute;
    this.tvRetailerCountLabel = tvRetailerCountLabel;
    this.tvRouteStatus = tvRouteStatus;
    this.txtRouteStatus = txtRouteStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance on every call; nothing is re-inflated.
    return rootView;
  }

  @NonNull
  public static ItemRouteListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and built with default layout params
    // instead of ones from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is always declined here and done with
    // addView below, so bind receives the item root and not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.item_route_list_adapter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteListAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.barrier_retailer_count;
      // findChildViewById is generic, so if the ID matches a view of another class the implicit
      // cast on this assignment throws ClassCastException rather than yielding null.
      Barrier barrierRetailerCount = ViewBindings.findChildViewById(rootView, id);
      if (barrierRetailerCount == null) {
        break missingId;
      }

      id = R.id.edit_layout_group;
      Group editLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutGroup == null) {
        break missingId;
      }

      id = R.id.edit_route;
      ImageView editRoute = ViewBindings.findChildViewById(rootView, id);
      if (editRoute == null) {
        break missingId;
      }

      id = R.id.layout_routename;
      ConstraintLayout layoutRoutename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoutename == null) {
        break missingId;
      }

      id = R.id.outlet_count;
      TextView outletCount = ViewBindings.findChildViewById(rootView, id);
      if (outletCount == null) {
        break missingId;
      }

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

      id = R.id.route_code;
      TextView routeCode = ViewBindings.findChildViewById(rootView, id);
      if (routeCode == null) {
        break missingId;
      }

      id = R.id.route_initial;
      TextView routeInitial = ViewBindings.findChildViewById(rootView, id);
      if (routeInitial == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.route_name_edittext;
      EditText routeNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (routeNameEdittext == null) {
        break missingId;
      }

      id = R.id.route_type;
      TextView routeType = ViewBindings.findChildViewById(rootView, id);
      if (routeType == null) {
        break missingId;
      }

      id = R.id.submit_add_route;
      MaterialButton submitAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (submitAddRoute == null) {
        break missingId;
      }

      id = R.id.tv_retailer_count_label;
      TextView tvRetailerCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_route_status;
      TextView tvRouteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatus == null) {
        break missingId;
      }

      id = R.id.txt_route_status;
      TextView txtRouteStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's top
      // element to be a CardView and throws ClassCastException otherwise.
      return new ItemRouteListAdapterBinding((CardView) rootView, barrierRetailerCount,
          editLayoutGroup, editRoute, layoutRoutename, outletCount, radioActiveBtn,
          radioInactiveBtn, radiogroupActive, routeCode, routeInitial, routeName, routeNameEdittext,
          routeType, submitAddRoute, tvRetailerCountLabel, tvRouteStatus, txtRouteStatus);
    }
    // Here id still holds the last ID assigned before the break, so if the first sixteen views
    // were found and txt_route_status was not, the message carries the full resource name of
    // R.id.txt_route_status in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
