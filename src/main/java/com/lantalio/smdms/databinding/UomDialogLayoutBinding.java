/*
 * Binds the uom_dialog_layout layout to typed view references. Either inflate overload loads
 * R.layout.uom_dialog_layout and hands the tree to bind. bind looks up eight child views by id in
 * a fixed order and stores them in final fields of one instance. The first child not found stops
 * the lookup and is named in a NullPointerException, so a returned binding has every field set.
 * getRoot returns the ConstraintLayout that bind received.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class UomDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, and reached through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView convLabel;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final TextView uomLabel;

  @NonNull
  public final RecyclerView uomList;

  @NonNull
  public final ConstraintLayout uomListHeader;

  @NonNull
  public final TextView uomListListEmpty;

  @NonNull
  public final TextView uomcodeLabel;

  /**
   * Private, so an instance exists only after bind has found all eight child views non-null.
   */
  private UomDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView convLabel,
      @NonNull TextView productName, @NonNull TextView txtProductCode, @NonNull TextView uomLabel,
      @NonNull RecyclerView uomList, @NonNull ConstraintLayout uomListHeader,
      @NonNull TextView uomListListEmpty, @NonNull TextView uomcodeLabel) {
    this.rootView = rootView;
    this.convLabel = convLabel;
    this.productName = productName;
    this.txtProductCode = txtProductCode;
    this.uomLabel = uomLabel;
    this.uomList = uomList;
    this.uomListHeader = uomListHeader;
    this.uomListListEmpty = uomListListEmpty;
    this.uomcodeLabel = uomcodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches; the view is added below only when asked,
    // and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.uom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.conv_label;
      // findChildViewById searches the descendants of rootView, returning null when none has the
      // id or rootView is not a ViewGroup.
      TextView convLabel = ViewBindings.findChildViewById(rootView, id);
      if (convLabel == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.txt_product_code;
      TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      id = R.id.uom_label;
      TextView uomLabel = ViewBindings.findChildViewById(rootView, id);
      if (uomLabel == null) {
        break missingId;
      }

      id = R.id.uom_list;
      RecyclerView uomList = ViewBindings.findChildViewById(rootView, id);
      if (uomList == null) {
        break missingId;
      }

      id = R.id.uom_list_header;
      ConstraintLayout uomListHeader = ViewBindings.findChildViewById(rootView, id);
      if (uomListHeader == null) {
        break missingId;
      }

      id = R.id.uom_list_list_empty;
      TextView uomListListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (uomListListEmpty == null) {
        break missingId;
      }

      id = R.id.uomcode_label;
      TextView uomcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (uomcodeLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new UomDialogLayoutBinding((ConstraintLayout) rootView, convLabel, productName,
          txtProductCode, uomLabel, uomList, uomListHeader, uomListListEmpty, uomcodeLabel);
    }
    // id still holds the id that failed: if uom_list is missing, for example, the message names it
    // and the three later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
