/*
 * Wraps the fragment_route_master_new layout with typed references to its add button, a barrier,
 * the route RecyclerView, its empty-list text and two route texts, plus a nested binding for the
 * search view. bind checks seven child ids in a fixed order and throws, naming the first one
 * missing. The search view is found like the others and then passed to
 * CommonSearchViewBinding.bind, so this binding stores the nested binding object, not the raw
 * view. Both inflate methods finish by calling bind.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.MovableFloatingActionButton;

public final class FragmentRouteMasterNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addNewRoute;

  @NonNull
  public final Barrier barrierActiveInactiveBottom;

  /**
   * Holds the root itself: bind assigns rootView here, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final TextView routeListEmpty;

  /**
   * Holds the result of CommonSearchViewBinding.bind on the view with id search_view_layout, not
   * that view itself.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final TextView tvActiveRoute;

  @NonNull
  public final TextView tvInactiveRoute;

  private FragmentRouteMasterNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton addNewRoute,
      @NonNull Barrier barrierActiveInactiveBottom,
      @NonNull CoordinatorLayout mainConstraintLayout, @NonNull RecyclerView routeList,
      @NonNull TextView routeListEmpty, @NonNull CommonSearchViewBinding searchViewLayout,
      @NonNull TextView tvActiveRoute, @NonNull TextView tvInactiveRoute) {
    this.rootView = rootView;
    this.addNewRoute = addNewRoute;
    this.barrierActiveInactiveBottom = barrierActiveInactiveBottom;
    this.mainConstraintLayout = mainConstraintLayout;
    this.routeList = routeList;
    this.routeListEmpty = routeListEmpty;
    this.searchViewLayout = searchViewLayout;
    this.tvActiveRoute = tvActiveRoute;
    this.tvInactiveRoute = tvInactiveRoute;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteMasterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteMasterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and a given parent only supplies layout params. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_route_master_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteMasterNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_new_route;
      MovableFloatingActionButton addNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (addNewRoute == null) {
        break missingId;
      }

      id = R.id.barrier_active_inactive_bottom;
      Barrier barrierActiveInactiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierActiveInactiveBottom == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById skips the root. A root of
      // another class throws ClassCastException here, ahead of the route_list check.
      CoordinatorLayout mainConstraintLayout = (CoordinatorLayout) rootView;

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

      id = R.id.search_view_layout;
      // Looked up as a plain View, because only the nested binding below needs its concrete type.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any exception it throws leaves this
      // method before tv_active_route and tv_inactive_route are looked up.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.tv_active_route;
      TextView tvActiveRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRoute == null) {
        break missingId;
      }

      id = R.id.tv_inactive_route;
      TextView tvInactiveRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveRoute == null) {
        break missingId;
      }

      return new FragmentRouteMasterNewBinding((CoordinatorLayout) rootView, addNewRoute,
          barrierActiveInactiveBottom, mainConstraintLayout, routeList, routeListEmpty,
          binding_searchViewLayout, tvActiveRoute, tvInactiveRoute);
    }
    // When, say, tv_inactive_route is the first absent id, the message ends with
    // com.lantalio.smdms:id/tv_inactive_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
