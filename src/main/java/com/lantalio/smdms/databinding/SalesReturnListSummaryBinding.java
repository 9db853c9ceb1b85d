/*
 * Holds one inflated sales_return_list_summary layout and keeps fourteen of its views in final
 * fields, so callers can read or set them without looking them up again. Both inflate overloads
 * build the view tree and pass it to bind. Callers can also call bind directly on a view that is
 * already inflated. bind resolves every required id in turn and runs the private constructor only
 * when all of them are found. After that the object holds fixed references and no other state, and
 * getRoot returns the same ConstraintLayout that the root field points to.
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

public final class SalesReturnListSummaryBinding implements ViewBinding {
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
   * bind does not look this view up by id; it casts the view passed in, so root and rootView are
   * always the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stocktypeTxt;

  @NonNull
  public final TextView tvBatchCodeLabel;

  @NonNull
  public final TextView tvLTotalLabel;

  @NonNull
  public final TextView tvQtyLabel;

  @NonNull
  public final TextView tvReasonTypeLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View viewHorizontal;

  /**
   * Private so that an instance can only come from bind, after every lookup has returned a
   * non-null view.
   */
  private SalesReturnListSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchCodeTxt, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView orderLtotalTxt, @NonNull TextView orderQtyTxt,
      @NonNull TextView productNameTxt, @NonNull ConstraintLayout root,
      @NonNull TextView stocktypeTxt, @NonNull TextView tvBatchCodeLabel,
      @NonNull TextView tvLTotalLabel, @NonNull TextView tvQtyLabel,
      @NonNull TextView tvReasonTypeLabel, @NonNull View view, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.batchCodeTxt = batchCodeTxt;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.orderLtotalTxt = orderLtotalTxt;
    this.orderQtyTxt = orderQtyTxt;
    this.productNameTxt = productNameTxt;
    this.root = root;
    this.stocktypeTxt = stocktypeTxt;
    this.tvBatchCodeLabel = tvBatchCodeLabel;
    this.tvLTotalLabel = tvLTotalLabel;
    this.tvQtyLabel = tvQtyLabel;
    this.tvReasonTypeLabel = tvReasonTypeLabel;
    this.view = view;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the XML root element get no LayoutParams
   * from a container.
   */
  @NonNull
  public static SalesReturnListSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesReturnListSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Because
    // attaching is done separately below, the method always returns the layout's own root view and
    // never the parent.
    View root = inflater.inflate(R.layout.sales_return_list_summary, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReturnListSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the view
    // that was missing. For example, if iv_edit is absent, the checks stop after ivDelete and id
    // equals R.id.iv_edit.
    missingId: {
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

      // This is a cast, not a lookup: a root of any other type throws ClassCastException, and bind
      // does not catch it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stocktype_txt;
      TextView stocktypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stocktypeTxt == null) {
        break missingId;
      }

      id = R.id.tv_batch_code_label;
      TextView tvBatchCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_l_total_label;
      TextView tvLTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_qty_label;
      TextView tvQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason_type_label;
      TextView tvReasonTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTypeLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups have returned a view.
      return new SalesReturnListSummaryBinding((ConstraintLayout) rootView, batchCodeTxt, ivDelete,
          ivEdit, orderLtotalTxt, orderQtyTxt, productNameTxt, root, stocktypeTxt, tvBatchCodeLabel,
          tvLTotalLabel, tvQtyLabel, tvReasonTypeLabel, view, viewHorizontal);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the message.
    // It throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
