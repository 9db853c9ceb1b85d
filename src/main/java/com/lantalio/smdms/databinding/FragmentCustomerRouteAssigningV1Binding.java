/*
 * Binds the route-assigning fragment's layout to typed fields, pairing a list of customers with a
 * route label, a search area and a submit button. inflate always ends in bind, which looks up each
 * required view under the root and throws on the first one it cannot find. The search area is
 * wrapped in its own nested binding instead of being kept as a plain view, so its inner views are
 * reached through that object. The root view is reached both through getRoot and through the
 * rootlayout field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCustomerRouteAssigningV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmitBtn;

  @NonNull
  public final TextView custEmptyListTxt;

  @NonNull
  public final RecyclerView custRouteRecyclerview;

  @NonNull
  public final ImageView imgv;

  /**
   * The same object as the root, since bind assigns it by casting rootView instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootlayout;

  @NonNull
  public final ConstraintLayout routeLayout;

  @NonNull
  public final TextView routeTxt;

  /**
   * Holds a nested binding, not a View; reach the search area's own views through this object's
   * fields.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView textbac;

  /**
   * Private so that only bind can build an instance, once every lookup has passed.
   */
  private FragmentCustomerRouteAssigningV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmitBtn, @NonNull TextView custEmptyListTxt,
      @NonNull RecyclerView custRouteRecyclerview, @NonNull ImageView imgv,
      @NonNull ConstraintLayout rootlayout, @NonNull ConstraintLayout routeLayout,
      @NonNull TextView routeTxt, @NonNull CommonSearchViewBinding searchViewLayout,
      @NonNull MaterialButton submitBtn, @NonNull TextView textbac) {
    this.rootView = rootView;
    this.clSubmitBtn = clSubmitBtn;
    this.custEmptyListTxt = custEmptyListTxt;
    this.custRouteRecyclerview = custRouteRecyclerview;
    this.imgv = imgv;
    this.rootlayout = rootlayout;
    this.routeLayout = routeLayout;
    this.routeTxt = routeTxt;
    this.searchViewLayout = searchViewLayout;
    this.submitBtn = submitBtn;
    this.textbac = textbac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerRouteAssigningV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRouteAssigningV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's root; a true
    // flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_customer_route_assigning_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRouteAssigningV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps to the error path below with id still holding the id that was not found,
    // and the checks run in the order written.
    missingId: {
      id = R.id.cl_submit_btn;
      ConstraintLayout clSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitBtn == null) {
        break missingId;
      }

      id = R.id.cust_empty_list_txt;
      TextView custEmptyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (custEmptyListTxt == null) {
        break missingId;
      }

      id = R.id.cust_route_recyclerview;
      RecyclerView custRouteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (custRouteRecyclerview == null) {
        break missingId;
      }

      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      // The child search never looks at the root, so the root is cast directly; a root of any
      // other type throws ClassCastException here.
      ConstraintLayout rootlayout = (ConstraintLayout) rootView;

      id = R.id.routeLayout;
      ConstraintLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.route_txt;
      TextView routeTxt = ViewBindings.findChildViewById(rootView, id);
      if (routeTxt == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      // Found as a plain View because it only serves as the root passed to the nested binding on
      // the next step.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // The nested bind does its own checks on the included layout's views; any exception it
      // throws leaves this method unchanged instead of going through the missing-id path.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textbac;
      TextView textbac = ViewBindings.findChildViewById(rootView, id);
      if (textbac == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw search view, and rootView once more as the
      // private root, so root and rootlayout share one instance.
      return new FragmentCustomerRouteAssigningV1Binding((ConstraintLayout) rootView, clSubmitBtn,
          custEmptyListTxt, custRouteRecyclerview, imgv, rootlayout, routeLayout, routeTxt,
          binding_searchViewLayout, submitBtn, textbac);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
