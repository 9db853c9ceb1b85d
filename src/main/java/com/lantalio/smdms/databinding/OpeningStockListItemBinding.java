/*
 * Binds the opening_stock_list_item layout, rooted at a LinearLayout, to nine TextView fields. The
 * inflate overloads build the tree and pass it to bind, which finds each child by id and then
 * hands them, with the root, to the private constructor; the fields never change after that. A
 * missing child ends binding with a NullPointerException that carries its resource name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class OpeningStockListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeQtyTxt;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView sellingPriceTxt;

  /**
   * Typed and looked up as a TextView, so the view with id stock_chk must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView stockChk;

  @NonNull
  public final TextView tvFreeUom;

  @NonNull
  public final TextView tvStockUom;

  @NonNull
  public final TextView unsalQuantityTxt;

  @NonNull
  public final TextView unsalUomTxt;

  private OpeningStockListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView freeQtyTxt,
      @NonNull TextView mrpTxt, @NonNull TextView productNameTxt,
      @NonNull TextView sellingPriceTxt, @NonNull TextView stockChk, @NonNull TextView tvFreeUom,
      @NonNull TextView tvStockUom, @NonNull TextView unsalQuantityTxt,
      @NonNull TextView unsalUomTxt) {
    this.rootView = rootView;
    this.freeQtyTxt = freeQtyTxt;
    this.mrpTxt = mrpTxt;
    this.productNameTxt = productNameTxt;
    this.sellingPriceTxt = sellingPriceTxt;
    this.stockChk = stockChk;
    this.tvFreeUom = tvFreeUom;
    this.tvStockUom = tvStockUom;
    this.unsalQuantityTxt = unsalQuantityTxt;
    this.unsalUomTxt = unsalUomTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent triggers addView below instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.opening_stock_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningStockListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow alphabetical order of field name, so with tv_free_Uom and unsal_Uom_txt both
    // absent the exception names tv_free_Uom.
    missingId: {
      id = R.id.free_qty_txt;
      TextView freeQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeQtyTxt == null) {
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

      id = R.id.selling_price_txt;
      TextView sellingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTxt == null) {
        break missingId;
      }

      id = R.id.stock_chk;
      TextView stockChk = ViewBindings.findChildViewById(rootView, id);
      if (stockChk == null) {
        break missingId;
      }

      // The ids use mixed styles such as tv_free_Uom and tvStockUom, and each must match the
      // layout's id exactly, case included.
      id = R.id.tv_free_Uom;
      TextView tvFreeUom = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUom == null) {
        break missingId;
      }

      id = R.id.tvStockUom;
      TextView tvStockUom = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUom == null) {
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

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new OpeningStockListItemBinding((LinearLayout) rootView, freeQtyTxt, mrpTxt,
          productNameTxt, sellingPriceTxt, stockChk, tvFreeUom, tvStockUom, unsalQuantityTxt,
          unsalUomTxt);
    }
    // The id left by whichever lookup broke out is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
