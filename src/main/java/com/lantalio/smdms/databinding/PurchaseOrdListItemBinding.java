/*
 * Gives typed access to the eight named child views of one purchase_ord_list_item layout, whose
 * root is a ConstraintLayout. The inflate overloads produce the view and hand it to bind, which
 * resolves the ids in a fixed order and only then calls the private constructor. The first missing
 * id stops the lookups and is reported by name in a NullPointerException.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class PurchaseOrdListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPurchaseDetails;

  @NonNull
  public final TextView purOrdInvoiceTxt;

  @NonNull
  public final TextView purOrdNoofItemTxt;

  @NonNull
  public final TextView purOrdValuesTxt;

  @NonNull
  public final TextView purOrderDateTxt;

  @NonNull
  public final TextView tvAllocationMode;

  @NonNull
  public final TextView tvCreditAdjAmt;

  @NonNull
  public final TextView tvNetRecvAmt;

  /**
   * Private so each instance comes from bind with every view already checked for null.
   */
  private PurchaseOrdListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPurchaseDetails, @NonNull TextView purOrdInvoiceTxt,
      @NonNull TextView purOrdNoofItemTxt, @NonNull TextView purOrdValuesTxt,
      @NonNull TextView purOrderDateTxt, @NonNull TextView tvAllocationMode,
      @NonNull TextView tvCreditAdjAmt, @NonNull TextView tvNetRecvAmt) {
    this.rootView = rootView;
    this.cvPurchaseDetails = cvPurchaseDetails;
    this.purOrdInvoiceTxt = purOrdInvoiceTxt;
    this.purOrdNoofItemTxt = purOrdNoofItemTxt;
    this.purOrdValuesTxt = purOrdValuesTxt;
    this.purOrderDateTxt = purOrderDateTxt;
    this.tvAllocationMode = tvAllocationMode;
    this.tvCreditAdjAmt = tvCreditAdjAmt;
    this.tvNetRecvAmt = tvNetRecvAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOrdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached item with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOrdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item's own root, which bind needs; the explicit
    // addView afterward requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_ord_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOrdListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still set. Example: if cv_purchase_details through
    // pur_order_date_txt are found but tv_allocation_mode is not, the message names
    // tv_allocation_mode and the last two lookups are skipped.
    missingId: {
      id = R.id.cv_purchase_details;
      CardView cvPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPurchaseDetails == null) {
        break missingId;
      }

      id = R.id.pur_ord_invoice_txt;
      TextView purOrdInvoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrdInvoiceTxt == null) {
        break missingId;
      }

      id = R.id.pur_ord_noof_item_txt;
      TextView purOrdNoofItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrdNoofItemTxt == null) {
        break missingId;
      }

      id = R.id.pur_ord_values_txt;
      TextView purOrdValuesTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrdValuesTxt == null) {
        break missingId;
      }

      id = R.id.pur_order_date_txt;
      TextView purOrderDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (purOrderDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_allocation_mode;
      TextView tvAllocationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationMode == null) {
        break missingId;
      }

      id = R.id.tv_credit_adj_amt;
      TextView tvCreditAdjAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAdjAmt == null) {
        break missingId;
      }

      id = R.id.tv_net_recv_amt;
      TextView tvNetRecvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetRecvAmt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PurchaseOrdListItemBinding((ConstraintLayout) rootView, cvPurchaseDetails,
          purOrdInvoiceTxt, purOrdNoofItemTxt, purOrdValuesTxt, purOrderDateTxt, tvAllocationMode,
          tvCreditAdjAmt, tvNetRecvAmt);
    }
    // Looks up the readable resource name for the failing id so the message does not show a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
