/*
 * Holds typed references to the views of the credit_dialog_list_adapter_layout layout: a CardView
 * root with five TextViews and one CheckBox. Both inflate overloads end in bind, and callers that
 * already have an inflated root can call bind directly. bind finds each child by id and only then
 * calls the private constructor, so an instance exists only when all six views were found. The
 * holder keeps no other state, so filling in text or reading the checkbox is up to the caller.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CreditDialogListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adjAmt;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView crDate;

  @NonNull
  public final TextView crNoDesc;

  @NonNull
  public final TextView totAmt;

  private CreditDialogListAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView adjAmt, @NonNull TextView balance, @NonNull CheckBox checkbox,
      @NonNull TextView crDate, @NonNull TextView crNoDesc, @NonNull TextView totAmt) {
    this.rootView = rootView;
    this.adjAmt = adjAmt;
    this.balance = balance;
    this.checkbox = checkbox;
    this.crDate = crDate;
    this.crNoDesc = crNoDesc;
    this.totAmt = totAmt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent, when given, only supplies layout
    // parameters for the new root and the view is attached separately below. A null parent with
    // attachToParent true throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.credit_dialog_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditDialogListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so id always names the view being looked up. For
    // example, if adj_amt is found but balance is not, the block is left with id equal to
    // R.id.balance, and cr_date and the later ids are never searched.
    missingId: {
      id = R.id.adj_amt;
      TextView adjAmt = ViewBindings.findChildViewById(rootView, id);
      if (adjAmt == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cr_date;
      TextView crDate = ViewBindings.findChildViewById(rootView, id);
      if (crDate == null) {
        break missingId;
      }

      id = R.id.cr_no_desc;
      TextView crNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (crNoDesc == null) {
        break missingId;
      }

      id = R.id.tot_amt;
      TextView totAmt = ViewBindings.findChildViewById(rootView, id);
      if (totAmt == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a CardView
      // throws ClassCastException rather than the missing-view error.
      return new CreditDialogListAdapterLayoutBinding((CardView) rootView, adjAmt, balance,
          checkbox, crDate, crNoDesc, totAmt);
    }
    // getResourceName returns the package:type/entry form of the id, and that text is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
