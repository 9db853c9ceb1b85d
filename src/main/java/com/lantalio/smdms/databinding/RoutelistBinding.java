/*
 * Binds the routelist layout, a LinearLayout root with four required children, to typed fields.
 * The children are a checkbox and three text views for an item's text, route code and count.
 * inflate creates the tree and hands it to bind. bind returns a binding only when each child
 * exists and otherwise throws, naming the first missing ID.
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

public final class RoutelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox listViewItemCheckbox;

  @NonNull
  public final TextView listViewItemCount;

  @NonNull
  public final TextView listViewItemRouteCode;

  @NonNull
  public final TextView listViewItemText;

  private RoutelistBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox listViewItemCheckbox, @NonNull TextView listViewItemCount,
      @NonNull TextView listViewItemRouteCode, @NonNull TextView listViewItemText) {
    this.rootView = rootView;
    this.listViewItemCheckbox = listViewItemCheckbox;
    this.listViewItemCount = listViewItemCount;
    this.listViewItemRouteCode = listViewItemRouteCode;
    this.listViewItemText = listViewItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the row's layout_ attributes are not yet applied as
   * layout params.
   */
  @NonNull
  public static RoutelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned root is the LinearLayout rather than
   * parent. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RoutelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.routelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // For example, if the checkbox and count are found but list_view_item_route_code is not, id
      // keeps that ID and the message ends with id/list_view_item_route_code.
      id = R.id.list_view_item_checkbox;
      CheckBox listViewItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemCheckbox == null) {
        break missingId;
      }

      id = R.id.list_view_item_count;
      TextView listViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemCount == null) {
        break missingId;
      }

      id = R.id.list_view_item_route_code;
      TextView listViewItemRouteCode = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemRouteCode == null) {
        break missingId;
      }

      id = R.id.list_view_item_text;
      TextView listViewItemText = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new RoutelistBinding((LinearLayout) rootView, listViewItemCheckbox, listViewItemCount,
          listViewItemRouteCode, listViewItemText);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
