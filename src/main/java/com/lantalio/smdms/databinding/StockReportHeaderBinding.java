/*
 * Wraps the stock_report_header layout, rooted at a ConstraintLayout, in an object whose ten
 * public fields hold its child views. The call path is inflate, then bind, then the private
 * constructor. bind checks all ten lookups and throws on the first that fails, so no caller sees a
 * partial binding. Compared with the child binding, it adds tv_prod_code and tv_prod_name and has
 * no batch, price or mrp views; its other seven text ids are the same ones the child binding uses.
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

public final class StockReportHeaderBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout, so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListHeader;

  /**
   * Same id as the child binding's tvAllocationMode. Renaming it in one layout without the other
   * would change only that layout's bind.
   */
  @NonNull
  public final TextView tvAllocationMode;

  @NonNull
  public final TextView tvOfferQty;

  @NonNull
  public final TextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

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
   * Private, so instances come only from bind with views already checked for null.
   */
  private StockReportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListHeader, @NonNull TextView tvAllocationMode,
      @NonNull TextView tvOfferQty, @NonNull TextView tvProdCode, @NonNull TextView tvProdName,
      @NonNull TextView tvSaleableQty, @NonNull TextView tvSoh, @NonNull TextView tvStockValuePtd,
      @NonNull TextView tvStockValuePtr, @NonNull TextView tvUnsaleableQty) {
    this.rootView = rootView;
    this.clListHeader = clListHeader;
    this.tvAllocationMode = tvAllocationMode;
    this.tvOfferQty = tvOfferQty;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvSaleableQty = tvSaleableQty;
    this.tvSoh = tvSoh;
    this.tvStockValuePtd = tvStockValuePtd;
    this.tvStockValuePtr = tvStockValuePtr;
    this.tvUnsaleableQty = tvUnsaleableQty;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which Java's covariant return
   * types allow.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the return value is the header root, not the parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.stock_report_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockReportHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the one that failed.
    int id;
    // Only a completed pass through all ten lookups reaches the return inside this block. Any null
    // jumps past it to the throw.
    missingId: {
      id = R.id.cl_list_header;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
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

      id = R.id.tv_prod_code;
      TextView tvProdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProdCode == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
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

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new StockReportHeaderBinding((ConstraintLayout) rootView, clListHeader,
          tvAllocationMode, tvOfferQty, tvProdCode, tvProdName, tvSaleableQty, tvSoh,
          tvStockValuePtd, tvStockValuePtr, tvUnsaleableQty);
    }
    // Example: if tv_prod_code is missing, id holds R.id.tv_prod_code and the thrown message
    // carries that id's resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
