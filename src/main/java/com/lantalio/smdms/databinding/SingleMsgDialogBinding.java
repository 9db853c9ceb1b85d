/*
 * Gives typed access to the views of the single_msg_dialog layout: a RelativeLayout root
 * containing date, subject and body texts, an OK button, an icon and a LinearLayout named
 * qtydialog. Both inflate overloads end in bind. bind resolves the six children by ID and throws
 * rather than return a partly filled binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SingleMsgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgDateTxt;

  @NonNull
  public final Button msgOkBtn;

  @NonNull
  public final TextView msgSubjectTxt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final ImageView msgsIcon;

  @NonNull
  public final LinearLayout qtydialog;

  private SingleMsgDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgDateTxt,
      @NonNull Button msgOkBtn, @NonNull TextView msgSubjectTxt, @NonNull TextView msgTxt,
      @NonNull ImageView msgsIcon, @NonNull LinearLayout qtydialog) {
    this.rootView = rootView;
    this.msgDateTxt = msgDateTxt;
    this.msgOkBtn = msgOkBtn;
    this.msgSubjectTxt = msgSubjectTxt;
    this.msgTxt = msgTxt;
    this.msgsIcon = msgsIcon;
    this.qtydialog = qtydialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and returns it wrapped in a binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by inflate, so the root passed on to
    // bind is always this layout's own root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.single_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMsgDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // and id always names the lookup that just failed.
    missingId: {
      id = R.id.msg_date_txt;
      TextView msgDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgDateTxt == null) {
        break missingId;
      }

      id = R.id.msg_ok_btn;
      Button msgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgOkBtn == null) {
        break missingId;
      }

      id = R.id.msg_subject_txt;
      TextView msgSubjectTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgSubjectTxt == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.msgs_icon;
      ImageView msgsIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgsIcon == null) {
        break missingId;
      }

      // Because lookups run in this order, qtydialog is only searched after the other five views
      // were all found.
      id = R.id.qtydialog;
      LinearLayout qtydialog = ViewBindings.findChildViewById(rootView, id);
      if (qtydialog == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new SingleMsgDialogBinding((RelativeLayout) rootView, msgDateTxt, msgOkBtn,
          msgSubjectTxt, msgTxt, msgsIcon, qtydialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
