/*
 * Binds the cash_dialog layout: a RelativeLayout root containing an amount EditText, cancel and
 * submit Buttons, an inner LinearLayout and a title TextView. inflate builds the tree from
 * R.layout.cash_dialog and passes it to bind. bind checks the five ids in turn and throws
 * NullPointerException naming the first absent one. Otherwise it returns a binding whose final
 * fields expose each view. The root is cast to RelativeLayout, so the layout's top element must
 * stay of that type.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CashDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cashAmountEdt;

  @NonNull
  public final Button cashCancleBtn;

  @NonNull
  public final Button cashSubmitBtn;

  /**
   * Found by the id qty_dialog_layout and assigned as a LinearLayout. A different view class under
   * that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout qtyDialogLayout;

  @NonNull
  public final TextView remarksTitleTxt;

  private CashDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText cashAmountEdt,
      @NonNull Button cashCancleBtn, @NonNull Button cashSubmitBtn,
      @NonNull LinearLayout qtyDialogLayout, @NonNull TextView remarksTitleTxt) {
    this.rootView = rootView;
    this.cashAmountEdt = cashAmountEdt;
    this.cashCancleBtn = cashCancleBtn;
    this.cashSubmitBtn = cashSubmitBtn;
    this.qtyDialogLayout = qtyDialogLayout;
    this.remarksTitleTxt = remarksTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachment happens below when requested. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cash_amount_edt;
      EditText cashAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountEdt == null) {
        break missingId;
      }

      id = R.id.cash_cancle_btn;
      Button cashCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashCancleBtn == null) {
        break missingId;
      }

      id = R.id.cash_submit_btn;
      Button cashSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSubmitBtn == null) {
        break missingId;
      }

      // Reached only after the amount field and both buttons were found. A layout lacking both
      // this container and remarks_title_txt reports qty_dialog_layout.
      id = R.id.qty_dialog_layout;
      LinearLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.remarks_title_txt;
      TextView remarksTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarksTitleTxt == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed.
      return new CashDialogBinding((RelativeLayout) rootView, cashAmountEdt, cashCancleBtn,
          cashSubmitBtn, qtyDialogLayout, remarksTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
