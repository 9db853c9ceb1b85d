/*
 * Wraps the tax_dialog_layout layout, holding typed references to nine child views under a
 * ConstraintLayout root: seven text views, a RecyclerView and a header ConstraintLayout. inflate
 * builds the tree from the resource and always returns through bind, which can also wrap a tree
 * the caller already has. bind looks up the nine ids in a fixed order and stops at the first
 * missing one with an exception naming it, so a returned instance has no null fields. Nothing here
 * sets an adapter on taxList or changes visibility; the class only stores references.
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

public final class TaxDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cessLabel;

  @NonNull
  public final TextView convLabel;

  @NonNull
  public final TextView productName;

  /**
   * A RecyclerView whose adapter and layout manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView taxList;

  /**
   * Found independently of taxList; nothing here shows or hides it relative to the list.
   */
  @NonNull
  public final TextView taxListEmpty;

  /**
   * A ConstraintLayout found by id, distinct from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout taxListHeader;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final TextView uomLabel;

  @NonNull
  public final TextView uomcodeLabel;

  @NonNull
  public static TaxDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent only lends layout params, and attachment
    // happens below only when asked, throwing at addView if parent is null.
    View root = inflater.inflate(R.layout.tax_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TaxDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cessLabel,
      @NonNull TextView convLabel, @NonNull TextView productName, @NonNull RecyclerView taxList,
      @NonNull TextView taxListEmpty, @NonNull ConstraintLayout taxListHeader,
      @NonNull TextView txtProductCode, @NonNull TextView uomLabel,
      @NonNull TextView uomcodeLabel) {
    this.rootView = rootView;
    this.cessLabel = cessLabel;
    this.convLabel = convLabel;
    this.productName = productName;
    this.taxList = taxList;
    this.taxListEmpty = taxListEmpty;
    this.taxListHeader = taxListHeader;
    this.txtProductCode = txtProductCode;
    this.uomLabel = uomLabel;
    this.uomcodeLabel = uomcodeLabel;
  }

  @NonNull
  public static TaxDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name exactly which view was not found.
    int id;
    missingId: {
      id = R.id.cess_label;
      TextView cessLabel = ViewBindings.findChildViewById(rootView, id);
      if (cessLabel == null) {
        break missingId;
      }

      id = R.id.conv_label;
      TextView convLabel = ViewBindings.findChildViewById(rootView, id);
      if (convLabel == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tax_list;
      // Each lookup searches the root's descendants by id; a null result breaks out of the block
      // without trying later ids.
      RecyclerView taxList = ViewBindings.findChildViewById(rootView, id);
      if (taxList == null) {
        break missingId;
      }

      id = R.id.tax_list_empty;
      TextView taxListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (taxListEmpty == null) {
        break missingId;
      }

      id = R.id.tax_list_header;
      ConstraintLayout taxListHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxListHeader == null) {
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

      id = R.id.uomcode_label;
      TextView uomcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (uomcodeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TaxDialogLayoutBinding((ConstraintLayout) rootView, cessLabel, convLabel,
          productName, taxList, taxListEmpty, taxListHeader, txtProductCode, uomLabel, uomcodeLabel);
    }
    // Example: if cess_label and conv_label exist but product_name does not, id holds
    // R.id.product_name and the message ends in "id/product_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
