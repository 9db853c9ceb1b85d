/*
 * Holds typed references to the views of the retailer master screen so callers avoid repeated id
 * lookups. inflate builds the view tree and hands its root to bind, which finds each required
 * child by id, stops at the first one that is absent and throws naming it, and otherwise returns
 * an instance whose final fields refer to that tree.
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

public final class ActivityMasterRetailerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rootLayout below refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addUser;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtNoRecord;

  private ActivityMasterRetailerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton addUser, @NonNull RecyclerView recyclerview,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterRetailerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would never do, but it is not easily
    // readable in its intended form.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block id still names
    // the view that was not found; for example, if add_user exists but recyclerview does not, the
    // message names recyclerview and txtNoRecord is never searched.
    missingId: {
      id = R.id.add_user;
      MovableFloatingActionButton addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so the inflated root must be a CoordinatorLayout or
      // this cast throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      return new ActivityMasterRetailerBinding((CoordinatorLayout) rootView, addUser, recyclerview,
          rootLayout, txtNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
