/*
 * Holds direct references to every view of one batch line row: a product image inside a card, the
 * batch code, expiry, MRP and PTR values, the ordered, free and available quantities and the line
 * total, each with its label, plus an edit icon, two separator views and five barriers. There are
 * two ways to get an instance: inflate builds the item_line_prod_batches layout and hands its root
 * to bind, while bind can also be called on a view that was inflated elsewhere. bind resolves all
 * twenty-five child ids before the constructor runs. A binding therefore exists only when every
 * child was found; otherwise bind throws, naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLineProdBatchesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five barriers hold no content. They are kept so code can reach the layout helpers that
   * line up the rows of values and labels.
   */
  @NonNull
  public final Barrier barrierBottomBatchInfo;

  @NonNull
  public final Barrier barrierBottomMrpRow;

  @NonNull
  public final Barrier barrierBottomMrpRowLabel;

  @NonNull
  public final Barrier barrierBottomQtyRow;

  @NonNull
  public final Barrier barrierBottomQtyRowLabel;

  @NonNull
  public final ImageView ivBatchEdit;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final MaterialCardView mcvProductImage;

  @NonNull
  public final TextView tvAvailQty;

  @NonNull
  public final TextView tvAvailQtyLabel;

  @NonNull
  public final TextView tvBatchCode;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvExpDateLabel;

  @NonNull
  public final TextView tvFreeQty;

  @NonNull
  public final TextView tvFreeQtyLabel;

  @NonNull
  public final TextView tvLineTotal;

  @NonNull
  public final TextView tvLineTotalLabel;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrpLabel;

  @NonNull
  public final TextView tvOrdQty;

  @NonNull
  public final TextView tvOrdQtyLabel;

  @NonNull
  public final TextView tvPtr;

  @NonNull
  public final TextView tvPtrLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSeperatorBatchInfo;

  /**
   * Private, and called only from bind after every lookup has succeeded. That is why each public
   * field can be marked non-null without further checks.
   */
  private ItemLineProdBatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomBatchInfo, @NonNull Barrier barrierBottomMrpRow,
      @NonNull Barrier barrierBottomMrpRowLabel, @NonNull Barrier barrierBottomQtyRow,
      @NonNull Barrier barrierBottomQtyRowLabel, @NonNull ImageView ivBatchEdit,
      @NonNull ImageView ivProductImage, @NonNull MaterialCardView mcvProductImage,
      @NonNull TextView tvAvailQty, @NonNull TextView tvAvailQtyLabel,
      @NonNull TextView tvBatchCode, @NonNull TextView tvExpDate, @NonNull TextView tvExpDateLabel,
      @NonNull TextView tvFreeQty, @NonNull TextView tvFreeQtyLabel, @NonNull TextView tvLineTotal,
      @NonNull TextView tvLineTotalLabel, @NonNull TextView tvMrp, @NonNull TextView tvMrpLabel,
      @NonNull TextView tvOrdQty, @NonNull TextView tvOrdQtyLabel, @NonNull TextView tvPtr,
      @NonNull TextView tvPtrLabel, @NonNull View viewDivider,
      @NonNull View viewSeperatorBatchInfo) {
    this.rootView = rootView;
    this.barrierBottomBatchInfo = barrierBottomBatchInfo;
    this.barrierBottomMrpRow = barrierBottomMrpRow;
    this.barrierBottomMrpRowLabel = barrierBottomMrpRowLabel;
    this.barrierBottomQtyRow = barrierBottomQtyRow;
    this.barrierBottomQtyRowLabel = barrierBottomQtyRowLabel;
    this.ivBatchEdit = ivBatchEdit;
    this.ivProductImage = ivProductImage;
    this.mcvProductImage = mcvProductImage;
    this.tvAvailQty = tvAvailQty;
    this.tvAvailQtyLabel = tvAvailQtyLabel;
    this.tvBatchCode = tvBatchCode;
    this.tvExpDate = tvExpDate;
    this.tvExpDateLabel = tvExpDateLabel;
    this.tvFreeQty = tvFreeQty;
    this.tvFreeQtyLabel = tvFreeQtyLabel;
    this.tvLineTotal = tvLineTotal;
    this.tvLineTotalLabel = tvLineTotalLabel;
    this.tvMrp = tvMrp;
    this.tvMrpLabel = tvMrpLabel;
    this.tvOrdQty = tvOrdQty;
    this.tvOrdQtyLabel = tvOrdQtyLabel;
    this.tvPtr = tvPtr;
    this.tvPtrLabel = tvPtrLabel;
    this.viewDivider = viewDivider;
    this.viewSeperatorBatchInfo = viewSeperatorBatchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the row's top-level view, which is what a caller adds to a list or a parent.
    return rootView;
  }

  @NonNull
  public static ItemLineProdBatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineProdBatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters that suit
    // that parent's type. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_line_prod_batches, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs on the freshly inflated root, so any layout change that removes or renames an id
    // surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static ItemLineProdBatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id holding the
    // first id that was not found. Success returns from inside the block, so the code after it
    // runs only on failure. For example, if tv_exp_date is absent, the first eleven lookups
    // succeed, id is set to R.id.tv_exp_date, and the block exits there.
    missingId: {
      id = R.id.barrier_bottom_batch_info;
      // findChildViewById searches beneath rootView, so the lookups below depend on every id being
      // present somewhere under the root.
      Barrier barrierBottomBatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomBatchInfo == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_mrp_row;
      Barrier barrierBottomMrpRow = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomMrpRow == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_mrp_row_label;
      Barrier barrierBottomMrpRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomMrpRowLabel == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_qty_row;
      Barrier barrierBottomQtyRow = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomQtyRow == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_qty_row_label;
      Barrier barrierBottomQtyRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomQtyRowLabel == null) {
        break missingId;
      }

      id = R.id.iv_batch_edit;
      ImageView ivBatchEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchEdit == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.mcv_product_image;
      MaterialCardView mcvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvProductImage == null) {
        break missingId;
      }

      id = R.id.tv_avail_qty;
      TextView tvAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailQty == null) {
        break missingId;
      }

      id = R.id.tv_avail_qty_label;
      TextView tvAvailQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_batch_code;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_date_label;
      TextView tvExpDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_free_qty;
      TextView tvFreeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeQty == null) {
        break missingId;
      }

      id = R.id.tv_free_qty_label;
      TextView tvFreeQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_line_total;
      TextView tvLineTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTotal == null) {
        break missingId;
      }

      id = R.id.tv_line_total_label;
      TextView tvLineTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_mrp_label;
      TextView tvMrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMrpLabel == null) {
        break missingId;
      }

      id = R.id.tv_ord_qty;
      TextView tvOrdQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdQty == null) {
        break missingId;
      }

      id = R.id.tv_ord_qty_label;
      TextView tvOrdQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_ptr;
      TextView tvPtr = ViewBindings.findChildViewById(rootView, id);
      if (tvPtr == null) {
        break missingId;
      }

      id = R.id.tv_ptr_label;
      TextView tvPtrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPtrLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_seperator_batch_info;
      View viewSeperatorBatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorBatchInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. A bind call on a view
      // of another type throws ClassCastException here.
      return new ItemLineProdBatchesBinding((ConstraintLayout) rootView, barrierBottomBatchInfo,
          barrierBottomMrpRow, barrierBottomMrpRowLabel, barrierBottomQtyRow,
          barrierBottomQtyRowLabel, ivBatchEdit, ivProductImage, mcvProductImage, tvAvailQty,
          tvAvailQtyLabel, tvBatchCode, tvExpDate, tvExpDateLabel, tvFreeQty, tvFreeQtyLabel,
          tvLineTotal, tvLineTotalLabel, tvMrp, tvMrpLabel, tvOrdQty, tvOrdQtyLabel, tvPtr,
          tvPtrLabel, viewDivider, viewSeperatorBatchInfo);
    }
    // Turns the numeric id left by the break into its full resource name, so the message points at
    // the layout entry rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A missing view fails the row
    // at creation time instead of later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
