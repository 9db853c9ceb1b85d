/*
 * Binds one row of the retailer credit-note report to its ten text views, exposing each as a final
 * field for the code that fills the row. inflate creates the row from its layout and hands the
 * root to bind. bind looks up every child by id in a fixed order and builds the binding only when
 * all are present. The first missing child aborts the whole bind with an exception naming that id,
 * so no partly filled binding is ever returned.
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

public final class LayoutCreditNoteRetailerReportItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it comes from a cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBalanceAmount;

  @NonNull
  public final TextView txtBillNumber;

  @NonNull
  public final TextView txtCrAdjAmount;

  @NonNull
  public final TextView txtCrNoteAmount;

  @NonNull
  public final TextView txtCrNoteDate;

  @NonNull
  public final TextView txtCrNoteNumber;

  @NonNull
  public final TextView txtReasonDesc;

  @NonNull
  public final TextView txtRetailerCode;

  @NonNull
  public final TextView txtRetailerName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so every instance goes through bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutCreditNoteRetailerReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBalanceAmount, @NonNull TextView txtBillNumber,
      @NonNull TextView txtCrAdjAmount, @NonNull TextView txtCrNoteAmount,
      @NonNull TextView txtCrNoteDate, @NonNull TextView txtCrNoteNumber,
      @NonNull TextView txtReasonDesc, @NonNull TextView txtRetailerCode,
      @NonNull TextView txtRetailerName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtBalanceAmount = txtBalanceAmount;
    this.txtBillNumber = txtBillNumber;
    this.txtCrAdjAmount = txtCrAdjAmount;
    this.txtCrNoteAmount = txtCrNoteAmount;
    this.txtCrNoteDate = txtCrNoteDate;
    this.txtCrNoteNumber = txtCrNoteNumber;
    this.txtReasonDesc = txtReasonDesc;
    this.txtRetailerCode = txtRetailerCode;
    this.txtRetailerName = txtRetailerName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditNoteRetailerReportItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditNoteRetailerReportItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself rather than the parent; the
    // attach, when asked for, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_note_retailer_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditNoteRetailerReportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared; on the first null one the break skips the
    // constructor call and falls to the error path with id still holding that view's id.
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so none of these ids
      // can be satisfied by the root view.
      id = R.id.txt_balance_amount;
      TextView txtBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceAmount == null) {
        break missingId;
      }

      id = R.id.txt_bill_number;
      TextView txtBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBillNumber == null) {
        break missingId;
      }

      id = R.id.txt_cr_adj_amount;
      TextView txtCrAdjAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCrAdjAmount == null) {
        break missingId;
      }

      id = R.id.txt_cr_note_amount;
      TextView txtCrNoteAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCrNoteAmount == null) {
        break missingId;
      }

      id = R.id.txt_cr_note_date;
      TextView txtCrNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCrNoteDate == null) {
        break missingId;
      }

      id = R.id.txt_cr_note_number;
      TextView txtCrNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCrNoteNumber == null) {
        break missingId;
      }

      id = R.id.txt_reason_desc;
      TextView txtReasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtReasonDesc == null) {
        break missingId;
      }

      id = R.id.txt_retailer_code;
      TextView txtRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerCode == null) {
        break missingId;
      }

      id = R.id.txt_retailer_name;
      TextView txtRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new LayoutCreditNoteRetailerReportItemBinding((ConstraintLayout) rootView,
          txtBalanceAmount, txtBillNumber, txtCrAdjAmount, txtCrNoteAmount, txtCrNoteDate,
          txtCrNoteNumber, txtReasonDesc, txtRetailerCode, txtRetailerName, txtStatus);
    }
    // Example: if only txt_status is missing, nine lookups succeed, id ends as R.id.txt_status,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
