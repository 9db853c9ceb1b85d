/*
 * Binds the root ConstraintLayout of dialog_layout_v1 and five of its descendants to typed final
 * fields. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * constrain_image, list, searchBox, searchIcon and spinerTitle in that order and constructs the
 * object only when all five are found; otherwise it throws, naming the first absent id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DialogLayoutV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainImage;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView spinerTitle;

  private DialogLayoutV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainImage, @NonNull ListView list, @NonNull EditText searchBox,
      @NonNull ImageView searchIcon, @NonNull TextView spinerTitle) {
    this.rootView = rootView;
    this.constrainImage = constrainImage;
    this.list = list;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.spinerTitle = spinerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams derived from parent,
    // while the returned view stays the layout root that bind expects. A true attachToParent needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_layout_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constrain_image;
      ConstraintLayout constrainImage = ViewBindings.findChildViewById(rootView, id);
      if (constrainImage == null) {
        break missingId;
      }

      id = R.id.list;
      // Declared as ListView, so a view with the id list of another class throws
      // ClassCastException here instead of reaching the missing-id branch.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.spinerTitle;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class fails here even though every
      // child was found.
      return new DialogLayoutV1Binding((ConstraintLayout) rootView, constrainImage, list, searchBox,
          searchIcon, spinerTitle);
    }
    // For a missing searchIcon the message ends in :id/searchIcon, the package:type/entry form
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
