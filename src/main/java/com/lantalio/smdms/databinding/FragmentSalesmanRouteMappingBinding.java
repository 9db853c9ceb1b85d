/*
 * Wraps the fragment_salesman_route_mapping layout, whose root is a FrameLayout, and exposes four
 * of its children as final fields. inflate inflates without attaching, adds the root to the parent
 * if asked, and hands it to bind. bind checks main_layout, routes_empty_tag_txt,
 * routes_recyclerview and top_layout in that order, and throws a NullPointerException naming the
 * first one missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentSalesmanRouteMappingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found as a descendant of the root rather than being the root, so a missing main_layout is
   * reported by name like the others.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView routesEmptyTagTxt;

  @NonNull
  public final RecyclerView routesRecyclerview;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topLayout;

  private FragmentSalesmanRouteMappingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView routesEmptyTagTxt,
      @NonNull RecyclerView routesRecyclerview, @NonNull View topLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.routesEmptyTagTxt = routesEmptyTagTxt;
    this.routesRecyclerview = routesRecyclerview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesmanRouteMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesmanRouteMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_salesman_route_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesmanRouteMappingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.routes_empty_tag_txt;
      TextView routesEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (routesEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.routes_recyclerview;
      RecyclerView routesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (routesRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass. A root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentSalesmanRouteMappingBinding((FrameLayout) rootView, mainLayout,
          routesEmptyTagTxt, routesRecyclerview, topLayout);
    }
    // id still holds the failing lookup's id. For example, a missing top_layout yields a message
    // ending in its package:id/top_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
