/*
 * Binds the opening_stock_summary_list_item layout, rooted at a LinearLayout, to nine TextView
 * fields and one ImageView. It shares free_qty_txt, mrp_txt, product_name_txt, selling_price_txt,
 * tv_free_Uom, unsal_quantity_txt and unsal_Uom_txt with OpeningStockListItemBinding, with
 * ivDelete, sales_qty_txt and tvSalesQtyUom in place of stock_chk and tvStockUom. The inflate
 * overloads build the tree and pass it to bind, which resolves every child by id before the
 * private constructor stores them in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class OpeningStockSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeQtyTxt;

  /**
   * The only child that is not a TextView; bind still requires it, so a layout without it cannot
   * be bound.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView salesQtyTxt;

  @NonNull
  public final TextView sellingPriceTxt;

  @NonNull
  public final TextView tvFreeUom;

  @NonNull
  public final TextView tvSalesQtyUom;

  @NonNull
  public final TextView unsalQuantityTxt;

  @NonNull
  public final TextView unsalUomTxt;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private OpeningStockSummaryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeQtyTxt, @NonNull ImageView ivDelete, @NonNull TextView mrpTxt,
      @NonNull TextView productNameTxt, @NonNull TextView salesQtyTxt,
      @NonNull TextView sellingPriceTxt, @NonNull TextView tvFreeUom,
      @NonNull TextView tvSalesQtyUom, @NonNull TextView unsalQuantityTxt,
      @NonNull TextView unsalUomTxt) {
    this.rootView = rootView;
    this.freeQtyTxt = freeQtyTxt;
    this.ivDelete = ivDelete;
    this.mrpTxt = mrpTxt;
    this.productNameTxt = productNameTxt;
    this.salesQtyTxt = salesQtyTxt;
    this.sellingPriceTxt = sellingPriceTxt;
    this.tvFreeUom = tvFreeUom;
    this.tvSalesQtyUom = tvSalesQtyUom;
    this.unsalQuantityTxt = unsalQuantityTxt;
    this.unsalUomTxt = unsalUomTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningStockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningStockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below and so
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.opening_stock_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningStockSummaryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, not layout order; ivDelete comes second, so
    // a layout lacking both ivDelete and mrp_txt reports ivDelete.
    missingId: {
      id = R.id.free_qty_txt;
      TextView freeQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeQtyTxt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mrp_txt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.sales_qty_txt;
      TextView salesQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesQtyTxt == null) {
        break missingId;
      }

      id = R.id.selling_price_txt;
      TextView sellingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTxt == null) {
        break missingId;
      }

      id = R.id.tv_free_Uom;
      TextView tvFreeUom = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUom == null) {
        break missingId;
      }

      id = R.id.tvSalesQtyUom;
      TextView tvSalesQtyUom = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQtyUom == null) {
        break missingId;
      }

      id = R.id.unsal_quantity_txt;
      TextView unsalQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (unsalQuantityTxt == null) {
        break missingId;
      }

      id = R.id.unsal_Uom_txt;
      TextView unsalUomTxt = ViewBindings.findChildViewById(rootView, id);
      if (unsalUomTxt == null) {
        break missingId;
      }

      // All ten lookups have passed here; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new OpeningStockSummaryListItemBinding((LinearLayout) rootView, freeQtyTxt, ivDelete,
          mrpTxt, productNameTxt, salesQtyTxt, sellingPriceTxt, tvFreeUom, tvSalesQtyUom,
          unsalQuantityTxt, unsalUomTxt);
    }
    // Uses the root's Resources to map the numeric id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
