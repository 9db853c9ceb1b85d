/*
 * Binds the route_list_adapter_layout views, a CardView root with seven required children, to
 * typed fields. The children are an edit icon and six text views for a route's code, initial,
 * name, type, status and outlet count. inflate produces the tree and bind resolves each child.
 * bind returns a binding only when every child exists; otherwise it throws with the first missing
 * ID. getRoot hands back the same CardView that bind received.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class RouteListAdapterLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; a layout whose root is some other
   * view type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editRoute;

  @NonNull
  public final TextView outletCount;

  @NonNull
  public final TextView routeCode;

  @NonNull
  public final TextView routeInitial;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView routeType;

  @NonNull
  public final TextView tvRouteStatus;

  private RouteListAdapterLayoutBinding(@NonNull CardView rootView, @NonNull ImageView editRoute,
      @NonNull TextView outletCount, @NonNull TextView routeCode, @NonNull TextView routeInitial,
      @NonNull TextView routeName, @NonNull TextView routeType, @NonNull TextView tvRouteStatus) {
    this.rootView = rootView;
    this.editRoute = editRoute;
    this.outletCount = outletCount;
    this.routeCode = routeCode;
    this.routeInitial = routeInitial;
    this.routeName = routeName;
    this.routeType = routeType;
    this.tvRouteStatus = tvRouteStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the card's layout_ attributes are not turned into layout
   * params yet.
   */
  @NonNull
  public static RouteListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned root is the card itself. When attachToParent
   * is true it adds the card by hand, which requires a non-null parent.
   */
  @NonNull
  public static RouteListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order is fixed. For example, if edit_route is present but outlet_count is
      // absent, the block is left with id equal to R.id.outlet_count, and route_code onward are
      // never looked up.
      id = R.id.edit_route;
      ImageView editRoute = ViewBindings.findChildViewById(rootView, id);
      if (editRoute == null) {
        break missingId;
      }

      id = R.id.outlet_count;
      TextView outletCount = ViewBindings.findChildViewById(rootView, id);
      if (outletCount == null) {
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

      id = R.id.route_type;
      TextView routeType = ViewBindings.findChildViewById(rootView, id);
      if (routeType == null) {
        break missingId;
      }

      id = R.id.tv_route_status;
      TextView tvRouteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new RouteListAdapterLayoutBinding((CardView) rootView, editRoute, outletCount,
          routeCode, routeInitial, routeName, routeType, tvRouteStatus);
    }
    // Only reached through a break; the resource name gives the message a readable
    // package:type/entry form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
