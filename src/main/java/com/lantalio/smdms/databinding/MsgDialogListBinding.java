/*
 * Binds the msg_dialog_list layout, a RelativeLayout whose message area is a ListView rather than
 * text. Alongside it sit a title, one Button, a checkbox and two text views. inflate creates the
 * tree detached, adds it to the parent only on request, and always finishes through bind. bind
 * resolves the six ids in a fixed order and stops at the first missing one, throwing with its
 * resource name, so a returned holder has all fields set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class MsgDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView alertMsg;

  @NonNull
  public final Button alertOkBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CheckBox cbStockUnloding;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView stockUploadMsgTxt;

  private MsgDialogListBinding(@NonNull RelativeLayout rootView, @NonNull ListView alertMsg,
      @NonNull Button alertOkBtn, @NonNull TextView alertTitle, @NonNull CheckBox cbStockUnloding,
      @NonNull TextView itemName, @NonNull TextView stockUploadMsgTxt) {
    this.rootView = rootView;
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
  public static MsgDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so callers that attach
    // must supply a parent.
    View root = inflater.inflate(R.layout.msg_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDialogListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alert_msg;
      // A view with this id that is not a ListView fails the cast on assignment with
      // ClassCastException rather than the missing-view error.
      ListView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alert_ok_btn;
      Button alertOkBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeeded; the root itself must be a RelativeLayout for
      // the cast.
      return new MsgDialogListBinding((RelativeLayout) rootView, alertMsg, alertOkBtn, alertTitle,
          cbStockUnloding, itemName, stockUploadMsgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
