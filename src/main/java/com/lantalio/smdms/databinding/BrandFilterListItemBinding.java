/*
 * Binds the brand_filter_list_item layout, whose root is a CardView, to an icon ImageView and a
 * name TextView. inflate builds the tree and passes it to bind. bind checks both ids and throws
 * NullPointerException naming the first one that is absent. The returned object exposes the two
 * views as fields and the card through getRoot.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BrandFilterListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandIconImg;

  @NonNull
  public final TextView brandNameTxt;

  private BrandFilterListItemBinding(@NonNull CardView rootView, @NonNull ImageView brandIconImg,
      @NonNull TextView brandNameTxt) {
    this.rootView = rootView;
    this.brandIconImg = brandIconImg;
    this.brandNameTxt = brandNameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to the parent happens in
    // the next step and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFilterListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is looked up first, so a layout lacking both ids reports brand_icon_img rather
      // than brand_name_txt.
      id = R.id.brand_icon_img;
      ImageView brandIconImg = ViewBindings.findChildViewById(rootView, id);
      if (brandIconImg == null) {
        break missingId;
      }

      id = R.id.brand_name_txt;
      TextView brandNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTxt == null) {
        break missingId;
      }

      return new BrandFilterListItemBinding((CardView) rootView, brandIconImg, brandNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
