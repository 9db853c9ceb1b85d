/*
 * Gives typed access to the views of the cheque_dialog layout. Either inflate builds the view tree
 * from that layout and hands its root to bind, which looks up each required child by id and passes
 * the results to the private constructor. The binding then exposes the root through getRoot and
 * the children as public final fields that are set once. The constructor is reached only after
 * every lookup succeeds, so a returned binding has no null field; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class ChequeDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return the concrete type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final EditText chequeAmountEdt;

  @NonNull
  public final Spinner chequeBanknameSpinner;

  @NonNull
  public final Button chequeCancleBtn;

  @NonNull
  public final TextView chequeDateTxt;

  @NonNull
  public final EditText chequeNoEdt;

  /**
   * This is not a looked-up child but the root view itself, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout chequeRootLayout;

  @NonNull
  public final Button chequeSubmitBtn;

  @NonNull
  public final LinearLayout qtyDialogLayout;

  private ChequeDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText bankName,
      @NonNull ImageView calendarImg, @NonNull EditText chequeAmountEdt,
      @NonNull Spinner chequeBanknameSpinner, @NonNull Button chequeCancleBtn,
      @NonNull TextView chequeDateTxt, @NonNull EditText chequeNoEdt,
      @NonNull RelativeLayout chequeRootLayout, @NonNull Button chequeSubmitBtn,
      @NonNull LinearLayout qtyDialogLayout) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.calendarImg = calendarImg;
    this.chequeAmountEdt = chequeAmountEdt;
    this.chequeBanknameSpinner = chequeBanknameSpinner;
    this.chequeCancleBtn = chequeCancleBtn;
    this.chequeDateTxt = chequeDateTxt;
    this.chequeNoEdt = chequeNoEdt;
    this.chequeRootLayout = chequeRootLayout;
    this.chequeSubmitBtn = chequeSubmitBtn;
    this.qtyDialogLayout = qtyDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChequeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater would return parent
    // instead of the layout's root, which bind needs; passing parent still lets the root take its
    // layout params from it.
    View root = inflater.inflate(R.layout.cheque_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChequeDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, and the first null
    // ends the block, so each call reports at most one missing id even when several are absent.
    missingId: {
      id = R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.calendar_img;
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.cheque_amount_edt;
      EditText chequeAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (chequeAmountEdt == null) {
        break missingId;
      }

      id = R.id.cheque_bankname_spinner;
      Spinner chequeBanknameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chequeBanknameSpinner == null) {
        break missingId;
      }

      id = R.id.cheque_cancle_btn;
      Button chequeCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeCancleBtn == null) {
        break missingId;
      }

      id = R.id.cheque_date_txt;
      TextView chequeDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (chequeDateTxt == null) {
        break missingId;
      }

      id = R.id.cheque_no_edt;
      EditText chequeNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (chequeNoEdt == null) {
        break missingId;
      }

      // The root needs no lookup, so there is no null check here; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout chequeRootLayout = (RelativeLayout) rootView;

      id = R.id.cheque_submit_btn;
      Button chequeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.qty_dialog_layout;
      LinearLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      return new ChequeDialogBinding((RelativeLayout) rootView, bankName, calendarImg,
          chequeAmountEdt, chequeBanknameSpinner, chequeCancleBtn, chequeDateTxt, chequeNoEdt,
          chequeRootLayout, chequeSubmitBtn, qtyDialogLayout);
    }
    // getResourceName gives the full name, e.g. "com.lantalio.smdms:id/cheque_no_edt" when the
    // cheque number field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails as soon as it is bound, not later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
