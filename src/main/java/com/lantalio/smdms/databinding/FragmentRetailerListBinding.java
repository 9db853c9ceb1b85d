/*
 * Binds the retailer list layout, rooted in a CoordinatorLayout, to typed references for its
 * FloatingActionButton, header views, two RecyclerViews, SearchView and a TextView. inflate builds
 * the tree and passes it to bind. bind looks each required child up in order, stops at the first
 * one missing and throws with its resource name. When all are found it returns a holder whose
 * getRoot yields the coordinator root.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRetailerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addUser;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView headerTab;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by id.
   */
  @NonNull
  public final CoordinatorLayout newOutletListRootLayout;

  @NonNull
  public final RecyclerView retailerList;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView, so code that casts
   * or configures this view has to use the same class.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TextView txtNoRecord;

  private FragmentRetailerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addUser, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView headerTab, @NonNull CoordinatorLayout newOutletListRootLayout,
      @NonNull RecyclerView retailerList, @NonNull SearchView searchBar,
      @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.headerLayout = headerLayout;
    this.headerTab = headerTab;
    this.newOutletListRootLayout = newOutletListRootLayout;
    this.retailerList = retailerList;
    this.searchBar = searchBar;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if header_tab is missing, the break leaves id at
    // R.id.header_tab, and retailer_list, search_bar and txtNoRecord are never looked up.
    int id;
    missingId: {
      id = R.id.add_user;
      FloatingActionButton addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_tab;
      RecyclerView headerTab = ViewBindings.findChildViewById(rootView, id);
      if (headerTab == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup and id is not changed. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout newOutletListRootLayout = (CoordinatorLayout) rootView;

      id = R.id.retailer_list;
      RecyclerView retailerList = ViewBindings.findChildViewById(rootView, id);
      if (retailerList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      return new FragmentRetailerListBinding((CoordinatorLayout) rootView, addUser, headerLayout,
          headerTab, newOutletListRootLayout, retailerList, searchBar, txtNoRecord);
    }
    // The message names the first missing view, so a binding is returned only if all six looked-up
    // children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
