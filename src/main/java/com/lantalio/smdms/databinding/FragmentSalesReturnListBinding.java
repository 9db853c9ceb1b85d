/*
 * Wraps the fragment_sales_return_list layout with typed references to its floating add button,
 * its empty-list text, its expandable list and the root. Both inflate methods end in bind, which
 * looks up the three child ids in order and throws, naming the first one that is missing.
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

public final class FragmentSalesReturnListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addNewSalesReturn;

  @NonNull
  public final TextView listTxtEmpty;

  /**
   * The same object as rootView, because bind assigns the cast root to it without an id lookup.
   */
  @NonNull
  public final CoordinatorLayout newOutletListRootLayout;

  @NonNull
  public final FloatingGroupExpandableListView salesReturnExplistview;

  private FragmentSalesReturnListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton addNewSalesReturn, @NonNull TextView listTxtEmpty,
      @NonNull CoordinatorLayout newOutletListRootLayout,
      @NonNull FloatingGroupExpandableListView salesReturnExplistview) {
    this.rootView = rootView;
    this.addNewSalesReturn = addNewSalesReturn;
    this.listTxtEmpty = listTxtEmpty;
    this.newOutletListRootLayout = newOutletListRootLayout;
    this.salesReturnExplistview = salesReturnExplistview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. addView attaches afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sales_return_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesReturnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_new_sales_return;
      MovableFloatingActionButton addNewSalesReturn = ViewBindings.findChildViewById(rootView, id);
      if (addNewSalesReturn == null) {
        break missingId;
      }

      id = R.id.list_txtEmpty;
      TextView listTxtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listTxtEmpty == null) {
        break missingId;
      }

      // The cast replaces a lookup because findChildViewById does not match the root. A
      // non-CoordinatorLayout root throws ClassCastException before sales_return_explistview is
      // checked.
      CoordinatorLayout newOutletListRootLayout = (CoordinatorLayout) rootView;

      id = R.id.sales_return_explistview;
      // The assignment types the result as FloatingGroupExpandableListView, so another view class
      // under this id fails with ClassCastException rather than the missing-view error.
      FloatingGroupExpandableListView salesReturnExplistview = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnExplistview == null) {
        break missingId;
      }

      return new FragmentSalesReturnListBinding((CoordinatorLayout) rootView, addNewSalesReturn,
          listTxtEmpty, newOutletListRootLayout, salesReturnExplistview);
    }
    // If list_txtEmpty is the first absent id, for example, the message ends with
    // com.lantalio.smdms:id/list_txtEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
