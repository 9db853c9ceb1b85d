/*
 * Wraps the view tree of the closin_stock_quantity_with_uom layout in an object holding typed,
 * non-null references to the root RelativeLayout and to eighteen child views found by id. Callers
 * either call inflate, which builds the tree from the layout and hands it to bind, or call bind on
 * a tree they already have. bind looks up every required child in a fixed order. It then either
 * returns the finished binding or throws, naming the first id it could not find. All fields are
 * final, so the references an instance holds never change after construction.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ClosinStockQuantityWithUomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is public final and set once by the constructor; bind passes only references
   * it has already checked for null, so none of these is null on an instance that bind returned.
   */
  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final TextView lineTotPriceTxt;

  @NonNull
  public final EditText qty2Edt;

  @NonNull
  public final Button qtyCancelBtn;

  @NonNull
  public final LinearLayout qtyDialogLayout;

  @NonNull
  public final TextView qtyDialogTitle;

  @NonNull
  public final EditText qtyEdt;

  @NonNull
  public final TextView qtySihTxt;

  @NonNull
  public final TextView qtySoqTxt;

  @NonNull
  public final Button qtySubmitBtn;

  @NonNull
  public final LinearLayout quantity2Layout;

  /**
   * spinnerUom and spinnerUom2 are separate ids, each looked up on its own, so a layout missing
   * either one makes bind throw.
   */
  @NonNull
  public final Spinner spinnerUom;

  @NonNull
  public final Spinner spinnerUom2;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout totPriceLayout;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSlab;

  /**
   * Private, so the only way to get an instance is through bind, which does every null check
   * before calling this.
   */
  private ClosinStockQuantityWithUomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImg, @NonNull EditText edtRemarks,
      @NonNull TextView lineTotPriceTxt, @NonNull EditText qty2Edt, @NonNull Button qtyCancelBtn,
      @NonNull LinearLayout qtyDialogLayout, @NonNull TextView qtyDialogTitle,
      @NonNull EditText qtyEdt, @NonNull TextView qtySihTxt, @NonNull TextView qtySoqTxt,
      @NonNull Button qtySubmitBtn, @NonNull LinearLayout quantity2Layout,
      @NonNull Spinner spinnerUom, @NonNull Spinner spinnerUom2, @NonNull LinearLayout stockLayout,
      @NonNull LinearLayout totPriceLayout, @NonNull TextView tvQuantity,
      @NonNull TextView tvSlab) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.edtRemarks = edtRemarks;
    this.lineTotPriceTxt = lineTotPriceTxt;
    this.qty2Edt = qty2Edt;
    this.qtyCancelBtn = qtyCancelBtn;
    this.qtyDialogLayout = qtyDialogLayout;
    this.qtyDialogTitle = qtyDialogTitle;
    this.qtyEdt = qtyEdt;
    this.qtySihTxt = qtySihTxt;
    this.qtySoqTxt = qtySoqTxt;
    this.qtySubmitBtn = qtySubmitBtn;
    this.quantity2Layout = quantity2Layout;
    this.spinnerUom = spinnerUom;
    this.spinnerUom2 = spinnerUom2;
    this.stockLayout = stockLayout;
    this.totPriceLayout = totPriceLayout;
    this.tvQuantity = tvQuantity;
    this.tvSlab = tvSlab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosinStockQuantityWithUomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is attached nowhere and its layout_* attributes
    // have no parent to build layout params from; the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosinStockQuantityWithUomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attaching is forced off, so the inflater can still build the root's
    // layout params from the parent while returning the layout's own root, not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.closin_stock_quantity_with_uom, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout holding every id checked below; any other root
   * type fails at the cast even when all children are found.
   */
  @NonNull
  public static ClosinStockQuantityWithUomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the earliest
      // of them here; id always holds the last id tried before a break.
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.edt_remarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.line_tot_price_txt;
      TextView lineTotPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineTotPriceTxt == null) {
        break missingId;
      }

      id = R.id.qty2_edt;
      EditText qty2Edt = ViewBindings.findChildViewById(rootView, id);
      if (qty2Edt == null) {
        break missingId;
      }

      id = R.id.qty_cancel_btn;
      Button qtyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (qtyCancelBtn == null) {
        break missingId;
      }

      id = R.id.qty_dialog_layout;
      LinearLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.qty_dialog_title;
      TextView qtyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogTitle == null) {
        break missingId;
      }

      id = R.id.qty_edt;
      EditText qtyEdt = ViewBindings.findChildViewById(rootView, id);
      if (qtyEdt == null) {
        break missingId;
      }

      id = R.id.qty_sih_txt;
      TextView qtySihTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtySihTxt == null) {
        break missingId;
      }

      id = R.id.qty_soq_txt;
      TextView qtySoqTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtySoqTxt == null) {
        break missingId;
      }

      id = R.id.qty_submit_btn;
      Button qtySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (qtySubmitBtn == null) {
        break missingId;
      }

      id = R.id.quantity_2_layout;
      LinearLayout quantity2Layout = ViewBindings.findChildViewById(rootView, id);
      if (quantity2Layout == null) {
        break missingId;
      }

      id = R.id.spinner_uom;
      Spinner spinnerUom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUom == null) {
        break missingId;
      }

      id = R.id.spinner_uom2;
      Spinner spinnerUom2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUom2 == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tot_price_layout;
      LinearLayout totPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totPriceLayout == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSlab;
      TextView tvSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvSlab == null) {
        break missingId;
      }

      // Every local here passed its null check, which is what lets the constructor's parameters be
      // non-null.
      return new ClosinStockQuantityWithUomBinding((RelativeLayout) rootView, cancelImg, edtRemarks,
          lineTotPriceTxt, qty2Edt, qtyCancelBtn, qtyDialogLayout, qtyDialogTitle, qtyEdt,
          qtySihTxt, qtySoqTxt, qtySubmitBtn, quantity2Layout, spinnerUom, spinnerUom2, stockLayout,
          totPriceLayout, tvQuantity, tvSlab);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName turns it
    // into a full resource name, e.g. a missing qty_edt gives a name ending in id/qty_edt.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, at bind time rather than
    // later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
