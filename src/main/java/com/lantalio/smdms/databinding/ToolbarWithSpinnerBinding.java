/*
 * Maps the toolbar_with_spinner layout to typed fields: its Toolbar root plus a title, three image
 * views, and a count text. inflate creates the tree and always delegates to bind. bind searches
 * for each child by ID and refuses to build an instance unless all of them are present. The
 * Toolbar root appears twice, as rootView and as customToolbarWithSpinner.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ToolbarWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final Toolbar customToolbarWithSpinner;

  @NonNull
  public final ImageView datePickerImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCount;

  private ToolbarWithSpinnerBinding(@NonNull Toolbar rootView, @NonNull TextView customToolbarTitle,
      @NonNull Toolbar customToolbarWithSpinner, @NonNull ImageView datePickerImg,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.customToolbarTitle = customToolbarTitle;
    this.customToolbarWithSpinner = customToolbarWithSpinner;
    this.datePickerImg = datePickerImg;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. Attaching is done
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is title, root cast, date picker, back, share, count. The first null lookup
    // breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      // The cast sits after the title lookup, so a missing title is reported before a non-Toolbar
      // root raises ClassCastException.
      Toolbar customToolbarWithSpinner = (Toolbar) rootView;

      id = R.id.date_picker_img;
      ImageView datePickerImg = ViewBindings.findChildViewById(rootView, id);
      if (datePickerImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root object.
      return new ToolbarWithSpinnerBinding((Toolbar) rootView, customToolbarTitle,
          customToolbarWithSpinner, datePickerImg, ivBack, ivShare, tvCount);
    }
    // Only reachable through break, so the message always names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
