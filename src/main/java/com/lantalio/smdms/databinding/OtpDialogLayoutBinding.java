/*
 * Binds the views of the otp_dialog_layout resource to typed fields, so callers reach the dialog's
 * two buttons, code entry field, info and resend texts, title and ArcProgress without searching by
 * id. Both inflate overloads end in bind. bind looks up each required child, casts the root, and
 * then either builds the holder or throws, naming the first id it could not find. getRoot hands
 * back the LinearLayout that callers place in a dialog or parent, and every field is final, so a
 * binding always describes one inflated tree.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.arcprogressbar.ArcProgress;

public final class OtpDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertCancelBtn;

  @NonNull
  public final Button alertOkBtn;

  @NonNull
  public final EditText otpNo;

  @NonNull
  public final TextView otpSendInfoMsgTxt;

  @NonNull
  public final ArcProgress otparcProgress;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final LinearLayout parentrelativeLayoutotpdialog;

  @NonNull
  public final TextView resendMsg;

  @NonNull
  public final TextView title;

  private OtpDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button alertCancelBtn,
      @NonNull Button alertOkBtn, @NonNull EditText otpNo, @NonNull TextView otpSendInfoMsgTxt,
      @NonNull ArcProgress otparcProgress, @NonNull LinearLayout parentrelativeLayoutotpdialog,
      @NonNull TextView resendMsg, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertCancelBtn = alertCancelBtn;
    this.alertOkBtn = alertOkBtn;
    this.otpNo = otpNo;
    this.otpSendInfoMsgTxt = otpSendInfoMsgTxt;
    this.otparcProgress = otparcProgress;
    this.parentrelativeLayoutotpdialog = parentrelativeLayoutotpdialog;
    this.resendMsg = resendMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout params from its XML and stays
    // detached for the caller to add, for example through a dialog's setView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // while delaying the attach. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.otp_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one is
    // reported, for example alert_cancel_btn ahead of alert_ok_btn.
    missingId: {
      id = R.id.alert_cancel_btn;
      Button alertCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelBtn == null) {
        break missingId;
      }

      id = R.id.alert_ok_btn;
      Button alertOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertOkBtn == null) {
        break missingId;
      }

      id = R.id.otp_no;
      EditText otpNo = ViewBindings.findChildViewById(rootView, id);
      if (otpNo == null) {
        break missingId;
      }

      id = R.id.otp_send_info_msg_txt;
      TextView otpSendInfoMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpSendInfoMsgTxt == null) {
        break missingId;
      }

      id = R.id.otparcProgress;
      ArcProgress otparcProgress = ViewBindings.findChildViewById(rootView, id);
      if (otparcProgress == null) {
        break missingId;
      }

      // The root is not a descendant of itself, so it is cast rather than looked up and needs no
      // null check; a rootView that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentrelativeLayoutotpdialog = (LinearLayout) rootView;

      id = R.id.resend_msg;
      TextView resendMsg = ViewBindings.findChildViewById(rootView, id);
      if (resendMsg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OtpDialogLayoutBinding((LinearLayout) rootView, alertCancelBtn, alertOkBtn, otpNo,
          otpSendInfoMsgTxt, otparcProgress, parentrelativeLayoutotpdialog, resendMsg, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // com.lantalio.smdms:id/otp_no, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
