/*
 * Gives typed access to a row layout holding an editable field, two image views, a nested
 * RecyclerView and a text view under a ConstraintLayout root. inflate builds the row and hands its
 * root to bind, which finds each of the five children by id in declaration order and either builds
 * the binding or throws, naming the first missing view. The binding holds only view references and
 * does no work beyond the lookup.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ItemBillingAddLineProdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAllctQuantity;

  @NonNull
  public final ImageView ivProductEdit;

  @NonNull
  public final ImageView ivProductRefresh;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so the list shows
   * nothing until one is attached elsewhere.
   */
  @NonNull
  public final RecyclerView rvLineProdBatches;

  @NonNull
  public final TextView tvProdName;

  private ItemBillingAddLineProdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAllctQuantity, @NonNull ImageView ivProductEdit,
      @NonNull ImageView ivProductRefresh, @NonNull RecyclerView rvLineProdBatches,
      @NonNull TextView tvProdName) {
    this.rootView = rootView;
    this.etAllctQuantity = etAllctQuantity;
    this.ivProductEdit = ivProductEdit;
    this.ivProductRefresh = ivProductRefresh;
    this.rvLineProdBatches = rvLineProdBatches;
    this.tvProdName = tvProdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingAddLineProdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingAddLineProdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater returns the row root; attaching, when
    // requested, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_billing_add_line_prods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingAddLineProdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_allct_quantity;
      EditText etAllctQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etAllctQuantity == null) {
        break missingId;
      }

      id = R.id.iv_product_edit;
      ImageView ivProductEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProductEdit == null) {
        break missingId;
      }

      id = R.id.iv_product_refresh;
      ImageView ivProductRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRefresh == null) {
        break missingId;
      }

      id = R.id.rv_line_prod_batches;
      RecyclerView rvLineProdBatches = ViewBindings.findChildViewById(rootView, id);
      if (rvLineProdBatches == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      // All five lookups passed; a root that is not a ConstraintLayout still fails here on the
      // cast.
      return new ItemBillingAddLineProdsBinding((ConstraintLayout) rootView, etAllctQuantity,
          ivProductEdit, ivProductRefresh, rvLineProdBatches, tvProdName);
    }
    // With et_allct_quantity absent, the first check leaves the block at once and id still holds
    // R.id.et_allct_quantity, so that name is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
