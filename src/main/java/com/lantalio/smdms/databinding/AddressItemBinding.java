/*
 * Wraps the address_item layout, a LinearLayout root with four required children, as a binding
 * with one final field per child. inflate builds the tree and passes its root to bind. bind checks
 * ivDelete, list_view_item_state_code, list_view_item_text and radioButton in that order. It then
 * either constructs the binding or throws with the name of the first ID it could not find.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView listViewItemStateCode;

  @NonNull
  public final TextView listViewItemText;

  @NonNull
  public final RadioButton radioButton;

  private AddressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView listViewItemStateCode, @NonNull TextView listViewItemText,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.listViewItemStateCode = listViewItemStateCode;
    this.listViewItemText = listViewItemText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form; attaching is handled only by the three-argument form.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so bind receives the item's own root. A true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given must be the item root and a LinearLayout. The cast happens only after all four
   * lookups pass, and throws ClassCastException otherwise.
   */
  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.list_view_item_state_code;
      TextView listViewItemStateCode = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemStateCode == null) {
        break missingId;
      }

      id = R.id.list_view_item_text;
      TextView listViewItemText = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new AddressItemBinding((LinearLayout) rootView, ivDelete, listViewItemStateCode,
          listViewItemText, radioButton);
    }
    // For example com.lantalio.smdms:id/radioButton when the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
