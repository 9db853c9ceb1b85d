/*
 * Binds the views of the open_stock_temp_list_items layout, whose root is a MaterialCardView, to
 * typed final fields so callers avoid repeated findViewById calls. Either inflate overload builds
 * the view tree and hands it to bind, which looks up each required child by id, casts the root,
 * and passes everything to the private constructor; bind can also be called directly on a view
 * inflated elsewhere. Every field is set once in the constructor and never changed, and a missing
 * child stops construction with an exception naming its resource.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class OpenStockTempListItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView billLtotalTxt;

  @NonNull
  public final TextView billProductNameTxt;

  @NonNull
  public final ConstraintLayout consContent;

  /**
   * The three Guideline fields are looked up like any other child, so the layout must still
   * contain them even though a Guideline is only a positioning aid inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ConstraintLayout mcvImage;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView totBillQty;

  @NonNull
  public final TextView txtBatchCode;

  @NonNull
  public final TextView txtBatchCodeFields;

  @NonNull
  public final TextView txtLTotalLabel;

  @NonNull
  public final TextView txtPcsQty;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical2;

  /**
   * Stores views that bind has already checked, and bind is its only caller, so none of these
   * arguments arrive null.
   */
  private OpenStockTempListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView billLtotalTxt, @NonNull TextView billProductNameTxt,
      @NonNull ConstraintLayout consContent, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull ImageView imgItem, @NonNull ConstraintLayout mcvImage,
      @NonNull MaterialCardView rootLayout, @NonNull TextView totBillQty,
      @NonNull TextView txtBatchCode, @NonNull TextView txtBatchCodeFields,
      @NonNull TextView txtLTotalLabel, @NonNull TextView txtPcsQty, @NonNull View viewHorizontal,
      @NonNull View viewVertical, @NonNull View viewVertical1, @NonNull View viewVertical2) {
    this.rootView = rootView;
    this.billLtotalTxt = billLtotalTxt;
    this.billProductNameTxt = billProductNameTxt;
    this.consContent = consContent;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgItem = imgItem;
    this.mcvImage = mcvImage;
    this.rootLayout = rootLayout;
    this.totBillQty = totBillQty;
    this.txtBatchCode = txtBatchCode;
    this.txtBatchCodeFields = txtBatchCodeFields;
    this.txtLTotalLabel = txtLTotalLabel;
    this.txtPcsQty = txtPcsQty;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
    this.viewVertical1 = viewVertical1;
    this.viewVertical2 = viewVertical2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so no parent-derived layout
   * params are applied to the root.
   */
  @NonNull
  public static OpenStockTempListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static OpenStockTempListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, so the parent only supplies layout params
    // during inflation and the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.open_stock_temp_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static OpenStockTempListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, not layout order, so only the first missing
    // view in that order is reported; with guide_line and img_edit both absent, id still holds
    // R.id.guide_line when the block is left.
    missingId: {
      id = R.id.bill_ltotal_txt;
      TextView billLtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (billLtotalTxt == null) {
        break missingId;
      }

      id = R.id.bill_product_name_txt;
      TextView billProductNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (billProductNameTxt == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.mcv_image;
      ConstraintLayout mcvImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvImage == null) {
        break missingId;
      }

      // The root is cast here rather than searched for; this comes after ten successful lookups,
      // so a wrong root type paired with an earlier missing child reports the missing child first.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      id = R.id.tot_bill_qty;
      TextView totBillQty = ViewBindings.findChildViewById(rootView, id);
      if (totBillQty == null) {
        break missingId;
      }

      id = R.id.txt_batch_code;
      TextView txtBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchCode == null) {
        break missingId;
      }

      id = R.id.txt_batch_code_fields;
      TextView txtBatchCodeFields = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchCodeFields == null) {
        break missingId;
      }

      id = R.id.txt_l_total_label;
      TextView txtLTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLTotalLabel == null) {
        break missingId;
      }

      id = R.id.txt_pcs_qty;
      TextView txtPcsQty = ViewBindings.findChildViewById(rootView, id);
      if (txtPcsQty == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      id = R.id.view_vertical1;
      View viewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical1 == null) {
        break missingId;
      }

      id = R.id.view_vertical2;
      View viewVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical2 == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; rootView is cast again for the
      // first argument, and rootLayout carries that same object.
      return new OpenStockTempListItemsBinding((MaterialCardView) rootView, billLtotalTxt,
          billProductNameTxt, consContent, guideLine, guideLine1, guideLine2, imgDelete, imgEdit,
          imgItem, mcvImage, rootLayout, totBillQty, txtBatchCode, txtBatchCodeFields,
          txtLTotalLabel, txtPcsQty, viewHorizontal, viewVertical, viewVertical1, viewVertical2);
    }
    // getResourceName maps the numeric id left by the break back to its full resource name, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
