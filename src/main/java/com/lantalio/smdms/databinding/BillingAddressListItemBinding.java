/*
 * Inflates the billing_address_list_item layout, rooted at a ConstraintLayout, and binds its
 * TextView and RadioButton so callers can set the text and checked state directly. Both inflate
 * overloads end in bind, which finds the two children in order and reports the first absent one by
 * resource name in a NullPointerException.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BillingAddressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listViewItemText;

  @NonNull
  public final RadioButton radioButton;

  private BillingAddressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listViewItemText, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.listViewItemText = listViewItemText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so only the three-argument overload can attach the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters without attaching. Attaching happens in addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.billing_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAddressListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failed ID. If only
    // radioButton is missing, the message names R.id.radioButton.
    missingId: {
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

      // Reached only when both children exist. The root must be a ConstraintLayout, or the cast
      // throws a ClassCastException.
      return new BillingAddressListItemBinding((ConstraintLayout) rootView, listViewItemText,
          radioButton);
    }
    // getResourceName expands the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
