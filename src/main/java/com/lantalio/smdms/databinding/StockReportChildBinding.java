/*
 * Gives typed access to the twelve child views of the stock_report_child layout, rooted at a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves every id under the given
 * root and only then calls the private constructor, so a returned binding never carries a null
 * view. Seven of its ids, such as tv_soh and tv_allocation_mode, are the same ids the header
 * binding looks up. This works because each lookup is confined to the root it is given, so both
 * layouts can be bound at once without the ids colliding.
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

public final class StockReportChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike clListChild, it is never looked up by id; it is only cast from the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchCodeTxt;

  @NonNull
  public final ConstraintLayout clListChild;

  @NonNull
  public final TextView mrpTxt;

  /**
   * Bound from the id ptrTxt. The quantity adjust binding's field of the same name comes from a
   * different id, ptr_txt, so the two must be renamed separately.
   */
  @NonNull
  public final TextView ptrTxt;

  @NonNull
  public final TextView purchasePriceTxt;

  @NonNull
  public final TextView tvAllocationMode;

  @NonNull
  public final TextView tvOfferQty;

  @NonNull
  public final TextView tvSaleableQty;

  @NonNull
  public final TextView tvSoh;

  @NonNull
  public final TextView tvStockValuePtd;

  @NonNull
  public final TextView tvStockValuePtr;

  @NonNull
  public final TextView tvUnsaleableQty;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private StockReportChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView batchCodeTxt,
      @NonNull ConstraintLayout clListChild, @NonNull TextView mrpTxt, @NonNull TextView ptrTxt,
      @NonNull TextView purchasePriceTxt, @NonNull TextView tvAllocationMode,
      @NonNull TextView tvOfferQty, @NonNull TextView tvSaleableQty, @NonNull TextView tvSoh,
      @NonNull TextView tvStockValuePtd, @NonNull TextView tvStockValuePtr,
      @NonNull TextView tvUnsaleableQty) {
    this.rootView = rootView;
    this.batchCodeTxt = batchCodeTxt;
    this.clListChild = clListChild;
    this.mrpTxt = mrpTxt;
    this.ptrTxt = ptrTxt;
    this.purchasePriceTxt = purchasePriceTxt;
    this.tvAllocationMode = tvAllocationMode;
    this.tvOfferQty = tvOfferQty;
    this.tvSaleableQty = tvSaleableQty;
    this.tvSoh = tvSoh;
    this.tvStockValuePtd = tvStockValuePtd;
    this.tvStockValuePtr = tvStockValuePtr;
    this.tvUnsaleableQty = tvUnsaleableQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockReportChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockReportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the inflated root itself, which is what bind
    // requires. A non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.stock_report_child, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockReportChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies which view was missing.
    int id;
    // The labelled block replaces twelve separate throw statements: each failed lookup breaks to
    // the one error path after the block.
    missingId: {
      id = R.id.batchCodeTxt;
      TextView batchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (batchCodeTxt == null) {
        break missingId;
      }

      id = R.id.cl_list_child;
      ConstraintLayout clListChild = ViewBindings.findChildViewById(rootView, id);
      if (clListChild == null) {
        break missingId;
      }

      id = R.id.mrpTxt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.ptrTxt;
      TextView ptrTxt = ViewBindings.findChildViewById(rootView, id);
      if (ptrTxt == null) {
        break missingId;
      }

      id = R.id.purchasePriceTxt;
      TextView purchasePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTxt == null) {
        break missingId;
      }

      id = R.id.tv_allocation_mode;
      TextView tvAllocationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationMode == null) {
        break missingId;
      }

      id = R.id.tv_offer_qty;
      TextView tvOfferQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferQty == null) {
        break missingId;
      }

      id = R.id.tv_saleable_qty;
      TextView tvSaleableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleableQty == null) {
        break missingId;
      }

      id = R.id.tv_soh;
      TextView tvSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvSoh == null) {
        break missingId;
      }

      id = R.id.tv_stock_value_ptd;
      TextView tvStockValuePtd = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValuePtd == null) {
        break missingId;
      }

      id = R.id.tv_stock_value_ptr;
      TextView tvStockValuePtr = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValuePtr == null) {
        break missingId;
      }

      id = R.id.tv_unsaleable_qty;
      TextView tvUnsaleableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsaleableQty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, not the
      // missing-view NullPointerException.
      return new StockReportChildBinding((ConstraintLayout) rootView, batchCodeTxt, clListChild,
          mrpTxt, ptrTxt, purchasePriceTxt, tvAllocationMode, tvOfferQty, tvSaleableQty, tvSoh,
          tvStockValuePtd, tvStockValuePtr, tvUnsaleableQty);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, with batchCodeTxt missing, no later lookup runs and the message names batchCodeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
