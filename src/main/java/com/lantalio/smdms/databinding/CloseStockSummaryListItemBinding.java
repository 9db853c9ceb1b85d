/*
 * Binds one close_stock_summary_list_item layout: a CardView holding text views (the label_ ones
 * among them), a delete image, three ConstraintLayout groups and four guidelines. Both inflate
 * overloads pass the inflated root to bind, which looks up all twenty-one children in a fixed
 * order and builds the object only when each is found. The first missing ID ends the lookups with
 * a NullPointerException that names its resource, so later IDs are not checked. Every field is
 * final and set once by the private constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * getRoot returns a CardView, so callers can use card methods such as setCardElevation without
 * casting.
 */
public final class CloseStockSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView batchCodeTxt;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * The four Guideline fields position sibling views and draw nothing, yet bind still requires
   * each one, so deleting any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView labelBatchcode;

  @NonNull
  public final TextView labelMrp;

  @NonNull
  public final TextView labelProdcode;

  @NonNull
  public final TextView labelPtr;

  @NonNull
  public final TextView labelQty;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutBatchcode;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final TextView orderLtotalTxt;

  @NonNull
  public final TextView orderMrpTxt;

  @NonNull
  public final TextView orderProductNameTxt;

  @NonNull
  public final TextView orderQtyTxt;

  @NonNull
  public final TextView orderRateTxt;

  @NonNull
  public final TextView productCodeTxt;

  /**
   * Private and called only from bind, which has confirmed all twenty-one child arguments are
   * non-null; it copies references and performs no checks.
   */
  private CloseStockSummaryListItemBinding(@NonNull CardView rootView,
      @NonNull TextView batchCodeTxt, @NonNull ImageView deleteBtn, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextView labelBatchcode, @NonNull TextView labelMrp, @NonNull TextView labelProdcode,
      @NonNull TextView labelPtr, @NonNull TextView labelQty, @NonNull TextView labelTotal,
      @NonNull ConstraintLayout layoutBatchcode, @NonNull ConstraintLayout layoutProduct,
      @NonNull ConstraintLayout layoutTotal, @NonNull TextView orderLtotalTxt,
      @NonNull TextView orderMrpTxt, @NonNull TextView orderProductNameTxt,
      @NonNull TextView orderQtyTxt, @NonNull TextView orderRateTxt,
      @NonNull TextView productCodeTxt) {
    this.rootView = rootView;
    this.batchCodeTxt = batchCodeTxt;
    this.deleteBtn = deleteBtn;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.labelBatchcode = labelBatchcode;
    this.labelMrp = labelMrp;
    this.labelProdcode = labelProdcode;
    this.labelPtr = labelPtr;
    this.labelQty = labelQty;
    this.labelTotal = labelTotal;
    this.layoutBatchcode = layoutBatchcode;
    this.layoutProduct = layoutProduct;
    this.layoutTotal = layoutTotal;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderMrpTxt = orderMrpTxt;
    this.orderProductNameTxt = orderProductNameTxt;
    this.orderQtyTxt = orderQtyTxt;
    this.orderRateTxt = orderRateTxt;
    this.productCodeTxt = productCodeTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseStockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its layout attributes are not turned into
    // LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseStockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so inflate returns the CardView root itself rather than parent,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.close_stock_summary_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so adding it to parent first does not change which children
    // are found.
    return bind(root);
  }

  @NonNull
  public static CloseStockSummaryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // If layout_total and product_code_txt are both missing, id holds layout_total's ID at the
    // break because it is checked earlier; the message names only that one, and product_code_txt
    // is reported only once layout_total exists.
    missingId: {
      id = R.id.batch_code_txt;
      TextView batchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (batchCodeTxt == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.label_batchcode;
      TextView labelBatchcode = ViewBindings.findChildViewById(rootView, id);
      if (labelBatchcode == null) {
        break missingId;
      }

      id = R.id.label_mrp;
      TextView labelMrp = ViewBindings.findChildViewById(rootView, id);
      if (labelMrp == null) {
        break missingId;
      }

      id = R.id.label_prodcode;
      TextView labelProdcode = ViewBindings.findChildViewById(rootView, id);
      if (labelProdcode == null) {
        break missingId;
      }

      id = R.id.label_ptr;
      TextView labelPtr = ViewBindings.findChildViewById(rootView, id);
      if (labelPtr == null) {
        break missingId;
      }

      id = R.id.label_qty;
      TextView labelQty = ViewBindings.findChildViewById(rootView, id);
      if (labelQty == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_batchcode;
      ConstraintLayout layoutBatchcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchcode == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.order_ltotal_txt;
      TextView orderLtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderLtotalTxt == null) {
        break missingId;
      }

      id = R.id.order_mrp_txt;
      TextView orderMrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderMrpTxt == null) {
        break missingId;
      }

      id = R.id.order_product_name_txt;
      TextView orderProductNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderProductNameTxt == null) {
        break missingId;
      }

      id = R.id.order_qty_txt;
      TextView orderQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyTxt == null) {
        break missingId;
      }

      id = R.id.order_rate_txt;
      TextView orderRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderRateTxt == null) {
        break missingId;
      }

      id = R.id.product_code_txt;
      TextView productCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (productCodeTxt == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed, so a root that is not a CardView
      // surfaces as a ClassCastException here, after every child ID has passed.
      return new CloseStockSummaryListItemBinding((CardView) rootView, batchCodeTxt, deleteBtn,
          guideline1, guideline2, guideline3, guideline4, labelBatchcode, labelMrp, labelProdcode,
          labelPtr, labelQty, labelTotal, layoutBatchcode, layoutProduct, layoutTotal,
          orderLtotalTxt, orderMrpTxt, orderProductNameTxt, orderQtyTxt, orderRateTxt,
          productCodeTxt);
    }
    // getResourceName yields a package:id/name string, so a missing delete_btn is reported by its
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
