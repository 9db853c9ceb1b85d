/*
 * Gives typed access to a return-list card layout: four text views, a delete icon, a reason
 * spinner and a remarks edit box. Both inflate overloads build the layout and pass the root to
 * bind. bind looks up the seven children in a fixed order and creates the binding only after all
 * of them are found. If a child is missing, it throws with that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FullReturnListItemBinding implements ViewBinding {
  /**
   * Root card of the layout, returned through getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView returnDateTxt;

  @NonNull
  public final TextView returnGrnNoTxt;

  @NonNull
  public final TextView returnInvoiceAmtTxt;

  @NonNull
  public final TextView returnInvoiceNoTxt;

  @NonNull
  public final ImageView returnIvDelete;

  @NonNull
  public final Spinner returnReasonSpinner;

  @NonNull
  public final EditText returnRemarksEdt;

  /**
   * Private, so instances come only from bind, which has already checked every view; all fields
   * are final, so a binding stays tied to one inflated layout.
   */
  private FullReturnListItemBinding(@NonNull CardView rootView, @NonNull TextView returnDateTxt,
      @NonNull TextView returnGrnNoTxt, @NonNull TextView returnInvoiceAmtTxt,
      @NonNull TextView returnInvoiceNoTxt, @NonNull ImageView returnIvDelete,
      @NonNull Spinner returnReasonSpinner, @NonNull EditText returnRemarksEdt) {
    this.rootView = rootView;
    this.returnDateTxt = returnDateTxt;
    this.returnGrnNoTxt = returnGrnNoTxt;
    this.returnInvoiceAmtTxt = returnInvoiceAmtTxt;
    this.returnInvoiceNoTxt = returnInvoiceNoTxt;
    this.returnIvDelete = returnIvDelete;
    this.returnReasonSpinner = returnReasonSpinner;
    this.returnRemarksEdt = returnRemarksEdt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullReturnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullReturnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching is left to the
    // flag below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.full_return_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullReturnListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so at a break it holds the child that was absent. For
    // example, if return_date_txt is found but return_grn_no_txt is not, id stays
    // R.id.return_grn_no_txt and the message names that child.
    missingId: {
      id = R.id.return_date_txt;
      TextView returnDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTxt == null) {
        break missingId;
      }

      id = R.id.return_grn_no_txt;
      TextView returnGrnNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnGrnNoTxt == null) {
        break missingId;
      }

      id = R.id.return_invoice_amt_txt;
      TextView returnInvoiceAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnInvoiceAmtTxt == null) {
        break missingId;
      }

      id = R.id.return_invoice_no_txt;
      TextView returnInvoiceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnInvoiceNoTxt == null) {
        break missingId;
      }

      id = R.id.return_ivDelete;
      ImageView returnIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (returnIvDelete == null) {
        break missingId;
      }

      id = R.id.return_reason_spinner;
      Spinner returnReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonSpinner == null) {
        break missingId;
      }

      id = R.id.return_remarks_edt;
      EditText returnRemarksEdt = ViewBindings.findChildViewById(rootView, id);
      if (returnRemarksEdt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the inflated root to be a
      // CardView, otherwise bind ends in a ClassCastException.
      return new FullReturnListItemBinding((CardView) rootView, returnDateTxt, returnGrnNoTxt,
          returnInvoiceAmtTxt, returnInvoiceNoTxt, returnIvDelete, returnReasonSpinner,
          returnRemarksEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
