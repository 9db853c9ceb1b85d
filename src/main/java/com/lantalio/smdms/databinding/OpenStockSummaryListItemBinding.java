/*
 * Binds open_stock_summary_list_item, whose root is a CardView, to ten typed fields for its texts,
 * its delete image and an inner LinearLayout. The inflate methods create the tree and pass its
 * root to bind. bind finds each child by id and calls the private constructor only when all ten
 * are present; otherwise it throws. The fields are final and set once.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class OpenStockSummaryListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to CardView, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView batchCodeTxt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layout;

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
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStk;

  /**
   * Stores the views bind has already verified. No null checks happen here.
   */
  private OpenStockSummaryListItemBinding(@NonNull CardView rootView,
      @NonNull TextView batchCodeTxt, @NonNull ImageView ivDelete, @NonNull LinearLayout layout,
      @NonNull TextView orderLtotalTxt, @NonNull TextView orderMrpTxt,
      @NonNull TextView orderProductNameTxt, @NonNull TextView orderQtyTxt,
      @NonNull TextView orderRateTxt, @NonNull TextView tvOrder, @NonNull TextView tvStk) {
    this.rootView = rootView;
    this.batchCodeTxt = batchCodeTxt;
    this.ivDelete = ivDelete;
    this.layout = layout;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderMrpTxt = orderMrpTxt;
    this.orderProductNameTxt = orderProductNameTxt;
    this.orderQtyTxt = orderQtyTxt;
    this.orderRateTxt = orderRateTxt;
    this.tvOrder = tvOrder;
    this.tvStk = tvStk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenStockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the root's layout params without being attached at inflation.
   * Attaching happens through addView only if attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static OpenStockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_stock_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up batch_code_txt first and tvStk last. The first id that returns null is reported, and
   * the ids after it are never searched. For example, if batch_code_txt, ivDelete and layout are
   * present but order_ltotal_txt is not, the message names order_ltotal_txt.
   */
  @NonNull
  public static OpenStockSummaryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.batch_code_txt;
      TextView batchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (batchCodeTxt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvStk;
      TextView tvStk = ViewBindings.findChildViewById(rootView, id);
      if (tvStk == null) {
        break missingId;
      }

      // The CardView cast comes after all ten lookups, so a wrongly typed root is detected only
      // when every child exists.
      return new OpenStockSummaryListItemBinding((CardView) rootView, batchCodeTxt, ivDelete,
          layout, orderLtotalTxt, orderMrpTxt, orderProductNameTxt, orderQtyTxt, orderRateTxt,
          tvOrder, tvStk);
    }
    // id still holds the failed lookup's value, and its resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
