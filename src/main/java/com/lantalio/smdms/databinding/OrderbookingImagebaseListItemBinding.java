/*
 * Holds typed references to the child views of one inflated orderbooking_imagebase_list_item
 * layout, whose root is a CardView. Either inflate overload inflates that layout and passes the
 * root to bind; bind can also be called on an existing tree. bind resolves 13 ids in a fixed order
 * and builds the instance only if all 13 are present. Otherwise it throws with the resource name
 * of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class OrderbookingImagebaseListItemBinding implements ViewBinding {
  /**
   * The CardView top view; its type comes from the cast in bind, so a tree whose root is not a
   * CardView fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final LinearLayout orderTakeLnlayout;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView quantityTxt;

  @NonNull
  public final TextView sellingPriceTxt;

  @NonNull
  public final TextView singleProdSoqTxt;

  @NonNull
  public final TextView singleProdStochInHandTxt;

  @NonNull
  public final TextView stockChk;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stockLineView;

  @NonNull
  public final LinearLayout stockTakeLnlayout;

  @NonNull
  public final TextView tvStockUom;

  @NonNull
  public final TextView tvUom;

  /**
   * Called only from bind, after every lookup returned non-null. The argument order in bind must
   * match this parameter list, since most parameters are TextView and a swapped pair would
   * compile.
   */
  private OrderbookingImagebaseListItemBinding(@NonNull CardView rootView, @NonNull TextView mrpTxt,
      @NonNull LinearLayout orderTakeLnlayout, @NonNull ImageView productImg,
      @NonNull TextView productNameTxt, @NonNull TextView quantityTxt,
      @NonNull TextView sellingPriceTxt, @NonNull TextView singleProdSoqTxt,
      @NonNull TextView singleProdStochInHandTxt, @NonNull TextView stockChk,
      @NonNull View stockLineView, @NonNull LinearLayout stockTakeLnlayout,
      @NonNull TextView tvStockUom, @NonNull TextView tvUom) {
    this.rootView = rootView;
    this.mrpTxt = mrpTxt;
    this.orderTakeLnlayout = orderTakeLnlayout;
    this.productImg = productImg;
    this.productNameTxt = productNameTxt;
    this.quantityTxt = quantityTxt;
    this.sellingPriceTxt = sellingPriceTxt;
    this.singleProdSoqTxt = singleProdSoqTxt;
    this.singleProdStochInHandTxt = singleProdStochInHandTxt;
    this.stockChk = stockChk;
    this.stockLineView = stockLineView;
    this.stockTakeLnlayout = stockTakeLnlayout;
    this.tvStockUom = tvStockUom;
    this.tvUom = tvUom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderbookingImagebaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderbookingImagebaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the CardView root itself, which bind
    // casts; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.orderbooking_imagebase_list_item, parent, false);
    // If true, the root is appended to parent before bind checks any id, so a later failure leaves
    // it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderbookingImagebaseListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each lookup that finds nothing breaks out here and skips the return. For example, with
    // mrp_txt present and order_take_lnlayout absent, id holds R.id.order_take_lnlayout at the
    // break.
    missingId: {
      id = R.id.mrp_txt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.order_take_lnlayout;
      LinearLayout orderTakeLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTakeLnlayout == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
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

      id = R.id.single_prod_soq_txt;
      TextView singleProdSoqTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdSoqTxt == null) {
        break missingId;
      }

      id = R.id.single_prod_stoch_in_hand_txt;
      TextView singleProdStochInHandTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdStochInHandTxt == null) {
        break missingId;
      }

      id = R.id.stock_chk;
      TextView stockChk = ViewBindings.findChildViewById(rootView, id);
      if (stockChk == null) {
        break missingId;
      }

      id = R.id.stockLineView;
      View stockLineView = ViewBindings.findChildViewById(rootView, id);
      if (stockLineView == null) {
        break missingId;
      }

      id = R.id.stock_take_lnlayout;
      LinearLayout stockTakeLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (stockTakeLnlayout == null) {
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

      // The cast to CardView is reached only after all 13 lookups pass, so a wrong root type shows
      // up as ClassCastException rather than a missing-view error.
      return new OrderbookingImagebaseListItemBinding((CardView) rootView, mrpTxt,
          orderTakeLnlayout, productImg, productNameTxt, quantityTxt, sellingPriceTxt,
          singleProdSoqTxt, singleProdStochInHandTxt, stockChk, stockLineView, stockTakeLnlayout,
          tvStockUom, tvUom);
    }
    // Converts the recorded numeric id into a package:id/name string, so the exception names the
    // failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
