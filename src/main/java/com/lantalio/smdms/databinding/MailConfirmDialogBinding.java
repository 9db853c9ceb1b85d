/*
 * Binds the mail_confirm_dialog layout, whose root is a RelativeLayout, and exposes two
 * MaterialButtons, a title TextView and an EditText as final fields. Both inflate overloads lead
 * into bind. bind looks up the four views by id in a fixed order, constructs the binding only if
 * all are found, and otherwise throws naming the first missing one.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class MailConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton alertCancelBtn;

  @NonNull
  public final MaterialButton alertOkBtn;

  @NonNull
  public final TextView alertTitle;

  /**
   * The only input field here; its text is whatever was typed and may be empty.
   */
  @NonNull
  public final EditText edtEmail;

  /**
   * Only bind calls this. The two MaterialButton parameters are adjacent, so swapping them would
   * compile, and the order must match bind's call.
   */
  private MailConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton alertCancelBtn, @NonNull MaterialButton alertOkBtn,
      @NonNull TextView alertTitle, @NonNull EditText edtEmail) {
    this.rootView = rootView;
    this.alertCancelBtn = alertCancelBtn;
    this.alertOkBtn = alertOkBtn;
    this.alertTitle = alertTitle;
    this.edtEmail = edtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout root rather than parent. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mail_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still holding that view's id. For example, if both
    // buttons are found but alert_title is missing, id equals R.id.alert_title when the exception
    // is built.
    missingId: {
      id = R.id.alert_cancel_btn;
      MaterialButton alertCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelBtn == null) {
        break missingId;
      }

      id = R.id.alert_ok_btn;
      MaterialButton alertOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertOkBtn == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws a
      // ClassCastException here.
      return new MailConfirmDialogBinding((RelativeLayout) rootView, alertCancelBtn, alertOkBtn,
          alertTitle, edtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
