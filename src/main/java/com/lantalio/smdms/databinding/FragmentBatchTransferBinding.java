/*
 * Binds the fragment_batch_transfer layout: an AutoCompleteTextView, five Spinners, two EditTexts,
 * two MaterialButtons, a RecyclerView, a CardView, three TextViews and a set of ConstraintLayouts.
 * inflate builds the tree and hands it to bind. bind checks 25 required children one by one, stops
 * at the first absent one and reports its resource name in a NullPointerException. Only a fully
 * resolved tree reaches the private constructor, so every public field is non-null. prodRootLayout
 * is the root itself rather than a looked-up child.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBatchTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  /**
   * An AutoCompleteTextView can show suggestions only from an adapter the caller attaches; the
   * binding sets none.
   */
  @NonNull
  public final AutoCompleteTextView addProdSearchProduct;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtFrmQuantity;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final TextView emptyTagTxt;

  /**
   * Each of the five Spinner fields is paired by name with a ConstraintLayout field, such as
   * fromBatchSpinner with frombatchSpinnerLayout. Both are looked up separately and both are
   * required, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Spinner fromBatchSpinner;

  @NonNull
  public final ConstraintLayout frombatchLayout;

  @NonNull
  public final ConstraintLayout frombatchSpinnerLayout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutQty;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout prodRootLayout;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final ConstraintLayout reasonSpinnerLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout stockSpinnerLayout;

  @NonNull
  public final Spinner stockTypeSpinner;

  @NonNull
  public final Spinner toBatchSpinner;

  @NonNull
  public final ConstraintLayout tobatchLayout;

  @NonNull
  public final ConstraintLayout tobatchSpinnerLayout;

  @NonNull
  public final TextView txtFrombatch;

  @NonNull
  public final TextView txtSih;

  @NonNull
  public final TextView txtTobatch;

  @NonNull
  public final Spinner uomSpinner;

  @NonNull
  public final ConstraintLayout uomSpinnerLayout;

  /**
   * Takes all 27 references in field order. It is reached only from bind, which supplies the root
   * twice: once as rootView and once as prodRootLayout.
   */
  private FragmentBatchTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addBtn, @NonNull AutoCompleteTextView addProdSearchProduct,
      @NonNull CardView cardView, @NonNull EditText edtFrmQuantity, @NonNull EditText edtQuantity,
      @NonNull TextView emptyTagTxt, @NonNull Spinner fromBatchSpinner,
      @NonNull ConstraintLayout frombatchLayout,
      @NonNull ConstraintLayout frombatchSpinnerLayout, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutQty, @NonNull MaterialButton nextBtn,
      @NonNull ConstraintLayout prodRootLayout, @NonNull Spinner reasonSpinner,
      @NonNull ConstraintLayout reasonSpinnerLayout, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout stockSpinnerLayout, @NonNull Spinner stockTypeSpinner,
      @NonNull Spinner toBatchSpinner, @NonNull ConstraintLayout tobatchLayout,
      @NonNull ConstraintLayout tobatchSpinnerLayout, @NonNull TextView txtFrombatch,
      @NonNull TextView txtSih, @NonNull TextView txtTobatch, @NonNull Spinner uomSpinner,
      @NonNull ConstraintLayout uomSpinnerLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addProdSearchProduct = addProdSearchProduct;
    this.cardView = cardView;
    this.edtFrmQuantity = edtFrmQuantity;
    this.edtQuantity = edtQuantity;
    this.emptyTagTxt = emptyTagTxt;
    this.fromBatchSpinner = fromBatchSpinner;
    this.frombatchLayout = frombatchLayout;
    this.frombatchSpinnerLayout = frombatchSpinnerLayout;
    this.layoutBottom = layoutBottom;
    this.layoutQty = layoutQty;
    this.nextBtn = nextBtn;
    this.prodRootLayout = prodRootLayout;
    this.reasonSpinner = reasonSpinner;
    this.reasonSpinnerLayout = reasonSpinnerLayout;
    this.recyclerview = recyclerview;
    this.stockSpinnerLayout = stockSpinnerLayout;
    this.stockTypeSpinner = stockTypeSpinner;
    this.toBatchSpinner = toBatchSpinner;
    this.tobatchLayout = tobatchLayout;
    this.tobatchSpinnerLayout = tobatchSpinnerLayout;
    this.txtFrombatch = txtFrombatch;
    this.txtSih = txtSih;
    this.txtTobatch = txtTobatch;
    this.uomSpinner = uomSpinner;
    this.uomSpinnerLayout = uomSpinnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is left to the addView call
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_batch_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child breaks out and is named in the error.
    int id;
    // Lookups run in the same order as the fields, which decides which id is reported when several
    // are missing. If both empty_tag_txt and uom_spinner are absent, only empty_tag_txt is named
    // because its check comes first.
    missingId: {
      id = R.id.add_btn;
      // findChildViewById returns null rather than throwing when no view has the id, which is what
      // lets each check break out to the shared error.
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_prod_search_product;
      AutoCompleteTextView addProdSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProdSearchProduct == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The lookup result is cast to the assignment's type. A view with this id that is not a
      // CardView therefore throws ClassCastException here instead of taking the missing-id path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtFrmQuantity;
      EditText edtFrmQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtFrmQuantity == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.from_batch_spinner;
      Spinner fromBatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromBatchSpinner == null) {
        break missingId;
      }

      id = R.id.frombatch_layout;
      ConstraintLayout frombatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (frombatchLayout == null) {
        break missingId;
      }

      id = R.id.frombatch_spinner_layout;
      ConstraintLayout frombatchSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (frombatchSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_qty;
      ConstraintLayout layoutQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutQty == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // No lookup, so id keeps next_btn's value. Every later break follows a new id assignment, so
      // the reported name stays correct.
      ConstraintLayout prodRootLayout = (ConstraintLayout) rootView;

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.reason_spinner_layout;
      ConstraintLayout reasonSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.stock_spinner_layout;
      ConstraintLayout stockSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.stock_type_spinner;
      Spinner stockTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stockTypeSpinner == null) {
        break missingId;
      }

      id = R.id.to_batch_spinner;
      Spinner toBatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toBatchSpinner == null) {
        break missingId;
      }

      id = R.id.tobatch_layout;
      ConstraintLayout tobatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tobatchLayout == null) {
        break missingId;
      }

      id = R.id.tobatch_spinner_layout;
      ConstraintLayout tobatchSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tobatchSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.txt_frombatch;
      TextView txtFrombatch = ViewBindings.findChildViewById(rootView, id);
      if (txtFrombatch == null) {
        break missingId;
      }

      id = R.id.txt_sih;
      TextView txtSih = ViewBindings.findChildViewById(rootView, id);
      if (txtSih == null) {
        break missingId;
      }

      id = R.id.txt_tobatch;
      TextView txtTobatch = ViewBindings.findChildViewById(rootView, id);
      if (txtTobatch == null) {
        break missingId;
      }

      id = R.id.uom_spinner;
      Spinner uomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomSpinner == null) {
        break missingId;
      }

      id = R.id.uom_spinner_layout;
      ConstraintLayout uomSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uomSpinnerLayout == null) {
        break missingId;
      }

      // The root appears as the first and the fourteenth argument. Many arguments share a type:
      // five Spinners, and eleven ConstraintLayouts counting the root. A swapped pair in this
      // positional list would still compile but put the wrong view in a field, so it must stay in
      // step with the constructor's parameter order.
      return new FragmentBatchTransferBinding((ConstraintLayout) rootView, addBtn,
          addProdSearchProduct, cardView, edtFrmQuantity, edtQuantity, emptyTagTxt, fromBatchSpinner,
          frombatchLayout, frombatchSpinnerLayout, layoutBottom, layoutQty, nextBtn, prodRootLayout,
          reasonSpinner, reasonSpinnerLayout, recyclerview, stockSpinnerLayout, stockTypeSpinner,
          toBatchSpinner, tobatchLayout, tobatchSpinnerLayout, txtFrombatch, txtSih, txtTobatch,
          uomSpinner, uomSpinnerLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing uom_spinner_layout
    // appears as the package prefix followed by id/uom_spinner_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
