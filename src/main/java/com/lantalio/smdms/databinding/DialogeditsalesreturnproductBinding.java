/*
 * Binds the LinearLayout root of dialogeditsalesreturnproduct and nine descendant views to typed
 * final fields, so the fields are non-null whenever an instance exists. Both inflate overloads
 * create the tree, optionally add it to a parent, and pass the root to bind. bind searches the ids
 * in a fixed order and stops at the first one with no matching view, throwing with that id's
 * resource name. Only when all nine are found does it call the private constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DialogeditsalesreturnproductBinding implements ViewBinding {
  /**
   * Unlike the other fields, this root is never looked up by id; it is the view given to bind,
   * narrowed to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both Spinner fields are typed as Spinner, so bind rejects any other view class under their ids
   * with ClassCastException.
   */
  @NonNull
  public final Spinner SaleablespinnerSalesReason;

  @NonNull
  public final Button editSalesreturnCancelBtn;

  @NonNull
  public final Button editSalesreturnSubmitBtn;

  @NonNull
  public final EditText editUnsaledtQuantity;

  @NonNull
  public final EditText edtsaledQuantitySalQty;

  @NonNull
  public final LinearLayout linaerLayoutSalQty;

  @NonNull
  public final LinearLayout linearLayoutUnsalableQty;

  @NonNull
  public final TextView salesreturnProductShortNameTxt;

  @NonNull
  public final Spinner spinnerSalesReasonUnsaleQty;

  /**
   * Stores each argument as given. The order of the nine view arguments must match the call in
   * bind, where swapping either Spinner pair, Button pair, EditText pair or LinearLayout pair
   * would still compile.
   */
  private DialogeditsalesreturnproductBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SaleablespinnerSalesReason, @NonNull Button editSalesreturnCancelBtn,
      @NonNull Button editSalesreturnSubmitBtn, @NonNull EditText editUnsaledtQuantity,
      @NonNull EditText edtsaledQuantitySalQty, @NonNull LinearLayout linaerLayoutSalQty,
      @NonNull LinearLayout linearLayoutUnsalableQty,
      @NonNull TextView salesreturnProductShortNameTxt,
      @NonNull Spinner spinnerSalesReasonUnsaleQty) {
    this.rootView = rootView;
    this.SaleablespinnerSalesReason = SaleablespinnerSalesReason;
    this.editSalesreturnCancelBtn = editSalesreturnCancelBtn;
    this.editSalesreturnSubmitBtn = editSalesreturnSubmitBtn;
    this.editUnsaledtQuantity = editUnsaledtQuantity;
    this.edtsaledQuantitySalQty = edtsaledQuantitySalQty;
    this.linaerLayoutSalQty = linaerLayoutSalQty;
    this.linearLayoutUnsalableQty = linearLayoutUnsalableQty;
    this.salesreturnProductShortNameTxt = salesreturnProductShortNameTxt;
    this.spinnerSalesReasonUnsaleQty = spinnerSalesReasonUnsaleQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeditsalesreturnproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The three-argument form calls addView on
    // parent whenever attachToParent is true, so a null parent there requires false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeditsalesreturnproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachToRoot, so it returns the layout root rather
    // than parent; the attach step is done by the next lines instead.
    View root = inflater.inflate(R.layout.dialogeditsalesreturnproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeditsalesreturnproductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.SaleablespinnerSalesReason;
      Spinner SaleablespinnerSalesReason = ViewBindings.findChildViewById(rootView, id);
      if (SaleablespinnerSalesReason == null) {
        break missingId;
      }

      id = R.id.editSalesreturn_cancel_btn;
      Button editSalesreturnCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSalesreturnCancelBtn == null) {
        break missingId;
      }

      id = R.id.editSalesreturn_submit_btn;
      Button editSalesreturnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSalesreturnSubmitBtn == null) {
        break missingId;
      }

      // If both editUnsaledtQuantity and edtsaledQuantitySalQty are absent, the message names only
      // editUnsaledtQuantity, because its lookup comes first.
      id = R.id.editUnsaledtQuantity;
      EditText editUnsaledtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editUnsaledtQuantity == null) {
        break missingId;
      }

      id = R.id.edtsaledQuantitySalQty;
      EditText edtsaledQuantitySalQty = ViewBindings.findChildViewById(rootView, id);
      if (edtsaledQuantitySalQty == null) {
        break missingId;
      }

      id = R.id.linaerLayoutSalQty;
      LinearLayout linaerLayoutSalQty = ViewBindings.findChildViewById(rootView, id);
      if (linaerLayoutSalQty == null) {
        break missingId;
      }

      id = R.id.linearLayoutUnsalableQty;
      LinearLayout linearLayoutUnsalableQty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUnsalableQty == null) {
        break missingId;
      }

      id = R.id.salesreturn_productShort_name_txt;
      TextView salesreturnProductShortNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnProductShortNameTxt == null) {
        break missingId;
      }

      id = R.id.spinnerSalesReasonUnsaleQty;
      Spinner spinnerSalesReasonUnsaleQty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesReasonUnsaleQty == null) {
        break missingId;
      }

      // Casts to LinearLayout because getRoot promises that type; a root of any other class throws
      // ClassCastException at this point.
      return new DialogeditsalesreturnproductBinding((LinearLayout) rootView,
          SaleablespinnerSalesReason, editSalesreturnCancelBtn, editSalesreturnSubmitBtn,
          editUnsaledtQuantity, edtsaledQuantitySalQty, linaerLayoutSalQty,
          linearLayoutUnsalableQty, salesreturnProductShortNameTxt, spinnerSalesReasonUnsaleQty);
    }
    // getResourceName gives the package:type/entry form, so a missing spinnerSalesReasonUnsaleQty
    // produces a message ending in :id/spinnerSalesReasonUnsaleQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
