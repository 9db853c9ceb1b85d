/*
 * Binds one row of the batch dialog list, a ConstraintLayout with twenty-two child views. Most are
 * TextViews, alongside three guidelines, a Group, a nested ConstraintLayout and a plain View. bind
 * resolves every child in a fixed order and builds the binding only if all are present, so the
 * caller can keep the instance and reuse its fields. Some ids here, such as mrp, stock and
 * txt_product_code, also occur in other layouts bound in this package. Each lookup is scoped to
 * the root passed in, so they never clash.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BatchDialogListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchTypeLabel;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so the views it lists can be shown or hidden together. Which views those are is
   * set in the layout, not here.
   */
  @NonNull
  public final Group groupBatchtype;

  /**
   * This and the two guidelines below are invisible anchors that other children are constrained
   * to. Moving one, for example with setGuidelinePercent, shifts the views attached to it.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView labelBatchDate;

  @NonNull
  public final TextView labelBatchExpdate;

  @NonNull
  public final TextView labelMrp;

  @NonNull
  public final TextView labelPurprice;

  @NonNull
  public final TextView labelSellingrate;

  @NonNull
  public final TextView labelStock;

  /**
   * A nested layout. Views inside it are still found by bind, because each lookup searches the
   * root's descendants, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout layoutBatchcode;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView txtBatchCode;

  @NonNull
  public final TextView txtBatchDate;

  @NonNull
  public final TextView txtBatchExpiryDate;

  @NonNull
  public final TextView txtBatchType;

  @NonNull
  public final TextView txtProductCode;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build one. It receives each child already looked up and
   * null-checked and stores it as is.
   */
  private BatchDialogListAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchTypeLabel, @NonNull Group groupBatchtype, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull TextView labelBatchDate, @NonNull TextView labelBatchExpdate,
      @NonNull TextView labelMrp, @NonNull TextView labelPurprice,
      @NonNull TextView labelSellingrate, @NonNull TextView labelStock,
      @NonNull ConstraintLayout layoutBatchcode, @NonNull TextView mrp,
      @NonNull TextView purchasePrice, @NonNull TextView sellingPrice, @NonNull TextView stock,
      @NonNull TextView txtBatchCode, @NonNull TextView txtBatchDate,
      @NonNull TextView txtBatchExpiryDate, @NonNull TextView txtBatchType,
      @NonNull TextView txtProductCode, @NonNull View view) {
    this.rootView = rootView;
    this.batchTypeLabel = batchTypeLabel;
    this.groupBatchtype = groupBatchtype;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.labelBatchDate = labelBatchDate;
    this.labelBatchExpdate = labelBatchExpdate;
    this.labelMrp = labelMrp;
    this.labelPurprice = labelPurprice;
    this.labelSellingrate = labelSellingrate;
    this.labelStock = labelStock;
    this.layoutBatchcode = layoutBatchcode;
    this.mrp = mrp;
    this.purchasePrice = purchasePrice;
    this.sellingPrice = sellingPrice;
    this.stock = stock;
    this.txtBatchCode = txtBatchCode;
    this.txtBatchDate = txtBatchDate;
    this.txtBatchExpiryDate = txtBatchExpiryDate;
    this.txtBatchType = txtBatchType;
    this.txtProductCode = txtProductCode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_dialog_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchDialogListAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the view that failed. With twenty-two lookups this keeps one shared error path instead
    // of a throw after each.
    missingId: {
      id = R.id.batch_type_label;
      TextView batchTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchTypeLabel == null) {
        break missingId;
      }

      id = R.id.group_batchtype;
      // Helpers such as this Group and the guidelines below are real child views of the root, so
      // they are found and checked like any other child.
      Group groupBatchtype = ViewBindings.findChildViewById(rootView, id);
      if (groupBatchtype == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.label_batch_date;
      TextView labelBatchDate = ViewBindings.findChildViewById(rootView, id);
      if (labelBatchDate == null) {
        break missingId;
      }

      id = R.id.label_batch_expdate;
      TextView labelBatchExpdate = ViewBindings.findChildViewById(rootView, id);
      if (labelBatchExpdate == null) {
        break missingId;
      }

      id = R.id.label_mrp;
      TextView labelMrp = ViewBindings.findChildViewById(rootView, id);
      if (labelMrp == null) {
        break missingId;
      }

      id = R.id.label_purprice;
      TextView labelPurprice = ViewBindings.findChildViewById(rootView, id);
      if (labelPurprice == null) {
        break missingId;
      }

      id = R.id.label_sellingrate;
      TextView labelSellingrate = ViewBindings.findChildViewById(rootView, id);
      if (labelSellingrate == null) {
        break missingId;
      }

      id = R.id.label_stock;
      TextView labelStock = ViewBindings.findChildViewById(rootView, id);
      if (labelStock == null) {
        break missingId;
      }

      id = R.id.layout_batchcode;
      ConstraintLayout layoutBatchcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchcode == null) {
        break missingId;
      }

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

      id = R.id.txtBatchCode;
      TextView txtBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchCode == null) {
        break missingId;
      }

      id = R.id.txtBatchDate;
      TextView txtBatchDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchDate == null) {
        break missingId;
      }

      id = R.id.txtBatchExpiryDate;
      TextView txtBatchExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtBatchType;
      TextView txtBatchType = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchType == null) {
        break missingId;
      }

      id = R.id.txt_product_code;
      TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      // Last lookup: if it fails, every earlier child was present and the message names this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The arguments must follow the
      // constructor's parameter order; many are TextViews, so a swapped pair would still compile
      // but bind the wrong views.
      return new BatchDialogListAdapterLayoutBinding((ConstraintLayout) rootView, batchTypeLabel,
          groupBatchtype, guideline5, guideline6, guideline7, labelBatchDate, labelBatchExpdate,
          labelMrp, labelPurprice, labelSellingrate, labelStock, layoutBatchcode, mrp, purchasePrice,
          sellingPrice, stock, txtBatchCode, txtBatchDate, txtBatchExpiryDate, txtBatchType,
          txtProductCode, view);
    }
    // id holds the failing lookup here; for example, if label_mrp is absent, the message ends in
    // id/label_mrp after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
