/*
 * Binds the product_list_adapter_layout card, rooted at a CardView, to typed fields for product
 * name, stock, unit, tax and batch text, along with arrows, images, guidelines and a divider-like
 * view. Three children are included sub-layouts. For each, bind finds its root view and passes it
 * to the matching BatchDialogLayoutBinding, TaxDialogLayoutBinding or UomDialogLayoutBinding bind,
 * so those fields hold nested bindings rather than plain views. inflate creates the tree and
 * delegates to bind, which walks the ids in a fixed order and returns an instance only once every
 * one has been found.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ProductListAdapterLayoutBinding implements ViewBinding {
  /**
   * This field is returned by getRoot typed as CardView, so callers get card-specific methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView batchArrow;

  @NonNull
  public final TextView defaultUom;

  /**
   * Guidelines are looked up like any other child. Removing either one from the XML makes bind
   * throw even though it shows no content.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView labelStock;

  @NonNull
  public final TextView labelUom;

  @NonNull
  public final ConstraintLayout layoutBatch;

  /**
   * This field holds the binding built from the view with id layout_batchdialog, not that view
   * itself. layoutTax and layoutUom are built the same way.
   */
  @NonNull
  public final BatchDialogLayoutBinding layoutBatchdialog;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final MaterialCardView layoutImage;

  @NonNull
  public final TaxDialogLayoutBinding layoutTax;

  @NonNull
  public final UomDialogLayoutBinding layoutUom;

  @NonNull
  public final TextView productBatch;

  @NonNull
  public final ConstraintLayout productDtls;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productImageLayout;

  @NonNull
  public final TextView productTax;

  @NonNull
  public final TextView productUom;

  @NonNull
  public final TextView stockProductNameTxt;

  @NonNull
  public final TextView stockQuantity;

  @NonNull
  public final ImageView taxArrow;

  @NonNull
  public final TextView tvExclusiveProduct;

  @NonNull
  public final ImageView uomArrow;

  /**
   * This field is typed as a plain View, so any widget placed under the view1 id satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor is private, so the only way to get an instance is through bind. That means all
   * twenty-four child fields, including the three nested bindings, are set.
   */
  private ProductListAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView batchArrow, @NonNull TextView defaultUom, @NonNull Guideline guideline1,
      @NonNull Guideline guideline4, @NonNull TextView labelStock, @NonNull TextView labelUom,
      @NonNull ConstraintLayout layoutBatch, @NonNull BatchDialogLayoutBinding layoutBatchdialog,
      @NonNull ConstraintLayout layoutDialog, @NonNull MaterialCardView layoutImage,
      @NonNull TaxDialogLayoutBinding layoutTax, @NonNull UomDialogLayoutBinding layoutUom,
      @NonNull TextView productBatch, @NonNull ConstraintLayout productDtls,
      @NonNull ImageView productImage, @NonNull ConstraintLayout productImageLayout,
      @NonNull TextView productTax, @NonNull TextView productUom,
      @NonNull TextView stockProductNameTxt, @NonNull TextView stockQuantity,
      @NonNull ImageView taxArrow, @NonNull TextView tvExclusiveProduct,
      @NonNull ImageView uomArrow, @NonNull View view1) {
    this.rootView = rootView;
    this.batchArrow = batchArrow;
    this.defaultUom = defaultUom;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.labelStock = labelStock;
    this.labelUom = labelUom;
    this.layoutBatch = layoutBatch;
    this.layoutBatchdialog = layoutBatchdialog;
    this.layoutDialog = layoutDialog;
    this.layoutImage = layoutImage;
    this.layoutTax = layoutTax;
    this.layoutUom = layoutUom;
    this.productBatch = productBatch;
    this.productDtls = productDtls;
    this.productImage = productImage;
    this.productImageLayout = productImageLayout;
    this.productTax = productTax;
    this.productUom = productUom;
    this.stockProductNameTxt = stockProductNameTxt;
    this.stockQuantity = stockQuantity;
    this.taxArrow = taxArrow;
    this.tvExclusiveProduct = tvExclusiveProduct;
    this.uomArrow = uomArrow;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root card's layout_ attributes from the XML are ignored by the inflater.
    // An adapter creating rows should use the three-argument form with the list as parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is added to it only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so any break reports the id that failed. The order of
    // lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.batch_arrow;
      ImageView batchArrow = ViewBindings.findChildViewById(rootView, id);
      if (batchArrow == null) {
        break missingId;
      }

      id = R.id.default_uom;
      TextView defaultUom = ViewBindings.findChildViewById(rootView, id);
      if (defaultUom == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.label_stock;
      TextView labelStock = ViewBindings.findChildViewById(rootView, id);
      if (labelStock == null) {
        break missingId;
      }

      id = R.id.label_uom;
      TextView labelUom = ViewBindings.findChildViewById(rootView, id);
      if (labelUom == null) {
        break missingId;
      }

      id = R.id.layout_batch;
      ConstraintLayout layoutBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatch == null) {
        break missingId;
      }

      id = R.id.layout_batchdialog;
      // An included layout is found as a plain View. If it is absent, bind breaks out here and
      // reports layout_batchdialog.
      View layoutBatchdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchdialog == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one of them is missing, that
      // bind throws its own NullPointerException at this point, and the remaining ids of this
      // layout are not checked.
      BatchDialogLayoutBinding binding_layoutBatchdialog = BatchDialogLayoutBinding.bind(layoutBatchdialog);

      id = R.id.layout_dialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layout_image;
      MaterialCardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      View layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }
      // The tax include is bound the same way. Its failure surfaces before layout_uom or any later
      // view is searched.
      TaxDialogLayoutBinding binding_layoutTax = TaxDialogLayoutBinding.bind(layoutTax);

      id = R.id.layout_uom;
      View layoutUom = ViewBindings.findChildViewById(rootView, id);
      if (layoutUom == null) {
        break missingId;
      }
      // This is the last nested binding. After it, only plain views are searched.
      UomDialogLayoutBinding binding_layoutUom = UomDialogLayoutBinding.bind(layoutUom);

      id = R.id.product_batch;
      TextView productBatch = ViewBindings.findChildViewById(rootView, id);
      if (productBatch == null) {
        break missingId;
      }

      // This id is spelled productDtls, unlike the snake_case ids around it, so the XML id and
      // this reference must change together.
      id = R.id.productDtls;
      ConstraintLayout productDtls = ViewBindings.findChildViewById(rootView, id);
      if (productDtls == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_layout;
      ConstraintLayout productImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (productImageLayout == null) {
        break missingId;
      }

      id = R.id.product_tax;
      TextView productTax = ViewBindings.findChildViewById(rootView, id);
      if (productTax == null) {
        break missingId;
      }

      id = R.id.product_uom;
      TextView productUom = ViewBindings.findChildViewById(rootView, id);
      if (productUom == null) {
        break missingId;
      }

      id = R.id.stock_product_name_txt;
      TextView stockProductNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockProductNameTxt == null) {
        break missingId;
      }

      id = R.id.stock_quantity;
      TextView stockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (stockQuantity == null) {
        break missingId;
      }

      id = R.id.tax_arrow;
      ImageView taxArrow = ViewBindings.findChildViewById(rootView, id);
      if (taxArrow == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_product;
      TextView tvExclusiveProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveProduct == null) {
        break missingId;
      }

      id = R.id.uom_arrow;
      ImageView uomArrow = ViewBindings.findChildViewById(rootView, id);
      if (uomArrow == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is another type. This
      // happens only after every child lookup has already succeeded.
      return new ProductListAdapterLayoutBinding((CardView) rootView, batchArrow, defaultUom,
          guideline1, guideline4, labelStock, labelUom, layoutBatch, binding_layoutBatchdialog,
          layoutDialog, layoutImage, binding_layoutTax, binding_layoutUom, productBatch, productDtls,
          productImage, productImageLayout, productTax, productUom, stockProductNameTxt,
          stockQuantity, taxArrow, tvExclusiveProduct, uomArrow, view1);
    }
    // This line is reached only through a break. It turns the integer id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
