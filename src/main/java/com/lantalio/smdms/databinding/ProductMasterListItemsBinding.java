/*
 * Holds typed references to the 21 named child views of one product_master_list_items card, so
 * callers look them up once instead of on every use. Both inflate overloads inflate the layout and
 * pass the result to bind, which finds each id in a fixed order and calls the private constructor
 * only after all are found. A missing id fails at once with that id's name, and a root that is not
 * a MaterialCardView fails at the cast. Instances keep no state beyond these final references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class ProductMasterListItemsBinding implements ViewBinding {
  /**
   * The card passed to bind, kept private and reachable only through getRoot, whose narrowed
   * return type spares callers a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier btmValueBarrier;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelMrpLabel;

  @NonNull
  public final View mrpDivView;

  @NonNull
  public final View muomDivView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView purPrLabel;

  @NonNull
  public final View purchaseDivView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view the layout lists in it, so
   * changing this one view's visibility shows or hides those views together.
   */
  @NonNull
  public final Group purchaseGroup;

  @NonNull
  public final TextView selPriceLabel;

  @NonNull
  public final TextView sellingPriceTxt;

  @NonNull
  public final TextView stockAmountTxt;

  @NonNull
  public final TextView stockAmtLabel;

  @NonNull
  public final TextView stockMrpNameTxt;

  @NonNull
  public final TextView stockProductNameTxt;

  @NonNull
  public final TextView stockPurchasePriceTxt;

  @NonNull
  public final TextView stockSellingPriceNameTxt;

  @NonNull
  public final TextView stockUOMLabel;

  @NonNull
  public final TextView stockUomTxt;

  @NonNull
  public final Barrier topValueBarrier;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself only stores them.
   */
  private ProductMasterListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier btmValueBarrier, @NonNull Barrier dividerBarrier,
      @NonNull View dividerView, @NonNull TextView labelMrpLabel, @NonNull View mrpDivView,
      @NonNull View muomDivView, @NonNull ImageView productImage, @NonNull TextView purPrLabel,
      @NonNull View purchaseDivView, @NonNull Group purchaseGroup, @NonNull TextView selPriceLabel,
      @NonNull TextView sellingPriceTxt, @NonNull TextView stockAmountTxt,
      @NonNull TextView stockAmtLabel, @NonNull TextView stockMrpNameTxt,
      @NonNull TextView stockProductNameTxt, @NonNull TextView stockPurchasePriceTxt,
      @NonNull TextView stockSellingPriceNameTxt, @NonNull TextView stockUOMLabel,
      @NonNull TextView stockUomTxt, @NonNull Barrier topValueBarrier) {
    this.rootView = rootView;
    this.btmValueBarrier = btmValueBarrier;
    this.dividerBarrier = dividerBarrier;
    this.dividerView = dividerView;
    this.labelMrpLabel = labelMrpLabel;
    this.mrpDivView = mrpDivView;
    this.muomDivView = muomDivView;
    this.productImage = productImage;
    this.purPrLabel = purPrLabel;
    this.purchaseDivView = purchaseDivView;
    this.purchaseGroup = purchaseGroup;
    this.selPriceLabel = selPriceLabel;
    this.sellingPriceTxt = sellingPriceTxt;
    this.stockAmountTxt = stockAmountTxt;
    this.stockAmtLabel = stockAmtLabel;
    this.stockMrpNameTxt = stockMrpNameTxt;
    this.stockProductNameTxt = stockProductNameTxt;
    this.stockPurchasePriceTxt = stockPurchasePriceTxt;
    this.stockSellingPriceNameTxt = stockSellingPriceNameTxt;
    this.stockUOMLabel = stockUOMLabel;
    this.stockUomTxt = stockUomTxt;
    this.topValueBarrier = topValueBarrier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached card; with no parent, LayoutInflater cannot
   * build LayoutParams from the root's layout_ attributes, so whoever later adds the card supplies
   * them.
   */
  @NonNull
  public static ProductMasterListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMasterListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned View is the card itself; with true,
    // LayoutInflater would return parent, and bind would search the wrong root and fail the cast.
    // Parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.product_master_list_items, parent, false);
    // Attaching by hand keeps the inflate result unchanged; parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree was inflated from product_master_list_items and checks all 21
   * child ids, in the order below, before building anything.
   */
  @NonNull
  public static ProductMasterListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end while id still
    // holds the failing id; the return is the only normal exit. Example: if both barriers are
    // found but divider_view is not, id equals R.id.divider_view at the break, the other eighteen
    // lookups never run, and the message names divider_view.
    missingId: {
      id = R.id.btm_value_barrier;
      // findChildViewById searches under rootView and returns null when the id is absent; the
      // assignment casts the result, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      Barrier btmValueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btmValueBarrier == null) {
        break missingId;
      }

      id = R.id.divider_barrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.label_mrp_label;
      TextView labelMrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelMrpLabel == null) {
        break missingId;
      }

      id = R.id.mrp_div_view;
      View mrpDivView = ViewBindings.findChildViewById(rootView, id);
      if (mrpDivView == null) {
        break missingId;
      }

      id = R.id.muom_div_view;
      View muomDivView = ViewBindings.findChildViewById(rootView, id);
      if (muomDivView == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.pur_pr_label;
      TextView purPrLabel = ViewBindings.findChildViewById(rootView, id);
      if (purPrLabel == null) {
        break missingId;
      }

      id = R.id.purchase_div_view;
      View purchaseDivView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDivView == null) {
        break missingId;
      }

      id = R.id.purchase_group;
      Group purchaseGroup = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGroup == null) {
        break missingId;
      }

      id = R.id.sel_price_label;
      TextView selPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (selPriceLabel == null) {
        break missingId;
      }

      id = R.id.selling_price_txt;
      TextView sellingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTxt == null) {
        break missingId;
      }

      id = R.id.stock_amount_txt;
      TextView stockAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockAmountTxt == null) {
        break missingId;
      }

      id = R.id.stock_amt_label;
      TextView stockAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockAmtLabel == null) {
        break missingId;
      }

      id = R.id.stock_mrp_name_txt;
      TextView stockMrpNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockMrpNameTxt == null) {
        break missingId;
      }

      id = R.id.stock_product_name_txt;
      TextView stockProductNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockProductNameTxt == null) {
        break missingId;
      }

      id = R.id.stock_purchase_price_txt;
      TextView stockPurchasePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockPurchasePriceTxt == null) {
        break missingId;
      }

      id = R.id.stock_selling_price_name_txt;
      TextView stockSellingPriceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockSellingPriceNameTxt == null) {
        break missingId;
      }

      // stock_UOM_label here and stock_uom_txt below are two distinct ids, since resource names
      // are case-sensitive.
      id = R.id.stock_UOM_label;
      TextView stockUOMLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockUOMLabel == null) {
        break missingId;
      }

      id = R.id.stock_uom_txt;
      TextView stockUomTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockUomTxt == null) {
        break missingId;
      }

      id = R.id.top_value_barrier;
      Barrier topValueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topValueBarrier == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast assumes the layout's root is a
      // MaterialCardView and throws ClassCastException otherwise.
      return new ProductMasterListItemsBinding((MaterialCardView) rootView, btmValueBarrier,
          dividerBarrier, dividerView, labelMrpLabel, mrpDivView, muomDivView, productImage,
          purPrLabel, purchaseDivView, purchaseGroup, selPriceLabel, sellingPriceTxt,
          stockAmountTxt, stockAmtLabel, stockMrpNameTxt, stockProductNameTxt,
          stockPurchasePriceTxt, stockSellingPriceNameTxt, stockUOMLabel, stockUomTxt,
          topValueBarrier);
    }
    // Turns the int id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException; callers of either inflate overload receive it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
