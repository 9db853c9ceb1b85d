/*
 * Holds one inflated salesman_kyc_imagelist layout, with its two ImageViews and a TextView kept in
 * final fields beside the root LinearLayout. inflate builds the tree and passes it to bind. bind
 * looks up the three ids and builds the object only when all three are present; otherwise it
 * throws naming the first id that is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesmanKycImagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kycImg;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this constructor, and only after all three lookups have succeeded.
   */
  private SalesmanKycImagelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView kycImg,
      @NonNull ImageView removeImage, @NonNull TextView type) {
    this.rootView = rootView;
    this.kycImg = kycImg;
    this.removeImage = removeImage;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesmanKycImagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesmanKycImagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so the returned binding
    // wraps the layout root and never the parent.
    View root = inflater.inflate(R.layout.salesman_kyc_imagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesmanKycImagelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as kyc_img, remove_image, then type. The first null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.kyc_img;
      ImageView kycImg = ViewBindings.findChildViewById(rootView, id);
      if (kycImg == null) {
        break missingId;
      }

      id = R.id.remove_image;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has passed, so a root of
      // the wrong type throws ClassCastException.
      return new SalesmanKycImagelistBinding((LinearLayout) rootView, kycImg, removeImage, type);
    }
    // Builds the message from the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
