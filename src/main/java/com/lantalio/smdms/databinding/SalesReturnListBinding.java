/*
 * Gives typed, non-null references to the views of the sales_return_list layout: a product name,
 * batch code, stock type, quantity and line total, their labels, edit and delete images, a plain
 * view, and the root itself. The inflate overloads build the layout and pass its root to bind.
 * bind checks eleven children in order and builds the binding only when all are found. If one is
 * missing, bind throws and names the first absent ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesReturnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchCodeTxt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView orderLtotalTxt;

  @NonNull
  public final TextView orderQtyTxt;

  @NonNull
  public final TextView productNameTxt;

  /**
   * The same object as rootView. bind stores the cast root here so that callers can reach it as a
   * public field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stocktypeTxt;

  @NonNull
  public final TextView txtLTotalLabel;

  @NonNull
  public final TextView txtQtyLabel;

  @NonNull
  public final TextView txtStockTypeLabel;

  /**
   * Typed as plain View, so the child with ID view may be any widget class.
   */
  @NonNull
  public final View view;

  private SalesReturnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchCodeTxt, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView orderLtotalTxt, @NonNull TextView orderQtyTxt,
      @NonNull TextView productNameTxt, @NonNull ConstraintLayout root,
      @NonNull TextView stocktypeTxt, @NonNull TextView txtLTotalLabel,
      @NonNull TextView txtQtyLabel, @NonNull TextView txtStockTypeLabel, @NonNull View view) {
    this.rootView = rootView;
    this.batchCodeTxt = batchCodeTxt;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderQtyTxt = orderQtyTxt;
    this.productNameTxt = productNameTxt;
    this.root = root;
    this.stocktypeTxt = stocktypeTxt;
    this.txtLTotalLabel = txtLTotalLabel;
    this.txtQtyLabel = txtQtyLabel;
    this.txtStockTypeLabel = txtStockTypeLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout's ConstraintLayout and not
    // the parent. Attaching is done separately so bind always gets the row root.
    View root = inflater.inflate(R.layout.sales_return_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReturnListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // IDs are used exactly as the layout declares them, mixed case included, such as
      // batchCode_txt and ivDelete. Each lookup searches only under rootView.
      id = R.id.batchCode_txt;
      TextView batchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (batchCodeTxt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.order_ltotal_txt;
      TextView orderLtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderLtotalTxt == null) {
        break missingId;
      }

      id = R.id.order_qty_txt;
      TextView orderQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyTxt == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here. That happens only after the first six children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // If stocktype_txt is missing, the block is left here, and the three labels and view are
      // never looked up.
      id = R.id.stocktype_txt;
      TextView stocktypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stocktypeTxt == null) {
        break missingId;
      }

      id = R.id.txt_l_total_label;
      TextView txtLTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLTotalLabel == null) {
        break missingId;
      }

      id = R.id.txt_qty_label;
      TextView txtQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyLabel == null) {
        break missingId;
      }

      id = R.id.txt_stock_type_label;
      TextView txtStockTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStockTypeLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and root receive the same object, so changes made through one show through the
      // other.
      return new SalesReturnListBinding((ConstraintLayout) rootView, batchCodeTxt, ivDelete, ivEdit,
          orderLtotalTxt, orderQtyTxt, productNameTxt, root, stocktypeTxt, txtLTotalLabel,
          txtQtyLabel, txtStockTypeLabel, view);
    }
    // Turns the ID into a name such as "com.lantalio.smdms:id/stocktype_txt" so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every public field can be used
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
