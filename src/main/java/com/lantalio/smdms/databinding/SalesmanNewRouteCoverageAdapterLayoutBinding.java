/*
 * Holds one inflated salesman_new_route_coverage_adapter_layout and keeps five of its TextViews in
 * final fields beside the root ConstraintLayout. inflate creates the tree and forwards it to bind.
 * bind resolves the five ids in order and either returns a fully filled object or throws
 * NullPointerException naming the first id it could not find. After construction the fields never
 * change.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesmanNewRouteCoverageAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coverage_date and coveragedate are different ids that resolve to two separate TextViews, and
   * the same holds for coverage_day and coverageday. Setting text on one of a pair leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView coverageDate;

  @NonNull
  public final TextView coverageDay;

  @NonNull
  public final TextView coveragedate;

  @NonNull
  public final TextView coverageday;

  @NonNull
  public final TextView routeName;

  private SalesmanNewRouteCoverageAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverageDate, @NonNull TextView coverageDay, @NonNull TextView coveragedate,
      @NonNull TextView coverageday, @NonNull TextView routeName) {
    this.rootView = rootView;
    this.coverageDate = coverageDate;
    this.coverageDay = coverageDay;
    this.coveragedate = coveragedate;
    this.coverageday = coverageday;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesmanNewRouteCoverageAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesmanNewRouteCoverageAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout parameters. If attachToParent
    // is true, a non-null parent is required, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.salesman_new_route_coverage_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesmanNewRouteCoverageAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break here leaves id pointing at the view that
    // was missing. For example, if route_name is the only one absent, the first four checks pass
    // and id equals R.id.route_name.
    missingId: {
      id = R.id.coverage_date;
      TextView coverageDate = ViewBindings.findChildViewById(rootView, id);
      if (coverageDate == null) {
        break missingId;
      }

      id = R.id.coverage_day;
      TextView coverageDay = ViewBindings.findChildViewById(rootView, id);
      if (coverageDay == null) {
        break missingId;
      }

      id = R.id.coveragedate;
      TextView coveragedate = ViewBindings.findChildViewById(rootView, id);
      if (coveragedate == null) {
        break missingId;
      }

      id = R.id.coverageday;
      TextView coverageday = ViewBindings.findChildViewById(rootView, id);
      if (coverageday == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      // The root is cast only at this point, after all five lookups have passed, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new SalesmanNewRouteCoverageAdapterLayoutBinding((ConstraintLayout) rootView,
          coverageDate, coverageDay, coveragedate, coverageday, routeName);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
