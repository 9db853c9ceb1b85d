/*
 * Wraps one inflated list-item hierarchy whose root is a CardView and exposes twenty-four of its
 * descendant views as public final fields, so callers can fill them without repeated lookups. Both
 * inflate overloads end in bind. Bind resolves every required id in a fixed order and then either
 * builds the instance or throws, naming the first id it could not find. An instance holds only
 * references to views inside that hierarchy and keeps no other state.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout file "purchase_order_booking_list_item.xml".
 */
public final class PurchaseOrderBookingListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the hierarchy root, so the
   * layout's top view has to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView branchStockTxt;

  @NonNull
  public final TextView bstkAvailable;

  @NonNull
  public final ConstraintLayout bstkLayout;

  @NonNull
  public final TextView bstkText;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn, yet it is still a
   * required lookup here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lineTotPriceTxt;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView mrplabel;

  @NonNull
  public final ConstraintLayout prodQuantityDetailLay;

  @NonNull
  public final ImageView productIMG;

  @NonNull
  public final MaterialCardView productImageCV;

  @NonNull
  public final TextView productNameTxt;

  /**
   * Typed as EditText, so callers can read text the user enters here as well as set it.
   */
  @NonNull
  public final EditText quantityTxt;

  @NonNull
  public final TextView sellingPriceTxt;

  @NonNull
  public final TextView sellingpricelabel;

  /**
   * Typed as Spinner, so callers give it an adapter and read its selection rather than setting
   * text on it.
   */
  @NonNull
  public final Spinner spinnerUom;

  @NonNull
  public final TextView stockInHandLabel;

  @NonNull
  public final TextView stockInHandTxt;

  @NonNull
  public final ConstraintLayout totPriceLayout;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView tvUom;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null before calling it.
   */
  private PurchaseOrderBookingListItemBinding(@NonNull CardView rootView,
      @NonNull TextView branchStockTxt, @NonNull TextView bstkAvailable,
      @NonNull ConstraintLayout bstkLayout, @NonNull TextView bstkText,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView lineTotPriceTxt, @NonNull TextView mrpTxt, @NonNull TextView mrplabel,
      @NonNull ConstraintLayout prodQuantityDetailLay, @NonNull ImageView productIMG,
      @NonNull MaterialCardView productImageCV, @NonNull TextView productNameTxt,
      @NonNull EditText quantityTxt, @NonNull TextView sellingPriceTxt,
      @NonNull TextView sellingpricelabel, @NonNull Spinner spinnerUom,
      @NonNull TextView stockInHandLabel, @NonNull TextView stockInHandTxt,
      @NonNull ConstraintLayout totPriceLayout, @NonNull TextView totalLabel,
      @NonNull TextView tvUom, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.branchStockTxt = branchStockTxt;
    this.bstkAvailable = bstkAvailable;
    this.bstkLayout = bstkLayout;
    this.bstkText = bstkText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.lineTotPriceTxt = lineTotPriceTxt;
    this.mrpTxt = mrpTxt;
    this.mrplabel = mrplabel;
    this.prodQuantityDetailLay = prodQuantityDetailLay;
    this.productIMG = productIMG;
    this.productImageCV = productImageCV;
    this.productNameTxt = productNameTxt;
    this.quantityTxt = quantityTxt;
    this.sellingPriceTxt = sellingPriceTxt;
    this.sellingpricelabel = sellingpricelabel;
    this.spinnerUom = spinnerUom;
    this.stockInHandLabel = stockInHandLabel;
    this.stockInHandTxt = stockInHandTxt;
    this.totPriceLayout = totPriceLayout;
    this.totalLabel = totalLabel;
    this.tvUom = tvUom;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the CardView that bind received, the top of the hierarchy all fields point into; this
   * is the view to attach or display.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the layout
   * @return the newly created view binding.
   */
  @NonNull
  public static PurchaseOrderBookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes from the XML are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater to be used to inflate views in the layout
   * @param parent optional view to be the parent of the generated hierarchy.
   * @param attachToParent whether the inflated hierarchy should be attached to the
   *                          parent view.
   * @return the newly created view binding.
   */
  @NonNull
  public static PurchaseOrderBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of the inflated root; passing parent still lets the root get layout params suited to
    // it.
    View root = inflater.inflate(R.layout.purchase_order_booking_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the view hierarchy into an instance of this class.
   *
   * @param rootView the root view of the view hierarchy.
   * @return the newly created view binding.
   * @throws NullPointerException if any required view is not present in the view
   *                                 hierarchy.
   */
  @NonNull
  public static PurchaseOrderBookingListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the error path below reports.
    int id;
    // Any failed check breaks out of this labeled block past the constructor call to the shared
    // error path, so the only normal exit is the return inside.
    missingId: {
      // Lookups run in field order: if branch_stock_txt is found but bstk_available is not, id
      // stays R.id.bstk_available, the block is left at that check and later ids are never tried.
      id = R.id.branch_stock_txt;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id; a view with this id but of another class would fail with ClassCastException at
      // this assignment instead.
      TextView branchStockTxt = ViewBindings.findChildViewById(rootView, id);
      if (branchStockTxt == null) {
        break missingId;
      }

      id = R.id.bstk_available;
      TextView bstkAvailable = ViewBindings.findChildViewById(rootView, id);
      if (bstkAvailable == null) {
        break missingId;
      }

      id = R.id.bstk_layout;
      ConstraintLayout bstkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bstkLayout == null) {
        break missingId;
      }

      id = R.id.bstk_text;
      TextView bstkText = ViewBindings.findChildViewById(rootView, id);
      if (bstkText == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.line_tot_price_txt;
      TextView lineTotPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineTotPriceTxt == null) {
        break missingId;
      }

      id = R.id.mrp_txt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.mrplabel;
      TextView mrplabel = ViewBindings.findChildViewById(rootView, id);
      if (mrplabel == null) {
        break missingId;
      }

      id = R.id.prodQuantityDetailLay;
      ConstraintLayout prodQuantityDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (prodQuantityDetailLay == null) {
        break missingId;
      }

      id = R.id.productIMG;
      ImageView productIMG = ViewBindings.findChildViewById(rootView, id);
      if (productIMG == null) {
        break missingId;
      }

      id = R.id.productImageCV;
      MaterialCardView productImageCV = ViewBindings.findChildViewById(rootView, id);
      if (productImageCV == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.quantity_txt;
      EditText quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      id = R.id.selling_price_txt;
      TextView sellingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTxt == null) {
        break missingId;
      }

      id = R.id.sellingpricelabel;
      TextView sellingpricelabel = ViewBindings.findChildViewById(rootView, id);
      if (sellingpricelabel == null) {
        break missingId;
      }

      id = R.id.spinner_uom;
      Spinner spinnerUom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUom == null) {
        break missingId;
      }

      id = R.id.stock_in_hand_label;
      TextView stockInHandLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockInHandLabel == null) {
        break missingId;
      }

      id = R.id.stock_in_hand_txt;
      TextView stockInHandTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockInHandTxt == null) {
        break missingId;
      }

      id = R.id.tot_price_layout;
      ConstraintLayout totPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totPriceLayout == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.tvUom;
      TextView tvUom = ViewBindings.findChildViewById(rootView, id);
      if (tvUom == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups succeed, so a root that is not a CardView
      // fails here with ClassCastException rather than the missing-view error.
      return new PurchaseOrderBookingListItemBinding((CardView) rootView, branchStockTxt,
          bstkAvailable, bstkLayout, bstkText, guideline1, guideline2, lineTotPriceTxt, mrpTxt,
          mrplabel, prodQuantityDetailLay, productIMG, productImageCV, productNameTxt, quantityTxt,
          sellingPriceTxt, sellingpricelabel, spinnerUom, stockInHandLabel, stockInHandTxt,
          totPriceLayout, totalLabel, tvUom, view1, view2);
    }
    // getResourceName turns the numeric id into its package:id/entry name, e.g. one ending in
    // id/bstk_available in the case above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Matches the NullPointerException that bind documents.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
