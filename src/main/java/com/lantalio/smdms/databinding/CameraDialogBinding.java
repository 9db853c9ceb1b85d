/*
 * Binds the camera_dialog layout: a LinearLayout root with camera and gallery ImageViews and a
 * cancel Button. inflate creates the tree and passes it to bind. bind looks up the three ids in
 * the order camera_img, dialogButtonCancle, gallery_img, throwing NullPointerException that names
 * the first one not found. The resulting binding exposes the views as final fields and the root
 * through getRoot.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CameraDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImg;

  /**
   * Bound from the id dialogButtonCancle, so the layout must keep that exact spelling for bind to
   * find it.
   */
  @NonNull
  public final Button dialogButtonCancle;

  @NonNull
  public final ImageView galleryImg;

  private CameraDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraImg,
      @NonNull Button dialogButtonCancle, @NonNull ImageView galleryImg) {
    this.rootView = rootView;
    this.cameraImg = cameraImg;
    this.dialogButtonCancle = dialogButtonCancle;
    this.galleryImg = galleryImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent only provides layout params,
    // and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.dialogButtonCancle;
      Button dialogButtonCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancle == null) {
        break missingId;
      }

      id = R.id.gallery_img;
      ImageView galleryImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      return new CameraDialogBinding((LinearLayout) rootView, cameraImg, dialogButtonCancle,
          galleryImg);
    }
    // id still holds the value from the failed step, for example R.id.gallery_img when only the
    // gallery view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
