/*
 * Binds the sales_panel_batch_selection_dialog layout, a RelativeLayout root holding a
 * LinearLayout header, two TextViews and a RecyclerView. inflate builds the tree and passes it to
 * bind, which finds all four children by id or throws, then wraps them in one immutable object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesPanelBatchSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout batchListHeader;

  @NonNull
  public final TextView batchSelectionListEmpty;

  @NonNull
  public final TextView productName;

  /**
   * Holds the view only; setting an adapter and a layout manager on it is up to the caller.
   */
  @NonNull
  public final RecyclerView rvBatchSelection;

  private SalesPanelBatchSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout batchListHeader, @NonNull TextView batchSelectionListEmpty,
      @NonNull TextView productName, @NonNull RecyclerView rvBatchSelection) {
    this.rootView = rootView;
    this.batchListHeader = batchListHeader;
    this.batchSelectionListEmpty = batchSelectionListEmpty;
    this.productName = productName;
    this.rvBatchSelection = rvBatchSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesPanelBatchSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root itself, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static SalesPanelBatchSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_panel_batch_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPanelBatchSelectionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.batch_list_header;
      LinearLayout batchListHeader = ViewBindings.findChildViewById(rootView, id);
      if (batchListHeader == null) {
        break missingId;
      }

      id = R.id.batch_selection_list_empty;
      TextView batchSelectionListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (batchSelectionListEmpty == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rv_batch_selection;
      RecyclerView rvBatchSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchSelection == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a root of another type fails with
      // a ClassCastException, not the missing-view error.
      return new SalesPanelBatchSelectionDialogBinding((RelativeLayout) rootView, batchListHeader,
          batchSelectionListEmpty, productName, rvBatchSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
