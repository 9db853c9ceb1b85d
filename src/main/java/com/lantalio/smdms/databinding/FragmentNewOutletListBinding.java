/*
 * Gives typed access to the outlet-list fragment layout: its CoordinatorLayout root, a movable
 * floating button, a floating-group expandable list and a no-record text view. Both inflate
 * overloads end in bind, which resolves each child by id and throws if any is absent, so an
 * instance always holds all four views.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;
import com.lantalio.smdms.support.MovableFloatingActionButton;

public final class FragmentNewOutletListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills this and newOutletListRootLayout from the same cast root
   * view, so both name one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addUser;

  @NonNull
  public final CoordinatorLayout newOutletListRootLayout;

  @NonNull
  public final FloatingGroupExpandableListView retailersExpLv;

  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public static FragmentNewOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater returns the parent rather than the new view
    // when attaching, and bind needs the layout root. A true attachToParent with a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentNewOutletListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton addUser,
      @NonNull CoordinatorLayout newOutletListRootLayout,
      @NonNull FloatingGroupExpandableListView retailersExpLv, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.newOutletListRootLayout = newOutletListRootLayout;
    this.retailersExpLv = retailersExpLv;
    this.txtNoRecord = txtNoRecord;
  }

  @NonNull
  public static FragmentNewOutletListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding the missing view's id for the message; only
    // the first missing id, in lookup order, is reported.
    missingId: {
      id = R.id.add_user;
      MovableFloatingActionButton addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      // The root is cast, not looked up, and the cast throws ClassCastException for a
      // non-CoordinatorLayout view.
      CoordinatorLayout newOutletListRootLayout = (CoordinatorLayout) rootView;

      id = R.id.retailers_exp_lv;
      FloatingGroupExpandableListView retailersExpLv = ViewBindings.findChildViewById(rootView, id);
      if (retailersExpLv == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      return new FragmentNewOutletListBinding((CoordinatorLayout) rootView, addUser,
          newOutletListRootLayout, retailersExpLv, txtNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
