/*
 * Wraps the kyc_dialog layout: a RelativeLayout root holding a message TextView, a MaterialButton
 * and an ImageView, kept in final fields. inflate optionally attaches the inflated root to a
 * parent, then passes it to bind. bind finds the three ids in order and either constructs the
 * instance or throws a NullPointerException naming the first absent id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class KycDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final MaterialButton alertOkBtn;

  @NonNull
  public final ImageView kycImagePlaceholder;

  private KycDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertMsg,
      @NonNull MaterialButton alertOkBtn, @NonNull ImageView kycImagePlaceholder) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.alertOkBtn = alertOkBtn;
    this.kycImagePlaceholder = kycImagePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static KycDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // alert_msg is checked before alert_ok_btn and kyc_image_placeholder, so it is the one
      // reported when several ids are absent.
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

      id = R.id.kyc_image_placeholder;
      ImageView kycImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (kycImagePlaceholder == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to RelativeLayout, so the layout's root
      // element must stay a RelativeLayout for bind to succeed.
      return new KycDialogBinding((RelativeLayout) rootView, alertMsg, alertOkBtn,
          kycImagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
