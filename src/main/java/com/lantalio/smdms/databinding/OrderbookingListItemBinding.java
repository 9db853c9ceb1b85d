/*
 * Binds the child views of an orderbooking_list_item layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the layout and calls bind; bind checks eight ids in order.
 * It returns an instance only when all eight exist; otherwise it throws, naming the first missing
 * id. Several R.id constants are the same ones the image-based item uses; because ids are
 * app-wide, only the tree passed to bind decides which views are found.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class OrderbookingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView quantityTxt;

  @NonNull
  public final TextView sellingPriceTxt;

  /**
   * The only child that is not a TextView. findChildViewById returns its result as the assigned
   * type, so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final CheckBox stockCheckbox;

  @NonNull
  public final TextView stockChk;

  @NonNull
  public final TextView tvStockUom;

  @NonNull
  public final TextView tvUom;

  /**
   * Reached only from bind, after all eight lookups succeed, so every argument is non-null.
   */
  private OrderbookingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mrpTxt,
      @NonNull TextView productNameTxt, @NonNull TextView quantityTxt,
      @NonNull TextView sellingPriceTxt, @NonNull CheckBox stockCheckbox,
      @NonNull TextView stockChk, @NonNull TextView tvStockUom, @NonNull TextView tvUom) {
    this.rootView = rootView;
    this.mrpTxt = mrpTxt;
    this.productNameTxt = productNameTxt;
    this.quantityTxt = quantityTxt;
    this.sellingPriceTxt = sellingPriceTxt;
    this.stockCheckbox = stockCheckbox;
    this.stockChk = stockChk;
    this.tvStockUom = tvStockUom;
    this.tvUom = tvUom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderbookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderbookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root that bind casts. A non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.orderbooking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderbookingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves id set to the failing lookup. For example, a missing stock_checkbox leaves
    // R.id.stock_checkbox in id, even though the four earlier views were found.
    missingId: {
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

      id = R.id.quantity_txt;
      TextView quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      id = R.id.selling_price_txt;
      TextView sellingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTxt == null) {
        break missingId;
      }

      id = R.id.stock_checkbox;
      CheckBox stockCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stockCheckbox == null) {
        break missingId;
      }

      id = R.id.stock_chk;
      TextView stockChk = ViewBindings.findChildViewById(rootView, id);
      if (stockChk == null) {
        break missingId;
      }

      id = R.id.tvStockUom;
      TextView tvStockUom = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUom == null) {
        break missingId;
      }

      id = R.id.tvUom;
      TextView tvUom = ViewBindings.findChildViewById(rootView, id);
      if (tvUom == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after every child lookup has passed.
      return new OrderbookingListItemBinding((LinearLayout) rootView, mrpTxt, productNameTxt,
          quantityTxt, sellingPriceTxt, stockCheckbox, stockChk, tvStockUom, tvUom);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
