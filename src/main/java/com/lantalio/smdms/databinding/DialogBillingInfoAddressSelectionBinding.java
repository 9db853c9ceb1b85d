/*
 * Wraps the dialog_billing_info_address_selection layout, exposing a close icon, a RecyclerView, a
 * label and a plain view under a ConstraintLayout root. inflate builds the view tree and calls
 * bind. bind looks up the four children in order and returns a binding only if all are present.
 * Otherwise it throws, naming the first missing id, so no returned binding has a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DialogBillingInfoAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShippingAddressLabel;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private DialogBillingInfoAddressSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvShippingAddressLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerView = recyclerView;
    this.tvShippingAddressLabel = tvShippingAddressLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingInfoAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingInfoAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The attach flag is handled below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.dialog_billing_info_address_selection, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingInfoAddressSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup exits this block with id still naming the view that was not found; success
    // returns from inside.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Returns null rather than throwing when no descendant of the root has this id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address_label;
      TextView tvShippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new DialogBillingInfoAddressSelectionBinding((ConstraintLayout) rootView, ivCloseDialog,
          recyclerView, tvShippingAddressLabel, viewDivider);
    }
    // For example, a missing recyclerView yields "Missing required view with ID: " followed by a
    // name of the form package:id/recyclerView. The two later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
