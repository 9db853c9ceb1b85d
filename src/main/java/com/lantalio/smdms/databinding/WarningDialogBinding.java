/*
 * Binds the warning dialog layout to typed references for its OK button, title and message
 * TextViews under a RelativeLayout root. Either inflate overload loads R.layout.warning_dialog and
 * calls bind, which finds the three children by id in order and throws a NullPointerException
 * naming the first one absent. Only when all three are found does it build the binding through the
 * private constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class WarningDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertMsgOkBtn;

  @NonNull
  public final TextView alertMsgTitle;

  @NonNull
  public final TextView alertMsgTxt;

  /**
   * Private so that every instance comes from bind with all three views present.
   */
  private WarningDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button alertMsgOkBtn,
      @NonNull TextView alertMsgTitle, @NonNull TextView alertMsgTxt) {
    this.rootView = rootView;
    this.alertMsgOkBtn = alertMsgOkBtn;
    this.alertMsgTitle = alertMsgTitle;
    this.alertMsgTxt = alertMsgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.alert_msg_ok_btn;
      Button alertMsgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgOkBtn == null) {
        break missingId;
      }

      id = R.id.alert_msg_title;
      TextView alertMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgTitle == null) {
        break missingId;
      }

      id = R.id.alert_msg_txt;
      TextView alertMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new WarningDialogBinding((RelativeLayout) rootView, alertMsgOkBtn, alertMsgTitle,
          alertMsgTxt);
    }
    // id is the id whose lookup failed: with alert_msg_title missing, the message names it and
    // alert_msg_txt is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
