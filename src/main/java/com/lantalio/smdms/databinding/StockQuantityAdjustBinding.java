/*
 * Binds the stock_quantity_adjust layout, whose root is a RelativeLayout, to thirteen typed
 * child-view fields so callers need no findViewById calls. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each child by id and then calls the private
 * constructor. The binding holds only these view references, each set once and never reassigned.
 * If any required id is absent, bind throws instead of returning a partly filled binding.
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

public final class StockQuantityAdjustBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the one view a caller needs to display or attach
   * the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below are non-null once bind returns, because bind throws before
   * construction if any lookup comes back null.
   */
  @NonNull
  public final TextView lineTotPriceTxt;

  @NonNull
  public final TextView ptrTxt;

  @NonNull
  public final Button qtyCancelBtn;

  @NonNull
  public final LinearLayout qtyDialogLayout;

  @NonNull
  public final TextView qtyDialogTitle;

  @NonNull
  public final EditText qtyEdt;

  @NonNull
  public final Button qtySubmitBtn;

  @NonNull
  public final LinearLayout sohLayout;

  @NonNull
  public final TextView sohTxt;

  @NonNull
  public final Spinner spinnerUom;

  @NonNull
  public final LinearLayout totPriceLayout;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSelectUom;

  /**
   * Private, so the only way to obtain a binding is through bind, which has already null-checked
   * every argument passed here.
   */
  private StockQuantityAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lineTotPriceTxt, @NonNull TextView ptrTxt, @NonNull Button qtyCancelBtn,
      @NonNull LinearLayout qtyDialogLayout, @NonNull TextView qtyDialogTitle,
      @NonNull EditText qtyEdt, @NonNull Button qtySubmitBtn, @NonNull LinearLayout sohLayout,
      @NonNull TextView sohTxt, @NonNull Spinner spinnerUom, @NonNull LinearLayout totPriceLayout,
      @NonNull TextView tvQuantity, @NonNull TextView tvSelectUom) {
    this.rootView = rootView;
    this.lineTotPriceTxt = lineTotPriceTxt;
    this.ptrTxt = ptrTxt;
    this.qtyCancelBtn = qtyCancelBtn;
    this.qtyDialogLayout = qtyDialogLayout;
    this.qtyDialogTitle = qtyDialogTitle;
    this.qtyEdt = qtyEdt;
    this.qtySubmitBtn = qtySubmitBtn;
    this.sohLayout = sohLayout;
    this.sohTxt = sohTxt;
    this.spinnerUom = spinnerUom;
    this.totPriceLayout = totPriceLayout;
    this.tvQuantity = tvQuantity;
    this.tvSelectUom = tvSelectUom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockQuantityAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockQuantityAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // rather than the parent. A non-null parent still lets the inflater build layout params for
    // that root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.stock_quantity_adjust, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockQuantityAdjustBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the first required
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the single error path after it.
    // Falling through to the return inside means all thirteen views were found.
    missingId: {
      id = R.id.line_tot_price_txt;
      TextView lineTotPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineTotPriceTxt == null) {
        break missingId;
      }

      id = R.id.ptr_txt;
      TextView ptrTxt = ViewBindings.findChildViewById(rootView, id);
      if (ptrTxt == null) {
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

      id = R.id.qty_submit_btn;
      Button qtySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (qtySubmitBtn == null) {
        break missingId;
      }

      id = R.id.soh_layout;
      LinearLayout sohLayout = ViewBindings.findChildViewById(rootView, id);
      if (sohLayout == null) {
        break missingId;
      }

      id = R.id.soh_txt;
      TextView sohTxt = ViewBindings.findChildViewById(rootView, id);
      if (sohTxt == null) {
        break missingId;
      }

      id = R.id.spinner_uom;
      Spinner spinnerUom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUom == null) {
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

      // The cast assumes the root is a RelativeLayout. A root of another type fails here with
      // ClassCastException, not with the missing-view error below.
      return new StockQuantityAdjustBinding((RelativeLayout) rootView, lineTotPriceTxt, ptrTxt,
          qtyCancelBtn, qtyDialogLayout, qtyDialogTitle, qtyEdt, qtySubmitBtn, sohLayout, sohTxt,
          spinnerUom, totPriceLayout, tvQuantity, tvSelectUom);
    }
    // Example: if line_tot_price_txt is found but ptr_txt is not, id still holds R.id.ptr_txt and
    // the message ends with that id's full resource name. Lookups run in field-name order, so when
    // several views are missing, only the first in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
