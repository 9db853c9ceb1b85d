/*
 * Gives typed access to one data row: a ConstraintLayout root with text views for date, invoice,
 * item count and three amounts. bind takes the root as allDataParentLAY and then looks up the six
 * texts in order. It builds the binding only when all six are present, and otherwise throws with
 * the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class InflateAllDataItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root that getRoot returns, exposed as a field of its own.
   */
  @NonNull
  public final ConstraintLayout allDataParentLAY;

  @NonNull
  public final TextView creditAdjAmtTXT;

  @NonNull
  public final TextView dateTXT;

  @NonNull
  public final TextView invoiceTXT;

  @NonNull
  public final TextView netAmountTXT;

  @NonNull
  public final TextView netReceivedAmtTXT;

  @NonNull
  public final TextView noItemsTXT;

  /**
   * Called only from bind. Six of the parameters are TextViews, so swapping two of them compiles
   * without error but fills the wrong fields.
   */
  private InflateAllDataItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allDataParentLAY, @NonNull TextView creditAdjAmtTXT,
      @NonNull TextView dateTXT, @NonNull TextView invoiceTXT, @NonNull TextView netAmountTXT,
      @NonNull TextView netReceivedAmtTXT, @NonNull TextView noItemsTXT) {
    this.rootView = rootView;
    this.allDataParentLAY = allDataParentLAY;
    this.creditAdjAmtTXT = creditAdjAmtTXT;
    this.dateTXT = dateTXT;
    this.invoiceTXT = invoiceTXT;
    this.netAmountTXT = netAmountTXT;
    this.netReceivedAmtTXT = netReceivedAmtTXT;
    this.noItemsTXT = noItemsTXT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAllDataItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAllDataItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters; addView below attaches the row and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_all_data_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAllDataItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id starts unassigned; the compiler accepts this because every break follows an assignment,
    // and id is read only after a break.
    missingId: {
      // This cast cannot fail a lookup, so it runs before id is first set. If the first text is
      // missing, id already holds R.id.creditAdjAmtTXT and the message is correct. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout allDataParentLAY = (ConstraintLayout) rootView;

      id = R.id.creditAdjAmtTXT;
      TextView creditAdjAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (creditAdjAmtTXT == null) {
        break missingId;
      }

      id = R.id.dateTXT;
      TextView dateTXT = ViewBindings.findChildViewById(rootView, id);
      if (dateTXT == null) {
        break missingId;
      }

      id = R.id.invoiceTXT;
      TextView invoiceTXT = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTXT == null) {
        break missingId;
      }

      id = R.id.netAmountTXT;
      TextView netAmountTXT = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTXT == null) {
        break missingId;
      }

      id = R.id.netReceivedAmtTXT;
      TextView netReceivedAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (netReceivedAmtTXT == null) {
        break missingId;
      }

      id = R.id.noItemsTXT;
      TextView noItemsTXT = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTXT == null) {
        break missingId;
      }

      // Reached only after all six texts are found; the first two arguments are the same root
      // view.
      return new InflateAllDataItemsBinding((ConstraintLayout) rootView, allDataParentLAY,
          creditAdjAmtTXT, dateTXT, invoiceTXT, netAmountTXT, netReceivedAmtTXT, noItemsTXT);
    }
    // Runs only after a break, with id naming the first text that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
