/*
 * Binds the msg_dialog layout and exposes each of its views as a final typed field. Its
 * RelativeLayout holds a title, message text, two material buttons, a checkbox and two further
 * text views. Callers get an instance from inflate, which creates the tree, optionally attaches it
 * to a parent and passes it to bind. bind checks the seven ids one after another and gives up at
 * the first absent one, so a returned holder never has a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class MsgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton alertCancelBtn;

  /**
   * alert_msg is bound as a TextView here, while MsgDialogListBinding reads the same id as a
   * ListView.
   */
  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final MaterialButton alertOkBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CheckBox cbStockUnloding;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView stockUploadMsgTxt;

  private MsgDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton alertCancelBtn, @NonNull TextView alertMsg,
      @NonNull MaterialButton alertOkBtn, @NonNull TextView alertTitle,
      @NonNull CheckBox cbStockUnloding, @NonNull TextView itemName,
      @NonNull TextView stockUploadMsgTxt) {
    this.rootView = rootView;
    this.alertCancelBtn = alertCancelBtn;
    this.alertMsg = alertMsg;
    this.alertOkBtn = alertOkBtn;
    this.alertTitle = alertTitle;
    this.cbStockUnloding = cbStockUnloding;
    this.itemName = itemName;
    this.stockUploadMsgTxt = stockUploadMsgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step records its id before searching, so after a break the id still names the missing
      // view. For example, a layout lacking both alert_title and item_name reports alert_title.
      id = R.id.alert_cancel_btn;
      MaterialButton alertCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelBtn == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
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

      id = R.id.cbStockUnloding;
      CheckBox cbStockUnloding = ViewBindings.findChildViewById(rootView, id);
      if (cbStockUnloding == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.stock_upload_msg_txt;
      TextView stockUploadMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockUploadMsgTxt == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new MsgDialogBinding((RelativeLayout) rootView, alertCancelBtn, alertMsg, alertOkBtn,
          alertTitle, cbStockUnloding, itemName, stockUploadMsgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
