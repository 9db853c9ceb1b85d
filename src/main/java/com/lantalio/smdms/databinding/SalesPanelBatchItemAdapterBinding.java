/*
 * Holds typed references to the child views of the sales_panel_batch_item_adapter layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up twenty-three child views by id in a fixed order and calls the private constructor
 * only when every lookup succeeds. Callers then read the public final fields and getRoot. The
 * references are set once, so each instance stays tied to the one tree it was bound to.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the inflated tree
 * through getRoot.
 */
public final class SalesPanelBatchItemAdapterBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; it is private so that
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both barriers are constraint-layout helpers rather than content views. bind assigns each
   * lookup result straight to a Barrier variable, so the id must name a Barrier element, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final Barrier barrierSecondBatch;

  @NonNull
  public final Barrier barrierTopBatch;

  /**
   * Declared as plain View, so only View methods such as visibility or background are available
   * without a cast; the same holds for the other View-typed fields.
   */
  @NonNull
  public final View batchCodeView;

  @NonNull
  public final View batchDateView;

  @NonNull
  public final TextView labelBatchDate;

  @NonNull
  public final TextView labelMrp;

  @NonNull
  public final TextView labelPurprice;

  @NonNull
  public final TextView labelSellingrate;

  @NonNull
  public final TextView labelStock;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final View purPriceView;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final View sellingPriceView;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tvAllotLines;

  /**
   * The only editable field in the item, typed EditText so callers can read and change what the
   * user types, unlike the TextView fields around it.
   */
  @NonNull
  public final EditText tvAllotLinesValue;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView txtBatchExpiryDate;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final View viewFirstLayBatch;

  @NonNull
  public final View viewSecondLayBatch;

  /**
   * Private, so bind is the only path to an instance, and each argument has already passed bind's
   * null check by the time it arrives here.
   */
  private SalesPanelBatchItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSecondBatch, @NonNull Barrier barrierTopBatch,
      @NonNull View batchCodeView, @NonNull View batchDateView, @NonNull TextView labelBatchDate,
      @NonNull TextView labelMrp, @NonNull TextView labelPurprice,
      @NonNull TextView labelSellingrate, @NonNull TextView labelStock, @NonNull TextView mrp,
      @NonNull View purPriceView, @NonNull TextView purchasePrice, @NonNull View selectedView,
      @NonNull TextView sellingPrice, @NonNull View sellingPriceView, @NonNull TextView stock,
      @NonNull TextView tvAllotLines, @NonNull EditText tvAllotLinesValue,
      @NonNull TextView tvBatch, @NonNull TextView txtBatchExpiryDate,
      @NonNull TextView txtProductCode, @NonNull View viewFirstLayBatch,
      @NonNull View viewSecondLayBatch) {
    this.rootView = rootView;
    this.barrierSecondBatch = barrierSecondBatch;
    this.barrierTopBatch = barrierTopBatch;
    this.batchCodeView = batchCodeView;
    this.batchDateView = batchDateView;
    this.labelBatchDate = labelBatchDate;
    this.labelMrp = labelMrp;
    this.labelPurprice = labelPurprice;
    this.labelSellingrate = labelSellingrate;
    this.labelStock = labelStock;
    this.mrp = mrp;
    this.purPriceView = purPriceView;
    this.purchasePrice = purchasePrice;
    this.selectedView = selectedView;
    this.sellingPrice = sellingPrice;
    this.sellingPriceView = sellingPriceView;
    this.stock = stock;
    this.tvAllotLines = tvAllotLines;
    this.tvAllotLinesValue = tvAllotLinesValue;
    this.tvBatch = tvBatch;
    this.txtBatchExpiryDate = txtBatchExpiryDate;
    this.txtProductCode = txtProductCode;
    this.viewFirstLayBatch = viewFirstLayBatch;
    this.viewSecondLayBatch = viewSecondLayBatch;
  }

  /**
   * Returns the ConstraintLayout root with its own type, so callers need no cast to add it to a
   * parent or set constraints on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing no parent. The inflater then has no parent to create layout
   * params for the root, so the root's layout attributes only take effect once it is added
   * somewhere.
   */
  @NonNull
  public static SalesPanelBatchItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. A null parent with
   * false just yields a detached tree, as in the one-argument overload.
   */
  @NonNull
  public static SalesPanelBatchItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. Attaching is left to the next step, so the root returned here
    // is the layout's own root view.
    View root = inflater.inflate(R.layout.sales_panel_batch_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reaches bind in every case, so a layout that lacks an id fails here with the same error as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static SalesPanelBatchItemAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing, the message names only
      // the first of them, here barrier_second_batch before any later id.
      id = R.id.barrier_second_batch;
      Barrier barrierSecondBatch = ViewBindings.findChildViewById(rootView, id);
      if (barrierSecondBatch == null) {
        break missingId;
      }

      id = R.id.barrier_top_batch;
      Barrier barrierTopBatch = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopBatch == null) {
        break missingId;
      }

      id = R.id.batch_code_view;
      View batchCodeView = ViewBindings.findChildViewById(rootView, id);
      if (batchCodeView == null) {
        break missingId;
      }

      id = R.id.batch_date_view;
      View batchDateView = ViewBindings.findChildViewById(rootView, id);
      if (batchDateView == null) {
        break missingId;
      }

      id = R.id.label_batch_date;
      TextView labelBatchDate = ViewBindings.findChildViewById(rootView, id);
      if (labelBatchDate == null) {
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

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.pur_price_view;
      View purPriceView = ViewBindings.findChildViewById(rootView, id);
      if (purPriceView == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.selling_price_view;
      View sellingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceView == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tv_allot_lines;
      TextView tvAllotLines = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotLines == null) {
        break missingId;
      }

      id = R.id.tv_allot_lines_value;
      EditText tvAllotLinesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotLinesValue == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.txtBatchExpiryDate;
      TextView txtBatchExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchExpiryDate == null) {
        break missingId;
      }

      id = R.id.txt_product_code;
      TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      id = R.id.view_first_lay_batch;
      View viewFirstLayBatch = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLayBatch == null) {
        break missingId;
      }

      id = R.id.view_second_lay_batch;
      View viewSecondLayBatch = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondLayBatch == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new SalesPanelBatchItemAdapterBinding((ConstraintLayout) rootView, barrierSecondBatch,
          barrierTopBatch, batchCodeView, batchDateView, labelBatchDate, labelMrp, labelPurprice,
          labelSellingrate, labelStock, mrp, purPriceView, purchasePrice, selectedView, sellingPrice,
          sellingPriceView, stock, tvAllotLines, tvAllotLinesValue, tvBatch, txtBatchExpiryDate,
          txtProductCode, viewFirstLayBatch, viewSecondLayBatch);
    }
    // Reached only through a break, when id holds the last id tried. getResourceName gives the
    // full name, for example com.lantalio.smdms:id/barrier_second_batch.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to catch
    // it. A mismatch between layout and binding therefore shows up as a crash at inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
