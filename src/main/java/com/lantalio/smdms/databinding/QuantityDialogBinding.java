/*
 * Wraps an inflated quantity dialog layout and gives callers its fifteen child views as typed,
 * non-null fields. Callers either inflate the layout through one of the inflate methods or pass an
 * existing view tree to bind. Both routes end in bind, which looks up each child by id in a fixed
 * order and builds the instance through the private constructor. An instance only holds references
 * and does no work of its own. A layout that lacks any expected id fails at bind time with a
 * NullPointerException, so no partially filled object is handed out.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class QuantityDialogBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final TextView lineTotPriceTxt;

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
  public final Spinner spinnerUom;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout totPriceLayout;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSelectUom;

  @NonNull
  public final TextView tvSlab;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private QuantityDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtRemarks,
      @NonNull TextView lineTotPriceTxt, @NonNull Button qtyCancelBtn,
      @NonNull LinearLayout qtyDialogLayout, @NonNull TextView qtyDialogTitle,
      @NonNull EditText qtyEdt, @NonNull TextView qtySihTxt, @NonNull TextView qtySoqTxt,
      @NonNull Button qtySubmitBtn, @NonNull Spinner spinnerUom, @NonNull LinearLayout stockLayout,
      @NonNull LinearLayout totPriceLayout, @NonNull TextView tvQuantity,
      @NonNull TextView tvSelectUom, @NonNull TextView tvSlab) {
    this.rootView = rootView;
    this.edtRemarks = edtRemarks;
    this.lineTotPriceTxt = lineTotPriceTxt;
    this.qtyCancelBtn = qtyCancelBtn;
    this.qtyDialogLayout = qtyDialogLayout;
    this.qtyDialogTitle = qtyDialogTitle;
    this.qtyEdt = qtyEdt;
    this.qtySihTxt = qtySihTxt;
    this.qtySoqTxt = qtySoqTxt;
    this.qtySubmitBtn = qtySubmitBtn;
    this.spinnerUom = spinnerUom;
    this.stockLayout = stockLayout;
    this.totPriceLayout = totPriceLayout;
    this.tvQuantity = tvQuantity;
    this.tvSelectUom = tvSelectUom;
    this.tvSlab = tvSlab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach and size it later.
   */
  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent is, so the inflater returns the layout
    // root itself rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.quantity_dialog, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and id is overwritten before each lookup, so the
      // first gap stops the block and later views are never checked. For example, with qty_edt
      // absent, the six lookups from edt_remarks to qty_edt run and the error reports qty_edt.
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

      id = R.id.spinner_uom;
      Spinner spinnerUom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUom == null) {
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

      id = R.id.tv_Select_uom;
      TextView tvSelectUom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUom == null) {
        break missingId;
      }

      id = R.id.tvSlab;
      TextView tvSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvSlab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new QuantityDialogBinding((RelativeLayout) rootView, edtRemarks, lineTotPriceTxt,
          qtyCancelBtn, qtyDialogLayout, qtyDialogTitle, qtyEdt, qtySihTxt, qtySoqTxt,
          qtySubmitBtn, spinnerUom, stockLayout, totPriceLayout, tvQuantity, tvSelectUom, tvSlab);
    }
    // Turns the int id into a readable resource name, e.g. "com.lantalio.smdms:id/qty_edt" when
    // qty_edt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout surfaces here at once, instead of a null reaching code that relies on the
    // NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
