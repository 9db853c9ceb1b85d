/*
 * Gives typed access to the views of the sign_pad_dialog layout: a LinearLayout root with a
 * SignaturePad, clear and save buttons, a close image, a total text and a button container.
 * inflate creates the view tree and passes its root to bind. bind resolves every child by ID
 * before constructing the binding, so a binding never holds a null view. A caller that already has
 * the tree can call bind directly.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignPadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView closePadImg;

  @NonNull
  public final Button signClearButton;

  @NonNull
  public final TextView signPadGrossTotalTxt;

  @NonNull
  public final Button signSaveButton;

  @NonNull
  public final SignaturePad signaturePad;

  private SignPadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView closePadImg,
      @NonNull Button signClearButton, @NonNull TextView signPadGrossTotalTxt,
      @NonNull Button signSaveButton, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.closePadImg = closePadImg;
    this.signClearButton = signClearButton;
    this.signPadGrossTotalTxt = signPadGrossTotalTxt;
    this.signSaveButton = signSaveButton;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the sign pad's root rather than parent, which is what
    // bind needs. parent must be non-null whenever attachToParent is true, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.sign_pad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the declared order and stop at the first absent view, whose ID stays in id
    // for the error below. Later views are not searched.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close_pad_img;
      ImageView closePadImg = ViewBindings.findChildViewById(rootView, id);
      if (closePadImg == null) {
        break missingId;
      }

      id = R.id.sign_clear_button;
      Button signClearButton = ViewBindings.findChildViewById(rootView, id);
      if (signClearButton == null) {
        break missingId;
      }

      id = R.id.sign_pad_gross_total_txt;
      TextView signPadGrossTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (signPadGrossTotalTxt == null) {
        break missingId;
      }

      id = R.id.sign_save_button;
      Button signSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (signSaveButton == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // If the view under signature_pad is not a SignaturePad, this assignment fails with
      // ClassCastException rather than taking the missing-view path.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SignPadDialogBinding((LinearLayout) rootView, buttonsContainer, closePadImg,
          signClearButton, signPadGrossTotalTxt, signSaveButton, signaturePad);
    }
    // getResourceName gives the package-qualified name, so the message identifies which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
