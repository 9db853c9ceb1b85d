/*
 * Binds the salesman list layout: a ConstraintLayout root with a movable add button, a list, an
 * included search section and a no-record text. The inflate methods produce the view tree and pass
 * its root to bind. Bind looks up each child by ID in order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds the instance through the private
 * constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.MovableFloatingActionButton;

public final class FragmentNewSalesmanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addUser;

  /**
   * Set to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout listRootLayout;

  @NonNull
  public final RecyclerView newSalesmanRecyclerview;

  /**
   * Binding for the included search section, built from the child with ID search_view_layout.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final TextView txtNoRecord;

  private FragmentNewSalesmanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingActionButton addUser, @NonNull ConstraintLayout listRootLayout,
      @NonNull RecyclerView newSalesmanRecyclerview,
      @NonNull CommonSearchViewBinding searchViewLayout, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.listRootLayout = listRootLayout;
    this.newSalesmanRecyclerview = newSalesmanRecyclerview;
    this.searchViewLayout = searchViewLayout;
    this.txtNoRecord = txtNoRecord;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSalesmanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSalesmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view. A true attachToParent
    // then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_new_salesman_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout. It is cast to that type right after the add
   * button lookup, so if the button is absent the NullPointerException comes before any cast.
   */
  @NonNull
  public static FragmentNewSalesmanListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_user;
      MovableFloatingActionButton addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      // Taken from the root, so it needs no null check and is the same object as rootView.
      ConstraintLayout listRootLayout = (ConstraintLayout) rootView;

      id = R.id.new_salesman_recyclerview;
      RecyclerView newSalesmanRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newSalesmanRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // Wraps the found search section in its own binding before the no-record text is looked up.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      return new FragmentNewSalesmanListBinding((ConstraintLayout) rootView, addUser,
          listRootLayout, newSalesmanRecyclerview, binding_searchViewLayout, txtNoRecord);
    }
    // For example, a layout without txtNoRecord leaves id at R.id.txtNoRecord, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
