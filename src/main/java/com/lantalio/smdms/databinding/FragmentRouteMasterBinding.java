/*
 * Wraps the fragment_route_master layout with typed references to its floating add button, its
 * RecyclerView, its empty-list text and the root. Both inflate methods end in bind, which looks up
 * the three child ids in order and throws, naming the first one that is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.MovableFloatingActionButton;

public final class FragmentRouteMasterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addNewRoute;

  /**
   * The same object as rootView: bind fills it by casting the root, with no id lookup.
   */
  @NonNull
  public final CoordinatorLayout newOutletListRootLayout;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final TextView routeListEmpty;

  private FragmentRouteMasterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton addNewRoute,
      @NonNull CoordinatorLayout newOutletListRootLayout, @NonNull RecyclerView routeList,
      @NonNull TextView routeListEmpty) {
    this.rootView = rootView;
    this.addNewRoute = addNewRoute;
    this.newOutletListRootLayout = newOutletListRootLayout;
    this.routeList = routeList;
    this.routeListEmpty = routeListEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so a given parent only supplies layout params. addView does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_route_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_new_route;
      MovableFloatingActionButton addNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (addNewRoute == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById does not match the root itself. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before route_list is
      // checked.
      CoordinatorLayout newOutletListRootLayout = (CoordinatorLayout) rootView;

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

      return new FragmentRouteMasterBinding((CoordinatorLayout) rootView, addNewRoute,
          newOutletListRootLayout, routeList, routeListEmpty);
    }
    // If route_list_empty is missing, for instance, id equals R.id.route_list_empty and the
    // message ends with com.lantalio.smdms:id/route_list_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
