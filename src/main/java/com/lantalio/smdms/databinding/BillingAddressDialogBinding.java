/*
 * Inflates the billing_address_dialog layout, which has a RelativeLayout root, and binds its two
 * required children, a LinearLayout and a RecyclerView, for direct use by callers. inflate
 * delegates to bind, which looks both up in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BillingAddressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout qtyDialogLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private BillingAddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout qtyDialogLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.qtyDialogLayout = qtyDialogLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters. With attachToParent true it must be
    // non-null, because the root is added to it with addView.
    View root = inflater.inflate(R.layout.billing_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAddressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If qty_dialog_layout is missing, the break comes before recyclerView is searched, so id
    // still names qty_dialog_layout in the error.
    missingId: {
      id = R.id.qty_dialog_layout;
      LinearLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout. Another type fails this cast with a
      // ClassCastException even after both children were found.
      return new BillingAddressDialogBinding((RelativeLayout) rootView, qtyDialogLayout,
          recyclerView);
    }
    // The failed ID is converted to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
