/*
 * Binds the msg_singlebtn_dialog layout, a RelativeLayout containing one Button, an inner
 * LinearLayout and two text views, and exposes them as final fields. inflate builds the tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves the four ids in order and
 * stops at the first absent one with a NullPointerException naming it.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class MsgSinglebtnDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button msgOkBtn;

  /**
   * Looked up below the root, so this LinearLayout is a child view and never the RelativeLayout
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout qtydialog;

  @NonNull
  public final TextView retailerNameTitleTxt;

  @NonNull
  public final TextView textView;

  private MsgSinglebtnDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button msgOkBtn,
      @NonNull LinearLayout qtydialog, @NonNull TextView retailerNameTitleTxt,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.msgOkBtn = msgOkBtn;
    this.qtydialog = qtydialog;
    this.retailerNameTitleTxt = retailerNameTitleTxt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSinglebtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSinglebtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; with attachToParent true it must be
    // non-null, because addView runs on it.
    View root = inflater.inflate(R.layout.msg_singlebtn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSinglebtnDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.msg_ok_btn;
      Button msgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgOkBtn == null) {
        break missingId;
      }

      id = R.id.qtydialog;
      LinearLayout qtydialog = ViewBindings.findChildViewById(rootView, id);
      if (qtydialog == null) {
        break missingId;
      }

      id = R.id.retailer_name_title_txt;
      TextView retailerNameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameTitleTxt == null) {
        break missingId;
      }

      // textView is the last id checked, so it is reported only when the other three were all
      // found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new MsgSinglebtnDialogBinding((RelativeLayout) rootView, msgOkBtn, qtydialog,
          retailerNameTitleTxt, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
