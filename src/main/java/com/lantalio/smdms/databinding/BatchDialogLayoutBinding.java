/*
 * Binds the batch dialog layout: a ConstraintLayout root holding a RecyclerView, a nested
 * ConstraintLayout and three TextViews. bind resolves all five children in a fixed order and
 * builds the binding only when every one is found, so each public field is non-null once an
 * instance exists. inflate is the usual entry point and ends in bind.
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

public final class BatchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this view; nothing here sets its adapter or layout manager, so the
   * caller must attach them after binding.
   */
  @NonNull
  public final RecyclerView batchList;

  @NonNull
  public final TextView batchListListEmpty;

  @NonNull
  public final TextView productName;

  /**
   * The field is typed as ConstraintLayout, so a view of another type under this id makes the
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout taxListHeader;

  @NonNull
  public final TextView txtProductCode;

  private BatchDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView batchList, @NonNull TextView batchListListEmpty,
      @NonNull TextView productName, @NonNull ConstraintLayout taxListHeader,
      @NonNull TextView txtProductCode) {
    this.rootView = rootView;
    this.batchList = batchList;
    this.batchListListEmpty = batchListListEmpty;
    this.productName = productName;
    this.taxListHeader = taxListHeader;
    this.txtProductCode = txtProductCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.batch_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, so if several children are missing, only the first one to fail
    // is named in the message.
    missingId: {
      id = R.id.batch_list;
      RecyclerView batchList = ViewBindings.findChildViewById(rootView, id);
      if (batchList == null) {
        break missingId;
      }

      id = R.id.batch_list_list_empty;
      TextView batchListListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (batchListListEmpty == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tax_list_header;
      ConstraintLayout taxListHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxListHeader == null) {
        break missingId;
      }

      id = R.id.txt_product_code;
      TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      return new BatchDialogLayoutBinding((ConstraintLayout) rootView, batchList,
          batchListListEmpty, productName, taxListHeader, txtProductCode);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/product_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
