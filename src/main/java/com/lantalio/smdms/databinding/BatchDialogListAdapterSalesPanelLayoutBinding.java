/*
 * Binds a row layout, a RelativeLayout with five TextViews: mrp, purchasePrice, sellingPrice,
 * stock and txtBatchDate. bind finds each under the root and builds the binding only if all five
 * exist; inflate creates the tree and ends in bind. These ids match five in the batch dialog list
 * row binding, but each lookup searches under the given root, so each binding picks up only its
 * own layout's views.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BatchDialogListAdapterSalesPanelLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is typed as RelativeLayout, so bind requires the root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView txtBatchDate;

  private BatchDialogListAdapterSalesPanelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mrp, @NonNull TextView purchasePrice, @NonNull TextView sellingPrice,
      @NonNull TextView stock, @NonNull TextView txtBatchDate) {
    this.rootView = rootView;
    this.mrp = mrp;
    this.purchasePrice = purchasePrice;
    this.sellingPrice = sellingPrice;
    this.stock = stock;
    this.txtBatchDate = txtBatchDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchDialogListAdapterSalesPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDialogListAdapterSalesPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params without attaching it;
    // the flag below decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_dialog_list_adapter_sales_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchDialogListAdapterSalesPanelLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow field order; if both stock and txtBatchDate are missing, only stock is
    // reported because the block exits at the first failure.
    missingId: {
      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.txtBatchDate;
      TextView txtBatchDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new BatchDialogListAdapterSalesPanelLayoutBinding((RelativeLayout) rootView, mrp,
          purchasePrice, sellingPrice, stock, txtBatchDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
