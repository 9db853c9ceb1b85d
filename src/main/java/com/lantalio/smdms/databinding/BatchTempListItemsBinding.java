/*
 * Wraps one inflated list-item layout whose root is a CardView, giving typed access to 22 of its
 * child views so callers don't repeat id lookups. Control runs from either inflate overload into
 * bind, which looks up each child by id in a fixed order and hands all of them to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding. A
 * binding never changes after it is built, so it can be held for as long as its root view is in
 * use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Only bind calls the private constructor, and bind reaches it only after every lookup has
 * succeeded, so no public field can be null.
 */
public final class BatchTempListItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aqtyTxt;

  @NonNull
  public final TextView batchcodeLabel;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ConstraintLayout layoutLabels;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView mrpLabel;

  @NonNull
  public final TextView prodBatchCodeTxt;

  @NonNull
  public final TextView prodMrpPtrTxt;

  @NonNull
  public final TextView prodNameTxt;

  @NonNull
  public final TextView prodToBatchCodeTxt;

  @NonNull
  public final TextView prodToMrpPtrTxt;

  @NonNull
  public final TextView qtyLabelTxt;

  @NonNull
  public final TextView stkLabel;

  @NonNull
  public final TextView stkTxt;

  @NonNull
  public final TextView toAqtyTxt;

  @NonNull
  public final ConstraintLayout toLayout;

  @NonNull
  public final TextView toStkTxt;

  @NonNull
  public final TextView toTqtyTxt;

  @NonNull
  public final TextView tqtyLabel;

  @NonNull
  public final TextView tqtyTxt;

  /**
   * Takes views that bind has already checked, so it only stores references and does no validation
   * of its own.
   */
  private BatchTempListItemsBinding(@NonNull CardView rootView, @NonNull TextView aqtyTxt,
      @NonNull TextView batchcodeLabel, @NonNull ConstraintLayout fromLayout,
      @NonNull ImageView ivDelete, @NonNull ImageView ivRemove,
      @NonNull ConstraintLayout layoutLabels, @NonNull ConstraintLayout layoutProduct,
      @NonNull TextView mrpLabel, @NonNull TextView prodBatchCodeTxt,
      @NonNull TextView prodMrpPtrTxt, @NonNull TextView prodNameTxt,
      @NonNull TextView prodToBatchCodeTxt, @NonNull TextView prodToMrpPtrTxt,
      @NonNull TextView qtyLabelTxt, @NonNull TextView stkLabel, @NonNull TextView stkTxt,
      @NonNull TextView toAqtyTxt, @NonNull ConstraintLayout toLayout,
      @NonNull TextView toStkTxt, @NonNull TextView toTqtyTxt, @NonNull TextView tqtyLabel,
      @NonNull TextView tqtyTxt) {
    this.rootView = rootView;
    this.aqtyTxt = aqtyTxt;
    this.batchcodeLabel = batchcodeLabel;
    this.fromLayout = fromLayout;
    this.ivDelete = ivDelete;
    this.ivRemove = ivRemove;
    this.layoutLabels = layoutLabels;
    this.layoutProduct = layoutProduct;
    this.mrpLabel = mrpLabel;
    this.prodBatchCodeTxt = prodBatchCodeTxt;
    this.prodMrpPtrTxt = prodMrpPtrTxt;
    this.prodNameTxt = prodNameTxt;
    this.prodToBatchCodeTxt = prodToBatchCodeTxt;
    this.prodToMrpPtrTxt = prodToMrpPtrTxt;
    this.qtyLabelTxt = qtyLabelTxt;
    this.stkLabel = stkLabel;
    this.stkTxt = stkTxt;
    this.toAqtyTxt = toAqtyTxt;
    this.toLayout = toLayout;
    this.toStkTxt = toStkTxt;
    this.toTqtyTxt = toTqtyTxt;
    this.tqtyLabel = tqtyLabel;
    this.tqtyTxt = tqtyTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchTempListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to be resolved against, so
    // the returned root may need LayoutParams set before it is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchTempListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching matters, because inflate with true would return the
    // parent rather than the new root, and bind would then look for the ids in the wrong view.
    View root = inflater.inflate(R.layout.batch_temp_list_items, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding is built from the root, so getRoot returns
    // the card and not the parent.
    return bind(root);
  }

  /**
   * Checks the ids from aqty_txt down to tqty_txt and stops at the first one that is absent, so
   * only that one is reported even if several are missing. Each lookup is made against rootView's
   * children, not against rootView itself.
   */
  @NonNull
  public static BatchTempListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null check leaves this block with break, which skips the return and falls through to
    // the throw below, so the block ends either in a complete binding or in the error.
    missingId: {
      id = R.id.aqty_txt;
      TextView aqtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (aqtyTxt == null) {
        break missingId;
      }

      id = R.id.batchcode_label;
      TextView batchcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchcodeLabel == null) {
        break missingId;
      }

      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      ConstraintLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.mrp_label;
      TextView mrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabel == null) {
        break missingId;
      }

      id = R.id.prod_batch_code_txt;
      TextView prodBatchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodBatchCodeTxt == null) {
        break missingId;
      }

      id = R.id.prod_mrp_ptr_txt;
      TextView prodMrpPtrTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodMrpPtrTxt == null) {
        break missingId;
      }

      id = R.id.prod_name_txt;
      TextView prodNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodNameTxt == null) {
        break missingId;
      }

      id = R.id.prod_to_batch_code_txt;
      TextView prodToBatchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodToBatchCodeTxt == null) {
        break missingId;
      }

      id = R.id.prod_to_mrp_ptr_txt;
      TextView prodToMrpPtrTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodToMrpPtrTxt == null) {
        break missingId;
      }

      id = R.id.qty_label_txt;
      TextView qtyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabelTxt == null) {
        break missingId;
      }

      id = R.id.stk_label;
      TextView stkLabel = ViewBindings.findChildViewById(rootView, id);
      if (stkLabel == null) {
        break missingId;
      }

      id = R.id.stk_txt;
      TextView stkTxt = ViewBindings.findChildViewById(rootView, id);
      if (stkTxt == null) {
        break missingId;
      }

      id = R.id.to_aqty_txt;
      TextView toAqtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (toAqtyTxt == null) {
        break missingId;
      }

      id = R.id.to_layout;
      ConstraintLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.to_stk_txt;
      TextView toStkTxt = ViewBindings.findChildViewById(rootView, id);
      if (toStkTxt == null) {
        break missingId;
      }

      id = R.id.to_tqty_txt;
      TextView toTqtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTqtyTxt == null) {
        break missingId;
      }

      id = R.id.tqty_label;
      TextView tqtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tqtyLabel == null) {
        break missingId;
      }

      id = R.id.tqty_txt;
      TextView tqtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tqtyTxt == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that has every id but is not
      // a CardView fails here with a ClassCastException rather than the missing-view error.
      return new BatchTempListItemsBinding((CardView) rootView, aqtyTxt, batchcodeLabel,
          fromLayout, ivDelete, ivRemove, layoutLabels, layoutProduct, mrpLabel, prodBatchCodeTxt,
          prodMrpPtrTxt, prodNameTxt, prodToBatchCodeTxt, prodToMrpPtrTxt, qtyLabelTxt, stkLabel,
          stkTxt, toAqtyTxt, toLayout, toStkTxt, toTqtyTxt, tqtyLabel, tqtyTxt);
    }
    // Reached only through a break, so id still holds the id whose lookup just returned null. Its
    // resource name has the form "package:type/entry", for example "com.lantalio.smdms:id/tqty_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only to_stk_txt is absent, the four lookups after it never run and the
    // message reads "Missing required view with ID: com.lantalio.smdms:id/to_stk_txt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
