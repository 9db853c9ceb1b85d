/*
 * Binds the uom_dialog_list_adapter_layout layout to typed references for its three TextViews
 * under a ConstraintLayout root. Either inflate overload loads the layout and passes the tree to
 * bind, which looks up conversion_factor, uom_code and uom_description in that order. The first
 * one not found ends the lookup with a NullPointerException naming its resource, so a returned
 * binding never holds a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class UomDialogListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversionFactor;

  @NonNull
  public final TextView uomCode;

  @NonNull
  public final TextView uomDescription;

  private UomDialogListAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversionFactor, @NonNull TextView uomCode,
      @NonNull TextView uomDescription) {
    this.rootView = rootView;
    this.conversionFactor = conversionFactor;
    this.uomCode = uomCode;
    this.uomDescription = uomDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UomDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UomDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from parent
    // when one is given; attaching happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.uom_dialog_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomDialogListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.conversion_factor;
      TextView conversionFactor = ViewBindings.findChildViewById(rootView, id);
      if (conversionFactor == null) {
        break missingId;
      }

      id = R.id.uom_code;
      TextView uomCode = ViewBindings.findChildViewById(rootView, id);
      if (uomCode == null) {
        break missingId;
      }

      id = R.id.uom_description;
      TextView uomDescription = ViewBindings.findChildViewById(rootView, id);
      if (uomDescription == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new UomDialogListAdapterLayoutBinding((ConstraintLayout) rootView, conversionFactor,
          uomCode, uomDescription);
    }
    // id holds the failing lookup's id, so if uom_code is absent the message names uom_code and
    // uom_description is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
