/*
 * Holds one inflated salesman_route_map_adapter layout and keeps a divider View, a CheckBox, a
 * TextView and the root LinearLayout in final fields. inflate builds the tree and passes it to
 * bind. bind finds each required child by id and throws naming the first one that is absent, so
 * every field of a returned instance is set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesmanRouteMapAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This is the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckBox routeCheckbox;

  @NonNull
  public final TextView routeName;

  private SalesmanRouteMapAdapterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rootLayout, @NonNull CheckBox routeCheckbox,
      @NonNull TextView routeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.routeCheckbox = routeCheckbox;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesmanRouteMapAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesmanRouteMapAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only on request. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.salesman_route_map_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesmanRouteMapAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs after the divider check but before the other lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException, even if route_checkbox or route_name
      // would also be missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.route_checkbox;
      CheckBox routeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (routeCheckbox == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      // Reached only when divider, route_checkbox and route_name have all been found.
      return new SalesmanRouteMapAdapterBinding((LinearLayout) rootView, divider, rootLayout,
          routeCheckbox, routeName);
    }
    // id still holds the last id tried, which is the one that was missing, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
