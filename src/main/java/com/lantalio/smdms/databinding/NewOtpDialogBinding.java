/*
 * Holds the views of the new_otp_dialog layout, a ConstraintLayout containing a title, an OK
 * button, a cancel image, a PinView for the code, text views for the seconds, the send message and
 * the resend prompts, and a Flow helper. inflate builds the tree and passes its root to bind. bind
 * finds nine children by id in a fixed order, stops at the first absent one and reports its
 * resource name in a NullPointerException. parentrelativeLayoutotpdialog is not looked up: it is
 * the root itself, so it and getRoot() return one object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.util.PinView;
import com.google.android.material.button.MaterialButton;

public final class NewOtpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alertOkBtn;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Flow is a ConstraintLayout helper that is still a View in the hierarchy, so bind finds it by
   * id like the other children.
   */
  @NonNull
  public final Flow flow3;

  /**
   * bind assigns the lookup result straight to this type, so the view with id otp_editText must be
   * a PinView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final PinView otpEditText;

  @NonNull
  public final TextView otpSeconds;

  @NonNull
  public final TextView otpSendInfoMsgTxt;

  @NonNull
  public final ConstraintLayout parentrelativeLayoutotpdialog;

  @NonNull
  public final TextView resendMsg;

  @NonNull
  public final TextView resendOtpLabel;

  @NonNull
  public final TextView title;

  private NewOtpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alertOkBtn, @NonNull ImageView cancelBtn, @NonNull Flow flow3,
      @NonNull PinView otpEditText, @NonNull TextView otpSeconds,
      @NonNull TextView otpSendInfoMsgTxt,
      @NonNull ConstraintLayout parentrelativeLayoutotpdialog, @NonNull TextView resendMsg,
      @NonNull TextView resendOtpLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertOkBtn = alertOkBtn;
    this.cancelBtn = cancelBtn;
    this.flow3 = flow3;
    this.otpEditText = otpEditText;
    this.otpSeconds = otpSeconds;
    this.otpSendInfoMsgTxt = otpSendInfoMsgTxt;
    this.parentrelativeLayoutotpdialog = parentrelativeLayoutotpdialog;
    this.resendMsg = resendMsg;
    this.resendOtpLabel = resendOtpLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand rather than by the inflater, so the binding wraps the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOtpDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.alert_ok_btn;
      MaterialButton alertOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertOkBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.flow3;
      Flow flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.otp_editText;
      PinView otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otp_seconds;
      TextView otpSeconds = ViewBindings.findChildViewById(rootView, id);
      if (otpSeconds == null) {
        break missingId;
      }

      id = R.id.otp_send_info_msg_txt;
      TextView otpSendInfoMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpSendInfoMsgTxt == null) {
        break missingId;
      }

      // Taken from the root, not from a lookup, after six children were found; a root that is not
      // a ConstraintLayout throws ClassCastException here, before the last three lookups run.
      ConstraintLayout parentrelativeLayoutotpdialog = (ConstraintLayout) rootView;

      id = R.id.resend_msg;
      TextView resendMsg = ViewBindings.findChildViewById(rootView, id);
      if (resendMsg == null) {
        break missingId;
      }

      id = R.id.resend_otp_label;
      TextView resendOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new NewOtpDialogBinding((ConstraintLayout) rootView, alertOkBtn, cancelBtn, flow3,
          otpEditText, otpSeconds, otpSendInfoMsgTxt, parentrelativeLayoutotpdialog, resendMsg,
          resendOtpLabel, title);
    }
    // If resend_msg is absent, the first six lookups and the root cast have already passed and id
    // still holds R.id.resend_msg, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
