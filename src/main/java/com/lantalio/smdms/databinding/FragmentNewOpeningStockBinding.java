/*
 * Gives typed final fields for the views of the fragment_new_opening_stock layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * each child by id in a fixed order, takes the root itself as addProdRootLayout, and passes every
 * view to the private constructor. The first child that cannot be found ends binding with a
 * NullPointerException that names its resource. Because of this, a returned binding never holds a
 * null field. Callers use the fields and getRoot after inflate or bind returns.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewOpeningStockBinding implements ViewBinding {
  /**
   * Holds the same object as addProdRootLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addProdEmptyTagTxt;

  @NonNull
  public final MaterialButton addProdNextBtn;

  @NonNull
  public final RecyclerView addProdRecyclerview;

  /**
   * bind fills this from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout addProdRootLayout;

  @NonNull
  public final Spinner batchSpinner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final EditText edtQuantity2;

  /**
   * Looked up like any other child, so a layout without guide_line1 fails binding even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivSpinnerSalesmanDropDown;

  @NonNull
  public final ImageView ivUomSpinnerDrop;

  @NonNull
  public final ImageView ivUomSpinnerDropDown;

  @NonNull
  public final MaterialButton prodAddBtn;

  /**
   * Typed as Button, so any Button subclass with id prod_new_btn binds here, while the
   * MaterialButton fields accept only MaterialButton or its subclasses.
   */
  @NonNull
  public final Button prodNewBtn;

  @NonNull
  public final AutoCompleteTextView prodSearchProduct;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final Spinner uomSpin;

  @NonNull
  public final Spinner uomSpinner;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this id; binding fails
   * only when the id is absent.
   */
  @NonNull
  public final View viewCs;

  @NonNull
  public final View viewPcs;

  @NonNull
  public final View viewRefresh;

  @NonNull
  public final View viewSpinnerBg;

  /**
   * Only bind calls this constructor, after each lookup has returned non-null, which is what makes
   * the NonNull annotations hold.
   */
  private FragmentNewOpeningStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addProdEmptyTagTxt, @NonNull MaterialButton addProdNextBtn,
      @NonNull RecyclerView addProdRecyclerview, @NonNull ConstraintLayout addProdRootLayout,
      @NonNull Spinner batchSpinner, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout detailsLayout, @NonNull EditText edtQuantity,
      @NonNull EditText edtQuantity2, @NonNull Guideline guideLine1, @NonNull ImageView imgRefresh,
      @NonNull ImageView ivSpinnerSalesmanDropDown, @NonNull ImageView ivUomSpinnerDrop,
      @NonNull ImageView ivUomSpinnerDropDown, @NonNull MaterialButton prodAddBtn,
      @NonNull Button prodNewBtn, @NonNull AutoCompleteTextView prodSearchProduct,
      @NonNull Spinner reasonSpinner, @NonNull Spinner uomSpin, @NonNull Spinner uomSpinner,
      @NonNull View viewCs, @NonNull View viewPcs, @NonNull View viewRefresh,
      @NonNull View viewSpinnerBg) {
    this.rootView = rootView;
    this.addProdEmptyTagTxt = addProdEmptyTagTxt;
    this.addProdNextBtn = addProdNextBtn;
    this.addProdRecyclerview = addProdRecyclerview;
    this.addProdRootLayout = addProdRootLayout;
    this.batchSpinner = batchSpinner;
    this.bottomLayout = bottomLayout;
    this.detailsLayout = detailsLayout;
    this.edtQuantity = edtQuantity;
    this.edtQuantity2 = edtQuantity2;
    this.guideLine1 = guideLine1;
    this.imgRefresh = imgRefresh;
    this.ivSpinnerSalesmanDropDown = ivSpinnerSalesmanDropDown;
    this.ivUomSpinnerDrop = ivUomSpinnerDrop;
    this.ivUomSpinnerDropDown = ivUomSpinnerDropDown;
    this.prodAddBtn = prodAddBtn;
    this.prodNewBtn = prodNewBtn;
    this.prodSearchProduct = prodSearchProduct;
    this.reasonSpinner = reasonSpinner;
    this.uomSpin = uomSpin;
    this.uomSpinner = uomSpinner;
    this.viewCs = viewCs;
    this.viewPcs = viewPcs;
    this.viewRefresh = viewRefresh;
    this.viewSpinnerBg = viewSpinnerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOpeningStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached; the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOpeningStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than the parent; bind
    // needs that root to search its children.
    View root = inflater.inflate(R.layout.fragment_new_opening_stock, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOpeningStockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. If several children are
      // missing, only the earliest in this sequence is reported; once that one is restored, the
      // next missing one shows up.
      id = R.id.add_prod_empty_tag_txt;
      TextView addProdEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (addProdEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.add_prod_next_btn;
      MaterialButton addProdNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProdNextBtn == null) {
        break missingId;
      }

      id = R.id.add_prod_recyclerview;
      RecyclerView addProdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addProdRecyclerview == null) {
        break missingId;
      }

      // If the root is some other class, this cast throws ClassCastException, provided the three
      // lookups above found their children.
      ConstraintLayout addProdRootLayout = (ConstraintLayout) rootView;

      id = R.id.batch_spinner;
      Spinner batchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (batchSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edtQuantity2;
      EditText edtQuantity2 = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity2 == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.iv_spinner_salesman_drop_down;
      ImageView ivSpinnerSalesmanDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerSalesmanDropDown == null) {
        break missingId;
      }

      id = R.id.iv_uom_spinner_drop;
      ImageView ivUomSpinnerDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivUomSpinnerDrop == null) {
        break missingId;
      }

      id = R.id.iv_uom_spinner_drop_down;
      ImageView ivUomSpinnerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUomSpinnerDropDown == null) {
        break missingId;
      }

      id = R.id.prod_add_btn;
      MaterialButton prodAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (prodAddBtn == null) {
        break missingId;
      }

      id = R.id.prod_new_btn;
      // The assignment casts the view that was found, so a view with this id but an incompatible
      // class throws ClassCastException here instead of the missing-view exception.
      Button prodNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (prodNewBtn == null) {
        break missingId;
      }

      id = R.id.prod_search_product;
      AutoCompleteTextView prodSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (prodSearchProduct == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.uom_spin;
      Spinner uomSpin = ViewBindings.findChildViewById(rootView, id);
      if (uomSpin == null) {
        break missingId;
      }

      id = R.id.uom_spinner;
      Spinner uomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomSpinner == null) {
        break missingId;
      }

      id = R.id.view_cs;
      // As a plain View, this result needs no narrower cast; any class with id view_cs is
      // accepted.
      View viewCs = ViewBindings.findChildViewById(rootView, id);
      if (viewCs == null) {
        break missingId;
      }

      id = R.id.view_pcs;
      View viewPcs = ViewBindings.findChildViewById(rootView, id);
      if (viewPcs == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      View viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      id = R.id.view_spinner_bg;
      View viewSpinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerBg == null) {
        break missingId;
      }

      return new FragmentNewOpeningStockBinding((ConstraintLayout) rootView, addProdEmptyTagTxt,
          addProdNextBtn, addProdRecyclerview, addProdRootLayout, batchSpinner, bottomLayout,
          detailsLayout, edtQuantity, edtQuantity2, guideLine1, imgRefresh,
          ivSpinnerSalesmanDropDown, ivUomSpinnerDrop, ivUomSpinnerDropDown, prodAddBtn, prodNewBtn,
          prodSearchProduct, reasonSpinner, uomSpin, uomSpinner, viewCs, viewPcs, viewRefresh,
          viewSpinnerBg);
    }
    // id is left at the failed lookup, so the message ends in that name, for example
    // id/view_spinner_bg when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
