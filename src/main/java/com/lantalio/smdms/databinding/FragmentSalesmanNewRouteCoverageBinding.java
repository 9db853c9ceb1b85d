/*
 * Wraps the fragment_salesman_new_route_coverage layout in an object whose final fields hold its
 * views, so callers reach them without id lookups. Both inflate overloads lead into bind. bind
 * looks up each required child under the root in a fixed order and wraps the search_view_layout
 * child in its own CommonSearchViewBinding. It builds the instance only after every lookup
 * succeeds, and the first absent view is reported by resource name in a NullPointerException.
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

public final class FragmentSalesmanNewRouteCoverageBinding implements ViewBinding {
  /**
   * Same object as mainLayout, because bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout btConstrain;
  @NonNull
  public final MaterialButton confirmCoverageButton;
  @NonNull
  public final ConstraintLayout mainLayout;
  @NonNull
  public final ImageView profileImg;
  @NonNull
  public final ConstraintLayout profileLayout;
  @NonNull
  public final RecyclerView routeList;
  @NonNull
  public final TextView routeListEmpty;
  @NonNull
  public final TextView salesmanCode;
  @NonNull
  public final TextView salesmanName;
  /**
   * Holds the nested binding for search_view_layout, not the raw view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;
  @NonNull
  public final View viewBgProfileImg;

  /**
   * Private, so instances come only from bind, which passes no null argument.
   */
  private FragmentSalesmanNewRouteCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btConstrain, @NonNull MaterialButton confirmCoverageButton,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView profileImg,
      @NonNull ConstraintLayout profileLayout, @NonNull RecyclerView routeList,
      @NonNull TextView routeListEmpty, @NonNull TextView salesmanCode,
      @NonNull TextView salesmanName, @NonNull CommonSearchViewBinding searchViewLayout,
      @NonNull View viewBgProfileImg) {
    this.rootView = rootView;
    this.btConstrain = btConstrain;
    this.confirmCoverageButton = confirmCoverageButton;
    this.mainLayout = mainLayout;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.routeList = routeList;
    this.routeListEmpty = routeListEmpty;
    this.salesmanCode = salesmanCode;
    this.salesmanName = salesmanName;
    this.searchViewLayout = searchViewLayout;
    this.viewBgProfileImg = viewBgProfileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static FragmentSalesmanNewRouteCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesmanNewRouteCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root itself rather than the parent. Any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_salesman_new_route_coverage, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesmanNewRouteCoverageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bt_constrain;
      ConstraintLayout btConstrain = ViewBindings.findChildViewById(rootView, id);
      if (btConstrain == null) {
        break missingId;
      }

      id = R.id.confirm_coverage_button;
      MaterialButton confirmCoverageButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCoverageButton == null) {
        break missingId;
      }

      // The root itself serves as main_layout, so there is no lookup and no id to report for it. A
      // root that is not a ConstraintLayout throws ClassCastException here instead of the
      // NullPointerException below.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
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

      id = R.id.salesman_code;
      TextView salesmanCode = ViewBindings.findChildViewById(rootView, id);
      if (salesmanCode == null) {
        break missingId;
      }

      id = R.id.salesman_name;
      TextView salesmanName = ViewBindings.findChildViewById(rootView, id);
      if (salesmanName == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // Reached only once the search view exists. Any failure inside CommonSearchViewBinding.bind
      // comes from that class, not from this block.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.view_bg_profile_img;
      View viewBgProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (viewBgProfileImg == null) {
        break missingId;
      }

      return new FragmentSalesmanNewRouteCoverageBinding((ConstraintLayout) rootView, btConstrain,
          confirmCoverageButton, mainLayout, profileImg, profileLayout, routeList, routeListEmpty,
          salesmanCode, salesmanName, binding_searchViewLayout, viewBgProfileImg);
    }
    // id still holds the failing lookup. For example, an absent route_list gives a message ending
    // in its name in package:id/route_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
