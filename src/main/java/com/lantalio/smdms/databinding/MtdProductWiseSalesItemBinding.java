/*
 * Holds the views of the mtd_product_wise_sales_item layout in one object with a typed field for
 * each child. Each inflate overload builds the view tree from the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is missing. The fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was built from, and getRoot returns the ConstraintLayout at the top of that
 * tree.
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

public final class MtdProductWiseSalesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvSalesQty;

  @NonNull
  public final View view;

  private MtdProductWiseSalesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBatchCode, @NonNull TextView tvNetAmount, @NonNull TextView tvProdName,
      @NonNull TextView tvSalesQty, @NonNull View view) {
    this.rootView = rootView;
    this.tvBatchCode = tvBatchCode;
    this.tvNetAmount = tvNetAmount;
    this.tvProdName = tvProdName;
    this.tvSalesQty = tvSalesQty;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtdProductWiseSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params a parent would supply are not applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtdProductWiseSalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root itself below, so the returned binding
    // wraps the layout root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mtd_product_wise_sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtdProductWiseSalesItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_batch_code;
      // findChildViewById searches the views below rootView, and a null result means no view in
      // that tree carries this id.
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tv_net_amount;
      TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_sales_qty;
      TextView tvSalesQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new MtdProductWiseSalesItemBinding((ConstraintLayout) rootView, tvBatchCode,
          tvNetAmount, tvProdName, tvSalesQty, view);
    }
    // If tv_net_amount is absent, the lookup stops there and id still holds R.id.tv_net_amount, so
    // that id's full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
